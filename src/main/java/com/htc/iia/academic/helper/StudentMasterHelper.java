/*
 * Maps the tabs of the student master form onto a BatchDetail and its child record lists, and
 * turns domain objects back into XML strings for the form. For the personal, thesis and job tabs,
 * the methods copy form strings into the BatchDetail they are given, field by field. Keys are
 * parsed with Long.valueOf and dates go through Utilities. The personal tab also stamps creation
 * or modification audit values and fills both addresses. For multi-row tabs, the tab's XML goes to
 * DOMToVO.createValuable together with a shared map built by getOtherParametersForDynamicTable,
 * while the toFormBean methods go the other way through XMLGenerationUtil.toXML.
 */
package com.htc.iia.academic.helper;

import com.htc.iia.academic.constants.StudentMasterConstants;
import com.htc.iia.academic.db.BatchDetail;
import com.htc.iia.academic.db.StudentAward;
import com.htc.iia.academic.db.StudentExperience;
import com.htc.iia.academic.db.StudentQualification;
import com.htc.iia.academic.db.StudentSeminar;
import com.htc.iia.academic.db.StudentTraining;
import com.htc.iia.academic.form.StudentMasterForm;
import com.htc.iia.academic.vo.StudentAchievementVO;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.DOMToVO;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * All members are static and the class holds no state besides its logger. The single-record tab
 * methods change the passed BatchDetail in place, so a caller that loaded an existing record keeps
 * any field a tab leaves untouched.
 */
