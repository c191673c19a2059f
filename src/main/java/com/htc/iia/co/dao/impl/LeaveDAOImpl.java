package com.htc.iia.co.dao.impl;

import com.htc.iia.co.constants.LeaveConstants;
import com.htc.iia.co.dao.LeaveDAO;
import com.htc.iia.co.db.Employee;
import com.htc.iia.co.db.JoiningForm;
import com.htc.iia.co.db.LOPDetail;
import com.htc.iia.co.db.Leave;
import com.htc.iia.co.db.LeaveBalance;
import com.htc.iia.co.db.LeaveBalanceHistory;
import com.htc.iia.co.db.LeaveConversion;
import com.htc.iia.co.db.LeaveTypeConversion;
import com.htc.iia.co.enums.HRMSLeaveStatusEnum;
import com.htc.iia.co.enums.LeaveStatusEnum;
import com.htc.iia.co.exception.ChildRecordFoundException;
import com.htc.iia.co.exception.DuplicateRecordFoundException;
import com.htc.iia.co.exception.RecordNotFoundException;
import com.htc.iia.co.vo.LOPDeductionInstructionVO;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.Query;

/**
 * 
 * This class contains CRUD operations using standerd entityManager
 * for leave object
 */
public class LeaveDAOImpl implements LeaveDAO {

	/**
	 * One shared instance, created on first use. The class keeps no other state, and every method
	 * receives its EntityManager or uses QueryManager.
	 */
	private static LeaveDAOImpl leaveApplicationDAOImpl;

	private LeaveDAOImpl() {
		super();
	}

	public static LeaveDAO getInstance() {
		if (leaveApplicationDAOImpl == null) {
			leaveApplicationDAOImpl = new LeaveDAOImpl();
		}
		return leaveApplicationDAOImpl;
	}

	/**
	 * This method used to create or update leave object based on leaveSk
	 * 
	 * @param leave
	 *            -Leave object
	 * @param entityManager
	 *            -which contains database operation such as create,update
	 *            etc.
	 * @throws DuplicateRecordFoundException
	 *             for duplicate record found in database
	 */
	@Override
	public void save(Leave leave, EntityManager entityManager)
			throws DuplicateRecordFoundException {
		// A null key means a new row to insert; otherwise the state is merged. merge works on a
		// managed copy, so later changes to the passed object are not tracked.
		if (leave.getLeaveSK() == null) {
			entityManager.persist(leave);
		} else {
			entityManager.merge(leave);
		}
	}

	/**
	 * This method used to create LeaveConversion record based leaveSk
	 * 
	 * @param leave
	 *            -leave instance for which leave conversions are to be created.
	 * @param leaveTypeSK
	 *            -Converted from LeaveType
	 * @param deductionInLeave
	 *            -Number of days in this leave type
	 * @param deductionInPayment
	 * @param deductionDays
	 *            -deduction days based on above three
	 * @param entityManager
	 *            -which contains database operation such as create,update
	 */
	@Override
	public void createLeaveConversion(Leave leave, Long leaveTypeSK,
			Long deductionInLeave, Long deductionInPayment,
			Double deductionDays, EntityManager entityManager) {
		LeaveConversion leaveConversion = new LeaveConversion();
		// The leave's key is copied, so the leave must have its key assigned before this call.
		leaveConversion.setLeaveSK(leave.getLeaveSK());
		leaveConversion.setLeaveTypeSK(leaveTypeSK);
		leaveConversion.setDeductionInLeave(deductionInLeave);
		leaveConversion.setDeductionInPayment(deductionInPayment);
		// The deduction amount always starts at 0 here.
		leaveConversion.setDeductionAmount(new Long(0));
		leaveConversion.setNoOfDays(deductionDays);
		// Only a director's leave whose status code equals "Approved" exactly (case-sensitive)
		// gets an approved conversion. Every other leave starts as CREATED.
		if (leave.getDirector()) {
			if (leave.getStatus().getCode().equals("Approved")) {
				leaveConversion.setStatus(LeaveStatusEnum.APPROVED);
			} else {
				leaveConversion.setStatus(LeaveStatusEnum.CREATED);
			}
		} else {
			leaveConversion.setStatus(LeaveStatusEnum.CREATED);
		}
		leaveConversion.setCompanyID(leave.getCompanyID());
		leaveConversion.setUserCreated(leave.getUserCreated());
		// The conversion takes its creator and creation date from the leave, not from the current
		// time.
		leaveConversion.setDateCreated(leave.getDateCreated());
		entityManager.persist(leaveConversion);
	}

	/**
	 * This method used to create LOP record based leaveSk
	 * 
	 * @param leave
	 *            -Leave instance for which LOP is created
	 * @param leaveTypeSKForLOP
	 *            -LOP leavetypeID
	 * @param deductionInLeave
	 *            -no of days in this leave
	 * @param deductionInPayment
	 *            -Payment days based on above 2
	 * @param lopDays
	 *            -LOP days
	 * @param entityManager
	 *            -which contains database operation such as create,update
	 */
	@Override
	public void createLOP(Leave leave, Long leaveTypeSKForLOP,
			Long deductionInLeave, Long deductionInPayment, Double lopDays,
			EntityManager entityManager) {
		LeaveConversion leaveConversion = new LeaveConversion();
		leaveConversion.setLeaveSK(leave.getLeaveSK());
		leaveConversion.setLeaveTypeSK(leaveTypeSKForLOP);
		leaveConversion.setDeductionInLeave(deductionInLeave);
		leaveConversion.setDeductionInPayment(deductionInPayment);
		leaveConversion.setDeductionAmount(new Long(0));
		leaveConversion.setNoOfDays(lopDays);
		// LOP rows always start as CREATED, even for a director's approved leave, unlike
		// createLeaveConversion.
		leaveConversion.setStatus(LeaveStatusEnum.CREATED);
		leaveConversion.setCompanyID(leave.getCompanyID());
		leaveConversion.setUserCreated(leave.getUserCreated());
		leaveConversion.setDateCreated(leave.getDateCreated());
		entityManager.persist(leaveConversion);
	}

	/**
	 * This method used to delete LeaveConversion record based LeaveSk
	 * 
	 * @param leave
	 *            -Leave instance for LeaveConversion record is to be deleted
	 * @param entityManager
	 *            -which contains database operation such as create,update
	 */

