/*
 * Saves a RegulationHeader with its RegulationDetail list, fetches a header by id, searches using
 * a header as criteria, and deletes by a String argument. Every method declares throws Exception.
 */
package com.htc.iia.academic.dao;

import com.htc.iia.academic.db.RegulationDetail;
import com.htc.iia.academic.db.RegulationHeader;

import java.util.ArrayList;

import javax.persistence.EntityManager;

public interface PhdRegulationDAO {
	public RegulationHeader save(EntityManager entityManager,
			RegulationHeader phdHeader, ArrayList<RegulationDetail> phdDetails)
			throws Exception;

	public RegulationHeader fetchHeaderByID(Long phdHeaderId,
			EntityManager entityManager) throws Exception;

	public RegulationHeader search(EntityManager entityManager,
			RegulationHeader phdSearchHeader) throws Exception;

	/**
	 * The argument is a single String named arrHeaderID, not a list.
	 */
	public void delete(EntityManager entityManager, String arrHeaderID)
			throws Exception;
}
