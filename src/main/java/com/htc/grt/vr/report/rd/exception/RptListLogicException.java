package com.htc.grt.vr.report.rd.exception;

import com.htc.iia.framework.exception.BaseException;

/**
 * <p>The exception class for RptListLogic.
 */
public class RptListLogicException extends BaseException {

    /**
     * Constructor for the exception class.
     */
    public RptListLogicException() {
        super();
    }

    /**
     * @param exception
     */
    public RptListLogicException(Exception exception) {
        // Wraps only the cause; getReportList and getReportLayoutXML use the message-and-cause
        // form instead.
        super(exception);
    }

    /**
     * @param message
     * @param exception
     */
    public RptListLogicException(String message, Exception exception) {
        super(message, exception);
    }

    /**
     * @param message
     */
    public RptListLogicException(String message) {
        super(message);
    }
}
