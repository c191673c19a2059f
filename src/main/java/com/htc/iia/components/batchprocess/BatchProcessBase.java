package com.htc.iia.components.batchprocess;

import com.htc.iia.components.db.BatchProcess;

/**
 * @Description : It is an interface for processBatch method.
 */

public interface BatchProcessBase {

	/**
	 * Implementations are created reflectively from the process class name and called only when
	 * the pre-processor finds the process due.
	 */
	public void processBatch(BatchProcess processSchedule) throws Exception;
}
