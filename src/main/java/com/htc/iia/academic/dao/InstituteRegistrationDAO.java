/*
 * Saves an InstituteRegistrationValue and reads it back by header id in three forms: whole, as a
 * raw list, or as one InstituteRegistrationDetail chosen by row header name. It also returns
 * institute e-mail details as a map keyed by Long.
 */
package com.htc.iia.academic.dao;

import com.htc.iia.academic.db.InstituteRegistrationDetail;
import com.htc.iia.academic.db.InstituteRegistrationValue;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

public interface InstituteRegistrationDAO {
	public InstituteRegistrationValue saveInstituteDetails(EntityManager entityManager, InstituteRegistrationValue instDetailsVO) throws Exception;
	public InstituteRegistrationValue fetchInstituteDetails(EntityManager entityManager,Long headerId)throws Exception;
	/**
	 * Returns a raw ArrayList, so the element type is unchecked and callers must cast.
	 */
	public ArrayList fetchInstituteDetailVO(EntityManager entityManager,Long headerId)throws Exception;
	public InstituteRegistrationDetail fetchInstituteDetail(EntityManager entityManager,String rowHeaderName,Long headerId)throws Exception;
	public HashMap<Long, String> fetchInstituteEmailDetails(EntityManager entityManager) throws Exception;
}
