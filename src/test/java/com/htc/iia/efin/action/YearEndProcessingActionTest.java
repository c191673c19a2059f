package com.htc.iia.efin.action;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.htc.iia.efin.EfinSupport;
import com.htc.iia.efin.EfinSupport.Run;

/**
 * Year end: the year end close of the current year is refused until the pre year end close has
 * been run.
 */
public class YearEndProcessingActionTest {

	@Test
	public void theYearEndCloseAsksForThePreYearEndFirst() throws Exception {
		EfinSupport.run(new EfinHomeAction(), "/efin/efinHome", null, EfinSupport.parameters("moduleSK", "1"));
		Run close = EfinSupport.run(new YearEndProcessingAction(), "/yearEndProcessing", null,
				EfinSupport.parameters("method", "processYearEndClose", "Cmd", "yearendclose", "hdntxtfinyear", "2026", "hdnperiodSK", "1"));
		assertEquals(close.attribute("message") + "", "error", close.forwardName());
		assertEquals("Label.YearEndExecuted", close.attribute("YearEndExecuteError"));
	}

	/**
	 * The pre year end close of 2026 is started, and the receiver of its message opens the next year from the
	 * finance parameters of 2026: the parameters and the periods of 2027.
	 */
	@Test
	public void thePreYearEndCloseOpensTheNextYear() throws Exception {
		EfinSupport.run(new EfinHomeAction(), "/efin/efinHome", null, EfinSupport.parameters("moduleSK", "1"));
		Run start = EfinSupport.run(new YearEndProcessingAction(), "/yearEndProcessing", null,
				EfinSupport.parameters("method", "processPreYearEndClose", "Cmd", "preyearendclose", "hdntxtfinyear", "2026", "hdnperiodSK", "1"));
		assertEquals(start.attribute("message") + "", "Label.PreYearEnd", start.attribute("yearend"));
		try {
			String parameters = null;
			for (int i = 0; i < 60 && parameters == null; i++) {
				Thread.sleep(500);
				parameters = EfinSupport.value("select parameter_sk from fin_parameters where financial_year = 2027");
			}
			assertEquals(true, parameters != null && Integer.parseInt(EfinSupport.value("select count(*) from fin_periods where financial_year = 2027")) > 0);
		} finally {
			// the other finance tests work in the open year 2026
			Thread.sleep(2000);
			EfinSupport.execute("delete from fin_balances where period_sk in (select period_sk from fin_periods where financial_year = 2027)");
			EfinSupport.execute("delete from fin_periods where financial_year = 2027");
			EfinSupport.execute("delete from fin_parameters where financial_year = 2027");
			EfinSupport.execute("delete from fin_tran_sequences where transaction_year = 2027");
			EfinSupport.execute("update fin_periods set pre_year_end_closed = 'N' where financial_year = 2026");
		}
	}

	/**
	 * With no finance parameters for 2026, the pre year end close still opens 2027: its year starts a year
	 * after the current period (1 April 2026).
	 */
	@Test
	public void thePreYearEndCloseWithoutParametersOfTheYearOpensTheNextYear() throws Exception {
		EfinSupport.run(new EfinHomeAction(), "/efin/efinHome", null, EfinSupport.parameters("moduleSK", "1"));
		EfinSupport.execute("update fin_parameters set financial_year = 1926 where financial_year = 2026");
		try {
			Run start = EfinSupport.run(new YearEndProcessingAction(), "/yearEndProcessing", null,
					EfinSupport.parameters("method", "processPreYearEndClose", "Cmd", "preyearendclose", "hdntxtfinyear", "2026", "hdnperiodSK", "1"));
			assertEquals(start.attribute("message") + "", "Label.PreYearEnd", start.attribute("yearend"));
			String monthStart = null;
			for (int i = 0; i < 60 && monthStart == null; i++) {
				Thread.sleep(500);
				monthStart = EfinSupport.value("select to_char(financial_month_start, 'DD/MM/YYYY') from fin_parameters where financial_year = 2027");
			}
			assertEquals("01/04/2027", monthStart);
		} finally {
			Thread.sleep(2000);
			EfinSupport.execute("delete from fin_balances where period_sk in (select period_sk from fin_periods where financial_year = 2027)");
			EfinSupport.execute("delete from fin_periods where financial_year = 2027");
			EfinSupport.execute("delete from fin_parameters where financial_year = 2027");
			EfinSupport.execute("delete from fin_tran_sequences where transaction_year = 2027");
			EfinSupport.execute("update fin_periods set pre_year_end_closed = 'N' where financial_year = 2026");
			EfinSupport.execute("update fin_parameters set financial_year = 2026 where financial_year = 1926");
		}
	}
}
