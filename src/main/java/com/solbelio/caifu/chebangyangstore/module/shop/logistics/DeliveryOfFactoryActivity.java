/*
 * Shows a delivery person's name and phone number taken from the launch extras, and opens the
 * dialer with that number when the call view is tapped. initParams stores both extras in fields,
 * initView writes them into the people and phone views, and onViewClicked reads the phone field
 * again. The two text views are assigned by the companion view binding, so it must have run before
 * initView.
 */
package com.solbelio.caifu.chebangyangstore.module.shop.logistics;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.base.BaseActivity;
import com.solbelio.caifu.chebangyangstore.utils.StatusBarUtil;
import com.solbelio.caifu.chebangyangstore.utils.Utils;

public class DeliveryOfFactoryActivity extends BaseActivity {
    private String deliveryman;
    private String deliverymanphone;
    @Override
    public void initParams(Bundle prams) {
        // With no bundle both fields stay null, and initView then shows the word null after each
        // label, because string concatenation renders null that way.
        if (prams != null) {
            deliveryman = prams.getString("deliveryman");
            deliverymanphone = prams.getString("deliverymanphone");
        }
    }

    @Override
    public void initView(View view) {
        StatusBarUtil.darkMode(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.setPaddingSmart(this, $(R.id.act_dof_lly));
        setToolBarTitle("物流详情");
        people.setText("配送员：" + deliveryman);
        phone.setText("联系电话：" + deliverymanphone);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_delivery_of_factory;
    }

    @Override
    public void widgetClick(View v) {
    }

    TextView people;
    TextView phone;

    @Override
    public void setListener() {

    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void onViewClicked() {
        // A number that Utils.isStringEmpty rejects stops here with a toast instead of launching
        // the dialer with a bare tel: URI.
        if (Utils.isStringEmpty(deliverymanphone)){
            showToast("配送员电话不存在");
            return;
        }
        //用intent打开拨号界面
        Uri uri = Uri.parse("tel:" + deliverymanphone);
        // ACTION_DIAL only opens the dialer with the number filled in and does not place the call,
        // so no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL, uri);
        startActivity(intent);
    }
}
