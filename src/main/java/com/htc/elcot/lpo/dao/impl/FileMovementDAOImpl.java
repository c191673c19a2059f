/*
 * Persists and reads coordination items that act as files, notes and threads, using the caller's
 * JPA EntityManager for entity work and QueryManager named SQL for row lists whose columns come
 * back as strings. saveNote and saveThread handle a fresh save: they work out the recipient
 * person, role and department, update the status of the file or current item, and persist the new
 * row. An item that already has a key, or a different command, goes to saveDraftNote or
 * saveDraftThread instead. In backward flow the thread savers move an issvSK and
 * nextAssignedPersonSK marker down a note's thread sequence numbers (itemSR) until the chain
 * reaches its owner, while drafts keep the computed recipient as text that the fetch methods read
 * back into positional lists. The call-book methods flag a file and write or update a
 * CallBookHistory row, and no method here begins or commits a transaction.
 */
package com.htc.elcot.lpo.dao.impl;

import com.htc.elcot.lpo.dao.FileMovementDAO;
import com.htc.elcot.lpo.dao.LPOCurrentDAO;
import com.htc.elcot.lpo.db.CallBookHistory;
import com.htc.iia.co.db.OrganizationStructure;
import com.htc.iia.components.bo.logic.ProjectParameterLogic;
import com.htc.iia.components.db.CoordinationItem;
import com.htc.iia.components.db.CoordinationItemClassification;
import com.htc.iia.components.db.ProjectParameter;
import com.htc.iia.components.vo.CoordinationItemVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.db.OrganizationType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.Query;

/**
 * Class to perform DB operations corresponding to FileMovement
 */

public class FileMovementDAOImpl implements FileMovementDAO {

	/* Logger to logs the information */
	private static final Logger log = Logger.getInstance(FileMovementDAOImpl.class);

	/**
	 * Holds the one instance handed out by getInstance; it stays null until the first call and is
	 * not replaced afterwards.
	 */
	private static FileMovementDAOImpl fileMovementDAOImpl = null;

	/**
	 * Class constructor.
	 */
	private FileMovementDAOImpl() {

	}

	/**
	 * Returns the single instance of the class.
	 * 
	 * @return the instance of the class.
	 */
	public static FileMovementDAO getInstance() {
		// Only the first call builds the object; every later call finds the field set and returns
		// that same instance, and the private constructor keeps other classes from making more.
		if (fileMovementDAOImpl == null) {
			fileMovementDAOImpl = new FileMovementDAOImpl();
		}
		return fileMovementDAOImpl;
	}

	/**
	 * This method saves the file coordinationItem; a new one is persisted, an existing one is merged.
	 * 
	 * @param entityManager
	 * @param coordinationItem
	 * 
	 * @return CoordinationItem object
	 */
	@Override
	public CoordinationItem saveFile(EntityManager entityManager, CoordinationItem coordinationItem) throws Exception {

		// A null surrogate key marks a file not yet stored: it gets its coordination type and
		// coordination keys from fixed lookup IDs and the usage type "FILE" before persist. An
		// item that already has a key is merged as given, with none of these lookups, so an update
		// must carry the fields it already holds.
		if (coordinationItem.getCoordinationItemsSK() == null) {

			// fetch coordination type
			Query query = entityManager.createNamedQuery("fetchCoordinationTypeSK");
			// getSingleResult throws NoResultException when the lookup finds no row and
			// NonUniqueResultException when it finds several, so each lookup ID must match exactly
			// one record or the save fails before anything is persisted.
			query.setParameter("coordinationtypeid", "DOC_MGMT");
			coordinationItem.setCoordinationTypeSK((Long) query.getSingleResult());

			// fetch coordination id
			Query codinationQuery = entityManager.createNamedQuery("fetchCoordinationSK");
			codinationQuery.setParameter("coordinationid", "FILE");
			coordinationItem.setCodSK((Long) codinationQuery.getSingleResult());
			coordinationItem.setUsageType("FILE");

			entityManager.persist(coordinationItem);
		} else
			entityManager.merge(coordinationItem);

		// Flushing sends the pending insert or update to the database at once, so constraint and
		// mapping errors surface inside this call rather than later at commit.
		entityManager.flush();
		return coordinationItem;
	}

	/**
	 * This method sets the status of the file.
	 */
	@Override
	public CoordinationItem readyToClose(EntityManager entityManager, CoordinationItem coordinationItem) throws Exception {
		// Loads the stored row by key and copies over only the status; every other field on the
		// argument is ignored. If no row has that key, find returns null and the status copy
		// throws NullPointerException. The argument, not the managed entity, is returned.
		CoordinationItem readyToCloseCoordinationItem = entityManager.find(CoordinationItem.class,
																								coordinationItem.getCoordinationItemsSK());
		readyToCloseCoordinationItem.setStatus(coordinationItem.getStatus());
		// Nothing is flushed here, so the status change reaches the database when the caller's
		// persistence context next flushes or commits.
		entityManager.merge(readyToCloseCoordinationItem);
		return coordinationItem;

	}

	/**
	 * This method saves the note coordinationItem; drafts and existing notes are handled by saveDraftNote.
	 * 
	 * @param coordinationItem
	 * 
	 * @return CoordinationItem object
	 */
	@Override
	public CoordinationItem saveNote(EntityManager entityManager, CoordinationItem coordinationItem) throws Exception {
		// Only a new note (no key) sent with command "saveNote" takes the full path below; any
		// other command and any note that already has a key go to saveDraftNote. The command must
		// be non-null because equals is called on it.
		if (coordinationItem.getCoordinationItemsSK() == null && coordinationItem.getCommand().equals("saveNote")) {
			Long roleSK = null;
			Long departmentSK = null;
			Long personToSK = null;
			// Used only in the fallback branch further down, where a role code from project
			// parameters is turned into a role key.
			LPOCurrentDAO lpoCurrentDAO = LPOCurrentDAOImpl.getInstance();

			// fetch coordination type
			if ("DOC_MGMT".equals(coordinationItem.getCoordinationItemType())) {
				// The type and coordination keys are looked up only when the incoming item names
				// "DOC_MGMT" and "NOTE"; otherwise whatever the caller already set on those fields
				// is persisted unchanged.
				Query query = entityManager.createNamedQuery("fetchCoordinationTypeSK");
				query.setParameter("coordinationtypeid", "DOC_MGMT");
				coordinationItem.setCoordinationTypeSK((Long) query.getSingleResult());
			}

			// fetch coordination id
			if ("NOTE".equals(coordinationItem.getCoordinationID())) {
				Query query = entityManager.createNamedQuery("fetchCoordinationSK");
				query.setParameter("coordinationid", "NOTE");
				coordinationItem.setCodSK((Long) query.getSingleResult());
				coordinationItem.setUsageType("NOTE");
			}

			log.info("coordinationItem.getPersonToSK() in add note: " + coordinationItem.getPersonToSK());
			log.info("coordinationItem.getDepartmentToSK() in add note: " + coordinationItem.getDepartmentToSK());
			log.info("coordinationItem.getActionSK() in add note: " + coordinationItem.getActionID());
			log.info("coordinationItem.getActionDate() in add note: " + coordinationItem.getActionDate());

			// Recipient resolution has two branches. When the caller chose a target unit, that
			// unit decides the role and, if needed, the person. When no unit was chosen, the note
			// goes to the reporting person of whoever raised the current item or the file, with a
			// climb up the organization tree as the last resort.
			if (coordinationItem.getDepartmentToSK() != null) {
				OrganizationStructure organizationStructure = entityManager.find(OrganizationStructure.class,
																											coordinationItem.getDepartmentToSK());
				// If the chosen unit key matches no OrganizationStructure row, all three recipient
				// values stay null and are written as null onto the note below.
				if (organizationStructure != null) {
					departmentSK = coordinationItem.getDepartmentToSK();
					OrganizationType organizationType = entityManager.find(OrganizationType.class,
																								organizationStructure.getOrganizationTypeSK());
					// A unit of type "DEPARTMENT" with no person chosen sends the note to the
					// department head; a unit of any other type, or any unit with a person already
					// chosen, keeps that person and looks up only the role.
					if ("DEPARTMENT".equals(organizationType.getOrganizationTypeID())
							&& coordinationItem.getPersonToSK() == null) {
						ArrayList<String> departmentHeadDetail = LPOCurrentDAOImpl.getInstance().fetchDepartmentHead(departmentSK);
						if (departmentHeadDetail != null) {
							// fetchDepartmentHead yields the head's person key at index 0 and role
							// key at index 1; when it returns null, person and role both stay
							// null.
							personToSK = Utilities.convertToLong(departmentHeadDetail.get(0));
							roleSK = Utilities.convertToLong(departmentHeadDetail.get(1));
							coordinationItem.setPersonToSK(personToSK);
						}
					} else {
						System.out.println("inside else" + coordinationItem.getPersonToSK());
						personToSK = coordinationItem.getPersonToSK();
						// The role is read from index 2 of the first row of the primary-role query
						// for this person within the chosen unit; with no rows, roleSK stays null
						// while the person is kept.
						ArrayList<Object> personDetails = fetchPrimaryPersonRoleBySection(personToSK, departmentSK);

						if (personDetails != null && personDetails.size() > 0) {
							ArrayList<String> personDetail = (ArrayList<String>) personDetails.get(0);
							roleSK = Utilities.convertToLong(personDetail.get(2));
						}
					}
				}
			} else {
				HashMap<String, String> params = new HashMap<String, String>();
				CoordinationItem itemNote = null;

				// The reporting line comes from the current item when currentSK is set, otherwise
				// from the item named by ciSK; that item must exist and have both a raiser and a
				// department, since both are turned into strings for the query.
				if (coordinationItem.getCurrentSK() != null) {
					itemNote = entityManager.find(CoordinationItem.class, coordinationItem.getCurrentSK());
				} else {
					itemNote = entityManager.find(CoordinationItem.class, coordinationItem.getCiSK());
				}
				params.put("personSK", itemNote.getPersonSKRaisedBy().toString());
				params.put("orgsSK", itemNote.getDepartmentSK().toString());
				// Only the first row of fetchReportingPersonDetailsSQL is read, with role at
				// column 1, department at column 2 and person at column 3, all as strings.
				ArrayList<?> reportingPersonDetail = getReportingPersonDetails(params);

				if (reportingPersonDetail != null && reportingPersonDetail.size() > 0) {
					ArrayList columns = (ArrayList) reportingPersonDetail.get(0);

					// A scratch item with cleared role and department is run through
					// InitiateNoteDAOImpl.populateProposedDesignation; whichever way its role and
					// department come out, the values taken are the reporting row's columns.
					// Example: a first row of ["a", "12", "40", "7"] gives roleSK 12, departmentSK
					// 40 and personToSK 7.
					CoordinationItem tempCoordinationItem = new CoordinationItem();
					tempCoordinationItem.setPersonSKRaisedBy(Utilities.convertToLong(((String) columns.get(3))));
					tempCoordinationItem.setRoleSK(null);
					tempCoordinationItem.setDepartmentSK(null);
					tempCoordinationItem.setCiSK(coordinationItem.getCiSK());
					InitiateNoteDAOImpl.populateProposedDesignation(entityManager, tempCoordinationItem);
					if (tempCoordinationItem.getRoleSK() != null) {
						roleSK = Utilities.convertToLong(((String) columns.get(1)));
					} else {
						roleSK = Utilities.convertToLong(((String) columns.get(1)));
					}
					if (tempCoordinationItem.getDepartmentSK() != null) {
						departmentSK = Utilities.convertToLong(((String) columns.get(2)));
					} else {
						departmentSK = Utilities.convertToLong(((String) columns.get(2)));
					}
					personToSK = Utilities.convertToLong(((String) columns.get(3)));
				} else {
					// Without a reporting person, the climb starts from the department on the
					// incoming note itself, not from the item used for the reporting lookup above.
					// personToSK stays null on this path, so only a department and a role are set.
					Long loginPersonDepartmentSK = coordinationItem.getDepartmentSK();
					OrganizationStructure organizationStructure;
					Boolean status = true;
					// walk up the organization hierarchy until a department is found
					while (status) {
						// The loop ends only through one of its breaks: on a key with no
						// OrganizationStructure row, leaving departmentSK null, or on the first
						// unit whose type is "DEPARTMENT". Example: starting at unit 55 of another
						// type whose reference is 40, with 40 typed "DEPARTMENT", departmentSK
						// becomes 40 on the second pass.
						organizationStructure = entityManager.find(OrganizationStructure.class,
																							loginPersonDepartmentSK);
						if (organizationStructure == null) {
							break;
						} else {
							OrganizationType organizationType = entityManager.find(OrganizationType.class,
																										organizationStructure.getOrganizationTypeSK());
							if ("DEPARTMENT".equals(organizationType.getOrganizationTypeID())) {
								departmentSK = organizationStructure.getOrganizationSK();
								break;
							} else
								loginPersonDepartmentSK = organizationStructure.getOrganizationReferenceSK();

						}
					}
					// The fallback role comes from the ProjectParameter with code "LPO_HOD_PRO":
					// its userDefined1 value is passed to fetchRoleSK and the result converted to
					// a Long. getSingleResult needs exactly one such parameter row.
					Query query = entityManager.createNamedQuery("ProjectParameters");
					query.setParameter("paramCode", "LPO_HOD_PRO");
					ProjectParameter result = (ProjectParameter) query.getSingleResult();
					roleSK = Utilities.convertToLong(lpoCurrentDAO.fetchRoleSK(entityManager, result.getUserDefined1()));
				}

			}

			// These setters overwrite whatever the caller put in the to-fields, null included, so
			// a branch that resolved nothing leaves the note without a recipient.
			coordinationItem.setRoleToSK(roleSK);
			coordinationItem.setDepartmentToSK(departmentSK);
			coordinationItem.setPersonToSK(personToSK);

			// The item named by ciSK is the file the note belongs to; it is marked as having a
			// note and moving, and updateFileProcessStatus is then called with that file's own
			// ciSK. find returns null for an unknown key, which makes the status update throw.
			CoordinationItem item = entityManager.find(CoordinationItem.class, coordinationItem.getCiSK());
			item.setStatus("NoteAdded");
			item.setProcessStatus("FileMovement");
			log.info("CurrentSK in  initiate note sace: " + item.getCoordinationItemsSK() + " File reference SK: "
					+ item.getCiSK());

			InitiateNoteDAOImpl.updateFileProcessStatus(entityManager, item.getCiSK());

			// The file change and the new note are both written by the same flush below.
			entityManager.merge(item);

			entityManager.persist(coordinationItem);
			entityManager.flush();
			return coordinationItem;
		} else {
			// Existing notes and other commands get the draft handling, which updates an existing
			// row or stores the recipient in the external-system fields instead of the to-fields.
			return saveDraftNote(coordinationItem, entityManager);
		}

	}

