/*
 * Thin AdminException subtype: each constructor delegates to super with the same arguments, so
 * message and cause behave exactly as AdminException handles them.
 */
package com.htc.grt.vr.admin.tablesetup.exception;

import com.htc.grt.vr.admin.exception.AdminException;

public class RptCategoryFieldsRetrieveException extends AdminException {

    public RptCategoryFieldsRetrieveException() {
        super();
    }

    public RptCategoryFieldsRetrieveException(String pMsg) {
        super(pMsg);
    }

    public RptCategoryFieldsRetrieveException(Exception e) {
        super(e);
    }

    public RptCategoryFieldsRetrieveException(String pMsg, Exception e) {
        super(pMsg,e);
    }

}
