package com.htc.iia.stores.usertype;

import com.htc.iia.domain.usertype.BaseEnumUserType;
import com.htc.iia.purchase.stores.co.enums.InternalIssueEnum;

/**
 * This is a custom user type for InternalIssueEnum
 */
public class InternalIssueType extends BaseEnumUserType
{

    public InternalIssueType()
    {
        // Binds the inherited enum mapping to InternalIssueEnum, so callers pass no enum class.
        super(InternalIssueEnum.class);
    }
}