	@Override
	public void deleteChildRecords(Leave leave, EntityManager entityManager)
			throws RecordNotFoundException {
		Query query = entityManager.createNamedQuery("childDetailsOfLeave");
		query.setParameter("leaveSK", leave.getLeaveSK());
		// The named query returns the keys (Long) of the conversion rows of this leave, not the
		// entities. Each one is loaded and removed in turn.
		ArrayList childRecords = (ArrayList) query.getResultList();
		if (!childRecords.isEmpty()) {
			for (int i = 0; i < childRecords.size(); i++) {
				deleteLeaveConversion(((Long) childRecords.get(i)),
						entityManager);
			}
		}
	}
	
	/**
	 * This method is used to delete a JoiningForm object
	 * @param leave
	 * @param entityManager
	 * @throws RecordNotFoundException
	 */
	public void deleteJoiningFormRecords(Leave leave,
			EntityManager entityManager) throws RecordNotFoundException {
		Query fetchJoiningFormQuery = entityManager
				.createNamedQuery("getJoiningFormRecords");
		fetchJoiningFormQuery.setParameter("leaveSK",
				leave.getLeaveSK());
		// At most one joining form per leave is expected. With two or more rows, getSingleResult
		// throws NonUniqueResultException.
		if (fetchJoiningFormQuery.getResultList().size() > 0) {
			JoiningForm joiningForm = (JoiningForm) fetchJoiningFormQuery
					.getSingleResult();
			if (joiningForm != null)
				entityManager.remove(joiningForm);
		}
	}

	/**
	 * This method used to delete LeaveConversion record based LeaveConversionSk
	 * 
	 * @param leaveConversionID
	 *            -LeaveConversionID for which the LeaveConversion record is to
	 *            be deleted
	 * @param entityManager
	 *            -which contains database operation such as create,update
	 */
	@Override
	public void deleteLeaveConversion(Long leaveConversionID,
			EntityManager entityManager) throws RecordNotFoundException {
		// find yields null for an unknown key, and remove then throws IllegalArgumentException.
		LeaveConversion leaveConversion = fetchByLeaveConversionID(
				leaveConversionID, entityManager);
		entityManager.remove(leaveConversion);
	}

	/**
	 * This method used to fetch LeaveConversion record based LeaveConversionSk
	 * 
	 * @param leaveConversionID
	 *            -leaveConversionSK for which LeaveConversion record is to be
	 *            got
	 * @param entityManager
	 *            -which contains database operation such as create,update
	 *             operations
	 * @return LeaveConversion -LeaveConversion object
	 */

	@Override
	public LeaveConversion fetchByLeaveConversionID(Long leaveConversionID,
			EntityManager entityManager) {
		return entityManager.find(LeaveConversion.class,
				leaveConversionID);
	}

	/**
	 * This method is used to deleteLeave Details including conversion details.
	 * 
	 * @param leaveID
	 * @param entityManager
	 * @throws ChildRecordFoundException
	 * @throws RecordNotFoundException
	 */
	@Override
	public void delete(Long leaveID, EntityManager entityManager)
			throws ChildRecordFoundException, RecordNotFoundException {
		// Children are removed first, then the joining form, and the leave last, so that no
		// conversion or joining form row still refers to the leave when it goes.
		Leave leave = fetchByLeaveID(leaveID, entityManager);
		// delete the child leave conversion records
		deleteChildRecords(leave, entityManager);
		// when deleting a leave, its corresponding joining form should be 
		//deleted
		deleteJoiningFormRecords(leave, entityManager);
		entityManager.remove(leave);
	}

	/**
	 * This method used to fetch Leave record based leaveSk
	 * 
	 * @param leaveID
	 *            -leave id for which leave record is to be fetched
	 * @param entityManager
	 *            -which contains database operation such as create,update
	 *             operations
	 * @return Leave -Leave object
	 */

	@Override
	public Leave fetchByLeaveID(Long leaveID, EntityManager entityManager) {
		return entityManager.find(Leave.class, leaveID);
	}
	
	@Override
	public ArrayList<LeaveBalance> getLeaveBalanceDetails(Long personSK) throws Exception{
			 
		HashMap parameter = new HashMap();
		parameter.put("personSK", personSK);
			 
		ArrayList leaveBalanceDetList = QueryManager.executeQuery(
				"LeaveBalanceDetailListSQL", parameter);
		return leaveBalanceDetList;
	}
	
	@Override
	public ArrayList getPersonDetails(Long personSK) throws Exception{
		 
		HashMap parameter = new HashMap();
		parameter.put("personSK", personSK);
			 
		ArrayList personDetails = QueryManager.executeQuery(
				LeaveConstants.SQL_NAME_PERSON_DETAILS, parameter);
		return personDetails;
	}
	
	/**
	 * This method is used to delete Leave Balance
	 * @param leaveBalanceID
	 * @param entityManager
	 * @throws ChildRecordFoundException
	 * @throws RecordNotFoundException
	 */
	@Override
	public void deleteLeaveBalance(Long leaveBalanceID, EntityManager entityManager)
			throws ChildRecordFoundException, RecordNotFoundException {
		entityManager.remove(fetchLeaveBalanceByLeaveID(leaveBalanceID, entityManager));
	}
	
	/**
	 * This method used to fetch LeaveBalance record based leaveBalanceSk
	 * 
	 * @param leaveBalanceID
	 *            -leave balance id for which leave balance record is to be fetched
	 * @param entityManager
	 *            -which contains database operation such as create,update
	 *             operations
	 * @return LeaveBalance -LeaveBalance object
	 */

	@Override
	public LeaveBalance fetchLeaveBalanceByLeaveID(Long leaveBalanceID, EntityManager entityManager) {
		return entityManager.find(LeaveBalance.class, leaveBalanceID);
	}
	
	/**
	 * This method used to create or update Leave Balance and Leave balance history record based on leaveTypeSk and 
	 * personID
	 * 
	 * @param leaveBalance
	 *            -Leave Balance object
	 * @param entityManager
	 *            -which contains database operation such as create,update
	 *            etc.
	 * @throws DuplicateRecordFoundException
	 *             for duplicate record found in database
	 */
	@Override
	public void saveLeaveBalance(LeaveBalance leaveBalance, EntityManager entityManager)throws DuplicateRecordFoundException, Exception {

		// Same insert-or-merge rule as save. A history row is written on every call, new or
		// update.
		if (leaveBalance.getLeaveBalanceSK() == null) {
			entityManager.persist(leaveBalance);
		} else {
			entityManager.merge(leaveBalance);
		}
		String personID = leaveBalance.getPersonSK().toString();
		String leaveTypeID = leaveBalance.getLeaveTypeSK().toString();
		// The history is read through QueryManager after the persist or merge above. The value
		// returned is the newest recorded balance, which the new history row stores as its old
		// value.
		Double newBalance = getNewBalancefromLeaveBalalnceHistory(personID,leaveTypeID);
		createLeaveBalanceHistory(leaveBalance, newBalance, false, entityManager,null);

	}
	
