/*
 * Fetches and saves faculty allocations of subjects by delegating to a remote topics allocation
 * session bean, which is looked up anew on each call; the class holds only its lazily created
 * shared instance.
 */
package com.htc.iia.academic.service;

import com.htc.iia.academic.bo.TopicsAllocationSession;
import com.htc.iia.academic.db.FacultyAllocation;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;

import java.util.ArrayList;

public class TopicsAllocationService {
	
	public static TopicsAllocationService instance=null;
	protected TopicsAllocationService(){}
	
	public static TopicsAllocationService getInstance()
	{
		if(instance==null){
			instance=new TopicsAllocationService();
		}
		return instance;
	}
	private TopicsAllocationSession getTopicsSession() throws LookupException 
	{
		TopicsAllocationSession session= (TopicsAllocationSession) ContextWrapper.lookup("ebap/TopicsAllocationSessionBean/remote");
		return session;
	}
	
	public ArrayList<FacultyAllocation> fetchCategorywiseSubject(FacultyAllocation allocation) throws Exception 
	{
		
		return getTopicsSession().fetchCategorywiseSubject(allocation);
		        
	}
	/**
	 * The list and the values string go to the bean untouched; how values is read is decided
	 * there, and the bean's returned list is passed back.
	 */
	public ArrayList<FacultyAllocation> saveSubject(ArrayList<FacultyAllocation> facultyAllocationList, String values) throws Exception 
	{
		
		return getTopicsSession().saveSubject(facultyAllocationList, values);
		        
	}

}
