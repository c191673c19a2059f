/*
 * Saves, reads, approves and deletes ad hoc arrear payments. It calls a payroll class loaded by
 * name through reflection, a DAO singleton for arrear detail rows, named SQL through QueryManager,
 * and the caller's EntityManager. A save goes through the payroll header save, may start a
 * workflow, stores earning and deduction rows against the returned header key, and then loads paid
 * employees, pay periods, remarks and the total into the returned VO. Reads find an existing
 * header by company, person, arrear type and date range, then fill in remarks, the finance
 * transaction key and the amount. Deletes remove the detail rows and flush before the payroll
 * class removes the header.
 */
package com.htc.iia.hrms.bo.logic;

import com.htc.iia.co.db.ArrearPayHeader;
import com.htc.iia.co.db.Employee;
import com.htc.iia.co.db.FinanceTransaction;
import com.htc.iia.co.enums.HRMSProcessStatusEnum;
import com.htc.iia.co.vo.ActualPayHeaderVO;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.dao.AdhocPaymentDAO;
import com.htc.iia.hrms.dao.impl.AdhocPaymentDAOImpl;
import com.htc.iia.hrms.db.SalaryArrear;
import com.htc.iia.hrms.helper.AdhocPaymentHelper;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;
import javax.persistence.Query;

public class AdhocPaymentLogic {

	private static Logger log = Logger.getInstance(AdhocPaymentLogic.class);

	/**
	 * @param adhocPaymentVO
	 * @param entityManager
	 * @return ActualPayHeaderVO
	 * 
	 * Method to save the salary arrear information for adhoc payments
	 * 
	 * @throws Exception
	 */
	@SuppressWarnings("unchecked")
	public static ActualPayHeaderVO saveEmployeeArrear(ActualPayHeaderVO adhocPaymentVO, EntityManager entityManager) throws Exception {
		// Read before the payroll save so the workflow check below can tell a first save (null
		// key) from a save of an existing arrear.
		Long arrearSK = adhocPaymentVO.getArrearPayHeaderSK();
		Long actualPayHeaderSK;
		// The payroll class and its method are resolved by name on every call, and each call uses
		// a fresh instance; a renamed class or changed signature fails only at runtime, and
		// exceptions thrown inside the target arrive wrapped in InvocationTargetException.
		Class adhocPayrollLogic = Class.forName("com.htc.iia.payroll.bo.logic.AdhocPaymentPayrollLogic");
		Method saveActualPayHeader = adhocPayrollLogic.getMethod("saveActualPayHeader",
				new Class[] {EntityManager.class ,ActualPayHeaderVO.class});
		Object[] params = new Object[]{entityManager, adhocPaymentVO};
		ActualPayHeaderVO tmpPaymentsVO = (ActualPayHeaderVO)saveActualPayHeader.invoke(adhocPayrollLogic.newInstance(),params);
		// This header key ties together the earning rows, the deduction rows and the paid employee
		// query below.
		actualPayHeaderSK = tmpPaymentsVO.getActualPayHeaderSK();
		//WorkFlow Transaction
		if(arrearSK == null || (arrearSK != null && adhocPaymentVO.getSubmitted())){
			createWorkflow(entityManager, tmpPaymentsVO);
		}
		adhocPaymentVO.setActualPayHeaderSK(actualPayHeaderSK);
		AdhocPaymentDAO adhocPaymentDAO = getAdhocPaymentDAO();
		// Earnings and deductions go through the same DAO method against the same header; the raw
		// ArrayList cast throws ClassCastException if the VO holds another List type.
		ArrayList<SalaryArrear> arrears = adhocPaymentDAO.saveSalaryArrearDetails(entityManager, (ArrayList)adhocPaymentVO.getSalaryArrears(),actualPayHeaderSK);
		ArrayList<SalaryArrear> deductions = adhocPaymentDAO.saveSalaryArrearDetails(entityManager, (ArrayList)adhocPaymentVO.getDeductionsSalaryArrears(),actualPayHeaderSK);
		HashMap hMap = new HashMap();
		hMap.put("CompanyID",adhocPaymentVO.getCompanyID());
		hMap.put("ActualPayHeaderSK",actualPayHeaderSK);
		// Paid employees are selected by company and the newly saved pay header key.
		ArrayList employeeList = QueryManager.executeQuery("PaidEmployeeDetailsSQL",hMap);
		ArrayList payPeriodList = null;
		BigDecimal totalArrearAmount = new BigDecimal(0);
		HashMap payPeriodParams = new HashMap();
		payPeriodParams.put("CompanyID",adhocPaymentVO.getCompanyID());
		payPeriodParams.put("StartDate",adhocPaymentVO.getStartDate());
		payPeriodParams.put("EndDate",adhocPaymentVO.getEndDate());
		// Only an arrear type of exactly "BONUS" uses the bonus pay-period query; any other value,
		// null included, uses the salary query.
		if ("BONUS".equals(adhocPaymentVO.getArrearType())) {
			payPeriodList = QueryManager.executeQuery("BonusArrearPayPeriodSQL", payPeriodParams);
		} else {
			payPeriodList = QueryManager.executeQuery("SalaryArrearPayPeriodSQL", payPeriodParams);
		}
		getArrearRemarks(entityManager, tmpPaymentsVO);
		// The total stays zero when the saved VO carries no arrear header key.
		if (tmpPaymentsVO.getArrearPayHeaderSK() != null) {
			totalArrearAmount = fetchArrearAmount(entityManager, tmpPaymentsVO).getTotalArrearAmount();
		}
		tmpPaymentsVO.setTotalArrearAmount(totalArrearAmount);
		tmpPaymentsVO.setSalaryArrears(arrears);
		tmpPaymentsVO.setDeductionsSalaryArrears(deductions);
		tmpPaymentsVO.setPaidPayPeriodDetails(payPeriodList);
		tmpPaymentsVO.setPaidEmployeeDetails(employeeList);
		return tmpPaymentsVO;
	}

