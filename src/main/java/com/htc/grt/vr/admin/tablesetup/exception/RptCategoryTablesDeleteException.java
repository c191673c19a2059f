/*
 * Adds no state or behaviour to AdminException. The separate type lets catch blocks pick it out,
 * and each constructor relays its message and cause unchanged to super.
 */
package com.htc.grt.vr.admin.tablesetup.exception;

import com.htc.grt.vr.admin.exception.AdminException;

public class RptCategoryTablesDeleteException extends AdminException
{
    public RptCategoryTablesDeleteException()
    {
        super();
    }

    public RptCategoryTablesDeleteException(String pMsg)
    {
        super( pMsg );
    }

    public RptCategoryTablesDeleteException(Exception e)
    {
        super( e );
    }

    public RptCategoryTablesDeleteException(String pMsg, Exception e)
    {
        super( pMsg, e );
    }

}
