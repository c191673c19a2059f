package com.htc.iia.purchase.bo.logic;

import com.htc.iia.co.security.login.Role;
import com.htc.iia.co.workflow.bo.mdb.WorkflowEmailQueueSender;
import com.htc.iia.co.workflow.dao.impl.WorkflowDAOImpl;
import com.htc.iia.co.workflow.vo.WorkflowEmailIB;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.purchase.dao.TenderAnalysisDAO;
import com.htc.iia.purchase.dao.impl.TenderAnalysisDAOImpl;
import com.htc.iia.purchase.stores.co.db.DocumentDetail;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.persistence.EntityManager;

/**
 * ComparativeStatementLogic is used to perform BO level operations of Tender Analysis.
 * 
 * 
 */
public class ComparativeStatementLogic {

	/** The log. */
	static final private Logger log = Logger.getInstance(ComparativeStatementLogic.class);

	/**
	 * Gets the tender analysis DAO.
	 * 
	 * @return the tender analysis DAO
	 */
	private static TenderAnalysisDAO getTenderAnalysisDAO() {
		return TenderAnalysisDAOImpl.getInstance();
	}

	/**
	 * Save.
	 * 
	 * @param entityManager
	 *            the entity manager
	 * @param documentDetail
	 *            the document detail
	 * @param command
	 *            the command
	 * @param approvedDate
	 *            the approved date
	 * @throws Exception
	 */
	public static void save(EntityManager entityManager, ArrayList<DocumentDetail> documentDetail, String command,
			String approvedDate) throws Exception {
		log.info("in comparative statement logic");
		// The details are saved before the header key, person and company are read from them for
		// the mail.
		getTenderAnalysisDAO().save(entityManager, documentDetail, command, approvedDate);
		Long headerSK = new Long(0);
        String personID = "";
        Long companyID = new Long(0);
		// Only the first detail row is read. With an empty list, the defaults of 0, an empty
		// string and 0 are kept, and a Submit still sends mail with them.
		Iterator<DocumentDetail> docIterator = documentDetail.iterator();
		if (docIterator.hasNext()) {
			DocumentDetail docDetail = docIterator.next();
			headerSK = docDetail.getDocumentHeaderNumberSK();
			log.info("..................... The header sk is  :" + headerSK);
			// The user who last modified the row takes precedence. The creator is used only when
			// no modifier is set.
			if(!Utilities.isNull(docDetail.getUserModified())){
				personID = docDetail.getUserModified();
			}else{
				personID = docDetail.getUserCreated();
			}
			companyID = docDetail.getCompanyID();
		}

		// Only the "Submit" command sends the workflow mail. Because equals is called on command,
		// a null command throws.
		if (command.equals("Submit")) {
			WorkflowEmailIB workflowEmailIB = new WorkflowEmailIB();
			// The mail is addressed by the person looked up from the user ID, not by the raw ID.
			String user = WorkflowDAOImpl.getInstance(entityManager).getPersonWithUserID(personID);

			workflowEmailIB.setCode("TENDERANALYSIS");
			workflowEmailIB.setUser(user);
			workflowEmailIB.setModuleName("PURCHASE");
			workflowEmailIB.setCompanyID(String.valueOf(companyID));
			workflowEmailIB.setDocumentSK(headerSK);
			log.info(".................. Before calling sendQueueMessage in  ComparativeStatementLogic class");
			WorkflowEmailQueueSender.sendQueueMessage(workflowEmailIB);
		}
	}

	/**
	 * Fetch default values for login user.
	 * 
	 * @param employeeSK
	 *            the employee sk
	 * @param roles
	 *            the roles
	 * @param entityManager
	 *            the entity manager
	 * @return the hash map
	 */
	public static HashMap<String, String> fetchDefaultValuesForLoginUser(Long employeeSK, ArrayList<Role> roles,
			EntityManager entityManager) {

		TenderAnalysisDAO tenderAnalysisDAO = getTenderAnalysisDAO();
		return tenderAnalysisDAO.fetchDefaultValuesForLoginUser(employeeSK, roles, entityManager);
	}

	/**
	 * This is same as { TenderAnalysisDAOImpl.fetchIndent(Long, EntityManager)}
	 * @param tenderRequestSK
	 * @param entityManager
	 * @return
	 * @throws Exception
	 */	
	public static ArrayList fetchIndent(Long tenderRequestSK, EntityManager entityManager) throws Exception {
		return getTenderAnalysisDAO().fetchIndent(tenderRequestSK, entityManager);
	}
	
	/**
	 * Does PO exists for particular documents detail rows.
	 * 
	 * @param tenderResponseSK
	 *            the tender response sk
	 * @param productSK
	 *            the product sk
	 * @return the boolean
	 * @throws Exception
	 *             the exception
	 */
	public static Boolean isPurchaseOrderCreated(Long tenderResponseSK, Long productSK) throws Exception {
		TenderAnalysisDAO tenderAnalysisDAO = getTenderAnalysisDAO();
		return tenderAnalysisDAO.isPurchaseOrderCreated(tenderResponseSK, productSK);
	}

}
