/*
 * Checks that the administrator can add an item under item 1 of application 3's structure and then
 * delete it again. Both steps go through one helper, which adds the tree command, company and
 * application to the request. The helper checks the forward and returns the request, so the test
 * can read the transaction message and then check the table.
 */
package com.htc.iia.security.action;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.junit.Test;

import com.htc.iia.security.SecuritySupport;
import com.htc.iia.test.Web;

/**
 * The administrator adds an item under an item of an application's structure and deletes it.
 */
public class AppItemStructureActionTest {

	/**
	 * Every call runs the RetrieveTree command for company 1 and application 3, only changing the
	 * mode and item fields the caller puts in. It asserts the success forward and returns the
	 * request, whose transactionMsg attribute reports the result.
	 */
	private HttpServletRequest run(HttpSession session, Map<String, String> parameters) throws Exception {
		parameters.put("Cmd", "RetrieveTree");
		parameters.put("CompanyID", "1");
		parameters.put("ApplicationSK", "3");
		HttpServletRequest request = Web.request(parameters, session);
		assertEquals("success", new AppItemStructureAction().execute(Web.mapping("/appItemStructure"), null, request, null).getName());
		return request;
	}

	@Test
	public void anItemIsAddedAndDeleted() throws Exception {
		HttpSession session = SecuritySupport.adminSession();
		Map<String, String> parameters = new HashMap<String, String>();
		parameters.put("hdnMode", "ADD");
		parameters.put("AppItemStructureSK", "1");
		parameters.put("hdnAppItemStructureCode", "NewScreen");
		parameters.put("hdnAppItemStructureDesc", "New Screen");
		parameters.put("hdnExecutableRequired", "Y");
		assertEquals("transactionSuccess", run(session, parameters).getAttribute("transactionMsg"));
		// The new item's key is found by its code and its parent reference 1, the
		// AppItemStructureSK given when adding.
		String sk = SecuritySupport.value("select application_item_structure_sk from bap_application_item_structure where application_item_structure_code = 'NewScreen' and application_item_structure_sk_reference = 1");

		parameters = new HashMap<String, String>();
		parameters.put("hdnMode", "DELETE");
		parameters.put("AppItemStructureSK", sk);
		assertEquals("transactionSuccess", run(session, parameters).getAttribute("transactionMsg"));
		// The count is by code alone, so it also catches a copy saved under any other parent.
		assertEquals("0", SecuritySupport.value("select count(*) from bap_application_item_structure where application_item_structure_code = 'NewScreen'"));
	}
}
