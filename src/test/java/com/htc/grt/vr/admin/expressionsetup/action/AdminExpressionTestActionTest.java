package com.htc.grt.vr.admin.expressionsetup.action;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

import org.junit.Test;

import com.htc.elcot.ElcotSupport;
import com.htc.iia.security.SecuritySupport;
import com.htc.iia.test.Web;

/**
 * Admin Expression Test: an expression, as its entry page hands it on, is tried on a table and its first value shown.
 */
public class AdminExpressionTestActionTest {

	@Test
	public void anExpressionIsWorkedOutOnTheTable() throws Exception {
		HttpServletRequest request = Web.request(new HashMap<String, String>(), ElcotSupport.session());
		request.setAttribute("expression", "upper(title)");
		request.setAttribute("expressionTypeFormat", "DEFAULT");
		request.setAttribute("tablename", "bap_company");
		new AdminExpressionTestAction().execute(Web.mapping("/adminExpressionTest"), null, request, null);
		assertEquals(request.getAttribute("exceptionString") + "", SecuritySupport.value("select upper(title) from bap_company limit 1"), request.getAttribute("expressionResult"));
	}
}
