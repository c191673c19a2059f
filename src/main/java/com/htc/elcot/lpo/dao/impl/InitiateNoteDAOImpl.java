/*
 * Stores internal notes as coordination items and routes them through a file: a note is saved or
 * updated, linked to a file, then either forwarded or kept as a draft. The recipient person, role
 * and department come from an explicitly chosen department when one is given, otherwise from the
 * raiser's reporting head or the first enclosing DEPARTMENT in the organization tree. Drafts keep
 * the resolved recipient as strings while the note stays addressed to its author. Every write goes
 * through the EntityManager the caller passes in, and the file item's status and mode change
 * alongside the note. Other helpers build the "will be sent to" message from the receiver's leave
 * status and pick a raiser's primary role and department.
 */
package com.htc.elcot.lpo.dao.impl;

import com.htc.elcot.lpo.dao.ApproveAssignmentDAO;
import com.htc.elcot.lpo.dao.InitiateNoteDAO;
import com.htc.elcot.lpo.dao.LPOCurrentDAO;
import com.htc.iia.co.db.OrganizationStructure;
import com.htc.iia.components.db.CoordinationItem;
import com.htc.iia.components.db.ProjectParameter;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.db.OrganizationType;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;
import javax.persistence.Query;

/**
 * A lazily created singleton with no per-call fields; all state lives in the entities reached
 * through the EntityManager argument of each method.
 */
public class InitiateNoteDAOImpl implements InitiateNoteDAO {

	private static final Logger log = Logger
			.getInstance(InitiateNoteDAOImpl.class);
	/**
	 * The shared instance, created on the first call to getInstance.
	 */
	private static InitiateNoteDAOImpl initiateNoteDAOImpl;

	/**
	 * Constructor
	 */
	private InitiateNoteDAOImpl() {
		super();
	}

	public static InitiateNoteDAO getInstance() {

		// The first call creates the instance and every later call returns that same object.
		if (initiateNoteDAOImpl == null) {
			initiateNoteDAOImpl = new InitiateNoteDAOImpl();
		}
		return initiateNoteDAOImpl;
	}

	/**
	 * Save current Initiate Note details
	 */
	@Override
	public CoordinationItem saveCurrentInitiateNote(EntityManager entityManager,
			CoordinationItem coordinationItem) throws Exception {

		log.info("coordinationItem.getCoordinationItemsSK()  "+coordinationItem.getCoordinationItemsSK());
		// A null key means a new note. Its type and coordination keys are resolved from their ids,
		// its analysis type is set to the one for code INTERNAL_NOTE, and it is persisted.
		if (coordinationItem.getCoordinationItemsSK() == null) {

			setCoordinationType(entityManager, coordinationItem);

			setCoordination(entityManager, coordinationItem);
			// fetchIssueAnalysisTypeSK returns null when no row matches, so the new note can be
			// stored with no analysis type.
			coordinationItem.setIsatSK(fetchIssueAnalysisTypeSK("INTERNAL_NOTE"));
			entityManager.persist(coordinationItem);
			// The flush sends the insert to the database before the method returns, so the caller
			// gets the persisted note back.
			entityManager.flush();
			return coordinationItem;
		} else {
			log.info("good");
			// For an existing note, the stored row is loaded and only the fields copied below are
			// replaced. Fields such as status, ciSK and the raiser keep their stored values.
			CoordinationItem coordinationItemTemp = entityManager.find(
					CoordinationItem.class,
					coordinationItem.getCoordinationItemsSK());
			// clear detaches every managed entity in this context, including any the caller loaded
			// earlier. Unflushed changes to those entities are dropped, and the copied fields
			// reach the database only through the merge below.
			entityManager.clear();

			// On update the analysis type is taken from the caller's object, unlike the insert
			// path, which always looks it up for INTERNAL_NOTE.
			coordinationItemTemp.setIsatSK(coordinationItem.getIsatSK());
			coordinationItemTemp.setNotifiedDate(coordinationItem
					.getNotifiedDate());
			coordinationItemTemp.setReferenceNumber(coordinationItem
					.getReferenceNumber());
			coordinationItemTemp.setPrioritySK(coordinationItem.getPrioritySK());
			coordinationItemTemp.setPartySK(coordinationItem.getPartySK());
			coordinationItemTemp.setPersonToSK(coordinationItem
					.getPersonToSK());
			coordinationItemTemp.setCodcSK(coordinationItem.getCodcSK());
			coordinationItemTemp.setDescription(coordinationItem
					.getDescription());
			coordinationItemTemp.setWithin(coordinationItem.getWithin());
			coordinationItemTemp.setConfidential(coordinationItem
					.getConfidential());
			coordinationItemTemp.setAudience(coordinationItem.getAudience());
			coordinationItemTemp.setAddressedTo(coordinationItem
					.getAddressedTo());
			coordinationItemTemp.setUserModified(coordinationItem.getUserModified());
			coordinationItemTemp.setDateModified(coordinationItem.getDateModified());
			coordinationItemTemp.setRaisedDate(coordinationItem.getRaisedDate());
			coordinationItemTemp.setCustomerDescription(coordinationItem.getCustomerDescription());
			coordinationItemTemp.setExternalName(coordinationItem.getExternalName());
			coordinationItemTemp.setPriorityDays(coordinationItem.getPriorityDays());
			// merge works on a managed copy, and its return value is not kept, so the object
			// returned is the detached instance holding the copied values.
			entityManager.merge(coordinationItemTemp);
			entityManager.flush();

			return coordinationItemTemp;
		}
	}