	/**
	 * This method is to check whether leave balance details exist for the leave type and person
	 * @param leaveTypeID
	 * @param personID
	 * @return Boolean value
	 * @throws Exception
	 */
	@Override
	public Boolean isLeaveTypeAlreadyExists(String leaveTypeID, String personID) throws Exception {

			Boolean leaveTypeExists = false;
			HashMap parameters = new HashMap();
			parameters.put("leaveTypeID", leaveTypeID);
			parameters.put("personID", personID);
			ArrayList leaveBalanceDetails = QueryManager
					.executeQuery("SameLeaveTypeSQL", parameters);
			// Each row's first column is a count held as text. Any row with a count above 0 makes
			// the result true, and an empty result gives false.
			for (int i = 0; i < leaveBalanceDetails.size(); i++) {
				ArrayList row = (ArrayList) leaveBalanceDetails.get(i);
				String colValue = (String) row.get(0);
				// Text that is not a whole number throws NumberFormatException.
				long count = new Long(colValue);
				if(count>0)
					leaveTypeExists = true;
			}
			
			return leaveTypeExists;
	}
	
	/**
	 * This method is to retrieve new balance from Leave Balance History
	 * corresponding to the leaveTypeID and personID
	 * @param personID
	 * @param leaveTypeID
	 * @return leaveBalanceNewValue
	 * @throws Exception
	 */
	
	public Double getNewBalancefromLeaveBalalnceHistory(String personID,String leaveTypeID) throws Exception {

		HashMap parameters = new HashMap();
		parameters.put("personID",personID);
		parameters.put("leaveTypeID",leaveTypeID);
		ArrayList latestData = QueryManager
				.executeQuery(LeaveConstants.LEAVE_BALANCE_HISTORY, parameters);
		ArrayList leaveBalanceRow = null;
		double leaveBalanceNewValue = 0;
		// An empty result or an empty first row leaves the balance at 0.
		if (latestData.size() > 0) {
			leaveBalanceRow = (ArrayList) latestData.get(0);
			if (leaveBalanceRow != null && leaveBalanceRow.size() > 0) {
				leaveBalanceNewValue = Double.parseDouble((String) leaveBalanceRow.get(0));
			}
		}
		return leaveBalanceNewValue;
	}

	/**
	 * This method is to create a new  Leave Balance History
	 * corresponding to the leaveTypeID and personID
	 * @param leaveBalance
	 * @param newBalance
	 * @param entityManager
	 * @param approvalFlag
	 * @param userCreated 
	 */
	
	public void createLeaveBalanceHistory(LeaveBalance leaveBalance, Double newBalance, Boolean approvalFlag, EntityManager entityManager, String userCreated) {
		LeaveBalanceHistory leaveBalanceHistory = new LeaveBalanceHistory();
		leaveBalanceHistory.setPersonSk(leaveBalance.getPersonSK());
		leaveBalanceHistory.setLeavetypeSK(leaveBalance.getLeaveTypeSK());
		// The date is turned into text and split on "-", so it must read year-month-day... (a
		// string starting "yyyy-MM-dd" gives [0] the year and [1] the two-digit month, e.g. "07").
		String[] dateArray = getReqDateValueFromDateFormat(Utilities.now().toString());
		String year = dateArray[0];
		leaveBalanceHistory.setYear(Long.valueOf(year));
		// The month number is used directly as the index, e.g. "07" gives index 7. That makes
		// months a 1-based table, so it needs an entry at index 12 and never reads index 0.
		String month = LeaveConstants.months[Integer.valueOf(dateArray[1])];
		leaveBalanceHistory.setMonth(month);
		// The latest history value before this change becomes the old value of the new history
		// row. It is 0 when no history exists yet.
		leaveBalanceHistory.setOldValue(newBalance);
		// The new value is the sum of both balance fields, e.g. leave balance 3 and old balance 10
		// give 13. Both must be non-null, because they are unboxed.
		leaveBalanceHistory.setNewValue(leaveBalance.getLeaveBalance() + leaveBalance.getOldBalance());
		// A false flag comes from saveLeaveBalance: the fixed updated-by constant and the
		// balance's own creator are stored. A true flag comes from the approval path: updated-by
		// stays null and the caller's user is stored.
		if(approvalFlag == false) {
			leaveBalanceHistory.setUpdatedBy(LeaveConstants.LEAVEBALANCE_HISTORY_UPDATED_BY);
			leaveBalanceHistory.setUserCreated(leaveBalance.getUserCreated());
		} else {
			leaveBalanceHistory.setUpdatedBy(null);
			leaveBalanceHistory.setUserCreated(userCreated);
		}
		leaveBalanceHistory.setStatus(HRMSLeaveStatusEnum.UPDATED);
		leaveBalanceHistory.setCompanyID(leaveBalance.getCompanyID());
		leaveBalanceHistory.setDateCreated(Utilities.now());
		entityManager.persist(leaveBalanceHistory);
	}
	
	 private static String[] getReqDateValueFromDateFormat(String dateValue) {
		   String data[] = dateValue.toString().split("-");
		   return data;
	}

	 /**
		 * This method is to fetch the eligible days for the person and leave type
		 * @param personID.
		 * @param leaveTypeID.
		 * @return EligibleDays.
		 * @throws Exception
		 */
		@Override
		public String[] getEligibleDays(String personID,String leaveTypeID) throws Exception {

			// Always three entries, taken from the first three columns of the first row. All three
			// stay null when the query returns nothing.
			String[] EligibleDays = new String[3];
			HashMap parameters = new HashMap();
			parameters.put("personID",personID);
			parameters.put("leaveTypeID",leaveTypeID);
			ArrayList data = QueryManager
					.executeQuery("EligibleDays", parameters);
			ArrayList row = null;
			if (data.size() > 0) {
				row = (ArrayList) data.get(0);
				if (row != null && row.size() > 0) {
					EligibleDays[0] = (String)row.get(0);
					EligibleDays[1] = (String)row.get(1);
					EligibleDays[2] = (String)row.get(2);
				}
			}
			return EligibleDays;
		}
		
