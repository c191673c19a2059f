package com.htc.iia.purchase.usertype;

import com.htc.iia.domain.usertype.BaseEnumUserType;
import com.htc.iia.purchase.enums.PurchaseDocumentStatusEnum;

/**
 * This is a custom user type for PurchaseDocumentStatusEnum
 */
public class PurchaseDocumentStatusType extends BaseEnumUserType
{

    public PurchaseDocumentStatusType()
    {
        super(PurchaseDocumentStatusEnum.class);
    }
}
