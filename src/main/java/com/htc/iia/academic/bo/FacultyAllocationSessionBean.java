/*
 * Stateless bean implementing FacultyAllocationSession by handing each call, with the injected
 * entity manager first, to the matching static FacultyAllocationLogic method. Results and
 * exceptions pass through unchanged.
 */
package com.htc.iia.academic.bo;

import com.htc.iia.academic.db.FacultyAllocation;
import com.htc.iia.academic.logic.FacultyAllocationLogic;

import java.util.ArrayList;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class FacultyAllocationSessionBean implements FacultyAllocationSession {

    /**
     * Entity manager for the postgresDataSource unit, bound to the container transaction of each
     * call.
     */
    @PersistenceContext(unitName = "postgresDataSource")
    private EntityManager entityManager;

    @Override
    public ArrayList<FacultyAllocation> fetch(FacultyAllocation facAllocation, String searchKey) throws Exception {
        // The search key travels untouched with the allocation to the logic.
        return FacultyAllocationLogic.fetch(entityManager, facAllocation, searchKey);
    }

    @Override
    public ArrayList<FacultyAllocation> save(ArrayList<FacultyAllocation> facultyAllocationList) throws Exception {
        return FacultyAllocationLogic.save(entityManager, facultyAllocationList);
    }
    
    @Override
    public void delete(FacultyAllocation alloc) throws Exception {
        FacultyAllocationLogic.delete(entityManager, alloc);
    }

    @Override
    public ArrayList<FacultyAllocation> fetchCategorywiseSubject(FacultyAllocation facAllocation) throws Exception {
        return FacultyAllocationLogic.fetchCategorywiseSubject(entityManager, facAllocation);
    }
    
    @Override
    public ArrayList<FacultyAllocation> saveSubject(ArrayList<FacultyAllocation> facultyAllocationList,String createdBy) throws Exception {
        // createdBy is forwarded as given with the whole list in one call, so by default all
        // subjects share one transaction.
        return FacultyAllocationLogic.saveSubject(entityManager, facultyAllocationList, createdBy);
    }
    
}
