package com.htc.grt.vr.admin.funccatsetup.exception;

import com.htc.grt.vr.exception.VRException;

/**
 * Exception thrown by Logic class for problems updating a function category details.
 */
public class FuncCategorySaveException extends VRException {

	/**
	 * Constructs an {@link FuncCategorySaveException} instance with a default message.
	 */
	public FuncCategorySaveException() {
	}
	
	/**
	 * Constructs an {@link FuncCategorySaveException} instance with the specified message.
	 */
	public FuncCategorySaveException(String pMsg) {
		super(pMsg);
	}
	
	/**
	 * Constructs an {@link FuncCategorySaveException} instance with the specified nested exception.
	 */
	public FuncCategorySaveException(Exception e) {
		super(e);
	}
	
	/**
	 * Constructs an {@link FuncCategorySaveException} instance with the specified nested exception and message.
	 */
	public FuncCategorySaveException(String pMsg, Exception e) {
		// updateFunctionCategory throws through this form, with the funcCatID in the message and
		// the exception caught from the bean create call.
		super(pMsg, e);
	}
	
}
