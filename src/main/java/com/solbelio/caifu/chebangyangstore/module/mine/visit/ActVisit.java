/*
 * Shows the shops a staff member can visit and records a visit to one of them. On start it
 * requests the shop list with the stored token, and requestSuccess builds a fresh adapter from the
 * reply. Tapping a row's visit button opens a dialog whose upload action launches a photo page;
 * the returned path is stored in the shared visitSubmit and previewed in the dialog. The dialog's
 * confirm callback adds shop, coordinates and remark, then sends the submit request. A submit
 * reply closes the dialog, clears visitSubmit and reloads the list, and visitData and dialogHZZT
 * hold the row and dialog in use, so photo results and replies act on the last dialog opened.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.visit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.api.visit.VisitList;
import com.solbelio.caifu.chebangyangstore.api.visit.VisitSubmit;
import com.solbelio.caifu.chebangyangstore.bean.CommonBean;
import com.solbelio.caifu.chebangyangstore.bean.visit.VisitBean;
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;
import com.solbelio.caifu.chebangyangstore.utils.StatusBarUtil;
import com.solbelio.caifu.chebangyangstore.utils.UtilDate;
import com.solbelio.caifu.chebangyangstore.utils.Utils;
import com.solbelio.caifu.chebangyangstore.widget.CustomHelper;
import com.solbelio.caifu.chebangyangstore.widget.dialog.DialogBaifang;
import com.solbelio.caifu.chebangyangstore.widget.pick.TakePhotoActivity;
import com.solbelio.caifu.chebangyangstore.widget.takephoto.model.TImage;
import com.solbelio.caifu.chebangyangstore.widget.takephoto.model.TResult;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.Calendar;
import java.util.List;

/**
 * 拜访
 */
public class ActVisit extends TakePhotoActivity {

    TextView toolbarFirst;
    TextView toolbarSubtitle;
    TextView toolbarTitle;
    Toolbar toolbar;
    LinearLayout actVisitLly;
    RecyclerView rvVisit;
    SmartRefreshLayout visitSrfl;
    private VisitAdapter visitAdapter;
    /**
     * The dialog for the visit in progress; the photo result, takeSuccess and the submit reply all
     * update or close this one instance.
     */
    private DialogBaifang dialogHZZT;
    private CustomHelper customHelper;
    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;
    /**
     * One request object serves every visit: onActivityResult fills the photo path, the dialog
     * callback fills shop, coordinates and remark, and a successful submit clears it all.
     */
    VisitSubmit visitSubmit = new VisitSubmit();
    /**
     * The row whose visit button was last tapped; toTakePhoto reads its staff name.
     */
    private VisitBean.VisitData visitData;

    @Override
    public int bindLayout() {
        return R.layout.activity_visit;
    }

    @Override
    public void initParams(Bundle parms) {

    }


