package com.htc.iia.payroll.bo.logic;

import com.htc.iia.co.db.Employee;
import com.htc.iia.co.db.PayPeriod;
import com.htc.iia.co.enums.PayPeriodStatusEnum;
import com.htc.iia.components.numbergenerator.dao.impl.NumberGeneratorDAOImpl;
import com.htc.iia.components.numbergenerator.vo.NumberGeneratorIB;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.payroll.dao.PayslipToAllDAO;
import com.htc.iia.payroll.dao.impl.PayslipToAllDAOImpl;
import com.htc.iia.payroll.dao.impl.SinglePayslipDAOImpl;
import com.htc.iia.payroll.db.ActualPayHeader;
import com.htc.iia.payroll.db.TemporaryActualPayHeader;
import com.htc.iia.payroll.enums.PayrollProcessStatusEnum;
import com.htc.iia.payroll.exception.PayslipGenerationException;
import com.htc.iia.payroll.helper.PayslipToAllHelper;
import com.htc.iia.payroll.ib.PayrollEmailIB;
import com.htc.iia.payroll.mdb.PayrollEmailQueueSender;
import com.htc.iia.payroll.payslipgeneration.builder.MailProcessor;
import com.htc.iia.payroll.payslipgeneration.builder.PayslipCriteria;
import com.htc.iia.payroll.payslipgeneration.builder.PayslipPostProcessor;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;
import javax.persistence.NoResultException;
import javax.persistence.Query;

/**
 * Static operations for pay slips to all: temporary headers, converting them to actual headers
 * with workflow, submission, cancellation and pay period close.
 */
public class PayslipToAllLogic {

	/**
	 * @return returns the PayslipToAllDAO object.
	 */
	private static PayslipToAllDAO getPayslipToAllDAO() {
		return PayslipToAllDAOImpl.getInstance();
	}

	/**
	 * This method calls the fetchTempPayHeader() in PayslipToAll dao
	 * implementation to fetch a temporary pay header depending on primary key
	 * value and returns the TemporaryActualPayHeader object
	 * 
	 * @param manager
	 * @param tempPayHeaderSK
	 * @return object TemporaryActualPayHeader
	 */
	public static TemporaryActualPayHeader fetchTempPayHeader(EntityManager manager, Long tempPayHeaderSK)
			throws Exception {
		return getPayslipToAllDAO().fetchTempPayHeader(manager, tempPayHeaderSK);
	}

	/**
	 * This method retrieves the ActualPayHeader object from the database and
	 * returns the object
	 * 
	 * @param manager
	 * @param payHeaderSK
	 * @return object ActualPayHeader
	 */
	public static ActualPayHeader fetchActualPayHeader(EntityManager manager, Long payHeaderSK) throws Exception {
		return getPayslipToAllDAO().fetchActualPayHeader(manager, payHeaderSK);
	}

	/**
	 * This method calls save in PayslipToAllDAO to save the temporary pay
	 * header
	 * 
	 * @throws Exception
	 */

	public static TemporaryActualPayHeader save(TemporaryActualPayHeader entity, EntityManager manager) throws Exception {

		return getPayslipToAllDAO().save(manager, entity);

	}

	/**
	 * This method will save the temporary record as an actual pay header and
	 * create its workflow
	 * 
	 * @param payHeader
	 * @param manager
	 * @param loginPersonSK
	 */
	public static void saveActualPayHeader(TemporaryActualPayHeader payHeader, EntityManager manager,
			String loginPersonSK) throws Exception {

		ActualPayHeader actualPayHeader = new ActualPayHeader();
		Long tempPayHeaderSK = payHeader.getActualPayHeaderTmpSK();
		// The temporary header is read again by key, so the conversion uses the stored row. Only
		// the company ID and creator come from the object passed in.
		TemporaryActualPayHeader tempPayHeader = getPayslipToAllDAO().fetchTempPayHeader(manager, tempPayHeaderSK);

		actualPayHeader.setCompanyID(payHeader.getCompanyId());
		actualPayHeader.setUserCreated(payHeader.getUserCreated());

		actualPayHeader = PayslipToAllHelper.toActualPayHeaderDomainObject(actualPayHeader, tempPayHeader);
		// A slip number is generated only when the conversion left none, so an existing number is
		// kept.
		if (actualPayHeader.getSlipNumber() == null) {
			PayslipPostProcessor.generateRequisitionNumber(manager, actualPayHeader);

		}
		getPayslipToAllDAO().saveActualPayHeader(actualPayHeader, tempPayHeader, manager);
		// This is set after the DAO save and before createWorkflow, so workflow creation gets the
		// login person's key. A null or non-numeric value throws NumberFormatException.
		actualPayHeader.setUserModifiedSK(new Long(loginPersonSK));
		// create workflow
		SinglePayslipLogic.createWorkflow(manager, actualPayHeader, "PAYSLIPTOALL");
	}

