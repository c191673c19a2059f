/*
 * Drives ListAction, then ListGenerator or EditableListGenerator, over real database rows for
 * several named lists: holidays, approval and workflow lists, vehicle loan installments and
 * depreciation book codes. Each test builds a request from name and value pairs on one admin
 * session and runs ListAction. It then reads the Count and Data attributes left on the request,
 * where Data is a StringList page read by row and column. The generators draw HTML from that same
 * request, so they must run after ListAction. Code lists instead forward to /codes.do, where
 * CodesAction keeps the open code in the session under CODES.
 */
package com.htc.iia.framework.list.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForward;
import org.junit.BeforeClass;
import org.junit.Test;

import com.htc.iia.components.ComponentsSupport;
import com.htc.iia.framework.codes.action.CodesAction;
import com.htc.iia.framework.codes.vo.CodesVO;
import com.htc.iia.framework.list.EditableListGenerator;
import com.htc.iia.framework.list.ListGenerator;
import com.htc.iia.framework.persistence.list.StringList;
import com.htc.iia.security.SecuritySupport;
import com.htc.iia.test.Web;

/**
 * The framework list end to end: ListAction reads a list of /list/*ListProperties.xml (the holidays of
 * the company) through its named SQL, and ListGenerator draws the page the list view shows.
 */
public class ListActionTest {

	/**
	 * Created once in holidays() and shared by every test. CodesAction leaves CODES and
	 * SelectedName in it, so one test can see attributes left by another.
	 */
	private static HttpSession session;

	/**
	 * Runs once before all tests. It writes fourteen 2025 holidays of company 1, one for each of
	 * days 1 to 14 of one month. It adds one 2026 holiday that the year filter must leave out,
	 * which is why Count is 14 rather than 15.
	 */
	@BeforeClass
	public static void holidays() throws Exception {
		session = SecuritySupport.adminSession();
		for (int day = 1; day <= 14; day++) {
			// The day is padded to two digits, so day 5 gives '05'; only day 2 is marked optional.
			SecuritySupport.execute("insert into bap_holiday (holiday_sk, holiday_date, holiday_year, remarks, is_optional, is_week_end, company_id) values (nextval('bap_holiday_sq'), '2025-03-"
					+ (day < 10 ? "0" : "") + day + "', 2025, 'Holiday " + day + "', '" + (day == 2 ? "Y" : "N") + "', 'N', 1)");
		}
		SecuritySupport.execute("insert into bap_holiday (holiday_sk, holiday_date, holiday_year, remarks, is_optional, is_week_end, company_id) values (nextval('bap_holiday_sq'), '2026-01-26', 2026, 'Republic Day', 'N', 'N', 1)");
	}

	/**
	 * Turns alternating names and values into request parameters bound to the shared admin
	 * session.
	 */
	private HttpServletRequest list(String... parameters) {
		return ComponentsSupport.request(ComponentsSupport.parameters(parameters), session);
	}

	@Test
	public void theFirstPageOfAYearIsDrawn() throws Exception {
		HttpServletRequest request = list("ListName", "HolidayList", "Cmd", "First", "CompanyID", "1", "HolidayYear", "2025");
		ActionForward forward = new ListAction().execute(Web.mapping("/List"), null, request, null);
		assertEquals("success", forward.getName());
		// Count is the total across all pages (14), while the page itself holds 12 rows.
		assertEquals(Integer.valueOf(14), request.getAttribute("Count"));
		StringList page = (StringList) request.getAttribute("Data");
		assertEquals(12, page.getListSize());
		// Column 3 of a row carries the remarks, so the first row is Holiday 1.
		assertEquals("Holiday 1", page.getRowValue(0, 3));

		// The generator reads the attributes ListAction put on the request, so it must run after
		// execute.
		String html = new ListGenerator("HolidayList", request).generateList();
		// The stored ISO date is drawn in day/month/year form between tag brackets.
		assertTrue(html, html.contains(">01/03/2025<"));
		assertTrue(html, html.contains(">Holiday 12<"));
		// The pager text shows rows 1 to 12 of the 14 counted.
		assertTrue(html, html.contains("1 - 12 of 14"));
	}

	/** The list form submitted with its Offset field empty, as listScript.jspf draws it without an Offset attribute. */
	@Test
	public void anEmptyOffsetGivesTheFirstPage() throws Exception {
		// An empty Offset must act as no offset at all and give the same 12-row first page.
		HttpServletRequest request = list("ListName", "HolidayList", "Cmd", "First", "Offset", "", "CompanyID", "1", "HolidayYear", "2025");
		assertEquals("success", new ListAction().execute(Web.mapping("/List"), null, request, null).getName());
		assertEquals(12, ((StringList) request.getAttribute("Data")).getListSize());
	}

