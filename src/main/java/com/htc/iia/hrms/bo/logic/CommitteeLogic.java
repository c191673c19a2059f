package com.htc.iia.hrms.bo.logic;

import com.htc.iia.co.db.Committee;
import com.htc.iia.co.db.CommitteeMember;
import com.htc.iia.co.db.CommitteeType;
import com.htc.iia.co.exception.ChildRecordFoundException;
import com.htc.iia.co.exception.DuplicateRecordFoundException;
import com.htc.iia.hrms.dao.CommitteeDAO;
import com.htc.iia.hrms.dao.impl.CommitteeDAOImpl;

import java.util.ArrayList;

import javax.persistence.EntityExistsException;
import javax.persistence.EntityManager;

/**
 *
 * The {@link CommitteeLogic} class as a Logical Interface between VO and DB.
 *
 */
public class CommitteeLogic {

	/**
	 * Method to delete committee.
	 * @param committee
	 * @throws Exception
	 */
	public static void delete(Committee committee, EntityManager entityManager) throws Exception {

		try {
			// An EntityExistsException raised by the delete is reported as a child-record
			// conflict.
			getCommitteeDAO().delete(committee, entityManager);
		} catch (EntityExistsException entityExistsException) {
			throw new ChildRecordFoundException();
		}
	}

	/**
	 * Method to fetch committee by committeeID.
	 * @param committeeID
	 * @param entityManager
	 * @return
	 * @throws Exception
	 */
	public static Committee fetchCommitteeByID(Long committeeID, EntityManager entityManager) throws Exception {
		return getCommitteeDAO().fetchCommiteeByID(committeeID, entityManager);
	}

	/**
	 * Method to save the committee.
	 * @param committee
	 * @param entityManager
	 * @throws Exception
	 */
	public static Committee save(Committee committee, EntityManager entityManager) throws Exception {
		Committee tempCommittee =  null;
		try {
			tempCommittee = getCommitteeDAO().saveCommitee(committee, entityManager);
			ArrayList<CommitteeMember> committeeMembers = tempCommittee.getCommitteeMembers();
			// Members marked "delete" are dropped only from the returned committee's list, after
			// the save has run.
			for (int count = 0 ; count < committeeMembers.size() ; count ++){
				CommitteeMember member = committeeMembers.get(count);
				if ("delete".equals(member.getMode())){	
					committeeMembers.remove(count);	
					// Stepping back keeps the element that shifted into this index from being
					// skipped; if members at 2 and 3 are both marked, the one at 3 moves to 2 and
					// is checked next.
					count--;
				}
			}
			return tempCommittee;
		} catch (EntityExistsException entityExistsException) {
			// An EntityExistsException raised by the save is reported as a duplicate record.
			throw new DuplicateRecordFoundException();
		}
	}

	/**
	 * Method to get committee types.
	 * @param purposeID
	 * @param entityManager
	 * @return
	 * @throws Exception
	 */
	public static ArrayList<CommitteeType> fetchCommitteeType(Long purposeID, EntityManager entityManager) throws Exception {
		return getCommitteeDAO().fetchCommitteeTypes(purposeID, entityManager);
	}

	/**
	 * Method to disperse the committee members.
	 * @param committeeID
	 * @param entityManager
	 * @return
	 * @throws Exception
	 */
	public static Committee disperse(Long committeeID, EntityManager entityManager) throws Exception {
		return getCommitteeDAO().disperse(committeeID, entityManager);
	}

	/**
	 * Method to get commitee dao instance.
	 * @return
	 */
	private static CommitteeDAO getCommitteeDAO() {
		return CommitteeDAOImpl.getInstance();
	}
}
