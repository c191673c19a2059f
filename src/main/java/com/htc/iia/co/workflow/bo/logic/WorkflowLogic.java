package com.htc.iia.co.workflow.bo.logic;

import com.htc.iia.co.workflow.bo.mdb.WorkflowEmailQueueSender;
import com.htc.iia.co.workflow.dao.WorkflowDAO;
import com.htc.iia.co.workflow.dao.impl.WorkflowDAOImpl;
import com.htc.iia.co.workflow.db.WorkflowObject;
import com.htc.iia.co.workflow.db.WorkflowTransaction;
import com.htc.iia.co.workflow.vo.WorkflowEmailIB;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.co.workflow.vo.WorkflowTransactionsVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.Query;

/**
 * Static helpers that build and move a document's approval chain. The owner's object sits at
 * sequence 0 and approver objects at 1 and upward. Objects that share a sequence are parallel
 * approvers of one level. The current activity flag marks who holds the document now. Every method
 * works through the EntityManager passed in.
 */
public class WorkflowLogic {

	  final static Logger log = Logger.getInstance(WorkflowLogic.class);

	/**
	 * <p>
	 * This method is used to save workflow information. Workflow information
	 * consists of workflow objects and history of workflow transactions.
	 * </p>
	 *
	 * @param workflowRequestVO
	 *            - The value object holding the workflow request information.
	 * @return HashMap
	 * 					 - The hashmap of the next approver.
	 *
	 * @throws Exception
	 */
	public static HashMap<String, String> createWorkflow(
			WorkflowRequestVO workflowRequestVO, EntityManager entityManager) throws Exception {
		HashMap nextAssignedRoles = null;
		try {
			setDocumentTypeInfo(workflowRequestVO, entityManager);
			ArrayList arrListHistory = updateExistingApprovers(
					workflowRequestVO, entityManager);

			String currentActivity = getCurrentActivity(workflowRequestVO);

			WorkflowObject workflowObject = new WorkflowObject();
			buildWorkflowObjectsVO(workflowRequestVO, workflowObject,
					currentActivity, "ACTIVE", new Long(0));
			// saving document owner object. Providing 0 sequence to owner.
			saveDocumentOwner(workflowRequestVO, workflowObject, entityManager);
			// defining workflow sequence, assigning approvers and next
			// approving authority

			nextAssignedRoles = defineWorkflow(arrListHistory, workflowRequestVO,
					workflowObject, entityManager);
		} catch (Exception exception) {
			// Only the no-final-approver case falls back to a default approver; every other
			// failure is rethrown. The match is on the exact message thrown by defineWorkflow,
			// processDynamicWorkflow and addApprovers, so those texts must stay identical. The
			// owner object saved before the failure is kept.
			String exceptionMessage = exception.getMessage();
			if ("No final approver found for this transaction."
					.equals(exceptionMessage)) {

				// If no default approver is configured either, this call throws the same message,
				// and it leaves createWorkflow.
				nextAssignedRoles = createDefaultApproverTransaction(
						workflowRequestVO, entityManager);
			} else {
				throw exception;
			}
		}
		return nextAssignedRoles;
	}

	/**
	 * Stores the site of ownerPartySK on the request; site-restricted lookups read it from there.
	 */
	public static void setSite(WorkflowRequestVO workflowRequestVO,
			EntityManager entityManager) throws Exception {
		HashMap hMapParams = new HashMap();
		hMapParams.put("partySK", workflowRequestVO.getOwnerPartySK());
		Long siteSk = getWorkflowDAO(entityManager).getSiteSk(hMapParams);
		workflowRequestVO.setSiteSK(siteSk);

	}

	/**
	 * <p>
	 * This method is used to update the workflow information.
	 * </p>
	 *
	 * @param workflowRequestVO
	 *            - The value object containing the workflow information to be
	 *            updated.
	 * @param rearrangeApprovers
	 *            - The boolean value which determines the adjustment in
	 *            approving authorities.
	 * @param entityManager
	 *            - The entityManager implementation to save workflow
	 *            information.
	 * @return HashMap
	 * 					 - The hashmap of next approver.
	 * @throws Exception
	 */
	public static HashMap<String, String> updateWorkflow(WorkflowRequestVO workflowRequestVO,
			boolean rearrangeApprovers, EntityManager entityManager) throws Exception {
		ArrayList<String> arrListApprovers = null;
		setDocumentTypeInfo(workflowRequestVO, entityManager);
		String currentActivity = updateDocumentOwner(workflowRequestVO, entityManager);
		if (rearrangeApprovers) { // re-arranging approvers
			rearrangeApprovers(workflowRequestVO, entityManager);
		}
		// Approvers are activated from sequence 0 onward only when the document leaves Draft. In
		// Draft, null is returned.
		if (!Utilities.isNull(currentActivity)
				&& "N".equalsIgnoreCase(currentActivity)) { // approvers are
															// required
			arrListApprovers = setNextApprovers(workflowRequestVO, new Long(0), entityManager);
		}
		return getNextApproverHashMap(arrListApprovers);
	}

	/**
	 * <p>
	 * This method is used to delete the workflow objects and history.
	 * </p>
	 *
	 * @param workflowRequestVO
	 *            - The value object containing the workflow information.
	 * @param entityManager
	 *            - The entityManager implementation to save workflow
	 *            information.
	 * @throws Exception
	 */
	public static void deleteWorkflow(WorkflowRequestVO workflowRequestVO, EntityManager entityManager)
			throws Exception {
		setDocumentTypeInfo(workflowRequestVO, entityManager);
		deleteWorkflowObjects(workflowRequestVO, entityManager);
	}

	/**
	 * <p>
	 * This method is used to approve the transaction.
	 * </p>
	 *
	 * @param workflowRequestVO
	 *            - The value object containing the workflow information.
	 * @param entityManager
	 *            - The entityManager implementation to save workflow
	 *            information.
	 * @return HashMap
	 * 					 - The hashmap of next approver.
	 * @throws Exception
	 */
	public static HashMap<String, String> approveTransaction(WorkflowRequestVO workflowRequestVO,
			EntityManager entityManager)
			throws Exception {
		log.debug("approveTransaction of workflowlogic called");
		HashMap<String, String> hMapApprover = null;
		setDocumentTypeInfo(workflowRequestVO, entityManager);
		ArrayList<Object> currentApprovers = fetchCurrentApprovers(workflowRequestVO, entityManager);
		// Null is returned when the document has no current holder.
		if (currentApprovers != null && currentApprovers.size() > 0) {
			hMapApprover = processTransactionApproval(workflowRequestVO, currentApprovers, entityManager);
		}
		log.debug("approveTransaction of workflowlogic ends");
		return hMapApprover;
	}

	/**
	 * <p>
	 * This method is used to fetch the transaction history.
	 * </p>
	 *
	 * @param workflowRequestVO
	 *            - The value object containing the workflow information.
	 * @param entityManager
	 *            - The entityManager implementation to save workflow
	 *            information.
	 * @return Arraylist
	 * 			       - The arraylist of transaction history.
	 * @throws Exception
	 */
	public static ArrayList<WorkflowTransactionsVO> getTransactionHistory(
			WorkflowRequestVO workflowRequestVO, EntityManager entityManager) throws Exception {
		ArrayList<WorkflowTransactionsVO> transactionHistory = new ArrayList<WorkflowTransactionsVO>();
		setDocumentTypeInfo(workflowRequestVO, entityManager);
		// The header fetch overwrites ownerPartySK with the party of the last history row, and
		// setSite then looks up that party's site. These two calls must stay in this order.
		fetchTransactionHistoryHeader(workflowRequestVO, transactionHistory, entityManager);
		setSite(workflowRequestVO, entityManager);
		ArrayList level = getFieldStation(workflowRequestVO, entityManager);
		// The footer turns this to 'Y' at the first current row, and later levels rely on it, so
		// it must start at 'N'.
		workflowRequestVO.setPendingApproverFlag("N");
		for (int i = 0; i < level.size(); i++) {
			String fieldStation = (String) ((ArrayList) level.get(i)).get(0);
			// Each row's first column holds "levelSK~levelSequence~roleSK". For "3~2~41", the
			// level name is read for 3, the level sequence is 2 and the role SK is 41.
			String[] fieldSequence = fieldStation.split("~");
			String levelName = getLevelName(fieldSequence[0], entityManager);
			workflowRequestVO.setLevelSequence(fieldSequence[1]);
			workflowRequestVO.setLevel(levelName);
			workflowRequestVO.setRoleSK(new Long(fieldSequence[2]));
			fetchTransactionHistoryFooter(workflowRequestVO, transactionHistory, entityManager);
		}
		return transactionHistory;
	}

	/**
	 * <p>
	 * This method is used to get the next approver for the transaction.
	 * </p>
	 *
	 * @param workflowRequestVO
	 *            - The value object containing the workflow information.
	 * @param entityManager
	 *            - The entityManager implementation to save workflow
	 *            information.
	 * @return HashMap
	 * 				  - The hashmap of next approver.
	 * @throws Exception
	 */
	public static HashMap<String, String> getNextApprover(WorkflowRequestVO workflowRequestVO, EntityManager entityManager)
			throws Exception {
		setDocumentTypeInfo(workflowRequestVO, entityManager);
		ArrayList<String> nextApprovers = getNextApprovers(workflowRequestVO, entityManager);
		// Null is returned when there is no next approver, not an empty map; the previous, current
		// and final lookups behave the same way.
		HashMap<String, String> hMapNextApprovers = buildHashMapFromList(nextApprovers);
		return hMapNextApprovers;
	}

	/**
	 * <p>
	 * This method is used to get the previous approver for the transaction.
	 * </p>
	 *
	 * @param workflowRequestVO
	 *            - The value object containing the workflow information.
	 * @param entityManager
	 *            - The entityManager implementation to save workflow
	 *            information.
	 * @return HashMap
	 * 				    - The hashmap of the previous approver.
	 * @throws Exception
	 */
	public static HashMap<String, String> getPreviousApprover(WorkflowRequestVO workflowRequestVO,
			EntityManager entityManager)
		throws Exception {
		setDocumentTypeInfo(workflowRequestVO, entityManager);
		ArrayList<String> previousApprovers = getPreviousApprovers(workflowRequestVO, entityManager);
		HashMap<String, String> hMapPreviousApprovers = buildHashMapFromList(previousApprovers);
		return hMapPreviousApprovers;
	}

	/**
	 * <p>
	 * This method is used to get the current approver for the transaction.
	 * </p>
	 *
	 * @param workflowRequestVO
	 *            - The value object containing the workflow information.
	 * @param entityManager
	 *            - The entityManager implementation to save workflow
	 *            information.
	 * @return HashMap
	 * 				  - The hashmap of the current approver.
	 * @throws Exception
	 */
	public static HashMap<String, String> getCurrentApprover(WorkflowRequestVO workflowRequestVO,
			EntityManager entityManager)
			throws Exception {
		setDocumentTypeInfo(workflowRequestVO, entityManager);
		ArrayList<String> approvers = getCurrentApprovers(workflowRequestVO, entityManager);
		HashMap<String, String> hMapApprovers = buildHashMapFromList(approvers);
		return hMapApprovers;
	}

	/**
	 * <p>
	 * This method is used to get the final approver for the transaction.
	 * </p>
	 *
	 * @param workflowRequestVO
	 *            - The value object containing the workflow information.
	 * @param entityManager
	 *            - The entityManager implementation to save workflow
	 *            information.
	 * @return HashMap
	 * 				  - The hashmap of the final approver.
	 * @throws Exception
	 */
	public static HashMap<String, String> getFinalApprover(WorkflowRequestVO workflowRequestVO,
			EntityManager entityManager)
			throws Exception {
		setDocumentTypeInfo(workflowRequestVO, entityManager);
		ArrayList<String> finalApprovers = getFinalApprovers(workflowRequestVO, entityManager);
		HashMap<String, String> hMapFinalApprovers = buildHashMapFromList(finalApprovers);
		return hMapFinalApprovers;
	}

	/**
	 * <p>
	 * This method is used to get the document owner.
	 * </p>
	 *
	 * @param workflowRequestVO
	 *            - The value object containing the workflow information.
	 * @param entityManager
	 *            - The entityManager implementation to save workflow
	 *            information.
	 * @return HashMap
	 * 				  - The hashmap of the document owner.
	 * throws Exception
	 */
	public static HashMap<String, String> getDocumentOwner(WorkflowRequestVO workflowRequestVO,
			EntityManager entityManager) throws Exception {
		setDocumentTypeInfo(workflowRequestVO, entityManager);
		// Unlike the other lookups, this returns an empty map, never null, when there is no owner
		// row.
		HashMap hMapOwner = new HashMap();
		ArrayList arrListOwner = fetchDocumentOwner(workflowRequestVO, entityManager);
		if (arrListOwner != null && arrListOwner.size() > 0) {
			ArrayList owner = (ArrayList) arrListOwner.get(0);
			if (owner != null && owner.size() > 0) {
				buildHashMapFromList(owner, hMapOwner);
			}
		}
		return hMapOwner;
	}

	/**
	 * <p>
	 * This method is used to get the first approver.
	 * </p>
	 *
	 * @param workflowRequestVO
	 *            - The value object containing the workflow information.
	 * @param entityManager
	 *            - The entityManager implementation to save workflow
	 *            information.
	 * @return HashMap
	 * 				 - The hashmap of the first approver.
	 * @throws Exception
	 */
	public static HashMap<String, String> getFirstApprover(WorkflowRequestVO workflowRequestVO, EntityManager entityManager)
			throws Exception {
		setDocumentTypeInfo(workflowRequestVO, entityManager);
		ArrayList<String> firstApprovers = new ArrayList<String>();
		// Takes the first row after sequence 0 and every row sharing its sequence. Example: rows
		// with sequences 1, 1, 2 give the two level-1 rows.
		ArrayList approvers = fetchNextApprovers(workflowRequestVO, new Long(0), entityManager);
		if (approvers != null && approvers.size() > 0) {
			ArrayList approver = (ArrayList) approvers.get(0);
			if (approver != null && approver.size() > 0) {
				Long sequence = convertToLong(approver.get(2));
				findParallelApproversFromList(firstApprovers, approvers, -1, sequence);
			}
		}
		// Null is returned when there is no approver row, not an empty map.
		HashMap<String, String> hMapFirstApprover = buildHashMapFromList(firstApprovers);
		return hMapFirstApprover;
	}

	/**
	 * Compares the request's ownerPartySK with the party SK (index 1) of each pending row. A null
	 * ownerPartySK returns false without any database lookup.
	 */
	public static Boolean isApprover(EntityManager entityManager,
			WorkflowRequestVO workflowRequestVO) throws Exception {
		Boolean isApprover = false;
		if (workflowRequestVO.getOwnerPartySK() != null) {
			setDocumentTypeInfo(workflowRequestVO, entityManager);
			ArrayList approvers = fetchPendingApprovers(workflowRequestVO, entityManager);
			if (approvers != null && approvers.size() > 0) {
				Iterator<Object> itr = approvers.iterator();
				while (itr.hasNext()) {
					ArrayList approver = (ArrayList) itr.next();
					if (String.valueOf(workflowRequestVO.getOwnerPartySK()).equals(String.valueOf(approver.get(1)))) {
						isApprover = true;
						break;
					}
				}
			}
		}
		return isApprover;
	}

	public static void createAnonymousTransaction(WorkflowRequestVO workflowRequestVO,
			boolean createHistory, String sequence, EntityManager entityManager) throws Exception {
		setDocumentTypeInfo(workflowRequestVO, entityManager);
		processAnonymousTransaction(workflowRequestVO, createHistory, sequence, entityManager);
	}

	public static void updateHistory(WorkflowRequestVO workflowRequestVO, String sequence, EntityManager entityManager)
			throws Exception {
		setDocumentTypeInfo(workflowRequestVO, entityManager);
		ArrayList workflowObjects = fetchWorkflowObjectsBySequence(workflowRequestVO, new Long(sequence), entityManager);
		if (workflowObjects != null && workflowObjects.size() > 0) {
			ArrayList workflowObjectList = (ArrayList) workflowObjects.get(0);
			Long workflowObjectsSK = convertToLong(workflowObjectList.get(0));
			WorkflowObject workflowObject = getWorkflowDAO(entityManager).findByWorkflowObject(workflowObjectsSK);
			workflowObject.setUserModified(workflowRequestVO.getUser());
			workflowObject.setDateModified(Utilities.now());
			workflowObject.setUserModified(workflowRequestVO.getUserModified());
			workflowObject.setCurrentActivity(toBoolean("N"));
			workflowObject.setStatus("INACTIVE");
			getWorkflowDAO(entityManager).saveWorkflowObjectDetails(workflowObject);
		}
	}

	private static void processAnonymousTransaction(WorkflowRequestVO workflowRequestVO,
			boolean createHistory, String sequence, EntityManager entityManager) throws Exception {
		WorkflowObject workflowObejct = new WorkflowObject();
		String status = "INACTIVE";
		Long sequenceObj = null;
		// The object stays INACTIVE unless the request's status is 'Yet To Approve' in any case,
		// which is then stored as given. A blank sequence leaves the object without one.
		if (!Utilities.isNull(workflowRequestVO.getObjectStatus())
				&& workflowRequestVO.getObjectStatus().equalsIgnoreCase("Yet To Approve")) {
			status = workflowRequestVO.getObjectStatus();
		}
		if (!Utilities.isNull(sequence)) {
			sequenceObj = new Long(sequence);
		}
		buildWorkflowObjectsVO(workflowRequestVO, workflowObejct, "N", status, sequenceObj);
		// taking the parent document details from the history when not supplied
		if (workflowObejct.getParentDocumentSK() == null
				&& isParentDocSKAvailable(workflowObejct, entityManager)) {
			// The three parent fields are copied together from the first earlier object that has
			// all of them.
			WorkflowObject tempWfObject = getParentDocSKFromHistory(workflowObejct, entityManager);
			workflowObejct.setParentDocumentSK(tempWfObject.getParentDocumentSK());
			workflowObejct.setUsageType(tempWfObject.getUsageType());
			workflowObejct.setInterfaceTableName(tempWfObject.getInterfaceTableName());

		}
		createWorkflowObjects(workflowObejct, entityManager);
		if (createHistory) {
			WorkflowTransaction workflowTransactions = new WorkflowTransaction();
			buildWorkflowTransactionsVO(workflowRequestVO, workflowObejct, workflowTransactions);
			createWorkflowTransactions(workflowTransactions, entityManager);
		}
	}

	public static boolean isParentDocSKAvailable(WorkflowObject wfOjbect, EntityManager entityManager) throws Exception {
		if (getParentDocSKFromHistory(wfOjbect, entityManager) != null)
			return true;
		else {
			return false;
		}
	}

	public static WorkflowObject getParentDocSKFromHistory(WorkflowObject wfObject, EntityManager entityManager)
			throws Exception {
		Query query = null;
		WorkflowObject tempWfObject = null;
		// The subtype-specific query is used when a subtype SK is set, and the document-level one
		// otherwise. Without a document SK or type SK there is nothing to search, and null is
		// returned.
		if (wfObject.getDocumentSK() != null && wfObject.getDocumentTypeSK() != null
				&& wfObject.getDocumentSubTypeSK() != null) {
			query = entityManager.createNamedQuery("findByDocumentSKAndDocSubTypeSK");
			query.setParameter("documentSK", wfObject.getDocumentSK());
			query.setParameter("documentTypeSK", wfObject.getDocumentTypeSK());
			query.setParameter("documentSubTypeSK", wfObject.getDocumentSubTypeSK());
		} else if (wfObject.getDocumentSK() != null && wfObject.getDocumentTypeSK() != null) {
			query = entityManager.createNamedQuery("findByDocumentSK");
			query.setParameter("documentSK", wfObject.getDocumentSK());
			query.setParameter("documentTypeSK", wfObject.getDocumentTypeSK());
		}
		if (query == null) {
			return null;
		}
		ArrayList<WorkflowObject> list = (ArrayList<WorkflowObject>) query.getResultList();
		if (list.size() == 0) {
			return null;
		}
		Iterator<WorkflowObject> itr = list.iterator();
		while (itr.hasNext()) {
			tempWfObject = itr.next();

			// Only an object with parent SK, usage type and interface table name all present
			// counts, and the first such object is returned.
			if (tempWfObject.getParentDocumentSK() != null && !Utilities.isNull(tempWfObject.getUsageType())
					&& !Utilities.isNull(tempWfObject.getInterfaceTableName())) {
				return tempWfObject;
			}
		}
		return null;
	}

	/**
	 * <p>
	 * This method gets the next approvers for the given workflow request
	 * information.
	 * </p>
	 *
	 * @param workflowRequestVO
	 *            - The value object containing the workflow information.
	 * @param EntityManager
	 *            - The entityManager implementation to save workflow
	 *            information.
	 * @return ArrayList
	 * 					- The arraylist of next approvers.
	 * @throws Exception
	 */
	private static ArrayList<String> getNextApprovers(WorkflowRequestVO workflowRequestVO, EntityManager entityManager)
			throws Exception {
		ArrayList currentApprovers = fetchCurrentApprovers(workflowRequestVO, entityManager);

		ArrayList nextApprovers = new ArrayList<String>();
		ArrayList arrListNextApprovers = new ArrayList<String>();
		Long roleSK = workflowRequestVO.getRoleSK();
		Long workflowObjectsSK = null;

		if (currentApprovers != null && currentApprovers.size() > 0) {
			ArrayList currentApprover = (ArrayList) currentApprovers.get(0);
			if (currentApprover != null && !currentApprover.isEmpty()) {
				// A row without a definition SK is the owner, and in Draft the owner is the only
				// next holder.
				if (currentApprover.get(1) == null
						&& !Utilities.isNull(workflowRequestVO.getStatus())
						&& workflowRequestVO.getStatus().equalsIgnoreCase("Draft")) {
					arrListNextApprovers.add(currentApprover); // adding owner
				} else {
					// Defaults to the last current approver's sequence, then prefers the current
					// approver whose role matches the request's role. Without such a match,
					// workflowObjectsSK stays null. That makes checkPendingApproval false, so the
					// rows after that sequence are read.
					currentApprover = (ArrayList) currentApprovers.get(currentApprovers.size() - 1);
					Long sequence = convertToLong(currentApprover.get(2));
					if (currentApprovers != null && currentApprovers.size() > 0) {
						Iterator itr = currentApprovers.iterator();
						while (itr.hasNext()) {
							ArrayList approver = (ArrayList) itr.next();
							if (approver != null && approver.size() > 0) {
								Long approverRoleSK = convertToLong(approver.get(5));
								if (approverRoleSK != null && roleSK != null
										&& approverRoleSK.longValue() == roleSK.longValue()) {
									workflowObjectsSK = convertToLong(approver.get(0));
									sequence = convertToLong(approver.get(2));
									break;
								}
							}
						}
					}
					boolean isPendingApproval = checkPendingApproval(workflowRequestVO, sequence,
							workflowObjectsSK, currentApprovers);
					// While another mandatory approver of this level is still open, the next
					// holders are the remaining current approvers.
					if (isPendingApproval) {
						arrListNextApprovers = removeCurrentApproverFromList(workflowRequestVO,
								sequence, workflowObjectsSK, currentApprovers);
					} else {
						arrListNextApprovers = fetchNextApprovers(workflowRequestVO, sequence, entityManager);
					}
				}
				findNextApproversFromList(nextApprovers, arrListNextApprovers);
			}
		}
		return nextApprovers;
	}

