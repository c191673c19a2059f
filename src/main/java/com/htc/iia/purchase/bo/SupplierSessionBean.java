/*
 * Stateless EJB that implements SupplierSession by passing each call straight to static
 * SupplierLogic methods, returning their results unchanged.
 */
package com.htc.iia.purchase.bo;

import com.htc.iia.components.businesspartner.vo.BusinessPartnerVO;
import com.htc.iia.purchase.bo.logic.SupplierLogic;
import com.htc.iia.purchase.vo.SupplierVO;

import java.io.Serializable;
import java.util.ArrayList;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class SupplierSessionBean implements SupplierSession, Serializable {

	private static final long serialVersionUID = 4155867556343387261L;

	/**
	 * Injected for the postgresDataSource unit but handed to none of the SupplierLogic calls,
	 * which receive only the caller's arguments.
	 */
	@PersistenceContext(unitName = "postgresDataSource")
	private EntityManager entityManager;

	public SupplierVO save(BusinessPartnerVO businessPartnerVO)
			throws Exception {
		// No SessionContext is held, so a failed save is not marked rollback-only here; the
		// exception simply propagates.
		return SupplierLogic.save(businessPartnerVO);
	}

	public boolean delete(BusinessPartnerVO businessPartnerVO)
			throws Exception {
		return SupplierLogic.delete(businessPartnerVO);
	}

	public SupplierVO getSupplier(Long supplierSK, String companyID)
			throws Exception {
		return SupplierLogic.getSupplier(supplierSK, companyID);
	}

	public ArrayList<String> getFinancialMonths() throws Exception {
		return SupplierLogic.getFinancialMonths();
	}
}
