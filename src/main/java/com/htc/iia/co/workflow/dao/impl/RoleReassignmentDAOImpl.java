package com.htc.iia.co.workflow.dao.impl;

import com.htc.iia.co.workflow.bo.logic.WorkflowLogic;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.dao.RoleReassignmentDAO;
import com.htc.iia.co.workflow.db.WorkflowObject;
import com.htc.iia.co.workflow.rolereassignment.api.DocumentReassignmentAPI;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

public class RoleReassignmentDAOImpl implements RoleReassignmentDAO {

	private static RoleReassignmentDAOImpl instance;

    /**
	  * This is a private constructor for RoleReassignmentDAOImpl.java
	  *
	  */
    private RoleReassignmentDAOImpl()
    {

    }

    /**
	  * This method will return the instance of RoleReassignmentDAOImpl.java
	  *
	  * @return Method Returns RoleReassignmentDAOImpl
	  */
	public static RoleReassignmentDAOImpl getInstance()
	{
		// Lazily creates the shared instance on the first call. Later calls return that same
		// object.
		if(instance == null)
	    	instance = new RoleReassignmentDAOImpl();
	    return instance;
	}

	/**
	 * This method retrieves transaction table name for the given doc type SK
	 * @param WorkflowObject workFlowObject, EntityManager entityManager
	 * @return String
	 */
	@Override
	public String getTransactionTableName(WorkflowObject workFlowObject, EntityManager entityManager) throws Exception {

		// Stays null when the query returns no rows, so callers must handle a null table name.
		String transactionTableName = null;
		HashMap <String , Long> hMapParams = new HashMap <String , Long> ();
		hMapParams.put("documentTypeSK", workFlowObject.getDocumentTypeSK());
		ArrayList arrListQueryResult = QueryManager.executeQuery("TransactionTableNameSQL", hMapParams);
		if(arrListQueryResult != null && arrListQueryResult.size()>0){
			// Only the first column of the first row is used. Any further rows are ignored.
			transactionTableName = (String)((ArrayList)arrListQueryResult.get(0)).get(0);
		}
		return transactionTableName;
	}

	/**This method reassigns role for each workflow object in the given list
	 * @param ArrayList roleReassignmentVoList,String transTableName,EntityManager entityManager
	 * @return boolean
	 * @throws Exception
	 */
	@Override
	public boolean reassignRole(ArrayList roleReassignmentVoList,String transTableName,EntityManager entityManager)throws Exception{
		/** Local Variable Declaration */
		WorkflowObject workFlowObject = null;
		// Holds only the result for the last object in the list. An empty list returns false, and
		// earlier results are overwritten.
		boolean isReassigned = false;

		// Order per object: cancel pending approvals on the old role, then move the workflow
		// object to the new role, then update the transaction table. The reassign transaction is
		// created only after the cancellations.
		for(int count=0;count<roleReassignmentVoList.size();count++){
			workFlowObject = (WorkflowObject)roleReassignmentVoList.get(count);

			/** Cancel Pending Approvals*/
			updateApprovalCancelled(workFlowObject,entityManager);
			// Pauses one second per object, so a list of 5 objects takes at least 5 seconds.
			Thread.sleep(1000);
			/** Update in WorkflowObjects */
			updateWorkflowObjects(workFlowObject,entityManager);
			/** Update Role at Transaction Tables */
			isReassigned = updateTransactionTables(workFlowObject,transTableName,entityManager);
		}//End of for
		return isReassigned;
	}//End of reassignRole()

