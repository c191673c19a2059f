/*
 * Stateless subclass of AdminException; no argument, a message, a cause, or both go straight to
 * the matching superclass constructor, with nothing added here.
 */
package com.htc.grt.vr.admin.tablesetup.exception;

import com.htc.grt.vr.admin.exception.AdminException;

public class RptCategoryTablesSaveException extends AdminException {
    public RptCategoryTablesSaveException() {
        super();
    }

    public RptCategoryTablesSaveException(String pMsg) {
        super(pMsg);
    }

    public RptCategoryTablesSaveException(Exception e) {
        super(e);
    }

    public RptCategoryTablesSaveException(String pMsg, Exception e) {
        super(pMsg,e);
    }
}
