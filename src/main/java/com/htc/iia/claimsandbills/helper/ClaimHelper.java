package com.htc.iia.claimsandbills.helper;

import com.htc.iia.claimsandbills.constants.ClaimsAndBillsConstants;
import com.htc.iia.claimsandbills.db.Claim;
import com.htc.iia.claimsandbills.db.ClaimDetail;
import com.htc.iia.claimsandbills.db.ClaimFor;
import com.htc.iia.claimsandbills.db.EduClaimDetails;
import com.htc.iia.claimsandbills.enums.AdvanceStatusEnum;
import com.htc.iia.claimsandbills.enums.ClaimsandBillsProcessStatusEnum;
import com.htc.iia.claimsandbills.form.ChildEducationAllowanceForm;
import com.htc.iia.claimsandbills.form.ClaimForm;
import com.htc.iia.claimsandbills.form.ContingencyAdvancesForm;
import com.htc.iia.claimsandbills.form.EmployeeAllowanceForm;
import com.htc.iia.claimsandbills.form.GeneralReimbursementForm;
import com.htc.iia.claimsandbills.form.HospitalReimbursementForm;
import com.htc.iia.claimsandbills.form.LeaveTravelAllowanceForm;
import com.htc.iia.claimsandbills.form.MedicalReimbursementForm;
import com.htc.iia.claimsandbills.form.PermanentSettlementForm;
import com.htc.iia.claimsandbills.form.SalaryAdvanceForm;
import com.htc.iia.claimsandbills.form.TemporaryAdvanceForm;
import com.htc.iia.claimsandbills.form.TravelAllowanceForm;
import com.htc.iia.co.db.FinanceTransaction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.DOMToVO;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Holds only static methods and one logger, so calls share no state; results are written into the
 * objects and maps the caller passes in, and callers must not expect fresh copies.
 */
public class ClaimHelper {

	/**
	 * Shared logger; most mappers serialize the finished object to XML and write it here at debug
	 * level, while the leave travel and temporary advance mappers write theirs at info level.
	 */
	private static final Logger log = Logger.getInstance(ClaimHelper.class);

	public static void toDomainObjectForTravelAllowance(
			TravelAllowanceForm travelAllowanceForm, Claim travelClaimInfo,
			UserProfile userProfile) throws Exception {
		
		// Must run first, because the setters below overwrite several values it writes, including
		// the audit fields and the screen name.
		toDomainObject(travelAllowanceForm, travelClaimInfo,
				userProfile);
		
		// A claim key on the form marks an edit of a stored claim; without one the claim is
		// treated as new and gets creator data from the current user.
		if (!Utilities.isNull(travelAllowanceForm.getClaimSK())) {
			travelClaimInfo.setClaimSK(Long
					.valueOf(travelAllowanceForm.getClaimSK()));
			travelClaimInfo.setUserModified(userProfile.getUserName());
			travelClaimInfo.setDateModified(Utilities.now());
			// On edit the paid flag follows the form's advance-paid value; a new claim always
			// starts unpaid, and both branches reset the advance status to UNPAID.
			travelClaimInfo.setClaimPaid(new Boolean(travelAllowanceForm
					.getAdvancePaid()));
			travelClaimInfo.setAdvanceStatus(AdvanceStatusEnum.UNPAID);
		} else {
			travelClaimInfo.setUserCreated(userProfile.getUserName());
			travelClaimInfo.setDateCreated(Utilities.now());
			travelClaimInfo.setClaimPaid(new Boolean(false));
			travelClaimInfo.setAdvanceStatus(AdvanceStatusEnum.UNPAID);

		}

		// Long.valueOf throws NumberFormatException when the site key is not a whole number, so
		// the form must hold only digits here.
		if (!Utilities.isNull(travelAllowanceForm.getSiteSK()))
			travelClaimInfo.setSiteSK(Long.valueOf(travelAllowanceForm
					.getSiteSK()));

		// new BigDecimal throws NumberFormatException for text that is not a plain decimal, so an
		// amount such as "1,000" with a grouping comma fails; only "1000" or "1000.50" style
		// values pass.
		if (!Utilities.isNull(travelAllowanceForm.getAdvanceAmount()))
			travelClaimInfo.setAdvanceAmount(new BigDecimal(travelAllowanceForm
					.getAdvanceAmount()));

		// Purpose is copied with no presence check, so a missing purpose on the form overwrites
		// any earlier purpose with the form's value.
		travelClaimInfo.setClaimPurpose(travelAllowanceForm.getPurpose());

		if (!Utilities.isNull(travelAllowanceForm.getFromDate()))
			travelClaimInfo.setFromDate(Utilities
					.getTimeStamp(travelAllowanceForm.getFromDate()));

		if (!Utilities.isNull(travelAllowanceForm.getToDate()))
			travelClaimInfo.setToDate(Utilities.getTimeStamp(travelAllowanceForm
					.getToDate()));

		// Boarding days are parsed as Double, so half days such as "1.5" are accepted.
		if (!Utilities.isNull(travelAllowanceForm.getFreeBoardingDays()))
			travelClaimInfo.setFreeBoardingDays(new Double(travelAllowanceForm.getFreeBoardingDays()));
		
		if (!Utilities.isNull(travelAllowanceForm.getPaidBoardingDays()))
			travelClaimInfo.setPaidBoardingDays(new Double(travelAllowanceForm.getPaidBoardingDays()));

		if (!Utilities.isNull(travelAllowanceForm.getRemarks()))
			travelClaimInfo.setRemarks(travelAllowanceForm.getRemarks());
		
		if (!Utilities.isNull(travelAllowanceForm.getVehicleAndClassofTravel()))
			travelClaimInfo.setVehicleAndClassofTravel(travelAllowanceForm.getVehicleAndClassofTravel());
		
		if (!Utilities.isNull(travelAllowanceForm.getBalance()))
			travelClaimInfo.setBalancePaid(new BigDecimal(travelAllowanceForm.getBalance()));

		if (!Utilities.isNull(travelAllowanceForm.getFromPlace()))
			travelClaimInfo.setFromPlace(travelAllowanceForm.getFromPlace());

		if (!Utilities.isNull(travelAllowanceForm.getToPlace()))
			travelClaimInfo.setToPlace(travelAllowanceForm.getToPlace());
		
		if (!Utilities.isNull(travelAllowanceForm.getSettlementRemarks()))
			travelClaimInfo.setSettlementRemarks(travelAllowanceForm.getSettlementRemarks());

		travelClaimInfo.setScreenName("TRAVEL_CLAIM");

		// The XML built here is used only for the log line that follows.
		String xmlContents = XMLGenerationUtil.toXML(travelClaimInfo);
		log.debug("Helper Travel Claim :" + xmlContents);
	}

	/**
	 * Fills a leave travel claim. Unlike the travel mapper, several text fields are set to null
	 * when the form leaves them empty, so stale values on a reused Claim are cleared; the journey
	 * dates map to from and to dates, and encashment fields come from the earned-leave values.
	 */
	public static void toDomainObjectForLeaveTravelAllowance(
			LeaveTravelAllowanceForm leavetravelallowanceForm,
			Claim leavetravelClaimInfo, UserProfile userProfile)
			throws Exception {
		
		toDomainObject(leavetravelallowanceForm,
				leavetravelClaimInfo, userProfile);
		
		// A claim key marks an edit; the key, modifier and paid status come from the form, while a
		// new claim gets the current user as creator and starts unpaid.
		if (!Utilities.isNull(leavetravelallowanceForm.getClaimSK())) {

			leavetravelClaimInfo.setClaimSK(Long
					.valueOf(leavetravelallowanceForm.getClaimSK()));
			leavetravelClaimInfo.setUserModified(userProfile.getUserName());
			leavetravelClaimInfo.setDateModified(Utilities.now());
			// The paid status is taken from the form as is, with no Boolean wrapping as in the
			// other mappers.
			leavetravelClaimInfo.setClaimPaid(leavetravelallowanceForm
					.getClaimPaidStatus());
		} else {
			leavetravelClaimInfo.setUserCreated(userProfile.getUserName());
			leavetravelClaimInfo.setDateCreated(Utilities.now());
			leavetravelClaimInfo.setClaimPaid(new Boolean(false));
		}

		leavetravelClaimInfo.setClaimNumber(leavetravelallowanceForm
				.getClaimNumber());

		// Set to null when absent so that an earlier place of visit does not survive an edit.
		if (!Utilities.isNull(leavetravelallowanceForm.getPlaceOfVisit()))
			leavetravelClaimInfo.setPlaceOfVisit(leavetravelallowanceForm
					.getPlaceOfVisit());
		else
			leavetravelClaimInfo.setPlaceOfVisit(null);

		// The form's advance-if-any value becomes the claim's advance amount.
		if (!Utilities.isNull(leavetravelallowanceForm.getAdvanceIfAny()))
			leavetravelClaimInfo.setAdvanceAmount(new BigDecimal(
					leavetravelallowanceForm.getAdvanceIfAny()));
		if (!Utilities.isNull(leavetravelallowanceForm.getRemarks())) {
			leavetravelClaimInfo.setRemarks(leavetravelallowanceForm
					.getRemarks());
		} else {
			leavetravelClaimInfo.setRemarks(null);
		}
		if (!Utilities.isNull(leavetravelallowanceForm.getPurpose())) {
			leavetravelClaimInfo.setClaimPurpose(leavetravelallowanceForm
					.getPurpose());
		} else {
			leavetravelClaimInfo.setClaimPurpose(null);
		}

		// The probable onward and return journey dates become the claim's from and to dates;
		// absent dates leave the earlier values in place.
		if (!Utilities.isNull(leavetravelallowanceForm
				.getProbableOnwardJourneyDate())) {
			leavetravelClaimInfo.setFromDate(Utilities
					.getTimeStamp(leavetravelallowanceForm
							.getProbableOnwardJourneyDate()));
		}

		if (!Utilities.isNull(leavetravelallowanceForm
				.getProbableReturnJourneyDate())) {
			leavetravelClaimInfo.setToDate(Utilities
					.getTimeStamp(leavetravelallowanceForm
							.getProbableReturnJourneyDate()));
		}

		if (!Utilities.isNull(leavetravelallowanceForm.getLtaValueSelected())) {
			leavetravelClaimInfo.setLtaFor(leavetravelallowanceForm
					.getLtaValueSelected());
		}

		if (!Utilities.isNull(leavetravelallowanceForm.getLeaveDetails()))
			leavetravelClaimInfo.setLeaveDetails(leavetravelallowanceForm
					.getLeaveDetails());
		else
			leavetravelClaimInfo.setLeaveDetails(null);

		if (!Utilities.isNull(leavetravelallowanceForm.getTax()))
			leavetravelClaimInfo.setTax(new BigDecimal(
					leavetravelallowanceForm.getTax()));

		// The form balance is stored as the balance paid.
		if (!Utilities.isNull(leavetravelallowanceForm.getBalance()))
			leavetravelClaimInfo.setBalancePaid(new BigDecimal(
					leavetravelallowanceForm.getBalance()));
		
		if (!Utilities.isNull(leavetravelallowanceForm.getEligibleAmount()))
			leavetravelClaimInfo.setSanctionedAmount(new BigDecimal(
					leavetravelallowanceForm.getEligibleAmount()));

		if (!Utilities.isNull(leavetravelallowanceForm.getBlockYear()))
			leavetravelClaimInfo.setBlockYear(leavetravelallowanceForm
					.getBlockYear());

		// Encash amount comes from the formatted earned-leave amount after Utilities.unFormatMoney
		// strips its formatting. Without that amount, only an encash-days value of exactly zero
		// forces the amount to 0; for example encash days "3" with no amount leaves any earlier
		// encash amount untouched.
		if (!Utilities.isNull(leavetravelallowanceForm.getElEncashAmount()))
			leavetravelClaimInfo.setEncashAmount(new BigDecimal(
					Utilities.unFormatMoney(
							leavetravelallowanceForm.getElEncashAmount(), "")));
		else {
			if (!Utilities.isNull(leavetravelallowanceForm.getEncashELDays())) {
				// Integer.parseInt throws NumberFormatException for a value such as "2.5", so
				// encash days must be a whole number here.
				if (Integer.parseInt(leavetravelallowanceForm
						.getEncashELDays()) == 0) {
					leavetravelClaimInfo.setEncashAmount(new BigDecimal("0"));
				}
			}
		}
		// Encash days and the available earned-leave balance are stored only together; the
		// available days are skipped when no encash days are given, even if the balance is
		// present.
		if (!Utilities.isNull(leavetravelallowanceForm.getEncashELDays())) {

			leavetravelClaimInfo.setEncashDays(Utilities
					.convertToLong(leavetravelallowanceForm.getEncashELDays()));
			
			if (!Utilities.isNull(leavetravelallowanceForm.getBalanceELDays()))
				leavetravelClaimInfo
						.setElAvailableDays(Utilities
								.convertToLong(leavetravelallowanceForm
										.getBalanceELDays()));
			
		}

		// Fixed screen name; it overrides whatever the form supplied.
		leavetravelClaimInfo.setScreenName("LVTRVL_CLAIM");

		String xmlContents = XMLGenerationUtil
				.toXML(leavetravelClaimInfo);
		log.info("Helper Leave Travel Claim :" + xmlContents);
	}

