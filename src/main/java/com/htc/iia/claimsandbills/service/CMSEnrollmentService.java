/*
 * Gives callers one shared object whose methods forward CMS enrollment requests to a remote
 * session bean. The object keeps no state of its own. Each call first looks the bean up by JNDI
 * name through getCMSEnrollmentSession, then returns whatever the bean returns. Lookup and bean
 * failures are passed up as exceptions.
 */
package com.htc.iia.claimsandbills.service;

import com.htc.iia.claimsandbills.bo.CMSEnrollmentSession;
import com.htc.iia.claimsandbills.db.CMSRequestDetail;
import com.htc.iia.claimsandbills.db.CMSRequestHeader;
import com.htc.iia.co.security.login.Role;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.naming.ContextWrapper;

import java.util.ArrayList;

public class CMSEnrollmentService
{

    final static Logger log = Logger.getInstance(CMSEnrollmentService.class);

    public static CMSEnrollmentService instance;

    private CMSEnrollmentService()
    {
    }

    public static CMSEnrollmentService getInstance()
    {
        // Created on first request without locking; since the service holds no fields, any
        // instance behaves the same.
        if (instance == null)
            instance = new CMSEnrollmentService();
        return instance;
    }

    public CMSRequestHeader save(CMSRequestHeader cmsRequestHeader, ArrayList<CMSRequestDetail> requestDetails)
            throws Exception
    {
        return getCMSEnrollmentSession().save(cmsRequestHeader, requestDetails);
    }

    public CMSRequestHeader findByRequisitionID(Long requisitionSK, Long personSK)
            throws Exception
    {
        return getCMSEnrollmentSession().findByRequisitionID(requisitionSK, personSK);
    }

    public ArrayList fetchCMSEnrollmentRequestWithEmployeeDetails(Long personSK)
            throws Exception
    {
        return getCMSEnrollmentSession().fetchCMSEnrollmentRequestWithEmployeeDetails(personSK);

    } 
    
    public ArrayList fetchCMSEnrollmentRequestEmployeeDetails(Long personSK)
    throws Exception
{
    return getCMSEnrollmentSession().fetchCMSEnrollmentRequestEmployeeDetails(personSK);

} 

    public void delete(Long requistionSK, Long prsSK)
            throws Exception
    {
        getCMSEnrollmentSession().delete(requistionSK, prsSK);
    }

    /**
     * Looks the bean up afresh on every call and casts it; a LookupException reaches the caller
     * through each forwarding method.
     */
    private CMSEnrollmentSession getCMSEnrollmentSession()
            throws LookupException
    {
        CMSEnrollmentSession session = (CMSEnrollmentSession) ContextWrapper
                .lookup("ebap/CMSEnrollmentSessionBean/remote");
        return session;
    }
    
    public Boolean isRoleExist(String role, ArrayList<Role> roles) throws Exception{
        // Role membership is decided by the session bean, not here.
        return getCMSEnrollmentSession().isRoleExist(role, roles);
    }

    public void saveCmsCardDetails(ArrayList<CMSRequestDetail> cmsRequestDetails, Long requisitionSK, UserProfile objUserProfile) throws Exception {
        getCMSEnrollmentSession().saveCmsCardDetails(cmsRequestDetails, requisitionSK, objUserProfile);
    }

	public CMSRequestHeader cancelCMSEnrollmentDetail(Long requistionSK, Long personSK,String documentCode)throws Exception  {
		
		// Returns the header the bean hands back after cancelling, for the given requisition,
		// person and document code.
		return getCMSEnrollmentSession().cancelCMSEnrollmentDetail(requistionSK, personSK,documentCode);
	}

}
