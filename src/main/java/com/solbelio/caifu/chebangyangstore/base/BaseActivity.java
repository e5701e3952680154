/*
 * Base screen for the app's activities. onCreate runs a fixed setup order and calls the subclass
 * hooks initParams, bindView or bindLayout, initView, setListener and doBusiness in that sequence.
 * Network calls go through request or requestNoDialog, which build the URL from getA and pick GET
 * or POST from the @RequestType annotation. Every reply passes through one shared handler, which
 * reads the JSON status field and dispatches to requestSuccess, getEmptyData or requestFailed. A
 * delayed loading dialog, toasts, image loading and toolbar helpers are shared with subclasses,
 * and reLogin clears the stored session when the server reports an expired token.
 */
package com.solbelio.caifu.chebangyangstore.base;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.application.App;
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;
import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;
import com.solbelio.caifu.chebangyangstore.module.login.LoginActivity;
import com.solbelio.caifu.chebangyangstore.utils.UploadImg;
import com.solbelio.caifu.chebangyangstore.widget.MyDialog;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;

import org.apache.http.Header;
import org.json.JSONObject;

public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * 设置是否添加到activity集合，默认需要添加到activity数组
     */
    private boolean isAddListArry = true;

    /**
     * 是否需要显示返回键，默认显示
     */
    private boolean isshowBack = true;

    /**
     * 是否需要设置状态栏透明，默认需要透明
     */
    private boolean isSetStatusBar = true;
    /**
     * 是否允许全屏
     */
    private boolean mAllowFullScreen = true;
    /**
     * 是否允许旋转屏幕
     */
    private boolean isAllowScreenRoate = false;
    /**
     * 当前Activity渲染的视图View
     **/
    private View mContextView = null;
    /**
     * 日志输出标志
     **/
    protected final String TAG = this.getClass().getSimpleName();
    private Unbinder mUnbinder;
    private Toolbar mToolbar;
    private TextView mToolbarFirst;
    private TextView mToolbarTitle;
    private TextView mToolbarSubTitle;
    /**
     * This handler is static and bound to the main looper, so one instance serves every activity
     * and the delayed dialog Runnable runs on the UI thread.
     */
    public static Handler handler = new Handler(Looper.getMainLooper());
    public MyDialog dialog;
    public ImageLoader imageLoader;
    /**
     * Holds the request whose getA labels the current reply. Each new request overwrites this
     * single field, so handlerFor restores it before every callback.
     */
    private AbstractParam param;
    /**
     * Set by showDialog and cleared by dimissDialog. The delayed Runnable checks it, so no dialog
     * appears for a request that has already finished.
     */
    private boolean isShow = true;
    protected Gson gson;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, "BaseActivity-->onCreate()");

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        //初始化Gson
        gson = new Gson();
        //初始化参数
        initParams(getIntent().getExtras());
        //设置当前Activity渲染的View
        View view = bindView();
        // A non-null bindView result replaces inflating bindLayout. The layout is inflated without
        // a parent.
        if (view == null) {
            mContextView = LayoutInflater.from(this).inflate(bindLayout(), null);
        } else {
            mContextView = view;
        }
        //允许全屏
        if (mAllowFullScreen) {
            // requestWindowFeature must run before setContentView. The flags tested here can still
            // be changed from initParams or bindView, because those run earlier.
            this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        //设置状态栏透明
        if (isSetStatusBar) {
            steepStatusBar();
        }
        //请求Activity显示
        setContentView(mContextView);
        // Bound after setContentView so the annotated views exist; onDestroy unbinds it.
        mUnbinder = ButterKnife.bind(this);
        //是否允许屏幕旋转
        if (!isAllowScreenRoate) {
            //设置竖屏显示
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // Each of these lookups returns null when the layout lacks that id, and the checks below
        // act only on the views that are present.
        mToolbar = $(R.id.toolbar);
        mToolbarFirst = $(R.id.toolbar_first);
        mToolbarTitle = $(R.id.toolbar_title);
        mToolbarSubTitle = $(R.id.toolbar_subtitle);
        if (mToolbar != null) {
            setSupportActionBar(mToolbar);
        }
        // getSupportActionBar is dereferenced here, so a layout with toolbar_title needs an action
        // bar: either the toolbar set just above or one from the theme.
        if (mToolbarTitle != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);//默认不显示标题栏
        }
        imageLoader = ImageLoader.getInstance();
        initView(mContextView);
        setListener();
        doBusiness(this);
        // This flag is checked after doBusiness, so setAddListArry called from any earlier hook
        // still takes effect.
        if (isAddListArry) {
            //添加到activity集合
            App.getInstance().addActivity(this);
        }
    }

    /**
     * 设置状态栏透明
     */
    private void steepStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * 读取在xml中已经定义的View
     */
    @SuppressWarnings("unchecked")
    protected <T extends View> T $(int resId) {
        // The cast is unchecked. Requesting the wrong view type throws ClassCastException where
        // the result is assigned, and a missing id yields null.
        return (T) super.findViewById(resId);
    }

    /**
     * 点击事件交给widgetClick处理
     */
    @Override
    public void onClick(View v) {
        widgetClick(v);
    }

    /**
     * 启动一个Activity，不传递数据
     */
    public void startActivity(Class<?> clz) {
        startActivity(new Intent(this, clz));
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void startActivityForResult(Class<?> cls, Bundle bundle,
                                       int requestCode) {
        Intent intent = new Intent();
        intent.setClass(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Log.d(TAG, "onRestart()");
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The back arrow is applied on every start, and only when a toolbar exists. To hide it,
        // call isShowBacking(false) before onStart, for example in initView.
        if (getToolbar() != null) {
            if (isshowBack) {
                showBack();
            }
        }
        Log.d(TAG, "onStart()");
    }

    protected void hideToolBar() {
        // Throws when the layout has no toolbar, because getToolbar then returns null.
        getToolbar().setVisibility(View.GONE);
    }

    public TextView getToolbarFirstTitle() {
        return mToolbarFirst;
    }

    public TextView getToolbarTitle() {
        return mToolbarTitle;
    }

    public TextView getSubTitle() {
        return mToolbarSubTitle;
    }

    public void setToolBarTitle(CharSequence title) {
        if (mToolbarTitle != null) {
            mToolbarTitle.setText(title);
        } else {
            // Without toolbar_title, the text goes to the Toolbar's own title and the toolbar is
            // set again as the action bar. This branch needs a toolbar in the layout.
            getToolbar().setTitle(title);
            setSupportActionBar(getToolbar());
        }
    }

    public void setToolBarTitleColor(int color) {
        // Takes a colour resource id, resolved with ContextCompat.getColor.
        // Also needs toolbar_title in the layout.
        mToolbarTitle.setTextColor(ContextCompat.getColor(this, color));
    }

    public Toolbar getToolbar() {
        return $(R.id.toolbar);
    }

    /**
     * 显示顶部返回键
     */
    private void showBack() {
        // Both the icon and the click handler are reset each time this runs. The click delegates
        // to onBackPressed.
        getToolbar().setNavigationIcon(R.drawable.back_bule);
        getToolbar().setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

    /**
     * 是否显示返回键
     */
    protected void isShowBacking(boolean showBack) {
        isshowBack = showBack;
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d(TAG, "onResume()");
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.d(TAG, "onPause()");
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.d(TAG, "onStop()");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing isShow here also stops a pending showDialog Runnable from showing a dialog on
        // this destroyed activity.
        dimissDialog();
        mUnbinder.unbind();
        // Runs even when setAddListArry(false) kept the activity out of the list.
        App.getInstance().removeActivity(this);
        Log.d(TAG, "onDestroy()");
    }

    /**
     * 是否允许全屏
     *
     * @param allowFullScreen
     */
    public void setAllowFullScreen(boolean allowFullScreen) {
        // onCreate reads this flag, and the status bar and rotation flags below, only after
        // initParams and bindView. Setting them from those hooks or earlier takes effect; later
        // calls do not.
        this.mAllowFullScreen = allowFullScreen;
    }

    /**
     * 是否设置状态栏
     *
     * @param translucentStatusBar
     */
    public void setSteepStatusBar(boolean translucentStatusBar) {
        this.isSetStatusBar = translucentStatusBar;
    }

    /**
     * 是否允许屏幕旋转
     *
     * @param isAllowScreenRoate
     */
    public void setScreenRoate(boolean isAllowScreenRoate) {
        this.isAllowScreenRoate = isAllowScreenRoate;
    }

    /**
     * 是否添加到Activity数组
     *
     * @param isAddList
     */
    public void setAddListArry(boolean isAddList) {
        // Read at the end of onCreate, after doBusiness.
        this.isAddListArry = isAddList;
    }

    /*
    *  封装请求并进行参数传递
    * */

    public void request(String url, final AbstractParam ap) {
        // The dialog is only shown if no reply has arrived within 300 ms.
        showDialog();
        // Each response is reported under the getA() of the request that issued it.
        param = ap;
        // A class without @RequestType sends nothing. The annotation's type chooses GET or POST.
        RequestType requseType = ap.getClass().getAnnotation(RequestType.class);
        if (requseType != null) {
            // The url must already carry a query string, because a= is appended with '&'. For
            // example, "base?m=1" with Wallet becomes "base?m=1&a=wallet".
            String url1 = url + "&a=" + param.getA();
            RequestParams rp = ap.getChildFatherRequestParam();
            // A new client is created per call, so overlapping requests run independently.
            AsyncHttpClient httpClient = new AsyncHttpClient();
            if (requseType.type().equals(HttpMethod.GET)) {
                // For GET, the text from getString is appended to the URL. For POST, rp from
                // getChildFatherRequestParam is sent as the request parameters.
                httpClient.get(url1 + ap.getString(), handlerFor(ap));
                Log.e("get信息", url1 + ap.getString());
            } else {
                httpClient.post(url1, rp, handlerFor(ap));
                Log.e("post===", url1 + rp + "");
            }
        }
    }

    /*
    *  封装请求并进行参数传递（无加载框）
    * */
    public void requestNoDialog(String url, final AbstractParam ap) {
        // Same as request but without showDialog. Its reply still reaches the shared handler,
        // which calls dimissDialog and so also hides a dialog belonging to an overlapping request.
        param = ap;
        RequestType requseType = ap.getClass().getAnnotation(RequestType.class);
        if (requseType != null) {
            String url1 = url + "&a=" + param.getA();
            RequestParams rp = ap.getChildFatherRequestParam();
            AsyncHttpClient httpClient = new AsyncHttpClient();
            if (requseType.type().equals(HttpMethod.GET)) {
                httpClient.get(url1 + ap.getString(), handlerFor(ap));
                Log.e("get信息", url1 + ap.getString());
            } else {
                httpClient.post(url1, rp, handlerFor(ap));
                Log.e("post信息", url1 + rp + "");
            }
        }
    }

    /**
     * 处理请求成功
     *
     * @param action
     * @param result
     */
    protected void requestSuccess(String action, String result) {
    }

    /**
     * 处理返回状态非成功的数据
     *
     * @param action
     * @param result
     */
    protected void getEmptyData(String action, String result) {
    }

    /**
     * 处理返回状态非成功的数据
     */
    protected void getEmptyData(String result) {
    }

    /**
     * 处理请求失败
     */
    protected void requestFailed() {
    }

    /**
     * Wraps the shared handler per request. Because each new request overwrites param, every
     * callback first restores the request that issued it before delegating, so even overlapping
     * calls report their own getA.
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
                param = ap;
                textHttpResponseHandler.onFailure(statusCode, headers, responseString, throwable);
            }
        };
    }

    /**
     * This is the single handler for all replies, and it reads param, so it should be reached only
     * through handlerFor. The hooks it calls do nothing unless overridden. An exception thrown
     * inside an override is caught below and becomes a requestFailed call.
     */
    TextHttpResponseHandler textHttpResponseHandler = new TextHttpResponseHandler() {
        @Override
        public void onSuccess(int statusCode, Header[] headers, String responseString) {
            Log.e("responseBody  ", responseString);
            dimissDialog();

            try {
                String ret = responseString;
                // Drops a leading byte order mark, which JSONObject would reject.
                if (ret.startsWith("\ufeff")) {
                    ret = ret.substring(1);
                }
                // Text before the first '{' is skipped; for example, ok{"status":1} parses as
                // {"status":1}. A reply with no '{' at all counts as a failure.
                if (ret.indexOf("{") >= 0) {
                    String json = ret.substring(ret.indexOf("{"));
                    JSONObject jsonObject = new JSONObject(json);
                    // A status of -1000 shows a toast and calls reLogin, and 1 means success. Any
                    // other value goes to both getEmptyData overloads, the two-argument one first.
                    // A missing or non-numeric status throws and ends in requestFailed.
                    if (jsonObject.getInt("status") == -1000) {
                        showToast("用户令牌已过期，请重新登录");
                        reLogin();
                    } else if (jsonObject.getInt("status") == 1) {
                        // toString re-serialises the parsed object, so subclasses receive that
                        // text rather than the raw reply.
                        requestSuccess(param.getA(), jsonObject.toString());
                    } else {
                        getEmptyData(param.getA(), jsonObject.toString());
                        getEmptyData(jsonObject.toString());
                    }
                } else {
                    requestFailed();
                }


            } catch (Exception e) {
                // Also reached when responseString is null, because startsWith then throws.
                requestFailed();
                e.printStackTrace();
            }
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
            // HTTP errors and network failures ignore the status code and body; they only dismiss
            // the dialog and call requestFailed.
            dimissDialog();
            requestFailed();
        }


    };

    /**
     * 设置当前Activity渲染的View
     */
    public View bindView() {
        // Returning a View here makes onCreate skip inflating bindLayout.
        return null;
    }

    /**
     * 设置当前Activity渲染的View的layoutId
     */
    public abstract int bindLayout();

    /**
     * 获取从上一个Activity传递过来的参数
     */
    public abstract void initParams(Bundle params);

    /**
     * 初始化View的代码写在该方法中
     */
    public abstract void initView(final View view);

    /**
     * 添加事件监听的代码写在该方法中
     */
    public abstract void setListener();

    /**
     * 处理具体的业务逻辑对象写在该方法中
     */
    public abstract void doBusiness(Context mContext);

    /**
     * 监听回调按钮点击事件
     */
    public abstract void widgetClick(View v);

    /**
     * 加载网络图片
     */
    public void loadOnImage(String imagUrl, ImageView imageView) {
        // getApplication must be an App. The three load methods differ only in which App options
        // object they pass.
        imageLoader.displayImage(imagUrl, imageView, ((App) getApplication()).imageRectangleOptions);
    }

    /**
     * 方形加载网络图片
     */
    public void loadOnRoundedCornerImage(String imagUrl, ImageView imageView) {

        imageLoader.displayImage(imagUrl, imageView, ((App) getApplication()).imageRoundedCornerOptions);
    }

    /**
     * 圆时加载网络图片
     */
    public void loadOnRoundImage(String imagUrl, ImageView imageView) {
        imageLoader.displayImage(imagUrl, imageView, ((App) getApplication()).imageRoundOptions);
    }

    /**
     * Runs UploadImg.uploadFile off the main thread and toasts the outcome back on it. As an inner
     * class, it holds the activity while it runs.
     */
    public class Upload extends AsyncTask<String, Void, String> {
        File file;

        public Upload(File file) {
            this.file = file;
        }

        @Override
        protected String doInBackground(String... strings) {
            // strings[0] is the first argument given to execute, so execute needs at least one. A
            // null result is reported as a failure.
            return UploadImg.uploadFile(file, strings[0]);
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            if (s != null) {
                Log.e("onPostExecute: ", s);
                showToast("上传成功");
            } else {
                showToast("上传失败");
            }
        }
    }

    /**
     * 显示提示
     */
    public void showToast(String msg) {
        myToast(msg);
    }

    /**
     * 显示Toast
     */
    public void myToast(String msg) {
        // Inflates a custom layout on each call and shows it centered for the short duration.
        final View tView = LayoutInflater.from(this).inflate(R.layout.toaast_txt_layout, null);
        TextView tv_msg = tView.findViewById(R.id.tv_msg);
        tv_msg.setText(msg);
        Toast toast = new Toast(this);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(tView);
        toast.show();
    }

    /**
     * 显示加载框
     */
    public void showDialog() {
        isShow = true;
        // The 300 ms delay keeps fast replies from flashing the dialog: if dimissDialog clears
        // isShow first, the Runnable does nothing.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isShow) {
                    //在这里显示Dialog
                    if (dialog == null) {
                        dialog = MyDialog.showDialog(BaseActivity.this);
                        dialog.show();
                        if (!isShow) {
                            dialog.dismiss();
                        }
                    } else {
                        dialog.show();
                    }
                }
            }
        }, 300);
    }

    /**
     * 隐藏加载框
     */
    public void dimissDialog() {
        isShow = false;
        // isShow is cleared even when no dialog exists yet, which cancels a pending show.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * 重新登录
     */
    public void reLogin() {
        // Clears the stored session values before opening LoginActivity. App.exit is called only
        // after that startActivity has been issued.
        SharedPreferencesUtils.putLogin(getApplication(), false);
        SharedPreferencesUtils.putSecondPwd(getApplication(), 0);
        SharedPreferencesUtils.putUserPay(getApplication(), 0);
        SharedPreferencesUtils.putUserPhone(getApplication(), null);
        SharedPreferencesUtils.putTokenId(getApplication(), null);
        SharedPreferencesUtils.putLoginType(getApplication(), -1);
        SharedPreferencesUtils.putUserInfo(getApplication(), null);
        startActivity(new Intent(BaseActivity.this, LoginActivity.class));
        App.getInstance().exit();
    }
}
