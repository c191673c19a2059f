package com.htc.grt.vr.admin.relationshipsetup.exception;

import com.htc.grt.vr.admin.exception.AdminException;

/** 
 * RptCategoryRelationDeleteException class is used to catch if any exception occured
 * during deleting the record.
 *
 */
public class RptCategoryRelationDeleteException extends AdminException {

	/** 
	 * Constructor for RptCategoryRelationDeleteException.  
	 */
	public RptCategoryRelationDeleteException() {
		super();
	}

	/** 
	 * Constructor for RptCategoryRelationDeleteException.  
	 * @param pMsg String
	 */
	public RptCategoryRelationDeleteException(String pMsg) {
		super(pMsg);
	}

	/** 
	 * Constructor for RptCategoryRelationDeleteException.  
	 * @param pException Exception
	 */
	public RptCategoryRelationDeleteException(Exception pException) {
		super(pException);
	}

	/** 
	 * Constructor for RptCategoryRelationDeleteException.  
	 * @param pMsg String
	 * @param pException Exception
	 */
	public RptCategoryRelationDeleteException(String pMsg, Exception pException) {
		// deleteRelation and deleteAllRelation in RptCategoryRelationLogic throw this form. The
		// message holds the relation ID or rellnksrl value, and the caught exception is the cause.
		super(pMsg, pException);
	}

}
