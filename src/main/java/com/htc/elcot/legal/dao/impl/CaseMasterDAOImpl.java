/*
 * Reads and writes case master records, mixing JPA calls on the passed EntityManager with named
 * SQL run through QueryManager. Saving treats a key of 0 as a new record. Before an insert it
 * checks that the case ID is unused within the company; on an update it checks only when the ID
 * changed. Searching first resolves the key from the case ID, then fills the same object column by
 * column from a detail query. Deleting is refused while any event row refers to the case.
 */
package com.htc.elcot.legal.dao.impl;

import com.htc.elcot.legal.dao.CaseMasterDAO;
import com.htc.elcot.legal.db.CaseMaster;
import com.htc.elcot.legal.db.Event;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.Query;

public class CaseMasterDAOImpl extends LegalCaseBaseDAOImpl implements CaseMasterDAO {

	private static final Logger LOG = Logger.getInstance(CaseMasterDAOImpl.class);
	private static CaseMasterDAOImpl caseMasterDAOImpl;

	/**
	 * Returns the stored instance when the field is set and otherwise a new one. The constructor
	 * is private, so outside code can get the DAO only through this method.
	 */
	public static CaseMasterDAOImpl getInstance() {

		if (caseMasterDAOImpl == null) {
			return new CaseMasterDAOImpl();
		} else {
			return caseMasterDAOImpl;
		}
	}

	private CaseMasterDAOImpl() {
	}

	@Override
	public void deleteCaseMaster(EntityManager entityManager, CaseMaster caseMaster) throws Exception {

		// Events returned by eventSQL for this case count as children. If there is even one, the
		// delete stops with an exception before anything is removed.
		javax.persistence.Query caseMasterQry = entityManager.createNamedQuery("eventSQL").setParameter("caseMasterSK",
				caseMaster.getCaseMasterSK());
		ArrayList<Event> eventList = (ArrayList) caseMasterQry.getResultList();
		if (eventList.size() > 0) {
			{
				throw new Exception("Unable to delete the record while child record exists.");
			}
		}
		// remove works only on managed instances, so the entity is loaded by key rather than
		// removing the argument. flush makes the delete reach the database inside this call.
		entityManager.remove(entityManager.find(CaseMaster.class, caseMaster.getCaseMasterSK()));
		entityManager.flush();

	}

	/**
	 * Runs fetchCaseMastersk with the case ID and parses column 0 of each row as a Long, keeping
	 * the last row's value. It returns null when no row matches. The column must arrive as a
	 * String, or the cast fails.
	 */
	private Long fetchCaseMasterSK(CaseMaster caseMaster) throws Exception {

		HashMap param = new HashMap();
		Long caseMasterSK = null;
		param.put("caseID", caseMaster.getCaseID());
		ArrayList queryResults = QueryManager.executeQuery("fetchCaseMastersk", param);
		LOG.debug(" queryResults ::::::::: " + queryResults);
		if (!(queryResults.size() == 0 && queryResults.isEmpty())) {
			for (Object obj : queryResults) {
				caseMasterSK = Long.valueOf((String) ((List) obj).get(0));
			}
		}
		return caseMasterSK;
	}

	/**
	 * Throws when checkForDuplicateCaseID returns any row for the same case ID and company ID, and
	 * returns normally otherwise.
	 */
	private void isCaseIDExists(CaseMaster caseMaster) throws Exception {

		HashMap<String, String> hMapParams = new HashMap<String, String>();
		LOG.debug("case id is " + caseMaster.getCaseID());
		LOG.debug("companyID is " + caseMaster.getCompanyId());
		hMapParams.put("caseID", caseMaster.getCaseID());
		hMapParams.put("companyID", String.valueOf(caseMaster.getCompanyId()));
		ArrayList caseIDValues = QueryManager.executeQuery("checkForDuplicateCaseID", hMapParams);
		LOG.debug("caseIDValues size is " + caseIDValues.size());
		if (caseIDValues.size() > 0) {
			LOG.debug("condition is true exception is going to throw exception");
			LOG.fatal("Case Internal Ref Number already exists. Please insert different Case Internal Ref Number.");
			throw new Exception("Case Internal Ref Number already exists. Please insert different Case Internal Ref Number.");
		}
	}

