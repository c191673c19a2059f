/*
 * Handles the institute registration approval screen by reading a command from the request. On
 * Save, it parses the submitted approval XML into value objects, rejects the whole batch if any
 * row with a status has a login ID that is already taken, and otherwise hands all rows to the
 * approval service. On Find, it chooses between the full and the empty list view from the user's
 * roles. Save and every failure end on the full list view, and the filter parameters are copied
 * back into request attributes so the list page can show them again. The admin flag is recomputed
 * into the session on every request.
 */
package com.htc.iia.academic.action;

import com.htc.iia.academic.helper.AcademicApprovalHelper;
import com.htc.iia.academic.service.AcademicApprovalService;
import com.htc.iia.academic.vo.AcademicApprovalVO;
import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.components.bo.logic.ProjectParameterLogic;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.security.service.ProjectParameterService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class InstituteRegistrationApprovalAction extends BaseAction {

	private static final Logger log = Logger.getInstance(InstituteRegistrationApprovalAction.class);

		public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
				HttpServletResponse response)
		throws Exception {
			
			String forwardPath = null;
			
			try{
			
			forwardPath=processCommand(request, response);	
			}
			catch (Exception exception) {
				// The message text is the one checkForExistingLogin throws, so a duplicate login
				// gets its own error text and every other failure gets a generic one; both cases
				// then reach the same list view.
				if("Login ID already Exists.".equals(exception.getMessage())){
		        	log.fatal("Login ID already Exists.");
		            request.setAttribute("errorMessage","Login ID already Exists.");
		        }else{
		        	exception.printStackTrace();
		            request.setAttribute("errorMessage","Unable to complete the registration.");
				}
				exception.printStackTrace();
				log.fatal("Exception occured in the execute method of AcademicApprovalAction: ", exception);
				// Errors always return to the full approval list, even when the failing command
				// was Find.
				request.setAttribute("wf_document_code","InstituteRegistrationApprovalList");
				forwardPath="List";
			}
			

			return mapping.findForward(forwardPath);

		}
	/***********************************************************************
	 * processCommand() is used to save/Find institute registration approval
	 * details based on the pma role and command.
	 * #param request,response
	 * @return 
	 * @throws Exception .
	 * 
	 * ***********************************************************************/

		private String processCommand(HttpServletRequest request, HttpServletResponse response)throws Exception {
			
			UserProfile userProfile = (UserProfile) request.getSession().getAttribute("userProfile");
			// The session flag is rewritten on each call from the user's current roles, so it
			// never carries a value over from an earlier request. This method relies on a user
			// profile being present in the session.
			Boolean isAcademicAdmin = ProjectParameterService.getProjectParameterService().checkAccessbility("CLAIM_ADMIN", userProfile.getPmaRole());

			if(isAcademicAdmin){
				request.getSession().setAttribute("isAcademicAdmin", "true");
			}else{
				request.getSession().setAttribute("isAcademicAdmin", "false");
			}
			
			String forwardPath = null;
			String command=request.getParameter("Cmd");
			// Filter values are echoed back as request attributes so the list view can redisplay
			// the search the user made; a parameter that was not sent is stored as null.
			request.setAttribute("txtFromDate", request.getParameter("txtFromDate"));
			request.setAttribute("txtToDate", request.getParameter("txtToDate"));
			request.setAttribute("RoleSk", request.getParameter("RoleSk"));
			request.setAttribute("orgSK", request.getParameter("orgSK"));
			request.setAttribute("partySK", request.getParameter("partySK"));
			request.setAttribute("companyID", request.getParameter("companyID"));
			
			// Save and Find are separate ifs, but one command string can match only one of them;
			// any other command leaves forwardPath null.
			if(!Utilities.isNull(command)&&"Save".equals(command)){
				
				saveApprovalDetails(request, response);
				request.setAttribute("wf_document_code","InstituteRegistrationApprovalList");
				forwardPath="List";
			}
			
			if (!Utilities.isNull(command) && "Find".equals(command)) {
	        	
	            Boolean isApprover = isApprover(request, response);
	            if (isApprover) {
	            	request.setAttribute("wf_document_code","InstituteRegistrationApprovalList");            
	                forwardPath="List";
	            } else {
	                request.setAttribute("wf_document_code","EmptyInstituteRegistrationApprovalList");
	                forwardPath="EmptyList";
	            }
	        }        
			return forwardPath;
		}

		/***********************************************************************
		 * saveApprovalDetails() is used to save institute registration approval
		 * details.
		 * #params request,response
		 *@throws Exception.
		 *
		 *   ***********************************************************************/
		

		private void saveApprovalDetails(HttpServletRequest request, HttpServletResponse response) throws Exception { 			
				
			UserProfile userProfile = (UserProfile) request.getSession().getAttribute("userProfile");
		
			String approvalXML = request.getParameter("hdnAcademicApprovalXML");
			log.info("*********************approvalXML*********************"+approvalXML);
		
			// The helper turns the hidden-field XML into one value object per row, using the
			// profile for the acting user.
			ArrayList<AcademicApprovalVO> approvals=AcademicApprovalHelper.getApprovalDetails(approvalXML, userProfile);
				
			Iterator<AcademicApprovalVO> iter = approvals.iterator();	
			// Every row with a status is checked before anything is saved, so one taken login ID
			// aborts the whole batch. The exception propagates to execute and processApproval is
			// never reached. Rows without a status are not checked.
			while(iter.hasNext()){
				AcademicApprovalVO approvalVO=iter.next();
				if(!Utilities.isNull(approvalVO.getStatus())) {
					checkForExistingLogin(approvalVO.getLoginID());
				}
				
			}
		
			AcademicApprovalService.getInstance().processApproval(approvals,userProfile);				
			// The value stored is a label key rather than display text.
			request.setAttribute("Message", "Label.TransactionCompleted");
			
		}
		
		/*****************************************************************
		 * buildMessage() is used to build the transaction message .
		 * #parameters request, attributeName, message
		 *****************************************************************/
		private void buildMessage(HttpServletRequest request, String attributeName, String message) {
			request.setAttribute(attributeName, message);

		}

		/***********************************************************************
		 * isApprover() is used to check whether the given pma role has access in
		 * the given form.
		 * #params request, response
		 *@result true false
		 *   ***********************************************************************/

		private Boolean isApprover(HttpServletRequest request, HttpServletResponse response) {
			UserProfile userProfile = (UserProfile) request.getSession().getAttribute("userProfile");
			

			int index = 0;
		
			String code = "INSTITUTE_REG";
			// The user's role list is matched against the INSTITUTE_REG parameter through the
			// named query; a user with none of the listed roles gets the empty list view in
			// processCommand.
			ArrayList roles = userProfile.getPmaRole();
			String queryName = "InstituteApproversRolesSQL";
			Boolean isApprover = ProjectParameterLogic.containsParameter(code, roles, queryName);
			log.info("isApprover-->" + isApprover);

			return isApprover;

		}
		
		public void checkForExistingLogin(String loginId) throws Exception  {
			HashMap hMapParams = new HashMap();
			StringBuffer sb=new StringBuffer();
			sb.append(loginId);
		
			int count = 0;
		
			
			// The login ID goes into the query map as a StringBuffer under the key the named query
			// binds.
			hMapParams.put("instituteLoginId", sb);
			ArrayList arrListCountInfo = QueryManager.executeQuery("instituteRegCheckForLoginID", hMapParams);
		
			// The result is read as a single count: the first column of the first row, parsed as
			// an integer. No rows leaves count at 0, so the login is treated as free. A first cell
			// of "2" gives count 2 and the exception below.
			if (arrListCountInfo != null && arrListCountInfo.size() > 0) {
				ArrayList rowCount = (ArrayList) arrListCountInfo.get(0);	
				String res=rowCount.get(0).toString();		
				count = Integer.parseInt(res);
			}
			
			if (count > 0) {				
				// execute matches this exact message text, so changing it here means changing it
				// there too.
				throw new Exception("Login ID already Exists.");
			}			
			
		}
}
