package com.htc.iia.stores.bo;

import com.htc.iia.co.security.login.Role;
import com.htc.iia.purchase.stores.co.db.InventoryDocumentHeader;

import java.util.ArrayList;

import javax.ejb.Remote;

/**
 * Remote contract for goods issue documents. Unlike gate pass, fetch, delete and cancel take only
 * the header SK, with no company ID. checkChildRecord lets callers test for dependent records
 * before attempting delete.
 */
@Remote
public interface GoodsIssueSession {

	/**
	 * This call is for create or update InventoryDocumentHeader Details
	 * 
	 * @param header Instance of InventoryDocumentHeader
	 * @return valid InventoryDocumentHeader
	 * @throws Exception
	 */
	public InventoryDocumentHeader save(InventoryDocumentHeader header)throws Exception;
	
	/**
	 * This call is for fetch GoodsIssue Details.
	 * 
	 * @param documentHeaderSK
	 *            is a Long representing a persistent attribute of InventoryDocumentHeader object.
	 * @return the fetched object
	 */
	public InventoryDocumentHeader fetchDetails(Long documentHeaderSK) throws Exception;
	
	/**
	 * This call is for delete GoodsIssue Details.
	 * 
	 * @param documentHeaderSK
	 *            is a Long representing a persistent attribute of InventoryDocumentHeader object
	 * @throws Exception The object representing the exception.
	 */
	public void delete(Long documentHeaderSK) throws Exception;
	
	/**
	 * Checks whether the given role code exists in the role list.
	 */
	public Boolean isRoleExists(String roleCode,ArrayList<Role> rolesList) throws Exception ;
	
	/**
	 * This call is used to cancel Goods Issue.
	 * 
	 * @param documentHeaderSK
	 * @return
	 * @throws Exception
	 */
	public InventoryDocumentHeader cancelDocument(Long documentHeaderSK)throws Exception;
	
	/**
	 * This method is used to find whether a document has child records.
	 * 
	 * @param documentHeaderSK
	 * @return
	 * @throws Exception
	 */
	public boolean checkChildRecord(Long documentHeaderSK) throws Exception;
	
}
