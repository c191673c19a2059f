package com.htc.iia.hrms.form;

import org.apache.struts.action.ActionForm;

/**
 * The Class EmployeePensionForm.
 */
public class EmployeePensionForm extends ActionForm {

    /** The Constant serialVersionUID. */
    private static final long serialVersionUID = 1L;

    /** The salary component sk. */
    private String salaryComponentSK;

    /** The person sk. */
    private String personSK;

    /** The ed type sk. */
    private String edTypeSK;

    /** The pay type sk. */
    private String payTypeSK;

    /** The date from. */
    private String dateFrom;

    /** The date to. */
    private String dateTo;

    /** The employment status sk. */
    private String employmentStatusSK;

    /** The service type sk. */
    private String serviceTypeSK;

    /** The role sk. */
    private String roleSK;

    /** The grade sk. */
    private String gradeSK;

    /** The employee salary sk. */
    private String employeeSalarySK;

    /** The pay to. */
    private String payTo;

    /** The dependency sk. */
    private String dependencySK;

    /** The employee pension sk. */
    private String employeePensionSK;

    /** The payscale period sk. */
    private Long payscalePeriodSK;

    /** The site sk. */
    private String siteSK;

    /** The basic. */
    private String basic;

    /** The user created. */
    private String userCreated;

    /** The date created. */
    private String dateCreated;

    /** The earnings data. */
    private String earningsData;

    /** The deduction data. */
    private String deductionData;

    /** The employee pension xml. */
    private String employeePensionXML;

    /** The basic amount. */
    private String basicAmount;

    /** The pension account number. */
    private String pensionAccountNumber;

    /** The bank sk. */
    private String bankSK;

    /** The bank id. */
    private String bankID;

    /** The bank name. */
    private String bankName;

    /** The branch sk. */
    private String branchSK;

    /** The branch id. */
    private String branchID;

    /** The branch name. */
    private String branchName;

    /** The pension ac no reg type sk. */
    private String pensionAcNoRegTypeSK;

    /** The pension ac reg num sk. */
    private String pensionAcRegNumSK;

    /** The business partner sk. */
    private String businessPartnerSK;

    /**
     * Struts populates these bank, branch and pension account properties by name, so renaming a
     * getter or setter stops the matching request parameter from being copied.
     */
    public String getBusinessPartnerSK() {
        return businessPartnerSK;
    }

    public void setBusinessPartnerSK(String businessPartnerSK) {
        this.businessPartnerSK = businessPartnerSK;
    }

    /**
     * Kept separate from pensionAcNoRegTypeSK; each is set only from its own request parameter and
     * stays null on a new instance when that parameter is absent.
     */
    public String getPensionAcRegNumSK() {
        return pensionAcRegNumSK;
    }

    public void setPensionAcRegNumSK(String pensionAcRegNumSK) {
        this.pensionAcRegNumSK = pensionAcRegNumSK;
    }

    public String getPensionAcNoRegTypeSK() {
        return pensionAcNoRegTypeSK;
    }

    public void setPensionAcNoRegTypeSK(String pensionAcNoRegTypeSK) {
        this.pensionAcNoRegTypeSK = pensionAcNoRegTypeSK;
    }

    /**
     * The account number is plain text, so leading zeros and separators are kept as submitted.
     */
    public String getPensionAccountNumber() {
        return pensionAccountNumber;
    }

    public void setPensionAccountNumber(String pensionAccountNumber) {
        this.pensionAccountNumber = pensionAccountNumber;
    }

    /**
     * bankSK, bankID and bankName are independent fields; setting one never updates the others, so
     * callers must keep them consistent.
     */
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

    /**
     * Same rule as the bank fields: branchSK, branchID and branchName are set one by one, and
     * nothing here keeps them in agreement.
     */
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

    /**
     * basicAmount and basic are two separate properties; writing one leaves the other unchanged.
     */
    public String getBasicAmount() {
        return basicAmount;
    }

    public void setBasicAmount(String basicAmount) {
        this.basicAmount = basicAmount;
    }

    /**
     * Gets the salary component sk.
     * 
     * @return the salary component sk
     */
    public String getSalaryComponentSK() {
        return salaryComponentSK;
    }

