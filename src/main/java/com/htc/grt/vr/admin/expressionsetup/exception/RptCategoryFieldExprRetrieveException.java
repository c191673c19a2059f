/*
 * Thrown by each lookup method of RptCategoryFieldExprLogic when its named query fails; every
 * constructor hands its message and cause unchanged to AdminException.
 */
package com.htc.grt.vr.admin.expressionsetup.exception;

import com.htc.grt.vr.admin.exception.AdminException;

public class RptCategoryFieldExprRetrieveException extends AdminException {
	
	public RptCategoryFieldExprRetrieveException() {}

	public RptCategoryFieldExprRetrieveException(String pMsg) {        
		super(pMsg);        
	}
	
	public RptCategoryFieldExprRetrieveException(Exception e) {        
		super(e);        
	}


	public RptCategoryFieldExprRetrieveException(String pMsg, Exception e) {        
	    super(pMsg,e);        
	}



}
