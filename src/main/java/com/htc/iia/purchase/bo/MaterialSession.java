package com.htc.iia.purchase.bo;

import com.htc.iia.co.exception.DuplicateRecordFoundException;
import com.htc.iia.purchase.db.CustomerProductInformation;
import com.htc.iia.purchase.stores.co.db.ProductUOM;

import java.util.ArrayList;

import javax.ejb.Remote;

/**
 * Session bean for handling Material transactions
 * 
 *
 */
@Remote
public interface MaterialSession {
	
	/**
	 * method to save the material details 
	 * @param product
	 * @return
	 * @throws DuplicateRecordFoundException
	 * @throws Exception
	 */
	public ProductUOM saveMaterialDetails(ProductUOM product) throws DuplicateRecordFoundException,Exception;

	/**
	 * Method to fetch material details
	 * @param materialSK
	 * @return
	 */
	public ProductUOM fetchMaterialDetails(Long materialSK)throws Exception;
	
	/**
	 * Method used to delete material details
	 * @param materialSK
	 */
	public void deleteMaterialDetails(Long materialSK) throws Exception;

	/**
	 * to get the supplier information for the material
	 * @param materialSK
	 * @return
	 */
	public ArrayList<CustomerProductInformation> findSupplier(Long materialSK);

	/**
	 * method to save the Customer Product Information
	 * @param supplierList
	 * @return
	 * @throws DuplicateRecordFoundException 
	 */
	public ArrayList<CustomerProductInformation> saveCustomerProductInformation(ArrayList<CustomerProductInformation> supplierList) throws DuplicateRecordFoundException;

	
	/**
	 * Reports whether productCode counts as a duplicate, given the product SK and family. Unlike
	 * the Long keys elsewhere in this interface, the product SK here is a String.
	 */
	public boolean isDuplicateCode(String productSk, String productCode,String productFamily)throws Exception;

}
