/*
 * Writes process dependency rows through the given EntityManager, choosing for each row by its key
 * and mode, and reads a process's rows through the ProcessDependencyDAO singleton.
 */
package com.htc.iia.security.bo.logic;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.security.dao.ProcessDependencyDAO;
import com.htc.iia.security.dao.impl.ProcessDependencyDAOImpl;
import com.htc.iia.security.db.ProcessDependencyDetails;

import java.util.ArrayList;

import javax.persistence.EntityManager;

public class ProcessDependencyLogic {
	
	final static Logger log = Logger.getInstance(ProcessDependencyLogic.class);
	EntityManager eManager;
	
	public void saveProcessDependency(EntityManager eManager, ArrayList <ProcessDependencyDetails> processDependency)
	throws Exception
	{
		int processDependencySize = 0;
		int deleteCount = 0;
		if (processDependency != null)
		{
			processDependencySize = processDependency.size();
			for (ProcessDependencyDetails dependencyDetails : processDependency)
			{
								
				// A key of 0 means a new row, so the key is nulled and the entity persisted; a
				// null key throws NullPointerException here. Otherwise mode update merges and mode
				// delete removes, and any other mode leaves the row untouched.
				if (dependencyDetails.getProcessDependencySk().compareTo(new Long(0)) == 0)
				{
					dependencyDetails.setProcessDependencySk(null);
					eManager.persist(dependencyDetails);		
					
				}
				else if("update".equals(dependencyDetails.getMode()))
				{
					eManager.merge(dependencyDetails);					
				}
				else if ("delete".equals(dependencyDetails.getMode()))
	            {
		              // remove needs a managed instance, so the row is loaded by key first rather
		              // than removing the detached object passed in.
		              ProcessDependencyDetails processDependencies = eManager.find(ProcessDependencyDetails.class, 
		              		dependencyDetails.getProcessDependencySk());
		              eManager.remove(processDependencies);
	            }
			}	    	
    	}    	    	
	}
	
	private static ProcessDependencyDAO getProcessDependencyDAO()
	{
		return ProcessDependencyDAOImpl.getInstance();
	}	  

	public static ArrayList <ProcessDependencyDetails> getProcessDependencyDetails(EntityManager entityManager, Long processSk)
	throws Exception
	{
		return getProcessDependencyDAO().getProcessDependencyDetails(entityManager, processSk);
	}	
}
