/*
 * Wraps Android SharedPreferences in static get/put pairs, and each call reopens a named private
 * preferences file. The "user" file keeps account, money, password and car fields, "city" and
 * "location" keep place data, and "pay", "shopCar", "shop", "main" and "xieyi" keep single flags
 * and numbers. Each put method opens an editor, writes one key and calls commit(), which writes
 * synchronously, so the value is stored before the method returns. Readers return a fixed default
 * for a key never written, mostly null, false or 0, with -1 or an empty string in a few places.
 * The class holds no state of its own, so callers share data only through these files, and
 * clearUser() wipes just the "user" file.
 */
package com.solbelio.caifu.chebangyangstore.db;

import android.content.Context;
import android.content.SharedPreferences;

import com.solbelio.caifu.chebangyangstore.bean.UserInfoShop;
import com.solbelio.caifu.chebangyangstore.utils.Utils;
import com.google.gson.Gson;

/**
 * Has no fields and declares no constructor, so the implicit public one exists but nothing needs
 * an instance.
 */
public class SharedPreferencesUtils {


    /**
     * 是否修改過用戶信息
     *
     * @param context
     * @param is
     */
    public static void putUserInfoIsRevise(Context context, boolean is) {
        // Keeps the flag in the "user" file, so clearUser() resets it to false along with the
        // account fields.
        SharedPreferences sharedPreferences = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("isReviser", is);
        // commit() runs on the calling thread and returns whether the write succeeded; that result
        // is dropped here and in every other setter, so a failed write goes unreported.
        editor.commit();
    }

    /**
     * 是否修改過用戶信息
     *
     * @param context
     * @return
     */
    public static Boolean isUserInfoIsRevise(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        // Gives false when the key was never written or after clearUser(); the primitive is
        // auto-boxed into the Boolean return, so the result is never null.
        return sharedPreferences.getBoolean("isReviser", false);
    }


