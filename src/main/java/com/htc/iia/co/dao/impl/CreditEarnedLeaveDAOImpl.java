/*
 * Saves leave records, leave balances and working-day calendar rows through an EntityManager the
 * caller passes in, using one lazily created shared instance. Leave and calendar rows are merged
 * only when they already carry a key, while balances without a key are persisted and flushed one
 * at a time. No method here begins or commits a transaction.
 */
package com.htc.iia.co.dao.impl;

import com.htc.iia.co.dao.CreditEarnedLeaveDAO;
import com.htc.iia.co.db.Leave;
import com.htc.iia.co.db.LeaveBalance;
import com.htc.iia.co.db.VacationLeaveCalendarAfterApproval;
import com.htc.iia.framework.log.Logger;

import java.util.ArrayList;

import javax.persistence.EntityManager;

public class CreditEarnedLeaveDAOImpl implements CreditEarnedLeaveDAO{

	 static final Logger log = Logger.getInstance(CreditEarnedLeaveDAOImpl.class);
	 private static volatile CreditEarnedLeaveDAOImpl instance = null; 
	 
	  private CreditEarnedLeaveDAOImpl(){
		  
	  }
	  /**
	   * Returns the instance.
	   * 
	   * @return instance returns instance.
	   */
	  public static CreditEarnedLeaveDAO getInstance() {
	    // The volatile field and the second null check inside the lock let concurrent first
	    // callers create just one instance, while later calls skip the lock.
	    if (instance == null) {
	      synchronized (CreditEarnedLeaveDAOImpl.class) {
	        if (instance == null) {
	          instance = new CreditEarnedLeaveDAOImpl();
	        }
	      }
	    }
	    return instance;
	  }
/* (non-Javadoc)
 * @see com.htc.iia.co.dao.CreditEarnedLeaveDAO#save(javax.persistence.EntityManager, java.util.ArrayList)
 */
	public ArrayList<Leave> save(EntityManager entityManager, ArrayList<Leave> leave) throws Exception {
		for (Leave leaveDetail : leave) {
			
			// Leaves with a key of zero or less are skipped, so new leaves are never written here;
			// the list returned is the one passed in, not the objects merge hands back.
			if (leaveDetail.getLeaveSK() > 0) {
				entityManager.merge(leaveDetail);
		    }
		}
		
		 return leave;
	}
/* (non-Javadoc)
 * @see com.htc.iia.co.dao.CreditEarnedLeaveDAO#creditEL(javax.persistence.EntityManager, java.util.ArrayList)
 */
public void creditEL(EntityManager entityManager, ArrayList<LeaveBalance> leaveBalance) throws Exception {
for (LeaveBalance leaveBalanceDetail : leaveBalance) {
			
			if (leaveBalanceDetail.getLeaveBalanceSK() != null) {
				entityManager.merge(leaveBalanceDetail);
		    }else{
		    	// A balance with no key is treated as new: it is persisted and flushed at once, so
		    	// its insert reaches the database before the next item is handled.
		    	entityManager.persist(leaveBalanceDetail);
		    	entityManager.flush();
		    }
		}
		
		
}
/* (non-Javadoc)
 * @see com.htc.iia.co.dao.CreditEarnedLeaveDAO#saveChildRecords(javax.persistence.EntityManager, java.util.ArrayList)
 */
public ArrayList<Leave> saveChildRecords(EntityManager entityManager, ArrayList<VacationLeaveCalendarAfterApproval> workingDays) throws Exception {
	for (VacationLeaveCalendarAfterApproval workingDaysSet : workingDays) {
		
		// Rows without a key are skipped, and the method returns null whatever it saved.
		if (workingDaysSet.getWorkingDaysSK() != null) {
			entityManager.merge(workingDaysSet);
	    }
	}
	
	 return null;
}
}
