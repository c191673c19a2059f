/*
 * Fetches, saves and deletes FacultyAllocation entities; a single FacultyAllocation serves as the
 * criteria for fetching and deleting. Every method takes the caller's EntityManager first and
 * declares throws Exception.
 */
package com.htc.iia.academic.dao;

import com.htc.iia.academic.db.FacultyAllocation;

import java.util.ArrayList;

import javax.persistence.EntityManager;

public interface FacultyAllocationDAO {
	
	public ArrayList<FacultyAllocation> fetch(EntityManager entityManager, FacultyAllocation facultyAllocation, String businessUnitCode) throws Exception;
	public ArrayList<FacultyAllocation> save(EntityManager entityManager, ArrayList<FacultyAllocation> arrayList) throws Exception;
	public void delete(EntityManager entityManager, FacultyAllocation uiFacultyAllocation) throws Exception;
	public ArrayList<FacultyAllocation> fetchCategorywiseSubject(
			EntityManager entityManager, FacultyAllocation uiFacultyAllocation)
			throws Exception;
	/**
	 * Like fetch, this takes a business unit code as an extra String, here named bunitCode; save
	 * has no such parameter.
	 */
	public ArrayList<FacultyAllocation> saveSubject(EntityManager entityManager,
			ArrayList<FacultyAllocation> arrayList, String bunitCode) throws Exception;
	

}
