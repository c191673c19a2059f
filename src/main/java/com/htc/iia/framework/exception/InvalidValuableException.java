package com.htc.iia.framework.exception;

/**
 * <p> The <code>InvalidValuableException</code> is thrown when one or more
 * fields in a Valuable fail validation.</p>
 */
public class InvalidValuableException extends Exception
{
	/**
	 * Constructs an <code>InvalidValuableException</code> with no detail message
	 */
	public InvalidValuableException()
	{
		super();
	}


	/**
	 * Constructs an <code>InvalidValuableException</code> with the specified detail
	 * String message.
	 * @param pMsg - the full description of the Exception
	 */
	public InvalidValuableException(String pMsg)
	{
		super(pMsg);
	}


	/**
	 * Creates a new Exception that wraps an internal/caught exception 'e'
	 * @param e -the Exception to be wrapped
	 */
	public InvalidValuableException(Exception e)
	{
		super(e);
	}


	/**
	 * Creates an exception with the specified detail message that wraps internal/caught
	 * exception 'e'
	 * @param pMsg - the full description of the Exception
	 * @param e -the Exception to be wrapped
	 */
	public InvalidValuableException(String pMsg, Exception e)
	{
		super(pMsg, e);
	}
}
