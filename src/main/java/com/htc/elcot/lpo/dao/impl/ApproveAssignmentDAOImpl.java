/*
 * Reads and updates coordination items for an approval and assignment step, and works out who an
 * item is sent to or came from, along with that person's designation. getInstance hands out one
 * shared instance, and the logger is the only other shared state. Person and department details
 * come from named SQL run through QueryManager, whose rows are lists read by column position,
 * while items and project parameters come through the passed EntityManager. The designation
 * lookups read the LPO_HOD, ORG_HEAD and LPO_HOD_PRO parameters and swap head roles for their
 * description, and the name lookups append that designation in brackets.
 */
package com.htc.elcot.lpo.dao.impl;

import com.htc.elcot.lpo.dao.ApproveAssignmentDAO;
import com.htc.iia.components.bo.logic.ProjectParameterLogic;
import com.htc.iia.components.db.CoordinationItem;
import com.htc.iia.components.db.ProjectParameter;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;
import javax.persistence.Query;

/**
 * This class is used to fetch the details from database to Approve Assignment
 * Module
 */

public class ApproveAssignmentDAOImpl implements ApproveAssignmentDAO {

	private static final Logger log = Logger
			.getInstance(ApproveAssignmentDAOImpl.class);

	/**
	 * Created lazily on the first getInstance call and then returned to every later caller.
	 */
	private static ApproveAssignmentDAOImpl approveAssignmentDAOImpl;

	/**
	 * Constructor of this class
	 */
	private ApproveAssignmentDAOImpl() {
	}
    
	/** This is used to return the approveAssignmentDAOImpl
	 * 
	 * @return approveAssignmentDAOImpl
	 */
	public static ApproveAssignmentDAO getInstance() {
		if (approveAssignmentDAOImpl == null)
			approveAssignmentDAOImpl = new ApproveAssignmentDAOImpl();
		return approveAssignmentDAOImpl;
	}

	/**
	 * Moves the item to the given department and assigns it to the head of
	 * that department (authorized), or ends it where it is (terminated)
	 * 
	 * @param entityManager
	 * @param coordinationItem
	 * @return item
	 * @throws Exception
	 */
	@Override
	public CoordinationItem sendToSection(EntityManager entityManager,
			CoordinationItem coordinationItem) throws Exception {
		// Loads the stored item by the key of the passed one, which only carries the new values;
		// when no row has that key the method returns null without writing anything.
		CoordinationItem item = entityManager.find(
				CoordinationItem.class, coordinationItem
						.getCoordinationItemsSK());
		if (item != null) {
			// Clearing detaches every entity this manager holds, including item, so the setters
			// below only change the detached copy until merge copies its state back.
			entityManager.clear();
			item.setStatus(coordinationItem.getStatus());
			item.setDepartmentSK(coordinationItem.getDepartmentSK());
			// Only an "Authorized" item goes to a department and its head; a termination has neither.
			if ("Authorized".equals(coordinationItem.getStatus())) {
			HashMap<String, String> param = new HashMap<String, String>();
			// An Authorized item must carry a department SK, since it is turned into the orgsSK
			// query parameter here.
			param.put("orgsSK", coordinationItem.getDepartmentSK().toString());
			ArrayList<?> reportingList = QueryManager.executeQuery(
					"ApproveAssignmentDeptHeadDetailsSQL", param);
			if (reportingList.size() > 0) {
				// Column 3 of the first returned row holds the head's person SK as text; it is
				// converted to a long and stored as the raised-by person.
				item.setPersonSKRaisedBy(Utilities
						.convertToLong((String) ((ArrayList<?>) reportingList
								.get(0)).get(3)));
			} else {
				// Failing here leaves the database untouched, since merge and flush have not run
				// yet.
				throw new Exception("No HOD for selected Department.");
			}
			}
			// These fields are copied for every status, while closing remarks below only replace
			// the stored ones when the caller supplied some, so a null never blanks them.
			item.setPrioritySK(coordinationItem.getPrioritySK());
			item.setUserModified(coordinationItem.getUserModified());
			item.setDateModified(coordinationItem.getDateModified());
			item.setProcessStatus(coordinationItem.getProcessStatus());
			if (coordinationItem.getClosingRemarks() != null) {
				item.setClosingRemarks(coordinationItem.getClosingRemarks());
			}
			// Merge copies the detached item into the persistence context and flush sends the
			// update at once, so a database error surfaces from this call rather than at commit;
			// the detached item is what gets returned.
			entityManager.merge(item);
			entityManager.flush();
		}
		return item;
	}


