/*
 * Runs one form for both adding and editing a shipping address; a userAddress extra in the launch
 * bundle selects edit mode. In edit mode the form is pre-filled, the toolbar Save button saves,
 * and the bottom button deletes after confirmation; in add mode the bottom button saves. Area ids
 * come from a city picker started for result and are held in the same request object that is sent.
 * Any parsed success reply sets result code 1 and closes the screen, which the list screen uses as
 * its reload signal.
 */
package com.solbelio.caifu.chebangyangstore.module.shop.address;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.api.shopmain.DeleteAddress;
import com.solbelio.caifu.chebangyangstore.api.shopmain.UserEditAddress;
import com.solbelio.caifu.chebangyangstore.base.BaseActivity;
import com.solbelio.caifu.chebangyangstore.bean.CommonBean;
import com.solbelio.caifu.chebangyangstore.bean.shopmain.address.AddressBean;
import com.solbelio.caifu.chebangyangstore.bean.staff.CityBean;
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;
import com.solbelio.caifu.chebangyangstore.module.mine.shop.ActShopCityList;
import com.solbelio.caifu.chebangyangstore.utils.StatusBarUtil;
import com.solbelio.caifu.chebangyangstore.utils.Utils;

/**
 * Describe : 新增/编辑收货地址
 */

public class ActEditAddress extends BaseActivity {
    EditText editName;
    EditText editPhonenum;
    TextView txtArea;
    LinearLayout btnArea;
    EditText editAddress;
    TextView btnSubmit;
    TextView toolbarSubtitle;
    LinearLayout actAddressLly;
    CheckBox checkboxDefault;

    /**
     * Builds up the request over the screen's life: pre-fill and the city picker write the area
     * ids here, and editAddress adds the typed fields before sending.
     */
    private UserEditAddress userEditAddress = new UserEditAddress();
    /**
     * Null means add mode. It is set from the launch bundle in initParams, then read by initView,
     * doBusiness and the click handlers.
     */
    private AddressBean.AddressData addressData;

    @Override
    public int bindLayout() {
        return R.layout.activity_add_address;
    }

    @Override
    public void initParams(Bundle parms) {
        if (parms == null) return;
        addressData = (AddressBean.AddressData) parms.getSerializable("userAddress");

    }

