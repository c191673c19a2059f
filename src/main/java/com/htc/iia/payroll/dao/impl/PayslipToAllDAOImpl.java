/*
 * Moves payslip data between temporary staging tables and the actual pay tables, all within the
 * caller's EntityManager and without committing. save writes a temporary header, its payslips and
 * their detail splitups. On update it first removes stored payslips that are no longer in the
 * header's set. saveActualPayHeader inserts a new actual header, or merges onto the one already
 * stored for that person, period and pension flag. It then copies every temporary payslip and
 * splitup into new actual rows. cancelGeneratedPayslips reverses a generation: it deletes the
 * splitups, payslips and temporary header, then adjusts remittance and, for approved headers, LOP
 * and financial transactions. Finally it deletes the workflow and removes the header.
 */
package com.htc.iia.payroll.dao.impl;

import com.htc.iia.co.db.PayPeriod;
import com.htc.iia.co.exception.ChildRecordFoundException;
import com.htc.iia.co.exception.DuplicateRecordFoundException;
import com.htc.iia.co.exception.RecordNotFoundException;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.payroll.dao.PayslipToAllDAO;
import com.htc.iia.payroll.db.ActualPayHeader;
import com.htc.iia.payroll.db.ActualPayslip;
import com.htc.iia.payroll.db.PayDetailSplitup;
import com.htc.iia.payroll.db.TemporaryActualPayHeader;
import com.htc.iia.payroll.db.TemporaryActualPaySlip;
import com.htc.iia.payroll.db.TemporaryPayDetailSplitup;
import com.htc.iia.payroll.enums.PayrollProcessStatusEnum;
import com.htc.iia.payroll.helper.PayslipToAllHelper;
import com.htc.iia.payroll.payslipgeneration.builder.PayslipCriteria;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import javax.persistence.EntityManager;
import javax.persistence.Query;

/**
 *
 * This class performs the database operations for payslip generation.
 *
 *
 */
public class PayslipToAllDAOImpl implements PayslipToAllDAO{

	private static final Logger log = Logger.getInstance(PayslipToAllDAOImpl.class);

	private static PayslipToAllDAOImpl instance;

	private PayslipToAllDAOImpl(){}

	/**Creates a single instance of this class.*/
	public static PayslipToAllDAOImpl getInstance(){
		// The instance is created on the first call and reused on later calls.
		if(instance == null){
			synchronized(PayslipToAllDAOImpl.class){
				instance = new PayslipToAllDAOImpl();
			}
		}
		return instance;
	}

	/*
	 * (non-Javadoc)
	 * @see com.htc.iia.payroll.dao.PayslipToAllDAO#fetchTempPayHeader(javax.persistence.EntityManager, java.lang.Long)
	 */
	@Override
	public TemporaryActualPayHeader fetchTempPayHeader(EntityManager entityManager, Long tempPayHeaderSK) throws Exception {
		// Returns null when no temporary header has this key.
		TemporaryActualPayHeader temporaryActualPayHeader = entityManager.find(TemporaryActualPayHeader.class, tempPayHeaderSK);
		return temporaryActualPayHeader;
	}

	/*
	 * (non-Javadoc)
	 * @see com.htc.iia.payroll.dao.PayslipToAllDAO#fetchActualPayHeader(javax.persistence.EntityManager, java.lang.Long)
	 */
	@Override
	public ActualPayHeader fetchActualPayHeader(EntityManager entityManager, Long payHeaderSK) throws Exception {
		ActualPayHeader actualPayHeader = entityManager.find(ActualPayHeader.class, payHeaderSK);
		return actualPayHeader;
	}

	/*
	 * (non-Javadoc)
	 * @see com.htc.iia.payroll.dao.PayslipToAllDAO#save(javax.persistence.EntityManager, com.htc.iia.payroll.db.TemporaryActualPayHeader)
	 */
	@Override
	public TemporaryActualPayHeader save(EntityManager entityManager, TemporaryActualPayHeader entity) throws DuplicateRecordFoundException, Exception {
		String mode = null;
		// The mode string is passed down to saveTempPaySlip and saveTempPayDetailSplitup, which
		// compare it with "UPDATE" to decide whether to delete stored children first.
		if(entity.getActualPayHeaderTmpSK() != null){
			mode = "UPDATE";
			entityManager.merge(entity);
		}else{
			mode = "INSERT";
			entity.setActualPayHeaderTmpSK(null);
			entityManager.persist(entity);
		}
		// Children are saved after the header has been persisted or merged, because the payslip
		// loop reads the header's key to link each new payslip.
		saveTempPaySlip(entityManager, entity, mode);
		return entity;
	}

