/*
 * Connects SignInFragment's fields to the views of its inflated layout and later undoes that. The
 * constructor looks up the list, the QR-code button and the sign-back image by id, failing if a
 * view is missing, and forwards debounced clicks on the button to the fragment's onClick. unbind
 * clears those fields and removes the listener.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.train;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.widget.roundview.RoundTextView;

public class SignInFragment_ViewBinding implements Unbinder {
  private SignInFragment target;

  /**
   * Kept so that unbind can remove the click listener from the same view.
   */
  private View view2131298507;

  public SignInFragment_ViewBinding(final SignInFragment target, View source) {
    this.target = target;

    View view;
    target.signRecycleView = Utils.findRequiredViewAsType(source, R.id.sign_recycle_view, "field 'signRecycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.qiandaoma_txt, "field 'qiandaoBtn' and method 'onClick'");
    target.qiandaoBtn = Utils.castView(view, R.id.qiandaoma_txt, "field 'qiandaoBtn'", RoundTextView.class);
    view2131298507 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.singInBack = Utils.findRequiredViewAsType(source, R.id.sign_in_back_btn, "field 'singInBack'", ImageView.class);
  }

  @Override
  public void unbind() {
    SignInFragment target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.signRecycleView = null;
    target.qiandaoBtn = null;
    target.singInBack = null;

    view2131298507.setOnClickListener(null);
    view2131298507 = null;
  }
}
