/*
 * Copies a submitted candidate form into the objects that get persisted: an Employee for the
 * person, a Candidate, the link to an applied vacancy, a business-partner record holding two
 * addresses, and lists of qualifications, experience and publications read from XML text on the
 * form. The fill methods write into objects the caller passes in, while the three list builders
 * return new lists built by parsers. For Employee, Candidate and the business partner, a surrogate
 * key on the form (personSK, candidateSK, businessPartnerSK) makes the method stamp the current
 * user and date as modifier and keep creation data from the form. Without that key it stamps them
 * as creator instead. The last two methods fill an Employee and an OrganizationPersonRole when a
 * candidate becomes an employee.
 */
package com.htc.iia.hrms.helper;

import com.htc.iia.co.db.Employee;
import com.htc.iia.co.db.Experience;
import com.htc.iia.co.db.OrganizationPersonRole;
import com.htc.iia.co.db.PersonPublication;
import com.htc.iia.co.db.Qualification;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.components.businesspartner.vo.BusinessPartnerVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.DOMToVO;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.constants.CandidateConstants;
import com.htc.iia.hrms.db.Candidate;
import com.htc.iia.hrms.db.JobVacancy;
import com.htc.iia.hrms.db.VacancyCandidate;
import com.htc.iia.hrms.form.CandidateForm;
import com.htc.iia.hrms.parsers.EmployeePublicationParser;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

public class CandidateHelper 
{
	private static Logger log = Logger.getInstance(CandidateHelper.class);
	
