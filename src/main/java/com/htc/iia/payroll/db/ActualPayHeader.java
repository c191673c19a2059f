/*
 * Maps one row of prl_actual_pay_header to a JPA entity. A row holds one person's gross pay,
 * deductions, net pay and day counts for a pay period, with the stop-salary, pay-salary and
 * revocation workflow fields. The mapping annotations sit on the getters, so the persistence
 * provider reads and writes state through each getter and setter pair. Getters marked transient
 * carry working values that are never stored. The named queries find headers by person, pay
 * period, arrear and pension flags, sum net pay over an arrear group, and bulk-set the transaction
 * key for a period.
 */
package com.htc.iia.payroll.db;

import com.htc.iia.co.db.PayPeriod;
import com.htc.iia.payroll.enums.PayrollProcessStatusEnum;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Type;

/**
 * The persistent class for the prl_actual_pay_header database table.
 */
@Entity
@Table(name = "prl_actual_pay_header")
@SequenceGenerator(name = "SEQ_ACTUAL_PAY_HEADER", sequenceName = "actual_pay_slip_header_sq", allocationSize = 1)
@NamedQueries({
        // ActualPayDetailEql matches one person, one pay period key and both flags. taxpaidSQL
        // keeps headers whose whole pay period lies inside the date range, and it binds
        // paramtransactionStatus to the String status property. FetchTotalArrearAmount yields
        // null, not zero, when no row carries the arrear key, because JPQL SUM returns null over
        // no rows. The tab that starts each arrear WHERE string keeps the alias and WHERE apart
        // after concatenation. updateTransactionStatus is a bulk update that skips the persistence
        // context, so headers already loaded in a session keep their old transactionSK.
        @NamedQuery(
                name = "ActualPayDetailEql",
                query = "select actualPayHeader from ActualPayHeader actualPayHeader " +
                        "where " + "actualPayHeader.personSK =:paramPersonSK "
                        + "and actualPayHeader.payPeriod.payPeriodSK =:paramPayPeriodSK "
                        + "and actualPayHeader.arrear =:paramArrear " + "and actualPayHeader.pension = :paramPension"),
        @NamedQuery(
                name = "taxpaidSQL",
                query = "select actualPayHeader from ActualPayHeader actualPayHeader "
                        + "where actualPayHeader.payPeriod.startDate >= :paramFromDate "
                        + "and actualPayHeader.payPeriod.endDate <= :paramToDate "
                        + "and actualPayHeader.personSK =:paramPersonSk "
                        + "and actualPayHeader.status = :paramtransactionStatus "
                        + "and actualPayHeader.arrear = :paramArrear "),
        @NamedQuery(
                name = "getActualPayheaders",
                query = "select actualPayHeader from ActualPayHeader actualPayHeader "
                        + "where actualPayHeader.payPeriod in (:paramPayperiods)"),
        @NamedQuery(
                name = "FetchActualPayheaderByArrearSK",
                query = "SELECT actualPayHeader from ActualPayHeader AS actualPayHeader"
                        + "\tWHERE arrearPayHeaderSK = :arrearPayHeaderSK"),
        @NamedQuery(
                name = "FetchTotalArrearAmount",
                query = "SELECT SUM(actualPayHeader.netPay) from ActualPayHeader AS actualPayHeader"
                        + "\tWHERE arrearPayHeaderSK = :arrearPayHeaderSK"),
        @NamedQuery(
                name = "updateTransactionStatus",
                query = "update ActualPayHeader actualPayHeader " 
                    + "set actualPayHeader.transactionSK=:paramtransactionSk "
                    +"where actualPayHeader.payPeriod.payPeriodSK =:paramPayPeriod "
                    +"and actualPayHeader.pension = :paramPension") })
