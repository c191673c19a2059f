/*
 * Creates, updates, recalculates, posts and deletes bonus arrears. Each arrear is held as a Bonus
 * header plus, per employee row, an arrear pay header, an actual pay header, salary arrear lines
 * and pay slip lines. Many payroll steps are reached through reflection on
 * AdhocPaymentPayrollLogic, loaded by class name, with a new instance made on each call. That
 * class therefore needs a public no-argument constructor and public methods with the exact names
 * and the (EntityManager, ActualPayHeaderVO) or (EntityManager, HashMap) parameters used here. All
 * methods are static. Data moves between them through the VOs and through caller HashMaps whose
 * keys (bonusSK, arrearPayHeaderSK, actualPayHeaderSK, deleteStatus and others) are added or
 * overwritten along the way. Recalculation runs processDelete, then the DAO reload,
 * processTAArrear, BonusHelper and finally saveEmployeeArrear, in that order.
 */
package com.htc.iia.hrms.bo.logic;

import com.htc.iia.co.bo.logic.PayDetailLogic;
import com.htc.iia.co.db.ArrearPayHeader;
import com.htc.iia.co.db.EarningsAndDeductions;
import com.htc.iia.co.db.Employee;
import com.htc.iia.co.db.EmployeeSalary;
import com.htc.iia.co.db.SalaryDetail;
import com.htc.iia.co.enums.HRMSProcessStatusEnum;
import com.htc.iia.co.processor.builder.ArrearTransportAllowanceProcessor;
import com.htc.iia.co.vo.ActualPayHeaderVO;
import com.htc.iia.co.vo.BonusVO;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.components.bo.logic.ProjectParameterLogic;
import com.htc.iia.components.numbergenerator.dao.impl.NumberGeneratorDAOImpl;
import com.htc.iia.components.numbergenerator.vo.NumberGeneratorIB;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.dao.AdhocPaymentDAO;
import com.htc.iia.hrms.dao.BonusDAO;
import com.htc.iia.hrms.dao.impl.AdhocPaymentDAOImpl;
import com.htc.iia.hrms.dao.impl.BonusDAOImpl;
import com.htc.iia.hrms.db.Bonus;
import com.htc.iia.hrms.db.SalaryArrear;
import com.htc.iia.hrms.helper.AdhocPaymentHelper;
import com.htc.iia.hrms.helper.BonusHelper;
import com.htc.iia.hrms.vo.ETDLeaveEncashmentUpdationLogicVO;
import com.htc.iia.payroll.bo.approval.logic.ETDBonusArrearsUpdationLogic;
import com.htc.iia.payroll.db.ActualPayHeader;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;
import javax.persistence.Query;

public class BonusLogic {

	/**
	 * Fetches the DAO singleton again on every call instead of caching it in a field.
	 */
	private static BonusDAO getBonusDAO() {
		return BonusDAOImpl.getInstance();
	}
	private static AdhocPaymentDAO getAdhocPaymentDAO() {
		AdhocPaymentDAO adhocPaymentDAO = null;
		adhocPaymentDAO = AdhocPaymentDAOImpl.getInstance();
		return adhocPaymentDAO;
	}
	
