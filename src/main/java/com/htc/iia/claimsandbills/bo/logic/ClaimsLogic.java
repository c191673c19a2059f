package com.htc.iia.claimsandbills.bo.logic;

import com.htc.iia.b2b.B2BInterfaceManager;
import com.htc.iia.claimsandbills.constants.ClaimsAndBillsConstants;
import com.htc.iia.claimsandbills.dao.ClaimsDAO;
import com.htc.iia.claimsandbills.dao.impl.ClaimsDAOImpl;
import com.htc.iia.claimsandbills.db.Claim;
import com.htc.iia.claimsandbills.db.ClaimDetail;
import com.htc.iia.claimsandbills.db.ClaimFor;
import com.htc.iia.claimsandbills.db.ClaimType;
import com.htc.iia.claimsandbills.db.EduClaimDetails;
import com.htc.iia.claimsandbills.db.FinAvailablePermanentAdvance;
import com.htc.iia.claimsandbills.db.TemporaryAdvance;
import com.htc.iia.claimsandbills.enums.AdvanceStatusEnum;
import com.htc.iia.claimsandbills.enums.ClaimsandBillsProcessStatusEnum;
import com.htc.iia.claimsandbills.helper.ClaimHelper;
import com.htc.iia.co.db.Employee;
import com.htc.iia.co.db.FinanceTransaction;
import com.htc.iia.co.exception.DuplicateRecordFoundException;
import com.htc.iia.co.security.login.Role;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.bo.mdb.WorkflowEmailQueueSender;
import com.htc.iia.co.workflow.dao.WorkflowDAO;
import com.htc.iia.co.workflow.dao.impl.WorkflowDAOImpl;
import com.htc.iia.co.workflow.vo.WorkflowEmailIB;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.components.bo.logic.MakePaymentLogic;
import com.htc.iia.components.bo.logic.ProjectParameterLogic;
import com.htc.iia.components.db.ProjectParameter;
import com.htc.iia.components.numbergenerator.dao.impl.NumberGeneratorDAOImpl;
import com.htc.iia.components.numbergenerator.vo.NumberGeneratorIB;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;
import com.htc.iia.hrms.bo.approval.logic.LeaveEncashmentApprovalLogic;
import com.htc.iia.hrms.bo.logic.LeaveEncashmentLogic;
import com.htc.iia.hrms.db.LeaveEncashHeader;
import com.htc.iia.hrms.helper.LeaveEncashmentHelper;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;

import javax.ejb.EJBException;
import javax.persistence.EntityManager;
import javax.persistence.Query;

/**
 * Logic class for Claims.
 */
public class ClaimsLogic
{
    /**
     * Class-level log object.
     */
	private static final Logger log = Logger.getInstance(ClaimsLogic.class);

    /**
     * Fetch Claims.
     * 
     * @param claimSK
     *            Claims SK
     * @param screenName
     *            Name of the screen
     * @param entityManager
     *            Entity manager
     * @return Claims
     * @throws Exception
     *             Thrown when error in fetching
     */
	public static Claim fetchClaim(Long claimSK, String screenName, final EntityManager entityManager) throws Exception {
		System.out.println("screenName"+screenName);
		String batchDesc = "";
		// The DAO loads the claim for this screen. Every screen then gets a batch description set
		// on it, which stays an empty string unless the temporary advance branch below finds one.
		Claim claim = getClaimsDAO().fetchClaim(claimSK, screenName, entityManager);
		// Only temporary advance claims carry a batch. screenName is dereferenced here, so callers
		// must pass a non-null screen name.
		if (screenName.equals("TEMPORARY_ADVANCE")) 
		{
			Long clmSK = claim.getClaimSK();
			String BatchSK = "";
			String tempAdvClaimSK = "";
			HashMap param = new HashMap();
			param.put("Param", clmSK);
			// TempAdvBatchSQL is keyed by the claim SK, and each row holds the temporary advance
			// SK in column 0 and the batch SK in column 1, both read as strings. The loop
			// overwrites both on every row, so the last row wins; with no rows both stay empty
			// strings.
			ArrayList list = QueryManager.executeQuery("TempAdvBatchSQL",param);

			for(int i=0;i<list.size();i++)
			{
				ArrayList deptRow2 = (ArrayList)list.get(i);
				tempAdvClaimSK = (String)deptRow2.get(0);
				BatchSK = (String)deptRow2.get(1);
			}
			
			// The temporary advance record supplies the batch SK and the fee type, and the fee
			// type is copied onto the claim as its advance-for SK.
			TemporaryAdvance temporaryAdvance = getClaimsDAO().fetchTempAdvBatch(Utilities.convertToLong(tempAdvClaimSK), entityManager);
			claim.setBatchSK(temporaryAdvance.getBatchSK());
			System.out.println("!!!!!!!!!!!!!!!!!!!!!!!!!!!!!"+claim.getBatchSK());
			claim.setAdvanceForSK(temporaryAdvance.getFeeTypeSK());
			HashMap param1 = new HashMap();
			// The description lookup is keyed by the batch SK read from the query, not by the one
			// on the advance record.
			param1.put("Param", Utilities.convertToLong(BatchSK));
			// BatchDescriptionSQL returns the description in column 2, and again only the last
			// row's value is kept.
			ArrayList list1 = QueryManager.executeQuery("BatchDescriptionSQL",param1);

			for(int i=0;i<list1.size();i++)
			{
				ArrayList deptRow2 = (ArrayList)list1.get(i);
				batchDesc = (String)deptRow2.get(2);
			}
		}

		claim.setBatchDesc(batchDesc);
		claim.setScreenName(screenName);
		// The returned claim carries the screen name and recalculated totals, whichever screen
		// loaded it.
		return getCalculatedFields(claim);
	}
	
