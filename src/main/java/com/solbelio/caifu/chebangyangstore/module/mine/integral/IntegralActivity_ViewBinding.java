/*
 * Connects IntegralActivity to its layout: the constructor looks up four views by id from a root
 * view, stores them in the activity's fields and hooks the sign button to the activity's onClick.
 * The one-argument constructor searches the window's decor view, so the content view must already
 * be set, because each required lookup fails when its id is missing. unbind undoes both steps.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.integral;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;

public class IntegralActivity_ViewBinding implements Unbinder {
  private IntegralActivity target;

  private View signBtnView;

  public IntegralActivity_ViewBinding(IntegralActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IntegralActivity_ViewBinding(final IntegralActivity target, View source) {
    this.target = target;

    target.toolbarSubtitle = Utils.findRequiredViewAsType(source, R.id.toolbar_subtitle, "field 'toolbarSubtitle'", TextView.class);
    target.myScoreTxt = Utils.findRequiredViewAsType(source, R.id.my_score_txt, "field 'myScoreTxt'", TextView.class);
    target.signContinuousTxt = Utils.findRequiredViewAsType(source, R.id.sign_continuous_txt, "field 'signContinuousTxt'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    signBtnView = Utils.findRequiredView(source, R.id.sign_btn, "method 'onClick'");
    // The debouncing listener drops a tap that arrives before the previous one has been handled,
    // so a quick double tap does not call onClick twice.
    signBtnView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    IntegralActivity target = this.target;
    // A second unbind throws, because the target reference was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarSubtitle = null;
    target.myScoreTxt = null;
    target.signContinuousTxt = null;
    target.recycleView = null;

    // Removing the listener drops the button's hold on the activity through it.
    signBtnView.setOnClickListener(null);
    signBtnView = null;
  }
}
