/*
 * BaseException subclass with four constructors that forward no message, a message, a wrapped
 * exception, or a message with exception to BaseException.
 */
package com.htc.iia.framework.exception;

public class XMLDocumentException extends BaseException
{
	private static final long serialVersionUID = 1L;


	public XMLDocumentException()
	{
		super();
	}


	public XMLDocumentException(String pMsg)
	{
		super(pMsg);
	}


	public XMLDocumentException(Exception e)
	{
		super(e);
	}


	public XMLDocumentException(String pMsg, Exception e)
	{
		super(pMsg, e);
	}

}
