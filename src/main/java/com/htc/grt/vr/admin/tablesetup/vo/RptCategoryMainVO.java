/*
 * Holds one report category record as mutable state: numeric ID, code, name, state, external
 * function name, plus a dtStamp and userID. Every accessor pair reads or writes its field directly
 * with no validation, and the Timestamp is kept by reference rather than copied.
 */
package com.htc.grt.vr.admin.tablesetup.vo;

import com.htc.iia.framework.LockableValuable;

import java.sql.Timestamp;

public class RptCategoryMainVO implements LockableValuable
{
    private int userID;
    private Timestamp dtStamp;
    private int rptCatState;
    private String rptCatName;
    private String rptCatCode;
    private int rptCatID;
    private String rptExternalFunction;

    /**
     * Leaves every field at its Java default: rptCatID, rptCatState and userID are 0, while the
     * strings and dtStamp are null.
     */
    public RptCategoryMainVO()
    {
    }

    public int getRptCatID()
    {
        return rptCatID;
    }

    /**
     * These five audit getters always return null, so the record's only timestamp and user are
     * dtStamp and userID.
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
     * Audit setters are empty and drop their argument.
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

    /**
     * Set apart from rptCatCode; nothing keeps the numeric ID and the code consistent.
     */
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

    public String getRptCatName()
    {
        return rptCatName;
    }

    public void setRptCatName(String rptCatName)
    {
        this.rptCatName = rptCatName;
    }

    public int getRptCatState()
    {
        return rptCatState;
    }

    /**
     * Any int is accepted; no range is checked.
     */
    public void setRptCatState(int rptCatState)
    {
        this.rptCatState = rptCatState;
    }

    /**
     * @return Returns the rptExternalFunction.
     */
    public String getRptExternalFunction()
    {
        return rptExternalFunction;
    }
    /**
     * @param pRptExternalFunction The rptExternalFunction to set.
     */
    public void setRptExternalFunction( String pRptExternalFunction )
    {
        this.rptExternalFunction = pRptExternalFunction;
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
