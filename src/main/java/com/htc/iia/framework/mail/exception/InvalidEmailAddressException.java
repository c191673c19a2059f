/*
 * Checked exception carrying only a message about an invalid email address.
 */
package com.htc.iia.framework.mail.exception;

public class InvalidEmailAddressException extends Exception{
	

	public InvalidEmailAddressException(String strMessage) {
		super(strMessage);
	}

}