	/**
	 * This method saves the thread coordinationItem; drafts and existing threads are handled by saveDraftThread.
	 * 
	 * @param entityManager
	 * @param coordinationItem
	 * 
	 * @return CoordinationItem object
	 */
	@Override
	public CoordinationItem saveThread(EntityManager entityManager, CoordinationItem coordinationItem) throws Exception {
		// Same gate as saveNote, with command "saveThread". The approve and end flags pick the
		// route: with neither set, a current item in "BackwardFlow" status walks the thread chain
		// back and any other status routes forward; with either set, the thread goes back toward
		// the note's owner, possibly through the reverse logic keyed by the LPO_REV_LOGIC
		// parameter.
		if (coordinationItem.getCoordinationItemsSK() == null && coordinationItem.getCommand().equals("saveThread")) {
			Long roleSK = null;
			Long personToSK = null;
			Long departmentSK = null;
			String currentStatus = null;
			String currentProcessStatus = null;
			String paramRole = null;
			// Becomes true once the backward chain reaches the note's or file's owner; in the
			// status step at the end it decides between "Approved" and "BackwardFlow".
			boolean backwardFlowCompleted = false;
			LPOCurrentDAO lpoCurrentDAO = LPOCurrentDAOImpl.getInstance();
			// May be null, in which case every reverse-logic step keyed on it is skipped; when
			// present its userDefined1 is compared with "Y" and must then be non-null.
			ProjectParameter projectParameter = ProjectParameterLogic.getProjectParameter("LPO_REV_LOGIC", entityManager);
			// The current item the thread is attached to, loaded once and used at the end to tell
			// whether the next note adder is the originator. currentSK must be set, since JPA find
			// rejects a null key.
			CoordinationItem currentItem = entityManager.find(CoordinationItem.class,
																					coordinationItem.getCurrentSK());

			// fetch coordination type
			if ("DOC_MGMT".equals(coordinationItem.getCoordinationItemType())) {
				Query query = entityManager.createNamedQuery("fetchCoordinationTypeSK");
				query.setParameter("coordinationtypeid", "DOC_MGMT");
				coordinationItem.setCoordinationTypeSK((Long) query.getSingleResult());
			}

			// fetch coordination id
			if ("THREAD".equals(coordinationItem.getCoordinationID())) {
				Query query = entityManager.createNamedQuery("fetchCoordinationSK");
				query.setParameter("coordinationid", "THREAD");
				coordinationItem.setCodSK((Long) query.getSingleResult());
				coordinationItem.setUsageType("THREAD");
			}
			log.debug("coordinationItem.getApproveThread()" + coordinationItem.getApproveThread());
			log.info("coordinationItem.getPersonToSK() in add thread: " + coordinationItem.getPersonToSK());
			log.info("coordinationItem.getDepartmentToSK() in add thread: " + coordinationItem.getDepartmentToSK());

			// With neither flag set the thread simply moves on; the stored status of the current
			// item, compared without regard to case and required to be non-null, picks backward or
			// forward routing.
			if (coordinationItem.getApproveThread() == false && coordinationItem.getEndCurrent() == false) {
				if (entityManager.find(CoordinationItem.class, coordinationItem.getCurrentSK())
						.getStatus()
						.equalsIgnoreCase("BackwardFlow")) {
					// coordinationItemNote is the note the thread belongs to (its ciSK);
					// referenceItem will hold the thread found carrying the next-assigned marker.
					CoordinationItem referenceItem = null;
					CoordinationItem coordinationItemNote = entityManager.find(CoordinationItem.class,
																									coordinationItem.getCiSK());

					// With no unit chosen in backward flow, the marker decides the recipient: if
					// the note itself carries it, the flow returns to the file's raiser and the
					// backward pass ends; otherwise the thread carrying it is the recipient and
					// the marker moves one sequence number lower.
					if (coordinationItem.getDepartmentToSK() == null) {
						referenceItem = fetchThreadByNextAssignedPerson(entityManager, coordinationItem.getCiSK());
						if (coordinationItemNote.getNextAssignedPersonSK() != null) { // Note is the next one
							log.info("now note is having ");
							coordinationItemNote.setIssvSK(null);
							coordinationItemNote.setNextAssignedPersonSK(null);
							CoordinationItem coordinationItemCurrent = entityManager.find(CoordinationItem.class,
																												coordinationItem.getCurrentSK());

							// The file is the parent of the current item; its department, its
							// raiser, and its role when that is non-null become the recipient. A
							// null file role leaves roleSK null.
							CoordinationItem file = entityManager.find(CoordinationItem.class,
																							coordinationItemCurrent.getCiSK());

							departmentSK = file.getDepartmentSK();
							log.info("backward departmentSK" + departmentSK);
							if (file.getRoleSK() != null)
								roleSK = file.getRoleSK();
							log.info("backward roleSK" + roleSK);

							personToSK = file.getPersonSKRaisedBy();
							log.info("backward personSK" + personToSK);

							log.info("coordinationItemCurrent sk " + coordinationItemCurrent.getCoordinationItemsSK());
							// Ending the backward pass turns into an approval or an ending
							// according to the current item's processStatus: "Approved" sets
							// approveThread, anything else sets endCurrent, which in turn drives
							// the status chosen at the end of the method.
							if (coordinationItemCurrent.getProcessStatus().equals("Approved")) {
								coordinationItem.setApproveThread(true);
							} else {
								coordinationItem.setEndCurrent(true);
							}
							log.info("coordinationItem.getApproveThread() " + coordinationItem.getApproveThread());
							log.info("coordinationItem.getEndCurrent() " + coordinationItem.getEndCurrent());

							backwardFlowCompleted = true;
						} else if (referenceItem != null) { // a thread is the next one
							departmentSK = referenceItem.getDepartmentSK();
							log.info("ApproveddepartmentSK" + departmentSK);
							roleSK = referenceItem.getRoleSK();
							log.info("ApprovedroleSK" + roleSK);
							personToSK = referenceItem.getPersonSKRaisedBy();
							log.info("backward personSK" + personToSK);

							HashMap<String, Object> param = new HashMap<String, Object>();
							param.put("personSK", String.valueOf(referenceItem.getPersonSKRaisedBy()));
							param.put("roleSK", String.valueOf(referenceItem.getRoleSK()));
							// When FetchPersonDeptByRole returns no rows for this person and role,
							// role and department are taken instead from index 0 and index 1 of
							// the first FetchPersonRoleAndDept row; that query then has to return
							// a row, because get(0) is read without a check.
							ArrayList<Object> count = QueryManager.executeQuery("FetchPersonDeptByRole", param);
							if (count.size() == 0) {
								ArrayList<Object> result = QueryManager.executeQuery("FetchPersonRoleAndDept", param);
								ArrayList<Object> record = (ArrayList<Object>) result.get(0);
								roleSK = Utilities.convertToLong((String) record.get(0));
								departmentSK = Utilities.convertToLong((String) record.get(1));
							}

							// The marker moves one step down: it is cleared from this thread and
							// placed on the thread whose itemSR is one lower, or on the note when
							// this thread is number 1. Example: a marker on thread 3 moves to
							// thread 2, with nextAssignedPersonSK set to thread 2's raiser. itemSR
							// must be non-null here.
							referenceItem.setIssvSK(null);
							referenceItem.setNextAssignedPersonSK(null);

							if (referenceItem.getItemSR().longValue() != 1) {
								log.info("referenceItem.getItemSR().longValue()  " + referenceItem.getItemSR().longValue());
								CoordinationItem tempItem = fetchThreadBySequence(entityManager,
																					coordinationItem.getCiSK(),
																					(referenceItem.getItemSR() - 1));
								// fetchThreadBySequence returns null when no thread has that
								// number, so the lower-numbered thread must exist for these
								// setters to run.
								tempItem.setIssvSK(new Long(1));
								tempItem.setNextAssignedPersonSK(tempItem.getPersonSKRaisedBy());
							} else {
								log.info("else");
								log.info("coordinationItemNote.getCoordinationItemsSK()  "
										+ coordinationItemNote.getCoordinationItemsSK());
								coordinationItemNote.setIssvSK(new Long(1));
								coordinationItemNote.setNextAssignedPersonSK(coordinationItemNote.getPersonSKRaisedBy());
							}
						}
					} else { // Department is present

						// With a unit chosen in backward flow, the recipient is resolved much as
						// in forward routing, but the role scan below reads every role row of the
						// person in that unit rather than only the primary one.
						log.debug("department is present backward");

						OrganizationStructure organizationStructure = entityManager.find(OrganizationStructure.class,
																													coordinationItem.getDepartmentToSK());
						if (organizationStructure != null) {
							departmentSK = coordinationItem.getDepartmentToSK();
							OrganizationType organizationType = entityManager.find(OrganizationType.class,
																										organizationStructure.getOrganizationTypeSK());
							if ("DEPARTMENT".equals(organizationType.getOrganizationTypeID())
									&& coordinationItem.getPersonToSK() == null) {
								ArrayList<String> departmentHeadDetail = LPOCurrentDAOImpl.getInstance().fetchDepartmentHead(departmentSK);
								if (departmentHeadDetail != null) {
									personToSK = Utilities.convertToLong(departmentHeadDetail.get(0));
									roleSK = Utilities.convertToLong(departmentHeadDetail.get(1));
								}
							} else {
								System.out.println("inside else" + coordinationItem.getPersonToSK());
								personToSK = coordinationItem.getPersonToSK();
								ArrayList<Object> personDetails = fetchPersonRoleBySection(personToSK, departmentSK);

								if (personDetails != null && personDetails.size() > 0) {
									// The first row flagged "Y" at index 4 sets the role and stops
									// the scan; a row with a null flag sets the role and the scan
									// goes on; any other flag is skipped. Example: rows (role 5,
									// null), (8, "N"), (9, "Y") give 9; rows (5, null), (8, "N")
									// give 5.
									for (int i = 0; i < personDetails.size(); i++) {
										ArrayList<String> personDetail = (ArrayList<String>) personDetails.get(i);
										if (null != personDetail.get(4)) {
											if (personDetail.get(4).toString().equalsIgnoreCase("Y")) {
												roleSK = Utilities.convertToLong(personDetail.get(2));
												break;
											}
										} else {
											roleSK = Utilities.convertToLong(personDetail.get(2));
										}
									}
								}
							}
						}
						referenceItem = fetchThreadByNextAssignedPerson(entityManager, coordinationItem.getCiSK());

						// After the marker holder is looked up again, these two lookups climb from
						// the note to its parent and then to that parent's parent, here called the
						// file; both must exist, and personToSK must be non-null for the
						// comparison that follows.
						CoordinationItem current = entityManager.find(CoordinationItem.class,
																							coordinationItemNote.getCiSK());
						CoordinationItem file = entityManager.find(CoordinationItem.class,
																						current.getCiSK());

						// When the recipient raised neither the note nor that file, threads are
						// searched downward from the marker holder for one the recipient raised;
						// if found, the holder's marker is cleared and a marker placed one
						// sequence number below the match, or on the note when the match is thread
						// 1. If no thread matches, no marker changes.
						if (coordinationItemNote.getPersonSKRaisedBy().longValue() != personToSK.longValue()
								&& file.getPersonSKRaisedBy().longValue() != personToSK.longValue()) {
							log.info("not the owner just checking one to the sender");
							CoordinationItem referenceItemTemp = referenceItem;
							// Example: the holder is thread 4 and the recipient raised thread 2.
							// Thread 4 does not match, thread 3 is fetched and does not match,
							// thread 2 matches, so thread 4 loses the marker and thread 1 receives
							// it. The holder must be non-null, as the first pass reads it
							// directly.
							do {
								if (referenceItemTemp.getPersonSKRaisedBy().longValue() == personToSK.longValue()) {
									referenceItem.setIssvSK(null);
									referenceItem.setNextAssignedPersonSK(null);
									if (referenceItemTemp.getItemSR() != null && referenceItemTemp.getItemSR().longValue() != 1) {
										referenceItemTemp = fetchThreadBySequence(entityManager,
																					coordinationItem.getCiSK(),
																					referenceItemTemp.getItemSR() - 1);
										referenceItemTemp.setIssvSK(new Long(1));
										referenceItemTemp.setNextAssignedPersonSK(referenceItemTemp.getPersonSKRaisedBy());
									} else {
										coordinationItemNote.setIssvSK(new Long(1));
										coordinationItemNote.setNextAssignedPersonSK(coordinationItemNote.getPersonSKRaisedBy());
									}
									log.info("one of the sender");
									break;
								}

								if (referenceItemTemp.getItemSR() != null)
									log.info("current thread number " + (referenceItemTemp.getItemSR().longValue() - 1));
								// The search stops after the thread numbered 1, or at one with no
								// itemSR, by leaving referenceItemTemp null.
								if (referenceItemTemp.getItemSR() != null && referenceItemTemp.getItemSR().longValue() - 1 != 0) {
									referenceItemTemp = fetchThreadBySequence(entityManager,
																				coordinationItem.getCiSK(),
																				referenceItemTemp.getItemSR() - 1);
								} else {
									referenceItemTemp = null;
								}
								log.info("referenceItem.getcurrentSK  " + referenceItemTemp);
							} while (referenceItemTemp != null);
							log.info("not the owner just checking one to the sender end");

						} else {

							// The recipient is the note's or file's raiser, so the backward pass
							// ends: approve or end follows the current item's processStatus, the
							// holder loses the marker, and the current item's comments and mode
							// are cleared.
							log.info("it ahs reached the owner");
							CoordinationItem coordinationItemCurrent = entityManager.find(CoordinationItem.class,
																												coordinationItem.getCurrentSK());
							if (coordinationItemCurrent.getProcessStatus().equals("Approved")) {
								coordinationItem.setApproveThread(true);
							} else {
								coordinationItem.setEndCurrent(true);
							}
							backwardFlowCompleted = true;
							referenceItem.setIssvSK(null);
							referenceItem.setNextAssignedPersonSK(null);
							coordinationItemCurrent.setComments(null);
							coordinationItemCurrent.setMode(null);
						}
					}

				}

				else {
					// Forward routing with no unit chosen: the thread goes to the reporting person
					// of the thread's own raiser in its own department, with the climb up the
					// organization tree as fallback. Both fields must be set, because they are
					// turned into strings.
					if (coordinationItem.getDepartmentToSK() == null) {
						log.debug("departmentsk is null" + coordinationItem.getEndCurrent());
						if (coordinationItem.getEndCurrent() == false) {
							HashMap<String, String> params = new HashMap<String, String>();

							params.put("personSK", coordinationItem.getPersonSKRaisedBy().toString());
							params.put("orgsSK", coordinationItem.getDepartmentSK().toString());

							ArrayList<?> reportingPersonDetail = getReportingPersonDetails(params);

							// As in saveNote, columns 1, 2 and 3 of the first reporting row give
							// role, department and person, whatever populateProposedDesignation
							// leaves on the scratch item.
							if (reportingPersonDetail != null && reportingPersonDetail.size() > 0) {
								ArrayList columns = (ArrayList) reportingPersonDetail.get(0);

								CoordinationItem tempCoordinationItem = new CoordinationItem();
								tempCoordinationItem.setPersonSKRaisedBy(Utilities.convertToLong(((String) columns.get(3))));
								tempCoordinationItem.setRoleSK(null);
								tempCoordinationItem.setDepartmentSK(null);
								tempCoordinationItem.setCiSK(coordinationItem.getCiSK());
								InitiateNoteDAOImpl.populateProposedDesignation(entityManager, tempCoordinationItem);
								if (tempCoordinationItem.getRoleSK() != null) {
									roleSK = Utilities.convertToLong(((String) columns.get(1)));
								} else {
									roleSK = Utilities.convertToLong(((String) columns.get(1)));
								}
								if (tempCoordinationItem.getDepartmentSK() != null) {
									departmentSK = Utilities.convertToLong(((String) columns.get(2)));
								} else {
									departmentSK = Utilities.convertToLong(((String) columns.get(2)));
								}
								personToSK = Utilities.convertToLong(((String) columns.get(3)));
								log.debug("reportingtodepartmentSK" + departmentSK);
								log.debug("reportingtoroleSK" + roleSK);
							} else {
								// As in saveNote, the climb starts at the thread's own department
								// and leaves personToSK null; a key with no unit ends it with
								// departmentSK null.
								Long loginPersonDepartmentSK = coordinationItem.getDepartmentSK();
								OrganizationStructure organizationStructure;
								log.debug("came inside no reporting to" + loginPersonDepartmentSK);
								Boolean status = true;
								// walk up the organization hierarchy until a department is found
								while (status) {
									organizationStructure = entityManager.find(OrganizationStructure.class,
																										loginPersonDepartmentSK);
									if (organizationStructure == null) {
										break;
									} else {
										OrganizationType organizationType = entityManager.find(OrganizationType.class,
																													organizationStructure.getOrganizationTypeSK());
										if ("DEPARTMENT".equals(organizationType.getOrganizationTypeID())) {
											departmentSK = organizationStructure.getOrganizationSK();
											System.out.println("came insidedepartment" + departmentSK);
											break;
										} else
											loginPersonDepartmentSK = organizationStructure.getOrganizationReferenceSK();
										System.out.println("came inside departmentreft" + loginPersonDepartmentSK);

									}
								}
								Query query = entityManager.createNamedQuery("ProjectParameters");
								query.setParameter("paramCode", "LPO_HOD_PRO");
								ProjectParameter result = (ProjectParameter) query.getSingleResult();
								roleSK = Utilities.convertToLong(lpoCurrentDAO.fetchRoleSK(entityManager,
																							result.getUserDefined1()));
							}
						}
					} else {
						log.debug("department is present");
						// Forward routing to a chosen unit follows the same rules as saveNote: a
						// "DEPARTMENT" unit with no person goes to its head, otherwise the chosen
						// person keeps their primary role there, read from index 2 of the first
						// row.
						OrganizationStructure organizationStructure = entityManager.find(OrganizationStructure.class,
																													coordinationItem.getDepartmentToSK());
						if (organizationStructure != null) {
							departmentSK = coordinationItem.getDepartmentToSK();
							OrganizationType organizationType = entityManager.find(OrganizationType.class,
																										organizationStructure.getOrganizationTypeSK());
							if ("DEPARTMENT".equals(organizationType.getOrganizationTypeID())
									&& coordinationItem.getPersonToSK() == null) {
								ArrayList<String> departmentHeadDetail = LPOCurrentDAOImpl.getInstance().fetchDepartmentHead(departmentSK);
								if (departmentHeadDetail != null) {
									personToSK = Utilities.convertToLong(departmentHeadDetail.get(0));
									roleSK = Utilities.convertToLong(departmentHeadDetail.get(1));
								}
							} else {
								System.out.println("inside else" + coordinationItem.getPersonToSK());
								personToSK = coordinationItem.getPersonToSK();
								ArrayList<Object> personDetails = fetchPrimaryPersonRoleBySection(personToSK, departmentSK);

								if (personDetails != null && personDetails.size() > 0) {
									ArrayList<String> personDetail = (ArrayList<String>) personDetails.get(0);
									roleSK = Utilities.convertToLong(personDetail.get(2));
								}
							}
						}
					}
				}
			} else {
				// Approve or end requested: the default recipient unit and role are those of the
				// note (ciSK), and the person defaults to the current item's raiser when no unit
				// was chosen. A missing note leaves unit and role null.
				CoordinationItem coordinationItemNote = entityManager.find(CoordinationItem.class,
																								coordinationItem.getCiSK());
				if (coordinationItemNote != null) {
					departmentSK = coordinationItemNote.getDepartmentSK();
					log.debug("ApproveddepartmentSK" + departmentSK);
					roleSK = coordinationItemNote.getRoleSK();
					log.debug("ApprovedroleSK" + roleSK);
				}
				CoordinationItem item = entityManager.find(CoordinationItem.class,
																				coordinationItem.getCurrentSK());

				if (coordinationItem.getDepartmentToSK() == null)
					coordinationItem.setPersonToSK(item.getPersonSKRaisedBy());
				log.info("Current sk : " + item.getCoordinationItemsSK() + " File reference sk in save thread: " + item.getCiSK());

				// If the file behind the current item still has a pending recipient, that
				// recipient becomes the file's owner and the current item is marked "Transferred";
				// otherwise nothing changes.
				setFileReferenceOwner(entityManager, item);

				// True only for thread number 1 when its recipient is unset or is the raiser of
				// the current item. Example: itemSR 1, personToSK 7 and raiser 7 give true;
				// personToSK 9 gives false; itemSR 2 gives false.
				boolean isNextNoteAdderOrginator = false;
				if (coordinationItem.getItemSR() != null && coordinationItem.getItemSR().longValue() == 1) {
					isNextNoteAdderOrginator = true;
					if (coordinationItem.getPersonToSK() != null
							&& coordinationItem.getPersonToSK().longValue() != item.getPersonSKRaisedBy().longValue()) {
						isNextNoteAdderOrginator = false;
					}
				}

				// The reverse logic runs when LPO_REV_LOGIC's userDefined1 is "Y", the thread is
				// an approval and the originator case does not apply: the approval is sent back
				// one step along the chain instead of straight to the owner.
				if (projectParameter != null && projectParameter.getUserDefined1().equals("Y")) {
					if (coordinationItem.getApproveThread() && isNextNoteAdderOrginator == false) {
						CoordinationItem referenceItem = null;
						if (coordinationItem.getDepartmentToSK() == null) {
							// The step back from thread 1 is the item
							// lpoCurrentDAO.fetchCoordinationItem returns for the note; from any
							// later thread it is the thread numbered one lower. Example: a new
							// thread numbered 3 sends the approval to the raiser of thread 2.
							// itemSR must be non-null.
							if (coordinationItem.getItemSR().longValue() == 1) {
								referenceItem = lpoCurrentDAO.fetchCoordinationItem(entityManager, coordinationItem.getCiSK());
							} else {
								Long threadSequence = coordinationItem.getItemSR() - 1;
								referenceItem = fetchThreadBySequence(entityManager,
																						coordinationItem.getCiSK(),
																						threadSequence);
							}
							if (referenceItem != null) {
								departmentSK = referenceItem.getDepartmentSK();
								log.info("backward departmentSK" + departmentSK);
								roleSK = referenceItem.getRoleSK();
								log.info("backward roleSK" + roleSK);

								personToSK = referenceItem.getPersonSKRaisedBy();
								log.info("backward personSK" + personToSK);

								HashMap<String, Object> param = new HashMap<String, Object>();
								param.put("personSK", String.valueOf(referenceItem.getPersonSKRaisedBy()));
								param.put("roleSK", String.valueOf(referenceItem.getRoleSK()));
								ArrayList<Object> count = QueryManager.executeQuery("FetchPersonDeptByRole", param);
								if (count.size() == 0) {
									ArrayList<Object> result = QueryManager.executeQuery("FetchPersonRoleAndDept", param);
									ArrayList<Object> record = (ArrayList<Object>) result.get(0);
									roleSK = Utilities.convertToLong((String) record.get(0));
									departmentSK = Utilities.convertToLong((String) record.get(1));
								}

							}
							// From thread 2 onward the marker is placed one step further back than
							// the recipient: on the thread below referenceItem, or on the note
							// when referenceItem is number 1 or has no number. Example: new thread
							// 3, recipient thread 2, marker on thread 1. referenceItem must be
							// non-null here.
							if (coordinationItem.getItemSR().longValue() != 1) {

								if (referenceItem.getItemSR() != null && referenceItem.getItemSR().longValue() != 1) {
									Long threadSequence = referenceItem.getItemSR() - 1;
									referenceItem = fetchThreadBySequence(entityManager,
																							coordinationItem.getCiSK(),
																							threadSequence);
									referenceItem.setIssvSK(new Long(1));
									referenceItem.setNextAssignedPersonSK(referenceItem.getPersonSKRaisedBy());
								} else {
									coordinationItemNote.setIssvSK(new Long(1));
									coordinationItemNote.setNextAssignedPersonSK(coordinationItemNote.getPersonSKRaisedBy());
								}
							}
						} else {

							log.debug("department is present backward");
							// With a unit chosen, the marker goes first on the thread one lower,
							// or on the note itself for thread 1, and the recipient is then
							// resolved from that unit as in forward routing.
							if (coordinationItem.getItemSR() > 1) {
								Long threadSequence = coordinationItem.getItemSR() - 1;
								referenceItem = fetchThreadBySequence(entityManager,
																						coordinationItem.getCiSK(),
																						threadSequence);
							} else {
								referenceItem = entityManager.find(CoordinationItem.class,
																						coordinationItem.getCiSK());
							}
							referenceItem.setIssvSK(new Long(1));
							referenceItem.setNextAssignedPersonSK(referenceItem.getPersonSKRaisedBy());
							OrganizationStructure organizationStructure = entityManager.find(OrganizationStructure.class,
																														coordinationItem.getDepartmentToSK());
							if (organizationStructure != null) {
								departmentSK = coordinationItem.getDepartmentToSK();
								OrganizationType organizationType = entityManager.find(OrganizationType.class,
																											organizationStructure.getOrganizationTypeSK());
								if ("DEPARTMENT".equals(organizationType.getOrganizationTypeID())
										&& coordinationItem.getPersonToSK() == null) {
									ArrayList<String> departmentHeadDetail = LPOCurrentDAOImpl.getInstance().fetchDepartmentHead(departmentSK);
									if (departmentHeadDetail != null) {
										personToSK = Utilities.convertToLong(departmentHeadDetail.get(0));
										roleSK = Utilities.convertToLong(departmentHeadDetail.get(1));
									}
								} else {
									System.out.println("inside else" + coordinationItem.getPersonToSK());
									personToSK = coordinationItem.getPersonToSK();
									ArrayList<Object> personDetails = fetchPrimaryPersonRoleBySection(personToSK, departmentSK);

									if (personDetails != null && personDetails.size() > 0) {
										ArrayList<String> personDetail = (ArrayList<String>) personDetails.get(0);
										roleSK = Utilities.convertToLong(personDetail.get(2));
									}
								}
							}

							// The marker holder is looked up again after the marker was set above,
							// and the downward search follows as in backward flow, except that
							// only the note's raiser counts as the owner.
							referenceItem = fetchThreadByNextAssignedPerson(entityManager, coordinationItem.getCiSK());

							if (coordinationItemNote.getPersonSKRaisedBy().longValue() != personToSK.longValue()) {
								log.info("not the owner just checking one to the sender");
								CoordinationItem referenceItemTemp = referenceItem;
								do {
									if (referenceItemTemp.getPersonSKRaisedBy().longValue() == personToSK.longValue()) {
										referenceItem.setIssvSK(null);
										referenceItem.setNextAssignedPersonSK(null);
										if (referenceItemTemp.getItemSR() != null && referenceItemTemp.getItemSR().longValue() != 1) {
											referenceItemTemp = fetchThreadBySequence(entityManager,
																						coordinationItem.getCiSK(),
																						referenceItemTemp.getItemSR() - 1);
											referenceItemTemp.setIssvSK(new Long(1));
											referenceItemTemp.setNextAssignedPersonSK(referenceItemTemp.getPersonSKRaisedBy());
										} else {
											coordinationItemNote.setIssvSK(new Long(1));
											coordinationItemNote.setNextAssignedPersonSK(coordinationItemNote.getPersonSKRaisedBy());
										}
										log.info("one of the sender");
										break;
									}

									if (referenceItemTemp.getItemSR() != null)
										log.info("current thread number " + (referenceItemTemp.getItemSR().longValue() - 1));
									if (referenceItemTemp.getItemSR() != null && referenceItemTemp.getItemSR().longValue() - 1 != 0) {
										referenceItemTemp = fetchThreadBySequence(entityManager,
																					coordinationItem.getCiSK(),
																					referenceItemTemp.getItemSR() - 1);
									} else {
										referenceItemTemp = null;
									}
									log.info("referenceItem.getcurrentSK  " + referenceItemTemp);
								} while (referenceItemTemp != null);

								log.info("not the owner just checking one to the sender end");
							} else {

								log.info("it ahs reached the owner");
								CoordinationItem coordinationItemCurrent = entityManager.find(CoordinationItem.class,
																													coordinationItem.getCurrentSK());
								if (coordinationItemCurrent.getProcessStatus().equals("Approved")) {
									coordinationItem.setApproveThread(true);
								} else {
									coordinationItem.setEndCurrent(true);
								}
								backwardFlowCompleted = true;
								referenceItem.setIssvSK(null);
								referenceItem.setNextAssignedPersonSK(null);
							}

						}
					}
				}
			}

			// Unlike saveNote, the person is overwritten only when one was resolved, so a
			// recipient the caller chose survives branches that found none; role and department
			// are written even when null.
			coordinationItem.setRoleToSK(roleSK);
			coordinationItem.setDepartmentToSK(departmentSK);
			if (personToSK != null)
				coordinationItem.setPersonToSK(personToSK);

			log.info("very before coordinationItem.getApproveThread() " + coordinationItem.getApproveThread());
			log.info("coordinationItem.getItemSR()  " + coordinationItem.getItemSR());

			// An approval gives "Approved" in both fields, but under the reverse logic the status
			// stays "BackwardFlow" until the backward pass completes; an ending gives
			// "Terminated"; a current item already in "BackwardFlow" keeps its values; anything
			// else is "UnderMovement". Example: parameter "Y", approval on thread 2, pass not
			// completed gives status "BackwardFlow" with processStatus "Approved", which later
			// steers the backward branch to approval.
			if (coordinationItem.getApproveThread()) {
				currentStatus = "Approved";
				currentProcessStatus = "Approved";

				boolean isNextNoteAdderOrginator = false;
				// Computed again because the person may have been replaced above; the current item
				// must have a raiser when a recipient is set.
				if (coordinationItem.getItemSR() != null && coordinationItem.getItemSR().longValue() == 1) {
					isNextNoteAdderOrginator = true;
					if (currentItem != null && coordinationItem.getPersonToSK() != null
							&& coordinationItem.getPersonToSK().longValue() != currentItem.getPersonSKRaisedBy().longValue()) {
						isNextNoteAdderOrginator = false;
					}
				}

				if (projectParameter != null) {
					if (projectParameter.getUserDefined1().equals("Y") && isNextNoteAdderOrginator == false) {
						if (backwardFlowCompleted == true)
							currentStatus = "Approved";
						else
							currentStatus = "BackwardFlow";
					}
				}

			} else if (coordinationItem.getEndCurrent()) {
				// An ending sets "Terminated" while processStatus returns to "FileMovement".
				currentStatus = "Terminated";
				currentProcessStatus = "FileMovement";
			} else if (entityManager.find(CoordinationItem.class, coordinationItem.getCurrentSK())
					.getStatus()
					.equals("BackwardFlow")) {
				// This comparison is case-sensitive, unlike the backward-flow check at the start
				// of the method.
				CoordinationItem item = entityManager.find(CoordinationItem.class,
																				coordinationItem.getCurrentSK());
				log.info("success");
				currentStatus = item.getStatus();
				currentProcessStatus = item.getProcessStatus();
			} else {
				currentStatus = "UnderMovement";
				currentProcessStatus = "FileMovement";
			}

			// The current item is managed, so these changes are written by the flush below
			// together with the insert of the new thread.
			CoordinationItem item = entityManager.find(CoordinationItem.class,
																			coordinationItem.getCurrentSK());
			item.setStatus(currentStatus);
			item.setProcessStatus(currentProcessStatus);
			entityManager.persist(coordinationItem);
			entityManager.flush();
			return coordinationItem;
		} else {
			// Existing threads and other commands go through the draft routine, which repeats this
			// routing but changes other items only for command "saveThread".
			return saveDraftThread(coordinationItem, entityManager);
		}

	}

