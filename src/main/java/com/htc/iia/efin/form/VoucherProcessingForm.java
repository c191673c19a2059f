/*
 * Holds the values a voucher processing page posts, so that an action can read the whole
 * transaction from one object. Struts fills it by matching each request parameter to the setter
 * with the same property name. Every property is a String, so binding converts nothing, and
 * parsing numbers, dates and flags is left to the code that reads them. No reset override is
 * declared, and ActionForm's own reset does nothing. When the same instance is reused, a property
 * whose parameter is not posted keeps its earlier value.
 */
package com.htc.iia.efin.form;

import org.apache.struts.action.ActionForm;

/**
 * Form bean of the voucher processing screens. The hidden fields carry the transaction being
 * edited and its account lines as XML.
 */
public class VoucherProcessingForm extends ActionForm {

	/**
	 * ActionForm is Serializable, so this value is fixed. Keeping it unchanged lets a form stored
	 * in a serialized session be read back after fields are added. Changing it makes forms
	 * serialized before the change fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Binds from a request parameter named hdnTransactionSK. The input name on the page and the
	 * property name derived from the setter must match exactly, including case, or the value is
	 * silently left unset. The same rule holds for every property below.
	 */
	private String hdnTransactionSK;
	private String hdnTranType;
	private String hdnCategoryCode;
	private String hdnScreenName;
	private String hdnArApType;
	private String hdnPartyType;
	private String hdnPartySK;
	/**
	 * The party name, key and type are separate properties posted separately. None is derived from
	 * another here, so a page that changes one must post the others to keep them consistent.
	 */
	private String hdnPartyName;
	private String hdnDeptSK;
	private String hdnInstrumentType;
	/**
	 * Converting this to a number is up to the reader. A blank hidden field gives an empty string,
	 * not zero, and Double.parseDouble("") throws NumberFormatException, so the reader must handle
	 * that case.
	 */
	private String hdnAmount;
	private String hdnActualAmount;
	/**
	 * Held as one unparsed string. Nothing here checks that it is well-formed XML, so an empty or
	 * malformed value reaches whatever parses it.
	 */
	private String hdnTranAccountXML;
	private String txtTransactionNumber;
	/**
	 * Kept as the text typed on the page, with no date format enforced. A blank input arrives as
	 * an empty string, and an invalid date arrives exactly as entered.
	 */
	private String txtTransactionDate;
	/**
	 * Named without the hdn or txt prefix, so the page must post it as docNumberFlag. The prefix
	 * is part of the bound name and is not stripped by Struts.
	 */
	private String docNumberFlag;
	private String updationBeforePosting;
	// the other fields of the transaction mapping (VoucherProcessingConstants.getTransactionMapping)
	private String transactionType;
	private String hdnProjectSK;
	private String hdnActivitySK;
	private String hdnLocation;
	private String hdnCompanyID;
	private String hdnBatchHeaderSK;
	private String hdnRecurringJournalSK;
	private String hdnTranTemplateSK;
	private String hdnAddSubFlag;
	private String hdnCurrencySK;
	/**
	 * Stored exactly as posted, with no scale or rounding applied; for example "82.3450" keeps its
	 * trailing zero. Any arithmetic needs an explicit parse first.
	 */
	private String hdnExchangeRate;
	private String hdnInstrumentNumber;
	private String hdnInstrumentDate;
	private String hdnDraweeBank;
	private String hdnBankDeposited;
	private String hdnChequeRealised;
	private String hdnReconcileDate;
	/**
	 * The flag, user and date of each stage (the three Reviewed fields, and the Approved fields
	 * after them) are independent strings. Nothing here ties a date to its flag, so a set flag
	 * with a blank date is accepted as posted.
	 */
	private String hdnTranReviewed;
	private String hdnReviewedBy;
	private String hdnReviewedDate;
	private String hdnTranApproved;
	private String hdnApprovedBy;
	private String hdnApprovedDate;
	private String txtDescription;
	private String txtDocumentDate;
	private String txtDocumentNumber;
	private String hdnUploadedData;
	private String hdnSourceApplication;
	private String hdnOverDueInterestFlag;
	/**
	 * The audit values travel through the page as text, so whatever the page posts replaces them
	 * on binding. An empty input sets them to an empty string, not null.
	 */
	private String hdnUserCreated;
	private String hdnDateCreated;
	private String hdnUserModified;
	private String hdnDateModified;
	/**
	 * Posted flag, user and date are kept as text. Their accepted values are not checked here.
	 */
	private String hdnPostedFlag;
	private String hdnPostedBy;
	private String hdnPostedOn;
	private String hdnChequePrinted;
	private String hdnTransCreated;
	private String hdnFinancialYear;
	private String hdnExpGlSK;
	/**
	 * Held apart from hdnAmount and hdnActualAmount. No relation among the three amounts is
	 * computed or checked in this form.
	 */
	private String hdnForeignAmount;
	/**
	 * Separate from hdnUserCreated and hdnUserModified; setting one leaves the other two
	 * untouched.
	 */
	private String hdnUser;
	/**
	 * Also lacks the hdn prefix, so the page must post it under the name siteSK.
	 */
	private String siteSK;
	private String txtStatus;

