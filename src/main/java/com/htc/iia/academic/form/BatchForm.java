package com.htc.iia.academic.form;

import org.apache.struts.action.ActionForm;

public class BatchForm extends ActionForm 
{ 
	/**
	 * A fixed serialVersionUID keeps serialized instances readable across recompiles while the
	 * fields stay compatible.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * courseSk, courseCategorySk, courseTypeSk, courseCoordinatorSk and courseDepartmentSk are
	 * String. The remaining keys below are Long.
	 */
	private String courseSk;
	private String code;
	private String description;
	private String courseCategorySk;
	private String courseTypeSk;
	private String courseCoordinatorSk;
	/**
	 * These Long properties are converted from request text during Struts population, unlike the
	 * String keys. What empty or non-numeric input turns into depends on the converter in use, not
	 * on this class.
	 */
	private Long courseCoCoordinatorSk;
	private Long courseLevelSk;
	private Long courseChiefPatronSk;
	private Long coursePatronSk;
	private String courseDepartmentSk;
	private Long courseConductedSk;
	
	private String courseSpecialization;
	private String coordinator;
	private String dept;
	private String chkStatus;
	private String companyID;
	private String dateCreated;
	private String userCreated;
	private String dateModified;
	private String userModified;
	private String statusDateDisplay;
	private String batchSK;
	
	/**
	 * category is public as well as having accessors, so it can be assigned directly without
	 * setCategory. Both paths write the same field.
	 */
	public String category;
	
	public String getCategory() {
		return category;
	}

	/**
	 * sortOrder is declared mid-class but binds like any other property. Nothing here restricts it
	 * to particular values.
	 */
	private String sortOrder;

	public String getSortOrder() {
		return sortOrder;
	}

	public void setSortOrder(String sortOrder) {
		this.sortOrder = sortOrder;
	}

	/**
	 * @param category the category to set
	 */
	public void setCategory(String category) {
		this.category = category;
	}

	/**
	 * @return the courseSk
	 */
	public String getCourseSk() {
		return courseSk;
	}

	/**
	 * @param courseSk the courseSk to set
	 */
	public void setCourseSk(String courseSk) {
		this.courseSk = courseSk;
	}

	/**
	 * @return the code
	 */
	public String getCode() {
		return code;
	}

	/**
	 * @param code the code to set
	 */
	public void setCode(String code) {
		this.code = code;
	}

	/**
	 * @return the description
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * @param description the description to set
	 */
	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * @return the courseCoCoordinatorSk
	 */
	public Long getCourseCoCoordinatorSk() {
		return courseCoCoordinatorSk;
	}

	/**
	 * @param courseCoCoordinatorSk the courseCoCoordinatorSk to set
	 */
	public void setCourseCoCoordinatorSk(Long courseCoCoordinatorSk) {
		this.courseCoCoordinatorSk = courseCoCoordinatorSk;
	}


	/**
	 * @return the courseLevelSk
	 */
	public Long getCourseLevelSk() {
		return courseLevelSk;
	}

	/**
	 * @param courseLevelSk the courseLevelSk to set
	 */
	public void setCourseLevelSk(Long courseLevelSk) {
		this.courseLevelSk = courseLevelSk;
	}

	/**
	 * @return the courseChiefPatronSk
	 */
	public Long getCourseChiefPatronSk() {
		return courseChiefPatronSk;
	}

	/**
	 * @param courseChiefPatronSk the courseChiefPatronSk to set
	 */
	public void setCourseChiefPatronSk(Long courseChiefPatronSk) {
		this.courseChiefPatronSk = courseChiefPatronSk;
	}

	/**
	 * @return the coursePatronSk
	 */
	public Long getCoursePatronSk() {
		return coursePatronSk;
	}

	/**
	 * @param coursePatronSk the coursePatronSk to set
	 */
	public void setCoursePatronSk(Long coursePatronSk) {
		this.coursePatronSk = coursePatronSk;
	}

	/**
	 * @return the courseCategorySk
	 */
	public String getCourseCategorySk() {
		return courseCategorySk;
	}

	/**
	 * @param courseCategorySk the courseCategorySk to set
	 */
	public void setCourseCategorySk(String courseCategorySk) {
		this.courseCategorySk = courseCategorySk;
	}

