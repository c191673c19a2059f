package com.htc.grt.vr.report.rd.exception;

import com.htc.grt.vr.report.exception.ReportException;

/**
 * <p>Thrown when there is an exception in adding an object.</p>
 * @see com.htc.grt.vr.report.rd.db.RptListJavaBean#create(RptListVO)
 * @see com.htc.grt.vr.report.rd.logic.RptListLogic#createList(RptListVO)
 */
public class RptListAddException extends ReportException {

    /**
     * Constructor of RptListAddException.
     */
    public RptListAddException() {
        // No message and no cause; RptListLogic.createList uses the message-and-cause form.
        super();
    }

    /**
     * Constructor of RptListAddException.
     *
     * @param pMsg message
     */
    public RptListAddException(String pMsg) {
        super(pMsg);
    }

    /**
     * Constructor of RptListAddException.
     *
     * @param pCause cause
     */
    public RptListAddException(Exception pCause) {
        super(pCause);
    }

    /**
     * Constructor of RptListAddException.
     *
     * @param pMsg message
     * @param pCause cause
     */
    public RptListAddException(String pMsg, Exception pCause) {
        // createList passes a fixed "Unable to create record" message with the bean's failure as
        // cause, so the original stack trace is kept.
        super(pMsg, pCause);
    }
}
