/*
 * Acts as a client-side delegate for organization-structure operations. Each public method looks
 * up a remote OrganizationStructureSession bean by its JNDI name through
 * getOrganizationStructureSession, passes its arguments to the bean's method of the same name
 * unchanged, and returns whatever the bean returns. The only state is the lazily created shared
 * instance. No call order is required, because every operation performs its own lookup. A failed
 * lookup surfaces to callers as LookupException.
 */
package com.htc.iia.hrms.service;

import com.htc.iia.co.db.OrganizationPersonRole;
import com.htc.iia.co.db.OrganizationStructure;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;
import com.htc.iia.hrms.bo.OrganizationStructureSession;
import com.htc.iia.hrms.bo.logic.EmployeeConversion;
import com.htc.iia.hrms.db.OrganizationRole;
import com.htc.iia.hrms.db.ReportingPerson;
import com.htc.iia.hrms.db.SanctionStrength;

import java.util.ArrayList;
import java.util.HashMap;

public class OrganizationStructureService {
    /**
     * Holds the object returned by getInstance; it stays null until the first getInstance call.
     */
    public static OrganizationStructureService instance;
    
    public static OrganizationStructureService getInstance() {
        // The object is created on the first call; every later call returns that same object.
        if(instance == null) {
            instance = new OrganizationStructureService();
        }
        return instance;
    }
    
    /**
     * Looks up the OrganizationStructureSession bean.
     * 
     * @return OrganizationStructureSession
     * @throws LookupException
     */
    private OrganizationStructureSession getOrganizationStructureSession() throws LookupException {
        // The lookup runs on every call and the result is not kept in a field, so each service
        // method works with a freshly looked-up bean. The cast throws ClassCastException if the
        // name is bound to some other type.
        OrganizationStructureSession organizationStructureSession = (OrganizationStructureSession) ContextWrapper.lookup("ebap/OrganizationStructureSessionBean/remote");
        return organizationStructureSession;
    }
    
    public OrganizationStructure delete(OrganizationStructure organizationStructure) throws Exception {
         return getOrganizationStructureSession().delete(organizationStructure);
       }
    
    public OrganizationStructure findOrganizationStructureByID(Long organizationSK) throws Exception{
       return getOrganizationStructureSession().findOrganizationStructureByID(organizationSK);
    }
    
    public OrganizationStructure save(OrganizationStructure organizationStructure) throws Exception {
        return getOrganizationStructureSession().save(organizationStructure);
    	}
    
    /**
     * The organization and site keys are Long, but the company key is a String; all three are
     * forwarded as given.
     */
    public ArrayList<EmployeeConversion> findEmployees(Long organizationSK,Long siteSK,String companySK) throws Exception,Exception {
        return getOrganizationStructureSession().findEmployees(organizationSK,siteSK,companySK);
    }
    
    /**
     * Takes a list of person-role records but returns EmployeeConversion rows, exactly as the
     * bean's method returns them.
     */
    public ArrayList<EmployeeConversion> saveOrganizationPersonRole(ArrayList<OrganizationPersonRole>organizationPersonRolelist) throws Exception {
        return getOrganizationStructureSession().saveOrganizationPersonRole(organizationPersonRolelist);
    	}
    
    public void saveReportingPerson(OrganizationRole organizationRole,ReportingPerson reportingPerson,UserProfile userProfile) throws Exception {
        getOrganizationStructureSession().saveReportingPerson(organizationRole, reportingPerson, userProfile);
    }
    
    public void deleteReportingPerson(Long organizationRoleSK, Long reportingToSK) throws Exception {
        getOrganizationStructureSession().deleteReportingPerson(organizationRoleSK,reportingToSK);
    	}
    
    /**
     * The map goes to the bean untouched; no keys are checked or added here.
     */
    public String fetchOrgSKByDescription(HashMap<String, Object> params) throws Exception {
        return getOrganizationStructureSession().fetchOrgSKByDescription(params);
    }
    
	public ArrayList<SanctionStrength> saveSanctionedStrength(ArrayList<SanctionStrength> sanstionedStrength) throws Exception {
	    return getOrganizationStructureSession().saveSanctionedStrength(sanstionedStrength);
	}
	
	public ArrayList<SanctionStrength> findDetails(String companyID) throws Exception {
	    return getOrganizationStructureSession().findDetails(companyID);
	}
} //End of the Class