	/**
	 * Used only for the person debug line in processTAArrear.
	 */
	private static Logger log=Logger.getInstance(BonusLogic.class);
	
	
	/**
	* Save bonus arrears.
	* @param entityManager The Entity Manager
	* @param Bonus bonus.
	* @return bonus bonus saved/processed.
	*/
	public static Bonus saveEmployeeArrear(ArrayList <ActualPayHeaderVO> actualPayHeaderVO,Bonus bonus, EntityManager entityManager) throws Exception{
		
		try{
		int prsSK = 0;
		int prevPrsSK = 0;
		Long actualPayHeaderSK = new Long(0L);
		Long arrearPayHeaderSK = new Long(0L);
		
		Long payPeriodSK = getBonusDAO().getCurrentPayPeriodSK();
		Long arrearTypeSK = getBonusDAO().getBonusType("BONUS");		
		System.out.println("^^^^^^^^^^^^^^^^^^^^"+arrearTypeSK);
		HashMap hParam = new HashMap();
		hParam.put("payPeriodSK",payPeriodSK);
		hParam.put("arrearTypeSK",arrearTypeSK);
		
		// A null bonusSK means a new bonus, which gets a generated code and the current pay period
		// before its first save. Otherwise the stored bonus is fetched, the editable fields are
		// copied onto it and the stored entity is saved. In both cases the returned instance
		// replaces the local reference, so the rows below use the saved bonusSK.
		if(bonus.getBonusSK() == null){
		
			String bonusCode = generateBonusNumber(entityManager,bonus);
			bonus.setBonusCode(bonusCode);
			bonus.setPayPeriodSK(payPeriodSK);
			bonus = saveBonus(entityManager,bonus);
		}
		else{			
			hParam.put("bonusSK", bonus.getBonusSK().toString());
			Bonus tempBonus =  getBonusDAO().fetchBonus(entityManager, hParam);
			toDomainBonus(bonus, tempBonus);			
			bonus = saveBonus(entityManager,tempBonus);
		}
		
		
		// All rows are rounded before the loop, so the arrear amount and the gross and net pay set
		// below all use the rounded edTypeAmt.
		BigDecimal roundTo = getRoundingValue("SALARY_ROUND_TO", entityManager);
		BonusLogic.roundArrearPayHeaderVOAmount(actualPayHeaderVO, roundTo);
		for (ActualPayHeaderVO payHeaderVO : actualPayHeaderVO) {
			
			ArrearPayHeader arrearPayHeader = new ArrearPayHeader();
			payHeaderVO.setBonusSK(bonus.getBonusSK());	
			payHeaderVO.setPayPeriodSK(arrearPayHeader.getPayPeriodSK());
			System.out.println("----------payHeaderVO.getBonusSK---------"+payHeaderVO.getBonusSK());
			BonusLogic.toDomainObjectForArrearPayHeader(payHeaderVO, arrearPayHeader, hParam, entityManager);
		
			// Gross and net pay both equal the row's arrear amount, because nothing is deducted
			// from a bonus arrear here.
			payHeaderVO.setGrossPay(payHeaderVO.getEdTypeAmt());
			payHeaderVO.setNetPay(payHeaderVO.getEdTypeAmt());
			System.out.println("-----gross-------"+payHeaderVO.getGrossPay());
			System.out.println("-----net-------"+payHeaderVO.getNetPay());
			
			// A header is saved only for the first row of each run of rows with the same personSK,
			// and later rows in that run reuse the SKs captured here. For rows of persons 7, 7, 9,
			// headers are saved for rows 1 and 3, and row 2 takes row 1's SKs. Rows for one person
			// must be adjacent to share a header. The SKs are read back from the row VO after the
			// save, not from saveActualPayHeader's return value.
			if(prsSK == 0){
				saveActualPayHeader(entityManager,payHeaderVO);
				prsSK = payHeaderVO.getPersonSK().intValue();
				actualPayHeaderSK = payHeaderVO.getActualPayHeaderSK();
				arrearPayHeaderSK = payHeaderVO.getArrearPayHeaderSK();
				
			}
			else if(prsSK != payHeaderVO.getPersonSK() && prsSK > 0){
				saveActualPayHeader(entityManager,payHeaderVO);
				prsSK = payHeaderVO.getPersonSK().intValue();
				actualPayHeaderSK = payHeaderVO.getActualPayHeaderSK();
				arrearPayHeaderSK = payHeaderVO.getArrearPayHeaderSK();
			}
			
			// Every row, including the later rows of a person, is given the current header SKs
			// before its salary arrear is written under them.
			payHeaderVO.setActualPayHeaderSK(actualPayHeaderSK);
			payHeaderVO.setArrearPayHeaderSK(arrearPayHeaderSK);
			
			savePayArrearDetails(entityManager,payHeaderVO);
			
			// The row is flagged approved before it is passed on to AdhocPaymentLogic.
			payHeaderVO.setApproved(true);
          AdhocPaymentLogic.updateApprovedEmployeeArrearForDA(payHeaderVO, entityManager);
         
          // The amount goes to ETDBonusArrearsUpdationLogic.process only when the bonus status is
          // exactly "Approved", and then once per row. processDelete later reverses this through
          // update, using the header's gross pay.
          if("Approved".equals(bonus.getStatus())){
                 ETDLeaveEncashmentUpdationLogicVO leaveEncashVO = new ETDLeaveEncashmentUpdationLogicVO();
                 leaveEncashVO.setEmployeeSK(payHeaderVO.getPersonSK());
                 leaveEncashVO.setEncashAmount(payHeaderVO.getEdTypeAmt());
                 leaveEncashVO.setCompanyID(payHeaderVO.getCompanyID());
                 leaveEncashVO.setDateCreated(payHeaderVO.getDateCreated());
                 leaveEncashVO.setUserCreated(payHeaderVO.getUserCreated());
                 ETDBonusArrearsUpdationLogic.process(entityManager, leaveEncashVO); 
          }
          
		}
		
			
	  }
	 catch(Exception e){
    	// The exception is printed and then rethrown unchanged, so the caller still sees the
    	// failure.
    	e.printStackTrace();
    	throw e;
    }
	
	
	return bonus;
		
	}
	
	/**
	 * Saves amounts entered in the grid
	 */
	public static Bonus updateEmployeeArrears(ArrayList <ActualPayHeaderVO> arrearPayHeaderVO, 
			Bonus bonus ,EntityManager entityManager) throws Exception {
		
		
		int prsSK = 0;
		int prevPrsSK = 0;
		Long actualPayHeaderSK = new Long(0L);
		Long arrearPayHeaderSK = new Long(0L);
		HashMap hParam = new HashMap();		
				
		hParam.put("bonusSK", bonus.getBonusSK().toString());
		Bonus tempBonus =  getBonusDAO().fetchBonus(entityManager, hParam);
		toDomainBonus(bonus, tempBonus);
		tempBonus.setStatus("Approved");
		bonus = saveBonus(entityManager,tempBonus);
		BigDecimal roundTo = getRoundingValue("SALARY_ROUND_TO", entityManager);
		BonusLogic.roundArrearPayHeaderVOAmount(arrearPayHeaderVO, roundTo);
		for (ActualPayHeaderVO payHeaderVO : arrearPayHeaderVO) {
		
		arrearPayHeaderSK = payHeaderVO.getArrearPayHeaderSK();
		hParam.put("arrearPayHeaderSK", arrearPayHeaderSK);
		
		ArrearPayHeader arrearPayHeader = new ArrearPayHeader();
			
			// prsSK is never reassigned in this loop, so every row takes this first branch and
			// updateArrearHeader runs once per row.
			if(prsSK == 0){
				updateArrearHeader(entityManager,payHeaderVO);
			}
			else if(prsSK != payHeaderVO.getPersonSK() && prsSK > 0){
				updateArrearHeader(entityManager,payHeaderVO);
			}			
			
			// Updates the salary arrear lines of the row's header first, then its pay slip.
			updateArrearDetails(entityManager,payHeaderVO);			
			
			
		}
			
		return bonus;
	}
	
	
	/*START******FUNCTION TO SAVE ACTUALPAYHEADER******************/
	
	
	public static Long saveActualPayHeader(EntityManager entityManager, ActualPayHeaderVO actualPayHeaderVO) throws Exception{
		 
		
		Long arrearPayHeaderSK  = actualPayHeaderVO.getArrearPayHeaderSK();
		
	    // The payroll class is resolved by name at run time. A missing class or method throws
	    // ClassNotFoundException or NoSuchMethodException. Any exception thrown inside the invoked
	    // method reaches the caller wrapped in InvocationTargetException.
	    Class adhocPayrollLogic = Class.forName("com.htc.iia.payroll.bo.logic.AdhocPaymentPayrollLogic"); 
	    Method saveActualPayHeader = adhocPayrollLogic.getMethod("saveActualPayHeader", EntityManager.class,ActualPayHeaderVO.class);
	    Object[] params = new Object[] { entityManager, actualPayHeaderVO };
	    ActualPayHeaderVO tmpPaymentsVO = (ActualPayHeaderVO) saveActualPayHeader.invoke(adhocPayrollLogic.newInstance(), params);
	    // The SK is taken from the VO that the payroll method returns.
	    Long actualPayHeaderSK = tmpPaymentsVO.getActualPayHeaderSK();
		return actualPayHeaderSK;
	 }
	
	
	/*END******FUNCTION TO SAVE ACTUALPAYHEADER******************/
	
