/*
 * BaseException subclass whose four constructors pass no message, a message, a wrapped exception,
 * or both straight to BaseException.
 */
package com.htc.iia.framework.exception;

public class RecordEditException extends BaseException
{
	private static final long serialVersionUID = 1L;


	public RecordEditException()
	{
		super();
	}


	public RecordEditException(String pMsg)
	{
		super(pMsg);
	}


	public RecordEditException(Exception e)
	{
		super(e);
	}


	public RecordEditException(String pMsg, Exception e)
	{
		super(pMsg, e);
	}
}
