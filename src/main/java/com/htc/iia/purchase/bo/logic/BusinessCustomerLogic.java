/*
 * Processes a customer business partner by running BusinessPartnerClassLogic and then BankLogic.
 * Each step receives the value object returned by the step before it, together with the same
 * entity manager and mode.
 */
package com.htc.iia.purchase.bo.logic;

import com.htc.iia.components.businesspartner.logic.BankLogic;
import com.htc.iia.components.businesspartner.logic.BusinessPartnerClassLogic;
import com.htc.iia.components.businesspartner.logic.BusinessPartnerRequest;
import com.htc.iia.framework.Valuable;

import javax.persistence.EntityManager;

public class BusinessCustomerLogic implements BusinessPartnerRequest {
	@Override
	public Valuable process(Valuable vo, EntityManager entityManager,String mode) throws Exception {
		BusinessPartnerClassLogic businessPartnerClassLogic=new BusinessPartnerClassLogic();
		vo=businessPartnerClassLogic.process(vo,entityManager, mode);
		BankLogic bankLogic=new BankLogic();
		vo=bankLogic.process(vo,entityManager, mode);
		return vo;
	}
}
