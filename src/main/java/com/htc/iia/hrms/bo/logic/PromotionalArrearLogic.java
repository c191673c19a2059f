/*
 * Calculates and stores promotion arrears. Each caller row is one earning or deduction type.
 * Deduction rows get amounts from per-type formulas fed with the promotion's difference amounts.
 * All amounts are rounded, and running totals over the rows feed one actual pay header, with each
 * row saved or updated as a salary arrear detail. saveEmployeeArrear and updateEmployeeArrears
 * share that calculation but differ in whether they insert new records or update the stored
 * header, salary arrears and pay slips. Payroll-side writes go through a payroll logic class
 * loaded by name with reflection, while lookups, the promotional arrear record and most deletions
 * go through the promotional arrear and ad hoc payment DAOs.
 */
package com.htc.iia.hrms.bo.logic;

import com.htc.iia.co.bo.logic.PayDetailLogic;
import com.htc.iia.co.db.ArrearPayHeader;
import com.htc.iia.co.db.EarningsAndDeductions;
import com.htc.iia.co.db.EmployeeSalary;
import com.htc.iia.co.db.SalaryDetail;
import com.htc.iia.co.enums.HRMSProcessStatusEnum;
import com.htc.iia.co.vo.ActualPayHeaderVO;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.components.bo.logic.ProjectParameterLogic;
import com.htc.iia.components.formula.evaluator.FormulaEvaluator;
import com.htc.iia.components.formula.evaluator.FormulaIB;
import com.htc.iia.components.numbergenerator.dao.impl.NumberGeneratorDAOImpl;
import com.htc.iia.components.numbergenerator.vo.NumberGeneratorIB;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.dao.AdhocPaymentDAO;
import com.htc.iia.hrms.dao.PromotionalArrearDAO;
import com.htc.iia.hrms.dao.impl.AdhocPaymentDAOImpl;
import com.htc.iia.hrms.dao.impl.PromotionalArrearDAOImpl;
import com.htc.iia.hrms.db.PromotionalArrear;
import com.htc.iia.hrms.db.SalaryArrear;
import com.htc.iia.hrms.helper.AdhocPaymentHelper;
import com.htc.iia.hrms.vo.PromotionalArrearVO;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;
import javax.persistence.Query;

/**
 * Only static methods and no state; the caller's EntityManager is passed straight through and no
 * method here begins or commits a transaction, so transaction boundaries stay with the caller.
 */
public class PromotionalArrearLogic {
	private static PromotionalArrearDAO getPromotionalArrearDAO () {
		return PromotionalArrearDAOImpl.getInstance();
	}
	
	private static AdhocPaymentDAO getAdhocPaymentDAO() {
		AdhocPaymentDAO adhocPaymentDAO = AdhocPaymentDAOImpl.getInstance();
		return adhocPaymentDAO;
	} 
	
