/*
 * Drives approval of budget estimates and budget transfers. The approval methods stamp each record
 * with the approver's details from the user profile and hand it to EFINWorkflowManager. The update
 * methods load the stored entity, copy over workflow fields such as next role, status and user,
 * and save it through BudgetApprovalDAO. History lookup tags a stored assignment with the
 * requester's details and asks the workflow manager for its trail.
 */
package com.htc.iia.efin.logic;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.efin.dao.BudgetApprovalDAO;
import com.htc.iia.efin.dao.impl.BudgetApprovalDAOImpl;
import com.htc.iia.efin.db.BudgetTransfer;
import com.htc.iia.efin.db.GLBudgetAssignment;
import com.htc.iia.framework.log.Logger;

import java.math.BigDecimal;
import java.util.ArrayList;

import javax.persistence.EntityManager;

public class BudgetApprovalLogic {

	static final Logger log = Logger.getInstance(BudgetApprovalLogic.class);

	private static BudgetApprovalDAO getBudgetApprovalDAO() {
		return (BudgetApprovalDAO) BudgetApprovalDAOImpl.getInstance();
	}

	/**
	 * Every assignment receives the same department, approver party, primary role and user name
	 * before it reaches the workflow, and one workflow manager serves the whole loop. A failure on
	 * one item stops the loop, but earlier items have already been passed on.
	 */
	public static void approveBudget(ArrayList<GLBudgetAssignment> glBudgetAssignments, UserProfile userProfile, EntityManager entityManager) throws Exception {
		EFINWorkflowManager workflowManager = new EFINWorkflowManager();
		for (GLBudgetAssignment glBudgetAssignment : glBudgetAssignments) {

			glBudgetAssignment.setDepartmentSK(Long.valueOf(userProfile.getDepartmentSK()));
			glBudgetAssignment.setApproverPartySK(Long.valueOf(userProfile.getPartySK()));
			glBudgetAssignment.setApproverRoleSK(new Long(userProfile.getPrimaryRoleSK()));

			glBudgetAssignment.setUser(userProfile.getUserName());
			workflowManager.approveBudget(glBudgetAssignment, entityManager);
		}
	}

	public static void approveTransferBudget(EntityManager entityManager, ArrayList<BudgetTransfer> budgetTransfers) throws Exception {
		EFINWorkflowManager workflowManager = new EFINWorkflowManager();
		for (BudgetTransfer budgetTransfer : budgetTransfers) {
			workflowManager.approveTransferBudget(entityManager, budgetTransfer);
		}
	}

	public static GLBudgetAssignment updateGLBudgetAssign(GLBudgetAssignment glBudgetAssignVO, EntityManager entityManager) throws Exception {
		try {
			BigDecimal revisedAmount = null;
			BigDecimal budgetAmount = null;
			BudgetApprovalDAO budgetApprovalDAO = getBudgetApprovalDAO();
			// find returns null for an unknown key, and the next line then throws
			// NullPointerException.
			GLBudgetAssignment gLBudgetAssignment = entityManager.find(GLBudgetAssignment.class, glBudgetAssignVO.getGlBudgetAssignSK());
			gLBudgetAssignment.setNextAssignedRole(glBudgetAssignVO.getNextAssignedRole());

			String status = glBudgetAssignVO.getStatus();

			if (gLBudgetAssignment.getRevisedAmount() != null) {
				revisedAmount = gLBudgetAssignment.getRevisedAmount();
			}

			if (gLBudgetAssignment.getBudgetAmount() != null) {
				budgetAmount = gLBudgetAssignment.getBudgetAmount();
			}

			// The revised amount takes precedence. With revised 2000 and budget 5000, the revised
			// status is set and the subtype becomes REVISED_ESTM. With revised 0 or null and
			// budget 5000, the main status is set and the subtype becomes BUDGET_ESTM. If neither
			// amount is positive, no status changes and the subtype stays as it was.
			if (revisedAmount != null && revisedAmount.doubleValue() > 0) {
				gLBudgetAssignment.setRevisedStatus(status);
				glBudgetAssignVO.setDocumentSubType("REVISED_ESTM");
			} else if (budgetAmount != null && budgetAmount.doubleValue() > 0) {
				gLBudgetAssignment.setStatus(status);
				glBudgetAssignVO.setDocumentSubType("BUDGET_ESTM");
			}

			gLBudgetAssignment.setUser(glBudgetAssignVO.getUser());

			budgetApprovalDAO.updateGLBudgetAssign(gLBudgetAssignment, entityManager);

			// The caller's object is returned, not the entity, filled with the stored amounts and
			// creation date.
			glBudgetAssignVO.setRevisedAmount(revisedAmount);
			glBudgetAssignVO.setBudgetAmount(budgetAmount);
			glBudgetAssignVO.setDateCreated(gLBudgetAssignment.getDateCreated());
			return glBudgetAssignVO;
		} catch (Exception exception) {
			exception.printStackTrace();
			throw exception;
		}
	}

	/**
	 * Copies next role, remarks, status and user onto the stored transfer and saves it through the
	 * DAO. The amount and creation date are set on the object the DAO returns, while the method
	 * returns the entity loaded by find.
	 */
	public static BudgetTransfer updateBudgetTransfer(BudgetTransfer budgetTransfer, EntityManager entityManager) throws Exception {
		BigDecimal budgetAmount = null;
		BudgetApprovalDAO budgetApprovalDAO = getBudgetApprovalDAO();
		BudgetTransfer budgetTransferFromDB = entityManager.find(BudgetTransfer.class, budgetTransfer.getBudgetTransferSK());

		budgetTransferFromDB.setNextAssignedRole(budgetTransfer.getNextAssignedRole());
		if (budgetTransferFromDB.getBudgetAmount() != null) {
			budgetAmount = budgetTransferFromDB.getBudgetAmount();
		}
		budgetTransferFromDB.setRemarks(budgetTransfer.getRemarks());
		budgetTransferFromDB.setStatus(budgetTransfer.getStatus());
		budgetTransferFromDB.setUser(budgetTransfer.getUser());
		budgetTransfer = budgetApprovalDAO.updateBudgetTransfer(budgetTransferFromDB, entityManager);		
		budgetTransfer.setBudgetAmount(budgetAmount);
		budgetTransfer.setDateCreated(budgetTransferFromDB.getDateCreated());
		return budgetTransferFromDB;
	}

	public static ArrayList fetchHistory(Long glBudgetAssignSK, String documentSubType, UserProfile userProfile, EntityManager entityManager) throws Exception {

		ArrayList approvalList = new ArrayList();
		// The loaded entity is given the caller's department, party and requested subtype before
		// history is asked for. The empty list created above is replaced by that result.
		GLBudgetAssignment gLBudgetAssignment = entityManager.find(GLBudgetAssignment.class, glBudgetAssignSK);
		gLBudgetAssignment.setDepartmentSK(Long.valueOf(userProfile.getDepartmentSK()));
		gLBudgetAssignment.setApproverPartySK(Long.valueOf(userProfile.getPartySK()));
		gLBudgetAssignment.setDocumentSubType(documentSubType);

		approvalList = EFINWorkflowManager.getBudgetHistory(gLBudgetAssignment);
		return approvalList;

	}

}
