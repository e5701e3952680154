/*
 * Application subclass that stores itself in a static field, passes the screen size to UIConfig,
 * and sets up the shared ImageLoader with three display option sets (square, rounded corner,
 * circle). It also tracks open activities so exit() can finish them together. instance and the
 * three option fields are assigned in onCreate, so they are null before it runs.
 */
package com.solbelio.caifu.chebangyangstore.application;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.display.CircleBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用入口：保存单例、记录打开的Activity，并初始化图片加载与屏幕尺寸。
 */
public class App extends Application {

    /**
     * Assigned in onCreate, so getInstance() returns null before that.
     */
    private static App instance;

    /**
     * BaseActivity adds every screen here (unless told not to), so exit() can close them all, and
     * takes it out again when the screen is destroyed.
     */
    private List<Activity> activityList = new ArrayList<>();

    /**
     * 普通（直角）图片
     */
    public DisplayImageOptions imageRectangleOptions;
    /**
     * 圆角图片
     */
    public DisplayImageOptions imageRoundedCornerOptions;
    /**
     * 圆形图片
     */
    public DisplayImageOptions imageRoundOptions;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Dialogs and popups size themselves from UIConfig, so the screen is read once here.
        DisplayMetrics dm = getResources().getDisplayMetrics();
        UIConfig.getUiConfig().initScreen(dm.widthPixels, dm.heightPixels, dm.densityDpi);
        initImageLoader();
    }

    private void initImageLoader() {
        // Uses three loader threads, keeps one cached size per image in memory, and sets a disk
        // cache of 50 * 1024 * 1024 = 52,428,800 bytes.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(this)
                .threadPoolSize(3)
                .denyCacheImageMultipleSizesInMemory()
                .diskCacheSize(50 * 1024 * 1024)
                .build();
        ImageLoader.getInstance().init(config);

        imageRectangleOptions = baseOptions()
                .displayer(new SimpleBitmapDisplayer())
                .build();
        imageRoundedCornerOptions = baseOptions()
                .displayer(new RoundedBitmapDisplayer(dipToPx(8)))
                .build();
        imageRoundOptions = baseOptions()
                .displayer(new CircleBitmapDisplayer())
                .build();
    }

    /**
     * Each call returns a new builder, so the three option sets share no builder state. RGB_565
     * uses 2 bytes per pixel instead of 4, which halves bitmap memory but drops transparency.
     */
    private DisplayImageOptions.Builder baseOptions() {
        return new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565);
    }

    /**
     * Adding 0.5 before the int cast rounds to the nearest value: 8 dip at density 1.33 is 10.64,
     * plus 0.5 gives 11.14, which casts to 11 where plain truncation would give 10.
     */
    private int dipToPx(float dip) {
        return (int) (dip * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 添加Activity到集合
     */
    public void addActivity(Activity activity) {
        // The contains check keeps each activity in the list only once, so exit() finishes it only
        // once.
        if (!activityList.contains(activity)) {
            activityList.add(activity);
        }
    }

    /**
     * 从集合移除已销毁的Activity
     */
    public void removeActivity(Activity activity) {
        activityList.remove(activity);
    }

    /**
     * 关闭集合中所有的Activity
     */
    public void exit() {
        // Entries that are already finishing are skipped. The list is cleared after the loop
        // because removing while iterating a for-each throws ConcurrentModificationException.
        for (Activity activity : activityList) {
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
        activityList.clear();
    }
}
