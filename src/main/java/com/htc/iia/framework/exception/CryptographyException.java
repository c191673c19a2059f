package com.htc.iia.framework.exception;

/**
 * <P>Exception thrown for any exception occurring in the encrypting or
 * decrypting of data.
 */
public class CryptographyException extends BaseException
{
	private static final long serialVersionUID = 1L;


	public CryptographyException()
	{
		super();
	}


	public CryptographyException(String pMsg)
	{
		super(pMsg);
	}


	public CryptographyException(Exception e)
	{
		super(e);
	}


	public CryptographyException(String pMsg, Exception e)
	{
		super(pMsg, e);
	}
}
