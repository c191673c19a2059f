/*
 * Carries one field record as plain mutable state: table and category keys, the field's name,
 * type, size and display settings, plus a timestamp and a user ID. Each property pair stores and
 * returns its value directly with no checks, so a Timestamp passed in stays shared with the
 * caller. The LockableValuable audit accessors hold nothing: their getters return null and their
 * setters do nothing. As a result, dtStamp and userID are the only timestamp and user values this
 * object keeps.
 */
package com.htc.grt.vr.admin.tablesetup.vo;

import com.htc.iia.framework.LockableValuable;

import java.sql.Timestamp;

public class RptCategoryFieldsVO implements LockableValuable
{
    /**
     * Primitive fields start at 0 and object fields at null until a setter runs, so an unset ID
     * cannot be told apart from an ID that was set to 0.
     */
    private int userID;
    /**
     * Kept by reference: mutating the Timestamp after setDtStamp, or the one returned by
     * getDtStamp, changes what this object holds.
     */
    private Timestamp dtStamp;
    private int fieldTypeXRef;
    private String fieldType;
    private int fieldUsage;
    private int allowTotals;
    private String fieldDisplayName;
    private int fieldSize;
    private String fieldDataType;
    private String fieldName;
    private int fieldSrl;
    private String tableName;
    /**
     * rptCatCode, tableName and the numeric tableID are set independently. No setter checks that
     * they agree, or checks null, length or format.
     */
    private String rptCatCode;
    private int tableID;
    private int fieldID;
    private String fieldFormat;
    /**
     * Declared short, so a call such as setFieldHide(1) does not compile and needs
     * setFieldHide((short) 1). It defaults to 0.
     */
    private short fieldHide;

    public int getFieldID()
    {
        return fieldID;
    }

    /**
     * Audit getters from the interface: each of these five always returns null regardless of what
     * was set elsewhere.
     */
    public String getCompanyID()
    {
        return null;
    }

    public Timestamp getDateCreated()
    {
        return null;
    }

    public Timestamp getDateModified()
    {
        return null;
    }

    public String getUserCreated()
    {
        return null;
    }

    public String getUserModified()
    {
        return null;
    }

    /**
     * The matching audit setters discard their argument, so a value passed here can never be read
     * back.
     */
    public void setCompanyID(String company_id)
    {
    }

    public void setDateCreated(Timestamp date_created)
    {
    }

    public void setDateModified(Timestamp date_modified)
    {
    }

    public void setUserCreated(String user_created)
    {
    }

    public void setUserModified(String user_modified)
    {
    }

    public void setFieldID(int fieldID)
    {
        this.fieldID = fieldID;
    }

    public int getTableID()
    {
        return tableID;
    }

    public void setTableID(int tableID)
    {
        this.tableID = tableID;
    }

    public String getRptCatCode()
    {
        return rptCatCode;
    }

    public void setRptCatCode(String rptCatCode)
    {
        this.rptCatCode = rptCatCode;
    }

    public String getTableName()
    {
        return tableName;
    }

    public void setTableName(String tableName)
    {
        this.tableName = tableName;
    }

    public int getFieldSrl()
    {
        return fieldSrl;
    }

    public void setFieldSrl(int fieldSrl)
    {
        this.fieldSrl = fieldSrl;
    }

    public String getFieldName()
    {
        return fieldName;
    }

    public void setFieldName(String fieldName)
    {
        this.fieldName = fieldName;
    }

    public String getFieldDataType()
    {
        return fieldDataType;
    }

    public void setFieldDataType(String fieldDataType)
    {
        this.fieldDataType = fieldDataType;
    }

    public int getFieldSize()
    {
        return fieldSize;
    }

    public void setFieldSize(int fieldSize)
    {
        this.fieldSize = fieldSize;
    }

    public String getFieldDisplayName()
    {
        return fieldDisplayName;
    }

    public void setFieldDisplayName(String fieldDisplayName)
    {
        this.fieldDisplayName = fieldDisplayName;
    }

    public int getAllowTotals()
    {
        return allowTotals;
    }

    public void setAllowTotals(int allowTotals)
    {
        this.allowTotals = allowTotals;
    }

    public int getFieldUsage()
    {
        return fieldUsage;
    }

    public void setFieldUsage(int fieldUsage)
    {
        this.fieldUsage = fieldUsage;
    }

    public String getFieldType()
    {
        return fieldType;
    }

    public void setFieldType(String fieldType)
    {
        this.fieldType = fieldType;
    }

    public int getFieldTypeXRef()
    {
        return fieldTypeXRef;
    }

    public void setFieldTypeXRef(int fieldTypeXRef)
    {
        this.fieldTypeXRef = fieldTypeXRef;
    }

    public Timestamp getDtStamp()
    {
        return dtStamp;
    }

    public void setDtStamp(Timestamp dtStamp)
    {
        this.dtStamp = dtStamp;
    }

    public int getUserID()
    {
        return userID;
    }

    public void setUserID(int userID)
    {
        this.userID = userID;
    }

    /**
     * The format string is returned exactly as stored, null included.
     */
    public String getFieldFormat() {
		return fieldFormat;
	}

	public void setFieldFormat(String strFieldFormat) {
		this.fieldFormat = strFieldFormat;
	}

	public short getFieldHide() {
		return fieldHide;
	}

	public void setFieldHide(short fieldHide) {
		this.fieldHide = fieldHide;
	}

}