	@Override
	public CoordinationItem attachInitiateCurrentToFile(EntityManager entityManager,
			CoordinationItem coordinationItem) throws Exception {
		// Links an already saved note to a file through ciSK and sets its status, raiser, role,
		// department and start date. The key must name an existing row, because find returns null
		// otherwise and the first setter then throws. With no flush here, the merge is written at
		// the caller's next flush or commit.
		CoordinationItem item=entityManager.find(CoordinationItem.class,coordinationItem.getCoordinationItemsSK());
		entityManager.clear();
		item.setCiSK(coordinationItem.getCiSK());
		item.setUserModified(coordinationItem.getUserModified());
		item.setDateModified(coordinationItem.getDateModified());
		item.setStatus(coordinationItem.getStatus());
		item.setPersonSKRaisedBy(coordinationItem.getPersonSKRaisedBy());
		item.setRoleSK(coordinationItem.getRoleSK());
		item.setProcessStatus(coordinationItem.getProcessStatus());
		item.setActualStartDate(coordinationItem.getActualStartDate());
		item.setDepartmentSK(coordinationItem.getDepartmentSK());
		entityManager.merge(item);
		return item;
	}
	/**
	 * Forward Initiate Note
	 * 
	 * @param entityManager
	 * @param coordinationItem
	 * @return CoordinationItem
	 */
	@Override
	public CoordinationItem saveInitiateNote(EntityManager entityManager,
			CoordinationItem coordinationItem) throws Exception {
		// These collect the resolved recipient. A value that stays null means that part could not
		// be resolved.
		Long roleSK = null;
		Long personToSK = null;
		Long departmentSK = null;
		String currentStatus = null;
		String currentProcessStatus = null;
		String paramRole = null;
		log.info("be");
		CoordinationItem currentItem = entityManager.find(CoordinationItem.class,coordinationItem.getCiSK());
		// Only a new note with command "Save" is forwarded here, and every other case goes to
		// saveDraftInitiateNote. The command is read only when the key is null, and it must then
		// be non-null.
		if(coordinationItem.getCoordinationItemsSK() == null && coordinationItem.getCommand().equals("Save")){
			LPOCurrentDAO lpoCurrentDAO = LPOCurrentDAOImpl.getInstance();
			setCoordinationType(entityManager, coordinationItem);
			setCoordination(entityManager, coordinationItem);
			log.info("coordinationItem.getPersonToSK() in intiate: "+coordinationItem.getPersonToSK());
			log.info("coordinationItem.getDepartmentToSK() in intiate: "+coordinationItem.getDepartmentToSK());
			// A chosen target department drives resolution; without one, the recipient is the
			// raiser's reporting head.
			if(coordinationItem.getDepartmentToSK() != null){
				// A department key with no organization row leaves person, role and department all
				// null.
				OrganizationStructure organizationStructure = entityManager.find(OrganizationStructure.class, coordinationItem.getDepartmentToSK());
				if(organizationStructure != null){
					departmentSK = coordinationItem.getDepartmentToSK();
					OrganizationType organizationType = entityManager.find(OrganizationType.class, organizationStructure.getOrganizationTypeSK());
					// For a DEPARTMENT-type unit with no person chosen, the department head is
					// used, with element 0 as the person and element 1 as the role. Otherwise the
					// chosen person is kept and only their role in that unit is looked up.
					if("DEPARTMENT".equals(organizationType.getOrganizationTypeID()) && coordinationItem.getPersonToSK() == null){
						ArrayList<String> departmentHeadDetail = LPOCurrentDAOImpl.getInstance().fetchDepartmentHead(departmentSK);
						if(departmentHeadDetail != null){
							personToSK = Utilities.convertToLong(departmentHeadDetail.get(0));
							roleSK = (Utilities.convertToLong(departmentHeadDetail.get(1)));
						}
					}else{
						System.out.println("inside else" + coordinationItem.getPersonToSK());
						personToSK = coordinationItem.getPersonToSK();
						// Each row carries the role in column 2 and a flag in column 4. For
						// example, rows with flags null, "N", "Y" and roles 11, 12, 13 give 11,
						// then no change, then 13 and stop. A "Y" row always wins, and rows with
						// any other non-null flag never set the role.
						ArrayList<Object> personDetails = FileMovementDAOImpl.fetchPersonRoleBySection(personToSK,departmentSK);
						if(personDetails != null && personDetails.size() > 0){
							for (int i = 0; i < personDetails.size(); i++) {
								ArrayList<String> personDetail = (ArrayList<String>) personDetails.get(i);
								if(personDetail.get(4) != null){
									if(personDetail.get(4).toString().equalsIgnoreCase("Y")){
										roleSK = (Utilities.convertToLong(personDetail.get(2)));
										break;
									}
								}else{
									roleSK = (Utilities.convertToLong(personDetail.get(2)));
								}
							}
						}
					}
				}
			}else{
				// Both the raiser's person key and department key must be set, since toString is
				// called on each.
				HashMap<String, String> params = new HashMap<String, String>();
				params.put("personSK", coordinationItem.getPersonSKRaisedBy().toString());
				params.put("orgsSK", coordinationItem.getDepartmentSK().toString());

				ArrayList<?> reportingPersonDetail = getReportingPersonDetails(params);
				// With no reporting person, the department becomes the first unit of DEPARTMENT
				// type found walking up from the raiser's own unit. For example, section to
				// division to department gives the department's key. The person stays unresolved
				// in this branch.
				if(reportingPersonDetail == null || reportingPersonDetail.size() <= 0){
					Long loginPersonDepartmentSK = coordinationItem.getDepartmentSK();
					Boolean status = true;
					// walk up the organization tree until a department is found
					while(status){
						OrganizationStructure organizationStructure = entityManager.find(OrganizationStructure.class, loginPersonDepartmentSK);
						if(organizationStructure == null){ break; }
						OrganizationType organizationType = entityManager.find(OrganizationType.class, organizationStructure.getOrganizationTypeSK());
						if("DEPARTMENT".equals(organizationType.getOrganizationTypeID())){
							departmentSK = organizationStructure.getOrganizationSK();
							break;
						}
						loginPersonDepartmentSK = organizationStructure.getOrganizationReferenceSK();
					}

					// The role comes from project parameter LPO_HOD_PRO, whose userDefined1 value
					// is mapped to a role key. getSingleResult throws if the parameter is missing
					// or appears more than once.
					Query query = entityManager
							.createNamedQuery("ProjectParameters");
					query.setParameter("paramCode", "LPO_HOD_PRO");
					ProjectParameter result = (ProjectParameter) query
							.getSingleResult();
					roleSK = Utilities.convertToLong(lpoCurrentDAO.fetchRoleSK(entityManager, result.getUserDefined1()));
				}else{
					// Only the first reporting row is used: column 1 is the role, column 2 the
					// department and column 3 the person, all held as strings.
					ArrayList columns = (ArrayList) reportingPersonDetail.get(0);

					CoordinationItem tempCoordinationItem = new CoordinationItem();
					tempCoordinationItem.setPersonSKRaisedBy(Utilities.convertToLong((String)columns.get(3)));
					tempCoordinationItem.setRoleSK(null);
					tempCoordinationItem.setDepartmentSK(null);
					tempCoordinationItem.setCiSK(coordinationItem.getCiSK());

					// populateProposedDesignation only fills the temporary item's role and
					// department; the note being saved is not changed by it.
					populateProposedDesignation(entityManager,tempCoordinationItem);

					if(tempCoordinationItem.getRoleSK() != null){
						roleSK = (Utilities.convertToLong((String)columns.get(1)));
					} else{
						roleSK = (Utilities.convertToLong((String)columns.get(1)));
					}

					if(tempCoordinationItem.getDepartmentSK() != null){
						departmentSK = (Utilities.convertToLong((String)columns.get(2)));
					}else{
						departmentSK = (Utilities.convertToLong((String)columns.get(2)));
					}

					personToSK =(Utilities.convertToLong((String)columns.get(3)));
				}
			}
			log.debug("roleSK"+roleSK);
			// Role and department are always overwritten, even with null, while the person is
			// replaced only when resolved, so a person chosen by the user survives when no other
			// person is found.
			coordinationItem.setRoleToSK(roleSK);
			coordinationItem.setDepartmentToSK(departmentSK);
			if(personToSK != null){
				coordinationItem.setPersonToSK(personToSK);
			}
			// The new note and the current item it belongs to both move to NoteAdded /
			// FileMovement.
			coordinationItem.setStatus("NoteAdded");
			coordinationItem.setProcessStatus("FileMovement");
			currentStatus = "NoteAdded";
			currentProcessStatus = "FileMovement";
			// The current item must exist under currentSK. It is managed here, with no clear in
			// this path, so its changes are written by the flush below without a merge.
			CoordinationItem item = entityManager.find(CoordinationItem.class,
					coordinationItem.getCurrentSK());
			// When the current item has no mode per Utilities.isNull, it takes the note's raiser,
			// role and department; otherwise it keeps its own.
			if(Utilities.isNull(item.getMode())){
				item.setPersonSKRaisedBy(coordinationItem.getPersonSKRaisedBy());
				item.setRoleSK(coordinationItem.getRoleSK());
				item.setDepartmentSK(coordinationItem.getDepartmentSK());
			}
			item.setStatus(currentStatus);
			log.debug("currentStatus-" + currentStatus);
			item.setProcessStatus(currentProcessStatus);
			log.debug("currentProcessStatus-" + currentProcessStatus);
			log.info("CurrentSK in  initiate note sace: "+item.getCoordinationItemsSK()+ " File reference SK: "+item.getCiSK());
			// Clears a "Transferred Temporarily" process status on the file this current item
			// belongs to.
			updateFileProcessStatus(entityManager, item.getCiSK());
			// This one flush writes the note insert together with the changes on the current item
			// and the file.
			entityManager.persist(coordinationItem);
			entityManager.flush();
			log.debug("After flush of thread note: "+coordinationItem.getCoordinationItemsSK());
			return coordinationItem;
		}else{
			log.info("pl logic");
			return saveDraftInitiateNote(coordinationItem,entityManager);
		}

	}

