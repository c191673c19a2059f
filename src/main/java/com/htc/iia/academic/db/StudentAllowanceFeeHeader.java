package com.htc.iia.academic.db;

import com.htc.iia.academic.enums.AcademicProcessStatusEnum;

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
import javax.persistence.Transient;

import org.hibernate.annotations.Type;

/**
 * Mapping annotations are on the getters, so persistence goes through the getters and setters and
 * a new column needs an annotated getter. With allocationSize 1, each insert draws exactly one
 * value from edu_student_allowance_fee_header_seq.
 */
@Entity
@Table(name = "edu_student_allowance_fee_header")
@SequenceGenerator(
name = "SEQ_ALLOWANCE_FEE_HEADER",
sequenceName = "edu_student_allowance_fee_header_seq",
allocationSize = 1 )
@NamedQueries({
	// Callers must bind these parameter names exactly, and they are case-sensitive.
	// getStudentAllowanceFeeHeaderList binds :studentSk even though the property is studentSK.
	// getStudentAllowanceFeeHeaderByBatchBySemSK needs both batchSK and courseBatchSemSK, and a
	// null bound to either matches no rows under SQL "=" semantics.
	@NamedQuery(name = "getStudentAllowanceFeeHeader", query = "SELECT studentAllowanceFeeHeader FROM StudentAllowanceFeeHeader AS studentAllowanceFeeHeader where studentAllowanceFeeHeader.allowanceHeaderSK =:allowanceHeaderSK "),
	@NamedQuery(name = "getStudentAllowanceFeeHeaderList", query = "SELECT studentAllowanceFeeHeader FROM StudentAllowanceFeeHeader AS studentAllowanceFeeHeader where studentAllowanceFeeHeader.studentSK =:studentSk "),
	@NamedQuery(name = "getStudentAllowanceFeeHeaderByBatch", query = "SELECT studentAllowanceFeeHeader FROM StudentAllowanceFeeHeader AS studentAllowanceFeeHeader where studentAllowanceFeeHeader.batchSK =:batchSK "),
	@NamedQuery(name = "getStudentAllowanceFeeHeaderByBatchBySemSK", query = "SELECT studentAllowanceFeeHeader FROM StudentAllowanceFeeHeader AS studentAllowanceFeeHeader where studentAllowanceFeeHeader.batchSK =:batchSK and studentAllowanceFeeHeader.courseBatchSemSK =:courseBatchSemSK"),
})
public class StudentAllowanceFeeHeader implements Serializable {
	// Keep this value unchanged while the stored serialized form must stay readable, because Java
	// serialization rejects a stream whose serialVersionUID differs.
	private static final long serialVersionUID = 1L;
	private Long allowanceHeaderSK;
	private Long courseSK;
	private Long courseTypeSK;
	private Long batchSK;
	private Long studentSK;
	private Long allowanceFeeDefinitionSK;
	private Long courseBatchSemSK;
	private String currencyTypeCode;
	private String paymentTypeCode;
	private Long instrumentTypeSK;
	private String instrumentnbr;
	private Timestamp instrumentDate;
	private String bankName;
	private String bankBranchName;
	private String remarks;
	private String companyID;
	private String userCreated;
	private Timestamp dateCreated;
	private String userModified;
	private Timestamp dateModified;
	// noOfDays and totalNoOfDays are primitive long, so a new header persists 0 unless they are
	// set. A NULL in either column cannot be loaded, because null cannot be passed to a long
	// setter.
	private long noOfDays;
	private long totalNoOfDays;
	// The column value is converted by the named Hibernate user type rather than by standard JPA
	// enum mapping. Changing that type changes what is read and written in process_status.
	private AcademicProcessStatusEnum processedStatus;
	private String nextAssignedRole;
	private String studentRegistrationNumber;
	private String studentName;
	private String approvalXML;
	private BigDecimal totalAmount;
	private Boolean isAllowanceTransaction;
	// amount is a transient String, unlike the BigDecimal totals. It is not stored, so any
	// arithmetic must parse it first.
	private String amount;
	private String listName;
	private BigDecimal totalAllowance;
	private BigDecimal totalDeduction;
	private String station;
	private Boolean isFeeDefChangable;
	private String payableMode;
	// The pay dates are transient Strings and are never written to the table, so they are null
	// after a load until a caller sets them.
	private String payFromDate;
	private String payToDate;
	// balance_amount and paid_amount are stored exactly as set. This class does not derive either
	// one from totalAmount or from each other. Compare BigDecimal amounts with compareTo, because
	// equals treats 1.0 and 1.00 as different.
	private BigDecimal balanceAmount;
	private BigDecimal paidAmount;
	
	/**
	 *  balance to be paid 
	 */
	@Column( name = "balance_amount" )
	public BigDecimal getBalanceAmount() {
		return balanceAmount;
	}
	
