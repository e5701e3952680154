/*
 * Builds the workbench screen: a four-column grid of tiles, each a WorkBenchBean pairing a label,
 * an icon and an activity class name. initView adds most tiles only when the stored permission
 * string contains that tile's code, and adds the freight tile without any check. A tap opens the
 * tile's activity by component name, except the attendance tile, which is started for a result so
 * onActivityResult can reopen it. On lazy load the fragment requests the staff's own data with the
 * saved token, and requestSuccess fills the header views and saves the job title.
 */
package com.solbelio.caifu.chebangyangstore.module.mine;

import android.content.ComponentName;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.api.mine.EditUserName;
import com.solbelio.caifu.chebangyangstore.base.BaseFragment;
import com.solbelio.caifu.chebangyangstore.bean.WorkBenchBean;
import com.solbelio.caifu.chebangyangstore.bean.mine.UserInfo;
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;
import com.solbelio.caifu.chebangyangstore.module.mine.arrears.ActArrears;
import com.solbelio.caifu.chebangyangstore.module.mine.attendance.ActAttendance;
import com.solbelio.caifu.chebangyangstore.module.mine.invoice.ActInvoice;
import com.solbelio.caifu.chebangyangstore.module.mine.kaohe.ActAssessmentManagement;
import com.solbelio.caifu.chebangyangstore.module.mine.knowledge.ActKnowledgeList;
import com.solbelio.caifu.chebangyangstore.module.mine.logistics.FreightManagementActivity;
import com.solbelio.caifu.chebangyangstore.module.mine.notice.ActNotice;
import com.solbelio.caifu.chebangyangstore.module.mine.order.ActOrder;
import com.solbelio.caifu.chebangyangstore.module.mine.organization.ActOrganizationList;
import com.solbelio.caifu.chebangyangstore.module.mine.product.ActMainProduct;
import com.solbelio.caifu.chebangyangstore.module.mine.repair.ActRepair;
import com.solbelio.caifu.chebangyangstore.module.mine.report.StatisticsReportActivity;
import com.solbelio.caifu.chebangyangstore.module.mine.resume.ActResumeList;
import com.solbelio.caifu.chebangyangstore.module.mine.shop.ActAddShop;
import com.solbelio.caifu.chebangyangstore.module.mine.shopfp.ActShopFP;
import com.solbelio.caifu.chebangyangstore.module.mine.shoplist.ActShopList;
import com.solbelio.caifu.chebangyangstore.module.mine.staff.ActStaff;
import com.solbelio.caifu.chebangyangstore.module.mine.train.ActTrain;
import com.solbelio.caifu.chebangyangstore.module.mine.visit.ActVisit;
import com.liang530.views.imageview.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 工作台
 */

public class FragmentWorkbench extends BaseFragment {

    /**
     * NAME and ICON are parallel arrays: the same index in each belongs to one tile, and initView
     * reads them by index. Adding or moving a tile means changing both arrays and the matching
     * branch in initView together.
     */
    private static String[] NAME = {"人员简历", "考核管理", "组织架构", "发布公告", "职员管理",
            "发票管理", "订单处理", "货款催收", "统计报表",
            "添加店铺", "合作店铺", "设备维修", "业务培训",
            "产品列表", "店铺分配", "拜访店铺", "上传知识库", "考勤打卡", "运费管理"};
    private static final int[] ICON = {R.drawable.icon_main1, R.drawable.icon_main2, R.drawable.icon_main3,
            R.drawable.icon_main4, R.drawable.icon_main5, R.drawable.icon_main6,
            R.drawable.icon_main7, R.drawable.icon_main8, R.drawable.icon_main17,
            R.drawable.icon_main9, R.drawable.icon_main10, R.drawable.icon_main11,
            R.drawable.icon_main12, R.drawable.icon_main13, R.drawable.icon_main14,
            R.drawable.icon_main15, R.drawable.icon_main16, R.drawable.workbench_clock, R.drawable.freight};
    private List<WorkBenchBean> data;
    TextView txtStation;
    TextView txtName;
    TextView txtLocation;

    RecyclerView rvWb;
    private WorkBenchAdapter workBenchAdapter;
    RoundedImageView imgHead;

    public static FragmentWorkbench newInstance() {
        return new FragmentWorkbench();
    }

    @Override
    protected int setLayoutResouceId() {
        return R.layout.fragment_workbench;
    }

