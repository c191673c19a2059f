/*
 * Exercises RptGroupTableRelationJavaBean against rpt_group_tab_relation. A row inserted by SQL is
 * read back by its grouptabrelationsk. A category relation passed to create becomes a row with its
 * relation ID as tablerelationshipsk and its category code as reportgroupsk. A row that was found
 * and is passed to create again changes in place and keeps its creation date.
 */
package com.htc.grt.vr.admin.reportgroup.db;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.htc.grt.vr.admin.relationshipsetup.vo.RptCategoryRelationVO;
import com.htc.grt.vr.admin.reportgroup.vo.RptGroupTableRelationVO;
import com.htc.iia.security.SecuritySupport;
import com.htc.iia.test.Host;

/** A table relation of a report group found by its key, saved again, and one marked for a report group. */
public class RptGroupTableRelationJavaBeanTest {

	@Test
	public void aRelationIsFoundByItsKey() throws Exception {
		SecuritySupport.execute("insert into rpt_group_tab_relation (companysk, grouptabrelationsk, tablerelationshipsk, reportgroupsk, datecreated, usercreated)"
				+ " values (1, 9801, 9802, 9803, '2020-01-02', 'ADMIN')");
		RptGroupTableRelationVO vo = (RptGroupTableRelationVO) new RptGroupTableRelationJavaBean().findByPrimaryKey(new Long(9801)).get(0);
		// A row inserted with no modification date reads back null there, and the creation date
		// comes back as a timestamp at midnight.
		assertEquals("9802 2020-01-02 00:00:00.0 null", vo.getTableRelationshipSK() + " " + vo.getDateCreated() + " " + vo.getDateModified());
	}

	@Test
	public void aRelationMarkedForAReportGroupIsSaved() throws Exception {
		Host.start();
		RptCategoryRelationVO relation = new RptCategoryRelationVO();
		relation.setRelationID(9811);
		relation.setRptCatCode("9812");
		new RptGroupTableRelationJavaBean().create(relation);
		assertEquals("9812", SecuritySupport.value("select reportgroupsk from rpt_group_tab_relation where tablerelationshipsk = 9811"));
	}

	@Test
	public void aRelationSavedAgainKeepsTheDateItWasCreated() throws Exception {
		SecuritySupport.execute("insert into rpt_group_tab_relation (companysk, grouptabrelationsk, tablerelationshipsk, reportgroupsk, datecreated, usercreated)"
				+ " values (1, 9821, 9822, 9823, '2020-01-02', 'ADMIN')");
		RptGroupTableRelationVO vo = (RptGroupTableRelationVO) new RptGroupTableRelationJavaBean().findByPrimaryKey(new Long(9821)).get(0);
		vo.setReportGroupSK(new Long(9824));
		// The VO was found rather than built, so create changes the existing grouptabrelationsk
		// row. The query checks the new group key and the unchanged creation date in one value.
		new RptGroupTableRelationJavaBean().create(vo);
		assertEquals("9824 2020-01-02", SecuritySupport.value("select reportgroupsk || ' ' || datecreated::date from rpt_group_tab_relation where grouptabrelationsk = 9821"));
	}
}
