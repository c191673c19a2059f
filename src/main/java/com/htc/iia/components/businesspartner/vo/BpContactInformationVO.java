package com.htc.iia.components.businesspartner.vo;

import com.htc.iia.framework.Valuable;

import java.sql.Timestamp;
import java.util.ArrayList;

/** 
 * BpContactInformationVO -  Value object to hold Contact info for create/copy/update/fetch/delete
 */
public class BpContactInformationVO implements Valuable{

	/** Serial Version ID */
	private static final long serialVersionUID = 1L;

	/**
	 * Fields come in two numbered sets, suffix 1 and suffix 2. Phone and email fields carry a
	 * second digit from 1 to 4, so phone23 is the third phone field of set 2. All SK fields are
	 * Long, so null means unset, not zero.
	 */
	private Long            contactInformationSK1;
	private Long            businessPartnerSK1;

	private Long            contactInformationSK2;
	private Long            businessPartnerSK2;

	private String          name1;
	private String          name2;  

	/**
	 * The field spelling is part of the getter and setter names, so renaming it changes the
	 * property callers see.
	 */
	private String          desigination1;  
	private String          desigination2;  

	private String          contactType1;   
	private String          contactType2;   

	private Long            objectType1;    
	private Long            objectType2;    

	private String          object1;   
	private String          object2;   

	private String          phone11;        
	private String          phone12;        
	private String          phone13;        
	private String          phone14;        

	private String          phone21;        
	private String          phone22;        
	private String          phone23;        
	private String          phone24;        

	private String          email11;        
	private String          email12;        
	private String          email13;        
	private String          email14;        

	private String          email21;        
	private String          email22;        
	private String          email23;        
	private String          email24;        

	/**
	 * mode starts null here, whereas BpDependencyVO defaults it to "Create".
	 */
	private String          mode;

	private String          companyID;
	private String          userCreated;
	private Timestamp       dateCreated;
	private String          userModified;
	private Timestamp       dateModified;

	/**
	 * deleteFlag and templateFlag are free strings, and no value is checked here.
	 */
	private String          deleteFlag;
	
	private String          user;
	
	private String          templateFlag;

	private String          section;

	/**
	 * approvingAuthority is a Long that stays null until set.
	 */
	private Long            approvingAuthority;


	/**
	 * The list starts empty rather than null. getContactInformation returns this same list, so a
	 * caller that adds to it changes this object, and setDependencies stores the reference it is
	 * given. Because the read and write names differ, bean introspection sees a read-only
	 * contactInformation property and a separate write-only dependencies property.
	 */
	private ArrayList<BpContactInformationVO> arrListDependencies = new ArrayList<BpContactInformationVO>();

	/** 
	 * Get ArrayList of BpContactInformationVO 
	 */
	public ArrayList<BpContactInformationVO> getContactInformation()
	{
		return this.arrListDependencies ;
	}

	/** 
	 * Set ArrayList of BpContactInformationVO 
	 */
	public void setDependencies(ArrayList<BpContactInformationVO> arrListDependencies)
	{
		this.arrListDependencies = arrListDependencies;
	}


	/**
	 *   method to get the contact information sk
	 */
	public Long getContactInformationSK1() {
		return contactInformationSK1;
	}

	/**
	 *   method to set the contact information sk
	 *   @param  contactInformationSK1  
	 */
	public void setContactInformationSK1(Long contactInformationSK1) {
		this.contactInformationSK1 = contactInformationSK1;
	}

	/**
	 *   method to get the business Partner sk
	 */
	public Long getBusinessPartnerSK1() {
		return businessPartnerSK1;
	}

	/**
	 *   method to set the business partner sk
	 *   @param  businessPartnerSK1  
	 */
	public void setBusinessPartnerSK1(Long businessPartnerSK1) {
		this.businessPartnerSK1 = businessPartnerSK1;
	}
	
	/**
	 *   method to get the contact information sk
	 */
	public Long getContactInformationSK2() {
		return contactInformationSK2;
	}

	/**
	 *   method to set the contact information sk
	 * @param contactInformationSK2
	 */
	public void setContactInformationSK2(Long contactInformationSK2) {
		this.contactInformationSK2 = contactInformationSK2;
	}

	/**
	 *   method to get the business Partner sk
	 */
	public Long getBusinessPartnerSK2() {
		return businessPartnerSK2;
	}

	/**
	 *   method to set the business partner sk
	 *   @param  businessPartnerSK2  
	 */
	public void setBusinessPartnerSK2(Long businessPartnerSK2) {
		this.businessPartnerSK2 = businessPartnerSK2;
	}
	
	
	
	/**
	 *   method to get the name1
	 */
	public String getName1() {
		return name1;
	}

	/**
	 *   method to set the name1
	 *   @param  name1  
	 */
	public void setName1(String name1) {
		this.name1 = name1;
	}
	
