package com.htc.grt.vr.admin.relationshipsetup.exception;

import com.htc.grt.vr.admin.exception.AdminException;

/** 
 * RptCategoryRelationRetrieveException class is used to catch the exception
 * during retrieving the data.
 *
 */
public class RptCategoryRelationRetrieveException extends AdminException {

	/** 
	 * Constructor for RptCategoryRelationRetrieveException.  
	 */
	public RptCategoryRelationRetrieveException() {
		super();
	}

	/** 
	 * Constructor for RptCategoryRelationRetrieveException.  
	 * @param pMsg String
	 */
	public RptCategoryRelationRetrieveException(String pMsg) {
		super(pMsg);
	}

	/** 
	 * Constructor for RptCategoryRelationRetrieveException.  
	 * @param pException Exception
	 */
	public RptCategoryRelationRetrieveException(Exception pException) {
		super(pException);
	}

	/** 
	 * Constructor for RptCategoryRelationRetrieveException.  
	 * @param pMsg String
	 * @param pException Exception
	 */
	public RptCategoryRelationRetrieveException(String pMsg, Exception pException) {
		// getFullDetails, getRelationTableDetails and getRelationDetails throw this form.
		// getRelationDetails calls getRelationTableDetails, so a failure there arrives wrapped
		// twice.
		super(pMsg, pException);
	}

}