    @Override
    protected void initView() {
        super.initView();
        // Four columns means tiles wrap four to a row; with all 19 tiles granted the grid has 5
        // rows, the last holding 3 tiles.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
        rvWb.setLayoutManager(gridLayoutManager);

        data = new ArrayList<>();

        // Each check below is a substring test on this one stored string, so the codes' order and
        // separators in it do not matter. Tiles appear in the fixed order of these checks, not in
        // the order the codes appear in the string.
        String permissions = SharedPreferencesUtils.getUserInfo(getContext());
        if (permissions.contains("ryjlgl_00")) {
            data.add(creatWorkBean(NAME[0], ICON[0], ActResumeList.class.getName()));
        }
        if (permissions.contains("cfkhgl_00")) {
            data.add(creatWorkBean(NAME[1], ICON[1], ActAssessmentManagement.class.getName()));
        }
        if (permissions.contains("cfzzjg_00")) {
            data.add(creatWorkBean(NAME[2], ICON[2], ActOrganizationList.class.getName()));
        }
        if (permissions.contains("fbgg_00")) {
            data.add(creatWorkBean(NAME[3], ICON[3], ActNotice.class.getName()));
        }
        if (permissions.contains("zygl_00")) {
            data.add(creatWorkBean(NAME[4], ICON[4], ActStaff.class.getName()));
        }
        if (permissions.contains("fpgl_00")) {
            data.add(creatWorkBean(NAME[5], ICON[5], ActInvoice.class.getName()));
        }
        if (permissions.contains("cfddgl_00")) {
            data.add(creatWorkBean(NAME[6], ICON[6], ActOrder.class.getName()));
        }
        if (permissions.contains("hkcs_00")) {
            data.add(creatWorkBean(NAME[7], ICON[7], ActArrears.class.getName()));
        }
        if (permissions.contains("cfbbtj_00")) {
            data.add(creatWorkBean(NAME[8], ICON[8], com.solbelio.caifu.chebangyangstore.module.mine.report.StatisticsReportActivity.class.getName()));
        }
        if (permissions.contains("hzdp_01")) {
            data.add(creatWorkBean(NAME[9], ICON[9], ActAddShop.class.getName()));
        }
        if (permissions.contains("hzdp_00")) {
            data.add(creatWorkBean(NAME[10], ICON[10], ActShopList.class.getName()));
        }
        if (permissions.contains("sbwx_00")) {
            data.add(creatWorkBean(NAME[11], ICON[11], ActRepair.class.getName()));
        }
        if (permissions.contains("ywpx_00")) {
            data.add(creatWorkBean(NAME[12], ICON[12], ActTrain.class.getName()));
        }
        if (permissions.contains("cpml_00")) {
            data.add(creatWorkBean(NAME[13], ICON[13], ActMainProduct.class.getName()));
        }
        if (permissions.contains("hzdp_09")) {
            data.add(creatWorkBean(NAME[14], ICON[14], ActShopFP.class.getName()));
        }
        if (permissions.contains("hzdp_10")) {
            data.add(creatWorkBean(NAME[15], ICON[15], ActVisit.class.getName()));
        }
        if (permissions.contains("zskgl_00")) {
            data.add(creatWorkBean(NAME[16], ICON[16], ActKnowledgeList.class.getName()));
        }
        if (permissions.contains("kqdk_00")) {
            data.add(creatWorkBean(NAME[17], ICON[17], ActAttendance.class.getName()));
        }

        // Because this tile has no permission check, the list is never empty: a user with no
        // matching codes still sees one tile.
        data.add(creatWorkBean(NAME[18], ICON[18], FreightManagementActivity.class.getName()));

        // The adapter is given the same list object as the field, so a click position indexes
        // straight into data.
        workBenchAdapter = new WorkBenchAdapter(R.layout.item_workbench, data);
        rvWb.setAdapter(workBenchAdapter);
        workBenchAdapter.setOnItemClickListener((adapter, view, position) -> {

            // The attendance tile is recognised by comparing its stored class name. It is started
            // for a result with request code 1 so onActivityResult can tell its return apart.
            if (data.get(position).getPackName().equals(ActAttendance.class.getName())) {
                startActivityForResult(new Intent(getActivity(), ActAttendance.class), 1);
            } else {
                // packName holds a fully qualified activity class name, resolved against the
                // package "com.solbelio.caifu". Renaming or moving an activity breaks only when
                // its tile is tapped.
                ComponentName componentName = new ComponentName("com.solbelio.caifu", data.get(position).getPackName());
                Intent intent = new Intent();
                intent.setComponent(componentName);
                startActivity(intent);
            }

        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When attendance finishes with result code 1 it is started again with the same request
        // code, so it keeps reopening until it returns some other result. The parameter named data
        // here hides the tile list field.
        if (requestCode == 1 && resultCode == 1) {
            startActivityForResult(new Intent(getActivity(), ActAttendance.class), 1);
        }
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        // The header data is fetched here, on the base class's lazy-load callback, rather than in
        // initView.
        getUserInfo();
    }

    private void getUserInfo() {
        EditUserName user = new EditUserName();
        // Only the token identifies the staff member; the name is left null because this request
        // reads data rather than editing it.
        user.setStaffName(null);
        user.setTokenId(SharedPreferencesUtils.getTokenId(getContext()));
        // The reply is delivered to requestSuccess below with the response body as a JSON string.
        requestNoDialog("https://www.store-server.example/CAIFU/index.php/app/APIStaff/getStaffData?", user);
    }

    @Override
    protected void requestSuccess(String action, String response) {
        super.requestSuccess(action, response);
        // gson is inherited from BaseFragment. When the reply has no data object, every header
        // view keeps its current content.
        UserInfo userInfo = gson.fromJson(response, UserInfo.class);
        if (userInfo.getData() != null) {
            // The photo field holds a path relative to the server base, which is prepended before
            // loading. An empty path skips the load, so imgHead keeps whatever image it already
            // shows.
            if (!userInfo.getData().getStaffPhoto().isEmpty())
                Glide.with(this).load("https://www.store-server.example/CAIFU/" + userInfo.getData().getStaffPhoto()).into(imgHead);
            // The job title is written to preferences through putMyCar before it is shown in
            // txtStation.
            SharedPreferencesUtils.putMyCar(getContext(), userInfo.getData().getJobTitle());
            txtStation.setText(userInfo.getData().getJobTitle());
            txtName.setText(userInfo.getData().getStaffName());
            txtLocation.setText(userInfo.getData().getAreaName());

        }
    }

    /**
     * The adapter only binds each tile's label and icon; tap handling lives in the listener set in
     * initView.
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

    /**
     * The parameters NAME and ICON hide the static arrays of the same names inside this method, so
     * they refer to the single values passed in.
     */
    private WorkBenchBean creatWorkBean(String NAME, int ICON, String packName) {
        WorkBenchBean workBenchBean = new WorkBenchBean();
        workBenchBean.setName(NAME);
        workBenchBean.setResid(ICON);
        workBenchBean.setPackName(packName);
        return workBenchBean;
    }
}
