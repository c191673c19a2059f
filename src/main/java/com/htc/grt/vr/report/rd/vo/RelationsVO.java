/*
 * Holds one relation link between a parent reference and a child reference, each given by a type,
 * a constant, a table name and a field name, plus the string relLnkSrlNo. The nine values can be
 * set one by one through accessors or all at once from a positional list. They can also be read
 * back as a list in the same order, so a list from getRelationsVO passed to setRelationsVO
 * reproduces the object. The audit methods required by Valuable keep nothing: the getters return
 * null and the setters ignore their argument.
 */
package com.htc.grt.vr.report.rd.vo;

import com.htc.iia.framework.Valuable;

import java.sql.Timestamp;
import java.util.ArrayList;

public class RelationsVO implements Valuable {

    /**
     * All nine fields start as null and stay null until set; no accessor checks or trims its
     * value.
     */
    private String relLnkSrlNo;
    private String parentRefType;
    private String parentRefConstant;
    private String childRefType;
    private String childRefConstant;
    private String parentTableName;
    private String parentFieldName;
    private String childTableName;
    private String childFieldName;

    @Override
    public String getCompanyID() {
        return null;
    }

    @Override
    public Timestamp getDateCreated() {
        return null;
    }

    @Override
    public Timestamp getDateModified() {
        return null;
    }

    @Override
    public String getUserCreated() {
        return null;
    }

    @Override
    public String getUserModified() {
        return null;
    }

    /**
     * The five audit setters below have empty bodies, so company and audit values passed in are
     * dropped and the matching getters keep returning null.
     */
    @Override
    public void setCompanyID(String company_id) {
    }

    @Override
    public void setDateCreated(Timestamp date_created) {
    }

    @Override
    public void setDateModified(Timestamp date_modified) {
    }

    @Override
    public void setUserCreated(String user_created) {
    }

    @Override
    public void setUserModified(String user_modified) {
    }

    public void setRelLnkSrlNo(String relLnkSrlNo) {
        this.relLnkSrlNo = relLnkSrlNo;
    }

    public String getRelLnkSrlNo() {
        return relLnkSrlNo;
    }

    public void setParentRefType(String parentRefType) {
        this.parentRefType = parentRefType;
    }

    public String getParentRefType() {
        return parentRefType;
    }

    public void setParentRefConstant(String parentRefConstant) {
        this.parentRefConstant = parentRefConstant;
    }

    public String getParentRefConstant() {
        return parentRefConstant;
    }

    public void setChildRefType(String childRefType) {
        this.childRefType = childRefType;
    }

    public String getChildRefType() {
        return childRefType;
    }

    public void setChildRefConstant(String childRefConstant) {
        this.childRefConstant = childRefConstant;
    }

    public String getChildRefConstant() {
        return childRefConstant;
    }

    public void setParentTableName(String parentTableName) {
        this.parentTableName = parentTableName;
    }

    public String getParentTableName() {
        return parentTableName;
    }

    public void setParentFieldName(String parentFieldName) {
        this.parentFieldName = parentFieldName;
    }

    public String getParentFieldName() {
        return parentFieldName;
    }

    public void setChildTableName(String childTableName) {
        this.childTableName = childTableName;
    }

    public String getChildTableName() {
        return childTableName;
    }

    public void setChildFieldName(String childFieldName) {
        this.childFieldName = childFieldName;
    }

    public String getChildFieldName() {
        return childFieldName;
    }

    /**
     * Reads positions 0 to 8 in field order. A list shorter than nine entries throws
     * IndexOutOfBoundsException, and a non-String entry throws ClassCastException; null entries
     * are stored as null and entries past index 8 are ignored. Fields assigned before a failing
     * position keep their new values, so a failure can leave the object half updated.
     */
    public void setRelationsVO(ArrayList values) {
        relLnkSrlNo = (String) values.get(0);
        parentRefType = (String) values.get(1);
        parentRefConstant = (String) values.get(2);
        childRefType = (String) values.get(3);
        childRefConstant = (String) values.get(4);
        parentTableName = (String) values.get(5);
        parentFieldName = (String) values.get(6);
        childTableName = (String) values.get(7);
        childFieldName = (String) values.get(8);
    }

    public ArrayList getRelationsVO() {
        // A new list is built on each call, so changing it does not change this object; its order
        // matches the indexes setRelationsVO reads.
        ArrayList row = new ArrayList();
        row.add(relLnkSrlNo);
        row.add(parentRefType);
        row.add(parentRefConstant);
        row.add(childRefType);
        row.add(childRefConstant);
        row.add(parentTableName);
        row.add(parentFieldName);
        row.add(childTableName);
        row.add(childFieldName);
        return row;
    }
}
