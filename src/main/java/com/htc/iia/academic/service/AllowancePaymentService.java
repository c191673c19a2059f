/*
 * A singleton facade for student allowance payments. It saves, updates and deletes allowance
 * headers, updates a single detail line, and clears an error log for a course and batch. Every
 * method looks up the remote AllowancePaymentSession bean through ContextWrapper and forwards its
 * arguments unchanged, returning whatever the session returns.
 */
package com.htc.iia.academic.service;

import com.htc.iia.academic.bo.AllowancePaymentSession;
import com.htc.iia.academic.db.StudentAllowanceFeeDetail;
import com.htc.iia.academic.db.StudentAllowanceFeeHeader;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;

public class AllowancePaymentService {
	
public static AllowancePaymentService instance;
	
	protected AllowancePaymentService(){
	}
	
	public static AllowancePaymentService getInstance(){
		if(instance == null)
        {
			instance = new AllowancePaymentService();
        }
            return instance;
	}
	
	
	//Looking up AllowancePaymentSession from EJB
	private AllowancePaymentSession getAllowancePaymentSession() throws LookupException {
		AllowancePaymentSession session =(AllowancePaymentSession) ContextWrapper.lookup("ebap/AllowancePaymentSessionBean/remote");
		return session;
	}
	
	//Save Allowance 
	public StudentAllowanceFeeHeader saveAllowance(StudentAllowanceFeeHeader allowanceFeeHeader,UserProfile userProfile) throws LookupException, Exception{
		// The returned header is the session's result of the save, and callers should use it for
		// later updates.
		return getAllowancePaymentSession().saveAllowance(allowanceFeeHeader, userProfile);
	}
	
	//Update Allowance Detail
	public StudentAllowanceFeeDetail updateAllowanceDetail(StudentAllowanceFeeDetail allowanceFeeDetail,UserProfile userProfile) throws LookupException, Exception{
		// This updates one detail line by itself, without passing its header along.
		return getAllowancePaymentSession().updateAllowanceDetail(allowanceFeeDetail, userProfile);
	}
	
	
	//Update Allowance 
	public StudentAllowanceFeeHeader updateAllowance(StudentAllowanceFeeHeader allowanceFeeHeader,UserProfile userProfile) throws LookupException, Exception{
		return getAllowancePaymentSession().updateAllowance(allowanceFeeHeader, userProfile);
	}

	//Delete Allowance
	public void deleteAllowance(StudentAllowanceFeeHeader studentAllowanceFeeHeader, UserProfile userProfile) throws Exception{
		getAllowancePaymentSession().deleteAllowance(studentAllowanceFeeHeader,userProfile);
	}
	
	
	//Delete Error Log
	public String deleteErrorLog(Long courseSK,Long batchSK,String allowancePayment) throws Exception{
		// The third argument is passed through as a String. The session decides which error log
		// entries it clears and what String it returns.
		return getAllowancePaymentSession().deleteErrorLog(courseSK,batchSK,allowancePayment);
	}
	

}
