/*
 * Gathers one employee's settlement details: service durations, pay figures, pension dates and
 * numbers, bank and branch references, and three nested holders for superannuation, benefit types
 * and leave encashment entries. Each field has a plain getter and setter with no computation.
 * Values such as net qualifying service are therefore set by the caller, not derived here from the
 * other fields. The nested object and both lists start non-null, so callers can add to the lists
 * on a fresh instance without creating them first; the boxed numeric, date and string fields start
 * as null.
 */
package com.htc.iia.hrms.vo;

import com.htc.iia.hrms.db.BenefitType;
import com.htc.iia.hrms.db.EmployeeSuperannuation;
import com.htc.iia.hrms.db.SuperAnnnuationLeaveEncashment;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

/**
 * Serializing an instance also serializes the nested superannuation object and every list entry.
 * If any of them is non-null and its class is not serializable, writeObject throws
 * NotSerializableException.
 */
public class EmployeeSettlementServiceDetailsVO implements Serializable{
	
	/**
	 * Changing this value makes instances serialized under the old value fail to deserialize.
	 */
	private static final long serialVersionUID = -1219262482302400964L;
	/**
	 * Service durations and day counts are Double, so they can hold fractions and null. Summing
	 * them can give rounding error: for example, 0.1 + 0.2 yields 0.30000000000000004.
	 */
	private Double qualifyingService;
	private Double netQualifyingService;
	private Double lossOfPayDays;
	/**
	 * Pay figures use BigDecimal for exact decimal values, while pensionAmount is a Double. Mixing
	 * the two in arithmetic needs an explicit conversion.
	 */
	private BigDecimal averageEmoluments;
	private BigDecimal lastBasicPayDrawn;
	private Double pensionAmount;
	private Timestamp pensionDateFrom;         
	/**
	 * Held as text, unlike pensionDateFrom, which is a Timestamp. Comparing the two dates needs
	 * the caller to parse this one first.
	 */
	private String pensionDateTo;           
	private Timestamp dateOfBirth;
	private Timestamp dateOfJoin;
	private Timestamp dateOfRetirement;
	private Double pastService;
	private Long pensionRegNumSK;
	private Long pensionAcRegNumSK;
	private String pensionNumber;
	private String pensionAccountNumber;
	private String bankName;
	private String branchName;
	private Long bankSK;
	private Long branchSK;
	private Long businesPartnerSk;
	/**
	 * A primitive long, so it is never null and reads 0 until set, unlike the boxed Long keys
	 * around it, which read null. A 0 here cannot be told apart from an unset value.
	 */
	private long employeeSk;
	private Double additionalServices;
	private Double voluntaryRetirementWeightage;
	/**
	 * Starts as a new empty instance, so getSuperannuation returns non-null unless
	 * setSuperannuation is given null.
	 */
	private EmployeeSuperannuation superannuation = new EmployeeSuperannuation();
	/**
	 * Both lists start empty, and the getters return the live lists, so adding to a returned list
	 * changes this object. A setter replaces the list reference rather than copying its entries.
	 */
	private ArrayList<BenefitType> benefitTypes = new ArrayList<BenefitType>();
	private ArrayList<SuperAnnnuationLeaveEncashment> encashmentList = new ArrayList<SuperAnnnuationLeaveEncashment>();	
	private String approvalHistory;

	public String getApprovalHistory() {
        return approvalHistory;
    }
    public void setApprovalHistory(String approvalHistory) {
        this.approvalHistory = approvalHistory;
    }
	public EmployeeSuperannuation getSuperannuation() {
		return superannuation;
	}
	public void setSuperannuation(EmployeeSuperannuation superannuation) {
		this.superannuation = superannuation;
	}
	public Double getQualifyingService() {
		return qualifyingService;
	}
	public void setQualifyingService(Double qualifyingService) {
		this.qualifyingService = qualifyingService;
	}
	public Double getNetQualifyingService() {
		return netQualifyingService;
	}
	public void setNetQualifyingService(Double netQualifyingService) {
		this.netQualifyingService = netQualifyingService;
	}
	
