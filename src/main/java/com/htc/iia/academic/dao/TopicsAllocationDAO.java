/*
 * Declares fetching FacultyAllocation rows, with another FacultyAllocation as the filter, and
 * saving a list of them with a caller-given type string.
 */
package com.htc.iia.academic.dao;

import com.htc.iia.academic.db.FacultyAllocation;

import java.util.ArrayList;

import javax.persistence.EntityManager;

public interface TopicsAllocationDAO {
	public ArrayList<FacultyAllocation> fetchCategorywiseSubject(EntityManager entityManager, FacultyAllocation facultyAllocation) throws Exception;
	ArrayList<FacultyAllocation> saveSubject(EntityManager entityManager, ArrayList<FacultyAllocation> facultyAllocations,String type) throws Exception;
}
