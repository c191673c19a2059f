/*
 * Signals a failure to add a report category field expression: createFields in
 * RptCategoryFieldExprLogic wraps any exception in it, and each constructor passes its arguments
 * to AdminException.
 */
package com.htc.grt.vr.admin.expressionsetup.exception;

import com.htc.grt.vr.admin.exception.AdminException;

//public class for exception msgs
public class RptCategoryFieldExprAddException extends AdminException {

	public RptCategoryFieldExprAddException() {}

	
	
	public RptCategoryFieldExprAddException(String pMsg) {        
		super(pMsg);        
	}
	
	public RptCategoryFieldExprAddException(Exception e) {        
		super(e);        
	}


	public RptCategoryFieldExprAddException(String pMsg, Exception e) {        
	    super(pMsg,e);        
	}


}
