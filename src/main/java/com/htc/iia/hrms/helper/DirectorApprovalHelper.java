/*
 * Turns director and committee assessment decisions into persistence entities. XMLToVO parses
 * submitted XML into AssessmentVO objects, stamped with the logged-in user's company, user name
 * and current time. The setValuesFor methods then copy one VO into a caller-supplied entity,
 * change it in place and return it. Numeric keys are converted with new Long or new BigDecimal.
 * Optional keys are first checked with Utilities.isNull and become null when blank. The toEntity
 * methods copy an existing entity field by field into a fresh instance. Only setValuesForIncrement
 * reads the database, to look up a pay period; the class keeps no state between calls.
 */
package com.htc.iia.hrms.helper;

import com.htc.iia.co.db.Employee;
import com.htc.iia.co.db.OrganizationPersonRole;
import com.htc.iia.co.enums.HRMSProcessStatusEnum;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.util.DOMToVO;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.constants.AssessmentConstants;
import com.htc.iia.hrms.dao.impl.AssessmentProcessingDAOImpl;
import com.htc.iia.hrms.db.CareerHistory;
import com.htc.iia.hrms.db.EmployeeIncrement;
import com.htc.iia.hrms.db.PersonFeedbackPeriod;
import com.htc.iia.hrms.db.PersonFeedbackPeriodApprover;
import com.htc.iia.hrms.enums.AssessmentStatusEnum;
import com.htc.iia.hrms.enums.ProcessPrerequisiteStatusEnum;
import com.htc.iia.hrms.vo.AssessmentVO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * A stateless holder of static conversion methods that is never instantiated by its own code, so
 * callers may use it from any thread as long as they pass in their own entity objects.
 */
public class DirectorApprovalHelper {

