package com.htc.iia.hrms.action;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.htc.iia.hrms.HrmsJobs;
import com.htc.iia.hrms.form.EmployeePensionForm;

/**
 * Employee pension: Create lists the earnings and deductions of a pension on a basic, under the pay scale period
 * in force (the seeded one).
 */
public class EmployeePensionActionTest {

	@Test
	public void createListsTheEarningsAndDeductionsOfTheActivePayScalePeriod() throws Exception {
		EmployeePensionForm form = new EmployeePensionForm();
		form.setBasic("30000");
		form.setSiteSK("801");
		HrmsJobs create = HrmsJobs.run(new EmployeePensionAction(), "/employeePension", form, "Cmd", "Create");
		String answer = create.out.toString();
		assertTrue(answer, answer.contains("<key>E</key>") && !answer.contains("UNABLE_TO_FETCH"));
	}
}
