/*
 * Gives the banner library an image loader that hands each path, of any type Glide accepts, to
 * Glide.
 */
package com.solbelio.caifu.chebangyangstore.module.autoparts;

import android.content.Context;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class GlideImageLoader extends com.youth.banner.loader.ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // Logs every path at error level.
        Log.e("------", "displayImage: "+path );

        //Glide 加载图片简单用法
        Glide.with(context.getApplicationContext()).load(path).into(imageView);
    }

}