	/**
	 *   method to get the name2
	 */
	public String getName2() {
		return name2;
	}

	/**
	 *   method to set the name2
	 *   @param  name2  
	 */
	public void setName2(String name2) {
		this.name2 = name2;
	}

	/**
	 *   method to get the desigination1
	 */
	public String getDesigination1() {
		return desigination1;
	}

	/**
	 *   method to set the desigination1
	 *   @param  desigination1  
	 */
	public void setDesigination1(String desigination1) {
		this.desigination1 = desigination1;
	}
	
	/**
	 *   method to get the desigination2
	 */
	public String getDesigination2() {
		return desigination2;
	}

	/**
	 *   method to set the desigination2
	 *   @param  desigination2  
	 */
	public void setDesigination2(String desigination2) {
		this.desigination2 = desigination2;
	}

	
	/**
	 *   method to get the contactType1
	 */
	public String getContactType1() {
		return contactType1;
	}

	/**
	 *   method to set the contactType1
	 *   @param  contactType1  
	 */
	public void setContactType1(String contactType1) {
		this.contactType1 = contactType1;
	}
	
	/**
	 *   method to get the contactType2
	 */
	public String getContactType2() {
		return contactType2;
	}

	/**
	 *   method to set the contactType2
	 *   @param  contactType2  
	 */
	public void setContactType2(String contactType2) {
		this.contactType2 = contactType2;
	}

	/**
	 *   method to get the objectType1
	 */
	public Long getObjectType1() {
		return objectType1;
	}

	/**
	 *   method to set the objectType1
	 *   @param  objectType1  
	 */
	public void setObjectType1(Long objectType1) {
		this.objectType1 = objectType1;
	}
	
	/**
	 *   method to get the objectType2
	 */
	public Long getObjectType2() {
		return objectType2;
	}

	/**
	 *   method to set the objectType2
	 *   @param  objectType2  
	 */
	public void setObjectType2(Long objectType2) {
		this.objectType2 = objectType2;
	}

	/**
	 *   method to get the Phone11
	 */
	public String getPhone11() {
		return phone11;
	}

	/**
	 *   method to set the Phone11
	 *   @param  phone11  
	 */
	public void setPhone11(String phone11) {
		this.phone11 = phone11;
	}

	/**
	 *   method to get the Phone12
	 */
	public String getPhone12() {
		return phone12;
	}

	/**
	 *   method to set the Phone12
	 *   @param  phone12  
	 */
	public void setPhone12(String phone12) {
		this.phone12 = phone12;
	}

	/**
	 *   method to get the Phone13
	 */
	public String getPhone13() {
		return phone13;
	}

	/**
	 *   method to set the Phone13
	 *   @param  phone13  
	 */
	public void setPhone13(String phone13) {
		this.phone13 = phone13;
	}
	
	/**
	 *   method to get the Phone14
	 */
	public String getPhone14() {
		return phone14;
	}

	/**
	 *   method to set the Phone14
	 *   @param  phone14 
	 */
	public void setPhone14(String phone14) {
		this.phone14 = phone14;
	}

	/**
	 *   method to get the Phone21
	 */
	public String getPhone21() {
		return phone21;
	}

	/**
	 *   method to set the Phone21
	 *   @param  phone21  
	 */
	public void setPhone21(String phone21) {
		this.phone21 = phone21;
	}

	/**
	 *   method to get the Phone22
	 */
	public String getPhone22() {
		return phone22;
	}

	/**
	 *   method to set the Phone22
	 *   @param  phone22  
	 */
	public void setPhone22(String phone22) {
		this.phone22 = phone22;
	}

	/**
	 *   method to get the Phone23
	 */
	public String getPhone23() {
		return phone23;
	}

	/**
	 *   method to set the Phone23
	 *   @param  phone23  
	 */
	public void setPhone23(String phone23) {
		this.phone23 = phone23;
	}
	
	/**
	 *   method to get the Phone24
	 */
	public String getPhone24() {
		return phone24;
	}

	/**
	 *   method to set the Phone24
	 *   @param  phone24 
	 */
	public void setPhone24(String phone24) {
		this.phone24 = phone24;
	}

	/**
	 *   method to get the Email11
	 */
	public String getEmail11() {
		return email11;
	}

	/**
	 *   method to set the Email11
	 *   @param  email11  
	 */
	public void setEmail11(String email11) {
		this.email11 = email11;
	}

	/**
	 *   method to get the Email12
	 */
	public String getEmail12() {
		return email12;
	}

	/**
	 *   method to set the Email12
	 *   @param  email12  
	 */
	public void setEmail12(String email12) {
		this.email12 = email12;
	}

	/**
	 *   method to get the Email13
	 */
	public String getEmail13() {
		return email13;
	}

