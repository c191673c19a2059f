/*
 * Raised by RptCategoryFieldExprLogic.deleteRecord when removing a field expression fails, with
 * the field expression id in the message and the underlying exception as cause.
 */
package com.htc.grt.vr.admin.expressionsetup.exception;

import com.htc.grt.vr.admin.exception.AdminException;

public class RptCategoryFieldExprDeleteException extends AdminException {

	public RptCategoryFieldExprDeleteException() {}

	public RptCategoryFieldExprDeleteException(String pMsg) {        
		super(pMsg);        
	}
	
	public RptCategoryFieldExprDeleteException(Exception e) {        
		super(e);        
	}


	public RptCategoryFieldExprDeleteException(String pMsg, Exception e) {        
	    super(pMsg,e);        
	}
}