	/**
	 * Fills the Employee from the form's personal fields. Optional numeric fields are parsed only
	 * when Utilities.isNull rejects nothing, so a value that is present but not numeric throws
	 * NumberFormatException out of this method. The fixed flags at the end overwrite whatever the
	 * passed Employee already held.
	 */
	public static void toDomainObjectForEmployee(CandidateForm candidateForm, Employee employee, UserProfile userProfile) throws Exception 
    {                                                                         
        if(!Utilities.isNull(candidateForm.getPersonSK())) 
        {
            employee.setPersonSK(Long.valueOf(candidateForm.getPersonSK()));
            // businessPartnerSK is parsed without a check, so whenever personSK is set the form
            // must also carry a numeric business partner key or Long.valueOf throws.
            employee.setBusinessPartnerSK(Long.valueOf(candidateForm.getBusinessPartnerSK()));
            employee.setDateModified(Utilities.getCurrentDateWithoutTime());
            employee.setUserModified(userProfile.getUserName());
            // If the form has no creation date, the Employee keeps whatever creation date it
            // already had. The creating user is still copied from the form, even when that value
            // is null.
            if (!Utilities.isNull(candidateForm.getDateCreated()))
                employee.setDateCreated(Utilities.getTimestampFromDispDate(candidateForm.getDateCreated()));
            employee.setUserCreated(candidateForm.getUserCreated());    
        } 
        else 
        {
            // New person: only creation data is stamped, and the modification fields are left
            // untouched.
            employee.setDateCreated(Utilities.getCurrentDateWithoutTime());
            employee.setUserCreated(userProfile.getUserName());
        } 
        employee.setPersonID(candidateForm.getCandidateID());
        // The display name is salutation, first name and last name joined by single spaces, each
        // part trimmed. For example, "Dr ", " A" and "B" give "Dr A B".
        StringBuffer personName = new StringBuffer();
        if(!Utilities.isNull(candidateForm.getSalutation())){
        	employee.setSalutation(candidateForm.getSalutation().trim());        
	        personName.append(candidateForm.getSalutation().trim());
	        personName.append(" ");
        }else{
        // Clearing the salutation explicitly means a value already on the passed Employee does not
        // survive an empty selection.
        employee.setSalutation(null); // setting salutation as null if nothing is selected
        }
        // First and last name are trimmed without a null check, so the form must supply both or
        // this throws NullPointerException.
        employee.setFirstName(candidateForm.getCandidateFirstName().trim());
        personName.append(candidateForm.getCandidateFirstName().trim());
        personName.append(" ");        
        employee.setLastName(candidateForm.getCandidateLastName().trim());  
        personName.append(candidateForm.getCandidateLastName().trim());  
        // The final trim drops the space left after the first name when the last name is empty.
        // For example, "Dr A " becomes "Dr A".
        employee.setPersonName(personName.toString().trim());
        // Date of birth is parsed unconditionally, unlike the optional fields around it.
        employee.setDateOfBirth(Utilities.getTimestampFromDispDate(candidateForm.getDateOfBirth()));
        employee.setSex(candidateForm.getGender());
        if (!Utilities.isNull(candidateForm.getNationality()))
            employee.setNationalitySK(Long.valueOf(candidateForm.getNationality()));  
        if(!Utilities.isNull(candidateForm.getQuota())) {
            employee.setSpecialQuotaSK(Long.valueOf(candidateForm.getQuota()));
            
        }
        if(!Utilities.isNull(candidateForm.getExperience())) {
            // BigDecimal keeps fractional years exact. For example, "2.5" is stored as 2.5 and not
            // as a rounded double.
            employee.setNumberOfYearsOfExperience(new java.math.BigDecimal(candidateForm.getExperience()));
        }
        if(!Utilities.isNull(candidateForm.getCommunity())) {
            employee.setCommunitySK(Long.valueOf(candidateForm.getCommunity()));
        }
  
        employee.setPlaceOfBirth(candidateForm.getPlaceOfBirth());
        if (!Utilities.isNull(candidateForm.getMotherTongue()))
            employee.setMotherTongue(candidateForm.getMotherTongue());
        if(!Utilities.isNull(candidateForm.getQualificationWhileJoining())) {
            employee.setQualification(candidateForm.getQualificationWhileJoining());
        }
        
        if (!Utilities.isNull(candidateForm.getHeight()))
            employee.setHeight(Double.valueOf(candidateForm.getHeight()));
        employee.setIdentificationMark(candidateForm.getIdentificationMark());
        //if fresher checkbox is selected then the value is submitted else not
        if(candidateForm.getFresher()!= null && (candidateForm.getFresher().equals("Y")))
    		employee.setFresher(true);
    	else
    		employee.setFresher(false);
        // The displayed status wins. Only when it is empty does the form's transient status get
        // used.
        if(!Utilities.isNull(candidateForm.getStatus())) {
            employee.setStatus(candidateForm.getStatus());
        }else {
            employee.setStatus(candidateForm.getTransientStatus());
        }
        
        // The company comes from the logged-in user's profile, never from the form.
        employee.setCompanyID(userProfile.getCompanyID());
        employee.setAllocationToProject(false);
        employee.setShortlisted(false);                                    
        employee.setExternal(false);  
        employee.setForeign(false);
        employee.setDelete(false);
        employee.setPhysicallyChallenged(false);
    }

