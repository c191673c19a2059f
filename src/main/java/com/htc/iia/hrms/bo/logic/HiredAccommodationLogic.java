/*
 * Handles business-partner requests for hired accommodation by mode. Create and update save the
 * record through HiredAccommodationDAO and then re-read its details into the VO's other
 * parameters; find only re-reads them, and delete removes the record. requestForAdvance books an
 * advance as a finance transaction against a GL account read from the DAO, then queues a payment
 * email to finance through sendMailToFinance.
 */
package com.htc.iia.hrms.bo.logic;

import com.htc.iia.co.db.FinanceTransaction;
import com.htc.iia.co.workflow.bo.mdb.WorkflowEmailQueueSender;
import com.htc.iia.co.workflow.vo.WorkflowEmailIB;
import com.htc.iia.components.businesspartner.vo.BusinessPartnerVO;
import com.htc.iia.components.constants.BusinessPartnerAPIConstants;
import com.htc.iia.framework.Valuable;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.dao.HiredAccommodationDAO;
import com.htc.iia.hrms.dao.impl.HiredAccommodationDAOImpl;
import com.htc.iia.hrms.form.HiredAccommodationForm;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

public class HiredAccommodationLogic {

	/**
	 * Expects vo to be a BusinessPartnerVO and mode to be non-null; the same vo instance is
	 * returned after being changed, and any other mode leaves it as it was.
	 */
	public Valuable process(Valuable vo, EntityManager entityManager, String mode) throws Exception {
		BusinessPartnerVO businessPartnerVO = (BusinessPartnerVO) vo;

		// This method does not tell create from update; both go through createHiredAccommodation.
		if (mode.equals(BusinessPartnerAPIConstants.CMD_CREATE) || mode.equalsIgnoreCase(BusinessPartnerAPIConstants.CMD_UPDATE)) {
			
			HiredAccommodationForm hiredAccommodationForm = new HiredAccommodationForm();
			
			//METHOD TO CREATE HIRED ACCOMMODATION
			createHiredAccommodation(businessPartnerVO, entityManager);
			
			
			// SETTING OTHER PARAMETERS
			HashMap result = fetchHiredAccommodationInfo(businessPartnerVO, entityManager);
			// Replaces whatever other-parameters map the caller supplied with the freshly read
			// details.
			businessPartnerVO.setOtherParameters(result);
			
			
		} else if (mode.equalsIgnoreCase(BusinessPartnerAPIConstants.CMD_FIND)) {
			
			// METHOD TO FETCH HIREDACCOMMODATION
			HashMap result = fetchHiredAccommodationInfo(businessPartnerVO, entityManager);
			businessPartnerVO.setOtherParameters(result);
			
		} else if (mode.equalsIgnoreCase(BusinessPartnerAPIConstants.CMD_DELETE)) {
			
			// METHOD TO DELETE HIRED ACCOMMODATION
			deleteHiredAccommodation(businessPartnerVO, entityManager);
		}
		return vo;
	}

	/**
	 * API to create Hired Accommodation
	 * 
	 * @param vo
	 * @param entityManager
	 * @throws Exception
	 */
	private static void createHiredAccommodation(Valuable vo, EntityManager entityManager) throws Exception {
		
		HiredAccommodationDAO hiredAccommodationDAO = HiredAccommodationDAOImpl.getInstance();
		hiredAccommodationDAO.createHiredAccommodation(vo, entityManager);
	}

	/**
	 * API to fetch Hired Accommodation Information
	 * 
	 * @param vo
	 * @param entityManager
	 * @return
	 * @throws Exception
	 */
	private static HashMap fetchHiredAccommodationInfo(Valuable vo, EntityManager entityManager) throws Exception {
		
		HiredAccommodationDAO hiredAccommodationDAO = HiredAccommodationDAOImpl.getInstance();
		return hiredAccommodationDAO.fetchHiredAccommodationInfo(vo, entityManager);
	}

	/**
	 * API to delete Hired Accommodation
	 * 
	 * @param businessPartnerVO
	 * @param entityManager
	 * @throws Exception
	 */
	private static void deleteHiredAccommodation(BusinessPartnerVO businessPartnerVO, EntityManager entityManager) throws Exception {
		
		HiredAccommodationDAO hiredAccommodationDAO = HiredAccommodationDAOImpl.getInstance();
		hiredAccommodationDAO.deleteHiredAccommodation(businessPartnerVO, entityManager);
	}
	
	/**
	 * API to request for advance
	 * 
	 * @param financeTransaction
	 * @param entityManager
	 * @throws Exception
	 */
	public static void requestForAdvance(FinanceTransaction financeTransaction, EntityManager entityManager) throws Exception{
		HiredAccommodationDAO hiredAccommodationDAO = HiredAccommodationDAOImpl.getInstance();
		// Only the first column of the first row is used; it is read as a string GL account key
		// and converted to a Long.
		ArrayList results = hiredAccommodationDAO.getAdvanceGLAccount();
		if(results != null && results.size() > 0){
			ArrayList tempList = (ArrayList)results.get(0);
			String glAccountSK = (String) tempList.get(0);
			financeTransaction.setGlRef(Utilities.convertToLong(glAccountSK));
			// Email to finance is queued only after persist returns, so a failed lookup or persist
			// sends no mail.
			entityManager.persist(financeTransaction);
			sendMailToFinance(financeTransaction.getObjectRef(), financeTransaction.getLoggedinPersonSK(), financeTransaction.getCompanyId());
		}else{
			// A null or empty result means no GL account is mapped, and nothing is persisted in
			// that case.
			throw new Exception("No Mapping available for GL Account.");
		}
	}
	
	/**
	 * API to send email to finance for hired accommodation
	 * 
	 * @param documentSK
	 * @param personSK
	 * @param companyID
	 * @throws Exception
	 */
	public static void sendMailToFinance(Long documentSK,Long personSK,String companyID) throws Exception{
		// Builds the queue message: document, person and company come from the caller, while the
		// module, action and code strings are the same for every hired-accommodation payment
		// request.
		WorkflowEmailIB workflowEmailIB = new WorkflowEmailIB();
		workflowEmailIB.setDocumentSK(documentSK);
		workflowEmailIB.setModuleName("HRMS");
		workflowEmailIB.setAction("makePayment");
		workflowEmailIB.setCompanyID(companyID);
		workflowEmailIB.setPersonSK(personSK);
		workflowEmailIB.setCode("HR_HIRED_ACCOM");
		WorkflowEmailQueueSender.sendQueueMessage(workflowEmailIB);
	}
	
}
