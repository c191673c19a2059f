/*
 * Stores and reads career history records and their salary rows, and looks up the employee, grade,
 * designation, site and organization role entities they refer to. The JPA methods all work through
 * an EntityManager passed in by the caller, so they join whatever persistence context and
 * transaction that caller holds. Two methods instead run named SQL through QueryManager with a
 * parameter map. The save methods choose insert or update by whether the surrogate key is still
 * null. One lazily created instance is shared, and it has no per-call state.
 */
package com.htc.iia.hrms.dao.impl;

import com.htc.iia.co.db.Designation;
import com.htc.iia.co.db.Employee;
import com.htc.iia.co.db.Grade;
import com.htc.iia.co.db.OrganizationPersonRole;
import com.htc.iia.co.db.Site;
import com.htc.iia.co.enums.HRMSProcessStatusEnum;
import com.htc.iia.co.exception.ChildRecordFoundException;
import com.htc.iia.co.exception.DuplicateRecordFoundException;
import com.htc.iia.co.exception.RecordNotFoundException;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.dao.CareerManagementDAO;
import com.htc.iia.hrms.db.CareerHistory;
import com.htc.iia.hrms.db.CareerHistorySalary;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.Query;

/**
 * Career Management DAO implementation.
 */
public class CareerManagementDAOImpl implements CareerManagementDAO {

	/** The Constant log. */
	private static  Logger log = Logger.getInstance(CareerManagementDAOImpl.class);	
	
	/** The career management DAO implementation. */
    private static  CareerManagementDAOImpl careerManagementDAOImpl;

    /**
     * Instantiates a new career management DAO implementation object.
     */
    private CareerManagementDAOImpl() {

    }

    /**
     * Get the object of CareerManagementDAOImpl.
     * 
     * @return CareerManagementDAO object
     */
    public static CareerManagementDAO getInstance() {

        // Creates the instance on the first call; later calls return that same object.
        if (careerManagementDAOImpl == null) {
            careerManagementDAOImpl = new CareerManagementDAOImpl();
        }
        return careerManagementDAOImpl;
    }
    
	// This operation is used to persist  CareerHistory details to the database. 
   
    @Override
    public void save(CareerHistory careerHistory, EntityManager entityManager) throws DuplicateRecordFoundException {
    	
        // A null key means the record has never been stored, so persist inserts it; otherwise
        // merge copies the detached state onto the stored row, leaving the passed object itself
        // unmanaged.
        if (careerHistory.getCareerHistorySK() == null) {
            entityManager.persist(careerHistory);
        } else {
        	
        	  // Update operation
            entityManager.merge(careerHistory);
        }
        // Flushing sends the insert or update at once, so database errors are raised inside save
        // rather than later at commit.
        entityManager.flush();
    }
    
  //This operation is used to delete the CareerHistory details in the database 
    @Override
    public void delete(CareerHistory careerHistory, EntityManager entityManager)
            throws ChildRecordFoundException, RecordNotFoundException {

    	/*Delete operation */
        entityManager.remove(careerHistory);

    }
    
    // This operation is used to fetch an already existing Employee instance in the database
    @Override
    public Employee fetchEmployeeDetails(EntityManager entityManager, Long employeeSK) {
        // find returns null when no Employee has this key, and throws IllegalArgumentException if
        // the key is null.
        Employee employee = entityManager.find(Employee.class, employeeSK);
        return employee;
    }
    
    @Override
    public CareerHistory fetchCareerHistory(EntityManager entityManager, Long careerHistorySK) {
    	CareerHistory careerHistory = entityManager.find(CareerHistory.class, careerHistorySK);
        return careerHistory;
    }
    
    @Override
    public Boolean isRecordExistForApproval(EntityManager entityManager, Long employeeSK) throws Exception {
        // The three process-status codes and the employee key are all passed as strings;
        // employeeSK must not be null, or toString throws.
        HashMap<String, String> hMapParams = new HashMap<>();
        hMapParams.put("processStatusDraft", HRMSProcessStatusEnum.DRAFT.getCode());
        hMapParams.put("processStatusSubmitted", HRMSProcessStatusEnum.SUBMITTED.getCode());
        hMapParams.put("processStatusAppInprogress", HRMSProcessStatusEnum.APPROVAL_INPROGRESS.getCode());
        hMapParams.put("employeeSK", employeeSK.toString());
        ArrayList arrCareerHistorySK = QueryManager.executeQuery("checkRecordForApprovalSQL", hMapParams);

        // Any returned row answers true, and an empty result answers false.
        if (arrCareerHistorySK.size() > 0) {
            return true;
        }
        return false;
    }
    
    // This operation is used to fetch an already existing Grade instance in the
    // database
    @Override
    public Grade fetchGrade(EntityManager entityManager, Long gradeSK) {
        Grade grade = entityManager.find(Grade.class, gradeSK);
        return grade;
    }

    // This operation is used to fetch an already existing Designation instance in
    // the database
    @Override
    public Designation fetchRole(EntityManager entityManager, Long roleSK) {
        Designation role = entityManager.find(Designation.class, roleSK);
        return role;
    }

    // This operation is used to fetch an already existing Site instance in the
    // database
    @Override
    public Site fetchSite(EntityManager entityManager, Long siteSK) {
        Site site = entityManager.find(Site.class, siteSK);
        return site;
    }
    @Override
	public ArrayList<CareerHistory> fetchCareerHistoryDetailsByEmployeeID(EntityManager entityManager,
			Long employeeID,Boolean active) {
		Query query = entityManager.createNamedQuery("careerHistoryDetails");
	    query.setParameter("employeeID", employeeID);	 
	    query.setParameter("activeFlag", active);	    
		@SuppressWarnings("unchecked")
		List<CareerHistory> list = query.getResultList();
        // When nothing matches, the result is null rather than an empty list, so callers must
        // check for null. The cast succeeds only when the provider returns an ArrayList.
        if (list.isEmpty() == false) { 
                return (ArrayList<CareerHistory>) list;
        }
        return null;    
	}

	@Override
	public OrganizationPersonRole fetchOrganizationPersonRolesByEmployeeSKAndFlag(EntityManager entityManager,
			Long employeeID) {
		Query query = entityManager.createNamedQuery("findOrganizationPersonRolesByEmployeeSKAndFlag");
	    query.setParameter("employeeID", employeeID);
	    // getSingleResult throws NoResultException when no row matches and
	    // NonUniqueResultException when more than one does.
	    return  (OrganizationPersonRole) query.getSingleResult();
	   
	}
	
	@Override
	public  ArrayList getCareerHistoryForView(String careerHistorySK,String companyID) throws Exception {
		HashMap hMapParams = new HashMap();
		// The map keys must match the placeholders of CareerManagementDisplaySQL exactly, spelling
		// included. The career history key arrives as a string and is converted to Long before
		// binding.
		hMapParams.put("CareeerManagementSK", Utilities.convertToLong(careerHistorySK));
		hMapParams.put("CompanyID", companyID);
		ArrayList careerHistoryView = QueryManager.executeQuery("CareerManagementDisplaySQL", hMapParams);
		return careerHistoryView;
	}
	
	@Override
	public void saveCareerHistorySalary(EntityManager entityManager, CareerHistorySalary careerHistorySalary)
			throws Exception {
		// Unlike save, this does not flush, so the insert or update waits until the caller's
		// transaction flushes or commits.
		if (careerHistorySalary.getCareerHistorySalarySK() == null) {
			entityManager.persist(careerHistorySalary);
		} else {
			entityManager.merge(careerHistorySalary);
		}
	}

	

}
