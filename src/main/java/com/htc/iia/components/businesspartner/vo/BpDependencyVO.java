package com.htc.iia.components.businesspartner.vo;

import com.htc.iia.framework.AbstractVO;

/*****************************************************
 *   BpDependencyVO -  Value object to hold Dependency attributes of Business partner
 ****************************************************/
public class BpDependencyVO extends AbstractVO {

	/**
	 * Most fields start null. Only primaryFlag and mode have defaults.
	 */
	private static final long serialVersionUID = 1L;

	private Long 			dependencySk;
	private Long 			dependencyTypeSk;
	private Long 			businessPartnerSk;
	private Long 			businessPartnerSkRef;
	/**
	 * Starts as an empty string rather than null, so it can be tested without a null check until
	 * setPrimaryFlag(null) is called.
	 */
	private String 			primaryFlag = "";
	private Long  			companySk;
	/**
	 * A new instance is in "Create" mode until setMode is called.
	 */
	private String 			mode = "Create";
	private String 			businessPartnerRefDesc;
	private String 			businessPartnerNameRef;
	private String 			dependencyType;
	private String 			dependencyDesc;
	
	/**
	 *   method to get the operation mode
	 */
	public String getMode()
	{
		return this.mode;
	}

	/**
	 *   method to set the operation mode
	 *   @param  mode  
	 */
	public void setMode( String mode)
	{
		this.mode = mode;
	}
	
	/**
	 *   method to get the dependencySk
	 */
	public Long getDependencySk()
	{
		return this.dependencySk;
	}

	/**
	 *   method to set the dependencySk
	 *   @param  dependencySk  
	 */
	public void setDependencySk( Long dependencySk )
	{
		this.dependencySk = dependencySk;
	}

	/**
	 *   method to get the dependencyTypeSk
	 */
	public Long getDependencyTypeSk()
	{
		return this.dependencyTypeSk;
	}

	/**
	 *   method to set the dependencyTypeSk
	 *   @param  dependencyTypeSk  
	 */
	public void setDependencyTypeSk( Long dependencyTypeSk )
	{
		this.dependencyTypeSk = dependencyTypeSk;
	}

	/**
	 *   method to get the businessPartnerSk
	 */
	public Long getBusinessPartnerSk()
	{
		return this.businessPartnerSk;
	}

	/**
	 *   method to set the businessPartnerSk
	 *   @param  businessPartnerSk  
	 */
	public void setBusinessPartnerSk( Long businessPartnerSk )
	{
		this.businessPartnerSk = businessPartnerSk;
	}

	/**
	 *   method to get the businessPartnerSkRef
	 */
	public Long getBusinessPartnerSkRef()
	{
		return this.businessPartnerSkRef;
	}

	/**
	 *   method to set the businessPartnerSkRef
	 *   @param  businessPartnerSkRef  
	 */	
	public void setBusinessPartnerSkRef( Long businessPartnerSkRef )
	{
		this.businessPartnerSkRef = businessPartnerSkRef;
	}

	/**
	 *   method to get the primaryFlag
	 */
	public String getPrimaryFlag()
	{
		return this.primaryFlag;
	}

	/**
	 *   method to set the primaryFlag
	 *   @param  primaryFlag  
	 */	
	public void setPrimaryFlag( String primaryFlag )
	{
		this.primaryFlag = primaryFlag;
	}

	/** getCompanySk - Getter for company SK
	 * @return Long 
	 **/ 
	public Long getCompanySk() {
		return this.companySk;
	}

	/** setcompanySk - Setter for company SK
	 * @param companySk
	 **/ 
	public void setcompanySk(Long companySk) {
		// setcompanySk and setCompanySk both write companySk. Only setCompanySk pairs with
		// getCompanySk as a bean property.
		this.companySk = companySk;
	}
	
	/**
	 *   method to get the businessPartnerRefDesc
	 */
	public String getBusinessPartnerNameDesc()
	{
		// Reads businessPartnerRefDesc, not businessPartnerNameRef, so getBusinessPartnerNameDesc
		// and getBusinessPartnerRefDesc always return the same value.
		return this.businessPartnerRefDesc;
	}

	/**
	 *   method to set the businessPartnerRefDesc
	 *   @param  businessPartnerRefDesc  
	 */	
	public void setBusinessPartnerNameDesc( String businessPartnerRefDesc )
	{
		// Writes businessPartnerRefDesc and replaces whatever setBusinessPartnerRefDesc stored.
		this.businessPartnerRefDesc = businessPartnerRefDesc;
	}

	/**
	 *   method to get the businessPartnerNameRef
	 */
	public String getBusinessPartnerNameRef()
	{
		return this.businessPartnerNameRef;
	}

	/**
	 *   method to set the businessPartnerNameRef
	 *   @param  businessPartnerNameRef  
	 */	
	public void setBusinessPartnerNameRef( String businessPartnerNameRef )
	{
		this.businessPartnerNameRef = businessPartnerNameRef;
	}
	
	/**
	 *   method to get the businessPartnerRefDesc
	 */
	public String getBusinessPartnerRefDesc()
	{
		return this.businessPartnerRefDesc;
	}

	/**
	 *   method to set the businessPartnerRefDesc
	 *   @param  businessPartnerRefDesc  
	 */	
	public void setBusinessPartnerRefDesc( String businessPartnerRefDesc )
	{
		this.businessPartnerRefDesc = businessPartnerRefDesc;
	}
	
	/**
	 *   method to get the dependencyType
	 */
	public String getDependencyType()
	{
		return this.dependencyType;
	}

	/**
	 *   method to set the dependencyType
	 *   @param  dependencyType  
	 */	
	public void setDependencyType( String dependencyType )
	{
		this.dependencyType = dependencyType;
	}
	
	/**
	 *   method to get the dependencyDesc
	 */
	public String getDependencyDesc()
	{
		return this.dependencyDesc;
	}

	/**
	 *   method to set the dependencyDesc
	 *   @param  dependencyDesc  
	 */
	public void setDependencyDesc( String dependencyDesc )
	{
		this.dependencyDesc = dependencyDesc;
	}
	
	
	public void setCompanySk(Long companySk) {
		this.companySk = companySk;
	}


	/**
	 * Function returns object as a string
	 */
	public String toString() {

		// The output starts with a separator, lists only six fields and prints null as "null". For
		// example, dependencySk 5, dependencyTypeSk 2, businessPartnerSkRef 9 and the default
		// primaryFlag give ", 5, 2, 9, , null, null". businessPartnerSk, companySk, mode,
		// dependencyType and dependencyDesc are left out.
		String returnString = "";

		returnString += ", " + this.dependencySk;
		returnString += ", " + this.dependencyTypeSk;
		returnString += ", " + this.businessPartnerSkRef;
		returnString += ", " + this.primaryFlag;
		returnString += ", " + this.businessPartnerRefDesc;
		returnString += ", " + this.businessPartnerNameRef;

		return returnString;

	}
}