	/**
	 * <p>
	 * This method removes the specified current approver from the list of current
	 * approvers.
	 * </p>
	 *
	 * @param workflowRequestVO
	 * 			- The value object containing the workflow information.
	 * @param sequence
	 *            - The sequence of the approver.
	 * @param workflowObjectsSK
	 *            - The workflow object sequence of the approver.
	 * @param currentApprovers
	 *            - The arraylist current approvers.
	 * @return ArrayList
	 * 					 - The arraylist of current approvers.
	 * @throws Exception
	 */
	private static ArrayList<String> removeCurrentApproverFromList(WorkflowRequestVO workflowRequestVO,
			Long sequence, Long workflowObjectsSK, ArrayList currentApprovers) throws Exception {
		// Removes only the first row with the given workflow object SK and returns the same list,
		// changed in place. A null SK removes nothing.
		if (currentApprovers != null && currentApprovers.size() > 0) {
			for(int i = 0; i < currentApprovers.size(); i++) {
				ArrayList approver = (ArrayList) currentApprovers.get(i);
				if (approver != null && approver.size() > 0) {
					Long currentWFObjectSK = convertToLong(approver.get(0));
					if(currentWFObjectSK != null && workflowObjectsSK != null
							&& currentWFObjectSK.longValue() == workflowObjectsSK.longValue()) {
						currentApprovers.remove(i);
						return currentApprovers;
					}
				}
			}
		}
		return currentApprovers;


	}

	/**
	 * <p>
	 * This method gets the previous approvers for the given workflow request
	 * information.
	 * </p>
	 *
	 * @param workflowRequestVO
	 *            - The value object consisting the workflow information.
	 * @param entityManager
	 *            - The entityManager implementation to save workflow
	 *            information.
	 * @return ArrayList
	 * 					- The arraylist of previous approvers.
	 * @throws Exception
	 */
	private static ArrayList<String> getPreviousApprovers(WorkflowRequestVO workflowRequestVO, EntityManager entityManager)
			throws Exception {
		ArrayList previousApprovers = new ArrayList();
		ArrayList currentApprovers = getCurrentApprovers(workflowRequestVO, entityManager);
		if (currentApprovers != null && currentApprovers.size() > 0) {
			HashMap hMapApprover = (HashMap) currentApprovers.get(0);
			if (hMapApprover != null && !hMapApprover.isEmpty()) {
				// The first current holder decides. If it is the owner, with no definition SK, the
				// owner is reported as its own previous holder. Otherwise the rows before its
				// sequence are read.
				if (hMapApprover.get("WF_DEFINITION_SK") == null) { // checking
																	// for
																	// owner
					previousApprovers.add(hMapApprover);
				} else {
					Long sequence = convertToLong(hMapApprover.get("SEQUENCE"));
					ArrayList arrListPreviousApprovers = fetchPreviousApprovers(workflowRequestVO, sequence, entityManager);
					// Only the first previous row, and the later rows sharing its sequence, are
					// reported.
					findPreviousApproverFromList(previousApprovers, arrListPreviousApprovers);
				}
			}
		}
		return previousApprovers;
	}

	/**
	 * <p>
	 * This method gets the current approvers for the given workflow request
	 * information.
	 * </p>
	 *
	 * @param workflowRequestVO
	 *            - The value object consisting the workflow information.
	 * @param entityManager
	 *            - The entityManager implementation to save workflow
	 *            information.
	 * @return HashMap
	 * 					- The hashmap of current approvers.
	 * @throws Exception
	 */
	private static ArrayList<String> getCurrentApprovers(WorkflowRequestVO workflowRequestVO,
			EntityManager entityManager)
			throws Exception {
		ArrayList arrListApprovers = fetchCurrentApprovers(workflowRequestVO, entityManager);
		ArrayList approvers = new ArrayList();
		if (arrListApprovers != null && arrListApprovers.size() > 0) {
			for (int i = 0; i < arrListApprovers.size(); i++) {
				ArrayList arrListApprover = (ArrayList) arrListApprovers.get(i);
				HashMap hMapApprover = new HashMap();
				buildHashMapFromList(arrListApprover, hMapApprover);
				approvers.add(hMapApprover);
			}
		}
		return approvers;
	}

	/**
	 * <p>
	 * This method gets the final approvers for the transaction.
	 * </p>
	 *
	 * @param workflowRequestVO
	 *            - The value object of workflow request vo.
	 * @param entityManager
	 *            - The entityManager implementation to save workflow
	 *            information.
	 * @return ArrayList
	 * 					- The arraylist of final approvers.
	 * @throws Exception
	 */
	private static ArrayList<String> getFinalApprovers(WorkflowRequestVO workflowRequestVO, EntityManager entityManager)
			throws Exception {
		ArrayList<String> finalApprovers = new ArrayList<String>();
		ArrayList<WorkflowObject> arrListApprovers = fetchFinalApprovers(workflowRequestVO, entityManager);
		if (arrListApprovers != null && arrListApprovers.size() > 0) {
			findFinalApproverFromList(finalApprovers, arrListApprovers);
		}
		return finalApprovers;
	}

	/**
	 * <p>
	 * This method deletes the workflow objects for the transaction along with
	 * their transaction history.
	 * </p>
	 *
	 * @param workflowRequestVO
	 *            - The value object containing the workflow information.
	 * @param entityManager
	 *            - The entityManager implementation to save workflow
	 *            information.
	 * @return none
	 * @throws Exception
	 */
	private static void deleteWorkflowObjects(WorkflowRequestVO workflowRequestVO, EntityManager entityManager)
			throws Exception {
		Collection<WorkflowObject> workflowObjects = null;
		Long documentSK = workflowRequestVO.getDocumentSK();
		Long documentTypeSK = workflowRequestVO.getDocumentTypeSK();
		Long documentSubTypeSK = workflowRequestVO.getDocumentSubTypeSK();
		if (documentSubTypeSK != null) {
			workflowObjects = getWorkflowDAO(entityManager).findByDocumentSKAndDocSubTypeSK(
					documentSK, documentTypeSK, documentSubTypeSK);
		} else {
			workflowObjects = getWorkflowDAO(entityManager).findByDocumentSK(documentSK,
					documentTypeSK);
		}
		if (workflowObjects != null && workflowObjects.size() > 0) {
			processDelete(workflowObjects, entityManager);
		}
	}

	private static void deleteWorkflowObjects(WorkflowRequestVO workflowRequestVO, Long workflowObjectsSK,
			EntityManager entityManager) throws Exception {
		WorkflowObject workflowObject = getWorkflowDAO(entityManager).findByWorkflowObject(workflowObjectsSK);
		// If the entity manager refuses the removal, the object is kept but marked INACTIVE.
		try {
			entityManager.remove(workflowObject);
		} catch (Exception e) {
			workflowObject.setStatus("INACTIVE");
			getWorkflowDAO(entityManager).saveWorkflowObjectDetails(workflowObject);
		}
	}

	/**
	 * <p>
	 * This method deletes the given workflow objects along with their
	 * transaction history.
	 * </p>
	 *
	 * @param workflowObjects
	 *            - The collection of workflow objects to be deleted.
	 * @param entityManager
	 *            - The entityManager implementation to save workflow
	 *            information.
	 * @return none
	 * @throws Exception
	 */
	private static void processDelete(Collection<WorkflowObject> workflowObjects, EntityManager entityManager)
			throws Exception {
		// Each object's history goes before the object, so no transaction is left naming a removed
		// object.
		Iterator<WorkflowObject> iterator = workflowObjects.iterator();
		while (iterator.hasNext()) {
			WorkflowObject workflowObject = iterator.next();
			// deleting transaction history
			deleteTransactionHistory(workflowObject, entityManager);
			entityManager.remove(workflowObject);
		}
	}

	/**
	 * <p>
	 * This method deletes the given workflow transaction history.
	 * </p>
	 *
	 * @param workflowObject
	 *            - The workflow object whose history is deleted.
	 * @param entityManager
	 *            - The entityManager implementation to save workflow
	 *            information.
	 * @return none
	 * @throws Exception
	 */
	private static void deleteTransactionHistory(WorkflowObject workflowObject, EntityManager entityManager)
			throws Exception {
		Collection<WorkflowTransaction> transactions = getWorkflowDAO(entityManager).findByWorkflowObjectSK(
				workflowObject.getWorkflowObjectSK());
		if (transactions != null && transactions.size() > 0) {
			Iterator<WorkflowTransaction> iterator = transactions.iterator();
			while (iterator.hasNext()) {
				WorkflowTransaction workflowTransaction = iterator
						.next();
				entityManager.remove(workflowTransaction);
			}
		}
	}

	/**
	 * <p>
	 * This method removes the approvers of the given sequence whose
	 * isCurrentActivity field is 'N' from the list.
	 * </p>
	 *
	 * @param currentApprovers
	 * @param sequence
	 * @throws Exception
	 */
	private void removeApproversFromList(ArrayList currentApprovers, Long sequence) throws Exception {
		for (int i = 0; i < currentApprovers.size(); i++) {
			ArrayList currentApprover = (ArrayList) currentApprovers.get(i);
			String currentActivity = convertToString(currentApprover.get(7));
			Long currentSequence = convertToLong(currentApprover.get(2));
			if (sequence.longValue() == currentSequence.longValue()
					&& currentActivity.equalsIgnoreCase("N")) {
				currentApprovers.remove(i);
				i--;
			}
		}
	}

	/**
	 * <p>
	 * This method initiates the approval of the given approving person.
	 * </p>
	 *
	 * @param workflowRequestVO
	 *            - The value object containing the workflow information.
	 * @param approvers
	 *            - The list of approvers in pending state.
	 * @param entityManager
	 *            - The entityManager implementation to save workflow
	 *            information.
	 * @return HashMap
	 * 					 - The hashmap of the next approvers.
	 * @throws Exception
	 */
	private static HashMap<String, String> processTransactionApproval(WorkflowRequestVO workflowRequestVO,
			ArrayList<Object> approvers, EntityManager entityManager) throws Exception {
		// The roles of the party in ownerPartySK (index 2 of each row) are matched against each
		// pending approver's role (index 5). The first pair that matches decides which workflow
		// object is acted on. Its role is written back to the request, so the history row and
		// later lookups use it.
		ArrayList<Object> organizationPersonRoleList = fetchOrganizationPersonRoles(entityManager, workflowRequestVO);

		boolean isApprover = false;
		Long sequence = null;
		Long workflowObjectsSK = null;
		HashMap<String, String> hMapApprover = null;
		if (approvers != null && approvers.size() > 0) {
			Iterator<Object> itr = approvers.iterator();
			while (itr.hasNext()) {
				ArrayList approver = (ArrayList) itr.next();
				if (approver != null && approver.size() > 0) {
					Long approverRoleSK = convertToLong(approver.get(5));
					if (organizationPersonRoleList != null && organizationPersonRoleList.size() > 0) {
						for (int j = 0; j < organizationPersonRoleList.size(); j++) {
							ArrayList<String> organizationPersonRole = (ArrayList<String>) organizationPersonRoleList.get(j);
							Long loginUserRoleSK = Utilities.convertToLong((organizationPersonRole.get(2)));
							if (approverRoleSK != null && loginUserRoleSK != null
									&& approverRoleSK.longValue() == loginUserRoleSK.longValue()) {
								isApprover = true;
								workflowObjectsSK = convertToLong(approver.get(0));
								sequence = convertToLong(approver.get(2));
								workflowRequestVO.setRoleSK(approverRoleSK);
								break;
							}
						}
					}
					if (isApprover) {
						break;
					}
				}
			}
		}
		// When none of the party's roles matches a pending approver, nothing is written and null
		// is returned.
		if (isApprover) {
			WorkflowObject workflowObject;
			// On Hold leaves the holder's current activity as it is, and only a history row is
			// added.
			if (!"On Hold".equals(workflowRequestVO.getStatus())) {
				workflowObject = updateWorkflowObjects(workflowObjectsSK, "N", entityManager);
			} else {
				workflowObject = getWorkflowDAO(entityManager).findByWorkflowObject(workflowObjectsSK);
			}
			WorkflowTransaction workflowTransaction = new WorkflowTransaction();
			buildWorkflowTransactionsVO(workflowRequestVO, workflowObject, workflowTransaction);
			createWorkflowTransactions(workflowTransaction, entityManager);
			// based on status, approval is processed.
			hMapApprover = processStatus(workflowRequestVO, sequence, workflowObjectsSK, approvers, entityManager);
		}
		return hMapApprover;
	}

	/**
	 * <p>
	 * This method saves the document owner. Sequence of 0 has been provided to
	 * owner.
	 * </p>
	 *
	 * @param workflowRequestVO
	 *            - The value object containing the workflow information.
	 * @param workflowObject
	 *            - The workflow object in which details needs to be added for
	 *            document owner.
	 * @param entityManager
	 *            - The entityManager implementation to save workflow
	 *            information.
	 * @return none
	 * @throws Exception
	 */

	private static void saveDocumentOwner(WorkflowRequestVO workflowRequestVO,
			WorkflowObject workflowObject, EntityManager entityManager) throws Exception {
		// The object is saved before the transaction is built, since the transaction copies the
		// object's workflow object SK.
		createWorkflowObjects(workflowObject, entityManager);
		WorkflowTransaction workflowTransaction = new WorkflowTransaction();
		buildWorkflowTransactionsVO(workflowRequestVO, workflowObject, workflowTransaction);
		createWorkflowTransactions(workflowTransaction, entityManager);
	}

	/**
	 * <p>
	 * This method updates the document owner information.
	 * </p>
	 *
	 * @param workflowRequestVO
	 *            - The value object containing the workflow information.
	 * @param entityManager
	 *            - The entityManager implementation to save workflow
	 *            information.
	 * @return String
	 * 				- The currentActivity.
	 * @throws Exception
	 */
	private static String updateDocumentOwner(WorkflowRequestVO workflowRequestVO, EntityManager entityManager)
			throws Exception {
		// Returns 'Y' for Draft and 'N' otherwise, and stores that flag on the owner object at
		// sequence 0. Only the first such object is updated. With none, nothing is written, but
		// the flag is still returned.
		String currentActivity = getCurrentActivity(workflowRequestVO);
		Collection<WorkflowObject> collection = null;
		Long documentSK = workflowRequestVO.getDocumentSK();
		Long documentTypeSK = workflowRequestVO.getDocumentTypeSK();
		Long documentSubTypeSK = workflowRequestVO.getDocumentSubTypeSK();
		if (documentSubTypeSK != null) {
			collection = getWorkflowDAO(entityManager).findBySequenceNumberAndDocSubTypeSK(
					documentSK, documentTypeSK, new Long(0), documentSubTypeSK);
		} else {
			collection = getWorkflowDAO(entityManager).findBySequenceNumber(documentSK,
					documentTypeSK, new Long(0));
		}
		if (collection != null && collection.size() > 0) { // as created
															// already sequence
															// 0 assigned to
															// owner
			Iterator<WorkflowObject> iterator = collection.iterator();
			WorkflowObject WorkflowObject = iterator.next();
			WorkflowObject.setCurrentActivity(toBoolean(currentActivity));
			WorkflowObject.setUserModified(workflowRequestVO.getUserModified());
			WorkflowObject.setDateModified(Utilities.now());
			getWorkflowDAO(entityManager).saveWorkflowObjectDetails(WorkflowObject);
			updateHistory(workflowRequestVO, WorkflowObject, entityManager);
		}
		return currentActivity;
	}

	/**
	 * <p>
	 * This method saves the workflow transaction history for the given document.
	 * </p>
	 *
	 * @param workflowRequestVO
	 *            - The value object containing the workflow information.
	 * @param WorkflowObject
	 *            - The workflow object containing the transaction history
	 *            information.
	 * @param entityManager
	 *            - The entityManager implementation to save workflow
	 *            information.
	 * @return none
	 * @throws Exception
	 */
	private static void updateHistory(WorkflowRequestVO workflowRequestVO,
			WorkflowObject WorkflowObject, EntityManager entityManager) throws Exception {
		// Status 'Created' is recorded as 'Updated' because the creation entry already exists;
		// other statuses are kept as given.
		WorkflowTransaction workflowTransaction = new WorkflowTransaction();
		buildWorkflowTransactionsVO(workflowRequestVO, WorkflowObject, workflowTransaction);
		String status = workflowRequestVO.getStatus();
		if (!Utilities.isNull(status) && status.equalsIgnoreCase("Created")) { // as history has been saved
			status = "Updated";
		}
		workflowTransaction.setStatus(status);
		createWorkflowTransactions(workflowTransaction, entityManager);
	}

	/**
	 * <p>
	 * This method initiates the rearrangement of approvers based on the approver
	 * with the highest sanction limit. If the criteria is satisfied, those
	 * approvers will be deleted and above approving authority will be added as
	 * approvers.
	 * </p>
	 *
	 * @param workflowRequestVO
	 *            - The value object containing the workflow information.
	 * @param entityManager
	 *            - The entityManager implementation to save workflow
	 *            information.
	 * @return none
	 * @throws Exception
	 */
	private static void rearrangeApprovers(WorkflowRequestVO workflowRequestVO, EntityManager entityManager)
			throws Exception {
		// Rows from sequence 1 onward. Index 2 is the sequence, 9 the sanction limit and 10 the
		// full-power flag. Only the first row's limit decides whether approvers are added or
		// deleted.
		ArrayList approvers = fetchApproversForUpdate(workflowRequestVO, new Long(1), entityManager); // fetch
																										// approvers
																										// from
																										// pending
																										// status
		if (approvers != null && approvers.size() > 0 && workflowRequestVO.getAmount() != null) {
			ArrayList approver = (ArrayList) approvers.get(0);
			if (approver != null && approver.size() > 0 && approver.get(9) != null) {
				Double sanctionLimit = convertToDouble(approver.get(9));
				Double amount = workflowRequestVO.getAmount();
				Long sequence = convertToLong(approver.get(2));
				String hasFullPower = "N";
				if ((approver.get(10) != null)) {
					hasFullPower = convertToString(approver.get(10));
				}
				// An amount equal to the limit counts as gone up. This matches isFinalApprover,
				// where only a limit strictly above the amount is final. Example with a first
				// limit of 50000: 75000 or 50000 add approvers, and 30000 deletes them. A first
				// approver with full power 'Y' leaves the chain unchanged when the amount rises.
				if (amount >= sanctionLimit) { // adding more approvers, as
												// amount has gone up
					if (hasFullPower.equalsIgnoreCase("N")) {
						addApprovers(workflowRequestVO, sanctionLimit, sequence, entityManager);
					}
				} else {
					// deleting existing approvers, as amount has gone down
					deleteApprovers(workflowRequestVO, approvers, entityManager);
				}
			}
		}
	}

	/**
	 * <p>
	 * This method adds approving authorities based on the given approver sequence
	 * and sanction limit. The sequence of the last approver is incremented and
	 * new approving authorities are added in order of their sanction limit.
	 * </p>
	 *
	 * @param workflowRequestVO
	 *            - The value object containing the workflow information.
	 * @param sanctionLimit
	 *            - The sanction limit of the approver.
	 * @param sequenceObj
	 *            - The sequence of the approver.
	 * @param EntityManager
	 *            - The entityManager implementation to save workflow
	 *            information.
	 * @return none
	 * @throws Exception
	 */
	private static void addApprovers(WorkflowRequestVO workflowRequestVO,
			Double sanctionLimit, Long sequenceObj, EntityManager entityManager) throws Exception {
		int position;
		// New approvers start one level above the current one. For example, a level-2 approver
		// leads to rows stored from level 3.
		int sequence = sequenceObj.intValue() + 1; // setting next higher
													// sequence to new approvers
		boolean finalApprover = false;
		ArrayList approvers = fetchApproversBySanctionLimit(workflowRequestVO, sanctionLimit, entityManager);
		// Skips the rows whose limit the current approver already covers; see
		// findFinalApproverForUpdate.
		position = findFinalApproverForUpdate(approvers, sanctionLimit);
		if (approvers != null && approvers.size() > 0) {
			for (int i = position; i < approvers.size(); i++) {
				ArrayList approver = (ArrayList) approvers.get(i);
				if (approver != null && approver.size() > 0) {
					sanctionLimit = convertToDouble(approver.get(6));
					// Index 13 holds a workflow object SK when the row already has an object. That
					// object is reactivated at the new sequence instead of a second one being
					// created.
					if (approver.get(13) != null) { // existing record
						Long workflowObjectsSK = convertToLong(approver.get(13));
						updateApprovers(workflowRequestVO, approver, sequence, "N", workflowObjectsSK, entityManager);
					} else {
						WorkflowObject workflowObject = new WorkflowObject();
						buildWorkflowObjectsVOforApprover(workflowRequestVO, workflowObject, approvers,
								approver, sequence, entityManager);
						createWorkflowObjects(workflowObject, entityManager);
					}
					// code for checking parallel approving authorities
					// resubmitting the list of approvers by removing the current approver from the list.
					List lstApprovers = approvers.subList(i + 1, approvers.size());
					processParallelApprovers(workflowRequestVO, lstApprovers, convertToLong(approver.get(5)), sequence, entityManager);
					// Rows without a sanction limit are never taken as final here, full power or
					// not.
					if (sanctionLimit != null) {
						finalApprover = isFinalApprover(approver, workflowRequestVO);
					}
					sequence++; // setting higher level sequence
					if (finalApprover) {
						break;
					}
				}
			}
		}
		// If the rows run out without a covering approver, this throws. The message is the same
		// one that createWorkflow falls back on.
		if (!finalApprover) {
			throw new Exception("No final approver found for this transaction.");
		}
	}

