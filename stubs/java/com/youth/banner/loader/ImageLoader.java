/*
 * Stand-in for the Banner library's ImageLoader (com.youth.banner), written for this project because no
 * reachable registry serves the library. The app subclasses it (module/autoparts/GlideImageLoader) to put
 * each banner image into the ImageView the Banner makes for it.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    /** Loads the image given to Banner.setImages (here a URL string) into imageView. */
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
