/*
 * Applies an approver's decision to a claim and its linked rows, then picks one notification from
 * the decision status, the claim's stage and whether a next approver is named. The claim is
 * fetched by document SK and its status and stage are changed first. Next, allowance, child
 * education allowance or temporary advance rows are given a status. Only then is the workflow
 * request built and one stage-specific branch of the long if-else chain run. Settlement approval
 * of a CA_REQUEST posts a settlement transaction or throws; settlement rejection of certain
 * document codes updates finance transactions.
 */
package com.htc.iia.claimsandbills.bo.approval.logic;

import com.htc.iia.claimsandbills.bo.CLaimsApprovable;
import com.htc.iia.claimsandbills.bo.logic.ClaimsLogic;
import com.htc.iia.claimsandbills.constants.ClaimsApprovalConstants;
import com.htc.iia.claimsandbills.dao.ClaimsDAO;
import com.htc.iia.claimsandbills.dao.impl.ClaimsDAOImpl;
import com.htc.iia.claimsandbills.db.Allowance;
import com.htc.iia.claimsandbills.db.ChildEducationAllowance;
import com.htc.iia.claimsandbills.db.Claim;
import com.htc.iia.claimsandbills.db.TemporaryAdvance;
import com.htc.iia.claimsandbills.enums.AdvanceStatusEnum;
import com.htc.iia.claimsandbills.enums.ClaimsandBillsProcessStatusEnum;
import com.htc.iia.claimsandbills.vo.ClaimsApprovalVO;
import com.htc.iia.co.enums.HRMSProcessStatusEnum;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.dao.impl.WorkflowDAOImpl;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;
import javax.persistence.Query;

public class ClaimsApprovalLogic implements CLaimsApprovable{
	
