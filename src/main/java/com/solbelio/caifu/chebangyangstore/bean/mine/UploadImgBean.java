/*
 * Holds the result of an image upload: filedata gives the saved directory and file name, which are
 * joined to get the stored file's relative path.
 */
package com.solbelio.caifu.chebangyangstore.bean.mine;

/**
 * 上传图片的返回：filedata 为保存后的相对路径（savepath + savename）
 */
public class UploadImgBean {
    private FileDataData filedata;

    public FileDataData getFiledata() {
        return filedata;
    }

    public void setFiledata(FileDataData filedata) {
        this.filedata = filedata;
    }

    public static class FileDataData {
        private String savepath;
        /**
         * Either part may be null if never set, and a string join would then insert the text
         * "null" into the path.
         */
        private String savename;

        public String getSavepath() {
            return savepath;
        }

        public void setSavepath(String savepath) {
            this.savepath = savepath;
        }

        public String getSavename() {
            return savename;
        }

        public void setSavename(String savename) {
            this.savename = savename;
        }
    }
}
