/*
 * Saves, reloads, deletes, closes, reopens and cancels fixed-rate contract documents, each made of
 * one header and its detail lines. A save numbers a new header, persists it, runs the workflow
 * step that fits its status, then writes each detail line by its mode and keeps one dependency row
 * per line in step with it. It ends by re-reading the document into a value object. Every method
 * takes the caller's EntityManager and works through the shared DAO singleton, so all writes fall
 * in the caller's persistence context. Deletes remove dependency rows before their detail lines,
 * and the lines before the header.
 */
package com.htc.iia.purchase.bo.logic;

import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.dao.impl.WorkflowDAOImpl;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.components.numbergenerator.dao.impl.NumberGeneratorDAOImpl;
import com.htc.iia.components.numbergenerator.vo.NumberGeneratorIB;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.purchase.dao.FixedRateContractDAO;
import com.htc.iia.purchase.dao.impl.FixedRateContractDAOImpl;
import com.htc.iia.purchase.helper.FixedRateContractHelper;
import com.htc.iia.purchase.stores.co.db.DocumentDependency;
import com.htc.iia.purchase.stores.co.db.DocumentDependencyType;
import com.htc.iia.purchase.stores.co.db.DocumentDetail;
import com.htc.iia.purchase.stores.co.db.DocumentHeader;
import com.htc.iia.purchase.stores.co.db.DocumentType;
import com.htc.iia.purchase.stores.co.enums.PurchaseProcessStatusEnum;
import com.htc.iia.purchase.vo.FixedRateContractVO;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import javax.persistence.EntityManager;
import javax.persistence.Query;

/**
 * This class contains business logic for saving documents.
 */
public class FixedRateContractLogic {
	/**
	 * Shared static logger used by every method, including the static helpers.
	 */
	public static final Logger log = Logger.getInstance(FixedRateContractLogic.class);

	/**
	 * @param eManager
	 *            EntityManager instance
	 * @param header
	 *            DocumentHeader instance.
	 * @param detail
	 *            detail instance.
	 * @return fixedRateContractVO.
	 * @throws Exception
	 *             to be handled by caller.
	 * 
	 */
	public FixedRateContractVO save(EntityManager eManager, DocumentHeader header, ArrayList<DocumentDetail> detail)
			throws Exception {
		// A null header SK marks a header not yet stored; only such a header gets a freshly
		// generated document number.
		if (header.getDocumentHeaderNumberSK() == null) {
			String documentNumber = generateDocumentNumber(eManager, header.getDocumentDate(), header.getCompanyID());
			log.info("doc number for new record is " + documentNumber);
			header.setDocumentNumber(documentNumber);
		}
		// The value read here is written back after the DAO save, so the workflow and detail steps
		// see the caller's modifying user whatever the save leaves in that field.
		String userModifiedSK = header.getUserModifiedSK();
		getFixedRateContractDAO().save(eManager, header);
		header.setUserModifiedSK(userModifiedSK);
		// persist workflow data
		createWorkflow(eManager, header);

		// Details are written after the header save and the workflow step, because each line
		// copies the header's SK and status code as they stand at this point.
		saveDocumentDetailInformation(eManager, header, detail);

		// The result is re-read through the DAO rather than built from the input objects, so it
		// holds the stored values with nulls replaced by empty strings.
		FixedRateContractVO fixedRateContractVO = fetchFixedRateContractDetails(eManager,
				header.getDocumentHeaderNumberSK());
		return fixedRateContractVO;
	}