public class StudentMasterHelper 
{
	static final Logger log = Logger.getInstance(StudentMasterHelper.class);	
	/**
	 * Method to convert Personal tab of StudentMasterForm fields to the domain object.
	 * @param form StudentMasterForm
	 * @param student BatchDetail
	 * @param userProfile UserProfile
	 * @throws Exception 
	 */
	public static void toDomainObjectForPersonal(StudentMasterForm form, BatchDetail student, UserProfile userProfile) throws Exception
	{
		// A non-blank key here marks the record as existing, and the audit check at the end of
		// this method reads it back. When the form key is blank, any key already on the student is
		// kept.
		if(!Utilities.isNull(form.getStudentSK())) student.setStudentSk(Long.valueOf(form.getStudentSK()));
		// Fields with an else branch are cleared to null when the form leaves them blank, so
		// emptying a field on the form empties it on save.
		if(!Utilities.isNull(form.getLastName())) student.setLastName(form.getLastName());
		else student.setLastName(null);
		if(!Utilities.isNull(form.getFirstName())) student.setName(form.getFirstName());
		else student.setName(null);
		// Date of birth, nationality, gender and religion have no else branch. A blank form value
		// leaves whatever the student already holds.
		if(!Utilities.isNull(form.getDateOfBirth())) student.setDateOfBirth(Utilities.getSqlDate(Utilities.getDate(form.getDateOfBirth())));
		// Long.valueOf throws NumberFormatException on text that is not a decimal long, and the
		// exception propagates out of this method. The community, nationality and religion keys
		// must therefore arrive as plain digits.
		if(!Utilities.isNull(form.getCommunity())) student.setComuSk(Long.valueOf(form.getCommunity()));
		else student.setComuSk(null);
		if(!Utilities.isNull(form.getMaritalStatus())) student.setIsMarried(form.getMaritalStatus());
		else student.setIsMarried(null);
		// Height is trimmed and parsed as a double; non-numeric text throws NumberFormatException.
		if(!Utilities.isNull(form.getHeight())) student.setHeight(Double.valueOf(form.getHeight().trim()));
		else student.setHeight(null);
		if(!Utilities.isNull(form.getNationality())) student.setNationalitySk(Long.valueOf(form.getNationality()));
		if(!Utilities.isNull(form.getIdentificationMark())) student.setIdentificationMark(form.getIdentificationMark().trim());
		else student.setIdentificationMark(null);
		if(!Utilities.isNull(form.getGenderGroup())) student.setGender(form.getGenderGroup());
		if(!Utilities.isNull(form.getReligionSK())) student.setReligionSK(Long.valueOf(form.getReligionSK()));
		if(!Utilities.isNull(form.getMotherTongue())) student.setMotherTongue(form.getMotherTongue().trim());
		else student.setMotherTongue(null);
		if(!Utilities.isNull(form.getPlaceOfBirth())) student.setPlaceOfBirth(form.getPlaceOfBirth().trim());
		else student.setPlaceOfBirth(null);
		if(!Utilities.isNull(form.getBloodGroup())) student.setBloodGroup(form.getBloodGroup().trim());
		else student.setBloodGroup(null);			
		
		// Only the exact string "Y" counts as physically challenged. Null, "N", "y" or any other
		// value takes the else branch and stores "N".
		if((form.getPhysicallyChallenged() != null)&&(form.getPhysicallyChallenged().equals("Y")))
		{
			student.setIsPhysicallyChallenged("Y");
			// On the "Y" path, a blank type leaves the student's existing type unchanged.
			if(!Utilities.isNull(form.getPhysicallyChallengedType())) student.setPhysically_challenged_type(form.getPhysicallyChallengedType());	
		}else
		{
			student.setIsPhysicallyChallenged("N");
			// The else branch also blanks the type on the form object itself, so the caller's form
			// shows no type either. The student then stores an empty string rather than null.
			form.setPhysicallyChallengedType("");
			student.setPhysically_challenged_type(form.getPhysicallyChallengedType());
		}
		if(!Utilities.isNull(form.getRemarks())) student.setRemarks(form.getRemarks().trim());
		else student.setRemarks(null);
		log.debug("Domain object setted for personal tab. ");
		// The choice rests on the key set at the top of this method. With no key, from the form or
		// already on the student, the record is new and gets company, creator and creation date.
		// Otherwise only the modifier and modification date are set, and the creation fields are
		// never touched.
		if(student.getStudentSk()==null){
			student.setCompanyID(userProfile.getCompanyID());
			student.setUserCreated(userProfile.getUserName());
			student.setDateCreated(Utilities.getCurrentDateWithoutTime());
		}else
			setModifiedValues(form, student, userProfile);
		// Both addresses are filled on every personal-tab save, after the audit stamps.
		setContactDetails(form,student);
		setPermanentAddress(form,student);
	}
	
	
	/**
	 * Method to convert Thesis tab of StudentMasterForm fields to the domain object.
	 * @param form StudentMasterForm
	 * @param student BatchDetail
	 * @param userProfile UserProfile
	 * @throws Exception 
	 */
	public static void toDomainObjectForThesis(StudentMasterForm form, BatchDetail student, UserProfile userProfile) throws Exception
	{
		// Only the names are cleared when blank on this tab. Every other thesis field keeps its
		// earlier value if the form leaves it empty, so saving this tab cannot erase a stored date
		// or number, and no audit fields are stamped here.
		if(!Utilities.isNull(form.getStudentSK())) student.setStudentSk(Long.valueOf(form.getStudentSK()));
		if(!Utilities.isNull(form.getLastName())) student.setLastName(form.getLastName());
		else student.setLastName(null);
		if(!Utilities.isNull(form.getFirstName())) student.setName(form.getFirstName());
		else student.setName(null);
		if(!Utilities.isNull(form.getSupervisorSK())) student.setSupervisorSK(Long.valueOf(form.getSupervisorSK()));		
		if(!Utilities.isNull(form.getCoSupervisorSK())) student.setCoSupervisorSK(Long.valueOf(form.getCoSupervisorSK().trim()));		
		if(!Utilities.isNull(form.getThesisTitle())) student.setThesisTitle(form.getThesisTitle());		
		// The five thesis dates are converted by Utilities.getTimeStamp, so the date text format
		// they must follow is set there.
		if(!Utilities.isNull(form.getSynopsisSubmissionDate())) student.setSynopsisDate(Utilities.getTimeStamp(form.getSynopsisSubmissionDate()));		
		if(!Utilities.isNull(form.getThesisSubmissionDate())) student.setThesisDate(Utilities.getTimeStamp(form.getThesisSubmissionDate()));		
		if(!Utilities.isNull(form.getExactDateofCompletion())) student.setExactDateofCompletion(Utilities.getTimeStamp(form.getExactDateofCompletion()));		
		if(!Utilities.isNull(form.getVivaDate())) student.setVivaDate(Utilities.getTimeStamp(form.getVivaDate()));		
		if(!Utilities.isNull(form.getProvisionalConfirmDate())) student.setConfirmationDate(Utilities.getTimeStamp(form.getProvisionalConfirmDate()));		
		if(!Utilities.isNull(form.getProvisionalRegDate())) student.setProvisionalRegDate(Utilities.getTimeStamp(form.getProvisionalRegDate()));		
		// The confirmation, registration and file numbers are stored as the form strings, without
		// parsing or trimming.
		if(!Utilities.isNull(form.getProvisionalConfirmNumber()))student.setConfirmationNumber(form.getProvisionalConfirmNumber());		
		if(!Utilities.isNull(form.getProvisionalRegNumber())) student.setProvisionalRegNumber(form.getProvisionalRegNumber());		
		if(!Utilities.isNull(form.getFileNumberForThesis())) student.setFileNumberForThesis(form.getFileNumberForThesis());

	}
	
