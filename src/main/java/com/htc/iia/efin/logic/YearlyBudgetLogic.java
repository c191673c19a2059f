/*
 * Saves a list of yearly GL budget rows for one company, deciding for each row whether to create
 * or update a budget estimate, a revised estimate, or next year's estimate, based on where today
 * falls in the current period. saveBudgetDetails reads the "CO" period row once, copies the shared
 * header values onto every row, and passes each row to processBudgetDetails. processBudgetDetails
 * sets mode flags and calls the create or update helpers. Those helpers persist through the
 * YearlyBudgetDAO singleton and the caller's EntityManager, start or update an approval workflow
 * through EFINWorkflowManager, and queue an email when the resulting status is "Pending Approval".
 */
package com.htc.iia.efin.logic;

import com.htc.iia.efin.bo.mdb.BudgetEmailQueueSender;
import com.htc.iia.efin.dao.YearlyBudgetDAO;
import com.htc.iia.efin.dao.impl.YearlyBudgetDAOImpl;
import com.htc.iia.efin.db.GLBudgetAssignment;
import com.htc.iia.efin.db.Period;
import com.htc.iia.efin.db.PeriodType;
import com.htc.iia.efin.ib.YearlyBudgetIB;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

public class YearlyBudgetLogic {
	static final Logger log = Logger.getInstance(YearlyBudgetLogic.class);

	/**
	 * Each call fetches the DAO singleton; this class keeps no DAO of its own.
	 */
	private static YearlyBudgetDAO getYearlyBudgetDAO() {
		return YearlyBudgetDAOImpl.getInstance();
	}

	/**
	 * Returns the DAO's row for the given period code as a positional list. saveBudgetDetails
	 * reads index 0 as the period key, 1 and 2 as Timestamp.valueOf strings for start and end, 3
	 * as location ID and 4 as the financial year. The other callers read only index 0.
	 */
	public static ArrayList getPeriodDetails(String companyID, String currentPeriod) throws Exception {
		ArrayList details = YearlyBudgetDAOImpl.getInstance().getPeriodDetails(companyID, currentPeriod); 
		return details;
	}

	/**
	 * Copies company, department, user, approver party and role, current period, year and location
	 * onto every row, then processes the rows one at a time in list order. A null or empty list
	 * saves nothing. The method returns true in every case that does not throw.
	 */
	public static boolean saveBudgetDetails(YearlyBudgetIB yearlyBudgetIB,EntityManager entityManager) throws Exception {
		YearlyBudgetIB commonVO = yearlyBudgetIB;
		ArrayList arrListBudgets = commonVO.getArrListBudgets();
		Timestamp periodStartDate = null;
		Timestamp periodEndDate = null;
		Timestamp periodFirstHalfEndDate = null;
		// Compared inclusively against the period's start, half-way and end dates in
		// processBudgetDetails.
		Timestamp currentDate = Utilities.getCurrentDateWithoutTime();
		Long currentYear = null;
		String locationID = "";
		Long currentPeriodSK = null;
		
			if (arrListBudgets != null && arrListBudgets.size() > 0) {
			/**
			 * Finding Current Financial Period
			 */
				ArrayList arrPeriods = getPeriodDetails(commonVO.getCompanyID(),"CO");
				// If no "CO" row comes back, currentPeriodSK stays null. Under JPA,
				// entityManager.find with a null key then throws IllegalArgumentException for the
				// first row.
				if (arrPeriods != null && arrPeriods.size() > 0) {
					currentPeriodSK = Long.valueOf((String) arrPeriods.get(0));
					periodStartDate = Timestamp.valueOf((String) arrPeriods.get(1));
					periodEndDate = Timestamp.valueOf((String) arrPeriods.get(2));		
					// The half-way mark is six months after the start date, whatever the period's
					// actual length.
					periodFirstHalfEndDate = Utilities.addMonths(periodStartDate, 6);					
					locationID = (String) arrPeriods.get(3);
					currentYear = Long.valueOf((String) arrPeriods.get(4));
				}
				for (int i = 0; i < arrListBudgets.size(); i++) {
					GLBudgetAssignment yearlyBudgetVO = (GLBudgetAssignment) arrListBudgets.get(i);
					yearlyBudgetVO.setCompanyID(commonVO.getCompanyID());
					yearlyBudgetVO.setDepartmentSK(Long.valueOf(commonVO.getDepartmentSK()));
					yearlyBudgetVO.setUser(commonVO.getUser());
					yearlyBudgetVO.setApproverPartySK(Long.valueOf(commonVO.getApproverPartySK()));
					Period period = entityManager.find(Period.class, currentPeriodSK);
					yearlyBudgetVO.setPeriod(period);
					yearlyBudgetVO.setBudgetYear(currentYear);
					if(Utilities.isNull(yearlyBudgetVO.getLocationID())) {
						yearlyBudgetVO.setLocationID(locationID);
					}
					yearlyBudgetVO.setLocationID(locationID);
					yearlyBudgetVO.setApproverRoleSK(commonVO.getApproverRoleSK());	
		
					// The fields above must be set before this call, because setValuesToVO copies
					// them onto any new record.
					processBudgetDetails
					(yearlyBudgetVO,periodStartDate,periodEndDate,currentDate,periodFirstHalfEndDate, currentPeriodSK,entityManager);		
					
				}
			}
		return true;
	}
	
