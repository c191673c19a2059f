/*
 * Declares saving and reading of finance transaction lists: saveRecovery takes a list and a group
 * id and returns a list of the same type, and fetchRecovery reads such records for one document
 * header.
 */
package com.htc.iia.purchase.dao;

import com.htc.iia.co.db.BapFinanceTransaction;
import com.htc.iia.purchase.stores.co.db.DocumentHeader;

import java.util.ArrayList;

import javax.persistence.EntityManager;

public interface ContingencyRecoveryDAO
{
	public ArrayList<BapFinanceTransaction> saveRecovery(ArrayList<BapFinanceTransaction> input, String groupId,EntityManager bizEntityManager) throws Exception;
	
	public ArrayList<BapFinanceTransaction> fetchRecovery(DocumentHeader documentHeader,EntityManager bizEntityManager) throws Exception;
}