	/**
	 * Method to convert Job Information tab of StudentMasterForm fields to the domain object.
	 * @param form StudentMasterForm
	 * @param student BatchDetail
	 * @throws Exception 
	 */
	public static void toDomainObjectForJob(StudentMasterForm form, BatchDetail student) throws Exception
	{
		// Like the thesis tab, only the names are cleared when blank; the other guarded fields
		// keep their earlier values.
		if(!Utilities.isNull(form.getStudentSK())) student.setStudentSk(Long.valueOf(form.getStudentSK()));
		if(!Utilities.isNull(form.getLastName())) student.setLastName(form.getLastName());
		else student.setLastName(null);
		if(!Utilities.isNull(form.getFirstName())) student.setName(form.getFirstName());
		else student.setName(null);
		if(!Utilities.isNull(form.getSupervisorSK())) student.setSupervisorSK(Long.valueOf(form.getSupervisorSK()));		
		if(!Utilities.isNull(form.getDesignationTxt())) student.setDesignation(form.getDesignationTxt());
		// The department key goes through Utilities.convertToLong instead of Long.valueOf, unlike
		// the other keys in this method.
		if(!Utilities.isNull(form.getDepartmentSK())) student.setDepartmentSK(Utilities.convertToLong(form.getDepartmentSK()));
		if(!Utilities.isNull(form.getDepartment())) student.setDepartment(form.getDepartment());
		if(!Utilities.isNull(form.getSession())) student.setSession(form.getSession());
		if(!Utilities.isNull(form.getAdmissionYear())) student.setAcademicYear(Long.valueOf(form.getAdmissionYear()));		
		// getTimestampWithTimeMeridiem reads both the date and the am/pm value straight from the
		// form. The check here guards only the date, so the meridiem must be non-null whenever a
		// joining date is given.
		if(!Utilities.isNull(form.getDateOfJoining())) student.setStudentDOJ(getTimestampWithTimeMeridiem(form));
		if(!Utilities.isNull(form.getStreamType())) student.setStreamType(form.getStreamType());		
		if(!Utilities.isNull(form.getModeOfStudy())) student.setModeOfStudy(form.getModeOfStudy());		
		if(!Utilities.isNull(form.getStaffType())) student.setStaffType(form.getStaffType());		
		if(!Utilities.isNull(form.getCandidateCategoryPHD())) student.setCandidateCategory(form.getCandidateCategoryPHD());				
		if(!Utilities.isNull(form.getCompletionDate())) student.setCompletionDate(Utilities.getTimeStamp(form.getCompletionDate()));
		if(!Utilities.isNull(form.getSchemeSK())) student.setSchemeSK(Long.valueOf(form.getSchemeSK()));
		// These four values are copied without a blank check, so an empty or null form value
		// overwrites what the student held, unlike the guarded fields above.
		student.setSpecialization(form.getBranch());
		student.setQualification(form.getQualification());
		student.setTechnicalExp(form.getEducationalexperience());
		student.setIndustryExp(form.getIndustrialexperience());
		log.debug("Domain object setted for job information tab. ");
	}
	
	/**
	 * Method to set the modified fields name.
	 * @param form StudentMasterForm
	 * @param student BatchDetail
	 * @param userProfile UserProfile
	 * @throws Exception
	 */
	private static void setModifiedValues(StudentMasterForm form, BatchDetail student, UserProfile userProfile) throws Exception
	{
		// Only the modifier and modification date are written; creator and creation date stay as
		// loaded. The date comes from Utilities.getCurrentDateWithoutTime, the same source used
		// for creation.
		student.setUserModified(userProfile.getUserName());
		student.setDateModified(Utilities.getCurrentDateWithoutTime());		
		log.debug("Domain object setted with Modified values. ");
	}
	
