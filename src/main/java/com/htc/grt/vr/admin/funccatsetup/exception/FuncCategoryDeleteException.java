package com.htc.grt.vr.admin.funccatsetup.exception;

import com.htc.grt.vr.exception.VRException;

/**
 * Exception thrown by Logic class for problems deleting a function category
 * details.
 */
public class FuncCategoryDeleteException extends VRException {

	/**
	 * Constructs an {@link FuncCategoryDeleteException} instance with a default
	 * message.
	 */
	public FuncCategoryDeleteException() {
	}

	/**
	 * Constructs an {@link FuncCategoryDeleteException} instance with the
	 * specified message.
	 */
	public FuncCategoryDeleteException(String pMsg) {
		super(pMsg);
	}

	/**
	 * Constructs an {@link FuncCategoryDeleteException} instance with the
	 * specified nested exception.
	 */
	public FuncCategoryDeleteException(Exception e) {
		super(e);
	}

	/**
	 * Constructs an {@link FuncCategoryDeleteException} instance with the
	 * specified nested exception and message.
	 */
	public FuncCategoryDeleteException(String pMsg, Exception e) {
		// deleteFunctionCategory throws through this form with the funcCatID in the message.
		// Failures while deleting the category's operations are wrapped here too, not as operation
		// delete errors.
		super(pMsg, e);
	}
}