	/**
	 * Passes the XML, the AssessmentVO class name, the XML-to-property mapping from
	 * AssessmentConstants and the per-user extra values to DOMToVO, which builds and returns the
	 * VO list. Any parsing failure propagates as the declared Exception.
	 */
	public static ArrayList<AssessmentVO> XMLToVO(String xmlData,UserProfile userProfile) throws Exception {
		
		HashMap<String, String> otherMapParams= AssessmentConstants.getAssessmentXmlVoMapping();
		ArrayList<AssessmentVO> directApprovalDetails = DOMToVO.createValuable(xmlData,"com.htc.iia.hrms.vo.AssessmentVO",otherMapParams,getOtherParameters(userProfile));
		return directApprovalDetails;
		
	}
	/**
	 * Builds the extra values: companyID and userModified come from the profile, and dateModified
	 * is the string form of Utilities.now(). One map instance is created per XMLToVO call, so
	 * every VO built in that call receives the same timestamp string, which later setters turn
	 * back into a Timestamp with Utilities.getTimeStamp.
	 */
	private static HashMap<String, String> getOtherParameters(UserProfile userProfile){
		HashMap <String, String> otherParameters = new HashMap<String, String> ();
    	otherParameters.put("companyID", userProfile.getCompanyID());
    	otherParameters.put("userModified",userProfile.getUserName());
    	otherParameters.put("dateModified",Utilities.now().toString());
    	return otherParameters;
	}
	/**
	 * Copies the listed fields from the given period into a new PersonFeedbackPeriod. Fields not
	 * named here keep the defaults of a newly constructed object. userCreated, dateCreated and
	 * companyID are set twice from the same source values, so the second calls change nothing. The
	 * argument must not be null.
	 */
	public static PersonFeedbackPeriod toEntityForPersonFeedBack(PersonFeedbackPeriod personFeedbackPeriod){
		
			PersonFeedbackPeriod personFeedback = new	PersonFeedbackPeriod();
			personFeedback.setApraisalYear(personFeedbackPeriod.getApraisalYear());
			personFeedback.setFromDate(personFeedbackPeriod.getFromDate());
			personFeedback.setToDate(personFeedbackPeriod.getToDate());
			personFeedback.setPersonFeedbackPeriodSK(personFeedbackPeriod.getPersonFeedbackPeriodSK());
			personFeedback.setNumberOfIncrement(personFeedbackPeriod.getNumberOfIncrement());
			personFeedback.setNextIncrementDate(personFeedbackPeriod.getNextIncrementDate());
			personFeedback.setEffectiveFrom(personFeedbackPeriod.getEffectiveFrom());
			personFeedback.setRoleSK(personFeedbackPeriod.getRoleSK());
			personFeedback.setGradeSK(personFeedbackPeriod.getGradeSK());
			personFeedback.setRemarks(personFeedbackPeriod.getRemarks());
			personFeedback.setCompanyID(personFeedbackPeriod.getCompanyID());
			personFeedback.setUserCreated(personFeedbackPeriod.getUserCreated());
			personFeedback.setDateCreated(personFeedbackPeriod.getDateCreated());
			personFeedback.setPersonSK(personFeedbackPeriod.getPersonSK());
			personFeedback.setFeedbackPeriodsSK(personFeedbackPeriod.getFeedbackPeriodsSK());
			personFeedback.setCurrentstatus(personFeedbackPeriod.getCurrentstatus());
			personFeedback.setFeedbackPeriodTypeSK(personFeedbackPeriod.getFeedbackPeriodTypeSK());
			personFeedback.setStatus(personFeedbackPeriod.getStatus());
			personFeedback.setProcessStatus(personFeedbackPeriod.getProcessStatus());
			personFeedback.setFieldStationSK(personFeedbackPeriod.getFieldStationSK());
			personFeedback.setDepartmentSK(personFeedbackPeriod.getDepartmentSK());
			personFeedback.setUserModified(personFeedbackPeriod.getUserModified());
			personFeedback.setDateModified(personFeedbackPeriod.getDateModified());
			personFeedback.setUserCreated(personFeedbackPeriod.getUserCreated());
			personFeedback.setDateCreated(personFeedbackPeriod.getDateCreated());
			personFeedback.setCompanyID(personFeedbackPeriod.getCompanyID());
			
			return personFeedback;
		
	}
	/**
	 * Copies the approver field by field into a new instance, except that approvedDate is not
	 * copied but reset to today's date without a time part. The copy therefore reflects the moment
	 * of conversion rather than the original approval.
	 */
	public static PersonFeedbackPeriodApprover toEntityForPersonFeedbackPeriodApprover(PersonFeedbackPeriodApprover personFeedbackPeriodApprover){
		
		PersonFeedbackPeriodApprover personFeedbackApprover = new PersonFeedbackPeriodApprover();
		personFeedbackApprover.setPersonSK(personFeedbackPeriodApprover.getPersonSK());
		personFeedbackApprover.setPersonFeedbackPeriodApproverSK(personFeedbackPeriodApprover.getPersonFeedbackPeriodApproverSK());
		personFeedbackApprover.setApprovedDate(Utilities.getCurrentDateWithoutTime());
		personFeedbackApprover.setEffectiveFrom(personFeedbackPeriodApprover.getEffectiveFrom());
		personFeedbackApprover.setNumberOfIncrement(personFeedbackPeriodApprover.getNumberOfIncrement());
		personFeedbackApprover.setNextAssessDate(personFeedbackPeriodApprover.getNextAssessDate());
		personFeedbackApprover.setStatus(personFeedbackPeriodApprover.getStatus());
		personFeedbackApprover.setStage(personFeedbackPeriodApprover.getStage());
		personFeedbackApprover.setRemarks(personFeedbackPeriodApprover.getRemarks());
		personFeedbackApprover.setPersonGroupsSK(personFeedbackPeriodApprover.getPersonGroupsSK());
		personFeedbackApprover.setCompanyID(personFeedbackPeriodApprover.getCompanyID());
		personFeedbackApprover.setUserCreated(personFeedbackPeriodApprover.getUserCreated());
		personFeedbackApprover.setDateCreated(personFeedbackPeriodApprover.getDateCreated());
		personFeedbackApprover.setPersonFeedbackPeriodsSK(personFeedbackPeriodApprover.getPersonFeedbackPeriodsSK());
		personFeedbackApprover.setFieldStationSK(personFeedbackPeriodApprover.getFieldStationSK());
		personFeedbackApprover.setDepartmentSK(personFeedbackPeriodApprover.getDepartmentSK());
		personFeedbackApprover.setUserModified(personFeedbackPeriodApprover.getUserModified());
		personFeedbackApprover.setDateModified(personFeedbackPeriodApprover.getDateModified());
		personFeedbackApprover.setUserCreated(personFeedbackPeriodApprover.getUserCreated());
		personFeedbackApprover.setDateCreated(personFeedbackPeriodApprover.getDateCreated());
		personFeedbackApprover.setCompanyID(personFeedbackPeriodApprover.getCompanyID());
		
		return personFeedbackApprover;
		
	}
	/**
	 * Fills a career-history row for a role or grade change from the VO. It records the employee,
	 * the effective date, current and previous role and grade, the unit and the site. The row is
	 * marked not deleted and needing no workflow. Creation audit data is set, and the passed
	 * object is returned after being changed in place.
	 */
	public static CareerHistory setValuesForCareerHistory(CareerHistory careerHistory,AssessmentVO vo) throws Exception {
		
		careerHistory.setEmployee(new Long(vo.getPersonSK()));
		careerHistory.setFromDate(Utilities.getTimeStamp(vo.getEffectiveFrom()));
		// Role and grade keys are optional: a blank or null value is stored as null instead of
		// being parsed, so a missing previous role does not abort the conversion.
		if(!Utilities.isNull(vo.getCurrentRoleSK()))
			careerHistory.setCurrentRole(new Long(vo.getCurrentRoleSK()));
		else
			careerHistory.setCurrentRole(null);
		if(!Utilities.isNull(vo.getCurrentGradeSK()))
			careerHistory.setCurrentGrade(new Long(vo.getCurrentGradeSK()));
		else
			careerHistory.setCurrentGrade(null);
		if(!Utilities.isNull(vo.getPreviousRoleSK()))
			careerHistory.setPreviousRole(new Long(vo.getPreviousRoleSK()));
		else
			careerHistory.setPreviousRole(null);
		if(!Utilities.isNull(vo.getPreviousGradeSK()))
			careerHistory.setPreviousGrade(new Long(vo.getPreviousGradeSK()));
		else
			careerHistory.setPreviousGrade(null);
		careerHistory.setRemarks(vo.getRemarks());
		careerHistory.setDeleted(new Boolean(false));
		careerHistory.setWorkflowRequired(new Boolean(false));
		// Only active once the effective date has been reached
		if(Utilities.compareTimestamps(Utilities.getSystemDateTime(),careerHistory.getFromDate()) >= 0){
			// Both branches store APPROVED; only the active flag depends on the date. For example,
			// an effective date one day ahead of the system time fails the check and yields an
			// approved but inactive row, while today's or an earlier date yields an active one.
			careerHistory.setActive(new Boolean(true));
			careerHistory.setCareerHistoryStatus(HRMSProcessStatusEnum.APPROVED);
		}
		else{
			careerHistory.setActive(new Boolean(false));
			careerHistory.setCareerHistoryStatus(HRMSProcessStatusEnum.APPROVED);
		}
		if(!Utilities.isNull(vo.getFieldStationSK()))
			careerHistory.setCurrentSite(new Long(vo.getFieldStationSK()));
		else
			careerHistory.setCurrentSite(null);
		// Unlike site, role and grade, the department key is converted without an isNull check, so
		// the VO must carry a department value for this method to succeed.
		careerHistory.setCurrentUnit(new Long(vo.getDepartmentSK()));
		// Every career-history row written through this method is labelled "Promotion", regardless
		// of whether the role or grade actually changed.
		careerHistory.setTransitionType("Promotion");	
		careerHistory.setUserCreated(vo.getUserCreated());
		// The creation date is today's date from Utilities rather than the VO's dateCreated, which
		// the other entity setters in this class use instead.
		careerHistory.setDateCreated(Utilities.getCurrentDateWithoutTime());
		careerHistory.setCompanyID(vo.getCompanyID());
		
		return careerHistory;
	}
	
