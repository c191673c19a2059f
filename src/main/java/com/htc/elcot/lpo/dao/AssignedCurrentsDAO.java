/*
 * Declares operations for attaching a current to a file, in a normal and an admin variant, and for
 * reading file details and a section's department key.
 */
package com.htc.elcot.lpo.dao;

import com.htc.iia.components.db.CoordinationItem;

import javax.persistence.EntityManager;

public interface AssignedCurrentsDAO 
{
	public CoordinationItem attachCurrentToFile(EntityManager em, CoordinationItem coordinationItem)throws Exception;
	
	public CoordinationItem getFileDetails(Long CoordinationItemSK, Long SectionSK)throws Exception;
	public Long fetchDeptSK(Long sectionSk)throws Exception;
	/**
	 * Takes its arguments in the reverse order of attachCurrentToFile and returns nothing.
	 */
	public void attachCurrentToFileAdmin(CoordinationItem coordinationItem, EntityManager em)throws Exception;
}
