/*
 * Defines a POST request with the same fields as UploadPic. getA returns field a, so both classes
 * report the same "uploadPic" action unless a is changed.
 */
package com.solbelio.caifu.chebangyangstore.api.operating.uploadPic;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

import java.io.File;

@RequestType(type = HttpMethod.POST)
public class UploadPic1 extends AbstractParam
{
    @Override
    public String getA()
    {
        return a;
    }

    /**
     * Public and mutable. Assigning a new value changes what getA returns for this instance.
     */
    public String a = "uploadPic";
    public File Filedata;
    public String dir;
}