	// Saves the budget data depending on where the current date falls in the current financial period:
	// a) within the first half of the period the budget amount is created or updated
	// b) within the second half the revised amount is saved and the budget amount goes to the next year
	// Any other date saves nothing.
	private static  void processBudgetDetails(GLBudgetAssignment yearlyBudgetVO, Timestamp periodStartDate, Timestamp periodEndDate, Timestamp currentDate, Timestamp periodFirstHalfEndDate, Long currentPeriodSK,EntityManager entityManager) throws Exception {
		
		// These flags are decided by the date window and the row's keys. The block at the end acts
		// on them, and update takes precedence over create.
		boolean updateModeForBudgetAmount = false;
		boolean createModeForBudgetAmount = false;
		boolean isNextYearBudgetCreation = false;
		
		// Both bounds are inclusive, so a day equal to the start date or to the half-way date
		// counts as first half. A row with a positive key is updated. A keyless row is created
		// only when its budget amount is above zero, so zero-amount new rows are dropped.
		if((currentDate.after(periodStartDate) || currentDate.equals(periodStartDate))
				&& (currentDate.before(periodFirstHalfEndDate) || currentDate.equals(periodFirstHalfEndDate))) {
			if(yearlyBudgetVO.getGlBudgetAssignSK()!=null && yearlyBudgetVO.getGlBudgetAssignSK() >0) {			
				updateModeForBudgetAmount  = true;
			}else{
				if(yearlyBudgetVO.getBudgetAmount().doubleValue()>0){
					createModeForBudgetAmount = true;
				}
			}
		}
			
		else if(currentDate.after(periodFirstHalfEndDate) 
				&& (currentDate.before(periodEndDate) || currentDate.equals(periodEndDate))) {
			// The second-half window excludes the half-way date and includes the end date. An
			// existing revised estimate is updated only when the new revised amount is positive
			// and the stored revised status is empty or "CREATED" in any case. Rows whose stored
			// revision is in any other status are left as stored.
			if(null!=yearlyBudgetVO.getGlBudgetAssignSK() && yearlyBudgetVO.getGlBudgetAssignSK() >0) {			
				Long glBudgetAssignSK = new Long(0);		
				BigDecimal revisedAmount = new BigDecimal(0);	
				// The record is re-read so the status check uses the stored revised status, not
				// the one sent with the row.
				GLBudgetAssignment gLBudgetAssignment =entityManager.find(GLBudgetAssignment.class, yearlyBudgetVO.getGlBudgetAssignSK());
				glBudgetAssignSK = gLBudgetAssignment.getGlBudgetAssignSK();
				revisedAmount = yearlyBudgetVO.getRevisedAmount();
				if(glBudgetAssignSK > 0 && revisedAmount.doubleValue()>0
						&& (Utilities.isNull(gLBudgetAssignment.getRevisedStatus())
								||gLBudgetAssignment.getRevisedStatus().equalsIgnoreCase("CREATED"))) {
	
						updateBudgetForRevisedAmount(yearlyBudgetVO,entityManager);	
				}		
			}
			 else if(yearlyBudgetVO.getRevisedAmount().doubleValue()>0) {
				// A keyless row with a positive revised amount gets its own REVISED_ESTM record.
				createBudgetForRevisedAmount(yearlyBudgetVO,periodStartDate, periodEndDate, currentPeriodSK,entityManager);			
			}			
			
			// From here the same row object stands for next year's estimate. Its budget amount is
			// replaced by the next-year amount, so the final create/update block works on next
			// year's values.
			yearlyBudgetVO.setBudgetAmount(yearlyBudgetVO.getNextYearBudgetAmount());
			
			if(yearlyBudgetVO.getNextYearGlBudgetAssignSK() != null
					&& yearlyBudgetVO.getNextYearGlBudgetAssignSK() >0) {
				
				// Pointing the key at the next-year record makes updateBudgetForBudgetAmount load
				// that record. "Draft" maps to "Created" there, and the revised amount is reset to
				// zero.
				yearlyBudgetVO.setGlBudgetAssignSK(yearlyBudgetVO.getNextYearGlBudgetAssignSK());
				yearlyBudgetVO.setStatus("Draft");
				
				yearlyBudgetVO.setRevisedAmount(new BigDecimal(0));
				
				// The period switches to the "FO" period only when the DAO returns a non-empty
				// row; otherwise the row keeps the current period.
				ArrayList arrListFuturePeriods = getPeriodDetails(yearlyBudgetVO.getCompanyID(), "FO"); 
				
				if(arrListFuturePeriods!=null && arrListFuturePeriods.size()>0) {
					Period period = entityManager.find(Period.class, Long.valueOf((String) arrListFuturePeriods.get(0)));
					yearlyBudgetVO.setPeriod(period);
				}
				updateModeForBudgetAmount = true;
			}else {
				
				// With no next-year key, a positive next-year amount creates a new record.
				// isNextYearBudgetCreation stops createBudgetForBudgetAmount from adding a year
				// again, because setValuesForNextYearBudget has already set it.
				if(yearlyBudgetVO.getBudgetAmount().doubleValue()>0) {
					createModeForBudgetAmount = true;
					isNextYearBudgetCreation = true;
					yearlyBudgetVO = setValuesForNextYearBudget(yearlyBudgetVO,periodStartDate,periodEndDate,currentPeriodSK,entityManager);
				}
			}			
		}
		// Dates before the start or after the end leave both flags false, so nothing is saved for
		// the row.
		if(updateModeForBudgetAmount){
			updateBudgetForBudgetAmount(yearlyBudgetVO,entityManager);
		}else{
			if(createModeForBudgetAmount){		
				if(yearlyBudgetVO.getBudgetAmount().doubleValue()>0){
					createBudgetForBudgetAmount(yearlyBudgetVO,periodStartDate,periodEndDate,periodFirstHalfEndDate,currentDate,currentPeriodSK,isNextYearBudgetCreation,entityManager);		
				}
			}
		}
	}
	
	
	/**
	 * Builds a new BUDGET_ESTM record from the row, persists it through the DAO, opens its
	 * approval workflow, and queues the approver email when the status is "Pending Approval". A
	 * row arriving as "Pending Approval" keeps that status and its year. Any other status becomes
	 * "Created".
	 */
	private static void createBudgetForBudgetAmount(GLBudgetAssignment yearlyBudgetVO, Timestamp periodStartDate, Timestamp periodEndDate, Timestamp periodFirstHalfEndDate, Timestamp currentDate, Long currentPeriodSK, boolean isNextYearBudgetCreation, EntityManager entityManager) throws Exception {
		YearlyBudgetDAO yearlyBudgetDAO = getYearlyBudgetDAO();		
		GLBudgetAssignment gLBudgetAssignment = new GLBudgetAssignment();
		// The period is re-read by key so the new record refers to an instance managed by this
		// EntityManager.
		Period period = entityManager.find(Period.class, yearlyBudgetVO.getPeriod().getPeriodSK());
		gLBudgetAssignment.setPeriod(period);
		gLBudgetAssignment.setDocumentSubType("BUDGET_ESTM"); // Hardcoded
		gLBudgetAssignment.setDateCreated(Utilities.now());
		setValuesToVO(gLBudgetAssignment, yearlyBudgetVO);		
		if(!Utilities.isNull(yearlyBudgetVO.getStatus()) && yearlyBudgetVO.getStatus().equalsIgnoreCase("Pending Approval")){
			gLBudgetAssignment.setStatus(yearlyBudgetVO.getStatus());
		}else{	
			// Outside the next-year path, a record created on or before the half-way date keeps
			// its year, and one created after it moves forward, e.g. year Y becomes Y+1.
			long budgetYear = gLBudgetAssignment.getBudgetYear();
			if (!isNextYearBudgetCreation) {
				if(currentDate.before(periodFirstHalfEndDate) || currentDate.equals(periodFirstHalfEndDate)) {
					budgetYear = gLBudgetAssignment.getBudgetYear();
				} else {
					budgetYear = gLBudgetAssignment.getBudgetYear() + new Long(1);
				}
			}
			gLBudgetAssignment.setBudgetYear(new Long(budgetYear));
			gLBudgetAssignment.setStatus("Created");
		}		
		// Zero replaces the revised amount that setValuesToVO copied from the row.
		gLBudgetAssignment.setRevisedAmount(new BigDecimal("0")); // default we need to set zero
		gLBudgetAssignment = yearlyBudgetDAO.createBudgetForBudgetAmount(gLBudgetAssignment, entityManager);
		
			// The workflow is opened on the record returned by the DAO. A ROLE_ID entry in its
			// result names the next assigned role.
			HashMap nextApprover = EFINWorkflowManager.createWorkflowForBudget(gLBudgetAssignment);
			Object roleId = nextApprover.get("ROLE_ID");
			if(roleId!=null){
				gLBudgetAssignment.setNextAssignedRole(String.valueOf(roleId));
			}
			if("Pending Approval".equals(gLBudgetAssignment.getStatus())){
				gLBudgetAssignment.setProcessName("YEARLY_BUDGET_ESTIMATE_APPROVAL");
				sendMailToBudgetApprovals(gLBudgetAssignment);
			}
		
	}
	
