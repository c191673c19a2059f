/*
 * Handles crediting of earned leave to employees against a batch of leave records, each carrying a
 * leave key, a person key and a number of days to credit. submit stores the credited days on each
 * leave, sets it to "In-Progress" and marks its post-approval working days as "Credited" or "Not
 * Credited". creditEL adds the credited days to each person's earned-leave balance row, capped by
 * the EL_MAX_BALANCE project parameter. save sets the leaves to "Completed". All writes go through
 * the shared earned-leave DAO, with the caller's EntityManager passed in.
 */
package com.htc.iia.hrms.bo.logic;

import com.htc.iia.co.dao.CreditEarnedLeaveDAO;
import com.htc.iia.co.dao.impl.CreditEarnedLeaveDAOImpl;
import com.htc.iia.co.db.Leave;
import com.htc.iia.co.db.LeaveBalance;
import com.htc.iia.co.db.VacationLeaveCalendarAfterApproval;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.co.vo.CreditEarnedLeaveVO;
import com.htc.iia.components.db.ProjectParameter;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;
import javax.persistence.Query;

public class CreditEarnedLeaveLogic {

	final static Logger log = Logger.getInstance(VacationLeaveLogic.class);

	/**
	 * Every persistence call in this class goes through this single DAO accessor.
	 */
	private static CreditEarnedLeaveDAO getEarnedLeaveDAO() {

		return CreditEarnedLeaveDAOImpl.getInstance();
	}

