package com.htc.iia.hrms.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.StringWriter;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForward;
import org.junit.BeforeClass;
import org.junit.Test;

import com.htc.iia.hrms.HrmsSupport;
import com.htc.iia.hrms.form.CommitteeForm;
import com.htc.iia.test.Web;

/**
 * Committees: the screen opens; a committee is saved as a draft, found by its key and deleted.
 */
public class CommitteeActionTest {

	private static HttpSession session;

	@BeforeClass
	public static void login() throws Exception {
		session = HrmsSupport.adminSession();
	}

	private static String run(String command, CommitteeForm form, StringWriter out) throws Exception {
		Map<String, String> parameters = new HashMap<String, String>();
		parameters.put("Cmd", command);
		ActionForward forward = new CommitteeAction().execute(Web.mapping("/committee"), form,
				Web.request(parameters, session), HrmsSupport.response(out));
		return forward == null ? null : forward.getName();
	}

	@Test
	public void theScreenOpens() throws Exception {
		assertEquals("success", run("Open", new CommitteeForm(), new StringWriter()));
	}

	@Test
	public void aCommitteeIsSavedFoundAndDeleted() throws Exception {
		CommitteeForm form = new CommitteeForm();
		form.setCommitteeCode("CMT_T1");
		form.setDescription("Selection committee");
		form.setCompanyID("1");
		form.setValidFrom("01/04/2026");
		form.setValidTo("31/03/2027");
		StringWriter out = new StringWriter();
		assertNull(run("save", form, out));
		String sk = HrmsSupport.value("select committee_sk from pma_person_groups where committee_code = 'CMT_T1'");
		assertNotNull(out.toString(), sk);
		assertEquals("Draft", HrmsSupport.value("select status from pma_person_groups where committee_sk = " + sk));

		CommitteeForm find = new CommitteeForm();
		find.setCommitteeSK(sk);
		out = new StringWriter();
		run("search", find, out);
		assertTrue(out.toString(), out.toString().contains("Selection committee"));

		CommitteeForm delete = new CommitteeForm();
		delete.setCommitteeSK(sk);
		delete.setCompanyID("1");
		out = new StringWriter();
		run("delete", delete, out);
		assertTrue(out.toString(), out.toString().contains("Transaction completed successfully"));
		assertNull(HrmsSupport.value("select committee_sk from pma_person_groups where committee_sk = " + sk));
	}
}
