package com.htc.grt.vr.admin.funccatsetup.exception;

import com.htc.grt.vr.exception.VRException;

/**
 * Exception thrown by Logic class for problems creating a new
 * function category.
 */
public class FuncCategoryAddException extends VRException {

	/**
	 * Constructs an {@link FuncCategoryAddException} instance with a default
	 * message.
	 */
	public FuncCategoryAddException() {
	}

	/**
	 * Constructs an {@link FuncCategoryAddException} instance with the
	 * specified message.
	 */
	public FuncCategoryAddException(String pMsg) {
		super(pMsg);
	}

	/**
	 * Constructs an {@link FuncCategoryAddException} instance with the
	 * specified nested exception.
	 */
	public FuncCategoryAddException(Exception e) {
		super(e);
	}

	/**
	 * Constructs an {@link FuncCategoryAddException} instance with the
	 * specified message and nested exception.
	 */
	public FuncCategoryAddException(String pMsg, Exception e) {
		// FuncCategoryLogic.createFunctionCategory throws through this form, with a fixed message
		// and the exception caught from the bean create call.
		super(pMsg, e);
	}

}
