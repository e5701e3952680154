/*
 * Robolectric tests for the statistics reports reached from the 统计报表 tile: goods, shop and HR
 * reports, their bar-chart screens and the receivables list. The report() helper opens a chosen
 * report and waits for its list, and chart() taps a row and reads the chart screen's bars into a
 * title-to-number map. Expected figures come from the backend store: either counted from its
 * records, or measured before and after the test edits an order.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.report;

import static com.solbelio.caifu.chebangyangstore.TestSupport.row;
import static com.solbelio.caifu.chebangyangstore.TestSupport.rowTexts;
import static com.solbelio.caifu.chebangyangstore.TestSupport.tap;
import static com.solbelio.caifu.chebangyangstore.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.solbelio.caifu.R;
import com.solbelio.caifu.backend.Backend;
import com.solbelio.caifu.chebangyangstore.AppTestRunner;
import com.solbelio.caifu.chebangyangstore.MineMainAct;
import com.solbelio.caifu.chebangyangstore.TestSupport;
import com.solbelio.caifu.chebangyangstore.widget.ProgressGraphic;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.HashMap;
import java.util.Map;

@RunWith(AppTestRunner.class)
public class StatisticsReportActivityTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetButterKnifeDebounce();
        backend = TestSupport.freshBackend();
        TestSupport.storeSession(backend, "staff", "13800000001", 1);
    }

    /** Opens 统计报表 from the workbench, then the report behind the entry, loaded. */
    private static <T extends Activity> T report(int entry, Class<T> screen) {
        MineMainAct main = Robolectric.buildActivity(MineMainAct.class).setup().get();
        StatisticsReportActivity reports = Robolectric.buildActivity(StatisticsReportActivity.class,
                TestSupport.openTile(main, "统计报表")).setup().get();
        tap(reports.findViewById(entry));
        T report = TestSupport.openStarted(reports, screen);
        waitFor(() -> list(report).getAdapter() != null);
        return report;
    }

    private static RecyclerView list(Activity a) {
        return a.findViewById(R.id.report_rcl);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Taps a report row; returns the chart screen's bars as title → number. */
    private static Map<String, Integer> chart(Activity report, int position, String title) {
        row(list(report), position).performClick();
        GraphicDetailsActivity chart = TestSupport.openStarted(report, GraphicDetailsActivity.class);
        assertEquals(title, text(chart, R.id.title_txt));
        RecyclerView bars = chart.findViewById(R.id.graphic_recycle);
        Map<String, Integer> out = new HashMap<>();
        for (int i = 0; i < bars.getAdapter().getItemCount(); i++) {
            android.view.View bar = row(bars, i);
            out.put(((TextView) bar.findViewById(R.id.item_title)).getText().toString(),
                    (int) ((ProgressGraphic) bar.findViewById(R.id.progress)).getNum());
        }
        return out;
    }

    /**
     * Adds 5 to the first line of order 1, a 机油滤清器 line from 徐汇门店, and checks that both charts
     * move by 5. For example, a bar of 12 before the edit must read 17 after it.
     */
    @Test
    public void productStatisticsFollowTheOrders() {
        GoodsReportActivity report = report(R.id.goods_report, GoodsReportActivity.class);
        assertEquals("门店连锁总部", text(report, R.id.company_name_txt));
        assertEquals(String.valueOf(backend.store().list("goods").size()), text(report, R.id.goods_num));
        Map<String, Integer> goods = chart(report, 0, "单品采购统计（近一年）");
        int filters = goods.get("机油滤清器");
        Map<String, Integer> shops = chart(report, 1, "店铺采购统计（近一年）");
        int xuhui = shops.get("徐汇门店");

        // The order is edited inside the store, so only the reopened report sees the change.
        JsonObject line = backend.store().find("orders", "orderId", "1").getAsJsonArray("goodsList").get(0).getAsJsonObject();
        assertEquals("机油滤清器", line.get("goodsName").getAsString());
        line.addProperty("goodsNums", line.get("goodsNums").getAsInt() + 5);
        GoodsReportActivity again = report(R.id.goods_report, GoodsReportActivity.class);
        assertEquals(filters + 5, (int) chart(again, 0, "单品采购统计（近一年）").get("机油滤清器"));
        assertEquals(xuhui + 5, (int) chart(again, 1, "店铺采购统计（近一年）").get("徐汇门店"));
    }

    /**
     * The counts are derived from the stored shops: shopStatus 1 counts as cooperating and 0 as
     * waiting for review. Other status values count toward neither.
     */
    @Test
    public void shopStatisticsAndTheAreaChart() {
        ShopReportActivity report = report(R.id.shop_report, ShopReportActivity.class);
        int cooperating = 0;
        int toAudit = 0;
        for (Object shop : backend.store().list("shops")) {
            String status = ((JsonObject) shop).get("shopStatus").getAsString();
            cooperating += status.equals("1") ? 1 : 0;
            toAudit += status.equals("0") ? 1 : 0;
        }
        assertEquals(String.valueOf(cooperating), text(report, R.id.cooperation_num));
        assertEquals(String.valueOf(toAudit), text(report, R.id.reviewed_shop));
        Map<String, Integer> areas = chart(report, 0, "分布区域统计");
        assertTrue(areas.toString(), areas.get("上海市") >= 2 && areas.containsKey("浙江省"));
    }

    @Test
    public void receivablesPerShop() {
        ShopReportActivity report = report(R.id.shop_report, ShopReportActivity.class);
        // Row 1 of the shop report opens receivables.
        row(list(report), 1).performClick();
        StatisticsReceivablesActivity receivables = TestSupport.openStarted(report, StatisticsReceivablesActivity.class);
        RecyclerView shops = receivables.findViewById(R.id.receivable_recycler_view);
        waitFor(() -> shops.getAdapter().getItemCount() > 0);
        String rows = rowTexts(shops);
        // The first shop row lists name, address, contact, billing mode, then the two amounts in
        // brackets, each on its own line.
        assertTrue(rows, rows.startsWith("徐汇门店\n上海市徐汇区\n王经理\n按订单\n[￥4460.00]\n[￥800.00]"));
        // Expanding a row reveals per-staff amounts and switches its toggle label to 收起.
        row(shops, 0).findViewById(R.id.item_open_close).performClick();
        waitFor(() -> rowTexts(shops).contains("收起"));
        assertTrue(rowTexts(shops).contains("李专员\n￥800.00"));
    }

    /**
     * Active staff are those with workStatus "1". Charts 0, 4, 5, 6 and 7 must sum to that count,
     * while the others are only opened and checked by title.
     */
    @Test
    public void hrStatisticsAndItsTenCharts() {
        int active = 0;
        for (Object staff : backend.store().list("staff")) {
            active += ((JsonObject) staff).get("workStatus").getAsString().equals("1") ? 1 : 0;
        }
        HRReportActivity report = report(R.id.hr_report, HRReportActivity.class);
        assertEquals("门店连锁总部", text(report, R.id.company_name_txt));
        assertEquals(String.valueOf(active), text(report, R.id.people_num));
        String[] titles = {"在职员工构成统计", "在职员工司龄统计（不包含上限）", "在职员工学历统计", "在职员工年龄统计",
                "在职员工性别统计", "在职员工已婚统计", "区域分布统计", "岗位分布统计", "在职员工生肖统计", "在职员工星座统计"};
        for (int i = 0; i < titles.length; i++) {
            Map<String, Integer> bars = chart(report, i, titles[i]);
            if (i == 0 || i == 4 || i == 5 || i == 6 || i == 7) {
                assertEquals(titles[i], active, bars.values().stream().mapToInt(Integer::intValue).sum());
            }
        }
        // Chart 2 is reopened to check a single known bar value.
        assertEquals(1, (int) chart(report, 2, titles[2]).get("大专"));
        assertEquals(1, (int) chart(report, 9, titles[9]).get("天蝎座"));
    }
}