    /**
     * Sets the salary component sk.
     * 
     * @param salaryComponentSK
     *            the salary component sk
     */
    public void setSalaryComponentSK(String salaryComponentSK) {
        this.salaryComponentSK = salaryComponentSK;
    }

    /**
     * Gets the person sk.
     * 
     * @return the person sk
     */
    public String getPersonSK() {
        // Like the other SK fields this is text, so an empty string and null are distinct values
        // here.
        return personSK;
    }

    /**
     * Sets the person sk.
     * 
     * @param personSK
     *            the person sk
     */
    public void setPersonSK(String personSK) {
        this.personSK = personSK;
    }

    /**
     * Gets the site sk.
     * 
     * @return the site sk
     */
    public String getSiteSK() {
        return siteSK;
    }

    /**
     * Sets the site sk.
     * 
     * @param siteSK
     *            the site sk
     */
    public void setSiteSK(String siteSK) {
        this.siteSK = siteSK;
    }

    /**
     * Gets the ed type sk.
     * 
     * @return the ed type sk
     */
    public String getEdTypeSK() {
        return edTypeSK;
    }

    /**
     * Sets the ed type sk.
     * 
     * @param edTypeSK
     *            the ed type sk
     */
    public void setEdTypeSK(String edTypeSK) {
        this.edTypeSK = edTypeSK;
    }

    /**
     * Gets the pay type sk.
     * 
     * @return the pay type sk
     */
    public String getPayTypeSK() {
        return payTypeSK;
    }

    /**
     * Sets the pay type sk.
     * 
     * @param payTypeSK
     *            the pay type sk
     */
    public void setPayTypeSK(String payTypeSK) {
        this.payTypeSK = payTypeSK;
    }

    /**
     * Gets the date from.
     * 
     * @return the date from
     */
    public String getDateFrom() {
        // Dates are kept as submitted text; no format, and no order between dateFrom and dateTo,
        // is enforced here.
        return dateFrom;
    }

    /**
     * Sets the date from.
     * 
     * @param dateFrom
     *            the date from
     */
    public void setDateFrom(String dateFrom) {
        this.dateFrom = dateFrom;
    }

    /**
     * Gets the date to.
     * 
     * @return the date to
     */
    public String getDateTo() {
        return dateTo;
    }

    /**
     * Sets the date to.
     * 
     * @param dateTo
     *            the date to
     */
    public void setDateTo(String dateTo) {
        this.dateTo = dateTo;
    }

    /**
     * Gets the employment status sk.
     * 
     * @return the employment status sk
     */
    public String getEmploymentStatusSK() {
        // employmentStatusSK and serviceTypeSK are held as submitted; no allowed set of values is
        // enforced in this form.
        return employmentStatusSK;
    }

    /**
     * Sets the employment status sk.
     * 
     * @param employmentStatusSK
     *            the employment status sk
     */
    public void setEmploymentStatusSK(String employmentStatusSK) {
        this.employmentStatusSK = employmentStatusSK;
    }

    /**
     * Gets the service type sk.
     * 
     * @return the service type sk
     */
    public String getServiceTypeSK() {
        return serviceTypeSK;
    }

    /**
     * Sets the service type sk.
     * 
     * @param serviceTypeSK
     *            the service type sk
     */
    public void setServiceTypeSK(String serviceTypeSK) {
        this.serviceTypeSK = serviceTypeSK;
    }

    /**
     * Gets the earnings data.
     * 
     * @return the earnings data
     */
    public String getEarningsData() {
        // earningsData and deductionData are opaque strings whose layout is whatever the caller
        // wrote; this class does not split or total them.
        return earningsData;
    }

    /**
     * Sets the earnings data.
     * 
     * @param earningsData
     *            the earnings data
     */
    public void setEarningsData(String earningsData) {
        this.earningsData = earningsData;
    }

    /**
     * Gets the deduction data.
     * 
     * @return the deduction data
     */
    public String getDeductionData() {
        return deductionData;
    }

    /**
     * Sets the deduction data.
     * 
     * @param deductionData
     *            the deduction data
     */
    public void setDeductionData(String deductionData) {
        this.deductionData = deductionData;
    }

