/*
 * Loads, enriches, saves and deletes claims together with their dependent rows: particulars,
 * claimed-for persons, allowance and advance records, education details and receipt transactions.
 * Entities go through a JPA EntityManager passed in by the caller, and lookups go through
 * QueryManager named SQL, whose results come back as a list of rows, each a list of string
 * columns. fetchClaim is the hub: most write methods persist or merge, flush, and then reload the
 * claim through it, and a screen-name string decides which enrichments run and which
 * finance-transaction flags get set. In setClaimParticular, setClaimedPersonParticular and
 * saveRecovery, a mode of create, update or delete, checked together with the row key, picks
 * persist, merge or remove. The class keeps no state beyond a logger and the single instance
 * returned by getInstance.
 */
package com.htc.iia.claimsandbills.dao.impl;

import com.htc.iia.claimsandbills.bo.logic.ClaimsLogic;
import com.htc.iia.claimsandbills.dao.ClaimsDAO;
import com.htc.iia.claimsandbills.db.Allowance;
import com.htc.iia.claimsandbills.db.ChildEducationAllowance;
import com.htc.iia.claimsandbills.db.Claim;
import com.htc.iia.claimsandbills.db.ClaimDetail;
import com.htc.iia.claimsandbills.db.ClaimFor;
import com.htc.iia.claimsandbills.db.ClaimType;
import com.htc.iia.claimsandbills.db.EduClaimDetails;
import com.htc.iia.claimsandbills.db.PermanentAdvance;
import com.htc.iia.claimsandbills.db.TemporaryAdvance;
import com.htc.iia.claimsandbills.enums.AdvanceStatusEnum;
import com.htc.iia.claimsandbills.enums.ClaimsandBillsProcessStatusEnum;
import com.htc.iia.co.db.Employee;
import com.htc.iia.co.db.FinanceTransaction;
import com.htc.iia.co.db.PayPeriod;
import com.htc.iia.co.exception.ChildRecordFoundException;
import com.htc.iia.co.exception.DuplicateRecordFoundException;
import com.htc.iia.co.exception.RecordNotFoundException;
import com.htc.iia.components.bo.logic.ProjectParameterLogic;
import com.htc.iia.components.db.ProjectParameter;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityExistsException;
import javax.persistence.EntityManager;
import javax.persistence.Query;

public class ClaimsDAOImpl implements ClaimsDAO {
	private static final Logger log = Logger.getInstance(ClaimsDAOImpl.class);

	/**
	 * Single shared instance, created on the first getInstance call; apart from the logger no
	 * other field exists, so each method receives the EntityManager it works with as a parameter.
	 */
	private static ClaimsDAOImpl instance = null;

	/**
	 * Private so that code outside the class obtains the object only through getInstance.
	 */
	private ClaimsDAOImpl() {

	}

	/**
	 * Creates the instance when none is stored yet and returns the stored one on later calls.
	 */
	public static ClaimsDAOImpl getInstance() {
		if (instance == null) {
			instance = new ClaimsDAOImpl();
		}
		return instance;
	}

	/**
	 * Returns the first column of the first row of nativePlaceSQL for the claim's person and
	 * company, or an empty string when the query yields no row or an empty row; further matching
	 * rows are ignored.
	 */
	@Override
	public String fetchNativePlace(Claim claim, EntityManager entityManager) throws Exception {
		String nativePlace = "";
		HashMap<String, String> params = new HashMap<String, String>();
		// Both values are passed as text; a null personSK is sent as the string "null", since
		// String.valueOf renders null that way.
		params.put("personSK", String.valueOf(claim.getPersonSK()));
		params.put("companyID", claim.getCompanyID());
		ArrayList nativePlaceList = QueryManager.executeQuery("nativePlaceSQL", params);

		if (nativePlaceList != null && nativePlaceList.size() > 0) {
			ArrayList result = (ArrayList) nativePlaceList.get(0);

			if (!result.isEmpty() && result.size() > 0) {
				nativePlace = (String) result.get(0);
			}
		}
		return nativePlace;
	}

	// delete method for travel claim and medical claim
	@Override
	public void delete(Long claimSK, EntityManager entityManager) throws RecordNotFoundException,
			ChildRecordFoundException {
		// Removes the claim's dependent rows first (temporary advances, particulars, claimed-for
		// persons, education details) and the claim last, then flushes so the deletes are sent to
		// the database before the method returns and any database error is raised inside this
		// call. find returns null for an unknown key.
		Claim claim = entityManager.find(Claim.class, claimSK);
		// remove temporary advances referencing the claim
		Query temporaryResult = entityManager.createNamedQuery("temporary");
		temporaryResult.setParameter("claimSK", claimSK);
		ArrayList<TemporaryAdvance> temporaryPersons = (ArrayList) temporaryResult.getResultList();
		// Each row returned by the named query is removed individually through the EntityManager
		// rather than by one bulk delete, so entity lifecycle handling applies per row.
		for (TemporaryAdvance tempPerson : temporaryPersons) {
			entityManager.remove(tempPerson);
		}

		// remove claim details referencing the claim
		Query claimResult = entityManager.createNamedQuery("ClaimDetail");
		claimResult.setParameter("claimSK", claimSK);
		ArrayList<ClaimDetail> claimParticulars = (ArrayList) claimResult.getResultList();
		for (ClaimDetail claimParticular : claimParticulars) {
			entityManager.remove(claimParticular);
		}

		// remove claimed persons referencing the claim
		Query PersonResult = entityManager.createNamedQuery("ClaimFor");
		PersonResult.setParameter("claimSK", claimSK);
		ArrayList<ClaimFor> claimedPersons = (ArrayList) PersonResult.getResultList();
		for (ClaimFor claimedPerson : claimedPersons) {
			entityManager.remove(claimedPerson);
		}

		// Student education details linked to the claim are removed as well, still before the
		// claim row itself.
		Query studentDetailsQuery = entityManager.createNamedQuery("eduCliamsDetails");
		studentDetailsQuery.setParameter("claimSK", claimSK);
		ArrayList<EduClaimDetails> studentDetailsList = (ArrayList) studentDetailsQuery.getResultList();
		for (EduClaimDetails claimDetils : studentDetailsList) {
			entityManager.remove(claimDetils);
		}

		// finally removing claim
		entityManager.remove(claim);

		// Cache flushed
		entityManager.flush();
	}

	@Override
	public void deleteEmployeeAllowance(Long claimSK, EntityManager entityManager) throws RecordNotFoundException,
			ChildRecordFoundException {
		// Same child-first order as delete, limited to particulars and Allowance rows; temporary
		// advances, claimed-for persons and education details of the claim are not touched here.
		Claim claim = entityManager.find(Claim.class, claimSK);

		// remove claim details referencing the claim
		Query claimResult = entityManager.createNamedQuery("ClaimDetail");
		claimResult.setParameter("claimSK", claimSK);
		ArrayList<ClaimDetail> claimParticulars = (ArrayList) claimResult.getResultList();
		for (ClaimDetail claimParticular : claimParticulars) {
			entityManager.remove(claimParticular);
		}

		// remove allowances referencing the claim
		Query PersonResult = entityManager.createNamedQuery("FetchAllowance");
		PersonResult.setParameter("claimSK", claimSK);
		ArrayList<Allowance> claimedPersons = (ArrayList) PersonResult.getResultList();
		for (Allowance claimedPerson : claimedPersons) {
			entityManager.remove(claimedPerson);
		}

		// finally removing claim
		entityManager.remove(claim);

		// Cache flushed
		entityManager.flush();
	}

	@Override
	public void deleteChildAllowance(Long claimSK, EntityManager entityManager) throws RecordNotFoundException,
			ChildRecordFoundException {
		// Mirrors deleteEmployeeAllowance but removes the ChildEducationAllowance rows found by
		// FetchChildAllowance instead of Allowance rows.
		Claim claim = entityManager.find(Claim.class, claimSK);

		// remove claim details referencing the claim
		Query claimResult = entityManager.createNamedQuery("ClaimDetail");
		claimResult.setParameter("claimSK", claimSK);
		ArrayList<ClaimDetail> claimParticulars = (ArrayList) claimResult.getResultList();
		for (ClaimDetail claimParticular : claimParticulars) {
			entityManager.remove(claimParticular);
		}

		// remove child education allowances referencing the claim
		Query PersonResult = entityManager.createNamedQuery("FetchChildAllowance");
		PersonResult.setParameter("claimSK", claimSK);
		ArrayList<ChildEducationAllowance> claimedPersons = (ArrayList) PersonResult.getResultList();
		for (ChildEducationAllowance claimedPerson : claimedPersons) {
			entityManager.remove(claimedPerson);
		}

		// finally removing claim
		entityManager.remove(claim);

		// Cache flushed
		entityManager.flush();
	}

	@Override
	public void deletePermanentAdvance(Long claimSK, EntityManager entityManager) throws RecordNotFoundException,
			ChildRecordFoundException {
		System.out.println("INSIDE DELETE METHOD");
		// Removes particulars, then the PermanentAdvance rows from the permAdvance query, then the
		// claim, and flushes; the other child tables are left alone.
		Claim claim = entityManager.find(Claim.class, claimSK);

		Query claimResult = entityManager.createNamedQuery("ClaimDetail");
		claimResult.setParameter("claimSK", claimSK);
		ArrayList<ClaimDetail> claimParticulars = (ArrayList) claimResult.getResultList();
		for (ClaimDetail claimParticular : claimParticulars) {
			entityManager.remove(claimParticular);
		}

		Query PersonResult = entityManager.createNamedQuery("permAdvance");
		PersonResult.setParameter("claimSK", claimSK);
		ArrayList<PermanentAdvance> claimedPersons = (ArrayList) PersonResult.getResultList();
		for (PermanentAdvance claimedPerson : claimedPersons) {
			entityManager.remove(claimedPerson);
		}

		// finally removing claim
		entityManager.remove(claim);

		// Cache flushed
		entityManager.flush();
	}