	/**
	 * <p>
	 * This method deletes approving authorities when the amount has gone down
	 * whereby approvers with higher sanction limit are not required.
	 * </p>
	 *
	 * @param workflowRequestVO
	 *            - The value object containing the workflow information.
	 * @param approvers
	 *            - The arraylist of approvers.
	 * @param entityManager
	 *            - The entityManager implementation to save workflow
	 *            information.
	 * @return none
	 * @throws Exception
	 */
	private static void deleteApprovers(WorkflowRequestVO workflowRequestVO, ArrayList approvers,
			EntityManager entityManager)
			throws Exception {
		// Scans the rows from the end for the first one whose limit (index 9) covers the amount.
		// Rows before it are deleted. Deletion stops below the lowest earlier row that shares its
		// sequence, so its parallel approvers stay. Example with limits by index 200000, 100000,
		// 50000 and an amount of 30000: index 2 covers it, so rows 0 and 1 are deleted. When no
		// row covers the amount, position stays -1 and nothing is deleted.
		int position = -1;
		ArrayList approver = null;
		if (approvers != null && approvers.size() > 0) {
			for (int i = approvers.size() - 1; i >= 0; i--) {
				approver = (ArrayList) approvers.get(i);
				if (approver != null && approver.size() > 0) {
					Double sanctionLimit = convertToDouble(approver.get(9));
					if (sanctionLimit != null
							&& sanctionLimit >= workflowRequestVO.getAmount()) {
						position = i - 1;
						Long sequence = convertToLong(approver.get(2));
						position = findParallelApproversFromList(approvers, position, sequence);
						break;
					}
				}
			}
		}
		for (int i = position; i >= 0; i--) {
			approver = (ArrayList) approvers.get(i);
			Long workflowObjectsSK = convertToLong(approver.get(0));
			deleteWorkflowObjects(workflowRequestVO, workflowObjectsSK, entityManager);
		}
	}

	/**
	 * <p>
	 * This method updates the approver details.
	 * </p>
	 *
	 * @param workflowRequestVO
	 *            - The value object containing the workflow information.
	 * @param approver
	 *            - The arraylist of approvers.
	 * @param sequence
	 *            - The sequence of the approver.
	 * @param currentActivity
	 *            - The value of current activity.
	 * @param workflowObjectsSK
	 *            - The workflow object sequence of the approver.
	 * @param EntityManager
	 *            - The entityManager implementation to save workflow
	 *            information.
	 * @return none
	 * @throws Exception
	 */
	private static void updateApprovers(WorkflowRequestVO workflowRequestVO, ArrayList<String> approver,
			long sequence, String currentActivity, Long workflowObjectsSK, EntityManager entityManager)
			throws Exception {
		// Reactivates an existing object at a new sequence with the given activity flag.
		WorkflowObject workflowObject = getWorkflowDAO(entityManager).findByWorkflowObject(workflowObjectsSK);
		workflowObject.setStatus("ACTIVE");
		workflowObject.setSequence(new Long(sequence));
		workflowObject.setCurrentActivity(toBoolean(currentActivity));
		workflowObject.setUserModified(workflowRequestVO.getUser());
		workflowObject.setDateModified(Utilities.now());
		getWorkflowDAO(entityManager).saveWorkflowObjectDetails(workflowObject);
	}

	/**
	 * This method is used to reset the isCurrentActivity details being set to 'Y'
	 * from 'N' for the consecutive parallel approvers when a document is reverted
	 * to draft stage.
	 *
	 * @param workflowRequestVO
	 *            - The value object containing the workflow information.
	 * @param EntityManager
	 *            - The entityManager implementation to save workflow
	 *            information.
	 * @return none
	 * @throws Exception
	 */
	private void resetCurrentActivity(WorkflowRequestVO workflowRequestVO, EntityManager entityManager)
			throws Exception {
		ArrayList approvers = fetchNextApprovers(workflowRequestVO, new Long(1), entityManager);
		if (approvers != null && approvers.size() > 0) {
			String currentActivity = getCurrentActivity(workflowRequestVO);
			int position = 0;
			ArrayList approver = null;
			if (currentActivity.equalsIgnoreCase("N")) { // document reverted to
															// draft, so
															// changing the
															// activity for
															// parallel
															// approvers
				approver = (ArrayList) approvers.get(0);
				if (approver.get(2) != null) {
					Long sequence = convertToLong(approver.get(2));
					position = updateParallelApprovers(approvers, sequence, entityManager); // position
																							// of
																							// non
																							// parallel
																							// approver
				}
			}
			for (int i = position; i < approvers.size(); i++) {
				approver = (ArrayList) approvers.get(i);
				Long workflowObjectsSK = convertToLong(approver.get(0));
				updateWorkflowObjects(workflowObjectsSK, "N", entityManager); // setting
																				// document
																				// to
																				// draft
																				// status
			}
		}
	}

	/**
	 * Sets every row with the given sequence to current and returns the index after the last one,
	 * or 0 when none matches.
	 */
	private static int updateParallelApprovers(ArrayList approvers, Long sequence, EntityManager entityManager)
			throws Exception {
		int position = 0;
		for (int i = 0; i < approvers.size(); i++) {
			ArrayList approver = (ArrayList) approvers.get(i);
			if (approver != null && approver.size() > 0
					&& approver.get(2) != null) {
				Long sequenceObj = convertToLong(approver.get(2));
				if (sequence.longValue() == sequenceObj.longValue()) {
					Long workflowObjectsSK = convertToLong(approver.get(0));
					updateWorkflowObjects(workflowObjectsSK, "Y", entityManager);
					position = i + 1;
				}
			}
		}
		return position;
	}

	/**
	 * <p>
	 * This method updates the current activity of the workflow object.
	 * </p>
	 *
	 * @param workflowObjectsSK
	 *            - The workflow object sequence of the approver.
	 * @param currentActivity
	 *            - The value of current activity.
	 * @param EntityManager
	 *            - The entityManager implementation to save workflow
	 *            information.
	 * @return WorkflowObject
	 * 						  - The workflow object
	 * @throws Exception
	 */
	private static WorkflowObject updateWorkflowObjects(Long workflowObjectsSK, String currentActivity, EntityManager entityManager)
			throws Exception {
		WorkflowObject workflowObject = getWorkflowDAO(entityManager).findByWorkflowObject(workflowObjectsSK);
		workflowObject.setCurrentActivity(toBoolean(currentActivity));
		getWorkflowDAO(entityManager).saveWorkflowObjectDetails(workflowObject);
		return workflowObject;
	}

	/**
	 * <p>
	 * This method defines the workflow by determining the approving authorities
	 * for document.
	 * </p>
	 *
	 * @param arrListHistory
	 *            - The arraylist of history of transactions.
	 * @param workflowRequestVO
	 *            - The value object containing the workflow information.
	 * @param workflowObject
	 *            - The workflow object of the given approver.
	 * @param EntityManager
	 *            - The entityManager implementation to save workflow
	 *            information.
	 * @return HashMap
	 * 					- The hashmap of the next approver.
	 * @throws Exception
	 */
	@SuppressWarnings("unchecked")
	private static HashMap<String, String> defineWorkflow(ArrayList arrListHistory,
			WorkflowRequestVO workflowRequestVO, WorkflowObject workflowObject, EntityManager entityManager)
			throws Exception {

		ArrayList approvers = new ArrayList();
		ArrayList firstApprover = new ArrayList();
		HashMap<String, String> nextApproverhMap = null;
		int workFlowDefinitionSeq = 0;
		ArrayList approversSeq = new ArrayList();
		boolean proceedToApproval = true;
		// BATCH documents never restart from the level that asked for more information; their
		// chain is always rebuilt from the start.
		if (workflowRequestVO.getDocumentSubTypeCode() != null
				&& workflowRequestVO.getDocumentSubTypeCode().equals("BATCH")) {
			proceedToApproval = false;
		}
		if (proceedToApproval && arrListHistory != null && arrListHistory.size() > 0) {
			String roleSk = "";
			String workFlowDefintionSk = "";
			boolean InfoReqOwner = false;
			// History is read from the last row back, so the latest 'Rejected All Approvals' entry
			// wins. Index 11 of that row holds its workflow definition SK.
			for (int infoReq = arrListHistory.size() - 1; infoReq >= 0 ; infoReq--) {
				ArrayList getStatus = (ArrayList) arrListHistory.get(infoReq);
				String status = (String) getStatus.get(4);
				if (status.equalsIgnoreCase("Rejected All Approvals")) {
					roleSk = (String) getStatus.get(0);
					workFlowDefintionSk = (String) getStatus.get(11);
					InfoReqOwner = true;
					break;
				}
			}
			if (InfoReqOwner) {
				HashMap<String, Object> hMapParams = new HashMap<String, Object>();
				StringBuffer query = new StringBuffer("");
				hMapParams.put("documentTypeSK", workflowRequestVO.getDocumentTypeSK());
				buildQueryCriteria(workflowRequestVO, query);
				buildQueryCriteriaForGLType(workflowRequestVO, query);
				buildQueryCriteriaForGLAccount(workflowRequestVO, query);
				buildRoleAndPartyQueryCriteria(workFlowDefintionSk, query);
				hMapParams.put("criteria", query);
				approversSeq = getWorkflowDAO(entityManager).getSequenceInfo(hMapParams);
			}
			// The first column of the first row is the definition sequence to restart from, and it
			// must parse as an int.
			if (approversSeq != null && approversSeq.size() > 0) {
				workFlowDefinitionSeq = Integer.parseInt((String) ((ArrayList) approversSeq.get(0)).get(0));
			}
		}
		// workFlowDefinitionSeq stays 0 unless a restart point was found, and 0 means the whole
		// chain.
		approvers = fetchAllApprovers(workflowRequestVO, entityManager, workFlowDefinitionSeq);
		if (approvers != null && approvers.size() > 0) {
			firstApprover = (ArrayList) approvers.get(0);
		}
		filterApprovers(entityManager, workflowRequestVO, approvers);
		// If the owner sits at the top of the chain and no row is left, the first row is put back
		// when it is a reporting-person row (index 9 'Y'). The document then goes to the owner's
		// reporting person. fetchAllApprovers never returns an empty list, so firstApprover always
		// holds a row here.
		if (approvers != null && approvers.size() == 0) {
			if ("Y".equals((String) firstApprover.get(9))) {
				approvers.add(firstApprover);
			}
		}
		// With a non-null amount, sanction limits decide where the chain ends. Without one, every
		// remaining row is used.
		if (workflowRequestVO.getAmount() != null) { // Dynamic approval
			nextApproverhMap = processDynamicWorkflow(workflowRequestVO, approvers, entityManager);
		} else {
			nextApproverhMap = processStaticWorkflow(workflowRequestVO, approvers, entityManager);
		}
		// The dynamic path throws before it could return null. Null therefore comes from the
		// static path when there was no approver to activate after sequence 0, and it is turned
		// into the message that createWorkflow falls back on.
		if (nextApproverhMap == null) {
			throw new Exception("No final approver found for this transaction.");
		}
		return nextApproverhMap;
	}

	private static void buildRoleAndPartyQueryCriteria( String workFlowDefintionSk,
			StringBuffer query) throws Exception {
		if (!Utilities.isNull(workFlowDefintionSk)) {
			query.append("  and work_flow_definition_sk = ").append(workFlowDefintionSk);
		}
	}

	/**
	 * Drops the owner's own position, and everything before it, from the approver chain so that
	 * the chain starts above the owner. For each active role of the owner, the first matching row
	 * is found. A row naming a person (index 12) matches only the owner's party SK. A role row
	 * matches on role, and also on department when it names one. Example: rows for roles 7, 9 and
	 * 12 with an owner in role 9 leave only the role-12 row. Each role works on the list already
	 * trimmed by the earlier ones.
	 */
	private static void filterApprovers(EntityManager entityManager,
			WorkflowRequestVO workflowRequestVO, ArrayList approvers) throws Exception {
		ArrayList<Object> organizationPersonRoleList = fetchOrganizationPersonRoles(entityManager, workflowRequestVO);
		Long documentOwnerPartySK = workflowRequestVO.getOwnerPartySK();
		if (organizationPersonRoleList != null && organizationPersonRoleList.size() > 0) {
			for (int j = 0; j < organizationPersonRoleList.size(); j++) {
				ArrayList<String> organizationPersonRole = (ArrayList<String>) organizationPersonRoleList.get(j);
				Long documentOwnerRoleSK = Utilities.convertToLong((organizationPersonRole.get(2)));
				Long documentOwnerDeparmentSK = Utilities.convertToLong(organizationPersonRole.get(1));
				int ROLE_SK = 4;
				int position = -1;
				int DEPARTMENT_SK = 1;
				int PERSON_SK_POSITION = 12;
				for (int i = 0; i < approvers.size(); i++) {
					ArrayList approver = (ArrayList) approvers.get(i);
					if (approver != null && approver.size() > 0
							&& approver.get(ROLE_SK) != null) {
						if (approver.get(PERSON_SK_POSITION) == null) {
							Long ownerRoleSK = convertToLong(approver.get(ROLE_SK));
							if (ownerRoleSK.equals(documentOwnerRoleSK)) {
								if (approver.get(DEPARTMENT_SK) == null) {
									position = i;
									break;
								} else {
									Long approverDepartmentSK = convertToLong(approver.get(DEPARTMENT_SK));
									if (approverDepartmentSK.equals(documentOwnerDeparmentSK)) {
										position = i;
										break;
									}
								}
							}
						} else {
							Long ownerPartySK = convertToLong(approver.get(PERSON_SK_POSITION));
							if (documentOwnerPartySK.equals(ownerPartySK)) {
								position = i;
								break;
							}
						}
					}
				}
				// Removing from the front position + 1 times drops indexes 0 to position
				// inclusive, so the matched row goes too.
				if (position >= 0) {
					for (int i = 0; i <= position; i++) {
						approvers.remove(0);
					}
				}
			}
		} else {
			// An owner with no active organisation role cannot be placed in the chain, so no
			// workflow is built.
			log.fatal("Exception occurred while filtering approver. No role assigned for the approving persons.");
			throw new Exception("No role assigned for the approving persons.");
		}
	}

	/**
	 * <p>
	 * This method processes final status of a transaction.
	 * </p>
	 *
	 * @param workflowRequestVO
	 *            - The value object containing the workflow information.
	 * @param sequence
	 *            - The sequence of the approver.
	 * @param workflowObjectsSK
	 *            - The workflow objects sequence of the approver.
	 * @param approvers
	 *            - The arraylist of approvers.
	 * @param entityManager
	 * 					  - The entityManager implementation to save workflow
	 *            information.
	 * @return HashMap
	 *            - The hashmap of the next approver.
	 * @throws Exception
	 */
	private static HashMap<String, String> processStatus(WorkflowRequestVO workflowRequestVO, Long sequence,
			Long workflowObjectsSK, ArrayList approvers, EntityManager entityManager)
			throws Exception {
		// Routes by status. 'Approved' moves forward. 'Info Required', or 'Rejected' with a
		// transaction type, returns to the previous level. 'Rejected' without a transaction type,
		// or 'Rejected All Approvals', returns to the owner. 'On Hold' reports the current
		// holders. Any other status returns null.
		String status = workflowRequestVO.getStatus();
		HashMap<String, String> hMapApprover = null;
		if (status.equalsIgnoreCase("Approved")) {
			hMapApprover = processTransactionApproval(workflowRequestVO, sequence, workflowObjectsSK, approvers,
					entityManager);
		} else if ((status.equalsIgnoreCase("Rejected") && workflowRequestVO
				.getTranTypeSK() != null) || status.equalsIgnoreCase("Info Required")) {
			hMapApprover = rejectTransaction(workflowRequestVO, approvers, sequence, entityManager);
		} else if ((status.equalsIgnoreCase("Rejected") && workflowRequestVO
				.getTranTypeSK() == null)
				|| status.equalsIgnoreCase("Rejected All Approvals")) {
			hMapApprover = rejectAllApproval(workflowRequestVO, entityManager);
		} else if ("On Hold".equals(status)) {
			hMapApprover = getNextApproverHashMap(approvers);
		}
		return hMapApprover;
	}

	/**
	 * <p>
	 * This method calls the method to set the details of the next approvers.
	 * </p>
	 *
	 * @param workflowRequestVO
	 *            - The value object containing the workflow information.
	 * @param sequence
	 *            - The sequence of the approver.
	 * @param workflowObjectsSK
	 *            - The workflow objects sequence of the approver.
	 * @param approvers
	 *            - The arraylist of approvers.
	 * @param entityManager
	 *            - The entityManager implementation to save workflow
	 *            information.
	 * @return HashMap
	 * 					- The hashmap of the next approver.
	 * @throws Exception
	 */
	private static HashMap<String, String> processTransactionApproval(WorkflowRequestVO workflowRequestVO,
			Long sequence, Long workflowObjectsSK, ArrayList<String> approvers, EntityManager entityManager)
			throws Exception {
		boolean isPendingApproval = checkPendingApproval(workflowRequestVO,
				sequence, workflowObjectsSK, approvers);
		ArrayList<String> arrListApprovers = null;
		// The next level is activated only when no other mandatory approver of this level is open.
		// All current holders are first set to 'N', so optional parallel approvers who did not act
		// are closed too.
		if (!isPendingApproval) {
			resetCurrentApprovers(workflowRequestVO, entityManager);		// setting isCurrentActivity of the current approvers to 'N'
			arrListApprovers = setNextApprovers(workflowRequestVO, sequence, entityManager);
		} else {
			arrListApprovers = removeCurrentApproverFromList(workflowRequestVO, sequence,
					workflowObjectsSK, approvers);
		}
		return getNextApproverHashMap(arrListApprovers);
	}

	/**
	 * <p>
	 * This method gets the next approver from the arraylist of next approvers.
	 * </p>
	 *
	 * @param arrListApprovers
	 *            - The list of approvers.
	 * @return HashMap
	 * 					- The hashmap of the next approvers.
	 * @throws Exception
	 */
	private static HashMap<String, String> getNextApproverHashMap(
			ArrayList<String> arrListApprovers) throws Exception {
		ArrayList<String> nextApprovers = new ArrayList<String>();
		findNextApproversFromList(nextApprovers, arrListApprovers);
		HashMap<String, String> hMapNextApprovers = buildHashMapFromList(nextApprovers);
		return hMapNextApprovers;
	}

	/**
	 * True when some other current approver, with a different workflow object SK, still has
	 * current activity 'Y' and is mandatory. Optional parallel approvers never hold a level open.
	 * With current rows A and B mandatory and C optional, approval by A is pending while B is
	 * open, but approval by B with only C left open is not. A null workflowObjectsSK always gives
	 * false.
	 */
	private static boolean checkPendingApproval(WorkflowRequestVO workflowRequestVO,
			Long sequence, Long workflowObjectsSK, ArrayList approvers) throws Exception {
		boolean isPendingApproval = false;
		Long nextObjectSK = null;
		if (approvers != null && approvers.size() > 0) {
			Iterator itr = approvers.iterator();
			while (itr.hasNext()) {
				ArrayList approver = (ArrayList) itr.next();
				if (approver != null && approver.size() > 0) {
					String currentActivity = convertToString(approver.get(7));
					nextObjectSK = convertToLong(approver.get(0));
					String isMandatory = convertToString(approver.get(8));
					if (nextObjectSK != null && workflowObjectsSK != null
							&& nextObjectSK.longValue() != workflowObjectsSK.longValue()
							&& !Utilities.isNull(currentActivity) && currentActivity.equalsIgnoreCase("Y")
							&& !Utilities.isNull(isMandatory) && isMandatory.equalsIgnoreCase("Y")) {
						isPendingApproval = true;
						break;
					}
				}
			}
		}
		return isPendingApproval;
	}

	private static void resetCurrentApprovers(WorkflowRequestVO workflowRequestVO,
			EntityManager entityManager) throws Exception {
		ArrayList approvers = fetchCurrentApprovers(workflowRequestVO, entityManager);
		if (approvers != null && approvers.size() > 0) {
			Iterator itr = approvers.iterator();
			while (itr.hasNext()) {
				ArrayList approver = (ArrayList) itr.next();
				Long workflowObjectSK = convertToLong(approver.get(0));
				updateWorkflowObjects(workflowObjectSK, "N", entityManager);
			}
		}
	}

	/**
	 * <p>
	 * This method sets the given workflow information to the list of next
	 * approvers.
	 * </p>
	 *
	 * @param workflowRequestVO
	 *            - The value object containing the workflow information.
	 * @param sequenceObj
	 *            - The sequence of the approver.
	 * @param entityManager
	 * 			- The entityManager implementation to save workflow
	 *        information.
	 * @return ArrayList
	 * 					- The arraylist of approvers.
	 * @throws Exception
	 */
	private static ArrayList<String> setNextApprovers(WorkflowRequestVO workflowRequestVO,
			Long sequenceObj, EntityManager entityManager) throws Exception {

		Long sequence = new Long(sequenceObj.longValue());
		ArrayList approvers = fetchNextApprovers(workflowRequestVO, sequence, entityManager);
		ArrayList approver = null;
		if (approvers != null && approvers.size() > 0) {
			approver = (ArrayList) approvers.get(0);
			sequence = convertToLong(approver.get(2));
			for (int i = 0; i < approvers.size(); i++) {
				approver = (ArrayList) approvers.get(i);
				Long workflowObjectSK = convertToLong(approver.get(0));
				updateWorkflowObjects(workflowObjectSK, "Y", entityManager);
			}
		}
		return approvers;
	}

	/**
	 * <p>
	 * This method sets the current activity of the current approvers to 'N'
	 * and sends the document back to the immediate previous approvers.
	 * </p>
	 *
	 * @param workflowRequestVO
	 *            - The value object containing the workflow information.
	 * @param approvers
	 *            - The arraylist of approvers.
	 * @param sequence
	 *            - The sequence of the current approver.
	 * @param entityManager
	 * 			- The entityManager implementation to save workflow
	 *        information.
	 * @return HashMap
	 * 					- The hashmap of the immediate previous approver.
	 * @throws Exception
	 */
	private static HashMap rejectTransaction(WorkflowRequestVO workflowRequestVO, ArrayList approvers,
			Long sequence, EntityManager entityManager) throws Exception {
		// Sets every current holder to 'N', then reopens the previous level, measured from the
		// first holder's sequence. All previous rows sharing the first previous row's sequence get
		// 'Y'. The sequence argument is overwritten and plays no part in the lookup. The returned
		// maps cover every previous row read, including any that were not reopened.
		Long currentSequence = null;
		ArrayList approver = null;
		if (approvers != null && approvers.size() > 0) {
			approver = (ArrayList) approvers.get(0);
			currentSequence = convertToLong(approver.get(2));
			Iterator itr = approvers.iterator();
			while (itr.hasNext()) {
				approver = (ArrayList) itr.next();
				Long workflowObjectSK = convertToLong(approver.get(0));
				updateWorkflowObjects(workflowObjectSK, "N", entityManager);
			}
		}
		ArrayList previousApprovers = fetchPreviousApprovers(workflowRequestVO, currentSequence,
				entityManager);
		if (previousApprovers != null && previousApprovers.size() > 0) {
			approver = (ArrayList) previousApprovers.get(0);
			if (approver != null && approver.size() > 0) {
				sequence = convertToLong(approver.get(2));
				updateParallelApprovers(previousApprovers, sequence, entityManager);
			}
		}
		ArrayList nextApprovers = new ArrayList();
		findNextApproversFromList(nextApprovers, previousApprovers);
		HashMap hMapNextApprovers = buildHashMapFromList(nextApprovers);
		return hMapNextApprovers;
	}

