/*
 * Handles the menu setup page in Struts, where the "cmd" request parameter picks the work. Save
 * stores the submitted rows and then reloads the list, while Edit only reloads it. The reloaded
 * list goes into the session as "arrMenuDetails", and the request attribute "message" is set to
 * "success" or "failed". Any exception, including a missing command, goes to
 * ExceptionHandler.prepareException, and its forward is returned instead of the "Success" one.
 */
package com.htc.grt.vr.admin.menusetup.action;

import com.htc.grt.vr.admin.menusetup.logic.MenuSetupLogic;
import com.htc.grt.vr.admin.menusetup.vo.MenuSetupVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.ExceptionHandler;

import java.util.ArrayList;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class MenuSetupAction extends Action {
	private static Logger log = Logger.getInstance(MenuSetupAction.class);
	/**
	 * These are compared with equalsIgnoreCase, so "save" or "SAVE" also match.
	 */
	private final String ACTION_SAVE = "Save";
	private final String ACTION_EDIT = "Edit";
	private final String TRANS_SUCCESS = "Success";
	private final String TRANS_FAILED = "Failed";

	public ActionForward execute(ActionMapping mapping, 
			                     ActionForm form,
								 HttpServletRequest request,
								 HttpServletResponse response)
												throws ServletException {
		String forwardPage = TRANS_SUCCESS;		
		String command = request.getParameter("cmd");
		try {
			log.info(" Statement Action Invoked.....[MenuSetupAction] ");
			if(command == null || command.equals("")){
				log.info(" Missing command from HTTP request.....[MenuSetupAction] ");				
				throw new Exception("Missing command from HTTP request");
			}
			
			// Saving comes before loading so the session list reflects the rows just written.
			if (command.equalsIgnoreCase(ACTION_SAVE)) {				
				saveMenuDetails(request);
				forwardPage = loadMenuDetails(request);				
			} else if(command.equalsIgnoreCase(ACTION_EDIT)) {				
				forwardPage = loadMenuDetails(request);				
			}		

			// Any other non-empty command runs neither branch but still forwards to "Success" with
			// the message "success".
			request.setAttribute("message","success");	
		}catch (Exception exception) { 
			   exception.printStackTrace();   			   
			   log.info(" Exception thrown in the Action class.....[MenuSetupAction] ");
			   request.setAttribute("message","failed");	
			   return ExceptionHandler.prepareException(request, mapping, exception);
		}
		
		return mapping.findForward(forwardPage);
	}
	private String loadMenuDetails(HttpServletRequest request) throws Exception{
		String forwardPage = TRANS_SUCCESS;
		try {
			ArrayList arrMenuDetails = MenuSetupLogic.getMenuDetails();
			HttpSession httpSession = request.getSession();			
			httpSession.setAttribute("arrMenuDetails",arrMenuDetails);			
		}
		catch(Exception exception) {
			exception.printStackTrace();
			log.fatal("Error in loading the menu details....[MenuSetupAction]");
			throw new Exception(" Error in loading the menu details....[MenuSetupAction]",exception);
		}
		return forwardPage;
	}
	
	/**
	 * Reads the table as parallel arrays indexed together. The loop runs over txtMenuName, so the
	 * ID and code arrays must be at least that long, or indexing fails and the error is wrapped.
	 */
	private void saveMenuDetails(HttpServletRequest request) throws Exception {		
		ArrayList arrMenu = new ArrayList();
		try {
			// With no hdnMenuId values the list stays empty, and it is still passed to
			// MenuSetupLogic.saveMenuDetails.
			if (request.getParameterValues("hdnMenuId") != null) {
				String[] tableMenuIds = request.getParameterValues("hdnMenuId");
				String[] tableMenuCodes = request.getParameterValues("txtMenuCode");		
				String[] tableMenuNames = request.getParameterValues("txtMenuName");					
				for(int h=0;h<tableMenuNames.length;h++){
					MenuSetupVO menuVO = new MenuSetupVO();
					// A blank hidden ID becomes 0. A non-numeric one makes new Long throw
					// NumberFormatException, which is caught below.
					if(tableMenuIds[h] != null && !tableMenuIds[h].equals("")){											
						menuVO.setMenuID(new Long(tableMenuIds[h]));
					} else {
						menuVO.setMenuID(0L);
					}
					menuVO.setMenuCode(tableMenuCodes[h]);
					menuVO.setMenuName(tableMenuNames[h]); 
					arrMenu.add(menuVO);					
				}				
			} 
			MenuSetupLogic.saveMenuDetails(arrMenu);
		} catch(Exception exception) {
			exception.printStackTrace();
			log.fatal("Exception in saving menu details....[MenuSetupAction]");
			throw new Exception(" Error in saving menu  details....[MenuSetupAction]",exception);
		}
	}
}
