/*
 * Wires DialogAddCar's view fields to layout views by id and sends clicks on the minus, count,
 * plus and OK views to its onViewClicked. The constructor must run after the dialog's content is
 * set, because it looks the views up under that root. unbind reverses every assignment and
 * listener, and it may run only once.
 */
package com.solbelio.caifu.chebangyangstore.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;

public class DialogAddCar_ViewBinding implements Unbinder {
  private DialogAddCar target;

  private View btnJianView;
  private View txtCountView;
  private View btnJiaView;
  private View btnOkView;

  public DialogAddCar_ViewBinding(DialogAddCar target) {
    // Uses the dialog window's decor view as the lookup root, so the layout must already be
    // inflated into the window.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired call throws IllegalStateException when the id is missing from the source,
   * and the quoted text names the field in that error.
   */
  public DialogAddCar_ViewBinding(final DialogAddCar target, View source) {
    this.target = target;

    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtStock = Utils.findRequiredViewAsType(source, R.id.txt_stock, "field 'txtStock'", TextView.class);
    target.txtCgPrice = Utils.findRequiredViewAsType(source, R.id.txt_cg_price, "field 'txtCgPrice'", TextView.class);
    // One local view is reused for each clickable view: it is found, cast into the target field,
    // kept in a field of this binder and given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.btn_jian, "field 'btnJian' and method 'onViewClicked'");
    target.btnJian = Utils.castView(view, R.id.btn_jian, "field 'btnJian'", TextView.class);
    // The binder keeps its own reference so unbind can still clear the listener after the target's
    // field is nulled.
    btnJianView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap on plus raises the count
    // once, not twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_count, "field 'txtCount' and method 'onViewClicked'");
    target.txtCount = Utils.castView(view, R.id.txt_count, "field 'txtCount'", TextView.class);
    txtCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_jia, "field 'btnJia' and method 'onViewClicked'");
    target.btnJia = Utils.castView(view, R.id.btn_jia, "field 'btnJia'", TextView.class);
    btnJiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", TextView.class);
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DialogAddCar target = this.target;
    // A second unbind fails fast instead of touching views that are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the check above.
    this.target = null;

    target.imgHead = null;
    target.txtName = null;
    target.txtStock = null;
    target.txtCgPrice = null;
    target.btnJian = null;
    target.txtCount = null;
    target.btnJia = null;
    target.btnOk = null;

    // Listeners are detached so the views no longer hold the anonymous classes, which refer to the
    // dialog.
    btnJianView.setOnClickListener(null);
    btnJianView = null;
    txtCountView.setOnClickListener(null);
    txtCountView = null;
    btnJiaView.setOnClickListener(null);
    btnJiaView = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