	/**
	 * Loads the stored estimate and overwrites its amount, user, department and approver fields
	 * from the row. Only when the amount changed or the status text differs does it map the form
	 * status ("draft" to "Created", "submitted" to "Pending Approval", anything else as given),
	 * save the record and update the workflow.
	 */
	private static void  updateBudgetForBudgetAmount(GLBudgetAssignment yearlyBudgetVO, EntityManager entityManager) throws Exception {
		YearlyBudgetDAO yearlyBudgetDAO = getYearlyBudgetDAO();
		GLBudgetAssignment gLBudgetAssignment = entityManager.find(GLBudgetAssignment.class, yearlyBudgetVO.getGlBudgetAssignSK());
			
		boolean rearrangeApprovals = false;	
		// amountsDiffer compares numerically. A change asks the workflow to rearrange approvals.
		if(amountsDiffer(gLBudgetAssignment.getBudgetAmount(), yearlyBudgetVO.getBudgetAmount())) {
			rearrangeApprovals = true;
		}
		gLBudgetAssignment.setBudgetAmount(yearlyBudgetVO.getBudgetAmount());
		gLBudgetAssignment.setUser(yearlyBudgetVO.getUser());
		gLBudgetAssignment.setDepartmentSK(yearlyBudgetVO.getDepartmentSK());
		gLBudgetAssignment.setApproverPartySK(yearlyBudgetVO.getApproverPartySK());
		gLBudgetAssignment.setApproverRoleSK(yearlyBudgetVO.getApproverRoleSK());
		gLBudgetAssignment.setDocumentSubType("BUDGET_ESTM"); // Hardcoded
		// Holds the stored status before the mapping below, so the branches can compare the stored
		// status with the incoming one.
		String nextYearStatus = gLBudgetAssignment.getStatus();
		String currentStatus =yearlyBudgetVO.getStatus() ;
		if(rearrangeApprovals || !gLBudgetAssignment.getStatus().equalsIgnoreCase(yearlyBudgetVO.getStatus())) {
			if(!Utilities.isNull(yearlyBudgetVO.getStatus())){
				if(yearlyBudgetVO.getStatus().equalsIgnoreCase("draft")){
					gLBudgetAssignment.setStatus("Created");
				}else if(yearlyBudgetVO.getStatus().equalsIgnoreCase("submitted")){
					gLBudgetAssignment.setStatus("Pending Approval");
				}else{
					gLBudgetAssignment.setStatus(yearlyBudgetVO.getStatus());
				}			
			}
			// Moving from stored "Created" to "Pending Approval", or a draft whose revised amount
			// is unchanged by BigDecimal.equals (so scale counts), updates the workflow before
			// saving, which puts the returned ROLE_ID on the saved record. Every other case saves
			// first and ignores the workflow's result.
			if(nextYearStatus.equalsIgnoreCase("Created") && "Pending Approval".equalsIgnoreCase(currentStatus)){
				HashMap nextApprover =EFINWorkflowManager.updateWorkflowForBudget(gLBudgetAssignment, rearrangeApprovals);
				if (nextApprover != null) {		
					Object roleId = nextApprover.get("ROLE_ID");
					if(roleId!=null){
						gLBudgetAssignment.setNextAssignedRole(String.valueOf(roleId));
					}
				}
				yearlyBudgetDAO.updateBudgetForBudgetAmount(gLBudgetAssignment, entityManager);
			} else if(nextYearStatus.equalsIgnoreCase("Created") && "Draft".equalsIgnoreCase(currentStatus) 
					&& gLBudgetAssignment.getRevisedAmount().equals(yearlyBudgetVO.getRevisedAmount())) {
				HashMap nextApprover =EFINWorkflowManager.updateWorkflowForBudget(gLBudgetAssignment, rearrangeApprovals);
				if (nextApprover != null) {		
					Object roleId = nextApprover.get("ROLE_ID");
					if(roleId!=null){
						gLBudgetAssignment.setNextAssignedRole(String.valueOf(roleId));
					}
				}
				yearlyBudgetDAO.updateBudgetForBudgetAmount(gLBudgetAssignment, entityManager);
			} else {
				yearlyBudgetDAO.updateBudgetForBudgetAmount(gLBudgetAssignment, entityManager);
				EFINWorkflowManager.updateWorkflowForBudget(gLBudgetAssignment, rearrangeApprovals);
			}		
		// This email check runs only inside the changed branch above.
		if("Pending Approval".equals(gLBudgetAssignment.getStatus())){
			gLBudgetAssignment.setProcessName("YEARLY_BUDGET_ESTIMATE_APPROVAL");
			sendMailToBudgetApprovals(gLBudgetAssignment);
		}
		}
	}
	
