package com.htc.grt.vr.admin.relationshipsetup.exception;

import com.htc.grt.vr.admin.exception.AdminException;

/** 
 * RptCategoryRelationAddException class is used to catch if any exception occured
 * during adding the record.
 *
 */
public class RptCategoryRelationAddException extends AdminException {

	/** 
	 * Constructor for RptCategoryRelationAddException.  
	 */
	public RptCategoryRelationAddException() {
		// Carries neither a message nor a cause.
		super();
	}

	/** 
	 * Constructor for RptCategoryRelationAddException.  
	 * @param pMsg String
	 */
	public RptCategoryRelationAddException(String pMsg) {
		super(pMsg);
	}

	/** 
	 * Constructor for RptCategoryRelationAddException.  
	 * @param pException Exception
	 */
	public RptCategoryRelationAddException(Exception pException) {
		super(pException);
	}

	/** 
	 * Constructor for RptCategoryRelationAddException.  
	 * @param pMsg String
	 * @param pException Exception
	 */
	public RptCategoryRelationAddException(String pMsg, Exception pException) {
		// RptCategoryRelationLogic.createRelation throws this form. It passes the caught exception
		// as cause so the original failure stays attached.
		super(pMsg, pException);
	}

}