	/**
	 * Returns the permanent advance balance left for a person, or zero. Only the first row of
	 * AvailableBalanceForPermanentAdvanceSQL is read, and the balance sits in its column 14 as
	 * text; for example "1500.50" becomes 1500.50. When there are no rows or the column is null,
	 * the zero default is returned.
	 */
	public static BigDecimal fetchAvailableBalance(Long prsSK,EntityManager entityManager) throws Exception {
		BigDecimal availBalance = new BigDecimal(0);
		HashMap param = new HashMap();
		param.put("prsSK", prsSK);
		ArrayList permanentLists = QueryManager.executeQuery("AvailableBalanceForPermanentAdvanceSQL",param);
		System.out.println(permanentLists.size()+"<><><>");
		if(permanentLists.size()>0)
		{
			ArrayList permanentList = (ArrayList)permanentLists.get(0);
			String availableBalance = (String)permanentList.get(14);
			if(availableBalance !=null)
			{
				availBalance = new BigDecimal(availableBalance);
			}
		}
		System.out.println(availBalance+"<><>");
		return availBalance;
	}
    /**
    *
    * @param claim
    *            Claims
    * @param entityManager
    *            Entity manager
    * @return Native Place
    * @throws Exception
    *             Thrown when error occurs
    */
    public static String fetchNativePlace( Claim claim, final EntityManager entityManager ) throws Exception {
        // Passes straight through to the DAO; nothing is derived here.
        return getClaimsDAO().fetchNativePlace(claim, entityManager);
    }
	/**
	 * Save Claim.
	 * 
	 * @param claim
	 *            Claim
	 * @param entityManager
	 *            Entity manager
	 * @return Claim
	 * @throws Exception
	 *             Thrown when error in saving
	 */
	public static Claim save(Claim claim, final EntityManager entityManager) throws Exception {
		// workflowFlag stays true unless the numberless-claim block below reloads the claim, and
		// in that case this call starts no workflow. createWorkflow becomes false only for a
		// travel claim whose stored status equals the incoming one, and that keeps such a claim
		// out of workflow creation.
		Boolean workflowFlag = true;
		Boolean createWorkflow = true;
		// These screen values are kept in locals because the claim variable may be replaced by the
		// stored copy or by the DAO's saved copy. They are written back afterwards so the later
		// branches and the workflow helpers can read them from the claim.
		String screenName = claim.getScreenName();
		String claimType = claim.getClaimType();
		Long loginPersonSK = claim.getLoggedinPersonSK();
		Boolean director = claim.getDirector();
		String command = claim.getCommand();
		String generatedNumber = "";
		// The sanctioned amount is captured before rounding; the organisation medical branch below
		// puts this unrounded value back.
		BigDecimal sanctionedAmount = claim.getSanctionedAmount();
		ArrayList<EduClaimDetails> studClaimDetails = claim.getStudentDetails();

		// Generate the claim reference number for a new claim
		if (claim.getClaimSK() == null) {
			// A new claim (no SK) gets its reference number from generateRequisitionNumber, which
			// picks the generator code by screen name. Once a number is set, the claim-number test
			// in the reload block below is false for this claim.
			generatedNumber = generateRequisitionNumber(claim, entityManager);
			claim.setClaimNumber(generatedNumber);
		}
		// For a leave travel claim with a stage, no encashment stage yet and an encashment amount
		// whose integer part is positive, the encashment stage follows the claim stage: Settlement
		// in any case stays Settlement and anything else becomes Advance. On any screen, a null or
		// integer-zero encashment amount clears the stage; intValue truncates, so 0.75 counts as
		// zero.
		if (!Utilities.isNull(claim.getStage()) && Utilities.isNull(claim.getElEncashStage())
				&& "LVTRVL_CLAIM".equals(screenName) && claim.getEncashAmount() != null && claim.getEncashAmount().intValue() > 0) {
			if (claim.getStage().equalsIgnoreCase("Settlement")) {
				claim.setElEncashStage("Settlement");
			} else {
				claim.setElEncashStage("Advance");
			}
		} else if (claim.getEncashAmount() == null || claim.getEncashAmount().intValue() == 0) {
			claim.setElEncashStage(null);
		}
		// Zero encashment days on a leave travel claim mean no encashment, so all four encashment
		// fields are cleared together rather than leaving an amount with no days.
		if ("LVTRVL_CLAIM".equals(screenName) && claim.getEncashDays() != null && claim.getEncashDays().intValue() == 0) {
			claim.setEncashDays(null);
			claim.setElAvailableDays(null);
			claim.setEncashAmount(null);
			claim.setElEncashStage(null);
		}
		// Each money field is rounded by the project rule before anything is stored or compared.
		// Null fields are skipped because roundOffClaimsAmount calls abs() on the amount it is
		// given.
		if (claim.getBalancePaid() != null) {
			claim.setBalancePaid(roundOffClaimsAmount(claim.getBalancePaid(), entityManager));
		}
		if (claim.getSanctionedAmount() != null) {
			claim.setSanctionedAmount(roundOffClaimsAmount(claim.getSanctionedAmount(), entityManager));
		}
		if (claim.getAdvanceAmount() != null) {
			claim.setAdvanceAmount(roundOffClaimsAmount(claim.getAdvanceAmount(), entityManager));
		}
		if (claim.getEncashAmount() != null) {
			claim.setEncashAmount(roundOffClaimsAmount(claim.getEncashAmount(), entityManager));
		}
		// Stage and process status code are kept so a leave travel claim keeps the screen's values
		// after being replaced by its stored copy. The process status must not be null at this
		// point.
		String stage = claim.getStage();
		String processStatus = claim.getProcessStatus().getCode();
		// A submitted, approved or draft claim with no claim number is replaced by its stored
		// copy, and only chosen screen fields are laid back over it. Clearing workflowFlag means
		// this call saves the claim but starts no workflow for it.
		if ((ClaimsandBillsProcessStatusEnum.SUBMITTED.equals(claim.getProcessStatus()) && claim.getClaimNumber() == null)
				|| (ClaimsandBillsProcessStatusEnum.APPROVED.equals(claim.getProcessStatus()) && claim.getClaimNumber() == null)
				|| (ClaimsandBillsProcessStatusEnum.DRAFT.equals(claim.getProcessStatus()) && claim.getClaimNumber() == null)) {
			workflowFlag = false;
			// Boarding day counts default to zero, so a travel claim stores a number instead of
			// null.
			Double paidBoardingDays = new Double(0.0);
			Double freeBoardingDays = new Double(0.0);
			if (claim.getPaidBoardingDays() != null) {
				paidBoardingDays = claim.getPaidBoardingDays();
			}
			if (claim.getFreeBoardingDays() != null) {
				freeBoardingDays = claim.getFreeBoardingDays();
			}
			Timestamp fromDate = claim.getFromDate();
			Timestamp toDate = claim.getToDate();
			// Claimed persons are carried over only for general claims; for other screens this
			// empty list is never read.
			ArrayList<ClaimFor> claimedPersonInfo = new ArrayList<ClaimFor>();
			if ("GENERAL_CLAIM".equals(screenName)) {
				claimedPersonInfo = claim.getClaimedPersons();
			}

			// With an SK the stored claim replaces the incoming one; without one the incoming
			// object is kept and only has its screen fields set again.
			if (claim.getClaimSK() != null) {
				claim = getClaimsDAO().fetchClaim(claim.getClaimSK(), screenName, entityManager);
			}
			claim.setScreenName(screenName);
			claim.setCommand(command);
			claim.setDirector(director);
			claim.setLoggedinPersonSK(loginPersonSK);

			if ("GENERAL_CLAIM".equals(screenName)) {
				claim.setClaimedPersons(claimedPersonInfo);
			}

			// Which screen values survive the reload depends on the screen. Travel keeps boarding
			// days and dates; leave travel drops boarding days but keeps dates, stage and process
			// status; general claims drop boarding days but keep dates and claimed persons. Other
			// screens keep the stored values apart from the fields set just above.
			if ("TRAVEL_CLAIM".equals(screenName)) {
				claim.setFreeBoardingDays(freeBoardingDays);
				claim.setPaidBoardingDays(paidBoardingDays);
				claim.setFromDate(fromDate);
				claim.setToDate(toDate);
			} else if ("LVTRVL_CLAIM".equals(screenName)) {
				claim.setFreeBoardingDays(null);
				claim.setPaidBoardingDays(null);
				claim.setFromDate(fromDate);
				claim.setToDate(toDate);
				claim.setStage(stage);
				claim.setProcessStatus(ClaimsandBillsProcessStatusEnum.fromCode(processStatus));
			}

			else if ("GENERAL_CLAIM".equals(screenName)) {
				claim.setFreeBoardingDays(null);
				claim.setPaidBoardingDays(null);
				claim.setFromDate(fromDate);
				claim.setToDate(toDate);
			}
		}

		// Organisation medical claims take their GL account from the business partner. The DAO
		// lookup runs twice, once to test for an empty result and once to parse it as a Long, and
		// the sanctioned amount is then put back to the unrounded value read at the start.
		if ("MEDICAL_CLAIM_ORG".equals(screenName)) {
			claim.setScreenName(screenName);
			if (!Utilities.isNull(getClaimsDAO().fetchGLAccount(claim.getBusinessParnerSK()))) {
				claim.setGlAccountSK(Long.valueOf(getClaimsDAO().fetchGLAccount(claim.getBusinessParnerSK())));
			}
			claim.setSanctionedAmount(sanctionedAmount);
		}

		Long defaultApprovingPersonSK = null;
		// This request object is used only to find the default approver. Its code comes from the
		// screen name, and a screen not listed, such as the permanent advance screen, leaves the
		// code unset.
		WorkflowRequestVO tempWorkflowRequestVO = new WorkflowRequestVO();
		if (!Utilities.isNull(claim.getScreenName())) {
			if (claim.getScreenName().equals("LVTRVL_CLAIM")) {
				tempWorkflowRequestVO.setCode("CL_LV_TRA_ALLOWANCE");
			} else if (claim.getScreenName().equals("TRAVEL_CLAIM")) {
				tempWorkflowRequestVO.setCode("CL_TRA_ALLOWANCE");
			} else if (claim.getScreenName().equals("MEDICAL_CLAIM")) {
				tempWorkflowRequestVO.setCode("CL_ME_REIM");
			} else if (claim.getScreenName().equals("GENERAL_CLAIM")) {
				tempWorkflowRequestVO.setCode("CL_GE_REIM");
			} else if (claim.getScreenName().equals("MEDICAL_CLAIM_ORG")) {
				tempWorkflowRequestVO.setCode("MED_ORG");
			} else if (claim.getScreenName().equals("CA_REQUEST")) {
				tempWorkflowRequestVO.setCode("CA_REQUEST");
			} else if (claim.getScreenName().equals("EmployeeAllowance")) {
				tempWorkflowRequestVO.setCode("ALLOWANCES");

			} else if (claim.getScreenName().equals("CHILD_EDUCATION_ALLOWANCE")) {
				tempWorkflowRequestVO.setCode("CHILD_EDUC_ALLOWANCES");
			} else if (claim.getScreenName().equals("TEMPORARY_ADVANCE")) {
				tempWorkflowRequestVO.setCode("TEMP_ADVANCE");
			} else if (claim.getScreenName().equals("SALARY_ADVANCE")) {
				tempWorkflowRequestVO.setCode("SALARY_ADVANCE");
			}
		}
		// The sub-type code starts as the stage and is replaced by an allowance code when the
		// claim type is one of the three allowance names.
		if (!Utilities.isNull(claim.getStage())) {
			String subDocment = "";

			subDocment = claim.getStage();

			if (!Utilities.isNull(claim.getClaimType())) {
				if (claim.getClaimType().equals("Book allowances")) {
					subDocment = "BOOK_ALLOWANCES";
				} else if (claim.getClaimType().equalsIgnoreCase("Internet Broadband Charges")) {
					subDocment = "INTERNET_CHARGES";
				} else if (claim.getClaimType().equals("Professional Membership Allowance")) {
					subDocment = "PROF_MEMBER_ALLOWANCE";
				}
			}
			tempWorkflowRequestVO.setDocumentSubTypeCode(subDocment);
		}
		// This second pass sets the sub-type from the claim type whenever one is present,
		// overriding the stage set above, and a claim type that matches none of the three names
		// sets it to an empty string. Example: stage Settlement with claim type Book allowances
		// ends as BOOK_ALLOWANCES.
		if (!Utilities.isNull(claim.getClaimType())) {
			String subDocment = "";
			if (claim.getClaimType().equals("Book allowances")) {
				subDocment = "BOOK_ALLOWANCES";
			} else if (claim.getClaimType().equalsIgnoreCase("Internet Broadband Charges")) {
				subDocment = "INTERNET_CHARGES";
			} else if (claim.getClaimType().equals("Professional Membership Allowance")) {
				subDocment = "PROF_MEMBER_ALLOWANCE";
			}
			tempWorkflowRequestVO.setDocumentSubTypeCode(subDocment);
		}

		// Get the default approving person only when it is not blank.
		if (!Utilities.isNull(tempWorkflowRequestVO.getDocumentSubTypeCode())) {
			defaultApprovingPersonSK = getWorkflowDAO(entityManager).getDefaultApproverPartySKForSubType(tempWorkflowRequestVO.getDocumentSubTypeCode(),
					tempWorkflowRequestVO.getCode());
		}

		if (defaultApprovingPersonSK == null) {
			defaultApprovingPersonSK = getWorkflowDAO(entityManager).getDefaultApproverPartySK(tempWorkflowRequestVO.getCode());
		}
		// Each guarded screen must have its stage, or for allowances its allowance code, defined
		// as a sub-type of its document code. When it is not, the approver is cleared and a fixed
		// message is thrown; the catch at the end compares that exact text, so the message must
		// stay word for word the same.
		try {
			if (!Utilities.isNull(claim.getScreenName())) {
				if (claim.getScreenName().equals("LVTRVL_CLAIM")) {
					if (!getClaimsDAO().isSubTypeDefined("CL_LV_TRA_ALLOWANCE", claim.getStage())) {
						defaultApprovingPersonSK = null;
						throw new Exception("No final approver found for this transaction.");
					}
				}

				else if (claim.getScreenName().equals("TRAVEL_CLAIM")) {
					if (!getClaimsDAO().isSubTypeDefined("CL_TRA_ALLOWANCE", claim.getStage())) {
						defaultApprovingPersonSK = null;
						throw new Exception("No final approver found for this transaction.");
					}
				}

				else if (claim.getScreenName().equals("CA_REQUEST")) {
					if (!getClaimsDAO().isSubTypeDefined("CA_REQUEST", claim.getStage())) {
						defaultApprovingPersonSK = null;
						throw new Exception("No final approver found for this transaction.");
					}
				}
				else if (claim.getScreenName().equals("TEMPORARY_ADVANCE")) {
					if (!getClaimsDAO().isSubTypeDefined("TEMP_ADVANCE", claim.getStage())) {
						defaultApprovingPersonSK = null;
						throw new Exception("No final approver found for this transaction.");
					}
				}
				else if (claim.getScreenName().equals("CHILD_EDUCATION_ALLOWANCE")) {
					if (!getClaimsDAO().isSubTypeDefined("CHILD_EDUC_ALLOWANCES", claim.getStage())) {
						defaultApprovingPersonSK = null;
						throw new Exception("No final approver found for this transaction.");
					}
				}
				else if (claim.getScreenName().equals("EmployeeAllowance")) {
					// Allowance claims are checked by allowance code instead of stage, and an
					// unrecognised claim type checks the empty code.
					String subDocment = "";
					if (claim.getClaimType().equals("Book allowances")) {
						subDocment = "BOOK_ALLOWANCES";
					} else if (claim.getClaimType().equalsIgnoreCase("Internet Broadband Charges")) {
						subDocment = "INTERNET_CHARGES";
					} else if (claim.getClaimType().equals("Professional Membership Allowance")) {
						subDocment = "PROF_MEMBER_ALLOWANCE";
					}
					if (!getClaimsDAO().isSubTypeDefined("ALLOWANCES", subDocment)) {
						defaultApprovingPersonSK = null;
						throw new Exception("No final approver found for this transaction.");
					}
				}

			}
			// Direct approval applies to a director's submit on screens other than medical,
			// temporary advance, allowance and child education, when no default approver was found
			// or the director is filing for someone else. A request-stage claim moves to Advance
			// and a settlement-stage one stays in Settlement, both approved, while general claims
			// are approved whatever their stage. && binds tighter than ||, so the two director
			// conditions are alternatives.
			if ((!screenName.equals("MEDICAL_CLAIM")) && (!screenName.equals("TEMPORARY_ADVANCE")) && (!screenName.equals("EmployeeAllowance"))
					&& (!screenName.equals("CHILD_EDUCATION_ALLOWANCE"))
					&& (((director) && (defaultApprovingPersonSK == null)) || (director) && !claim.getLoggedinPersonSK().equals(claim.getPersonSK()))
					&& (command.equals("submit"))) {
				if (!screenName.equals("GENERAL_CLAIM")) {
					if ("Request".equals(claim.getStage())) {
						claim.setStage("Advance");
						claim.setStatus(ClaimsandBillsProcessStatusEnum.APPROVED);
						claim.setProcessStatus(ClaimsandBillsProcessStatusEnum.APPROVED);

					} else if ("Settlement".equals(claim.getStage())) {
						claim.setStage("Settlement");
						claim.setStatus(ClaimsandBillsProcessStatusEnum.APPROVED);
						claim.setProcessStatus(ClaimsandBillsProcessStatusEnum.APPROVED);

					}
				} else if (screenName.equals("GENERAL_CLAIM")) {
					claim.setStatus(ClaimsandBillsProcessStatusEnum.APPROVED);
					claim.setProcessStatus(ClaimsandBillsProcessStatusEnum.APPROVED);
				}
			}	
			System.out.println("before logicv");
			// For an existing travel claim whose stored status equals the incoming one, no new
			// workflow is created. Instead an anonymous history entry for the DA change is
			// recorded, and the stored next assigned role is copied back onto the claim before it
			// is saved.
			if(claim.getScreenName().equals("TRAVEL_CLAIM")){
				System.out.println("inside if");
				if(claim.getClaimSK()!=null){
					System.out.println("inside if if");
					Claim claimBeforeSave = getClaimsDAO().fetchClaim(claim.getClaimSK(), screenName, entityManager);
					System.out.println("condition------------"+claimBeforeSave.getStatus().getCode().equals(claim.getStatus().getCode()));
					if(claimBeforeSave.getStatus().getCode().equals(claim.getStatus().getCode())){
						createWorkflow = false;
						createWorkflowTransactionDAUpdation(entityManager, claim, createWorkflow,loginPersonSK,"CL_TRA_ALLOWANCE");
						claim.setNextAssignedRole(claimBeforeSave.getNextAssignedRole());
					}
				}
			}

			
			// Save whatever has come from the screen
			claim = getClaimsDAO().save(claim, entityManager);

			// Student rows are saved against the claim SK, which exists only after the save just
			// above. Each row then gets its registration number and name from columns 0 and 1 of
			// the first fetchStudentDetail row.
			if (studClaimDetails != null) {
				studClaimDetails = getClaimsDAO().saveStudDetails(studClaimDetails, claim.getClaimSK(), entityManager);
				for (EduClaimDetails details : studClaimDetails) {
					String studentSK = details.getStudentSk().toString();
					ArrayList<Object> studentDetail = getStudentDescription(studentSK);
					if (studentDetail.size() > 0) {
						ArrayList<?> student = (ArrayList<?>) studentDetail.get(0);
						details.setRegNo((String) student.get(0));
						details.setStudentName((String) student.get(1));
					}
				}
				claim.setStudentDetails(studClaimDetails);
			}
			// The saved copy returned by the DAO gets the screen values back, since the workflow
			// and payment branches below read them from the claim.
			claim.setScreenName(screenName);
			claim.setLoggedinPersonSK(loginPersonSK);
			claim.setDirector(director);
			claim.setCommand(command);
			// Reached only when the claim was not reloaded in the numberless-claim block.
			if (workflowFlag) {
				Long personSK = claim.getPersonSK();
				Employee employee = null;
				// An employee whose status is INACTIVE marks the claim as retired; a missing
				// person SK or employee record leaves it not retired.
				if (personSK != null) {
					employee = entityManager.find(Employee.class, personSK);
				}
				if (employee != null && "INACTIVE".equals(employee.getStatus())) {
					claim.setRetired(true);
				} else {
					claim.setRetired(false);
				}

				// These screens always take the normal workflow, whatever the director flag or the
				// travel status check.
				if ("MEDICAL_CLAIM".equals(screenName)) {
					createWorkflow(claim, entityManager);

				} else if ("MEDICAL_CLAIM_ORG".equals(screenName)) {
					createWorkflow(claim, entityManager);

				}

				else if ("EmployeeAllowance".equals(screenName)) {

					claim.setClaimType(claimType);

					createWorkflow(claim, entityManager);

				} else if ("CHILD_EDUCATION_ALLOWANCE".equals(screenName)) {
					createWorkflow(claim, entityManager);

				}else if ("TEMPORARY_ADVANCE".equals(screenName)) {
					createWorkflow(claim, entityManager);
					
				} else if ("PERMANENTADVANCE".equals(screenName)) {
					
					createWorkflow(claim, entityManager);
				}
				else if (createWorkflow) {
					if (!claim.getDirector()) {
						createWorkflow(claim, entityManager);

					} else {
						if (((defaultApprovingPersonSK != null) && claim.getLoggedinPersonSK().equals(claim.getPersonSK()))) {
							createDefaultApproverTransaction(claim, entityManager);
						} else {
							// In the on-the-spot path the request gets its document code from the
							// screen name, and every anonymous history entry recorded below
							// carries that code.
							WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
							workflowRequestVO = ClaimHelper.buildWorkflowRequestVO(claim);
							if (claim.getScreenName().equals("LVTRVL_CLAIM")) {
								workflowRequestVO.setCode("CL_LV_TRA_ALLOWANCE");
							} else if (claim.getScreenName().equals("TRAVEL_CLAIM")) {
								workflowRequestVO.setCode("CL_TRA_ALLOWANCE");
							} else if (claim.getScreenName().equals("GENERAL_CLAIM")) {
								workflowRequestVO.setCode("CL_GE_REIM");
							} else if (claim.getScreenName().equals("MEDICAL_CLAIM_ORG")) {
								workflowRequestVO.setCode("MED_ORG");
							} else if (claim.getScreenName().equals("CA_REQUEST")) {
								workflowRequestVO.setCode("CA_REQUEST");
							} else if (claim.getScreenName().equals("EmployeeAllowance")) {
								workflowRequestVO.setCode("ALLOWANCES");

							} else if (claim.getScreenName().equals("CHILD_EDUCATION_ALLOWANCE")) {
								workflowRequestVO.setCode("CHILD_EDUC_ALLOWANCES");
							} else if (claim.getScreenName().equals("TEMPORARY_ADVANCE")) {
								workflowRequestVO.setCode("TEMP_ADVANCE");
							} else if (claim.getScreenName().equals("SALARY_ADVANCE")) {
								workflowRequestVO.setCode("SALARY_ADVANCE");
							}
							// A plain save records a draft entry in the workflow history without
							// approving anything.
							if (claim.getCommand().equals("save")) {
								workflowRequestVO.setStatus(ClaimsandBillsProcessStatusEnum.DRAFT.getCode());
								WorkflowManager.createAnonymousTransaction(workflowRequestVO, true, "-1");
							}

							// Cash advance requests in settlement are approved only when
							// validateSettlementApproval finds that any advance already has an
							// advance finance transaction. On submit the approval is recorded and
							// a positive whole-number balance is paid; when validation fails, a
							// submit is refused with an exception that the catch below rethrows
							// because its message differs.
							if ("CA_REQUEST".equals(screenName)) {
								if ("SETTLEMENT".equals(claim.getStage().toUpperCase())) {
									if(validateSettlementApproval(entityManager, claim)) {
										if (claim.getCommand().equals("submit")) {
											workflowRequestVO.setStatus("Auto Approved");
											WorkflowManager.createAnonymousTransaction(workflowRequestVO, true, "-1");
	
											// intValue truncates, so a balance of 0.60 counts as
											// zero and no payment is requested.
											int balanceToPay = (claim.getBalancePaid()==null)?0:claim.getBalancePaid().intValue();
											int advanceAmount = (claim.getAdvanceAmount()==null)?0:claim.getAdvanceAmount().intValue();
											// Settlement done now to make payment
											if (claim.getStage().equals("Settlement") && balanceToPay > 0) {
												System.out.println("auto approval calling the "+claim.getScreenName()+" make payment");
												requestForPayment(new FinanceTransaction(), claim, entityManager);
											}
										}
									} 
									else {
										if (claim.getCommand().equals("submit")) {
											throw new Exception("Advance amount not Bill Passed.");
										}	
									}
								} else {
									// Cash advance requests in any other stage are approved on
									// submit. In the Advance stage, even with a zero advance, an
									// advance transaction for the claim's total amount is raised,
									// and the claim moves to Settlement as a draft with the
									// advance marked paid.
									if (claim.getCommand().equals("submit")) {
										workflowRequestVO.setStatus("Auto Approved");
										WorkflowManager.createAnonymousTransaction(workflowRequestVO, true, "-1");
	
										claim.setLoggedinPersonSK(loginPersonSK);
										int balanceToPay = (claim.getBalancePaid()==null)?0:claim.getBalancePaid().intValue();
										int advanceAmount = (claim.getAdvanceAmount()==null)?0:claim.getAdvanceAmount().intValue();
										// Advance stage: request the advance for the total amount
										if (claim.getStage().equals("Advance") && advanceAmount >= 0) {
	
											FinanceTransaction financeTransaction = new FinanceTransaction();
											// Setting fields in finance transaction vo
	
											financeTransaction.setFtrnPrsSk(claim.getPersonSK());
											financeTransaction.setTranObject(claim.getScreenName());
											financeTransaction.setObjectRef(claim.getClaimSK());
											financeTransaction.setAmount(claim.getTotalAmount());
											financeTransaction.setTransactionAmount(new BigDecimal(0));
											financeTransaction.setCompanyId(claim.getCompanyID());
											financeTransaction.setUserCreated(claim.getUserCreated());
											financeTransaction.setDateCreated(Utilities.now());
	
											// Make advance
											requestForAdvance(financeTransaction, claim, entityManager);
	
											claim.setStage("Settlement");
											claim.setProcessStatus(ClaimsandBillsProcessStatusEnum.DRAFT);
											claim.setAdvanceStatus(AdvanceStatusEnum.PAID);
										}
	
									}
	
								}
	
							} else {
								// Every other screen records the approval on submit, and only the
								// six listed screens go on to raise money.
								if (claim.getCommand().equals("submit")) {
									workflowRequestVO.setStatus("Auto Approved");
									WorkflowManager.createAnonymousTransaction(workflowRequestVO, true, "-1");
	
									if (claim.getScreenName().equalsIgnoreCase("TRAVEL_CLAIM") || claim.getScreenName().equalsIgnoreCase("LVTRVL_CLAIM")
											|| claim.getScreenName().equalsIgnoreCase("GENERAL_CLAIM") || claim.getScreenName().equalsIgnoreCase("SALARY_ADVANCE")
											|| claim.getScreenName().equalsIgnoreCase("MEDICAL_CLAIM") || claim.getScreenName().equalsIgnoreCase("MEDICAL_CLAIM_ORG")) {
										claim.setLoggedinPersonSK(loginPersonSK);
										int balanceToPay = (claim.getBalancePaid()==null)?0:claim.getBalancePaid().intValue();
										int advanceAmount = (claim.getAdvanceAmount()==null)?0:claim.getAdvanceAmount().intValue();
										int encashAmount = (claim.getEncashAmount()==null)?0:claim.getEncashAmount().intValue();
										// Settlement with a positive whole-number balance leads to
										// a payment. For leave travel with no advance and positive
										// encashment days and amount, a leave encashment header is
										// first created, validated, approved and its payment
										// saved, unless the claim already holds a header; a failed
										// validation aborts with an exception.
										if ((((claim.getStage() != null) && (claim.getStage().equals("Settlement"))) && (balanceToPay > 0))) {
	
											if (claim.getScreenName().equalsIgnoreCase("LVTRVL_CLAIM")) {
												if ((claim.getAdvanceAmount() == null || claim.getAdvanceAmount().doubleValue() == 0)
														&& (claim.getEncashDays() != null && claim.getEncashAmount() != null)
														&& (claim.getEncashDays().doubleValue() > 0 && claim.getEncashAmount().doubleValue() > 0)) {
	
													if (claim.getLeaveEncashHeaderSK() == null) {
														LeaveEncashHeader leaveEncashHeader = BillsAndClaimsLogic.createLeaveEncashHeaderForLTA(claim,
																entityManager);
														leaveEncashHeader.setLoggedInPerson(loginPersonSK);
														leaveEncashHeader = LeaveEncashmentLogic.save(leaveEncashHeader, entityManager);
														claim.setLeaveEncashHeaderSK(leaveEncashHeader.getHeaderSK());
														if (!LeaveEncashmentApprovalLogic.validateLeaveEncashment(entityManager, leaveEncashHeader.getHeaderSK())) {
															throw new Exception(
																	"record(s) has not approved. Please ensure the availability of leave balance.");
														}
														LeaveEncashmentLogic.updateApprovedLeaveEncashment(entityManager, leaveEncashHeader);
														MakePaymentLogic.saveSinglePurposeSinglePayment(entityManager, LeaveEncashmentHelper
																.setFinanceTransaction(leaveEncashHeader));
													}
												}
											}
											// Settlement done now to make
											// payment
											requestForPayment(new FinanceTransaction(), claim, entityManager);
	
										} 
									else {
											// Outside travel and leave travel, a submit not in
											// settlement pays at once. General, medical and
											// organisation medical claims are paid their
											// sanctioned amount, salary advances are raised as an
											// advance of the advance amount with the advance
											// marked paid, and each ends approved.
											if (!claim.getScreenName().equalsIgnoreCase("TRAVEL_CLAIM")
													&& !claim.getScreenName().equalsIgnoreCase("LVTRVL_CLAIM")) {
												// Advance General
												// Reimbursement
												if (claim.getScreenName().equalsIgnoreCase("GENERAL_CLAIM")) {
	
													FinanceTransaction financeTransaction = new FinanceTransaction();
													// Setting fields in finance
													// transaction vo
	
													financeTransaction.setFtrnPrsSk(claim.getPersonSK());
													financeTransaction.setTranObject(claim.getScreenName());
													financeTransaction.setObjectRef(claim.getClaimSK());
													financeTransaction.setAmount(claim.getSanctionedAmount());
													financeTransaction.setTransactionAmount(new BigDecimal(0));
													financeTransaction.setCompanyId(claim.getCompanyID());
													financeTransaction.setUserCreated(claim.getUserCreated());
													financeTransaction.setDateCreated(Utilities.now());
	
													// Make payment
													requestForPayment(financeTransaction, claim, entityManager);
													claim.setProcessStatus(ClaimsandBillsProcessStatusEnum.APPROVED);
													claim.setStatus(ClaimsandBillsProcessStatusEnum.APPROVED);
	
												} else if (claim.getScreenName().equalsIgnoreCase("MEDICAL_CLAIM")) {
													FinanceTransaction financeTransaction = new FinanceTransaction();
													// Setting fields in finance
													// transaction vo
	
													financeTransaction.setFtrnPrsSk(claim.getPersonSK());
													financeTransaction.setTranObject(claim.getScreenName());
													financeTransaction.setObjectRef(claim.getClaimSK());
													financeTransaction.setAmount(claim.getSanctionedAmount());
													financeTransaction.setTransactionAmount(new BigDecimal(0));
													financeTransaction.setCompanyId(claim.getCompanyID());
													financeTransaction.setUserCreated(claim.getUserCreated());
													financeTransaction.setDateCreated(Utilities.now());
													// Make payment
													requestForPayment(financeTransaction, claim, entityManager);
													claim.setProcessStatus(ClaimsandBillsProcessStatusEnum.APPROVED);
													claim.setStatus(ClaimsandBillsProcessStatusEnum.APPROVED);
	
												} else if (claim.getScreenName().equalsIgnoreCase("SALARY_ADVANCE")) {
													FinanceTransaction financeTransaction = new FinanceTransaction();
	
													// Setting fields in finance
													// transaction vo
													financeTransaction.setFtrnPrsSk(claim.getPersonSK());
													financeTransaction.setTranObject(claim.getScreenName());
													financeTransaction.setObjectRef(claim.getClaimSK());
													financeTransaction.setAmount(claim.getAdvanceAmount());
													financeTransaction.setTransactionAmount(new BigDecimal(0));
													financeTransaction.setCompanyId(claim.getCompanyID());
													financeTransaction.setUserCreated(claim.getUserCreated());
													financeTransaction.setDateCreated(Utilities.now());
	
													// Make advance
													requestForAdvance(financeTransaction, claim, entityManager);
													claim.setAdvanceStatus(AdvanceStatusEnum.PAID);
													claim.setProcessStatus(ClaimsandBillsProcessStatusEnum.APPROVED);
													claim.setStatus(ClaimsandBillsProcessStatusEnum.APPROVED);
	
												} else if (claim.getScreenName().equalsIgnoreCase("MEDICAL_CLAIM_ORG")) {
													FinanceTransaction financeTransaction = new FinanceTransaction();
													// Setting fields in finance
													// transaction vo
	
													financeTransaction.setFtrnPrsSk(claim.getPersonSK());
													financeTransaction.setTranObject(claim.getScreenName());
													financeTransaction.setObjectRef(claim.getClaimSK());
													financeTransaction.setAmount(claim.getSanctionedAmount());
													financeTransaction.setTransactionAmount(new BigDecimal(0));
													financeTransaction.setCompanyId(claim.getCompanyID());
													financeTransaction.setUserCreated(claim.getUserCreated());
													financeTransaction.setDateCreated(Utilities.now());
													// Make payment
													requestForPayment(financeTransaction, claim, entityManager);
	
													claim.setProcessStatus(ClaimsandBillsProcessStatusEnum.APPROVED);
													claim.setStatus(ClaimsandBillsProcessStatusEnum.APPROVED);
												}
	
											} else {
												// Advance stage: request the advance and
												// move the claim to settlement
												if (claim.getStage().equals("Advance") && advanceAmount > 0) {
	
													// Leave travel in the Advance stage with a positive
													// advance: when encashment days and amount are both
													// positive, the encashment is created, validated,
													// approved and paid first, then the balance is set
													// from the journey fares before the advance is
													// raised.
													if (claim.getScreenName().equalsIgnoreCase("LVTRVL_CLAIM")) {
														if (claim.getEncashDays() != null && claim.getEncashAmount() != null) {
	
															if (claim.getEncashDays().doubleValue() > 0 && claim.getEncashAmount().doubleValue() > 0) {
																LeaveEncashHeader leaveEncashHeader = BillsAndClaimsLogic.createLeaveEncashHeaderForLTA(
																		claim, entityManager);
																leaveEncashHeader.setLoggedInPerson(loginPersonSK);
																leaveEncashHeader = LeaveEncashmentLogic.save(leaveEncashHeader, entityManager);
																claim.setLeaveEncashHeaderSK(leaveEncashHeader.getHeaderSK());
	
																if (!LeaveEncashmentApprovalLogic.validateLeaveEncashment(entityManager, leaveEncashHeader
																		.getHeaderSK())) {
																	throw new Exception(
																			"record(s) has not approved. Please ensure the availability of leave balance.");
																}
																LeaveEncashmentLogic.updateApprovedLeaveEncashment(entityManager, leaveEncashHeader);
																MakePaymentLogic.saveSinglePurposeSinglePayment(entityManager, LeaveEncashmentHelper
																		.setFinanceTransaction(leaveEncashHeader));
	
																FinanceTransaction financeTransaction = new FinanceTransaction();
	
																// Setting fields
																// in finance
																// transaction vo
	
																financeTransaction.setFtrnPrsSk(claim.getPersonSK());
																financeTransaction.setTranObject(claim.getScreenName());
																financeTransaction.setObjectRef(claim.getClaimSK());
																// calculate
																// balance amount
	
																BigDecimal probableJourneyAmount = new BigDecimal("0");
																// The journey total sums fareAdmitted over the
																// claim's stored detail rows through doubles, then
																// rounds it by the project rule. Both branches below
																// give journey minus advance: fares of 1200 and 800
																// with an advance of 2500 give 2000 - 2500 = -500,
																// and with an advance of 1500 they give 500.
																Query claimResult = entityManager.createNamedQuery("ClaimDetail");
																claimResult.setParameter("claimSK", claim.getClaimSK());
																ArrayList<ClaimDetail> claimParticulars = (ArrayList<ClaimDetail>) claimResult.getResultList();
																for (ClaimDetail claimParticular : claimParticulars) {
																	if (claimParticular.getFareAdmitted() != null)
																		probableJourneyAmount = new BigDecimal(probableJourneyAmount.doubleValue()
																				+ claimParticular.getFareAdmitted().doubleValue());
																}
																if (probableJourneyAmount != null) {
																	probableJourneyAmount = roundOffClaimsAmount(probableJourneyAmount, entityManager);
																}
																if (probableJourneyAmount.doubleValue() > claim.getAdvanceAmount().doubleValue()) {

																	claim.setBalancePaid(probableJourneyAmount.subtract(claim.getAdvanceAmount()));

																} else {
																	claim
																			.setBalancePaid(new BigDecimal("0").subtract(
																					claim.getAdvanceAmount().subtract(probableJourneyAmount)));

																}
																// The advance transaction carries the advance
																// amount, not the balance just computed.
																financeTransaction.setAmount(claim.getAdvanceAmount());
																financeTransaction.setTransactionAmount(new BigDecimal(0));
																financeTransaction.setCompanyId(claim.getCompanyID());
																financeTransaction.setUserCreated(claim.getUserCreated());
																financeTransaction.setDateCreated(Utilities.now());

																// Make advance
																requestForAdvance(financeTransaction, claim, entityManager);

																// After the advance is raised the claim returns as a
																// draft in the Settlement stage with its advance
																// marked paid.
																claim.setStage("Settlement");
																claim.setProcessStatus(ClaimsandBillsProcessStatusEnum.DRAFT);
																claim.setStatus(ClaimsandBillsProcessStatusEnum.DRAFT);
																claim.setAdvanceStatus(AdvanceStatusEnum.PAID);
															} else {
																// Encashment fields are present but not both
																// positive, so only the advance is raised.
																FinanceTransaction financeTransaction = new FinanceTransaction();
																// Setting fields
																// in finance
																// transaction vo

																financeTransaction.setFtrnPrsSk(claim.getPersonSK());
																financeTransaction.setTranObject(claim.getScreenName());
																financeTransaction.setObjectRef(claim.getClaimSK());
																financeTransaction.setAmount(claim.getAdvanceAmount());
																financeTransaction.setTransactionAmount(new BigDecimal(0));
																financeTransaction.setCompanyId(claim.getCompanyID());
																financeTransaction.setUserCreated(claim.getUserCreated());
																financeTransaction.setDateCreated(Utilities.now());

																// Make advance
																requestForAdvance(financeTransaction, claim, entityManager);

																claim.setStage("Settlement");
																claim.setProcessStatus(ClaimsandBillsProcessStatusEnum.DRAFT);
																claim.setStatus(ClaimsandBillsProcessStatusEnum.DRAFT);
																claim.setAdvanceStatus(AdvanceStatusEnum.PAID);
															}
														} else {
															// Encashment fields are missing, so only the advance
															// is raised.
															FinanceTransaction financeTransaction = new FinanceTransaction();
															// Setting fields
															// in finance
															// transaction vo

															financeTransaction.setFtrnPrsSk(claim.getPersonSK());
															financeTransaction.setTranObject(claim.getScreenName());
															financeTransaction.setObjectRef(claim.getClaimSK());
															financeTransaction.setAmount(claim.getAdvanceAmount());
															financeTransaction.setTransactionAmount(new BigDecimal(0));
															financeTransaction.setCompanyId(claim.getCompanyID());
															financeTransaction.setUserCreated(claim.getUserCreated());
															financeTransaction.setDateCreated(Utilities.now());

															// Make advance
															requestForAdvance(financeTransaction, claim, entityManager);

															claim.setStage("Settlement");
															claim.setProcessStatus(ClaimsandBillsProcessStatusEnum.DRAFT);
															claim.setStatus(ClaimsandBillsProcessStatusEnum.DRAFT);
															claim.setAdvanceStatus(AdvanceStatusEnum.PAID);
														}
													} else {
														// Travel claims in the Advance stage raise the
														// advance with no encashment step.
														FinanceTransaction financeTransaction = new FinanceTransaction();
														// Setting fields in
														// finance transaction vo

														financeTransaction.setFtrnPrsSk(claim.getPersonSK());
														financeTransaction.setTranObject(claim.getScreenName());
														financeTransaction.setObjectRef(claim.getClaimSK());
														financeTransaction.setAmount(claim.getAdvanceAmount());
														financeTransaction.setTransactionAmount(new BigDecimal(0));
														financeTransaction.setCompanyId(claim.getCompanyID());
														financeTransaction.setUserCreated(claim.getUserCreated());
														financeTransaction.setDateCreated(Utilities.now());

														// Make advance
														requestForAdvance(financeTransaction, claim, entityManager);

														claim.setStage("Settlement");
														claim.setProcessStatus(ClaimsandBillsProcessStatusEnum.DRAFT);
														claim.setStatus(ClaimsandBillsProcessStatusEnum.DRAFT);
														claim.setAdvanceStatus(AdvanceStatusEnum.PAID);
													}

												} else if (claim.getStage().equals("Advance") && claim.getScreenName().equalsIgnoreCase("LVTRVL_CLAIM")
														&& encashAmount > 0) {
													// Leave travel in the Advance stage with no positive
													// whole-number advance but a positive encashment:
													// the header is saved, the balance becomes the
													// rounded journey total with nothing to subtract,
													// and the encashment is then validated, approved and
													// paid. The move to Settlement below happens whether
													// or not the inner encashment conditions hold.
													if (claim.getEncashDays() != null && claim.getEncashAmount() != null) {
														if (claim.getEncashDays().doubleValue() > 0 && claim.getEncashAmount().doubleValue() > 0) {
															LeaveEncashHeader leaveEncashHeader = BillsAndClaimsLogic.createLeaveEncashHeaderForLTA(claim,
																	entityManager);
															leaveEncashHeader.setLoggedInPerson(loginPersonSK);
															leaveEncashHeader = LeaveEncashmentLogic.save(leaveEncashHeader, entityManager);
															claim.setLeaveEncashHeaderSK(leaveEncashHeader.getHeaderSK());
															// calculate balance
															// amount

															BigDecimal probableJourneyAmount = new BigDecimal("0");
															Query claimResult = entityManager.createNamedQuery("ClaimDetail");
															claimResult.setParameter("claimSK", claim.getClaimSK());

															ArrayList<ClaimDetail> claimParticulars = (ArrayList<ClaimDetail>) claimResult.getResultList();
															for (ClaimDetail claimParticular : claimParticulars) {
																if (claimParticular.getFareAdmitted() != null)
																	probableJourneyAmount = new BigDecimal(probableJourneyAmount.doubleValue()
																			+ claimParticular.getFareAdmitted().doubleValue());
															}

															if (probableJourneyAmount != null) {
																probableJourneyAmount = roundOffClaimsAmount(probableJourneyAmount, entityManager);
															}
															claim.setBalancePaid(probableJourneyAmount);

															if (!LeaveEncashmentApprovalLogic.validateLeaveEncashment(entityManager, leaveEncashHeader
																	.getHeaderSK())) {
																throw new Exception(
																		"record(s) has not approved. Please ensure the availability of leave balance.");
															}
															LeaveEncashmentLogic.updateApprovedLeaveEncashment(entityManager, leaveEncashHeader);
															MakePaymentLogic.saveSinglePurposeSinglePayment(entityManager, LeaveEncashmentHelper
																	.setFinanceTransaction(leaveEncashHeader));
														}
													}
													claim.setStage("Settlement");
													claim.setProcessStatus(ClaimsandBillsProcessStatusEnum.DRAFT);
													claim.setStatus(ClaimsandBillsProcessStatusEnum.DRAFT);
													claim.setAdvanceStatus(AdvanceStatusEnum.PAID);

												}

											}

										}
									}

								}
							}
						}
					}
				} // end if createWorkflow
			}
		}

		catch (Exception exception) {
			// Only the no-final-approver message with a default approver still set becomes a
			// default approver transaction; any other exception, including one with a null
			// message, is rethrown. The throws in this method clear the approver before raising
			// that message, so for them the exception is rethrown as well.
			if (!"No final approver found for this transaction.".equals(exception.getMessage())) {
				throw exception;
			} else if ((defaultApprovingPersonSK == null)) {
				throw exception;
			} else {
				createDefaultApproverTransaction(claim, entityManager);
			}
		}

		// Detail rows marked delete are dropped from the returned list. Stepping the index back
		// after each removal keeps the next row from being skipped: with modes delete then keep,
		// removing index 0 shifts keep to index 0, and i comes back to 0 on the next pass.
		ArrayList<ClaimDetail> claimDetails = claim.getClaimDetails();

		for (int i = 0; i < claimDetails.size(); i++) {
			ClaimDetail claimDetail = claimDetails.get(i);
			if ("delete".equals(claimDetail.getMode())) {
				claimDetails.remove(claimDetail);
				i--;
			}
		}

		// Totals are computed on whichever object survived: the incoming claim, its stored copy or
		// the DAO's saved copy.
		return getCalculatedFields(claim);
	}
	