	/**
	 * Method to convert Qualification tab of StudentMasterForm fields to the domain object.
	 * @param form StudentMasterForm
	 * @param userProfile UserProfile
	 * @throws Exception 
	 */
	public static ArrayList toDomainObjectForQualification(StudentMasterForm form, UserProfile userProfile) throws Exception
	{
		// The shared map carries company, student key, modifying user and date for every row built
		// from the XML below.
		HashMap<String, String> otherParameters = getOtherParametersForDynamicTable(form, userProfile);
		log.debug("Generated XML ::::::::: "+form.getQualificationXML());
		// createValuable receives the tab's XML, the class name looked up under a key in
		// StudentMasterConstants.className, a mapping table from the same constants class, and the
		// shared map. It returns a raw ArrayList of the domain objects it builds.
		ArrayList qualifications = DOMToVO.createValuable(form.getQualificationXML(), StudentMasterConstants.className.get("studentMasterQualification"), StudentMasterConstants.qualificationHashMap, otherParameters);
		log.debug("Setted Qualification domain objects. ");
		return qualifications;
	}
	
	/**
	 * Method to convert Publication tab of StudentMasterForm fields to the domain object.
	 * @param form StudentMasterForm
	 * @param userProfile UserProfile
	 * @throws Exception 
	 */
	public static ArrayList toDomainObjectForPublications(StudentMasterForm form, UserProfile userProfile) throws Exception
	{
		HashMap<String, String> otherParameters = getOtherParametersForDynamicTable(form, userProfile);
		// Works the same way as the qualification tab, but with the publication XML, class key and
		// mapping table.
		ArrayList qualifications = DOMToVO.createValuable(form.getPublicationXML(), StudentMasterConstants.className.get("studentMasterPublication"), StudentMasterConstants.publicationHashMap, otherParameters);
		log.debug("Setted PersonPublication domain objects. ");
		return qualifications;
	}
	
	
	/**
	 * Method to convert Awards tab of StudentMasterForm fields to the domain object.
	 * @param form StudentMasterForm
	 * @param userProfile UserProfile
	 * @throws Exception 
	 */
	public static ArrayList<StudentAward> toDomainObjectForAwards(StudentMasterForm form, UserProfile userProfile) throws Exception
	{
		HashMap<String, String> othersHashMap = getOtherParametersForDynamicTable(form, userProfile);
		// Awards and seminars add status "A" to the shared map. Each call gets a fresh map, so
		// this key does not reach the other tabs' calls.
		othersHashMap.put("status", "A");
		log.debug("Generated XML ::::::::: "+form.getAwardsXML());
		ArrayList<StudentAward> awards = DOMToVO.createValuable(form.getAwardsXML(), StudentMasterConstants.className.get("studentMasteraward"), StudentMasterConstants.awards, othersHashMap);
		log.debug("Setted Awards domain objects. "+awards.size());
		return awards;
	}	
	
	

	/**
	 * Method to convert Seminar tab of StudentMasterForm fields to the domain object.
	 * @param form StudentMasterForm 
	 * @param userProfile UserProfile 
	 * @throws Exception 
	 */
	public static ArrayList<StudentSeminar> toDomainObjectForSeminars(StudentMasterForm form, UserProfile userProfile) throws Exception
	{
		HashMap<String, String> othersHashMap = getOtherParametersForDynamicTable(form, userProfile);
		// Adds the same status "A" as the awards tab, then builds the seminar rows from the
		// seminar XML and mapping table.
		othersHashMap.put("status", "A");
		log.debug("Generated XML ::::::::: "+form.getSeminarXML());
		ArrayList<StudentSeminar> seminar = DOMToVO.createValuable(form.getSeminarXML(), StudentMasterConstants.className.get("studentMasterseminar"), StudentMasterConstants.seminar, othersHashMap);
		log.debug("Setted Seminar domain objects. "+seminar.size());
		return seminar;
	}	
	
	
	/**
	 * Method to convert Experience tab of StudentMasterForm fields to the domain object.
	 * @param form StudentMasterForm
	 * @param person BatchDetail
	 * @param userprofile UserProfile
	 * @throws Exception 
	 */
	public static ArrayList toDomainObjectForExperience(StudentMasterForm form, BatchDetail person, UserProfile userprofile) throws Exception
	{
		// Experience rows get only the shared values, with no status or active entry added.
		HashMap<String, String> otherParameters = getOtherParametersForDynamicTable(form, userprofile);
		log.debug(" Generated XML : "+form.getExperienceXML());		
		ArrayList experiences = DOMToVO.createValuable(form.getExperienceXML(), StudentMasterConstants.className.get("studentMasterExperience"), StudentMasterConstants.experienceHashMap, otherParameters);
		log.debug("Setted Experience domain objects. ");
		return experiences;
	}
	
	
	/**
	 * Method to convert Training History tab of StudentMasterForm fields to 
	 * the domain object.
	 * @param form StudentMasterForm
	 * @param student BatchDetail
	 * @param userprofile UserProfile
	 * @throws Exception 
	 */
	public static ArrayList<StudentTraining> toDomainObjectForTraining(StudentMasterForm form, BatchDetail student, UserProfile userprofile) throws Exception
	{
		HashMap<String, String> othersHashMap = getOtherParametersForDynamicTable(form, userprofile);
		// Training rows get "active" set to the string "true" instead of a status code.
		othersHashMap.put("active", "true");
		log.debug(" Generated XML : "+form.getTrainingXML());		
		ArrayList<StudentTraining> trainings = DOMToVO.createValuable(form.getTrainingXML(), StudentMasterConstants.className.get("studentMasterTraining"), StudentMasterConstants.trainingHashMap, othersHashMap);
		log.debug("Setted Experience domain objects. ");
		return trainings;
	}
	
