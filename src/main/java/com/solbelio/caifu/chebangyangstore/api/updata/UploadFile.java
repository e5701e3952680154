/*
 * POST request with action uploadFile that carries a java.io.File together with a token and a
 * target directory string.
 */
package com.solbelio.caifu.chebangyangstore.api.updata;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

import java.io.File;

@RequestType(type = HttpMethod.POST)
public class UploadFile extends AbstractParam {

    @Override
    public String getA() {
        return a;
    }

    private String a = "uploadFile";
    /**
     * The field shares its name with its type; Java tells the two apart by the context of each
     * use.
     */
    public File File;
    public String tokenId;
    public String dir;

}
