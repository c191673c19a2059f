/*
 * Groups a business partner record with seven XML fragments held as raw strings: permanent
 * employees, person details, work force, workshop, work experience, contractor and specialization
 * data. Nothing here parses or validates the XML; the strings pass through unchanged for other
 * code to build or read.
 */
package com.htc.iia.accommodation.vo;

import com.htc.iia.components.businesspartner.vo.BusinessPartnerVO;

import java.io.Serializable;

public class ContractorRegistrationVO implements Serializable{
	/**
	 * Serialized copies read back only while this value matches the one in the class that wrote
	 * them; it is not computed from the fields.
	 */
	private static final long serialVersionUID = -4058824871028465661L;
	
	/**
	 * Java serialization writes this field too, so when it is non-null BusinessPartnerVO must be
	 * Serializable or writeObject throws NotSerializableException.
	 */
	private BusinessPartnerVO businessPartnerVO;
	private String permanentEmployeeXML;
	private String personDetailsXML;
	private String workForceXML;
	private String workShopXML;
	private String workExperienceXML;
	private String contractorXML;
	private String specializationXML;
	
	public BusinessPartnerVO getBusinessPartnerVO() {
		return businessPartnerVO;
	}
	public void setBusinessPartnerVO(BusinessPartnerVO businessPartnerVO) {
		this.businessPartnerVO = businessPartnerVO;
	}
	public String getPermanentEmployeeXML() {
		return permanentEmployeeXML;
	}
	public void setPermanentEmployeeXML(String permanentEmployeeXML) {
		this.permanentEmployeeXML = permanentEmployeeXML;
	}
	public String getPersonDetailsXML() {
		return personDetailsXML;
	}
	public void setPersonDetailsXML(String personDetailsXML) {
		this.personDetailsXML = personDetailsXML;
	}
	public String getWorkForceXML() {
		return workForceXML;
	}
	public void setWorkForceXML(String workForceXML) {
		this.workForceXML = workForceXML;
	}
	public String getWorkShopXML() {
		return workShopXML;
	}
	public void setWorkShopXML(String workShopXML) {
		this.workShopXML = workShopXML;
	}
	public String getWorkExperienceXML() {
		return workExperienceXML;
	}
	public void setWorkExperienceXML(String workExperienceXML) {
		this.workExperienceXML = workExperienceXML;
	}
	public String getContractorXML() {
		return contractorXML;
	}
	public void setContractorXML(String contractorXML) {
		this.contractorXML = contractorXML;
	}
	public String getSpecializationXML() {
		return specializationXML;
	}
	public void setSpecializationXML(String specializationXML) {
		this.specializationXML = specializationXML;
	}
	
	
	
	
}