	/**
	 * Each getter returns the stored reference unchanged. No field has an initializer, so null
	 * means nothing has set the value yet, either through binding or through code.
	 */
	public String getHdnTransactionSK() {
		return hdnTransactionSK;
	}

	/**
	 * Each setter stores the value as given, with no trimming or validation, so leading or
	 * trailing spaces in the posted text are kept.
	 */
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

	/**
	 * Returns the XML exactly as posted. The result is null if the value was never set, or an
	 * empty string if the hidden field was blank.
	 */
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

	public String getTransactionType() {
		return transactionType;
	}

	public void setTransactionType(String transactionType) {
		this.transactionType = transactionType;
	}

	public String getHdnProjectSK() {
		return hdnProjectSK;
	}

	public void setHdnProjectSK(String hdnProjectSK) {
		this.hdnProjectSK = hdnProjectSK;
	}

	public String getHdnActivitySK() {
		return hdnActivitySK;
	}

	public void setHdnActivitySK(String hdnActivitySK) {
		this.hdnActivitySK = hdnActivitySK;
	}

	public String getHdnLocation() {
		return hdnLocation;
	}

	public void setHdnLocation(String hdnLocation) {
		this.hdnLocation = hdnLocation;
	}

	public String getHdnCompanyID() {
		return hdnCompanyID;
	}

	public void setHdnCompanyID(String hdnCompanyID) {
		this.hdnCompanyID = hdnCompanyID;
	}

	public String getHdnBatchHeaderSK() {
		return hdnBatchHeaderSK;
	}

	public void setHdnBatchHeaderSK(String hdnBatchHeaderSK) {
		this.hdnBatchHeaderSK = hdnBatchHeaderSK;
	}

	public String getHdnRecurringJournalSK() {
		return hdnRecurringJournalSK;
	}

	public void setHdnRecurringJournalSK(String hdnRecurringJournalSK) {
		this.hdnRecurringJournalSK = hdnRecurringJournalSK;
	}

	public String getHdnTranTemplateSK() {
		return hdnTranTemplateSK;
	}

	public void setHdnTranTemplateSK(String hdnTranTemplateSK) {
		this.hdnTranTemplateSK = hdnTranTemplateSK;
	}

	public String getHdnAddSubFlag() {
		return hdnAddSubFlag;
	}

	public void setHdnAddSubFlag(String hdnAddSubFlag) {
		this.hdnAddSubFlag = hdnAddSubFlag;
	}

	public String getHdnCurrencySK() {
		return hdnCurrencySK;
	}

	public void setHdnCurrencySK(String hdnCurrencySK) {
		this.hdnCurrencySK = hdnCurrencySK;
	}

	public String getHdnExchangeRate() {
		return hdnExchangeRate;
	}

	public void setHdnExchangeRate(String hdnExchangeRate) {
		this.hdnExchangeRate = hdnExchangeRate;
	}

	public String getHdnInstrumentNumber() {
		return hdnInstrumentNumber;
	}

	public void setHdnInstrumentNumber(String hdnInstrumentNumber) {
		this.hdnInstrumentNumber = hdnInstrumentNumber;
	}

	public String getHdnInstrumentDate() {
		return hdnInstrumentDate;
	}

	public void setHdnInstrumentDate(String hdnInstrumentDate) {
		this.hdnInstrumentDate = hdnInstrumentDate;
	}

	public String getHdnDraweeBank() {
		return hdnDraweeBank;
	}

	public void setHdnDraweeBank(String hdnDraweeBank) {
		this.hdnDraweeBank = hdnDraweeBank;
	}

	public String getHdnBankDeposited() {
		return hdnBankDeposited;
	}

	public void setHdnBankDeposited(String hdnBankDeposited) {
		this.hdnBankDeposited = hdnBankDeposited;
	}

	public String getHdnChequeRealised() {
		return hdnChequeRealised;
	}

	public void setHdnChequeRealised(String hdnChequeRealised) {
		this.hdnChequeRealised = hdnChequeRealised;
	}

	public String getHdnReconcileDate() {
		return hdnReconcileDate;
	}

	public void setHdnReconcileDate(String hdnReconcileDate) {
		this.hdnReconcileDate = hdnReconcileDate;
	}

	public String getHdnTranReviewed() {
		return hdnTranReviewed;
	}

	public void setHdnTranReviewed(String hdnTranReviewed) {
		this.hdnTranReviewed = hdnTranReviewed;
	}

	public String getHdnReviewedBy() {
		return hdnReviewedBy;
	}

	public void setHdnReviewedBy(String hdnReviewedBy) {
		this.hdnReviewedBy = hdnReviewedBy;
	}

	public String getHdnReviewedDate() {
		return hdnReviewedDate;
	}

	public void setHdnReviewedDate(String hdnReviewedDate) {
		this.hdnReviewedDate = hdnReviewedDate;
	}