public class ActualPayHeader implements Serializable {
    // Kept fixed so that serialized headers can still be read back while the field layout stays
    // compatible.
    private static final long serialVersionUID = 396206302835895297L;
    // Surrogate key from the sequence below; it stays null until the entity is persisted, and
    // hashCode depends on it.
    private Long actualPayHeaderSK;
    // The updateTransactionStatus query writes this key for every header of a pay period and
    // pension flag at once.
    private Long transactionSK;
    private String slipNumber;
    private BigDecimal grossPay;
    private BigDecimal totalDeductions;
    private BigDecimal netPay;
    private Boolean print;
    private Timestamp dateGeneration;
    private Boolean approved;
    private Timestamp approvedDate;
    // Because the mapping is on getLOPDays, the capitalised field name plays no part in
    // persistence.
    private Double LOPDays;
    // Enum workflow state stored through PayrollProcessStatusType; it is separate from the
    // free-text status field.
    private PayrollProcessStatusEnum transactionStatus;
    private Double eligibleDays;
    private Boolean salaryStop;
    private Boolean stopSalaryApproved;
    private Timestamp stopSalaryDate;
    private Boolean manuallyUpdated;
    private String revokedBy;
    private Timestamp revokedDate;
    private String stoppedBy;
    private String stopSalaryRemarks;
    private String revokedRemarks;
    private Boolean paySalaryApproved;
    private Boolean arrear;
    private BigDecimal lossOfPayAmount;
    private BigDecimal surrenderAmount;
    private String remarks;
    private String nextAssignedRole;
    private Boolean pension;
    private String stopSalaryNextAssignedRole;
    private String paysNextAssignedRole;
    private PayrollProcessStatusEnum stopSalaryStatus;
    private PayrollProcessStatusEnum paySalaryStatus;
    // Starts as an empty set, so a newly built header never returns null. On load the provider
    // supplies its own collection through the setter.
    private Set<ActualPayslip> actualPayslips = new HashSet<ActualPayslip>();
    private Long personSK;
    // Eagerly joined; the named queries reach through it for payPeriodSK, startDate and endDate.
    private PayPeriod payPeriod;
    // Links a header to an arrear group; both arrear named queries filter on this key without the
    // alias prefix.
    private Long arrearPayHeaderSK;
    private String companyID;
    // Free-text status column; taxpaidSQL filters on it, while transactionStatus holds the enum
    // state.
    private String status;
    private String userCreated;
    private Timestamp dateCreated;
    private String userModified;
    // Only held in memory, since its getter is transient.
    private Long userModifiedSK;
    private Timestamp dateModified;
    // The fields from here to approvalHistoryXML, apart from arrearPayHeaderSK, have transient
    // getters. They are lost when a header is reloaded from the database.
    private Double payPeriodDays;
    private String checkStopSalary;
    private String mode;
    // List kept apart from actualPayslips; changes here never reach the persisted payslip
    // association.
    private ArrayList<ActualPayslip> payslip = new ArrayList<ActualPayslip>();
    private String approvalHistoryXML;

    // Public no-argument constructor that the persistence provider needs in order to create
    // instances when loading rows.
    public ActualPayHeader() {
    }

    // allocationSize 1 on the generator means each insert draws exactly one sequence value, so
    // keys come straight from actual_pay_slip_header_sq with no client-side block.
    @Id
    @Column(name = "actual_pay_header_sk", nullable = false)
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_ACTUAL_PAY_HEADER")
    public Long getActualPayHeaderSK() {
        return this.actualPayHeaderSK;
    }

    public void setActualPayHeaderSK(Long actualPayHeaderSK) {
        this.actualPayHeaderSK = actualPayHeaderSK;
    }

    // Nullable column, so a header can exist before any transaction is linked to it.
    @Column(name = "transaction_sk")
    public Long getTransactionSK() {
        return transactionSK;
    }

    public void setTransactionSK(Long transactionSK) {
        this.transactionSK = transactionSK;
    }

    // Mapped as non-nullable, so a slip number must be set before the row is inserted.
    @Column(name = "slip_number", nullable = false)
    public String getSlipNumber() {
        return this.slipNumber;
    }

    public void setSlipNumber(String slipNumber) {
        this.slipNumber = slipNumber;
    }

