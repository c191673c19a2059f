/*
 * BaseException subclass with four constructors that forward no message, a message, a wrapped
 * exception, or a message with exception to BaseException.
 */
package com.htc.iia.framework.exception;

public class XMLAdaptationException extends BaseException
{
	private static final long serialVersionUID = 1L;


	public XMLAdaptationException()
	{
		super();
	}


	public XMLAdaptationException(String pMsg)
	{
		super(pMsg);
	}


	public XMLAdaptationException(Exception e)
	{
		super(e);
	}


	public XMLAdaptationException(String pMsg, Exception e)
	{
		super(pMsg, e);
	}

}