	/**
	 * This method retrieves count of threads exist to the FileReference.
	 * 
	 * @param ciSK
	 * @param queryParams
	 */
	@Override
	public Integer fetchThreadsCount(Long ciSK, HashMap queryParams, EntityManager entityManager) throws Exception {

		Integer threadsCount = 0;
		// Reads the count from the first column of the first row as a string and parses it with
		// Integer.parseInt; an empty result gives 0.
		ArrayList countList = QueryManager.executeQuery("FetchThreadCountSQL", queryParams);
		if (!countList.isEmpty() && countList.size() > 0) {
			threadsCount = Integer.parseInt((String) ((ArrayList) countList.get(0)).get(0));
		}
		return threadsCount;
	}

	/**
	 * This method retrieves next level persons details of the logged in person and department.
	 * 
	 * @param hashMap
	 * 
	 * @return arraylist.
	 */
	@Override
	public ArrayList getReportingPersonDetails(HashMap<String, String> hashMap) throws Exception {

		// Rows come back as lists of strings; the save methods read role, department and person
		// from columns 1, 2 and 3 of the first row.
		return QueryManager.executeQuery("fetchReportingPersonDetailsSQL", hashMap);
	}

	/**
	 * This method retrieves the thread of a note by its sequence number.
	 * 
	 * @param entityManager
	 * @param noteSK
	 * @param threadSequence
	 * 
	 * @return the thread, or null if none exists
	 */
	@Override
	public CoordinationItem fetchThreadBySequence(EntityManager entityManager, Long noteSK, Long threadSequence) {
		ArrayList<CoordinationItem> coordinationItems = null;
		CoordinationItem coordinationItem = null;
		// Returns the first thread under the note with the given sequence number, or null when
		// none matches; several callers set fields on the result directly and so need that thread
		// to exist.
		Query query = entityManager.createNamedQuery("fetchCoordinationItemByThreadSequence");
		query.setParameter("noteSK", noteSK);
		query.setParameter("threadSequence", threadSequence);
		coordinationItems = (ArrayList<CoordinationItem>) query.getResultList();
		if (coordinationItems != null && coordinationItems.size() > 0) {
			coordinationItem = coordinationItems.get(0);
		}
		return coordinationItem;
	}

