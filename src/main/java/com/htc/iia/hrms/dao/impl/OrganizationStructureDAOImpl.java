package com.htc.iia.hrms.dao.impl;

import com.htc.iia.co.db.Designation;
import com.htc.iia.co.db.OrganizationPersonRole;
import com.htc.iia.co.db.OrganizationStructure;
import com.htc.iia.co.exception.ChildRecordFoundException;
import com.htc.iia.co.exception.DuplicateRecordFoundException;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.bo.logic.EmployeeConversion;
import com.htc.iia.hrms.dao.OrganizationStructureDAO;
import com.htc.iia.hrms.db.OrganizationRole;
import com.htc.iia.hrms.db.ReportingPerson;
import com.htc.iia.hrms.db.SanctionStrength;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.persistence.EntityExistsException;
import javax.persistence.EntityManager;
import javax.persistence.Query;

/**
 * Database operations for the organization structure
 */
public class OrganizationStructureDAOImpl implements OrganizationStructureDAO {

	/** Instance of Logger */
	private static final Logger log = Logger
			.getInstance(OrganizationStructureDAOImpl.class);

	/** Instance of Entitymanager */
	public EntityManager entityManager;

	/** Instance of OrganizationStructureDAOImpl **/
	public static OrganizationStructureDAOImpl instance;

	/**This constructor avoids the instantiation*/
	private OrganizationStructureDAOImpl() {

	}
	
	/**
	 * this method returns the instance of the class OrganizationStructureDAOImpl  
	 * @return the shared OrganizationStructureDAOImpl instance
	 */
	public static OrganizationStructureDAOImpl getInstance() {
	
		// Creates the shared instance on the first call. Every later call returns that same
		// object.
		if (instance == null) {
			instance = new OrganizationStructureDAOImpl();
		}
		return instance;
	}
	
	/**
	 * Fetch the organization structure by its key.
	 * 
	 * @param organizationSK the OrganizationSK
	 *            
	 * @param em the EntityManager
	 *            
	 * @return the organization structure
	 * 
	 */

	@Override
	public OrganizationStructure fetchOrganizationStructureByID(
			Long organizationSK, EntityManager em) {

		// Returns null when no row has this key.
		OrganizationStructure organizationStructure = em
				.find(OrganizationStructure.class, organizationSK);
		return organizationStructure;
	}

	/**
	 * Delete the organization structure.
	 * 
	 * @param organizationSK the OrganizationSK
	 *            
	 * @param em the EntityManager
	 *            
	 * @throws ChildRecordFoundException the exception
	 * 
	 */	
	@Override
	public void delete(Long organizationSK, EntityManager em)
			throws ChildRecordFoundException {

		// The row is looked up in this EntityManager first, so the entity is managed when it is
		// removed.
		em.remove(fetchOrganizationStructureByID(organizationSK, em));

	}
	
	/**
	 * Save the organization structure.
	 * 
	 * @param organizationStructure the Structure
	 *            
	 * @param em the EntityManager
	 *            
	 * @return the saved organization structure
	 * @throws DuplicateRecordFoundException the exception
	 * 
	 */


	@Override
	public OrganizationStructure save(OrganizationStructure organizationStructure, EntityManager em)
			throws DuplicateRecordFoundException {

		// A null key marks a new row, and persist assigns the generated key to this same object.
		// Otherwise merge copies the state onto a managed copy. The object returned is still the
		// argument, so later changes to it are not tracked.
		if (organizationStructure.getOrganizationSK() == null) {
			em.persist(organizationStructure);
		} else {
			em.merge(organizationStructure);
		}
		return organizationStructure;
	}

	/**
	 * method to find the employees of the organization and site
	 * 
	 * @param organizationSK the OrganizationSK
	 *            
	 * @param siteSK the SiteSK
	 *            
	 * @param em the EntityManager
	 *            
	 * @param companyID the CompanyID
	 *            
	 * @return employees the ArrayList
	 */
	
