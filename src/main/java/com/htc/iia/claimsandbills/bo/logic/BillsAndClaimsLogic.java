/*
 * Applies approvers' decisions to claims and bills. Each entry with a status goes to the workflow
 * through one of four status handlers, which write the workflow's answer back onto the entry, and
 * then to a document-type-specific CLaimsApprovable class loaded by name. On a final approval,
 * updateApprovedStatus loads the Claim by its key and, by document type and stage, requests a
 * payment or an advance through ClaimsLogic. Some leave travel cases first create, validate and
 * pay a leave encashment. Claim changes are made on the managed entity of the shared
 * EntityManager; no commit happens in these methods.
 */
package com.htc.iia.claimsandbills.bo.logic;

import com.htc.iia.claimsandbills.bo.CLaimsApprovable;
import com.htc.iia.claimsandbills.constants.ClaimsApprovalConstants;
import com.htc.iia.claimsandbills.db.Claim;
import com.htc.iia.claimsandbills.db.ClaimDetail;
import com.htc.iia.claimsandbills.enums.AdvanceStatusEnum;
import com.htc.iia.claimsandbills.enums.ClaimsandBillsProcessStatusEnum;
import com.htc.iia.claimsandbills.helper.ClaimsApprovalHelper;
import com.htc.iia.claimsandbills.vo.ClaimsApprovalVO;
import com.htc.iia.co.db.FinanceTransaction;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.components.bo.logic.MakePaymentLogic;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.bo.approval.logic.LeaveEncashmentApprovalLogic;
import com.htc.iia.hrms.bo.logic.LeaveEncashmentLogic;
import com.htc.iia.hrms.db.LeaveEncashDetail;
import com.htc.iia.hrms.db.LeaveEncashHeader;
import com.htc.iia.hrms.helper.LeaveEncashmentHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.Query;

/**
 * Holds no per-call state: every method is static and the logger is the only field.
 */
public class BillsAndClaimsLogic {
	private static final Logger log = Logger.getInstance( BillsAndClaimsLogic.class );
	/**
	 * Runs updateProcessApprovalStatus once per entry, in list order, all on the same
	 * EntityManager.
	 */
	public static void processApprovalLogic( ArrayList<ClaimsApprovalVO> givenVOList, EntityManager entityManager )
			throws Exception {
		ClaimsApprovalVO approvalVO;
		for (Iterator<ClaimsApprovalVO> iter = givenVOList.iterator(); iter.hasNext();) {
			approvalVO = iter.next();
			// Entries whose status Utilities.isNull rejects are skipped. An exception from any
			// entry ends the loop, and entries handled before it stay applied.
			if ( !Utilities.isNull( approvalVO.getStatus() ) ) {
				updateProcessApprovalStatus( approvalVO, entityManager );
			}
		}
	}
	/**
	 * Sends one entry through the workflow and then through its document-type logic. The handlers
	 * must run before the reflective call so that the document logic sees the updated status and
	 * next approver.
	 */
	public static void updateProcessApprovalStatus( ClaimsApprovalVO approvalVO, EntityManager entityManager )
			throws Exception {
			log.debug( "test" );

			HashMap hashMap = new HashMap();
			// One workflow request serves whichever handler runs. Each handler sets its own status
			// text on it before calling approveTransaction.
			WorkflowRequestVO workflowRequestVO = ClaimsApprovalHelper.toWorkflowRequestVO( approvalVO );

			// Each test re-reads the status, which an earlier handler may just have changed. The
			// handlers leave REJECTED, DRAFT, APPROVAL_INPROGRESS, APPROVED or the unchanged
			// INFOREQUIRED code, and none of these matches a later test, so at most one handler
			// runs per entry.
			if ( ClaimsandBillsProcessStatusEnum.REJECTED.equals( ClaimsandBillsProcessStatusEnum
					.fromCode( approvalVO.getStatus() ) ) ) {
				updateRejectedStatus( workflowRequestVO, approvalVO, hashMap );
			}
			if ( ClaimsandBillsProcessStatusEnum.INFOREQUIRED.equals( ClaimsandBillsProcessStatusEnum
					.fromCode( approvalVO.getStatus() ) ) ) {
				updateInfoRequiredStatus( workflowRequestVO, approvalVO, hashMap );

			}
			if ( ClaimsandBillsProcessStatusEnum.INFOREQUIREDFROMOWNER.equals( ClaimsandBillsProcessStatusEnum
					.fromCode( approvalVO.getStatus() ) ) ) {
				updateInfoRequiredFromOwnerStatus( workflowRequestVO, approvalVO, hashMap );
			}
			if ( ClaimsandBillsProcessStatusEnum.APPROVED.equals( ClaimsandBillsProcessStatusEnum.fromCode( approvalVO
					.getStatus() ) ) ) {
				updateApprovedStatus( workflowRequestVO, approvalVO, hashMap, entityManager );
			}
			// Runs for every entry, including one whose status matched none of the tests above.
			// The class named for the document type needs a public no-argument constructor and
			// must implement CLaimsApprovable. Otherwise the reflection or cast exception
			// propagates to the caller.
			String logicName = ClaimsApprovalConstants.getLogic( approvalVO.getDocumenttype() );
			CLaimsApprovable cLaimsApprovable = (CLaimsApprovable)Class.forName( logicName ).newInstance();

			cLaimsApprovable.updateApprovalProcessStatus( approvalVO, entityManager );

		}
	/**
	 * Records a rejection in the workflow, then marks the entry REJECTED whatever
	 * approveTransaction returns.
	 */
	public static void updateRejectedStatus( WorkflowRequestVO workflowRequestVO, ClaimsApprovalVO approvalVO,
			HashMap hashMap ) throws Exception {

		workflowRequestVO.setStatus( "Rejected" );

		hashMap = WorkflowManager.approveTransaction( workflowRequestVO );

		approvalVO.setStatus( ClaimsandBillsProcessStatusEnum.REJECTED.getCode() );

	}
	/**
	 * Sends the entry back for more information. It uses the level the workflow returns and the
	 * document owner's level to decide between a draft and a further approval step.
	 */
	public static void updateInfoRequiredStatus( WorkflowRequestVO workflowRequestVO, ClaimsApprovalVO approvalVO,
			HashMap hashMap ) throws Exception {
		workflowRequestVO.setStatus( "Info Required" );
		hashMap = WorkflowManager.approveTransaction( workflowRequestVO );
		HashMap firstApproverMap = WorkflowManager.getDocumentOwner( workflowRequestVO );
		// A claim its director submitted went to the default approver alone, with no owner object
		// (sequence 0) and no level to go back to: it returns to its owner as a draft. Otherwise a null
		// map or no ROLE_ID leaves the entry's status as posted. The owner map must carry ROLE_ID
		// whenever it is non-empty.
		if ( hashMap == null && firstApproverMap.isEmpty() ) {
			approvalVO.setStatus( ClaimsandBillsProcessStatusEnum.DRAFT.getCode() );
		} else if ( hashMap != null && hashMap.get( "ROLE_ID" ) != null ) {

			// Compares the returned role with the owner's role. Example: returned ROLE_ID 12 and
			// owner ROLE_ID 12 gives DRAFT; returned 15 against owner 12 gives APPROVAL_INPROGRESS
			// with next approver "15".
			if ( firstApproverMap != null
					&& hashMap.get( "ROLE_ID" ).toString().equals( firstApproverMap.get( "ROLE_ID" ).toString() ) ) {
				approvalVO.setStatus( ClaimsandBillsProcessStatusEnum.DRAFT.getCode() );

			} else {
				approvalVO.setStatus( ClaimsandBillsProcessStatusEnum.APPROVAL_INPROGRESS.getCode() );
				approvalVO.setNextApprover( hashMap.get( "ROLE_ID" ).toString() );
			}
		}
	}

