/*
 * Applies an approved pay increment for one employee. It raises the current basic pay component
 * and opens a new salary record that copies the old earnings and deductions. It then recalculates
 * the formula, slab and transport-based amounts, and closes or defers the old record depending on
 * the increment date. updateApprovalProcessStatus is the entry point for a workflow decision: an
 * approval runs updateEmployeeSalary, then updateCareerHistory, then saveCareerHistorySalary to
 * link their two new keys, while the other decisions only change status and send mail. The money
 * path is updateEmployeeSalary, validateEmployeeBasicAmount, validateTotalIncrementAmount, save,
 * getSalaryComponent and fetchReCalculatePayDetail, and validateIncrementApproval walks the same
 * path with saving switched off. The caller's EntityManager is passed to each call that saves a
 * record, and two log helpers keep one failure entry per person and pay period by replacing the
 * earlier one.
 */
package com.htc.iia.hrms.bo.approval.logic;

import com.htc.iia.co.bo.logic.PayDetailEvaluator;
import com.htc.iia.co.bo.logic.PayDetailLogic;
import com.htc.iia.co.dao.impl.PayDetailDAOImpl;
import com.htc.iia.co.db.EarningsAndDeductions;
import com.htc.iia.co.db.EarningsAndDeductionsFieldStation;
import com.htc.iia.co.db.Employee;
import com.htc.iia.co.db.EmployeeSalary;
import com.htc.iia.co.db.LogContent;
import com.htc.iia.co.db.PayHeader;
import com.htc.iia.co.db.PayScalePeriod;
import com.htc.iia.co.db.PayType;
import com.htc.iia.co.db.SalaryDetail;
import com.htc.iia.co.enums.DocumentStatusEnum;
import com.htc.iia.co.enums.EarningDeductionTypeEnum;
import com.htc.iia.co.enums.HRMSProcessStatusEnum;
import com.htc.iia.co.exception.RecordNotFoundException;
import com.htc.iia.co.processor.builder.TransportAllowanceProcessor;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.components.bo.logic.ProjectParameterLogic;
import com.htc.iia.components.dao.ProjectParameterDAO;
import com.htc.iia.components.dao.impl.ProjectParameterDAOImpl;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;
import com.htc.iia.hrms.bo.HRMSApprovable;
import com.htc.iia.hrms.bo.logic.CareerManagementLogic;
import com.htc.iia.hrms.bo.logic.EmployeeIncrementLogic;
import com.htc.iia.hrms.bo.logic.EmployeeSalaryLogic;
import com.htc.iia.hrms.dao.CareerManagementDAO;
import com.htc.iia.hrms.dao.EmployeeDAO;
import com.htc.iia.hrms.dao.EmployeeIncrementDAO;
import com.htc.iia.hrms.dao.EmployeeSalaryDAO;
import com.htc.iia.hrms.dao.impl.CareerManagementDAOImpl;
import com.htc.iia.hrms.dao.impl.EmployeeDAOImpl;
import com.htc.iia.hrms.dao.impl.EmployeeIncrementDAOImpl;
import com.htc.iia.hrms.dao.impl.EmployeeSalaryDAOImpl;
import com.htc.iia.hrms.db.CareerHistory;
import com.htc.iia.hrms.db.CareerHistorySalary;
import com.htc.iia.hrms.db.EmployeeIncrement;
import com.htc.iia.hrms.db.EmployeeIncrementOption;
import com.htc.iia.hrms.vo.HRMSApprovalVO;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;
import javax.persistence.Query;

/**
 * Implements the HRMSApprovable callback for increment documents; the instance methods handle the
 * workflow decision and career history, while the static helpers do the salary work and can be
 * called without an instance.
 */
public class IncrementApprovalLogic implements HRMSApprovable {

	/**
	 * Logger instance.
	 */
	static final Logger log = Logger.getInstance(IncrementApprovalLogic.class);

	/*
	 * update the process status of the employee pay proecess record if the it is approved 
	 * set the status as approved and set the detail in the employeeSalary and salaryDetail table 
	 * increase the next increment date in employee table.
	 * 
	 * (non-Javadoc)
	 * @see com.htc.iia.hrms.bo.HRMSApprovable#updateApprovalProcessStatus(com.htc.iia.hrms.vo.HRMSApprovalVO, javax.persistence.EntityManager)
	 */
	
	@Override
	public void updateApprovalProcessStatus(HRMSApprovalVO approvalVO,
			EntityManager entityManager) throws Exception {

		Long employeeSalarySK = null;
		Long fieldStation = null;

		EmployeeIncrementDAO employeeIncrementDAO = EmployeeIncrementDAOImpl.getInstance();
		// The approval document key is looked up as the increment's pay period ID; the increment
		// must exist, because its fields are read straight away.
		EmployeeIncrement employeeIncrement = employeeIncrementDAO.fetchByPayPeriodID(approvalVO.getDocumentSK(),
				entityManager);
		
		EmployeeSalaryDAOImpl.getInstance();

		// Audit fields are set before branching so that every outcome stores them through the
		// single save at the end.
		employeeIncrement.setUserModified(approvalVO.getUser());
		employeeIncrement.setDateModified(Utilities.getCurrentDateWithoutTime());

		// The request carries the document, the approver as owner party and login person, and the
		// employee as owner person; every mail below shares it, which is why the DRAFT branch
		// changes its status text only after it is built.
		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
		workflowRequestVO.setCode("HR_EMP_INCREMENT");
		workflowRequestVO.setDocumentSK(approvalVO.getDocumentSK());
		workflowRequestVO.setOwnerPartySK(approvalVO.getApproverPartySK());
		workflowRequestVO.setStatus(approvalVO.getStatus());
		workflowRequestVO.setUser(approvalVO.getUser());
		workflowRequestVO.setDocumentSubTypeCode(approvalVO.getDocumentSubTypeCode());
		workflowRequestVO.setPublicRemarks(approvalVO.getRemarks());
		workflowRequestVO.setLoginPersonSK(approvalVO.getApproverSK());
		workflowRequestVO.setOwnerPersonSK(employeeIncrement.getPersonSK());
		log.debug("------------------------------ ************** approval VO status is :" + approvalVO.getStatus());
		log.debug("------------------------------ ************** approval VO getNextApprover is :" + approvalVO.getNextApprover());
		log.debug("------------------------------ ************** approval VO DocumentSubTypeSK is :" + approvalVO.getDocumentSubTypeSK());
		// The sub type key is copied only when present; otherwise it is not set here.
		if(approvalVO.getDocumentSubTypeSK()!=null){
			workflowRequestVO.setDocumentSubTypeSK(approvalVO.getDocumentSubTypeSK());
		}
		
		// The status must be non-null because equals is called on it. On approval the salary,
		// career history and their link are written in this order, since saveCareerHistorySalary
		// needs both new keys; if any step throws, the process status is not changed and the final
		// save is not reached.
		if (approvalVO.getStatus().equals(HRMSProcessStatusEnum.APPROVED.getCode())) {

			employeeSalarySK = updateEmployeeSalary(employeeIncrement, entityManager);
			Long careerHistorySK = updateCareerHistory(entityManager, employeeIncrement);
			saveCareerHistorySalary(entityManager, employeeIncrement, careerHistorySK, employeeSalarySK);
			employeeIncrement.setProcessStatus(HRMSProcessStatusEnum.APPROVED);
			employeeIncrement.setNextAssignedRole(approvalVO.getNextApprover());
			WorkflowManager.sendMailToDocumentOwner(workflowRequestVO);
		} else if (approvalVO.getStatus().equals(HRMSProcessStatusEnum.REJECTED.getCode())) {
			employeeIncrement.setProcessStatus(HRMSProcessStatusEnum.REJECTED);
			employeeIncrement.setStatus("NOT_INCREMENTED");
			WorkflowManager.sendMailToDocumentOwner(workflowRequestVO);
		} else if (approvalVO.getStatus().equals(HRMSProcessStatusEnum.DRAFT.getCode())) {
			employeeIncrement.setProcessStatus(HRMSProcessStatusEnum.DRAFT);
			employeeIncrement.setStatus("NOT_INCREMENTED");
			workflowRequestVO.setStatus("not approved as it needs information from the owner");
			WorkflowManager.sendMailToDocumentOwner(workflowRequestVO);
		} else {
			// Any other code, including APPROVAL_INPROGRESS and INFOREQUIRED, leaves the increment
			// in progress and assigns it to the next approver role.
			employeeIncrement.setProcessStatus(HRMSProcessStatusEnum.APPROVAL_INPROGRESS);
			employeeIncrement.setNextAssignedRole(approvalVO.getNextApprover());
			// The next role is mailed only when a next approver is set and the code is one of
			// those two; other codes update the status without any mail.
			if (!Utilities.isNull(approvalVO.getNextApprover())
					&& (HRMSProcessStatusEnum.APPROVAL_INPROGRESS.getCode().equals(approvalVO.getStatus()) || HRMSProcessStatusEnum.INFOREQUIRED
							.getCode().equals(approvalVO.getStatus()))) {
				HashMap nextAssignedRoles = new HashMap();
				log.debug("----------------- ----------- approvalVO.getNextApprover()"+approvalVO.getNextApprover());
				nextAssignedRoles.put("ROLE_ID", approvalVO.getNextApprover());
				WorkflowManager.sendMailForSubmit(workflowRequestVO, nextAssignedRoles);
			}
		}
		// One save persists the status, role and audit fields for every branch.
		employeeIncrementDAO.save(employeeIncrement, entityManager);
	}

