package com.htc.iia.academic.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import javax.servlet.http.HttpSession;

import org.junit.Test;

import com.htc.iia.academic.AcademicSupport;
import com.htc.iia.academic.form.FeeDefinitionForm;
import com.htc.iia.purchase.PurchaseSupport;
import com.htc.iia.security.SecuritySupport;

/**
 * The fee definition of a short term course: the fee categories are offered, a fee is defined for
 * two institute types and kept as a draft.
 */
public class FeeDefinitionActionTest {

	@Test
	public void aFeeIsDefinedForTwoInstituteTypes() throws Exception {
		AcademicSupport.session();
		SecuritySupport.execute("insert into pma_persons (prs_sk, prs_id, prs_name, prs_ste_sk, prs_aa_party_sk) values (9361, 'E9361', 'Latha', 1, 2)");
		SecuritySupport.execute("insert into pma_roles (ro_sk, ro_id, ro_description) values (9361, 'FEEROLE', 'Fee clerk')");
		SecuritySupport.execute("insert into pma_org_person_roles (opr_sk, opr_prs_sk, opr_ro_sk, opr_orgs_sk, opr_primary_flag, opr_company_id, opr_status)"
				+ " values (9361, 9361, 9361, 1, 'Y', '1', 'ACTIVE')");
		HttpSession latha = AcademicSupport.personSession("9361");
		PurchaseSupport.numberSeries("FEE_DEFINITION_STC", "FD");
		AcademicSupport.runIn(latha, new FeeDefinitionAction(), "/academic/feeDefinition", new FeeDefinitionForm(), "fetchFeeCategory",
				"CourseCategorySk", "1", "txtCourseCategorySk", "1");
		assertTrue(AcademicSupport.written, AcademicSupport.written.contains("Fee"));

		FeeDefinitionForm form = new FeeDefinitionForm();
		form.setHdnCourseCategorySK("1");
		form.setCompanyID("1");
		form.setUserCreated("E9361");
		form.setTxtAllowanceFeeCategorySk("9041");
		form.setTxtFromDate("2026-04-01 00:00:00");
		form.setTxtToDate("2027-03-31 00:00:00");
		String fees = "<ROWSET><ROW><feeTypeSK>1</feeTypeSK><instituteCategorySK>1,3</instituteCategorySK><instituteAmount>500,750</instituteAmount>"
				+ "<feeDetailSK>0</feeDetailSK><paymentFrequency>One Time</paymentFrequency></ROW></ROWSET>";
		AcademicSupport.runIn(latha, new FeeDefinitionAction(), "/academic/feeDefinition", form, "Save", "ScreenName", "FeeDefinition",
				"CourseCategory", "SHORT_TERM", "CourseCategorySk", "", "feeDetailXml", fees);
		assertTrue(AcademicSupport.written, !AcademicSupport.written.contains("For input string"));
		String sk = SecuritySupport.value("select max(allowance_fee_definition_sk) from edu_allowance_fee_definition where course_category_sk = 1 and is_fee_definition = 'Y' and user_created = 'E9361'");
		assertNotNull(AcademicSupport.written, sk);
		assertEquals("750.00", SecuritySupport.value("select cast(allowance_fee_detail_amount as numeric(10,2)) from edu_allowance_fee_detail where institute_type_sk = 3 and allowance_fee_definition_sk = " + sk));
		assertEquals("2", SecuritySupport.value("select count(*) from edu_allowance_fee_detail where allowance_fee_definition_sk = " + sk));
		assertTrue(SecuritySupport.value("select allowance_fee_definition_number from edu_allowance_fee_definition where allowance_fee_definition_sk = " + sk).startsWith("FD"));
	}
}