	/**
	 * Inserts a new promotion arrear built from the caller's rows and returns the saved
	 * PromotionalArrear. The rows are changed in place (deductions, net pay, rounding, then
	 * running totals), so the list no longer holds the input amounts afterwards. promotionalArrear
	 * must carry a company ID that parses as a long and a creation date, both used for number
	 * generation.
	 */
	public static PromotionalArrear saveEmployeeArrear(ArrayList<ActualPayHeaderVO> arrearPayHeaderVO, PromotionalArrear promotionalArrear, ArrayList<PromotionalArrearVO> promotionalArrearVO, EntityManager entityManager) throws Exception {
		FormulaIB formulaIb = new FormulaIB();
		
		// Each difference amount becomes a formula variable named by its trimmed code, so every VO
		// needs a non-null code and amount; one parameter set serves all deduction formulas below.
		for (PromotionalArrearVO arrear : promotionalArrearVO){
			formulaIb.addExpressionParameters(arrear.getCode().trim(), arrear.getDifferenceAmount().doubleValue());
		}
		//Calculation of Deductions
		BigDecimal totDeducAmt = new BigDecimal(0);
		
		for (int i = 0; i < arrearPayHeaderVO.size(); i++){
			ActualPayHeaderVO arrearPayHeader = arrearPayHeaderVO.get(i);
			// The row's ED type must exist, because its earning/deduction code is read without a
			// null check; only rows coded "D" are recalculated, while other rows keep the amounts
			// the caller sent.
			EarningsAndDeductions edType = entityManager.find(EarningsAndDeductions.class, arrearPayHeader.getEdTypeSK());
			// Example: a deduction formula that evaluates to 120.4 is rounded at zero places to
			// 120, stored as this row's totalDeductions and added to totDeducAmt; since the value
			// is whole, new BigDecimal(double) holds it exactly.
			if ("D".equals(edType.getEarningDeduction().getCode())){
				
				String  formula = getCalculationFormula(entityManager, arrearPayHeader.getEdTypeSK());
				// Only the expression changes from row to row, so each deduction formula can use
				// any of the difference amounts set above.
				formulaIb.setExpression(formula);
				//evaluate the formula
				Double amount = FormulaEvaluator.evaluate(formulaIb);
				
				// round off the result
				amount = Utilities.roundTo(amount.doubleValue(), 0);
				
				//Assign this to ED type value
				arrearPayHeader.setTotalDeductions(new BigDecimal(amount.doubleValue()));
				//Get the total deduction amt
				totDeducAmt = totDeducAmt.add(new BigDecimal(amount.doubleValue()));
			}
			arrearPayHeaderVO.set(i, arrearPayHeader);
		}
		
		
		//Calculate Net Pay, Difference between amount arrear & deduction.
		for (int i = 0; i < arrearPayHeaderVO.size(); i++){
			ActualPayHeaderVO arrearPayHeader = arrearPayHeaderVO.get(i);
			// Net pay subtracts the deductions of all rows, not only this one: with deductions of
			// 300 and 200, a row whose gross amount is 5000 gets 4500. getGrossAmount must be
			// non-null on every row, deduction rows included.
			arrearPayHeader.setNetPay(arrearPayHeader.getGrossAmount().subtract(totDeducAmt));
			arrearPayHeaderVO.set(i, arrearPayHeader);
		}
		
		ArrearPayHeader tempArrearPayHeader = new ArrearPayHeader();
		ActualPayHeaderVO tempActualPayHeaderVO = new ActualPayHeaderVO();
		BigDecimal tempArrearAmount = new BigDecimal(0.0);
		BigDecimal tempDeductAmount = new BigDecimal(0.0);
		// The current pay period and the SALARY_ROUND_TO setting are read once and reused for
		// every row, the header and the detail records.
		Long payPeriodSK = getCurrentPayPeriodSK();
		BigDecimal roundTo = getRoundingValue("SALARY_ROUND_TO", entityManager);
		
		// Rounding comes before the copy below, so the copied rows and the running totals are
		// built from the same rounded amounts.
		roundArrearPayHeaderVOAmount(arrearPayHeaderVO, roundTo);
		
		// The copy is taken after rounding but before the running-total loop rewrites the rows;
		// the detail records further down are built from it rather than from the totals rows.
		@SuppressWarnings("unchecked")
		ArrayList<ActualPayHeaderVO> copyArrearPayHeaderVO = (ArrayList<ActualPayHeaderVO>)Utilities.deepCopy(arrearPayHeaderVO);
		
		// Each pass adds the row's arrear and deduction to running totals and stores them on the row
		// (gross and net pay, deductions). For deductions of 0, 300 and 200 the rows end with 0, 300
		// and 500. The last row, carrying the totals, is the one saved as the actual pay header, whose
		// net pay its arrear header sums. tempArrearPayHeader is reused
		// on every pass, so only the last row's status reaches promotionalArrear below.
		for (int i = 0; i < arrearPayHeaderVO.size(); i++){
			tempActualPayHeaderVO = arrearPayHeaderVO.get(i);
			tempArrearAmount = tempArrearAmount.add(tempActualPayHeaderVO.getTotalArrearAmount());
			tempDeductAmount = tempDeductAmount.add(tempActualPayHeaderVO.getTotalDeductions());
			tempActualPayHeaderVO.setTotalDeductions(tempDeductAmount);		
			tempActualPayHeaderVO.setGrossPay(tempArrearAmount);
			tempActualPayHeaderVO.setNetPay(tempArrearAmount.subtract(tempDeductAmount));
			// Called partly for its effect on the row: it writes the pay period and the promotion
			// arrear type (as paymentTypeSK) onto the VO that is later passed to
			// saveActualPayHeader.
			toDomainObjectForArrearPayHeader(tempActualPayHeaderVO, tempArrearPayHeader, payPeriodSK, entityManager);
			tempActualPayHeaderVO.setPayPeriodSK(tempArrearPayHeader.getPayPeriodSK());
		}
		
		//Save Actual Pay Header
		Long actualPayHeaderSK = saveActualPayHeader(entityManager, tempActualPayHeaderVO);
		
		//Generate number for promoArrearCode
		String promoArrearCode = generatePromoArrearNumber(entityManager, promotionalArrear);
		
		// The last row is the one handed to saveActualPayHeader, so its arrearPayHeaderSK is what
		// links the promotion arrear to the header.
		promotionalArrear.setArrearPayHeaderSK(tempActualPayHeaderVO.getArrearPayHeaderSK());
		promotionalArrear.setPromoArrearCode(promoArrearCode);
		promotionalArrear.setStatus(tempArrearPayHeader.getProcessStatus());
		promotionalArrear.setPayPeriodSK(payPeriodSK);		
		
		for (ActualPayHeaderVO payHeaderVO : copyArrearPayHeaderVO) {			
			
			ArrearPayHeader arrearPayHeader = new ArrearPayHeader();
			
			toDomainObjectForArrearPayHeader(payHeaderVO, arrearPayHeader, payPeriodSK, entityManager);
			payHeaderVO.setPayPeriodSK(arrearPayHeader.getPayPeriodSK());
			payHeaderVO.setActualPayHeaderSK(actualPayHeaderSK);
			payHeaderVO.setArrearPayHeaderSK(tempActualPayHeaderVO.getArrearPayHeaderSK());
			savePayArrearDetails(entityManager, payHeaderVO, roundTo);			
		}
				
		// Approval is set on the totals row only after every detail is saved; the promotional
		// arrear is saved last, once its code, header key, status and pay period are filled.
		tempActualPayHeaderVO.setApproved(true);
		AdhocPaymentLogic.updateApprovedEmployeeArrear(tempActualPayHeaderVO, entityManager);
		promotionalArrear = savePromoArrear(entityManager, promotionalArrear);		
		return promotionalArrear;
	}
	
