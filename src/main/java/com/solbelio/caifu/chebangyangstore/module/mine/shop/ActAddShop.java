/*
 * Shows a form for adding a new shop, or editing one when a shop detail arrives in the start
 * bundle. Typed text, dialog picks, results from the city, staff and map screens, and the uploaded
 * image path all gather in one AddShop request object. addShop() checks that object and posts it
 * to the add endpoint or the edit endpoint. Every server reply reaches requestSuccess, which tells
 * replies apart by which bean parses with data. doBusiness needs initParams to have read the
 * detail first, and image uploads are counted so only the newest pick sets the image path.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.shop;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.fence.PoiItem;
import com.bumptech.glide.Glide;
import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.api.CommonGet;
import com.solbelio.caifu.chebangyangstore.api.mine.UploadHead;
import com.solbelio.caifu.chebangyangstore.api.shop.AddShop;
import com.solbelio.caifu.chebangyangstore.bean.CommonBean;
import com.solbelio.caifu.chebangyangstore.bean.arreas.FuzerenBean;
import com.solbelio.caifu.chebangyangstore.bean.mine.UploadImgBean;
import com.solbelio.caifu.chebangyangstore.bean.shop.ShopDetailBean;
import com.solbelio.caifu.chebangyangstore.bean.shop.ShopPrincipalListBean;
import com.solbelio.caifu.chebangyangstore.bean.shop.ShopRolesBean;
import com.solbelio.caifu.chebangyangstore.bean.staff.CityBean;
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;
import com.solbelio.caifu.chebangyangstore.module.map.SearchAddressInfo;
import com.solbelio.caifu.chebangyangstore.module.map.ShareLocationActivity;
import com.solbelio.caifu.chebangyangstore.module.mine.arrears.ActFuzeren;
import com.solbelio.caifu.chebangyangstore.utils.BitmapUtil;
import com.solbelio.caifu.chebangyangstore.utils.StatusBarUtil;
import com.solbelio.caifu.chebangyangstore.utils.Utils;
import com.solbelio.caifu.chebangyangstore.widget.CustomHelper;
import com.solbelio.caifu.chebangyangstore.widget.dialog.DialogHZZT;
import com.solbelio.caifu.chebangyangstore.widget.dialog.DialogJS;
import com.solbelio.caifu.chebangyangstore.widget.dialog.DialogShopZhiwei;
import com.solbelio.caifu.chebangyangstore.widget.dialog.TakePhotoDialog;
import com.solbelio.caifu.chebangyangstore.widget.pick.TakePhotoActivity;
import com.solbelio.caifu.chebangyangstore.widget.takephoto.model.TImage;
import com.solbelio.caifu.chebangyangstore.widget.takephoto.model.TResult;
import com.liang530.views.imageview.roundedimageview.RoundedImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ActAddShop extends TakePhotoActivity {

    LinearLayout btnAddress;
    LinearLayout btnArea;
    LinearLayout btnHezuo;
    LinearLayout btnJiesuan;
    LinearLayout btnShzy;
    LinearLayout btnZhiwei;
    TextView txtZhiweiquanxian;
    RoundedImageView imgShop;
    TextView txtZhiwei;
    TextView txtShzy;
    TextView txtHezuo;
    EditText editPhonenum;
    EditText editPwd;
    EditText editShopName;
    EditText editShopXm;
    EditText editShopPhonenum;
    EditText editShopGs;
    TextView txtJiesuan;
    TextView txtAddress;
    TextView btnSubmit;
    LinearLayout layoutPwd;

    private CustomHelper customHelper;

    /**
     * Single request object holding the form's state for the whole screen: doBusiness fills it
     * from the detail, the dialogs and result screens update it, and addShop() copies the text
     * fields in before sending it.
     */
    private AddShop addShop = new AddShop();
    // Uploads sent and not yet answered; only the reply that brings it to zero is the latest pick.
    private int pendingUploads;

    /**
     * Null means add mode and non-null means edit mode; nearly every branch on this screen checks
     * this.
     */
    private ShopDetailBean.ShopDetailData shopDetailData;

    @Override
    public void initParams(Bundle parms) {
        // With no bundle the detail stays null, so the screen opens in add mode.
        if (parms == null) return;
        shopDetailData = (ShopDetailBean.ShopDetailData) parms.getSerializable("shopDetailData");
    }

    @Override
    public void initView(View view) {
        StatusBarUtil.darkMode(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.setPaddingSmart(this, $(R.id.act_add_shop_lly));
        // The title is picked from the same null check that later picks the endpoint.
        if (shopDetailData == null) {
            setToolBarTitle("添加店铺");
        } else {
            setToolBarTitle("编辑店铺");
        }
    }

    @Override
    public void setListener() {
        // The helper must exist before the photo dialog's callback uses it, so it is created here
        // rather than on first click.
        customHelper = CustomHelper.of();
    }

    @Override
    public void doBusiness(Context mContext) {
        // In edit mode each detail value goes both into the request and into its view, so an
        // untouched field is still sent with its old value.
        if (shopDetailData != null) {
            addShop.setShopImg(shopDetailData.getShopImg());
            addShop.setLoginName(shopDetailData.getLoginName());
            editPhonenum.setText(shopDetailData.getLoginName());
            addShop.setShopName(shopDetailData.getShopName());
            editShopName.setText(shopDetailData.getShopName());
            addShop.setUserRoleId(shopDetailData.getUserRoleId());
            addShop.setUserRoleName(shopDetailData.getUserRoleName());
            txtZhiwei.setText(shopDetailData.getUserRoleName());
            addShop.setStaffName(shopDetailData.getStaffName());
            addShop.setPrincipalId(shopDetailData.getPrincipalId());
            txtShzy.setText(shopDetailData.getStaffName());
            addShop.setUserName(shopDetailData.getUserName());
            editShopXm.setText(shopDetailData.getUserName());
            addShop.setUserPhone(shopDetailData.getUserPhone());
            editShopPhonenum.setText(shopDetailData.getUserPhone());
            addShop.setShopCompany(shopDetailData.getShopCompany());
            editShopGs.setText(shopDetailData.getShopCompany());
            addShop.setAreaId1(shopDetailData.getAreaId1());
            addShop.setAreaId2(shopDetailData.getAreaId2());
            addShop.setAreaId3(shopDetailData.getAreaId3());
            // Area names are joined with dashes here, but the city screen result shows them joined
            // with no separator.
            txtZhiweiquanxian.setText(shopDetailData.getAreaName1() + "-" + shopDetailData.getAreaName2() + "-" + shopDetailData.getAreaName3());
            addShop.setLatitude(shopDetailData.getLatitude());
            addShop.setLongitude(shopDetailData.getLongitude());
            addShop.setShopAddress(shopDetailData.getShopAddress());
            txtAddress.setText(shopDetailData.getShopAddress());
            addShop.setShopStatus(shopDetailData.getShopStatus());
            // The status codes "0", "1", "-1" and "-2" map to the same four labels, in the same
            // order, as contentHZZT positions 0 to 3. Any other code leaves the label as it is.
            if (shopDetailData.getShopStatus().equals("0")) {
                txtHezuo.setText("待审核");
            } else if (shopDetailData.getShopStatus().equals("1")) {
                txtHezuo.setText("已审核");
            } else if (shopDetailData.getShopStatus().equals("-1")) {
                txtHezuo.setText("已停止");
            } else if (shopDetailData.getShopStatus().equals("-2")) {
                txtHezuo.setText("已拒绝");
            }

            addShop.setInvoiceFrom(shopDetailData.getInvoiceFrom());
            String jiesuan_shijian = "";
            // Only "1" shows as settling by order; every other value, such as "2", shows as
            // settling by sales. This matches showDialogJS, which stores position plus one.
            if (shopDetailData.getInvoiceFrom().equals("1")) {
                jiesuan_shijian = "按订单结算";
            } else {
                jiesuan_shijian = "按销量结算";
            }
            txtJiesuan.setText(jiesuan_shijian);

            Glide.with(mContext).load("https://www.shopserver.example/store/" + shopDetailData.getShopImg()).into(imgShop);
        } else {
            imgShop.setImageDrawable(getDrawable(R.drawable.img_camera));
        }
        // A new shop sends a null id and shows the password row; an edited shop keeps its id and
        // hides the row, since addShop() sends no password when editing.
        if (shopDetailData == null) {
            layoutPwd.setVisibility(View.VISIBLE);
            addShop.setShopId(null);
        } else {
            layoutPwd.setVisibility(View.GONE);
            addShop.setShopId(shopDetailData.getShopId());
        }
    }

    @Override
    protected void requestSuccess(String action, String data) {
        super.requestSuccess(action, data);
        // Every response on this screen lands here, so it is told apart by which bean parses with
        // non-null data. The order matters: roles open the position dialog, a principal list is
        // ignored, and upload data sets the image path. The add or edit reply shows its message
        // and closes the screen.
        ShopRolesBean shopRolesBean = gson.fromJson(data, ShopRolesBean.class);
        if (shopRolesBean.getData() != null) {
            showDialogZhiwei(shopRolesBean.getData());
            return;
        }
        ShopPrincipalListBean shopPrincipalListBean = gson.fromJson(data, ShopPrincipalListBean.class);
        if (shopPrincipalListBean.getData() != null) {
            return;
        }
        UploadImgBean uploadImgBean = gson.fromJson(data, UploadImgBean.class);
        if (uploadImgBean.getFiledata() != null) {
            // Example: two photos picked before any reply raise the count to 2. The first reply
            // drops it to 1 and is ignored, and the second drops it to 0 and sets the path, so an
            // older upload that answers late cannot overwrite the newer image.
            if (--pendingUploads != 0) {
                return;
            }
            // The stored image value is the server's save path followed by the saved name, with
            // nothing inserted between them.
            addShop.setShopImg(uploadImgBean.getFiledata().getSavepath() + uploadImgBean.getFiledata().getSavename());
            return;
        }
        CommonBean commonBean = gson.fromJson(data, CommonBean.class);
        // The add or edit reply is told apart from other replies by its action containing the
        // value of addShop.getA().
        if (commonBean != null && action.contains(addShop.getA())) {
            showToast(commonBean.getMsg());
            finish();
        }
    }

    @Override
    protected void getEmptyData(String action, String data) {
        super.getEmptyData(action, data);
        // An empty reply clears the upload count, so the next pick starts again from one.
        pendingUploads = 0;
        CommonBean commonBean = gson.fromJson(data, CommonBean.class);
        if (commonBean != null) {
            showToast(commonBean.getMsg());
        }
    }

    @Override
    protected void requestFailed() {
        super.requestFailed();
        // A failed request also clears the count; otherwise a lost upload reply would stop later
        // uploads from ever reaching zero.
        pendingUploads = 0;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches on resultCode only and never reads requestCode, so each picker screen is
        // recognised by the result code it returns.
        if (resultCode == 22) {
            // This branch updates coordinates and address in the request but not the address text;
            // addShop() later copies the address into the view.
            PoiItem searchAddressInfo = data.getParcelableExtra("searchInfo");
            if (searchAddressInfo != null) {
                addShop.setLatitude(String.valueOf(searchAddressInfo.getLatitude()));
                addShop.setLongitude(String.valueOf(searchAddressInfo.getLongitude()));
                addShop.setShopAddress(searchAddressInfo.getAdname());
            }
        } else if (resultCode == 21) {
            CityBean.CityData root = (CityBean.CityData) data.getSerializableExtra("area_root");
            CityBean.CityData parent = (CityBean.CityData) data.getSerializableExtra("area_parent");
            CityBean.CityData child = (CityBean.CityData) data.getSerializableExtra("area_child");
            // The area label joins the three names directly, while the request keeps the three ids
            // separately. addShop() requires only the third id.
            String area = root.getAreaName() + parent.getAreaName() + child.getAreaName();
            txtZhiweiquanxian.setText(area);
            addShop.setAreaId1(root.getAreaId());
            addShop.setAreaId2(parent.getAreaId());
            addShop.setAreaId3(child.getAreaId());
        } else if (resultCode == 23) {
            // The chosen after-sales person fills both the shown name and the principal id.
            // addShop() checks the name.
            FuzerenBean.FuzerenData.FuzerenPrincipal fuzerenPrincipal = (FuzerenBean.FuzerenData.FuzerenPrincipal) data.getSerializableExtra("FuzerenPrincipal");
            txtShzy.setText(fuzerenPrincipal.getStaffName());
            addShop.setStaffName(fuzerenPrincipal.getStaffName());
            addShop.setPrincipalId(fuzerenPrincipal.getStaffId());
        } else if (resultCode == ShareLocationActivity.RESULT_LOCATION) {
            // The map screen result sets the shown address and the request's coordinates together,
            // so the latitude check in addShop() passes after a pick.
            SearchAddressInfo searchAddressInfo = data.getParcelableExtra("cur_location");
            txtAddress.setText(searchAddressInfo.addressName);
            addShop.setLatitude(String.valueOf(searchAddressInfo.latLonPoint.getLatitude()));
            addShop.setLongitude(String.valueOf(searchAddressInfo.latLonPoint.getLongitude()));
            addShop.setShopAddress(searchAddressInfo.addressName);
        }
    }

    private void uploadHead(String url) {
        UploadHead uploadHead = new UploadHead();
        uploadHead.setDir("shops");
        uploadHead.setName("file");
        uploadHead.setFileName("user.png");
        uploadHead.setTokenId(SharedPreferencesUtils.getTokenId(this));
        // The picked image is compressed again before upload, and the file sent is the one at the
        // path BitmapUtil returns.
        uploadHead.setFiledata(new File(BitmapUtil.compressImage(url)));
        // Math.max keeps the count from starting below zero. Each upload adds one, and each upload
        // reply, failure or empty reply either decrements the count or resets it.
        pendingUploads = Math.max(pendingUploads, 0) + 1;
        request("https://www.shopserver.example/store/index.php/app/APIPublic/uploadPic?", uploadHead);
    }

    private void showTakePhoto() {
        TakePhotoDialog takePhotoDialog = new TakePhotoDialog(this, 1, 20);
        takePhotoDialog.setOnItemClick(new TakePhotoDialog.OnItemClick() {
            @Override
            public void callback(int state) {
                // Camera choice passes 0 and gallery choice passes 1 to the helper, which starts
                // the matching capture using this activity's TakePhoto.
                if (state == TakePhotoDialog.Camera) {
                    customHelper.onClick(0, getTakePhoto());
                } else if (state == TakePhotoDialog.Pic) {
                    customHelper.onClick(1, getTakePhoto());
                }
            }
        });
        takePhotoDialog.showDialog(0, -2);
    }

    /**
     * 选择职位
     */
    private void showDialogZhiwei(List<ShopRolesBean.ShopRolesData> shopRolesDataList) {
        // Opened only from requestSuccess once the roles list arrives, so the dialog shows the
        // server's current roles.
        DialogShopZhiwei dialogShopZhiwei = new DialogShopZhiwei(this, 1, shopRolesDataList);
        dialogShopZhiwei.setOnItemClick(new DialogShopZhiwei.OnItemClick() {
            @Override
            public void setOnitemClickListner(ShopRolesBean.ShopRolesData shopRolesData) {
                // Only the role id goes into the request. The role name set from the detail in
                // edit mode is left unchanged.
                txtZhiwei.setText(shopRolesData.getRoleName());
                addShop.setUserRoleId(shopRolesData.getRoleId());
            }
        });
        dialogShopZhiwei.showDialog(0, -2);
    }

    /**
     * Order matters: showDialogHZZT turns the index of the picked label into a status code.
     */
    private ArrayList<String> contentHZZT = new ArrayList<String>() {
        {
            add("待审核");
            add("已审核");
            add("已停止");
            add("已拒绝");
        }
    };

    /**
     * 选择合作状态
     */
    private void showDialogHZZT() {
        DialogHZZT dialogHZZT = new DialogHZZT(this, 1, contentHZZT);
        dialogHZZT.setOnItemClick(new DialogHZZT.OnItemClick() {
            @Override
            public void setOnitemClickListner(String data, int position) {
                txtHezuo.setText(data);
                // The label is stored as the status name alongside the code the switch sets below.
                addShop.setShopStatusName(data);
                // Example: picking "已停止" gives position 2 and status "-1". An index outside 0 to 3
                // leaves the previous status.
                switch (position) {
                    case 0:
                        addShop.setShopStatus("0");
                        break;
                    case 1:
                        addShop.setShopStatus("1");
                        break;
                    case 2:
                        addShop.setShopStatus("-1");
                        break;
                    case 3:
                        addShop.setShopStatus("-2");
                        break;
                }
            }
        });
        dialogHZZT.showDialog(0, -2);
    }

    /**
     * Position 0 is stored as "1" and position 1 as "2" by showDialogJS.
     */
    private ArrayList<String> contentJS = new ArrayList<String>() {
        {
            add("按订单结算");
            add("按销量结算");
        }
    };

    /**
     * 选择结算方式
     */
    private void showDialogJS() {
        DialogJS dialogJS = new DialogJS(this, 1, contentJS);
        dialogJS.setOnItemClick(new DialogJS.OnItemClick() {
            @Override
            public void setOnitemClickListner(String data, int position) {
                txtJiesuan.setText(data);
                // Example: picking the second option, position 1, stores "2".
                addShop.setInvoiceFrom(String.valueOf(position + 1));
            }
        });
        dialogJS.showDialog(0, -2);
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
        // The framework's own handling runs first; a missing image or empty compressed path then
        // ends the method with no preview and no upload.
        super.takeSuccess(result);
        TImage image = result.getImage();
        if (image == null) return;
        if (Utils.isStringEmpty(image.getCompressPath())) return;
        Bitmap bitmap = BitmapFactory.decodeFile(image.getCompressPath());
        // The preview updates at once from the local file, but the request gets the image path
        // only when the upload reply arrives.
        imgShop.setImageBitmap(bitmap);
        uploadHead(image.getCompressPath());
    }

    /**
     * 获取城市
     */
    private void goCity() {
        Intent intent = new Intent(this, ActShopCityList.class);
        // The city screen must return result code 21 with three area extras for onActivityResult
        // to read them.
        startActivityForResult(intent, 21);
    }

    private void goSHZY() {
        Intent intent = new Intent(this, ActFuzeren.class);
        // The staff screen must return result code 23 with a principal extra.
        startActivityForResult(intent, 23);
    }

    /**
     * 访问接口添加店铺
     */
    private void addShop() {
        //请选择所属地区
        if (Utils.isStringEmpty(addShop.getAreaId3())) {
            showToast("请选择所属地区");
            return;
        }
        String phone = editPhonenum.getText().toString();
        if (Utils.isStringEmpty(phone)) {
            showToast("请输入账号");
            return;
        }
        String pwd = editPwd.getText().toString();
        // A password is required only when adding; an edited shop may leave it blank.
        if (shopDetailData == null) {
            if (Utils.isStringEmpty(pwd)) {
                showToast("请输入密码");
                return;
            }
        }
        // The trimmed password is Base64-encoded with the URL-safe alphabet; for example " abc "
        // trims to "abc" and encodes as YWJj.
        pwd = Base64.encodeToString(pwd.trim().getBytes(), Base64.URL_SAFE);//Base64编码后的字符串

        String shopName = editShopName.getText().toString();
        if (Utils.isStringEmpty(shopName)) {
            showToast("请输入店铺名称");
            return;
        }
        // An image is required only when adding, because edit mode already has the stored image
        // from the detail.
        if (shopDetailData == null) {
            if (Utils.isStringEmpty(addShop.getShopImg())) {
                showToast("请上传店铺图片");
                return;
            }
        }

        if (Utils.isStringEmpty(addShop.getUserRoleId())) {
            showToast("请选择职位");
            return;
        }

        if (Utils.isStringEmpty(addShop.getStaffName())) {
            showToast("请选择售后专员");
            return;
        }

        String shopXm = editShopXm.getText().toString();
        if (Utils.isStringEmpty(shopXm)) {
            showToast("请输入店主姓名");
            return;
        }

        String shopPhonenum = editShopPhonenum.getText().toString();
        if (Utils.isStringEmpty(shopPhonenum)) {
            showToast("请输入店主手机");
            return;
        }

        String shopGs = editShopGs.getText().toString();
        if (Utils.isStringEmpty(shopGs)) {
            showToast("请输入公司名称");
            return;
        }

        // Editing sends a null password, so the encoded value is used only when adding.
        if (shopDetailData == null) {
            addShop.setLoginPwd(pwd);
        } else {
            addShop.setLoginPwd(null);
        }

        // Latitude is the only location field checked; it is set by the detail, by either map
        // result, and by nothing else.
        if (Utils.isStringEmpty(addShop.getLatitude())) {
            showToast("请选择地址");
            return;
        }
        addShop.setShopName(shopName);
        addShop.setLoginName(phone);
        addShop.setUserName(shopXm);
        addShop.setUserPhone(shopPhonenum);
        addShop.setShopCompany(shopGs);
        addShop.setTokenId(SharedPreferencesUtils.getTokenId(ActAddShop.this));
        // Refreshes the shown address from the request, so an address set by the PoiItem result
        // becomes visible.
        txtAddress.setText(addShop.getShopAddress());
        // The same request object goes to the add endpoint or the edit endpoint, and in edit mode
        // it carries the shop id set in doBusiness.
        if (shopDetailData == null) {
            request("https://www.shopserver.example/store/index.php/app/APIBusiness/addShop?", addShop);
        } else {
            request("https://www.shopserver.example/store/index.php/app/APIBusiness/editShopInfo?", addShop);
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_area:
                goCity();
                break;
            case R.id.img_shop:
                showTakePhoto();
                break;
            case R.id.btn_zhiwei:
                CommonGet commonGet = new CommonGet();
                commonGet.setTokenId(SharedPreferencesUtils.getTokenId(this));
                // Roles are fetched on each click instead of being cached; the reply opens the
                // dialog through requestSuccess.
                request("https://www.shopserver.example/store/index.php/app/APIUser/getShopRoles?", commonGet);
                break;
            case R.id.btn_shzy:
                goSHZY();
                break;
            case R.id.btn_hezuo:
                // In edit mode the status and settlement pickers are blocked, so those values stay
                // as loaded from the detail.
                if (shopDetailData != null) {
                    showToast("不可编辑");
                    return;
                }
                showDialogHZZT();
                break;
            case R.id.btn_jiesuan:
                if (shopDetailData != null) {
                    showToast("不可编辑");
                    return;
                }
                showDialogJS();
                break;
            case R.id.btn_address:
                Intent intent = new Intent(view.getContext(), ShareLocationActivity.class);
                // The map screen is expected to return RESULT_LOCATION; the request code 999 is
                // not checked on return.
                startActivityForResult(intent, 999);
                break;
            case R.id.btn_submit:
                addShop();
                break;
        }
    }

    @Override
    public int bindLayout() {
        // The layout must contain the view ids that onViewClicked switches on.
        return R.layout.activity_add_shop;
    }

    @Override
    public void widgetClick(View v) {
    }
}
