package com.htc.iia.hrms.helper;

import com.htc.iia.co.db.Employee;
import com.htc.iia.co.db.Qualification;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.components.businesspartner.vo.BusinessPartnerVO;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.db.Candidate;
import com.htc.iia.hrms.db.JobVacancy;
import com.htc.iia.hrms.db.Student;
import com.htc.iia.hrms.db.VacancyCandidate;
import com.htc.iia.hrms.form.CandidateForm;
import com.htc.iia.hrms.form.StudentRegistrationForm;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class StudentRegistrationHelper
{

	/**
	 * Both the student and candidate views of the form are the same object, so candidate-level
	 * setters here change what the later studentForm getters return. A null userProfile is
	 * replaced by the fixed guest profile, so unauthenticated submissions still get a creating
	 * user name. Throws if examCenterSK is not numeric, because it is converted without an
	 * emptiness check.
	 */
	public static void toDomainObject(StudentRegistrationForm studentForm, Student student, UserProfile userProfile)
			throws Exception
	{

		// Same instance as studentForm, seen through its CandidateForm type, which is what the
		// CandidateHelper methods accept.
		CandidateForm candidateForm = studentForm;
		VacancyCandidate candidateVacancy = null;
		Employee employee = null;
		Candidate candidate = null;

		// Without a personSK the record counts as new, so any submitted registration number is
		// discarded; this also keeps the candidate ID unset below and stores a null registration
		// number on the student.
		if (Utilities.isNull(candidateForm.getPersonSK()))
		{
			studentForm.setRegistrationNumber(null);
		}

		if (userProfile == null)
		{
			userProfile = getHardCodedUserProfile();
		}

		candidateForm.setClearedGATE(studentForm.getGateCleared());
		candidateForm.setDateCreated(Utilities.getDisplayDate(Utilities.now()));
		candidateForm.setUserCreated(userProfile.getUserName());
		// Marks the candidate record as a student, as opposed to other candidate kinds sharing the
		// same tables.
		candidateForm.setCategory("S");

		candidateVacancy = new VacancyCandidate();
		employee = new Employee();
		candidate = new Candidate();

		if (!Utilities.isNull(studentForm.getRegistrationNumber()))
		{
			candidateForm.setCandidateID(studentForm.getRegistrationNumber());
		}

		CandidateHelper.toDomainObjectForEmployee(candidateForm, employee, userProfile);
		CandidateHelper.toDomainObjectForCandidate(candidateForm, candidate, employee, userProfile);
		CandidateHelper.toDomainObjectForVacancyCandidate(candidateForm, candidateVacancy, userProfile);
		
		ArrayList<Qualification> qualifications = new ArrayList<Qualification>();

		// Starts as an empty list so the candidate never carries a null qualification list when no
		// qualification XML was posted.
		if (!Utilities.isNull(candidateForm.getQualificationXML()))
		{
			qualifications = CandidateHelper.toDomainObjectForQualification(candidateForm, userProfile);
		}

		candidate.setQualifications(qualifications);

		String status = studentForm.getStudentRegStatus();

		// A status supplied on the form wins; a new registration without one defaults to APPLIED.
		if (!Utilities.isNull(status))
		{
			employee.setStatus(status);
		}
		else
		{
			employee.setStatus("APPLIED");
		}

		candidate.setEmployee(employee);

		// For a preview, a detached JobVacancy carrying only the course description is attached so
		// the description can be displayed; no vacancy key is set on it.
		if ("Preview".equals(studentForm.getCommand()))
		{
			JobVacancy jobVacancy = new JobVacancy();
			jobVacancy.setDescription(studentForm.getCourseDescription());
			candidate.setJobVacancy(jobVacancy);
		}

		student.setCandidateVacancy(candidateVacancy);

		BusinessPartnerVO businessPartnerVO = new BusinessPartnerVO();
		CandidateHelper.toDomainObjectForContactDetails(candidateForm, businessPartnerVO, userProfile);

		candidate.setBusinessPartnerVO(businessPartnerVO);

		qualifications = CandidateHelper.toDomainObjectForQualification(candidateForm, userProfile);

		candidate.setQualifications(qualifications);

		student.setFatherName(studentForm.getFatherName());
		student.setLastDegree(studentForm.getLastDegree());
		student.setSubject(studentForm.getSubject());

		student.setFinalExamDate(Utilities.getTimestampFromDispDate(studentForm.getFinalExam()));

		// Optional scores are set only when present, so an empty field leaves the student's
		// existing value untouched rather than failing on conversion.
		if (!Utilities.isNull(studentForm.getGrePercentage()))
		{
			student.setGREPercentage(new Double(studentForm.getGrePercentage()));
		}

		String appliedEarlier = studentForm.getAppliedAlready();

		// Yes/no flags: only the exact value Y gives true; null, empty, N or any other text gives
		// false.
		if (!Utilities.isNull(appliedEarlier) && appliedEarlier.equals("Y"))
		{
			student.setAppliedAlready(new Boolean(true));
		}
		else
		{
			student.setAppliedAlready(new Boolean(false));
		}

		student.setLastAppearedDate(Utilities.getTimeStamp(studentForm.getLastAppearedDate()));
		student.setExamCenterSK(new Long(studentForm.getExamCenterSK()));

		if (!Utilities.isNull(studentForm.getGatePercentage()))
		{
			student.setGATEPercentage(new Double(studentForm.getGatePercentage()));
		}

		String clearedUGC = studentForm.getClearedUGC();

		if (!Utilities.isNull(clearedUGC) && clearedUGC.equals("Y"))
		{
			student.setClearedUGC(new Boolean(true));
		}
		else
		{
			student.setClearedUGC(new Boolean(false));
		}

		if (!Utilities.isNull(studentForm.getUgcPercentage()))
		{
			student.setUGCPercentage(new Double(studentForm.getUgcPercentage()));
		}

		if (!Utilities.isNull(studentForm.getJestPercentage()))
		{
			student.setJESTPercentage(new Double(studentForm.getJestPercentage()));
		}

		String summerStudent = studentForm.getSummerStudent();

		if (!Utilities.isNull(summerStudent) && summerStudent.equals("Y"))
		{
			student.setSummerStudent(new Boolean(true));
		}
		else
		{
			student.setSummerStudent(new Boolean(false));
		}

		String isEmployeed = studentForm.getAlreadyEmployed();

		if (!Utilities.isNull(isEmployeed) && isEmployeed.equals("Y"))
		{
			student.setAlreadyEmployed(new Boolean(true));
		}
		else
		{
			student.setAlreadyEmployed(new Boolean(false));
		}

		if (!Utilities.isNull(studentForm.getEmployerAddress()))
		{
			student.setEmployerAddress(studentForm.getEmployerAddress());
		}

		if (!Utilities.isNull(studentForm.getAdditionalInfo()))
		{
			student.setAdditionalInfo(studentForm.getAdditionalInfo());
		}

		student.setResearchCategory(studentForm.getResearchCategory());
		student.setStatementOfPurpose(studentForm.getStatementOfPurpose());
		student.setDeclartionDate(Utilities.getTimeStamp(studentForm.getDateOfApplication()));
		student.setDeclarationPlace(studentForm.getDeclarationPlace());

		if (!Utilities.isNull(studentForm.getPersonSK()))
		{
			student.setPersonSK(new Long(studentForm.getPersonSK()));
		}

		student.setRegistrationNumber(studentForm.getRegistrationNumber());

		student.setCandidate(candidate);

		// These overrides run after setCandidate, so they reach the Employee and BusinessPartnerVO
		// built above through the student; the display names from the form replace what the
		// contact-detail mapping produced, but only when they are non-empty.
		if (!Utilities.isNull(studentForm.getPhotoPath()))
		{
			student.getCandidate().getEmployee().setPhotographPath(studentForm.getPhotoPath());
		}

		if (!Utilities.isNull(studentForm.getCityName()))
		{
			student.getCandidate().getBusinessPartnerVO().setAd1CityName(studentForm.getCityName());
		}

		if (!Utilities.isNull(studentForm.getStateName()))
		{
			student.getCandidate().getBusinessPartnerVO().setAd1StateName(studentForm.getStateName());
		}

		if (!Utilities.isNull(studentForm.getCountryName()))
		{
			student.getCandidate().getBusinessPartnerVO().setAd1CountryName(studentForm.getCountryName());
		}

		if (!Utilities.isNull(studentForm.getPermanentCountryName()))
		{
			student.getCandidate().getBusinessPartnerVO().setAd2CountryName(studentForm.getPermanentCountryName());
		}

		if (!Utilities.isNull(studentForm.getPermanentCityName()))
		{
			student.getCandidate().getBusinessPartnerVO().setAd2CityName(studentForm.getPermanentCityName());
		}

		if (!Utilities.isNull(studentForm.getPermanentStateName()))
		{
			student.getCandidate().getBusinessPartnerVO().setAd2StateName(studentForm.getPermanentStateName());
		}
	}

	/**
	 * Requires a loaded candidate with an employee, job vacancy and business partner, since these
	 * are dereferenced without null checks. Numeric fields go through String.valueOf, so a null
	 * wrapper becomes the text "null" on the form.
	 */
	public static void toCommandObject(StudentRegistrationForm studentForm, Student student)
	{

		Candidate candidate = student.getCandidate();

		studentForm.setFatherName(student.getFatherName());
		studentForm.setFinalExam(Utilities.getDisplayDate(student.getFinalExamDate()));
		studentForm.setLastDegree(student.getLastDegree());
		studentForm.setSubject(student.getSubject());
		studentForm.setGrePercentage(String.valueOf(student.getGREPercentage()));

		// Unlike the UGC and summer flags below, this value is read as a primitive boolean.
		boolean appliedEarlier = student.isAppliedAlready();
		studentForm.setAppliedAlready(appliedEarlier ? "Y" : "N");

		boolean isEmployer = student.getAlreadyEmployed();
		studentForm.setAlreadyEmployed(isEmployer ? "Y" : "N");

		studentForm.setEmployerAddress(student.getEmployerAddress());
		studentForm.setLastAppearedDate(Utilities.getDisplayDate(student.getLastAppearedDate()));
		studentForm.setExamCenterSK(String.valueOf(student.getExamCenterSK()));
		studentForm.setClearedGATE(String.valueOf(candidate.getClearedGATE()));
		studentForm.setGatePercentage(String.valueOf(student.getGATEPercentage()));
		// Boolean.TRUE.equals treats a null flag as N instead of failing.
		studentForm.setClearedUGC(Boolean.TRUE.equals(student.isClearedUGC()) ? "Y" : "N");
		studentForm.setUgcPercentage(String.valueOf(student.getUGCPercentage()));
		studentForm.setJestPercentage(String.valueOf(student.getJESTPercentage()));
		studentForm.setSummerStudent(Boolean.TRUE.equals(student.isSummerStudent()) ? "Y" : "N");
		studentForm.setResearchCategory(student.getResearchCategory());
		studentForm.setStatementOfPurpose(student.getStatementOfPurpose());
		studentForm.setAdditionalInfo(student.getAdditionalInfo());
		// The declaration date is the first source for the application date;
		// populateCandidateDetails falls back to the candidate's application date only if this
		// left it empty.
		studentForm.setDateOfApplication(Utilities.getDisplayDate(student.getDeclartionDate()));
		studentForm.setDeclarationPlace(student.getDeclarationPlace());
		// Overwritten afterwards by populateCandidateDetails with the employee's personSK.
		studentForm.setPersonSK(String.valueOf(student.getPersonSK()));
		studentForm.setRegistrationNumber(student.getRegistrationNumber());
		studentForm.setPhotoPath(candidate.getEmployee().getPhotographPath());
		studentForm.setStatusDescription(student.getStatusDescription());
		studentForm.setExamCentreName(student.getExamCentreName());
		studentForm.setNationality(student.getNationality());
		studentForm.setSourceTypeDesc(student.getSourceTypeDesc());

		populateCandidateDetails(studentForm, candidate);
		populateBusinessPartnerDetails(studentForm, candidate);
	}

	/**
	 * Copies keys, vacancy and personal fields from the candidate graph into the form. The same
	 * vacancySK fills both personVacancySK and vacancySK. Every key passes through String.valueOf,
	 * giving "null" for missing values.
	 */
	private static void populateCandidateDetails(StudentRegistrationForm studentForm, Candidate candidate)
	{
		studentForm.setCandidateSK(String.valueOf(candidate.getCandidateSK()));
		studentForm.setPersonSK(String.valueOf(candidate.getEmployee().getPersonSK()));
		studentForm.setPersonVacancySK(String.valueOf(candidate.getJobVacancy().getVacancySK()));
		studentForm.setBusinessPartnerSK(String.valueOf(candidate.getBusinessPartnerVO().getBusinessPartnerSK()));
		studentForm.setCandidateID(String.valueOf(candidate.getEmployee().getPersonID()));
		studentForm.setVacancySK(String.valueOf(candidate.getJobVacancy().getVacancySK()));
		studentForm.setGradeSK(String.valueOf(candidate.getEmployee().getGradeSK()));
		studentForm.setVacancyCode(String.valueOf(candidate.getJobVacancy().getVacancyID()));
		studentForm.setVacancyDescription(String.valueOf(candidate.getJobVacancy().getDescription()));
		studentForm.setVacancyStage(String.valueOf(candidate.getJobVacancy().getVacancyStage()));
		studentForm.setSalutation(String.valueOf(candidate.getEmployee().getSalutation()));
		studentForm.setCandidateFirstName(String.valueOf(candidate.getEmployee().getFirstName()));
		studentForm.setCandidateLastName(String.valueOf(candidate.getEmployee().getLastName()));
		if (Utilities.isNull(studentForm.getDateOfApplication()))
		{
			studentForm.setDateOfApplication(Utilities.getDisplayDate(candidate.getApplicationDate()));
		}
		studentForm.setDateOfBirth(String.valueOf(candidate.getEmployee().getDateOfBirth()));
		studentForm.setGender(candidate.getEmployee().getSex());
		studentForm.setClearedJEST(String.valueOf(candidate.getClearedJEST()));
		studentForm.setSourceType(String.valueOf(candidate.getJobSourceTypeSK()));
		studentForm.setNationalitySK(String.valueOf(candidate.getEmployee().getNationalitySK()));
		studentForm.setClearedNET(String.valueOf(candidate.getClearedNET()));
		studentForm.setStatus(String.valueOf(candidate.getEmployee().getStatus()));
	}

	/**
	 * Address 1 of the business partner maps to the contact address and address 2 to the permanent
	 * address; phone 1 is the telephone and phone 2 the mobile number.
	 */
	private static void populateBusinessPartnerDetails(StudentRegistrationForm studentForm, Candidate candidate)
	{
		BusinessPartnerVO businessPartner = candidate.getBusinessPartnerVO();
		studentForm.setContactAddressLine1(businessPartner.getAd1Line1());
		studentForm.setContactAddressLine2(businessPartner.getAd1Line2());
		studentForm.setContactCountrySK(String.valueOf(businessPartner.getAd1CountryRef()));
		studentForm.setContactCountry(businessPartner.getAd1CountryName());
		studentForm.setContactStateSK(String.valueOf(businessPartner.getAd1StateRef()));
		studentForm.setContactState(businessPartner.getAd1StateName());
		studentForm.setContactCitySK(String.valueOf(businessPartner.getAd1CityRef()));
		studentForm.setContactCity(businessPartner.getAd1CityName());
		studentForm.setContactPinCode(businessPartner.getAd1PostalCode());
		studentForm.setContactTelephoneNumber(businessPartner.getAd1Phone1());
		studentForm.setContactMobileNumber(businessPartner.getAd1Phone2());
		studentForm.setContactEmailID(businessPartner.getEmailId1());
		studentForm.setPermanentAddressLine1(businessPartner.getAd2Line1());
		studentForm.setPermanentAddressLine2(businessPartner.getAd2Line2());
		studentForm.setPermanentCountrySK(String.valueOf(businessPartner.getAd2CountryRef()));
		studentForm.setPermanentCountry(businessPartner.getAd2CountryName());
		studentForm.setPermanentStateSK(String.valueOf(businessPartner.getAd2StateRef()));
		studentForm.setPermanentState(businessPartner.getAd2StateName());
		studentForm.setPermanentCitySK(String.valueOf(businessPartner.getAd2CityRef()));
		studentForm.setPermanentCity(businessPartner.getAd2CityName());
		studentForm.setPermanentPinCode(businessPartner.getAd2PostalCode());
		studentForm.setPermanentTelephoneNumber(businessPartner.getAd2Phone1());
		studentForm.setPermanentMobileNumber(businessPartner.getAd2Phone2());
		studentForm.setPermanentEmailID(businessPartner.getEmailId2());
	}

	private static UserProfile getHardCodedUserProfile()
	{
		UserProfile userProfile = new UserProfile();
		userProfile.setCompanyID("1");
		userProfile.setUserID("GUEST");
		userProfile.setUserName("Guest");

		return userProfile;
	}

	/**
	 * Reopens the ROOT element of xmlContents, appends a qualifications element and closes ROOT
	 * again. For example, "<ROOT><a/></ROOT>" with "<?xml version='1.0' ?><ROOT><q/></ROOT>"
	 * becomes "<ROOT><a/><qualifications><q/></qualifications></ROOT>". xmlContents must not be
	 * null.
	 */
	public static String preparefetchXML(String xmlContents, String qualificationXML)
	{

		// Removes every closing ROOT tag, not just the last, so the appended elements land inside
		// the single root.
		StringBuffer xml = new StringBuffer(xmlContents.replaceAll("</ROOT>", ""));

		xml.append("<qualifications>");

		// With no qualification XML an empty qualifications element is still emitted, so readers
		// always find the element.
		if (!Utilities.isNull(qualificationXML))
		{
			// The prolog and ROOT wrapper are stripped so only the qualification rows are nested;
			// the prolog text must match exactly, with single quotes, to be removed.
			qualificationXML = qualificationXML.replace("<?xml version='1.0' ?>", "");
			qualificationXML = qualificationXML.replace("<ROOT>", "");
			qualificationXML = qualificationXML.replace("</ROOT>", "");

			xml.append(qualificationXML);
		}

		xml.append("</qualifications>");
		xml.append("</ROOT>");

		return xml.toString();
	}

	/**
	 * Each entry must be a list whose index 0 holds the key and index 1 the description. Rows are
	 * numbered from 1, so two subjects produce row id='1' and row id='2'. Values are appended with
	 * their toString text as is.
	 */
	public static String prepareSubjectResponseXML(ArrayList<?> subjects)
	{

		StringBuffer responseXML = new StringBuffer();

		responseXML.append("<?xml version='1.0' ?><ROOT>");

		for (int i = 0; i < subjects.size(); i++)
		{

			ArrayList<?> subject = (ArrayList<?>) subjects.get(i);

			responseXML.append("<row id='" + (i + 1) + "'>");

			responseXML.append("<sk>" + subject.get(0));
			responseXML.append("</sk>");

			responseXML.append("<description>" + subject.get(1));
			responseXML.append("</description>");

			responseXML.append("</row>");
		}

		responseXML.append("</ROOT>");

		return responseXML.toString();
	}

	/**
	 * Collects the session ID and server file paths the registration report needs.
	 * ServletContext.getRealPath returns null when a path cannot be mapped to the file system, and
	 * such a null is stored in the map unchanged.
	 */
	public static HashMap<String, Object> prepareReportParameters(HttpServletRequest request, ServletContext context)
	{
		HashMap<String, Object> reportParameters = new HashMap<String, Object>();

		reportParameters.put("SESSION_ID", request.getSession().getId());

		String filePath = "/xml" + "/hrms/student/registration";

		// SUBREPORT_DIR is the folder holding the compiled main report, so subreports are looked
		// up beside StudentRegistration.jasper.
		reportParameters.put("SUBREPORT_DIR", context.getRealPath(filePath));
		reportParameters.put("JASPER_FILE", context.getRealPath(filePath + "/" + "StudentRegistration" + ".jasper"));

		String imagesPath = "/images";

		reportParameters.put("COMPANY_LOGO", context.getRealPath(imagesPath + "/logo.png"));
		reportParameters.put("PREVIEW_IMAGE_PATH", context.getRealPath(imagesPath + "/Preview.JPG"));

		return reportParameters;
	}
}