	/**
	 * @param eManager
	 *            EntityManager Instance.
	 * @param header
	 *            DocumentHeader instance.
	 * @param detail
	 *            detail instance.
	 * 
	 */
	private void saveDocumentDetailInformation(EntityManager eManager, DocumentHeader header,
			ArrayList<DocumentDetail> detail) {
		// Every line is stamped as a draft, incomplete, with source "FRC", the header's SK and
		// status, and a zero quantity, whatever its mode. Only the lines whose mode is "create",
		// "update" or "delete" are then written.
		DocumentDetail documentDetail;
		for (Iterator iter = detail.iterator(); iter.hasNext();) {
			documentDetail = (DocumentDetail) iter.next();
			documentDetail.setDeliveryStatus("Draft");
			documentDetail.setComplete(false);
			documentDetail.setSource("FRC");
			documentDetail.setDocumentHeaderNumberSK(header.getDocumentHeaderNumberSK());
			documentDetail.setStatus(header.getStatus().getCode());
			documentDetail.setQuantity(new BigDecimal(0.000));
			// A created line moves its modified user and date into the created fields and clears
			// the modified ones. Its SK is nulled so the save stores a new row. The dependency is
			// written after the line so it can take the line's SK.
			if("create".equals(documentDetail.getMode())){
				log.info("detail information create");
				documentDetail.setUserCreated(documentDetail.getUserModified());
				documentDetail.setDateCreated(documentDetail.getDateModified());
				documentDetail.setDateModified(null);
				documentDetail.setUserModified(null);
				documentDetail.setDocumentDetailNumberSK(null);
				getFixedRateContractDAO().save(eManager, documentDetail);
				saveDocumentDependencyDetails(eManager, header, documentDetail, "create");
				
			} else if("update".equals(documentDetail.getMode())){
				log.info("detail information update");
				getFixedRateContractDAO().save(eManager, documentDetail);
				saveDocumentDependencyDetails(eManager, header, documentDetail, "update");
				
			} else if("delete".equals(documentDetail.getMode()) && documentDetail.getDocumentDetailNumberSK() != null && documentDetail.getDocumentDetailNumberSK() != 0L){
				log.info("detail information delete");
				saveDocumentDependencyDetails(eManager, header, documentDetail, "delete");
				getFixedRateContractDAO().delete(eManager,documentDetail.getDocumentDetailNumberSK());
			}
		}
	}

	/**
	 * @return fixedRateContractDAO.
	 */
	private static FixedRateContractDAO getFixedRateContractDAO() {
		// Each call returns the DAO's shared instance; nothing is cached in this class.
		return FixedRateContractDAOImpl.getInstance();
	}

	/**
	 * @param entityManager
	 *            EntityManager instance.
	 * @param documentDate
	 *            Timestamp instance.
	 * @return generatedNo.
	 * @throws Exception
	 *             to be handled by caller.
	 */
	public static String generateDocumentNumber(EntityManager entityManager, Timestamp documentDate, Long companyID)
			throws Exception {
		// The year comes from the current clock, not from documentDate; the document date is
		// passed to the number generator as a separate field.
		String generatedNo = null;
		NumberGeneratorIB numberInfo = new NumberGeneratorIB();
		numberInfo.setNumberGenCode("fratecontract");
		numberInfo.setYear(new BigDecimal(Utilities.getYear(Utilities.now())));
		numberInfo.setDocumentDate(documentDate);
		numberInfo.setCompanyID(companyID);
		// Locking on the EntityManager makes callers that share the same manager take turns. The
		// flush inside the lock writes the generator's update to the database before another
		// caller can ask for a number.
		synchronized (entityManager) {
			generatedNo = NumberGeneratorDAOImpl.getInstance().generateNumber(entityManager, numberInfo);
			entityManager.flush();
		}

		return generatedNo;
	}

