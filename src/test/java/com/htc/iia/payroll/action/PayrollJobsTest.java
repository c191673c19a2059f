/*
 * Runs payroll actions reached from the home page through PayrollSupport and checks each one by
 * its forward path, the text it wrote, request or session attributes, or rows read back with
 * SecuritySupport. Where a test changes shared state (a mandatory flag, the acting person, the
 * profile's module), it restores that state in a finally block. The two To All tests follow one
 * order: save a single slip, generate from its temporary header, submit the real header, approve
 * as the approver, then poll the alerts.
 */
package com.htc.iia.payroll.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.list.logic.ListLogic;
import com.htc.iia.payroll.PayrollSupport;
import com.htc.iia.payroll.form.ApprovalDetailForm;
import com.htc.iia.payroll.form.EarningsAndDeductionsForm;
import com.htc.iia.payroll.form.EligibilityForm;
import com.htc.iia.payroll.form.PayDetailForm;
import com.htc.iia.payroll.form.PayslipSingleForm;
import com.htc.iia.security.SecuritySupport;

/**
 * Payroll jobs of the home page: the menu links open their screens, pay detail lists the earnings and
 * deductions of a new pay scale, Find, Edit and Delete of earnings and deductions, Payslip To All and Pension To All
 * over a saved single slip up to its approval with their mails, and closing a pay period.
 */
public class PayrollJobsTest {

	@Test
	public void theMenuLinksOpenTheirScreens() throws Exception {
		PayrollSupport.employee();
		assertEquals("/jsp/payroll/payDeduction.jsp", PayrollSupport.run(new PayDeductionAction(), "/payDeduction", null, "Open").getPath());
		// The approval list is reached with no form; cmd Find and the list name go in as request
		// parameters.
		assertEquals("/jsp/payroll/payrollApproval_list.jsp", PayrollSupport.run(new PayrollApprovalAction(), "/payrollApproval", null, null,
				"cmd", "Find", "listName", "SinglePayslipApprovalList").getPath());
		assertEquals("/jsp/payroll/eligibility.jsp", PayrollSupport.run(new EligibilityAction(), "/eligibility", new EligibilityForm(), "Open", "HdnSk", "1").getPath());
		ApprovalDetailForm detail = new ApprovalDetailForm();
		detail.setObject("PAYSLIPSINGLE");
		// An object reference of 0 is enough here, since only the forward path is checked.
		detail.setObjectRef("0");
		assertEquals("/jsp/payroll/approvalDetail.jsp", PayrollSupport.run(new ApprovalDetailAction(), "/payroll/approvalDetail", detail, "search").getPath());
	}

	@Test
	public void payDetailListsTheHeadsOfANewPayScale() throws Exception {
		PayrollSupport.employee();
		String head = PayrollSupport.earning("PAYHEAD");
		// The test relies on this flag to make create list the head for a new scale. It is set
		// back to N in finally so the head is not treated as mandatory elsewhere.
		SecuritySupport.execute("update prl_e_d_type set mandatory_to_all = 'Y' where e_d_type_sk = " + head);
		try {
			PayDetailForm form = new PayDetailForm();
			form.setPayscalePeriodSK("1");
			form.setPension("false");
			form.setFieldStation(0L);
			form.setBasic("30000");
			form.setPayType(1L);
			form.setDateCreated("");
			// create writes the scale's heads as text, so finding the head's code there shows it
			// was listed.
			PayrollSupport.run(new PayDetailAction(), "/payDetail", form, "create");
			assertTrue(PayrollSupport.written, PayrollSupport.written.contains("<edTypeCode>PAYHEAD</edTypeCode>"));
		} finally {
			SecuritySupport.execute("update prl_e_d_type set mandatory_to_all = 'N' where e_d_type_sk = " + head);
		}
	}