	/*
	 * fetching pay type of the employee, checks for maximum/minimum amount of that paytyep and
	 * decides whether maximum limit is exceeded or not. If  persist the amount value on table
	 * employeesalary table. 
	 * @param salaryDetail
	 * @param entityManager
	 * @param employeeIncrement
	 * @param fieldStation
	 * @param processStatus
	 * @return
	 * @throws Exception
	 */
	public static Long validateEmployeeBasicAmount(SalaryDetail salaryDetail, EntityManager entityManager,
			EmployeeIncrement employeeIncrement, Long fieldStation, Boolean processStatus) throws Exception {
		log.debug("validateEmployeeBasicAmount called in increment logic");
		EmployeeIncrementDAO employeeIncrementDAO = EmployeeIncrementDAOImpl.getInstance();
		EmployeeSalaryDAO employeeSalaryDAO=EmployeeSalaryDAOImpl.getInstance();
		// The pay type of the basic component drives every rule below and must be found, because
		// validateTotalIncrementAmount reads its maximum amount.
		PayType payType = employeeSalaryDAO.fetchPayTypeDetails(salaryDetail.getPayTypeSK(),entityManager);
		// totalAmount starts at the current amount, so when no rule applies, or numberOfIncrement
		// is zero, the amount passes through unchanged.
		BigDecimal totalAmount = salaryDetail.getAmount();
		long numberOfIncrement = employeeIncrement.getNumberOfIncrement();
		log.debug("numberOfIncrement: " + numberOfIncrement);
		// Set only on the fixed-step path; it later decides whether going above the maximum is an
		// error.
		Boolean isIncrementBasedOnAmount = false;
		
		// Each pass applies one increment and writes its result back into salaryDetail at the end,
		// so the next pass starts from the raised amount. Example: amount 1500, range 1000 to
		// 2000, increment 50 and two increments give 1550 and then 1600.
		for(long i=1;i<=numberOfIncrement;i++){
			if(payType!=null){
				if(payType.getPayscalePeriodSK()!=null){
					PayScalePeriod payScalePeriod = entityManager.find(PayScalePeriod.class, payType.getPayscalePeriodSK());
					// An AMOUNT period adds fixed steps, and any other value takes the percentage
					// path below; the period's IncrementBasedOn value must be non-null.
					if(payScalePeriod.getIncrementBasedOn().equals("AMOUNT")){
						isIncrementBasedOnAmount = true;
						BigDecimal incrementPercentage = payType.getIncrementPercentage();
						
						// Fixed steps apply only when the pay type has no increment percentage; an
						// AMOUNT pay type that has one leaves the amount unchanged.
						if(incrementPercentage==null){ /*increment is set based on value*/
							int comparisionResult = 0;
							log.debug("salaryDetail.getAmount(): " + salaryDetail.getAmount());
							log.debug("payType.getMinimumAmount(): " + payType.getMinimumAmount());
							log.debug("payType.getMaximumAmount(): " + payType.getMaximumAmount());
							log.debug("payType.getIncrement(): " + payType.getIncrement());
							// The three blocks below all test the pass's starting amount, not
							// totalAmount, and run in order, so the last block that matches sets
							// the result.
							if(payType.getMinimumAmount()!=null && payType.getMaximumAmount()!=null && payType.getIncrement()!=null){
								comparisionResult = salaryDetail.getAmount().compareTo(payType.getMinimumAmount());/*compares to minimum amount*/
								// Inside the band from the minimum (inclusive) to the maximum
								// (exclusive) the regular increment is added; below the minimum
								// nothing is added.
								if(comparisionResult>=0){
									comparisionResult = salaryDetail.getAmount().compareTo(payType.getMaximumAmount()); /*compares to max amount*/
									if(comparisionResult<0){
										totalAmount = salaryDetail.getAmount().add(payType.getIncrement());
									}
								}
								// An amount at the maximum, compared in whole units, stays as it
								// is unless a running increment applies next; for example, 2000.40
								// against a maximum of 2000 counts as at the maximum.
								if(salaryDetail.getAmount().longValue() == payType.getMaximumAmount().longValue()){
									totalAmount = salaryDetail.getAmount();
								}
							}
							log.debug("payType.getSaturationAmount(): " + payType.getSaturationAmount());
							log.debug("payType.getRunningIncrement(): " + payType.getRunningIncrement());
							// Between the maximum (inclusive) and the saturation amount
							// (exclusive) the running increment replaces the regular one. Example:
							// amount 2000, maximum 2000, saturation 2500 and running increment 30
							// give 2030.
							if(payType.getSaturationAmount()!=null && payType.getMaximumAmount()!=null && payType.getRunningIncrement()!=null){	
								comparisionResult = salaryDetail.getAmount().compareTo(payType.getMaximumAmount());
								if(comparisionResult>=0){
									comparisionResult = salaryDetail.getAmount().compareTo(payType.getSaturationAmount());
									if(comparisionResult<0){
										totalAmount = salaryDetail.getAmount().add(payType.getRunningIncrement());
									}
								}
							}
							log.debug("payType.getSaturationIncrement(): " + payType.getSaturationIncrement());
							// At or above the saturation amount the saturation increment is added
							// instead.
							if(payType.getSaturationAmount()!=null){
								comparisionResult = salaryDetail.getAmount().compareTo(payType.getSaturationAmount());
								if(comparisionResult>=0){
									totalAmount = salaryDetail.getAmount().add(payType.getSaturationIncrement());
								}
							}
						}
					}else{
						// The percentage path needs a minimum, a maximum and a percentage; if any
						// is missing the amount is left unchanged.
						if(payType.getMinimumAmount()!=null && payType.getMaximumAmount()!=null && payType.getIncrementPercentage()!=null){
							
							// Grade pay is read as text from column 1 of the first row and stays
							// zero when there is no row.
							ArrayList employeeSalaryGradePayDetail = employeeIncrementDAO.fetchEmployeeSalaryGradePay(salaryDetail.getEmployeeSalarySK());
							Double gradePay = new Double(0);
							if(employeeSalaryGradePayDetail!=null && employeeSalaryGradePayDetail.size()>0){
								ArrayList employeeSalaryGradePay = (ArrayList)employeeSalaryGradePayDetail.get(0);
								gradePay = Utilities.convertToDouble(((String)employeeSalaryGradePay.get(1)));
							}
							
							// The percentage base is basic plus grade pay, summed as doubles and
							// then turned into a BigDecimal.
							BigDecimal calculatedBasic = new BigDecimal(salaryDetail.getAmount().doubleValue() + gradePay.doubleValue());
							
							// An availed increment option for this person and pay period replaces
							// the base with its new basic; only the first result is used.
							String dynQuery = "select employeeIncrementOption from EmployeeIncrementOption as employeeIncrementOption ";
							dynQuery = dynQuery + "where employeeIncrementOption.optionPrsSK = :personSK and ";
							dynQuery = dynQuery + "employeeIncrementOption.optionPayPeriodSK = :payperiodSK and optionAvailed = 'Y'";
	
							Query query = entityManager.createQuery(dynQuery);
							query.setParameter("personSK", employeeIncrement.getPersonSK());
							query.setParameter("payperiodSK", employeeIncrement.getPayPeriodSK());
							ArrayList<EmployeeIncrementOption> employeeIncrementOptionList = (ArrayList)query.getResultList();
							if(employeeIncrementOptionList.size()>0){
								calculatedBasic = employeeIncrementOptionList.get(0).getOptionNewBasic();
								System.out.println("Successfully replaced basic amount  " + calculatedBasic);
							}else{
								System.out.println("no record fount for prs_sk "+employeeIncrement.getPersonSK() + " and payperiod " + employeeIncrement.getPayPeriodSK());
							}
							
							// Division by 100 always terminates, so divide without a rounding mode
							// cannot throw here. Example: basic 10000, grade pay 2000 and 3
							// percent give 360 and a total of 10360; an availed option with a new
							// basic of 15000 would give 450 instead.
							BigDecimal calculatedAmount = calculatedBasic.multiply(payType.getIncrementPercentage()).divide(new BigDecimal("100"));
							totalAmount = salaryDetail.getAmount().add(calculatedAmount);
						}
					}
				}
			}
			// Written on every pass, even when no rule matched.
			salaryDetail.setAmount(totalAmount);	
		}
		
		log.debug("salaryDetail.setAmount:" + salaryDetail.getAmount());
		// The final amount goes on together with the pay type and the path flag.
		return validateTotalIncrementAmount(salaryDetail, payType, entityManager, totalAmount, employeeIncrement,
				fieldStation, processStatus, isIncrementBasedOnAmount);
	}

	
	/**
	 * Rejects an amount based increment above the maximum amount when there is no saturation,
	 * rounds the amount and, when processStatus is set, saves the new salary record.
	 */
	
