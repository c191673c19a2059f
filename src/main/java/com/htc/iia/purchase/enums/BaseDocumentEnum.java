/*
 * Holds the two base purchase document types as code and description pairs, and looks a type up by
 * its code.
 */
package com.htc.iia.purchase.enums;

import com.htc.iia.domain.enums.BaseEnum;

/**
 * A list of Base Purchase Tranaction Document Types. 
 */
public class BaseDocumentEnum extends BaseEnum
{

	private static final long serialVersionUID = 1209768258121963775L;
	public static final BaseDocumentEnum TENDER = new BaseDocumentEnum("RFT",
			"Tender");	
	public static final BaseDocumentEnum CONTRACT = new BaseDocumentEnum("FRC",
			"Contract");	
	public BaseDocumentEnum(String code, String desc)
	{
		super(code, desc);
	}

	/**
	 * Casts whatever the base lookup finds for this class and code.
	 */
	public static BaseDocumentEnum fromCode(String code)
	{
		return (BaseDocumentEnum) getEnum(BaseDocumentEnum.class, code);
	}

}
