/*
 * MySpaceAction opens the page, and MySpaceTreeLogic builds the tree script of document kinds
 * under module folders. init with a code sets the list name that the page then loads. The lists
 * are run through ListAction with company and person parameters, after workflow rows are inserted
 * that wait on a role the person holds. One test submits a stores indent so that a workflow row
 * exists, then finds it by number through a Find.
 */
package com.htc.iia.components.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.junit.Test;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.components.ComponentsSupport;
import com.htc.iia.efin.EfinSupport;
import com.htc.iia.components.bo.logic.MySpaceTreeLogic;
import com.htc.iia.framework.list.action.ListAction;
import com.htc.iia.framework.persistence.list.StringList;
import com.htc.iia.purchase.PurchaseSupport;
import com.htc.iia.security.SecuritySupport;
import com.htc.iia.stores.action.StoresIndentAction;
import com.htc.iia.stores.form.StoresIndentForm;
import com.htc.iia.test.Web;

/**
 * My Space: the kinds of document by module (the tree its page draws), and one kind's list.
 */
public class MySpaceActionTest {

	@Test
	public void myDocumentsOpenByKind() throws Exception {
		HttpSession session = SecuritySupport.adminSession();
		HttpServletRequest request = ComponentsSupport.request(ComponentsSupport.parameters("command", "open"), session);
		assertEquals("/jsp/components/mySpace.jsp", new MySpaceAction().execute(Web.mapping("/mySpace"), null, request, null).getPath());
		// The tree is a script: gFld makes a folder, and each entry pairs a label with an init
		// link carrying the document type key and the code.
		String tree = new MySpaceTreeLogic().buildTree(session);
		assertTrue(tree, tree.contains("gFld(\"Purchase\")") && tree.contains("\"Indent\", \"/mySpace.do?command=init&document_type_sk=31&code=INDENT\""));

		request = ComponentsSupport.request(ComponentsSupport.parameters("command", "init", "code", "INDENT"), session);
		assertEquals("/jsp/components/mySpace_init.jsp", new MySpaceAction().execute(Web.mapping("/mySpace"), null, request, null).getPath());
		// For code INDENT, init puts the list's name in the request for the page.
		assertEquals("MySpaceIndentApprovalList", request.getAttribute("ListName"));
	}

	/** A vehicle request (document type VEH_REQ) waiting on my role shows under My Space's own code VEHICLE_REQUEST. */
	@Test
	public void waitingVehicleRequestsShowUnderMySpace() throws Exception {
		HttpSession session = SecuritySupport.adminSession();
		String tree = new MySpaceTreeLogic().buildTree(session);
		// The vehicle request's document type key is not fixed, so only the text around it is
		// matched.
		assertTrue(tree, tree.contains("\"Vehicle Request\", \"/mySpace.do?command=init&document_type_sk=") && tree.contains("&code=VEHICLE_REQUEST\""));
		// The role, its active person assignment and the workflow row all use key 990101, which
		// ties them together.
		SecuritySupport.execute("insert into pma_roles (ro_sk, ro_id, ro_description) values (990101, 'VRAPPR', 'Vehicle approver')");
		SecuritySupport.execute("insert into pma_org_person_roles (opr_sk, opr_prs_sk, opr_ro_sk, opr_status) values (990101, 990101, 990101, 'ACTIVE')");
		// The workflow row is current and active for company '78' and waits on that role. Its
		// document type key is selected from the VEH_REQ row.
		SecuritySupport.execute("insert into wf_work_flow_objects (work_flow_object_sk, company_id, is_current_activity, date_created, document_number, document_sk, document_type_sk, role_sk, sequence, status) select 990101, '78', 'Y', now(), 'VR/00001/', 1, document_type_sk, 990101, 1, 'ACTIVE' from bap_document_type where document_type = 'VEH_REQ'");

		HttpServletRequest request = ComponentsSupport.request(ComponentsSupport.parameters("command", "init", "code", "VEHICLE_REQUEST"), session);
		// Here init is used only for the ListName attribute it leaves, which the next request
		// passes on to ListAction.
		new MySpaceAction().execute(Web.mapping("/mySpace"), null, request, null);
		request = ComponentsSupport.request(ComponentsSupport.parameters("ListName", (String) request.getAttribute("ListName"), "Cmd", "First", "CompanyID", "78", "PersonSK", "990101"), session);
		new ListAction().execute(Web.mapping("/List"), null, request, null);
		// Exactly one row is expected, since company 78 and person 990101 appear only in this
		// test.
		assertEquals(Integer.valueOf(1), request.getAttribute("Count"));
	}

