/*
 * Connects ActKnowledgeList's view fields to views looked up by id under a root view. Clicks on
 * four of them (the toolbar subtitle, select-all checkbox, delete and upload buttons) are sent to
 * the activity's onViewClicked. The one-argument constructor uses the window's decor view as that
 * root. unbind sets the activity's fields to null and detaches the listeners; a second call throws
 * IllegalStateException.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.knowledge;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActKnowledgeList_ViewBinding implements Unbinder {
  private ActKnowledgeList target;

  /**
   * The clickable views are held here so that unbind can remove their listeners.
   */
  private View toolbarSubtitleClick;
  private View checkboxAllClick;
  private View btnDeleteClick;
  private View btnUploadClick;

  public ActKnowledgeList_ViewBinding(ActKnowledgeList target) {
    // Using the decor view means the activity's layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ActKnowledgeList_ViewBinding(final ActKnowledgeList target, View source) {
    this.target = target;

    View view;
    // A findRequired call fails when the id is absent from the layout; the description string
    // names the field in that error.
    target.toolbarFirst = Utils.findRequiredViewAsType(source, R.id.toolbar_first, "field 'toolbarFirst'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_subtitle, "field 'toolbarSubtitle' and method 'onViewClicked'");
    target.toolbarSubtitle = Utils.castView(view, R.id.toolbar_subtitle, "field 'toolbarSubtitle'", TextView.class);
    toolbarSubtitleClick = view;
    // DebouncingOnClickListener keeps a quick double tap from reaching onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.actKnowledgeLly = Utils.findRequiredViewAsType(source, R.id.act_knowledge_lly, "field 'actKnowledgeLly'", LinearLayout.class);
    target.rvKnowledge = Utils.findRequiredViewAsType(source, R.id.rv_knowledge, "field 'rvKnowledge'", RecyclerView.class);
    target.knowledgeSrfl = Utils.findRequiredViewAsType(source, R.id.knowledge_srfl, "field 'knowledgeSrfl'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.checkbox_all, "field 'checkboxAll' and method 'onViewClicked'");
    target.checkboxAll = Utils.castView(view, R.id.checkbox_all, "field 'checkboxAll'", CheckBox.class);
    checkboxAllClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'onViewClicked'");
    target.btnDelete = Utils.castView(view, R.id.btn_delete, "field 'btnDelete'", TextView.class);
    btnDeleteClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutDelete = Utils.findRequiredViewAsType(source, R.id.layout_delete, "field 'layoutDelete'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_upload, "field 'btnUpload' and method 'onViewClicked'");
    target.btnUpload = Utils.castView(view, R.id.btn_upload, "field 'btnUpload'", TextView.class);
    btnUploadClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ActKnowledgeList target = this.target;
    // target is null after the first unbind, which makes a repeated call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarFirst = null;
    target.toolbarSubtitle = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.actKnowledgeLly = null;
    target.rvKnowledge = null;
    target.knowledgeSrfl = null;
    target.checkboxAll = null;
    target.btnDelete = null;
    target.layoutDelete = null;
    target.btnUpload = null;

    // Detaching the listeners stops these views from keeping the binding and, through it, the
    // activity reachable.
    toolbarSubtitleClick.setOnClickListener(null);
    toolbarSubtitleClick = null;
    checkboxAllClick.setOnClickListener(null);
    checkboxAllClick = null;
    btnDeleteClick.setOnClickListener(null);
    btnDeleteClick = null;
    btnUploadClick.setOnClickListener(null);
    btnUploadClick = null;
  }
}
