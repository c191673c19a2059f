/*
 * Saves, deletes and searches stores return documents. save numbers new headers, saves the header,
 * and then hands all lines to the DAO in one call. Afterwards it drops lines marked "delete" from
 * the list on the returned header. delete removes each line and then the header. The search and
 * default-value methods pass straight through to the DAO.
 */
package com.htc.iia.stores.bo.logic;

import com.htc.iia.co.security.login.Role;
import com.htc.iia.components.numbergenerator.dao.impl.NumberGeneratorDAOImpl;
import com.htc.iia.components.numbergenerator.vo.NumberGeneratorIB;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.purchase.stores.co.db.InventoryDocumentDetail;
import com.htc.iia.purchase.stores.co.db.InventoryDocumentHeader;
import com.htc.iia.stores.dao.StoresReturnDAO;
import com.htc.iia.stores.dao.impl.StoresReturnDAOImpl;
import com.htc.iia.stores.vo.InventoryHeaderVO;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

public class StoresReturnLogic {

	private static Logger log = Logger.getInstance(StoresReturnLogic.class);

	private static StoresReturnDAO getStoresDAO(EntityManager entityManager) {
		return StoresReturnDAOImpl.getInstance(entityManager);
	}

	public static InventoryDocumentHeader save(EntityManager entityManager,
			InventoryDocumentHeader documentHeader) throws Exception {

		StoresReturnDAO storesDAO = getStoresDAO(entityManager);
		ArrayList<InventoryDocumentDetail> storesMaterialList = documentHeader
				.getInventoryDocumentDetails();

		// A new header that references another document is numbered in the "storesReceipt" series;
		// a new header without a reference uses "storesReturn". Headers that already have a key
		// keep their number.
		if (documentHeader.getDocumentHeaderSK() == null
				&& documentHeader.getDocumentHeaderSKReference() != null) {
			documentHeader
					.setDocumentNumber(generateDocumentNumber(entityManager,
							"storesReceipt", documentHeader.getDocumentDate(),
							documentHeader.getCompanyID()));

		} else if (documentHeader.getDocumentHeaderSK() == null) {
			documentHeader
					.setDocumentNumber(generateDocumentNumber(entityManager,
							"storesReturn", documentHeader.getDocumentDate(),
							documentHeader.getCompanyID()));
		}

		storesDAO.save(documentHeader);
		// All lines go to the DAO together with the header key that the save above provides; the
		// DAO is given each line with its mode.
		storesDAO.saveDocumentDetails(documentHeader.getDocumentHeaderSK(),
				storesMaterialList, entityManager);

		// Removing an element shifts the later ones left, so i is stepped back to check the same
		// index again. For lines [A(delete), B]: A is removed at 0 and i becomes -1, then 0, so B
		// is still checked.
		for (int i = 0; i < storesMaterialList.size(); i++) {
			InventoryDocumentDetail dmntDetail = storesMaterialList.get(i);
			if ("delete".equals(dmntDetail.getMode())) {
				storesMaterialList.remove(dmntDetail);
				i--;
			}
		}

		// The list is the header's own list, already changed in place, so the caller sees only the
		// lines that were kept.
		documentHeader.setInventoryDocumentDetails(storesMaterialList);
		return documentHeader;
	}

	public static void delete(EntityManager entityManager,
			InventoryDocumentHeader documentHeader) throws Exception {

		ArrayList<InventoryDocumentDetail> storesMaterialList = documentHeader
				.getInventoryDocumentDetails();
		StoresReturnDAO storesDAO = getStoresDAO(entityManager);
		// Lines are deleted before the header that owns them.
		for (InventoryDocumentDetail documentDetail : storesMaterialList) {
			storesDAO.deleteMaterials(documentDetail);
		}
		storesDAO.delete(documentHeader);
	}

	public static InventoryHeaderVO search(EntityManager entityManager,
			Long documentHeaderSK, Long companySK) throws Exception {

		return getStoresDAO(entityManager).search(documentHeaderSK, companySK);

	}

	public static InventoryHeaderVO searchStoresReceipt(EntityManager entityManager,
			Long documentHeaderSK, Long companySK) throws Exception {

		return getStoresDAO(entityManager).searchStoresReceipt(documentHeaderSK,
				companySK);

	}

	private static String generateDocumentNumber(EntityManager entityManager,
			String numberGenerationCode, Timestamp documentDate, Long companyID)
			throws Exception {

		NumberGeneratorIB numbervo = new NumberGeneratorIB();
		// The year comes from the current clock, not from documentDate, which is passed
		// separately.
		numbervo.setYear(new BigDecimal(Utilities.getYear(Utilities.now())));
		numbervo.setNumberGenCode(numberGenerationCode);
		numbervo.setDocumentDate(documentDate);
		numbervo.setCompanyID(companyID);

		return NumberGeneratorDAOImpl.getInstance().generateNumber(
				entityManager, numbervo);

	}

	public static HashMap<String, String> fetchDefaultValuesForLoginUser(
			Long employeeSK, ArrayList<Role> roles,
			EntityManager entityManager) {
		StoresReturnDAO storesDAO = getStoresDAO(entityManager);
		log.debug("******** Fetched employee field station ************");
		return storesDAO.fetchDefaultValuesForLoginUser(employeeSK, roles,
				entityManager);

	}

}
