/*
 * Drives NodueAction through the "Cmd" parameter under employee sessions, and fetches the no-due
 * certificate through the report request. Fixtures place employees in one unit through
 * pma_org_person_roles and flag one of them as head. The tests then check what the action puts in
 * the request result, the session's hod flag, and the header it answers for an employee.
 */
package com.htc.iia.hrms.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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

	/**
	 * The head of the employee's unit must come back as approver, and the head's own session must
	 * be marked as head.
	 */
	@Test
	@SuppressWarnings("unchecked")
	public void theScreenOpensWithTheApprover() throws Exception {
		HttpSession employee = HrmsJobs.employeeSession("9891", "NOD01");
		HrmsJobs.employee("9891", "NOD01");
		HrmsJobs.employee("9892", "NOD02");
		// Both people are put in the unit keyed 9891, so the unit lookup finds them together.
		HrmsSupport.execute("update pma_org_person_roles set opr_orgs_sk = 9891 where opr_sk in (9891, 9892)");
		// Only 9892 is flagged as head, so 9892 is the approver expected for 9891.
		HrmsSupport.execute("update pma_org_person_roles set opr_is_head_flag = 'Y' where opr_sk = 9892");

		// The form is null because Open reads only the session and parameters.
		HrmsJobs open = HrmsJobs.run(employee, new NodueAction(), "/nodue", null, "Cmd", "Open");
		assertEquals(open.view(), "/jsp/hrms/nodue_find.jsp", open.forward.getPath());
		// The result is a positional list: index 1 holds the employee id, and index 7 holds the
		// approver's person key.
		ArrayList<String> result = (ArrayList<String>) open.attribute("result");
		assertEquals("NOD01", result.get(1));
		assertEquals("9892", result.get(7));
		// hod is stored as the string "FALSE" or "TRUE", not as a Boolean.
		assertEquals("FALSE", employee.getAttribute("hod"));

		HttpSession head = HrmsJobs.employeeSession("9892", "NOD02");
		HrmsJobs.run(head, new NodueAction(), "/nodue", null, "Cmd", "Open");
		assertEquals("TRUE", head.getAttribute("hod"));
	}

	@Test
	public void theCertificateListsTheClearances() throws Exception {
		HttpSession employee = HrmsJobs.employeeSession("9895", "NOD05");
		HrmsJobs.employee("9895", "NOD05");
		// A unit, a submitted header and one cleared detail row under that unit give the
		// certificate one clearance line with a remark.
		HrmsSupport.execute("insert into pma_organization_structures (orgs_sk, orgs_id, orgs_description, orgs_company_id) values (9895, 'LIB95', 'Library section', '1')");
		HrmsSupport.execute("insert into bap_nodue_header (nodue_header_sk, person_sk, purpose_sk, requested_date, status, company_id) values (9895, 9895, 1, now(), 'Submitted', '1')");
		HrmsSupport.execute("insert into bap_nodue_detail (nodue_detail_sk, nodue_header_sk, organization_sk, clearance_date, process_status, remarks, company_id) values (9895, 9895, 9895, '2026-03-02', 'Cleared', 'No books due', '1')");

		// The certificate is requested with the person key and purpose 1 matching the inserted
		// header.
		HrmsJobs.Download certificate = HrmsJobs.report(employee, "hdnRPTControllerName", "249", "outputFormat", "PDF", "personSK", "9895", "purpose", "1",
				"purposeDescription", "Retirement");
		assertEquals("application/pdf", certificate.contentType);
		String text = certificate.pdfText();
		// The PDF text must show the title, the unit's description, the remark and the employee
		// id.
		assertTrue(text, text.contains("No Due Certificate"));
		assertTrue(text, text.contains("Library section"));
		assertTrue(text, text.contains("No books due"));
		assertTrue(text, text.contains("NOD05"));
	}

	/**
	 * The header of an employee's no-due goes to him, in his company, and to the head of his unit, who
	 * approves it; another employee's key, with another company's id, answers no header of his.
	 */
	@Test
	public void theHeaderGoesToTheEmployeeAndHisHead() throws Exception {
		// The two headers use the same purpose. The requests differ only in the employee key, in
		// companyID, and in who heads the unit.
		HrmsJobs.employee("9896", "NOD06");
		HrmsJobs.employee("9897", "NOD07");
		HrmsSupport.execute("insert into bap_nodue_header (nodue_header_sk, person_sk, purpose_sk, requested_date, status, company_id) values "
				+ "(9896, 9896, 1, now(), 'Submitted', '1'), (9897, 9897, 1, now(), 'Submitted', '1')");
		// an employee with none of the administrator's roles
		HttpSession colleague = HrmsJobs.employeeSession("9897", "NOD07");
		((com.htc.iia.co.security.login.UserProfile) colleague.getAttribute("userProfile")).setRole(new ArrayList());

		// The colleague has no roles and asks for his own header, which comes back with his key in
		// a String element.
		HrmsJobs own = HrmsJobs.run(colleague, new NodueAction(), "/nodue", null, "Cmd", "fetchNodueHeader", "employeeSK", "9897", "purpose", "1");
		assertTrue(own.out.toString(), own.out.toString().contains("<String>9897</String>"));
		// Another employee's key sent with companyID 2 returns none of that header, and the view
		// reports "Document not found".
		HrmsJobs other = HrmsJobs.run(colleague, new NodueAction(), "/nodue", null, "Cmd", "fetchNodueHeader", "employeeSK", "9896", "purpose", "1", "companyID", "2");
		assertTrue(other.view(), !other.out.toString().contains("9896") && other.view().contains("Document not found"));

		// Both are moved into unit 9896 and 9897 is flagged head. The same request, without
		// companyID, must then return 9896's header to him.
		HrmsSupport.execute("update pma_org_person_roles set opr_orgs_sk = 9896 where opr_sk in (9896, 9897)");
		HrmsSupport.execute("update pma_org_person_roles set opr_is_head_flag = 'Y' where opr_sk = 9897");
		HrmsJobs head = HrmsJobs.run(colleague, new NodueAction(), "/nodue", null, "Cmd", "fetchNodueHeader", "employeeSK", "9896", "purpose", "1");
		assertTrue(head.out.toString(), head.out.toString().contains("<String>9896</String>"));
	}
}
