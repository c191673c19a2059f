/*
 * Standalone entry point that sends one HTML test message through MailManager. It builds the same
 * three-key map as MailAction, but the subject and body are literals rather than template lookups,
 * and any exception leaves main.
 */
package com.htc.iia.framework.mail.client;

import com.htc.iia.framework.mail.MailManager;
import com.htc.iia.framework.mail.MessageText;
import com.htc.iia.framework.mail.Recipient;

import java.util.HashMap;

public class MailClient {
	public static void main(String[] arg) throws Exception
	{
		HashMap hMapEmailData = new HashMap();
		Recipient recipient = new Recipient();
		recipient.addRecipient("tester@mail.example");
		hMapEmailData.put("MAIL.RECIPIENT", recipient);
		hMapEmailData.put("MAIL.SUBJECT", "Test email Component");
		MessageText message =new MessageText();
		message.setMessageType("html");
		message.setMessage(" <h1> Testing Email Component </h1> ");
		hMapEmailData.put("MAIL.BODY", message);
		MailManager.sendMail(hMapEmailData);
		
	}
}