	/**
	 * Resolves the recipient by the same steps as saveInitiateNote, then handles three cases: a
	 * new draft, an existing note re-saved as a draft, and an existing draft sent with command
	 * "Save".
	 */
	private CoordinationItem saveDraftInitiateNote(CoordinationItem coordinationItem,EntityManager entityManager) throws Exception{
		Long roleSK = null;
		Long personToSK = null;
		Long departmentSK = null;
		String currentStatus = null;
		String currentProcessStatus = null;
		String paramRole = null;
		LPOCurrentDAO lpoCurrentDAO = LPOCurrentDAOImpl.getInstance();
		// currentItem and item below are both found by ciSK, so within one persistence context
		// they are the same managed file object; its comments and mode carry the "DraftCurrent"
		// mark.
		CoordinationItem currentItem = entityManager.find(CoordinationItem.class,coordinationItem.getCiSK());
		setCoordinationType(entityManager, coordinationItem);
		setCoordination(entityManager, coordinationItem);
		log.info("coordinationItem.getPersonToSK() in intiate: "+coordinationItem.getPersonToSK());
		log.info("coordinationItem.getDepartmentToSK() in intiate: "+coordinationItem.getDepartmentToSK());
		log.info("coordinationItem.getCiSK()  "+coordinationItem.getCiSK());
		if(coordinationItem.getDepartmentToSK() != null){
			OrganizationStructure organizationStructure = entityManager.find(OrganizationStructure.class, coordinationItem.getDepartmentToSK());
			if(organizationStructure != null){
				departmentSK = coordinationItem.getDepartmentToSK();
				OrganizationType organizationType = entityManager.find(OrganizationType.class, organizationStructure.getOrganizationTypeSK());
				if("DEPARTMENT".equals(organizationType.getOrganizationTypeID()) && coordinationItem.getPersonToSK() == null){
					ArrayList<String> departmentHeadDetail = LPOCurrentDAOImpl.getInstance().fetchDepartmentHead(departmentSK);
					if(departmentHeadDetail != null){
						personToSK = Utilities.convertToLong(departmentHeadDetail.get(0));
						roleSK = (Utilities.convertToLong(departmentHeadDetail.get(1)));
					}
				}else{
					System.out.println("inside else" + coordinationItem.getPersonToSK());
					personToSK = coordinationItem.getPersonToSK();
					ArrayList<Object> personDetails = FileMovementDAOImpl.fetchPersonRoleBySection(personToSK,departmentSK);
					if(personDetails != null && personDetails.size() > 0){
						for (int i = 0; i < personDetails.size(); i++) {
							ArrayList<String> personDetail = (ArrayList<String>) personDetails.get(i);
							if(personDetail.get(4) != null){
								if(personDetail.get(4).toString().equalsIgnoreCase("Y")){
									roleSK = (Utilities.convertToLong(personDetail.get(2)));
									break;
								}
							}else{
								roleSK = (Utilities.convertToLong(personDetail.get(2)));
							}
						}
					}
				}
			}
		}else{
			HashMap<String, String> params = new HashMap<String, String>();
			params.put("personSK", coordinationItem.getPersonSKRaisedBy().toString());
			params.put("orgsSK", coordinationItem.getDepartmentSK().toString());

			ArrayList<?> reportingPersonDetail = getReportingPersonDetails(params);
			if(reportingPersonDetail == null || reportingPersonDetail.size() <= 0){
				Long loginPersonDepartmentSK = coordinationItem.getDepartmentSK();
				Boolean status = true;
				// walk up the organization tree until a department is found
				while(status){
					OrganizationStructure organizationStructure = entityManager.find(OrganizationStructure.class, loginPersonDepartmentSK);
					if(organizationStructure == null){ break; }
					OrganizationType organizationType = entityManager.find(OrganizationType.class, organizationStructure.getOrganizationTypeSK());
					if("DEPARTMENT".equals(organizationType.getOrganizationTypeID())){
						departmentSK = organizationStructure.getOrganizationSK();
						break;
					}
					loginPersonDepartmentSK = organizationStructure.getOrganizationReferenceSK();
				}

				Query query = entityManager
						.createNamedQuery("ProjectParameters");
				query.setParameter("paramCode", "LPO_HOD_PRO");
				ProjectParameter result = (ProjectParameter) query
						.getSingleResult();
				roleSK = Utilities.convertToLong(lpoCurrentDAO.fetchRoleSK(entityManager, result.getUserDefined1()));
			}else{
				ArrayList columns = (ArrayList) reportingPersonDetail.get(0);
				CoordinationItem tempCoordinationItem = new CoordinationItem();
				tempCoordinationItem.setPersonSKRaisedBy(Utilities.convertToLong((String)columns.get(3)));
				tempCoordinationItem.setRoleSK(null);
				tempCoordinationItem.setDepartmentSK(null);
				tempCoordinationItem.setCiSK(coordinationItem.getCiSK());
				populateProposedDesignation(entityManager,tempCoordinationItem);

				if(tempCoordinationItem.getRoleSK() != null){
					roleSK = (Utilities.convertToLong((String)columns.get(1)));
				}else{
					roleSK = (Utilities.convertToLong((String)columns.get(1)));
				}
				if(tempCoordinationItem.getDepartmentSK() != null){
					departmentSK = (Utilities.convertToLong((String)columns.get(2)));
				}else{
					departmentSK = (Utilities.convertToLong((String)columns.get(2)));
				}
				personToSK =(Utilities.convertToLong((String)columns.get(3)));
			}
		}
		log.debug("roleSK"+roleSK);
		coordinationItem.setRoleToSK(roleSK);
		coordinationItem.setDepartmentToSK(departmentSK);
		if(personToSK != null){
			coordinationItem.setPersonToSK(personToSK);
		}
		coordinationItem.setStatus("NoteAdded");
		coordinationItem.setProcessStatus("FileMovement");
		currentStatus = "NoteAdded";
		currentProcessStatus = "FileMovement";
		CoordinationItem item = entityManager.find(CoordinationItem.class,coordinationItem.getCiSK());
		// The file's status changes only when the command is "Save"; drafting leaves the file
		// status as it was.
		if(coordinationItem.getCommand().equals("Save")){
			item.setStatus(currentStatus);
			log.debug("currentStatus-" + currentStatus);
			item.setProcessStatus(currentProcessStatus);
			log.debug("currentProcessStatus-" + currentProcessStatus);
			log.info("CurrentSK in  initiate note sace: "+item.getCoordinationItemsSK()+ " File reference SK: "+item.getCiSK());
			updateFileProcessStatus(entityManager, item.getCiSK());
		}
		// A new draft keeps the resolved recipient as strings, with person in externalSystemName,
		// department in externalSystemReference and role in regionReference. Its to-fields then
		// point back to the raiser. For example, with raiser 5, department 20, role 7 and resolved
		// 9/30/8, it stores "9", "30", "8" and the to-fields 5/20/7.
		if(coordinationItem.getCoordinationItemsSK() == null){
			log.info("CurrentSK in  initiate note sace: "+item.getCoordinationItemsSK()+ " File reference SK: "+item.getCiSK());
			if(personToSK != null){
				coordinationItem.setExternalSystemName(personToSK.toString());
			}
			if(departmentSK != null){
				coordinationItem.setExternalSystemReference(departmentSK.toString());
			}
			if(roleSK != null){
				coordinationItem.setRegionReference(roleSK.toString());
			}
			coordinationItem.setPersonToSK(coordinationItem.getPersonSKRaisedBy());
			coordinationItem.setDepartmentToSK(coordinationItem.getDepartmentSK());
			coordinationItem.setRoleToSK(coordinationItem.getRoleSK());
			// Marks the file as holding a draft. merge on the already managed item returns that
			// same instance, and the flush writes both it and the new note.
			currentItem.setComments("DraftCurrent");
			currentItem.setMode("DraftCurrent");
			entityManager.merge(item);
			entityManager.persist(coordinationItem);
			entityManager.flush();
			return coordinationItem;
		}else{
			log.info("else part ");
			// For an existing note, description, discussion and priority days are always refreshed
			// from the caller's object.
			CoordinationItem tempCoordinationItem = entityManager.find(CoordinationItem.class,coordinationItem.getCoordinationItemsSK());
			tempCoordinationItem.setDescription(coordinationItem.getDescription());
			tempCoordinationItem.setDiscussion(coordinationItem.getDiscussion());
			tempCoordinationItem.setPriorityDays(coordinationItem.getPriorityDays());
			// On "Save", the to-fields come from coordinationItem, which by now holds the resolved
			// recipient set above. The string copies are then cleared and the file's draft mark
			// removed.
			if(coordinationItem.getCommand().equals("Save")){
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
			}
			else{
				// Re-saving a draft as a draft stores each of person, department and role as a
				// string only when it was resolved. The department-tree fallback leaves the person
				// unresolved.
				if(personToSK != null){
					tempCoordinationItem.setExternalSystemName(personToSK.toString());
				}
				if(departmentSK != null){
					tempCoordinationItem.setExternalSystemReference(departmentSK.toString());
				}
				if(roleSK != null){
					tempCoordinationItem.setRegionReference(roleSK.toString());
				}
				// Only the draft path copies the action date and action id.
				tempCoordinationItem.setPersonSKRaisedBy(coordinationItem.getPersonSKRaisedBy());
				tempCoordinationItem.setRoleSK(coordinationItem.getRoleSK());
				tempCoordinationItem.setDepartmentSK(coordinationItem.getDepartmentSK());
				tempCoordinationItem.setActionDate(coordinationItem.getActionDate());
				tempCoordinationItem.setActionID(coordinationItem.getActionID());
			}
			// The current call's command is stored on the row in both cases before the merge.
			tempCoordinationItem.setCommand(coordinationItem.getCommand());
			entityManager.merge(tempCoordinationItem);
			entityManager.flush();
			return tempCoordinationItem;
		}
	}

