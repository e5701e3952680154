package com.solbelio.caifu.chebangyangstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.solbelio.caifu.R;
import com.solbelio.caifu.backend.Backend;
import com.solbelio.caifu.backend.Store;
import com.solbelio.caifu.chebangyangstore.bean.WorkBenchBean;
import com.solbelio.caifu.chebangyangstore.bean.arreas.FuzerenBean;
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;
import com.solbelio.caifu.chebangyangstore.module.mine.arrears.ActFuzeren;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** What the app's tests share: the backend stand-in, the stored session, waiting for replies. */
public final class TestSupport {
    private TestSupport() {
    }

    /**
     * The backend stand-in, started once per JVM and set back to its seed data, once the replies to the
     * previous test's requests have landed (their toasts and started screens are dropped).
     */
    public static Backend freshBackend() throws Exception {
        Backend backend = Backend.startOnce();
        settle(6);
        ShadowToast.reset();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        backend.reset();
        return backend;
    }

    /**
     * ButterKnife's DebouncingOnClickListener keeps a static "enabled" flag re-enabled by a message
     * that Robolectric drops between tests. Call from @Before.
     */
    public static void resetButterKnifeDebounce() {
        try {
            Field f = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            f.setAccessible(true);
            f.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper (the replies arrive there from loopj's pool thread) until done holds. */
    public static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("nothing happened within 20 s");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (!done.getAsBoolean()) {
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
            }
        }
    }

    /** A stored session for the given account, as LoginActivity leaves it after a login. */
    public static void storeSession(Backend backend, String collection, String loginName, int loginType)
            throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        String reply = backend.login(collection, loginName);
        JSONObject data = new JSONObject(reply).getJSONObject("data");
        SharedPreferencesUtils.putTokenId(app, data.getString("tokenId"));
        SharedPreferencesUtils.putLoginName(app, loginName);
        SharedPreferencesUtils.putLoginType(app, loginType);
        if (loginType == 2) {
            SharedPreferencesUtils.putUserName(app, data.getString("userName"));
            SharedPreferencesUtils.putShopName(app, data.getString("shopName"));
            SharedPreferencesUtils.putUserPhoto(app, data.getString("userPhoto"));
            SharedPreferencesUtils.putMyCar(app, data.getJSONObject("staff").getString("roleName"));
            SharedPreferencesUtils.putInvoiceFrom(app, data.getString("invoiceFrom"));
        } else {
            SharedPreferencesUtils.putUserPhone(app, data.getString("loginName"));
        }
        SharedPreferencesUtils.putUserInfo(app, reply);
    }

    /** The text of the latest toast (the app's own toast view keeps it in tv_msg). */
    public static String toastText() {
        View view = ShadowToast.getLatestToast().getView();
        return view == null ? ShadowToast.getTextOfLatestToast()
                : ((TextView) view.findViewById(R.id.tv_msg)).getText().toString();
    }

