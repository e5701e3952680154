/*
 * Robolectric tests drive ActAddShop, the shop form, against a Backend replaced before each test
 * and holding a stored staff session. The add test submits after each step and checks that the
 * toast names the next empty field, so it fills fields in the order the form validates them. It
 * then checks the shop record the form stored and logs in with the new account. The edit test
 * opens the form on a stored shop's detail data, checks that status and settlement are locked, and
 * saves a change. Pickers run as separate activities whose results are fed back with
 * receiveResult.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.shop;

import static com.solbelio.caifu.chebangyangstore.TestSupport.findText;
import static com.solbelio.caifu.chebangyangstore.TestSupport.openStarted;
import static com.solbelio.caifu.chebangyangstore.TestSupport.row;
import static com.solbelio.caifu.chebangyangstore.TestSupport.tap;
import static com.solbelio.caifu.chebangyangstore.TestSupport.toastText;
import static com.solbelio.caifu.chebangyangstore.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.solbelio.caifu.R;
import com.solbelio.caifu.backend.Backend;
import com.solbelio.caifu.chebangyangstore.AppTestRunner;
import com.solbelio.caifu.chebangyangstore.MineMainAct;
import com.solbelio.caifu.chebangyangstore.TestSupport;
import com.solbelio.caifu.chebangyangstore.bean.shop.ShopDetailBean;
import com.solbelio.caifu.chebangyangstore.module.login.LoginActivity;
import com.solbelio.caifu.chebangyangstore.module.map.ShareLocationActivity;
import com.solbelio.caifu.chebangyangstore.module.mine.arrears.ActFuzeren;
import com.solbelio.caifu.chebangyangstore.module.shop.main.ActShopMain;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/** Adding (添加店铺) and editing a partner shop, with the region, role, specialist, photo and address pickers. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class ActAddShopTest {
    /**
     * Replaced in setUp before each test; tests read stored records from it to check what the
     * screens wrote.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        // ButterKnife click listeners drop a click that follows another before the main looper
        // runs, so the flag is reset to let a test's first taps register.
        TestSupport.resetButterKnifeDebounce();
        backend = TestSupport.freshBackend();
        // Stores a staff session so every screen under test runs as a logged-in staff user.
        TestSupport.storeSession(backend, "staff", "13800000001", 1);
        // Granted up front so the map's location lookup and the album photo read do not stop on a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * The form reports the first missing field as a toast, so the toast text after a tap is the
     * validation result.
     */
    private static String submit(ActAddShop add) {
        tap(add.findViewById(R.id.btn_submit));
        return toastText();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Taps the row at a position of the latest list dialog (roles, status, settlement, photo source). */
    private static void pickInDialog(int position) {
        // The settle lets the dialog's RecyclerView lay out its rows before row() looks one up by
        // position.
        RecyclerView rows = ShadowDialog.getLatestDialog().findViewById(R.id.rv_dialog_common);
        TestSupport.settle();
        row(rows, position).performClick();
    }

    /** Taps a row of the newest popup (region levels, specialists) once it has loaded. */
    private static void pickInPopup(String name) {
        // Popup rows arrive asynchronously, so this polls until the newest popup is showing and
        // holds the name, rather than tapping a list that is still empty.
        waitFor(() -> {
            PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return pop != null && pop.isShowing() && findText(pop.getContentView(), name) != null;
        });
        // The popup is fetched again because the one seen inside the lambda is not kept.
        TestSupport.tapRow(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), name);
    }

    /** 所属地区 through ActShopCityList: province, then city and district popups. */
    private static void pickRegion(ActAddShop add, String province, String city, String district) {
        tap(add.findViewById(R.id.btn_area));
        // Peeked rather than taken, so the intent stays queued for openStarted while it is also
        // kept to address the result back to the form.
        Intent intent = shadowOf(add).peekNextStartedActivity();
        ActShopCityList cities = openStarted(add, ActShopCityList.class);
        waitFor(() -> findText(cities.findViewById(R.id.rv_city), province) != null);
        TestSupport.tapRow(cities.findViewById(R.id.rv_city), province);
        pickInPopup(city);
        pickInPopup(district);
        // The city list finishes with code 21 only once a district is picked; the code and data
        // are then delivered to the form as its activity result.
        assertEquals(21, shadowOf(cities).getResultCode());
        shadowOf(add).receiveResult(intent, 21, shadowOf(cities).getResultIntent());
    }

    /** 售后专员 through ActFuzeren: an area, then a person in its popup. */
    private static void pickSpecialist(Activity from, int button, String area, String person) {
        tap(from.findViewById(button));
        Intent intent = shadowOf(from).peekNextStartedActivity();
        ActFuzeren picker = openStarted(from, ActFuzeren.class);
        waitFor(() -> findText(picker.findViewById(R.id.rv_fzr), area) != null);
        TestSupport.tapRow(picker.findViewById(R.id.rv_fzr), area);
        pickInPopup(person);
        // The picker's result intent is passed back under code 23 without checking the code,
        // unlike the region picker.
        shadowOf(from).receiveResult(intent, 23, shadowOf(picker).getResultIntent());
    }

    @Test
    public void addsAShopCheckingEachFieldAndItsAccountLogsIn() throws Exception {
        // The main screen is built first so the add form is opened with the intent its 添加店铺 tile
        // produces.
        MineMainAct main = Robolectric.buildActivity(MineMainAct.class).setup().get();
        ActAddShop add = Robolectric.buildActivity(ActAddShop.class, TestSupport.openTile(main, "添加店铺")).setup().get();
        // An empty form fails on the region first, so region is the first check.
        assertEquals("请选择所属地区", submit(add));
        pickRegion(add, "浙江省", "杭州市", "西湖区");
        // In add mode the region is shown as the three names joined with no separator; edit mode
        // shows them joined with hyphens.
        assertEquals("浙江省杭州市西湖区", text(add, R.id.txt_zhiweiquanxian));
        assertEquals("请输入账号", submit(add));
        type(add, R.id.edit_phonenum, "shop009");
        assertEquals("请输入密码", submit(add));
        // The padded password is typed here, while the login at the end uses "abc789" without
        // spaces, so the account must end up with the unpadded password.
        type(add, R.id.edit_pwd, " abc789 ");
        assertEquals("请输入店铺名称", submit(add));
        type(add, R.id.edit_shop_name, "文三路门店");
        assertEquals("请上传店铺图片", submit(add));

        tap(add.findViewById(R.id.img_shop));
        // Row 1 of the photo-source dialog is the album, as the ACTION_PICK intent below shows.
        pickInDialog(1);
        Intent album = shadowOf(add).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, album.getAction());
        // A real 40x30 JPEG is written to the cache so the form has a readable image to upload.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "shop.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The file count before the result is kept so the wait below ends only once the upload has
        // stored a new file.
        int files = backend.store().fileCount();
        shadowOf(add).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        waitFor(() -> backend.store().fileCount() > files);
        TestSupport.settle();
        // With the photo uploaded, validation moves on to the role.
        assertEquals("请选择职位", submit(add));

        tap(add.findViewById(R.id.btn_zhiwei));
        // The role dialog only appears once its list has loaded, hence the wait for both the
        // dialog and its RecyclerView.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.rv_dialog_common) != null);
        pickInDialog(0);
        assertEquals("店长", text(add, R.id.txt_zhiwei));
        // An empty role-list reply delivered straight to the callback must leave the screen open
        // and keep the role already chosen.
        add.requestSuccess("commonGet", "{\"status\":1,\"msg\":\"\"}"); // a role list reply with no roles
        assertFalse(add.isFinishing());
        assertEquals("请选择售后专员", submit(add));
        // The popup row carries the person's department path, but the form shows only the name
        // before the first hyphen, as the next assertion checks.
        pickSpecialist(add, R.id.btn_shzy, "杭州市", "李专员-门店连锁总部-市场部-业务专员");
        assertEquals("李专员", text(add, R.id.txt_shzy));
        assertEquals("请输入店主姓名", submit(add));
        type(add, R.id.edit_shop_xm, "周店长");
        assertEquals("请输入店主手机", submit(add));
        type(add, R.id.edit_shop_phonenum, "13900000009");
        assertEquals("请输入公司名称", submit(add));
        type(add, R.id.edit_shop_gs, "杭州文三汽车服务有限公司");
        tap(add.findViewById(R.id.btn_hezuo));
        // Row 2 of the cooperation dialog is 已停止, which is stored as shopStatus "-1".
        pickInDialog(2);
        assertEquals("已停止", text(add, R.id.txt_hezuo));
        tap(add.findViewById(R.id.btn_jiesuan));
        // Row 1 of the settlement dialog is 按销量结算, stored as invoiceFrom "2" and shown again in
        // the edit test.
        pickInDialog(1);
        assertEquals("按销量结算", text(add, R.id.txt_jiesuan));
        assertEquals("请选择地址", submit(add));

        // A GPS fix is set so the map screen has a location from which to list nearby places.
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.2790);
        fix.setLongitude(120.1300);
        fix.setTime(System.currentTimeMillis());
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        tap(add.findViewById(R.id.btn_address));
        Intent toMap = shadowOf(add).peekNextStartedActivity();
        ShareLocationActivity map = openStarted(add, ShareLocationActivity.class);
        ListView places = map.findViewById(R.id.lv_address);
        // Places load asynchronously; picking the first one fills the form's address.
        waitFor(() -> places.getCount() > 0);
        shadowOf(places).performItemClick(0);
        // The map's result is delivered under code 999 with its own result intent.
        shadowOf(add).receiveResult(toMap, 999, shadowOf(map).getResultIntent());
        String address = text(add, R.id.txt_address);
        assertTrue(address, address.length() > 0);

        tap(add.findViewById(R.id.btn_submit));
        // A valid submit finishes the form only after the backend answers, so this waits instead
        // of asserting right away.
        waitFor(add::isFinishing);
        assertEquals("添加成功", toastText());
        JSONObject shop = TestSupport.stored(backend, "shops", "loginName", "shop009");
        assertEquals("文三路门店", shop.getString("shopName"));
        assertEquals("-1", shop.getString("shopStatus"));
        assertEquals("2", shop.getString("invoiceFrom"));
        assertEquals("330106", shop.getString("areaId3"));
        // principalId "2" is the id of the specialist picked above; the reassignment test stores
        // the same id for that person.
        assertEquals("2", shop.getString("principalId"));
        assertEquals(address, shop.getString("shopAddress"));
        // The stored latitude is the GPS fix set above, 30.2790, within 0.0001.
        assertEquals(30.279, shop.getDouble("latitude"), 0.0001);
        // shopImg is stored without a leading slash, so one is added to find the uploaded file in
        // the backend store.
        assertNotNull(backend.store().file("/" + shop.getString("shopImg")));

        // Clearing the "user" preferences drops the staff session so the login screen starts
        // without a user.
        RuntimeEnvironment.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE).edit().clear().commit();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(login.findViewById(R.id.act_login_rb_r));
        type(login, R.id.act_login_name_edt, "shop009");
        type(login, R.id.act_login_pwd_edt, "abc789");
        tap(login.findViewById(R.id.act_login_go_login));
        waitFor(login::isFinishing);
        // The new shop account logs in with its trimmed password and is sent to ActShopMain.
        assertEquals(ActShopMain.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void editsAShopWithStatusAndSettlementLocked() throws Exception {
        // The stored shop record is turned into the detail bean the shop screens pass under the
        // "shopDetailData" extra, which puts the form into edit mode.
        ShopDetailBean.ShopDetailData data = new Gson().fromJson(
                TestSupport.stored(backend, "shops", "shopId", "2").toString(), ShopDetailBean.ShopDetailData.class);
        Intent intent = new Intent().putExtra("shopDetailData", data);
        ActAddShop edit = Robolectric.buildActivity(ActAddShop.class, intent).setup().get();
        assertEquals("上海市-上海市-浦东新区", text(edit, R.id.txt_zhiweiquanxian));
        assertEquals("待审核", text(edit, R.id.txt_hezuo));
        assertEquals("按销量结算", text(edit, R.id.txt_jiesuan));
        // Status and settlement cannot be changed in edit mode; each tap only shows 不可编辑.
        tap(edit.findViewById(R.id.btn_hezuo));
        assertEquals("不可编辑", toastText());
        tap(edit.findViewById(R.id.btn_jiesuan));
        assertEquals("不可编辑", toastText());

        type(edit, R.id.edit_shop_name, "浦东张杨路门店");
        pickSpecialist(edit, R.id.btn_shzy, "上海市", "王经理-门店连锁总部-运营部-区域经理");
        tap(edit.findViewById(R.id.btn_submit));
        TestSupport.settle();
        // The toast text serves as the failure message if the save did not finish the screen.
        assertTrue(toastText(), edit.isFinishing());
        assertEquals("修改成功", toastText());
        JSONObject shop = TestSupport.stored(backend, "shops", "shopId", "2");
        assertEquals("浦东张杨路门店", shop.getString("shopName"));
        assertEquals("王经理", shop.getString("staffName"));
        // The status shown as 待审核 is saved unchanged as "0", and the region as the same district
        // id.
        assertEquals("0", shop.getString("shopStatus"));
        assertEquals("310115", shop.getString("areaId3"));
    }
}