	/**
	 * Runs named SQL deptHeadDetails with keys personSK and orgsSK. Each row is a list of string
	 * columns, which callers read as 1 role, 2 department, 3 person and 4 name.
	 */
	public ArrayList getReportingPersonDetails(HashMap<String, String> hashMap) throws Exception {

		return QueryManager.executeQuery("deptHeadDetails", hashMap);
	}

	/**
	 * Set Coordination Type
	 */
	private void setCoordinationType(EntityManager entityManager,
			CoordinationItem coordinationItem) throws Exception {

		// Maps coordinationItemType to its key. getSingleResult throws when no row or several rows
		// match.
		Query query = entityManager.createNamedQuery("fetchCoordinationTypeSK");
		query.setParameter("coordinationtypeid",
				coordinationItem.getCoordinationItemType());

		coordinationItem.setCoordinationTypeSK((Long) query.getSingleResult());
	}

	/**
	 * Set Coordination
	 */
	private void setCoordination(EntityManager entityManager,
			CoordinationItem coordinationItem) throws Exception {

		// Maps the coordination id to its key, and the same id string is also stored as the usage
		// type.
		Query query = entityManager.createNamedQuery("fetchCoordinationSK");
		query.setParameter("coordinationid", coordinationItem.getCoordinationID());

		coordinationItem.setCodSK((Long) query.getSingleResult());
		coordinationItem.setUsageType(coordinationItem.getCoordinationID());
	}

