/*
 * An AdminException subtype that adds no state; its four constructors pass nothing, a message, a
 * cause, or both straight to the matching AdminException constructor.
 */
package com.htc.grt.vr.admin.tablesetup.exception;

import com.htc.grt.vr.admin.exception.AdminException;

public class RptCategoryFieldsAddException extends AdminException {

    public RptCategoryFieldsAddException() {
        super();
    }

    public RptCategoryFieldsAddException(String pMsg) {
        super(pMsg);
    }

    public RptCategoryFieldsAddException(Exception e) {
        super(e);
    }

    public RptCategoryFieldsAddException(String pMsg, Exception e) {
        super(pMsg,e);
    }

}
