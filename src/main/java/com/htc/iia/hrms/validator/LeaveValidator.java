/*
 * Validates leave applications and computes their day counts: join-date and superannuation limits,
 * overlap with the person's other leaves, continuation from a previous leave, loss-of-pay days and
 * the actual days once weekends and holidays are removed. Each DAO-backed method first fetches the
 * DAO singleton into the shared field, then queries through the caller's EntityManager. Overlap
 * checks pull two lists from the DAO and pass single pairs of leaves to isLeaveAlreadyExists or
 * checkOverlapForSameDate. Day counting runs through setActualDaysOfLeave, which subtracts the
 * counts from getWeekendList and getHolidayDetails. validateNumberOfDays writes that result back
 * into the leave before checking its session.
 */
package com.htc.iia.hrms.validator;

import com.htc.iia.co.dao.LeaveDAO;
import com.htc.iia.co.dao.impl.LeaveDAOImpl;
import com.htc.iia.co.db.Employee;
import com.htc.iia.co.db.Leave;
import com.htc.iia.co.db.LeaveBalance;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.db.LeaveType;
import com.htc.iia.hrms.db.LeavetypeCombination;
import com.htc.iia.hrms.util.DateUtils;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.persistence.EntityManager;

public class LeaveValidator {

	/**
	 * Overwritten at the start of each method that uses it, so it carries nothing from one call to
	 * the next.
	 */
	LeaveDAO leaveApplicationDAO;

	/**
	 * Returns true only when the person and a join date are found and compareTimestamps puts
	 * fromDate at or after the join date; a missing person or join date gives false.
	 */
	public Boolean checkFromDateWithDoj(Long personID, Timestamp fromDate,EntityManager entityManager) {
		leaveApplicationDAO = getLeaveApplicationDAO();
		Employee person = leaveApplicationDAO.getPersonInformation(personID, entityManager);
		Timestamp dateOfJoin = null;
		if(person!=null){
			dateOfJoin = person.getDateOfJoin();	
		}
		if (dateOfJoin != null && Utilities.compareTimestamps(fromDate, dateOfJoin) >= 0)
			return true;
		return false;
	}

	/**
	 * The arguments are in the opposite order from checkFromDateWithDoj: the join date must not
	 * come after toDate, and a missing person or join date gives false.
	 */
	public Boolean checkToDateWithDoj(Long personID, Timestamp toDate,EntityManager entityManager) {
		leaveApplicationDAO = getLeaveApplicationDAO();
		Employee person = leaveApplicationDAO.getPersonInformation(personID, entityManager);
		Timestamp dateOfJoin = null;
		if(person!=null){
			dateOfJoin = person.getDateOfJoin();
		}
		if (dateOfJoin != null && Utilities.compareTimestamps(dateOfJoin, toDate) <= 0) 
			return true;
		return false;
	}