	/**
	 * Prepares a row to become a next-year record. When this calendar year is earlier than the
	 * period end's year, the budget year becomes this year plus one; otherwise the year from
	 * saveBudgetDetails stays. The method then attaches the "FO" period, creating it when the DAO
	 * returns null, and marks the row "Created". An empty, non-null list leaves the current period
	 * on the row.
	 */
	private static GLBudgetAssignment setValuesForNextYearBudget( GLBudgetAssignment yearlyBudgetVO, Timestamp periodStartDate, Timestamp periodEndDate, Long currentPeriodSK , EntityManager entityManager) throws Exception {
		int currentYear = Utilities.getYear(Utilities.getCurrentDateWithoutTime());	
		int endDateYear = Utilities.getYear(periodEndDate);	
		if(currentYear < endDateYear){	
			Long nextYear = Long.valueOf(String.valueOf(currentYear + 1));	
			yearlyBudgetVO.setBudgetYear(nextYear);
		}		
		
		ArrayList arrListPeriods = YearlyBudgetDAOImpl.getInstance().getPeriodDetails(yearlyBudgetVO.getCompanyID(), "FO"); 
		if (arrListPeriods == null) {			
			Period period = createPeriodForNextYear(yearlyBudgetVO,periodStartDate,periodEndDate, entityManager);
			yearlyBudgetVO.setPeriod(period);
		} else if (arrListPeriods != null && arrListPeriods.size() > 0) {
			Period period = entityManager.find(Period.class, Long.valueOf((String) arrListPeriods.get(0)));
			yearlyBudgetVO.setPeriod(period);  
		}
		yearlyBudgetVO.setStatus("Created");
		return yearlyBudgetVO;
	}
	
