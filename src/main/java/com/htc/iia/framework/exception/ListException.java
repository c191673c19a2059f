package com.htc.iia.framework.exception;

/**
 * <P>Thrown to indicate that one or more elements of a list were not correctly
 * initialized (i.e. copied, etc.)
 */
public class ListException extends BaseException
{
	private static final long serialVersionUID = 1L;


	public ListException()
	{
		super();
	}


	public ListException(String pMsg)
	{
		super(pMsg);
	}


	public ListException(Exception e)
	{
		super(e);
	}


	public ListException(String pMsg, Exception e)
	{
		super(pMsg, e);
	}
}
