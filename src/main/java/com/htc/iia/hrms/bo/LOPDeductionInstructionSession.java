/*
 * Remote interface to fetch LOP deduction details for a person within a pay period, given by its
 * start and end timestamps and its key. It also saves a list of LOP deduction value objects for a
 * company, declaring DuplicateRecordFoundException.
 */
package com.htc.iia.hrms.bo;

import com.htc.iia.co.exception.DuplicateRecordFoundException;
import com.htc.iia.co.vo.LOPDeductionInstructionVO;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import javax.ejb.Remote;

@Remote
public interface LOPDeductionInstructionSession {

	public List fetchLOPDetails(Timestamp payPeriodStartDate,Timestamp payPeriodEndDate,Long payPeriodSK,Long personSK) throws Exception;

	public List saveLOPDetails(ArrayList<LOPDeductionInstructionVO> lopDeductionInstructionVO,Long personSK,Timestamp payPeriodStartDate,Timestamp payPeriodEndDate,String companyID) throws DuplicateRecordFoundException,Exception;

}