	/**
	 * Method returns the other parameters for putting in dynamicTable tag of StudentMasterForm.
	 * @param form StudentMasterForm
	 * @param userprofile UserProfile
	 * @return HashMap<String, String> has the other parameters.
	 */
	private static HashMap<String, String> getOtherParametersForDynamicTable(StudentMasterForm form, UserProfile userprofile)
	{
		// A new map is built on each call, so callers can add tab-specific keys without affecting
		// one another.
		HashMap<String, String> otherParameters = new HashMap<String, String>();	
		otherParameters.put("companyID", userprofile.getCompanyID());
		// studentSK is the raw form string and may be blank for a student not yet saved; it is not
		// parsed here.
		otherParameters.put("studentSK", form.getStudentSK());
		otherParameters.put("userModified", userprofile.getUserName());
		// The date is stored as its toString text because the map holds only strings.
		otherParameters.put("dateModified", Utilities.getCurrentDateWithoutTime().toString());
		log.debug("Setted Other parameters for dynamic table. ");
		return otherParameters;
	}
	
	/**
	 * Method to convert the student domain object to the XML String.
	 * @param employee BatchDetail
	 * @return String xml
	 * @throws Exception 
	 */
	public static String toFormBeanForStudent(BatchDetail employee) throws Exception
	{
		// Delegates entirely to XMLGenerationUtil.toXML and logs the full XML at debug level, so
		// large records produce large log entries when debug is on.
		String xmlString=XMLGenerationUtil.toXML(employee);				
		log.debug("Employee converted to XML String. XML String:::>" + xmlString);
		return xmlString;
	}
	
	/**
	 * Method to convert domain object ArrayList<StudentQualification> to the XML String.
	 * @param qualifications ArrayList
	 * @return String xml
	 * @throws Exception
	 */
	public static String toFormBeanForQualification(ArrayList<StudentQualification> qualifications) throws Exception
	{
		// Serializes the whole list in one call; how each element is converted is left to
		// XMLGenerationUtil.
		String xmlString = XMLGenerationUtil.toXML(qualifications);		
		log.debug("Qualifications converted to XML String. XML String:::>" + xmlString);
		return xmlString;
	}
	
	/**
	 * Method to convert domain object ArrayList<StudentExperience> to the XML String.
	 * @param experiences ArrayList
	 * @return String xml
	 * @throws Exception
	 */
	public static String toFormBeanForExperience(ArrayList<StudentExperience> experiences) throws Exception
	{
		// Same pattern as the qualification list, applied to experience records.
		String xmlString = XMLGenerationUtil.toXML(experiences);		
		log.debug("Experience converted to XML String. XML String:::>" + xmlString);
		return xmlString;
	}
	
	/**
	 * Method returns the XMl string for the achievements.
	 * @param achievement StudentAchievementVO
	 * @return String <xml>
	 * @throws Exception
	 */
	public static String toFormBeanForAchivements(StudentAchievementVO achievement) throws Exception
	{
		// Serializes a single achievement value object rather than a list.
		String xmlString = XMLGenerationUtil.toXML(achievement);		
		log.debug("AchievementVO converted to XML String. XML String:::>" + xmlString);
		return xmlString;
	}		
	
	
	
