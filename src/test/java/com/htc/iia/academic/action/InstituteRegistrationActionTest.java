package com.htc.iia.academic.action;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.htc.iia.academic.AcademicSupport;
import com.htc.iia.academic.form.InstituteRegistrationForm;
import com.htc.iia.purchase.PurchaseSupport;
import com.htc.iia.security.SecuritySupport;

/**
 * The registration of an institute: an institute registers with its login id and e-mail, and its
 * registration is found for the approval.
 */
public class InstituteRegistrationActionTest {

	@Test
	public void anInstituteRegistersAndIsFoundForTheApproval() throws Exception {
		AcademicSupport.session();
		PurchaseSupport.numberSeries("INSTITUTE_REGISTRATION", "INS");
		InstituteRegistrationForm form = new InstituteRegistrationForm();
		form.setInstituteName("Government Polytechnic, Salem");
		form.setInstituteDescription("Polytechnic college");
		form.setInstituteTypeSk("1");
		form.setInstituteCategorySk("9071");
		form.setLoginId("gptsalem9481");
		form.setEmailId("principal9481@gpt.example");
		form.setPrincipalName("Dr. Ilango");
		form.setContactPersonName("Mr. Senthil");
		form.setPinCode("636005");
		form.setCompanyId("1");
		AcademicSupport.run(new InstituteRegistrationAction(), "/instituteRegistration", form, "save");
		String sk = SecuritySupport.value("select institute_details_sk from bap_institute_registration_value where login_id = 'gptsalem9481'");
		assertNotNull(AcademicSupport.written, sk);
		assertTrue(SecuritySupport.value("select institute_code from bap_institute_registration_value where institute_details_sk = " + sk).startsWith("INS"));

		AcademicSupport.run(new InstituteRegistrationAction(), "/instituteRegistration", new InstituteRegistrationForm(), "searchApproval", "instituteSK", sk);
		assertTrue(AcademicSupport.written, AcademicSupport.written.contains("Government Polytechnic, Salem"));
	}
}
