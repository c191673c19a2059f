/*
 * Opens the party action with no request parameters and an admin session. The test checks only
 * that the action forwards to the party JSP.
 */
package com.htc.iia.security.party.action;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;

import org.junit.Test;

import com.htc.iia.security.SecuritySupport;
import com.htc.iia.test.Web;

/**
 * The party screen opens.
 */
public class PartyActionTest {

	@Test
	public void thePartyScreenOpens() throws Exception {
		assertEquals("/jsp/security/party/party.jsp", new PartyAction().execute(Web.mapping("/party"), null,
				Web.request(new HashMap<String, String>(), SecuritySupport.adminSession()), null).getPath());
	}
}