	/**
	 * <p>
	 * This method sets the current activity of all approvers to 'N' and sends
	 * the document back to its owner.
	 * </p>
	 *
	 * @param workflowRequestVO
	 *            - The value object containing the workflow information.
	 * @param entityManager
	 * 			- The entityManager implementation to save workflow
	 *            information.
	 * @return HashMap
	 * 					- The hashmap of the document owner.
	 * @throws Exception
	 */
	private static HashMap rejectAllApproval(WorkflowRequestVO workflowRequestVO,
			EntityManager entityManager) throws Exception {
		// Sends the document back to the owner. Every approver object, meaning one with a
		// definition SK, gets 'N', and the owner object at sequence 0 gets 'Y'. Objects with
		// neither a definition SK nor sequence 0 keep their flag but are saved again.
		Collection collection = null;
		Long documentSK = workflowRequestVO.getDocumentSK();
		Long documentTypeSK = workflowRequestVO.getDocumentTypeSK();
		Long documentSubTypeSK = workflowRequestVO.getDocumentSubTypeSK();
		if (documentSubTypeSK != null) {
			collection = getWorkflowDAO(entityManager).findByDocumentSKAndDocSubTypeSK(
					documentSK, documentTypeSK, documentSubTypeSK);
		} else {
			collection = getWorkflowDAO(entityManager).findByDocumentSK(documentSK,
					documentTypeSK);
		}
		if (collection != null && !collection.isEmpty()) {
			Iterator itr = collection.iterator();
			while (itr.hasNext()) {
				WorkflowObject workflowObjects = (WorkflowObject) itr.next();
				if (workflowObjects.getWorkflowDefinitionSK() != null) {
					workflowObjects.setCurrentActivity(toBoolean("N"));
				} else if (workflowObjects.getSequence() != null
						&& workflowObjects.getSequence().longValue() == 0) {
					workflowObjects.setCurrentActivity(toBoolean("Y"));
				}
				getWorkflowDAO(entityManager).saveWorkflowObjectDetails(workflowObjects);
			}
		}
		//forwarding to the owner
		HashMap hMapNextApprovers = getDocumentOwner(workflowRequestVO, entityManager);
		return hMapNextApprovers;
	}

	/**
	 * <p>
	 * This method processes dynamic workflows by assigning the approving
	 * authorities and setting the workflow sequence based on the sanction limit
	 * of the approver, organization unit sequence.
	 * </p>
	 *
	 * @param workflowRequestVO
	 *            - The value object containing the workflow information.
	 * @param approvers
	 *            - The arraylist of approvers.
	 * @param entityManager
	 * 			- The entityManager implementation to save workflow
	 *        information.
	 * @return HashMap
	 * 					- The hashmap of the next approvers.
	 * @throws Exception
	 */
	private static HashMap<String, String> processDynamicWorkflow(WorkflowRequestVO workflowRequestVO,
			ArrayList approvers, EntityManager entityManager) throws Exception {
		// Dynamic chains use two counters. wfSequence is the stored sequence and grows only when
		// the definition sequence (index 5) changes, so rows sharing a definition sequence share a
		// level. sequence counts the rows handled. processParallelApprovers matches index 5 with
		// the current definition sequence and stores those rows at wfSequence. The chain stops at
		// the first final approver (see isFinalApprover), and later rows are ignored.
		int sequence = 1; // starting sequence for approvers
		Long prevSequence = null;
		Long currentSequence = null;
		int wfSequence = 1;
		boolean finalApprover = false;
		final int SEQUENCE = 5;
		List lstApprovers;
		for (int i = 0; i < approvers.size(); i++) {
			ArrayList approver = (ArrayList) approvers.get(i);
			if (approver != null && approver.size() > 0) {
				currentSequence = convertToLong(approver.get(SEQUENCE));
				if (i == 0) {
					prevSequence = convertToLong(approver.get(SEQUENCE));
				}
				WorkflowObject workflowObject = new WorkflowObject();
				if (currentSequence != null && prevSequence != null
						&& currentSequence.longValue() != prevSequence.longValue()) {
					wfSequence++; // increment the sequence of approver.
				}
				prevSequence = currentSequence;
				buildWorkflowObjectsVOforApprover(workflowRequestVO, workflowObject, approvers, approver,
						wfSequence, entityManager);
				createWorkflowObjects(workflowObject, entityManager);
				// code for checking parallel approving authorities
				lstApprovers = approvers.subList(i + 1, approvers.size());
				// Example with definition sequences 1, 1, 2. Row 0 is stored at level 1. The
				// second row shares its definition sequence, so it is stored at level 1 and taken
				// out of the list. The next row read is the sequence-2 row, stored at level 2.
				processParallelApprovers(workflowRequestVO, lstApprovers, currentSequence, wfSequence, entityManager);
				finalApprover = isFinalApprover(approver, workflowRequestVO);
				sequence++; // setting next level sequence
				if (finalApprover) {
					break;
				}
			}
		}
		// createWorkflow matches this exact text to fall back on a default approver, so it must
		// stay identical to the other throws of it.
		if (!finalApprover) {
			log.error("No final approver found for the given workflow criteria :"
							+ workflowRequestVO.toString());
			throw new Exception("No final approver found for this transaction.");
		}
		HashMap nextApproverhMap = null;
		// With a blank or Draft status the document stays with the owner: no approver object is
		// activated and the owner's details are returned. Any other status activates the rows
		// right after sequence 0.
		if (Utilities.isNull(workflowRequestVO.getStatus())
				|| workflowRequestVO.getStatus().equalsIgnoreCase("Draft")) { 
			nextApproverhMap = getDocumentOwner(workflowRequestVO, entityManager);
		} else {
			ArrayList arrListApprovers = setNextApprovers(workflowRequestVO, new Long(0), entityManager);
			nextApproverhMap = getNextApproverHashMap(arrListApprovers);
		}
		return nextApproverhMap;
	}

	/**
	 * <p>
	 * This method processes static workflows by setting the details of the next
	 * authorities who needs to approve the document.
	 * </p>
	 *
	 * @param workflowRequestVO
	 *            - The value object containing the workflow information.
	 * @param approvers
	 *            - The arraylist of approvers.
	 * @param EntityManager
	 * 			- The entityManager implementation to save workflow
	 *        information.
	 * @return HashMap
	 * 					- The hashmap of the next approver.
	 * @throws Exception
	 */
	private static HashMap<String, String> processStaticWorkflow(WorkflowRequestVO workflowRequestVO,
			ArrayList approvers, EntityManager entityManager) throws Exception {
		// Static chains take every remaining row, with no final-approver cut-off. Stored sequences
		// are renumbered densely from 1 and advance whenever the definition sequence changes.
		// Example: definition sequences 1, 1, 3, 3, 5 are stored as 1, 1, 2, 2, 3.
		Long prevSequence = null;
		Long currentSequence = null;
		int wfSequence = 1;
		for (int i = 0; i < approvers.size(); i++) {
			ArrayList approver = (ArrayList) approvers.get(i);
			if (approver != null && approver.size() > 0) {
				currentSequence = convertToLong(approver.get(5));
				if (i == 0) {
					prevSequence = convertToLong(approver.get(5));
				}
				WorkflowObject workflowObject = new WorkflowObject();
				if (currentSequence != null && prevSequence != null
						&& currentSequence.longValue() != prevSequence.longValue()) {
					wfSequence++; // increment the sequence of approver.
				}
				prevSequence = currentSequence;
				buildWorkflowObjectsVOforApprover(workflowRequestVO, workflowObject, approvers, approver,
						wfSequence, entityManager);
				createWorkflowObjects(workflowObject, entityManager);
			}
		}
		// Flushed so that the objects just created are written before the next-approver query
		// reads them back.
		entityManager.flush();
		HashMap nextApproverhMap = null;
		if (Utilities.isNull(workflowRequestVO.getStatus())
				|| workflowRequestVO.getStatus().equalsIgnoreCase("Draft")) { 
			nextApproverhMap = getDocumentOwner(workflowRequestVO, entityManager);
		} else {
			ArrayList arrListApprovers = setNextApprovers(workflowRequestVO, new Long(0), entityManager);
			nextApproverhMap = getNextApproverHashMap(arrListApprovers);
		}
		return nextApproverhMap;
	}

	/**
	 * Creates workflow objects, stored at the given sequence, for the rows whose definition
	 * sequence (index 5) equals definitionSequence. Rows with sequence 0, or with none, are never
	 * parallel. Each handled row is removed through the iterator. Callers pass a subList view, so
	 * the row also leaves the caller's list and its outer loop does not visit it again.
	 */
	private static void processParallelApprovers(WorkflowRequestVO workflowRequestVO,
			List approvers, Long definitionSequence, int sequence, EntityManager entityManager) throws Exception {
		Iterator itr = approvers.iterator();
		while (itr.hasNext()) {
			ArrayList approver = (ArrayList) itr.next();
			if (approver != null && approver.size() > 0) {
				Long sequenceObj = convertToLong(approver.get(5));
				if (sequenceObj != null && sequenceObj > 0 && sequenceObj.equals(definitionSequence)) {
					WorkflowObject workflowObject = new WorkflowObject();
					buildWorkflowObjectsVOforApprover(workflowRequestVO, workflowObject,
							new ArrayList<Object>(approvers), approver, sequence, entityManager);
					createWorkflowObjects(workflowObject, entityManager);
					// Only rows after the caller's index are removed, so the caller's loop index
					// stays valid.
					itr.remove();
				}
			}
		}
	}

	/**
	 * <p>
	 * This method identifies the final approving authority for the given
	 * transaction.
	 * </p>
	 *
	 * @param approver
	 *            - The arraylist of approving person.
	 * @param workflowRequestVO
	 *            - The value object containing the workflow information.
	 * @return boolean
	 * @throws Exception
	 */
	private static boolean isFinalApprover(ArrayList approver, WorkflowRequestVO workflowRequestVO)
			throws Exception {
		// An approver closes the chain when its limit (index 6) is strictly above the amount, or
		// when its full-power flag (index 11) is 'Y'. Example: a limit of 100000 is final for
		// 99999.50 but not for 100000. Without an amount, only full power counts.
		boolean finalApprover = false;
		Double sanctionLimit = convertToDouble(approver.get(6));
		String fullPower = convertToString(approver.get(11));
		if (sanctionLimit != null && workflowRequestVO.getAmount() != null
				&& sanctionLimit > workflowRequestVO.getAmount()) {
			finalApprover = true;
		}
		if (!finalApprover && fullPower != null && fullPower.equalsIgnoreCase("Y")) {
			finalApprover = true;
		}
		return finalApprover;
	}

	/**
	 * <p>
	 * This method fetches the list of approvers for the workflow request vo from
	 * database.
	 * </p>
	 *
	 * @param workflowRequestVO
	 *            - The value object containing the workflow information.
	 * @param EntityManager
	 * 			- The entityManager implementation to save workflow
	 *        information.
	 * @return ArrayList
	 * 					- The arraylist of approvers.
	 * @throws Exception
	 */
	@SuppressWarnings("unchecked")
	private static ArrayList<String> fetchAllApprovers(WorkflowRequestVO workflowRequestVO, EntityManager entityManager,
			int workFlowDefinitionSeq) throws Exception {
		// Definition rows carry: 0 workflow definition SK, 1 department SK, 4 role SK, 5
		// definition sequence, 6 sanction limit, 9 reporting-person flag, 11 full-power flag, 12
		// person SK. This method throws when no row matches, so callers never get an empty list.
		ArrayList<String> approvers = null;
		HashMap<String, Object> hMapParams = new HashMap<String, Object>();
		StringBuffer query = new StringBuffer("");
		hMapParams.put("documentTypeSK", workflowRequestVO.getDocumentTypeSK());
		buildQueryCriteria(workflowRequestVO, query);
		buildQueryCriteriaForGLType(workflowRequestVO, query);
		buildQueryCriteriaForGLAccount(workflowRequestVO, query);
		// Only a positive sequence limits the chain to the restart level and above.
		if(workFlowDefinitionSeq > 0){
			buildQueryCriteriaForInfoReqFromOwner(workflowRequestVO, query, workFlowDefinitionSeq);
		}
		hMapParams.put("criteria", query);
		approvers = getWorkflowDAO(entityManager).getApprovalDetails(hMapParams);
		if (approvers != null && approvers.size() > 0) {
			return approvers;
		} else {
			log.error("No approvers found for the given workflow request vo values : "
							+ workflowRequestVO.toString());
			throw new Exception("No approvers found for the given criteria.");
			}
		}
	private static void buildQueryCriteriaForInfoReqFromOwner(WorkflowRequestVO workflowRequestVO, StringBuffer query, int workFlowDefinitionSeq) throws Exception{
		// A restart at definition sequence 3 appends " and sequence >= 3".
		query.append(" and sequence >= ").append(workFlowDefinitionSeq);
	}
	/**
	 * <p>
	 * This method fetches the current approvers for the given workflow request
	 * information from the database.
	 * </p>
	 *
	 * @param workflowRequestVO
	 *            - The value object consisting the workflow information.
	 * @param entityManager
	 * 			- The entityManager implementation to save workflow
	 *         information.
	 * @return ArrayList
	 * 						- The arraylist of current approvers.
	 * @throws Exception
	 */
	@SuppressWarnings("unchecked")
	private static ArrayList<Object> fetchCurrentApprovers(WorkflowRequestVO workflowRequestVO,
			EntityManager entityManager) throws Exception {
		ArrayList approvers = null;
		HashMap hMapParams = new HashMap();
		StringBuffer query = new StringBuffer("");
		hMapParams.put("documentSK", workflowRequestVO.getDocumentSK());
		hMapParams.put("documentTypeSK", workflowRequestVO.getDocumentTypeSK());
		buildQueryCriteria(workflowRequestVO, query);
		hMapParams.put("criteria", query);
		approvers = getWorkflowDAO(entityManager).getCurrentApprovers(hMapParams);
		return approvers;
	}

	/**
	 * <p>
	 * This method fetches the next approvers for the given workflow request
	 * information from the database.
	 * </p>
	 *
	 * @param workflowRequestVO
	 *            - The value object containing the workflow information.
	 * @param sequence
	 *            - The sequence of the approver.
	 * @param EntityManager
	 * 		- The entityManager implementation to save workflow
	 *        information.
	 * @return ArrayList
	 * 						- The arraylist of next approvers.
	 * @throws Exception
	 */
	@SuppressWarnings("unchecked")
	private static ArrayList<String> fetchNextApprovers(WorkflowRequestVO workflowRequestVO, Long sequence,
			EntityManager entityManager)
			throws Exception {
		ArrayList approvers = null;
		HashMap<String, Object> hMapParams = new HashMap<String, Object>();
		StringBuffer query = new StringBuffer("");
		hMapParams.put("documentSK", workflowRequestVO.getDocumentSK());
		hMapParams.put("documentTypeSK", workflowRequestVO.getDocumentTypeSK());
		hMapParams.put("sequence", sequence);
		buildQueryCriteria(workflowRequestVO, query);
		hMapParams.put("criteria", query);
		approvers = getWorkflowDAO(entityManager).getNextApprovers(hMapParams);
		approvers = validateNextApprovers(approvers, workflowRequestVO, sequence);
		return approvers;
	}

	/**
	 * Narrows the rows after a given sequence to the next step. Every row ahead of the first
	 * mandatory row is kept. Once a mandatory row is met, only rows with its sequence are kept.
	 * Example, rows as (sequence, mandatory): (2,N), (3,Y), (3,N), (4,Y) give (2,N), (3,Y), (3,N),
	 * and the level-4 row is left for a later step. With no mandatory row at all, every row is
	 * returned.
	 */
	private static ArrayList validateNextApprovers(ArrayList arrListapprovers,
			WorkflowRequestVO workflowRequestVO, Long sequence) throws Exception {
		ArrayList nextApprovers = new ArrayList();
		ArrayList approver = null;
		String isMandatory = null;
		Long mandatorySequence = null;
		Long currentSequence = null;
		for (int i = 0; i < arrListapprovers.size(); i++) {
			approver = (ArrayList) arrListapprovers.get(i);
			isMandatory = convertToString(approver.get(8));
			currentSequence = convertToLong(approver.get(2));
			if (!Utilities.isNull(isMandatory) && "Y".equalsIgnoreCase(isMandatory)
					&& mandatorySequence == null) {
				mandatorySequence = convertToLong(approver.get(2));
				}
				if (mandatorySequence == null
						|| currentSequence.longValue() == mandatorySequence.longValue()) {
					nextApprovers.add(approver);
				}
			}
		return nextApprovers;
		}

	/**
	 * <p>
	 * This method fetches the previous approvers for the given workflow request
	 * information from the database.
	 * </p>
	 *
	 * @param workflowRequestVO
	 *            - The value object containing the workflow information.
	 * @param sequence
	 *            - The sequence of the approver.
	 * @param EntityManager
	 * 					- The entityManager implementation to save workflow
	 *        information.
	 * @return ArrayList
	 * 							- The arraylist of previous approvers.
	 * @throws Exception
	 */
	@SuppressWarnings("unchecked")
	private static ArrayList fetchPreviousApprovers(WorkflowRequestVO workflowRequestVO,
			Long sequence, EntityManager entityManager)
			throws Exception {
		ArrayList approvers = null;
		HashMap hMapParams = new HashMap();
		StringBuffer query = new StringBuffer("");
		hMapParams.put("documentSK", workflowRequestVO.getDocumentSK());
		hMapParams.put("documentTypeSK", workflowRequestVO.getDocumentTypeSK());
		hMapParams.put("sequence", sequence);
		buildQueryCriteria(workflowRequestVO, query);
		hMapParams.put("criteria", query);
		approvers = getWorkflowDAO(entityManager).getPreviousApprovers(hMapParams);
		approvers = validatePreviousApprovers(approvers, workflowRequestVO, sequence);
		return approvers;
		}

	/**
	 * Uses the same narrowing as validateNextApprovers, plus one rule for the owner row at
	 * sequence 0. If that row is reached after other rows were collected and before any mandatory
	 * row, the collected rows are dropped and the owner alone is returned. Example: (2,N), (1,N),
	 * (0,-) give only the owner row, while (2,Y), (1,N), (0,-) give only (2,Y).
	 */
	private static ArrayList validatePreviousApprovers(ArrayList arrListapprovers,
			WorkflowRequestVO workflowRequestVO, Long sequence) throws Exception {
		ArrayList prevApprovers = new ArrayList();
		ArrayList approver = null;
		String isMandatory = null;
		Long mandatorySequence = null;
		Long currentSequence = null;
		for (int i = 0; i < arrListapprovers.size(); i++) {
			approver = (ArrayList) arrListapprovers.get(i);
			isMandatory = convertToString(approver.get(8));
			currentSequence = convertToLong(approver.get(2));
			if (!Utilities.isNull(isMandatory) && "Y".equalsIgnoreCase(isMandatory)
					&& mandatorySequence == null) {
				mandatorySequence = convertToLong(approver.get(2));
				}
			if(currentSequence.longValue() == 0 && prevApprovers.size() > 0 && mandatorySequence == null){
				prevApprovers.clear();
				prevApprovers.add(approver);
				return prevApprovers;
			}else{
				if (mandatorySequence == null
						|| currentSequence.longValue() == mandatorySequence.longValue()) {
					prevApprovers.add(approver);
				}
			}
		}
		return prevApprovers;
	}

	/**
	 * <p>
	 * This method fetches the document owner information from the database.
	 * </p>
	 *
	 * @param workflowRequestVO
	 *            - The value object containing the workflow information.
	 * @param EntityManager
	 * 					- The entityManager implementation to save workflow
	 *        information.
	 * @return ArrayList
	 * 							- The arraylist of document owner.
	 * @throws Exception
	 */
	@SuppressWarnings("unchecked")
	private static ArrayList<WorkflowObject> fetchDocumentOwner(WorkflowRequestVO workflowRequestVO,
			EntityManager entityManager) throws Exception {
		ArrayList<WorkflowObject> approvers = null;
		HashMap<String, Object> hMapParams = new HashMap<String, Object>();
		StringBuffer query = new StringBuffer("");
		hMapParams.put("documentSK", workflowRequestVO.getDocumentSK());
		hMapParams.put("documentTypeSK", workflowRequestVO.getDocumentTypeSK());
		buildQueryCriteria(workflowRequestVO, query);
		hMapParams.put("criteria", query);
		approvers = getWorkflowDAO(entityManager).getDocumentOwner(hMapParams);
		return approvers;
	}

	/**
	 * <p>
	 * This method fetches the final approvers information from the database.
	 * </p>
	 *
	 * @param workflowRequestVO
	 *            - The value object containing the workflow information.
	 * @param EntityManager
	 * 				 - The entityManager implementation to save workflow
	 *        information.
	 * @return ArrayList
	 * 									- The arraylist of final approvers.
	 * @throws Exception
	 */
	@SuppressWarnings("unchecked")
	private static ArrayList<WorkflowObject> fetchFinalApprovers(WorkflowRequestVO workflowRequestVO,
			EntityManager entityManager) throws Exception {
		ArrayList<WorkflowObject> approvers = null;
		HashMap<String, Object> hMapParams = new HashMap<String, Object>();
		StringBuffer query = new StringBuffer("");
		hMapParams.put("documentSK", workflowRequestVO.getDocumentSK());
		hMapParams.put("documentTypeSK", workflowRequestVO.getDocumentTypeSK());
		buildQueryCriteria(workflowRequestVO, query);
		hMapParams.put("criteria", query);
		approvers = getWorkflowDAO(entityManager).getFinalApprovers(hMapParams);
		return approvers;
	}

