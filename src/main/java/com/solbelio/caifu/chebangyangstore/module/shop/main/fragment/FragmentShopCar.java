/*
 * Shows the shopping cart as a pull-to-refresh list and keeps every edit on the server. Checking
 * an item, changing its count (with the minus and plus buttons or the number dialog) and checking
 * all each post a goodsId_count_check string through request(). The list is then reloaded from the
 * server rather than patched locally. requestSuccess handles both kinds of reply: a body with data
 * replaces carDataList and recomputes the select-all box and total, and a body without data counts
 * as an edit reply and triggers loadData. The count dialog built in initView reads carData, which
 * the last row child click sets.
 */
package com.solbelio.caifu.chebangyangstore.module.shop.main.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.api.shopmain.CarGoodsCount;
import com.solbelio.caifu.chebangyangstore.base.BaseFragment;
import com.solbelio.caifu.chebangyangstore.bean.CommonBean;
import com.solbelio.caifu.chebangyangstore.bean.shopmain.car.CarBean;
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;
import com.solbelio.caifu.chebangyangstore.module.shop.checkout.ActCheckout;
import com.solbelio.caifu.chebangyangstore.utils.CalcUtils;
import com.solbelio.caifu.chebangyangstore.utils.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class FragmentShopCar extends BaseFragment {

    RecyclerView rvCar;
    SmartRefreshLayout carSrfl;
    CheckBox checkboxAll;
    TextView txtPrice;
    TextView btnJiesuan;
    /**
     * Reused body for the cart-list request; its tokenId is overwritten on every load.
     */
    private GroupGoodsCart common = new GroupGoodsCart();
    private CarAdapter adapter;
    private List<CarBean.CarData> carDataList;
    /**
     * Row of the last child click; the count dialog's submit reads it, and the dialog only opens
     * from a txt_count click, so it is set by then.
     */
    private CarBean.CarData carData;
    /**
     * Recomputed on each list reply, and also cleared by the adapter whenever it binds an
     * unchecked row.
     */
    private boolean isAllSelect;
    private EditText edtNum;
    private Dialog edtNumDialog;

    @Override
    protected int setLayoutResouceId() {
        return R.layout.fragment_shop_car1;
    }

    @Override
    protected void setListener() {
        super.setListener();

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rvCar.setLayoutManager(layoutManager);
        // Backing list shared with the adapter; requestSuccess and flagFailed clear and refill
        // this same instance and then notify, so it must not be reassigned.
        carDataList = new ArrayList<>();
        adapter = new CarAdapter(R.layout.item_car, carDataList);
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.empty_view, null);
        ((TextView) emptyView.findViewById(R.id.empty_view_txt)).setText("购物车为空");
        adapter.setEmptyView(emptyView);
        rvCar.setAdapter(adapter);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Stored in the field rather than passed on, because the dialog's submit handler
                // needs it later.
                carData = ((List<CarBean.CarData>) adapter.getData()).get(position);
                int id = view.getId();
                if (id == R.id.checkbox_all) {
                    checkedItem(carData);
                } else if (id == R.id.btn_jian) {
                    modifyCount(carData, false);
                } else if (id == R.id.btn_jia) {
                    modifyCount(carData, true);
                } else if (id == R.id.txt_count) {
                    // Cleared so a number typed for an earlier row does not carry over.
                    edtNum.setText("");
                    edtNumDialog.show();
                }
            }
        });

        carSrfl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loadData();
            }
        });
        // Only pull-down refresh is used; each refresh reloads the whole list through loadData.
        carSrfl.setEnableLoadmore(false);
    }

    @Override
    protected void initView() {
        super.initView();

        // Built once and reused for every row; its target row comes from carData.
        edtNumDialog = new Dialog(getContext(), R.style.dialog);
        View v = LayoutInflater.from(getContext()).inflate(R.layout.dialog_edt_num, null);
        edtNum = v.findViewById(R.id.num_edt);
        v.findViewById(R.id.cancel_rtxt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edtNumDialog.dismiss();
            }
        });
        v.findViewById(R.id.submit_rtxt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String numStr = edtNum.getText().toString();
                if (numStr.isEmpty()) {
                    showToast("请输入数量");
                    return;
                }
                // Empty and zero input are rejected: "0" shows a toast, while "3" sends
                // goodsId_3_check with the row's current check flag unchanged.
                if (Integer.parseInt(numStr) == 0) {
                    showToast("数量必须大于0");
                    return;
                }
                CarGoodsCount countChange = new CarGoodsCount();
                countChange.setGoodsIds(carData.getGoodsId() + "_" + numStr + "_" + carData.getIsCheck());
                countChange.setTokenId(SharedPreferencesUtils.getTokenId(getContext()));
                // The reply has no data, so requestSuccess reloads the list.
                request("https://www.store.example/store/index.php/app/APICart/changeCartGoodsnum?", countChange);
                edtNumDialog.dismiss();
            }
        });
        edtNumDialog.setContentView(v);
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        loadData();
    }

    private void loadData() {
        // The token is read again on every load so the request uses whatever is stored in
        // preferences at that moment.
        common.tokenId = SharedPreferencesUtils.getTokenId(getContext());
        requestNoDialog("https://www.store.example/store/index.php?m=App&c=APICart", common);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.checkbox_all:
                checkedAll();
                break;

            case R.id.btn_jiesuan:
                // isCheckedAll is true as soon as one item is checked, so checkout needs at least
                // one checked item, not all of them.
                if (!isCheckedAll()) {
                    showToast("请选择商品");
                    return;
                }
                Intent intent = new Intent(getActivity(), ActCheckout.class);
                Bundle bundle = new Bundle();
                bundle.putString("totalPrice", getAllPrice());
                intent.putExtras(bundle);
                // Request code 1 is matched in onActivityResult.
                startActivityForResult(intent, 1);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be 1; any other result leaves the list as it is.
        if (requestCode == 1 && resultCode == 1) {
            loadData();
        }
    }

    @Override
    protected void requestSuccess(String action, String content) {
        super.requestSuccess(action, content);
        // Stops the spinner whichever request succeeded.
        if (carSrfl.isRefreshing()) {
            carSrfl.finishRefresh();
        }
        CarBean mainData = gson.fromJson(content, CarBean.class);
        // A reply with data is the cart list; a reply without data is the answer to an edit.
        if (mainData.getData() != null) {
            isAllSelect = true;
            // Select-all ends up checked only if every item's isCheck is "1"; an empty data list
            // leaves it checked.
            for (int i = 0; i < mainData.getData().size(); i++) {
                if (!mainData.getData().get(i).getIsCheck().equals("1")) {
                    isAllSelect = false;
                }
            }
            checkboxAll.setChecked(isAllSelect);

            carDataList.clear();
            carDataList.addAll(mainData.getData());
            adapter.notifyDataSetChanged();
            txtPrice.setText("￥ " + getAllPrice());
        } else {
            // Edit replies are parsed only to test for non-null before reloading, so the screen
            // always shows the server's state after a change.
            CommonBean commonBean = gson.fromJson(content, CommonBean.class);
            if (commonBean != null) {
                loadData();
            }
        }
    }

    /**
     * Adds CalcUtils.multiply(price, count) for each item whose isCheck is not "0", returning ""
     * when the list is empty. The total goes through String.valueOf(double), so a whole total such
     * as 28 comes out as "28.0".
     */
    private String getAllPrice() {
        if (Utils.isStringEmpty(adapter.getData()))
            return "";
        BigDecimal allPrice = BigDecimal.ZERO;
        for (CarBean.CarData data : adapter.getData()) {
            if (data.getIsCheck().equals("0"))
                continue;
            allPrice = allPrice.add(BigDecimal.valueOf(CalcUtils.multiply(Double.parseDouble(data.getGoodsPrice()), Double.parseDouble(data.getGoodsCnt()))));
        }
        return String.valueOf(allPrice.doubleValue());
    }

    //加减
    private void modifyCount(CarBean.CarData carData, boolean isAdd) {
        // The new count is the current one plus or minus 1. For example, count 4 with plus sends
        // goodsId_5_check, while count 1 with minus shows a toast and sends nothing.
        int num;
        if (isAdd) {
            num = Integer.parseInt(carData.getGoodsCnt()) + 1;
        } else {
            num = Integer.parseInt(carData.getGoodsCnt()) - 1;
            if (num < 1) {
                showToast("数量必须大于0");
                return;
            }
        }
        CarGoodsCount countChange = new CarGoodsCount();
        countChange.setGoodsIds(carData.getGoodsId() + "_" + num + "_" + carData.getIsCheck());
        countChange.setTokenId(SharedPreferencesUtils.getTokenId(getContext()));
        request("https://www.store.example/store/index.php/app/APICart/changeCartGoodsnum?", countChange);
    }

    /**
     * Flips the flag, so any value other than "1" becomes "1", and sends the count unchanged.
     */
    private void checkedItem(CarBean.CarData carData) {
        String isCheck;
        if (carData.getIsCheck().equals("1")) {
            isCheck = "0";
        } else {
            isCheck = "1";
        }
        CarGoodsCount countChange = new CarGoodsCount();
        countChange.setGoodsIds(carData.getGoodsId() + "_" + carData.getGoodsCnt() + "_" + isCheck);
        countChange.setTokenId(SharedPreferencesUtils.getTokenId(getContext()));
        request("https://www.store.example/store/index.php/app/APICart/changeCartGoodsnum?", countChange);
    }

    /**
     * The checkbox has already toggled when its click handler runs, so its new state is applied to
     * every row.
     */
    private void checkedAll() {
        List<CarBean.CarData> data = adapter.getData();
        if (Utils.isStringEmpty(data))
            return;
        String isCheck = checkboxAll.isChecked() ? "1" : "0";
        StringBuffer sb = new StringBuffer();
        for (CarBean.CarData cartItem : data) {
            sb.append(cartItem.getGoodsId() + "_" + cartItem.getGoodsCnt() + "_" + isCheck);
            sb.append(";");
        }
        CarGoodsCount countChange = new CarGoodsCount();
        // Entries are joined with ";" and the trailing one is cut, e.g. "7_2_1;9_1_1". The empty
        // check above guarantees there is a separator to drop.
        countChange.setGoodsIds(sb.toString().substring(0, sb.toString().length() - 1));
        countChange.setTokenId(SharedPreferencesUtils.getTokenId(getContext()));
        request("https://www.store.example/store/index.php/app/APICart/changeCartGoodsnum?", countChange);
    }

    /**
     * Returns true if any item is checked, stopping at the first one.
     */
    private boolean isCheckedAll() {
        boolean isChecked = false;
        for (CarBean.CarData data : adapter.getData()) {
            if (data.getIsCheck().equals("1")) {
                isChecked = true;
                break;
            }
        }
        return isChecked;
    }

    @Override
    protected void requestFailed() {
        super.requestFailed();
        // Only the spinner is stopped; the list keeps its contents.
        if (carSrfl.isRefreshing()) {
            carSrfl.finishRefresh();
        }
    }

    @Override
    protected void flagFailed(String action, String content) {
        super.flagFailed(action, content);
        if (carSrfl.isRefreshing()) {
            carSrfl.finishRefresh();
        }
        // The list is emptied and the total reset to 0.00 only when the failed action contains the
        // string from common.getA(); other failures keep the list.
        if (action.contains(common.getA())) {
            checkboxAll.setChecked(false);
            carDataList.clear();
            adapter.notifyDataSetChanged();
            txtPrice.setText("￥ 0.00");
        }
    }

    /**
     * Binds one cart row and registers the four child views whose clicks reach the fragment's
     * item-child listener.
     */
    public class CarAdapter extends BaseQuickAdapter<CarBean.CarData, BaseViewHolder> {

        public CarAdapter(int layoutResId, List<CarBean.CarData> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(final BaseViewHolder helper, CarBean.CarData item) {
            helper.setText(R.id.txt_name, item.getGoodsName());
            helper.setText(R.id.txt_price, "￥" + item.getGoodsPrice());
            helper.setText(R.id.txt_count, item.getGoodsCnt());
            ImageView view = helper.getView(R.id.img_head);
            // The image address is the store base path followed by getGoodsImgs().
            Glide.with((Context) this.mContext).load("https://www.store.example/store/" + item.getGoodsImgs()).into(view);
            final CheckBox cb = helper.getView(R.id.checkbox_all);
            if (item.getIsCheck().equals("1")) {
                cb.setChecked(true);
            } else {
                cb.setChecked(false);
                // Writes the fragment's isAllSelect field during binding.
                isAllSelect = false;
            }

            helper.addOnClickListener(R.id.checkbox_all);
            helper.addOnClickListener(R.id.btn_jian);
            helper.addOnClickListener(R.id.btn_jia);
            helper.addOnClickListener(R.id.txt_count);
        }
    }
}