	/**
	 * @return the courseTypeSk
	 */
	public String getCourseTypeSk() {
		return courseTypeSk;
	}

	/**
	 * @param courseTypeSk the courseTypeSk to set
	 */
	public void setCourseTypeSk(String courseTypeSk) {
		this.courseTypeSk = courseTypeSk;
	}

	

	/**
	 * @return the courseCoordinatorSk
	 */
	public String getCourseCoordinatorSk() {
		return courseCoordinatorSk;
	}

	/**
	 * @param courseCoordinatorSk the courseCoordinatorSk to set
	 */
	public void setCourseCoordinatorSk(String courseCoordinatorSk) {
		this.courseCoordinatorSk = courseCoordinatorSk;
	}

	/**
	 * @return the courseDepartmentSk
	 */
	public String getCourseDepartmentSk() {
		return courseDepartmentSk;
	}

	/**
	 * @param courseDepartmentSk the courseDepartmentSk to set
	 */
	public void setCourseDepartmentSk(String courseDepartmentSk) {
		this.courseDepartmentSk = courseDepartmentSk;
	}

	/**
	 * @return the courseConductedSk
	 */
	public Long getCourseConductedSk() {
		return courseConductedSk;
	}

	/**
	 * @param courseConductedSk the courseConductedSk to set
	 */
	public void setCourseConductedSk(Long courseConductedSk) {
		this.courseConductedSk = courseConductedSk;
	}

	/**
	 * @return the courseSpecialization
	 */
	public String getCourseSpecialization() {
		return courseSpecialization;
	}

	/**
	 * @param courseSpecialization the courseSpecialization to set
	 */
	public void setCourseSpecialization(String courseSpecialization) {
		this.courseSpecialization = courseSpecialization;
	}

	/**
	 * @return the coordinator
	 */
	public String getCoordinator() {
		return coordinator;
	}

	/**
	 * @param coordinator the coordinator to set
	 */
	public void setCoordinator(String coordinator) {
		this.coordinator = coordinator;
	}

	/**
	 * @return the dept
	 */
	public String getDept() {
		return dept;
	}

	/**
	 * @param dept the dept to set
	 */
	public void setDept(String dept) {
		this.dept = dept;
	}

	/**
	 * @return the chkStatus
	 */
	public String getChkStatus() {
		return chkStatus;
	}

	/**
	 * @param chkStatus the chkStatus to set
	 */
	public void setChkStatus(String chkStatus) {
		this.chkStatus = chkStatus;
	}

	/**
	 * @return the companyID
	 */
	public String getCompanyID() {
		return companyID;
	}

	/**
	 * @param companyID the companyID to set
	 */
	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}

	/**
	 * @return the dateCreated
	 */
	public String getDateCreated() {
		return dateCreated;
	}

	/**
	 * @param dateCreated the dateCreated to set
	 */
	public void setDateCreated(String dateCreated) {
		this.dateCreated = dateCreated;
	}

	/**
	 * @return the userCreated
	 */
	public String getUserCreated() {
		return userCreated;
	}

	/**
	 * @return the dateModified
	 */
	public String getDateModified() {
		return dateModified;
	}

	/**
	 * @param dateModified the dateModified to set
	 */
	public void setDateModified(String dateModified) {
		this.dateModified = dateModified;
	}

	/**
	 * @param userCreated the userCreated to set
	 */
	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}

	/**
	 * @return the userModified
	 */
	public String getUserModified() {
		return userModified;
	}

	/**
	 * @param userModified the userModified to set
	 */
	public void setUserModified(String userModified) {
		this.userModified = userModified;
	}

	/**
	 * @return the statusDateDisplay
	 */
	public String getStatusDateDisplay() {
		return statusDateDisplay;
	}

	/**
	 * @param statusDateDisplay the statusDateDisplay to set
	 */
	public void setStatusDateDisplay(String statusDateDisplay) {
		this.statusDateDisplay = statusDateDisplay;
	}

	/**
	 * @return the serialversionuid
	 */
	public static Long getSerialVersionUID() {
		return serialVersionUID;
	}

	
	/**
	 * @return the batchSK
	 */
	public String getBatchSK() {
		return batchSK;
	}

	/**
	 * @param batchSK the batchSK to set
	 */
	public void setBatchSK(String batchSK) {
		this.batchSK = batchSK;
	}

}
