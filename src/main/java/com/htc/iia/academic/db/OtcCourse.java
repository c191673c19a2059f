/*
 * Maps one row of bap_otc_course through JPA property access, with course_sk drawn from a sequence
 * at one value per insert. Category, coordinator, department and type are plain Long keys rather
 * than mapped associations. Loading a course therefore loads none of those records, and this class
 * does not check that the keys point at existing rows. No named queries are declared here.
 */
package com.htc.iia.academic.db;

import java.io.Serializable;
import java.sql.Timestamp;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * A course.
 */
@Entity
@Table(name = "bap_otc_course")
@SequenceGenerator(name = "OTCCOURSE_SQ", sequenceName = "bap_otc_course_sq", allocationSize = 1)
public class OtcCourse implements Serializable {

	/**
	 * Kept fixed so that serialized instances of a compatible earlier shape still deserialize.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Null on a new instance until persist assigns it from OTCCOURSE_SQ.
	 */
	private Long courseSK;

	/**
	 * Independent of activeFlag: neither setter updates the other, so a caller that changes one
	 * must decide about the other.
	 */
	private Timestamp activeDate;

	/**
	 * A String, so this class does not restrict which values mark a course active.
	 */
	private String activeFlag;

	private String code;

	private Long courseCategorySK;

	private Long courseCoordinatorSK;

	private Long courseDepartmentSK;

	private Long courseTypeSK;

	private String description;

	/**
	 * A Long, so ordering by sortOrder is numeric (9 before 10); null values sort wherever the
	 * database places nulls.
	 */
	private Long sortOrder;

	private String companyID;

	private String userCreated;

	/**
	 * None of the created or modified stamps are set by this class; they stay null unless the
	 * caller fills them.
	 */
	private Timestamp dateCreated;

	private String userModified;

	private Timestamp dateModified;

	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "OTCCOURSE_SQ")
	@Column(name = "course_sk")
	public Long getCourseSK() {
		return courseSK;
	}

	public void setCourseSK(Long courseSK) {
		this.courseSK = courseSK;
	}

	@Column(name = "active_date")
	public Timestamp getActiveDate() {
		return activeDate;
	}

	public void setActiveDate(Timestamp activeDate) {
		this.activeDate = activeDate;
	}

	@Column(name = "active_flag")
	public String getActiveFlag() {
		return activeFlag;
	}

	public void setActiveFlag(String activeFlag) {
		this.activeFlag = activeFlag;
	}

	@Column(name = "code")
	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	@Column(name = "course_category_sk")
	public Long getCourseCategorySK() {
		return courseCategorySK;
	}

	public void setCourseCategorySK(Long courseCategorySK) {
		this.courseCategorySK = courseCategorySK;
	}

	@Column(name = "course_coordinator_sk")
	public Long getCourseCoordinatorSK() {
		return courseCoordinatorSK;
	}

	public void setCourseCoordinatorSK(Long courseCoordinatorSK) {
		this.courseCoordinatorSK = courseCoordinatorSK;
	}

	@Column(name = "course_department_sk")
	public Long getCourseDepartmentSK() {
		return courseDepartmentSK;
	}

	public void setCourseDepartmentSK(Long courseDepartmentSK) {
		this.courseDepartmentSK = courseDepartmentSK;
	}

	@Column(name = "course_type_sk")
	public Long getCourseTypeSK() {
		return courseTypeSK;
	}

	public void setCourseTypeSK(Long courseTypeSK) {
		this.courseTypeSK = courseTypeSK;
	}

	@Column(name = "description")
	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	@Column(name = "sort_order")
	public Long getSortOrder() {
		return sortOrder;
	}

	public void setSortOrder(Long sortOrder) {
		this.sortOrder = sortOrder;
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