	@SuppressWarnings("unchecked")
	public static ActualPayHeaderVO updateApprovedEmployeeArrear(ActualPayHeaderVO adhocPaymentVO, EntityManager entityManager) throws Exception {
		// Approval is handled by the payroll class; the flush writes its changes within the
		// current transaction before the VO is returned.
		Class adhocPayrollLogic = Class.forName("com.htc.iia.payroll.bo.logic.AdhocPaymentPayrollLogic");
		Method saveActualPayHeader = adhocPayrollLogic.getMethod("updateApprovedSalaryArrear",
				new Class[] {EntityManager.class,ActualPayHeaderVO.class});
		Object[] params = new Object[]{entityManager, adhocPaymentVO};
		ActualPayHeaderVO tmpPaymentsVO = (ActualPayHeaderVO)saveActualPayHeader.invoke(adhocPayrollLogic.newInstance(),params);
		entityManager.flush();
		return tmpPaymentsVO;
	}
	
		@SuppressWarnings("unchecked")
		public static ActualPayHeaderVO updateApprovedEmployeeArrearForDA(ActualPayHeaderVO adhocPaymentVO, EntityManager entityManager) throws Exception {
			
			// Same as the approval path above, but it invokes the payroll method specific to DA
			// arrears.
			Class adhocPayrollLogic = Class.forName("com.htc.iia.payroll.bo.logic.AdhocPaymentPayrollLogic");
			Method saveActualPayHeader = adhocPayrollLogic.getMethod("updateApprovedSalaryArrearForDA",
					new Class[] {EntityManager.class,ActualPayHeaderVO.class});
			Object[] params = new Object[]{entityManager, adhocPaymentVO};
			ActualPayHeaderVO tmpPaymentsVO = (ActualPayHeaderVO)saveActualPayHeader.invoke(adhocPayrollLogic.newInstance(),params);
			entityManager.flush();
			return tmpPaymentsVO;
		}

