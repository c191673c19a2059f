/*
 * Saves a coordination item's department assignment through the DAO and then records workflow
 * updates for it. assignDepartment is the entry point. For status "Authorized" it first looks up
 * the target department's head with a named query, stores that person as the raiser, saves, and
 * makes two workflow updates: one for the acting person and one that also carries the destination
 * department. Any other status only saves and makes the first update. Both builder methods fill a
 * "CUR_MOVEMENT" request from the saved item and the first row of the person's details.
 */
package com.htc.elcot.lpo.bo.logic;

import com.htc.elcot.lpo.dao.DepartmentAssignmentDAO;
import com.htc.elcot.lpo.dao.LPOCurrentDAO;
import com.htc.elcot.lpo.dao.impl.DepartmentAssignmentDAOImpl;
import com.htc.elcot.lpo.dao.impl.LPOCurrentDAOImpl;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.components.db.CoordinationItem;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

/*
 * ===================================================================================
 * DepartmentAssignmentLogic
 * ===================================================================================
 */
public class DepartmentAssignmentLogic {
	/*
	 * ---------------------------------------------------------------------------------
	 * Static Variables
	 * ---------------------------------------------------------------------------------
	 */
	private static final Logger log = Logger.getInstance(DepartmentAssignmentLogic.class);

	/**
	 * The DAO is taken from its singleton accessor on every call rather than kept in a field.
	 */
	private static DepartmentAssignmentDAO getDepartmentAssignmentDAO() {
		return DepartmentAssignmentDAOImpl.getInstance();
	}
	
	/*
	 * ---------------------------------------------------------------------------------
	 * assignDepartment
	 * ---------------------------------------------------------------------------------
	 */
	public static void assignDepartment(EntityManager entityManager, CoordinationItem coordinationItem, String personSK)
			throws Exception {
		// The status comparison is exact and case-sensitive; a null status throws
		// NullPointerException here because equals is called on it.
		if (coordinationItem.getStatus().equals("Authorized")){
			
			
			HashMap<String, String> param = new HashMap<String, String>();
			// The department key is bound as the string parameter "orgsSK"; a null key throws on
			// toString before any query runs.
			param.put("orgsSK", coordinationItem.getDepartmentSK().toString());
			ArrayList<?> reportingList = QueryManager.executeQuery("ApproveAssignmentDeptHeadDetailsSQL", param);
			// An empty result means no head was found, so nothing is saved and the call fails with
			// this message.
			if (reportingList.size() >0){
				System.out.println("inside if"+reportingList.size());
				
				// Column 3 of the first row is read as a String and converted to the head's person
				// key; it is set before the save so the stored item carries it as raiser.
				coordinationItem.setPersonSKRaisedBy(Utilities.convertToLong((String)((ArrayList<?>)reportingList.get(0)).get(3)));
				CoordinationItem item=getDepartmentAssignmentDAO().assignDepartment(entityManager, coordinationItem);
				// Both workflow calls get the item returned by the DAO, whose key becomes the
				// workflow document key, not the argument passed in.
				createWorkflow(entityManager, item, personSK);
				// Inside this branch the status is "Authorized", so createWorkflowForSection
				// always passes true for its workflow flag here.
				createWorkflowForSection(entityManager, item, Utilities.convertToLong(personSK));
				
				
				
			}else{
				throw new Exception("No HOD for selected Department.");
			}
			}else{
				// Statuses other than "Authorized" skip the head lookup and the section workflow.
				CoordinationItem item=getDepartmentAssignmentDAO().assignDepartment(entityManager, coordinationItem);
				createWorkflow(entityManager, item, personSK);
			}

		

		
			

	}
	
	
	/*
	 * ---------------------------------------------------------------------------------
	 * createWorkflow
	 * ---------------------------------------------------------------------------------
	 */
	private static void createWorkflow(EntityManager entityManager, CoordinationItem coordinationItem,
			String employeePartySK) throws Exception {
		WorkflowRequestVO workflowRequestVO = null;

		// Long.valueOf throws NumberFormatException if personSK is null or not numeric, and
		// nothing is sent to the workflow manager.
		workflowRequestVO = buildWorkflowRequestVO(entityManager, coordinationItem, Long.valueOf(employeePartySK));
		// The flag is fixed at false here, while createWorkflowForSection derives it from the
		// status.
		WorkflowManager.updateDynamicWorkflowObject(workflowRequestVO, false);
	}