	/**
	 * This method will set the status value of the ArrayList<ActualPayHeader>
	 * object to SUBMITTED
	 * 
	 * @param actualPayHeaders
	 * @param manager
	 * @throws Exception
	 */
	public static void setActualPayHeaderStatus(ArrayList<ActualPayHeader> actualPayHeaders, EntityManager manager)
			throws Exception {
		Long loggedinPersonSK = null;
		ActualPayHeader header = null;
		// Each header is fetched again by key, submitted, and given its own workflow. The last
		// header processed supplies the next role and document key for the single email.
		for (ActualPayHeader payHeader : actualPayHeaders) {
			Long actualPayHeaderSK = payHeader.getActualPayHeaderSK();
			Long loginPersonSk = payHeader.getUserModifiedSK();
			loggedinPersonSK = payHeader.getUserModifiedSK();
			ActualPayHeader actualPayHeader = getPayslipToAllDAO().fetchActualPayHeader(manager, actualPayHeaderSK);
			actualPayHeader.setStatus(PayrollProcessStatusEnum.SUBMITTED.getCode());
			actualPayHeader.setUserModified(payHeader.getUserModified());
			actualPayHeader.setDateModified(Utilities.now());
			getPayslipToAllDAO().setActualPayHeaderStatus(actualPayHeader, manager);

			actualPayHeader.setUserModifiedSK(loginPersonSk);
			SinglePayslipLogic.createWorkflow(manager, actualPayHeader, "PAYSLIPTOALL");
			header = actualPayHeader;
		}
		// An empty list, or a null modifier key on the last header, leaves this false, so no email
		// is queued.
		if (loggedinPersonSK != null && header != null) {
			PayrollEmailIB emailIB = new PayrollEmailIB();
			// If no Employee exists for this key, find returns null and getPersonName throws.
			Employee userCreated = manager.find(Employee.class, loggedinPersonSK);
			String userCreatedName = userCreated.getPersonName();
			emailIB.setActualPayHeaders(actualPayHeaders);
			emailIB.setUser(userCreatedName);
			emailIB.setNextAssignedRole(header.getNextAssignedRole());
			emailIB.setDocumentSK(header.getActualPayHeaderSK());
			// the document type the slips were submitted under (SinglePayslipLogic.createWorkflow)
			emailIB.setDocumentTypeCode(header.getPension() ? "PENSIONTOALL" : "PAYSLIPTOALL");
			emailIB.setLoginPersonSK(loggedinPersonSK);

			PayrollEmailQueueSender.sendQueueMessage(emailIB);
		}
	}

	/**
	 * This method calls the cancelGeneratedPayslips() in PayslipToAll dao
	 * implementation to cancel the generated payslips based on primary key
	 * value.
	 * 
	 * @param actualPayHeaders
	 * @param manager
	 */
	public static void cancelGeneratedPayslips(ArrayList<ActualPayHeader> actualPayHeaders, EntityManager manager)
			throws Exception {

		// Each header is fetched again by key before it is cancelled, so the DAO works on the
		// stored row.
		for (ActualPayHeader payHeader : actualPayHeaders) {
			Long actualPayHeaderSK = payHeader.getActualPayHeaderSK();
			ActualPayHeader actualPayHeader = getPayslipToAllDAO().fetchActualPayHeader(manager, actualPayHeaderSK);
			getPayslipToAllDAO().cancelGeneratedPayslips(actualPayHeader, manager);
		}
	}

	/**
	 * This method sets the generated slip number to the actual header payslip
	 * 
	 * @param actualPayHeader
	 * @param entityManager
	 * @throws Exception
	 */
	public static void generateSlipNumber(ActualPayHeader actualPayHeader, EntityManager entityManager) throws Exception {
		NumberGeneratorIB numberInfo = new NumberGeneratorIB();
		numberInfo.setNumberGenCode("payslipsingle");
		// The number is generated for both the code and the current year, so the year at call time
		// becomes part of the input.
		numberInfo.setYear(BigDecimal.valueOf(Utilities.getYear(Utilities.now())));
		String numberGenCode = NumberGeneratorDAOImpl.getInstance().generateNumber(entityManager, numberInfo);
		actualPayHeader.setSlipNumber(numberGenCode);
	}

	/**
	 * This method will close the current pay period
	 * 
	 * @param criteria
	 * @throws Exception
	 * @throws PayslipGenerationException
	 */
	public static void closePayperiod(PayslipCriteria criteria, EntityManager entityManager) throws Exception,
			PayslipGenerationException {
		try {

			PayPeriod payPeriod = null;
			// Get the instrument type of the company
			getInstrumentType(criteria.getCompanyID(), entityManager);
			getBaseCurrency(criteria.getCompanyID());

			// Set the current period's pay period status to "Closed"

			payPeriod = entityManager.find(PayPeriod.class, criteria.getPayPeriodSK());

			// The period found with PC is moved to C first; then the current period is marked closed
			// and PC, and the earliest one found with FO is moved to CO.
			setPayPeriodStatus(entityManager, "PC", "C");
			payPeriod.setClosedOpen(PayPeriodStatusEnum.CLOSED);
			// Set the current period as PC (Previously Closed)
			payPeriod.setCurrentPeriod("PC");
			entityManager.merge(payPeriod);
			setPayPeriodStatus(entityManager, "FO", "CO");

		}
		catch (PayslipGenerationException e) {
			throw e;
		}
		catch (Exception e) {
			throw e;
		}
	}

