package com.htc.iia.payroll.exception;

/**
 * Raised while a payslip is generated (single, to all, pension) when the setup the generation needs
 * is missing or inconsistent. The message names the cause and is shown to the user or stored as
 * the error of the employee's temporary pay header.
 */
public class PayslipGenerationException extends Exception {

	private static final long serialVersionUID = -2466934367120375510L;

	/**
	 * @param message the cause, as shown to the user
	 */
	public PayslipGenerationException(String message) {
		super(message);
	}
}
