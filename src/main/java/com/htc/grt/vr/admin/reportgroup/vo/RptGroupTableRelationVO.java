package com.htc.grt.vr.admin.reportgroup.vo;

import com.htc.iia.framework.Valuable;

import java.sql.Timestamp;

/**
 * Holds the keys and audit fields of one group table relation row. No equals or hashCode is
 * defined, so two instances with the same keys are distinct in sets and maps.
 */
public class RptGroupTableRelationVO implements Valuable {
	
	/**
	 * The company lives in this numeric key. getCompanyID below never reads it and always returns
	 * null, and setCompanyID discards its argument.
	 */
	private Long companySK;
	
	private Long groupTabRelationSK;
	
	private Long tableRelationshipSK;
	
	private Long reportGroupSK;
	
	/**
	 * The audit fields have no defaults, and nothing here stamps them, so they stay null until
	 * set.
	 */
	private java.sql.Timestamp dateCreated;
	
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
	 * @return the groupTabRelationSK
	 */
	public Long getGroupTabRelationSK() {
		return groupTabRelationSK;
	}

	/**
	 * @param groupTabRelationSK the groupTabRelationSK to set
	 */
	public void setGroupTabRelationSK(Long groupTabRelationSK) {
		this.groupTabRelationSK = groupTabRelationSK;
	}

	/**
	 * @return the tableRelationshipSK
	 */
	public Long getTableRelationshipSK() {
		return tableRelationshipSK;
	}

	/**
	 * @param tableRelationshipSK the tableRelationshipSK to set
	 */
	public void setTableRelationshipSK(Long tableRelationshipSK) {
		this.tableRelationshipSK = tableRelationshipSK;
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
		//Not used by this VO
		return null;
	}

	/* (non-Javadoc)
	 * @see com.htc.iia.framework.Valuable#setCompanyID(java.lang.String)
	 */
	public void setCompanyID(String company_id) {
		//Not used by this VO
	
		
	}

}