	/**
	 * Withdraws every approval in the workflow. The entry always goes back to DRAFT, whatever
	 * approveTransaction returns.
	 */
	public static void updateInfoRequiredFromOwnerStatus( WorkflowRequestVO workflowRequestVO,
			ClaimsApprovalVO approvalVO, HashMap hashMap ) throws Exception {
		workflowRequestVO.setStatus( "Rejected All Approvals" );
		hashMap = WorkflowManager.approveTransaction( workflowRequestVO );

		approvalVO.setStatus( ClaimsandBillsProcessStatusEnum.DRAFT.getCode() );

	}
	/**
	 * Records an approval. If the workflow names another level, the entry stays in progress.
	 * Otherwise this is the final approval: the entry becomes APPROVED and, for the listed
	 * document types, the payment or advance is requested.
	 */
	public static void updateApprovedStatus( WorkflowRequestVO workflowRequestVO, ClaimsApprovalVO approvalVO,
			HashMap hashMap, EntityManager entityManager ) throws Exception {

		workflowRequestVO.setStatus( "Approved" );
		hashMap = WorkflowManager.approveTransaction( workflowRequestVO );
		// A non-null ROLE_ID means another approver remains. A null map, or a map without ROLE_ID,
		// is treated as the last approval.
		if ( hashMap != null && hashMap.get( "ROLE_ID" ) != null ) {
			approvalVO.setStatus( ClaimsandBillsProcessStatusEnum.APPROVAL_INPROGRESS.getCode() );
			approvalVO.setNextApprover( hashMap.get( "ROLE_ID" ).toString() );
		} else {
			approvalVO.setStatus( ClaimsandBillsProcessStatusEnum.APPROVED.getCode() );
			// Only these document types get payment processing on final approval. Any other type
			// just becomes APPROVED here, and its document logic still runs afterwards.
			if ( approvalVO.getDocumenttype().equals( "TravelAllowanceApprovalList" )
					|| approvalVO.getDocumenttype().equals( "LeaveTravelAllowanceApprovalList" )
					|| approvalVO.getDocumenttype().equals( "MedicalBillReimbursementApprovalList" )
					|| approvalVO.getDocumenttype().equals( "ContingencyAdvancesApprovalList" )
					|| approvalVO.getDocumenttype().equals( "GeneralReimbursementApprovalList" )
					|| approvalVO.getDocumenttype().equals( "HospitalReimbursementApprovalList" )
					|| approvalVO.getDocumenttype().equals( "SalaryAdvanceApprovalList" )
					|| approvalVO.getDocumenttype().equals( "ProfessionalMembershipAllowanceApprovalList" )
					|| approvalVO.getDocumenttype().equals( "InternetChargesApprovalList" )
					|| approvalVO.getDocumenttype().equals( "BookAllowanceApprovalList" )
					|| approvalVO.getDocumenttype().equals( "TemporaryAdvanceApprovalList" )
					|| approvalVO.getDocumenttype().equals( "ChildEducationAllowanceApprovalList" )
					|| approvalVO.getDocumenttype().equals( "PermanentAdvanceSettlementApprovalList" ) ) {

				Claim claim = new Claim();
				// find returns a managed entity, or null when no claim has this key. The claim
				// must exist, because the next line dereferences it. Setter changes below reach
				// the database when the persistence context flushes.
				claim = entityManager.find( Claim.class, approvalVO.getDocumentSK() );
				claim.setLoggedinPersonSK( approvalVO.getApproverSK() );
				claim.setUserCreated( approvalVO.getUser() );
				// Amounts are read with intValue, which drops any fraction, and null counts as 0.
				// Example: a balance of 0.75 becomes 0 and fails every balance-greater-than-zero
				// test below.
				int balancePaidAmount = 0;
				int advance = 0;
				int encash = 0;
				if ( claim.getBalancePaid() == null ) {
					balancePaidAmount = 0;
				} else {
					balancePaidAmount = claim.getBalancePaid().intValue();
				}
				if ( claim.getAdvanceAmount() == null ) {
					advance = 0;
				} else {
					advance = claim.getAdvanceAmount().intValue();
				}
				if ( claim.getEncashAmount() == null ) {
					encash = 0;
				} else {
					encash = claim.getEncashAmount().intValue();
				}
				// The order of this chain matters: Settlement branches come before Request
				// branches. A TravelAllowance, ContingencyAdvances or TemporaryAdvance claim at
				// Settlement with a balance of 0 or less matches no branch. Its claim is left
				// untouched apart from the two fields set above. getStage is only called, and so
				// only needs to be non-null, for types whose test reaches it.
				if ( approvalVO.getDocumenttype().equals( "TravelAllowanceApprovalList" )
						&& claim.getStage().equals( "Settlement" ) && balancePaidAmount > 0 ) {
					claim.setScreenName( "TRAVEL_CLAIM" );
					// Passes a fresh, unfilled FinanceTransaction, so filling it is left to
					// requestForPayment. The branches further down fill theirs here instead.
					ClaimsLogic.requestForPayment( new FinanceTransaction(), claim, entityManager );
				} else if ( approvalVO.getDocumenttype().equals( "LeaveTravelAllowanceApprovalList" )
						&& claim.getStage().equals( "Settlement" ) && balancePaidAmount > 0 ) {
					claim.setScreenName( "LVTRVL_CLAIM" );
					// Encashment runs at Settlement only when no advance was paid, both days and
					// amount are positive, and no header is linked yet. A header made at the
					// Request stage sets leaveEncashHeaderSK, so the same encashment is not
					// created twice.
					if ( ( claim.getAdvanceAmount() == null || claim.getAdvanceAmount().doubleValue() == 0 )
							&& claim.getEncashDays() != null && claim.getEncashAmount() != null
							&& claim.getEncashDays().doubleValue() > 0 && claim.getEncashAmount().doubleValue() > 0
							&& claim.getLeaveEncashHeaderSK() == null ) {
						LeaveEncashHeader leaveEncashHeader = createLeaveEncashHeaderForLTA( claim, entityManager );
						leaveEncashHeader.setLoggedInPerson( approvalVO.getApproverSK() );
						// save's returned header is the one whose key is stored on the claim and
						// passed to validation.
						leaveEncashHeader = LeaveEncashmentLogic.save( leaveEncashHeader, entityManager );
						claim.setLeaveEncashHeaderSK( leaveEncashHeader.getHeaderSK() );
						boolean hasValidated = LeaveEncashmentApprovalLogic.validateLeaveEncashment( entityManager,
								leaveEncashHeader.getHeaderSK() );
						// A failed validation throws, leaving the header saved above in place. The
						// claim's payment request below is then skipped.
						if ( hasValidated ) {
							LeaveEncashmentLogic.updateApprovedLeaveEncashment( entityManager, leaveEncashHeader );
							MakePaymentLogic.saveSinglePurposeSinglePayment( entityManager, LeaveEncashmentHelper
									.setFinanceTransaction( leaveEncashHeader ) );
						} else {
							throw new Exception(
									"record(s) has not approved. Please ensure the availability of leave balance." );
						}
					}
					// Runs whether or not an encashment happened above.
					ClaimsLogic.requestForPayment( new FinanceTransaction(), claim, entityManager );
				} else if ( approvalVO.getDocumenttype().equals( "MedicalBillReimbursementApprovalList" ) ) {
					claim.setScreenName( "MEDICAL_CLAIM" );
					FinanceTransaction financeTransaction = new FinanceTransaction();
					financeTransaction.setFtrnPrsSk( claim.getPersonSK() );
					financeTransaction.setTranObject( claim.getScreenName() );
					financeTransaction.setObjectRef( claim.getClaimSK() );
					financeTransaction.setAmount( claim.getSanctionedAmount() );
					financeTransaction.setTransactionAmount( new BigDecimal( 0 ) );
					financeTransaction.setCompanyId( claim.getCompanyID() );
					financeTransaction.setUserCreated( claim.getUserCreated() );
					financeTransaction.setDateCreated( Utilities.now() );
					ClaimsLogic.requestForPayment( financeTransaction, claim, entityManager );
					claim.setProcessStatus( ClaimsandBillsProcessStatusEnum.APPROVED );
					claim.setStatus( ClaimsandBillsProcessStatusEnum.APPROVED );
				} else if ( approvalVO.getDocumenttype().equals( "ContingencyAdvancesApprovalList" )
						&& claim.getStage().equals( "Settlement" ) && balancePaidAmount > 0 ) {
					claim.setScreenName( "CA_REQUEST" );
					ClaimsLogic.requestForPayment( new FinanceTransaction(), claim, entityManager );
				} else if ( approvalVO.getDocumenttype().equals( "TemporaryAdvanceApprovalList" )
						&& claim.getStage().equals( "Settlement" ) && balancePaidAmount > 0 ) {
					claim.setScreenName( "TEMPORARY_ADVANCE" );
					ClaimsLogic.requestForPayment( new FinanceTransaction(), claim, entityManager );
				} else if ( approvalVO.getDocumenttype().equals( "TravelAllowanceApprovalList" )
						&& claim.getStage().equalsIgnoreCase( "Request" ) ) {
					claim.setScreenName( "TRAVEL_CLAIM" );
					FinanceTransaction financeTransaction = new FinanceTransaction();
					financeTransaction.setFtrnPrsSk( claim.getPersonSK() );
					financeTransaction.setTranObject( claim.getScreenName() );
					financeTransaction.setObjectRef( claim.getClaimSK() );
					financeTransaction.setAmount( claim.getSanctionedAmount() );
					financeTransaction.setTransactionAmount( new BigDecimal( 0 ) );
					financeTransaction.setCompanyId( claim.getCompanyID() );
					financeTransaction.setUserCreated( claim.getUserCreated() );
					financeTransaction.setDateCreated( Utilities.now() );
					ClaimsLogic.requestForAdvance( financeTransaction, claim, entityManager );
					claim.setStage( "AutoAdvance" );
					claim.setProcessStatus( ClaimsandBillsProcessStatusEnum.DRAFT );
					claim.setStatus( ClaimsandBillsProcessStatusEnum.DRAFT );
					claim.setAdvanceStatus( AdvanceStatusEnum.PAID );
				} else if ( approvalVO.getDocumenttype().equals( "LeaveTravelAllowanceApprovalList" )
						&& claim.getStage().equals( "Request" ) ) {
					// Three cases: an advance was asked for, only leave encashment was asked for,
					// or neither.
					if ( advance > 0 ) {
						// With an advance, encashment is added only when days and amount are both
						// positive. Otherwise only the advance is requested.
						if ( claim.getEncashDays() != null && claim.getEncashAmount() != null
								&& claim.getEncashDays().doubleValue() > 0
								&& claim.getEncashAmount().doubleValue() > 0 ) {
							LeaveEncashHeader leaveEncashHeader = createLeaveEncashHeaderForLTA( claim, entityManager );
							leaveEncashHeader.setLoggedInPerson( approvalVO.getApproverSK() );
							leaveEncashHeader = LeaveEncashmentLogic.save( leaveEncashHeader, entityManager );
							claim.setLeaveEncashHeaderSK( leaveEncashHeader.getHeaderSK() );
							claim.setLeaveEncashHeaderSK( leaveEncashHeader.getHeaderSK() );
							boolean hasValidated = LeaveEncashmentApprovalLogic.validateLeaveEncashment( entityManager,
									leaveEncashHeader.getHeaderSK() );
							if ( hasValidated ) {
								LeaveEncashmentLogic.updateApprovedLeaveEncashment( entityManager, leaveEncashHeader );
								MakePaymentLogic.saveSinglePurposeSinglePayment( entityManager, LeaveEncashmentHelper
										.setFinanceTransaction( leaveEncashHeader ) );
							} else {
								throw new Exception(
										"record(s) has not approved. Please ensure the availability of leave balance." );
							}
						}
						claim.setScreenName( "LVTRVL_CLAIM" );

						FinanceTransaction financeTransaction = new FinanceTransaction();
						financeTransaction.setFtrnPrsSk( claim.getPersonSK() );
						financeTransaction.setTranObject( claim.getScreenName() );
						financeTransaction.setObjectRef( claim.getClaimSK() );
						BigDecimal fareAdmitted = new BigDecimal( "0" );
						// Loads the claim's detail rows through the named query "ClaimDetail",
						// keyed by claimSK.
						Query claimsDetailQuery = entityManager.createNamedQuery( "ClaimDetail" );
						claimsDetailQuery.setParameter( "claimSK", claim.getClaimSK() );
						ArrayList<ClaimDetail> arrayListEmp = (ArrayList<ClaimDetail>)claimsDetailQuery.getResultList();
						// Adds up fareAdmitted over the claim's detail rows as doubles, skipping
						// nulls. Example: rows 1200.40 and 300.25 give 1500.65, which
						// roundOffClaimsAmount then rounds.
						for (ClaimDetail claimDetail : arrayListEmp) {
							if ( claimDetail.getFareAdmitted() != null ) {
								fareAdmitted = new BigDecimal( fareAdmitted.doubleValue()
										+ claimDetail.getFareAdmitted().doubleValue() );

							}
						}
						if ( fareAdmitted != null ) {
							fareAdmitted = ClaimsLogic.roundOffClaimsAmount( fareAdmitted, entityManager );
						}
						// Both branches give fareAdmitted minus advance. Example: fare 2000 and
						// advance 1500 give 500; fare 1200 and advance 1500 give -300. advance is
						// above zero here, so getAdvanceAmount is not null.
						if ( fareAdmitted.doubleValue() > claim.getAdvanceAmount().doubleValue() ) {
							claim.setBalancePaid( new BigDecimal( fareAdmitted.doubleValue()
									- claim.getAdvanceAmount().doubleValue() ) );
						} else {
							claim.setBalancePaid( new BigDecimal( "0" ).subtract( new BigDecimal( claim
									.getAdvanceAmount().doubleValue()
									- fareAdmitted.doubleValue() ) ) );
						}
						// The advance request carries the advance amount, not the fare total.
						financeTransaction.setAmount( claim.getAdvanceAmount() );
						financeTransaction.setTransactionAmount( new BigDecimal( 0 ) );
						financeTransaction.setCompanyId( claim.getCompanyID() );
						financeTransaction.setUserCreated( claim.getUserCreated() );
						financeTransaction.setDateCreated( Utilities.now() );
						ClaimsLogic.requestForAdvance( financeTransaction, claim, entityManager );
						claim.setStage( "AutoAdvance" );
						claim.setProcessStatus( ClaimsandBillsProcessStatusEnum.DRAFT );
						claim.setStatus( ClaimsandBillsProcessStatusEnum.DRAFT );
						claim.setAdvanceStatus( AdvanceStatusEnum.PAID );
					} else if ( encash > 0 ) {
						if ( claim.getEncashDays() != null && claim.getEncashAmount() != null
								&& claim.getEncashDays().doubleValue() > 0
								&& claim.getEncashAmount().doubleValue() > 0 ) {
							LeaveEncashHeader leaveEncashHeader = createLeaveEncashHeaderForLTA( claim, entityManager );
							leaveEncashHeader.setLoggedInPerson( approvalVO.getApproverSK() );
							leaveEncashHeader = LeaveEncashmentLogic.save( leaveEncashHeader, entityManager );
							claim.setLeaveEncashHeaderSK( leaveEncashHeader.getHeaderSK() );

							BigDecimal fareAdmitted = new BigDecimal( "0" );
							Query claimsDetailQuery = entityManager.createNamedQuery( "ClaimDetail" );
							claimsDetailQuery.setParameter( "claimSK", claim.getClaimSK() );
							ArrayList<ClaimDetail> arrayListEmp = (ArrayList<ClaimDetail>)claimsDetailQuery
									.getResultList();
							for (ClaimDetail claimDetail : arrayListEmp) {
								if ( claimDetail.getFareAdmitted() != null ) {
									fareAdmitted = new BigDecimal( fareAdmitted.doubleValue()
											+ claimDetail.getFareAdmitted().doubleValue() );

								}
							}
							if ( fareAdmitted != null ) {

								fareAdmitted = ClaimsLogic.roundOffClaimsAmount( fareAdmitted, entityManager );
							}

							// With no advance to deduct, the balance is the whole rounded fare
							// total.
							claim.setBalancePaid( fareAdmitted );
							// Validation comes after the header is saved and the balance is set. A
							// failure throws, and the stage updates below are skipped.
							boolean hasValidated = LeaveEncashmentApprovalLogic.validateLeaveEncashment( entityManager,
									leaveEncashHeader.getHeaderSK() );
							if ( hasValidated ) {
								LeaveEncashmentLogic.updateApprovedLeaveEncashment( entityManager, leaveEncashHeader );
								MakePaymentLogic.saveSinglePurposeSinglePayment( entityManager, LeaveEncashmentHelper
										.setFinanceTransaction( leaveEncashHeader ) );
							} else {
								throw new Exception(
										"record(s) has not approved. Please ensure the availability of leave balance." );
							}
						}
						// No advance is requested in this branch; the only payment made is the
						// encashment payment above.
						claim.setStage( "AutoAdvance" );
						claim.setStatus( ClaimsandBillsProcessStatusEnum.DRAFT );
						claim.setProcessStatus( ClaimsandBillsProcessStatusEnum.DRAFT );
						claim.setAdvanceStatus( AdvanceStatusEnum.PAID );
					} else {
						// With neither an advance nor encashment, the claim skips straight to the
						// Settlement stage as a draft.
						claim.setStage( "Settlement" );
						claim.setStatus( ClaimsandBillsProcessStatusEnum.DRAFT );
						claim.setProcessStatus( ClaimsandBillsProcessStatusEnum.DRAFT );
						claim.setAdvanceStatus( AdvanceStatusEnum.PAID );
					}
				} else if ( approvalVO.getDocumenttype().equals( "ContingencyAdvancesApprovalList" )
						&& claim.getStage().equals( "Request" ) && advance > 0 ) {
					// A contingency request is processed only with a positive advance; at Request
					// with no advance, no branch matches. The department, when given, becomes the
					// transaction's organization. Only the stage changes, to CAAutoAdvance; the
					// claim's statuses are not set here.
					claim.setScreenName( "CA_REQUEST" );
					FinanceTransaction financeTransaction = new FinanceTransaction();
					financeTransaction.setFtrnPrsSk( claim.getPersonSK() );
					financeTransaction.setTranObject( claim.getScreenName() );
					financeTransaction.setObjectRef( claim.getClaimSK() );
					financeTransaction.setAmount( claim.getAdvanceAmount() );
					financeTransaction.setTransactionAmount( new BigDecimal( 0 ) );
					financeTransaction.setCompanyId( claim.getCompanyID() );
					financeTransaction.setUserCreated( claim.getUserCreated() );
					financeTransaction.setDateCreated( Utilities.now() );
					if ( approvalVO.getDepartmentSK() != null )
						financeTransaction.setOrganizationSK( approvalVO.getDepartmentSK() );
					ClaimsLogic.requestForAdvance( financeTransaction, claim, entityManager );
					claim.setStage( "CAAutoAdvance" );

				} else if ( approvalVO.getDocumenttype().equals( "TemporaryAdvanceApprovalList" )
						&& claim.getStage().equals( "Request" ) && advance > 0 ) {
					// Like the contingency request, but the stage is kept and the claim is marked
					// APPROVED.
					claim.setScreenName( "TEMPORARY_ADVANCE" );
					FinanceTransaction financeTransaction = new FinanceTransaction();
					financeTransaction.setFtrnPrsSk( claim.getPersonSK() );
					financeTransaction.setTranObject( claim.getScreenName() );
					financeTransaction.setObjectRef( claim.getClaimSK() );
					financeTransaction.setAmount( claim.getAdvanceAmount() );
					financeTransaction.setTransactionAmount( new BigDecimal( 0 ) );
					financeTransaction.setCompanyId( claim.getCompanyID() );
					financeTransaction.setUserCreated( claim.getUserCreated() );
					financeTransaction.setDateCreated( Utilities.now() );
					if ( approvalVO.getDepartmentSK() != null )
						financeTransaction.setOrganizationSK( approvalVO.getDepartmentSK() );
					ClaimsLogic.requestForAdvance( financeTransaction, claim, entityManager );
					claim.setProcessStatus( ClaimsandBillsProcessStatusEnum.APPROVED );
					claim.setStatus( ClaimsandBillsProcessStatusEnum.APPROVED );
				} else if ( approvalVO.getDocumenttype().equals( "GeneralReimbursementApprovalList" ) ) {
					// No stage test: pays the sanctioned amount and marks the claim APPROVED.
					claim.setScreenName( "GENERAL_CLAIM" );
					FinanceTransaction financeTransaction = new FinanceTransaction();
					financeTransaction.setFtrnPrsSk( claim.getPersonSK() );
					financeTransaction.setTranObject( claim.getScreenName() );
					financeTransaction.setObjectRef( claim.getClaimSK() );
					financeTransaction.setAmount( claim.getSanctionedAmount() );
					financeTransaction.setTransactionAmount( new BigDecimal( 0 ) );
					financeTransaction.setCompanyId( claim.getCompanyID() );
					financeTransaction.setUserCreated( claim.getUserCreated() );
					financeTransaction.setDateCreated( Utilities.now() );
					ClaimsLogic.requestForPayment( financeTransaction, claim, entityManager );
					claim.setProcessStatus( ClaimsandBillsProcessStatusEnum.APPROVED );
					claim.setStatus( ClaimsandBillsProcessStatusEnum.APPROVED );
				} else if ( approvalVO.getDocumenttype().equals( "SalaryAdvanceApprovalList" ) ) {
					// No stage test: requests an advance of advanceAmount, marks the claim
					// APPROVED and its advance PAID.
					claim.setScreenName( "SALARY_ADVANCE" );
					FinanceTransaction financeTransaction = new FinanceTransaction();
					financeTransaction.setFtrnPrsSk( claim.getPersonSK() );
					financeTransaction.setTranObject( claim.getScreenName() );
					financeTransaction.setObjectRef( claim.getClaimSK() );
					financeTransaction.setAmount( claim.getAdvanceAmount() );
					financeTransaction.setTransactionAmount( new BigDecimal( 0 ) );
					financeTransaction.setCompanyId( claim.getCompanyID() );
					financeTransaction.setUserCreated( claim.getUserCreated() );
					financeTransaction.setDateCreated( Utilities.now() );
					ClaimsLogic.requestForAdvance( financeTransaction, claim, entityManager );
					claim.setProcessStatus( ClaimsandBillsProcessStatusEnum.APPROVED );
					claim.setStatus( ClaimsandBillsProcessStatusEnum.APPROVED );
					claim.setAdvanceStatus( AdvanceStatusEnum.PAID );
				} else if ( approvalVO.getDocumenttype().equals( "HospitalReimbursementApprovalList" ) ) {
					// Same steps as the medical claim, but under the screen name
					// MEDICAL_CLAIM_ORG.
					claim.setScreenName( "MEDICAL_CLAIM_ORG" );
					FinanceTransaction financeTransaction = new FinanceTransaction();
					financeTransaction.setFtrnPrsSk( claim.getPersonSK() );
					financeTransaction.setTranObject( claim.getScreenName() );
					financeTransaction.setObjectRef( claim.getClaimSK() );
					financeTransaction.setAmount( claim.getSanctionedAmount() );
					financeTransaction.setTransactionAmount( new BigDecimal( 0 ) );
					financeTransaction.setCompanyId( claim.getCompanyID() );
					financeTransaction.setUserCreated( claim.getUserCreated() );
					financeTransaction.setDateCreated( Utilities.now() );
					ClaimsLogic.requestForPayment( financeTransaction, claim, entityManager );
					claim.setProcessStatus( ClaimsandBillsProcessStatusEnum.APPROVED );
					claim.setStatus( ClaimsandBillsProcessStatusEnum.APPROVED );
				} else if ( approvalVO.getDocumenttype().equals( "ProfessionalMembershipAllowanceApprovalList" ) ) {
					// This branch and the next two share the screen name EmployeeAllowance. Only
					// the transaction object on the FinanceTransaction tells them apart.
					claim.setScreenName( "EmployeeAllowance" );
					FinanceTransaction financeTransaction = new FinanceTransaction();
					financeTransaction.setFtrnPrsSk( claim.getPersonSK() );
					financeTransaction.setTranObject( "PROF_MEMBER_ALLOWANCE" );
					financeTransaction.setObjectRef( claim.getClaimSK() );
					financeTransaction.setAmount( claim.getSanctionedAmount() );
					financeTransaction.setTransactionAmount( new BigDecimal( 0 ) );
					financeTransaction.setCompanyId( claim.getCompanyID() );
					financeTransaction.setUserCreated( claim.getUserCreated() );
					financeTransaction.setDateCreated( Utilities.now() );
					ClaimsLogic.requestForPayment( financeTransaction, claim, entityManager );
					claim.setProcessStatus( ClaimsandBillsProcessStatusEnum.APPROVED );
					claim.setStatus( ClaimsandBillsProcessStatusEnum.APPROVED );
				}

				else if ( approvalVO.getDocumenttype().equals( "InternetChargesApprovalList" ) ) {
					claim.setScreenName( "EmployeeAllowance" );
					FinanceTransaction financeTransaction = new FinanceTransaction();
					financeTransaction.setFtrnPrsSk( claim.getPersonSK() );
					financeTransaction.setTranObject( "INTERNET_CHARGES" );
					financeTransaction.setObjectRef( claim.getClaimSK() );
					financeTransaction.setAmount( claim.getSanctionedAmount() );
					financeTransaction.setTransactionAmount( new BigDecimal( 0 ) );
					financeTransaction.setCompanyId( claim.getCompanyID() );
					financeTransaction.setUserCreated( claim.getUserCreated() );
					financeTransaction.setDateCreated( Utilities.now() );
					ClaimsLogic.requestForPayment( financeTransaction, claim, entityManager );
					claim.setProcessStatus( ClaimsandBillsProcessStatusEnum.APPROVED );
					claim.setStatus( ClaimsandBillsProcessStatusEnum.APPROVED );
				} else if ( approvalVO.getDocumenttype().equals( "BookAllowanceApprovalList" ) ) {
					claim.setScreenName( "EmployeeAllowance" );
					FinanceTransaction financeTransaction = new FinanceTransaction();
					financeTransaction.setFtrnPrsSk( claim.getPersonSK() );
					financeTransaction.setTranObject( "BOOK_ALLOWANCES" );
					financeTransaction.setObjectRef( claim.getClaimSK() );
					financeTransaction.setAmount( claim.getSanctionedAmount() );
					financeTransaction.setTransactionAmount( new BigDecimal( 0 ) );
					financeTransaction.setCompanyId( claim.getCompanyID() );
					financeTransaction.setUserCreated( claim.getUserCreated() );
					financeTransaction.setDateCreated( Utilities.now() );
					ClaimsLogic.requestForPayment( financeTransaction, claim, entityManager );
					claim.setProcessStatus( ClaimsandBillsProcessStatusEnum.APPROVED );
					claim.setStatus( ClaimsandBillsProcessStatusEnum.APPROVED );
				} else if ( approvalVO.getDocumenttype().equals( "ChildEducationAllowanceApprovalList" ) ) {
					// The transaction object here differs from the screen name, unlike the medical
					// and general branches.
					claim.setScreenName( "CHILD_EDUCATION_ALLOWANCE" );
					FinanceTransaction financeTransaction = new FinanceTransaction();
					financeTransaction.setFtrnPrsSk( claim.getPersonSK() );
					financeTransaction.setTranObject( "CHILD_EDUC_ALLOWANCES" );
					financeTransaction.setObjectRef( claim.getClaimSK() );
					financeTransaction.setAmount( claim.getSanctionedAmount() );
					financeTransaction.setTransactionAmount( new BigDecimal( 0 ) );
					financeTransaction.setCompanyId( claim.getCompanyID() );
					financeTransaction.setUserCreated( claim.getUserCreated() );
					financeTransaction.setDateCreated( Utilities.now() );
					ClaimsLogic.requestForPayment( financeTransaction, claim, entityManager );
					claim.setProcessStatus( ClaimsandBillsProcessStatusEnum.APPROVED );
					claim.setStatus( ClaimsandBillsProcessStatusEnum.APPROVED );
				} else if ( approvalVO.getDocumenttype().equals( "PermanentAdvanceSettlementApprovalList" )
						&& claim.getStage().equals( "Settlement" ) ) {

					System.out.println("output");

					// Processed only at Settlement. The payment is requested before
					// updateFinPermanentAdvance runs, and the claim is marked APPROVED last.
					claim.setScreenName( "PERMANENTADVANCE" );

					FinanceTransaction financeTransaction = new FinanceTransaction();

					financeTransaction.setFtrnPrsSk( claim.getPersonSK() );
					financeTransaction.setTranObject( "PERM_ADVANCE" );
					financeTransaction.setObjectRef( claim.getClaimSK() );
					financeTransaction.setAmount( claim.getSanctionedAmount() );
					financeTransaction.setTransactionAmount( new BigDecimal( 0 ) );
					financeTransaction.setCompanyId( claim.getCompanyID() );
					financeTransaction.setUserCreated( claim.getUserCreated() );
					financeTransaction.setDateCreated( Utilities.now() );
					ClaimsLogic.requestForPayment( financeTransaction, claim, entityManager );

					ClaimsLogic.updateFinPermanentAdvance(claim, entityManager);
					claim.setProcessStatus( ClaimsandBillsProcessStatusEnum.APPROVED );
					claim.setStatus( ClaimsandBillsProcessStatusEnum.APPROVED );
				}
				
				
			}

		} // end of outer else

	}