	/**
	 * Returns the value configured in the LPO_MD_DEPT project parameter
	 * 
	 * @param entityManager
	 * @return String
	 * @throws Exception
	 */
	@Override
	public String getMDOfficeProjectParameter(EntityManager entityManager)
			throws Exception {
		// getSingleResult throws when the LPO_MD_DEPT row is missing or repeated, so it must exist
		// exactly once; its userDefined1 column is the value returned.
		Query query = entityManager.createNamedQuery("ProjectParameters");
		query.setParameter("paramCode", "LPO_MD_DEPT");
		ProjectParameter result = (ProjectParameter) query.getSingleResult();
		return result.getUserDefined1();
	}
	
	/**
	 * Returns the display name that the deptHeadDetails query gives for the passed person and
	 * department, with the designation appended in brackets when both parts are non-empty. With
	 * several rows the last one wins, because the loop overwrites the three values each time; with
	 * none the result is the empty string. For example a row whose column 4 is N and whose
	 * designation resolves to D yields N (D).
	 */
	@Override
	public String getReciverName(String prsSK,String deptSK,EntityManager entityManager) throws Exception {
		String prsName="";
		String prSK="";
		String orgsSK="";
		HashMap<String, String> param = new HashMap<String, String>();
		param.put("personSK", prsSK);
		param.put("orgsSK", deptSK);
		ArrayList reportingList = QueryManager.executeQuery(
				"deptHeadDetails", param);
		for (int i = 0; i < reportingList.size(); i++) {
			ArrayList reportingTo = (ArrayList) reportingList.get(i);
			prsName =  (String) reportingTo.get(4);
			prSK =  (String) reportingTo.get(3);
			orgsSK = (String) reportingTo.get(2);
		}
		// The guard tests the passed person SK, while the designation is looked up for the person
		// and department read from the row.
		if(!Utilities.isNull(prsSK))
		{	
			String desigination = getReciverDesigination(entityManager,prSK,orgsSK);
			  if(desigination!=null && !desigination.equalsIgnoreCase("")
						&& prsName!=null && !prsName.equalsIgnoreCase(""))
				prsName = prsName +  " (" + desigination+ ")" ;
		}
		
		return prsName;
	}
	
	/**
	 * Runs the same deptHeadDetails query as getReciverName and returns the person SK from column
	 * 3 of the last row, or the empty string when the query returns no rows.
	 */
	@Override
	public String getReciverSK(String prsSK,String deptSK,EntityManager entityManager) throws Exception {
		String prsName="";
		String prSK="";
		String orgsSK="";
		HashMap<String, String> param = new HashMap<String, String>();
		param.put("personSK", prsSK);
		param.put("orgsSK", deptSK);
		ArrayList reportingList = QueryManager.executeQuery(
				"deptHeadDetails", param);
		for (int i = 0; i < reportingList.size(); i++) {
			ArrayList reportingTo = (ArrayList) reportingList.get(i);
			prsName =  (String) reportingTo.get(4);
			prSK =  (String) reportingTo.get(3);
			orgsSK = (String) reportingTo.get(2);
		}
		if(!Utilities.isNull(prsSK))
		{	
			String desigination = getReciverDesigination(entityManager,prSK,orgsSK);
			  if(desigination!=null && !desigination.equalsIgnoreCase("")
						&& prsName!=null && !prsName.equalsIgnoreCase(""))
				 prsName = prsName +  " (" + desigination+ ")" ;
		}
		
		return prSK;
	}
	
