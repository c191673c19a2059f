package com.htc.grt.vr.admin.relationshipsetup.exception;

import com.htc.grt.vr.admin.exception.AdminException;

/** 
 * RptCategoryRelationException class is used to catch if any exception occured
 * during processing in the logic.
 *
 */
public class RptCategoryRelationException extends AdminException {

	/** 
	 * Constructor for RptCategoryRelationException.  
	 */
	public RptCategoryRelationException() {
		super();
	}

	/** 
	 * Constructor for RptCategoryRelationException.  
	 * @param pMsg String
	 */
	public RptCategoryRelationException(String pMsg) {
		super(pMsg);
	}

	/** 
	 * Constructor for RptCategoryRelationException.  
	 * @param pException Exception
	 */
	public RptCategoryRelationException(Exception pException) {
		super(pException);
	}

	/** 
	 * Constructor for RptCategoryRelationException.  
	 * @param pMsg String
	 * @param pException Exception
	 */
	public RptCategoryRelationException(String pMsg, Exception pException) {
		// processRecords and processRelation throw this form. processRecords puts the report
		// category code in the message, and the cause keeps the original failure.
		super(pMsg, pException);
	}

}
