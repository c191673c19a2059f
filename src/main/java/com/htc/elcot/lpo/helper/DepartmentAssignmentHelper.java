/*
 * Copies a department-assignment form onto a coordination item: allocation sets the priority and
 * department keys, any other status is copied with the remarks and clears both keys, and each path
 * marks the item UnderAssignment with the modifying user and time.
 */
package com.htc.elcot.lpo.helper;

import com.htc.elcot.lpo.form.DepartmentAssignmentForm;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.components.db.CoordinationItem;
import com.htc.iia.framework.util.Utilities;

public class DepartmentAssignmentHelper {
	
	
	public static void toDomainObject(DepartmentAssignmentForm form,
				CoordinationItem coordinationItem, UserProfile userProfile) {
		coordinationItem.setCoordinationItemsSK(Long.valueOf(form.getCoordinationItemsSK()));
		System.out.println("in department helper"+form.getStatus());
		// Authorized survives only the AllocatedToDepartment branch; the else branch overwrites it
		// with the form's own status.
		coordinationItem.setStatus("Authorized");
		if("AllocatedToDepartment".equals(form.getStatus())){
			coordinationItem.setPrioritySK(Long.valueOf(form.getPriority()));
			coordinationItem.setDepartmentSK(Long.valueOf(form.getAssignDepartment()));
		}else{
			coordinationItem.setStatus(form.getStatus());
			coordinationItem.setClosingRemarks(form.getRemarks());
			coordinationItem.setPrioritySK(null);
			coordinationItem.setDepartmentSK(null);
		}		
		coordinationItem.setProcessStatus("UnderAssignment");
		coordinationItem.setUserModified(userProfile.getPrsFullName());
		coordinationItem.setDateModified(Utilities.now());
		
	}	

}
