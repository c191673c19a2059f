/*
 * Stateless AdminException subclass; each of its four constructors passes its arguments, if any,
 * unchanged to the superclass constructor with the same parameter list.
 */
package com.htc.grt.vr.admin.tablesetup.exception;

import com.htc.grt.vr.admin.exception.AdminException;

public class RptCategoryMainSaveException extends AdminException
{
    public RptCategoryMainSaveException()
    {
        super();
    }

    public RptCategoryMainSaveException(String pMsg)
    {
        super( pMsg );
    }

    public RptCategoryMainSaveException(Exception e)
    {
        super( e );
    }

    public RptCategoryMainSaveException(String pMsg, Exception e)
    {
        super( pMsg, e );
    }
}
