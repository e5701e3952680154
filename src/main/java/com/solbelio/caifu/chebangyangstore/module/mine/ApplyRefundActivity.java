/*
 * Collects a return or exchange request for one order and sends it to the server. The order comes
 * in through `initParams`. `initView` then builds the goods list, the photo grid and three bottom
 * sheets, and each sheet choice is written into the shared `refundMoney` request. `commit` checks
 * that request and sends it. Photos go from the action sheet to the camera or gallery, then to
 * cropping, then to compression and upload. Each server path is added to `list`, which redraws the
 * grid and is joined into `refundAnnex` on submit. Orders with status "1" or "2" hide the shipping
 * section and skip its fields.
 */
package com.solbelio.caifu.chebangyangstore.module.mine;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solbelio.caifu.R;
import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.api.order.RefundMoney;
import com.solbelio.caifu.chebangyangstore.api.uploadpic.UploadPic;
import com.solbelio.caifu.chebangyangstore.base.BaseActivity;
import com.solbelio.caifu.chebangyangstore.bean.order.OrderBean;
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;
import com.solbelio.caifu.chebangyangstore.utils.BitmapUtil;
import com.solbelio.caifu.chebangyangstore.utils.StatusBarUtil;
import com.solbelio.caifu.chebangyangstore.widget.MyGridView;
import com.solbelio.caifu.chebangyangstore.widget.actionsheet.ActionSheet;
import com.solbelio.caifu.chebangyangstore.widget.roundview.RoundTextView;
import com.solbelio.caifu.chebangyangstore.widget.wheelview.BottomDialog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class ApplyRefundActivity extends BaseActivity implements ActionSheet.OnActionSheetSelected {
  private final static int REQUEST_PERMISSION = 100;
  /**
   * Request codes that `onActivityResult` uses to tell the camera, crop and gallery results apart.
   */
  private final static int REQUEST_TAKE_PHOTO = 10;
  private final static int REQUEST_CROP = 11;
  private final static int SCAN_OPEN_PHONE = 12;

  /**
   * These view fields are filled and cleared by `ApplyRefundActivity_ViewBinding`, so they must
   * keep these names and stay non-private.
   */
  RecyclerView applyRefundRv;
  TextView refundTypeTxt;
  TextView refundCauseTxt;
  TextView expressName;
  EditText refundCauseEdt;
  EditText refundNumEdt;
  MyGridView applyRefundGv;
  RoundTextView commitRtxt;
  LinearLayout hasLly;

  /**
   * Set from the "OrderData" extra in `initParams`. `initView` and `commit` dereference it without
   * a check, so the extra must be present.
   */
  private OrderBean.OrderData orderData;
  /**
   * Gathers the type, reason, courier, waybill, remark and photos over the whole screen, and the
   * same object is sent on every submit.
   */
  private RefundMoney refundMoney = new RefundMoney();
  private GoodsAdapter goodsAdapter;
  private BottomDialog bottomDialog;
  /**
   * The three sheet contents share the one `bottomDialog`, and `onClick` swaps them in with
   * `setContentView` before showing it.
   */
  private View type;
  private View cause;
  private View express;
  /**
   * `imgUri` and `imgFile` are where the camera writes, and `mCutUri` is where the crop writes.
   * `onActivityResult` reads these fields and not the returned intent.
   */
  private Uri imgUri;
  private Uri mCutUri;
  private File imgFile;

  /**
   * Server-relative paths of uploaded photos, shown by the grid. On submit they are joined with
   * commas, so ["a/1.jpg","b/2.jpg"] becomes "a/1.jpg,b/2.jpg".
   */
  private List<String> list = new ArrayList<>();
  private GridViewFeedAdapter adapter;
  private UploadPic uploadPic = new UploadPic();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public void initParams(Bundle params) {
    orderData = (OrderBean.OrderData) params.getSerializable("OrderData");
  }

  @Override
  public int bindLayout() {
    return R.layout.activity_apply_refund;
  }

  @Override
  public void initView(View view) {
    StatusBarUtil.darkMode(this);
    StatusBarUtil.immersive(this);
    StatusBarUtil.setPaddingSmart(this, $(R.id.act_apply_refund_lly));
    setToolBarTitle("退换货申请");

    // These two statuses hide the courier, waybill, remark and photo block. `commit` skips the
    // same fields for the same statuses, so the two checks must change together.
    if (orderData.getOrderStatus().equals("1") || orderData.getOrderStatus().equals("2")) {
      hasLly.setVisibility(View.GONE);
    }
    adapter = new GridViewFeedAdapter();
    applyRefundGv.setAdapter(adapter);

    goodsAdapter = new GoodsAdapter(R.layout.item_order_detial_goods_lv, orderData.getGoodsList());
    applyRefundRv.setLayoutManager(new LinearLayoutManager(this));
    applyRefundRv.setAdapter(goodsAdapter);

    // Each option handler dismisses this shared dialog before storing its choice.
    bottomDialog = new BottomDialog(this, R.style.dialog);
    type = LayoutInflater.from(this).inflate(R.layout.bottom_refund_type, null);
    type.findViewById(R.id.refund_goods_txt).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        bottomDialog.dismiss();
        // The server gets "1" for return only and "2" for exchange, and the label shown is set
        // separately.
        refundMoney.refundType = "1";
        refundTypeTxt.setText("仅退货");
      }
    });
    type.findViewById(R.id.change_goods_txt).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        bottomDialog.dismiss();
        refundMoney.refundType = "2";
        refundTypeTxt.setText("换货");
      }
    });

    cause = LayoutInflater.from(this).inflate(R.layout.bottom_refund_cause, null);
    cause.findViewById(R.id.no_cause_txt).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        bottomDialog.dismiss();
        refundCauseTxt.setText("七天无理由退款");
        refundMoney.refundReason = "七天无理由退款";
      }
    });
    cause.findViewById(R.id.other_txt).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        bottomDialog.dismiss();
        refundCauseTxt.setText("其他");
        refundMoney.refundReason = "其他";
      }
    });

    express = LayoutInflater.from(this).inflate(R.layout.bottom_express_type, null);
    // Every courier option goes through `express(v)`, which uses the option's own label as the
    // courier name sent to the server.
    express.findViewById(R.id.zhongtong_express).setOnClickListener(v -> express(v));
    express.findViewById(R.id.shentong_express).setOnClickListener(v -> express(v));
    express.findViewById(R.id.yuantong_express).setOnClickListener(v -> express(v));
    express.findViewById(R.id.sf_express).setOnClickListener(v -> express(v));
    express.findViewById(R.id.yunda_express).setOnClickListener(v -> express(v));
    express.findViewById(R.id.debang_express).setOnClickListener(v -> express(v));
    express.findViewById(R.id.youzheng_express).setOnClickListener(v -> express(v));
    express.findViewById(R.id.baisi_express).setOnClickListener(v -> express(v));
    express.findViewById(R.id.anneng_express).setOnClickListener(v -> express(v));
    express.findViewById(R.id.jingdong_express).setOnClickListener(v -> express(v));
  }

  @Override
  public void onClick(View view) {
    // Reached through the debouncing listeners the view binding attaches to these three rows.
    switch (view.getId()) {
      case R.id.refund_type_rly:
        bottomDialog.setContentView(type);
        bottomDialog.show();
        break;
      case R.id.refund_cause_rly:
        bottomDialog.setContentView(cause);
        bottomDialog.show();
        break;
      case R.id.refund_express_lly:
        bottomDialog.setContentView(express);
        bottomDialog.show();
        break;
    }
  }

  private void express(View v) {
    bottomDialog.dismiss();
    // Each option view is cast to `TextView`, so every courier entry in the layout must be one.
    // Its text becomes both the stored name and the displayed name.
    refundMoney.refundExpressName = ((TextView) v).getText().toString();
    expressName.setText(((TextView) v).getText().toString());
  }

  @Override
  public void widgetClick(View v) {

  }

  @Override
  public void setListener() {
    commitRtxt.setOnClickListener(view -> commit(view));
  }

  private void commit(View view) {
    // Checks run in order: type, reason, then courier and waybill for shipped orders. The first
    // one that fails shows a toast and stops the submit.
    if (isNullOrEmpty(refundMoney.refundType)) {
      showToast("请选择退换类型");
      return;
    }
    if (isNullOrEmpty(refundMoney.refundReason)) {
      showToast("请选择退换原因");
      return;
    }
    if (!orderData.getOrderStatus().equals("1") && !orderData.getOrderStatus().equals("2")) {
      if (isNullOrEmpty(refundMoney.refundExpressName)) {
        showToast("请选择快递公司");
        return;
      }
      // The waybill is only checked for being empty, so text made only of spaces passes.
      if (refundNumEdt.getText().toString().isEmpty()) {
        showToast("请输入运单号");
        return;
      }
      refundMoney.refundExpressNo = refundNumEdt.getText().toString();

      // Remark and photos are optional, and each is written only when non-empty.
      if (!refundCauseEdt.getText().toString().isEmpty()) {
        refundMoney.refundRemark = refundCauseEdt.getText().toString();
      }
      if (list.size() != 0) {
        refundMoney.refundAnnex = String.join(",", list);
      }
    }
    // Order id and token are filled on every submit, just before sending. The reply comes back in
    // `requestSuccess` or `getEmptyData`.
    refundMoney.orderId = orderData.getOrderId();
    refundMoney.tokenId = SharedPreferencesUtils.getTokenId(getApplicationContext());
    request("https://www.shop.example/app/index.php?m=App&c=APIUserOrders", refundMoney);
  }

  private boolean isNullOrEmpty(String text) {
    return text == null || text.isEmpty();
  }

  @Override
  public void doBusiness(Context mContext) {

  }

  @Override
  public void onClick(int whichButton) {
    // Button codes come from `ActionSheet`: 100 opens the gallery and 200 opens the camera, and
    // any other code is ignored.
    switch (whichButton) {
      case 100:
        openGallery();
        break;
      case 200:
        takePhone();
        break;
      default:
        break;
    }
  }

  private void takePhone() {
    // The file is named from the current time to the second, inside a "take_photo" folder that is
    // created if it is missing.
    SimpleDateFormat timeStampFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA);
    String filename = "photo_" + timeStampFormat.format(new Date());
    File vFile = new File(Environment.getExternalStorageDirectory() + "/take_photo");
    if (!vFile.exists()) {
      vFile.mkdirs();
    }
    imgFile = new File(vFile, filename + ".jpeg");
    imgUri = getUriForFile(this, imgFile);

    // With `EXTRA_OUTPUT` set, the camera writes the full image to `imgUri`, so the result is
    // taken from that field.
    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
    intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
    grantUriPermission("com.example.storeapp", imgUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
    intent.putExtra(MediaStore.EXTRA_OUTPUT, imgUri);
    startActivityForResult(intent, REQUEST_TAKE_PHOTO);
  }

  private static Uri getUriForFile(Context context, File file) {
    // Null arguments are rejected up front with a plain `NullPointerException`.
    if (context == null || file == null) {
      throw new NullPointerException();
    }

    Uri uri;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      String name = file.getName();
      uri = FileProvider.getUriForFile(context, "com.solbelio.caifu.fileProvider",
          new File(Environment.getExternalStorageDirectory(), name));
    } else {
      uri = Uri.fromFile(file);
    }
    return uri;
  }

  /**
   * 打开相册
   */
  private void openGallery() {
    // The picked image comes back as `data.getData()` under `SCAN_OPEN_PHONE`.
    Intent photos = new Intent(Intent.ACTION_PICK);
    photos.setType("image/*");
    startActivityForResult(photos, SCAN_OPEN_PHONE);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    //结果码为成功时
    if (resultCode == RESULT_OK) {
      switch (requestCode) {
        // The camera photo goes to cropping with `isCamera` true, so the crop overwrites the same
        // file.
        case REQUEST_TAKE_PHOTO:
          Log.e(TAG, "onActivityResult: imgUri:REQUEST_TAKE_PHOTO:" + imgUri.toString());
          cropPhoto(imgUri, true);
          break;
        // The cropped file is compressed by `BitmapUtil`, and the compressed file is uploaded to
        // the "refund" directory. The reply arrives in `requestSuccess`.
        case REQUEST_CROP:
          Log.e(TAG, "onActivityResult: imgUri:REQUEST_CROP:" + mCutUri.toString());
          String img_file = mCutUri.getPath();
          uploadPic.tokenId = SharedPreferencesUtils.getTokenId(getApplicationContext());
          uploadPic.File = new File(BitmapUtil.compressImage(img_file));
          uploadPic.dir = "refund";
          request("https://www.shop.example/app/index.php?m=App&c=APIPublic", uploadPic);
          break;
        case SCAN_OPEN_PHONE:
          // A gallery image is cropped into a new file, so the picked original is not written to.
          cropPhoto(data.getData(), false);
          break;
      }
    }
  }

  @Override
  protected void requestSuccess(String action, String result) {
    super.requestSuccess(action, result);
    // Replies are matched by checking whether the action contains each request's `getA()` value,
    // with upload checked first.
    if (action.contains(uploadPic.getA())) {
      try {
        // Expects {"File":{"savepath":...,"savename":...}}; "x/" plus "y.jpg" is stored as
        // "x/y.jpg". A parse failure is logged and shown, and no photo is added.
        JSONObject jsonObject = new JSONObject(result).getJSONObject("File");
        String savePath = jsonObject.getString("savepath");
        String saveName = jsonObject.getString("savename");
        list.add(savePath + saveName);
        adapter.notifyDataSetChanged();
      } catch (JSONException e) {
        e.printStackTrace();
        showToast("上传失败");
      }
    } else if (action.contains(refundMoney.getA())) {
      // `setResult(1)` tells the calling screen the application went through before this screen
      // closes.
      showToast("申请成功");
      setResult(1);
      finish();
    }
  }

  @Override
  protected void getEmptyData(String action, String result) {
    super.getEmptyData(action, result);
    // Only refund replies are handled here, by showing the server's "msg". Empty upload replies
    // are ignored.
    if (action.contains(refundMoney.getA())) {
      try {
        showToast(new JSONObject(result).getString("msg"));
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * 裁剪图片
   */
  private void cropPhoto(Uri uri, boolean isCamera) {
    // `return-data` false keeps the bitmap out of the result extras, so the image is read from
    // `EXTRA_OUTPUT` (`mCutUri`).
    Intent intent = new Intent("com.android.camera.action.CROP");
    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
    intent.setDataAndType(uri, "image/*");
    intent.putExtra("scale", true);

    intent.putExtra("noFaceDetection", true);
    intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
    intent.putExtra("return-data", false);

    // Camera shots are cropped in place. Gallery picks get a new timestamped file in the same
    // "take_photo" folder.
    if (isCamera) {
      mCutUri = Uri.fromFile(imgFile);
    } else {
      SimpleDateFormat timeStampFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA);
      String filename = "photo_" + timeStampFormat.format(new Date());
      File vFile = new File(Environment.getExternalStorageDirectory() + "/take_photo", filename + ".jpeg");
      if (!vFile.getParentFile().exists()) {
        vFile.getParentFile().mkdirs();
      }
      mCutUri = Uri.fromFile(vFile);
    }
    intent.putExtra(MediaStore.EXTRA_OUTPUT, mCutUri);

    // Asks the media scanner to index the source image before cropping starts.
    Intent intentBc = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
    intentBc.setData(uri);
    this.sendBroadcast(intentBc);

    startActivityForResult(intent, REQUEST_CROP);
  }

  //定义一个内部类继承BaseAdapter
  private class GridViewFeedAdapter extends BaseAdapter {
    //返回条目总数，最多3张图片，未满时多一个添加按钮
    public int getCount() {
      // With n photos under three there are n+1 cells, the last being the add button. For example,
      // 2 photos give 3 cells with cell 2 as "add", and 3 photos give 3 cells with no add button.
      if (list.size() == 3) {
        return 3;
      }
      return list.size() + 1;
    }

    //返回一个对象
    public Object getItem(int position) {
      if (list.size() == position) {
        return list.get(position);
      } else {
        return null;
      }
    }

    //返回一个id
    public long getItemId(int position) {
      return position;
    }

    //根据条目返回一个视图（view）
    public View getView(final int position, View view, ViewGroup parent) {
      // A new view is inflated on every call and the recycled view is not reused. The tag is set
      // and then read back.
      ViewHoldershow viewholdershow = null;
      ViewHolderAdd viewholderadd = null;
      // Only the cell at index `list.size()` is the add button, and only while fewer than three
      // photos exist.
      if (list.size() == position && list.size() != 3) {
        view = LayoutInflater.from(com.solbelio.caifu.chebangyangstore.module.mine.ApplyRefundActivity.this)
            .inflate(R.layout.item_act_gv_feed_foot, parent, false);
        viewholderadd = new ViewHolderAdd(view);
        view.setTag(viewholderadd);
      } else {
        view = LayoutInflater.from(com.solbelio.caifu.chebangyangstore.module.mine.ApplyRefundActivity.this)
            .inflate(R.layout.item_act_gv_feed, parent, false);
        viewholdershow = new ViewHoldershow(view);
        view.setTag(viewholdershow);
      }
      if (list.size() == position && list.size() != 3) {
        viewholderadd = (ViewHolderAdd) view.getTag();
      } else {
        viewholdershow = (ViewHoldershow) view.getTag();
      }
      if (list.size() == position && list.size() != 3) {
        viewholderadd.imgadd.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View arg0) {
            ActionSheet.showSheet(ApplyRefundActivity.this, ApplyRefundActivity.this, null);
          }
        });
      } else {
        // The stored relative path is prefixed with the app's base URL to load the image.
        loadOnImage("https://www.shop.example/app/" + list.get(position), viewholdershow.img);
        viewholdershow.dele.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View arg0) {
            // Removes the index captured at bind time. The refresh rebinds every cell, so the
            // other delete buttons pick up their new indices.
            list.remove(position);
            adapter.notifyDataSetChanged();
          }
        });
      }
      return view;
    }

    private class ViewHolderAdd {
      private ImageView imgadd;

      public ViewHolderAdd(View view) {
        imgadd = view.findViewById(R.id.item_feed_back_img);
      }
    }

    private class ViewHoldershow {
      private ImageView img, dele;

      public ViewHoldershow(View view) {
        img = view.findViewById(R.id.item_feed_img);
        dele = view.findViewById(R.id.item_delete_feed_img);
      }
    }
  }

  /**
   * Shows each ordered item's name, its price after a "￥" sign, and its thumbnail loaded from the
   * app base URL.
   */
  private class GoodsAdapter extends BaseQuickAdapter<OrderBean.OrderData.OrderGoodsList, BaseViewHolder> {
    public GoodsAdapter(int layoutResId, List<OrderBean.OrderData.OrderGoodsList> list) {
      super(layoutResId, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderBean.OrderData.OrderGoodsList item) {
      helper.setText(R.id.item_order_detail_goods_name, item.getGoodsName());
      helper.setText(R.id.item_order_detail_goods_price, "￥" + item.getGoodsPrice());
      loadOnImage("https://www.shop.example/app/" + item.getGoodsThums(), helper.getView(R.id.item_order_detail_goods_img));
    }
  }
}
