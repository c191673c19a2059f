/*
 * Holds one report field's expression settings as a mutable bean: table and field identifiers, the
 * expression text, size, data type, display format, a hide flag, and the user and timestamp of the
 * last change. Callers fill it through the setters and read it back through the getters, and no
 * method checks or converts a value. It meets the LockableValuable contract, but its five company
 * and audit accessors keep no state, so dtStamp is the only timestamp it stores.
 */
package com.htc.grt.vr.admin.expressionsetup.vo;

import com.htc.iia.framework.LockableValuable;

import java.sql.Timestamp;

public class RptFieldExprVO implements LockableValuable
{
	public RptFieldExprVO(){}

	/**
	 * The int fields start at 0 and the object fields at null until a setter runs, so a 0 ID
	 * cannot be told apart from one that was never set.
	 */
	private int                 tableID;
	private int                 fieldID;
	private int                 fieldSrl;
	private int                 fieldExprID;
	private String              rptCatCode;
	private String              tableName;
	private String              fieldName;
	private String              fieldExpr;
	private int                 fieldSize;
	private String              fieldDataType;
	private String 			   fieldFormat;
	private short				fieldHide;
	private int                 userID;
	private Timestamp           dtStamp;

	public int getFieldExprID() {
	        return fieldExprID;
		}

	public void setFieldExprID(int fieldExprID) {
	        this.fieldExprID = fieldExprID;
		}
	public String getRptCatCode() {
        return rptCatCode;
    }

    public void setRptCatCode(String rptCatCode) {
        this.rptCatCode = rptCatCode;
    }

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public int getFieldSrl() {
        return fieldSrl;
    }

    public void setFieldSrl(int fieldSrl) {
        this.fieldSrl = fieldSrl;
    }

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public String getFieldExpr() {
        return fieldExpr;
    }

    public void setFieldExpr(String fieldExpr) {
        this.fieldExpr = fieldExpr;
    }

    public int getTableID() {
        return tableID;
    }

    public void setTableID(int tableID) {
        this.tableID = tableID;
    }

    public int getUserID() {
        return userID;
    }

    public void setUserID(int userID) {
        this.userID = userID;
    }

    /**
     * Unlike getDateCreated and getDateModified, this keeps and returns the timestamp it is given.
     */
    public Timestamp getDtStamp() {
        return dtStamp;
    }

    public void setDtStamp(Timestamp dtStamp) {
        this.dtStamp = dtStamp;
    }

    public int getFieldID() {
        return fieldID;
    }


    public void setFieldID(int fieldID) {
        this.fieldID = fieldID;
    }

    public void setFieldSize(int fieldSize){
    	this.fieldSize = fieldSize;
    }
    public int getFieldSize(){
    	return fieldSize;
    }

    public void setFieldDataType(String fieldDataType){
    	this.fieldDataType = fieldDataType;
    }

    public String getFieldDataType(){
    	return fieldDataType;
    }
    /**
     * These ten accessors keep nothing: each getter returns null whatever its setter was passed,
     * so company and audit data set on this object is lost.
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
	public String getFieldFormat() {
		return fieldFormat;
	}
	/**
	 * Assigns without this. because the parameter name differs from the field name.
	 */
	public void setFieldFormat(String strFieldFormat) {
		fieldFormat = strFieldFormat;
	}

	public short getFieldHide() {
		return fieldHide;
	}

	public void setFieldHide(short fieldHide) {
		this.fieldHide = fieldHide;
	}


}
