package com.htc.iia.hrms.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.HashMap;

import org.junit.Test;

import com.htc.iia.components.ComponentsSupport;
import com.htc.iia.framework.list.action.ListAction;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.hrms.HrmsJobs;
import com.htc.iia.hrms.HrmsSupport;
import com.htc.iia.hrms.form.LeaveBalanceForm;
import com.htc.iia.test.Web;

/**
 * Leave balances: a person's balance of a leave type is saved, a second one of the same type is
 * refused, the saved one opens from the list, and it is deleted; the screen takes a balance only from
 * the row chosen on its own list.
 */
public class LeaveBalanceActionTest {

	private static HrmsJobs run(LeaveBalanceForm form, String... pairs) throws Exception {
		return HrmsJobs.run(new LeaveBalanceAction(), "/leaveBalance", form, pairs);
	}

	private static LeaveBalanceForm balance() {
		LeaveBalanceForm form = new LeaveBalanceForm();
		form.setPersonSK("9301");
		form.setLeaveTypeSK("9301");
		form.setCurrentBalance("12");
		form.setOldBalance("3");
		form.setEligibleDays("15");
		return form;
	}

	@Test
	public void aBalanceIsSavedOpenedAndDeleted() throws Exception {
		HrmsJobs.session();
		HrmsSupport.execute("insert into pma_persons (prs_sk, prs_id, prs_name, prs_company_id) values (9301, 'LVB01', 'Balance Tester', '1')");
		HrmsSupport.execute("insert into pma_leave_types (lvt_sk, lvt_active_flag, lvt_active_date, lvt_all_days_inclusive, lvt_allow_negative_balance, lvt_update_balance, lvt_calculation_base, lvt_category, lvt_id, lvt_company_id, lvt_contact_detail_req, lvt_date_created, lvt_description, lvt_display_in_form, lvt_can_encash, lvt_combine_leave, lvt_system_generated, lvt_user_created) "
				+ "values (9301, 'A', now(), 'Y', 'Y', 'N', 'Y', 'G', 'LVT93', '1', 'N', now(), 'Balance test leave', 'Y', 'N', 'Y', 'N', 'TEST')");

		HrmsJobs save = run(balance(), "Cmd", "Save");
		assertEquals(save.view(), "/jsp/hrms/leaveBalance_find.jsp", save.forward.getPath());
		assertEquals("Transaction completed successfully", save.attribute("Message"));
		String sk = HrmsSupport.value("select leave_balance_sk from pma_leave_balance where person_sk = 9301");
		assertNotNull(sk);
		assertEquals("12", HrmsSupport.value("select leave_balance from pma_leave_balance where person_sk = 9301"));

		assertEquals("Record already exists for this leave type", run(balance(), "Cmd", "Save").attribute("Message"));

		// the list of balances (its page hands the row on as the text the action splits)
		HashMap<String, Object> all = new HashMap<String, Object>();
		all.put("companyID", "1");
		all.put("hrAdmin", "true");
		all.put("personSK", "");
		ArrayList<?> row = null;
		for (Object one : QueryManager.executeQuery("LeaveBalanceListSQL", all)) {
			if (sk.equals(((ArrayList<?>) one).get(0))) {
				row = (ArrayList<?>) one;
			}
		}
		assertEquals(16, row.size());
		assertEquals("LVB01", row.get(9));

		// the list hands the chosen row on as text
		HrmsJobs.session().setAttribute("SelectedName", sk + ",9301,9301,Balance test leave,15,,0,12,3,LVB01,Balance Tester,TEST,01/03/2026,,15,");
		HrmsJobs find = run(new LeaveBalanceForm(), "Cmd", "Edit");
		assertEquals(find.view(), "/jsp/hrms/leaveBalance.jsp", find.forward.getPath());
		assertEquals("12", ((LeaveBalanceForm) find.attribute("leaveBalanceForm")).getCurrentBalance());

		LeaveBalanceForm delete = new LeaveBalanceForm();
		delete.setLeaveBalanceSK(sk);
		assertEquals("Transaction completed successfully", run(delete, "Cmd", "Delete").attribute("Message"));
		assertNull(HrmsSupport.value("select leave_balance_sk from pma_leave_balance where person_sk = 9301"));
	}

	/** Runs the list of balances with these name, value pairs, then the screen's command, which the list hands on; its form. */
	private static LeaveBalanceForm throughTheList(String command, String... pairs) throws Exception {
		java.util.Map<String, String> parameters = HrmsJobs.parameters(pairs);
		parameters.put("ListName", "LeaveBalanceList");
		parameters.put("Cmd", command);
		parameters.put("companyID", "1");
		assertEquals("/leaveBalance.do", new ListAction().execute(Web.mapping("/List"), null, ComponentsSupport.request(parameters, HrmsJobs.session()), null).getPath());
		return (LeaveBalanceForm) run(new LeaveBalanceForm(), "Cmd", command).attribute("leaveBalanceForm");
	}

	/** After another list, New (the list with no row) opens an empty form, and a balance chosen on the list opens in it. */
	@Test
	public void theScreenTakesOnlyTheRowChosenOnItsOwnList() throws Exception {
		HrmsJobs.session();
		HrmsSupport.execute("insert into pma_persons (prs_sk, prs_id, prs_name, prs_company_id) values (9302, 'LVB02', 'Chosen Balance', '1')");
		HrmsSupport.execute("insert into pma_leave_balance (leave_balance_sk, leave_type_sk, person_sk, leave_balance, old_balance, company_id) select 9302, lvt_sk, 9302, 9, 1, '1' from pma_leave_types order by lvt_sk limit 1");
		// another list: its first row becomes the session's chosen row
		new ListAction().execute(Web.mapping("/List"), null, ComponentsSupport.request(HrmsJobs.parameters("ListName", "DepreciationBooksList", "Cmd", "Find", "CompanyID", "1"), HrmsJobs.session()), null);
		assertNull(throughTheList("Edit").getLeaveBalanceSK());
		LeaveBalanceForm chosen = throughTheList("Find", "hrAdmin", "true", "leaveBalanceSK", "9302");
		assertEquals("9302", chosen.getLeaveBalanceSK());
		assertEquals("LVB02", chosen.getEmployeeID());
		assertEquals("9", chosen.getCurrentBalance());
	}
}
