/*
 * Holds employee, date, service and pay values, together with a formula name, as a serializable
 * bean with plain getters and setters and no checks or derived values.
 */
package com.htc.iia.hrms.bo.logic;

import com.htc.iia.co.db.Employee;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;

/**
 * Every field is a boxed type or object reference, so an unset value is null rather than zero and
 * callers must check before doing arithmetic.
 */
public class ExpressionCriteria implements Serializable {

	private Long employeeSK;

	private Long superAnnuationSK;

	/**
	 * The whole Employee is held alongside employeeSK, but nothing keeps the two in agreement, and
	 * serializing this object succeeds only if Employee is serializable too.
	 */
	private Employee employee;

	private Timestamp dateOfBirth;

	/**
	 * The formula name is stored as given and is not checked against any list.
	 */
	private String formulaName;

	private Long pensionType;

	/**
	 * pensionType holds a numeric key and pensionTypeID a text code, and the two are set
	 * independently.
	 */
	private String pensionTypeID;

	/**
	 * A fixed serialVersionUID keeps serialized instances readable across compatible field
	 * changes; changing it makes older serialized forms fail to load.
	 */
	private static final long serialVersionUID = 2253070044592809388L;

	/**
	 * Service periods are held as Double, while the pay amounts below use BigDecimal.
	 */
	private Double additionalServices;

	private Double voluntaryRetirementWeightage;

	private Double pastService;

	private Double qualifyingService;

	private Double netQualifyingService;

	/**
	 * Money values use BigDecimal, so callers mixing them with the Double fields must convert
	 * explicitly.
	 */
	private BigDecimal averageEmoluments;

	private BigDecimal lastBasicPayDrawn;

	private BigDecimal emolument;

	/**
	 * Stored as given, with no range check applied by the bean.
	 */
	private Double commutationPercentage;

	private Timestamp dateOfJoin;

	private Long retirementTypeSK;

	/**
	 * Unlike the other amounts, this one is a Double, not a BigDecimal.
	 */
	private Double leaveEncashAmount;

	/**
	 * A free-text parameter with no format enforced here.
	 */
	private String pensionBasicParameter;

	private Timestamp dateOfRetirement;

	private Double lopDays;

	private BigDecimal dearnessAllowance;

	/**
	 * Returns null until setLopDays is called, since no zero default is applied.
	 */
	public Double getLopDays() {
		return lopDays;
	}

	public void setLopDays(Double lopDays) {
		this.lopDays = lopDays;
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

	public Double getPastService() {
		return pastService;
	}

	public void setPastService(Double pastService) {
		this.pastService = pastService;
	}

	public Double getQualifyingService() {
		return qualifyingService;
	}

	public void setQualifyingService(Double qualifyingService) {
		this.qualifyingService = qualifyingService;
	}

	public Long getEmployeeSK() {
		return employeeSK;
	}

	public void setEmployeeSK(Long employeeSK) {
		this.employeeSK = employeeSK;
	}

	public String getFormulaName() {
		return formulaName;
	}

	public void setFormulaName(String formulaName) {
		this.formulaName = formulaName;
	}

	public Long getPensionType() {
		return pensionType;
	}

	public void setPensionType(Long pensionType) {
		this.pensionType = pensionType;
	}

	public Double getNetQualifyingService() {
		return netQualifyingService;
	}

	public void setNetQualifyingService(Double netQualifyingService) {
		this.netQualifyingService = netQualifyingService;
	}

	public BigDecimal getEmolument() {
		return emolument;
	}

	public void setEmolument(BigDecimal emolument) {
		this.emolument = emolument;
	}

	public Double getCommutationPercentage() {
		return commutationPercentage;
	}

	public void setCommutationPercentage(Double commutationPercentage) {
		this.commutationPercentage = commutationPercentage;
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

	public String getPensionBasicParameter() {
		return pensionBasicParameter;
	}

	public void setPensionBasicParameter(String pensionBasicParameter) {
		this.pensionBasicParameter = pensionBasicParameter;
	}

	public Timestamp getDateOfBirth() {
		return dateOfBirth;
	}

	public void setDateOfBirth(Timestamp dateOfBirth) {
		this.dateOfBirth = dateOfBirth;
	}

	public Long getRetirementTypeSK() {
		return retirementTypeSK;
	}

	public void setRetirementTypeSK(Long retirementTypeSK) {
		this.retirementTypeSK = retirementTypeSK;
	}

	public String getPensionTypeID() {
		return pensionTypeID;
	}

	public void setPensionTypeID(String pensionTypeID) {
		this.pensionTypeID = pensionTypeID;
	}

	public BigDecimal getDearnessAllowance() {
		return dearnessAllowance;
	}

	public void setDearnessAllowance(BigDecimal dearnessAllowance) {
		this.dearnessAllowance = dearnessAllowance;
	}

	/**
	 * Returns the same Employee reference that was set, so changes through it are visible to every
	 * holder.
	 */
	public Employee getEmployee() {
		return employee;
	}

	public void setEmployee(Employee employee) {
		this.employee = employee;
	}

	/**
	 * superAnnuationSK is stored separately from employeeSK and is not derived from it.
	 */
	public Long getSuperAnnuationSK() {
		return superAnnuationSK;
	}

	public void setSuperAnnuationSK(Long superAnnuationSK) {
		this.superAnnuationSK = superAnnuationSK;
	}

	/**
	 * Returns the stored value unchanged, or null if it was never set.
	 */
	public Double getLeaveEncashAmount() {
		return leaveEncashAmount;
	}

	public void setLeaveEncashAmount(Double leaveEncashAmount) {
		this.leaveEncashAmount = leaveEncashAmount;
	}

}
