/*
 * An AdminException subtype with no members of its own; constructors take nothing, a message, a
 * cause, or both, and forward them to super as given.
 */
package com.htc.grt.vr.admin.tablesetup.exception;

import com.htc.grt.vr.admin.exception.AdminException;

public class RptCategoryTablesAddException extends AdminException {

    public RptCategoryTablesAddException() {
        super();
    }

    public RptCategoryTablesAddException(String pMsg) {
        super(pMsg);
    }

    public RptCategoryTablesAddException(Exception e) {
        super(e);
    }

    public RptCategoryTablesAddException(String pMsg, Exception e) {
        super(pMsg,e);
    }
}
