/*
 * Looks up every view the invoice detail screen needs inside a source view and stores each one in
 * a matching field of the ActShopInvoiceDetail target. unbind later clears those fields again. The
 * one-argument constructor searches the activity window's decor view, so it must run after the
 * activity's content view is set. Each lookup goes through Butter Knife's Utils, which throws an
 * exception naming the field when an id is missing or holds the wrong widget type. unbind may run
 * once per instance; a second call throws because the target reference has already been dropped.
 */
package com.solbelio.caifu.chebangyangstore.module.shop.invoice;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.widget.roundview.RoundTextView;

/**
 * Holds the target only between construction and unbind; a null target marks the binding as
 * already released.
 */
public class ActShopInvoiceDetail_ViewBinding implements Unbinder {
    private ActShopInvoiceDetail target;

    public ActShopInvoiceDetail_ViewBinding(ActShopInvoiceDetail target) {
        // Passes the decor view to the two-argument constructor, so lookups cover the whole window
        // hierarchy, including the toolbar views.
        this(target, target.getWindow().getDecorView());
    }

    public ActShopInvoiceDetail_ViewBinding(ActShopInvoiceDetail target, View source) {
        this.target = target;

        // Each call finds the id inside source, checks that the view can be cast to the given
        // class, and writes it into a field of the target. The quoted text appears only in the
        // error message when a view is missing or has another type.
        target.toolbarFirst = Utils.findRequiredViewAsType(source, R.id.toolbar_first, "field 'toolbarFirst'", TextView.class);
        target.toolbarSubtitle = Utils.findRequiredViewAsType(source, R.id.toolbar_subtitle, "field 'toolbarSubtitle'", TextView.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.actInvoiceDetailLly = Utils.findRequiredViewAsType(source, R.id.act_invoice_detail_lly, "field 'actInvoiceDetailLly'", LinearLayout.class);
        target.txtInvoiceName = Utils.findRequiredViewAsType(source, R.id.txt_invoice_name, "field 'txtInvoiceName'", TextView.class);
        target.txtInvoicePhonenum = Utils.findRequiredViewAsType(source, R.id.txt_invoice_phonenum, "field 'txtInvoicePhonenum'", TextView.class);
        // The view at each of these three ids must be a RoundTextView, or the type check in the
        // lookup fails.
        target.chakanwuliiu = Utils.findRequiredViewAsType(source, R.id.chakanwuliiu, "field 'chakanwuliiu'", RoundTextView.class);
        target.chakanfapiao = Utils.findRequiredViewAsType(source, R.id.chakanfapiao, "field 'chakanfapiao'", RoundTextView.class);
        target.fasongyouxiang = Utils.findRequiredViewAsType(source, R.id.fasongyouxiang, "field 'fasongyouxiang'", RoundTextView.class);
        target.txtInvoiceAddress = Utils.findRequiredViewAsType(source, R.id.txt_invoice_address, "field 'txtInvoiceAddress'", TextView.class);
        target.txtInvoiceStatus = Utils.findRequiredViewAsType(source, R.id.txt_invoice_status, "field 'txtInvoiceStatus'", TextView.class);
        target.txtInvoiceInfo1 = Utils.findRequiredViewAsType(source, R.id.txt_invoice_info1, "field 'txtInvoiceInfo1'", TextView.class);
        target.txtInvoiceInfo2 = Utils.findRequiredViewAsType(source, R.id.txt_invoice_info2, "field 'txtInvoiceInfo2'", TextView.class);
        target.txtInvoiceInfo3 = Utils.findRequiredViewAsType(source, R.id.txt_invoice_info3, "field 'txtInvoiceInfo3'", TextView.class);
        target.txtInvoiceInfo4 = Utils.findRequiredViewAsType(source, R.id.txt_invoice_info4, "field 'txtInvoiceInfo4'", TextView.class);
        target.txtInvoiceInfo5 = Utils.findRequiredViewAsType(source, R.id.txt_invoice_info5, "field 'txtInvoiceInfo5'", TextView.class);
        target.txtInvoiceInfo6 = Utils.findRequiredViewAsType(source, R.id.txt_invoice_info6, "field 'txtInvoiceInfo6'", TextView.class);
        target.txtInvoiceInfo7 = Utils.findRequiredViewAsType(source, R.id.txt_invoice_info7, "field 'txtInvoiceInfo7'", TextView.class);
        target.txtInvoiceInfo8 = Utils.findRequiredViewAsType(source, R.id.txt_invoice_info8, "field 'txtInvoiceInfo8'", TextView.class);
        target.txtInvoiceBeizhu = Utils.findRequiredViewAsType(source, R.id.txt_invoice_beizhu, "field 'txtInvoiceBeizhu'", TextView.class);
        target.txtInvoiceCreateTime = Utils.findRequiredViewAsType(source, R.id.txt_invoice_create_time, "field 'txtInvoiceCreateTime'", TextView.class);
        // From here the fields are LinearLayout rows, so these ids must be LinearLayouts in the
        // layout. Changing a row to another container type also means changing the field type.
        target.layoutInvoicePhonenum = Utils.findRequiredViewAsType(source, R.id.layout_invoice_phonenum, "field 'layoutInvoicePhonenum'", LinearLayout.class);
        target.layoutInvoiceAddress = Utils.findRequiredViewAsType(source, R.id.layout_invoice_address, "field 'layoutInvoiceAddress'", LinearLayout.class);
        target.layoutInvoiceCreateTime = Utils.findRequiredViewAsType(source, R.id.layout_invoice_create_time, "field 'layoutInvoiceCreateTime'", LinearLayout.class);
        target.layoutShibiehao = Utils.findRequiredViewAsType(source, R.id.layout_shibiehao, "field 'layoutShibiehao'", LinearLayout.class);
        target.layoutDwdz = Utils.findRequiredViewAsType(source, R.id.layout_dwdz, "field 'layoutDwdz'", LinearLayout.class);
        target.layoutKhh = Utils.findRequiredViewAsType(source, R.id.layout_khh, "field 'layoutKhh'", LinearLayout.class);
        target.layoutYhzh = Utils.findRequiredViewAsType(source, R.id.layout_yhzh, "field 'layoutYhzh'", LinearLayout.class);
        // Lookups do not depend on each other, so this one sitting among the row containers has no
        // effect on the result.
        target.txtInvoiceInfo9 = Utils.findRequiredViewAsType(source, R.id.txt_invoice_info9, "field 'txtInvoiceInfo9'", TextView.class);
        target.layoutYxdz = Utils.findRequiredViewAsType(source, R.id.layout_yxdz, "field 'layoutYxdz'", LinearLayout.class);
        target.txtInvoiceCreateStatus = Utils.findRequiredViewAsType(source, R.id.txt_invoice_create_status, "field 'txtInvoiceCreateStatus'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copies the target to a local and nulls the field before clearing the views, so a second
        // unbind hits the null check and throws IllegalStateException instead of running again.
        ActShopInvoiceDetail target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls each view field so the activity stops holding view references after unbind. The
        // list mirrors the constructor one for one, so any field added there needs a matching line
        // here.
        target.toolbarFirst = null;
        target.toolbarSubtitle = null;
        target.toolbarTitle = null;
        target.toolbar = null;
        target.actInvoiceDetailLly = null;
        target.txtInvoiceName = null;
        target.txtInvoicePhonenum = null;
        target.chakanwuliiu = null;
        target.chakanfapiao = null;
        target.fasongyouxiang = null;
        target.txtInvoiceAddress = null;
        target.txtInvoiceStatus = null;
        target.txtInvoiceInfo1 = null;
        target.txtInvoiceInfo2 = null;
        target.txtInvoiceInfo3 = null;
        target.txtInvoiceInfo4 = null;
        target.txtInvoiceInfo5 = null;
        target.txtInvoiceInfo6 = null;
        target.txtInvoiceInfo7 = null;
        target.txtInvoiceInfo8 = null;
        target.txtInvoiceBeizhu = null;
        target.txtInvoiceCreateTime = null;
        target.layoutInvoicePhonenum = null;
        target.layoutInvoiceAddress = null;
        target.layoutInvoiceCreateTime = null;
        target.layoutShibiehao = null;
        target.layoutDwdz = null;
        target.layoutKhh = null;
        target.layoutYhzh = null;
        target.txtInvoiceInfo9 = null;
        target.layoutYxdz = null;
        target.txtInvoiceCreateStatus = null;
    }
}
