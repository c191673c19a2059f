/*
 * Reassigns a stored coordination item to a department by copying the caller's raised-by person,
 * closing remarks, status, priority, department, process status and audit fields onto the managed
 * entity, then merging it.
 */
package com.htc.elcot.lpo.dao.impl;

import com.htc.elcot.lpo.dao.DepartmentAssignmentDAO;
import com.htc.iia.components.db.CoordinationItem;

import javax.persistence.EntityManager;

public class DepartmentAssignmentDAOImpl implements DepartmentAssignmentDAO{
	public static DepartmentAssignmentDAOImpl instance;

	public static DepartmentAssignmentDAOImpl getInstance() {
		if (instance == null) {
			instance = new DepartmentAssignmentDAOImpl();
		}
		return instance;
	}
	@Override
	public CoordinationItem assignDepartment(EntityManager entityManager,
			CoordinationItem coordinationItem) {
		CoordinationItem obj = entityManager.find(CoordinationItem.class, coordinationItem.getCoordinationItemsSK());
		// Prints the stored and incoming raised-by person SKs to standard output before
		// overwriting; find returns null for an unknown SK, which makes this line throw.
		System.out.println(obj.getPersonSKRaisedBy() + "coordinationItem.getPersonSKRaisedBy()" + coordinationItem.getPersonSKRaisedBy());
	obj.setPersonSKRaisedBy(coordinationItem.getPersonSKRaisedBy());
	obj.setClosingRemarks(coordinationItem.getClosingRemarks());
	obj.setStatus(coordinationItem.getStatus());
	obj.setPrioritySK(coordinationItem.getPrioritySK());
	obj.setDepartmentSK(coordinationItem.getDepartmentSK());
	obj.setProcessStatus(coordinationItem.getProcessStatus());
	obj.setUserModified(coordinationItem.getUserModified());
	obj.setDateModified(coordinationItem.getDateModified());
	entityManager.merge(obj);

	return obj;
	}

}
