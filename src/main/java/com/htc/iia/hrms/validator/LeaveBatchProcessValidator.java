/*
 * Works out leave-batch figures for one employee: how many policy days fall due on a run date, how
 * many days carry forward, and whether a run date is a joining anniversary. Each method works from
 * the joining date and the last executed date through Utilities date helpers and answers on its
 * own, sharing nothing but the logger.
 */
package com.htc.iia.hrms.validator;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Date;

public class LeaveBatchProcessValidator {
	
	private final static Logger log = Logger.getInstance(LeaveBatchProcessValidator.class);
	
	/**
	 * Here we are passing 
	 * leavePolicyDuration - we can get this value from policy from leave type eligibility
	 * dateOfJoin - we can get this value from contract
	 * noOfDaysFromPolicy - we can get this value from policy from leave type eligibility
	 * lastExecutedDate - Which is fails on the start day from contract
	 * @param leavePolicyDuration
	 * @param dateOfJoin
	 * @param noOfDaysFromPolicy
	 * @param lastExecutedDate
	 * @return
	 */
	public double getNumberOfDaysFromPolicy(double leavePolicyDuration, Timestamp dateOfJoin, double noOfDaysFromPolicy,Timestamp lastExecutedDate){
	
		log.debug("*************** Inside  getNumberOfDaysFromPolicy "+leavePolicyDuration);
		
		int dojDate = Utilities.getDay(dateOfJoin);
		
		int dojMonth = Utilities.getMonth(dateOfJoin)+1;
		
		int lastExecutedDay = Utilities.getDay(lastExecutedDate);
		
		int lastExecutedMonth = Utilities.getMonth(lastExecutedDate)+1;
		
		int currentDate = Utilities.getDay(Utilities.now());
		
		int currentMonth = Utilities.getMonth(Utilities.now())+1 ; // This is added by 1. becoz is index startes from 0.
		
		// Gives the number of periods per year. A 3-month duration gives 4, so 12 policy days
		// yield 3 per period; a duration of 12 or more takes the other branch and grants the full
		// policy days.
		double quarter = 12.0/leavePolicyDuration;
		
		log.debug("***** dojDate "+dojDate+"****** dojMonth "+dojMonth+"****** currentDate "+currentDate+"****** currentMonth "+currentMonth);
		
		if(leavePolicyDuration < 12){

			log.debug("*************** Inside  getNumberOfDaysFromPolicy if ");
			
			Calendar lastExecutedCal = Calendar.getInstance();
			lastExecutedCal.setTime(lastExecutedDate);
			// Caps the joining day at the run month's length, so someone who joined on the 31st
			// still matches on the last day of a shorter month.
			int accrualDay = Math.min(dojDate, lastExecutedCal.getActualMaximum(Calendar.DAY_OF_MONTH));
			
			// Tries up to 12/duration periods and compares as doubles, so a 5-month duration runs
			// i = 0, 1 and 2. With a 3-month duration and joining in month 1, a run in month 7
			// misses at i = 0 and 1, then matches at i = 2 once dateOfJoin has moved to month 7.
			for(int i=0;i<12/leavePolicyDuration;i++){
				// Any day of month other than the joining day (or the month's last day when the
				// month is shorter) returns 0 at once; years are never compared in this branch.
				if(lastExecutedDay == accrualDay){
					
					log.debug("*************** Inside  getNumberOfDaysFromPolicy currentdate == dojdate if");
				
					if(i==0){
						
						log.debug("*************** Inside  getNumberOfDaysFromPolicy i ==0 if");
						
						if(lastExecutedMonth == dojMonth){
							
							log.debug("*************** Inside  getNumberOfDaysFromPolicy inside current month == doj month if from i==0 ");
							log.debug(new Double(noOfDaysFromPolicy/quarter));
							return noOfDaysFromPolicy/quarter; 
						}
						
					}else{
					
						// dateOfJoin grows by one duration on each pass, so each pass tests the
						// next period's month.
						dateOfJoin = Utilities.addMonths(dateOfJoin,(int) leavePolicyDuration);
						
						log.debug("------------ dateofjoin "+dateOfJoin);
						
						if(lastExecutedMonth == Utilities.getMonth(dateOfJoin)+1){
							log.debug(new Double(noOfDaysFromPolicy/quarter));
							return noOfDaysFromPolicy/quarter;
						}
						
					}// Inner else
				}else{
					
					log.debug("*********** Inside else ");
					return 0;
				}
			}
		}else{
			
			log.debug("********* inside else if duration is greater than 12");
			
			// Both dates go through the same Utilities conversions and have their nanos cleared,
			// so they are normalised the same way before compareTimestamps.
			Date dt = Utilities.getDateFromTimeStamp(dateOfJoin.toString());
			
			dt = Utilities.stripTimeFromDate(dt);
			
			Timestamp dateOfJoinTS = new Timestamp(dt.getTime());
			
			dateOfJoinTS.setNanos(0);
			
			Date lastExecutedDT = Utilities.getDateFromTimeStamp(lastExecutedDate.toString());
			
			lastExecutedDT =  Utilities.stripTimeFromDate(lastExecutedDT);
			
			Timestamp lastExecutedTS = new Timestamp(lastExecutedDT.getTime());
			
			lastExecutedTS.setNanos(0);
			
			// Equal dates on entry return the full days at once. Otherwise dateOfJoinTS steps
			// forward by the duration in months until it equals lastExecutedTS, which returns the
			// full days, or passes it, which breaks and gives 0; a run date before joining is
			// passed on the first step.
			while (true) {

				if (Utilities.compareTimestamps(dateOfJoinTS, lastExecutedTS) != 0) {

					dateOfJoinTS = Utilities.addMonths(dateOfJoinTS, (int) leavePolicyDuration);
				} 
				
				if(Utilities.compareTimestamps(dateOfJoinTS, lastExecutedTS) == 0){
					
					return noOfDaysFromPolicy;
				}
				
				if(Utilities.compareTimestamps(dateOfJoinTS, lastExecutedTS) >= 0){

					break;
				}
			}
		}
		return 0;
	}
	
	
	/**
	 * Caps the policy carry-forward at carryForwardDays plus balance. When carryForwardDays is
	 * positive and a maximum is set, it then caps carryForwardDays plus that amount at the
	 * maximum: policy 10, carry 4 and balance 8 give min(10, 12) = 10, then min(14, 12) = 12 with
	 * a maximum of 12.
	 */
	public double getCarryForwardDays(Double carryForwardDaysFromPolicy,Double maximumCarryForwardDaysFromPolicy,BigDecimal balance,BigDecimal carryForwardDays){
		log.debug("*********** Inside getCarryForwardDays ");
		
		BigDecimal actulaCarryForwardDays = new BigDecimal(0);
		
		if(carryForwardDaysFromPolicy != null){
			actulaCarryForwardDays = new BigDecimal(carryForwardDaysFromPolicy.doubleValue()).min(carryForwardDays.add(balance));
			log.debug("************ carryForwardDaysFromPolicy "+carryForwardDaysFromPolicy.doubleValue()+"carryForwardDays "+ "balance "+balance);
			
			log.debug("actualCarryForwardDays "+actulaCarryForwardDays);
			log.debug("maximumCarryForwardDaysFromPolicy "+maximumCarryForwardDaysFromPolicy);
			
			if(carryForwardDays.compareTo(new BigDecimal(0)) > 0){
				
				if(maximumCarryForwardDaysFromPolicy == null){
					
					return actulaCarryForwardDays.doubleValue();
				}
				BigDecimal actualMaximumCarryForwardDays = carryForwardDays.add(actulaCarryForwardDays).min(new BigDecimal(maximumCarryForwardDaysFromPolicy.doubleValue()));
				return actualMaximumCarryForwardDays.doubleValue();
			}else{
				
				return actulaCarryForwardDays.doubleValue();
			}	
		}else if(maximumCarryForwardDaysFromPolicy != null && (carryForwardDaysFromPolicy == null)){
			
			// With only a maximum set, actulaCarryForwardDays is still 0 here, so the result is
			// min(maximum, carryForwardDays); with neither value set the result is 0.
			BigDecimal actualMaximumCarryForwardDays = new BigDecimal(maximumCarryForwardDaysFromPolicy.doubleValue()).min(carryForwardDays.add(actulaCarryForwardDays));
			
			return actualMaximumCarryForwardDays.doubleValue();
			
		}else{
			
			return 0;
		}
	}
	
