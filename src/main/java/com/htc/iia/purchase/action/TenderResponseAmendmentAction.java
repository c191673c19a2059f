/*
 * Handles Struts requests for amending tender responses, dispatching on the "Cmd" request
 * parameter. execute hands the request to processCommand, which reads request parameters, takes
 * the user profile from the session and picks a handler. Open fills form defaults. Find, readOnly
 * and the link command each fetch an AmendmentIB through PurchaseOrderAmendmentService. Save and
 * Submit build a DocumentHeaderTemp with its detail lines and save it. Every fetch or save
 * attaches workflow approval history before turning the AmendmentIB into escaped XML. Results
 * reach the client either as a forward name with request attributes and form XML, or as XML
 * written straight to the response body.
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
import com.htc.iia.purchase.form.TenderResponseAmendmentForm;
import com.htc.iia.purchase.helper.PurchaseOrderAmendmentHelper;
import com.htc.iia.purchase.helper.TenderResponseAmendmentHelper;
import com.htc.iia.purchase.service.IndentService;
import com.htc.iia.purchase.service.PurchaseOrderAmendmentService;
import com.htc.iia.purchase.stores.co.db.DocumentDetailTemp;
import com.htc.iia.purchase.stores.co.db.DocumentHeaderTemp;
import com.htc.iia.purchase.stores.co.enums.PurchaseProcessStatusEnum;
import com.htc.iia.purchase.vo.AmendmentIB;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * The only field is the static logger, so all per-request data lives in locals, the form, the
 * request and the session rather than on the action itself.
 */
public class  TenderResponseAmendmentAction extends BaseAction {
    static final Logger log = Logger.getInstance(TenderResponseAmendmentAction.class);