	/*
	 * This method fetches the temp payslip details
	 * for the provided tempPayheaderSK and then saves those.
	 */
	private void saveTempPaySlip(EntityManager entityManager, TemporaryActualPayHeader entity, String mode) throws Exception{
		TemporaryActualPaySlip tempPaySLippObj = null;
		// On update, every stored temp payslip of this header that is not in its current set is
		// deleted with its splitups. The header then holds only the payslips in its current set.
		if(mode.equals("UPDATE")){
			/*
			 *First Delete the child Records.
			 *Delete the Old Data.
			 *Insert the new Data.
			 */
			Query query = entityManager.createNamedQuery("TemporaryPaySlipDetailSQL");
			query.setParameter("paramTempPayHeaderSK", entity.getActualPayHeaderTmpSK());
			// These are all payslips currently stored for this header in the database, not the
			// ones in the entity's set.
			ArrayList<TemporaryActualPaySlip> tempPaySlipList = (ArrayList<TemporaryActualPaySlip>)query.getResultList();
			Set<Object> keptSKs = new HashSet<Object>();
			if(entity.getTempActualPayslips() != null){
				for (TemporaryActualPaySlip keptObj : entity.getTempActualPayslips()){
					// New payslips in the set have no key yet, so they add null here. Stored
					// payslips always have a key and can only match real keys.
					keptSKs.add(keptObj.getActualPayslipTempSK());
				}
			}
			for (TemporaryActualPaySlip tempPSObj : tempPaySlipList){
				if(keptSKs.contains(tempPSObj.getActualPayslipTempSK())){
					continue;
				}
				// The payslip's stored splitups are removed first, and only then the payslip
				// itself, so the child rows go before the parent.
				saveTempPayDetailSplitup(tempPSObj, entityManager, mode);
				entityManager.remove(tempPSObj);
			}
		}
		if(entity.getTempActualPayslips()!= null){
			Set<TemporaryActualPaySlip> tempPaySlipSet = entity.getTempActualPayslips();
			if(tempPaySlipSet.size() >0){
				Iterator<TemporaryActualPaySlip> iterator = tempPaySlipSet.iterator();
				while(iterator.hasNext()){
					tempPaySLippObj = iterator.next();
					// Only payslips without a key are persisted. Payslips that already have a key
					// are not written by this loop.
					if(tempPaySLippObj.getActualPayslipTempSK() == null){
						// The foreign key is set from the header before the persist, so the new
						// row is linked to this header.
						tempPaySLippObj.setActualPayHeaderTmpSK(entity.getActualPayHeaderTmpSK());
						entityManager.persist(tempPaySLippObj);
						saveTempPayDetailSplitup(tempPaySLippObj, entityManager, mode);
					}
				}
			}
		}
	}

	/*
	 * This method deletes the old temp paydetailsplitUp details on update
     * and saves the new ones.
     */
	private void saveTempPayDetailSplitup(TemporaryActualPaySlip temPayslip, EntityManager entityManager,String mode) throws Exception{
		TemporaryPayDetailSplitup tempPayDetailSplitup = null;
		// On update, every stored splitup of the payslip is removed. The loop below then persists
		// only the splitups in the set that have no key.
		if(mode.equals("UPDATE")){
			Query query = entityManager.createNamedQuery("TempPaydetailSplitUpSql");
			query.setParameter("paramTempPaySlipSK",temPayslip.getActualPayslipTempSK());
			ArrayList<TemporaryPayDetailSplitup> tempPayDetailList = (ArrayList<TemporaryPayDetailSplitup>)query.getResultList();
			for (TemporaryPayDetailSplitup tempPDSObj : tempPayDetailList){
				entityManager.remove(tempPDSObj);
			}
		}
		if(temPayslip.getTempActualPayDetailSplitup()!= null){
		Set<TemporaryPayDetailSplitup> tempPayDetailSplitupSet = temPayslip.getTempActualPayDetailSplitup();
		if(tempPayDetailSplitupSet.size() > 0){
			Iterator<TemporaryPayDetailSplitup> iterator = tempPayDetailSplitupSet.iterator();
			while(iterator.hasNext()){
				tempPayDetailSplitup = iterator.next();
				if(tempPayDetailSplitup.getActualPaySplitupTempSK() == null){
					// The payslip's key links the splitup to its parent. This relies on the
					// payslip having been persisted before this method is called.
					tempPayDetailSplitup.setActualPayslipTempSK(temPayslip.getActualPayslipTempSK());
					entityManager.persist(tempPayDetailSplitup);
				}
			}
		}
	 }
	}