	/**
	 * Method to convert StudentTraining domain objects to the XML String.
	 * @param trainings ArrayList
	 * @return String xml
	 * @throws Exception
	 */
	public static String toFormBeanForTraining(ArrayList<StudentTraining> trainings) throws Exception
	{
		// Same pattern as the other list converters, applied to training records.
		String xmlString = XMLGenerationUtil.toXML(trainings);		
		log.debug("EmployeeTraining converted to XML String. XML String:::>" + xmlString);
		return xmlString;
	}
	
	/**
	 * Method to set the contact address.
	 * @param form StudentMasterForm
	 * @param student BatchDetail
	 */
	private static void setContactDetails(StudentMasterForm form, BatchDetail student)
	{
		// Contact details go to the ad1 fields and emailId1, and setPermanentAddress fills the
		// matching ad2 fields and emailId2. Each field is trimmed and stored, or set to null when
		// the form value is blank.
		if(!Utilities.isNull(form.getContactAddressLine1())) student.setAd1Line1(form.getContactAddressLine1().trim());
		else student.setAd1Line1(null);
		if(!Utilities.isNull(form.getContactAddressLine2())) student.setAd1Line2(form.getContactAddressLine2().trim());
		else student.setAd1Line2(null);
		// Each place is stored twice: as a numeric key parsed with Long.valueOf and as a display
		// name from a separate form field. The two are set independently, so one can be filled
		// while the other is null.
		if(!Utilities.isNull(form.getContactCountrySK())) student.setAd1CountryRef(Long.valueOf(form.getContactCountrySK()));
		else student.setAd1CountryRef(null);
		if(!Utilities.isNull(form.getCountryName())) student.setAd1Country(form.getCountryName().trim());
		else student.setAd1Country(null);
		if(!Utilities.isNull(form.getContactState())) student.setAd1StateRef(Long.valueOf(form.getContactState()));
		else student.setAd1StateRef(null);
		if(!Utilities.isNull(form.getStateName())) student.setAd1State(form.getStateName().trim());
		else student.setAd1State(null);
		if(!Utilities.isNull(form.getContactDistrictSK())) student.setAd1DistrictRef(Long.valueOf(form.getContactDistrictSK()));
		else student.setAd1DistrictRef(null);
		if(!Utilities.isNull(form.getContactDistrict())) student.setAd1District(form.getContactDistrict().trim());
		else student.setAd1District(null);
		// The city key is trimmed before parsing, unlike the other keys in this method.
		if(!Utilities.isNull(form.getContactCity())) student.setAd1CityRef(Long.valueOf(form.getContactCity().trim()));
		else student.setAd1CityRef(null);
		if(!Utilities.isNull(form.getCityName())) student.setAd1City(form.getCityName().trim());
		else student.setAd1City(null);
		if(!Utilities.isNull(form.getContactPinCode())) student.setAd1PostalCode(form.getContactPinCode().trim());
		else student.setAd1PostalCode(null);
		// Telephone, mobile and fax map to Phone1, Phone2 and Phone3 in that order; the permanent
		// address keeps the same order.
		if(!Utilities.isNull(form.getContactTelephoneNumber())) student.setAd1Phone1(form.getContactTelephoneNumber().trim());
		else student.setAd1Phone1(null);
		if(!Utilities.isNull(form.getContactMobileNumber())) student.setAd1Phone2(form.getContactMobileNumber().trim());
		else student.setAd1Phone2(null);
		if(!Utilities.isNull(form.getContactFax())) student.setAd1Phone3(form.getContactFax().trim());
		else student.setAd1Phone3(null);
		if(!Utilities.isNull(form.getContactEmailID())) student.setEmailId1(form.getContactEmailID().trim());
		else student.setEmailId1(null);
	}
	
