/*
 * Shared instance with a single operation that passes a list of PayrollApprovalVO records for
 * processing to a PayrollApprovalSession found by name each time.
 */
package com.htc.iia.payroll.service;

import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;
import com.htc.iia.payroll.bo.PayrollApprovalSession;
import com.htc.iia.payroll.vo.PayrollApprovalVO;

import java.util.ArrayList;

public class PayrollApprovalService {
	private static PayrollApprovalService instance = null;

	private PayrollApprovalService() {

	}

	public static PayrollApprovalService getInstance() {
		if (instance == null) {
			instance = new PayrollApprovalService();
		}
		return instance;
	}

	/**
	 * The lookup happens first, so if it fails the approvals are never sent; nothing is returned,
	 * so failures show only as exceptions.
	 */
	public void processApproval(ArrayList<PayrollApprovalVO> payrollApproval) throws Exception {
		getApproveSession().processApproval(payrollApproval);
	}

	private PayrollApprovalSession getApproveSession() throws LookupException {
		PayrollApprovalSession session = (PayrollApprovalSession) ContextWrapper
				.lookup("ebap/PayrollApprovalSessionBean/remote");
		return session;
	}

}