	/**
	 * Search Initiate Note
	 * @param entityManager
	 * @param coordinationItem
	 * @return ArrayList<CoordinationItem>
	 * @throws Exception
	 */
	@Override
	public ArrayList<CoordinationItem> searchInitiateNote(EntityManager entityManager,
			CoordinationItem coordinationItem) throws Exception {
		ArrayList<CoordinationItem> coordinationItems = new ArrayList<CoordinationItem>();
		// With a key, the list holds the stored item followed by a null second entry, so it has
		// size two; without a key it is empty.
		if (coordinationItem.getCoordinationItemsSK() != null) {
			CoordinationItem currentCoordinationItem = entityManager	.find(CoordinationItem.class,coordinationItem.getCoordinationItemsSK());
			CoordinationItem noteCoordinationItem = null;
			coordinationItems.add(currentCoordinationItem);
			coordinationItems.add(noteCoordinationItem);
		}
		return coordinationItems;
	}

	/**
	 * Returns the first column of the first row as a Long, or null when the query gives no rows.
	 */
	private Long fetchIssueAnalysisTypeSK(String analysisTypeCode)throws Exception{
		HashMap<String, String> queryParams = new HashMap<String, String>();
		queryParams.put("analysisTypeCode", analysisTypeCode);
		ArrayList result = QueryManager.executeQuery("fetchIssueAnalysisTypeSK", queryParams);
		if(result != null && !result.isEmpty() && result.size()>0){
			return new Long(String.valueOf(((ArrayList)result.get(0)).get(0)));
		}
		return null;

	}

