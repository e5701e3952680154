/*
 * Holds screen width, height and density in one lazily created shared instance. getUiConfig builds
 * the instance on its first call, and initScreen stores the three values. The getters return 0
 * until initScreen has run.
 */
package com.solbelio.caifu.chebangyangstore.application;

public class UIConfig {

    private int screenW;
    private int screenH;
    private int densityDpi;
    public static UIConfig uiConfig;
    //  版本名
    private String versionName;
    //  版本号
    private String versionCode;


    private UIConfig() {
    }

    public static UIConfig getUiConfig() {
        if (uiConfig == null) {
            uiConfig = new UIConfig();

        }

        return uiConfig;
    }

    /**
     * Each call overwrites the values stored by the previous one.
     */
    public void initScreen(int sreenW, int screenH, int densityDpi) {
        screenW = sreenW;
        this.screenH = screenH;
        this.densityDpi = densityDpi;
    }

    public int getScreenW() {
        return screenW;
    }


    public int getScreenH() {
        return screenH;
    }

    public int getDensityDpi() {
        return densityDpi;
    }

}
