package com.htc.iia.components.batchprocess;

import java.util.Date;

import javax.ejb.Schedule;
import javax.ejb.Singleton;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;

/**
 * Calls BatchProcessAdapter, a JBoss Schedulable, every minute in the host's EJB timer service.
 * Each process decides itself whether it is due (BatchPreProcessor), and none runs unless the
 * system property iia.process.canExecute is Y.
 */
@Singleton
public class BatchProcessScheduler {

	private final BatchProcessAdapter adapter = new BatchProcessAdapter("BatchProcessAdapter", 0);

	@Schedule(hour = "*", minute = "*", persistent = false)
	@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
	public void perform() {
		adapter.perform(new Date(), -1);
	}
}