	@Test
	public void findShowsTheFirstEarningOrDeductionAndDeleteRemovesTheChosenOne() throws Exception {
		PayrollSupport.employee();
		// The assertion below depends on this code coming first in the list's order, which makes
		// it row 0.
		String gone = PayrollSupport.deduction("AAAGONE", "OTHER");
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("CompanyID", "1");
		params.put("Offset", 0);
		params.put("Filter", "");
		// the list the Find link runs: its first row is the one the screen shows and Delete removes
		assertEquals(gone, ListLogic.getListPage("EarningsAndDeductionsListSQL", params, 12, 0).getRowValue(0, 0));
		// SelectedName holds the key followed by the row's other values, comma separated. Delete
		// is given an empty form, so this session value is the only place it can learn which
		// record to remove.
		PayrollSupport.session().setAttribute("SelectedName", gone + ",AAAGONE,AAAGONE,D,OTHER");
		PayrollSupport.run(new EarningsAndDeductionsAction(), "/earningsAndDeductions", new EarningsAndDeductionsForm(), "Delete");
		assertEquals("0", SecuritySupport.value("select count(*) from prl_e_d_type where e_d_type_sk = " + gone));
	}

	@Test
	public void editOpensTheEarningOrDeductionWhoseKeyThePagePosts() throws Exception {
		PayrollSupport.employee();
		String shown = PayrollSupport.deduction("EDSHOWN", "OTHER");
		// a selection that another list left in the session names no earning or deduction
		PayrollSupport.session().setAttribute("SelectedName", "999999,Other list");
		EarningsAndDeductionsForm form = new EarningsAndDeductionsForm();
		form.setEdTypeSK(shown);
		// The session selection names key 999999, so finding EDSHOWN under edTypeForm shows Edit
		// used the key posted on the form.
		PayrollSupport.run(new EarningsAndDeductionsAction(), "/earningsAndDeductions", form, "Edit");
		assertEquals("EDSHOWN", ((EarningsAndDeductionsForm) PayrollSupport.attributes.get("edTypeForm")).getEdCode());
	}

	@Test
	public void slabsTwoOfWhichStartWhereTheFirstEndsAreRefused() throws Exception {
		PayrollSupport.employee();
		String slabbed = PayrollSupport.deduction("EDSLABS", "OTHER");
		EarningsAndDeductionsForm form = new EarningsAndDeductionsForm();
		form.setEdTypeSK(slabbed);
		form.setCalculationSlabFieldStation("0");
		form.setPayscalePeriodSK("0");
		form.setCalslabEDTypeReference("0");
		// 101 to 200 and 101 to 300 overlap, both right after 0 to 100
		String slab = "<ROW><slabSK></slabSK><rangeFrom>%s</rangeFrom><rangeTo>%s</rangeTo><amount>10.00</amount><percentage></percentage>"
				+ "<calculationSlabStatus>ACTIVE</calculationSlabStatus><mode>create</mode><baseEDTypeSK>" + slabbed + "</baseEDTypeSK><referencedEDTypeSK></referencedEDTypeSK></ROW>";
		form.setSlabXML("<ROOT>" + String.format(slab, "0.00", "100.00") + String.format(slab, "101.00", "200.00") + String.format(slab, "101.00", "300.00") + "</ROOT>");
		// The amountDefined parameter set to calculationSlab sends the save down the slab path.
		// The refusal comes back through MessageValue, and the count of slab rows staying at 0
		// shows that none of the three slabs was stored.
		PayrollSupport.run(new EarningsAndDeductionsAction(), "/earningsAndDeductions", form, "saveAmountDetails", "amountDefined", "calculationSlab");
		assertEquals("Please enter the slab ranges as continuous without overlap", PayrollSupport.attributes.get("MessageValue"));
		assertEquals("0", SecuritySupport.value("select count(*) from prl_cal_slabs where base_ed_sk = " + slabbed));
	}

