/*
 * Maps one allowance or fee line of bap_student_allowance_fee_detail, holding amounts, payment
 * state and an effective date range. It is tied to its header only through the
 * studentAllowanceFeeHeaderSK number. Three named queries read it: one by its own key, and two by
 * header key ordered by line key. The two header queries carry identical JPQL under different
 * names, so a change to one leaves the other as it is. The mapping sits on the getters.
 */
package com.htc.iia.academic.db;

import java.io.Serializable;
import java.math.BigDecimal;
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

/**
 * One allowance or fee line of a student allowance/fee header (StudentAllowanceFeeHeader).
 */
@Entity
@Table(name = "bap_student_allowance_fee_detail")
@SequenceGenerator(name = "STUDENTALLOWANCEFEEDETAIL_SQ", sequenceName = "bap_student_allowance_fee_detail_sq", allocationSize = 1)
@NamedQueries({
	// The parameter names in these queries are allowanceDetailSK and allowanceHeaderSK rather than
	// the property names, and callers must bind exactly those. The single-key query matches at
	// most one row because it filters on the primary key.
	@NamedQuery(name = "getStudentAllowanceFeeDetail", query = "select detail from StudentAllowanceFeeDetail detail where detail.studentAllowanceFeeDetailSK = :allowanceDetailSK"),
	@NamedQuery(name = "getStudentAllowanceFeeDetailList", query = "select detail from StudentAllowanceFeeDetail detail where detail.studentAllowanceFeeHeaderSK = :allowanceHeaderSK order by detail.studentAllowanceFeeDetailSK"),
	@NamedQuery(name = "getStudentAllowancePaymentDetail", query = "select detail from StudentAllowanceFeeDetail detail where detail.studentAllowanceFeeHeaderSK = :allowanceHeaderSK order by detail.studentAllowanceFeeDetailSK")
})
public class StudentAllowanceFeeDetail implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long studentAllowanceFeeDetailSK;

	private Long studentAllowanceFeeHeaderSK;

	// allowanceFeeDetailSK and allowanceFeeTypeSK are plain keys of other rows. No JPA association
	// is declared here, so the mapping does not catch values that point nowhere.
	private Long allowanceFeeDetailSK;

	private Long allowanceFeeTypeSK;

	// The amounts are BigDecimal so that money keeps exact decimal values. The column mappings fix
	// no precision or scale.
	private BigDecimal amount;

	// totalAmount, paidAmount and balanceAmount are separate columns, and no setter recalculates
	// another. After setPaidAmount, the balance stays as it was until setBalanceAmount is also
	// called.
	private BigDecimal totalAmount;

	private BigDecimal paidAmount;

	private BigDecimal balanceAmount;

	private Timestamp paidDate;

	// Status is free text, and no allowed values are checked here.
	private String status;

	// The effective range is two nullable timestamps with no ordering check between them.
	private Timestamp effectiveFromDate;

	private Timestamp effectiveToDate;

	private String companyID;

	private String userCreated;

	private Timestamp dateCreated;

	private String userModified;

	private Timestamp dateModified;

	// The key is null before persist, then taken from bap_student_allowance_fee_detail_sq via
	// STUDENTALLOWANCEFEEDETAIL_SQ, one value per insert. This key is also the order the two
	// header queries sort by.
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "STUDENTALLOWANCEFEEDETAIL_SQ")
	@Column(name = "student_allowance_fee_detail_sk")
	public Long getStudentAllowanceFeeDetailSK() {
		return studentAllowanceFeeDetailSK;
	}

	public void setStudentAllowanceFeeDetailSK(Long studentAllowanceFeeDetailSK) {
		this.studentAllowanceFeeDetailSK = studentAllowanceFeeDetailSK;
	}

	@Column(name = "student_allowance_fee_header_sk")
	public Long getStudentAllowanceFeeHeaderSK() {
		return studentAllowanceFeeHeaderSK;
	}

	public void setStudentAllowanceFeeHeaderSK(Long studentAllowanceFeeHeaderSK) {
		this.studentAllowanceFeeHeaderSK = studentAllowanceFeeHeaderSK;
	}

	@Column(name = "allowance_fee_detail_sk")
	public Long getAllowanceFeeDetailSK() {
		return allowanceFeeDetailSK;
	}

	public void setAllowanceFeeDetailSK(Long allowanceFeeDetailSK) {
		this.allowanceFeeDetailSK = allowanceFeeDetailSK;
	}

	@Column(name = "allowance_fee_type_sk")
	public Long getAllowanceFeeTypeSK() {
		return allowanceFeeTypeSK;
	}

	public void setAllowanceFeeTypeSK(Long allowanceFeeTypeSK) {
		this.allowanceFeeTypeSK = allowanceFeeTypeSK;
	}

	@Column(name = "amount")
	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	@Column(name = "total_amount")
	public BigDecimal getTotalAmount() {
		return totalAmount;
	}

	public void setTotalAmount(BigDecimal totalAmount) {
		this.totalAmount = totalAmount;
	}

	@Column(name = "paid_amount")
	public BigDecimal getPaidAmount() {
		return paidAmount;
	}

	public void setPaidAmount(BigDecimal paidAmount) {
		this.paidAmount = paidAmount;
	}

	@Column(name = "balance_amount")
	public BigDecimal getBalanceAmount() {
		return balanceAmount;
	}

	public void setBalanceAmount(BigDecimal balanceAmount) {
		this.balanceAmount = balanceAmount;
	}

	@Column(name = "paid_date")
	public Timestamp getPaidDate() {
		return paidDate;
	}

	public void setPaidDate(Timestamp paidDate) {
		this.paidDate = paidDate;
	}

	@Column(name = "status")
	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	@Column(name = "effective_from_date")
	public Timestamp getEffectiveFromDate() {
		return effectiveFromDate;
	}

	public void setEffectiveFromDate(Timestamp effectiveFromDate) {
		this.effectiveFromDate = effectiveFromDate;
	}

	@Column(name = "effective_to_date")
	public Timestamp getEffectiveToDate() {
		return effectiveToDate;
	}

	public void setEffectiveToDate(Timestamp effectiveToDate) {
		this.effectiveToDate = effectiveToDate;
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
}
