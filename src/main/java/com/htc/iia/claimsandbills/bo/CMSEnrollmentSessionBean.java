/*
 * Stateless EJB that implements CMSEnrollmentSession by forwarding each call to a static
 * CMSEnrollmentLogic method, together with its container-injected EntityManager. It keeps no state
 * between calls beyond the injected EntityManager and SessionContext. Only save reacts to failure:
 * it marks the current container transaction rollback-only and rethrows, while the other methods
 * let exceptions pass straight through.
 */
package com.htc.iia.claimsandbills.bo;

import com.htc.iia.claimsandbills.bo.logic.CMSEnrollmentLogic;
import com.htc.iia.claimsandbills.db.CMSRequestDetail;
import com.htc.iia.claimsandbills.db.CMSRequestHeader;
import com.htc.iia.co.security.login.Role;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;

import java.io.Serializable;
import java.util.ArrayList;

import javax.annotation.Resource;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class CMSEnrollmentSessionBean implements Serializable, CMSEnrollmentSession {

	private static final long serialVersionUID = 0L;

	static final Logger log = Logger.getInstance(CMSEnrollmentSessionBean.class);

	/**
	 * Transaction-scoped persistence context for the postgresDataSource unit; every delegate call
	 * runs its work through it.
	 */
	@PersistenceContext(unitName = "postgresDataSource")
	private EntityManager entityManager;

	@Resource
	private void setSessionContext(SessionContext sctx) {
		this.sctx = sctx;
	}

	private SessionContext sctx;

	public CMSRequestHeader save(CMSRequestHeader cmsRequestHeader, ArrayList<CMSRequestDetail> requestDetails)
			throws Exception {
		CMSRequestHeader cmsRequestHeaders = new CMSRequestHeader();
		try {
			cmsRequestHeaders = CMSEnrollmentLogic.save(entityManager,cmsRequestHeader,requestDetails);
			return cmsRequestHeaders;
		} catch (Exception exception) {
			// Marking rollback is needed because a checked exception leaving an EJB method does
			// not roll back the container transaction by default. Without it, header or detail
			// rows already written could commit.
			sctx.setRollbackOnly();
			cmsRequestHeaders = null;
			throw exception;
		}

	}

	public CMSRequestHeader findByRequisitionID(Long requisitionSK, Long personSK) throws Exception{
		return CMSEnrollmentLogic.findByRequisitionID(entityManager, requisitionSK, personSK);

	}
	
	public ArrayList fetchCMSEnrollmentRequestWithEmployeeDetails(Long personSK)throws Exception{
		return CMSEnrollmentLogic.fetchCMSEnrollmentRequestWithEmployeeDetails(entityManager, personSK);
	}
	
	public ArrayList fetchCMSEnrollmentRequestEmployeeDetails(Long personSK)throws Exception{
		return CMSEnrollmentLogic.fetchCMSEnrollmentRequestEmployeeDetails(entityManager, personSK);
	}

	/**
	 * This declares no checked exception, so a failure here reaches the caller only as a runtime
	 * exception, which the container rolls back as a system exception.
	 */
	public void delete(Long requistionSK, Long personSK) {
		CMSEnrollmentLogic.delete(entityManager,requistionSK,personSK);

	}
	
	@Override
	public Boolean isRoleExist(String code, ArrayList<Role> roles){
		return CMSEnrollmentLogic.isRoleExist(entityManager,code,roles);
	}

	@Override
	public void saveCmsCardDetails(ArrayList<CMSRequestDetail> cmsRequestDetails,Long requistionSK, UserProfile userProfile) {		
		 CMSEnrollmentLogic.saveCmsCardDetails(entityManager,cmsRequestDetails,requistionSK,userProfile);
		
	}
	
	public CMSRequestHeader cancelCMSEnrollmentDetail(Long requistionSK, Long prsSK, String documentCode)throws Exception{
		return CMSEnrollmentLogic.cancelCMSEnrollmentDetail(entityManager, requistionSK, prsSK, documentCode);
	}

}
