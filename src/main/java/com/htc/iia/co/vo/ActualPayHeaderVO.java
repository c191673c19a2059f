/*
 * Serializable carrier for a pay header's figures and workflow flags, plus arrear, daArrear and
 * bonus fields and several attached collections. Every field is set and read through plain
 * accessors, and no total is derived, validated or kept consistent here, so whoever fills the
 * object owns the arithmetic. For example, setting grossPay to 1000 and totalDeductions to 200
 * leaves netPay null until setNetPay is called.
 */
package com.htc.iia.co.vo;

import com.htc.iia.co.db.Employee;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;

public class ActualPayHeaderVO  implements Serializable{

	/**
	 * Fixed so serialized copies stay readable after compatible changes to the class; changing it
	 * makes previously serialized objects fail to deserialize.
	 */
	private static final long serialVersionUID = 3863320677342966457L;
	
	
	/**
	 * Keys are boxed Longs that start null, so callers must check them before unboxing to long.
	 */
	private Long actualPayHeaderSK;
	private Long arrearPayHeaderSK;
	private Long transactionSK;
	private Long personSK;
	private Long payPeriodSK;
	/**
	 * The Boolean flags here are wrappers with three states; null means never set, and an
	 * unguarded if on a null flag throws NullPointerException.
	 */
	private Boolean print;
	/**
	 * The four period dates are plain Strings with no format check, unlike the Timestamp audit
	 * fields, so parsing and comparing them is left to callers.
	 */
	private String toDate;
	private String fromDate;
	private String startDate;
	private String endDate;
	private Long paymentTypeSK;
	private Timestamp dateGeneration;
	/**
	 * Status, mode and type values are free text; no enum or check restricts what gets stored.
	 */
	private String transactionStatus;
	private String slipNumber;
	/**
	 * Money amounts use BigDecimal; compare them with compareTo, since equals also compares scale,
	 * so 100.0 and 100.00 are not equal.
	 */
	private BigDecimal grossPay;
	/**
	 * Days are a Double, so halves such as 15.5 are exact but sums of tenths can drift slightly.
	 */
	private Double eligibleDays;
	private BigDecimal totalDeductions;
	private BigDecimal earningsTotal;
	private BigDecimal totalArrearAmount;
	private BigDecimal netPay;
	private Boolean approved;
	private Timestamp approvedDate;
	private Boolean arrear;
	private BigDecimal lossOfPayAmount;
	private BigDecimal surrenderAmount;
	private String remarks;
	private String arrearType;
	private String mode;
	private String companyID;
	private String status;
	private Boolean submitted;
	private String nextAssignedRole;
	/**
	 * Audit values are not stamped automatically; the caller supplies both the user and the time.
	 */
	private String userCreated;
	private Timestamp dateCreated;
	private String userModified;
	private Timestamp dateModified;
	private Long locationSK;
	
	/**
	 * Serializing this object succeeds only if the referenced Employee and every element in the
	 * collections below are serializable too.
	 */
	private Employee person;
	private Long edTypeSK;
	private BigDecimal edTypeAmt;
	private Long daArrearSK;
	private BigDecimal incrementAmt;
	private BigDecimal currentAmt;
	
	/**
	 * Bonus fields sit beside the arrear fields; grossAmount is separate from grossPay, and
	 * setting one never updates the other.
	 */
	private Long bonusPayHeaderSK;
	private BigDecimal totalBonusAmount;
	private Boolean bonus;
	private BigDecimal grossAmount;
	private String bonusType;
	private Long bonusSK;
	private Long salaryArrearSK;
	
	/**
	 * Keys here are Strings while actualPayHeaderSK is a Long, so the Long 42 and the String "42"
	 * are not equal; convert before matching.
	 */
	ArrayList<String> actualPayHeaderSKs = new ArrayList<String>();
	/**
	 * These collections are raw, package-visible and start empty; elements need casts when read,
	 * and code in the same package can reach them without the getters.
	 */
	Collection salaryArrears = new ArrayList();
	Collection deductionsSalaryArrears = new ArrayList();;
	Collection paidPayPeriodDetails = new ArrayList();;
	Collection paidEmployeeDetails = new ArrayList();;
	Collection salaryBonus = new ArrayList();;
	Collection deductionsSalaryBonus = new ArrayList();;
	private BigDecimal daArrearAmount;
	
	public BigDecimal getDaArrearAmount() {
		return daArrearAmount;
	}

	public void setDaArrearAmount(BigDecimal daArrearAmount) {
		this.daArrearAmount = daArrearAmount;
	}
	
	public Long getActualPayHeaderSK() {
		return actualPayHeaderSK;
	}

	public void setActualPayHeaderSK(Long actualPayHeaderSK) {
		this.actualPayHeaderSK = actualPayHeaderSK;
	}

	public Long getTransactionSK() {
		return transactionSK;
	}

	public void setTransactionSK(Long transactionSK) {
		this.transactionSK = transactionSK;
	}

	public String getSlipNumber() {
		return slipNumber;
	}

	public void setSlipNumber(String slipNumber) {
		this.slipNumber = slipNumber;
	}

