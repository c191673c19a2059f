package com.htc.grt.vr.admin.expressionsetup.vo;

import com.htc.iia.framework.Valuable;

import java.sql.Timestamp;
import java.util.ArrayList;

/**
 * Field  Name for RptFieldExpression table.
 */


public class FieldExpressionVO implements Valuable{
	/**
	 * Changing this value makes previously serialized instances fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = -3735244091264991789L;
	public FieldExpressionVO(){}
	
	/**
	 * The audit accessors keep nothing: every getter here returns null and every setter discards
	 * its argument, so values set on them are lost.
	 */
	public String getCompanyID() {return null;}
	public void setCompanyID(String company_id) {}

	public Timestamp getDateCreated() {return null;}
	public void setDateCreated(Timestamp date_created) {}

	public Timestamp getDateModified() {return null;}
	public void setDateModified(Timestamp date_modified) {}

	public String getUserCreated() {return null;}
	public void setUserCreated(String user_created) {}

	public String getUserModified() {return null;}
	public void setUserModified(String user_modified) {}


	private String rptCatCode;

	private int tableID;

	private String tableName;
	
	private int userID;
	
	/**
	 * Untyped list, held by reference: the setter does not copy it, so later changes by the caller
	 * show through the getter. It stays null until set.
	 */
	private ArrayList rptFieldExprVO;
	
	/**
	 * Method getRptCatCode
	 * @return String
	 */
	public String getRptCatCode(){
		return this.rptCatCode;
	}

	/**
	 * Method setRptCatCode
	 * @param rptCatCode  String
	 */
	public void setRptCatCode(String rptCatCode){
		this.rptCatCode = rptCatCode;
	}

	/**
	 * Method getTableID
	 * @return int
	 */
	public int getTableID(){
		return this.tableID;
	}

	/**
	 * Method setTableID
	 * @param tableID  int
	 */
	public void setTableID(int tableID){
		this.tableID = tableID;
	}

	/**
	 * Method getTableName
	 * @return String
	 */
	public String getTableName(){
		return this.tableName;
	}

	/**
	 * Method setTableName
	 * @param tableName  String
	 */
	public void setTableName(String tableName){
		this.tableName = tableName;
	}
	/**
	 * Method getUserID
	 * @return int
	 */
	public int getUserID(){
		return this.userID;
	}

	/**
	 * Method setUserID
	 * @param userID  int
	 */
	public void setUserID(int userID){
		this.userID = userID;
	}
	
	public void setRptFieldExprVO(ArrayList rptFieldExprVO) {
				this.rptFieldExprVO = rptFieldExprVO;
	}
	public ArrayList getRptFieldExprVO() {
				return rptFieldExprVO;
	}
}
