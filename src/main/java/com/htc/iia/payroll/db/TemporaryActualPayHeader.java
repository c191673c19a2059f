/*
 * Maps one row of prl_actual_pay_header_tmp as a JPA entity: a header for one person and one pay
 * period that holds pay totals, day counts, approval and stop-salary workflow fields, audit stamps
 * and an error marker. The mapping annotations sit on the getters, so the persistence provider
 * reads and writes each column through the getter/setter pairs, and each getter name sets the
 * persistent property name used in queries. The named query loads the headers for one person and
 * pay period. The payslip set stays in memory only and is never loaded or stored with the row.
 */
package com.htc.iia.payroll.db;

import com.htc.iia.payroll.enums.PayrollProcessStatusEnum;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Type;

/**
 * The persistent class for the prl_actual_pay_header_tmp table.
 * 
 */
@Entity
@Table(name = "prl_actual_pay_header_tmp")
@SequenceGenerator(
  name = "ACTUAL_PAY_HEADER_TMP",
  sequenceName = "actual_pay_header_tmp_sq",
  allocationSize = 1)
@NamedQuery(
  name = "TemporaryPayHeaderDetailSQL",
  query = "select tempph from TemporaryActualPayHeader tempph where " + "tempph.personSk =:paramPersonSK and " +
          "tempph.payPeriodSk =:paramPayPeriodSK")
public class TemporaryActualPayHeader implements Serializable {
  /**
   * Serialization version. Changing it makes instances serialized earlier fail to deserialize with
   * InvalidClassException.
   */
  private static final long          serialVersionUID      = 396206302835895298L;

  /**
   * Primary key. It stays null on new objects and is filled from actual_pay_header_tmp_sq on
   * insert. Because allocationSize is 1, each insert takes exactly one sequence value.
   */
  private Long                       actualPayHeaderTmpSK;

  private Long                       personSk;

  private Long                       payPeriodSk;

  private Long                       transactionSK;

  private String                     slipNumber;

  private BigDecimal                 grossPay;

  private BigDecimal                 totalDeduction;

  private BigDecimal                 netPay;

  private Boolean                    printFlag;

  private Timestamp                  dateGenerated;

  private String                     status;

  /**
   * The field is spelled approvedflag, but under property access the persistent property is
   * approvedFlag, taken from the getter. Queries must use approvedFlag.
   */
  private Boolean                    approvedflag;

  private Timestamp                  approvedDate;

  private String                     userCreated;

  private Timestamp                  dateCreated;

  private String                     userModified;

  private Timestamp                  dateModified;

  private String                     companyId;

  private Double                     lopDays;

  private PayrollProcessStatusEnum   transactionStatus;

  private Double                     eligibleDays;

  private Boolean                    salaryStop;

  private Boolean                    stopSalaryApproved;

  private Timestamp                  stopSalaryDate;

  private Boolean                    manuallyUpdated;

  private String                     revokedBy;

  private Timestamp                  revokedDate;

  private String                     stoppedBy;

  private String                     stopSalaryRemarks;

  private String                     revokedRemarks;

  private Boolean                    salaryApproved;

  private Boolean                    arrear;

  private BigDecimal                 lopAmount;

  private BigDecimal                 surrenderAmount;

  private String                     remarks;

  private String                     nextAssignedRole;

  private Boolean                    pension;

  /**
   * The field name differs from the accessor pair, so the persistent property is
   * stopSalaryNextAssignedRole, not stopNextAssignedRole.
   */
  private String                     stopNextAssignedRole;

  private String                     payNextAssignedRole;

  /**
   * Holds a workflow status enum stored in stop_sal_status. It is separate from the salaryStop and
   * stopSalaryApproved booleans, and nothing here keeps them in step.
   */
  private PayrollProcessStatusEnum   stopSalary;

  /**
   * Holds a status enum stored in pay_sal_status. It is independent of the salaryApproved boolean,
   * and neither value is derived from the other.
   */
  private PayrollProcessStatusEnum   paySalary;

  private Boolean                    errorFlag;

  private String                     errorDesc;

  /**
   * Starts as an empty set rather than null, so callers may add to it straight away. It is marked
   * transient, so a freshly loaded header always has it empty.
   */
  private Set<TemporaryActualPaySlip> tempActualPayslips   = new HashSet<TemporaryActualPaySlip>();

  @Id
  @Column(
    name = "actual_pay_header_tmp_sk",
    nullable = false)
  @GeneratedValue(
    strategy = GenerationType.SEQUENCE,
    generator = "ACTUAL_PAY_HEADER_TMP")
  public Long getActualPayHeaderTmpSK() {
    return actualPayHeaderTmpSK;
  }