	public BigDecimal getGrossPay() {
		return grossPay;
	}

	/**
	 * Stores the value as given, null included; no scale or rounding is applied.
	 */
	public void setGrossPay(BigDecimal grossPay) {
		this.grossPay = grossPay;
	}

	public BigDecimal getTotalDeductions() {
		return totalDeductions;
	}

	public void setTotalDeductions(BigDecimal totalDeductions) {
		this.totalDeductions = totalDeductions;
	}

	/**
	 * Returns whatever was last set; it is not recomputed from grossPay and totalDeductions.
	 */
	public BigDecimal getNetPay() {
		return netPay;
	}

	public void setNetPay(BigDecimal netPay) {
		this.netPay = netPay;
	}

	/**
	 * May return null; approved and approvedDate are separate fields and are not kept in step.
	 */
	public Boolean getApproved() {
		return approved;
	}

	public void setApproved(Boolean approved) {
		this.approved = approved;
	}

	public Timestamp getApprovedDate() {
		return approvedDate;
	}

	public void setApprovedDate(Timestamp approvedDate) {
		this.approvedDate = approvedDate;
	}

	public Boolean getArrear() {
		return arrear;
	}

	public void setArrear(Boolean arrear) {
		this.arrear = arrear;
	}

	public BigDecimal getLossOfPayAmount() {
		return lossOfPayAmount;
	}

	public void setLossOfPayAmount(BigDecimal lossOfPayAmount) {
		this.lossOfPayAmount = lossOfPayAmount;
	}

	public BigDecimal getSurrenderAmount() {
		return surrenderAmount;
	}

