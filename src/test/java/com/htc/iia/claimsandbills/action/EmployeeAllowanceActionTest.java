package com.htc.iia.claimsandbills.action;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.htc.iia.claimsandbills.ClaimsSupport;
import com.htc.iia.claimsandbills.form.EmployeeAllowanceForm;

/**
 * The employee allowance claim: the screen opens for an employee, the claimant.
 */
public class EmployeeAllowanceActionTest {

	@Test
	public void theScreenOpens() throws Exception {
		ClaimsSupport.employee();
		assertEquals("/jsp/claimsandbills/employeeAllowance.jsp", ClaimsSupport.run(new EmployeeAllowanceAction(), "/employeeallowances", new EmployeeAllowanceForm(), "Open").getPath());
	}
}
