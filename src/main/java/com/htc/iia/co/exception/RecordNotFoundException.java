/*
 * Another BaseException subtype, told apart only by its type; the constructors pass an optional
 * message to BaseException.
 */
package com.htc.iia.co.exception;

import com.htc.iia.framework.exception.BaseException;

public class RecordNotFoundException extends BaseException {

	private static final long serialVersionUID = 1L;

	public RecordNotFoundException() {
		super();
	}

	public RecordNotFoundException(String message) {
		super(message);
	}
}
