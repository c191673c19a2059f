/*
 * A separate catchable AdminException type with no members of its own; every constructor hands its
 * message, its cause, or both directly to the superclass.
 */
package com.htc.grt.vr.admin.tablesetup.exception;

import com.htc.grt.vr.admin.exception.AdminException;

public class RptCategoryMainAddException extends AdminException
{
    public RptCategoryMainAddException()
    {
        super();
    }

    public RptCategoryMainAddException(String pMsg)
    {
        super( pMsg );
    }

    public RptCategoryMainAddException(Exception e)
    {
        super( e );
    }

    public RptCategoryMainAddException(String pMsg, Exception e)
    {
        super( pMsg, e );
    }
}
