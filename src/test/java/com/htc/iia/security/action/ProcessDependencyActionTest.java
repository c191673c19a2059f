/*
 * Inserts two batch processes, saves a dependency of process 1 on process 2 through
 * saveDependencyDetails, and checks the stored row. It then reopens process 1 with the Open
 * command to find the dependency in the response XML. The save reads the target process from the
 * form's hdnProcessSK and the rows from its dependency XML.
 */
package com.htc.iia.security.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.junit.Test;

import com.htc.iia.security.SecuritySupport;
import com.htc.iia.security.form.ProcessDependencyForm;
import com.htc.iia.test.Web;

/**
 * The administrator makes one process depend on another and sees the dependency.
 */
public class ProcessDependencyActionTest {

	@Test
	public void aDependencyIsSavedAndShown() throws Exception {
		HttpSession session = SecuritySupport.adminSession();
		SecuritySupport.execute("insert into bap_batch_process (process_sk, process_code, description, company_id) values (1, 'LOAN', 'Loans', 1), (2, 'CLAIMS', 'Claims', 1)");
		ProcessDependencyForm form = new ProcessDependencyForm();
		form.setHdnProcessSK("1");
		// One ROW per dependency: processDependencySk 0 with mode insert adds a new row, and
		// processSkRef 2 becomes its process_sk_reference.
		form.setDependencyXML("<ROWSET><ROW><processDependencySk>0</processDependencySk><processSkRef>2</processSkRef>"
				+ "<dependencyType>PRE</dependencyType><sequenceNumber>1</sequenceNumber><mode>insert</mode><status>true</status>"
				+ "<remarks>first</remarks></ROW></ROWSET>");
		Map<String, String> parameters = new HashMap<String, String>();
		parameters.put("Cmd", "saveDependencyDetails");
		HttpServletRequest request = Web.request(parameters, session);
		assertEquals("success", new ProcessDependencyAction().execute(Web.mapping("/processDependency"), form, request, null).getName());
		assertEquals("Transaction completed successfully", request.getAttribute("Message"));
		assertEquals("2", SecuritySupport.value("select process_sk_reference from bap_process_dependency where process_sk = 1"));
		// active_date is not in the XML, so it is checked only as having been set by the save.
		assertNotNull(SecuritySupport.value("select active_date from bap_process_dependency where process_sk = 1"));

		// The same map is reused: Cmd is replaced, and ProcessSK names the process to open.
		parameters.put("Cmd", "Open");
		parameters.put("ProcessSK", "1");
		request = Web.request(parameters, session);
		new ProcessDependencyAction().execute(Web.mapping("/processDependency"), new ProcessDependencyForm(), request, null);
		// The remarks value first shows that the saved row is read back.
		assertEquals(true, ((String) request.getAttribute("responseXML")).contains("first"));
	}
}