	/**
	 * <p>
	 * This method fetches the transaction history for the given workflow request
	 * VO information from the database.
	 * </p>
	 *
	 * @param workflowRequestVO
	 *            - The value object containing the workflow information.
	 * @param EntityManager
	 * 					- The entityManager implementation to save workflow
	 *        information.
	 * @return ArrayList
	 * 								 - The arraylist of transaction history.
	 * @throws Exception
	 */
	@SuppressWarnings("unchecked")
	private static ArrayList fetchTransactionHistory(WorkflowRequestVO workflowRequestVO,
			EntityManager entityManager) throws Exception {
		ArrayList history = null;
		HashMap hMapParams = new HashMap();
		StringBuffer query = new StringBuffer("");
		hMapParams.put("documentSK", workflowRequestVO.getDocumentSK());
		hMapParams.put("documentTypeSK", workflowRequestVO.getDocumentTypeSK());
		buildQueryCriteria(workflowRequestVO, query);
		hMapParams.put("criteria", query);
		history = getWorkflowDAO(entityManager).getTransactionHistory(hMapParams);
		return history;
	}

	/**
	 * <p>
	 * This method fetches the pending transaction history for the given workflow
	 * request VO information from the database.
	 * </p>
	 *
	 * @param workflowRequestVO
	 *            - The value object containing the workflow information.
	 * @param entityManager
	 * 					- The entityManager implementation to save workflow
	 *        information.
	 * @return ArrayList
	 * 								 - The arraylist of pending transaction history.
	 * @throws Exception
	 */
	@SuppressWarnings("unchecked")
	private static ArrayList fetchPendingApprovers(WorkflowRequestVO workflowRequestVO,
			EntityManager entityManager) throws Exception {
		ArrayList history = null;
		HashMap hMapParams = new HashMap();
		StringBuffer query = new StringBuffer("");
		StringBuffer fieldStation = new StringBuffer("");
		String fieldStationFlag = "N";
		hMapParams.put("documentSK", workflowRequestVO.getDocumentSK());
		hMapParams.put("documentTypeSK", workflowRequestVO.getDocumentTypeSK());
		buildQueryCriteria(workflowRequestVO, query);

		// restricting to the site of the persons for field station level
		if (!Utilities.isNull(workflowRequestVO.getLevel())
				&& workflowRequestVO.getLevel().equalsIgnoreCase("FIELD STATION")) {
			fieldStation.append(" and persons.prs_ste_sk =").append(
					workflowRequestVO.getSiteSK());
			fieldStationFlag = "Y";
		}

		hMapParams.put("criteria", query);
		hMapParams.put("sequence", workflowRequestVO.getLevelSequence());
		hMapParams.put("fieldStation", fieldStation);			// field station criteria
		hMapParams.put("roleSk", workflowRequestVO.getRoleSK());
		history = getWorkflowDAO(entityManager).getPendingApprovers(hMapParams);
		// retrying without the field station criteria when nobody was found
		if (fieldStationFlag == "Y" && history.isEmpty()) {
			fieldStationFlag = "N";
			workflowRequestVO.setLevel(null);
			history = fetchPendingApprovers(workflowRequestVO,
					entityManager);
		}
		return history;
	}

	private static String getLevelName(String levelSk, EntityManager entityManager)
			throws Exception {
		HashMap hMapParams = new HashMap();
		hMapParams.put("levelSk", levelSk);
		return getWorkflowDAO(entityManager).getLevelName(hMapParams);
	}

	private static ArrayList getFieldStation(WorkflowRequestVO workflowRequestVO, EntityManager entityManager)
			throws Exception {
		HashMap hMapParams = new HashMap();
		StringBuffer query = new StringBuffer("");
		hMapParams.put("documentTypeSK", workflowRequestVO.getDocumentTypeSK());
		buildQueryCriteria(workflowRequestVO, query);
		hMapParams.put("criteria", query);
		hMapParams.put("documentSK", workflowRequestVO.getDocumentSK());
		return getWorkflowDAO(entityManager).getFieldStation(hMapParams);
	}

	private static String getFieldStationMail(WorkflowRequestVO workflowRequestVO, EntityManager entityManager)
			throws Exception {
		StringBuffer query = new StringBuffer("");
		HashMap hMapParams = new HashMap();
		hMapParams.put("documentSK", workflowRequestVO.getDocumentSK());
		buildQueryCriteria(workflowRequestVO, query);
		hMapParams.put("criteria", query);
		hMapParams.put("documentTypeSK", workflowRequestVO.getDocumentTypeSK());
		return getWorkflowDAO(entityManager).getFieldStationMail(hMapParams);
	}

	/**
	 * <p>
	 * This method fetches the list of approvers for the given sanction limit from
	 * the database.
	 * </p>
	 *
	 * @param sanctionLimit
	 *            - The sanction limit of the approver.
	 * @param EntityManager
	 * 			- The entityManager implementation to save workflow
	 *        information.
	 * @return ArrayList
	 * 						- The arraylist of approvers.
	 * @throws Exception
	 */
	@SuppressWarnings("unchecked")
	private static ArrayList fetchApproversBySanctionLimit(WorkflowRequestVO workflowRequestVO,
			Double sanctionLimit, EntityManager entityManager) throws Exception {
		ArrayList history = null;
		HashMap hMapParams = new HashMap();
		StringBuffer query = new StringBuffer("");
		hMapParams.put("documentSK", workflowRequestVO.getDocumentSK());
		hMapParams.put("documentTypeSK", workflowRequestVO.getDocumentTypeSK());
		hMapParams.put("sanctionLimit", sanctionLimit);
		buildQueryCriteria(workflowRequestVO, query);
		hMapParams.put("criteria", query);
		history = getWorkflowDAO(entityManager).getApproversBySanctionLimit(hMapParams);
		return history;
	}

	/**
	 * <p>
	 * This method fetches the list of workflow objects for the given sequence
	 * number.
	 * </p>
	 *
	 * @param workflowRequestVO
	 *            - The value object containing the workflow information.
	 * @param sequence
	 *            - The sequence of the approver.
	 * @param entityManager
	 * 				 - The entityManager implementation to save workflow
	 *        information.
	 * @return ArrayList
	 * 								 - The arraylist of workflow objects.
	 * @throws Exception
	 */
	@SuppressWarnings("unchecked")
	private static ArrayList fetchWorkflowObjectsBySequence(WorkflowRequestVO workflowRequestVO,
			Long sequence, EntityManager entityManager) throws Exception {
		ArrayList workflowObjects = null;
		HashMap hMapParams = new HashMap();
		StringBuffer query = new StringBuffer("");
		hMapParams.put("documentSK", workflowRequestVO.getDocumentSK());
		hMapParams.put("documentTypeSK", workflowRequestVO.getDocumentTypeSK());
		hMapParams.put("sequence", sequence);
		buildQueryCriteria(workflowRequestVO, query);
		hMapParams.put("criteria", query);
		workflowObjects = getWorkflowDAO(entityManager).getWorkflowObjectsBySequence(hMapParams);
		return workflowObjects;
	}

	/**
	 * <p>
	 * This method fetches the list of approvers for the given sequence number.
	 * </p>
	 *
	 * @param workflowRequestVO
	 *            - The value object containing the workflow information.
	 * @param sequence
	 *            - The sequence of the approver.
	 * @param EntityManager
	 * 					  - The entityManager implementation to save workflow
	 *        information.
	 * @return ArrayList
	 * 									- The arraylist of approvers related to the
	 *         sequence.
	 * @throws Exception
	 */
	@SuppressWarnings("unchecked")
	private static ArrayList<String> fetchApproversBySequence(WorkflowRequestVO workflowRequestVO,
			Long sequence, EntityManager entityManager) throws Exception {
		ArrayList<String> approvers = null;
		HashMap<String, Object> hMapParams = new HashMap<String, Object>();
		StringBuffer query = new StringBuffer("");
		hMapParams.put("documentSK", workflowRequestVO.getDocumentSK());
		hMapParams.put("documentTypeSK", workflowRequestVO.getDocumentTypeSK());
		hMapParams.put("sequence", sequence);
		buildQueryCriteria(workflowRequestVO, query);
		hMapParams.put("criteria", query);
		approvers = getWorkflowDAO(entityManager).getApproversBySequence(hMapParams);
		return approvers;
	}

	/**
	 * <p>
	 * This method fetches the list of the approvers for update.
	 * </p>
	 *
	 * @param workflowRequestVO
	 *            - The value object containing the workflow information.
	 * @param sequence
	 *            - The sequence of the approver.
	 * @param EntityManager
	 *            - The entityManager implementation to save workflow
	 *            information.
	 * @return ArrayList
	 * 								- The arraylist of approvers.
	 * @throws Exception
	 */
	@SuppressWarnings("unchecked")
	private static ArrayList fetchApproversForUpdate(WorkflowRequestVO workflowRequestVO,
			Long sequence, EntityManager entityManager) throws Exception {
		ArrayList approvers = null;
		HashMap hMapParams = new HashMap();
		StringBuffer query = new StringBuffer("");
		hMapParams.put("documentSK", workflowRequestVO.getDocumentSK());
		hMapParams.put("documentTypeSK", workflowRequestVO.getDocumentTypeSK());
		hMapParams.put("sequence", sequence);
		buildQueryCriteria(workflowRequestVO, query);
		hMapParams.put("criteria", query);
		approvers = getWorkflowDAO(entityManager).getApproversForUpdate(hMapParams);
		return approvers;
	}

	/**
	 * <p>
	 * This method fetches the transaction history related to the header column.
	 * </p>
	 *
	 * @param workflowRequestVO
	 *            - The value object containing the workflow information.
	 * @param transactionHistory
	 *            - The arraylist of transaction history details.
	 * @param EntityManager
	 *            - The entityManager implementation to save workflow
	 *            information.
	 * @return none
	 * @throws Exception
	 */
	private static void fetchTransactionHistoryHeader(WorkflowRequestVO workflowRequestVO,
			ArrayList transactionHistory, EntityManager entityManager) throws Exception {
		ArrayList arrListHistory = fetchTransactionHistory(workflowRequestVO, entityManager);
		if (arrListHistory != null && arrListHistory.size() > 0) {
			for (int i = 0; i < arrListHistory.size(); i++) {
				WorkflowTransactionsVO workflowTransactionsVO = new WorkflowTransactionsVO();
				ArrayList history = (ArrayList) arrListHistory.get(i);
				if (history != null && history.size() > 0) {
					buildTransactionHistory(workflowTransactionsVO, history);
					workflowRequestVO.setOwnerPartySK(convertToLong(history.get(1)));
					transactionHistory.add(workflowTransactionsVO);
				}
			}
		}
	}

	/**
	 * <p>
	 * This method fetches the transaction history related to the footer column.
	 * </p>
	 *
	 * @param workflowRequestVO
	 *            - The value object containing the workflow information.
	 * @param transactionHistory
	 *            - The value object containing the workflow information.
	 * @param EntityManager
	 *            - The entityManager implementation to save workflow
	 *            information.
	 * @return none
	 * @throws Exception
	 */
	private static void fetchTransactionHistoryFooter(WorkflowRequestVO workflowRequestVO,
			ArrayList transactionHistory, EntityManager entityManager) throws Exception {
		// Adds the pending approvers of one level to the history. The pending flag lives on the
		// request and carries across levels, so nothing is listed until the first row with current
		// activity 'Y' is met. From then on, a row is listed when its object's status is blank or
		// anything other than 'Approved'. An 'Approved' row is listed only while it is itself
		// current, and it then shows as 'In Progress'.
		ArrayList arrListHistory = fetchPendingApprovers(workflowRequestVO, entityManager);
		boolean isRequired = false;
		if (arrListHistory != null && arrListHistory.size() > 0) {
			for (int i = 0; i < arrListHistory.size(); i++) {
				WorkflowTransactionsVO workflowTransactionsVO = new WorkflowTransactionsVO();
				ArrayList history = (ArrayList) arrListHistory.get(i);
				if (history != null && history.size() > 0) {
					buildPendingApproverHistory(workflowTransactionsVO, history);
					String currentActivity = convertToString(history.get(9));
					if (currentActivity != null && currentActivity.equalsIgnoreCase("Y")) {
						isRequired = true;
						workflowRequestVO.setPendingApproverFlag("Y");
						workflowTransactionsVO.setStatus("In Progress");
					}
					// Index 12 holds the workflow object SK whose latest status is looked up.
					String status = checkTransactionPendingApproval(convertToString(history.get(12)), entityManager);
					if ("Approved".equalsIgnoreCase(status)
							&& "Y".equalsIgnoreCase(currentActivity)) {
						transactionHistory.add(workflowTransactionsVO);
					} else if (Utilities.isNull(status)
							&& workflowRequestVO.getPendingApproverFlag().equalsIgnoreCase("Y")) {
						transactionHistory.add(workflowTransactionsVO);	// as the workflow object was deleted
					} else if (!"Approved".equalsIgnoreCase(status)
							&& !Utilities.isNull(status)
							&& workflowRequestVO.getPendingApproverFlag().equalsIgnoreCase("Y")) {
						transactionHistory.add(workflowTransactionsVO);
					}
				}
			}
		}
	}

	private static String checkTransactionPendingApproval(String workFlowObjectSk, EntityManager entityManager)
			throws Exception {
		HashMap hMapParams = new HashMap();
		hMapParams.put("workFlowObjectSk", workFlowObjectSk);
		return getWorkflowDAO(entityManager).checkTransactionPendingApproval(
				hMapParams);
	}

	/**
	 * <p>
	 * This method finds the details of the next approvers from the list of next
	 * approvers.
	 * </p>
	 *
	 * @param nextApprovers
	 *            - The list of next approvers.
	 * @param arrListNextApprovers
	 *            - The arraylist of next approvers.
	 * @return none
	 * @throws Exception
	 */
	private static void findNextApproversFromList(ArrayList nextApprovers,
			ArrayList arrListNextApprovers) throws Exception {
		if (arrListNextApprovers != null && arrListNextApprovers.size() > 0) {
			for (int i = 0; i < arrListNextApprovers.size(); i++) {
				ArrayList arrListNextApprover = (ArrayList) arrListNextApprovers.get(i);
				HashMap hMapNextApprover = new HashMap();
				buildNextApproverHashMap(arrListNextApprover, hMapNextApprover);
				nextApprovers.add(hMapNextApprover);
			}
		}
	}

	/**
	 * <p>
	 * This method finds the parallel approver from the list of approvers.
	 * </p>
	 *
	 * @param nextApprovers
	 *            - The list of next approvers.
	 * @param arrListNextApprovers
	 *            - The arraylist of next approvers.
	 * @param position
	 *            - The position of the approver.
	 * @param sequence
	 *            - The sequence of the approver.
	 * @return int
	 * 						- The position of the next approver.
	 * @throws Exception
	 */
	private static int findParallelApproversFromList(ArrayList nextApprovers,
			ArrayList arrListNextApprovers, int position, Long sequence) throws Exception {
		// Adds a map for every row after position that has the given sequence, so a start of -1
		// includes row 0. Returns the index of the last row added, or -1 when any of them is
		// mandatory. When nothing matches, position comes back unchanged. Example: sequences 1, 1,
		// 2 from -1 with sequence 1 add rows 0 and 1 and return 1 when both are optional.
		boolean isMandatory = false;
		for (int i = position + 1; i < arrListNextApprovers.size(); i++) {
			ArrayList approver = (ArrayList) arrListNextApprovers.get(i);
			if (approver != null && approver.size() > 0) {
				Long sequenceObj = convertToLong(approver.get(2));
				if (sequenceObj.longValue() == sequence.longValue()) {
					HashMap hMapNextApprover = new HashMap();
					buildNextApproverHashMap(approver, hMapNextApprover);
					nextApprovers.add(hMapNextApprover);
					if (convertToString(approver.get(8)).equalsIgnoreCase("Y")) {
						isMandatory = true;
					}
					position = i;
				}
			}
		}
		if (isMandatory) {
			position = -1;
		}
		return position;
	}

	/**
	 * Moves position below rows with the same sequence. It returns one less than the lowest index
	 * at or below position whose sequence matches, or position itself when none matches. Example:
	 * sequences 3, 2, 2 with position 2 and sequence 2 give 0.
	 */
	private static int findParallelApproversFromList(ArrayList arrListNextApprovers,
			int position, Long sequence) throws Exception {
		for (int i = position; i >= 0; i--) {
			ArrayList approver = (ArrayList) arrListNextApprovers.get(i);
			if (approver != null && approver.size() > 0) {
				Long sequenceObj = convertToLong(approver.get(2));
				if (sequenceObj.longValue() == sequence.longValue()) {
					position = i - 1;
				}
			}
		}
		return position;
	}


	/**
	 * This method finds the previous approver from the given arraylist of
	 * previous approvers.
	 *
	 * @param previousApprovers
	 *            - The list of previous approvers.
	 * @param arrListPreviousApprovers
	 *            - The arraylist of previous approvers.
	 * @return none
	 * @throws Exception
	 */
	private static void findPreviousApproverFromList(ArrayList previousApprovers,
			ArrayList arrListPreviousApprovers) throws Exception {
		if (arrListPreviousApprovers != null && arrListPreviousApprovers.size() > 0) {
			int i = 0;
			{
				if (i < arrListPreviousApprovers.size()) {
					ArrayList arrListNextApprover = (ArrayList) arrListPreviousApprovers.get(i);
					HashMap hMapPreviousApprover = new HashMap();
					buildNextApproverHashMap(arrListNextApprover, hMapPreviousApprover);
					previousApprovers.add(hMapPreviousApprover);
					Long sequence = (Long) hMapPreviousApprover.get("SEQUENCE");
					findParallelApproversFromList(previousApprovers, arrListPreviousApprovers,
							i, sequence);
				}
			}
		}
	}

	/**
	 * <p>
	 * This method finds the final approver from the given arraylist of
	 * approvers.
	 * </p>
	 *
	 * @param finalApprovers
	 *            - The list of final approvers.
	 * @param arrListApprovers
	 *            - The arraylist of approving authorities.
	 * @return none
	 * @throws Exception
	 */
	private static void findFinalApproverFromList(ArrayList finalApprovers, ArrayList arrListApprovers)
			throws Exception {
		// Reports the first non-empty row and the later rows that share its sequence.
		if (arrListApprovers != null && arrListApprovers.size() > 0) {
			for (int i = 0; i < arrListApprovers.size(); i++) {
				ArrayList approver = (ArrayList) arrListApprovers.get(i);
				if (approver != null && approver.size() > 0) {
					HashMap hMapApprover = new HashMap();
					buildHashMapFromList(approver, hMapApprover);
					finalApprovers.add(hMapApprover);
					Long sequence = (Long) hMapApprover.get("SEQUENCE");
					findParallelApproversFromList(finalApprovers, arrListApprovers, i, sequence);
					break;
				}
			}
		}
	}

	/**
	 * This method gets the final approving authority position for the given list of
	 * approvers.
	 *
	 * @param approvers
	 *            - The arraylist of approvers.
	 * @param sanctionLimit
	 *            - The sanction limit of the approver.
	 * @return int
	 * 								- The position of the final approver.
	 * @throws Exception
	 */
	private static int findFinalApproverForUpdate(ArrayList approvers, Double sanctionLimit)
			throws Exception {
		// Returns the index of the first row whose limit is above the given limit, so adding
		// starts above the current approver. Example: limits 10000, 50000, 100000 with a
		// current limit of 50000 give 2, the 100000 row; a single row of 100000 gives 0, that
		// row. If no row is above it, 0 is returned and every row is a candidate.
		int position = 0;
		if (approvers != null && approvers.size() > 0) {
			for (int i = 0; i < approvers.size(); i++) {
				ArrayList approver = (ArrayList) approvers.get(i);
				if (approver.get(6) != null) {
					Double limit = convertToDouble(approver.get(6));
					if (limit != null && sanctionLimit != null && limit > sanctionLimit) {
						position = i;
						break;
					}
				}
			}
		}
		return position;
	}

	/**
	 * <p>
	 * This method builds the single query criteria for the document sub types.
	 * </p>
	 *
	 * @param workflowRequestVO
	 *            - The value object containing the workflow information.
	 * @param query
	 *            - The string buffer containing the query.
	 * @return none
	 * @throws Exception
	 */
	private static void buildQueryCriteria(WorkflowRequestVO workflowRequestVO, StringBuffer query)
			throws Exception {
		// Adds only " = <subtype SK>" or " is null ", with no column name, so it completes a
		// comparison begun in the DAO's query text. Every caller appends it before any " and ..."
		// fragment. Example: subtype 4 gives " = 4".
		if (workflowRequestVO.getDocumentSubTypeSK() != null) {
			query.append(" = ").append(workflowRequestVO.getDocumentSubTypeSK());
		} else {
			query.append(" is null ");
		}
	}

	/**
	 * <p>
	 * This method builds the query criteria for the GL types.
	 * </p>
	 *
	 * @param workflowRequestVO
	 *            - The value object containing the workflow information.
	 * @param query
	 *            - The string buffer containing the query.
	 * @return none
	 * @throws Exception
	 */
	private static void buildQueryCriteriaForGLType(WorkflowRequestVO workflowRequestVO, StringBuffer query)
			throws Exception {
		// With a GL type, rules for that type and rules with no GL type both apply. Without one,
		// only rules with no GL type apply. GL accounts below follow the same pattern.
		if (workflowRequestVO.getGlTypeSK() != null) {
			query.append(" and ( gl_type_sk = ").append(workflowRequestVO.getGlTypeSK()).append(
					" or gl_type_sk is null )");
		} else {
			query.append(" and gl_type_sk is null");
		}
	}

	/**
	 * <p>
	 * This method builds the query criteria for the GL account.
	 * </p>
	 *
	 * @param workflowRequestVO
	 *            - The value object containing the workflow information.
	 * @param query
	 *            - The string buffer containing the query.
	 * @return none
	 * @throws Exception
	 */
	private static void buildQueryCriteriaForGLAccount(WorkflowRequestVO workflowRequestVO, StringBuffer query)
			throws Exception {
		if (workflowRequestVO.getGlAccountSK() != null) {
			query.append(" and ( gl_account_sk = ").append(workflowRequestVO.getGlAccountSK()).append(
					" or gl_account_sk is null )");
		} else {
			query.append(" and gl_account_sk is null");
		}
	}

