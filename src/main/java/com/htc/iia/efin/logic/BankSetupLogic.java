/*
 * Saves, fetches and deletes bank records that are stored as business partners. The persistence
 * itself is left to BusinessPartnerLogic, while related accounts and branches are read through
 * BankSetupDAO and a named query. Saving chooses create or update from the key, then strips
 * dependencies marked for deletion from the returned object. Deleting first checks that no branch
 * rows exist.
 */
package com.htc.iia.efin.logic;

import com.htc.iia.components.businesspartner.logic.BusinessPartnerLogic;
import com.htc.iia.components.businesspartner.vo.BpDependencyVO;
import com.htc.iia.components.businesspartner.vo.BusinessPartnerVO;
import com.htc.iia.efin.dao.BankSetupDAO;
import com.htc.iia.efin.dao.impl.BankSetupDAOImpl;
import com.htc.iia.framework.persistence.sql.QueryManager;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

public class BankSetupLogic {

	/**
	 * Each call fetches the DAO through BankSetupDAOImpl.getInstance; this class keeps no
	 * reference to it.
	 */
	private static BankSetupDAO getBankSetupDAO() {
		return (BankSetupDAO) BankSetupDAOImpl.getInstance();
	}

	public static BusinessPartnerVO save(BusinessPartnerVO businessPartnerVO, EntityManager entityManager) throws Exception {

		// A key of "0" marks a partner not yet stored, so it is created; any other key updates the
		// stored one. The key must be non-null or toString throws.
		if (businessPartnerVO.getBusinessPartnerSK().toString().equals("0")) {
			businessPartnerVO = (BusinessPartnerVO) BusinessPartnerLogic.createBusinessPartner(businessPartnerVO, entityManager);
		} else {
			businessPartnerVO = (BusinessPartnerVO) BusinessPartnerLogic.updateBusinessPartner(businessPartnerVO, entityManager);
		}
		ArrayList<BpDependencyVO> bpDependencyVO = businessPartnerVO.getDependencies();
		for (int i = 0; i < bpDependencyVO.size(); i++) {
			BpDependencyVO bpdependency = bpDependencyVO.get(i);
			// Dependencies in "Delete" mode are dropped from the returned list. With [A Delete, B
			// Delete], removing A at index 0 shifts B to index 0, and stepping back makes the loop
			// check index 0 again.
			if ("Delete".equals((bpdependency.getMode()))) {
				bpDependencyVO.remove(bpdependency);
				// step the index back after removal
				i--;
			}
		}
		return businessPartnerVO;
	}

	public static BusinessPartnerVO fetchBank(BusinessPartnerVO businessPartnerVO, EntityManager entityManager) throws Exception {

		BusinessPartnerVO businessPartnerReturnVO = (BusinessPartnerVO) BusinessPartnerLogic.fetchBusinessPartner(businessPartnerVO, entityManager);
		return businessPartnerReturnVO;
	}

	public static ArrayList<?> checkBankAccount(Long partySK) throws Exception {
		BankSetupDAO bankSetUpDAO = getBankSetupDAO();
		return bankSetUpDAO.getBankAccountsforBank(partySK);
	}

	public static boolean deleteBank(BusinessPartnerVO businessPartnerVO, EntityManager entityManager) throws Exception {
		boolean deleteStatus = false;
		HashMap map = new HashMap();
		map.put("branchsk", businessPartnerVO.getBusinessPartnerSK());
		map.put("companyID", businessPartnerVO.getCompanySK());
		// Rows returned here are branches of this bank for the company. Any row blocks the delete,
		// and the method then returns false.
		ArrayList branchDetails = QueryManager.executeQuery("BranchDetailsSQL", map);

		if (branchDetails == null || branchDetails.size() <= 0) {
			deleteStatus = BusinessPartnerLogic.deleteBusinessPartner(businessPartnerVO, entityManager);
		}

		return deleteStatus;
	}
}
