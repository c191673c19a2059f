/*
 * Opens MakePaymentAction for the single purpose single payment screen using request parameters
 * only. It checks the JSP path of the forward and the values copied into the form.
 */
package com.htc.iia.components.action;

import static org.junit.Assert.assertEquals;

import javax.servlet.http.HttpServletRequest;

import org.junit.Test;

import com.htc.iia.components.ComponentsSupport;
import com.htc.iia.components.form.MakePaymentActionForm;
import com.htc.iia.security.SecuritySupport;
import com.htc.iia.test.Web;

/**
 * The payment screen opens with the payment the calling screen hands in.
 */
public class MakePaymentActionTest {

	@Test
	public void theSinglePurposePaymentOpensWithTheAmount() throws Exception {
		MakePaymentActionForm form = new MakePaymentActionForm();
		// The payment's person, reference number, object and amounts arrive as parameters from the
		// calling screen.
		HttpServletRequest request = ComponentsSupport.request(ComponentsSupport.parameters("screenName", "singlePurposeSinglePayment",
				"personSK", "1", "objectRef", "77", "tranObject", "CLAIM", "amount", "1,250.00", "tranAmount", "1250.00", "referenceNo", "R/1"),
				SecuritySupport.adminSession());
		assertEquals("/jsp/components/makePayment_singlepurposesinglepayment.jsp",
				new MakePaymentAction().execute(Web.mapping("/makePayment"), form, request, null).getPath());
		// Two amounts are sent: amount with a thousands comma, 1,250.00, and tranAmount without
		// it. The form ends up holding 1250.00, the plain one.
		assertEquals("1250.00", form.getAmount());
		// The objectRef parameter lands in the form's object reference.
		assertEquals("77", form.getObjectReference());
	}
}
