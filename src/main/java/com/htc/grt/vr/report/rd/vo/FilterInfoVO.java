/*
 * Holds one filter condition of a report as bean properties: its column and table, the operator
 * and comparison value, the join words and prompt and print-all flags, plus field identity and
 * data type. It does no validation or conversion, and the Valuable audit members are stubs.
 */
package com.htc.grt.vr.report.rd.vo;

import com.htc.iia.framework.Valuable;

import java.sql.Timestamp;

public class FilterInfoVO
      implements Valuable {
  /**
   * The and/or joiner and the multiple-value joiner are separate free-form strings, and nothing
   * here checks their contents.
   */
  private String andOr;
  private String columnName;
  private String operator;
  /**
   * The comparison value is stored as a String whatever fieldDataType says, so any typing is up to
   * the code that reads it.
   */
  private String value;
  /**
   * The boolean flags default to false and the int sequence and field ID default to 0 until set.
   */
  private boolean promptUser;
  private String tableName;
  private String displayName;
  private String dropTableName;
  private String columnType;
  private int sequence;
  private int fieldID;
  private boolean printAllEnable;
  private String fieldDataType;
  private String multipleAndOr;


  public FilterInfoVO() {}

  /**
   * The audit getters always return null and the audit setters below ignore their input, so no
   * audit data is kept.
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

  public void setCompanyID(String company_id) {}

  public void setDateCreated(Timestamp date_created) {}

  public void setDateModified(Timestamp date_modified) {}

  public void setUserCreated(String user_created) {}

  public void setUserModified(String user_modified) {}

  public void setColumnName(String param) {
    this.columnName = param;
  }

  public String getColumnName() {
    return this.columnName;
  }

  public String getDisplayName() {
    return this.displayName;
  }

  public void setDisplayName(String param) {
    this.displayName = param;
  }

  public String getDropTableName() {
    return this.dropTableName;
  }

  public void setDropTableName(String param) {
    this.dropTableName = param;
  }

  public String getAndOr() {
    return this.andOr;
  }

  public void setAndOr(String param) {
    this.andOr = param;
  }

  public String getMultipleAndOr() {
    return this.multipleAndOr;
  }

  public void setMultipleAndOr(String param) {
    this.multipleAndOr = param;
  }

  public String getOperator() {
    return this.operator;
  }

  public void setOperator(String param) {
    this.operator = param;
  }

  public String getValue() {
    return this.value;
  }

  public void setValue(String param) {
    this.value = param;
  }

  public boolean getPromptUser() {
    return this.promptUser;
  }

  public void setPromptUser(boolean param) {
    this.promptUser = param;
  }

  public String getTableName() {
    return this.tableName;
  }

  public void setTableName(String param) {
    this.tableName = param;
  }

  public void setColumnType(String param) {
    this.columnType = param;
  }

  public String getColumnType() {
    return this.columnType;
  }

  public void setSequence(int param) {
    this.sequence = param;
  }

  public int getSequence() {
    return this.sequence;
  }
  public void setFieldID(int param) {
    this.fieldID = param;
  }

  public int getFieldID() {
    return this.fieldID;
  }

  public void setPrintAllEnable(boolean param) {
    this.printAllEnable = param;
  }

  public boolean getPrintAllEnable() {
    return this.printAllEnable;
  }
  public void setFieldDataType(String param) {
    this.fieldDataType = param;
  }

  public String getFieldDataType() {
    return this.fieldDataType;
  }
}
