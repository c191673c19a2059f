/*
 * A field-less AdminException subtype whose constructors call super with the same arguments, so
 * message and cause handling is entirely that of AdminException.
 */
package com.htc.grt.vr.admin.tablesetup.exception;

import com.htc.grt.vr.admin.exception.AdminException;

public class RptCategoryTablesRetrieveException extends AdminException {

    public RptCategoryTablesRetrieveException() {
        super();
    }

    public RptCategoryTablesRetrieveException(String pMsg) {
        super(pMsg);
    }

    public RptCategoryTablesRetrieveException(Exception e) {
        super(e);
    }

    public RptCategoryTablesRetrieveException(String pMsg, Exception e) {
        super(pMsg,e);
    }

}
