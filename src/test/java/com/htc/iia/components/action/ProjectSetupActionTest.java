package com.htc.iia.components.action;

import static org.junit.Assert.assertEquals;

import javax.servlet.http.HttpServletRequest;

import org.junit.Test;

import com.htc.iia.components.ComponentsSupport;
import com.htc.iia.components.form.ProjectSetupForm;
import com.htc.iia.security.SecuritySupport;
import com.htc.iia.test.Web;

/**
 * The project setup screen opens.
 */
public class ProjectSetupActionTest {

	@Test
	public void theScreenOpens() throws Exception {
		assertEquals("/jsp/components/projectSetup.jsp", new ProjectSetupAction().execute(Web.mapping("/projectSetup"), new ProjectSetupForm(),
				ComponentsSupport.request(ComponentsSupport.parameters("Cmd", "Open"), SecuritySupport.adminSession()), null).getPath());
	}

	@Test
	public void aProjectOfADepartmentIsSaved() throws Exception {
		SecuritySupport.execute("insert into pma_organization_structures (orgs_sk, orgs_id, orgs_description, orgs_status, orgs_company_id, orgs_level_no) values (8301, 'ACCTS', 'Accounts', 'A', '1', 1)");
		ProjectSetupForm form = new ProjectSetupForm();
		form.setProjectCode("PRJ1");
		form.setProjectDescription("Campus network");
		form.setAmount("10000");
		form.setStartDate("15/12/2026");
		form.setEndDate("31/12/2027");
		form.setProjectStatus("ACTIVE");
		form.setGlTypeHead("COA");
		form.setCompanyCode("EBAP");
		form.setCompanyDescription("EBAP Company");
		form.setCompanySK("1");
		form.setDepartmentSK("8301");
		form.setDepartmentCode("ACCTS");
		form.setDepartmentDescription("Accounts");
		HttpServletRequest request = ComponentsSupport.request(ComponentsSupport.parameters("Cmd", "save"), SecuritySupport.adminSession());
		assertEquals("/jsp/components/projectSetup.jsp", new ProjectSetupAction().execute(Web.mapping("/projectSetup"), form, request, null).getPath());
		assertEquals("Transaction completed successfully", request.getAttribute("Message"));
		assertEquals("Accounts", SecuritySupport.value("select description from fin_gl_types where code = 'PRJ1_ACCTS'"));
	}
}
