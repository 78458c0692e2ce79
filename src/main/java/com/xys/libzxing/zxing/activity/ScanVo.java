/*
 * Serializable value holder that pairs a scanned code's content with a building lookup string; its
 * accessors only store and return the fields, with no validation.
 */
package com.xys.libzxing.zxing.activity;

import java.io.Serializable;

public class ScanVo implements Serializable {
	private String scanQueryLouDongInfo; //楼栋号
	private String url; //二维码内容

	public String getScanQueryLouDongInfo() {
		return scanQueryLouDongInfo;
	}

	public void setScanQueryLouDongInfo(String scanQueryLouDongInfo) {
		this.scanQueryLouDongInfo = scanQueryLouDongInfo;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