	/**
	* Method to save the Salary Arrear.
	* @param entityManager The Entity Manager
	* @param actualPayHeaderVO
	*/
	public static void savePayArrearDetails(EntityManager entityManager, ActualPayHeaderVO actualPayHeaderVO) throws Exception{
		
		SalaryArrear salaryArrear = new SalaryArrear();
		// Builds a single SalaryArrear from the row and saves it as a one-element list under the
		// row's actualPayHeaderSK, which must already be set.
		toDomainObjectForSalaryArrears(entityManager,actualPayHeaderVO,salaryArrear);
       
		ArrayList <SalaryArrear> salaryArrears = new ArrayList();
        salaryArrears.add(salaryArrear);
        
        AdhocPaymentDAO adhocPaymentDAO = getAdhocPaymentDAO();
        adhocPaymentDAO.saveSalaryArrearDetails(entityManager, salaryArrears, actualPayHeaderVO.getActualPayHeaderSK());
        
        actualPayHeaderVO.setApproved(true);
	}
	
	
	public static void toDomainObjectForArrearPayHeader(ActualPayHeaderVO arrearPayHeaderVO, ArrearPayHeader arrearPayHeader, HashMap hParam, EntityManager entityManager) throws Exception {
		
		// hParam must hold payPeriodSK and arrearTypeSK, or toString fails on null. Values are
		// parsed through toString, so either Long or String values are accepted.
		Long payPeriodSK = Long.parseLong(hParam.get("payPeriodSK").toString());
	    Long arrearTypeSK = Long.parseLong(hParam.get("arrearTypeSK").toString());
	    
		arrearPayHeader.setArrearPayHeaderSK(arrearPayHeaderVO.getArrearPayHeaderSK());
		arrearPayHeader.setPayPeriodSK(payPeriodSK);
		arrearPayHeaderVO.setPayPeriodSK(payPeriodSK);
		
		arrearPayHeader.setEmployeeSK(arrearPayHeaderVO.getPersonSK());
		arrearPayHeader.setArrearTypeSK(arrearTypeSK);
		arrearPayHeaderVO.setPaymentTypeSK(arrearTypeSK);
		arrearPayHeader.setNextAssignedRole(arrearPayHeaderVO.getNextAssignedRole());
		arrearPayHeader.setProcessStatus(arrearPayHeaderVO.getStatus());
		arrearPayHeader.setArrearAmount(arrearPayHeaderVO.getEdTypeAmt());
		arrearPayHeader.setFromDate(Utilities.getTimeStamp(arrearPayHeaderVO.getFromDate()));
		arrearPayHeader.setToDate(Utilities.getTimeStamp(arrearPayHeaderVO.getToDate()));
		// The arrear date and creation date take the current time, not any date carried on the VO.
		arrearPayHeader.setArrearDate(Utilities.now());
		arrearPayHeader.setCompanySK(Utilities.convertToLong(arrearPayHeaderVO.getCompanyID()));
		arrearPayHeader.setUserCreated(arrearPayHeaderVO.getUserCreated());
		arrearPayHeader.setDateCreated(Utilities.now());
		arrearPayHeader.setBonusSK(arrearPayHeaderVO.getBonusSK());
	}
	
	
	public static void toDomainObjectForSalaryArrears(EntityManager entityManager, ActualPayHeaderVO payHeaderVO, SalaryArrear salaryArrear) throws Exception {
		
		// A null salaryArrearSK is replaced with 0 before the arrear goes to the DAO.
		if(payHeaderVO.getSalaryArrearSK() != null){
			salaryArrear.setArrearSK(payHeaderVO.getSalaryArrearSK());	
		}
		else{
			salaryArrear.setArrearSK(new Long(0));
		}
		// getEDTypeSK runs its query on each call, so the BONUS type is queried twice here. The SK
		// stored on the VO is the one updateSalaryArrear later compares against.
		salaryArrear.setEarningsDeductionsTypeSK(getEDTypeSK(entityManager));
		payHeaderVO.setEdTypeSK(getEDTypeSK(entityManager));
		salaryArrear.setPayPeriodSK(payHeaderVO.getPayPeriodSK());
		salaryArrear.setActualPayHeaderSK(payHeaderVO.getActualPayHeaderSK());
		salaryArrear.setCurrentAmount(payHeaderVO.getCurrentAmt());
		salaryArrear.setIncrementedAmount(payHeaderVO.getIncrementAmt());
		salaryArrear.setArrearAmount(payHeaderVO.getEdTypeAmt());
		salaryArrear.setUserCreated(payHeaderVO.getUserCreated());
		salaryArrear.setDateCreated(payHeaderVO.getDateCreated());
		// The modified user and date take the creation values, so a new arrear starts out as
		// unmodified.
		salaryArrear.setUserModified(payHeaderVO.getUserCreated());
		salaryArrear.setDateModified(payHeaderVO.getDateCreated());
		salaryArrear.setCompanyID(payHeaderVO.getCompanyID());
		salaryArrear.setPersonSK(payHeaderVO.getPersonSK());
		salaryArrear.setDateFrom(Utilities.getTimeStamp(payHeaderVO.getFromDate()));
		salaryArrear.setDateTo(Utilities.getTimeStamp(payHeaderVO.getToDate()));
		
		salaryArrear.setArrearTypeSK(payHeaderVO.getPaymentTypeSK());
		System.out.println("$$$$$$$$$$$$$$$$$$$$$$$$$$$"+salaryArrear.getEarningsDeductionsTypeSK());
		
	}

