package com.htc.elcot.lpo.dao.impl;

import com.htc.elcot.lpo.dao.AssignedSectionDAO;
import com.htc.iia.co.db.OrganizationStructure;
import com.htc.iia.components.db.CoordinationItem;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.db.OrganizationType;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

/**This class implements all the items related to AssignedSectionDAO and implements all the methods.
 */
public class AssignedSectionDAOImpl implements AssignedSectionDAO {
	private static final Logger log = Logger.getInstance(AssignedSectionDAOImpl.class);

	private  AssignedSectionDAOImpl() {
	}
	private static AssignedSectionDAOImpl assignedSectionDAOImpl;
	/**
	 * Returns the one shared instance, creating it on the first call.
	 */
	public static AssignedSectionDAOImpl getInstance() {
		if (assignedSectionDAOImpl == null)
			assignedSectionDAOImpl = new AssignedSectionDAOImpl();
		return assignedSectionDAOImpl;
	}

	@Override
	/**
	 * method is used to update the coordination item assigned to a section
	 * @param EntityManager
	 * @param CoordinationItem
	 * @return CoordinationItem
	 * @throws Exception
	 */
	public CoordinationItem sendAssignToSection(EntityManager entityManager, CoordinationItem coordinationItem)
			throws Exception {

		// An unknown key gives null, and then nothing is merged and null is returned to the
		// caller.
		CoordinationItem coordinationItemDetails = entityManager.find(CoordinationItem.class,coordinationItem.getCoordinationItemsSK());
		if(coordinationItemDetails!=null){
			// Only the exact string "true" takes the role branch; any other value copies the same
			// fields but leaves the stored role unchanged. A null accepted value throws here.
			if(coordinationItem.getAccepted().equals("true")){
				coordinationItemDetails.setStatus(coordinationItem.getStatus());
				coordinationItemDetails.setDepartmentSK(coordinationItem.getDepartmentSK());
				coordinationItemDetails.setPrioritySK(coordinationItem.getPrioritySK());
				coordinationItemDetails.setProcessStatus(coordinationItem.getProcessStatus());
				coordinationItemDetails.setAccepted(coordinationItem.getAccepted());
				coordinationItemDetails.setUserModified(coordinationItem.getUserModified());
				coordinationItemDetails.setDateModified(coordinationItem.getDateModified());
				coordinationItemDetails.setPersonSKRaisedBy(coordinationItem.getPersonSKRaisedBy());
				//to fetch role sk by person sk
				/*
				 * role sk depends on departmentSK and personSK.
				 * first find the organization type of the departmentSK (organization structure),
				 * if its organizationTypeID is DEPARTMENT, take the person's role in the department (the primary one if flagged),
				 * else take the person's primary role in the section
				 */
				OrganizationStructure organizationStructure = entityManager.find(OrganizationStructure.class, coordinationItem.getDepartmentSK());
				// If the department has no organization structure, the role keeps its stored
				// value.
				if(organizationStructure!=null){
					OrganizationType organizationType = entityManager.find(OrganizationType.class, organizationStructure.getOrganizationTypeSK());
					if("DEPARTMENT".equals(organizationType.getOrganizationTypeID())){
						//fetch person role sk by department
						ArrayList result = FileMovementDAOImpl.fetchPersonRoleByDepartment(coordinationItem.getPersonSKRaisedBy(), coordinationItem.getDepartmentSK());
						// Column 2 of each row is the role key and column 4 is the primary flag.
						// The first row flagged Y sets the role and stops the scan. A row with a
						// null flag sets the role but scanning goes on, so a later Y row replaces
						// it. Rows with any other flag are skipped.
						if(result!=null&&result.size()>0){
							for(int i=0;i<result.size();i++){
								ArrayList personDetails = (ArrayList)result.get(i);
								if(personDetails.get(4)!=null){
									if(personDetails.get(4).toString().equalsIgnoreCase("Y")){
										coordinationItemDetails.setRoleSK(Utilities.convertToLong((String)personDetails.get(2)));
										break;
									}
								}else{
									coordinationItemDetails.setRoleSK(Utilities.convertToLong((String)personDetails.get(2)));
								}
							}
						}
					}else{
						//fetch primary role of the person in the section
						ArrayList result =  FileMovementDAOImpl.fetchPrimaryPersonRoleBySection(coordinationItem.getPersonSKRaisedBy(), coordinationItem.getDepartmentSK());
						if(result!=null&&result.size()>0){
							// Only the first row of the primary-role result is used.
							ArrayList personDetails = (ArrayList)result.get(0);
							coordinationItemDetails.setRoleSK(Utilities.convertToLong((String)personDetails.get(2)));
						}
					}
				}
			}else{
				coordinationItemDetails.setStatus(coordinationItem.getStatus());
				coordinationItemDetails.setDepartmentSK(coordinationItem.getDepartmentSK());
				coordinationItemDetails.setPrioritySK(coordinationItem.getPrioritySK());
				coordinationItemDetails.setProcessStatus(coordinationItem.getProcessStatus());
				coordinationItemDetails.setAccepted(coordinationItem.getAccepted());
				coordinationItemDetails.setUserModified(coordinationItem.getUserModified());
				coordinationItemDetails.setDateModified(coordinationItem.getDateModified());
				coordinationItemDetails.setPersonSKRaisedBy(coordinationItem.getPersonSKRaisedBy());
			}
			// Discussion is overwritten only when the input carries one, so an absent discussion
			// keeps the stored text.
			if(!Utilities.isNull(coordinationItem.getDiscussion())){
				coordinationItemDetails.setDiscussion(coordinationItem.getDiscussion());
			}
			// Priority days are recomputed from the priority key just copied, and become 0 when
			// the lookup finds no row.
			if(coordinationItemDetails.getPrioritySK()!=null){
				Long priorityValue = fetchPriorityDaysByPrioritySK(coordinationItemDetails.getPrioritySK());
				coordinationItemDetails.setPriorityDays(priorityValue);
			}
			
			entityManager.merge(coordinationItemDetails);
		}	
		return coordinationItemDetails;
	}