	/**
	 * Loads the claim by key and fills derived fields in place, with screenName selecting the
	 * screen-specific lookups and flag rules below. The key must exist: for a missing key find
	 * returns null and the first getter call on claim fails. save, requestForAdvance,
	 * requestForPayment, saveClaim and the other save methods all return what this method builds.
	 */
	@Override
	public Claim fetchClaim(Long claimSK, String screenName, EntityManager entityManager) throws Exception {

		Claim claim = entityManager.find(Claim.class, claimSK);

		// The requester's name is looked up only when requestedBy is set, by using that value as
		// the Employee key.
		if (claim.getRequestedBy() != null) {
			Employee person = entityManager.find(Employee.class, claim.getRequestedBy());
			claim.setRequestedPersonName(person.getPersonName());
		}
		// Particulars are loaded once here; later steps may replace the list (fetchBillDetails) or
		// annotate its entries (setExpenditureDetails) before it is attached to the claim.
		Query result = entityManager.createNamedQuery("ClaimDetail");
		result.setParameter("claimSK", claimSK);
		ArrayList<ClaimDetail> claimResult = (ArrayList) result.getResultList();

		// Amount to be Recovered in Salary
		BigDecimal amountToBeRemmitted = new BigDecimal(0);
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("claimSK", String.valueOf(claimSK));
		params.put("companyID", claim.getCompanyID());
		// The amount is the first column of the first row, as text; a missing row, an empty row or
		// a value for which Utilities.isNull holds leaves the default 0. Example: "1250.50"
		// becomes BigDecimal 1250.50.
		ArrayList rowCount = QueryManager.executeQuery("AmountToBeRemmittedSQL", params);
		if (rowCount != null && rowCount.size() > 0) {
			ArrayList result1 = (ArrayList) rowCount.get(0);

			if (!result1.isEmpty() && result1.size() > 0 && !Utilities.isNull((String) result1.get(0))) {
				amountToBeRemmitted = new BigDecimal((String) result1.get(0));
			}
		}
		claim.setAmountRemittedfromSalary(amountToBeRemmitted);

		// Hospital & Org details
		if ("MEDICAL_CLAIM_ORG".equals(screenName)) {
			// fetchHospitalDetails returns the same claim object with hospital fields set;
			// fetchBillDetails returns a new list holding the same detail objects with employee ID
			// and name filled in.
			claim = fetchHospitalDetails(claim);
			claimResult = fetchBillDetails(claimResult);
		}

		// Advance screens fill expense descriptions and load employee data with
		// fetchEmployeeForContingencyAdvance, which leaves the claim's department fields as saved;
		// the fuller fetchEmployee call further down is skipped for CA_REQUEST, TEMPORARY_ADVANCE
		// and PERMANENTADVANCE.
		if ("CA_REQUEST".equals(screenName)) {
			setExpenditureDetails(claimResult);
			fetchEmployeeForContingencyAdvance(claim);

		}

		if ("PERMANENTADVANCE".equals(screenName)) {
			setExpenditureDetails(claimResult);
			fetchEmployeeForContingencyAdvance(claim);
			// Only the permanent advance screen computes the available balance.
			setAvailableBalance(claim);

		}
		if ("TEMPORARY_ADVANCE".equals(screenName)) {
			setExpenditureDetails(claimResult);
			String BatchSK = "";
			String tempAdvClaimSK = "";
			String feeTypeSK = "";
			HashMap tempAdvParams = new HashMap();
			tempAdvParams.put("Param", claimSK);
			// TempAdvBatchSQL takes the claim key under the name Param. The loop overwrites the
			// three values on every row, so with several rows only the last row's claim key, batch
			// key and fee type survive; with no rows BatchSK and feeTypeSK stay empty strings.
			ArrayList list = QueryManager.executeQuery("TempAdvBatchSQL", tempAdvParams);

			for (int i = 0; i < list.size(); i++) {
				ArrayList deptRow2 = (ArrayList) list.get(i);
				tempAdvClaimSK = (String) deptRow2.get(0);
				BatchSK = (String) deptRow2.get(1);
				feeTypeSK = (String) deptRow2.get(2);

			}
			// The batch key goes through Utilities.convertToLong, and the fee type is copied to
			// advanceForSK only when Utilities.isNull(feeTypeSK) is false.
			claim.setBatchSK(Utilities.convertToLong(BatchSK));
			System.out.println("!!!!!!!!!!!!!!!!!!!!!!!!!!!!!" + claim.getBatchSK());

			if (!Utilities.isNull(feeTypeSK)) {
				claim.setAdvanceForSK(Long.valueOf(feeTypeSK));
			}

			// batch description
			String batchDesc = "";
			HashMap batchDescParams = new HashMap();
			batchDescParams.put("Param", Utilities.convertToLong(BatchSK));
			// The batch description is column 2; as above the last row wins, and with no rows the
			// claim gets an empty description.
			ArrayList listBatch = QueryManager.executeQuery("BatchDescriptionSQL",
					batchDescParams);
			for (int j = 0; j < listBatch.size(); j++) {
				ArrayList deptRow2 = (ArrayList) listBatch.get(j);
				batchDesc = (String) deptRow2.get(2);
			}
			claim.setBatchDesc(batchDesc);
			// end of batch description

			fetchEmployeeForContingencyAdvance(claim);
		}

		if ("SALARY_ADVANCE".equals(screenName)) {
			setExpenditureDetails(claimResult);
		}

		// From here on the claim carries the possibly replaced detail list.
		claim.setClaimDetails(claimResult);

		// Set dependent person and employee details
		if (claim.getPersonSK() != null) {
			// fetchDependentPersons replaces claimedPersons with the rows from
			// DependentPersonDetailsSQL; fetchEmployee then fills employee fields for every screen
			// except CA_REQUEST, TEMPORARY_ADVANCE and PERMANENTADVANCE.
			fetchDependentPersons(claim);
			if (!"CA_REQUEST".equals(screenName) && !"TEMPORARY_ADVANCE".equals(screenName)
					&& !"PERMANENTADVANCE".equals(screenName)) {
				fetchEmployee(claim);
			}
		}

		// Set budget code and description
		if (claim.getGlAccountSK() != null) {
			fetchBudget(claim);
		}

		// Fetch ClaimedFor details for external employee
		if (claim.getPersonSK() == null) {
			// A claim without personSK takes its claimedPersons from ExternalEmployeeSQL instead;
			// since neither call changes personSK, exactly one of this and fetchDependentPersons
			// runs per call.
			fetchExternalEmployee(claim);
		}

		// Set the flag to prevent editing in the user interface
		// If payments has been closed
		if (ClaimsandBillsProcessStatusEnum.APPROVED.getCode().equals(claim.getProcessStatus().getCode())
				&& !Utilities.isNull(screenName)) {
			// Applies only to APPROVED claims whose screen name passes Utilities.isNull. A
			// SETTLEMENT transaction found by FinanceTransactionSQL, or a leave travel claim
			// already linked to a leave encashment header, marks the record as existing in
			// finance; otherwise the flag is cleared. Claims in other states are not touched here.
			if (isPaymentFinished(claim.getClaimSK(), "SETTLEMENT", screenName, claim.getCompanyID())) {
				claim.setRecordExistsInFinanceTransaction(true);
			} else if ("LVTRVL_CLAIM".equals(screenName) && claim.getLeaveEncashHeaderSK() != null) {
				claim.setRecordExistsInFinanceTransaction(true);
			} else {
				claim.setRecordExistsInFinanceTransaction(false);
			}
		}

		if ("LVTRVL_CLAIM".equals(screenName)) {
			// A submitted leave travel claim with an encashment header is marked as having an
			// advance transaction; the rejection block further down can still reset this flag.
			if (claim.getLeaveEncashHeaderSK() != null) {
				if (ClaimsandBillsProcessStatusEnum.SUBMITTED.getCode().equals(claim.getProcessStatus().getCode())) {
					claim.setRecordExistsInFinanceTransactionForAdvance(true);
				}
			}
		}

		if ("GENERAL_CLAIM".equals(screenName)) {
			// For draft general claims the advance flag follows whether FinanceTransactionSQL
			// finds an ADVANCE row.
			if (ClaimsandBillsProcessStatusEnum.DRAFT.getCode().equals(claim.getProcessStatus().getCode())) {
				if (isPaymentFinished(claim.getClaimSK(), "ADVANCE", screenName, claim.getCompanyID())) {
					claim.setRecordExistsInFinanceTransactionForAdvance(true);
				} else {
					claim.setRecordExistsInFinanceTransactionForAdvance(false);
				}
			}
		}

		// Each of the four advance screens (CA_REQUEST, TEMPORARY_ADVANCE, PERMANENTADVANCE,
		// SALARY_ADVANCE) resolves project and department descriptions from the keys on the claim.
		if ("CA_REQUEST".equals(screenName)) {
			setProjectAndDepartment(claim);
		}
		if ("TEMPORARY_ADVANCE".equals(screenName)) {
			setProjectAndDepartment(claim);
		}

		if ("PERMANENTADVANCE".equals(screenName)) {
			setProjectAndDepartment(claim);
		} else if ("SALARY_ADVANCE".equals(screenName)) {
			setProjectAndDepartment(claim);
		}

		// Set the flag to prevent editing in the user interface
		// If advance paymnet has been closed & when user try to Add particulars
		// after rejection
		if ("TRAVEL_CLAIM".equals(screenName) || "LVTRVL_CLAIM".equals(screenName) || "CA_REQUEST".equals(screenName)
				|| "SALARY_ADVANCE".equals(screenName) || "TEMPORARY_ADVANCE".equals(screenName)
				|| "PERMANENTADVANCE".equals(screenName) || "EmployeeAllowance".equals(screenName)
				|| "CHILD_EDUCATION_ALLOWANCE".equals(screenName)) {
			// For rejected claims, settlementRejected is set when FetchClosedAdvanceTransactions
			// returns any row for this claim and transaction object, and cleared otherwise.
			if (ClaimsandBillsProcessStatusEnum.REJECTED.getCode().equals(claim.getProcessStatus().getCode())) {

				// The transaction object equals the screen name for six of the eight screens;
				// SALARY_ADVANCE and EmployeeAllowance match no branch, so the query receives null
				// for tranObject.
				String tranObject = null;
				if ("TRAVEL_CLAIM".equals(screenName)) {
					tranObject = "TRAVEL_CLAIM";
				} else if ("LVTRVL_CLAIM".equals(screenName)) {
					tranObject = "LVTRVL_CLAIM";
				} else if ("CA_REQUEST".equals(screenName)) {
					tranObject = "CA_REQUEST";
				} else if ("PERMANENTADVANCE".equals(screenName)) {
					tranObject = "PERMANENTADVANCE";
				} else if ("TEMPORARY_ADVANCE".equals(screenName)) {
					tranObject = "TEMPORARY_ADVANCE";
				}else if ("CHILD_EDUCATION_ALLOWANCE".equals(screenName)) {
					tranObject = "CHILD_EDUCATION_ALLOWANCE";
				}

				Query fetchClosedAdvanceTransactions = entityManager
						.createNamedQuery("FetchClosedAdvanceTransactions");
				fetchClosedAdvanceTransactions.setParameter("tranObject", tranObject);
				fetchClosedAdvanceTransactions.setParameter("claimSK", claim.getClaimSK());
				ArrayList<FinanceTransaction> transactions = (ArrayList) fetchClosedAdvanceTransactions
						.getResultList();
				if (transactions != null && transactions.size() > 0) {
					claim.setSettlementRejected(true);
				} else {
					claim.setSettlementRejected(false);
				}
			}
			// When RejectedFinanceTransactionSQL finds a rejected ADVANCE row, the advance is
			// first marked rejected. Any row from the not-rejected query then clears that mark and
			// enables cancel, and any closed SETTLEMENT payment clears it too. Example: a rejected
			// advance plus one row from the not-rejected query gives advanceRejected false and
			// recordExistsForAdvance true; a rejected advance alone, with no closed settlement,
			// gives true and false.
			if (isPaymentRejected(claim.getClaimSK(), "ADVANCE", screenName, claim.getCompanyID())) {
				claim.setAdvanceRejectedInFinanceTransaction(true);

				Query notRejectedList = entityManager
						.createNamedQuery("FetchTransactionsToValidateCancelForNotRejected");
				notRejectedList.setParameter("claimSK", claim.getClaimSK());
				notRejectedList.setParameter("usageType", "ADVANCE");
				ArrayList<FinanceTransaction> notRejectedDetails = (ArrayList) notRejectedList.getResultList();

				Query closedPaymentQuery = entityManager.createNamedQuery("FetchClosedPaymentTransactions");
				closedPaymentQuery.setParameter("claimSK", claim.getClaimSK());
				closedPaymentQuery.setParameter("usageType", "SETTLEMENT");
				ArrayList<FinanceTransaction> closedPaymentList = (ArrayList) closedPaymentQuery.getResultList();

				// If any advance transaction is not rejected, clear the
				// rejection flag and enable cancel
				if (notRejectedDetails != null && notRejectedDetails.size() > 0) {
					claim.setAdvanceRejectedInFinanceTransaction(false);
					claim.setRecordExistsInFinanceTransactionForAdvance(true);

				} else {
					claim.setRecordExistsInFinanceTransactionForAdvance(false);
				}

				// If close payment - disable rejection occurred for advance
				if (closedPaymentList != null && closedPaymentList.size() > 0) {
					claim.setAdvanceRejectedInFinanceTransaction(false);
				}

			} else {
				// If no rejection
				claim.setAdvanceRejectedInFinanceTransaction(false);

				// Without a rejection this path can only raise the advance flag, not clear it, so
				// a true value set earlier for leave travel survives.
				Query notRejectedList = entityManager
						.createNamedQuery("FetchTransactionsToValidateCancelForNotRejected");
				notRejectedList.setParameter("claimSK", claim.getClaimSK());
				notRejectedList.setParameter("usageType", "ADVANCE");
				ArrayList<FinanceTransaction> notRejectedDetails = (ArrayList) notRejectedList.getResultList();

				// If any record with status other the rejection, enable cancel
				if (notRejectedDetails != null && notRejectedDetails.size() > 0) {
					claim.setRecordExistsInFinanceTransactionForAdvance(true);

				}
			}

			// A rejected SETTLEMENT row sets paymentRejected, which is cleared again when the
			// not-rejected query finds a settlement row; when it finds none, the record-exists
			// flag is cleared instead. That can override the value set above for APPROVED claims.
			if (isPaymentRejected(claim.getClaimSK(), "SETTLEMENT", screenName, claim.getCompanyID())) {
				claim.setPaymentRejectedInFinanceTransaction(true);

				Query notRejectedList = entityManager
						.createNamedQuery("FetchTransactionsToValidateCancelForNotRejected");
				notRejectedList.setParameter("claimSK", claim.getClaimSK());
				notRejectedList.setParameter("usageType", "SETTLEMENT");
				ArrayList<ClaimDetail> notRejectedDetails = (ArrayList) notRejectedList.getResultList();

				if (notRejectedDetails != null && notRejectedDetails.size() > 0) {
					claim.setPaymentRejectedInFinanceTransaction(false);
				} else {
					claim.setRecordExistsInFinanceTransaction(false);
				}

			} else {
				claim.setPaymentRejectedInFinanceTransaction(false);
			}
		}

		// Medical and general claims run the same settlement check, without the advance logic.
		if ("MEDICAL_CLAIM_ORG".equals(screenName) || "MEDICAL_CLAIM".equals(screenName)
				|| "GENERAL_CLAIM".equals(screenName)) {
			if (isPaymentRejected(claim.getClaimSK(), "SETTLEMENT", screenName, claim.getCompanyID())) {
				claim.setPaymentRejectedInFinanceTransaction(true);

				Query notRejectedList = entityManager
						.createNamedQuery("FetchTransactionsToValidateCancelForNotRejected");
				notRejectedList.setParameter("claimSK", claim.getClaimSK());
				notRejectedList.setParameter("usageType", "SETTLEMENT");
				ArrayList<ClaimDetail> notRejectedDetails = (ArrayList) notRejectedList.getResultList();

				if (notRejectedDetails != null && notRejectedDetails.size() > 0) {
					claim.setPaymentRejectedInFinanceTransaction(false);
				} else {
					claim.setRecordExistsInFinanceTransaction(false);
				}

			} else {
				claim.setPaymentRejectedInFinanceTransaction(false);
			}
		}

		// Salary advances report whether a closed ADVANCE payment exists; employee allowances
		// recover the seminar type stored on their Allowance row.
		if ("SALARY_ADVANCE".equals(screenName)) {
			setBillPassedStatus(entityManager, claim);
		}

		if ("EmployeeAllowance".equals(screenName)) {
			setSeminarType(entityManager, claim);
		}

		// The enriched claim is turned into XML only for the info log entry; the returned object
		// is not changed by it.
		String xmlContent = XMLGenerationUtil.toXML(claim);
		log.info("DAO IMPL Fetch claim *********" + xmlContent);
		return claim;
	}

