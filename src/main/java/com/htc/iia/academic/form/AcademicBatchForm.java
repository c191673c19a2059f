/*
 * Carries the fields of a batch screen as a Struts form bean: Struts fills each property from the
 * request parameter of the same name through its setter, and action code reads the values back
 * through the getters. Every property is a String, so numbers and dates arrive as raw text and any
 * parsing happens outside this class. Many entities appear as a pair, an SK or Sk field and a text
 * field of the same stem, and each half is set separately.
 */
package com.htc.iia.academic.form;

import org.apache.struts.action.ActionForm;

/**
 * No validate or reset is overridden, so ActionForm's defaults apply: validate returns null and no
 * field checks run before the action.
 */
public class AcademicBatchForm extends ActionForm {

	private String txtCourseSK;
	private String txtCourse;
	/**
	 * Capitalised unlike the other fields; Struts and JSP tags see it only as property
	 * txtCourseDesc through getTxtCourseDesc and setTxtCourseDesc, so the field name has no effect
	 * on the request parameter name.
	 */
	private String TxtCourseDesc;
	private String txtCourseType;
	private String txtCourseTypeSK;
	private String txtCourseCategorySK;
	private String txtBatchSK;
	/**
	 * Coordinator, co-coordinator and sponsor each come as a pair of fields, and setting the SK
	 * half does not fill the text half.
	 */
	private String txtBatchCoordinatorSK;
	private String txtCoordinator;
	private String txtBatchCoCoordinatorSK;
	private String txtCoCoordinator;
	private String txtBatchSponseredBySK;
	private String txtBatchSponseredBy;
	private String txtStatus;
	private String txtStatusDesc;
	private String txtStatusRemarks;
	private String txtCode;
	/**
	 * The four date fields hold whatever text the request sent; nothing in this class parses them
	 * or compares start and end dates.
	 */
	private String txtBatchStartDate;
	private String txtBatchEndDate;
	private String txtAppSubmissionStartDate;
	private String txtAppSubmissionClosingDate;
	/**
	 * Stored as text exactly as received; converting it to a number, and handling an empty or
	 * non-numeric value, is left to the code that reads it.
	 */
	private String txtBatchStrength;
	private String address;
	private String txtYear;
	private String txtDescription;
	private String txtCentre;
	private String txtVenue;
	private String txtCourseConducted;
	private String txtRemarks;
	/**
	 * Its getter getTxtCompanyID gives the property name txtCompanyID, so the request parameter
	 * must keep the upper-case ID.
	 */
	private String txtCompanyID;
	/**
	 * Audit values for creation and modification are kept as plain text like the other fields.
	 */
	private String userCreated;
	private String userModified;
	private String dateCreated;
	private String dateModified;
	private String regulationSK;
	private String txtChiefPatronSk;
	private String chiefPatron;
	private String txtPatronSk;
	private String patron;
	/**
	 * A separate property from sanctionedStrength below; setting one leaves the other unchanged.
	 */
	private String txtSanctionedStrength;
	private String txtDeptSk;
	private String txtDept;
	private String sanctionedStrength;
	private String txtCourseLevelSk;
	private String txtCourseLevel;
	private String stage;
	/**
	 * Because this is a String and not a boolean, the JavaBean name keeps the is prefix: the
	 * property is isFeedbackInitiated, read through getIsFeedbackInitiated.
	 */
	private String isFeedbackInitiated;
	private String courseBatchSemesterSk;
	/**
	 * Plain text; this class does not tie it to any status constant.
	 */
	private String txtProcessStatus;
	private String command;
	private String listName;
	private String txtTargetGroup;
	private String screenName;
	private String instituteCategorySK;

	
	
public String getTxtCourseDesc() {
		return TxtCourseDesc;
	}
	public void setTxtCourseDesc(String txtCourseDesc) {
		// The parameter differs from the field only in the case of its first letter, so the
		// assignment needs no this. prefix and still writes the field.
		TxtCourseDesc = txtCourseDesc;
	}
	public String getInstituteCategorySK() {
		return instituteCategorySK;
	}
	public void setInstituteCategorySK(String instituteCategorySK) {
		this.instituteCategorySK = instituteCategorySK;
	}

public String getScreenName() {
		return screenName;
	}
	public void setScreenName(String screenName) {
		this.screenName = screenName;
	}
	
	public String getTxtTargetGroup() {
		return txtTargetGroup;
	}
	public void setTxtTargetGroup(String txtTargetGroup) {
		this.txtTargetGroup = txtTargetGroup;
	}

public String getListName() {
		return listName;
	}

	public void setListName(String listName) {
		this.listName = listName;
	}
public String getCommand() {
		return command;
	}

	public void setCommand(String command) {
		this.command = command;
	}	

	public String getCourseBatchSemesterSk() {
		return courseBatchSemesterSk;
	}