	/**
	 * @param entityManager
	 *            EntityManager instance.
	 * @param headerSK
	 *            headerSK
	 * @return fixedRateContractVO.
	 * @throws Exception
	 *             to be handled by caller.
	 */
	public FixedRateContractVO fetchFixedRateContractDetails(EntityManager entityManager, Long headerSK)
			throws Exception {
		// Header and detail rows are read with the same header SK, then copied into the value
		// object with nulls replaced.
		FixedRateContractVO fixedRateContractVO = new FixedRateContractVO();
		ArrayList headerArrayList = getFixedRateContractDAO().fetchTenderResponseHeaderDetail(entityManager, headerSK);
		ArrayList detailArrayList = getFixedRateContractDAO().fetchTenderResponseMaterialDetail(entityManager,
				headerSK);
		populateArrayListDetail(fixedRateContractVO, headerArrayList, detailArrayList);
		// Two separate lookups fill the flags: the "N_FRC" category sets the justifications flag
		// and the "FRC" category sets the attachments flag.
		if (WorkflowDAOImpl.getInstance(entityManager).isNotesOrAttachmentExists(headerSK, "N_FRC")) {
			fixedRateContractVO.setIsAnyJustificationsFound(true);
		} else {
			fixedRateContractVO.setIsAnyJustificationsFound(false);
		}
		if (WorkflowDAOImpl.getInstance(entityManager).isNotesOrAttachmentExists(headerSK, "FRC")) {
			fixedRateContractVO.setIsAnyAttachementsFound(true);
		} else {
			fixedRateContractVO.setIsAnyAttachementsFound(false);
		}

		return fixedRateContractVO;
	}

	/**
	 * @param fixedRateContractVO
	 *            fixedRateContractVO instance.
	 * @param headerArrayList
	 *            ArrayList instance.
	 * @param detailArrayList
	 *            ArrayList instance.
	 */
	private void populateArrayListDetail(FixedRateContractVO fixedRateContractVO, ArrayList headerArrayList,
			ArrayList detailArrayList) {
		// Fresh lists are always set on the value object, so a null or empty input gives an empty
		// list rather than a null one.
		ArrayList headerList = new ArrayList();
		ArrayList detailsList = new ArrayList();
		ArrayList detailList;
		ArrayList tempDetailList;
		if (headerArrayList != null && !headerArrayList.isEmpty()) {
			for (int i = 0; i <= headerArrayList.size() - 1; i++) {
				// Nulls become empty strings so positions stay aligned for readers of the row; for
				// example, header values [5, null, "A"] become [5, "", "A"].
				if (headerArrayList.get(i) != null) {
					headerList.add(headerArrayList.get(i));
				} else {
					headerList.add("");
				}
			}
		}
		if (detailArrayList != null && !detailArrayList.isEmpty()) {
			for (int i = 0; i <= detailArrayList.size() - 1; i++) {
				detailList = new ArrayList();
				// Each detail entry must itself be an ArrayList of column values; a null column in
				// a row is replaced with an empty string in the same way as in the header.
				tempDetailList = (ArrayList) detailArrayList.get(i);
				for (int j = 0; j <= tempDetailList.size() - 1; j++) {
					if (tempDetailList.get(j) != null) {
						detailList.add(tempDetailList.get(j));
					} else {
						detailList.add("");
					}
				}
				detailsList.add(detailList);
			}
		}
		fixedRateContractVO.setDocumentHeader(headerList);
		fixedRateContractVO.setDocumentDetail(detailsList);
	}

	/**
	 * @param eManager
	 *            EntityManager instance.
	 * @return documentType.
	 */
	public DocumentType fetchDocumentType(EntityManager eManager) {
		return getFixedRateContractDAO().fetchDocumentType(eManager);
	}

