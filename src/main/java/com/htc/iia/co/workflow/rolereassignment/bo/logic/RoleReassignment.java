/*
 * Rewrites an approver id list by putting the workflow object's to-role id wherever its from-role
 * id appears, comparing ids case-insensitively. A list with no comma is either kept whole or
 * replaced by the to-role.
 */
package com.htc.iia.co.workflow.rolereassignment.bo.logic;

import com.htc.iia.co.workflow.db.WorkflowObject;
import com.htc.iia.framework.util.Utilities;

public class RoleReassignment {
	
	public static String getNextAssignedRole( String existingApproversId, WorkflowObject workFlowObject ) 
					throws Exception {
				
		String[] splittedApproverIds = null;
		String   updatedApproversID  = "";
		String   currentId    = null;
		
		String existingRoleId = workFlowObject.getRoleFromSK().toString();
		String assignedRoleId = workFlowObject.getRoleToSK().toString();
		
		// Only a value that contains a comma is split. For example, "A,B,A" with from-role A and
		// to-role X gives "X,B,X", because every matching position is replaced, not only the
		// first.
		if( !Utilities.isNull( existingApproversId ) && 
				existingApproversId.indexOf( "," ) != -1 ) {
			
			splittedApproverIds = existingApproversId.split( "," );
		
			for ( int count = 0; count < splittedApproverIds.length; count++ ) {
				currentId = splittedApproverIds[ count ];
				
				// drop the leading separator added by the first append
			    updatedApproversID = updatedApproversID.replaceFirst("^,", "");
				
				if ( currentId.equalsIgnoreCase( existingRoleId ) ) {
					updatedApproversID = updatedApproversID + "," + assignedRoleId; 
				} else {
					updatedApproversID = updatedApproversID + "," + currentId;
				}
			}
			
		} else if ( !Utilities.isNull( existingApproversId ) && 
				!existingApproversId.equalsIgnoreCase( existingRoleId ) ) {
			// A single id that differs from the from-role is returned unchanged, so the to-role is
			// not added to it.
			updatedApproversID = existingApproversId;
		} else {
			// A null list, or a single id that matches the from-role, becomes just the to-role.
			updatedApproversID = assignedRoleId;
		}
		return updatedApproversID;
	}
}