	@Test
	public void theNextPageStartsAtTheOffset() throws Exception {
		// PgDown from offset 12 of 14 rows leaves 14 - 12 = 2 rows on the page. The /lookup
		// mapping is accepted as well as /List.
		HttpServletRequest request = list("ListName", "HolidayList", "Cmd", "PgDown", "Offset", "12", "CompanyID", "1",
				"HolidayYear", "2025", "OrderBy", "h.holiday_date");
		assertEquals("success", new ListAction().execute(Web.mapping("/lookup"), null, request, null).getName());
		assertEquals(Integer.valueOf(14), request.getAttribute("Count"));
		StringList page = (StringList) request.getAttribute("Data");
		assertEquals(2, page.getListSize());
		// The last row, index 1, is the fourteenth holiday in date order.
		assertEquals("Holiday 14", page.getRowValue(1, 3));
		assertTrue(new ListGenerator("HolidayList", request).generateList().contains("13 - 14 of 14"));
	}

	/** A leave of company 77 waiting on role 990001, which person 990001 holds. */
	private static String waitingLeave() throws Exception {
		// Each insert runs only when its key is absent, so every test may call this and reruns add
		// no duplicates.
		SecuritySupport.execute("insert into pma_roles (ro_sk, ro_id, ro_description) select 990001, 'LSTAPPR', 'List approver' where not exists (select 1 from pma_roles where ro_sk = 990001)");
		// Links person 990001 to role 990001 as ACTIVE. Person 990002 gets no link, so the second
		// query of the approvals test finds nothing.
		SecuritySupport.execute("insert into pma_org_person_roles (opr_sk, opr_prs_sk, opr_ro_sk, opr_status) select 990001, 990001, 990001, 'ACTIVE' where not exists (select 1 from pma_org_person_roles where opr_sk = 990001)");
		// The object is selected from bap_document_type, so it is written only when an HR_LE_APPR
		// type exists. It is the current activity (Y) for company 77 on the role.
		SecuritySupport.execute("insert into wf_work_flow_objects (work_flow_object_sk, company_id, is_current_activity, date_created, document_number, document_sk, document_type_sk, role_sk, sequence, status, user_created) select 990001, '77', 'Y', '2025-04-02', 'LV/77/1', 5501, dt.document_type_sk, 990001, 2, 'ACTIVE', 'clerk' from bap_document_type dt where dt.document_type = 'HR_LE_APPR' and not exists (select 1 from wf_work_flow_objects where work_flow_object_sk = 990001)");
		// Returns the type key that the role lists filter on.
		return SecuritySupport.value("select document_type_sk from bap_document_type where document_type = 'HR_LE_APPR'");
	}

	@Test
	public void myApprovalsListTheDocumentsWaitingOnMyRole() throws Exception {
		waitingLeave();
		// PartySK is sent empty, and the person alone decides which objects are listed.
		HttpServletRequest request = list("ListName", "MySpaceLeaveApprovalList", "Cmd", "First", "CompanyID", "77", "PersonSK", "990001", "PartySK", "");
		assertEquals("success", new ListAction().execute(Web.mapping("/List"), null, request, null).getName());
		assertEquals(Integer.valueOf(1), request.getAttribute("Count"));
		StringList page = (StringList) request.getAttribute("Data");
		// Column 2 holds the document number.
		assertEquals("LV/77/1", page.getRowValue(0, 2));
		assertTrue(new ListGenerator("MySpaceLeaveApprovalList", request).generateList().contains(">LV/77/1<"));

		// Person 990002 holds no role, so the same list counts zero.
		request = list("ListName", "MySpaceLeaveApprovalList", "Cmd", "First", "CompanyID", "77", "PersonSK", "990002");
		new ListAction().execute(Web.mapping("/List"), null, request, null);
		assertEquals(Integer.valueOf(0), request.getAttribute("Count"));
	}

