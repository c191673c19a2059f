package com.htc.grt.vr.admin.funccatsetup.exception;

import com.htc.grt.vr.exception.VRException;

/**
 * Exception thrown by Logic class for problems creating a new
 * function category operation.
 */
public class FuncCategoryOpernAddException extends VRException {

	/** Constructs an {@link FuncCategoryOpernAddException} instance with a
     * default message.     */
   public FuncCategoryOpernAddException() {
   }

   /** Constructs an {@link FuncCategoryOpernAddException} instance with the
     * specified message.     */
   public FuncCategoryOpernAddException(String pMsg) {
      super(pMsg);
   }

   /** Constructs an {@link FuncCategoryOpernAddException} instance with the
     * specified nested exception.     */
   public FuncCategoryOpernAddException(Exception e) {
      super(e);
   }

   /** Constructs an {@link FuncCategoryOpernAddException} instance with the
     * specified message and nested exception.     */
   public FuncCategoryOpernAddException(String pMsg, Exception e) {
      // createFunctionCategoryOpern throws through this form with a fixed message. When it is
      // called from updateFunctionOperations, it is wrapped again in a plain Exception.
      super(pMsg, e);
   }

}
