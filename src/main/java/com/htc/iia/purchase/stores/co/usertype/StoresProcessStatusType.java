package com.htc.iia.purchase.stores.co.usertype;

import com.htc.iia.domain.usertype.BaseEnumUserType;
import com.htc.iia.purchase.stores.co.enums.StoresProcessStatusEnum;

/**
 * This is a custom user type for StoresProcessStatusEnum
 */
public class StoresProcessStatusType extends BaseEnumUserType
{

    public StoresProcessStatusType()
    {
        super(StoresProcessStatusEnum.class);
    }
}
