package com.htc.iia.framework.util;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.Globals;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import com.htc.iia.framework.exception.BaseException;
import com.htc.iia.framework.log.Logger;

/**
 * Central handling of exceptions: logs them and, for the Struts actions, prepares the error page.
 */
public class ExceptionHandler {

	private static final Logger log = Logger.getInstance(ExceptionHandler.class);

	/** Name of the forward to the error page. */
	private static final String ERROR_PAGE = "errorPage";

	/** Request attribute holding the message of the exception for the error page. */
	private static final String EXCEPTION_MESSAGE = "exception";

	/**
	 * Logs the exception, keeps it and its message in the request for the error page and returns
	 * the forward to the error page.
	 * 
	 * @param request the request that failed
	 * @param mapping the mapping of the action that failed
	 * @param exception what went wrong
	 * @return the forward to the error page
	 */
	public static ActionForward prepareException(HttpServletRequest request, ActionMapping mapping,
			Exception exception) {
		logError(exception);
		request.setAttribute(Globals.EXCEPTION_KEY, exception);
		request.setAttribute(EXCEPTION_MESSAGE, exception.getMessage() != null ? exception.getMessage()
				: exception.toString());
		return mapping.findForward(ERROR_PAGE);
	}

	/**
	 * Logs an exception with its stack trace, and the stack trace of the exception it wraps.
	 * 
	 * @param exception what went wrong
	 */
	public static void logError(Throwable exception) {
		log.error(exception.getMessage(), exception);
		if (exception instanceof BaseException && ((BaseException) exception).getWrappedException() != null) {
			log.error("Caused by: " + ((BaseException) exception).getWrappedStackTrace());
		}
	}
}