	public static Long getEDTypeSK(EntityManager entityManager) {
		Long edSK = null;
		// Looks up the earnings/deductions type coded "BONUS". JPA's getSingleResult throws
		// NoResultException when no row matches and NonUniqueResultException when more than one
		// does.
		Query query = entityManager
				.createNamedQuery("edtypeBasedOnCodeSql");
				query.setParameter("paramCode", "BONUS");
			EarningsAndDeductions edType = (EarningsAndDeductions) query.getSingleResult();
			System.out.println("QQQQQQQQQQQQQQQQQQ      "+edType.getEdTypeSK()+"       QQQQQQ     "+edType.getEarningDeduction());
		edSK = edType.getEdTypeSK();
		return edSK;
		}
	
	private static void createWorkflow(EntityManager entityManager,ActualPayHeaderVO adhocPaymentVO) throws Exception{
		
		
		// entityManager.find returns null for an unknown SK, and the next line would then fail.
		// The header's creator and creation date replace those on the VO before the workflow
		// request is built.
		ArrearPayHeader tmpPayHeader = entityManager.find(ArrearPayHeader.class, adhocPaymentVO.getArrearPayHeaderSK());
		adhocPaymentVO.setUserCreated(tmpPayHeader.getUserCreated());
		adhocPaymentVO.setDateCreated(tmpPayHeader.getDateCreated());
		WorkflowRequestVO workflowRequestVO = AdhocPaymentHelper.buildWorkflowRequestVO(adhocPaymentVO);
		
			
		// A SUBMITTED status starts a workflow, records the returned ROLE_ID as the next assigned
		// role, and then saves the actual pay header. A DRAFT status only creates an anonymous
		// workflow transaction. Any other status does nothing.
		if(HRMSProcessStatusEnum.SUBMITTED.getCode().equals(adhocPaymentVO.getStatus())){
			
			HashMap<String,String> workflowDetails = WorkflowManager.createWorkflow(workflowRequestVO);
			adhocPaymentVO.setNextAssignedRole(workflowDetails.get("ROLE_ID"));
			
			Class adhocPayrollLogic = Class.forName("com.htc.iia.payroll.bo.logic.AdhocPaymentPayrollLogic"); 
		    Method saveActualPayHeader = adhocPayrollLogic.getMethod("saveActualPayHeader", EntityManager.class,ActualPayHeaderVO.class);
		    Object[] params = new Object[] { entityManager, adhocPaymentVO };
		    saveActualPayHeader.invoke(adhocPayrollLogic.newInstance(), params);
						
		}
		else if(HRMSProcessStatusEnum.DRAFT.getCode().equals(adhocPaymentVO.getStatus())){
			WorkflowManager.createAnonymousTransaction(workflowRequestVO, true, "-1");
		}
	}
	
	
	public static void makePayment(EntityManager entityManager,ActualPayHeaderVO actualPayHeaderVO) throws Exception{
		
		Class adhocPayrollLogic = Class.forName("com.htc.iia.payroll.bo.logic.AdhocPaymentPayrollLogic"); 
	    Method makePayment = adhocPayrollLogic.getMethod("makePayment", EntityManager.class,ActualPayHeaderVO.class);
	    Object[] params = new Object[] { entityManager, actualPayHeaderVO };
	    makePayment.invoke(adhocPayrollLogic.newInstance(), params);
		
	}
	
	public static void makePayment(EntityManager entityManager,ActualPayHeaderVO actualPayHeaderVO, Bonus bonus) throws Exception{
		
		Class adhocPayrollLogic = Class.forName("com.htc.iia.payroll.bo.logic.AdhocPaymentPayrollLogic"); 
	    Method makePayment = adhocPayrollLogic.getMethod("makePayment", EntityManager.class,ActualPayHeaderVO.class);
	    Object[] params = new Object[] { entityManager, actualPayHeaderVO };
	    HashMap hParam = new HashMap();
		hParam.put("bonusSK", bonus.getBonusSK().toString());
	    
	    
	    makePayment.invoke(adhocPayrollLogic.newInstance(), params);
	    
	    Bonus tempBonus =  getBonusDAO().fetchBonus(entityManager, hParam);
		toDomainBonus(bonus, tempBonus);
		tempBonus.setStatus("Posted");
		bonus = saveBonus(entityManager,tempBonus);
    
		
	}
	