	/**
	 * Fills a medical reimbursement claim and attaches exactly one patient record built by
	 * setPatient.
	 */
	public static void toDomainObjectForMedicalReimbursement(
			MedicalReimbursementForm medicalReimbursementForm,
			Claim medicalClaimInfo, UserProfile userProfile) throws Exception {

		toDomainObject(
				medicalReimbursementForm,
				medicalClaimInfo, userProfile);

		// Edit branch: key, modifier and the form's paid flag; a new claim starts unpaid, and both
		// branches set the advance status to UNPAID.
		if (!Utilities.isNull(medicalReimbursementForm.getClaimSK())) {
			medicalClaimInfo.setClaimSK(Long.valueOf(medicalReimbursementForm
					.getClaimSK()));

			medicalClaimInfo.setUserModified(userProfile.getUserName());
			medicalClaimInfo.setDateModified(Utilities.now());

			medicalClaimInfo.setClaimPaid(new Boolean(medicalReimbursementForm
					.getClaimPaid()));

			medicalClaimInfo.setAdvanceStatus(AdvanceStatusEnum.UNPAID);

		} else {
			medicalClaimInfo.setUserCreated(userProfile.getUserName());
			medicalClaimInfo.setDateCreated(Utilities.now());

			medicalClaimInfo.setClaimPaid(new Boolean(false));

			medicalClaimInfo.setAdvanceStatus(AdvanceStatusEnum.UNPAID);
		}

		if (!Utilities.isNull(medicalReimbursementForm.getEligibleAmount()))
			medicalClaimInfo.setSanctionedAmount(new BigDecimal(medicalReimbursementForm.getEligibleAmount()));

		medicalClaimInfo.setScreenName("MEDICAL_CLAIM");

		// Must come after the audit fields are set, because setPatient copies the claim's creator
		// and creation date onto the patient when updating.
		setPatient(medicalReimbursementForm, medicalClaimInfo, userProfile);
		
		String xmlContents = XMLGenerationUtil.toXML(medicalClaimInfo);
		log.debug("Helper Medical claim :" + xmlContents);
	}

	/**
	 * Builds the single patient (ClaimFor) row for a medical claim and replaces the claim's whole
	 * list of claimed persons with it.
	 */
	private static void setPatient(
			MedicalReimbursementForm medicalReimbursementForm,
			Claim medicalClaimInfo, UserProfile userprofile) throws Exception {

		ClaimFor patient = new ClaimFor();

		// The patient is updated only when both the claim key and the patient key are on the form;
		// an edited claim without a patient key gets a new patient row with fresh creator data.
		if (!Utilities.isNull(medicalReimbursementForm.getClaimSK())
				&& !Utilities
						.isNull(medicalReimbursementForm.getClaimForSK())) {

			patient.setClaimForSK(Long.valueOf(medicalReimbursementForm
					.getClaimForSK()));

			patient.setUserModified(userprofile.getUserName());
			patient.setDateModified(Utilities.now());

			patient.setUserCreated(medicalClaimInfo.getUserCreated());
			patient.setDateCreated(medicalClaimInfo.getDateCreated());
		} else {
			patient.setUserCreated(userprofile.getUserName());
			patient.setDateCreated(Utilities.now());

		}

		if (!Utilities.isNull(medicalReimbursementForm.getPatientName())) {
			patient.setName(medicalReimbursementForm.getPatientName());
		}

		// With no dependent key the patient is the employee, and the form's person key must then
		// be numeric or Long.valueOf throws NumberFormatException; with a dependent key only the
		// dependent key is set.
		if (Utilities.isNull(medicalReimbursementForm.getDependentPersonSK()))
			patient.setPersonSK(Long.valueOf(medicalReimbursementForm
					.getPersonSK()));
		else
			patient.setDependentPersonsSK(Long.valueOf(medicalReimbursementForm
					.getDependentPersonSK()));

		// Every patient built here starts with its advance UNPAID, and its company comes from the
		// logged-in user's profile.
		patient.setAdvancePaid(AdvanceStatusEnum.UNPAID);

		patient.setCompanyID(userprofile.getCompanyID());
		// A one-element list is built and set as the claimed persons, so any patients already on
		// the Claim are replaced, not added to.
		ArrayList<ClaimFor> patients = new ArrayList<>();
		patients.add(patient);
		String xmlContents = XMLGenerationUtil.toXML(patients);
		log.debug("Helper Patient Details :" + xmlContents);
		medicalClaimInfo.setClaimedPersons(patients);

	}

	/**
	 * Fills a general reimbursement claim, including who it is requested for, who requested it and
	 * whether the requester is external; this mapper writes no XML log.
	 */
	public static void toDomainObjectForGeneralReimbursement(
			GeneralReimbursementForm generalReimbursementForm,
			Claim generalClaimInfo, UserProfile userProfile) throws Exception {

		toDomainObject(
				generalReimbursementForm,
				generalClaimInfo, userProfile);

		if (!Utilities.isNull(generalReimbursementForm.getClaimSK())) {
			generalClaimInfo.setClaimSK(Long.valueOf(generalReimbursementForm
					.getClaimSK()));
			generalClaimInfo.setUserCreated(generalReimbursementForm
					.getUserCreated());
			generalClaimInfo.setDateCreated(Utilities
					.getTimeStamp(generalReimbursementForm.getDateCreated()));
			generalClaimInfo.setUserModified(userProfile.getUserName());
			generalClaimInfo.setDateModified(Utilities.now());
			
			generalClaimInfo.setClaimPaid(generalReimbursementForm.getClaimPaidStatus());
		} else {
			generalClaimInfo.setUserCreated(userProfile.getUserName());
			generalClaimInfo.setDateCreated(Utilities.now());
			
			generalClaimInfo.setClaimPaid(new Boolean(false));

		}

		if (!Utilities.isNull(generalReimbursementForm.getClaimType()))
			generalClaimInfo.setClaimType(generalReimbursementForm
					.getClaimType());

		if (!Utilities.isNull(generalReimbursementForm.getPurpose()))
			generalClaimInfo.setClaimPurpose(generalReimbursementForm
					.getPurpose());

		// The field station key and name map to the claim's site key and site.
		if (!Utilities.isNull(generalReimbursementForm.getFieldStationSK()))
			generalClaimInfo.setSiteSK(Long.valueOf(generalReimbursementForm
					.getFieldStationSK()));

		if (!Utilities.isNull(generalReimbursementForm.getFieldStation()))
			generalClaimInfo.setSite(generalReimbursementForm.getFieldStation());

		if (!Utilities.isNull(generalReimbursementForm.getRemarks()))
			generalClaimInfo.setRemarks(generalReimbursementForm.getRemarks());

		if (!Utilities.isNull(generalReimbursementForm.getBalance())){
			generalClaimInfo.setBalancePaid(new BigDecimal(generalReimbursementForm.getBalance()));
		}
		
		if (!Utilities.isNull(generalReimbursementForm.getSanctionedAmount())){
			generalClaimInfo.setSanctionedAmount(new BigDecimal(generalReimbursementForm.getSanctionedAmount()));
		}
		
		generalClaimInfo
			.setPersonSK(Utilities.convertToLong(generalReimbursementForm.getRequestedForSK()));
		
		// Person name and requester name follow the same swap: the claim carries the beneficiary's
		// name, and the requester's name is kept separately.
		generalClaimInfo
				.setPersonName(generalReimbursementForm
						.getRequestedForemployeeName());
		
		generalClaimInfo
		.setRequestedBy(Utilities.convertToLong(generalReimbursementForm.getPersonSK()));
		
		generalClaimInfo
				.setRequestedPersonName(generalReimbursementForm
						.getEmployeeName());
		// Only the exact value "Y" marks an external request; any other non-empty value and an
		// empty value are both stored as "N".
		if (!Utilities.isNull(generalReimbursementForm.getExternal()))
		{
			generalClaimInfo
			.setIsExternal(generalReimbursementForm
					.getExternal());
			// For an external request the logged-in person's key is recorded, which
			// buildWorkflowRequestVO does not use; for external claims it routes on requestedBy
			// instead.
			if("Y".equals(generalClaimInfo
					.getIsExternal()))
			{
				//setting LoggedInPersonSK to identify external user
				generalClaimInfo.setLoginPersonSK(Long.valueOf(userProfile.getPrsSK()));
			}
			else
			{
				generalClaimInfo.setIsExternal("N");
			}
					
		}
		else
		{
			generalClaimInfo.setIsExternal("N");
		}
		
		// The reference number is copied only when present, so an edit without one keeps the
		// earlier value.
		if (!Utilities.isNull(generalReimbursementForm.getReferenceNumber()))
			generalClaimInfo
					.setClaimReferenceNumber(generalReimbursementForm
							.getReferenceNumber());
		


		// Fixed screen name for general claims; it replaces any screen name from the form.
		generalClaimInfo.setScreenName("GENERAL_CLAIM");
	}
	