    /** Waits until the activity starts another one and returns its intent. */
    public static Intent waitForStarted(Activity activity) {
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Answers the person picker (ActFuzeren) that the screen started with a person, as a tap on its row does (result 23). */
    public static void answerPersonPick(Activity screen, String staffId, String staffName) {
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(ActFuzeren.class.getName(), picker.getComponent().getClassName());
        FuzerenBean.FuzerenData.FuzerenPrincipal person = new FuzerenBean.FuzerenData.FuzerenPrincipal();
        person.setStaffId(staffId);
        person.setStaffName(staffName);
        shadowOf(screen).receiveResult(picker, 23, new Intent().putExtra("FuzerenPrincipal", person));
    }

    /** Drags a pull-to-refresh layout as a finger does: down to refresh, up to load more. */
    public static void pull(View layout, boolean refresh) {
        float from = refresh ? 5 : 900;
        float to = refresh ? 900 : 5;
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, from, 0));
        for (int i = 1; i <= 5; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 50,
                    from + (to - from) * i / 5, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 50, to, 0));
    }

    /**
     * Loads more at the end of the list (in a pull-to-refresh layout) once while the stand-in fails the list's
     * action (Backend.failNext), then once more: waits until the list holds all rows.
     */
    public static void loadMoreAfterAFailure(Backend backend, String action, RecyclerView list, int all) {
        backend.failNext(action);
        loadMore(list);
        loadMore(list);
        waitFor(() -> list.getAdapter().getItemCount() == all);
    }

    /** Loads more on a list whose first load failed, so it has no rows yet: waits until it holds the first page's rows. */
    public static void loadMoreAfterAFailedFirstLoad(RecyclerView list, int rows) {
        settle();
        assertNull(list.getAdapter());
        pull((View) list.getParent(), false);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows);
    }

    private static void loadMore(RecyclerView list) {
        SmartRefreshLayout layout = (SmartRefreshLayout) list.getParent();
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        list.scrollBy(0, 100000);
        pull(layout, false);
        assertTrue(layout.isLoading());
        waitFor(() -> !layout.isLoading());
    }

    /** Taps a row of the list dialog showing (the app's DialogBase pickers: rv_dialog_common). */
    public static void tapDialogRow(int position) {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.rv_dialog_common) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        row((RecyclerView) dialog.findViewById(R.id.rv_dialog_common), position).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Answers the album pick that the activity started (TakePhoto's ACTION_PICK) with a small image file
     * that the test writes.
     */
    public static void answerAlbumPick(Activity activity) throws Exception {
        waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        File file = new File(activity.getCacheDir(), "picked_" + System.nanoTime() + ".jpg");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    /** Lets the replies of the requests a screen sent arrive (each reply is a looper message). */
    public static void settle() {
        settle(20);
    }

    /**
     * Idles the main looper a number of 50 ms steps; before a test (freshBackend) it lets the replies to the
     * previous test's requests land there rather than in this test.
     */
    private static void settle(int steps) {
        for (int i = 0; i < steps; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(15);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The texts on screen, one line each, with the view's id name where it has one. */
    public static String visibleTexts(Activity activity) {
        return visibleTexts(activity.getWindow().getDecorView());
    }

    public static String visibleTexts(View root) {
        StringBuilder sb = new StringBuilder();
        collect(root, sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && v.getGlobalVisibleRect(new Rect())) {
            TextView tv = (TextView) v;
            CharSequence text = tv.getText().length() > 0 ? tv.getText() : tv.getHint();
            if (text != null && text.length() > 0) {
                String id = v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "-";
                sb.append(id).append(": ").append(text.toString().replace('\n', ' ')).append('\n');
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), sb);
            }
        }
    }

    /** The row view at a list position (the list laid out tall enough to hold it). */
    public static View row(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the workbench tile of that name (MineMainAct) and returns the intent of the screen it opens. */
    public static Intent openTile(Activity main, String name) {
        RecyclerView tiles = main.findViewById(R.id.rv_wb);
        List<?> data = ((BaseQuickAdapter<?, ?>) tiles.getAdapter()).getData();
        for (int i = 0; i < data.size(); i++) {
            if (((WorkBenchBean) data.get(i)).getName().equals(name)) {
                row(tiles, i).performClick();
                return waitForStarted(main);
            }
        }
        throw new AssertionError("no tile " + name);
    }

    /** The texts of a list's rows, one line each, in row order. */
    public static String rowTexts(RecyclerView list) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            texts(row(list, i), sb);
        }
        return sb.toString();
    }

    private static void texts(View v, StringBuilder sb) {
        if (v.getVisibility() == View.VISIBLE && v instanceof TextView && ((TextView) v).length() > 0) {
            sb.append(((TextView) v).getText()).append('\n');
        }
        if (v.getVisibility() == View.VISIBLE && v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), sb);
            }
        }
    }

    /** A stored record of the backend stand-in (read across the sandbox's class loader). */
    public static JSONObject stored(Backend backend, String collection, String field, String value) {
        try {
            Object record = Store.class.getMethod("find", String.class, String.class, String.class)
                    .invoke(backend.store(), collection, field, value);
            return record == null ? null : new JSONObject(record.toString());
        } catch (ReflectiveOperationException | JSONException e) {
            throw new AssertionError(e);
        }
    }
    /** Opens the screen that the activity started, with the intent it sent. */
    public static <T extends Activity> T openStarted(Activity from, Class<T> screen) {
        Intent intent = waitForStarted(from);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Taps a view, then lets the main looper run what the tap posted (ButterKnife re-enables taps so). */
    public static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The list row (a RecyclerView item, the innermost where lists nest) with a text view showing the text. */
    public static View row(View root, String text) {
        View[] found = new View[1];
        findRow(root, text, found);
        if (found[0] == null) {
            fail("no row shows " + text + " in\n" + visibleTexts(root));
        }
        return found[0];
    }

    private static void findRow(View v, String text, View[] found) {
        if (v.getParent() instanceof RecyclerView && visibleTexts(v).contains(": " + text + "\n")) {
            found[0] = v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                findRow(((ViewGroup) v).getChildAt(i), text, found);
            }
        }
    }

    /** The employee home of a stored session of the account, on the given tab (0 工作台 … 3 我的). */
    public static MineMainAct employeeHome(Backend backend, String loginName, int tab) throws Exception {
        storeSession(backend, "staff", loginName, 1);
        MineMainAct main = Robolectric.buildActivity(MineMainAct.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.main_tab)).getChildAt(tab).performClick();
        settle();
        return main;
    }

    /** The shown texts of the views with that id under root, in order (list rows, grid tiles). */
    public static List<String> texts(View root, int id) {
        List<String> out = new ArrayList<>();
        if (root.getId() == id && root instanceof TextView && root.isShown()) {
            out.add(((TextView) root).getText().toString());
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) root).getChildAt(i), id));
            }
        }
        return out;
    }

    /** A picked album image as the gallery returns it: a small real PNG written to the cache. */
    public static Intent pickedImage(Context context, String name) throws IOException {
        File file = new File(context.getCacheDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return new Intent().setData(Uri.fromFile(file));
    }

    /** The stored records of a collection of the backend stand-in (read across the sandbox's class loader). */
    public static JSONArray storedAll(Backend backend, String collection) {
        try {
            return new JSONArray(Store.class.getMethod("list", String.class).invoke(backend.store(), collection)
                    .toString());
        } catch (ReflectiveOperationException | JSONException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps the list row (the child of a RecyclerView) that shows this text. */
    public static void tapRow(View root, String text) {
        View v = findText(root, text);
        if (v == null) {
            fail("no row shows " + text + " in\n" + visibleTexts(root));
        }
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    /** The shown TextView whose text equals this one, or null. */
    public static TextView findText(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.equals(((TextView) v).getText().toString())) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