	/** Find: the rows whose sorted column starts with the typed text, and their count; an empty box keeps all, a quote is text. */
	@Test
	public void findShowsTheRowsWhoseSortedColumnStartsWithTheText() throws Exception {
		waitingLeave();
		// generate_series(2, 3) writes two objects for company 79, with keys 990012 and 990013 and
		// numbers SI/00002/ and SI/00003/, both waiting on role 990001.
		SecuritySupport.execute("insert into wf_work_flow_objects (work_flow_object_sk, company_id, is_current_activity, date_created, document_number, document_sk, document_type_sk, role_sk, sequence, status) select 990010 + n, '79', 'Y', now(), 'SI/0000' || n || '/', n, document_type_sk, 990001, 1, 'ACTIVE' from bap_document_type, generate_series(2, 3) n where document_type = 'STORESINDENT'");
		// Each case pairs the typed text with the count expected. The prefix SI/00003 matches one
		// row, the empty box keeps both, and text carrying a quote matches none, with the quote
		// taken as part of the text.
		for (String[] find : new String[][] { { "SI/00003", "1" }, { "", "2" }, { "SI'", "0" } }) {
			HttpServletRequest request = list("ListName", "StoresIndentMySpaceList", "Cmd", "Find", "CompanyID", "79", "PersonSK", "990001", "OrderBy", "o.document_number", "Filter", find[0]);
			new ListAction().execute(Web.mapping("/List"), null, request, null);
			assertEquals(find[0], Integer.valueOf(find[1]), request.getAttribute("Count"));
			// With so few rows the page holds every match, so its size equals Count.
			assertEquals(find[0], Integer.parseInt(find[1]), ((StringList) request.getAttribute("Data")).getListSize());
		}
	}

	@Test
	public void roleReassignmentListsTheObjectsOfARole() throws Exception {
		String documentType = waitingLeave();
		// documentSubTypeCondition is a SQL fragment, and 'and (1=1)' adds no limit.
		HttpServletRequest request = list("ListName", "RoleTransactionList", "Cmd", "First", "CompanyID", "77", "documentTypeSK", documentType,
				"roleSK", "990001", "documentSubTypeCondition", "and (1=1)");
		assertEquals("success", new ListAction().execute(Web.mapping("/List"), null, request, null).getName());
		StringList page = (StringList) request.getAttribute("Data");
		assertEquals(1, page.getListSize());
		// The first three columns carry the object key 990001, its sequence 2 and its document key
		// 5501 from waitingLeave.
		assertEquals("990001,2,5501", page.getRowValue(0, 0) + "," + page.getRowValue(0, 1) + "," + page.getRowValue(0, 2));
		// The role's description from pma_roles is drawn on the page.
		assertTrue(new ListGenerator("RoleTransactionList", request).generateList().contains(">List approver<"));
		// The leave reassignment list takes the same parameters and finds the same single object.
		request = list("ListName", "RoleReassignLeaveList", "Cmd", "First", "CompanyID", "77", "documentTypeSK", documentType,
				"roleSK", "990001", "documentSubTypeCondition", "and (1=1)");
		new ListAction().execute(Web.mapping("/List"), null, request, null);
		assertEquals(Integer.valueOf(1), request.getAttribute("Count"));

		// Keys of -1 and a sub-type condition on 4 match none of the inserted objects, so Count is
		// 0.
		request = list("ListName", "RoleTransactionList", "Cmd", "First", "CompanyID", "77", "documentTypeSK", "-1", "roleSK", "-1",
				"documentSubTypeCondition", "and wfo.document_sub_type_sk=4");
		new ListAction().execute(Web.mapping("/List"), null, request, null);
		assertEquals(Integer.valueOf(0), request.getAttribute("Count"));
	}

	@Test
	public void workflowCopyListsTheDefinitionsOfADocumentType() throws Exception {
		String documentType = waitingLeave();
		// One mandatory definition of the leave type, for role 990001 at sequence 1 in company 77.
		SecuritySupport.execute("insert into wf_work_flow_definitions (wf_work_flow_definitions, company_id, date_created, document_type_sk, is_mandatory, user_created, role_sk, sequence, is_reporting_to, status) values (990001, '77', now(), "
				+ documentType + ", 'Y', 'admin', 990001, 1, 'N', 'ACTIVE')");
		// This list is fetched with Cmd Find rather than First.
		HttpServletRequest request = list("ListName", "WorkflowDefinitionsByDocTypeList", "Cmd", "Find", "CompanyID", "77", "documentTypeSK", documentType);
		assertEquals("success", new ListAction().execute(Web.mapping("/List"), null, request, null).getName());
		StringList page = (StringList) request.getAttribute("Data");
		assertEquals(1, page.getListSize());
		// Column 2 holds 990001 and column 10 holds 1 for the single definition row.
		assertEquals("990001", page.getRowValue(0, 2));
		assertEquals("1", page.getRowValue(0, 10));
		assertTrue(new ListGenerator("WorkflowDefinitionsByDocTypeList", request).generateList().contains(">List approver<"));
	}

