package com.htc.iia.security.constants;

/**
 * The Class ProcessExecutionConstants.
 */
public class ProcessExecutionConstants {
	
	
	 /** The Constant EMAIL_QUEUE_CONTEXT_LOOKUP. */
 	public static final String EMAIL_QUEUE_CONTEXT_LOOKUP = "queue/processQueue";
	 
	 /** The Constant QUEUE_CONNECTION_FACTORY_CONTEXT_LOOKUP. */
 	public static final String QUEUE_CONNECTION_FACTORY_CONTEXT_LOOKUP = "XAConnectionFactory";
	 
	 /** The Constant BATCH_PROCESS_STARTED_SUCCESSFULLY. */
 	public static final String BATCH_PROCESS_STARTED_SUCCESSFULLY = "Batch Process added successfully to queue. Results will be recorded in log.";
	 
	 /** The Constant KEY_MESSAGE. */
 	public static final String KEY_MESSAGE = "Message";
	 
	 /** The Constant SUCCESS_MESSAGE. */
 	public static final String SUCCESS_MESSAGE = "SuccessMessage";
	 
	 /** The Constant MISSING_REQUEST_EXCEPTION_MESSAGE. */
 	public static final String MISSING_REQUEST_EXCEPTION_MESSAGE = "Missing processSK from request.";
}
