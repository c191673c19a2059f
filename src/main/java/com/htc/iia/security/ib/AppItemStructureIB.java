package com.htc.iia.security.ib;

import com.htc.iia.framework.AbstractVO;

import java.sql.Timestamp;

public class AppItemStructureIB extends AbstractVO {

	private static final long serialVersionUID = 1L;

	
	/**
	 * @return
	 */
	public long getCompanySK() {
		return companySK;
	}

	/**
	 * @param param
	 */
	public void setCompanySK(long param) {
		companySK = param;
	}

	/**
	 * @return
	 */
	public Long getAppItemStructureSK() {
		return appItemStructureSK;
	}

	/**
	 * @param param
	 */
	public void setAppItemStructureSK(Long param) {
		appItemStructureSK = param;
	}

	/**
	 * @return
	 */
	public long getApplicationSK() {
		return applicationSK;
	}

	/**
	 * @param param
	 */
	public void setApplicationSK(long param) {
		applicationSK = param;
	}

	/**
	 * @return
	 */
	public Long getAppItemStructureSKRef() {
		return appItemStructureSKRef;
	}

	/**
	 * @param param
	 */
	public void setAppItemStructureSKRef(Long param) {
		appItemStructureSKRef = param;
	}

	
	
	/**
	 * @return
	 */
	public String getAppItemStructureCode() {
		return appItemStructureCode;
	}
	/**
	 * @param param
	 */
	public void setAppItemStructureCode(String param) {
		this.appItemStructureCode = param;
	}
	/**
	 * @return
	 */
	public String getAppItemStructureDesc() {
		return appItemStructureDesc;
	}

	/**
	 * @param param
	 */
	public void setAppItemStructureDesc(String param) {
		appItemStructureDesc = param;
	}

	/**
	 * @return
	 */
	public String getExecutableRequired() {
		return executableRequired;
	}

	/**
	 * @param param
	 */
	public void setExecutableRequired(String param) {
		executableRequired = param;
	}

	/**
	 * @return
	 */
	public Float getSortOrder() {
		return sortOrder;
	}

	/**
	 * @param param
	 */
	public void setSortOrder(Float param) {
		sortOrder = param;
	}

	/**
	 * @return
	 */
	public String getActiveFlag() {
		return activeFlag;
	}

	/**
	 * @param param
	 */
	public void setActiveFlag(String param) {
		activeFlag = param;
	}

	/**
	 * @return
	 */
	public Timestamp getActiveDate() {
		return activeDate;
	}

	/**
	 * @param param
	 */
	public void setActiveDate(Timestamp param) {
		activeDate = param;
	}

	/**
	 * @return Returns the dateCreated.
	 */
	@Override
	public Timestamp getDateCreated() {
		return dateCreated;
	}

	/**
	 * @param dateCreated
	 *            The dateCreated to set.
	 */
	@Override
	public void setDateCreated(Timestamp dateCreated) {
		this.dateCreated = dateCreated;
	}

	/**
	 * @return Returns the dateModified.
	 */
	@Override
	public Timestamp getDateModified() {
		return dateModified;
	}

	/**
	 * @param dateModified
	 *            The dateModified to set.
	 */
	@Override
	public void setDateModified(Timestamp dateModified) {
		this.dateModified = dateModified;
	}

	/**
	 * @return Returns the userCreated.
	 */
	@Override
	public String getUserCreated() {
		return userCreated;
	}

	/**
	 * @param userCreated
	 *            The userCreated to set.
	 */
	@Override
	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}

	/**
	 * @return Returns the userModified.
	 */
	@Override
	public String getUserModified() {
		return userModified;
	}

	/**
	 * @param userModified
	 *            The userModified to set.
	 */
	@Override
	public void setUserModified(String userModified) {
		this.userModified = userModified;
	}

    private long companySK;
    private Long appItemStructureSK;
    private long applicationSK;
    private Long appItemStructureSKRef;
    private String appItemStructureCode;
    private String appItemStructureDesc;
    private String executableRequired;
    private Float sortOrder;
    private String activeFlag;
    private Timestamp activeDate;
    private Timestamp dateCreated;
	private Timestamp dateModified;
	private String userCreated;
	private String userModified;
}
