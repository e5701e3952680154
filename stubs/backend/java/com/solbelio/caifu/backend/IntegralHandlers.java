/*
 * Stand-in of the app's backend server (see Backend): the points centre of a shop account (积分中心) — its
 * points, sign-in streak, gifts, daily sign-in, point history and exchange records. All of it is read from
 * the `points` records (kinds gift, score, exchange: see ShopBuyingHandlers); a sign-in adds a score entry.
 */
package com.solbelio.caifu.backend;

import static com.solbelio.caifu.backend.Handlers.fail;
import static com.solbelio.caifu.backend.Handlers.ok;
import static com.solbelio.caifu.backend.Handlers.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class IntegralHandlers {
    /** The points a daily sign-in earns. */
    private static final int SIGN_IN_SCORE = 5;
    private static final int PAGE_SIZE = 10;

    private IntegralHandlers() {
    }

    static void register(Handlers h) {
        h.route("APIUser/userScoreCenter", false, IntegralHandlers::scoreCenter);
        h.route("APIUser/userSignIn", false, IntegralHandlers::signIn);
        h.route("APIUser/userScoreRecord", false, (s, r) -> history(s, r, "score"));
        h.route("APIUser/pointsExchangeRecord", false, (s, r) -> history(s, r, "exchange"));
    }

    private static JsonElement scoreCenter(Store s, Backend.Request r) {
        JsonObject data = new JsonObject();
        data.addProperty("userScore", ShopBuyingHandlers.userScore(s, r.account));
        data.addProperty("signInContinuous", streak(s, r.account));
        data.add("integralGoods", Handlers.where(s, "points", "kind", "gift"));
        return ok(data);
    }

    /** Adds today's sign-in points once a day; the reply carries today's points and the streak. */
    private static JsonElement signIn(Store s, Backend.Request r) {
        if (signedOn(s, r.account, LocalDate.now())) {
            return fail("今天已经签到过了");
        }
        JsonObject entry = new JsonObject();
        entry.addProperty("pointsId", Handlers.nextId(s, "points", "pointsId"));
        entry.addProperty("kind", "score");
        entry.addProperty("userId", str(r.account, "userId"));
        entry.addProperty("score", String.valueOf(SIGN_IN_SCORE));
        entry.addProperty("scoreType", "1");
        entry.addProperty("signIn", "1");
        entry.addProperty("dataRemarks", "签到");
        entry.addProperty("createTime", ShopBuyingHandlers.now());
        s.list("points").add(entry);
        JsonObject reply = Handlers.reply(1, "签到成功，积分+" + SIGN_IN_SCORE, JsonNull.INSTANCE);
        reply.addProperty("today_score", SIGN_IN_SCORE);
        reply.addProperty("today_continuous", streak(s, r.account));
        return reply;
    }

    /** The account's entries of one kind, newest first, paged by currPage. */
    private static JsonElement history(Store s, Backend.Request r, String kind) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement e : Handlers.where(s, "points", "userId", str(r.account, "userId"))) {
            if (str(e.getAsJsonObject(), "kind").equals(kind)) {
                mine.add(e.getAsJsonObject());
            }
        }
        mine.sort(Comparator.comparing((JsonObject o) -> str(o, "createTime")).reversed());
        JsonArray all = new JsonArray();
        mine.forEach(all::add);
        return Handlers.rootPage(all, r.getInt("currPage", 1), PAGE_SIZE);
    }

    /** Days in a row with a sign-in, counting back from today (or from yesterday before today's). */
    private static int streak(Store s, JsonObject account) {
        LocalDate day = LocalDate.now();
        if (!signedOn(s, account, day)) {
            day = day.minusDays(1);
        }
        int days = 0;
        while (signedOn(s, account, day)) {
            days++;
            day = day.minusDays(1);
        }
        return days;
    }

    private static boolean signedOn(Store s, JsonObject account, LocalDate day) {
        for (JsonElement e : Handlers.where(s, "points", "userId", str(account, "userId"))) {
            JsonObject p = e.getAsJsonObject();
            if ("1".equals(str(p, "signIn")) && str(p, "createTime").startsWith(day.toString())) {
                return true;
            }
        }
        return false;
    }
}
