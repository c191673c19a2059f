/*
 * Handles satisfactory certificate requests. execute reads the "command" parameter, and
 * processCommand routes "save", "delete" and "search" to handlers that build or load an
 * InventoryDocumentHeader through SatisfactoryCertificateHelper and
 * SatisfactoryCertificateService. Results reach the page through the form bean and a "message"
 * request attribute. When processCommand completes, checkAccessbility also records in the session
 * whether the user holds the STORES_ADMIN role. The forward is always "success", including after a
 * failure, where the exception message replaces the success message.
 */
package com.htc.iia.stores.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.purchase.stores.co.db.InventoryDocumentHeader;
import com.htc.iia.stores.form.SatisfactoryCertificateForm;
import com.htc.iia.stores.helper.SatisfactoryCertificateHelper;
import com.htc.iia.stores.service.SatisfactoryCertificateService;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/** 
 * Satisfactory Action for this class controls the business logic.
 */

public class SatisfactoryCertificateAction extends BaseAction
{
	static final Logger log = Logger.getInstance(SatisfactoryCertificateAction.class);
	
	/**
	 * This is the main action called from the Struts framework.
	 * @param ActionMapping mapping
	 * @param ActionForm form 
	 * @param HttpServletRequest request
	 * @param HttpServletResponse response
	 * @return ActionForward
	 * @throws Exception
	 */
	public ActionForward execute(
	   ActionMapping mapping,
	   ActionForm form,
	   HttpServletRequest request,
	   HttpServletResponse response)
	   throws Exception
	   {
		   // The forward stays "success" when an exception occurs, so errors appear on the same
		   // page through the "message" attribute.
		   String forwardPath = "success";
	
		   /** get the command from request */
		   String command = request.getParameter("command");
		   /**Get form values */
		   SatisfactoryCertificateForm satisfactoryCertificateForm = (SatisfactoryCertificateForm) form;	
		   String message = null;
           try
           {
         	// A missing command is thrown as an exception so that it is reported like any other
         	// failure, with " Missing Command from request" as the message.
         	if (Utilities.isNull(command)) {
				throw new Exception(" Missing Command from request");
			}
            
            forwardPath=processCommand(request, command, satisfactoryCertificateForm);
           
           }
           catch (Exception exception)
           {
        	log.fatal(exception.getMessage());
        	message = exception.getMessage();
        	request.setAttribute("message", message);
        	exception.printStackTrace();
           }
        	       
        return mapping.findForward(forwardPath);
	   }
	   
	   private String processCommand(
				HttpServletRequest request,
				String command,
				SatisfactoryCertificateForm satisfactoryCertificateForm)
				throws Exception {

		   // getSession() creates a session if none exists. This profile is not null-checked here,
		   // but checkAccessbility calls getPmaRole on it, so it must be present for
		   // processCommand to complete.
		   UserProfile userProfile=(UserProfile)request.getSession().getAttribute("userProfile");
		   
			// A command that matches no branch still goes on to the role check and returns
			// "success".
			if ("save".equals(command)) 
		    {
				saveSatisfactoryCertificate(request,satisfactoryCertificateForm, userProfile);
			} 
		     
			else if ("delete".equals(command)) 
			{
				deleteSatisfactoryCertificate(request,satisfactoryCertificateForm, userProfile);
				
		    }
			
			else if ("search".equals(command)) 
			{
				searchSatisfactoryCertificate(request,satisfactoryCertificateForm);
				
			}
		   // This runs after the handler, so it is skipped whenever a handler throws.
		   checkAccessbility(request, userProfile);
		   
		   return "success";
	   }
	   