	/**
	 * This method builds WorkflowRequestVO with the details from WorkflowObject.
	 * @param WorkflowObject workFlowObject, ArrayList documentType, ArrayList approvalList,Long roleFromSK
	 * @return WorkflowRequestVO
	 */
	public static WorkflowRequestVO buildWorkflowRequestVOForCancel(WorkflowObject workFlowObject, ArrayList documentType, ArrayList approvalList,Long roleFromSK) throws Exception{
		WorkflowRequestVO workflowRequestVO=new WorkflowRequestVO();
		// Column 1 of the document type row is used as the request code. With no document type
		// row, the code is left unset.
		if (documentType != null) workflowRequestVO.setCode((String)documentType.get(1));
		// The cancel request is raised against the role being reassigned from, not the new role.
		workflowRequestVO.setRoleSK(roleFromSK);
		workflowRequestVO.setCompanyID(workFlowObject.getCompanyID().toString());
		workflowRequestVO.setDateCreated(workFlowObject.getDateCreated());
		workflowRequestVO.setStatus("Cancelled");
		workflowRequestVO.setDocumentSK(workFlowObject.getDocumentSK());
		workflowRequestVO.setUserCreated(workFlowObject.getUserCreated());
		workflowRequestVO.setUser(workFlowObject.getUserCreated());
		workflowRequestVO.setDocumentSubTypeSK(workFlowObject.getDocumentSubTypeSK());
		// Column 1 of each pending approver row is parsed as the owner party SK.
		workflowRequestVO.setOwnerPartySK(Utilities.convertToLong((String)approvalList.get(1)));
		workflowRequestVO.setPublicRemarks(workFlowObject.getReasonForReassignment());
		return workflowRequestVO;
	}

	/**
	 * This method builds WorkflowRequestVO with the details from WorkflowObject after the role change has taken place.
	 * @param WorkflowObject workFlowObject, ArrayList documentType
	 * @return WorkflowRequestVO
	 */
	public static WorkflowRequestVO buildWorkflowRequestVOForReassign(WorkflowObject workFlowObject, ArrayList documentType) throws Exception{
		WorkflowRequestVO workflowRequestVO=new WorkflowRequestVO();
		HashMap <String , String > hashMap = new HashMap <String , String > ();
		hashMap.put("personSK",String.valueOf(workFlowObject.getLoginPersonSK()));
		// Looked up by the login person SK, which updateWorkflowObjects sets on the object just
		// before calling here.
		ArrayList personDetails = WorkflowManager.getPersonDetails("PersonDetailsSQL",hashMap);

		ArrayList columns;

		// With no person row, the owner party, department, role and person fields stay unset on
		// the request.
		if(personDetails.size() > 0)
        {
			columns = (ArrayList) personDetails.get(0);
			// Columns 0 to 2 go through Long.valueOf, which throws NumberFormatException on a null
			// or non-numeric value. Column 3 goes through Utilities.convertToLong instead.
			workflowRequestVO.setOwnerPartySK(Long.valueOf((String)columns.get(0)));
			workflowRequestVO.setDepartmentSK(Long.valueOf((String)columns.get(1)));
			workflowRequestVO.setRoleSK(Long.valueOf((String)columns.get(2)));
			workflowRequestVO.setPersonSK(Utilities.convertToLong((String)columns.get(3)));
        }
		if (documentType != null) workflowRequestVO.setCode((String)documentType.get(1));
		workflowRequestVO.setCompanyID(workFlowObject.getCompanyID().toString());
		workflowRequestVO.setDateCreated(workFlowObject.getDateCreated());
		workflowRequestVO.setStatus("Reassign");
		workflowRequestVO.setDocumentSK(workFlowObject.getDocumentSK());
		workflowRequestVO.setUserCreated(workFlowObject.getUserCreated());
		workflowRequestVO.setUser(workFlowObject.getUserCreated());
		workflowRequestVO.setDocumentSubTypeSK(workFlowObject.getDocumentSubTypeSK());
		workflowRequestVO.setPublicRemarks(workFlowObject.getReasonForReassignment());
		return workflowRequestVO;
	}

