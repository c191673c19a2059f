package com.htc.iia.academic.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import javax.servlet.http.HttpSession;

import org.junit.Test;

import com.htc.iia.academic.AcademicSupport;
import com.htc.iia.academic.form.AcademicApprovalForm;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.security.SecuritySupport;

/**
 * A student's conversion submitted by a person who holds the seeded level's role goes to the default
 * approver (the administrator); approved from the conversion approval list, the student studies part time.
 */
public class StudentConversionActionTest {

	@Test
	public void aSubmittedConversionIsApprovedByTheDefaultApprover() throws Exception {
		AcademicSupport.session();
		// the JMS names the submit's mail is queued under
		com.htc.iia.claimsandbills.ClaimsSupport.session();
		SecuritySupport.execute("insert into edu_student (student_sk, student_registration_nbr, name, company_id) values (9366, 'REG9366', 'Kavitha', '1')");
		// keys before the fee clerk's of no company (9361): the default approver's role is that of the first employee of his party
		SecuritySupport.execute("insert into pma_persons (prs_sk, prs_id, prs_name, prs_ste_sk, prs_aa_party_sk, prs_company_id) values (9358, 'E9358', 'Meena', 1, 2, '1')");
		SecuritySupport.execute("insert into pma_org_person_roles (opr_sk, opr_prs_sk, opr_ro_sk, opr_orgs_sk, opr_primary_flag, opr_company_id, opr_status)"
				+ " values (9358, 9358, 1, 1, 'Y', '1', 'ACTIVE')");
		HttpSession meena = AcademicSupport.personSession("9358");
		try {
			// as his login gives them
			UserProfile profile = (UserProfile) meena.getAttribute("userProfile");
			profile.setDepartmentSK("1");
			profile.setPrimaryRoleSK("1");
			AcademicSupport.runIn(meena, new StudentConversionAction(), "/studentConversion", null, "Save", "studentSK", "9366",
					"effectiveFrom", "2026-12-16 00:00:00", "remarks", "Evening classes", "conversionTo", "PART_TIME");
			String sk = SecuritySupport.value("select conversion_sk from bap_student_conversion where student_sk = 9366");
			assertNotNull(AcademicSupport.written, sk);
			AcademicSupport.runIn(meena, new StudentConversionAction(), "/studentConversion", null, "Submit", "studentSK", "9366", "conversionSK", sk,
					"effectiveFrom", "2026-12-16 00:00:00", "remarks", "Evening classes", "conversionTo", "PART_TIME");
			assertEquals(AcademicSupport.written, "Submitted 1",
					SecuritySupport.value("select process_status || ' ' || next_assigned_role from bap_student_conversion where conversion_sk = " + sk));

			AcademicSupport.runIn(meena, new AcademicApprovalAction(), "/academicApproval", new AcademicApprovalForm(), "Save",
					"documentListName", "StudentConversionApprovalList", "hdnAcademicApprovalXML",
					"<ROOT><ROW><documentType>StudentConversionApprovalList</documentType><documentSK>" + sk + "</documentSK><approvalStatus>Approved</approvalStatus>"
							+ "<remarks>Agreed</remarks><documentSubTypeCode></documentSubTypeCode><loginID></loginID></ROW></ROOT>");
			assertEquals("Approved", SecuritySupport.value("select process_status from bap_student_conversion where conversion_sk = " + sk));
			assertEquals("PART_TIME", SecuritySupport.value("select mode_of_study from edu_student where student_sk = 9366"));
		} finally {
			// the administrator's party keeps no second employee in the administrator's role for the tests after this one
			SecuritySupport.execute("update pma_persons set prs_aa_party_sk = null where prs_sk = 9358");
			SecuritySupport.execute("update pma_org_person_roles set opr_status = 'INACTIVE' where opr_sk = 9358");
		}
	}
}
