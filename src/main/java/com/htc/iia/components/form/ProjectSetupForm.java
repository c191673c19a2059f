package com.htc.iia.components.form;

import org.apache.struts.action.ActionForm;

/**
 * Form of the project setup screen. The expense details hold the GL assignment rows as XML.
 */
public class ProjectSetupForm extends ActionForm {

	private static final long serialVersionUID = 1L;

	private String command;
	private String projectSK;
	private String projectCode;
	private String projectDescription;
	private String projectStatus;
	private String amount;
	private String startDate;
	private String endDate;
	private String glTypeHead;
	private String receiptsGLTypeSK;
	private String companyID;
	private String companySK;
	private String companyCode;
	private String companyDescription;
	private String departmentSK;
	private String departmentCode;
	private String departmentDescription;
	private String personSK;
	private String personName;
	private String siteSK;
	private String user;
	private String userModified;
	private String dateModified;
	private String expenseDetails;
	private String exceptionData;

	/**
	 * @return the command
	 */
	public String getCommand() {
		return command;
	}

	/**
	 * @param command the command to set
	 */
	public void setCommand(String command) {
		this.command = command;
	}

	/**
	 * @return the projectSK
	 */
	public String getProjectSK() {
		return projectSK;
	}

	/**
	 * @param projectSK the projectSK to set
	 */
	public void setProjectSK(String projectSK) {
		this.projectSK = projectSK;
	}

	/**
	 * @return the projectCode
	 */
	public String getProjectCode() {
		return projectCode;
	}

	/**
	 * @param projectCode the projectCode to set
	 */
	public void setProjectCode(String projectCode) {
		this.projectCode = projectCode;
	}

	/**
	 * @return the projectDescription
	 */
	public String getProjectDescription() {
		return projectDescription;
	}

	/**
	 * @param projectDescription the projectDescription to set
	 */
	public void setProjectDescription(String projectDescription) {
		this.projectDescription = projectDescription;
	}

	/**
	 * @return the projectStatus
	 */
	public String getProjectStatus() {
		return projectStatus;
	}

	/**
	 * @param projectStatus the projectStatus to set
	 */
	public void setProjectStatus(String projectStatus) {
		this.projectStatus = projectStatus;
	}

	/**
	 * @return the amount
	 */
	public String getAmount() {
		return amount;
	}

	/**
	 * @param amount the amount to set
	 */
	public void setAmount(String amount) {
		this.amount = amount;
	}

	/**
	 * @return the startDate
	 */
	public String getStartDate() {
		return startDate;
	}

	/**
	 * @param startDate the startDate to set
	 */
	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	/**
	 * @return the endDate
	 */
	public String getEndDate() {
		return endDate;
	}

	/**
	 * @param endDate the endDate to set
	 */
	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	/**
	 * @return the glTypeHead
	 */
	public String getGlTypeHead() {
		return glTypeHead;
	}

	/**
	 * @param glTypeHead the glTypeHead to set
	 */
	public void setGlTypeHead(String glTypeHead) {
		this.glTypeHead = glTypeHead;
	}

	/**
	 * @return the receiptsGLTypeSK
	 */
	public String getReceiptsGLTypeSK() {
		return receiptsGLTypeSK;
	}

	/**
	 * @param receiptsGLTypeSK the receiptsGLTypeSK to set
	 */
	public void setReceiptsGLTypeSK(String receiptsGLTypeSK) {
		this.receiptsGLTypeSK = receiptsGLTypeSK;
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
	 * @return the companySK
	 */
	public String getCompanySK() {
		return companySK;
	}

	/**
	 * @param companySK the companySK to set
	 */
	public void setCompanySK(String companySK) {
		this.companySK = companySK;
	}

	/**
	 * @return the companyCode
	 */
	public String getCompanyCode() {
		return companyCode;
	}

	/**
	 * @param companyCode the companyCode to set
	 */
	public void setCompanyCode(String companyCode) {
		this.companyCode = companyCode;
	}

	/**
	 * @return the companyDescription
	 */
	public String getCompanyDescription() {
		return companyDescription;
	}

	/**
	 * @param companyDescription the companyDescription to set
	 */
	public void setCompanyDescription(String companyDescription) {
		this.companyDescription = companyDescription;
	}

	/**
	 * @return the departmentSK
	 */
	public String getDepartmentSK() {
		return departmentSK;
	}

	/**
	 * @param departmentSK the departmentSK to set
	 */
	public void setDepartmentSK(String departmentSK) {
		this.departmentSK = departmentSK;
	}

	/**
	 * @return the departmentCode
	 */
	public String getDepartmentCode() {
		return departmentCode;
	}

	/**
	 * @param departmentCode the departmentCode to set
	 */
	public void setDepartmentCode(String departmentCode) {
		this.departmentCode = departmentCode;
	}

	/**
	 * @return the departmentDescription
	 */
	public String getDepartmentDescription() {
		return departmentDescription;
	}

	/**
	 * @param departmentDescription the departmentDescription to set
	 */
	public void setDepartmentDescription(String departmentDescription) {
		this.departmentDescription = departmentDescription;
	}

	/**
	 * @return the personSK
	 */
	public String getPersonSK() {
		return personSK;
	}

	/**
	 * @param personSK the personSK to set
	 */
	public void setPersonSK(String personSK) {
		this.personSK = personSK;
	}

	/**
	 * @return the personName
	 */
	public String getPersonName() {
		return personName;
	}

	/**
	 * @param personName the personName to set
	 */
	public void setPersonName(String personName) {
		this.personName = personName;
	}

	/**
	 * @return the siteSK
	 */
	public String getSiteSK() {
		return siteSK;
	}

	/**
	 * @param siteSK the siteSK to set
	 */
	public void setSiteSK(String siteSK) {
		this.siteSK = siteSK;
	}

	/**
	 * @return the user
	 */
	public String getUser() {
		return user;
	}

	/**
	 * @param user the user to set
	 */
	public void setUser(String user) {
		this.user = user;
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
	 * @return the expenseDetails
	 */
	public String getExpenseDetails() {
		return expenseDetails;
	}

	/**
	 * @param expenseDetails the expenseDetails to set
	 */
	public void setExpenseDetails(String expenseDetails) {
		this.expenseDetails = expenseDetails;
	}

	/**
	 * @return the exceptionData
	 */
	public String getExceptionData() {
		return exceptionData;
	}

	/**
	 * @param exceptionData the exceptionData to set
	 */
	public void setExceptionData(String exceptionData) {
		this.exceptionData = exceptionData;
	}

}
