/*
 * Shows one image in a window as tall as the screen. Glide loads it from a fixed base URL with
 * imgPath appended, and onViewClicked closes the dialog.
 */
package com.solbelio.caifu.chebangyangstore.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.application.UIConfig;

public class DialogImg extends DialogBase {
    ImageView imgHead;
    private String imgPath;

    public DialogImg(Context context, int winType, String imgPath) {
        super(context, winType, UIConfig.getUiConfig().getScreenH());
        this.imgPath = imgPath;
    }

    @Override
    public void initViews(View view) {
        // The load starts when onCreate runs initViews, so imgHead must already be bound by then.
        Glide.with(mContext)
                .load("https://www.shop.example/images/" + imgPath)
                .into(imgHead);

    }

    @Override
    public int getLayout() {
        return R.layout.img_view;
    }

    public void onViewClicked() {
        dismiss();
    }
}
