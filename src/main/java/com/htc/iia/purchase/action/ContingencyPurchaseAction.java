/*
 * Runs the contingency purchase screen as a Struts action. execute needs a Cmd request parameter,
 * and processCommand branches on it using the user profile from the session. The save, submit,
 * search, cancel and payment commands build or fetch a document through SalesDocumentService or
 * MakeReceiptService and reply with XML written to the response, while open and readOnly fill the
 * form and request and then forward to a page. Each document reply is a SalesDocumentWrapper that
 * carries approval history from fetchApprovalList, serialized by XMLGenerationUtil and then
 * escaped. Most failures are turned into error XML here rather than thrown, and certain known
 * messages are passed to the user word for word.
 */
package com.htc.iia.purchase.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.db.BapFinanceTransaction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.components.makereceipt.service.MakeReceiptService;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;
import com.htc.iia.purchase.bo.logic.SalesDocumentWrapper;
import com.htc.iia.purchase.constants.ContingencyPurchaseConstants;
import com.htc.iia.purchase.form.ContingencyPurchaseForm;
import com.htc.iia.purchase.helper.ContingencyPurchaseHelper;
import com.htc.iia.purchase.service.IndentService;
import com.htc.iia.purchase.service.SalesDocumentService;
import com.htc.iia.purchase.stores.co.db.DocumentHeader;