	/**
	 * The allowance key is column 0 of the first FetchAllowance row. The loop runs once per column
	 * of that row but reads the same cell each time, so each pass sets the same seminar type. With
	 * no rows the claim keeps its current seminar type.
	 */
	private void setSeminarType(EntityManager entityManager, Claim claim) throws Exception {

		HashMap map = new HashMap();
		map.put("claimSK", claim.getClaimSK());

		ArrayList list = QueryManager.executeQuery("FetchAllowance", map);

		if (list.size() == 0) {
		} else {
			ArrayList listsize = (ArrayList) list.get(0);

			for (int i = 0; i < listsize.size(); i++) {
				String allowanceSK = (String) listsize.get(0);
				if (list.size() > 0) {
					Allowance allowance2 = entityManager.find(Allowance.class, new Long(allowanceSK));
					claim.setSeminarType(allowance2.getSeminarType());
				}
			}
		}
	}

	/**
	 * Builds a map from expense key (column 0) to description (column 2) over all rows, then looks
	 * up each detail by String.valueOf(expenseForSK). Example: row ["12", …, "Travel"] gives the
	 * detail with key 12 the description "Travel"; a null key is looked up as the text "null".
	 */
	private void setExpenditureDetails(ArrayList<ClaimDetail> details) throws Exception {
		if (details != null) {
			ArrayList expenseDetailsList = QueryManager.executeQuery("ExpenseForClaimDetailsSQL",
					new HashMap());
			HashMap<String, String> expenseMapping = new HashMap<String, String>();
			if (expenseDetailsList != null) {
				for (int i = 0; i < expenseDetailsList.size(); i++) {
					ArrayList expense = (ArrayList) expenseDetailsList.get(i);
					expenseMapping.put((String) expense.get(0), (String) expense.get(2));

				}
			}
			for (ClaimDetail detail : details) {
				detail.setExpenseForDescription(expenseMapping.get(String.valueOf(detail.getExpenseForSK())));
			}
		}
	}

	/**
	 * Runs only for a positive claim key. The balance is the first column of the first row and
	 * becomes 0 when that value is null; the query must return at least one row, since get(0) is
	 * called on the result without a size check.
	 */
	private void setAvailableBalance(Claim claim) throws Exception {
		if (claim.getClaimSK() > 0) {

			HashMap param = new HashMap();
			param.put("claimSK", claim.getClaimSK());
			ArrayList availableBalanceLists = QueryManager
					.executeQuery("FetchAvailableBalanceForPermanentAdvanceSQL", param);
			ArrayList availableBalanceList = (ArrayList) availableBalanceLists.get(0);
			String availableBalance = (String) availableBalanceList.get(0);
			System.out.println(availableBalance + "availableBalance" + availableBalanceList.get(0));
			if (availableBalance != null) {
				claim.setAvailableBalance(new BigDecimal(availableBalance));
			} else {
				claim.setAvailableBalance(new BigDecimal(0));

			}
			System.out.println("<<<<<<--");

		}
	}

	/**
	 * Each description is column 2 of the first row for its key; a null key is skipped, and a key
	 * that yields no row makes list.get(0) throw. For SALARY_ADVANCE this overwrites any
	 * department description that fetchEmployee set earlier.
	 */
	private void setProjectAndDepartment(Claim claim) throws Exception {
		HashMap<String, Object> params = null;
		if (claim.getProjectSK() != null) {
			params = new HashMap<String, Object>();
			params.put("ProjectSK", claim.getProjectSK());
			ArrayList list = QueryManager.executeQuery("FetchProjectDetailsSQL", params);
			ArrayList row = (ArrayList) list.get(0);
			claim.setProjectDescription((String) row.get(2));
		}

		if (claim.getDepartmentSK() != null) {
			params = new HashMap<String, Object>();
			params.put("DepartmentSK", claim.getDepartmentSK());
			ArrayList list = QueryManager.executeQuery("FetchDepartmentDetailsSQL", params);
			ArrayList row = (ArrayList) list.get(0);
			claim.setDepartmentDescription((String) row.get(2));
		}
	}

	/**
	 * Initialize Claimedfor for external employee
	 * 
	 * @param claim
	 * @throws Exception
	 */

	public void fetchExternalEmployee(Claim claim) throws Exception {

		HashMap<String, String> params = new HashMap<String, String>();
		params.put("companyID", claim.getCompanyID());
		params.put("claimSK", String.valueOf(claim.getClaimSK()));

		ArrayList personResult = QueryManager.executeQuery("ExternalEmployeeSQL", params);

		// Rows map by position: 0 claim-for key, 1 claim key, 2 dependent key, 3 name, 4 remarks,
		// 5 company, 6 to 9 created and modified audit, 10 person key, 11 amount, 12 status code,
		// 13 actual amount, 14 advance amount, 15 advance-paid code. Optional columns are
		// converted only when Utilities.isNull is false, otherwise those fields stay unset. With
		// no rows the claim gets an empty list.
		int length = personResult.size();
		ArrayList<ClaimFor> claimedPersons = new ArrayList<ClaimFor>();
		if (personResult != null && length > 0) {
			for (int i = 0; i < length; i++) {
				ClaimFor claimedPerson = new ClaimFor();
				ArrayList row = (ArrayList) personResult.get(i);
				// Rows without columns are skipped instead of being added as empty ClaimFor
				// objects.
				if (!row.isEmpty() && row.size() > 0) {
					claimedPerson.setClaimForSK(Utilities.convertToLong((String) row.get(0)));
					claimedPerson.setClaimSK(Utilities.convertToLong((String) row.get(1)));

					String result = (String) row.get(2);
					if (!Utilities.isNull(result)) {
						claimedPerson.setDependentPersonsSK(Utilities.convertToLong(result));
					}

					claimedPerson.setName((String) row.get(3));
					claimedPerson.setRemarks((String) row.get(4));
					claimedPerson.setCompanyID((String) row.get(5));
					result = (String) row.get(6);
					if (!Utilities.isNull(result)) {
						claimedPerson.setDateCreated(Utilities.getTimeStamp(result));
					}
					claimedPerson.setUserCreated((String) row.get(7));
					result = (String) row.get(8);
					if (!Utilities.isNull(result)) {
						claimedPerson.setDateModified(Utilities.getTimeStamp(result));
					}
					claimedPerson.setUserModified((String) row.get(9));
					result = (String) row.get(10);
					if (!Utilities.isNull(result)) {
						claimedPerson.setPersonSK(Utilities.convertToLong(result));
					}
					result = (String) row.get(11);
					if (!Utilities.isNull(result)) {
						claimedPerson.setAmount(new BigDecimal(result));
					}
					result = (String) row.get(12);
					if (!Utilities.isNull(result)) {
						claimedPerson.setStatus(ClaimsandBillsProcessStatusEnum.fromCode(result));
					}
					result = (String) row.get(13);
					if (!Utilities.isNull(result)) {
						claimedPerson.setActualAmount(new BigDecimal(result));
					}
					result = (String) row.get(14);
					if (!Utilities.isNull(result)) {
						claimedPerson.setAdvanceAmount(new BigDecimal(result));
					}
					result = (String) row.get(15);
					if (!Utilities.isNull(result)) {
						claimedPerson.setAdvancePaid(AdvanceStatusEnum.fromCode(result));
					}
					claimedPersons.add(claimedPerson);
				}
			}
		}
		claim.setClaimedPersons(claimedPersons);
	}

	/**
	 * Fetch dependent persons which have been added in claimedfor table per
	 * person
	 * 
	 * @param claim
	 * @throws Exception
	 */
	private void fetchDependentPersons(Claim claim) throws Exception {

		HashMap<String, String> params = new HashMap<String, String>();
		params.put("personSK", String.valueOf(claim.getPersonSK()));
		params.put("companyID", claim.getCompanyID());
		params.put("claimSK", String.valueOf(claim.getClaimSK()));

		// Column layout differs from the external query: 0 claim-for key, 1 claim key, 2 dependent
		// key, 3 name, 4 birth date, 5 relationship, 8 age, 9 status, 10 actual amount, 11 advance
		// amount, 12 company, 13 remarks, 14 advance-paid, 15 amount. Columns 6 and 7 are not
		// read, and the dependent key is converted without an isNull check.
		ArrayList personResult = QueryManager.executeQuery("DependentPersonDetailsSQL", params);
		int length = personResult.size();
		ArrayList<ClaimFor> claimedPersons = new ArrayList<ClaimFor>();
		if (personResult != null && length > 0) {
			for (int i = 0; i < length; i++) {
				ClaimFor claimedPerson = new ClaimFor();
				ArrayList row = (ArrayList) personResult.get(i);
				if (!row.isEmpty() && row.size() > 0) {
					claimedPerson.setClaimForSK(Utilities.convertToLong((String) row.get(0)));
					claimedPerson.setClaimSK(Utilities.convertToLong((String) row.get(1)));
					claimedPerson.setDependentPersonsSK(Utilities.convertToLong((String) row.get(2)));
					claimedPerson.setName((String) row.get(3));
					claimedPerson.setRelationship((String) row.get(5));

					String dateOfBirthResult = (String) row.get(4);
					if (!Utilities.isNull(dateOfBirthResult)) {
						claimedPerson.setDateOfBirth(Utilities.getTimeStamp(dateOfBirthResult));
					}
					claimedPerson.setAge((String) row.get(8));
					String result = (String) row.get(9);
					if (!Utilities.isNull((String) row.get(9))) {
						claimedPerson.setStatus(ClaimsandBillsProcessStatusEnum.fromCode((String) row.get(9)));
					}
					result = (String) row.get(10);
					if (!Utilities.isNull(result)) {
						claimedPerson.setActualAmount(new BigDecimal(result));
					}
					result = (String) row.get(11);
					if (!Utilities.isNull(result)) {
						claimedPerson.setAdvanceAmount(new BigDecimal(result));
					}
					claimedPerson.setCompanyID((String) row.get(12));
					claimedPerson.setRemarks((String) row.get(13));
					result = (String) row.get(14);
					if (!Utilities.isNull(result)) {
						claimedPerson.setAdvancePaid(AdvanceStatusEnum.fromCode(result));
					}
					result = (String) row.get(15);
					if (!Utilities.isNull(result)) {
						claimedPerson.setAmount(new BigDecimal(result));
					}
					claimedPersons.add(claimedPerson);
				}
			}
		}
		claim.setClaimedPersons(claimedPersons);
	}

