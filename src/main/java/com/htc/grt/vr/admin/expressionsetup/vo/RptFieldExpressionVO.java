package com.htc.grt.vr.admin.expressionsetup.vo;

import com.htc.iia.framework.Valuable;

import java.sql.Timestamp;

/**
 * Field  Name for RptFieldExpression table.
 */


public class RptFieldExpressionVO implements Valuable{
	/**
	 * All fields start as null. Keys are boxed Longs, so an unset key is null, not 0, and unboxing
	 * it throws NullPointerException.
	 */
	public RptFieldExpressionVO(){}

	/**
	* Method getCompanyID
	* @return String
	*/
	public String getCompanyID() {
		// Always returns null, and setCompanyID discards its argument; only companySK is kept.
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
		this.companySK = companySK;
	}


	/**
	 * This method indicates FieldExpressionSK
	 * @return  Long
	 */
	private Long fieldExpressionSK;

	/**
	 * Method getFieldExpressionSK
	 * @return Long
	 */
	public Long getFieldExpressionSK(){
		return this.fieldExpressionSK;
	}

	/**
	 * Method setFieldExpressionSK
	 * @param fieldExpressionSK  Long
	 */
	public void setFieldExpressionSK(Long fieldExpressionSK){
		// Any Long, including null, is accepted; uniqueness is not checked here.
		this.fieldExpressionSK = fieldExpressionSK;
	}

	/**
	 * This method indicates ColumnSK
	 * @return  Long
	 */
	private Long columnSK;

	/**
	 * Method getColumnSK
	 * @return Long
	 */
	public Long getColumnSK(){
		return this.columnSK;
	}

	/**
	 * Method setColumnSK
	 * @param columnSK  Long
	 */
	public void setColumnSK(Long columnSK){
		this.columnSK = columnSK;
	}

	/**
	 * This method indicates ReportFieldSK
	 * @return  Long
	 */
	private Long reportFieldSK;

	/**
	 * Method getReportFieldSK
	 * @return Long
	 */
	public Long getReportFieldSK(){
		return this.reportFieldSK;
	}

	/**
	 * Method setReportFieldSK
	 * @param reportFieldSK  Long
	 */
	public void setReportFieldSK(Long reportFieldSK){
		this.reportFieldSK = reportFieldSK;
	}

	/**
	 * This method indicates UserCreated
	 * @return  String
	 */
	private String userCreated;
	/**
	 * Unlike getCompanyID, the audit values are stored and returned as set.
	 */
	public String getUserCreated() {return userCreated;}
	public void setUserCreated(String userCreated) {this.userCreated = userCreated;}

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
	 * This method indicates LogicalOperator
	 * @return  String
	 */
	private String logicalOperator;

	/**
	 * Method getLogicalOperator
	 * @return String
	 */
	public String getLogicalOperator(){
		return this.logicalOperator;
	}

	/**
	 * Method setLogicalOperator
	 * @param logicalOperator  String
	 */
	public void setLogicalOperator(String logicalOperator){
		// Accepted as given, with no check against operatorSK; the two are independent fields and
		// either may be null.
		this.logicalOperator = logicalOperator;
	}

	/**
	 * This method indicates OperatorSK
	 * @return  Long
	 */
	private Long operatorSK;

	/**
	 * Method getOperatorSK
	 * @return Long
	 */
	public Long getOperatorSK(){
		return this.operatorSK;
	}

	/**
	 * Method setOperatorSK
	 * @param operatorSK  Long
	 */
	public void setOperatorSK(Long operatorSK){
		this.operatorSK = operatorSK;
	}

	/**
	 * This method indicates SerialNumber
	 * @return  Long
	 */
	private Long serialNumber;

	/**
	 * Method getSerialNumber
	 * @return Long
	 */
	public Long getSerialNumber(){
		// Boxed, so comparing two serial numbers with == compares objects rather than values; use
		// equals or longValue when ordering.
		return this.serialNumber;
	}

	/**
	 * Method setSerialNumber
	 * @param serialNumber  Long
	 */
	public void setSerialNumber(Long serialNumber){
		this.serialNumber = serialNumber;
	}

	/**
	 * This method indicates DateCreated
	 * @return  Timestamp
	 */
	private Timestamp dateCreated;
	public Timestamp getDateCreated() {return dateCreated;}
	/**
	 * Timestamp is mutable and kept by reference, so later changes to the passed object are
	 * visible through the getter.
	 */
	public void setDateCreated(Timestamp dateCreated) {this.dateCreated = dateCreated;}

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