	/**
	 * Builds an unsaved leave encashment header with a single earned-leave detail from the claim's
	 * encash fields. Callers save it through LeaveEncashmentLogic.save and keep the instance that
	 * call returns.
	 */
	public static LeaveEncashHeader createLeaveEncashHeaderForLTA( Claim claim, EntityManager entityManager )
			throws Exception {
		LeaveEncashHeader encashHeader = new LeaveEncashHeader();
		LeaveEncashDetail leaveEncashDetail = new LeaveEncashDetail();
		ArrayList<LeaveEncashDetail> encashmentDetailList = new ArrayList<LeaveEncashDetail>();
		encashHeader.setEmployeeSK( claim.getPersonSK() );
		encashHeader.setEncashDate( Utilities.now() );
		encashHeader.setTotalAmount( claim.getEncashAmount() );
		// Other deductions are zero, so the total and net amounts are both the encash amount.
		encashHeader.setOtherDeductions( new BigDecimal( "0.000" ) );
		encashHeader.setNetAmount( claim.getEncashAmount() );
		encashHeader.setUserModified( claim.getUserCreated() );
		encashHeader.setCompanyID( claim.getCompanyID() );
		encashHeader.setUserCreated( claim.getUserCreated() );
		encashHeader.setDateCreated( Utilities.now() );
		encashHeader.setUserModified( claim.getUserCreated() );
		encashHeader.setDateModified( Utilities.now() );
		encashHeader.setStatus( "Approved" );
		leaveEncashDetail.setDetailSK( new Long( 0 ) );
		leaveEncashDetail.setAmount( claim.getEncashAmount() );
		// May be null when the leave type lookup finds no row.
		leaveEncashDetail.setLeaveTypeSK( getLeaveTypeSKForEL( entityManager ) );
		// longValue drops fractions: 7.5 encash days become 7.0. elAvailableDays must be non-null.
		leaveEncashDetail.setNoOfDays( new Double( claim.getEncashDays().longValue() ) );
		leaveEncashDetail.setAvailableEncashmentDays( new Double( claim.getElAvailableDays().longValue() ) );
		leaveEncashDetail.setEncashmentPercentage( new Double( "100" ) );
		leaveEncashDetail.setCompanyID( claim.getCompanyID() );
		leaveEncashDetail.setUserCreated( claim.getUserCreated() );
		leaveEncashDetail.setDateCreated( Utilities.now() );
		leaveEncashDetail.setUserModified( claim.getUserCreated() );
		leaveEncashDetail.setDateModified( Utilities.now() );
		encashmentDetailList.add( leaveEncashDetail );
		encashHeader.setLeaveEncashDetails( encashmentDetailList );
		return encashHeader;
	}

	/**
	 * Looks up the leave type key whose description is "EL" through the named query
	 * fetchLeaveTypeSK. The query's results must be Long values.
	 */
	public static Long getLeaveTypeSKForEL( EntityManager entityManager ) {
		Query query = entityManager.createNamedQuery( "fetchLeaveTypeSK" );
		query.setParameter( "description", "EL" );
		List leavetypeSK = query.getResultList();
		Long typeSK = null;
		// Returns null when no row matches; with several rows, the first one is used.
		if ( !leavetypeSK.isEmpty() ) {
			typeSK = (Long)leavetypeSK.get( 0 );
		}
		return typeSK;
	}

}