	/**
	 * Fetch Employee details ID, Name ,designation, site, DeptAssigned, No Of
	 * DeptAssigned, Grade Pay
	 * 
	 * @param claim
	 * @throws Exception
	 */

	private void fetchEmployee(Claim claim) throws Exception {

		// Fills ID, name, designation, pay, site, department, grade pay and department count from
		// the first ClaimEmployeeDetailsSQL row; missing values fall back to defaults (pay 0, site
		// "", site key null, grade pay 0.00, count "0"). With no row the claim is left as it was.
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("personSK", String.valueOf(claim.getPersonSK()));
		params.put("companyID", claim.getCompanyID());
		ArrayList employee = QueryManager.executeQuery("ClaimEmployeeDetailsSQL", params);

		if (employee != null && employee.size() > 0) {
			ArrayList row = (ArrayList) employee.get(0);

			if (!row.isEmpty() && row.size() > 0) {
				claim.setPersonID((String) row.get(1));
				claim.setPersonName((String) row.get(2));
				claim.setDesignation((String) row.get(3));

				String result = (String) row.get(4);
				if (!Utilities.isNull(result)) {
					claim.setBasicPay(new BigDecimal(result));
				} else {
					// BigDecimal(0.0) has scale 0 and prints as 0, while the grade pay default
					// below is "0.00" with scale 2; compareTo treats them as equal, equals does
					// not.
					claim.setBasicPay(new BigDecimal(0.0));
				}

				result = (String) row.get(5);
				if (!Utilities.isNull(result)) {
					claim.setSite((String) row.get(5));
				} else {

					claim.setSite("");
				}

				result = (String) row.get(10);
				if (!Utilities.isNull(result)) {
					claim.setSiteSK(Long.valueOf((String) row.get(10)));
				} else {

					claim.setSiteSK(null);
				}

				result = (String) row.get(11);
				// A department key already on the claim wins over the assigned one, and only an
				// empty column 11 clears it. Example: the claim has 7 and the column holds "9", so
				// 7 stays; if the column is empty the key becomes null.
				if (!Utilities.isNull(result)) {
					// Assigned DeptSK
					if (claim.getDepartmentSK() == null) {
						claim.setDepartmentSK(Utilities.convertToLong((String) row.get(11)));
					}

				} else {

					claim.setDepartmentSK(null);
				}

				result = (String) row.get(12);
				// Same rule for the description: a claim description that passes Utilities.isNull
				// is kept, and an empty column clears it.
				if (!Utilities.isNull(result)) {
					// Assigned Description
					if (Utilities.isNull(claim.getDepartmentDescription())) {
						claim.setDepartmentDescription((String) row.get(12));
					}

				} else {

					claim.setDepartmentDescription(null);
				}

				result = (String) row.get(13);
				if (!Utilities.isNull(result)) {
					claim.setGradePay(new BigDecimal((String) row.get(13)));
				} else {

					claim.setGradePay(new BigDecimal("0.00"));
				}

				result = (String) row.get(14);
				if (!Utilities.isNull(result)) {
					claim.setNoOfDeptAssigned((String) row.get(14));
				} else {
					claim.setNoOfDeptAssigned("0");
				}

			}

		}

	}

	/**
	 * Fetch Employee details ID, name
	 * 
	 * @param claim
	 * @throws Exception
	 */

	private void fetchEmployeeForContingencyAdvance(Claim claim) throws Exception {

		// Uses the same query and column reads as fetchEmployee except columns 11 and 12, so the
		// department key and description stay as saved on the claim; setProjectAndDepartment later
		// resolves the description from that key.
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("personSK", String.valueOf(claim.getPersonSK()));
		params.put("companyID", claim.getCompanyID());
		ArrayList employee = QueryManager.executeQuery("ClaimEmployeeDetailsSQL", params);

		if (employee != null && employee.size() > 0) {
			ArrayList row = (ArrayList) employee.get(0);

			if (!row.isEmpty() && row.size() > 0) {
				claim.setPersonID((String) row.get(1));
				claim.setPersonName((String) row.get(2));
				claim.setDesignation((String) row.get(3));

				String result = (String) row.get(4);
				if (!Utilities.isNull(result)) {
					claim.setBasicPay(new BigDecimal(result));
				} else {
					claim.setBasicPay(new BigDecimal(0.0));
				}

				result = (String) row.get(5);
				if (!Utilities.isNull(result)) {
					claim.setSite((String) row.get(5));
				} else {

					claim.setSite("");
				}

				result = (String) row.get(10);
				if (!Utilities.isNull(result)) {
					claim.setSiteSK(Long.valueOf((String) row.get(10)));
				} else {

					claim.setSiteSK(null);
				}

				result = (String) row.get(13);
				if (!Utilities.isNull(result)) {
					claim.setGradePay(new BigDecimal((String) row.get(13)));
				} else {

					claim.setGradePay(new BigDecimal("0.00"));
				}

				result = (String) row.get(14);
				if (!Utilities.isNull(result)) {
					claim.setNoOfDeptAssigned((String) row.get(14));
				} else {
					claim.setNoOfDeptAssigned("0");
				}

			}

		}

	}

	/**
	 * Set Budget Code and Budget Description for accounting distribution
	 * 
	 * @param claim
	 * @throws Exception
	 */

	private void fetchBudget(Claim claim) throws Exception {
		// glAccountSK is sent as budgetSK; code and description are columns 1 and 2 of the first
		// row and are left unchanged when nothing is found.
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("budgetSK", String.valueOf(claim.getGlAccountSK()));
		params.put("companyID", claim.getCompanyID());

		ArrayList result = QueryManager.executeQuery("ClaimBudgetDetailsSQL", params);

		if (result != null && result.size() > 0) {
			ArrayList row = (ArrayList) result.get(0);

			if (!row.isEmpty() && row.size() > 0) {
				claim.setBudgetCode((String) row.get(1));
				claim.setBudgetDescription((String) row.get(2));
			}
		}
	}

	/**
	 * persist or merge claim,claim details, claimed person's details
	 * 
	 * @param claim
	 * @throws DuplicateRecordFoundException
	 */
	@Override
	public Claim save(Claim claim, EntityManager entityManager) throws DuplicateRecordFoundException, Exception {
		// Screen name and seminar type are captured first because the claim variable is replaced
		// by the reloaded claim at the end, and both values are put back on it.
		String screenName = claim.getScreenName();
		String seminarType = claim.getSeminarType();
		ArrayList<ClaimDetail> claimDetails = claim.getClaimDetails();
		ArrayList<ClaimFor> claimedPersons = claim.getClaimedPersons();
		// These new entities are used only when no row exists yet for the claim; otherwise the
		// helpers load the stored row and update it.
		Allowance allowance = new Allowance();
		ChildEducationAllowance childAllowance = new ChildEducationAllowance();
		TemporaryAdvance temporary = new TemporaryAdvance();

		// Persist claim
		if (claim.getClaimSK() == null) {
			// A null key means a new claim; the child rows below copy claim.getClaimSK(), so they
			// depend on persist having filled it. A positive key is merged, and the passed object
			// keeps its key. A key of zero or less is neither persisted nor merged.
			entityManager.persist(claim);
		} else if (claim.getClaimSK() > 0) {
			entityManager.merge(claim);
		}

		// Persist claim particulars if any
		if ("LVTRVL_CLAIM".equals(screenName) || "TRAVEL_CLAIM".equals(screenName)
				|| "MEDICAL_CLAIM".equals(screenName) || "MEDICAL_CLAIM_ORG".equals(screenName)
				|| "CA_REQUEST".equals(screenName) || "EmployeeAllowance".equals(screenName)
				|| "CHILD_EDUCATION_ALLOWANCE".equals(screenName) || "TEMPORARY_ADVANCE".equals(screenName)){
			// Particulars are written for these eight screens only; GENERAL_CLAIM, SALARY_ADVANCE
			// and PERMANENTADVANCE do not pass this test (saveEligiblePermanentAmount includes
			// PERMANENTADVANCE).
			setClaimParticular(claim, claimDetails, entityManager);
		}

		// Each allowance or advance screen then copies claim fields into its own table row.
		if ("EmployeeAllowance".equals(screenName)) {
			setAllowanceParticular(claim, allowance, entityManager);

		}

		if ("CHILD_EDUCATION_ALLOWANCE".equals(screenName)) {
			setChildAllowanceParticular(claim, childAllowance, entityManager);

		}

		if ("TEMPORARY_ADVANCE".equals(screenName)) {
			setTemporaryAdvanceDetails(claim, temporary, entityManager);

		}
		
		// Persist claimed persons
		if ("LVTRVL_CLAIM".equals(screenName) || "GENERAL_CLAIM".equals(screenName)) {
			// Leave travel and general claims save the claimed-person list row by row, according
			// to each row's mode.
			setClaimedPersonParticular(claim, claimedPersons, entityManager, screenName);

		} else if ("MEDICAL_CLAIM".equals(screenName)) {
			/**
			 * persist or merge ClaimedFor for medical claim. ClaimedFor
			 * represent patient details.
			 */
			ClaimFor patient = claimedPersons.get(0);
			// Only the first claimed person is saved, so the list must not be empty. A null key
			// persists a new row with the modified audit cleared, a positive key merges, and a key
			// of 0 matches neither branch, so nothing is written. Both paths mark the row
			// SUBMITTED and attach it to the claim.
			if (patient.getClaimForSK() == null) {
				patient.setClaimForSK(null);
				patient.setUserModified(null);
				patient.setDateModified(null);
				patient.setStatus(ClaimsandBillsProcessStatusEnum.SUBMITTED);
				patient.setClaimSK(claim.getClaimSK());
				entityManager.persist(patient);
			} else if (patient.getClaimForSK() > 0)
			{
				patient.setStatus(ClaimsandBillsProcessStatusEnum.SUBMITTED);
				patient.setClaimSK(claim.getClaimSK());
				entityManager.merge(patient);
			}
		}

		// Sends every pending write to the database before the reload, which reads partly through
		// QueryManager SQL rather than EntityManager queries.
		entityManager.flush();

		// fetchClaim does not set screenName and sets seminarType only for EmployeeAllowance, so
		// both are restored from the values captured at the top.
		claim = fetchClaim(claim.getClaimSK(), screenName, entityManager);
		claim.setSeminarType(seminarType);
		claim.setScreenName(screenName);
		return claim;
	}

	/**
	 * Merge the existing allowance of the claim or persist a new one
	 * 
	 * @param claim
	 * @param allowance
	 * @param entityManager
	 */

