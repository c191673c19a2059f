/*
 * Queues one batch process for execution. execute reads processSK, rejects a missing value, and
 * passes it to ProcessExecutionQueueSender. The page therefore only reports that the request was
 * queued. Any failure, including the missing-parameter check, becomes the Message attribute, and
 * the forward is "success" either way.
 */
package com.htc.iia.security.action;

import com.htc.iia.framework.util.Utilities;
import com.htc.iia.security.bo.mdb.ProcessExecutionQueueSender;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * The Struts Action class to send a queue message to execute a process.
 * 
 */
public class ProcessExecutionAction extends Action
{

	public ProcessExecutionAction() { super(); }

	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
									HttpServletResponse response) throws Exception
	{
		String processSK = null;
       try
        {
        	processSK = request.getParameter( "processSK" );
        
        	// Throwing here sends a missing key through the same catch as a queue failure, so its
        	// text is shown as the Message.
        	if( Utilities.isNull( processSK ) ) {
        		throw new Exception( "Missing processSK from request." );
        	}
            
            ProcessExecutionQueueSender.sendQueueMessage(processSK);
        	//add infomation in request for user display
        	request.setAttribute( "SuccessMessage", "Batch Process added successfully to queue. Results will be recorded in log." );
       }
        catch(Exception e) {
        	
        	String exceptionMessage = null;
            exceptionMessage =  e.getMessage();
            request.setAttribute( "Message", exceptionMessage );
        }
        
			return mapping.findForward( "success" );
	}
}