	@Override
	@SuppressWarnings("unchecked")
	public ArrayList<EmployeeConversion> findEmployees(Long organizationSK, Long siteSK, EntityManager em, String companyID) {
		
		ArrayList<EmployeeConversion> employees = new ArrayList<EmployeeConversion>();
		// Each result row is an Object[] whose positions 0 to 12 are read below by index. The
		// column order of the "findEmployee" query must match those indexes.
		Query query = em.createNamedQuery("findEmployee");
		query.setParameter("companyID", companyID);
		query.setParameter("organizationSK", organizationSK);
		query.setParameter("siteSK", siteSK);

		List<Object[]> objects = query.getResultList();
		// With no rows the list comes back empty, never null.
		if (!objects.isEmpty()) {
			for (int count = 0; count < objects.size(); count++) {
				EmployeeConversion employeeDetails = new EmployeeConversion();
				Object[] object = objects.get(count);

				employeeDetails.setPersonSK((BigDecimal) object[0]);
				employeeDetails.setPersonName((String) object[1]);
				employeeDetails.setRoleSK((BigDecimal) object[2]);
				employeeDetails.setRoleDescription((String) object[3]);
				employeeDetails
						.setOrganizationPersonRoleSK((BigDecimal) object[4]);
				// A row with no organization role is reported as 0 rather than null.
				if((BigDecimal) object[5]==null){
					employeeDetails.setOrganizationRoleSK(new BigDecimal(0));
				}
				else{
					employeeDetails
					.setOrganizationRoleSK((BigDecimal) object[5]);
				}
				employeeDetails.setOrganizationSK((BigDecimal) object[6]);
				employeeDetails.setSiteSK((BigDecimal) object[7]);
				employeeDetails.setHead((Character) object[8]);
				employeeDetails.setPrimaryFlag((Character) object[9]);
				employeeDetails.setUserCreated((String) object[10]);
				employeeDetails.setDateCreated((Timestamp) object[11]);
				employeeDetails.setStatus((String) object[12]);
				employees.add(employeeDetails);

			}
			return employees;
		} else
			return employees;
		
	}
	
	/**
	 * method to save the organization person roles
	 * 
	 * @param organizationPersonRole the list of OrganizationPersonRole
	 *            
	 * @param em the EntityManager
	 *            
	 * @return employees the ArrayList
	 * 
	 * @throws Exception 
	 *             Exception will be thrown
	 */
	
	@Override
	public ArrayList<EmployeeConversion> saveOrganizationPersonRole(
			ArrayList<OrganizationPersonRole> organizationPersonRole,
			EntityManager em) throws Exception {

		// The organization, site and company are read only from the first element, so all elements
		// must share them. An empty list throws IndexOutOfBoundsException here.
		Long organizationStructureSK = organizationPersonRole.get(0)
				.getOrganizationStructureSK();
		Long siteSK = organizationPersonRole.get(0).getSiteSK();
		String companyID = organizationPersonRole.get(0).getCompanyID();
		try {
			// To Delete the person roles marked for deletion
			for (int count = 0; count < organizationPersonRole.size(); count++) {
				if ("delete".equals(organizationPersonRole.get(count).getMode())) {
					// Key 0 marks a row that was never saved, so there is nothing to remove. The
					// key is unboxed for this comparison, so it must not be null.
					if (organizationPersonRole.get(count)
							.getOrganizationPersonRoleSK() != 0) {
						OrganizationPersonRole organizationPerson = em
								.find(OrganizationPersonRole.class,
										organizationPersonRole.get(count)
												.getOrganizationPersonRoleSK());
						em.remove(organizationPerson);
					}
				}

			}
			em.flush();
			// To Save the person roles marked for update
			for (int count = 0; count < organizationPersonRole.size(); count++) {

				// An "update" row with key 0 is new. Its key is cleared to null so persist
				// generates one.
				if ("update".equals(organizationPersonRole.get(count)
						.getMode())
						&& organizationPersonRole.get(count)
								.getOrganizationPersonRoleSK() == 0) {
					organizationPersonRole.get(count)
							.setOrganizationPersonRoleSK(null);
					em.persist(organizationPersonRole.get(count));
				}
				if ("update".equals(organizationPersonRole.get(count)
						.getMode())
						&& organizationPersonRole.get(count)
								.getOrganizationPersonRoleSK() != 0) {
					em.merge(organizationPersonRole.get(count));
				}

			}
			// Only EntityExistsException is turned into DuplicateRecordFoundException. Any other
			// exception propagates unchanged.
			em.flush();

		} catch (EntityExistsException entityExistException) {
			log.fatal(entityExistException.getMessage());
			throw new DuplicateRecordFoundException();
		}
		// Returns the refreshed employee list for the organization and site of the first element.
		return findEmployees(organizationStructureSK, siteSK, em, companyID);

	}

	/**
	 * method to delete the reporting person and its organization role
	 * 
	 * @param organizationRoleSK the OrganizationRoleSK
	 *            
	 * @param reportingToSK the ReportingToSK
	 *            
	 * @param em the EntityManager
	 * 
	 * @throws Exception 
	 *             Exception will be thrown
	 */
	@Override
	public void deleteReportingPerson(Long organizationRoleSK,
			Long reportingToSK, EntityManager em) throws Exception {

		// The reporting person is removed and flushed before its organization role, so the
		// dependent row is gone before the role row. Any failure is logged and rethrown as a plain
		// Exception with a fixed message, without the original as its cause.
		try {
			ReportingPerson reportPerson = em.find(
					ReportingPerson.class, reportingToSK);
			em.remove(reportPerson);
			em.flush();
			OrganizationRole organizationRole = em.find(
					OrganizationRole.class, organizationRoleSK);
			em.remove(organizationRole);
			em.flush();
		} catch (Exception exception) {
			log.fatal(exception.getMessage());
			throw new Exception("Child Record found while deleting the parent record ");
		}
	}
	
