/*
 * Defines the two travel types, DOMESTIC with code D and INTERNATIONAL with code I, as fixed
 * BaseEnum instances, with fromCode turning a stored code back into its constant.
 */
package com.htc.iia.claimsandbills.enums;

import com.htc.iia.domain.enums.BaseEnum;

public class TravelTypeEnum extends BaseEnum {

	
	private static final long serialVersionUID = 5074343321306008133L;

	public static final TravelTypeEnum DOMESTIC = new TravelTypeEnum("D", "Domestic");
	public static final TravelTypeEnum INTERNATIONAL = new TravelTypeEnum("I", "International");
	
	private TravelTypeEnum(String code, String description) {
		super(code, description);
	}
	
	public static TravelTypeEnum fromCode(String code) {
		return (TravelTypeEnum) BaseEnum.getEnum(TravelTypeEnum.class, code);
  }

}
