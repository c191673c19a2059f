/*
 * Carries one person's Form 16 data for a tax year between layers as a serializable bean with no
 * logic of its own. Keys, dates and years are held as Strings, the frm amounts as boxed Doubles
 * that may be null, and the row sets as lists of FormStructure, alongside several mode strings and
 * two XML strings. Each accessor reads or writes its field directly, with no checks, copies or
 * conversions, so the wrapper holds exactly what its last caller put in.
 */
package com.htc.iia.payroll.bo.logic;

import com.htc.iia.payroll.db.FormStructure;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;

public class FormStructureWrapper implements Serializable{
    
    /**
     * Declared explicitly so the serialization version check does not shift when members change;
     * changing this value makes instances serialized before the change fail to deserialize.
     */
    private static final long serialVersionUID = -3313313822163610193L;
    /**
     * Held as a String, so callers parse it before using it as a key; no format is checked here.
     */
    private String  personSk;
    /**
     * The capitalized field is reached only through getTaxYearSk and setTaxYearSk, so bean tools
     * see the property as taxYearSk.
     */
    private String  TaxYearSk;
    private String  dateFrom;
    private String  dateTo;
    private String  financialYear;
    private String  assessmentYear;
    private String  employeeName;
    private String  employeeCode;
    private String  designation;
    /**
     * The amounts start as null, so a reader must tell an unset amount from zero before unboxing,
     * or a NullPointerException follows.
     */
    private Double  frm1bAmount;
    private Double  frm1cAmount;
    private Double  frm4aAmount;
    private Double  frm16Amount;
    private Double  frm18bAmount;
    private String  formStructureSk;
    /**
     * newMode, deleteMode and deleteEmpTaxMode are free strings; this class defines and checks no
     * allowed values for them.
     */
    private String  newMode;
    private String loginUserName;
    private String companyId;
    /**
     * The Timestamp is stored and returned by reference, so a caller that changes it changes the
     * wrapper's value too.
     */
    private Timestamp dateCreated;

    private String deleteEmpTaxMode;
    
    
    /**
     * Both XML fields are kept as raw strings; nothing here parses or validates them.
     */
    private String incomeTemplateDetailXml;
    private String sectionTemplateDetailXml;
    
    /**
     * These two lists are raw ArrayList, so their element type is unchecked and a reader must cast
     * each element; serializing the wrapper also needs every element to be serializable.
     */
    private ArrayList incomeSectionDetails;
    private ArrayList otherSectionDetails;
    /**
     * The typed lists are kept by reference as well; serializing the wrapper needs FormStructure
     * to be serializable, otherwise a NotSerializableException is thrown.
     */
    private ArrayList<FormStructure> manualEntry;
    
    private ArrayList<FormStructure> employeeTaxDeclared;
    private ArrayList<FormStructure> employeePayDetails ;
    private String deleteMode;
    
    
    
