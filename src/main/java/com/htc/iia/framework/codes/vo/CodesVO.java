/*
 * Carries one generic table row together with the metadata needed to display and persist it.
 * Column values live in a name-to-string map, while columnMap records each column's data type in
 * insertion order. columnHeadings and formFieldNames are lists read by column position, and filter
 * collects plain strings. Every collection starts empty rather than null, so the add methods work
 * on a fresh instance. The setters store the caller's collection by reference, so later changes
 * made through either side are shared.
 */
package com.htc.iia.framework.codes.vo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

public class CodesVO {

	/**
	 * Raw map; setData stores Strings and getData casts back, so a non-String value placed through
	 * setRecord or getRecord().put makes getData throw ClassCastException, and an absent column
	 * returns null.
	 */
	private HashMap record = new HashMap();
	private ArrayList filter = new ArrayList();
	private boolean selectedForUpdate	= false;
	private String screenName = "";
	/**
	 * LinkedHashMap keeps the order of addColumnMapping calls, so columns iterate as added;
	 * re-adding a name updates its type but keeps its first position.
	 */
	private LinkedHashMap columnMap = new LinkedHashMap();
	private ArrayList columnHeadings = new ArrayList();
	private ArrayList formFieldNames = new ArrayList();
	private String pkField = "";
	private String title = "";
	private String sequenceName = "";

	public void setScreenName(String screenName) {
		this.screenName = screenName;
	}

	public String getScreenName() {
		return this.screenName;
	}

	public void setRecord(HashMap record) {
		this.record = record;
	}

	public HashMap getRecord() {
		return this.record;
	}
	
	public void setColumnMap(LinkedHashMap columnMap) {
		this.columnMap = columnMap;
	}

	public LinkedHashMap getColumnMap() {
		return this.columnMap;
	}

	public void setFilter(ArrayList filter) {
		this.filter = filter;
	}

	public ArrayList getFilter() {
		return this.filter;
	}

	public void setSelectedForUpdate(boolean selectedForUpdate) {
		this.selectedForUpdate = selectedForUpdate;
	}

	public boolean getSelectedForUpdate() {
		return this.selectedForUpdate;
	}

	public void setData(String columnName, String value) {
		this.record.put(columnName, value);
	}

	public String getData(String columnName) {
		return (String) this.record.get(columnName);
	}
	
	/**
	 * Swaps in a new map instead of clearing, so a map earlier passed in or obtained through
	 * getRecord is left untouched.
	 */
	public void resetRecord() {
		this.record = new HashMap();
	}

	public void resetColumnMapping() {
		this.columnMap = new LinkedHashMap();
	}

	/**
	 * dataType is stored as given; no check is made against any set of type names.
	 */
	public void addColumnMapping(String columnName, String dataType) {
		this.columnMap.put(columnName, dataType);
	}

	/**
	 * No separator follows the label, so screenName "Codes" with record {CODE=A} yields "
	 * screenNameCodes{CODE=A}".
	 */
	@Override
	public String toString() {
		String returnString = "";
		returnString = returnString + " screenName" + screenName;
		
		returnString = returnString + record.toString();
		
		return returnString;
	}

	/**
	 * @return the columnHeadings
	 */
	public ArrayList getColumnHeadings() {
		return columnHeadings;
		 
	}

	/**
	 * @param columnHeadings the columnHeadings to set
	 */
	public void setColumnHeadings(ArrayList columnHeadings) {
		this.columnHeadings = columnHeadings;
	}

	public void addColumnHeading(String columnHeading) {
		this.columnHeadings.add(columnHeading);
	}

	/**
	 * @return the formFieldNames
	 */
	public ArrayList getFormFieldNames() {
		return formFieldNames;
		 
	}

	/**
	 * @param formFieldNames the formFieldNames to set
	 */
	public void setFormFieldNames(ArrayList formFieldNames) {
		this.formFieldNames = formFieldNames;
	}

	public void addFormFieldName(String formField) {
		this.formFieldNames.add(formField);
	}
	
	/**
	 * Appends, so duplicates are kept in the order added.
	 */
	public void addFilter(String data) {
		this.filter.add(data);
	}
	
	/**
	 * Relies on formFieldNames being filled in column order; an index outside the list throws
	 * IndexOutOfBoundsException.
	 */
	public String getFormField(int columnIndex) {
		return (String)this.formFieldNames.get(columnIndex);
	}

	public String getPkField() {
		return pkField;
	}

	public void setPkField(String pkField) {
		this.pkField = pkField;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getSequenceName() {
		return sequenceName;
	}

	public void setSequenceName(String sequenceName) {
		this.sequenceName = sequenceName;
	}

}
