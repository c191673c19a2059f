/*
 * Enumerates four purchase document statuses, whose codes and descriptions are identical strings,
 * and resolves a status code back to its constant through the base-class lookup.
 */
package com.htc.iia.purchase.enums;

import com.htc.iia.domain.enums.BaseEnum;

/** 
 * Purchase Document Status.
 */
public class PurchaseDocumentStatusEnum extends BaseEnum 
{
	private static final long serialVersionUID = -3285024574525766343L;
	/**
	 * Codes are written without spaces, as in YetToStart, and the description repeats the code.
	 */
	public static final PurchaseDocumentStatusEnum YET_TO_START = new PurchaseDocumentStatusEnum("YetToStart","YetToStart");
	public static final PurchaseDocumentStatusEnum COMPLETED = new PurchaseDocumentStatusEnum("Completed","Completed");
	public static final PurchaseDocumentStatusEnum CANCELLED = new PurchaseDocumentStatusEnum("Cancelled","Cancelled");
	public static final PurchaseDocumentStatusEnum REJECTED = new PurchaseDocumentStatusEnum("Rejected","Rejected");
	
    public PurchaseDocumentStatusEnum(String cd, String desc) 
    {
        super(cd, desc);
    }
    
    /**
     * Returns the base lookup's result cast to this type.
     */
    public static PurchaseDocumentStatusEnum fromCode(String aCode)
    {
		return (PurchaseDocumentStatusEnum) getEnum(PurchaseDocumentStatusEnum.class, aCode);
    }
}
