/*
 * Adds no fields or logic to AdminException. The distinct type lets a catch block single it out,
 * and each constructor forwards its message and cause unchanged.
 */
package com.htc.grt.vr.admin.tablesetup.exception;

import com.htc.grt.vr.admin.exception.AdminException;

public class RptCategoryFieldsDeleteException extends AdminException
{
    public RptCategoryFieldsDeleteException()
    {
        super();
    }

    public RptCategoryFieldsDeleteException(String pMsg)
    {
        super( pMsg );
    }

    public RptCategoryFieldsDeleteException(Exception e)
    {
        super( e );
    }

    public RptCategoryFieldsDeleteException(String pMsg, Exception e)
    {
        super( pMsg, e );
    }
}
