/*
 * Describes the single-image upload call. getA returns "uploadPic", which BaseActivity.request
 * appends as the a= URL value. The @RequestType POST annotation makes request send it with post.
 */
package com.solbelio.caifu.chebangyangstore.api.uploadpic;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

import java.io.File;

/***
 * 上传单张图片
 */
@RequestType(type = HttpMethod.POST)
public class UploadPic extends AbstractParam {

    private String a = "uploadPic";


    @Override
    public String getA() {
        return a;
    }

    public File File;
    public String dir;
    public String tokenId;
}
