/*
 * Stateless EJB that serves the remote sales document interface by choosing a logic class from the
 * document type string: PUR_ORDER goes to PurchaseOrderLogic, WO_ORDER to WorkOrderLogic and
 * CONTINGENCY_PUR to ContingencyPurchaseLogic, each given the container's EntityManager. A type
 * matching no branch yields null or, for delete, no action. The save, saveCP and cancelDocument
 * paths catch any exception, mark the container transaction rollback-only through the injected
 * SessionContext and rethrow it; the other methods delegate without that handling.
 */
package com.htc.iia.purchase.bo;

import com.htc.iia.co.security.login.Role;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.purchase.bo.approval.logic.PurchaseOrderApprovalLogic;
import com.htc.iia.purchase.bo.logic.ContingencyPurchaseLogic;
import com.htc.iia.purchase.bo.logic.PurchaseOrderLogic;
import com.htc.iia.purchase.bo.logic.SalesDocumentWrapper;
import com.htc.iia.purchase.bo.logic.WorkOrderLogic;
import com.htc.iia.purchase.dao.impl.SalesDocumentDAOImpl;
import com.htc.iia.purchase.stores.co.db.DeliverySchedule;
import com.htc.iia.purchase.stores.co.db.DocumentBudgetAssignment;
import com.htc.iia.purchase.stores.co.db.DocumentHeader;
import com.htc.iia.purchase.stores.co.db.DocumentPrice;

import java.io.Serializable;
import java.util.ArrayList;