	@Override
	public CaseMaster saveCaseMaster(EntityManager entityManager, CaseMaster caseMaster) throws Exception {
		LOG.debug("Inside DAOImpl...");
		LOG.debug("casemastersk is " + caseMaster.getCaseMasterSK());
		LOG.debug("casemastersk is null" + (caseMaster.getCaseMasterSK() == null));

		// The key must be non-null here because it is unboxed for the comparison. 0 marks a new
		// record and is cleared to null before persist, so the entity carries no key of 0.
		if (caseMaster.getCaseMasterSK() == 0) {
			caseMaster.setCaseMasterSK(null);
			LOG.debug("Inside dao impl for save.......");
			// The duplicate check runs before persist, so if it throws, nothing is written.
			isCaseIDExists(caseMaster);
			LOG.debug("after checking for duplicates..........");
			entityManager.persist(caseMaster);
		} else {
			// Loads the stored row by key to compare case IDs. An unchanged ID skips the duplicate
			// check, since the stored row itself carries that ID. getSingleResult throws if the
			// key matches no row.
			javax.persistence.Query caseMasterQry = entityManager.createNamedQuery("caseMasterCaseIDSQL")
					.setParameter("caseMasterSK", caseMaster.getCaseMasterSK());
			CaseMaster caseMasterForUpdate = (CaseMaster) caseMasterQry.getSingleResult();
			if (caseMaster.getCaseID().equals(caseMasterForUpdate.getCaseID())) {
				entityManager.merge(caseMaster);
			} else {
				isCaseIDExists(caseMaster);
				entityManager.merge(caseMaster);
			}
		}
		// Sends the insert or update now, so constraint errors surface inside this call.
		entityManager.flush();
		return caseMaster;

	}

	@Override
	public CaseMaster searchCaseMaster(EntityManager entityManager, CaseMaster caseMaster) throws Exception {

		// The key always comes from the case ID lookup and overwrites any key already on the
		// argument. It is null when the case ID is unknown.
		Long caseMasterSK = fetchCaseMasterSK(caseMaster);
		caseMaster.setCaseMasterSK(caseMasterSK);
		HashMap param = new HashMap();
		param.put("caseMasterSK", caseMaster.getCaseMasterSK());
		ArrayList queryResults = QueryManager.executeQuery("searchCaseMasterDetailsSQL", param);
		// Columns are read by position, 0 to 25, and must follow the select order of
		// searchCaseMasterDetailsSQL. Long.valueOf throws if column 9, 17 or 18 is null or not
		// numeric. With no rows, fields other than the key stay as passed in.
		for (int i = 0; i < queryResults.size(); i++) {
			ArrayList result = (ArrayList) queryResults.get(i);
			caseMaster.setCaseID((String) result.get(0));
			caseMaster.setFileRefNumber((String) result.get(1));
			caseMaster.setCaseRefNumber((String) result.get(2));
			caseMaster.setCaseType((String) result.get(3));
			caseMaster.setCaseFiledDate(Utilities.getTimeStamp((String) result.get(4)));
			caseMaster.setPetitionerName((String) result.get(5));
			caseMaster.setRespondentName((String) result.get(6));
			caseMaster.setStatus((String) result.get(7));
			caseMaster.setCaseFiledBy((String) result.get(8));
			caseMaster.setLawyerRef(Long.valueOf((String) result.get(9)));
			caseMaster.setScrutinisedBy((String) result.get(10));
			caseMaster.setCourtName((String) result.get(11));
			caseMaster.setPlace((String) result.get(12));
			caseMaster.setTitle((String) result.get(13));
			caseMaster.setDescription((String) result.get(14));
			caseMaster.setAdditionalInfo((String) result.get(15));
			caseMaster.setLegalReason((String) result.get(16));
			caseMaster.setCourtSK(Long.valueOf((String) result.get(17)));
			caseMaster.setCaseTypeSK(Long.valueOf((String) result.get(18)));
			caseMaster.setLawyerCode((String) result.get(19));
			caseMaster.setCounterFiled((String) result.get(20));
			caseMaster.setAppealFiled((String) result.get(21));
			caseMaster.setCanProceed((String) result.get(22));
			caseMaster.setLawyerRemark((String) result.get(23));
			caseMaster.setDateCreated(Utilities.getTimeStamp((String) result.get(24)));
			caseMaster.setUserCreated((String) result.get(25));
			LOG.debug(">>>>>>>>>>>>>>>");
		}
		return caseMaster;
	}
}
