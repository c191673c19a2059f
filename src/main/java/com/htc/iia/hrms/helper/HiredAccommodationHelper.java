package com.htc.iia.hrms.helper;

import com.htc.iia.co.db.FinanceTransaction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.components.businesspartner.vo.BusinessPartnerVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.bo.logic.AccommodationParameters;
import com.htc.iia.hrms.db.Accommodation;
import com.htc.iia.hrms.db.AccommodationCharges;
import com.htc.iia.hrms.db.AccommodationTypes;
import com.htc.iia.hrms.form.HiredAccommodationForm;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;
import javax.persistence.Query;

/**
 * This is helper class used for providing common methods
 */
public class HiredAccommodationHelper {

	/**
	 * Shared by all instances; none of the methods shown write to it.
	 */
	static final Logger log = Logger.getInstance(HiredAccommodationHelper.class);

	/**
	 * This method is used to call the fetchAccommodationType method which returns the AccommodationType Object.
	 * Sets details of the accommodation charges like company id, userCreated, dateCreated, amount and
	 * AccommodationChargeTypeSK from parameters.
	 */

	public Accommodation createAccomodationCharges(BusinessPartnerVO businessPartnerVO, EntityManager entityManager,
			AccommodationParameters accommodationParam) throws Exception {

		// Existing charge keys are copied onto the new charges, so a caller editing a record can
		// pass the keys it already has, while a new record carries whatever the parameters hold,
		// possibly null.
		Long accommodationChargesMonthlyRentSK = accommodationParam.getAccommodationChargesMonthlyRentSK();
		Long accommodationChargesAdvanceAmtSK = accommodationParam.getAccommodationChargesAdvanceAmtSK();
		Accommodation accommodation = new Accommodation();
		AccommodationCharges accommodationChargesMonthly = new AccommodationCharges();
		AccommodationCharges accommodationChargesAdvance = new AccommodationCharges();

		// Monthly rent is checked first, so a missing "MonthlyRent" type fails before the advance
		// type is even queried. Each check runs the same query again inside the branch to get the
		// key it sets.
		if (fetchChargeTypes("MonthlyRent", businessPartnerVO) != null) {
			accommodationChargesMonthly.setAccommodationChargeTypesSK(fetchChargeTypes("MonthlyRent", businessPartnerVO));
			// The lookup runs once per charge, and getSingleResult throws if "HIRED" matches no
			// row or more than one.
			accommodationChargesMonthly.setAccommodationTypesSK(fetchAccommodationTypeSK("HIRED", entityManager)
					.getAccommodationTypeSK());
			// getMonthlyRent() is unboxed here, so the monthly rent must be set, or this throws.
			accommodationChargesMonthly.setAccommodationChargeAmount(BigDecimal.valueOf(accommodationParam
					.getMonthlyRent().doubleValue()));
			accommodationChargesMonthly.setAccommodationChargeUserCreated(accommodationParam.getUserCreated());
			accommodationChargesMonthly.setAccommodationChargeDateCreated(Utilities.now());
			// Both charges become active on the contract start date, not on the creation time.
			accommodationChargesMonthly.setActiveDate(Utilities.getTimeStamp(accommodationParam.getContractStartDate()));
			accommodationChargesMonthly.setAccommodationChargeCompanyId(businessPartnerVO.getCompanyID());
			accommodationChargesMonthly.setAccommodationChargesSK(accommodationChargesMonthlyRentSK);

			if (fetchChargeTypes("AdvanceAmount", businessPartnerVO) != null) {
				accommodationChargesAdvance.setAccommodationChargeTypesSK(fetchChargeTypes("AdvanceAmount",
						businessPartnerVO));
				accommodationChargesAdvance.setAccommodationTypesSK(fetchAccommodationTypeSK("HIRED", entityManager)
						.getAccommodationTypeSK());
				// getAdvanceAmount() is unboxed as well, so an advance amount is required even
				// when it is zero.
				accommodationChargesAdvance.setAccommodationChargeAmount(BigDecimal.valueOf(accommodationParam
						.getAdvanceAmount().doubleValue()));
				accommodationChargesAdvance.setAccommodationChargeUserCreated(accommodationParam.getUserCreated());
				accommodationChargesAdvance.setAccommodationChargeDateCreated(Utilities.now());
				accommodationChargesAdvance.setActiveDate(Utilities.getTimeStamp(accommodationParam.getContractStartDate()));
				accommodationChargesAdvance.setAccommodationChargeCompanyId(businessPartnerVO.getCompanyID());
				accommodationChargesAdvance.setAccommodationChargesSK(accommodationChargesAdvanceAmtSK);

				// The list order is fixed: monthly rent at index 0, advance at index 1. The
				// returned Accommodation carries only these charges; the header fields are left
				// for createAccommodation.
				ArrayList<AccommodationCharges> accommodationChargesList = new ArrayList<AccommodationCharges>();
				accommodationChargesList.add(accommodationChargesMonthly);
				accommodationChargesList.add(accommodationChargesAdvance);
				accommodation.setAccommodationCharges(accommodationChargesList);
				return accommodation;
			} else
				throw new Exception("Unable to save the record as the prequisite records don't exist");
		} else
			throw new Exception("Unable to save the record as the prequisite records don't exist");
	}