	public static Long validateTotalIncrementAmount(SalaryDetail salaryDetail, PayType payType,
			EntityManager entityManager, BigDecimal totalAmount, EmployeeIncrement employeeIncrement, Long fieldStation,
			Boolean processStatus, Boolean isIncrementBasedOnAmount) throws Exception {
		int comparisionResult = 0;
		
		// The check fails only on the fixed-step path with no saturation amount, so the percentage
		// path may go above the maximum. The message puts the amount after the first period, which
		// is the part saveLogContent later splits out.
		comparisionResult = totalAmount.compareTo(payType.getMaximumAmount());
		if(comparisionResult>0 && payType.getSaturationAmount()==null && isIncrementBasedOnAmount){
			log.debug("cut off value is set for salary detail");
			throw new Exception("Basic amount exceeds the maximum amount." + totalAmount);
		}
		log.debug("same value(has saturation) is set for salary detail");
		// INCR_ROUND_TO sets the rounding step; it is 1 when the parameter is missing.
		BigDecimal roundTo = getRoundingValue("INCR_ROUND_TO", entityManager);
		
		// The rounded amount is the one getSalaryComponent later copies into the new basic
		// earning.
		salaryDetail.setAmount(Utilities.roundTo(totalAmount, roundTo)); 	/*rounds to the configured value*/
		
		EmployeeSalary employeeSalary=new EmployeeSalary();
		// With processStatus false the method stops after validation and rounding, which lets
		// validateIncrementApproval use it as a check only.
		if(processStatus){
			Long payscalePeriodSK = payType.getPayscalePeriodSK();
			if(payscalePeriodSK==null){
				payscalePeriodSK = 0l;//default
			}
			
			PayHeader payHeader = new PayHeader();
			payHeader.setSiteSK(fieldStation);
			payHeader.setDesignationSK(null);
			payHeader.setGradeSK(null);
			payHeader.setPayscalePeriodSK(payscalePeriodSK);
			payHeader.setPension(false);
			
			employeeSalary.setPersonSK(salaryDetail.getPersonSK());
			employeeSalary.setPayTypeSK(salaryDetail.getPayTypeSK());
			employeeSalary.setUserModified(employeeIncrement.getUserModified());
			employeeSalary.setUserCreated(employeeIncrement.getUserCreated());
			// The new salary starts on the increment date, which must be set because it is
			// compared below.
			employeeSalary.setDateFrom(employeeIncrement.getIncrementDate());
			log.debug("comparer check employeeSalary.getDateFrom().compareTo(Utilities.now()): " + employeeSalary.getDateFrom().compareTo(Utilities.now()));
			
			// The tax flag is carried over from the salary record being replaced.
			if(salaryDetail.getEmployeeSalarySK()!=null){
				EmployeeSalaryDAO employeeSalaryDAO=EmployeeSalaryDAOImpl.getInstance();
				EmployeeSalary empSalary = employeeSalaryDAO.fetchEmployeeSalary(entityManager, salaryDetail.getEmployeeSalarySK());
				employeeSalary.setIsTaxApplicable(empSalary.getIsTaxApplicable());
			}
			
			if(employeeSalary.getDateFrom().compareTo(Utilities.now())>0){/*future dated salary stays inactive*/
				employeeSalary.setStatus("INACTIVE");
			}
			else{
				// Otherwise the current record is closed and its details deactivated before the
				// new record is saved, leaving the new record as the active one.
				EmployeeSalaryDAO employeeSalaryDAO=EmployeeSalaryDAOImpl.getInstance();
				if(salaryDetail.getEmployeeSalarySK()!=null){
					EmployeeSalary empSalary = employeeSalaryDAO.fetchEmployeeSalary(entityManager, salaryDetail.getEmployeeSalarySK());
					empSalary.setStatus("INACTIVE");
					
					Timestamp toDate = null;
				    toDate = Utilities.addDays(employeeSalary.getDateFrom(), -1);//day before the new salary starts
				    // The old record ends the day before the new start, unless that would fall
				    // before its own start, in which case it ends today. Example: if both start on
				    // the same day, the day before would precede the old start, so today's date is
				    // used.
				    if(empSalary.getDateFrom().compareTo(toDate)<=0){
						empSalary.setDateTo(toDate);
				    }else{
						empSalary.setDateTo(Utilities.getCurrentDateWithoutTime());
				    }
					employeeSalaryDAO.save(entityManager, empSalary);
					setStatusForSalaryComponentDetail(entityManager, empSalary.getEmployeeSalarySK(), false, false);
				}
				employeeSalary.setStatus("ACTIVE");
				
			}
			
			// The increment's user is passed on so that getSalaryComponent stamps the copied
			// details with it.
			salaryDetail.setUserModified(employeeIncrement.getUserModified());
			// save builds the earnings and deductions around salaryDetail's new amount and
			// persists them.
			save(entityManager, employeeSalary, salaryDetail);
			
		}
		// This is the key of the record persisted by save; when processStatus is false the record
		// was never saved.
		return employeeSalary.getEmployeeSalarySK();
	}

	
	/**
	 * Creates a new salary record from the pay header of the employee's designation, grade and site.
	 */
	public static void getDetailsFromPayHeader(EntityManager entityManager, EmployeeSalaryDAO employeeSalaryDAO,
			EmployeeIncrement employeeIncrement, SalaryDetail salaryDetail) throws Exception {
		// Row 0 of the person details holds the designation in column 1, the grade in column 2 and
		// the site in column 3.
		ArrayList personDetails = employeeSalaryDAO.fetchEmployeeDetails(employeeIncrement.getPersonSK(), entityManager);
		Long gradeSK = null;
		Long designationSK = null;
		Long siteSK = null;
		if (!personDetails.isEmpty()) {
			ArrayList columns = (ArrayList)personDetails.get(0);
			if (columns.get(3) != null) {
				siteSK = Long.valueOf(columns.get(3).toString());
			}
			if (columns.get(1) != null) {
				designationSK = Long.valueOf(columns.get(1).toString());
			}
			// A missing grade is looked up as grade 0.
			if (columns.get(2) != null) {
				gradeSK = Long.valueOf(columns.get(2).toString());
			} else {
				gradeSK = Long.valueOf("0");
			}

		}

		// Without both a designation and a site, which includes a person with no row, nothing is
		// created and no error is raised.
		if (designationSK != null && siteSK != null) {
			PayHeader payHeader = EmployeeSalaryLogic.getPayDetail(entityManager, gradeSK, designationSK, siteSK);
			
			// A designation, grade and site with no pay header is an error.
			if(payHeader==null){
				throw new Exception("No salary structure defined.");
			}
			log.debug("payHeader.getPayHeaderSK(): " + payHeader.getPayHeaderSK());
			
			PayType payType = employeeSalaryDAO.fetchPayTypeDetails(payHeader.getPayTypeSK(), entityManager);
			// A pay type with no pay scale period is stored with period 0.
			Long payscalePeriodSK = payType.getPayscalePeriodSK();
			if(payscalePeriodSK==null){
				payscalePeriodSK = 0l;//default
			}
			
			PayHeader header = new PayHeader();
			header.setSiteSK(siteSK);
			header.setDesignationSK(designationSK);
			header.setGradeSK(gradeSK);
			header.setPayscalePeriodSK(payscalePeriodSK);
			header.setPension(false);
			PayDetailLogic.findEDDetails(entityManager, payType.getMinimumAmount().toString(), header);
			EmployeeSalary employeeSalary = new EmployeeSalary();
			employeeSalary.setPersonSK(employeeIncrement.getPersonSK());
			employeeSalary.setPayTypeSK(payHeader.getPayTypeSK());
			employeeSalary.setUserModified(employeeIncrement.getUserModified());
			employeeSalary.setDateModified(employeeIncrement.getDateModified());
			employeeSalary.setUserCreated(employeeIncrement.getUserCreated());
			employeeSalary.setDateFrom(employeeIncrement.getIncrementDate());
			// Here the tax flag comes from the pay header, not from the old salary.
			employeeSalary.setIsTaxApplicable(payHeader.getTaxApplicable());

			// As in validateTotalIncrementAmount, a future start keeps the new record inactive;
			// otherwise the record found by search for the person is deactivated along with its
			// details, but unlike there it gets no end date.
			if (employeeSalary.getDateFrom().compareTo(Utilities.now()) > 0) {
				employeeSalary.setStatus("INACTIVE");
			}
			else{
				employeeSalary.setStatus("ACTIVE");
				EmployeeSalary empSalary =  employeeSalaryDAO.search(entityManager, employeeSalary.getPersonSK());
	            if(empSalary!=null){     	
	            	empSalary.setStatus("INACTIVE");
	            	log.debug("empSalary.getIsTaxApplicable(): " + empSalary.getIsTaxApplicable());
	            	employeeSalaryDAO.save(entityManager, empSalary);
	            	setStatusForSalaryComponentDetail(entityManager, empSalary.getEmployeeSalarySK(), false, false);
	            }
			}
			save(entityManager, employeeSalary, salaryDetail);
		}
	}

