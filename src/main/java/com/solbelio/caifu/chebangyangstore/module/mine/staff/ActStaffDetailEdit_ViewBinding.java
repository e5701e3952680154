/*
 * Wires the staff edit activity's layout into its fields and routes its clicks back to it. The
 * two-argument constructor looks up each required view under the given root, casts it to the
 * field's type and assigns it on the activity. Eleven clickable views each get a debouncing
 * listener that passes the clicked view to the activity's single onViewClicked(View). unbind()
 * undoes this once by nulling every field and detaching every listener; it must follow the
 * constructor, and a second call throws.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.staff;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;
import com.liang530.views.imageview.roundedimageview.RoundedImageView;

public class ActStaffDetailEdit_ViewBinding implements Unbinder {
  /**
   * Held so unbind() can clear the activity's fields, and set to null by unbind(), which is how a
   * repeated call is detected.
   */
  private ActStaffDetailEdit target;

  /**
   * Each click view is kept here as well as in the activity field because unbind() nulls the
   * activity fields before it detaches the listeners, and the submit button has no activity field
   * at all.
   */
  private View clickImgHead;
  private View clickBtnJianli;
  private View clickBtnBumen;
  private View clickBtnQuanxian;
  private View clickBtnDiqu;
  private View clickBtnZaizhi;
  private View clickBtnLizhi;
  private View clickBtnQiyong;
  private View clickBtnTingyong;
  private View clickBtnFanwei;
  private View clickBtnSubmit;

  public ActStaffDetailEdit_ViewBinding(ActStaffDetailEdit target) {
    // Uses the window's decor view as the lookup root, so this has to run after the activity's
    // content view is set; before that the required lookups fail with an exception.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The target parameter is final because every anonymous listener below captures it and calls
   * back into it.
   */
  public ActStaffDetailEdit_ViewBinding(final ActStaffDetailEdit target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws IllegalStateException when the id is absent under
    // source or the view is not of the given class, and the quoted text names the field in that
    // error message.
    target.toolbarFirst = Utils.findRequiredViewAsType(source, R.id.toolbar_first, "field 'toolbarFirst'", TextView.class);
    target.toolbarSubtitle = Utils.findRequiredViewAsType(source, R.id.toolbar_subtitle, "field 'toolbarSubtitle'", TextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.actStaffDetailEditLly = Utils.findRequiredViewAsType(source, R.id.act_staff_detail_edit_lly, "field 'actStaffDetailEditLly'", LinearLayout.class);
    // Reused for each clickable view, which is first found, then cast into the activity field,
    // then remembered and given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.img_head, "field 'imgHead' and method 'onViewClicked'");
    target.imgHead = Utils.castView(view, R.id.img_head, "field 'imgHead'", RoundedImageView.class);
    clickImgHead = view;
    // DebouncingOnClickListener drops further clicks until the main thread has handled the current
    // one, and the flag it checks is shared by all such listeners, so a tap on a second bound view
    // in the same moment is ignored too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view on this screen forwards to this same method with the clicked view,
        // so the activity has to tell them apart from that argument, for example by its id.
        target.onViewClicked(p0);
      }
    });
    target.editPhonenum = Utils.findRequiredViewAsType(source, R.id.edit_phonenum, "field 'editPhonenum'", EditText.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.txtInfo = Utils.findRequiredViewAsType(source, R.id.txt_info, "field 'txtInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_jianli, "field 'btnJianli' and method 'onViewClicked'");
    target.btnJianli = Utils.castView(view, R.id.btn_jianli, "field 'btnJianli'", LinearLayout.class);
    clickBtnJianli = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtBumenzhiwei = Utils.findRequiredViewAsType(source, R.id.txt_bumenzhiwei, "field 'txtBumenzhiwei'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_bumen, "field 'btnBumen' and method 'onViewClicked'");
    target.btnBumen = Utils.castView(view, R.id.btn_bumen, "field 'btnBumen'", LinearLayout.class);
    clickBtnBumen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtZhiweiquanxian = Utils.findRequiredViewAsType(source, R.id.txt_zhiweiquanxian, "field 'txtZhiweiquanxian'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_quanxian, "field 'btnQuanxian' and method 'onViewClicked'");
    target.btnQuanxian = Utils.castView(view, R.id.btn_quanxian, "field 'btnQuanxian'", LinearLayout.class);
    clickBtnQuanxian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtDiqu = Utils.findRequiredViewAsType(source, R.id.txt_diqu, "field 'txtDiqu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_diqu, "field 'btnDiqu' and method 'onViewClicked'");
    target.btnDiqu = Utils.castView(view, R.id.btn_diqu, "field 'btnDiqu'", LinearLayout.class);
    clickBtnDiqu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Although the field is named like an input, it is bound as a TextView, so the activity
    // field's declared type has to accept a TextView.
    target.editBianhao = Utils.findRequiredViewAsType(source, R.id.edit_bianhao, "field 'editBianhao'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_zaizhi, "field 'btnZaizhi' and method 'onViewClicked'");
    // Nothing here ties the four CheckBox toggles to each other; each one only forwards its click
    // to onViewClicked, like the buttons do.
    target.btnZaizhi = Utils.castView(view, R.id.btn_zaizhi, "field 'btnZaizhi'", CheckBox.class);
    clickBtnZaizhi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_lizhi, "field 'btnLizhi' and method 'onViewClicked'");
    target.btnLizhi = Utils.castView(view, R.id.btn_lizhi, "field 'btnLizhi'", CheckBox.class);
    clickBtnLizhi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_qiyong, "field 'btnQiyong' and method 'onViewClicked'");
    target.btnQiyong = Utils.castView(view, R.id.btn_qiyong, "field 'btnQiyong'", CheckBox.class);
    clickBtnQiyong = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tingyong, "field 'btnTingyong' and method 'onViewClicked'");
    target.btnTingyong = Utils.castView(view, R.id.btn_tingyong, "field 'btnTingyong'", CheckBox.class);
    clickBtnTingyong = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtFanwei = Utils.findRequiredViewAsType(source, R.id.txt_fanwei, "field 'txtFanwei'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_fanwei, "field 'btnFanwei' and method 'onViewClicked'");
    target.btnFanwei = Utils.castView(view, R.id.btn_fanwei, "field 'btnFanwei'", LinearLayout.class);
    clickBtnFanwei = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editPwd = Utils.findRequiredViewAsType(source, R.id.edit_pwd, "field 'editPwd'", EditText.class);
    target.layoutPwd = Utils.findRequiredViewAsType(source, R.id.layout_pwd, "field 'layoutPwd'", LinearLayout.class);
    // The submit button is looked up only to attach a listener and is never assigned to the
    // activity, which is why unbind() clears no field for it.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    clickBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target to a local before the member is cleared, so the fields can still be reset
    // after the binding drops its own reference.
    ActStaffDetailEdit target = this.target;
    // The constructor always sets target, so null here means unbind() has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding the view tree through them, and any later
    // use of these fields from the activity sees null.
    target.toolbarFirst = null;
    target.toolbarSubtitle = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.actStaffDetailEditLly = null;
    target.imgHead = null;
    target.editPhonenum = null;
    target.editName = null;
    target.txtInfo = null;
    target.btnJianli = null;
    target.txtBumenzhiwei = null;
    target.btnBumen = null;
    target.txtZhiweiquanxian = null;
    target.btnQuanxian = null;
    target.txtDiqu = null;
    target.btnDiqu = null;
    target.editBianhao = null;
    target.btnZaizhi = null;
    target.btnLizhi = null;
    target.btnQiyong = null;
    target.btnTingyong = null;
    target.txtFanwei = null;
    target.btnFanwei = null;
    target.editPwd = null;
    target.layoutPwd = null;

    // Each listener is detached because the anonymous listener holds the activity, so a view that
    // outlives the binding would otherwise keep the activity reachable and could still call
    // onViewClicked.
    clickImgHead.setOnClickListener(null);
    clickImgHead = null;
    clickBtnJianli.setOnClickListener(null);
    clickBtnJianli = null;
    clickBtnBumen.setOnClickListener(null);
    clickBtnBumen = null;
    clickBtnQuanxian.setOnClickListener(null);
    clickBtnQuanxian = null;
    clickBtnDiqu.setOnClickListener(null);
    clickBtnDiqu = null;
    clickBtnZaizhi.setOnClickListener(null);
    clickBtnZaizhi = null;
    clickBtnLizhi.setOnClickListener(null);
    clickBtnLizhi = null;
    clickBtnQiyong.setOnClickListener(null);
    clickBtnQiyong = null;
    clickBtnTingyong.setOnClickListener(null);
    clickBtnTingyong = null;
    clickBtnFanwei.setOnClickListener(null);
    clickBtnFanwei = null;
    clickBtnSubmit.setOnClickListener(null);
    clickBtnSubmit = null;
  }
}
