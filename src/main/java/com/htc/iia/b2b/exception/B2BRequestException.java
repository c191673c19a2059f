package com.htc.iia.b2b.exception;

/**
 * Exception thrown by the B2B Logics to indicate B2B request failure
 */

public class B2BRequestException extends Exception
{
	/**
	 * Generated Serial version UID.
	 */
	private static final long serialVersionUID = (long)0;

	/**
	 * Exception Constructor
	 * 
	 */
	public B2BRequestException() { }
	
	/**
	 * Exception Constructor
	 * 
	 * @param messages
	 *            Exception Message
	 * @param cause
	 *            Exception Cause
	 */
	public B2BRequestException(String messages, Throwable cause)
	{
		// Keeps the cause, so its stack trace is chained into this one.
		super(messages, cause);
	}
	
	/**
	 * Exception Constructor
	 * 
	 * @param message
	 *            Exception Message
	 */
	public B2BRequestException(String message)
	{
		super(message);
	}
	
	/**
	 * Exception Constructor
	 * 
	 * @param cause
	 *            Exception Cause
	 */
	public B2BRequestException(Throwable cause)
	{
		// Throwable sets the message to cause.toString(), or null when cause is null.
		super(cause);
	}

} // End of class B2BRequestException