	/**
	 * Resolves a person's designation using only the section query, with the same head-role
	 * replacement as getReciverDesigination. A person SK that Utilities.isNull reports as null
	 * returns the empty string without any query.
	 */
	public String getReciverDesiginationForSection(EntityManager entityManager,String prsSK,String orgsSK) throws Exception{
		String desigination = "";
		if(!Utilities.isNull(prsSK))
		{
		String departmentHead = null;
		String mdDept = null;
		String orgHead = null;
		String departmentHeadProp = null;
		
		// The same query object is reused for LPO_HOD and ORG_HEAD by rebinding paramCode; each
		// getSingleResult needs exactly one matching row.
		Query query = entityManager.createNamedQuery("ProjectParameters");
		query.setParameter("paramCode", "LPO_HOD");
		ProjectParameter result = (ProjectParameter) query.getSingleResult();
		departmentHead = result.getUserDefined1();
		query.setParameter("paramCode", "ORG_HEAD");
		result = (ProjectParameter) query.getSingleResult();
		orgHead = result.getUserDefined1();
		
		query = entityManager.createNamedQuery("ProjectParameters");
		query.setParameter("paramCode", "LPO_HOD_PRO");
		result = (ProjectParameter) query.getSingleResult();
		departmentHeadProp = result.getUserDefined1();
		
		
		HashMap<String, String> param = new HashMap<String, String>();
		param.put("personSK", prsSK);
		param.put("orgsSK", orgsSK);
		param.put("depthead", departmentHead);
		param.put("departmentHead", departmentHead);
		param.put("orgHead",orgHead);
		ArrayList reportingList = QueryManager.executeQuery(
				"reportedPersonDesiginationSQLForAssignReassignOrgsSKForSection", param);
		// Column 0 of the last row wins; with no rows the designation stays empty.
		for (int i = 0; i < reportingList.size(); i++) {
			ArrayList reportingTo = (ArrayList) reportingList.get(i);
			desigination = (String) reportingTo.get(0);
		}
		
		// Head roles are replaced by their description
		if(desigination.equalsIgnoreCase(departmentHead))
		{
			// The department head is described through the LPO_HOD_PRO role id, not the LPO_HOD
			// value it matched, and only the first description row is used.
			HashMap<String, String> params = new HashMap<String, String>();
			params.put("roID", departmentHeadProp);
			ArrayList desig = QueryManager.executeQuery("DesiginationDescriptionSQL",
					params);
			if (desig != null) {
				ArrayList dsg = (ArrayList) desig.get(0);
				desigination =  (String) dsg.get(0);
			}
		}
		// Runs on the value left by the first replacement and looks up the org head role by its
		// own id, taking column 0 of the first description row.
		if(desigination.equalsIgnoreCase(orgHead))
		{
			HashMap<String, String> params = new HashMap<String, String>();
			params.put("roID", desigination);
			ArrayList desig = QueryManager.executeQuery("DesiginationDescriptionSQL",
					params);
			if (desig != null) {
				ArrayList dsg = (ArrayList) desig.get(0);
				desigination =  (String) dsg.get(0);
			}
		}
		if(!desigination.equalsIgnoreCase(departmentHead))
		{
		}
		}
		return desigination;
	}

