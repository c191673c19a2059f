package com.htc.iia.academic.enums;

import com.htc.iia.domain.enums.BaseEnum;

/**
 * This enum defines various feeDetails under Feecollection  
 * In Java the code and description are finalized so it is advised that the code and description
 * should be same.
 * It is also advised that display value (description) have only one word separated by 
 * space or aligned to camel case format.
 */
public class FeeCollectionStatusEnum extends BaseEnum {

	/**
	 * If instances are serialized, changing this ID stops earlier serialized copies from being
	 * read.
	 */
	private static final long serialVersionUID = -2545839131054153463L;
	/**
	 * Protected, unlike the private constructors of the other status enums, so a subclass can add
	 * fee statuses.
	 */
	protected FeeCollectionStatusEnum(String code, String description) {
		super(code, description);
	}

	/**
	 * The codes are mixed case, "Pending" and "Paid".
	 */
	public static final FeeCollectionStatusEnum PENDING               =	new FeeCollectionStatusEnum("Pending", "Pending");	
	public static final FeeCollectionStatusEnum PAID               	 =	new FeeCollectionStatusEnum("Paid", "Paid");
	
	public static FeeCollectionStatusEnum fromCode(final String code) {
		return (FeeCollectionStatusEnum) getEnum(FeeCollectionStatusEnum.class, code);
	}
	

}
