/*
 * Binds the ActOrderPS screen's views into its fields and wires its two click handlers. The
 * constructor finds each view by id under a root view. It attaches debounced listeners to the
 * carrier row and the submit button, both of which forward to target.onViewClicked. unbind clears
 * all of these exactly once; a second call throws.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.order;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;

public class ActOrderPS_ViewBinding implements Unbinder {
  private ActOrderPS target;

  /**
   * Kept only so unbind can detach the listeners placed on these two views.
   */
  private View btnWlgsView;
  private View btnSubmitView;

  /**
   * Searches ids from the window's decor view, so every bound view must be somewhere in the
   * activity's window content.
   */
  public ActOrderPS_ViewBinding(ActOrderPS target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners capture it.
   */
  public ActOrderPS_ViewBinding(final ActOrderPS target, View source) {
    this.target = target;

    // A missing id or a view of a different class raises an exception naming the field, instead of
    // leaving that field null.
    target.txtWlgs = Utils.findRequiredViewAsType(source, R.id.txt_wlgs, "field 'txtWlgs'", TextView.class);
    target.kuaidigongsi = Utils.findRequiredViewAsType(source, R.id.kuaidigongsi, "field 'kuaidigongsi'", TextView.class);
    target.kuaididanhao = Utils.findRequiredViewAsType(source, R.id.kuaididanhao, "field 'kuaididanhao'", TextView.class);
    // Fetched untyped once so the stored field, the saved reference and the listener all use the
    // same view instance.
    View view = Utils.findRequiredView(source, R.id.btn_wlgs, "field 'btnWlgs' and method 'onViewClicked'");
    target.btnWlgs = Utils.castView(view, R.id.btn_wlgs, "field 'btnWlgs'", LinearLayout.class);
    btnWlgsView = view;
    // Clicks are debounced, so a rapid double tap on the carrier row does not send two list
    // requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editWuliudanhao = Utils.findRequiredViewAsType(source, R.id.edit_wuliudanhao, "field 'editWuliudanhao'", EditText.class);
    target.editPeisongfeiyong = Utils.findRequiredViewAsType(source, R.id.edit_peisongfeiyong, "field 'editPeisongfeiyong'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
    btnSubmitView = view;
    // Debouncing here also stops a quick double tap on submit from posting the delivery twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.wuliuLly = Utils.findRequiredViewAsType(source, R.id.wuliu_lly, "field 'wuliuLly'", LinearLayout.class);
    target.nameLly = Utils.findRequiredViewAsType(source, R.id.name_lly, "field 'nameLly'", LinearLayout.class);
    target.phoneLly = Utils.findRequiredViewAsType(source, R.id.phone_lly, "field 'phoneLly'", LinearLayout.class);
    target.editPeisongname = Utils.findRequiredViewAsType(source, R.id.edit_peisongname, "field 'editPeisongname'", EditText.class);
    target.editPeisongphone = Utils.findRequiredViewAsType(source, R.id.edit_peisongphone, "field 'editPeisongphone'", EditText.class);
  }

  @Override
  public void unbind() {
    ActOrderPS target = this.target;
    // Clearing target first marks the binding released; a repeat call fails at the null check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtWlgs = null;
    target.kuaidigongsi = null;
    target.kuaididanhao = null;
    target.btnWlgs = null;
    target.editWuliudanhao = null;
    target.editPeisongfeiyong = null;
    target.btnSubmit = null;
    target.wuliuLly = null;
    target.nameLly = null;
    target.phoneLly = null;
    target.editPeisongname = null;
    target.editPeisongphone = null;

    // Detaching the listeners drops their captured activity reference once the screen is released.
    btnWlgsView.setOnClickListener(null);
    btnWlgsView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
