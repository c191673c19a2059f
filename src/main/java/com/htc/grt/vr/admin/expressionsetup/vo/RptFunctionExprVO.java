package com.htc.grt.vr.admin.expressionsetup.vo;

import com.htc.iia.framework.Valuable;

import java.sql.Timestamp;

/**
 * Field  Name for RptFunctionExpr table.
 */


public class RptFunctionExprVO implements Valuable{
	/**
	 * All fields start as null; the boxed Long keys stay null until set, and unboxing one before
	 * then throws NullPointerException.
	 */
	public RptFunctionExprVO(){}

	/**
	* Method getCompanyID
	* @return String
	*/
	public String getCompanyID() {
		// Always returns null, and setCompanyID discards its argument; the company is carried only
		// by companySK.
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
	 * This method indicates FunctionExprSK
	 * @return  Long
	 */
	private Long functionExprSK;

	/**
	 * Method getFunctionExprSK
	 * @return Long
	 */
	public Long getFunctionExprSK(){
		return this.functionExprSK;
	}

	/**
	 * Method setFunctionExprSK
	 * @param functionExprSK  Long
	 */
	public void setFunctionExprSK(Long functionExprSK){
		this.functionExprSK = functionExprSK;
	}

	/**
	 * This method indicates FunctionSK
	 * @return  Long
	 */
	private Long functionSK;

	/**
	 * Method getFunctionSK
	 * @return Long
	 */
	public Long getFunctionSK(){
		return this.functionSK;
	}

	/**
	 * Method setFunctionSK
	 * @param functionSK  Long
	 */
	public void setFunctionSK(Long functionSK){
		// No link between functionSK and expressionSK is checked; any Long, including null, is
		// accepted.
		this.functionSK = functionSK;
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
	 * This method indicates DateCreated
	 * @return  Timestamp
	 */
	private Timestamp dateCreated;
	/**
	 * Audit values are stored and returned as set. The Timestamp is kept by reference, so changing
	 * the passed object later changes what is returned.
	 */
	public Timestamp getDateCreated() {return dateCreated;}
	public void setDateCreated(Timestamp dateCreated) {this.dateCreated = dateCreated;}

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