	public void setBalanceAmount( BigDecimal balanceAmount ) {
		this.balanceAmount = balanceAmount;
	}
	
	/**
	 *  total amount paid
	 */
	@Column( name = "paid_amount" )
	public BigDecimal getPaidAmount() {
		return paidAmount;
	}
	
	public void setPaidAmount( BigDecimal paidAmount ) {
		this.paidAmount = paidAmount;
	}
	
	/**
	 *  payable mode 
	 */
	@Column( name = "payable_mode" )
	public String getPayableMode() {
		return payableMode;
	}
	
	public void setPayableMode( String payableMode ) {
		this.payableMode = payableMode;
	}
	
	/**
	 *  from date 
	 */
	@Transient
	public String getPayFromDate() {
		return payFromDate;
	}
	
	public void setPayFromDate( String payFromDate ) {
		this.payFromDate = payFromDate;
	}
	
	/**
	 *  to date 
	 */
	@Transient
	public String getPayToDate() {
		return payToDate;
	}
	
	public void setPayToDate( String payToDate ) {
		this.payToDate = payToDate;
	}
	
	/**
	 *  is fee changable 
	 */
	@Transient
	public Boolean getIsFeeDefChangable() {
		return isFeeDefChangable;
	}
	
	public void setIsFeeDefChangable( Boolean isFeeDefChangable ) {
		this.isFeeDefChangable = isFeeDefChangable;
	}
	
	/**
	 *  allowance station 
	 */
	@Transient
	public String getStation() {
		return station;
	}
	
	public void setStation( String station ) {
		this.station = station;
	}
	
	/**
	 *  list name
	 */
	@Transient
	public String getListName() {
		return listName;
	}
	
	public void setListName( String listName ) {
		this.listName = listName;
	}
	
	/**
	 * Gets the value for the allowanceHeaderSK field.
	 */
	@Id
	@GeneratedValue(
	strategy = GenerationType.SEQUENCE,
	generator = "SEQ_ALLOWANCE_FEE_HEADER" )
	@Column( name = "student_allowance_fee_header_sk", nullable = false )
	public Long getAllowanceHeaderSK() {
		// Leave this null on a new header; the sequence generator fills it at persist, and the
		// column is declared not null.
		return allowanceHeaderSK;
	}
	
	/**
	 * Sets the value for the allowanceHeaderSK field.
	 */
	public void setAllowanceHeaderSK( Long allowanceHeaderSK ) {
		this.allowanceHeaderSK = allowanceHeaderSK;
	}
	
	/**
	 * Gets the value for the courseSk field,Course Sk
	 */
	@Column( name = "course_sk" )
	public Long getCourseSK() {
		return courseSK;
	}
	
	/**
	 * Sets the value for the courseSK field.
	 */
	public void setCourseSK( Long courseSK ) {
		this.courseSK = courseSK;
	}
	
	/**
	 * Gets the value for the courseTypeSK field, Course Type Sk
	 */
	@Column( name = "course_type_sk" )
	public Long getCourseTypeSK() {
		return courseTypeSK;
	}
	
	/**
	 * Sets the value for the courseTypeSK field.
	 */
	public void setCourseTypeSK( Long courseTypeSK ) {
		this.courseTypeSK = courseTypeSK;
	}
	
	/**
	 * Gets the value for the batchSK field, BatchSk
	 */
	@Column( name = "batch_sk" )
	public Long getBatchSK() {
		return batchSK;
	}
	
	/**
	 * Sets the value for the batchSK field.
	 */
	public void setBatchSK( Long batchSK ) {
		this.batchSK = batchSK;
	}
	
	/**
	 * Gets the value for the studentSK field, StudentSk
	 */
	@Column( name = "student_sk" )
	public Long getStudentSK() {
		return studentSK;
	}
	
	/**
	 * Sets the value for the studentSK field.
	 */
	public void setStudentSK( Long studentSK ) {
		this.studentSK = studentSK;
	}
	
	/**
	 * Gets the value for the allowanceFeeDefinitionSK field,
	 * StudentAllowanceFeeDefinitionSk
	 */
	@Column( name = "allowance_fee_definition_sk" )
	public Long getAllowanceFeeDefinitionSK() {
		return allowanceFeeDefinitionSK;
	}
	
	/**
	 * Sets the value for the allowanceFeeDefinitionSK field.
	 */
	public void setAllowanceFeeDefinitionSK( Long allowanceFeeDefinitionSK ) {
		this.allowanceFeeDefinitionSK = allowanceFeeDefinitionSK;
	}
	
	/**
	 * Gets the value for the courseBatchSemSK field, CourseBatchSemSK
	 */
	@Column( name = "course_batch_sem_sk" )
	public Long getCourseBatchSemSK() {
		return courseBatchSemSK;
	}
	