	/**
	 * Mark the leaves of earnedLeaveVO as completed and save them in db
	 * 
	 * @param entityManager
	 * @param earnedLeaveVO
	 *            : leaves to be marked as completed
	 * @return leave : Object is returned from db
	 * @throws Exception
	 */
	public static ArrayList<Leave> save(EntityManager entityManager, ArrayList<CreditEarnedLeaveVO> earnedLeaveVO)
			throws Exception {

		// Each leaveSK must identify an existing Leave: find returns null for an unknown key, and
		// the status update on the next lines needs a loaded entity.
		Leave leaveDetails;
		ArrayList<Leave> leave = new ArrayList<Leave>();
		try {
			for (CreditEarnedLeaveVO earnedLeave : earnedLeaveVO) {

				leaveDetails = entityManager.find(Leave.class, earnedLeave.getLeaveSK());
				leaveDetails.setElStatus("Completed");
				leave.add(leaveDetails);
			}
			// The whole batch is saved in one DAO call, and the list the DAO returns replaces the
			// local list as the result.
			leave = getEarnedLeaveDAO().save(entityManager, leave);
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
		return leave;
	}

	/**
	 * Save the leaveBalanceList in db
	 * 
	 * @param entityManager
	 * @param earnedLeaveVO
	 * @param user
	 * @throws Exception
	 */

	public static void creditEL(EntityManager entityManager, ArrayList<CreditEarnedLeaveVO> earnedLeaveVO,
			UserProfile user) throws Exception {
		// Exceptions are printed and then rethrown unchanged, so the caller still decides what
		// happens to the transaction.
		try {
			LeaveBalance balance;
			ArrayList<LeaveBalance> leaveBalanceList = new ArrayList<LeaveBalance>();
			// The leave type key and the balance cap are looked up once, before the loop, and
			// reused for every person in the batch.
			String leavetypeSK = fetchSKForEarnedLeave();
			Long maxBalance = fetchMaxBalanceFromProjectParameters(entityManager);
			for (CreditEarnedLeaveVO earnedLeave : earnedLeaveVO) {
				Query leaveBalanceSQL = entityManager.createNamedQuery("fetchByLeaveTypeSkPersonSK");
				leaveBalanceSQL.setParameter("personSK", earnedLeave.getPersonSK());
				leaveBalanceSQL.setParameter("leaveTypeSK", Utilities.convertToLong(leavetypeSK));
				ArrayList<LeaveBalance> leaveBalance = (ArrayList) leaveBalanceSQL.getResultList();
				// A person who already has balance rows for this leave type gets each row topped
				// up; a person with none gets a new row that starts at the credited days.
				if (!leaveBalance.isEmpty()) {
					for (LeaveBalance creditEL : leaveBalance) {
						BigDecimal leave1 = null;
						BigDecimal leave2 = null;
						BigDecimal totalLeave = new BigDecimal(creditEL.getLeaveBalance())
								.add(earnedLeave.getCreditELDays());
						// The sum is capped at maxBalance. For example, a balance of 28 plus a
						// credit of 5 gives 33; with a cap of 30, the excess is 3 and the stored
						// balance becomes 30.
						if (Double.parseDouble(totalLeave.toString()) > maxBalance) {
							leave2 = totalLeave.subtract(new BigDecimal(maxBalance));
							totalLeave = totalLeave.subtract(leave2);
						}
						creditEL.setLeaveBalance(Utilities.convertToDouble(totalLeave.toString()));
						BigDecimal totalEligibleLeave = earnedLeave.getCreditELDays();
						// If the row has no eligible days yet, the credited days alone become the
						// eligible total; the same cap is applied afterwards.
						if (creditEL.getEligibleDays() != null && !Utilities.isNull(creditEL.getEligibleDays().toString())) {
							totalEligibleLeave = new BigDecimal(creditEL.getEligibleDays())
									.add(earnedLeave.getCreditELDays());
						}
						if (Double.parseDouble(totalEligibleLeave.toString()) > maxBalance) {
							leave1 = totalEligibleLeave.subtract(new BigDecimal(maxBalance));
							totalEligibleLeave = totalEligibleLeave.subtract(leave1);
						}
						creditEL.setEligibleDays(Utilities.convertToDouble(totalEligibleLeave.toString()));
						leaveBalanceList.add(creditEL);
					}
				} else {
					balance = new LeaveBalance();
					balance.setLeaveBalance(Utilities.convertToDouble(earnedLeave.getCreditELDays().toString()));
					balance.setEligibleDays(Utilities.convertToDouble(earnedLeave.getCreditELDays().toString()));
					balance.setLeaveTypeSK(Utilities.convertToLong(leavetypeSK));
					balance.setPersonSK(earnedLeave.getPersonSK());
					balance.setDateCreated(Utilities.now());
					balance.setCompanyID(user.getCompanyID());
					balance.setUserCreated(user.getPrsName());
					leaveBalanceList.add(balance);
				}
			}
			// New and updated balance rows are persisted together only after every person has been
			// processed, so no row is written if an earlier step throws.
			getEarnedLeaveDAO().creditEL(entityManager, leaveBalanceList);
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}

	}

	/**
	 * Get the leaveTypeSK of earned leave from db table
	 * 
	 * @return
	 * @throws Exception
	 */

	public static String fetchSKForEarnedLeave() throws Exception {
		HashMap queryParameters = new HashMap();
		String leavetypeSK = null;
		ArrayList value;
		// The query takes no parameters. If it returns several rows, the first column of the last
		// row wins; if it returns none, the result is null.
		value = QueryManager.executeQuery("fetchSKForEarnedLeaveTypeSQL", queryParameters);
		for (int i = 0; i < value.size(); i++) {
			leavetypeSK = (String) ((ArrayList) value.get(i)).get(0);
		}
		return leavetypeSK;
	}

	/**
	 * Get the EL_MAX_BALANCE from project parameters and set maxBalance
	 * 
	 * @param entityManager
	 *            : to create sql query
	 * @return
	 * @throws Exception
	 */
	public static Long fetchMaxBalanceFromProjectParameters(EntityManager entityManager) throws Exception {

		Long maxBalance = null;
		Query maxBalanceSQL = entityManager.createNamedQuery("ProjectParameters");
		maxBalanceSQL.setParameter("paramCode", "EL_MAX_BALANCE");
		ArrayList<ProjectParameter> maxBalanceList = (ArrayList) maxBalanceSQL.getResultList();
		// The value is read from the userDefined1 column. When several parameter rows match, the
		// last one is used; when none match, the result is null.
		for (ProjectParameter parameter : maxBalanceList) {
			maxBalance = Utilities.convertToLong(parameter.getUserDefined1());

		}

		return maxBalance;

	}

	/**
	 * Set the credited EL on the leaves, mark their working days as credited or
	 * not credited and save them in db
	 * 
	 * @param entityManager
	 * @param earnedLeaveVO
	 * @return
	 * @throws Exception
	 */

	public static ArrayList<Leave> submit(EntityManager entityManager, ArrayList<CreditEarnedLeaveVO> earnedLeaveVO)
			throws Exception {

		Leave leaveDetails;
		Long leaveSK = null;
		ArrayList<Leave> leave = new ArrayList<Leave>();
		ArrayList<VacationLeaveCalendarAfterApproval> leaveWorkingDays = new ArrayList<VacationLeaveCalendarAfterApproval>();
		ArrayList<VacationLeaveCalendarAfterApproval> leaveWorkingDaysToSave = new ArrayList<VacationLeaveCalendarAfterApproval>();
		try {
			int count = 0;
			for (CreditEarnedLeaveVO earnedLeave : earnedLeaveVO) {
				// The counter is reset for each leave, so the credited limit applies to that
				// leave's working days alone.
				count = 0;
				leaveDetails = entityManager.find(Leave.class, earnedLeave.getLeaveSK());
				Query query = entityManager.createNamedQuery("childDetailsOfVacationAfterApproval");
				query.setParameter("leaveSK", earnedLeave.getLeaveSK());
				leaveWorkingDays = (ArrayList) query.getResultList();
				leaveDetails.setCreditedEL(earnedLeave.getCreditELDays());
				leaveDetails.setElStatus("In-Progress");
				leave.add(leaveDetails);
				if (!leaveWorkingDays.isEmpty()) {
					for (VacationLeaveCalendarAfterApproval workingDate : leaveWorkingDays) {
						count++;
						// The first twice-the-credited-days working days, in the order the query
						// returns them, are "Credited" and the rest are "Not Credited". With 3
						// credited days, days 1 to 6 are credited and day 7 onward is not.
						if ((count) <= getTotalELCreditedDays(earnedLeave.getCreditELDays())) {
							workingDate.setStatus("Credited");
						}

						else {
							workingDate.setStatus("Not Credited");
						}
						leaveWorkingDaysToSave.add(workingDate);
					}
				}
			}
			// The working-day child records are saved before the parent leaves, and both saves
			// cover the whole batch.
			getEarnedLeaveDAO().saveChildRecords(entityManager, leaveWorkingDaysToSave);
			leave = getEarnedLeaveDAO().save(entityManager, leave);
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
		return leave;
	}

	/**
	 * Get the number of working days covered by the credited EL (twice the
	 * credited days)
	 * 
	 * @param days
	 *            :creditedEl
	 * @return
	 * @throws Exception
	 */

	public static Long getTotalELCreditedDays(BigDecimal days) throws Exception {

		Long totalDays = null;
		// The BigDecimal goes through its string form to a double, which is doubled and converted
		// to a Long. For example, 3 days gives 6 and 2.5 days gives 5.
		double totalDayss = Utilities.convertToDouble(days.toString());

		totalDays = Utilities.convertDoubleToLong(totalDayss * 2);

		return totalDays;

	}

}