	/**
	 * log the increment error detail which user can see on system.
	 * @param entityManager
	 * @param incrementSK
	 * @param userCreated
	 * @param companyId
	 * @param exceptionMessage
	 * @throws Exception
	 */
	public static void logIncrementErrors(EntityManager entityManager, Long incrementSK, String userCreated,
			String companyId, String exceptionMessage) throws Exception {
		// The increment must exist, because its person and pay period select the log entry.
		EmployeeIncrement employeeIncrement = entityManager.find(EmployeeIncrement.class, incrementSK);
		ArrayList logDetails = EmployeeIncrementLogic.fetchLogContentDetails(employeeIncrement.getPersonSK().toString(),
				employeeIncrement.getPayPeriodSK().toString(), companyId);

		String logContentSK = "";
		// Only the first existing entry for the person, pay period and company is removed before a
		// new one is written, so a second failure replaces the entry left by the first.
		if (logDetails.size() > 0) {
			ArrayList logContentRow = (ArrayList) logDetails.get(0);
			logContentSK = (String) logContentRow.get(0);
			LogContent logDetail = entityManager.find(LogContent.class, Long.valueOf(logContentSK));
			entityManager.remove(logDetail);
		}

		Employee employee = entityManager.find(Employee.class, employeeIncrement.getPersonSK());

		// UserDefined slots hold 1 the person ID, 2 the name, 3 the increment date, 5 the person
		// key, 6 the pay period key and 8 the message; slot 4 is not set here, unlike in
		// saveLogContent.
		LogContent logContent = new LogContent();
		logContent.setScreen("Employee Increment");
		logContent.setEvent("Approval");
		logContent.setUserDefined1(employee.getPersonID());
		logContent.setUserDefined2(employee.getPersonName());
		logContent.setUserDefined3(Utilities.getDateFromTimestamp(employeeIncrement.getIncrementDate()));
		logContent.setUserDefined8(exceptionMessage);
		logContent.setUserDefined5(employeeIncrement.getPersonSK().toString());
		logContent.setUserDefined6(employeeIncrement.getPayPeriodSK().toString());
		logContent.setUserCreated(userCreated);
		logContent.setDateCreated(Utilities.now());
		// companyId must be numeric text.
		logContent.setCompanySk(Long.valueOf(companyId));
		entityManager.persist(logContent);
	}

	
	/**
	 * set the detail in employeesalary table and salarydetais table.
	 * @param entityManager
	 * @param employeeSalary
	 * @param salaryDetail
	 * @throws Exception
	 */
	public static void save(EntityManager entityManager, EmployeeSalary employeeSalary, SalaryDetail salaryDetail)
			throws Exception {

		EmployeeSalaryDAO employeeSalaryDAO = EmployeeSalaryDAOImpl.getInstance();
		// Person detail columns are 1 designation, 2 grade, 3 site, 4 service type, 5 employment
		// status and 6 company, and a null column leaves its field unset; a person with no row
		// gets nothing saved.
		ArrayList personDetails = employeeSalaryDAO.fetchEmployeeDetails(employeeSalary.getPersonSK(), entityManager);
		
		if(personDetails.size()>0){

			for (int i = 0; i < personDetails.size(); i++) {
	
				ArrayList columns = (ArrayList)personDetails.get(0);
				if (columns.get(3) != null) {
					employeeSalary.setSiteReference(Utilities.convertToLong((String)columns.get(3)));
				}
				if (columns.get(1) != null) {
					employeeSalary.setDesignationReference(Utilities.convertToLong((String)columns.get(1)));
				}
				if (columns.get(2) != null) {
					employeeSalary.setGradeReference(Utilities.convertToLong((String)columns.get(2)));
				}
				if (columns.get(4) != null) {
					employeeSalary.setServiceTypeReference(Utilities.convertToLong((String)columns.get(4)));
				}
				if (columns.get(5) != null) {
					employeeSalary.setEmploymentStatusReference(Utilities.convertToLong((String)columns.get(5)));
				}
	
				if (columns.get(6) != null) {
					employeeSalary.setCompanyID(Utilities.convertToLong(columns.get(6).toString()));
				}
	
				// A missing creator falls back to ADMIN.
				if (employeeSalary.getUserCreated() != null) {
					employeeSalary.setUserCreated(employeeSalary.getUserCreated());
				} else {
					employeeSalary.setUserCreated("ADMIN");
				}
				employeeSalary.setDateCreated(Utilities.now());
				employeeSalary.setDateModified(Utilities.now());
				// The new salary is stored as already approved.
				employeeSalary.setProcessStatus(HRMSProcessStatusEnum.APPROVED);				
	
				// getSalaryComponent fills this same record with copies of the current salary's
				// earnings and deductions, with the basic one carrying salaryDetail's new amount,
				// and returns it.
				EmployeeSalary salary = getSalaryComponent(entityManager, employeeSalary, employeeSalary.getPersonSK(),
						employeeSalary.getDateFrom(), salaryDetail);
				// The salary is persisted before its details so that each detail can be linked to
				// the salary's key.
				entityManager.persist(employeeSalary);
				ArrayList<SalaryDetail> salaryDetails = new ArrayList<SalaryDetail>();
				if (employeeSalary.getEarnings() != null) {
					salaryDetails.addAll(employeeSalary.getEarnings());
				}
				if (employeeSalary.getDeductions() != null) {
					salaryDetails.addAll(employeeSalary.getDeductions());
				}
	
				for (SalaryDetail tempSalaryDetail : salaryDetails) {
					// A null component key lets each detail be stored as a new row.
					tempSalaryDetail.setSalaryComponentSk(null);
	
					// A detail with a modifier is recorded as created by that user at that time,
					// and one without becomes ADMIN at the current time; the modify fields are
					// then cleared.
					if (tempSalaryDetail.getUserModified() != null) {
						tempSalaryDetail.setUserCreated(tempSalaryDetail.getUserModified());
					} else {
						tempSalaryDetail.setUserCreated("ADMIN");
					}
					if (tempSalaryDetail.getUserModified() != null) {
						tempSalaryDetail.setDateCreated(tempSalaryDetail.getDateModified());
					} else {
						tempSalaryDetail.setDateCreated(Utilities.now());
					}
					tempSalaryDetail.setUserModified(null);
					tempSalaryDetail.setDateModified(null);
					tempSalaryDetail.setEmployeeSalarySK(employeeSalary.getEmployeeSalarySK());
					entityManager.persist(tempSalaryDetail);
				}
				// The details are managed after persist, so the amounts changed by the
				// recalculation are written when the persistence context flushes.
				fetchReCalculatePayDetail(entityManager, salary, employeeSalary.getPersonSK(),
						employeeSalary.getSiteReference(), employeeSalary.getPayscalePeriodSK());
				log.debug("After fetch");
				log.debug("employeeSalary.getIsTaxApplicable():" + employeeSalary.getIsTaxApplicable());
			}
		}
	}

