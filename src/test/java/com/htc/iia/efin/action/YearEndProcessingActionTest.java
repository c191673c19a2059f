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
}
