/*
 * Runs claims report controllers through VehicleSupport.report with name and value filter pairs,
 * and checks the returned text for report titles and claim numbers. Some tests first insert claims
 * straight into pma_claims with fixed keys, or save one through the child education action, so
 * that the report has rows to show or leave out. The assertions then look for those claim numbers,
 * or a total, in the output.
 */
package com.htc.iia.claimsandbills.report;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.htc.iia.vehicle.VehicleSupport;

/**
 * Claims and work-order reports over their filters: the claim list, contingency advance and child
 * education allowance designs; general reimbursements of a claim type and status; work orders of a
 * contractor category; the travel allowance index register without leave travel claims.
 */
public class ClaimsReportsTest {

	/**
	 * Package prefix shared by the claims report controllers; the work order controller lives in
	 * another package and is named in full.
	 */
	private static final String CONTROLLERS = "com.htc.iia.claimsandbills.report.controller.";

	@Test
	public void theClaimsReportsOpen() throws Exception {
		// Filter names differ between controllers (fromDate here, FromDate for the contingency
		// advance), so each call passes the names its own controller reads.
		assertTrue(VehicleSupport.report(CONTROLLERS + "claimlist.ClaimListRptController", "fromDate", "01/04/2026", "toDate", "30/04/2026").contains("Claim List"));
		assertTrue(VehicleSupport.report(CONTROLLERS + "contigentadvance.ContingentAdvanceRptController", "FromDate", "01/04/2026", "ToDate", "30/04/2026").contains("Contingency Advance"));
		assertTrue(VehicleSupport.report(CONTROLLERS + "childeducationallowance.ChildEducationAllowanceRptController", "fromDate", "01/04/2026", "toDate", "30/04/2026").contains("Child Education Allowance"));
		assertTrue(VehicleSupport.report(CONTROLLERS + "generalreimbursement.GeneralReimbursementRptController", "claimType", "3", "status", "APPROVED").contains("General Reimbursement"));
		assertTrue(VehicleSupport.report("com.htc.iia.accommodation.report.controller.workorderdetails.WorkOrderDetailsController", "CategoryclassSK", "1201").contains("Work Order Details"));
	}

	@Test
	public void theTravelIndexLeavesOutLeaveTravel() throws Exception {
		// The select on bap_claim_type makes this claim an LTC claim, so its number must be
		// missing from the index register even though its date falls inside the filtered April
		// range.
		VehicleSupport.execute("insert into pma_claims (clm_sk, clm_advance_paid, clm_claim_date, clm_claim_number, clm_clmt_sk, clm_company_id, clm_date_created, clm_sanctioned_amount, clm_user_created, clm_status) "
				+ "select 7901, 'N', date '2026-04-02', 'LTA/TEST1/', claim_type_sk, '1', now(), 0, 'ADMIN', 'Approved' from bap_claim_type where claim_type_id = 'LTC'");
		String pdf = VehicleSupport.report(CONTROLLERS + "taindexregister.TAIndexRegisterRptController", "fromDate", "01/04/2026", "toDate", "30/04/2026");
		assertTrue(pdf, pdf.contains("Travelling Allowance Index Register"));
		assertFalse(pdf, pdf.contains("LTA/TEST1/"));
	}

	@Test
	public void theReimbursementsFilterByClaimNumber() throws Exception {
		// The two GR claims have the same clm_clmt_sk and date, so only the documentNumber filter
		// can tell them apart.
		VehicleSupport.execute("insert into pma_claims (clm_sk, clm_advance_paid, clm_claim_date, clm_claim_number, clm_clmt_sk, clm_company_id, clm_date_created, clm_sanctioned_amount, clm_user_created, clm_status) values "
				+ "(7902, 'N', date '2026-04-03', 'GR/TEST2/', 3, '1', now(), 0, 'ADMIN', 'Approved'), (7903, 'N', date '2026-04-03', 'GR/TEST3/', 3, '1', now(), 0, 'ADMIN', 'Approved'), "
				+ "(7904, 'N', date '2026-04-03', 'MR/TEST4/', 1, '1', now(), 0, 'ADMIN', 'Approved')");
		String pdf = VehicleSupport.report(CONTROLLERS + "generalreimbursement.GeneralReimbursementRptController", "documentNumber", "GR/TEST2/");
		assertTrue(pdf, pdf.contains("GR/TEST2/") && !pdf.contains("GR/TEST3/"));
		// The medical reimbursement controller is also passed hdnHospitalSK along with the claim
		// number.
		pdf = VehicleSupport.report(CONTROLLERS + "medicalreimbursement.MedicalReimbursementController", "documentNumber", "MR/TEST4/", "hdnHospitalSK", "0");
		assertTrue(pdf, pdf.contains("MR/TEST4/"));
	}

	@Test
	public void theChildEducationReportShowsTheClaimedLines() throws Exception {
		com.htc.iia.claimsandbills.form.ChildEducationAllowanceForm form = new com.htc.iia.claimsandbills.form.ChildEducationAllowanceForm();
		form.setPersonSK(com.htc.iia.claimsandbills.ClaimsSupport.employee());
		form.setClaimTypeSK(VehicleSupport.value("select claim_type_sk from bap_claim_type where claim_type_id = 'CEA'"));
		// The claim is dated today and the report is filtered to today only, so the test works on
		// any run date.
		String today = new java.text.SimpleDateFormat("dd/MM/yyyy").format(new java.util.Date());
		form.setClaimDate(today);
		form.setPurpose("Term fees test");
		form.setTotal("1500");
		form.setStatus("");
		form.setStage("Request");
		// The two lines of 1200 and 300 add up to the 1500 total, which the report prints as
		// 1,500.00.
		form.setTravelDetailsXML("<ROOT><ROW><expenseForDescription>Tuition</expenseForDescription><billNumber>B1</billNumber><amount>1200</amount><mode>create</mode><claimDetailSK>0</claimDetailSK></ROW>"
				+ "<ROW><expenseForDescription>Books</expenseForDescription><billNumber>B2</billNumber><amount>300</amount><mode>create</mode><claimDetailSK>0</claimDetailSK></ROW></ROOT>");
		com.htc.iia.claimsandbills.ClaimsSupport.run(new com.htc.iia.claimsandbills.action.ChildEducationAllowanceAction(), "/childeducationallowances", form, "Save", "command", "Save");
		String pdf = VehicleSupport.report(CONTROLLERS + "childeducationallowance.ChildEducationAllowanceRptController", "fromDate", today, "toDate", today);
		assertTrue(pdf, pdf.contains("1,500.00"));
	}
}
