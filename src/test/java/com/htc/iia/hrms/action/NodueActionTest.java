package com.htc.iia.hrms.action;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;

import javax.servlet.http.HttpSession;

import org.junit.Test;

import com.htc.iia.hrms.HrmsJobs;
import com.htc.iia.hrms.HrmsSupport;

/**
 * No-due clearance: the screen of an employee opens with his details and the head of his unit as
 * the approver; the head himself is marked as the head.
 */
public class NodueActionTest {

	@Test
	@SuppressWarnings("unchecked")
	public void theScreenOpensWithTheApprover() throws Exception {
		HttpSession employee = HrmsJobs.employeeSession("9891", "NOD01");
		HrmsJobs.employee("9891", "NOD01");
		HrmsJobs.employee("9892", "NOD02");
		HrmsSupport.execute("update pma_org_person_roles set opr_orgs_sk = 9891 where opr_sk in (9891, 9892)");
		HrmsSupport.execute("update pma_org_person_roles set opr_is_head_flag = 'Y' where opr_sk = 9892");

		HrmsJobs open = HrmsJobs.run(employee, new NodueAction(), "/nodue", null, "Cmd", "Open");
		assertEquals(open.view(), "/jsp/hrms/nodue_find.jsp", open.forward.getPath());
		ArrayList<String> result = (ArrayList<String>) open.attribute("result");
		assertEquals("NOD01", result.get(1));
		assertEquals("9892", result.get(7));
		assertEquals("FALSE", employee.getAttribute("hod"));

		HttpSession head = HrmsJobs.employeeSession("9892", "NOD02");
		HrmsJobs.run(head, new NodueAction(), "/nodue", null, "Cmd", "Open");
		assertEquals("TRUE", head.getAttribute("hod"));
	}
}
