package com.htc.elcot.legal.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;

import com.htc.elcot.ElcotSupport;
import com.htc.elcot.legal.form.LawyerMasterForm;
import com.htc.iia.security.SecuritySupport;

/**
 * The advocates: an advocate is saved, loaded into the form (init) and deleted.
 */
public class LawyerMasterActionTest {

	@Test
	public void anAdvocateIsSavedLoadedAndDeleted() throws Exception {
		LawyerMasterForm form = new LawyerMasterForm();
		form.setBusinessPartnerSK("0");
		form.setLawyerID("ADV1");
		form.setLawyerName("First Advocate");
		form.setPrimaryAddress1("High Court Road");
		form.setLawyerType("1");
		ElcotSupport.run(new LawyerMasterAction(), "/lawyerMasterAction", form, "Save");
		String sk = SecuritySupport.value("select business_partner_sk from bap_business_partner where code = 'ADV1'");
		assertNotNull(ElcotSupport.written, sk);

		form = new LawyerMasterForm();
		form.setBusinessPartnerSK(sk);
		assertEquals("/jsp/legal/lawyerMaster_finish.jsp",
				ElcotSupport.run(new LawyerMasterAction(), "/lawyerMasterAction", form, "init").getPath());
		assertEquals("First Advocate", form.getLawyerName());

		ElcotSupport.run(new LawyerMasterAction(), "/lawyerMasterAction", form, "Delete");
		assertEquals(ElcotSupport.written, "0", SecuritySupport.value("select count(*) from bap_business_partner where code = 'ADV1' and coalesce(deleted, 'N') <> 'Y'"));
	}
}
