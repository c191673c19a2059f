/*
 * Inserts rpt_expression rows under fixed keys and reads them back with findByPrimaryKey, which
 * returns a list whose first element is the expression's VO. The second test changes the found
 * VO's description and passes it to create, then checks that the row under the same key has the
 * new description and still has its original datecreated.
 */
package com.htc.grt.vr.admin.expressionsetup.db;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.htc.grt.vr.admin.expressionsetup.vo.RptExpressionVO;
import com.htc.iia.security.SecuritySupport;

/** A report writer expression found by its key, and saved again under it. */
public class RptExpressionJavaBeanTest {

	@Test
	public void anExpressionIsFoundByItsKey() throws Exception {
		SecuritySupport.execute("insert into rpt_expression (companysk, expressionsk, expressioncode, expressiondesc, expression, activeflag, activedate, datecreated, usercreated, datemodified)"
				+ " values (1, 9701, 'EXA', 'Amount', 'a + 1', 'Y', '2020-01-02', '2020-01-02', 'ADMIN', '2020-01-02')");
		RptExpressionVO vo = (RptExpressionVO) new RptExpressionJavaBean().findByPrimaryKey(new Long(9701)).get(0);
		// The row sets no format, so getFormatSK prints "null"; the date comes back with a time
		// part.
		assertEquals("EXA a + 1 null 2020-01-02 00:00:00.0", vo.getExpressionCode() + " " + vo.getExpression() + " " + vo.getFormatSK() + " " + vo.getDateCreated());
	}

	@Test
	public void anExpressionSavedAgainKeepsTheDateItWasCreated() throws Exception {
		SecuritySupport.execute("insert into rpt_expression (companysk, expressionsk, expressioncode, expressiondesc, expression, activeflag, activedate, datecreated, usercreated, datemodified)"
				+ " values (1, 9702, 'EXB', 'Amount', 'a + 1', 'Y', '2020-01-02', '2020-01-02', 'ADMIN', '2020-01-02')");
		RptExpressionVO vo = (RptExpressionVO) new RptExpressionJavaBean().findByPrimaryKey(new Long(9702)).get(0);
		vo.setExpressionDesc("Amount plus one");
		// create is given a VO that already carries key 9702, and the row under that key is
		// checked afterwards.
		new RptExpressionJavaBean().create(vo);
		// Only the date part of datecreated is compared, and it must still be the inserted day.
		assertEquals("Amount plus one 2020-01-02", SecuritySupport.value("select expressiondesc || ' ' || datecreated::date from rpt_expression where expressionsk = 9702"));
	}
}