	/*
	 * (non-Javadoc)
	 * @see com.htc.iia.payroll.dao.PayslipToAllDAO#saveActualPayHeader(com.htc.iia.payroll.db.ActualPayHeader, com.htc.iia.payroll.db.TemporaryActualPayHeader, javax.persistence.EntityManager)
	 */
	@Override
	public void saveActualPayHeader(ActualPayHeader actualPayHeader, TemporaryActualPayHeader tempPayHeader, EntityManager entityManager) throws DuplicateRecordFoundException, Exception {
		ActualPayHeader payHeader = null;
	// Locking on the shared EntityManager makes the lookup-then-insert below run for one caller at
	// a time among callers using the same instance.
	synchronized(entityManager){
		// This placeholder has a null key when nothing matches, which steers the check below to
		// the insert branch.
		payHeader = new ActualPayHeader();
		Long personSK = tempPayHeader.getPersonSk();
		Long payPeriodSK = tempPayHeader.getPayPeriodSk();
		Long tempPayHeaderSK = tempPayHeader.getActualPayHeaderTmpSK();
		// The match is on person, pay period and the temporary header's pension flag, and only
		// non-arrear headers count.
		Query query = entityManager.createNamedQuery("ActualPayDetailEql");
		query.setParameter("paramPersonSK", personSK);
		query.setParameter("paramPayPeriodSK", payPeriodSK);
		query.setParameter("paramArrear", false);
		query.setParameter("paramPension", tempPayHeader.getPension());
		ArrayList<ActualPayHeader> payHeaders = (ArrayList)query.getResultList();
		// If several actual headers match, only the first one is reused.
		if(payHeaders.size() >0){
			payHeader = payHeaders.get(0);
		} else {
			payHeader.setActualPayHeaderSK(null);
		}
		if(payHeader.getActualPayHeaderSK() == null){
			// Only the insert branch marks the temporary header as Generated and clears its error
			// flag and description. The merge branch leaves the temporary header's status as it
			// was.
			entityManager.persist(actualPayHeader);
			tempPayHeader.setStatus("Generated");
			tempPayHeader.setErrorFlag(false);
			tempPayHeader.setErrorDesc(null);
			entityManager.merge(tempPayHeader);
		} else {
			// Copying the stored key makes the merge overwrite the existing actual header instead
			// of creating a second one.
			actualPayHeader.setActualPayHeaderSK(payHeader.getActualPayHeaderSK());
			// A pay slip saved on its own (Payslip Single) has no lines in the temp tables: it keeps
			// its own lines.
			Query tempLines = entityManager.createNamedQuery("TemporaryPaySlipDetailSQL");
			tempLines.setParameter("paramTempPayHeaderSK", tempPayHeaderSK);
			if (tempLines.getResultList().isEmpty()) {
				actualPayHeader.setActualPayslips(payHeader.getActualPayslips());
			}
			entityManager.merge(actualPayHeader);
		}
		// Runs in both branches. When the temporary header has no payslip rows, nothing is added.
		savePayslipDetails(tempPayHeaderSK, actualPayHeader, entityManager);
		// The flush runs inside the lock, so the insert or merge reaches the database before
		// another caller sharing this EntityManager repeats the lookup.
		entityManager.flush();
	}
	}

	/*
	 * This method saves the temp payslip detail.
	 */
	private void savePayslipDetails(Long tempPayHeaderSK,ActualPayHeader  actualPayHeader, EntityManager entityManager) throws Exception{
		ActualPayslip actualPayslip = null;
		Query query = entityManager.createNamedQuery("TemporaryPaySlipDetailSQL");
		query.setParameter("paramTempPayHeaderSK", tempPayHeaderSK);
		// These are the temporary payslips stored for the temporary header, read back from the
		// database.
		ArrayList<TemporaryActualPaySlip> tempPaySlips = (ArrayList<TemporaryActualPaySlip>)query.getResultList();
		for (TemporaryActualPaySlip tempPSObj : tempPaySlips){
			actualPayslip = new ActualPayslip();
			// The helper fills the new actual payslip from the temporary one and links it to the
			// given actual header.
			PayslipToAllHelper.toActualPayslipDomainObject(actualPayslip, tempPSObj, actualPayHeader);
			// The payslip is persisted before its splitups are copied, so they can be attached to
			// it.
			entityManager.persist(actualPayslip);
			Long tempPaySlipSK = tempPSObj.getActualPayslipTempSK();
			// The temporary payslip's key, not the new actual one, is used to find the splitups to
			// copy.
			savePayDetailSplitup(tempPaySlipSK, actualPayslip, entityManager);
		}
	}

