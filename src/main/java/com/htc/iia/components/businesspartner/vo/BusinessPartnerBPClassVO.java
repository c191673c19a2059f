package com.htc.iia.components.businesspartner.vo;

import com.htc.iia.framework.AbstractVO;

import java.sql.Timestamp;

/** 
 * BusinessPartnerBPClassVO -  Value object to hold the information of class classification of Business partner
 */
public class BusinessPartnerBPClassVO extends AbstractVO {

	/**
	 * serialVersionUID is 0L here, while BpDependencyVO and BusinessPartnerBpTypeVO use 1L.
	 * Changing it stops instances serialized under the old value from being read back.
	 */
	private static final long serialVersionUID = 0L;

	/**
	 * All SKs are Long and start null. companyID is a String here, whereas
	 * BusinessPartnerBpTypeVO, BusinessPartnerPartyVO and BusinessPartnerRatingVO keep companySK
	 * as a Long.
	 */
	private Long 			businessPartnerClassSK;
	private Long 			businessPartnerSK;
	private Long 			classSK;
	private String 			companyID;
	private String 			userCreated;
	/**
	 * dateCreated and dateModified are returned as stored, not copied, so changing a returned
	 * Timestamp changes this object too.
	 */
	private Timestamp 		dateCreated;
	private String 			userModified;
	private Timestamp 		dateModified;

/*
 * Setter and getter methods
 */

	/**
	 *   method to get the business partner class sk 
	 */
	public Long getBusinessPartnerClassSK() {
		return businessPartnerClassSK;
	}

	/**
	 *   method to set the businessPartnerClassSK
	 *   @param  businessPartnerClassSK  
	 */
	public void setBusinessPartnerClassSK( Long businessPartnerClassSK ) {
		this.businessPartnerClassSK = businessPartnerClassSK;
	}

	/**
	 *   method to get the business partner sk 
	 */
	public Long getBusinessPartnerSK() {
		return businessPartnerSK;
	}

	/**
	 *   method to set the businessPartnerSK
	 *   @param  businessPartnerSK  
	 */
	public void setBusinessPartnerSK( Long businessPartnerSK ) {
		this.businessPartnerSK = businessPartnerSK;
	}
	
	/**
	 *   method to get the class sk 
	 */
	public Long getClassSK() {
		return classSK;
	}

	/**
	 *   method to set the classSK
	 *   @param  classSK  
	 */
	public void setClassSK( Long classSK ) {
		this.classSK = classSK;
	}
	
	/**
	 *   method to get the CompanyID
	 */
	public String getCompanyID() {
		return companyID;
	}

	/**
	 *   method to set the CompanyID
	 *   @param companyID  
	 */
	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}
	
	/**
	 *   method to get the UserCreated
	 */
	public String getUserCreated() {
		return userCreated;
	}

	/**
	 *   method to set the UserCreated
	 *   @param userCreated  
	 */
	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}
	
	/**
	 *   method to get the DateCreated
	 */
	public Timestamp getDateCreated() {
		return dateCreated;
	}

	/**
	 *   method to set the DateCreated
	 *   @param dateCreated  
	 */
	public void setDateCreated(Timestamp dateCreated) {
		this.dateCreated = dateCreated;
	}
	
	/**
	 *   method to get the UserModified
	 */
	public String getUserModified() {
		return userModified;
	}

	/**
	 *   method to set the UserModified
	 *   @param userModified  
	 */
	public void setUserModified(String userModified) {
		this.userModified = userModified;
	}
	
	/**
	 *   method to get the DateModified
	 */
	public Timestamp getDateModified() {
		return dateModified;
	}

	/**
	 *   method to set the DateModified
	 *   @param dateModified  
	 */
	public void setDateModified(Timestamp dateModified) {
		this.dateModified = dateModified;
	}
}