	/** A saved single slip is generated, submitted and approved through Payslip To All, keeping its lines. */
	@Test
	public void aSavedSlipGoesThroughPayslipToAll() throws Exception {
		// The acting user's key is kept so the test can act as this user again after acting as the
		// approver.
		String employee = PayrollSupport.employee();
		// Set up before any action runs, so the submit and approve steps below have a mail server
		// to send their alerts through.
		SecuritySupport.mailServer();
		PayrollSupport.systemSetup();
		PayrollSupport.numberSeries("payslipsingle", "PS");
		PayrollSupport.taxYear("2026-27", "01/04/2026", "31/03/2027");
		// The approval path is for PAYSLIPTOALL, the workflow of the submit below, not for
		// PAYSLIPSINGLE.
		PayrollSupport.approvalPath("PAYSLIPTOALL");
		String payee = PayrollSupport.otherEmployee("To all");
		String period = PayrollSupport.payPeriod("October 2026", "01/10/2026", "31/10/2026");
		String basic = PayrollSupport.earning("BASIC");
		PayslipSingleForm form = new PayslipSingleForm();
		form.setEmployeeSK(Long.valueOf(payee));
		form.setPayPeriodSK(period);
		form.setStartDate("01/10/2026");
		form.setEndDate("31/10/2026");
		form.setPayPeriodDays("31");
		form.setEligibleDays("31");
		form.setForPension(Boolean.FALSE);
		form.setApproved(Boolean.FALSE);
		form.setManuallyUpdated(Boolean.FALSE);
		form.setPaySalaryApproved(Boolean.FALSE);
		form.setSalaryStop(Boolean.FALSE);
		form.setStopSalaryApproved(Boolean.FALSE);
		form.setGrossPay("25000");
		form.setTotalDeductions("0");
		form.setLossOfPayAmount("0");
		form.setNetPay("25000");
		form.setLopDays("0");
		form.setPaySlipDetails("<ROOT><ROW><edTypeSK>" + basic + "</edTypeSK><personSK>" + payee + "</personSK><payPeriodSk>" + period
				+ "</payPeriodSk><earningAmount>25000</earningAmount><deductionAmount>0</deductionAmount><earningAmountAfterLop>25000</earningAmountAfterLop><arrear>N</arrear><systemCalculated>Y</systemCalculated></ROW></ROOT>");
		// Save leaves a header row and a temporary header row for the payee and period. Generate
		// is given the temporary key; submit and approve are given the header key.
		PayrollSupport.run(new PayslipSingleAction(), "/payslipSingle", form, "Save");
		String header = SecuritySupport.value("select actual_pay_header_sk from prl_actual_pay_header where prs_sk = " + payee + " and pay_period_sk = " + period);
		String temporary = SecuritySupport.value("select actual_pay_header_tmp_sk from prl_actual_pay_header_tmp where prs_sk = " + payee + " and pay_period_sk = " + period);

		PayrollSupport.run(new PayslipToAllAction(), "/payslipToAll", null, "generatepayslip", "hdnPayPeriodSK", period,
				"hdnGeneratePayslip", "<ROOT><ROW><temporaryPayHeaderSK>" + temporary + "</temporaryPayHeaderSK></ROW></ROOT>");
		// Exactly one actual payslip row for the header shows the generate step produced the slip
		// once.
		assertEquals("1", SecuritySupport.value("select count(*) from prl_actual_payslip where actual_pay_header_sk = " + header));

		String approver = PayrollSupport.approver();
		// The approver's party is given a mail address so the submit alert has a recipient.
		SecuritySupport.execute("update bap_party set email_id = 'approver@example.com' where party_sk = (select prs_aa_party_sk from pma_persons where prs_sk = " + approver + ")");
		PayrollSupport.run(new PayslipToAllAction(), "/payslipToAll", null, "submitgeneratedpayslips", "hdnPayPeriodSK", period,
				"hdnGeneratedPayslips", "<ROOT><ROW><actualPayHeaderSK>" + header + "</actualPayHeaderSK></ROW></ROOT>");
		assertEquals(PayrollSupport.attributes.toString(), "Submitted", SecuritySupport.value("select status from prl_actual_pay_header where actual_pay_header_sk = " + header));
		// the submit mail goes to the approver of the slips' PAYSLIPTOALL workflow
		assertTrue(alerted("Submitted pay roll payslip to all", approver, "PRL" + payee));
		PayrollSupport.actAs(approver);
		// The home counts follow the profile's module, so it is switched to 2 and, with the acting
		// person, restored in finally.
		UserProfile profile = (UserProfile) PayrollSupport.session().getAttribute("userProfile");
		String module = profile.getModuleSK();
		profile.setModuleSK("2");
		try {
			// the approver's payroll home counts the slip waiting for him
			PayrollSupport.run(new PayrollHomeAction(), "/payroll/payrollHome", null, "dashBoard");
			// A count of 1 means this submitted slip is the only one waiting for the approver in
			// that workflow.
			assertEquals("1", String.valueOf(((Map<?, ?>) PayrollSupport.session().getAttribute("RecordCount")).get("PAYSLIPTOALL")));
			PayrollSupport.run(new PayrollApprovalAction(), "/payrollApproval", null, null, "cmd", "Save", "listName", "PayslipToAllApprovalList",
					"payrollApprovalXML", "<ROOT><ROW><documentType>PayslipToAllApprovalList</documentType><payPeriodSK>" + period + "</payPeriodSK><documentSK>"
							+ header + "</documentSK><approvalStatus>Approved</approvalStatus><remarks>ok</remarks></ROW></ROOT>");
		} finally {
			profile.setModuleSK(module);
			PayrollSupport.actAs(employee);
		}
		assertEquals("Approved", SecuritySupport.value("select status from prl_actual_pay_header where actual_pay_header_sk = " + header));
		// and the approved mail to the slip's owner
		assertTrue(alerted("Approve pay roll", employee, "PRL" + payee));
	}

