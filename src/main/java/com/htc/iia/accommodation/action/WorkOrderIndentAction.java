/*
 * Handles the work-order indent screen as a Struts action. It takes a command from the "Cmd"
 * request parameter, or from the form's command when that parameter is absent, and runs the open,
 * save, search, delete, cancel or read-only handling. Save, search and cancel call
 * WorkOrderIndentService and add the workflow approval history fetched under the "WOINDENT" code.
 * They then write the result as escaped XML straight to the response. Open and read-only instead
 * fill request attributes and return the "success" forward. Any exception that escapes a handler
 * is logged and turned into an error forward by ExceptionHandler.
 */
package com.htc.iia.accommodation.action;

import com.htc.iia.accommodation.db.IndentDocumentDetail;
import com.htc.iia.accommodation.db.IndentDocumentHeader;
import com.htc.iia.accommodation.db.IndentDocumentParty;
import com.htc.iia.accommodation.form.WorkOrderIndentForm;
import com.htc.iia.accommodation.helper.WorkOrderIndentHelper;
import com.htc.iia.accommodation.service.WorkOrderIndentService;
import com.htc.iia.accommodation.vo.WorkOrderIndentVO;
import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class WorkOrderIndentAction extends BaseAction {

	/**
	 * One logger shared by every instance of the action, used for debug traces and fatal errors.
	 */
	static final Logger log = Logger.getInstance(WorkOrderIndentAction.class);

	public WorkOrderIndentAction() {

	}

	/**
	 * Only the command handlers set the forward name; for Save, search, delete and cancel it stays
	 * null, because those write their reply into the response body.
	 */
	public ActionForward execute(ActionMapping mapping,
								 ActionForm form,
								 HttpServletRequest request,
								 HttpServletResponse response)throws Exception {

		String forwardPath = null;
		WorkOrderIndentForm indentForm = (WorkOrderIndentForm)form;
		// Passing true creates a session if none exists, so the session is never null here, but
		// the userProfile attribute read from it may still be absent.
		HttpSession session = request.getSession(true);
		try {
			forwardPath = processCommand(indentForm,request,response,session);
		} catch (Exception exception)
		{
			log.fatal("Exception occured in the execute method of IndentAction: ",exception);
			return ExceptionHandler.prepareException(request, mapping,exception);
		}
		return (mapping.findForward(forwardPath));
	}

	private String processCommand(WorkOrderIndentForm indentForm,
								 HttpServletRequest request,
								 HttpServletResponse response,
								 HttpSession session
								 )
	throws Exception {

		String forwardPath = null;

		// The request parameter takes priority: with Cmd=search in the URL the form's command is
		// ignored, and with no Cmd the form's command is used.
		String command = Utilities.isNull(request.getParameter("Cmd")) ? indentForm.getCommand() :request.getParameter("Cmd"); // get the command to execute.

		/*
		 * User Profile
		 */
		UserProfile userProfile = (UserProfile) session.getAttribute("userProfile");

		// When Utilities.isNull reports the command as empty, no handler runs and a null forward
		// is returned.
		if (!Utilities.isNull(command)) {

			// Matching is case-sensitive: "Open" and "Save" are capitalised while the other
			// commands are lowercase. Each string matches only one branch, so at most one handler
			// runs even though the first three checks are separate ifs.
			if ("Open".equals(command)) {
				forwardPath = processOpen(indentForm, request,userProfile);
			}

			if ("Save".equals(command)) {
				processSave(indentForm,request,response, userProfile);
			}

			if ("search".equals(command)) {
				processSearch(indentForm,request,response, userProfile);
			}
			if ("delete".equals(command)) {
				processDelete(indentForm);
			}
			else if ("cancel".equals(command)) {
				processCancel(indentForm,request,response,userProfile);
			} else if ("readonly".equals(command)) {
				// Read-only mode passes the indentSK parameter through unchanged and sets the
				// isReadOnly flag for the view behind the "success" forward.
				String indentNumberSK = request
						.getParameter("indentSK");
				System.out
						.println("-->indent NumberSK" + indentNumberSK);
				request.setAttribute("indentSK", indentNumberSK);
				request.setAttribute("isReadOnly", "true");
				forwardPath = "success";
			}
		}
		return forwardPath;
	}



	/*
	 * process cancel method
	 */

	private void processCancel (WorkOrderIndentForm indentForm,
								HttpServletRequest request,
								HttpServletResponse response,
								UserProfile userProfile)
	throws Exception {

		String approvalDetails = "";
		String responseXML = "" ;

		// The header carries only the key and screen name; the service's cancel returns the full
		// VO, whose header is then used for the approval lookup. Unlike save and search, no
		// exception is caught here, so failures reach execute.
		IndentDocumentHeader documentHeader =  new IndentDocumentHeader();
		WorkOrderIndentVO indentVO = new WorkOrderIndentVO();

		WorkOrderIndentService workOrderindentService = WorkOrderIndentService.getInstance();

		log.debug("**************Before setDocumentHeaderNumberSK assign sk  "+indentForm.getDocumentHeaderNumberSK());

		// new Long(String) throws NumberFormatException when the form's key is not a valid number.
		documentHeader.setDocumentHeaderSK(new Long (indentForm.getDocumentHeaderNumberSK()));
		documentHeader.setScreenName("WOINDENT");

		indentVO = workOrderindentService.cancel(documentHeader);

		// The approval history XML goes through Utilities.removeApprovalProlog before being set on
		// the VO and serialised with it.
		approvalDetails = fetchApprovalList(indentVO.getDocumentHeader());
		approvalDetails = Utilities.removeApprovalProlog(approvalDetails);
		indentVO.setApprovalHistory(approvalDetails);

		responseXML = XMLGenerationUtil.toXML(indentVO);
		responseXML = Utilities.convertToEscapes(responseXML);
		setResponseXML(response, responseXML);
		log.debug(responseXML);

		log.debug("............ Finished The processCancel Method in Action Class");
	}

	/*
	 * Method to process delete
	 */
	private void processDelete(WorkOrderIndentForm indentForm) throws Exception {
		// Parses the key from the form and deletes through the service; nothing is written to the
		// response and the forward stays null.
		WorkOrderIndentService workOrderIndentService = WorkOrderIndentService.getInstance();
    	Long documentHeaderNumberSK = Long.valueOf(indentForm.getDocumentHeaderNumberSK());
    	workOrderIndentService.delete(documentHeaderNumberSK);
    	log.debug("***********************  Records Deleted Successfully *******************");
		
	}

	/*
	 * Method to process Search
	 */
	private void processSearch(WorkOrderIndentForm indentForm,
								HttpServletRequest request,
								HttpServletResponse response,
								UserProfile userProfile)
	throws Exception {

		String responseXML = "";
		String approvalDetails = "";

		WorkOrderIndentService workOrderIndentService = WorkOrderIndentService.getInstance();
    	// The key is parsed outside the try block, so a non-numeric key reaches execute instead of
    	// producing an XML error reply.
    	Long documentHeaderNumberSK = Long.valueOf(indentForm.getDocumentHeaderNumberSK());
        WorkOrderIndentVO workOrderIndentVO = null;
        try {
        	 // The fetch and the approval lookup share one try. On failure an error XML is written
        	 // and the method returns; only the "Workflow document type not defined." message is
        	 // passed through, and any other failure gets the generic text.
        	 workOrderIndentVO = workOrderIndentService.fetchDetails(documentHeaderNumberSK);

        	approvalDetails = fetchApprovalList(workOrderIndentVO.getDocumentHeader());

        } catch(Exception exception){
			log.fatal("Exception occured in the processSearch of Indent Action : " + exception);
			if("Workflow document type not defined.".equals(exception.getMessage())) {
				log.fatal("Exception occured while saving. "+exception.getMessage());
				setResponseXML(response,prepareResponseXML( "Workflow document type not defined."));
			}
			else {
				responseXML = prepareResponseXML( "Unable to perform the transaction." );
				setResponseXML( response, responseXML );
			}
			return;
		}

		// the error response has already been written when no details could be fetched
		if (workOrderIndentVO == null) {
			return;
		}

		// Same prolog removal as in cancel and save, so all three replies embed the approval
		// history the same way.
		approvalDetails = Utilities.removeApprovalProlog(approvalDetails);
 		workOrderIndentVO.setApprovalHistory(approvalDetails);

		responseXML = XMLGenerationUtil.toXML(workOrderIndentVO);
		responseXML = Utilities.convertToEscapes(responseXML);
		setResponseXML(response, responseXML);
		log.debug(responseXML);
		System.out.println(responseXML);
		log.debug("**** processSearch method of indent action");
	}


	/*
	 * Method to process Save
	 */
	private void processSave(WorkOrderIndentForm indentForm
			,HttpServletRequest request
			,HttpServletResponse response
			,UserProfile userProfile)
	throws Exception {

		String responseXML = "";
		String approvalDetails = "";

		WorkOrderIndentVO indentVO = new WorkOrderIndentVO();

		IndentDocumentHeader documentHeader  = new IndentDocumentHeader();
		// The helper builds the header from the form, request and user; the empty header created
		// just above is replaced.
		documentHeader = WorkOrderIndentHelper.toDomainObjectForDocumentHeader(indentForm,request, userProfile);

	    ArrayList<IndentDocumentDetail> documentDetails= new ArrayList<IndentDocumentDetail>();
	    documentDetails = WorkOrderIndentHelper.toDomainObjectForDocumentDetails(indentForm, userProfile);
	   
	    ArrayList<IndentDocumentParty> documentPartyList= new ArrayList<IndentDocumentParty>();
	    documentPartyList = WorkOrderIndentHelper.populateSupplierDetail(indentForm, userProfile);
	    
	    log.debug("................ The documentPartyList in action is "+documentPartyList);
	    log.debug("................ The documentDetails size is "+documentDetails.size());

		WorkOrderIndentService indentService = WorkOrderIndentService.getInstance();
	    
	    String exceed=indentForm.getCanExceedBudgetAmount();
	    Boolean canExceed=true;
		if("N".equals(exceed)){
			canExceed=false;
		}else{
			canExceed=true;
		}

		// The save, the approval lookup and the serialisation share one try. For example, if the
		// service fails with "No final approver found for this transaction.", that exact text is
		// sent back through prepareResponseXML. Only the five listed workflow messages are echoed;
		// anything else becomes "Unable to perform the transaction.".
		try {
			indentVO.setDocumentHeader( documentHeader);
			indentVO.setDocumentDetails(documentDetails);
			indentVO.setDocumentPartyList(documentPartyList);
			indentVO.setScreenName("WOINDENT");
			// The VO returned by the service replaces the one assembled here, and its header is
			// what fetchApprovalList reads.
			indentVO = indentService.save(indentVO);
			approvalDetails = fetchApprovalList(indentVO.getDocumentHeader());
			approvalDetails = Utilities.removeApprovalProlog(approvalDetails);
			indentVO.setApprovalHistory(approvalDetails);
			responseXML = XMLGenerationUtil.toXML(indentVO);
			responseXML = Utilities.convertToEscapes(responseXML);
			setResponseXML(response, responseXML);


		} catch(Exception exception){
			log.fatal("Exception occured in the processSave of Indent Action : " + exception);
			if("Workflow document type not defined.".equals(exception.getMessage())) {
				log.fatal("Exception occured while saving. "+exception.getMessage());
				setResponseXML(response,prepareResponseXML( "Workflow document type not defined."));
			}else if("No final approver found for this transaction.".equals(exception.getMessage())) {
				log.fatal("Exception occured while saving. "+exception.getMessage());
				setResponseXML(response,prepareResponseXML( "No final approver found for this transaction."));
			}
			else if("No approvers found for the given criteria.".equals(exception.getMessage())) {
				log.fatal("Exception occured while saving. "+exception.getMessage());
				setResponseXML(response,prepareResponseXML( "No approvers found for the given criteria."));
			}
			else if("No reporting person found for approval.".equals(exception.getMessage())) {
				log.fatal("Exception occured while saving. "+exception.getMessage());
				setResponseXML(response,prepareResponseXML( "No reporting person found for approval."));
			}
			else if("No role assigned for the approving persons.".equals(exception.getMessage())) {
				log.fatal("Exception occured while saving. "+exception.getMessage());
				setResponseXML(response,prepareResponseXML( "No role assigned for the approving persons."));
			}

			else {
				responseXML = prepareResponseXML( "Unable to perform the transaction." );
				setResponseXML( response, responseXML );
			}

	       	}
		// After a known workflow error this logs an empty string, because those branches write
		// their reply without assigning responseXML.
		log.debug(responseXML);

		log.debug("**** processSave method of indent action");
		
	}



	/**
	 * Needs a userProfile session attribute, since the user's person key and role select the
	 * default values.
	 */
	private String processOpen(WorkOrderIndentForm indentForm
								,HttpServletRequest request
								,UserProfile userProfile)
	throws NumberFormatException, Exception {


		//initialize the form with date
		indentForm.setIndentRaisedDate(Utilities.getDisplayDate(Utilities.now()));

		// The same map fills the form through the helper and supplies the fieldStationSk and
		// ACCOMD_ADMIN request attributes.
		HashMap<String, String> defaultValuesMap = WorkOrderIndentService.getInstance()
				.fetchDefaultValuesForLoginUser(new Long(userProfile.getPrsSK()),userProfile.getPmaRole());

		String fieldStationSk = defaultValuesMap.get("fieldStationSk");

		WorkOrderIndentHelper.toFormBeanForMap(defaultValuesMap, indentForm,userProfile);
		request.setAttribute("fieldStationSk", fieldStationSk);
		request.setAttribute("date", Utilities.getDisplayDate(Utilities.now()));
		request.setAttribute("ACCOMD_ADMIN",defaultValuesMap.get("ACCOMD_ADMIN"));

		log.debug("******** Completed the openProcess of indentAction ************");
		return "success";
	}

	/**
	 * Asks WorkflowManager for the history under the "WOINDENT" code, with the header's key as the
	 * document and its classification code as the subtype. The header must not be null.
	 */
	private String fetchApprovalList(
			IndentDocumentHeader documentHeader   // document Header object
		) throws Exception {

		String indentApprovalHistoryXML = null;

		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
		workflowRequestVO.setDocumentSK(documentHeader.getDocumentHeaderSK());
		workflowRequestVO.setCode("WOINDENT");
		workflowRequestVO.setDocumentSubTypeCode(documentHeader.getDocumentClassificationCode());

		indentApprovalHistoryXML = WorkflowManager.getTransactionHistoryXML( workflowRequestVO );

		return indentApprovalHistoryXML;
	}


}
