/*
 * Marks files as brought forward in bulk. For each request carrying a file key, it loads the
 * coordination item, copies the reason and date, sets the flag to Y and saves it through the
 * BroughtForwardDAO.
 */
package com.htc.elcot.lpo.bo.logic;

import com.htc.elcot.lpo.dao.BroughtForwardDAO;
import com.htc.elcot.lpo.dao.impl.BroughtForwardDAOImpl;
import com.htc.elcot.lpo.vo.BroughtForwardVO;
import com.htc.iia.components.db.CoordinationItem;
import com.htc.iia.framework.log.Logger;

import java.util.ArrayList;
import java.util.Iterator;

import javax.persistence.EntityManager;

public class BroughtForwardLogic
{
	private static final Logger log = Logger.getInstance(BroughtForwardLogic.class);
	private static EntityManager entityManager;

	public static void processBroughtForwardLogic(ArrayList<BroughtForwardVO> approvals, EntityManager entityManager) throws Exception
	{
		Iterator<BroughtForwardVO> iter = approvals.iterator();
		BroughtForwardVO approvalVO = null;
		CoordinationItem coordinationItem = null;

		while (iter.hasNext())
		{
			approvalVO = iter.next();
			// Requests without a file key are skipped silently.
			if (approvalVO.getFileReferenceSK() != null)
			{
				// find returns null for an unknown key, so the next line then throws
				// NullPointerException and later requests in the list are not processed.
				coordinationItem = entityManager.find(CoordinationItem.class, approvalVO.getFileReferenceSK());
				coordinationItem.setBroughtForwardReason(approvalVO.getBroughtForwardReason());
				coordinationItem.setBroughtForwardDate(approvalVO.getBroughtForwardDate());
				coordinationItem.setBroughtForward("Y");
				getBroughtForwardDAO().saveBroughtForwardDetail(coordinationItem, entityManager);
			}
		}
	}

	private static BroughtForwardDAO getBroughtForwardDAO()
	{
		return (BroughtForwardDAOImpl.getInstance());
	}
}