	/**
	* Method to generate a bonus number.
	* @param entityManager The Entity Manager
	* @param Bonus bonus.
	* @return generatedNo Generated bonus number.
	*/
	public static String generateBonusNumber(EntityManager entityManager, Bonus bonus) throws Exception {
		String generatedNo = null;
		NumberGeneratorIB numberInfo = new NumberGeneratorIB();
		// The number comes from the "bonus" generator sequence, keyed by the current year and the
		// company. companyID must be a numeric string, or Long.parseLong throws
		// NumberFormatException.
		numberInfo.setNumberGenCode("bonus");
		numberInfo.setYear(new BigDecimal(Utilities.getYear(Utilities.now())));
		numberInfo.setDocumentDate(bonus.getDateCreated());
		numberInfo.setCompanyID(Long.parseLong(bonus.getCompanyID()));
		generatedNo = NumberGeneratorDAOImpl.getInstance().generateNumber(entityManager,numberInfo);	
		return generatedNo;
	}
	
	
	/**
	* Method to save the Bonus.
	* @param entityManager The Entity Manager
	* @param Bonus bonus.
	* @return Bonus bonus saved/processed.
	*/
	public static Bonus saveBonus(EntityManager entityManager, Bonus bonus) throws Exception {
		return getBonusDAO().saveBonus(entityManager, bonus);
	}
	
	
	public static void processDelete(EntityManager entityManager, HashMap paramMap) throws Exception {

		// Each element of daSKList is a list holding bonusSK, arrearPayHeaderSK and
		// actualPayHeaderSK at positions 0 to 2. paramMap must contain deleteStatus.
		ArrayList daSKList = getBonusDAO().getDASKs(paramMap);
		ArrayList aList = new ArrayList();
		String deleteStatus = paramMap.get("deleteStatus").toString();
		ActualPayHeaderVO actualPayHeaderVO = new ActualPayHeaderVO();
		Long bonusSK = new Long(0);
		Long arrearPayHeaderSK = new Long(0);
		Long actualPayHeaderSK = new Long(0);
		ActualPayHeader actualPayHeader = null;
		for(int i = 0;i < daSKList.size();i++){		
			
			ArrayList skList = (ArrayList)daSKList.get(i);
			bonusSK = Long.parseLong(skList.get(0).toString());
			arrearPayHeaderSK = Long.parseLong(skList.get(1).toString());
			actualPayHeaderSK = Long.parseLong(skList.get(2).toString());
			
			// These keys are overwritten for each row and read by the payroll and DAO delete calls
			// below.
			paramMap.put("arrearPayHeaderSK", arrearPayHeaderSK);
			paramMap.put("actualPayHeaderSK", actualPayHeaderSK);
				
			// Pay slip lines and salary arrears are removed before their actual pay header, and
			// the arrear pay header is removed last. The header entity is loaded before
			// deleteActualPayHeader, so its person, gross pay and audit fields are still available
			// for the reversal below.
			deleteActualPaySlip(entityManager,paramMap);			
			getAdhocPaymentDAO().deleteSalaryArrear(entityManager,paramMap);
			actualPayHeader = entityManager.find(ActualPayHeader.class, paramMap.get("actualPayHeaderSK"));
			deleteActualPayHeader(entityManager,paramMap);			
			
			getAdhocPaymentDAO().deleteArrearPayHeader(entityManager,paramMap);
            
			 // A deleteStatus of "recalculateArrears", in any letter case, skips this reversal and
			 // the bonus delete. This keeps the bonus when its rows are only being rebuilt.
			 if(!deleteStatus.equalsIgnoreCase("recalculateArrears")){
                   ETDLeaveEncashmentUpdationLogicVO leaveEncashVO = new ETDLeaveEncashmentUpdationLogicVO();
                   leaveEncashVO.setEmployeeSK(actualPayHeader.getPersonSK());
                   leaveEncashVO.setEncashAmount(actualPayHeader.getGrossPay());
                   leaveEncashVO.setCompanyID(actualPayHeader.getCompanyID());
                   leaveEncashVO.setDateCreated(actualPayHeader.getDateCreated());
                   leaveEncashVO.setUserCreated(actualPayHeader.getUserCreated());
                   ETDBonusArrearsUpdationLogic.update(entityManager, leaveEncashVO);

             }
		}
		
		// The bonus row itself is deleted once, after all of its arrear rows are gone.
		if(!deleteStatus.equalsIgnoreCase("recalculateArrears")) getBonusDAO().deleteBonus(entityManager,paramMap);						
	}
	
	
	public static void deleteActualPaySlip(EntityManager entityManager, HashMap hParam) throws Exception{
		
		
	    Class adhocPayrollLogic = Class.forName("com.htc.iia.payroll.bo.logic.AdhocPaymentPayrollLogic"); 
	    // The parameters are passed to the payroll method as a HashMap, so it reads the header SKs
	    // from the keys set in processDelete.
	    Method deleteActualPaySlip = adhocPayrollLogic.getMethod("deleteActualPaySlip", EntityManager.class,HashMap.class);
	    Object[] params = new Object[] { entityManager, hParam };
	    deleteActualPaySlip.invoke(adhocPayrollLogic.newInstance(), params);
		
	}
	
	
	public static void deleteActualPayHeader(EntityManager entityManager, HashMap hParam) throws Exception{
		
		
	    Class adhocPayrollLogic = Class.forName("com.htc.iia.payroll.bo.logic.AdhocPaymentPayrollLogic"); 
	    Method deleteActualPayHeader = adhocPayrollLogic.getMethod("deleteActualPayHeader", EntityManager.class,HashMap.class);
	    Object[] params = new Object[] { entityManager, hParam };
	    deleteActualPayHeader.invoke(adhocPayrollLogic.newInstance(), params);
		
	}
	
	
	
	
	/**
	* Method to get a particular bonus.
	* @param entityManager The Entity Manager
	* @param paramMap HashMap contains corresponding bonusSK value.
	* @return Bonus bonus .
	*/
	public static Bonus getBonus(EntityManager entityManager, HashMap paramMap) throws Exception {		
		return getBonusDAO().getBonus(entityManager, paramMap);
	}
	
	
	
	
	/**
	* Method to get Salary details for the given person.
	* @param entityManager The Entity Manager
	* @param hParam HashMap contains employeeSK and salary component.
	* @return Collection of earnings details salary details .
	*/
	public static EmployeeSalary getEmployeeSalary(EntityManager entityManager, HashMap hParam) throws Exception {		
		
		// Returns null when no salary is found. Otherwise it adds employeeSalarySK (as a String)
		// and pensionStatus false to the caller's map, and these keys remain there afterwards.
		// Salary details are attached as earnings only when the DAO returns a list.
		EmployeeSalary employeeSalary = getBonusDAO().getEmployeeSalary(entityManager, hParam);
		
		if(employeeSalary != null){
			hParam.put("employeeSalarySK", employeeSalary.getEmployeeSalarySK().toString());
			hParam.put("pensionStatus", false);
			ArrayList <SalaryDetail> salaryDetail = getBonusDAO().getSalaryDetails(entityManager,hParam);
			if(salaryDetail != null){
				employeeSalary.setEarnings(salaryDetail);
			}
		}
		return employeeSalary;
	}
	
	

	
	