	/**
	 * <p>
	 * This method creates a value object (workflow objects) and sets the workflow
	 * information into the value object to persist.
	 * </p>
	 *
	 * @param workflowRequestVO
	 *            - The value object containing the workflow information.
	 * @param workflowObject
	 *            - The workflow object.
	 * @param isCurrentActivity
	 *            - The current activity of the workflow object.
	 * @param status
	 *            - The workflow object status.
	 * @param sequence
	 *            - The sequence of the workflow object.
	 * @return none
	 * @throws Exception
	 */
	private static void buildWorkflowObjectsVO(WorkflowRequestVO workflowRequestVO,
			WorkflowObject workflowObject, String isCurrentActivity, String status, Long sequence)
			throws Exception {
		// Used for the owner at sequence 0 and for ad-hoc objects. No workflow definition SK is
		// set, which is how the owner is told apart from approvers later.
		workflowObject.setDocumentTypeSK(workflowRequestVO.getDocumentTypeSK());
		workflowObject.setDocumentSubTypeSK(workflowRequestVO.getDocumentSubTypeSK());
		workflowObject.setDocumentSK(workflowRequestVO.getDocumentSK());
		workflowObject.setOrganizationUnitSK(workflowRequestVO.getDepartmentSK());
		workflowObject.setPartySK(workflowRequestVO.getOwnerPartySK());
		workflowObject.setRoleSK(workflowRequestVO.getRoleSK());
		workflowObject.setCompanyID(workflowRequestVO.getCompanyID());
		workflowObject.setSequence(sequence);
		workflowObject.setUserCreated(workflowRequestVO.getUser());
		workflowObject.setDocumentTypeSK(workflowRequestVO.getDocumentTypeSK());
		workflowObject.setStatus(status);
		workflowObject.setCurrentActivity(toBoolean(isCurrentActivity));
		workflowObject.setDateCreated(workflowRequestVO.getDateCreated());
		workflowObject.setParentDocumentSK(workflowRequestVO.getParentDocumentSK());
		workflowObject.setUsageType(workflowRequestVO.getUsageType());
		workflowObject.setInterfaceTableName(workflowRequestVO.getInterfaceTableName());
	}

	/**
	 * Only 'Y', in any case, is true; null, blank and any other text are false.
	 */
	private static Boolean toBoolean(String value) {
		Boolean checked = false;
		if (!Utilities.isNull(value)) {
			if (value.equalsIgnoreCase("Y")) {
				checked = true;
			} else {
				checked = false;
			}
		} else {
			checked = false;
		}
		return checked;
	}

	/**
	 * <p>
	 * This method creates a value object (workflow transaction) and sets the
	 * workflow information into the value object to persist.
	 * </p>
	 *
	 * @param workflowRequestVO
	 *            - The value object containing the workflow information.
	 * @param WorkflowObject
	 *            - The value object containing the workflow information.
	 * @param WorkflowTransaction
	 *            - The value object containing the workflow information.
	 * @return none
	 * @throws Exception
	 */
	private static void buildWorkflowTransactionsVO(WorkflowRequestVO workflowRequestVO,
			WorkflowObject workflowObject, WorkflowTransaction workflowTransaction)
			throws Exception {
		workflowTransaction.setPartySK(workflowRequestVO.getOwnerPartySK());
		// The transaction date is always now, while its creation date is taken from the request.
		workflowTransaction.setWorkflowTransactionDate(Utilities.now());
		workflowTransaction.setStatus(workflowRequestVO.getStatus());
		workflowTransaction.setCompanyID(workflowRequestVO.getCompanyID());
		workflowTransaction.setWorkflowObjectSK(workflowObject.getWorkflowObjectSK());
		workflowTransaction.setRoleSK(workflowRequestVO.getRoleSK());
		workflowTransaction.setRemarks(workflowRequestVO.getPublicRemarks());
		workflowTransaction.setUserCreated(workflowRequestVO.getUser());
		workflowTransaction.setDateCreated(workflowRequestVO.getDateCreated());
	}

	/**
	 * <p>
	 * This method creates a value object (workflow objects) and sets the workflow
	 * information into the value object to persist.
	 * </p>
	 *
	 * @param workflowRequestVO
	 *            - The value object containing the workflow information.
	 * @param workflowObject
	 *            - The workflow object.
	 * @param approvers
	 *            - The arraylist of approvers.
	 * @param currentApprover
	 *            - The arraylist of current approver.
	 * @param sequence
	 *            - The sequence of the approver.
	 * @param EntityManager
	 			  - The entityManager implementation to save workflow
	 *          information.
	 * @return none
	 * @throws Exception
	 */
	private static void buildWorkflowObjectsVOforApprover(WorkflowRequestVO workflowRequestVO,
			WorkflowObject workflowObject, ArrayList<Object> approvers, ArrayList<String> currentApprover, int sequence,
			EntityManager entityManager) throws Exception {
		// Builds an approver object from a definition row; see fetchAllApprovers for the column
		// layout.
		workflowObject.setWorkflowDefinitionSK(convertToLong(currentApprover.get(0)));
		workflowObject.setDocumentTypeSK(workflowRequestVO.getDocumentTypeSK());
		workflowObject.setDocumentSubTypeSK(workflowRequestVO.getDocumentSubTypeSK());
		workflowObject.setDocumentSK(workflowRequestVO.getDocumentSK());
		workflowObject.setCurrentActivity(toBoolean("N")); // making all
															// approvers as in
															// draft by default
		if (!Utilities.isNull(workflowRequestVO.getStatus())
				&& !workflowRequestVO.getStatus().equalsIgnoreCase("Draft")
				&& sequence == 1) {
			workflowObject.setCurrentActivity(toBoolean("Y")); // activating first
																// approver
		}
		workflowObject.setCompanyID(workflowRequestVO.getCompanyID());
		workflowObject.setDateCreated(workflowRequestVO.getDateCreated());
		workflowObject.setUserCreated(workflowRequestVO.getUser());
		// A reporting-person row does not name the approver itself. Party, role and org unit come
		// from the first reporting row for the request's person, and the remaining chain is
		// realigned on that role. Having no such row is an error.
		if (currentApprover.get(9).equals("Y")) {
			HashMap<String, String> hmap =new HashMap<String, String>();
			hmap.put("personSK", workflowRequestVO.getPersonSK().toString());
			ArrayList reprotedPersonDetails = getWorkflowDAO(entityManager).getReportingPersonDetails(hmap);
			if(reprotedPersonDetails.size()>0){
			ArrayList columns= (ArrayList)reprotedPersonDetails.get(0);
			workflowObject.setPartySK(convertToLong(columns.get(0)));
			workflowObject.setRoleSK(convertToLong(columns.get(1)));
			workflowObject.setOrganizationUnitSK(convertToLong(columns.get(2)));
			log.debug("workflowObject.getOrganizationUnitSK(): "+workflowObject.getOrganizationUnitSK());
			filterApproversBasedOnReportingPerson(approvers, workflowObject);
			}else{
				throw new Exception("No reporting person found for approval.");
			}
				} else {
			// Otherwise the role comes from the definition and the party is left open. It is
			// filled from index 12 below when the definition names a person.
			workflowObject.setPartySK(null);
			workflowObject.setRoleSK(convertToLong(currentApprover.get(4)));
		}
		workflowObject.setSequence(new Long(sequence));
		ArrayList<Object> party = null;
		log.debug("before if workflowObject.getOrganizationUnitSK(): "+workflowObject.getOrganizationUnitSK());
		final int organizationUnitSK = 1;
		// A definition naming a department is accepted only when some party holds the role in that
		// department, and the department becomes the object's org unit. With no department from
		// either source, checkOrganisationUnit derives one from the role.
		if (currentApprover.get(organizationUnitSK) != null && workflowObject.getOrganizationUnitSK() == null) {
			log.debug("inside if of organization");
			workflowObject.setOrganizationUnitSK(convertToLong(currentApprover.get(organizationUnitSK)));
			party = fetchPartyByRole(entityManager, workflowObject);
			if (party != null && party.size() > 0) {
			} else {
				throw new Exception("No role assigned for the approving persons.");
			}
			workflowObject.setOrganizationUnitSK(convertToLong(currentApprover.get(organizationUnitSK)));	// setting the department sk of approving person
		} else if(workflowObject.getOrganizationUnitSK() == null) {
			log.debug("inside else of organization");
			log.debug("inside else workflowObject.getOrganizationUnitSK(): "+workflowObject.getOrganizationUnitSK());
			checkOrganisationUnit(workflowRequestVO, workflowObject, entityManager);
		}
		// A person named on the definition overrides any party set above, including the reporting
		// person.
		String partySK = currentApprover.get(12);
		if (!Utilities.isNull(partySK)) {
			workflowObject.setPartySK(new Long(partySK));
		}
		workflowObject.setStatus("ACTIVE"); // set 'ACTIVE' status for the new
											// workflow objects
		workflowObject.setDocumentNumber(workflowRequestVO.getDocumentNumber());
	}

	private static ArrayList<WorkflowObject> fetchPartySKForApprover(WorkflowRequestVO workflowRequestVO,
			WorkflowObject workflowObject, EntityManager entityManager)
			throws Exception {
		ArrayList<WorkflowObject> parties = null;
		HashMap<String, Object> hMapParams = new HashMap<String, Object>();
		if (workflowObject.getOrganizationUnitSK() != null) {
			hMapParams
					.put("roleSK", workflowObject.getRoleSK() + " and person_roles.opr_orgs_sk = "
							+ workflowObject.getOrganizationUnitSK());
		} else {
			hMapParams.put("roleSK", workflowObject.getRoleSK());
				}
		parties = getWorkflowDAO(entityManager).getPartySKForApprover(hMapParams);
		return parties;
			}

	private static ArrayList<Object> fetchNextApproverDetails(WorkflowRequestVO workflowRequestVO,
			WorkflowObject workflowObject, EntityManager entityManager)
			throws Exception {
		ArrayList<Object> parties = null;
		HashMap<String, Object> hMapParams = new HashMap<String, Object>();
		hMapParams.put("partySK", workflowRequestVO.getOwnerPartySK());
		hMapParams.put("documentOwnerRoleSK", workflowRequestVO.getRoleSK());
		hMapParams.put("documentOwnerDepartmentSK", workflowRequestVO.getDepartmentSK());
		hMapParams.put("approverRoleSK", workflowObject.getRoleSK());
		hMapParams.put("CompanyID", workflowRequestVO.getCompanyID());
		hMapParams.put("siteSk", workflowRequestVO.getSiteSK());
		parties = getWorkflowDAO(entityManager).fetchNextApproverDetails(hMapParams);
		return parties;
	}

	/**
	 * <p>
	 * This method builds the hash map from the given next approver array list.
	 * </p>
	 *
	 * @param approver
	 *            - The arraylist of approver.
	 * @param hMapApprover
	 *            - The hashmap of the approver.
	 * @return none
	 * @throws Exception
	 */
	private static void buildHashMapFromList(ArrayList<String> approver, HashMap<String, Object> hMapApprover)
			throws Exception {
		// Rows from the current, next and previous approver queries share this layout: 0 workflow
		// object SK, 1 workflow definition SK (null for the owner), 2 sequence, 3 party SK, 4 org
		// unit SK, 5 role SK, 6 document number, 7 current activity flag, 8 mandatory flag. Index
		// numbers used on such rows elsewhere in this class follow it. Values are stored as Long
		// or String, not joined.
		hMapApprover.put("WF_OBJECT_SK", convertToLong(approver.get(0)));
		hMapApprover.put("WF_DEFINITION_SK", convertToLong(approver.get(1)));
		hMapApprover.put("SEQUENCE", convertToLong(approver.get(2)));
		hMapApprover.put("PARTY_SK", convertToLong(approver.get(3)));
		hMapApprover.put("ORG_UNIT_SK", convertToLong(approver.get(4)));
		hMapApprover.put("ROLE_ID", convertToLong(approver.get(5)));
		hMapApprover.put("DOCUMENT_NUMBER", convertToString(approver.get(6)));
		hMapApprover.put("IS_CURRENT_ACTIVITY", convertToString(approver.get(7)));
		}

	/**
	 * <p>
	 * This method builds the hash map from the given next approver array list.
	 * </p>
	 *
	 * @param approver
	 *            - The arraylist of the approver.
	 * @param hMapApprover
	 *            - The hashmap of the next approver.
	 * @return none
	 * @throws Exception
	 */
	@SuppressWarnings("unchecked")
	private static void buildNextApproverHashMap(ArrayList approver, HashMap hMapApprover)
			throws Exception {
		buildHashMapFromList(approver, hMapApprover);
		hMapApprover.put("IS_MANDATORY", convertToString(approver.get(8)));
	}

	/**
	 * <p>
	 * This method builds the value object (workflow transaction history)from the
	 * given arraylist consisting of the workflow transaction history details.
	 * </p>
	 *
	 * @param workflowTransactionsVO
	 *            - The value object containing the workflow information.
	 * @param history
	 *            - The arraylist consisting of transaction history.
	 * @return none
	 * @throws Exception
	 */
	private static void buildTransactionHistory(WorkflowTransactionsVO workflowTransactionsVO,
			ArrayList<String> history) throws Exception {
		// History rows: 0 role SK, 1 party SK, 2 role name, 3 party name, 4 status, 5 public
		// remarks, 6 private remarks, 7 timestamp, 8 org unit SK, 10 subtype description. Pending
		// rows also carry 9 current activity and 12 workflow object SK.
		workflowTransactionsVO.setRoleSK(convertToLong(history.get(0)));
		workflowTransactionsVO.setPartySK(convertToLong(history.get(1)));
		workflowTransactionsVO.setRoleName(convertToString(history.get(2)));
		workflowTransactionsVO.setPartyName(convertToString(history.get(3)));
		workflowTransactionsVO.setStatus(convertToString(history.get(4)));
		workflowTransactionsVO.setPublicRemarks(convertToString(history.get(5)));
		workflowTransactionsVO.setPrivateRemarks(convertToString(history.get(6)));
		if (history.get(7) != null) {
			workflowTransactionsVO.setTransactionDate(Utilities.getTimeStamp(history.get(7)));
		}
	// 		setting the sk of the person's org unit.
		workflowTransactionsVO.setOrgSK(convertToLong(history.get(8)));
		workflowTransactionsVO.setDocumentSubTypeDescription(convertToString(history.get(10)));
	}

	private static void buildPendingApproverHistory(WorkflowTransactionsVO workflowTransactionsVO,
			ArrayList history) throws Exception {
		buildTransactionHistory(workflowTransactionsVO, history);
		workflowTransactionsVO.setIsCurrentActivity(convertToString(history.get(9)));
		}

	/**
	 * Joins each key of the given approver maps into one comma-separated string, in list order.
	 * Example: two maps with SEQUENCE 2 and 2 and PARTY_SK 15 and null give SEQUENCE "2,2" and
	 * PARTY_SK "15,null", since a null value is appended as "null". Returns null, not an empty
	 * map, for a null or empty list. IS_MANDATORY is not carried over.
	 */
	private static HashMap<String, String> buildHashMapFromList(ArrayList approvers)
			throws Exception {
		HashMap<String, String> hMapApprovers = null;
		StringBuffer workflowDefinitionSK = new StringBuffer();
		StringBuffer sequence = new StringBuffer();
		StringBuffer partySK = new StringBuffer();
		StringBuffer deptSK = new StringBuffer();
		StringBuffer roleSK = new StringBuffer();
		StringBuffer docNumber = new StringBuffer();
		StringBuffer currentActivity = new StringBuffer();
		if (approvers != null && approvers.size() > 0) {
			hMapApprovers = new HashMap<String, String>();
			for (int i = 0; i < approvers.size(); i++) {
				HashMap approver = (HashMap) approvers.get(i);
				setDelimiter(workflowDefinitionSK.append(approver.get("WF_DEFINITION_SK")), i, approvers
						.size());
				setDelimiter(sequence.append(approver.get("SEQUENCE")), i, approvers
						.size());
				setDelimiter(partySK.append(approver.get("PARTY_SK")), i, approvers
						.size());
				setDelimiter(deptSK.append(approver.get("ORG_UNIT_SK")), i, approvers
						.size());
				setDelimiter(roleSK.append(approver.get("ROLE_ID")), i, approvers.size());
				setDelimiter(docNumber.append(approver.get("DOCUMENT_NUMBER")), i,
						approvers.size());
				setDelimiter(currentActivity.append(approver.get("IS_CURRENT_ACTIVITY")), i,
						approvers.size());
		}
			hMapApprovers.put("WF_DEFINITION_SK", workflowDefinitionSK.toString());
			hMapApprovers.put("SEQUENCE", sequence.toString());
			hMapApprovers.put("PARTY_SK", partySK.toString());
			hMapApprovers.put("ORG_UNIT_SK", deptSK.toString());
			hMapApprovers.put("ROLE_ID", roleSK.toString());
			hMapApprovers.put("DOCUMENT_NUMBER", docNumber.toString());
			hMapApprovers.put("IS_CURRENT_ACTIVITY", currentActivity.toString());
		}
		return hMapApprovers;
	}

	/**
	 * <p>
	 * This method sets the document type information.
	 * </p>
	 *
	 * @param workflowRequestVO
	 *            - The value object containing the workflow information.
	 * @param EntityManager
	 *            - The entityManager implementation to save workflow
	 *            information.
	 * @return none
	 * @throws Exception
	 */
	private static void setDocumentTypeInfo(WorkflowRequestVO workflowRequestVO, EntityManager entityManager)
			throws Exception {
		// Nearly every entry point calls this first, since the lookups below are keyed on the
		// document type SK. A transaction type SK, when present, sets both the type SK and the
		// code and takes precedence over the code. Otherwise the code must name a known type, or
		// an exception is thrown. A subtype SK is resolved only from a non-blank subtype code, and
		// an unknown subtype code leaves the SK as it was.
		if (workflowRequestVO.getTranTypeSK() != null) {
			setDocumentTypeCode(workflowRequestVO, entityManager);
		} else {
			setDocumentTypeSK(workflowRequestVO, entityManager);
				}
		if (!Utilities.isNull(workflowRequestVO.getDocumentSubTypeCode())) {
			setDocumentSubTypeSK(workflowRequestVO, entityManager);
		}

	}

	/**
	 * <p>
	 * This method sets the document type SK and code from the transaction type.
	 * </p>
	 *
	 * @param workflowRequestVO
	 *            - The value object containing the workflow information.
	 * @param EntityManager
	 *            - The entityManager implementation to save workflow
	 *            information.
	 * @return none
	 * @throws Exception
	 */
	@SuppressWarnings("unchecked")
	private static void setDocumentTypeCode(WorkflowRequestVO workflowRequestVO, EntityManager entityManager)
			throws Exception {
		ArrayList documentTypes = null;
		HashMap hMapParams = new HashMap();
		hMapParams.put("tranTypeSK", workflowRequestVO.getTranTypeSK());
		documentTypes = getWorkflowDAO(entityManager).getDocumentTypeByTranType(hMapParams);
		// An unknown transaction type leaves the request unchanged without an error.
		if (documentTypes != null && documentTypes.size() > 0) {
			ArrayList documentType = (ArrayList) documentTypes.get(0);
			if (documentType != null && documentType.size() > 0) {
				workflowRequestVO.setDocumentTypeSK(new Long(documentType.get(0).toString()));
				workflowRequestVO.setCode(documentType.get(1).toString());
			}
		}
	}

	/**
	 * <p>
	 * This method sets the document type SK using document code from workflow
	 * request VO.
	 * </p>
	 *
	 * @param workflowRequestVO
	 *            - The value object containing the workflow information.
	 * @param EntityManager
	 *            - The entityManager implementation to save workflow
	 *            information.
	 * @return none
	 * @throws Exception
	 */
	@SuppressWarnings("unchecked")
	private static void setDocumentTypeSK(WorkflowRequestVO workflowRequestVO,
			EntityManager entityManager) throws Exception {
		ArrayList documentTypes = null;
		HashMap hMapParams = new HashMap();
		hMapParams.put("documentCode", workflowRequestVO.getCode());
		documentTypes = getWorkflowDAO(entityManager).getDocumentTypeSKByDocumentCode(hMapParams);
		if (documentTypes != null && documentTypes.size() > 0) {
			ArrayList documentType = (ArrayList) documentTypes.get(0);
			if (documentType != null && documentType.size() > 0) {
				System.out.println("documentType--->" + documentType);
				workflowRequestVO.setDocumentTypeSK(new Long(documentType.get(0).toString()));
				System.out.println("documentTypeSK-->"
						+ workflowRequestVO.getDocumentTypeSK());
				workflowRequestVO.setDocumentTypeSK(new Long(String.valueOf(documentType.get(0))));
				System.out.println("documentTypeSK-->"
						+ workflowRequestVO.getDocumentTypeSK());
				}
		} else {
			throw new Exception("Workflow document type not defined.");
			}
		}

	/**
	 * <p>
	 * This method sets the document sub type SK using document sub type code from
	 * the workflow request vo.
	 * </p>
	 *
	 * @param workflowRequestVO
	 *            - The value object containing the workflow information.
	 * @param EntityManager
	 *            - The entityManager implementation to save workflow
	 *            information.
	 * @return none
	 * @throws Exception
	 */
	@SuppressWarnings("unchecked")
	private static void setDocumentSubTypeSK(WorkflowRequestVO workflowRequestVO,
			EntityManager entityManager) throws Exception {
		ArrayList documentSubTypes = null;
		HashMap hMapParams = new HashMap();
		hMapParams.put("documentTypeSK", workflowRequestVO.getDocumentTypeSK());
		hMapParams.put("documentSubTypeCode", workflowRequestVO.getDocumentSubTypeCode());
		documentSubTypes = getWorkflowDAO(entityManager).getDocumentSubTypeSKDocumentCode(hMapParams);
		if (documentSubTypes != null && documentSubTypes.size() > 0) {
			ArrayList documentSubType = (ArrayList) documentSubTypes.get(0);
			if (documentSubType != null && documentSubType.size() > 0) {
				workflowRequestVO.setDocumentSubTypeSK(new Long(documentSubType.get(0).toString()));
			}
		}
	}

	/**
	 * <p>
	 * This method converts the given object to long value.
	 * </p>
	 *
	 * @param o
	 *            - The object.
	 * @return Long
	 * @throws Exception
	 */
	private static Long convertToLong(Object o) throws Exception {
		// Parses the text form. Any value whose text is a plain integer, such as "12", converts,
		// while text like "12.0" throws NumberFormatException. Null gives null.
		Long obj = null;
		if (o != null) {
			obj = new Long(o.toString());
		}
		return obj;
	}

	/**
	 * <p>
	 * This method converts the given object to double value.
	 * </p>
	 *
	 * @param o
	 *            - The object.
	 * @return Double
	 * @throws Exception
	 */
	private static Double convertToDouble(Object o) throws Exception {
		Double obj = null;
		if (o != null) {
			obj = new Double(o.toString());
		}
		return obj;
	}

