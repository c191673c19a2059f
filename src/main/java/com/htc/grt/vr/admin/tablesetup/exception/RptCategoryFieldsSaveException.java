/*
 * Holds nothing beyond what AdminException holds; the four constructors cover no argument, a
 * message, a wrapped cause and both, each delegating directly to super.
 */
package com.htc.grt.vr.admin.tablesetup.exception;

import com.htc.grt.vr.admin.exception.AdminException;

public class RptCategoryFieldsSaveException extends AdminException {
    public RptCategoryFieldsSaveException() {
        super();
    }

    public RptCategoryFieldsSaveException(String pMsg) {
        super(pMsg);
    }

    public RptCategoryFieldsSaveException(Exception e) {
        super(e);
    }

    public RptCategoryFieldsSaveException(String pMsg, Exception e) {
        super(pMsg,e);
    }
}
