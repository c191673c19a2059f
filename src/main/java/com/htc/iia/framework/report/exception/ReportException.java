package com.htc.iia.framework.report.exception;

import com.htc.iia.framework.exception.BaseException;

/**
 * Thrown when a report's parameters or data can't be built.
 */
public class ReportException extends BaseException {

	private static final long serialVersionUID = 1L;

	public ReportException(String message) {
		super(message);
	}

	public ReportException(String message, Exception e) {
		super(message, e);
	}
}