	/**
	 * Returns true only when the run date's day and month equal those of the joining date plus 12
	 * months and its year differs from the joining year. A run on the joining date itself is
	 * rejected, while the same day and month in any other year qualifies.
	 */
	public Boolean isCarryForwardDaysEligible(Timestamp dateOfJoin,Timestamp lastExecutedDate){
		
		log.debug("******** isCarryForwardDaysEligible ");
		
		int dojYearbeforeAddingOneYear = Utilities.getYear(dateOfJoin);
		
		int lastExecutedDay = Utilities.getDay(lastExecutedDate);
		
		int lastExecutedMonth = Utilities.getMonth(lastExecutedDate)+1;
		
		int lastExecutedYear = Utilities.getYear(lastExecutedDate);
		
		dateOfJoin = Utilities.addMonths(dateOfJoin,12);
		
		int dojDate = Utilities.getDay(dateOfJoin);
		
		int dojMonth = Utilities.getMonth(dateOfJoin)+1;
		
		log.debug("*/*/*/*/*/ date of join "+dateOfJoin);
		
		if(lastExecutedDay == dojDate){
			if(lastExecutedMonth == dojMonth ){
				if(lastExecutedYear != dojYearbeforeAddingOneYear){
					return true;
				}else{
					return false;
				}
			}	
		}
		return false;
	}
		
}