	/**
	 * Fills an organization-person-role row from the VO. The current role key serves as both the
	 * organization role and the designation. The department becomes the organization structure,
	 * and the field station becomes the site. The row is flagged active, non-primary and not head.
	 */
	public static OrganizationPersonRole setValuesForOrganizationPersonRole(OrganizationPersonRole organizationPersonRole,AssessmentVO vo) throws Exception {
		
		if(!Utilities.isNull(vo.getCurrentRoleSK()))
			organizationPersonRole.setOrganizationRoleSK(new Long(vo.getCurrentRoleSK()));
		else
			organizationPersonRole.setOrganizationRoleSK(null);
		organizationPersonRole.setPersonSK(new Long(vo.getPersonSK()));
		organizationPersonRole.setUserCreated(vo.getUserCreated());
		// Both audit dates here come from the system clock at conversion time, not from the VO's
		// dateCreated and dateModified strings.
		organizationPersonRole.setDateCreated(Utilities.getSystemDateTime());
		organizationPersonRole.setPrimary(false);
		organizationPersonRole.setStatus(true);
		organizationPersonRole.setHead(false);
		if(!Utilities.isNull(vo.getCurrentRoleSK()))
			organizationPersonRole.setDesignationSK(new Long(vo.getCurrentRoleSK()));
		else
			organizationPersonRole.setDesignationSK(null);
		if(!Utilities.isNull(vo.getFieldStationSK()))
		organizationPersonRole.setSiteSK(new Long(vo.getFieldStationSK()));
		else
		organizationPersonRole.setSiteSK(null);
		organizationPersonRole.setOrganizationStructureSK(new Long(vo.getDepartmentSK()));
		organizationPersonRole.setDateModified(Utilities.getSystemDateTime());
		organizationPersonRole.setUserModified(vo.getUserModified());
		organizationPersonRole.setCompanyID(vo.getCompanyID());
		
		return organizationPersonRole;
	}
	