	/**
	 * @param eManager
	 *            EntityManager instance.
	 * @param headerSK
	 *            headerSK
	 * @throws Exception
	 *             to be handled by caller.
	 */
	public void deleteFixedRateContractDetails(EntityManager eManager, Long headerSK) throws Exception {
		// The "FRC_TDRRES" dependency type is looked up once and used for every line of this
		// header.
		DocumentDependencyType dependencyType = fetchDocumentDependencyType(eManager);
		Collection<DocumentDetail> documentDetail = getFixedRateContractDAO().fetchDocumentDetailForDocumentHeaderSK(
				eManager, headerSK);
		DocumentDetail detail;
		DocumentDependency dependency;
		DocumentDependency dependencyDetail;
		for (Iterator iter = documentDetail.iterator(); iter.hasNext();) {
			detail = (DocumentDetail) iter.next();
			// Lines without a stored, non-zero SK are skipped, since they have no dependency row
			// to look up.
			if (detail.getDocumentDetailNumberSK() != null && detail.getDocumentDetailNumberSK() != 0) {
				dependency = new DocumentDependency();
				dependencyDetail = fetchDocumentDependencyInformation(eManager, dependency,
						dependencyType.getDocumentDependencyTypeSK(), detail.getDocumentDetailNumberSK());
				// The lookup returns the blank object passed in when nothing matches; a non-null
				// dependency SK marks a row that was found and can be deleted.
				if (dependencyDetail.getDocumentDependencySK() != null) {
					getFixedRateContractDAO().delete(eManager, dependencyDetail);
				}
				getFixedRateContractDAO().delete(eManager, detail);
			}
		}
		// The header is removed last, after all of its lines and their dependency rows.
		getFixedRateContractDAO().delete(headerSK, eManager);
	}

	/**
	 * @param eManager
	 *            -> Entity Manager Instance.
	 * @param header
	 *            -> DocumentHeader Instance.
	 * @param detail
	 *            -> DocuemntDetail Instance.
	 * @param mode
	 *            -> string value.
	 * 
	 */
	public void saveDocumentDependencyDetails(EntityManager eManager, DocumentHeader header,
			DocumentDetail detail, String mode) {
		// The blank dependency serves as the new row for "create" and as the fallback result of
		// the lookups for "update" and "delete". A mode other than these three writes nothing.
		DocumentDependency dependency = new DocumentDependency();
		DocumentDependency docDependency;
		// The dependency type is looked up on every call, so each line saved or deleted costs one
		// more query.
		DocumentDependencyType dependencyType = fetchDocumentDependencyType(eManager);
		if("create".equals(mode)){
			log.info("dependency information create");
			setDependencyDetails(eManager, dependency, detail, header);
			getFixedRateContractDAO().save(eManager, dependency);
		}
		else if("update".equals(mode)){
			log.info("dependency information update");
			// An update loads the existing dependency for this line, refills it from the current
			// line and header, and saves it again.
			docDependency = fetchDocumentDependencyInformation(eManager, dependency,
					dependencyType.getDocumentDependencyTypeSK(), detail.getDocumentDetailNumberSK());
			log.info("in update ----------" + docDependency.getDocumentDependencySK());
			setDependencyDetails(eManager, docDependency, detail, header);
			getFixedRateContractDAO().save(eManager, docDependency);
		} else if("delete".equals(mode)){
			log.info("dependency information delete");
			// A delete loads the dependency for this line before it is removed, so the line's SK
			// must still be set when this runs.
			docDependency = fetchDocumentDependencyInformation(eManager, dependency,
					dependencyType.getDocumentDependencyTypeSK(), detail.getDocumentDetailNumberSK());
			log.info("in delete ----------" + docDependency.getDocumentDependencySK());
			getFixedRateContractDAO().delete(eManager, docDependency);
		}
	}

	/**
	 * @param eManager
	 *            -> Entity Manager Instance
	 * @param dependency
	 *            -> Document Dependency Instance.
	 * @param detail
	 *            -> Document Detail Instance.
	 * @param header
	 *            -> Document Header Instance.
	 */
	public void setDependencyDetails(EntityManager eManager, DocumentDependency dependency, DocumentDetail detail,
			DocumentHeader header) {
		// Audit fields are copied from the detail line. On the create path the line's modified
		// user and date were just cleared, so the new dependency gets them empty too.
		dependency.setDateCreated(detail.getDateCreated());
		dependency.setUserCreated(detail.getUserCreated());
		dependency.setDateModified(detail.getDateModified());
		dependency.setUserModified(detail.getUserModified());
		dependency.setCompanyID(detail.getCompanyID());
		dependency.setDocumentHeaderSK(header.getDocumentHeaderNumberSK());
		dependency.setDocumentHeaderSKReference(header.getDocumentHeaderNumberSKReference());
		// The detail SK is read as it stands after the caller's save, linking the dependency to
		// the stored line.
		dependency.setDocumentDetailSK(detail.getDocumentDetailNumberSK());
		dependency.setDocumentDetailSKReference(detail.getDocumentNumberSKReference());
		// The type is queried again here, on top of the lookup already made by the caller.
		DocumentDependencyType dependencyType = fetchDocumentDependencyType(eManager);
		dependency.setDocumentDependencyTypeSK(dependencyType.getDocumentDependencyTypeSK());
		log.info("dependencysk after setting is -------->" + dependency.getDocumentDependencySK());
	}