	/**
	 * Returns true when the leave may be saved and false when it clashes. The first query matches
	 * the dates together with the session and only its first row is examined; the second returns
	 * leaves lying between the dates. A null leaveSK marks a new application, a non-null one an
	 * edit of a stored record.
	 */
	public Boolean checkForOverlap(Leave leave,EntityManager entityManager) {
		leaveApplicationDAO = getLeaveApplicationDAO();
		Boolean flag = false;
		List<Leave> leaveDetailsForGivenDates = leaveApplicationDAO.getLeaveDetailsForGivenDates(leave.getDateFrom(),leave.getDateTo(),leave.getSessionValue(),leave.getPersonSK(),entityManager);
		List<Leave> leaveDetailsBetweenGivenDates = leaveApplicationDAO.getLeaveDetailsBetweenGivenDates(leave.getDateFrom(),leave.getDateTo(),leave.getPersonSK(),entityManager);
		// A new leave that spans several days and has any match is rejected at once; a single-day
		// leave of either kind goes to checkOverlapForSameDate.
		if(leaveDetailsForGivenDates.size() > 0){
			Leave leaveObj = leaveDetailsForGivenDates.get(0);
			if(leave.getLeaveSK() == null){
				if (Utilities.compareTimestamps(leave.getDateTo(),leave.getDateFrom()) == 0) {          
					return	 checkOverlapForSameDate(leave, leaveObj, leaveDetailsBetweenGivenDates);
				}
				else {
					return false;
				}
			}
			else {
				if (Utilities.compareTimestamps(leave.getDateTo(),leave.getDateFrom()) == 0) {
					return checkOverlapForSameDate(leave, leaveObj, leaveDetailsBetweenGivenDates);
				}
				else { 
					// When editing, a match that is another record is tested directly, while a
					// match that is this same record makes the result depend on the leaves lying
					// between the dates.
					if(leaveObj.getLeaveSK().longValue() != leave.getLeaveSK().longValue())
						flag = isLeaveAlreadyExists(leave, leaveObj);
					if(leaveObj.getLeaveSK().longValue() == leave.getLeaveSK().longValue())
					{
						if(leaveDetailsBetweenGivenDates.size() == 1){
							for(int i=0;i<leaveDetailsBetweenGivenDates.size();i++){
								Leave leaveObj2 = leaveDetailsBetweenGivenDates.get(i);
								// With exactly one leave between the dates, the same session means
								// no clash.
								if(leave.getSessionValue().equals(leaveObj2.getSessionValue())){
									return true;
								}
								if(leave.getLeaveSK() == null){
									flag = isLeaveAlreadyExists(leave, leaveObj2);
								}
							}

						}
						else if (leaveDetailsBetweenGivenDates.size() > 1) {
							// With several leaves between the dates, every record other than the
							// one being edited is tested, and the loop stops at the first clash.
							for(int i=0;i<leaveDetailsBetweenGivenDates.size();i++){
								Leave leaveObj1 = leaveDetailsBetweenGivenDates.get(i);
								if(leave.getLeaveSK() == null){
									return false;
								}
								if(leaveObj1.getLeaveSK().longValue() != leave.getLeaveSK().longValue()){
									flag = isLeaveAlreadyExists(leave, leaveObj1);
									if(flag){
										break;
									}
								}
							}               
						}
					}
				}
			}   	 
		}
		else{
			// No exact match: a lone leave between the dates that is the record being edited means
			// no clash, while a different record with the same session means a clash.
			if(leaveDetailsBetweenGivenDates.size() == 1){
				for(int i=0;i<leaveDetailsBetweenGivenDates.size();i++){
					Leave leaveObj = leaveDetailsBetweenGivenDates.get(i);
					if(leave.getLeaveSK() != null){
						if(leaveObj.getLeaveSK().longValue() == leave.getLeaveSK().longValue()){
							return true;
						}
						flag = isLeaveAlreadyExists(leave, leaveObj);
					}

					if(leave.getSessionValue().equals(leaveObj.getSessionValue())){
						return false;
					}
					if(leave.getLeaveSK() == null){
						flag = isLeaveAlreadyExists(leave, leaveObj);
					}
				}

			}
			else if(leaveDetailsBetweenGivenDates.size() > 1){
				// Several leaves between the dates always reject a new leave; an edit is tested
				// against each other record until one clashes.
				for(int i=0;i<leaveDetailsBetweenGivenDates.size();i++){
					Leave leaveObj = leaveDetailsBetweenGivenDates.get(i);
					if(leave.getLeaveSK() == null){
						return false;
					}
					if(leaveObj.getLeaveSK().longValue() != leave.getLeaveSK().longValue()){
						flag = isLeaveAlreadyExists(leave, leaveObj);
						if(flag){
							break;
						}
					}

				}
			}
		}
		// flag holds the result of the last isLeaveAlreadyExists call, where true means a clash,
		// so it is inverted here.
		if(flag){
			return false;
		}
		return true;
	}

