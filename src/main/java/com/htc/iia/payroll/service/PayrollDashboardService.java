/*
 * Shared, final instance that exposes the dashboard session and answers isAdminRole for a list of
 * Role objects by asking that session.
 */
package com.htc.iia.payroll.service;

import com.htc.iia.co.security.login.Role;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;
import com.htc.iia.payroll.bo.PayrollDashboardSession;

import java.util.ArrayList;

public final class PayrollDashboardService {
	private static PayrollDashboardService instance = null;

	private PayrollDashboardService() {
	}

	public static PayrollDashboardService getInstance() {
		if (instance == null) {
			instance = new PayrollDashboardService();
		}
		return instance;
	}

	/**
	 * Unlike isAdminRole, this method does not throw when the lookup fails. It prints the stack
	 * trace and returns null, so callers must check the result before using it.
	 */
	public PayrollDashboardSession getPayrollDashboardSession() throws LookupException {
		PayrollDashboardSession session = null;

		try {
			session = (PayrollDashboardSession) ContextWrapper.lookup("ebap/PayrollDashboardSessionBean/remote");
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		return session;
	}

	public Boolean isAdminRole(ArrayList<Role> roles) throws Exception {
		// This looks the session up directly so that a failed lookup propagates its own
		// exception.
		PayrollDashboardSession session = (PayrollDashboardSession) ContextWrapper.lookup("ebap/PayrollDashboardSessionBean/remote");
		return session.isAdminRole(roles);
	}

}