	/**
	 * Recomputes an existing promotion arrear with the same deduction, rounding and running-total
	 * steps as saveEmployeeArrear, but updates stored records instead of inserting. The rows must
	 * already carry their actualPayHeaderSK and promotionalArrear its promoArrearSK, since stored
	 * records are found by those keys.
	 */
	public static PromotionalArrear updateEmployeeArrears(ArrayList<ActualPayHeaderVO> arrearPayHeaderVO, PromotionalArrear promotionalArrear, ArrayList<PromotionalArrearVO> promotionalArrearVO, EntityManager entityManager) throws Exception {
		FormulaIB formulaIb = new FormulaIB();
		
		for (PromotionalArrearVO arrear : promotionalArrearVO){
			formulaIb.addExpressionParameters(arrear.getCode().trim(), arrear.getDifferenceAmount().doubleValue());
		}
		//Calculation of Deductions
		ActualPayHeaderVO arrearPayHeader;
		EarningsAndDeductions edType;
		BigDecimal totDeducAmt = new BigDecimal(0);
		
		// Same deduction pass as the save path: only rows coded "D" get a formula result, and all
		// results add into totDeducAmt.
		for (int i = 0; i < arrearPayHeaderVO.size(); i++){
			arrearPayHeader = arrearPayHeaderVO.get(i);
			edType = entityManager.find(EarningsAndDeductions.class, arrearPayHeader.getEdTypeSK());
			if ("D".equals(edType.getEarningDeduction().getCode())){
				
				String  formula = getCalculationFormula(entityManager, arrearPayHeader.getEdTypeSK());
				formulaIb.setExpression(formula);
				//evaluate the formula
				Double amount = FormulaEvaluator.evaluate(formulaIb);
				
				// round off the result
				amount = Utilities.roundTo(amount.doubleValue(), 0);
				
				//Assign this to ED type value
				arrearPayHeader.setTotalDeductions(new BigDecimal(amount.doubleValue()));
				//Get the total deduction amt
				totDeducAmt = totDeducAmt.add(new BigDecimal(amount.doubleValue()));
			}
			arrearPayHeaderVO.set(i, arrearPayHeader);
		}
		
		
		//Calculate Net Pay, Difference between amount arrear & deduction.
		for (int i = 0; i < arrearPayHeaderVO.size(); i++){
			arrearPayHeader = arrearPayHeaderVO.get(i);
			arrearPayHeader.setNetPay(arrearPayHeader.getGrossAmount().subtract(totDeducAmt));
			arrearPayHeaderVO.set(i, arrearPayHeader);
		}
		
		ArrearPayHeader tempArrearPayHeader = new ArrearPayHeader();
		ActualPayHeaderVO tempActualPayHeaderVO = new ActualPayHeaderVO();
		BigDecimal tempArrearAmount = new BigDecimal(0.0);
		BigDecimal tempDeductAmount = new BigDecimal(0.0);
		Long payPeriodSK = getCurrentPayPeriodSK();
		BigDecimal roundTo = getRoundingValue("SALARY_ROUND_TO", entityManager);
		
		//Call the fetch method to get data based on promoArrearSK.
		HashMap hParam = new HashMap();
		// The stored record is fetched by key and given only the caller's remarks and modification
		// stamps; it, not the caller's object, is saved at the end, so its code, status, header
		// key and pay period stay as stored.
		hParam.put("promoArrearSK", promotionalArrear.getPromoArrearSK().toString());
		PromotionalArrear tempPromotionalArrear = getPromotionalArrearDAO().fetchPromoArrear(entityManager, hParam);
		
		toDomainPromoArrear(promotionalArrear,  tempPromotionalArrear);
		
		roundArrearPayHeaderVOAmount(arrearPayHeaderVO, roundTo);
		
		// As in the save path, the copy is taken after rounding and before the running-total loop,
		// and the per-row updates below read from it.
		@SuppressWarnings("unchecked")
		ArrayList<ActualPayHeaderVO> copyArrearPayHeaderVO = (ArrayList<ActualPayHeaderVO>)Utilities.deepCopy(arrearPayHeaderVO);
		
		for (int i = 0; i < arrearPayHeaderVO.size(); i++){
			tempActualPayHeaderVO = arrearPayHeaderVO.get(i);
			tempArrearAmount = tempArrearAmount.add(tempActualPayHeaderVO.getTotalArrearAmount());
			tempDeductAmount = tempDeductAmount.add(tempActualPayHeaderVO.getTotalDeductions());
			tempActualPayHeaderVO.setTotalDeductions(tempDeductAmount);		
			tempActualPayHeaderVO.setGrossPay(tempArrearAmount);
			tempActualPayHeaderVO.setNetPay(tempArrearAmount.subtract(tempDeductAmount));
			toDomainObjectForArrearPayHeader(tempActualPayHeaderVO, tempArrearPayHeader, payPeriodSK, entityManager);
			tempActualPayHeaderVO.setPayPeriodSK(tempArrearPayHeader.getPayPeriodSK());	
		}
		
		// The copied rows each update a header and their details with their own amounts. The header
		// is then updated from the last row, which holds the running totals.
		
		for (ActualPayHeaderVO payHeaderVO : copyArrearPayHeaderVO) {	
			updateArrearHeader(entityManager, payHeaderVO);
			updateArrearDetails(entityManager, payHeaderVO);
		}
		
		updateArrearHeader(entityManager, tempActualPayHeaderVO);
		promotionalArrear = savePromoArrear(entityManager, tempPromotionalArrear);
		return promotionalArrear;
	}
	