	/*
	 * This method saves the paydetailsplitup details.
     */
	private void savePayDetailSplitup(Long tempPaySlipSK, ActualPayslip actualPayslip, EntityManager entityManager) throws Exception{
		PayDetailSplitup payDetailSplitup = null;
		Query query = entityManager.createNamedQuery("TempPaydetailSplitUpSql");
		query.setParameter("paramTempPaySlipSK",tempPaySlipSK);
		ArrayList<TemporaryPayDetailSplitup> tempPayDetailSplitups = (ArrayList<TemporaryPayDetailSplitup>)query.getResultList();
		for (TemporaryPayDetailSplitup tempPDSObj : tempPayDetailSplitups){
			payDetailSplitup = new PayDetailSplitup();
			// Each temporary splitup becomes a new actual splitup attached to the actual payslip
			// passed in.
			PayslipToAllHelper.toPayDetailSplitupDomainObject(payDetailSplitup, tempPDSObj, actualPayslip);
			entityManager.persist(payDetailSplitup);
		}
	}



	/*
	 * (non-Javadoc)
	 * @see com.htc.iia.payroll.dao.PayslipToAllDAO#setActualPayHeaderStatus(com.htc.iia.payroll.db.ActualPayHeader, javax.persistence.EntityManager)
	 */
	@Override
	public void setActualPayHeaderStatus(ActualPayHeader actualPayHeader, EntityManager entityManager) throws Exception {
		// A header without a key is ignored rather than inserted.
		if(actualPayHeader.getActualPayHeaderSK() != null){
			entityManager.merge(actualPayHeader);
		}
	}

	/**
	 * Deletes everything generated for an actual header, doing nothing if the header has no key.
	 * Children are removed before parents, and the header is removed last, so every earlier step
	 * can still read its person, period and status.
	 */
	@SuppressWarnings("unchecked")

	/*
	 * (non-Javadoc)
	 * @see com.htc.iia.payroll.dao.PayslipToAllDAO#cancelGeneratedPayslips(com.htc.iia.payroll.db.ActualPayHeader, javax.persistence.EntityManager)
	 */
	@Override
	public void cancelGeneratedPayslips(ActualPayHeader actualPayHeader, EntityManager entityManager) throws Exception {
		if(actualPayHeader.getActualPayHeaderSK() != null){
			Long actualPayHeaderSK = actualPayHeader.getActualPayHeaderSK();
			Query query = entityManager.createNamedQuery("ActualPaySlipDetailSQL");
			query.setParameter("paramActualPayHeaderSK", actualPayHeaderSK);
			ArrayList<ActualPayslip> actualPayslips = (ArrayList<ActualPayslip>)query.getResultList();

			// Fetch PaySplitups
			setPaySplitup(actualPayslips, entityManager);

			// Deleting PaySlip & PayDetailSplitups
			for(ActualPayslip actualPayslip : actualPayslips){
				if(!(actualPayslip.getPayDetailSplitups().isEmpty())){
				deleteSplitups(actualPayslip.getPayDetailSplitups(), entityManager);
				}
				entityManager.remove(actualPayslip);
			}

			// Fetching ActualPayHeader & deleting TempPayHeader
			actualPayHeader = fetchActualPayHeader(entityManager, actualPayHeader.getActualPayHeaderSK());
			SinglePayslipDAOImpl.getInstance().deleteTempPayHeader(actualPayHeader, entityManager);

			// Creating PayslipCriteria Object and updating Remittance Data
			PayslipCriteria criteria = new PayslipCriteria();
			criteria.setEmployeeSK(actualPayHeader.getPersonSK());
			criteria.setPayPeriodSK(actualPayHeader.getPayPeriod().getPayPeriodSK());
			// The header's status is passed along with the person and period to the remittance
			// update.
			SinglePayslipDAOImpl.getInstance().updateRemittanceOnDelete(criteria, entityManager, actualPayHeader.getStatus());

			// If the status is approved then update the LOP and BapFinancialTransaction
			if(PayrollProcessStatusEnum.APPROVED.getCode().equals(actualPayHeader.getStatus())){
				// The company ID is added to the criteria only here, where the LOP update uses it.
				criteria.setCompanyID(actualPayHeader.getCompanyID());

				// Updating LOP
				SinglePayslipDAOImpl.getInstance().updateLOPOnDelete(entityManager, criteria);

				// Updating BapFinancialTransaction
				SinglePayslipDAOImpl.getInstance().updateBapFinanceTransactionOnDelete(entityManager, actualPayHeader.getPersonSK(), actualPayHeader.getPayPeriod().getPayPeriodSK());
			}

			// Workflow
			WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
			workflowRequestVO.setDocumentSK(actualPayHeader.getActualPayHeaderSK());
			// The workflow is found by the header key and the fixed "PAYSLIPSINGLE" code.
			workflowRequestVO.setCode("PAYSLIPSINGLE");
			WorkflowManager.deleteWorkflow(workflowRequestVO);

			// Finally remove ActualPayHeader
			entityManager.remove(actualPayHeader);
		}

	}

