package com.htc.iia.framework.exception;

/**
 * <P>Thrown to indicate that a SqlStatement could not be properly initialized
 * or executed.
 */
public class SqlStatementException extends BaseException
{
	private static final long serialVersionUID = 1L;


	public SqlStatementException(String pMsg)
	{
		super(pMsg);
	}


	public SqlStatementException(String pMsg, Exception e)
	{
		super(pMsg, e);
	}


	public SqlStatementException(Exception e)
	{
		super(e);
	}
}