	/**
	 * method to save the organization role and its reporting person
	 * 
	 * @param organizationRole the OrganizationRole
	 *            
	 * @param reportingPerson the ReportingPerson
	 *            
	 * @param userProfile the UserProfile 
	 *            
	 * @param em the EntityManager
	 * 
	 * @throws Exception 
	 *             Exception will be thrown
	 */
	@Override
	public void saveReportingPerson(OrganizationRole organizationRole,
			ReportingPerson reportingPerson, UserProfile userProfile,
			EntityManager em) throws Exception {
		try {

			// Flushing the new role makes its generated key available. That key is then set on the
			// reporting person before the reporting person is persisted.
			if (organizationRole.getOrganizationRoleSK() == null) {
				em.persist(organizationRole);
				em.flush();
				organizationRole = em.find(
						OrganizationRole.class,
						organizationRole.getOrganizationRoleSK());
				reportingPerson.setOrganizationRoleSK(organizationRole
						.getOrganizationRoleSK());
				em.persist(reportingPerson);
				em.flush();
			} else {
				// An existing role is changed through bulk named updates. These bypass the
				// persistence context, so entities already managed by this EntityManager keep
				// their old values.
				Query query = em.createNamedQuery("updateOrganizationRole");
				query.setParameter("roleSK", organizationRole.getRoleSK());
				query.setParameter("userModified", userProfile.getUserName());
				query.setParameter("dateModified", Utilities.now());
				query.setParameter("organizationRoleSK",
						organizationRole.getOrganizationRoleSK());
				query.executeUpdate();
				em.flush();

				// The reporting person row is matched by its key (carried as reportingToSK), not by the role key.
				query = em.createNamedQuery("updateReportingPerson");
				query.setParameter("roleSK", reportingPerson.getRoleSK());
				query.setParameter("reportingTypeSK", reportingPerson.getReportingTypeSK());
				query.setParameter("userModified", userProfile.getUserName());
				query.setParameter("dateModified", Utilities.now());
				query.setParameter("reportingToSK", reportingPerson.getReportingToSK());
				query.executeUpdate();
				em.flush();

			}

		} catch (Exception exception) {
			// Every failure in either branch is reported with the same duplicate-record message.
			log.fatal(exception.getMessage());
			throw new Exception("Duplicate record found while saving the record");
		}

	}
	
	/**
	 * method to validate the status against the parent and child records
	 * 
	 * @param organizationStructure the OrganizationStructure
	 *            
	 * @throws Exception Exception will be thrown
	 */
	 
	 @Override
	 public void validateStatus(OrganizationStructure
	 organizationStructure) throws Exception{ 
		 // Activating requires that the parent's status is not "I". A null status, meaning no
		 // parent row was found, is allowed.
		 if(organizationStructure.getActive() == true) { String organizationStatus =
				 getQueryResults(organizationStructure.getOrganizationReferenceSK(),
						 organizationStructure.getCompanyID(),
				 "fetchOrganizationStatusSQL", "OrgsSK");
			  
			 if("I".equals(organizationStatus)) { 
				 throw new Exception("Parent record status is inactive cannot make the current record staus as active."); 
			  }
		  }else { int childRecordCount = Integer.parseInt((getQueryResults(organizationStructure.getOrganizationSK(), 
				  organizationStructure.getCompanyID(),
		  "fetchCountOfChildStatusSQL", "OrgsOrgsSK"))); 
			  
		 if(childRecordCount != 0) { throw new Exception(
					  "Child record status is active cannot make parent record status as inactive."); 
					  } } 
			  }
	 
	 	/**
		 * method to Find the getQueryResults
		 * 
		 * @param organizationSK the OrganizationSK
		 *            
		 * @param companyId the CompanyId
		 * 
		 * @param queryName the QueryName         
		 *            
		 * @param mappingParameter the MappingParameter
		 *            
		 * @return  queryResult
		 * @throws Exception Exception will be thrown
		 */

	 @Override
	 public String getQueryResults(Long organizationSK, String companyId, String
	 queryName, String mappingParameter)throws Exception{ 
  
		// The value is bound under the caller's mappingParameter name, for example "OrgsSK",
		// alongside "CompanyID". The method returns the first column of the first row, or null
		// when there are no rows.
		String queryResult = null; 
		HashMap hm = new HashMap();
	  	hm.put(mappingParameter, organizationSK); 
	  	hm.put("CompanyID", companyId); 
	  
	    ArrayList queryList = QueryManager.executeQuery(queryName, hm); 
	      
		ArrayList queryColumn; 
		
		
		if (queryList.size() > 0) { 
			queryColumn = (ArrayList) queryList.get(0);
		    if(queryColumn.size()>0) queryResult = (String) queryColumn.get(0); 
	    
		}
	      return queryResult;
	}
	/**
	 * method to Find the OrgSKByDescription
	 * 
	 * @param hashMapValue the query parameters
	 *            
	 * @return  the first value found, or an empty string
	 * @throws Exception Exception will be thrown
	 */

