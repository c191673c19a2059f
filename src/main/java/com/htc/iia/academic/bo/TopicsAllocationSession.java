package com.htc.iia.academic.bo;

import com.htc.iia.academic.db.FacultyAllocation;

import java.util.ArrayList;

import javax.ejb.Remote;

@Remote 
public interface TopicsAllocationSession {
	
	/**
	 * Fetch subject details on category
	 * @param objFacultyAllocation the obj faculty allocation
	 * @return the array list
	 * @throws Exception the exception
	 */
	ArrayList<FacultyAllocation> fetchCategorywiseSubject(FacultyAllocation objFacultyAllocation)throws Exception;
	
	/**
	 * The header SK is taken as a String. Callers must use the returned list, since a remote call
	 * does not update their own arrAllocation.
	 */
	ArrayList<FacultyAllocation> saveSubject(ArrayList<FacultyAllocation> arrAllocation,String academicsHeaderSk)throws Exception;
	
	

}