	/**
	 * Resolves a person's designation within a department through a chain of up to three queries
	 * bound with the same parameter map, each later one run only when Utilities.isNull reports the
	 * earlier result as null. The outcome then goes through the same head-role replacement as the
	 * other designation methods and is logged before it is returned.
	 */
	@Override
	public String getReciverDesigination(EntityManager entityManager,String prsSK,String orgsSK) throws Exception {
		String desigination = "";
		if(!Utilities.isNull(prsSK))
		{
		String departmentHead = "";
		String mdDept = "";
		String orgHead = "";
		String departmentHeadProp = null;
		
		Query query = entityManager.createNamedQuery("ProjectParameters");
		query.setParameter("paramCode", "LPO_HOD");
		ProjectParameter result = (ProjectParameter) query.getSingleResult();
		departmentHead = result.getUserDefined1();
		query.setParameter("paramCode", "ORG_HEAD");
		result = (ProjectParameter) query.getSingleResult();
		orgHead = result.getUserDefined1();
		
		query = entityManager.createNamedQuery("ProjectParameters");
		query.setParameter("paramCode", "LPO_HOD_PRO");
		result = (ProjectParameter) query.getSingleResult();
		departmentHeadProp = result.getUserDefined1();
		
		
		
		HashMap<String, String> param = new HashMap<String, String>();
		param.put("personSK", prsSK);
		param.put("orgsSK", orgsSK);
		param.put("depthead", departmentHead);
		param.put("departmentHead", departmentHead);
		param.put("orgHead",orgHead);
		ArrayList reportingList = QueryManager.executeQuery(
				"reportedPersonDesiginationSQLForAssignReassignOrgsSK", param);
		// As elsewhere, the last row's column 0 is kept; an empty result set leaves the previous
		// value in place.
		for (int i = 0; i < reportingList.size(); i++) {
			ArrayList reportingTo = (ArrayList) reportingList.get(i);
			desigination = (String) reportingTo.get(0);
		}
		// Fall back to the section query, then to the general one
		if(Utilities.isNull(desigination))
		{
			reportingList = QueryManager.executeQuery(
					"reportedPersonDesiginationSQLForAssignReassignOrgsSKForSection", param);
			for (int i = 0; i < reportingList.size(); i++) {
				ArrayList reportingTo = (ArrayList) reportingList.get(i);
				desigination = (String) reportingTo.get(0);
			}
		}
		
		if(Utilities.isNull(desigination))
		{
		reportingList = QueryManager.executeQuery(
				"reportedPersonDesiginationSQL", param);
		for (int i = 0; i < reportingList.size(); i++) {
			ArrayList reportingTo = (ArrayList) reportingList.get(i);
			desigination = (String) reportingTo.get(0);
		}
		}
		
		// For example, if LPO_HOD holds the role the query returned, the description of the
		// LPO_HOD_PRO role is shown instead; an ORG_HEAD match is described by its own role id.
		if(desigination.equalsIgnoreCase(departmentHead))
		{
			HashMap<String, String> params = new HashMap<String, String>();
			params.put("roID", departmentHeadProp);
			ArrayList desig = QueryManager.executeQuery("DesiginationDescriptionSQL",
					params);
			if (desig != null) {
				ArrayList dsg = (ArrayList) desig.get(0);
				desigination =  (String) dsg.get(0);
			}
		}
		if(desigination.equalsIgnoreCase(orgHead))
		{
			HashMap<String, String> params = new HashMap<String, String>();
			params.put("roID", desigination);
			ArrayList desig = QueryManager.executeQuery("DesiginationDescriptionSQL",
					params);
			if (desig != null) {
				ArrayList dsg = (ArrayList) desig.get(0);
				desigination =  (String) dsg.get(0);
			}
		}
		if(!desigination.equalsIgnoreCase(departmentHead))
		{
		}
		}
		log.info("got desig is " + desigination);
		return desigination;
	}

	/**
	 * Designation lookup without a department: it binds no orgsSK, runs only the ForAssignReassign
	 * query and applies the same head-role replacement; getRaisedPresonSK uses it for the file
	 * owner.
	 */
	@Override
	public String getReciverDesigination(EntityManager entityManager,String prsSK) throws Exception {
	   	String desigination = "";
		if(!Utilities.isNull(prsSK))
		{
		String departmentHead = null;
		String mdDept = null;
		String orgHead = null;
		String departmentHeadProp = null;
		
		Query query = entityManager.createNamedQuery("ProjectParameters");
		query.setParameter("paramCode", "LPO_HOD");
		ProjectParameter result = (ProjectParameter) query.getSingleResult();
		departmentHead = result.getUserDefined1();
		query.setParameter("paramCode", "ORG_HEAD");
		result = (ProjectParameter) query.getSingleResult();
		orgHead = result.getUserDefined1();
		
		query = entityManager.createNamedQuery("ProjectParameters");
		query.setParameter("paramCode", "LPO_HOD_PRO");
		result = (ProjectParameter) query.getSingleResult();
		departmentHeadProp = result.getUserDefined1();
		
		
		
		HashMap<String, String> param = new HashMap<String, String>();
		param.put("personSK", prsSK);
		param.put("depthead", departmentHead);
		param.put("departmentHead", departmentHead);
		param.put("orgHead",orgHead);
		ArrayList reportingList = QueryManager.executeQuery(
				"reportedPersonDesiginationSQLForAssignReassign", param);
		for (int i = 0; i < reportingList.size(); i++) {
			ArrayList reportingTo = (ArrayList) reportingList.get(i);
			desigination = (String) reportingTo.get(0);
		}
		
		if(desigination.equalsIgnoreCase(departmentHead))
		{
			HashMap<String, String> params = new HashMap<String, String>();
			params.put("roID", departmentHeadProp);
			ArrayList desig = QueryManager.executeQuery("DesiginationDescriptionSQL",
					params);
			if (desig != null) {
				ArrayList dsg = (ArrayList) desig.get(0);
				desigination =  (String) dsg.get(0);
			}
		}
		if(desigination.equalsIgnoreCase(orgHead))
		{
			HashMap<String, String> params = new HashMap<String, String>();
			params.put("roID", desigination);
			ArrayList desig = QueryManager.executeQuery("DesiginationDescriptionSQL",
					params);
			if (desig != null) {
				ArrayList dsg = (ArrayList) desig.get(0);
				desigination =  (String) dsg.get(0);
			}
		}
		if(!desigination.equalsIgnoreCase(departmentHead))
		{
		}
		}
		return desigination;
	}

