/*
 * Runs EditTemplateAction with the Find command through PurchaseSupport.run and checks only that
 * it forwards to the edit template view.
 */
package com.htc.iia.purchase.action;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.htc.iia.purchase.PurchaseSupport;
import com.htc.iia.purchase.form.EditTemplateForm;

/**
 * The edit template screen opens.
 */
public class EditTemplateActionTest {

	@Test
	public void theScreenOpens() throws Exception {
		assertEquals("/jsp/purchase/editTemplate.jsp", PurchaseSupport.run(new EditTemplateAction(), "/editTemplate", new EditTemplateForm(), "Find").getPath());
	}
}
