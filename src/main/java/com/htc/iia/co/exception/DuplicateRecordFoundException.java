/*
 * A distinct BaseException subtype for catching by type; its constructors only forward an optional
 * message upward.
 */
package com.htc.iia.co.exception;

import com.htc.iia.framework.exception.BaseException;

public class DuplicateRecordFoundException extends BaseException {

	private static final long serialVersionUID = 1L;

	public DuplicateRecordFoundException() {
		super();
	}

	public DuplicateRecordFoundException(String message) {
		super(message);
	}
}
