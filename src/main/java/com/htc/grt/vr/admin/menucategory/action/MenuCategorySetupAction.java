/*
 * Handles a Struts request whose cmd parameter selects Save or Edit for a menu category. Save
 * reads the sub-menu table rows from parallel request parameter arrays into MenuCategoryVO
 * objects, hands them to MenuCategorySetupLogic, then reloads the category as Edit does; Edit
 * looks up sub-menu details and DOM names for the category code and puts them in the HTTP session.
 * Any failure is logged, wrapped and rethrown by the helpers, then answered with a "Failed"
 * message and the forward from ExceptionHandler.prepareException.
 */
package com.htc.grt.vr.admin.menucategory.action;

import com.htc.grt.vr.admin.menucategory.logic.MenuCategorySetupLogic;
import com.htc.grt.vr.admin.menucategory.vo.MenuCategoryVO;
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

public class MenuCategorySetupAction extends Action {
	
	private static Logger log = Logger.getInstance(MenuCategorySetupAction.class);

	private final String ACTION_SAVE = "Save";

	private final String ACTION_EDIT = "Edit";

	private final String TRANS_SUCCESS = "Success";
	private final String TRANS_FAILED  = "Failed";
	

	public ActionForward execute(ActionMapping mapping, ActionForm form,
								 HttpServletRequest request,
								 HttpServletResponse response) throws ServletException {

		String forwardPage = null;
		// Defaults to Success, so a cmd that is neither Save nor Edit still forwards to Success
		// with a Success message and does nothing else.
		forwardPage = TRANS_SUCCESS;
		String command  = request.getParameter("cmd");

		try {
			log.info(" Statement Action Invoked.....[MenuCategorySetupAction] ");   
					
			// A missing or empty cmd throws here so it takes the same failure path as any other
			// error.
			if (command == null || command.equals("")) {
				log.info(" Missing command from HTTP request.....[MenuCategorySetupAction] ");
				throw new Exception("Missing command from HTTP request");
			}
			if (command.equalsIgnoreCase(ACTION_SAVE)) {
				// Save runs first and then the same load Edit uses; the load's return value
				// becomes the forward.
				saveMenuCatDetails(request);
				forwardPage = loadMenuDetails(request);
			} else if (command.equalsIgnoreCase(ACTION_EDIT)) {
				forwardPage = loadMenuDetails(request);
			}

			request.setAttribute("message", "Success");
		} catch (Exception exception) {
			exception.printStackTrace();
			log.info(" Exception thrown in the Action class.....[MenuCategorySetupAction] ");
			request.setAttribute("message", "Failed");
			return ExceptionHandler.prepareException(request, mapping, exception);
		}
		return mapping.findForward(forwardPage);         
	}

	

	/**
	  * This is the method for loading the menu details from the database
	  * @param HttpServletRequest
	  * @return String  [ Name of the next page to be called.]
	  * @excepton Exception  
	  */
	private String loadMenuDetails(HttpServletRequest request)throws Exception{
			
		String forwardPage = TRANS_SUCCESS;
		try{
			
			String menuCatId = request.getParameter("hdnMenuCatId");
			
			String menuCatCode = request.getParameter("txtMenuCatCode");
			
			
			// Only a non-blank category code triggers the lookups; otherwise the session is left
			// unchanged and the method still returns Success.
			if((menuCatCode!= null)&& (menuCatCode.trim().length()>0)){
			
				
				ArrayList arrSubMenuDetails = MenuCategorySetupLogic.getSubMenuDetails(menuCatCode);
				
				ArrayList arrAllDomNames = MenuCategorySetupLogic.getAllDomNames(menuCatCode);
				
				
				HttpSession httpSession = request.getSession();
				// Stored in the session so they outlive this request; hdnMenuCatId is stored as
				// null if the form did not send it.
				httpSession.setAttribute("hdnMenuCatId", menuCatId);
				httpSession.setAttribute("txtMenuCatCode", menuCatCode);
				httpSession.setAttribute("arrSubMenuDetails", arrSubMenuDetails);
				httpSession.setAttribute("arrAllDomNames", arrAllDomNames);
			}
			
					
		}catch(Exception exception){
			exception.printStackTrace();   
			log.fatal("Error in loading the menu details....[MenuSetupAction]");
			throw new Exception(" Error in loading the menu details....[MenuSetupAction]",exception);
		}
		return forwardPage ;
	}//end loadMenuDetails
	
	
	
