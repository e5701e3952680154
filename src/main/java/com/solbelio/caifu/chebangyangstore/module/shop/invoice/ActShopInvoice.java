/*
 * Shows an invoice management screen with two tabs: invoices waiting to be issued and invoices
 * already issued. initView builds a ViewPager from two fragment instances and a matching title
 * list, and links a TabLayout to it. It also shows the title-list shortcut and the apply button
 * only when the stored user-info string contains the matching marker. doBusiness wires the
 * title-list shortcut. onViewClicked starts the apply flow with request code 1, and
 * onActivityResult reloads the pending tab from its first page when that flow returns result 1.
 */
package com.solbelio.caifu.chebangyangstore.module.shop.invoice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.adapter.MyFragmentViewPagerTabAdapter;
import com.solbelio.caifu.chebangyangstore.base.BaseActivity;
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;
import com.solbelio.caifu.chebangyangstore.module.shop.invoice.fragment.FragmentShopInvoice;
import com.solbelio.caifu.chebangyangstore.module.shop.invoice.fragment.FragmentShopInvoiced;
import com.solbelio.caifu.chebangyangstore.utils.StatusBarUtil;
import com.solbelio.caifu.chebangyangstore.utils.Utils;
import com.solbelio.caifu.chebangyangstore.widget.roundview.RoundTextView;

import java.util.ArrayList;

public class ActShopInvoice extends BaseActivity {

    TabLayout invoiceTabLayout;
    ViewPager invoiceViewPager;
    TextView toolbarSubtitle;
    RoundTextView applyInvoiceBtn;
    private MyFragmentViewPagerTabAdapter adapter;
    /**
     * Both fragments are created once, here, and the same objects go into fragmentList, so
     * onActivityResult can reload the exact instance the pager shows.
     */
    private FragmentShopInvoice fragmentInvoice = new FragmentShopInvoice();
    private FragmentShopInvoiced fragmentInvoiced = new FragmentShopInvoiced();

    /**
     * Index order must match fragmentList: title 0 labels the pending fragment and title 1 labels
     * the issued fragment.
     */
    private ArrayList<String> titleList = new ArrayList<String>() {
        {
            add("待开具");
            add("已开具");
        }
    };
    /**
     * This initializer reads fragmentInvoice and fragmentInvoiced, so those fields must stay
     * declared above it; otherwise the list would be filled with nulls.
     */
    private ArrayList<Fragment> fragmentList = new ArrayList<Fragment>() {
        {
            add(fragmentInvoice);
            add(fragmentInvoiced);
        }
    };

    @Override
    public int bindLayout() {
        return R.layout.activity_invoice_list;
    }

    @Override
    public void initParams(Bundle parms) {

    }

    @Override
    public void initView(View view) {
        StatusBarUtil.darkMode(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.setPaddingSmart(this, $(R.id.act_invoice_lly));
        setToolBarTitle("发票管理");

        // The "my titles" subtitle appears only for users whose stored info contains this marker,
        // but doBusiness attaches its click listener either way.
        if (SharedPreferencesUtils.getUserInfo(getApplicationContext()).contains("dpdfpgl_03")) {
            toolbarSubtitle.setVisibility(View.VISIBLE);
            toolbarSubtitle.setText("我的抬头");
        }
        // With two pages, a limit of 2 keeps both fragments alive while the user swipes.
        invoiceViewPager.setOffscreenPageLimit(2);
        adapter = new MyFragmentViewPagerTabAdapter(
                getSupportFragmentManager(),
                titleList,
                fragmentList);

        invoiceViewPager.setAdapter(adapter);
        // Tab labels come from the adapter's titles, so the tabs follow titleList order.
        invoiceTabLayout.setupWithViewPager(invoiceViewPager);
        invoiceTabLayout.setTabsFromPagerAdapter(adapter);

        Utils.setIndicator(invoiceTabLayout, 30, 30);

        // The apply button is hidden with GONE, not INVISIBLE, so it takes no space when the user
        // lacks this marker.
        if (SharedPreferencesUtils.getUserInfo(getApplicationContext()).contains("dpdfpgl_01")) {
            applyInvoiceBtn.setVisibility(View.VISIBLE);
        } else {
            applyInvoiceBtn.setVisibility(View.GONE);
        }
    }


    @Override
    public void setListener() {
        // Page changes only log the selected index; no page triggers a reload here.
        invoiceViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                Log.e("onPageScrolled: ", position + ""
                );
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void doBusiness(Context mContext) {
        // Opens the title list and flags it with fromShopInvoice=true in the extras bundle.
        toolbarSubtitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ActShopInvoice.this, ActInvoiceTaiTou.class);
                Bundle bundle = new Bundle();
                bundle.putBoolean("fromShopInvoice", true);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    /**
     * Request code 1 is the value onActivityResult checks for.
     */
    public void onViewClicked() {
        startActivityForResult(new Intent(this, ApplyInvoiceActivity.class), 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1 with result 1 reloads. currPage is reset to 1 first, so loadData fetches
        // the first page and does not continue from the page the list had reached.
        if (requestCode == 1 && resultCode == 1) {
            ((FragmentShopInvoice) fragmentInvoice).currPage = 1;
            fragmentInvoice.loadData();
        }
    }

    @Override
    public void widgetClick(View v) {

    }
}