  public void setActualPayHeaderTmpSK(Long actualPayHeaderTmpSK) {
    this.actualPayHeaderTmpSK = actualPayHeaderTmpSK;
  }

  /**
   * Together with getPayPeriodSk, this property is what TemporaryPayHeaderDetailSQL filters on,
   * through paramPersonSK and paramPayPeriodSK. The query returns every matching header, because
   * the mapping declares no uniqueness on the pair. Both parameters must be bound before running
   * it.
   */
  @Column(
    name = "prs_sk",
    nullable = false)
  public Long getPersonSk() {
    return personSk;
  }

  public void setPersonSk(Long personSK) {
    this.personSk = personSK;
  }

  /**
   * Required column. The named query compares it against paramPayPeriodSK.
   */
  @Column(
    name = "pay_period_sk",
    nullable = false)
  public Long getPayPeriodSk() {
    return payPeriodSk;
  }

  public void setPayPeriodSk(Long payPeriodSK) {
    this.payPeriodSk = payPeriodSK;
  }

  @Column(name = "transaction_sk")
  public Long getTransactionSK() {
    return transactionSK;
  }

  public void setTransactionSK(Long transactionSK) {
    this.transactionSK = transactionSK;
  }

  @Column(name = "slip_number")
  public String getSlipNumber() {
    return slipNumber;
  }

  public void setSlipNumber(String slipNumber) {
    this.slipNumber = slipNumber;
  }

  /**
   * Gross pay, total deductions and net pay are stored exactly as set. Nothing here derives or
   * checks net pay against gross pay minus deductions.
   */
  @Column(name = "gross_pay")
  public BigDecimal getGrossPay() {
    return grossPay;
  }

  public void setGrossPay(BigDecimal grossPay) {
    this.grossPay = grossPay;
  }

  @Column(name = "total_deductions")
  public BigDecimal getTotalDeduction() {
    return totalDeduction;
  }

  public void setTotalDeduction(BigDecimal totalDeduction) {
    this.totalDeduction = totalDeduction;
  }

  @Column(name = "net_pay")
  public BigDecimal getNetPay() {
    return netPay;
  }

  public void setNetPay(BigDecimal netPay) {
    this.netPay = netPay;
  }

  /**
   * Boolean wrapper converted through the custom SwitchType. The column is declared non-null, but
   * the field starts null, so it must be set before the first persist. The same holds for every
   * other switch marked nullable=false.
   */
  @Type(type = "com.htc.iia.domain.usertype.SwitchType")
  @Column(
    name = "print_flag",
    nullable = false)
  public Boolean getPrintFlag() {
    return printFlag;
  }

  public void setPrintFlag(Boolean printFlag) {
    this.printFlag = printFlag;
  }

  @Column(name = "date_gen")
  public Timestamp getDateGenerated() {
    return dateGenerated;
  }

  public void setDateGenerated(Timestamp dateGenerated) {
    this.dateGenerated = dateGenerated;
  }

