/*
 * Handles the tender-response screens of a Struts application, picking the work from the "Cmd"
 * request parameter: opening the screen, saving or submitting, searching, read-only viewing,
 * deleting, viewing or saving other costs and additional information, and listing the materials of
 * a tender request. Request and form data go through TenderResponseHelper into domain objects,
 * then to TenderResponseService, and come back as a TenderResponseVO turned into XML by
 * XMLGenerationUtil. The save, search, delete and material-search branches write that XML straight
 * into the HTTP response and return no forward name. The open, read-only, other-cost and
 * additional-info branches set request attributes and return a named forward for a page. Workflow
 * failures are recognised by exact exception message text and sent back as message XML.
 */
package com.htc.iia.purchase.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;
import com.htc.iia.purchase.db.DocumentAttributeValue;
import com.htc.iia.purchase.form.TenderResponseForm;
import com.htc.iia.purchase.helper.TenderResponseHelper;
import com.htc.iia.purchase.service.IndentService;
import com.htc.iia.purchase.service.TenderRequestService;
import com.htc.iia.purchase.service.TenderResponseService;
import com.htc.iia.purchase.stores.co.db.DocumentDetail;
import com.htc.iia.purchase.stores.co.db.DocumentHeader;
import com.htc.iia.purchase.stores.co.db.DocumentPrice;
import com.htc.iia.purchase.vo.TenderRequestVO;
import com.htc.iia.purchase.vo.TenderResponseVO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * setResponseXML and prepareResponseXML are not declared here, so every call to them goes to
 * methods inherited through BaseAction.
 */
public class TenderResponseAction extends BaseAction{
	
