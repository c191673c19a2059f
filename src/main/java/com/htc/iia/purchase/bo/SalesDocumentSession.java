package com.htc.iia.purchase.bo;

import com.htc.iia.co.security.login.Role;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.purchase.bo.logic.SalesDocumentWrapper;
import com.htc.iia.purchase.stores.co.db.DeliverySchedule;
import com.htc.iia.purchase.stores.co.db.DocumentBudgetAssignment;
import com.htc.iia.purchase.stores.co.db.DocumentHeader;
import com.htc.iia.purchase.stores.co.db.DocumentPrice;

import java.util.ArrayList;

import javax.ejb.Remote;

/**
 * This is a remote interface, so arguments and results are passed by value. Every parameter and
 * return type must therefore be serializable for remote callers.
 */
@Remote
public interface SalesDocumentSession {

	/**
	 * This method is for fetching whole sales document
	 * 
	 * @param docmentHeaderSK
	 * @param documentType
	 * @return
	 * @throws Exception
	 */
	public SalesDocumentWrapper fetchDocumentDetail(Long docmentHeaderSK,String documentType)
			throws Exception;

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
			throws Exception;

	/**
	 * This method is for saving whole sales document
	 * 
	 * @param salesDocumentHeader
	 * @param documentType
	 * @return
	 * @throws Exception
	 */
	public SalesDocumentWrapper save(DocumentHeader salesDocumentHeader,String documentType)
			throws Exception;

	/**
	 * This method is for saving whole sales document for CP
	 * 
	 * @param salesDocumentHeader
	 * @param documentType
	 * @param financialYear
	 * @return
	 * @throws Exception
	 */
	public SalesDocumentWrapper saveCP(DocumentHeader salesDocumentHeader,String documentType, String financialYear)
			throws Exception;

	/**
	 * Delete document header
	 * 
	 * @param docmentHeaderSK
	 * @param documentType
	 *            (Contingencypurchase,purchaseorder, etc.)
	 */

	public void delete(Long docmentHeaderSK, String documentType)
			throws Exception;

	/**
	 * Unlike the amendment session's version, this lookup also takes documentTypeSK.
	 */
	public ArrayList fetchOtherCostDetails(Long documentHeaderNumberSK,
			Long documentTypeSK) throws Exception;

	/**
	 * The list carries no document type, so each DocumentPrice must identify its own document.
	 */
	public ArrayList saveOtherCostDetails(
			ArrayList<DocumentPrice> documentPrice) throws Exception;

	/**
	 * This method is to close document as normal
	 */

	public String closeDocument(String documentType, Long documentHeaderSK,
			Long companyID, String command) throws Exception;


	/**
	 * Returns whether any of the given roles qualifies as a sales document evaluator for the given
	 * code.
	 */
	public Boolean isSalesDocumentEvaluator(String code, ArrayList<Role> value) throws Exception;

	/**
	 * This method is to cancel the Contingency Purchase Order
	 * @param salesDocumentHeader
	 * @param documentType
	 * @param fiscalYear
	 * 
	 */

	public SalesDocumentWrapper cancelDocument(DocumentHeader salesDocumentHeader,String documentType, String fiscalYear)
			throws Exception;
	/**
	 * This method is to fetch the budgets assigned to the document intented quantities
	 * @param docmentHeaderSK
	 * @return ArrayList
	 * 
	 */
	public ArrayList<DocumentBudgetAssignment> fetchDocumentBudgetAssignments(Long docmentHeaderSK) throws Exception;

	/**
	 * The returned String comes straight from PurchaseOrderApprovalLogic.sendMailToVendor.
	 */
	public String sendMailToVendor(
			WorkflowRequestVO workflowRequestVO) throws Exception ;

	/**
	 * Saves the delivery schedules of a document's lines by their modes (create, update, delete).
	 */
	public void saveDeliverySchedules(ArrayList<DeliverySchedule> deliverySchedules) throws Exception;
}