import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class ContingencyPurchaseAction extends BaseAction
{
	private static final Logger log = 	Logger.getInstance(ContingencyPurchaseAction.class);
	
	public ActionForward execute(ActionMapping mapping, ActionForm form,		HttpServletRequest request, HttpServletResponse response) throws Exception {

		String forwardPath = null;
		// Only the request parameter is read, never the form. A command that Utilities.isNull
		// rejects goes to the ExceptionHandler error forward.
		String command = request.getParameter("Cmd");
		ContingencyPurchaseForm contingencyPurchaseForm = (ContingencyPurchaseForm) form;
		try {
			if (Utilities.isNull(command))
				throw new Exception("Missing Command from request");

			forwardPath = processCommand(mapping, request, response, command,contingencyPurchaseForm);
		}catch (Exception exception) {
			exception.printStackTrace();
			return ExceptionHandler.prepareException(request, mapping, exception);
		}
		// The forward is null for every command but open and readOnly. The others reply with XML,
		// except delete, which writes nothing.
		return mapping.findForward(forwardPath);
	}

	

	private String processCommand(ActionMapping mapping, HttpServletRequest request, HttpServletResponse response, String command,  ContingencyPurchaseForm contingencyPurchaseForm) throws Exception{

		String forwardPath = null;
		HttpSession session = request.getSession(true);
		 UserProfile userProfile= (UserProfile) session.getAttribute("userProfile");
		
		
		try {

		 // The profile is first used inside the try, so an expired session ends in the generic
		 // error XML rather than the ExceptionHandler forward.
		 String financialYear= userProfile.getFinancialYear();

			 if ("save".equals(command) || "submit".equals(command)) {

				String responseXML = processSaveCommand(mapping, request, response, command, contingencyPurchaseForm, financialYear);
				// After a failure, processSaveCommand has already written its own error XML and
				// returns null.
				setResponseXML(response, responseXML);
			}
			else if ("readOnly".equals(command)) {
				processSearchCommandForReadOnly(mapping, request, response, command, contingencyPurchaseForm, financialYear);
				// The return value is ignored. The document reaches the page through the form's
				// materialXML, and the readOnly forward is taken even after a failure.
				return "readOnly";
			}
			else if ("search".equals(command)){
				String responseXML = processSearchCommand(mapping, request, response, command, contingencyPurchaseForm, financialYear);
				setResponseXML(response, responseXML);
			
			
			}else if ("delete".equals(command)){
				// Delete writes no reply and returns a null forward. A non-numeric header key ends
				// in the generic error XML.
				SalesDocumentService.getInstance().delete(Long.valueOf(contingencyPurchaseForm.getDocumentHeaderSK()), "CONTINGENCY_PUR");
			
			}else if ("open".equals(command)){
				log.info("inside process open%%%");
				forwardPath= processOpen(contingencyPurchaseForm,request,userProfile);
				
			
			
			}
			else if ("makePayment".equals(command) || "makeReceipt".equals(command)){
				// On success, savePaymentDetails writes the receipt XML itself and returns null.
				// On failure it writes nothing and returns the error XML, which this call then
				// sends.
				String responseXML = savePaymentDetails(contingencyPurchaseForm, request, response);
				log.info("responseXML=="+responseXML);
				setResponseXML(response, responseXML);
				
			}else if ("Cancel".equals(command)){
				log.info("inside cancel==");
				// cancelDocument has no catch of its own, so its exceptions, including the
				// stock-updation refusal, reach the handler below.
				String responseXML = cancelDocument(mapping, request, response, command, contingencyPurchaseForm, financialYear);
				setResponseXML(response, responseXML);
				
			}

		} 
		catch(Exception exception){

			// Messages are matched by exact text. Only the stock-updation refusal is passed on as
			// is; every other failure of any command becomes the generic message with a null
			// forward.
			if("Cancellation of this record is not possible as stock updation has already been done.".equals(exception.getMessage())){

				String responseXML = prepareResponseXML("Cancellation of this record is not possible as stock updation has already been done.");
				setResponseXML(response, responseXML);
				return forwardPath;

			}



			String responseXML = prepareResponseXML("Unable to perform the transaction.");
			setResponseXML(response, responseXML);
			return forwardPath;
		}
		return forwardPath;
	}
	
	
	
	
	//Open method
	private String processOpen( ContingencyPurchaseForm form ,HttpServletRequest request,	UserProfile userProfile ) throws  Exception {
		
		String financialYear= userProfile.getFinancialYear();
		IndentService indentService = IndentService.getIndentService();
		
		// The person key is parsed with new Long, so getPrsSK has to hold a number. The returned
		// map supplies the form defaults as well as the fieldStationSk and PURCHASE_ADMIN values
		// copied onto the request below.
		HashMap<String,String>  defaultValuesMap = indentService.fetchDefaultValuesForLoginUser(new Long(userProfile.getPrsSK()), userProfile.getPmaRole());
		String fieldStationSk= defaultValuesMap.get("fieldStationSk");
		ContingencyPurchaseHelper.toFormBeanForMap(defaultValuesMap, form, userProfile);
		// This is the same fixed type that the delete command passes to SalesDocumentService.
		form.setDocumentType("CONTINGENCY_PUR");
		form.setFinancialYear(financialYear);
		request.setAttribute("fieldStationSk", fieldStationSk);
		request.setAttribute("date", Utilities.getDisplayDate(Utilities.now()));
		request.setAttribute("PURCHASE_ADMIN",  defaultValuesMap.get("PURCHASE_ADMIN"));
		log.info("******** Completed the openProcess of Contingency purchase action ************");		
		return "success";
	}

	
	
	private String processSaveCommand(ActionMapping mapping, HttpServletRequest request, HttpServletResponse response, String command, ContingencyPurchaseForm contingencyPurchaseForm,String financialYear) throws Exception	{

		String approvalHistory = null;
		String responseXML = null;
		DocumentHeader salesDocumentHeader =  new DocumentHeader();

		try
		{
			UserProfile userProfile= (UserProfile)request.getSession().getAttribute("userProfile");
			String xmlString = contingencyPurchaseForm.getMaterialDetailsXML();
			HashMap<String, String> otherParameters = new HashMap<String, String>();
			log.info("before domain77777777777777777777777777777777777777");
			// The command goes to the helper together with the form. The detail lines are then
			// parsed from the form's materialDetailsXML using the salesDetailsHashMap mapping and
			// an empty extra-parameter map.
			ContingencyPurchaseHelper.toDomainObject(contingencyPurchaseForm, salesDocumentHeader, userProfile,command);
			salesDocumentHeader.setDocumentDetails(ContingencyPurchaseHelper.toDomainObjectForMaterialDetails(otherParameters, userProfile,ContingencyPurchaseConstants.salesDetailsHashMap , xmlString));
			contingencyPurchaseForm.setFinancialYear(financialYear);
			SalesDocumentWrapper documentDetails= SalesDocumentService.getInstance().saveCP(salesDocumentHeader, contingencyPurchaseForm.getDocumentType(), financialYear);
			log.info("after save in action%%%%%%%%%%%%%%");
			// The history is looked up from the header in the wrapper that saveCP returns, not
			// from the header built above.
			approvalHistory = fetchApprovalList(documentDetails.getDocumentHeader());
			log.info("after approval%%%%%%%%%%%%%");
			documentDetails.setApprovalHistory(approvalHistory);
			responseXML=XMLGenerationUtil.toXML(documentDetails);
			// Escaping happens after serialization, the same as in the search, readOnly and cancel
			// paths.
			responseXML=Utilities.convertToEscapes(responseXML);
			log.info("responseXML in save=="+responseXML);
			return responseXML;
		}
		catch (Exception exception) {

			// Five workflow messages are passed on as is, and anything else becomes the generic
			// message. Each branch writes its own reply, and then the method returns null.
			if ("Workflow document type not defined.".equals(exception.getMessage())) 
			{
				log.fatal("Exception occured while saving. " + exception.getMessage());
				setResponseXML(response, prepareResponseXML("Workflow document type not defined."));
			}
			else if ("No final approver found for this transaction.".equals(exception.getMessage())) 
			{
				log.fatal("Exception occured while saving. " + exception.getMessage());
				setResponseXML(response, prepareResponseXML("No final approver found for this transaction."));
			}
			else if ("No approvers found for the given criteria.".equals(exception.getMessage())) 
			{
				log.fatal("Exception occured while saving. " + exception.getMessage());
				setResponseXML(response, prepareResponseXML("No approvers found for the given criteria."));
			}
			else if ("No reporting person found for approval.".equals(exception.getMessage())) 
			{
				log.fatal("Exception occured while saving. " + exception.getMessage());
				setResponseXML(response, prepareResponseXML("No reporting person found for approval."));
			}

			else if ("No role assigned for the approving persons.".equals(exception.getMessage())) 
			{
				log.fatal("Exception occured while saving. " + exception.getMessage());
				setResponseXML(response, prepareResponseXML("No role assigned for the approving persons."));
			}
			else{
				setResponseXML(response, prepareResponseXML("Unable to perform the transaction."));	
				exception.printStackTrace();
			}
		return null;
		}
	}


	private String processSearchCommand(ActionMapping mapping, HttpServletRequest request,HttpServletResponse response,String command, ContingencyPurchaseForm contingencyPurchaseForm,String  financialYear) throws Exception {

		String approvalHistory = null;
		String responseXML = null;

		 try	{
			// Here the key comes from the form, while the readOnly path takes it from the
			// documentHeaderSK request parameter. A non-numeric key throws and is caught below.
			Long headerSK = new Long(contingencyPurchaseForm.getDocumentHeaderSK());
			log.info("DocumentType......................" + contingencyPurchaseForm.getDocumentType());
			SalesDocumentWrapper  documentDetails= SalesDocumentService.getInstance().fetchDocumentDetailCP(headerSK,contingencyPurchaseForm.getDocumentType(), financialYear);
			contingencyPurchaseForm.setFinancialYear(financialYear);
			approvalHistory = fetchApprovalList(documentDetails.getDocumentHeader());
			documentDetails.setApprovalHistory(approvalHistory);
			
			responseXML=XMLGenerationUtil.toXML(documentDetails);
			responseXML=Utilities.convertToEscapes(responseXML);
			
			log.info("responseXML in search="+responseXML);
			return responseXML;
			
		}
		catch (Exception exception) {
			log.fatal("Exception occured in the processSearch of tender response Action : " + exception);
			// The workflow-message branch leaves responseXML null. The generic branch returns the
			// error XML it has just written, and processCommand then passes that to setResponseXML
			// as well.
			if ("Workflow document type not defined.".equals(exception.getMessage())) 
			{
				log.fatal("Exception occured while saving. " + exception.getMessage());
				setResponseXML(response, prepareResponseXML("Workflow document type not defined."));
			}
			else{
				 responseXML = prepareResponseXML("Unable to perform the transaction.");
				setResponseXML(response, responseXML);
			}
			return responseXML;
		}

	}
	
	
	
	
	private String processSearchCommandForReadOnly(ActionMapping mapping, HttpServletRequest request,HttpServletResponse response,String command, ContingencyPurchaseForm contingencyPurchaseForm,String  financialYear) throws Exception {

		String approvalHistory = null;
		String responseXML = null;

		 try	{
			// Both values come from request parameters, not the form, so a readOnly request has to
			// carry documentHeaderSK and documentType.
			String documentHeaderNumberSK = request.getParameter("documentHeaderSK");
			String documentType = request.getParameter("documentType");
			log.info("............................. documentHeaderNumberSK  :" + documentHeaderNumberSK );
			log.info("document type is "+documentType);
			log.info("financial year is "+financialYear);
			SalesDocumentWrapper  documentDetails= SalesDocumentService.getInstance().fetchDocumentDetailCP(new Long(documentHeaderNumberSK),documentType, financialYear);
			contingencyPurchaseForm.setFinancialYear(financialYear);
			approvalHistory = fetchApprovalList(documentDetails.getDocumentHeader());
			documentDetails.setApprovalHistory(approvalHistory);
			
			responseXML=XMLGenerationUtil.toXML(documentDetails);
			responseXML=Utilities.convertToEscapes(responseXML);
			// The escaped XML is kept in the form's materialXML, which is how the result reaches
			// the readOnly page.
			contingencyPurchaseForm.setMaterialXML(responseXML);
			
			log.info("responseXML in search="+responseXML);
			return responseXML;
			
		}
		catch (Exception exception) {
			log.fatal("Exception occured in the processSearch of contigency advance Action : " + exception);
			if ("Workflow document type not defined.".equals(exception.getMessage())) 
			{
				log.fatal("Exception occured while saving. " + exception.getMessage());
				setResponseXML(response, prepareResponseXML("Workflow document type not defined."));
			}
		
			else{
				 responseXML = prepareResponseXML("Unable to perform the transaction.");
				setResponseXML(response, responseXML);
			}
			return responseXML;
		}

	}

	
	public String savePaymentDetails(ContingencyPurchaseForm contingencyPurchaseForm ,HttpServletRequest request, HttpServletResponse response) {

		log.info("inside make payment%%%%%%%%%%%%");
		String forwardPath = null;
		 // The profile is read outside the try but first used inside it, so a missing profile is
		 // caught and reported like any other failure.
		 UserProfile userProfile = (UserProfile) request.getSession().getAttribute("userProfile");
		try {

			BapFinanceTransaction  bapFinanceTransaction  = new BapFinanceTransaction();
			bapFinanceTransaction=ContingencyPurchaseHelper.toDomainObjectPaymentDetails(contingencyPurchaseForm, bapFinanceTransaction, userProfile);
			// The logged-in person key is parsed from the profile with Long.valueOf and set after
			// the helper has filled in the transaction.
			bapFinanceTransaction.setLoggedinPersonSK(Long.valueOf(userProfile.getPrsSK()));
			MakeReceiptService makeReceiptService = MakeReceiptService.getInstance();
			String responseXML = XMLGenerationUtil.toXML(makeReceiptService.saveReceiptDetails(bapFinanceTransaction));
			
			log.info("responseXML Action CLASS :" + responseXML);
			 setResponseXML(response, responseXML);

		} catch (Exception exception) {
			exception.printStackTrace();
			// Despite its name, this holds the error XML, which is returned for the caller to
			// write; nothing is written here on failure.
			forwardPath = prepareResponseXML("Unable to perform the transaction.");
		}
		 
	
		return forwardPath;

	}


	private String cancelDocument(ActionMapping mapping, HttpServletRequest request, HttpServletResponse response, String command, ContingencyPurchaseForm form , String financialYear) throws Exception {

		String approvalHistory = null;
		String responseXML = null;
		// Builds the header the same way as processSaveCommand but passes it to cancelDocument.
		// There is no catch here, so any failure goes back to processCommand.
		DocumentHeader salesDocumentHeader =  new DocumentHeader();
		UserProfile userProfile= (UserProfile)request.getSession().getAttribute("userProfile");
		String xmlString = form.getMaterialDetailsXML();
		HashMap<String, String> otherParameters = new HashMap<String, String>();
		ContingencyPurchaseHelper.toDomainObject(form, salesDocumentHeader, userProfile,command);
		salesDocumentHeader.setDocumentDetails(ContingencyPurchaseHelper.toDomainObjectForMaterialDetails(otherParameters, userProfile,ContingencyPurchaseConstants.salesDetailsHashMap , xmlString));
		form.setFinancialYear(financialYear);
		SalesDocumentWrapper documentDetails= SalesDocumentService.getInstance().cancelDocument(salesDocumentHeader, form.getDocumentType(), financialYear);
		approvalHistory = fetchApprovalList(documentDetails.getDocumentHeader());
		documentDetails.setApprovalHistory(approvalHistory);
		responseXML=XMLGenerationUtil.toXML(documentDetails);
		responseXML=Utilities.convertToEscapes(responseXML);
		return responseXML;
	}
	
	
	private String fetchApprovalList(DocumentHeader documentHeader) throws Exception
	{
		String approvalHistoryXML = null;
		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
		// The document header key and the fixed CONTINGENCYPURCHASE code identify the workflow
		// record whose history is fetched.
		workflowRequestVO.setDocumentSK(documentHeader.getDocumentHeaderNumberSK());
		workflowRequestVO.setCode("CONTINGENCYPURCHASE");
		approvalHistoryXML =  WorkflowManager.getTransactionHistoryXML(workflowRequestVO);
		// The prolog is removed before the history is stored on the wrapper and serialized inside
		// its XML.
		approvalHistoryXML = Utilities.removeApprovalProlog(approvalHistoryXML);
		return approvalHistoryXML;
	}

	
}