	/**************************saveMenuCatDetails()***********************/

	/**
	  * This is the method for saving the MenuCategory details to the database
	  * @param HttpServletRequest
	  * @return void
	  * @excepton Exception  
	  */
	private void saveMenuCatDetails(HttpServletRequest request)throws Exception{
		
		ArrayList arrMenuCategory = new ArrayList();
		
		 try{
			 String menuCode = request.getParameter("txtMenuCatCode");
			 
			 // If no hdnSubMenuId values were posted, the loop is skipped and an empty list is
			 // saved for the code.
			 if(request.getParameterValues("hdnSubMenuId")!=null)	
			 {
				String tableSubMenuIds[] = request.getParameterValues("hdnSubMenuId");
				String tableRptCatCodes[] = request.getParameterValues("txtRptCatCode");
				String tableSubMenuNames[] = request.getParameterValues("txtSubMenuName");
				String tableDomNames[] = request.getParameterValues("txtDomName");
				String tableDisplayTitles[] = request.getParameterValues("txtDisplayTitle");
				String tableWindowNames[] = request.getParameterValues("txtWindowName");
				String tableCmbTypes[] = request.getParameterValues("cmbType");
	          
			 
				// The loop runs over txtRptCatCode and indexes the other six arrays by h, so each
				// must have at least as many entries; a shorter one throws
				// ArrayIndexOutOfBoundsException, which the catch below wraps.
				for (int h=0; h < tableRptCatCodes.length; h++)
				{
					MenuCategoryVO menuCatVO = new MenuCategoryVO();
         
               
					if (tableRptCatCodes[h]!= null || tableRptCatCodes[h].trim().length()!=0)
					{
						// A blank or missing id becomes 0, while a non-numeric one makes new Long
						// throw NumberFormatException; for example, row values "12" and "" give
						// sub-menu IDs 12 and 0.
						if(tableSubMenuIds[h]!=null && !(tableSubMenuIds[h].equals("")))
						{
							menuCatVO.setSubMenuID(new Long(tableSubMenuIds[h]));
						}
						else
						{
							//set the 0 if subMenuIds are null or empty
							menuCatVO.setSubMenuID(0l);
						}           
						menuCatVO.setMenuCode(menuCode);
						menuCatVO.setRptCatCode(tableRptCatCodes[h]);
						menuCatVO.setSubMenuName(tableSubMenuNames[h]);
						menuCatVO.setDomName(tableDomNames[h]);
						menuCatVO.setDisplayTitle(tableDisplayTitles[h]);
						menuCatVO.setWindowName(tableWindowNames[h]);
						menuCatVO.setType(tableCmbTypes[h]);
					}
					// The VO is appended after the check, so the list gets one entry per
					// txtRptCatCode value, in form order.
					arrMenuCategory.add(menuCatVO);
				}  
			 }
			// The whole list and the category code go to the logic layer in a single call.
			MenuCategorySetupLogic.saveMenuCatDetails(menuCode,arrMenuCategory);
			
		 }catch(Exception exception){
						
			 exception.printStackTrace();
			 log.fatal("Exception in saving menu Category details....[MenuSetupAction]");
			 throw new Exception(" Error in saving menu category details....[MenuSetupAction]",exception);
    
		}
	}//end saveMenuCatDetails
			
	 
}//end MenuCategorySetupAction
