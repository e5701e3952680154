/*
 * Looks up each view of the ActResumeDetail screen by resource id inside a source view, stores it
 * in the matching activity field, and sends clicks on the two button views to the activity's
 * onViewClicked. The activity must not read those fields before the constructor has run. unbind
 * clears every field and both click listeners, and it can run only once, because the target
 * reference is nulled on the first call.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.resume;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;

public class ActResumeDetail_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the activity's fields; it is set to null once unbind runs, which
   * marks the binding as cleared.
   */
  private ActResumeDetail target;

  /**
   * The view of btn_resume_detail, held only so unbind can remove its click listener.
   */
  private View viewSource;

  /**
   * The view of btn_subtitle, held for the same listener removal in unbind.
   */
  private View viewSource1;

  /**
   * Uses the window's decor view as the search root, so ids are found anywhere in the activity
   * window, but only after its content has been set.
   */
  public ActResumeDetail_ViewBinding(ActResumeDetail target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActResumeDetail_ViewBinding(final ActResumeDetail target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted description names the field in that error.
    target.txtResumeDetailName = Utils.findRequiredViewAsType(source, R.id.txt_resume_detail_name, "field 'txtResumeDetailName'", TextView.class);
    target.txtResumeDetailStatus = Utils.findRequiredViewAsType(source, R.id.txt_resume_detail_status, "field 'txtResumeDetailStatus'", TextView.class);
    target.imgSex = Utils.findRequiredViewAsType(source, R.id.img_sex, "field 'imgSex'", ImageView.class);
    target.txtResumeDetailUserinfo = Utils.findRequiredViewAsType(source, R.id.txt_resume_detail_userinfo, "field 'txtResumeDetailUserinfo'", TextView.class);
    target.txtResumeDetailSfinfo = Utils.findRequiredViewAsType(source, R.id.txt_resume_detail_sfinfo, "field 'txtResumeDetailSfinfo'", TextView.class);
    target.txtResumeDetailContact = Utils.findRequiredViewAsType(source, R.id.txt_resume_detail_contact, "field 'txtResumeDetailContact'", TextView.class);
    target.txtResumeDetailQiuzhi = Utils.findRequiredViewAsType(source, R.id.txt_resume_detail_qiuzhi, "field 'txtResumeDetailQiuzhi'", TextView.class);
    // Despite the rv prefix this field is bound as a LinearLayout, so the view with this id must
    // be a LinearLayout or binding throws.
    target.rvResumeDetailWorkHistory = Utils.findRequiredViewAsType(source, R.id.rv_resume_detail_work_history, "field 'rvResumeDetailWorkHistory'", LinearLayout.class);
    target.txtResumeDetailJy = Utils.findRequiredViewAsType(source, R.id.txt_resume_detail_jy, "field 'txtResumeDetailJy'", TextView.class);
    target.rvResumeDetailJt = Utils.findRequiredViewAsType(source, R.id.rv_resume_detail_jt, "field 'rvResumeDetailJt'", RecyclerView.class);
    target.toolbarSubtitle = Utils.findRequiredViewAsType(source, R.id.toolbar_subtitle, "field 'toolbarSubtitle'", TextView.class);
    // Looked up as a plain View first because the same view is needed both as the typed field and
    // as the target of the click listener.
    view = Utils.findRequiredView(source, R.id.btn_resume_detail, "field 'btnResumeDetail' and method 'onViewClicked'");
    target.btnResumeDetail = Utils.castView(view, R.id.btn_resume_detail, "field 'btnResumeDetail'", TextView.class);
    viewSource = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both buttons call the same method, so onViewClicked must tell them apart by the view it
        // receives.
        target.onViewClicked(p0);
      }
    });
    target.layoutResumeDetailZonghe = Utils.findRequiredViewAsType(source, R.id.layout_resume_detail_zonghe, "field 'layoutResumeDetailZonghe'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_subtitle, "field 'btnSubtitle' and method 'onViewClicked'");
    target.btnSubtitle = Utils.castView(view, R.id.btn_subtitle, "field 'btnSubtitle'", ImageView.class);
    viewSource1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtResumeYuanyin = Utils.findRequiredViewAsType(source, R.id.txt_resume_yuanyin, "field 'txtResumeYuanyin'", TextView.class);
    target.txtResumeZhpj = Utils.findRequiredViewAsType(source, R.id.txt_resume_zhpj, "field 'txtResumeZhpj'", TextView.class);
  }

  @Override
  public void unbind() {
    ActResumeDetail target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtResumeDetailName = null;
    target.txtResumeDetailStatus = null;
    target.imgSex = null;
    target.txtResumeDetailUserinfo = null;
    target.txtResumeDetailSfinfo = null;
    target.txtResumeDetailContact = null;
    target.txtResumeDetailQiuzhi = null;
    target.rvResumeDetailWorkHistory = null;
    target.txtResumeDetailJy = null;
    target.rvResumeDetailJt = null;
    target.toolbarSubtitle = null;
    target.btnResumeDetail = null;
    target.layoutResumeDetailZonghe = null;
    target.btnSubtitle = null;
    target.txtResumeYuanyin = null;
    target.txtResumeZhpj = null;

    // The anonymous listeners capture the activity, so removing them stops the views from keeping
    // it reachable.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource1.setOnClickListener(null);
    viewSource1 = null;
  }
}
