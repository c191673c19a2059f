package com.htc.grt.vr.admin.funccatsetup.exception;

import com.htc.grt.vr.exception.VRException;

/**
 * Exception thrown by Logic class for problems updating a function category operation.
 */
public class FuncCategoryOpernSaveException extends VRException {

	/**
     * Constructs an {@link FuncCategoryOpernSaveException} instance with a default message.
     */   public FuncCategoryOpernSaveException() {
   }

   /**
    * Constructs an {@link FuncCategoryOpernSaveException} instance with the
    * specified message.     */
   public FuncCategoryOpernSaveException(String pMsg) {
      super(pMsg);
   }

   /**
    * Constructs an {@link FuncCategoryOpernSaveException} instance with the specified nested exception.
    */
   public FuncCategoryOpernSaveException(Exception e) {
      super(e);
   }

   /**
    * Constructs an {@link FuncCategoryOpernSaveException} instance with the specified nested exception and message.
    */
   public FuncCategoryOpernSaveException(String pMsg, Exception e) {
      // updateFunctionCategoryOpern throws through this form. That save goes through the bean's
      // create call, the same call used when adding an operation.
      super(pMsg, e);
   }

}
