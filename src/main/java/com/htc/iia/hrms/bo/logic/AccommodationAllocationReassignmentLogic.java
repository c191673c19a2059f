/*
 * Updates an accommodation allocation when its workflow document is reassigned: the record is
 * loaded by the workflow transaction key, a sequence of 0 creates a workflow transaction through
 * reflection, any other sequence recomputes the next assigned role, and both paths stamp the
 * modifying user and time.
 */
package com.htc.iia.hrms.bo.logic;

import com.htc.iia.co.workflow.db.WorkflowObject;
import com.htc.iia.co.workflow.rolereassignment.bo.logic.DocumentReassignment;
import com.htc.iia.co.workflow.rolereassignment.bo.logic.RoleReassignment;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.db.AccommodationAllocation;

import java.lang.reflect.Method;

import javax.persistence.EntityManager;

/**
 * Reassigns accommodation allocation workflow documents.
 */
public class AccommodationAllocationReassignmentLogic  implements DocumentReassignment{

	@Override
	
		public boolean reassignDocument(WorkflowObject workFlowObject, EntityManager entityManager) throws Exception {
		    
		    // The class is resolved by name at run time, so a moved or renamed class fails only
		    // when this method runs.
		    Class DocumentReassignmentclass = Class.forName("com.htc.iia.co.workflow.rolereassignment.bo.logic.RoleReassignmentLogic");
		    
			 AccommodationAllocation accommodationAllocationDB = entityManager.find(AccommodationAllocation.class,workFlowObject.getTransactionSK());
			 String methodName = "createWorkflowTransaction";
	          
	        String sequence = String.valueOf(workFlowObject.getSequence());
	        if (sequence.equalsIgnoreCase("0")) {
	              accommodationAllocationDB.setUserCreated("IIA");
	              
	              Method createWorkFlowTransaction = DocumentReassignmentclass.getMethod(methodName, WorkflowObject.class,EntityManager.class);
	              //create an array for the params, as they must be passed in as a single object array
	              Object[] params = new Object[]{workFlowObject,entityManager};                  
	              // This needs a public method taking exactly these two types and a public
	              // no-argument constructor; errors thrown inside arrive wrapped in
	              // InvocationTargetException.
	              createWorkFlowTransaction.invoke((DocumentReassignmentclass.newInstance()), params);
	          } else {
	                String nextAssignedRole = RoleReassignment.getNextAssignedRole(accommodationAllocationDB.getNextAssignedRole(), workFlowObject);
	                accommodationAllocationDB.setNextAssignedRole(nextAssignedRole);              
	          }
	        
	        
	        // Edits to the entity returned by find reach the database through the persistence
	        // context; true is returned whenever nothing throws.
	        accommodationAllocationDB.setUserModified(workFlowObject.getUser());
	        accommodationAllocationDB.setDateModified(Utilities.now());
	                        
	        return true;
	}
}
