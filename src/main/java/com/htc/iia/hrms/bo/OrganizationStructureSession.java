package com.htc.iia.hrms.bo;

import com.htc.iia.co.db.OrganizationPersonRole;
import com.htc.iia.co.db.OrganizationStructure;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.hrms.bo.logic.EmployeeConversion;
import com.htc.iia.hrms.db.OrganizationRole;
import com.htc.iia.hrms.db.ReportingPerson;
import com.htc.iia.hrms.db.SanctionStrength;

import java.util.ArrayList;
import java.util.HashMap;

import javax.ejb.Remote;

/**
 * Remote interface for maintaining organization structures, person roles, reporting persons and
 * sanctioned strength. findOrganizationStructureByID and findEmployees declare no checked
 * exceptions, so failures there can only surface as runtime exceptions.
 */
@Remote 
public interface OrganizationStructureSession {
	/**
	 * Delete the organization structure
	 * @param organizationStructure - entity that has to be deleted.
	 * @return OrganizationStructure
	 * @throws Exception when any database occurs.
	 */
	public OrganizationStructure delete(OrganizationStructure  organizationStructure) throws Exception;
	
    /**
	 * get Organization Structure from the OrganizationStructure table
	 * for this primary key value
	 * @param organizationStructureSK - Primary key attribute for which the entity is searched.
	 * @return OrganizationStructure 
	 */
	public OrganizationStructure findOrganizationStructureByID(Long organizationStructureSK) ;
 
	/**
	 * Persist the entity(OrganizationStructure) to the OrganizationStructure table
	 * @param organizationStructure - entity that has to be persisted.
	 * @return OrganizationStructure
	 * @throws Exception - when any database exception occurs.
	 */
	public OrganizationStructure save(OrganizationStructure organizationStructure) throws Exception;
	
	/**
	 * fetch employees
	 * @param organizationSK , siteSK , companyID 
	 * @return
	 */
	public ArrayList<EmployeeConversion>  findEmployees(Long organizationSK, Long siteSK, String companyID) ;
	
	/**
	 * Saves organization Person Role
	 * @param organizationstructurelst  
	 * @return
	 * @throws Exception - when any database exception occurs.
	 */
	public ArrayList<EmployeeConversion> saveOrganizationPersonRole(ArrayList<OrganizationPersonRole>  organizationstructurelst) throws Exception;
	
	/**
	 * Saves reporting person
	 * @param organizationRole , reportPerson , userProfile
	 * @throws Exception - when any database exception occurs.
	 */
	public void saveReportingPerson(OrganizationRole organizationRole, ReportingPerson reportPerson, UserProfile userProfile)throws Exception;
	   
	/**
	 * detelte   reporting person
	 * @param organizationRoleSk, reportingPersonSk 
	 * @throws Exception - when any database exception occurs.
	 */	
	public void deleteReportingPerson(Long organizationRoleSk, Long reportingPersonSk) throws Exception;
    
	/**
	 * fetch  organization structure key based on description
	 * @param menuDetail
	 * @return
	 * @throws Exception - when any database exception occurs.
	 */
	public String fetchOrgSKByDescription(HashMap<String, Object> menuDetail) throws Exception;
	
	/**
	 * Saves the sactioned strength
	 * @param sanctionStrength  
	 * @return
	 * @throws Exception - when any database exception occurs.
	 */
	public ArrayList<SanctionStrength> saveSanctionedStrength(ArrayList<SanctionStrength> sanctionStrength) throws Exception;
	
	/**
	 * fetch  sanctioned strength details for the company
	 * @param companyID
	 * @return
	 * @throws Exception - when any database exception occurs.
	 */
	public ArrayList<SanctionStrength>findDetails(String companyID)throws Exception;

}