	/**
	 * Calls saveActualPayHeader on the payroll logic class found by name, using a new instance on
	 * each call. A missing class fails with ClassNotFoundException, and any exception thrown
	 * inside arrives wrapped in InvocationTargetException. The returned VO's actualPayHeaderSK is
	 * the result, so the payroll method must return a non-null VO.
	 */
	@SuppressWarnings("unchecked")
	public static Long saveActualPayHeader(EntityManager entityManager, ActualPayHeaderVO actualPayHeaderVO) throws Exception {
		ActualPayHeaderVO tmpPaymentsVO = null;
		actualPayHeaderVO.getArrearPayHeaderSK();
		Class adhocPayrollLogic = Class.forName ("com.htc.iia.payroll.bo.logic.AdhocPaymentPayrollLogic");
		Method saveActualPayHeader = adhocPayrollLogic.getMethod ("saveActualPayHeader", new Class[] { EntityManager.class, ActualPayHeaderVO.class });
		Object[] params = new Object[] { entityManager, actualPayHeaderVO };
		tmpPaymentsVO = (ActualPayHeaderVO)saveActualPayHeader.invoke (adhocPayrollLogic.newInstance(), params);
		Long actualPayHeaderSK = tmpPaymentsVO.getActualPayHeaderSK();
		return actualPayHeaderSK;
	}
	
	/**
	 * Builds one SalaryArrear from the row and saves it under the row's actualPayHeaderSK, which
	 * must already be set, then marks the row approved; roundTo is applied again to the amounts
	 * copied into the record.
	 */
	public static void savePayArrearDetails(EntityManager entityManager, ActualPayHeaderVO actualPayHeaderVO, BigDecimal roundTo) throws Exception {	
		SalaryArrear salaryArrear = new SalaryArrear();
		// convert the pay header VO to a SalaryArrear
		toDomainObjectForSalaryArrears(entityManager, actualPayHeaderVO, salaryArrear, roundTo);
		ArrayList<SalaryArrear> salaryArrears = new ArrayList<SalaryArrear>();
		salaryArrears.add(salaryArrear);
		
		AdhocPaymentDAO adhocPaymentDAO = getAdhocPaymentDAO();
		adhocPaymentDAO.saveSalaryArrearDetails(entityManager, salaryArrears, actualPayHeaderVO.getActualPayHeaderSK());
		actualPayHeaderVO.setApproved(true);
	}
	
	/**
	 * Fills an ArrearPayHeader from the row and writes the pay period and the promotion arrear
	 * type (as paymentTypeSK) back onto the row, so callers use it both to build a header and to
	 * prepare a row. Because the key is set to null and every listed field is overwritten on each
	 * call, one object can be reused across rows, as saveEmployeeArrear does. The arrear type is
	 * looked up by the name "Promotion" on every call.
	 */
	public static void toDomainObjectForArrearPayHeader(ActualPayHeaderVO arrearPayHeaderVO, ArrearPayHeader arrearPayHeader, Long payPeriodSK, EntityManager entityManager) throws Exception {
		arrearPayHeader.setArrearPayHeaderSK(null);
		arrearPayHeader.setPayPeriodSK(payPeriodSK);
		arrearPayHeaderVO.setPayPeriodSK(payPeriodSK);
		arrearPayHeader.setEmployeeSK(arrearPayHeaderVO.getPersonSK());
		
		Long arrearTypeSK = getPromotionalArrearDAO().getPromotionalArrearType("Promotion");
		arrearPayHeader.setArrearTypeSK(arrearTypeSK);
		arrearPayHeaderVO.setPaymentTypeSK(arrearTypeSK);
		arrearPayHeader.setNextAssignedRole(arrearPayHeaderVO.getNextAssignedRole());
		arrearPayHeader.setProcessStatus(arrearPayHeaderVO.getStatus());
		arrearPayHeader.setArrearAmount(arrearPayHeaderVO.getTotalArrearAmount());
		arrearPayHeader.setFromDate(Utilities.getTimeStamp(arrearPayHeaderVO.getFromDate()));
		arrearPayHeader.setToDate(Utilities.getTimeStamp(arrearPayHeaderVO.getToDate()));
		arrearPayHeader.setArrearDate(Utilities.now());
		arrearPayHeader.setCompanySK(Utilities.convertToLong(arrearPayHeaderVO.getCompanyID()));
		arrearPayHeader.setUserCreated(arrearPayHeaderVO.getUserCreated());
		arrearPayHeader.setDateCreated(Utilities.now());
		
	}	