	/**
	 * Fills a contingency advance request. It follows the travel mapper field by field and adds
	 * project, department and expenditure keys, each cleared to null when not chosen.
	 */
	public static void toDomainObjectForContingencyAdvances(
			ContingencyAdvancesForm contingencyAdvanceForm, Claim travelClaimInfo,
			UserProfile userProfile) throws Exception {
		
		toDomainObject(contingencyAdvanceForm, travelClaimInfo,
				userProfile);
		
		// Edit branch takes the paid flag from the form; a new request starts unpaid, and both
		// reset the advance status to UNPAID.
		if (!Utilities.isNull(contingencyAdvanceForm.getClaimSK())) {
			travelClaimInfo.setClaimSK(Long
					.valueOf(contingencyAdvanceForm.getClaimSK()));
			travelClaimInfo.setUserModified(userProfile.getUserName());
			travelClaimInfo.setDateModified(Utilities.now());
			travelClaimInfo.setClaimPaid(new Boolean(contingencyAdvanceForm
					.getAdvancePaid()));
			travelClaimInfo.setAdvanceStatus(AdvanceStatusEnum.UNPAID);
		} else {
			travelClaimInfo.setUserCreated(userProfile.getUserName());
			travelClaimInfo.setDateCreated(Utilities.now());
			travelClaimInfo.setClaimPaid(new Boolean(false));
			travelClaimInfo.setAdvanceStatus(AdvanceStatusEnum.UNPAID);

		}

		if (!Utilities.isNull(contingencyAdvanceForm.getSiteSK()))
			travelClaimInfo.setSiteSK(Long.valueOf(contingencyAdvanceForm
					.getSiteSK()));

		if (!Utilities.isNull(contingencyAdvanceForm.getAdvanceAmount()))
			travelClaimInfo.setAdvanceAmount(new BigDecimal(contingencyAdvanceForm
					.getAdvanceAmount()));

		// Purpose is copied unconditionally, so an empty purpose overwrites the earlier one.
		travelClaimInfo.setClaimPurpose(contingencyAdvanceForm.getPurpose());

		if (!Utilities.isNull(contingencyAdvanceForm.getFromDate()))
			travelClaimInfo.setFromDate(Utilities
					.getTimeStamp(contingencyAdvanceForm.getFromDate()));

		if (!Utilities.isNull(contingencyAdvanceForm.getToDate()))
			travelClaimInfo.setToDate(Utilities.getTimeStamp(contingencyAdvanceForm
					.getToDate()));

		if (!Utilities.isNull(contingencyAdvanceForm.getFreeBoardingDays()))
			travelClaimInfo.setFreeBoardingDays(new Double(contingencyAdvanceForm.getFreeBoardingDays()));
		
		if (!Utilities.isNull(contingencyAdvanceForm.getPaidBoardingDays()))
			travelClaimInfo.setPaidBoardingDays(new Double(contingencyAdvanceForm.getPaidBoardingDays()));

		if (!Utilities.isNull(contingencyAdvanceForm.getRemarks()))
			travelClaimInfo.setRemarks(contingencyAdvanceForm.getRemarks());
		
		if (!Utilities.isNull(contingencyAdvanceForm.getVehicleAndClassofTravel()))
			travelClaimInfo.setVehicleAndClassofTravel(contingencyAdvanceForm.getVehicleAndClassofTravel());
		
		if (!Utilities.isNull(contingencyAdvanceForm.getBalance()))
			travelClaimInfo.setBalancePaid(new BigDecimal(contingencyAdvanceForm.getBalance()));

		if (!Utilities.isNull(contingencyAdvanceForm.getFromPlace()))
			travelClaimInfo.setFromPlace(contingencyAdvanceForm.getFromPlace());

		if (!Utilities.isNull(contingencyAdvanceForm.getToPlace()))
			travelClaimInfo.setToPlace(contingencyAdvanceForm.getToPlace());
		
		// The guard compares strings, not numbers: "12".compareTo("0") is 1, so 12 is kept, while
		// "0" gives 0 and is stored as null; any text sorting after "0", such as "05", also
		// passes.
		if (!Utilities.isNull(contingencyAdvanceForm.getProjectSK()) && contingencyAdvanceForm.getProjectSK().compareTo("0")>0)
			travelClaimInfo.setProjectSK(Utilities.convertToLong(contingencyAdvanceForm.getProjectSK()));
		else
			travelClaimInfo.setProjectSK(null);
		
		if (!Utilities.isNull(contingencyAdvanceForm.getDepartmentSK()) && contingencyAdvanceForm.getDepartmentSK().compareTo("0")>0)
			travelClaimInfo.setDepartmentSK(Utilities.convertToLong(contingencyAdvanceForm.getDepartmentSK()));
		else
			travelClaimInfo.setDepartmentSK(null);
		
		
		
		// Same string check for the expenditure key; a value of "0", meaning nothing chosen,
		// clears it to null.
		if (!Utilities.isNull(contingencyAdvanceForm.getExpenditureSK()) && contingencyAdvanceForm.getExpenditureSK().compareTo("0")>0)
		{
				travelClaimInfo.setExpenditureSK(Utilities.convertToLong(contingencyAdvanceForm.getExpenditureSK()));
		}
		else
			travelClaimInfo.setExpenditureSK(null);
		
		// Fixed screen name for contingency requests; setFinanceTransaction later copies it as the
		// transaction object.
		travelClaimInfo.setScreenName("CA_REQUEST");

		String xmlContents = XMLGenerationUtil.toXML(travelClaimInfo);
		log.debug("Helper Travel Claim :" + xmlContents);
	}

	
	
	/**
	 * Turns claim line items sent as XML into ClaimDetail objects by passing the XML, the field
	 * mapping and the extra values to DOMToVO.createValuable.
	 */
	public static ArrayList<ClaimDetail> toDomainObjectForClaimDetails(
		HashMap<String, String> otherParameters, UserProfile userProfile,
		HashMap<String, String> XMLMapping, String XMLString) throws Exception {
		// The caller's map is changed in place: company, modifier and modification date are added
		// before parsing, and the same map is also reassigned.
		otherParameters = getOtherParameters(otherParameters, userProfile);

		// The list comes back raw and is returned under the ClaimDetail element type without a
		// check.
		ArrayList claimDetails = DOMToVO.createValuable(XMLString,
				ClaimDetail.class.getName(), XMLMapping, otherParameters);

		return claimDetails;
	}

	/**
	 * Turns claimed persons sent as XML into ClaimFor objects; every one gets the UNPAID advance
	 * code plus the audit values, and the caller's map is changed in place.
	 */
	public static ArrayList<ClaimFor> toDomainObjectForClaimedPersons(
			HashMap<String, String> otherParameters, UserProfile userProfile,
			HashMap<String, String> XMLMapping, String XMLString)
			throws Exception {

		otherParameters.put("advancePaid", AdvanceStatusEnum.UNPAID.getCode());

		otherParameters = getOtherParameters(otherParameters, userProfile);

		ArrayList claimedPersons = DOMToVO.createValuable(XMLString,
				ClaimFor.class.getName(), XMLMapping, otherParameters);

		return claimedPersons;
	}

	/**
	 * Adds company, modifier and modification time to the given map and returns that same map, not
	 * a copy, so the caller sees the added entries.
	 */
	private static HashMap<String, String> getOtherParameters(
			HashMap<String, String> otherParameters, UserProfile userprofile) {

		otherParameters.put("companyID", userprofile.getCompanyID());
		otherParameters.put("userModified", userprofile.getUserName());
		// The time is stored as text because the map holds strings only; these keys overwrite any
		// values the caller already put under them.
		otherParameters.put("dateModified", Utilities.now().toString());

		return otherParameters;
	}
	
	/**
	 * Builds the workflow request for a claim. It looks up the owning person's party, department,
	 * role and person keys and copies the document identity, stage, status and creator from the
	 * claim.
	 */
	public static WorkflowRequestVO buildWorkflowRequestVO(Claim claim) throws Exception {

		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
		
		HashMap<String, String> hashMap = new HashMap<String, String>();

		// Picks whose details drive the workflow: an external claim uses the requester, a retired
		// case uses the logged-in person, and otherwise the claim's person; the chosen key must be
		// non-null because toString is called on it.
		if(null!=claim.getIsExternal() && "Y".equals(claim.getIsExternal()))
		{
			hashMap.put("personSK", claim.getRequestedBy().toString());
		}
		else if(claim.getRetired())
		{
			hashMap.put("personSK", claim.getLoginPersonSK().toString());
		}
		else
		{
			hashMap.put("personSK", claim.getPersonSK().toString());
		}
		// Only the first row of the person-details query is used; if it returns no rows the owner,
		// department, role and person keys stay unset on the request.
		ArrayList personDetails = WorkflowManager.getPersonDetails(ClaimsAndBillsConstants.SQL_NAME_PERSON_DETAILS, hashMap);
		if(personDetails.size()>0)
		{
			ArrayList vector = (ArrayList) personDetails.get(0);
			// Columns are read by position: 0 owner party, 1 department, 2 role, 3 person. The
			// first three go through Long.valueOf and throw on a null or non-numeric value; the
			// person key goes through convertToLong.
			workflowRequestVO.setOwnerPartySK(Long.valueOf((String)vector.get(0)));
			workflowRequestVO.setDepartmentSK(Long.valueOf((String)vector.get(1)));
			workflowRequestVO.setRoleSK(Long.valueOf((String)vector.get(2)));
			workflowRequestVO.setPersonSK(Utilities.convertToLong((String)vector.get(3)));
		}
		
		// The document key and number identify the claim, and the stage becomes the document
		// subtype only when one is set.
		workflowRequestVO.setDocumentSK(claim.getClaimSK());
		workflowRequestVO.setDocumentNumber(claim.getClaimNumber());
		if(claim.getStage()!=null){
			workflowRequestVO.setDocumentSubTypeCode(claim.getStage());
		}
		workflowRequestVO.setCompanyID(claim.getCompanyID());				
		workflowRequestVO.setDateCreated(claim.getDateCreated());
		// Status is copied only when a process status exists, so a claim without one yields a
		// request with no status.
		if(claim.getProcessStatus() !=null){
			workflowRequestVO.setStatus(claim.getProcessStatus().getCode());
		}
		
		// The claim's creator is used both as the request creator and as the acting user.
		workflowRequestVO.setUserCreated(claim.getUserCreated());
		workflowRequestVO.setUser(claim.getUserCreated());
		return workflowRequestVO;
	} 
		