	/**
	 * Creates an open "FO" period for the row's company and location, one year after the current
	 * period's start and end dates, with the row's budget year as its financial year. When today's
	 * calendar year equals the end date's year, the budget year is first set to the start year
	 * plus one, so a period that starts and ends in year Y gives Y+1.
	 */
	private static Period createPeriodForNextYear(GLBudgetAssignment yearlyBudgetVO, Timestamp periodStartDate,Timestamp periodEndDate, EntityManager entityManager) throws Exception {
		YearlyBudgetDAO yearlyBudgetDAO = getYearlyBudgetDAO();
		Period period = new Period();

		int currentYear = Utilities.getYear(Utilities.getCurrentDateWithoutTime());
		int endDateYear = Utilities.getYear(periodEndDate);
		if (currentYear == endDateYear) {
			yearlyBudgetVO.setBudgetYear((long) Utilities.getYear(periodStartDate) + 1);
		}
	
		period.setCompanyID(yearlyBudgetVO.getCompanyID());
		period.setUser(yearlyBudgetVO.getUser());
		period.setUserCreated(yearlyBudgetVO.getUser());
		period.setLocationID(yearlyBudgetVO.getLocationID());
		period.setDateCreated(Utilities.now());
		period.setClosed(new Boolean(false));
		// The period type key is looked up per company, then loaded as an entity through the same
		// EntityManager.
		Long budgetPeriodTypeSK = getYearlyBudgetDAO().getPeriodTypeSK(yearlyBudgetVO.getCompanyID());
		PeriodType periodType = getYearlyBudgetDAO().fetchBudgetPeriodType(entityManager, budgetPeriodTypeSK);
		period.setPeriodType(periodType);
		period.setCurrentPeriod("FO"); // default values
		period.setFinancialYear(yearlyBudgetVO.getBudgetYear());
		period.setStartDate(Utilities.addYears(periodStartDate, 1)); // default values
		period.setEndDate(Utilities.addYears(periodEndDate, 1)); // default values
		period.setPreYearEndClosed(new Boolean(false)); // default values
		yearlyBudgetDAO.createPeriod(period, entityManager);

		return period;
	}
	
