/*
 * A pair of original and compressed image paths. It is Serializable so it can be put in a Bundle
 * or Intent, and only the compressed path has a getter.
 */
package com.solbelio.caifu.chebangyangstore.widget.takephoto.model;

import java.io.Serializable;

/**
 * 拍照或选图得到的一张图片：原图路径和压缩后的路径
 */
public class TImage implements Serializable {

    private String originalPath;
    private String compressPath;

    public TImage(String originalPath, String compressPath) {
        this.originalPath = originalPath;
        this.compressPath = compressPath;
    }

    public String getCompressPath() {
        return compressPath;
    }
}
