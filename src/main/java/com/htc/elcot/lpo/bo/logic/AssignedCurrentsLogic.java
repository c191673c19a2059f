/*
 * Attaches a current to a file and records that move as a CUR_MOVEMENT workflow step.
 * attachCurrentToFile lets the AssignedCurrentsDAO persist the attachment. When the item names a
 * parent file, it points that file's last-current key at the attached item. It then builds a
 * workflow request from the item and the acting party's person record. The admin variant and the
 * lookup methods only delegate to the DAO and create no workflow step.
 */
package com.htc.elcot.lpo.bo.logic;

import com.htc.elcot.lpo.dao.AssignedCurrentsDAO;
import com.htc.elcot.lpo.dao.FileMovementDAO;
import com.htc.elcot.lpo.dao.LPOCurrentDAO;
import com.htc.elcot.lpo.dao.impl.AssignedCurrentsDAOImpl;
import com.htc.elcot.lpo.dao.impl.FileMovementDAOImpl;
import com.htc.elcot.lpo.dao.impl.LPOCurrentDAOImpl;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.components.db.CoordinationItem;
import com.htc.iia.framework.log.Logger;

import java.util.ArrayList;

import javax.persistence.EntityManager;

public class AssignedCurrentsLogic
{
	private static final Logger log = Logger.getInstance(AssignedCurrentsLogic.class);

	public static AssignedCurrentsDAO getAssignedCurrentsDAO()
	{
		return AssignedCurrentsDAOImpl.getInstance();
	}

	public static void attachCurrentToFile(CoordinationItem coordinationItem, EntityManager entityManager, String partySK) throws Exception
	{
		CoordinationItem item = getAssignedCurrentsDAO().attachCurrentToFile(entityManager, coordinationItem);
		// A null ciSK means the item has no parent file, so the file lookup and the lastCurrentSK
		// update are skipped while the workflow step still runs.
		if (item.getCiSK() != null)
		{
			CoordinationItem file = getFileMovementDAO().getCoordinationItem(item.getCiSK(), entityManager);
			// Example: attaching current 42 to file 7 sets file 7's lastCurrentSK to 42.
			file.setLastCurrentSK(item.getCoordinationItemsSK());
		}
		// partySK is parsed after both updates, so a null or non-numeric value throws
		// NumberFormatException only once they have run.
		createWorkflow(entityManager, item, Long.valueOf(partySK));
	}

	public static FileMovementDAO getFileMovementDAO()
	{
		return (FileMovementDAOImpl.getInstance());
	}

	public static CoordinationItem getFileDetails(Long currentNumberSK, Long currentFileSK) throws Exception
	{
		return getAssignedCurrentsDAO().getFileDetails(currentNumberSK, currentFileSK);
	}

	public static Long fetchDeptSK(Long prsSK) throws Exception
	{
		return getAssignedCurrentsDAO().fetchDeptSK(prsSK);
	}

	private static void createWorkflow(EntityManager entityManager, CoordinationItem coordinationItem, Long employeeSK) throws Exception
	{
		WorkflowRequestVO workflowRequestVO = buildWorkflowRequestVO(entityManager, coordinationItem, employeeSK);
		// Unlike the section-send paths, this one passes false as the workflow flag whatever the
		// item's status is.
		WorkflowManager.updateDynamicWorkflowObject(workflowRequestVO, false);
	}

	public static WorkflowRequestVO buildWorkflowRequestVO(EntityManager entityManager, CoordinationItem coordinationItem, Long employeeSK) throws Exception
	{
		LPOCurrentDAO lpoCurrentDAO = LPOCurrentDAOImpl.getInstance();
		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
		workflowRequestVO.setCode("CUR_MOVEMENT");
		workflowRequestVO.setDocumentSK(coordinationItem.getCoordinationItemsSK());
		// Only the first row's columns 0 to 2 are parsed into owner, department and role keys;
		// they stay unset when no row comes back.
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
		log.debug("workflowRequestVO.setStatus(coordinationItem.getStatus()) in assigned current: " + coordinationItem.getStatus());
		workflowRequestVO.setStatus(coordinationItem.getStatus());
		workflowRequestVO.setCompanyID(String.valueOf(coordinationItem.getCompanyID()));
		workflowRequestVO.setDateCreated(coordinationItem.getDateCreated());
		workflowRequestVO.setUserCreated(coordinationItem.getUserModified());
		workflowRequestVO.setUser(coordinationItem.getUserModified());
		return workflowRequestVO;
	}

	public static void attachCurrentToFileAdmin(CoordinationItem coordinationItem,EntityManager entityManager) throws Exception
	{
		// No workflow request is built on this path.
		getAssignedCurrentsDAO().attachCurrentToFileAdmin(coordinationItem, entityManager);
	}
	
}