	public CoordinationItem fetchThreadByIssvSK(EntityManager entityManager, Long noteSK, Long issvSK) {
		ArrayList<CoordinationItem> coordinationItems = null;
		CoordinationItem coordinationItem = null;
		// Looks for the item carrying this issvSK under noteSK; if none is found, it retries under
		// the ciSK of the item whose key is noteSK, which must then exist. Returns null when both
		// searches are empty.
		Query query = entityManager.createNamedQuery("fetchCoordinationItemByIssvSK");
		query.setParameter("noteSK", noteSK);
		query.setParameter("issvSK", issvSK);
		log.info("fetchThreadByIssvSK noteSK " + noteSK);
		coordinationItems = (ArrayList<CoordinationItem>) query.getResultList();
		log.info("coordinationItems  " + coordinationItems.size());
		if (coordinationItems != null && coordinationItems.size() > 0) {
			coordinationItem = coordinationItems.get(0);
		}
		if (coordinationItem == null) {
			CoordinationItem coordinationItemNote = entityManager.find(CoordinationItem.class,
																							noteSK);
			query = entityManager.createNamedQuery("fetchCoordinationItemByIssvSK");
			query.setParameter("noteSK", coordinationItemNote.getCiSK());
			query.setParameter("issvSK", issvSK);
			coordinationItems = (ArrayList<CoordinationItem>) query.getResultList();
			log.info("coordinationItems  " + coordinationItems.size());
			if (coordinationItems != null && coordinationItems.size() > 0) {
				coordinationItem = coordinationItems.get(0);
			}
		}
		return coordinationItem;
	}

	@Override
	public CoordinationItem fetchThreadByNextAssignedPerson(EntityManager entityManager, Long noteSK) {
		ArrayList<CoordinationItem> coordinationItems = null;
		CoordinationItem coordinationItem = null;
		// Finds the item carrying the next-assigned marker under noteSK, with the same one-level
		// retry under the parent of noteSK when the first search is empty; returns null when both
		// are empty.
		Query query = entityManager.createNamedQuery("fetchItemByNextAssignedPerson");
		query.setParameter("noteSK", noteSK);
		log.info("fetchItemByNextAssignedPerson noteSK " + noteSK);
		coordinationItems = (ArrayList<CoordinationItem>) query.getResultList();
		log.info("coordinationItems  " + coordinationItems.size());
		if (coordinationItems != null && coordinationItems.size() > 0) {
			coordinationItem = coordinationItems.get(0);
		}
		if (coordinationItem == null) {
			CoordinationItem coordinationItemNote = entityManager.find(CoordinationItem.class,
																							noteSK);
			query = entityManager.createNamedQuery("fetchItemByNextAssignedPerson");
			query.setParameter("noteSK", coordinationItemNote.getCiSK());
			coordinationItems = (ArrayList<CoordinationItem>) query.getResultList();
			log.info("coordinationItems  " + coordinationItems.size());
			if (coordinationItems != null && coordinationItems.size() > 0) {
				coordinationItem = coordinationItems.get(0);
			}
		}
		return coordinationItem;
	}

	/**
	 * This method checks whether coordination item with same fileReference is exists in database or not
	 * 
	 * @param coordinationItem
	 * @throws Exception
	 */
	@Override
	public void isFileExists(EntityManager entityManager, CoordinationItem coordinationItem) throws Exception {
		// Counts items with the same file reference ID and company; a count above zero is logged
		// and reported as a plain Exception, otherwise the method returns normally.
		Query query = entityManager.createNamedQuery("checkDuplicateFileCoordinationItem");
		query.setParameter("fileReference", coordinationItem.getCoordinationItemID());
		query.setParameter("companyID", coordinationItem.getCompanyID());
		Long count = (Long) query.getSingleResult();
		if (count > 0) {
			log.fatal("FileReference already exists.");
			throw new Exception("FileReference already exists.");
		}
	}

	public static ArrayList<Object> fetchPersonRoleDetail(Long personSK) throws Exception {
		HashMap<String, String> hashMap = new HashMap<String, String>();
		// String.valueOf turns a null key into the text "null", which is what the query then
		// receives.
		hashMap.put("personSK", String.valueOf(personSK));

		return QueryManager.executeQuery("PersonRolesFetchSQL", hashMap);
	}

	/**
	 * All role rows of the person within the unit; the backward branch of saveThread reads the
	 * role at index 2 and a flag at index 4.
	 */
	public static ArrayList<Object> fetchPersonRoleBySection(Long personSK, Long orgsSK) throws Exception {
		HashMap<String, String> hashMap = new HashMap<String, String>();
		hashMap.put("personSK", String.valueOf(personSK));
		hashMap.put("orgsSK", String.valueOf(orgsSK));

		return QueryManager.executeQuery("PersonRolesBySectionFetchSQL", hashMap);
	}

	public static ArrayList<Object> fetchPersonRoleByDepartment(Long personSK, Long orgsSK) throws Exception {
		HashMap<String, String> hashMap = new HashMap<String, String>();
		hashMap.put("personSK", String.valueOf(personSK));
		hashMap.put("orgsSK", String.valueOf(orgsSK));
		return QueryManager.executeQuery("PersonRolesByDepartmentFetchSQL", hashMap);
	}

	public void populateProposedDesignation(CoordinationItem coordinationItem) throws Exception {
		// Looks through the person's role rows for the first whose flag at index 4 is "N" and
		// copies its role (index 2) and department (index 1) onto the item; with no such row the
		// item is left as it was. Example: rows flagged "Y" then "N" (department 40, role 12) set
		// role 12 and department 40.
		Long secondaryRoleSK = null;
		Long secondaryDepartmentSK = null;
		ArrayList<Object> personDetails = fetchPersonRoleDetail(coordinationItem.getPersonSKRaisedBy());
		if (personDetails != null && personDetails.size() > 0) {
			for (int i = 0; i < personDetails.size(); i++) {

				ArrayList<String> personDetail = (ArrayList<String>) personDetails.get(i);
				// first non-primary role of the person
				if (personDetail.get(4).equals("N")) {

					secondaryRoleSK = Utilities.convertToLong(personDetail.get(2));
					secondaryDepartmentSK = Utilities.convertToLong(personDetail.get(1));
					break;
				}

			}
		}
		if (secondaryRoleSK != null) {
			coordinationItem.setRoleSK(secondaryRoleSK);
			coordinationItem.setDepartmentSK(secondaryDepartmentSK);
		}
	}

	private void setFileReferenceOwner(EntityManager entityManager, CoordinationItem currentCoordinationItem) {
		// The file is the parent of the current item. When it has a pending recipient, the
		// to-fields become its raiser, role and department and are then cleared, and the current
		// item gets the closing remark "Transferred"; managed entities need no explicit save.
		CoordinationItem fileCoordinationItem = entityManager.find(CoordinationItem.class,
																						currentCoordinationItem.getCiSK());
		if (fileCoordinationItem.getPersonToSK() != null) {
			fileCoordinationItem.setPersonSKRaisedBy(fileCoordinationItem.getPersonToSK());
			fileCoordinationItem.setRoleSK(fileCoordinationItem.getRoleToSK());
			fileCoordinationItem.setDepartmentSK(fileCoordinationItem.getDepartmentToSK());
			fileCoordinationItem.setPersonToSK(null);
			fileCoordinationItem.setRoleToSK(null);
			fileCoordinationItem.setDepartmentToSK(null);
			currentCoordinationItem.setClosingRemarks("Transferred");
		}
	}