	/**
	 * This method update Role at WorkflowObjects after approval cancellation has been done.
	 * @param  WorkflowObject workFlowObject,EntityManager entityManager
	 * @return void
	 * @throws Exception
	 */
	private static void updateWorkflowObjects(WorkflowObject workFlowObject, EntityManager entityManager) throws Exception{
		WorkflowObject workflowObjects;
		WorkflowRequestVO workflowRequestVOForReassign;

		Long workflowObjectSK = workFlowObject.getWorkflowObjectSK();

		workflowObjects = WorkflowLogic.getWorkflowDAO(entityManager).findByWorkflowObject(workflowObjectSK);

		// Runs before the role is changed, so it still sees the stored organization unit as the
		// owner's department. It overwrites that unit with the approver's unit. It throws when no
		// person holds the new role, so nothing is saved in that case.
		getOrganizationUnit(entityManager, workflowObjects, workFlowObject.getRoleToSK());

		workflowObjects.setRoleSK(workFlowObject.getRoleToSK());
		workflowObjects.setUserModified(workFlowObject.getUser());
		workflowObjects.setDateModified(Utilities.now());
		workflowObjects.setReasonForReassignment(workFlowObject.getReasonForReassignment());
		// With an employee party, the organization unit from the lookup above is replaced by the
		// one passed in. Without one, the party is cleared and the looked-up unit is kept.
		if(workFlowObject.getEmployeePartySK() != null) {
			workflowObjects.setPartySK(workFlowObject.getEmployeePartySK());
			workflowObjects.setOrganizationUnitSK(workFlowObject.getOrganizationUnitSK());
		}
		else {
			workflowObjects.setPartySK(null);
		}

		WorkflowLogic.getWorkflowDAO(entityManager).saveWorkflowObjectDetails(workflowObjects);
		// Flushes the role change before the reassign transaction is created from this object.
		entityManager.flush();

		// Set after the save, for use by buildWorkflowRequestVOForReassign below.
		workflowObjects.setLoginPartySK(workFlowObject.getLoginPartySK());
		workflowObjects.setLoginPersonSK(workFlowObject.getLoginPersonSK());

		HashMap<String, Object> params=new HashMap<String, Object>();
		params.put("DocumentTypeSK",workFlowObject.getDocumentTypeSK());
		ArrayList documentTypeList = QueryManager.executeQuery("FetchDocumentTypeDetailsBySK", params);
		ArrayList documentType = null;
		if(documentTypeList != null && documentTypeList.size() > 0){
			documentType = (ArrayList) documentTypeList.get(0);
		}
		/**Start a transaction with the new role */
		workflowRequestVOForReassign=buildWorkflowRequestVOForReassign(workflowObjects, documentType);
		WorkflowLogic.createAnonymousTransaction(workflowRequestVOForReassign, true, "-1", entityManager);
		entityManager.flush();
	}

	/**
	 * This method update Approval Cancelled for the document
	 * @param  WorkflowObject workFlowObject,EntityManager entityManager
	 * @return void
	 * @throws Exception
	 */
	private static void updateApprovalCancelled(WorkflowObject workFlowObject, EntityManager entityManager) throws Exception{
		/** Local Variable Declarations */
		WorkflowRequestVO workflowRequestVO;
		WorkflowObject workflowObjects;
		Long departmentSK = null;

		Long workflowObjectSK = workFlowObject.getWorkflowObjectSK();
		workflowObjects = WorkflowLogic.getWorkflowDAO(entityManager).findByWorkflowObject(workflowObjectSK);
		workflowObjects.setReasonForReassignment(workFlowObject.getReasonForReassignment());

		HashMap mapParams = new HashMap();

		StringBuffer criteria = new StringBuffer();
		if (workflowObjects.getDocumentSubTypeSK() != null) {
			// This text is placed into the query as a condition on the document sub type. It
			// covers both a sub type value and a null sub type.
			criteria.append(" = ").append(workflowObjects.getDocumentSubTypeSK());//fetch all approvers for the same document sub type
		} else {
			criteria.append(" is null ");//fetch all approvers for the same doc
		}

		mapParams.put("criteria",criteria);
		mapParams.put("documentSK",workflowObjects.getDocumentSK());
		mapParams.put("documentTypeSK",workflowObjects.getDocumentTypeSK());
		ArrayList inProgressDetailsList = QueryManager.executeQuery("fetchPendingApproversForReassignment", mapParams);
		System.out.println("-------inProgressDetailsList-------"+XMLGenerationUtil.toXML(inProgressDetailsList));
		HashMap<String, Object> params=new HashMap<String, Object>();
		params.put("DocumentTypeSK",workFlowObject.getDocumentTypeSK());
		ArrayList documentTypeList = QueryManager.executeQuery("FetchDocumentTypeDetailsBySK", params);
		ArrayList documentType = null;
		if(documentTypeList != null && documentTypeList.size() > 0){
			documentType = (ArrayList) documentTypeList.get(0);
		}
		departmentSK = workflowObjects.getOrganizationUnitSK();
		workflowObjects.setOrganizationUnitSK(departmentSK);

		// Raises one cancel transaction per pending approver row. When no rows come back, nothing
		// is cancelled.
		for(int i=0;i<inProgressDetailsList.size();i++){
			ArrayList list = (ArrayList) inProgressDetailsList.get(i);
			workflowRequestVO=buildWorkflowRequestVOForCancel(workflowObjects, documentType, list,workFlowObject.getRoleFromSK());

			WorkflowLogic.createAnonymousTransaction(workflowRequestVO, true, "-1", entityManager);
		}
	}