    /**
     * Any exception thrown by processCommand becomes the forward built by
     * ExceptionHandler.prepareException instead of propagating. Otherwise the name returned by
     * processCommand is looked up in the mapping.
     */
    public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
            HttpServletResponse response) throws Exception {
        String forwardPath = null;
        TenderResponseAmendmentForm tenderResponseAmendmentForm = (TenderResponseAmendmentForm)form;
        try {
            forwardPath = processCommand(tenderResponseAmendmentForm, request, response);
        } catch (Exception e) {
            log.fatal("Exception occured in the execute method of PurchaseOrderAmendmentAction : " + e);
            return (ExceptionHandler.prepareException(request, mapping, e));
        }

        return mapping.findForward(forwardPath);
    }


    /*
     * This method calls the Service methods based on the command from the form.
     */

    private String processCommand(TenderResponseAmendmentForm tenderResponseAmendmentForm, HttpServletRequest request,
            HttpServletResponse response) throws Exception {
        String forwardPath = null;
        // Each parameter that Utilities.isNull reports as missing is replaced by "", so the equals
        // checks and logging below never see null. Only the link command uses documentType;
        // documentClassificationSK, documentTypeSK and documentStatus are only logged.
        String command = (Utilities.isNull(request.getParameter("Cmd")) ? "" : request.getParameter("Cmd"));
        String headerSK =
            (Utilities.isNull(request.getParameter("headerSK")) ? "" : request.getParameter("headerSK"));
        String amendmentNumber =
            (Utilities.isNull(request.getParameter("amendmentNumber")) ? "" : request.getParameter("amendmentNumber"));
        String documentClassificationSK =
            (Utilities.isNull(request.getParameter("documentClassificationSK")) ? "" :
             request.getParameter("documentClassificationSK"));
        String documentTypeSK =
            (Utilities.isNull(request.getParameter("documentTypeSK")) ? "" :
             request.getParameter("documentTypeSK"));
        String documentType =
                   (Utilities.isNull(request.getParameter("documentType")) ? "" : request.getParameter("documentType"));
        String documentStatus =
            (Utilities.isNull(request.getParameter("documentStatus")) ? "" : request.getParameter("documentStatus"));

        log.info("Command ---> " + command);
        log.info("headerSK ---> " + headerSK);
        log.info("amendmentNumber ---> " + amendmentNumber);
        log.info("documentClassificationSK ---> " + documentClassificationSK);
        log.info("documentTypeSK ---> " + documentTypeSK);
        log.info("documentStatus ---> " + documentStatus);

        log.info("Command in tender response amendment action ---> " + command);
        // The profile is read from the session with no null check, and processOpen dereferences it
        // straight away.
        UserProfile userProfile = (UserProfile)request.getSession().getAttribute("userProfile");
        // A non-empty command that matches none of the branches falls through and returns null,
        // just as a missing command does.
        if (!Utilities.isNull(command)) {
            if ("Open".equals(command)) {
                 forwardPath = processOpen( request, userProfile, tenderResponseAmendmentForm);

            } else if ("Find".equals(command)) {
                // Find writes its XML directly into the response body and leaves forwardPath null.
                String responseXML = processSearch(tenderResponseAmendmentForm,userProfile, request,  response);
                log.info("responseXML=="+responseXML);
                setResponseXML(response, responseXML);
            }else if ("readOnly".equals(command)) {
                processSearchForReadOnly(tenderResponseAmendmentForm,userProfile, request,  response);
                // readOnly returns at once and ignores the returned string. The view gets the data
                // through the form's XML and the "AmendmentIB" request attribute.
                return "readOnly";
            }  else if ("Save".equals(command)) {
                // Save and Submit share one path and differ only in the status given to the
                // helper: DRAFT for Save, SUBMITTED for Submit.
                forwardPath = processSave(tenderResponseAmendmentForm,userProfile, request, response,PurchaseProcessStatusEnum.DRAFT);

            } else if ("Submit".equals(command)) {
                forwardPath = processSave(tenderResponseAmendmentForm,userProfile,  request, response,PurchaseProcessStatusEnum.SUBMITTED);
            }else if("fetchLinkDetailsforresponse".equals(command)) {
                // headerSK is converted with Utilities.convertToLong, and the called method does
                // no work when the result is null.
                fetchAmendmentDetailsForLink(tenderResponseAmendmentForm,Utilities.convertToLong(headerSK),
                                             amendmentNumber,documentType,userProfile,request,response);
                forwardPath = "fetchLinkDetailsforresponse";
            }
        } else {
            log.fatal("Missing command from request");
        }

        return forwardPath;
    }


    /**
     * This method is used to fetch tender response number details
     * @param tenderResponseAmendmentForm
     * @param userProfile
     * @param request
     * @param response
     * @throws Exception
     * @return String
     */
    private String processSearch(TenderResponseAmendmentForm tenderResponseAmendmentForm,UserProfile userProfile,
                                 HttpServletRequest request, HttpServletResponse response) throws Exception {
        String responseXML = "";
        String approvalHistory=null;
        try {
            Long documentHeaderSK = 0l;
            log.info("tenderResponseAmendmentForm.getTenderResponseNumberSK()=="+tenderResponseAmendmentForm.getTenderResponseNumberSK());
            // The lookup runs only when a tender response SK is set on the form; otherwise the
            // empty string is returned. Long.valueOf throws NumberFormatException on non-numeric
            // text, and the catch below turns that into the generic message.
            if (!Utilities.isNull(tenderResponseAmendmentForm.getTenderResponseNumberSK())) {
                documentHeaderSK = Long.valueOf(tenderResponseAmendmentForm.getTenderResponseNumberSK());
                AmendmentIB amendmentIB =
                    PurchaseOrderAmendmentService.getInstance().fetchDocumentHeaderDetail(documentHeaderSK, tenderResponseAmendmentForm.getDocumentType(), null);
                request.setAttribute("AmendmentIB", amendmentIB);
                // History is keyed on the header SK that the service returns, not the one
                // requested. It must be set before toXML runs so that it is included in the
                // serialised output.
                approvalHistory = fetchApprovalList(Long.valueOf(amendmentIB.getDocumentHeaderNumberSK()));
                amendmentIB.setApprovalHistory(approvalHistory);
                log.info("purchaseOrderAmendmentVO= " + amendmentIB);
                responseXML = XMLGenerationUtil.toXML(amendmentIB);
                log.info("responseXML in process search="+responseXML);
                responseXML = Utilities.convertToEscapes(responseXML);

            }
        } catch (Exception exception) {
            // Messages are matched by exact text. Any other exception gets the generic message,
            // including a NullPointerException when the service returns no AmendmentIB. Exceptions
            // are not propagated, so Find always produces XML.
            if ("Workflow document type not defined.".equals(exception.getMessage())) {
                log.fatal("Exception occured while saving. " + exception.getMessage());
                responseXML = prepareResponseXML("Workflow document type not defined.");
            } else {

                responseXML = prepareResponseXML("Unable to perform the transaction.");

            }
        }

        return responseXML;
    }

    private String processSearchForReadOnly(TenderResponseAmendmentForm tenderResponseAmendmentForm,
                                            UserProfile userProfile, HttpServletRequest request,
                                            HttpServletResponse response) throws Exception {
        // Reads "documentHeaderSK", not the "headerSK" parameter that processCommand logs. The
        // document type is fixed to "TDR_RES" here instead of being taken from the form.
        String documentHeaderNumberSK = request.getParameter("documentHeaderSK");
        log.info("............................. documentHeaderNumberSK  :" + documentHeaderNumberSK);
        String responseXML = "";
        String approvalHistory = null;
        try {
            Long documentHeaderSK = 0l;
            if (!Utilities.isNull(documentHeaderNumberSK)) {
                documentHeaderSK = Long.valueOf(documentHeaderNumberSK);
                AmendmentIB amendmentIB =
                    PurchaseOrderAmendmentService.getInstance().fetchDocumentHeaderDetail(documentHeaderSK, "TDR_RES", null);
                request.setAttribute("AmendmentIB", amendmentIB);
                approvalHistory = fetchApprovalList(Long.valueOf(amendmentIB.getDocumentHeaderNumberSK()));
                amendmentIB.setApprovalHistory(approvalHistory);
                log.info("purchaseOrderAmendmentVO= " + amendmentIB);
                responseXML = XMLGenerationUtil.toXML(amendmentIB);
                log.info("responseXML in process search=" + responseXML);
                responseXML = Utilities.convertToEscapes(responseXML);
                tenderResponseAmendmentForm.setTenderResponseAmendmentXML(responseXML);

            }
        } catch (Exception exception) {
            if ("Workflow document type not defined.".equals(exception.getMessage())) {
                log.fatal("Exception occured while saving. " + exception.getMessage());
            }
            // Unlike processSearch, this rethrows every exception, so execute sends the request to
            // the exception forward.
            throw exception;
        }

        return responseXML;
    }


    /**
     * This method is used to save the amendment details
     * @param tenderResponseAmendmentForm
     * @param userProfile
     * @param request
     * @param response
     * @param purchaseProcessStatusEnum
     * @throws Exception
     * @return String
     */
    private String processSave(TenderResponseAmendmentForm tenderResponseAmendmentForm,UserProfile userProfile,
                               HttpServletRequest request, HttpServletResponse response,
                               PurchaseProcessStatusEnum purchaseProcessStatusEnum) throws Exception {
        String responseXML = "";
        try {
            log.info("xml : " + tenderResponseAmendmentForm.getDocumentDetailXML());
            AmendmentIB amendmentIB = null;
            String approvalHistory = null;
            DocumentHeaderTemp documentHeaderTemp = new DocumentHeaderTemp();
            String xmlString = tenderResponseAmendmentForm.getDocumentDetailXML();
            // Header fields and the requested status are copied from the form first. The loop
            // below reads the header SK from documentHeaderTemp, so this call must come before it.
            TenderResponseAmendmentHelper.toDomainObject(tenderResponseAmendmentForm, documentHeaderTemp,  userProfile, purchaseProcessStatusEnum);
            HashMap<String, String> otherParameters = new HashMap<String, String>();
            // The detail lines are parsed from the document detail XML read earlier, and an empty
            // otherParameters map is passed in.
            ArrayList<DocumentDetailTemp> materialDetails =
                PurchaseOrderAmendmentHelper.toDomainObjectForMaterialDetails(otherParameters, userProfile, xmlString);
            // Every detail line is stamped with the header's SK so the saved lines link to this
            // header. An empty list leaves the header with no details.
            for (DocumentDetailTemp materialDetail : materialDetails) {
                materialDetail.setDocumentHeaderNumberSK(documentHeaderTemp.getDocumentHeaderNumberSK());
            }
            documentHeaderTemp.setDocumentDetails(materialDetails);
            // The service saves under document type "TDR_RES". The AmendmentIB it returns supplies
            // the header SK used to look up the history.
            amendmentIB =
                    PurchaseOrderAmendmentService.getInstance().save(documentHeaderTemp,"TDR_RES");
            approvalHistory = fetchApprovalList(Long.valueOf(amendmentIB.getDocumentHeaderNumberSK()));
            amendmentIB.setApprovalHistory(approvalHistory);
            responseXML = XMLGenerationUtil.toXML(amendmentIB);
            responseXML = Utilities.convertToEscapes(responseXML);
            // On success the XML is written here; the caller still gets null.
            setResponseXML(response, responseXML);

        } catch (Exception exception) {

            log.fatal("Exception occured in the processSave of tender response Action : " + exception);
            // Each known workflow message is sent back word for word through prepareResponseXML. A
            // message that differs even slightly falls into the generic branch.
            if ("Workflow document type not defined.".equals(exception.getMessage())) {
                log.fatal("Exception occured while saving. " + exception.getMessage());
                setResponseXML(response, prepareResponseXML("Workflow document type not defined."));
            } else if ("No final approver found for this transaction.".equals(exception.getMessage())) {
                log.fatal("Exception occured while saving. " + exception.getMessage());
                setResponseXML(response, prepareResponseXML("No final approver found for this transaction."));
            } else if ("No approvers found for the given criteria.".equals(exception.getMessage())) {
                log.fatal("Exception occured while saving. " + exception.getMessage());
                setResponseXML(response, prepareResponseXML("No approvers found for the given criteria."));
            } else if ("No reporting person found for approval.".equals(exception.getMessage())) {
                log.fatal("Exception occured while saving. " + exception.getMessage());
                setResponseXML(response, prepareResponseXML("No reporting person found for approval."));
            } else if ("No role assigned for the approving persons.".equals(exception.getMessage())) {
                log.fatal("Exception occured while saving. " + exception.getMessage());
                setResponseXML(response, prepareResponseXML("No role assigned for the approving persons."));
            } else {
                // In the generic branch the stack trace is printed and "Unable to perform the
                // transaction." is written to the response.
                log.info(".MESSAGE_UNABLE_TO_PERFORM=");
                responseXML =
                        prepareResponseXML("Unable to perform the transaction.");
                exception.printStackTrace();
                setResponseXML(response, responseXML);
            }

        }

        // Returns null on both success and failure, so the Save and Submit results reach the
        // client only through the response body.
        return null;
    }


    /**
     * This method is used to initialize the basic details for amendment
     * @param request
     * @param userProfile
     * @param tenderResponseAmendmentForm
     * @throws Exception
     * @return String
     */
    private String  processOpen( HttpServletRequest request,UserProfile userProfile, TenderResponseAmendmentForm tenderResponseAmendmentForm) throws Exception {
        // Default values are fetched for the logged-in user's person SK and role.
        IndentService indentService = IndentService.getIndentService();
        HashMap<String, String> defaultValuesMap =
            indentService.fetchDefaultValuesForLoginUser(new Long(userProfile.getPrsSK()),
                                                         userProfile.getPmaRole());
        // populate default value to transient variables in the actionform
        TenderResponseAmendmentHelper.toFormBeanForMap(defaultValuesMap, tenderResponseAmendmentForm, userProfile);
        // Fixes the document type to "TDR_RES" on the form; processSearch later passes the form's
        // document type to the service.
        tenderResponseAmendmentForm.setDocumentType("TDR_RES");
        String businessPartnerSK = defaultValuesMap.get("businessPartnerSK");
        request.setAttribute("businessPartnerSK", businessPartnerSK);
        // The business partner from the defaults becomes both a request attribute for the view and
        // the form's amended-by value.
        tenderResponseAmendmentForm.setAmendedBySK(businessPartnerSK);
        // Today's display date and the PURCHASE_ADMIN flag are exposed as request attributes for
        // the page being opened.
        request.setAttribute("date", Utilities.getDisplayDate(Utilities.now()));
        log.info(".................. ......... ........ Is purchase  admin "+defaultValuesMap.get("PURCHASE_ADMIN"));
        request.setAttribute("PURCHASE_ADMIN", defaultValuesMap.get("PURCHASE_ADMIN"));
        return "success";
    }

    /**
     * Builds a workflow request for the given header SK under code "TENDERRESPONSEAMENDMENT". The
     * history XML it returns is passed through Utilities.removeApprovalProlog, and callers store
     * the result as the AmendmentIB's approval history. Any exception propagates to the caller.
     */
    private String fetchApprovalList(Long documentHeaderSK) throws Exception {
        String approvalHistoryXML = null;
        WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
        workflowRequestVO.setDocumentSK(documentHeaderSK);
        workflowRequestVO.setCode("TENDERRESPONSEAMENDMENT");
        approvalHistoryXML =
                WorkflowManager.getTransactionHistoryXML(workflowRequestVO);
        approvalHistoryXML= Utilities.removeApprovalProlog(approvalHistoryXML);
        return approvalHistoryXML;
    }


    /**
     * This method is used to fetch amendment details
     * @param tenderResponseAmendmentForm
     * @param headerSK
     * @param amendmentNumber
     * @param documentType
     * @param userProfile
     * @param request
     * @param response
     */
    private void fetchAmendmentDetailsForLink(TenderResponseAmendmentForm tenderResponseAmendmentForm,
                                              Long headerSK, String amendmentNumber, String documentType,
                                              UserProfile userProfile, HttpServletRequest request,
                                              HttpServletResponse response) throws Exception{
        String responseXML = null;
        String approvalHistory = null;
        AmendmentIB amendmentIB = null;
        try{
            // When headerSK is null the method does nothing and the form's XML stays as it was.
            if(headerSK!=null){
                // The lookup uses the header SK, amendment number and document type from the
                // request, plus the company ID from the user's profile converted to a Long.
                amendmentIB =
                    PurchaseOrderAmendmentService.getInstance().fetchAmendmentDetailsForLink(headerSK, amendmentNumber,
                                                                                             documentType,
                                                                                   Utilities.convertToLong(userProfile.getCompanyID()));
                request.setAttribute("AmendmentIB", amendmentIB);
                // As in the other fetch paths, history is attached before serialisation so the
                // form XML carries it.
                approvalHistory = fetchApprovalList(Long.valueOf(amendmentIB.getDocumentHeaderNumberSK()));
                amendmentIB.setApprovalHistory(approvalHistory);
                log.info("purchaseOrderAmendmentVO= " + amendmentIB);
                responseXML = XMLGenerationUtil.toXML(amendmentIB);
                log.info("responseXML in process search="+responseXML);
                responseXML = Utilities.convertToEscapes(responseXML);
                tenderResponseAmendmentForm.setTenderResponseAmendmentXML(responseXML);
            }
        }catch (Exception exception) {
            // The stack trace is printed and the exception is rethrown, so execute turns it into
            // the exception forward.
            exception.printStackTrace();
            throw exception;
        }
    }

}