    /**
     * 首页信息是否修改過
     *
     * @param context
     * @param is
     */
    public static void putHomeIsRevise(Context context, boolean is) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Uses its own key, "isHomeReviser", so it never overwrites the user-info flag stored
        // beside it in the same file.
        editor.putBoolean("isHomeReviser", is);
        editor.commit();
    }


    /**
     * 保存是否登陆标识
     *
     * @param context
     * @param is
     */
    public static void putLogin(Context context, Boolean is) {
        // The parameter is a boxed Boolean while putBoolean takes a primitive, so passing null
        // throws NullPointerException during unboxing before anything is written.
        SharedPreferences sharedPreferences = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("isLogin", is);
        editor.commit();
    }


    /**
     * 保存当前的tokenId
     *
     * @param context
     * @param tokenId
     */
    public static void putTokenId(Context context, String tokenId) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // In SharedPreferences, putString with a null value removes the key, so putTokenId(ctx,
        // null) makes a later getTokenId() return its null default.
        editor.putString("tokenId", tokenId);
        editor.commit();
    }

    /**
     * Returns null until putTokenId() has stored a value, and again after clearUser() empties the
     * "user" file.
     */
    public static String getTokenId(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        return sharedPreferences.getString("tokenId", null);

    }

    /**
     * 登录名
     *
     * @param context
     * @param loginName
     */
    public static void putLoginName(Context context, String loginName) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("loginName", loginName);
        editor.commit();
    }

    /**
     * Reads "loginName", a separate key from "userName" used by putUserName(); neither value is
     * derived from the other here.
     */
    public static String getLoginName(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        return sharedPreferences.getString("loginName", null);

    }

    /**
     * 昵称
     *
     * @param context
     * @param userName
     */
    public static void putUserName(Context context, String userName) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("userName", userName);
        editor.commit();
    }

    public static String getUserName(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        return sharedPreferences.getString("userName", null);

    }


    /**
     * 保存用户头像信息
     *
     * @param context
     * @param userPhoto
     */
    public static void putUserPhoto(Context context, String userPhoto) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("userPhoto", userPhoto);
        editor.commit();
    }

    /**
     * Returns null when no photo string was saved or after clearUser().
     */
    public static String getUserPhoto(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        return sharedPreferences.getString("userPhoto", null);
    }

    /**
     * 保存用户手机号码
     *
     * @param context
     * @param userPhone
     */
    public static void putUserPhone(Context context, String userPhone) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("userPhone", userPhone);
        editor.commit();
    }


    /**
     * Stores the caller's text as-is without parsing it, so malformed JSON only shows up when
     * getUserInfoShop() deserializes it.
     */
    public static void putUserInfo(Context context, String strJosn) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("userInfo", strJosn);
        editor.commit();
    }

    /**
     * Returns the raw text under "userInfo"; getUserInfoShop() reads the same key and turns it
     * into a UserInfoShop object.
     */
    public static String getUserInfo(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        return sharedPreferences.getString("userInfo", null);
    }


    public static UserInfoShop getUserInfoShop(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        String json = sharedPreferences.getString("userInfo", null);
        // The null default of a never-written key goes into Utils.isStringEmpty, and whenever that
        // reports empty the method returns null without trying to parse.
        if (Utils.isStringEmpty(json)) {
            return null;
        } else {
            // A new Gson is built on each call; fromJson maps JSON fields onto UserInfoShop by
            // field name and throws JsonSyntaxException for malformed text, which is not caught
            // here.
            Gson gson = new Gson();
            return gson.fromJson(json, UserInfoShop.class);
        }

    }

    /**
     * 设置发票信息
     *
     * @param context
     * @param invoiceFrom
     */
    public static void putInvoiceFrom(Context context, String invoiceFrom) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("invoiceFrom", invoiceFrom);
        editor.commit();
    }

    /**
     * 获取发票信息，为空时返回null
     *
     * @param context
     */
    public static String getInvoiceFrom(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        String str = sharedPreferences.getString("invoiceFrom", null);

        // Folds empty text into null, so callers see a single "no invoice" value: after
        // putInvoiceFrom(ctx, "") this returns null, just as when the key is missing.
        if (Utils.isStringEmpty(str)) {
            return null;
        } else {
            return str;
        }
    }


    /**
     * Reads "userPhone" from the "user" file, giving null when it was never stored.
     */
    public static String getUserPhone(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        return sharedPreferences.getString("userPhone", null);
    }


    /**
     * 设置付款密码
     *
     * @param context
     * @param payPwd
     */
    public static void putUserPay(Context context, int payPwd) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Stored as an int in the "user" file; clearUser() removes it, after which getUserPay()
        // reads 0.
        editor.putInt("payPwd", payPwd);
        editor.commit();
    }

    /**
     * 判断有用户支付密码
     *
     * @param context
     */
    public static int getUserPay(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        // Falls back to 0 when unset, so a stored 0 can't be told apart from no value at all.
        return sharedPreferences.getInt("payPwd", 0);
    }


    /**
     * 设置二级密码
     *
     * @param context
     * @param secondPwd
     */
    public static void putSecondPwd(Context context, int secondPwd) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Kept under "secondPwd", separate from "payPwd". 0 is the unset default.
        editor.putInt("secondPwd", secondPwd);
        editor.commit();
    }


    /**
     * 判断是否有二级密码
     *
     * @param context
     */
    public static int getSecondPwd(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        // getInt does no type conversion, so if "secondPwd" ever held a non-int value this call
        // would throw ClassCastException.
        return sharedPreferences.getInt("secondPwd", 0);
    }

    /**
     * 设置余额
     *
     * @param context
     * @param userMoney
     */
    public static void putUserMoney(Context context, String userMoney) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // The amount is kept as a String, so no parsing or rounding happens here; the text is read
        // back exactly as the caller passed it.
        editor.putString("userMoney", userMoney);
        editor.commit();
    }


    /**
     * Reads "cashBackMoney", written by putUserCashBackMoney() below; it is a different key from
     * "userMoney" read by getUserMoney().
     */
    public static String getUserCashBackMoney(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        return sharedPreferences.getString("cashBackMoney", null);
    }


    /**
     * 设置返现余额
     *
     * @param context
     * @param cashBackMoney
     */
    public static void putUserCashBackMoney(Context context, String cashBackMoney) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("cashBackMoney", cashBackMoney);
        editor.commit();
    }


    /**
     * Returns the "userMoney" text saved by putUserMoney(), or null if none was saved.
     */
    public static String getUserMoney(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        return sharedPreferences.getString("userMoney", null);
    }


    public static void putCashStartMoney(Context context, String cashStartMoney) {
        // The start and end amounts sit under separate keys and are neither compared nor validated
        // against each other here.
        SharedPreferences sharedPreferences = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("cashStartMoney", cashStartMoney);
        editor.commit();
    }


    public static String getCashStartMoney(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        return sharedPreferences.getString("cashStartMoney", null);
    }


    /**
     * Reads "cashEndMoney", the counterpart of "cashStartMoney"; each gives null independently
     * when unset.
     */
    public static String getCashEndMoney(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        return sharedPreferences.getString("cashEndMoney", null);
    }

    public static void putCashEndMoney(Context context, String CashEndMoney) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("cashEndMoney", CashEndMoney);
        editor.commit();
    }

    /**
     * 设置用户的车辆信息
     *
     * @param context
     * @param myCar
     */
    public static void putMyCar(Context context, String myCar) {
        // Car data is an opaque string in the "user" file, so it is removed by clearUser().
        SharedPreferences sharedPreferences = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("myCar", myCar);
        editor.commit();
    }

    /**
     * 获取用户的车辆信息
     *
     * @param context
     */
    public static String getMyCar(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        return sharedPreferences.getString("myCar", null);
    }


    /**
     * 存用户区域代码
     *
     * @param context
     * @param AdCode
     */
    public static void putLocation(Context context, String AdCode) {
        // Goes to the "city" file, not "user", so the area code survives clearUser().
        SharedPreferences sharedPreferences = context.getSharedPreferences("city", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("AdCode", AdCode);
        editor.commit();
    }

    public static String getLocation(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("city", Context.MODE_PRIVATE);
        // Returns the "AdCode" value stored by putLocation(), or null when none was stored.
        return sharedPreferences.getString("AdCode", null);
    }


    /**
     * 存用户城市
     *
     * @param context
     * @param city
     */
    public static void putCity(Context context, String city) {
        // Shares the "city" file with "AdCode" under a separate key, so writing one leaves the
        // other untouched.
        SharedPreferences sharedPreferences = context.getSharedPreferences("city", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("city", city);
        editor.commit();
    }

    public static String getCity(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("city", Context.MODE_PRIVATE);
        return sharedPreferences.getString("city", null);
    }


    /**
     * 经度
     *
     * @param context
     * @param longitude
     */
    public static void putLongitude(Context context, String longitude) {
        // Coordinates live in the "location" file, which clearUser() does not touch.
        SharedPreferences sharedPreferences = context.getSharedPreferences("location", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("longitude", longitude);
        editor.commit();
    }


    public static String getLongitude(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("location", Context.MODE_PRIVATE);
        // Coordinates come back as text, so a caller needing a number parses it, e.g. "116.4"
        // through Double.parseDouble, after first checking for the null default.
        return sharedPreferences.getString("longitude", null);
    }

    /**
     * 纬度
     *
     * @param context
     * @param latitude
     */
    public static void putLatitude(Context context, String latitude) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("location", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("latitude", latitude);
        editor.commit();
    }


    public static String getLatitude(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("location", Context.MODE_PRIVATE);
        return sharedPreferences.getString("latitude", null);
    }


    /**
     * @param context
     * @param areaId2
     */
    public static void putAreaId2(Context context, String areaId2) {
        // Stored beside longitude and latitude in the "location" file, so it also outlives
        // clearUser().
        SharedPreferences sharedPreferences = context.getSharedPreferences("location", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("areaId2", areaId2);
        editor.commit();
    }


    public static String getAreaId2(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("location", Context.MODE_PRIVATE);
        return sharedPreferences.getString("areaId2", null);
    }


    /**
     * 支付成功检查
     *
     * @param context
     * @param is
     */
    public static void putPaySuccess(Context context, boolean is) {

        // The "pay" file holds only this flag here; clearUser() leaves it alone.
        SharedPreferences sharedPreferences = context.getSharedPreferences("pay", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("paySuccess", is);
        editor.commit();

    }

    public static Boolean isPaySuccess(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("pay", Context.MODE_PRIVATE);
        // Stays true once set until some caller writes false, because no method in this class
        // resets it.
        return sharedPreferences.getBoolean("paySuccess", false);
    }


    /**
     * 购物车状态改变
     *
     * @param context
     * @return
     */

    public static Boolean isShopCarChange(Context context) {
        // Reads "carChange" from the "shopCar" file; it is separate from the "isGo" flag kept in
        // the same file.
        SharedPreferences sharedPreferences = context.getSharedPreferences("shopCar", Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean("carChange", false);
    }


    /**
     * 设置购物车状态改变
     *
     * @param context
     */
    public static void putShopCarChange(Context context, boolean is) {

        SharedPreferences sharedPreferences = context.getSharedPreferences("shopCar", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("carChange", is);
        editor.commit();

    }


    /**
     * 存储商家审核状态
     */
    public static void putShopStatus(Context context, int status) {

        SharedPreferences sharedPreferences = context.getSharedPreferences("shop", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // The int goes to the "shop" file, so it survives clearUser().
        editor.putInt("shopStatus", status);
        editor.commit();

    }

    public static int getShopStatus(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("shop", Context.MODE_PRIVATE);
        // Returns 0 both for a status never stored and for a stored 0.
        return sharedPreferences.getInt("shopStatus", 0);
    }


    /**
     * 商家基础数据是否设置成功
     *
     * @param context
     * @return
     */

    public static Boolean isSetShopData(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("shop", Context.MODE_PRIVATE);
        // Reads the "shopData" flag, false when never set; it is independent of the "shopSet" flag
        // in the same file.
        return sharedPreferences.getBoolean("shopData", false);
    }


    /**
     * 设置商家基础数据是否设置成功
     *
     * @param context
     */
    public static void putShopData(Context context, boolean is) {

        SharedPreferences sharedPreferences = context.getSharedPreferences("shop", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("shopData", is);
        editor.commit();

    }


    /**
     * 商家是否完成店铺配置
     *
     * @param context
     * @return
     */

    public static Boolean isSetShopSeting(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("shop", Context.MODE_PRIVATE);
        // Reads "shopSet" from the "shop" file, defaulting to false.
        return sharedPreferences.getBoolean("shopSet", false);
    }


    /**
     * 设置商家店铺配置
     *
     * @param context
     */
    public static void putSetShopSeting(Context context, boolean is) {

        SharedPreferences sharedPreferences = context.getSharedPreferences("shop", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("shopSet", is);
        editor.commit();

    }

    /**
     * 设置买家购物车变化
     *
     * @param context
     */
    public static void putGoShopCar(Context context, boolean is) {

        SharedPreferences sharedPreferences = context.getSharedPreferences("shopCar", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Writes "isGo" next to "carChange" in "shopCar"; changing one doesn't affect the other.
        editor.putBoolean("isGo", is);
        editor.commit();

    }


    /**
     * 买家　购物车变化
     *
     * @param context
     * @return
     */

    public static Boolean isGoShopCar(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("shopCar", Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean("isGo", false);
    }


    /**
     * 设置登录类型
     *
     * @param context
     */
    public static void putLoginType(Context context, int num) {

        SharedPreferences sharedPreferences = context.getSharedPreferences("shop", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Written to key "type" in the "shop" file; getLoginType() reads it back.
        editor.putInt("type", num);
        editor.commit();

    }

    /**
     * 获取登录类型，未设置时为-1
     *
     * @param context
     * @return
     */

    public static int getLoginType(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("shop", Context.MODE_PRIVATE);
        // -1 marks never set, so a stored 0 stays distinct from absence, unlike getShopStatus()
        // whose default is 0.
        return sharedPreferences.getInt("type", -1);
    }


    /**
     * 设置跳转哪一个Fragment
     */
    public static void putGoWhichFragment(Context context, int num) {

        SharedPreferences sharedPreferences = context.getSharedPreferences("main", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // The "main" file holds this position only; clearUser() leaves it in place.
        editor.putInt("position", num);
        editor.commit();

    }


    public static int getGoWhichFragment(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("main", Context.MODE_PRIVATE);
        // -1 comes back when nothing was stored, so a caller using the value as a page index gets
        // a negative number in that case.
        return sharedPreferences.getInt("position", -1);
    }


    /**
     * 存储店铺名称
     */
    public static void putShopName(Context context, String shopName) {

        SharedPreferences sharedPreferences = context.getSharedPreferences("shop", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // The name is saved under key "shopid", the key getShopName() reads back.
        editor.putString("shopid", shopName);
        editor.commit();

    }


    public static String getShopName(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("shop", Context.MODE_PRIVATE);
        // Defaults to an empty string rather than null, so callers get a non-null value even
        // before any name was saved.
        return sharedPreferences.getString("shopid", "");
    }

    /**
     * 设置协议标识
     *
     * @param context
     * @param flag
     */
    public static void putXieYi(Context context, boolean flag) {
        // A single boolean in its own "xieyi" file, which clearUser() does not clear.
        SharedPreferences sharedPreferences = context.getSharedPreferences("xieyi", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("isFlag", flag);
        editor.commit();
    }

    /**
     * 获取协议标识
     *
     * @param context
     */
    public static boolean getXieYi(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("xieyi", Context.MODE_PRIVATE);
        // Returns false until putXieYi(ctx, true) has been called.
        return sharedPreferences.getBoolean("isFlag", false);

    }


    /**
     * 注销用户
     *
     * @param context
     */
    public static void clearUser(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // clear() then commit() deletes every key in the "user" file only; "city", "location",
        // "pay", "shopCar", "shop", "main" and "xieyi", including login type, shop status and shop
        // name, keep their values.
        editor.clear();
        editor.commit();
    }

}
