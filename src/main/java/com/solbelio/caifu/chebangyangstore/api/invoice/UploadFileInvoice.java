/*
 * Request parameters for uploading a file into a directory, annotated as POST; unlike the others,
 * it holds a java.io.File, and getA returns "uploadFile".
 */
package com.solbelio.caifu.chebangyangstore.api.invoice;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

import java.io.File;

/**
 * 上传文件
 */
@RequestType(type = HttpMethod.POST)
public class UploadFileInvoice extends AbstractParam
{
	
	public String dir;
	public File Filedata;

	@Override
	public String getA()
	{
		return a;
	}
	
	private String a = "uploadFile";

}
