package com.htc.iia.hrms.service;

import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;
import com.htc.iia.hrms.bo.HRMSApprovalSession;
import com.htc.iia.hrms.vo.HRMSApprovalVO;

import java.util.ArrayList;

public class HRMSApprovalService {
	/**
	 * Created lazily by getInstance. The class holds no other state.
	 */
	private static HRMSApprovalService instance;

	/**
	 * This is a private constructor of the singleton class
	 */
	private HRMSApprovalService(){}
	
	/**
	 * This method returns the instance of  type <tt>HRMSApprovalService</tt>
	 * 
	 * @return It returns HRMSApprovalService
	 */
	public static HRMSApprovalService getInstance()
	{
		if(instance == null)
		{
			instance = new HRMSApprovalService();
		} // end of if
		
		return instance;
	}

	public String processApproval(ArrayList<HRMSApprovalVO> approvals) throws Exception{
		// The whole list goes to the session in one call, and its String result is returned as is.
		return getApproveSession().processApproval(approvals);
	}
	
	/**
	 * This method returns HRMSApprovalSession
	 * 
	 * @return It returns the object of type HRMSApprovalSession
	 * @throws LookupException
	 */
	private HRMSApprovalSession getApproveSession() throws LookupException
	{
		// The bean is looked up on every call. A failure surfaces as LookupException.
		HRMSApprovalSession session = (HRMSApprovalSession) ContextWrapper
		.lookup("ebap/HRMSApprovalSessionBean/remote");
		return session;
	}
}
