/*
 * ButterKnife binding for DialogImg. It binds the single imgHead image, whose taps go to
 * onViewClicked through a debouncing listener. unbind releases the field and the listener and
 * throws if called again.
 */
package com.solbelio.caifu.chebangyangstore.widget.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;

public class DialogImg_ViewBinding implements Unbinder {
  private DialogImg target;
  private View imgHeadView;

  /**
   * Uses the dialog window's decor view as the root, so this needs the content view to be set
   * first.
   */
  public DialogImg_ViewBinding(DialogImg target) {
    this(target, target.getWindow().getDecorView());
  }

  public DialogImg_ViewBinding(final DialogImg target, View source) {
    this.target = target;

    View view;
    // A single lookup serves both the field and the click handler, and it throws if img_head is
    // absent.
    view = Utils.findRequiredView(source, R.id.img_head, "field 'imgHead' and method 'onViewClicked'");
    target.imgHead = Utils.castView(view, R.id.img_head, "field 'imgHead'", ImageView.class);
    imgHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // target doubles as the bound flag: once unbind nulls it, later calls throw.
    DialogImg target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHead = null;

    // Clearing the listener removes the image's reference back to the dialog.
    imgHeadView.setOnClickListener(null);
    imgHeadView = null;
  }
}
