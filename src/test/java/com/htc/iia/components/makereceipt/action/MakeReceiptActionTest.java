package com.htc.iia.components.makereceipt.action;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.htc.iia.components.ComponentsSupport;
import com.htc.iia.components.makereceipt.form.MakeReceiptForm;
import com.htc.iia.security.SecuritySupport;
import com.htc.iia.test.Web;

/**
 * Make Receipt: find opens the receipt page.
 */
public class MakeReceiptActionTest {

	@Test
	public void theReceiptPageOpens() throws Exception {
		assertEquals("/jsp/components/makereceipt/makeReceipt.jsp", new MakeReceiptAction().execute(Web.mapping("/makeReceipt"),
				new MakeReceiptForm(), ComponentsSupport.request(ComponentsSupport.parameters("cmd", "find"), SecuritySupport.adminSession()), null).getPath());
	}
}
