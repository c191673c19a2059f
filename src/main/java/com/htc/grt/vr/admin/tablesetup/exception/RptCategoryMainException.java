/*
 * Subclass of AdminException with four pass-through constructors, so any message or wrapped
 * exception given here reaches AdminException exactly as supplied.
 */
package com.htc.grt.vr.admin.tablesetup.exception;

import com.htc.grt.vr.admin.exception.AdminException;

public class RptCategoryMainException extends AdminException
{
    public RptCategoryMainException()
    {
        super();
    }

    public RptCategoryMainException(String pMsg)
    {
        super( pMsg );
    }

    public RptCategoryMainException(Exception e)
    {
        super( e );
    }

    public RptCategoryMainException(String pMsg, Exception e)
    {
        super( pMsg, e );
    }
}