	public static void toDomainObjectForSalaryArrears(EntityManager entityManager, ActualPayHeaderVO payHeaderVO, SalaryArrear salaryArrear, BigDecimal roundTo) throws Exception {
		
		salaryArrear.setArrearSK(new Long(0));
		salaryArrear.setEarningsDeductionsTypeSK(payHeaderVO.getEdTypeSK());
		salaryArrear.setPayPeriodSK(payHeaderVO.getPayPeriodSK());
		salaryArrear.setActualPayHeaderSK(payHeaderVO.getActualPayHeaderSK());
		salaryArrear.setCurrentAmount(PayDetailLogic.roundTo(payHeaderVO.getCurrentAmt(), roundTo));
		salaryArrear.setIncrementedAmount(PayDetailLogic.roundTo(payHeaderVO.getIncrementAmt(), roundTo));
		
		EarningsAndDeductions edType = entityManager.find(EarningsAndDeductions.class, payHeaderVO.getEdTypeSK());
		if ("E".equals(edType.getEarningDeduction().getCode())) {
			salaryArrear.setArrearAmount(PayDetailLogic.roundTo(payHeaderVO.getTotalArrearAmount(), roundTo));	
		} else {
			salaryArrear.setArrearAmount(PayDetailLogic.roundTo(payHeaderVO.getTotalDeductions(), roundTo));
		}
				
		salaryArrear.setUserCreated(payHeaderVO.getUserCreated());
		salaryArrear.setDateCreated(payHeaderVO.getDateCreated());
		salaryArrear.setUserModified(payHeaderVO.getUserCreated());
		salaryArrear.setDateModified(payHeaderVO.getDateCreated());
		salaryArrear.setCompanyID(payHeaderVO.getCompanyID());
		salaryArrear.setPersonSK(payHeaderVO.getPersonSK());
		salaryArrear.setDateFrom(Utilities.getTimeStamp(payHeaderVO.getFromDate()));
		salaryArrear.setDateTo(Utilities.getTimeStamp(payHeaderVO.getToDate()));
		salaryArrear.setArrearTypeSK(payHeaderVO.getPaymentTypeSK());  
	}
	
	/**
	 * Loads the stored arrear header by the row's key, copies its creator and creation date onto
	 * the row and builds a workflow request. A SUBMITTED row starts a workflow, takes its ROLE_ID
	 * as next assigned role and is saved again through the payroll logic so the role is stored. A
	 * DRAFT row gets an anonymous transaction, and any other status does nothing more. The header
	 * must exist, as its fields are read without a check.
	 */
	@SuppressWarnings("unchecked")
	private static void createWorkflow(EntityManager entityManager,	ActualPayHeaderVO adhocPaymentVO) throws Exception {
		ArrearPayHeader tmpPayHeader = entityManager.find (ArrearPayHeader.class, adhocPaymentVO.getArrearPayHeaderSK());
		adhocPaymentVO.setUserCreated(tmpPayHeader.getUserCreated());
		adhocPaymentVO.setDateCreated(tmpPayHeader.getDateCreated());
		
		WorkflowRequestVO workflowRequestVO = AdhocPaymentHelper.buildWorkflowRequestVO(adhocPaymentVO);
		if (HRMSProcessStatusEnum.SUBMITTED.getCode().equals(adhocPaymentVO.getStatus())) {
			HashMap<String,String> workflowDetails = WorkflowManager.createWorkflow(workflowRequestVO);
			adhocPaymentVO.setNextAssignedRole(workflowDetails.get("ROLE_ID"));
			Class adhocPayrollLogic = Class.forName ("com.htc.iia.payroll.bo.logic.AdhocPaymentPayrollLogic");
			Method saveActualPayHeader = adhocPayrollLogic.getMethod ("saveActualPayHeader", new Class[] { EntityManager.class, ActualPayHeaderVO.class });
			Object[] params = new Object[] { entityManager, adhocPaymentVO };
			saveActualPayHeader.invoke (adhocPayrollLogic.newInstance(), params);
		}else if (HRMSProcessStatusEnum.DRAFT.getCode().equals(adhocPaymentVO.getStatus())) {
			WorkflowManager.createAnonymousTransaction(workflowRequestVO, true, "-1");
		}		
	}
	 
