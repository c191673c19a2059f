package com.htc.iia.hrms.helper;

import com.htc.iia.co.db.LeaveBalance;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.form.LeaveBalanceForm;

public class LeaveBalanceHelper {

	public static LeaveBalance toDomainObject(LeaveBalanceForm leaveBalanceForm, LeaveBalance leaveBalance,
			UserProfile userProfile) {
		// A present leaveBalanceSK means an update that keeps the form's creator and creation
		// date. Unlike the vacancy helper, audit names here use the profile's person name.
		if (!Utilities.isNull(leaveBalanceForm.getLeaveBalanceSK())) {
			leaveBalance.setLeaveBalanceSK(new Long(leaveBalanceForm.getLeaveBalanceSK()));
			leaveBalance.setUserModified(userProfile.getPrsName());
			leaveBalance.setDateModified(Utilities.now());	
			leaveBalance.setUserCreated(leaveBalanceForm.getUserCreated());
			leaveBalance.setDateCreated(Utilities.getTimeStamp(leaveBalanceForm.getDateCreated()));
			
		} else {
			leaveBalance.setUserCreated(userProfile.getPrsName());
			leaveBalance.setDateCreated(Utilities.now());
		}
		
		// Leave type, person, old balance and current balance are parsed with no check, so they
		// must be numeric strings; an empty value throws NumberFormatException.
		leaveBalance.setLeaveTypeSK(new Long(leaveBalanceForm.getLeaveTypeSK()));
		leaveBalance.setPersonSK(new Long(leaveBalanceForm.getPersonSK()));
		leaveBalance.setOldBalance(new Double(leaveBalanceForm.getOldBalance()));
		leaveBalance.setLeaveBalance(new Double(leaveBalanceForm.getCurrentBalance()));
		leaveBalance.setCompanyID(userProfile.getCompanyID());
		if(!Utilities.isNull(leaveBalanceForm.getLeavePolicySK())){
			leaveBalance.setLeavePolicySK(Long.valueOf(leaveBalanceForm.getLeavePolicySK()));
		}
		if(!Utilities.isNull(leaveBalanceForm.getEligibleDays())){
			leaveBalance.setEligibleDays(Double.valueOf(leaveBalanceForm.getEligibleDays()));
		}
		if(!Utilities.isNull(leaveBalanceForm.getCarryForwardDays())){
			leaveBalance.setCarryForwardDays(Double.valueOf(leaveBalanceForm.getCarryForwardDays()));
		}
		if(!Utilities.isNull(leaveBalanceForm.getMaximumCarryForwardDays())){
			leaveBalance.setMaximumCarryForwardDays(Double.valueOf(leaveBalanceForm.getMaximumCarryForwardDays()));
		}
		return leaveBalance;
	}

	public static LeaveBalanceForm toFormBean(LeaveBalance leaveBalance, LeaveBalanceForm leaveBalanceForm) {
		// toString is called on the key, leave type, person and both balances, so a loaded entity
		// must have all of them set. Dates are converted with getDisplayDate.
		leaveBalanceForm.setLeaveBalanceSK(leaveBalance.getLeaveBalanceSK().toString());
		leaveBalanceForm.setLeaveTypeSK(leaveBalance.getLeaveTypeSK().toString());
		leaveBalanceForm.setLeaveTypeDescription(leaveBalance.getDescription());
		leaveBalanceForm.setPersonSK(leaveBalance.getPersonSK().toString());
		leaveBalanceForm.setOldBalance(leaveBalance.getOldBalance().toString());
		leaveBalanceForm.setCurrentBalance(leaveBalance.getLeaveBalance().toString());
		leaveBalanceForm.setCompanyID(leaveBalance.getCompanyID());
		leaveBalanceForm.setUserCreated(leaveBalance.getUserCreated());
		leaveBalanceForm.setDateCreated(Utilities.getDisplayDate(leaveBalance.getDateCreated()));
		leaveBalanceForm.setUserModified(leaveBalance.getUserModified());
		leaveBalanceForm.setDateModified(Utilities.getDisplayDate(leaveBalance.getDateModified()));
		return leaveBalanceForm;
		
	}

	public static LeaveBalanceForm toCommandObject(String selectedData, LeaveBalanceForm leaveBalanceForm) {
		if (selectedData != null) {
			// keep trailing empty fields so the optional last columns stay addressable
			String[] data = selectedData.split(",", -1);
			// Fields are read by fixed position, so the string needs at least 16 fields. Example:
			// "5,2,9,Casual,12,,3,9,10,E1,name,u,d,,," splits into 16 entries, with empty ones at
			// 5, 13, 14 and 15, so those setters are skipped. A comma inside any value would shift
			// every later field.
			leaveBalanceForm.setLeaveBalanceSK(data[0]);
			leaveBalanceForm.setLeaveTypeSK(data[1]);
			leaveBalanceForm.setPersonSK(data[2]);
			leaveBalanceForm.setLeaveTypeDescription(data[3]);
			leaveBalanceForm.setEligibleDaysByPolicy(data[4]);
			if(!Utilities.isNull(data[5])){
				leaveBalanceForm.setCarryForwardDays(data[5]);			
			}
			leaveBalanceForm.setLeaveAvailed(data[6]);			
			leaveBalanceForm.setCurrentBalance(data[7]);
			leaveBalanceForm.setOldBalance(data[8]);
			leaveBalanceForm.setEmployeeID(data[9]);
			leaveBalanceForm.setEmployeeName(data[10]);
			leaveBalanceForm.setUserCreated(data[11]);
			leaveBalanceForm.setDateCreated(data[12]);
			if(!Utilities.isNull(data[13])){
				leaveBalanceForm.setLeavePolicySK(data[13]);
			}
			if(!Utilities.isNull(data[14])){
				leaveBalanceForm.setEligibleDays(data[14]);
			}
			if(!Utilities.isNull(data[15])){
				leaveBalanceForm.setMaximumCarryForwardDays(data[15]);
			}
		} else {
			// A null selection returns a new empty form instead of the one passed in.
			leaveBalanceForm = new LeaveBalanceForm();
		}
		return leaveBalanceForm;
	}

}