	// Permanent Advance: save eligible amount
	
	 public static Claim saveEligiblePermanentAmount(Claim claim, final EntityManager entityManager) throws Exception {
		 // Follows the same steps as save but serves permanent advances: new claims are numbered
		 // from the PADV generator, persistence goes through the DAO's
		 // saveEligiblePermanentAmount, no student details are saved, and PERMANENTADVANCE maps to
		 // PERM_ADVANCE. The differences from save are noted where they occur.
		 System.out.println("saveellig");
		 Boolean workflowFlag = true;
		 Boolean createWorkflow = true;
	        String screenName = claim.getScreenName();
	        System.out.println("screenName"+screenName);
	        Long loginPersonSK = claim.getLoggedinPersonSK();
	        Boolean director = claim.getDirector();
	        String command = claim.getCommand();
	        System.out.println("command:"+command);
	        // A submitted permanent advance is put in Settlement with SUBMITTED statuses before
	        // rounding. The same step runs again after the director check, so a director's
	        // approval there is set back to SUBMITTED.
	        if(command.equals("submit")){
	        	System.out.println("inside submit");
	        	if(screenName.equals("PERMANENTADVANCE")){
	        		claim.setStage("Settlement");
	        		claim.setStatus(ClaimsandBillsProcessStatusEnum.SUBMITTED);
	        		claim.setProcessStatus(ClaimsandBillsProcessStatusEnum.SUBMITTED);
	        	
	        	}
	        }
	        String generatedNumber = "";
	        BigDecimal sanctionedAmount = claim.getSanctionedAmount();

	        // Generate the permanent advance number for a new claim
	        if(claim.getClaimSK()==null){
	        	// A new permanent advance gets a PADV number and starts in Settlement.
	        	generatedNumber = generatePANumber(claim, entityManager);
	            claim.setClaimNumber(generatedNumber);
	            claim.setStage("Settlement");
	        }
	        // Encashment handling matches save; for the permanent advance screen only the final
	        // clearing branch can apply.
	        if(!Utilities.isNull(claim.getStage())&&Utilities.isNull(claim.getElEncashStage())&&"LVTRVL_CLAIM".equals(screenName)&&claim.getEncashAmount()!=null&&claim.getEncashAmount().intValue()>0){
	        	if(claim.getStage().equalsIgnoreCase("Settlement")){
	            	claim.setElEncashStage("Settlement");
	            }else{
	            	claim.setElEncashStage("Advance");
	            }
	        }else if(claim.getEncashAmount()==null||claim.getEncashAmount().intValue()==0){
	        	claim.setElEncashStage(null);
	        }
	        if("LVTRVL_CLAIM".equals(screenName)&&claim.getEncashDays()!=null&&claim.getEncashDays().intValue()==0){
	        	claim.setEncashDays(null);
	            claim.setElAvailableDays(null);
	            claim.setEncashAmount(null);
	            claim.setElEncashStage(null);
	        }
	        // Amounts are rounded by the same project rule as in save, and null amounts are
	        // skipped.
	        if(claim.getBalancePaid()!=null)
	        {
	        	claim.setBalancePaid(roundOffClaimsAmount(claim.getBalancePaid(), entityManager));
	        }
	        if(claim.getSanctionedAmount()!=null)
	        {
	        	claim.setSanctionedAmount(roundOffClaimsAmount(claim.getSanctionedAmount(), entityManager));
	        }
	        if(claim.getAdvanceAmount()!=null)
	        {
	        	claim.setAdvanceAmount(roundOffClaimsAmount(claim.getAdvanceAmount(), entityManager));
	        }
	        if(claim.getEncashAmount()!=null)
	        {
	        	claim.setEncashAmount(roundOffClaimsAmount(claim.getEncashAmount(), entityManager));
	        }
	        String stage  = claim.getStage();
	        System.out.println("stage:"+stage);
	        String processStatus = claim.getProcessStatus().getCode();
	        // As in save, a numberless submitted, approved or draft claim is replaced by its
	        // stored copy, but here the fetch is made without first testing the SK.
	        if (((ClaimsandBillsProcessStatusEnum.SUBMITTED.equals(claim.getProcessStatus())) && (claim.getClaimNumber() == null))
	            || (((ClaimsandBillsProcessStatusEnum.APPROVED.equals(claim.getProcessStatus())) && (claim.getClaimNumber() == null)))
	            || (((ClaimsandBillsProcessStatusEnum.DRAFT.equals(claim.getProcessStatus())) && (claim.getClaimNumber() == null))))
	        {
	          workflowFlag = false;
	          Double paidBoardingDays = new Double(0);
	          Double freeBoardingDays = new Double(0);

	          if (claim.getPaidBoardingDays() != null)
	          {
	            paidBoardingDays = claim.getPaidBoardingDays();
	          }
	          if (claim.getFreeBoardingDays() != null)
	          {
	            freeBoardingDays = claim.getFreeBoardingDays();
	          }
	          Timestamp fromDate = claim.getFromDate();
	          Timestamp toDate = claim.getToDate();
	          ArrayList<ClaimFor> claimedPersonInfo = new ArrayList<ClaimFor>();
	          if ("GENERAL_CLAIM".equals(screenName))
	          {
	            claimedPersonInfo = claim.getClaimedPersons();
	          }


	          claim = getClaimsDAO().fetchClaim(claim.getClaimSK(), screenName, entityManager);

	          if ("GENERAL_CLAIM".equals(screenName))
	          {
	            claim.setClaimedPersons(claimedPersonInfo);
	            // Only general claims get the screen name set again after the reload in this
	            // method.
	            claim.setScreenName(screenName);
	          }

	          if ("TRAVEL_CLAIM".equals(screenName))
	          {
	            claim.setFreeBoardingDays(freeBoardingDays);
	            claim.setPaidBoardingDays(paidBoardingDays);
	            claim.setFromDate(fromDate);
	            claim.setToDate(toDate);
	          }
	          else if ("LVTRVL_CLAIM".equals(screenName))
	          {
	            claim.setFreeBoardingDays(null);
	            claim.setPaidBoardingDays(null);
	            claim.setFromDate(fromDate);
	            claim.setToDate(toDate);
	            claim.setStage(stage);
	            claim.setProcessStatus(ClaimsandBillsProcessStatusEnum.fromCode(processStatus));
	          }

	          else if ("GENERAL_CLAIM".equals(screenName))
	          {
	            claim.setFreeBoardingDays(null);
	            claim.setPaidBoardingDays(null);
	            claim.setFromDate(fromDate);
	            claim.setToDate(toDate);
	          }
	        }

	        if ("MEDICAL_CLAIM_ORG".equals(screenName)) {
	            claim.setScreenName(screenName);
	            if(!Utilities.isNull(getClaimsDAO().fetchGLAccount(claim.getBusinessParnerSK()))){
	            	claim.setGlAccountSK(Long.valueOf(getClaimsDAO().fetchGLAccount(claim.getBusinessParnerSK())));
	            }
	            claim.setSanctionedAmount(sanctionedAmount);
	        }

	        Long defaultApprovingPersonSK = null;
	        // The code map here includes PERM_ADVANCE and SALARY_ADVANCE but not the allowance,
	        // child education or temporary advance screens.
	        WorkflowRequestVO tempWorkflowRequestVO = new WorkflowRequestVO();
	        if(!Utilities.isNull(claim.getScreenName()))
	        {
	        	if(claim.getScreenName().equals("LVTRVL_CLAIM"))
	 			{
	 				tempWorkflowRequestVO.setCode("CL_LV_TRA_ALLOWANCE");
	 			} 
	 			
	 			else if(claim.getScreenName().equals("TRAVEL_CLAIM"))
	 			{
	 				tempWorkflowRequestVO.setCode("CL_TRA_ALLOWANCE");
	 			}
	 			
	 			else if(claim.getScreenName().equals("MEDICAL_CLAIM"))
	 			{
	 				tempWorkflowRequestVO.setCode("CL_ME_REIM");
	 			}
	 			
	 			else if(claim.getScreenName().equals("GENERAL_CLAIM"))
	 			{
	 				tempWorkflowRequestVO.setCode("CL_GE_REIM");
	 			}
	 			
	 			else if(claim.getScreenName().equals("MEDICAL_CLAIM_ORG"))
	 			{
	 				tempWorkflowRequestVO.setCode("MED_ORG");
	 			}
	 			else if(claim.getScreenName().equals("CA_REQUEST"))
	 			{
	 				tempWorkflowRequestVO.setCode("CA_REQUEST");
	 			}
	 			else if(claim.getScreenName().equals("SALARY_ADVANCE"))
	 			{
	 				tempWorkflowRequestVO.setCode("SALARY_ADVANCE");
	 			}  
	 			else if(claim.getScreenName().equals("PERMANENTADVANCE"))
	 			{
	 				System.out.println("tmpWorkflow method for permanent advance");
	 				tempWorkflowRequestVO.setCode("PERM_ADVANCE");
	 			}
	 			
	        }

	        if(!Utilities.isNull(claim.getStage()))
	 		{
	 			
	 			// The sub-type is only the stage; claim types are not consulted in this method.
	 			tempWorkflowRequestVO.setDocumentSubTypeCode(claim.getStage());
	 		}
	 		
	 		
	 		// Get the default approving person only when it is not blank.
	 		if(!Utilities.isNull(tempWorkflowRequestVO.getDocumentSubTypeCode()))
	 		{
	 			defaultApprovingPersonSK = getWorkflowDAO(entityManager).getDefaultApproverPartySKForSubType(tempWorkflowRequestVO.getDocumentSubTypeCode(),tempWorkflowRequestVO.getCode());
	 		}
	 		
	 		if(defaultApprovingPersonSK == null)
	 		{
	 			defaultApprovingPersonSK = getWorkflowDAO(entityManager).getDefaultApproverPartySK(tempWorkflowRequestVO.getCode());
	 		}
	 		try{
	 			if(!Utilities.isNull(claim.getScreenName()))
	 			{
	 				if(claim.getScreenName().equals("LVTRVL_CLAIM"))
	 				{
	 					if (!getClaimsDAO().isSubTypeDefined("CL_LV_TRA_ALLOWANCE", claim.getStage()))
	 					{
	 						defaultApprovingPersonSK = null;
	 						throw new Exception("No final approver found for this transaction.");
	 					}
	 				}
	 				
	 				else if(claim.getScreenName().equals("TRAVEL_CLAIM"))
	 				{
	 					if (!getClaimsDAO().isSubTypeDefined("CL_TRA_ALLOWANCE", claim.getStage()))
	 					{
	 						defaultApprovingPersonSK = null;
	 						throw new Exception("No final approver found for this transaction.");
	 					}
	 				}
	 				
	 				else if(claim.getScreenName().equals("CA_REQUEST"))
	 				{
	 					if (!getClaimsDAO().isSubTypeDefined("CA_REQUEST", claim.getStage()))
	 					{
	 						defaultApprovingPersonSK = null;
	 						throw new Exception("No final approver found for this transaction.");
	 					}
	 				}
	 				else if(claim.getScreenName().equals("PERMANENTADVANCE"))
	 				{
	 					// A permanent advance must have its stage defined as a PERM_ADVANCE
	 					// sub-type, otherwise the no-final-approver message is thrown.
	 					if (!getClaimsDAO().isSubTypeDefined("PERM_ADVANCE", claim.getStage())){
	 						
	 						defaultApprovingPersonSK = null;
	 						throw new Exception("No final approver found for this transaction.");
	 					}
	 				}
	 				
	 			}
	 			// Direct approval here excludes only medical claims, and compares person SKs with
	 			// compareTo, so both must be non-null when that comparison is reached.
	 			if ((!screenName.equals("MEDICAL_CLAIM"))
	 					&& (((director) && (defaultApprovingPersonSK == null)) || (director) && ((claim.getPersonSK().compareTo(claim
	 	 						.getLoggedinPersonSK())) != 0)) && (command.equals("submit")))
	 			{	
	 				if(!screenName.equals("GENERAL_CLAIM"))
	 				{
	 					if("Request".equals(claim.getStage()))
	 					{
	 						claim.setStage("Advance");
	 						claim.setStatus(ClaimsandBillsProcessStatusEnum.APPROVED);
	 						claim.setProcessStatus(ClaimsandBillsProcessStatusEnum.APPROVED);

	 					}
	 					else if("Settlement".equals(claim.getStage()))
	 					{
	 						claim.setStage("Settlement");
	 						claim.setStatus(ClaimsandBillsProcessStatusEnum.APPROVED);
	 						claim.setProcessStatus(ClaimsandBillsProcessStatusEnum.APPROVED);

	 					}
	 				}
	 				else if(screenName.equals("GENERAL_CLAIM"))
	 				{
	 					claim.setStatus(ClaimsandBillsProcessStatusEnum.APPROVED);
	 					claim.setProcessStatus(ClaimsandBillsProcessStatusEnum.APPROVED);
	 				}
	 			}
	 			
	 			// Sets the submitted state back for permanent advances after any director approval
	 			// above.
	 			if(command.equals("submit")){
	 	        	System.out.println("inside submit");
	 	        	if(claim.getScreenName().equals("PERMANENTADVANCE")){
	 	        		claim.setStage("Settlement");
	 	        		claim.setStatus(ClaimsandBillsProcessStatusEnum.SUBMITTED);
	 	        		claim.setProcessStatus(ClaimsandBillsProcessStatusEnum.SUBMITTED);
	 	        	
	 	        	}
	 	        }
	 			System.out.println("before logicv");
	 			// The travel status check works as in save and can stop workflow creation for an
	 			// unchanged travel claim.
	 			if(claim.getScreenName().equals("TRAVEL_CLAIM")){
	 				System.out.println("inside if");
	 				if(claim.getClaimSK()!=null){
	 					System.out.println("inside if if");
	 					Claim claimBeforeSave = getClaimsDAO().fetchClaim(claim.getClaimSK(), screenName, entityManager);
	 					System.out.println("condition------------"+claimBeforeSave.getStatus().getCode().equals(claim.getStatus().getCode()));
	 					if(claimBeforeSave.getStatus().getCode().equals(claim.getStatus().getCode())){
	 						createWorkflow = false;
	 						createWorkflowTransactionDAUpdation(entityManager, claim, createWorkflow,loginPersonSK,"CL_TRA_ALLOWANCE");
	 						claim.setNextAssignedRole(claimBeforeSave.getNextAssignedRole());
	 					}
	 				}
	 			}
	 			
	 			System.out.println("screenName=============="+screenName);
	 			claim.setScreenName(screenName);
	 			// Persisted through the DAO's permanent advance save instead of the general save;
	 			// the screen name is set before and after the call so both the DAO and the
	 			// branches below see it.
	 			claim = getClaimsDAO().saveEligiblePermanentAmount(claim, entityManager);
	 			claim.setScreenName(screenName);
	 			claim.setLoginPersonSK(loginPersonSK);
	 			claim.setDirector(director);
	 			claim.setCommand(command);
	 			if (workflowFlag)
	 			{
	 				Long personSK = claim.getPersonSK();
	 				Employee employee = null;
	 				if(personSK != null)
	 				{
	 					employee = entityManager.find(Employee.class, personSK);
	 				}
	 				if(employee != null && "INACTIVE".equals(employee.getStatus()))
	 				{
	 					claim.setRetired(true);
	 				}
	 				else
	 				{
	 					claim.setRetired(false);
	 				}
	 				
	 				// Medical, organisation medical and permanent advance claims always take the
	 				// normal workflow.
	 				if("MEDICAL_CLAIM".equals(screenName))
	 				{
	 					createWorkflow(claim, entityManager);
	 				}

	 				else if("MEDICAL_CLAIM_ORG".equals(screenName))
	 				{
	 					createWorkflow(claim, entityManager);
	 				}
	 				
	 				
	 				else if("PERMANENTADVANCE".equals(screenName)){
	 					createWorkflow(claim, entityManager);
	 				}
	 				else
	 				{
	 					// As in save, other screens go to the normal workflow, to the default
	 					// approver, or to on-the-spot approval, depending on the director flag and
	 					// the approver found.
	 					if(createWorkflow){
	 					if(!claim.getDirector())
	 					{
	 						createWorkflow(claim, entityManager);
	 					}
	 					else
	 					{
	 						if (((defaultApprovingPersonSK != null) && (claim.getPersonSK().compareTo(claim.getLoggedinPersonSK()) == 0)))
	 						{
	 							createDefaultApproverTransaction(claim, entityManager);
	 						}
	 						else
	 						{	
	 							WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
	 							workflowRequestVO = ClaimHelper.buildWorkflowRequestVO(claim);
	 							if (claim.getScreenName().equals("LVTRVL_CLAIM")) {
	 								workflowRequestVO.setCode("CL_LV_TRA_ALLOWANCE");
	 							} else if (claim.getScreenName().equals("TRAVEL_CLAIM")) {
	 								workflowRequestVO.setCode("CL_TRA_ALLOWANCE");
	 							} else if (claim.getScreenName().equals("GENERAL_CLAIM")) {
	 								workflowRequestVO.setCode("CL_GE_REIM");
	 							} else if (claim.getScreenName().equals("MEDICAL_CLAIM_ORG")) {
	 								workflowRequestVO.setCode("MED_ORG");
	 							} else if (claim.getScreenName().equals("CA_REQUEST")) {
	 								workflowRequestVO.setCode("CA_REQUEST");
	 							} else if (claim.getScreenName().equals("SALARY_ADVANCE")) {
	 								workflowRequestVO.setCode("SALARY_ADVANCE");
	 							} else if (claim.getScreenName().equals("PERMANENTADVANCE")) {
	 								System.out.println("Workflow method for permanent advance");
	 								workflowRequestVO.setCode("PERM_ADVANCE");
	 							}
	 							if(claim.getCommand().equals("save")){
	 								workflowRequestVO.setStatus(ClaimsandBillsProcessStatusEnum.DRAFT.getCode());
	 								WorkflowManager.createAnonymousTransaction(workflowRequestVO,true,  "-1");
	 							}
	 							
	 							// Cash advance settlement follows the same validation and payment
	 							// rule as in save.
	 							if("CA_REQUEST".equals(screenName)){
	 								if("SETTLEMENT".equals(claim.getStage().toUpperCase())){
	 									if(validateSettlementApproval(entityManager, claim)) {
		 									if(claim.getCommand().equals("submit"))
			 								{
			 									workflowRequestVO.setStatus("Auto Approved");
			 									WorkflowManager.createAnonymousTransaction(workflowRequestVO,true,"-1");
			 									
			 									
												int balanceToPay = (claim.getBalancePaid()==null)?0:claim.getBalancePaid().intValue();
												int advanceAmount = (claim.getAdvanceAmount()==null)?0:claim.getAdvanceAmount().intValue();
												// Settlement done now to make payment
			 									if(claim.getStage().equals("Settlement") && balanceToPay > 0){
		 											System.out.println("auto approval calling the "+claim.getScreenName()+" make payment");
		 											requestForPayment(new FinanceTransaction(), claim, entityManager);
		 										}
			 								}
		 								} else {
		 									if(claim.getCommand().equals("submit")){
		 										throw new Exception("Advance amount not Bill Passed.");
		 									}	
		 								}
	 								} else{
		 								if(claim.getCommand().equals("submit"))
		 								{
		 									workflowRequestVO.setStatus("Auto Approved");
		 									WorkflowManager.createAnonymousTransaction(workflowRequestVO,true,"-1");

		 									claim.setLoggedinPersonSK(loginPersonSK);
		 									int balanceToPay = (claim.getBalancePaid()==null)?0:claim.getBalancePaid().intValue();
		 									int advanceAmount = (claim.getAdvanceAmount()==null)?0:claim.getAdvanceAmount().intValue();
		 									//if advance  amount is greater 0
		 									if(claim.getStage().equals("Advance") && advanceAmount > 0){

		 										
		 										// Unlike save, a cash advance request here raises
		 										// its advance only when the whole-number advance is
		 										// positive, and the transaction carries the advance
		 										// amount instead of the total amount.
		 										FinanceTransaction financeTransaction = new FinanceTransaction();
		 										// Setting fields in finance transaction vo

		 										financeTransaction.setFtrnPrsSk(claim.getPersonSK());
		 										financeTransaction.setTranObject(claim.getScreenName());
		 										financeTransaction.setObjectRef(claim.getClaimSK());
		 										financeTransaction.setAmount(claim.getAdvanceAmount());
		 										financeTransaction.setTransactionAmount(new BigDecimal(0));
		 										financeTransaction.setCompanyId(claim.getCompanyID());
		 										financeTransaction.setUserCreated(claim.getUserCreated());
		 										financeTransaction.setDateCreated(Utilities.now());

		 										//Make advance
		 										requestForAdvance(financeTransaction, claim, entityManager);
		 											 										
		 										claim.setStage("Settlement");
		 										claim.setProcessStatus(ClaimsandBillsProcessStatusEnum.DRAFT);
		 										claim.setAdvanceStatus(AdvanceStatusEnum.PAID);
		 									}
		 										
		 								}
		 									
		 							}
	 								
	 							}
	 							else{
	 								if(claim.getCommand().equals("submit"))
	 								{
	 									workflowRequestVO.setStatus("Auto Approved");
	 									WorkflowManager.createAnonymousTransaction(workflowRequestVO,true,  "-1");
	 												 
	 									// The same funding rules as in save apply to the six
	 									// listed screens.
	 									if(claim.getScreenName().equalsIgnoreCase("TRAVEL_CLAIM") || claim.getScreenName().equalsIgnoreCase("LVTRVL_CLAIM") || 
	 											claim.getScreenName().equalsIgnoreCase("GENERAL_CLAIM")|| claim.getScreenName().equalsIgnoreCase("SALARY_ADVANCE") || 
	 												claim.getScreenName().equalsIgnoreCase("MEDICAL_CLAIM") || claim.getScreenName().equalsIgnoreCase("MEDICAL_CLAIM_ORG")){
	 										claim.setLoggedinPersonSK(loginPersonSK);
	 										int balanceToPay = (claim.getBalancePaid()==null)?0:claim.getBalancePaid().intValue();
	 										int advanceAmount = (claim.getAdvanceAmount()==null)?0:claim.getAdvanceAmount().intValue();
	 										int encashAmount = (claim.getEncashAmount()==null)?0:claim.getEncashAmount().intValue();
	 										if((claim.getStage()!=null&&claim.getStage().equals("Settlement")) && balanceToPay > 0)
	 										{
	 											
	 											if(claim.getScreenName().equalsIgnoreCase("LVTRVL_CLAIM")){
	 												// Here the missing-header test is part of the
	 												// encashment condition itself; the effect matches
	 												// save.
	 												if((claim.getAdvanceAmount()==null ||claim.getAdvanceAmount().doubleValue()==0)&&(claim.getEncashDays()!=null&&claim.getEncashAmount()!=null)){
	 													if((claim.getEncashDays().doubleValue()>0&&claim.getEncashAmount().doubleValue()>0)&&claim.getLeaveEncashHeaderSK()==null){
	 														LeaveEncashHeader leaveEncashHeader = BillsAndClaimsLogic.createLeaveEncashHeaderForLTA(claim, entityManager);
	 														leaveEncashHeader.setLoggedInPerson(loginPersonSK);
	 														leaveEncashHeader = LeaveEncashmentLogic.save(leaveEncashHeader, entityManager);
	 														claim.setLeaveEncashHeaderSK(leaveEncashHeader.getHeaderSK());
	 														if(!LeaveEncashmentApprovalLogic.validateLeaveEncashment(entityManager,leaveEncashHeader.getHeaderSK())){
	 					        								throw new Exception("record(s) has not approved. Please ensure the availability of leave balance.");
	 					        							}
	 					        							LeaveEncashmentLogic.updateApprovedLeaveEncashment(entityManager, leaveEncashHeader);
	 					        							MakePaymentLogic.saveSinglePurposeSinglePayment(entityManager,LeaveEncashmentHelper.setFinanceTransaction(leaveEncashHeader));
	 					        							
	 													}
	 												}
	 											}
	 											//Settlement done now to make payment
	 											requestForPayment(new FinanceTransaction(), claim, entityManager);
	 											
	 										} else
	 										{
	 											if(!claim.getScreenName().equalsIgnoreCase("TRAVEL_CLAIM")&&!claim.getScreenName().equalsIgnoreCase("LVTRVL_CLAIM"))
	 											{
	 												//Advance General Reimbursement
	 												if(claim.getScreenName().equalsIgnoreCase("GENERAL_CLAIM"))
	 												{

	 													FinanceTransaction financeTransaction = new FinanceTransaction();
	 													// Setting fields in finance transaction vo

	 													financeTransaction.setFtrnPrsSk(claim.getPersonSK());
	 													financeTransaction.setTranObject(claim.getScreenName());
	 													financeTransaction.setObjectRef(claim.getClaimSK());
	 													financeTransaction.setAmount(claim.getSanctionedAmount());
	 													financeTransaction.setTransactionAmount(new BigDecimal(0));
	 													financeTransaction.setCompanyId(claim.getCompanyID());
	 													financeTransaction.setUserCreated(claim.getUserCreated());
	 													financeTransaction.setDateCreated(Utilities.now());

	 													//Make payment
	 													requestForPayment(financeTransaction, claim, entityManager);
	 													claim.setProcessStatus(ClaimsandBillsProcessStatusEnum.APPROVED);
	 													claim.setStatus(ClaimsandBillsProcessStatusEnum.APPROVED);

	 												} else if(claim.getScreenName().equalsIgnoreCase("MEDICAL_CLAIM"))
	 												{
	 													FinanceTransaction financeTransaction = new FinanceTransaction();
	 													// Setting fields in finance transaction vo

	 													financeTransaction.setFtrnPrsSk(claim.getPersonSK());
	 													financeTransaction.setTranObject(claim.getScreenName());
	 													financeTransaction.setObjectRef(claim.getClaimSK());
	 													financeTransaction.setAmount(claim.getSanctionedAmount());
	 													financeTransaction.setTransactionAmount(new BigDecimal(0));
	 													financeTransaction.setCompanyId(claim.getCompanyID());
	 													financeTransaction.setUserCreated(claim.getUserCreated());
	 													financeTransaction.setDateCreated(Utilities.now());
	 													//Make payment
	 													requestForPayment(financeTransaction, claim, entityManager);
	 													claim.setProcessStatus(ClaimsandBillsProcessStatusEnum.APPROVED);
	 													claim.setStatus(ClaimsandBillsProcessStatusEnum.APPROVED);

	 												} else if(claim.getScreenName().equalsIgnoreCase("SALARY_ADVANCE"))
	 												{
	 													FinanceTransaction financeTransaction = new FinanceTransaction();

	 													// Setting fields in finance transaction vo
	 													financeTransaction.setFtrnPrsSk(claim.getPersonSK());
	 													financeTransaction.setTranObject(claim.getScreenName());
	 													financeTransaction.setObjectRef(claim.getClaimSK());
	 													financeTransaction.setAmount(claim.getAdvanceAmount());
	 													financeTransaction.setTransactionAmount(new BigDecimal(0));
	 													financeTransaction.setCompanyId(claim.getCompanyID());
	 													financeTransaction.setUserCreated(claim.getUserCreated());
	 													financeTransaction.setDateCreated(Utilities.now());

	 													//Make advance
	 													requestForAdvance(financeTransaction, claim, entityManager);
	 													claim.setAdvanceStatus(AdvanceStatusEnum.PAID);
	 													claim.setProcessStatus(ClaimsandBillsProcessStatusEnum.APPROVED);
	 													claim.setStatus(ClaimsandBillsProcessStatusEnum.APPROVED);

	 												} else if(claim.getScreenName().equalsIgnoreCase("MEDICAL_CLAIM_ORG"))
	 												{
	 													FinanceTransaction financeTransaction = new FinanceTransaction();
	 													// Setting fields in finance transaction vo

	 													financeTransaction.setFtrnPrsSk(claim.getPersonSK());
	 													financeTransaction.setTranObject(claim.getScreenName());
	 													financeTransaction.setObjectRef(claim.getClaimSK());
	 													financeTransaction.setAmount(claim.getSanctionedAmount());
	 													financeTransaction.setTransactionAmount(new BigDecimal(0));
	 													financeTransaction.setCompanyId(claim.getCompanyID());
	 													financeTransaction.setUserCreated(claim.getUserCreated());
	 													financeTransaction.setDateCreated(Utilities.now());
	 													//Make payment
	 													requestForPayment(financeTransaction, claim, entityManager);

	 													claim.setProcessStatus(ClaimsandBillsProcessStatusEnum.APPROVED);
	 													claim.setStatus(ClaimsandBillsProcessStatusEnum.APPROVED);
	 												}

	 											} else
	 											{
	 												//Advance stage: request the advance and move the claim to settlement
	 												if(claim.getStage().equals("Advance") && advanceAmount > 0)
	 												{
	 													
	 													if(claim.getScreenName().equalsIgnoreCase("LVTRVL_CLAIM"))
	 													{
	 														if((claim.getEncashDays()!=null&&claim.getEncashAmount()!=null)){
	 															if((claim.getEncashDays().doubleValue()>0&&claim.getEncashAmount().doubleValue()>0)){
	 																LeaveEncashHeader leaveEncashHeader = BillsAndClaimsLogic.createLeaveEncashHeaderForLTA(claim, entityManager);
	 																leaveEncashHeader.setLoggedInPerson(loginPersonSK);
	 																leaveEncashHeader = LeaveEncashmentLogic.save(leaveEncashHeader, entityManager);
	 																claim.setLeaveEncashHeaderSK(leaveEncashHeader.getHeaderSK());
	 																if(!LeaveEncashmentApprovalLogic.validateLeaveEncashment(entityManager,leaveEncashHeader.getHeaderSK())){
	 							        								throw new Exception("record(s) has not approved. Please ensure the availability of leave balance.");
	 							        							}
	 							        							LeaveEncashmentLogic.updateApprovedLeaveEncashment(entityManager, leaveEncashHeader);
	 							        							MakePaymentLogic.saveSinglePurposeSinglePayment(entityManager,LeaveEncashmentHelper.setFinanceTransaction(leaveEncashHeader));

	 							        							FinanceTransaction financeTransaction = new FinanceTransaction();

	 																// Setting fields in finance transaction vo

	 																financeTransaction.setFtrnPrsSk(claim.getPersonSK());
	 																financeTransaction.setTranObject(claim.getScreenName());
	 																financeTransaction.setObjectRef(claim.getClaimSK());
	 																//calculate balance amount
	 																
	 																BigDecimal probableJourneyAmount = new BigDecimal("0");
	 										    					Query claimResult = entityManager.createNamedQuery("ClaimDetail");
	 										    					claimResult.setParameter("claimSK", claim.getClaimSK());
	 										    					
	 										    					ArrayList<ClaimDetail> claimParticulars = (ArrayList<ClaimDetail>)claimResult.getResultList();
	 										    					for (ClaimDetail claimParticular : claimParticulars)
	 										    		            {
	 										    						if(claimParticular.getFareAdmitted() != null)
	 															    	probableJourneyAmount = new BigDecimal(probableJourneyAmount.doubleValue()+ claimParticular.getFareAdmitted().doubleValue());
	 										    		            }
	 																if(probableJourneyAmount !=null)
	 																{
	 																	probableJourneyAmount = roundOffClaimsAmount(probableJourneyAmount, entityManager);
	 																}
	 																// The balance is journey total minus advance, as in
	 																// save, whichever branch runs.
	 																if(probableJourneyAmount.doubleValue() >  claim.getAdvanceAmount().doubleValue())
	 																{
	 																	claim.setBalancePaid(probableJourneyAmount.subtract(claim.getAdvanceAmount()));

	 																} else
	 																{
	 																	claim.setBalancePaid(new BigDecimal("0").subtract(claim.getAdvanceAmount().subtract(probableJourneyAmount)));

	 																}
	 																financeTransaction.setAmount(claim.getAdvanceAmount());
	 																financeTransaction.setTransactionAmount(new BigDecimal(0));
	 																financeTransaction.setCompanyId(claim.getCompanyID());
	 																financeTransaction.setUserCreated(claim.getUserCreated());
	 																financeTransaction.setDateCreated(Utilities.now());


	 																//Make advance
	 																requestForAdvance(financeTransaction, claim, entityManager);

	 																claim.setStage("Settlement");
	 																claim.setProcessStatus(ClaimsandBillsProcessStatusEnum.DRAFT);
	 																claim.setStatus(ClaimsandBillsProcessStatusEnum.DRAFT);
	 																claim.setAdvanceStatus(AdvanceStatusEnum.PAID);
	 															}else{
	 																FinanceTransaction financeTransaction = new FinanceTransaction();
	 																// Setting fields in finance transaction vo

	 																financeTransaction.setFtrnPrsSk(claim.getPersonSK());
	 																financeTransaction.setTranObject(claim.getScreenName());
	 																financeTransaction.setObjectRef(claim.getClaimSK());
	 																financeTransaction.setAmount(claim.getAdvanceAmount());
	 																financeTransaction.setTransactionAmount(new BigDecimal(0));
	 																financeTransaction.setCompanyId(claim.getCompanyID());
	 																financeTransaction.setUserCreated(claim.getUserCreated());
	 																financeTransaction.setDateCreated(Utilities.now());
	 														
	 																//Make advance
	 																requestForAdvance(financeTransaction, claim, entityManager);

	 																claim.setStage("Settlement");
	 																claim.setProcessStatus(ClaimsandBillsProcessStatusEnum.DRAFT);
	 																claim.setStatus(ClaimsandBillsProcessStatusEnum.DRAFT);
	 																claim.setAdvanceStatus(AdvanceStatusEnum.PAID);
	 															}
	 					        							}else{
	 					        								FinanceTransaction financeTransaction = new FinanceTransaction();
	 																// Setting fields in finance transaction vo

	 																financeTransaction.setFtrnPrsSk(claim.getPersonSK());
	 																financeTransaction.setTranObject(claim.getScreenName());
	 																financeTransaction.setObjectRef(claim.getClaimSK());
	 																financeTransaction.setAmount(claim.getAdvanceAmount());
	 																financeTransaction.setTransactionAmount(new BigDecimal(0));
	 																financeTransaction.setCompanyId(claim.getCompanyID());
	 																financeTransaction.setUserCreated(claim.getUserCreated());
	 																financeTransaction.setDateCreated(Utilities.now());
	 														
	 																//Make advance
	 																requestForAdvance(financeTransaction, claim, entityManager);
	 					        								
	 																claim.setStage("Settlement");
	 																claim.setProcessStatus(ClaimsandBillsProcessStatusEnum.DRAFT);
	 																claim.setStatus(ClaimsandBillsProcessStatusEnum.DRAFT);
	 																claim.setAdvanceStatus(AdvanceStatusEnum.PAID);
	 					        							}
	 														
	 													}
	 													else {
	 														FinanceTransaction financeTransaction = new FinanceTransaction();
	 														// Setting fields in finance transaction vo

	 														financeTransaction.setFtrnPrsSk(claim.getPersonSK());
	 														financeTransaction.setTranObject(claim.getScreenName());
	 														financeTransaction.setObjectRef(claim.getClaimSK());
	 														financeTransaction.setAmount(claim.getAdvanceAmount());
	 														financeTransaction.setTransactionAmount(new BigDecimal(0));
	 														financeTransaction.setCompanyId(claim.getCompanyID());
	 														financeTransaction.setUserCreated(claim.getUserCreated());
	 														financeTransaction.setDateCreated(Utilities.now());
	 												
	 														//Make advance
	 														requestForAdvance(financeTransaction, claim, entityManager);

	 														claim.setStage("Settlement");
	 														claim.setProcessStatus(ClaimsandBillsProcessStatusEnum.DRAFT);
	 														claim.setStatus(ClaimsandBillsProcessStatusEnum.DRAFT);
	 														claim.setAdvanceStatus(AdvanceStatusEnum.PAID);
	 													}
	 												}
	 												else if(claim.getStage().equals("Advance") && claim.getScreenName().equalsIgnoreCase("LVTRVL_CLAIM") && encashAmount > 0)
	 												{
	 													if((claim.getEncashDays()!=null&&claim.getEncashAmount()!=null)){
	 														if((claim.getEncashDays().doubleValue()>0&&claim.getEncashAmount().doubleValue()>0)){
	 															LeaveEncashHeader  leaveEncashHeader = BillsAndClaimsLogic.createLeaveEncashHeaderForLTA(claim, entityManager);
		 														leaveEncashHeader.setLoggedInPerson(loginPersonSK);
		 														leaveEncashHeader = LeaveEncashmentLogic.save(leaveEncashHeader, entityManager);
		 														claim.setLeaveEncashHeaderSK(leaveEncashHeader.getHeaderSK());
															//calculate balance amount

				    						
					    					BigDecimal probableJourneyAmount = new BigDecimal("0");
					    					Query claimResult = entityManager.createNamedQuery("ClaimDetail");
					    					claimResult.setParameter("claimSK", claim.getClaimSK());

					    					ArrayList<ClaimDetail> claimParticulars = (ArrayList<ClaimDetail>)claimResult.getResultList();
					    					for (ClaimDetail claimParticular : claimParticulars)
					    		            {
					    						if(claimParticular.getFareAdmitted() != null)
										    	probableJourneyAmount = new BigDecimal(probableJourneyAmount.doubleValue()+ claimParticular.getFareAdmitted().doubleValue());
					    		            }
					    					
														if(probableJourneyAmount !=null)
														{
															probableJourneyAmount = roundOffClaimsAmount(probableJourneyAmount, entityManager);
														}
														claim.setBalancePaid(probableJourneyAmount);
														if(!LeaveEncashmentApprovalLogic.validateLeaveEncashment(entityManager,leaveEncashHeader.getHeaderSK())){
					        								throw new Exception("record(s) has not approved. Please ensure the availability of leave balance.");
					        							}
					        							LeaveEncashmentLogic.updateApprovedLeaveEncashment(entityManager, leaveEncashHeader);
					        							MakePaymentLogic.saveSinglePurposeSinglePayment(entityManager,LeaveEncashmentHelper.setFinanceTransaction(leaveEncashHeader));
	 														}
	 													}

													// The claim moves to Settlement as a draft with its
													// advance marked paid, whether or not the encashment
													// conditions held.
													claim.setStage("Settlement");
													claim.setProcessStatus(ClaimsandBillsProcessStatusEnum.DRAFT);
													claim.setStatus(ClaimsandBillsProcessStatusEnum.DRAFT);
													claim.setAdvanceStatus(AdvanceStatusEnum.PAID);

												}

	 											}
	 											

	 										}
	 									}
	 									
	 							}
	 							}
	 						}
	 					}
	 					} //end if createWorkflow
	 				}
	 			}
	 		}
	 		catch(Exception exception)
	 		{
	 			// A null message is rethrown before any comparison; after that the rule is the
	 			// same as in save.
	 			System.out.println(exception.getMessage()+"<><><><>");
	 			if(Utilities.isNull(exception.getMessage()))
	 		    {
	 		    	throw exception;
	 		    }
	 			else if(!exception.getMessage().equals("No final approver found for this transaction."))
	 			{
	 		    	throw exception;
	 		    }
	 			else if((defaultApprovingPersonSK == null))
	 		    {
	 		    	throw exception;
	 		    }
	 			else
	 			{
	 				createDefaultApproverTransaction(claim,entityManager);
	 			}
	 		}
	 		
          // Detail rows marked delete are dropped from the returned list as in save.
          ArrayList<ClaimDetail> claimDetails = claim.getClaimDetails();

          for(int i=0;i<claimDetails.size();i++)
          {
        	  ClaimDetail claimDetail = claimDetails.get(i);
        	  if("delete".equals(claimDetail.getMode()))
        	  {
        		  claimDetails.remove(claimDetail);
        		  i--;
        	  }
          }
		
	        return getCalculatedFields(claim);
	        
	        
	      }
	 	/**
	 	 * Numbers a permanent advance from the PADV sequence with the current year, the claim date
	 	 * and the company ID; Long.parseLong throws NumberFormatException for a non-numeric
	 	 * company ID.
	 	 */
	 	private static String generatePANumber(Claim claim, EntityManager entityManager) throws Exception {
	 		System.out.println("generation");
	 		NumberGeneratorIB numberInfo = new NumberGeneratorIB();
	 		
	 		numberInfo.setNumberGenCode("PADV");

	 		numberInfo.setYear(new BigDecimal(Utilities.getYear(Utilities.now())));
	 		numberInfo.setDocumentDate(claim.getClaimDate());
	 		numberInfo.setCompanyID(Long.parseLong(claim.getCompanyID()));

	 		String generatedNo = NumberGeneratorDAOImpl.getInstance().generateNumber(entityManager, numberInfo);

			return generatedNo;
		}
	 	
	 	
    /**
     * Save Claims after submit/approve.
     * 
     * @param claim
     *            Claims
     * @param entityManager
     *            Entity manager
     * @return Claims
     * @throws Exception
     *             Thrown when error in saving
     */
    public static Claim saveGeneralReimbursementAfterSubmit( Claim claim, final EntityManager entityManager ) throws Exception {
        // Stores the claim through the DAO's post-submit save and returns it with totals
        // recalculated.
        claim = getClaimsDAO().saveGeneralReimbursementAfterSubmit(claim, entityManager);
        return getCalculatedFields(claim);
    }

