/*
 * Binds ActNoticeDetail's view fields by looking up each id under a root view and casting it to
 * the field's type; unbind clears them again. No click handlers are attached here.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.notice;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;

public class ActNoticeDetail_ViewBinding implements Unbinder {

    private ActNoticeDetail target;

    public ActNoticeDetail_ViewBinding(ActNoticeDetail target) {
        // With only the activity given, lookups start from its window's decor view, so the layout
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public ActNoticeDetail_ViewBinding(ActNoticeDetail target, View source) {
        this.target = target;
        // findRequiredViewAsType throws IllegalStateException naming the field when the id is
        // absent or the view has another type, so a layout change fails here rather than as a null
        // later.
        target.toolbarFirst = Utils.findRequiredViewAsType(source, R.id.toolbar_first, "field 'toolbarFirst'", TextView.class);
        target.toolbarSubtitle = Utils.findRequiredViewAsType(source, R.id.toolbar_subtitle, "field 'toolbarSubtitle'", TextView.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.actNoticeDetail = Utils.findRequiredViewAsType(source, R.id.act_notice_detail, "field 'actNoticeDetail'", LinearLayout.class);
        target.txtNoticeDetailTitle = Utils.findRequiredViewAsType(source, R.id.txt_notice_detail_title, "field 'txtNoticeDetailTitle'", TextView.class);
        target.txtNoticeDetailContent = Utils.findRequiredViewAsType(source, R.id.txt_notice_detail_content, "field 'txtNoticeDetailContent'", TextView.class);
        target.txtNoticeDetailInscribe = Utils.findRequiredViewAsType(source, R.id.txt_notice_detail_inscribe, "field 'txtNoticeDetailInscribe'", TextView.class);
        target.txtNoticeDetailCreatetime = Utils.findRequiredViewAsType(source, R.id.txt_notice_detail_createtime, "field 'txtNoticeDetailCreatetime'", TextView.class);
    }

    @Override
    public void unbind() {
        ActNoticeDetail target = this.target;
        // A second unbind throws; this.target is cleared first, so the binding no longer holds the
        // activity.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.toolbarFirst = null;
        target.toolbarSubtitle = null;
        target.toolbarTitle = null;
        target.toolbar = null;
        target.actNoticeDetail = null;
        target.txtNoticeDetailTitle = null;
        target.txtNoticeDetailContent = null;
        target.txtNoticeDetailInscribe = null;
        target.txtNoticeDetailCreatetime = null;
    }
}