	/**
	 * <p>
	 * This method converts the given object to string value.
	 * </p>
	 *
	 * @param o
	 *            - The object.
	 * @return String
	 * @throws Exception
	 */
	private static String convertToString(Object o) throws Exception {
		// Null, and values whose text Utilities.isNull rejects, come back as null.
		if (o != null && !Utilities.isNull(o.toString())) {
			return o.toString();
		}
		return null;
	}

	/**
	 * <p>
	 * This method sets the delimiter for the given string buffer value.
	 * </p>
	 *
	 * @param buffer
	 *            - The string buffer.
	 * @param position
	 *            - The position.
	 * @param size
	 *            - The size of the buffer.
	 * @return none
	 * @throws Exception
	 */
	private static void setDelimiter(StringBuffer buffer, int position, int size)
			throws Exception {
		// A comma goes after every entry but the last. With three entries, positions 0 and 1 get
		// one.
		if (position < size - 1) {
			buffer.append(",");
		}
	}

	/**
	 * <p>
	 * This method gets the current activity of the document.
	 * </p>
	 *
	 * @param workflowRequestVO
	 *            - The value object consisting of the workflow information.
	 * @return String
	 * 						- The status of the current activity at the time.
	 * @throws Exception
	 */
	private static String getCurrentActivity(WorkflowRequestVO workflowRequestVO)
			throws Exception {
		// The owner object holds the document only in Draft. The result is 'Y' for Draft in any
		// case, and 'N' otherwise, including a blank status.
		String currentActivity = "N";
		String status = workflowRequestVO.getStatus();
		if (!Utilities.isNull(status) && status.equalsIgnoreCase("Draft")) {
			currentActivity = "Y";
		}
		return currentActivity;
		}

	private static void createWorkflowObjects(WorkflowObject workflowObjects,
			EntityManager entityManager) throws Exception {
		getWorkflowDAO(entityManager).saveWorkflowObjectDetails(workflowObjects);
		}

	private static void createWorkflowTransactions(WorkflowTransaction workflowTransaction,
			EntityManager entityManager) throws Exception {
		getWorkflowDAO(entityManager).saveWorkflowTransactionDetails(workflowTransaction);
	}

	private static void checkOrganisationUnit(WorkflowRequestVO wfRequestVO,
			WorkflowObject workflowObject, EntityManager entityManager) throws Exception {
		log.debug("checkOrganisationUnit called in workflow logic");
		HashMap paramMap = new HashMap();
		paramMap.put("roleSK", workflowObject.getRoleSK());
		paramMap.put("CompanyID", workflowObject.getCompanyID());
		// The role definition read here is used only in the error message. If the role is not
		// found, nothing is checked and the org unit stays null.
		ArrayList arrRoleList = getWorkflowDAO(entityManager).getRoles(paramMap);
		if (arrRoleList.size() > 0) {
			ArrayList arrEachRoleList = (ArrayList) arrRoleList.get(0);
			if (arrEachRoleList.size() > 0) {
				String roleDefinition = arrEachRoleList.get(1) != null ? (String) arrEachRoleList
						.get(1) : "";
				checkRoleAgainstOrganisation(wfRequestVO, workflowObject, roleDefinition, entityManager);
			}
		}
		log.debug("checkOrganisationUnit ends in workflow logic");
	}

	private static void checkRoleAgainstOrganisation(
			WorkflowRequestVO workflowRequestVO, WorkflowObject workflowObject,
			String roleDefinition, EntityManager entityManager) throws Exception {
		log.debug("checkRoleAgainstOrganisation of workflow logic called");
		boolean isPartyAvailable = false;
		// The site is resolved first because fetchNextApproverDetails filters on the request's
		// site SK.
		setSite(workflowRequestVO, entityManager);
		ArrayList<Object> organizationPersonSKList = fetchNextApproverDetails(workflowRequestVO, workflowObject,
				entityManager);
		log.debug("XML version of fetched department for approver."	+ XMLGenerationUtil.toXML(organizationPersonSKList));
		ArrayList<String> party = null;
		ArrayList<String> organizationPersonSKRow = null;
		String organizationPersonRoleSK = null;
		if (organizationPersonSKList != null && organizationPersonSKList.size() > 0) {
			organizationPersonSKRow = (ArrayList<String>) organizationPersonSKList.get(0);
			if (organizationPersonSKRow != null && organizationPersonSKRow.size() > 0) {
				// The first row's first column is an organisation person role SK. Index 4 of that
				// role's row is the org unit given to the object.
				organizationPersonRoleSK = organizationPersonSKRow.get(0);
				if (!Utilities.isNull(organizationPersonRoleSK)) {
					ArrayList<Object> partyList = fetchOrganizationPersonRoleBySK(entityManager,
							organizationPersonRoleSK);
					party = (ArrayList<String>) partyList.get(0);
					if (party != null && party.size() > 0) {
						workflowObject.setOrganizationUnitSK(Utilities.convertToLong((party.get(4))));
						isPartyAvailable = true;
					}
				}
			}
		}
		if (!isPartyAvailable) {
			log.error("No party found for the role: " + roleDefinition
					+ "for the Department SK"
					+ workflowRequestVO.getDepartmentSK());
			log.debug("Error ::: No party found for the role: " + roleDefinition
					+ "for the Department SK"
					+ workflowRequestVO.getDepartmentSK());
			throw new Exception("No role assigned for the approving persons.");
		}
		log.debug("checkRoleAgainstOrganisation of workflow logic ends");
		}
	/**
	 * This method Returs the workflow Data access object
	 *
	 * @param Entity Manager
	 */
	public static WorkflowDAO getWorkflowDAO(EntityManager entityManager) {
		return WorkflowDAOImpl.getInstance(entityManager);
	}

	public static void cancelTransaction(WorkflowRequestVO workflowRequestVO, EntityManager entityManager)
			throws Exception {
		// The type is resolved from the code alone, so the request must carry a code. An unknown
		// code throws "Workflow document type not defined."
		setDocumentTypeSK(workflowRequestVO, entityManager);
		HashMap<String, String> hashMap = new HashMap<String, String>();
		hashMap.put("documentSK", workflowRequestVO.getDocumentSK().toString());
		hashMap.put("documentTyeSK", workflowRequestVO.getDocumentTypeSK().toString());
		ArrayList transactionDetails = getWorkflowDAO(entityManager).getAllPendingApprovers(hashMap);
		ArrayList column = null;
		WorkflowObject workflowObject = null;
		for (int i = 0; i < transactionDetails.size(); i++) {
			column = (ArrayList) transactionDetails.get(i);
			workflowObject = entityManager.find(WorkflowObject.class,
					Long.valueOf(column.get(0).toString()));
			// A current holder that already has history rows (the default approver's "Submitted", a
			// level sent back to, one on hold) keeps them: it stops holding the document instead.
			if (getWorkflowDAO(entityManager).findByWorkflowObjectSK(workflowObject.getWorkflowObjectSK()).isEmpty()) {
				entityManager.remove(workflowObject);
			} else {
				workflowObject.setCurrentActivity(toBoolean("N"));
				workflowObject.setStatus("INACTIVE");
			}
		}
	}

	public static ArrayList getPersonDetails(String queryName, HashMap<String, String> hashMap,
			EntityManager entityManager) throws Exception {
		return getWorkflowDAO(entityManager)
				.getPersonDetails(queryName, hashMap);
	}

	public static ArrayList updateExistingApprovers(WorkflowRequestVO workflowRequestVO,
			EntityManager entityManager) throws Exception {
		// Every existing approver object of the document (of its classification, when it has one)
		// is set INACTIVE. History is returned only when such objects existed. For a first submission the result is null, which
		// defineWorkflow treats as no history.
		ArrayList arrListHistory = null;
		HashMap<String, String> hashMap = new HashMap<String, String>();
		hashMap.put("documentSK", workflowRequestVO.getDocumentSK().toString());
		hashMap.put("documentTypeSK", workflowRequestVO.getDocumentTypeSK().toString());
		hashMap.put("documentSubTypeSK", String.valueOf(workflowRequestVO.getDocumentSubTypeSK()));
		ArrayList approvers = getWorkflowDAO(entityManager).getExistingApprovers(hashMap);
		for (int i = 0; i < approvers.size(); i++) {
			ArrayList approver = (ArrayList) approvers.get(i);
			for (int j = 0; j < approver.size(); j++) {
				WorkflowObject workflowObject = getWorkflowDAO(entityManager).findByWorkflowObject(Utilities
						.convertToLong((String) approver.get(0)));
				workflowObject.setStatus("INACTIVE");
				getWorkflowDAO(entityManager).saveWorkflowObjectDetails(workflowObject);
			}
		}
		if (approvers.size() > 0) {
			arrListHistory = fetchTransactionHistory(workflowRequestVO, entityManager);
		}
		return arrListHistory;
	}

	public static ArrayList<Object> fetchOrganizationPersonRoles(EntityManager entityManager, WorkflowRequestVO workflowRequestVO) throws Exception {
		HashMap<String, String> hashMap = new HashMap<String, String>();
		hashMap.put("partySK", String.valueOf(workflowRequestVO.getOwnerPartySK()));
		hashMap.put("status", "ACTIVE");
		hashMap.put("CompanyID", workflowRequestVO.getCompanyID());
		return getWorkflowDAO(entityManager).fetchOrganizationPersonRoles(hashMap);
	}

	public static ArrayList<Object> fetchPartyByRole(EntityManager entityManager, WorkflowObject workflowObject) throws Exception {
		HashMap<String, String> hashMap = new HashMap<String, String>();
		hashMap.put("roleSK", String.valueOf(workflowObject.getRoleSK()));
		hashMap.put("orgUnitSK", String.valueOf(workflowObject.getOrganizationUnitSK()));
		hashMap.put("CompanyID", workflowObject.getCompanyID());
		return getWorkflowDAO(entityManager).fetchPartyByRole(hashMap);
	}

	public static ArrayList<Object> fetchOrganizationPersonRoleBySK(EntityManager entityManager, String organizatinPersonRoleSK) throws Exception {
		HashMap<String, String> hashMap = new HashMap<String, String>();
		hashMap.put("organizationPersonRolesSK", String.valueOf(organizatinPersonRoleSK));
		return getWorkflowDAO(entityManager).fetchOrganizationPersonRoleBySK(hashMap);
	}

	/**
	 * Realigns the chain for a reporting-person approver. It finds the first row that is not
	 * itself a reporting-person row and whose role matches the object's role, with either no
	 * department or the object's department. The object takes that row's definition SK. Only the
	 * rows before it are removed, so the matched row stays at the head, unlike in filterApprovers.
	 * Example: rows [reporting row, role 5, role 8] with an object in role 8 leave [role 8].
	 * Without a match the list is untouched.
	 */
	private static void filterApproversBasedOnReportingPerson(ArrayList<Object> approvers,
			WorkflowObject workflowObject) throws Exception {
	 	log.debug("filterApproversBasedOnReportingPerson called");
		ArrayList<String> approver = null;
		Long approverRoleSK = null;
		Long approverDepartmentSK = null;
		Long workflowDefinitionSK = null;
		int position = -1;
		if(approvers != null) {
			log.debug("approvers.size() before filtering: "+approvers.size());
			log.debug("workflowObject.getRoleSK(): "+workflowObject.getRoleSK());
			log.debug("workflowObject.getOrganizationUnitSK(): "+workflowObject.getOrganizationUnitSK());
		for(int i = 0; i < approvers.size(); i++) {
			approver = (ArrayList<String>) approvers.get(i);
			approverRoleSK = Utilities.convertToLong(approver.get(4));
			approverDepartmentSK = Utilities.convertToLong(approver.get(1));
			String reportingTo = approver.get(9);
			log.debug("approverRoleSK: "+i+" "+approverRoleSK);
			log.debug("approverDepartmentSK: "+i+" "+approverDepartmentSK);
			log.debug("reportingTo: "+i+" "+reportingTo);
			if(!("Y".equals(reportingTo))) { // skipping reporting-person approvers
				if(approverRoleSK != null && approverRoleSK.equals(workflowObject.getRoleSK()) ) {
				log.debug("inside if of role");
		        workflowDefinitionSK = Utilities.convertToLong(approver.get(0));
		        if(approverDepartmentSK == null) {
					log.debug("inside else of dep null");
		             position = i;
		             break;
		        } else {
		        	log.debug("inside if of dep not null");
					if(approverDepartmentSK.equals(workflowObject.getOrganizationUnitSK())) {
						log.debug("inside if of dep");
						position = i;
			         	break;
					}
		         }
		      }
			}
		}
		}
		log.debug("position after filtering: "+position);
		if(position >= 0) {
		   workflowObject.setWorkflowDefinitionSK(workflowDefinitionSK);
		   for(int i = 0; i < position; i++) {
			  approvers.remove(0);
		   }
		}
		log.debug("approvers.size() after filtering: "+approvers.size());
		log.debug("filterApproversBasedOnReportingPerson ends");
	}

public static void sendEmail(EntityManager entityManager,
		WorkflowRequestVO workflowRequestVO, WorkflowEmailIB workflowEmailIB) throws Exception {
		ArrayList moduleNameLists=null;
		ArrayList moduleNameList=null;
		String documentType=workflowRequestVO.getCode();
		moduleNameLists=getWorkflowDAO(entityManager).getModuleName(documentType);
		if(moduleNameLists!=null && moduleNameLists.size()>0){
		 moduleNameList=(ArrayList)moduleNameLists.get(0);
		 if(moduleNameList!=null && moduleNameList.size()>0){
		 String moduleName=(String)moduleNameList.get(0);
		 workflowEmailIB.setModuleName(moduleName);
		 }
		}
		workflowEmailIB.setCode(workflowRequestVO.getCode());
		workflowEmailIB.setStatus(workflowRequestVO.getStatus());
		workflowEmailIB.setDocumentType(workflowRequestVO.getCode());
		workflowEmailIB.setAction("Created");
		workflowEmailIB.setDocumentSK(workflowRequestVO.getDocumentSK());

		WorkflowEmailQueueSender.sendQueueMessage(workflowEmailIB);
}

public static void sendEmailToPreviousApprover(EntityManager entityManager,
		WorkflowRequestVO workflowRequestVO, WorkflowEmailIB workflowEmailIB) throws Exception {
		ArrayList moduleNameLists=null;
		ArrayList moduleNameList=null;
		String documentType=workflowRequestVO.getCode();
		moduleNameLists=getWorkflowDAO(entityManager).getModuleName(documentType);
		if(moduleNameLists!=null && moduleNameLists.size()>0){
		 moduleNameList=(ArrayList)moduleNameLists.get(0);
		 if(moduleNameList!=null && moduleNameList.size()>0){
		 String moduleName=(String)moduleNameList.get(0);
		 workflowEmailIB.setModuleName(moduleName);
		 }
		}
		workflowEmailIB.setCode(workflowRequestVO.getCode());
		workflowEmailIB.setStatus(workflowRequestVO.getStatus());
		workflowEmailIB.setDocumentType(workflowRequestVO.getCode());
		workflowEmailIB.setAction("Info Required");
		workflowEmailIB.setDocumentSK(workflowRequestVO.getDocumentSK());

		WorkflowEmailQueueSender.sendQueueMessage(workflowEmailIB);
}

	public static ArrayList getEmailList(EntityManager entityManager, StringBuffer queryCriteria, Long documentSK,HashMap queryParams) throws Exception{

		return getWorkflowDAO(entityManager).getEmailId(queryCriteria,documentSK,queryParams);

	}

	public static void sendMailForSubmit(EntityManager entityManager,
			WorkflowRequestVO workflowRequestVO, HashMap nextAssignedRoles) throws Exception{
			String fieldStationFlag = "N";
			WorkflowEmailIB workflowEmailIB = new WorkflowEmailIB();
			workflowEmailIB.setNextAssignedRoles(nextAssignedRoles);
			setDocumentTypeInfo(workflowRequestVO, entityManager);
			String levelName = getFieldStationMail(workflowRequestVO, entityManager);
			setSite(workflowRequestVO, entityManager);
			StringBuffer queryCriteria = new StringBuffer("");
			HashMap queryParams = new HashMap();
			queryParams.put("documentSK", workflowRequestVO.getDocumentSK());
			queryParams.put("documentTypeSK", workflowRequestVO.getDocumentTypeSK());
			buildQueryCriteria(workflowRequestVO, queryCriteria);
			if (Utilities.isNull(workflowRequestVO.getLevel()) && !Utilities.isNull(levelName)
					&& levelName.equalsIgnoreCase("FIELD STATION")) {
				fieldStationFlag = "Y";
									queryCriteria.append(" and persons.prs_ste_sk =").append(workflowRequestVO.getSiteSK());
			}
			queryParams.put("criteria", queryCriteria);
			log.info("-------------------------------  In wf logic the organisation unit sk is :"+ nextAssignedRoles.get("ORG_UNIT_SK"));
			ArrayList emailIDList= getEmailList(entityManager,queryCriteria,workflowRequestVO.getDocumentSK(),queryParams);
			// retrying without the field station criteria when no recipient was found
			if (fieldStationFlag == "Y" && emailIDList.isEmpty()) {
				fieldStationFlag = "N";
				// A non-null level keeps the site criteria off on the retry, because they are
				// added only while the level is null.
				workflowRequestVO.setLevel("Flag");
				sendMailForSubmit(entityManager,workflowRequestVO,nextAssignedRoles);
				return;
			}
					workflowEmailIB.setEmailIDList(emailIDList);
					workflowEmailIB.setDocumentSK(workflowRequestVO.getDocumentSK());
					if(!Utilities.isNull(workflowRequestVO.getDocumentSubTypeCode()))
						workflowEmailIB.setDocumentSubTypeCode(workflowRequestVO
							.getDocumentSubTypeCode());
					if(!Utilities.isNull(workflowRequestVO.getPublicRemarks()))
						workflowEmailIB.setPublicRemarks(workflowRequestVO.getPublicRemarks());
					String user = getWorkflowDAO(entityManager).getPersonWithPartySK(workflowRequestVO
							.getOwnerPartySK());
					workflowEmailIB.setUser(user);
					if(!Utilities.isNull(workflowRequestVO.getLoginPerson())){
					//code for getting login person SK
					String personSK = getWorkflowDAO(entityManager).getPersonSKByPersonID(workflowRequestVO.getLoginPerson());
					workflowEmailIB.setLoginPersonSK(Utilities.convertToLong(personSK));
					}
					else
						workflowEmailIB.setLoginPersonSK(workflowRequestVO.getLoginPersonSK());
					// Sending email for submission

					sendEmail(entityManager,workflowRequestVO,workflowEmailIB);

	}

	public static void sendMailToDocumentOwner(EntityManager entityManager,
			WorkflowRequestVO workflowRequestVO) throws Exception {
				
		WorkflowEmailIB workflowEmailIB = new WorkflowEmailIB();
		String user = getWorkflowDAO(entityManager).getPersonWithPartySK(workflowRequestVO
				.getOwnerPartySK());
		workflowEmailIB.setUser(user);
		HashMap hMapNextApprovers = getDocumentOwner(workflowRequestVO,entityManager);
		// The cast holds because the owner map keeps Long values, unlike the comma-joined string
		// maps returned by getNextApprover and the similar lookups.
		Long partySK = (Long) hMapNextApprovers.get("PARTY_SK");
		workflowEmailIB.setPartySK(partySK);
		workflowEmailIB.setStatus(workflowRequestVO.getStatus());
		if (workflowRequestVO.getDocumentNumber() != null)
		workflowEmailIB.setDocumentNumber(workflowRequestVO.getDocumentNumber());

		workflowEmailIB.setCode(workflowRequestVO.getCode());
		workflowEmailIB.setDocumentSK(workflowRequestVO.getDocumentSK());
		workflowEmailIB.setPublicRemarks(workflowRequestVO.getPublicRemarks());
		workflowEmailIB.setAttachmentFilePath(workflowRequestVO.getAttachmentFilePath());
		
		ArrayList moduleNameLists=null;
		ArrayList moduleNameList=null;
		moduleNameLists=getWorkflowDAO(entityManager).getModuleName(workflowRequestVO.getCode());
		
		if(moduleNameLists!=null && moduleNameLists.size()>0){
		 moduleNameList=(ArrayList)moduleNameLists.get(0);
		 if(moduleNameList!=null && moduleNameList.size()>0){
		 String moduleName=(String)moduleNameList.get(0);
		 workflowEmailIB.setModuleName(moduleName);
		 }
		}
		if(!Utilities.isNull(workflowRequestVO.getDocumentSubTypeCode())){
			log.info("..........................  The sub document code is :"+ workflowRequestVO
								.getDocumentSubTypeCode());
			workflowEmailIB.setDocumentSubTypeCode(workflowRequestVO.getDocumentSubTypeCode());
			}

		workflowEmailIB.setCompanyID(workflowRequestVO.getCompanyID());
		workflowEmailIB.setAction(workflowRequestVO.getStatus());
		workflowEmailIB.setRecipientPersonSK(workflowRequestVO.getOwnerPersonSK());
		workflowEmailIB.setLoginPersonSK(workflowRequestVO.getLoginPersonSK());
		
		WorkflowEmailQueueSender.sendQueueMessage(workflowEmailIB);
	}

public static void sendMailToPreviousApprover(EntityManager entityManager,
		WorkflowRequestVO workflowRequestVO, HashMap previousAssignedRoles) throws Exception{
				String fieldStationFlag = "N";
				WorkflowEmailIB workflowEmailIB = new WorkflowEmailIB();
				workflowEmailIB.setNextAssignedRoles(previousAssignedRoles);
				setDocumentTypeInfo(workflowRequestVO, entityManager);
				String levelName = getFieldStationMail(workflowRequestVO, entityManager);
				setSite(workflowRequestVO, entityManager);
				StringBuffer queryCriteria = new StringBuffer("");
				HashMap queryParams = new HashMap();
				queryParams.put("documentSK", workflowRequestVO.getDocumentSK());
				queryParams.put("documentTypeSK", workflowRequestVO.getDocumentTypeSK());
				buildQueryCriteria(workflowRequestVO, queryCriteria);
				if (Utilities.isNull(workflowRequestVO.getLevel()) && !Utilities.isNull(levelName)
						&& levelName.equalsIgnoreCase("FIELD STATION")) {
					fieldStationFlag = "Y";
										queryCriteria.append(" and persons.prs_ste_sk =").append(workflowRequestVO.getSiteSK());
				}
				queryParams.put("criteria", queryCriteria);
				log.info("-------------------------------  In wf logic the organisation unit sk is :"+ previousAssignedRoles.get("ORG_UNIT_SK"));
				ArrayList emailIDList= getEmailList(entityManager,queryCriteria,workflowRequestVO.getDocumentSK(),queryParams);
				// retrying without the field station criteria when no recipient was found
				if (fieldStationFlag == "Y" && emailIDList.isEmpty()) {
					fieldStationFlag = "N";
					// Same retry as in sendMailForSubmit: a non-null level keeps the site criteria
					// off.
					workflowRequestVO.setLevel("Flag");
					sendMailToPreviousApprover(entityManager,workflowRequestVO,previousAssignedRoles);
					return;
				}

						workflowEmailIB.setEmailIDList(emailIDList);
						workflowEmailIB.setDocumentSK(workflowRequestVO.getDocumentSK());
						if(!Utilities.isNull(workflowRequestVO.getPublicRemarks()))
							workflowEmailIB.setPublicRemarks(workflowRequestVO.getPublicRemarks());
						String user = getWorkflowDAO(entityManager).getPersonWithPartySK(workflowRequestVO
								.getOwnerPartySK());
						workflowEmailIB.setUser(user);
						if(!Utilities.isNull(workflowRequestVO.getLoginPerson())){
							String personSK = getWorkflowDAO(entityManager).getPersonSKByPersonID(workflowRequestVO.getLoginPerson());
							workflowEmailIB.setLoginPersonSK(Utilities.convertToLong(personSK));
						} else
							workflowEmailIB.setLoginPersonSK(workflowRequestVO.getLoginPersonSK());

						sendEmailToPreviousApprover(entityManager,workflowRequestVO,workflowEmailIB);

	}

