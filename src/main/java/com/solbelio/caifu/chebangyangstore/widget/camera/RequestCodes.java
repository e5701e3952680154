/*
 * Holds five distinct int codes, named for taking, picking and cropping photos, crop errors and
 * scanning, so a caller can tell them apart.
 */
package com.solbelio.caifu.chebangyangstore.widget.camera;

public class RequestCodes {

    public static final int TAKE_PHOTO = 0x04;
    public static final int PICK_PHOTO = 0x05;
    public static final int CROP_PHOTO = 0x45;
    public static final int CROP_ERROR = 0x60;
    public static final int SCAN = 0x07;
}
