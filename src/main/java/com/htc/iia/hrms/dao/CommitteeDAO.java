package com.htc.iia.hrms.dao;

import com.htc.iia.co.db.Committee;
import com.htc.iia.co.db.CommitteeType;
import com.htc.iia.co.exception.ChildRecordFoundException;
import com.htc.iia.co.exception.RecordNotFoundException;

import java.util.ArrayList;

import javax.persistence.EntityManager;

/**
 * Committee Data Access Object Interface.
 **/
public interface CommitteeDAO {

	/**
	 * Methods to fetch the committee based on the committeeID
	 * @param committeeID - key ID 
	 * @param  entityManager - entity manager object
	 * @return Committee - committee
	 */
	Committee fetchCommiteeByID(Long committeeID,EntityManager entityManager);
	
	/**
	 * Method to save committee information to the database.
	 * @param committee - Committee bean.
	 * @param entityManager - Entity Manager bean.
	 * @return Committee - returns the saved committee with the details.
	 */
	Committee saveCommitee(Committee committee, EntityManager entityManager);
	
	/**
	 * Method to delete committee.
	 * @param committee - Committee bean.
	 * @param entityManager - Entity Manager object.
	 * @throws RecordNotFoundException, ChildRecordFoundException - If the committee cannot be deleted.
	 */
	public void delete(Committee committee, EntityManager entityManager) throws RecordNotFoundException,ChildRecordFoundException;

	/**
	 * Method to fetch different committee types.
	 * @param companyID - company ID
	 * @param entityManager
	 * @return ArrayList<CommitteeType> - list of committee types.
	 */
	ArrayList<CommitteeType> fetchCommitteeTypes(Long companyID,EntityManager entityManager);
	
	/**
	 * Method to check the committee is dispersed or not.
	 * @param committeeSK - Committee SK.
	 * @param entityManager - Entity Manager.
	 * @return Committee - Entity Bean.
	 */
	Committee disperse(Long committeeSK,EntityManager entityManager);
}