	/**
	 * Creates a separate REVISED_ESTM record in the current period that carries the row's amounts.
	 * Its revised status is "Pending Approval" if the row asks for it, otherwise "Created". The
	 * method then opens the record's workflow and queues the revised-estimate email when it is
	 * pending.
	 */
	private static void createBudgetForRevisedAmount(GLBudgetAssignment yearlyBudgetVO, Timestamp periodStartDate, Timestamp periodEndDate, Long currentPeriodSK, EntityManager entityManager) throws Exception {
		YearlyBudgetDAO yearlyBudgetDAO = getYearlyBudgetDAO();		
		GLBudgetAssignment newYearlyBudgetVO = new GLBudgetAssignment();
		Period period = entityManager.find(Period.class, currentPeriodSK);
		newYearlyBudgetVO.setPeriod(period);
		newYearlyBudgetVO.setDocumentSubType("REVISED_ESTM");
		newYearlyBudgetVO.setDateCreated(Utilities.now());
		setValuesToVO(newYearlyBudgetVO, yearlyBudgetVO);		
		if(!Utilities.isNull(yearlyBudgetVO.getRevisedStatus()) && yearlyBudgetVO.getRevisedStatus().equalsIgnoreCase("Pending Approval")){
			newYearlyBudgetVO.setRevisedStatus(yearlyBudgetVO.getRevisedStatus());
		}else{	
			newYearlyBudgetVO.setRevisedStatus("Created");
		}		
		newYearlyBudgetVO =  yearlyBudgetDAO.createBudgetForRevisedAmount(newYearlyBudgetVO, entityManager);	 
		HashMap nextApprover = EFINWorkflowManager.createWorkflowForBudget(newYearlyBudgetVO);
		
		Object roleId = nextApprover.get("ROLE_ID");
		if(roleId!=null){
			newYearlyBudgetVO.setNextAssignedRole(String.valueOf(roleId));	
		}
		if("Pending Approval".equals(newYearlyBudgetVO.getRevisedStatus())){		
			newYearlyBudgetVO.setProcessName("YEARLY_BUDGET_REVISED_ESTIMATE_APPROVAL");
			sendMailToBudgetApprovals(newYearlyBudgetVO);
		}		
		
		
	}
	
