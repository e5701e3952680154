/*
 * Connects `ApplyRefundActivity` to its layout. The constructor looks up nine views by id and
 * stores them in the activity's fields. It also attaches debouncing click listeners to three rows,
 * each forwarding to `target.onClick(View)`. `unbind` clears the fields and listeners and can be
 * called only once.
 */
package com.solbelio.caifu.chebangyangstore.module.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.widget.MyGridView;
import com.solbelio.caifu.chebangyangstore.widget.roundview.RoundTextView;

public class ApplyRefundActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by `unbind`, which then serves as the "already cleared" check.
   */
  private ApplyRefundActivity target;

  /**
   * The clickable rows are kept so `unbind` can remove their listeners.
   */
  private View refundExpressLlyView;
  private View refundTypeRlyView;
  private View refundCauseRlyView;

  @UiThread
  public ApplyRefundActivity_ViewBinding(ApplyRefundActivity target) {
    // Searches the whole window from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyRefundActivity_ViewBinding(final ApplyRefundActivity target, View source) {
    this.target = target;

    View view;
    // `findRequiredViewAsType` throws if the id is missing or has the wrong type, and the message
    // names the target field.
    target.applyRefundRv = Utils.findRequiredViewAsType(source, R.id.apply_refund_rv, "field 'applyRefundRv'", RecyclerView.class);
    target.refundTypeTxt = Utils.findRequiredViewAsType(source, R.id.refund_type_txt, "field 'refundTypeTxt'", TextView.class);
    target.refundCauseTxt = Utils.findRequiredViewAsType(source, R.id.refund_cause_txt, "field 'refundCauseTxt'", TextView.class);
    target.expressName = Utils.findRequiredViewAsType(source, R.id.express_name, "field 'expressName'", TextView.class);
    target.refundCauseEdt = Utils.findRequiredViewAsType(source, R.id.refund_cause_edt, "field 'refundCauseEdt'", EditText.class);
    target.refundNumEdt = Utils.findRequiredViewAsType(source, R.id.refund_num_edt, "field 'refundNumEdt'", EditText.class);
    target.applyRefundGv = Utils.findRequiredViewAsType(source, R.id.apply_refund_gv, "field 'applyRefundGv'", MyGridView.class);
    target.commitRtxt = Utils.findRequiredViewAsType(source, R.id.commit_rtxt, "field 'commitRtxt'", RoundTextView.class);
    target.hasLly = Utils.findRequiredViewAsType(source, R.id.has_peisong_lly, "field 'hasLly'", LinearLayout.class);

    view = Utils.findRequiredView(source, R.id.refund_express_lly, "method 'onClick'");
    refundExpressLlyView = view;
    // ButterKnife's debouncing listener ignores further clicks until the next frame, so a double
    // tap does not show the dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.refund_type_rly, "method 'onClick'");
    refundTypeRlyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.refund_cause_rly, "method 'onClick'");
    refundCauseRlyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyRefundActivity target = this.target;
    // A second `unbind` call fails here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.applyRefundRv = null;
    target.refundTypeTxt = null;
    target.refundCauseTxt = null;
    target.expressName = null;
    target.refundCauseEdt = null;
    target.refundNumEdt = null;
    target.applyRefundGv = null;
    target.commitRtxt = null;
    target.hasLly = null;

    // Listeners are removed so the rows stop calling into the activity after unbinding.
    refundExpressLlyView.setOnClickListener(null);
    refundExpressLlyView = null;
    refundTypeRlyView.setOnClickListener(null);
    refundTypeRlyView = null;
    refundCauseRlyView.setOnClickListener(null);
    refundCauseRlyView = null;
  }
}