	/**
	 * Sets role and department from the raiser's first role row flagged "Y" in column 4. The role
	 * comes from column 2, and the department from column 1 unless the file check below supplies
	 * one. With no such row, the item's role and department are left as they were.
	 */
	public static void populateProposedDesignation(EntityManager entityManager, CoordinationItem coordinationItem) throws Exception {
		Long secondaryRoleSK = null;
		Long secondaryDepartmentSK = null;
		String departmentHead = null;
		String mdDept = null;
		String orgHead = null;
		Boolean cooFound = false;
		Boolean deputyOrgheadFound = false;
		LPOCurrentDAO lpoCurrentDAO = LPOCurrentDAOImpl.getInstance();
		ArrayList<Object> personDetails = FileMovementDAOImpl.fetchPersonRoleDetail(coordinationItem.getPersonSKRaisedBy());
		if(personDetails != null && personDetails.size() > 0){
			for (int i = 0; i < personDetails.size(); i++) {
				ArrayList<String> personDetail = (ArrayList<String>) personDetails.get(i);
				 if(personDetail.get(4).equals("Y")){

						boolean check = false;
						Long orgsSK = new Long(0);
						// A department override is tried only when a file key is set. Since the
						// two cases below differ on coordinationItemID, at most one of them runs.
						if(coordinationItem.getCiSK() != null){
							CoordinationItem item = entityManager.find(CoordinationItem.class,coordinationItem.getCiSK());
								if(item.getItemSR() == null && item.getCoordinationItemID() != null){
									HashMap param = new HashMap();
									param.put("fileSK", coordinationItem.getCiSK());
									ArrayList list = com.htc.iia.framework.persistence.sql.QueryManager.executeQuery("FileOrgsSQL", param);
									// The first file org row with a non-zero org is compared
									// against every org of the raiser, and the loop stops after
									// that row whether or not it matches. For example, file orgs
									// null and 40 with person orgs 30 and 40 skip the null, match
									// on 40, and give department 40.
									for(int j=0;j<list.size();j++){
										ArrayList record = (ArrayList)list.get(j);
										orgsSK = new java.lang.Long(Long.parseLong(record.get(0)==null?"0":record.get(0).toString()));
										Long personTo = coordinationItem.getPersonSKRaisedBy() == null ? new Long(0) : coordinationItem.getPersonSKRaisedBy();
										if(orgsSK != 0 && personTo != 0){
											HashMap parameter = new HashMap();
											parameter.put("personSK", personTo);
											ArrayList listValue = com.htc.iia.framework.persistence.sql.QueryManager.executeQuery("OrganizationPersonDetailsSQL", parameter);
											for(int k=0;k<listValue.size();k++){
												ArrayList recordValue = (ArrayList)listValue.get(k);
												Long orgsToSk = new java.lang.Long(Long.parseLong(recordValue.get(0)==null?"0":recordValue.get(0).toString()));
												if(orgsToSk.longValue() == orgsSK.longValue()){
													check=true;
													break;
												}
											}
											break;
										}
									}
								}
								if(item.getItemSR() == null && item.getCoordinationItemID() == null){
									HashMap param = new HashMap();
									param.put("fileSK", item.getCoordinationItemsSK());
									// Without a coordination id, the first non-zero org from the
									// file's thread sequence is used. With no rows at all, the
									// file's target department is used instead. Rows that are all
									// zero leave check false, so column 1 is used.
									ArrayList list = com.htc.iia.framework.persistence.sql.QueryManager.executeQuery("ThreadSequenceOrgsToSQL", param);
									for(int j=0;j<list.size();j++){
										ArrayList record = (ArrayList)list.get(j);
										orgsSK = new java.lang.Long(Long.parseLong(record.get(0)==null?"0":record.get(0).toString()));
										if(orgsSK != 0){
											check=true;
											break;
										}
									}
									if(list.size() == 0){
										orgsSK = item.getDepartmentToSK();
										check=true;
									}
								}
						}
						// The role always comes from the matched row, and the loop ends at the
						// first "Y" row on either path.
						secondaryRoleSK = Utilities.convertToLong(personDetail.get(2));
						if(check){
							secondaryDepartmentSK = orgsSK;
							break;
						}
						secondaryDepartmentSK = Utilities.convertToLong(personDetail.get(1));
						break;
				}
			}
		}
		// Only values that were found replace the item's, so a role or department left null by the
		// caller stays null when no "Y" row exists.
		if(secondaryRoleSK != null){
			coordinationItem.setRoleSK(secondaryRoleSK);
		}
		if(secondaryDepartmentSK != null){
			coordinationItem.setDepartmentSK(secondaryDepartmentSK);
		}
	}