	/**
	  * method is used to fetch the priority value by priority sk
	  * @param Long prioritySK
	  * @return Long priority value
	  * @throws Exception
	  */
	 public static Long fetchPriorityDaysByPrioritySK(Long prioritySK) throws Exception {
		 // The key is sent as text, so a null key becomes the string "null". Only the first column
		 // of the first row is read, and no rows gives 0.
		 HashMap<String, String> param = new HashMap<String, String>();
		     param.put("prioritySK",String.valueOf(prioritySK));
		     ArrayList<?> prioritylist = QueryManager.executeQuery("getPriorityValueBySK", param);
		     if(prioritylist.size()>0){
		    	 ArrayList<?> priorityField = (ArrayList<?>) prioritylist.get(0);
		     	Long value = Utilities.convertToLong((String) priorityField.get(0));
		     	return value;
		     	}else{
		     		return new Long(0);
		     	}
	 }
	/**
	 * method is used to update the data of data table based on the condition that 
	 * if accepted condition is true then we had to update the roleToSK and departmentToSK values.
	 * @param EntityManager
	 * @param CoordinationItem
	 * @return CoordinationItem
	 * @throws Exception
	 */
	@Override
	public CoordinationItem sendAssignToSectionForInward(EntityManager entityManager,CoordinationItem coordinationItem) throws Exception{
		// An unknown key gives null, and then nothing is merged and null is returned.
		CoordinationItem coordinationItemDetails = entityManager.find(CoordinationItem.class,coordinationItem.getCoordinationItemsSK());
		if(coordinationItemDetails!=null){
			if(coordinationItem.getAccepted().equals(true)){
				coordinationItemDetails.setStatus(coordinationItem.getStatus());
				coordinationItemDetails.setDepartmentSK(coordinationItem.getDepartmentSK());
				coordinationItemDetails.setPrioritySK(coordinationItem.getPrioritySK());
				coordinationItemDetails.setProcessStatus(coordinationItem.getProcessStatus());
				coordinationItemDetails.setAccepted(coordinationItem.getAccepted());
				coordinationItemDetails.setUserModified(coordinationItem.getUserModified());
				coordinationItemDetails.setDateModified(coordinationItem.getDateModified());
				coordinationItemDetails.setPersonSKRaisedBy(coordinationItem.getPersonSKRaisedBy());

				//primary role and section of the raising person
				HashMap <String,String> param = new HashMap<String, String>();
				param.put("personSK", String.valueOf(coordinationItem.getPersonSKRaisedBy()));
				param.put("orgsSK", String.valueOf(coordinationItem.getDepartmentSK()));
				// The first row supplies RoleToSK from column 2 and DepartmentToSK from column 1.
				// With no rows, both keep their stored values. RoleSK is not set here.
				ArrayList personRoleSK = QueryManager.executeQuery("PersonPrimaryRolesBySectionFetchSQL", param);
				if(personRoleSK!=null&&personRoleSK.size()>0){
					ArrayList roleSK = (ArrayList)personRoleSK.get(0);
					coordinationItemDetails.setRoleToSK(Utilities.convertToLong((String)roleSK.get(2)));
					coordinationItemDetails.setDepartmentToSK(Utilities.convertToLong((String)roleSK.get(1)));
				}
			}else{
				coordinationItemDetails.setStatus(coordinationItem.getStatus());
				coordinationItemDetails.setDepartmentSK(coordinationItem.getDepartmentSK());
				coordinationItemDetails.setPrioritySK(coordinationItem.getPrioritySK());
				coordinationItemDetails.setProcessStatus(coordinationItem.getProcessStatus());
				coordinationItemDetails.setAccepted(coordinationItem.getAccepted());
				coordinationItemDetails.setUserModified(coordinationItem.getUserModified());
				coordinationItemDetails.setDateModified(coordinationItem.getDateModified());
				coordinationItemDetails.setPersonSKRaisedBy(coordinationItem.getPersonSKRaisedBy());
			}

			// Unlike sendAssignToSection, discussion and priority days are left untouched here.
			entityManager.merge(coordinationItemDetails);
		}	
		return coordinationItemDetails;

	}

}