	 @Override
	 @SuppressWarnings("rawtypes")
	public String fetchOrgSKByDescription(HashMap<String, Object> hashMapValue)throws Exception{
		
		 // Stays "" when no row matches, unlike getQueryResults, which returns null.
		 String longType = "";
		 
		 ArrayList dataList =null;
		 
		 dataList = QueryManager.executeQuery("FetchOrgSKByDescriptionSQL", hashMapValue);
		 if(dataList.size()> 0)
		 {
			 ArrayList dataArray = (ArrayList) dataList.get(0);
			 longType = (String) dataArray.get(0);
		}
		 return longType;
	}
	 
	 /**
		 * method to save the SanctionedStrength
		 * 
		 * @param em the EntityManager
		 *            
		 *@param sanctionedStrength  the SanctionedStrength             
		 *            
		 * @return  the saved records that were not deleted
		 * @throws Exception Exception will be thrown
		 */

	 
	 @Override
	 public ArrayList<SanctionStrength> saveSanctionedStrength(EntityManager em,ArrayList<SanctionStrength> sanctionedStrength)throws Exception{
		 ArrayList<SanctionStrength> tsanctionedStrengthList = new ArrayList<SanctionStrength>();
			int size =  sanctionedStrength.size();
			// An empty list is rejected before any write.
			if(size == 0){
				
				throw new Exception("The record not yet saved .please save for further process");
			}
			for (SanctionStrength sanctioned : sanctionedStrength) {
				String modeValue =sanctioned.getMode();
				
				// A new row records its creator from the modified fields, and the modified fields
				// are then cleared. The key 0 is replaced by null so persist generates one.
				if("create".equals(modeValue) && sanctioned.getSanctionStrengthSK() == 0){
					sanctioned.setSanctionStrengthSK(null);
					sanctioned.setUserCreated(sanctioned.getUserModified());
					sanctioned.setDateCreated(sanctioned.getDateModified());
					sanctioned.setUserModified(null);
					sanctioned.setDateModified(null);
					em.persist(sanctioned);
				}
				else if("delete".equals(modeValue)&& sanctioned.getSanctionStrengthSK() >0){
					SanctionStrength removeSanctionedStrength = em.find(SanctionStrength.class, sanctioned.getSanctionStrengthSK());
					em.remove(removeSanctionedStrength);
					em.flush();
				}
				else if("update".equals(modeValue)){
					em.merge(sanctioned);
					em.flush();
				}
				
				// The mode must not be null. Rows marked "delete" are left out of the result.
				// Every other row is returned, including rows that matched no branch and were not
				// written.
				if(!modeValue.equals("delete")) tsanctionedStrengthList.add(sanctioned);
		}	
			tsanctionedStrengthList = fetchRoleDetails(em,tsanctionedStrengthList);
			return tsanctionedStrengthList;
		}
	
	 /**
	 * method to fetch the sanctioned strength details
	 * 
	 *@param em the EntityManager
	 *            
	 * @param companyID the CompanyID          
	 *            
	 * @return  the sanctioned strength list
	 * @throws Exception Exception will be thrown
	 */

	 
	 @Override
	 @SuppressWarnings({ "unchecked", "rawtypes" })
	 public ArrayList<SanctionStrength> fetchDetails(EntityManager em,String companyID)throws Exception{
		 ArrayList<SanctionStrength> trainin =  new ArrayList<SanctionStrength>();
			Query q1 = em.createNamedQuery("SanctionedStrengthineachRoles");
			q1.setParameter("companyID", companyID);
			
			trainin = (ArrayList) q1.getResultList();
			trainin = fetchRoleDetails(em,trainin);
			return trainin;
		 }

	 /**
		 * method to fill in the designation description of each record
		 * 
		 *@param em the EntityManager
		 *      
		 * @param list the List          
		 *            
		 * @return  the same list
		 * @throws Exception Exception will be thrown
		 */
	 
	 public ArrayList<SanctionStrength> fetchRoleDetails(EntityManager em,ArrayList<SanctionStrength> list)throws Exception	 
	 {
		for (SanctionStrength listValues : list) {
			
			// Every roleSK must match a Designation. Otherwise find returns null and reading its
			// description throws NullPointerException.
			Designation designation = em.find(Designation.class, listValues.getRoleSK());
			listValues.setDesignationDesc(designation.getDescription());
			
		}
			return list;
		}
	
}
