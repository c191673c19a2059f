package com.htc.iia.hrms.helper;

import com.htc.iia.co.db.Award;
import com.htc.iia.co.db.DeputationDetail;
import com.htc.iia.co.db.Designation;
import com.htc.iia.co.db.Employee;
import com.htc.iia.co.db.EmployeeTraining;
import com.htc.iia.co.db.Experience;
import com.htc.iia.co.db.HometownDeclaration;
import com.htc.iia.co.db.OrganizationPersonRole;
import com.htc.iia.co.db.PersonDependency;
import com.htc.iia.co.db.PersonPublication;
import com.htc.iia.co.db.Qualification;
import com.htc.iia.co.db.RegistrationNumber;
import com.htc.iia.co.enums.HRMSProcessStatusEnum;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.co.vo.AchievementVO;
import com.htc.iia.co.vo.EmployeeVO;
import com.htc.iia.components.businesspartner.vo.BusinessPartnerVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.DOMToVO;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;
import com.htc.iia.hrms.constants.EmployeeConstants;
import com.htc.iia.hrms.db.CareerHistory;
import com.htc.iia.hrms.db.OrganizationType;
import com.htc.iia.hrms.form.EmployeeForm;
import com.htc.iia.hrms.form.SecondaryDesignationForm;
import com.htc.iia.hrms.parsers.EmployeeFamilyParser;
import com.htc.iia.hrms.parsers.EmployeePublicationParser;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;

public class EmployeeMasterHelper {

	static final Logger log = Logger.getInstance(EmployeeMasterHelper.class);

	/**
	 * Copies the personal tab onto the employee. Optional text fields are trimmed, and they are
	 * set to null when blank so that clearing a field on an existing record erases it. Employee
	 * ID, first name and religion SK are read without a presence check, so the form must carry
	 * them. The method ends by stamping created or modified audit values, depending on whether a
	 * person SK is known by then.
	 */
	public static void toDomainObjectForPersonal(EmployeeForm employeeForm, Employee employee, UserProfile userProfile) throws Exception {

		// A blank employee SK leaves personSK as the caller supplied it, and that value decides
		// the new-versus-existing branch at the end of the method.
		if (!Utilities.isNull(employeeForm.getEmployeeSK())) {
			employee.setPersonSK(Long.valueOf(employeeForm.getEmployeeSK()));
		}

		employee.setPersonID(employeeForm.getEmployeeID().trim());
		// The display name is built alongside the separate name parts. Each present part is
		// trimmed and followed by a space, then the whole is trimmed. For salutation "Dr", first
		// name "A", no middle name and last name "C", the result is "Dr A C". Without a last name,
		// "Dr A " trims to "Dr A".
		StringBuffer personName = new StringBuffer();
		if (!Utilities.isNull(employeeForm.getEmployeeSalutation())) {
			employee.setSalutation(employeeForm.getEmployeeSalutation().trim());
			personName.append(employeeForm.getEmployeeSalutation().trim()).append(" ");
		} else {
			employee.setSalutation(null);
		}
		employee.setFirstName(employeeForm.getFirstName().trim());
		personName.append(employeeForm.getFirstName().trim()).append(" ");
		if (!Utilities.isNull(employeeForm.getMiddleName())) {
			employee.setMiddleName(employeeForm.getMiddleName().trim());
			personName.append(employeeForm.getMiddleName().trim()).append(" ");
		} else {
			employee.setMiddleName(null);
		}
		if (!Utilities.isNull(employeeForm.getLastName())) {
			employee.setLastName(employeeForm.getLastName().trim());
			personName.append(employeeForm.getLastName().trim());
		} else {
			employee.setLastName(null);
		}
		if (!Utilities.isNull(employeeForm.getNickName())) {
			employee.setNickName(employeeForm.getNickName().trim());
		} else {
			employee.setNickName(null);
		}
		employee.setPersonName(personName.toString().trim());

		// Date of birth, nationality, special quota, gender and status are set only when supplied,
		// so a blank value keeps whatever the employee object already held instead of clearing it.
		if (!Utilities.isNull(employeeForm.getDateOfBirth())) {
			employee.setDateOfBirth(Utilities.getTimeStamp(employeeForm.getDateOfBirth()));
		}
		if (!Utilities.isNull(employeeForm.getCommunity())) {
			employee.setCommunitySK(Long.valueOf(employeeForm.getCommunity()));
		} else {
			employee.setCommunitySK(null);
		}
		if (!Utilities.isNull(employeeForm.getMaritalStatus())) {
			employee.setMaritalStatus(employeeForm.getMaritalStatus());
		} else {
			employee.setMaritalStatus(null);
		}
		if (!Utilities.isNull(employeeForm.getHeight())) {
			// Height is parsed as a double after trimming, so a non-numeric entry throws
			// NumberFormatException out of this method.
			employee.setHeight(Double.valueOf(employeeForm.getHeight().trim()));
		} else {
			employee.setHeight(null);
		}
		if (!Utilities.isNull(employeeForm.getNationality())) {
			employee.setNationalitySK(Long.valueOf(employeeForm.getNationality()));
		}
		if (!Utilities.isNull(employeeForm.getSpecialQuota())) {
			employee.setSpecialQuotaSK(Long.valueOf(employeeForm.getSpecialQuota()));
		}
		if (!Utilities.isNull(employeeForm.getIdentificationMark())) {
			employee.setIdentificationMark(employeeForm.getIdentificationMark().trim());
		} else {
			employee.setIdentificationMark(null);
		}
		if (!Utilities.isNull(employeeForm.getGenderGroup())) {
			employee.setSex(employeeForm.getGenderGroup());
		}
		// Religion has no blank check, so the form must always send a numeric religion SK;
		// Long.valueOf throws on null or non-digits.
		employee.setReligionSK(Long.valueOf(employeeForm.getReligionSK()));
		if (!Utilities.isNull(employeeForm.getMotherTongue())) {
			employee.setMotherTongue(employeeForm.getMotherTongue().trim());
		} else {
			employee.setMotherTongue(null);
		}
		if (!Utilities.isNull(employeeForm.getPlaceOfBirth())) {
			employee.setPlaceOfBirth(employeeForm.getPlaceOfBirth().trim());
		} else {
			employee.setPlaceOfBirth(null);
		}
		if (!Utilities.isNull(employeeForm.getQualificationWhileJoining())) {
			employee.setQualification(employeeForm.getQualificationWhileJoining());
		} else {
			employee.setQualification(null);
		}
		if (!Utilities.isNull(employeeForm.getBloodGroup())) {
			employee.setBloodGroup(employeeForm.getBloodGroup().trim());
		} else {
			employee.setBloodGroup(null);
		}
		if (!Utilities.isNull(employeeForm.getStatus())) {
			employee.setStatus(employeeForm.getStatus());
		}
		// Only the exact string "Y" sets the flag. Null, "N", "y" or any other value clears it.
		if (employeeForm.getPhysicallyChallenged() != null && employeeForm.getPhysicallyChallenged().equals("Y")) {
			employee.setPhysicallyChallenged(true);
		} else {
			employee.setPhysicallyChallenged(false);
		}
		if (!Utilities.isNull(employeeForm.getRemarks())) {
			employee.setRemarks(employeeForm.getRemarks().trim());
		} else {
			employee.setRemarks(null);
		}
		log.debug("Domain object setted for personal tab. ");

		// The position of this step matters. For a record without a person SK, setDefaultValues
		// runs after everything above and overwrites status with "ACTIVE", so a status copied from
		// the form does not survive for a new employee.
		if (employee.getPersonSK() == null) {
			setDefaultValues(employeeForm, employee, userProfile);
		} else {
			setModifiedValues(employeeForm, employee, userProfile);
		}
	}