	public Double getLossOfPayDays() {
		return lossOfPayDays;
	}
	public void setLossOfPayDays(Double lossOfPayDays) {
		this.lossOfPayDays = lossOfPayDays;
	}
	public BigDecimal getAverageEmoluments() {
		return averageEmoluments;
	}
	public void setAverageEmoluments(BigDecimal averageEmoluments) {
		this.averageEmoluments = averageEmoluments;
	}
	public BigDecimal getLastBasicPayDrawn() {
		return lastBasicPayDrawn;
	}
	public void setLastBasicPayDrawn(BigDecimal lastBasicPayDrawn) {
		this.lastBasicPayDrawn = lastBasicPayDrawn;
	}
	public Double getPensionAmount() {
		return pensionAmount;
	}
	public void setPensionAmount(Double pensionAmount) {
		this.pensionAmount = pensionAmount;
	}
	public Timestamp getPensionDateFrom() {
		return pensionDateFrom;
	}
	public void setPensionDateFrom(Timestamp pensionDateFrom) {
		this.pensionDateFrom = pensionDateFrom;
	}
	public String getPensionDateTo() {
		return pensionDateTo;
	}
	public void setPensionDateTo(String pensionDateTo) {
		this.pensionDateTo = pensionDateTo;
	}
	public Timestamp getDateOfBirth() {
		return dateOfBirth;
	}
	public void setDateOfBirth(Timestamp dateOfBirth) {
		this.dateOfBirth = dateOfBirth;
	}
	public Timestamp getDateOfJoin() {
		return dateOfJoin;
	}
	public void setDateOfJoin(Timestamp dateOfJoin) {
		this.dateOfJoin = dateOfJoin;
	}
	public Timestamp getDateOfRetirement() {
		return dateOfRetirement;
	}
	public void setDateOfRetirement(Timestamp dateOfRetirement) {
		this.dateOfRetirement = dateOfRetirement;
	}
	public Double getPastService() {
		return pastService;
	}
	public void setPastService(Double pastService) {
		this.pastService = pastService;
	}
	public ArrayList<BenefitType> getBenefitTypes() {
		return benefitTypes;
	}
	public void setBenefitTypes(ArrayList<BenefitType> benefitTypes) {
		this.benefitTypes = benefitTypes;
	}
	public ArrayList<SuperAnnnuationLeaveEncashment> getEncashmentList() {
		return encashmentList;
	}
	public void setEncashmentList(
			ArrayList<SuperAnnnuationLeaveEncashment> encashmentList) {
		this.encashmentList = encashmentList;
	}
	public Long getPensionRegNumSK() {
		return pensionRegNumSK;
	}
	public void setPensionRegNumSK(Long pensionRegNumSK) {
		this.pensionRegNumSK = pensionRegNumSK;
	}
	public Long getPensionAcRegNumSK() {
		return pensionAcRegNumSK;
	}
	public void setPensionAcRegNumSK(Long pensionAcRegNumSK) {
		this.pensionAcRegNumSK = pensionAcRegNumSK;
	}
	public String getBankName() {
		return bankName;
	}
	public void setBankName(String bankName) {
		this.bankName = bankName;
	}
	public String getBranchName() {
		return branchName;
	}
	public void setBranchName(String branchName) {
		this.branchName = branchName;
	}
	public String getPensionNumber() {
		return pensionNumber;
	}
	public void setPensionNumber(String pensionNumber) {
		this.pensionNumber = pensionNumber;
	}
	public String getPensionAccountNumber() {
		return pensionAccountNumber;
	}
	public void setPensionAccountNumber(String pensionAccountNumber) {
		this.pensionAccountNumber = pensionAccountNumber;
	}
	public Long getBankSK() {
		return bankSK;
	}
	public void setBankSK(Long bankSK) {
		this.bankSK = bankSK;
	}
	
	public Long getBranchSK() {
		return branchSK;
	}
	
	public void setBranchSK(Long branchSK) {
		this.branchSK = branchSK;
	}
	public Long getBusinesPartnerSk() {
		return businesPartnerSk;
	}
	public void setBusinesPartnerSk(Long businesPartenerSk) {
		this.businesPartnerSk = businesPartenerSk;
	}
	public long getEmployeeSk() {
		return employeeSk;
	}
	public void setEmployeeSk(long employeeSk) {
		this.employeeSk = employeeSk;
	}
	public Double getAdditionalServices() {
		return additionalServices;
	}
	public void setAdditionalServices(Double additionalServices) {
		this.additionalServices = additionalServices;
	}
	public Double getVoluntaryRetirementWeightage() {
		return voluntaryRetirementWeightage;
	}
	public void setVoluntaryRetirementWeightage(Double voluntaryRetirementWeightage) {
		this.voluntaryRetirementWeightage = voluntaryRetirementWeightage;
	}
}
