/*
 * Exercises LawyerMasterAction on the database through ElcotSupport. A lawyer is saved from a form
 * with key "0", its key is read back from bap_business_partner by its code, and the later commands
 * (init, Save, Delete) work on that key. Results are checked with SQL, with the action's response
 * text as the failure message.
 */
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
		// init fills the very form object passed in, which is why the name is read from form right
		// afterwards.
		assertEquals("/jsp/legal/lawyerMaster_finish.jsp",
				ElcotSupport.run(new LawyerMasterAction(), "/lawyerMasterAction", form, "init").getPath());
		assertEquals("First Advocate", form.getLawyerName());

		ElcotSupport.run(new LawyerMasterAction(), "/lawyerMasterAction", form, "Delete");
		// coalesce counts a null deleted flag as not deleted. The check therefore passes whether
		// Delete removes the row or marks it 'Y'.
		assertEquals(ElcotSupport.written, "0", SecuritySupport.value("select count(*) from bap_business_partner where code = 'ADV1' and coalesce(deleted, 'N') <> 'Y'"));
	}

	/**
	 * A lawyer opened on the page (init: the action fills the form) and saved as found keeps his type, contact person, designation
	 * and city, stays approved and a template, and has one customer/supplier row.
	 */
	@Test
	public void anAdvocateOpenedOnThePageIsSavedAsFound() throws Exception {
		LawyerMasterForm form = new LawyerMasterForm();
		form.setBusinessPartnerSK("0");
		form.setLawyerID("ADV9");
		form.setLawyerName("Ninth Advocate");
		form.setContactPerson("His junior");
		form.setDesignation("Advocate");
		form.setPrimaryAddress1("Court Road");
		form.setPrimaryCity("Chennai");
		// The type is checked later as class_sk in bap_business_partner_bp_class, and the contact
		// person as nick_name.
		form.setLawyerType("1302");
		ElcotSupport.run(new LawyerMasterAction(), "/lawyerMasterAction", form, "Save");
		String sk = SecuritySupport.value("select business_partner_sk from bap_business_partner where code = 'ADV9'");

		form = new LawyerMasterForm();
		form.setBusinessPartnerSK(sk);
		ElcotSupport.run(new LawyerMasterAction(), "/lawyerMasterAction", form, "init");
		form.setLawyerName("Ninth Advocate (senior)");
		ElcotSupport.run(new LawyerMasterAction(), "/lawyerMasterAction", form, "Save");
		// A customer/supplier count of 1 shows that saving the opened lawyer again did not add a
		// second row for the same partner.
		assertEquals(ElcotSupport.written, "Ninth Advocate (senior) His junior Advocate Chennai 1302 Y Y 1", SecuritySupport.value("select b.name || ' ' || b.nick_name || ' ' || b.designation"
				+ " || ' ' || b.address1_city_name || ' ' || c.class_sk || ' ' || b.approved || ' ' || b.template || ' ' || (select count(*) from bap_customer_supplier s where s.party_sk = b.business_partner_sk)"
				+ " from bap_business_partner b join bap_business_partner_bp_class c on c.business_partner_sk = b.business_partner_sk where b.business_partner_sk = " + sk));
	}
}
