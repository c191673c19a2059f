/*
 * Remote contract for student allowance fees. It covers saving, updating and deleting a fee
 * header, updating a single fee detail, and clearing the error log for a course, batch and
 * invoicing date.
 */
package com.htc.iia.academic.bo;

import com.htc.iia.academic.db.StudentAllowanceFeeDetail;
import com.htc.iia.academic.db.StudentAllowanceFeeHeader;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.exception.LookupException;

import javax.ejb.Remote;

@Remote
public interface AllowancePaymentSession {
	StudentAllowanceFeeHeader saveAllowance(
			StudentAllowanceFeeHeader allowanceFeeHeader, UserProfile userProfile)
			throws Exception;

	StudentAllowanceFeeDetail updateAllowanceDetail(StudentAllowanceFeeDetail allowanceFeeDetail,UserProfile userProfile)
			throws LookupException, Exception;

	StudentAllowanceFeeHeader updateAllowance(StudentAllowanceFeeHeader allowanceFeeHeader, UserProfile userProfile) throws Exception;
	
	void deleteAllowance(StudentAllowanceFeeHeader studentAllowanceFeeHeader,UserProfile userProfile) throws Exception;

	/**
	 * The invoicing date travels as a String, and the logic decides how it is read.
	 */
	String deleteErrorLog(Long courseSK, Long batchSK,
			String invoicingDate) throws Exception;


}