	public void setSurrenderAmount(BigDecimal surrenderAmount) {
		this.surrenderAmount = surrenderAmount;
	}

	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	public String getCompanyID() {
		return companyID;
	}

	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getUserCreated() {
		return userCreated;
	}

	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}

	public Timestamp getDateCreated() {
		return dateCreated;
	}

	public void setDateCreated(Timestamp dateCreated) {
		this.dateCreated = dateCreated;
	}

	public String getUserModified() {
		return userModified;
	}

	public void setUserModified(String userModified) {
		this.userModified = userModified;
	}

	public Timestamp getDateModified() {
		return dateModified;
	}

	public void setDateModified(Timestamp dateModified) {
		this.dateModified = dateModified;
	}

	public Long getPersonSK() {
		return personSK;
	}

	public void setPersonSK(Long personSK) {
		this.personSK = personSK;
	}

	public Long getPayPeriodSK() {
		return payPeriodSK;
	}

	public void setPayPeriodSK(Long payPeriodSK) {
		this.payPeriodSK = payPeriodSK;
	}

	/**
	 * Returns null until setPrint is called, so Boolean.TRUE.equals(getPrint()) avoids an unboxing
	 * NullPointerException.
	 */
	public Boolean getPrint() {
		return print;
	}

	public void setPrint(Boolean print) {
		this.print = print;
	}

	public Timestamp getDateGeneration() {
		return dateGeneration;
	}

	public void setDateGeneration(Timestamp dateGeneration) {
		this.dateGeneration = dateGeneration;
	}

	public String getTransactionStatus() {
		return transactionStatus;
	}

	public void setTransactionStatus(String transactionStatus) {
		this.transactionStatus = transactionStatus;
	}

	public Double getEligibleDays() {
		return eligibleDays;
	}

	/**
	 * Negative or fractional values are accepted without checks.
	 */
	public void setEligibleDays(Double eligibleDays) {
		this.eligibleDays = eligibleDays;
	}

	

	/**
	 * Returns the live collection rather than a copy, so adding to it changes this object.
	 */
	public Collection getSalaryArrears() {
		return salaryArrears;
	}

	/**
	 * Replaces the reference; passing null makes the getter return null afterwards instead of an
	 * empty collection.
	 */
	public void setSalaryArrears(Collection salaryArrears) {
		this.salaryArrears = salaryArrears;
	}

	public Collection getPaidPayPeriodDetails() {
		return paidPayPeriodDetails;
	}

	public void setPaidPayPeriodDetails(Collection paidPayPeriodDetails) {
		this.paidPayPeriodDetails = paidPayPeriodDetails;
	}

	public Collection getPaidEmployeeDetails() {
		return paidEmployeeDetails;
	}

	public void setPaidEmployeeDetails(Collection paidEmployeeDetails) {
		this.paidEmployeeDetails = paidEmployeeDetails;
	}

	public String getMode() {
		return mode;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

	public String getToDate() {
		return toDate;
	}

	public void setToDate(String toDate) {
		this.toDate = toDate;
	}

	public String getFromDate() {
		return fromDate;
	}

	public void setFromDate(String fromDate) {
		this.fromDate = fromDate;
	}

	public Long getPaymentTypeSK() {
		return paymentTypeSK;
	}

	public void setPaymentTypeSK(Long paymentTypeSK) {
		this.paymentTypeSK = paymentTypeSK;
	}

	public String getArrearType() {
		return arrearType;
	}

	public void setArrearType(String arrearType) {
		this.arrearType = arrearType;
	}

	public String getNextAssignedRole() {
		return nextAssignedRole;
	}

	public void setNextAssignedRole(String nextAssignedRole) {
		this.nextAssignedRole = nextAssignedRole;
	}

	public Boolean getSubmitted() {
		return submitted;
	}

	public void setSubmitted(Boolean submitted) {
		this.submitted = submitted;
	}

	/**
	 * Returns the live list; Strings appended to it stay in this object and travel with it when
	 * serialized.
	 */
	public ArrayList<String> getActualPayHeaderSKs() {
		return actualPayHeaderSKs;
	}

	/**
	 * Requires an ArrayList rather than any Collection because the field is declared with that
	 * concrete type.
	 */
	public void setActualPayHeaderSKs(ArrayList<String> actualPayHeaderSKs) {
		this.actualPayHeaderSKs = actualPayHeaderSKs;
	}

	public Long getArrearPayHeaderSK() {
		return arrearPayHeaderSK;
	}

	public void setArrearPayHeaderSK(Long arrearPayHeaderSK) {
		this.arrearPayHeaderSK = arrearPayHeaderSK;
	}

	public Collection getDeductionsSalaryArrears() {
		return deductionsSalaryArrears;
	}

	public void setDeductionsSalaryArrears(Collection deductionsSalaryArrears) {
		this.deductionsSalaryArrears = deductionsSalaryArrears;
	}

	public BigDecimal getEarningsTotal() {
		return earningsTotal;
	}

	public void setEarningsTotal(BigDecimal earningsTotal) {
		this.earningsTotal = earningsTotal;
	}

	public String getStartDate() {
		return startDate;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public String getEndDate() {
		return endDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public BigDecimal getTotalArrearAmount() {
		return totalArrearAmount;
	}

	public void setTotalArrearAmount(BigDecimal totalArrearAmount) {
		this.totalArrearAmount = totalArrearAmount;
	}

	/**
	 * Returns the stored Employee itself, which starts null because no default is assigned.
	 */
	public Employee getPerson() {
		return person;
	}

	public void setPerson(Employee person) {
		this.person = person;
	}

	public Long getLocationSK() {
		return locationSK;
	}

	public void setLocationSK(Long locationSK) {
		this.locationSK = locationSK;
	}

	public Long getEdTypeSK() {
		return edTypeSK;
	}

	public void setEdTypeSK(Long edTypeSK) {
		this.edTypeSK = edTypeSK;
	}

	public BigDecimal getEdTypeAmt() {
		return edTypeAmt;
	}

	public void setEdTypeAmt(BigDecimal edTypeAmt) {
		this.edTypeAmt = edTypeAmt;
	}

	public Long getDaArrearSK() {
		return daArrearSK;
	}

	public void setDaArrearSK(Long daArrearSK) {
		this.daArrearSK = daArrearSK;
	}

	public BigDecimal getIncrementAmt() {
		return incrementAmt;
	}

	public void setIncrementAmt(BigDecimal incrementAmt) {
		this.incrementAmt = incrementAmt;
	}

	public BigDecimal getCurrentAmt() {
		return currentAmt;
	}

	public void setCurrentAmt(BigDecimal currentAmt) {
		this.currentAmt = currentAmt;
	}

	public Long getBonusPayHeaderSK() {
		return bonusPayHeaderSK;
	}

	public void setBonusPayHeaderSK(Long bonusPayHeaderSK) {
		this.bonusPayHeaderSK = bonusPayHeaderSK;
	}

	public Long getBonusSK() {
		return bonusSK;
	}

	public void setBonusSK(Long bonusSK) {
		this.bonusSK = bonusSK;
	}

	public BigDecimal getTotalBonusAmount() {
		return totalBonusAmount;
	}

	public void setTotalBonusAmount(BigDecimal totalBonusAmount) {
		this.totalBonusAmount = totalBonusAmount;
	}

	public Boolean getBonus() {
		return bonus;
	}

	public void setBonus(Boolean bonus) {
		this.bonus = bonus;
	}

	public String getBonusType() {
		return bonusType;
	}

	public void setBonusType(String bonusType) {
		this.bonusType = bonusType;
	}

	public Collection getSalaryBonus() {
		return salaryBonus;
	}

	public void setSalaryBonus(Collection salaryBonus) {
		this.salaryBonus = salaryBonus;
	}

	/**
	 * Like the other collection getters, this hands out the live collection, and with no element
	 * type the caller must know what was put in.
	 */
	public Collection getDeductionsSalaryBonus() {
		return deductionsSalaryBonus;
	}

	public void setDeductionsSalaryBonus(Collection deductionsSalaryBonus) {
		this.deductionsSalaryBonus = deductionsSalaryBonus;
	}

	public Long getSalaryArrearSK() {
		return salaryArrearSK;
	}

	public void setSalaryArrearSK(Long salaryArrearSK) {
		this.salaryArrearSK = salaryArrearSK;
	}

	public BigDecimal getGrossAmount() {
		return grossAmount;
	}

	/**
	 * Independent of grossPay; setting one never touches the other.
	 */
	public void setGrossAmount(BigDecimal grossAmount) {
		this.grossAmount = grossAmount;
	}


	
}
