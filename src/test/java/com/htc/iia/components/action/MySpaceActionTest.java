package com.htc.iia.components.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.junit.Test;

import com.htc.iia.components.ComponentsSupport;
import com.htc.iia.components.bo.logic.MySpaceTreeLogic;
import com.htc.iia.security.SecuritySupport;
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
		String tree = new MySpaceTreeLogic().buildTree(session);
		assertTrue(tree, tree.contains("gFld(\"Purchase\")") && tree.contains("\"Indent\", \"/mySpace.do?command=init&document_type_sk=31&code=INDENT\""));

		request = ComponentsSupport.request(ComponentsSupport.parameters("command", "init", "code", "INDENT"), session);
		assertEquals("/jsp/components/mySpace_init.jsp", new MySpaceAction().execute(Web.mapping("/mySpace"), null, request, null).getPath());
		assertEquals("MySpaceIndentApprovalList", request.getAttribute("ListName"));
	}
}
