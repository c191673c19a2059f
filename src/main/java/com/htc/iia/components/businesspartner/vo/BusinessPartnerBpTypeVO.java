package com.htc.iia.components.businesspartner.vo;

import com.htc.iia.framework.AbstractVO;

import java.sql.Timestamp;

/*****************************************************
 * BusinessPartnerBpTypeVO - value object to hold business partner type classification
 ****************************************************/
public class BusinessPartnerBpTypeVO extends AbstractVO {

	/**
	 * Changing serialVersionUID stops instances serialized under the old value from being read
	 * back.
	 */
	private static final long serialVersionUID = 1L;


	/**
	 * All SKs are Long and start null. companySK is a Long key, unlike the String companyID of
	 * BusinessPartnerBPClassVO.
	 */
	private Long 			businessPartnerBpTypeSK;
	private Long 			companySK;
	private Long 			businessPartnerSK;
	private Long 			businessPartnerTypeSK;
	/**
	 * activeFlag is a free string with no default, so it starts null, and no value is enforced
	 * here.
	 */
	private String 			activeFlag;
	/**
	 * The timestamp getters return the stored instance, so a caller that changes it changes this
	 * object.
	 */
	private Timestamp 		dateCreated;
	private String 			userCreated;
	private Timestamp 		dateModified;
	private String 			userModified;

	/**
	 *   method to get the BusinessPartnerBpTypeSK
	 */
	public Long getBusinessPartnerBpTypeSK()
	{
		return this.businessPartnerBpTypeSK;
	}

	/**
	 *   method to set the BusinessPartnerBpTypeSK
	 *   @param  businessPartnerBpTypeSK  
	 */
	public void setBusinessPartnerBpTypeSK( Long businessPartnerBpTypeSK )
	{
		this.businessPartnerBpTypeSK = businessPartnerBpTypeSK;
	}
	
	/**
	 *   method to get the BusinessPartnerSK
	 */
	public Long getBusinessPartnerSK()
	{
		return this.businessPartnerSK;
	}

	/**
	 *   method to set the BusinessPartnerSK
	 *   @param  businessPartnerSK  
	 */
	public void setBusinessPartnerSK( Long businessPartnerSK )
	{
		this.businessPartnerSK = businessPartnerSK;
	}
	
	/**
	 *   method to get the BusinessPartnerTypeSK
	 */
	public Long getBusinessPartnerTypeSK()
	{
		return this.businessPartnerTypeSK;
	}

	/**
	 *   method to set the BusinessPartnerTypeSK
	 *   @param  businessPartnerTypeSK  
	 */
	public void setBusinessPartnerTypeSK( Long businessPartnerTypeSK )
	{
		this.businessPartnerTypeSK = businessPartnerTypeSK;
	}
	
	/**
	 *   method to get the CompanySK
	 */
	public Long getCompanySK()
	{
		return this.companySK;
	}

	/**
	 *   method to set the CompanySK
	 *   @param  companySK  
	 */
	public void setCompanySK( Long companySK )
	{
		this.companySK = companySK;
	}
	
	/**
	 *   method to get the ActiveFlag
	 */
	public String getActiveFlag()
	{
		return this.activeFlag;
	}

	/**
	 *   method to set the ActiveFlag
	 *   @param  activeFlag  
	 */
	public void setActiveFlag( String activeFlag )
	{
		this.activeFlag = activeFlag;
	}

	/**
	 *   method to get the DateCreated
	 */
	public Timestamp getDateCreated()
	{
		return this.dateCreated;
	}

	/**
	 *   method to set the DateCreated
	 *   @param  dateCreated  
	 */
	public void setDateCreated( Timestamp dateCreated )
	{
		this.dateCreated = dateCreated;
	}
	
	/**
	 *   method to get the DateModified
	 */
	public Timestamp getDateModified()
	{
		return this.dateModified;
	}

	/**
	 *   method to set the DateModified
	 *   @param  dateModified  
	 */
	public void setDateModified( Timestamp dateModified )
	{
		this.dateModified = dateModified;
	}

	/**
	 *   method to get the UserCreated
	 */
	public String getUserCreated()
	{
		return this.userCreated;
	}

	/**
	 *   method to set the UserCreated
	 *   @param  userCreated  
	 */
	public void setUserCreated( String userCreated )
	{
		this.userCreated = userCreated;
	}
	
	/**
	 *   method to get the UserModified
	 */
	public String getUserModified()
	{
		return this.userModified;
	}

	/**
	 *   method to set the UserModified
	 *   @param  userModified  
	 */
	public void setUserModified( String userModified )
	{
		this.userModified = userModified;
	}


}
