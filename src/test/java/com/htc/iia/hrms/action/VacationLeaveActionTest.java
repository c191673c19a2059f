package com.htc.iia.hrms.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import javax.servlet.http.HttpSession;

import org.junit.Test;

import com.htc.iia.hrms.HrmsJobs;
import com.htc.iia.hrms.form.VacationLeaveForm;

/**
 * Vacation leave: the screen of an employee opens with his details.
 */
public class VacationLeaveActionTest {

	@Test
	public void theScreenOpensWithTheEmployeesDetails() throws Exception {
		HttpSession employee = HrmsJobs.employeeSession("9811", "VAC11");
		HrmsJobs.employee("9811", "VAC11");
		HrmsJobs open = HrmsJobs.run(employee, new VacationLeaveAction(), "/vacationLeave", new VacationLeaveForm(), "Cmd", "Open");
		assertEquals(open.view(), "/jsp/hrms/vacationLeave.jsp", open.forward.getPath());
		assertNotNull(open.attribute("EmployeeDetails"));
	}
}
