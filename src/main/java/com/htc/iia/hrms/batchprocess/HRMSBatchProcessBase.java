/*
 * Contract for batch steps that run against an EntityManager with shared HRMS parameters.
 */
package com.htc.iia.hrms.batchprocess;

import javax.persistence.EntityManager;

public interface HRMSBatchProcessBase {

	public void processBatch(EntityManager entityManager, HRMSParameters HRMSParameters)
	throws Exception;

}