	/**
	 * Updates the employee's next assessment date from the VO's next increment date. It also
	 * overwrites several employee flags with fixed values: allocation to project true, and
	 * shortlisted, external, foreign, deleted, fresher and physically challenged all false.
	 * Whatever those flags held on the passed entity is replaced.
	 */
	public static Employee setValuesForNextAssessmentDate(Employee employee,AssessmentVO vo) throws Exception {
		
		employee.setPersonSK(new Long(vo.getPersonSK()));
		employee.setPersonID(vo.getPersonID());
		employee.setNextAssessmentDate(Utilities.getTimeStamp(vo.getNextIncrementDate()));
		employee.setAllocationToProject(true);
		employee.setShortlisted(false);
		employee.setExternal(false);
		employee.setForeign(false);
		employee.setDelete(false);
		employee.setFresher(false);
		employee.setPhysicallyChallenged(false);
		// Status is set to the director-approval active constant from AssessmentConstants for
		// every employee passing through here.
		employee.setStatus(AssessmentConstants.DIR_APPROVAL_ACTIVE);
		employee.setUserModified(vo.getUserModified());
		// The VO's dateModified string is the one supplied by getOtherParameters when the VO came
		// from XMLToVO. Utilities.getTimeStamp parses it back into a timestamp.
		employee.setDateModified(Utilities.getTimeStamp(vo.getDateModified()));
		employee.setUserCreated(vo.getUserCreated());
		employee.setDateCreated(Utilities.getTimeStamp(vo.getDateCreated()));
		employee.setCompanyID(vo.getCompanyID());
		
		return employee;
	}
	