	@Test
	public void theInstallmentsOfAVehicleLoanAreDrawnForEditing() throws Exception {
		// A loan of 1000 in two installments of 500, with one installment already paid.
		SecuritySupport.execute("insert into flt_mgmt_loan_details (vhl_loan_dtls_sk, vhl_loan_dtls_company_id, vhl_loan_dtls_date_created, vhl_loan_dtls_installment_amount, vhl_loan_dtls_deduction_effective_from, vhl_loan_dtls_interest_amount, vhl_loan_dtls_loan_amount, vhl_loan_dtls_loan_nbr, vhl_loan_dtls_nbr_of_installments, vhl_loan_dtls_nbr_of_paid_installments, vhl_loan_dtls_user_created) values (990001, '1', now(), 500, '2025-01-01', 0, 1000, 'VL/LIST/1', 2, 1, 'admin')");
		// Installment 1 is Closed with its payment recorded; installment 2 is Open with no paid
		// date or amount.
		SecuritySupport.execute("insert into flt_mgmt_loan_installments (vhl_loan_insts_sk, vhl_loan_insts_company_id, vhl_loan_dtls_sk, vhl_loan_installment_nbr, vhl_loan_installment_date, vhl_loan_installment_amount, vhl_loan_insts_paid_date, vhl_loan_insts_paid_amount, vhl_loan_insts_status, vhl_loan_insts_user_created) values "
				+ "(990001, '1', 990001, 1, '2025-01-31', 500, '2025-01-31', 500, 'Closed', 'admin'), (990002, '1', 990001, 2, '2025-02-28', 500, null, null, 'Open', 'admin')");
		HttpServletRequest request = list("ListName", "VehicleLoanInstallmentDetailsList", "Cmd", "First", "loanDetailsSK", "990001");
		// This list forwards to editable_list rather than success, so its page is drawn by
		// EditableListGenerator.
		assertEquals("editable_list", new ListAction().execute(Web.mapping("/List"), null, request, null).getName());
		StringList page = (StringList) request.getAttribute("Data");
		assertEquals(2, page.getListSize());
		// Column 9 is the installment status, and the second row is the open one.
		assertEquals("Open", page.getRowValue(1, 9));
		String html = new EditableListGenerator("VehicleLoanInstallmentDetailsList", request).generateList();
		// Input names end in two underscores and the row index, so paidAmount__1 belongs to the
		// second row; the loan number is drawn too.
		assertTrue(html, html.contains("name='paidAmount__1'"));
		assertTrue(html, html.contains(">VL/LIST/1<"));
	}

	@Test
	public void anApprovalListDrawsTheDocumentsWaitingOnMyRoleWithTheirDecision() throws Exception {
		waitingLeave();
		// Adds the GATEPASS document type only when none exists, so the object insert below finds
		// a key.
		SecuritySupport.execute("insert into bap_document_type (document_type_sk, document_type) select nextval('bap_document_type_seq'), 'GATEPASS' where not exists (select 1 from bap_document_type where document_type = 'GATEPASS')");
		// The document header supplies the creating user, which the page draws as storekeeper.
		SecuritySupport.execute("insert into ims_document_header (document_header_sk, document_number, doc_date, user_created, company_id) values (990001, 'GP/LIST/1', '2025-06-03', 'storekeeper', 77)");
		// Object 990002 waits on role 990001 in company 77, as the leave from waitingLeave does,
		// yet the list holds only this one row.
		SecuritySupport.execute("insert into wf_work_flow_objects (work_flow_object_sk, company_id, is_current_activity, date_created, document_number, document_sk, document_type_sk, role_sk, sequence, status) select 990002, '77', 'Y', now(), 'GP/LIST/1', 990001, document_type_sk, 990001, 1, 'ACTIVE' from bap_document_type where document_type = 'GATEPASS'");
		HttpServletRequest request = list("ListName", "GatePassApprovalList", "Cmd", "First", "CompanyID", "77", "PersonSK", "990001");
		assertEquals("editable_list", new ListAction().execute(Web.mapping("/List"), null, request, null).getName());
		StringList page = (StringList) request.getAttribute("Data");
		assertEquals(1, page.getListSize());
		assertEquals("GP/LIST/1", page.getRowValue(0, 1));
		String html = new EditableListGenerator("GatePassApprovalList", request).generateList();
		// Each row links to the read-only gate pass page by the header key.
		assertTrue(html, html.contains("gatePass.do?Cmd=readOnly&documentSK=990001"));
		assertTrue(html, html.contains(">storekeeper<"));
		// The decision's remarks input is drawn with id remarks__6.
		assertTrue(html, html.contains("id='remarks__6'"));

		// as the approval screen asks: the role chosen, no organization unit
		request = list("ListName", "GatePassApprovalList", "Cmd", "First", "companyID", "77", "roleSK", "990001", "orgSK", "");
		// Lower-case companyID and roleSK select by role instead of by person, and role 990001
		// finds the gate pass.
		new ListAction().execute(Web.mapping("/List"), null, request, null);
		assertEquals(Integer.valueOf(1), request.getAttribute("Count"));
		// A role with no waiting objects finds none.
		request = list("ListName", "GatePassApprovalList", "Cmd", "First", "companyID", "77", "roleSK", "990009", "orgSK", "");
		new ListAction().execute(Web.mapping("/List"), null, request, null);
		assertEquals(Integer.valueOf(0), request.getAttribute("Count"));
	}