	/**
	 *   method to set the Email13
	 *   @param  email13  
	 */
	public void setEmail13(String email13) {
		this.email13 = email13;
	}
	
	/**
	 *   method to get the Email14
	 */
	public String getEmail14() {
		return email14;
	}

	/**
	 *   method to set the Email14
	 *   @param  email14 
	 */
	public void setEmail14(String email14) {
		this.email14 = email14;
	}

	/**
	 *   method to get the Email21
	 */
	public String getEmail21() {
		return email21;
	}

	/**
	 *   method to set the Email21
	 *   @param  email21  
	 */
	public void setEmail21(String email21) {
		this.email21 = email21;
	}

	/**
	 *   method to get the Email22
	 */
	public String getEmail22() {
		return email22;
	}

	/**
	 *   method to set the Email22
	 *   @param  email22  
	 */
	public void setEmail22(String email22) {
		this.email22 = email22;
	}

	/**
	 *   method to get the Email23
	 */
	public String getEmail23() {
		return email23;
	}

	/**
	 *   method to set the Email23
	 *   @param  email23  
	 */
	public void setEmail23(String email23) {
		this.email23 = email23;
	}
	
	/**
	 *   method to get the Email24
	 */
	public String getEmail24() {
		return email24;
	}

	/**
	 *   method to set the Email24
	 *   @param  email24 
	 */
	public void setEmail24(String email24) {
		this.email24 = email24;
	}
	
	/**
	 * These audit and company accessors implement Valuable. The fields hold whatever the caller
	 * sets, and nothing in this class fills them.
	 */
	@Override
	public String getUserCreated() {
		return userCreated;
	}

	@Override
	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}

	/**
	 *   method to get the user
	 */
	public String getUser() {
		// user is separate from userCreated and userModified, and setting one leaves the others
		// unchanged.
		return user;
	}

	/**
	 *   method to set the user
	 *   @param  user  
	 */
	public void setUser(String user) {
		this.user = user;
	}	

	@Override
	public Timestamp getDateCreated() {
		// The stored Timestamp is returned, not a copy, so changing the returned value also
		// changes this object.
		return dateCreated;
	}

	@Override
	public void setDateCreated(Timestamp dateCreated) {
		this.dateCreated = dateCreated;
	}

	@Override
	public String getUserModified() {
		return userModified;
	}

	@Override
	public void setUserModified(String userModified) {
		this.userModified = userModified;
	}

	@Override
	public Timestamp getDateModified() {
		return dateModified;
	}

	@Override
	public void setDateModified(Timestamp dateModified) {
		this.dateModified = dateModified;
	}
	
	@Override
	public String getCompanyID() {
		return companyID;
	}

	@Override
	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}
	
	/**
	 *   method to get the mode
	 */
	public String getMode() {
		return mode;
	}

	/**
	 *   method to set the mode
	 *   @param  mode  
	 */
	public void setMode(String mode) {
		this.mode = mode;
	}
	
	/**
	 *   method to get the serialversionuid
	 */
	public static long getSerialVersionUID() {
		// Changing serialVersionUID stops instances serialized under the old value from being read
		// back.
		return serialVersionUID;
	}
	
	/**
	 *   method to get the deleteFlag
	 */
	public String getDeleteFlag() {
		return deleteFlag;
	}

	/**
	 *   method to set the deleteFlag
	 *   @param deleteFlag  
	 */
	public void setDeleteFlag(String deleteFlag) {
		this.deleteFlag = deleteFlag;
	}
	
	/**
	 *   method to get the templateFlag
	 */
	public String getTemplateFlag() {
		return templateFlag;
	}

	/**
	 *   method to set the templateFlag
	 *   @param templateFlag  
	 */
	public void setTemplateFlag(String templateFlag) {
		this.templateFlag = templateFlag;
	}

	/**
	 *   method to get the object1
	 */
	public String getObject1() {
		return object1;
	}

	/**
	 *   method to set the object1
	 *   @param  object1  
	 */
	public void setObject1(String object1) {
		this.object1 = object1;
	}

	/**
	 *   method to get the object2
	 */
	public String getObject2() {
		return object2;
	}

	/**
	 *   method to set the object2
	 *   @param  object2  
	 */
	public void setObject2(String object2) {
		this.object2 = object2;
	}
	
	/**
	 *   method to get the section
	 */
	public String getSection() {
		return section;
	}

	/**
	 *   method to set the section name
	 *   @param section  
	 */
	public void setSection(String section) {
		this.section = section;
	}
	
	
	/**
	 * method to get the approving authority sk
	 */
	public Long getApprovingAuthority() {
		return approvingAuthority;
	}

	/**
	 *   method to set the approving authority sk
	 *   @param approvingAuthority  
	 */
	public void setApprovingAuthority(Long approvingAuthority) {
		this.approvingAuthority = approvingAuthority;
	}
	
}
