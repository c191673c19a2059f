/*
 * Fills a GreetingMessage from the greeting form: site and new-record creator come from the user
 * profile, description and title become body and subject, and every message is saved as UNREAD.
 */
package com.htc.iia.components.helper;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.components.db.GreetingMessage;
import com.htc.iia.components.form.GreetingMessageForm;
import com.htc.iia.framework.util.Utilities;

public class GreetingMessageHelper
{

	public static void toDomainObject(GreetingMessageForm greetingMessageForm, GreetingMessage greetingMessage,
			UserProfile userProfile)
	{

		greetingMessage.setSiteID(Long.valueOf(userProfile.getCompanyID()));
		// A blank key means a new message stamped now; otherwise the form's creator and creation
		// date are kept.
		if (Utilities.isNull(greetingMessageForm.getGreetingMessageSK())) {
			greetingMessage.setMessageSK(null);
			greetingMessage.setUserCreated(userProfile.getUserName());
			greetingMessage.setDateCreated(Utilities.now());
		} else {
			greetingMessage.setMessageSK(Long.valueOf(greetingMessageForm.getGreetingMessageSK()));
			greetingMessage.setDateCreated(Utilities.getTimeStamp(greetingMessageForm.getDateCreated()));
			greetingMessage.setUserCreated(greetingMessageForm.getUserCreated());
		}

		greetingMessage.setMessage(greetingMessageForm.getDescription());
		greetingMessage.setSubject(greetingMessageForm.getTitle());
		greetingMessage.setStatus("UNREAD");
		greetingMessage.setPartySK(Long.valueOf(greetingMessageForm.getPersonSK()));
	}
}
