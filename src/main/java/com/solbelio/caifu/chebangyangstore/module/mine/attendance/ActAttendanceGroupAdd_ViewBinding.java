/*
 * Connects the attendance group add screen's views to fields of ActAttendanceGroupAdd and sends
 * clicks on nine of them to its onViewClicked(View). The constructor finds each view by resource
 * id inside a source view, casts it to the field's type and stores it on the target. For each
 * clickable view it also keeps the untyped View in a private field, so that unbind can detach the
 * listener later. unbind may run only once, and it clears every target field and every listener
 * set here.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.attendance;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;

public class ActAttendanceGroupAdd_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind reads null here as a sign that it has already
   * run.
   */
  private ActAttendanceGroupAdd target;

  /**
   * Each view* field keeps the clicked view apart from the typed target field, because unbind
   * nulls the target fields first and still needs these references to remove the listeners.
   */
  private View viewBtnCyry;

  private View viewCbGdsj;

  private View viewCbGddd;

  private View viewCbWifi;

  private View viewCbYxgx;

  private View viewCbXzdk;

  private View viewCbPaizhao;

  private View viewCbGuize;

  private View viewBtnSave;

  /**
   * Searches the whole window's decor view, so it works only after the activity's content view has
   * been set; before that, the required lookups find nothing and throw.
   */
  public ActAttendanceGroupAdd_ViewBinding(ActAttendanceGroupAdd target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required: a missing id, or a view of another class, makes the Butterknife
   * helpers throw. The layout must therefore contain all the ids used below, with matching widget
   * types.
   */
  public ActAttendanceGroupAdd_ViewBinding(final ActAttendanceGroupAdd target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks up and casts in one step for views that need no listener; the
    // quoted description appears only in the error message.
    target.editGruopName = Utils.findRequiredViewAsType(source, R.id.edit_gruop_name, "field 'editGruopName'", EditText.class);
    // Clickable views are first fetched untyped, so the same View can be stored for unbind and
    // given a listener, and then cast separately for the target field.
    view = Utils.findRequiredView(source, R.id.btn_cyry, "field 'btnCyry' and method 'onViewClicked'");
    target.btnCyry = Utils.castView(view, R.id.btn_cyry, "field 'btnCyry'", LinearLayout.class);
    viewBtnCyry = view;
    // The debouncing listener drops clicks that come in quick succession, so a rapid double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All nine listeners call the same handler with the clicked view, so onViewClicked has to
        // tell them apart from v itself.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_gdsj, "field 'cbGdsj' and method 'onViewClicked'");
    // cbGdsj and the toggles below are bound as Switch despite their cb prefix, so their layout
    // entries must be Switch or a subclass for castView to succeed.
    target.cbGdsj = Utils.castView(view, R.id.cb_gdsj, "field 'cbGdsj'", Switch.class);
    viewCbGdsj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display-only views such as this one are bound without a listener and are not tracked for
    // unbind.
    target.txtStaffName = Utils.findRequiredViewAsType(source, R.id.txt_staff_name, "field 'txtStaffName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cb_gddd, "field 'cbGddd' and method 'onViewClicked'");
    target.cbGddd = Utils.castView(view, R.id.cb_gddd, "field 'cbGddd'", Switch.class);
    viewCbGddd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_wifi, "field 'cbWifi' and method 'onViewClicked'");
    target.cbWifi = Utils.castView(view, R.id.cb_wifi, "field 'cbWifi'", Switch.class);
    viewCbWifi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_yxgx, "field 'cbYxgx' and method 'onViewClicked'");
    target.cbYxgx = Utils.castView(view, R.id.cb_yxgx, "field 'cbYxgx'", Switch.class);
    viewCbYxgx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_xzdk, "field 'cbXzdk' and method 'onViewClicked'");
    target.cbXzdk = Utils.castView(view, R.id.cb_xzdk, "field 'cbXzdk'", Switch.class);
    viewCbXzdk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_paizhao, "field 'cbPaizhao' and method 'onViewClicked'");
    target.cbPaizhao = Utils.castView(view, R.id.cb_paizhao, "field 'cbPaizhao'", Switch.class);
    viewCbPaizhao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_guize, "field 'cbGuize' and method 'onViewClicked'");
    target.cbGuize = Utils.castView(view, R.id.cb_guize, "field 'cbGuize'", Switch.class);
    viewCbGuize = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The save button goes through the same shared handler as the toggles, arriving with btnSave
    // as v.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", TextView.class);
    viewBtnSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The seven cbZhouqi boxes are plain CheckBox fields and get no listener from this binding.
    target.cbZhouqi1 = Utils.findRequiredViewAsType(source, R.id.cb_zhouqi_1, "field 'cbZhouqi1'", CheckBox.class);
    target.cbZhouqi2 = Utils.findRequiredViewAsType(source, R.id.cb_zhouqi_2, "field 'cbZhouqi2'", CheckBox.class);
    target.cbZhouqi3 = Utils.findRequiredViewAsType(source, R.id.cb_zhouqi_3, "field 'cbZhouqi3'", CheckBox.class);
    target.cbZhouqi4 = Utils.findRequiredViewAsType(source, R.id.cb_zhouqi_4, "field 'cbZhouqi4'", CheckBox.class);
    target.cbZhouqi5 = Utils.findRequiredViewAsType(source, R.id.cb_zhouqi_5, "field 'cbZhouqi5'", CheckBox.class);
    target.cbZhouqi6 = Utils.findRequiredViewAsType(source, R.id.cb_zhouqi_6, "field 'cbZhouqi6'", CheckBox.class);
    target.cbZhouqi7 = Utils.findRequiredViewAsType(source, R.id.cb_zhouqi_7, "field 'cbZhouqi7'", CheckBox.class);
    // The rows and layouts from here on get no listener from this binding, even those named as
    // buttons.
    target.btnKqTime = Utils.findRequiredViewAsType(source, R.id.btn_kq_time, "field 'btnKqTime'", LinearLayout.class);
    target.layoutGdsj = Utils.findRequiredViewAsType(source, R.id.layout_gdsj, "field 'layoutGdsj'", LinearLayout.class);
    target.btnDdmc = Utils.findRequiredViewAsType(source, R.id.btn_ddmc, "field 'btnDdmc'", LinearLayout.class);
    target.btnDkfw = Utils.findRequiredViewAsType(source, R.id.btn_dkfw, "field 'btnDkfw'", LinearLayout.class);
    target.layoutGddd = Utils.findRequiredViewAsType(source, R.id.layout_gddd, "field 'layoutGddd'", LinearLayout.class);
    target.btnWifiMc = Utils.findRequiredViewAsType(source, R.id.btn_wifi_mc, "field 'btnWifiMc'", LinearLayout.class);
    target.layoutWIFI = Utils.findRequiredViewAsType(source, R.id.layout_WIFI, "field 'layoutWIFI'", LinearLayout.class);
    target.btnGxTimes = Utils.findRequiredViewAsType(source, R.id.btn_gx_times, "field 'btnGxTimes'", LinearLayout.class);
    target.layoutYxdk = Utils.findRequiredViewAsType(source, R.id.layout_yxdk, "field 'layoutYxdk'", LinearLayout.class);
    target.txtKqTime = Utils.findRequiredViewAsType(source, R.id.txt_kq_time, "field 'txtKqTime'", TextView.class);
    target.txtDdmc = Utils.findRequiredViewAsType(source, R.id.txt_ddmc, "field 'txtDdmc'", TextView.class);
    target.txtDkfw = Utils.findRequiredViewAsType(source, R.id.txt_dkfw, "field 'txtDkfw'", TextView.class);
    target.txtWifiName = Utils.findRequiredViewAsType(source, R.id.txt_wifi_name, "field 'txtWifiName'", TextView.class);
    target.txtTimes = Utils.findRequiredViewAsType(source, R.id.txt_times, "field 'txtTimes'", TextView.class);
  }

  @Override
  public void unbind() {
    ActAttendanceGroupAdd target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so the binding already counts as released while the work
    // below runs.
    this.target = null;

    // After this the activity holds no views from this binding; any later access to these fields
    // in the activity sees null.
    target.editGruopName = null;
    target.btnCyry = null;
    target.cbGdsj = null;
    target.txtStaffName = null;
    target.cbGddd = null;
    target.cbWifi = null;
    target.cbYxgx = null;
    target.cbXzdk = null;
    target.cbPaizhao = null;
    target.cbGuize = null;
    target.btnSave = null;
    target.cbZhouqi1 = null;
    target.cbZhouqi2 = null;
    target.cbZhouqi3 = null;
    target.cbZhouqi4 = null;
    target.cbZhouqi5 = null;
    target.cbZhouqi6 = null;
    target.cbZhouqi7 = null;
    target.btnKqTime = null;
    target.layoutGdsj = null;
    target.btnDdmc = null;
    target.btnDkfw = null;
    target.layoutGddd = null;
    target.btnWifiMc = null;
    target.layoutWIFI = null;
    target.btnGxTimes = null;
    target.layoutYxdk = null;
    target.txtKqTime = null;
    target.txtDdmc = null;
    target.txtDkfw = null;
    target.txtWifiName = null;
    target.txtTimes = null;

    // Removing each listener drops the view's reference to the anonymous listener, which in turn
    // references the target; the tracked view is then released as well.
    viewBtnCyry.setOnClickListener(null);
    viewBtnCyry = null;
    viewCbGdsj.setOnClickListener(null);
    viewCbGdsj = null;
    viewCbGddd.setOnClickListener(null);
    viewCbGddd = null;
    viewCbWifi.setOnClickListener(null);
    viewCbWifi = null;
    viewCbYxgx.setOnClickListener(null);
    viewCbYxgx = null;
    viewCbXzdk.setOnClickListener(null);
    viewCbXzdk = null;
    viewCbPaizhao.setOnClickListener(null);
    viewCbPaizhao = null;
    viewCbGuize.setOnClickListener(null);
    viewCbGuize = null;
    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;
  }
}
