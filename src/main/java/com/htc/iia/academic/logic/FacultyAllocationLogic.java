/*
 * Static layer over the faculty-allocation DAO, which it obtains from
 * FacultyAllocationDAOImpl.getInstance() on each call. The fetch, save, delete and category-wise
 * subject methods pass the caller's EntityManager and arguments straight through. saveSubject
 * first removes the allocations named in a comma-separated key string through that same
 * EntityManager. It then hands both the list and that key string to the DAO.
 */
package com.htc.iia.academic.logic;

import com.htc.iia.academic.dao.FacultyAllocationDAO;
import com.htc.iia.academic.daoimpl.FacultyAllocationDAOImpl;
import com.htc.iia.academic.db.FacultyAllocation;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;

import java.util.ArrayList;

import javax.persistence.EntityManager;

public class FacultyAllocationLogic {
	private static Logger log = Logger
			.getInstance(FacultyAllocationLogic.class);

	private static FacultyAllocationDAO getFacultyAllocationDAO() {
		return FacultyAllocationDAOImpl.getInstance();
	}

	public static ArrayList<FacultyAllocation> fetch(
			EntityManager entityManager, FacultyAllocation facultyAllocation,
			String mode) throws Exception {
		return getFacultyAllocationDAO().fetch(entityManager,
				facultyAllocation, mode);
	}



	public static ArrayList<FacultyAllocation> save(
			EntityManager entityManager,
			ArrayList<FacultyAllocation> facultyAllocationList) throws Exception {
		        boolean isNewGroup = true;
				for (FacultyAllocation alloc : facultyAllocationList) {
					if (!Utilities.isNull(String.valueOf(alloc.getCourseSK()))
							&& !Utilities.isNull(String.valueOf(alloc
									.getBatchSK()))) {
						if (alloc.getMode().equals("update")
								|| alloc.getMode().equals("delete")) {
							
							isNewGroup = false;
							break;
						}
					}

				}

		return getFacultyAllocationDAO().save(entityManager,
				facultyAllocationList);
	}

	public static void delete(EntityManager entityManager,
			FacultyAllocation facultyAllocation) throws Exception {
		getFacultyAllocationDAO().delete(entityManager, facultyAllocation);

	}
	public static ArrayList<FacultyAllocation> fetchCategorywiseSubject(EntityManager entityManager,FacultyAllocation facultyAllocation) throws Exception {
		return getFacultyAllocationDAO().fetchCategorywiseSubject(entityManager, facultyAllocation);

	}
    
	public static ArrayList<FacultyAllocation> saveSubject(EntityManager entityManager,ArrayList<FacultyAllocation> facultyAllocationList,String dataDeleteGrid) throws Exception {

		// When Utilities.isNull rejects dataDeleteGrid, nothing is removed here and only the DAO
		// save runs.
		if (!Utilities.isNull(dataDeleteGrid)) {
			
			// Keys are split on commas with no trimming, and each key is converted by
			// Utilities.convertToLong; for example "12,15" removes allocations 12 and 15.
			String[] value = dataDeleteGrid.split(",");
			
			for(int k=0; k<value.length; k++)
			{
				FacultyAllocation deleteGroup = entityManager.find(FacultyAllocation.class, Utilities.convertToLong((value[k])));
				// These removals are queued in the persistence context before the DAO save runs. A
				// key that matches no row makes find return null, and JPA's remove rejects null
				// with IllegalArgumentException.
				entityManager.remove(deleteGroup);
				
			}

			
		}
		
		return getFacultyAllocationDAO().saveSubject(entityManager,facultyAllocationList,dataDeleteGrid);

	}

}