	/**
	 * @param entityManager
	 * @param adhocPaymentVO
	 * @return ActualPayHeaderVO
	 * 
	 * Method to fetch the pay period details for a bonus arrear
	 * 
	 * @throws Exception
	 */
	@SuppressWarnings("unchecked")
	public static ActualPayHeaderVO fetchBonusDetails(EntityManager entityManager, ActualPayHeaderVO adhocPaymentVO) throws Exception {
		BigDecimal totalArrearAmount = new BigDecimal(0);;
		HashMap hMap = new HashMap();
		hMap.put("CompanyID",adhocPaymentVO.getCompanyID());
		hMap.put("StartDate",adhocPaymentVO.getStartDate());
		hMap.put("EndDate",adhocPaymentVO.getEndDate());
		ArrayList payPeriodList = QueryManager.executeQuery("BonusArrearPayPeriodSQL",hMap);
		adhocPaymentVO.setPaidPayPeriodDetails(payPeriodList);
		HashMap headerParams = new HashMap();
		headerParams.put("CompanyID",adhocPaymentVO.getCompanyID());
		headerParams.put("PersonSK",adhocPaymentVO.getPersonSK());
		headerParams.put("ArrearTypeSK",adhocPaymentVO.getPaymentTypeSK());
		headerParams.put("StartDate",adhocPaymentVO.getStartDate());
		headerParams.put("EndDate",adhocPaymentVO.getEndDate());
		// The header lookup reads the first row only, taking column 0 as the actual pay header key
		// and column 1 as the arrear header key, both as strings. With no row, the keys already on
		// the VO are kept.
		ArrayList headerList = QueryManager.executeQuery("FetchActualPayHeaderSQL",headerParams);
		if (headerList != null && headerList.size() > 0) {
			ArrayList payHeader = (ArrayList) headerList.get(0);
			String headerSK = (String)payHeader.get(0);
			String arrearHeaderSK = (String)payHeader.get(1);
			adhocPaymentVO.setActualPayHeaderSK(Utilities.convertToLong(headerSK));
			adhocPaymentVO.setArrearPayHeaderSK(Utilities.convertToLong(arrearHeaderSK));
		}
		// Remarks come from the stored arrear header, or become null when there is no arrear key.
		getArrearRemarks(entityManager, adhocPaymentVO);
		// The finance transaction key and the total are set only when an arrear key is present;
		// otherwise the VO's existing total is left alone, not zeroed.
		if (adhocPaymentVO.getArrearPayHeaderSK() != null) {
			getFinanceTransactionSKByArrearHeader(entityManager, adhocPaymentVO);
			totalArrearAmount = fetchArrearAmount(entityManager, adhocPaymentVO).getTotalArrearAmount();
			adhocPaymentVO.setTotalArrearAmount(totalArrearAmount);
		}
		entityManager.flush();
		return adhocPaymentVO;
	}

	/**
	 * @param entityManager
	 * @param adhocPaymentVO
	 * @return ActualPayHeaderVO
	 * 
	 * Method to fetch the pay period details for a salary arrear
	 * 
	 * @throws Exception
	 */
	@SuppressWarnings("unchecked")
	public static ActualPayHeaderVO fetchPayPeriodDetails(EntityManager entityManager, ActualPayHeaderVO adhocPaymentVO) throws Exception {
		BigDecimal totalArrearAmount = new BigDecimal(0);
		HashMap hMap = new HashMap();
		hMap.put("CompanyID",adhocPaymentVO.getCompanyID());
		hMap.put("StartDate",adhocPaymentVO.getStartDate());
		hMap.put("EndDate",adhocPaymentVO.getEndDate());
		ArrayList payPeriodList = QueryManager.executeQuery("SalaryArrearPayPeriodSQL",hMap);
		adhocPaymentVO.setPaidPayPeriodDetails(payPeriodList);
		HashMap headerParams = new HashMap();
		headerParams.put("CompanyID",adhocPaymentVO.getCompanyID());
		headerParams.put("PersonSK",adhocPaymentVO.getPersonSK());
		headerParams.put("ArrearTypeSK",adhocPaymentVO.getPaymentTypeSK());
		headerParams.put("StartDate",adhocPaymentVO.getStartDate());
		headerParams.put("EndDate",adhocPaymentVO.getEndDate());
		ArrayList headerList = QueryManager.executeQuery("FetchActualPayHeaderSQL",headerParams);
		if (headerList != null && headerList.size() > 0) {
			ArrayList payHeader = (ArrayList) headerList.get(0);
			String headerSK = (String)payHeader.get(0);
			String arrearHeaderSK = (String)payHeader.get(1);
			adhocPaymentVO.setActualPayHeaderSK(Utilities.convertToLong(headerSK));
			adhocPaymentVO.setArrearPayHeaderSK(Utilities.convertToLong(arrearHeaderSK));
			// the found payment's employee and pay header, as the save gives them (the action hands them to the page)
			hMap.put("ActualPayHeaderSK", adhocPaymentVO.getActualPayHeaderSK());
			adhocPaymentVO.setPaidEmployeeDetails(QueryManager.executeQuery("PaidEmployeeDetailsSQL", hMap));
		}
		getArrearRemarks(entityManager, adhocPaymentVO);
		if (adhocPaymentVO.getArrearPayHeaderSK() != null) {
			getFinanceTransactionSKByArrearHeader(entityManager, adhocPaymentVO);
			totalArrearAmount = fetchArrearAmount(entityManager, adhocPaymentVO).getTotalArrearAmount();
			adhocPaymentVO.setTotalArrearAmount(totalArrearAmount);
		}
		entityManager.flush();
		return adhocPaymentVO;
	}

