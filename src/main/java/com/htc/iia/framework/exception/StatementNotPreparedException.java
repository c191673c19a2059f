/*
 * BaseException subclass that can only be built with a message, passed to BaseException.
 */
package com.htc.iia.framework.exception;

public class StatementNotPreparedException extends BaseException
{
	private static final long serialVersionUID = 1L;


	public StatementNotPreparedException(String s)
	{
		super(s);
	}
}