	public Long getHolidays(Timestamp fromDate, Timestamp toDate,EntityManager entityManager) {
		leaveApplicationDAO = getLeaveApplicationDAO();
		// The DAO list's first element is taken as the holiday count; an empty list gives 0.
		List holidayList = leaveApplicationDAO.getHolidayList(fromDate, toDate,entityManager);
		Long holidays = 0L;
		if(!holidayList.isEmpty()){
		holidays	= (Long) holidayList.get(0);
		}
		return holidays;
	}

	public double getWeekEndDays(Long leaveTypeSK,Timestamp fromDate, Timestamp toDate,EntityManager entityManager) {
		leaveApplicationDAO = getLeaveApplicationDAO();
		Boolean inclusive = leaveApplicationDAO.getInclusiveFlag(leaveTypeSK,entityManager);
		double noOfWeekEndDays = 0;
		List weekendDays = leaveApplicationDAO.getWeekendList(entityManager);
		// Leave types whose inclusive flag is set count weekends as leave, so they get 0 here.
		if (!inclusive) {
			noOfWeekEndDays = DateUtils.getNumberOfWeekendDays(fromDate,toDate, weekendDays);
		}
		return noOfWeekEndDays;
	}

	public Long getLeaveTypeSKForLOP(EntityManager entityManager) {
		leaveApplicationDAO = getLeaveApplicationDAO();
		return leaveApplicationDAO.getLeaveTypeSKForLOP(entityManager);
	}

	public Boolean isLeavecontinued(Leave leave,EntityManager entityManager) throws Exception {
		leaveApplicationDAO = getLeaveApplicationDAO();
		boolean leaveContinuation = false;
		double weekend = 0;
		// Nothing to continue from when the DAO finds no earlier leave, and the result stays
		// false.
		Leave leaveobj = getPreviousLeaveDetails(leave,entityManager);
		if(leaveobj != null){
			// Holidays and weekends are counted only across the gap between the previous leave's
			// end and this leave's start.
			Timestamp gapFrom = addDays(leaveobj.getDateTo(), 1);
			// Example: the previous leave ends on the 10th and this one starts on the 14th, giving
			// a gap of the 11th to the 13th. If this leave starts on the 11th, the range would be
			// reversed, so it is collapsed to the single day gapTo.
			Timestamp gapTo = addDays(leave.getDateFrom(), -1);
			if (gapFrom.after(gapTo)) {
				gapFrom = gapTo;
			}
			double holidays = getHolidayList(leave.getLeaveTypeSK(), gapFrom, gapTo,entityManager);
			// The "Y" query returns rows whose first cell is a numeric string giving the weekend
			// count in the range; a null cell leaves the count at 0.
			ArrayList weekendList = (ArrayList)leaveApplicationDAO.getWeekendHolidayList(gapFrom, gapTo,"Y",entityManager);
			ArrayList weekendRow = (ArrayList)weekendList.get(0);	
			String weekendDays = (String)weekendRow.get(0);
			if (!Utilities.isNull(weekendDays)) {
				weekend = Integer.valueOf(weekendDays);
			}
			// A leave of the same type as the previous one is never treated as a continuation.
			if(((long)leaveobj.getLeaveTypeSK()== (long)leave.getLeaveTypeSK())){
				return false;
			}

		    double noOfDays = DateUtils.getDaysDiffernce(leaveobj.getDateTo(), leave.getDateFrom());
			// A difference of 1 from getDaysDiffernce counts as directly adjacent.
			if (noOfDays == 1) {
				leaveContinuation = true;    
			}
			else if (noOfDays > 1 && noOfDays <=3) {
				if(weekend>0d){
					leaveContinuation = true;
				}else if((noOfDays-1) == holidays){
					leaveContinuation = true;
				}
			}
			else if ((noOfDays-1) == (holidays)){
				leaveContinuation = true;
			}
			else if ((noOfDays-1) == (holidays + weekend)){
				leaveContinuation = true;
			}
		}

		return leaveContinuation;
	}