	/**
	 * This method is to fetch LeaveBalance records for the leave type and person
	 * @param leaveTypeSK
	 * @param personSK
	 * @param entityManager
	 * @return LeaveBalance
	 */
	@Override
	public ArrayList<LeaveBalance> fetchByLeaveTypeSkPersonSK(Long leaveTypeSK,
			Long personSK, EntityManager entityManager) {
		Query leaveBalance = entityManager
		.createNamedQuery("fetchByLeaveTypeSkPersonSK");
		leaveBalance.setParameter("leaveTypeSK", leaveTypeSK);
		leaveBalance.setParameter("personSK", personSK);
		ArrayList<LeaveBalance> leaveBalanceObejects = (ArrayList)leaveBalance.getResultList();
		return leaveBalanceObejects;
	}
	
	/**
	 * This method is to fetch a list of records based on given leaveTypeSk
	 * @param leaveTypeSK.
	 * @param leaveTypeSKForLOP.
	 * @param entityManager.
	 * @return LeaveTypeConversion list.
	 */
	@Override
	public ArrayList<LeaveTypeConversion> fetchByLeaveTypeSk(Long leaveTypeSK,
			Long leaveTypeSKForLOP, EntityManager entityManager) {
		Query leaveTypeConversion = entityManager
		.createNamedQuery("fetchByLeaveTypeSk");
		leaveTypeConversion.setParameter("leaveTypeSK", leaveTypeSK);
		leaveTypeConversion.setParameter("leaveTypeSKForLOP", leaveTypeSKForLOP);
		ArrayList<LeaveTypeConversion> leaveTypeConversionObejects = (ArrayList)leaveTypeConversion.getResultList();
		return leaveTypeConversionObejects;
	}
	
	
	/**This method is to retrieve LOP 
	 * Applied Leaves for the given personSK
	 * @param entityManager
	 * @param employeeSK
	 * @param payPeriodSK
	 * @param dateFrom
	 * @param dateTo
	 * @return LOP days
	 * @throws RecordNotFoundException 
	 */
	@Override
	public Double fetchLOP(EntityManager entityManager, Long employeeSK,
			Long payPeriodSK, Timestamp dateFrom, Timestamp dateTo) throws RecordNotFoundException {
		Query query = entityManager.createNamedQuery("LopDays");
		query.setParameter("employeeSK", employeeSK);
		query.setParameter("payPeriodSK", payPeriodSK);
		List list = query.getResultList();
		try{
			// A LOP day count of zero or less for the pay period falls back to the days held in
			// leave conversions up to dateTo. A null from either query counts as 0.
			if(!list.isEmpty() && (list.get(0) == null || (Double)list.get(0)<=0.0)) {
				//No LOP days for the pay period: take the LOP days from leave conversions up to the given date.
				query = entityManager.createNamedQuery("LOPDaysFromLeaveConversionEql");
				query.setParameter("personSK", employeeSK);
				query.setParameter("paramDateTo", dateTo);
				list = query.getResultList();
				if(!list.isEmpty()) {
					return list.get(0) == null ? new Double(0.0) : (Double) list.get(0);
				}
		
				return new Double(0.0);
			}
			// When the first query returns no rows, get(0) throws IndexOutOfBoundsException. The
			// catch below turns that into 0.
			return list.get(0) == null ? new Double(0.0) : (Double) list.get(0);
		}
		catch(IndexOutOfBoundsException indexOutOfBoundsException){
			return new Double(0.0);
		}
	}
	
	
	/**This method is to retrieve BalanceDays from person and LeaveTypeSk
	 *using leaveTypeSk and person sk
	 * @param leaveTypeSK
	 * @param personSK 
	 * @return LeaveBalance Details
	 */
	@Override
	public List getBalanceDays(Long leaveTypeSK, Long personSK, EntityManager entityManager) {
		//query to get the total leave balance days for the passed leavetypeSK and personSK
		Query query = entityManager.createNamedQuery("balanceDays");
		query.setParameter("leavetypeID", leaveTypeSK);
		query.setParameter("personID", personSK);
		List totalBalance = query.getResultList();
		return totalBalance;
	}
	
	/**This method is to retrieve Employee object from person sk
	 * 
	 * @param personID
	 * @param entityManager
	 * @return Employee object
	 */
	
	@Override
	public Employee getPersonInformation(Long personID, EntityManager entityManager) {
		return entityManager.find(Employee.class, personID);
	}
	
	
	/**This method is to retrieve LeaveDetails
	 * of the person for the from date and to date
	 * of the given leave
	 * @param leave
	 * @param entityManager
	 * @return Leave details
	 */

	@Override
	public List<Leave> getLeaveDetails(Leave leave, EntityManager entityManager) {
		Query query = entityManager.createNamedQuery("leavedetails");
		query.setParameter("prsID", leave.getPersonSK());
		query.setParameter("dateFrom",leave.getDateFrom());
		query.setParameter("dateTo", leave.getDateTo());
		return (List<Leave>) query.getResultList();
		
	}
	
	
	/**This method is to retrieve total no of days applied
	 * for leave from previous records of the person
	 * for the from date and to date of the given leave
	 * @param leave
	 * @param entityManager
	 * @return List object of other leave days
	 */
	@Override
	public List getTotalNumberOfDaysFromPreviousLeave(Leave leave,
			EntityManager entityManager) {
		Query query = entityManager.createNamedQuery("totalNoOfDaysFromPreviousLeave");
		query.setParameter("prsID", leave.getPersonSK());
		query.setParameter("dateFrom",leave.getDateFrom());
		query.setParameter("dateTo", leave.getDateTo());
		return query.getResultList();
	}
	
	/**
	 * This method is to retrieve total no of days applied
	 * for leave from the leave from date to the leave to date.
	 * @param personSK
	 * @param dateFrom
	 * @param dateTo
	 * @param entityManager
	 * @return List object of number of leave days
	 */
	@Override
	public List getNumberOfLeaveDays(Long personSK, Timestamp dateFrom,
			Timestamp dateTo, EntityManager entityManager) {
		//Query to find no of leave days between from date to to date of leave
		Query query = entityManager.createNamedQuery("noOfLeaveDays");
		query.setParameter("personID", personSK);
		query.setParameter("dateFrom", dateFrom);
		query.setParameter("dateTo", dateTo);
		return query.getResultList();
	}
	/**This method is to retrieve leave records
	 * for the given todate
	 * @param leave
	 * @param entityManager
	 * @return leave records for the given ToDate 
	 */
	@Override
	public List getLeaveRecordsForTheGivenToDate(Leave leave, EntityManager entityManager) {
		//Query to find leave records for the given date to field
		Query query = entityManager.createNamedQuery("leaveExistForTheGivenToDate");
		query.setParameter("prsID", leave.getPersonSK());
		query.setParameter("dateFrom", leave.getDateFrom());
		query.setParameter("dateTo", leave.getDateTo());
		query.setParameter("leaveSK", leave.getLeaveSK());
		return query.getResultList();
	}
	/**
	 * This method is to retrieve Holidays
	 * between leave from date and leave
	 * to date
	 * @param dateFrom
	 * @param dateTo
	 * @param entityManager
	 * @return List of holidays
	 */
	@Override
	public List getHolidayList(Timestamp dateFrom, Timestamp dateTo,
			EntityManager entityManager) {
		//Query to find holidays between leave from date and leave to date
		Query query = entityManager.createNamedQuery("holidays");
		query.setParameter("dateFrom", dateFrom);
		query.setParameter("dateTo", dateTo);
		return query.getResultList();
	}
	
