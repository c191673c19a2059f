/*
 * Inserts states and asks LOVCommonAction for fetchstate of country 1, reading the XML it writes
 * to the response. The first test looks for a plain state name. The second checks that an
 * ampersand in a name is written escaped as &amp;.
 */
package com.htc.iia.components.action;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.StringWriter;

import org.junit.Test;

import com.htc.iia.components.ComponentsSupport;
import com.htc.iia.security.SecuritySupport;
import com.htc.iia.test.Web;

/**
 * The common lists of values: the states a screen offers in its address fields, answered as XML.
 */
public class LOVCommonActionTest {

	@Test
	public void theStatesAreListed() throws Exception {
		SecuritySupport.adminSession();
		SecuritySupport.execute("insert into bap_state (state_sk, name) values (nextval('bap_state_sq'), 'Lovstate')");
		StringWriter out = new StringWriter();
		// The action answers by writing XML to the response and returns no forward.
		assertNull(new LOVCommonAction().execute(Web.mapping("/commonlistofvalues"), null,
				ComponentsSupport.request(ComponentsSupport.parameters("Cmd", "fetchstate", "CountrySK", "1"), SecuritySupport.adminSession()),
				SecuritySupport.response(out)));
		// The state is expected as the text of a description element.
		assertTrue(out.toString(), out.toString().contains("<description>Lovstate</description>"));
	}

	@Test
	public void aStateNamedWithAnAmpersandIsListedAsXml() throws Exception {
		SecuritySupport.execute("insert into bap_state (state_sk, name) values (nextval('bap_state_sq'), 'Daman & Diu')");
		StringWriter out = new StringWriter();
		new LOVCommonAction().execute(Web.mapping("/commonlistofvalues"), null,
				ComponentsSupport.request(ComponentsSupport.parameters("Cmd", "fetchstate", "CountrySK", "1"), SecuritySupport.adminSession()),
				SecuritySupport.response(out));
		// A bare '&' would make the answer invalid XML, so the escaped entity form is required.
		assertTrue(out.toString(), out.toString().contains("<description>Daman &amp; Diu</description>"));
	}
}
