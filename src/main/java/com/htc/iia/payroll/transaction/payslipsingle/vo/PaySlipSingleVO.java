/*
 * Carries the values of one payslip entry between layers as a serializable bean: identifying keys,
 * amounts, day counts, text flags, a generation time, and the user and company. It holds no logic.
 * Each field is set and read through its own accessor pair with no checks or defaults, so every
 * field stays null until it is set.
 */
package com.htc.iia.payroll.transaction.payslipsingle.vo;

import com.htc.iia.framework.AbstractVO;

import java.io.Serializable;
import java.sql.Timestamp;

public class PaySlipSingleVO extends AbstractVO  implements Serializable{

	/**
	 * Fixed at 1, so serialized instances stay readable after fields are added, but changing an
	 * existing field's type makes older serialized data fail to load.
	 */
	private static final long  serialVersionUID = 1L;
	private String userName;
	private String companyId;
	private Double dAmount;
	/**
	 * Stored and returned by reference, so a caller that mutates the Timestamp it passed in or got
	 * back also changes this object's value.
	 */
	private java.sql.Timestamp dateGen;
	private String description;
	private Double eAmount;
	private Long eDTypeSk;
	private Double eligibleDays;
	private Long prsSk;
	private Long payPeriodSk;
	private Long payslipSk;
	private String systemCalculated;
	private String arrearFlag;
	private Long actualPayHeaderSk;
	/**
	 * Held separately from lopDays, and nothing here copies or compares one with the other.
	 */
	private Double hdnLopDays;
	private Double lopDays;
    private Double eAmountAfterLop;
    private String printFlag;

	
	public String getPrintFlag() {
		return printFlag;
	}

	public void setPrintFlag(String printFlag) {
		this.printFlag = printFlag;
	}

	/**
	 * Under the JavaBeans naming rule this property is EAmountAfterLop, not eAmountAfterLop,
	 * because the name after "get" starts with two capitals. The same holds for DAmount, EAmount
	 * and EDTypeSk, so anything that binds by property name must use those spellings.
	 */
	public Double getEAmountAfterLop() {
		return eAmountAfterLop;
	}

	public void setEAmountAfterLop(Double amountAfterLop) {
		eAmountAfterLop = amountAfterLop;
	}

	public Double getLopDays() {
		return lopDays;
	}

	public void setLopDays(Double lopDays) {
		this.lopDays = lopDays;
	}

	public Double getHdnLopDays() {
		return hdnLopDays;
	}

	public void setHdnLopDays(Double hdnLopDays) {
		this.hdnLopDays = hdnLopDays;
	}

	public void setActualPayHeaderSk(Long actualPayHeaderSk) {
		this.actualPayHeaderSk = actualPayHeaderSk;
	}

	public Long getActualPayHeaderSk() {
		return actualPayHeaderSk;
	}

	public void setArrearFlag(String arrearFlag) {
		this.arrearFlag = arrearFlag;
	}

	public String getArrearFlag() {
		return arrearFlag;
	}

	public String getSystemCalculated() {
		return systemCalculated;
	}

	public void setSystemCalculated(String systemCalculated) {
		this.systemCalculated = systemCalculated;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getCompanyId() {
		return companyId;
	}

	public void setCompanyId(String companyId) {
		this.companyId = companyId;
	}

	public Double getDAmount() {
		return dAmount;
	}

	public void setDAmount(Double amount) {
		dAmount = amount;
	}

	public java.sql.Timestamp getDateGen() {
		return dateGen;
	}

	public void setDateGen(java.sql.Timestamp dateGen) {
		this.dateGen = dateGen;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public Double getEAmount() {
		return eAmount;
	}

	public void setEAmount(Double amount) {
		eAmount = amount;
	}

	public Long getEDTypeSk() {
		return eDTypeSk;
	}

	public void setEDTypeSk(Long typeSk) {
		eDTypeSk = typeSk;
	}

	public Double getEligibleDays() {
		return eligibleDays;
	}

	public void setEligibleDays(Double eligibleDays) {
		this.eligibleDays = eligibleDays;
	}

	public Long getPrsSk() {
		return prsSk;
	}

	public void setPrsSk(Long prsSk) {
		this.prsSk = prsSk;
	}

	public Long getPayPeriodSk() {
		return payPeriodSk;
	}

	public void setPayPeriodSk(Long payPeriodSk) {
		this.payPeriodSk = payPeriodSk;
	}

	public Long getPayslipSk() {
		return payslipSk;
	}

	public void setPayslipSk(Long payslipSk) {
		this.payslipSk = payslipSk;
	}
}