	/**
	 * Maps the fields shared by every claim form onto the Claim: identity and audit data, company,
	 * advance status, date, type, person, account, budget, sanctioned amount and screen name. Each
	 * form-specific mapper calls this first and then overwrites parts of the result.
	 */
	public static void toDomainObject(
			ClaimForm claimForm,
			Claim claimInfo,
			UserProfile userProfile) throws Exception {

		// general attributes

		if (!Utilities.isNull(claimForm.getClaimSK())) {
			// Edit branch: key and number come from the form, the current user becomes the
			// modifier, and the creator and creation date are carried over from hidden form values
			// so the stored originals are kept.
			claimInfo.setClaimSK(Long.valueOf(claimForm.getClaimSK()));
			claimInfo.setClaimNumber(claimForm.getClaimNumber());
			claimInfo.setUserModified(userProfile.getUserName());
			claimInfo.setDateModified(Utilities.now());
			claimInfo.setUserCreated(claimForm.getUserCreated());
			claimInfo.setDateCreated(Utilities.getTimeStamp(claimForm
					.getDateCreated()));
			// Company comes from the logged-in profile in both branches, not from the form, and
			// the advance status is reset to UNPAID each time.
			claimInfo.setCompanyID(userProfile.getCompanyID());
			claimInfo.setAdvanceStatus(AdvanceStatusEnum.UNPAID);
		} else {
			claimInfo.setUserCreated(userProfile.getUserName());
			claimInfo.setDateCreated(Utilities.now());
			claimInfo.setCompanyID(userProfile.getCompanyID());
			claimInfo.setAdvanceStatus(AdvanceStatusEnum.UNPAID);
		}

		if (!Utilities.isNull(claimForm.getClaimDate()))
			claimInfo.setClaimDate(Utilities.getTimeStamp(claimForm.getClaimDate()));

		if (!Utilities.isNull(claimForm.getClaimTypeSK()))
			claimInfo.setClaimTypeSK(Long.valueOf(claimForm.getClaimTypeSK()));

		if (!Utilities.isNull(claimForm.getPersonSK()))
			claimInfo.setPersonSK(Long.valueOf(claimForm.getPersonSK()));

		if (!Utilities.isNull(claimForm.getEmployeeName()))
			claimInfo.setPersonName(claimForm.getEmployeeName());

		if (!Utilities.isNull(claimForm.getGlAccountSK()))
			claimInfo.setGlAccountSK(Long.valueOf(claimForm.getGlAccountSK()));

		// Budget code and description are set to null when absent, so an edit can clear them,
		// unlike most fields here.
		if (!Utilities.isNull(claimForm.getBudgetCode()))
			claimInfo.setBudgetCode(claimForm.getBudgetCode());
		else
			claimInfo.setBudgetCode(null);

		if (!Utilities.isNull(claimForm.getBudgetDescription()))
			claimInfo.setBudgetDescription(claimForm.getBudgetDescription());
		else
			claimInfo.setBudgetDescription(null);
		
		// The form total becomes the sanctioned amount, or zero when missing; several mappers
		// replace this afterwards with their own eligible or sanctioned amounts.
		if (!Utilities.isNull(claimForm.getTotal()))
			claimInfo
					.setSanctionedAmount(new BigDecimal(claimForm.getTotal()));
		else if (Utilities.isNull(claimForm.getTotal()))
			claimInfo.setSanctionedAmount(new BigDecimal(0));

		// The form's screen name is kept only until the caller's mapper sets its fixed one.
		if (!Utilities.isNull(claimForm.getScreenName()))
			claimInfo.setScreenName(claimForm.getScreenName());

		// Records who is logged in; buildWorkflowRequestVOForMedicalReimbursement compares this
		// against the claim's person.
		claimInfo.setLoggedinPersonSK(Long.valueOf(userProfile.getPrsSK()));

		String xmlContents = XMLGenerationUtil.toXML(claimInfo);
		log.debug("Helper Claim :" + xmlContents);

	}

	/**
	 * Turns recovery entries sent as XML into FinanceTransaction objects through DOMToVO, after
	 * adding company and modification audit values to the caller's map in place.
	 */
	public static ArrayList<FinanceTransaction> recoveryToDomainObject(
			HashMap<String, String> otherParameters, UserProfile userProfile,
			HashMap<String, String> XMLMapping, String XMLString) throws Exception {
		otherParameters = getOtherParameters(otherParameters, userProfile);
		ArrayList recovery = DOMToVO.createValuable(XMLString,
				FinanceTransaction.class.getName(), XMLMapping, otherParameters);
		String xmlContents = XMLGenerationUtil
				.toXML(recovery);
		log.debug("xmlContents  setFinanceTransaction::::" + xmlContents);
		return recovery;
	}

	/**
	 * Fills the given transaction from a claim and returns the same instance, so the caller's
	 * object is changed as well.
	 */
	public static FinanceTransaction setFinanceTransaction(Claim claim,
			FinanceTransaction financeTransaction, UserProfile userProfile) throws Exception {
		financeTransaction.setFtrnPrsSk(claim.getPersonSK());
		// The claim's screen name and key identify the source document, so the claim must already
		// hold its key and its final screen name.
		financeTransaction.setTranObject(claim.getScreenName());
		financeTransaction.setObjectRef(claim.getClaimSK());
		// The advance amount becomes the transaction amount due, while the transaction amount
		// starts at zero.
		financeTransaction.setAmount(claim.getAdvanceAmount());
		financeTransaction.setTransactionAmount(new BigDecimal(0));
		financeTransaction.setCompanyId(claim.getCompanyID());
		// The creator is the current user, not the claim's creator.
		financeTransaction.setUserCreated(userProfile.getUserName());
		financeTransaction.setDateCreated(Utilities.now());
		
		String xmlContents = XMLGenerationUtil
				.toXML(financeTransaction);
		log.debug("xmlContents  setFinanceTransaction::::" + xmlContents);
		return financeTransaction;
	}
	
	//Sets stage and its corresponding processStatus for travels and contingency claims
	public static void setStageAndStatus(Claim claims, String claimsSK, String stage, String command, String processStatus, Boolean isLinkFromApproval){
		
		// Works out the stage and the prior status, then lets setStage set the claim. For "save",
		// the stage is kept, except that a new Advance or TemporaryAdvance starts as Request, and
		// the prior status is emptied. Comparisons call stage.equals, so stage must be non-null.
		if ("save".equals(command)) 
		{
			// With no claim key, an Advance or TemporaryAdvance being saved is reset to the
			// Request stage with an unpaid advance.
			if (Utilities.isNull(claimsSK) && stage.equals("Advance")) 
			{
				stage = "Request";
				processStatus = "";
				claims.setAdvanceStatus(AdvanceStatusEnum.UNPAID);
			}
			else if (Utilities.isNull(claimsSK) && stage.equals("TemporaryAdvance")) 
			{
				stage = "Request";
				processStatus = "";
				claims.setAdvanceStatus(AdvanceStatusEnum.UNPAID);
			} 
			
			else if (Utilities.isNull(claimsSK)&& stage.equals("Settlement"))
			{
				stage = "Settlement";
				processStatus = "";
				claims.setAdvanceStatus(AdvanceStatusEnum.UNPAID);
			}
			else if (Utilities.isNull(claimsSK)&& stage.equals("Settlement"))
			{
				stage = "Settlement";
				processStatus = "";
				claims.setAdvanceStatus(AdvanceStatusEnum.UNPAID);
			}
			else if(stage.equals("Request"))
			{
				stage = "Request";
				
				processStatus = ""; 
			}
			else if(stage.equals("Request"))
			{
				stage = "Request";
				
				processStatus = "";
			}
			else if(stage.equals("Advance"))
			{
				stage = "Advance";
				
				processStatus = "";
			}
			else if(stage.equals("Settlement"))
			{
				stage = "Settlement";
				
				processStatus = "";
			}
			else if(stage.equals("Settlement"))
			{
				stage = "Settlement";
				
				processStatus = "";
			}
			
		} 
		else if ("submit".equals(command)) { 
			//If claimsSK is null ,then create stage,process status
			if (Utilities.isNull(claimsSK)&& stage.equals("Advance")) {
				// For "submit", a new claim's prior status becomes the DRAFT code, which setStage
				// turns into SUBMITTED; a new Advance or TemporaryAdvance again starts at Request.
				stage = "Request";
				processStatus = ClaimsandBillsProcessStatusEnum.DRAFT.getCode();
				claims.setAdvanceStatus(AdvanceStatusEnum.UNPAID);
			}
			else if (Utilities.isNull(claimsSK)&& stage.equals("TemporaryAdvance")) 
			{
				stage = "Request";
				processStatus = ClaimsandBillsProcessStatusEnum.DRAFT.getCode();
				claims.setAdvanceStatus(AdvanceStatusEnum.UNPAID);
			}
			
			
			
			else if (Utilities.isNull(claimsSK)&& stage.equals("Settlement")) 
			{
				stage = "Settlement";
				processStatus = ClaimsandBillsProcessStatusEnum.DRAFT.getCode();
				claims.setAdvanceStatus(AdvanceStatusEnum.UNPAID);
			}
			
			else if (Utilities.isNull(claimsSK)&& stage.equals("Settlement")) 
			{
				stage = "Settlement";
				processStatus = ClaimsandBillsProcessStatusEnum.DRAFT.getCode();
				claims.setAdvanceStatus(AdvanceStatusEnum.UNPAID);
			}
			else if (stage.equals("Advance")&& processStatus.equals(ClaimsandBillsProcessStatusEnum.APPROVED.getCode())) 
			{
				// An existing Advance that is approved or still draft moves to Settlement with a
				// DRAFT prior status. For example stage "Advance" with the APPROVED code gives
				// stage "Settlement", which setStage stores as SUBMITTED.
				stage = "Settlement";
				processStatus = ClaimsandBillsProcessStatusEnum.DRAFT.getCode();
			}
			else if (stage.equals("Advance") && processStatus.equals(ClaimsandBillsProcessStatusEnum.DRAFT.getCode()))
			{
				stage = "Settlement";
				processStatus = ClaimsandBillsProcessStatusEnum.DRAFT.getCode();
			}
			else if (stage.equals("Advance")) 
			{
				// Any other status on an Advance, or any status on a Settlement, keeps the stage
				// and submits it through the DRAFT code.
				stage = "Advance";
				processStatus = ClaimsandBillsProcessStatusEnum.DRAFT.getCode();
			}
			else if (stage.equals("Settlement")) 
			{
				stage = "Settlement";
				processStatus = ClaimsandBillsProcessStatusEnum.DRAFT.getCode();
			}
		}
		//An empty process status coming from the approval link is treated as draft.
		if (processStatus.equals("") && isLinkFromApproval) 
		{
			// processStatus must be non-null here; the save and submit branches that run assign
			// it, but any other command passes the caller's value straight to equals.
			processStatus = ClaimsandBillsProcessStatusEnum.DRAFT.getCode();	
		}
		
		// The values handed on are the reworked local copies; the caller's own strings are not
		// changed.
		setStage(stage,processStatus,claims);
	}
	