    /**
     * Gets the role sk.
     * 
     * @return the role sk
     */
    public String getRoleSK() {
        // roleSK and gradeSK are separate properties; nothing here checks that the grade belongs
        // to the role.
        return roleSK;
    }

    /**
     * Sets the role sk.
     * 
     * @param roleSK
     *            the role sk
     */
    public void setRoleSK(String roleSK) {
        this.roleSK = roleSK;
    }

    /**
     * Gets the grade sk.
     * 
     * @return the grade sk
     */
    public String getGradeSK() {
        return gradeSK;
    }

    /**
     * Sets the grade sk.
     * 
     * @param gradeSK
     *            the grade sk
     */
    public void setGradeSK(String gradeSK) {
        this.gradeSK = gradeSK;
    }

    /**
     * Gets the employee salary sk.
     * 
     * @return the employee salary sk
     */
    public String getEmployeeSalarySK() {
        // employeeSalarySK also exists on EmployeeSalaryForm, but the two forms share no state, so
        // a value set on one is not seen by the other.
        return employeeSalarySK;
    }

    /**
     * Sets the employee salary sk.
     * 
     * @param employeeSalarySK
     *            the new employee salary sk
     */
    public void setEmployeeSalarySK(String employeeSalarySK) {
        this.employeeSalarySK = employeeSalarySK;
    }

    /**
     * Gets the user created.
     * 
     * @return the user created
     */
    public String getUserCreated() {
        return userCreated;
    }

    /**
     * Sets the user created.
     * 
     * @param userCreated
     *            the user created
     */
    public void setUserCreated(String userCreated) {
        this.userCreated = userCreated;
    }

    /**
     * Gets the date created.
     * 
     * @return the date created
     */
    public String getDateCreated() {
        return dateCreated;
    }

    /**
     * Sets the date created.
     * 
     * @param dateCreated
     *            the date created
     */
    public void setDateCreated(String dateCreated) {
        this.dateCreated = dateCreated;
    }

    /**
     * @return the basic
     */
    public String getBasic() {
        // The setter for basic sits further down, after the payTo accessors; introspection pairs
        // them by name, so their order does not matter.
        return basic;
    }

    /**
     * Gets the pay to.
     * 
     * @return the payTo
     */
    public String getPayTo() {
        // Plain text; nothing links payTo to the bank or branch fields.
        return payTo;
    }

    /**
     * Sets the pay to.
     * 
     * @param payTo
     *            the payTo to set
     */
    public void setPayTo(String payTo) {
        this.payTo = payTo;
    }

    /**
     * Sets the basic.
     * 
     * @param basic
     *            the basic to set
     */
    public void setBasic(String basic) {
        this.basic = basic;
    }

    /**
     * @return the dependencySK
     */
    public String getDependencySK() {
        return dependencySK;
    }

    /**
     * @param dependencySK
     *            the dependencySK to set
     */
    public void setDependencySK(String dependencySK) {
        this.dependencySK = dependencySK;
    }

    /**
     * @return the employeePensionSK
     */
    public String getEmployeePensionSK() {
        return employeePensionSK;
    }

    /**
     * @param employeePensionSK
     *            the employeePensionSK to set
     */
    public void setEmployeePensionSK(String employeePensionSK) {
        this.employeePensionSK = employeePensionSK;
    }

    /**
     * @return the payscalePeriodSK
     */
    public Long getPayscalePeriodSK() {
        // The only non-String property, unlike the String of the same name in EmployeeSalaryForm:
        // Struts converts the submitted text to Long during population, and a getter and setter
        // with differing types would stop it from being bound.
        return payscalePeriodSK;
    }

    /**
     * @param payscalePeriodSK
     *            the payscalePeriodSK to set
     */
    public void setPayscalePeriodSK(Long payscalePeriodSK) {
        this.payscalePeriodSK = payscalePeriodSK;
    }

    /**
     * @return the employeePensionXML
     */
    public String getEmployeePensionXML() {
        // The pension data is one XML string, returned exactly as set; nothing here parses,
        // validates or escapes it.
        return employeePensionXML;
    }

    /**
     * @param employeePensionXML the employeePensionXML to set
     */
    public void setEmployeePensionXML(String employeePensionXML) {
        this.employeePensionXML = employeePensionXML;
    }
}