    // Gross pay, total deductions and net pay are all mapped non-nullable. BigDecimal keeps the
    // scale the caller gives, and that scale matters in equals.
    @Column(name = "gross_pay", nullable = false)
    public BigDecimal getGrossPay() {
        return this.grossPay;
    }

    public void setGrossPay(BigDecimal grossPay) {
        this.grossPay = grossPay;
    }

    @Column(name = "total_deductions", nullable = false)
    public BigDecimal getTotalDeductions() {
        return this.totalDeductions;
    }

    public void setTotalDeductions(BigDecimal totalDeductions) {
        this.totalDeductions = totalDeductions;
    }

    // FetchTotalArrearAmount sums this value over all headers that share an arrearPayHeaderSK.
    @Column(name = "net_pay", nullable = false)
    public BigDecimal getNetPay() {
        return this.netPay;
    }

    public void setNetPay(BigDecimal netPay) {
        this.netPay = netPay;
    }

    // This Boolean is stored through the custom SwitchType user type, as are the other flag
    // getters. Because the column is non-nullable, a value has to be set before insert.
    @Type(type = "com.htc.iia.domain.usertype.SwitchType")
    @Column(name = "print_flag", nullable = false)
    public Boolean getPrint() {
        return this.print;
    }

    public void setPrint(Boolean print) {
        this.print = print;
    }

    // Non-nullable generation timestamp; it is kept apart from dateCreated and dateModified, which
    // may stay null.
    @Column(name = "date_gen", nullable = false)
    public Timestamp getDateGeneration() {
        return this.dateGeneration;
    }

    public void setDateGeneration(Timestamp dateGeneration) {
        this.dateGeneration = dateGeneration;
    }

