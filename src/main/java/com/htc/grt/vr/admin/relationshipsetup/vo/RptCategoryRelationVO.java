package com.htc.grt.vr.admin.relationshipsetup.vo;

import com.htc.iia.framework.LockableValuable;

import java.sql.Timestamp;

/**
 * This VO is part of admin module of Shield application.When two or more table is selected as table
 * and each table's one table column is selected in the define relationship page then each 
 * column is set as the Ref ID of the parent and child ID. The selected table column name 
 * is set as referring constant in this VO. This VO has properties to retrieve values from 
 * the table columns and the table columns properties vo and from other VOs.
 */
public class RptCategoryRelationVO implements LockableValuable{
    /**
     * userID and dtStamp are the only audit values stored; the LockableValuable audit getters
     * further down always return null.
     */
    private int userID;
    /**
     * Lock timestamp, read and written only through getDtStamp/setDtStamp; null until set.
     */
    private Timestamp dtStamp;
    //Report category code the relation belongs to
    private String rptCatCode;
    
    //Selected table column code will be retrived from column vo
    private String childRefConstant;
    
    //This will retrieves childreferenceID from the columnVO
    private int childFieldID;
    
    //This will retrieves childreferenceType from columnVO
    private String childRefTyp;
    
    //Selected table column code will be retrived from column vo
    private String parentRefConstant;
    
    //This will retrieves parentreferenceID from columnVO
    private int parentFieldID;
    
    //This will retrieves parentreferenceType from columnVO
    private String parentRefTyp;
    
    /**
     * Defaults to 0 until set, as do all the int IDs and levels in this VO, so 0 cannot be told
     * apart from an unset value.
     */
    private int relLnkSrl;
    
    //This retrieves from RptCategoryTables VO
    private int childTableLevel;
    
    //This retrieves from RptCategoryTables VO
    private int parentTableLevel;
    
    //This retrieves from RptCategoryTables VO
    private int childTableID;
    
    //This retrieves from RptCategoryTables VO
    private int parentTableID;
    
    //This is the primary key retrieves from relations table
    private int relationID;
    /**
     * RptGroupTableRelationJavaBean stores this value as tableRelationshipSK when it marks the
     * relation as part of a report group.
     */
    public int getRelationID() {
        return relationID;
    }
    public void setRelationID(int relationID) {
        this.relationID = relationID;
    }

    public int getParentTableID() {
        return parentTableID;
    }

    public void setParentTableID(int parentTableID) {
        this.parentTableID = parentTableID;
    }

    public int getParentTableLevel() {
        return parentTableLevel;
    }

    public void setParentTableLevel(int parentTableLevel) {
        this.parentTableLevel = parentTableLevel;
    }

    public int getChildTableLevel() {
        return childTableLevel;
    }

    public void setChildTableLevel(int childTableLevel) {
        this.childTableLevel = childTableLevel;
    }

    public int getChildTableID() {
        return childTableID;
    }

    public void setChildTableID(int childTableID) {
        this.childTableID = childTableID;
    }

    public int getRelLnkSrl() {
        return relLnkSrl;
    }

    public void setRelLnkSrl(int relLnkSrl) {
        this.relLnkSrl = relLnkSrl;
    }

    public String getParentRefTyp() {
        return parentRefTyp;
    }

    public void setParentRefTyp(String parentRefTyp) {
        this.parentRefTyp = parentRefTyp;
    }

    public int getParentFieldID() {
        return parentFieldID;
    }

    public void setParentFieldID(int parentFieldID) {
        this.parentFieldID = parentFieldID;
    }

    public String getParentRefConstant() {
        return parentRefConstant;
    }

    public void setParentRefConstant(String parentRefConstant) {
        this.parentRefConstant = parentRefConstant;
    }

    public String getChildRefTyp() {
        return childRefTyp;
    }

    public void setChildRefTyp(String childRefTyp) {
        this.childRefTyp = childRefTyp;
    }

    public int getChildFieldID() {
        return childFieldID;
    }

    public void setChildFieldID(int childFieldID) {
        this.childFieldID = childFieldID;
    }

    public String getChildRefConstant() {
        return childRefConstant;
    }

    public void setChildRefConstant(String childRefConstant) {
        this.childRefConstant = childRefConstant;
    }

    public void setRptCatCode(String rptCatCode) {
        this.rptCatCode = rptCatCode;
    }

    /**
     * Kept as a String, but RptGroupTableRelationJavaBean parses it with new Long. It must
     * therefore hold a decimal number when a relation is saved through that bean.
     */
    public String getRptCatCode() {
        return rptCatCode;
    }

    public void setDtStamp(Timestamp dtStamp) {
        this.dtStamp = dtStamp;
    }

    public Timestamp getDtStamp() {
        return dtStamp;
    }

    public int getUserID() {
        return userID;
    }

    public void setUserID(int userID) {
        this.userID = userID;
    }
    /**
     * Audit stubs. The getters always return null and the setters drop their argument, so company
     * and created/modified values never round-trip through this VO.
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

}
