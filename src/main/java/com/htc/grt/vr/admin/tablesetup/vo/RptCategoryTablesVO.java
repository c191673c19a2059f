/*
 * Holds one table entry of a report category: its ID, the owning category's numeric ID and code,
 * database and table names, a level, display name, usage value, dtStamp and userID. Accessors read
 * and write each field directly with no checks, and the LockableValuable audit methods keep
 * nothing.
 */
package com.htc.grt.vr.admin.tablesetup.vo;

import com.htc.iia.framework.LockableValuable;

import java.sql.Timestamp;

public class RptCategoryTablesVO implements LockableValuable
{
    private int userID;
    private Timestamp dtStamp;
    private int tableUsage;
    private String tableDisplayName;
    private int tableLvl;
    private String tableName;
    /**
     * Under JavaBeans naming rules, getDBName and setDBName map to the property DBName, not
     * dBName, because its first two letters are capitals.
     */
    private String DBName;
    private String rptCatCode;
    /**
     * rptCatID and rptCatCode are stored independently; setting one never updates the other.
     */
    private int rptCatID;
    private int tableID;

    /**
     * Int fields default to 0, so a table not yet given an ID reports 0.
     */
    public int getTableID()
    {
        return tableID;
    }

    /**
     * Five audit getters that always return null.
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
     * Five audit setters with empty bodies; their arguments are dropped.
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

    public void setTableID(int tableID)
    {
        this.tableID = tableID;
    }

    public void setDBName(String DBName)
    {
        this.DBName = DBName;
    }

    public String getDBName()
    {
        return DBName;
    }

    public int getRptCatID()
    {
        return rptCatID;
    }

    public void setRptCatID(int rptCatID)
    {
        this.rptCatID = rptCatID;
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

    public int getTableLvl()
    {
        return tableLvl;
    }

    /**
     * Any int, negative included, is stored as given.
     */
    public void setTableLvl(int tableLvl)
    {
        this.tableLvl = tableLvl;
    }

    public String getTableDisplayName()
    {
        return tableDisplayName;
    }

    public void setTableDisplayName(String tableDisplayName)
    {
        this.tableDisplayName = tableDisplayName;
    }

    public int getTableUsage()
    {
        return tableUsage;
    }

    public void setTableUsage(int tableUsage)
    {
        this.tableUsage = tableUsage;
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
}