	/**
	 * Lighter variant for the header. It fills only the person SK, the name parts and the composed
	 * display name, with the same trimming and null rules as the personal tab. It always stamps
	 * the creating user and today's date, whether or not the employee already has a key.
	 */
	public static void toDomainObjectForPersonalHeader(EmployeeForm employeeForm, Employee employee,
			UserProfile userProfile) throws Exception {

		if (!Utilities.isNull(employeeForm.getEmployeeSK())) {
			employee.setPersonSK(Long.valueOf(employeeForm.getEmployeeSK()));
		}
		StringBuffer personName = new StringBuffer();
		if (!Utilities.isNull(employeeForm.getEmployeeSalutation())) {
			employee.setSalutation(employeeForm.getEmployeeSalutation().trim());
			personName.append(employeeForm.getEmployeeSalutation().trim()).append(" ");
		} else {
			employee.setSalutation(null);
		}
		employee.setFirstName(employeeForm.getFirstName().trim());
		personName.append(employeeForm.getFirstName().trim()).append(" ");
		if (!Utilities.isNull(employeeForm.getMiddleName())) {
			employee.setMiddleName(employeeForm.getMiddleName().trim());
			personName.append(employeeForm.getMiddleName().trim()).append(" ");
		} else {
			employee.setMiddleName(null);
		}
		if (!Utilities.isNull(employeeForm.getLastName())) {
			employee.setLastName(employeeForm.getLastName().trim());
			personName.append(employeeForm.getLastName().trim());
		} else {
			employee.setLastName(null);
		}
		employee.setPersonName(personName.toString().trim());
		employee.setUserCreated(userProfile.getUserName());
		employee.setDateCreated(Utilities.getCurrentDateWithoutTime());
	}

	/**
	 * Copies the job tab onto the employee, its primary organization role and its deputation
	 * record. Keys arrive as strings and are parsed with Long.valueOf, so each one that is present
	 * must be numeric. The date of joining and time meridiem are required, because
	 * getTimestampWithTimeMeridiem uses them without a blank check. Modified audit values are
	 * stamped only when the employee is already known.
	 */
	public static void toDomainObjectForJob(EmployeeForm employeeForm, Employee employee,
			DeputationDetail deputationDetail, OrganizationPersonRole organizationPersonRole, UserProfile userProfile)
			throws Exception {

		// Sanction type and field station are overwritten only when present, while a blank
		// reporting officer clears the reference.
		if (!Utilities.isNull(employeeForm.getAllocationType())) {
			employee.setSanctionTypeSK(Long.valueOf(employeeForm.getAllocationType()));
		}
		if (!Utilities.isNull(employeeForm.getFieldStation())) {
			employee.setFieldStationSK(Long.valueOf(employeeForm.getFieldStation()));
		}
		if (!Utilities.isNull(employeeForm.getReportingOfficerSK())) {
			employee.setPersonReferenceSK(Long.valueOf(employeeForm.getReportingOfficerSK()));
		} else {
			employee.setPersonReferenceSK(null);
		}

		employee.setDateOfJoin(getTimestampWithTimeMeridiem(employeeForm));

		// Fills the primary role from the same form. It reads employee.getPersonSK(), so the role
		// is linked to the person only if a person SK is already on the employee at this point.
		setOrganizationPersonRoleToDomainObject(employeeForm, employee, organizationPersonRole, userProfile);

		if (!Utilities.isNull(employeeForm.getCadre())) {
			employee.setCadreSK(Long.valueOf(employeeForm.getCadre()));
		} else {
			employee.setCadreSK(null);
		}
		if (!Utilities.isNull(employeeForm.getGradeSK())) {
			employee.setGradeSK(Long.valueOf(employeeForm.getGradeSK()));
		} else {
			employee.setGradeSK(null);
		}
		if (!Utilities.isNull(employeeForm.getServiceType())) {
			employee.setServiceTypeSK(Long.valueOf(employeeForm.getServiceType()));
		}
		if (!Utilities.isNull(employeeForm.getNatureOfJobType())) {
			employee.setNatureOfJobSK(Long.valueOf(employeeForm.getNatureOfJobType()));
		}
		// The fresher, gratuity and external flags follow the same rule as the personal tab: only
		// "Y" means true, and anything else, null included, means false.
		if (employeeForm.getFresher() != null && employeeForm.getFresher().equals("Y")) {
			employee.setFresher(true);
		} else {
			employee.setFresher(false);
		}
		if (employeeForm.getGratuityApplicable() != null && employeeForm.getGratuityApplicable().equals("Y")) {
			employee.setGratuityApplicable(true);
		} else {
			employee.setGratuityApplicable(false);
		}
		if (employeeForm.getExternal() != null && employeeForm.getExternal().equals("Y")) {
			employee.setExternal(true);
		} else {
			employee.setExternal(false);
		}
		// Payslip mode, PF scheme and seniority number are copied as they come, with no trimming
		// or blank handling.
		employee.setSendPayslipMode(employeeForm.getSendPayslipMode());
		employee.setProvidentFundType(employeeForm.getPfScheme());
		employee.setSeniorityNumber(employeeForm.getSeniorityNumber());
		// Each of these four dates is cleared when blank, so removing a date on screen removes it
		// from the record.
		if (!Utilities.isNull(employeeForm.getNextIncrementDate())) {
			employee.setNextIncrementDate(Utilities.getTimeStamp(employeeForm.getNextIncrementDate()));
		} else {
			employee.setNextIncrementDate(null);
		}
		if (!Utilities.isNull(employeeForm.getConfirmationDate())) {
			employee.setConfirmationDate(Utilities.getTimeStamp(employeeForm.getConfirmationDate()));
		} else {
			employee.setConfirmationDate(null);
		}
		if (!Utilities.isNull(employeeForm.getNextAssessmentDate())) {
			employee.setNextAssessmentDate(Utilities.getTimeStamp(employeeForm.getNextAssessmentDate()));
		} else {
			employee.setNextAssessmentDate(null);
		}
		if (!Utilities.isNull(employeeForm.getSuperannuationDate())) {
			employee.setSuperAnnuationDate(Utilities.getTimeStamp(employeeForm.getSuperannuationDate()));
		} else {
			employee.setSuperAnnuationDate(null);
		}
		if (!Utilities.isNull(employeeForm.getEmploymentStatus())) {
			employee.setEmploymentStatusSK(Long.valueOf(employeeForm.getEmploymentStatus()));
		}

		// The deputation record has three outcomes. When time-bound is "true", the record is
		// filled from the form, activated and attached. When it is not, but the record already has
		// a key, it is deactivated and stamped as modified, so the existing row is switched off.
		// Otherwise nothing is attached to the employee.
		if (!Utilities.isNull(employeeForm.getEmployeeTimeBound())
				&& "true".equals(employeeForm.getEmployeeTimeBound())) {
			toDomainObjectForDeputationDetails(employeeForm, employee, deputationDetail, userProfile);
			deputationDetail.setActive(true);
			employee.setDeputationDetail(deputationDetail);
		} else if (deputationDetail.getDeputationDetailsSK() != null && !"true".equals(employeeForm.getEmployeeTimeBound())) {
			deputationDetail.setActive(false);
			deputationDetail.setUserModified(userProfile.getUserName());
			deputationDetail.setDateModified(Utilities.getCurrentDateWithoutTime());
			employee.setDeputationDetail(deputationDetail);
		}

		if (!Utilities.isNull(employeeForm.getServiceTypeID())) {
			employee.setServiceTypeID(employeeForm.getServiceTypeID());
		}

		// timeBound uses the same "true" test as the deputation branch above, so this flag and the
		// active state of an attached deputation record agree.
		if (!Utilities.isNull(employeeForm.getEmployeeTimeBound())
				&& "true".equals(employeeForm.getEmployeeTimeBound())) {
			employee.setTimeBound(Boolean.TRUE);
		} else {
			employee.setTimeBound(Boolean.FALSE);
		}

		if (!Utilities.isNull(employeeForm.getEmploymentStatusID())) {
			employee.setEmploymentStatusID(employeeForm.getEmploymentStatusID());
		}

		// Either a form SK or a person SK already on the employee marks an existing record. New
		// employees get no audit stamp in this method, because it never calls setDefaultValues.
		if (!Utilities.isNull(employeeForm.getEmployeeSK()) || employee.getPersonSK() != null) {
			setModifiedValues(employeeForm, employee, userProfile);
		}
		// Display order is set only when something remains after trimming, and is cleared
		// otherwise.
		if (!Utilities.isNull(employeeForm.getDisplayOrder()) && employeeForm.getDisplayOrder().trim().length() > 0) {
			employee.setDisplayOrder(Long.valueOf(employeeForm.getDisplayOrder()));
		} else {
			employee.setDisplayOrder(null);
		}
		log.debug("Domain object setted for job information tab. ");
	}

