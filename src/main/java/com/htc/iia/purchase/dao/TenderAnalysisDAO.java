/*
 * Declares tender analysis operations: saving detail lists under a bid document code, reading
 * login defaults, reading indents and checking for purchase orders.
 */
package com.htc.iia.purchase.dao;

import com.htc.iia.co.security.login.Role;
import com.htc.iia.purchase.stores.co.db.DocumentDetail;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

public interface TenderAnalysisDAO {

	public void save(EntityManager entityManager, ArrayList<DocumentDetail> dataList, String bidDocumentCode, String documentType)
        throws Exception;

	/**
	 * Returns String-to-String defaults built from a partner key and role list, and declares no
	 * checked exception.
	 */
	public HashMap<String, String> fetchDefaultValuesForLoginUser(Long businessPartnerSK, ArrayList<Role> roleList,
	                EntityManager entityManager);

	public ArrayList fetchIndent(Long indentSK, EntityManager entityManager) throws Exception;

	public Boolean isPurchaseOrderCreated(Long organUnitSK, Long documentSK) throws Exception;

}