	public List getLeaveCombinationRecord(Leave extendedLeave,EntityManager entityManager) {
		leaveApplicationDAO  = getLeaveApplicationDAO();
		List leaveCombinationDetails = null;
		// Returns null when there is no previous leave, otherwise the DAO's combination rows for
		// the pair (new type, previous type).
		Leave previousLeave = getPreviousLeaveDetails(extendedLeave,entityManager);
		if(previousLeave != null){
			leaveCombinationDetails = leaveApplicationDAO.getLeaveCombinationRecord(extendedLeave.getLeaveTypeSK(), previousLeave.getLeaveTypeSK(),entityManager);
		}
		return leaveCombinationDetails;
	}


	public Double getExtraordinaryDaysForCombinedleave(Leave extendedLeave, List leaveCombinationDetails,EntityManager entityManager) {
		LeavetypeCombination leavetypeCombination = null;
		double maximumperiod = 0;
		String leaveInclusive = "";
		// The list must not be null, but getLeaveCombinationRecord returns null when there is no
		// previous leave.
		if(!leaveCombinationDetails.isEmpty()){
			leavetypeCombination = (LeavetypeCombination)leaveCombinationDetails.get(0);
			if(leavetypeCombination!=null)
			{
				if (leavetypeCombination.getMaximumPeriod()!= null) {
					maximumperiod = leavetypeCombination.getMaximumPeriod();
				}
				leaveInclusive = leavetypeCombination.getAllDaysinclusive();	
			}
		}
		leaveApplicationDAO = getLeaveApplicationDAO();
		// The returned loss-of-pay days come only from the current balance for this type and
		// person and from the requested days.
		double balance = getBalanceDays(extendedLeave.getLeaveTypeSK(), extendedLeave.getPersonSK(),entityManager);
		double lopDays = getLOPDays(extendedLeave.getLeaveTypeSK(),balance, extendedLeave.getNoOfDays(),entityManager);
		return lopDays;
	}

	public double getLOPDays(Long leaveTypeSK,Double balance, Double  noOfDays,EntityManager entityManager) {
		double lop = 0;
		// Example: balance 5 with 8 days requested gives 3; balance 10 gives 0; a zero or negative
		// balance makes all 8 days loss of pay.
		if(balance>0d){

			if(noOfDays>balance){
				lop = noOfDays - balance;
			}
		}
		else
		{
			lop = noOfDays;	
		}	



		return lop;
	}


	public Double setActualDaysOfLeave(Leave leave,EntityManager entityManager) throws Exception {
		int successor=0;
		// An exact half day is returned unchanged, with no weekend or holiday deduction.
		if(leave.getNoOfDays() != 0.5){
			double numberOfDays = leave.getNoOfDays();
			successor =(int) numberOfDays;	
			double decimalValue = numberOfDays - successor; 
			// Example: 2.5 splits into successor 2 and predecessor 5. A first decimal digit from 1
			// to 5 marks a half day, while .6 to .9 does not.
			decimalValue  = Math.round(decimalValue * 10);
			int predecessor =(int) decimalValue;
			// The calendar span replaces the stored count. A Monday-to-Wednesday leave gives 3 if
			// getDaysDiffernce returns 2, and a stored 2.5 then makes it 2.5.
			int noOfDays = DateUtils.getDaysDiffernce(leave.getDateFrom(),leave.getDateTo()) + 1;

			numberOfDays = (double)noOfDays;
			if((predecessor>0) && (predecessor<=5))
			{
				numberOfDays = numberOfDays - 0.5;

			}
			// Both deductions are 0 for inclusive leave types, so for those only the calendar span
			// is returned.
			double weekendDays = getWeekendList(leave.getLeaveTypeSK(), leave.getDateFrom(),leave.getDateTo(),entityManager);
			double holidays = getHolidayDetails(leave.getLeaveTypeSK(),leave.getDateFrom(),leave.getDateTo(),entityManager);
			Double calculatedDaysAfterIncludingHolidaysAndWeekends = 0.0; 
			calculatedDaysAfterIncludingHolidaysAndWeekends = numberOfDays - (weekendDays+holidays);
			return  calculatedDaysAfterIncludingHolidaysAndWeekends;
		}
		else{
			return leave.getNoOfDays();
		}
	}