	/**
	 * Builds a map for display with up to two entries. previousNoteAddingPerson is set only when
	 * LPO_REV_LOGIC holds Y, the current item has a note and a name is found. FileOwner is always
	 * set, and is empty when no owner is found. Both values are a person name with the designation
	 * in brackets when one resolves.
	 */
	@Override
	public HashMap getRaisedPresonSK(EntityManager entityManager,
			String currentSK) throws Exception {
		CoordinationItem currentItem = null;
		// The current item is needed only for its mode in the draft check below; it stays null
		// when no SK is given.
		if (!Utilities.isNull(currentSK)) {
			currentItem = entityManager.find(
					CoordinationItem.class, Utilities
							.convertToLong(currentSK));
		}
		HashMap<String,String> param = new HashMap<String,String>();
		param.put("currentSK", currentSK);
		// LPO_REV_LOGIC switches the previous-person lookup on; the comparison with Y is case
		// sensitive.
		ProjectParameter projectParameter = ProjectParameterLogic
				.getProjectParameter("LPO_REV_LOGIC", entityManager);
		ArrayList list = null;
		String prsSK = null;
		String prsName = null;
		// The first row this query returns for the current SK is treated as the note item, and its
		// SK keys the thread queries below.
		Query query = entityManager
				.createNamedQuery("CoordinationNoteItemFromCurrent");
		query.setParameter("currentSK",
				Utilities.convertToLong(currentSK));
		ArrayList noteListValue = (ArrayList) query
				.getResultList();
		HashMap<String,String> result = new HashMap<String, String>();
		if (projectParameter != null
				&& projectParameter.getUserDefined1().equals("Y")) {
			if (noteListValue.size() > 0) {
				log.info("fetching previous person ");
				CoordinationItem coordinationItemNote = (CoordinationItem) noteListValue
						.get(0);

				CoordinationItem coordinationItemMaxThread = null;

				query = entityManager
						.createNamedQuery("fetchCoordinationItemByMaxThreadSequence");
				query.setParameter("noteSK", coordinationItemNote
						.getCoordinationItemsSK());
				ArrayList listValue = (ArrayList) query.getResultList();
				log.info("listValue.size()  "+listValue.size());
				// With no thread yet, the previous person is whoever raised the note itself,
				// described by the note's department.
				if (listValue.size() == 0) {
					HashMap hashMap = new HashMap<String, String>();
					hashMap.put("prsSK", coordinationItemNote
							.getPersonSKRaisedBy());
					list = QueryManager.executeQuery("getPersonName", hashMap);
					if (list.size() > 0)
						prsName = (((ArrayList) list.get(0)).get(0))
								.toString();
					log.info("prsName  "+prsName);
						String designation = getReciverDesigination(
								entityManager, coordinationItemNote
										.getPersonSKRaisedBy().toString(),
								coordinationItemNote.getDepartmentSK()
										.toString());

						if (designation != null
								&& !designation.equalsIgnoreCase("")
								&& prsName != null
								&& !prsName.equalsIgnoreCase(""))
							prsName = prsName + " (" + designation + ")";

				} else {
					// The first row of the max-thread query is taken as the latest thread.
					coordinationItemMaxThread = (CoordinationItem) listValue
							.get(0);

					// In draft mode the previous thread is the one before the latest
					if (currentItem != null
							&& !Utilities.isNull(currentItem.getMode())
							&& coordinationItemMaxThread.getItemSR() != null
							&& currentItem.getMode().equalsIgnoreCase("DRAFT")
							&& coordinationItemMaxThread.getItemSR() > 1) {
						// Example: a latest thread with item SR 3 makes this fetch thread 2; if
						// none is found, the latest thread is kept.
						query = entityManager
								.createNamedQuery("fetchCoordinationItemByThreadSequence");
						query.setParameter("noteSK", coordinationItemNote
								.getCoordinationItemsSK());
						query.setParameter("threadSequence",
								(coordinationItemMaxThread.getItemSR() - 1));
						listValue = (ArrayList) query.getResultList();
						if (listValue.size() > 0) {
							coordinationItemMaxThread = (CoordinationItem) listValue
									.get(0);
						}
					} else if (currentItem != null
							&& !Utilities.isNull(currentItem.getMode())
							&& coordinationItemMaxThread.getItemSR() != null
							&& currentItem.getMode().equalsIgnoreCase("DRAFT")
							&& coordinationItemMaxThread.getItemSR() == 1) {
						// A draft whose latest thread is number 1 has no earlier thread, so the
						// note itself supplies the person.
						coordinationItemMaxThread = coordinationItemNote;
					}
					HashMap hashMap = new HashMap<String, String>();
					hashMap.put("prsSK", coordinationItemMaxThread
							.getPersonSKRaisedBy());
					list = QueryManager.executeQuery("getPersonName", hashMap);
					if (list.size() > 0)
						prsName = (((ArrayList) list.get(0)).get(0))
								.toString();
					log.info("prsName  "+prsName);
					String designation = getReciverDesigination(entityManager,
							coordinationItemMaxThread.getPersonSKRaisedBy()
									.toString(),
							coordinationItemMaxThread.getDepartmentSK()
									.toString());
						if (designation != null
								&& !designation.equalsIgnoreCase("")
								&& prsName != null
								&& !prsName.equalsIgnoreCase(""))
							prsName = prsName + " (" + designation + ")";

				
				}
				if(!Utilities.isNull(prsName))
					result.put("previousNoteAddingPerson", prsName);
			}

		}

		// The file owner comes from a separate SQL keyed by currentSK and is looked up whatever
		// the LPO_REV_LOGIC setting is; the last row's column 0 is the SK and column 1 the name.
		ArrayList initiatorList = QueryManager.executeQuery(
				"reportedPersonDetailsForMDSQL", param);
		// Resetting both values keeps names from the previous-person branch out of the file owner.
		prsSK = "";
		prsName="";
		if (initiatorList != null) {
			for (int i = 0; i < initiatorList.size(); i++) {
				ArrayList initiator = (ArrayList) initiatorList.get(i);
				prsSK = (String) initiator.get(0);
				prsName = (String) initiator.get(1);
			}
		}
		// Only the owner's SK is passed, so the department-free overload resolves the designation.
		if(!Utilities.isNull(prsSK))
		{	
			String desigination = getReciverDesigination(entityManager,prsSK);
			  if(desigination!=null && !desigination.equalsIgnoreCase("")
						&& prsName!=null && !prsName.equalsIgnoreCase(""))
				 prsName = prsName +  " (" + desigination+ ")" ;
		}
		if (!Utilities.isNull(prsName))
			result.put("FileOwner", prsName);
		else
			result.put("FileOwner", "");
		
		return result;
	}
	