	/**
	 * This method saves or updates the Thread in Draft mode
	 * 
	 * @param coordinationItem
	 * 
	 * @return CoordinationItem object
	 */
	private CoordinationItem saveDraftThread(CoordinationItem coordinationItem, EntityManager entityManager) throws Exception {
		// Repeats saveThread's routing for existing threads and for commands other than
		// "saveThread", with one rule added: markers, approve or end flags, ownership transfer and
		// current-item status change only for command "saveThread". A new row keeps the computed
		// recipient in the external-system fields with its to-fields on its raiser; an existing
		// row is updated in place.
		LPOCurrentDAO lpoCurrentDAO = LPOCurrentDAOImpl.getInstance();
		Long personToSK = null;
		Long departmentSK = null;
		Long roleSK = null;
		String currentStatus = null;
		String currentProcessStatus = null;
		String paramRole = null;
		boolean backwardFlowCompleted = false;

		// currentItem is later marked or cleared as a draft, so currentSK must name an existing
		// item.
		CoordinationItem currentItem = entityManager.find(CoordinationItem.class,
																				coordinationItem.getCurrentSK());
		ProjectParameter projectParameter = ProjectParameterLogic.getProjectParameter("LPO_REV_LOGIC", entityManager);
		// fetch coordination type
		if ("DOC_MGMT".equals(coordinationItem.getCoordinationItemType())) {
			Query query = entityManager.createNamedQuery("fetchCoordinationTypeSK");
			query.setParameter("coordinationtypeid", "DOC_MGMT");
			coordinationItem.setCoordinationTypeSK((Long) query.getSingleResult());
		}

		// fetch coordination id
		if ("THREAD".equals(coordinationItem.getCoordinationID())) {

			Query query = entityManager.createNamedQuery("fetchCoordinationSK");
			query.setParameter("coordinationid", "THREAD");
			coordinationItem.setCodSK((Long) query.getSingleResult());
			coordinationItem.setUsageType("THREAD");

		}
		log.debug("coordinationItem.getApproveThread()" + coordinationItem.getApproveThread());
		log.info("coordinationItem.getPersonToSK() in add thread: " + coordinationItem.getPersonToSK());
		log.info("coordinationItem.getDepartmentToSK() in add thread: " + coordinationItem.getDepartmentToSK());

		if (coordinationItem.getApproveThread() == false && coordinationItem.getEndCurrent() == false) {
			if (entityManager.find(CoordinationItem.class, coordinationItem.getCurrentSK())
					.getStatus()
					.equalsIgnoreCase("BackwardFlow")) {
				CoordinationItem referenceItem = null;
				CoordinationItem coordinationItemNote = entityManager.find(CoordinationItem.class,
																								coordinationItem.getCiSK());
				if (coordinationItem.getDepartmentToSK() == null) {
					referenceItem = fetchThreadByNextAssignedPerson(entityManager, coordinationItem.getCiSK());
					if (coordinationItemNote.getNextAssignedPersonSK() != null) { // Note is the next one
						CoordinationItem tempItemCurrent = entityManager.find(CoordinationItem.class,
																									coordinationItem.getCurrentSK());
						log.info("now note is having ");
						// A draft leaves the note's marker in place, so a later save with command
						// "saveThread" still finds where the chain stands.
						if (coordinationItem.getCommand().equals("saveThread")) {
							coordinationItemNote.setIssvSK(null);
							coordinationItemNote.setNextAssignedPersonSK(null);
						}
						CoordinationItem file = entityManager.find(CoordinationItem.class,
																						tempItemCurrent.getCiSK());

						departmentSK = file.getDepartmentSK();
						log.info("backward departmentSK" + departmentSK);
						if (file.getRoleSK() != null)
							roleSK = file.getRoleSK();
						log.info("backward roleSK" + roleSK);

						personToSK = file.getPersonSKRaisedBy();
						log.info("backward personSK" + personToSK);

						// The switch to approval or ending, and completion of the backward pass,
						// wait for the real save; a draft only records the recipient.
						if (coordinationItem.getCommand().equals("saveThread")) {
							CoordinationItem coordinationItemCurrent = entityManager.find(CoordinationItem.class,
																												coordinationItem.getCurrentSK());

							log.info("coordinationItemCurrent sk " + coordinationItemCurrent.getCoordinationItemsSK());
							if (coordinationItemCurrent.getProcessStatus().equals("Approved")) {
								coordinationItem.setApproveThread(true);
							} else {
								coordinationItem.setEndCurrent(true);
							}
							log.info("coordinationItem.getApproveThread() " + coordinationItem.getApproveThread());
							log.info("coordinationItem.getEndCurrent() " + coordinationItem.getEndCurrent());

							backwardFlowCompleted = true;
						}
					} else if (referenceItem != null) { // a thread is the next one
						departmentSK = referenceItem.getDepartmentSK();
						log.info("ApproveddepartmentSK" + departmentSK);
						roleSK = referenceItem.getRoleSK();
						log.info("ApprovedroleSK" + roleSK);
						personToSK = referenceItem.getPersonSKRaisedBy();
						log.info("backward personSK" + personToSK);

						HashMap<String, Object> param = new HashMap<String, Object>();
						param.put("personSK", String.valueOf(referenceItem.getPersonSKRaisedBy()));
						param.put("roleSK", String.valueOf(referenceItem.getRoleSK()));
						ArrayList<Object> count = QueryManager.executeQuery("FetchPersonDeptByRole", param);
						if (count.size() == 0) {
							ArrayList<Object> result = QueryManager.executeQuery("FetchPersonRoleAndDept", param);
							ArrayList<Object> record = (ArrayList<Object>) result.get(0);
							roleSK = Utilities.convertToLong((String) record.get(0));
							departmentSK = Utilities.convertToLong((String) record.get(1));
						}
						// As in saveThread, the marker moves one step down, but only on a real
						// save.
						if (coordinationItem.getCommand().equals("saveThread")) {
							referenceItem.setIssvSK(null);
							referenceItem.setNextAssignedPersonSK(null);
							if (referenceItem.getItemSR().longValue() != 1) {
								log.info("referenceItem.getItemSR().longValue()  " + referenceItem.getItemSR().longValue());
								CoordinationItem tempItem = fetchThreadBySequence(entityManager,
																					coordinationItem.getCiSK(),
																					(referenceItem.getItemSR() - 1));
								tempItem.setIssvSK(new Long(1));
								tempItem.setNextAssignedPersonSK(tempItem.getPersonSKRaisedBy());
							} else {
								log.info("else");
								log.info("coordinationItemNote.getCoordinationItemsSK()  "
										+ coordinationItemNote.getCoordinationItemsSK());
								coordinationItemNote.setIssvSK(new Long(1));
								coordinationItemNote.setNextAssignedPersonSK(coordinationItemNote.getPersonSKRaisedBy());
							}
						}
					}
				} else {

					log.debug("department is present backward");

					OrganizationStructure organizationStructure = entityManager.find(OrganizationStructure.class,
																												coordinationItem.getDepartmentToSK());
					if (organizationStructure != null) {
						departmentSK = coordinationItem.getDepartmentToSK();
						OrganizationType organizationType = entityManager.find(OrganizationType.class,
																									organizationStructure.getOrganizationTypeSK());
						if ("DEPARTMENT".equals(organizationType.getOrganizationTypeID())
								&& coordinationItem.getPersonToSK() == null) {
							ArrayList<String> departmentHeadDetail = LPOCurrentDAOImpl.getInstance().fetchDepartmentHead(departmentSK);
							if (departmentHeadDetail != null) {
								personToSK = Utilities.convertToLong(departmentHeadDetail.get(0));
								roleSK = Utilities.convertToLong(departmentHeadDetail.get(1));
							}
						} else {
							System.out.println("inside else" + coordinationItem.getPersonToSK());
							personToSK = coordinationItem.getPersonToSK();
							ArrayList<Object> personDetails = fetchPrimaryPersonRoleBySection(personToSK, departmentSK);

							if (personDetails != null && personDetails.size() > 0) {
								ArrayList<String> personDetail = (ArrayList<String>) personDetails.get(0);
								roleSK = Utilities.convertToLong(personDetail.get(2));
							}
						}
					}
					// The search along the thread chain happens only on a real save; a draft keeps
					// just the recipient resolved above, and personToSK must be non-null when the
					// search runs.
					if (coordinationItem.getCommand().equals("saveThread")) {
						referenceItem = fetchThreadByNextAssignedPerson(entityManager, coordinationItem.getCiSK());

						CoordinationItem tempCurrent = entityManager.find(CoordinationItem.class,
																								coordinationItemNote.getCiSK());
						CoordinationItem file = entityManager.find(CoordinationItem.class,
																						tempCurrent.getCiSK());

						if (coordinationItemNote.getPersonSKRaisedBy().longValue() != personToSK.longValue()
								&& file.getPersonSKRaisedBy().longValue() != personToSK.longValue()) {
							log.info("not the owner just checking one to the sender");
							CoordinationItem referenceItemTemp = referenceItem;
							do {
								if (referenceItemTemp.getPersonSKRaisedBy().longValue() == personToSK.longValue()) {
									referenceItem.setIssvSK(null);
									referenceItem.setNextAssignedPersonSK(null);
									if (referenceItemTemp.getItemSR() != null && referenceItemTemp.getItemSR().longValue() != 1) {
										referenceItemTemp = fetchThreadBySequence(entityManager,
																					coordinationItem.getCiSK(),
																					referenceItemTemp.getItemSR() - 1);
										referenceItemTemp.setIssvSK(new Long(1));
										referenceItemTemp.setNextAssignedPersonSK(referenceItemTemp.getPersonSKRaisedBy());
									} else {
										coordinationItemNote.setIssvSK(new Long(1));
										// On this path the note's nextAssignedPersonSK takes the
										// note's own raiser.
										coordinationItemNote.setNextAssignedPersonSK(coordinationItemNote.getPersonSKRaisedBy());
									}
									log.info("one of the sender");
									break;
								}
								if (referenceItemTemp.getItemSR() != null)
									log.info("current thread number " + (referenceItemTemp.getItemSR().longValue() - 1));
								if (referenceItemTemp.getItemSR() != null && referenceItemTemp.getItemSR().longValue() - 1 != 0) {
									referenceItemTemp = fetchThreadBySequence(entityManager,
																				coordinationItem.getCiSK(),
																				referenceItemTemp.getItemSR() - 1);
								} else {
									referenceItemTemp = null;
								}
								log.info("referenceItem.getcurrentSK  " + referenceItemTemp);
							} while (referenceItemTemp != null);
							log.info("not the owner just checking one to the sender end");
						} else {

							log.info("it ahs reached the owner");
							CoordinationItem coordinationItemCurrent = entityManager.find(CoordinationItem.class,
																												coordinationItem.getCurrentSK());
							if (coordinationItemCurrent.getProcessStatus().equals("Approved")) {
								coordinationItem.setApproveThread(true);
							} else {
								coordinationItem.setEndCurrent(true);
							}
							backwardFlowCompleted = true;
							referenceItem.setIssvSK(null);
							referenceItem.setNextAssignedPersonSK(null);
							// Reaching the owner here also clears the note's own marker, in
							// addition to the holder's.
							coordinationItemNote.setIssvSK(null);
							coordinationItemNote.setNextAssignedPersonSK(null);
						}
					}
				}
			} else {
				if (coordinationItem.getDepartmentToSK() == null) {
					log.debug("departmentsk is null" + coordinationItem.getEndCurrent());
					if (coordinationItem.getEndCurrent() == false) {

						// The reporting lookup here starts from the current item's raiser and
						// department, not from those of the incoming thread as in saveThread.
						CoordinationItem itemNote = entityManager.find(CoordinationItem.class,
																							coordinationItem.getCurrentSK());
						HashMap<String, String> params = new HashMap<String, String>();
						params.put("personSK", itemNote.getPersonSKRaisedBy().toString());
						params.put("orgsSK", itemNote.getDepartmentSK().toString());

						ArrayList<?> reportingPersonDetail = getReportingPersonDetails(params);

						if (reportingPersonDetail != null && reportingPersonDetail.size() > 0) {
							ArrayList columns = (ArrayList) reportingPersonDetail.get(0);

							CoordinationItem tempCoordinationItem = new CoordinationItem();
							tempCoordinationItem.setPersonSKRaisedBy(Utilities.convertToLong(((String) columns.get(3))));
							tempCoordinationItem.setRoleSK(null);
							tempCoordinationItem.setDepartmentSK(null);
							tempCoordinationItem.setCiSK(coordinationItem.getCiSK());
							InitiateNoteDAOImpl.populateProposedDesignation(entityManager, tempCoordinationItem);
							if (tempCoordinationItem.getRoleSK() != null) {
								roleSK = Utilities.convertToLong(((String) columns.get(1)));
							} else {
								roleSK = Utilities.convertToLong(((String) columns.get(1)));
							}
							if (tempCoordinationItem.getDepartmentSK() != null) {
								departmentSK = Utilities.convertToLong(((String) columns.get(2)));
							} else {
								departmentSK = Utilities.convertToLong(((String) columns.get(2)));
							}
							personToSK = Utilities.convertToLong(((String) columns.get(3)));
							log.debug("reportingtodepartmentSK" + departmentSK);
							log.debug("reportingtoroleSK" + roleSK);
						} else {
							// The climb still starts from the incoming thread's department, even
							// though the reporting lookup used the current item.
							Long loginPersonDepartmentSK = coordinationItem.getDepartmentSK();
							OrganizationStructure organizationStructure;
							log.debug("came inside no reporting to" + loginPersonDepartmentSK);
							Boolean status = true;
							// walk up the organization hierarchy until a department is found
							while (status) {
								organizationStructure = entityManager.find(OrganizationStructure.class,
																									loginPersonDepartmentSK);
								if (organizationStructure == null) {
									break;
								} else {
									OrganizationType organizationType = entityManager.find(OrganizationType.class,
																												organizationStructure.getOrganizationTypeSK());
									if ("DEPARTMENT".equals(organizationType.getOrganizationTypeID())) {
										departmentSK = organizationStructure.getOrganizationSK();
										System.out.println("came insidedepartment" + departmentSK);
										break;
									} else
										loginPersonDepartmentSK = organizationStructure.getOrganizationReferenceSK();
									System.out.println("came inside departmentreft" + loginPersonDepartmentSK);

								}
							}
							Query query = entityManager.createNamedQuery("ProjectParameters");
							query.setParameter("paramCode", "LPO_HOD_PRO");
							ProjectParameter result = (ProjectParameter) query.getSingleResult();
							roleSK = Utilities.convertToLong(lpoCurrentDAO.fetchRoleSK(entityManager,
																						result.getUserDefined1()));
						}
					}
				} else {
					log.debug("department is present");
					OrganizationStructure organizationStructure = entityManager.find(OrganizationStructure.class,
																												coordinationItem.getDepartmentToSK());
					if (organizationStructure != null) {
						departmentSK = coordinationItem.getDepartmentToSK();
						OrganizationType organizationType = entityManager.find(OrganizationType.class,
																									organizationStructure.getOrganizationTypeSK());
						if ("DEPARTMENT".equals(organizationType.getOrganizationTypeID())
								&& coordinationItem.getPersonToSK() == null) {
							ArrayList<String> departmentHeadDetail = LPOCurrentDAOImpl.getInstance().fetchDepartmentHead(departmentSK);
							if (departmentHeadDetail != null) {
								personToSK = Utilities.convertToLong(departmentHeadDetail.get(0));
								roleSK = Utilities.convertToLong(departmentHeadDetail.get(1));
							}
						} else {
							System.out.println("inside else" + coordinationItem.getPersonToSK());
							personToSK = coordinationItem.getPersonToSK();
							ArrayList<Object> personDetails = fetchPrimaryPersonRoleBySection(personToSK, departmentSK);

							if (personDetails != null && personDetails.size() > 0) {
								ArrayList<String> personDetail = (ArrayList<String>) personDetails.get(0);
								roleSK = Utilities.convertToLong(personDetail.get(2));
							}
						}
					}
				}
			}
		} else {
			CoordinationItem coordinationItemNote = entityManager.find(CoordinationItem.class,
																							coordinationItem.getCiSK());
			if (coordinationItemNote != null) {
				departmentSK = coordinationItemNote.getDepartmentSK();
				log.debug("ApproveddepartmentSK" + departmentSK);
				roleSK = coordinationItemNote.getRoleSK();
				log.debug("ApprovedroleSK" + roleSK);
				// Unlike saveThread, the note's raiser becomes the default person; because it is
				// applied at the end whenever non-null, it outweighs the current item's raiser set
				// on the thread just below.
				personToSK = coordinationItemNote.getPersonSKRaisedBy();
			}
			CoordinationItem item = entityManager.find(CoordinationItem.class,
																			coordinationItem.getCurrentSK());
			if (coordinationItem.getDepartmentToSK() == null)
				coordinationItem.setPersonToSK(item.getPersonSKRaisedBy());
			log.info("Current sk : " + item.getCoordinationItemsSK() + " File reference sk in save thread: " + item.getCiSK());

			// Ownership transfer of the file waits for the real save.
			if (coordinationItem.getCommand().equals("saveThread")) {
				setFileReferenceOwner(entityManager, item);
			}

			// When the current item is in "Draft" mode, the thread number comes from the item
			// named by lastThreadSK, so the checks below use the stored draft's sequence; that
			// item must exist.
			if (Utilities.isNull(item.getMode()) == false) {
				if (item.getMode().equals("Draft")) {
					CoordinationItem tempItem = entityManager.find(CoordinationItem.class,
																						item.getLastThreadSK());
					if (tempItem.getItemSR() != null) {
						coordinationItem.setItemSR(tempItem.getItemSR());
					}
				}
			}

			// Same originator rule as in saveThread: thread 1 whose recipient is unset or is the
			// current item's raiser.
			boolean isNextNoteAdderOrginator = false;
			if (coordinationItem.getItemSR() != null && coordinationItem.getItemSR().longValue() == 1) {
				isNextNoteAdderOrginator = true;
				if (currentItem != null && coordinationItem.getPersonToSK() != null
						&& coordinationItem.getPersonToSK().longValue() != currentItem.getPersonSKRaisedBy().longValue()) {
					isNextNoteAdderOrginator = false;
				}
			}
			if (projectParameter != null) {
				if (projectParameter.getUserDefined1().equals("Y")) {
					if (coordinationItem.getApproveThread() && isNextNoteAdderOrginator == false) {
						CoordinationItem referenceItem = null;
						if (coordinationItem.getDepartmentToSK() == null) {
							// itemSR must be non-null for these comparisons; the recipient is
							// found as in saveThread, but without the role check through
							// FetchPersonDeptByRole.
							if (coordinationItem.getItemSR().longValue() == 1) {
								referenceItem = lpoCurrentDAO.fetchCoordinationItem(entityManager, coordinationItem.getCiSK());
							} else {
								log.info("else ");
								Long threadSequence = coordinationItem.getItemSR() - 1;
								referenceItem = fetchThreadBySequence(entityManager,
																						coordinationItem.getCiSK(),
																						threadSequence);
							}
							if (referenceItem != null) {
								departmentSK = referenceItem.getDepartmentSK();
								log.info("backward departmentSK" + departmentSK);
								roleSK = referenceItem.getRoleSK();
								log.info("backward roleSK" + roleSK);

								personToSK = referenceItem.getPersonSKRaisedBy();
								log.info("backward personSK" + personToSK);
							}
							if (coordinationItem.getItemSR().longValue() != 1) {

								if (coordinationItem.getCommand().equals("saveThread")) {
									if (referenceItem.getItemSR() != null && referenceItem.getItemSR().longValue() != 1) {

										Long threadSequence = referenceItem.getItemSR() - 1;
										referenceItem = fetchThreadBySequence(entityManager,
																								coordinationItem.getCiSK(),
																								threadSequence);
										referenceItem.setIssvSK(new Long(1));
										referenceItem.setNextAssignedPersonSK(referenceItem.getPersonSKRaisedBy());
									} else {
										coordinationItemNote.setIssvSK(new Long(1));
										coordinationItemNote.setNextAssignedPersonSK(coordinationItemNote.getPersonSKRaisedBy());
									}
								}

							}
						} else {
							log.debug("department is present backward");
							if (coordinationItem.getItemSR() > 1) {
								Long threadSequence = coordinationItem.getItemSR() - 1;
								referenceItem = fetchThreadBySequence(entityManager,
																						coordinationItem.getCiSK(),
																						threadSequence);
							} else {
								referenceItem = entityManager.find(CoordinationItem.class,
																						coordinationItem.getCiSK());
							}
							// The marker is placed only on a real save; a draft just resolves the
							// recipient from the chosen unit.
							if (coordinationItem.getCommand().equals("saveThread")) {

								referenceItem.setIssvSK(new Long(1));
								referenceItem.setNextAssignedPersonSK(referenceItem.getPersonSKRaisedBy());
							}
							OrganizationStructure organizationStructure = entityManager.find(OrganizationStructure.class,
																														coordinationItem.getDepartmentToSK());

							if (organizationStructure != null) {
								departmentSK = coordinationItem.getDepartmentToSK();
								OrganizationType organizationType = entityManager.find(OrganizationType.class,
																											organizationStructure.getOrganizationTypeSK());
								if ("DEPARTMENT".equals(organizationType.getOrganizationTypeID())
										&& coordinationItem.getPersonToSK() == null) {
									ArrayList<String> departmentHeadDetail = LPOCurrentDAOImpl.getInstance().fetchDepartmentHead(departmentSK);
									if (departmentHeadDetail != null) {
										personToSK = Utilities.convertToLong(departmentHeadDetail.get(0));
										roleSK = Utilities.convertToLong(departmentHeadDetail.get(1));
									}
								} else {
									System.out.println("inside else" + coordinationItem.getPersonToSK());
									personToSK = coordinationItem.getPersonToSK();
									ArrayList<Object> personDetails = fetchPrimaryPersonRoleBySection(personToSK, departmentSK);

									if (personDetails != null && personDetails.size() > 0) {
										ArrayList<String> personDetail = (ArrayList<String>) personDetails.get(0);
										roleSK = Utilities.convertToLong(personDetail.get(2));
									}
								}
							}
							if (coordinationItem.getCommand().equals("saveThread")) {
								referenceItem = fetchThreadByNextAssignedPerson(entityManager, coordinationItem.getCiSK());

								// As in saveThread's reverse-logic branch, only the note's raiser
								// counts as the owner in this comparison.
								if (coordinationItemNote.getPersonSKRaisedBy().longValue() != personToSK.longValue()) {
									log.info("not the owner just checking one to the sender");
									CoordinationItem referenceItemTemp = referenceItem;
									do {
										if (referenceItemTemp.getPersonSKRaisedBy().longValue() == personToSK.longValue()) {
											referenceItem.setIssvSK(null);
											referenceItem.setNextAssignedPersonSK(null);

											if (referenceItemTemp.getItemSR() != null
													&& referenceItemTemp.getItemSR().longValue() != 1) {

												referenceItemTemp = fetchThreadBySequence(entityManager,
																							coordinationItem.getCiSK(),
																							referenceItemTemp.getItemSR() - 1);
												referenceItemTemp.setIssvSK(new Long(1));
												referenceItemTemp.setNextAssignedPersonSK(referenceItemTemp.getPersonSKRaisedBy());
											} else {
												coordinationItemNote.setIssvSK(new Long(1));
												coordinationItemNote.setNextAssignedPersonSK(coordinationItemNote.getPersonSKRaisedBy());
											}
											log.info("one of the sender");
											break;
										}
										if (referenceItemTemp.getItemSR() != null)
											log.info("current thread number " + (referenceItemTemp.getItemSR().longValue() - 1));
										if (referenceItemTemp.getItemSR() != null && referenceItemTemp.getItemSR().longValue() - 1 != 0) {
											referenceItemTemp = fetchThreadBySequence(entityManager,
																						coordinationItem.getCiSK(),
																						referenceItemTemp.getItemSR() - 1);
										} else {
											referenceItemTemp = null;
										}
										log.info("referenceItem.getcurrentSK  " + referenceItemTemp);
									} while (referenceItemTemp != null);
									log.info("not the owner just checking one to the sender end");
								} else {

									log.info("it ahs reached the owner");
									CoordinationItem coordinationItemCurrent = entityManager.find(CoordinationItem.class,
																														coordinationItem.getCurrentSK());
									if (coordinationItemCurrent.getProcessStatus().equals("Approved")) {
										coordinationItem.setApproveThread(true);
									} else {
										coordinationItem.setEndCurrent(true);
									}
									backwardFlowCompleted = true;
									referenceItem.setIssvSK(null);
									referenceItem.setNextAssignedPersonSK(null);
								}
							}

						}
					}
				}
			}
		}

		coordinationItem.setRoleToSK(roleSK);
		coordinationItem.setDepartmentToSK(departmentSK);
		if (personToSK != null)
			coordinationItem.setPersonToSK(personToSK);

		log.info("very before coordinationItem.getApproveThread() " + coordinationItem.getApproveThread());
		log.info("coordinationItem.getItemSR()  " + coordinationItem.getItemSR());

		// Status is computed as in saveThread, but written to the current item only for command
		// "saveThread".
		if (coordinationItem.getApproveThread()) {
			currentStatus = "Approved";
			currentProcessStatus = "Approved";
			boolean isNextNoteAdderOrginator = false;
			if (coordinationItem.getItemSR() != null && coordinationItem.getItemSR().longValue() == 1) {
				isNextNoteAdderOrginator = true;
				if (currentItem != null && coordinationItem.getPersonToSK() != null
						&& coordinationItem.getPersonToSK().longValue() != currentItem.getPersonSKRaisedBy().longValue()) {
					isNextNoteAdderOrginator = false;
				}
			}
			if (projectParameter != null) {
				if (projectParameter.getUserDefined1().equals("Y") && isNextNoteAdderOrginator == false) {
					if (backwardFlowCompleted == true)
						currentStatus = "Approved";
					else
						currentStatus = "BackwardFlow";
				}
			}
		} else if (coordinationItem.getEndCurrent()) {
			currentStatus = "Terminated";
			currentProcessStatus = "FileMovement";
		} else if (entityManager.find(CoordinationItem.class, coordinationItem.getCurrentSK())
				.getStatus()
				.equals("BackwardFlow")) {
			CoordinationItem item = entityManager.find(CoordinationItem.class,
																			coordinationItem.getCurrentSK());
			log.info("success");
			currentStatus = item.getStatus();
			currentProcessStatus = item.getProcessStatus();
		} else {
			currentStatus = "UnderMovement";
			currentProcessStatus = "FileMovement";
		}
		if (coordinationItem.getCommand().equals("saveThread")) {
			CoordinationItem item = entityManager.find(CoordinationItem.class,
																			coordinationItem.getCurrentSK());
			item.setStatus(currentStatus);
			item.setProcessStatus(currentProcessStatus);
		}

		System.out.println("personToSK " + personToSK);
		System.out.println("departmentSK " + departmentSK);
		System.out.println("roleSK " + roleSK);
		// New row: the recipient is kept as text, person in externalSystemName, department in
		// externalSystemReference and role in regionReference, while the to-fields point back at
		// the raiser's own person, department and role. Example: person 7, department 40 and role
		// 12 are stored as "7", "40" and "12", which fetchDraftThread reads back.
		if (coordinationItem.getCoordinationItemsSK() == null) {
			// setting in external system name for further processing the assign to person
			if (personToSK != null) {
				coordinationItem.setExternalSystemName(personToSK.toString());
			}
			if (departmentSK != null) {
				coordinationItem.setExternalSystemReference(departmentSK.toString());
			}
			if (roleSK != null) {
				coordinationItem.setRegionReference(roleSK.toString());
			}

			coordinationItem.setPersonToSK(coordinationItem.getPersonSKRaisedBy());
			coordinationItem.setDepartmentToSK(coordinationItem.getDepartmentSK());
			coordinationItem.setRoleToSK(coordinationItem.getRoleSK());
			// closingRemarks records which action was requested, "Approved" or "EndCurrent";
			// fetchDraftThread returns it at position 5.
			if (coordinationItem.getApproveThread()) {

				coordinationItem.setClosingRemarks("Approved");
			} else if (coordinationItem.getEndCurrent()) {
				coordinationItem.setClosingRemarks("EndCurrent");
			}
			// The current item is marked "Draft" in both comments and mode; that mode is what
			// makes the next draft save take its thread number through lastThreadSK.
			currentItem.setComments("Draft");
			currentItem.setMode("Draft");
			entityManager.persist(coordinationItem);
			entityManager.flush();
			return coordinationItem;
		} else {
			// Existing row: the editable text fields are copied in every case. Command
			// "saveThread" moves the recipient into the to-fields and clears the stored text, the
			// closing remark and the current item's draft marks; any other command refreshes the
			// stored text and closing remark, which then needs non-null person, department and
			// role.
			CoordinationItem tempCoordinationItem = entityManager.find(CoordinationItem.class,
																							coordinationItem.getCoordinationItemsSK());

			tempCoordinationItem.setActionID(coordinationItem.getActionID());
			tempCoordinationItem.setActionDate(coordinationItem.getActionDate());
			tempCoordinationItem.setDiscussion(coordinationItem.getDiscussion());
			tempCoordinationItem.setDescription(coordinationItem.getDescription());
			tempCoordinationItem.setPriorityDays(coordinationItem.getPriorityDays());
			if (coordinationItem.getCommand().equals("saveThread")) {

				tempCoordinationItem.setPersonToSK(coordinationItem.getPersonToSK());
				tempCoordinationItem.setDepartmentToSK(coordinationItem.getDepartmentToSK());
				tempCoordinationItem.setRoleToSK(coordinationItem.getRoleToSK());
				tempCoordinationItem.setPersonSKRaisedBy(coordinationItem.getPersonSKRaisedBy());
				tempCoordinationItem.setRoleSK(coordinationItem.getRoleSK());
				tempCoordinationItem.setDepartmentSK(coordinationItem.getDepartmentSK());
				tempCoordinationItem.setExternalSystemName(null);
				tempCoordinationItem.setExternalSystemReference(null);
				tempCoordinationItem.setRegionReference(null);
				tempCoordinationItem.setClosingRemarks(null);
				currentItem.setComments(null);
				currentItem.setMode(null);

			} else {

				tempCoordinationItem.setExternalSystemName(personToSK.toString());
				tempCoordinationItem.setExternalSystemReference(departmentSK.toString());
				tempCoordinationItem.setRegionReference(roleSK.toString());
				tempCoordinationItem.setPersonSKRaisedBy(coordinationItem.getPersonSKRaisedBy());
				tempCoordinationItem.setRoleSK(coordinationItem.getRoleSK());
				tempCoordinationItem.setDepartmentSK(coordinationItem.getDepartmentSK());
				if (coordinationItem.getApproveThread()) {

					tempCoordinationItem.setClosingRemarks("Approved");
				} else if (coordinationItem.getEndCurrent()) {
					tempCoordinationItem.setClosingRemarks("EndCurrent");
				} else {
					tempCoordinationItem.setClosingRemarks(null);
				}
			}
			// tempCoordinationItem is already managed from find, so merge keeps it as is and the
			// flush writes the changes.
			entityManager.merge(tempCoordinationItem);
			entityManager.flush();
			return tempCoordinationItem;

		}
	}