	/**
	 * Builds new salary details for the given earnings and deductions.
	 */
	public static ArrayList<SalaryDetail> getEarningsAndDeductions(ArrayList<EarningsAndDeductions> edDetails, EmployeeSalary employeeSalary)
			throws Exception {

		// One detail is built per earning or deduction, taking amount and type from it and person,
		// pay type, references and start date from the salary.
		ArrayList<SalaryDetail> salArrayList = new ArrayList<SalaryDetail>();
		for (EarningsAndDeductions edDetail : edDetails) {
			SalaryDetail salaryDetail = new SalaryDetail();
			if (employeeSalary.getUserModified() != null) {
				salaryDetail.setUserModified(employeeSalary.getUserModified());
			}
			salaryDetail.setDateModified(Utilities.now());
			// The salary's companyID and dateFrom must be set, since both are used without a null
			// check.
			salaryDetail.setCompanyID(employeeSalary.getCompanyID().toString());
			salaryDetail.setPersonSK(employeeSalary.getPersonSK());

			if (employeeSalary.getPayTypeSK() != null) {
				salaryDetail.setPayTypeSK(employeeSalary.getPayTypeSK());
			}
			if (employeeSalary.getServiceTypeReference() != null) {
				salaryDetail.setServiceTypeSK(employeeSalary.getServiceTypeReference());
			}
			if (employeeSalary.getEmploymentStatusReference() != null) {
				salaryDetail.setEmploymentStatusSK(employeeSalary.getEmploymentStatusReference());
			}
			if (employeeSalary.getDateFrom() != null) {
				salaryDetail.setDateFrom(employeeSalary.getDateFrom());
			}
			salaryDetail.setAmount(edDetail.getAmount());
			salaryDetail.setEdTypeSK(edDetail.getEdTypeSK());
			salaryDetail.setMode("create");
			// Component key 0 with mode create is the same marking getSalaryComponent gives its
			// copies.
			salaryDetail.setSalaryComponentSk(Long.valueOf("0"));
			// A future start makes the detail inactive.
			if (employeeSalary.getDateFrom().compareTo(Utilities.now()) > 0)
				salaryDetail.setActive(false);
			else
				salaryDetail.setActive(true);
			salaryDetail.setPension(false);
			salArrayList.add(salaryDetail);

		}
		return salArrayList;
	}

	
	/**
	 * increase the increment date for employee.
	 * @param employeeIncrement
	 * @param entityManager
	 * @throws Exception
	 */
	public static void updateNextIncrementDate(EmployeeIncrement employeeIncrement, EntityManager entityManager)
			throws Exception {
		EmployeeDAO employeeDAO = EmployeeDAOImpl.getInstance();
		//update next increment date in employee
		ProjectParameterDAO parameterDAO = ProjectParameterDAOImpl.getInstance();
		// TIME_NEXT_INCRE holds the part of a display date before the year; when it is empty the
		// employee is left unchanged.
		String userDefined1 = parameterDAO.getParameters("TIME_NEXT_INCRE",entityManager);
		if(!Utilities.isNull(userDefined1)){		
			log.debug("userDefined1 in updateNextIncrementDate: " + userDefined1);
			
			//current year
    		Long currentYear = (long)Utilities.getYear(Utilities.now());
    		log.debug("currentYear in updateNextIncrementDate: " + currentYear);
    		
    		// The current year is appended, the text parsed and one year added, so the next
    		// increment falls one year after that day of the current year.
    		userDefined1 = userDefined1 + "/" + currentYear;
			log.debug("userDefined1 after Date: " + userDefined1);
			  
			//increase the date by 1 year
			Timestamp incrementDate = Utilities.addYears(Utilities.getTimestampFromDispDate(userDefined1),1);
			log.debug("increment date in updateNextIncrementDate: " + incrementDate.toString());
			
			Employee employee = employeeDAO.fetchByEmployeeSK(entityManager, employeeIncrement.getPersonSK());
			employee.setNextIncrementDate(incrementDate);
			employeeDAO.saveEmployee(entityManager, employee);
		}
	}

	
	/**
	 * Applies the increment to the employee's current basic salary and marks the increment as done.
	 */
	public static Long updateEmployeeSalary(EmployeeIncrement employeeIncrement, EntityManager entityManager)
			throws Exception {
		log.debug("updateEmployeeSalary called in increment logic");
		Long employeeSalarySK = null;
		Long fieldStation = null;
		EmployeeSalaryDAO employeeSalaryDAO = EmployeeSalaryDAOImpl.getInstance();

		// Only the first row of the person's salary components is used: column 0 is the component
		// key, 1 the pay type, 2 the end date, 3 the amount, 4 the field station and 5 the salary
		// record key. validateIncrementApproval reads the same layout, so both must change
		// together.
		ArrayList salaryDetailsList = employeeSalaryDAO.fetchSalaryComponentDetails(employeeIncrement.getPersonSK(), entityManager);
		if (!salaryDetailsList.isEmpty()) {

			ArrayList salaryDetailColumns = (ArrayList)salaryDetailsList.get(0);

			SalaryDetail salaryDetails = new SalaryDetail();
			// The amount text goes through Double, so it must be numeric and is held at double
			// precision.
			salaryDetails.setAmount(BigDecimal.valueOf(Double.valueOf(salaryDetailColumns.get(3).toString())
					.doubleValue()));

			if (salaryDetailColumns.get(1) != null) {
				salaryDetails.setPayTypeSK(Long.valueOf(salaryDetailColumns.get(1).toString()));
			}

			if (salaryDetailColumns.get(2) != null) {
				salaryDetails.setDateTo(Utilities.getTimeStamp(salaryDetailColumns.get(2).toString()));
			}

			// Column 0 must be set; getSalaryComponent uses this key to choose which copied
			// earning gets the new amount.
			salaryDetails.setSalaryComponentSk(Long.valueOf(salaryDetailColumns.get(0).toString()));
			salaryDetails.setPersonSK(employeeIncrement.getPersonSK());

			if (salaryDetailColumns.get(4) != null) {
				fieldStation = Long.valueOf(salaryDetailColumns.get(4).toString());
			}
			if (salaryDetailColumns.get(5) != null) {
				salaryDetails.setEmployeeSalarySK(Long.valueOf(salaryDetailColumns.get(5).toString()));
			}
			// true makes the new salary record be saved.
			employeeSalarySK=validateEmployeeBasicAmount(salaryDetails, entityManager, employeeIncrement, fieldStation, true);
			
			// The source must be non-null, and only EMP_INCREMENT increments move the next
			// increment date.
			if (employeeIncrement.getSource().equals("EMP_INCREMENT")) {
				updateNextIncrementDate(employeeIncrement, entityManager);
			}
			// INCREMENTED is set only after the new salary was saved without an exception.
			employeeIncrement.setStatus("INCREMENTED");
		} else {
			// A person with no salary components cannot be incremented.
			throw new Exception("No salary structure defined.");
		}
		return employeeSalarySK;
	}

