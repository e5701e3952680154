/*
 * Binds ActAttendance's views by id, filling its name, position, avatar, count and list fields.
 * Clicks on btn_guize, btn_daka and toolbar_subtitle all go to the single onViewClicked method,
 * which must tell them apart by view id. unbind nulls every field and detaches the three
 * listeners, and throws if it is called twice.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.attendance;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;
import com.liang530.views.imageview.roundedimageview.RoundedImageView;

public class ActAttendance_ViewBinding implements Unbinder {
  private ActAttendance target;

  private View btnGuizeView;
  private View btnDakaView;
  private View toolbarSubtitleView;

  public ActAttendance_ViewBinding(ActAttendance target) {
    // Uses the window's decor view as the search root, so the ids must be in the activity's
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  public ActAttendance_ViewBinding(final ActAttendance target, View source) {
    this.target = target;

    View view;
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    // This view supplies both a field and a click target, so the raw View is kept for removing the
    // listener later.
    view = Utils.findRequiredView(source, R.id.btn_guize, "field 'btnGuize' and method 'onViewClicked'");
    target.btnGuize = Utils.castView(view, R.id.btn_guize, "field 'btnGuize'", TextView.class);
    btnGuizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtZhiwei = Utils.findRequiredViewAsType(source, R.id.txt_zhiwei, "field 'txtZhiwei'", TextView.class);
    // The avatar must be a RoundedImageView in the layout, or the typed lookup fails.
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", RoundedImageView.class);
    target.txtChidao = Utils.findRequiredViewAsType(source, R.id.txt_chidao, "field 'txtChidao'", TextView.class);
    target.txtQueka = Utils.findRequiredViewAsType(source, R.id.txt_queka, "field 'txtQueka'", TextView.class);
    target.txtZaotui = Utils.findRequiredViewAsType(source, R.id.txt_zaotui, "field 'txtZaotui'", TextView.class);
    target.txtDaka = Utils.findRequiredViewAsType(source, R.id.txt_daka, "field 'txtDaka'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_daka, "field 'btnDaka' and method 'onViewClicked'");
    // btnDaka is cast to LinearLayout, so the layout's btn_daka must be that type even though the
    // other buttons are TextViews.
    target.btnDaka = Utils.castView(view, R.id.btn_daka, "field 'btnDaka'", LinearLayout.class);
    btnDakaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.attendanceRly = Utils.findRequiredViewAsType(source, R.id.attendance_rly, "field 'attendanceRly'", RecyclerView.class);
    target.emptyViewAttendance = Utils.findRequiredViewAsType(source, R.id.empty_view_attendance, "field 'emptyViewAttendance'", TextView.class);
    // Only the click is bound here; ActAttendance gets no field for the subtitle.
    view = Utils.findRequiredView(source, R.id.toolbar_subtitle, "method 'onViewClicked'");
    toolbarSubtitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ActAttendance target = this.target;
    // Guards against a double unbind, which would otherwise null already-cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtName = null;
    target.btnGuize = null;
    target.txtZhiwei = null;
    target.imgHead = null;
    target.txtChidao = null;
    target.txtQueka = null;
    target.txtZaotui = null;
    target.txtDaka = null;
    target.btnDaka = null;
    target.attendanceRly = null;
    target.emptyViewAttendance = null;

    // Each stored click view gets its listener removed before the reference is dropped, so the
    // activity is not kept alive by the views.
    btnGuizeView.setOnClickListener(null);
    btnGuizeView = null;
    btnDakaView.setOnClickListener(null);
    btnDakaView = null;
    toolbarSubtitleView.setOnClickListener(null);
    toolbarSubtitleView = null;
  }
}
