package com.htc.grt.vr.report.rd.exception;

import com.htc.grt.vr.report.exception.ReportException;

/**
 * <p>Thrown when there is an exception in deleting an object.</p>
 * @see com.htc.grt.vr.report.rd.db.RptListJavaBean#delete(Integer)
 * @see com.htc.grt.vr.report.rd.logic.RptListLogic#deleteList(int)
 */
public class RptListDeleteException extends ReportException {

    /**
     * Constructor of RptListDeleteException.
     */
    public RptListDeleteException() {
        super();
    }

    /**
     * Constructor of RptListDeleteException.
     *
     * @param pMsg message
     */
    public RptListDeleteException(String pMsg) {
        super(pMsg);
    }

    /**
     * Constructor of RptListDeleteException.
     *
     * @param pCause cause
     */
    public RptListDeleteException(Exception pCause) {
        // Wraps the failure without adding the list id, which the message form is used for.
        super(pCause);
    }

    /**
     * Constructor of RptListDeleteException.
     *
     * @param pMsg message
     * @param pCause cause
     */
    public RptListDeleteException(String pMsg, Exception pCause) {
        // deleteList puts the failing rptListID in the message and keeps the bean's failure as the
        // cause.
        super(pMsg, pCause);
    }
}