	public static void toDomainObjectForCareerHistory(EmployeeForm form, Employee employee,
			OrganizationPersonRole organizationPersonRole, CareerHistory careerHistory, UserProfile userProfile)
			throws Exception {
		// If any of the previous site, role or unit is missing, there is nothing to compare. The
		// row is then written as a "new" record with no previous values, inactive, starting at the
		// date of join.
		if (Utilities.isNull(form.getPreviousSiteSK()) || Utilities.isNull(form.getPreviousRoleSK())
				|| Utilities.isNull(form.getPreviousUnitSK())) {
			careerHistory.setPreviousSite(null);
			careerHistory.setPreviousUnit(null);
			careerHistory.setPreviousRole(null);
			careerHistory.setPreviousGrade(null);
			careerHistory.setActive(false);
			careerHistory.setCareerHistoryStatus(HRMSProcessStatusEnum.APPROVED);
			careerHistory.setFromDate(employee.getDateOfJoin());
			careerHistory.setStatusReason("Record created through Employee master screen");
			careerHistory.setMode("new");
		} else {
			// Grade is compared null-safely, so two nulls count as unchanged. Site, role and unit
			// use equals on strings already known to be present. If all four match the current
			// values, the posting did not change and the "new" record is written. For example,
			// previous site "10" against field station "10", with every other value equal, still
			// gives mode "new".
			if ((form.getPreviousGradeSK() == null ? form.getGradeSK() == null : form.getPreviousGradeSK().equals(form.getGradeSK()))
					&& form.getPreviousSiteSK().equals(form.getFieldStation())
					&& form.getPreviousRoleSK().equals(form.getDesignationSK())
					&& form.getPreviousUnitSK().equals(form.getOrganizationStructureSK())) {
				careerHistory.setPreviousSite(null);
				careerHistory.setPreviousUnit(null);
				careerHistory.setPreviousRole(null);
				careerHistory.setPreviousGrade(null);
				careerHistory.setActive(false);
				careerHistory.setCareerHistoryStatus(HRMSProcessStatusEnum.APPROVED);
				careerHistory.setFromDate(employee.getDateOfJoin());
				careerHistory.setStatusReason("Record created through Employee master screen");
				careerHistory.setMode("new");
			} else {
				// A changed posting keeps the previous values, is active, starts today and gets
				// mode "update". For instance, previous unit "4" against current unit "7" lands
				// here even when site, role and grade are all equal.
				careerHistory.setPreviousSite(Utilities.convertToLong(form.getPreviousSiteSK()));
				careerHistory.setPreviousUnit(Utilities.convertToLong(form.getPreviousUnitSK()));
				careerHistory.setPreviousRole(Utilities.convertToLong(form.getPreviousRoleSK()));
				careerHistory.setPreviousGrade(Utilities.convertToLong(form.getPreviousGradeSK()));
				careerHistory.setActive(true);
				careerHistory.setCareerHistoryStatus(HRMSProcessStatusEnum.APPROVED);
				careerHistory.setFromDate(Utilities.getCurrentDateWithoutTime());
				careerHistory.setStatusReason("Record updated through Employee master screen");
				careerHistory.setMode("update");
			}
		}

		// Current values and audit fields are set the same way in every branch. The current unit
		// comes from the form rather than from the role object.
		careerHistory.setEmployee(employee.getPersonSK());
		careerHistory.setCurrentSite(employee.getFieldStationSK());
		careerHistory.setCurrentUnit(Utilities.convertToLong(form.getOrganizationStructureSK()));
		careerHistory.setCurrentRole(organizationPersonRole.getDesignationSK());
		careerHistory.setCurrentGrade(employee.getGradeSK());
		careerHistory.setEmploymentStatus(Utilities.convertToLong(form.getEmploymentStatus()));
		careerHistory.setDeleted(false);
		careerHistory.setCompanyID(userProfile.getCompanyID());
		careerHistory.setUserCreated(userProfile.getUserName());
		careerHistory.setDateCreated(Utilities.getCurrentDateWithoutTime());
		careerHistory.setWorkflowRequired(false);
	}

	/**
	 * Fills the deputation record from the job tab. A deputation SK on the form marks an existing
	 * row, which gets modified stamps; otherwise it gets created stamps. Company ID is set in both
	 * cases. A blank start date keeps the earlier value while a blank end date clears it. The
	 * agency SK is written to the employee, not to the deputation record.
	 */
	private static void toDomainObjectForDeputationDetails(EmployeeForm employeeForm, Employee employee,
			DeputationDetail deputationDetail, UserProfile userProfile) throws Exception {

		if (!Utilities.isNull(employeeForm.getDeputationDetailSK())) {
			deputationDetail.setDateModified(Utilities.getCurrentDateWithoutTime());
			deputationDetail.setUserModified(userProfile.getUserName());
			deputationDetail.setCompanyID(userProfile.getCompanyID());
		} else {
			deputationDetail.setCompanyID(userProfile.getCompanyID());
			deputationDetail.setUserCreated(userProfile.getUserName());
			deputationDetail.setDateCreated(Utilities.getCurrentDateWithoutTime());
		}
		// A new employee has no person SK yet, so the deputation stays unlinked in that case.
		if (employee.getPersonSK() != null) {
			deputationDetail.setPersonSK(employee.getPersonSK());
		}
		if (!Utilities.isNull(employeeForm.getServiceType())) {
			deputationDetail.setServiceTypeSK(Long.valueOf(employeeForm.getServiceType()));
		}
		if (!Utilities.isNull(employeeForm.getAgencyName())) {
			deputationDetail.setOrganizationName(employeeForm.getAgencyName().trim());
		}
		if (!Utilities.isNull(employeeForm.getFromDate())) {
			deputationDetail.setFromDate(Utilities.getTimeStamp(employeeForm.getFromDate()));
		}
		if (!Utilities.isNull(employeeForm.getToDate())) {
			deputationDetail.setToDate(Utilities.getTimeStamp(employeeForm.getToDate()));
		} else {
			deputationDetail.setToDate(null);
		}
		if (!Utilities.isNull(employeeForm.getAgencySK())) {
			employee.setBusinessPartnerReferredBy(Long.valueOf(employeeForm.getAgencySK()));
		}
	}