	/**
	 * This method saves or updates the Note in Draft mode.
	 * 
	 * @param coordinationItem
	 * @param entityManager
	 * 
	 * @return CoordinationItem object
	 */
	private CoordinationItem saveDraftNote(CoordinationItem coordinationItem, EntityManager entityManager) throws Exception {
		// Draft counterpart of saveNote with the same recipient rules, except that without a
		// chosen unit the reporting lookup uses the incoming note's own raiser and department. The
		// file is marked only for command "saveNote"; a new row keeps the recipient as text like a
		// draft thread, and an existing row is updated in place.
		Long roleSK = null;
		Long departmentSK = null;
		Long personToSK = null;
		CoordinationItem currentItem = entityManager.find(CoordinationItem.class,
																				coordinationItem.getCurrentSK());
		LPOCurrentDAO lpoCurrentDAO = LPOCurrentDAOImpl.getInstance();
		// fetch coordination type
		if ("DOC_MGMT".equals(coordinationItem.getCoordinationItemType())) {
			Query query = entityManager.createNamedQuery("fetchCoordinationTypeSK");
			query.setParameter("coordinationtypeid", "DOC_MGMT");
			coordinationItem.setCoordinationTypeSK((Long) query.getSingleResult());
		}

		// fetch coordination id
		if ("NOTE".equals(coordinationItem.getCoordinationID())) {

			Query query = entityManager.createNamedQuery("fetchCoordinationSK");
			query.setParameter("coordinationid", "NOTE");
			coordinationItem.setCodSK((Long) query.getSingleResult());
			coordinationItem.setUsageType("NOTE");
		}

		log.info("coordinationItem.getPersonToSK() in add note: " + coordinationItem.getPersonToSK());
		log.info("coordinationItem.getDepartmentToSK() in add note: " + coordinationItem.getDepartmentToSK());
		log.info("coordinationItem.getActionSK() in add note: " + coordinationItem.getActionID());
		log.info("coordinationItem.getActionDate() in add note: " + coordinationItem.getActionDate());

		if (coordinationItem.getDepartmentToSK() != null) {
			OrganizationStructure organizationStructure = entityManager.find(OrganizationStructure.class,
																										coordinationItem.getDepartmentToSK());
			if (organizationStructure != null) {
				departmentSK = coordinationItem.getDepartmentToSK();
				OrganizationType organizationType = entityManager.find(OrganizationType.class,
																							organizationStructure.getOrganizationTypeSK());
				if ("DEPARTMENT".equals(organizationType.getOrganizationTypeID())
						&& coordinationItem.getPersonToSK() == null) {
					ArrayList<String> departmentHeadDetail = LPOCurrentDAOImpl.getInstance().fetchDepartmentHead(departmentSK);
					if (departmentHeadDetail != null) {
						personToSK = Utilities.convertToLong(departmentHeadDetail.get(0));
						roleSK = Utilities.convertToLong(departmentHeadDetail.get(1));
						coordinationItem.setPersonToSK(personToSK);
					}
				} else {
					System.out.println("inside else" + coordinationItem.getPersonToSK());
					personToSK = coordinationItem.getPersonToSK();
					ArrayList<Object> personDetails = fetchPrimaryPersonRoleBySection(personToSK, departmentSK);

					if (personDetails != null && personDetails.size() > 0) {
						ArrayList<String> personDetail = (ArrayList<String>) personDetails.get(0);
						roleSK = Utilities.convertToLong(personDetail.get(2));
					}
				}
			}
		} else {
			HashMap<String, String> params = new HashMap<String, String>();

			// The note's raiser and department must both be set, as they are turned into strings
			// for the query.
			params.put("personSK", coordinationItem.getPersonSKRaisedBy().toString());
			params.put("orgsSK", coordinationItem.getDepartmentSK().toString());
			ArrayList<?> reportingPersonDetail = getReportingPersonDetails(params);

			if (reportingPersonDetail != null && reportingPersonDetail.size() > 0) {
				ArrayList columns = (ArrayList) reportingPersonDetail.get(0);

				CoordinationItem tempCoordinationItem = new CoordinationItem();
				tempCoordinationItem.setPersonSKRaisedBy(Utilities.convertToLong(((String) columns.get(3))));
				tempCoordinationItem.setRoleSK(null);
				tempCoordinationItem.setDepartmentSK(null);
				tempCoordinationItem.setCiSK(coordinationItem.getCiSK());
				InitiateNoteDAOImpl.populateProposedDesignation(entityManager, tempCoordinationItem);
				if (tempCoordinationItem.getRoleSK() != null) {
					roleSK = Utilities.convertToLong(((String) columns.get(1)));
				} else {
					roleSK = Utilities.convertToLong(((String) columns.get(1)));
				}
				if (tempCoordinationItem.getDepartmentSK() != null) {
					departmentSK = Utilities.convertToLong(((String) columns.get(2)));
				} else {
					departmentSK = Utilities.convertToLong(((String) columns.get(2)));
				}
				personToSK = Utilities.convertToLong(((String) columns.get(3)));
			} else {
				Long loginPersonDepartmentSK = coordinationItem.getDepartmentSK();
				OrganizationStructure organizationStructure;
				Boolean status = true;
				// walk up the organization hierarchy until a department is found
				while (status) {
					organizationStructure = entityManager.find(OrganizationStructure.class,
																						loginPersonDepartmentSK);
					if (organizationStructure == null) {
						break;
					} else {
						OrganizationType organizationType = entityManager.find(OrganizationType.class,
																									organizationStructure.getOrganizationTypeSK());
						if ("DEPARTMENT".equals(organizationType.getOrganizationTypeID())) {
							departmentSK = organizationStructure.getOrganizationSK();
							break;
						} else
							loginPersonDepartmentSK = organizationStructure.getOrganizationReferenceSK();

					}
				}
				Query query = entityManager.createNamedQuery("ProjectParameters");
				query.setParameter("paramCode", "LPO_HOD_PRO");
				ProjectParameter result = (ProjectParameter) query.getSingleResult();
				roleSK = Utilities.convertToLong(lpoCurrentDAO.fetchRoleSK(entityManager, result.getUserDefined1()));
			}

		}
		coordinationItem.setRoleToSK(roleSK);
		coordinationItem.setDepartmentToSK(departmentSK);
		coordinationItem.setPersonToSK(personToSK);
		CoordinationItem item = entityManager.find(CoordinationItem.class, coordinationItem.getCiSK());
		// Only a real save marks the file, copies the action ID and date onto it, and updates its
		// parent's process status through InitiateNoteDAOImpl.
		if (coordinationItem.getCommand().equals("saveNote")) {
			item.setStatus("NoteAdded");
			item.setProcessStatus("FileMovement");
			item.setActionID(coordinationItem.getActionID());
			item.setActionDate(coordinationItem.getActionDate());
			InitiateNoteDAOImpl.updateFileProcessStatus(entityManager, item.getCiSK());
		}

		// New draft: person, department and role are stored as strings with the to-fields back on
		// the raiser; the current item is marked "Draft" and takes the action ID and date.
		if (coordinationItem.getCoordinationItemsSK() == null) {
			log.info("CurrentSK in  initiate note sace: " + item.getCoordinationItemsSK() + " File reference SK: "
					+ item.getCiSK());
			// setting in external system name for further processing the assign to person
			if (personToSK != null) {
				coordinationItem.setExternalSystemName(personToSK.toString());
			}
			if (departmentSK != null) {
				coordinationItem.setExternalSystemReference(departmentSK.toString());
			}
			if (roleSK != null) {
				coordinationItem.setRegionReference(roleSK.toString());
			}
			coordinationItem.setPersonToSK(coordinationItem.getPersonSKRaisedBy());
			coordinationItem.setDepartmentToSK(coordinationItem.getDepartmentSK());
			coordinationItem.setRoleToSK(coordinationItem.getRoleSK());

			currentItem.setComments("Draft");
			currentItem.setMode("Draft");
			currentItem.setActionID(coordinationItem.getActionID());
			currentItem.setActionDate(coordinationItem.getActionDate());
			// The file item and the new note are written in the same flush below.
			entityManager.merge(item);
			entityManager.persist(coordinationItem);
			entityManager.flush();
			return coordinationItem;
		} else {
			log.info("else part ");
			CoordinationItem tempCoordinationItem = entityManager.find(CoordinationItem.class,
																							coordinationItem.getCoordinationItemsSK());

			tempCoordinationItem.setActionID(coordinationItem.getActionID());
			tempCoordinationItem.setActionDate(coordinationItem.getActionDate());
			tempCoordinationItem.setDescription(coordinationItem.getDescription());
			tempCoordinationItem.setDiscussion(coordinationItem.getDiscussion());
			tempCoordinationItem.setPriorityDays(coordinationItem.getPriorityDays());
			// For "saveNote" the recipient moves into the to-fields and the stored text and the
			// current item's draft marks are cleared; otherwise the stored text is refreshed,
			// which needs non-null person, department and role.
			if (coordinationItem.getCommand().equals("saveNote")) {

				tempCoordinationItem.setPersonToSK(coordinationItem.getPersonToSK());
				tempCoordinationItem.setDepartmentToSK(coordinationItem.getDepartmentToSK());
				tempCoordinationItem.setRoleToSK(coordinationItem.getRoleToSK());
				tempCoordinationItem.setPersonSKRaisedBy(coordinationItem.getPersonSKRaisedBy());
				tempCoordinationItem.setRoleSK(coordinationItem.getRoleSK());
				tempCoordinationItem.setDepartmentSK(coordinationItem.getDepartmentSK());
				tempCoordinationItem.setExternalSystemName(null);
				tempCoordinationItem.setExternalSystemReference(null);
				tempCoordinationItem.setRegionReference(null);

				currentItem.setComments(null);
				currentItem.setMode(null);
			} else {

				tempCoordinationItem.setExternalSystemName(personToSK.toString());
				tempCoordinationItem.setExternalSystemReference(departmentSK.toString());
				tempCoordinationItem.setRegionReference(roleSK.toString());
				tempCoordinationItem.setPersonSKRaisedBy(coordinationItem.getPersonSKRaisedBy());
				tempCoordinationItem.setRoleSK(coordinationItem.getRoleSK());
				tempCoordinationItem.setDepartmentSK(coordinationItem.getDepartmentSK());
			}

			entityManager.merge(tempCoordinationItem);
			entityManager.flush();
			return tempCoordinationItem;
		}

	}