	/**
	 * Sets the value for the courseBatchSemSK field.
	 */
	public void setCourseBatchSemSK( Long courseBatchSemSK ) {
		this.courseBatchSemSK = courseBatchSemSK;
	}
	
	/**
	 * Gets the value for the currencyTypeCode field, CurrencyType code
	 */
	@Column( name = "currency_type_code" )
	public String getCurrencyTypeCode() {
		return currencyTypeCode;
	}
	
	/**
	 * Sets the value for the currencyTypeCode field.
	 */
	public void setCurrencyTypeCode( String currencyTypeCode ) {
		this.currencyTypeCode = currencyTypeCode;
	}
	
	/**
	 * Gets the value for the paymentTypeCode field, PaymentType Code
	 */
	@Column( name = "payment_type_code" )
	public String getPaymentTypeCode() {
		return paymentTypeCode;
	}
	
	/**
	 * Sets the value for the paymentTypeCode field.
	 */
	public void setPaymentTypeCode( String paymentTypeCode ) {
		this.paymentTypeCode = paymentTypeCode;
	}
	
	/**
	 * Gets the value for the instrumentTypeSK field.
	 */
	@Column( name = "instrument_type_sk" )
	public Long getInstrumentTypeSK() {
		return instrumentTypeSK;
	}
	
	/**
	 * Sets the value for the instrumentTypeSK field.
	 */
	public void setInstrumentTypeSK( Long instrumentTypeSK ) {
		this.instrumentTypeSK = instrumentTypeSK;
	}
	
	/**
	 * Gets the value for the instrumentnbr field, InstrumentNbr
	 */
	@Column( name = "instrument_nbr" )
	public String getInstrumentnbr() {
		return instrumentnbr;
	}
	
	/**
	 * Sets the value for the instrumentnbr field.
	 */
	public void setInstrumentnbr( String instrumentnbr ) {
		this.instrumentnbr = instrumentnbr;
	}
	
	/**
	 * Gets the value for the instrumentDate field, InstrumentDate
	 */
	@Column( name = "instrument_date" )
	public Timestamp getInstrumentDate() {
		return instrumentDate;
	}
	
	/**
	 * Sets the value for the instrumentDate field.
	 */
	public void setInstrumentDate( Timestamp instrumentDate ) {
		this.instrumentDate = instrumentDate;
	}
	
	/**
	 * Gets the value for the bankName field, StudentAllowanceFeeHeader
	 * BankName
	 */
	@Column( name = "bank_name" )
	public String getBankName() {
		return bankName;
	}
	
	/**
	 * Sets the value for the bankName field.
	 */
	public void setBankName( String bankName ) {
		this.bankName = bankName;
	}
	
	/**
	 * Gets the value for the bankBranchName field, StudentAllowanceFeeHeader
	 * BankBranchName
	 */
	@Column( name = "bank_branch_name" )
	public String getBankBranchName() {
		return bankBranchName;
	}
	
	/**
	 * Sets the value for the bankBranchName field.
	 */
	public void setBankBranchName( String bankBranchName ) {
		this.bankBranchName = bankBranchName;
	}
	
	/**
	 * Gets the value for the remarks field, Remarks
	 */
	@Column( name = "remarks" )
	public String getRemarks() {
		return remarks;
	}
	
	/**
	 * Sets the value for the remarks field.
	 */
	public void setRemarks( String remarks ) {
		this.remarks = remarks;
	}
	
	/**
	 * Gets the value for the companyID field, CompanyId
	 */
	@Column( name = "company_id" )
	public String getCompanyID() {
		return companyID;
	}
	
	/**
	 * Sets the value for the companyID field.
	 */
	public void setCompanyID( String companyID ) {
		this.companyID = companyID;
	}
	
	/**
	 * Gets the value for the userCreated field, UserCreated
	 */
	@Column( name = "user_created" )
	public String getUserCreated() {
		return userCreated;
	}
	
	/**
	 * Sets the value for the userCreated field.
	 */
	public void setUserCreated( String userCreated ) {
		this.userCreated = userCreated;
	}
	
	/**
	 * Gets the value for the dateCreated field, DateCreated
	 */
	@Column( name = "date_created" )
	public Timestamp getDateCreated() {
		return dateCreated;
	}
	
	/**
	 * Sets the value for the dateCreated field.
	 */
	public void setDateCreated( Timestamp dateCreated ) {
		this.dateCreated = dateCreated;
	}
	
	/**
	 * Gets the value for the userModified field, UserModified
	 */
	@Column( name = "user_modified" )
	public String getUserModified() {
		return userModified;
	}
	
	/**
	 * Sets the value for the userModified field.
	 */
	public void setUserModified( String userModified ) {
		this.userModified = userModified;
	}
	
	/**
	 * Gets the value for the dateModified field, DateModified
	 */
	@Column( name = "date_modified" )
	public Timestamp getDateModified() {
		return dateModified;
	}
	
