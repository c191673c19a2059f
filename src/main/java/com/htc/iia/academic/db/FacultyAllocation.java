package com.htc.iia.academic.db;

import java.io.Serializable;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * The Class FacultyAllocation.
 */

@Entity
@Table(name = "edu_subject_allocation")
@SequenceGenerator(name = "FACULTY_SEQ", sequenceName = "edu_subject_allocaton_seq", allocationSize = 1)
@NamedQuery(name = "topicsCoveredinCourse", query = "select topics from FacultyAllocation as topics where topics.courseSK = :courseSK and topics.batchSK= :batchSK")
public class FacultyAllocation implements Serializable {

	/** The Constant serialVersionUID. */
	private static final long serialVersionUID = 1L;

	/** The faculty subject sk. */
	private Long facultySubjectSK;

	private Long courseCategorySK;

	/** The course sk. */
	private Long courseSK;

	private Long courseTypeSK;

	/** The batch sk. */
	private Long batchSK;

	/** The subject sk. */
	private Long subjectSK;

	/**
	 * prsSK, personId and personName map to prs_sk, prs_id and prs_name. Queries must use the
	 * property names, not the column names.
	 */
	private Long prsSK;

	private String personId;

	private String personName;

	private Long deptSK;

	private String deptName;

	private String companyId;

	/** The date created. */
	private Timestamp dateCreated;

	/** The user created. */
	private String userCreated;

	/** The date modified. */
	private Timestamp dateModified;

	/** The user modified. */
	private String userModified;

	private String serialNumber;

	/**
	 * Stored as text in is_internal rather than as a boolean, so checks compare strings.
	 */
	private String isInternalPerson;

	private Timestamp activeDate;

	/**
	 * The property name keeps the underscore, so HQL must refer to it as active_flag.
	 */
	private String active_flag;

	private String topics;

	private String mode;

	private String remarks;

	/**
	 * Written to course_batch_sem_sk, a column whose name differs from the property. Queries use
	 * semesterSk.
	 */
	private Long semesterSk;

	private String checkCategory;

	private String topicCode;

	private String topicDesc;
	
	private String deptSkList;

	private String prsSkList;
	
	private String facultyAllocationgroupSK;
	
	private String topicCategory;

	
	