    /**
     * Fills the Candidate from the form's application fields, using the same key-based stamping as
     * the Employee mapping but keyed on candidateSK. Each of the four checkbox fields maps "Y" to
     * true and anything else, null included, to false. The Employee argument is not read here.
     */
    public static void toDomainObjectForCandidate(CandidateForm candidateForm, Candidate candidate, Employee employee, UserProfile userProfile) throws Exception 
    {
        if (!Utilities.isNull(candidateForm.getCandidateSK()))
        {
            candidate.setCandidateSK(Long.valueOf(candidateForm.getCandidateSK()));
            candidate.setDateModified(Utilities.getCurrentDateWithoutTime());
            candidate.setUserModified(userProfile.getUserName());

            // A missing creation date on the form leaves the Candidate's existing creation date
            // unchanged.
            if(!Utilities.isNull(candidateForm.getDateCreated()))
                candidate.setDateCreated(Utilities.getTimestampFromDispDate(candidateForm.getDateCreated()));
                
            candidate.setUserCreated(candidateForm.getUserCreated());
        }
        else
        {

            candidate.setDateCreated(Utilities.getCurrentDateWithoutTime());
            candidate.setUserCreated(userProfile.getUserName());
        }
        // The application date is required: it is parsed without a presence check.
        candidate.setApplicationDate(Utilities.getTimestampFromDispDate(candidateForm.getDateOfApplication()));

        if(!Utilities.isNull(candidateForm.getSourceType()))
            candidate.setJobSourceTypeSK(Long.valueOf(candidateForm.getSourceType()));
    
    	//if cleared NET checkbox is selected then the value is submitted else not
        if(candidateForm.getClearedNET()!= null && candidateForm.getClearedNET().equals("Y"))
        	candidate.setClearedNET(true);
        else
        	candidate.setClearedNET(false);
        
        //if cleared JEST checkbox is selected then the value is submitted else not
        if(candidateForm.getClearedJEST() != null && candidateForm.getClearedJEST().equals("Y")) 
        	candidate.setClearedJEST(true);
        else
        	candidate.setClearedJEST(false);
        
        //if cleared GATE checkbox is selected then the value is submitted else not
        if(candidateForm.getClearedGATE() != null && candidateForm.getClearedGATE().equals("Y"))
        	candidate.setClearedGATE(true);
        else
        	candidate.setClearedGATE(false);
        
        //if produced NOC checkbox is selected then the value is submitted else not
        if(candidateForm.getProducedNOC() != null && candidateForm.getProducedNOC().equals("Y"))
        	candidate.setNocProduced(true);
        else
        	candidate.setNocProduced(false);
        
        candidate.setOldEmployeeID(candidateForm.getOldEmployeeID());
        candidate.setCategory(candidateForm.getCategory());
        candidate.setCompanyID(userProfile.getCompanyID());
        // A fresh JobVacancy carrying only the vacancy stage is attached, so the stage reaches the
        // Candidate without loading or keying a vacancy record.
        JobVacancy jobVacancy=new JobVacancy();
        jobVacancy.setVacancyStage(candidateForm.getVacancyStage());
        candidate.setJobVacancy(jobVacancy);
    }
    
    /**
     * Fills the link between a person and the vacancy they applied for. vacancySK is parsed
     * without a check, so it must be present and numeric. Unlike the other mappings, modification
     * data is stamped on every call, while creation data is copied from the form.
     */
    public static void toDomainObjectForVacancyCandidate(CandidateForm candidateForm, VacancyCandidate vacancyCandidate, UserProfile userProfile)
    {
            vacancyCandidate.setAppliedVacancySK(Long.valueOf(candidateForm.getVacancySK()));
       
        if (!Utilities.isNull(candidateForm.getPersonSK()))
            vacancyCandidate.setPersonSK(Long.valueOf(candidateForm.getPersonSK()));
        
        // The waiting-list number is reset to 0 on every call, whatever value the object held.
        vacancyCandidate.setWaitingListNumber(new Long(0));
        vacancyCandidate.setCompanyID(userProfile.getCompanyID());
        
        // Creation date is copied only when present, but the creating user is copied even when
        // null.
        if(!Utilities.isNull(candidateForm.getDateCreated()))
            vacancyCandidate.setDateCreated(Utilities.getTimestampFromDispDate(candidateForm.getDateCreated()));
            
        vacancyCandidate.setUserCreated(candidateForm.getUserCreated());
        vacancyCandidate.setDateModified(Utilities.getCurrentDateWithoutTime());
        vacancyCandidate.setUserModified(userProfile.getUserName());
    }

