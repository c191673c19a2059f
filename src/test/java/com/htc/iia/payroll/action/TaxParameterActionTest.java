package com.htc.iia.payroll.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import com.htc.iia.payroll.PayrollSupport;
import com.htc.iia.payroll.form.TaxParameterForm;
import com.htc.iia.security.SecuritySupport;

/**
 * The tax parameters (the payroll system setup): the screen opens with the saved setup, which is saved again
 * with a change.
 */
public class TaxParameterActionTest {

	@Test
	public void theSetupIsOpenedAndSaved() throws Exception {
		String setup = PayrollSupport.systemSetup();
		TaxParameterForm form = new TaxParameterForm();
		assertEquals("/jsp/payroll/taxParameter.jsp", PayrollSupport.run(new TaxParameterAction(), "/taxParameter", form, "Open").getPath());
		assertEquals(setup, form.getSetupSK());
		form.setPayslipLogpath("logs/payslips");
		form.setProfessionalTaxFrequency("4");
		// the page sends the amounts it shows with grouping commas as plain numbers
		form.setEducationCessTaxLimit(form.getEducationCessTaxLimit().replace(",", ""));
		form.setSurchargeLimit(form.getSurchargeLimit().replace(",", ""));
		form.setTaxExemptionLimit(form.getTaxExemptionLimit().replace(",", ""));
		Object saved = PayrollSupport.run(new TaxParameterAction(), "/taxParameter", form, "Save");
		assertNull(saved);
		assertEquals("logs/payslips", SecuritySupport.value("select payslip_logpath from prl_system_setup where setup_sk = " + setup));
		assertEquals("4", SecuritySupport.value("select prof_tax_freq from prl_system_setup where setup_sk = " + setup));
		assertEquals("1", SecuritySupport.value("select count(*) from prl_system_setup where status_flag = 'A'"));
	}
}