	/*
	 * Sets the active flag of all salary details of the given salary record.
	 */
	
	private static void setStatusForSalaryComponentDetail(EntityManager entityManager, Long employeeSalarySK,
			Boolean isPension, Boolean status) throws Exception {
		EmployeeSalaryDAO employeeSalaryDAO = EmployeeSalaryDAOImpl.getInstance();
		// Each fetched detail gets the flag and is merged; when no details are found nothing
		// changes.
		ArrayList<SalaryDetail> salaryDetails = employeeSalaryDAO.fetchSalaryDetailForApproval(entityManager, employeeSalarySK,
				isPension);
		if (salaryDetails != null && salaryDetails.size() > 0) {
			for (SalaryDetail salaryDetail : salaryDetails) {
				salaryDetail.setActive(status);
				entityManager.merge(salaryDetail);
			}
		}
	}
	
	/**
	 * Calculates and validates the incremented basic amount without saving it.
	 */
	public static Long  validateIncrementApproval(EntityManager entityManager,Long documentSK) throws Exception{
		Long fieldStation = null;
		Long employeeSalarySK=null;
		EmployeeSalaryDAO employeeSalaryDAO = EmployeeSalaryDAOImpl.getInstance();
		EmployeeIncrementDAO employeeIncrementDAO = EmployeeIncrementDAOImpl.getInstance();
		// Runs the same steps as updateEmployeeSalary with saving off. It throws when a fixed-step
		// increment passes the maximum with no saturation amount, and otherwise leaves the
		// increment, employee and salary records unchanged.
		EmployeeIncrement employeeIncrement = employeeIncrementDAO.fetchByPayPeriodID(documentSK, entityManager);
		ArrayList salaryDetailsList = employeeSalaryDAO.fetchSalaryComponentDetails(employeeIncrement.getPersonSK(), entityManager);
		if (!salaryDetailsList.isEmpty()) {

			ArrayList salaryDetailColumns = (ArrayList)salaryDetailsList.get(0);

			SalaryDetail salaryDetails = new SalaryDetail();
			salaryDetails.setAmount(BigDecimal.valueOf(Double.valueOf(salaryDetailColumns.get(3).toString())
					.doubleValue()));

			if (salaryDetailColumns.get(1) != null) {
				salaryDetails.setPayTypeSK(Long.valueOf(salaryDetailColumns.get(1).toString()));
			}

			if (salaryDetailColumns.get(2) != null) {
				salaryDetails.setDateTo(Utilities.getTimeStamp(salaryDetailColumns.get(2).toString()));
			}

			salaryDetails.setSalaryComponentSk(Long.valueOf(salaryDetailColumns.get(0).toString()));
			salaryDetails.setPersonSK(employeeIncrement.getPersonSK());

			if (salaryDetailColumns.get(4) != null) {
				fieldStation = Long.valueOf(salaryDetailColumns.get(4).toString());
			}
			if (salaryDetailColumns.get(5) != null) {
				salaryDetails.setEmployeeSalarySK(Long.valueOf(salaryDetailColumns.get(5).toString()));
			}
			
			// false stops validateTotalIncrementAmount before any write.
			employeeSalarySK=validateEmployeeBasicAmount(salaryDetails, entityManager, employeeIncrement, fieldStation, false);
			 	 
		} else {
			throw new Exception("No salary structure defined.");
		}
		return employeeSalarySK;
	}

	
	/**
	 * Recalculates the formula and slab based earnings and deductions of the salary.
	 */
	public static void fetchReCalculatePayDetail(EntityManager entityManager, EmployeeSalary employeeSalary,
			Long employeeSK, Long fieldStation, Long payScalePeriodSK) throws Exception {
		Double amount = new Double(0);
		String edBasic = "BASIC";
		// The period key argument is replaced by the salary's own period key.
		payScalePeriodSK=employeeSalary.getPayscalePeriodSK();
		// The map collects amounts by component code as the loops run, so each evaluateAmount call
		// sees only the codes put in before it.
		HashMap<String, Double> formulaHashMap = new HashMap<String, Double>();
		Boolean isNewEmployee = false;
		Boolean isPension=false;
		ArrayList<SalaryDetail> earnings = employeeSalary.getEarnings();
		ArrayList<SalaryDetail> deductions = employeeSalary.getDeductions();
		ArrayList<SalaryDetail> newEarnings = new ArrayList<SalaryDetail>();
		PayDetailEvaluator evaluator = new PayDetailEvaluator();
		PayHeader payHeader = new PayHeader();

		// First pass: type codes are set on every earning, and the same objects go into
		// newEarnings, which the transport allowance build reads.
		for (SalaryDetail earning : earnings) {
			EarningsAndDeductions earningsDeductions = entityManager.find(EarningsAndDeductions.class, earning
					.getEdTypeSK());
			earning.setEdTypeCode(earningsDeductions.getEdTypeCode());
			newEarnings.add(earning);
		}


		// The second pass walks the original earnings list, so replacing the salary's earnings
		// list below does not disturb the loop.
		for (SalaryDetail earning : earnings) {
			EarningsAndDeductions earningsDeductions = entityManager.find(EarningsAndDeductions.class, earning
					.getEdTypeSK());
			earning.setEdTypeCode(earningsDeductions.getEdTypeCode());
			EarningsAndDeductionsFieldStation eSite = getEarningsAndDeductionsFieldStationfromEarning(entityManager,
					earningsDeductions, fieldStation, "N", payScalePeriodSK);

			// TA is handled apart from the other earnings, and its amount is never added to the
			// map.
			if ("TA".equals(earningsDeductions.getEdTypeCode())) {
				if (employeeSK != null) {
					Employee emp = entityManager.find(Employee.class, employeeSK);
					employeeSalary.setPhysciallyChallenged(emp.getPhysicallyChallenged());
				}
				if (eSite != null && eSite.getEd() != null && eSite.getEdTypeSK() > 0) {
					// A slab TA setting is evaluated, and for a physically challenged employee the
					// result is doubled, so 800 becomes 1600.
					if (eSite.getEd().getSlab()) {
						amount = evaluator.evaluateAmount(entityManager, formulaHashMap, eSite, fieldStation,
								payScalePeriodSK);
						BigDecimal edAmount = new BigDecimal(amount);
						if (employeeSalary.isPhysciallyChallenged()) {
							edAmount = edAmount.multiply(new BigDecimal(2)); /*getting the double value for TA If physically challenged.  */
							earning.setAmount(edAmount);
						}
						else
							earning.setAmount(edAmount);
					} else {
						// A non-slab or missing TA setting is built by TransportAllowanceProcessor
						// from the earnings and an empty pay header.
						employeeSalary.setEarnings(newEarnings);
						BigDecimal transportAllowanceAmount = TransportAllowanceProcessor.build(employeeSalary,
								payHeader);
						earning.setAmount(transportAllowanceAmount);
					}
				} else {
					employeeSalary.setEarnings(newEarnings);
					BigDecimal transportAllowanceAmount = TransportAllowanceProcessor.build(employeeSalary, payHeader);
					earning.setAmount(transportAllowanceAmount);
				}
			} else {
				if (eSite != null && eSite.getEd() != null && eSite.getEdTypeSK() > 0) {
					// BASIC always goes into the map with its current amount.
					if (edBasic.equals(eSite.getEd().getEdTypeCode())) {
						BigDecimal edAmount = earning.getAmount();
						formulaHashMap.put(eSite.getEd().getEdTypeCode(), edAmount.doubleValue());
					}

					// Fixed components add their own amount to the map, while calculated or slab
					// ones are evaluated from it and their results are not added.
					if (!eSite.getEd().getCalculated() && !eSite.getEd().getSlab()) {
						BigDecimal edAmount = earning.getAmount();
						formulaHashMap.put(eSite.getEd().getEdTypeCode(), edAmount.doubleValue());
					} else {
						amount = evaluator.evaluateAmount(entityManager, formulaHashMap, eSite, fieldStation,
								payScalePeriodSK);
						BigDecimal edAmount = new BigDecimal(amount);
						earning.setAmount(edAmount);
					}

				}
			}
		}

		// Deductions run after all earnings, so they see every fixed earning and BASIC in the map,
		// and they follow the same fixed versus evaluated rule.
		for (SalaryDetail deduction : deductions) {
			EarningsAndDeductions earningsDeductions = entityManager.find(EarningsAndDeductions.class, deduction
					.getEdTypeSK());
			EarningsAndDeductionsFieldStation dSite = getEarningsAndDeductionsFieldStationfromEarning(entityManager,
					earningsDeductions, fieldStation, "N", payScalePeriodSK);
			if (dSite != null && dSite.getEd() != null && dSite.getEdTypeSK() > 0) {

				if (!dSite.getEd().getCalculated() && !dSite.getEd().getSlab()) {
					BigDecimal edAmount = deduction.getAmount();

					formulaHashMap.put(dSite.getEd().getEdTypeCode(), edAmount.doubleValue());
				}

				else {
					amount = evaluator.evaluateAmount(entityManager, formulaHashMap, dSite, fieldStation,
							payScalePeriodSK);
					BigDecimal edAmount = new BigDecimal(amount);
					deduction.setAmount(edAmount);
				}
			}
		}
	}
	/**
	 * Reads the rounding value from the project parameters; 1 when it is not set.
	 */
	public static BigDecimal getRoundingValue(String code, EntityManager entityManager) {
		// A present parameter must be numeric text; a missing one gives 1.
		String value = ProjectParameterLogic.getParameters(code, entityManager);
		if (value != null)
			return new BigDecimal(value);
		else
			return new BigDecimal(1);
	}
	