	/**
	 * Returns the organization type serialized to XML by XMLGenerationUtil and logs that XML at
	 * debug level.
	 */
	public static String toDomainObjectForOrganizationDetails(EmployeeForm employeeForm,
			OrganizationType organizationType) throws Exception {
		String xmlString = XMLGenerationUtil.toXML(organizationType);
		log.debug("Organization details converted to XML String. XML String:::>" + xmlString);
		return xmlString;
	}

	/**
	 * Defaults for an employee being created: status "ACTIVE", an empty medical card number, every
	 * listed flag false except gratuity applicable, and the company, creating user and today's
	 * date taken from the profile.
	 */
	private static void setDefaultValues(EmployeeForm employeeForm, Employee employee, UserProfile userProfile)
			throws Exception {

		employee.setStatus("ACTIVE");
		employee.setAllocationToProject(false);
		employee.setMedicalCardNumber("");
		employee.setShortlisted(false);
		employee.setExternal(false);
		employee.setForeign(false);
		employee.setFresher(false);
		employee.setDelete(false);
		employee.setGratuityApplicable(true);
		employee.setCompanyID(userProfile.getCompanyID());
		employee.setUserCreated(userProfile.getUserName());
		employee.setDateCreated(Utilities.getCurrentDateWithoutTime());

		log.debug("Domain object setted with default values. ");
	}

	/**
	 * Records the current user and today's date as the last modification and leaves the created
	 * values as they are.
	 */
	private static void setModifiedValues(EmployeeForm employeeForm, Employee employee, UserProfile userProfile)
			throws Exception {

		employee.setUserModified(userProfile.getUserName());
		employee.setDateModified(Utilities.getCurrentDateWithoutTime());
		log.debug("Domain object setted with Modified values. ");
	}

	/**
	 * Fills the primary organization role from the job tab. Structure, role, designation and site
	 * keys are copied only when present, so blank values keep what the object already holds. A
	 * blank role SK on the form means a new role, which gets the primary defaults; otherwise the
	 * key is parsed and modified stamps are set. A fresh Designation built from the form is
	 * attached on every call.
	 */
	private static void setOrganizationPersonRoleToDomainObject(EmployeeForm employeeForm, Employee employee,
			OrganizationPersonRole organizationPersonRole, UserProfile userProfile) throws Exception {

		if (!Utilities.isNull(employeeForm.getOrganizationStructureSK())) {
			organizationPersonRole.setOrganizationStructureSK(Long.valueOf(employeeForm.getOrganizationStructureSK()));
		}
		if (!Utilities.isNull(employeeForm.getOrganizationRoleSK())) {
			organizationPersonRole.setOrganizationRoleSK(Long.valueOf(employeeForm.getOrganizationRoleSK()));
		}
		if (!Utilities.isNull(employeeForm.getDesignationSK())) {
			organizationPersonRole.setDesignationSK(Long.valueOf(employeeForm.getDesignationSK()));
		}
		if (!Utilities.isNull(employeeForm.getFieldStation())) {
			organizationPersonRole.setSiteSK(Long.valueOf(employeeForm.getFieldStation()));
		}
		organizationPersonRole.setCompanyID(userProfile.getCompanyID());
		if (employee.getPersonSK() != null) {
			organizationPersonRole.setPersonSK(employee.getPersonSK());
		}
		if (Utilities.isNull(employeeForm.getOrganizationPersonRoleSK())) {
			setDefaultValuesToOrganizationPersonRole(employeeForm, organizationPersonRole, userProfile);
		} else {
			organizationPersonRole
					.setOrganizationPersonRoleSK(Long.valueOf(employeeForm.getOrganizationPersonRoleSK()));
			organizationPersonRole.setDateModified(Utilities.getCurrentDateWithoutTime());
			organizationPersonRole.setUserModified(userProfile.getUserName());
		}
		// The designation is rebuilt from the form's designation ID, SK and description on each
		// call rather than taken from the existing role.
		Designation designation = new Designation();
		designation.setRoleID(employeeForm.getDesignationID());
		designation.setRoleSK(Utilities.convertToLong(employeeForm.getDesignationSK()));
		designation.setDescription(employeeForm.getDesignation());
		organizationPersonRole.setDesignation(designation);
		log.debug("Setted Organization person roles to domain object. ");
	}

	private static void setDefaultValuesToOrganizationPersonRole(EmployeeForm employeeForm,
			OrganizationPersonRole organizationPersonRole, UserProfile userProfile) {

		organizationPersonRole.setPrimary(true);
		organizationPersonRole.setStatus(true);
		organizationPersonRole.setHead(false);
		organizationPersonRole.setUserCreated(userProfile.getUserName());
		organizationPersonRole.setDateCreated(Utilities.getCurrentDateWithoutTime());
		log.debug("Setted default values for Organization person roles domain object. ");
	}

	/**
	 * Converts the qualification rows posted as XML into domain objects. DOMToVO.createValuable
	 * receives the XML, the class name registered under "qualification", the qualification field
	 * mapping and the shared audit map. The list is returned untyped, unlike the other tabs.
	 */
	public static ArrayList toDomainObjectForQualification(EmployeeForm employeeForm, UserProfile userProfile)
			throws Exception {

		HashMap<String, String> otherParameters = getOtherParametersForDynamicTable(employeeForm, userProfile);
		log.debug("Generated XML ::::::::: " + employeeForm.getQualificationXML());
		ArrayList qualifications = DOMToVO.createValuable(employeeForm.getQualificationXML(),
				EmployeeConstants.className.get("qualification"), EmployeeConstants.qualificationHashMap,
				otherParameters);
		log.debug("Setted Qualification domain objects. ");
		return qualifications;
	}

	/**
	 * Publications go through EmployeePublicationParser instead of DOMToVO, using the same shared
	 * audit map.
	 */
	public static ArrayList<PersonPublication> toDomainObjectForPublications(EmployeeForm employeeForm,
			UserProfile userProfile) throws Exception {

		HashMap<String, String> otherParameters = getOtherParametersForDynamicTable(employeeForm, userProfile);
		ArrayList<PersonPublication> personPublications = EmployeePublicationParser
				.parse(employeeForm.getPublicationXML(), otherParameters);
		log.debug("Setted PersonPublication domain objects. ");
		return personPublications;
	}

	public static ArrayList<Award> toDomainObjectForAwards(EmployeeForm employeeForm, UserProfile userProfile)
			throws Exception {

		HashMap<String, String> othersHashMap = getOtherParametersForDynamicTable(employeeForm, userProfile);
		// Awards add a fixed status "A" to the shared map before conversion, then log the number
		// of rows produced.
		othersHashMap.put("status", "A");
		log.debug("Generated XML ::::::::: " + employeeForm.getAwardsXML());
		ArrayList<Award> awards = DOMToVO.createValuable(employeeForm.getAwardsXML(),
				EmployeeConstants.className.get("award"), EmployeeConstants.awards, othersHashMap);
		log.debug("Setted Awards domain objects. " + awards.size());
		return awards;
	}