	 /**
	   * To save the Irn details
	   * @param request
	   * @param satisfactoryCertificateForm
	   * @param userProfile
	   * @throws Exception
	   */
	     public void saveSatisfactoryCertificate (HttpServletRequest request,       
	                     SatisfactoryCertificateForm  satisfactoryCertificateForm,       
	                     UserProfile userProfile)
	    throws Exception 
	   {
	    	
		    // The helper fills a fresh header from the form and profile. The header returned by
		    // the service is copied back into the form, so the page shows the saved state.
		    InventoryDocumentHeader inventoryDocumentHeader = new InventoryDocumentHeader();
		   
		    SatisfactoryCertificateHelper.toDomainObjectForDocumentHeader(inventoryDocumentHeader, 
		                                       satisfactoryCertificateForm, userProfile);
		   
		    // Detail lines are added only when the form's material XML is non-empty.
		    if (!Utilities.isNull(satisfactoryCertificateForm.getMaterialXML())) 
		    {
		    	inventoryDocumentHeader.setInventoryDocumentDetails(SatisfactoryCertificateHelper.
		    			getInventoryDocumentDetailList(satisfactoryCertificateForm,userProfile));
		    }
		    
		    inventoryDocumentHeader = SatisfactoryCertificateService.getInstance().
		                                     saveInventoryDocumentHeader(inventoryDocumentHeader, userProfile);
		   
		    SatisfactoryCertificateHelper.toFormBean(inventoryDocumentHeader, satisfactoryCertificateForm);

		    request.setAttribute("message","success save");
	   }
	   
	    /**
	     *search the irn details
	     * @param request
	     * @param satisfactoryCertificateForm
	     * @throws Exception
	     */
	    public void searchSatisfactoryCertificate (HttpServletRequest request,        
	                       SatisfactoryCertificateForm  satisfactoryCertificateForm) throws Exception 
	   {
		   
		  InventoryDocumentHeader inventoryDocumentHeader = new InventoryDocumentHeader();
		   
		  // The key arrives as a string. Long.valueOf throws NumberFormatException for a null or
		  // non-numeric value, and that exception's message becomes the page message.
		  Long IRNSK = Long.valueOf(satisfactoryCertificateForm.getSatisfactoryCertificateSK());
		  UserProfile userProfile = (UserProfile) request.getSession().getAttribute("userProfile");
		  Long companyID = Long.valueOf(userProfile.getCompanyID());

		  // The lookup is scoped to the company of the profile read from the session.
		  inventoryDocumentHeader = SatisfactoryCertificateService.getInstance().fetchInventoryDocumentHeader(IRNSK, companyID);
		   
		  SatisfactoryCertificateHelper.toFormBean(inventoryDocumentHeader, satisfactoryCertificateForm);

		  request.setAttribute("message","success search");

	  }
	     /**
	      * delete the Irn details
	      * @param request
	      * @param satisfactoryCertificateForm
	      * @throws Exception
	      */

	     
	     public void deleteSatisfactoryCertificate (HttpServletRequest        request,        
	                                 SatisfactoryCertificateForm  satisfactoryCertificateForm, UserProfile  userProfile) throws Exception 
	   {
		   
		   // The header is built exactly as for a save and handed to the service; nothing is
		   // copied back into the form.
		   InventoryDocumentHeader inventoryDocumentHeader = new InventoryDocumentHeader();
		           
		   SatisfactoryCertificateHelper.toDomainObjectForDocumentHeader(inventoryDocumentHeader, 
                          satisfactoryCertificateForm, userProfile);
		   
		   if (!Utilities.isNull(satisfactoryCertificateForm.getMaterialXML())) 
		   {
			   inventoryDocumentHeader.setInventoryDocumentDetails(SatisfactoryCertificateHelper.
					   getInventoryDocumentDetailList(satisfactoryCertificateForm,userProfile));
			   
		   }
		   /**delete the Header Details in Service*/
		   SatisfactoryCertificateService.getInstance().deleteInventoryDocumentHeader(inventoryDocumentHeader);
		   
		   request.setAttribute("message","success delete");
		   
	   }
	     /**
	      * for checking the User type ADMIN
	      * @param request
	      * @param userProfile
	      * @throws Exception
	      */
	     
	     public void checkAccessbility (HttpServletRequest request, UserProfile userProfile) throws Exception {
	         
	     boolean storesAdmin;
	     // The result is stored in the session as a Boolean under "STORES_ADMIN" and is
	     // overwritten on every request that reaches this point.
	     storesAdmin = SatisfactoryCertificateService.getInstance().isRoleExists("STORES_ADMIN", userProfile.getPmaRole()); 
	         request.getSession().setAttribute("STORES_ADMIN", storesAdmin);
	       }
	       
}
