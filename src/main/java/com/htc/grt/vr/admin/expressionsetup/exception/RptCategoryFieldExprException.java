/*
 * General error thrown by processRecords and processFields, wrapping any failure raised while
 * creating, updating or deleting field expressions for a report category.
 */
package com.htc.grt.vr.admin.expressionsetup.exception;

import com.htc.grt.vr.admin.exception.AdminException;

public class RptCategoryFieldExprException extends AdminException {

	public RptCategoryFieldExprException() {}

	public RptCategoryFieldExprException(String pMsg) {        
		super(pMsg);        
	}
	
	public RptCategoryFieldExprException(Exception e) {        
		super(e);        
	}


	public RptCategoryFieldExprException(String pMsg, Exception e) {        
	    super(pMsg,e);        
	}

}