	public String getDeleteMode() {
        return deleteMode;
    }
    public void setDeleteMode(String deleteMode) {
        this.deleteMode = deleteMode;
    }
    /**
     * The list is returned as stored, not copied, so adding to it changes the wrapper's contents;
     * it is null until set.
     */
    public ArrayList<FormStructure> getManualEntry() {
        return manualEntry;
    }
    public void setManualEntry(ArrayList<FormStructure> manualEntry) {
        this.manualEntry = manualEntry;
    }
    public ArrayList<FormStructure> getEmployeeTaxDeclared() {
        return employeeTaxDeclared;
    }
    public void setEmployeeTaxDeclared(ArrayList<FormStructure> employeeTaxDeclared) {
        this.employeeTaxDeclared = employeeTaxDeclared;
    }
    public ArrayList<FormStructure> getEmployeePayDetails() {
        return employeePayDetails;
    }
    public void setEmployeePayDetails(ArrayList<FormStructure> employeePayDetails) {
        this.employeePayDetails = employeePayDetails;
    }
    public String getPersonSk() {
        return personSk;
    }
    public void setPersonSk(String personSk) {
        this.personSk = personSk;
    }
    public String getTaxYearSk() {
        return TaxYearSk;
    }
    public void setTaxYearSk(String taxYearSk) {
        // The assignment works without a this qualifier only because the parameter name differs in
        // case from the field.
        TaxYearSk = taxYearSk;
    }
    public String getDateFrom() {
        return dateFrom;
    }
    public void setDateFrom(String dateFrom) {
        this.dateFrom = dateFrom;
    }
    public String getDateTo() {
        return dateTo;
    }
    public void setDateTo(String dateTo) {
        this.dateTo = dateTo;
    }
    public String getAssessmentYear() {
        return assessmentYear;
    }
    public void setAssessmentYear(String assessmentYear) {
        this.assessmentYear = assessmentYear;
    }
    public String getEmployeeName() {
        return employeeName;
    }
    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }
    public String getEmployeeCode() {
        return employeeCode;
    }
    public void setEmployeeCode(String employeeCode) {
        this.employeeCode = employeeCode;
    }
    public String getDesignation() {
        return designation;
    }
    public void setDesignation(String designation) {
        this.designation = designation;
    }
    public String getFinancialYear() {
        return financialYear;
    }
    public void setFinancialYear(String financialYear) {
        this.financialYear = financialYear;
    }
    public Double getFrm1bAmount() {
        return frm1bAmount;
    }
    public void setFrm1bAmount(Double frm1bAmount) {
        this.frm1bAmount = frm1bAmount;
    }
    public Double getFrm1cAmount() {
        return frm1cAmount;
    }
    public void setFrm1cAmount(Double frm1cAmount) {
        this.frm1cAmount = frm1cAmount;
    }
    public Double getFrm4aAmount() {
        return frm4aAmount;
    }
    public void setFrm4aAmount(Double frm4aAmount) {
        this.frm4aAmount = frm4aAmount;
    }
    public Double getFrm16Amount() {
        return frm16Amount;
    }
    public void setFrm16Amount(Double frm16Amount) {
        this.frm16Amount = frm16Amount;
    }
    public Double getFrm18bAmount() {
        return frm18bAmount;
    }
    public void setFrm18bAmount(Double frm18bAmount) {
        this.frm18bAmount = frm18bAmount;
    }
    public String getIncomeTemplateDetailXml() {
        return incomeTemplateDetailXml;
    }
    public void setIncomeTemplateDetailXml(String incomeTemplateDetailXml) {
        this.incomeTemplateDetailXml = incomeTemplateDetailXml;
    }
    public String getSectionTemplateDetailXml() {
        return sectionTemplateDetailXml;
    }
    public void setSectionTemplateDetailXml(String sectionTemplateDetailXml) {
        this.sectionTemplateDetailXml = sectionTemplateDetailXml;
    }
    public String getFormStructureSk() {
        return formStructureSk;
    }
    public void setFormStructureSk(String formStructureSk) {
        this.formStructureSk = formStructureSk;
    }
    public String getNewMode() {
        return newMode;
    }
    public void setNewMode(String newMode) {
        this.newMode = newMode;
    }
    /**
     * Returned raw, matching the field, so callers cast each element themselves.
     */
    public ArrayList getIncomeSectionDetails() {
        return incomeSectionDetails;
    }
    public void setIncomeSectionDetails(ArrayList incomeSectionDetails) {
        this.incomeSectionDetails = incomeSectionDetails;
    }
    public ArrayList getOtherSectionDetails() {
        return otherSectionDetails;
    }
    public void setOtherSectionDetails(ArrayList otherSectionDetails) {
        this.otherSectionDetails = otherSectionDetails;
    }
    public String getLoginUserName() {
        return loginUserName;
    }
    public void setLoginUserName(String loginUserName) {
        this.loginUserName = loginUserName;
    }
    public String getCompanyId() {
        return companyId;
    }
    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }
    /**
     * Returns the same Timestamp object that was set, or null if none was.
     */
    public Timestamp getDateCreated() {
        return dateCreated;
    }
    public void setDateCreated(Timestamp dateCreated) {
        this.dateCreated = dateCreated;
    }
    public String getDeleteEmpTaxMode() {
        return deleteEmpTaxMode;
    }
    public void setDeleteEmpTaxMode(String deleteEmpTaxMode) {
        this.deleteEmpTaxMode = deleteEmpTaxMode;
    }
}