	/**
	 * @param eManager
	 *            -> Entity Manager instance.
	 * @return dependencyType -> DocumentDependencyType instance.
	 */
	public static DocumentDependencyType fetchDocumentDependencyType(EntityManager eManager) {
		DocumentDependencyType dependencyType = null;
		Query documentDependencyQuery;
		ArrayList<DocumentDependencyType> dependency;
		// Returns the first row matching the "FRC_TDRRES" type name, or null when no row matches.
		documentDependencyQuery = eManager.createNamedQuery("documentDependencyTypeSKByDocument");
		documentDependencyQuery.setParameter("documentDependencyType", "FRC_TDRRES");
		dependency = (ArrayList<DocumentDependencyType>) documentDependencyQuery.getResultList();
		if (!dependency.isEmpty() && dependency.size() > 0) {
			dependencyType = dependency.get(0);
		}
		return dependencyType;
	}

	/**
	 * @param eManager
	 *            -> Entity Manager Instance.
	 * @param dependency
	 *            -> Document Dependency Instance.
	 * @param documentDependencyTypeSK
	 *            -> Dependency Type SK.
	 * @param detailSK
	 *            -> Document Detail SK.
	 * @return dependency -> Document Dependency Instance.
	 */
	public DocumentDependency fetchDocumentDependencyInformation(EntityManager eManager,
			DocumentDependency dependency, Long documentDependencyTypeSK, Long detailSK) {
		Query documentDependencyQuery;
		ArrayList<DocumentDependency> dependencyDetail;
		// Matches on both the detail SK and the dependency type SK. The first match replaces the
		// passed object; with no match, the passed object is returned unchanged.
		documentDependencyQuery = eManager.createNamedQuery("DocDependencyByDetailSKAndDependencyType");
		documentDependencyQuery.setParameter("documentDetailSK", detailSK);
		documentDependencyQuery.setParameter("documentDependencyTypeSK", documentDependencyTypeSK);
		dependencyDetail = (ArrayList<DocumentDependency>) documentDependencyQuery.getResultList();
		if (!dependencyDetail.isEmpty() && dependencyDetail.size() > 0) {
			log.info("dependencySk for update is " + dependencyDetail.get(0));
			log.info("2----------->");
			dependency = dependencyDetail.get(0);
			log.info("primary key for documentdependency is " + dependency.getDocumentDependencySK());
		}
		return dependency;
	}