	/**
	 * @param entityManager
	 * @param adhocPaymentVO
	 * @return ActualPayHeaderVO
	 * 
	 * Method to delete the salary arrear details and the actual pay header
	 * 
	 * @throws Exception
	 */
	@SuppressWarnings("unchecked")
	public static ActualPayHeaderVO deleteAdhocPaymentDetails(EntityManager entityManager, ActualPayHeaderVO adhocPaymentVO) throws Exception {
		AdhocPaymentDAO adhocPaymentDAO = getAdhocPaymentDAO();
		// Detail rows are deleted and flushed so those deletes reach the database ahead of the
		// header delete. The header delete is given the VO returned by the DAO, not the input.
		ActualPayHeaderVO tmpAdhocPaymentVO = adhocPaymentDAO.deleteSalaryArrearDetails(entityManager, adhocPaymentVO);
		entityManager.flush();
		Class adhocPayrollLogic = Class.forName("com.htc.iia.payroll.bo.logic.AdhocPaymentPayrollLogic");
		Method deleteActualPayHeader = adhocPayrollLogic.getMethod("deleteActualPayHeader",
				new Class[] {EntityManager.class,ActualPayHeaderVO.class});
		Object[] params = new Object[]{entityManager, tmpAdhocPaymentVO};
		ActualPayHeaderVO tmpPaymentsVO = (ActualPayHeaderVO)deleteActualPayHeader.invoke(adhocPayrollLogic.newInstance(),params);
		return tmpPaymentsVO;
	}
	
	/**
	 * @param entityManager
	 * @param adhocPaymentVO
	 * @return ActualPayHeaderVO
	 * 
	 * Method to fetch the salary arrear amount
	 * 
	 * @throws Exception
	 */
	public static ActualPayHeaderVO fetchArrearAmount(EntityManager entityManager, ActualPayHeaderVO adhocPaymentVO) throws Exception {
		ActualPayHeaderVO tmpAdhocPaymentVO;
		AdhocPaymentDAO adhocPaymentDAO = getAdhocPaymentDAO();
		// The callers here use only getTotalArrearAmount from the result.
		tmpAdhocPaymentVO = adhocPaymentDAO.fetchArrearAmount(entityManager, adhocPaymentVO);
		return tmpAdhocPaymentVO;
	}
	
	/**
	 * @return AdhocPaymentDAO
	 * 
	 * This method is used to get the Instance of AdhocPaymentDAO
	 */
	private static AdhocPaymentDAO getAdhocPaymentDAO(){
		// Each call returns the DAO's shared instance, so the class holds no DAO state of its own.
		AdhocPaymentDAO adhocPaymentDAO = AdhocPaymentDAOImpl.getInstance();
		log.debug("Got AdhocPaymentDAO instance.");
		return adhocPaymentDAO;
	}
	
