package com.htc.grt.vr.admin.reportgroup.vo;

import com.htc.iia.framework.Valuable;

import java.sql.Timestamp;

/**
 * Holds one report group table row. Every field is nullable and unchecked, and the setters store
 * what they get, including null.
 */
public class RptGroupTableVO implements Valuable {
	
	/**
	 * As in the other VOs, companySK is separate from the Valuable company ID, which this class
	 * always reports as null.
	 */
	private Long companySK;
	
	private Long rptGroupTableSK;
	
	private Long reportSK;
	
	private Long tableSK;
	
	private Long reportGroupSK;
	
	/**
	 * includeAllColumn and display are Strings rather than booleans, so any text is accepted.
	 * Compare values with care, since no case or space normalizing is done.
	 */
	private String includeAllColumn;
	
	private String rgtTitle;
	
	private String tableType;
	
	/**
	 * levelNbr is a Long, and unboxing it to long while it is unset throws NullPointerException.
	 */
	private Long levelNbr;
	
	private String display;
	
	/**
	 * dateCreated uses the imported Timestamp and dateModified the fully qualified name. Both are
	 * the same java.sql.Timestamp type.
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
	 * @return the rptGroupTableSK
	 */
	public Long getRptGroupTableSK() {
		return rptGroupTableSK;
	}

	/**
	 * @param rptGroupTableSK the rptGroupTableSK to set
	 */
	public void setRptGroupTableSK(Long rptGroupTableSK) {
		this.rptGroupTableSK = rptGroupTableSK;
	}

	/**
	 * @return the reportSK
	 */
	public Long getReportSK() {
		return reportSK;
	}

	/**
	 * @param reportSK the reportSK to set
	 */
	public void setReportSK(Long reportSK) {
		this.reportSK = reportSK;
	}

	/**
	 * @return the tableSK
	 */
	public Long getTableSK() {
		return tableSK;
	}

	/**
	 * @param tableSK the tableSK to set
	 */
	public void setTableSK(Long tableSK) {
		this.tableSK = tableSK;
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
	 * @return the includeAllColumn
	 */
	public String getIncludeAllColumn() {
		return includeAllColumn;
	}

	/**
	 * @param includeAllColumn the includeAllColumn to set
	 */
	public void setIncludeAllColumn(String includeAllColumn) {
		this.includeAllColumn = includeAllColumn;
	}

	/**
	 * @return the rgtTitle
	 */
	public String getRgtTitle() {
		return rgtTitle;
	}

	/**
	 * @param rgtTitle the rgtTitle to set
	 */
	public void setRgtTitle(String rgtTitle) {
		this.rgtTitle = rgtTitle;
	}

	/**
	 * @return the tableType
	 */
	public String getTableType() {
		return tableType;
	}

	/**
	 * @param tableType the tableType to set
	 */
	public void setTableType(String tableType) {
		this.tableType = tableType;
	}

	/**
	 * @return the levelNbr
	 */
	public Long getLevelNbr() {
		return levelNbr;
	}

	/**
	 * @param levelNbr the levelNbr to set
	 */
	public void setLevelNbr(Long levelNbr) {
		this.levelNbr = levelNbr;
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
		//Not using for this VO
		return null;
	}

	/* (non-Javadoc)
	 * @see com.htc.iia.framework.Valuable#setCompanyID(java.lang.String)
	 */
	public void setCompanyID(String company_id) {
		//Not using for this VO
		
	}

}
