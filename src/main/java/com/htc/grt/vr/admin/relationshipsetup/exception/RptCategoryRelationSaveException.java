package com.htc.grt.vr.admin.relationshipsetup.exception;

import com.htc.grt.vr.admin.exception.AdminException;

/** 
 * RptCategoryRelationSaveException class is used to catch if any exception occurred
 * during Saving the record.
 *
 */
public class RptCategoryRelationSaveException extends AdminException {

	/** 
	 * Constructor for RptCategoryRelationSaveException.  
	 */
	public RptCategoryRelationSaveException() {
		super();
	}

	/** 
	 * Constructor for RptCategoryRelationSaveException.  
	 * @param pMsg String
	 */
	public RptCategoryRelationSaveException(String pMsg) {
		super(pMsg);
	}

	/** 
	 * Constructor for RptCategoryRelationSaveException.  
	 * @param pException Exception
	 */
	public RptCategoryRelationSaveException(Exception pException) {
		super(pException);
	}

	/** 
	 * Constructor for RptCategoryRelationSaveException.  
	 * @param pMsg String
	 * @param pException Exception
	 */
	public RptCategoryRelationSaveException(String pMsg, Exception pException) {
		// RptCategoryRelationLogic.updateRelation throws this form, with the caught exception as
		// cause.
		super(pMsg, pException);
	}

}
