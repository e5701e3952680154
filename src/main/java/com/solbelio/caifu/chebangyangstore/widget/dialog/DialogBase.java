/*
 * Base for the app's popup dialogs. A subclass supplies a layout id and an initViews step;
 * onCreate inflates that layout, makes it the window content, binds its views with ButterKnife,
 * runs initViews, and then sizes and places the window by winType. The class also lets a dialog
 * send HTTP requests: request picks GET or POST from the RequestType annotation on the param
 * class. Each reply goes through a per-call handler to one shared handler that parses the JSON
 * status and calls requestSuccess, getEmptyData, requestFailed or reLogin. Subclasses override
 * those hooks; the base versions do nothing except requestFailed's toast.
 */
package com.solbelio.caifu.chebangyangstore.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.application.App;
import com.solbelio.caifu.chebangyangstore.application.UIConfig;
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;
import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;
import com.solbelio.caifu.chebangyangstore.module.login.LoginActivity;
import com.solbelio.caifu.chebangyangstore.utils.Utils;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONObject;

public abstract class DialogBase extends Dialog {
    public static final int AnimalBottom = 0;    // 底部动画
    public static final int AnimalTop = 1;    //顶部动画

    public static final int Dialog_Account = 1;     //登录对话框
    public static final int Dialog_Register = 2;     //注册对话框

    /**
     * These are the winType codes read by setWindowParams; any other value leaves the width unset
     * and the gravity at the window's default.
     */
    public static final int Win_Bottom = 1;
    public static final int Win_Center = 2;
    public static final int Win_Top = 3;

    /**
     * Share of the screen width given to a Win_Center window; for example, a 1080 px screen gives
     * (int)(1080 * 0.9f) = 972 px.
     */
    public static final float CENTER_WIDTH_RATIO = 0.9f;

    protected Context mContext;
    /**
     * Taken from getWindow() in the constructor so that addView and setWindowParams can use it;
     * windowDeploy fetches it again.
     */
    private Window window = null;
    /**
     * Written as is to the window's height, so it may be a pixel count or a LayoutParams constant
     * such as WRAP_CONTENT.
     */
    private int height;
    private int winType;//1底部窗口 2居中窗口 3顶部窗口

    /**
     * Side margin for bottom and top windows, passed to Utils.dipToPixel; it stays 0 when the
     * three-argument constructor is used.
     */
    private int lrMargin;

    public DialogBase(Context context, int winType, int height) {
        super(context, R.style.my_dialog);   //样式
        this.mContext = context;
        this.height = height;
        window = getWindow();
        this.winType = winType;
    }

    public DialogBase(Context context, int winType, int height, int lrMargin) {
        super(context, R.style.my_dialog);   //样式
        this.mContext = context;
        this.height = height;
        window = getWindow();
        this.winType = winType;
        this.lrMargin = lrMargin;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated without a parent, so the root's layout params from the XML are not applied;
        // setWindowParams sizes the window instead.
        View inflate = LayoutInflater.from(getContext()).inflate(getLayout(), null, false);

        addView(inflate);

        ButterKnife.bind(this, inflate);

        initViews(inflate);

        setWindowParams();
    }

    public abstract void initViews(View view);

    public abstract int getLayout();

    @Override
    protected void onStop() {
    }

    public void showToast(String msg) {
        Utils.showShortToast(getContext(), msg);
    }

    /**
     * Hook for status 1 replies; it gets the value of param.getA() for the matching request and
     * the parsed JSON turned back into a string.
     */
    protected void requestSuccess(String action, String responseString) {
    }

    protected void getEmptyData(String responseString) {
    }

    /**
     * Both getEmptyData overloads are called, this one first, for any reply whose status is
     * neither 1 nor -1000.
     */
    protected void getEmptyData(String action, String responseString) {

    }

    /**
     * Each call gets its own handler, which sets this to that call's param before the shared
     * handler reads it.
     */
    private AbstractParam param;

    /**
     * Nothing is sent when the param class lacks a RequestType annotation, and then no hook is
     * called. A new AsyncHttpClient is made for each call. GET appends ap.getString() to serUrl;
     * any other annotated method posts the params from getChildFatherRequestParam to serUrl.
     */
    public void request(String serUrl, AbstractParam ap) {

        Class<? extends AbstractParam> clazz = ap.getClass();

        param = ap;

        RequestType annotation = clazz.getAnnotation(RequestType.class);
        if (annotation != null) {
            RequestParams requestParams = ap.getChildFatherRequestParam();

            AsyncHttpClient client = new AsyncHttpClient();
            if (annotation.type().equals(HttpMethod.GET)) {
                client.get(serUrl + ap.getString(), handlerFor(ap));
                Log.e("get信息", serUrl + ap.getString());
            } else {
                client.post(serUrl, requestParams, handlerFor(ap));
                Log.e("post===", serUrl + requestParams);
            }
        }

    }

