/*
 * Wraps the TImage from one pick. Failure paths build it with of(null), so getImage() returns null
 * there.
 */
package com.solbelio.caifu.chebangyangstore.widget.takephoto.model;

/**
 * 一次拍照或选图的结果
 */
public class TResult {

    private TImage image;

    private TResult(TImage image) {
        this.image = image;
    }

    public static TResult of(TImage image) {
        return new TResult(image);
    }

    public TImage getImage() {
        return image;
    }
}
