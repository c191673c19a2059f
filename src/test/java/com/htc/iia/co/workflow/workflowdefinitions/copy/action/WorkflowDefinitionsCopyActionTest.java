package com.htc.iia.co.workflow.workflowdefinitions.copy.action;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.junit.Test;

import com.htc.iia.components.ComponentsSupport;
import com.htc.iia.framework.persistence.list.StringList;
import com.htc.iia.security.SecuritySupport;
import com.htc.iia.test.Web;

/**
 * Copying workflow definitions: the definitions of the document type to copy from are found in
 * their list, a level is added to the list, and the list is saved under another document type.
 */
public class WorkflowDefinitionsCopyActionTest {

	private HttpServletRequest run(HttpSession session, String... parameters) throws Exception {
		HttpServletRequest request = ComponentsSupport.request(ComponentsSupport.parameters(parameters), session);
		new WorkflowDefinitionsCopyAction().execute(Web.mapping("/workflowDefinitionsCopy"), null, request, null);
		return request;
	}

	@Test
	public void theDefinitionsToCopyAreFoundChangedAndSaved() throws Exception {
		HttpSession session = SecuritySupport.adminSession();
		String from = SecuritySupport.value("select document_type_sk from bap_document_type where document_type = 'PURCHASEORDER'");
		String to = SecuritySupport.value("select document_type_sk from bap_document_type where document_type = 'TENDERANALYSIS'");
		HttpServletRequest request = run(session, "hdnCommand", "find", "hdnCompanyID", "1", "hdnDocumentTypeSK", from, "hdnDocumentSubTypeSK", "", "docType", "PURCHASEORDER");
		assertEquals("WorkflowDefinitionsByDocTypeList", request.getAttribute("ListName"));
		StringList found = (StringList) session.getAttribute("workflowlist");
		assertEquals(1, found.getListSize());

		// a second level: the seeded one with sequence 2
		ArrayList<?> row = found.getRow(0);
		StringBuilder record = new StringBuilder();
		for (int i = 0; i < row.size(); i++) {
			record.append(i == 10 ? "2" : row.get(i) == null ? "" : row.get(i)).append(i + 1 < row.size() ? ":::" : "");
		}
		run(session, "hdnCommand", "new", "hdnCompanyID", "1", "index", "1", "record", record.toString());
		assertEquals(2, ((StringList) session.getAttribute("workflowlist")).getListSize());

		run(session, "hdnCommand", "save", "hdnCompanyID", "1", "hdnDocumentTypeSK", to, "txtDocumentType", "TENDERANALYSIS");
		assertEquals("1,2", SecuritySupport.value("select string_agg(sequence::text, ',' order by sequence) from wf_work_flow_definitions"
				+ " where document_type_sk = " + to + " and user_created = 'ADMIN'"));
		// the levels have no unit nor GL, as the seeded one (not 0, which no document has)
		assertEquals("0", SecuritySupport.value("select count(*) from wf_work_flow_definitions where document_type_sk = " + to
				+ " and user_created = 'ADMIN' and coalesce(organization_unit_sk, gl_type_sk, gl_account_sk) is not null"));
	}
}
