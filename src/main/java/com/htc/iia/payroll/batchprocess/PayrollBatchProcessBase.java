/*
 * Contract for a batch step that runs with a JPA EntityManager and PayrollParameters.
 */
package com.htc.iia.payroll.batchprocess;

import javax.persistence.EntityManager;

public interface PayrollBatchProcessBase {

		public void procesBatch(EntityManager entityManager,PayrollParameters payrollParameters)	throws Exception;
}
