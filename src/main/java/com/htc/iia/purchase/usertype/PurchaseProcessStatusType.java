package com.htc.iia.purchase.usertype;

import com.htc.iia.domain.usertype.BaseEnumUserType;
import com.htc.iia.purchase.stores.co.enums.PurchaseProcessStatusEnum;

/**
 * This is a custom user type for PurchaseProcessStatusEnum
 */
public class PurchaseProcessStatusType extends BaseEnumUserType
{

    public PurchaseProcessStatusType()
    {
        super(PurchaseProcessStatusEnum.class);
    }
}