	/**
	 *This method fetches the pay detailSplitup.
	 */
	private void  setPaySplitup(ArrayList<ActualPayslip> actualPayslips, EntityManager manager){
		// One query object is reused, with its parameter rebound for each payslip.
		Query query = manager.createNamedQuery("paydetailSplitUpSql");
		for(ActualPayslip payslip : actualPayslips){
			query.setParameter("paramActualPayslipSK", payslip.getActualPayslipSK());
			ArrayList<PayDetailSplitup> splitup = (ArrayList<PayDetailSplitup>)query.getResultList();
			if(!(splitup.isEmpty())){
				// A payslip's set is replaced only when rows were found. With no rows, its
				// existing set is left as it is.
				payslip.setPayDetailSplitups(new HashSet(splitup));
			}
		}


	}

	/**
	 * This method deletes paydetailsplitups.
	 */
	private void  deleteSplitups(Set<PayDetailSplitup> splitups, EntityManager entityManager){
		for(PayDetailSplitup  splitup : splitups){
			entityManager.remove(splitup);
		}
	}

	/**
	 * This method updates the tempHeader status.
	 */
	public void updateTempPayHeaderStatus(ActualPayHeader actualPayHeader, EntityManager entityManager) throws Exception {
			Long personSK = actualPayHeader.getPersonSK();
			PayPeriod payPeriod = actualPayHeader.getPayPeriod();
			Long payPeriodSK = payPeriod.getPayPeriodSK();
			// Temporary headers are matched by person and pay period only, so every one of them
			// for that pair is reset to draft.
			Query query = entityManager.createNamedQuery("TemporaryPayHeaderDetailSQL");
			query.setParameter("paramPersonSK", personSK);
			query.setParameter("paramPayPeriodSK", payPeriodSK);
			ArrayList<TemporaryActualPayHeader> tempPayHeaders = (ArrayList<TemporaryActualPayHeader>)query.getResultList();
			for (TemporaryActualPayHeader tempPayHeader : tempPayHeaders){
				tempPayHeader.setStatus(PayrollProcessStatusEnum.DRAFT.getCode());
				entityManager.merge(tempPayHeader);
			}

	}

	public void delete(EntityManager entityManager,
			TemporaryActualPaySlip tempActualPayslip)
			throws RecordNotFoundException, ChildRecordFoundException {
		// Under standard JPA, remove needs a managed entity and throws IllegalArgumentException
		// for a detached one.
		entityManager.remove(tempActualPayslip);
	}

	/*
	 * (non-Javadoc)
	 * @see com.htc.iia.payroll.dao.PayslipToAllDAO#fetchDepartmentDetails(java.lang.Long, java.lang.Long)
	 */
	@Override
	public ArrayList fetchDepartmentDetails(Long siteSK, Long companyID) throws Exception {
		// Runs the named SQL through QueryManager rather than the EntityManager, with company and
		// site as its only parameters.
		HashMap params = new HashMap();
		params.put("CompanyID", companyID);
		params.put("siteSK", siteSK);
		ArrayList departmentDetails = QueryManager.executeQuery("PayslipDepartmentSQL", params);
		return departmentDetails;
	}
}
