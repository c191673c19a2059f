/*
 * Holds one report column's metadata as a plain value object: its keys (company, column, owning
 * table, format and data type), its name, description and title, display settings such as
 * alignment, margin, width, total flags and sort order, an active flag and date, and audit fields.
 * Accessors only read or write their field, with no checks or copies, and the no-argument
 * constructor sets nothing, so every field starts null.
 */
package com.htc.grt.vr.admin.metadata.vo;

import com.htc.iia.framework.Valuable;

import java.sql.Timestamp;

public class RptColumnVO implements Valuable {

	// Fields    

	private Long formatSK;

	private Long companySK;

	private Long columnSK;

	/**
	 * Key of the table that holds this column. Nothing here checks that such a table exists or
	 * that the key is set.
	 */
	private Long tableSK;

	private String columnName;

	private String columnDesc;

	/**
	 * Key of the column's data type. It is held apart from dataTypeSKRefer, and nothing keeps the
	 * two in step.
	 */
	private Long dataTypeSK;

	private String title;

	/**
	 * Alignment and title alignment are free strings. No set of allowed values is checked here, so
	 * any text, empty text or null is kept.
	 */
	private String alignment;

	private String titleAlignment;

	/**
	 * Margin and width are boxed Longs with no range check, so zero, negative and null values all
	 * pass through unchanged.
	 */
	private Long leftMargin;

	private Long displayWidth;

	/**
	 * Total flags are stored as String rather than boolean, so whatever flag text a caller uses is
	 * kept as given and no value is checked.
	 */
	private String printTotal;

	private String printGrandTotal;

	/**
	 * Boxed Long. Null is allowed and differs from 0, so code that sorts columns by it must decide
	 * where missing values go.
	 */
	private Long sortOrder;

	/**
	 * The active flag and the active date are separate fields. Setting one never changes the
	 * other.
	 */
	private String activeFlag;

	private Timestamp activeDate;

	/**
	 * The setters keep the caller's Timestamp object rather than a copy. Changing that object
	 * later changes what these getters return.
	 */
	private Timestamp dateCreated;

	private String userCreated;

	private Timestamp dateModified;

	private String userModified;

	/**
	 * A second data type key, set and read independently of dataTypeSK. Neither setter affects the
	 * other field.
	 */
	private Long dataTypeSKRefer;

	/** Default Constructor */
	public RptColumnVO() {
	}

	/**
	 * @return Returns the companyID.
	 */
	public String getCompanyID() {
		return null;
	}
	/**
	 * @param company_id The companyID to set.
	 */
	public void setCompanyID(String company_id) {
	}


	/** get FormatSK. */
	public Long getFormatSK() {
		return this.formatSK;
	}

	/** setFormatSK. */
	public void setFormatSK(Long formatSK) {
		this.formatSK = formatSK;
	}

	/** getCompanySK. */
	public Long getCompanySK() {
		return this.companySK;
	}

	/** setCompanySK. */
	public void setCompanySK(Long companySK) {
		this.companySK = companySK;
	}

	/** getColumnSK. */
	public Long getColumnSK() {
		return this.columnSK;
	}

	/** setColumnSK. */
	public void setColumnSK(Long columnSK) {
		this.columnSK = columnSK;
	}

	/** getTableSK. */
	public Long getTableSK() {
		return this.tableSK;
	}

	/** setTableSK. */
	public void setTableSK(Long tableSK) {
		this.tableSK = tableSK;
	}

	/** getColumnName. */
	public String getColumnName() {
		return this.columnName;
	}

	/** setColumnName. */
	public void setColumnName(String columnName) {
		this.columnName = columnName;
	}

	/** getColumnDesc. */
	public String getColumnDesc() {
		return this.columnDesc;
	}

	/** setColumnDesc. */
	public void setColumnDesc(String columnDesc) {
		this.columnDesc = columnDesc;
	}

	/** getDataTypeSK. */
	public Long getDataTypeSK() {
		return this.dataTypeSK;
	}

	/** setDataTypeSK. */
	public void setDataTypeSK(Long dataTypeSK) {
		this.dataTypeSK = dataTypeSK;
	}

	/** getTitle. */
	public String getTitle() {
		return this.title;
	}

	/** setTitle. */
	public void setTitle(String title) {
		this.title = title;
	}

	/** getAlignment. */
	public String getAlignment() {
		return this.alignment;
	}

	/**setAlignment. */
	public void setAlignment(String alignment) {
		this.alignment = alignment;
	}

	/**getTitleAlignment. */
	public String getTitleAlignment() {
		return this.titleAlignment;
	}

	/**setTitleAlignment. */
	public void setTitleAlignment(String titleAlignment) {
		this.titleAlignment = titleAlignment;
	}

	/** getLeftMargin. */
	public Long getLeftMargin() {
		return this.leftMargin;
	}

	/** setLeftMargin. */
	public void setLeftMargin(Long leftMargin) {
		this.leftMargin = leftMargin;
	}

	/** getDisplayWidth. */
	public Long getDisplayWidth() {
		return this.displayWidth;
	}

	/** setDisplayWidth. */
	public void setDisplayWidth(Long displayWidth) {
		this.displayWidth = displayWidth;
	}

	/** getPrintTotal. */
	public String getPrintTotal() {
		return this.printTotal;
	}

	/** setPrintTotal. */
	public void setPrintTotal(String printTotal) {
		this.printTotal = printTotal;
	}

	/** getPrintGrandTotal. */
	public String getPrintGrandTotal() {
		return this.printGrandTotal;
	}

	/** setPrintGrandTotal. */
	public void setPrintGrandTotal(String printGrandTotal) {
		this.printGrandTotal = printGrandTotal;
	}

	/** getSortOrder. */
	public Long getSortOrder() {
		return this.sortOrder;
	}

	/** setSortOrder. */
	public void setSortOrder(Long sortOrder) {
		this.sortOrder = sortOrder;
	}

	/** getActiveFlag. */
	public String getActiveFlag() {
		return this.activeFlag;
	}

	/** setActiveFlag. */
	public void setActiveFlag(String activeFlag) {
		this.activeFlag = activeFlag;
	}

	/** getActiveDate. */
	public Timestamp getActiveDate() {
		return this.activeDate;
	}

	/** setActiveDate. */
	public void setActiveDate(Timestamp activeDate) {
		this.activeDate = activeDate;
	}

	/** getDateCreated. */
	public Timestamp getDateCreated() {
		return this.dateCreated;
	}

	/** setDateCreated. */
	public void setDateCreated(Timestamp dateCreated) {
		this.dateCreated = dateCreated;
	}

	/** getUserCreated. */
	public String getUserCreated() {
		return this.userCreated;
	}

	/** setUserCreated. */
	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}

	/** getDateModified. */
	public Timestamp getDateModified() {
		return this.dateModified;
	}

	/** setDateModified. */
	public void setDateModified(Timestamp dateModified) {
		this.dateModified = dateModified;
	}

	/** getUserModified. */
	public String getUserModified() {
		return this.userModified;
	}

	/** setUserModified. */
	public void setUserModified(String userModified) {
		this.userModified = userModified;
	}

	/** getDataTypeSKRefer. */
	public Long getDataTypeSKRefer() {
		return this.dataTypeSKRefer;
	}

	/** setDataTypeSKRefer. */
	public void setDataTypeSKRefer(Long dataTypeSKRefer) {
		this.dataTypeSKRefer = dataTypeSKRefer;
	}

	

}
