/*
 * Handles Struts requests for goods receipt documents, dispatching on the "Cmd" request parameter
 * to save, submit, load, view, delete or open a receipt. Most commands load or save an
 * InventoryDocumentHeader through GoodsReceiptService, attach the workflow approval history under
 * the "GOODSRECEIPT" code, and turn the header into escaped XML. Asynchronous commands write that
 * XML straight to the response and return a null forward name. The "readOnly" command instead
 * stores the XML on the form for the "View" page, and "Open" puts login-user defaults on the
 * request. Every command needs a "userProfile" in the session.
 */
package com.htc.iia.stores.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;
import com.htc.iia.purchase.stores.co.db.InventoryDocumentDetail;
import com.htc.iia.purchase.stores.co.db.InventoryDocumentHeader;
import com.htc.iia.purchase.stores.co.enums.StoresProcessStatusEnum;
import com.htc.iia.stores.form.GoodsReceiptForm;
import com.htc.iia.stores.helper.GoodsReceiptHelper;
import com.htc.iia.stores.service.GoodsReceiptService;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class GoodsReceiptAction extends BaseAction
{
    private static final Logger log = Logger.getInstance(GoodsReceiptAction.class);

	/*
	 * This method is processes the action class in concern with the mapping and
	 * the descendant command.
	 * 
	 * @param mapping ActionMapping object
	 * 
	 * @param form ActionForm object
	 * 
	 * @param request HttpServletRequest object
	 * 
	 * @param response HttpServletResponse object
	 * 
	 * @return ActionForward object for the forward name returned by the command,
	 * or the error forward prepared by the ExceptionHandler.
	 */

	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception
			{
    	
	    // Commands that have already written their answer to the response return null here, so
	    // findForward is then given no forward name.
	    String forwardPath = null;
	    
	    try {
	    	GoodsReceiptForm goodsReceiptForm = (GoodsReceiptForm)form;
	    	// May be null when the session carries no login; processCommand turns that into a
	    	// "Session expired" exception, which the catch below hands to ExceptionHandler.
	    	UserProfile userProfile = (UserProfile)request.getSession().getAttribute("userProfile");
	    	forwardPath = processCommand(mapping, goodsReceiptForm, request, response, userProfile);
	    }catch (Exception e) {
	    	e.printStackTrace();
	    	// Any failure in the try block is turned into the error forward prepared from the
	    	// request and mapping instead of being rethrown; this includes a form of another type
	    	// failing the cast.
	    	return ExceptionHandler.prepareException(request, mapping, e);
	    }
		return mapping.findForward(forwardPath);
    } // End of execute()

	
	
	private String processCommand(ActionMapping mapping, GoodsReceiptForm goodsReceiptForm, HttpServletRequest request,
			HttpServletResponse response, UserProfile userProfile) throws Exception {
    	
    	// Default forward, also returned for any command not matched below, including a missing
    	// "Cmd" parameter.
    	String forwardPath = "success";
    	StoresProcessStatusEnum processStatus = null;
    	
		String command = request.getParameter("Cmd");
		
		// Checked before any branch, so every command can rely on the profile for the company ID
		// and person details.
		if(userProfile == null)
			throw new Exception("Session expired");
			
		// Both commands take the same save path and differ only in status: SUBMITTED for "Submit"
		// and DRAFT for "Save".
		if("Save".equals(command) || "Submit".equals(command)) 
		{
			if("Submit".equals(command))
				processStatus = StoresProcessStatusEnum.SUBMITTED;
			else
				processStatus = StoresProcessStatusEnum.DRAFT;
		
			// saveGoodsReceipt always returns null after writing its XML, so the forward name for
			// these commands is null.
			forwardPath = saveGoodsReceipt(goodsReceiptForm, request, response, userProfile, processStatus);
		
		} else if ("search".equals(command)) 
		{
			forwardPath = fetchGoodsReceipt(goodsReceiptForm, request, response, userProfile);
			
		}else if("readOnly".equals(command)) 
		{
			// The key comes from the "documentSK" parameter rather than the posted form field, and
			// the result is shown on the "View" page.
			goodsReceiptForm.setDocumentHeaderSK(request.getParameter("documentSK"));
			searchForView(goodsReceiptForm, userProfile, response);
			forwardPath = "View";
			
		} else if("fetchPoWoOtherDetails".equals(command)) 
		{
			// Builds the PO/WO details XML for the form's header number key; null is returned
			// because the answer is already in the response.
			String responseXML = fetchPoWoOtherDetails(goodsReceiptForm);
			responseXML = Utilities.convertToEscapes(responseXML);
			setResponseXML(response, responseXML);
			log.info("----------------------xml string ends here---------------------");	
	    	return null;
			
		} else if("Delete".equals(command)) 
		{
			String documentHeaderSK = request.getParameter("documentHeaderSK");
			// The document is first looked up within the user's company. It is deleted only when a
			// header with a non-null key comes back; otherwise "Document not found" is thrown and
			// execute builds the error forward.
			InventoryDocumentHeader ownedHeader = GoodsReceiptService.fetchGoodsReceipt(documentHeaderSK, userProfile.getCompanyID());
			if(ownedHeader == null || ownedHeader.getDocumentHeaderSK() == null)
				throw new Exception("Document not found");
			GoodsReceiptService.delete(Utilities.convertToLong(documentHeaderSK));
			// The client receives a plain "success" message rather than the deleted document.
			String responseXML = prepareResponseXML("success");
			setResponseXML(response,responseXML);
	    	return null;
		} else if("Open".equals(command)) 
		{
			// processOpen's own return value is ignored; the forward name is set to "success"
			// here.
			processOpen(goodsReceiptForm, request, userProfile);
			forwardPath = "success";
			
		} 
		
		return forwardPath;
	}


	
	/**
	 * This method process the View details of Goods Receipt
	 * @param goodsReceiptForm
	 * @param userProfile
	 * @param response
	 * @throws Exception
	 */
	private void searchForView(GoodsReceiptForm goodsReceiptForm, UserProfile userProfile,
			HttpServletResponse response) throws Exception {
		InventoryDocumentHeader documentHeader = new InventoryDocumentHeader();
		String companyID = userProfile.getCompanyID();
		// The header is fetched by the form's key and the user's company, so the key set in
		// processCommand decides which document is shown.
		documentHeader = GoodsReceiptService.fetchGoodsReceipt(
				goodsReceiptForm.getDocumentHeaderSK(), companyID);
		
		String approvalHistory = fetchApprovalList(documentHeader.getDocumentHeaderSK());
		documentHeader.setApprovalHistory(approvalHistory);
	
		String responseXML = XMLGenerationUtil.toXML(documentHeader);
		responseXML = Utilities.convertToEscapes(responseXML);

		// The XML is stored on the form instead of the response so that the "View" page can render
		// it.
		goodsReceiptForm.setResponseXML(responseXML);

	}



	/**
	 * Prepares the login user defaults for a new Goods Receipt
	 * @param goodsReceiptForm
	 * @param request
	 * @param userProfile
	 * @return the forward name
	 * @throws Exception
	 */
	private String processOpen(GoodsReceiptForm goodsReceiptForm,
			HttpServletRequest request, UserProfile userProfile) throws Exception {
		
		// The defaults map is looked up for the login user's person key and PMA role; only its
		// "STORES_ADMIN" entry is read below.
		GoodsReceiptService goodsReceiptService = GoodsReceiptService.getInstance();
		HashMap<String,String> defaultValuesMap  =  goodsReceiptService.fetchDefaultValuesForLoginUser(new Long(userProfile.getPrsSK()), userProfile.getPmaRole());
		String loginUserSK = userProfile.getPrsSK();
		String loginUser = userProfile.getPrsName();
		
		request.setAttribute("loginUserSK", loginUserSK);	
		request.setAttribute("loginUser", loginUser);
		// The page receives today's date in display form, alongside the login user's key and name.
		request.setAttribute("date", Utilities.getDisplayDate(Utilities.now()));
		request.setAttribute("STORES_ADMIN", defaultValuesMap.get("STORES_ADMIN"));
		
		// The receiver fields start out as the login user, both by name and by person key.
		goodsReceiptForm.setReceivedBy(loginUser);
		goodsReceiptForm.setReceivedByBusinessPartnerSK(loginUserSK);
		return "success";
	}
	
	/**
	 * Saves the Goods Receipt with the given process status and writes the
	 * saved document, or an error message, to the response as XML
	 * @param goodsReceiptForm
	 * @param request
	 * @param response
	 * @param userProfile
	 * @param processStatus
	 * @return null, the result is written to the response
	 * @throws Exception
	 */
	public String saveGoodsReceipt(GoodsReceiptForm goodsReceiptForm, HttpServletRequest request, HttpServletResponse response, UserProfile userProfile, StoresProcessStatusEnum processStatus) throws Exception {

		try
		{
			InventoryDocumentHeader documentHeader = new InventoryDocumentHeader();
			String xmlData = request.getParameter("xmlString");
			// Line items are converted first from the "xmlString" parameter, since toEntityBean
			// takes them as input when it fills the header.
			ArrayList<InventoryDocumentDetail> arrInventoryDocumentDetail = GoodsReceiptHelper.toEntity(xmlData, userProfile);
			log.info("goods value in action class------------>" + goodsReceiptForm.getGoodsValue());
			GoodsReceiptHelper.toEntityBean(goodsReceiptForm, documentHeader, userProfile, arrInventoryDocumentDetail);
			
			log.info("goods values in action class from entity bean----------->" + documentHeader.getGoodsValue());
			// The status is set after toEntityBean, so the command's status wins over any value
			// the form mapping put there.
			documentHeader.setProcessStatus(processStatus);
			documentHeader = GoodsReceiptService.saveGoodsReceipt(documentHeader);
			
			// Approval history uses the key of the header returned by the save, not the one built
			// from the form.
			String approvalHistory = fetchApprovalList(documentHeader.getDocumentHeaderSK());
			documentHeader.setApprovalHistory(approvalHistory);
			String responseXML = XMLGenerationUtil.toXML(documentHeader);
			responseXML = Utilities.convertToEscapes(responseXML);
			
			setResponseXML(response, responseXML);
			log.debug("responseXML---->>>>" + responseXML);
			
		}catch(Exception anException) {
			
			log.fatal("Exception occured in the processSave of Goods Receipt Action : "+anException.getMessage());
			
			// Five known workflow messages are echoed to the client word for word; any other
			// failure is printed and reported as a generic save error. Nothing is rethrown, so
			// execute sees a normal null return.
			if("Workflow document type not defined.".equals(anException.getMessage())) {
				
				setResponseXML(response,prepareResponseXML("Workflow document type not defined."));
			}
			else if("No final approver found for this transaction.".equals(anException.getMessage())) {
				
				setResponseXML(response,prepareResponseXML("No final approver found for this transaction."));
			}
			else if("No approvers found for the given criteria.".equals(anException.getMessage())){
				setResponseXML(response,prepareResponseXML("No approvers found for the given criteria."));
			}
			else if("No reporting person found for approval.".equals(anException.getMessage())){
				setResponseXML(response,prepareResponseXML("No reporting person found for approval."));
			}
			else if("No role assigned for the approving persons.".equals(anException.getMessage())){
				setResponseXML(response,prepareResponseXML("No role assigned for the approving persons."));
			}
			else {
				anException.printStackTrace();
				setResponseXML(response,prepareResponseXML("Error occurred while saving the record"));
			}
		}
		return null;
	}
	
	
	/**
	 * Handles "search". It loads the header named by the form's key within the user's company,
	 * adds approval history and writes the escaped XML to the response. Unlike saveGoodsReceipt it
	 * catches nothing, so a failure reaches execute's error forward.
	 */
	public String fetchGoodsReceipt(GoodsReceiptForm goodsReceiptForm, HttpServletRequest request,
			HttpServletResponse response, UserProfile userProfile) throws Exception {
		
		InventoryDocumentHeader documentHeader = new InventoryDocumentHeader();
		String companyID = userProfile.getCompanyID();
		documentHeader = GoodsReceiptService.fetchGoodsReceipt(goodsReceiptForm.getDocumentHeaderSK(),companyID);
	
		String approvalHistory = fetchApprovalList(documentHeader.getDocumentHeaderSK());
		documentHeader.setApprovalHistory(approvalHistory);
		String responseXML = XMLGenerationUtil.toXML(documentHeader);
		responseXML = Utilities.convertToEscapes(responseXML);
		
		setResponseXML(response, responseXML);
		log.debug("responseXML---->>>>" + responseXML);
		return null;
	}
	
	
	/**
	 * Builds a workflow request from the document key and the fixed "GOODSRECEIPT" code, then runs
	 * the returned history XML through removeApprovalProlog before callers store it on the header.
	 */
	private String fetchApprovalList(Long documentHeaderSK) throws Exception {
	
		String approvalHistoryXML = null;
		
		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
		workflowRequestVO.setDocumentSK(documentHeaderSK);
		workflowRequestVO.setCode("GOODSRECEIPT");
		
		approvalHistoryXML = WorkflowManager.getTransactionHistoryXML(workflowRequestVO);
		approvalHistoryXML = Utilities.removeApprovalProlog(approvalHistoryXML);
		
		return approvalHistoryXML;
	}
	
	/**
	 * Returns null without calling the service when the form has no header number key. Otherwise
	 * the key must parse as a long, or Long.valueOf throws NumberFormatException.
	 */
	private String fetchPoWoOtherDetails(GoodsReceiptForm goodsReceiptForm) throws Exception
	{
		String responseXML = null;
		ArrayList otherDetails = new ArrayList();
		
		if(!Utilities.isNull(goodsReceiptForm.getDocumentHeaderNbrSK()))
		{
			log.info("DocumentHeaderNumberSK is----------->"+ goodsReceiptForm.getDocumentHeaderNbrSK());
			Long documentHeaderNbrSK = Long.valueOf(goodsReceiptForm.getDocumentHeaderNbrSK());
			
			otherDetails = GoodsReceiptService.getInstance().fetchPoWoOtherDetails(documentHeaderNbrSK);
			responseXML = XMLGenerationUtil.toXML(otherDetails);
			log.info("Field Station XML :"+responseXML);		
		}
		return responseXML;
	}
}
