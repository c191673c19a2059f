package com.htc.iia.stores.action;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.htc.iia.purchase.PurchaseSupport;
import com.htc.iia.stores.form.GoodsIssueForm;

/**
 * The goods issue screen opens.
 */
public class GoodsIssueActionTest {

	@Test
	public void theScreenOpens() throws Exception {
		assertEquals("/jsp/stores/goodsIssue.jsp", PurchaseSupport.run(new GoodsIssueAction(), "/goodsIssue", new GoodsIssueForm(), "Open").getPath());
	}
}
