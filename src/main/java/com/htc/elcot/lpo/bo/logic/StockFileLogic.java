/*
 * Marks the coordination items referenced by a list of approvals as stock files. Approvals without
 * a file reference are skipped. Each referenced item is loaded through the given entity manager,
 * flagged Y and saved through the stock file DAO.
 */
package com.htc.elcot.lpo.bo.logic;

import com.htc.elcot.lpo.dao.StockFileDAO;
import com.htc.elcot.lpo.dao.impl.StockFileDAOImpl;
import com.htc.elcot.lpo.vo.StockFileVO;
import com.htc.iia.components.db.CoordinationItem;
import com.htc.iia.framework.log.Logger;

import java.util.ArrayList;
import java.util.Iterator;

import javax.persistence.EntityManager;

public class StockFileLogic {

	private static final Logger				log			= Logger.getInstance(StockFileLogic.class);
	private static EntityManager			entityManager;

	/**
	 * <dl>
	 * <dt><b>Marks the referenced files of the given approvals as stock files</b></dt>
	 * </dl>
	 * 
	 * @param approvals
	 * @param entityManager
	 * @throws Exception
	 */
	public static void processStockLogic(ArrayList<StockFileVO> approvals, EntityManager entityManager)
			throws Exception {
		StockFileVO approvalVO;
		Iterator<StockFileVO> iter = approvals.iterator();

		while (iter.hasNext()) {
			approvalVO = iter.next();
			if (approvalVO.getFileReferenceSK() != null) {

				CoordinationItem coordinationItem = entityManager.find(CoordinationItem.class,
						approvalVO.getFileReferenceSK());
				coordinationItem.setStockFile("Y");
				// getLiveOverTillDAO builds the DAO from the static entityManager field, not from
				// the parameter used for the find above.
				getLiveOverTillDAO().saveStockDetail(coordinationItem, entityManager);

			}

		}

	}

	private static StockFileDAO getLiveOverTillDAO() {

		return StockFileDAOImpl.getInstance(entityManager);
	}

}