	/**
	 * Method to set the permanent address.
	 * @param form StudentMasterForm
	 * @param student BatchDetail
	 */
	private static void setPermanentAddress(StudentMasterForm form, BatchDetail student)
	{
		// Mirrors setContactDetails field for field, reading the permanent-address form fields and
		// writing the ad2 slots.
		if(!Utilities.isNull(form.getPermanentAddressLine1())) student.setAd2Line1(form.getPermanentAddressLine1().trim());
		else student.setAd2Line1(null);
		if(!Utilities.isNull(form.getPermanentAddressLine2())) student.setAd2Line2(form.getPermanentAddressLine2().trim());
		else student.setAd2Line2(null);
		if(!Utilities.isNull(form.getPermanentCountrySK())) student.setAd2CountryRef(Long.valueOf(form.getPermanentCountrySK()));
		else student.setAd2CountryRef(null);
		if(!Utilities.isNull(form.getPermanentCountryName())) student.setAd2Country(form.getPermanentCountryName().trim());
		else student.setAd2Country(null);
		if(!Utilities.isNull(form.getPermanentState())) student.setAd2StateRef(Long.valueOf(form.getPermanentState()));
		else student.setAd2StateRef(null);
		if(!Utilities.isNull(form.getPermanentStateName())) student.setAd2State(form.getPermanentStateName().trim());
		else student.setAd2State(null);
		if(!Utilities.isNull(form.getPermanentDistrictSK())) student.setAd2DistrictRef(Long.valueOf(form.getPermanentDistrictSK()));
		else student.setAd2DistrictRef(null);
		if(!Utilities.isNull(form.getPermanentDistrict())) student.setAd2District(form.getPermanentDistrict().trim());
		else student.setAd2District(null);
		if(!Utilities.isNull(form.getPermanentCity())) student.setAd2CityRef(Long.valueOf(form.getPermanentCity()));
		else student.setAd2CityRef(null);
		if(!Utilities.isNull(form.getPermanentCityName())) student.setAd2City(form.getPermanentCityName().trim());
		else student.setAd2City(null);
		if(!Utilities.isNull(form.getPermanentPinCode())) student.setAd2PostalCode(form.getPermanentPinCode().trim());
		else student.setAd2PostalCode(null);
		if(!Utilities.isNull(form.getPermanentTelephoneNumber())) student.setAd2Phone1(form.getPermanentTelephoneNumber().trim());
		else student.setAd2Phone1(null);
		if(!Utilities.isNull(form.getPermanentMobileNumber())) student.setAd2Phone2(form.getPermanentMobileNumber().trim());
		else student.setAd2Phone2(null);
		if(!Utilities.isNull(form.getPermanentFax())) student.setAd2Phone3(form.getPermanentFax().trim());
		else student.setAd2Phone3(null);
		if(!Utilities.isNull(form.getPermanentEmailID())) student.setEmailId2(form.getPermanentEmailID().trim());
		else student.setEmailId2(null);
	}
	
	
	/**
	 * Method to get the timestamp with corresponding time to its meridiem field(AM/PM).
	 * @param form StudentMasterForm
	 * @return java.sql.Timestamp
	 */
	private static Timestamp getTimestampWithTimeMeridiem(StudentMasterForm form)
	{
		String date = "";
		// The joining date is read as day/month/year separated by slashes. Text with fewer than
		// three parts throws ArrayIndexOutOfBoundsException below.
		String[] arrDate = form.getDateOfJoining().split("/");
		// Day and month are padded to two digits. For example, "5/3/YYYY" splits into "5", "3",
		// "YYYY" and becomes "05" and "03".
		if(arrDate[0].length()==1)
			arrDate[0]="0"+arrDate[0];
		if(arrDate[1].length()==1)
			arrDate[1]="0"+arrDate[1];
		// Only the exact lowercase "pm" selects noon; any other value, including "PM", gives
		// midnight. A null meridiem throws NullPointerException.
		if(form.getTimeMeridiem().equals("pm"))
		{			
			// The parts are reordered into year-month-day, so the example gives "YYYY-03-05
			// 12:00:00.00". Timestamp.valueOf throws IllegalArgumentException if the result does
			// not fit its format.
			date = arrDate[2]+"-"+arrDate[1]+"-"+arrDate[0]+" 12:00:00.00";
			log.debug("Date with time meridiem (pm):::>"+date);
			return (Timestamp.valueOf(date));
		}
		else
		{
			// Same reordering as the pm branch, with the time fixed at midnight.
			date = arrDate[2]+"-"+arrDate[1]+"-"+arrDate[0]+" 00:00:00.00";
			log.debug("Date with time meridiem (am):::>"+date);
			return (Timestamp.valueOf(date));
		}				
	}
	
	
	
}
