/*
 * Signs a user in as one of two account kinds picked on a radio group, YUANGONGDENGLU (1) or
 * DIANPUDENGLU (2), then opens the home screen for that kind. initView skips the form when a token
 * id is already stored and routes by the stored login type. Otherwise it shows the agreement
 * dialog until the getXieYi flag is set, which happens only after the requested permissions are
 * all granted. widgetClick builds the encoded loginKey and sends it through the base class
 * request. requestSuccess saves the token and profile fields in SharedPreferencesUtils and opens
 * the matching screen, while getEmptyData shows the server's msg. Helpers over a username table
 * keep a list of past user names.
 */
package com.solbelio.caifu.chebangyangstore.module.login;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.MineMainAct;
import com.solbelio.caifu.chebangyangstore.api.login.Login;
import com.solbelio.caifu.chebangyangstore.base.BaseActivity;
import com.solbelio.caifu.chebangyangstore.base.adapter.MyBaseAdapter;
import com.solbelio.caifu.chebangyangstore.base.adapter.ViewHolder;
import com.solbelio.caifu.chebangyangstore.bean.UserInfoShop;
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;
import com.solbelio.caifu.chebangyangstore.db.UserNameSQLiteOpenHelper;
import com.solbelio.caifu.chebangyangstore.module.aboutus.PrivacyActivity;
import com.solbelio.caifu.chebangyangstore.module.shop.main.ActShopMain;
import com.solbelio.caifu.chebangyangstore.utils.StatusBarUtil;
import com.solbelio.caifu.chebangyangstore.utils.Utils;
import com.solbelio.caifu.chebangyangstore.utils.dialog.BaseFragDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends BaseActivity {
    private EditText loginName, loginPwd;
    /**
     * One request object is reused for every attempt: loginKey and loginPort are overwritten
     * before each send, and requestSuccess reads loginPort back to decide how to store the
     * response.
     */
    private Login login = new Login();
    /**
     * Backing list for UserNameadapter; queryData clears and refills this same instance, so the
     * adapter only needs notifyDataSetChanged afterwards.
     */
    private List<String> userName;
    private UserNameadapter userNameadapter;
    private SQLiteDatabase db;
    private UserNameSQLiteOpenHelper helper;
    private RadioGroup mRadioGroup;
    /**
     * These values serve both as the saved login type and as what requestSuccess compares with
     * loginPort, which widgetClick sets to the literals 2 and 1, so the numbers must stay in step.
     */
    private final int DIANPUDENGLU = 2, YUANGONGDENGLU = 1;
    /**
     * Changed only by the radio group listener in setListener; it picks the login endpoint and the
     * isEmployee extra for password recovery.
     */
    private int type = YUANGONGDENGLU;//1员工2店铺

    @Override
    public int bindLayout() {
        return R.layout.activity_login;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void widgetClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.act_login_forget_pwd_txt:    //找回密码
                intent = new Intent(this, VerificationAccountActivity.class);
                // The extra tells VerificationAccountActivity which kind of account to recover:
                // true while type is YUANGONGDENGLU, false for DIANPUDENGLU.
                Bundle bundle=new Bundle();
                if(type==YUANGONGDENGLU) {
                    bundle.putBoolean("isEmployee",true);
                }
                else {
                    bundle.putBoolean("isEmployee",false);
                }
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.act_login_go_login:  //登录
                // An empty name or password stops here with a toast and no request is sent; both
                // checks test the untrimmed text.
                if (loginName.getText().toString().isEmpty()) {
                    showToast("账号不能为空！");
                    return;
                } else if (loginPwd.getText().toString().isEmpty()) {
                    Utils.showShortToast(this, "密码不能为空！");
                    return;
                }
                // loginKey is Base64 URL_SAFE of the Base64 URL_SAFE trimmed name, "_", and the
                // Base64 URL_SAFE raw password. Without NO_WRAP each inner part ends in a newline,
                // so name "ab" and password "cd" give "YWI=\n_Y2Q=\n" before the outer encoding.
                login.loginKey = Base64.encodeToString((Base64.encodeToString(loginName.
                        getText().toString().trim().getBytes(), Base64.URL_SAFE) + "_" +
                        Base64.encodeToString(loginPwd.getText().toString().getBytes(), Base64.URL_SAFE)).getBytes(), Base64.URL_SAFE);
                // The port is stored on the shared request before sending so requestSuccess can
                // branch on it even if the tab changes; the two types post to different endpoints.
                if (type == DIANPUDENGLU) {
                    login.loginPort = 2;
                    //用户登录处理
                    request("https://www.store-service.example/store/index.php/app/APIUser/login?", login);
                } else {
                    login.loginPort = 1;
                    request("https://www.store-service.example/store/index.php/app/APIStaff/login?", login);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void requestSuccess(String action, String conent) {
        super.requestSuccess(action, conent);
        UserInfoShop loginResult;
        // The account kind is taken from login.loginPort, set when the request was sent, so
        // switching tabs while the request is in flight does not change the handling.
        loginResult = gson.fromJson(conent, UserInfoShop.class);
        // The toast shows the server message before anything is stored.
        Utils.showShortToast(LoginActivity.this, loginResult.getMsg());
        // The token id is saved for both kinds first; its presence is what initView checks on the
        // next launch to skip this screen. The saved login name is the untrimmed field text.
        SharedPreferencesUtils.putTokenId(getApplicationContext(), loginResult.getData().getTokenId());
        SharedPreferencesUtils.putLoginName(getApplicationContext(), loginName.getText().toString());
        // Store logins also save user name, shop name, photo and the staff role name, and set the
        // login type that initView uses to pick ActShopMain.
        if (login.loginPort == DIANPUDENGLU) {
            SharedPreferencesUtils.putLoginType(getApplicationContext(), DIANPUDENGLU);
            SharedPreferencesUtils.putUserName(getApplicationContext(), loginResult.getData().getUserName());
            SharedPreferencesUtils.putShopName(getApplicationContext(), loginResult.getData().getShopName());
            SharedPreferencesUtils.putUserPhoto(getApplicationContext(), loginResult.getData().getUserPhoto());
            SharedPreferencesUtils.putMyCar(getApplicationContext(), loginResult.getData().getStaff().getRoleName());
            // invoiceFrom is read directly from the raw JSON's data object; if that object or key
            // is missing, the JSONException is printed and null is stored.
            String invoiceFrom=null;
            try {
                JSONObject json = new JSONObject(conent);
                JSONObject dataJson = json.getJSONObject("data");
                invoiceFrom=dataJson.getString("invoiceFrom");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            SharedPreferencesUtils.putInvoiceFrom(getApplicationContext(),invoiceFrom);
            startActivity(ActShopMain.class);

        } else {
            // Other logins store the server's login name via putUserPhone and open MineMainAct.
            SharedPreferencesUtils.putLoginType(getApplicationContext(), YUANGONGDENGLU);
            SharedPreferencesUtils.putUserPhone(getApplicationContext(), loginResult.getData().getLoginName());
            startActivity(MineMainAct.class);
        }
        // The whole response body is saved as user info for both kinds, then this screen finishes
        // so Back does not return to the login form.
        SharedPreferencesUtils.putUserInfo(getApplicationContext(), conent);
        finish();
    }

    @Override
    protected void getEmptyData(String content) {
        // Shows the msg field of the response body; a body that is not JSON or lacks msg only
        // prints the exception and shows no toast.
        super.getEmptyData(content);
        try {
            JSONObject json = new JSONObject(content);
            showToast(json.getString("msg"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setAddListArry(false);//设置不要外层 list
        super.onCreate(savedInstanceState);
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void initParams(Bundle parms) {

    }

    @Override
    public void initView(View view) {
        StatusBarUtil.darkMode(this);
        StatusBarUtil.immersive(this);
        loginName = $(R.id.act_login_name_edt);
        loginPwd = $(R.id.act_login_pwd_edt);
        mRadioGroup = $(R.id.act_login_rg);
        // A stored non-empty token id means a previous login. Type DIANPUDENGLU goes to
        // ActShopMain and any other stored type to MineMainAct, and the activity finishes before
        // the agreement check runs.
        if (!Utils.isStringEmpty(SharedPreferencesUtils.getTokenId(this))) {
            if (SharedPreferencesUtils.getLoginType(this) == DIANPUDENGLU) {
                startActivity(ActShopMain.class);
            } else {
                startActivity(MineMainAct.class);
            }
            finish();
            return;
        }
        // Until the agreement flag is true the dialog appears on every launch; permissions() sets
        // the flag only when all requested permissions are granted.
        if (!SharedPreferencesUtils.getXieYi(getApplicationContext())) {
            startDialog();
        }
    }

    /**
     * 申请权限
     */
    private void permissions() {
        RxPermissions rxPermissions = new RxPermissions(this); // where this is an Activity or Fragment instance
        // The Consumer receives one Boolean that is true only when all four storage and location
        // permissions are granted. A refusal closes the screen; a grant records agreement so the
        // dialog is not shown next time.
        rxPermissions.request(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean allGranted) throws Exception {
                        if (!allGranted) {
                            finish();
                        } else {
                            SharedPreferencesUtils.putXieYi(LoginActivity.this.getApplicationContext(), true);
                        }
                    }
                });
    }

    /**
     * 弹出协议与隐私政策
     */
    private void startDialog() {
        // The dialog is non-cancelable, so it closes only through the cancel button, which also
        // finishes the activity, or the confirm button, which starts the permission request.
        BaseFragDialog baseFragDialog = BaseFragDialog.Builder()
                .setContentView(R.layout.aa_start_xieyi_dailog)
                .setCancelable(false)
                .setGravity(Gravity.CENTER).build();
        baseFragDialog.setText(R.id.tv_dialog_title, "法律声明及隐私政策").setListener(R.id.tv_dialog_xy_1, new BaseFragDialog.OnListener() {
            @Override
            public void onClick(BaseFragDialog dialog, View view) {
                // Opens PrivacyActivity on top while the dialog stays shown.
                Intent intent_web = new Intent(getApplicationContext(),
                        PrivacyActivity.class);
                startActivity(intent_web);
            }
        }).setListener(R.id.tv_dialog_xy_2, new BaseFragDialog.OnListener() {
            @Override
            public void onClick(BaseFragDialog dialog, View view) {

            }
        }).setListener(R.id.tv_dialog_cancel, new BaseFragDialog.OnListener() {
            @Override
            public void onClick(BaseFragDialog dialog, View view) {
                dialog.dismiss();
                finish();
            }
        }).setListener(R.id.tv_dialog_confirm, new BaseFragDialog.OnListener() {
            @Override
            public void onClick(BaseFragDialog dialog, View view) {
                // The permission request is started before dismissing; the agreement flag depends
                // on its result, not on this click.
                permissions();
                dialog.dismiss();

            }
        }).show(getSupportFragmentManager(), "yinSi");
    }

    /**
     * After 500 ms this reopens LoginActivity when no token id or login type -1 is stored, and
     * opens MineMainAct when the type is 1 or 2. It finishes in every branch, so any other stored
     * type just closes the screen.
     */
    void startActivityToMainActivity() {
        // 延迟0.5秒后跳转
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent;
                if (SharedPreferencesUtils.getTokenId(getApplicationContext()) == null) {
                    intent = new Intent(LoginActivity.this, LoginActivity.class);
                    startActivity(intent);
                    finish();
                } else if (SharedPreferencesUtils.getLoginType(getApplicationContext()) == -1) {
                    intent = new Intent(LoginActivity.this, LoginActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    if (SharedPreferencesUtils.getLoginType(getApplicationContext()) == YUANGONGDENGLU) {
                        intent = new Intent(LoginActivity.this, MineMainAct.class);
                        startActivity(intent);
                    }
                    if (SharedPreferencesUtils.getLoginType(getApplicationContext()) == DIANPUDENGLU) {
                        intent = new Intent(LoginActivity.this, MineMainAct.class);
                        startActivity(intent);
                    }

                    finish();
                }
            }
        }, 500);
    }

    @Override
    public void setListener() {
        $(R.id.act_login_go_register).setOnClickListener(this);
        $(R.id.act_login_go_login).setOnClickListener(this);
        $(R.id.act_login_forget_pwd_txt).setOnClickListener(this);
        // Each tab colors its own underline active (#4f74ea) and the other grey (#b2b2b2), then
        // sets type; the choice only matters for the next login or forgot-password click.
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                switch (checkedId) {
                    case R.id.act_login_rb_l:
                        findViewById(R.id.line_yuangong).
                                setBackgroundColor(Color.parseColor("#4f74ea"));
                        findViewById(R.id.line_dianpu).
                                setBackgroundColor(Color.parseColor("#b2b2b2"));
                        type = YUANGONGDENGLU;
                        break;
                    case R.id.act_login_rb_r:
                        findViewById(R.id.line_yuangong).
                                setBackgroundColor(Color.parseColor("#b2b2b2"));
                        findViewById(R.id.line_dianpu).
                                setBackgroundColor(Color.parseColor("#4f74ea"));
                        type = DIANPUDENGLU;

                        break;
                }
            }
        });

    }

    /**
     * 展示历史登录账号
     */
    private class UserNameadapter extends MyBaseAdapter<String> {

        public UserNameadapter(List<String> list, Context context, int resId) {
            super(list, context, resId);
        }

        @Override
        public void setData(ViewHolder viewHolder, final int position) {
            ((TextView) viewHolder.findViewById(R.id.item_user_name_txt)).setText(userName.get(position));
            viewHolder.findViewById(R.id.item_user_name_img).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    deletesData(userName.get(position));
                    queryData("");
                }
            });
        }
    }

    /**
     * Refills userName in place with names containing keyword, newest id first; "" matches all.
     * On an empty cursor, moveToFirst leaves it after the last row, so the loop never runs.
     */
    private void queryData(String keyword) {
        userName.clear();
        SQLiteDatabase db = helper.getReadableDatabase();
        Cursor cursor = db.rawQuery("select id as _id,name from username where name like ? order by id desc ", new String[]{"%" + keyword + "%"});
        //循环游标，取出数据库的数据
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            String string = cursor.getString(cursor.getColumnIndex("name"));
            userName.add(string);
            cursor.moveToNext();
        }
        cursor.close();
        userNameadapter.notifyDataSetChanged();
    }

    /**
     * 删除数据
     */
    private void deletesData(String name) {
        // Each call opens and closes its own writable connection and deletes every row with
        // exactly this name.
        db = helper.getWritableDatabase();
        db.execSQL("delete from username where name=?", new Object[]{name});
        db.close();
    }

    /**
     * 插入数据
     */
    private void insertData(String name) {
        // The insert is skipped when hasData finds the exact name, so names added through here are
        // stored once each.
        if (!hasData(name)) {
            db = helper.getWritableDatabase();
            db.execSQL("insert into username(name) values(?)", new Object[]{name});
            db.close();
        }
    }

    /**
     * 校验数据
     */
    private boolean hasData(String name) {
        //从Sqlite中查询是否存在数据
        SQLiteDatabase sqLiteDatabase = helper.getReadableDatabase();
        // On a new cursor moveToNext moves to the first row, so it returns true exactly when at
        // least one row matches.
        Cursor cursor = sqLiteDatabase.rawQuery("select id as _id,name from username where name =?", new String[]{name});
        boolean exists = cursor.moveToNext();
        cursor.close();
        return exists;
    }

    /**
     * On API 24 and later the popup height is set to the space between the anchor's visible bottom
     * and the screen bottom before showing. For example, a 1920-pixel-high display with the anchor
     * ending at 600 gives 1320. Older versions show it at its current height.
     */
    public static void showAsDropDown(final PopupWindow pw, final View anchor, final int xoff, final int yoff) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            pw.setHeight(h);
            pw.showAsDropDown(anchor, xoff, yoff);
        } else {
            pw.showAsDropDown(anchor, xoff, yoff);
        }
    }
}
