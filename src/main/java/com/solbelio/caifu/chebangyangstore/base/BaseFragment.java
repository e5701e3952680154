/*
 * Base Fragment that runs a fixed setup order and routes HTTP replies into overridable hooks.
 * onCreateView inflates the subclass layout, binds ButterKnife, then calls initView, initData with
 * the arguments and setListener; onLazyLoad runs once the view is ready and
 * setUserVisibleHint(true) has arrived, in either order. request and requestNoDialog choose GET or
 * POST from the parameter object's RequestType annotation and send through a per-call handler that
 * forwards to textHttpResponseHandler. That shared handler reads the reply's status field and
 * calls requestSuccess, flagFailed, reLogin or requestFailed. All calls share the param field and
 * one progress dialog.
 */
package com.solbelio.caifu.chebangyangstore.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.solbelio.caifu.chebangyangstore.application.App;
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;
import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;
import com.solbelio.caifu.chebangyangstore.module.login.LoginActivity;
import com.solbelio.caifu.chebangyangstore.utils.Utils;
import com.solbelio.caifu.chebangyangstore.widget.MyDialog;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseFragment extends Fragment {


    /**
     * Set in onCreateView and released in onDestroyView, so its lifetime matches the fragment's
     * view.
     */
    private Unbinder unbinder;
    /**
     * Starts at 1; nothing in this class changes it, so subclasses own its value.
     */
    public int currPage = 1;
    protected View mRootView;
    /**
     * Last value passed to setUserVisibleHint; false until that method is called with true.
     */
    protected boolean mIsVisible;
    /**
     * Becomes true only after onCreateView has bound the views and run initView and initData, so
     * onLazyLoad never runs against unbound views.
     */
    protected boolean mIsPrepare;
    public MyDialog dialog;
    /**
     * Each request call sets this field, and each reply sets it back to its own request before
     * the shared handler reads it, so every reply is reported under its own request's getA().
     */
    private AbstractParam param;
    /**
     * Captured on attach so subclasses have the host activity without calling getActivity each
     * time.
     */
    protected FragmentActivity mActivity;
    /**
     * Created in onCreate and left for subclasses to parse reply JSON with; this class itself
     * parses with JSONObject.
     */
    protected Gson gson;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gson = new Gson();
    }

    /**
     * 获取当前activity 对象
     **/
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Read after super.onAttach so the fragment is already attached and getActivity returns
        // the host.
        mActivity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the framework adds the returned view to the container
        // itself.
        View view = inflater.inflate(setLayoutResouceId(), container, false);
        mRootView = view;
