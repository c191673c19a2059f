package com.htc.elcot.lpo.form;

import org.apache.struts.action.ActionForm;

/**
 * All properties are raw Strings bound by property name. Parameters that are absent leave their
 * fields null, and reset is not overridden, so a reused instance keeps its earlier values.
 */
public class CurrentStatusForm extends ActionForm{
	
	/**
	 * This fixes the serialized form version. Changing it makes earlier serialized instances
	 * unreadable.
	 */
	private static final long serialVersionUID = 1;

	private String formAudience;
	private String formSK;
	private String letterNumberSK;
	/**
	 * currentNumberSK and currentNumber are held independently, and nothing here keeps them in
	 * step.
	 */
	private String currentNumberSK;
	private String subjectTypeSK;
	private String fromAddress;
	private String letterNumber;
	/**
	 * The property is "letterDate1", so the request parameter must use that name even though the
	 * setter's argument is called letterDate.
	 */
	private String letterDate1;
	private String currentNumber;
	/**
	 * currentYear and year are separate properties, and neither setter updates the other.
	 */
	private String currentYear;
	private String subjectType;
	/**
	 * cmd accepts any string, including null. This class does not restrict it to a fixed set of
	 * values.
	 */
	private String cmd;
	private String currentStatusMessage;
	/**
	 * currentStatusXML is stored as an unparsed string, with no content checks here.
	 */
	private String currentStatusXML;
	private String year;
	
	/**
	 * @return Returns the year.
	 */
	public String getYear() {
		return year;
	}
	/**
	 * @param year The year to set.
	 */
	public void setYear(String year) {
		this.year = year;
	}
	/**
	 * @return Returns the cmd.
	 */
	public String getCmd() {
		return cmd;
	}
	/**
	 * @param cmd The cmd to set.
	 */
	public void setCmd(String cmd) {
		this.cmd = cmd;
	}
	/**
	 * @return Returns the formAudience.
	 */
	public String getFormAudience() {
		return formAudience;
	}
	/**
	 * @param formAudience The formAudience to set.
	 */
	public void setFormAudience(String formAudience) {
		this.formAudience = formAudience;
	}
	/**
	 * @return Returns the formSK.
	 */
	public String getFormSK() {
		return formSK;
	}
	/**
	 * @param formSK The formSK to set.
	 */
	public void setFormSK(String formSK) {
		this.formSK = formSK;
	}
	/**
	 * @return Returns the letterNumberSK.
	 */
	public String getLetterNumberSK() {
		return letterNumberSK;
	}
	/**
	 * @param letterNumberSK The letterNumberSK to set.
	 */
	public void setLetterNumberSK(String letterNumberSK) {
		this.letterNumberSK = letterNumberSK;
	}
	/**
	 * @return Returns the currentNumberSK.
	 */
	public String getCurrentNumberSK() {
		return currentNumberSK;
	}
	/**
	 * @param currentNumberSK The currentNumberSK to set.
	 */
	public void setCurrentNumberSK(String currentNumberSK) {
		this.currentNumberSK = currentNumberSK;
	}
	/**
	 * @return Returns the subjectTypeSK.
	 */
	public String getSubjectTypeSK() {
		return subjectTypeSK;
	}
	/**
	 * @param subjectTypeSK The subjectTypeSK to set.
	 */
	public void setSubjectTypeSK(String subjectTypeSK) {
		this.subjectTypeSK = subjectTypeSK;
	}
	/**
	 * @return Returns the fromAddress.
	 */
	public String getFromAddress() {
		return fromAddress;
	}
	/**
	 * @param fromAddress The fromAddress to set.
	 */
	public void setFromAddress(String fromAddress) {
		this.fromAddress = fromAddress;
	}
	/**
	 * @return Returns the letterNumber.
	 */
	public String getLetterNumber() {
		return letterNumber;
	}
	/**
	 * @param letterNumber The letterNumber to set.
	 */
	public void setLetterNumber(String letterNumber) {
		this.letterNumber = letterNumber;
	}
	/**
	 * @return Returns the letterDate1.
	 */
	public String getLetterDate1() {
		return letterDate1;
	}
	/**
	 * @param letterDate The letterDate1 to set.
	 */
	public void setLetterDate1(String letterDate) {
		this.letterDate1 = letterDate;
	}
	/**
	 * @return Returns the currentNumber.
	 */
	public String getCurrentNumber() {
		return currentNumber;
	}
	/**
	 * @param currentNumber The currentNumber to set.
	 */
	public void setCurrentNumber(String currentNumber) {
		this.currentNumber = currentNumber;
	}
	/**
	 * @return Returns the currentYear.
	 */
	public String getCurrentYear() {
		return currentYear;
	}
	/**
	 * @param currentYear The currentYear to set.
	 */
	public void setCurrentYear(String currentYear) {
		this.currentYear = currentYear;
	}
	/**
	 * @return Returns the subjectType.
	 */
	public String getSubjectType() {
		return subjectType;
	}
	/**
	 * @param subjectType The subjectType to set.
	 */
	public void setSubjectType(String subjectType) {
		this.subjectType = subjectType;
	}
	/**
	 * @return Returns the currentStatusMessage.
	 */
	public String getCurrentStatusMessage() {
		return currentStatusMessage;
	}
	/**
	 * @param currentStatusMessage The currentStatusMessage to set.
	 */
	public void setCurrentStatusMessage(String currentStatusMessage) {
		this.currentStatusMessage = currentStatusMessage;
	}
	/**
	 * @return Returns the currentStatusXML.
	 */
	public String getCurrentStatusXML() {
		return currentStatusXML;
	}
	/**
	 * @param currentStatusXML The currentStatusXML to set.
	 */
	public void setCurrentStatusXML(String currentStatusXML) {
		this.currentStatusXML = currentStatusXML;
	}
}