	/**
	* Method to update the Arrear Pay Header.
	* @param entityManager The Entity Manager
	* @param actualPayHeaderVO
	*/
	public static void updateArrearHeader(EntityManager entityManager, ActualPayHeaderVO actualPayHeaderVO) throws Exception{
		
		
		
	    Class adhocPayrollLogic = Class.forName("com.htc.iia.payroll.bo.logic.AdhocPaymentPayrollLogic"); 
	    Method updateArrearHeader = adhocPayrollLogic.getMethod("updateArrearHeader", EntityManager.class,ActualPayHeaderVO.class);
	    Object[] params = new Object[] { entityManager, actualPayHeaderVO };
	    // The VO returned by the payroll method is not used further.
	    ActualPayHeaderVO tmpPaymentsVO = (ActualPayHeaderVO) updateArrearHeader.invoke(adhocPayrollLogic.newInstance(), params);
	}
	
	
	/**
	* Method to update the Pay slip.
	* @param entityManager The Entity Manager
	* @param actualPayHeaderVO
	*/
	public static void updatePaySlipDetail(EntityManager entityManager, ActualPayHeaderVO actualPayHeaderVO) throws Exception{
		
	
	    Class adhocPayrollLogic = Class.forName("com.htc.iia.payroll.bo.logic.AdhocPaymentPayrollLogic"); 
	    // The payroll method invoked here is named updatePaySlip.
	    Method updatePaySlip = adhocPayrollLogic.getMethod("updatePaySlip", EntityManager.class,ActualPayHeaderVO.class);
	    Object[] params = new Object[] { entityManager, actualPayHeaderVO };
	    ActualPayHeaderVO tmpPaymentsVO = (ActualPayHeaderVO) updatePaySlip.invoke(adhocPayrollLogic.newInstance(), params);

	}
	
	public static void updateArrearDetails(EntityManager entityManager,ActualPayHeaderVO actualPayHeaderVO) throws Exception {

		// The salary arrear is updated before the pay slip.
		updateSalaryArrear(entityManager, actualPayHeaderVO);
		updatePaySlipDetail(entityManager, actualPayHeaderVO);
	}
	
	public static void toDomainBonus(Bonus bonus, Bonus tempBonus) throws Exception {
		
			// Copies the seven user-editable fields onto the stored bonus. The SK, code, pay
			// period and company stay as stored.
			tempBonus.setStatus(bonus.getStatus());
			tempBonus.setRemarks(bonus.getRemarks());
			tempBonus.setEffDateFrom(bonus.getEffDateFrom());
			tempBonus.setEffDateTo(bonus.getEffDateTo());
			tempBonus.setUserModified(bonus.getUserModified());
			tempBonus.setDateModified(bonus.getDateModified());
			tempBonus.setCostCeiling(bonus.getCostCeiling());
		
			
	}
	
	
	public static void updateSalaryArrear(EntityManager entityManager,
			ActualPayHeaderVO actualPayHeaderVO) throws Exception {

		// Loads every salary arrear under the row's actual pay header. Only lines whose ED type
		// equals the VO's edTypeSK get the new amount and modifier, and edTypeSK must be non-null.
		// For example, if a header holds a BONUS line and another type, only the BONUS line
		// changes.
		ArrayList<SalaryArrear> salaryArrearList = fetchBySalArrearActualPayHeader(
				entityManager, actualPayHeaderVO);

		for (SalaryArrear tempSalaryArrear : salaryArrearList) {

			if (actualPayHeaderVO.getEdTypeSK().longValue() == tempSalaryArrear
					.getEarningsDeductionsTypeSK().longValue()) {
				tempSalaryArrear.setArrearAmount(actualPayHeaderVO
						.getEdTypeAmt());
				tempSalaryArrear.setUserModified(actualPayHeaderVO
						.getUserModified());
				tempSalaryArrear.setDateModified(actualPayHeaderVO
						.getDateModified());
				getBonusDAO().saveSalaryArrear(entityManager, tempSalaryArrear);
			}
		}
	}

