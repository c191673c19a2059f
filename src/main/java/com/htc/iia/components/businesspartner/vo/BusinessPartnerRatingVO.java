package com.htc.iia.components.businesspartner.vo;

import com.htc.iia.framework.AbstractVO;

import java.sql.Timestamp;

/**
 * Holds a business partner key and a rating key with audit fields. businessPartnerRatingSKRef is a
 * separate field from businessPartnerRatingSK, and each has its own accessors. No serialVersionUID
 * is declared here.
 */
public class BusinessPartnerRatingVO extends AbstractVO {
	
	
	private Long businessPartnerRatingSK;
	private Long businessPartnerSK;
	private Long  businessPartnerRatingSKRef;
	private Long  companySK;
	/**
	 * Both Timestamp getters return the stored instance, not a copy, so changes made through them
	 * change this object.
	 */
	private Timestamp dateCreated;
	private Timestamp dateModified;
	private Long ratingSK;
	private String userCreated;
	private String userModified;
	
	
	
	/**
	 *   method to set the userModified
	 */
	
	public void setUserModified(String userModified)
	{
		this.userModified = userModified;
	}
	/**
	 *   method to get the userModified
	 */
	
	public String getUserModified()
	{
		return this.userModified;
	}
		
	/**
	 *   method to set the userCreated 
	 */
	
	public void setUserCreated(String userCreated)
	{
		this.userCreated = userCreated;
	}
	/**
	 *   method to get the userCreated
	 */
	
	public String getUserCreated()
	{
		return this.userCreated;
	}
	
	/**
	 *   method to set the dateModified
	 */
	
	public void setDateModified( Timestamp dateModified )
	{
		this.dateModified = dateModified;
	}
	/**
	 *   method to get the dateModified
	 */
	public Timestamp getDateModified()
	{
		return this.dateModified;
	}
	/**
	 *   method to set the dateCreated
	 */
	
	public void setDateCreated( Timestamp dateCreated )
	{
		this.dateCreated = dateCreated;
	}
	/**
	 *   method to get the dateCreated
	 */
	
	public Timestamp getDateCreated()
	{
		return this.dateCreated;
	}

	/**
	 *   method to set the companySK
	 */
	public void setCompanySK(Long companySK)
	{
		this.companySK = companySK;
	}
	
	/**
	 *   method to get the companySK
	 */
	public Long getCompanySK()
	{
		return this.companySK;
	}
	
	
	/**
	 *   method to set the businessPartnerSK
	 */
	
	public void setBusinessPartnerSK(Long businessPartnerSK)
	{
		this.businessPartnerSK = businessPartnerSK;
	}
	/**
	 *   method to get the businessPartnerSK
	 */
	
	public Long getBusinessPartnerSK()
	{
		return this.businessPartnerSK;
	}
	
	/**
	 *   method to set the ratingSK
	 */
	
	public void setRatingSK(Long ratingSK)
	{
		this.ratingSK = ratingSK;
	}
	/**
	 *   method to get the ratingSK
	 */
	
	public Long getRatingSK()
	{
		return this.ratingSK;
	}
	
	/**
	 *   method to set the businessPartnerRatingSK
	 */
	
	public void setBusinessPartnerRatingSK(Long businessPartnerRatingSK)
	{
		this.businessPartnerRatingSK = businessPartnerRatingSK;
	}
	/**
	 *   method to get the businessPartnerRatingSK
	 */
	
	public Long getBusinessPartnerRatingSK()
	{
		return this.businessPartnerRatingSK;
	}
	
	/**
	 *   method to set the businessPartnerRatingSKRef
	 */
	public void setBusinessPartnerRatingSKRef(Long businessPartnerRatingSKRef)
	{
		this.businessPartnerRatingSKRef = businessPartnerRatingSKRef;
	}
	
	/**
	 *   method to get the businessPartnerRatingSKRef
	 */
	
	public Long getBusinessPartnerRatingSKRef()
	{
		return this.businessPartnerRatingSKRef;
	}
	
	

}