    /**
     * Save Sanctioned amount of the General Reimbursement.
     * 
     * @param claim
     *            Claims
     * @param entityManager
     *            Entity manager
     * @return Claims
     * @throws Exception
     *             Thrown when error in saving
     */
    public static Claim saveSanctionedAmount( Claim claim, final EntityManager entityManager ) throws Exception {
        // Returns the DAO result without recalculating totals.
        return getClaimsDAO().saveSanctionedAmount(claim, entityManager);
    }

    /**
     * Delete Claim.
     * 
     * @param claimSK
     *            Claim SK
     * @param entityManager
     *            Entity manager
     * @throws EJBException
     *             Thrown when EJB error in deleting
     * @throws RemoteException
     *             Thrown when error in deleting
     * @throws Exception
     *             Thrown when other error
     */
    public static void delete( Long claimSK, final EntityManager entityManager ) throws EJBException, RemoteException,
            Exception {
        // Each delete passes the SK to the DAO method for its claim kind; nothing in this class
        // touches workflow on delete.
        getClaimsDAO().delete(claimSK, entityManager);
    }

    /**
     * Delete Employee Allowance.
     * 
     * @param claimSK
     *            Claim SK
     * @param entityManager
     *            Entity manager
     * @throws EJBException
     *             Thrown when EJB error in deleting
     * @throws RemoteException
     *             Thrown when error in deleting
     * @throws Exception
     *             Thrown when other error
     */
    public static void deleteEmployeeAllowance( Long claimSK, final EntityManager entityManager ) throws EJBException,
            RemoteException, Exception {
        getClaimsDAO().deleteEmployeeAllowance(claimSK, entityManager);
    }