	/**
	 * Runs the payroll class's makePaymentPromo for the row, then copies the caller's remarks and
	 * modification stamps onto the stored promotion arrear and saves it as "Posted". The payment
	 * call comes first, so an exception there leaves the stored status unchanged.
	 */
	public static void makePayment(EntityManager entityManager, ActualPayHeaderVO actualPayHeaderVO, PromotionalArrear promotionalArrear) throws Exception {
		Class adhocPayrollLogic = Class.forName ("com.htc.iia.payroll.bo.logic.AdhocPaymentPayrollLogic");
		Method makePayment = adhocPayrollLogic.getMethod ("makePaymentPromo", new Class[] { EntityManager.class, ActualPayHeaderVO.class});
		Object[] params = new Object[] { entityManager, actualPayHeaderVO};
		makePayment.invoke (adhocPayrollLogic.newInstance(), params);
		
		//Fetch from promoarrear and add status and update a record.
		HashMap hParam = new HashMap();
		hParam.put("promoArrearSK", promotionalArrear.getPromoArrearSK().toString());
		PromotionalArrear tempPromotionalArrear =  getPromotionalArrearDAO().fetchPromoArrear(entityManager, hParam);
		
		toDomainPromoArrear(promotionalArrear, tempPromotionalArrear);
		tempPromotionalArrear.setStatus("Posted");
		promotionalArrear =  savePromoArrear(entityManager, tempPromotionalArrear);	
	}
	
	public static ArrayList getPromoDeduction(HashMap paramMap) throws Exception{
		return getPromotionalArrearDAO().getPromoDeduction(paramMap);
	}
	
	public static ArrayList getPromoArrear(HashMap paramMap) throws Exception{
		return getPromotionalArrearDAO().getPromoArrear(paramMap);
	}
	
	public static PromotionalArrear getPromoArrears(EntityManager entityManager, HashMap paramMap) throws Exception{
		return getPromotionalArrearDAO().getPromoArrears(entityManager,paramMap);
	}
	
	public static ArrayList getPromoSavedDeduction(HashMap paramMap) throws Exception{
		return getPromotionalArrearDAO().getPromoSavedDeduction(paramMap);
	}
	
	public static Long getCurrentPayPeriodSK() throws Exception{
		return getPromotionalArrearDAO().getCurrentPayPeriodSK();
	}
	
	/**
	 * Returns the salary found with the caller's criteria, with its salary details attached as
	 * earnings, or null when none is found. Before the detail lookup it puts employeeSalarySK and
	 * pensionStatus=false into the caller's own map. Earnings are left unset when the detail
	 * lookup returns null.
	 */
	public static EmployeeSalary getEmployeeSalary(EntityManager entityManager, HashMap hParam) throws Exception{
		
		EmployeeSalary employeeSalary = getPromotionalArrearDAO().getEmployeeSalary(entityManager, hParam);
		if(employeeSalary != null){
			hParam.put("employeeSalarySK", employeeSalary.getEmployeeSalarySK().toString());
			hParam.put("pensionStatus", false);
			ArrayList<SalaryDetail> salaryDetail = getPromotionalArrearDAO().getSalaryDetails(entityManager, hParam);
			if(salaryDetail != null){
				employeeSalary.setEarnings(salaryDetail);
			}
		}		
		return employeeSalary;
	}
	
	/**
	 * Asks the number generator for the next number in the "promotionalarrear" series for the
	 * current year and the record's company, dated by the record's creation date. The company ID
	 * must parse as a long, or Long.parseLong throws NumberFormatException.
	 */
	public static String generatePromoArrearNumber(EntityManager entityManager, PromotionalArrear promotionalArrear) throws Exception {
			
		NumberGeneratorIB numberInfo = new NumberGeneratorIB ();
		numberInfo.setNumberGenCode("promotionalarrear");
		numberInfo.setYear(new BigDecimal(Utilities.getYear(Utilities.now())));
		numberInfo.setDocumentDate(promotionalArrear.getDateCreated());
		numberInfo.setCompanyID(Long.parseLong(promotionalArrear.getCompanyID()));
		String generatedNo = NumberGeneratorDAOImpl.getInstance().generateNumber (entityManager, numberInfo);
		
		return generatedNo;
	}
	
	public static PromotionalArrear savePromoArrear(EntityManager entityManager, PromotionalArrear promotionalArrear) throws Exception{
		return getPromotionalArrearDAO().savePromoArrear(entityManager, promotionalArrear); 
	}
	
