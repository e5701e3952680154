/*
 * Binds ActArrearsDetail to its layout. It looks up each view by id in the given root, stores it
 * in the activity's matching field, and puts a debouncing listener that forwards to onViewClicked
 * on four views: the staff name, the voucher image, submit and assign. unbind reverses this once,
 * clearing every field and listener; a second call throws.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.arrears;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;

public class ActArrearsDetail_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private ActArrearsDetail target;

  /**
   * The four clickable views are kept here so unbind can remove their listeners after the
   * activity's fields are cleared.
   */
  private View txtArrearsFuzerenClickView;
  private View imgUploadClickView;
  private View btnSubmitClickView;
  private View btnZpFuzerenClickView;

  public ActArrearsDetail_ViewBinding(ActArrearsDetail target) {
    // With no root given, the lookup searches the activity's whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ActArrearsDetail_ViewBinding(final ActArrearsDetail target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the quoted text names the field in that error.
    target.txtArrearsName = Utils.findRequiredViewAsType(source, R.id.txt_arrears_name, "field 'txtArrearsName'", TextView.class);
    target.layoutName = Utils.findRequiredViewAsType(source, R.id.layout_name, "field 'layoutName'", LinearLayout.class);
    target.txtArrearsAmount = Utils.findRequiredViewAsType(source, R.id.txt_arrears_amount, "field 'txtArrearsAmount'", TextView.class);
    target.layoutAmount = Utils.findRequiredViewAsType(source, R.id.layout_amount, "field 'layoutAmount'", LinearLayout.class);
    target.txtArrearsTime = Utils.findRequiredViewAsType(source, R.id.txt_arrears_time, "field 'txtArrearsTime'", TextView.class);
    target.layoutTime = Utils.findRequiredViewAsType(source, R.id.layout_time, "field 'layoutTime'", LinearLayout.class);
    View view;
    // Views that are both a field and a click source are looked up once, then cast and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.txt_arrears_fuzeren, "field 'txtArrearsFuzeren' and method 'onViewClicked'");
    target.txtArrearsFuzeren = Utils.castView(view, R.id.txt_arrears_fuzeren, "field 'txtArrearsFuzeren'", TextView.class);
    txtArrearsFuzerenClickView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before doClick forwards the view to
    // the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layoutFuzeren = Utils.findRequiredViewAsType(source, R.id.layout_fuzeren, "field 'layoutFuzeren'", LinearLayout.class);
    target.txtArrearsStatus = Utils.findRequiredViewAsType(source, R.id.txt_arrears_status, "field 'txtArrearsStatus'", TextView.class);
    target.layoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'layoutStatus'", LinearLayout.class);
    target.txtArrearsZpTime = Utils.findRequiredViewAsType(source, R.id.txt_arrears_zp_time, "field 'txtArrearsZpTime'", TextView.class);
    target.layoutZpTime = Utils.findRequiredViewAsType(source, R.id.layout_zp_time, "field 'layoutZpTime'", LinearLayout.class);
    target.layoutInfo = Utils.findRequiredViewAsType(source, R.id.layout_info, "field 'layoutInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_upload, "field 'imgUpload' and method 'onViewClicked'");
    target.imgUpload = Utils.castView(view, R.id.img_upload, "field 'imgUpload'", ImageView.class);
    imgUploadClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layoutUpload = Utils.findRequiredViewAsType(source, R.id.layout_upload, "field 'layoutUpload'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
    btnSubmitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_zp_fuzeren, "field 'btnZpFuzeren' and method 'onViewClicked'");
    target.btnZpFuzeren = Utils.castView(view, R.id.btn_zp_fuzeren, "field 'btnZpFuzeren'", TextView.class);
    btnZpFuzerenClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.txtArrearsJsTime = Utils.findRequiredViewAsType(source, R.id.txt_arrears_js_time, "field 'txtArrearsJsTime'", TextView.class);
    target.layoutJsTime = Utils.findRequiredViewAsType(source, R.id.layout_js_time, "field 'layoutJsTime'", LinearLayout.class);
    // btnBack gets no listener here; the activity adds its own in setListener.
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtUpload = Utils.findRequiredViewAsType(source, R.id.txt_upload, "field 'txtUpload'", TextView.class);
  }

  @Override
  public void unbind() {
    ActArrearsDetail target = this.target;
    // Bindings can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.txtArrearsName = null;
    target.layoutName = null;
    target.txtArrearsAmount = null;
    target.layoutAmount = null;
    target.txtArrearsTime = null;
    target.layoutTime = null;
    target.txtArrearsFuzeren = null;
    target.layoutFuzeren = null;
    target.txtArrearsStatus = null;
    target.layoutStatus = null;
    target.txtArrearsZpTime = null;
    target.layoutZpTime = null;
    target.layoutInfo = null;
    target.imgUpload = null;
    target.layoutUpload = null;
    target.btnSubmit = null;
    target.btnZpFuzeren = null;
    target.txtArrearsJsTime = null;
    target.layoutJsTime = null;
    target.btnBack = null;
    target.txtTitle = null;
    target.txtUpload = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // forwarding callbacks.
    txtArrearsFuzerenClickView.setOnClickListener(null);
    txtArrearsFuzerenClickView = null;
    imgUploadClickView.setOnClickListener(null);
    imgUploadClickView = null;
    btnSubmitClickView.setOnClickListener(null);
    btnSubmitClickView = null;
    btnZpFuzerenClickView.setOnClickListener(null);
    btnZpFuzerenClickView = null;
  }
}
