/*
 * A stateless AdminException subclass whose four constructors mirror the superclass: none, message
 * only, cause only, or message with cause, each passed through as given.
 */
package com.htc.grt.vr.admin.tablesetup.exception;

import com.htc.grt.vr.admin.exception.AdminException;

public class RptCategoryFieldsException extends AdminException
{
    public RptCategoryFieldsException()
    {
        super();
    }

    public RptCategoryFieldsException(String pMsg)
    {
        super( pMsg );
    }

    public RptCategoryFieldsException(Exception e)
    {
        super( e );
    }

    public RptCategoryFieldsException(String pMsg, Exception e)
    {
        super( pMsg, e );
    }
}