	/**
	 * Fills the assessment period row with the director's decision: appraisal year, period dates,
	 * increment count and date, new role and grade, remarks and keys. currentstatus is set true,
	 * and a director status is derived from the VO's status code.
	 */
	public static PersonFeedbackPeriod setValuesForPersonFeedbackPeriod(PersonFeedbackPeriod personFeedbackPeriod,AssessmentVO vo) throws Exception{
	
		personFeedbackPeriod.setApraisalYear(new Long(vo.getPeriod()));
		personFeedbackPeriod.setFromDate(Utilities.getTimeStamp(vo.getFromDate()));
		personFeedbackPeriod.setToDate(Utilities.getTimeStamp(vo.getToDate()));
		personFeedbackPeriod.setPersonFeedbackPeriodSK(new Long(vo.getPeriodFeedbackSK()));
		// The increment count is kept as a BigDecimal on the period entity but as a Long on the
		// approver entity. A blank value becomes null in both cases.
		if(!Utilities.isNull(vo.getNumberOfIncrement()))
			personFeedbackPeriod.setNumberOfIncrement(new BigDecimal(vo.getNumberOfIncrement()));
		else
			personFeedbackPeriod.setNumberOfIncrement(null);
		
		personFeedbackPeriod.setNextIncrementDate(Utilities.getTimeStamp(vo.getNextIncrementDate()));
		personFeedbackPeriod.setEffectiveFrom(Utilities.getTimeStamp(vo.getEffectiveFrom()));
		if(!Utilities.isNull(vo.getCurrentRoleSK()))
			personFeedbackPeriod.setRoleSK(new BigDecimal(vo.getCurrentRoleSK()));
		else
			personFeedbackPeriod.setRoleSK(null);
		if(!Utilities.isNull(vo.getCurrentGradeSK()))
			personFeedbackPeriod.setGradeSK(new BigDecimal(vo.getCurrentGradeSK()));
		else
			personFeedbackPeriod.setGradeSK(null);
		personFeedbackPeriod.setRemarks(vo.getRemarks());
		personFeedbackPeriod.setPersonSK(new Long(vo.getPersonSK()));
		personFeedbackPeriod.setFeedbackPeriodsSK(new Long(vo.getFeedbackSK()));
		personFeedbackPeriod.setCurrentstatus(true);
		// Only an exact match with the APPROVED enum's code gives DIR_APPROVED. Any other value,
		// including null or a different case such as a lower-case spelling, falls to DIR_REJECTED,
		// because equals is called on the non-null enum code.
		if(HRMSProcessStatusEnum.APPROVED.getCode().equals(vo.getStatus()))
			personFeedbackPeriod.setStatus(AssessmentStatusEnum.DIR_APPROVED);
		else
			personFeedbackPeriod.setStatus(AssessmentStatusEnum.DIR_REJECTED);
		personFeedbackPeriod.setFieldStationSK(Utilities.convertToLong(vo.getFieldStationSK()));
		personFeedbackPeriod.setDepartmentSK(Utilities.convertToLong(vo.getDepartmentSK()));
		personFeedbackPeriod.setUserModified(vo.getUserModified());
		personFeedbackPeriod.setDateModified(Utilities.getTimeStamp(vo.getDateModified()));
		personFeedbackPeriod.setUserCreated(vo.getUserCreated());
		personFeedbackPeriod.setDateCreated(Utilities.getTimeStamp(vo.getDateCreated()));
		personFeedbackPeriod.setCompanyID(vo.getCompanyID());
		
		return personFeedbackPeriod;
	}
	
