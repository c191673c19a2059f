package com.htc.iia.co.workflow.workflowdefinitions.copy.action;

import static org.junit.Assert.assertEquals;

import javax.servlet.http.HttpServletRequest;

import org.junit.Test;

import com.htc.iia.components.ComponentsSupport;
import com.htc.iia.security.SecuritySupport;
import com.htc.iia.test.Web;

/**
 * Copying workflow definitions: the definitions of the document type to copy from are found in
 * their list.
 */
public class WorkflowDefinitionsCopyActionTest {

	@Test
	public void theDefinitionsToCopyAreFound() throws Exception {
		HttpServletRequest request = ComponentsSupport.request(ComponentsSupport.parameters("hdnCommand", "find", "hdnCompanyID", "1",
				"hdnDocumentTypeSK", "34", "docType", "PURCHASEORDER"), SecuritySupport.adminSession());
		assertEquals("/jsp/co/workflow/workflowdefinitions/copy/workflowDefinitionsCopy_find.jsp",
				new WorkflowDefinitionsCopyAction().execute(Web.mapping("/workflowDefinitionsCopy"), null, request, null).getPath());
		assertEquals("WorkflowDefinitionsByDocTypeList", request.getAttribute("ListName"));
		assertEquals("34", request.getAttribute("documentTypeSK"));
	}
}