	/**
	 * @param entityManager
	 * @param adhocPaymentVO
	 * 
	 * @throws Exception
	 * 
	 * This method is used to create the Workflow Transaction 
	 * 
	 */
	private static void createWorkflow(EntityManager entityManager, ActualPayHeaderVO adhocPaymentVO) throws Exception {
		// The arrear header must exist for this key, because its creator and creation date are
		// read from it at once.
		ArrearPayHeader tmpPayHeader = entityManager.find(ArrearPayHeader.class, adhocPaymentVO.getArrearPayHeaderSK());
		// The creator and creation date are copied onto the VO before the request is built, so the
		// request carries them. The login person is also the creator, not the current user.
		adhocPaymentVO.setUserCreated(tmpPayHeader.getUserCreated());
		adhocPaymentVO.setDateCreated(tmpPayHeader.getDateCreated());
		WorkflowRequestVO workflowRequestVO = AdhocPaymentHelper.buildWorkflowRequestVO(adhocPaymentVO);
		String loginUser = null;
		loginUser = tmpPayHeader.getUserCreated();
		workflowRequestVO.setLoginPerson(loginUser);
		// For SUBMITTED, the workflow is created and the returned ROLE_ID becomes the next
		// assigned role. The header is then saved again through the payroll class so that role is
		// stored, and only after that is the submit mail sent. For DRAFT, an anonymous transaction
		// is created. Any other status creates nothing.
		if(HRMSProcessStatusEnum.SUBMITTED.getCode().equals(adhocPaymentVO.getStatus())){
			HashMap<String, String> workflowDetails = WorkflowManager.createWorkflow(workflowRequestVO);
			adhocPaymentVO.setNextAssignedRole(workflowDetails.get("ROLE_ID"));
			Class adhocPayrollLogic = Class.forName("com.htc.iia.payroll.bo.logic.AdhocPaymentPayrollLogic");
			Method saveActualPayHeader = adhocPayrollLogic.getMethod("saveActualPayHeader",
					new Class[] {EntityManager.class,ActualPayHeaderVO.class});
			Object[] params = new Object[]{entityManager, adhocPaymentVO};
			saveActualPayHeader.invoke(adhocPayrollLogic.newInstance(),params);
			WorkflowManager.sendMailForSubmit(workflowRequestVO, workflowDetails);
		}else if(HRMSProcessStatusEnum.DRAFT.getCode().equals(adhocPaymentVO.getStatus())){
			WorkflowManager.createAnonymousTransaction(workflowRequestVO,true,"-1");
		}
	}
	
	/**
	 * @param entityManager
	 * @param adhocPaymentVO
	 * 
	 * @throws Exception
	 * 
	 * This method is used to get FTRN_SK
	 * 
	 */
	private static void getFinanceTransactionSKByArrearHeader(EntityManager entityManager, ActualPayHeaderVO adhocPaymentVO) throws Exception {
		Query query = entityManager.createNamedQuery("FetchFinanceTransactionForArrear");
		query.setParameter("ArrearPayHeaderSK", adhocPaymentVO.getArrearPayHeaderSK());
		query.setParameter("CompanyID", adhocPaymentVO.getCompanyID());
		ArrayList<FinanceTransaction> transactionList = (ArrayList<FinanceTransaction>) query.getResultList();
		// The first matching transaction wins; with none, the key is set to null so a value left
		// from earlier on the VO does not linger.
		if (transactionList != null && transactionList.size() > 0) {
			FinanceTransaction transaction = transactionList.get(0);
			adhocPaymentVO.setTransactionSK(transaction.getFtrnSk());
		} else {
			adhocPaymentVO.setTransactionSK(null);
		}
	}

	/**
	 * @param entityManager
	 * @param adhocPaymentVO
	 * 
	 * @throws Exception
	 * 
	 * This method is used to set the arrear remarks
	 * 
	 */
	private static void getArrearRemarks(EntityManager entityManager, ActualPayHeaderVO adhocPaymentVO) throws Exception {
		if (adhocPaymentVO.getArrearPayHeaderSK() != null) {
			ArrearPayHeader payHeader1 = entityManager.find(ArrearPayHeader.class, adhocPaymentVO.getArrearPayHeaderSK());
			adhocPaymentVO.setRemarks(payHeader1.getRemarks());
		} else {
			adhocPaymentVO.setRemarks(null);
		}
	}

