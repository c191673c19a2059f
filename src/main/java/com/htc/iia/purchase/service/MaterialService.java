/*
 * Gives callers one shared MaterialService that forwards every material and supplier operation to
 * the remote MaterialSession bean, with arguments and results unchanged. The bean is looked up by
 * name on each call, and lookup or bean exceptions pass straight to the caller.
 */
package com.htc.iia.purchase.service;

import com.htc.iia.co.exception.DuplicateRecordFoundException;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;
import com.htc.iia.purchase.bo.MaterialSession;
import com.htc.iia.purchase.db.CustomerProductInformation;
import com.htc.iia.purchase.stores.co.db.ProductUOM;

import java.util.ArrayList;

public class MaterialService {
	
	
	
	private static MaterialService materialService = null;
	private MaterialService(){
		
	}
	/**
	 * Created on the first call; later calls return that same object.
	 */
	public static MaterialService getInstance(){
		if( materialService  == null){
			materialService = new MaterialService();
		}
		return materialService;
	}
	/**
	 * Public, so callers can also reach the bean directly; each call performs a fresh lookup
	 * instead of caching the result.
	 */
	public MaterialSession getMaterialSession() throws LookupException{
		MaterialSession materialSession;
		materialSession = (MaterialSession) ContextWrapper.lookup("ebap/MaterialSessionBean/remote");
		return materialSession;
	}
	public ProductUOM saveMaterialDetails(ProductUOM productUOM) throws LookupException, Exception{
		return getMaterialSession().saveMaterialDetails(productUOM);
	}
	public ProductUOM fetchMaterialDetails(Long materialSK) throws Exception{		
		return getMaterialSession().fetchMaterialDetails(materialSK);
	}
	public void deleteMaterialDetails(Long materialSK)throws Exception{
		getMaterialSession().deleteMaterialDetails(materialSK);
	}
	public ArrayList<CustomerProductInformation> findSupplier(Long productUOMSK) throws LookupException{
		return getMaterialSession().findSupplier(productUOMSK);
	}
	/**
	 * A DuplicateRecordFoundException raised by the bean reaches the caller unchanged.
	 */
	public ArrayList<CustomerProductInformation> saveCustomerProductInformation(ArrayList<CustomerProductInformation> supplierList) throws LookupException, DuplicateRecordFoundException{
		return getMaterialSession().saveCustomerProductInformation(supplierList);
	}
	/**	This method is used to check whether given Material code is duplicate or not.
	 * @param materialSK
	 * @param materialCode
	 * @param mode
	 * @return true if the code is a duplicate
	 * @throws Exception in case of exception
	 */
	public boolean isDuplicateCode(String materialSK, String materialCode, String mode) throws Exception {
		// All three arguments are strings and are handed over as given; the bean decides what
		// counts as a duplicate.
		return getMaterialSession().isDuplicateCode(materialSK,materialCode,mode);
	}
	
}
