/*
 * Declares one update that links an employee advance or loan to a GL reference, using a
 * caller-supplied EntityManager.
 */
package com.htc.iia.hrms.dao;

import javax.persistence.EntityManager;

public interface HRMSBillProcessingDAO {

	void updateLoansGLRef(EntityManager entityManager, Long empAdvLoanSK,
			Long alGLReferenceSK) throws Exception;
	
}
