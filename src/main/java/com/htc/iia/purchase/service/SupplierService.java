/*
 * Forwards supplier save, fetch and delete, and the financial month list, to a remote supplier
 * session bean. The session is looked up anew inside each method through a private helper. The
 * class holds nothing but its single lazily created instance.
 */
package com.htc.iia.purchase.service;

import com.htc.iia.components.businesspartner.vo.BusinessPartnerVO;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;
import com.htc.iia.purchase.bo.SupplierSession;
import com.htc.iia.purchase.vo.SupplierVO;

import java.util.ArrayList;

public class SupplierService {
	/**
	 * Set on the first getSupplierService call and reused after that.
	 */
	private static SupplierService supplierService;
	private SupplierService()
	{
		
	}
	
	/**
	 * This class's accessor is named getSupplierService rather than getInstance; it creates the
	 * object once and then keeps returning it.
	 */
	public static SupplierService getSupplierService()
	{
		if(supplierService==null)
		{
			supplierService = new SupplierService();
		}
		return supplierService;
	}
	
	public SupplierVO save(BusinessPartnerVO businessPartnerVO) throws Exception
	{
		SupplierSession supplierSession = getSupplierSession();
		return supplierSession.save(businessPartnerVO);
	}
	
	/**
	 * The company ID is a String here, unlike the Long used in the other services.
	 */
	public SupplierVO getSupplier(Long supplierSK, String companyID) throws Exception
	{
		SupplierSession supplierSession = getSupplierSession();
		return supplierSession.getSupplier(supplierSK, companyID);
	}
	
	/**
	 * Returns the remote session's boolean result for deleting the given partner.
	 */
	public boolean delete(BusinessPartnerVO businessPartnerVO) throws Exception
	{
		SupplierSession supplierSession = getSupplierSession();
		return supplierSession.delete(businessPartnerVO);
	}
	
	public ArrayList<String> getFinancialMonths() throws Exception
	{
		SupplierSession supplierSession = getSupplierSession();
		return supplierSession.getFinancialMonths();
	}
	
	/**
	 * Private lookup repeated on every call; a failure raises LookupException before any remote
	 * method runs.
	 */
	private SupplierSession getSupplierSession() throws LookupException
	{
		SupplierSession supplierSession = (SupplierSession) ContextWrapper.lookup("ebap/SupplierSessionBean/remote");
		return supplierSession;
	}
}
