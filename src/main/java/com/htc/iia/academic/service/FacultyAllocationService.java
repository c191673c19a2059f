package com.htc.iia.academic.service;

import com.htc.iia.academic.bo.FacultyAllocationSession;
import com.htc.iia.academic.db.FacultyAllocation;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;

import java.util.ArrayList;

/**
 * This class will act as Service Class for Faculty Allocation Session EJB.
 *
 */
public class FacultyAllocationService {
	
	/**
	 * Public, so the shared instance can be read or replaced from outside.
	 */
	public static FacultyAllocationService instance=null;
	
	/**
	 * Protected, so subclasses and same-package classes can construct more instances.
	 */
	protected FacultyAllocationService(){}
	
	/**
	 * Creates the instance on the first call; later calls return it.
	 */
	public static FacultyAllocationService getInstance(){
		
		if(instance==null){	
			instance = new FacultyAllocationService();
		}
		
		return instance;
	}
	
	/**
	 * getSession will be used to fetch Faculty Allocation Session Bean 
	 */
	private FacultyAllocationSession getFacultySession() throws LookupException{
		
		// Does a new JNDI lookup on every call, and a LookupException propagates.
		FacultyAllocationSession allocationSession=(FacultyAllocationSession)ContextWrapper.lookup("ebap/FacultyAllocationSessionBean/remote");
		
		return allocationSession;
	}
	
	/**
	 *  To Save FacultyAllocation objects
	 * @param facultyAllocationList
	 * @return
	 * @throws Exception
	 */
	public ArrayList<FacultyAllocation> save(ArrayList<FacultyAllocation> facultyAllocationList) throws Exception{
		
		return getFacultySession().save(facultyAllocationList);
		
	}
	
	/**
	 * To fetch FacultyAllocation objects
	 * @param allocation
	 * @return
	 * @throws Exception
	 */
	public ArrayList<FacultyAllocation> fetch(FacultyAllocation allocation,String isAdmin) throws Exception{
	
		// isAdmin is a String flag passed straight to the bean; it is not interpreted here.
		return getFacultySession().fetch(allocation,isAdmin);
		
	}
	
	/**
	 * To fetch category wise subject completion status
	 */
	public ArrayList<FacultyAllocation> fetchCategorywiseSubject(FacultyAllocation allocation) throws Exception{
		
		return getFacultySession().fetchCategorywiseSubject(allocation);
	}
	
	/**
	 * To delete particular FacultyAllocation object
	 * @param alloc
	 * @throws Exception
	 */
	public void delete(FacultyAllocation alloc) throws Exception{
		
		getFacultySession().delete(alloc);
	}
	
	/**
	 * To Save Subject objects
	 * @param facultyAllocationList
	 * @return
	 * @throws Exception
	 */
	public ArrayList<FacultyAllocation> saveSubject(ArrayList<FacultyAllocation> facultyAllocationList,String removeSubs) throws Exception{
		// removeSubs goes to the bean unchanged alongside the list.
		return getFacultySession().saveSubject(facultyAllocationList,removeSubs);

	}
}
