/*
 * Carries a lawyer's business partner data, contact details, status, key and account summary
 * figures, and turns a subset of them into audit text. getAuditMap collects the key-value pairs.
 * getAuditString hands that map to AuditLogUtil for formatting. getDescription returns that same
 * string, so the map is the single source for all audit output, and getCode exposes the lawyer key
 * as text.
 */
package com.htc.elcot.legal.vo;

import com.htc.elcot.legal.db.AuditLoggable;
import com.htc.iia.components.businesspartner.vo.BpContactInformationVO;
import com.htc.iia.components.businesspartner.vo.BusinessPartnerVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class LawyerMasterVO implements AuditLoggable {

	/**
	 * Fixed so that serialized instances stay compatible for as long as this value is left
	 * unchanged.
	 */
	private static final long serialVersionUID = -4058824871028465661L;
	
	private BusinessPartnerVO businessPartnerVO;
	private BpContactInformationVO bpContactInformationVO;
	private String lawyerSince;
	private String lastpurchaseDate;
	private String monthToDateTransaction;
	private String yearToDateTransaction;
	/**
	 * Raw list with no declared element type; callers decide what it holds.
	 */
	private ArrayList accountHistoryInfo;
	private String previousYearTotal;
	private String currentYearTotal;
	private String message;
	private String lawyerStatus;
	/**
	 * Null until set; both getCode and getAuditMap read it, and each treats null differently.
	 */
	private Long lawyerSK;

	public ArrayList getAccountHistoryInfo() {
		return accountHistoryInfo;
	}

	/**
	 * This method provides the audit trail map of the lawyer.
	 * 
	 * @ Overridden implementation of interface method
	 */
	@Override
	public Map<String, String> getAuditMap() {
		final Map<String, String> auditMap = new HashMap<String, String>();
		// String.valueOf on a null Long picks the Object overload and yields the text "null". A
		// lawyer with no key yet is therefore logged with that text instead of failing.
		auditMap.put("lawyerSK", String.valueOf((getLawyerSK())));
		auditMap.put("status", (getLawyerStatus()));
		// businessPartnerVO must be set before auditing; if it is null, the next call throws
		// NullPointerException and no map is returned.
		final BusinessPartnerVO bp = getBusinessPartnerVO();
		auditMap.put("name", bp.getName());
		auditMap.put("business partner sk", String.valueOf(bp.getBusinessPartnerSK()));
		auditMap.put("business partner type", bp.getBusinessPartnerType());
		return auditMap;
	}

	/**
	 * This method provides the audit trail string of the lawyer.
	 * 
	 * @ Overridden implementation of interface method
	 */
	@Override
	public String getAuditString() {
		return AuditLoggable.AuditLogUtil.getAuditString(getAuditMap());
	}

	public BpContactInformationVO getBpContactInformationVO() {
		return bpContactInformationVO;
	}

	public BusinessPartnerVO getBusinessPartnerVO() {
		return businessPartnerVO;
	}

	@Override
	public String getCode() {
		// Unlike the audit map, this method turns a missing key into an empty string. For example,
		// null gives "" and 42 gives "42".
		return getLawyerSK() == null ? "" : String.valueOf(getLawyerSK());
	}

	public String getCurrentYearTotal() {
		return currentYearTotal;
	}

	/**
	 * This method provides the audit trail description of the lawyer
	 * 
	 * @ Overridden implementation of interface method
	 */
	@Override
	public String getDescription() {
		// Built from getAuditMap through getAuditString, so any change to the map's entries also
		// changes this description.
		return getAuditString();
	}

	public String getLastpurchaseDate() {
		return lastpurchaseDate;
	}

	public String getLawyerSince() {
		return lawyerSince;
	}

	public Long getLawyerSK() {
		return lawyerSK;
	}

	public String getLawyerStatus() {
		return lawyerStatus;
	}

	public String getMessage() {
		return message;
	}

	public String getMonthToDateTransaction() {
		return monthToDateTransaction;
	}

	public String getPreviousYearTotal() {
		return previousYearTotal;
	}

	public String getYearToDateTransaction() {
		return yearToDateTransaction;
	}

	public void setAccountHistoryInfo(final ArrayList accountHistoryInfo) {
		this.accountHistoryInfo = accountHistoryInfo;
	}

	public void setBpContactInformationVO(final BpContactInformationVO bpContactInformationVO) {
		this.bpContactInformationVO = bpContactInformationVO;
	}

	public void setBusinessPartnerVO(final BusinessPartnerVO businessPartnerVO) {
		this.businessPartnerVO = businessPartnerVO;
	}

	public void setCurrentYearTotal(final String currentYearTotal) {
		this.currentYearTotal = currentYearTotal;
	}

	public void setLastpurchaseDate(final String lastpurchaseDate) {
		this.lastpurchaseDate = lastpurchaseDate;
	}

	public void setLawyerSince(final String lawyerSince) {
		this.lawyerSince = lawyerSince;
	}

	public void setLawyerSK(final Long lawyerSK) {
		this.lawyerSK = lawyerSK;
	}

	public void setLawyerStatus(final String lawyerStatus) {
		this.lawyerStatus = lawyerStatus;
	}

	public void setMessage(final String message) {
		this.message = message;
	}

	public void setMonthToDateTransaction(final String monthToDateTransaction) {
		this.monthToDateTransaction = monthToDateTransaction;
	}

	public void setPreviousYearTotal(final String previousYearTotal) {
		this.previousYearTotal = previousYearTotal;
	}

	public void setYearToDateTransaction(final String yearToDateTransaction) {
		this.yearToDateTransaction = yearToDateTransaction;
	}

}
