/*
 * Remote contract for faculty allocations: searching by an allocation and a search key, saving
 * lists, deleting one allocation, and fetching or saving subjects by category;
 * FacultyAllocationSessionBean implements it.
 */
package com.htc.iia.academic.bo;

import com.htc.iia.academic.db.FacultyAllocation;

import java.util.ArrayList;

import javax.ejb.Remote;

@Remote
public interface FacultyAllocationSession {

    public ArrayList<FacultyAllocation> fetch(FacultyAllocation facAllocation, String searchKey) throws Exception;
    
    public ArrayList<FacultyAllocation> save(ArrayList<FacultyAllocation> facultyAllocationList) throws Exception;
    
    public void delete(FacultyAllocation alloc) throws Exception;

    public ArrayList<FacultyAllocation> fetchCategorywiseSubject(FacultyAllocation facAllocation) throws Exception;
    
    /**
     * Subject saves take the creator as a plain string.
     */
    public ArrayList<FacultyAllocation> saveSubject(ArrayList<FacultyAllocation> facultyAllocationList,String createdBy) throws Exception;

}
