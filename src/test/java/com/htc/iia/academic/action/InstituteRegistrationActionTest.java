/*
 * Covers institute registration from end to end. A save through the registration action creates a
 * row whose code comes from the INS number series; searchApproval then writes the institute's
 * details back, and the approval list query includes the new row. The second test saves a
 * registration and approves it through the approval action in a separate approver session. It then
 * checks the stored status, the completion message key and that the list JSP renders that key. It
 * also checks that the login ends up with a user role coded INSTITUTE. Both tests set up the
 * number series before saving.
 */
package com.htc.iia.academic.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import javax.servlet.http.HttpSession;

import org.junit.Test;

import com.htc.iia.academic.AcademicSupport;
import com.htc.iia.co.security.login.UserProfile;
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
		// The INS prefix registered here is what the institute_code assertion below expects.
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
		// The saved row is found by the test's own login id; if none exists, the captured response
		// becomes the failure message.
		String sk = SecuritySupport.value("select institute_details_sk from bap_institute_registration_value where login_id = 'gptsalem9481'");
		assertNotNull(AcademicSupport.written, sk);
		assertTrue(SecuritySupport.value("select institute_code from bap_institute_registration_value where institute_details_sk = " + sk).startsWith("INS"));

		// A fresh form carrying only the key is enough for searchApproval to find the registration
		// and write out its name.
		AcademicSupport.run(new InstituteRegistrationAction(), "/instituteRegistration", new InstituteRegistrationForm(), "searchApproval", "instituteSK", sk);
		assertTrue(AcademicSupport.written, AcademicSupport.written.contains("Government Polytechnic, Salem"));

		// the approval list shows it with its login
		java.util.HashMap<String, Object> params = new java.util.HashMap<String, Object>();
		params.put("companyID", "1");
		// The approval list is filtered by company only; the row must carry the key immediately
		// followed by the generated code.
		assertTrue(String.valueOf(com.htc.iia.framework.persistence.sql.QueryManager.executeQuery("InstituteRegistrationApprovalListSQL", params))
				.contains(sk + ", " + SecuritySupport.value("select institute_code from bap_institute_registration_value where institute_details_sk = " + sk)));
	}

	@Test
	public void anApprovedInstituteGetsItsLoginWithTheInstituteRole() throws Exception {
		AcademicSupport.session();
		PurchaseSupport.numberSeries("INSTITUTE_REGISTRATION", "INS");
		InstituteRegistrationForm form = new InstituteRegistrationForm();
		form.setInstituteName("Government Polytechnic, Erode");
		form.setInstituteTypeSk("1");
		form.setLoginId("gpterode5127");
		form.setEmailId("principal5127@gpt.example");
		form.setCompanyId("1");
		AcademicSupport.run(new InstituteRegistrationAction(), "/instituteRegistration", form, "save");
		String sk = SecuritySupport.value("select institute_details_sk from bap_institute_registration_value where login_id = 'gpterode5127'");

		// A second session for person 1 acts as approver and is given a department and primary
		// role before the decision is posted.
		HttpSession approver = AcademicSupport.personSession("1");
		UserProfile profile = (UserProfile) approver.getAttribute("userProfile");
		profile.setDepartmentSK("1");
		profile.setPrimaryRoleSK("1");
		// The decision is posted as XML, one ROW per document, with its type, key, status,
		// remarks, sub-type code and the login to be created.
		AcademicSupport.runIn(approver, new InstituteRegistrationApprovalAction(), "/instituteRegistrationApproval", null, "Save",
				"hdnAcademicApprovalXML", "<ROOT><ROW><documentType>InstituteRegistrationApprovalList</documentType><documentSK>" + sk
						+ "</documentSK><approvalStatus>Approved</approvalStatus><remarks>ok</remarks><documentSubTypeCode>INSTITUTE_REGISTRATION</documentSubTypeCode><loginID>gpterode5127</loginID></ROW></ROOT>");
		// If the check fails, the request attributes are printed to show what the approval left
		// behind.
		assertTrue(String.valueOf(AcademicSupport.attributes), "Approved".equals(
				SecuritySupport.value("select process_status from bap_institute_registration_value where institute_details_sk = " + sk)));
		// the list view the approval forwards to shows its message key as the message's text
		assertEquals("Label.TransactionCompleted", AcademicSupport.attributes.get("Message"));
		// Reads the JSP source through the test host to confirm it turns the key into message text
		// rather than showing it as is.
		assertTrue(new String(java.nio.file.Files.readAllBytes(com.htc.iia.test.Host.file("src/main/webapp/jsp/academic/instituteRegistrationApproval_list.jsp").toPath()), "UTF-8")
				.contains("MessagePropertiesAdaptor.getMessageBody(\"Label.TransactionCompleted\")"));
		// Follows the role assignment through company user, party and company role to the role
		// coded INSTITUTE, for the party named after the login id.
		assertNotNull(SecuritySupport.value("select u.company_user_role_sk from bap_company_user_role u join bap_company_user c on c.company_user_sk = u.company_user_sk"
				+ " join bap_party p on p.party_sk = c.party_sk join bap_company_role r on r.company_role_sk = u.company_role_sk"
				+ " join bap_role o on o.role_sk = r.role_sk where p.name = 'gpterode5127' and o.role_code = 'INSTITUTE'"));
	}
}