	/**
	 * This method update Role at Transaction tables.
	 * @param  WorkflowObject workFlowObject,String transTableName,EntityManager entityManager
	 * @return boolean
	 * @throws Exception
	 */
	private static boolean updateTransactionTables(WorkflowObject workFlowObject,String transTableName,EntityManager entityManager) throws Exception{

		boolean isReassigned = DocumentReassignmentAPI.getInstance(workFlowObject,transTableName,entityManager);

		return isReassigned;
	}

	/**
	 * This method looks up the organization unit of the approver for the given role in the
	 * document owner's department, sets it on the workflow object and returns it.
	 * @param  entityManager,workflowObject,roleSK
	 * @return Long
	 * @throws Exception if no person is assigned to the role
	 */
    private static Long getOrganizationUnit(EntityManager entityManager,
			WorkflowObject workflowObject, Long roleSK) throws Exception {

		HashMap<String, Object> hMapParams = new HashMap<String, Object>();
		// The party and document owner role are passed as the string "0". Only the department,
		// approver role and company vary.
		hMapParams.put("partySK", new String("0"));
		hMapParams.put("documentOwnerRoleSK", new String("0"));
		hMapParams.put("documentOwnerDepartmentSK", workflowObject
				.getOrganizationUnitSK());
		hMapParams.put("approverRoleSK", roleSK);
		hMapParams.put("CompanyID", workflowObject.getCompanyID());
		ArrayList<Object> organizationPersonSKList = WorkflowDAOImpl.getInstance(
				entityManager).fetchNextApproverDetails(hMapParams);

		boolean isPartyAvailable = false;
		Long organizationUnitSK = null;

		if (null != organizationPersonSKList
				&& organizationPersonSKList.size() > 0) {

			// Only the first approver row is used.
			ArrayList<String> organizationPersonSKRow = (ArrayList<String>) organizationPersonSKList.get(0);

			if (null != organizationPersonSKRow && organizationPersonSKRow.size() > 0) {

				// Getting organizationPersonRoleSK
				String organizationPersonRoleSK = organizationPersonSKRow.get(0);

				if (!Utilities.isNull(organizationPersonRoleSK)) {

					/**
					 * fetchOrganizationPersonRoleBySK
					 */
					ArrayList<Object> partyList = WorkflowLogic
							.fetchOrganizationPersonRoleBySK(entityManager,
									organizationPersonRoleSK);

					// Assumes at least one row comes back. An empty list throws
					// IndexOutOfBoundsException before the null check below.
					ArrayList<String> party = (ArrayList<String>) partyList.get(0);

					if ((null != party && party.size() > 0)) {
						// Column 4 of the organization person role row is the organization unit
						// SK.
						organizationUnitSK = Utilities.convertToLong(party.get(4));
						workflowObject.setOrganizationUnitSK(Utilities.convertToLong(party.get(4)));

						isPartyAvailable = true;
					}
				}
			}
		}

		// Reached whenever any lookup above yields no row or an empty role SK.
		if (!isPartyAvailable) {
			throw new Exception("Role not yet assigned for the approving persons.");
		}
		return organizationUnitSK;
	}

}