	private static final Logger log = Logger.getInstance(ClaimsApprovalLogic.class);


	
	@Override
	@SuppressWarnings({ "unchecked", "rawtypes"})
	public void updateApprovalProcessStatus(ClaimsApprovalVO approvalDetails,EntityManager entityManager) throws Exception{
		boolean travelAdvisaryFlag = false;
		ClaimsDAO claimsDAO = ClaimsDAOImpl.getInstance(); 
		Claim claim =null;
		claim = claimsDAO.fetchClaim(approvalDetails.getDocumentSK(),"",entityManager);
		// The original stage is kept because the lines below may rewrite the stage to Settlement;
		// this saved value decides whether allowance rows are updated and which stage the claim
		// ends with.
		String tempClaimStage = claim.getStage();
		
		/** Status Changes as per the approval process*/
		claim.setNextAssignedRole(approvalDetails.getNextApprover());
		// A claim in the AutoAdvance stage, matched case-insensitively, ignores the approver's
		// status. It moves to Settlement with both statuses DRAFT and its advance marked PAID.
		if(!Utilities.isNull(claim.getStage()) && claim.getStage().equalsIgnoreCase("AutoAdvance"))
		{
			claim.setStage("Settlement");
			claim.setStatus(ClaimsandBillsProcessStatusEnum.DRAFT);
			claim.setProcessStatus(ClaimsandBillsProcessStatusEnum.DRAFT);
			claim.setAdvanceStatus(AdvanceStatusEnum.PAID);
		}else{
			claim.setStatus(ClaimsandBillsProcessStatusEnum.fromCode(approvalDetails.getStatus()));
			claim.setProcessStatus(ClaimsandBillsProcessStatusEnum.fromCode(approvalDetails.getStatus()));
		}
		
		// The three allowance stages are moved to Settlement here, but the block below puts the
		// same stage back, so for these stages the net effect is only the allowance row update.
		if("BOOK_ALLOWANCES".equals(claim.getStage()) ||"INTERNET_CHARGES".equals(claim.getStage()) ||
				"PROF_MEMBER_ALLOWANCE".equals(claim.getStage())){
			claim.setStage("Settlement");
		}
		// Restores the stage set to Settlement just above, so these stages stay unchanged. This
		// runs after the new status is applied above, so allowance rows get the claim's status as
		// it stands after this decision.
		if("BOOK_ALLOWANCES".equals(tempClaimStage) ||"INTERNET_CHARGES".equals(tempClaimStage) ||
				"PROF_MEMBER_ALLOWANCE".equals(tempClaimStage)){
			claim.setStage(tempClaimStage);
			updateEmployeeAllowanceParticular(claim,entityManager);
		}
		
		if("CHILD_EDUC_ALLOWANCES".equals(
				ClaimsApprovalConstants.getDocumentCode(
						approvalDetails.getDocumenttype()))){
			// The named query lists the child education allowance rows for this claim; the first
			// row's SK is then used to load that entity with find.
			Query query = entityManager.createNamedQuery("FetchChildAllowance");
			query.setParameter("claimSK", claim.getClaimSK());
			ArrayList<ChildEducationAllowance> childAllowanceList = (ArrayList)query.getResultList();
			
			
			// Only the first row of the query is used; an empty result throws
			// IndexOutOfBoundsException. The status copied is the claim's status after this
			// decision is applied.
			ChildEducationAllowance childAllowance =entityManager.find(ChildEducationAllowance.class, childAllowanceList.get(0).getChildAllowanceSK());
			childAllowance.setProcessStatus(claim.getProcessStatus());
			childAllowance.setStatus(claim.getStatus());
			entityManager.merge(childAllowance);
			entityManager.flush();
		}


		if("TEMP_ADVANCE".equals(
				ClaimsApprovalConstants.getDocumentCode(
						approvalDetails.getDocumenttype()))){
			// Same pattern for temporary advances, using the named query "temporary": only the
			// first row is used, and an empty result throws IndexOutOfBoundsException.
			Query query = entityManager.createNamedQuery("temporary");
			query.setParameter("claimSK", claim.getClaimSK());
			ArrayList<TemporaryAdvance> childAllowanceList = (ArrayList)query.getResultList();

			TemporaryAdvance childAllowance =entityManager.find(TemporaryAdvance.class, childAllowanceList.get(0).getTemporarySK());
			// A temporary advance is marked with the status the approver sent.
			childAllowance.setProcessStatus(ClaimsandBillsProcessStatusEnum.fromCode(approvalDetails.getStatus()));
			childAllowance.setStatus(ClaimsandBillsProcessStatusEnum.fromCode(approvalDetails.getStatus()));
			entityManager.merge(childAllowance);
			entityManager.flush();
		}

		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
		log.info("---------- *************** getDocumenttype is :"+ClaimsApprovalConstants.getDocumentCode(approvalDetails.getDocumenttype()));
		// The workflow code is the document code mapped from the document type; the same mapping
		// drives every document-type test in this method.
		workflowRequestVO.setCode(ClaimsApprovalConstants.getDocumentCode(approvalDetails.getDocumenttype()));
		workflowRequestVO.setDocumentSK(approvalDetails.getDocumentSK());
		workflowRequestVO.setOwnerPartySK(approvalDetails.getApproverPartySK());
		workflowRequestVO.setStatus(approvalDetails.getStatus());
		workflowRequestVO.setUser(approvalDetails.getUser());
		workflowRequestVO.setPublicRemarks(approvalDetails.getRemarks());
		workflowRequestVO.setLoginPersonSK(approvalDetails.getApproverSK());
		if("TEMP_ADVANCE".equals(
				ClaimsApprovalConstants.getDocumentCode(
						approvalDetails.getDocumenttype())) ||
						 "ALLOWANCES".equals(
								ClaimsApprovalConstants.getDocumentCode(
										approvalDetails.getDocumenttype())) ||
										"PERM_ADVANCE".equals(
												ClaimsApprovalConstants.getDocumentCode(
														approvalDetails.getDocumenttype()))){
			travelAdvisaryFlag = true;
		}

		
		// For MED_ORG the owner is the person whose ID created the claim, looked up through the
		// workflow DAO and converted to a long; other documents use the claim's person SK.
		if("MED_ORG".equals(
				ClaimsApprovalConstants.getDocumentCode(
						approvalDetails.getDocumenttype()))){
			WorkflowDAOImpl workflowDAOImpl = WorkflowDAOImpl.getInstance(entityManager);
			String ownerSK = workflowDAOImpl.getPersonSKByPersonID(claim.getUserCreated());
			workflowRequestVO.setOwnerPersonSK(Utilities.convertToLong(ownerSK));
		}else{
			workflowRequestVO.setOwnerPersonSK(claim.getPersonSK());
		}
		// The sub-type code is copied only when present, so a missing one leaves the workflow
		// request's default.
		if(!Utilities.isNull(approvalDetails.getDocumentSubTypeCode())) {
		    workflowRequestVO.setDocumentSubTypeCode(approvalDetails.getDocumentSubTypeCode());
		}
		log.info("------------------- *************** claim.getStage() is :"+claim.getStage());
		// At most one branch of this chain runs, and it sees the stage as already rewritten above.
		// Example: an AutoAdvance claim approved with no next approver now has stage Settlement,
		// so it takes the second branch. A claim that kept BOOK_ALLOWANCES as its stage matches
		// none of the Request or Settlement branches.
		if(approvalDetails.getStatus().equals(HRMSProcessStatusEnum.APPROVED.getCode()) && 
				"Request".equals(claim.getStage()) && Utilities.isNull(approvalDetails.getNextApprover())){
			// A Request-stage claim that is finally approved moves on to the Advance stage before
			// the owner is mailed.
			claim.setStage("Advance");
			WorkflowManager.sendMailToDocumentOwner(workflowRequestVO);
		}else if((approvalDetails.getStatus().equals(HRMSProcessStatusEnum.APPROVED.getCode()) && 
				"Settlement".equals(claim.getStage()) && Utilities.isNull(approvalDetails.getNextApprover()))){
			claim.setStage("Settlement");
			if("CA_REQUEST".equals(ClaimsApprovalConstants.getDocumentCode(
					approvalDetails.getDocumenttype()))){
				// For a CA_REQUEST, a failed settlement check throws before any mail is sent. The
				// status changes and child-row flushes above have already been applied to the
				// entities by then.
				if(!ClaimsLogic.validateSettlementApproval(entityManager, claim)){
		    		throw new Exception("Advance amount not Bill Passed.");
		    	}else{
		    		ClaimsLogic.postSettlementTransaction(entityManager, claim);
		    	}
			}
			WorkflowManager.sendMailToDocumentOwner(workflowRequestVO);
		}
	    else if(!Utilities.isNull(claim.getStage()) && claim.getStage().equalsIgnoreCase("CAAutoAdvance"))
		{
			// A CAAutoAdvance claim reaches this branch only when no earlier branch matched. It
			// moves to Settlement with process status DRAFT and advance PAID, its status stays as
			// the approver sent it, and no mail is sent.
			claim.setStage("Settlement");
			claim.setProcessStatus(ClaimsandBillsProcessStatusEnum.DRAFT);
			claim.setAdvanceStatus(AdvanceStatusEnum.PAID);
		}else if(approvalDetails.getStatus().equals(HRMSProcessStatusEnum.APPROVED.getCode()) && 
				Utilities.isNull(claim.getStage()) && Utilities.isNull(approvalDetails.getNextApprover())){
			// On final approval of a claim with no stage, a MED_ORG claim keeps its empty stage;
			// other document types move to Settlement.
			if(!ClaimsApprovalConstants.getDocumentCode(approvalDetails.getDocumenttype()).equals("MED_ORG")){
				claim.setStage("Settlement");
			}
			WorkflowManager.sendMailToDocumentOwner(workflowRequestVO);
		}else if(!Utilities.isNull(approvalDetails.getNextApprover()) && 
				(HRMSProcessStatusEnum.APPROVAL_INPROGRESS.getCode().equals(approvalDetails.getStatus()) || 
						HRMSProcessStatusEnum.INFOREQUIRED.getCode().equals(approvalDetails.getStatus())) &&
						"Request".equals(claim.getStage()) ){
			// The next three branches mail the named next role for an in-progress or info-required
			// decision; they differ only in the stage they match: Request, Settlement, or none.
			HashMap nextAssignedRoles = new HashMap();
			log.info("----------------- ----------- approvalVO.getNextApprover()"+approvalDetails.getNextApprover());
			nextAssignedRoles.put("ROLE_ID", approvalDetails.getNextApprover());
			WorkflowManager.sendMailForSubmit(workflowRequestVO, nextAssignedRoles);
		}else if(!Utilities.isNull(approvalDetails.getNextApprover()) && 
				(HRMSProcessStatusEnum.APPROVAL_INPROGRESS.getCode().equals(approvalDetails.getStatus()) || 
						HRMSProcessStatusEnum.INFOREQUIRED.getCode().equals(approvalDetails.getStatus())) &&
						"Settlement".equals(claim.getStage())){
			HashMap nextAssignedRoles = new HashMap();
			log.info("----------------- ----------- approvalVO.getNextApprover()"+approvalDetails.getNextApprover());
			nextAssignedRoles.put("ROLE_ID", approvalDetails.getNextApprover());
			WorkflowManager.sendMailForSubmit(workflowRequestVO, nextAssignedRoles);	
		}else if(!Utilities.isNull(approvalDetails.getNextApprover()) &&
				(HRMSProcessStatusEnum.APPROVAL_INPROGRESS.getCode().equals(approvalDetails.getStatus()) ||
						HRMSProcessStatusEnum.INFOREQUIRED.getCode().equals(approvalDetails.getStatus())) &&
						Utilities.isNull(claim.getStage())){
			HashMap nextAssignedRoles = new HashMap();
			log.info("----------------- ----------- approvalVO.getNextApprover()"+approvalDetails.getNextApprover());
			nextAssignedRoles.put("ROLE_ID", approvalDetails.getNextApprover());
			WorkflowManager.sendMailForSubmit(workflowRequestVO, nextAssignedRoles);	
		
		}else if(HRMSProcessStatusEnum.REJECTED.getCode().equals(approvalDetails.getStatus()) && "Request".equals(claim.getStage())){
			WorkflowManager.sendMailToDocumentOwner(workflowRequestVO);		
		}else if(HRMSProcessStatusEnum.REJECTED.getCode().equals(approvalDetails.getStatus()) && "Settlement".equals(claim.getStage())){
			// The owner is mailed first; then, for travel, leave-travel, CA request, allowance and
			// advance document codes, the claim's finance transactions are updated for the
			// rejection.
			WorkflowManager.sendMailToDocumentOwner(workflowRequestVO);
			if("CL_TRA_ALLOWANCE".equals(ClaimsApprovalConstants.getDocumentCode(
					approvalDetails.getDocumenttype())) || "CL_LV_TRA_ALLOWANCE".equals(ClaimsApprovalConstants.getDocumentCode(
							approvalDetails.getDocumenttype())) || "CA_REQUEST".equals(ClaimsApprovalConstants.getDocumentCode(
							approvalDetails.getDocumenttype()))||
							"ALLOWANCES".equals(
									ClaimsApprovalConstants.getDocumentCode(
											approvalDetails.getDocumenttype())) ||
											"TEMP_ADVANCE".equals(
													ClaimsApprovalConstants.getDocumentCode(
															approvalDetails.getDocumenttype())) ||
															"PERM_ADVANCE".equals(
																	ClaimsApprovalConstants.getDocumentCode(
																			approvalDetails.getDocumenttype())) ){
				ClaimsLogic.updateFinanceTransactionForRejected(claim, ClaimsApprovalConstants.getDocumentCode(
									approvalDetails.getDocumenttype()),entityManager);
			}
		}else if(HRMSProcessStatusEnum.REJECTED.getCode().equals(approvalDetails.getStatus()) && 
				Utilities.isNull(claim.getStage())){
			WorkflowManager.sendMailToDocumentOwner(workflowRequestVO);		
		}  else if(HRMSProcessStatusEnum.DRAFT.getCode().equals(approvalDetails.getStatus()) && "Request".equals(claim.getStage())){
			// As with the other DRAFT branches, the status code is replaced by readable text so
			// the owner's mail explains the return.
			workflowRequestVO.setStatus("not approved as it needs information from the owner");
			WorkflowManager.sendMailToDocumentOwner(workflowRequestVO);				
		}else if(HRMSProcessStatusEnum.DRAFT.getCode().equals(approvalDetails.getStatus()) && "Settlement".equals(claim.getStage())){
			workflowRequestVO.setStatus("not approved as it needs information from the owner");
			WorkflowManager.sendMailToDocumentOwner(workflowRequestVO);
		}
		else if(HRMSProcessStatusEnum.DRAFT.getCode().equals(approvalDetails.getStatus()) && Utilities.isNull(claim.getStage())){
			workflowRequestVO.setStatus("not approved as it needs information from the owner");
			WorkflowManager.sendMailToDocumentOwner(workflowRequestVO);
		}
		

	}
	
