/*
 * Ties ServiceCategoryEnum to the shared base type by handing its class to super.
 */
package com.htc.iia.co.usertype;

import com.htc.iia.co.enums.ServiceCategoryEnum;
import com.htc.iia.domain.usertype.BaseEnumUserType;

public class ServiceCategory extends BaseEnumUserType {

	public ServiceCategory() {
		super(ServiceCategoryEnum.class);
	}
}
