/*
 * Wires DialogBaifang's text, image, layout and edit fields to layout views by id. Clicks on the
 * cancel, OK and upload views go to its onViewClicked. unbind nulls every field and detaches the
 * three listeners, and it may run only once.
 */
package com.solbelio.caifu.chebangyangstore.widget.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;
import com.liang530.views.imageview.roundedimageview.RoundedImageView;

public class DialogBaifang_ViewBinding implements Unbinder {
  private DialogBaifang target;

  private View txtCannelView;
  private View txtOkView;
  private View imgUploadView;

  public DialogBaifang_ViewBinding(DialogBaifang target) {
    // The dialog window's decor view is the lookup root, so the layout must already be set on the
    // window.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired call throws IllegalStateException when the id is missing, and the quoted
   * text names the field in that error.
   */
  public DialogBaifang_ViewBinding(final DialogBaifang target, View source) {
    this.target = target;

    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtZhiwei = Utils.findRequiredViewAsType(source, R.id.txt_zhiwei, "field 'txtZhiwei'", TextView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txtDate'", TextView.class);
    target.txtXingqi = Utils.findRequiredViewAsType(source, R.id.txt_xingqi, "field 'txtXingqi'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txtTime'", TextView.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txt_address, "field 'txtAddress'", TextView.class);
    target.txtFanwei = Utils.findRequiredViewAsType(source, R.id.txt_fanwei, "field 'txtFanwei'", TextView.class);
    View view;
    // The cancel view is kept in txtCannelView as well, so its listener can be removed in unbind
    // after the target field is cleared.
    view = Utils.findRequiredView(source, R.id.txt_cannel, "field 'txtCannel' and method 'onViewClicked'");
    target.txtCannel = Utils.castView(view, R.id.txt_cannel, "field 'txtCannel'", TextView.class);
    txtCannelView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap on OK sends one check-in
    // callback.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_ok, "field 'txtOk' and method 'onViewClicked'");
    target.txtOk = Utils.castView(view, R.id.txt_ok, "field 'txtOk'", TextView.class);
    txtOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", RoundedImageView.class);
    // imgUpload is bound to the btn_upload_img view, so the same view that starts a photo pick is
    // the one setImg later fills with the chosen photo.
    view = Utils.findRequiredView(source, R.id.btn_upload_img, "field 'imgUpload' and method 'onViewClicked'");
    target.imgUpload = Utils.castView(view, R.id.btn_upload_img, "field 'imgUpload'", ImageView.class);
    imgUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The photo layout and the note field are bound without listeners, because the location
    // callback only toggles their visibility.
    target.layoutImg = Utils.findRequiredViewAsType(source, R.id.layout_img, "field 'layoutImg'", LinearLayout.class);
    target.editBaifang = Utils.findRequiredViewAsType(source, R.id.edit_baifang, "field 'editBaifang'", EditText.class);
  }

  @Override
  public void unbind() {
    DialogBaifang target = this.target;
    // A second unbind fails here instead of clearing views that are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtName = null;
    target.txtZhiwei = null;
    target.txtDate = null;
    target.txtXingqi = null;
    target.txtTime = null;
    target.txtAddress = null;
    target.txtFanwei = null;
    target.txtCannel = null;
    target.txtOk = null;
    target.imgHead = null;
    target.imgUpload = null;
    target.layoutImg = null;
    target.editBaifang = null;

    // Listeners are detached so the views stop holding the anonymous classes, which refer to the
    // dialog.
    txtCannelView.setOnClickListener(null);
    txtCannelView = null;
    txtOkView.setOnClickListener(null);
    txtOkView = null;
    imgUploadView.setOnClickListener(null);
    imgUploadView = null;
  }
}
