/*
 * Reads no-due headers and approvers by type and user id, and none of these reads take an
 * EntityManager. Only the NodueHeader save does.
 */
package com.htc.iia.academic.dao;

import com.htc.iia.hrms.db.NodueHeader;

import java.util.ArrayList;

import javax.persistence.EntityManager;

public interface NodueCertificateDAO {

	public ArrayList fetchNodueHeader(Long nodueType,
			String userId) throws Exception;

	/**
	 * This overload adds a letter type id; both overloads return raw ArrayLists.
	 */
	public ArrayList fetchNodueHeader(Long nodueType,
			String userId, Long letterTypeID) throws Exception;

	public ArrayList fetchApprovers(Long nodueType,
			String userId, Long letterTypeID) throws Exception;

	public void saveNodueCertificate(EntityManager entityManager,
			NodueHeader nodueHeader) throws Exception;

}
