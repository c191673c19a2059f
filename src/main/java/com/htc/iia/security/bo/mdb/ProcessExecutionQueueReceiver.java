package com.htc.iia.security.bo.mdb;

import com.htc.iia.components.batchprocess.BatchPostProcessor;
import com.htc.iia.components.batchprocess.BatchPreProcessor;
import com.htc.iia.components.batchprocess.BatchProcessBase;
import com.htc.iia.components.db.BatchProcess;
import com.htc.iia.components.db.ProcessExecution;
import com.htc.iia.components.service.BatchProcessService;
import com.htc.iia.framework.util.Utilities;

import java.util.ArrayList;

import javax.annotation.Resource;
import javax.ejb.ActivationConfigProperty;
import javax.ejb.MessageDriven;
import javax.ejb.SessionContext;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.TextMessage;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 *         This is a class used to receive the Messages from Queue and to check
 *         whether the dependent Process executed for the batch process.
 */
@MessageDriven( activationConfig = {
		@ActivationConfigProperty(propertyName = "destinationType",
				propertyValue = "javax.jms.Queue"), @ActivationConfigProperty(
				propertyName = "destination", propertyValue = "queue/processQueue") })
@SuppressWarnings("unused")
public class ProcessExecutionQueueReceiver implements MessageListener {
	@PersistenceContext(unitName = "postgresDataSource")
	private EntityManager entityManager;
	/** The session context. */
	private SessionContext ctx;

	/**
	 * Sets the session context to create the instance for it.
	 * 
	 * @param ctx
	 *            SessionContext object
	 */
	@Resource
	private void setSessionContext(SessionContext ctx) {
		this.ctx = ctx;
	}

	/**
	 * To create the instance for the BatchProcessService class.
	 * 
	 * @return the batch process service instance.
	 * 
	 * @throws Exception
	 *             the exception
	 */
	private static BatchProcessService getBatchProcessService()
			throws Exception {
		return new BatchProcessService();
	}

	/**
	 * This method receives the Text Message sent from the Sender and to pass
	 * the message to BatchProcess for processing after checking whether
	 * the dependent process executed.
	 * 
	 * @param msg
	 *            the msg
	 */
	public void onMessage(Message msg) {
		try {
			if (msg instanceof TextMessage) {
				TextMessage om = (TextMessage) msg;
				BatchProcess batchProcess = new BatchProcess();
				batchProcess = fetchUpdatedProcess(Utilities.convertToLong(om
						.getText()));
				if (BatchPreProcessor.isDependentProcessExecuted(batchProcess
						.getProcessSK())) {
					BatchProcessBase executable = (BatchProcessBase) Class
							.forName(batchProcess.getClassName()).newInstance();
					executable.processBatch(batchProcess);
				} else {
					ArrayList<ProcessExecution> logs = new ArrayList<ProcessExecution>();
					ProcessExecution execution = new ProcessExecution();
					execution.setStatus("FAILED");
					execution.setErrorType("ERROR");
					execution.setErrorText("Dependent processes not executed.");
					ProcessExecution processExecution = BatchPostProcessor
							.getInstance().setProcessExecution(
									batchProcess.getProcessSK(), execution);
					logs.add(processExecution);
					batchProcess.setProcessExecution(logs);
					getBatchProcessService().saveBatchProcess(batchProcess);
				}
			}
		} catch (Exception exception) {
			exception.printStackTrace();
			throw new RuntimeException(exception);
		}
	}

	/**
	 * To fetch the updated BatchProcess from the database for processing.
	 * 
	 * @param processSK
	 *            the primary key of the BatchProcess.
	 * 
	 * @return the batch process.
	 * 
	 * @throws Exception
	 *             the exception
	 */
	public com.htc.iia.components.db.BatchProcess fetchUpdatedProcess(
			Long processSK) throws Exception {
		com.htc.iia.components.db.BatchProcess process = getBatchProcessService()
				.fetchUpdatedProcess(processSK);

		return process;
	}

}
