package com.htc.grt.vr.admin.expressionsetup.action;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.htc.elcot.ElcotSupport;

/**
 * The report writer's field expressions screen opened from the menu, with no page it came from.
 */
public class FieldExpressionsActionTest {

	@Test
	public void withoutAFromPageTheScreenOpens() throws Exception {
		assertEquals("/jsp/vr/admin/expressionsetup/fieldExpressions.jsp",
				ElcotSupport.run(new FieldExpressionsAction(), "/fieldExpressions", null, null).getPath());
	}
}