	/**
	 * @param documentHeader
	 *            DocumentHeader instance.
	 * @param entityManager
	 *            EntityManager instance.
	 * @throws Exception
	 *             to be handled by caller.
	 */
	private static void createWorkflow(EntityManager entityManager, DocumentHeader documentHeader) throws Exception {
		// The request is built from the header, and the header's creating user is recorded as the
		// login person.
		WorkflowRequestVO workflowRequestVO = FixedRateContractHelper.buildWorkflowRequestVO(documentHeader);
		workflowRequestVO.setLoginPerson(documentHeader.getUserCreated());
		// A submitted header that has no next role yet starts a workflow. The returned ROLE_ID is
		// stored on the header, the header is saved again, and then the submit mail is sent.
		if (PurchaseProcessStatusEnum.SUBMITTED.getCode().equals(documentHeader.getStatus().getCode())
				&& Utilities.isNull(documentHeader.getNextAssignedRole())) {
			HashMap<String, String> workflowDetails = WorkflowManager.createWorkflow(workflowRequestVO);
			documentHeader.setNextAssignedRole(workflowDetails.get("ROLE_ID"));
			FixedRateContractDAOImpl.getInstance().save(entityManager, documentHeader);
			WorkflowManager.sendMailForSubmit(workflowRequestVO, workflowDetails);
		} else if (PurchaseProcessStatusEnum.DRAFT.getCode().equals(documentHeader.getStatus().getCode())
				&& Utilities.isNull(documentHeader.getNextAssignedRole())) {
			WorkflowManager.createAnonymousTransaction(workflowRequestVO, true, "-1");
		} else if (PurchaseProcessStatusEnum.CANCELLED.getCode().equals(documentHeader.getStatus().getCode())) {
			WorkflowManager.cancelTransaction(workflowRequestVO);
			workflowRequestVO.setStatus(PurchaseProcessStatusEnum.CANCELLED.getCode());
			WorkflowManager.createAnonymousTransaction(workflowRequestVO, true, "-1");
		}
	}

	/**
	 * @param documentNumberSK
	 *            documentNumberSK.
	 * @param toDate
	 *            toDate.
	 * @param status
	 *            status.
	 * @param entityManager
	 *            EntityManager Instance.
	 * @return FixedRateContractVO.
	 * @throws Exception
	 *             to be handled by caller.
	 */
	public FixedRateContractVO processApprovedDocument(Long documentNumberSK, String toDate, String status,
			EntityManager entityManager) throws Exception {
		log.info(" in logic class processApprovedDocument status is " + status);
		FixedRateContractDAO fixedRateContractDAO = getFixedRateContractDAO();
		FixedRateContractVO fixedRateContractVO = new FixedRateContractVO();
		// The new to-date is checked against the linked purchase orders first. If the check fails,
		// nothing changes, the message is "invalid_to_date" and no header rows are returned.
		boolean isToDateValid = fetchPurchaseOrderRecords(documentNumberSK, toDate, status, entityManager);
		boolean isProcessSuccess;
		if (isToDateValid) {
			// if status is closing, close the document
			if ("CLOSED".equals(status)) {
				log.info("status is closed");
				// The message is "success" or "failure" depending on the DAO's result for the
				// close.
				isProcessSuccess = fixedRateContractDAO.closeDocument(entityManager, documentNumberSK, toDate, status);
				if (isProcessSuccess) {
					fixedRateContractVO.setProcessMessage("success");
				} else {
					fixedRateContractVO.setProcessMessage("failure");
				}
				// if status is reopening, set the new todate.
			} else if ("OPEN".equals(status)) {
				log.info("status is open");
				// Reopening changes only the managed header's valid-to date; the EntityManager
				// writes it on flush or commit, so no explicit save call is made here.
				DocumentHeader header = entityManager.find(DocumentHeader.class, documentNumberSK);
				header.setValidToDate(Utilities.getTimestampFromDispDate(toDate));
			}
			// Header rows are re-read for any status once the date check passes, including
			// statuses other than CLOSED and OPEN, which change nothing.
			ArrayList<DocumentHeader> documentHeader = fixedRateContractDAO.fetchTenderResponseHeaderDetail(
					entityManager, documentNumberSK);
			fixedRateContractVO.setDocumentHeader(documentHeader);
		} else {
			fixedRateContractVO.setProcessMessage("invalid_to_date");
		}
		return fixedRateContractVO;
	}

