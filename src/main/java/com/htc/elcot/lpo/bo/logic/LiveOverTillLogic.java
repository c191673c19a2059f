/*
 * Applies LOT marks to coordination items and revokes them again. Each VO with a file reference
 * key loads its item through the caller's EntityManager, sets the LOT fields and flag on it, and
 * saves it through the DAO. VOs without a file reference key are skipped.
 */
package com.htc.elcot.lpo.bo.logic;

import com.htc.elcot.lpo.dao.LiveOverTillDAO;
import com.htc.elcot.lpo.dao.impl.LiveOverTillDAOImpl;
import com.htc.elcot.lpo.vo.LiveOverTillVO;
import com.htc.iia.components.db.CoordinationItem;
import com.htc.iia.framework.log.Logger;

import java.util.ArrayList;
import java.util.Iterator;

import javax.persistence.EntityManager;

public class LiveOverTillLogic {
	private static final Logger log = Logger.getInstance(LiveOverTillLogic.class);
	private static EntityManager entityManager;
	public static void processLOTLogic(ArrayList<LiveOverTillVO> approvals, EntityManager entityManager)throws Exception {
		Iterator<LiveOverTillVO> iter = approvals.iterator();
		while (iter.hasNext()) {
			LiveOverTillVO approvalVO = iter.next();
			if(approvalVO.getFileReferenceSK()!=null){
				// find returns null when no item has this key, and the next setter then throws.
				// The loop stops partway, with the earlier items already saved.
				CoordinationItem coordinationItem = entityManager.find(CoordinationItem.class,approvalVO.getFileReferenceSK());
				coordinationItem.setLotRenewalDate(approvalVO.getLotRenewaLDate());
				coordinationItem.setLotReason(approvalVO.getLotReason());
				// Y marks the item as LOT; the revoke method below sets it back to N.
				coordinationItem.setIsLot("Y");
				coordinationItem.setLotDate(approvalVO.getLotDate());
				coordinationItem.setLotPersonSk(approvalVO.getLotPersonSK());
				getLiveOverTillDAO().saveLOTDetail(coordinationItem,entityManager);
			}
		}
	}
	public static void processLOTRevokeLogic(ArrayList<LiveOverTillVO> approvals, EntityManager entityManager)throws Exception {
		Iterator<LiveOverTillVO> iter = approvals.iterator();
		while (iter.hasNext()) {
			LiveOverTillVO approvalVO = iter.next();
			if(approvalVO.getFileReferenceSK()!=null){
				CoordinationItem coordinationItem = entityManager.find(CoordinationItem.class,approvalVO.getFileReferenceSK());
				coordinationItem.setLotRevokeDate(approvalVO.getLotRevokeDate());
				// Revoking sets the revoke date and the flag, and leaves the other LOT fields as
				// they were.
				coordinationItem.setIsLot("N");
				getLiveOverTillDAO().saveLOTRevokeDetail(coordinationItem,entityManager);
			}
		}
	}
	private static LiveOverTillDAO getLiveOverTillDAO() {
		return LiveOverTillDAOImpl.getInstance(entityManager);
	}
}
