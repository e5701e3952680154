/*
 * Binds the activity's two LinearLayout fields by id, searching the window's decor view unless
 * another root view is given. Each lookup fails if the view is missing or has the wrong type.
 * unbind sets both fields to null and throws if it is called a second time.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.knowledge;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;

public class ActKnowLedgePDF_ViewBinding implements Unbinder {
  private ActKnowLedgePDF target;

  public ActKnowLedgePDF_ViewBinding(ActKnowLedgePDF target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActKnowLedgePDF_ViewBinding(ActKnowLedgePDF target, View source) {
    this.target = target;

    target.actKlPdfLly = Utils.findRequiredViewAsType(source, R.id.act_kl_pdf_lly, "field 'actKlPdfLly'", LinearLayout.class);
    target.remotePdfRoot = Utils.findRequiredViewAsType(source, R.id.remote_pdf_root, "field 'remotePdfRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ActKnowLedgePDF target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields are reset is what makes a repeated unbind throw.
    this.target = null;

    target.actKlPdfLly = null;
    target.remotePdfRoot = null;
  }
}
