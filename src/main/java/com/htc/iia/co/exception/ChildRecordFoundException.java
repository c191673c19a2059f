/*
 * A BaseException subtype callers can catch by type; both constructors forward to BaseException,
 * one with a message.
 */
package com.htc.iia.co.exception;

import com.htc.iia.framework.exception.BaseException;

public class ChildRecordFoundException extends BaseException {

	private static final long serialVersionUID = 1L;

	public ChildRecordFoundException() {
		super();
	}

	public ChildRecordFoundException(String message) {
		super(message);
	}
}