	public Leave getPreviousLeaveDetails(Leave leave,EntityManager entityManager) {
		leaveApplicationDAO = getLeaveApplicationDAO();
		// Takes the first row the DAO returns for this person and start date, leaving out the
		// leave's own key so that an edit does not find itself; gives null when there is none.
		List previousLeaveDetailsList = leaveApplicationDAO.getPreviousLeaveDetails(leave.getPersonSK(), leave.getDateFrom(), leave.getLeaveSK(),entityManager);
		Leave leaveobj = null;
		if(!previousLeaveDetailsList.isEmpty()){
			leaveobj = (Leave)previousLeaveDetailsList.get(0);
		}
		return leaveobj;
	}




	public Boolean checkForEligibilty(Leave leave,EntityManager entityManager) {
		leaveApplicationDAO = getLeaveApplicationDAO();
		Employee person = leaveApplicationDAO.getPersonInformation(leave.getPersonSK(),entityManager);
		Timestamp superAnnuationDate =null ;
		Double remainingService = 0.0 ;
		LeaveType leaveType = entityManager.find(LeaveType.class, leave.getLeaveTypeSK());
		if(person!=null){
			superAnnuationDate = person.getSuperAnnuationDate();
		}
		if(leaveType!=null){
			remainingService = leaveType.getRemainingService();
		}
		double difference = 0.0;
		if (superAnnuationDate != null) {
			// Example: 700 days until superannuation is about 1.92 years, so a leave type
			// requiring 2 years of remaining service fails. A missing superannuation date or
			// requirement passes.
			difference = DateUtils.getDaysDiffernce(leave.getDateTo(),superAnnuationDate);
			if (remainingService != null && difference / 365d < (double)remainingService) {
				return false;
			}
		}
		return true;
	}
	public Double getBalanceDays(Long leaveTypeSK, Long personSK,EntityManager entityManager) {
		leaveApplicationDAO = getLeaveApplicationDAO();
		Double leaveBalance = 0.0;
		List totalBalanceList = leaveApplicationDAO.getBalanceDays(leaveTypeSK, personSK,entityManager);
		if(!totalBalanceList.isEmpty()){
			Object obj = totalBalanceList.get(0);
			// The first element's text is parsed as a Double, so any numeric type the DAO returns
			// is accepted; an empty list gives 0.0.
			String result = obj.toString();
			leaveBalance = new Double(result);
		}
		return leaveBalance;
	}
	private LeaveDAO getLeaveApplicationDAO(){
		// Every call returns LeaveDAOImpl's shared instance.
		LeaveDAO leaveApplicationDAO  = LeaveDAOImpl.getInstance();
		return leaveApplicationDAO;
	}

	private Timestamp addDays(Timestamp date, int days){
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		// Calendar arithmetic in the default time zone keeps the time of day and rolls over month
		// and year ends.
		cal.add(Calendar.DATE, days);
		return new Timestamp(cal.getTimeInMillis());
	}

	public Boolean validateLeaveApplicablity(Leave leave, EntityManager entityManager) {
		Boolean value = false;
		LeaveType leaveType = entityManager.find(LeaveType.class, leave.getLeaveTypeSK());
		Employee employee =  entityManager.find(Employee.class, leave.getPersonSK());
		// A leave type with no sex restriction applies to everyone; otherwise the employee's sex
		// must match. Both entities must exist for the given keys.
		if(leaveType.getSex() == null || leaveType.getSex().equals(employee.getSex())){
			value = true;
		}
		return value;
	}

