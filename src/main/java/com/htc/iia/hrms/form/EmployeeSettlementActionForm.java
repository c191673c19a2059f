/*
 * Holds the values of one settlement screen as a Struts form bean. Each private String field has a
 * plain getter and setter pair. Struts uses the setters to copy same-named request parameters in,
 * and pages read the values back through the getters. Nothing is computed, converted or checked
 * here: dates, amounts, percentages, keys and XML fragments all stay as the raw text they were set
 * with. The class overrides neither validate nor reset, so the inherited ActionForm versions
 * apply, and an instance kept across requests holds each value until a setter replaces it.
 */
package com.htc.iia.hrms.form;

import org.apache.struts.action.ActionForm;

public class EmployeeSettlementActionForm extends ActionForm {
	/**
	 * ActionForm is Serializable, so this fixed ID keeps serialized instances readable after the
	 * class is recompiled, as long as the number itself is left unchanged.
	 */
	private static final long serialVersionUID = -1477941076291915889L;

	/**
	 * No field is initialised. A property absent from the request reads as null on a fresh
	 * instance, while a submitted but empty input arrives as an empty string, so readers must
	 * handle both.
	 */
	private String employeeSK;
	
	private String businessPartnerSK;
	private String superannuationSK;
	private String pensionRegNumSK;
	private String pensionAcRegNumSK;
	/**
	 * pastService, like the other service figures below, is stored exactly as submitted, with no
	 * unit or numeric check.
	 */
	private String pastService;
	private String employeeID;
	private String employeeName;
	private String dateOfBirth;
	private String pensionNumber;
	private String pensionAccountNumber;
	/**
	 * Bank and branch each have an SK, an ID and a name field, and retirement type has an SK and a
	 * text field. The form keeps these independently, so setting one never updates the others and
	 * they can disagree.
	 */
	private String bankSK;
	private String bankID;
	private String bankName;
	private String branchSK;
	private String branchID;
	private String branchName;
	private String retirementDate;
	private String dateOfJoin;
	private String retirementTypeSK;
	private String retirementType;
	private String voluntaryRetirementWeightage;
	private String additionalService;
	/**
	 * qualifyingService, lossOfPayDays and netQualifyingService are stored separately. The form
	 * does not derive the net value from the other two, so whoever sets them must keep them
	 * consistent.
	 */
	private String qualifyingService;
	private String lossOfPayDays;
	private String netQualifyingService;
	private String dueAmount;
	private String commutation;
	private String commutationPensionBasic;
	private String commutationDate;
	/**
	 * commutationPercentage is free text: "40" and "40%" are both stored exactly as given, and no
	 * parsing into a number happens here.
	 */
	private String commutationPercentage;
	private String averageEmoluments;
	private String lastBasicDrawn;
	private String pensionParameter;
	/**
	 * The workflow fields nextAssignedRole, the two transaction references and processStatus are
	 * carried as opaque text between requests. The form attaches no meaning to their values.
	 */
	private String nextAssignedRole;
	private String postRetirementTransactionReference;
	private String retirementTransactionReference;
	private String processStatus;
	/**
	 * Each XML field holds a whole document or fragment as a single string. The form never parses
	 * or validates it, so malformed markup is stored and returned unchanged.
	 */
	private String employeeBasicPensionXML;
	private String employeeBenefitXML;
	private String commutationXML;
	private String leaveEncashXML;
	/**
	 * hdnXML is handled like the other XML strings: it is set and returned with no processing.
	 */
	private String hdnXML;	
	private String companyID;
	private String userCreated;
	/**
	 * The audit fields are plain text like the rest. No timestamp is filled in automatically, so
	 * dateCreated and dateModified stay null until their setters are called.
	 */
	private String dateCreated;
	private String userModified;
	private String dateModified;
	private String familyPension;
	private String familyPensionDate;
	/**
	 * command and mode are stored as given; the form accepts any value for either.
	 */
	private String command;
	private String mode;
	private String formulaName;
	private String pensionNoRegTypeSK;
	private String pensionAcNoRegTypeSK;
	private String pensionType;
	private String additionalServiceXML;
	