    @Override
    public void initView(View view) {
        StatusBarUtil.darkMode(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.setPaddingSmart(this, $(R.id.act_address_lly));
        if (addressData == null) {
            setToolBarTitle("新增收货地址");
            toolbarSubtitle.setVisibility(View.GONE);
        } else {
            setToolBarTitle("编辑收货地址");
            toolbarSubtitle.setVisibility(View.VISIBLE);
            toolbarSubtitle.setText("保存");
        }
    }

    @Override
    public void setListener() {

    }

    @Override
    public void doBusiness(Context mContext) {
        if (addressData != null) {
            editName.setText(addressData.getUserName());
            editPhonenum.setText(addressData.getUserPhone());
            editAddress.setText(addressData.getAddress());
            txtArea.setText(addressData.getAreaName());
            // Copying the id and area ids here lets an edit that keeps the area pass the area
            // check in editAddress, and lets delete find the id.
            userEditAddress.setAddressId(addressData.getAddressId());
            userEditAddress.setAreaId1(addressData.getAreaId1());
            userEditAddress.setAreaId2(addressData.getAreaId2());
            userEditAddress.setAreaId3(addressData.getAreaId3());
            userEditAddress.setIsDefault(addressData.getIsDefault());
            checkboxDefault.setChecked(addressData.getIsDefault().equals("1") ? true : false);
            btnSubmit.setText("删除地址");
        } else {
            btnSubmit.setText("保存");
        }
    }

    @Override
    public void widgetClick(View v) {

    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_area:
                startActivityForResult(new Intent(this, ActShopCityList.class), 21);
                break;
            case R.id.btn_submit:
                // The bottom button does two jobs: it saves in add mode and deletes, after
                // confirmation, in edit mode.
                if (addressData == null) {
                    editAddress();
                } else {
                    deleteAddressDialog();
                }
                break;
            case R.id.toolbar_subtitle:
                editAddress();
                break;
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Checks the result code, not the request code, so the picker must finish with code 21 and
        // supply all three area extras.
        if (resultCode == 21) {
            CityBean.CityData city_root = (CityBean.CityData) data.getSerializableExtra("area_root");
            CityBean.CityData city_parent = (CityBean.CityData) data.getSerializableExtra("area_parent");
            CityBean.CityData city_child = (CityBean.CityData) data.getSerializableExtra("area_child");
            userEditAddress.setAreaId1(city_root.getAreaId());
            userEditAddress.setAreaId2(city_parent.getAreaId());
            userEditAddress.setAreaId3(city_child.getAreaId());
            String address1;
            // When root and parent have the same name, the name appears once. For example, root A,
            // parent A, child C gives AC, while root A, parent B, child C gives ABC.
            if (city_root.getAreaName().equals(city_parent.getAreaName())) {
                address1 = city_root.getAreaName();
            } else {
                address1 = city_root.getAreaName() + city_parent.getAreaName();
            }
            String address2 = address1 + city_child.getAreaName();
            userEditAddress.setAddress(address2);
            txtArea.setText(address2);
        }
    }

    private void editAddress() {
        String name = editName.getText().toString();
        if (Utils.isStringEmpty(name)) {
            showToast("请输入姓名");
            return;
        }
        String phone = editPhonenum.getText().toString();
        if (Utils.isStringEmpty(phone)) {
            showToast("请输入电话号码");
            return;
        }
        String address = editAddress.getText().toString();
        if (Utils.isStringEmpty(address)) {
            showToast("请输入详细地址");
            return;
        }
        // Only the first-level area id is checked; it is filled either by pre-fill in edit mode or
        // by the city picker.
        if (Utils.isStringEmpty(userEditAddress.getAreaId1())) {
            showToast("请选择区域");
            return;
        }
        userEditAddress.setIsDefault(checkboxDefault.isChecked() ? "1" : "0");
        userEditAddress.setUserName(name);
        userEditAddress.setUserPhone(phone);
        // Replaces the area text the picker stored, so the request's address is the typed detail
        // line.
        userEditAddress.setAddress(address);
        userEditAddress.setTokenId(SharedPreferencesUtils.getTokenId(this));
        // Repeats the id copy from doBusiness, so edit mode sends the existing id while add mode
        // leaves it unset.
        if (addressData != null) {
            userEditAddress.setAddressId(addressData.getAddressId());
        }
        request("https://api.example/index.php/app/APIUser/editAddress?", userEditAddress);
    }

    private void deleteAddressDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("确认删除");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                deleteAddress();
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    private void deleteAddress() {
        DeleteAddress deleteAddress = new DeleteAddress();
        // Takes the id from the request object, which doBusiness filled from addressData; delete
        // is offered only in edit mode.
        deleteAddress.setAddressId(userEditAddress.getAddressId());
        deleteAddress.setTokenId(SharedPreferencesUtils.getTokenId(this));
        request("https://api.example/index.php/app/APIUser/delAddress?", deleteAddress);
    }

    @Override
    protected void requestSuccess(String action, String result) {
        super.requestSuccess(action, result);
        // Handles save and delete replies the same way, since action is not inspected: show the
        // message, return code 1, and close.
        CommonBean commonBean = gson.fromJson(result, CommonBean.class);
        if (commonBean != null) {
            showToast(commonBean.getMsg());
            setResult(1);
            finish();
        }
    }

    @Override
    protected void requestFailed() {
        super.requestFailed();
    }

    @Override
    protected void getEmptyData(String result) {
        super.getEmptyData(result);
        // Only shows the server message; the screen stays open so the user can correct the form.
        CommonBean commonBean = gson.fromJson(result, CommonBean.class);
        if (commonBean != null) {
            showToast(commonBean.getMsg());
        }
    }
}