	/** A submitted stores indent waits in My Space under its number, and Find with its number shows it alone. */
	@Test
	public void aSubmittedIndentWaitsUnderItsNumber() throws Exception {
		// Approvals and a number series for stores indents are set up before the indent is opened
		// and submitted.
		EfinSupport.approvals("STORESINDENT");
		PurchaseSupport.numberSeries("storesIndent", "SI");
		StoresIndentForm form = new StoresIndentForm();
		// Open runs first so that the screen's date is available. The command is then cleared
		// before the form is filled for Submit.
		PurchaseSupport.run(new StoresIndentAction(), "/storesIndent", form, "Open");
		form.setCommand(null);
		form.setDocumentDate(String.valueOf(PurchaseSupport.attributes.get("date")));
		form.setDepartmentSK("1");
		// The requester is the lowest person key that is active in role 1.
		form.setPersonSK(SecuritySupport.value("select min(opr_prs_sk) from pma_org_person_roles where opr_ro_sk = 1 and opr_status = 'ACTIVE'"));
		form.setIndentFor(PurchaseSupport.classification("STORE_INDENT", "Stores indent"));
		form.setRemarks("Waiting in My Space");
		// One detail line in create mode, for quantity 2 of the material the support supplies.
		form.setSourceXML("<ROWSET><ROW><documentDetailSK>0</documentDetailSK><productUomSK>" + PurchaseSupport.material()
				+ "</productUomSK><quantity>2</quantity><mode>create</mode></ROW></ROWSET>");
		PurchaseSupport.run(new StoresIndentAction(), "/storesIndent", form, "Submit");
		// The remarks are unique to this test, so they find the submitted header and its number.
		String number = SecuritySupport.value("select document_number from ims_document_header where remarks = 'Waiting in My Space'");
		// The approver is the lowest person key holding a role that one of the indent's workflow
		// rows with sequence above 0 waits on.
		String approver = SecuritySupport.value("select min(opr.opr_prs_sk) from wf_work_flow_objects o join pma_org_person_roles opr on opr.opr_ro_sk = o.role_sk"
				+ " where o.document_sk = (select document_header_sk from ims_document_header where remarks = 'Waiting in My Space') and o.sequence > 0");

		// Find filters on the column named by OrderBy, here the document number. Column 2 of the
		// result holds that number.
		HttpServletRequest request = ComponentsSupport.request(ComponentsSupport.parameters("ListName", "StoresIndentMySpaceList", "Cmd", "Find",
				"OrderBy", "o.document_number", "Filter", number, "CompanyID", ((UserProfile) PurchaseSupport.session().getAttribute("userProfile")).getCompanyID(), "PersonSK", approver), PurchaseSupport.session());
		new ListAction().execute(Web.mapping("/List"), null, request, null);
		assertEquals(Integer.valueOf(1), request.getAttribute("Count"));
		assertEquals(number, ((StringList) request.getAttribute("Data")).getRowValue(0, 2));
	}

	/** A freshly opened My Space list (no heading clicked) finds a document by its number: Find takes the first column shown. */
	@Test
	public void aFreshListFindsByNumber() throws Exception {
		HttpSession session = SecuritySupport.adminSession();
		// Role, assignment and rows use keys from 990111 and company '79', which keeps them apart
		// from the other tests.
		SecuritySupport.execute("insert into pma_roles (ro_sk, ro_id, ro_description) values (990111, 'VRFIND', 'Vehicle finder')");
		SecuritySupport.execute("insert into pma_org_person_roles (opr_sk, opr_prs_sk, opr_ro_sk, opr_status) values (990111, 990111, 990111, 'ACTIVE')");
		// generate_series gives n 1 and 2: keys 990112 and 990113 with numbers VR/00001/ and
		// VR/00002/, so Find must choose one row of two.
		SecuritySupport.execute("insert into wf_work_flow_objects (work_flow_object_sk, company_id, is_current_activity, date_created, document_number, document_sk, document_type_sk, role_sk, sequence, status) "
				+ "select 990111 + n, '79', 'Y', now(), 'VR/0000' || n || '/', n, document_type_sk, 990111, 1, 'ACTIVE' from bap_document_type, generate_series(1, 2) n where document_type = 'VEH_REQ'");
		HttpServletRequest open = ComponentsSupport.request(ComponentsSupport.parameters("ListName", "MySpaceVehicleRequestListSQL", "Cmd", "First", "CompanyID", "79", "PersonSK", "990111"), session);
		// Cmd First opens the list and leaves the OrderBy it opened with as a request attribute.
		new ListAction().execute(Web.mapping("/List"), null, open, null);
		// the list page posts its Find with the OrderBy the list opened with (listScript.jspf)
		HttpServletRequest find = ComponentsSupport.request(ComponentsSupport.parameters("ListName", "MySpaceVehicleRequestListSQL", "Cmd", "Find", "OrderBy", (String) open.getAttribute("OrderBy"),
				"Filter", "VR/00002/", "CompanyID", "79", "PersonSK", "990111"), session);
		// The filter VR/00002/, applied through the opening OrderBy, must leave a single row whose
		// column 2 holds that number.
		new ListAction().execute(Web.mapping("/List"), null, find, null);
		assertEquals(Integer.valueOf(1), find.getAttribute("Count"));
		assertEquals("VR/00002/", ((StringList) find.getAttribute("Data")).getRowValue(0, 2));
	}
}
