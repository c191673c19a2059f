package com.htc.iia.framework.exception;

/**
 * <P>Exception thrown when the SQL cannot be created for some reason.
 */
public class SqlGenerationException extends BaseException
{
	private static final long serialVersionUID = 1L;


	public SqlGenerationException(String pMsg)
	{
		super(pMsg);
	}


	public SqlGenerationException(String pMsg, Exception e)
	{
		super(pMsg, e);
	}


	public SqlGenerationException(Exception e)
	{
		super(e);
	}
}
