/*
 * Handles goods issue requests in a Struts action that dispatches on the request's Cmd parameter.
 * Each request first refreshes the STORES_ADMIN session flag from the user's roles. Save, submit,
 * search, cancel and delete then go through GoodsIssueService. The resulting header gets its
 * workflow approval history from fetchApprovalList and is serialized to escaped XML and written
 * straight to the response. The read-only command instead puts that XML on the form and forwards
 * to View. Any exception lands in one catch that passes known workflow or cancel messages back to
 * the client and replaces all others with a generic error.
 */
package com.htc.iia.stores.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.Role;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;
import com.htc.iia.purchase.stores.co.db.InventoryDocumentDetail;
import com.htc.iia.purchase.stores.co.db.InventoryDocumentHeader;
import com.htc.iia.purchase.stores.co.enums.StoresProcessStatusEnum;
import com.htc.iia.stores.form.GoodsIssueForm;
import com.htc.iia.stores.helper.GoodsIssueHelper;
import com.htc.iia.stores.service.GoodsIssueService;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class GoodsIssueAction extends BaseAction{
    /**
     * Shared logger; it records the command and first role code of each request and logs failures
     * at fatal level.
     */
    private static final com.htc.iia.framework.log.Logger log = Logger.getInstance(GoodsIssueAction.class);
    /**
     * Command matching is case-sensitive and mixes cases: Open, Save, Submit and Delete are
     * capitalised while search, readOnly and cancel are not, so Cancel or Search match no branch
     * and nothing is written. forwardPath stays null for every command except Open and readOnly,
     * so the other commands reply only through setResponseXML.
     */
    public ActionForward execute(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response) throws Exception {
        
        String command = request.getParameter("Cmd");
        String forwardPath = null;
        String approvalHistory = null;
        log.info("Command "+command);
        GoodsIssueForm goodsIssueForm = (GoodsIssueForm)actionForm;
        
        try{
            // A missing profile is not checked here; it fails when checkAccessbility reads its
            // roles, and that exception ends in the generic error message.
            UserProfile userProfile = (UserProfile)request.getSession().getAttribute("userProfile");
            
            if(Utilities.isNull(command)){
                throw new Exception("No command from the request");
            }
            
            // Runs before every command, Open included, so the STORES_ADMIN session attribute
            // reflects the current user's roles on each request.
            checkAccessbility(request,userProfile);
            
            
            // Open returns at once, skipping every branch below and any XML reply.
            if("Open".equals(command)){
                forwardPath = "success";
                return actionMapping.findForward(forwardPath);
            }
            
            if("Save".equals(command) || "Submit".equals(command)){
                // Both commands mark the header Active; they differ only in process status, DRAFT
                // for Save and SUBMITTED for Submit.
                InventoryDocumentHeader documentHeader = new InventoryDocumentHeader();
                
                //if the command is save then we have to set the status as Active and process status as DRAFT.
                if("Save".equals(command)){
                    documentHeader.setStatus("Active");
                    documentHeader.setProcessStatus(StoresProcessStatusEnum.DRAFT);
                }
                
                //if the command is submit then we have to set the status as Active and process status as SUBMITTED.
                else{
                    documentHeader.setStatus("Active");
                    documentHeader.setProcessStatus(StoresProcessStatusEnum.SUBMITTED);
                }
                
                GoodsIssueHelper.toDomainObject(documentHeader,goodsIssueForm,userProfile);
                
                
                
                // Lines are attached only when the form carries material XML; otherwise the header
                // goes to the service without a detail list.
                if(!Utilities.isNull(goodsIssueForm.getMaterialDetailXML())){
                    ArrayList<InventoryDocumentDetail> materialDetailList = GoodsIssueHelper.getMaterilaDetailList(goodsIssueForm,userProfile);
                    documentHeader.setDocumentDetails(materialDetailList);
                    
                }
                
                // The service returns the stored header, and its documentHeaderSK is what the
                // approval lookup uses, so the history belongs to the saved record.
                documentHeader = GoodsIssueService.getInstance().save(documentHeader);
                
                approvalHistory = fetchApprovalList(documentHeader.getDocumentHeaderSK());
                
                documentHeader.setApprovalHistory(approvalHistory);
                
                String responseXML = XMLGenerationUtil.toXML(documentHeader);
                responseXML = Utilities.convertToEscapes(responseXML);
                
                setResponseXML(response,responseXML);
                
            
            }
            
            //Searching the record
            if("search".equals(command)){
                
                String documentHeaderSK = request.getParameter("documentHeaderSK");
                // Long.valueOf throws NumberFormatException on a missing or non-numeric
                // documentHeaderSK, which the catch turns into the generic error.
                InventoryDocumentHeader documentHeader = GoodsIssueService.getInstance().fetchDetails(Long.valueOf(documentHeaderSK));
                
                approvalHistory = fetchApprovalList(documentHeader.getDocumentHeaderSK());
                
                documentHeader.setApprovalHistory(approvalHistory);
                
                String responseXML = XMLGenerationUtil.toXML(documentHeader);
                responseXML = Utilities.convertToEscapes(responseXML);   
                setResponseXML(response,responseXML);
                
            }
            
            //If the command is readonly then it should go to the read only screen.
            else if("readOnly".equals(command)){
                String documentHeaderSK = request.getParameter("documentSK");
                goodsIssueForm.setDocumentHeaderSK(documentHeaderSK);
                // Unlike search, this reads the documentSK parameter, keeps the SK on the form,
                // and stores the escaped XML on the form for the View page instead of writing it
                // to the response.
                InventoryDocumentHeader documentHeader = GoodsIssueService.getInstance().fetchDetails(Long.valueOf(documentHeaderSK));
                approvalHistory = fetchApprovalList(documentHeader.getDocumentHeaderSK());
                documentHeader.setApprovalHistory(approvalHistory);
                String responseXML = XMLGenerationUtil.toXML(documentHeader);
                responseXML = Utilities.convertToEscapes(responseXML);
                goodsIssueForm.setResponseXML(responseXML);
                forwardPath = "View";
            } 
            
            if("Delete".equals(command)){
                Long documentHeaderSK  = Long.valueOf(goodsIssueForm.getDocumentHeaderSK());
                
                // Delete writes nothing to the response on success; only a failure produces an XML
                // reply, from the catch.
                GoodsIssueService.getInstance().delete(documentHeaderSK);
                
            }
            
            if("cancel".equals(command)){
                Long documentHeaderSK = Long.valueOf(goodsIssueForm.getDocumentHeaderSK());
                InventoryDocumentHeader documentHeader = GoodsIssueService.getInstance().cancelDocument(documentHeaderSK);
                
                approvalHistory = fetchApprovalList(documentHeader.getDocumentHeaderSK());
                
                documentHeader.setApprovalHistory(approvalHistory);
                // The process status is set to CANCELLED on the returned header after the service
                // call, so the XML sent back shows the cancelled state whatever the service
                // returned.
                documentHeader.setProcessStatus(StoresProcessStatusEnum.CANCELLED);
                
                String responseXML = XMLGenerationUtil.toXML(documentHeader);
                responseXML = Utilities.convertToEscapes(responseXML);
                setResponseXML(response,responseXML);
            }
            
            
            
            
        }
        catch(Exception exception){
            String exceptionMessage = null;            
            log.fatal(exception);
            exceptionMessage = exception.getMessage();
            // Known messages from the cancel checks and from the workflow approver lookup are sent
            // to the client unchanged; any other message is replaced by a generic one.
            if("Sorry the document cannot be cancelled. Please make sure that no pending gatepass exists for the selected goods issue.".equals(exceptionMessage)){
                setResponseXML(response,prepareResponseXML("Sorry the document cannot be cancelled. Please make sure that no pending gatepass exists for the selected goods issue."));
            }
            else if("Sorry the document cannot be cancelled. Please make sure that no pending stores inward record exists for the selected goods issue.".equals(exceptionMessage)){
                setResponseXML(response,prepareResponseXML("Sorry the document cannot be cancelled. Please make sure that no pending stores inward record exists for the selected goods issue."));
            }
            else if("No role assigned for the approving persons.".equals(exceptionMessage)){
                setResponseXML(response,prepareResponseXML(exceptionMessage));
            }
            else if("No reporting person found for approval.".equals(exceptionMessage)){
                setResponseXML(response,prepareResponseXML(exceptionMessage));
            }
            else if("No final approver found for this transaction.".equals(exceptionMessage)){
                setResponseXML(response,prepareResponseXML(exceptionMessage));
            }
            else if("No approvers found for the given criteria.".equals(exceptionMessage)){
                setResponseXML(response,prepareResponseXML(exceptionMessage));
            }
            else if("Workflow document type not defined.".equals(exceptionMessage)){
                setResponseXML(response,prepareResponseXML(exceptionMessage));
            }
            else{
                setResponseXML(response,prepareResponseXML("Error occurred while processing the record"));
            }
        }    
        
        return actionMapping.findForward(forwardPath);
        
        
    }

    
    /**
     * Element 0 of the role list is read for logging, so an empty role list throws here before any
     * command runs. isRoleExists checks STORES_ADMIN against getPmaRole and the result is stored
     * in the session.
     */
    public void checkAccessbility(HttpServletRequest request,UserProfile userProfile)throws Exception{
        log.info("-------------->"+((Role)userProfile.getRole().get(0)).getRoleCode());
        request.getSession().setAttribute("STORES_ADMIN", GoodsIssueService.getInstance().isRoleExists("STORES_ADMIN",userProfile.getPmaRole()));
       
    }
    
    //to fetch the approval list from the workflow module
    private String fetchApprovalList(Long documentHeaderNumberSK)throws Exception {
        String approvalHistoryXML = null;
        
        // The workflow module looks up history by document SK together with the GOODSISSUE code.
        WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
        workflowRequestVO.setDocumentSK(documentHeaderNumberSK);
        workflowRequestVO.setCode("GOODSISSUE");
        
        approvalHistoryXML = WorkflowManager.getTransactionHistoryXML(workflowRequestVO);          
        
        // Strips the prolog before the history is set on the header and serialized inside the
        // header's own XML.
        approvalHistoryXML = Utilities.removeApprovalProlog(approvalHistoryXML);
        
        return approvalHistoryXML;
    }
}