	/**
	 * netBenefits is separate from dueAmount and the benefit XML, so setting either of those does
	 * not update it.
	 */
	private String netBenefits;
	

	
	/**
	 * Accessors follow JavaBeans naming. The property name used by Struts and page tags is the
	 * getter name without "get" and with its first letter lower-cased, so getNetBenefits maps to
	 * netBenefits. Renaming a method therefore changes the parameter name the form accepts.
	 */
	public String getNetBenefits() {
		return netBenefits;
	}
	public void setNetBenefits(String netBenefits) {
		this.netBenefits = netBenefits;
	}
	public String getEmployeeSK() {
		return employeeSK;
	}
	/**
	 * A request parameter employeeSK=1024 reaches this setter as the String "1024". No trimming or
	 * number check is applied, so " 1024" would be stored with its leading space.
	 */
	public void setEmployeeSK(String employeeSK) {
		this.employeeSK = employeeSK;
	}
	public String getEmployeeID() {
		return employeeID;
	}
	public void setEmployeeID(String employeeID) {
		this.employeeID = employeeID;
	}
	public String getEmployeeName() {
		return employeeName;
	}
	public void setEmployeeName(String employeeName) {
		this.employeeName = employeeName;
	}
	public String getPensionNumber() {
		return pensionNumber;
	}
	public void setPensionNumber(String pensionNumber) {
		this.pensionNumber = pensionNumber;
	}
	public String getPensionAccountNumber() {
		return pensionAccountNumber;
	}
	public void setPensionAccountNumber(String pensionAccountNumber) {
		this.pensionAccountNumber = pensionAccountNumber;
	}
	public String getBankSK() {
		return bankSK;
	}
	public void setBankSK(String bankSK) {
		this.bankSK = bankSK;
	}
	public String getBankID() {
		return bankID;
	}
	public void setBankID(String bankID) {
		this.bankID = bankID;
	}
	public String getBankName() {
		return bankName;
	}
	public void setBankName(String bankName) {
		this.bankName = bankName;
	}
	public String getBranchSK() {
		return branchSK;
	}
	public void setBranchSK(String branchSK) {
		this.branchSK = branchSK;
	}
	public String getBranchID() {
		return branchID;
	}
	public void setBranchID(String branchID) {
		this.branchID = branchID;
	}
	public String getBranchName() {
		return branchName;
	}
	public void setBranchName(String branchName) {
		this.branchName = branchName;
	}
	public String getRetirementDate() {
		return retirementDate;
	}
	/**
	 * Whatever text format the page submits is kept unchanged, even text that is not a date. No
	 * comparison with dateOfJoin or dateOfBirth is made.
	 */
	public void setRetirementDate(String retirementDate) {
		this.retirementDate = retirementDate;
	}
	public String getDateOfJoin() {
		return dateOfJoin;
	}
	public void setDateOfJoin(String dateOfJoin) {
		this.dateOfJoin = dateOfJoin;
	}
	public String getRetirementTypeSK() {
		return retirementTypeSK;
	}
	public void setRetirementTypeSK(String retirementTypeSK) {
		this.retirementTypeSK = retirementTypeSK;
	}
	public String getRetirementType() {
		return retirementType;
	}
	public void setRetirementType(String retirementType) {
		this.retirementType = retirementType;
	}
	public String getVoluntaryRetirementWeightage() {
		return voluntaryRetirementWeightage;
	}
	public void setVoluntaryRetirementWeightage(String voluntaryRetirementWeightage) {
		this.voluntaryRetirementWeightage = voluntaryRetirementWeightage;
	}
	public String getAdditionalService() {
		return additionalService;
	}
	public void setAdditionalService(String additionalService) {
		this.additionalService = additionalService;
	}
	public String getQualifyingService() {
		return qualifyingService;
	}
	public void setQualifyingService(String qualifyingService) {
		this.qualifyingService = qualifyingService;
	}
	public String getLossOfPayDays() {
		return lossOfPayDays;
	}
	public void setLossOfPayDays(String lossOfPayDays) {
		this.lossOfPayDays = lossOfPayDays;
	}
	public String getNetQualifyingService() {
		return netQualifyingService;
	}
	public void setNetQualifyingService(String netQualifyingService) {
		this.netQualifyingService = netQualifyingService;
	}
	public String getDueAmount() {
		return dueAmount;
	}
	/**
	 * Amounts are held as text, so "1500.50" comes back as exactly those characters, with no
	 * rounding or currency handling. Any arithmetic must convert the value first.
	 */
	public void setDueAmount(String dueAmount) {
		this.dueAmount = dueAmount;
	}
	public String getCommutation() {
		return commutation;
	}
	public void setCommutation(String commutation) {
		this.commutation = commutation;
	}
	public String getCommutationDate() {
		return commutationDate;
	}
	public void setCommutationDate(String commutationDate) {
		this.commutationDate = commutationDate;
	}
	public String getCommutationPercentage() {
		return commutationPercentage;
	}
	public void setCommutationPercentage(String commutationPercentage) {
		this.commutationPercentage = commutationPercentage;
	}
	public String getAverageEmoluments() {
		return averageEmoluments;
	}
	public void setAverageEmoluments(String averageEmoluments) {
		this.averageEmoluments = averageEmoluments;
	}
	public String getLastBasicDrawn() {
		return lastBasicDrawn;
	}
	public void setLastBasicDrawn(String lastBasicDrawn) {
		this.lastBasicDrawn = lastBasicDrawn;
	}
	public String getPensionParameter() {
		return pensionParameter;
	}
	public void setPensionParameter(String pensionParameter) {
		this.pensionParameter = pensionParameter;
	}
	public String getProcessStatus() {
		return processStatus;
	}
	public void setProcessStatus(String processStatus) {
		this.processStatus = processStatus;
	}
	public String getEmployeeBasicPensionXML() {
		return employeeBasicPensionXML;
	}
	public void setEmployeeBasicPensionXML(String employeeBasicPensionXML) {
		this.employeeBasicPensionXML = employeeBasicPensionXML;
	}
	public String getEmployeeBenefitXML() {
		return employeeBenefitXML;
	}
	public void setEmployeeBenefitXML(String employeeBenefitXML) {
		this.employeeBenefitXML = employeeBenefitXML;
	}
	public String getCommutationXML() {
		return commutationXML;
	}
	public void setCommutationXML(String commutationXML) {
		this.commutationXML = commutationXML;
	}
	public String getLeaveEncashXML() {
		return leaveEncashXML;
	}
	public void setLeaveEncashXML(String leaveEncashXML) {
		this.leaveEncashXML = leaveEncashXML;
	}
	public String getCompanyID() {
		return companyID;
	}
	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}
	public String getUserCreated() {
		return userCreated;
	}
	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}
	public String getDateCreated() {
		return dateCreated;
	}
	public void setDateCreated(String dateCreated) {
		this.dateCreated = dateCreated;
	}
	public String getUserModified() {
		return userModified;
	}
	public void setUserModified(String userModified) {
		this.userModified = userModified;
	}
	public String getDateModified() {
		return dateModified;
	}
	public void setDateModified(String dateModified) {
		this.dateModified = dateModified;
	}
	public String getFamilyPension() {
		return familyPension;
	}
	public void setFamilyPension(String familyPension) {
		this.familyPension = familyPension;
	}
	public String getFamilyPensionDate() {
		return familyPensionDate;
	}
	public void setFamilyPensionDate(String familyPensionDate) {
		this.familyPensionDate = familyPensionDate;
	}
	public String getCommand() {
		return command;
	}
	public void setCommand(String command) {
		this.command = command;
	}
	public String getNextAssignedRole() {
		return nextAssignedRole;
	}
	public void setNextAssignedRole(String nextAssignedRole) {
		this.nextAssignedRole = nextAssignedRole;
	}
	public String getPostRetirementTransactionReference() {
		return postRetirementTransactionReference;
	}
	public void setPostRetirementTransactionReference(
			String postRetirementTransactionReference) {
		// The post-retirement and retirement references are stored independently, and neither
		// setter touches the other.
		this.postRetirementTransactionReference = postRetirementTransactionReference;
	}
	public String getRetirementTransactionReference() {
		return retirementTransactionReference;
	}
	public void setRetirementTransactionReference(
			String retirementTransactionReference) {
		this.retirementTransactionReference = retirementTransactionReference;
	}
	public String getBusinessPartnerSK() {
		return businessPartnerSK;
	}
	public void setBusinessPartnerSK(String businessPartnerSK) {
		this.businessPartnerSK = businessPartnerSK;
	}
	public String getPastService() {
		return pastService;
	}
	public void setPastService(String pastService) {
		this.pastService = pastService;
	}
	public String getPensionNoRegTypeSK() {
		return pensionNoRegTypeSK;
	}
	public void setPensionNoRegTypeSK(String pensionNoRegTypeSK) {
		this.pensionNoRegTypeSK = pensionNoRegTypeSK;
	}
	public String getPensionAcNoRegTypeSK() {
		return pensionAcNoRegTypeSK;
	}
	public void setPensionAcNoRegTypeSK(String pensionAcNoRegTypeSK) {
		this.pensionAcNoRegTypeSK = pensionAcNoRegTypeSK;
	}
	public String getFormulaName() {
		return formulaName;
	}
	public void setFormulaName(String formulaName) {
		this.formulaName = formulaName;
	}
	public String getPensionType() {
		return pensionType;
	}
	public void setPensionType(String pensionType) {
		this.pensionType = pensionType;
	}
	public String getDateOfBirth() {
		return dateOfBirth;
	}
	public void setDateOfBirth(String dateOfBirth) {
		this.dateOfBirth = dateOfBirth;
	}
	public String getSuperannuationSK() {
		return superannuationSK;
	}
	public void setSuperannuationSK(String superannuationSK) {
		this.superannuationSK = superannuationSK;
	}
	public String getPensionRegNumSK() {
		return pensionRegNumSK;
	}
	public void setPensionRegNumSK(String pensionRegNumSK) {
		this.pensionRegNumSK = pensionRegNumSK;
	}
	public String getPensionAcRegNumSK() {
		return pensionAcRegNumSK;
	}
	public void setPensionAcRegNumSK(String pensionAcRegNumSK) {
		this.pensionAcRegNumSK = pensionAcRegNumSK;
	}
	public String getMode() {
		return mode;
	}
	/**
	 * Any string is accepted for mode, including null, which simply clears the stored value.
	 */
	public void setMode(String mode) {
		this.mode = mode;
	}
	public String getCommutationPensionBasic() {
		return commutationPensionBasic;
	}
	public void setCommutationPensionBasic(String commutationPensionBasic) {
		this.commutationPensionBasic = commutationPensionBasic;
	}
	public String getAdditionalServiceXML() {
		return additionalServiceXML;
	}
	public void setAdditionalServiceXML(String additionalServiceXML) {
		this.additionalServiceXML = additionalServiceXML;
	}
	/**
	 * This field is declared here rather than with the others, but it is an ordinary property.
	 * Struts reaches it through the accessor pair below, so its position in the class has no
	 * effect.
	 */
	private String commutationApprovalHistoryXML;
	public String getCommutationApprovalHistoryXML() {
		return commutationApprovalHistoryXML;
	}
	public void setCommutationApprovalHistoryXML(
			String commutationApprovalHistoryXML) {
		this.commutationApprovalHistoryXML = commutationApprovalHistoryXML;
	}
	public String getHdnXML() {
		return hdnXML;
	}
	public void setHdnXML(String hdnXML) {
		// The property name is hdnXML exactly as written, since only the first letter after "set"
		// is lower-cased.
		this.hdnXML = hdnXML;
	}
	
	
	
}