//绑定黄油刀
        unbinder = ButterKnife.bind(this, mRootView);
        //初始化控件
        initView();
        //初始化数据源
        initData(getArguments());
        //界面加载完成
        mIsPrepare = true;
        //懒加载处理
        if (mIsVisible) {
            // Covers the case where setUserVisibleHint(true) came before the view existed:
            // onVisibleToUser skipped loading then because mIsPrepare was still false.
            onLazyLoad();
        }
        //增加监听
        setListener();
        return view;
    }

    @Override
    public boolean getUserVisibleHint() {
        return super.getUserVisibleHint();
    }

    /**
     * Subclasses return the layout resource that onCreateView inflates; it must be a valid layout
     * id or inflation throws.
     */
    protected abstract int setLayoutResouceId();

    //初始化控件
    protected void initView() {
    }


    /**
     * Shared by all requests; it reads the param field to learn which action a reply belongs to,
     * so handlerFor sets that field just before forwarding a success here.
     */
    public TextHttpResponseHandler textHttpResponseHandler = new TextHttpResponseHandler() {

        @Override
        public void onSuccess(int statusCode, Header[] headers, String responseString) {

            // Logs the raw body before any cleanup, so the log shows a leading byte order mark or
            // prefix text if the server sent one.
            Log.e("接收到的json", responseString);
            // Dismissed first, so the dialog closes whatever the reply turns out to be.
            dimissDialog();
            try {
                // Strips a leading byte order mark, which JSONObject would not accept as the start
                // of an object.
                if (responseString.startsWith("\uFEFF")) {
                    responseString = responseString.substring(1);
                }
                // Drops everything before the first brace; for example "ok{\"status\":1}" becomes
                // "{\"status\":1}". A body with no brace skips every hook and only shows a toast.
                if (responseString.indexOf("{") > -1) {
                    responseString = responseString.substring(responseString.indexOf("{"));
                    JSONObject jsonObject = new JSONObject(responseString);
                    // Status -1000 logs the user out; 1 goes to requestSuccess; any other value,
                    // such as 0, goes to flagFailed. A missing or non-numeric status throws
                    // JSONException and ends in requestFailed.
                    if (jsonObject.getInt("status") == -1000) {
                        showToast("用户令牌已过期，请重新登录");
                        reLogin();
                    } else if (jsonObject.getInt("status") == 1) {
                        // Passes the re-serialized object rather than the raw body, so key order
                        // and spacing may differ from what the server sent.
                        requestSuccess(param.getA(), jsonObject.toString());

                    } else {
                        flagFailed(param.getA(), jsonObject.toString());

                    }

                } else {
                    showToast("请求出错，请重试！");
                }

            } catch (JSONException e) {
                // Parse errors, or a reply without a "status" key, are printed here and reported
                // through requestFailed.
                e.printStackTrace();
                requestFailed();
            } catch (Exception e) {
                // An exception thrown from a subclass hook is only printed.
                e.printStackTrace();
            }


        }

        @Override
        public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
            // Transport or HTTP errors close the dialog and call requestFailed with no action
            // name; the status code and body are discarded.
            dimissDialog();
            requestFailed();

        }


    };

    /**
     * 业务逻辑请求出错
     *
     * @param action
     */

    protected void flagFailed(String action, String jsonstr) {

    }


    /**
     * 延迟加载过程，在界面显示出来并且initview完成以后
     */
    protected void onLazyLoad() {
    }

    ;


    //初始化数据源
    protected void initData(Bundle arguments) {
    }




    /**
     * 简化findviewById<br>
     * google已经考虑到了这一点, 以后可以直接省略findviewbyid了
     *
     * @param <T> 泛型, 继承自view
     * @param id  控件的id
     * @return view对象
     */
    @SuppressWarnings("unchecked")
    protected <T extends View> T findViewById(int id) {
        // Returns null before onCreateView has set mRootView; the cast is unchecked, so asking for
        // the wrong view type fails with ClassCastException where the caller assigns it.
        return mRootView == null ? null : (T) mRootView.findViewById(id);
    }

    //增加监听
    protected void setListener() {
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Hiding only clears the flag; nothing loaded earlier is reset.
        mIsVisible = isVisibleToUser;

        if (isVisibleToUser) {
            // Called on every change to visible, so onLazyLoad runs again each time a prepared
            // fragment is shown, not just the first time.
            onVisibleToUser();
        }
    }

    protected void onVisibleToUser() {
        // Both flags are needed: visible but not prepared means no views yet, prepared but not
        // visible means the user cannot see the result.
        if (mIsPrepare && mIsVisible) {
            onLazyLoad();
        }
    }

    //请求成功
    protected void requestSuccess(String action, String json) {

    }

    //请求失败全局处理
    protected void requestFailed() {
    }

    //重新登录
    public void reLogin() {
        // Clears the stored token, login flag and the other saved user values before starting the
        // login screen, so anything reading them afterward sees a logged-out state.
        SharedPreferencesUtils.putTokenId(getContext(), null);
        SharedPreferencesUtils.putLogin(getContext(), false);
        SharedPreferencesUtils.putSecondPwd(getContext(), 0);
        SharedPreferencesUtils.putUserPay(getContext(), 0);
        SharedPreferencesUtils.putUserPhoto(getContext(),null);
        startActivity(new Intent(getContext(), LoginActivity.class));
        App.getInstance().exit();
    }

    /**
     * http请求
     *
     * @param baseUrl
     * @param ap
     */
    public void request(String baseUrl, final AbstractParam ap) {
        Log.e("baseUrl: ", baseUrl);
        // The dialog is shown before the annotation check, so it is up even when nothing is sent.
        showDialog();
        Class<? extends AbstractParam> aClass = ap.getClass();
        // Set before sending so the shared handler always has a value; handlerFor sets it again
        // when the reply arrives.
        param = ap;
        // Read from the runtime class of ap, so the annotation must sit on the concrete parameter
        // class.
        RequestType annotation = aClass.getAnnotation(RequestType.class);
        // A parameter class without RequestType sends nothing and calls no hook.
        if (annotation == null) return;
        // The action name is appended as a query parameter; for example base "api?m=1" and getA()
        // "list" give "api?m=1&a=list", so baseUrl must already contain a "?".
        String url = baseUrl + "&a=" + param.getA();
        RequestParams params = ap.getChildFatherRequestParam();
        // A new client per call, so concurrent requests do not share connection settings.
        AsyncHttpClient client = new AsyncHttpClient();
        if (annotation.type().equals(HttpMethod.GET)) {
            // For GET the query text comes from getString() appended to the URL; the RequestParams
            // are only sent on POST.
            client.get(url + ap.getString(), handlerFor(ap));
            Log.e("get信息", url + ap.getString());
        } else {
            // POST sends the RequestParams as the body to the URL that carries only the action
            // name.
            client.post(url, params, handlerFor(ap));
            Log.e("post===", url + params);
        }

    }

    //请求上拉下啦不需要dialog的请求

    public void requestNoDialog(String baseUrl, final AbstractParam ap) {
        // Same flow as request but without showing the dialog; its reply still calls dimissDialog,
        // which closes a dialog opened by another request still in flight.
        Log.e("baseUrl: ", baseUrl);
        Class<? extends AbstractParam> aClass = ap.getClass();
        param = ap;
        RequestType annotation = aClass.getAnnotation(RequestType.class);
        if (annotation == null) return;
        String url = baseUrl + "&a=" + param.getA();
        RequestParams params = ap.getChildFatherRequestParam();
        AsyncHttpClient client = new AsyncHttpClient();
        if (annotation.type().equals(HttpMethod.GET)) {
            client.get(url + ap.getString(), handlerFor(ap));
            Log.e("get信息", url + ap.getString());
        } else {
            client.post(url, params, handlerFor(ap));
            Log.i("post信息", url + params);
        }

    }


    /**
     * Wraps the shared handler per request; onSuccess restores param to this request's object so
     * overlapping requests report their own action. onFailure leaves param alone because the
     * failure path never reads it.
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

    //展示dialog
    public void showDialog() {
        // One dialog is created lazily from the current context and reused for later requests.
        if (dialog == null) {
            dialog = MyDialog.showDialog(getContext());
            dialog.show();
        } else {
            dialog.show();
        }

    }

    //dismiss
    public void dimissDialog() {
        // The isShowing check lets this be called repeatedly, as both reply paths and
        // onDestroyView do.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }

    }

    public void loadOnImage(String uri, ImageView imageview) {
        // Assumes the host activity is a BaseActivity; any other host throws ClassCastException
        // here.
        BaseActivity activity = (BaseActivity) getActivity();
        activity.loadOnImage(uri, imageview);
    }

    public void loadOnRoundImage(String uri, ImageView imageview) {
        BaseActivity activity = (BaseActivity) getActivity();
        activity.loadOnRoundImage(uri, imageview);
    }

    /**
     * 长方形图片
     */
    public void loadOnRoundedCornerImage(String uri, ImageView imageview) {
        BaseActivity activity = (BaseActivity) getActivity();
        activity.loadOnRoundedCornerImage(uri, imageview);
    }

    public void showToast(String str) {
        Utils.showShortToast(getContext(), str);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes the dialog so it does not outlive the view, then unbinds ButterKnife so bound
        // view fields no longer point at the destroyed layout.
        dimissDialog();
        unbinder.unbind();

    }
}