	/**
	 * This method fetch the draft Thread for editing the moving Note.
	 * 
	 * @param currentSK
	 * 
	 * @return the draft thread values
	 */
	@Override
	public ArrayList fetchDraftThread(Long currentSK, EntityManager entityManager) throws Exception {
		// Finds the note of the current item, then the highest-numbered thread of that note, and
		// returns its draft data as a list: key, description, stored person, department, section,
		// closing remark, action ID, display date and discussion, in that order.
		CoordinationItem coordinationItem = null;
		Query query = entityManager.createNamedQuery("CoordinationNoteItemFromCurrent");
		query.setParameter("currentSK", currentSK);
		ArrayList noteListValue = (ArrayList) query.getResultList();
		if (noteListValue.size() != 0) {
			coordinationItem = (CoordinationItem) noteListValue.get(0);
		}

		// Need to fetch the last record of the Thread
		query = entityManager.createNamedQuery("fetchCoordinationItemByMaxThreadSequence");
		// The current item must have a note, since its key is read here without a check.
		query.setParameter("noteSK", coordinationItem.getCoordinationItemsSK());
		ArrayList listValue = (ArrayList) query.getResultList();
		log.info("listValuecurrent.size()  " + listValue.size());
		// With no threads, the note itself supplies the values.
		if (listValue.size() != 0) {
			coordinationItem = (CoordinationItem) listValue.get(0);
		}

		// fetch the detail of the last Thread
		String departmentSK = "";
		String sectionSK = "";
		// The stored unit text decides department and section: a "DEPARTMENT" unit is returned as
		// the department with an empty section; any other unit is returned as the section and its
		// parent reference as the department. Example: unit "55" whose reference is 40 gives
		// department "40" and section "55". An unknown unit leaves both empty.
		OrganizationStructure organizationStructure = entityManager.find(OrganizationStructure.class,
																									Utilities.convertToLong(coordinationItem.getExternalSystemReference()));
		if (organizationStructure != null) {
			OrganizationType organizationType = entityManager.find(OrganizationType.class,
																						organizationStructure.getOrganizationTypeSK());
			if ("DEPARTMENT".equals(organizationType.getOrganizationTypeID())) {
				departmentSK = coordinationItem.getExternalSystemReference();
				sectionSK = "";
			} else {
				sectionSK = coordinationItem.getExternalSystemReference();
				departmentSK = organizationStructure.getOrganizationReferenceSK().toString();
			}
		}
		log.info("departmentSK " + departmentSK);
		log.info("sectionSK " + sectionSK);
		ArrayList noteValue = new ArrayList();

		noteValue.add(coordinationItem.getCoordinationItemsSK().toString());

		noteValue.add(coordinationItem.getDescription());

		noteValue.add(coordinationItem.getExternalSystemName());
		noteValue.add(departmentSK);
		noteValue.add(sectionSK);

		noteValue.add(coordinationItem.getClosingRemarks());
		noteValue.add(coordinationItem.getActionID());
		noteValue.add(Utilities.getDisplayDate(coordinationItem.getActionDate()));

		noteValue.add(coordinationItem.getDiscussion());
		return noteValue;

	}

