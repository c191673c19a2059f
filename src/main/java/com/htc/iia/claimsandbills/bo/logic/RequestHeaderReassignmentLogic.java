/*
 * Updates a CMS request header when its workflow step is reassigned to another role. The header is
 * loaded by the workflow object's transaction key. At sequence 0 the creator is set to IIA and a
 * new workflow transaction is made through RoleReassignmentLogic, which is loaded by name and
 * called by reflection. At any later sequence the requisition next assigned role is worked out
 * from its current value. In both cases the modifier and modification time are stamped on the
 * found instance and true is returned.
 */
package com.htc.iia.claimsandbills.bo.logic;

import com.htc.iia.claimsandbills.db.CMSRequestHeader;
import com.htc.iia.co.workflow.db.WorkflowObject;
import com.htc.iia.co.workflow.rolereassignment.bo.logic.DocumentReassignment;
import com.htc.iia.co.workflow.rolereassignment.bo.logic.RoleReassignment;
import com.htc.iia.framework.util.Utilities;

import java.lang.reflect.Method;

import javax.persistence.EntityManager;

public class RequestHeaderReassignmentLogic implements DocumentReassignment {

	@Override
	public boolean reassignDocument(WorkflowObject workFlowObject,
			EntityManager em) throws Exception {

		Class<?> roleReassignmentLogic = Class
				.forName("com.htc.iia.co.workflow.rolereassignment.bo.logic.RoleReassignmentLogic");

		CMSRequestHeader requestHeaderDB = em.find(
				CMSRequestHeader.class, workFlowObject.getTransactionSK());
		String sequence = String.valueOf(workFlowObject.getSequence());

		if (sequence.equalsIgnoreCase("0")) {
			requestHeaderDB.setUserCreated("IIA");
			Method createWorkFlowTransaction = roleReassignmentLogic
					.getMethod("createWorkflowTransaction",
							WorkflowObject.class, EntityManager.class);
			Object parameters[] = { workFlowObject, em };
			createWorkFlowTransaction.invoke(roleReassignmentLogic
					.newInstance(), parameters);
		}

		else {
			String nextAssignedRole = RoleReassignment
					.getNextAssignedRole(requestHeaderDB
							.getRequisitionNextAssignedRole(), workFlowObject);
			requestHeaderDB.setRequisitionNextAssignedRole(nextAssignedRole);
		}
		requestHeaderDB.setUserModified(workFlowObject.getUser());
		requestHeaderDB.setDateModified(Utilities.now());
		return true;
	}

}