	/**
	 * This method returns the AccommodationTypes Object for the given type description.
	 */
	public AccommodationTypes fetchAccommodationTypeSK(String type, EntityManager entityManager) {

		// The "AccommodationType" named query is matched on its "description" parameter.
		// getSingleResult throws NoResultException when nothing matches and
		// NonUniqueResultException when more than one row matches, so the caller gets no null to
		// check.
		Query query = entityManager.createNamedQuery("AccommodationType");
		query.setParameter("description", type);
		AccommodationTypes accommodationType = (AccommodationTypes) query.getSingleResult();
		return accommodationType;
	}

	/**
	 * This method returns an AccommodationParameters object filled from the given row
	 */
	public AccommodationParameters fetchAccommodationDetails(ArrayList hiredAccommodationListRow,
			BusinessPartnerVO businessPartnerVO) {
		// Expected row layout: 0 start date, 1 end date, 2 account number, 3 bank, 4 branch, 5
		// charge amount, 7 accommodation key, 8 charge description, 9 charge key, 10 status, 11
		// remarks. The fixed fields are cast to String, so a non-String there throws before the
		// try block.
		AccommodationParameters accommodationParameters = new AccommodationParameters();
		Double dblMonthlyRent = null, dblAdvance = null;
		accommodationParameters.setContractStartDate(((String) hiredAccommodationListRow.get(0)));
		accommodationParameters.setContractEndDate(((String) hiredAccommodationListRow.get(1)));
		accommodationParameters.setAccountNumber(((String) hiredAccommodationListRow.get(2)));
		accommodationParameters.setBankName(((String) hiredAccommodationListRow.get(3)));
		accommodationParameters.setBranchName(((String) hiredAccommodationListRow.get(4)));
		accommodationParameters.setAccommodationSK(((String) hiredAccommodationListRow.get(7)));
		accommodationParameters.setStatus(((String) hiredAccommodationListRow.get(10)));
		accommodationParameters.setRemarks(((String) hiredAccommodationListRow.get(11)));

		try {
			// A row carries one charge, so only one of rent or advance is filled. For example,
			// get(8)="MonthlyRent", get(5)="1500" and get(9)="42" give monthlyRent 1500.0 and
			// monthly rent key 42, with the advance left null. Any other description fills
			// neither.
			String amount = ((String) hiredAccommodationListRow.get(8));
			if (amount.equals("MonthlyRent")) {
				dblMonthlyRent = new Double(hiredAccommodationListRow.get(5).toString());
				accommodationParameters.setMonthlyRent(Double.valueOf(dblMonthlyRent.toString()));
				accommodationParameters.setAccommodationChargesMonthlyRentSK(Long.valueOf(hiredAccommodationListRow.get(9)
						.toString()));
			} else if (amount.equals("AdvanceAmount")) {
				dblAdvance = new Double(hiredAccommodationListRow.get(5).toString());
				accommodationParameters.setAdvanceAmount(dblAdvance);
				accommodationParameters.setAccommodationChargesAdvanceAmtSK(Long.valueOf(hiredAccommodationListRow
						.get(9).toString()));
			}
		} catch (Exception ex) {
			// A null description or an unparsable amount or key is printed and swallowed, and the
			// partly filled parameters are still returned.
			ex.printStackTrace();
		}
		return accommodationParameters;

	}