    // Non-nullable, and it is the value taxpaidSQL compares against its status parameter.
    @Column(name = "status", nullable = false)
    public String getStatus() {
        return this.status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Type(type = "com.htc.iia.domain.usertype.SwitchType")
    @Column(name = "approved_flag", nullable = false)
    public Boolean getApproved() {
        return this.approved;
    }

    public void setApproved(Boolean approved) {
        this.approved = approved;
    }

    @Column(name = "approved_date")
    public Timestamp getApprovedDate() {
        return approvedDate;
    }

    public void setApprovedDate(Timestamp approvedDate) {
        this.approvedDate = approvedDate;
    }

    // The getter name fixes the property name used by the mapping; the setter takes the value as
    // days.
    @Column(name = "lop_days")
    public Double getLOPDays() {
        return LOPDays;
    }

    public void setLOPDays(Double days) {
        LOPDays = days;
    }

    // Non-nullable, unlike stopSalaryStatus and paySalaryStatus, which use the same converter but
    // allow null.
    @Type(type = "com.htc.iia.payroll.usertype.PayrollProcessStatusType")
    @Column(name = "transaction_status", nullable = false)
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

    // Stop-salary flag; stoppedBy, stopSalaryDate, stopSalaryRemarks and stopSalaryStatus hold the
    // details of that flow.
    @Type(type = "com.htc.iia.domain.usertype.SwitchType")
    @Column(name = "salary_stop", nullable = false)
    public Boolean getSalaryStop() {
        return salaryStop;
    }

    public void setSalaryStop(Boolean salaryStop) {
        this.salaryStop = salaryStop;
    }

    // Approval of a salary stop is stored apart from the stop request itself, and both are
    // non-nullable.
    @Type(type = "com.htc.iia.domain.usertype.SwitchType")
    @Column(name = "stop_sal_app", nullable = false)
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

    // Non-nullable flag that records whether the header was edited by hand.
    @Type(type = "com.htc.iia.domain.usertype.SwitchType")
    @Column(name = "is_manually_updated", nullable = false)
    public Boolean getManuallyUpdated() {
        return manuallyUpdated;
    }

    public void setManuallyUpdated(Boolean manuallyUpdated) {
        this.manuallyUpdated = manuallyUpdated;
    }

    // The revocation fields are all nullable, so an unrevoked header leaves them empty.
    @Column(name = "revoked_by")
    public String getRevokedBy() {
        return revokedBy;
    }

    public void setRevokedBy(String revokedBy) {
        this.revokedBy = revokedBy;
    }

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

    // Pay-salary approval flag; paySalaryStatus and paysNextAssignedRole track the same flow.
    @Type(type = "com.htc.iia.domain.usertype.SwitchType")
    @Column(name = "pay_sal_app", nullable = false)
    public Boolean getPaySalaryApproved() {
        return paySalaryApproved;
    }

    public void setPaySalaryApproved(Boolean paySalaryApproved) {
        this.paySalaryApproved = paySalaryApproved;
    }

    // ActualPayDetailEql and taxpaidSQL use this flag as an exact-match filter, so a header is
    // found only under its own arrear value.
    @Type(type = "com.htc.iia.domain.usertype.SwitchType")
    @Column(name = "is_arrear", nullable = false)
    public Boolean getArrear() {
        return arrear;
    }

    public void setArrear(Boolean arrear) {
        this.arrear = arrear;
    }

    // The loss-of-pay amount sits beside LOPDays; both are nullable and both are compared in
    // equals.
    @Column(name = "lop_amount")
    public BigDecimal getLossOfPayAmount() {
        return lossOfPayAmount;
    }

    public void setLossOfPayAmount(BigDecimal amount) {
        lossOfPayAmount = amount;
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

    // Next role for the general approval flow; the stop-salary and pay-salary flows keep their own
    // next-role columns below.
    @Column(name = "next_assigned_role")
    public String getNextAssignedRole() {
        return nextAssignedRole;
    }

    public void setNextAssignedRole(String nextAssignedRole) {
        this.nextAssignedRole = nextAssignedRole;
    }

    // ActualPayDetailEql and updateTransactionStatus filter on this flag, so pension and
    // non-pension headers of one period are handled apart.
    @Type(type = "com.htc.iia.domain.usertype.SwitchType")
    @Column(name = "is_pension", nullable = false)
    public Boolean getPension() {
        return pension;
    }

    public void setPension(Boolean pension) {
        this.pension = pension;
    }

    @Column(name = "stps_next_assigned_role")
    public String getStopSalaryNextAssignedRole() {
        return stopSalaryNextAssignedRole;
    }

    public void setStopSalaryNextAssignedRole(String stopSalaryNextAssignedRole) {
        this.stopSalaryNextAssignedRole = stopSalaryNextAssignedRole;
    }

    @Column(name = "pays_next_assigned_role")
    public String getPaysNextAssignedRole() {
        return paysNextAssignedRole;
    }

    public void setPaysNextAssignedRole(String paysNextAssignedRole) {
        this.paysNextAssignedRole = paysNextAssignedRole;
    }

    // Nullable, so a header with no stop-salary flow carries no status here.
    @Type(type = "com.htc.iia.payroll.usertype.PayrollProcessStatusType")
    @Column(name = "stop_sal_status")
    public PayrollProcessStatusEnum getStopSalaryStatus() {
        return stopSalaryStatus;
    }

    public void setStopSalaryStatus(PayrollProcessStatusEnum stopSalaryStatus) {
        this.stopSalaryStatus = stopSalaryStatus;
    }

    @Type(type = "com.htc.iia.payroll.usertype.PayrollProcessStatusType")
    @Column(name = "pay_sal_status")
    public PayrollProcessStatusEnum getPaySalaryStatus() {
        return paySalaryStatus;
    }

    public void setPaySalaryStatus(PayrollProcessStatusEnum paySalaryStatus) {
        this.paySalaryStatus = paySalaryStatus;
    }

    // Unidirectional one-to-many whose join column actual_pay_header_sk lives in the payslip
    // table. It has no cascade, so payslips are saved on their own, and it is eager, so every
    // header load also loads all its payslips.
    @OneToMany(fetch = FetchType.EAGER)
    @JoinColumn(name = "actual_pay_header_sk")
    public Set<ActualPayslip> getActualPayslips() {
        return actualPayslips;
    }

    // Replacing the set does not delete or re-link payslip rows, since the association does not
    // cascade.
    public void setActualPayslips(Set<ActualPayslip> actualPayslips) {
        this.actualPayslips = actualPayslips;
    }

    // Stored as a plain key rather than an association; the named queries match it directly.
    @Column(name = "prs_sk")
    public Long getPersonSK() {
        return personSK;
    }

    public void setPersonSK(Long personSK) {
        this.personSK = personSK;
    }

    // The only cascade is REFRESH, so a refreshed header reloads its pay period. Saving a header
    // never inserts a pay period, so the pay period must already be persisted.
    @OneToOne(cascade = CascadeType.REFRESH, fetch = FetchType.EAGER)
    @JoinColumn(name = "pay_period_sk")
    public PayPeriod getPayPeriod() {
        return payPeriod;
    }

    public void setPayPeriod(PayPeriod payPeriod) {
        this.payPeriod = payPeriod;
    }

    // Company code kept as a plain string column and compared in equals.
    @Column(name = "company_id")
    public String getCompanyID() {
        return companyID;
    }

    public void setCompanyID(String companyID) {
        this.companyID = companyID;
    }

    @Column(name = "date_created")
    public Timestamp getDateCreated() {
        return dateCreated;
    }

    public void setDateCreated(Timestamp dateCreated) {
        this.dateCreated = dateCreated;
    }

    @Column(name = "date_modified")
    public Timestamp getDateModified() {
        return dateModified;
    }

    public void setDateModified(Timestamp dateModified) {
        this.dateModified = dateModified;
    }

    // Non-nullable, so every insert must supply the creating user, while userModified may stay
    // null.
    @Column(name = "user_created", nullable = false)
    public String getUserCreated() {
        return userCreated;
    }

    public void setUserCreated(String userCreated) {
        this.userCreated = userCreated;
    }

    @Column(name = "user_modified")
    public String getUserModified() {
        return userModified;
    }

    public void setUserModified(String userModified) {
        this.userModified = userModified;
    }

    // Only in memory; the provider never writes or reads this key.
    @Transient
    public Long getUserModifiedSK() {
        return userModifiedSK;
    }

    public void setUserModifiedSK(Long userModifiedSK) {
        this.userModifiedSK = userModifiedSK;
    }

    // Two headers are equal only when the id and nearly every persisted scalar field match. The
    // payslip set, the pay period, arrearPayHeaderSK and all transient values are left out.
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // An exact class match is required, so a subclass instance, such as a provider proxy, is
        // never equal to a plain instance.
        if (getClass() != obj.getClass()) {
            return false;
        }
        ActualPayHeader other = (ActualPayHeader) obj;
        // BigDecimal.equals looks at scale, so a lossOfPayAmount of 10.0 against 10.00 returns
        // false here. The same holds for the pay and deduction amounts below.
        if (lossOfPayAmount == null) {
            if (other.lossOfPayAmount != null) {
                return false;
            }
        } else if (!lossOfPayAmount.equals(other.lossOfPayAmount)) {
            return false;
        }
        if (LOPDays == null) {
            if (other.LOPDays != null) {
                return false;
            }
        } else if (!LOPDays.equals(other.LOPDays)) {
            return false;
        }
        if (actualPayHeaderSK == null) {
            if (other.actualPayHeaderSK != null) {
                return false;
            }
        } else if (!actualPayHeaderSK.equals(other.actualPayHeaderSK)) {
            return false;
        }
        // The same null-safe test in ternary form: both null counts as a match, and one null
        // counts as a mismatch.
        if (approved == null ? other.approved != null : !approved.equals(other.approved)) {
            return false;
        }
        if (approvedDate == null) {
            if (other.approvedDate != null) {
                return false;
            }
        } else if (!approvedDate.equals(other.approvedDate)) {
            return false;
        }
        if (arrear == null ? other.arrear != null : !arrear.equals(other.arrear)) {
            return false;
        }
        if (companyID == null) {
            if (other.companyID != null) {
                return false;
            }
        } else if (!companyID.equals(other.companyID)) {
            return false;
        }
        if (personSK == null) {
            if (other.personSK != null) {
                return false;
            }
        } else if (!personSK.equals(other.personSK)) {
            return false;
        }
        if (dateCreated == null) {
            if (other.dateCreated != null) {
                return false;
            }
        } else if (!dateCreated.equals(other.dateCreated)) {
            return false;
        }
        // Timestamp equality includes nanoseconds, so two times that look the same but differ
        // below the millisecond do not match.
        if (dateGeneration == null) {
            if (other.dateGeneration != null) {
                return false;
            }
        } else if (!dateGeneration.equals(other.dateGeneration)) {
            return false;
        }
        if (dateModified == null) {
            if (other.dateModified != null) {
                return false;
            }
        } else if (!dateModified.equals(other.dateModified)) {
            return false;
        }
        if (eligibleDays == null) {
            if (other.eligibleDays != null) {
                return false;
            }
        } else if (!eligibleDays.equals(other.eligibleDays)) {
            return false;
        }
        if (grossPay == null) {
            if (other.grossPay != null) {
                return false;
            }
        } else if (!grossPay.equals(other.grossPay)) {
            return false;
        }
        if (manuallyUpdated == null ? other.manuallyUpdated != null : !manuallyUpdated.equals(other.manuallyUpdated)) {
            return false;
        }
        if (netPay == null) {
            if (other.netPay != null) {
                return false;
            }
        } else if (!netPay.equals(other.netPay)) {
            return false;
        }
        if (nextAssignedRole == null) {
            if (other.nextAssignedRole != null) {
                return false;
            }
        } else if (!nextAssignedRole.equals(other.nextAssignedRole)) {
            return false;
        }
        if (paySalaryApproved == null ? other.paySalaryApproved != null
                : !paySalaryApproved.equals(other.paySalaryApproved)) {
            return false;
        }
        if (paySalaryStatus == null) {
            if (other.paySalaryStatus != null) {
                return false;
            }
        } else if (!paySalaryStatus.equals(other.paySalaryStatus)) {
            return false;
        }
        if (paysNextAssignedRole == null) {
            if (other.paysNextAssignedRole != null) {
                return false;
            }
        } else if (!paysNextAssignedRole.equals(other.paysNextAssignedRole)) {
            return false;
        }
        if (pension == null ? other.pension != null : !pension.equals(other.pension)) {
            return false;
        }
        if (print == null ? other.print != null : !print.equals(other.print)) {
            return false;
        }
        if (remarks == null) {
            if (other.remarks != null) {
                return false;
            }
        } else if (!remarks.equals(other.remarks)) {
            return false;
        }
        if (revokedBy == null) {
            if (other.revokedBy != null) {
                return false;
            }
        } else if (!revokedBy.equals(other.revokedBy)) {
            return false;
        }
        if (revokedDate == null) {
            if (other.revokedDate != null) {
                return false;
            }
        } else if (!revokedDate.equals(other.revokedDate)) {
            return false;
        }
        if (revokedRemarks == null) {
            if (other.revokedRemarks != null) {
                return false;
            }
        } else if (!revokedRemarks.equals(other.revokedRemarks)) {
            return false;
        }
        if (salaryStop == null ? other.salaryStop != null : !salaryStop.equals(other.salaryStop)) {
            return false;
        }
        if (slipNumber == null) {
            if (other.slipNumber != null) {
                return false;
            }
        } else if (!slipNumber.equals(other.slipNumber)) {
            return false;
        }
        if (status == null) {
            if (other.status != null) {
                return false;
            }
        } else if (!status.equals(other.status)) {
            return false;
        }
        if (stopSalaryApproved == null ? other.stopSalaryApproved != null
                : !stopSalaryApproved.equals(other.stopSalaryApproved)) {
            return false;
        }
        if (stopSalaryDate == null) {
            if (other.stopSalaryDate != null) {
                return false;
            }
        } else if (!stopSalaryDate.equals(other.stopSalaryDate)) {
            return false;
        }
        if (stopSalaryRemarks == null) {
            if (other.stopSalaryRemarks != null) {
                return false;
            }
        } else if (!stopSalaryRemarks.equals(other.stopSalaryRemarks)) {
            return false;
        }
        if (stopSalaryStatus == null) {
            if (other.stopSalaryStatus != null) {
                return false;
            }
        } else if (!stopSalaryStatus.equals(other.stopSalaryStatus)) {
            return false;
        }
        if (stoppedBy == null) {
            if (other.stoppedBy != null) {
                return false;
            }
        } else if (!stoppedBy.equals(other.stoppedBy)) {
            return false;
        }
        if (stopSalaryNextAssignedRole == null) {
            if (other.stopSalaryNextAssignedRole != null) {
                return false;
            }
        } else if (!stopSalaryNextAssignedRole.equals(other.stopSalaryNextAssignedRole)) {
            return false;
        }
        if (surrenderAmount == null) {
            if (other.surrenderAmount != null) {
                return false;
            }
        } else if (!surrenderAmount.equals(other.surrenderAmount)) {
            return false;
        }
        if (totalDeductions == null) {
            if (other.totalDeductions != null) {
                return false;
            }
        } else if (!totalDeductions.equals(other.totalDeductions)) {
            return false;
        }
        if (transactionSK == null) {
            if (other.transactionSK != null) {
                return false;
            }
        } else if (!transactionSK.equals(other.transactionSK)) {
            return false;
        }
        if (transactionStatus == null) {
            if (other.transactionStatus != null) {
                return false;
            }
        } else if (!transactionStatus.equals(other.transactionStatus)) {
            return false;
        }
        if (userCreated == null) {
            if (other.userCreated != null) {
                return false;
            }
        } else if (!userCreated.equals(other.userCreated)) {
            return false;
        }
        if (userModified == null) {
            if (other.userModified != null) {
                return false;
            }
        } else if (!userModified.equals(other.userModified)) {
            return false;
        }
        // Reached only when every compared field has matched or both sides held null.
        return true;
    }

    // Hashes only the id, which fits equals, because equal headers always share an id. Before
    // persist the id is null and the hash is 31 * 1 + 0 = 31. With id 5 it becomes 31 + 5 = 36, so
    // a header placed in a HashSet before saving cannot be found there afterwards.
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((actualPayHeaderSK == null) ? 0 : actualPayHeaderSK.hashCode());
        return result;
    }