	/**
	 * Only for items whose status is "BackwardFlow". It returns [name with designation, person SK,
	 * department SK] of the person the item goes back to. It returns null when no note or next
	 * assigned thread is found, or the status differs.
	 */
	@Override
	public ArrayList getNextNoteAddingPerson(EntityManager entityManager,
												String currentSK) throws Exception {
		// The current item must exist for the given SK, since its status is read below to decide
		// whether anything is returned.
		CoordinationItem coordinationItemCurrent = entityManager
				.find(CoordinationItem.class, Utilities
						.convertToLong(currentSK));

		String prsName = null;
		
		ArrayList result = null;
		
		CoordinationItem referenceItem = null; 
		
		Query query = entityManager
				.createNamedQuery("CoordinationNoteItemFromCurrent");
		query.setParameter("currentSK",
				Utilities.convertToLong(currentSK));
		ArrayList listValue = (ArrayList) query.getResultList();
		
		log.info("getNextNoteAddingPerson listValue.size()  "+listValue.size());
		
		if (listValue.size() > 0) {
			CoordinationItem coordinationItemNote = (CoordinationItem) listValue.get(0);
			
			log.info("coordinationItemNote  "+coordinationItemNote);
			log.info("coordinationItemCurrent.getStatus()  "+coordinationItemCurrent.getStatus());
			if(coordinationItemCurrent.getStatus().equals("BackwardFlow"))
			{
				// The first choice is a thread under the note itself, as found by
				// fetchThreadByNextAssignedPerson.
				referenceItem = fetchThreadByNextAssignedPerson(entityManager,coordinationItemNote.getCoordinationItemsSK());
				log.info("getNextNoteAddingPerson referenceItem  "+referenceItem);
				
				// Otherwise look under the parent item and walk up two levels
				if(referenceItem == null)
				{
					referenceItem = fetchThreadByNextAssignedPerson(entityManager,coordinationItemNote.getCiSK());
					if(referenceItem == null)
						return result;
					// Each step moves to the parent through ciSK and stops where ciSK is null, so
					// the walk ends at most two levels up; for example thread T under parent P
					// under root R ends at R.
					if(referenceItem.getCiSK() != null)
						referenceItem = entityManager.find(CoordinationItem.class, referenceItem.getCiSK());
					if(referenceItem.getCiSK() != null)
						referenceItem = entityManager.find(CoordinationItem.class, referenceItem.getCiSK());
				}
				
				log.info("getNextNoteAddingPerson referenceItem  "+referenceItem);
				
				// The person name is column 0 of the first getPersonName row; without rows the
				// name stays null and no designation is appended.
				HashMap hashMap = new HashMap<String, String>();
				hashMap.put("prsSK", referenceItem.getPersonSKRaisedBy());
				ArrayList list = QueryManager.executeQuery("getPersonName", hashMap);
				if (list.size() > 0)
					prsName = (((ArrayList) list.get(0)).get(0))
							.toString();
				
				 String designation = getReciverDesigination(entityManager,
						 referenceItem.getPersonSKRaisedBy().toString(),
						 referenceItem.getDepartmentSK().toString());
				 log.info("designation   "+designation);
					if (designation != null
							&& !designation.equalsIgnoreCase("")
							&& prsName != null
							&& !prsName.equalsIgnoreCase(""))
						prsName = prsName + " (" + designation + ")";
				
				// The list order is fixed as name with designation, person SK, department SK, so
				// callers read it by index.
				result = new ArrayList();
				result.add(prsName);
				result.add(referenceItem.getPersonSKRaisedBy().toString());
				result.add(referenceItem.getDepartmentSK().toString());
			}
		}
		return result;
	}
	
	
	/**
	 * Returns the first item fetchCoordinationItemByIssvSK gives for the note and issv SK, or null
	 * when there is none.
	 */
	public CoordinationItem fetchThreadByIssvSK(EntityManager entityManager,Long noteSK,Long issvSK) {
		ArrayList<CoordinationItem> coordinationItems  = null;
		CoordinationItem coordinationItem = null;
		Query query = entityManager.createNamedQuery("fetchCoordinationItemByIssvSK");
	    query.setParameter("noteSK",noteSK);
	    query.setParameter("issvSK",issvSK);
		coordinationItems = (ArrayList<CoordinationItem>) query.getResultList();
		if(coordinationItems!=null && coordinationItems.size()>0) {
			coordinationItem =  coordinationItems.get(0);
		}
		return coordinationItem;
	}
	
	/**
	 * Returns the first item fetchItemByNextAssignedPerson gives for the passed SK, or null when
	 * there is none; getNextNoteAddingPerson calls it with a note SK and then with a parent SK.
	 */
	public CoordinationItem fetchThreadByNextAssignedPerson(EntityManager entityManager,Long noteSK) {
		ArrayList<CoordinationItem> coordinationItems  = null;
		CoordinationItem coordinationItem = null;
		Query query = entityManager.createNamedQuery("fetchItemByNextAssignedPerson");
	    query.setParameter("noteSK",noteSK);
		coordinationItems = (ArrayList<CoordinationItem>) query.getResultList();
		if(coordinationItems!=null && coordinationItems.size()>0) {
			coordinationItem =  coordinationItems.get(0);
		}
		return coordinationItem;
	}

}
