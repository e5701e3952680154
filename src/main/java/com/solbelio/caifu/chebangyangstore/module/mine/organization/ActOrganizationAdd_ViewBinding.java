/*
 * Binds ActOrganizationAdd's name field, two checkboxes and submit view to its layout through
 * ButterKnife, and sends every click on the three clickable views to onViewClicked. The
 * constructor fills the typed fields and stores its own reference to each clickable view. unbind()
 * later clears the fields and detaches the listeners through those references.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.organization;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;

public class ActOrganizationAdd_ViewBinding implements Unbinder {
  private ActOrganizationAdd target;

  /**
   * Stored here so unbind() can still reach the views after it has nulled the target's fields.
   */
  private View btnXianshiView;
  private View btnYincangView;
  private View btnSubmitView;

  public ActOrganizationAdd_ViewBinding(ActOrganizationAdd target) {
    // Looks views up from the window's decor view, so each id must exist within the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public ActOrganizationAdd_ViewBinding(final ActOrganizationAdd target, View source) {
    this.target = target;

    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    View view;
    // findRequiredView throws when the id is missing, and the message names the field and method
    // that needed it.
    view = Utils.findRequiredView(source, R.id.btn_xianshi, "field 'btnXianshi' and method 'onViewClicked'");
    target.btnXianshi = Utils.castView(view, R.id.btn_xianshi, "field 'btnXianshi'", CheckBox.class);
    btnXianshiView = view;
    // The debouncing listener ignores a repeat click that arrives before the previous one has been
    // reset on the main thread, which limits duplicate submits.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_yincang, "field 'btnYincang' and method 'onViewClicked'");
    target.btnYincang = Utils.castView(view, R.id.btn_yincang, "field 'btnYincang'", CheckBox.class);
    btnYincangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ActOrganizationAdd target = this.target;
    // A second call throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editName = null;
    target.btnXianshi = null;
    target.btnYincang = null;
    target.btnSubmit = null;

    // Removing the listeners lets the activity be released, since each anonymous listener holds a
    // reference to it.
    btnXianshiView.setOnClickListener(null);
    btnXianshiView = null;
    btnYincangView.setOnClickListener(null);
    btnYincangView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
