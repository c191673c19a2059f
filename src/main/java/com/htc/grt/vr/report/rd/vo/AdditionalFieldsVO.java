/*
 * Holds one additional report field as seven strings (owning table name, field name, expression,
 * ID, data type, size and allow-total value) and converts it to and from a positional ArrayList.
 * The Valuable audit members are stubs. setAdditionalFieldsVO and getAdditionalFieldsVO share one
 * index order, so a row produced by the getter can be fed straight back to the setter.
 */
package com.htc.grt.vr.report.rd.vo;

import com.htc.iia.framework.Valuable;

import java.sql.Timestamp;
import java.util.ArrayList;

public class AdditionalFieldsVO
    implements Valuable {
  private String tableName, addnlFieldName, addnlFieldExpr, addnlFieldID,
      addnlFieldDataType, addnlFieldSize, addnlFieldAllowTotal;

  public AdditionalFieldsVO() {
  }

  /**
   * The audit getters always return null and the matching setters below discard their argument, so
   * audit data set on this object is lost.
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

  public void setTableName(String tableName) {
    this.tableName = tableName;
  }

  public String getTableName() {
    return tableName;
  }

  public void setAddnlFieldName(String addnlFieldName) {
    this.addnlFieldName = addnlFieldName;
  }

  public String getAddnlFieldName() {
    return addnlFieldName;
  }

  public void setAddnlFieldExpr(String addnlFieldExpr) {
    this.addnlFieldExpr = addnlFieldExpr;
  }

  public String getAddnlFieldExpr() {
    return addnlFieldExpr;
  }

  public void setAddnlFieldID(String addnlFieldID) {
    this.addnlFieldID = addnlFieldID;
  }

  public String getAddnlFieldID() {
    return addnlFieldID;
  }

  public void setAddnlFieldDataType(String addnlFieldDataType) {
    this.addnlFieldDataType = addnlFieldDataType;
  }

  public String getAddnlFieldDataType() {
    return addnlFieldDataType;
  }

  public void setAddnlFieldSize(String addnlFieldSize) {
    this.addnlFieldSize = addnlFieldSize;
  }

  public String getAddnlFieldSize() {
    return addnlFieldSize;
  }

  public void setAddnlFieldAllowTotal(String addnlFieldAllowTotal) {
    this.addnlFieldAllowTotal = addnlFieldAllowTotal;
  }

  public String getAddnlFieldAllowTotal() {
    return addnlFieldAllowTotal;
  }

  /**
   * Reads indexes 0 to 6 in field-declaration order; the list needs at least seven entries, each a
   * String or null, or the get or the cast throws. Extra entries are ignored.
   */
  public void setAdditionalFieldsVO(ArrayList values) {
    tableName = (String) values.get(0);
    addnlFieldName = (String) values.get(1);
    addnlFieldExpr = (String) values.get(2);
    addnlFieldID = (String) values.get(3);
    addnlFieldDataType = (String) values.get(4);
    addnlFieldSize = (String) values.get(5);
    addnlFieldAllowTotal = (String) values.get(6);
  }

  /**
   * Builds a new seven-element list in the order setAdditionalFieldsVO reads it, for example index
   * 1 is the field name and index 6 the allow-total value.
   */
  public ArrayList getAdditionalFieldsVO() {
    ArrayList row = new ArrayList();
    row.add(tableName);
    row.add(addnlFieldName);
    row.add(addnlFieldExpr);
    row.add(addnlFieldID);
    row.add(addnlFieldDataType);
    row.add(addnlFieldSize);
    row.add(addnlFieldAllowTotal);

    return row;
  }

}
