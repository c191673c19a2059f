package com.htc.iia.efin.bo.logic;

import com.htc.iia.components.businesspartner.logic.BankLogic;
import com.htc.iia.components.businesspartner.logic.BusinessPartnerRequest;
import com.htc.iia.framework.Valuable;

import javax.persistence.EntityManager;

/**
 *  This class is responsible to process the bank setup while creating a Vendor
 * 
 */
public class BPBankSetupLogic implements BusinessPartnerRequest 
{
	/**
	 * BankLogic class to Process Create, Update, Approve request of bank setups.
	 * Here it is called to process create request of the bank whenever a bank is added while creating a Vendor.
	 * 
	 */	
	@Override
	public Valuable process(Valuable vo , EntityManager entityManager  , String mode) throws Exception 
	{
		// The request is handed on to BankLogic, and its result is returned as is.
		BankLogic bankLogic = new BankLogic();
		vo = bankLogic.process(vo , entityManager  , mode);
		return vo;
	}

}
