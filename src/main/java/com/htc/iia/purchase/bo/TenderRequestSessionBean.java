package com.htc.iia.purchase.bo;

import com.htc.iia.co.security.login.Company;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.purchase.bo.approval.logic.TenderRequestApprovalLogic;
import com.htc.iia.purchase.bo.logic.TenderRequestLogic;
import com.htc.iia.purchase.stores.co.db.DocumentHeader;
import com.htc.iia.purchase.stores.co.db.Tender;
import com.htc.iia.purchase.vo.TenderRequestVO;

import java.io.Serializable;

import javax.annotation.Resource;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.PersistenceContextType;

/**
 * Session Bean implementation class TenderRequestSession.
 * 
 */
@Stateless
public class TenderRequestSessionBean implements TenderRequestSession, Serializable {

	private static final long serialVersionUID = 8630879987491669380L;

	/**
	 * The persistence context is transaction scoped, so entities loaded through it stay managed
	 * only until the container transaction of the current business call ends.
	 */
	@PersistenceContext(unitName = "postgresDataSource", type = PersistenceContextType.TRANSACTION)
	private EntityManager entityManager;

	/**
	 * The field is per instance, so each instance keeps its own injected context.
	 */
	private SessionContext sessionContext;

	@Resource
	private void setSessionContext(SessionContext sessionContext) {
		this.sessionContext = sessionContext;
	}

	/**
	 * This method is used to save the tender request.
	 * @param tenderRequestVO
	 * @return TenderRequestVO as response.
	 */
	public TenderRequestVO saveTenderRequest(TenderRequestVO tenderRequestVO) throws Exception {
		TenderRequestVO requestVO = null;
		try{
		requestVO = TenderRequestLogic.saveTenderRequest(tenderRequestVO, entityManager);
		} catch (Exception exception) {
			// The container rolls back on its own only for system (unchecked) exceptions, so a
			// checked exception is first marked rollback-only so that partial writes of the save
			// are undone.
			sessionContext.setRollbackOnly();
			throw exception;
		}
		return requestVO;
	}

	/**
	 * This method is used to fetch Tender Request Header Details.
	 */
	public TenderRequestVO fetchTenderRequestDetails(Long documentHeaderNumberSK)
			throws Exception {
		return TenderRequestLogic.fetchTenderRequestDetails(
				documentHeaderNumberSK, entityManager);
	}

	/**
	 * This method is used to delete the tender request.
	 * @param documentSk
	 */
	public void deleteTenderRequest(Long documentSk) throws Exception {
		TenderRequestLogic.deleteTenderRequest(entityManager, documentSk);
	}

	/**
	 * This method is used to close the document.
	 * @param documentHeaderNumberSK
	 * @return TenderRequestVO as response.
	 */
	public TenderRequestVO closeDocument(Long documentHeaderNumberSK)
			throws Exception {
		return TenderRequestLogic.closeDocument(entityManager,
				documentHeaderNumberSK);
	}

	/**
	 * This method is used to cancel the document.
	 * @param documentHeader
	 * @return TenderRequestVO as response.
	 */
	public TenderRequestVO cancelDocument(DocumentHeader documentHeader)
			throws Exception {
		return TenderRequestLogic.cancelDocument(entityManager, documentHeader);
	}

	/**
	 * This method is used to update the record to Tender.
	 * @param tender
	 */
	public void updateRecord(Tender tender) throws Exception {
		TenderRequestLogic.updateRecord(tender, entityManager);
	}

	/**
	 * This method is used to send mail to Vendors.
	 * @param workflowRequestVO
	 * @return String as response.
	 */
	public String sendMailToVendors(WorkflowRequestVO workflowRequestVO)
			throws Exception {
		try {
			// A missing company ID makes this conversion throw, which lands in the catch below.
			Company companyDetails = entityManager.find(
					Company.class,new Long(workflowRequestVO.getCompanyID()));
			TenderRequestApprovalLogic tenderRequestApprovalLogic = new TenderRequestApprovalLogic();
			return tenderRequestApprovalLogic.sendMailToVendors(
					workflowRequestVO, entityManager,companyDetails);
		} catch (Exception ex) {
			// Every failure, including an unknown company, is only printed and returned as an
			// empty string; the caller gets no exception and the transaction is not marked for
			// rollback.
			ex.printStackTrace();
			return "";
		}

	}
	
	/**
	 * This method is used to send mail based on the respective tender system.
	 */
	public String sendMailBasedOnTenderSystem(WorkflowRequestVO workflowRequestVO,
		String tenderSystem, String isCEVALRequired,
		Boolean isCommercialCommitteeAssigned, Boolean isTechnicalCommitteeAssigned,
		String notification) throws Exception {
		// Unlike sendMailToVendors, any failure here, including a missing company ID, propagates
		// to the caller.
		Company companyDetails = entityManager.find(
				Company.class,new Long(workflowRequestVO.getCompanyID()));
		return TenderRequestLogic.sendMailBasedOnTenderSystem(workflowRequestVO, 
				entityManager, companyDetails, tenderSystem, isCEVALRequired, 
				isCommercialCommitteeAssigned, isTechnicalCommitteeAssigned,
				notification);
	}
}