	private void setAllowanceParticular(Claim claim, Allowance allowance, EntityManager entityManager) throws Exception {

		// Any failure here is printed and rethrown, so save does not complete without the
		// allowance row.
		try {
			// Every Allowance row found for the claim (key in column 0 of each row) is overwritten
			// from the claim, nulls included, and merged; when none exists, the passed empty
			// Allowance is filled, tied to the claim and persisted. The claim's totalAmount
			// becomes the allowance amount.
			HashMap map = new HashMap();
			map.put("claimSK", claim.getClaimSK());

			ArrayList list = QueryManager.executeQuery("FetchAllowance", map);

			if (list.size() != 0) {
				for (int i = 0; i < list.size(); i++) {
					String allowanceSK = (String) ((ArrayList) list.get(i)).get(0);
					if (list.size() > 0) {
						Allowance allowance2 = entityManager.find(Allowance.class, new Long(allowanceSK));

						allowance2.setClaimNumber(claim.getClaimNumber());
						allowance2.setAmount(claim.getTotalAmount());
						allowance2.setBalancePaid(claim.getBalancePaid());
						allowance2.setClaimDate(claim.getClaimDate());

						allowance2.setClaimPurpose(claim.getClaimPurpose());
						allowance2.setClaimTypeSK(claim.getClaimTypeSK());
						allowance2.setProcessStatus(claim.getProcessStatus());
						allowance2.setStatus(claim.getStatus());
						allowance2.setPersonSK(claim.getPersonSK());
						allowance2.setSanctionedAmount(claim.getSanctionedAmount());
						allowance2.setSeminarType(claim.getSeminarType());

						entityManager.merge(allowance2);

					}
				}
			}

			else {

				allowance.setClaimSK(claim.getClaimSK());
				allowance.setClaimNumber(claim.getClaimNumber());
				allowance.setAmount(claim.getTotalAmount());
				allowance.setBalancePaid(claim.getBalancePaid());
				allowance.setClaimDate(claim.getClaimDate());
				allowance.setClaimPurpose(claim.getClaimPurpose());
				allowance.setClaimTypeSK(claim.getClaimTypeSK());
				allowance.setProcessStatus(claim.getProcessStatus());
				allowance.setStatus(claim.getStatus());
				allowance.setPersonSK(claim.getPersonSK());
				allowance.setSanctionedAmount(claim.getSanctionedAmount());
				allowance.setSeminarType(claim.getSeminarType());

				entityManager.persist(allowance);

			}

		} catch (Exception e) {

			e.printStackTrace();
			throw e;

		}

	}


	/**
	 * Updates every ChildEducationAllowance row found for the claim, copying only the claim values
	 * that are not null, so a null on the claim keeps the stored value; a new row is persisted
	 * with all values, nulls included. totalAmount maps to claimAmount, balancePaid to claimPaid
	 * and claimPurpose to purpose, and claimYearly is "Y" on both paths. Each merge or persist is
	 * flushed at once.
	 */
	private void setChildAllowanceParticular(Claim claim, ChildEducationAllowance allowance, EntityManager entityManager) throws Exception {

		// Failures are printed and rethrown, as for the employee allowance.
		try {
			HashMap map = new HashMap();
			map.put("claimSK", claim.getClaimSK());

			ArrayList list = QueryManager.executeQuery("FetchChildAllowance", map);

			if (list.size() != 0) {
				for (int i = 0; i < list.size(); i++) {
					String allowanceSK = (String) ((ArrayList) list.get(i)).get(0);
					if (list.size() > 0) {
						ChildEducationAllowance allowance2 = entityManager.find(ChildEducationAllowance.class, new Long(allowanceSK));

						if (claim.getClaimNumber() != null){
							allowance2.setClaimNumber(claim.getClaimNumber());
						}
						if (claim.getTotalAmount() != null){
							allowance2.setClaimAmount(claim.getTotalAmount());
						}
						if (claim.getBalancePaid() != null){
							allowance2.setClaimPaid(claim.getBalancePaid());
						}
						if (claim.getClaimDate() != null){
							allowance2.setClaimDate(claim.getClaimDate());
						}
						if (claim.getClaimPurpose() != null){
							allowance2.setPurpose(claim.getClaimPurpose());
						}
						if (claim.getProcessStatus() != null){
							allowance2.setProcessStatus(claim.getProcessStatus());
						}
						if (claim.getStatus() != null){
							allowance2.setStatus(claim.getStatus());
						}
						if (claim.getPersonSK() != null){
							allowance2.setPersonSK(claim.getPersonSK());
						}
						if (claim.getSanctionedAmount() != null){
							allowance2.setSanctionedAmount(claim.getSanctionedAmount());
						}
						allowance2.setClaimYearly("Y");

						entityManager.merge(allowance2);
						entityManager.flush();

					}
				}
			}

			else {

				allowance.setClaimSK(claim.getClaimSK());
				allowance.setClaimNumber(claim.getClaimNumber());
				allowance.setClaimAmount(claim.getTotalAmount());
				allowance.setClaimPaid(claim.getBalancePaid());
				allowance.setClaimDate(claim.getClaimDate());
				allowance.setPurpose(claim.getClaimPurpose());
				allowance.setProcessStatus(claim.getProcessStatus());
				allowance.setStatus(claim.getStatus());
				allowance.setPersonSK(claim.getPersonSK());
				allowance.setSanctionedAmount(claim.getSanctionedAmount());
				allowance.setClaimYearly("Y");

				entityManager.persist(allowance);
				entityManager.flush();

			}

		} catch (Exception e) {

			e.printStackTrace();
			throw e;

		}

	}

	/**
	 * Updates the TemporaryAdvance whose key is column 0 of the first FetchTemporaryAdvance row,
	 * or persists the passed new object when the query returns no row. advanceAmount maps to
	 * amount, claimNumber to numberSK, claimPaid to paid and advanceForSK to feeTypeSK. The loop
	 * repeats the same update once per column of that row, and a null key in column 0 skips it.
	 */
	private void setTemporaryAdvanceDetails(Claim claim, TemporaryAdvance temp, EntityManager entityManager) throws Exception {
		HashMap map = new HashMap();
		map.put("claimSK", claim.getClaimSK());
		ArrayList list = QueryManager.executeQuery("FetchTemporaryAdvance", map);
		if(list.size() != 0){
			ArrayList listsize = (ArrayList) list.get(0);

			for (int i = 0; i < listsize.size(); i++) {
				String tempAdvSK = (String) listsize.get(0);

				if(tempAdvSK!=null){
					TemporaryAdvance temporary= entityManager.find(TemporaryAdvance.class, new Long(tempAdvSK));
					temporary.setAmount(claim.getAdvanceAmount());
					temporary.setBalancePaid(claim.getBalancePaid());
					temporary.setClaimDate(claim.getClaimDate());
					temporary.setClaimSK(claim.getClaimSK());
					temporary.setBatchSK(claim.getBatchSK());
					temporary.setBatchDesc(claim.getBatchDesc());
					temporary.setNumberSK(claim.getClaimNumber());
					temporary.setPaid(claim.getClaimPaid());
					temporary.setPersonSK(claim.getPersonSK());
					temporary.setProcessStatus(claim.getProcessStatus());
					temporary.setPurpose(claim.getClaimPurpose());
					temporary.setStatus(claim.getStatus());
					temporary.setSanctionedAmount(claim.getSanctionedAmount());
					temporary.setFeeTypeSK(claim.getAdvanceForSK());

					entityManager.merge(temporary);
				}
			}
		}
		else{
			temp.setPersonSK(claim.getPersonSK());
			temp.setAmount(claim.getAdvanceAmount());
			temp.setBalancePaid(claim.getBalancePaid());
			temp.setClaimDate(claim.getClaimDate());
			temp.setBatchSK(claim.getBatchSK());
			temp.setBatchDesc(claim.getBatchDesc());
			temp.setClaimSK(claim.getClaimSK());
			temp.setNumberSK(claim.getClaimNumber());
			temp.setPaid(claim.getClaimPaid());
			temp.setProcessStatus(claim.getProcessStatus());
			temp.setPurpose(claim.getClaimPurpose());
			temp.setStatus(claim.getStatus());
			temp.setSanctionedAmount(claim.getSanctionedAmount());
			temp.setFeeTypeSK(claim.getAdvanceForSK());

			entityManager.persist(temp);
		}
	}

	/**
	 * Applies each detail by its mode: create with key 0 persists, update with a positive key
	 * merges, delete with a nonzero key removes the stored row; other combinations are ignored.
	 * The comparisons unbox claimDetailsSK, so each detail needs a non-null key, 0 for a new one.
	 */
	@Override
	public void setClaimParticular(Claim claim, ArrayList<ClaimDetail> claimDetails, EntityManager entityManager)
			throws Exception {
		for (ClaimDetail claimDetail : claimDetails) {
			String mode = claimDetail.getMode();
			if ("create".equals(mode) && claimDetail.getClaimDetailsSK() == 0) {

				// checking the bill number already exists or not
				if ("MEDICAL_CLAIM_ORG".equals(claim.getScreenName())) {
					// For organisation medical claims, a bill number already recorded for the same
					// business partner rejects a new detail; the exception message is the fixed
					// text, a ~ and the bill number. The business partner key must be set, since
					// toString is called on it.
					HashMap<String, String> params = new HashMap<String, String>();
					params.put("refDocumentNumber", claimDetail.getReferenceDocumentNumber());
					params.put("businessPartnerSK", claim.getBusinessParnerSK().toString());
					ArrayList result = QueryManager.executeQuery("FetchRefDocumentNumber",
							params);
					if (result.size() > 0) {
						throw new Exception("Bill Number Already Exists~" + claimDetail.getReferenceDocumentNumber());
					}
				}

				// The key is nulled so that persist creates a new row; the client's modified user
				// and date become the created audit, and the modified fields are cleared.
				claimDetail.setClaimDetailsSK(null);
				claimDetail.setUserCreated(claimDetail.getUserModified());
				claimDetail.setDateCreated(claimDetail.getDateModified());
				claimDetail.setUserModified(null);
				claimDetail.setDateModified(null);
				claimDetail.setProcessStatus(ClaimsandBillsProcessStatusEnum.SUBMITTED);
				claimDetail.setClaimSK(claim.getClaimSK());
				entityManager.persist(claimDetail);
			} else if ("update".equals(mode) && claimDetail.getClaimDetailsSK() > 0) {
				// checking the bill number already exists or not
				if ("MEDICAL_CLAIM_ORG".equals(claim.getScreenName())) {
					HashMap<String, String> params = new HashMap<String, String>();
					params.put("refDocumentNumber", claimDetail.getReferenceDocumentNumber());
					params.put("businessPartnerSK", claim.getBusinessParnerSK().toString());
					ArrayList result = QueryManager.executeQuery("FetchRefDocumentNumber",
							params);
					// On update a match is allowed only when it is this same detail, and only the
					// first returned row is compared. Example: detail 42 with bill B7 passes if
					// that row's key is "42" and throws if it is "51".
					if (result.size() > 0) {
						ArrayList list = (ArrayList) result.get(0);
						String clmdSK = (String) list.get(0);
						if (!claimDetail.getClaimDetailsSK().equals(Utilities.convertToLong(clmdSK))) {
							throw new Exception(
									"Bill Number Already Exists~" + claimDetail.getReferenceDocumentNumber());
						}
					}
				}
				claimDetail.setProcessStatus(ClaimsandBillsProcessStatusEnum.SUBMITTED);
				claimDetail.setClaimSK(claim.getClaimSK());
				entityManager.merge(claimDetail);
			} else if ("delete".equals(mode) && claimDetail.getClaimDetailsSK() != 0) {
				// The stored row found by key is removed rather than the passed object, because
				// remove needs a managed entity.
				ClaimDetail deleteClaimDetail = entityManager.find(ClaimDetail.class,
						claimDetail.getClaimDetailsSK());
				entityManager.remove(deleteClaimDetail);
			}
		}

	}

	/**
	 * Set Claimed person details to be persisted or merged which has details of
	 * claimed person name or dependent person
	 * 
	 * @param claim
	 * @param claimedPersons
	 * @param entityManager
	 */

