/*
 * Routes assignment-approval work to an ApproveAssignmentDAO singleton and records each section
 * send as a CUR_MOVEMENT workflow step. sendToSection lets the DAO persist the coordination item.
 * It then builds a workflow request from the returned item plus the acting employee's owner,
 * department and role keys, and hands it to WorkflowManager. The other public methods pass their
 * arguments straight to the DAO, except isBackWardEnabled, which reads the LPO_REV_LOGIC project
 * parameter.
 */
package com.htc.elcot.lpo.bo.logic;

import com.htc.elcot.lpo.dao.ApproveAssignmentDAO;
import com.htc.elcot.lpo.dao.LPOCurrentDAO;
import com.htc.elcot.lpo.dao.impl.ApproveAssignmentDAOImpl;
import com.htc.elcot.lpo.dao.impl.LPOCurrentDAOImpl;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.components.bo.logic.ProjectParameterLogic;
import com.htc.iia.components.db.CoordinationItem;
import com.htc.iia.components.db.ProjectParameter;
import com.htc.iia.framework.log.Logger;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

public class ApproveAssignmentLogic
{
	private static final Logger log = Logger.getInstance(ApproveAssignmentLogic.class);

	public ApproveAssignmentLogic()
	{
		super();
	}

	/**
	 * Every DAO call in this class goes through this accessor, so all of them use whatever
	 * instance ApproveAssignmentDAOImpl.getInstance returns.
	 */
	public static ApproveAssignmentDAO getApproveAssignmentDAO()
	{
		return (ApproveAssignmentDAOImpl.getInstance());
	}

	public static void sendToSection(EntityManager entityManager, CoordinationItem coordinationItem, String employeeSK) throws Exception
	{
		CoordinationItem item = getApproveAssignmentDAO().sendToSection(entityManager, coordinationItem);
		// The workflow is built from the item the DAO returns, not the caller's argument, so any
		// keys or status the DAO sets are seen. employeeSK is parsed only after the DAO step, so a
		// null or non-numeric value throws NumberFormatException once that step has already run.
		createWorkflow(entityManager, item, Long.valueOf(employeeSK));
	}

	private static void createWorkflow(EntityManager entityManager, CoordinationItem coordinationItem, Long employeeSK) throws Exception
	{
		WorkflowRequestVO workflowRequestVO = buildWorkflowRequestVO(entityManager, coordinationItem, employeeSK);
		Boolean workflowRequired = true;
		// For example, a status of Submitted leaves the flag true, while an exact, case-sensitive
		// NoActionRequired passes false to WorkflowManager.
		if ("NoActionRequired".equals(coordinationItem.getStatus()))
		{
			workflowRequired = false;
		}
		WorkflowManager.updateDynamicWorkflowObject(workflowRequestVO, workflowRequired);
	}

	public static WorkflowRequestVO buildWorkflowRequestVO(EntityManager entityManager, CoordinationItem coordinationItem, Long employeeSK) throws Exception
	{
		LPOCurrentDAO lpoCurrentDAO = LPOCurrentDAOImpl.getInstance();
		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
		workflowRequestVO.setCode("CUR_MOVEMENT");
		workflowRequestVO.setDocumentSK(coordinationItem.getCoordinationItemsSK());
		// Only the first row of the person lookup is read, and its columns 0, 1 and 2 are strings
		// holding owner party, department and role keys. With no rows these three stay unset, and
		// a non-numeric column throws NumberFormatException.
		ArrayList personDetails = lpoCurrentDAO.fetchPersonDetail(entityManager, employeeSK);
		if (personDetails != null && personDetails.size() > 0)
		{
			ArrayList columns = (ArrayList) personDetails.get(0);
			if (columns.get(0) != null)
			{
				workflowRequestVO.setOwnerPartySK(Long.valueOf(((String)columns.get(0))));
			}
			if (columns.get(1) != null)
			{
				workflowRequestVO.setDepartmentSK(Long.valueOf(((String)columns.get(1))));
			}
			if (columns.get(2) != null)
			{
				workflowRequestVO.setRoleSK(Long.valueOf(((String)columns.get(2))));
			}
		}
		// The destination department comes from the item, while the source department above comes
		// from the employee's own record.
		workflowRequestVO.setDepartmentSKTo(coordinationItem.getDepartmentSK());
		workflowRequestVO.setStatus(coordinationItem.getStatus());
		workflowRequestVO.setCompanyID(String.valueOf(coordinationItem.getCompanyID()));
		workflowRequestVO.setDateCreated(coordinationItem.getDateCreated());
		// Both the creating user and the acting user of the request are the item's last modifier,
		// not its creator.
		workflowRequestVO.setUserCreated(coordinationItem.getUserModified());
		workflowRequestVO.setUser(coordinationItem.getUserModified());
		return workflowRequestVO;
	}

	public static String getMDOfficeProjectParameter(EntityManager entityManager) throws Exception
	{
		return getApproveAssignmentDAO().getMDOfficeProjectParameter(entityManager);
	}

	public static String getReciverName(String prsSK, String deptSK, EntityManager entityManager) throws Exception
	{
		return getApproveAssignmentDAO().getReciverName(prsSK, deptSK, entityManager);
	}

	public static String getReciverSK(String prsSK, String deptSK, EntityManager entityManager) throws Exception
	{
		return getApproveAssignmentDAO().getReciverSK(prsSK, deptSK, entityManager);
	}

	public static HashMap getRaisedPresonSK(EntityManager entityManager, String currentSK) throws Exception
	{
		return getApproveAssignmentDAO().getRaisedPresonSK(entityManager, currentSK);
	}

	public static ArrayList getNextNoteAddingPerson(EntityManager entityManager, String currentSK) throws Exception
	{
		return getApproveAssignmentDAO().getNextNoteAddingPerson(entityManager, currentSK);
	}

	// Checks whether the backward option is to be enabled.
	public static boolean isBackWardEnabled(EntityManager entityManager) throws Exception
	{
		ProjectParameter projectParameter = ProjectParameterLogic.getProjectParameter("LPO_REV_LOGIC", entityManager);
		// Returns true only when the parameter exists and its first user-defined value is exactly
		// Y; a missing parameter or a lowercase y both give false.
		if (projectParameter != null && "Y".equals(projectParameter.getUserDefined1()))
		{
			return true;
		}
		return false;
	}

}
