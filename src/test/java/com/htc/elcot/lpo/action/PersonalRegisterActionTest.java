package com.htc.elcot.lpo.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.htc.elcot.ElcotSupport;
import com.htc.elcot.lpo.form.PersonalRegisterForm;
import com.htc.iia.security.SecuritySupport;

/**
 * The personal register: an entry is saved as a draft and opened read-only.
 */
public class PersonalRegisterActionTest {

	@Test
	public void anEntryIsSavedAndOpenedReadOnly() throws Exception {
		PersonalRegisterForm form = new PersonalRegisterForm();
		form.setPersonSK("1");
		form.setFromDate("01/12/2026");
		form.setToDate("05/12/2026");
		form.setRemarks("Tour to the district office");
		ElcotSupport.run(new PersonalRegisterAction(), "/personalRegister", form, "Save");
		String sk = (String) ElcotSupport.attributes.get("personalRegisterSK");
		assertNotNull(ElcotSupport.written, sk);
		assertEquals("Draft", SecuritySupport.value("select process_status from bap_personal_register where personal_register_sk = " + sk));
		assertEquals("Tour to the district office", SecuritySupport.value("select description from bap_personal_register where personal_register_sk = " + sk));

		form = new PersonalRegisterForm();
		assertEquals("/jsp/lpo/personalRegister_readonly.jsp",
				ElcotSupport.run(new PersonalRegisterAction(), "/personalRegister", form, "readonly", "PersonalRegisterSK", sk).getPath());
		assertTrue(form.getResponseXML(), form.getResponseXML().contains("Tour to the district office"));
	}
}
