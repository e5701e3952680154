/*
 * Request parameters for uploading a feedback picture by POST. The action name and the target
 * directory are preset in public fields, and getA reports whatever a holds at the time of the
 * call.
 */
package com.solbelio.caifu.chebangyangstore.api.addFeedback;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

import java.io.File;

/**
 * 提交意见建议
 * a:uploadPic
 * dir:	feedbacks
 */
@RequestType(type = HttpMethod.POST)
public class UploadPicFeedback extends AbstractParam {
    public String a = "uploadPic";
    /**
     * Public and not final, so a caller can point the upload at another directory before the
     * request is sent.
     */
    public String dir = "feedbacks";
    public File Filedata;

    @Override
    public String getA() {
        return a;
    }
}
