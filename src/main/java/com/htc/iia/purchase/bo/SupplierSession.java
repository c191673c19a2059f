/*
 * Remote contract for saving, deleting and reading suppliers from business partner data, plus
 * listing financial months as strings; SupplierSessionBean implements it.
 */
package com.htc.iia.purchase.bo;

import com.htc.iia.components.businesspartner.vo.BusinessPartnerVO;
import com.htc.iia.purchase.vo.SupplierVO;

import java.util.ArrayList;

import javax.ejb.Remote;

@Remote
public interface SupplierSession {

	public SupplierVO save(BusinessPartnerVO businessPartnerVO)
			throws Exception;

	public boolean delete(BusinessPartnerVO businessPartnerVO)
			throws Exception;

	public SupplierVO getSupplier(Long supplierSK, String companyID)
			throws Exception;

	public ArrayList<String> getFinancialMonths() throws Exception;
}
