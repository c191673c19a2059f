/*
 * Serializable holder that carries a fixed rate contract's header list, typed detail lines,
 * approval history text, two found-flags and a process message; accessors store and return
 * references with no checks or copies.
 */
package com.htc.iia.purchase.vo;

import com.htc.iia.purchase.stores.co.db.DocumentDetail;

import java.util.ArrayList;

public class FixedRateContractVO implements java.io.Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Raw ArrayList, so the element type is not checked here and readers must cast what they take
	 * out.
	 */
	private ArrayList documentHeader;
	private ArrayList<DocumentDetail> documentDetail;
	private String approvalHistory;
	/**
	 * Boolean wrapper: null means unset, and testing it in a condition unboxes it and throws
	 * NullPointerException when null.
	 */
	private Boolean isAnyJustificationsFound;
	                                         
	public Boolean getIsAnyJustificationsFound() {
		return isAnyJustificationsFound;
	}


	public void setIsAnyJustificationsFound(Boolean isAnyJustificationsFound) {
		this.isAnyJustificationsFound = isAnyJustificationsFound;
	}


	public Boolean getIsAnyAttachementsFound() {
		return isAnyAttachementsFound;
	}


	public void setIsAnyAttachementsFound(Boolean isAnyAttachementsFound) {
		this.isAnyAttachementsFound = isAnyAttachementsFound;
	}

	private Boolean isAnyAttachementsFound;

	/**
	 * Package-private, so code in this package can read or set it without the accessors.
	 */
	String processMessage;

	public String getApprovalHistory() {
		return approvalHistory;
	}


	public void setApprovalHistory(String approvalHistory) {
		this.approvalHistory = approvalHistory;
	}


	public ArrayList getDocumentHeader() {
		return documentHeader;
	}


	public void setDocumentHeader(ArrayList documentHeader) {
		this.documentHeader = documentHeader;
	}


	public ArrayList<DocumentDetail> getDocumentDetail() {
		return documentDetail;
	}


	public void setDocumentDetail(ArrayList<DocumentDetail> documentDetail) {
		this.documentDetail = documentDetail;
	}


	public String getProcessMessage() {
		return processMessage;
	}


	public void setProcessMessage(String processMessage) {
		this.processMessage = processMessage;
	}
}
