package com.htc.iia.framework.exception;

/**
 * <p> An <code>OutdatedValuableException</code> is thrown when a
 * Valuable fails validation because a field(s) were not updated
 * </p>
 */
public class OutdatedValuableException extends InvalidValuableException
{
	/**
	 * Constructs an <code>OutdatedValuableException</code> with no detail message
	 */
	public OutdatedValuableException()
	{
		super();
	}


	/**
	 * Constructs an <code>OutdatedValuableException</code> with the specified detail
	 * String message.
	 * @param pMsg - the full description of the Exception
	 */
	public OutdatedValuableException(String pMsg)
	{
		super(pMsg);
	}


	/**
	 * Creates a new Exception that wraps an internal/caught exception 'e'
	 * @param e -the Exception to be wrapped
	 */
	public OutdatedValuableException(Exception e)
	{
		super(e);
	}


	/**
	 * Creates an exception with the specified detail message that wraps internal/caught
	 * exception 'e'
	 * @param pMsg - the full description of the Exception
	 * @param e -the Exception to be wrapped
	 */
	public OutdatedValuableException(String pMsg, Exception e)
	{
		super(pMsg, e);
	}
}