	public static ArrayList<SalaryArrear> fetchBySalArrearActualPayHeader(EntityManager entityManager, ActualPayHeaderVO adhocPaymentsVO)throws Exception {
		
		// Filters by header SK and company ID. The result is cast to ArrayList, so the provider's
		// list must be an ArrayList.
		Query fetchByActualPayHeaderSQL = entityManager.createNamedQuery("fetchByActualPayHeaderSQL");
		fetchByActualPayHeaderSQL.setParameter("actualPayHeaderSK",adhocPaymentsVO.getActualPayHeaderSK());
		fetchByActualPayHeaderSQL.setParameter("companyID", adhocPaymentsVO.getCompanyID());
		ArrayList <SalaryArrear> salaryArrear =(ArrayList <SalaryArrear>) fetchByActualPayHeaderSQL.getResultList();
	    
		return salaryArrear;
	}
	
	
	
/**
* Fetch Rounding Value and returns it as BigDecimal.
* @param code The parameter code (Rounding)
* @param entityManager The Entity Manager
* @return BigDecimal Rounding Value.
*/
public static BigDecimal getRoundingValue(String code, EntityManager entityManager) throws Exception {
	BigDecimal roundTo = null;
	// Reads the project parameter named by code. A missing value gives 1, and a value such as "10"
	// gives 10. A non-numeric value makes new BigDecimal throw NumberFormatException.
	String value = ProjectParameterLogic.getParameters(code, entityManager);
	if (value != null) {
		roundTo = new BigDecimal(value);
	}
	else {
		roundTo = new BigDecimal(1);
	}
	return roundTo;
}
/**
* Round the ArrearPayHeaderVO Amounts to the value passed to it.
* @param List of ArrearPayHeaderVO to be rounded
* @param BigDecimal equivalent of round value
*/
public static void roundArrearPayHeaderVOAmount(ArrayList <ActualPayHeaderVO> arrearPayHeaderVO,BigDecimal roundTo) throws Exception{
	// Rounds edTypeAmt and totalArrearAmount on each VO in place, through PayDetailLogic.roundTo.
	for (ActualPayHeaderVO payHeaderVO : arrearPayHeaderVO) {
		payHeaderVO.setEdTypeAmt(PayDetailLogic.roundTo(payHeaderVO.getEdTypeAmt(), roundTo));
		payHeaderVO.setTotalArrearAmount(PayDetailLogic.roundTo(payHeaderVO.getTotalArrearAmount(), roundTo));
	}
}


public static Bonus getSiteArrearPercent(Bonus bonus, HashMap paramMap) throws Exception{

	ArrayList arrList = getBonusDAO().getSiteArrearPercent(paramMap);
		
	return bonus;
}



/**
 * Re-calculate the arrears based on the selected records from the grid.
 * @param entityManager
 * @param bonus
 * @param hParam
 * @return the saved bonus
 * @throws Exception
 */
public static Bonus recalculateArrears(EntityManager entityManager,Bonus bonus, HashMap hParam) throws Exception {
	ArrayList <ActualPayHeaderVO> arrearPayHeaderVO = new ArrayList();
	
	// Existing rows are deleted before the records are reloaded. hParam must supply deleteStatus,
	// and with "recalculateArrears" the bonus itself survives for the save below.
	processDelete(entityManager, hParam);
	
	hParam.put("bonusSK", bonus.getBonusSK().toString());
	
	// bonusSK is added only after processDelete, and it selects the records to rebuild.
	ArrayList recalculatedRecords = getBonusDAO().getRecalculatedRecords(hParam);
	ArrayList recalculatedRecordsWithTA = BonusLogic.processTAArrear(entityManager, recalculatedRecords);
	Bonus tempBonus = getBonusDAO().fetchBonus(entityManager, hParam);
	// Takes the company ID from the stored bonus rather than from the one passed in.
	bonus.setCompanyID(tempBonus.getCompanyID());
	for(int i = 0;i < recalculatedRecordsWithTA.size();i++){
		
		// Reads the row from recalculatedRecords, not from the returned list. This works because
		// processTAArrear updates those same row objects in place, so columns 13 to 15 already
		// hold the recalculated TA figures. processTAArrear either returns every row or throws,
		// so the loop covers all rows.
		ArrayList list = (ArrayList)recalculatedRecords.get(i);
		
		int edtypecount =1;
		// Builds two VOs per record, one for each edtypecount of 1 and 2, so three records give
		// six rows.
		for (edtypecount = 1;edtypecount<=2 ;edtypecount++){	
			ActualPayHeaderVO actualPayHeaderVO = new ActualPayHeaderVO();		
			BonusHelper.setArrearPayHeaderDetails(list, actualPayHeaderVO, bonus, edtypecount,hParam);
			arrearPayHeaderVO.add(actualPayHeaderVO);
		}
	}
	
   // The bonus already has an SK, so saveEmployeeArrear takes its update branch and then writes
   // new headers and arrears for every rebuilt row.
   bonus = saveEmployeeArrear(arrearPayHeaderVO,bonus,entityManager);
	

	return bonus;
}