import javax.annotation.Resource;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class SalesDocumentSessionBean implements SalesDocumentSession,
		Serializable {

	private static final long serialVersionUID = -6559215126162514028L;

	private static final Logger log = Logger
			.getInstance(SalesDocumentSessionBean.class);

	/**
	 * Container-injected EntityManager for the postgresDataSource unit; it is passed into nearly
	 * every logic call so their reads and writes join the caller's transaction.
	 */
	@PersistenceContext(unitName = "postgresDataSource")
	private EntityManager manager;

	private SessionContext sessionContext;

	@Resource
	private void setSessionContext(SessionContext sessionContext) {
		this.sessionContext = sessionContext;
	}

	/**
	 * This method is for fetching whole sales document
	 * 
	 * @param docmentHeaderSK
	 * @param documentType
	 * @return
	 * @throws Exception
	 */
	public SalesDocumentWrapper fetchDocumentDetail(Long docmentHeaderSK,String documentType)
			throws Exception {
		log.info("Document type in session ....................."+documentType);
		SalesDocumentWrapper salesDocumentWrapper=null;
		// Separate ifs rather than else-if, but a string equals at most one constant, so at most
		// one logic call runs; putting the constant first means a null documentType just leaves
		// the result null instead of throwing.
		if("PUR_ORDER".equals(documentType)){
			salesDocumentWrapper = PurchaseOrderLogic.fetchPurchaseOrderDetail(
					manager, docmentHeaderSK, documentType);
		}
		if("WO_ORDER".equals(documentType)){
			salesDocumentWrapper = WorkOrderLogic.fetchPurchaseOrderDetail(
					manager, docmentHeaderSK, documentType);
		}
		return salesDocumentWrapper;
	}

	/**
	 * This method is for fetching whole sales document for CP
	 * 
	 * @param docmentHeaderSK
	 * @param documentType
	 * @param fiancialYear
	 * @return
	 * @throws Exception
	 */
	public SalesDocumentWrapper fetchDocumentDetailCP(Long docmentHeaderSK,String documentType,String fiancialYear)
			throws Exception {
		SalesDocumentWrapper salesDocumentWrapper=null;
		// Only CONTINGENCY_PUR is served here, with the financial year passed on; any other type
		// returns null.
		if("CONTINGENCY_PUR".equals(documentType)){
			salesDocumentWrapper = ContingencyPurchaseLogic.fetchDocumentDetail(
					this.manager,docmentHeaderSK,fiancialYear);
		}
		return salesDocumentWrapper;
	}

	/**
	 * This method is for saving whole sales document
	 * 
	 * @param salesDocumentHeader
	 * @param documentType
	 * @return
	 * @throws Exception
	 */
	public SalesDocumentWrapper save(DocumentHeader salesDocumentHeader, String documentType)
			throws Exception {
		log.info("Document type in session ....................."+documentType);
		SalesDocumentWrapper salesDocumentWrapper=null;
		try {
			if("PUR_ORDER".equals(documentType)){
				salesDocumentWrapper = PurchaseOrderLogic
						.save(this.manager, salesDocumentHeader,documentType);
			}
			if("WO_ORDER".equals(documentType)){
				salesDocumentWrapper = WorkOrderLogic
						.save(this.manager, salesDocumentHeader,documentType);
			}
		} catch (Exception e) {
			// A checked exception does not by itself roll back a container-managed transaction, so
			// marking it rollback-only keeps partial writes from the logic call from being
			// committed; the exception is then rethrown unchanged.
			sessionContext.setRollbackOnly();
			throw e;
		}

		return salesDocumentWrapper;
	}

	/**
	 * This method is for saving whole sales document for CP
	 * 
	 * @param salesDocumentHeader
	 * @param documentType
	 * @param financialYear
	 * @return
	 * @throws Exception
	 */
	public SalesDocumentWrapper saveCP(DocumentHeader salesDocumentHeader,String documentType,String financialYear)
			throws Exception {
		SalesDocumentWrapper salesDocumentWrapper=null;
		try {
			if("CONTINGENCY_PUR".equals(documentType)){
				// This dereferences the header, so a null header throws here, inside the try, and
				// still marks the transaction for rollback.
				log.info("salesDocumentHeader in session bean==doc type sk=="+ salesDocumentHeader.getDocumentTypeSK());
				salesDocumentWrapper = ContingencyPurchaseLogic
						.save(this.manager, salesDocumentHeader,documentType,financialYear);
			}
		} catch (Exception exception) {
			sessionContext.setRollbackOnly();
			throw exception;
		}
		return salesDocumentWrapper;
	}

	/**
	 * Delete document header
	 * 
	 * @param docmentHeaderSK
	 * @param documentType
	 *            (Contingencypurchase,purchaseorder, etc.)
	 */

	public void delete(Long docmentHeaderSK, String documentType)
			throws Exception {
		// An else-if chain over the three known types; an unmatched or null type deletes nothing
		// and raises no error, and a failure here gets no rollback marking of its own.
		if("PUR_ORDER".equals(documentType)){
			PurchaseOrderLogic.delete(manager, docmentHeaderSK);
		}else if("CONTINGENCY_PUR".equals(documentType)){
			ContingencyPurchaseLogic.delete(manager, docmentHeaderSK);
		}else if("WO_ORDER".equals(documentType)){
			WorkOrderLogic.delete(manager, docmentHeaderSK);
		}
	}

	public ArrayList fetchOtherCostDetails(Long documentHeaderNumberSK,Long documentTypeSK)
			throws Exception {

		// No EntityManager is handed to this call, unlike the save call just below.
		return PurchaseOrderLogic.fetchOtherCostDetails(
				documentHeaderNumberSK, documentTypeSK);
	}

	public ArrayList saveOtherCostDetails(ArrayList<DocumentPrice> documentPrice)
			throws Exception {
		return PurchaseOrderLogic.saveOtherCostDetails(this.manager,
				documentPrice);
	}

	/**
	 * This method is to close document as normal
	 */

	public String closeDocument(String documentType, Long documentHeaderSK,Long companyID,String command) throws Exception {
		// Every document type goes to PurchaseOrderLogic; the type and command string are passed
		// through for that class to act on.
		return PurchaseOrderLogic.closeDocument(this.manager,documentType,documentHeaderSK,companyID,command);
	}


	public Boolean isSalesDocumentEvaluator(String code, ArrayList<Role> value) {
		return PurchaseOrderLogic.isSalesDocumentEvaluator(code, value, manager);
	}

	/**
	 * This method is to cancel ContingenPurchase Order
	 * @param salesDocumentHeader
	 * @param documentType
	 * @param financialYear
	 * 
	 */

	public SalesDocumentWrapper cancelDocument(DocumentHeader salesDocumentHeader,String documentType, String financialYear)
			throws Exception {
		SalesDocumentWrapper salesDocumentWrapper=null;
		try {
			// Runs the same ContingencyPurchaseLogic.save as saveCP, but for any documentType,
			// without the CONTINGENCY_PUR check; failures are marked for rollback and rethrown as
			// there.
			salesDocumentWrapper = ContingencyPurchaseLogic.save(this.manager,
					salesDocumentHeader, documentType,financialYear);
		} catch (Exception exception) {
				log.info("before rollback ");
				sessionContext.setRollbackOnly();
				throw exception;
		}
		return salesDocumentWrapper;
	}

	
	public ArrayList<DocumentBudgetAssignment> fetchDocumentBudgetAssignments(Long headerSK){
		// Budget assignments are read through WorkOrderLogic whatever kind of document the header
		// belongs to.
		return WorkOrderLogic.fetchDocumentBudgetAssignments(manager,headerSK);
	}

	public String sendMailToVendor(
			WorkflowRequestVO workflowRequestVO) throws Exception {
		return PurchaseOrderApprovalLogic.sendMailToVendor(workflowRequestVO,manager);
	}

	public void saveDeliverySchedules(ArrayList<DeliverySchedule> deliverySchedules) throws Exception {
		// Goes straight to the DAO singleton rather than a logic class, with no rollback marking
		// on failure.
		SalesDocumentDAOImpl.getInstance().saveDeliverySchedules(manager, deliverySchedules);
	}

}