    /**
     * Delete Child Allowance.
     * 
     * @param claimSK
     *            Claim SK
     * @param entityManager
     *            Entity manager
     * @throws EJBException
     *             Thrown when EJB error in deleting
     * @throws RemoteException
     *             Thrown when error in deleting
     * @throws Exception
     *             Thrown when other error
     */
    public static void deleteChildAllowance( Long claimSK, final EntityManager entityManager ) throws EJBException,
            RemoteException, Exception {
        getClaimsDAO().deleteChildAllowance(claimSK, entityManager);
    }
    
    public static void deletePermanentAdvance( Long claimSK, final EntityManager entityManager ) throws EJBException,
    RemoteException, Exception {
    	System.out.println("logic::");
	getClaimsDAO().deletePermanentAdvance(claimSK, entityManager);
    }
    private static ClaimsDAO getClaimsDAO() {
        // Every DAO call in this class goes through the single ClaimsDAOImpl instance.
        return ClaimsDAOImpl.getInstance();
    }

	/**
	 * Fetch login employee details.
	 * 
	 * @param claim
	 *            Claim
	 * @return Claim
	 * @throws Exception
	 *             Thrown when error in fetching
	 */
	public static Claim fetchLoginEmployee(Claim claim) throws Exception {
		// Passes straight through to the DAO.
		return getClaimsDAO().fetchLoginEmployee(claim);
	}

	/**
	 * Request for advance
	 * 
	 * @param financeTransaction
	 *            Finance Transaction
	 * @param claim
	 *            Claims
	 * @param entityManager
	 *            Entity manager
	 * @return Claims
	 * @throws Exception
	 *             Thrown when error in fetching
	 */
	public static Claim requestForAdvance(FinanceTransaction financeTransaction,
			Claim claim, final EntityManager entityManager) throws Exception {
		// Queues an approval mail and then asks the DAO to record the advance. The mail carries
		// the claim SK, logged-in person and company, and its document code follows the screen
		// name; screens not listed, such as organisation medical or allowances, send it without a
		// code.
		String screenName = claim.getScreenName();
		/* Queue the approval mail */
		WorkflowEmailIB workflowEmailIB =createWorkFlowEmailIB(claim.getClaimSK(),claim.getLoggedinPersonSK(),claim.getCompanyID());
		if ("LVTRVL_CLAIM".equals(screenName)) {
			workflowEmailIB.setCode("CL_LV_TRA_ALLOWANCE");
		}
		
		if ("TRAVEL_CLAIM".equals(screenName)) {
			workflowEmailIB.setCode("CL_TRA_ALLOWANCE");
		}			
		
		if ("MEDICAL_CLAIM".equals(screenName)) {
			workflowEmailIB.setCode("CL_ME_REIM");
		}
		
		if ("GENERAL_CLAIM".equals(screenName)) {
			workflowEmailIB.setCode("CL_GE_REIM");
		}	
		if ("CA_REQUEST".equals(screenName)) {
			workflowEmailIB.setCode("CA_REQUEST");
		}
		if ("SALARY_ADVANCE".equals(screenName)) {
			workflowEmailIB.setCode("SALARY_ADVANCE");
		}
		if ("TEMPORARY_ADVANCE".equals(screenName)) {
			workflowEmailIB.setCode("TEMP_ADVANCE");
		}
		if ("PERMANENTADVANCE".equals(screenName)) {
			workflowEmailIB.setCode("PERM_ADVANCE");
		}

		WorkflowEmailQueueSender.sendQueueMessage(workflowEmailIB);

		// The DAO result is returned as it is, without recalculated totals.
		return getClaimsDAO().requestForAdvance(financeTransaction, claim,
				entityManager);

	}