	/** A saved pension slip is generated, submitted and approved through Pension To All. */
	@Test
	public void aSavedPensionSlipGoesThroughPensionToAll() throws Exception {
		String employee = PayrollSupport.employee();
		SecuritySupport.mailServer();
		PayrollSupport.systemSetup();
		PayrollSupport.numberSeries("payslipsingle", "PS");
		PayrollSupport.approvalPath("PENSIONTOALL");
		String pensioner = PayrollSupport.otherEmployee("Pensioner");
		String period = PayrollSupport.payPeriod("September 2026", "01/09/2026", "30/09/2026");
		String pension = PayrollSupport.earning("BASICPENSION");
		PayslipSingleForm form = new PayslipSingleForm();
		form.setEmployeeSK(Long.valueOf(pensioner));
		form.setPayPeriodSK(period);
		form.setStartDate("01/09/2026");
		form.setEndDate("30/09/2026");
		form.setPayPeriodDays("30");
		form.setEligibleDays("30");
		// The slip is saved as a pension slip, and the pension variants of generate and submit are
		// run on it below.
		form.setForPension(Boolean.TRUE);
		form.setApproved(Boolean.FALSE);
		form.setManuallyUpdated(Boolean.FALSE);
		form.setPaySalaryApproved(Boolean.FALSE);
		form.setSalaryStop(Boolean.FALSE);
		form.setStopSalaryApproved(Boolean.FALSE);
		form.setGrossPay("12000");
		form.setTotalDeductions("0");
		form.setLossOfPayAmount("0");
		form.setNetPay("12000");
		form.setLopDays("0");
		form.setPaySlipDetails("<ROOT><ROW><edTypeSK>" + pension + "</edTypeSK><personSK>" + pensioner + "</personSK><payPeriodSk>" + period
				+ "</payPeriodSk><earningAmount>12000</earningAmount><deductionAmount>0</deductionAmount><earningAmountAfterLop>12000</earningAmountAfterLop><arrear>N</arrear><systemCalculated>Y</systemCalculated></ROW></ROOT>");
		PayrollSupport.run(new PayslipSingleAction(), "/payslipSingle", form, "Save");
		String header = SecuritySupport.value("select actual_pay_header_sk from prl_actual_pay_header where prs_sk = " + pensioner + " and pay_period_sk = " + period);
		String temporary = SecuritySupport.value("select actual_pay_header_tmp_sk from prl_actual_pay_header_tmp where prs_sk = " + pensioner + " and pay_period_sk = " + period);

		PayrollSupport.run(new PayslipToAllAction(), "/payslipToAll", null, "generatepensionpayslip", "hdnPayPeriodSK", period,
				"hdnGeneratePayslip", "<ROOT><ROW><temporaryPayHeaderSK>" + temporary + "</temporaryPayHeaderSK></ROW></ROOT>");
		PayrollSupport.run(new PayslipToAllAction(), "/payslipToAll", null, "submitgeneratedpensions", "hdnPayPeriodSK", period,
				"hdnGeneratedPayslips", "<ROOT><ROW><actualPayHeaderSK>" + header + "</actualPayHeaderSK></ROW></ROOT>");
		assertEquals(PayrollSupport.attributes.toString(), "Submitted", SecuritySupport.value("select status from prl_actual_pay_header where actual_pay_header_sk = " + header));
		// Here only the approval runs as the approver. There is no module change or home count
		// check, so only the acting person is restored.
		PayrollSupport.actAs(PayrollSupport.approver());
		try {
			PayrollSupport.run(new PayrollApprovalAction(), "/payrollApproval", null, null, "cmd", "Save", "listName", "PensionToAllApprovalList",
					"payrollApprovalXML", "<ROOT><ROW><documentType>PensionToAllApprovalList</documentType><payPeriodSK>" + period + "</payPeriodSK><documentSK>"
							+ header + "</documentSK><approvalStatus>Approved</approvalStatus><remarks>ok</remarks></ROW></ROOT>");
		} finally {
			PayrollSupport.actAs(employee);
		}
		assertEquals("Approved", SecuritySupport.value("select status from prl_actual_pay_header where actual_pay_header_sk = " + header));
		assertTrue(alerted("Approve pay roll", employee, "PRL" + pensioner));
	}