	public static ArrayList<PersonDependency> toDomainObjectForFamily(EmployeeForm employeeForm,
			UserProfile userProfile) throws Exception {

		// Family and nominee rows both use EmployeeFamilyParser and PersonDependency. The
		// usageType entry differs between them: "F" here and "N" for nominees. Both set active to
		// "ACTIVE".
		HashMap<String, String> otherParameters = getOtherParametersForDynamicTable(employeeForm, userProfile);
		otherParameters.put("active", "ACTIVE");
		otherParameters.put("usageType", "F");
		log.debug("Generated XML ::::::::: " + employeeForm.getFamilyXML());
		ArrayList<PersonDependency> personDependencies = EmployeeFamilyParser.parse(employeeForm.getFamilyXML(),
				otherParameters);

		log.debug("Setted Persondependency domain objects. ");
		return personDependencies;
	}

	public static ArrayList<PersonDependency> toDomainObjectForNominee(EmployeeForm employeeForm,
			UserProfile userProfile) throws Exception {

		HashMap<String, String> otherParameters = getOtherParametersForDynamicTable(employeeForm, userProfile);
		otherParameters.put("usageType", "N");
		// Nominees also pass the form's nomination type in the map under nominationTypeSK.
		otherParameters.put("nominationTypeSK", employeeForm.getNominationType());
		otherParameters.put("active", "ACTIVE");
		log.debug("Generated XML ::::::::: " + employeeForm.getNomineesXML());
		ArrayList<PersonDependency> personDependencies = EmployeeFamilyParser.parse(employeeForm.getNomineesXML(),
				otherParameters);
		log.debug("Setted Persondependency domain objects for nominee. ");
		return personDependencies;
	}

	/**
	 * Builds the registration numbers for the other-details tab. It takes the rows from the
	 * registration XML and adds up to three fixed entries (PAN, salary account and PF number) from
	 * dedicated form fields. It also writes person SK, payment source and project onto the
	 * employee. The fixed-entry helpers parse the employee SK with Long.valueOf, so this tab needs
	 * an employee that already has a key.
	 */
	public static ArrayList<RegistrationNumber> toDomainObjectForOtherDetails(EmployeeForm employeeForm,
			Employee employee, UserProfile userprofile) throws Exception {

		HashMap<String, String> otherParameters = getOtherParametersForDynamicTable(employeeForm, userprofile);
		otherParameters.put("businessPartnerSK", employeeForm.getBusinessPartnerSK());
		log.debug("Generated XML : " + employeeForm.getRegistrationDetailXML());

		ArrayList<RegistrationNumber> registrationDetails = DOMToVO.createValuable(
				employeeForm.getRegistrationDetailXML(), EmployeeConstants.className.get("registrationNumber"),
				EmployeeConstants.registrationDetailsHashMap, otherParameters);

		// Person SK is taken from the form here, replacing any value already on the employee.
		employee.setPersonSK(Utilities.convertToLong(employeeForm.getEmployeeSK()));

		if (!Utilities.isNull(employeeForm.getPaymentSourceType())) {
			employee.setPaymentSourceTypeSK(Utilities.convertToLong(employeeForm.getPaymentSourceType()));
		}

		if (!Utilities.isNull(employeeForm.getProjectSK())) {
			employee.setProjectSK(Utilities.convertToLong(employeeForm.getProjectSK()));
		}

		RegistrationNumber registrationNumberForPAN = new RegistrationNumber();
		setValuesForPANNumber(employeeForm, registrationNumberForPAN, userprofile);

		RegistrationNumber registrationNumberForSalaryAccount = new RegistrationNumber();
		setValuesForSalaryAccountNumber(employeeForm, registrationNumberForSalaryAccount, userprofile);

		RegistrationNumber pfAccountNumber = new RegistrationNumber();
		setValuesForPFAccountNumber(employeeForm, pfAccountNumber, userprofile);

		// A fixed entry is added only if it has a number to store or an existing key. An existing
		// entry whose number was cleared is therefore still sent. The description set here is the
		// type label that distinguishes the three kinds in the returned list.
		if (!Utilities.isNull(registrationNumberForPAN.getRegistrationNumber())
				|| registrationNumberForPAN.getRegistrationNumberSK() != null) {
			registrationNumberForPAN.setRegistrationTypeDescription("PAN_NUMBER");
			registrationDetails.add(registrationNumberForPAN);
		}

		// The salary account entry is also kept when only a bank or branch was chosen, so bank
		// details are saved even without an account number. For example, bank SK "12" with an
		// empty account number still adds a "SAL_ACNO" entry.
		if (!Utilities.isNull(registrationNumberForSalaryAccount.getRegistrationNumber())
				|| registrationNumberForSalaryAccount.getRegistrationNumberSK() != null
				|| !Utilities.isNull(employeeForm.getBankSK()) || !Utilities.isNull(employeeForm.getBankBranchSK())) {
			registrationNumberForSalaryAccount.setRegistrationTypeDescription("SAL_ACNO");
			registrationDetails.add(registrationNumberForSalaryAccount);
		}

		if (!Utilities.isNull(pfAccountNumber.getRegistrationNumber())
				|| pfAccountNumber.getRegistrationNumberSK() != null) {
			pfAccountNumber.setRegistrationTypeDescription("PF_NUMBER");
			registrationDetails.add(pfAccountNumber);
		}
		log.debug("Setted RegistrationNumber domain objects. ");
		return registrationDetails;
	}

	/**
	 * Fills the PAN entry. The creation user and date are copied from form fields when present, so
	 * re-saving an existing entry keeps its original creation audit. The modified stamp, company
	 * and active flag are then applied by setDefaultValuesForRegistrationNumber.
	 */
	private static void setValuesForPANNumber(EmployeeForm employeeForm, RegistrationNumber registrationNumberForPAN,
			UserProfile userProfile) throws Exception {
		if (!Utilities.isNull(employeeForm.getPanNumberSK())) {
			registrationNumberForPAN.setRegistrationNumberSK(Long.valueOf(employeeForm.getPanNumberSK()));
		}
		registrationNumberForPAN.setRegistrationNumber(employeeForm.getPanNumber());
		registrationNumberForPAN.setBusinessPartnerSK(Utilities.convertToLong(employeeForm.getBusinessPartnerSK()));

		if (!Utilities.isNull(employeeForm.getUserCreatedPAN())) {
			registrationNumberForPAN.setUserCreated(employeeForm.getUserCreatedPAN());
		}
		if (!Utilities.isNull(employeeForm.getDateCreatedPAN())) {
			registrationNumberForPAN.setDateCreated(Utilities.getTimeStamp(employeeForm.getDateCreatedPAN()));
		}
		setDefaultValuesForRegistrationNumber(registrationNumberForPAN, userProfile);
		registrationNumberForPAN.setPersonSK(Long.valueOf(employeeForm.getEmployeeSK()));

	}

