/*
 * Declares one operation that assigns a department to a CoordinationItem and returns the item.
 */
package com.htc.elcot.lpo.dao;

import com.htc.iia.components.db.CoordinationItem;

import javax.persistence.EntityManager;

public interface DepartmentAssignmentDAO 
{
	public CoordinationItem assignDepartment(EntityManager em, CoordinationItem item) throws Exception;
}
