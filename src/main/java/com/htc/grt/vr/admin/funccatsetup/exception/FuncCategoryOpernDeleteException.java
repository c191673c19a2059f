package com.htc.grt.vr.admin.funccatsetup.exception;

import com.htc.grt.vr.exception.VRException;

/**
 * Exception thrown by Logic class for problems deleting a function category
 * operation details.
 */
public class FuncCategoryOpernDeleteException extends VRException {

	/**
	 * Constructs an {@link FuncCategoryOpernDeleteException} instance with a
	 * default message.
	 */
	public FuncCategoryOpernDeleteException() {
	}

	/**
	 * Constructs an {@link FuncCategoryOpernDeleteException} instance with the
	 * specified message.
	 */
	public FuncCategoryOpernDeleteException(String pMsg) {
		super(pMsg);
	}

	/**
	 * Constructs an {@link FuncCategoryOpernDeleteException} instance with the
	 * specified nested exception.
	 */
	public FuncCategoryOpernDeleteException(Exception e) {
		super(e);
	}

	/**
	 * Constructs an {@link FuncCategoryOpernDeleteException} instance with the
	 * specified nested exception and message.
	 */
	public FuncCategoryOpernDeleteException(String pMsg, Exception e) {
		// deleteFunctionCategoryOpern throws through this form with the operation ID.
		// deleteFunctionCategory and updateFunctionOperations each catch it and rewrap it in their
		// own exception.
		super(pMsg, e);
	}
}