	/**
	 * Request for payment
	 * 
	 * @param financeTransaction
	 *            Finance Transaction
	 * @param claim
	 *            Claims
	 * @param entityManager
	 *            Entity manager
	 * @return Claims
	 * @throws Exception
	 *             Thrown when error in fetching
	 */
	public static Claim requestForPayment(FinanceTransaction financeTransaction,
			Claim claim, final EntityManager entityManager) throws Exception {

		// Screen name, logged-in person and user are read from the caller's claim because the
		// claim is then swapped for the stored copy, which fetchClaim returns with totals and the
		// screen name.
		String screenName = claim.getScreenName();
		Long loginPersonSK = claim.getLoggedinPersonSK();
		String userName = claim.getUserCreated();

		claim = fetchClaim(claim.getClaimSK(), screenName, entityManager);

		// Defaults for every payment: the claimant as party, the screen name as transaction
		// object, the claim SK as reference, usage PAYMENT and the stored GL account; the branches
		// below override some of these.
		financeTransaction.setFtrnPrsSk(claim.getPersonSK());
		financeTransaction.setTranObject(screenName);
		financeTransaction.setObjectRef(claim.getClaimSK());
		financeTransaction.setUsageType("PAYMENT");
		financeTransaction.setGlRef(claim.getGlAccountSK());
		 /* Queue the approval mail */
		WorkflowEmailIB workflowEmailIB =createWorkFlowEmailIB(claim.getClaimSK(),loginPersonSK,claim.getCompanyID());
		// Organisation medical payments need a GL account from the business partner. With none an
		// exception stops the payment; otherwise the account is stored on the claim and the claim
		// saved before the transaction is built.
		if ("MEDICAL_CLAIM_ORG".equals(screenName)) {
			if(Utilities.isNull(getClaimsDAO().fetchGLAccount(
					claim.getBusinessParnerSK()))){
				throw new Exception("GL Account Not Defined");
			}
			claim.setGlAccountSK(Long.valueOf(getClaimsDAO().fetchGLAccount(
					claim.getBusinessParnerSK())));
			claim = getClaimsDAO().save(claim, entityManager);
			workflowEmailIB.setCode("MED_ORG");
		}

		// These independent checks set settlement usage and mail codes for leave travel, child
		// education and travel, while their amounts come from the chain below.
		if ("LVTRVL_CLAIM".equals(screenName)) {
			financeTransaction.setUsageType("SETTLEMENT");
			workflowEmailIB.setCode("CL_LV_TRA_ALLOWANCE");
		}

		if ("CHILD_EDUCATION_ALLOWANCE".equals(screenName)) {
			financeTransaction.setUsageType("SETTLEMENT");
			financeTransaction.setTranObject("CHILD_EDUC_ALLOWANCES");
			workflowEmailIB.setCode("CHILD_EDUC_ALLOWANCES");
		}

		if ("TRAVEL_CLAIM".equals(screenName)) {
			financeTransaction.setUsageType("SETTLEMENT");
			workflowEmailIB.setCode("CL_TRA_ALLOWANCE");
		}

		// Exactly one branch of this chain sets the amount. Medical, general and organisation
		// medical pay the sanctioned amount, with general paying the requester instead of the
		// claimant; cash advance and temporary advance pay the balance; permanent advances keep
		// whatever amount the caller put on the transaction.
		if ("MEDICAL_CLAIM".equals(screenName)) {
			financeTransaction.setUsageType("SETTLEMENT");
			financeTransaction.setAmount(claim.getSanctionedAmount());
			workflowEmailIB.setCode("CL_ME_REIM");
		} else if ("GENERAL_CLAIM".equals(screenName)) {
			// Sanctioned amount is Balance paid, because no advance happens
			financeTransaction.setUsageType("SETTLEMENT");
			financeTransaction.setAmount(claim.getSanctionedAmount());
			financeTransaction.setFtrnPrsSk(claim.getRequestedBy());
			workflowEmailIB.setCode("CL_GE_REIM");
		} else if ("MEDICAL_CLAIM_ORG".equals(screenName)) {
			// Sanctioned amount is Balance paid, because no advance happens
			financeTransaction.setUsageType("SETTLEMENT");
			financeTransaction.setTranObject("MEDICAL_CLAIM_ORG");
			financeTransaction.setAmount(claim.getSanctionedAmount());
		} else if ("CA_REQUEST".equals(screenName)) {
			financeTransaction.setUsageType("SETTLEMENT");
			financeTransaction.setAmount(claim.getBalancePaid());
			workflowEmailIB.setCode("CA_REQUEST");
		} else if ("TEMPORARY_ADVANCE".equals(screenName)) {
			financeTransaction.setUsageType("SETTLEMENT");
			financeTransaction.setAmount(claim.getBalancePaid());
			workflowEmailIB.setCode("TEMP_ADVANCE");
		}else if ("PERMANENTADVANCE".equals(screenName)) {
			financeTransaction.setUsageType("SETTLEMENT");
			workflowEmailIB.setCode("PERM_ADVANCE");
		} else if ("LVTRVL_CLAIM".equals(screenName)) {
			// Leave travel pays the balance less the encashment only when there is no advance,
			// encashment days and amount are both positive and no encashment header is stored.
			// Example: balance 5000 and encashment 1200 give 3800; with an advance of 1000 the
			// full 5000 is paid.
			if (((claim.getAdvanceAmount() != null) && (claim.getAdvanceAmount().doubleValue() != 0))
					|| ((claim.getEncashDays() == null) || (claim.getEncashAmount() == null))
					|| !(claim.getEncashDays().doubleValue() > 0) || !(claim.getEncashAmount().doubleValue() > 0)
					|| (claim.getLeaveEncashHeaderSK() != null)) {
				financeTransaction.setAmount(claim.getBalancePaid());
			} else {
				financeTransaction.setAmount(claim.getBalancePaid().subtract(claim.getEncashAmount()));
			}
		} else if ("EmployeeAllowance".equals(screenName)) {
			// Allowances pay the balance and take their transaction object from the claim type ID:
			// INT_CHG, PMA and BA map to the three allowance codes, and any other ID keeps the
			// screen name.
			financeTransaction.setAmount(claim.getBalancePaid());
			financeTransaction.setUsageType("SETTLEMENT");
			workflowEmailIB.setCode("ALLOWANCES");	
		   ClaimType claimType =  entityManager.find(ClaimType.class, claim.getClaimTypeSK());
          if (claimType.getClaimTypeID().equals("INT_CHG")) {
		financeTransaction.setTranObject("INTERNET_CHARGES");
          } else if (claimType.getClaimTypeID().equals("PMA")) {
		financeTransaction.setTranObject("PROF_MEMBER_ALLOWANCE");
          }
          else if (claimType.getClaimTypeID().equals("BA")) {
    		financeTransaction.setTranObject("BOOK_ALLOWANCES");
          }
            

		} else {
			// Travel, child education and every other screen fall through to the balance.
			financeTransaction.setAmount(claim.getBalancePaid());
		}
		financeTransaction.setTransactionAmount(new BigDecimal(0));
		// made finance transaction always OPEN even salary deduction
		financeTransaction.setStatus("OPEN");

		financeTransaction.setCompanyId(claim.getCompanyID());
		financeTransaction.setUserCreated(userName);
		// The creation date has its time part removed, unlike the advance transactions built in
		// the save methods, which use Utilities.now().
		financeTransaction.setDateCreated(Utilities.getCurrentDateWithoutTime());

		// The XML form is produced only for debug logging.
		String xmlContents = XMLGenerationUtil.toXML(financeTransaction);
		log.debug("xmlContents :"+ xmlContents);

		// The DAO records the payment under the original screen name, and the approval mail is
		// sent only after it returns.
		claim = getClaimsDAO().requestForPayment(financeTransaction, claim,
				screenName, entityManager);

		WorkflowEmailQueueSender.sendQueueMessage(workflowEmailIB);
		return getCalculatedFields(claim);
	}
	/**
	 * Reduces the available permanent advance balance of the claim's department
	 * by the sanctioned amount.
	 * 
	 * @param claim
	 *            Claims
	 * @param manager
	 *            Entity manager
	 * @throws Exception
	 *             Thrown when error in saving
	 */
	public static void updateFinPermanentAdvance(Claim claim,final EntityManager manager) throws Exception{
		// The department's permanent advance record is found through
		// FetchFinPermanentAdvanceSKSQL, column 0 of the first row, then loaded, reduced by the
		// sanctioned amount, merged and flushed at once. Example: 10000 available with 2500
		// sanctioned leaves 7500. No row or an empty SK leaves everything unchanged.
		FinAvailablePermanentAdvance finAvailablePermanentAdvance = new FinAvailablePermanentAdvance();
		HashMap param = new HashMap();
		param.put("orgsSK", claim.getDepartmentSK());
		ArrayList permanentLists = QueryManager.executeQuery("FetchFinPermanentAdvanceSKSQL",param);
		System.out.println(permanentLists.size()+"<><><>");
		if(permanentLists.size()>0)
		{
			ArrayList permanentList = (ArrayList)permanentLists.get(0);
			String permanentAdvanceSK = (String)permanentList.get(0);
			if(!Utilities.isNull(permanentAdvanceSK)){
				finAvailablePermanentAdvance = manager.find(FinAvailablePermanentAdvance.class, Utilities.convertToLong(permanentAdvanceSK));
				BigDecimal availBalance = finAvailablePermanentAdvance.getAvailableBalance();
				BigDecimal total = claim.getSanctionedAmount();
				System.out.println();
				finAvailablePermanentAdvance.setAvailableBalance((availBalance.subtract(total)));
				manager.merge(finAvailablePermanentAdvance);
				manager.flush();
			}
		}
	}
	
	// Saves the claim with its related beans.
	  public static Claim saveClaim( Claim claim, EntityManager entityManager )
	    throws DuplicateRecordFoundException, Exception
	  {
		    // Delegates to the DAO and returns the saved claim with totals recalculated.
		    claim  = getClaimsDAO().saveClaim(claim,entityManager);
		    return getCalculatedFields(claim);
	  }
    /**
     * 
     * @param claim
     *            Claim
     * @param entityManager
     *            Entity manager
     * @return Claim
     * @throws Exception
     *             Thrown when error in saving
     */
    public static Claim fetchReceiptAmount( Claim claim, final EntityManager entityManager ) throws Exception {
        // Passes straight through to the DAO without recalculating totals.
        return getClaimsDAO().fetchReceiptAmount(claim, entityManager);
    }
	/**
	 * Saves the eligible (sanctioned) amount and recalculates the balance to be paid.
	 * 
	 * @param claim
	 *            Claims
	 * @return 
	 * @throws Exception
	 *             Thrown when error in saving
	 */
	public static Claim saveEligibleAmount(Claim claim,EntityManager entityManager)throws Exception{
		// Works on the stored claim and copies only the modifier, the modification time and the
		// sanctioned amount from the incoming one, plus detail rows for travel claims.
		Claim temp = getClaimsDAO().fetchClaim(claim.getClaimSK(), claim.getScreenName(), entityManager);
		temp.setUserModified(claim.getUserModified());
		temp.setDateModified(Utilities.now());
		temp.setSanctionedAmount(claim.getSanctionedAmount());
		if(claim.getScreenName().equals("TRAVEL_CLAIM")){
			temp.setClaimDetails(claim.getClaimDetails());
		}
		// With no advance (none stored, or zero) the whole sanctioned amount is the balance, and tax
		// is not deducted.
		if(temp.getAdvanceAmount()==null || temp.getAdvanceAmount().compareTo(new BigDecimal(0))==0){
			temp.setBalancePaid(claim.getSanctionedAmount());
		}
		else if(temp.getAdvanceAmount().compareTo(new BigDecimal(0))>0){
			if(temp.getTax()!=null){
				temp.setBalancePaid(claim.getSanctionedAmount().subtract(temp.getAdvanceAmount().add(temp.getTax())));
			}
			else{
				temp.setBalancePaid(claim.getSanctionedAmount().subtract(temp.getAdvanceAmount()));
			}
		}
		if(claim.getScreenName().equals("TRAVEL_CLAIM")){
			// For travel claims the edited detail rows are written through setClaimParticular
			// against the stored claim.
			getClaimsDAO().setClaimParticular(temp, temp.getClaimDetails(),entityManager);
		}
		// The returned object is the stored copy, not the caller's claim.
		return getCalculatedFields(temp);
	}
	// Calculates the total fields of the claim
	public static Claim getCalculatedFields(Claim claim) {

		// Derives totals on the claim in place and returns the same object without touching
		// storage.
		BigDecimal totalAmount = new BigDecimal(0);
		BigDecimal totalDA = new BigDecimal(0);
		Double applicableDays = new Double(0);
		BigDecimal daPerDay = new BigDecimal(0);
		BigDecimal amount = new BigDecimal(0);
		BigDecimal fareAdmittedAmount = new BigDecimal(0);
		BigDecimal totalFareAdmittedAmount = new BigDecimal(0);
		BigDecimal claimedAmount = new BigDecimal(0);
		BigDecimal totalClaimedAmount = new BigDecimal(0);
		ArrayList<ClaimDetail> claimDetails = claim.getClaimDetails();
		BigDecimal taxAmount = new BigDecimal(0);
		BigDecimal advanceAmount = new BigDecimal(0);
		BigDecimal sanctionedAmount = new BigDecimal(0);
		BigDecimal paidAmount = new BigDecimal(0);
		if(claim.getTax() != null)
		{
			taxAmount = claim.getTax();
		}
		if(claim.getAdvanceAmount() != null)
		{
			advanceAmount = claim.getAdvanceAmount();
		}
		if(claim.getSanctionedAmount() != null)
		{
			sanctionedAmount = claim.getSanctionedAmount();
		}
		if(claim.getAmountRemittedfromSalary() != null)
		{
			paidAmount = claim.getAmountRemittedfromSalary();
		}
		// The amount remitted from salary is sanctioned less advance less tax, less the value
		// already in that field. Example: sanctioned 10000, advance 3000, tax 200 and 500 already
		// remitted give 10000 - 3200 - 500 = 6300; because the field is read and then overwritten,
		// a second run on the same object uses 6300 as the paid amount.
		advanceAmount = advanceAmount.add(taxAmount);
		BigDecimal amountRemmitted = sanctionedAmount.subtract(advanceAmount);
		
		claim.setAmountRemittedfromSalary(amountRemmitted.subtract(paidAmount));
		ClaimDetail claimDetail = new ClaimDetail();
		// For each detail row the DA total is rate times applicable days, stored on the row and
		// not summed; 150 a day over 2.5 days gives 375, and null days give zero. The amount
		// summed is the payable amount for organisation medical claims and the plain amount
		// otherwise, fare admitted is summed separately, and null values are skipped.
		for (int i = 0; i < claimDetails.size(); i++) {
			claimDetail = claimDetails.get(i);
			applicableDays = claimDetail.getApplicableDADays();
			daPerDay = claimDetail.getDaPerDay();
            if(!Utilities.isNull(claim.getScreenName()) && claim.getScreenName().equals("MEDICAL_CLAIM_ORG")){
            	amount = claimDetail.getPayableAmount();
            }
            else
            amount = claimDetail.getAmount();
			fareAdmittedAmount = claimDetail.getFareAdmitted();

			if (applicableDays != null) {
				totalDA = daPerDay.multiply(new BigDecimal(applicableDays.doubleValue()));
			} else {
				totalDA = new BigDecimal(0);
			}
			if (amount != null) {
				totalAmount = totalAmount.add(amount);
			}
			if (fareAdmittedAmount != null) {
				totalFareAdmittedAmount = totalFareAdmittedAmount.add(fareAdmittedAmount);
			}
			claimDetail.setTotalDAAmount(totalDA);
		}
    	ArrayList<ClaimFor> claimedPersons = claim.getClaimedPersons();
  	 	// The claimed total adds each claimed person's actual amount, skipping nulls; both the
  	 	// detail list and the claimed person list must be non-null.
  	 	for(ClaimFor claimedPerson :  claimedPersons )
  	     {
  		 	claimedAmount = claimedPerson.getActualAmount();
  	 		if(claimedAmount != null)
  	 		{
  	 			totalClaimedAmount  = totalClaimedAmount.add(claimedAmount);
  	 		}
  	     }
  	 	claim.setTotalClaimedAmount(totalClaimedAmount);
		claim.setTotalAmount(totalAmount);
		claim.setTotalFareAdmittedAmount(totalFareAdmittedAmount);
		return claim;

	}

	public static WorkflowEmailIB createWorkFlowEmailIB(Long documentSK,Long personSK,String companyID){
		// Builds the approval mail payload used by requestForAdvance and requestForPayment. Action
		// and status are fixed to Approved and the module to CLAIMS, and callers add the document
		// code.
		WorkflowEmailIB workflowEmailIB = new WorkflowEmailIB();
		workflowEmailIB.setDocumentSK(documentSK);
		workflowEmailIB.setMakePayment("makePayment");
		workflowEmailIB.setModuleName("CLAIMS");
		workflowEmailIB.setAction("Approved");
		workflowEmailIB.setStatus("Approved");
		workflowEmailIB.setCompanyID(companyID);
		workflowEmailIB.setPersonSK(personSK);
		return workflowEmailIB;
	}
	
