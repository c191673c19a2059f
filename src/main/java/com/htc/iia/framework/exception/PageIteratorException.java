package com.htc.iia.framework.exception;

/**
 * <P>Wrapper class for Exceptions thrown by PageIterator and
 * PageIteratorResulter.
 */
public class PageIteratorException extends BaseException
{
	/**
	 * For serializable interface
	 */
	private static final long serialVersionUID = 1L;


	public PageIteratorException(String message)
	{
		super(message);
	}


	public PageIteratorException(Exception e)
	{
		super(e);
	}


	public PageIteratorException(String message, Throwable e)
	{
		super(message);
		this.e = new Exception(e.toString());
		this.stackTrace = getStackTraceAsString(e);
	}


	/**
	 * Simply put, this will contain a String detailing the nature of this
	 * exception, and the exception that it wraps.
	 *
	 * @param message the String detailing the nature of this exception
	 * @param e the exception that this wraps
	 */
	public PageIteratorException(String message, Exception e)
	{
		super(message, e);
	}

}
