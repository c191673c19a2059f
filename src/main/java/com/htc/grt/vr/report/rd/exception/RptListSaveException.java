package com.htc.grt.vr.report.rd.exception;

import com.htc.grt.vr.report.exception.ReportException;

/**
 * <p>Thrown when there is an exception in saving an object.</p>
 * @see com.htc.grt.vr.report.rd.logic.RptListLogic#updateList(RptListVO)
 */
public class RptListSaveException extends ReportException {

    /**
     * Constructor of RptListSaveException.
     */
    public RptListSaveException() {
        super();
    }

    /**
     * Constructor of RptListSaveException.
     *
     * @param pMsg message
     */
    public RptListSaveException(String pMsg) {
        super(pMsg);
    }

    /**
     * Constructor of RptListSaveException.
     *
     * @param pCause cause
     */
    public RptListSaveException(Exception pCause) {
        // Wraps only the cause, with no message of its own.
        super(pCause);
    }

    /**
     * Constructor of RptListSaveException.
     *
     * @param pMsg message
     * @param pCause cause
     */
    public RptListSaveException(String pMsg, Exception pCause) {
        // updateList raises this for any failure, whether in the lookup query, the number parsing
        // or the bean call.
        super(pMsg, pCause);
    }
}
