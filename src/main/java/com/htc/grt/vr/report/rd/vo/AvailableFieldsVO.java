/*
 * Carries one field a report can choose, together with its report category and owning table, as
 * thirteen strings. Besides bean accessors it offers a positional ArrayList form:
 * setAvailableFieldsVO fills every field from a row and getAvailableFieldsVO rebuilds a row in the
 * same order, so the two round-trip. The Valuable audit members are stubs that keep nothing.
 */
package com.htc.grt.vr.report.rd.vo;

import com.htc.iia.framework.Valuable;

import java.sql.Timestamp;
import java.util.ArrayList;

public class AvailableFieldsVO
    implements Valuable {
  /**
   * Every field is a String, including IDs, table level and field size, so callers needing numbers
   * must parse them; a null from the row list is stored as null.
   */
  private String reportCategoryCode;
  private String reportCategoryID;
  private String tableID;
  private String tableDisplayName;
  private String tableDBName;
  private String tableLevel;
  private String availableFieldID;
  private String availableFieldDBName;
  private String availableFieldDisplayName;
  private String availableFieldType;
  private String allowTotals;
  private String fieldSize;
  private String fieldDataType;

  public AvailableFieldsVO() {
  }

  /**
   * The audit getters always return null and the setters below discard their argument, so created
   * and modified data never survive on this object.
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

  public void setReportCategoryCode(String reportCategoryCode) {
    this.reportCategoryCode = reportCategoryCode;
  }

  public String getReportCategoryCode() {
    return reportCategoryCode;
  }

  public void setReportCategoryID(String reportCategoryID) {
    this.reportCategoryID = reportCategoryID;
  }

  public String getReportCategoryID() {
    return reportCategoryID;
  }

  public void setTableID(String tableID) {
    this.tableID = tableID;
  }

  public String getTableID() {
    return tableID;
  }

  public void setTableDisplayName(String tableDisplayName) {
    this.tableDisplayName = tableDisplayName;
  }

  public String getTableDisplayName() {
    return tableDisplayName;
  }

  public void setTableDBName(String tableDBName) {
    this.tableDBName = tableDBName;
  }

  public String getTableDBName() {
    return tableDBName;
  }

  public void setTableLevel(String tableLevel) {
    this.tableLevel = tableLevel;
  }

  public String getTableLevel() {
    return tableLevel;
  }

  public void setAvailableFieldID(String availableFieldID) {
    this.availableFieldID = availableFieldID;
  }

  public String getAvailableFieldID() {
    return availableFieldID;
  }

  public void setAvailableFieldDBName(String availableFieldDBName) {
    this.availableFieldDBName = availableFieldDBName;
  }

  public String getAvailableFieldDBName() {
    return availableFieldDBName;
  }

  public void setAvailableFieldDisplayName(String availableFieldDisplayName) {
    this.availableFieldDisplayName = availableFieldDisplayName;
  }

  public String getAvailableFieldDisplayName() {
    return availableFieldDisplayName;
  }

  public void setAvailableFieldType(String availableFieldType) {
    this.availableFieldType = availableFieldType;
  }

  public String getAvailableFieldType() {
    return availableFieldType;
  }

  public void setAllowTotals(String allowTotals) {
    this.allowTotals = allowTotals;
  }

  public String getAllowTotals() {
    return allowTotals;
  }

  public void setFieldSize(String fieldSize) {
    this.fieldSize = fieldSize;
  }

  public String getFieldSize() {
    return fieldSize;
  }

  public void setFieldDataType(String fieldDataType) {
    this.fieldDataType = fieldDataType;
  }

  public String getFieldDataType() {
    return fieldDataType;
  }

  /**
   * Positions are 0 category code, 1 category ID, 2 to 5 table ID, display name, DB name and
   * level, 6 to 9 field ID, DB name, display name and type, 10 allow totals, 11 size and 12 data
   * type. The list needs at least thirteen entries, each a String or null, or the get or the cast
   * throws; extra entries are ignored.
   */
  public void setAvailableFieldsVO(ArrayList values) {
    reportCategoryCode = (String) values.get(0);
    reportCategoryID = (String) values.get(1);
    tableID = (String) values.get(2);
    tableDisplayName = (String) values.get(3);
    tableDBName = (String) values.get(4);
    tableLevel = (String) values.get(5);
    availableFieldID = (String) values.get(6);
    availableFieldDBName = (String) values.get(7);
    availableFieldDisplayName = (String) values.get(8);
    availableFieldType = (String) values.get(9);
    allowTotals = (String) values.get(10);
    fieldSize = (String) values.get(11);
    fieldDataType = (String) values.get(12);
  }

  /**
   * Emits a new list in exactly the index order setAvailableFieldsVO reads, for example index 4 is
   * the table DB name and index 12 the data type, so any change to one method must be mirrored in
   * the other.
   */
  public ArrayList getAvailableFieldsVO() {
    ArrayList row = new ArrayList();
    row.add(reportCategoryCode);
    row.add(reportCategoryID);
    row.add(tableID);
    row.add(tableDisplayName);
    row.add(tableDBName);
    row.add(tableLevel);
    row.add(availableFieldID);
    row.add(availableFieldDBName);
    row.add(availableFieldDisplayName);
    row.add(availableFieldType);
    row.add(allowTotals);
    row.add(fieldSize);
    row.add(fieldDataType);

    return row;
  }

}
