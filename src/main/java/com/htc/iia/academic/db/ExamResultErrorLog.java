/*
 * Maps one row of bap_exam_result_error_log through JPA property access. Because the @Id sits on a
 * getter, the provider reads and writes each value through its getter and setter, and takes column
 * names from the @Column on each getter. Keys come from a database sequence one value at a time.
 * Course, course type, batch, semester, category and student are held as plain Long keys with no
 * mapped associations, so loading a log row never loads those records. The two named queries read
 * logged rows back for one upload scope, in key order.
 */
package com.htc.iia.academic.db;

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

/**
 * A row of an uploaded exam result or allowance payment sheet that could not be taken, with the reason.
 */
@Entity
@Table(name = "bap_exam_result_error_log")
@SequenceGenerator(name = "EXAMRESULTERRORLOG_SQ", sequenceName = "bap_exam_result_error_log_sq", allocationSize = 1)
@NamedQueries({
	// The exam-result query filters on category, course type, course, batch and batch semester but
	// not on usageType, so rows for those five keys come back whatever their usage type. The
	// allowance query filters only on course, batch and usageType. Both order by the sequence key,
	// which returns rows in the order their keys were drawn. A null bound to any parameter matches
	// no row, because an equality test against null is never true in JPQL.
	@NamedQuery(name = "fetchExamResultErrorDetail", query = "select errorLog from ExamResultErrorLog errorLog where errorLog.categorySK = :categorySK and errorLog.courseTypeSK = :courseTypeSK and errorLog.courseSK = :courseSK and errorLog.batchSK = :batchSK and errorLog.batchSemSK = :batchSemSK order by errorLog.errorLogSK"),
	@NamedQuery(name = "fetchAllowancePaymentErrorDetail", query = "select errorLog from ExamResultErrorLog errorLog where errorLog.courseSK = :courseSK and errorLog.batchSK = :batchSK and errorLog.usageType = :usageType order by errorLog.errorLogSK")
})
public class ExamResultErrorLog implements Serializable {

	// Kept fixed so that instances serialized before a compatible change to the class can still be
	// read back.
	private static final long serialVersionUID = 1L;

	// Null on a new instance until persist assigns it from the sequence.
	private Long errorLogSK;

	private Long batchSK;

	private Long batchSemSK;

	private Long categorySK;

	// The row and column numbers are text, so any sort or comparison on them is by string: "10"
	// sorts before "9".
	private String columnNumber;

	private Long courseSK;

	private Long courseTypeSK;

	private String errorDesc;

	private String rowNumber;

	private Long studentSK;

	// Only the allowance-payment query filters on this value; the exam-result query ignores it.
	private String usageType;

	private String companyID;

	private String userCreated;

	// Nothing in this class sets it, so it stays null unless the caller fills it before saving.
	private Timestamp dateCreated;

	// With allocationSize 1, each insert takes exactly one sequence value and no block is cached.
	// Renaming a getter renames the property the named queries use; for example, errorLogSK
	// appears in both order by clauses.
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "EXAMRESULTERRORLOG_SQ")
	@Column(name = "error_log_sk")
	public Long getErrorLogSK() {
		return errorLogSK;
	}

	public void setErrorLogSK(Long errorLogSK) {
		this.errorLogSK = errorLogSK;
	}

	@Column(name = "batch_sk")
	public Long getBatchSK() {
		return batchSK;
	}

	public void setBatchSK(Long batchSK) {
		this.batchSK = batchSK;
	}

	@Column(name = "batch_sem_sk")
	public Long getBatchSemSK() {
		return batchSemSK;
	}

	public void setBatchSemSK(Long batchSemSK) {
		this.batchSemSK = batchSemSK;
	}

	@Column(name = "category_sk")
	public Long getCategorySK() {
		return categorySK;
	}

	public void setCategorySK(Long categorySK) {
		this.categorySK = categorySK;
	}

	@Column(name = "column_number")
	public String getColumnNumber() {
		return columnNumber;
	}

	public void setColumnNumber(String columnNumber) {
		this.columnNumber = columnNumber;
	}

	@Column(name = "course_sk")
	public Long getCourseSK() {
		return courseSK;
	}

	public void setCourseSK(Long courseSK) {
		this.courseSK = courseSK;
	}

	@Column(name = "course_type_sk")
	public Long getCourseTypeSK() {
		return courseTypeSK;
	}

	public void setCourseTypeSK(Long courseTypeSK) {
		this.courseTypeSK = courseTypeSK;
	}

	@Column(name = "error_desc")
	public String getErrorDesc() {
		return errorDesc;
	}

	public void setErrorDesc(String errorDesc) {
		this.errorDesc = errorDesc;
	}

	@Column(name = "row_number")
	public String getRowNumber() {
		return rowNumber;
	}

	public void setRowNumber(String rowNumber) {
		this.rowNumber = rowNumber;
	}

	@Column(name = "student_sk")
	public Long getStudentSK() {
		return studentSK;
	}

	public void setStudentSK(Long studentSK) {
		this.studentSK = studentSK;
	}

	@Column(name = "usage_type")
	public String getUsageType() {
		return usageType;
	}

	public void setUsageType(String usageType) {
		this.usageType = usageType;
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
