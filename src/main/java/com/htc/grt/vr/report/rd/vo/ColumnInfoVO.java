/*
 * Describes one report column: its names, alignment, sizing, ordering, field identity and
 * totalling options, held as plain bean properties with no conversion logic. The Valuable audit
 * members are stubs that return null or ignore their input.
 */
package com.htc.grt.vr.report.rd.vo;

import com.htc.iia.framework.Valuable;

import java.sql.Timestamp;

public class ColumnInfoVO
    implements Valuable {
  /**
   * String properties default to null, the int ones to 0 and the boolean ones to false until set,
   * so an unset width, sequence or field ID reads as 0.
   */
  private String columnName;
  private String displayName;
  private String dropTableName;
  private String fieldAlignment;
  private String headerAlignment;
  private int width;
  private int pixelWidth;
  private int margin;
  /**
   * Unlike the boolean total options below, the allow-total setting is an int, so callers compare
   * it against numeric values rather than true or false.
   */
  private int allowTotalFlag;
  private boolean isGrandTotalRequired;
  private boolean isSuppressDuplicate;
  private boolean isTotalRequired;
  private String colType;
  private String lookUpTableName;
  private int sequence;
  private int fieldID;
  private String fieldDataType;
  private String heading;


  public ColumnInfoVO() {}

  /**
   * The audit getters always return null and the audit setters below discard their argument, so
   * this object never holds audit data.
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

  public String getFieldAlignment() {
    return this.fieldAlignment;
  }

  public void setFieldAlignment(String param) {
    this.fieldAlignment = param;
  }

  public String getHeaderAlignment() {
    return this.headerAlignment;
  }

  public void setHeaderAlignment(String param) {
    this.headerAlignment = param;
  }

  public void setWidth(int param) {
    this.width = param;
  }

  public int getWidth() {
    return this.width;
  }

  public void setPixelWidth(int param) {
    this.pixelWidth = param;
  }

  public int getPixelWidth() {
    return this.pixelWidth;
  }

  public void setMargin(int param) {
    this.margin = param;
  }

  public int getMargin() {
    return this.margin;
  }

  public void setAllowTotalFlag(int param) {
    this.allowTotalFlag = param;
  }

  public int getAllowTotalFlag() {
    return this.allowTotalFlag;
  }

  /**
   * The boolean accessors are named setIsX and getIsX, so under JavaBeans naming the property
   * names themselves begin with "is", for example isGrandTotalRequired.
   */
  public void setIsGrandTotalRequired(boolean param) {
    this.isGrandTotalRequired = param;
  }

  public boolean getIsGrandTotalRequired() {
    return this.isGrandTotalRequired;
  }

  public void setIsSuppressDuplicate(boolean param) {
    this.isSuppressDuplicate = param;
  }

  public boolean getIsSuppressDuplicate() {
    return this.isSuppressDuplicate;
  }

  public void setIsTotalRequired(boolean param) {
    this.isTotalRequired = param;
  }

  public boolean getIsTotalRequired() {
    return this.isTotalRequired;
  }

  public void setColType(String param) {
    this.colType = param;
  }

  public String getColType() {
    return this.colType;
  }

  public void setLookUpTableName(String param) {
    this.lookUpTableName = param;
  }

  public String getLookUpTableName() {
    return this.lookUpTableName;
  }

  /**
   * Sequence is a plain int with no range check; ordering columns by it is left to whoever reads
   * these objects.
   */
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

  public void setHeading(String param) {
    this.heading = param;
  }

  public String getHeading() {
    return this.heading;
  }

  public void setFieldDataType(String param) {
    this.fieldDataType = param;
  }

  public String getFieldDataType() {
    return this.fieldDataType;
  }

}
