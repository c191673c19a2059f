package com.htc.grt.vr.admin.funccatsetup.exception;

import com.htc.grt.vr.exception.VRException;

/**
 * Exception thrown by Logic class for problems Finding a function Operation
 * details.
 */
public class FuncCategoryOpernRetrieveException extends VRException {

	/**
	 * Constructs an {@link FuncCategoryOpernRetrieveException} instance with a
	 * default message.
	 */
	public FuncCategoryOpernRetrieveException() {
	}

	/**
	 * Constructs an {@link FuncCategoryOpernRetrieveException} instance with
	 * the specified message.
	 */
	public FuncCategoryOpernRetrieveException(String pMsg) {
		super(pMsg);
	}

	/**
	 * Constructs an {@link FuncCategoryOpernRetrieveException} instance with
	 * the specified nested exception.
	 */
	public FuncCategoryOpernRetrieveException(Exception e) {
		super(e);
	}

	/**
	 * Constructs an {@link FuncCategoryOpernRetrieveException} instance with
	 * the specified nested exception and message.
	 */
	public FuncCategoryOpernRetrieveException(String pMsg, Exception e) {
		// getFunctionCategoryOpern and getOperationsForCode throw through this form. Their
		// messages carry the operation ID and the category code respectively.
		super(pMsg, e);
	}
}
