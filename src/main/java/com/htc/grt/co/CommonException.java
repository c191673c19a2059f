/*
 * Checked exception type that adds no fields or logic; each of the four constructors hands its
 * message, cause, or both straight to BaseException.
 */
package com.htc.grt.co;

import com.htc.iia.framework.exception.BaseException;

public class CommonException extends BaseException {

	private static final long serialVersionUID = 6199518741583066703L;

	/**
	 * Default constructor
	 */
	public CommonException() {
		super();
	}

	/**
	 * Constructor
	 */
	public CommonException(String pMsg) {
		super(pMsg);
	}

	/**
	 * Constructor
	 */
	public CommonException(Exception e) {
		super(e);
	}

	/**
	 * Constructor
	 */
	public CommonException(String pMsg, Exception e) {
		super(pMsg, e);
	}

}
