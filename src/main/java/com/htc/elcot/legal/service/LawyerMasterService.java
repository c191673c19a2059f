package com.htc.elcot.legal.service;

import com.htc.elcot.legal.bo.LawyerMasterSession;
import com.htc.elcot.legal.vo.LawyerMasterVO;
import com.htc.iia.components.businesspartner.vo.BusinessPartnerVO;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;

/**
 * This is the service class for Lawyer Master
 * 
 */
public class LawyerMasterService {

	private static LawyerMasterService lawyerMasterService;

	public static LawyerMasterService getLawyerService() {
		if (lawyerMasterService == null) {
			lawyerMasterService = new LawyerMasterService();
		}
		return lawyerMasterService;
	}

	private LawyerMasterService() {
	}

	/**
	 * This method is for delete the lawyer
	 * 
	 * @param businessPartnerVO
	 * @param companyID
	 * @return
	 * @throws Exception
	 */
	public LawyerMasterVO delete(final BusinessPartnerVO businessPartnerVO, final String companyID) throws Exception {
		final LawyerMasterSession lawyerMasterSession = getLawyerSession();
		return lawyerMasterSession.delete(businessPartnerVO, companyID);
	}

	/**
	 * This method is for get the lawyer
	 * 
	 * @param lawyerSK
	 * @param companyID
	 * @return
	 * @throws Exception
	 */
	public LawyerMasterVO getLawyer(final Long lawyerSK, final String companyID) throws Exception {
		final LawyerMasterSession lawyerMasterSession = getLawyerSession();
		return lawyerMasterSession.getLawyer(lawyerSK, companyID);
	}

	/**
	 * This method is for getting SessionBean
	 * 
	 * @return
	 * @throws LookupException
	 */
	private LawyerMasterSession getLawyerSession() throws LookupException {
		final LawyerMasterSession lawyerMasterSession = (LawyerMasterSession) ContextWrapper.lookup("ebap/LawyerMasterSessionBean/remote");
		return lawyerMasterSession;
	}

	/**
	 * This method is for save Lawyer.
	 * 
	 * @param businessPartnerVO
	 * @throws Exception
	 */
	public LawyerMasterVO save(final BusinessPartnerVO businessPartnerVO) throws Exception {
		final LawyerMasterSession lawyerMasterSession = getLawyerSession();
		return lawyerMasterSession.save(businessPartnerVO);
	}

}
