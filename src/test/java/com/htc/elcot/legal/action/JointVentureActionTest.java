package com.htc.elcot.legal.action;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.htc.elcot.legal.form.JointVentureForm;
import com.htc.iia.purchase.PurchaseSupport;
import com.htc.iia.security.SecuritySupport;

/**
 * The joint ventures: a venture found on its page (search; the page puts the answer's values back into its fields) and saved as
 * found is the same venture, its creator, creation time and history line kept.
 */
public class JointVentureActionTest {

	@Test
	public void aVentureFoundOnItsPageIsSavedAsFound() throws Exception {
		JointVentureForm form = new JointVentureForm();
		form.setJointVentureID("JV-T1");
		form.setName("Elcot Systems");
		form.setIncorporationDate("01/04/2020");
		form.setManagingDirector("Rao");
		form.setCompanyType("PVT");
		form.setElcotsEquity("260");
		form.setJointVentureHistoryXML("<ROOT><ROW><jointVentureHistorySK>0</jointVentureHistorySK><year>2024</year><salesAndOtherIncome>100</salesAndOtherIncome>"
				+ "<profitandloss>10</profitandloss><accumulatedloss>0</accumulatedloss><dividend>1</dividend><mode>create</mode></ROW></ROOT>");
		PurchaseSupport.run(new JointVentureAction(), "/jointVenture", form, "save");
		String sk = SecuritySupport.value("select joint_venture_sk from lgl_joint_venture where joint_venture_id = 'JV-T1'");
		SecuritySupport.execute("update lgl_joint_venture set date_created = timestamp '2026-01-02 10:20:30', user_created = 'CREATOR' where joint_venture_sk = " + sk);

		form = new JointVentureForm();
		form.setJointVentureSK(sk);
		PurchaseSupport.run(new JointVentureAction(), "/jointVenture", form, "search");
		form = PurchaseSupport.found("legal/jointVenture", new JointVentureForm());
		form.setName("Elcot Systems Ltd");
		PurchaseSupport.run(new JointVentureAction(), "/jointVenture", form, "save");
		assertEquals(PurchaseSupport.written, "1 Elcot Systems Ltd Rao PVT 260 2020-04-01 2026-01-02 10:20:30 CREATOR 1",
				SecuritySupport.value("select count(*) || ' ' || max(name) || ' ' || max(md) || ' ' || max(jv_type_id) || ' ' || max(total_equity) || ' ' || max(to_char(date_of_incorporation, 'YYYY-MM-DD'))"
						+ " || ' ' || max(to_char(date_created, 'YYYY-MM-DD HH24:MI:SS')) || ' ' || max(user_created) || ' ' || (select count(*) from lgl_joint_venture_hist h where h.joint_venture_sk = "
						+ sk + ") from lgl_joint_venture where joint_venture_id = 'JV-T1'"));
	}

	/**
	 * A venture found on its page (search; the page puts its history lines back into jointVentureHistoryXML by its screenLines, with
	 * their keys and mode update) and saved as found with a line changed, then saved again, keeps its two lines once, that line changed.
	 */
	@Test
	public void aVentureFoundOnItsPageIsSavedAsFoundWithAHistoryLineChanged() throws Exception {
		JointVentureForm form = new JointVentureForm();
		form.setJointVentureID("JV-T2");
		form.setName("Elcot Lines");
		form.setIncorporationDate("01/04/2021");
		String line = "<ROW><jointVentureHistorySK>0</jointVentureHistorySK><year>%s</year><salesAndOtherIncome>%s</salesAndOtherIncome><mode>create</mode></ROW>";
		form.setJointVentureHistoryXML("<ROOT>" + String.format(line, "2024", "100") + String.format(line, "2025", "150") + "</ROOT>");
		PurchaseSupport.run(new JointVentureAction(), "/jointVenture", form, "save");
		String sk = SecuritySupport.value("select joint_venture_sk from lgl_joint_venture where joint_venture_id = 'JV-T2'");

		form = new JointVentureForm();
		form.setJointVentureSK(sk);
		PurchaseSupport.run(new JointVentureAction(), "/jointVenture", form, "search");
		form = PurchaseSupport.found("legal/jointVenture", new JointVentureForm());
		form.setJointVentureHistoryXML(form.getJointVentureHistoryXML().replace("<salesAndOtherIncome>150</salesAndOtherIncome>", "<salesAndOtherIncome>160</salesAndOtherIncome>"));
		PurchaseSupport.run(new JointVentureAction(), "/jointVenture", form, "save");
		PurchaseSupport.run(new JointVentureAction(), "/jointVenture", PurchaseSupport.found("legal/jointVenture", form), "save");
		assertEquals(PurchaseSupport.written, "1 2024:100,2025:160", SecuritySupport.value("select count(*) || ' ' || (select string_agg(h.year || ':' || h.sales_turnover, ',' order by h.joint_venture_hist_sk)"
				+ " from lgl_joint_venture_hist h where h.joint_venture_sk = " + sk + ") from lgl_joint_venture where joint_venture_id = 'JV-T2'"));
	}
}
