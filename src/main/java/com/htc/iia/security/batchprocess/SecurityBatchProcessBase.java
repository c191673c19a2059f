/*
 * Contract for batch jobs that run against a given EntityManager and batch process record.
 */
package com.htc.iia.security.batchprocess;

import com.htc.iia.components.db.BatchProcess;

import javax.persistence.EntityManager;

public interface SecurityBatchProcessBase {
	public void processBatch(EntityManager em, BatchProcess bp)
	throws Exception;
}