	/**
	 * Whether within a minute the mail queues alert a person of this person's party (the owner's mail goes to the
	 * persons of the owner's party) by a mail of this title naming this text.
	 */
	private static boolean alerted(String title, String person, String text) throws Exception {
		// Polls once a second for up to 60 tries, because the alert may be written after the
		// action returns. It returns false when no match has appeared by then.
		for (int second = 0; second < 60; second++) {
			// The joins link each delegation to its alert and to a person of the same party as the
			// given person, so any person of that party counts. The title must match exactly,
			// while the text may sit anywhere in the description.
			if (!"0".equals(SecuritySupport.value("select count(*) from pma_delegations d join pma_system_alerts a on a.sa_sk = d.dl_ci_sk join pma_persons p on p.prs_sk = d.dl_prs_sk "
					+ "where a.sa_title = '" + title + "' and a.sa_description like '%" + text + "%' and p.prs_aa_party_sk = (select prs_aa_party_sk from pma_persons where prs_sk = " + person + ")"))) {
				return true;
			}
			Thread.sleep(1000);
		}
		return false;
	}

	@Test
	public void closingThePayPeriodMakesTheNextOneCurrent() throws Exception {
		PayrollSupport.employee();
		// The current monthly period is the one marked CO.
		String current = SecuritySupport.value("select p.pay_period_sk from prl_pay_period p join prl_pay_period_type t on t.pay_period_type_sk = p.pay_period_type_sk where t.code = 'MONTHLY' and p.current_period = 'CO'");
		// The next period is the earliest-starting monthly period marked FO; min of the key picks
		// one if two start on the same day.
		String next = SecuritySupport.value("select min(p.pay_period_sk) from prl_pay_period p join prl_pay_period_type t on t.pay_period_type_sk = p.pay_period_type_sk where t.code = 'MONTHLY' and p.current_period = 'FO' and p.start_date = "
				+ "(select min(f.start_date) from prl_pay_period f where f.current_period = 'FO' and f.pay_period_type_sk = t.pay_period_type_sk)");
		// Closing is given the current period's key as hdnPayPeriodSK, with no form.
		PayrollSupport.run(new PayslipToAllAction(), "/payslipToAll", null, "ClosePayperiods", "hdnPayPeriodSK", current);
		// The closed period moves to PC and the next future period becomes CO, so exactly one
		// monthly period stays current.
		assertEquals("PC", SecuritySupport.value("select current_period from prl_pay_period where pay_period_sk = " + current));
		assertEquals("CO", SecuritySupport.value("select current_period from prl_pay_period where pay_period_sk = " + next));
	}
}
