package com.solbelio.caifu.chebangyangstore.bean.arreas;

import com.solbelio.caifu.chebangyangstore.bean.mine.UploadImgBean;

/**
 * 收款凭证图片上传 uploadPic 的返回：filedata 的 savepath + savename 即凭证在服务器上的相对路径。
 * 与头像上传的返回是同一形状，字段全部继承自 UploadImgBean；其他请求的返回没有 filedata。
 */
public class ArrearsImgUpload extends UploadImgBean {
}