	public Boolean isWeekEndDays(Long leaveTypeSK,Timestamp fromDate, Timestamp toDate,EntityManager entityManager) {
		leaveApplicationDAO = getLeaveApplicationDAO();
		double noOfWeekEndDays = 0;
		List weekendDays = leaveApplicationDAO.getWeekendList(entityManager);
		// Unlike getWeekEndDays, the inclusive flag is ignored here, so any weekend day in the
		// range gives true.
		noOfWeekEndDays = DateUtils.getNumberOfWeekendDays(fromDate,toDate, weekendDays);
		if(noOfWeekEndDays>0){
			return true;
		}else{
			return false;
		}
	}

	public ArrayList<LeaveBalance> fetchByLeaveTypeSkPersonSK(Long leaveTypeSK,Long personSK,EntityManager entityManager) {
		leaveApplicationDAO = getLeaveApplicationDAO();
		return leaveApplicationDAO.fetchByLeaveTypeSkPersonSK(leaveTypeSK,personSK,entityManager);
	}
	public Boolean isNegativeBalanceAllowed(Long leaveTypeSK,EntityManager entityManager) {
		leaveApplicationDAO = getLeaveApplicationDAO();
		return leaveApplicationDAO.isNegativeBalanceAllowed(leaveTypeSK,entityManager);
	}

	public int getWeekendList(Long leaveTypeSK,Timestamp dateFrom ,Timestamp dateTo,EntityManager entityManager) throws Exception {
		leaveApplicationDAO = getLeaveApplicationDAO();
		Boolean inclusive = leaveApplicationDAO.getInclusiveFlag(leaveTypeSK,entityManager);
		String weekendDays = "";	
		// Inclusive leave types skip the query and return 0; otherwise the first cell of the "Y"
		// query is parsed.
		if (!inclusive) {
			ArrayList weekendList  = (ArrayList)leaveApplicationDAO.getWeekendHolidayList(dateFrom, dateTo,"Y",entityManager);
			ArrayList weekendRow = (ArrayList)weekendList.get(0);					
			weekendDays = (String)weekendRow.get(0);
		}
		int weekend = 0;
		if (!Utilities.isNull(weekendDays)) {
			weekend = Integer.valueOf(weekendDays);
		}
		return weekend;
	}

	public boolean validateNumberOfDays(Leave leave,EntityManager entityManager) throws Exception {
		// Replaces the leave's stored day count with the computed one, so the caller's object is
		// changed even when validation fails.
		leave.setNoOfDays(setActualDaysOfLeave(leave,entityManager));
		if(leave.getLeaveSK() != null){
			// An "AN" session must end on a half day: 2.5 passes and 2.0 fails. A new leave and an
			// edit follow the same rule.
			if(leave.getSessionValue().equals("AN") && (leave.getNoOfDays() % 1 != 0.5)){
				return false;
			}
			return true;
		}
		else{
			if(leave.getSessionValue().equals("AN") && (leave.getNoOfDays() % 1 != 0.5)){
				return false;
			}
			return true;
		}
	}

