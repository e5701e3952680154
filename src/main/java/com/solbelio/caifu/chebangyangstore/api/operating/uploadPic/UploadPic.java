/*
 * Defines a POST request for uploading an image. Filedata holds the file object and dir holds a
 * string, and getA reports the action stored in field a.
 */
package com.solbelio.caifu.chebangyangstore.api.operating.uploadPic;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

import java.io.File;

@RequestType(type = HttpMethod.POST)
public class UploadPic extends AbstractParam
{
    @Override
    public String getA() { return a; }

    /**
     * Public and not final, so getA returns whatever is stored here at call time, "uploadPic" by
     * default.
     */
    public String a = "uploadPic";
    public File Filedata;
    public String dir;
}