	/**
	 * @param documentNumberSK
	 *            documentNumberSK.
	 * @param toDate
	 *            toDate.
	 * @param status
	 *            status.
	 * @param entityManager
	 *            EntityManager Instance
	 * @return false if a purchase order document date lies after toDate, otherwise true.
	 */
	public boolean fetchPurchaseOrderRecords(Long documentNumberSK, String toDate, String status,
			EntityManager entityManager) {
		FixedRateContractDAO fixedRateContractDAO = getFixedRateContractDAO();
		ArrayList<DocumentHeader> headers = fixedRateContractDAO.fetchPurchaseOrderRecords(entityManager,
				documentNumberSK);
		log.info("header size is " + headers.size());
		Integer diff;
		// With no purchase orders, the date is always valid. Otherwise the loop stops at the first
		// comparison that returns -1, so one such order is enough to reject the date.
		if (headers.size() > 0) {
			for (DocumentHeader header : headers) {
				// The display-format to-date is parsed again on each pass and compared with each
				// order's document date.
				diff = Utilities.compareTimestamps(Utilities.getTimestampFromDispDate(toDate),
						header.getDocumentDate());
				log.info("to date is " + Utilities.getTimestampFromDispDate(toDate) + " po document date is "
						+ header.getDocumentDate());
				log.info(" difference is " + diff.intValue());
				if (diff == -1) {
					return false;
				}
			}
		}
		return true;
	}

	/**
	 * @param entityManager
	 *            EntityManager Instance.
	 * @param documentHeader
	 *            DocumentHeader instance.
	 * @param personSK
	 *            personSK.
	 * @return fixedRateContractVO.
	 * @throws Exception
	 *             to be handled by caller.
	 */
	public FixedRateContractVO cancelDocument(EntityManager entityManager, DocumentHeader documentHeader,
			String personSK) throws Exception {
		FixedRateContractDAO fixedRateContractDAO = getFixedRateContractDAO();
		log.info(" user modified sk in documentHeader is " + documentHeader.getUserModifiedSK());
		DocumentHeader header = entityManager.find(DocumentHeader.class,
				documentHeader.getDocumentHeaderNumberSK());
		// The status is read before the DAO cancel, because the cancel may change it on this same
		// managed header.
		String status = header.getStatus().getCode();
		// The cancel is recorded against the given personSK rather than the user held on the
		// passed header.
		header.setUserModifiedSK(personSK);
		boolean isCancel = fixedRateContractDAO.cancelDocument(header, entityManager);
		FixedRateContractVO fixedRateContractVO = new FixedRateContractVO();
		// The message is the cancel result as text, "true" or "false". Header rows are re-read
		// either way.
		fixedRateContractVO.setProcessMessage(String.valueOf(isCancel));
		ArrayList headerArrayList = getFixedRateContractDAO().fetchTenderResponseHeaderDetail(entityManager,
				header.getDocumentHeaderNumberSK());
		fixedRateContractVO.setDocumentHeader(headerArrayList);
		// Workflow records change only when the DAO cancel succeeded.
		if (isCancel) {
			cancelTransaction(entityManager, header, status);
		}
		return fixedRateContractVO;
	}

	/**
	 * @param entityManager
	 *            EntityManager instance.
	 * @param documentHeader
	 *            DocumentHeader instance.
	 * @param status
	 *            status
	 * @throws Exception
	 *             to be handled by caller.
	 */
	private static void cancelTransaction(EntityManager entityManager, DocumentHeader documentHeader, String status)
			throws Exception {
		// The first request carries only the document SK and the "FIXEDRATECONTRACT" code, which
		// is enough to cancel the open workflow.
		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
		workflowRequestVO.setDocumentSK(documentHeader.getDocumentHeaderNumberSK().longValue());
		workflowRequestVO.setCode("FIXEDRATECONTRACT");
		WorkflowManager.cancelTransaction(workflowRequestVO);

		// A full request is then built from the header and recorded as an anonymous transaction
		// with CANCELLED status, after the cancel above.
		workflowRequestVO = FixedRateContractHelper.buildWorkflowRequestVO(documentHeader);
		workflowRequestVO.setStatus(PurchaseProcessStatusEnum.CANCELLED.getCode());
		WorkflowManager.createAnonymousTransaction(workflowRequestVO, true, "-1");
	}
}
