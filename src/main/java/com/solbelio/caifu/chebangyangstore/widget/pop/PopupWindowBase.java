/*
 * A PopupWindow base class that sends HTTP requests described by AbstractParam objects and passes
 * each JSON reply to hooks that subclasses override. request() reads the RequestType annotation on
 * the param's class and sends a GET with the query appended to the URL, or a POST with form
 * params. Each call gets a wrapper handler that sets the shared param field back to that call's
 * object before forwarding to the shared handler. The shared handler strips a byte-order mark and
 * parses JSON from the first brace. It then dispatches on "status": -1000 runs reLogin, 1 runs
 * requestSuccess, and any other value runs both getEmptyData overloads; no brace, any exception or
 * an HTTP failure runs requestFailed.
 */
package com.solbelio.caifu.chebangyangstore.widget.pop;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.PopupWindow;

import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.application.App;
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

/**
 * @describe 封装的popUpWindow基类
 */

public abstract class PopupWindowBase extends PopupWindow {
    /**
     * Used for toasts and for starting the login screen; subclasses keep their own copy as well.
     */
    private Context mContext;
    /**
     * Set by request() before sending, and set back to a call's own param before the response
     * handler reads getA() for that call's reply.
     */
    private AbstractParam param;

    //http请求的回调
    TextHttpResponseHandler textHttpResponseHandler = new TextHttpResponseHandler() {
        // The client never receives this handler directly; the wrappers built by handlerFor
        // forward to it after restoring param.
        @Override
        public void onSuccess(int statusCode, Header[] headers, String responseBody) {
            Log.e("responseBody : ", responseBody);
            try {
                // A leading byte-order mark would stop the JSON parser, so it is dropped first.
                if (responseBody.startsWith("\uFEFF")) {
                    responseBody = responseBody.substring(1);
                }
                if(responseBody.indexOf("{") > -1){
                    // Any text before the first brace is discarded, e.g. "ok{\"status\":1}" is
                    // parsed as {"status":1}; a reply with no brace at all goes to requestFailed
                    // below.
                    String jsonObj = responseBody.substring(responseBody.indexOf("{"));
                    JSONObject jsonObject = new JSONObject(jsonObj);
                    // A missing or non-integer "status" throws here and ends in requestFailed
                    // through the catch block.
                    if (jsonObject.getInt("status") == -1000) {
                        Log.e("status: ", jsonObj);
                        Utils.showShortToast(mContext,"用户令牌已过期，请重新登录");
                        reLogin();
                    } else if(jsonObject.getInt("status")== 1){
                        // getA() comes from the param of the call this reply belongs to, so a
                        // subclass with several requests can tell which one answered; the JSON is
                        // passed on re-serialized, not as the raw text.
                        requestSuccess(param.getA(), jsonObject.toString());
                    } else {
                        // Both overloads run for every non-1, non-(-1000) status, so a subclass
                        // may override either one.
                        getEmptyData(param.getA(),jsonObject.toString());
                        getEmptyData(jsonObject.toString());
                    }
                }else{
                    requestFailed();
                }

            } catch (Exception e) {
                requestFailed();
                e.printStackTrace();
            }

        }

        @Override
        public void onFailure(int statusCode, Header[] headers, String responseBody, Throwable error) {
            requestFailed();
        }
    };

    /**
     * Does nothing by default; subclasses override it to parse the body.
     */
    protected void requestSuccess(String action, String string) {

    }


    /**
     * Default failure action: show the net_error string as a toast.
     */
    protected void requestFailed() {
        Utils.showShortToast(mContext, mContext.getString(R.string.net_error));
    }

    protected void getEmptyData(String string) {
    }

    protected void getEmptyData(String action, String s) {
    }

    public PopupWindowBase(Context context) {
        super(context);
        mContext = context;
    }

    /**
     * @param url   接口名称
     * @param param Bean类型的参数
     * @describe http请求的封装方法 根据param上的RequestType注解决定请求的类型（post,get）
     * @describe 接口的请求，返回的参数（A,string）
     */
    public void request(String url, AbstractParam param) {
        // If the param's class has no RequestType annotation, nothing is sent and no hook is ever
        // called.
        final Class<? extends AbstractParam> aClass = param.getClass();
        //获取请求的类型
        RequestType requestTypes = aClass.getAnnotation(RequestType.class);
        // Set before sending; handlerFor sets it again when the reply arrives, because a later
        // request() call may have replaced it meanwhile.
        this.param = param;
        if (requestTypes != null) {
            RequestParams requestParams = param.getChildFatherRequestParam();
            // A new client is created for every request.
            AsyncHttpClient client = new AsyncHttpClient();
            if (requestTypes.type().equals(HttpMethod.GET)) {
                // The query from getString() is added straight after the URL, so the URL must
                // already end with its separator, as the callers' URLs ending in "?" do.
                client.get(url + param.getString(), handlerFor(param));
                Log.e("get信息", url);
            } else {
                client.post(url, requestParams, handlerFor(param));
                Log.e("post===", url);
            }
        }
    }


    /**
     * Captures the call's own param, so replies that arrive out of order still report the right
     * getA() to the hooks.
     */
    private TextHttpResponseHandler handlerFor(final AbstractParam ap) {
        return new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseBody) {
                param = ap;
                textHttpResponseHandler.onSuccess(statusCode, headers, responseBody);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseBody, Throwable error) {
                textHttpResponseHandler.onFailure(statusCode, headers, responseBody, error);
            }
        };
    }

    /**
     * @describe 用户token失效用户重新登陆
     */
    public void reLogin() {
        // Clears the stored login flag, payment and second-password values, phone, token and login
        // type before leaving.
        SharedPreferencesUtils.putLogin(App.getInstance().getApplicationContext(), false);
        SharedPreferencesUtils.putSecondPwd(App.getInstance().getApplicationContext(), 0);
        SharedPreferencesUtils.putUserPay(App.getInstance().getApplicationContext(), 0);
        SharedPreferencesUtils.putUserPhone(App.getInstance().getApplicationContext(), null);
        SharedPreferencesUtils.putTokenId(App.getInstance().getApplicationContext(), null);
        SharedPreferencesUtils.putLoginType(App.getInstance().getApplicationContext(),-1);
        // The login screen is started before App.exit() runs, so the user ends up on it.
        mContext.startActivity(new Intent(mContext, LoginActivity.class));
        App.getInstance().exit();
    }
}