    /**
     * Fills the business partner that holds the candidate's contact and permanent addresses,
     * phones and e-mails, plus name, code and fixed status codes. For country, state and district,
     * the reference key and its name are set together and only when the key is present. City text
     * is always copied, while its key is set only when present. The create/update stamping is
     * keyed on businessPartnerSK.
     */
    public static void toDomainObjectForContactDetails(CandidateForm candidateForm, BusinessPartnerVO businessPartnerVO, UserProfile userProfile) throws Exception
    {
        
        /**
        * Assuming that Address 1 details contains the Contact Address Details Candidate_Table. Similarly,
        * Address 2 details contain Permanent Address Details.   
        */
        
        businessPartnerVO.setAd1Line1(candidateForm.getContactAddressLine1());
        businessPartnerVO.setAd1Line2(candidateForm.getContactAddressLine2());

        if(!Utilities.isNull(candidateForm.getContactCountrySK())){
            //Passing SK  as Ref and the 
            //Name either of them to be used for displaying values in the Address Object.
            businessPartnerVO.setAd1CountryRef(Long.valueOf(candidateForm.getContactCountrySK()));
            businessPartnerVO.setAd1CountryName(candidateForm.getContactCountry());
        }
        if(!Utilities.isNull(candidateForm.getContactStateSK())){
            businessPartnerVO.setAd1StateRef(Long.valueOf(candidateForm.getContactStateSK()));
            businessPartnerVO.setAd1StateName(candidateForm.getContactState());
         }
        if(!Utilities.isNull(candidateForm.getContactDistrictSK())){
            businessPartnerVO.setAd1DistrictRef(Long.valueOf(candidateForm.getContactDistrictSK()));
            businessPartnerVO.setAd1DistrictName(candidateForm.getContactDistrict());
        }
        if(!Utilities.isNull(candidateForm.getContactCitySK())){
            // The city reference is optional, but the city name and city text below are copied
            // even without it, so free-typed cities are kept.
            businessPartnerVO.setAd1CityRef(Long.valueOf(candidateForm.getContactCitySK()));
        }
        businessPartnerVO.setAd1CityName(candidateForm.getContactCity());
        //The 'city' attribute in the businesspartnervo will segregate details accordingly.
        businessPartnerVO.setAd1City(candidateForm.getContactCity());        
        businessPartnerVO.setAd1PostalCode(candidateForm.getContactPinCode());
        businessPartnerVO.setAd1Phone1(candidateForm.getContactTelephoneNumber());
        businessPartnerVO.setAd1Phone2(candidateForm.getContactMobileNumber());
        businessPartnerVO.setEmailId1(candidateForm.getContactEmailID());
        
        // The permanent address follows the same rules as the contact address above, into the
        // second address slot.
        businessPartnerVO.setAd2Line1(candidateForm.getPermanentAddressLine1());
        businessPartnerVO.setAd2Line2(candidateForm.getPermanentAddressLine2()); 
        if(!Utilities.isNull(candidateForm.getPermanentCountrySK())){
        	businessPartnerVO.setAd2CountryRef(Long.valueOf(candidateForm.getPermanentCountrySK()));
        	businessPartnerVO.setAd2CountryName(candidateForm.getPermanentCountry()); 
        }     
        if(!Utilities.isNull(candidateForm.getPermanentStateSK())){
        	businessPartnerVO.setAd2StateRef(Long.valueOf(candidateForm.getPermanentStateSK()));
        	businessPartnerVO.setAd2StateName(candidateForm.getPermanentState());
        }                
        if(!Utilities.isNull(candidateForm.getPermanentDistrictSK())){ 
        	businessPartnerVO.setAd2DistrictRef(Long.valueOf(candidateForm.getPermanentDistrictSK()));
        	businessPartnerVO.setAd2DistrictName(candidateForm.getPermanentDistrict()); 
        }
        if(!Utilities.isNull(candidateForm.getPermanentCitySK())){
            businessPartnerVO.setAd2CityRef(Long.valueOf(candidateForm.getPermanentCitySK()));   
        }
        businessPartnerVO.setAd2CityName(candidateForm.getPermanentCity());
        //The 'city' attribute in the businesspartnervo will segregate details accordingly.
        businessPartnerVO.setAd2City(candidateForm.getPermanentCity()); 
        businessPartnerVO.setAd2PostalCode(candidateForm.getPermanentPinCode());
        businessPartnerVO.setAd2Phone1(candidateForm.getPermanentTelephoneNumber());
        businessPartnerVO.setAd2Phone2(candidateForm.getPermanentMobileNumber());
        businessPartnerVO.setEmailId2(candidateForm.getPermanentEmailID());
        
        // The candidate ID doubles as the business partner code.
        businessPartnerVO.setCode(candidateForm.getCandidateID());
        StringBuffer personName = new StringBuffer();
        if(!Utilities.isNull(candidateForm.getSalutation())){
        	personName.append(candidateForm.getSalutation().trim());
        	personName.append(" ");
        }
        
        // The first name is required: trimming a null first name throws NullPointerException.
        personName.append(candidateForm.getCandidateFirstName().trim());
        personName.append(" ");    
        
        if(!Utilities.isNull(candidateForm.getCandidateLastName())){
        	personName.append(candidateForm.getCandidateLastName().trim());
        }
        // The trim removes the trailing space when the last name is absent.
        businessPartnerVO.setName(personName.toString().trim());
        
        // Fixed codes are written on every call, so an update resets approval, delete and status
        // flags to these values.
        businessPartnerVO.setBpPRSORG("P"); 
        businessPartnerVO.setApproved("N"); 
        businessPartnerVO.setDeleteFlag("N");	         
        businessPartnerVO.setStatusCode("A");
        businessPartnerVO.setTemplateFlag("Y");
        businessPartnerVO.setMaintenanceAllowed("Y");
        // The company ID is stored twice: parsed as a Long for the key, and kept as text. A
        // non-numeric company ID makes Long.valueOf throw here.
        businessPartnerVO.setCompanySK(Long.valueOf(userProfile.getCompanyID()));
        businessPartnerVO.setCompanyID(userProfile.getCompanyID());
        
        
        //Setting the business partner type
        businessPartnerVO.setBusinessPartnerType("CANDIDATE");
        
        //If the BusinessPartnerSK for this candidate exists then Update else create
        if (!Utilities.isNull(candidateForm.getBusinessPartnerSK()))
        {
            businessPartnerVO.setBusinessPartnerSK(Long.valueOf(candidateForm.getBusinessPartnerSK()));
            businessPartnerVO.setDateModified(Utilities.getCurrentDateWithoutTime());
            businessPartnerVO.setUserModified(userProfile.getUserName());

            if(!Utilities.isNull(candidateForm.getDateCreated()))
                businessPartnerVO.setDateCreated(Utilities.getTimestampFromDispDate(candidateForm.getDateCreated()));
                
            businessPartnerVO.setUserCreated(candidateForm.getUserCreated());
        }
        else
        {

            businessPartnerVO.setDateCreated(Utilities.getCurrentDateWithoutTime());
            businessPartnerVO.setUserCreated(userProfile.getUserName());
        }
    }
   
   	
   	/**
   	 * Builds Qualification objects from the form's qualification XML. The target class name and
   	 * the field mapping come from CandidateConstants, and the shared parameters from
   	 * getOtherParameters are passed along to DOMToVO.createValuable.
   	 */
   	public static ArrayList<Qualification> toDomainObjectForQualification(CandidateForm candidateForm, UserProfile userProfile) throws Exception
   	{
   		HashMap<String, String> otherParameters = getOtherParameters(candidateForm, userProfile);
   		
   		ArrayList<Qualification> qualifications = DOMToVO.createValuable(candidateForm.getQualificationXML(), CandidateConstants.className.get("qualification"), CandidateConstants.qualificationHashMap, otherParameters);
   		
   		return qualifications;
   	}

