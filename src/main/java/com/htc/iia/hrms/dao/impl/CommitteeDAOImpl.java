/*
 * Manages committees and their members through an EntityManager passed in by the caller. Loading a
 * committee by key also fills in its member list, using a named query on the committee key, and
 * the committee types for its purpose. Save, delete and disperse all build on that loader. When
 * saving, each member's mode (create, delete or update) decides whether that member is persisted,
 * removed or merged. The committee is then flushed and reloaded before it is returned.
 */
package com.htc.iia.hrms.dao.impl;

import com.htc.iia.co.db.Committee;
import com.htc.iia.co.db.CommitteeMember;
import com.htc.iia.co.db.CommitteeType;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.dao.CommitteeDAO;

import java.util.ArrayList;

import javax.persistence.EntityManager;
import javax.persistence.Query;

/**
 * The Class CommitteeDAOImpl.
 */
public class CommitteeDAOImpl implements CommitteeDAO {

	/** The instance of the object. */
	private static CommitteeDAOImpl instance;

	/**
	 * Instantiates a new commitee DAO impl.
	 */
	private CommitteeDAOImpl() {

	}

	/**
	 * Gets the single instance of CommitteeDAOImpl.
	 *
	 * @return single instance of CommitteeDAOImpl
	 */
	public static CommitteeDAOImpl getInstance() {
		// Creates the instance on the first call; later calls return the same object.
		if (instance == null) {
			instance = new CommitteeDAOImpl();
		}
		return instance;
	}

	@Override
	public void delete(Committee committee, EntityManager entityManager) {

		// The member list is reloaded from the database first, so members are removed by their
		// stored keys, not by the caller's list. They are flushed before the committee itself is
		// removed.
		fetchMembersByCommiteeID(committee, entityManager);
		if (!committee.getCommitteeMembers().isEmpty()) {
			for (int count = 0; count < (committee.getCommitteeMembers()).size(); count++) {
				CommitteeMember tempCommitteeMember = entityManager.find(CommitteeMember.class,
						(committee.getCommitteeMembers().get(count)).getCommitteeMemberSK());
				entityManager.remove(tempCommitteeMember);
			}
			entityManager.flush();
		}
		// The committee is fetched again by key because remove needs a managed entity, and the
		// passed object may be detached.
		Committee storedCommittee = fetchCommiteeByID(committee.getCommitteeSK(), entityManager);
		entityManager.remove(storedCommittee);
		entityManager.flush();

	}

	@Override
	public Committee fetchCommiteeByID(Long committeeID, EntityManager entityManager) {
		// For an unknown key, find returns null, and the member lookup that follows then throws
		// NullPointerException.
		Committee committee = entityManager.find(Committee.class, committeeID);
		fetchMembersByCommiteeID(committee, entityManager);
		ArrayList<CommitteeType> committeeTypeList = fetchCommitteeTypes(committee.getCommitteePurposeSK(),
				entityManager);
		committee.setCommitteeTypes(committeeTypeList);
		return committee;
	}

	/**
	 * Fetch members by commitee ID.
	 *
	 * @param committee     the committee
	 * @param entityManager the entity manager
	 */
	private void fetchMembersByCommiteeID(Committee committee, EntityManager entityManager) {
		Query fetchCommitteeMembers = entityManager.createNamedQuery("findMembersByCommiteeID");
		fetchCommitteeMembers.setParameter("committeeSK", committee.getCommitteeSK());
		ArrayList<CommitteeMember> members = (ArrayList<CommitteeMember>) fetchCommitteeMembers.getResultList();

		committee.setCommitteeMembers(members);
	}

	@Override
	public Committee saveCommitee(Committee committee, EntityManager entityManager) {

		if (committee.getCommitteeSK() == null) {
			entityManager.persist(committee);
		}

		else {
			entityManager.merge(committee);
		}
		ArrayList<CommitteeMember> memberList;
		memberList = committee.getCommitteeMembers();

		// Each member is given the committee's key before it is saved, linking it to this
		// committee. A null member list would throw here.
		for (CommitteeMember member : memberList) {
			member.setCommitteeSK(committee.getCommitteeSK());
			saveCommiteeMembers(member, entityManager);

		}
		entityManager.flush();

		// Returns a freshly loaded committee, so members removed in this call no longer appear and
		// the types match the current purpose.
		return fetchCommiteeByID(committee.getCommitteeSK(), entityManager);
	}

	/**
	 * Save the members of the Committee.
	 *
	 * @param member        Committee Members
	 * @param entityManager the entity manager
	 */
	private void saveCommiteeMembers(CommitteeMember member, EntityManager entityManager) {
		// A person key of 0 is stored as null; the null check comes first so the Long is never
		// unboxed while null.
		if (member.getPersonSK() != null && member.getPersonSK() == 0) {
			member.setPersonSK(null);
		}
		// Only a create whose member key is 0 is inserted. Its key is reset to null, and its audit
		// fields move from modified to created. Any other mode, or a create with a nonzero key,
		// changes nothing.
		if ("create".equals(member.getMode()) && member.getCommitteeMemberSK() == 0) {

			member.setCommitteeMemberSK(null);
			member.setActiveDate(Utilities.now());
			member.setUserCreated(member.getUserModified());
			member.setDateCreated(member.getDateModified());
			member.setUserModified(null);
			member.setDateModified(null);
			entityManager.persist(member);

		} else if ("delete".equals(member.getMode()) && member.getCommitteeMemberSK() != 0) {
			CommitteeMember tempMember = entityManager.find(CommitteeMember.class, member.getCommitteeMemberSK());
			entityManager.remove(tempMember);
			entityManager.flush();
		} else if ("update".equals(member.getMode())) {
			// The active date is reset only when the active flag differs from the previous status.
			// For example, a change from true to false stamps the current time.
			if (!member.getPreviousStatus().equals(member.getActive())) {
				member.setActiveDate(Utilities.now());
			}

			entityManager.merge(member);
		}

	}

	@Override
	public ArrayList<CommitteeType> fetchCommitteeTypes(Long purposeID, EntityManager entityManager) {

		Query fetchCommitteeTypes = entityManager.createNamedQuery("fetchCommitteeTypesByPurposeID");
		fetchCommitteeTypes.setParameter("committeePurposeSK", purposeID);
		ArrayList<CommitteeType> committeeTypesList = (ArrayList<CommitteeType>) fetchCommitteeTypes.getResultList();
		return committeeTypesList;
	}

	@Override
	public Committee disperse(Long committeeID, EntityManager entityManager) {
		// Dispersing keeps the committee's row and marks it inactive with the status Dispersed.
		Committee committee = this.fetchCommiteeByID(committeeID, entityManager);
		committee.setStatus("Dispersed");
		committee.setActive(false);
		entityManager.merge(committee);

		return committee;
	}
}
