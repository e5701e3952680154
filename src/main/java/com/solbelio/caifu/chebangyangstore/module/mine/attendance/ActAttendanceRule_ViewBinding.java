/*
 * Implements ButterKnife's Unbinder for ActAttendanceRule. The constructor finds each widget in
 * the layout by id and assigns it to the activity's package-private fields, and unbind later sets
 * those same fields back to null. Because requestSuccess in the activity writes to these fields,
 * binding must happen before a response is handled. unbind may be called once; after that the
 * stored target is null and any further call throws.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.attendance;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;

public class ActAttendanceRule_ViewBinding implements Unbinder {
  /**
   * Holds the activity being bound until unbind clears it, and serves as the marker for whether
   * unbind has already run.
   */
  private ActAttendanceRule target;

  public ActAttendanceRule_ViewBinding(ActAttendanceRule target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public ActAttendanceRule_ViewBinding(ActAttendanceRule target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is missing or the view has the wrong
    // type, so the layout must contain all eleven ids.
    target.imgUser = Utils.findRequiredViewAsType(source, R.id.img_user, "field 'imgUser'", ImageView.class);
    target.userTxt = Utils.findRequiredViewAsType(source, R.id.user_txt, "field 'userTxt'", TextView.class);
    target.commuterPeriodTxt = Utils.findRequiredViewAsType(source, R.id.commuter_period_txt, "field 'commuterPeriodTxt'", TextView.class);
    target.commuterTimeTxt = Utils.findRequiredViewAsType(source, R.id.commuter_time_txt, "field 'commuterTimeTxt'", TextView.class);
    target.locationTxt = Utils.findRequiredViewAsType(source, R.id.location_txt, "field 'locationTxt'", TextView.class);
    target.wifiNameTxt = Utils.findRequiredViewAsType(source, R.id.wifi_name_txt, "field 'wifiNameTxt'", TextView.class);
    target.isUpdateTxt = Utils.findRequiredViewAsType(source, R.id.is_update, "field 'isUpdateTxt'", TextView.class);
    target.updatTimeTxt = Utils.findRequiredViewAsType(source, R.id.updat_time_txt, "field 'updatTimeTxt'", TextView.class);
    target.punchingRestrictionsTxt = Utils.findRequiredViewAsType(source, R.id.punching_restrictions_txt, "field 'punchingRestrictionsTxt'", TextView.class);
    target.photoTxt = Utils.findRequiredViewAsType(source, R.id.photo_txt, "field 'photoTxt'", TextView.class);
    target.kaoqinbumen=Utils.findRequiredViewAsType(source, R.id.kaoqinbumen, "field 'kaoqinbumen'", TextView.class);

  }

  @Override
  public void unbind() {
    ActAttendanceRule target = this.target;
    // The target is cleared before the fields, so a second unbind call throws instead of silently
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the view tree once it is no longer
    // needed.
    target.imgUser = null;
    target.userTxt = null;
    target.commuterPeriodTxt = null;
    target.commuterTimeTxt = null;
    target.locationTxt = null;
    target.wifiNameTxt = null;
    target.isUpdateTxt = null;
    target.updatTimeTxt = null;
    target.punchingRestrictionsTxt = null;
    target.photoTxt = null;
    target.kaoqinbumen=null;
  }
}