    @Override
    public void initView(View view) {
        StatusBarUtil.darkMode(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.setPaddingSmart(this, $(R.id.act_visit_lly));
        setToolBarTitle("店铺列表");
        toolbarSubtitle.setVisibility(View.VISIBLE);
        toolbarSubtitle.setText("拜访记录");
        // Pull-to-refresh and load-more are both off, so the list loads from doBusiness and
        // reloads only after a submit.
        visitSrfl.setEnableRefresh(false);
        visitSrfl.setEnableRefresh(false);
        visitSrfl.setEnableLoadmore(false);
    }

    @Override
    public void setListener() {
        customHelper = CustomHelper.of();
        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        rvVisit.setLayoutManager(llm);
        visitSrfl.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loadData();
            }
        });
    }

    @Override
    public void doBusiness(Context context) {
        loadData();
    }

    /**
     * 加载数据
     */
    private void loadData() {
        VisitList visitList = new VisitList();
        visitList.setTokenId(SharedPreferencesUtils.getTokenId(this));
        // The reply returns through requestSuccess, or through requestFailed or getEmptyData.
        request("https://www.store.example/STORE/index.php/app/APIBusiness/visitShopList?", visitList);
    }

    /**
     * The list request and the submit request both arrive here. A reply with data is treated as the
     * shop list; one without is handled only when url names the submit request.
     */
    @Override
    protected void requestSuccess(String action, String result) {
        super.requestSuccess(action, result);
        if (visitSrfl.isRefreshing()) visitSrfl.finishRefresh();
        VisitBean visitBean = gson.fromJson(result, VisitBean.class);
        if (visitBean.getData() != null) {
            // A new adapter is built on each list reply, which replaces all old rows and registers
            // the child click listener again.
            visitAdapter = new VisitAdapter(R.layout.item_visit, visitBean.getData());
            rvVisit.setAdapter(visitAdapter);
            visitAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    visitData = visitAdapter.getData().get(position);
                    switch (view.getId()) {
                        case R.id.btn_baifang:
                            // The adapter registers no button click on visited rows; this check
                            // also ignores any tap that still arrives for one.
                            if (visitData.getIsVisited() == 1) return;
                            // Clears a photo left from a dialog closed without submitting, so each
                            // visit needs its own photo.
                            visitSubmit.setVisitedAnnex(null);
                            dialogHZZT = new DialogBaifang(ActVisit.this, 2, visitData);
                            dialogHZZT.setOnItemClick(new DialogBaifang.OnItemClick() {
                                @Override
                                public void callback(double mLatitude, double mLongitude, String shopId, String mRemark) {
                                    visitSubmit.setTokenId(SharedPreferencesUtils.getTokenId(ActVisit.this));
                                    visitSubmit.setShopId(shopId);
                                    visitSubmit.setLatitude(String.valueOf(mLatitude));
                                    visitSubmit.setLongitude(String.valueOf(mLongitude));
                                    // The photo path is set only in onActivityResult, so
                                    // confirming before a photo is taken shows a toast and sends
                                    // nothing.
                                    if (Utils.isStringEmpty(visitSubmit.getVisitedAnnex())) {
                                        showToast("请上传图片");
                                        return;
                                    }
                                    // The remark is written only when non-empty.
                                    if (!Utils.isStringEmpty(mRemark)) {
                                        visitSubmit.setVisitedRemarks((mRemark));

                                    }
                                    request("https://www.store.example/STORE/index.php/app/APIBusiness/visitShop?", visitSubmit);
                                }

                                @Override
                                public void uploadImg() {
                                    // The upload action opens the photo page; its result comes
                                    // back in onActivityResult.
                                    toTakePhoto();
                                }
                            });
                            dialogHZZT.showDialog(2, -2);
                            break;
                    }
                }
            });

        } else if (action.contains(visitSubmit.getA())) {
            // A submit reply carries just a message. The dialog is closed and the submit
            // fields are reset so the next visit starts blank. The list is then reloaded to show
            // the new visited state.
            CommonBean baseBean = gson.fromJson(result, CommonBean.class);
            if (baseBean != null) {
                showToast(baseBean.getMsg());
                dialogHZZT.dismiss();
                visitSubmit.setVisitedAnnex(null);
                visitSubmit.setLatitude(null);
                visitSubmit.setLongitude(null);
                visitSubmit.setShopId(null);
                visitSubmit.setVisitedRemarks(null);
                loadData();
            }
        }
    }

    /**
     * 调起拍照
     */
    private void toTakePhoto() {
        // Starts the attendance photo page with request code 0, which onActivityResult matches.
        // The bundle passes the row's staff name, the folder name "visited", the current time,
        // today's date plus two spaces and the weekday name, an empty wifi value and the address
        // from the dialog's location, so the dialog must hold a location before upload is tapped.
        Intent intent = new Intent(this, com.solbelio.caifu.chebangyangstore.module.mine.attendance.TakePhotoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("name", visitData.getStaffName());
        bundle.putString("dir", "visited");
        bundle.putString("hour", UtilDate.formatHms(System.currentTimeMillis()));
        Calendar calendar = Calendar.getInstance();
        // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday; getWeek turns it into the
        // weekday name.
        int day = calendar.get(Calendar.DAY_OF_WEEK);
        String week = getWeek(day);
        bundle.putString("day", UtilDate.getTimeYMD3(System.currentTimeMillis()) + "  " + week);
        bundle.putString("wifi", "");
        bundle.putString("address", dialogHZZT.location.getAddress());
        intent.putExtras(bundle);
        startActivityForResult(intent, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 0 with result code 1 is taken; any other result leaves the photo path
        // unset.
        if (requestCode == 0 && resultCode == 1) {
            // The returned path is relative: it is stored as is for the submit and joined to the
            // store base URL only for the preview.
            String path = data.getStringExtra("clockAnnex");
            visitSubmit.setVisitedAnnex(path);
            loadOnImage("https://www.store.example/STORE/" + path, dialogHZZT.imgUpload);
        }
    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void takeCancel() {
        super.takeCancel();
    }

    @Override
    public void takeFail(TResult result, String msg) {
        super.takeFail(result, msg);
    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        TImage image = result.getImage();
        // Returns with no change when the capture gives no image or no compressed path; otherwise
        // the compressed local file is shown in the dialog.
        if (image == null) {
            return;
        }
        if (Utils.isStringEmpty(image.getCompressPath())) {
            return;
        }
        dialogHZZT.setImg(image.getCompressPath());
    }

    @Override
    protected void requestFailed() {
        super.requestFailed();
        // A failed or empty reply still stops the refresh and load-more indicators so they do not
        // keep spinning.
        if (visitSrfl.isRefreshing()) visitSrfl.finishRefresh();
        visitSrfl.finishLoadmore();
    }

    @Override
    protected void getEmptyData(String result) {
        super.getEmptyData(result);
        if (visitSrfl.isRefreshing()) visitSrfl.finishRefresh();
        visitSrfl.finishLoadmore();
    }

    /**
     * Binds one shop row: name, address, account, staff name, and the shop image loaded from the
     * store base URL plus its relative path.
     */
    public class VisitAdapter extends BaseQuickAdapter<VisitBean.VisitData, BaseViewHolder> {
        public VisitAdapter(int layoutResId, List<VisitBean.VisitData> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(final BaseViewHolder helper, VisitBean.VisitData item) {
            helper.setText(R.id.txt_name, item.getShopName());
            helper.setText(R.id.txt_address, item.getShopAddress());
            helper.setText(R.id.txt_account, "店铺账号:" + item.getLoginName());
            helper.setText(R.id.txt_zhuanyuan, item.getStaffName());
            ImageView imgHead = helper.getView(R.id.img_head);
            Glide.with(mContext).load("https://www.store.example/STORE/" + item.getShopImg()).into(imgHead);
            // Both branches set colour, background, label and clickability, because a recycled row
            // view keeps the state of the row it last showed. Only unvisited rows register the
            // button as a child click, which reaches the listener set in requestSuccess.
            if (item.getIsVisited() == 1) {
                helper.setTextColor(R.id.btn_baifang, ContextCompat.getColor(mContext, R.color.color_333333));
                helper.setBackgroundRes(R.id.btn_baifang, R.drawable.btn_baifanged);
                helper.setText(R.id.btn_baifang, "已拜访");
                helper.getView(R.id.btn_baifang).setClickable(false);
            } else {
                helper.setTextColor(R.id.btn_baifang, ContextCompat.getColor(mContext, R.color.white));
                helper.setBackgroundRes(R.id.btn_baifang, R.drawable.btn_baifang);
                helper.setText(R.id.btn_baifang, "可拜访");
                helper.getView(R.id.btn_baifang).setClickable(true);
                helper.addOnClickListener(R.id.btn_baifang);
            }
        }
    }

    /**
     * 点击事件
     */
    public void onViewClicked() {
        // Opens the visit history page with no extras.
        startActivity(new Intent(ActVisit.this, ActVisitHistory.class));

    }

    /**
     * Maps a Calendar.DAY_OF_WEEK value to its Chinese weekday name, for example 4 (Wednesday)
     * gives 星期三; a value outside 1 to 7 gives an empty string.
     */
    private static String getWeek(int day) {
        switch (day) {
            case 1:
                return "星期日";
            case 2:
                return "星期一";
            case 3:
                return "星期二";
            case 4:
                return "星期三";
            case 5:
                return "星期四";
            case 6:
                return "星期五";
            case 7:
                return "星期六";
        }
        return "";
    }
}