	/**
	 * Fetches the field station setting of the earning or deduction used for recalculation.
	 */
	private static  EarningsAndDeductionsFieldStation getEarningsAndDeductionsFieldStationfromEarning(EntityManager manager,
			EarningsAndDeductions earning, Long fieldStation, String isPension, Long payscalePeriodSK)throws RecordNotFoundException {
		String mandatory=null;
		String calculated=null;
		String slab=null;
		
		// The component's three flags become Y or N and are passed to the query along with site,
		// pension flag and period.
		if(earning.getMandatoryToAll())
			mandatory="Y";
		else
			mandatory="N";
		if(earning.getCalculated())
			calculated="Y";
		else
			calculated="N";
		if(earning.getSlab())
			slab="Y";
		else
			slab="N";
		
		EarningsAndDeductionsFieldStation eSite=  PayDetailDAOImpl.getInstance().fetchEDFieldStationToRecalculate(manager, fieldStation,earning.getEdTypeSK(),calculated,mandatory,slab,isPension,payscalePeriodSK);
		return eSite;
	}
	
	/**
	 * Copies the earnings and deductions of the current salary (the one whose component salaryDetail
	 * increments) into the new salary record.
	 */
	public static EmployeeSalary getSalaryComponent(EntityManager entityManager, EmployeeSalary employeeSalary,
			Long employeeSK, Timestamp effectiveFrom, SalaryDetail salaryDetail) throws Exception {
		log.debug("employeeSK:" + employeeSK);
		// The salary record key comes from salaryDetail, or else from column 0 of the first
		// GetSalaryHeaderSQL row for the person; it must end up non-null, because find rejects a
		// null key.
		Long salarySK = salaryDetail.getEmployeeSalarySK();
		HashMap params = new HashMap();
		params.put("personSK", employeeSK);
		ArrayList results = QueryManager.executeQuery("GetSalaryHeaderSQL", params);
		if (salarySK == null && results != null && results.size() > 0) {
			ArrayList temp = (ArrayList) results.get(0);
			salarySK = Utilities.convertToLong((String) temp.get(0));
		}
		
		//current salary record whose details are copied
		
		EmployeeSalary salary = entityManager.find(EmployeeSalary.class, salarySK);
		// When no record is found the salary is returned without earnings or deductions.
		if (salary != null) {
			if(salary.getPayTypeSK()!=null){
				PayType payType = entityManager.find(PayType.class, salary.getPayTypeSK());
				// The pay scale period is taken from the old record's pay type and passed on to
				// the new record.
				salary.setPayscalePeriodSK(payType.getPayscalePeriodSK());
			}
			// Only non-pension details are read.
			ArrayList<SalaryDetail> earnings = EmployeeSalaryDAOImpl.getInstance().fetchSalaryDetail(entityManager,
					salary.getEmployeeSalarySK(), false, EarningDeductionTypeEnum.EARNING);
			ArrayList<SalaryDetail> deductions = EmployeeSalaryDAOImpl.getInstance().fetchSalaryDetail(entityManager,
					salary.getEmployeeSalarySK(), false, EarningDeductionTypeEnum.DEDUCTION);
			ArrayList<SalaryDetail> newEarnings = new ArrayList<SalaryDetail>();
			ArrayList<SalaryDetail> newDeductions = new ArrayList<SalaryDetail>();
			for(SalaryDetail earning:earnings){
				SalaryDetail newEarning=new SalaryDetail();
				newEarning = (SalaryDetail)Utilities.deepCopy(earning);
				// A future start makes each copy inactive.
				if (effectiveFrom.compareTo(Utilities.now()) > 0) {
					newEarning.setActive(false);
				}else {
					newEarning.setActive(true);
				}
				newEarning.setMode("create");
				// Each copy is marked as a new row for this person, non-pension, and stamped with
				// salaryDetail's user and today's date.
				newEarning.setSalaryComponentSk(new Long(0));
				newEarning.setPersonSK(employeeSK);
				newEarning.setPension(false);
				newEarning.setUserModified(salaryDetail.getUserModified());
				newEarning.setDateModified(Utilities.getCurrentDateWithoutTime());
				// The earning whose component key matches salaryDetail's gets the incremented
				// amount, and the others keep the old amounts until recalculation.
				if(salaryDetail.getSalaryComponentSk().equals(earning.getSalaryComponentSk()))
					newEarning.setAmount(salaryDetail.getAmount());//setting the newly added amt.
				newEarnings.add(newEarning);
			}
			
			// Deductions are copied with their old amounts; fetchReCalculatePayDetail later
			// recomputes the calculated ones.
			for(SalaryDetail dedution:deductions){
				SalaryDetail newDeduction=new SalaryDetail();
				newDeduction = (SalaryDetail)Utilities.deepCopy(dedution);
				if (effectiveFrom.compareTo(Utilities.now()) > 0) {
					newDeduction.setActive(false);
				}else {
					newDeduction.setActive(true);
				}
				newDeduction.setMode("create");
				newDeduction.setSalaryComponentSk(new Long(0));
				newDeduction.setPersonSK(employeeSK);
				newDeduction.setPension(false);
				newDeduction.setUserModified(salaryDetail.getUserModified());
				newDeduction.setDateModified(Utilities.getCurrentDateWithoutTime());
				newDeductions.add(newDeduction);
			}
			
			employeeSalary.setPayscalePeriodSK(salary.getPayscalePeriodSK());
			employeeSalary.setEarnings(newEarnings);
			employeeSalary.setDeductions(newDeductions);	
			log.debug("salary:" + XMLGenerationUtil.toXML(salary));
		}
		return employeeSalary;
	}
	
