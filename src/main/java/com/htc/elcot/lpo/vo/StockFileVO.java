/*
 * Serializable holder of a single file reference key, sent in lists to
 * StockFileService.processStock.
 */
package com.htc.elcot.lpo.vo;

import java.io.Serializable;

public class StockFileVO implements Serializable{
	
	private Long fileReferenceSK;

	public Long getFileReferenceSK() {
		return fileReferenceSK;
	}

	public void setFileReferenceSK(Long fileReferenceSK) {
		this.fileReferenceSK = fileReferenceSK;
	}

}