	/**
	 * Sets the value for the dateModified field.
	 */
	public void setDateModified( Timestamp dateModified ) {
		this.dateModified = dateModified;
	}
	
	/**
	 * Gets the value for the noOfDays field, NoOfDays
	 */
	@Column( name = "no_of_days" )
	public long getNoOfDays() {
		return noOfDays;
	}
	
	/**
	 * Sets the value for the noOfDays field.
	 */
	public void setNoOfDays( long noOfDays ) {
		this.noOfDays = noOfDays;
	}
	
	/**
	 * Gets the value for the totalNoOfDays field, TotalNoOfDays
	 */
	@Column( name = "total_no_of_days" )
	public long getTotalNoOfDays() {
		return totalNoOfDays;
	}
	
	/**
	 * Sets the value for the totalNoOfDays field.
	 */
	public void setTotalNoOfDays( long totalNoOfDays ) {
		this.totalNoOfDays = totalNoOfDays;
	}
	
	// Transient: never stored, and null on a loaded header until a caller sets it.
	@Transient
	public String getStudentRegistrationNumber() {
		return studentRegistrationNumber;
	}
	
	public void setStudentRegistrationNumber( String studentRegistrationNumber ) {
		this.studentRegistrationNumber = studentRegistrationNumber;
	}
	
	// Transient: never stored, and null on a loaded header until a caller sets it.
	@Transient
	public String getStudentName() {
		return studentName;
	}
	
	public void setStudentName( String studentName ) {
		this.studentName = studentName;
	}
	
	/**
	 * This method returns the processed status of the Student Allowance Fee
	 * Header.
	 * 
	 * @return the processed status of the Student Allowance Fee Header .
	 */
	@Type( type = "com.htc.iia.academic.usertype.AcademicProcessStatusType" )
	@Column( name = "process_status" )
	public AcademicProcessStatusEnum getProcessedStatus() {
		return processedStatus;
	}
	
	/**
	 * This method sets the processed status of the Student Allowance Fee Header
	 * .
	 * 
	 * @param processedStatus
	 *            The status required to set.
	 */
	public void setProcessedStatus( AcademicProcessStatusEnum processedStatus ) {
		this.processedStatus = processedStatus;
	}
	
	/**
	 * This method returns the next assigned role of the Student Allowance Fee
	 * Header
	 * 
	 * @return the next assigned role of the Student Allowance Fee Header .
	 */
	@Column( name = "next_assigned_role" )
	public String getNextAssignedRole() {
		return nextAssignedRole;
	}
	
	/**
	 * This method sets the next assigned role of the Student Allowance Fee
	 * Header .
	 * 
	 * @param nextAssignedRole
	 *            The next assigned role required to set.
	 */
	public void setNextAssignedRole( String nextAssignedRole ) {
		this.nextAssignedRole = nextAssignedRole;
	}
	
	// Transient, so approval XML lives only in memory and is null on every header read from the
	// table.
	@Transient
	public String getApprovalXML() {
		return approvalXML;
	}
	
	/**
	 * Sets the value for the approvalXML field.
	 */
	public void setApprovalXML( String approvalXML ) {
		this.approvalXML = approvalXML;
	}
	
	// totalAmount, totalAllowance and totalDeduction are separate stored columns. Nothing here
	// keeps them consistent with each other, so whoever changes one must set the rest.
	@Column( name = "total_amount" )
	public BigDecimal getTotalAmount() {
		return totalAmount;
	}
	
	public void setTotalAmount( BigDecimal totalAmount ) {
		this.totalAmount = totalAmount;
	}
	
	// The Boolean is converted by the named switch user type rather than by default boolean
	// mapping, so that type decides what is stored in is_allowance_transaction.
	@Type( type = "com.htc.iia.domain.usertype.SwitchType" )
	@Column( name = "is_allowance_transaction" )
	public Boolean getIsAllowanceTransaction() {
		return isAllowanceTransaction;
	}
	
	public void setIsAllowanceTransaction( Boolean isAllowanceTransaction ) {
		this.isAllowanceTransaction = isAllowanceTransaction;
	}
	
	@Transient
	public String getAmount() {
		return amount;
	}
	
	public void setAmount( String amount ) {
		this.amount = amount;
	}
	
	@Column( name = "total_allowance" )
	public BigDecimal getTotalAllowance() {
		return totalAllowance;
	}
	
	public void setTotalAllowance( BigDecimal totalAllowance ) {
		this.totalAllowance = totalAllowance;
	}
	
	@Column( name = "total_deduction" )
	public BigDecimal getTotalDeduction() {
		return totalDeduction;
	}
	
	public void setTotalDeduction( BigDecimal totalDeduction ) {
		this.totalDeduction = totalDeduction;
	}
}