	/**
	 * Records the director's approval step. The approver's personSK is the logged-in person passed
	 * by the caller, not the assessed person from the VO. The row always gets the COMPLETED status
	 * and the stage "DIRECTOR", with approvedDate set to today without time.
	 */
	public static PersonFeedbackPeriodApprover setValuesForPersonFeedbackPeriodApprover(PersonFeedbackPeriodApprover personFeedbackPeriodApprover,AssessmentVO vo,String loginPersonSK) throws Exception {
		
		personFeedbackPeriodApprover.setPersonSK(Utilities.convertToLong(loginPersonSK));
		// The approver row key and the linked period key are both parsed from the VO with new
		// Long, so both must be present. Existing approver rows are identified by these keys.
		personFeedbackPeriodApprover.setPersonFeedbackPeriodApproverSK(new Long(vo.getPeriodFeedbackApproverSK()));
		personFeedbackPeriodApprover.setApprovedDate(Utilities.getCurrentDateWithoutTime());
		personFeedbackPeriodApprover.setEffectiveFrom(Utilities.getTimeStamp(vo.getEffectiveFrom()));
		if(!Utilities.isNull(vo.getNumberOfIncrement()))
			personFeedbackPeriodApprover.setNumberOfIncrement(new Long(vo.getNumberOfIncrement()));
		else
			personFeedbackPeriodApprover.setNumberOfIncrement(null);
		personFeedbackPeriodApprover.setNextAssessDate(Utilities.getTimeStamp(vo.getNextIncrementDate()));
		personFeedbackPeriodApprover.setStatus(ProcessPrerequisiteStatusEnum.COMPLETED);
		personFeedbackPeriodApprover.setStage("DIRECTOR");
		personFeedbackPeriodApprover.setRemarks(vo.getRemarks());
		personFeedbackPeriodApprover.setPersonFeedbackPeriodsSK(new Long(vo.getPeriodFeedbackSK()));
		personFeedbackPeriodApprover.setUserModified(vo.getUserModified());
		personFeedbackPeriodApprover.setDateModified(Utilities.getTimeStamp(vo.getDateModified()));
		personFeedbackPeriodApprover.setUserCreated(vo.getUserCreated());
		personFeedbackPeriodApprover.setDateCreated(Utilities.getTimeStamp(vo.getDateCreated()));
		personFeedbackPeriodApprover.setFieldStationSK(Utilities.convertToLong(vo.getFieldStationSK()));
		personFeedbackPeriodApprover.setDepartmentSK(Utilities.convertToLong(vo.getDepartmentSK()));
		personFeedbackPeriodApprover.setCompanyID(vo.getCompanyID());
		
		return personFeedbackPeriodApprover;
	}
	/**
	 * Committee counterpart of setValuesForPersonFeedbackPeriod. It sets the same fields except
	 * status, which is not touched, so the period keeps whatever status the passed entity already
	 * had. Callers must set it themselves if the committee decision should change it.
	 */
	public static PersonFeedbackPeriod setValuesForCommitteePersonFeedbackPeriod(PersonFeedbackPeriod personFeedbackPeriod,AssessmentVO vo) throws Exception{
		
		personFeedbackPeriod.setApraisalYear(new Long(vo.getPeriod()));
		personFeedbackPeriod.setFromDate(Utilities.getTimeStamp(vo.getFromDate()));
		personFeedbackPeriod.setToDate(Utilities.getTimeStamp(vo.getToDate()));
		personFeedbackPeriod.setPersonFeedbackPeriodSK(new Long(vo.getPeriodFeedbackSK()));
		personFeedbackPeriod.setNextIncrementDate(Utilities.getTimeStamp(vo.getNextIncrementDate()));
		if(!Utilities.isNull(vo.getNumberOfIncrement()))
			personFeedbackPeriod.setNumberOfIncrement(new BigDecimal(vo.getNumberOfIncrement()));
		else
			personFeedbackPeriod.setNumberOfIncrement(null);
		personFeedbackPeriod.setEffectiveFrom(Utilities.getTimeStamp(vo.getEffectiveFrom()));
		if(!Utilities.isNull(vo.getCurrentRoleSK()))
			personFeedbackPeriod.setRoleSK(new BigDecimal(vo.getCurrentRoleSK()));
		else
			personFeedbackPeriod.setRoleSK(null);
		if(!Utilities.isNull(vo.getCurrentGradeSK()))
			personFeedbackPeriod.setGradeSK(new BigDecimal(vo.getCurrentGradeSK()));
		else
			personFeedbackPeriod.setGradeSK(null);
		personFeedbackPeriod.setFieldStationSK(Utilities.convertToLong(vo.getFieldStationSK()));
		personFeedbackPeriod.setDepartmentSK(Utilities.convertToLong(vo.getDepartmentSK()));
		personFeedbackPeriod.setRemarks(vo.getRemarks());
		personFeedbackPeriod.setPersonSK(new Long(vo.getPersonSK()));
		personFeedbackPeriod.setFeedbackPeriodsSK(new Long(vo.getFeedbackSK()));
		personFeedbackPeriod.setCurrentstatus(true);
		personFeedbackPeriod.setUserModified(vo.getUserModified());
		personFeedbackPeriod.setDateModified(Utilities.getTimeStamp(vo.getDateModified()));
		personFeedbackPeriod.setUserCreated(vo.getUserCreated());
		personFeedbackPeriod.setDateCreated(Utilities.getTimeStamp(vo.getDateCreated()));
		personFeedbackPeriod.setCompanyID(vo.getCompanyID());
		
		return personFeedbackPeriod;
	}
	
