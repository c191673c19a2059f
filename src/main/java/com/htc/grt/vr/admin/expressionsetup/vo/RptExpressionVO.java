package com.htc.grt.vr.admin.expressionsetup.vo;

import com.htc.iia.framework.Valuable;

import java.sql.Timestamp;

/**
 * Field  Name for RptExpression table.
 */


public class RptExpressionVO implements Valuable{
	/**
	 * All fields start as null. The keys are boxed Longs, so an unset key stays null rather than
	 * zero, and unboxing one to long before it is set throws NullPointerException.
	 */
	public RptExpressionVO(){}

	/**
	* Method getCompanyID
	* @return String
	*/
	public String getCompanyID() {
		// Always returns null, and the matching setter ignores its argument; the company is
		// carried only by companySK.
		return null;
	}

	/**
	* Method setCompanyID
	* @param company_id
	*/
	public void setCompanyID(String company_id) {
	}

	/**
	 * This method indicates CompanySK
	 * @return  Long
	 */
	private Long companySK;

	/**
	 * Method getCompanySK
	 * @return Long
	 */
	public Long getCompanySK(){
		return this.companySK;
	}

	/**
	 * Method setCompanySK
	 * @param companySK  Long
	 */
	public void setCompanySK(Long companySK){
		// No check is made that this key matches any company; any Long, including null, is
		// accepted.
		this.companySK = companySK;
	}

	/**
	 * This method indicates ExpressionSK
	 * @return  Long
	 */
	private Long expressionSK;

	/**
	 * Method getExpressionSK
	 * @return Long
	 */
	public Long getExpressionSK(){
		return this.expressionSK;
	}

	/**
	 * Method setExpressionSK
	 * @param expressionSK  Long
	 */
	public void setExpressionSK(Long expressionSK){
		this.expressionSK = expressionSK;
	}

	/**
	 * This method indicates ExpressionCode
	 * @return  String
	 */
	private String expressionCode;

	/**
	 * Method getExpressionCode
	 * @return String
	 */
	public String getExpressionCode(){
		return this.expressionCode;
	}

	/**
	 * Method setExpressionCode
	 * @param expressionCode  String
	 */
	public void setExpressionCode(String expressionCode){
		this.expressionCode = expressionCode;
	}

	/**
	 * This method indicates ExpressionDesc
	 * @return  String
	 */
	private String expressionDesc;

	/**
	 * Method getExpressionDesc
	 * @return String
	 */
	public String getExpressionDesc(){
		return this.expressionDesc;
	}

	/**
	 * Method setExpressionDesc
	 * @param expressionDesc  String
	 */
	public void setExpressionDesc(String expressionDesc){
		this.expressionDesc = expressionDesc;
	}

	/**
	 * This method indicates ReturnTypeSK
	 * @return  Long
	 */
	private Long returnTypeSK;

	/**
	 * Method getReturnTypeSK
	 * @return Long
	 */
	public Long getReturnTypeSK(){
		return this.returnTypeSK;
	}

	/**
	 * Method setReturnTypeSK
	 * @param returnTypeSK  Long
	 */
	public void setReturnTypeSK(Long returnTypeSK){
		this.returnTypeSK = returnTypeSK;
	}

	/**
	 * This method indicates Expression
	 * @return  String
	 */
	private String expression;

	/**
	 * Method getExpression
	 * @return String
	 */
	public String getExpression(){
		return this.expression;
	}

	/**
	 * Method setExpression
	 * @param expression  String
	 */
	public void setExpression(String expression){
		this.expression = expression;
	}

	/**
	 * This method indicates FormatSK
	 * @return  Long
	 */
	private Long formatSK;

	/**
	 * Method getFormatSK
	 * @return Long
	 */
	public Long getFormatSK(){
		return this.formatSK;
	}

	/**
	 * Method setFormatSK
	 * @param formatSK  Long
	 */
	public void setFormatSK(Long formatSK){
		this.formatSK = formatSK;
	}

	/**
	 * This method indicates FormatSKRefer
	 * @return  Long
	 */
	private Long formatSKRefer;