   	/**
   	 * Same path as qualifications, using the experience XML, class name and field mapping.
   	 */
   	public static ArrayList<Experience> toDomainObjectForExperience(CandidateForm candidateForm, UserProfile userProfile) throws Exception
   	{
   		HashMap<String, String> otherParameters = getOtherParameters(candidateForm, userProfile);
   		ArrayList<Experience> experiences = DOMToVO.createValuable(candidateForm.getExperienceXML(), CandidateConstants.className.get("experience"), CandidateConstants.experienceHashMap, otherParameters);

   		return experiences;
   	}

   	public static ArrayList<PersonPublication> toDomainObjectForPublications(CandidateForm candidateForm, UserProfile userProfile) throws Exception
   	{
   		HashMap<String, String> otherParameters = getOtherParameters(candidateForm, userProfile);
   		// Publications use a dedicated parser instead of the generic DOMToVO mapping, with the
   		// same shared parameters.
   		ArrayList<PersonPublication> personPublications = EmployeePublicationParser.parse(candidateForm.getPublicationXML(), otherParameters);
   		
   		return personPublications;
   	}
   	
   	/**
   	 * Collects the values the three XML builders pass to their parsers. personSK is put as given,
   	 * so it is null for a person not yet saved, and HashMap accepts that.
   	 */
   	private static HashMap<String, String> getOtherParameters(CandidateForm candidateForm, UserProfile userProfile)
   	{
   		HashMap<String, String> otherParameters = new HashMap<String, String>();
   		
   		otherParameters.put("personSK", candidateForm.getPersonSK());
   		otherParameters.put("companyID", userProfile.getCompanyID());
   		otherParameters.put("userModified", userProfile.getUserName());
   		// The map holds only Strings, so today's date is passed as its toString() text.
   		otherParameters.put("dateModified", Utilities.getCurrentDateWithoutTime().toString());
   		
   		return otherParameters;
    }
   	
