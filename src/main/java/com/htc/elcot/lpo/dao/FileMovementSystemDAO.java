/*
 * Declares operations for closing a file and for reading current files, pendency details, subject
 * types, and organization or department keys resolved from descriptions.
 */
package com.htc.elcot.lpo.dao;

import com.htc.iia.components.db.CoordinationItem;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

public interface FileMovementSystemDAO 
{	
	public void updateCloseFile(CoordinationItem obj,EntityManager em) throws Exception; 
    /**
     * Department and section SKs are passed here as strings rather than Longs, and no
     * EntityManager is taken.
     */
    public ArrayList fetchCurrentDetails(String departmentSK,String SectionSK,String fileNo)
			throws Exception;
    public ArrayList fetchCurrentFiles(String departmentSK,String SectionSK)
	throws Exception;
    
    public String fetchOrgsSKByDescription(HashMap<String, Object> inputs) throws Exception;
    
    public String fetchSelectedDepartmentSK(String selectedDepartment) throws Exception;
    
    public ArrayList<?> fetchSubjectType(final String coordinationName) throws Exception;
    /**
     * The only read method in this interface that takes the caller's EntityManager.
     */
    public  ArrayList<?>  fetchPendencyDetails(String personSK,  String departmentSK, String parkedLocationSK,  EntityManager em)throws Exception;
   
    
}