	/**
	 * This method is to get inclusive Flag of a leaveType
	 * @param leaveTypeSK
	 * @param entityManager
	 * @return boolean value indicating the inclusive flag
	 */
	@Override
	public Boolean getInclusiveFlag(Long leaveTypeSK, EntityManager entityManager) {
		//Query to find the inclusive flag of a leave type.
		Query query = entityManager.createNamedQuery("inclusiveFlag");
		query.setParameter("leaveTypeID", leaveTypeSK);
		List inclusiveList = query.getResultList();
		// Null, rather than false, is returned when the leave type has no row, so callers get
		// three states.
		Boolean inclusive = null;
		if(!inclusiveList.isEmpty())
			inclusive = (Boolean)inclusiveList.get(0);
		return inclusive;
	}
	
	/**This method is to retrieve isNegativeBalance
	 * having leavetypeSk
	 * @param leaveTypeSK
	 * @param entityManager
	 * @return whether negative balance is allowed for the leave type
	 */
	@Override
	public Boolean isNegativeBalanceAllowed(Long leaveTypeSK, EntityManager entityManager) {
		//Query to find whether the leave type allows a negative balance.
		Query query = entityManager.createNamedQuery("allowNegativeBalance");
		query.setParameter("leaveTypeID", leaveTypeSK);
		List leaveTypeList = query.getResultList();
		// Null, rather than false, is returned when the leave type has no row.
		Boolean isNegativeBalanceAllowed = null;
		if(!leaveTypeList.isEmpty()) {
			isNegativeBalanceAllowed = (Boolean)leaveTypeList.get(0);
		}
		return isNegativeBalanceAllowed;
	}
	
	/**This method is to retrieve List of weekend days
	 * @param entityManager
	 * @return List of weekend days
	 */
	@Override
	public List getWeekendList(EntityManager entityManager) {
		//Query to find weekend days
		Query query = entityManager.createNamedQuery("weekendDetails");
		return query.getResultList();
	}
	
	/**
	 * This method is to get the leaveTypeSK
	 * of LOP
	 * @param entityManager
	 * @return LeavetypeSK for LOP
	 */
	@Override
	public Long getLeaveTypeSKForLOP(EntityManager entityManager){
		Query query = entityManager.createNamedQuery("fetchLeaveTypeSK");
		// The LOP type is found by its description "LOP". The first match wins, and null means no
		// such type.
		query.setParameter("description", "LOP");
		List leavetypeSK = query.getResultList();
		Long typeSK = null;
		if(!leavetypeSK.isEmpty()) {
			typeSK = (Long)leavetypeSK.get(0);
		}
		return typeSK;
	}
	
	/**
	 * This method is to get the leave combination records
	 * for the extended and previous leave types
	 * @param extendedLeaveTypeSK
	 * @param previousLeaveTypeSK
	 * @param entityManager
	 * @return List of leave combination records
	 */
	@Override
	public List getLeaveCombinationRecord(Long extendedLeaveTypeSK, Long previousLeaveTypeSK, EntityManager entityManager){
		Query query = entityManager.createNamedQuery("leaveCombinationDetails");
		query.setParameter("previousLeavetypeSK", previousLeaveTypeSK);
		query.setParameter("extendedLeavetypeSK", extendedLeaveTypeSK);
		return query.getResultList();
	}
	
	/**
	 * This method is to get all the previous leave details
	 * @param personSK
	 * @param fromDate
	 * @param leaveSK
	 * @param entityManager
	 * @return List of previous leave details 
	 */
	@Override
	public List getPreviousLeaveDetails(Long personSK, Timestamp fromDate, Long leaveSK, EntityManager entityManager){
		Query query = entityManager.createNamedQuery("todateWithoutLeaveSK");
		// leaveSK decides which named query runs. The leaveSK parameter is bound only on the query
		// that takes it.
		if(leaveSK !=null) {
			query = entityManager.createNamedQuery("todateWithLeaveSK");
			query.setParameter("leaveSK", leaveSK);
		}
		query.setParameter("personID", personSK);
		query.setParameter("fromDate", fromDate);
		return query.getResultList();
	}

	/**
	 * This method is to get all the previous leave details
	 * for fromdate
	 * @param personSK
	 * @param toDate
	 * @param leaveSK
	 * @param entityManager
	 * @return List of previous leave details 
	 */
	@Override
	public List getPreviousLeaveDetailsForFromDate(Long personSK,
			Timestamp toDate, Long leaveSK, EntityManager entityManager) {
		Query query = entityManager.createNamedQuery("todateWithoutLeaveSK");
		// Same choice of named query as getPreviousLeaveDetails, but the date is bound as
		// "toDate".
		if(leaveSK !=null)
		{
			query = entityManager.createNamedQuery("todateWithLeaveSK");
			query.setParameter("leaveSK", leaveSK);
		}
		query.setParameter("personID", personSK);
		query.setParameter("toDate", toDate);
		return query.getResultList();
	}
	
	
	/**This method is to retrieve LeaveConversion Details
	 * having the leaveSK
	 * @param leaveSK
	 * @param entityManager
	 * @return LeaveConversion details
	 */

	@Override
	public List<LeaveConversion> getLeaveConversionDetails(Long leaveSK, EntityManager entityManager) {
		//Query to find out the leaveConversion details having the leaveSk.
		Query query = entityManager.createNamedQuery("leaveConversionDetails");
		query.setParameter("leaveSK", leaveSK);
		// The LOP leave type is looked up again on every call. When no LOP type exists, null is
		// bound.
		query.setParameter("leaveTypeSK", getLeaveTypeSKForLOP(entityManager));
		return query.getResultList();
		
	}

