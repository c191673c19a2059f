package com.htc.grt.vr.admin.funccatsetup.vo;

import com.htc.iia.framework.LockableValuable;

import java.sql.Timestamp;

/**
 * Value object for one category operation row. It implements LockableValuable, but the company and
 * audit members of that interface store nothing here.
 */
public class FuncCategoryOpernVO implements LockableValuable {

    private int funccatopernID;
    private String funcCatCode;
    private String funcCatOpern;
    private String funcOpernName;
    private String funcCatType;
    private String funcOpernCat;
    private String funcName;
    private String funcUsage;
    /**
     * funcMin is held as a String, while funcCatOpernUsage below is an int.
     */
    private String funcMin;
    /**
     * This is an int, so it reads 0 until set, whereas the String funcUsage reads null.
     */
    private int funcCatOpernUsage;
    /**
     * dtStamp and userID are the only stamp and user values this object keeps. They stay null and
     * 0 until set.
     */
    private Timestamp dtStamp;
    private int userID;

    /**
     * @return int
     */
    public int getFuncCatOpernID() {
        return funccatopernID;
    }

    /**
     * Always returns null. setCompanyID discards its argument, so no company value is ever held.
     */
    public String getCompanyID() {
        return null;

    }

    /**
     * Always null, as are the other date and user audit getters below.
     */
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
     * These setters ignore their arguments, so a value passed in cannot be read back.
     */
    public void setCompanyID(String company_id) {
    }

    public void setDateCreated(Timestamp date_created) {

    }

    public void setDateModified(Timestamp date_modified) {

    }

    public void setUserCreated(String user_created) {

    }

    public void setUserModified(String user_modified) {

    }

    /**
     * @param funccatopernID
     */
    public void setFuncCatOpernID(int funccatopernID) {
        this.funccatopernID = funccatopernID;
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
    public String getFuncCatOpern() {
        return funcCatOpern;
    }

    /**
     * @param funcCatCode
     */
    public void setFuncCatCode(String funcCatCode) {
        this.funcCatCode = funcCatCode;
    }

    /**
     * @param funcCatOpern
     */
    public void setFuncCatOpern(String funcCatOpern) {
        this.funcCatOpern = funcCatOpern;
    }

    /**
     * @return String
     */
    public String getFuncOpernName() {
        return funcOpernName;
    }

    /**
     * @param string
     */
    public void setFuncOpernName(String string) {
        funcOpernName = string;
    }

    /**
     * @return Returns the funcCatType.
     */
    public String getFuncCatType() {
        return funcCatType;
    }

    /**
     * @param funcCatType The funcCatType to set.
     */
    public void setFuncCatType(String funcCatType) {
        this.funcCatType = funcCatType;
    }

    /**
     * @return Returns the funcOpernCat.
     */
    public String getFuncOpernCat() {
        return funcOpernCat;
    }

    /**
     * @param funcOpernCat The funcOpernCat to set.
     */
    public void setFuncOpernCat(String funcOpernCat) {
        this.funcOpernCat = funcOpernCat;
    }

    /**
     * @return Returns the funcName.
     */
    public String getFuncName() {
        return funcName;
    }

    /**
     * @param funcName The funcName to set.
     */
    public void setFuncName(String funcName) {
        this.funcName = funcName;
    }

    /**
     * @return Returns the funcUsage.
     */
    public String getFuncUsage() {
        return funcUsage;
    }

    /**
     * @param funcUsage The funcUsage to set.
     */
    public void setFuncUsage(String funcUsage) {
        this.funcUsage = funcUsage;
    }

    /**
     * @return Returns the funcMin.
     */
    public String getFuncMin() {
        return funcMin;
    }

    /**
     * @param funcMin The funcMin to set.
     */
    public void setFuncMin(String funcMin) {
        this.funcMin = funcMin;
    }

    /**
     * @return int
     */
    public int getFuncCatOpernUsage() {
        return funcCatOpernUsage;
    }

    /**
     * @return Timestamp
     */
    public Timestamp getDtStamp() {
        return dtStamp;
    }

    /**
     * @return int
     */
    public int getUserID() {
        return userID;
    }

    /**
     * @param i
     */
    public void setFuncCatOpernUsage(int i) {
        funcCatOpernUsage = i;
    }

    /**
     * @param timestamp
     */
    public void setDtStamp(Timestamp timestamp) {
        dtStamp = timestamp;
    }

    /**
     * @param i
     */
    public void setUserID(int i) {
        userID = i;
    }

}
