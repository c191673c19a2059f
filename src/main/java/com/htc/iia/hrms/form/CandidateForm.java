/*
 * Holds one candidate record as loose text for a Struts 1 screen: personal details, vacancy and
 * keys, contact and permanent addresses, screen state, XML payloads and audit values. Struts fills
 * it by calling the setters whose names match request parameter names, and pages read it back
 * through the getters, so the accessor names are the contract between this class and the pages and
 * actions around it. No method here checks, converts or links one value to another. Each getter
 * returns exactly what its setter last stored, and every field but category starts as null.
 */
package com.htc.iia.hrms.form;

import org.apache.struts.action.ActionForm;

/**
 * Defines no validate or reset of its own, so the inherited ActionForm defaults apply: nothing is
 * checked before the action runs, and nothing here clears values between requests.
 */
public class CandidateForm extends ActionForm {

	/**
	 * Fixes the identifier that Java serialization compares when an instance is read back, which
	 * matters because ActionForm is Serializable and a form can be held in the session; changing
	 * it makes instances stored earlier fail to deserialize.
	 */
	private static final long serialVersionUID = -1245912702642575826L;
	
	/**
	 * Keys and codes are kept as text, not numbers, so an absent parameter leaves the field null
	 * while a blank one sets it to the empty string; code that reads candidateSK or personSK has
	 * to treat both as no key before parsing.
	 */
	private String candidateSK;
	private String personSK;
	private String personVacancySK;
	private String businessPartnerSK;
	/**
	 * candidateID is stored apart from candidateSK, and nothing here derives one from the other,
	 * so setting one leaves the other as it was.
	 */
	private String candidateID;
	private String vacancySK;
	private String gradeSK;
	private String designationSK;
	/**
	 * employeeID and oldEmployeeID are independent fields; no setter copies or compares them.
	 */
	private String employeeID;
	private String vacancyCode;
	private String vacancyDescription;
	private String vacancyStage;
	private String salutation;
	private String candidateFirstName;
	private String candidateLastName;
	/**
	 * Dates, here and in dateOfJoin and the audit fields further down, are plain strings with no
	 * parsing or format check, so the page and the action must agree on one pattern.
	 */
	private String dateOfApplication;
	private String dateOfBirth;
	/**
	 * Each SK field that has a name partner (community, nationality, and the country, state,
	 * district and city of both addresses) is stored separately from that name, so a pair stays
	 * consistent only if the caller sets both together.
	 */
	private String communitySK;
	private String community;
	private String nationalitySK;
	private String nationality;
	private String sourceType;
	private String gender;
	/**
	 * The cleared flags, quota, producedNOC and fresher are free text rather than booleans;
	 * whatever the pages post is stored unchanged, and an unset one reads as null.
	 */
	private String clearedNET;
	private String clearedJEST;
	/**
	 * The field name starts with a capital letter, but the JavaBean property is named from the
	 * accessors, so request parameters and page tags must use clearedGATE to reach it.
	 */
	private String ClearedGATE;
	private String quota;
	private String experience;
	private String producedNOC;
	private String status;
	/**
	 * status and transientStatus are separate slots; setting one never changes the other.
	 */
	private String transientStatus;
	private String motherTongue;
    private String placeOfBirth;
    /**
     * Height is text with no unit or range check; a value is stored exactly as posted.
     */
    private String height;
    private String identificationMark;
    private String fresher;
    private String oldEmployeeID;
       
    // Application Level parameters
    private String tabName;
    /**
     * companyID is held per form instance, and nothing here fills it in, so it stays null unless a
     * request parameter or the action sets it.
     */
    private String companyID;
    /**
     * command is only stored here; any choice made on its value happens in the code that reads the
     * form, and it is null when the request does not send it.
     */
    private String command;
    
    // XML and other details
    private String candidateXML;
    /**
     * The XML strings, candidateXML included, are carried as opaque text: this class never parses,
     * escapes or checks them, so their layout is set by whatever writes and reads them.
     */
    private String qualificationXML;
    private String experienceXML;
    private String publicationXML;
    
