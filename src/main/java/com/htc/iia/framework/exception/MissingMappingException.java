package com.htc.iia.framework.exception;

/**
 * <P>Exception thrown when a user tries to execute a query for an object 
 * that has not been mapped.
 */
public class MissingMappingException extends BaseException
{
	private static final long serialVersionUID = 1L;


	public MissingMappingException(String pMsg)
	{
		super(pMsg);
	}


	public MissingMappingException(String pMsg, Exception e)
	{
		super(pMsg, e);
	}


	public MissingMappingException(Exception e)
	{
		super(e);
	}
}
