/*
 * Carries the inputs of a transfer between two budget heads: the account type and major head, a
 * source side and a target side each with a code, description, amount and keys, plus the amount to
 * move, its reason and the available amount. Struts fills it from request parameters through the
 * setters, and readers use the getters. Every value, amounts included, is kept as the text
 * received, and the class overrides neither reset nor validate, so ActionForm's defaults apply.
 */
package com.htc.iia.efin.form;

import org.apache.struts.action.ActionForm;

public class BudgetTransferForm extends ActionForm {

	/**
	 * ActionForm implements Serializable; this explicit value, not one computed from the class
	 * shape, decides which serialized instances match.
	 */
	private static final long serialVersionUID = 0L;
	
	private String accountType;
	private String majorACHead;
	/**
	 * Each From field has a To twin with the same stem, such as budgetCodeFrom and budgetCodeTo,
	 * and each side is set on its own with nothing linking the two.
	 */
	private String budgetHeadFrom;
	private String budgetHeadTo;
	/**
	 * Free text; the form puts no limit on which values it holds.
	 */
	private String command;
	private String budgetCodeFrom;
	private String descriptionFrom;
	private String budgetAmountFrom;
	private String budgetCodeTo;
	private String descriptionTo;
	private String budgetAmountTo;
	/**
	 * Stored as a String like the other amounts, so input such as 1500.00 stays text; any
	 * comparison with availableAmount needs parsing by the caller, because this class makes no
	 * such check.
	 */
	private String transferAmount;
	private String reasonForTransfer;
	/**
	 * The key values are Strings, so Struts passes them through without numeric conversion, and an
	 * empty parameter is stored as an empty string.
	 */
	private String glAccountSkFrom;
	private String glAccountSkTo;
	private String budgetAssignSkFrom;
	private String budgetAssignSkTo;
	private String availableAmount;
	private String budgetTransferSK;
	
	public String getAccountType() {
		return accountType;
	}
	public void setAccountType(String accountType) {
		this.accountType = accountType;
	}
	public String getMajorACHead() {
		return majorACHead;
	}
	public void setMajorACHead(String majorACHead) {
		this.majorACHead = majorACHead;
	}
	public String getBudgetHeadFrom() {
		return budgetHeadFrom;
	}
	public void setBudgetHeadFrom(String budgetHeadFrom) {
		this.budgetHeadFrom = budgetHeadFrom;
	}
	public String getBudgetHeadTo() {
		return budgetHeadTo;
	}
	public void setBudgetHeadTo(String budgetHeadTo) {
		this.budgetHeadTo = budgetHeadTo;
	}
	public String getCommand() {
		return command;
	}
	public void setCommand(String command) {
		this.command = command;
	}
	public String getBudgetCodeFrom() {
		return budgetCodeFrom;
	}
	public void setBudgetCodeFrom(String budgetCodeFrom) {
		this.budgetCodeFrom = budgetCodeFrom;
	}
	public String getDescriptionFrom() {
		return descriptionFrom;
	}
	public void setDescriptionFrom(String descriptionFrom) {
		this.descriptionFrom = descriptionFrom;
	}
	public String getBudgetAmountFrom() {
		return budgetAmountFrom;
	}
	public void setBudgetAmountFrom(String budgetAmountFrom) {
		this.budgetAmountFrom = budgetAmountFrom;
	}
	public String getBudgetCodeTo() {
		return budgetCodeTo;
	}
	public void setBudgetCodeTo(String budgetCodeTo) {
		this.budgetCodeTo = budgetCodeTo;
	}
	public String getDescriptionTo() {
		return descriptionTo;
	}
	public void setDescriptionTo(String descriptionTo) {
		this.descriptionTo = descriptionTo;
	}
	public String getBudgetAmountTo() {
		return budgetAmountTo;
	}
	public void setBudgetAmountTo(String budgetAmountTo) {
		this.budgetAmountTo = budgetAmountTo;
	}
	public String getTransferAmount() {
		return transferAmount;
	}
	public void setTransferAmount(String transferAmount) {
		this.transferAmount = transferAmount;
	}
	public String getReasonForTransfer() {
		return reasonForTransfer;
	}
	public void setReasonForTransfer(String reasonForTransfer) {
		this.reasonForTransfer = reasonForTransfer;
	}
	public String getGlAccountSkFrom() {
		return glAccountSkFrom;
	}
	public void setGlAccountSkFrom(String glAccountSkFrom) {
		this.glAccountSkFrom = glAccountSkFrom;
	}
	public String getGlAccountSkTo() {
		return glAccountSkTo;
	}
	public void setGlAccountSkTo(String glAccountSkTo) {
		this.glAccountSkTo = glAccountSkTo;
	}
	public String getBudgetAssignSkFrom() {
		return budgetAssignSkFrom;
	}
	public void setBudgetAssignSkFrom(String budgetAssignSkFrom) {
		this.budgetAssignSkFrom = budgetAssignSkFrom;
	}
	public String getBudgetAssignSkTo() {
		return budgetAssignSkTo;
	}
	public void setBudgetAssignSkTo(String budgetAssignSkTo) {
		this.budgetAssignSkTo = budgetAssignSkTo;
	}
	public String getAvailableAmount() {
		return availableAmount;
	}
	public void setAvailableAmount(String availableAmount) {
		this.availableAmount = availableAmount;
	}
	public String getBudgetTransferSK() {
		return budgetTransferSK;
	}
	public void setBudgetTransferSK(String budgetTransferSK) {
		this.budgetTransferSK = budgetTransferSK;
	}

	
}
