/*
 * Deletes a stock register storage location when "Cmd" is "Delete" and always forwards to
 * "success". The outcome is reported through the "Message" and "MessageValue" request attributes;
 * any other command does nothing.
 */
package com.htc.iia.stores.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.stores.service.StockRegisterService;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Action class for deleting stock register storage locations
 */
public class StockRegisterAction extends BaseAction
{  
	
/**
 * This is the main action called from the Struts framework.
 * @param mapping
 * @param form
 * @param request
 * @param response
 * @return ActionForward object
 * @throws Exception
 */

	public ActionForward execute(
		ActionMapping mapping,
		ActionForm form,
		HttpServletRequest request,
		HttpServletResponse response)
		throws Exception
		{
		String forwardPath = "success";
		String command = request.getParameter("Cmd");
		String message = null;
		Long locationCodeSK=null;
		
		try
		{
		    if ("Delete".equals(command))
		    {

		    	Long locationSK = Utilities.convertToLong(request.getParameter("locationSK"));

		    	locationCodeSK = Utilities.convertToLong(request.getParameter("locationCodeSK"));
		    	
		    	// Only locationCodeSK is passed to the service; locationSK serves only in this
		    	// check. If either value converts to null, nothing is deleted and the completed
		    	// message is still set.
		    	if (locationSK != null && locationCodeSK != null) 
		    	{
		 		   StockRegisterService.getInstance().deleteStorageLocation(locationCodeSK);
		    	}
		    	
		    	request.setAttribute("Message","Label.TransactionCompleted");
     			request.setAttribute("MessageValue","Transaction completed successfully");
		    }		
		}
		catch (Exception exception) 
		{
		 message = exception.getMessage();
		 
		 // On failure the label switches to "Label.TransactionError", and the exception's message,
		 // which may be null, becomes the shown value.
		 request.setAttribute("Message","Label.TransactionError");
		 request.setAttribute("MessageValue", message);
		}
		return mapping.findForward(forwardPath);
		}

}