	@Override
	public String getReportingPersonName(EntityManager entityManager,String orgSK,String mdDept) throws Exception {
		//Finding the reporting person based on department selection
		log.info("org_sk in DAO IMPL "+orgSK);
		// The receiver is the first row of InwardDepartmentHeadNameSQL, with column 0 as the
		// person key and column 1 as the name. With no rows, both stay empty strings.
		HashMap<String, String> param = new HashMap <String, String>();
		param.put("mdDept", mdDept);
		param.put("orgs_sk", orgSK);
		ArrayList nameList = QueryManager.executeQuery("InwardDepartmentHeadNameSQL", param);
		ArrayList pendingLeaves = new ArrayList();
		String prsName = "";
		String prsSK = "";
		if(nameList.size() > 0){
			ArrayList name = (ArrayList)nameList.get(0);
			prsSK = (String)name.get(0);
			prsName = (String)name.get(1);
		}
		ApproveAssignmentDAO approveAssignmentDAO = ApproveAssignmentDAOImpl.getInstance();
		HashMap params = new HashMap();
		params.put("personSK", Utilities.convertToLong(prsSK));
		System.out.println("Before setting leave status in INA------------");
		// The message depends on the leave value. 0 gives the plain message, or a prompt to select
		// an employee when the name is blank. 1 to 999998 adds the leave end date. Anything else,
		// such as 999999 or a negative value, reports permission/onduty.
		Integer leaveStatus = isEmployeeOnLeaveForReportingPerson(Utilities.convertToLong(prsSK));
		System.out.println("Leave status-------->"+leaveStatus);
		if(leaveStatus == 0){
		
			if(!Utilities.isNull(prsName)){
				return "This note/file will be sent to "+prsName+" ("+approveAssignmentDAO.getReciverDesigination(entityManager, prsSK, orgSK)+").";
			}else{
				return "Please select an Employee.";
			}
		
		}else if(leaveStatus > 0 && leaveStatus < 999999){
			// The end date is the first column of the first row, turned from a timestamp string
			// into a date string.
			ArrayList leaveEndDate = QueryManager.executeQuery("FetchLeaveEndDateForEmployee", params);
			pendingLeaves = (ArrayList)leaveEndDate.get(0);
			String tillDate = Utilities.getDateFromTimestamp(Utilities.getTimeStamp(pendingLeaves.get(0).toString()));
			return "This note/file will be sent to "+prsName+"("+approveAssignmentDAO.getReciverDesigination(entityManager, prsSK, orgSK)+"), however please make a note that he/she is on leave till "+tillDate+".";
		}
		else{
			return "This note/file will be sent to "+prsName+"("+approveAssignmentDAO.getReciverDesigination(entityManager, prsSK, orgSK)+"), however please make a note that he/she is on permission/onduty";
		}
	}
	@Override
	public Integer isEmployeeOnLeave(Long personSK,Long deptSK) throws Exception{
			HashMap param = new HashMap();
			param.put("personSK", personSK);
			param.put("orgsSK", deptSK);
			String prsName = "";
			java.lang.Long prSK = null;
			ArrayList reportingList = QueryManager.executeQuery("deptHeadDetails", param);
			for(int i=0; i<reportingList.size();i++){
				ArrayList reportingTo = (ArrayList)reportingList.get(i);
				prsName = (String)reportingTo.get(4);
				prSK = Utilities.convertToLong((String)reportingTo.get(3));
			}
		String responseXML = null;
		HashMap params = new HashMap();
		params.put("personSK", prSK);
		// Returns the first column of the first leave row parsed as an int, or 0 when there are no
		// rows; a non-numeric value throws NumberFormatException.
		ArrayList files = QueryManager.executeQuery("FetchLeaveCountForEmployee", params);
		ArrayList<String> pendingFiles = new ArrayList<String>();
		if(files != null && files.size() > 0){
			pendingFiles = (ArrayList)files.get(0);
			Integer leaveFlag = Integer.parseInt(pendingFiles.get(0));
			System.out.println("pendingFiles.get(0)"+leaveFlag);
			return leaveFlag;
		}
		return 0;
		
	}
	