	/**
	 * This method is to fetch LOPDetails for the given pay period and person sk
	 * @param payPeriodStartDate
	 * @param payPeriodEndDate
	 * @param payPeriodSK
	 * @param personSK
	 * @param entityManager
	 * @return lopDetails
	 */
	 @Override
	public List fetchLOPDetails(Timestamp payPeriodStartDate, Timestamp payPeriodEndDate, Long payPeriodSK, Long personSK,EntityManager entityManager) throws Exception{
		 ArrayList lopDetails = new ArrayList();
		 HashMap parameters = new HashMap();
		 ArrayList lopAdjustment = null;
		 parameters.put("personSK", personSK);
		 parameters.put("payPeriodSK", payPeriodSK);
		 lopAdjustment = QueryManager.executeQuery("LOPAdjustmentSQL",parameters);
		 ArrayList rows = null;
		 if( lopAdjustment.size()>0 ){
			 for(int count=0;count < lopAdjustment.size();count++){
				 LOPDeductionInstructionVO lopDeductionInstructionVO=new LOPDeductionInstructionVO();
				 rows = (ArrayList) lopAdjustment.get(count);
				 lopDeductionInstructionVO.setNumberOfDays(((String)rows.get(0)));
				 lopDeductionInstructionVO.setPayPeriodName(((String)rows.get(1)));
				 lopDeductionInstructionVO.setPayPeriodSK(((String)rows.get(2)));
				 lopDeductionInstructionVO.setLopDetailSK(((String)rows.get(3)));
				 lopDeductionInstructionVO.setPayPeriodSKLOP(((String)rows.get(4)));
				 lopDeductionInstructionVO.setStatus(((String)rows.get(5)));
				 lopDeductionInstructionVO.setUserCreated(((String)rows.get(6)));
				 lopDeductionInstructionVO.setDateCreated(((String)rows.get(7)));
				 // A null LOP amount is stored as "", so callers see an empty string rather than
				 // null.
				 if(Utilities.isNull(((String)rows.get(8)))){
					lopDeductionInstructionVO.setLopAmount("");
				 }else{
					lopDeductionInstructionVO.setLopAmount(((String)rows.get(8)));
				 }
				 lopDeductionInstructionVO.setActualPayHeaderStatus(((String)rows.get(9)));
				 lopDetails.add(lopDeductionInstructionVO);
			 }
		 }else{
			// No LOP adjustment rows: fall back to the LOP info for the pay period dates.
			 parameters.put("payPeriodStartDate", payPeriodStartDate);
			 parameters.put("payPeriodEndDate", payPeriodEndDate);
			 lopAdjustment = QueryManager.executeQuery("LOPAdjustmentSQLInfo",parameters);
			 if(lopAdjustment.size()>0){
				 for(int count=0;count< lopAdjustment.size();count++){
					 LOPDeductionInstructionVO lopDeductionInstructionVO=new LOPDeductionInstructionVO();
					 rows = (ArrayList) lopAdjustment.get(count);
					 lopDeductionInstructionVO.setNumberOfDays(((String)rows.get(0)));
					 lopDeductionInstructionVO.setPayPeriodName(((String)rows.get(1)));
					 // The fallback rows carry only four columns. The pay period key (column 2)
					 // fills both payPeriodSK and payPeriodSKLOP, and fields with no column get ""
					 // or are left unset.
					 lopDeductionInstructionVO.setPayPeriodSK(((String)rows.get(2)));
					 lopDeductionInstructionVO.setLopDetailSK("");
					 lopDeductionInstructionVO.setPayPeriodSKLOP(((String)rows.get(2)));
					 lopDeductionInstructionVO.setStatus("");
					 lopDeductionInstructionVO.setUserCreated("");
					 lopDeductionInstructionVO.setDateCreated("");
					 lopDeductionInstructionVO.setActualPayHeaderStatus(((String)rows.get(3)));
					 lopDetails.add(lopDeductionInstructionVO);
				 }
			 }
		 }
		 // lopDetails is empty only when both queries produced no rows. The second, empty, query
		 // result is then returned in its place.
		 return lopDetails.isEmpty() ? lopAdjustment : lopDetails ;
	 }
	
	/**
	 * This method is to fetch existing LOPDetails for the person and pay period
	 * @param entityManager
	 * @param personSK
	 * @param payPeriodSK
	 * @return the first LOPDetail found, or null
	 */
	@Override
	public LOPDetail fetchLOPDetail(EntityManager entityManager, Long personSK, Long payPeriodSK){
		Query query = entityManager.createNamedQuery("fetchLOPDetail");
		query.setParameter("personSK", personSK);
		query.setParameter("payPeriodSK", payPeriodSK);
		List<LOPDetail> list = query.getResultList();
		// Only the first match is returned, and null when there is none.
		if(!list.isEmpty()) {
			return list.get(0);
		}
		else{
			return null;
		}
	}

	/**This method is to fetch LeaveConversions
	 * for a person during the given pay period dates
	 * @param entityManager
	 * @param employeeSK
	 * @param payPeriodStartDate
	 * @param payPeriodEndDate
	 * @param companyID - company ID
	 * @param dynamic
	 * @return list with leaveConversion details
	 */
	@Override
	public ArrayList<Object> fetchLeaveConversion(EntityManager entityManager,
			Long employeeSK, Timestamp payPeriodStartDate,
			Timestamp payPeriodEndDate,String companyID,StringBuffer dynamic) throws Exception {
		ArrayList<Object> leaveConversions = null;
		HashMap parameters = new HashMap();
		parameters.put("employeeSK", employeeSK);
		parameters.put("payPeriodStartDate", payPeriodStartDate);
		parameters.put("payPeriodEndDate", payPeriodEndDate);
		parameters.put("payPeriodEndDate", payPeriodEndDate);
		parameters.put("companyID", companyID);
		parameters.put("companyID", companyID);
		// The StringBuffer is handed to the query under the DYNAMIC key alongside the fixed
		// parameters.
		parameters.put(LeaveConstants.DYNAMIC, dynamic);
		leaveConversions = (ArrayList<Object>)QueryManager.executeQuery("FetchLeaveConversion",parameters);
		return leaveConversions;
	}

	/**
	 * This method is to fetch the leaveconversion details for a given leaveConversionSk
	 * @param entityManager
	 * @param leaveConversionSK
	 * @return LeaveConversion object
	 */
	@Override
	public LeaveConversion fetchLeaveConversion(EntityManager entityManager,
			Long leaveConversionSK) {
		return entityManager.find(LeaveConversion.class,
			leaveConversionSK);
	}
	
