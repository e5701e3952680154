/*
 * Connects the layout's views to ReviseProductActivity's package-visible fields and wires a tap on
 * the category label to onClick. The one-argument constructor binds against the activity's decor
 * view, so the content view must already be set. unbind reverses all of this once, clearing each
 * field and the click listener.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.product;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;

public class ReviseProductActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings have already been
   * released.
   */
  private ReviseProductActivity target;

  /**
   * Kept only so that unbind can detach the click listener from the category label.
   */
  private View productTypeView;

  public ReviseProductActivity_ViewBinding(ReviseProductActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReviseProductActivity_ViewBinding(final ReviseProductActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, so a layout without the category
    // label fails at bind time rather than later with a null field.
    view = Utils.findRequiredView(source, R.id.product_type_txt, "field 'productTypeTxt' and method 'onClick'");
    target.productTypeTxt = Utils.castView(view, R.id.product_type_txt, "field 'productTypeTxt'", TextView.class);
    productTypeView = view;
    // The debouncing listener ignores repeat clicks until the current one has been handled, so a
    // quick double tap opens the picker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.productNameEdt = Utils.findRequiredViewAsType(source, R.id.product_name_edt, "field 'productNameEdt'", EditText.class);
    target.productNumEdt = Utils.findRequiredViewAsType(source, R.id.product_num_edt, "field 'productNumEdt'", EditText.class);
    target.proPriceTopEdt = Utils.findRequiredViewAsType(source, R.id.pro_price_top_edt, "field 'proPriceTopEdt'", EditText.class);
    target.proPriceBottomEdt = Utils.findRequiredViewAsType(source, R.id.pro_price_bottom_edt, "field 'proPriceBottomEdt'", EditText.class);
    target.shelvesRb = Utils.findRequiredViewAsType(source, R.id.shelves_rb, "field 'shelvesRb'", RadioButton.class);
    target.offShelfRb = Utils.findRequiredViewAsType(source, R.id.off_shelf_rb, "field 'offShelfRb'", RadioButton.class);
    target.unitEdt = Utils.findRequiredViewAsType(source, R.id.unit_edt, "field 'unitEdt'", EditText.class);
    target.specificationEdt = Utils.findRequiredViewAsType(source, R.id.specification_edt, "field 'specificationEdt'", EditText.class);
    target.wrapEdt = Utils.findRequiredViewAsType(source, R.id.wrap_edt, "field 'wrapEdt'", EditText.class);
    target.weightEdt = Utils.findRequiredViewAsType(source, R.id.weight_edt, "field 'weightEdt'", EditText.class);
    target.volumeEdt = Utils.findRequiredViewAsType(source, R.id.volume_edt, "field 'volumeEdt'", EditText.class);
  }

  @Override
  public void unbind() {
    ReviseProductActivity target = this.target;
    // A second call throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productTypeTxt = null;
    target.productNameEdt = null;
    target.productNumEdt = null;
    target.proPriceTopEdt = null;
    target.proPriceBottomEdt = null;
    target.shelvesRb = null;
    target.offShelfRb = null;
    target.unitEdt = null;
    target.specificationEdt = null;
    target.wrapEdt = null;
    target.weightEdt = null;
    target.volumeEdt = null;

    productTypeView.setOnClickListener(null);
    productTypeView = null;
  }
}
