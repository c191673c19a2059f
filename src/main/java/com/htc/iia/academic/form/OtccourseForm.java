/*
 * Holds the fields of one course record as a Struts form bean, so Struts can fill it from request
 * parameters and actions can read it back through the getters. Each property is a private field
 * with a plain getter and setter. None of them convert, trim or check values, and no field depends
 * on another. Most keys and all audit values are kept as text. The co-coordinator, level, chief
 * patron, patron and conducted keys are Long, so the request text for those is converted to a
 * number as Struts fills them.
 */
package com.htc.iia.academic.form;

import org.apache.struts.action.ActionForm;

public class OtccourseForm extends ActionForm {

	/**
	 * ActionForm is serializable, and this fixed value keeps serialized instances readable across
	 * recompiles as long as it stays unchanged.
	 */
	private static final long serialVersionUID = 1L;
	
	private String  courseSk		;              
	private String  code			;   		           
	private String  description		;              
	private String  courseCategorySk;              
	private String  courseTypeSk 	;              
	private String  courseCoordinatorSk;              
	/**
	 * Unlike the String keys above, these Long fields stay null until set, and the getter passes a
	 * null straight back. Callers unboxing to long must check for null first.
	 */
	private Long courseCoCoordinatorSk;
	private Long courseLevelSk;
	private Long courseChiefPatronSk;
	private Long coursePatronSk;
	private String  courseDepartmentSk;              
	private Long	courseConductedSk;              
	private String  courseSpecialization;              
	/**
	 * coordinator and dept are free strings kept apart from courseCoordinatorSk and
	 * courseDepartmentSk, and setting one never updates the other.
	 */
	private String  coordinator; 
	private String  dept;  
	private String  chkStatus	;     		           
	private String  companyID   ;
	
	/**
	 * Audit values are plain strings, and no date parsing or format check happens in this class.
	 */
	private String  dateCreated ;
	private String  userCreated ;
	private String  dateModified;
    private String  userModified;
    private String  statusDateDisplay;	
    private String  batchSK;
    public String category;
    private String  sortOrder;

    /**
     * getCategory and setCategory form the bean property category. Struts matches request
     * parameter names to these accessor names, so renaming one changes which parameter is read.
     */
    public String  getCategory() {
		return category;
	}
    
	public String getSortOrder() {
		return sortOrder;
	}
	public void setSortOrder(String sortOrder) {
		this.sortOrder = sortOrder;
	}
	public void setCategory(String category) {
		this.category = category;
	}
	public String  getCourseSk() {
		return courseSk;
	}

	public void setCourseSk(String courseSk) {
		this.courseSk = courseSk;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
	
	public Long getCourseCoCoordinatorSk() {
		return courseCoCoordinatorSk;
	}

	public void setCourseCoCoordinatorSk(Long courseCoCoordinatorSk) {
		this.courseCoCoordinatorSk = courseCoCoordinatorSk;
	}

	public Long getCourseLevelSk() {
		return courseLevelSk;
	}

	public void setCourseLevelSk(Long courseLevelSk) {
		this.courseLevelSk = courseLevelSk;
	}

	public Long getCourseChiefPatronSk() {
		return courseChiefPatronSk;
	}

	public void setCourseChiefPatronSk(Long courseChiefPatronSk) {
		this.courseChiefPatronSk = courseChiefPatronSk;
	}

	public Long getCoursePatronSk() {
		return coursePatronSk;
	}

	public void setCoursePatronSk(Long coursePatronSk) {
		this.coursePatronSk = coursePatronSk;
	}

	public String getCourseCategorySk() {
		return courseCategorySk;
	}

	public void setCourseCategorySk(String courseCategorySk) {
		this.courseCategorySk = courseCategorySk;
	}

	public String getCourseTypeSk() {
		return courseTypeSk;
	}

	public void setCourseTypeSk(String courseTypeSk) {
		this.courseTypeSk = courseTypeSk;
	}

	public String getCourseCoordinatorSk() {
		return courseCoordinatorSk;
	}

	public void setCourseCoordinatorSk(String courseCoordinatorSk) {
		this.courseCoordinatorSk = courseCoordinatorSk;
	}

	public String getCourseDepartmentSk() {
		return courseDepartmentSk;
	}

	public void setCourseDepartmentSk(String courseDepartmentSk) {
		this.courseDepartmentSk = courseDepartmentSk;
	}

	public Long getCourseConductedSk() {
		return courseConductedSk;
	}

	public void setCourseConductedSk(Long courseConductedSk) {
		this.courseConductedSk = courseConductedSk;
	}
		
	public String getCourseSpecialization() {
		return courseSpecialization;
	}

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
	
	public String getDept() {
		return dept;
	}

	public void setDept(String dept) {
		this.dept = dept;
	}

	public String getChkStatus() {
		return chkStatus;
	}

	public void setChkStatus(String chkStatus) {
		this.chkStatus = chkStatus;
	}

	public String getCompanyID() {
		return companyID;
	}

	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}

	public String getDateCreated() {
		return dateCreated;
	}

	public void setDateCreated(String dateCreated) {
		this.dateCreated = dateCreated;
	}

	public String getUserCreated() {
		return userCreated;
	}

	public String getDateModified() {
		return dateModified;
	}

	public void setDateModified(String dateModified) {
		this.dateModified = dateModified;
	}

	/**
	 * Bean introspection pairs setUserCreated with getUserCreated by name, so their distance apart
	 * in the file has no effect.
	 */
	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}

	public String getUserModified() {
		return userModified;
	}

	public void setUserModified(String userModified) {
		this.userModified = userModified;
	}

	public String getStatusDateDisplay() {
		return statusDateDisplay;
	}

	public void setStatusDateDisplay(String statusDateDisplay) {
		this.statusDateDisplay = statusDateDisplay;
	}

	/**
	 * Because it is static, JavaBeans introspection does not expose it as a form property. It
	 * autoboxes the long constant into a Long.
	 */
	public static Long getSerialVersionUID() {
		return serialVersionUID;
	}

	public String getBatchSK() {
		return batchSK;
	}

	public void setBatchSK(String batchSK) {
		this.batchSK = batchSK;
	}
}