	/**
	 * Copies the row's business fields onto a fresh record. The row's user becomes the creator,
	 * and the creation time is set to now.
	 */
	private static void setValuesToVO(GLBudgetAssignment newYearlyBudgetVO, GLBudgetAssignment yearlyBudgetVO) {
		newYearlyBudgetVO.setBudgetAmount(yearlyBudgetVO.getBudgetAmount());
		newYearlyBudgetVO.setRevisedAmount(yearlyBudgetVO.getRevisedAmount());
		newYearlyBudgetVO.setGlAccountSK(yearlyBudgetVO.getGlAccountSK());
		newYearlyBudgetVO.setCurrencySK(yearlyBudgetVO.getCurrencySK());
		newYearlyBudgetVO.setBudgetYear(yearlyBudgetVO.getBudgetYear());
		newYearlyBudgetVO.setLocationID(yearlyBudgetVO.getLocationID());
		newYearlyBudgetVO.setCompanyID(yearlyBudgetVO.getCompanyID());
		newYearlyBudgetVO.setUser(yearlyBudgetVO.getUser());
		newYearlyBudgetVO.setUserCreated(yearlyBudgetVO.getUser());
		newYearlyBudgetVO.setDateCreated(Utilities.now());
		newYearlyBudgetVO.setDepartmentSK(yearlyBudgetVO.getDepartmentSK());
		newYearlyBudgetVO.setApproverPartySK(yearlyBudgetVO.getApproverPartySK());
		newYearlyBudgetVO.setApproverRoleSK(yearlyBudgetVO.getApproverRoleSK());
		newYearlyBudgetVO.setStatus(yearlyBudgetVO.getStatus());
	}
	
	/**
	 * Two nulls count as equal, and a null against a value differs. Values differing only in
	 * scale, such as 5.0 and 5.00, are equal because compareTo ignores scale.
	 */
	private static boolean amountsDiffer(BigDecimal storedAmount, BigDecimal newAmount) {
		if (storedAmount == null || newAmount == null) {
			return storedAmount != newAmount;
		}
		return storedAmount.compareTo(newAmount) != 0;
	}
	