	@Test
	public void aCodesListOpensItsCodeInCodesAction() throws Exception {
		// A code list draws no page; ListAction forwards it to /codes.do instead.
		HttpServletRequest request = list("ListName", "DepreciationBooksList", "Cmd", "First", "CompanyID", "1");
		assertEquals("/codes.do", new ListAction().execute(Web.mapping("/List"), null, request, null).getPath());
		// The assertion matches the forward name exactly as CodesAction returns it. CodesAction
		// puts the open code in the session under CODES, here the COMPANY book.
		assertEquals("sucess", new CodesAction().execute(Web.mapping("/codes"), null, request, null).getName());
		assertEquals("COMPANY", ((CodesVO) session.getAttribute("CODES")).getData("depr_book_code"));

		// Save with an empty deprBookSK adds a new book, TAX.
		request = list("ListName", "DepreciationBooksList", "Cmd", "Save", "CompanyID", "1", "deprBookSK", "", "deprBookCode", "TAX",
				"deprBookDesc", "Tax book", "companyID", "1");
		// Clearing what the previous step left in the shared session makes the Save start with no
		// row chosen.
		session.removeAttribute("SelectedName");
		session.removeAttribute("CODES");
		new ListAction().execute(Web.mapping("/List"), null, request, null);
		// After a save CodesAction forwards to updatelist, and the row is then read straight from
		// fin_depreciation_books.
		assertEquals("updatelist", new CodesAction().execute(Web.mapping("/codes"), null, request, null).getName());
		assertEquals("Tax book", SecuritySupport.value("select depr_book_desc from fin_depreciation_books where depr_book_code = 'TAX'"));
	}

	/** The codes page opens a row of its list (Edit) and deletes the code shown, handing its key on as SelectedName. */
	@Test
	public void aCodeOfTheListIsOpenedAndDeletedByItsRow() throws Exception {
		// on conflict do nothing lets a rerun keep the existing row.
		SecuritySupport.execute("insert into fin_depreciation_books (depr_book_sk, depr_book_code, depr_book_desc, company_id) values (987301, 'GONE', 'Book to delete', 1) on conflict do nothing");
		// For Edit, SelectedName carries the key, code and description joined by commas, and
		// CodesAction then opens GONE.
		HttpServletRequest request = list("ListName", "DepreciationBooksList", "Cmd", "Edit", "CompanyID", "1", "SelectedName", "987301,GONE,Book to delete");
		new ListAction().execute(Web.mapping("/List"), null, request, null);
		new CodesAction().execute(Web.mapping("/codes"), null, request, null);
		assertEquals("GONE", ((CodesVO) session.getAttribute("CODES")).getData("depr_book_code"));

		// For Delete, SelectedName carries the key alone.
		request = list("ListName", "DepreciationBooksList", "Cmd", "Delete", "CompanyID", "1", "SelectedName", "987301");
		new ListAction().execute(Web.mapping("/List"), null, request, null);
		assertEquals("updatelist", new CodesAction().execute(Web.mapping("/codes"), null, request, null).getName());
		// count(*) comes back as the string 0 once the row is gone.
		assertEquals("0", SecuritySupport.value("select count(*) from fin_depreciation_books where depr_book_sk = 987301"));
	}
}
