/*
 * Forwards loss-of-pay deduction queries and saves for a pay period to a
 * LOPDeductionInstructionSession, adding no logic of its own. Each public call first looks the
 * session up by name, so no session reference is kept between calls. The single shared instance is
 * made on the first getInstance call and reused after that.
 */
package com.htc.iia.hrms.service;

import com.htc.iia.co.exception.DuplicateRecordFoundException;
import com.htc.iia.co.vo.LOPDeductionInstructionVO;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;
import com.htc.iia.hrms.bo.LOPDeductionInstructionSession;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

public class LOPDeductionInstructionService {

 	private static LOPDeductionInstructionService lopDeductionInstructionService = null;

    /**
     * Default constructor
     */
    private LOPDeductionInstructionService() {
    }

    /**
	* Static method to return an instance of LOPDeductionInstructionService
	* 
	* @return Instance of LOPDeductionInstructionService
	*/
    public static LOPDeductionInstructionService getInstance() {
    	if (lopDeductionInstructionService== null) {
    		lopDeductionInstructionService = new LOPDeductionInstructionService();
    	}
    	return lopDeductionInstructionService;
    }
    /**
     * Returns the session's list unchanged; because the List is raw, callers must cast its
     * elements themselves.
     */
    public List fetchLOPDetails(Timestamp payPeriodStartDate,Timestamp payPeriodEndDate ,Long payPeriodSK, Long personSK) throws Exception{
    	return getLOPDeductionInstructionSession().fetchLOPDetails(payPeriodStartDate,payPeriodEndDate,payPeriodSK,personSK);
    }
    
    private LOPDeductionInstructionSession getLOPDeductionInstructionSession() throws LookupException {
		LOPDeductionInstructionSession lopDeductionInstructionSession = (LOPDeductionInstructionSession) ContextWrapper.lookup("ebap/LOPDeductionInstructionSessionBean/remote");
		return lopDeductionInstructionSession;
	}
    /**
     * The arguments pass straight through in the order received, and a
     * DuplicateRecordFoundException raised by the session reaches the caller untouched.
     */
    public List saveLOPDetails(ArrayList<LOPDeductionInstructionVO> lopDeductionInstructionVO,Long personSK,Timestamp payPeriodStartDate,Timestamp payPeriodEndDate,String companyID)throws DuplicateRecordFoundException, Exception{
    	return getLOPDeductionInstructionSession().saveLOPDetails(lopDeductionInstructionVO,personSK,payPeriodStartDate,payPeriodEndDate,companyID);
    }
}