	/**
	 * Returns true when the two leaves clash. Only the fractional parts matter, and they count as
	 * half days only when they are exactly 0.5.
	 */
	public Boolean isLeaveAlreadyExists(Leave leave,Leave previousLeave) {
		Boolean alreadyExists = false;
		double numberOfDays = previousLeave.getNoOfDays() % 1;
		double numberOfDaysFromCurrentRecord = leave.getNoOfDays() % 1;
		// Single-day leave: two half days in different sessions can share the day only in the
		// arrangements tested below; any full-day involvement clashes.
		if(Utilities.compareTimestamps(leave.getDateFrom(),leave.getDateTo()) == 0 ){
			if(numberOfDays == 0.5 && numberOfDaysFromCurrentRecord == 0.5 && !leave.getSessionValue().equals(previousLeave.getSessionValue())){
				// Same start date: a clash only when the previous leave ends on another day and
				// its session is "FN".
				if(Utilities.compareTimestamps(leave.getDateFrom(), previousLeave.getDateFrom()) == 0){
					if(Utilities.compareTimestamps(leave.getDateFrom(), previousLeave.getDateTo()) != 0 && previousLeave.getSessionValue().equals("FN")){
						alreadyExists = true;
					}
				}
				else{
					// The previous leave ends on this day: a clash only when it began on an
					// earlier date with session "AN". A day in the middle of the previous leave
					// always clashes.
					if(Utilities.compareTimestamps(leave.getDateFrom(), previousLeave.getDateTo()) == 0){
						if(Utilities.compareTimestamps(leave.getDateFrom(), previousLeave.getDateFrom()) != 0 && previousLeave.getSessionValue().equals("AN")){
							alreadyExists = true;
						}
					}
					else{
						alreadyExists = true;
					}
				}
			}
			else{
				alreadyExists = true;
			}
		}
		else{
			// Multi-day leave: both leaves must be half-day counts. Example: a previous leave
			// ending on the 12th in "AN" and this one starting on the 12th in "FN" clash.
			if(numberOfDays == 0.5 && numberOfDaysFromCurrentRecord == 0.5){
				if(Utilities.compareTimestamps(leave.getDateFrom(), previousLeave.getDateTo()) == 0){
					if(previousLeave.getSessionValue().equals("AN") && leave.getSessionValue().equals("FN")){
						alreadyExists = true;
					}
				}
				else{
					if(Utilities.compareTimestamps(leave.getDateTo(), previousLeave.getDateFrom()) == 0){
						if(previousLeave.getSessionValue().equals("FN") && leave.getSessionValue().equals("AN")){
							alreadyExists = true;
						}
					}
					else{
						alreadyExists = true;
					}
				}
				// Matching sessions clash whatever the date arrangement found above.
				if(leave.getSessionValue().equals(previousLeave.getSessionValue())){
					alreadyExists =  true;
				}
			}
			else{
				alreadyExists = true;
			}
		}
		return alreadyExists;
	}

	public static Boolean checkOverlapForSameDate(Leave leave,Leave previousLeave,List<Leave> leaveDetailsBetweenGivenDates) {

		// Returns true when the single-day leave is allowed. An edit checked against another
		// record is treated like a new leave: a full one-day record blocks it, and half days in
		// different sessions do not.
		if(leave.getLeaveSK() != null){
			if(leave.getLeaveSK().longValue() != previousLeave.getLeaveSK().longValue()){
				if(previousLeave.getNoOfDays() == 1)
					return false;
				if(leave.getNoOfDays() % 1 == 0.5 && !previousLeave.getSessionValue().equals(leave.getSessionValue())){
					return true;
				}
				return false;
			}
			else{
				// An edit matching itself is allowed unless several leaves lie between the dates
				// and it is a full day.
				if(leaveDetailsBetweenGivenDates.size() > 1 && leave.getNoOfDays() == 1){
					return false;
				}
				else 
					return true;
			}
		}
		else{
			if(previousLeave.getNoOfDays() == 1)
				return false;
			if(leave.getNoOfDays() % 1 == 0.5 && !previousLeave.getSessionValue().equals(leave.getSessionValue()))
				return true;
			return false;
		}
	}

	public Boolean checkMaximumPeriod(Long leaveTypeSK,Double numberOfDays,EntityManager entityManager) {
		LeaveType leaveType = entityManager.find(LeaveType.class, leaveTypeSK);
		// A null or non-positive maximum means no limit, so only a positive maximum that is
		// exceeded gives true.
		if(leaveType.getMaximumPeriod() != null){
			if(leaveType.getMaximumPeriod() > 0){
				if(numberOfDays.compareTo(leaveType.getMaximumPeriod()) > 0){
					return true;
				}
				return false;
			}
			return false;
		}
		return false;
	}
	
