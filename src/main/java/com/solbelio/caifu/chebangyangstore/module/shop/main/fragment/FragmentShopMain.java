/*
 * Builds a shop workbench screen: a header with the user's photo and three texts, above a
 * four-column grid of tiles that each open another activity. initView reads a menu string through
 * SharedPreferencesUtils, adds one tile for each checked code found in it, then appends two fixed
 * tiles, and hands the list to WorkBenchAdapter. A click opens the address list directly or starts
 * the activity named by the tile. The header is filled from stored values in onLazyLoad and
 * onResume and from a parsed UserInfo in requestSuccess, so whichever of these runs last decides
 * what is shown.
 */
package com.solbelio.caifu.chebangyangstore.module.shop.main.fragment;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.base.BaseFragment;
import com.solbelio.caifu.chebangyangstore.bean.UserInfoShop;
import com.solbelio.caifu.chebangyangstore.bean.WorkBenchBean;
import com.solbelio.caifu.chebangyangstore.bean.mine.UserInfo;
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;
import com.solbelio.caifu.chebangyangstore.module.mine.integral.IntegralActivity;
import com.solbelio.caifu.chebangyangstore.module.shop.address.ActAddressList;
import com.solbelio.caifu.chebangyangstore.module.shop.addstaff.ActAddStaff;
import com.solbelio.caifu.chebangyangstore.module.shop.caigou.ActCgProduct;
import com.solbelio.caifu.chebangyangstore.module.shop.daifu.ActShopDaiPay;
import com.solbelio.caifu.chebangyangstore.module.shop.invoice.ActShopInvoice;
import com.solbelio.caifu.chebangyangstore.module.shop.order.ActShopOrder;
import com.solbelio.caifu.chebangyangstore.module.shop.peixun.ActShopPeixun;
import com.solbelio.caifu.chebangyangstore.module.shop.repair.ActShopRepair;
import com.solbelio.caifu.chebangyangstore.module.shop.staff.ActStaffManager;
import com.solbelio.caifu.chebangyangstore.module.shop.vs.ActSalesAdd;
import com.solbelio.caifu.chebangyangstore.module.shop.vs.ActSalesVolume;
import com.solbelio.caifu.chebangyangstore.module.stock.StockActivity;
import com.solbelio.caifu.chebangyangstore.utils.Utils;
import com.liang530.views.imageview.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class FragmentShopMain extends BaseFragment {

    /**
     * Assigned, with the four header views below, by FragmentShopMain_ViewBinding, and set back to
     * null when that binding is unbound.
     */
    RecyclerView rvWb;
    private UserInfoShop userInfoShop;
    RoundedImageView imgHead;
    TextView txtStation;
    TextView txtName;
    TextView txtLocation;

    /**
     * Tile labels, paired by index with ICON: entry i of both arrays describes the same tile, so
     * both must keep 13 entries in the same order as the indices used in initView.
     */
    private static String[] NAME = {"添加员工", "店员管理", "采购清单", "录入销量", "维修申请",
            "培训申请", "采购记录", "货款待付", "发票管理", "地址管理", "查看销量", "积分中心", "库存记录"};
    private static final int[] ICON = {R.drawable.addshop, R.drawable.icon_shop_manager,
            R.drawable.productsummary, R.drawable.xiaoliangluru, R.drawable.equipment, R.drawable.business,
            R.drawable.order, R.drawable.icon_shop_ckxl, R.drawable.invoice, R.drawable.addressadmin,
            R.drawable.statistical, R.drawable.jifenzhongxin, R.drawable.kc};

    /**
     * Backs both the adapter and the click handler; a click position indexes this list directly,
     * which is correct only because the adapter was given this same list instance.
     */
    private List<WorkBenchBean> data;


    @Override
    protected void initView() {
        super.initView();
        // Four columns, so for example six tiles lay out as one full row followed by a row of two.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
        rvWb.setLayoutManager(gridLayoutManager);
        data = new ArrayList<>();
        // Each check below is a substring test on this string, so a code counts as present
        // wherever it occurs in it; tiles are added in the order of these checks, not in the order
        // the codes appear in the string.
        String userMenus = SharedPreferencesUtils.getUserInfo(getContext());
        if (userMenus.contains("dygl_01")) {
            WorkBenchBean bean = new WorkBenchBean();
            bean.setName(NAME[0]);
            bean.setResid(ICON[0]);
            // packName holds the activity's fully qualified class name; the click handler turns it
            // back into a component or compares it against ActAddressList.
            bean.setPackName(ActAddStaff.class.getName());
            data.add(bean);
        }
        if (userMenus.contains("dygl_00")) {
            WorkBenchBean bean = new WorkBenchBean();
            bean.setName(NAME[1]);
            bean.setResid(ICON[1]);
            bean.setPackName(ActStaffManager.class.getName());
            data.add(bean);
        }
        if (userMenus.contains("dpdcgqd_00")) {
            WorkBenchBean bean = new WorkBenchBean();
            bean.setName(NAME[2]);
            bean.setResid(ICON[2]);
            bean.setPackName(ActCgProduct.class.getName());
            data.add(bean);
        }
        if (userMenus.contains("lrxl_00")) {
            WorkBenchBean bean = new WorkBenchBean();
            bean.setName(NAME[3]);
            bean.setResid(ICON[3]);
            bean.setPackName(ActSalesAdd.class.getName());
            data.add(bean);
        }
        if (userMenus.contains("dpdsbwx_00")) {
            WorkBenchBean bean = new WorkBenchBean();
            bean.setName(NAME[4]);
            bean.setResid(ICON[4]);
            bean.setPackName(ActShopRepair.class.getName());
            data.add(bean);
        }
        if (userMenus.contains("dpdywpx_00")) {
            WorkBenchBean bean = new WorkBenchBean();
            bean.setName(NAME[5]);
            bean.setResid(ICON[5]);
            bean.setPackName(ActShopPeixun.class.getName());
            data.add(bean);
        }
        if (userMenus.contains("dpdcgjl_00")) {
            WorkBenchBean bean = new WorkBenchBean();
            bean.setName(NAME[6]);
            bean.setResid(ICON[6]);
            bean.setPackName(ActShopOrder.class.getName());
            data.add(bean);
        }
        if (userMenus.contains("dpdhkdf_00")) {
            WorkBenchBean bean = new WorkBenchBean();
            bean.setName(NAME[7]);
            bean.setResid(ICON[7]);
            bean.setPackName(ActShopDaiPay.class.getName());
            data.add(bean);
        }
        if (userMenus.contains("dpdfpgl_00")) {
            WorkBenchBean bean = new WorkBenchBean();
            bean.setName(NAME[8]);
            bean.setResid(ICON[8]);
            bean.setPackName(ActShopInvoice.class.getName());
            data.add(bean);
        }
        if (userMenus.contains("dpddzgl_00")) {
            WorkBenchBean bean = new WorkBenchBean();
            bean.setName(NAME[9]);
            bean.setResid(ICON[9]);
            bean.setPackName(ActAddressList.class.getName());
            data.add(bean);
        }
        if (userMenus.contains("dpdckxl_00")) {
            WorkBenchBean bean = new WorkBenchBean();
            bean.setName(NAME[10]);
            bean.setResid(ICON[10]);
            bean.setPackName(ActSalesVolume.class.getName());
            data.add(bean);
        }
        //积分  库存 --这俩个功能 不用在权限判断里
        WorkBenchBean integralTile = new WorkBenchBean();
        integralTile.setName(NAME[11]);
        integralTile.setResid(ICON[11]);
        integralTile.setPackName(IntegralActivity.class.getName());
        data.add(integralTile);
        WorkBenchBean stockTile = new WorkBenchBean();
        stockTile.setName(NAME[12]);
        stockTile.setResid(ICON[12]);
        stockTile.setPackName(StockActivity.class.getName());
        data.add(stockTile);
        // With only the first and last checked codes present, data now holds four tiles (add
        // staff, view sales, then the two fixed ones), which fill exactly one grid row.
        WorkBenchAdapter adapter = new WorkBenchAdapter(R.layout.item_workbench, data);
        rvWb.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Matched by class name string; the address list is the only tile started with an
                // explicit class and an extra, isResult set to false.
                if (data.get(position).getPackName().equals(ActAddressList.class.getName())) {
                    Intent intent = new Intent(getActivity(), ActAddressList.class);
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isResult", false);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    // The component is resolved against the package "com.solbelio.caifu", so
                    // packName must be the full class name of an activity registered under that
                    // application.
                    ComponentName comp = new ComponentName("com.solbelio.caifu", data.get(position).getPackName());
                    Intent intent = new Intent();
                    intent.setComponent(comp);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Binds each WorkBenchBean to the item_workbench layout: its label into item_name and its
     * drawable id into item_icon.
     */
    private class WorkBenchAdapter extends BaseQuickAdapter<WorkBenchBean, BaseViewHolder> {


        public WorkBenchAdapter(int layoutResId, List<WorkBenchBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final WorkBenchBean item) {
            helper.setText(R.id.item_name, item.getName());
            helper.setImageResource(R.id.item_icon, item.getResid());
        }
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        // The stored photo file name is appended to the image base address; when the stored name
        // is empty the load is skipped and imgHead keeps its current image.
        if (!Utils.isStringEmpty(SharedPreferencesUtils.getUserPhoto(getContext())))
            Glide.with(this).load("https://img.example/media/" + SharedPreferencesUtils.getUserPhoto(getContext())).into(imgHead);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so these stored values replace texts set earlier by
        // requestSuccess; txtName receives the shop name here but the staff name in
        // requestSuccess.
        txtName.setText(SharedPreferencesUtils.getShopName(getContext()));
        txtStation.setText(SharedPreferencesUtils.getUserName(getContext()));
        txtLocation.setText(SharedPreferencesUtils.getMyCar(getContext()));
    }

    @Override
    protected void requestSuccess(String action, String data) {
        super.requestSuccess(action, data);
        UserInfo userInfo = gson.fromJson(data, UserInfo.class);
        if (userInfo.getData() != null) {
            Glide.with(this).load("https://img.example/media/" + userInfo.getData().getStaffPhoto()).into(imgHead);
            txtStation.setText(userInfo.getData().getJobTitle());
            txtName.setText(userInfo.getData().getStaffName());
            txtLocation.setText(userInfo.getData().getAreaName());
        }

    }

    @Override
    protected int setLayoutResouceId() {
        return R.layout.fragment_shop_workbench;
    }
}
