/*
 * Sends a coordination item to a section, either directly or as an inward entry, and records the
 * move as a CUR_MOVEMENT workflow step. Each entry point lets the AssignedSectionDAO persist the
 * item through its own DAO method, then both share createWorkflow. createWorkflow builds the
 * request from the item, the acting employee and the person who raised the item. The request
 * status is fixed to Submitted unless the persisted item came back as Returned.
 */
package com.htc.elcot.lpo.bo.logic;

import com.htc.elcot.lpo.dao.AssignedSectionDAO;
import com.htc.elcot.lpo.dao.LPOCurrentDAO;
import com.htc.elcot.lpo.dao.impl.AssignedSectionDAOImpl;
import com.htc.elcot.lpo.dao.impl.LPOCurrentDAOImpl;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.components.db.CoordinationItem;
import com.htc.iia.framework.log.Logger;

import java.util.ArrayList;

import javax.persistence.EntityManager;

public class AssignedSectionLogic
{
	private static final Logger log = Logger.getInstance(AssignedSectionLogic.class);

	public static AssignedSectionDAO getAssignToSectionDAO()
	{
		return (AssignedSectionDAOImpl.getInstance());
	}

	public static void sendAssignToSection(EntityManager entityManager, CoordinationItem coordinationItem, String employeeSK) throws Exception
	{
		CoordinationItem item = getAssignToSectionDAO().sendAssignToSection(entityManager, coordinationItem);
		createWorkflow(entityManager, item, Long.valueOf(employeeSK));
	}

	private static void createWorkflow(EntityManager entityManager, CoordinationItem coordinationItem, Long employeeSK) throws Exception
	{
		WorkflowRequestVO workflowRequestVO = buildWorkflowRequestVO(entityManager, coordinationItem, employeeSK);

		// The item's status is tested here because the built request always carries Submitted. For
		// example, a Returned item yields status Info Required with flag false, and anything else
		// keeps Submitted with flag true.
		if ("Returned".equals(coordinationItem.getStatus()))
		{ // a returned current is recorded with the Info Required status
			workflowRequestVO.setStatus("Info Required");
			WorkflowManager.updateDynamicWorkflowObject(workflowRequestVO, false);
		}
		else
		{
			WorkflowManager.updateDynamicWorkflowObject(workflowRequestVO, true);
		}
	}

	public static WorkflowRequestVO buildWorkflowRequestVO(EntityManager entityManager, CoordinationItem coordinationItem, Long employeeSK) throws Exception
	{
		LPOCurrentDAO lpoCurrentDAO = LPOCurrentDAOImpl.getInstance();
		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
		workflowRequestVO.setCode("CUR_MOVEMENT");
		workflowRequestVO.setDocumentSK(coordinationItem.getCoordinationItemsSK());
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
		workflowRequestVO.setDepartmentSKTo(coordinationItem.getDepartmentSK());
		// When a raiser is recorded, column 0 of the first row of that person's details becomes
		// the request's personSK; otherwise personSK stays unset.
		if (coordinationItem.getPersonSKRaisedBy() != null)
		{
			ArrayList reportingPersonDetails = lpoCurrentDAO.fetchPersonDetail(entityManager, coordinationItem.getPersonSKRaisedBy());
			if (reportingPersonDetails != null && reportingPersonDetails.size() > 0)
			{
				ArrayList columns = (ArrayList) reportingPersonDetails.get(0);
				if (columns.get(0) != null)
				{
					workflowRequestVO.setPersonSK(Long.valueOf(((String)columns.get(0))));
				}
			}
		}
		// The item's own status is not copied here; createWorkflow overrides this value for
		// returned items.
		workflowRequestVO.setStatus("Submitted");
		workflowRequestVO.setCompanyID(String.valueOf(coordinationItem.getCompanyID()));
		workflowRequestVO.setDateCreated(coordinationItem.getDateCreated());
		// Unlike the other builders, both user fields come from the item's creator rather than its
		// last modifier.
		workflowRequestVO.setUserCreated(coordinationItem.getUserCreated());
		workflowRequestVO.setUser(coordinationItem.getUserCreated());
		return workflowRequestVO;
	}

	public static void sendAssignToSectionForInward(EntityManager entityManager, CoordinationItem coordinationItem, String employeeSK) throws Exception
	{
		CoordinationItem item = getAssignToSectionDAO().sendAssignToSectionForInward(entityManager, coordinationItem);
		// Shares createWorkflow with sendAssignToSection, so returned and submitted inward items
		// are flagged the same way.
		createWorkflow(entityManager, item, Long.valueOf(employeeSK));
	}

}
