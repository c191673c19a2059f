/*
 * Declares two writes on a CoordinationItem's live-over-till detail, one that saves it and one
 * that saves its revocation.
 */
package com.htc.elcot.lpo.dao;

import com.htc.iia.components.db.CoordinationItem;

import javax.persistence.EntityManager;

public interface LiveOverTillDAO {
	public void saveLOTDetail(CoordinationItem liveOverTillDetail, EntityManager em)throws Exception;
	public void saveLOTRevokeDetail(CoordinationItem liveOverTillDetail, EntityManager em)throws Exception;
}
