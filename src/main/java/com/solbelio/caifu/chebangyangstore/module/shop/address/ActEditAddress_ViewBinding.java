/*
 * Binds the address form's inputs, layout and checkbox to the activity. Taps on the area row, the
 * bottom button and the toolbar subtitle all go to the single onViewClicked(View), which switches
 * on the view id. unbind clears all nine fields, detaches the three listeners, and throws on a
 * second call.
 */
package com.solbelio.caifu.chebangyangstore.module.shop.address;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;

public class ActEditAddress_ViewBinding implements Unbinder {
  private ActEditAddress target;

  /**
   * The three stored views exist only so that unbind can remove their listeners after the
   * activity's fields are cleared.
   */
  private View btnAreaView;

  private View btnSubmitView;

  private View toolbarSubtitleView;

  public ActEditAddress_ViewBinding(ActEditAddress target) {
    // Lookups go through the window's decor view, so the form layout must be set first, or a
    // required view will be missing.
    this(target, target.getWindow().getDecorView());
  }

  public ActEditAddress_ViewBinding(final ActEditAddress target, View source) {
    this.target = target;

    View view;
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.editPhonenum = Utils.findRequiredViewAsType(source, R.id.edit_phonenum, "field 'editPhonenum'", EditText.class);
    target.txtArea = Utils.findRequiredViewAsType(source, R.id.txt_area, "field 'txtArea'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_area, "field 'btnArea' and method 'onViewClicked'");
    target.btnArea = Utils.castView(view, R.id.btn_area, "field 'btnArea'", LinearLayout.class);
    btnAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the tapped view through so that onViewClicked can tell the three sources apart by
        // id.
        target.onViewClicked(v);
      }
    });
    target.editAddress = Utils.findRequiredViewAsType(source, R.id.edit_address, "field 'editAddress'", EditText.class);
    // If btn_submit is missing, this lookup fails with a message naming both the field and the
    // click method.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_subtitle, "field 'toolbarSubtitle' and method 'onViewClicked'");
    target.toolbarSubtitle = Utils.castView(view, R.id.toolbar_subtitle, "field 'toolbarSubtitle'", TextView.class);
    toolbarSubtitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.actAddressLly = Utils.findRequiredViewAsType(source, R.id.act_address_lly, "field 'actAddressLly'", LinearLayout.class);
    target.checkboxDefault = Utils.findRequiredViewAsType(source, R.id.checkbox_default, "field 'checkboxDefault'", CheckBox.class);
  }

  @Override
  public void unbind() {
    ActEditAddress target = this.target;
    // Because target is nulled just below, a repeat call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editName = null;
    target.editPhonenum = null;
    target.txtArea = null;
    target.btnArea = null;
    target.editAddress = null;
    target.btnSubmit = null;
    target.toolbarSubtitle = null;
    target.actAddressLly = null;
    target.checkboxDefault = null;

    // Listeners are removed through the kept views, since the activity's matching fields are
    // already null at this point.
    btnAreaView.setOnClickListener(null);
    btnAreaView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    toolbarSubtitleView.setOnClickListener(null);
    toolbarSubtitleView = null;
  }
}
