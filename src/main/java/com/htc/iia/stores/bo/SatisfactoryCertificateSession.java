/*
 * Remote business interface that other tiers use to reach SatisfactoryCertificateSessionBean:
 * save, delete and load inventory document headers, plus a check of whether a role code is present
 * among the given roles.
 */
package com.htc.iia.stores.bo;

import com.htc.iia.co.security.login.Role;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.purchase.stores.co.db.InventoryDocumentHeader;

import java.util.ArrayList;

import javax.ejb.Remote;

@Remote
public interface SatisfactoryCertificateSession {

	
	public InventoryDocumentHeader saveInventoryDocumentHeader(InventoryDocumentHeader inventoryDocumentHeader,UserProfile userProfile) throws Exception;
	
	public void deleteInventoryDocumentHeader(InventoryDocumentHeader inventoryDocumentHeader) throws Exception;
	
	public InventoryDocumentHeader fetchInventoryDocumentHeader(Long IRNSK,Long companyID) throws Exception ;
	
	public Boolean isRoleExists(String roleCode,ArrayList<Role> roles) throws Exception;
}