	/**
	 * Gets the faculty subject sk.
	 * 
	 * @return the faculty subject sk
	 */
	@Id
	@Column(name = "subject_allocation_sk", nullable = false)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "FACULTY_SEQ")
	public Long getFacultySubjectSK() {
		// Null for a new row until it is persisted; the id then comes from
		// edu_subject_allocaton_seq. allocationSize 1 means one sequence call per insert. It must
		// equal that sequence's increment, or generated ids can collide with existing rows.
		return facultySubjectSK;
	}

	/**
	 * Sets the faculty subject sk.
	 * 
	 * @param facultySubjectSK
	 *            the new faculty subject sk
	 */
	public void setFacultySubjectSK(Long facultySubjectSK) {
		this.facultySubjectSK = facultySubjectSK;
	}

	/**
	 * Gets the course category sk.
	 * 
	 * @return the course category sk
	 */
	@Column(name = "course_category_sk")
	public Long getCourseCategorySK() {
		return courseCategorySK;
	}

	/**
	 * Sets the course category sk.
	 * 
	 * @param courseCategorySK
	 *            the new course category sk
	 */
	public void setCourseCategorySK(Long courseCategorySK) {
		this.courseCategorySK = courseCategorySK;
	}

	/**
	 * Gets the course sk.
	 * 
	 * @return the course sk
	 */
	@Column(name = "course_sk")
	public Long getCourseSK() {
		// courseSK and batchSK are named in the topicsCoveredinCourse query. HQL uses property
		// names, so renaming either getter breaks that query even though the columns stay the
		// same.
		return courseSK;
	}

	/**
	 * Sets the course sk.
	 * 
	 * @param courseSK
	 *            the new course sk
	 */
	public void setCourseSK(Long courseSK) {
		this.courseSK = courseSK;
	}

	/**
	 * Gets the course type sk.
	 * 
	 * @return the course type sk
	 */
	@Column(name = "course_type_sk")
	public Long getCourseTypeSK() {
		return courseTypeSK;
	}

	/**
	 * Sets the course type sk.
	 * 
	 * @param courseTypeSK
	 *            the new course type sk
	 */
	public void setCourseTypeSK(Long courseTypeSK) {
		this.courseTypeSK = courseTypeSK;
	}

	/**
	 * Gets the batch sk.
	 * 
	 * @return the batch sk
	 */
	@Column(name = "batch_sk")
	public Long getBatchSK() {
		// topicsCoveredinCourse compares courseSK and batchSK with =, so binding null for either
		// parameter matches no rows rather than all of them. Both parameters must be set, or the
		// query fails before it runs.
		return batchSK;
	}

	/**
	 * Sets the batch sk.
	 * 
	 * @param batchSK
	 *            the new batch sk
	 */
	public void setBatchSK(Long batchSK) {
		this.batchSK = batchSK;
	}

	/**
	 * Gets the subject sk.
	 * 
	 * @return the subject sk
	 */
	@Column(name = "subject_sk")
	public Long getSubjectSK() {
		return subjectSK;
	}

	/**
	 * Sets the subject sk.
	 * 
	 * @param subjectSK
	 *            the new subject sk
	 */
	public void setSubjectSK(Long subjectSK) {
		this.subjectSK = subjectSK;
	}

	/**
	 * Gets the date created.
	 * 
	 * @return the date created
	 */
	@Column(name = "date_created")
	public Timestamp getDateCreated() {
		// Nothing in this class fills the audit fields. Callers set dateCreated, userCreated,
		// dateModified and userModified before saving, or the columns are written as null.
		return dateCreated;
	}

	/**
	 * Sets the date created.
	 * 
	 * @param dateCreated
	 *            the new date created
	 */
	public void setDateCreated(Timestamp dateCreated) {
		this.dateCreated = dateCreated;
	}

	/**
	 * Gets the user created.
	 * 
	 * @return the user created
	 */
	@Column(name = "user_created")
	public String getUserCreated() {
		return userCreated;
	}

	/**
	 * Sets the user created.
	 * 
	 * @param userCreated
	 *            the new user created
	 */
	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}

	/**
	 * Gets the date modified.
	 * 
	 * @return the date modified
	 */
	@Column(name = "date_modified")
	public Timestamp getDateModified() {
		return dateModified;
	}

	/**
	 * Sets the date modified.
	 * 
	 * @param dateModified
	 *            the new date modified
	 */
	public void setDateModified(Timestamp dateModified) {
		this.dateModified = dateModified;
	}

	/**
	 * Gets the user modified.
	 * 
	 * @return the user modified
	 */
	@Column(name = "user_modified")
	public String getUserModified() {
		return userModified;
	}

	/**
	 * Sets the user modified.
	 * 
	 * @param userModified
	 *            the new user modified
	 */
	public void setUserModified(String userModified) {
		this.userModified = userModified;
	}

	/**
	 * Gets the serial version uid.
	 * 
	 * @return the serial version uid
	 */
	public static long getSerialVersionUID() {
		// Being static, this getter is not treated as a persistent property despite the property
		// access used by the class.
		return serialVersionUID;
	}

	/**
	 * Gets the prs sk.
	 * 
	 * @return the prs sk
	 */
	@Column(name = "prs_sk")
	public Long getPrsSK() {
		return prsSK;
	}

	/**
	 * Sets the prs sk.
	 * 
	 * @param prsSK
	 *            the new prs sk
	 */
	public void setPrsSK(Long prsSK) {
		this.prsSK = prsSK;
	}

	/**
	 * Gets the prs id.
	 * 
	 * @return the prs id
	 */
	@Column(name = "prs_id")
	public String getPersonId() {
		return personId;
	}

	/**
	 * Sets the prs id.
	 * 
	 * @param personId
	 *            the new prs id
	 */
	public void setPersonId(String personId) {
		this.personId = personId;
	}

	/**
	 * Gets the prs name.
	 * 
	 * @return the prs name
	 */
	@Column(name = "prs_name")
	public String getPersonName() {
		return personName;
	}

	/**
	 * Sets the prs name.
	 * 
	 * @param personName
	 *            the new prs name
	 */
	public void setPersonName(String personName) {
		this.personName = personName;
	}

	/**
	 * Gets the dept sk.
	 * 
	 * @return the dept sk
	 */
	@Column(name = "department_sk")
	public Long getDeptSK() {
		return deptSK;
	}

	/**
	 * Sets the dept sk.
	 * 
	 * @param deptSK
	 *            the new dept sk
	 */
	public void setDeptSK(Long deptSK) {
		this.deptSK = deptSK;
	}

	/**
	 * Gets the department name.
	 * 
	 * @return the department name
	 */
	@Column(name = "department_name")
	public String getDeptName() {
		return deptName;
	}

	/**
	 * Sets the department name.
	 * 
	 * @param deptName
	 *            the new department name
	 */
	public void setDeptName(String deptName) {
		this.deptName = deptName;
	}

	/**
	 * Gets the serial number.
	 * 
	 * @return the serial number
	 */
	@Transient
	public String getSerialNumber() {
		return serialNumber;
	}

	/**
	 * Sets the serial number.
	 * 
	 * @param serialNumber
	 *            the new serial number
	 */
	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}

	/**
	 * Gets the checks if is internal person.
	 * 
	 * @return the checks if is internal person
	 */
	@Column(name = "is_internal")
	public String getIsInternalPerson() {
		return isInternalPerson;
	}

	/**
	 * Sets the checks if is internal person.
	 * 
	 * @param isInternalPerson
	 *            the new checks if is internal person
	 */
	public void setIsInternalPerson(String isInternalPerson) {
		this.isInternalPerson = isInternalPerson;
	}

	/**
	 * Gets the topics.
	 * 
	 * @return the topics
	 */
	@Transient
	public String getTopics() {
		return topics;
	}

	/**
	 * Sets the topics.
	 * 
	 * @param topics
	 *            the new topics
	 */
	public void setTopics(String topics) {
		this.topics = topics;
	}

	/**
	 * Gets the mode.
	 * 
	 * @return the mode
	 */
	@Transient
	public String getMode() {
		return mode;
	}

	/**
	 * Sets the mode.
	 * 
	 * @param mode
	 *            the new mode
	 */
	public void setMode(String mode) {
		this.mode = mode;
	}

	/**
	 * Gets the company id.
	 * 
	 * @return the company id
	 */
	@Column(name = "company_id")
	public String getCompanyId() {
		return companyId;
	}

	/**
	 * Sets the company id.
	 * 
	 * @param companyId
	 *            the new company id
	 */
	public void setCompanyId(String companyId) {
		this.companyId = companyId;
	}

	@Column(name = "course_batch_sem_sk")
	public Long getSemesterSk() {
		return semesterSk;
	}

	public void setSemesterSk(Long semesterSk) {
		this.semesterSk = semesterSk;
	}

	@Transient
	public String getCheckCategory() {
		return checkCategory;
	}

	public void setCheckCategory(String checkCategory) {
		this.checkCategory = checkCategory;
	}

	@Column(name = "remarks")
	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	@Transient
	public String getTopicCode() {
		return topicCode;
	}

	public void setTopicCode(String topicCode) {
		this.topicCode = topicCode;
	}

	@Transient
	public String getTopicDesc() {
		return topicDesc;
	}

	public void setTopicDesc(String topicDesc) {
		this.topicDesc = topicDesc;
	}

	@Column(name = "active_date")
	public Timestamp getActiveDate() {
		return activeDate;
	}

	public void setActiveDate(Timestamp activeDate) {
		this.activeDate = activeDate;
	}

	@Column(name = "active_flag")
	public String getActive_flag() {
		return active_flag;
	}

	public void setActive_flag(String active_flag) {
		this.active_flag = active_flag;
	}

	@Transient
	public String getDeptSkList() {
		return deptSkList;
	}

	public void setDeptSkList(String deptSkList) {
		this.deptSkList = deptSkList;
	}

	@Transient
	public String getPrsSkList() {
		return prsSkList;
	}

	public void setPrsSkList(String prsSkList) {
		this.prsSkList = prsSkList;
	}
	
	@Transient
	public String getFacultyAllocationgroupSK() {
		return facultyAllocationgroupSK;
	}

	public void setFacultyAllocationgroupSK(String facultyAllocationgroupSK) {
		this.facultyAllocationgroupSK = facultyAllocationgroupSK;
	}
	
	@Transient
	public String getTopicCategory() {
		return topicCategory;
	}

	public void setTopicCategory(String topicCategory) {
		this.topicCategory = topicCategory;
	}

}
