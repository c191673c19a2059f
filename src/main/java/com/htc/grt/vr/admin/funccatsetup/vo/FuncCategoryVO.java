/*
 * Holds one function category's id, code, name, state, usage count, timestamp and user id as a
 * plain value object for the framework's lockable-value contract. The contract's company and audit
 * accessors are stubbed out, so only the category's own fields keep data between set and get.
 */
package com.htc.grt.vr.admin.funccatsetup.vo;

import com.htc.iia.framework.LockableValuable;

import java.sql.Timestamp;

public class FuncCategoryVO implements LockableValuable {
    /**
     * Primitive int fields default to 0 until set, so an unset id, state or usage reads as 0
     * rather than as a missing value.
     */
    private int funccatID;
    private String funcCatCode;
    private String funcCatName;
    private int funcCatState;
    private int funcCatUsage;
    /**
     * dtStamp and userID are the only time and user data this object keeps; they are separate from
     * the stubbed audit accessors below.
     */
    private Timestamp dtStamp;
    private int userID;

    /**
     * @return int
     */
    public int getFuncCatID() {
        return funccatID;
    }

    /**
     * Every company and audit getter here returns null whatever was passed to the matching setter,
     * so any time or user stamp has to travel through dtStamp and userID.
     */
    public String getCompanyID() {
        return null;

    }

    public Timestamp getDateCreated() {
        return null;
    }


    public Timestamp getDateModified() {
        return null;
    }

    public String getUserCreated() {

        return null;
    }

    public String getUserModified() {
        return null;
    }

    /**
     * These setters discard their argument; setting a company or audit value on this object has no
     * effect.
     */
    public void setCompanyID(String company_id) {
    }

    public void setDateCreated(Timestamp date_created) {

    }

    public void setDateModified(Timestamp date_modified) {

    }

    /* (non-Javadoc)
    * @see com.htc.iia.framework.LockableValuable#setUserCreated(java.lang.String)
    */
    public void setUserCreated(String user_created) {

    }

    public void setUserModified(String user_modified) {

    }

    /**
     * @param funccatID
     */
    public void setFuncCatID(int funccatID) {
        this.funccatID = funccatID;
    }

    /**
     * @return String
     */
    public String getFuncCatCode() {
        return funcCatCode;
    }

    /**
     * @return String
     */
    public String getFuncCatName() {
        return funcCatName;
    }

    /**
     * @param funcCatCde
     */
    public void setFuncCatCode(String funcCatCde) {
        this.funcCatCode = funcCatCde;
    }

    /**
     * @param funcCatName
     */
    public void setFuncCatName(String funcCatName) {
        this.funcCatName = funcCatName;
    }

    /**
     * @return int
     */
    public int getFuncCatState() {
        return funcCatState;
    }

    /**
     * @param funcCatState
     */
    public void setFuncCatState(int funcCatState) {
        this.funcCatState = funcCatState;
    }

    /**
     * @return int
     */
    public int getFuncCatUsage() {
        return funcCatUsage;
    }

    /**
     * @param funcCatUsage
     */
    public void setFuncCatUsage(int funcCatUsage) {
        this.funcCatUsage = funcCatUsage;
    }

    /**
     * @return Timestamp
     */
    public Timestamp getDtStamp() {
        return dtStamp;
    }

    /**
     * @param dtStamp
     */
    public void setDtStamp(Timestamp dtStamp) {
        this.dtStamp = dtStamp;
    }

    /**
     * @return int
     */
    public int getUserID() {
        return userID;
    }

    /**
     * @param userID
     */
    public void setUserID(int userID) {
        this.userID = userID;
    }

}
