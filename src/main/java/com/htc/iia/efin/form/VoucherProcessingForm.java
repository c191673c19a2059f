package com.htc.iia.efin.form;

import org.apache.struts.action.ActionForm;

/**
 * Form bean of the voucher processing screens. The hidden fields carry the transaction being
 * edited and its account lines as XML.
 */
public class VoucherProcessingForm extends ActionForm {

	private static final long serialVersionUID = 1L;
	private String hdnTransactionSK;
	private String hdnTranType;
	private String hdnCategoryCode;
	private String hdnScreenName;
	private String hdnArApType;
	private String hdnPartyType;
	private String hdnPartySK;
	private String hdnPartyName;
	private String hdnDeptSK;
	private String hdnInstrumentType;
	private String hdnAmount;
	private String hdnActualAmount;
	private String hdnTranAccountXML;
	private String txtTransactionNumber;
	private String txtTransactionDate;
	private String docNumberFlag;
	private String updationBeforePosting;

	public String getHdnTransactionSK() {
		return hdnTransactionSK;
	}

	public void setHdnTransactionSK(String hdnTransactionSK) {
		this.hdnTransactionSK = hdnTransactionSK;
	}

	public String getHdnTranType() {
		return hdnTranType;
	}

	public void setHdnTranType(String hdnTranType) {
		this.hdnTranType = hdnTranType;
	}

	public String getHdnCategoryCode() {
		return hdnCategoryCode;
	}

	public void setHdnCategoryCode(String hdnCategoryCode) {
		this.hdnCategoryCode = hdnCategoryCode;
	}

	public String getHdnScreenName() {
		return hdnScreenName;
	}

	public void setHdnScreenName(String hdnScreenName) {
		this.hdnScreenName = hdnScreenName;
	}

	public String getHdnArApType() {
		return hdnArApType;
	}

	public void setHdnArApType(String hdnArApType) {
		this.hdnArApType = hdnArApType;
	}

	public String getHdnPartyType() {
		return hdnPartyType;
	}

	public void setHdnPartyType(String hdnPartyType) {
		this.hdnPartyType = hdnPartyType;
	}

	public String getHdnPartySK() {
		return hdnPartySK;
	}

	public void setHdnPartySK(String hdnPartySK) {
		this.hdnPartySK = hdnPartySK;
	}

	public String getHdnPartyName() {
		return hdnPartyName;
	}

	public void setHdnPartyName(String hdnPartyName) {
		this.hdnPartyName = hdnPartyName;
	}

	public String getHdnDeptSK() {
		return hdnDeptSK;
	}

	public void setHdnDeptSK(String hdnDeptSK) {
		this.hdnDeptSK = hdnDeptSK;
	}

	public String getHdnInstrumentType() {
		return hdnInstrumentType;
	}

	public void setHdnInstrumentType(String hdnInstrumentType) {
		this.hdnInstrumentType = hdnInstrumentType;
	}

	public String getHdnAmount() {
		return hdnAmount;
	}

	public void setHdnAmount(String hdnAmount) {
		this.hdnAmount = hdnAmount;
	}

	public String getHdnActualAmount() {
		return hdnActualAmount;
	}

	public void setHdnActualAmount(String hdnActualAmount) {
		this.hdnActualAmount = hdnActualAmount;
	}

	public String getHdnTranAccountXML() {
		return hdnTranAccountXML;
	}

	public void setHdnTranAccountXML(String hdnTranAccountXML) {
		this.hdnTranAccountXML = hdnTranAccountXML;
	}

	public String getTxtTransactionNumber() {
		return txtTransactionNumber;
	}

	public void setTxtTransactionNumber(String txtTransactionNumber) {
		this.txtTransactionNumber = txtTransactionNumber;
	}

	public String getTxtTransactionDate() {
		return txtTransactionDate;
	}

	public void setTxtTransactionDate(String txtTransactionDate) {
		this.txtTransactionDate = txtTransactionDate;
	}

	public String getDocNumberFlag() {
		return docNumberFlag;
	}

	public void setDocNumberFlag(String docNumberFlag) {
		this.docNumberFlag = docNumberFlag;
	}

	public String getUpdationBeforePosting() {
		return updationBeforePosting;
	}

	public void setUpdationBeforePosting(String updationBeforePosting) {
		this.updationBeforePosting = updationBeforePosting;
	}

}
