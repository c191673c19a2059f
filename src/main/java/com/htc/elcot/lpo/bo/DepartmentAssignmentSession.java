/*
 * Remote contract for assigning a coordination item to a department.
 */
package com.htc.elcot.lpo.bo;

import com.htc.iia.components.db.CoordinationItem;

import javax.ejb.Remote;

@Remote
public interface DepartmentAssignmentSession {

	public void assignDepartment(CoordinationItem cMain,String personSK)throws Exception;
}
