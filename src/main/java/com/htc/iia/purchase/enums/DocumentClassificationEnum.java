/*
 * Lists purchase document classifications, where each constant uses the same text for code and
 * description, and maps a code back to its constant.
 */
package com.htc.iia.purchase.enums;

import com.htc.iia.domain.enums.BaseEnum;

/**
 * 
 *A list of Purchase Document Classifications. 
 */
public class DocumentClassificationEnum extends BaseEnum 
{
	private static final long serialVersionUID = 658609911027427879L;
	public static final DocumentClassificationEnum PURCHASE_ORDER = new DocumentClassificationEnum("PUR_ORD",
    	"PUR_ORD");
	public static final DocumentClassificationEnum WORK_ORDER = new DocumentClassificationEnum("WRK_ORD",
    	"WRK_ORD");
	
    public DocumentClassificationEnum(String cd, String desc) 
    {
        super(cd, desc);
    }

    /**
     * The lookup is keyed by this class and the code, and its result is cast to this type.
     */
    public static DocumentClassificationEnum fromCode(String aCode) 
    {
    	return (DocumentClassificationEnum) getEnum(DocumentClassificationEnum.class, aCode);
    }
}
