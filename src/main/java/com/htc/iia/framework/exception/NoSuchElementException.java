package com.htc.iia.framework.exception;

/**
 * <P>Thrown to indicate that an element is not one that was expected, or
 * cannot be mapped or resolved to the correct type (ex: bad cast would be one
 * instance where this would/could be used).
 */
public class NoSuchElementException extends BaseException
{
	private static final long serialVersionUID = 1L;


	public NoSuchElementException()
	{
		super();
	}


	public NoSuchElementException(String pMsg)
	{
		super(pMsg);
	}


	public NoSuchElementException(Exception e)
	{
		super(e);
	}


	public NoSuchElementException(String pMsg, Exception e)
	{
		super(pMsg, e);
	}
}
