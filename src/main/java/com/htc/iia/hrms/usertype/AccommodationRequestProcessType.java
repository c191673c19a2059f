package com.htc.iia.hrms.usertype;

import com.htc.iia.domain.usertype.BaseEnumUserType;
import com.htc.iia.hrms.enums.AccommodationRequestProcessStatusEnum;

/**
 * Custom usertype class for accommodation request process status enum.
 */
public class AccommodationRequestProcessType extends BaseEnumUserType {

	/**
	 * Constructor of this class.
	 */
	public AccommodationRequestProcessType() {
		super(AccommodationRequestProcessStatusEnum.class);
	}

}
