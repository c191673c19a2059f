/*
 * Updates a referral letter when its workflow step is reassigned to another role. The letter is
 * loaded by the workflow object's transaction key. At sequence 0 the creator is set to IIA and a
 * new workflow transaction is made through RoleReassignmentLogic, which is loaded by name and
 * called by reflection. At any later sequence the next assigned role is worked out from the
 * current one. In both cases the modifier and modification time are stamped on the instance
 * returned by find and true is returned, with no explicit save here.
 */
package com.htc.iia.claimsandbills.bo.logic;

import com.htc.iia.claimsandbills.db.ReferralLetter;
import com.htc.iia.co.workflow.db.WorkflowObject;
import com.htc.iia.co.workflow.rolereassignment.bo.logic.DocumentReassignment;
import com.htc.iia.co.workflow.rolereassignment.bo.logic.RoleReassignment;
import com.htc.iia.framework.util.Utilities;

import java.lang.reflect.Method;

import javax.persistence.EntityManager;

public class ReferralLetterReassignmentLogic implements DocumentReassignment {

	@Override
	public boolean reassignDocument(WorkflowObject workFlowObject,
			EntityManager entityManager) throws Exception {

		Class<?> roleReassignmentLogic = Class
				.forName("com.htc.iia.co.workflow.rolereassignment.bo.logic.RoleReassignmentLogic");

		ReferralLetter referralLetterDB = entityManager.find(
				ReferralLetter.class, workFlowObject.getTransactionSK());
		String sequence = String.valueOf(workFlowObject.getSequence());
		
		if (sequence.equalsIgnoreCase("0")) {
			referralLetterDB.setUserCreated("IIA");
			Method createWorkFlowTransaction = roleReassignmentLogic
					.getMethod("createWorkflowTransaction",
							WorkflowObject.class, EntityManager.class);
			Object parameters[] = { workFlowObject, entityManager };
			createWorkFlowTransaction.invoke(roleReassignmentLogic
					.newInstance(), parameters);
		}

		else {
			String nextAssignedRole = RoleReassignment.getNextAssignedRole(
					referralLetterDB.getNextAssignedRole(), workFlowObject);
			referralLetterDB.setNextAssignedRole(nextAssignedRole);
		}
		referralLetterDB.setUserModified(workFlowObject.getUser());
		referralLetterDB.setDateModified(Utilities.now());
		return true;
	}

}
