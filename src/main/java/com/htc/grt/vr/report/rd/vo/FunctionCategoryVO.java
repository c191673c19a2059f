/*
 * Carries one function-category entry together with one of its operations (category ID, code and
 * name, operation ID and function name) as five strings. setFunctionCategoryVO and
 * getFunctionCategoryVO convert to and from a positional ArrayList in one shared order. The
 * Valuable audit members are stubs.
 */
package com.htc.grt.vr.report.rd.vo;

import com.htc.iia.framework.Valuable;

import java.sql.Timestamp;
import java.util.ArrayList;

public class FunctionCategoryVO
    implements Valuable {
  private String functionCategoryID;
  private String functionCategoryCode;
  private String functionCategoryName;
  private String functionCatOperationID;
  private String functionName;

  public FunctionCategoryVO() {
  }

  /**
   * The audit getters always return null and the audit setters below discard their argument, so
   * audit data never reaches this object.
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

  public void setFunctionCategoryID(String functionCategoryID) {
    this.functionCategoryID = functionCategoryID;
  }

  public String getFunctionCategoryID() {
    return functionCategoryID;
  }

  public void setFunctionCategoryCode(String functionCategoryCode) {
    this.functionCategoryCode = functionCategoryCode;
  }

  public String getFunctionCategoryCode() {
    return functionCategoryCode;
  }

  public void setFunctionCategoryName(String functionCategoryName) {
    this.functionCategoryName = functionCategoryName;
  }

  public String getFunctionCategoryName() {
    return functionCategoryName;
  }

  public void setFunctionCatOperationID(String functionCatOperationID) {
    this.functionCatOperationID = functionCatOperationID;
  }

  public String getFunctionCatOperationID() {
    return functionCatOperationID;
  }

  public void setFunctionName(String functionName) {
    this.functionName = functionName;
  }

  public String getFunctionName() {
    return functionName;
  }

  /**
   * Reads 0 category ID, 1 code, 2 name, 3 operation ID and 4 function name; the list needs at
   * least five entries, each a String or null, or the get or the cast throws. Extra entries are
   * ignored.
   */
  public void setFunctionCategoryVO(ArrayList values) {
    functionCategoryID = (String) values.get(0);
    functionCategoryCode = (String) values.get(1);
    functionCategoryName = (String) values.get(2);
    functionCatOperationID = (String) values.get(3);
    functionName = (String) values.get(4);
  }

  /**
   * Builds a new five-element list in the same order the setter reads, so a row from here
   * round-trips through setFunctionCategoryVO unchanged.
   */
  public ArrayList getFunctionCategoryVO() {
    ArrayList row = new ArrayList();
    row.add(functionCategoryID);
    row.add(functionCategoryCode);
    row.add(functionCategoryName);
    row.add(functionCatOperationID);
    row.add(functionName);

    return row;
  }
}