	//Sets Stage Value
	public static void setStage(String stage, String processStatus, Claim claims)
	{
		System.out.println("processStatus-----------" + processStatus);
		
		// Sets stage, status and process status together from the stage and the prior status. An
		// empty prior status gives DRAFT, the DRAFT code gives SUBMITTED, and any other value or
		// an unknown stage leaves the claim unchanged. stage must be non-null.
		if(stage.equals("Request"))
		{
			if(Utilities.isNull(processStatus))
			{
				// Status and process status are always set to the same value, so they move
				// together.
				claims.setStage("Request");
				claims.setStatus(ClaimsandBillsProcessStatusEnum.DRAFT);
				claims.setProcessStatus(ClaimsandBillsProcessStatusEnum.DRAFT);
			}
			else if(processStatus.equals(ClaimsandBillsProcessStatusEnum.DRAFT.getCode()))
			{
				claims.setStage("Request");
				claims.setStatus(ClaimsandBillsProcessStatusEnum.SUBMITTED);
				claims.setProcessStatus(ClaimsandBillsProcessStatusEnum.SUBMITTED);
			}
		}
		else if(stage.equals("Request"))
		{
			if(Utilities.isNull(processStatus))
			{
				claims.setStage("Request");
				claims.setStatus(ClaimsandBillsProcessStatusEnum.DRAFT);
				claims.setProcessStatus(ClaimsandBillsProcessStatusEnum.DRAFT);
			}
			else if(processStatus.equals(ClaimsandBillsProcessStatusEnum.DRAFT.getCode()))
			{
				claims.setStage("Request");
				claims.setStatus(ClaimsandBillsProcessStatusEnum.SUBMITTED);
				claims.setProcessStatus(ClaimsandBillsProcessStatusEnum.SUBMITTED);
			}
		}
		else if(stage.equals("Advance"))
		{
			// Advance stage follows the same empty-to-DRAFT and DRAFT-to-SUBMITTED rule.
			if(Utilities.isNull(processStatus))
			{
				claims.setStage("Advance");
				claims.setStatus(ClaimsandBillsProcessStatusEnum.DRAFT);
				claims.setProcessStatus(ClaimsandBillsProcessStatusEnum.DRAFT);
			}
			else if(processStatus.equals(ClaimsandBillsProcessStatusEnum.DRAFT.getCode()))
			{
				claims.setStage("Advance");
				claims.setStatus(ClaimsandBillsProcessStatusEnum.SUBMITTED);
				claims.setProcessStatus(ClaimsandBillsProcessStatusEnum.SUBMITTED);
			}
		}
		
		else if(stage.equals("Settlement"))
		{
			// Settlement stage follows the same rule; a prior status such as APPROVED leaves a
			// Settlement claim as it was.
			if(Utilities.isNull(processStatus))
			{
				claims.setStage("Settlement");
				claims.setStatus(ClaimsandBillsProcessStatusEnum.DRAFT);
				claims.setProcessStatus(ClaimsandBillsProcessStatusEnum.DRAFT);
			}
			else if(processStatus.equals(ClaimsandBillsProcessStatusEnum.DRAFT.getCode()))
			{
				claims.setStage("Settlement");
				claims.setStatus(ClaimsandBillsProcessStatusEnum.SUBMITTED);
				claims.setProcessStatus(ClaimsandBillsProcessStatusEnum.SUBMITTED);
			}
		}
		
		else if(stage.equals("Settlement"))
		{
			if(Utilities.isNull(processStatus))
			{
				claims.setStage("Settlement");
				claims.setStatus(ClaimsandBillsProcessStatusEnum.DRAFT);
				claims.setProcessStatus(ClaimsandBillsProcessStatusEnum.DRAFT);
			}
			else if(processStatus.equals(ClaimsandBillsProcessStatusEnum.DRAFT.getCode()))
			{
				claims.setStage("Settlement");
				claims.setStatus(ClaimsandBillsProcessStatusEnum.SUBMITTED);
				claims.setProcessStatus(ClaimsandBillsProcessStatusEnum.SUBMITTED);
			}
		}
	}
	
    //For a new claim with zero advance amount the stage becomes "Settlement"; otherwise it is cleared.
	public static String checkAdvance(Claim claims, String stage, String command, String claimSK, String advanceAmount) throws Exception
	{
		// Only a new claim is examined; with a claim key the stage passed in is returned
		// unchanged.
		if(Utilities.isNull(claimSK))
		{
			BigDecimal advance = null;
			// A missing advance amount counts as zero; a non-numeric amount makes new BigDecimal
			// throw NumberFormatException.
			if(Utilities.isNull(advanceAmount))
			{
				advance = new BigDecimal(0);
			}
			else
			{
				advance = new BigDecimal(advanceAmount);
			}
		
			// compareTo ignores scale, so "0.00" still counts as zero, where BigDecimal.equals
			// would not match it against 0.
			if (advance.compareTo(new BigDecimal(0)) == 0) 
			{
				// Only save and submit switch to Settlement; any other command returns the
				// incoming stage even for a zero advance.
				if ("save".equals(command))
				{
					stage = "Settlement";
				}
				else if ("submit".equals(command)) 
				{	
					stage = "Settlement";
				}
			}
			else
			{
				stage = "";
			}
		}
		return stage;
	}

	/**
	 * Fills a hospital reimbursement claim made by the organization: tax, audit data, sanctioned
	 * amount, business partner, and the logged-in user as the claim's person.
	 */
	public static void toDomainObjectForHospitalReimbursement(
			HospitalReimbursementForm hospitalReimbursementForm,
			Claim hospitalClaimInfo, UserProfile userProfile) throws Exception {

		toDomainObject(
				hospitalReimbursementForm,
				hospitalClaimInfo, userProfile);

		// Tax is read before the audit branch; its order relative to that branch does not affect
		// the result.
		if (!Utilities.isNull(hospitalReimbursementForm.getTax()))
			hospitalClaimInfo.setTax(new BigDecimal(
					hospitalReimbursementForm.getTax()));


		if (!Utilities.isNull(hospitalReimbursementForm.getClaimSK())) {
			hospitalClaimInfo.setClaimSK(Long.valueOf(hospitalReimbursementForm
					.getClaimSK()));

			hospitalClaimInfo.setUserModified(userProfile.getUserName());
			hospitalClaimInfo.setDateModified(Utilities.now());

		} else {
			hospitalClaimInfo.setUserCreated(userProfile.getUserName());
			hospitalClaimInfo.setDateCreated(Utilities.now());

		}

		ClaimForm claimForm = hospitalReimbursementForm;
		if (!Utilities.isNull(claimForm.getSanctionedAmount()))
			hospitalClaimInfo.setSanctionedAmount(new BigDecimal(claimForm.getSanctionedAmount()));
		else
			hospitalClaimInfo.setSanctionedAmount(new BigDecimal(0.00));
		hospitalClaimInfo.setScreenName("MEDICAL_CLAIM_ORG");
		// The person key is overwritten with the logged-in user's key from the profile, so the
		// form's person does not survive.
		hospitalClaimInfo.setBusinessParnerSK(Utilities.convertToLong(hospitalReimbursementForm.getBusinessPartnerSK()));
		hospitalClaimInfo.setPersonSK(Long.valueOf(userProfile.getPrsSK()));
		String xmlContents = XMLGenerationUtil.toXML(hospitalClaimInfo);
		log.debug("Helper Medical claim org :" + xmlContents);
	}

	/**
	 * Builds the workflow request for a medical claim, choosing whose details to look up by
	 * comparing the claim's person with the logged-in person; unlike buildWorkflowRequestVO it
	 * sets no document number.
	 */
	public static WorkflowRequestVO buildWorkflowRequestVOForMedicalReimbursement(Claim claim,String loggedinPersonSK) throws Exception{
		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
		
		HashMap<String, String> hashMap = new HashMap<String, String>();
		// Long.compareTo needs both keys non-null. When the claim is for someone else, that person
		// is used; when the user claims for themselves, the passed string key is used.
		if (claim.getPersonSK().compareTo(claim.getLoggedinPersonSK()) != 0){
			hashMap.put("personSK", claim.getPersonSK().toString());
		}
		else{
			hashMap.put("personSK", loggedinPersonSK);

		}
		// Only the first returned row is used, with the same positional columns as
		// buildWorkflowRequestVO; with no rows those keys stay unset.
		ArrayList personDetails = WorkflowManager.getPersonDetails(ClaimsAndBillsConstants.SQL_NAME_PERSON_DETAILS, hashMap);

		if(personDetails.size()>0)
		{
			ArrayList vector = (ArrayList) personDetails.get(0);
			workflowRequestVO.setOwnerPartySK(Long.valueOf((String)vector.get(0)));
			workflowRequestVO.setDepartmentSK(Long.valueOf((String)vector.get(1)));
			workflowRequestVO.setRoleSK(Long.valueOf((String)vector.get(2)));
			workflowRequestVO.setPersonSK(Utilities.convertToLong((String)vector.get(3)));		
		}
		
		workflowRequestVO.setDocumentSK(claim.getClaimSK());
		if(claim.getStage()!=null){
			workflowRequestVO.setDocumentSubTypeCode(claim.getStage());
		}
		workflowRequestVO.setCompanyID(claim.getCompanyID());				
		workflowRequestVO.setDateCreated(claim.getDateCreated());
		// No null check here, so the claim must carry a process status or this line throws
		// NullPointerException.
		workflowRequestVO.setStatus(claim.getProcessStatus().getCode());
		workflowRequestVO.setUserCreated(claim.getUserCreated());
		workflowRequestVO.setUser(claim.getUserCreated());
		return workflowRequestVO;
	}

	
	
