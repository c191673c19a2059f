/*
 * Handles a Struts request whose "command" parameter selects an action; only "sendMail", matched
 * case-insensitively, does any work. It builds the mail map that MailManager.sendMail reads under
 * the keys MAIL.RECIPIENT, MAIL.SUBJECT and MAIL.BODY. The subject and body come from the
 * SAMPLE_MAIL_TEMPLATE category through MailUtility.parseMailData. A missing, blank or other
 * command sends nothing and still forwards to "success".
 */
package com.htc.iia.framework.mail.action;

import com.htc.iia.framework.mail.MailManager;
import com.htc.iia.framework.mail.MessageText;
import com.htc.iia.framework.mail.Recipient;
import com.htc.iia.framework.mail.util.MailUtility;
import com.htc.iia.framework.util.ExceptionHandler;

import java.io.IOException;
import java.util.HashMap;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class MailAction extends Action {

	
	public MailAction()
	{
		
	}
	public ActionForward execute(	ActionMapping mapping,
									ActionForm form,
									HttpServletRequest request,
									HttpServletResponse response)throws IOException, ServletException
									{
										try
										{
								String command = request.getParameter("command");
								
									// A null command or one that is only whitespace skips all mail
									// work.
									if(command!=null && command.trim().length()>0)
									{
											if(command.equalsIgnoreCase("sendMail"))
											{
												// The parameter map is left empty, so parseMailData
												// replaces no template placeholders and only expands
												// its fixed @ markers.
												HashMap hMapParam =new HashMap(); 
												HashMap hMapEmailData = new HashMap();
												Recipient recipient = new Recipient();
												recipient.addRecipient("recipient@mail.example");
												hMapEmailData.put("MAIL.RECIPIENT", recipient);
												hMapEmailData.put("MAIL.SUBJECT", MailUtility.parseMailData(hMapParam,"SUBJECT","SAMPLE_MAIL_TEMPLATE"));
												MessageText message =new MessageText();
												// The "html" type matches the markup parseMailData
												// produces, such as <br> and <b>.
												message.setMessageType("html");
												String strMessage  = MailUtility.parseMailData(hMapParam,"MESSAGE","SAMPLE_MAIL_TEMPLATE");
												message.setMessage(strMessage);
												hMapEmailData.put("MAIL.BODY", message);
												MailManager.sendMail(hMapEmailData);
												
											}
									}
										}
										catch(Exception e)
										{
											// Failures, including an unknown category, go to
											// the error page.
											return ExceptionHandler.prepareException(request, mapping, e);
										}
										// Every path that completes without error forwards to
										// "success".
										return mapping.findForward("success");
									}
}
