package com.htc.iia.security.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.util.ArrayList;

import org.junit.Test;

import com.htc.iia.security.SecuritySupport;
import com.htc.iia.test.Host;

/**
 * What the employee and institute screens ask of security: a user is made for a new employee, his
 * designation's role is given to him (a new role, then again as a known one) and taken away.
 */
public class SecurityAPIImplTest {

	@Test
	public void anEmployeeUserGetsAndLosesHisRole() throws Exception {
		Host.start();
		SecurityAPIImpl api = new SecurityAPIImpl();
		String partySK = api.createUser("EMPSEC1", "Security Employee", null, "EGOVERNANCE", "ADMIN", 1L, "e@ebap.local");
		assertNotNull(partySK);
		assertEquals("1", SecuritySupport.value("select count(*) from bap_company_user where party_sk = " + partySK));

		ArrayList<String> roles = new ArrayList<String>();
		roles.add("SECCLERK-@Security clerk-@77");
		api.assignRole(roles, "EMPSEC1", "ADMIN", 1L);
		api.assignRole(roles, "EMPSEC1", "ADMIN", 1L);
		String userRoles = "select count(*) from bap_company_user_role cur join bap_company_user cu on cu.company_user_sk = cur.company_user_sk"
				+ " join bap_company_role cr on cr.company_role_sk = cur.company_role_sk join bap_role r on r.role_sk = cr.role_sk"
				+ " where r.role_code = 'SECCLERK' and cu.party_sk = " + partySK;
		assertEquals("1", SecuritySupport.value(userRoles));
		assertEquals("1", SecuritySupport.value("select count(*) from bap_role_security_roles where role_sk = 77"));

		ArrayList<String> codes = new ArrayList<String>();
		codes.add("SECCLERK");
		api.removeRoles(codes, Long.valueOf(partySK));
		assertEquals("0", SecuritySupport.value(userRoles));
	}
}