	/**
	 * This method will set the status of the pay period
	 * 
	 * @param entityManager
	 * @param status
	 * @param toStatus
	 */
	private static void setPayPeriodStatus(EntityManager entityManager, String status, String toStatus) {
		Query query = entityManager.createNamedQuery("getPreviouslyClosedPeriod");
		query.setParameter("paramStatus", status);
		ArrayList<PayPeriod> payPeriods = (ArrayList<PayPeriod>) query.getResultList();
		// Only the first row returned is moved to the new status; any further rows keep theirs,
		// and no rows means no change. No merge is called, so the change relies on the queried
		// entity being managed.
		if (!payPeriods.isEmpty()) {
			PayPeriod prevClosedPayPeriod = payPeriods.get(0);
			prevClosedPayPeriod.setCurrentPeriod(toStatus);
		}
	}

	/**
	 * This method will return the instrument type of the company
	 * 
	 * @param companyID
	 * @param entityManager
	 * @return Long
	 * @throws Exception
	 */
	public static Long getInstrumentType(String companyID, EntityManager entityManager) throws Exception {
		Long instrumentType = 0l;
		// get instrument type id for the code OTH
		try {
			Query query = entityManager.createNamedQuery("instrumentTypeSql");
			query.setParameter("paramCode", "OTH");
			query.setParameter("paramID", companyID);

			// An empty result and a null result both end as "Instrument type not defined". More
			// than one row makes getSingleResult throw NonUniqueResultException, which is not
			// caught here.
			instrumentType = (Long) query.getSingleResult();

			if (instrumentType == null) {
				throw new PayslipGenerationException("Instrument type not defined");
			}

		}
		catch (NoResultException e) {
			throw new PayslipGenerationException("Instrument type not defined");
		}

		return instrumentType;
	}

	/**
	 * This method will get the base currency from the database
	 * 
	 * @param companyID
	 * @return String currency
	 * @throws Exception
	 */
	public static String getBaseCurrency(String companyID) throws Exception {
		// Only the first column of the first row is used. Without any rows the result is an empty
		// string, never null.
		String currency = new String();
		HashMap hMapParams = new HashMap();
		hMapParams.put("CompanyID", companyID);
		ArrayList arrListCurrencyDetails = QueryManager.executeQuery("BaseCurrencySQL",
				hMapParams);
		if (arrListCurrencyDetails.size() > 0) {
			ArrayList row = (ArrayList) arrListCurrencyDetails.get(0);
			currency = (String) row.get(0);
		}
		return currency;
	}

	/**
	 * This method will call the MailProcessor.process() to mail the payslips
	 * 
	 * @param actualPayHeaders
	 * @param entityManager
	 * @param currencyPrefix
	 * @throws Exception
	 * @throws PayslipGenerationException
	 */
	public static void sendmail(ArrayList<ActualPayHeader> actualPayHeaders, EntityManager entityManager,
			String currencyPrefix) throws Exception, PayslipGenerationException {

		MailProcessor.process(entityManager, actualPayHeaders, currencyPrefix);
	}

	/**
	 * This method will send site sk and company id as input to fetch the
	 * required department ids and names
	 * 
	 * @param siteSK
	 * @param companyID
	 * @return ArrayList array
	 * @throws Exception
	 */
	public static ArrayList fetchDepartmentDetails(Long siteSK, Long companyID) throws Exception {

		return getPayslipToAllDAO().fetchDepartmentDetails(siteSK, companyID);
	}

	/**
	 * This method will delete the generated temporary payslip records
	 * 
	 * @param tempActualPayHeaders
	 * @param entityManager
	 * @throws Exception
	 */
	public static void deleteGeneratedPayslips(ArrayList<TemporaryActualPayHeader> tempActualPayHeaders,
			EntityManager entityManager) throws Exception {

		for (TemporaryActualPayHeader payHeader : tempActualPayHeaders) {
			// Each temporary header is fetched again by key before it is deleted.
			TemporaryActualPayHeader tempActualPayHeader = getPayslipToAllDAO().fetchTempPayHeader(entityManager,
					payHeader.getActualPayHeaderTmpSK());
			SinglePayslipDAOImpl.getInstance().deleteTempPayHeader(tempActualPayHeader, entityManager);
		}
	}
}