	public void setClaimedPersonParticular(Claim claim, ArrayList<ClaimFor> claimedPersons, EntityManager entityManager,
			String screenName) {
		// Handles each claimed person by mode, as setClaimParticular does for details: create with
		// key 0 persists, delete with a nonzero key removes the stored row found by key, and
		// update merges with audit fields rebuilt. Rows with other modes are ignored.
		for (ClaimFor claimedPerson : claimedPersons) {
			String mode = claimedPerson.getMode();
			// Placeholder zeros from the client become null: dependentPersonsSK for leave travel
			// and personSK for general claims. A new row must carry them (0 for none); a found row
			// (update) gives back the empty one it was stored with.
			if ("create".equals(mode) && claimedPerson.getClaimForSK() == 0) {
				claimedPerson.setClaimForSK(null);
				claimedPerson.setUserCreated(claimedPerson.getUserModified());
				claimedPerson.setDateCreated(claimedPerson.getDateModified());
				claimedPerson.setUserModified(null);
				claimedPerson.setDateModified(null);
				claimedPerson.setStatus(ClaimsandBillsProcessStatusEnum.SUBMITTED);
				claimedPerson.setClaimSK(claim.getClaimSK());
				if ("LVTRVL_CLAIM".equals(screenName)) {
					if (claimedPerson.getDependentPersonsSK().toString().equals("0")) {
						claimedPerson.setDependentPersonsSK(null);
					}
				}

				if ("GENERAL_CLAIM".equals(screenName)) {
					if (claimedPerson.getPersonSK().toString().equals("0")) {
						claimedPerson.setPersonSK(null);
					}
				}
				entityManager.persist(claimedPerson);
			} else if ("delete".equals(mode) && claimedPerson.getClaimForSK() != 0) {
				ClaimFor tempClaimFor = entityManager.find(ClaimFor.class, claimedPerson.getClaimForSK());
				entityManager.remove(tempClaimFor);
			} else if ("update".equals(mode)) {
				// Update keeps the creation audit of the stored row, takes the modifier from the
				// claim and stamps the current time; the stored row must exist, since its getters
				// are called. The leave travel zero test uses equals, so a null passes through
				// unchanged, while general claims still call toString. Each merge is flushed
				// immediately.
				claimedPerson.setClaimSK(claim.getClaimSK());
				ClaimFor stored = entityManager.find(ClaimFor.class, claimedPerson.getClaimForSK());
				claimedPerson.setUserCreated(stored.getUserCreated());
				claimedPerson.setDateCreated(stored.getDateCreated());
				claimedPerson.setUserModified(claim.getUserModified());
				claimedPerson.setDateModified(Utilities.now());
				claimedPerson.setStatus(ClaimsandBillsProcessStatusEnum.SUBMITTED);

				if ("LVTRVL_CLAIM".equals(screenName)) {

					if (Long.valueOf(0).equals(claimedPerson.getDependentPersonsSK())) {
						claimedPerson.setDependentPersonsSK(null);
					}
				}

				if ("GENERAL_CLAIM".equals(screenName)) {

					if (claimedPerson.getPersonSK().toString().equals("0")) {
						claimedPerson.setPersonSK(null);
					}
				}

				entityManager.merge(claimedPerson);
				entityManager.flush();
			}
		}

	}

	/**
	 * Fetch the recovery receipts of the claim
	 * 
	 * @param claim
	 * @return
	 * @throws Exception
	 */

	@Override
	public ArrayList<FinanceTransaction> fetchRecovery(Claim claim, EntityManager entityManager) throws Exception {
		// Fetch claim referenced details from finance transaction
		Long claimSK = claim.getClaimSK();
		// Receipts are selected by claim key, usage type RECEIPT and the claim's screen name; the
		// result keeps the query's order.
		Query result = entityManager.createNamedQuery("financeTransactionDetails");
		result.setParameter("usageType", "RECEIPT");
		result.setParameter("claimSK", claimSK);
		// used to distinct between different claims

		result.setParameter("screenName", claim.getScreenName());
		ArrayList<FinanceTransaction> transactionresult = (ArrayList) result.getResultList();
		ArrayList<FinanceTransaction> financeTransactions = new ArrayList<FinanceTransaction>();

		// Each receipt with a pay period reference gets the period name and, through fetchBudget
		// on the passed claim, a budget code; receipts without one are returned as fetched, with
		// neither.
		for (int row = 0; row < transactionresult.size(); row++) {
			// get PayPeriodName
			if (transactionresult.get(row).getPayPeriodRef() != null) {
				PayPeriod payPeriod = entityManager.find(PayPeriod.class,
						(transactionresult.get(row).getPayPeriodRef()));
				transactionresult.get(row).setPayPeriodName(payPeriod.getPeriodName());

				// Side effect: the passed claim's GL account and company ID are overwritten from
				// each transaction with a pay period. When a transaction's GL ref is null,
				// fetchBudget is skipped and the transaction gets no budget code.
				claim.setGlAccountSK(transactionresult.get(row).getGlRef());
				claim.setCompanyID(transactionresult.get(row).getCompanyId());
				if (claim.getGlAccountSK() != null) {
					fetchBudget(claim);
				}

				transactionresult.get(row).setBudgetCode(claim.getGlAccountSK() != null ? claim.getBudgetCode() : null);
			}
			financeTransactions.add(transactionresult.get(row));
		}
		return financeTransactions;
	}

	/**
	 * Save the recovery details
	 * 
	 * @param financeTransaction
	 * @return
	 * @throws Exception
	 */

	@Override
	public ArrayList<FinanceTransaction> saveRecovery(ArrayList<FinanceTransaction> financeTransaction,
			String screenName, EntityManager entityManager) throws Exception {

		// Two passes over the list: the first removes each row marked delete that has a nonzero
		// key, the second writes the rest. Deleted rows stay in the list and go through the second
		// loop too, where they get usage type RECEIPT but match neither create nor update.
		try {

			// persist or merge finance transaction
			Long claimSK = null;
			Long glAccountSK = null;
			for (int row = 0; row < financeTransaction.size(); row++) {

				if ("delete".equals(financeTransaction.get(row).getMode())
						&& financeTransaction.get(row).getFtrnSk().longValue() != 0) {
					FinanceTransaction obj = entityManager.find(FinanceTransaction.class,
							(financeTransaction.get(row)).getFtrnSk());
					entityManager.remove(obj);
				}

			}

			for (int row = 0; row < financeTransaction.size(); row++) {
				// set the use type for finance transaction

				financeTransaction.get(row).setUsageType("RECEIPT");
				// Fetch the Budget ID based on the claim

				if (claimSK == null) {
					// The claim is looked up once, from the first row's objectRef, and its GL
					// account is then applied to every row, so the list is expected to belong to
					// one claim. Example: claim GL 900 turns each row's glRef into 900; with no
					// claim GL, a row's 0 becomes null and other values stay.
					claimSK = financeTransaction.get(row).getObjectRef();
					Claim claim = entityManager.find(Claim.class, claimSK);
					glAccountSK = claim.getGlAccountSK();
				}

				// Set Budget ID for the finance transaction

				// a zero or missing GL reference means none was selected
				if (financeTransaction.get(row).getGlRef() == null || financeTransaction.get(row).getGlRef().longValue() == 0) {
					financeTransaction.get(row).setGlRef(null);
				}

				if (glAccountSK != null) {
					financeTransaction.get(row).setGlRef(glAccountSK);
				}

				// Persist the finance transaction

				if ("create".equals(financeTransaction.get(row).getMode())
						&& financeTransaction.get(row).getFtrnSk() == 0) {

					// Set the values for new Advance

					financeTransaction.get(row).setFtrnSk(null);
					// A new receipt drops any transaction reference, takes its created audit from
					// the client's modified values, and has the modified values cleared before
					// persist.
					financeTransaction.get(row).setTransactionRef(null);
					financeTransaction.get(row).setDateCreated(financeTransaction.get(row).getDateModified());
					financeTransaction.get(row).setUserCreated(financeTransaction.get(row).getUserModified());
					financeTransaction.get(row).setUserModified(null);
					financeTransaction.get(row).setDateModified(null);
					entityManager.persist(financeTransaction.get(row));
				}

				// Merge the finance transaction

				if ("update".equals(financeTransaction.get(row).getMode())
						&& financeTransaction.get(row).getFtrnSk().longValue() != 0) {
					// Updates also clear the transaction reference before merging.
					financeTransaction.get(row).setTransactionRef(null);
					entityManager.merge(financeTransaction.get(row));
				}
			}
			entityManager.flush();
		} catch (EntityExistsException entityExistsException) {

			// A duplicate entity during persist or flush is logged and reported as
			// DuplicateRecordFoundException; other exceptions pass through unchanged.
			log.fatal(entityExistsException.getMessage());

			throw new DuplicateRecordFoundException();

		}

		// Set Claim SK to fetch fresh data
		Claim claim = new Claim();

		// The reload uses the first row's objectRef and tranObject as claim key and screen name.
		// An empty list fails at get(0), and a null objectRef returns the input list as it stands.
		if (financeTransaction.get(0).getObjectRef() != null) {
			claim.setClaimSK(financeTransaction.get(0).getObjectRef().longValue());
			claim.setScreenName(financeTransaction.get(0).getTranObject());
			claim.setScreenName(financeTransaction.get(0).getTranObject());
			// fetch Claim after save
			financeTransaction = fetchRecovery(claim, entityManager);
		}

		return financeTransaction;
	}

	@Override
	public Claim fetchLoginEmployee(Claim claim) throws Exception {
		// Order matters: fetchEmployee sets siteSK and fetchClaimTypeSK sets claimTypeSK, and
		// fetchBudgetInfo sends both as query parameters. The field station is looked up last, by
		// personSK alone.
		fetchEmployee(claim);
		fetchClaimTypeSK(claim);
		fetchBudgetInfo(claim);
		getFieldStation(claim.getPersonSK(), claim);
		return claim;
	}

	/**
	 * Parameters are passed as text, so a missing siteSK or claimTypeSK is sent as the string
	 * "null". The first row supplies GL key (column 0), budget code and description; with no row
	 * the claim keeps its earlier values.
	 */
	private void fetchBudgetInfo(Claim claim) throws Exception {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("siteSK", String.valueOf(claim.getSiteSK()));
		params.put("claimTypeSK", String.valueOf(claim.getClaimTypeSK()));
		params.put("companyID", claim.getCompanyID());
		ArrayList result = QueryManager.executeQuery("ClaimBudgetInfoSQL", params);

		if (result != null && result.size() > 0) {
			ArrayList row = (ArrayList) result.get(0);

			if (!row.isEmpty() && row.size() > 0) {
				claim.setGlAccountSK(Utilities.convertToLong((String) row.get(0)));
				claim.setBudgetCode((String) row.get(1));
				claim.setBudgetDescription((String) row.get(2));
			}
		}
	}

	/**
	 * The claim type ID is sent as claimtypeID; on a match claimTypeSK becomes column 0 and
	 * claimType is replaced by column 2, so afterwards claimType holds that column's value rather
	 * than the ID passed in.
	 */
	private void fetchClaimTypeSK(Claim claim) throws Exception {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("claimtypeID", claim.getClaimType());

		ArrayList result = QueryManager.executeQuery("ClaimTypeSQL", params);

		if (result != null && result.size() > 0) {
			ArrayList row = (ArrayList) result.get(0);
			if (!row.isEmpty() && row.size() > 0) {
				claim.setClaimTypeSK(Utilities.convertToLong((String) row.get(0)));
				claim.setClaimType((String) row.get(2));
			}
		}
	}

	/**
	 * Marks the transaction as an OPEN ADVANCE and persists it, stamped with today's date without
	 * time, only when it has no key yet; a transaction that already has a key is neither persisted
	 * nor merged here. After the first flush the claim is reloaded and its GL account copied to
	 * the transaction, and the second flush writes that change for a newly persisted one. Returns
	 * the claim after ClaimsLogic.getCalculatedFields.
	 */
	@Override
	public Claim requestForAdvance(FinanceTransaction financeTransaction, Claim claim, EntityManager entityManager)
			throws Exception {
		financeTransaction.setStatus("OPEN");
		financeTransaction.setUsageType("ADVANCE");
		if (financeTransaction.getFtrnSk() == null) {
			financeTransaction.setDateCreated(Utilities.getCurrentDateWithoutTime());
			entityManager.persist(financeTransaction);
		}
		entityManager.flush();
		claim = fetchClaim(claim.getClaimSK(), claim.getScreenName(), entityManager);
		financeTransaction.setGlRef(claim.getGlAccountSK());
		claim = ClaimsLogic.getCalculatedFields(claim);
		String xmlContent = XMLGenerationUtil.toXML(financeTransaction);
		log.debug("xmlContents  requestForAdvance::::" + xmlContent);
		log.debug("tmpClaim  requestForAdvance::::" + XMLGenerationUtil.toXML(claim));
		entityManager.flush();
		return claim;
	}

