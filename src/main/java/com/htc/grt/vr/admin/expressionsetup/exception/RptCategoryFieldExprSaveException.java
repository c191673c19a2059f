/*
 * Signals that updateFields could not store an existing field expression; the two-argument
 * constructor keeps the original exception as cause for its printed stack trace.
 */
package com.htc.grt.vr.admin.expressionsetup.exception;

import com.htc.grt.vr.admin.exception.AdminException;

public class RptCategoryFieldExprSaveException extends AdminException {

	public RptCategoryFieldExprSaveException() {}

	public RptCategoryFieldExprSaveException(String pMsg) {        
		super(pMsg);        
	}
	
	public RptCategoryFieldExprSaveException(Exception e) {        
		super(e);        
	}


	public RptCategoryFieldExprSaveException(String pMsg, Exception e) {        
	    super(pMsg,e);        
	}


}
