/*
 * Stateless bean that serves topic allocation requests. Each call is handed, with the
 * container-injected entity manager, to the matching static method of TopicsAllocationLogic, and
 * the logic's result or exception is returned unchanged.
 */
package com.htc.iia.academic.bo;

import com.htc.iia.academic.db.FacultyAllocation;
import com.htc.iia.academic.logic.TopicsAllocationLogic;

import java.util.ArrayList;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless()
public class TopicsAllocationSessionBean implements TopicsAllocationSession {
	
	/**
	 * The container injects this manager for the named persistence unit; it is the bean's only
	 * state and is passed to every logic call.
	 */
	@PersistenceContext(unitName= "postgresDataSource")
	private EntityManager entityManager;
	
	public TopicsAllocationSessionBean() {
		super();
	}

	public ArrayList<FacultyAllocation> fetchCategorywiseSubject(
			FacultyAllocation allocation) throws Exception {
		return TopicsAllocationLogic.fetchCategorywiseSubject(entityManager, allocation);
	}

	public ArrayList<FacultyAllocation> saveSubject(ArrayList<FacultyAllocation> list, String deletedIds)
			throws Exception {
		return TopicsAllocationLogic.saveSubject(entityManager, list, deletedIds);
	}

}
