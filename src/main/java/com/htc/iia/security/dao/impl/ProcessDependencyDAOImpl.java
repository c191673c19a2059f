/*
 * Loads the dependency rows of one process through a named JPA query and turns each result row
 * into a ProcessDependencyDetails object. Callers get one shared instance from getInstance and
 * pass their own EntityManager on each call, so the object keeps no persistence state of its own.
 */
package com.htc.iia.security.dao.impl;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.security.dao.ProcessDependencyDAO;
import com.htc.iia.security.db.ProcessDependencyDetails;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.Query;

public class ProcessDependencyDAOImpl implements ProcessDependencyDAO {

	final static Logger log = Logger.getInstance(ProcessDependencyDAOImpl.class);

	private static ProcessDependencyDAOImpl instance = null;

	private ProcessDependencyDAOImpl() {
	}

	/**
	 * Creates the instance on the first call and returns that same object on later calls.
	 */
	public static ProcessDependencyDAOImpl getInstance() {
		if (instance == null)
			instance = new ProcessDependencyDAOImpl();
		return instance;
	}

	/**
	 * Method that retrieves the ProcessDependencyDetails for 
	 * the given process sk
	 * @param entityManager
	 * @param processSk
	 * @return ArrayList<ProcessDependencyDetails>
	 */
	@Override
	public ArrayList<ProcessDependencyDetails> getProcessDependencyDetails(EntityManager entityManager, Long processSk) throws Exception {
		ArrayList<ProcessDependencyDetails> dependencyList = new ArrayList<ProcessDependencyDetails>();
		// The named query must select its columns in the order read below, because each value is
		// taken by position.
		Query query = entityManager.createNamedQuery("fetchProcessDependencyDetails");
		query.setParameter("paramProcessSk", processSk);

		List list = query.getResultList();
		if(!list.isEmpty()) {
			for(int count = 0; count < list.size(); count++) {
				ProcessDependencyDetails dependency = new ProcessDependencyDetails();
				// Each row arrives as an Object array, where index 0 holds the dependency SK, 1
				// the process SK and 2 the referenced process SK.
				Object[] obj = (Object[])list.get(count);
				dependency.setProcessDependencySk((Long)obj[0]);
				dependency.setProcessSK((Long)obj[1]);
				dependency.setProcessSkRef((Long)obj[2]);
				dependency.setDependencyType((String)obj[3]);
				if((Double)obj[4] == null) {
					dependency.setSequenceNumber(null);
				} else {
					dependency.setSequenceNumber((Double)obj[4]);
				}
				dependency.setActiveFlag((Boolean)obj[5]);
				dependency.setActiveDate((Timestamp)obj[6]);
				if((String)obj[7] == "") {
					dependency.setRemarks("");
				} else {
					dependency.setRemarks((String)obj[7]);
				}
				dependency.setUserCreated((String)obj[8]);
				dependency.setDateCreated((Timestamp)obj[9]);
				dependency.setCode((String)obj[10]);
				dependency.setDescription((String)obj[11]);
				dependencyList.add(dependency);
			}
		}

		// If the query returns no rows, the caller gets an empty list rather than null.
		return dependencyList;
	}

}
