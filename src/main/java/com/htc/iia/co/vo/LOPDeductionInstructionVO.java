package com.htc.iia.co.vo;

import java.io.Serializable;

/**
 * Carries one LOP deduction instruction as plain Strings. Numeric values such as numberOfDays and
 * lopAmount are not parsed or checked here, so callers convert and validate them.
 */
public  class LOPDeductionInstructionVO implements Serializable	{

	/**
	 * Keep this value when fields change. A different value makes previously serialized instances
	 * fail to read back with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * payPeriodSK and payPeriodSKLOP are separate keys. No setter derives one from the other.
	 */
	private String  payPeriodSK;
	private String  lopDetailSK;
	private String  payPeriodSKLOP;
	private String  payPeriodName;
	private String  numberOfDays;
	private String  status;
	private String  mode;
	
	/**
	 * Audit values are set only by callers. Nothing in this class stamps the user or the date.
	 */
	private String userCreated;
	private String dateCreated;
	private String userModified;
	private String dateModified;
	private String lopAmount;
	private String actualPayHeaderStatus;

	
	/**Gets the payPeriodSK
	* @return Returns a String
	**/
	public String getPayPeriodSK() {
		return payPeriodSK;
	}	
	
	/**Sets the payPeriodSK
	* @param payPeriodSK The payPeriodSK to set.
	**/
	public void setPayPeriodSK(String payPeriodSK) {
		this.payPeriodSK = payPeriodSK;
	}
	
	/**Gets the lopDetailSK
	* @return Returns a String
	**/
	public String getLopDetailSK() {
		return lopDetailSK;
	}	
	
	/**Sets the lopDetailSK
	* @param lopDetailSK The lopDetailSK to set.
	**/
	public void setLopDetailSK(String lopDetailSK) {
		this.lopDetailSK = lopDetailSK;
	}
	
	/**Gets the payPeriodSKLOP
	* @return Returns a String
	**/
	public String getPayPeriodSKLOP() {
		return payPeriodSKLOP;
	}	
	
	/**Sets the payPeriodSKLOP
	* @param payPeriodSKLOP The payPeriodSKLOP to set.
	**/
	public void setPayPeriodSKLOP(String payPeriodSKLOP) {
		this.payPeriodSKLOP = payPeriodSKLOP;
	}
	
	/**Gets the payPeriodName
	* @return Returns a String
	**/
	public String getPayPeriodName() {
		return payPeriodName;
	}	
	
	/**Sets the payPeriodName
	* @param payPeriodName The payPeriodName to set.
	**/
	public void setPayPeriodName(String payPeriodName) {
		this.payPeriodName = payPeriodName;
	}
	
	/**Gets the numberOfDays
	* @return Returns a String
	**/
	public String getNumberOfDays() {
		return numberOfDays;
	}	
	
	/**Sets the numberOfDays
	* @param numberOfDays The numberOfDays to set.
	**/
	public void setNumberOfDays(String numberOfDays) {
		this.numberOfDays = numberOfDays;
	}
	
	/**Gets the status
	* @return Returns a String
	**/
	public String getStatus() {
		return status;
	}	
	
	/**Sets the status
	* @param status The status to set.
	**/
	public void setStatus(String status) {
		this.status = status;
	}
	
	/**Gets the userCreated
	* @return Returns a String
	**/
	public String getUserCreated() {
		return userCreated;
	}	
	
	/**Sets the userCreated
	* @param userCreated The userCreated to set.
	**/
	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}
	
	/**Gets the dateCreated
	* @return Returns a String
	**/
	public String getDateCreated() {
		return dateCreated;
	}	
	
	/**Sets the dateCreated
	* @param dateCreated The dateCreated to set.
	**/
	public void setDateCreated(String dateCreated) {
		this.dateCreated = dateCreated;
	}
	/**Gets the mode
	* @return Returns a String
	**/
	public String getMode() {
		return mode;
	}	
	
	/**Sets the mode
	* @param mode The mode to set.
	**/
	public void setMode(String mode) {
		this.mode = mode;
	}
	
	/**Gets the userModified
	* @return Returns a String
	**/
	public String getUserModified() {
		return userModified;
	}	
	
	/**Sets the userModified
	* @param userModified The userModified to set.
	**/
	public void setUserModified(String userModified) {
		this.userModified = userModified;
	}
	
	/**Gets the dateModified
	* @return Returns a String
	**/
	public String getDateModified() {
		return dateModified;
	}	
	
	/**Sets the dateModified
	* @param dateModified The dateModified to set.
	**/
	public void setDateModified(String dateModified) {
		this.dateModified = dateModified;
	}
	/**
	 * Joins six fields with " ** " in the order payPeriodSK, payPeriodName, payPeriodSKLOP,
	 * status, numberOfDays, lopDetailSK, and a null field prints as "null". mode, lopAmount,
	 * actualPayHeaderStatus and the audit fields are left out. Example: "12 ** Jan ** 11 ** A ** 2
	 * ** 7".
	 */
	@Override
	public  String toString(){
		return payPeriodSK+" ** "+payPeriodName+" ** "+payPeriodSKLOP+" ** "+status+" ** "+numberOfDays+" ** "+lopDetailSK;
	}
	
	/**Gets the lopAmount
	* @return Returns a String
	**/
	public String getLopAmount() {
		return lopAmount;
	}	
	
	/**Sets the lopAmount
	* @param lopAmount The lopAmount to set.
	**/
	public void setLopAmount(String lopAmount) {
		this.lopAmount = lopAmount;
	}
	
	/**Gets the actualPayHeaderStatus
	* @return Returns a String
	**/
	public String getActualPayHeaderStatus() {
		return actualPayHeaderStatus;
	}	
	
	/**Sets the actualPayHeaderStatus
	* @param actualPayHeaderStatus The actualPayHeaderStatus to set.
	**/
	public void setActualPayHeaderStatus(String actualPayHeaderStatus) {
		this.actualPayHeaderStatus = actualPayHeaderStatus;
	}

}//end of LOPDeductionInstructionVO.java