	/**
	 * Copies the claim's current status and process status onto every allowance row that the
	 * FetchAllowance query returns for this claim. Any exception inside, such as a non-numeric SK,
	 * is printed and swallowed, so a failed allowance update does not stop the approval.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes"})
	private void updateEmployeeAllowanceParticular(Claim claim,EntityManager entityManager) throws Exception{
		try {
		HashMap parameterMap = null;
		parameterMap = new HashMap();
		parameterMap.put("claimSK", claim.getClaimSK());
		Allowance allowance = new Allowance();


		// QueryManager returns a list of rows, each row itself a list of column values.
		ArrayList allowanceList = QueryManager.executeQuery(
				"FetchAllowance", parameterMap);
		if (allowanceList.size() != 0) {
			// Each result row's first column holds the allowance SK as a string.
			for (int i = 0; i < allowanceList.size(); i++) {
				String allowanceSK = (String) ((ArrayList) allowanceList.get(i)).get(0);
				if (allowanceList.size() > 0) {
					// Each allowance is loaded by the SK parsed from the row and merged after its
					// statuses change.
					allowance = entityManager.find(
							Allowance.class, new Long(allowanceSK));
					allowance.setProcessStatus(claim.getProcessStatus());
					allowance.setStatus(claim.getStatus());
					entityManager.merge(allowance);
				}

			}
		}
		
		} catch (Exception e) {	
			e.printStackTrace();
	}

	}

}
