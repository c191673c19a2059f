package com.htc.grt.vr.admin.relationshipsetup.vo;

import com.htc.iia.framework.Valuable;

import java.sql.Timestamp;
import java.util.ArrayList;

/**
 * This Class is part of Relationship Setup of Admin module. Once the user selects 
 * master table and child table, they will be forwarded to 'Define Relationship' Screen 
 * here the child table columns and master table columns will be displayed in two drop 
 * down menus and in between them some options like 'Equal To', 'Like With' will be 
 * displayed and "And" "Or" will be displayed. This VO will have the drop down data to be 
 * displayed and the command to be executed to use to fetch data.
 */
public class DefineRelationVO implements Valuable {
    /**
     * userID is the only audit value this VO keeps; the Valuable audit getters below always return
     * null.
     */
    private int userID;
    //This is the table type primary key field
    private String rptCatCode=null;
    //This is the ArrayList properties RptCategoryRelationVO
    private ArrayList relationVO=null;
    
    public void setRptCatCode(String rptCatCode) {
        this.rptCatCode = rptCatCode;
    }

    public String getRptCatCode() {
        return rptCatCode;
    }

    //This sets the table's Arraylist of relation properties
    public void setRelationVO(ArrayList relationVO) {
        this.relationVO = relationVO;
    }

    /**
     * Returns the list as held; null until setRelationVO is called.
     */
    public ArrayList getRelationVO() {
        return relationVO;
    }
    public int getUserID() {
        return userID;
    }

    public void setUserID(int userID) {
        this.userID = userID;
    }
    /**
     * Valuable audit accessors are stubs. The getters always return null and the setters drop
     * their argument, so company, creation and modification details are never kept on this VO.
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
