/*
 * Supplies ClaimsandBillsProcessStatusEnum to BaseEnumUserType; the subclass adds nothing else, so
 * any mapping behaviour comes from that base class.
 */
package com.htc.iia.claimsandbills.usertype;

import com.htc.iia.claimsandbills.enums.ClaimsandBillsProcessStatusEnum;
import com.htc.iia.domain.usertype.BaseEnumUserType;

/**
 * 
 * ClaimsandBillsProcessStatusType Entity's usertype 
 */
public class ClaimsandBillsProcessStatusType extends BaseEnumUserType{
	
	public ClaimsandBillsProcessStatusType () {
		super(ClaimsandBillsProcessStatusEnum.class);
	}	

}