    // Contact Address
  	private String contactAddressLine1;
  	/**
  	 * Both address blocks are stored field by field, and nothing here copies the contact address
  	 * into the permanent one.
  	 */
  	private String contactAddressLine2;
  	private String contactCountrySK;
  	private String contactCountry;
  	private String contactStateSK;
  	private String contactState;
  	private String contactDistrictSK;
  	private String contactDistrict;
  	private String contactCitySK;
  	private String contactCity;
  	/**
  	 * Pin codes and phone numbers stay strings, so leading zeros and a leading plus survive; held
  	 * as a number, a code typed as 012345 would come back as 12345.
  	 */
  	private String contactPinCode;
  	private String contactTelephoneNumber;
  	private String contactMobileNumber;
  	private String contactEmailID;
    private String dateOfJoin;
    /**
     * sameAsContact is a Boolean object, so it has three states: null when never set, TRUE and
     * FALSE. Unboxing it directly in a condition throws NullPointerException on a fresh form, so
     * callers should test Boolean.TRUE.equals on the value.
     */
    private Boolean sameAsContact;
    
    // Permanent Address
    private String permanentAddressLine1;
    private String permanentAddressLine2;
    private String permanentCountrySK;
    private String permanentCountry;
    private String permanentStateSK;
    private String permanentState;
    private String permanentDistrictSK;
    private String permanentDistrict;
    private String permanentCitySK;
    private String permanentCity;
    private String permanentPinCode;
    private String permanentTelephoneNumber;
    private String permanentMobileNumber;
    private String permanentEmailID;

    // Transaction Details
    private String valueChange;
    /**
     * userCreated, dateCreated and currentDate are plain strings that the form never fills itself,
     * so they hold values only after a request or the action sets them.
     */
    private String userCreated;
    private String dateCreated;
    private String currentDate;
    
	/**
	 * category is the only field with a starting value: a new form reports "C" until setCategory
	 * runs, even if the request never sends a category.
	 */
	private String category = "C";
	/**
	 * qualificationWhileJoining is free text kept apart from qualificationXML, and neither is
	 * derived from the other.
	 */
	private String qualificationWhileJoining;
    	    
    /**
     * Accessor pairs like this one define the bean property names that Struts population and page
     * tags use, so renaming a getter or setter without renaming the matching parameter or tag
     * silently stops that value from binding.
     */
    public String getCandidateSK() {
        return candidateSK;
    }
    
    /**
     * Setters store the reference as passed, with no trimming or null check, so a blank entry
     * stays an empty string and a null clears the field.
     */
    public void setCandidateSK(String candidateSK) {
        this.candidateSK = candidateSK;
    }
    
    public String getPersonSK() {
        return personSK;
    }
    
    public void setPersonSK(String personSK) {
        this.personSK = personSK;
    }
    
    public String getPersonVacancySK() {
        return personVacancySK;
    }
    
    public void setPersonVacancySK(String personVacancySK) {
        this.personVacancySK = personVacancySK;
    }
    
    public String getBusinessPartnerSK() {
        return businessPartnerSK;
    }
    
    public void setBusinessPartnerSK(String businessPartnerSK) {
        this.businessPartnerSK = businessPartnerSK;
    }
    
    public String getCandidateID() {
        return candidateID;
    }
    
    public void setCandidateID(String candidateID) {
        this.candidateID = candidateID;
    }
    
    public String getVacancySK() {
        return vacancySK;
    }
    
    public void setVacancySK(String vacancySK) {
        this.vacancySK = vacancySK;
    }
    
    public String getGradeSK() {
        return gradeSK;
    }
    
    public void setGradeSK(String gradeSK) {
        this.gradeSK = gradeSK;
    }
    
    public String getDesignationSK() {
        return designationSK;
    }
    
    public void setDesignationSK(String designationSK) {
        this.designationSK = designationSK;
    }
    
    public String getEmployeeID() {
        return employeeID;
    }
    
    public void setEmployeeID(String employeeID) {
        this.employeeID = employeeID;
    }
    
    public String getVacancyCode() {
        return vacancyCode;
    }
    
    public void setVacancyCode(String vacancyCode) {
        this.vacancyCode = vacancyCode;
    }
    
    public String getVacancyDescription() {
        return vacancyDescription;
    }
    
    public void setVacancyDescription(String vacancyDescription) {
        this.vacancyDescription = vacancyDescription;
    }
    
    public String getVacancyStage() {
        return vacancyStage;
    }
    
