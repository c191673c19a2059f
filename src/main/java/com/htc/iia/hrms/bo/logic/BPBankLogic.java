/*
 * Meets the business partner request contract for banks by returning the given value object
 * unchanged, without using the EntityManager.
 */
package com.htc.iia.hrms.bo.logic;

import com.htc.iia.components.businesspartner.logic.BusinessPartnerRequest;
import com.htc.iia.framework.Valuable;

import javax.persistence.EntityManager;

public class BPBankLogic implements BusinessPartnerRequest{

	@Override
	public Valuable process(Valuable vo,
			EntityManager entityManager, String mode) throws Exception {
		
		return vo;
	}

}
