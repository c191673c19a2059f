/*
 * Routes ad hoc payment work to a session object obtained by name: saving arrears, fetching
 * pay-period, bonus and arrear details, read-only display and deletion. Every public method takes
 * an ActualPayHeaderVO, looks the session up anew, passes the VO through and returns the VO the
 * session hands back. Only the logger and the singleton are kept, so the methods do not depend on
 * each other's call order at this layer.
 */
package com.htc.iia.hrms.service;

import com.htc.iia.co.vo.ActualPayHeaderVO;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.naming.ContextWrapper;
import com.htc.iia.hrms.bo.AdhocPaymentSession;

/**
 * @see   This class is the service class for Adhoc Payment Session.
 */
public class AdhocPaymentService {
	static final Logger log = Logger.getInstance(AdhocPaymentService.class);
	private static AdhocPaymentService instance = null;

	private AdhocPaymentService() {
	}

	public static AdhocPaymentService getInstance() {
		if (instance == null) {

			// Creation runs under the class lock on the first call that sees instance as null.
			synchronized (AdhocPaymentService.class) {
				instance = new AdhocPaymentService();
			}
		}
		return instance;
	}

	public ActualPayHeaderVO saveEmployeeArrears(ActualPayHeaderVO adhocPaymentVO)throws Exception 
	{
		
		AdhocPaymentSession adhocPaymentSession = this.getAdhocPaymentSession();

			// The caller gets the VO returned by the session, not the argument, and should use
			// that returned object. The session method name is singular, saveEmployeeArrear.
			ActualPayHeaderVO paymentVO = adhocPaymentSession.saveEmployeeArrear(adhocPaymentVO);
		
		return paymentVO;
	} //End of SaveEmployeeArrears
	

	public ActualPayHeaderVO fetchPayPeriodDetails(ActualPayHeaderVO adhocPaymentVO)throws Exception 
	{
		
		AdhocPaymentSession adhocPaymentSession = this.getAdhocPaymentSession();

			ActualPayHeaderVO paymentVO = adhocPaymentSession.fetchPayPeriodDetails(adhocPaymentVO);
		
		return paymentVO;
	} //End of fetchPayPeriodDetails
	

	public ActualPayHeaderVO fetchBonusDetails(ActualPayHeaderVO adhocPaymentVO)throws Exception 
	{
			
		AdhocPaymentSession adhocPaymentSession = this.getAdhocPaymentSession();

			ActualPayHeaderVO paymentVO = adhocPaymentSession.fetchBonusDetails(adhocPaymentVO);
		
		return paymentVO;
	} //End of fetchBonusDetails
	

	public ActualPayHeaderVO displayArrearsForReadonly(ActualPayHeaderVO adhocPaymentVO)throws Exception 
	{

		AdhocPaymentSession adhocPaymentSession = this.getAdhocPaymentSession();

			ActualPayHeaderVO paymentVO = adhocPaymentSession.displayArrearsForReadonly(adhocPaymentVO);
		
		return paymentVO;
	} //End of displayArrearsForReadonly
	

	public ActualPayHeaderVO deleteAdhocPaymentDetails(ActualPayHeaderVO adhocPaymentVO)throws Exception 
	{
		AdhocPaymentSession adhocPaymentSession = this.getAdhocPaymentSession();

			// Even deletion returns a VO, and the caller receives whatever the session returns.
			ActualPayHeaderVO paymentVO = adhocPaymentSession.deleteAdhocPaymentDetails(adhocPaymentVO);
		
		return paymentVO;
	} //End of deleteAdhocPaymentDetails
	
	
	public ActualPayHeaderVO fetchArrearAmount(ActualPayHeaderVO adhocPaymentVO)throws Exception 
	{

		AdhocPaymentSession adhocPaymentSession = this.getAdhocPaymentSession();

			ActualPayHeaderVO paymentVO = adhocPaymentSession.fetchArrearAmount(adhocPaymentVO);
		
		return paymentVO;
	} //End of fetchArrearAmount
	


	
	private AdhocPaymentSession getAdhocPaymentSession() throws LookupException {
		AdhocPaymentSession adhocPaymentSession = null;
		// Each call repeats this lookup. A LookupException propagates to the caller through the
		// public methods' throws Exception.
		adhocPaymentSession = (AdhocPaymentSession) ContextWrapper
				.lookup("ebap/AdhocPaymentSessionBean/remote");

		return adhocPaymentSession;
	}

}