	/**
	 * This is helper method called from createAccomodationCharges method
	 * This method is used for fetching chargeTypes based on ChargeType description Monthlyrent or Advance Amount
	 */
	public Long fetchChargeTypes(String chargeType, BusinessPartnerVO businessPartnerVO) {
		// Returns null when chargeType is neither "MonthlyRent" nor "AdvanceAmount", when the
		// query returns no rows, or when the query or the Long parse fails. Callers such as
		// createAccomodationCharges treat null as a missing prerequisite.
		Long chargeTypeSK = null;
		if ("MonthlyRent".equals(chargeType)) {
			HashMap hMap = new HashMap();
			// The "CompanyID" parameter is filled from the company key (getCompanySK), not from
			// getCompanyID.
			hMap.put("CompanyID", businessPartnerVO.getCompanySK());
			hMap.put("ChargeDescription", chargeType);

			try {
				// Only the first column of the first row is used. It must be a numeric String,
				// since it is cast and passed to Long.valueOf.
				ArrayList chargeList = QueryManager.executeQuery("AccommodationChargeTypesSQL", hMap);
				ArrayList chargeListRow = null;

				if (chargeList.size() > 0) {
					chargeListRow = (ArrayList) chargeList.get(0);
					if (chargeListRow.size() > 0 && chargeListRow != null) {
						chargeTypeSK = Long.valueOf((String) chargeListRow.get(0));
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// Same query as the monthly branch; only the description value differs.
		if ("AdvanceAmount".equals(chargeType)) {
			HashMap hMap = new HashMap();
			hMap.put("CompanyID", businessPartnerVO.getCompanySK());
			hMap.put("ChargeDescription", chargeType);

			try {
				ArrayList chargeList = QueryManager.executeQuery("AccommodationChargeTypesSQL", hMap);
				ArrayList chargeListRow = null;

				if (chargeList.size() > 0) {
					chargeListRow = (ArrayList) chargeList.get(0);
					if (chargeListRow.size() > 0 && chargeListRow != null) {
						chargeTypeSK = Long.valueOf((String) chargeListRow.get(0));
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return chargeTypeSK;
	}

	/**
	 * This method is used to set the details of a accommodation like accommodation sk,accommodation type sk ,user created
	 * ,dateCreated,LeafIndicator,FromDate,ToDate.
	 */
	public void createAccommodation(AccommodationParameters accommodationParameters, Accommodation accommodation,
			BusinessPartnerVO businessPartnerVO, EntityManager entityManager) {
		AccommodationTypes accommodationTypes = new AccommodationTypes();
		accommodationTypes = fetchAccommodationTypeSK("HIRED", entityManager);
		// The accommodation key travels as a String in the parameters and must parse as a long, or
		// this throws NumberFormatException before any field is set.
		Long accommodationSK = Long.valueOf(accommodationParameters.getAccommodationSK());
		Long businessPartnerRef = businessPartnerVO.getBusinessPartnerSK();
		// The passed-in Accommodation is mutated and nothing is returned, so charges already set
		// on it by createAccomodationCharges are kept.
		accommodation.setAccommodationAccountNumber(accommodationParameters.getAccountNumber());
		accommodation.setAccommodationBankName(accommodationParameters.getBankName());
		accommodation.setAccommodationBranchName(accommodationParameters.getBranchName());
		// Contract dates are converted to timestamps with Utilities.getTimeStamp, so they must be
		// in the format that method parses.
		accommodation.setAccommodationFromDate(Utilities.getTimeStamp(accommodationParameters.getContractStartDate()));
		accommodation.setAccommodationToDate(Utilities.getTimeStamp(accommodationParameters.getContractEndDate()));
		accommodation.setAccommodationBusinessPartnerRef(businessPartnerRef);
		accommodation.setAccommodationUserCreated(accommodationParameters.getUserCreated());
		accommodation.setAccommodationDateCreated(Utilities.now());
		accommodation.setAccommodationTypesSK(accommodationTypes.getAccommodationTypeSK());
		accommodation.setAccommodationCompanyId(businessPartnerVO.getCompanyID());
		// A hired accommodation is always written as a leaf node.
		accommodation.setAccommodationLeafIndicator("Y");
		accommodation.setAccommodationSK(accommodationSK.longValue());
		accommodation.setAccommodationStatus(accommodationParameters.getStatus());
		accommodation.setAccommodationRemarks(accommodationParameters.getRemarks());
	}

	/** 
	 *  It creates AccommodationParameter Object set attribute values with HiredAccommodationForm values
	 */
	public AccommodationParameters createAccommodationParameters(HiredAccommodationForm hiredAccommodationForm,
			UserProfile userProfile) {
		// The accommodation key and type key are converted with toString(), so the form must have
		// both set, or this throws.
		AccommodationParameters accommodationParameters = new AccommodationParameters();
		accommodationParameters.setAccountNumber(hiredAccommodationForm.getAccountNumber());
		accommodationParameters.setAdvanceAmount(hiredAccommodationForm.getAdvanceAmount());
		accommodationParameters.setBankName(hiredAccommodationForm.getBankName());
		accommodationParameters.setBranchName(hiredAccommodationForm.getBranchName());
		accommodationParameters.setContractEndDate(hiredAccommodationForm.getContractEndDate());
		accommodationParameters.setContractStartDate(hiredAccommodationForm.getContractStartDate());
		accommodationParameters.setMonthlyRent(hiredAccommodationForm.getMonthlyRent());
		// The logged-in user name goes into both the created and modified fields, so this object
		// serves either an insert or an update.
		accommodationParameters.setUserCreated(userProfile.getUserName());
		accommodationParameters.setUserModified(userProfile.getUserName());
		accommodationParameters.setAccommodationSK((hiredAccommodationForm.getAccommodationSK().toString()));
		accommodationParameters.setAccommodationTypeSk((hiredAccommodationForm.getAccommodationTypeSK().toString()));
		accommodationParameters.setAccommodationChargesMonthlyRentSK(hiredAccommodationForm
				.getAccommodationChargesMonthlyRentSK());
		accommodationParameters.setAccommodationChargesAdvanceAmtSK(hiredAccommodationForm
				.getAccommodationChargesAdvanceAmtSK());
		accommodationParameters.setStatus(hiredAccommodationForm.getStatus());
		accommodationParameters.setRemarks(hiredAccommodationForm.getRemarks());
		return accommodationParameters;
	}

	/** It fills the given FinanceTransaction object with the advance amount from HiredAccommodationForm and the user's details */
	
	public static FinanceTransaction toDomainFinanceTransaction(HiredAccommodationForm hiredAccommodationForm,
			FinanceTransaction financeTransaction, UserProfile userProfile) throws Exception {
		// The transaction is tied to the accommodation through the "HIRED_ACCOM" object name and
		// the accommodation key, with usage "ADVANCE".
		financeTransaction.setTranObject("HIRED_ACCOM");
		financeTransaction.setObjectRef(hiredAccommodationForm.getAccommodationSK());
		financeTransaction.setUsageType("ADVANCE");
		// The advance amount must not be null. BigDecimal.valueOf goes through Double.toString,
		// so 0.1 is stored as 0.1.
		financeTransaction.setAmount(BigDecimal.valueOf((hiredAccommodationForm.getAdvanceAmount()).doubleValue()));
		// The amount holds the advance due, while the transaction amount starts at zero and the
		// status at "OPEN".
		financeTransaction.setTransactionAmount(new BigDecimal(0));
		financeTransaction.setCompanyId(userProfile.getCompanyID());
		financeTransaction.setUserCreated(userProfile.getUserName());
		// The creation date has no time part, unlike the accommodation records, which use
		// Utilities.now().
		financeTransaction.setDateCreated(Utilities.getCurrentDateWithoutTime());
		financeTransaction.setStatus("OPEN");
		// The logged-in person key is converted with Long.valueOf, so it must be a valid long
		// value.
		financeTransaction.setLoggedinPersonSK(Long.valueOf(userProfile.getPrsSK()));

		return financeTransaction;
	}
	
	/**
	 *  This method sets values to the AccommodationParameter Object from the ArrayList Object
	 */

	public static AccommodationParameters toAccommodationParameter(ArrayList hiredAccList) throws Exception {
		// Merges per-row parameter objects, such as those built by fetchAccommodationDetails, into
		// one. Every element must be an AccommodationParameters, or the cast throws
		// ClassCastException. An empty list returns an object with nothing set.
		AccommodationParameters accommodationParameter = new AccommodationParameters();

		for (int rowCount = 0; rowCount < hiredAccList.size(); rowCount++) {
			AccommodationParameters accommodationParameters = (AccommodationParameters) hiredAccList.get(rowCount);
			// Scalar fields are overwritten on every pass, so the last element's values win.
			accommodationParameter.setContractStartDate(accommodationParameters.getContractStartDate());
			accommodationParameter.setContractEndDate(accommodationParameters.getContractEndDate());
			accommodationParameter.setAccountNumber(accommodationParameters.getAccountNumber());
			accommodationParameter.setBankName(accommodationParameters.getBankName());
			accommodationParameter.setBranchName(accommodationParameters.getBranchName());
			accommodationParameter.setStatus(accommodationParameters.getStatus());
			accommodationParameter.setRemarks(accommodationParameters.getRemarks());

			// Rent and advance are copied only from elements that carry them. For example, [rent
			// 1500, advance null] followed by [rent null, advance 3000] gives rent 1500 and
			// advance 3000, with dates and status taken from the second element.
			if (accommodationParameters.getMonthlyRent() != null
					&& !Utilities.isNull(accommodationParameters.getMonthlyRent().toString())) {
				accommodationParameter.setMonthlyRent(accommodationParameters.getMonthlyRent());
			}
			if (accommodationParameters.getAdvanceAmount() != null
					&& !Utilities.isNull(accommodationParameters.getAdvanceAmount().toString())) {
				accommodationParameter.setAdvanceAmount(accommodationParameters.getAdvanceAmount());
			}
		}

		return accommodationParameter;
	}

}
