/*
 * Acts as a static service layer for faculty topic allocations that delegates to the
 * TopicsAllocationDAO singleton. saveSubject first deletes the allocations whose keys are listed
 * in a comma-separated string through the EntityManager. It then hands both the list and that same
 * string to the DAO.
 */
package com.htc.iia.academic.logic;

import com.htc.iia.academic.dao.TopicsAllocationDAO;
import com.htc.iia.academic.daoimpl.TopicsAllocationDAOImpl;
import com.htc.iia.academic.db.FacultyAllocation;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;

import java.util.ArrayList;

import javax.persistence.EntityManager;

public class TopicsAllocationLogic {
	private static Logger log = Logger.getInstance(TopicsAllocationLogic.class);

	private static TopicsAllocationDAO getTopicsAllocationDAO() {
		return TopicsAllocationDAOImpl.getInstance();
	}

	public static ArrayList<FacultyAllocation> fetchCategorywiseSubject(EntityManager entityManager, FacultyAllocation facultyAllocation) throws Exception {
		return getTopicsAllocationDAO().fetchCategorywiseSubject(entityManager,facultyAllocation);
	}
	
	/**
	 * values holds comma-separated allocation keys to delete; a null or blank string skips
	 * deletion. For "12,15", allocations 12 and 15 are looked up and each one found is removed,
	 * while keys with no matching row are ignored.
	 */
	public static ArrayList<FacultyAllocation> saveSubject(EntityManager entityManager,
			ArrayList<FacultyAllocation> facultyAllocationList, String values)throws Exception{
	if(!Utilities.isNull(values)){
		String[] value = values.split(",");
		for (int k = 0 ; k < value.length; k++) {
		FacultyAllocation group = entityManager.find(FacultyAllocation.class, Utilities.convertToLong(value[k]));
		if (group != null) {
			// Under JPA, remove only schedules the deletion in the persistence context, so it
			// takes effect in the same unit of work as the DAO save that follows.
			entityManager.remove(group);
		}
		}
	}
		return getTopicsAllocationDAO().saveSubject(entityManager,facultyAllocationList,values);
	}
}