	/**
	 * Fills a salary advance request with the same fields and rules as the contingency mapper,
	 * under its own screen name.
	 */
	public static void toDomainObjectForSalaryAdvance(
			SalaryAdvanceForm salaryAdvanceForm, Claim travelClaimInfo,
			UserProfile userProfile) throws Exception {
		
		toDomainObject(salaryAdvanceForm, travelClaimInfo,
				userProfile);
		
		// Edit branch takes the paid flag from the form; a new request starts unpaid, and both
		// reset the advance status to UNPAID.
		if (!Utilities.isNull(salaryAdvanceForm.getClaimSK())) {
			travelClaimInfo.setClaimSK(Long
					.valueOf(salaryAdvanceForm.getClaimSK()));
			travelClaimInfo.setUserModified(userProfile.getUserName());
			travelClaimInfo.setDateModified(Utilities.now());
			travelClaimInfo.setClaimPaid(new Boolean(salaryAdvanceForm
					.getAdvancePaid()));
			travelClaimInfo.setAdvanceStatus(AdvanceStatusEnum.UNPAID);
		} else {
			travelClaimInfo.setUserCreated(userProfile.getUserName());
			travelClaimInfo.setDateCreated(Utilities.now());
			travelClaimInfo.setClaimPaid(new Boolean(false));
			travelClaimInfo.setAdvanceStatus(AdvanceStatusEnum.UNPAID);

		}

		if (!Utilities.isNull(salaryAdvanceForm.getSiteSK()))
			travelClaimInfo.setSiteSK(Long.valueOf(salaryAdvanceForm
					.getSiteSK()));

		if (!Utilities.isNull(salaryAdvanceForm.getAdvanceAmount()))
			travelClaimInfo.setAdvanceAmount(new BigDecimal(salaryAdvanceForm
					.getAdvanceAmount()));

		travelClaimInfo.setClaimPurpose(salaryAdvanceForm.getPurpose());

		if (!Utilities.isNull(salaryAdvanceForm.getFromDate()))
			travelClaimInfo.setFromDate(Utilities
					.getTimeStamp(salaryAdvanceForm.getFromDate()));

		if (!Utilities.isNull(salaryAdvanceForm.getToDate()))
			travelClaimInfo.setToDate(Utilities.getTimeStamp(salaryAdvanceForm
					.getToDate()));

		if (!Utilities.isNull(salaryAdvanceForm.getFreeBoardingDays()))
			travelClaimInfo.setFreeBoardingDays(new Double(salaryAdvanceForm.getFreeBoardingDays()));
		
		if (!Utilities.isNull(salaryAdvanceForm.getPaidBoardingDays()))
			travelClaimInfo.setPaidBoardingDays(new Double(salaryAdvanceForm.getPaidBoardingDays()));

		if (!Utilities.isNull(salaryAdvanceForm.getRemarks()))
			travelClaimInfo.setRemarks(salaryAdvanceForm.getRemarks());
		
		if (!Utilities.isNull(salaryAdvanceForm.getVehicleAndClassofTravel()))
			travelClaimInfo.setVehicleAndClassofTravel(salaryAdvanceForm.getVehicleAndClassofTravel());
		
		if (!Utilities.isNull(salaryAdvanceForm.getBalance()))
			travelClaimInfo.setBalancePaid(new BigDecimal(salaryAdvanceForm.getBalance()));

		if (!Utilities.isNull(salaryAdvanceForm.getFromPlace()))
			travelClaimInfo.setFromPlace(salaryAdvanceForm.getFromPlace());

		if (!Utilities.isNull(salaryAdvanceForm.getToPlace()))
			travelClaimInfo.setToPlace(salaryAdvanceForm.getToPlace());
		
		// String comparison again: values sorting after "0", such as "7", are kept, and "0" clears
		// the key to null.
		if (!Utilities.isNull(salaryAdvanceForm.getProjectSK()) && salaryAdvanceForm.getProjectSK().compareTo("0")>0)
			travelClaimInfo.setProjectSK(Utilities.convertToLong(salaryAdvanceForm.getProjectSK()));
		else
			travelClaimInfo.setProjectSK(null);
		
		if (!Utilities.isNull(salaryAdvanceForm.getDepartmentSK()) && salaryAdvanceForm.getDepartmentSK().compareTo("0")>0)
			travelClaimInfo.setDepartmentSK(Utilities.convertToLong(salaryAdvanceForm.getDepartmentSK()));
		else
			travelClaimInfo.setDepartmentSK(null);
		
		if (!Utilities.isNull(salaryAdvanceForm.getExpenditureSK()) && salaryAdvanceForm.getExpenditureSK().compareTo("0")>0)
		{
				travelClaimInfo.setExpenditureSK(Utilities.convertToLong(salaryAdvanceForm.getExpenditureSK()));
		}
		else
			travelClaimInfo.setExpenditureSK(null);
		
		
			
		
		// Fixed screen name for salary advances.
		travelClaimInfo.setScreenName("SALARY_ADVANCE");

		String xmlContents = XMLGenerationUtil.toXML(travelClaimInfo);
		log.debug("Helper Travel Claim :" + xmlContents);
	}


	/**
	 * Fills an employee allowance claim: the travel-style fields, a seminar type, project,
	 * department and expenditure keys, plus total, sanctioned and remitted amounts, each
	 * defaulting to zero.
	 */
	public static void toDomainObjectForEmployeeAllowances(
			EmployeeAllowanceForm employeeAllowanceForm, Claim travelClaimInfo,
			UserProfile userProfile) throws Exception {
		toDomainObject(employeeAllowanceForm, travelClaimInfo,
				userProfile);
		if (!Utilities.isNull(employeeAllowanceForm.getClaimSK())) {
			travelClaimInfo.setClaimSK(Long
					.valueOf(employeeAllowanceForm.getClaimSK()));
			travelClaimInfo.setUserModified(userProfile.getUserName());
			travelClaimInfo.setDateModified(Utilities.now());
			travelClaimInfo.setClaimPaid(new Boolean(employeeAllowanceForm
					.getAdvancePaid()));
			travelClaimInfo.setAdvanceStatus(AdvanceStatusEnum.UNPAID);
		} else {
			travelClaimInfo.setUserCreated(userProfile.getUserName());
			travelClaimInfo.setDateCreated(Utilities.now());
			travelClaimInfo.setClaimPaid(new Boolean(false));
			travelClaimInfo.setAdvanceStatus(AdvanceStatusEnum.UNPAID);

		}

		if (!Utilities.isNull(employeeAllowanceForm.getSiteSK()))
			travelClaimInfo.setSiteSK(Long.valueOf(employeeAllowanceForm
					.getSiteSK()));

		if (!Utilities.isNull(employeeAllowanceForm.getAdvanceAmount()))
			travelClaimInfo.setAdvanceAmount(new BigDecimal(employeeAllowanceForm
					.getAdvanceAmount()));

		travelClaimInfo.setClaimPurpose(employeeAllowanceForm.getPurpose());

		if (!Utilities.isNull(employeeAllowanceForm.getFromDate()))
			travelClaimInfo.setFromDate(Utilities
					.getTimeStamp(employeeAllowanceForm.getFromDate()));

		if (!Utilities.isNull(employeeAllowanceForm.getToDate()))
			travelClaimInfo.setToDate(Utilities.getTimeStamp(employeeAllowanceForm
					.getToDate()));

		if (!Utilities.isNull(employeeAllowanceForm.getFreeBoardingDays()))
			travelClaimInfo.setFreeBoardingDays(new Double(employeeAllowanceForm.getFreeBoardingDays()));
		
		if (!Utilities.isNull(employeeAllowanceForm.getPaidBoardingDays()))
			travelClaimInfo.setPaidBoardingDays(new Double(employeeAllowanceForm.getPaidBoardingDays()));

		if (!Utilities.isNull(employeeAllowanceForm.getRemarks()))
			travelClaimInfo.setRemarks(employeeAllowanceForm.getRemarks());
		
		if (!Utilities.isNull(employeeAllowanceForm.getVehicleAndClassofTravel()))
			travelClaimInfo.setVehicleAndClassofTravel(employeeAllowanceForm.getVehicleAndClassofTravel());
		
		if (!Utilities.isNull(employeeAllowanceForm.getBalance()))
			travelClaimInfo.setBalancePaid(new BigDecimal(employeeAllowanceForm.getBalance()));

		if (!Utilities.isNull(employeeAllowanceForm.getFromPlace()))
			travelClaimInfo.setFromPlace(employeeAllowanceForm.getFromPlace());
		
		// Seminar type is copied only by this mapper.
		if (!Utilities.isNull(employeeAllowanceForm.getSeminarType()))
			travelClaimInfo.setSeminarType(employeeAllowanceForm.getSeminarType());

		if (!Utilities.isNull(employeeAllowanceForm.getToPlace()))
			travelClaimInfo.setToPlace(employeeAllowanceForm.getToPlace());
		
		
		// Keys must sort after "0" as strings to be kept; otherwise they are stored as null.
		if (!Utilities.isNull(employeeAllowanceForm.getProjectSK())
				&& employeeAllowanceForm.getProjectSK().compareTo("0") > 0)
			travelClaimInfo.setProjectSK(Utilities
					.convertToLong(employeeAllowanceForm.getProjectSK()));
		else
			travelClaimInfo.setProjectSK(null);

		if (!Utilities.isNull(employeeAllowanceForm.getDepartmentSK())
				&& employeeAllowanceForm.getDepartmentSK().compareTo("0") > 0)
			travelClaimInfo.setDepartmentSK(Utilities
					.convertToLong(employeeAllowanceForm.getDepartmentSK()));
		else
			travelClaimInfo.setDepartmentSK(null);

		if (!Utilities.isNull(employeeAllowanceForm.getExpenditureSK())
				&& employeeAllowanceForm.getExpenditureSK().compareTo("0") > 0) {
			travelClaimInfo.setExpenditureSK(Utilities
					.convertToLong(employeeAllowanceForm.getExpenditureSK()));
		} else
			travelClaimInfo.setExpenditureSK(null);
		
		
		
		// Missing total becomes zero, so the total amount is always set.
		if(!Utilities.isNull(employeeAllowanceForm.getTotal()))
			travelClaimInfo.setTotalAmount(new BigDecimal(employeeAllowanceForm.getTotal()));		
		else
		{
			travelClaimInfo.setTotalAmount(new BigDecimal(0.00));
		}
		
		if(!Utilities.isNull(employeeAllowanceForm.getSanctionedAmount()))
		{
			
			 
			System.out.println(employeeAllowanceForm.getSanctionedAmount()+"<><><><><><><>");
			travelClaimInfo.setSanctionedAmount(new BigDecimal(employeeAllowanceForm.getSanctionedAmount()));
		}
		else
		{
			travelClaimInfo.setSanctionedAmount(new BigDecimal(0.00));
		}
		
		// Both branches set the balance paid, so the value copied from the form balance earlier is
		// always replaced by the amount remitted from salary, or by zero.
		if(!Utilities.isNull(employeeAllowanceForm.getAmountRemittedfromSalary()))
			travelClaimInfo.setBalancePaid(new BigDecimal(employeeAllowanceForm.getAmountRemittedfromSalary()));		
		else
		{
			travelClaimInfo.setBalancePaid(new BigDecimal(0.00));
		}

		
		if(!Utilities.isNull(employeeAllowanceForm.getTotal()))
			travelClaimInfo.setTotalAmount(new BigDecimal(employeeAllowanceForm.getTotal()));
		
		// Fixed screen name for employee allowances.
		travelClaimInfo.setScreenName("EmployeeAllowance");

		String xmlContents = XMLGenerationUtil.toXML(travelClaimInfo);
		log.debug("Helper Travel Claim :" + xmlContents);
		
	}

	
	
	/*********************
	 * ChildEducationAllowanceForm
	 * 
	 */
	
