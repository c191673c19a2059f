/*
 * Emails a user's decrypted password using the first row of the getPassHint user details.
 * sendingPassword builds the recipient, subject and HTML body into a map under MAIL.* keys and
 * hands it to sendMail, which copies them onto a MailComposer and sends. One eagerly created
 * instance is shared through getInstance, and callers learn the outcome as the string success or
 * failure rather than an exception.
 */
package com.htc.iia.security.forgotpassword.action;

import com.htc.iia.framework.encryption.CryptoTools;
import com.htc.iia.framework.mail.MailComposer;
import com.htc.iia.framework.mail.MessageText;
import com.htc.iia.framework.mail.Recipient;
import com.htc.iia.framework.mail.util.MailUtility;

import java.util.ArrayList;
import java.util.HashMap;

public class MailManager {

		  /**
		   * Created at class load, so getInstance needs no locking and returns the same object to
		   * every caller.
		   */
		  private static MailManager _instance = new MailManager();
  
	  protected MailManager()
	  {

	  }

	  public static MailManager getInstance()
	  {
	    return _instance;
	  }
//	 ********************************************************************************
//						 * 		Method: sendingPassword
//						 *       Description:Method to send the password .This method takes the user details and  
//						 *       based on these values sends an email containing the Password .
//						 ********************************************************************************
			
			public String sendingPassword(ArrayList userDetails) throws Exception {
				// Stays success when userDetails is empty, even though no mail is sent.
				String mode ="success";
				try {
					
					HashMap hMapParam = new HashMap();
					HashMap hMapEmailData = new HashMap();

					if(userDetails.size()>0){
						
						String name = (String)((ArrayList)userDetails.get(0)).get(2);
						String pwd = (String)((ArrayList)userDetails.get(0)).get(3);
						String password = CryptoTools.getInstance().decrypt(pwd);
						String email = (String)((ArrayList)userDetails.get(0)).get(4);

						Recipient recipient = new Recipient();
						recipient.addRecipient(email);

						hMapEmailData.put("MAIL.RECIPIENT", recipient);
						// Placeholder values handed to MailUtility.parseMailData together with the
						// FORGOT_PASSWORD SUBJECT and MESSAGE sections.
						hMapParam.put("@paramUserName", name);
						hMapParam.put("@paramPassword", password);
						hMapParam.put("@paramUrl",MailUtility.getUrl());

						hMapEmailData.put("MAIL.SUBJECT", MailUtility.parseMailData(hMapParam,"SUBJECT", "FORGOT_PASSWORD"));
			    
						MessageText message = new MessageText(); 
						message.setMessageType("html"); 
					
						String strMessage = MailUtility.parseMailData(hMapParam, "MESSAGE", "FORGOT_PASSWORD");
					
						message.setMessage(strMessage);

						hMapEmailData.put("MAIL.BODY", message);

						try
						{
							
							sendMail(hMapEmailData);

						}
						catch(Exception e)
						{
							// A send failure is reported only through the return value; sendMail
							// has already printed its stack trace.
							mode = "failure";
						}
					}


				} catch (Exception e) {
					e.printStackTrace();
					mode = "failure";
				}
			
				return mode;
			}
	  
	    public static void sendMail(HashMap hMapMailData) throws Exception {
			    try {
			    	MailComposer composer = new MailComposer();
			    	composer.setRecipient((Recipient) hMapMailData.get("MAIL.RECIPIENT"));
			    	composer.setSubject((String) hMapMailData.get("MAIL.SUBJECT"));
			    	composer.setMessageText((MessageText) hMapMailData.get("MAIL.BODY"));
			    	// sendingPassword never puts MAIL.ATTACHMENT, so null is passed here for its
			    	// mail.
			    	composer.setAttachmentURL((String) hMapMailData.get("MAIL.ATTACHMENT"));
			    	composer.sendMessage();
			 	}
			 	catch (Exception exception)
			 	{
			 	exception.printStackTrace();
			 	// Wraps any composer failure, keeping it as the cause, so callers see one message.
			 	throw new Exception(" Exception Occurred while sending Email . Possible reasons  \n 1) Invalid Email address  \n 2) Invalid Mail server configuration  ", exception);
			 	}	    	
		}


}
