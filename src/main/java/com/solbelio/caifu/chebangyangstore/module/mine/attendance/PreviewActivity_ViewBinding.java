/*
 * Connects PreviewActivity to its layout: the constructor assigns previewImg and sends clicks on
 * the retake and commit buttons to target.onClick. unbind reverses all of this and may be called
 * only once.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.attendance;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;

public class PreviewActivity_ViewBinding implements Unbinder {
    private PreviewActivity target;

    public PreviewActivity_ViewBinding(PreviewActivity target) {
        // Uses the window's decor view as the root for finding views.
        this(target, target.getWindow().getDecorView());
    }

    public PreviewActivity_ViewBinding(final PreviewActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is not an ImageView.
        target.previewImg = Utils.findRequiredViewAsType(source, R.id.preview_img, "field 'previewImg'", ImageView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.re_take_photo, "method 'onClick'");
        reTakePhotoView = view;
        // DebouncingOnClickListener filters out rapid repeat clicks before calling onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.commit_btn, "method 'onClick'");
        commitBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PreviewActivity target = this.target;
        // A second unbind throws, because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.previewImg = null;

        reTakePhotoView.setOnClickListener(null);
        reTakePhotoView = null;
        commitBtnView.setOnClickListener(null);
        commitBtnView = null;
    }

    /**
     * The button views are kept only so unbind can remove their listeners.
     */
    private View reTakePhotoView;
    private View commitBtnView;
}