	/**
	 * This method is to create or update a LOPDetail;
	 * any failure is reported as a DuplicateRecordFoundException
	 * @param lopDetail
	 * @param entityManager
	 */
	@Override
	public void saveLOPDetails(LOPDetail lopDetail, EntityManager entityManager) throws DuplicateRecordFoundException, Exception
	{
		try
		{
			if (lopDetail.getLopDetailSK() == null) {
				entityManager.persist(lopDetail);
				}
				else {
				entityManager.merge(lopDetail);
				}
			// Flushing makes the insert or update run inside this try, so constraint errors
			// surface here instead of at commit.
			entityManager.flush();
		} catch(Exception exception) {
			// Any failure, not only a duplicate key, reaches the caller as
			// DuplicateRecordFoundException.
			throw new DuplicateRecordFoundException();
		}
	}
	
	/**
	 * Find the lop detail for the given PK
	 */
    @Override
	public LOPDetail findLOPDetail(Long lopDetailSK,EntityManager entityManager)
    {
        return entityManager.find(LOPDetail.class,lopDetailSK);
    }
    /**
	 * Delete a LOP details object
	 * @param lopDetail
	 * @param entityManager
	 */
	@Override
	public void deletelopDetails(LOPDetail lopDetail,EntityManager entityManager) {
		// The object is re-read by key so that remove gets a managed instance even when the passed
		// object is detached.
		entityManager.remove(findLOPDetail(lopDetail.getLopDetailSK(),
				entityManager));
	}
	
	/**
	 * This method is to fetch the LOP details from the leave conversion with leaveSk
	 * @param leaveSK
	 * @param entityManager
	 * @return To get the details of the leave conversion.
	 */
	@Override
	public ArrayList<LeaveConversion> getLeaveConversionLOPDetails(Long leaveSK,EntityManager entityManager) {
		Query query = entityManager.createNamedQuery("leaveConversionLOPDetails");
		query.setParameter("leaveSK", leaveSK);
		return (ArrayList<LeaveConversion>)query.getResultList();
	}
	
	/**
	 * This method is to get leave type ID for the leave type SK
	 * @param leaveTypeSK
	 * @param entityManager
	 * @return leaveTypeID
	 */
	@Override
	public String getLeaveTypeID(Long leaveTypeSK,EntityManager entityManager) {
		Query query = entityManager.createNamedQuery("leaveTypeID");
		query.setParameter("leaveTypeID", leaveTypeSK);
		List leaveTypeList = query.getResultList();
		// Null when no leave type has this key.
		String leaveTypeCode = null;
		if(!leaveTypeList.isEmpty()) {
			leaveTypeCode = (String)leaveTypeList.get(0);
		}
		return leaveTypeCode;
	}
	
	/**This method is to save the leave balance after approval
	 * and create a new leave balance history record for it.
	 * The old balance of the history record is taken from the latest
	 * leave balance history of the person and leave type.
	 * 
	 * @param leaveBalance
	 * @param entityManager
	 * @param userCreated
	 * @throws DuplicateRecordFoundException
	 * @throws Exception
	 */
	@Override
	public void saveLeaveBalanceAferApproval(LeaveBalance leaveBalance,
			EntityManager entityManager, String userCreated)
			throws DuplicateRecordFoundException, Exception {
		// Same as saveLeaveBalance, except that the history row records the approving user and no
		// updated-by value.
		if (leaveBalance.getLeaveBalanceSK() == null) {
			entityManager.persist(leaveBalance);
		} else {
			entityManager.merge(leaveBalance);
		}
		String personID = leaveBalance.getPersonSK().toString();
		String leaveTypeID = leaveBalance.getLeaveTypeSK().toString();
		Double newBalance = getNewBalancefromLeaveBalalnceHistory(personID,
				leaveTypeID);
		createLeaveBalanceHistory(leaveBalance, newBalance, true, entityManager,userCreated);
	}

	/**This method is to retrieve LOP 
	 * Applied Leaves for the given personSK
	 * @param entityManager
	 * @param employeeSK
	 * @param payPeriodSK
	 * @param dateFrom
	 * @param dateTo
	 * @return LOP days
	 * @throws Exception 
	 */
	@Override
	public Double fetchLOPForSettlement(EntityManager entityManager,
			Long employeeSK, Long payPeriodSK, Timestamp dateFrom,
			Timestamp dateTo) throws Exception {
		Double lopdays = new Double(0.0);
		Double LeaveConversionDays = new Double(0.0);
		Double totalDays = new Double(0.0);
		Query query = entityManager.createNamedQuery("LopDays");
		query.setParameter("employeeSK", employeeSK);
		query.setParameter("payPeriodSK", payPeriodSK);
		// getSingleResult needs exactly one row. A null value is treated as 0 days.
		lopdays = (Double) query.getSingleResult();
		if(lopdays==null){
			lopdays = new Double(0.0);
		} 					
		query = entityManager.createNamedQuery("LOPDaysFromLeaveConversionEql");
		query.setParameter("personSK", employeeSK);
		query.setParameter("paramDateTo", dateTo);
		LeaveConversionDays = (Double)query.getSingleResult();
		if(LeaveConversionDays==null){
			LeaveConversionDays = new Double(0.0);
		}
		// Unlike fetchLOP, both sources are added rather than used as a fallback, e.g. 1.5 + 2.0 =
		// 3.5. A total of zero or less is returned as 0.
		totalDays = lopdays + LeaveConversionDays;
		if (totalDays > 0.0) {
			return totalDays;
		}
		return new Double(0.0);
	}
	
	/**This method is to fetch LeaveConversion details
	 * for a person during the given pay period dates
	 * @param personSK
	 * @param payPeriodStartDate
	 * @param payPeriodEndDate
	 * @return list with leaveConversion details
	 */
	@Override
	public ArrayList fetchLeaveConversionDetails(Long personSK,
			Timestamp payPeriodStartDate,
			Timestamp payPeriodEndDate )throws Exception{
		HashMap parameters = new HashMap();
		ArrayList leaveConversionDetails = null;
		parameters.put("personSK", personSK);
		parameters.put("payPeriodStartDate", payPeriodStartDate);
		parameters.put("payPeriodEndDate", payPeriodEndDate);
		leaveConversionDetails = QueryManager.executeQuery("LeaveConversionDetails",parameters);
		return leaveConversionDetails;
	}

