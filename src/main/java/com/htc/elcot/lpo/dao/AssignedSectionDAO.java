/*
 * Declares two ways to assign a CoordinationItem to a section, one general and one for inward
 * items, and both return a CoordinationItem.
 */
package com.htc.elcot.lpo.dao;

import com.htc.iia.components.db.CoordinationItem;

import javax.persistence.EntityManager;

public interface AssignedSectionDAO 
{
	public CoordinationItem sendAssignToSection(EntityManager em, CoordinationItem coordinationItem)throws Exception;
	public CoordinationItem sendAssignToSectionForInward(EntityManager em, CoordinationItem coordinationItem)throws Exception;

}