	public double getMaximumNumberOfDays(Long leaveTypeSK,EntityManager entityManager){
		LeaveType leaveType = entityManager.find(LeaveType.class, leaveTypeSK);
		// Unboxes the stored maximum period, so the leave type must exist and have one.
		return leaveType.getMaximumPeriod();
	}


	//Below method return number of days(Calculating Holidays only)
	public int getHolidayList(Long leaveTypeSK, Timestamp dateFrom,Timestamp dateTo,EntityManager entityManager) throws Exception {
		// Unlike getHolidayDetails, the inclusive flag is ignored, so holidays are counted for
		// every leave type; isLeavecontinued uses this for the gap between leaves.
		leaveApplicationDAO = getLeaveApplicationDAO();
		String holidays = "";
		ArrayList holidayList  = (ArrayList)leaveApplicationDAO.getWeekendHolidayList(dateFrom, dateTo,"N",entityManager);
		ArrayList holidayRow = (ArrayList)holidayList.get(0);					
		holidays = (String)holidayRow.get(0);
		int holiday = 0;
		if (!Utilities.isNull(holidays)) {
			holiday = Integer.valueOf(holidays);
		}
		return holiday;
	}

	/**
	 * Applies the same rules as the branch of checkForOverlap with no exact match, to a list
	 * supplied by the caller; true means no clash.
	 */
	public Boolean checkOverlapBetweenGivenDates(List<Leave> leaveDetailsBetweenGivenDates,Leave leave) {
		Boolean flag = false;
		if(leaveDetailsBetweenGivenDates.size() == 1){
			for(int i=0;i<leaveDetailsBetweenGivenDates.size();i++){
				Leave leaveObj = leaveDetailsBetweenGivenDates.get(i);
				// With one listed leave, a matching session ends the check as a clash, and only a
				// new leave goes on to the detailed test.
				if(leave.getSessionValue().equals(leaveObj.getSessionValue())){
					return false;
				}
				if(leave.getLeaveSK() == null){
					flag = isLeaveAlreadyExists(leave, leaveObj);
				}
			}

		}
		else if(leaveDetailsBetweenGivenDates.size() > 1){
			for(int i=0;i<leaveDetailsBetweenGivenDates.size();i++){
				Leave leaveObj = leaveDetailsBetweenGivenDates.get(i);
				// With several listed leaves, a new leave is rejected outright, and an edit is
				// tested against each other record until the first clash.
				if(leave.getLeaveSK() == null){
					return false;
				}
				if(leaveObj.getLeaveSK().longValue() != leave.getLeaveSK().longValue()){
					flag = isLeaveAlreadyExists(leave, leaveObj);
					if(flag){
						break;
					}
				}

			}
		}
		if(flag){
			return false;
		}
		return true;
	}

	public Long getLeaveTypeSKForRestrictedLeave(EntityManager entityManager) {
		leaveApplicationDAO = getLeaveApplicationDAO();
		return leaveApplicationDAO.getLeaveTypeSKForRestrictedLeave(entityManager);
	}
	
	public int getHolidayDetails(Long leaveTypeSK, Timestamp dateFrom,Timestamp dateTo,EntityManager entityManager) throws Exception {
		leaveApplicationDAO = getLeaveApplicationDAO();
		// Returns 0 for inclusive leave types; otherwise the first cell of the "N" query is parsed
		// as the holiday count.
		Boolean inclusive = leaveApplicationDAO.getInclusiveFlag(leaveTypeSK,entityManager);
		String holidays = "";
		if (!inclusive) {
			ArrayList holidayList = (ArrayList) leaveApplicationDAO.getWeekendHolidayList(dateFrom,dateTo, "N",entityManager);
			ArrayList holidayRow = (ArrayList) holidayList.get(0);
			holidays = (String) holidayRow.get(0);
		}
		int holiday = 0;
		if (!Utilities.isNull(holidays)) {
			holiday = Integer.valueOf(holidays);
		}
		return holiday;
	}

}