	public static void toDomainObjectForChildEducationAllowances(ChildEducationAllowanceForm employeeAllowanceForm, Claim travelClaimInfo,
			UserProfile userProfile) throws Exception {
		// Fills a child education allowance claim with the same steps as the employee allowance
		// mapper, without the seminar type.
		toDomainObject(employeeAllowanceForm, travelClaimInfo,
				userProfile);
		// Edit branch takes the paid flag from the form; a new claim starts unpaid, and both reset
		// the advance status to UNPAID.
		if (!Utilities.isNull(employeeAllowanceForm.getClaimSK())) {
			travelClaimInfo.setClaimSK(Long
					.valueOf(employeeAllowanceForm.getClaimSK()));
			travelClaimInfo.setUserModified(userProfile.getUserName());
			travelClaimInfo.setDateModified(Utilities.now());
			travelClaimInfo.setClaimPaid(new Boolean(employeeAllowanceForm
					.getAdvancePaid()));
			travelClaimInfo.setAdvanceStatus(AdvanceStatusEnum.UNPAID);
		} else {
			travelClaimInfo.setUserCreated(userProfile.getUserName());
			travelClaimInfo.setDateCreated(Utilities.now());
			travelClaimInfo.setClaimPaid(new Boolean(false));
			travelClaimInfo.setAdvanceStatus(AdvanceStatusEnum.UNPAID);

		}

		if (!Utilities.isNull(employeeAllowanceForm.getSiteSK()))
			travelClaimInfo.setSiteSK(Long.valueOf(employeeAllowanceForm
					.getSiteSK()));

		if (!Utilities.isNull(employeeAllowanceForm.getAdvanceAmount()))
			travelClaimInfo.setAdvanceAmount(new BigDecimal(employeeAllowanceForm
					.getAdvanceAmount()));

		travelClaimInfo.setClaimPurpose(employeeAllowanceForm.getPurpose());

		if (!Utilities.isNull(employeeAllowanceForm.getFromDate()))
			travelClaimInfo.setFromDate(Utilities
					.getTimeStamp(employeeAllowanceForm.getFromDate()));

		if (!Utilities.isNull(employeeAllowanceForm.getToDate()))
			travelClaimInfo.setToDate(Utilities.getTimeStamp(employeeAllowanceForm
					.getToDate()));

		if (!Utilities.isNull(employeeAllowanceForm.getFreeBoardingDays()))
			travelClaimInfo.setFreeBoardingDays(new Double(employeeAllowanceForm.getFreeBoardingDays()));
		
		if (!Utilities.isNull(employeeAllowanceForm.getPaidBoardingDays()))
			travelClaimInfo.setPaidBoardingDays(new Double(employeeAllowanceForm.getPaidBoardingDays()));

		if (!Utilities.isNull(employeeAllowanceForm.getRemarks()))
			travelClaimInfo.setRemarks(employeeAllowanceForm.getRemarks());
		
		if (!Utilities.isNull(employeeAllowanceForm.getVehicleAndClassofTravel()))
			travelClaimInfo.setVehicleAndClassofTravel(employeeAllowanceForm.getVehicleAndClassofTravel());
		
		if (!Utilities.isNull(employeeAllowanceForm.getBalance()))
			travelClaimInfo.setBalancePaid(new BigDecimal(employeeAllowanceForm.getBalance()));

		if (!Utilities.isNull(employeeAllowanceForm.getFromPlace()))
			travelClaimInfo.setFromPlace(employeeAllowanceForm.getFromPlace());

		if (!Utilities.isNull(employeeAllowanceForm.getToPlace()))
			travelClaimInfo.setToPlace(employeeAllowanceForm.getToPlace());
		
		if (!Utilities.isNull(employeeAllowanceForm.getProjectSK()) && employeeAllowanceForm.getProjectSK().compareTo("0")>0)
			travelClaimInfo.setProjectSK(Utilities.convertToLong(employeeAllowanceForm.getProjectSK()));
		else
			travelClaimInfo.setProjectSK(null);
		
		if (!Utilities.isNull(employeeAllowanceForm.getDepartmentSK()) && employeeAllowanceForm.getDepartmentSK().compareTo("0")>0)
			travelClaimInfo.setDepartmentSK(Utilities.convertToLong(employeeAllowanceForm.getDepartmentSK()));
		else
			travelClaimInfo.setDepartmentSK(null);
		
		if (!Utilities.isNull(employeeAllowanceForm.getExpenditureSK()) && employeeAllowanceForm.getExpenditureSK().compareTo("0")>0)
		{
				travelClaimInfo.setExpenditureSK(Utilities.convertToLong(employeeAllowanceForm.getExpenditureSK()));
		}
		else
			travelClaimInfo.setExpenditureSK(null);
		
		
		
		// Total, sanctioned amount and remitted amount each fall back to zero when empty.
		if(!Utilities.isNull(employeeAllowanceForm.getTotal()))
			travelClaimInfo.setTotalAmount(new BigDecimal(employeeAllowanceForm.getTotal()));		
		else
			travelClaimInfo.setTotalAmount(new BigDecimal(0.00));
			
		
		if(!Utilities.isNull(employeeAllowanceForm.getSanctionedAmount()))
			travelClaimInfo.setSanctionedAmount(new BigDecimal(employeeAllowanceForm.getSanctionedAmount()));
		else
			travelClaimInfo.setSanctionedAmount(new BigDecimal(0.00));
		
		
		// The balance paid always ends as the remitted amount or zero, replacing any balance
		// copied earlier.
		if(!Utilities.isNull(employeeAllowanceForm.getAmountRemittedfromSalary()))
			travelClaimInfo.setBalancePaid(new BigDecimal(employeeAllowanceForm.getAmountRemittedfromSalary()));		
		else
			travelClaimInfo.setBalancePaid(new BigDecimal(0.00));

		
		if(!Utilities.isNull(employeeAllowanceForm.getTotal()))
			travelClaimInfo.setTotalAmount(new BigDecimal(employeeAllowanceForm.getTotal()));

		
		
		// Fixed screen name for child education claims.
		travelClaimInfo.setScreenName("CHILD_EDUCATION_ALLOWANCE");

		String xmlContents = XMLGenerationUtil.toXML(travelClaimInfo);
		log.debug("Helper child edu Claim :" + xmlContents);
	}
	
