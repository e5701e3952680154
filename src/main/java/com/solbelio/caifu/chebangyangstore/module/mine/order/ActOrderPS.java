/*
 * Records how an order was shipped and sends that record to the server. initParams reads the order
 * id and a delivery type from the launch Bundle. initView then shows either the carrier and
 * tracking-number rows or the name and phone rows, depending on that type. Picking a carrier
 * fetches a carrier list and shows it in a dialog, and the choice is stored in a shared OrderPS
 * request object. The submit button checks the rows for that type, fills OrderPS and posts it. A
 * success reply sets result 1 and closes the screen.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.order;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.api.CommonGet;
import com.solbelio.caifu.chebangyangstore.api.order.OrderPS;
import com.solbelio.caifu.chebangyangstore.base.BaseActivity;
import com.solbelio.caifu.chebangyangstore.bean.CommonBean;
import com.solbelio.caifu.chebangyangstore.bean.invoice.InvoiceKDBean;
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;
import com.solbelio.caifu.chebangyangstore.utils.StatusBarUtil;
import com.solbelio.caifu.chebangyangstore.utils.Utils;
import com.solbelio.caifu.chebangyangstore.widget.dialog.DialogInvoiceKD;

public class ActOrderPS extends BaseActivity {

  /**
   * The view fields are filled by ActOrderPS_ViewBinding and must be bound before initView reads
   * them.
   */
  LinearLayout btnWlgs;
  TextView txtWlgs;
  EditText editWuliudanhao;
  EditText editPeisongfeiyong;
  TextView btnSubmit;
  LinearLayout wuliuLly;
  LinearLayout nameLly;
  LinearLayout phoneLly;
  EditText editPeisongname;
  EditText editPeisongphone;
  TextView kuaidigongsi;
  TextView kuaididanhao;

  private String orderId;
  /**
   * Selects both the visible rows in initView and the checks in submit; values other than 1, 2 and
   * 3 match no case in either.
   */
  private int deliverType;

  /**
   * One request object is reused: the dialog writes the carrier id into it and submit later reads
   * that id back and adds the remaining fields.
   */
  OrderPS orderPS = new OrderPS();

  @Override
  public int bindLayout() {
    return R.layout.activity_order_ps;
  }

  @Override
  public void initParams(Bundle parms) {
    orderId = parms.getString("orderId");
    // Bundle.getInt returns 0 when the key is missing, so a launch without deliverType falls
    // through every switch below.
    deliverType = parms.getInt("deliverType");
    orderPS.setDeliverType(deliverType);
  }

  @Override
  public void setListener() {

  }

  @Override
  public void initView(View view) {
    StatusBarUtil.darkMode(this);
    StatusBarUtil.immersive(this);
    StatusBarUtil.setPaddingSmart(this, $(R.id.act_order_ps_lly));
    //3=物流配送,2=快递配送,1=工厂配送
    switch (deliverType) {
      case 3:
        setToolBarTitle("物流配送");
        btnWlgs.setVisibility(View.VISIBLE);
        wuliuLly.setVisibility(View.VISIBLE);
        nameLly.setVisibility(View.GONE);
        phoneLly.setVisibility(View.GONE);
        break;

      // Uses the same rows as case 3 and only relabels the title, captions and hint for courier
      // wording.
      case 2:
        setToolBarTitle("快递配送");
        btnWlgs.setVisibility(View.VISIBLE);
        wuliuLly.setVisibility(View.VISIBLE);
        nameLly.setVisibility(View.GONE);
        phoneLly.setVisibility(View.GONE);
        kuaidigongsi.setText("快递公司");
        kuaididanhao.setText("快递单号");
        txtWlgs.setText("请选择快递公司");
        editWuliudanhao.setHint("请填写快递单号");
        break;

      // Hides the carrier rows and shows name and phone inputs instead, which are the rows submit
      // reads for this type.
      case 1:
        setToolBarTitle("工厂配送");
        btnWlgs.setVisibility(View.GONE);
        wuliuLly.setVisibility(View.GONE);
        nameLly.setVisibility(View.VISIBLE);
        phoneLly.setVisibility(View.VISIBLE);
        break;
    }
  }

  @Override
  public void doBusiness(Context mContext) {

  }

  @Override
  public void widgetClick(View v) {

  }

  /**
   * Fills the dialog with the fetched carriers; choosing one updates the shown name and stores its
   * id on orderPS, which submit checks before sending.
   */
  private void showDialogWLGS(InvoiceKDBean invoiceKDBean) {
    DialogInvoiceKD dialogInvoiceKD = new DialogInvoiceKD(this, 2, invoiceKDBean);
    dialogInvoiceKD.setOnItemClick(new DialogInvoiceKD.OnItemClick() {
      @Override
      public void setOnitemClickListner(InvoiceKDBean.InvoiceKDData invoiceKDData) {
        txtWlgs.setText(invoiceKDData.getExpressName());
        orderPS.setExpressId(invoiceKDData.getExpressId());
      }
    });
    dialogInvoiceKD.showDialog(0, -2);
  }

  /**
   * For each type it stops at the first failed check, showing a toast and sending nothing, so at
   * most one message appears per tap.
   */
  private void submit() {
    String wuliudanhao;
    //3=物流配送,2=快递配送,1=工厂配送
    switch (deliverType) {
      case 3:
        // For types 3 and 2 the tracking number is checked before the carrier, so an empty form
        // reports the missing number first.
        wuliudanhao = editWuliudanhao.getText().toString();
        if (Utils.isStringEmpty(wuliudanhao)) {
          showToast("请输入物流单号");
          return;
        }
        if (Utils.isStringEmpty(orderPS.getExpressId())) {
          showToast("请选择物流公司");
          return;
        }
        orderPS.setExpressNo(wuliudanhao);
        break;

      case 2:
        wuliudanhao = editWuliudanhao.getText().toString();
        if (Utils.isStringEmpty(wuliudanhao)) {
          showToast("请输入快递单号");
          return;
        }
        if (Utils.isStringEmpty(orderPS.getExpressId())) {
          showToast("请选择快递公司");
          return;
        }
        orderPS.setExpressNo(wuliudanhao);
        break;

      case 1:
        String name = editPeisongname.getText().toString();
        if (Utils.isStringEmpty(name)) {
          showToast("请输入姓名");
          return;
        }
        String phone = editPeisongphone.getText().toString();
        if (Utils.isStringEmpty(phone)) {
          showToast("请输入电话号");
          return;
        }
        orderPS.setDeliveryman(name);
        orderPS.setDeliveryManPhone(phone);
        break;
    }
    // These fields are set for every type, so a deliverType outside 1 to 3 skips all checks and
    // still posts.
    orderPS.setOrderId(orderId);
    orderPS.setTokenId(SharedPreferencesUtils.getTokenId(this));
    requestNoDialog("https://shop.example/store/index.php/app/APIStaffOrders/staffOrderDelivery?", orderPS);
  }

  @Override
  protected void requestSuccess(String action, String data) {
    super.requestSuccess(action, data);
    // Both the company-list reply and the submit reply land here. A reply with expressList is the
    // company list; only the submit's reply counts as sent.
    InvoiceKDBean invoiceKDBean = gson.fromJson(data, InvoiceKDBean.class);
    if (invoiceKDBean.getExpressList() != null) {
      showDialogWLGS(invoiceKDBean);
    } else {
      CommonBean commonBean = gson.fromJson(data, CommonBean.class);
      // Replies that lack expressList and are not for the submit action are parsed but otherwise
      // ignored.
      if (commonBean != null && action.contains(orderPS.getA())) {
        // The submit's reply sets result 1, shows its msg and closes the screen.
        setResult(1);
        showToast(commonBean.getMsg());
        finish();
      }
    }
  }

  @Override
  protected void requestFailed() {
    super.requestFailed();
  }

  /**
   * Reached through the click listeners set in ActOrderPS_ViewBinding; only the carrier row and
   * the submit button are handled.
   */
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.btn_wlgs:
        // The carrier list arrives later in requestSuccess, where a non-null expressList opens the
        // dialog.
        request("https://shop.example/store/index.php/app/APIPublic/queryExpressList?", new CommonGet());
        break;
      case R.id.btn_submit:
        submit();
        break;
    }
  }
}
