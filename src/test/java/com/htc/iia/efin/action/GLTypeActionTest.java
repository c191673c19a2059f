/*
 * Tests the GL type action through saving a type under the root (key 0), opening it, finding it by
 * description, and deleting it. It also checks that the root's leaf flag follows its children. The
 * run helper always sets the cmd parameter that picks the action's branch.
 */
package com.htc.iia.efin.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

import com.htc.iia.efin.EfinSupport;
import com.htc.iia.efin.EfinSupport.Run;
import com.htc.iia.efin.form.GLTypeFormBean;

/**
 * GL types: a type is added under the root of the chart of accounts, opened from the tree, found
 * by its description and deleted.
 */
public class GLTypeActionTest {

	/**
	 * Runs before each test, so every action call has a session to read from.
	 */
	@Before
	public void login() throws Exception {
		EfinSupport.session();
	}

	private Run run(String cmd, GLTypeFormBean form, String... more) throws Exception {
		java.util.Map<String, String> parameters = EfinSupport.parameters(more);
		// cmd is put after the other parameters, so it wins over any cmd passed in more.
		parameters.put("cmd", cmd);
		return EfinSupport.run(new GLTypeAction(), "/glType", form, parameters);
	}

	@Test
	public void aTypeIsAddedOpenedFoundAndDeleted() throws Exception {
		GLTypeFormBean form = new GLTypeFormBean();
		// Reference 0 puts the new type directly under the root.
		form.setGlTypeSkRef("0");
		form.setLevelNumber("1");
		form.setCode("CASHT");
		form.setDescription("Cash Type Test");
		form.setAccountType("A");
		form.setStrStatusFlag("on");
		Run save = run("save", form);
		assertEquals("save", save.forwardName());
		String sk = EfinSupport.value("select gl_type_sk from fin_gl_types where code = 'CASHT'");
		assertNotNull(sk);
		// Saving a child turns the root's leaf indicator to N.
		assertEquals("N", EfinSupport.value("select leaf_indicator from fin_gl_types where gl_type_sk = 0"));
		assertEquals("Label.TransactionCompleted", EfinSupport.session().getAttribute("message"));

		Run init = run("init", new GLTypeFormBean(), "glTypeSk", sk);
		assertEquals("success", init.forwardName());
		// init hands the loaded type to the page as the request attribute glTypeForm.
		assertEquals("Cash Type Test", ((GLTypeFormBean) init.attribute("glTypeForm")).getDescription());

		// Search text in lower case matches "Cash Type Test", and the response must carry the new
		// key.
		Run find = run("FindNode", null, "description", "cash type test");
		assertNull(find.forward);
		assertTrue(find.out.toString(), find.out.toString().contains(sk));

		form = new GLTypeFormBean();
		form.setGlTypeSk(sk);
		assertEquals("save", run("delete", form).forwardName());
		assertNull(EfinSupport.value("select gl_type_sk from fin_gl_types where code = 'CASHT'"));
		// the root is a leaf again unless other tests' types stand under it
		String others = EfinSupport.value("select count(*) from fin_gl_types where gl_type_sk_ref = 0");
		assertEquals("0".equals(others) ? "Y" : "N", EfinSupport.value("select leaf_indicator from fin_gl_types where gl_type_sk = 0"));
	}
}
