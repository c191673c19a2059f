/*
 * Turns a process code into the name of the list to show for that process's log. The processCode
 * parameter goes through ProcessListMapping.getListName, and the result is stored as the ListName
 * request attribute. A missing code or a lookup exception forwards to "failure" with the exception
 * text as Message.
 */
package com.htc.iia.security.action;

import com.htc.iia.framework.util.Utilities;
import com.htc.iia.security.util.ProcessListMapping;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Manages the selection of the process code that has executed.
 * 
 */
public class ProcessLogAction extends Action
{
	public ProcessLogAction() { super(); }

	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
									HttpServletResponse response) throws Exception
	{
		String listName = null;
		String processCode = request.getParameter( "processCode" );
		
		try {
        
        	// Throwing reuses the catch path, so a missing code gets the same "failure" forward
        	// and message handling as a lookup error.
        	if( Utilities.isNull( processCode ) ) {
        		throw new Exception( "Process code missing from the request." );
        	}
        	
        	listName = ProcessListMapping.getListName( processCode );    
        	request.setAttribute( "ListName", listName );

		} catch(Exception ex) {
			request.setAttribute( "Message", ex.getMessage() );
			return mapping.findForward( "failure" );
		}
        
		return mapping.findForward( "success" );
	}
}
