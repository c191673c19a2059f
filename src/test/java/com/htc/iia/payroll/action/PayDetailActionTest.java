package com.htc.iia.payroll.action;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.htc.iia.payroll.PayrollSupport;
import com.htc.iia.payroll.form.PayDetailForm;
import com.htc.iia.purchase.PurchaseSupport;
import com.htc.iia.security.SecuritySupport;

/**
 * The pay structure (pay details): the screen opens for a user who is an employee; a pay scale found on a fresh page (the page
 * filling its fields from the search's answer) and saved as found is the same scale with its lines.
 */
public class PayDetailActionTest {

	@Test
	public void theScreenOpens() throws Exception {
		PayrollSupport.employee();
		assertEquals("/jsp/payroll/payDetail.jsp", PayrollSupport.run(new PayDetailAction(), "/payDetail", new PayDetailForm(), "Open").getPath());
	}

	@Test
	public void aScaleFoundOnItsPageIsSavedAsFound() throws Exception {
		PayrollSupport.employee();
		String basic = PayrollSupport.earning("BASIC"), cpf = PayrollSupport.deduction("CPF", "CPF");
		PayDetailForm form = typed();
		form.setPayscalePeriodSK("801");
		form.setTaxApplicable("Y");
		form.setPension("Y");
		form.setEarningsData("<ROOT><ROW><eTypeSk>" + basic + "</eTypeSk><eAmount>32000</eAmount><eMode>create</eMode><active>true</active></ROW></ROOT>");
		form.setDeductionData("<ROOT><ROW><dTypeSk>" + cpf + "</dTypeSk><dAmount>3840</dAmount><dMode>create</dMode><active>true</active></ROW></ROOT>");
		PurchaseSupport.run(new PayDetailAction(), "/payDetail", form, "Save");
		String scale = "select count(distinct h.pay_header_sk) || ' ' || max(h.tax_applicable) || max(h.pension) || ' ' || max(h.pay_scale_period_sk) || ' ' || count(d.pay_detail_sk)"
				+ " || ' ' || sum(d.amount) from prl_pay_header h join prl_pay_detail d on d.pay_header_sk = h.pay_header_sk where h.designation_sk = 97411";
		String stamps = "select max(h.user_created) || max(h.date_created) || min(d.date_created) from prl_pay_header h join prl_pay_detail d on d.pay_header_sk = h.pay_header_sk where h.designation_sk = 97411";
		assertEquals(PurchaseSupport.written, "1 YY 801 2 35840", SecuritySupport.value(scale));
		String created = SecuritySupport.value(stamps);

		// found on a fresh page (its pay type, designation, grade and field station typed), its basic pay changed and saved as found
		PurchaseSupport.run(new PayDetailAction(), "/payDetail", typed(), "search");
		PayDetailForm found = PurchaseSupport.found("payroll/payDetail", typed());
		found.setEarningsData(found.getEarningsData().replace("<eAmount>32000</eAmount>", "<eAmount>33000</eAmount>"));
		PurchaseSupport.run(new PayDetailAction(), "/payDetail", found, "Save");
		assertEquals(PurchaseSupport.written, "1 YY 801 2 36840", SecuritySupport.value(scale));
		assertEquals(created, SecuritySupport.value(stamps));
	}

	/** The form as the page opens it with the scale's pay type, designation, grade and field station typed. */
	private static PayDetailForm typed() {
		PayDetailForm form = new PayDetailForm();
		form.setPayType(803L);
		form.setDesignation(97411L);
		form.setGrade(801L);
		form.setFieldStation(0L);
		form.setDateCreated("");
		return form;
	}
}