    // Period length held only for working calculations; it is never stored.
    @Transient
    public Double getPayPeriodDays() {
        return payPeriodDays;
    }

    public void setPayPeriodDays(Double payPeriodDays) {
        this.payPeriodDays = payPeriodDays;
    }

    // Transient String marker with no column; callers set and read it within one request.
    @Transient
    public String getCheckStopSalary() {
        return checkStopSalary;
    }

    public void setCheckStopSalary(String checkStopSalary) {
        this.checkStopSalary = checkStopSalary;
    }

    // Transient mode string that is never written to the table.
    @Transient
    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    // Nullable, so only headers that belong to an arrear group carry a value.
    @Column(name = "arrear_pay_header_sk")
    public Long getArrearPayHeaderSK() {
        return arrearPayHeaderSK;
    }

    public void setArrearPayHeaderSK(Long arrearPayHeaderSK) {
        this.arrearPayHeaderSK = arrearPayHeaderSK;
    }

    // Transient list returned as is; callers that change it change this header's in-memory copy
    // only.
    @Transient
    public ArrayList<ActualPayslip> getPayslip() {
        return payslip;
    }

    public void setPayslip(ArrayList<ActualPayslip> payslip) {
        this.payslip = payslip;
    }

    // Approval history text held only in memory; it is rebuilt or lost on every reload.
    @Transient
    public String getApprovalHistoryXML() {
        return approvalHistoryXML;
    }

    public void setApprovalHistoryXML(String approvalHistoryXML) {
        this.approvalHistoryXML = approvalHistoryXML;
    }
}
