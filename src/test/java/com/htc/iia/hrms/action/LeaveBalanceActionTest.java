package com.htc.iia.hrms.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.HashMap;

import org.junit.Test;

import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.hrms.HrmsJobs;
import com.htc.iia.hrms.HrmsSupport;
import com.htc.iia.hrms.form.LeaveBalanceForm;

/**
 * Leave balances: a person's balance of a leave type is saved, a second one of the same type is
 * refused, the saved one opens from the list, and it is deleted.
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
}
