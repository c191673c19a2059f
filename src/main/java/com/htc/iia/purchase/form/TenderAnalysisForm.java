/*
 * Holds the fields of a tender analysis screen for Struts, which fills them through matching
 * setters and reads them through getters. Every value, including the response count and approval
 * date, is kept as unparsed text.
 */
package com.htc.iia.purchase.form;

import org.apache.struts.action.ActionForm;

public class TenderAnalysisForm extends ActionForm {
	
	private static final long serialVersionUID = 1L;
	private String tenderSK;
	private String tenderRequestNumber;
	private String title;
	/**
	 * The supplier list arrives as a single XML string and is not parsed here.
	 */
	private String supplierXML;
    /**
     * The number of responses is stored as text. The form does not check it against
     * responseCamein, which is set independently.
     */
    private String numberOfResponse;
    private String responseCamein;
    private String approvalDate;
    private String indentingRemarks;
    
    
	public String getTenderSK() {
		return tenderSK;
	}
	public void setTenderSK(String tenderSK) {
		this.tenderSK = tenderSK;
	}
	public String getTenderRequestNumber() {
		return tenderRequestNumber;
	}
	public void setTenderRequestNumber(String tenderRequestNumber) {
		this.tenderRequestNumber = tenderRequestNumber;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getSupplierXML() {
		return supplierXML;
	}
	public void setSupplierXML(String supplierXML) {
		this.supplierXML = supplierXML;
	}
	public String getResponseCamein() {
		return responseCamein;
	}
	public void setResponseCamein(String responseCamein) {
		this.responseCamein = responseCamein;
	}
	public String getNumberOfResponse() {
		return numberOfResponse;
	}
	public void setNumberOfResponse(String numberOfResponse) {
		this.numberOfResponse = numberOfResponse;
	}
	public String getApprovalDate() {
		return approvalDate;
	}
	public void setApprovalDate(String approvalDate) {
		this.approvalDate = approvalDate;
	}
	public String getIndentingRemarks() {
		return indentingRemarks;
	}
	public void setIndentingRemarks(String indentingRemarks) {
		this.indentingRemarks = indentingRemarks;
	}

    
}