	private static void createWorkflow(Claim claim,EntityManager entityManager)throws Exception
	{
		// Starts or records the claim's workflow. Any failure is printed and passed on, so the
		// caller's save fails with it.
		WorkflowRequestVO workflowRequestVO = null;
		// The request is built from the claim by ClaimHelper, and the fields set below are laid
		// over it.
		workflowRequestVO = ClaimHelper.buildWorkflowRequestVO(claim);

		try
		{
			// The login person is the last modifier when known, otherwise the creator.
			String loginPerson = null;
			if(!Utilities.isNull(workflowRequestVO.getUserModified()))
			{
				loginPerson = workflowRequestVO.getUserModified();
			}
			else
			{
				loginPerson = workflowRequestVO.getUserCreated();
			}
			workflowRequestVO.setLoginPerson(loginPerson);
			// The document code follows the screen name, and allowances also get an allowance
			// sub-type that is empty for an unrecognised claim type. Screens not listed keep the
			// code returned by ClaimHelper.buildWorkflowRequestVO.
			if (claim.getScreenName().equals("LVTRVL_CLAIM"))
			{
				workflowRequestVO.setCode("CL_LV_TRA_ALLOWANCE");
			} 
			else if (claim.getScreenName().equals("TRAVEL_CLAIM"))
			{
				workflowRequestVO.setCode("CL_TRA_ALLOWANCE");
			} 
			else if (claim.getScreenName().equals("MEDICAL_CLAIM"))
			{
				workflowRequestVO.setCode("CL_ME_REIM");
			}
			else if (claim.getScreenName().equals("GENERAL_CLAIM"))
			{
				workflowRequestVO.setCode("CL_GE_REIM");
			}
			else if (claim.getScreenName().equals("MEDICAL_CLAIM_ORG"))
			{
				workflowRequestVO.setCode("MED_ORG");
			}
			else if (claim.getScreenName().equals("CA_REQUEST"))
			{
				workflowRequestVO.setCode("CA_REQUEST");
			}
			else if (claim.getScreenName().equals("SALARY_ADVANCE"))
			{
				workflowRequestVO.setCode("SALARY_ADVANCE");
			}
			else if (claim.getScreenName().equals("TEMPORARY_ADVANCE"))
			{
				workflowRequestVO.setCode("TEMP_ADVANCE");
			}
			else if (claim.getScreenName().equals("PERMANENTADVANCE"))
			{
				System.out.println("Workflow method for permanent advance");
				workflowRequestVO.setCode("PERM_ADVANCE");
			}
			else if (claim.getScreenName().equals("CHILD_EDUCATION_ALLOWANCE"))
			{
				System.out.println("Workflow method for child edu allopwance");
				workflowRequestVO.setCode("CHILD_EDUC_ALLOWANCES");
			}
			else if (claim.getScreenName().equals("EmployeeAllowance"))
			{
				String subDocment = "";
				if (claim.getClaimType().equals("Book allowances")) {
					subDocment = "BOOK_ALLOWANCES";
				} else if (claim.getClaimType().equalsIgnoreCase(
						"Internet Broadband Charges")) {
					subDocment = "INTERNET_CHARGES";
				} else if (claim.getClaimType().equals("Professional Membership Allowance")) {
					subDocment = "PROF_MEMBER_ALLOWANCE";
				}
				
				workflowRequestVO.setDocumentSubTypeCode(subDocment);
				workflowRequestVO.setCode("ALLOWANCES");
			}
			System.out.println(claim.getProcessStatus().getCode()+"inside create woerkdlri");
			// A submitted claim with no next assigned role opens a new workflow, records the first
			// role from ROLE_ID and sends the submit mail; a claim that already holds a role skips
			// this step. A draft only gets a history entry, and in every case the claim, which may
			// now carry the role, is merged.
			if(claim.getProcessStatus().getCode().equals(ClaimsandBillsProcessStatusEnum.SUBMITTED.getCode())&&Utilities.isNull(claim.getNextAssignedRole()))
			{
				HashMap<String, String> workflowDetails = WorkflowManager.createWorkflow(workflowRequestVO);
				claim.setNextAssignedRole(workflowDetails.get("ROLE_ID"));
				WorkflowManager.sendMailForSubmit(workflowRequestVO, workflowDetails);
			}
			if(claim.getProcessStatus().getCode().equals(ClaimsandBillsProcessStatusEnum.DRAFT.getCode()))
			{
				WorkflowManager.createAnonymousTransaction(workflowRequestVO,true, "-1");
			}

			entityManager.merge(claim);
		}
		catch(Exception e)
		{
			e.printStackTrace();
			throw e;
		}

	}

	private static void createDefaultApproverTransaction(Claim claim,EntityManager entityManager)throws Exception
	{
		// Routes the claim to the default approver. As in createWorkflow, failures here reach the
		// caller.
		WorkflowRequestVO workflowRequestVO  = null;
		// Built and completed the same way as in createWorkflow, using the modifier or creator as
		// login person.
		workflowRequestVO = ClaimHelper.buildWorkflowRequestVO(claim);
		String loginPerson = null;
		if(!Utilities.isNull(workflowRequestVO.getUserModified()))
		{
			loginPerson = workflowRequestVO.getUserModified();
		}
		else
		{
			loginPerson = workflowRequestVO.getUserCreated();
		}
		workflowRequestVO.setLoginPerson(loginPerson);
		
		// The code map here has no child education or allowance entries.
		if (claim.getScreenName().equals("LVTRVL_CLAIM"))
		{
			workflowRequestVO.setCode("CL_LV_TRA_ALLOWANCE");
		} 
		else if (claim.getScreenName().equals("TRAVEL_CLAIM"))
		{
			workflowRequestVO.setCode("CL_TRA_ALLOWANCE");
		} 
		else if (claim.getScreenName().equals("MEDICAL_CLAIM"))
		{
			workflowRequestVO.setCode("CL_ME_REIM");
		}
		else if (claim.getScreenName().equals("GENERAL_CLAIM"))
		{
			workflowRequestVO.setCode("CL_GE_REIM");
		}
		else if (claim.getScreenName().equals("MEDICAL_CLAIM_ORG"))
		{
			workflowRequestVO.setCode("MED_ORG");
		}
		else if (claim.getScreenName().equals("CA_REQUEST"))
		{
			workflowRequestVO.setCode("CA_REQUEST");
		}
		else if (claim.getScreenName().equals("SALARY_ADVANCE"))
		{
			workflowRequestVO.setCode("SALARY_ADVANCE");
		}
		else if (claim.getScreenName().equals("TEMPORARY_ADVANCE"))
		{
			workflowRequestVO.setCode("TEMP_ADVANCE");
		}
		else if (claim.getScreenName().equals("PERMANENTADVANCE"))
		{
			workflowRequestVO.setCode("PERM_ADVANCE");
		}
		// Like createWorkflow but through the default approver transaction; the submit mail gets
		// an empty map instead of the returned workflow details.
		if(claim.getProcessStatus().getCode().equals(ClaimsandBillsProcessStatusEnum.SUBMITTED.getCode())&&Utilities.isNull(claim.getNextAssignedRole()))
		{
			HashMap<String,String> workflowDetails = WorkflowManager.createDefaultApproverTransaction(workflowRequestVO);
			claim.setNextAssignedRole(workflowDetails.get("ROLE_ID"));
			HashMap nextRole = new HashMap();
			WorkflowManager.sendMailForSubmit(workflowRequestVO, nextRole);
		}
		if(claim.getProcessStatus().getCode().equals(ClaimsandBillsProcessStatusEnum.DRAFT.getCode()))
		{
			WorkflowManager.createAnonymousTransaction(workflowRequestVO, true, "-1");
		}
		entityManager.merge(claim);
	}

	public static Boolean isRoleExist(EntityManager entityManager,String code,ArrayList<Role> roles){
		// Delegates to ProjectParameterLogic.containsParameter with the given code and roles.
		return ProjectParameterLogic.containsParameter(code, roles, entityManager);
	}
	
		public static String generateRequisitionNumber(Claim claim,EntityManager entityManager) throws Exception{
			NumberGeneratorIB numberInfo = new NumberGeneratorIB();

			String numberGenerationCode;
			// The generator code follows the screen name, compared ignoring case, and allowances
			// choose by claim type; an unknown screen or claim type gives an empty code. The year
			// comes from the current date while the document date is the claim date, and new Long
			// throws NumberFormatException for a non-numeric company ID.
			System.out.println(claim.getScreenName()+"<<<<<<<<<>>>>>>>>>>>>>>>>>");
			if(("TRAVEL_CLAIM".equalsIgnoreCase(claim
					.getScreenName()))){

				numberGenerationCode = "ta";
			}else if(("LVTRVL_CLAIM".equalsIgnoreCase(claim
					.getScreenName()))){

				numberGenerationCode = "lta";
			}else if(("MEDICAL_CLAIM".equalsIgnoreCase(claim
					.getScreenName()))){

				numberGenerationCode = "mr";
			}else if(("GENERAL_CLAIM".equalsIgnoreCase(claim
					.getScreenName()))){

				numberGenerationCode = "gmr";
			}else if(("MEDICAL_CLAIM_ORG".equalsIgnoreCase(claim
					.getScreenName()))){


				numberGenerationCode = "mr_org";
			}else if(("CA_REQUEST".equalsIgnoreCase(claim
					.getScreenName()))){

				numberGenerationCode = "CA_REQ";
			}else if(("SALARY_ADVANCE".equalsIgnoreCase(claim
					.getScreenName()))){

				numberGenerationCode = "SAL_ADV";
			}else if(("TEMPORARY_ADVANCE".equalsIgnoreCase(claim
					.getScreenName()))){

				numberGenerationCode = "TADV";
			}
			else if(("EmployeeAllowance".equalsIgnoreCase(claim
					.getScreenName()))){

				if (claim.getClaimType().equals("Book allowances")) {
					numberGenerationCode = "BA";
				} else if (claim.getClaimType().equalsIgnoreCase(
						"Internet Broadband Charges")) {
					numberGenerationCode = "IC";
				} else if (claim.getClaimType().equals("Professional Membership Allowance")) {
					numberGenerationCode = "PMA";
					}
				 else {
					numberGenerationCode = "";
				}
			
			

			}else if(("CHILD_EDUCATION_ALLOWANCE".equalsIgnoreCase(claim
					.getScreenName()))){

				numberGenerationCode = "CEA";
			}else{
				numberGenerationCode = "";
			}
			numberInfo.setNumberGenCode(numberGenerationCode);
			numberInfo.setYear(new BigDecimal(Utilities.getYear(Utilities.now())));
			numberInfo.setDocumentDate(claim.getClaimDate());
			numberInfo.setCompanyID(new Long(claim.getCompanyID()));
			String generatedNumber = NumberGeneratorDAOImpl.getInstance()
					.generateNumber(entityManager, numberInfo);
			return generatedNumber;
	}

	/* Recovery Start */

	/**
	 * Fetch Recovery.
	 * 
	 * @param claim
	 *            Claims
	 * @param entityManager
	 *            Entity manager
	 * @return Finance Transaction
	 * @throws Exception
	 *             Thrown when error occurs
	 */
	public static ArrayList<FinanceTransaction> fetchRecovery(Claim claim,
			final EntityManager entityManager) throws Exception {
		// Passes straight through to the DAO.
		return getClaimsDAO().fetchRecovery(claim, entityManager);
	}

	/**
	 * Save Recovery.
	 * 
	 * @param financeTransaction
	 *            Finance transactions
	 * @param screenName
	 *            Name of the screen
	 * @param entityManager
	 *            Entity manager
	 * @return Saved finance transactions
	 * @throws Exception
	 *             Thrown when error occurs
	 */
	public static ArrayList<FinanceTransaction> saveRecovery(
			ArrayList<FinanceTransaction> financeTransaction, String screenName, final EntityManager entityManager)
			throws Exception {
		// Saves the recovery transactions through the DAO, then drops those marked delete from the
		// returned list, stepping the index back after each removal so no entry is skipped.
		ArrayList<FinanceTransaction> financeTransactions =  getClaimsDAO().saveRecovery(financeTransaction,
				screenName, entityManager);

      for(int i=0;i<financeTransactions.size();i++)
      {
      	FinanceTransaction transaction = financeTransactions.get(i);
    	  if("delete".equals(transaction.getMode()))
      	  {
    		  financeTransactions.remove(transaction);
      		  i--;
      	  }
      }
      return financeTransactions;
	}

	/* Recovery End */

	/* Cancel Status Start */

	/**
	 * Updates the Claims status to cancelled by invoking appropriate document code.
	 * 
	 * @param claimSK
	 *            Claims ID
	 * @param documentCode
	 *            Document Code
	 * @param entityManager
	 *            Entity manager
	 * @return Claims
	 * @throws Exception
	 *             Thrown when error occurs
	 */
	public static Claim cancelClaim(Long claimSK, String documentCode, final EntityManager entityManager)
			throws Exception {

		// Organisation medical claims are loaded under their own screen name and all other
		// document codes with an empty screen name. Child education claims then get their screen
		// name set before the workflow request is built from the claim.
		Claim claim = null;
		if("MED_ORG".equals(documentCode))
		{
			claim = getClaimsDAO().fetchClaim(claimSK,"MEDICAL_CLAIM_ORG",entityManager);
		}
		else
		{
			claim = getClaimsDAO().fetchClaim(claimSK,"",entityManager);
		}

		if ("CHILD_EDUC_ALLOWANCES".equals(documentCode)) {
			claim.setScreenName("CHILD_EDUCATION_ALLOWANCE");
		}
		// The retired flag is reset before the workflow request is built. The workflow history is
		// cancelled first, and only then is the claim marked CANCELLED and saved.
		claim.setRetired(false);
		cancelTransaction(claim, documentCode);

		claim.setStatus(ClaimsandBillsProcessStatusEnum.CANCELLED);
		claim.setProcessStatus(ClaimsandBillsProcessStatusEnum.CANCELLED);
		claim = getClaimsDAO().save(claim, entityManager);
		return getCalculatedFields(claim);
	}

	/**
	 * Updates the Claims status to cancelled by invoking appropriate document code.
	 * 
	 * @param claim
	 *            Claims
	 * @param documentCode
	 *            Document code
	 * @param entityManager
	 *            Entity manager
	 * @return Claims
	 * @throws Exception
	 *             Thrown when error occurs
	 */
	public static Claim cancelClaim(Claim claim, String documentCode, final EntityManager entityManager)
			throws Exception {

		// Acts only for child education, allowance, temporary advance and permanent advance codes:
		// it sets the matching screen name, cancels the workflow and saves the claim as CANCELLED.
		// Any other code returns the claim unchanged apart from recalculated totals, and permanent
		// advances are saved through the permanent advance DAO method.
		Claim claim1 = null;
		
		if ("CHILD_EDUC_ALLOWANCES".equals(documentCode)) {
			claim.setScreenName("CHILD_EDUCATION_ALLOWANCE");
			claim.setRetired(false);
			cancelTransaction(claim, documentCode);

			claim.setStatus(ClaimsandBillsProcessStatusEnum.CANCELLED);
			claim.setProcessStatus(ClaimsandBillsProcessStatusEnum.CANCELLED);
			claim = getClaimsDAO().save(claim, entityManager);
		}
		else if ("ALLOWANCES".equals(documentCode)) {
			claim.setScreenName("EmployeeAllowance");
			claim.setRetired(false);
			cancelTransaction(claim, documentCode);
			claim.setStatus(ClaimsandBillsProcessStatusEnum.CANCELLED);
			claim.setProcessStatus(ClaimsandBillsProcessStatusEnum.CANCELLED);
			claim = getClaimsDAO().save(claim, entityManager);
		}
	
		else if ("TEMP_ADVANCE".equals(documentCode)) {
			claim.setScreenName("TEMPORARY_ADVANCE");
			claim.setRetired(false);
			cancelTransaction(claim, documentCode);
			claim.setStatus(ClaimsandBillsProcessStatusEnum.CANCELLED);
			claim.setProcessStatus(ClaimsandBillsProcessStatusEnum.CANCELLED);
			claim = getClaimsDAO().save(claim, entityManager);
		}	
		else if ("PERM_ADVANCE".equals(documentCode)) {
			claim.setScreenName("PERMANENTADVANCE");
			claim.setRetired(false);
			cancelTransaction(claim, documentCode);
			claim.setStatus(ClaimsandBillsProcessStatusEnum.CANCELLED);
			claim.setProcessStatus(ClaimsandBillsProcessStatusEnum.CANCELLED);
			claim = getClaimsDAO().saveEligiblePermanentAmount(claim, entityManager);
		}	
		return getCalculatedFields(claim);
	}

	/**
	 * Cancels the available transaction.
	 * 
	 * @param claim
	 *            Claims
	 * @param documentCode
	 *            Document code
	 * @throws Exception
	 *             Thrown when error occurs
	 */
	public static void cancelTransaction(Claim claim, String documentCode) throws Exception {
		// Cancels the open workflow transaction for the claim and document code, then records an
		// anonymous CANCELLED history entry built from the claim. The cancel mail goes out only
		// for leave travel claims, after person and company are set on the request.
		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
		workflowRequestVO.setDocumentSK(claim.getClaimSK());
		workflowRequestVO.setCode(documentCode);
		WorkflowManager.cancelTransaction(workflowRequestVO);

		workflowRequestVO = ClaimHelper.buildWorkflowRequestVO(claim);
		workflowRequestVO.setCode(documentCode);
		workflowRequestVO.setStatus(ClaimsandBillsProcessStatusEnum.CANCELLED
				.getCode());
		WorkflowManager.createAnonymousTransaction(workflowRequestVO, true,
				"-1");

        workflowRequestVO.setPersonSK(claim.getPersonSK());
		workflowRequestVO.setCompanyID(claim.getCompanyID());
		if ("CL_LV_TRA_ALLOWANCE".equals(documentCode)) {		
			WorkflowManager.sendMailForCancel(workflowRequestVO);
		}	
	}

	/**
	 * Updates the Claims status to cancelled on behalf of the logged in person.
	 * 
	 * @param claimSK
	 *            Claims ID
	 * @param documentCode
	 *            Document Code
	 * @param loggedinPersonSK
	 *            Logged in person SK
	 * @param entityManager
	 *            Entity manager
	 * @return Claims
	 * @throws Exception
	 *             Thrown when error occurs
	 */
	public static Claim cancelClaim(Long claimSK, String documentCode, String loggedinPersonSK,
			final EntityManager entityManager) throws Exception {

		// Like the first cancelClaim but passes the logged-in person on, and neither sets a screen
		// name nor resets the retired flag.
		Claim claim = null;
		if("MED_ORG".equals(documentCode))
		{
			claim = getClaimsDAO().fetchClaim(claimSK,"MEDICAL_CLAIM_ORG",entityManager);
		}
		else
		{
			claim = getClaimsDAO().fetchClaim(claimSK,"",entityManager);
		}
		cancelTransaction(claim, documentCode, loggedinPersonSK);

		claim.setStatus(ClaimsandBillsProcessStatusEnum.CANCELLED);
		claim.setProcessStatus(ClaimsandBillsProcessStatusEnum.CANCELLED);
		claim = getClaimsDAO().save(claim, entityManager);
		return getCalculatedFields(claim);
	}

	/**
	 * Cancels the available transaction on behalf of the logged in person.
	 * 
	 * @param claim
	 *            Claims
	 * @param documentCode
	 *            Document code
	 * @param loggedinPersonSK
	 *            Logged in person SK
	 * @throws Exception
	 *             Thrown when error occurs
	 */
	public static void cancelTransaction(Claim claim, String documentCode, String loggedinPersonSK) throws Exception {
		// Unlike the two-argument cancelTransaction, the history entry is built by the medical
		// reimbursement helper on behalf of the given person, and no cancel mail is sent.
		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
		workflowRequestVO.setDocumentSK(claim.getClaimSK());
		workflowRequestVO.setCode(documentCode);
		WorkflowManager.cancelTransaction(workflowRequestVO);

		workflowRequestVO = ClaimHelper.buildWorkflowRequestVOForMedicalReimbursement(claim, loggedinPersonSK);
		workflowRequestVO.setCode(documentCode);
		workflowRequestVO.setStatus(ClaimsandBillsProcessStatusEnum.CANCELLED
				.getCode());
		WorkflowManager.createAnonymousTransaction(workflowRequestVO, true,
				"-1");
	}

	/* Cancel Status End */

	public static void updateClaimsGLRefSKForFinanceTransaction(EntityManager manager, Long claimSK, Long glRefSK)
			throws Exception {
		// Passes straight through to the DAO.
		getClaimsDAO().updateClaimsGLRefSK(manager, claimSK, glRefSK);
	}

	// Removes the open advance finance transactions of a rejected claim
	public static void updateFinanceTransactionForRejected(Claim claim, String documentType,
			final EntityManager entityManager) throws Exception {
		// The document code maps to the transaction object under which the advance was raised, and
		// an unmapped code queries with a null object. Each open advance transaction found is
		// removed and flushed one at a time.
		String tranObject = null;
		if ("CL_TRA_ALLOWANCE".equals(documentType)) {
			tranObject = "TRAVEL_CLAIM";
		} else if ("CL_LV_TRA_ALLOWANCE".equals(documentType)) {
			tranObject = "LVTRVL_CLAIM";
		} else if ("CA_REQUEST".equals(documentType)) {
			tranObject = "CA_REQUEST";
		} else if ("TEMP_ADVANCE".equals(documentType)) {
			tranObject = "TEMPORARY_ADVANCE";
		}
		Query fetchOpenAdvanceTransactions = entityManager.createNamedQuery("FetchOpenAdvanceTransactions");
		fetchOpenAdvanceTransactions.setParameter("tranObject", tranObject);
		fetchOpenAdvanceTransactions.setParameter("claimSK", claim.getClaimSK());
		ArrayList<FinanceTransaction> transactions = (ArrayList<FinanceTransaction>) fetchOpenAdvanceTransactions.getResultList();
		for (FinanceTransaction transaction : transactions) {
			if (transaction != null) {
				entityManager.remove(transaction);
				entityManager.flush();
			}
		}
	}