	public void setCourseBatchSemesterSk(String courseBatchSemesterSk) {
		this.courseBatchSemesterSk = courseBatchSemesterSk;
	}
	
	/**
	 * The getter name fixes the property name, so renaming this method changes the parameter name
	 * Struts matches.
	 */
	public String getIsFeedbackInitiated() {
		return isFeedbackInitiated;
	}
	public void setIsFeedbackInitiated(String isFeedbackInitiated) {
		this.isFeedbackInitiated = isFeedbackInitiated;
	}
	
	public String getTxtCourseLevel() {
		return txtCourseLevel;
	}
	public void setTxtCourseLevel(String txtCourseLevel) {
		this.txtCourseLevel = txtCourseLevel;
	}
	public String getTxtCourseLevelSk() {
		return txtCourseLevelSk;
	}
	public void setTxtCourseLevelSk(String txtCourseLevelSk) {
		this.txtCourseLevelSk = txtCourseLevelSk;
	}
	/**
	 * The property name regulationSK comes from this getter and setter pair.
	 */
	public String getRegulationSK() {
		return regulationSK;
	}

	public void setRegulationSK(String regulationSK) {
		this.regulationSK = regulationSK;
	}

	public String getUserCreated() {
		return userCreated;
	}

	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}

	public String getUserModified() {
		return userModified;
	}

	public void setUserModified(String userModified) {
		this.userModified = userModified;
	}

	public String getDateCreated() {
		return dateCreated;
	}

	public void setDateCreated(String dateCreated) {
		this.dateCreated = dateCreated;
	}

	public String getDateModified() {
		return dateModified;
	}

	public void setDateModified(String dateModified) {
		this.dateModified = dateModified;
	}

	public String getTxtCourseSK() {
		return txtCourseSK;
	}

	public void setTxtCourseSK(String txtCourseSK) {
		this.txtCourseSK = txtCourseSK;
	}

	public String getTxtCourse() {
		return txtCourse;
	}

	public void setTxtCourse(String txtCourse) {
		this.txtCourse = txtCourse;
	}

	public String getTxtCourseType() {
		return txtCourseType;
	}

	public void setTxtCourseType(String txtCourseType) {
		this.txtCourseType = txtCourseType;
	}

	public String getTxtCourseTypeSK() {
		return txtCourseTypeSK;
	}

	public void setTxtCourseTypeSK(String txtCourseTypeSK) {
		this.txtCourseTypeSK = txtCourseTypeSK;
	}

	public String getTxtCourseCategorySK() {
		return txtCourseCategorySK;
	}

	public void setTxtCourseCategorySK(String txtCourseCategorySK) {
		this.txtCourseCategorySK = txtCourseCategorySK;
	}

	public String getTxtBatchSK() {
		return txtBatchSK;
	}

	public void setTxtBatchSK(String txtBatchSK) {
		this.txtBatchSK = txtBatchSK;
	}

	public String getTxtBatchCoordinatorSK() {
		return txtBatchCoordinatorSK;
	}

	public void setTxtBatchCoordinatorSK(String txtBatchCoordinatorSK) {
		this.txtBatchCoordinatorSK = txtBatchCoordinatorSK;
	}

	public String getTxtCoordinator() {
		return txtCoordinator;
	}

	public void setTxtCoordinator(String txtCoordinator) {
		this.txtCoordinator = txtCoordinator;
	}

	public String getTxtBatchSponseredBySK() {
		return txtBatchSponseredBySK;
	}

	public void setTxtBatchSponseredBySK(String txtBatchSponseredBySK) {
		this.txtBatchSponseredBySK = txtBatchSponseredBySK;
	}

	public String getTxtBatchSponseredBy() {
		return txtBatchSponseredBy;
	}

	public void setTxtBatchSponseredBy(String txtBatchSponseredBy) {
		this.txtBatchSponseredBy = txtBatchSponseredBy;
	}

	public String getTxtStatus() {
		return txtStatus;
	}

	public void setTxtStatus(String txtStatus) {
		this.txtStatus = txtStatus;
	}

	public String getTxtStatusRemarks() {
		return txtStatusRemarks;
	}

	public void setTxtStatusRemarks(String txtStatusRemarks) {
		this.txtStatusRemarks = txtStatusRemarks;
	}

	public String getTxtCode() {
		return txtCode;
	}

	public void setTxtCode(String txtCode) {
		this.txtCode = txtCode;
	}

	public String getTxtBatchStartDate() {
		return txtBatchStartDate;
	}

	public void setTxtBatchStartDate(String txtBatchStartDate) {
		this.txtBatchStartDate = txtBatchStartDate;
	}

	public String getTxtBatchEndDate() {
		return txtBatchEndDate;
	}

	public void setTxtBatchEndDate(String txtBatchEndDate) {
		this.txtBatchEndDate = txtBatchEndDate;
	}

	public String getTxtAppSubmissionStartDate() {
		return txtAppSubmissionStartDate;
	}

	public void setTxtAppSubmissionStartDate(String txtAppSubmissionStartDate) {
		this.txtAppSubmissionStartDate = txtAppSubmissionStartDate;
	}

	public String getTxtAppSubmissionClosingDate() {
		return txtAppSubmissionClosingDate;
	}

	public void setTxtAppSubmissionClosingDate(String txtAppSubmissionClosingDate) {
		this.txtAppSubmissionClosingDate = txtAppSubmissionClosingDate;
	}

	public String getTxtBatchStrength() {
		return txtBatchStrength;
	}

	public void setTxtBatchStrength(String txtBatchStrength) {
		this.txtBatchStrength = txtBatchStrength;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getTxtYear() {
		return txtYear;
	}

	public void setTxtYear(String txtYear) {
		this.txtYear = txtYear;
	}

	public String getTxtDescription() {
		return txtDescription;
	}

	public void setTxtDescription(String txtDescription) {
		this.txtDescription = txtDescription;
	}

	public String getTxtCentre() {
		return txtCentre;
	}

	public void setTxtCentre(String txtCentre) {
		this.txtCentre = txtCentre;
	}

	public String getTxtVenue() {
		return txtVenue;
	}

	public void setTxtVenue(String txtVenue) {
		this.txtVenue = txtVenue;
	}

	public String getTxtCourseConducted() {
		return txtCourseConducted;
	}

	public void setTxtCourseConducted(String txtCourseConducted) {
		this.txtCourseConducted = txtCourseConducted;
	}

	public String getTxtRemarks() {
		return txtRemarks;
	}

	public void setTxtRemarks(String txtRemarks) {
		this.txtRemarks = txtRemarks;
	}

	public String getTxtCompanyID() {
		return txtCompanyID;
	}

	public void setTxtCompanyID(String txtCompanyID) {
		this.txtCompanyID = txtCompanyID;
	}

	public String getChiefPatron() {
		return chiefPatron;
	}

	public void setChiefPatron(String chiefPatron) {
		this.chiefPatron = chiefPatron;
	}

	public String getTxtChiefPatronSk() {
		return txtChiefPatronSk;
	}

	public void setTxtChiefPatronSk(String txtChiefPatronSk) {
		this.txtChiefPatronSk = txtChiefPatronSk;
	}

	public String getTxtPatronSk() {
		return txtPatronSk;
	}

	public void setTxtPatronSk(String txtPatronSk) {
		this.txtPatronSk = txtPatronSk;
	}

	public String getPatron() {
		return patron;
	}

	public void setPatron(String patron) {
		this.patron = patron;
	}

	public String getTxtSanctionedStrength() {
		return txtSanctionedStrength;
	}

	/**
	 * Writes only txtSanctionedStrength; sanctionedStrength has its own setter further down.
	 */
	public void setTxtSanctionedStrength(String txtSanctionedStrength) {
		this.txtSanctionedStrength = txtSanctionedStrength;
	}

	public String getTxtDeptSk() {
		return txtDeptSk;
	}

	public void setTxtDeptSk(String txtDeptSk) {
		this.txtDeptSk = txtDeptSk;
	}

	public String getTxtDept() {
		return txtDept;
	}

	public void setTxtDept(String txtDept) {
		this.txtDept = txtDept;
	}

	public String getSanctionedStrength() {
		return sanctionedStrength;
	}

	/**
	 * Writes only sanctionedStrength, independent of txtSanctionedStrength.
	 */
	public void setSanctionedStrength(String sanctionedStrength) {
		this.sanctionedStrength = sanctionedStrength;
	}

	public String getTxtStatusDesc() {
		return txtStatusDesc;
	}

	public void setTxtStatusDesc(String txtStatusDesc) {
		this.txtStatusDesc = txtStatusDesc;
	}
	/**
	 * Co-coordinator key and name are stored separately, like the coordinator pair above.
	 */
	public String getTxtBatchCoCoordinatorSK() {
		return txtBatchCoCoordinatorSK;
	}
	public void setTxtBatchCoCoordinatorSK(String txtBatchCoCoordinatorSK) {
		this.txtBatchCoCoordinatorSK = txtBatchCoCoordinatorSK;
	}
	public String getTxtCoCoordinator() {
		return txtCoCoordinator;
	}
	public void setTxtCoCoordinator(String txtCoCoordinator) {
		this.txtCoCoordinator = txtCoCoordinator;
	}
	public String getStage() {
		return stage;
	}
	public void setStage(String stage) {
		this.stage = stage;
	}
	/**
	 * Returns the process status text as set, with no conversion.
	 */
	public String getTxtProcessStatus() {
		return txtProcessStatus;
	}
	public void setTxtProcessStatus(String txtProcessStatus) {
		this.txtProcessStatus = txtProcessStatus;
	}
	
}