	public String getHdnTranApproved() {
		return hdnTranApproved;
	}

	public void setHdnTranApproved(String hdnTranApproved) {
		this.hdnTranApproved = hdnTranApproved;
	}

	public String getHdnApprovedBy() {
		return hdnApprovedBy;
	}

	public void setHdnApprovedBy(String hdnApprovedBy) {
		this.hdnApprovedBy = hdnApprovedBy;
	}

	public String getHdnApprovedDate() {
		return hdnApprovedDate;
	}

	public void setHdnApprovedDate(String hdnApprovedDate) {
		this.hdnApprovedDate = hdnApprovedDate;
	}

	public String getTxtDescription() {
		return txtDescription;
	}

	public void setTxtDescription(String txtDescription) {
		this.txtDescription = txtDescription;
	}

	public String getTxtDocumentDate() {
		return txtDocumentDate;
	}

	public void setTxtDocumentDate(String txtDocumentDate) {
		this.txtDocumentDate = txtDocumentDate;
	}

	public String getTxtDocumentNumber() {
		return txtDocumentNumber;
	}

	public void setTxtDocumentNumber(String txtDocumentNumber) {
		this.txtDocumentNumber = txtDocumentNumber;
	}

	public String getHdnUploadedData() {
		return hdnUploadedData;
	}

	public void setHdnUploadedData(String hdnUploadedData) {
		this.hdnUploadedData = hdnUploadedData;
	}

	public String getHdnSourceApplication() {
		return hdnSourceApplication;
	}

	public void setHdnSourceApplication(String hdnSourceApplication) {
		this.hdnSourceApplication = hdnSourceApplication;
	}

	public String getHdnOverDueInterestFlag() {
		return hdnOverDueInterestFlag;
	}

	public void setHdnOverDueInterestFlag(String hdnOverDueInterestFlag) {
		this.hdnOverDueInterestFlag = hdnOverDueInterestFlag;
	}

	public String getHdnUserCreated() {
		return hdnUserCreated;
	}

	public void setHdnUserCreated(String hdnUserCreated) {
		this.hdnUserCreated = hdnUserCreated;
	}

	public String getHdnDateCreated() {
		return hdnDateCreated;
	}

	public void setHdnDateCreated(String hdnDateCreated) {
		this.hdnDateCreated = hdnDateCreated;
	}

	public String getHdnUserModified() {
		return hdnUserModified;
	}

	public void setHdnUserModified(String hdnUserModified) {
		this.hdnUserModified = hdnUserModified;
	}

	public String getHdnDateModified() {
		return hdnDateModified;
	}

	public void setHdnDateModified(String hdnDateModified) {
		this.hdnDateModified = hdnDateModified;
	}

	public String getHdnPostedFlag() {
		return hdnPostedFlag;
	}

	public void setHdnPostedFlag(String hdnPostedFlag) {
		this.hdnPostedFlag = hdnPostedFlag;
	}

	public String getHdnPostedBy() {
		return hdnPostedBy;
	}

	public void setHdnPostedBy(String hdnPostedBy) {
		this.hdnPostedBy = hdnPostedBy;
	}

	public String getHdnPostedOn() {
		return hdnPostedOn;
	}

	public void setHdnPostedOn(String hdnPostedOn) {
		this.hdnPostedOn = hdnPostedOn;
	}

	public String getHdnChequePrinted() {
		return hdnChequePrinted;
	}

	public void setHdnChequePrinted(String hdnChequePrinted) {
		this.hdnChequePrinted = hdnChequePrinted;
	}

	public String getHdnTransCreated() {
		return hdnTransCreated;
	}

	public void setHdnTransCreated(String hdnTransCreated) {
		this.hdnTransCreated = hdnTransCreated;
	}

	public String getHdnFinancialYear() {
		return hdnFinancialYear;
	}

	public void setHdnFinancialYear(String hdnFinancialYear) {
		this.hdnFinancialYear = hdnFinancialYear;
	}

	public String getHdnExpGlSK() {
		return hdnExpGlSK;
	}

	public void setHdnExpGlSK(String hdnExpGlSK) {
		this.hdnExpGlSK = hdnExpGlSK;
	}

	public String getHdnForeignAmount() {
		return hdnForeignAmount;
	}

	public void setHdnForeignAmount(String hdnForeignAmount) {
		this.hdnForeignAmount = hdnForeignAmount;
	}

	public String getHdnUser() {
		return hdnUser;
	}

	public void setHdnUser(String hdnUser) {
		this.hdnUser = hdnUser;
	}

	public String getSiteSK() {
		return siteSK;
	}

	/**
	 * Binding calls this only when a siteSK parameter is present in the request; otherwise the
	 * field keeps its prior value.
	 */
	public void setSiteSK(String siteSK) {
		this.siteSK = siteSK;
	}

	public String getTxtStatus() {
		return txtStatus;
	}

	public void setTxtStatus(String txtStatus) {
		this.txtStatus = txtStatus;
	}

}