	// Posts the settlement accounting entry through the B2B interface when an advance exists
	public static void postSettlementTransaction(EntityManager entityManager, Claim claim) throws Exception {
		// Builds a B2B accounting request from the claim's detail rows and sends it only when the
		// stored claim has a positive advance; otherwise the XML is built and dropped.
		Long instrumentType = getInstrumentType(claim.getCompanyID(), entityManager);
		String baseCurrency = getBaseCurrency(claim.getCompanyID());
		HashMap<String, String> expenseGLAccountMapping = setExpenditureGLAccountSK(claim.getClaimDetails());
		// Placeholder replaced later by the sanctioned amount element
		String toBeReplaced = new String("replace");
		// User text goes through escapeXml, while numbers, dates and SKs are inserted as they are.
		StringBuffer xmlString = new StringBuffer();
		xmlString.append("<interface xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance'  xmlns='http://schemas.b2b.example/ias/b2b-metadata'  xsi:schemaLocation='http://schemas.b2b.example/ias/b2b-metadata b2b-metadata.xsd'>");
		xmlString.append("<request>");
		// The header GL account is looked up by the claim's expenditure SK. When that has no
		// mapping, the first detail row's expense mapping is used, which needs at least one detail
		// row.
		String claimGLAccountSK = expenseGLAccountMapping.get(String.valueOf(claim.getExpenditureSK()));
		xmlString.append("<contingent>");
		xmlString.append("<transactiontype>AS</transactiontype>");
		xmlString.append("<trantype>ACTR</trantype>");
		xmlString.append("<instrumenttypesk>" + instrumentType + "</instrumenttypesk>");
		xmlString.append("<partysk>0</partysk>");
		xmlString.append("<transactiondate>" + Utilities.getDisplayDate(Utilities.now()) + "</transactiondate>");
		xmlString.append("<documentdate>" + Utilities.getDisplayDate(Utilities.now()) + "</documentdate>");
		xmlString.append(toBeReplaced);
		xmlString.append("<currencysk>" + baseCurrency + "</currencysk>");
		xmlString.append("<user>" + escapeXml(claim.getUserModified()) + "</user>");
		xmlString.append("<companyid>" + claim.getCompanyID() + "</companyid>");
		xmlString.append("<departmentsk>" + claim.getDepartmentSK() + "</departmentsk>");
		xmlString.append("<description>" + escapeXml(claim.getClaimPurpose()) + "</description>");
		xmlString.append("<documentNumber>" + escapeXml(claim.getClaimNumber()) + "</documentNumber>");
		if (Utilities.isNull(claimGLAccountSK)) {
			xmlString.append("<glAccountSK>"
					+ expenseGLAccountMapping.get(String.valueOf(claim.getClaimDetails().get(0)
							.getExpenseForSK())) + "</glAccountSK>");
		} else {
			xmlString.append("<glAccountSK>" + claimGLAccountSK + "</glAccountSK>");
		}
		ArrayList<ClaimDetail> details = claim.getClaimDetails();
		xmlString.append("<accounts>");
		BigDecimal debitAmount = new BigDecimal(0);
		// Each detail row becomes a debit line for its expense GL account, with a null amount
		// counted as zero, and the credit line carries their sum. Example: rows of 300 and 200
		// give two debit lines and one credit line of 500.
		for (ClaimDetail detail : details) {
			BigDecimal tamount = detail.getAmount() == null ? new BigDecimal(0) : detail.getAmount();
			xmlString.append("<account>");
			xmlString.append("<bankaccountsk>0</bankaccountsk>");
			xmlString.append("<glaccountsk>" + expenseGLAccountMapping.get(String.valueOf(detail.getExpenseForSK()))
					+ "</glaccountsk>");
			xmlString.append("<drcrtype>DR</drcrtype>");
			xmlString.append("<amount>" + tamount + "</amount>");
			xmlString.append("<description> Advance Details </description>");
			xmlString.append("</account>");
			debitAmount = debitAmount.add(tamount);
		}
		xmlString.append("<account>");
		xmlString.append("<bankaccountsk>0</bankaccountsk>");
		// With no header GL mapping, the credit line uses GL account 0.
		if (Utilities.isNull(claimGLAccountSK)) {
			xmlString.append("<glaccountsk>0</glaccountsk>");
		} else {
			xmlString.append("<glaccountsk>" + claimGLAccountSK + "</glaccountsk>");
		}
		xmlString.append("<drcrtype>CR</drcrtype>");
		xmlString.append("<amount>" + debitAmount + "</amount>");
		xmlString.append("<description> Advance Header Details </description>");
		xmlString.append("</account>");
		// The placeholder comes before every user-supplied field, so indexOf finds it first, and
		// it is replaced by the sanctioned amount element; that amount need not equal the debit
		// total.
		String toReplace = new String("<amount>" + claim.getSanctionedAmount().toString() + "</amount>");
		Integer offset = xmlString.indexOf(toBeReplaced);
		xmlString.delete(offset, offset.intValue() + toBeReplaced.length());
		xmlString.insert(offset.intValue(), toReplace);
		xmlString.append("</accounts>");
		xmlString.append("</contingent>");
		xmlString.append("</request>");
		xmlString.append("</interface>");
		try {
			// The advance test reads the stored claim, not the incoming object.
			Claim tmpClaim = entityManager.find(Claim.class, claim.getClaimSK());
			BigDecimal amount = new BigDecimal("0");
			if (tmpClaim.getAdvanceAmount() != null && tmpClaim.getAdvanceAmount().compareTo(amount) > 0) {
				String result = B2BInterfaceManager.execute(xmlString.toString());
				log.info("------result--------" + result);
			}
			return;
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}

	// Escapes text placed inside an XML element
	private static String escapeXml(String value) {
		// String.valueOf turns a null into the text "null". Ampersand is replaced first so the
		// entities added afterwards are not escaped twice. For example, "a<b&c" becomes
		// "a&lt;b&amp;c".
		String text = String.valueOf(value);
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")
				.replace("'", "&apos;");
	}

	/**
	 * Reads the instrument type for parameter code OTH in the company. getSingleResult throws when
	 * no row or more than one row matches, and the error is printed and rethrown.
	 */
	public static Long getInstrumentType(String companyID, EntityManager entityManager) throws Exception {
		try {
			Query query = entityManager.createNamedQuery("instrumentTypeSql");
			query.setParameter("paramCode", "OTH");
			query.setParameter("paramID", companyID);
			Long instrumentType = (Long) query.getSingleResult();
			return instrumentType;
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}

	/**
	 * Returns column 0 of the first BaseCurrencySQL row, or an empty string when the company has
	 * none.
	 */
	public static String getBaseCurrency(String companyID) throws Exception {
		String currency = new String();
		HashMap hMapParams = new HashMap();
		hMapParams.put("CompanyID", companyID);
		ArrayList arrListCurrencyDetails = QueryManager.executeQuery("BaseCurrencySQL", hMapParams);
		if (arrListCurrencyDetails.size() > 0) {
			ArrayList row = (ArrayList) arrListCurrencyDetails.get(0);
			currency = (String) row.get(0);
		}
		return currency;
	}

	// Maps expense SK to its GL account SK
	private static HashMap<String, String> setExpenditureGLAccountSK(ArrayList<ClaimDetail> details) throws Exception {
		// The detail list serves only as a null guard, and null details give an empty map. The
		// query takes no parameters and maps each expense's column 0 to its column 3, with a later
		// row winning on a repeated key.
		HashMap<String, String> expenseMapping = new HashMap<String, String>();
		if (details != null) {
			ArrayList expenseDetailsList = QueryManager.executeQuery("ExpenseForClaimDetailsSQL", new HashMap());
			if (expenseDetailsList != null) {
				for (int i = 0; i < expenseDetailsList.size(); i++) {
					ArrayList expense = (ArrayList) expenseDetailsList.get(i);
					expenseMapping.put((String) expense.get(0), (String) expense.get(3));
				}
			}
		}
		return expenseMapping;
	}
	
	// Settlement is valid when there is no advance or the advance has a finance transaction
	public static Boolean validateSettlementApproval(EntityManager entityManager, Claim claim) throws Exception {
		// The advance is read from the stored claim. A positive one needs at least one CA_REQUEST
		// finance transaction with ADVANCE usage for the claim, while a null, zero or negative
		// advance is always valid.
		Boolean valid = false;
		Claim tmpClaim = entityManager.find(Claim.class, claim.getClaimSK());
		BigDecimal amount = new BigDecimal("0");
		if(tmpClaim.getAdvanceAmount() != null && tmpClaim.getAdvanceAmount().compareTo(amount) > 0) {
			Query financeTransactionForAdvance = null;
			financeTransactionForAdvance = entityManager.createNamedQuery("FetchTransactionsToValidateSettlementApproval");
			financeTransactionForAdvance.setParameter("tranObject","CA_REQUEST");
			financeTransactionForAdvance.setParameter("claimSK",claim.getClaimSK());
			financeTransactionForAdvance.setParameter("usageType", "ADVANCE");
			ArrayList<FinanceTransaction> transactions = (ArrayList<FinanceTransaction>)financeTransactionForAdvance.getResultList();
			if (transactions != null && transactions.size() > 0) {
				valid = true;
			}
		} else {
			valid = true;
		}
		
		return valid;
	}
	
	// Updates travel details after approval
	public static Claim updateTravelDetail(
			 Claim claim, final EntityManager entityManager)
				throws Exception {
		// getting the claim object as it is there in Claim Table
		Claim temp = getClaimsDAO().fetchClaim(claim.getClaimSK(), claim.getScreenName(), entityManager);
		// Copies modifier, time, sanctioned amount and detail rows onto the stored claim and
		// writes the rows through setClaimParticular; unlike saveEligibleAmount, the balance is
		// left untouched.
		temp.setUserModified(claim.getUserModified());
		temp.setDateModified(Utilities.now());
		temp.setSanctionedAmount(claim.getSanctionedAmount());		
		temp.setClaimDetails(claim.getClaimDetails());
		getClaimsDAO().setClaimParticular(temp, temp.getClaimDetails(), entityManager);
		return getCalculatedFields(temp);
	}
	
    public static WorkflowDAO getWorkflowDAO(EntityManager entityManager) {
        // Each call returns the DAO instance bound to the given entity manager.
        return WorkflowDAOImpl.getInstance(entityManager);
    }
    public static HashMap<?, ?>  getELBalanceDetails(String  prsSK, EntityManager entityManager)
    throws Exception {
    	// Passes straight through to the DAO.
    	return getClaimsDAO().getELBalanceDetails(prsSK, entityManager);
    }
    /**The Method is to Round the Amount.
	 * Round To Can be Defined in Project Parameter. If Round to Defined at Project level it gets round to the value which is Configured in Project Parameter
	 * If Ceil To Defined at Project level it gets round to the Given Value
	 * **/
    public static BigDecimal roundOffClaimsAmount(BigDecimal amount, EntityManager entityManager) throws Exception
    {
    	// The rule comes from project parameter INV_RD_TO: userDefined6 chooses RoundTo or CeilTo
    	// and userDefined1 holds the step, and any other mode returns the magnitude unchanged.
    	// Rounding works on the absolute value and the sign is put back afterwards, so a negative
    	// amount rounds like a positive one: if 123.4 becomes 130, then -123.4 becomes -130.
    	BigDecimal resultAmount = null;
    	// Get Round to value From the Project Parameter 
    	ProjectParameter projectParameter = ProjectParameterLogic.getProjectParameter("INV_RD_TO", entityManager);
    	
    	String roundTo = projectParameter.getUserDefined1();
    	boolean isNegative = false;
    	if (amount != null && amount.doubleValue() < 0.00) {
    		isNegative = true;
		}
    	resultAmount = amount.abs();
    	if(projectParameter.getUserDefined6().equals("RoundTo"))
    	{
    		resultAmount = Utilities.roundToForInvoice(resultAmount,new BigDecimal(roundTo));
    	}
    	else if(projectParameter.getUserDefined6().equals("CeilTo"))
    	{
    		resultAmount = Utilities.ceilTo(resultAmount,new BigDecimal(roundTo));
    	}
    	
    	if (isNegative) {
    		resultAmount = resultAmount.negate();
		}
    	return resultAmount;
    }
    
    public static void createWorkflowTransactionDAUpdation(EntityManager entityManager, Claim claim, Boolean createWorkflow, Long loginPersonSK, String documentCode)
			throws Exception {
		// Records an anonymous history entry, remarked as a DA amount change, for a travel claim
		// edited without a status change. Owner party, department, role, person and creator come
		// from columns 0 to 4 of the first person-details row for the logged-in person, and stay
		// unset with no row. The code is always CL_TRA_ALLOWANCE and the status is the claim's
		// current process status.
		log.info("createWorkflow forda called" + loginPersonSK);
		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
		HashMap<String, String> hashMap = new HashMap<String, String>();
		hashMap.put("personSK", String.valueOf(loginPersonSK));

		ArrayList departmentAndRoles;
		departmentAndRoles = WorkflowManager.getPersonDetails(ClaimsAndBillsConstants.SQL_NAME_PERSON_DETAILS, hashMap);

		if (departmentAndRoles.size() > 0) {
			ArrayList columns = (ArrayList) departmentAndRoles.get(0);
			workflowRequestVO.setOwnerPartySK(Long.valueOf((String) columns.get(0)));
			workflowRequestVO.setDepartmentSK(Long.valueOf((String) columns.get(1)));
			workflowRequestVO.setRoleSK(Long.valueOf((String) columns.get(2)));
			workflowRequestVO.setPersonSK(Utilities.convertToLong((String) columns.get(3)));
			workflowRequestVO.setUserCreated((String) columns.get(4));
		}

		workflowRequestVO.setDocumentSK(claim.getClaimSK());
		System.out.println("claim.getStage()---------------"+claim.getStage()+"workflowRequestVO.setOwnerPartySK--------"+workflowRequestVO.getOwnerPartySK());
		if (claim.getStage() != null) {
			workflowRequestVO.setDocumentSubTypeCode(claim.getStage());
		}
		System.out.println("1");
		workflowRequestVO.setDocumentTypeSK(claim.getClaimTypeSK());
		workflowRequestVO.setCode("CL_TRA_ALLOWANCE");
		workflowRequestVO.setCompanyID(claim.getCompanyID());
		System.out.println("11");
		workflowRequestVO.setDateCreated(claim.getDateCreated());
		workflowRequestVO.setStatus(claim.getProcessStatus().getCode());
		workflowRequestVO.setUser(claim.getUserCreated());
		workflowRequestVO.setPublicRemarks("DA amount modified.");
		System.out.println("12");
		WorkflowManager.createAnonymousTransaction(workflowRequestVO, true,"-21");
		System.out.println("13");
	}
    /**
     * The Method is Used to get the Claims Type
     *  
     * @param claimTypeSK
     * @param entityManager
     * @return claimType
     * @throws Exception
     */
    public static String FetchClaimType(Long claimTypeSK,EntityManager entityManager)
    throws Exception
    {
    	// Passes straight through to the DAO.
    	return getClaimsDAO().FetchClaimType(claimTypeSK,entityManager);
    }

	/**
	 * Returns the AllowanceFeeTypeSQL rows for the course, or null when no course is given.
	 */
	public static ArrayList<Object> getFeeTypes(String courseSK, EntityManager entityManager) throws Exception {
		ArrayList<Object> feeTypeList = null;
		if(!Utilities.isNull(courseSK))
		{
			HashMap param = new HashMap();
			param.put("courseSK", courseSK);
			feeTypeList = QueryManager.executeQuery("AllowanceFeeTypeSQL",param);
			}
		return feeTypeList;
	}
	
	/**
	 * Turns fetchStudentList rows, with SK, registration number and name in columns 0 to 2, into
	 * detail objects; no course gives an empty list, not null.
	 */
	public static ArrayList<EduClaimDetails> getStudents(String courseSK, EntityManager entityManager) throws Exception {
		ArrayList<Object> StudentList = null;
		ArrayList<EduClaimDetails> studentDetailsList = new ArrayList<EduClaimDetails>();
		if(!Utilities.isNull(courseSK))
		{
			HashMap param = new HashMap();
			param.put("courseSK", courseSK);
			StudentList = QueryManager.executeQuery("fetchStudentList",param);
			if(StudentList.size()>0){
				for (int i = 0; i < StudentList.size(); i++){
					EduClaimDetails details = new EduClaimDetails();	
					ArrayList subject = (ArrayList) StudentList.get(i);
					details.setStudentSk(Long.valueOf((String) subject.get(0)));
					details.setRegNo((String) subject.get(1));
					details.setStudentName((String) subject.get(2));
					studentDetailsList.add(details);
				}
			}
		}
		return studentDetailsList;
	}
	
	/**
	 * Returns null when no student SK is given; the callers in this class call size() on the
	 * result.
	 */
	public static ArrayList<Object> getStudentDescription(String studentSK) throws Exception {
		ArrayList<Object> studentDetail = null;
		if(!Utilities.isNull(studentSK))
		{
			HashMap param = new HashMap();
			param.put("studentSK", studentSK);
			studentDetail = QueryManager.executeQuery("fetchStudentDetail",param);			
			}
		return studentDetail;
	}
	
	/**
	 * Starts from the claim's stored student rows and fills in registration number and name. When
	 * none are stored and the screen is not readOnly, the batch's full student list is offered
	 * instead, queried with the batch SK under the courseSK parameter; a null or non-positive
	 * batch SK leaves the list empty. claimSK must be a numeric string.
	 */
	public static ArrayList<EduClaimDetails> getStudentDetails(String claimSK,Long batchSK, String screenType,EntityManager entityManager) throws Exception {
		ArrayList<EduClaimDetails> studentDetailsList = new ArrayList<EduClaimDetails>();
		Object obj=null;
		Query query = entityManager.createNamedQuery("eduCliamsDetails");
		query.setParameter("claimSK",Long.valueOf(claimSK));
			
		// The named query runs twice, once to test for rows and once to take them.
		if(query!=null && !(query.getResultList().size()==0)){
		  	obj = query.getResultList();
		  	if(obj!=null){
		  		studentDetailsList = (ArrayList<EduClaimDetails>)obj;
			}
		}
		for (EduClaimDetails details : studentDetailsList) {
			String studentSK = details.getStudentSk().toString();
			ArrayList<Object> studentDetail = getStudentDescription(studentSK);
			if (studentDetail.size() > 0) {
				ArrayList<?> student = (ArrayList<?>) studentDetail.get(0);
				details.setRegNo((String) student.get(0));
				details.setStudentName((String) student.get(1));
			}
		}
		if(((studentDetailsList.size() == 0) && (!screenType.equals("readOnly")))){
			ArrayList<Object> StudentList = null;
			
			if(batchSK!=null && batchSK>0){
				HashMap param = new HashMap();
				param.put("courseSK", batchSK);
				StudentList = QueryManager.executeQuery("fetchStudentList",param);
				if(StudentList.size()>0){
					for (int i = 0; i < StudentList.size(); i++){
						EduClaimDetails details = new EduClaimDetails();	
						ArrayList subject = (ArrayList) StudentList.get(i);
						details.setStudentSk(Long.valueOf((String) subject.get(0)));
						details.setRegNo((String) subject.get(1));
						details.setStudentName((String) subject.get(2));
						studentDetailsList.add(details);
					}
				}
			}
		}
		
		return studentDetailsList;
	}
	
}