	/**
	 * This method fetch the draft Note for editing.
	 * 
	 * @param currentSK
	 * 
	 * @return the draft note values
	 */
	@Override
	public ArrayList fetchDraftNote(Long currentSK, EntityManager entityManager) throws Exception {
		// Same as fetchDraftThread but reads the note itself, and returns the discussion before
		// the action ID and date, with no closing remark.
		CoordinationItem coordinationItem = null;
		Query query = entityManager.createNamedQuery("CoordinationNoteItemFromCurrent");
		query.setParameter("currentSK", currentSK);
		ArrayList noteListValue = (ArrayList) query.getResultList();
		if (noteListValue.size() != 0) {
			coordinationItem = (CoordinationItem) noteListValue.get(0);
		}
		// fetch the department and section of the Note
		String departmentSK = "";
		String sectionSK = "";
		OrganizationStructure organizationStructure = entityManager.find(OrganizationStructure.class,
																									Utilities.convertToLong(coordinationItem.getExternalSystemReference()));
		if (organizationStructure != null) {
			OrganizationType organizationType = entityManager.find(OrganizationType.class,
																						organizationStructure.getOrganizationTypeSK());
			if ("DEPARTMENT".equals(organizationType.getOrganizationTypeID())) {
				departmentSK = coordinationItem.getExternalSystemReference();
				sectionSK = "";
			} else {
				sectionSK = coordinationItem.getExternalSystemReference();
				departmentSK = organizationStructure.getOrganizationReferenceSK().toString();
			}
		}
		log.info("departmentSK " + departmentSK);
		log.info("sectionSK " + sectionSK);
		ArrayList noteValue = new ArrayList();

		noteValue.add(coordinationItem.getCoordinationItemsSK().toString());

		noteValue.add(coordinationItem.getDescription());

		noteValue.add(coordinationItem.getExternalSystemName());
		noteValue.add(departmentSK);
		noteValue.add(sectionSK);

		noteValue.add(coordinationItem.getDiscussion());
		noteValue.add(coordinationItem.getActionID());
		noteValue.add(Utilities.getDisplayDate(coordinationItem.getActionDate()));

		return noteValue;

	}

	/**
	 * This method fetch the Description and Discussion notes from current....
	 * 
	 * @param currentSK
	 * @param entityManager
	 * 
	 * @return
	 */
	@Override
	public ArrayList fetchCurrent(Long currentSK, EntityManager entityManager) throws Exception {
		// Combines the current item and its note into one positional list: current key, note
		// description, stored person, department, section, discussion, current reference ID,
		// raised date, priority text, classification key and description, audience label and
		// external name, party name, then the note's action ID and date.
		CoordinationItem coordinationItemCurrent = entityManager.find(CoordinationItem.class, currentSK);
		CoordinationItem coordinationItem = null;
		Query query = entityManager.createNamedQuery("CoordinationNoteItemFromCurrent");
		query.setParameter("currentSK", currentSK);
		ArrayList noteListValue = (ArrayList) query.getResultList();
		if (noteListValue.size() != 0) {
			coordinationItem = (CoordinationItem) noteListValue.get(0);
		}
		// fetch the department and section of the Note
		String departmentSK = "";
		String sectionSK = "";
		OrganizationStructure organizationStructure = entityManager.find(OrganizationStructure.class,
																									Utilities.convertToLong(coordinationItem.getExternalSystemReference()));
		if (organizationStructure != null) {
			OrganizationType organizationType = entityManager.find(OrganizationType.class,
																						organizationStructure.getOrganizationTypeSK());
			if ("DEPARTMENT".equals(organizationType.getOrganizationTypeID())) {
				departmentSK = coordinationItem.getExternalSystemReference();
				sectionSK = "";
			} else {
				sectionSK = coordinationItem.getExternalSystemReference();
				departmentSK = organizationStructure.getOrganizationReferenceSK().toString();
			}
		}
		log.info("departmentSK " + departmentSK);
		log.info("sectionSK " + sectionSK);
		ArrayList noteValue = new ArrayList();
		// The current item must exist and have a note, as both are read without checks.
		noteValue.add(coordinationItemCurrent.getCoordinationItemsSK().toString());
		noteValue.add(coordinationItem.getDescription());
		noteValue.add(coordinationItem.getExternalSystemName());
		noteValue.add(departmentSK);
		noteValue.add(sectionSK);
		noteValue.add(coordinationItem.getDiscussion());
		noteValue.add(coordinationItemCurrent.getCoordinationItemID());
		noteValue.add(Utilities.getDisplayDate(coordinationItemCurrent.getRaisedDate()));

		// The priority text is the first column of the first fetchPrioritySQL row; the print
		// statement reads that row directly, so the query must return one for this branch to
		// complete.
		if (coordinationItemCurrent.getPrioritySK() != null) { // get the priority description
			HashMap param = new HashMap();
			param.put("prioritySK", coordinationItemCurrent.getPrioritySK());
			ArrayList countList = QueryManager.executeQuery("fetchPrioritySQL", param);
			System.out.println("(String)((ArrayList)countList.get(0)).get(0)  "
					+ (String) ((ArrayList) countList.get(0)).get(0));
			if (!countList.isEmpty() && countList.size() > 0) {
				noteValue.add((String) ((ArrayList) countList.get(0)).get(0));
			}
		} else {
			noteValue.add("");
		}

		// Classification key and description each take one slot, empty strings when the current
		// item has none; a set key must name an existing classification.
		if (coordinationItemCurrent.getCodcSK() != null) {
			noteValue.add(coordinationItemCurrent.getCodcSK().toString()); // get the classification SK
		} else {
			noteValue.add("");
		}

		if (coordinationItemCurrent.getCodcSK() != null) {
			System.out.println("fine");
			CoordinationItemClassification coordinationItemClassification = entityManager.find(CoordinationItemClassification.class,
																																coordinationItemCurrent.getCodcSK());
			System.out.println("coordinationItemClassification  " + coordinationItemClassification);
			noteValue.add(coordinationItemClassification.getCoordinationItemClassificationDescription()); // get the classification
																											// description
		} else {
			noteValue.add(""); // get the classification description
		}
		// Each audience code maps to one of the four labels, followed by the external name; any
		// other code adds two empty strings so later positions stay fixed. getAudience must be
		// non-null.
		if (coordinationItemCurrent.getAudience().equals("GV")) { // check if audience is government
			noteValue.add("government");
			noteValue.add(coordinationItemCurrent.getExternalName());
		} else if (coordinationItemCurrent.getAudience().equals("HD")) { // check if audience is hod
			noteValue.add("hod");
			noteValue.add(coordinationItemCurrent.getExternalName());
		} else if (coordinationItemCurrent.getAudience().equals("UO")) {// check if audience is unitoffice
			noteValue.add("unitoffice");
			noteValue.add(coordinationItemCurrent.getExternalName());
		} else if (coordinationItemCurrent.getAudience().equals("PU")) {// check if audience is public
			noteValue.add("public");
			noteValue.add(coordinationItemCurrent.getExternalName());
		} else {
			noteValue.add("");
			noteValue.add("");
		}
		// A party name is added only for audience "GV" with a party key; if fetchPartySQL returns
		// no rows nothing is added, so the action ID and date that follow move up one position.
		if (coordinationItemCurrent.getPartySK() != null && coordinationItemCurrent.getAudience().equals("GV")) { // party of a government
																													// audience
			System.out.println("Inside party");
			HashMap param = new HashMap();
			param.put("partySK", coordinationItemCurrent.getPartySK());
			ArrayList countList = QueryManager.executeQuery("fetchPartySQL", param);
			if (!countList.isEmpty() && countList.size() > 0) {
				noteValue.add((String) ((ArrayList) countList.get(0)).get(0)); // setting the party name

			}

		} else {
			noteValue.add("");
		}

		noteValue.add(coordinationItem.getActionID());
		noteValue.add(Utilities.getDisplayDate(coordinationItem.getActionDate()));
		return noteValue;
	}

	@Override
	public CoordinationItem getNoteFromCurrent(Long currentSK, EntityManager entityManager) throws Exception {
		// Returns the note of the given current item, or a new empty CoordinationItem rather than
		// null when there is none.
		Query query = entityManager.createNamedQuery("CoordinationNoteItemFromCurrent");
		log.info("currentSK " + currentSK);
		query.setParameter("currentSK", currentSK);
		ArrayList noteListValue = (ArrayList) query.getResultList();
		log.info("noteListValue.size()  " + noteListValue.size());
		if (noteListValue.size() != 0) {
			return (CoordinationItem) noteListValue.get(0);
		}
		return new CoordinationItem();
	}

	@Override
	public CoordinationItem getCoordinationItem(Long ciSk, EntityManager entityManager) throws Exception {
		// A null key returns null here, whereas JPA find would throw IllegalArgumentException.
		if (ciSk == null)
			return null;
		return entityManager.find(CoordinationItem.class, ciSk);
	}

	@Override
	public ArrayList fetchHolidayCount(HashMap<String, String> dateCreated) throws Exception {

		// The map is passed straight to HoliDaySQL and the raw rows returned.
		ArrayList list = QueryManager.executeQuery("HoliDaySQL", dateCreated);
		return list;

	}

	@Override
	public CoordinationItem moveToCallBook(EntityManager entityManager, CoordinationItemVO coordinationItemVO) throws Exception {

		// The new object is replaced at once by the stored file row, which must exist. The file
		// gets the reason, the VO's renewal date as recall date, the call-book date and the
		// call-book flag.
		CoordinationItem coordinationItem = new CoordinationItem();
		coordinationItem = entityManager.find(CoordinationItem.class,
																	coordinationItemVO.getFileReferenceSK());

		coordinationItem.setReason(coordinationItemVO.getReason());
		coordinationItem.setRecallDate(coordinationItemVO.getRenewalDate());
		coordinationItem.setCallBookDate(coordinationItemVO.getCallBookdate());
		coordinationItem.setIsCallBook(true);

		entityManager.merge(coordinationItem);
		// The history copy is taken after those fields are set, so it records this call-book
		// entry.
		moveToCallBookHistory(entityManager, coordinationItem);
		return coordinationItem;

	}

	@Override
	public CoordinationItem recallFromCallBook(EntityManager entityManager, CoordinationItemVO coordinationItemVO) throws Exception {
		CoordinationItem coordinationItem = new CoordinationItem();
		coordinationItem = entityManager.find(CoordinationItem.class,
																	coordinationItemVO.getFileReferenceSK());

		// Order matters: the old reference ID is kept on the item and in fileRefNo before the new
		// one replaces it, since the history row is found by the old ID; likewise newRecallDate
		// takes the old creation date before dateCreated is overwritten with the VO's date.
		coordinationItem.setOldFileReferenceNo(coordinationItem.getCoordinationItemID());
		String fileRefNo = coordinationItem.getCoordinationItemID();
		coordinationItem.setCoordinationItemID(coordinationItemVO.getNewFileRefno());
		coordinationItem.setIsCallBook(false);
		coordinationItem.setRecallReason(coordinationItemVO.getReason());
		coordinationItem.setNewRecallDate(coordinationItem.getDateCreated()); // for history table
		coordinationItem.setDateCreated(coordinationItemVO.getCreatedDate());
		entityManager.merge(coordinationItem);
		updateCallBookHistory(entityManager, coordinationItem, fileRefNo);
		return coordinationItem;
	}

	private void updateCallBookHistory(EntityManager entityManager, CoordinationItem coordinationItem, String fileReferenceNo)
																																throws Exception {
		try {
			// Finds the history row by file key and old reference ID and updates the first match
			// with the new ID and recall date; if none exists, get(0) throws. Any exception is
			// printed and rethrown as a plain Exception carrying only the message.
			CallBookHistory bookHistory = new CallBookHistory();
			Query query = entityManager.createNamedQuery("fetchHistoryForUpdate");
			query.setParameter("fileReferenceSK", coordinationItem.getCoordinationItemsSK());
			query.setParameter("fileReferenceId", fileReferenceNo);
			List listValue = query.getResultList();
			bookHistory = (CallBookHistory) listValue.get(0);
			bookHistory.setNewFileReferenceId(coordinationItem.getCoordinationItemID());
			bookHistory.setNewRecallDate(coordinationItem.getNewRecallDate());

			entityManager.merge(bookHistory);
		} catch (Exception e) {
			e.printStackTrace();
			throw new Exception(e.getMessage());
		}
	}

	private void moveToCallBookHistory(EntityManager entityManager, CoordinationItem coordinationItem) throws Exception {
		// A snapshot of the file at call-book time, with the file reference date taken from
		// estimatedStartDate; persist inserts it with the caller's next flush.
		CallBookHistory callBookHistory = new CallBookHistory();
		callBookHistory.setFileReferenceSK(coordinationItem.getCoordinationItemsSK());
		callBookHistory.setFileReferenceId(coordinationItem.getCoordinationItemID());
		callBookHistory.setCallBookDate(coordinationItem.getCallBookDate());
		callBookHistory.setDepartmentSk(coordinationItem.getDepartmentSK());
		callBookHistory.setFileSubject(coordinationItem.getTitle());
		callBookHistory.setRecallDate(coordinationItem.getRecallDate());
		callBookHistory.setRaisedBySk(coordinationItem.getPersonSKRaisedBy());
		callBookHistory.setReason(coordinationItem.getReason());
		callBookHistory.setCompanyID(coordinationItem.getCompanyID());
		callBookHistory.setFileReferenceDate(coordinationItem.getEstimatedStartDate());
		entityManager.persist(callBookHistory);
	}

	@Override
	public Long fetchCurrentSK(Long fileReferenceSK, EntityManager entityManager) throws Exception {
		// Returns the first column of the first FetchCurrentSKSQL row as a Long; with no rows,
		// get(0) throws IndexOutOfBoundsException.
		HashMap param = new HashMap();
		param.put("fileReferenceSK", fileReferenceSK);
		ArrayList coordinationItemLists = QueryManager.executeQuery("FetchCurrentSKSQL", param);
		ArrayList coordinationItemList = (ArrayList) coordinationItemLists.get(0);
		String currentSK = (String) coordinationItemList.get(0);
		return Utilities.convertToLong(currentSK);

	}

	@Override
	public String fetchOrganizationType(Long orgsSK, EntityManager entityManager) throws Exception {

		// Returns the first column of the first FetchOrganizationTypeSQL row as text; the same
		// rule applies when no row comes back.
		HashMap param = new HashMap();
		param.put("orgsSK", orgsSK);
		ArrayList coordinationItemLists = QueryManager.executeQuery("FetchOrganizationTypeSQL", param);
		ArrayList coordinationItemList = (ArrayList) coordinationItemLists.get(0);
		String orgsType = (String) coordinationItemList.get(0);
		return orgsType;
	}

	/**
	 * Primary-role rows of a person within a unit; the save methods read the role key from index 2
	 * of the first row, and null keys reach the query as the text "null".
	 */
	public static ArrayList<Object> fetchPrimaryPersonRoleBySection(Long personSK, Long orgsSK) throws Exception {
		HashMap<String, String> hashMap = new HashMap<String, String>();
		hashMap.put("personSK", String.valueOf(personSK));
		hashMap.put("orgsSK", String.valueOf(orgsSK));

		return QueryManager.executeQuery("PersonPrimaryRolesBySectionFetchSQL", hashMap);
	}

}
