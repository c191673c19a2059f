/*
 * Adds only a type to AdminException; the constructors forward an empty call, a message, a cause,
 * or a message with cause to super in that same form.
 */
package com.htc.grt.vr.admin.tablesetup.exception;

import com.htc.grt.vr.admin.exception.AdminException;

public class RptCategoryMainDeleteException extends AdminException
{
    public RptCategoryMainDeleteException()
    {
        super();
    }

    public RptCategoryMainDeleteException(String pMsg)
    {
        super( pMsg );
    }

    public RptCategoryMainDeleteException(Exception e)
    {
        super( e );
    }

    public RptCategoryMainDeleteException(String pMsg, Exception e)
    {
        super( pMsg, e );
    }

}
