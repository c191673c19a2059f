/*
 * Splits services into technical and non-technical categories, with camel-case codes and
 * lower-case descriptions, and resolves a code to its constant via BaseEnum.getEnum.
 */
package com.htc.iia.co.enums;

import com.htc.iia.domain.enums.BaseEnum;

public class ServiceCategoryEnum extends BaseEnum {
	
	private static final long serialVersionUID = -9110797210859115719L;

	public static final ServiceCategoryEnum TECHNICAL = new ServiceCategoryEnum("Technical", "technical");

	public static final ServiceCategoryEnum NONTECHNICAL = new ServiceCategoryEnum("NonTechnical", "nontechnical");

	/**
	 * Private, so the two constants are the only instances.
	 */
	private ServiceCategoryEnum(String code, String description) {
		super(code, description);
	}

	public static ServiceCategoryEnum fromCode(String code) {
		return (ServiceCategoryEnum) BaseEnum.getEnum(ServiceCategoryEnum.class, code);
	}

}
