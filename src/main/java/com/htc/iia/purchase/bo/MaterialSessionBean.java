/*
 * Stateless EJB for material records: it saves, fetches and deletes a ProductUOM, lists and saves
 * supplier information for a material, and checks product codes for duplicates, forwarding each
 * call to a static MaterialLogic method. Only saveMaterialDetails marks the transaction
 * rollback-only on failure.
 */
package com.htc.iia.purchase.bo;

import com.htc.iia.co.exception.DuplicateRecordFoundException;
import com.htc.iia.purchase.bo.logic.MaterialLogic;
import com.htc.iia.purchase.db.CustomerProductInformation;
import com.htc.iia.purchase.stores.co.db.ProductUOM;

import java.io.Serializable;
import java.util.ArrayList;

import javax.annotation.Resource;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class MaterialSessionBean implements MaterialSession,Serializable{
	private static final long serialVersionUID = -1747959661659356269L;
	@PersistenceContext(unitName="postgresDataSource")
	private EntityManager entityManager;
	private SessionContext sessionContext;

	@Resource
	private void setSessionContext(SessionContext ctx) {
		sessionContext = ctx;
	}

	/* (non-Javadoc)
	 * @see com.htc.iia.purchase.bo.MaterialSession#saveMaterialDetails(com.htc.iia.purchase.stores.co.db.ProductUOM)
	 */
	public ProductUOM saveMaterialDetails(ProductUOM productUOM) throws DuplicateRecordFoundException,Exception {
		try {
			// The parameter is overwritten with the object the logic returns, so callers receive
			// that returned instance rather than the one they sent.
			productUOM=MaterialLogic.saveMaterialDetails(productUOM,entityManager);
		} catch (Exception e) {
			// Any Exception from the logic, whatever its type, marks the whole save for rollback,
			// and the same exception object is rethrown to the caller.
			sessionContext.setRollbackOnly();
			throw e;
		}
		return productUOM;
	}

	/* (non-Javadoc)
	 * @see com.htc.iia.purchase.bo.MaterialSession#fetchMaterialDetails(java.lang.Long)
	 */
	public ProductUOM fetchMaterialDetails(Long materialSK) throws Exception{
		return MaterialLogic.fetchMaterialDetails(entityManager,materialSK);
		
	}

	/* (non-Javadoc)
	 * @see com.htc.iia.purchase.bo.MaterialSession#deleteMaterialDetails(java.lang.Long)
	 */
	public void deleteMaterialDetails(Long materialSK) throws Exception{
		MaterialLogic.deleteMaterialDetails(entityManager,materialSK);
	}

	/* (non-Javadoc)
	 * @see com.htc.iia.purchase.bo.MaterialSession#findSupplier(java.lang.Long)
	 */
	public ArrayList<CustomerProductInformation> findSupplier(Long materialSK) {
		return MaterialLogic.findSupplier(entityManager,materialSK);
	}

	/* (non-Javadoc)
	 * @see com.htc.iia.purchase.bo.MaterialSession#saveCustomerProductInformation(java.util.ArrayList)
	 */
	public ArrayList<CustomerProductInformation> saveCustomerProductInformation(ArrayList<CustomerProductInformation> supplierList) throws DuplicateRecordFoundException
	{
		// DuplicateRecordFoundException is declared here and passes straight through, since this
		// method has no catch and does not mark the transaction for rollback.
		return MaterialLogic.saveCustomerProductInformation(entityManager,supplierList);
	}

	@Override
	public boolean isDuplicateCode(String productSk, String productCode,String productFamily) throws Exception {
		// Unlike the other calls, this one passes no EntityManager, and productSk travels as a
		// String rather than a Long.
		return MaterialLogic.isDuplicateCode(productSk,productCode,productFamily);
	}
	
}