	/**
	 * Deletes one promotion arrear and its linked records, found from the caller's criteria. Only
	 * the first returned row is used, read in order as promotion arrear key, arrear pay header key
	 * and actual pay header key; the last two are added to paramMap for the deletes that follow.
	 * Salary arrears, which carry the actual pay header key, are removed before that header, and
	 * the arrear pay header goes last.
	 */
	public static void processDelete(EntityManager entityManager,HashMap paramMap)throws Exception {
		ArrayList promoSKList  = getPromotionalArrearDAO().getPromoSK(paramMap);
		ArrayList promoSK =  new ArrayList();
		Long promoArrearSK = new Long(0);
		Long arrearPayHeaderSK = new Long(0);
		Long actualPayHeaderSK = new Long(0);
		if (promoSKList.size() > 0) {
			promoSK = (ArrayList) promoSKList.get(0);
		}
		promoArrearSK = Long.parseLong(promoSK.get(0).toString());
		arrearPayHeaderSK = Long.parseLong(promoSK.get(1).toString());
		actualPayHeaderSK = Long.parseLong(promoSK.get(2).toString());
		
		paramMap.put("arrearPayHeaderSK", arrearPayHeaderSK);
		paramMap.put("actualPayHeaderSK", actualPayHeaderSK);
		
		getPromotionalArrearDAO().deletePromoArrear(entityManager, paramMap);
		deleteActualPaySlip(entityManager, paramMap);  
		getAdhocPaymentDAO().deleteSalaryArrear(entityManager, paramMap);
		deleteActualPayHeader(entityManager,paramMap);
		getAdhocPaymentDAO().deleteArrearPayHeader(entityManager, paramMap);
	}
	
	/**
	 * Deletes pay slips through the payroll logic class found by name, passing the caller's map
	 * unchanged; exceptions inside arrive wrapped in InvocationTargetException.
	 */
	@SuppressWarnings("unchecked")
	public static void deleteActualPaySlip(EntityManager entityManager, HashMap hParam) throws Exception{
		Class adhocPayrollLogic = Class.forName ("com.htc.iia.payroll.bo.logic.AdhocPaymentPayrollLogic");
		Method deleteActualPaySlip = adhocPayrollLogic.getMethod ("deleteActualPaySlip", new Class[] { EntityManager.class, HashMap.class  });
		Object[] params = new Object[] { entityManager, hParam };
		deleteActualPaySlip.invoke (adhocPayrollLogic.newInstance(), params);	
	}
	/**
	 * Deletes the actual pay header through the payroll logic by name; processDelete calls it only
	 * after the pay slips and salary arrears under that header are deleted.
	 */
	@SuppressWarnings("unchecked")
	public static void deleteActualPayHeader(EntityManager entityManager, HashMap hParam) throws Exception{
		Class adhocPayrollLogic = Class.forName ("com.htc.iia.payroll.bo.logic.AdhocPaymentPayrollLogic");
		Method deleteActualPayHeader = adhocPayrollLogic.getMethod ("deleteActualPayHeader", new Class[] { EntityManager.class, HashMap.class  });
		Object[] params = new Object[] { entityManager, hParam };
		deleteActualPayHeader.invoke (adhocPayrollLogic.newInstance(), params);	
	}
	
	/**
	 * Passes the row to the payroll logic's updateArrearHeader, found by name on a new instance
	 * each call; updateEmployeeArrears calls it for each copied row and finally for the totals
	 * row.
	 */
	@SuppressWarnings("unchecked")
	public static void updateArrearHeader(EntityManager entityManager, ActualPayHeaderVO actualPayHeaderVO) throws Exception {
		ActualPayHeaderVO tmpPaymentsVO = null;
		Class adhocPayrollLogic = Class.forName ("com.htc.iia.payroll.bo.logic.AdhocPaymentPayrollLogic");
		Method updateArrearHeader = adhocPayrollLogic.getMethod ("updateArrearHeader", new Class[] { EntityManager.class, ActualPayHeaderVO.class });
		Object[] params = new Object[] { entityManager, actualPayHeaderVO };
		tmpPaymentsVO = (ActualPayHeaderVO)updateArrearHeader.invoke (adhocPayrollLogic.newInstance(), params);
	}
	
	/**
	 * Passes the row to the payroll logic's updatePaySlip, found by name on a new instance each
	 * call.
	 */
	@SuppressWarnings("unchecked")
	public static void updatePaySlipDetail(EntityManager entityManager,ActualPayHeaderVO actualPayHeaderVO) throws Exception{
		ActualPayHeaderVO tmpPaymentsVO = null;
		Class adhocPayrollLogic = Class.forName ("com.htc.iia.payroll.bo.logic.AdhocPaymentPayrollLogic");
		Method updatePaySlip = adhocPayrollLogic.getMethod ("updatePaySlip", new Class[] { EntityManager.class, ActualPayHeaderVO.class });
		Object[] params = new Object[] { entityManager, actualPayHeaderVO };
		tmpPaymentsVO = (ActualPayHeaderVO)updatePaySlip.invoke (adhocPayrollLogic.newInstance(), params);
	}
	
	/**
	 * Updates the matching salary arrears first, then the pay slip, both keyed by the row's actual
	 * pay header.
	 */
	public static void updateArrearDetails(EntityManager entityManager,ActualPayHeaderVO actualPayHeaderVO)throws Exception{
		updateSalaryArrear(entityManager,actualPayHeaderVO);
		updatePaySlipDetail(entityManager,actualPayHeaderVO);
	}
	
	/**
	 * Copies only the remarks and the modification user and date onto the stored record; every
	 * other stored field is kept.
	 */
	public static void toDomainPromoArrear(PromotionalArrear promotionalArrear, PromotionalArrear tempPromotionalArrear) throws Exception {
		
		tempPromotionalArrear.setRemarks(promotionalArrear.getRemarks());
		tempPromotionalArrear.setUserModified(promotionalArrear.getUserModified());
		tempPromotionalArrear.setDateModified(promotionalArrear.getDateModified());
	}
	
