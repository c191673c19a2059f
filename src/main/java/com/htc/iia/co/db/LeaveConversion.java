/*
 * Stores how one leave is split across leave types and pay, keyed from leave_conversion_sq. The
 * named queries fetch the rows of one leave, either all of them or filtered by leave type or by a
 * pay deduction above zero. Two of them join to the Leave entity by comparing leaveSK; no
 * association is mapped. They total or list the pay-deducted days of one person that no pay period
 * has taken yet. A row drops out of those two queries once deductionPayPeriodSK is set.
 */
package com.htc.iia.co.db;

import java.io.Serializable;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import com.htc.iia.co.enums.LeaveStatusEnum;
import org.hibernate.annotations.Type;

/**
 * The part of a leave that is charged to a leave type or to pay, mapped to pma_leave_conversion.
 * deductionInLeave and deductionInPayment are percentages of noOfDays; deductionPayPeriodSK is
 * the pay period whose payslip has deducted it.
 */
@Entity
@Table(name = "pma_leave_conversion")
@SequenceGenerator(name = "SEQ_LEAVE_CONVERSION", sequenceName = "leave_conversion_sq", allocationSize = 1)
@NamedQueries( {
		// childDetailsOfLeave returns only keys. LOPDaysFromLeaveConversionEql computes, for rows
		// of 2.0 days at 50 and 1.0 day at 100, 2.0*50/100.0 + 1.0*100/100.0 = 2.0. SUM yields
		// null, not 0, when no row matches. Both unpaid-day queries test only leave.dateFrom <=
		// :paramDateTo, so a leave that starts before that date counts in full even if it runs
		// past it. leaveConversionSQL adds a filter on leave.status.
		@NamedQuery(name = "childDetailsOfLeave", query = "select leaveConversion.leaveConversionSK from LeaveConversion leaveConversion where "
				+ "leaveConversion.leaveSK = :leaveSK"),
		@NamedQuery(name = "leaveConversionDetails", query = "select leaveConversion from LeaveConversion leaveConversion where "
				+ "leaveConversion.leaveSK = :leaveSK and leaveConversion.leaveTypeSK <> :leaveTypeSK"),
		@NamedQuery(name = "leaveConversionLOPDetails", query = "select leaveConversion from LeaveConversion leaveConversion where "
				+ "leaveConversion.leaveSK = :leaveSK and leaveConversion.deductionInPayment > 0"),
		@NamedQuery(name = "LOPDaysFromLeaveConversionEql", query = "select sum(leaveConversion.noOfDays * leaveConversion.deductionInPayment / 100.0) "
				+ "from LeaveConversion leaveConversion, Leave leave where leave.leaveSK = "
				+ "leaveConversion.leaveSK and leave.personSK = :personSK and leave.dateFrom <= "
				+ ":paramDateTo and leaveConversion.deductionInPayment > 0 and "
				+ "leaveConversion.deductionPayPeriodSK is null"),
		@NamedQuery(name = "leaveConversionSQL", query = "select leaveConversion from LeaveConversion leaveConversion, Leave leave where "
				+ "leave.leaveSK = leaveConversion.leaveSK and leave.personSK = :paramPersonSK and "
				+ "leave.status = :paramStatus and leave.dateFrom <= :paramDateTo and "
				+ "leaveConversion.deductionInPayment > 0 and leaveConversion.deductionPayPeriodSK is "
				+ "null") })
public class LeaveConversion implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long leaveConversionSK;

	private Long leaveSK;

	private Long leaveTypeSK;

	// Whole-number percentages. The queries test deductionInPayment > 0, and a null fails that
	// test, so a row with a null pay share is never counted as unpaid.
	private Long deductionInLeave;

	private Long deductionInPayment;

	// Stored as a whole number; none of the named queries reads it.
	private Long deductionAmount;

	// Null means no pay period has deducted this row yet. Setting it removes the row from
	// LOPDaysFromLeaveConversionEql and leaveConversionSQL.
	private Long deductionPayPeriodSK;

	// Fractional days are allowed, so half days survive the percentage arithmetic in
	// LOPDaysFromLeaveConversionEql.
	private Double noOfDays;

	private LeaveStatusEnum status;

	private String companyID;

	private String userCreated;

	private Timestamp dateCreated;

	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_LEAVE_CONVERSION")
	@Column(name = "leave_conversion_sk", nullable = false)
	public Long getLeaveConversionSK() {
		return leaveConversionSK;
	}

	public void setLeaveConversionSK(Long leaveConversionSK) {
		this.leaveConversionSK = leaveConversionSK;
	}

	// Not nullable; it is the only link to the Leave row and the join key of the two queries that
	// read Leave.
	@Column(name = "leave_sk", nullable = false)
	public Long getLeaveSK() {
		return leaveSK;
	}

	public void setLeaveSK(Long leaveSK) {
		this.leaveSK = leaveSK;
	}

	// Not nullable; leaveConversionDetails uses it to leave out one leave type of the leave.
	@Column(name = "leave_type_sk", nullable = false)
	public Long getLeaveTypeSK() {
		return leaveTypeSK;
	}

	public void setLeaveTypeSK(Long leaveTypeSK) {
		this.leaveTypeSK = leaveTypeSK;
	}

	@Column(name = "deduction_in_leave")
	public Long getDeductionInLeave() {
		return deductionInLeave;
	}

	public void setDeductionInLeave(Long deductionInLeave) {
		this.deductionInLeave = deductionInLeave;
	}

	@Column(name = "deduction_in_payment")
	public Long getDeductionInPayment() {
		return deductionInPayment;
	}

	public void setDeductionInPayment(Long deductionInPayment) {
		this.deductionInPayment = deductionInPayment;
	}

	@Column(name = "deduction_amount")
	public Long getDeductionAmount() {
		return deductionAmount;
	}

	public void setDeductionAmount(Long deductionAmount) {
		this.deductionAmount = deductionAmount;
	}

	@Column(name = "deduction_pay_period_sk")
	public Long getDeductionPayPeriodSK() {
		return deductionPayPeriodSK;
	}

	public void setDeductionPayPeriodSK(Long deductionPayPeriodSK) {
		this.deductionPayPeriodSK = deductionPayPeriodSK;
	}

	@Column(name = "no_of_days")
	public Double getNoOfDays() {
		return noOfDays;
	}

	public void setNoOfDays(Double noOfDays) {
		this.noOfDays = noOfDays;
	}

	// This row's own status is converted by LeaveStatusType. leaveConversionSQL filters on the
	// status of the Leave row, not on this one.
	@Type(type = "com.htc.iia.co.usertype.LeaveStatusType")
	@Column(name = "status")
	public LeaveStatusEnum getStatus() {
		return status;
	}

	public void setStatus(LeaveStatusEnum status) {
		this.status = status;
	}

	@Column(name = "company_id")
	public String getCompanyID() {
		return companyID;
	}

	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}

	@Column(name = "user_created")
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
}