	/**
	 * This method is to fetch the leave type conversion records
	 * for the given leave type and converted leave type
	 * @param leaveTypeSK.
	 * @param convertedLeaveTypeSK.
	 * @param entityManager.
	 * @return LeaveTypeConversion list.
	 */
	@Override
	public ArrayList<LeaveTypeConversion> getLeaveTypeConversionDetails(
			Long leaveTypeSK, Long convertedLeaveTypeSK,
			EntityManager entityManager) {
		Query leaveTypeConversion = entityManager
		.createNamedQuery("LeaveTypeConversionDetails");
		leaveTypeConversion.setParameter("leaveTypeSK", leaveTypeSK);
		leaveTypeConversion.setParameter("leaveTypeSKConvertedInto", convertedLeaveTypeSK);
		ArrayList<LeaveTypeConversion> leaveTypeConversionDetails = (ArrayList)leaveTypeConversion.getResultList();
		return leaveTypeConversionDetails;
	}
	
	/**
	 * This method is to get all the Weekend
	 * Details and Holiday Details
	 * @param dateFrom
	 * @param dateTo
	 * @param weekendHolidayFlag
	 * @param entityManager
	 * @return list of weekends and Holidays
	 */
	@Override
	public List getWeekendHolidayList (Timestamp dateFrom, Timestamp dateTo, String weekendHolidayFlag,EntityManager entityManager) throws Exception{
		 HashMap parameters = new HashMap();
		 ArrayList weekendHolidayList = null;
		 parameters.put("fromDate", dateFrom);
		 parameters.put("toDate", dateTo);
		 parameters.put("weekendHolidayFlag", weekendHolidayFlag);
		 weekendHolidayList = QueryManager.executeQuery("WeekendHolidaySQL",parameters);
		 return weekendHolidayList; 
	}
	
	/**This method is to update a LeaveConversion that has a leaveSK
	 * @param leaveConversion
	 * @param entityManager
	 */
	@Override
	public void updateLeaveConversion(LeaveConversion leaveConversion,EntityManager entityManager)  {
		// A conversion without a leaveSK is silently left unsaved.
		if (leaveConversion.getLeaveSK() != null) {
			entityManager.merge(leaveConversion);
			}
	}
	
	/**This method is used to
	 * retrieve the leave details of the selected personSK
	 * between the given from date and to date.
	 * @param fromDate
	 * @param toDate
	 * @param personSK
	 * @param entityManager
	 * @return leave details.
	 */
	@Override
	public List<Leave> getLeaveDetailsBetweenGivenDates(Timestamp fromDate, Timestamp toDate,Long personSK, EntityManager entityManager) {
		Query query = entityManager.createNamedQuery("query2");
		query.setParameter("prsID", personSK);
		query.setParameter("dateFrom", fromDate);
		query.setParameter("dateTo", toDate);
		return query.getResultList();
	}
	
	/**
	 * This method is to get the leave details of the person
	 * for the given dates and session.
	 * @param fromDate.
	 * @param toDate.
	 * @param sessionValue.
	 * @param personSK.
	 * @param entityManager.
	 * @return List<Leave> list of leave details.
	 */
	@Override
	public List<Leave> getLeaveDetailsForGivenDates(Timestamp fromDate, Timestamp toDate, String sessionValue,Long personSK, EntityManager entityManager) {
		Query query = entityManager.createNamedQuery("query1");
		query.setParameter("prsID", personSK);
		query.setParameter("fromDate", fromDate);
		query.setParameter("toDate", toDate);
		query.setParameter("sessionValue", sessionValue);
		return query.getResultList();
	}

	/**
	 * This method is to get the leaveTypeSK
	 * of restricted holiday (RH)
	 * @param entityManager
	 * @return LeavetypeSK for restricted holiday
	 */
	@Override
	public Long getLeaveTypeSKForRestrictedLeave(EntityManager entityManager){
		Query query = entityManager.createNamedQuery("fetchLeaveTypeSK");
		// The restricted holiday type is found by its description "RH". The first match wins, and
		// null means no such type.
		query.setParameter("description", "RH");
		List leavetypeSK = query.getResultList();
		Long typeSK = null;
		if(!leavetypeSK.isEmpty()) {
			typeSK = (Long)leavetypeSK.get(0);
		}
		return typeSK;
	}

	/**
	 * This method is to check whether the date is optional holiday or not. 
	 * @param fromDate.
	 * @param toDate.
	 * @param entityManager.
	 * @return true for optional holidays and false if holidays not a optional case. 
	 */
	@Override
	public Boolean isOptionalHoliday(Timestamp fromDate,Timestamp toDate,EntityManager entityManager) throws Exception {
		HashMap parameters = new HashMap();
		parameters.put("fromDate", fromDate);
		parameters.put("toDate", toDate);
		ArrayList optionalHoliday = QueryManager.executeQuery("OptionalHolidaySQL",parameters);
		ArrayList row = null;
		if(!optionalHoliday.isEmpty()) {
			row = (ArrayList) optionalHoliday.get(0);
			String isOptional = ((String)row.get(0)); 
			
			// Only an exact "Y" in the first column of the first row counts as optional. Null, any
			// other text, or no rows give false.
			if(!Utilities.isNull(isOptional)){
				if(isOptional.equals("Y"))
					return true;
				else
					return false;
			}else{
				return false;
			}
		}
		return false;
	}

	/**This method is to fetch processed LeaveConversions
	 * for a person and pay period
	 * @param entityManager
	 * @param employeeSK
	 * @param payPeriodSK
	 * @param companyID - company ID
	 * @param dynamic
	 * @return list with leaveConversion details
	 */
	@Override
	public ArrayList<Object> fetchProcessedLeaveConversion(EntityManager entityManager,
			Long employeeSK,Long payPeriodSK,String companyID,StringBuffer dynamic) throws Exception {
		ArrayList<Object> leaveConversions = null;
		HashMap parameters = new HashMap();
		parameters.put("employeeSK", employeeSK);
		parameters.put("companyID", companyID);
		parameters.put("payPeriodSK", payPeriodSK);
		// The StringBuffer is handed to the query under the DYNAMIC key with the employee, company
		// and pay period.
		parameters.put(LeaveConstants.DYNAMIC, dynamic);
		leaveConversions = (ArrayList<Object>)QueryManager.executeQuery("FetchProcessedLeaveConversion",parameters);
		return leaveConversions;
	}
	
	/**
	 * This method is to get site sk for the given company and person SK. 
	 * @param personSk.
	 * @param companyId.
	 * @return siteSk.
	 */
	@Override
	public String getSiteSk(String personSk,String companyId) throws Exception{
		HashMap parameters = new HashMap();
		parameters.put("PersonSk", personSk);
		parameters.put("CompanyID", companyId);
		ArrayList siteSk = QueryManager.executeQuery("HRMSSiteSQL",parameters);
		// The first column of the first row is returned. An empty result throws
		// IndexOutOfBoundsException.
		return (String) ((ArrayList)siteSk.get(0)).get(0);
	}
}