    public void setVacancyStage(String vacancyStage) {
        this.vacancyStage = vacancyStage;
    }
    
    public String getSalutation() {
        return salutation;
    }
    
    public void setSalutation(String salutation) {
        this.salutation = salutation;
    }
    
    public String getCandidateFirstName() {
        return candidateFirstName;
    }
    
    public void setCandidateFirstName(String candidateFirstName) {
        this.candidateFirstName = candidateFirstName;
    }
    
    public String getCandidateLastName() {
        return candidateLastName;
    }
    
    public void setCandidateLastName(String candidateLastName) {
        this.candidateLastName = candidateLastName;
    }
    
    public String getDateOfApplication() {
        return dateOfApplication;
    }
    
    public void setDateOfApplication(String dateOfApplication) {
        this.dateOfApplication = dateOfApplication;
    }
    
    public String getDateOfBirth() {
        return dateOfBirth;
    }
    
    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }
    
    public String getCommunitySK() {
        return communitySK;
    }
    
    public void setCommunitySK(String communitySK) {
        this.communitySK = communitySK;
    }
    
    public String getCommunity() {
        return community;
    }
    
    public void setCommunity(String community) {
        this.community = community;
    }
    
    public String getNationalitySK() {
        return nationalitySK;
    }
    
    public void setNationalitySK(String nationalitySK) {
        this.nationalitySK = nationalitySK;
    }
    
    public String getNationality() {
        return nationality;
    }
    
    public void setNationality(String nationality) {
        this.nationality = nationality;
    }
    
    public String getSourceType() {
        return sourceType;
    }
    
    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }
    
    public String getGender() {
        return gender;
    }
    
    public void setGender(String gender) {
        this.gender = gender;
    }
    
    public String getClearedNET() {
        return clearedNET;
    }
    
    public void setClearedNET(String clearedNET) {
        this.clearedNET = clearedNET;
    }
    
    public String getClearedJEST() {
        return clearedJEST;
    }
    
    public void setClearedJEST(String clearedJEST) {
        this.clearedJEST = clearedJEST;
    }
    
    public String getClearedGATE() {
        return ClearedGATE;
    }
    
    public void setClearedGATE(String clearedGATE) {
        this.ClearedGATE = clearedGATE;
    }
    
    public String getQuota() {
        return quota;
    }
    
    public void setQuota(String quota) {
        this.quota = quota;
    }
    
    public String getExperience() {
        return experience;
    }
    
    public void setExperience(String experience) {
        this.experience = experience;
    }
    
    public String getProducedNOC() {
        return producedNOC;
    }
    
    public void setProducedNOC(String producedNOC) {
        this.producedNOC = producedNOC;
    }
    
    public String getStatus() {
        return status;
    }
    
    public void setStatus(String status) {
        this.status = status;
    }
    
    public String getTransientStatus() {
        return transientStatus;
    }
    
    public void setTransientStatus(String transientStatus) {
        this.transientStatus = transientStatus;
    }
    
    public String getMotherTongue() {
		return motherTongue;
	}
	
	public void setMotherTongue(String motherTongue) {
		this.motherTongue = motherTongue;
	}
	
	public String getPlaceOfBirth() {
		return placeOfBirth;
	}
	
	public void setPlaceOfBirth(String placeOfBirth) {
		this.placeOfBirth = placeOfBirth;
	}
	
	public String getHeight() {
		return height;
	}
	
	public void setHeight(String height) {
		this.height = height;
	}
	
	public String getIdentificationMark() {
		return identificationMark;
	}
	
	public void setIdentificationMark(String identificationMark) {
		this.identificationMark = identificationMark;
	}
	
	public String getFresher() {
		return fresher;
	}
	
	public void setFresher(String fresher) {
		this.fresher = fresher;
	}
	
	public String getOldEmployeeID() {
		return oldEmployeeID;
	}
	
	public void setOldEmployeeID(String oldEmployeeID) {
		this.oldEmployeeID = oldEmployeeID;
	}
	
	/**
	 * tabName is only stored; this class does not check it against any list of tabs.
	 */
	public String getTabName() {
        return tabName;
    }
    
    public void setTabName(String tabName) {
        this.tabName = tabName;
    }
    
    public String getCompanyID() {
        return companyID;
    }
    
    public void setCompanyID(String companyID) {
        this.companyID = companyID;
    }
    
    public String getCommand() {
        return command;
    }
    
    public void setCommand(String command) {
        this.command = command;
    }
    
    /**
     * Returns the same String instance that was set; because Strings are immutable, callers cannot
     * change the stored value through it.
     */
    public String getCandidateXML() {
        return candidateXML;
    }
    
    public void setCandidateXML(String candidateXML) {
        this.candidateXML = candidateXML;
    }
    
    public String getQualificationXML() {
        return qualificationXML;
    }
    
    public void setQualificationXML(String qualificationXML) {
        this.qualificationXML = qualificationXML;
    }
    
    public String getExperienceXML() {
        return experienceXML;
    }
    
    public void setExperienceXML(String experienceXML) {
        this.experienceXML = experienceXML;
    }
    
    public String getPublicationXML() {
        return publicationXML;
    }
    
    public void setPublicationXML(String publicationXML) {
        this.publicationXML = publicationXML;
    }
    
    public String getContactAddressLine1() {
        return contactAddressLine1;
    }
    
    public void setContactAddressLine1(String contactAddressLine1) {
        this.contactAddressLine1 = contactAddressLine1;
    }
    
    public String getContactAddressLine2() {
        return contactAddressLine2;
    }
    
    public void setContactAddressLine2(String contactAddressLine2) {
        this.contactAddressLine2 = contactAddressLine2;
    }
    
    public String getContactCountrySK() {
        return contactCountrySK;
    }
    
    public void setContactCountrySK(String contactCountrySK) {
        this.contactCountrySK = contactCountrySK;
    }
    
    public String getContactCountry() {
        return contactCountry;
    }
    
    public void setContactCountry(String contactCountry) {
        this.contactCountry = contactCountry;
    }
    
    public String getContactStateSK() {
        return contactStateSK;
    }
    
    public void setContactStateSK(String contactStateSK) {
        this.contactStateSK = contactStateSK;
    }
    
    public String getContactState() {
        return contactState;
    }
    
    public void setContactState(String contactState) {
        this.contactState = contactState;
    }
    
    public String getContactDistrictSK() {
        return contactDistrictSK;
    }
    
    public void setContactDistrictSK(String contactDistrictSK) {
        this.contactDistrictSK = contactDistrictSK;
    }
    
    public String getContactDistrict() {
        return contactDistrict;
    }
    
    public void setContactDistrict(String contactDistrict) {
        this.contactDistrict = contactDistrict;
    }
    
    public String getContactCitySK() {
        return contactCitySK;
    }
    
    public void setContactCitySK(String contactCitySK) {
        this.contactCitySK = contactCitySK;
    }
    
    public String getContactCity() {
        return contactCity;
    }
    
    public void setContactCity(String contactCity) {
        this.contactCity = contactCity;
    }
    
    public String getContactPinCode() {
        return contactPinCode;
    }
    
    public void setContactPinCode(String contactPinCode) {
        this.contactPinCode = contactPinCode;
    }
    
    public String getContactTelephoneNumber() {
        return contactTelephoneNumber;
    }
    
    public void setContactTelephoneNumber(String contactTelephoneNumber) {
        this.contactTelephoneNumber = contactTelephoneNumber;
    }
    
    public String getContactMobileNumber() {
        return contactMobileNumber;
    }
    
    public void setContactMobileNumber(String contactMobileNumber) {
        this.contactMobileNumber = contactMobileNumber;
    }
    
    public String getContactEmailID() {
        return contactEmailID;
    }
    
    public void setContactEmailID(String contactEmailID) {
        this.contactEmailID = contactEmailID;
    }
    
    /**
     * Returns the text as stored; nothing here compares it with dateOfApplication or dateOfBirth.
     */
    public String getDateOfJoin() {
        return dateOfJoin;
    }
    
    public void setDateOfJoin(String dateOfJoin) {
        this.dateOfJoin = dateOfJoin;
    }
    
    /**
     * Returns null until a value is set, not FALSE.
     */
    public Boolean getSameAsContact() {
        return sameAsContact;
    }
    
    /**
     * Accepts null, which puts the field back into its unset state.
     */
    public void setSameAsContact(Boolean sameAsContact) {
        this.sameAsContact = sameAsContact;
    }
    
    public String getPermanentAddressLine1() {
        return permanentAddressLine1;
    }
    
    public void setPermanentAddressLine1(String permanentAddressLine1) {
        this.permanentAddressLine1 = permanentAddressLine1;
    }
    
    public String getPermanentAddressLine2() {
        return permanentAddressLine2;
    }
    
    public void setPermanentAddressLine2(String permanentAddressLine2) {
        this.permanentAddressLine2 = permanentAddressLine2;
    }
    
    public String getPermanentCountrySK() {
        return permanentCountrySK;
    }
    
    public void setPermanentCountrySK(String permanentCountrySK) {
        this.permanentCountrySK = permanentCountrySK;
    }
    
    public String getPermanentCountry() {
        return permanentCountry;
    }
    
    public void setPermanentCountry(String permanentCountry) {
        this.permanentCountry = permanentCountry;
    }
    
    public String getPermanentStateSK() {
        return permanentStateSK;
    }
    
    public void setPermanentStateSK(String permanentStateSK) {
        this.permanentStateSK = permanentStateSK;
    }
    
    public String getPermanentState() {
        return permanentState;
    }
    
    public void setPermanentState(String permanentState) {
        this.permanentState = permanentState;
    }
    
    public String getPermanentDistrictSK() {
        return permanentDistrictSK;
    }
    
    public void setPermanentDistrictSK(String permanentDistrictSK) {
        this.permanentDistrictSK = permanentDistrictSK;
    }
    
    public String getPermanentDistrict() {
        return permanentDistrict;
    }
    
    public void setPermanentDistrict(String permanentDistrict) {
        this.permanentDistrict = permanentDistrict;
    }
    
    public String getPermanentCitySK() {
        return permanentCitySK;
    }
    
    public void setPermanentCitySK(String permanentCitySK) {
        this.permanentCitySK = permanentCitySK;
    }
    
    public String getPermanentCity() {
        return permanentCity;
    }
    
    public void setPermanentCity(String permanentCity) {
        this.permanentCity = permanentCity;
    }
    
    public String getPermanentPinCode() {
        return permanentPinCode;
    }
    
    public void setPermanentPinCode(String permanentPinCode) {
        this.permanentPinCode = permanentPinCode;
    }
    
    public String getPermanentTelephoneNumber() {
        return permanentTelephoneNumber;
    }
    
    public void setPermanentTelephoneNumber(String permanentTelephoneNumber) {
        this.permanentTelephoneNumber = permanentTelephoneNumber;
    }
    
    public String getPermanentMobileNumber() {
        return permanentMobileNumber;
    }
    
    public void setPermanentMobileNumber(String permanentMobileNumber) {
        this.permanentMobileNumber = permanentMobileNumber;
    }
    
    public String getPermanentEmailID() {
        return permanentEmailID;
    }
    
    public void setPermanentEmailID(String permanentEmailID) {
        this.permanentEmailID = permanentEmailID;
    }
    
    public String getValueChange() {
        return valueChange;
    }
    
    public void setValueChange(String valueChange) {
        this.valueChange = valueChange;
    }
    
    public String getUserCreated() {
        return userCreated;
    }
    
    public void setUserCreated(String userCreated) {
        this.userCreated = userCreated;
    }
        
    public String getDateCreated() {
		return dateCreated;
	}
	
	public void setDateCreated(String dateCreated) {
		this.dateCreated = dateCreated;
	}

    public String getCurrentDate() {
        return currentDate;
    }
    
    public void setCurrentDate(String currentDate) {
        this.currentDate = currentDate;
    }
    
    /**
     * Returns "C" on a new form, or whatever setCategory last stored, including null.
     */
    public String getCategory() {
		return category;
	}
	
	/**
	 * There is no check on the value, so passing null or an empty string replaces the "C" default
	 * rather than falling back to it.
	 */
	public void setCategory(String category) {
		this.category = category;
	}
	
	/**
	 * Returns null until set; nothing here defaults it from the qualification details.
	 */
	public String getQualificationWhileJoining() {
		return qualificationWhileJoining;
	}
	
	public void setQualificationWhileJoining(String qualificationWhileJoining) {
		this.qualificationWhileJoining = qualificationWhileJoining;
	}
}
