/*
 * Distinct AdminException subtype without fields; constructors delegate one-to-one to super,
 * letting the caller attach a message, the exception that caused it, or both.
 */
package com.htc.grt.vr.admin.tablesetup.exception;

import com.htc.grt.vr.admin.exception.AdminException;

public class RptCategoryMainRetrieveException extends AdminException
{
    public RptCategoryMainRetrieveException()
    {
        super();
    }

    public RptCategoryMainRetrieveException(String pMsg)
    {
        super( pMsg );
    }

    public RptCategoryMainRetrieveException(Exception e)
    {
        super( e );
    }

    public RptCategoryMainRetrieveException(String pMsg, Exception e)
    {
        super( pMsg, e );
    }
}
