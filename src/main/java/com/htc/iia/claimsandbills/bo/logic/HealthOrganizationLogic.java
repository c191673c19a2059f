/*
 * Processes a health organization as a business partner in two steps, passing the value object
 * through business partner class logic and then bank logic with the same EntityManager and mode.
 */
package com.htc.iia.claimsandbills.bo.logic;

import com.htc.iia.components.businesspartner.logic.BankLogic;
import com.htc.iia.components.businesspartner.logic.BusinessPartnerClassLogic;
import com.htc.iia.components.businesspartner.logic.BusinessPartnerRequest;
import com.htc.iia.framework.Valuable;

import javax.persistence.EntityManager;

public class HealthOrganizationLogic implements BusinessPartnerRequest
{
	@Override
	public Valuable process(Valuable vo, EntityManager em, String mode) throws Exception
	{
	BusinessPartnerClassLogic businessPartnerClassLogic = new BusinessPartnerClassLogic();
	vo = businessPartnerClassLogic.process(vo, em, mode);
	
	BankLogic bankLogic = new BankLogic();
	// Bank logic receives the object returned by the class step, so any change made there carries
	// through to the result.
	vo = bankLogic.process(vo, em, mode);
	
	return vo;
	}
}
