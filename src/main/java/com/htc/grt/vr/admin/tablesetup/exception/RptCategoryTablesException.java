/*
 * Pass-through AdminException subclass: the four constructors cover every combination of message
 * and cause, and each delegates directly to the superclass.
 */
package com.htc.grt.vr.admin.tablesetup.exception;

import com.htc.grt.vr.admin.exception.AdminException;

public class RptCategoryTablesException extends AdminException
{
    public RptCategoryTablesException()
    {
        super();
    }

    public RptCategoryTablesException(String pMsg)
    {
        super( pMsg );
    }

    public RptCategoryTablesException(Exception e)
    {
        super( e );
    }

    public RptCategoryTablesException(String pMsg, Exception e)
    {
        super( pMsg, e );
    }

}