    /**
     * The failure path does not touch param, because the shared onFailure never reads it.
     */
    private TextHttpResponseHandler handlerFor(final AbstractParam ap) {
        return new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                param = ap;
                textHttpResponseHandler.onSuccess(statusCode, headers, responseString);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                textHttpResponseHandler.onFailure(statusCode, headers, responseString, throwable);
            }
        };
    }

    /**
     * One parser shared by all requests; it reads param, which must hold the matching request's
     * param when onSuccess runs.
     */
    TextHttpResponseHandler textHttpResponseHandler = new TextHttpResponseHandler() {

        @Override
        public void onSuccess(int statusCode, Header[] headers, String responseString) {
            Log.e("responseBody : ", responseString);

            try {
                // Drops a leading byte order mark, which would otherwise put a non-JSON character
                // before the text.
                if (responseString.startsWith("\uFEFF")) {
                    responseString = responseString.substring(1);
                }
                // Text before the first '{' is skipped; for example, ok{"status":1} is parsed from
                // index 2. A reply with no '{' counts as a failure.
                if (responseString.indexOf("{") > -1) {

                    String responseBody = responseString.substring(responseString.indexOf("{"));
                    JSONObject object = new JSONObject(responseBody);

                    // Status -1000 ends handling with a toast and reLogin, and no success or empty
                    // hook runs.
                    if (object.getInt("status") == -1000) {
                        Log.e("status: ", responseBody);
                        showToast("用户令牌已过期，请重新登录");
                        reLogin();
                        return;
                    }

                    if (object.getInt("status") == 1) {
                        requestSuccess(param.getA(), object.toString());
                    } else {
                        getEmptyData(param.getA(), object.toString());
                        getEmptyData(object.toString());
                    }

                } else {
                    requestFailed();
                }

            } catch (Exception e) {
                requestFailed();
                e.printStackTrace();
            }

        }

        @Override
        public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
            requestFailed();
        }


    };

    /**
     * Default failure reaction, a short toast of the net_error string; subclasses may override it.
     */
    protected void requestFailed() {
        Utils.showShortToast(getContext(), getContext().getString(R.string.net_error));
    }

    /**
     * Resets stored values through putLogin, putSecondPwd, putUserPay, putUserPhone, putTokenId
     * and putLoginType, starts LoginActivity from the dialog's context, then calls
     * App.getInstance().exit().
     */
    public void reLogin() {
        SharedPreferencesUtils.putLogin(App.getInstance().getApplicationContext(), false);
        SharedPreferencesUtils.putSecondPwd(App.getInstance().getApplicationContext(), 0);
        SharedPreferencesUtils.putUserPay(App.getInstance().getApplicationContext(), 0);
        SharedPreferencesUtils.putUserPhone(App.getInstance().getApplicationContext(), null);
        SharedPreferencesUtils.putTokenId(App.getInstance().getApplicationContext(), null);
        SharedPreferencesUtils.putLoginType(App.getInstance().getApplicationContext(), -1);
        getContext().startActivity(new Intent(getContext(), LoginActivity.class));
        App.getInstance().exit();
    }

    // type动画类型 x窗口相对于屏幕的X偏移量 y窗口相对于屏幕的Y偏移量
    public void windowDeploy(int x, int y, int type) {
        // A type of -1 leaves the window untouched; every other value gets the same background,
        // outside-touch cancel and position.
        if (type == -1) {
            return;
        }
        window = getWindow(); // 得到对话框的窗口.
        window.setBackgroundDrawableResource(R.color.color_ffaa00); // 设置窗口背景
        WindowManager.LayoutParams wl = window.getAttributes();
        this.setCanceledOnTouchOutside(true);
        wl.x = x; // 这两句设置了对话框的位置.0为中间
        wl.y = y;
        window.setAttributes(wl);
    }

    /**
     * 设置窗口大小和位置
     */
    public void setWindowParams() {

        // Example: with a 1080 px wide screen and Utils.dipToPixel returning 30 for lrMargin, a
        // bottom window is 1080 - 30 - 30 = 1020 px wide.
        WindowManager.LayoutParams lp = window.getAttributes();

        int w = 0;
        if (winType == Win_Bottom) {
            w = UIConfig.getUiConfig().getScreenW();
        } else if (winType == Win_Center) {
            w = (int) ((float) UIConfig.getUiConfig().getScreenW() * CENTER_WIDTH_RATIO);
        } else if (winType == Win_Top) {
            w = UIConfig.getUiConfig().getScreenW();
        }

        // Height is set for every winType, including unknown ones.
        lp.height = height;// 窗口高

        if (winType == Win_Bottom || winType == Win_Top) {
            w = w - Utils.dipToPixel(mContext, lrMargin) - Utils.dipToPixel(mContext, lrMargin);
            lp.width = w;
        } else if (winType == Win_Center) {
            lp.width = w;// 窗口宽
        }
        window.setAttributes(lp);
        // Center windows get no gravity call and keep the window's default placement.
        if (winType == Win_Bottom) {
            window.setGravity(Gravity.BOTTOM);
        } else if (winType == Win_Top) {
            window.setGravity(Gravity.TOP);
        }

    }

    public void addView(View childView) {
        // When the window is null the inflated view is never set as content.
        if (window == null) {
            return;
        }
        window.setContentView(childView);
    }

    /**
     * Places the window at x 0 and the given y, unless type is -1, and then shows it.
     */
    public void showDialogAnimal(int type, int y) {
        windowDeploy(0, y, type);
        show();
    }

    public void showDialog(int type) {
        this.show();
    }

    public void showDialog(int x, int type) {
        this.show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
