/*
 * Carries the per-employee, per-pay-period inputs that the payslip steps read, as a serializable
 * bean with a getter and setter for each field and no logic of its own. Every field is a wrapper
 * type, a string or a timestamp, so an unset value reads as null rather than zero or false.
 */
package com.htc.iia.payroll.payslipgeneration.builder;

import java.io.Serializable;
import java.sql.Timestamp;

public class PayslipCriteria
  implements Serializable
{
  /**
   * A fixed serial version stops Java serialization from rejecting instances over a recomputed
   * class identifier; change it only when old serialized forms must be refused.
   */
  private static final long serialVersionUID = 8557325913912825361L;
  /**
   * setSalaryDetail copies this into the person key of each payslip line it creates.
   */
  private Long employeeSK;
  /**
   * setSalaryDetail copies this into the pay period key of each newly created payslip line.
   */
  private Long payPeriodSK;
  private Timestamp dateFrom;
  /**
   * Stored as Double so fractional days can be kept; reading it into a primitive unboxes it and
   * throws NullPointerException when it is unset.
   */
  private Double eligibleDays;
  private Timestamp dateTo;
  private Double lopDays;
  private Double payPeriodDays;
  private Timestamp dateOfJoining;
  /**
   * When passed to PayslipMapping.getProcessor, this is unboxed, so it must be set; true selects
   * the shorter pension step chain.
   */
  private Boolean forPension;
  /**
   * Becomes the arrear flag of each line that setSalaryDetail adds; lines that already existed
   * keep their own flag.
   */
  private Boolean forArrears;
  private Long serviceTypeSk;
  private Long roleSk;
  private Long gradeSk;
  private Long organisationSk;
  private Long businessPartenerSk;
  private String companyID;
  private Long employmentStatusSk;
  private String name;
  private String baseCurrency;

  public Long getEmployeeSK()
  {
    return this.employeeSK;
  }

  public void setEmployeeSK(Long employeeSK) {
    this.employeeSK = employeeSK;
  }

  public Long getPayPeriodSK() {
    return this.payPeriodSK;
  }

  public void setPayPeriodSK(Long payPeriodSK) {
    this.payPeriodSK = payPeriodSK;
  }

  public Timestamp getDateFrom() {
    return this.dateFrom;
  }

  public void setDateFrom(Timestamp dateFrom) {
    this.dateFrom = dateFrom;
  }

  public Timestamp getDateTo() {
    return this.dateTo;
  }

  public void setDateTo(Timestamp dateTo) {
    this.dateTo = dateTo;
  }

  public Double getLopDays() {
    return this.lopDays;
  }

  public void setLopDays(Double lopDays) {
    this.lopDays = lopDays;
  }

  public Double getPayPeriodDays() {
    return this.payPeriodDays;
  }

  public void setPayPeriodDays(Double payPeriodDays) {
    this.payPeriodDays = payPeriodDays;
  }

  public Timestamp getDateOfJoining() {
    return this.dateOfJoining;
  }

  public void setDateOfJoining(Timestamp dateOfJoining) {
    this.dateOfJoining = dateOfJoining;
  }

  public Boolean getForPension() {
    return this.forPension;
  }

  public void setForPension(Boolean forPension) {
    this.forPension = forPension;
  }

  /**
   * Returns the stored Boolean, which may be null; setSalaryDetail passes it straight to each new
   * line's arrear setter.
   */
  public Boolean getForArrears() {
    return this.forArrears;
  }

  public void setForArrears(Boolean forArrears) {
    this.forArrears = forArrears;
  }

  public Long getServiceTypeSk() {
    return this.serviceTypeSk;
  }

  public void setServiceTypeSk(Long serviceTypeSk) {
    this.serviceTypeSk = serviceTypeSk;
  }

  public Long getRoleSk() {
    return this.roleSk;
  }

  public void setRoleSk(Long roleSk) {
    this.roleSk = roleSk;
  }

  public Long getGradeSk() {
    return this.gradeSk;
  }

  public void setGradeSk(Long gradeSk) {
    this.gradeSk = gradeSk;
  }

  public Long getOrganisationSk() {
    return this.organisationSk;
  }

  public void setOrganisationSk(Long organisationSk) {
    this.organisationSk = organisationSk;
  }

  public Long getBusinessPartenerSk() {
    return this.businessPartenerSk;
  }

  public void setBusinessPartenerSk(Long businessPartenerSk) {
    this.businessPartenerSk = businessPartenerSk;
  }

  public Long getEmploymentStatusSk() {
    return this.employmentStatusSk;
  }

  public void setEmploymentStatusSk(Long employmentStatusSk) {
    this.employmentStatusSk = employmentStatusSk;
  }

  public Double getEligibleDays() {
    return this.eligibleDays;
  }

  public void setEligibleDays(Double eligibleDays) {
    this.eligibleDays = eligibleDays;
  }

  public String getCompanyID()
  {
    return this.companyID;
  }

  public void setCompanyID(String companyID)
  {
    this.companyID = companyID;
  }

  public String getName() {
    return this.name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getBaseCurrency()
  {
    return this.baseCurrency;
  }

  public void setBaseCurrency(String baseCurrency) {
    this.baseCurrency = baseCurrency;
  }
}