	/**
	 * Fills a temporary advance. Besides the travel-style fields it resolves the course batch and
	 * its description, looking both up in the database when the form leaves them empty.
	 */
	public static void toDomainObjectForTemporaryAdvance(TemporaryAdvanceForm temporaryAdvanceForm, Claim tempAdvClaimInfo,
			UserProfile userProfile) throws Exception {
		
		toDomainObject(temporaryAdvanceForm, tempAdvClaimInfo,
				userProfile);
		
		// Edit branch takes the paid flag from the form; a new advance starts unpaid, and both
		// reset the advance status to UNPAID.
		if (!Utilities.isNull(temporaryAdvanceForm.getClaimSK())) {
			tempAdvClaimInfo.setClaimSK(Long
					.valueOf(temporaryAdvanceForm.getClaimSK()));
			tempAdvClaimInfo.setUserModified(userProfile.getUserName());
			tempAdvClaimInfo.setDateModified(Utilities.now());
			tempAdvClaimInfo.setClaimPaid(new Boolean(temporaryAdvanceForm
					.getAdvancePaid()));
			tempAdvClaimInfo.setAdvanceStatus(AdvanceStatusEnum.UNPAID);
		} else {
			tempAdvClaimInfo.setUserCreated(userProfile.getUserName());
			tempAdvClaimInfo.setDateCreated(Utilities.now());
			tempAdvClaimInfo.setClaimPaid(new Boolean(false));
			tempAdvClaimInfo.setAdvanceStatus(AdvanceStatusEnum.UNPAID);

		}

		if (!Utilities.isNull(temporaryAdvanceForm.getSiteSK()))
			tempAdvClaimInfo.setSiteSK(Long.valueOf(temporaryAdvanceForm
					.getSiteSK()));

		if (!Utilities.isNull(temporaryAdvanceForm.getAdvanceAmount()))
			tempAdvClaimInfo.setAdvanceAmount(new BigDecimal(temporaryAdvanceForm
					.getAdvanceAmount()));

		tempAdvClaimInfo.setClaimPurpose(temporaryAdvanceForm.getPurpose());

		if (!Utilities.isNull(temporaryAdvanceForm.getFromDate()))
			tempAdvClaimInfo.setFromDate(Utilities
					.getTimeStamp(temporaryAdvanceForm.getFromDate()));

		if (!Utilities.isNull(temporaryAdvanceForm.getToDate()))
			tempAdvClaimInfo.setToDate(Utilities.getTimeStamp(temporaryAdvanceForm
					.getToDate()));

		if (!Utilities.isNull(temporaryAdvanceForm.getFreeBoardingDays()))
			tempAdvClaimInfo.setFreeBoardingDays(new Double(temporaryAdvanceForm.getFreeBoardingDays()));
		
		if (!Utilities.isNull(temporaryAdvanceForm.getPaidBoardingDays()))
			tempAdvClaimInfo.setPaidBoardingDays(new Double(temporaryAdvanceForm.getPaidBoardingDays()));

		if (!Utilities.isNull(temporaryAdvanceForm.getRemarks()))
			tempAdvClaimInfo.setRemarks(temporaryAdvanceForm.getRemarks());
		
		if (!Utilities.isNull(temporaryAdvanceForm.getVehicleAndClassofTravel()))
			tempAdvClaimInfo.setVehicleAndClassofTravel(temporaryAdvanceForm.getVehicleAndClassofTravel());
		
		if (!Utilities.isNull(temporaryAdvanceForm.getBalance()))
			tempAdvClaimInfo.setBalancePaid(new BigDecimal(temporaryAdvanceForm.getBalance()));

		if (!Utilities.isNull(temporaryAdvanceForm.getFromPlace()))
			tempAdvClaimInfo.setFromPlace(temporaryAdvanceForm.getFromPlace());

		if (!Utilities.isNull(temporaryAdvanceForm.getToPlace()))
			tempAdvClaimInfo.setToPlace(temporaryAdvanceForm.getToPlace());
		
		if (!Utilities.isNull(temporaryAdvanceForm.getProjectSK()) && temporaryAdvanceForm.getProjectSK().compareTo("0")>0)
			tempAdvClaimInfo.setProjectSK(Utilities.convertToLong(temporaryAdvanceForm.getProjectSK()));
		else
			tempAdvClaimInfo.setProjectSK(null);
		
		if (!Utilities.isNull(temporaryAdvanceForm.getDepartmentSK()) && temporaryAdvanceForm.getDepartmentSK().compareTo("0")>0)
			tempAdvClaimInfo.setDepartmentSK(Utilities.convertToLong(temporaryAdvanceForm.getDepartmentSK()));
		else
			tempAdvClaimInfo.setDepartmentSK(null);
		
		System.out.println("$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$BEFORE");
		// A course key that sorts after "0" as a string is used directly as the batch key;
		// otherwise the batch stored for this claim is looked up.
		if (!Utilities.isNull(temporaryAdvanceForm.getCourseSk()) && temporaryAdvanceForm.getCourseSk().compareTo("0")>0)
		{		
				System.out.println("$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$IF"+temporaryAdvanceForm.getCourseSk());
				tempAdvClaimInfo.setBatchSK(Utilities.convertToLong(temporaryAdvanceForm.getCourseSk()));
		}
		else 
		{
			// look up the batch already stored for this claim
			Long clmSK=tempAdvClaimInfo.getClaimSK();
			String BatchSK="";
			String tempAdvClaimSK="";
			
			HashMap param=new HashMap();
			param.put("Param",clmSK);
			ArrayList list=QueryManager.executeQuery("TempAdvBatchSQL",param);
			// When several rows come back, the last row wins; with none the batch text stays empty
			// before conversion.
			for(int i=0;i<list.size();i++){
				ArrayList deptRow2=(ArrayList)list.get(i);
				 tempAdvClaimSK=(String)deptRow2.get(0);
				 BatchSK=(String)deptRow2.get(1);
			}
			System.out.println("$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$ELSE"+temporaryAdvanceForm.getCourseSk());
			tempAdvClaimInfo.setBatchSK(Utilities.convertToLong(BatchSK));
		}
		
		// The description lookup below reads the batch key set just above, so batch resolution
		// must stay before this step.
		if (!Utilities.isNull(temporaryAdvanceForm.getCourseDescription()))
		{	
			tempAdvClaimInfo.setBatchDesc(temporaryAdvanceForm.getCourseDescription());
		}
		else 
		{
			Long batchSK=tempAdvClaimInfo.getBatchSK();
			String batchDesc="";
			
			HashMap param=new HashMap();
			param.put("Param",batchSK);
			// Column 2 of the last returned row is taken as the description; with no rows the
			// description becomes an empty string.
			ArrayList list=QueryManager.executeQuery("BatchDescriptionSQL",param);
			for(int i=0;i<list.size();i++){
				ArrayList deptRow2=(ArrayList)list.get(i);
				 batchDesc=(String)deptRow2.get(2);
			}
			
			tempAdvClaimInfo.setBatchDesc(batchDesc);
		}
		
		if (!Utilities.isNull(temporaryAdvanceForm.getExpenditureSK()) && temporaryAdvanceForm.getExpenditureSK().compareTo("0")>0)
		{
				tempAdvClaimInfo.setExpenditureSK(Utilities.convertToLong(temporaryAdvanceForm.getExpenditureSK()));
		}
		else
			tempAdvClaimInfo.setExpenditureSK(null);
		
		// new Long throws NumberFormatException when advance-for is not a whole number.
		if (!Utilities.isNull(temporaryAdvanceForm.getAdvanceFor()))
		{
			tempAdvClaimInfo.setAdvanceForSK(new Long(temporaryAdvanceForm.getAdvanceFor()));
		}
		
		// Fixed screen name for temporary advances.
		tempAdvClaimInfo.setScreenName("TEMPORARY_ADVANCE");

		String xmlContents = XMLGenerationUtil.toXML(tempAdvClaimInfo);
		log.info("Helper Travel Claim :" + xmlContents);
	}
	
	
public static void toDomainObjectForPermanentAdvances(
			PermanentSettlementForm contingencyAdvanceForm, Claim travelClaimInfo,
			UserProfile userProfile) throws Exception {
	System.out.println("inside submit method");
		
		// Fills a permanent advance settlement. On an existing claim being submitted it also marks
		// the claim SUBMITTED, and it maps available balance and remitted amount.
		toDomainObject(contingencyAdvanceForm, travelClaimInfo,
				userProfile);
		
		if (!Utilities.isNull(contingencyAdvanceForm.getClaimSK())) {
			travelClaimInfo.setClaimSK(Long
					.valueOf(contingencyAdvanceForm.getClaimSK()));
			travelClaimInfo.setUserModified(userProfile.getUserName());
			travelClaimInfo.setDateModified(Utilities.now());
			// The claim's command must be set before this call, or equals throws
			// NullPointerException; only "submit" on an existing claim changes the status here.
			if(travelClaimInfo.getCommand().equals("submit"))
			{
				travelClaimInfo.setProcessStatus(ClaimsandBillsProcessStatusEnum.SUBMITTED);
				travelClaimInfo.setStatus(ClaimsandBillsProcessStatusEnum.SUBMITTED);
			}
			travelClaimInfo.setClaimPaid(new Boolean(contingencyAdvanceForm
					.getAdvancePaid()));
			// Edit branch takes the paid flag from the form; a new claim starts unpaid.
			travelClaimInfo.setAdvanceStatus(AdvanceStatusEnum.UNPAID);
		} else {
			travelClaimInfo.setUserCreated(userProfile.getUserName());
			travelClaimInfo.setDateCreated(Utilities.now());
			travelClaimInfo.setClaimPaid(new Boolean(false));
			travelClaimInfo.setAdvanceStatus(AdvanceStatusEnum.UNPAID);

		}

		if (!Utilities.isNull(contingencyAdvanceForm.getSiteSK()))
			travelClaimInfo.setSiteSK(Long.valueOf(contingencyAdvanceForm
					.getSiteSK()));

		if (!Utilities.isNull(contingencyAdvanceForm.getAdvanceAmount()))
			travelClaimInfo.setAdvanceAmount(new BigDecimal(contingencyAdvanceForm
					.getAdvanceAmount()));
		
		travelClaimInfo.setClaimPurpose(contingencyAdvanceForm.getPurpose());

		if (!Utilities.isNull(contingencyAdvanceForm.getFromDate()))
			travelClaimInfo.setFromDate(Utilities
					.getTimeStamp(contingencyAdvanceForm.getFromDate()));

		if (!Utilities.isNull(contingencyAdvanceForm.getToDate()))
			travelClaimInfo.setToDate(Utilities.getTimeStamp(contingencyAdvanceForm
					.getToDate()));

		if (!Utilities.isNull(contingencyAdvanceForm.getFreeBoardingDays()))
			travelClaimInfo.setFreeBoardingDays(new Double(contingencyAdvanceForm.getFreeBoardingDays()));
		
		// Available balance is copied only by this mapper.
		if (!Utilities.isNull(contingencyAdvanceForm.getAvailableBalance()))
			travelClaimInfo.setAvailableBalance(new BigDecimal(contingencyAdvanceForm.getAvailableBalance()));
		
		// The amount remitted from salary is stored as the balance paid, and only when present.
		if (!Utilities.isNull(contingencyAdvanceForm.getAmountRemittedfromSalary()))
			travelClaimInfo.setBalancePaid(new BigDecimal(contingencyAdvanceForm.getAmountRemittedfromSalary()));
		
		if (!Utilities.isNull(contingencyAdvanceForm.getPaidBoardingDays()))
			travelClaimInfo.setPaidBoardingDays(new Double(contingencyAdvanceForm.getPaidBoardingDays()));

		if (!Utilities.isNull(contingencyAdvanceForm.getRemarks()))
			travelClaimInfo.setRemarks(contingencyAdvanceForm.getRemarks());
		
		if (!Utilities.isNull(contingencyAdvanceForm.getVehicleAndClassofTravel()))
			travelClaimInfo.setVehicleAndClassofTravel(contingencyAdvanceForm.getVehicleAndClassofTravel());

		if (!Utilities.isNull(contingencyAdvanceForm.getFromPlace()))
			travelClaimInfo.setFromPlace(contingencyAdvanceForm.getFromPlace());

		if (!Utilities.isNull(contingencyAdvanceForm.getToPlace()))
			travelClaimInfo.setToPlace(contingencyAdvanceForm.getToPlace());
		
		// Keys are kept only when they sort after "0" as strings; otherwise they are stored as
		// null.
		if (!Utilities.isNull(contingencyAdvanceForm.getProjectSK()) && contingencyAdvanceForm.getProjectSK().compareTo("0")>0)
			travelClaimInfo.setProjectSK(Utilities.convertToLong(contingencyAdvanceForm.getProjectSK()));
		else
			travelClaimInfo.setProjectSK(null);
		
		if (!Utilities.isNull(contingencyAdvanceForm.getDepartmentSK()) && contingencyAdvanceForm.getDepartmentSK().compareTo("0")>0)
			travelClaimInfo.setDepartmentSK(Utilities.convertToLong(contingencyAdvanceForm.getDepartmentSK()));
		else
			travelClaimInfo.setDepartmentSK(null);
		
		if (!Utilities.isNull(contingencyAdvanceForm.getExpenditureSK()) && contingencyAdvanceForm.getExpenditureSK().compareTo("0")>0)
		{
				travelClaimInfo.setExpenditureSK(Utilities.convertToLong(contingencyAdvanceForm.getExpenditureSK()));
		}
		else
			travelClaimInfo.setExpenditureSK(null);
		
		if(!Utilities.isNull(contingencyAdvanceForm.getSanctionedAmount()))
			travelClaimInfo.setSanctionedAmount(new BigDecimal(contingencyAdvanceForm.getSanctionedAmount()));
		else
			travelClaimInfo.setSanctionedAmount(new BigDecimal(0.00));
		
		// Fixed screen name for permanent advances.
		travelClaimInfo.setScreenName("PERMANENTADVANCE");

		String xmlContents = XMLGenerationUtil.toXML(travelClaimInfo);
		log.debug("Helper Travel Claim :" + xmlContents);
	}
	

	/**
	 * Turns student claim rows sent as XML into EduClaimDetails objects and sets each row's audit
	 * data according to whether it is new or being updated.
	 */
	public static ArrayList<EduClaimDetails> setDomainObject(String studentDetailXML, UserProfile userProfile)
			throws Exception {

		// The target class name and field mapping come from shared constants, and the defaults
		// come from the one-argument getOtherParameters, so the caller supplies no map.
		ArrayList<EduClaimDetails> studClaimList = DOMToVO.createValuable(
				studentDetailXML, ClaimsAndBillsConstants.className.get("EduClaimDetails"),
				ClaimsAndBillsConstants.eduClaimDetailsMapParams, getOtherParameters(userProfile));

		for (EduClaimDetails studClaimDetails : studClaimList) {

			// A row key above zero marks an update. A zero, negative or missing key is set to null
			// and treated as new, so for example key 0 becomes null with fresh creator data.
			if (studClaimDetails.getClaimsDetailsSk() != null
					&& studClaimDetails.getClaimsDetailsSk() > 0) {
				// Audit names here use the profile's person name, while the defaults map filled by
				// getOtherParameters uses the user name.
				studClaimDetails.setUserModified(userProfile.getPrsName());
				studClaimDetails.setDateModified(Utilities.now());
			} else {
				studClaimDetails.setClaimsDetailsSk(null);
				studClaimDetails.setUserCreated(userProfile.getPrsName());
				studClaimDetails.setDateCreated(Utilities.now());
			}
		}

		return studClaimList;
	}
	
	/**
	 * Builds a new defaults map on each call with company plus both creator and modifier fields,
	 * unlike the two-argument overload, which adds only modifier fields to the caller's map.
	 */
	public static HashMap<String, String> getOtherParameters(UserProfile userProfile) {

		HashMap<String, String> otherMapParams = new HashMap<String, String>();

		otherMapParams.put("companyID", userProfile.getCompanyID());
		otherMapParams.put("userCreated", userProfile.getUserName());
		// Both dates come from the same kind of now() call converted by getDateFromTimestamp, not
		// from the raw timestamp text the other overload stores.
		otherMapParams.put("dateCreated", Utilities.getDateFromTimestamp(Utilities.now()));
		otherMapParams.put("userModified", userProfile.getUserName());
		otherMapParams.put("dateModified", Utilities.getDateFromTimestamp(Utilities.now()));
		return otherMapParams;
	}
	
	
	
	
}
