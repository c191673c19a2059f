/*
 * Material details are saved only after a named SQL query confirms the material code is not
 * already taken by another material; updates and creates both go through MaterialDAO.
 * saveMaterialDetails chooses update or create by whether the product already has a key, and
 * isDuplicateCode stops either path by throwing. Fetch, delete, supplier lookup and supplier
 * saving pass straight to the same DAO.
 */
package com.htc.iia.purchase.bo.logic;

import com.htc.iia.co.exception.DuplicateRecordFoundException;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.purchase.dao.MaterialDAO;
import com.htc.iia.purchase.dao.impl.MaterialDAOImpl;
import com.htc.iia.purchase.db.CustomerProductInformation;
import com.htc.iia.purchase.stores.co.db.ProductUOM;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityExistsException;
import javax.persistence.EntityManager;

public class MaterialLogic {
	public static final Logger log = Logger
			.getInstance(MaterialLogic.class);

	private static MaterialDAO getMaterialDAO() {
		return MaterialDAOImpl.getInstance();
	}
	
	
	
	/**
	 * A product with a key is updated and one without a key is created. The duplicate check throws
	 * before the DAO call when the code clashes, so each if here only ever sees false.
	 */
	public static ProductUOM saveMaterialDetails(ProductUOM productUOM, EntityManager entityManager)throws DuplicateRecordFoundException,Exception
	 {
	        try {
	            MaterialDAO materialDAO = getMaterialDAO();
	            if (productUOM.getProduct().getProductSK() != null) {
	            	if(!isDuplicateCode(productUOM.getProduct().getProductSK().toString(),productUOM.getProduct().getProductID(),"update")){
	            		productUOM = materialDAO.updateMaterialDetails(entityManager, productUOM);
	            }
	            }else {
	            	// A new material passes 0 as its key, which create mode never compares.
	            	if(!isDuplicateCode("0",productUOM.getProduct().getProductID(),"create")){
	            		productUOM = materialDAO.saveMaterialDetails(entityManager, productUOM);
	            }
	        }
	            
	            
	            return productUOM;
	        } catch (EntityExistsException e) {
	            throw new Exception("Duplicate record found while saving the record");
	        }
	    }

	 // throws when another material already uses the code
	 public  static boolean isDuplicateCode(String materialSK, String materialCode,
	            String mode) throws Exception {
		 HashMap hMapParams = new HashMap();
	        ArrayList arrProductSK;
	        // 0 means no material has the code: it stays 0 when the query returns no row or an
	        // empty first row.
	        Long productSK = new Long(0);
	        Boolean duplicate = false;
	        hMapParams.put("code",materialCode);
	        arrProductSK = QueryManager.executeQuery("checkDuplicateMaterialCodeSQL",
	                hMapParams);
	        if (arrProductSK.size() > 0) {
	            ArrayList arrProductSKRow = (ArrayList) arrProductSK.get(0);
	            if (!arrProductSKRow.isEmpty()) {
	                productSK = new Long(arrProductSKRow.get(0).toString());
	            }
	        }
	        if (mode.equalsIgnoreCase("create")) {
	            if (productSK != 0) {
	                duplicate = true;
	                throw new Exception("Duplicate record found while saving the record");
	            }
	        } else if (mode.equalsIgnoreCase("update")) {
	            // In update mode the code may belong to the material itself. Updating key 12 with
	            // a code owned by 12 passes, while a code owned by 15 throws.
	            if (productSK != 0 && productSK.longValue() != new Long(materialSK).longValue()) {
	                duplicate = true;
	                throw new Exception("Duplicate record found while saving the record");
	            }
	        }
	        return duplicate;
	    }
	 
	 public static ProductUOM fetchMaterialDetails(EntityManager entityManager, Long materialSK)throws Exception
	 {
		 MaterialDAO materialMasterDAO = getMaterialDAO();
		return materialMasterDAO.fetchMaterialDetails(entityManager, materialSK);
		
	 }
	 
	 public static void deleteMaterialDetails(EntityManager entityManager, Long materialSK)throws Exception
	 {
		 MaterialDAO materialMasterDAO = getMaterialDAO();
		 materialMasterDAO.deleteMaterialDetails(entityManager, materialSK);
		
	 }



	/**
	 * Supplier entries for a product UOM come straight from the DAO.
	 */
	public static ArrayList<CustomerProductInformation> findSupplier(EntityManager entityManager, Long productUOMSK) {
		return getMaterialDAO().findSupplier(entityManager,productUOMSK);
	}
	
	/**
	 * The supplier list is saved by the DAO and its result returned unchanged.
	 */
	public static ArrayList<CustomerProductInformation> saveCustomerProductInformation(EntityManager entityManager, ArrayList<CustomerProductInformation> supplierList) throws DuplicateRecordFoundException {

		return getMaterialDAO().saveCustomerProductInformation(entityManager,supplierList);
	}
	 
	 
}
