/*
 * POST request parameters for uploading a single image: dir gives the server folder, name and
 * fileName carry text names, tokenId identifies the caller, and filedata holds the local File,
 * while getA fixes the action.
 */
package com.solbelio.caifu.chebangyangstore.api.mine;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

import java.io.File;

/*
   上传单张图片（头像、店铺图、拜访图等），dir 为服务器上的存放目录，
   图片以表单文件字段 filedata 发送
*/
@RequestType(type = HttpMethod.POST)
public class UploadHead extends AbstractParam {
    private final String a = "uploadPic";

    private String dir;
    private String name;
    private String fileName;
    private String tokenId;
    private File filedata;

    /**
     * Returns the final constant rather than a settable value, so every UploadHead names the same
     * action whatever dir is.
     */
    @Override
    public String getA() {
        return a;
    }

    public String getDir() {
        return dir;
    }

    public void setDir(String dir) {
        this.dir = dir;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public File getFiledata() {
        return filedata;
    }

    /**
     * Holds only a reference to the File; the file is not opened or checked for existence here.
     */
    public void setFiledata(File filedata) {
        this.filedata = filedata;
    }
}
