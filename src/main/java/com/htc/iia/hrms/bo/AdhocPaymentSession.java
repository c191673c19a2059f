/*
 * Remote EJB contract for ad hoc payments, such as arrears and bonuses. Every method takes and
 * returns an ActualPayHeaderVO, so the request and the result travel in the same type.
 */
package com.htc.iia.hrms.bo;

import com.htc.iia.co.vo.ActualPayHeaderVO;

import javax.ejb.Remote;

@Remote
public interface AdhocPaymentSession {

	public ActualPayHeaderVO saveEmployeeArrear(ActualPayHeaderVO adhocPaymentVO)
			throws Exception;

	public ActualPayHeaderVO fetchPayPeriodDetails(ActualPayHeaderVO adhocPaymentVO) throws Exception;
	
	public ActualPayHeaderVO fetchBonusDetails(ActualPayHeaderVO adhocPaymentVO) throws Exception;
	
	public ActualPayHeaderVO displayArrearsForReadonly(ActualPayHeaderVO adhocPaymentVO) throws Exception;

	public ActualPayHeaderVO deleteAdhocPaymentDetails(ActualPayHeaderVO adhocPaymentVO) throws Exception;
	
	public ActualPayHeaderVO fetchArrearAmount(ActualPayHeaderVO adhocPaymentVO) throws Exception;
}
