/*
 * Struts form bean holding the fields of an earnings-and-deductions entry as raw String text:
 * flags, amounts, sequence values, tax declaration links, calculation slab references, XML blocks
 * for slabs, fixed amounts and formulas, and audit columns. Struts copies same-named request
 * parameters in through the setters, and action code reads the getters. Nothing is parsed,
 * validated or defaulted here, so a number or flag is only as valid as the submitted text.
 * setSequence is the only method that does more than assign. reset and validate are not
 * overridden, so a reused instance keeps old values for parameters a request leaves out.
 */
package com.htc.iia.payroll.form;

import com.htc.iia.framework.log.Logger;

import org.apache.struts.action.ActionForm;

public class EarningsAndDeductionsForm extends ActionForm {

    /**
     * The logger is static and shared by all instances of the form; setSequence is the one method
     * here that uses it.
     */
    static final Logger log = Logger.getInstance(EarningsAndDeductionsForm.class);

    private static final long serialVersionUID = 1L;

    /**
     * The field stays null until a request supplies it. An empty parameter gives an empty string
     * rather than null.
     */
    private String edTypeSK;

    /**
     * The amount is kept as text; any numeric parsing, range or rounding rule is applied by
     * whoever reads it, not here.
     */
    private String maximumAmount;

    /**
     * Flag values are stored as whatever text the page posts; this class does not restrict them to
     * a fixed set of values.
     */
    private String defaultFlag;

    private String description;

    private String edCode;

    private String earningDeduction;

    private String heading;

    private String income;

    private String lopAffected;

    private String category;

    /**
     * sequence and sequenceNumberInOutput are independent properties; setting one never changes
     * the other.
     */
    private String sequence;

    private String sequenceNumberInOutput;

    private String tdsAffected;

    private String updateAllowed;

    private String statusFlag;

    /**
     * The accessors for this field and slabPayscalePeriod sit at the bottom of the class and, like
     * the rest, only assign and return.
     */
    private String payscalePeriodSK;
    
    private String slabPayscalePeriod;

    /**
     * The date is kept as text, so its format is whatever the page sends; no date parsing happens
     * in this class.
     */
    private String statusDate;

    private String calculated;

    private String mandatoryToAll;

    /**
     * slab, slabStatus and slabXML are independent; storing XML in slabXML does not change slab or
     * slabStatus.
     */
    private String slab;

    private String displayOnReport;

    private String forRemittance;

    private String forPension;

    /**
     * The formula is stored here as free text and is not evaluated.
     */
    private String calculationFormula;

    /**
     * Carries a command string posted with the form; this class only stores it and never branches
     * on it.
     */
    private String command;

    /**
     * taxDeclarationTypeSK and taxDeclarationGroup are separate properties; the form does not
     * check that the group matches the type key.
     */
    private String taxDeclarationTypeSK;

    private String taxDeclarationGroup;

    private String encashAffected;

    /**
     * slabXML, fixedAmountXML and formulaXML each hold one XML document as a string, stored
     * without parsing.
     */
    private String slabXML;
    
    private String slabStatus;

    /**
     * calslabEDType, its reference and its description are three independent properties. Setting
     * one does not fill or clear the others, so callers must keep them consistent.
     */
    private String calslabEDType;

    private String calslabEDTypeReference;

    private String calslabEDTypeDescription;

    private String adjustable;

    private String fixedAmountXML;

    private String formulaXML;

    private String calculationSlabFieldStation;

    /**
     * The ownership and audit values travel with the form as text like the others. Nothing here
     * fills them in, so they stay null unless the request or a caller sets them.
     */
    private String companyID;

    private String userCreated;

    private String dateCreated;

    private String userModified;

    private String dateModified;

    public String getEdTypeSK() {
        return edTypeSK;
    }

    public void setEdTypeSK(String edTypeSK) {
        this.edTypeSK = edTypeSK;
    }

    public String getMaximumAmount() {
        return maximumAmount;
    }

    public void setMaximumAmount(String maximumAmount) {
        this.maximumAmount = maximumAmount;
    }

    public String getDefaultFlag() {
        return defaultFlag;
    }