	/**
	 * One logger shared by every instance of the action.
	 */
	static private final Logger log = Logger.getInstance(TenderResponseAction.class);
	/**
	 * The user profile is read from the session attribute "userProfile" before dispatch, and
	 * processCommand rejects a missing profile. Any exception from processCommand is turned into
	 * message XML, and control then goes to the forward that ExceptionHandler.prepareException
	 * returns instead of the normal forward.
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form, 
			HttpServletRequest request, HttpServletResponse response) throws Exception
			{
		String forward="success";
		UserProfile userProfile=(UserProfile)request.getSession().getAttribute("userProfile");
		String command=request.getParameter("Cmd");
		TenderResponseForm tenderResponseForm=(TenderResponseForm)form;
		
		try {
			System.out.println("Insidfe execute command"+command);
			
			// With no Cmd parameter nothing is processed and the default "success" forward is
			// used.
			if(!Utilities.isNull(command))
				forward=this.processCommand(request, command, userProfile, response, tenderResponseForm);			
			
		} catch (Exception e) {
			log.fatal("Exception occured in the processSave of tender response Action : "+e);
			
			// Five workflow messages are matched by exact text and echoed to the client. Any other
			// message, including the "Session expired" thrown by processCommand, gets a stack
			// trace and the generic "Unable to perform the transaction." reply.
			if("Workflow document type not defined.".equals(e.getMessage()))
			{
				log.fatal("Exception occured while saving. "+e.getMessage());
				setResponseXML(response, prepareResponseXML("Workflow document type not defined."));
			}else if("No final approver found for this transaction.".equals(e.getMessage()))
			{
				log.fatal("Exception occured while saving. "+e.getMessage());
				setResponseXML(response, prepareResponseXML("No final approver found for this transaction."));
			}else if("No approvers found for the given criteria.".equals(e.getMessage()))
			{
				log.fatal("Exception occured while saving. "+e.getMessage());
				setResponseXML(response, prepareResponseXML("No approvers found for the given criteria."));
			}else if("No reporting person found for approval.".equals(e.getMessage()))
			{
				log.fatal("Exception occured while saving. "+e.getMessage());
				setResponseXML(response, prepareResponseXML("No reporting person found for approval."));
			}else if("No role assigned for the approving persons.".equals(e.getMessage()))
			{
				log.fatal("Exception occured while saving. "+e.getMessage());
				setResponseXML(response, prepareResponseXML("No role assigned for the approving persons."));
			}else{
				log.info(".MESSAGE_UNABLE_TO_PERFORM=");
				e.printStackTrace();
				setResponseXML(response, prepareResponseXML("Unable to perform the transaction."));
			}
			return ExceptionHandler.prepareException(request, mapping, e);
		}
		
		return mapping.findForward(forward);
			}
	
	
	/**
	 * Works through a chain of command names. Only "Open" returns "success", "readOnly" returns
	 * "readOnly", and the other-cost and additional-info views return their own names. The other
	 * branches, and any unknown command, leave forward null because their reply, if any, has
	 * already been written as XML.
	 */
	private String processCommand(HttpServletRequest request, String command, 
			UserProfile userProfile, HttpServletResponse response, TenderResponseForm tenderResponseForm) throws Exception {
		
		String forward=null;
		
		// Checked before any command runs, so the command methods below can dereference
		// userProfile without a null check.
		if(userProfile == null)
			throw new Exception("Session expired");
		if("Open".equals(command)){
			processOpen(tenderResponseForm,request,userProfile);
			return "success";
		}
		// Save and Submit share one path; the command is passed on so the helper can build the
		// header for the right action.
		if("Save".equals(command) || "Submit".equals(command)){
			saveTenderResponse(request, response, userProfile, command, tenderResponseForm);
		}else if("readOnly".equals(command)){
			fetchTenderResponseDetailsForReadOnly(request, response, tenderResponseForm);
			return "readOnly";
		}else if("search".equals(command)){
			fetchTenderResponseDetails(request, response, tenderResponseForm);
		}
		else if("Delete".equals(command)){
			// The header key comes from the bound form, not from a request parameter as in the
			// other-cost and additional-info branches.
			deleteTenderResponse(tenderResponseForm.getTenderResponseNumberSK(),response);
		}else if("otherCost".equals(command)||"otherCostReadOnly".equals(command)){
						
			// The keys are copied into the form so the other-cost page, and a later saveOtherCost
			// posted from it, see the same header, type and header type.
			tenderResponseForm.setTenderResponseNumberSK(request.getParameter("documentHeaderSK"));
			tenderResponseForm.setDocumentTypeSK(request.getParameter("documentTypeSK"));
			tenderResponseForm.setHeaderType(request.getParameter("headerType"));
			
			String otherCostXML=fetchOtherCost(request.getParameter("documentHeaderSK"), request.getParameter("headerType"),request.getParameter("documentTypeSK"), request);
			// These totals are read only after fetchOtherCost has handed the request to the helper
			// that builds the price XML. When an attribute is absent the form total becomes
			// "0.00".
			if(request.getAttribute("totalAmount")!=null)
				tenderResponseForm.setTotalAmount(request.getAttribute("totalAmount").toString());
			else
				tenderResponseForm.setTotalAmount("0.00");
			// Same default of "0.00" for the foreign-currency total, read under the attribute key
			// spelled exactly as shown.
			if(request.getAttribute("toatalForeignAmount")!=null)
				tenderResponseForm.setTotalForeignAmount(request.getAttribute("toatalForeignAmount").toString());
			else
				tenderResponseForm.setTotalForeignAmount("0.00");
				
			String exchangeRate=request.getParameter("exchangeRate");
			String screenName=request.getParameter("screenName");
			String baseCurrency=request.getParameter("baseCurrency");
			tenderResponseForm.setBaseCurrency(baseCurrency);
			tenderResponseForm.setExchangeRate(exchangeRate);
			request.setAttribute("otherCostXML", otherCostXML);
			request.setAttribute("screenName", screenName);
			log.info("tenderResponseForm.getDocumentTypeSK()=="+ tenderResponseForm.getDocumentTypeSK());
			request.setAttribute("documentTypeSK",tenderResponseForm.getDocumentTypeSK());
			request.setAttribute("baseCurrency", baseCurrency);
			tenderResponseForm.setOtherCostXML(otherCostXML);
			request.setAttribute("tenderResponseForm", tenderResponseForm);
			// Both commands load identical data and differ only in the page they forward to.
			if("otherCost".equals(command))
				forward="otherCost";
			else
				forward="otherCostReadOnly";
		}else if("saveOtherCost".equals(command)){
			log.info("tenderResponseForm== docytpesk=="+tenderResponseForm.getDocumentTypeSK());
			saveOtherCost(tenderResponseForm,request,response, userProfile);
		}else if("additionalInfo".equals(command)||"readOnlyAdditionalInfo".equals(command)||"additionalInfoReadOnly".equals(command)){
			
			tenderResponseForm.setTenderResponseNumberSK(request.getParameter("documentHeaderSK"));
			tenderResponseForm.setDocumentTypeSK(request.getParameter("documentTypeSK"));
			String documentType=request.getParameter("documentType");
			tenderResponseForm.setDocumentType(documentType);
			String additionalInfoXML="";
			// For PUR_ORDER and WO_ORDER the responseSK and documentClassificationSK parameters
			// must be numeric: new Long throws NumberFormatException on a missing or bad value,
			// which ends up in execute's generic handler. Every other document type passes null
			// for both keys.
			if("PUR_ORDER".equals(documentType)||"WO_ORDER".equals(documentType))
			{
				String responseSK=request.getParameter("responseSK");
				tenderResponseForm.setResponseSK(responseSK);
				additionalInfoXML=fetchAdditionalInformation(request.getParameter("documentHeaderSK"),request.getParameter("documentTypeSK"),documentType,new Long(responseSK), new Long(request.getParameter("documentClassificationSK")));
			}
			else
			{
				additionalInfoXML=fetchAdditionalInformation(request.getParameter("documentHeaderSK"),request.getParameter("documentTypeSK"),documentType,null,null);
			}
			request.setAttribute("additionalInfoXML", additionalInfoXML);
			tenderResponseForm.setAdditionalInformationXML(additionalInfoXML);
			request.setAttribute("tenderResponseForm", tenderResponseForm);
			// Three command names map one-to-one to forwards of the same name; anything else
			// reaching this block can only be "additionalInfoReadOnly".
			if("additionalInfo".equals(command)){
				forward="additionalInfo";
			}else if("readOnlyAdditionalInfo".equals(command)){
				forward="readOnlyAdditionalInfo";
			}else{
				forward="additionalInfoReadOnly";
			}
			log.info("forwardCommand=="+forward);
			
		}
		else if("saveAdditionalInfo".equals(command)){
			saveAdditionalInfo(tenderResponseForm,request,response, userProfile);
		}else if ("searchTenderMaterials".equals(command)){
			System.out.println("Insidfe process command"+command);
			searchTenderMaterials(request, response);
		}
		return forward;
		
	}
	
	
		/**
		 * Loads defaults for the logged-in person and role and exposes fieldStationSk, today's
		 * display date and PURCHASE_ADMIN as request attributes for the opening page. The returned
		 * string is ignored by processCommand, which returns "success" itself.
		 */
		private String processOpen(TenderResponseForm form,HttpServletRequest request, UserProfile userProfile) throws Exception{
			IndentService indentService=IndentService.getIndentService();
			HashMap<String, String> defaultValuesMap = indentService.fetchDefaultValuesForLoginUser(new Long(userProfile.getPrsSK()),userProfile.getPmaRole());
													
			String fieldStationSk = defaultValuesMap.get("fieldStationSk");
			request.setAttribute("fieldStationSk", fieldStationSk);
			request.setAttribute("date", Utilities.getDisplayDate(Utilities.now()));
			request.setAttribute("PURCHASE_ADMIN", defaultValuesMap.get("PURCHASE_ADMIN"));

		log.debug("******** Completed the openProcess of indentAction ************");
		return "success";
	}
	
/**
 * Reads the "headerSK" parameter and writes the full tender response, with its other-cost total
 * and approval history, as escaped XML. The header fetch and the other-cost total run outside the
 * try, so their failures go up to execute; only failures from the approval history onward become
 * message XML here.
 */
public String fetchTenderResponseDetails(HttpServletRequest request, HttpServletResponse response,TenderResponseForm tenderResponseForm)throws Exception{
		
	String forward=null;
	String responseXML="";
	
	Long id = new Long(0);
	TenderResponseVO tenderResponseVO = TenderResponseService.getInstance().fetchTenderResponseHeaderDetails(new Long(request.getParameter("headerSK")));
	// setOtherCostTotal reads this key back through getTenderResponseNumberSk, so it must be set
	// first.
	tenderResponseVO.setTenderResponseNumberSk(request.getParameter("headerSK"));
	
	log.info("tenderResponseVO.getDocumentHeader().get(4)"+tenderResponseVO.getDocumentHeader().get(0).toString());
	log.info("documentTypeSK--->"+tenderResponseVO.getDocumentHeader().get(4));
	// Position 4 of the document header list holds the document type key used to fetch the "BAP"
	// other costs.
	tenderResponseVO=setOtherCostTotal(tenderResponseVO,"BAP",new Long(tenderResponseVO.getDocumentHeader().get(4).toString()));
	String approvalHistory = null;
	try{
		
		ArrayList documentHeaders = tenderResponseVO.getDocumentHeader();
		//Approval history
		approvalHistory = fetchApprovalList(Long.valueOf(String.valueOf(documentHeaders.get(1))));
		approvalHistory =  Utilities.removeApprovalProlog(approvalHistory);
		tenderResponseVO.setApprovalHistory(approvalHistory);		
		
		responseXML = XMLGenerationUtil.toXML(tenderResponseVO);	
		// The XML is escaped before it is written to the response.
		responseXML = Utilities.convertToEscapes(responseXML);
		setResponseXML(response, responseXML);	
		log.info("responseXML-"+responseXML);
		
	}catch(Exception e){
		
		log.fatal("Exception occured in the processSearch of tender response Action : "+e);
		if("Workflow document type not defined.".equals(e.getMessage())){
			log.fatal("Exception occured while saving. "+e.getMessage());
			setResponseXML(response, prepareResponseXML("Workflow document type not defined."));
		}else{
			responseXML = prepareResponseXML("Unable to perform the transaction.");
			setResponseXML(response, responseXML);
		}
	}
	return forward;	
}

/**
 * Builds the header from the form and the detail rows from the "tenderResponseXML" parameter
 * together with the form's total amount, saves them in one service call, and answers with the
 * saved response as XML.
 */
public void saveTenderResponse(HttpServletRequest request, HttpServletResponse response, UserProfile userProfile,String command,TenderResponseForm tenderResponseForm)throws Exception{

	String xmlData = request.getParameter("tenderResponseXML");
	DocumentHeader documentHeader = TenderResponseHelper.toDomainObjectForDocumentHeader(tenderResponseForm, userProfile,command);
	
	TenderResponseVO tenderResponseVO=new TenderResponseVO();
	String totalAmount=tenderResponseForm.getTotalAmount();
	
	ArrayList<DocumentDetail> tenderResponseList = TenderResponseHelper.toDomainObject(xmlData, userProfile,totalAmount);
	
	// processCommand routes only Save and Submit here, so this branch runs on every call made from
	// this class.
	if("Save".equals(command) || "Submit".equals(command)){
		tenderResponseVO = TenderResponseService.getInstance().saveTenderResponse(documentHeader, tenderResponseList, userProfile);
		// Runs after the save because the other-cost lookup needs the tender response key carried
		// by the returned VO.
		tenderResponseVO=setOtherCostTotal(tenderResponseVO,"BAP",documentHeader.getDocumentTypeSK());
	}
	
	String responseXML="";
	//Approval history
	String approvalHistory= null;
	try{
		
		ArrayList documentHeaders = tenderResponseVO.getDocumentHeader();
		approvalHistory = fetchApprovalList(Long.valueOf(String.valueOf(documentHeaders.get(1))));
		approvalHistory =  Utilities.removeApprovalProlog(approvalHistory);
		tenderResponseVO.setApprovalHistory(approvalHistory);		
		
		responseXML = XMLGenerationUtil.toXML(tenderResponseVO);	
		responseXML = Utilities.convertToEscapes(responseXML);
		log.info(responseXML.toString());
		setResponseXML(response, responseXML);
		
	}catch(Exception e){
		
		log.fatal("Exception occured in the processSave of tender response Action : "+e);
		// Same exact-text mapping of workflow messages as in execute, but handled here, so
		// execute's handler is not reached for errors raised inside this try.
		if("Workflow document type not defined.".equals(e.getMessage())){
			log.fatal("Exception occured while saving. "+e.getMessage());
			setResponseXML(response, prepareResponseXML("Workflow document type not defined."));
		}else if("No final approver found for this transaction.".equals(e.getMessage())){
			log.fatal("Exception occured while saving. "+e.getMessage());
			setResponseXML(response, prepareResponseXML("No final approver found for this transaction."));
		}else if("No approvers found for the given criteria.".equals(e.getMessage())){
			log.fatal("Exception occured while saving. "+e.getMessage());
			setResponseXML(response, prepareResponseXML("No approvers found for the given criteria."));
		}else if("No reporting person found for approval.".equals(e.getMessage())){
			log.fatal("Exception occured while saving. "+e.getMessage());
			setResponseXML(response, prepareResponseXML("No reporting person found for approval."));
		}else if("No role assigned for the approving persons.".equals(e.getMessage())){
			log.fatal("Exception occured while saving. "+e.getMessage());
			setResponseXML(response, prepareResponseXML("No role assigned for the approving persons."));
		}else{
			log.info(".MESSAGE_UNABLE_TO_PERFORM=");
			responseXML = prepareResponseXML("Unable to perform the transaction.");
			e.printStackTrace();
			setResponseXML(response, responseXML);
		}
	}
	request.setAttribute("Message","Transaction Completed Successfully");
}
/**
 * Adds up the other costs of a tender response and stores the result as its formatted net value.
 * Each price description is split on "_", and the second piece decides the sign: "A" adds the
 * amount, "S" subtracts it, and any other code or a null amount is skipped. Example: X_A with
 * amount 100, Y_S with 30 and Z_Q with 5 give 100 - 30 = 70.0, which is passed to displayMoney.
 */
public TenderResponseVO setOtherCostTotal(TenderResponseVO tenderResponseVO,String headerType,Long documentTypeSK)throws Exception {
	
	
	Collection<DocumentPrice>documentPriceList = TenderResponseService.getInstance().fetchOtherCost(new Long(tenderResponseVO.getTenderResponseNumberSk()),headerType,documentTypeSK);
	// With no prices the VO is returned unchanged, so no net value is set on it.
	if(documentPriceList==null||documentPriceList.isEmpty())
		return tenderResponseVO;
		
	double totalAmount = 0;
	Iterator<DocumentPrice> itrDocumentPrice=documentPriceList.iterator();
	int index = 0;
	while(itrDocumentPrice.hasNext()){
		DocumentPrice documentPrice=itrDocumentPrice.next();
		if(documentPrice.getPriceTypeDescription()!=null)
		{
			// the part after "_" tells whether the cost is added (A) or subtracted (S)
			String[] value=documentPrice.getPriceTypeDescription().split("_");
			// A description without "_" makes value[1] throw ArrayIndexOutOfBoundsException, which
			// leaves this method uncaught.
			String priceCategory=value[1];
			log.info("priceCategory=="+priceCategory);
			if(priceCategory.equals("A")){
				if(documentPrice.getAmount()!=null)
					totalAmount=totalAmount+documentPrice.getAmount().doubleValue();
			}else if(priceCategory.equals("S")){
				if(documentPrice.getAmount()!=null)
					totalAmount=totalAmount-documentPrice.getAmount().doubleValue();
			}
		}
	}
	tenderResponseVO.setOtherCostNetvalue(Utilities.displayMoney(totalAmount));
	return tenderResponseVO;
	}
/**
 * A successful delete writes nothing. Any failure, including a header key that is not a number, is
 * answered with the child-record message whatever the real cause.
 */
public void deleteTenderResponse(String tenderResponseHeaderSK,HttpServletResponse response)throws Exception{
	try
	{
		TenderResponseService.getInstance().deleteTenderResponse(new Long(tenderResponseHeaderSK));
		
	}
	catch(Exception e)
	{
		log.fatal("Exception occured in the deleteTenderResponse of tender response Action : ", e);
		log.info(prepareResponseXML("Unable to delete the record as child record exits."));
		setResponseXML(response, prepareResponseXML("Unable to delete the record as child record exits."));
		
	}
}

/**
 * Both keys must be numeric strings. A null price list gives an empty string; otherwise the helper
 * builds the XML and also receives the request.
 */
public String fetchOtherCost(String tenderResponseHeaderSK,String headerType ,String documentTypeSK,HttpServletRequest request)throws Exception
{
	String xmlString="";
	
	Collection<DocumentPrice> documentPriceList=TenderResponseService.getInstance().fetchOtherCost(new Long(tenderResponseHeaderSK),headerType,new Long(documentTypeSK));
	log.info("documentPriceList=="+documentPriceList);
	if(documentPriceList!=null){
		xmlString=TenderResponseHelper.buildDocumentPriceXMLString(documentPriceList, request);
	}
	log.info("fetch==="+xmlString);
	return xmlString;
	
}

/**
 * The service result is passed to the XML builder as is, null included.
 */
public String fetchAdditionalInformation(String tenderResponseHeaderSK ,String documentTypeSK,String documentType,Long responseSK,Long documentClassificationSK)throws Exception
{
	String xmlString="";
	Collection<DocumentAttributeValue> documentAttributeValueList = null;
	
	documentAttributeValueList = TenderResponseService.getInstance().fetchAdditionalInformation(new Long(tenderResponseHeaderSK),new Long(documentTypeSK),documentType,responseSK,documentClassificationSK);
	xmlString=TenderResponseHelper.buildDocumentAttributeValueXMLString(documentAttributeValueList);
	return xmlString;
}

/**
 * Turns the other-cost XML on the form into price rows, saves them, then fetches them back and
 * writes them as XML.
 */
public void saveOtherCost(TenderResponseForm tenderResponseForm,HttpServletRequest request,HttpServletResponse response,UserProfile userProfile)throws Exception
{
	ArrayList<DocumentPrice> documentPriceList = new ArrayList<DocumentPrice>();
	
	documentPriceList =TenderResponseHelper.getOtherCostVOFromXML(tenderResponseForm,userProfile);
	
	log.info("documentPriceList.size()=="+documentPriceList.size());
	
	String documentTypeSK="0";
	for(int i=0; i<documentPriceList.size(); i++)
	{
		log.info("documentPriceList amount =="+documentPriceList.get(i).getAmount());
		log.info("documentPriceList net value =="+documentPriceList.get(i).getNetValue());
		log.info("documentPriceList remarks=="+documentPriceList.get(i).getRemarks());
		log.info("documentPriceList documenttypesk=="+documentPriceList.get(i).getDocumentTypeSK());
		log.info("--------------------- percnetage=="+documentPriceList.get(i).getPercentage());
		
		
		// After the loop this holds the document type of the last row, which is the type used for
		// the fetch below. An empty list leaves "0", and a row with a null type throws
		// NullPointerException.
		documentTypeSK=documentPriceList.get(i).getDocumentTypeSK().toString();
	}
	TenderResponseService.getInstance().saveOtherCost(documentPriceList);
	log.info("After save other cost%%");
	log.info("tenderResponseForm.getHeaderType()=="+tenderResponseForm.getHeaderType());
	log.info("tenderResponseForm.getDocumentTypeSK()=="+tenderResponseForm.getDocumentTypeSK());
	log.info("documentTypeSK="+documentTypeSK);
	
	//fetch the other cost details and setting into tenderResponsveVO
	Collection<DocumentPrice>documentPrice=TenderResponseService.getInstance().fetchOtherCost(new Long(tenderResponseForm.getTenderResponseNumberSK()),tenderResponseForm.getHeaderType(),new Long(documentTypeSK));
	TenderResponseVO tenderResponseVO=new TenderResponseVO();
	tenderResponseVO.setDocumentPriceList(documentPrice);
	
	String responseXML="";
	try
	{
		responseXML = XMLGenerationUtil.toXML(tenderResponseVO);
		log.info("responseXML=="+responseXML);
		setResponseXML(response, responseXML);
		
	}
	catch(Exception e)
	{
		// A failure to build the XML is only printed, and the client gets no reply body.
		e.printStackTrace();
	}
	request.setAttribute("Message","Transaction Completed Successfully");
}


/**
 * Saves the additional-information rows parsed from the form, then fetches them back with the same
 * keys and writes them as XML.
 */
public void saveAdditionalInfo(TenderResponseForm tenderResponseForm,HttpServletRequest request,HttpServletResponse response,UserProfile userProfile)throws Exception
{
	ArrayList<DocumentAttributeValue> documentAttributeValueList = new ArrayList<DocumentAttributeValue>();
	
	documentAttributeValueList =TenderResponseHelper.getAdditionalInfoXML(tenderResponseForm,userProfile);
	TenderResponseService.getInstance().saveAddtionalInfo(documentAttributeValueList);
	Collection<DocumentAttributeValue> documentAttributeValue = null;
	Long responseSK=null;
	Long documentClassificationSK=null;
	// responseSK and documentClassificationSK are optional: blank values stay null rather than
	// failing to parse.
	if(!Utilities.isNull(tenderResponseForm.getResponseSK())){
		responseSK=new Long(tenderResponseForm.getResponseSK());
	}
	if(!Utilities.isNull(request.getParameter("documentClassificationSK"))){
		documentClassificationSK=new Long(request.getParameter("documentClassificationSK"));
	}
	
	// fetch the saved additional details again to return them
	documentAttributeValue = TenderResponseService.getInstance().fetchAdditionalInformation(new Long(tenderResponseForm.getTenderResponseNumberSK()),new Long(tenderResponseForm.getDocumentTypeSK()),tenderResponseForm.getDocumentType(),responseSK,documentClassificationSK);
	TenderResponseVO tenderResponseVO= new TenderResponseVO();
	tenderResponseVO.setDocumentAttributeValueList(documentAttributeValue);
	String responseXML = "";
	try{
		responseXML = XMLGenerationUtil.toXML(tenderResponseVO);
		log.info("responseXML=="+responseXML);
		setResponseXML(response, responseXML);
	
	}catch(Exception e){
		// As in saveOtherCost, an XML failure is only printed and nothing is written.
		e.printStackTrace();
	}


}
/**
 * Returns the workflow transaction history XML for one document, looked up under the workflow code
 * "TENDERRESPONSE".
 */
private String fetchApprovalList(Long documentHeaderNumberSK) throws Exception
{
String tenderResponseApprovalHistoryXML=null;

	WorkflowRequestVO workflowRequestVO= new WorkflowRequestVO();
	workflowRequestVO.setDocumentSK(documentHeaderNumberSK);
	workflowRequestVO.setCode("TENDERRESPONSE");
	tenderResponseApprovalHistoryXML=WorkflowManager.getTransactionHistoryXML(workflowRequestVO);
	return tenderResponseApprovalHistoryXML;
}

/**
 * Builds the same XML as fetchTenderResponseDetails but from the "documentHeaderSK" parameter, and
 * stores it on the form and in the "responseXML" request attribute for the read-only page instead
 * of writing it. On an error the message XML is written to the response, yet "readOnly" is still
 * returned.
 */
public String fetchTenderResponseDetailsForReadOnly(HttpServletRequest request, HttpServletResponse response,TenderResponseForm tenderResponseForm)throws Exception{
		
		String documentHeaderNumberSK = request.getParameter("documentHeaderSK");
		log.info("............................. documentHeaderNumberSK  :"+documentHeaderNumberSK);
			
		String forward="readOnly";
		String responseXML="";
		
		TenderResponseVO tenderResponseVO = TenderResponseService.getInstance().fetchTenderResponseHeaderDetails(new Long(documentHeaderNumberSK));
		tenderResponseVO.setTenderResponseNumberSk(documentHeaderNumberSK);
		
		log.info("tenderResponseVO.getDocumentHeader().get(4)"+tenderResponseVO.getDocumentHeader().get(0).toString());
		log.info("documentTypeSK--->"+tenderResponseVO.getDocumentHeader().get(4));
		// Header positions 4 (document type key) and 1 (workflow document key) are read as in
		// fetchTenderResponseDetails.
		tenderResponseVO=setOtherCostTotal(tenderResponseVO,"BAP",new Long(tenderResponseVO.getDocumentHeader().get(4).toString()));
		String approvalHistory = null;
		
		try{
			ArrayList documentHeaders = tenderResponseVO.getDocumentHeader();
			//Approval History
			approvalHistory = fetchApprovalList(Long.valueOf(String.valueOf(documentHeaders.get(1))));
			approvalHistory =  Utilities.removeApprovalProlog(approvalHistory);
			tenderResponseVO.setApprovalHistory(approvalHistory);
				
			responseXML = XMLGenerationUtil.toXML(tenderResponseVO);	
			responseXML = Utilities.convertToEscapes(responseXML);
			
			tenderResponseForm.setTenderResponseWholeXML(responseXML);
			
			log.info("Before gettig the response xml is  "+responseXML);
			log.info("get wholeresponseXML-"+tenderResponseForm.getTenderResponseWholeXML());
			request.setAttribute("responseXML", responseXML);
		}catch(Exception e){
			
			log.fatal("Exception occured in the processSearch of tender response Action : "+e);
			if("Workflow document type not defined.".equals(e.getMessage())){
				log.fatal("Exception occured while saving. "+e.getMessage());
				setResponseXML(response, prepareResponseXML("Workflow document type not defined."));
			}else{
				responseXML = prepareResponseXML("Unable to perform the transaction.");
				setResponseXML(response, responseXML);
			}
		}
		return forward;	
	}

	/**
	 * Writes the materials of the tender request named by "tenderSK" as escaped XML. A blank key
	 * writes nothing, and any failure is logged and answered with a search error message.
	 */
	private void searchTenderMaterials(HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		String responseXML = null;
		try 
		{
			System.out.println("Insidfe search command"+request.getParameter("tenderSK"));
			String documentHeaderSK = request.getParameter("tenderSK");
			if(!Utilities.isNull(documentHeaderSK))
			{
				TenderRequestVO tenderRequestVO = TenderRequestService.getInstance().fetchTenderRequestDetails(Utilities.convertToLong(documentHeaderSK));
				responseXML = XMLGenerationUtil.toXML(tenderRequestVO);
				System.out.println("Materils---------"+XMLGenerationUtil.toXML(tenderRequestVO));
				responseXML = Utilities.convertToEscapes(responseXML);
				setResponseXML(response, responseXML);	
			}
			
		} catch (Exception anException) {
			anException.printStackTrace();
			log.error(anException);
			setResponseXML(response, prepareResponseXML("Error occurred while searching the record"));
		}
	}	
}
