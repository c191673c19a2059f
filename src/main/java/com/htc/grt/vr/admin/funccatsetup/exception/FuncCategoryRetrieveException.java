package com.htc.grt.vr.admin.funccatsetup.exception;

import com.htc.grt.vr.exception.VRException;

/**
 * Exception thrown by Logic class for problems retrieving
 * a function category details.
 */
public class FuncCategoryRetrieveException extends VRException {

	/**
     * Constructs an {@link FuncCategoryRetrieveException} instance with a default message.
     */   public FuncCategoryRetrieveException() {
   }

   /**
    * Constructs an {@link FuncCategoryRetrieveException} instance with the specified message.     */

   public FuncCategoryRetrieveException(String pMsg) {
      super(pMsg);
   }

   /**
    * Constructs an {@link FuncCategoryRetrieveException} instance with the specified nested exception.
    */
   public FuncCategoryRetrieveException(Exception e) {
      super(e);
   }

   /**
    * Constructs an {@link FuncCategoryRetrieveException} instance with the specified nested exception and message.
    */
   public FuncCategoryRetrieveException(String pMsg, Exception e) {
      // getFunctionCategory throws through this form. This includes a lookup that returns an empty
      // list, since reading its first element fails inside the same try.
      super(pMsg, e);
   }

}
