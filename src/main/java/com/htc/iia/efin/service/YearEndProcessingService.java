package com.htc.iia.efin.service;

import com.htc.iia.efin.bo.mdb.YearEndProcessorQueueSender;
import com.htc.iia.efin.ib.YearEndProcessorIB;
import com.htc.iia.efin.logic.YearEndProcessingValidator;

public class YearEndProcessingService {

	// STATIC VARIABLE FOR CREATING SINGLETON OBJECT
	private static YearEndProcessingService	instance;

	/*private constructor so that we cannot instantiate this class*/
	private YearEndProcessingService() {

	}
	
	/** returns Singleton instance of "YearEndProcessingService" */
	public static YearEndProcessingService getInstance() {

		if (instance == null)
			instance = new YearEndProcessingService();
		return instance;
	}

	/**
	 * Method to Year End Process
	 */
	public void processYearEndClose(YearEndProcessorIB yearEndProcessorIB) throws Exception {

		// VALIDATING YEAR END PROCESS 
		// validateYearEndProcess METHOD RETURNS true IF 
		// YEAR END PROCESS IS PERMITTED. OTHERWISE,
		// IT RETURNS false.
		boolean isValidateYearEnd = YearEndProcessingValidator
				.validateYearEndProcess(yearEndProcessorIB);
        
		// When validation fails the method simply returns. Nothing is sent, and no exception tells
		// the caller.
		if(isValidateYearEnd){
		// METHOD TO PROCESS YEAR END 
		processYearEndOrPreYearEndClose(yearEndProcessorIB);
		}

	}

	/**
	 * Method to make Pre Year End Closures
	 */
	public void processPreYearEndClose(YearEndProcessorIB yearEndProcessorIB) throws Exception
	{
		// VALIDATING YEAR END PROCESS 
		// validateYearEndProcess METHOD RETURNS true IF 
		// YEAR END PROCESS IS PERMITTED. OTHERWISE,
		// IT RETURNS false.
		boolean isValidatePreYearEnd = YearEndProcessingValidator
				.validateYearEndProcess(yearEndProcessorIB);
		// Uses the same validator and the same sender as processYearEndClose, so anything that
		// marks this as a pre-year-end closure must travel inside yearEndProcessorIB.
		if(isValidatePreYearEnd){
			// METHOD TO PROCESS YEAR END 
			processYearEndOrPreYearEndClose(yearEndProcessorIB);
			}
	
	}

	/**
	 * Sends the Year End or Pre Year End request to the processing queue.
	 * @param yearEndProcessorIB - details of the closure to process.
	 * @throws Exception
	 */
	public static void processYearEndOrPreYearEndClose(
			final YearEndProcessorIB yearEndProcessorIB) throws Exception
	{
		// The request is only sent as a queue message. Returning from here does not mean the
		// closure has run.
		YearEndProcessorQueueSender
				.sendQueueMessage(yearEndProcessorIB);
	}

	

}