	/**
	 * Works like updateBudgetForBudgetAmount but for the revised estimate. It reloads the record
	 * and copies the revised amount and approver fields. When the revised amount or status
	 * changed, it copies the form's revised status and then creates a first workflow, updates the
	 * workflow before saving, or saves and then updates the workflow.
	 */
	private static void updateBudgetForRevisedAmount(GLBudgetAssignment yearlyBudgetVO, EntityManager entityManager) throws Exception {
		YearlyBudgetDAO yearlyBudgetDAO = getYearlyBudgetDAO();
		GLBudgetAssignment newYearlyBudgetVO = entityManager.find(GLBudgetAssignment.class, yearlyBudgetVO.getGlBudgetAssignSK());
		boolean rearrangeApprovals = false;
		if(amountsDiffer(newYearlyBudgetVO.getRevisedAmount(), yearlyBudgetVO.getRevisedAmount())){
			rearrangeApprovals = true;
		}
		newYearlyBudgetVO.setRevisedAmount(yearlyBudgetVO.getRevisedAmount());
		newYearlyBudgetVO.setUser(yearlyBudgetVO.getUser());
		newYearlyBudgetVO.setDepartmentSK(yearlyBudgetVO.getDepartmentSK());
		newYearlyBudgetVO.setApproverPartySK(yearlyBudgetVO.getApproverPartySK());
		newYearlyBudgetVO.setApproverRoleSK(yearlyBudgetVO.getApproverRoleSK());
		newYearlyBudgetVO.setDocumentSubType("REVISED_ESTM");
		// Stored revised status, captured before the form's status overwrites it.
		String dbStatus = newYearlyBudgetVO.getRevisedStatus();	
		String currentStatus = yearlyBudgetVO.getRevisedStatus() ;		
		// Read after the copy above, so this is the new revised amount.
		double revisedAmount = newYearlyBudgetVO.getRevisedAmount().doubleValue();
		 if(rearrangeApprovals || !newYearlyBudgetVO.getRevisedStatus().equalsIgnoreCase(yearlyBudgetVO.getRevisedStatus())){
		if(!Utilities.isNull(yearlyBudgetVO.getRevisedStatus())){			
			newYearlyBudgetVO.setRevisedStatus(yearlyBudgetVO.getRevisedStatus());
		}

		// An empty stored status with a positive new amount is a first revision. Its status
		// becomes "Pending Approval" only if the form requested it, otherwise "Created", and a new
		// workflow is created instead of updated.
		if(Utilities.isNull(dbStatus) && revisedAmount>0){
			if("Pending Approval".equals(currentStatus)){
				dbStatus = "Pending Approval";
			}else{
				dbStatus = "Created";
			}			
			newYearlyBudgetVO.setRevisedStatus(dbStatus);			
			HashMap nextApprover = EFINWorkflowManager.createWorkflowForBudget(newYearlyBudgetVO);
			if (nextApprover != null) {		
				Object roleId = nextApprover.get("ROLE_ID");
				if(roleId!=null){
					newYearlyBudgetVO.setNextAssignedRole(String.valueOf(roleId));
				}
			}
			yearlyBudgetDAO.updateBudgetForRevisedAmount(newYearlyBudgetVO, entityManager);
		} else if(!Utilities.isNull(dbStatus) && "Created".equals(dbStatus) && "Pending Approval".equals(currentStatus)) {
			HashMap nextApprover =EFINWorkflowManager.updateWorkflowForBudget(newYearlyBudgetVO,rearrangeApprovals);
			if (nextApprover != null) {		
				Object roleId = nextApprover.get("ROLE_ID");
				if(roleId!=null){
					newYearlyBudgetVO.setNextAssignedRole(String.valueOf(roleId));
				}
			}
			yearlyBudgetDAO.updateBudgetForRevisedAmount(newYearlyBudgetVO, entityManager);
		} else if(!Utilities.isNull(dbStatus) && dbStatus.equalsIgnoreCase("Created")
				&& "Draft".equalsIgnoreCase(currentStatus)
				&& newYearlyBudgetVO.getRevisedAmount().equals(yearlyBudgetVO.getRevisedAmount())) {
			HashMap nextApprover =EFINWorkflowManager.updateWorkflowForBudget(newYearlyBudgetVO, rearrangeApprovals);		
			if (nextApprover != null) {		
				Object roleId = nextApprover.get("ROLE_ID");
				if(roleId!=null){
					newYearlyBudgetVO.setNextAssignedRole(String.valueOf(roleId));
				}
			}
			yearlyBudgetDAO.updateBudgetForRevisedAmount(newYearlyBudgetVO, entityManager);			
		} else {
			yearlyBudgetDAO.updateBudgetForRevisedAmount(newYearlyBudgetVO, entityManager);
			EFINWorkflowManager.updateWorkflowForBudget(newYearlyBudgetVO,rearrangeApprovals);
		}	
		// The revised-estimate email is queued only when the final revised status is "Pending
		// Approval".
		if("Pending Approval".equals(newYearlyBudgetVO.getRevisedStatus())){			
			newYearlyBudgetVO.setProcessName("YEARLY_BUDGET_REVISED_ESTIMATE_APPROVAL");
			sendMailToBudgetApprovals(newYearlyBudgetVO);
		}
	}
}
	/**
	 * Fetches the code and description for the assignment and stores them from positions 0 and 1.
	 * It then queues the record with BudgetEmailQueueSender. An empty result sends nothing.
	 */
	public static void sendMailToBudgetApprovals(GLBudgetAssignment gLBudgetAssignment) throws Exception {
			ArrayList<?> queryResults = getYearlyBudgetDAO().fetchGLBudgetAssignmentCodes(gLBudgetAssignment);
			if(queryResults.size() > 0) {
				gLBudgetAssignment.setGLBudgetAssignmentCode((String)queryResults.get(0));
				gLBudgetAssignment.setGLBudgetAssignmentDesc((String)queryResults.get(1));
				BudgetEmailQueueSender.sendQueueMessage(gLBudgetAssignment);
			}
	}
}