   	// transfer details from user to employee object
   	public static void toDomainObjectForMakeEmployee(CandidateForm candidateForm, Employee employee, UserProfile userProfile) throws Exception {

   		// Fills the Employee when a candidate is made an employee. It always stamps creation data,
   		// never modification data. personSK, and gradeSK or designationSK when present, must be
   		// numeric.
   		if(candidateForm.getEmployeeID() !=null )
   		employee.setPersonID(candidateForm.getEmployeeID());   
		// personSK is parsed without a check, so the candidate must already be saved as a person.
		employee.setPersonSK(Long.valueOf(candidateForm.getPersonSK()));
		employee.setPersonID(candidateForm.getEmployeeID());  
		employee.setQualification(candidateForm.getQualificationWhileJoining());
		if(!Utilities.isNull(candidateForm.getDesignationSK()))
		employee.setDesignationSK(Long.valueOf(candidateForm.getDesignationSK()));
		if(!Utilities.isNull(candidateForm.getDateOfJoin()))
		employee.setDateOfJoin(Utilities.getTimestampFromDispDate(candidateForm.getDateOfJoin()));
        	// Links the employee back to the candidate record through the form's candidate key.
        	employee.setCandidateReference(candidateForm.getCandidateSK());
        	// The status is forced to ACTIVE, replacing any candidate status copied earlier onto
        	// this object.
        	employee.setStatus("ACTIVE"); 
   		if(!Utilities.isNull(candidateForm.getGradeSK()))
   		employee.setGradeSK(Long.valueOf(candidateForm.getGradeSK()));
   		// The sanction type is cleared explicitly, so a value on the passed Employee is dropped.
   		employee.setSanctionTypeSK(null);
   		employee.setUserCreated(userProfile.getUserName());
   		employee.setDateCreated(Utilities.getCurrentDateWithoutTime());
   		employee.setCompanyID(userProfile.getCompanyID());
   	}
   	
   	// transfer details from user to OrganizationPersonRole object
   	public static void toDomianObjectForOrganizationPersonRole(CandidateForm candidateForm,OrganizationPersonRole organizationPersonRole, UserProfile userProfile){
   		// Fills the role for the new employee: it takes the designation when one is given, and the
   		// flags primary, status and head are all set true. Only creation data is stamped.
   		if(!Utilities.isNull(candidateForm.getDesignationSK()))
   		organizationPersonRole.setDesignationSK(Long.valueOf(candidateForm.getDesignationSK()));
   		organizationPersonRole.setPrimary(true);
   		organizationPersonRole.setStatus(true);
   		organizationPersonRole.setHead(true);
   		organizationPersonRole.setUserCreated(userProfile.getUserName());
   		organizationPersonRole.setDateCreated(Utilities.getCurrentDateWithoutTime());
   	}

}
