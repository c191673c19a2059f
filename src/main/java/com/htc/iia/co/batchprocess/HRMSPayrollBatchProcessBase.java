/*
 * Contract for a payroll batch step given an EntityManager and parameters.
 */
package com.htc.iia.co.batchprocess;

import javax.persistence.EntityManager;

public interface HRMSPayrollBatchProcessBase {

	public void processBatch(EntityManager em,HRMSPayrollParameters params) throws Exception;
}
