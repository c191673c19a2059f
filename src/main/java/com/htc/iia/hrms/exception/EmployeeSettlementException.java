/*
 * Checked exception for employee settlement failures, so callers must catch or declare it.
 */
package com.htc.iia.hrms.exception;

public class EmployeeSettlementException extends Exception {

	private static final long serialVersionUID = -1230807682612630546L;

	/**
	 * Leaves the message and cause null.
	 */
	public EmployeeSettlementException() {
	}


	public EmployeeSettlementException(String message, Throwable cause) {
		super(message, cause);
	}

	public EmployeeSettlementException(String message) {
		super(message);
	}

	/**
	 * Throwable sets the message to cause.toString() when the cause is non-null.
	 */
	public EmployeeSettlementException(Throwable cause) {
		super(cause);
	}

	@Override
	public String getMessage() {
		return super.getMessage();
	}



}