	public static ArrayList processTAArrear(EntityManager entityManager,ArrayList recalculatedRecords) throws Exception {
	
		String noOfMonth = "";
		BigDecimal newTaPercent = new BigDecimal(0.0);
		BigDecimal oldTaPercent = new BigDecimal(0.0);
		BigDecimal percent = new BigDecimal("100");
		HashMap hParam = new HashMap();
		ArrayList arrDataList = new ArrayList();
		try{
		
		ArrearTransportAllowanceProcessor transportAllowanceArrearProcessor = new ArrearTransportAllowanceProcessor();
		// Column positions used in each row: 1 is personSK, 9 the DA difference, 11 the old TA
		// amount, 12 the new TA percent, 18 the number of months and 19 superannuation. Columns 13
		// to 15 are rewritten.
		for(int i = 0;i < recalculatedRecords.size();i++){
			EmployeeSalary employeeSalary = new EmployeeSalary();
			BigDecimal differDAAmount = new BigDecimal(0.0) ;
			BigDecimal oldTAAmount = new BigDecimal(0.0);
			BigDecimal newTAAmount = new BigDecimal(0.0);
			BigDecimal differTAAmount = new BigDecimal(0.0);
			BigDecimal totalAmount = new BigDecimal(0.0);
			ArrayList row = (ArrayList)recalculatedRecords.get(i);
			 
			String personSK = row.get(1).toString();
			noOfMonth = row.get(18).toString();
			
			differDAAmount = new BigDecimal(row.get(9).toString());
			oldTaPercent = new BigDecimal(row.get(10).toString());
			oldTAAmount = new BigDecimal(row.get(11).toString());
			newTaPercent = new BigDecimal(row.get(12).toString());
			// Turns a percent into a fraction, so 5 becomes 0.05. Division by 100 always
			// terminates, so this scale-free divide cannot throw.
			newTaPercent = newTaPercent.divide(percent);
					
			differTAAmount = new BigDecimal(row.get(14).toString());
			totalAmount = new BigDecimal(row.get(15).toString());
			// hParam is shared by all rows, and each row overwrites personSK, superannuation,
			// taPercent and the keys added by getEmployeeSalary.
			hParam.put("personSK",personSK);
			log.debug("logic personSK-->"+personSK);
			hParam.put("superannuation",row.get(19).toString());
			//fetch the employee salary for given line items with new PR(taPercent)
			employeeSalary = BonusLogic.getEmployeeSalary(entityManager, hParam);
			hParam.put("taPercent", newTaPercent);
			// A new TA is computed only when the old TA amount is above zero. The monthly figure
			// from the processor is multiplied by the number of months. Otherwise the new TA is 0.
			if(oldTAAmount.compareTo(new BigDecimal(0.0)) == 1){
				//build the TA Amnt Based on employee lineItems
				newTAAmount = transportAllowanceArrearProcessor.build(employeeSalary, null, hParam); 
				newTAAmount = newTAAmount.multiply(new BigDecimal(noOfMonth));	
			}
			else{
				newTAAmount = new BigDecimal(0.0);
			}
			
			//to check whether the person is a physically challenged employee if so multiple the TA amount by 2
			Long prsSK = Long.valueOf(personSK);
			if(prsSK != null){
		        Employee employee=EmployeeLogic.fetchByEmployeeSK(entityManager, prsSK);
		        
		        // Physically challenged employees get double the new TA amount.
		        if(employee.getPhysicallyChallenged()){
		        	newTAAmount = newTAAmount.multiply(new BigDecimal(2));
		        }
		        
			}
			
			// Only an increase counts. For example, a monthly TA of 1200 over 3 months gives 3600,
			// doubled to 7200. With an old TA of 3000 the difference is 4200, and a DA difference
			// of 1500 makes the total 5700. A new TA at or below the old one gives a difference of
			// 0.
			if(newTAAmount.doubleValue() > oldTAAmount.doubleValue()){
				differTAAmount = (newTAAmount).subtract(oldTAAmount);
			}else{
				differTAAmount = new BigDecimal(0.0);
			}
			totalAmount = differDAAmount.add(differTAAmount);
			// The figures are written back into the same row object as strings, and that row is
			// also added to the returned list.
			row.set(13, newTAAmount.toString());
			row.set(14, differTAAmount.toString());
			row.set(15, totalAmount.toString());
			arrDataList.add(row);
			
		 }
		}catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
				
		return arrDataList;
		
	}
	
	public static void cancelSavedArrear(EntityManager manager,	ArrayList<BonusVO> arrearList) throws Exception{
		ArrearPayHeader arrearPayHeader = null;
		ActualPayHeader actualPayHeader = null;
		ArrayList<ActualPayHeader> actualPayHeaders = new ArrayList<ActualPayHeader>();
		ArrayList<ArrearPayHeader> arrearPayHeaders = new ArrayList<ArrearPayHeader>();
		try {
			for(BonusVO arrear : arrearList){
				// For each entry, the pay slip and salary arrear are cancelled for that person
				// under the actual pay header.
				actualPayHeader = getBonusDAO().fetchActualPayHeader(manager, arrear.getActualPayHeaderSK());
				arrearPayHeader = getBonusDAO().fetchArrearPayHeader(manager, arrear.getArrearPayHeaderSK());
				getBonusDAO().cancelActualPaySlip(arrear.getPersonSK(), actualPayHeader.getActualPayHeaderSK(), manager);
				getBonusDAO().cancelSalaryArrear(arrear.getPersonSK(), actualPayHeader.getActualPayHeaderSK(), manager);
				// contains uses equals, so a header shared by several entries is collected once.
				// For example, two entries of one person under one header lead to a single remove.
				if(!actualPayHeaders.contains(actualPayHeader)) actualPayHeaders.add(actualPayHeader);
				if(!arrearPayHeaders.contains(arrearPayHeader)) arrearPayHeaders.add(arrearPayHeader);
			}
			// The headers are removed only after the slips and salary arrears are cancelled, and
			// each flush forces the delete before the next step. Errors are printed and rethrown.
			for(ActualPayHeader header : actualPayHeaders) manager.remove(header);
			manager.flush();
			for(ArrearPayHeader header : arrearPayHeaders) manager.remove(header);
			manager.flush();
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}

}