	/**
	 * Method getFormatSKrefer
	 * @return Long
	 */
	public Long getFormatSKrefer(){
		// Reads the same field that setFormatSKRefer writes, but the getter name has a lowercase
		// 'r'. JavaBeans introspection therefore derives two different property names from this
		// pair, so code that matches accessors by name must use both spellings.
		return this.formatSKRefer;
	}

	/**
	 * Method setFormatSKRefer
	 * @param formatSKRefer  Long
	 */
	public void setFormatSKRefer(Long formatSKRefer){
		this.formatSKRefer = formatSKRefer;
	}

	/**
	 * This method indicates DisplayWidth
	 * @return  Long
	 */
	private Long displayWidth;

	/**
	 * Method getDisplayWidth
	 * @return Long
	 */
	public Long getDisplayWidth(){
		return this.displayWidth;
	}

	/**
	 * Method setDisplayWidth
	 * @param displayWidth  Long
	 */
	public void setDisplayWidth(Long displayWidth){
		this.displayWidth = displayWidth;
	}

	/**
	 * This method indicates DataTypeSK
	 * @return  Long
	 */
	private Long dataTypeSK;

	/**
	 * Method getDataTypeSK
	 * @return Long
	 */
	public Long getDataTypeSK(){
		return this.dataTypeSK;
	}

	/**
	 * Method setDataTypeSK
	 * @param dataTypeSK  Long
	 */
	public void setDataTypeSK(Long dataTypeSK){
		this.dataTypeSK = dataTypeSK;
	}

	/**
	 * This method indicates SortOrder
	 * @return  Long
	 */
	private Long sortOrder;

	/**
	 * Method getSortOrder
	 * @return Long
	 */
	public Long getSortOrder(){
		return this.sortOrder;
	}

	/**
	 * Method setSortOrder
	 * @param sortOrder  Long
	 */
	public void setSortOrder(Long sortOrder){
		// Null until set. Comparing two values with == compares Long objects, not numbers, so use
		// equals or longValue when ordering.
		this.sortOrder = sortOrder;
	}

	/**
	 * This method indicates ActiveFlag
	 * @return  String
	 */
	private String activeFlag;

	/**
	 * Method getActiveFlag
	 * @return String
	 */
	public String getActiveFlag(){
		return this.activeFlag;
	}

	/**
	 * Method setActiveFlag
	 * @param activeFlag  String
	 */
	public void setActiveFlag(String activeFlag){
		this.activeFlag = activeFlag;
	}

	/**
	 * This method indicates DateCreated
	 * @return  Timestamp
	 */
	private Timestamp dateCreated;
	/**
	 * Unlike getCompanyID, the audit values in this class are stored and returned as set, so
	 * dateCreated, userCreated, dateModified and userModified all round-trip.
	 */
	public Timestamp getDateCreated() {return dateCreated;}
	public void setDateCreated(Timestamp dateCreated) {this.dateCreated = dateCreated;}

	/**
	 * This method indicates ActiveDate
	 * @return Timestamp
	 */
	private Timestamp activeDate;

	/**
	 * Method getActiveDate
	 * @return Timestamp
	 */
	public Timestamp getActiveDate(){
		return this.activeDate;
	}

	/**
	 * Method setActiveDate
	 * @param activeDate  Timestamp
	 */
	public void setActiveDate(Timestamp activeDate){
		// Timestamp is mutable and is stored by reference, so changing the passed object later
		// also changes what the getter returns.
		this.activeDate = activeDate;
	}

	/**
	 * This method indicates UserCreated
	 * @return  String
	 */
	private String userCreated;
	public String getUserCreated() {return userCreated;}
	public void setUserCreated(String userCreated) {this.userCreated = userCreated;}

	/**
	 * This method indicates DateModified
	 * @return  Timestamp
	 */
	private Timestamp dateModified;
	public Timestamp getDateModified() {return dateModified;}
	public void setDateModified(Timestamp dateModified) {this.dateModified = dateModified;}

	/**
	 * This method indicates UserModified
	 * @return  String
	 */
	private String userModified;
	public String getUserModified() {return userModified;}
	public void setUserModified(String userModified) {this.userModified = userModified;}
}