	/**
	 * Adds a career history entry for the increment, copied from the latest one.
	 */
	private Long updateCareerHistory(EntityManager entityManager, EmployeeIncrement employeeIncrement) throws Exception {
		
		CareerManagementDAO careerManagementDAO = CareerManagementDAOImpl.getInstance();

		// Entries fetched with true are tried first, and those fetched with false only when that
		// gives null; the first entry of the list serves as the template.
		ArrayList<CareerHistory> careerHistoryList = careerManagementDAO.fetchCareerHistoryDetailsByEmployeeID(entityManager,
				employeeIncrement.getPersonSK(), true);
		
		if (careerHistoryList == null) {
			careerHistoryList = careerManagementDAO.fetchCareerHistoryDetailsByEmployeeID(entityManager, employeeIncrement
					.getPersonSK(), false);
		}
		
		CareerHistory oldCareerHistoryDetail = null;
		if (careerHistoryList != null) {
			oldCareerHistoryDetail = careerHistoryList.get(0);
		}
		CareerHistory newCareerHistory = new CareerHistory();
		newCareerHistory = (CareerHistory) Utilities
				.deepCopy(oldCareerHistoryDetail);

		// Clearing the key makes the copy a new entry.
		newCareerHistory.setCareerHistorySK(null);

		// The entry is active when the increment date is at or before now, the same test
		// saveCareerHistorySalary uses for CLOSED.
		if (Utilities.compareTimestamps(Utilities.now(), employeeIncrement
				.getIncrementDate()) >= 0) {
			newCareerHistory.setActive(true);
		} else {
			newCareerHistory.setActive(false);
		}

		newCareerHistory.setTransitionType("Upgradation");
		newCareerHistory.setFromDate(employeeIncrement.getIncrementDate());
		newCareerHistory.setWorkflowRequired(false);
		newCareerHistory.setStatusReason(null);
		
		CareerManagementLogic.createAndUpdateCareerHistory(entityManager, newCareerHistory);
		
		// The key is read after createAndUpdateCareerHistory has handled the entry.
		return newCareerHistory.getCareerHistorySK();
		
	}
	
	/**
	 * Logs an increment whose basic amount exceeds the maximum amount.
	 */
	public static void saveLogContent(EntityManager entityManager, Long incrementSK, String userCreated,
			String companyId, String exceptionMessage) throws Exception {
		EmployeeIncrement employeeIncrement = entityManager.find(EmployeeIncrement.class, incrementSK);
		ArrayList logDetails = EmployeeIncrementLogic.fetchLogContentDetails(employeeIncrement.getPersonSK().toString(),
				employeeIncrement.getPayPeriodSK().toString(), companyId);

		String logContentSK = "";
		// As in logIncrementErrors, the first earlier entry for the person, pay period and company
		// is removed first.
		if (logDetails.size() > 0) {
			ArrayList logContentRow = (ArrayList) logDetails.get(0);
			logContentSK = (String) logContentRow.get(0);
			LogContent logDetail = entityManager.find(LogContent.class, Long.valueOf(logContentSK));
			entityManager.remove(logDetail);
		}
		// The message is split at periods and part 1 goes to slot 4, so it needs text after the
		// first period. Example: "Basic amount exceeds the maximum amount.10360.50" from
		// validateTotalIncrementAmount gives 10360, the whole part of the amount.
		String[] details = exceptionMessage.split("[.]");
		Employee employee = entityManager.find(Employee.class, employeeIncrement.getPersonSK());

		LogContent logContent = new LogContent();
		logContent.setScreen("Employee Increment");
		logContent.setEvent("Approval");
		logContent.setUserDefined1(employee.getPersonID());
		logContent.setUserDefined2(employee.getPersonName());
		logContent.setUserDefined3(Utilities.getDateFromTimestamp(employeeIncrement.getIncrementDate()));
		logContent.setUserDefined4(details[1]);
		logContent.setUserDefined5(employeeIncrement.getPersonSK().toString());
		logContent.setUserDefined6(employeeIncrement.getPayPeriodSK().toString());
		// Slot 8 gets a fixed text whatever the message says.
		logContent.setUserDefined8("Basic amount exceeds the maximum amount.");
		logContent.setUserCreated(userCreated);
		logContent.setDateCreated(Utilities.now());
		logContent.setCompanySk(Long.valueOf(companyId));
		entityManager.persist(logContent);
	}
	
	/**
	 * copy the details in careerhistorysalary.
	 * @param entityManager
	 * @param employeeIncrement
	 * @param careerHistorySK
	 * @param employeeSalarySK
	 * @throws Exception
	 */
	public void saveCareerHistorySalary(EntityManager entityManager,EmployeeIncrement employeeIncrement,Long careerHistorySK,Long employeeSalarySK) throws Exception{
		CareerHistorySalary careerHistorySalary = new CareerHistorySalary();
		// Links the career history entry and the salary record created by the same approval.
		careerHistorySalary.setCareerHistorySK(careerHistorySK);
		careerHistorySalary.setEmployeeSalarySK(employeeSalarySK);

		// The status is CLOSED when the increment date is at or before now and OPEN for a future
		// date.
		if(Utilities.compareTimestamps(Utilities.now(), employeeIncrement
				.getIncrementDate()) >= 0){
			careerHistorySalary.setStatus(DocumentStatusEnum.CLOSED);
		}else{
			careerHistorySalary.setStatus(DocumentStatusEnum.OPEN);
		}
		careerHistorySalary.setCompanyID(employeeIncrement.getCompanyID());
		careerHistorySalary.setUserCreated(employeeIncrement.getUserCreated());
		careerHistorySalary.setDateCreated(Utilities.getCurrentDateWithoutTime());
		
		CareerManagementLogic.createCareerHistoryEmployeeSalary(entityManager,careerHistorySalary);
	}
	
	/**
	 * gets the EDTypeSk for Transport Allowance.
	 * @return
	 * @throws Exception
	 */
	public static String fetchTransportAllowanceEDTypeSK() throws Exception{
		String edTypeSK = null;
		HashMap params = new HashMap();
		// Takes column 0 of the first row of EDTypeSKForTransportAllowance, which runs with no
		// parameters; the result is null when there are no rows.
		ArrayList transportAllowanceList = QueryManager.executeQuery(
				"EDTypeSKForTransportAllowance", params);
		ArrayList transportAllowanceRow = null;
		if (transportAllowanceList != null
				&& transportAllowanceList.size() > 0) {
			transportAllowanceRow = (ArrayList) transportAllowanceList
					.get(0);
			edTypeSK = (String) transportAllowanceRow.get(0);
		}
		return edTypeSK;
	}
	
}