  /**
   * A free-text status string, unlike transactionStatus, which goes through the enum type.
   */
  @Column(name = "status")
  public String getStatus() {
    return status;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  @Type(type = "com.htc.iia.domain.usertype.SwitchType")
  @Column(
    name = "approved_flag",
    nullable = false)
  public Boolean getApprovedFlag() {
    return approvedflag;
  }

  /**
   * Writes the lower-case approvedflag field; the getter reads the same field back.
   */
  public void setApprovedFlag(Boolean approvedFlag) {
    this.approvedflag = approvedFlag;
  }

  @Column(name = "approved_date")
  public Timestamp getApprovedDate() {
    return approvedDate;
  }

  public void setApprovedDate(Timestamp approvedDate) {
    this.approvedDate = approvedDate;
  }

  /**
   * Required column with no default here, so the caller must supply the creating user before
   * saving. The created and modified timestamps are not stamped automatically anywhere in this
   * class.
   */
  @Column(
    name = "user_created",
    nullable = false)
  public String getUserCreated() {
    return userCreated;
  }

  public void setUserCreated(String userCreated) {
    this.userCreated = userCreated;
  }

  @Column(name = "date_created")
  public Timestamp getDateCreated() {
    return dateCreated;
  }

  public void setDateCreated(Timestamp dateCreated) {
    this.dateCreated = dateCreated;
  }

  @Column(name = "user_modified")
  public String getUserModified() {
    return userModified;
  }

  public void setUserModified(String userModified) {
    this.userModified = userModified;
  }

  @Column(name = "date_modified")
  public Timestamp getDateModified() {
    return dateModified;
  }

  public void setDateModified(Timestamp dateModified) {
    this.dateModified = dateModified;
  }

  /**
   * Required column. It is not part of the named query's filter, so that query can return headers
   * from any company.
   */
  @Column(
    name = "company_id",
    nullable = false)
  public String getCompanyId() {
    return companyId;
  }

  public void setCompanyId(String companyId) {
    this.companyId = companyId;
  }

  @Column(name = "lop_days")
  public Double getLOPDays() {
    return lopDays;
  }

  public void setLOPDays(Double lopDays) {
    this.lopDays = lopDays;
  }

  /**
   * Converted through PayrollProcessStatusType. The column allows null, so a header can exist with
   * no transaction status set.
   */
  @Type(type = "com.htc.iia.payroll.usertype.PayrollProcessStatusType")
  @Column(name = "transaction_status")
  public PayrollProcessStatusEnum getTransactionStatus() {
    return transactionStatus;
  }

  public void setTransactionStatus(PayrollProcessStatusEnum transactionStatus) {
    this.transactionStatus = transactionStatus;
  }

  @Column(name = "eligible_days")
  public Double getEligibleDays() {
    return eligibleDays;
  }

  public void setEligibleDays(Double eligibleDays) {
    this.eligibleDays = eligibleDays;
  }

  /**
   * Required boolean switch for stopping salary. The stop-salary workflow also uses
   * stopSalaryApproved, stopSalaryDate, stoppedBy, stopSalaryRemarks and the stopSalary status
   * enum, each set separately.
   */
  @Type(type = "com.htc.iia.domain.usertype.SwitchType")
  @Column(
    name = "salary_stop",
    nullable = false)
  public Boolean getSalaryStop() {
    return salaryStop;
  }

  public void setSalaryStop(Boolean salaryStop) {
    this.salaryStop = salaryStop;
  }

  @Type(type = "com.htc.iia.domain.usertype.SwitchType")
  @Column(
    name = "stop_sal_app",
    nullable = false)
  public Boolean getStopSalaryApproved() {
    return stopSalaryApproved;
  }

  public void setStopSalaryApproved(Boolean stopSalaryApproved) {
    this.stopSalaryApproved = stopSalaryApproved;
  }

  @Column(name = "stop_sal_date")
  public Timestamp getStopSalaryDate() {
    return stopSalaryDate;
  }

  public void setStopSalaryDate(Timestamp stopSalaryDate) {
    this.stopSalaryDate = stopSalaryDate;
  }

  @Type(type = "com.htc.iia.domain.usertype.SwitchType")
  @Column(
    name = "is_manually_updated",
    nullable = false)
  public Boolean getManuallyUpdated() {
    return manuallyUpdated;
  }

  public void setManuallyUpdated(Boolean manuallyUpdated) {
    this.manuallyUpdated = manuallyUpdated;
  }

  @Column(name = "revoked_by")
  public String getRevokedBy() {
    return revokedBy;
  }

  public void setRevokedBy(String revokedBy) {
    this.revokedBy = revokedBy;
  }

  /**
   * Revocation fields are all nullable and independent of one another. Setting revokedBy does not
   * fill revokedDate.
   */
  @Column(name = "revoked_date")
  public Timestamp getRevokedDate() {
    return revokedDate;
  }

  public void setRevokedDate(Timestamp revokedDate) {
    this.revokedDate = revokedDate;
  }

  @Column(name = "stopped_by")
  public String getStoppedBy() {
    return stoppedBy;
  }

  public void setStoppedBy(String stoppedBy) {
    this.stoppedBy = stoppedBy;
  }

  @Column(name = "stop_sal_remarks")
  public String getStopSalaryRemarks() {
    return stopSalaryRemarks;
  }

  public void setStopSalaryRemarks(String stopSalaryRemarks) {
    this.stopSalaryRemarks = stopSalaryRemarks;
  }

  @Column(name = "revoked_remarks")
  public String getRevokedRemarks() {
    return revokedRemarks;
  }

  public void setRevokedRemarks(String revokedRemarks) {
    this.revokedRemarks = revokedRemarks;
  }

  @Type(type = "com.htc.iia.domain.usertype.SwitchType")
  @Column(
    name = "pay_sal_app",
    nullable = false)
  public Boolean getSalaryApproved() {
    return salaryApproved;
  }

  /**
   * The parameter name is capitalised, but it still writes the salaryApproved field read by
   * getSalaryApproved.
   */
  public void setSalaryApproved(Boolean SalaryApproved) {
    this.salaryApproved = SalaryApproved;
  }

  @Type(type = "com.htc.iia.domain.usertype.SwitchType")
  @Column(
    name = "is_arrear",
    nullable = false)
  public Boolean getArrear() {
    return arrear;
  }

  public void setArrear(Boolean arrear) {
    this.arrear = arrear;
  }

  /**
   * Amount column kept alongside the LOP days count. Nothing in this class computes one from the
   * other.
   */
  @Column(name = "lop_amount")
  public BigDecimal getLOPAmount() {
    return lopAmount;
  }

  public void setLOPAmount(BigDecimal lopAmount) {
    this.lopAmount = lopAmount;
  }

  @Column(name = "surrender_amount")
  public BigDecimal getSurrenderAmount() {
    return surrenderAmount;
  }

  public void setSurrenderAmount(BigDecimal surrenderAmount) {
    this.surrenderAmount = surrenderAmount;
  }

  @Column(name = "remarks")
  public String getRemarks() {
    return remarks;
  }

  public void setRemarks(String remarks) {
    this.remarks = remarks;
  }

  @Column(name = "next_assigned_role")
  public String getNextAssignedRole() {
    return nextAssignedRole;
  }

  public void setNextAssignedRole(String nextAssignedRole) {
    this.nextAssignedRole = nextAssignedRole;
  }

  /**
   * Required switch, so it must be set to a non-null value before saving, like the other non-null
   * switches.
   */
  @Type(type = "com.htc.iia.domain.usertype.SwitchType")
  @Column(
    name = "is_pension",
    nullable = false)
  public Boolean getPension() {
    return pension;
  }

  public void setPension(Boolean pension) {
    this.pension = pension;
  }

  @Column(name = "stps_next_assigned_role")
  public String getStopSalaryNextAssignedRole() {
    return stopNextAssignedRole;
  }

  public void setStopSalaryNextAssignedRole(String stopNextAssignedRole) {
    this.stopNextAssignedRole = stopNextAssignedRole;
  }

  /**
   * Role for the pay-salary workflow, kept apart from nextAssignedRole and the stop-salary role.
   * Each is read and written on its own.
   */
  @Column(name = "pays_next_assigned_role")
  public String getPayNextAssignedRole() {
    return payNextAssignedRole;
  }

  public void setPayNextAssignedRole(String payNextAssignedRole) {
    this.payNextAssignedRole = payNextAssignedRole;
  }

  @Type(type = "com.htc.iia.payroll.usertype.PayrollProcessStatusType")
  @Column(name = "stop_sal_status")
  public PayrollProcessStatusEnum getStopSalary() {
    return stopSalary;
  }

  public void setStopSalary(PayrollProcessStatusEnum stopSalary) {
    this.stopSalary = stopSalary;
  }

  @Type(type = "com.htc.iia.payroll.usertype.PayrollProcessStatusType")
  @Column(name = "pay_sal_status")
  public PayrollProcessStatusEnum getPaySalary() {
    return paySalary;
  }

  public void setPaySalary(PayrollProcessStatusEnum paySalary) {
    this.paySalary = paySalary;
  }
  
  /**
   * The only SwitchType property without nullable=false, so it may be left null as well as true or
   * false.
   */
  @Type(type = "com.htc.iia.domain.usertype.SwitchType")
  @Column(
    name = "error_flag")
  public Boolean getErrorFlag() {
    return errorFlag;
  }

  public void setErrorFlag(Boolean errorFlag) {
    this.errorFlag = errorFlag;
  }
  
  /**
   * No length is given, so when the schema is generated from this mapping the JPA default string
   * length of 255 applies.
   */
  @Column(
    name = "error_desc")
  public String getErrorDesc() {
    return errorDesc;
  }

  public void setErrorDesc(String errorDesc) {
    this.errorDesc = errorDesc;
  }
  
  /**
   * Excludes the set from persistence. Because access is by property, the annotation has to stay
   * on this getter to take effect.
   */
  @Transient
  public Set<TemporaryActualPaySlip> getTempActualPayslips() {
    return tempActualPayslips;
  }

  /**
   * Stores the given reference without copying it, so later changes to the caller's set show
   * through here. Passing null replaces the empty default set.
   */
  public void setTempActualPayslips(Set<TemporaryActualPaySlip> actualPayslips) {
    this.tempActualPayslips = actualPayslips;
  }
}
