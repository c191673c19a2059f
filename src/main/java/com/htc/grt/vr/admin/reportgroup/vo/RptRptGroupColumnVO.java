package com.htc.grt.vr.admin.reportgroup.vo;

import com.htc.iia.framework.Valuable;

import java.sql.Timestamp;

/**
 * Holds one report group column row with its display settings. No equals or hashCode is defined,
 * so lists of these compare by identity. Fields start null and are stored unchecked.
 */
public class RptRptGroupColumnVO implements Valuable {
	
	/**
	 * companySK holds the company key. The Valuable getCompanyID here ignores it and always
	 * returns null.
	 */
	private Long companySK;
	
	private Long rptGroupColumnSK;
	
	private Long reportGroupSK;
	
	private Long columnSK;
	
	private String title;
	
	/**
	 * displayWidth is numeric but leftMargin is a String, so margin values are not parsed or
	 * range-checked here. The alignment fields are likewise free text.
	 */
	private Long displayWidth;
	
	private String leftMargin;
	
	private String alignment;
	
	private String titleAlignment;
	
	/**
	 * printTotal, printGrandTotal and display are String flags, not booleans. Any value, including
	 * null, is kept as given.
	 */
	private String printTotal;
	
	private String printGrandTotal;
	
	private String display;
	
	/**
	 * sortOrder is a nullable Long. Sorting on it with natural ordering throws
	 * NullPointerException for rows where it was never set.
	 */
	private Long sortOrder;
	
	/**
	 * The Timestamp setters keep the caller's instance rather than a copy, so mutating it
	 * afterwards changes this VO too.
	 */
	private Timestamp dateCreated;
	
	private String userCreated;
	
	private java.sql.Timestamp dateModified;
	
	private String userModified;

	/**
	 * @return the companySK
	 */
	public Long getCompanySK() {
		return companySK;
	}

	/**
	 * @param companySK the companySK to set
	 */
	public void setCompanySK(Long companySK) {
		this.companySK = companySK;
	}

	/**
	 * @return the rptGroupColumnSK
	 */
	public Long getRptGroupColumnSK() {
		return rptGroupColumnSK;
	}

	/**
	 * @param rptGroupColumnSK the rptGroupColumnSK to set
	 */
	public void setRptGroupColumnSK(Long rptGroupColumnSK) {
		this.rptGroupColumnSK = rptGroupColumnSK;
	}

	/**
	 * @return the reportGroupSK
	 */
	public Long getReportGroupSK() {
		return reportGroupSK;
	}

	/**
	 * @param reportGroupSK the reportGroupSK to set
	 */
	public void setReportGroupSK(Long reportGroupSK) {
		this.reportGroupSK = reportGroupSK;
	}

	/**
	 * @return the columnSK
	 */
	public Long getColumnSK() {
		return columnSK;
	}

	/**
	 * @param columnSK the columnSK to set
	 */
	public void setColumnSK(Long columnSK) {
		this.columnSK = columnSK;
	}

	/**
	 * @return the title
	 */
	public String getTitle() {
		return title;
	}

	/**
	 * @param title the title to set
	 */
	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * @return the displayWidth
	 */
	public Long getDisplayWidth() {
		return displayWidth;
	}

	/**
	 * @param displayWidth the displayWidth to set
	 */
	public void setDisplayWidth(Long displayWidth) {
		this.displayWidth = displayWidth;
	}

	/**
	 * @return the leftMargin
	 */
	public String getLeftMargin() {
		return leftMargin;
	}

	/**
	 * @param leftMargin the leftMargin to set
	 */
	public void setLeftMargin(String leftMargin) {
		this.leftMargin = leftMargin;
	}

	/**
	 * @return the alignment
	 */
	public String getAlignment() {
		return alignment;
	}

	/**
	 * @param alignment the alignment to set
	 */
	public void setAlignment(String alignment) {
		this.alignment = alignment;
	}

	/**
	 * @return the titleAlignment
	 */
	public String getTitleAlignment() {
		return titleAlignment;
	}

	/**
	 * @param titleAlignment the titleAlignment to set
	 */
	public void setTitleAlignment(String titleAlignment) {
		this.titleAlignment = titleAlignment;
	}

	/**
	 * @return the printTotal
	 */
	public String getPrintTotal() {
		return printTotal;
	}

	/**
	 * @param printTotal the printTotal to set
	 */
	public void setPrintTotal(String printTotal) {
		this.printTotal = printTotal;
	}

	/**
	 * @return the printGrandTotal
	 */
	public String getPrintGrandTotal() {
		return printGrandTotal;
	}

	/**
	 * @param printGrandTotal the printGrandTotal to set
	 */
	public void setPrintGrandTotal(String printGrandTotal) {
		this.printGrandTotal = printGrandTotal;
	}

	/**
	 * @return the display
	 */
	public String getDisplay() {
		return display;
	}

	/**
	 * @param display the display to set
	 */
	public void setDisplay(String display) {
		this.display = display;
	}

	/**
	 * @return the sortOrder
	 */
	public Long getSortOrder() {
		return sortOrder;
	}

	/**
	 * @param sortOrder the sortOrder to set
	 */
	public void setSortOrder(Long sortOrder) {
		this.sortOrder = sortOrder;
	}

	/* (non-Javadoc)
	 * @see com.htc.iia.framework.Valuable#getDateCreated()
	 */
	public Timestamp getDateCreated() {
		return dateCreated;
	}

	/* (non-Javadoc)
	 * @see com.htc.iia.framework.Valuable#setDateCreated(java.sql.Timestamp)
	 */
	public void setDateCreated(Timestamp dateCreated) {
		this.dateCreated = dateCreated;
		
	}

	/* (non-Javadoc)
	 * @see com.htc.iia.framework.Valuable#getUserCreated()
	 */
	public String getUserCreated() {
		return userCreated;
	}

	/* (non-Javadoc)
	 * @see com.htc.iia.framework.Valuable#setUserCreated(java.lang.String)
	 */
	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
		
	}

	/* (non-Javadoc)
	 * @see com.htc.iia.framework.Valuable#getDateModified()
	 */
	public Timestamp getDateModified() {
		return dateModified;
	}

	/* (non-Javadoc)
	 * @see com.htc.iia.framework.Valuable#setDateModified(java.sql.Timestamp)
	 */
	public void setDateModified(Timestamp dateModified) {
		this.dateModified = dateModified;
		
	}

	/* (non-Javadoc)
	 * @see com.htc.iia.framework.Valuable#getUserModified()
	 */
	public String getUserModified() {
		return userModified;
	}

	/* (non-Javadoc)
	 * @see com.htc.iia.framework.Valuable#setUserModified(java.lang.String)
	 */
	public void setUserModified(String userModified) {
		this.userModified = userModified;
		
	}

	/* (non-Javadoc)
	 * @see com.htc.iia.framework.Valuable#getCompanyID()
	 */
	public String getCompanyID() {
		// Not using for this VO
		return null;
	}

	/* (non-Javadoc)
	 * @see com.htc.iia.framework.Valuable#setCompanyID(java.lang.String)
	 */
	public void setCompanyID(String company_id) {
		//Not using for this VO
		
	}

}
