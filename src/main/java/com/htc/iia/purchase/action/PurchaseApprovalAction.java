package com.htc.iia.purchase.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;
import com.htc.iia.purchase.constants.PurchaseApprovalConstants;
import com.htc.iia.purchase.helper.PurchaseApprovalHelper;
import com.htc.iia.purchase.service.PurchaseApprovalService;
import com.htc.iia.purchase.vo.PurchaseApprovalVO;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class PurchaseApprovalAction extends BaseAction{
	
		/** The logger for this class. */
		private static final Logger log=Logger.getInstance(PurchaseApprovalAction.class);
		
		/** This method is used to execute the Purchase Approval functionality.
		 * @param mapping ActionMapping instance
		 * @param form ActionForm instance
		 * @param request HttpServletRequest instance
		 * @param response HttpServletResponse instance
		 * @return ActionForward instance
		 * @throws Exception
		 */
	
		public ActionForward execute(ActionMapping mapping,ActionForm form,HttpServletRequest request,HttpServletResponse response) 
			throws Exception
		{
			String forwardPath = null;
			
			try
			{
				forwardPath = processCommand(request,response);
			}
			catch (Exception exception)
			{
				log.fatal("Exception occured in the execute method of PayrollApprovalAction: "+exception.getMessage());

				return ExceptionHandler.prepareException(request, mapping, exception);
			}
			
			return (mapping.findForward(forwardPath));
		}
		
		/** This method is called while the pressing the save button in the Purchase Approval list screen.<br> 
		  * Based on the operation type it invokes the <code>PurchaseApprovalService</code> class.
		  * @param request HttpServletRequest instance
		  * @param response HttpServletResponse instance
		  * @return String Forward Path String
		  * @throws Exception
		  */
		private String processCommand(HttpServletRequest request, HttpServletResponse response)
				throws Exception
		{
			String forwardPath=null;
			String command = request.getParameter("Cmd");
				
			UserProfile userProfile = null;
			userProfile = (UserProfile)request.getSession().getAttribute("userProfile");
		
		
			if (request.getParameter("documentListName") != null)
				request.setAttribute("listName",request.getParameter("documentListName"));
			else
				request.setAttribute("listName",request.getParameter("listName"));
	
			request.setAttribute("roleSK",request.getParameter("roleSK"));
			request.setAttribute("orgSK",request.getParameter("orgSK"));
			request.setAttribute("partySK",request.getParameter("partySK"));
			request.setAttribute("fromDate",request.getParameter("fromDate"));
			request.setAttribute("toDate",request.getParameter("toDate"));
			request.setAttribute("companyID",request.getParameter("companyID"));
	
			if(!Utilities.isNull(command) && "save".equals(command))
			{
				
				saveApprovalDetails(request, response);			
				
				request.setAttribute("documentTypeCode",PurchaseApprovalConstants.getDocumentCode(request.getAttribute("listName").toString()));
				
				forwardPath = "Find";
			}		
			else if(!Utilities.isNull(command) && "Find".equals(command) )
			{
				request.setAttribute("documentTypeCode",PurchaseApprovalConstants.getDocumentCode(request.getAttribute("listName").toString()));
				forwardPath = "Find";
			}
			return forwardPath;
		}
		
		private void saveApprovalDetails(HttpServletRequest request, HttpServletResponse response)
						throws Exception
		{
			log.debug("saveApprovalDetails in action");
			String strMessage = null;
			
			UserProfile userProfile = null;
			userProfile = (UserProfile)request.getSession().getAttribute("userProfile");
			String strPurchaseRequestXML = request.getParameter("purchaseApprovalXML");
			ArrayList<PurchaseApprovalVO> arlPurchaseApprovals=PurchaseApprovalHelper.getApprovalDetails(strPurchaseRequestXML,userProfile);
			log.debug("approval xml from domtovo: "+XMLGenerationUtil.toXML(arlPurchaseApprovals));
			try
			{	
				strMessage = PurchaseApprovalService.getInstance().processApproval(arlPurchaseApprovals);
			}
			catch (Exception ex)
			{
				ex.printStackTrace();
				buildMessage(request,"errorMessage","Unable to complete the transaction.");
				return;
			}
			if (strMessage != null && strMessage.trim().length() > 0)
			{
				strMessage = strMessage + " " + "record(s) cannot be approved. Please make sure that budget is available.";
				buildMessage(request,"message",strMessage);
			}
			else
			{
				buildMessage(request,"message","Transaction Completed Successfully");
			}
			
		}

		  /**Adds message to the request object.
		  * @param key The key to be used in the request attribute
		  * @param message The message to be set
		  * @return void
		  */
		private void buildMessage(HttpServletRequest request,String key,String message)
		{
			request.setAttribute(key,message);
		}
		}