	@SuppressWarnings("unchecked")
	public static ActualPayHeaderVO displayArrearsForReadonly(EntityManager entityManager, ActualPayHeaderVO adhocPaymentVO) throws Exception {
		Boolean typeBonus = false;
		// The whole read-only view is rebuilt from the stored arrear header; its key must be
		// valid.
		ArrearPayHeader arrearPayHeader = entityManager.find(ArrearPayHeader.class, adhocPaymentVO.getArrearPayHeaderSK());
		HashMap<String, Long> params = new HashMap<String, Long>();
		params.put("ArrearTypeSK", arrearPayHeader.getArrearTypeSK());
		ArrayList arrearTypeList = QueryManager.executeQuery("ArrearTypeDetailsSQL", params);
		// The bonus path is chosen only when the first column of the first type row equals
		// "BONUS"; an empty result falls through to the salary path.
		if (arrearTypeList != null && arrearTypeList.size() > 0) {
			ArrayList arrearType = (ArrayList)arrearTypeList.get(0);
			if (((String)arrearType.get(0)).equals("BONUS")) {
				typeBonus = true;
			}
		}
		String fromDate = Utilities.getDisplayDate(arrearPayHeader.getFromDate());
		String toDate = Utilities.getDisplayDate(arrearPayHeader.getToDate());
		// The display date is assumed to split on "/" into day, month and year. The start becomes
		// day "01" of the from-month, and the end becomes the last day of the to-month. For
		// example, a to-month of "04" gives "30/04/<year>".
		String[] arrFromDate = fromDate.split("[/]");
		String startDate = "01/" + arrFromDate[1] + "/" + arrFromDate[2];
		String[] arrToDate = toDate.split("[/]");
		String endDate = getEndDate(arrToDate[1],arrToDate[2]) + "/" + arrToDate[1] + "/" + arrToDate[2];
		adhocPaymentVO.setStartDate(startDate);
		adhocPaymentVO.setEndDate(endDate);
		// The company key is stored as a String because the pay-period and header queries take
		// CompanyID from the VO in that form.
		adhocPaymentVO.setCompanyID(String.valueOf(arrearPayHeader.getCompanySK()));
		adhocPaymentVO.setPaymentTypeSK(arrearPayHeader.getArrearTypeSK());
		adhocPaymentVO.setPersonSK(arrearPayHeader.getEmployeeSK());
		// This new instance is replaced, because both fetch methods return the same VO they were
		// given.
		ActualPayHeaderVO tmpAdhocPaymentVO = new ActualPayHeaderVO(); 
		if (typeBonus) {
			tmpAdhocPaymentVO = fetchBonusDetails(entityManager, adhocPaymentVO);
		} else {
			tmpAdhocPaymentVO = fetchPayPeriodDetails(entityManager, adhocPaymentVO);
		}
		Employee person = entityManager.find(Employee.class, arrearPayHeader.getEmployeeSK());
		tmpAdhocPaymentVO.setPerson(person);
		tmpAdhocPaymentVO.setFromDate(Utilities.getDisplayDate(arrearPayHeader.getFromDate()));
		tmpAdhocPaymentVO.setToDate(Utilities.getDisplayDate(arrearPayHeader.getToDate()));
		// Remarks, status and total are overwritten with the header's stored values, so the amount
		// shown is the header's arrear amount, not the total computed during the fetch.
		tmpAdhocPaymentVO.setRemarks(arrearPayHeader.getRemarks());
		tmpAdhocPaymentVO.setStatus(arrearPayHeader.getStatus());
		tmpAdhocPaymentVO.setTotalArrearAmount(arrearPayHeader.getArrearAmount());
		return tmpAdhocPaymentVO;
	}
	
	/**
	 * @param month
	 * @param year
	 * 
	 * This method is used to get the last day of the given month
	 * 
	 */
	private static String getEndDate(String month, String year) {
		// Integer.valueOf accepts a leading zero, so "02" is read as February; a non-numeric month
		// throws NumberFormatException.
		switch (Integer.valueOf(month).intValue()) {
			case 1: case 3: case 5: case 7: case 8: case 10: case 12:
				return "31";
			case 4: case 6: case 9: case 11:
				return "30";
			case 2:
				// February returns "29" when the year is divisible by 4, and "28" otherwise.
				if ((Integer.valueOf(year).intValue() % 4 == 0)) {
					return "29";
				} else {
					return "28";
				}
		}
		// Reached only for a month outside 1–12; the caller then builds an end date beginning with
		// "null".
		return null;
	}
	
}