	/**
	 * Builds an increment record effective from the VO's effective date. The year comes from the
	 * VO period, with source "ASSESSMENT", status "INCREMENTED" and process status APPROVED. The
	 * pay period key comes from a DAO query rather than from the VO, so this is the only method
	 * here that depends on the database.
	 */
	public static EmployeeIncrement setValuesForIncrement (EmployeeIncrement employeeIncrement,AssessmentVO vo) throws Exception{

		String payPeriodSK=null;
		
		// Pay period covering the effective date; the first column of the first row is its key
		ArrayList payPeriod=AssessmentProcessingDAOImpl.getInstance().getPayPeriod(vo.getEffectiveFrom());
		// When no pay period covers the date, the query returns an empty list and the entity's
		// existing payPeriodSK is left unchanged rather than cleared. A row whose first column is
		// not a String fails with a ClassCastException.
		if(payPeriod.size()>0){
			ArrayList columns=(ArrayList)payPeriod.get(0);
			payPeriodSK=(String)columns.get(0);
			
			employeeIncrement.setPayPeriodSK(Utilities.convertToLong(payPeriodSK));
		}
		
		employeeIncrement.setPersonSK(Utilities.convertToLong(vo.getPersonSK()));
		employeeIncrement.setYear(Utilities.convertToLong(vo.getPeriod()));
		employeeIncrement.setIncrementDate(Utilities.getTimeStamp(vo.getEffectiveFrom()));
		employeeIncrement.setNumberOfIncrement(Utilities.convertToLong(vo.getNumberOfIncrement()));
		employeeIncrement.setSource("ASSESSMENT");
		employeeIncrement.setStatus("INCREMENTED");
		employeeIncrement.setProcessStatus(HRMSProcessStatusEnum.APPROVED);

		employeeIncrement.setCompanyID(vo.getCompanyID());
		employeeIncrement.setUserCreated(vo.getUserCreated());
		// Modification audit fields are set to null, so only the creation user and date carry
		// values on the returned increment.
		employeeIncrement.setUserModified(null);
		employeeIncrement.setDateCreated(Utilities.getTimeStamp(vo.getDateCreated()));
		employeeIncrement.setDateModified(null);
		
		return employeeIncrement;
	}
	
	/**
	 * Committee counterpart of setValuesForPersonFeedbackPeriodApprover. It differs only in
	 * writing stage "COMMITTEE"; the logged-in person is again recorded as approver, and the
	 * status is COMPLETED.
	 */
	public static PersonFeedbackPeriodApprover setValuesForCommitteePersonFeedbackPeriodApprover(PersonFeedbackPeriodApprover personFeedbackPeriodApprover,AssessmentVO vo,String loginPersonSK) throws Exception {
		
		personFeedbackPeriodApprover.setPersonSK(Utilities.convertToLong(loginPersonSK));
		personFeedbackPeriodApprover.setPersonFeedbackPeriodApproverSK(new Long(vo.getPeriodFeedbackApproverSK()));
		personFeedbackPeriodApprover.setApprovedDate(Utilities.getCurrentDateWithoutTime());
		personFeedbackPeriodApprover.setEffectiveFrom(Utilities.getTimeStamp(vo.getEffectiveFrom()));
		// A blank increment count is stored as null instead of being parsed, matching the director
		// version.
		if(!Utilities.isNull(vo.getNumberOfIncrement()))
			personFeedbackPeriodApprover.setNumberOfIncrement(new Long(vo.getNumberOfIncrement()));
		else
			personFeedbackPeriodApprover.setNumberOfIncrement(null);
		personFeedbackPeriodApprover.setNextAssessDate(Utilities.getTimeStamp(vo.getNextIncrementDate()));
		personFeedbackPeriodApprover.setStatus(ProcessPrerequisiteStatusEnum.COMPLETED);
		personFeedbackPeriodApprover.setStage("COMMITTEE");
		personFeedbackPeriodApprover.setRemarks(vo.getRemarks());
		personFeedbackPeriodApprover.setFieldStationSK(Utilities.convertToLong(vo.getFieldStationSK()));
		personFeedbackPeriodApprover.setDepartmentSK(Utilities.convertToLong(vo.getDepartmentSK()));
		personFeedbackPeriodApprover.setPersonFeedbackPeriodsSK(new Long(vo.getPeriodFeedbackSK()));
		personFeedbackPeriodApprover.setUserModified(vo.getUserModified());
		personFeedbackPeriodApprover.setDateModified(Utilities.getTimeStamp(vo.getDateModified()));
		personFeedbackPeriodApprover.setUserCreated(vo.getUserCreated());
		personFeedbackPeriodApprover.setDateCreated(Utilities.getTimeStamp(vo.getDateCreated()));
		personFeedbackPeriodApprover.setCompanyID(vo.getCompanyID());
		
		return personFeedbackPeriodApprover;
	}
	
	 
}