	/**
	 * Fills the PF entry with the same steps as the PAN entry, reading its own key, number and
	 * creation fields.
	 */
	private static void setValuesForPFAccountNumber(EmployeeForm employeeForm,
			RegistrationNumber registrationNumberForPF, UserProfile userProfile) throws Exception {
		if (!Utilities.isNull(employeeForm.getProvidentFundAccountNumberSK())) {
			registrationNumberForPF
					.setRegistrationNumberSK(Long.valueOf(employeeForm.getProvidentFundAccountNumberSK()));
		}
		registrationNumberForPF.setRegistrationNumber(employeeForm.getProvidentFundAccountNumber());
		registrationNumberForPF.setBusinessPartnerSK(Utilities.convertToLong(employeeForm.getBusinessPartnerSK()));

		if (!Utilities.isNull(employeeForm.getUserCreatedPF())) {
			registrationNumberForPF.setUserCreated(employeeForm.getUserCreatedPF());
		}
		if (!Utilities.isNull(employeeForm.getDateCreatedPF())) {
			registrationNumberForPF.setDateCreated(Utilities.getTimeStamp(employeeForm.getDateCreatedPF()));
		}
		setDefaultValuesForRegistrationNumber(registrationNumberForPF, userProfile);
		registrationNumberForPF.setPersonSK(Long.valueOf(employeeForm.getEmployeeSK()));
	}

	/**
	 * Fills the salary account entry. Besides the number and key, it carries the bank and branch
	 * keys, parsed as longs, and their names. Each is set only when present.
	 */
	private static void setValuesForSalaryAccountNumber(EmployeeForm employeeForm,
			RegistrationNumber registrationNumberForSalaryAccount, UserProfile userprofile) throws Exception {
		registrationNumberForSalaryAccount.setRegistrationNumber(employeeForm.getSalaryAccountNumber());

		if (!Utilities.isNull(employeeForm.getSalaryAccountNumberSK())) {
			registrationNumberForSalaryAccount
					.setRegistrationNumberSK(Long.valueOf(employeeForm.getSalaryAccountNumberSK()));
		}
		if (!Utilities.isNull(employeeForm.getBankSK())) {
			registrationNumberForSalaryAccount.setBankSK(Long.valueOf(employeeForm.getBankSK()));
		}
		if (!Utilities.isNull(employeeForm.getBankName())) {
			registrationNumberForSalaryAccount.setBankName(employeeForm.getBankName());
		}
		if (!Utilities.isNull(employeeForm.getBankBranchSK())) {
			registrationNumberForSalaryAccount.setBranchSK(Long.valueOf(employeeForm.getBankBranchSK()));
		}
		if (!Utilities.isNull(employeeForm.getBankBranchName())) {
			registrationNumberForSalaryAccount.setBankBranchName(employeeForm.getBankBranchName());
		}
		if (!Utilities.isNull(employeeForm.getUserCreatedSalaryAccount())) {
			registrationNumberForSalaryAccount.setUserCreated(employeeForm.getUserCreatedSalaryAccount());
		}
		if (!Utilities.isNull(employeeForm.getDateCreatedSalaryAccount())) {
			registrationNumberForSalaryAccount
					.setDateCreated(Utilities.getTimeStamp(employeeForm.getDateCreatedSalaryAccount()));
		}
		registrationNumberForSalaryAccount.setPersonSK(Long.valueOf(employeeForm.getEmployeeSK()));
		registrationNumberForSalaryAccount.setBusinessPartnerSK(Utilities.convertToLong(employeeForm
				.getBusinessPartnerSK()));
		setDefaultValuesForRegistrationNumber(registrationNumberForSalaryAccount, userprofile);

	}

	/**
	 * Sets the values common to every fixed registration entry. The company ID is parsed to a
	 * long, so the profile's company ID must be numeric. The entry is also marked modified by the
	 * current user today and set active. Created values are never set here and come only from the
	 * form.
	 */
	private static void setDefaultValuesForRegistrationNumber(RegistrationNumber registrationNumber,
			UserProfile userProfile) {
		registrationNumber.setCompanyID(Long.valueOf(userProfile.getCompanyID()));
		registrationNumber.setUserModified(userProfile.getUserName());
		registrationNumber.setDateModified(Utilities.getCurrentDateWithoutTime());
		registrationNumber.setActive(true);
	}

	/**
	 * Experience rows come from XML, mapped with the experience field table and the shared audit
	 * map.
	 */
	public static ArrayList<Experience> toDomainObjectForExperience(EmployeeForm employeeForm, Employee employee,
			UserProfile userprofile) throws Exception {

		HashMap<String, String> otherParameters = getOtherParametersForDynamicTable(employeeForm, userprofile);
		log.debug(" Generated XML : " + employeeForm.getExperienceXML());
		ArrayList<Experience> experiences = DOMToVO.createValuable(employeeForm.getExperienceXML(),
				EmployeeConstants.className.get("experience"), EmployeeConstants.experienceHashMap, otherParameters);
		log.debug("Setted Experience domain objects. ");
		return experiences;
	}

	/**
	 * Builds secondary designations from their own form's XML. The map is assembled here, not
	 * through getOtherParametersForDynamicTable, because the person, site and structure arrive as
	 * arguments. It passes primary "false", status "true" and head "false" as the values for these
	 * rows, the opposite of the primary role's primary flag.
	 */
	public static ArrayList<OrganizationPersonRole> toDomainForSecondayRoles(SecondaryDesignationForm form,
			UserProfile userProfile, String employeeSK, String organizationStructureSK, String siteSK) throws Exception {
		HashMap<String, String> otherParameters = new HashMap<String, String>();
		otherParameters.put("companyID", userProfile.getCompanyID());
		otherParameters.put("userModified", userProfile.getUserName());
		otherParameters.put("dateModified", Utilities.getCurrentDateWithoutTime().toString());
		otherParameters.put("personSK", employeeSK);
		otherParameters.put("siteSK", siteSK);
		otherParameters.put("organizationStructureSK", organizationStructureSK);
		otherParameters.put("primary", "false");
		otherParameters.put("status", "true");
		otherParameters.put("head", "false");

		ArrayList<OrganizationPersonRole> organizationPersonRoles = DOMToVO.createValuable(form
				.getSecondaryDesignationXML(), EmployeeConstants.className.get("organizationPersonRole"),
				EmployeeConstants.secondaryRoles, otherParameters);

		return organizationPersonRoles;
	}

	public static ArrayList<EmployeeTraining> toDomainObjectForTraining(EmployeeForm employeeForm, Employee employee,
			UserProfile userprofile) throws Exception {

		HashMap<String, String> othersHashMap = getOtherParametersForDynamicTable(employeeForm, userprofile);
		// Training rows get active as the string "true", whereas family and nominee rows use
		// "ACTIVE".
		othersHashMap.put("active", "true");
		log.debug(" Generated XML : " + employeeForm.getTrainingXML());
		ArrayList<EmployeeTraining> trainings = DOMToVO.createValuable(employeeForm.getTrainingXML(),
				EmployeeConstants.className.get("training"), EmployeeConstants.trainingHashMap, othersHashMap);
		log.debug("Setted Experience domain objects. ");
		return trainings;
	}

	public static ArrayList<HometownDeclaration> toDomainObjectForHometownDeclaration(EmployeeForm employeeForm,
			UserProfile userProfile) throws Exception {

		// Hometown declarations use only the shared audit map, with no extra entries.
		HashMap<String, String> othersHashMap = getOtherParametersForDynamicTable(employeeForm, userProfile);
		log.debug(" Generated XML : " + employeeForm.getDeclarationXML());
		ArrayList<HometownDeclaration> declarations = DOMToVO.createValuable(employeeForm.getDeclarationXML(),
				EmployeeConstants.className.get("hometownDeclaration"), EmployeeConstants.hometownDeclarations,
				othersHashMap);
		log.debug("Setted HometownDeclaration domain objects. ");
		return declarations;
	}