	/**
	 * Static form of the same leave lookup for a person key already known, so
	 * getReportingPersonName can call it directly.
	 */
	public static Integer isEmployeeOnLeaveForReportingPerson(Long personSK) throws Exception{
		HashMap params = new HashMap();
		params.put("personSK", personSK);
		ArrayList files = QueryManager.executeQuery("FetchLeaveCountForEmployee", params);
		ArrayList<String> pendingFiles = new ArrayList<String>();
		if(files != null && files.size() > 0){
			
			pendingFiles = (ArrayList)files.get(0);
			Integer leaveFlag = Integer.parseInt(pendingFiles.get(0));
			System.out.println("pendingFiles.get(0)----->>>>>>>>>>>>"+leaveFlag);
			return leaveFlag;
		}
		return 0;
		
	}
	
	/**
	 * Only the status "Transferred Temporarily" is cleared, and any other process status is kept.
	 * The key must name an existing item. Nothing is merged or flushed here, so the change relies
	 * on the entity being managed and reaches the database at the caller's next flush.
	 */
	public static void updateFileProcessStatus(EntityManager entityManager, Long fileReferenceSK){
		CoordinationItem fileCoordinationItem = entityManager.find(CoordinationItem.class, fileReferenceSK);
		if (!Utilities.isNull(fileCoordinationItem.getProcessStatus()) && "Transferred Temporarily".equals(fileCoordinationItem.getProcessStatus())){
			fileCoordinationItem.setProcessStatus(null);
		}
	}
}
