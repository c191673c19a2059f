package com.htc.iia.framework.exception;

/**
 * <P>Exception thrown if lookups are unable to be looked up.  This is a 
 * generic exception for all Lookups.
 */
public class LookupException extends BaseException
{
	/**
	 * For serializable interface
	 */
	private static final long serialVersionUID = 1L;


	public LookupException()
	{
		super();
	}


	public LookupException(String pMsg)
	{
		super(pMsg);
	}


	public LookupException(Exception e)
	{
		super(e);
	}


	/**
	 * Exception with the specified detail message that wraps internal/caught
	 * exception 'e'
	 * @param pMsg - the full description of the Exception
	 * @param e - the Exception to be wrapped
	 */
	public LookupException(String pMsg, Exception e)
	{
		super(pMsg, e);
	}
}
