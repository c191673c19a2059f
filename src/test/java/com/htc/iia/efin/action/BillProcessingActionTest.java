package com.htc.iia.efin.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import javax.servlet.http.HttpServletRequest;

import org.junit.Before;
import org.junit.Test;

import com.htc.iia.components.ComponentsSupport;
import com.htc.iia.efin.EfinSupport;
import com.htc.iia.efin.EfinSupport.Run;
import com.htc.iia.framework.list.ListGenerator;
import com.htc.iia.framework.list.action.ListAction;
import com.htc.iia.framework.persistence.list.StringList;
import com.htc.iia.security.SecuritySupport;
import com.htc.iia.test.Web;

/**
 * Bill processing: finding the bills of a kind names their list and the criteria of the search.
 */
public class BillProcessingActionTest {

	@Before
	public void login() throws Exception {
		EfinSupport.session();
	}

	@Test
	public void findNamesTheListOfTheBills() throws Exception {
		Run find = EfinSupport.run(new BillProcessingAction(), "/billProcessing", null,
				EfinSupport.parameters("Cmd", "Find", "cmbTranTypes", "Invoice", "companyID", "1", "fromDate", "01/04/2026", "toDate", "31/03/2027"));
		assertNull(find.attribute("approvalError"));
		assertEquals("Search", find.forwardName());
		assertEquals("InvoiceBillPassingList", find.attribute("ListName"));
		assertEquals("1", find.attribute("CompanyID"));
		assertTrue(String.valueOf(find.attribute("searchCriteriaQuery")), String.valueOf(find.attribute("searchCriteriaQuery")).contains("01/04/2026"));
	}

	@Test
	public void theListOfTheBillsShowsTheOpenBillsOfThePeriod() throws Exception {
		SecuritySupport.execute("insert into pma_finance_transactions (ftrn_sk, ftrn_company_id, ftrn_date_created, ftrn_object, ftrn_object_ref, ftrn_usage_type, ftrn_amount, ftrn_remarks, ftrn_status) values "
				+ "(nextval('finance_transactions_sq'), '78', '2025-05-10', 'MEDICAL_CLAIM', 4401, 'PAYMENT', 1250, 'Clinic bill', 'OPEN'), "
				+ "(nextval('finance_transactions_sq'), '78', '2025-05-11', 'MEDICAL_CLAIM', 4402, 'PAYMENT', 300, 'Passed bill', 'CLOSED'), "
				+ "(nextval('finance_transactions_sq'), '78', '2025-07-01', 'MEDICAL_CLAIM', 4403, 'PAYMENT', 800, 'Later bill', 'OPEN')");
		Run find = EfinSupport.run(new BillProcessingAction(), "/billProcessing", null,
				EfinSupport.parameters("Cmd", "Find", "cmbTranTypes", "MedicalReimbursement", "companyID", "78", "fromDate", "01/05/2025", "toDate", "31/05/2025"));
		HttpServletRequest list = ComponentsSupport.request(ComponentsSupport.parameters("ListName", (String) find.attribute("ListName"), "Cmd", "First",
				"CompanyID", (String) find.attribute("CompanyID"), "searchCriteriaQuery", (String) find.attribute("searchCriteriaQuery")), EfinSupport.session());
		assertEquals("success", new ListAction().execute(Web.mapping("/List"), null, list, null).getName());
		StringList page = (StringList) list.getAttribute("Data");
		assertEquals(1, page.getListSize());
		assertEquals("4401", page.getRowValue(0, 1));
		assertTrue(new ListGenerator("MRBillPassingList", list).generateList().contains(">Clinic bill<"));
	}
}