	/**
	 * Loads every salary arrear under the row's actual pay header and company, and rewrites and
	 * saves only the ones of the row's ED type.
	 */
	public static void updateSalaryArrear(EntityManager entityManager, ActualPayHeaderVO actualPayHeaderVO) throws Exception {
		ArrayList<SalaryArrear> salaryArrearList = fetchBySalArrearActualPayHeader(entityManager, actualPayHeaderVO);
			
		for(SalaryArrear tempSalaryArrear : salaryArrearList) {
			// Only salary arrears with the same ED type as this row are changed. Deduction rows
			// take totalDeductions. Other rows take totalArrearAmount, as the save path stores
			// for earnings. These amounts are not rounded again; they were
			// rounded on the VO before the update.
			if (actualPayHeaderVO.getEdTypeSK().longValue() == tempSalaryArrear.getEarningsDeductionsTypeSK().longValue()) {
				
				EarningsAndDeductions edType = entityManager.find(EarningsAndDeductions.class, actualPayHeaderVO.getEdTypeSK());
				if ("D".equals(edType.getEarningDeduction().getCode())) {
					tempSalaryArrear.setArrearAmount(actualPayHeaderVO.getTotalDeductions());
				}else {
					tempSalaryArrear.setArrearAmount(actualPayHeaderVO.getTotalArrearAmount());
				}				
				tempSalaryArrear.setCurrentAmount(actualPayHeaderVO.getCurrentAmt());
				tempSalaryArrear.setIncrementedAmount(actualPayHeaderVO.getIncrementAmt());
				tempSalaryArrear.setUserModified(actualPayHeaderVO.getUserModified());
				tempSalaryArrear.setDateModified(actualPayHeaderVO.getDateModified());
				
				getPromotionalArrearDAO().saveSalaryArrear(entityManager, tempSalaryArrear);
			}
		}       
	}
	
	/**
	 * Runs the named query fetchByActualPayHeaderSQL with the row's actual pay header key and
	 * company ID, so both must be set on the row.
	 */
	public static ArrayList<SalaryArrear> fetchBySalArrearActualPayHeader(EntityManager entityManager, ActualPayHeaderVO actualPayHeaderVO) throws Exception {
		Query fetchByActualPayHeaderSQL =  entityManager.createNamedQuery("fetchByActualPayHeaderSQL");
		fetchByActualPayHeaderSQL.setParameter("actualPayHeaderSK", actualPayHeaderVO.getActualPayHeaderSK());
		fetchByActualPayHeaderSQL.setParameter("companyID", actualPayHeaderVO.getCompanyID());
		ArrayList<SalaryArrear> salaryArrear = (ArrayList<SalaryArrear>)fetchByActualPayHeaderSQL.getResultList();
		return salaryArrear;	
	}
	
	/**
	 * Reads a project parameter as a decimal: "10" gives 10, and a missing parameter gives 1. A
	 * value that is not a number makes new BigDecimal throw NumberFormatException.
	 */
	public static BigDecimal getRoundingValue(String code, EntityManager entityManager) throws Exception {
		String value = ProjectParameterLogic.getParameters(code, entityManager);
		if (value != null) {
			return new BigDecimal(value);
		} else {
			return new BigDecimal(1);
		}
	}
	
	/**
	 * Rounds five amounts of each row in place with roundTo: current, incremented, ED type, total
	 * arrear and total deductions. Gross and net pay are not touched here; the running-total pass
	 * sets them from the rounded amounts.
	 */
	public static void roundArrearPayHeaderVOAmount(ArrayList<ActualPayHeaderVO> arrearPayHeaderVO, BigDecimal roundTo) {
		for (ActualPayHeaderVO payHeaderVO : arrearPayHeaderVO) {
			payHeaderVO.setCurrentAmt(PayDetailLogic.roundTo(payHeaderVO.getCurrentAmt(), roundTo));
			payHeaderVO.setIncrementAmt(PayDetailLogic.roundTo(payHeaderVO.getIncrementAmt(), roundTo));
			payHeaderVO.setEdTypeAmt(PayDetailLogic.roundTo(payHeaderVO.getEdTypeAmt(), roundTo));
			payHeaderVO.setTotalArrearAmount(PayDetailLogic.roundTo(payHeaderVO.getTotalArrearAmount(), roundTo));
			payHeaderVO.setTotalDeductions(PayDetailLogic.roundTo(payHeaderVO.getTotalDeductions(), roundTo));
		}
	}
	
	
	/**
	 * Returns the stored formula for the ED type; its result, rounded to whole units, becomes that
	 * deduction row's amount in both the save and update paths.
	 */
	public static String getCalculationFormula(EntityManager entityManager, Long edTypeSK)throws Exception {
		return getPromotionalArrearDAO().getCalculationFormula(entityManager, edTypeSK);
	}
}
