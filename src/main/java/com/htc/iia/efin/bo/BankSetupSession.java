package com.htc.iia.efin.bo;

import com.htc.iia.components.businesspartner.vo.BusinessPartnerVO;

import java.util.ArrayList;

import javax.ejb.Remote;

/**
 * Remote interface: the VO passed in is copied, so callers must use the returned VO to see any
 * values the bean set.
 */
@Remote
public interface BankSetupSession {
	
	public BusinessPartnerVO save(BusinessPartnerVO businessPartnerVO) throws Exception;

	/**
	 * This method used to fetch the account or bank for a given Id
	 * 
	 * @param businessPartnerVO
	 * @return BusinessPartnerVO returns bank or bankaccount
	 * @throws Exception
	 */
	public BusinessPartnerVO fetchBank(BusinessPartnerVO businessPartnerVO) throws Exception;
	
	/**
	 * This method checks wether a bank is associated with a bank account
	 * 
	 * @throws Exception
	 */
	public ArrayList<?> checkBankAccount(Long partySK) throws Exception;

	/**
	 * this method deletes a bank
	 * 
	 * @param businessPartnerVO
	 * @throws Exception
	 */
	public boolean deleteBank(BusinessPartnerVO businessPartnerVO) throws Exception;
}
