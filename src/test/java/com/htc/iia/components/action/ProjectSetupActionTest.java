/*
 * Drives ProjectSetupAction directly with a filled ProjectSetupForm and a request built by
 * ComponentsSupport in an administrator session, then checks the forward path, the Message request
 * attribute and rows read back through SecuritySupport. Each save test first inserts an
 * organization-structure row whose key the form then names as its department. The longest test
 * chains save, search, save and delete on one project: it hands the key the save wrote into the
 * form on to a fresh form, and rebuilds the expense XML from the EXPENSEHEAD lines the search
 * leaves on the request. The helper posted puts the same command on the form and in the request
 * before every run.
 */
package com.htc.iia.components.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
		// Only the forward's path is checked, and the Open command travels as the Cmd parameter
		// alone; the form's command property stays unset.
		assertEquals("/jsp/components/projectSetup.jsp", new ProjectSetupAction().execute(Web.mapping("/projectSetup"), new ProjectSetupForm(),
				ComponentsSupport.request(ComponentsSupport.parameters("Cmd", "Open"), SecuritySupport.adminSession()), null).getPath());
	}

	@Test
	public void aProjectOfADepartmentIsSaved() throws Exception {
		// The department row with key 8301 goes in first, so the departmentSK of 8301 set below
		// names an existing department of company 1.
		SecuritySupport.execute("insert into pma_organization_structures (orgs_sk, orgs_id, orgs_description, orgs_status, orgs_company_id, orgs_level_no) values (8301, 'ACCTS', 'Accounts', 'A', '1', 1)");
		ProjectSetupForm form = new ProjectSetupForm();
		form.setProjectCode("PRJ1");
		form.setProjectDescription("Campus network");
		form.setAmount("10000");
		// Dates are given as day/month/year text, as the form takes them.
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
		// Unlike posted, this request carries only the Cmd parameter, in lower case, and the
		// form's command property is never set.
		HttpServletRequest request = ComponentsSupport.request(ComponentsSupport.parameters("Cmd", "save"), SecuritySupport.adminSession());
		assertEquals("/jsp/components/projectSetup.jsp", new ProjectSetupAction().execute(Web.mapping("/projectSetup"), form, request, null).getPath());
		assertEquals("Transaction completed successfully", request.getAttribute("Message"));
		// The GL type code joins the project code and the department code with an underscore, so
		// PRJ1 and ACCTS give PRJ1_ACCTS; its description is the department's description.
		assertEquals("Accounts", SecuritySupport.value("select description from fin_gl_types where code = 'PRJ1_ACCTS'"));
	}

	/**
	 * The page posts the button's command in its one command field (screen.jspf's, which the form's command property reads; the
	 * form's own field of that name would post an empty command first): a project is saved, found, saved again as one and deleted; a
	 * Completed project is found with its status in the field the save writes back (SearchProjectSQL column 6) and stays Completed;
	 * its creator comes back in user, which the save writes as the creator, and the page puts its two expense lines (EXPENSEHEAD) back
	 * into expenseDetails as update ROWs, so that a line changed there is saved as one line.
	 */
	@Test
	public void aProjectIsSavedFoundAndDeletedAsThePagePostsIt() throws Exception {
		// Fails early if screen.jspf no longer renders a field whose name matches command or cmd;
		// posted mirrors that page by sending both names.
		assertTrue(new String(java.nio.file.Files.readAllBytes(com.htc.iia.test.Host.file("src/main/webapp/jsp/purchase/screen.jspf").toPath()), "UTF-8")
				.contains("property.getName().matches(\"command|cmd\")"));
		SecuritySupport.execute("insert into pma_organization_structures (orgs_sk, orgs_id, orgs_description, orgs_status, orgs_company_id, orgs_level_no) values (8302, 'STORE', 'Stores', 'A', '1', 1)");
		ProjectSetupForm form = new ProjectSetupForm();
		form.setProjectCode("PRJ2");
		form.setProjectDescription("Store shelving");
		form.setAmount("5000");
		form.setStartDate("15/12/2026");
		form.setEndDate("31/12/2027");
		// The status is Completed rather than ACTIVE, so the checks below can show that a search
		// returns it and that a second save keeps it.
		form.setProjectStatus("Completed");
		form.setGlTypeHead("COA");
		form.setCompanyCode("EBAP");
		form.setCompanyDescription("EBAP Company");
		form.setCompanySK("1");
		form.setDepartmentSK("8302");
		form.setDepartmentCode("STORE");
		form.setDepartmentDescription("Stores");
		form.setUser("ADMIN");
		// Two expense lines in create mode, 3000 and 2000, which together match the project amount
		// of 5000.
		form.setExpenseDetails("<ROOT><ROW><ExpenseCode>PRJ2E1</ExpenseCode><ExpenseDescription>Racks</ExpenseDescription><AccountType>E</AccountType>"
				+ "<ExpenseAllocatedAmount>3000</ExpenseAllocatedAmount><Mode>create</Mode></ROW><ROW><ExpenseCode>PRJ2E2</ExpenseCode><ExpenseDescription>Bins</ExpenseDescription>"
				+ "<AccountType>E</AccountType><ExpenseAllocatedAmount>2000</ExpenseAllocatedAmount><Mode>create</Mode></ROW></ROOT>");
		assertEquals("Transaction completed successfully", posted(form, "save").getAttribute("Message"));
		ProjectSetupForm found = new ProjectSetupForm();
		// The save wrote the new project key back into form. A fresh form holding only that key is
		// searched, so every other field read below comes from the search.
		found.setProjectSK(form.getProjectSK());
		// The search leaves the expense lines on the request under EXPENSEHEAD, each line a list
		// of column values.
		java.util.List<?> lines = (java.util.List<?>) posted(found, "search").getAttribute("EXPENSEHEAD");
		assertEquals("PRJ2 Completed ADMIN", found.getProjectCode() + " " + found.getProjectStatus() + " " + found.getUser());
		// These are the column positions of each EXPENSEHEAD line. The page must declare the same
		// array, which is checked next, so that column tag of a line belongs under tags[tag].
		String[] tags = { "GlAssignmentSK", "GlAccountSK", "ExpenseCode", "ExpenseDescription", "ExpenseAllocatedAmount", "ActualAmount", "RecievedAmount", "AccountType" };
		assertTrue(new String(java.nio.file.Files.readAllBytes(com.htc.iia.test.Host.file("src/main/webapp/jsp/components/projectSetup.jsp").toPath()), "UTF-8")
				.contains("{ \"" + String.join("\", \"", tags) + "\" }"));
		StringBuilder rows = new StringBuilder("<ROOT>");
		for (Object line : lines) {
			rows.append("<ROW>");
			for (int tag = 0; tag < tags.length; tag++) {
				Object value = ((java.util.List<?>) line).get(tag);
				// A null column becomes an empty element rather than the text null.
				rows.append('<').append(tags[tag]).append('>').append(value == null ? "" : value).append("</").append(tags[tag]).append('>');
			}
			// Each rebuilt line is marked update, so the save changes the existing line instead of
			// adding a new one.
			rows.append("<Mode>update</Mode></ROW>");
		}
		// Only the Bins line changes: the replace turns its 2000 into 2500, and Racks keeps 3000.
		found.setExpenseDetails(rows.append("</ROOT>").toString().replace(">2000<", ">2500<"));
		found.setProjectDescription("Store shelving, two rows");
		posted(found, "save");
		assertEquals("1 Store shelving, two rows Completed ADMIN I Approved", SecuritySupport.value("select count(*) || ' ' || max(description) || ' ' || max(status) || ' ' || max(user_created) || ' ' || max(active_status) || ' ' || max(budget_status) "
				+ "from projects where project_id = 'PRJ2'"));
		// Lines are ordered by account code, so PRJ2E1 (Racks) comes before PRJ2E2 (Bins); there
		// are still two lines, and Bins carries the changed amount.
		assertEquals("Racks 3000 ADMIN, Bins 2500 ADMIN", SecuritySupport.value("select string_agg(a.description || ' ' || ga.allocated_amount || ' ' || ga.user_created, ', ' "
				+ "order by a.code) from gl_assignment ga join fin_gl_accounts a on a.gl_account_sk = ga.gl_account_sk join projects p on p.project_sk = ga.project_sk where p.project_id = 'PRJ2'"));
		// Delete reuses the searched form, which still holds the project key.
		assertEquals("Transaction deleted successfully.", posted(found, "delete").getAttribute("Message"));
		assertEquals("0", SecuritySupport.value("select count(*) from projects where project_id = 'PRJ2'"));
	}

	/** A project saved again keeps the date it was created. */
	@Test
	public void aProjectSavedAgainKeepsItsCreationDate() throws Exception {
		SecuritySupport.execute("insert into pma_organization_structures (orgs_sk, orgs_id, orgs_description, orgs_status, orgs_company_id, orgs_level_no) values (98385, 'LIBR', 'Library', 'A', '1', 1)");
		ProjectSetupForm form = new ProjectSetupForm();
		form.setProjectCode("PRJ3");
		form.setProjectDescription("Library racks");
		form.setAmount("4000");
		form.setStartDate("15/12/2026");
		form.setEndDate("31/12/2027");
		form.setProjectStatus("ACTIVE");
		form.setGlTypeHead("COA");
		form.setCompanyCode("EBAP");
		form.setCompanyDescription("EBAP Company");
		form.setCompanySK("1");
		form.setDepartmentSK("98385");
		form.setDepartmentCode("LIBR");
		form.setDepartmentDescription("Library");
		form.setUser("ADMIN");
		posted(form, "save");
		// The row is back-dated directly, so a second save that rewrote date_created would show a
		// different value below.
		SecuritySupport.execute("update projects set date_created = '2026-12-01 09:00:00' where project_id = 'PRJ3'");
		form.setProjectDescription("Library racks, second row");
		assertEquals("Transaction completed successfully", posted(form, "save").getAttribute("Message"));
		// date_created is concatenated as text, so the expected string is the back-dated timestamp
		// followed by the new description.
		assertEquals("2026-12-01 09:00:00 Library racks, second row", SecuritySupport.value("select date_created || ' ' || description from projects where project_id = 'PRJ3'"));
	}

	/**
	 * Sets the command on the form and sends the same value as both the Cmd and the command
	 * parameters, so the action finds it whichever name it reads. Returns the request so callers
	 * can read attributes such as Message.
	 */
	private static HttpServletRequest posted(ProjectSetupForm form, String command) throws Exception {
		form.setCommand(command);
		HttpServletRequest request = ComponentsSupport.request(ComponentsSupport.parameters("Cmd", command, "command", command), SecuritySupport.adminSession());
		new ProjectSetupAction().execute(Web.mapping("/projectSetup"), form, request, null);
		return request;
	}
}