	/**
	 * Builds the audit and key values shared by every XML-backed tab: the company ID, the employee
	 * SK as received from the form, the current user, and today's date as text. A new map is
	 * returned on each call, so each caller can add its own entries without affecting the others.
	 */
	private static HashMap<String, String> getOtherParametersForDynamicTable(EmployeeForm employeeForm,
			UserProfile userprofile) {
		HashMap<String, String> otherParameters = new HashMap<String, String>();
		otherParameters.put("companyID", userprofile.getCompanyID());
		otherParameters.put("personSK", employeeForm.getEmployeeSK());
		otherParameters.put("userModified", userprofile.getUserName());
		otherParameters.put("dateModified", Utilities.getCurrentDateWithoutTime().toString());
		log.debug("Setted Other parameters for dynamic table. ");
		return otherParameters;
	}

	/**
	 * The toFormBean methods go the other way. Each serializes its argument with
	 * XMLGenerationUtil, logs the XML at debug level and returns it for the screen.
	 */
	public static String toFormBeanForEmployeeVO(EmployeeVO employeeVO) throws Exception {
		String xmlString = XMLGenerationUtil.toXML(employeeVO);
		log.debug("Employee converted to XML String. XML String:::>" + xmlString);
		return xmlString;
	}

	public static String toFormBeanForEmployee(Employee employee) throws Exception {
		String xmlString = XMLGenerationUtil.toXML(employee);
		log.debug("Employee converted to XML String. XML String:::>" + xmlString);
		return xmlString;
	}

	/**
	 * Only the role list is serialized into the returned XML.
	 */
	public static String toFormBeanForSecondaryDesignations(SecondaryDesignationForm secondaryDesignationForm,
			ArrayList<OrganizationPersonRole> organizationPersonRoles) throws Exception {
		String xmlString = XMLGenerationUtil.toXML(organizationPersonRoles);
		log.debug("organizationPersonRoles converted to XML String. XML String:::>" + xmlString);
		return xmlString;
	}

	public static String toFormBeanForQualification(ArrayList<Qualification> qualifications) throws Exception {
		String xmlString = XMLGenerationUtil.toXML(qualifications);
		log.debug("Qualifications converted to XML String. XML String:::>" + xmlString);
		return xmlString;
	}

	public static String toFormBeanForHometownDeclaration(ArrayList<HometownDeclaration> declarations) throws Exception {
		String xmlString = XMLGenerationUtil.toXML(declarations);
		log.debug("HometownDeclaration converted to XML String. XML String:::>" + xmlString);
		return xmlString;
	}

	public static String toFormBeanForFamily(ArrayList<PersonDependency> personDependencies) throws Exception {
		String xmlString = XMLGenerationUtil.toXML(personDependencies);
		log.debug("PersonDependency converted to XML String:::>" + xmlString);
		return xmlString;
	}

	@SuppressWarnings("unchecked")
	public static String toFormBeanForOthers(ArrayList registrationNumberDetails) throws Exception {
		String xmlString = XMLGenerationUtil.toXML(registrationNumberDetails);
		log.debug("RegistrationNumber converted to XML String. XML String:::>" + xmlString);
		return xmlString;
	}

	public static String toFormBeanForExperience(ArrayList<Experience> experiences) throws Exception {
		String xmlString = XMLGenerationUtil.toXML(experiences);
		log.debug("Experience converted to XML String. XML String:::>" + xmlString);
		return xmlString;
	}

	public static String toFormBeanForAchivements(AchievementVO achievement) throws Exception {
		String xmlString = XMLGenerationUtil.toXML(achievement);
		log.debug("AchievementVO converted to XML String. XML String:::>" + xmlString);
		return xmlString;
	}

	public static String toFormBeanForTraining(ArrayList<EmployeeTraining> trainings) throws Exception {
		String xmlString = XMLGenerationUtil.toXML(trainings);
		log.debug("EmployeeTraining converted to XML String. XML String:::>" + xmlString);
		return xmlString;
	}

	/**
	 * Builds the business partner counterpart of the employee from the same form. It sets common
	 * identity and audit first, then writes the current address into the first address slots and
	 * the permanent address into the second. Unlike the employee tabs, blank fields leave the VO's
	 * values untouched instead of clearing them.
	 */
	public static void toDomainObjectForBusinessPartner(EmployeeForm employeeForm,
			BusinessPartnerVO businessPartnerVO, UserProfile userProfile) {

		setCommonDetails(employeeForm, businessPartnerVO, userProfile);
		setContactDetails(employeeForm, businessPartnerVO);
		setPermanentAddress(employeeForm, businessPartnerVO);
	}

	private static void setCommonDetails(EmployeeForm employeeForm, BusinessPartnerVO businessPartnerVO,
			UserProfile userProfile) {
		businessPartnerVO.setCode(employeeForm.getEmployeeID().trim());
		StringBuffer personName = new StringBuffer();
		if (!Utilities.isNull(employeeForm.getEmployeeSalutation())) {
			personName.append(employeeForm.getEmployeeSalutation().trim()).append(" ");
		}
		personName.append(employeeForm.getFirstName().trim()).append(" ");

		if (!Utilities.isNull(employeeForm.getMiddleName())) {
			personName.append(employeeForm.getMiddleName().trim()).append(" ");
		}
		if (!Utilities.isNull(employeeForm.getLastName())) {
			personName.append(employeeForm.getLastName().trim());
		}

		businessPartnerVO.setName(personName.toString().trim());
		businessPartnerVO.setMiddleName(employeeForm.getMiddleName());
		businessPartnerVO.setLastName(employeeForm.getLastName());

		businessPartnerVO.setStatusCode("A");
		businessPartnerVO.setBpPRSORG("P");
		businessPartnerVO.setApproved("Y");
		businessPartnerVO.setDeleteFlag("N");
		businessPartnerVO.setMaintenanceAllowed("Y");
		businessPartnerVO.setTemplateFlag("Y");
		businessPartnerVO.setGender(employeeForm.getGenderGroup());
		businessPartnerVO.setBusinessPartnerType("EMPLOYEE");

		if (!Utilities.isNull(employeeForm.getDateOfBirth())) {
			businessPartnerVO.setDateOfBirth(Utilities.getTimeStamp(employeeForm.getDateOfBirth()));
		}

		// A blank partner SK means a new partner, which gets created stamps. Otherwise the key is
		// parsed, the creation date and user are taken from the form, and modified stamps are
		// added. Both paths parse the company ID to a long for the company SK, so it must be
		// numeric.
		if (Utilities.isNull(employeeForm.getBusinessPartnerSK())) {
			businessPartnerVO.setDateCreated(Utilities.getCurrentDateWithoutTime());
			businessPartnerVO.setUserCreated(userProfile.getUserName());
			businessPartnerVO.setCompanyID(userProfile.getCompanyID());
			businessPartnerVO.setCompanySK(Long.valueOf(userProfile.getCompanyID()));
		} else {
			businessPartnerVO.setBusinessPartnerSK(Long.valueOf(employeeForm.getBusinessPartnerSK()));

			if (!Utilities.isNull(employeeForm.getDateCreated())) {
				businessPartnerVO.setDateCreated(Utilities.getTimeStamp(employeeForm.getDateCreated()));
			}
			businessPartnerVO.setUserCreated(employeeForm.getUserCreated());
			businessPartnerVO.setCompanyID(userProfile.getCompanyID());
			businessPartnerVO.setCompanySK(Long.valueOf(userProfile.getCompanyID()));
			businessPartnerVO.setDateModified(Utilities.getCurrentDateWithoutTime());
			businessPartnerVO.setUserModified(userProfile.getUserName());
		}
	}