	public static void sendMailForCancel(EntityManager entityManager,
			WorkflowRequestVO workflowRequestVO) throws Exception{
		WorkflowEmailIB workflowEmailIB = new WorkflowEmailIB();
		setDocumentTypeInfo(workflowRequestVO, entityManager);
		StringBuffer queryCriteria = new StringBuffer("");
		HashMap queryParams=new HashMap();
		queryParams.put("documentSK", workflowRequestVO.getDocumentSK());
		queryParams.put("documentTypeSK",workflowRequestVO.getDocumentTypeSK());
		buildQueryCriteria(workflowRequestVO, queryCriteria);
		queryParams.put("criteria", queryCriteria);
		workflowEmailIB.setDocumentSK(workflowRequestVO.getDocumentSK());
		workflowEmailIB.setPersonSK(workflowRequestVO.getPersonSK());
		workflowEmailIB.setCompanyID(workflowRequestVO.getCompanyID());
		
		ArrayList moduleNameLists=null;
		ArrayList moduleNameList=null;
		String documentType=workflowRequestVO.getCode();
		moduleNameLists=getWorkflowDAO(entityManager).getModuleName(documentType);
		if(moduleNameLists!=null && moduleNameLists.size()>0){
		 moduleNameList=(ArrayList)moduleNameLists.get(0);
		 if(moduleNameList!=null && moduleNameList.size()>0){
		 String moduleName=(String)moduleNameList.get(0);
		 workflowEmailIB.setModuleName(moduleName);
		 }
		}
		workflowEmailIB.setCode(documentType);
		workflowEmailIB.setStatus(workflowRequestVO.getStatus());
		workflowEmailIB.setDocumentType(workflowRequestVO.getCode());
		workflowEmailIB.setAction("Cancelled");
		workflowEmailIB.setDocumentSK(workflowRequestVO.getDocumentSK());
		WorkflowEmailQueueSender.sendQueueMessage(workflowEmailIB);

	}
	public static void updateDynamicWorkflowObject(EntityManager entityManager,
			WorkflowRequestVO workflowRequestVO, Boolean workflowObjectRequired) throws Exception {
		log.debug("updateDynamicWorkflowObject of workflowlogic called ");
		String documentCode = workflowRequestVO.getCode();
		String documentSubCode = workflowRequestVO.getDocumentSubTypeCode();
		log.debug("documentCode in updateDynamicWorkflowObject: "+documentCode);
		log.debug("documentSubCode in updateDynamicWorkflowObject: "+documentSubCode);
		// The subtype code is blanked during the lookup so that setDocumentTypeInfo does not
		// resolve a subtype SK from it. It is restored right after for the steps below.
		workflowRequestVO.setDocumentSubTypeCode(null);
		ArrayList<Object> currentApprovers = null;
		currentApprovers = fetchDynamicWorkflowCurrentApprovers(entityManager,workflowRequestVO,currentApprovers,documentCode,documentSubCode);
		workflowRequestVO.setDocumentSubTypeCode(documentSubCode);
		Long currentWorkflowObjectsSK = null;
		// Sequence 0 stands for no current holder, so a new object is then placed at sequence 1.
		Long currentSequence = new Long(0);
		if(currentApprovers != null && currentApprovers.size() > 0) {
			ArrayList<String> approver = (ArrayList<String>) currentApprovers.get(0);
			currentWorkflowObjectsSK = convertToLong(approver.get(0));
			currentSequence  = convertToLong(approver.get(2));
		}
		setDynamicWorkflowCurrentActivity(entityManager,workflowRequestVO,currentApprovers,currentWorkflowObjectsSK,currentSequence,workflowObjectRequired);
		log.debug("currentWorkflowObjectsSK after set activity: "+currentWorkflowObjectsSK);
		log.debug("currentSequence after set activity: "+currentSequence);
		log.debug("In workflowlogic workflowObjectRequired: "+workflowObjectRequired);
		if (workflowObjectRequired) { // if yes create a workflow object. If no, update the existing one
			createDynamicWorkflowObject(entityManager,workflowRequestVO,currentApprovers,currentWorkflowObjectsSK,currentSequence,documentCode,documentSubCode);
		} else {
			processDynamicWorkflowObjectUpdation(entityManager,workflowRequestVO,currentApprovers,currentWorkflowObjectsSK,currentSequence);
		}
		log.debug("updateDynamicWorkflowObject of workflowlogic ends ");
	}
	private static void setDynamicWorkflowCurrentActivity(
			EntityManager entityManager, WorkflowRequestVO workflowRequestVO,
			ArrayList<Object> currentApprovers, Long currentWorkflowObjectsSK,
			Long currentSequence, Boolean workflowObjectRequired) throws Exception {
		if(currentApprovers != null && currentApprovers.size() > 0) {
			ArrayList<String> approver = (ArrayList<String>) currentApprovers.get(0);
			currentWorkflowObjectsSK = convertToLong(approver.get(0));	// dynamic current workflow objects sk getting set here
			currentSequence  = convertToLong(approver.get(2));	// dynamic current sequence getting set here
			WorkflowObject workflowObject = new WorkflowObject();
			workflowObject.setWorkflowObjectSK(currentWorkflowObjectsSK);
			// An 'AttachedToFile' action keeps the current holder's activity unchanged.
			if(!"AttachedToFile".equals(workflowRequestVO.getStatus())) {
			workflowObject = updateWorkflowObjects(currentWorkflowObjectsSK,"N", entityManager, workflowRequestVO);	//setting isCurrentActivity to No
			}
			// When a new object is created, createDynamicWorkflowObject writes the history row
			// itself, so the row is written here only in the other case.
			if(!workflowObjectRequired) {
				WorkflowTransaction workflowTransaction = new WorkflowTransaction();
				buildWorkflowTransactionsVO(workflowRequestVO, workflowObject, workflowTransaction);
				createWorkflowTransactions(workflowTransaction, entityManager);
	}
}
	}
	private static void createDynamicWorkflowObject(
			EntityManager entityManager, WorkflowRequestVO workflowRequestVO,
			ArrayList<Object> currentApprovers, Long currentWorkflowObjectsSK,
			Long currentSequence, String documentCode, String documentSubCode) throws Exception {
		WorkflowObject workflowObject  = new WorkflowObject();
		// An existing object at the next sequence is reused: its SK, creation user and creation
		// date are carried over, and its role becomes the target role. Example: a current sequence
		// of 3 reads sequence 4, and the object is stored at 4.
		ArrayList nextApprovers = fetchApproversBySequence(workflowRequestVO,currentSequence + 1,entityManager);
		if (nextApprovers != null && nextApprovers.size() > 0) {
			ArrayList nextApprover = (ArrayList) nextApprovers.get(0);
			Long workflowObjectSK = convertToLong(nextApprover.get(0));
			Long workflowDefinitionSK = convertToLong(nextApprover.get(1));
			WorkflowObject tempWorkflowObject = getWorkflowDAO(entityManager).findByWorkflowObject(workflowObjectSK);
			workflowObject.setWorkflowObjectSK(workflowObjectSK);
			workflowObject.setWorkflowDefinitionSK(workflowDefinitionSK);
			workflowObject.setDateCreated(tempWorkflowObject.getDateCreated());
			workflowObject.setUserCreated(tempWorkflowObject.getUserCreated());
			tempWorkflowObject = null;
			workflowObject.setUserModified(workflowRequestVO.getUserCreated());
			workflowObject.setDateModified(Utilities.now());
			WorkflowObject nextWorkflowObject = getWorkflowDAO(entityManager).findByWorkflowObject(workflowObjectSK);
			workflowRequestVO.setRoleSKTo(nextWorkflowObject.getRoleSK());
		}
		// FILE_MOVEMENT notes always go to sequence 1, whatever the current sequence is.
		if("FILE_MOVEMENT".equals(documentCode) && "NOTE".equals(documentSubCode)) {
			currentSequence = new Long(0);
		}
		buildDynamicWorkflowObject(workflowRequestVO, workflowObject, currentSequence + 1);
		createWorkflowObjects(workflowObject, entityManager); // creating the new workflow object
		WorkflowTransaction workflowTransaction = new WorkflowTransaction();
		// The history row belongs to the object being left, so it is built on a bare object that
		// holds only the current SK.
		workflowObject = new WorkflowObject();
		workflowObject.setWorkflowObjectSK(currentWorkflowObjectsSK);
		buildWorkflowTransactionsVO(workflowRequestVO, workflowObject, workflowTransaction);
		createWorkflowTransactions(workflowTransaction, entityManager); // creating a transaction history for the current wf object

		}
	private static void processDynamicWorkflowObjectUpdation(
			EntityManager entityManager, WorkflowRequestVO workflowRequestVO,
			ArrayList<Object> currentApprovers, Long currentWorkflowObjectsSK,
			Long currentSequence) throws Exception {
		// 'Info Required' returns to the previous level. 'AttachedToFile' moves the current object
		// to the owner party. 'NoActionRequired' changes nothing. Any other status activates only
		// the first row after the current sequence.
		if("Info Required".equals(workflowRequestVO.getStatus())) {
			rejectTransaction(workflowRequestVO,currentApprovers,currentSequence,entityManager);
		} else if("AttachedToFile".equals(workflowRequestVO.getStatus())) {
			WorkflowObject workflowObject = getWorkflowDAO(entityManager).findByWorkflowObject(currentWorkflowObjectsSK);
			workflowObject.setPartySK(workflowRequestVO.getOwnerPartySK());
			workflowObject.setUserModified(workflowRequestVO.getUserCreated());
			workflowObject.setDateModified(Utilities.now());
		} else if("NoActionRequired".equals(workflowRequestVO.getStatus())) {
			//do nothing
		} else { //setting the next approver's current activity as Y
		    ArrayList nextApprovers = fetchNextApprovers(workflowRequestVO,currentSequence ,entityManager);
			if (nextApprovers != null && nextApprovers.size() > 0) {
				ArrayList nextApprover = (ArrayList) nextApprovers.get(0);
				Long nextWorkflowObject = convertToLong(nextApprover.get(0));
				updateWorkflowObjects(nextWorkflowObject,"Y", entityManager, workflowRequestVO);
			}
		}
	}
	/**
	 * Same as the three-argument overload, but it also stamps the modification date. With a
	 * request, it also records the request's userCreated as the modifying user.
	 */
	private static WorkflowObject updateWorkflowObjects(Long workflowObjectsSK, String currentActivity, EntityManager entityManager, WorkflowRequestVO workflowRequestVO)
	throws Exception {
	WorkflowObject workflowObject = getWorkflowDAO(entityManager).findByWorkflowObject(workflowObjectsSK);
	workflowObject.setCurrentActivity(toBoolean(currentActivity));
	workflowObject.setDateModified(Utilities.now());
	if(workflowRequestVO != null) {
		workflowObject.setUserModified(workflowRequestVO.getUserCreated());
	}
	getWorkflowDAO(entityManager).saveWorkflowObjectDetails(workflowObject);
	return workflowObject;
}
	private static ArrayList<Object> fetchDynamicWorkflowCurrentApprovers(
			EntityManager entityManager, WorkflowRequestVO workflowRequestVO,
			ArrayList<Object> currentApprovers, String documentCode,
			String documentSubCode) throws Exception {
		// For a FILE_MOVEMENT note, the current holders are read under the CUR_MOVEMENT document
		// type. The request is then switched back to FILE_MOVEMENT and its type info resolved
		// again, so later steps see the FILE_MOVEMENT type.
		if("FILE_MOVEMENT".equals(documentCode) && "NOTE".equals(documentSubCode)) {
			workflowRequestVO.setCode("CUR_MOVEMENT");
			setDocumentTypeInfo(workflowRequestVO, entityManager);
			currentApprovers = fetchCurrentApprovers(workflowRequestVO, entityManager);
			workflowRequestVO.setCode("FILE_MOVEMENT");
			setDocumentTypeInfo(workflowRequestVO, entityManager);
		} else {
			setDocumentTypeInfo(workflowRequestVO, entityManager);
			currentApprovers = fetchCurrentApprovers(workflowRequestVO, entityManager);
			}
		return currentApprovers;
			}
	private static void buildDynamicWorkflowObject(
			WorkflowRequestVO workflowRequestVO, WorkflowObject workflowObject, Long sequence) {
		workflowObject.setDocumentSK(workflowRequestVO.getDocumentSK());
		workflowObject.setDocumentTypeSK(workflowRequestVO.getDocumentTypeSK());
		workflowObject.setDocumentSubTypeSK(workflowRequestVO.getDocumentSubTypeSK());
		workflowObject.setPartySK(workflowRequestVO.getPersonSK());
		workflowObject.setRoleSK(workflowRequestVO.getRoleSKTo());
		workflowObject.setOrganizationUnitSK(workflowRequestVO.getDepartmentSKTo());
		workflowObject.setSequence(sequence);
		workflowObject.setCurrentActivity(true);
		workflowObject.setStatus("ACTIVE");
		workflowObject.setCompanyID(workflowRequestVO.getCompanyID());
		// Creation stamps are set only on a new object; a reused one keeps those copied in
		// createDynamicWorkflowObject.
		if(workflowObject.getWorkflowObjectSK() == null) { //in case of backward movement, current wf object exists.
		workflowObject.setUserCreated(workflowRequestVO.getUserCreated());
		workflowObject.setDateCreated(Utilities.now());
		}
		}
	/**
	 * Retargets the first current object to the request's target role and department, and clears
	 * the party when no person SK is given. A history row is written for the move.
	 */
	public static void reassignDynamicWorkflowObject(EntityManager entityManager,
			WorkflowRequestVO workflowRequestVO) throws Exception {
		setDocumentTypeInfo(workflowRequestVO, entityManager);
		ArrayList<Object> currentApprovers = fetchCurrentApprovers(workflowRequestVO, entityManager);
		if(currentApprovers != null && currentApprovers.size() > 0) {
			ArrayList<String> currentApprover = (ArrayList<String>) currentApprovers.get(0);
		    Long workflowObjectSK = Utilities.convertToLong(currentApprover.get(0));
		    WorkflowObject workflowObject = getWorkflowDAO(entityManager).findByWorkflowObject(workflowObjectSK);
			log.debug("workflowObject.getWorkflowObjectSK() in reassign of wk logic: "+workflowObject.getWorkflowObjectSK());
			workflowObject.setRoleSK(workflowRequestVO.getRoleSKTo());
			workflowObject.setOrganizationUnitSK(workflowRequestVO.getDepartmentSKTo());
			if(workflowRequestVO.getPersonSK() != null) {
				workflowObject.setPartySK(workflowRequestVO.getPersonSK());
			} else {
				workflowObject.setPartySK(null);
			}
			workflowObject.setDateModified(Utilities.now());
			workflowObject.setUserModified(workflowRequestVO.getUser());
			WorkflowTransaction workflowTransaction = new WorkflowTransaction();
			buildWorkflowTransactionsVO(workflowRequestVO, workflowObject, workflowTransaction);
			createWorkflowTransactions(workflowTransaction, entityManager);

	}
	}
	/**
	 * Fallback when no chain can be built. A subtype-specific default approver is tried first,
	 * then the one for the document code. Without either, the same no-final-approver message is
	 * thrown to the caller. The document gets a single object at sequence 1 that is current at
	 * once, and only ROLE_ID is returned.
	 */
	private static HashMap<String, String> processDefaultApproverTransaction(
			WorkflowRequestVO workflowRequestVO, EntityManager entityManager
			) throws Exception {

		WorkflowObject workflowObject = new WorkflowObject();
		Long defaultApprovingPersonSK=null;
		if(!Utilities.isNull(workflowRequestVO.getDocumentSubTypeCode())){
			defaultApprovingPersonSK = getWorkflowDAO(entityManager).getDefaultApproverPartySKForSubType(
				workflowRequestVO.getDocumentSubTypeCode(), workflowRequestVO.getCode());
		}
		
		if(defaultApprovingPersonSK == null)
		defaultApprovingPersonSK = getWorkflowDAO(entityManager).getDefaultApproverPartySK(workflowRequestVO.getCode());
		if (defaultApprovingPersonSK == null)
			throw new Exception("No final approver found for this transaction.");

		deleteWorkflowForDefaultApproval(workflowRequestVO, entityManager);

		buildWorkflowObjectsVOForDefaultApprover(workflowRequestVO, workflowObject, defaultApprovingPersonSK, entityManager);
		createWorkflowObjects(workflowObject,entityManager);

		WorkflowTransaction workflowTransactions = new WorkflowTransaction();
		buildWorkflowTransactionsVO(workflowRequestVO, workflowObject,workflowTransactions);

		createWorkflowTransactions(workflowTransactions,entityManager);
		HashMap<String, String> nextAssignedRole=new HashMap<String, String>();
		nextAssignedRole.put("ROLE_ID",workflowObject.getRoleSK().toString());
		return nextAssignedRole;
		
	}

	private static void deleteWorkflowForDefaultApproval(
			WorkflowRequestVO workflowRequestVO, EntityManager entityManager) throws Exception {

		Collection<WorkflowObject> workflowObjects = null;
		Long documentSK = workflowRequestVO.getDocumentSK();
		Long documentTypeSK = workflowRequestVO.getDocumentTypeSK();
		Long documentSubTypeSK = workflowRequestVO.getDocumentSubTypeSK();
		setDocumentTypeInfo(workflowRequestVO,entityManager);
		if(documentSubTypeSK != null) {
			workflowObjects = getWorkflowDAO(entityManager).findByDocumentSKAndDocSubTypeSK(documentSK, documentTypeSK, documentSubTypeSK);
		} else {
			workflowObjects = getWorkflowDAO(entityManager).findByDocumentSK(documentSK, documentTypeSK);
		}

		// Only the last 'Submitted' transaction met while walking the objects is removed; the
		// workflow objects and their other history stay.
		WorkflowTransaction lastSubmittedTransaction = null;
		if(workflowObjects != null && workflowObjects.size() > 0) {
			Iterator<WorkflowObject> iterator = workflowObjects.iterator();
			while(iterator.hasNext()) {
				WorkflowObject workflowObject = iterator.next();
				Collection<WorkflowTransaction> transactions = getWorkflowDAO(entityManager).findByWorkflowObjectSK(workflowObject.getWorkflowObjectSK());
				if(transactions != null && transactions.size() > 0) {
					Iterator<WorkflowTransaction> transactionIterator = transactions.iterator();
					while(transactionIterator.hasNext()) {
						WorkflowTransaction workflowTransaction = transactionIterator.next();
						if(!Utilities.isNull(workflowTransaction.getStatus()) && workflowTransaction.getStatus().equalsIgnoreCase("Submitted")) {
							lastSubmittedTransaction = workflowTransaction;
						}
					}
				}
			}
		}
		if (lastSubmittedTransaction != null) {
			entityManager.remove(lastSubmittedTransaction);
		}
	}
	
	private static void buildWorkflowObjectsVOForDefaultApprover(
			WorkflowRequestVO workflowRequestVO, WorkflowObject workflowObject,
			Long defaultApprovingPersonSK, EntityManager entityManager) throws Exception {
		
		workflowObject.setDocumentTypeSK(workflowRequestVO.getDocumentTypeSK());
		workflowObject.setDocumentSubTypeSK(workflowRequestVO.getDocumentSubTypeSK());
		workflowObject.setDocumentSK(workflowRequestVO.getDocumentSK());
		ArrayList<?> personDetails=getWorkflowDAO(entityManager).getPersonDetails(defaultApprovingPersonSK.longValue());
		// Person details row: 0 role SK, 1 org unit SK, 2 company ID.
		if (personDetails != null) {
			workflowObject.setOrganizationUnitSK(Utilities.convertToLong((String) personDetails.get(1)));
			workflowObject.setPartySK(defaultApprovingPersonSK);
			workflowObject.setRoleSK(Utilities.convertToLong((String) personDetails.get(0)));
			workflowObject.setCompanyID(personDetails.get(2).toString());
		}
		workflowObject.setSequence(new Long(1));
		workflowObject.setUserCreated(workflowRequestVO.getUser());
		workflowObject.setDocumentTypeSK(workflowRequestVO.getDocumentTypeSK());
		workflowObject.setStatus("ACTIVE");
		workflowObject.setCurrentActivity(true);
		workflowObject.setDateCreated(workflowRequestVO.getDateCreated());
		workflowObject.setDocumentNumber(workflowRequestVO.getDocumentNumber());
	}

	public static String getDocumentSubTypeFromDocumentSK(
			EntityManager entityManager, Long documentSK) throws Exception{
		return getWorkflowDAO(entityManager).getDocumentSubTypeFromDocumentSK(
				documentSK);
	}

	public static HashMap<String, String> createDefaultApproverTransaction(
			WorkflowRequestVO workflowRequestVO, EntityManager entityManager) throws Exception {
		setDocumentTypeInfo(workflowRequestVO, entityManager);
		return processDefaultApproverTransaction(workflowRequestVO, entityManager);
	}

}