	/**
	 * 
	 * @param financeTransaction
	 * @throws Exception
	 */
	@Override
	public Claim requestForPayment(FinanceTransaction financeTransaction, Claim claim, String screenName,
			EntityManager entityManager) throws Exception {
		// Unlike requestForAdvance, status, usage type and creation date stay as the caller
		// supplied them. The claim is reloaded for the given screen name, the GL account is copied
		// onto the transaction before the final flush, and the result of
		// ClaimsLogic.getCalculatedFields is returned.
		if (financeTransaction.getFtrnSk() == null) {
			entityManager.persist(financeTransaction);
		}
		entityManager.flush();
		claim = fetchClaim(claim.getClaimSK(), screenName, entityManager);
		Claim tmpClaim = ClaimsLogic.getCalculatedFields(claim);
		log.debug("tmpClaim  Payment ::::" + tmpClaim);
		financeTransaction.setGlRef(claim.getGlAccountSK());
		entityManager.flush();
		return tmpClaim;
	}

	@Override
	public Claim saveClaim(Claim claim, EntityManager entityManager) throws DuplicateRecordFoundException, Exception {
		// Loads the managed claim and copies only stage, process status and advance status onto
		// it; status is also set from the process status, not from claim.getStatus(). persist on
		// an already managed entity is ignored, so the flush is what writes these changes. The
		// reload passes an empty screen name, so none of fetchClaim's screen-specific branches
		// match.
		Claim tmpClaim = entityManager.find(Claim.class, claim.getClaimSK());
		tmpClaim.setStage(claim.getStage());
		tmpClaim.setProcessStatus(claim.getProcessStatus());
		tmpClaim.setStatus(claim.getProcessStatus());
		tmpClaim.setAdvanceStatus(claim.getAdvanceStatus());
		entityManager.persist(tmpClaim);
		entityManager.flush();
		return fetchClaim(claim.getClaimSK(), "", entityManager);
	}

	/**
	 * True when FinanceTransactionSQL returns at least one row for the claim, usage type (ADVANCE
	 * or SETTLEMENT in fetchClaim), screen name and company.
	 */
	public static boolean isPaymentFinished(Long claimSK, String usageType, String screenName, String companyID)
			throws Exception {
		HashMap parameters = new HashMap();

		parameters.put("claimSK", claimSK);
		parameters.put("claimUsageType", usageType);
		parameters.put("screenName", screenName);
		parameters.put("companyID", companyID);
		ArrayList financeTransactionDetails = QueryManager.executeQuery("FinanceTransactionSQL",
				parameters);
		if (financeTransactionDetails.size() > 0) {
			return true;
		}
		return false;
	}

	/**
	 * Same parameters as isPaymentFinished, run against RejectedFinanceTransactionSQL; any
	 * returned row counts as a rejection.
	 */
	public static boolean isPaymentRejected(Long claimSK, String usageType, String screenName, String companyID)
			throws Exception {
		HashMap parameters = new HashMap();

		parameters.put("claimSK", claimSK);
		parameters.put("claimUsageType", usageType);
		parameters.put("screenName", screenName);
		parameters.put("companyID", companyID);
		ArrayList financeTransactionDetails = QueryManager
				.executeQuery("RejectedFinanceTransactionSQL", parameters);
		if (financeTransactionDetails.size() > 0) {
			return true;
		}
		return false;
	}

	@Override
	public Claim saveSanctionedAmount(Claim claim, EntityManager entityManager) throws Exception {

		// Changes only the sanctioned amount, then reloads with the MEDICAL_CLAIM screen name
		// whatever the claim's own screen is, so that screen's enrichment and settlement checks
		// are the ones applied.
		Claim tmpClaim = entityManager.find(Claim.class, claim.getClaimSK());
		tmpClaim.setSanctionedAmount(claim.getSanctionedAmount());
		entityManager.merge(tmpClaim);
		entityManager.flush();
		tmpClaim = fetchClaim(claim.getClaimSK(), "MEDICAL_CLAIM", entityManager);
		return ClaimsLogic.getCalculatedFields(tmpClaim);
	}

	@Override
	public Claim saveGeneralReimbursementAfterSubmit(Claim claim, EntityManager entityManager)
			throws DuplicateRecordFoundException, Exception {
		// Updates sanctioned amount and balance on the stored claim, recording
		// claim.getUserCreated() as modifier along with the current time, flushes, then applies
		// the claimed-person rows under general-claim rules before reloading as GENERAL_CLAIM.
		// Other fields of the passed claim are not copied.
		String screenName = "GENERAL_CLAIM";
		ArrayList<ClaimFor> claimedPersons = claim.getClaimedPersons();

		Claim tmpClaim = entityManager.find(Claim.class, claim.getClaimSK());
		tmpClaim.setSanctionedAmount(claim.getSanctionedAmount());
		tmpClaim.setBalancePaid(claim.getBalancePaid());
		tmpClaim.setUserModified(claim.getUserCreated());
		tmpClaim.setDateModified(Utilities.now());
		entityManager.merge(tmpClaim);
		entityManager.flush();
		setClaimedPersonParticular(claim, claimedPersons, entityManager, screenName);
		entityManager.flush();
		claim = fetchClaim(claim.getClaimSK(), screenName, entityManager);
		return claim;
	}

	/**
	 * Sets the field station from column 3 of the first GetFieldstationSQL row for the person, and
	 * leaves the claim unchanged when nothing is found.
	 */
	public static void getFieldStation(Long personSK, Claim claim) throws Exception {
		HashMap params = new HashMap();
		params.put("personSK", personSK);
		ArrayList result = QueryManager.executeQuery("GetFieldstationSQL", params);

		if (result != null && result.size() > 0) {
			ArrayList row = (ArrayList) result.get(0);

			if (!row.isEmpty() && row.size() > 0) {
				claim.setFieldStation((String) row.get(3));
			}
		}
	}

	@Override
	public Claim fetchReceiptAmount(Claim claim, EntityManager entityManager) throws Exception {
		// The first query reads TotalReceiptAmountSQL for the claim, usage RECEIPT and the claim's
		// screen name as transaction object, and overwrites amountRemittedfromSalary (0 when
		// Utilities.isNull holds for the value); with no row the existing amount stays.
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("claimSK", claim.getClaimSK().toString());
		params.put("UsageType", "RECEIPT");
		params.put("TranObject", claim.getScreenName());
		params.put("companyID", claim.getCompanyID());
		ArrayList result = QueryManager.executeQuery("TotalReceiptAmountSQL", params);

		if (result != null && result.size() > 0) {
			ArrayList row = (ArrayList) result.get(0);

			if (!row.isEmpty() && row.size() > 0) {
				String amount = (String) row.get(0);
				if (!Utilities.isNull(amount)) {
					claim.setAmountRemittedfromSalary(new BigDecimal(amount));
				} else {
					claim.setAmountRemittedfromSalary(new BigDecimal(0));
				}
			}
		}

		// Mark the claim as paid by receipt when a recovery receipt amount exists
		ArrayList receiptResult = QueryManager.executeQuery("TotalReceiptAmountSQLForRecovery",
				params);
		// paidByReceipt starts at "N" and becomes "Y" only for an amount above zero. Example:
		// "0.00" leaves "N", "150" gives "Y". The same parameter map is used for both queries.
		claim.setPaidByReceipt("N");
		if (receiptResult != null && receiptResult.size() > 0) {
			ArrayList receiptRow = (ArrayList) receiptResult.get(0);
			String amount = (String) receiptRow.get(0);
			if (!Utilities.isNull(amount)) {
				BigDecimal receiptAmount = new BigDecimal(amount);
				if (receiptAmount.compareTo(new BigDecimal("0")) > 0) {
					claim.setPaidByReceipt("Y");
				}
			}
		}
		return claim;
	}

	// getting Hospital details based on Hosptal id
	public Claim fetchHospitalDetails(Claim claim) throws Exception {
		// Copies hospital name, two address lines, city, state and country from columns 0 to 5 of
		// the first HospitalDetailSQL row onto the claim and returns the same claim; with no row
		// these fields are left unchanged.
		String name = null;
		String addressLine1 = null;
		String addressLine2 = null;
		String city = null;
		String state = null;
		String country = null;
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("claimSK", claim.getClaimSK().toString());
		ArrayList result = QueryManager.executeQuery("HospitalDetailSQL", params);

		if (result != null && result.size() > 0) {
			ArrayList row = (ArrayList) result.get(0);

			if (!row.isEmpty() && row.size() > 0) {
				name = (String) row.get(0);
				addressLine1 = (String) row.get(1);
				addressLine2 = (String) row.get(2);
				city = (String) row.get(3);
				state = (String) row.get(4);
				country = (String) row.get(5);
				claim.setHospitalName(name);
				claim.setHospitalAddressLine1(addressLine1);
				claim.setHospitalAddressLine2(addressLine2);
				claim.setCity(city);
				claim.setState(state);
				claim.setCountry(country);
			}
		}
		return claim;
	}

	/**
	 * For each detail, looks up the claimed person's ID and name by claimedPersonSK, which must be
	 * non-null since toString is called on it. One parameter map is reused, with personSK replaced
	 * per detail. The returned list is new but holds the same detail objects in the same order,
	 * including those with no match.
	 */
	public ArrayList<ClaimDetail> fetchBillDetails(ArrayList<ClaimDetail> claimDetail) throws Exception {
		ArrayList<ClaimDetail> claimDetails = new ArrayList<ClaimDetail>();
		HashMap<String, String> params = new HashMap<String, String>();
		for (int count = 0; count < claimDetail.size(); count++) {
			ClaimDetail claimDetailRow = claimDetail.get(count);
			params.put("personSK", claimDetailRow.getClaimedPersonSK().toString());
			ArrayList result = QueryManager.executeQuery("ClaimDetailPersonSQL", params);
			if (result != null && result.size() > 0) {
				ArrayList row = (ArrayList) result.get(0);

				if (!row.isEmpty() && row.size() > 0) {
					String personID = (String) row.get(0);
					String personName = (String) row.get(1);
					claimDetailRow.setEmployeeID(personID);
					claimDetailRow.setEmployeeName(personName);
				}
			}

			claimDetails.add(claimDetailRow);
		}
		return claimDetails;
	}

	@Override
	public String fetchGLAccount(Long businessPartnerSK) throws Exception {
		// Returns column 0 of the first GLAccountSQl row for the business partner, or an empty
		// string when there is none; the key is returned as text, not converted.
		String glAccountSK = "";
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("businessPartnerSK", businessPartnerSK.toString());
		ArrayList result = QueryManager.executeQuery("GLAccountSQl", params);

		if (result != null && result.size() > 0) {
			ArrayList row = (ArrayList) result.get(0);

			if (!row.isEmpty() && row.size() > 0) {
				glAccountSK = (String) row.get(0);
			}
		}
		return glAccountSK;
	}

	@Override
	public void updateClaimsGLRefSK(EntityManager em, Long claimsSK, Long glRefSK) throws Exception {
		// Sets the GL account on the stored claim and flushes at once; the key must exist, since
		// the found claim is used directly.
		Claim claim = em.find(Claim.class, claimsSK);
		claim.setGlAccountSK(glRefSK);
		em.merge(claim);
		em.flush();
	}

