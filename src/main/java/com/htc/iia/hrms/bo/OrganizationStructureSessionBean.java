/*
 * Stateless EJB for organization structures, person roles, reporting persons and sanctioned
 * strength. Each method delegates to a static OrganizationStructureLogic method with the injected
 * EntityManager. The exception is fetchOrgSKByDescription, which passes only its map. Argument
 * order varies between logic methods, so check each call when changing a signature. Only
 * findDetails catches exceptions, and it rethrows them after printing.
 */
package com.htc.iia.hrms.bo;

import com.htc.iia.co.db.OrganizationPersonRole;
import com.htc.iia.co.db.OrganizationStructure;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.hrms.bo.logic.EmployeeConversion;
import com.htc.iia.hrms.bo.logic.OrganizationStructureLogic;
import com.htc.iia.hrms.db.OrganizationRole;
import com.htc.iia.hrms.db.ReportingPerson;
import com.htc.iia.hrms.db.SanctionStrength;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class OrganizationStructureSessionBean implements OrganizationStructureSession,Serializable {
	private static final long serialVersionUID = 0L;
   @PersistenceContext(unitName="postgresDataSource")   
   private EntityManager entityManager = null;
	/**
	 * Returns the entity the logic gives back after deletion, not necessarily the argument.
	 */
	public OrganizationStructure delete(
			OrganizationStructure organizationStructure) throws Exception
	{
       return OrganizationStructureLogic.delete(organizationStructure, this.entityManager);
	}

	/**
	 * Maps onto the logic's fetchOrganizationStructureByID. It declares no checked exceptions, so
	 * any failure arrives as a runtime exception.
	 */
	public OrganizationStructure findOrganizationStructureByID(
			Long organizationStructureSK) 
    {
		return OrganizationStructureLogic.fetchOrganizationStructureByID(organizationStructureSK, this.entityManager);
	}


	public OrganizationStructure save(
			OrganizationStructure organizationStructure) throws Exception {
        return OrganizationStructureLogic.save(organizationStructure, this.entityManager);
    }

	/**
	 * The logic takes the EntityManager third and companyID last, unlike this method's parameter
	 * order.
	 */
	public ArrayList<EmployeeConversion>  findEmployees(Long organizationSK, Long siteSK, String companyID) {
		
		return OrganizationStructureLogic.findEmployees(organizationSK, siteSK,entityManager,companyID );
		
		
	}
	
	/**
	 * The parameter is named lst here and organizationstructurelst in the interface. The result is
	 * a list of EmployeeConversion, not the saved roles.
	 */
	public ArrayList<EmployeeConversion> saveOrganizationPersonRole(ArrayList<OrganizationPersonRole>  lst ) throws Exception {
		return  OrganizationStructureLogic.saveOrganizationPersonRole(lst , this.entityManager );
	}


	/**
	 * Passes the profile along with the role and reporting person; the caller sends no separate
	 * key.
	 */
	public void saveReportingPerson(OrganizationRole organizationRole, ReportingPerson reportPerson  , UserProfile userProfile) throws Exception{
		OrganizationStructureLogic.saveReportingPerson(organizationRole,reportPerson,userProfile,this.entityManager);
	}

	
	public void deleteReportingPerson(Long organizationRoleSk, Long reportingPersonSk) throws Exception{
		OrganizationStructureLogic.deleteReportingPerson(organizationRoleSk,reportingPersonSk, this.entityManager);
	}


	/**
	 * Lookup uses only the menu detail map. No EntityManager is passed, so it does not share this
	 * bean's persistence context.
	 */
	public String fetchOrgSKByDescription(HashMap<String, Object> menuDetail) throws Exception 
	{
		return OrganizationStructureLogic.fetchOrgSKByDescription(menuDetail);
	}

	/**
	 * The EntityManager comes first here, the reverse of save and delete.
	 */
	public ArrayList<SanctionStrength> saveSanctionedStrength(ArrayList<SanctionStrength> sanctionStrength) throws Exception {
		return OrganizationStructureLogic.saveSanctionedStrength(this.entityManager,sanctionStrength);
	}

	/**
	 * Starts from an empty list, prints any exception's stack trace and rethrows it, so an empty
	 * result means "no rows". A null from the logic is returned as null.
	 */
	public  ArrayList<SanctionStrength> findDetails(String companyID)throws Exception{
		ArrayList<SanctionStrength> tran =new ArrayList<SanctionStrength>();
		try {
			tran = OrganizationStructureLogic.fetchDetails(this.entityManager ,companyID );
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
		return tran;
	}
	
}
