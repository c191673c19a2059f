package com.htc.iia.framework.util;

import com.htc.iia.framework.exception.BaseException;

/**
 * Thrown when an object can't be converted to an xml string.
 */
public class XMLGenerationException extends BaseException {

	private static final long serialVersionUID = 1L;

	public XMLGenerationException(String message) {
		super(message);
	}
}