	/**
	 * Sets isBillPassed from FetchClosedPaymentTransactions with usage type ADVANCE: any closed
	 * advance payment for the claim makes it true, none makes it false. fetchClaim calls this only
	 * for SALARY_ADVANCE.
	 */
	public void setBillPassedStatus(EntityManager entityManager, Claim claim) {
		// If payments has been closed
		Query closedPaymentQuery = entityManager.createNamedQuery("FetchClosedPaymentTransactions");
		closedPaymentQuery.setParameter("claimSK", claim.getClaimSK());
		closedPaymentQuery.setParameter("usageType", "ADVANCE");
		ArrayList<FinanceTransaction> closedPaymentList = (ArrayList) closedPaymentQuery.getResultList();
		if (closedPaymentList != null && closedPaymentList.size() > 0) {
			claim.setIsBillPassed(true);
		} else {
			claim.setIsBillPassed(false);
		}
	}

	/**
	 * Reads the seminar type from column 0 of the first FetchSeminarTypeFromAllowance row; the
	 * claim's value is replaced only when Utilities.isNull is false for the result, so the claim
	 * keeps its own type when nothing is found.
	 */
	public void setSeminarTypeForEmployeeallowance(EntityManager entityManager, Claim claim) throws Exception {
		String seminarType = "";
		HashMap param = new HashMap();
		param.put("claimSK", claim.getClaimSK());

		ArrayList seminarTypeLists = QueryManager.executeQuery("FetchSeminarTypeFromAllowance",
				param);

		if (seminarTypeLists.size() > 0) {
			ArrayList seminarTypeList = (ArrayList) seminarTypeLists.get(0);
			seminarType = (String) seminarTypeList.get(0);
		}

		if (!Utilities.isNull(seminarType)) {
			claim.setSeminarType(seminarType);
		}

	}

	/**
	 * Reads a count from column 0 of the first row and returns true when it is above zero.
	 * Example: "3" gives true, "0" gives false. The query must return a row whose first value
	 * parses as an int, or get(0) or parseInt throws.
	 */
	@Override
	public boolean isSubTypeDefined(String documentCode, String documentSubTypeCode) throws Exception {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("documentCode", documentCode);
		params.put("documentSubTypeCode", documentSubTypeCode);
		ArrayList result = QueryManager.executeQuery("isSubTypeDefined", params);
		if (Integer.parseInt((String) ((ArrayList) result.get(0)).get(0)) > 0) {
			return true;
		}
		return false;
	}
	
	
	/**
	 * Same count test as isSubTypeDefined, run against isSubTypeDefinedforPermanent.
	 */
	@Override
	public boolean isSubTypeDefinedForPermanent(String documentCode, String documentSubTypeCode) throws Exception {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("documentCode", documentCode);
		params.put("documentSubTypeCode", documentSubTypeCode);
		ArrayList result = QueryManager.executeQuery("isSubTypeDefinedforPermanent", params);
		if (Integer.parseInt((String) ((ArrayList) result.get(0)).get(0)) > 0) {
			return true;
		}
		return false;
	}

	/**
	 * Returns string values under three keys: balanceDays (column 0 of ELBalanceDaysForEmployee),
	 * salaryPerDay (column 7 of LeaveEncashmentDetailsForLTASQL) and maxELDaysEncashment
	 * (userDefined1 of project parameter LTA_LVE_ENCASH), each "0" when nothing is found. Both
	 * queries get the employee key and today's display date as encashment date; a null column
	 * value makes toString throw.
	 */
	@Override
	public HashMap<?, ?> getELBalanceDetails(String prsSK, EntityManager entityManager) throws Exception {
		HashMap<String, String> params = new HashMap<String, String>();
		HashMap<String, String> balanceDetails = new HashMap<String, String>();

		params.put("employeeSK", prsSK);
		params.put("encashmentDate", Utilities.getDisplayDate(Utilities.now()));

		ArrayList balanceDays = QueryManager.executeQuery("ELBalanceDaysForEmployee", params);
		if (balanceDays.size() > 0) {
			ArrayList row = (ArrayList) balanceDays.get(0);
			balanceDetails.put("balanceDays", row.get(0).toString());
		} else {
			balanceDetails.put("balanceDays", "0");
		}

		ArrayList result = QueryManager.executeQuery("LeaveEncashmentDetailsForLTASQL", params);
		if (result.size() > 0) {
			ArrayList row = (ArrayList) result.get(0);
			balanceDetails.put("salaryPerDay", row.get(7).toString());
		} else {
			balanceDetails.put("salaryPerDay", "0");
		}

		ProjectParameter projectParameter = ProjectParameterLogic.getProjectParameter("LTA_LVE_ENCASH", entityManager);

		if (projectParameter != null && !Utilities.isNull(projectParameter.getUserDefined1())) {
			balanceDetails.put("maxELDaysEncashment", projectParameter.getUserDefined1());
		} else {
			balanceDetails.put("maxELDaysEncashment", "0");
		}
		return balanceDetails;
	}
	/**
	 * persist or merge claim,claim details, claimed person's details
	 * 
	 * @param claim
	 * @throws DuplicateRecordFoundException
	 */

	@Override
	public Claim saveEligiblePermanentAmount(Claim claim, EntityManager entityManager)
			throws DuplicateRecordFoundException, Exception {
		// Same flow as save, but PERMANENTADVANCE is among the particulars screens and also writes
		// a PermanentAdvance row; the employee allowance, child allowance and temporary advance
		// steps are absent. Key handling matches save: null persists, positive merges, zero or
		// less writes nothing.
		System.out.println("dao impl");
		String screenName = claim.getScreenName();
		ArrayList<ClaimDetail> claimDetails = claim.getClaimDetails();
		ArrayList<ClaimFor> claimedPersons = claim.getClaimedPersons();

		// Persist claim
		if (claim.getClaimSK() == null) {
			System.out.println("claimsk:" + claim.getClaimSK());
			entityManager.persist(claim);
		} else if (claim.getClaimSK() > 0) {
			entityManager.merge(claim);
		}

		// Persist claim particulars if any
		if ("LVTRVL_CLAIM".equals(screenName) || "TRAVEL_CLAIM".equals(screenName)
				|| "MEDICAL_CLAIM".equals(screenName) || "MEDICAL_CLAIM_ORG".equals(screenName)
				|| "CA_REQUEST".equals(screenName) || "PERMANENTADVANCE".equals(screenName)) {
			setClaimParticular(claim, claimDetails, entityManager);
		}

		if ("PERMANENTADVANCE".equals(screenName)) {
			PermanentAdvance permanentAdvance = new PermanentAdvance();
			setPermanentAdvanceParticular(claim, permanentAdvance, entityManager);
		}
		// Persist claimed persons
		if ("LVTRVL_CLAIM".equals(screenName) || "GENERAL_CLAIM".equals(screenName)) {
			setClaimedPersonParticular(claim, claimedPersons, entityManager, screenName);

		} else if ("MEDICAL_CLAIM".equals(screenName)) {
			/**
			 * persist or merge ClaimedFor for medical claim. ClaimedFor
			 * represent patient details.
			 */
			ClaimFor patient = claimedPersons.get(0);
			// Patient handling is the same as in save: only the first claimed person, with a null
			// key persisted, a positive key merged and 0 skipped.
			if (patient.getClaimForSK() == null) {
				patient.setClaimForSK(null);
				patient.setUserModified(null);
				patient.setDateModified(null);
				patient.setStatus(ClaimsandBillsProcessStatusEnum.SUBMITTED);
				patient.setClaimSK(claim.getClaimSK());
				entityManager.persist(patient);
			} else if (patient.getClaimForSK() > 0)
			{
				patient.setStatus(ClaimsandBillsProcessStatusEnum.SUBMITTED);
				patient.setClaimSK(claim.getClaimSK());
				entityManager.merge(patient);
			}
		}

		entityManager.flush();

		// Unlike save, neither seminar type nor screen name is put back on the reloaded claim.
		claim = fetchClaim(claim.getClaimSK(), screenName, entityManager);

		return claim;
	}

	/**
	 * Updates the PermanentAdvance keyed by column 0 of the first FetchPermanentAdvance row, or
	 * persists the passed new object when there is no row; the loop repeats that update once per
	 * column. permanentAdvanceAmount is assigned twice, first from advanceAmount, then from
	 * availableBalance, so the stored amount is the available balance: an advance of 5000 with
	 * balance 3000 stores 3000. The status comes from advancePaidStatus.
	 */
	public void setPermanentAdvanceParticular(Claim claim, PermanentAdvance advanceDetails,
			EntityManager entityManager) throws Exception {

		HashMap map = new HashMap();
		map.put("claimSK", claim.getClaimSK());
		ArrayList list = QueryManager.executeQuery("FetchPermanentAdvance", map);
		if (list.size() != 0) {
			ArrayList listsize = (ArrayList) list.get(0);

			for (int i = 0; i < listsize.size(); i++) {
				String permAdvSK = (String) listsize.get(0);

				if (permAdvSK != null) {
					PermanentAdvance permanent = entityManager.find(PermanentAdvance.class,
							new Long(permAdvSK));
					System.out.println("permanent advance");
					permanent.setPermanentAdvancePersonSK(claim.getPersonSK());
					permanent.setPermanentAdvanceNumber(claim.getClaimNumber());
					permanent.setPermanentAdvancDate(claim.getClaimDate());
					permanent.setPermanentAdvanceAmount(claim.getAdvanceAmount());
					permanent.setPermananentAdvancePurpose(claim.getClaimPurpose());
					permanent.setPermananentAdvanceStatus(claim.getAdvancePaidStatus());
					permanent.setPermanentAdvanceClaimSK(claim.getClaimSK());
					permanent.setPermanentAdvanceAmount(claim.getAvailableBalance());
					permanent.setBalancePaid(claim.getBalancePaid());

					entityManager.merge(permanent);
					System.out.println("permanent advance2");
				}
			}
		} else {
			System.out.println("else");
			advanceDetails.setPermanentAdvancePersonSK(claim.getPersonSK());
			advanceDetails.setPermanentAdvanceNumber(claim.getClaimNumber());
			advanceDetails.setPermanentAdvancDate(claim.getClaimDate());
			advanceDetails.setPermanentAdvanceAmount(claim.getAdvanceAmount());
			advanceDetails.setPermananentAdvancePurpose(claim.getClaimPurpose());
			advanceDetails.setPermananentAdvanceStatus(claim.getAdvancePaidStatus());
			advanceDetails.setPermanentAdvanceClaimSK(claim.getClaimSK());
			advanceDetails.setPermanentAdvanceAmount(claim.getAvailableBalance());
			advanceDetails.setBalancePaid(claim.getBalancePaid());

			entityManager.persist(advanceDetails);

		}

	}

	@Override
	public String FetchClaimType(Long claimTypeSK, EntityManager entityManager) throws Exception {
		// Returns the description of the ClaimType with this key; the key must exist, since the
		// found entity is used directly.
		ClaimType claimType = entityManager.find(ClaimType.class, claimTypeSK);
		return claimType.getDescription();
	}

	@Override
	public TemporaryAdvance fetchTempAdvBatch(Long clmSK, EntityManager entityManager) throws Exception {
		// Finds a TemporaryAdvance by primary key using the given value, and returns null when
		// there is none.
		TemporaryAdvance temporaryAdvance = entityManager.find(TemporaryAdvance.class, clmSK);
		return temporaryAdvance;
	}
	
	@Override
	public ArrayList<EduClaimDetails> saveStudDetails(ArrayList<EduClaimDetails> studClaimDetails,Long claimSK,
			EntityManager entityManager) throws Exception{
		// Each row is first tied to claimSK. Rows with a positive key update only amount and
		// remarks on the stored row, leaving its other columns as stored; rows with a null or
		// non-positive key are persisted as new. The same list object is returned.
		for(EduClaimDetails claimDetails:studClaimDetails){
			claimDetails.setClaimsSk(claimSK);
			if(claimDetails.getClaimsDetailsSk()!=null && claimDetails.getClaimsDetailsSk()>0){
				EduClaimDetails tempStudDetails = entityManager.find(EduClaimDetails.class, claimDetails.getClaimsDetailsSk());
				tempStudDetails.setAmount(claimDetails.getAmount());
				tempStudDetails.setRemarks(claimDetails.getRemarks());
				entityManager.merge(tempStudDetails);
			}else{
				entityManager.persist(claimDetails);
			}
			
		}
		return studClaimDetails;
	}
	

}