    public void setDefaultFlag(String defaultFlag) {
        this.defaultFlag = defaultFlag;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getEarningDeduction() {
        return earningDeduction;
    }

    public void setEarningDeduction(String earningDeduction) {
        this.earningDeduction = earningDeduction;
    }

    public String getHeading() {
        return heading;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    public String getIncome() {
        return income;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    public String getLopAffected() {
        return lopAffected;
    }

    public void setLopAffected(String lopAffected) {
        this.lopAffected = lopAffected;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getSequence() {
        return sequence;
    }

    public void setSequence(String sequence) {
        this.sequence = sequence;
        // Logs at info level on every call, including each time Struts populates the form, and the
        // logged text includes the submitted value; a null argument logs as the word null.
        log.info("in action form setSequence " + sequence);
    }

    public String getSequenceNumberInOutput() {
        return sequenceNumberInOutput;
    }

    public void setSequenceNumberInOutput(String sequenceNumberInOutput) {
        this.sequenceNumberInOutput = sequenceNumberInOutput;
    }

    public String getTdsAffected() {
        return tdsAffected;
    }

    public void setTdsAffected(String tdsAffected) {
        this.tdsAffected = tdsAffected;
    }

    public String getUpdateAllowed() {
        return updateAllowed;
    }

    public void setUpdateAllowed(String updateAllowed) {
        this.updateAllowed = updateAllowed;
    }

    public String getStatusFlag() {
        return statusFlag;
    }

    public void setStatusFlag(String statusFlag) {
        this.statusFlag = statusFlag;
    }

    public String getStatusDate() {
        return statusDate;
    }

    public void setStatusDate(String statusDate) {
        this.statusDate = statusDate;
    }

    public String getCalculated() {
        return calculated;
    }

    public void setCalculated(String calculated) {
        this.calculated = calculated;
    }

    public String getMandatoryToAll() {
        return mandatoryToAll;
    }

    public void setMandatoryToAll(String mandatoryToAll) {
        this.mandatoryToAll = mandatoryToAll;
    }

    public String getSlab() {
        return slab;
    }

    public void setSlab(String slab) {
        this.slab = slab;
    }

    public String getDisplayOnReport() {
        return displayOnReport;
    }

    public void setDisplayOnReport(String displayOnReport) {
        this.displayOnReport = displayOnReport;
    }

    public String getForRemittance() {
        return forRemittance;
    }

    public void setForRemittance(String forRemittance) {
        this.forRemittance = forRemittance;
    }

    public String getForPension() {
        return forPension;
    }

    public void setForPension(String forPension) {
        this.forPension = forPension;
    }

    public String getCalculationFormula() {
        return calculationFormula;
    }

    public void setCalculationFormula(String calculationFormula) {
        this.calculationFormula = calculationFormula;
    }

    public String getCommand() {
        return command;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public String getTaxDeclarationTypeSK() {
        return taxDeclarationTypeSK;
    }

    public void setTaxDeclarationTypeSK(String taxDeclarationTypeSK) {
        this.taxDeclarationTypeSK = taxDeclarationTypeSK;
    }

    public String getTaxDeclarationGroup() {
        return taxDeclarationGroup;
    }

    public void setTaxDeclarationGroup(String taxDeclarationGroup) {
        this.taxDeclarationGroup = taxDeclarationGroup;
    }

    public String getEncashAffected() {
        return encashAffected;
    }

    public void setEncashAffected(String encashAffected) {
        this.encashAffected = encashAffected;
    }

    public String getSlabXML() {
        return slabXML;
    }

    /**
     * Takes the string as is; a null or blank value simply replaces whatever XML was held before.
     */
    public void setSlabXML(String slabXML) {
        this.slabXML = slabXML;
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

    public String getEdCode() {
        return edCode;
    }

    public void setEdCode(String edCode) {
        this.edCode = edCode;
    }

    public String getSlabStatus() {
        return slabStatus;
    }

    public void setSlabStatus(String slabStatus) {
        this.slabStatus = slabStatus;
    }

    public String getCalslabEDTypeReference() {
        return calslabEDTypeReference;
    }

    public void setCalslabEDTypeReference(String calslabEDTypeReference) {
        this.calslabEDTypeReference = calslabEDTypeReference;
    }

    public String getCalslabEDType() {
        return calslabEDType;
    }

    public void setCalslabEDType(String calslabEDType) {
        this.calslabEDType = calslabEDType;
    }

    public String getCalslabEDTypeDescription() {
        return calslabEDTypeDescription;
    }

    public void setCalslabEDTypeDescription(String calslabEDTypeDescription) {
        this.calslabEDTypeDescription = calslabEDTypeDescription;
    }

    public String getAdjustable() {
        return adjustable;
    }

    public void setAdjustable(String adjustable) {
        this.adjustable = adjustable;
    }

    public String getFixedAmountXML() {
        return fixedAmountXML;
    }

    public void setFixedAmountXML(String fixedAmountXML) {
        this.fixedAmountXML = fixedAmountXML;
    }

    public String getFormulaXML() {
        return formulaXML;
    }

    public void setFormulaXML(String formulaXML) {
        this.formulaXML = formulaXML;
    }

    public String getCalculationSlabFieldStation() {
        return calculationSlabFieldStation;
    }

    public void setCalculationSlabFieldStation(String calculationSlabFieldStation) {
        this.calculationSlabFieldStation = calculationSlabFieldStation;
    }

	public String getPayscalePeriodSK() {
		return payscalePeriodSK;
	}

	public void setPayscalePeriodSK(String payscalePeriodSK) {
		this.payscalePeriodSK = payscalePeriodSK;
	}

	public String getSlabPayscalePeriod() {
		return slabPayscalePeriod;
	}

	public void setSlabPayscalePeriod(String slabPayscalePeriod) {
		this.slabPayscalePeriod = slabPayscalePeriod;
	}
}
