package com.htc.grt.vr.report.rd.exception;

import com.htc.iia.framework.exception.BaseException;

/**
 * <p>The exception class for VRReportsDefinitionLogic.
 */
public class VRReportsDefinitionLogicException extends BaseException {

    /**
     * Constructor for the exception class.
     */
    public VRReportsDefinitionLogicException() {
        super();
    }

    /**
     * @param exception
     */
    public VRReportsDefinitionLogicException(Exception exception) {
        // Only passes the cause on; VRReportsDefinitionLogic declares this type on its methods.
        super(exception);
    }

    /**
     * @param message
     * @param exception
     */
    public VRReportsDefinitionLogicException(String message, Exception exception) {
        super(message, exception);
    }

    /**
     * @param message
     */
    public VRReportsDefinitionLogicException(String message) {
        super(message);
    }
}
