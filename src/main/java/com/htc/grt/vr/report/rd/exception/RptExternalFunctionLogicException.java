package com.htc.grt.vr.report.rd.exception;

import com.htc.iia.framework.exception.BaseException;

/**
 * <p>The exception class for RptExternalFunctionLogic.
 */
public class RptExternalFunctionLogicException extends BaseException {

    /**
     * Constructor for the exception class.
     */
    public RptExternalFunctionLogicException() {
        // No message and no cause, so the report carries only the exception type.
        super();
    }

    /**
     * @param exception
     */
    public RptExternalFunctionLogicException(Exception exception) {
        // Keeps the caught exception as the cause; getExternalFunction uses the message-and-cause
        // form instead.
        super(exception);
    }

    /**
     * @param message
     * @param exception
     */
    public RptExternalFunctionLogicException(String message, Exception exception) {
        super(message, exception);
    }

    /**
     * @param message
     */
    public RptExternalFunctionLogicException(String message) {
        super(message);
    }
}