	/*
	 * ---------------------------------------------------------------------------------
	 * buildWorkflowRequestVO
	 * ---------------------------------------------------------------------------------
	 */
	public static WorkflowRequestVO buildWorkflowRequestVO(EntityManager entityManager,
			CoordinationItem coordinationItem, Long employeeSK) throws Exception {
		LPOCurrentDAO lpoCurrentDAO = LPOCurrentDAOImpl.getInstance();
		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
		workflowRequestVO.setCode("CUR_MOVEMENT");
		workflowRequestVO.setDocumentSK(coordinationItem.getCoordinationItemsSK());
		// Only the first row is used: column 0 is the owner party, 1 the department and 2 the role
		// key. Each is set only when it is non-null. A null or empty result leaves all three
		// unset, and a row with fewer than three columns throws IndexOutOfBoundsException.
		ArrayList<ArrayList<String>> personDetails = (ArrayList) lpoCurrentDAO.fetchPersonDetail(entityManager, employeeSK);
		if (personDetails != null && personDetails.size() > 0) {
			ArrayList<String> columns = personDetails.get(0);
			if (columns.get(0) != null) {
				workflowRequestVO.setOwnerPartySK(Long.valueOf(columns.get(0)));
			}
			if (columns.get(1) != null) {
				workflowRequestVO.setDepartmentSK(Long.valueOf(columns.get(1)));
			}
			if (columns.get(2) != null) {
				workflowRequestVO.setRoleSK(Long.valueOf(columns.get(2)));
			}

		}
		log.debug("DepartmentAssignmentLogic coordinationItem.getStatus(): " +coordinationItem.getStatus());
		
		workflowRequestVO.setStatus(coordinationItem.getStatus());
		workflowRequestVO.setCompanyID(String.valueOf(coordinationItem.getCompanyID()));
		workflowRequestVO.setDateCreated(coordinationItem.getDateCreated());
		// Both the creating user and the acting user are taken from the item's last-modified user.
		workflowRequestVO.setUserCreated(coordinationItem.getUserModified());
		workflowRequestVO.setUser(coordinationItem.getUserModified());
		return workflowRequestVO;
	}
	/*
	 * ---------------------------------------------------------------------------------
	 * createWorkflowForSection
	 * ---------------------------------------------------------------------------------
	 */
	private static void createWorkflowForSection(EntityManager entityManager, CoordinationItem coordinationItem,
			 Long personSK) throws Exception {
		WorkflowRequestVO workflowRequestVO = buildWorkflowRequestVOForSection(entityManager, coordinationItem, personSK);
		/*no workflow is required when the status is NoActionRequired*/
		Boolean workflowRequired = true;
		// Calling equals on the literal keeps a null status from throwing, and only this exact
		// value turns the flag off.
		if("NoActionRequired".equals(coordinationItem.getStatus())){
			workflowRequired = false;
		}
		WorkflowManager.updateDynamicWorkflowObject(workflowRequestVO, workflowRequired);
	}
	/*
	 * ---------------------------------------------------------------------------------
	 * buildWorkflowRequestVOForSection
	 * ---------------------------------------------------------------------------------
	 */
	public static WorkflowRequestVO buildWorkflowRequestVOForSection(EntityManager entityManager,
			CoordinationItem coordinationItem, Long employeeSK) throws Exception {
		// This builder matches buildWorkflowRequestVO, except that it also sets the destination
		// department and writes no debug log.
		LPOCurrentDAO lpoCurrentDAO = LPOCurrentDAOImpl.getInstance();
		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
		workflowRequestVO.setCode("CUR_MOVEMENT");
		workflowRequestVO.setDocumentSK(coordinationItem.getCoordinationItemsSK());
		ArrayList<ArrayList<String>> personDetails = (ArrayList) lpoCurrentDAO.fetchPersonDetail(entityManager, employeeSK);
		if (personDetails != null && personDetails.size() > 0) {
			ArrayList<String> columns = personDetails.get(0);
			if (columns.get(0) != null) {
				workflowRequestVO.setOwnerPartySK(Long.valueOf(columns.get(0)));
			}
			if (columns.get(1) != null) {
				workflowRequestVO.setDepartmentSK(Long.valueOf(columns.get(1)));
			}
			if (columns.get(2) != null) {
				workflowRequestVO.setRoleSK(Long.valueOf(columns.get(2)));
			}

		}
		// The source department comes from column 1 of the person details, and the destination is
		// the department the item was assigned to.
		workflowRequestVO.setDepartmentSKTo(coordinationItem.getDepartmentSK());
		
		workflowRequestVO.setStatus(coordinationItem.getStatus());
		workflowRequestVO.setCompanyID(String.valueOf(coordinationItem.getCompanyID()));
		workflowRequestVO.setDateCreated(coordinationItem.getDateCreated());
		workflowRequestVO.setUserCreated(coordinationItem.getUserModified());
		workflowRequestVO.setUser(coordinationItem.getUserModified());
		return workflowRequestVO;
	}
	

}