	/**
	 * Writes the current address and contact details to the Ad1 slots: telephone to phone 1,
	 * mobile to phone 2 and email to email 1. The city text goes to both the city name and city
	 * fields.
	 */
	private static void setContactDetails(EmployeeForm employeeForm, BusinessPartnerVO businessPartnerVO) {
		if (!Utilities.isNull(employeeForm.getAddressLine1())) {
			businessPartnerVO.setAd1Line1(employeeForm.getAddressLine1().trim());
		}
		if (!Utilities.isNull(employeeForm.getAddressLine2())) {
			businessPartnerVO.setAd1Line2(employeeForm.getAddressLine2().trim());
		}
		if (!Utilities.isNull(employeeForm.getCountrySK())) {
			businessPartnerVO.setAd1CountryRef(Long.valueOf(employeeForm.getCountrySK()));
		}
		if (!Utilities.isNull(employeeForm.getCountry())) {
			businessPartnerVO.setAd1CountryName(employeeForm.getCountry().trim());
		}
		if (!Utilities.isNull(employeeForm.getStateSK())) {
			businessPartnerVO.setAd1StateRef(Long.valueOf(employeeForm.getStateSK()));
		}
		if (!Utilities.isNull(employeeForm.getState())) {
			businessPartnerVO.setAd1StateName(employeeForm.getState().trim());
		}
		if (!Utilities.isNull(employeeForm.getDistrictSK())) {
			businessPartnerVO.setAd1DistrictRef(Long.valueOf(employeeForm.getDistrictSK()));
		}
		if (!Utilities.isNull(employeeForm.getDistrict())) {
			businessPartnerVO.setAd1DistrictName(employeeForm.getDistrict().trim());
		}
		if (!Utilities.isNull(employeeForm.getCitySK())) {
			businessPartnerVO.setAd1CityRef(Long.valueOf(employeeForm.getCitySK().trim()));
		}
		if (!Utilities.isNull(employeeForm.getCity())) {
			businessPartnerVO.setAd1CityName(employeeForm.getCity().trim());
			businessPartnerVO.setAd1City(employeeForm.getCity().trim());
		}
		if (!Utilities.isNull(employeeForm.getPinCode())) {
			businessPartnerVO.setAd1PostalCode(employeeForm.getPinCode().trim());
		}
		if (!Utilities.isNull(employeeForm.getTelephoneNumber())) {
			businessPartnerVO.setAd1Phone1(employeeForm.getTelephoneNumber().trim());
		}
		if (!Utilities.isNull(employeeForm.getMobileNumber())) {
			businessPartnerVO.setAd1Phone2(employeeForm.getMobileNumber().trim());
		}
		if (!Utilities.isNull(employeeForm.getEmailID())) {
			businessPartnerVO.setEmailId1(employeeForm.getEmailID().trim());
		}
	}

	/**
	 * Mirrors setContactDetails field for field, but writes the Ad2 slots and email 2.
	 */
	private static void setPermanentAddress(EmployeeForm employeeForm, BusinessPartnerVO businessPartnerVO) {
		if (!Utilities.isNull(employeeForm.getPermanentAddressLine1())) {
			businessPartnerVO.setAd2Line1(employeeForm.getPermanentAddressLine1().trim());
		}
		if (!Utilities.isNull(employeeForm.getPermanentAddressLine2())) {
			businessPartnerVO.setAd2Line2(employeeForm.getPermanentAddressLine2().trim());
		}
		if (!Utilities.isNull(employeeForm.getPermanentCountrySK())) {
			businessPartnerVO.setAd2CountryRef(Long.valueOf(employeeForm.getPermanentCountrySK()));
		}
		if (!Utilities.isNull(employeeForm.getPermanentCountry())) {
			businessPartnerVO.setAd2CountryName(employeeForm.getPermanentCountry().trim());
		}
		if (!Utilities.isNull(employeeForm.getPermanentStateSK())) {
			businessPartnerVO.setAd2StateRef(Long.valueOf(employeeForm.getPermanentStateSK()));
		}
		if (!Utilities.isNull(employeeForm.getPermanentState())) {
			businessPartnerVO.setAd2StateName(employeeForm.getPermanentState().trim());
		}
		if (!Utilities.isNull(employeeForm.getPermanentDistrictSK())) {
			businessPartnerVO.setAd2DistrictRef(Long.valueOf(employeeForm.getPermanentDistrictSK()));
		}
		if (!Utilities.isNull(employeeForm.getPermanentDistrict())) {
			businessPartnerVO.setAd2DistrictName(employeeForm.getPermanentDistrict().trim());
		}
		if (!Utilities.isNull(employeeForm.getPermanentCitySK())) {
			businessPartnerVO.setAd2CityRef(Long.valueOf(employeeForm.getPermanentCitySK()));
		}
		if (!Utilities.isNull(employeeForm.getPermanentCity())) {
			businessPartnerVO.setAd2CityName(employeeForm.getPermanentCity().trim());
			businessPartnerVO.setAd2City(employeeForm.getPermanentCity().trim());
		}
		if (!Utilities.isNull(employeeForm.getPermanentPinCode())) {
			businessPartnerVO.setAd2PostalCode(employeeForm.getPermanentPinCode().trim());
		}
		if (!Utilities.isNull(employeeForm.getPermanentTelephoneNumber())) {
			businessPartnerVO.setAd2Phone1(employeeForm.getPermanentTelephoneNumber().trim());
		}
		if (!Utilities.isNull(employeeForm.getPermanentMobileNumber())) {
			businessPartnerVO.setAd2Phone2(employeeForm.getPermanentMobileNumber().trim());
		}
		if (!Utilities.isNull(employeeForm.getPermanentEmailID())) {
			businessPartnerVO.setEmailId2(employeeForm.getPermanentEmailID().trim());
		}
	}

	/**
	 * Turns the joining date, read as day/month/year separated by slashes, into a timestamp. The
	 * date must have three slash-separated parts, and the meridiem must be non-null. Day and month
	 * are zero-padded to two digits and reordered into the yyyy-mm-dd hh:mm:ss.ff text that
	 * Timestamp.valueOf parses. For example, "5/3/2020" with "am" becomes "2020-03-05
	 * 00:00:00.00".
	 */
	private static Timestamp getTimestampWithTimeMeridiem(EmployeeForm form) {
		String date = "";
		String arrDate[] = form.getDateOfJoining().split("/");
		if (arrDate[0].length() == 1) {
			arrDate[0] = "0" + arrDate[0];
		}
		if (arrDate[1].length() == 1) {
			arrDate[1] = "0" + arrDate[1];
		}
		// The comparison is case-sensitive. Only lower-case "pm" selects noon, so "PM" or any
		// other value gives midnight.
		if (form.getTimeMeridiem().equals("pm")) {
			date = arrDate[2] + "-" + arrDate[1] + "-" + arrDate[0] + " " + "12:00:00.00";
			log.debug("Date with time meridiem (pm):::>" + date);
			return Timestamp.valueOf(date);
		} else {
			date = arrDate[2] + "-" + arrDate[1] + "-" + arrDate[0] + " " + "00:00:00.00";
			log.debug("Date with time meridiem (am):::>" + date);
			return Timestamp.valueOf(date);
		}
	}

}
