/*
 * Builds the special messenger dispatch register in code with DynamicJasper. Rows are fetched
 * through the named query "SpecialMessengerRegisterReportSQL". Banners, header texts and six
 * columns go onto a FastReportBuilder, and the first column is a running serial number computed by
 * a custom expression. The caller's parameter map supplies the query's inputs and the FROM_DATE,
 * TO_DATE and USER_NAME printed in the header and footer. The built report is filled from the
 * query rows and returned as a JasperPrint.
 */
package com.htc.elcot.lpo.report.controller.specialmessengerregister;

import java.util.Collection;
import ar.com.fdvs.dj.core.DynamicJasperHelper;
import ar.com.fdvs.dj.core.layout.ClassicLayoutManager;
import ar.com.fdvs.dj.domain.CustomExpression;
import ar.com.fdvs.dj.domain.DynamicReport;
import ar.com.fdvs.dj.domain.Style;
import ar.com.fdvs.dj.domain.builders.ColumnBuilder;
import ar.com.fdvs.dj.domain.builders.FastReportBuilder;
import ar.com.fdvs.dj.domain.constants.GroupLayout;
import ar.com.fdvs.dj.domain.constants.ImageScaleMode;
import ar.com.fdvs.dj.domain.constants.Page;
import ar.com.fdvs.dj.domain.entities.columns.AbstractColumn;

import com.htc.iia.efin.ib.DynamicReportForm;
import com.htc.iia.framework.dynamicjasper.style.StyleFactory;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.data.JRMapCollectionDataSource;

public class SpecialMessengerRegisterDispatchRegisterController {

	static Logger log = Logger.getInstance(SpecialMessengerRegisterDispatchRegisterController.class);

	/**
	 * Passes a fresh, empty DynamicReportForm along; the builder method does not read it.
	 */
	public static JasperPrint buildReport(HashMap<String, Object> reportParameters) throws Exception {
		DynamicReportForm form = new DynamicReportForm();
		System.out.println("44444444444444444444");
		JasperPrint jasperPrint = buildReportSpecialMessengerRegisterRegister(form, reportParameters);

		return jasperPrint;
	}

	/**
	 * queryparam must carry the query's inputs and a non-null String TO_DATE, since equals is
	 * called on it.
	 */
	public static JasperPrint buildReportSpecialMessengerRegisterRegister(DynamicReportForm form, HashMap queryparam)
			throws Exception {
		System.out.println("????????????");
		// class construct FastReportBuilder
		FastReportBuilder drb = new FastReportBuilder();
		List<HashMap<String, Object>> result = QueryManager.executeQueryAsMap("SpecialMessengerRegisterReportSQL", queryparam);
		Style detailStyle = StyleFactory.createDetailStyle("detail");

		Style title = StyleFactory.createTitleStyle("title");
		Style subTitle = StyleFactory.createSubTitleStyle("subtitle");
		Style columnHeader = StyleFactory.createHeaderStyle("columnHeader");
		Style headerStyle = StyleFactory.createHeaderStyleNew("header");
		Style subTitleStyle = StyleFactory.createSubTitleStyleNew("sub");
		Style hiddenStyle = StyleFactory.createHiddenStyle("hidden");

		// set default styles
		drb.setDefaultStyles(title, subTitle, columnHeader, detailStyle);
		drb.setTitle(" ");
		// An empty TO_DATE is shown as today's date in dd/MM/yyyy; the query still receives the
		// empty value.
		String toDate = (String) queryparam.get("TO_DATE");
		if (toDate.equals("")) {
			SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
			toDate = sdf.format(new Date());
		}

		// ADDING THE LOGO
		drb.addImageBanner("images/rcs_new_logo.gif", new Integer(197), new Integer(60), (byte) 0);
		drb.addImageBanner("images/RCS-new-text2.jpg", new Integer(400), new Integer(63), (byte) 2,
				ImageScaleMode.FILL_PROPORTIONALLY);
		drb.addAutoText("Dispatch  Register (Special Messenger Register)", (byte) 1, (byte) 2, 550,
				headerStyle);
		drb.addAutoText(" <b> From </b> " + queryparam.get("FROM_DATE") + "  <b> To  </b>" + toDate, (byte) 1,
				(byte) 2, 280, subTitleStyle);
		drb.addAutoText("Auto Text ", (byte) 1, (byte) 2, 250, hiddenStyle);

		
		drb.setDefaultStyles(title, subTitle, columnHeader, detailStyle);
		

		// The serial number comes from the custom expression, not from a "sno" key in the row
		// maps, so the query does not need to return it.
		ColumnBuilder bdr = ColumnBuilder.getNew();
		bdr.setColumnProperty("sno", Integer.class).setTitle("S. No.").setWidth(new Integer(15));
		bdr.setCustomExpression(generateSerialNumber());
		AbstractColumn columnObj = bdr.build();
		drb.addColumn(columnObj);

		ColumnBuilder bdr1 = ColumnBuilder.getNew();
		bdr1.setColumnProperty("sender", String.class).setTitle("Name of the Department & Address").setWidth(new Integer((85)));
		AbstractColumn columnObj1 = bdr1.build();
		drb.addColumn(columnObj1);

		ColumnBuilder bdr2 = ColumnBuilder.getNew();
		bdr2.setColumnProperty("referencenumber", String.class).setTitle("Ref. No.").setWidth(new Integer((65)));
		AbstractColumn columnObj2 = bdr2.build();
		drb.addColumn(columnObj2);

		ColumnBuilder bdr3 = ColumnBuilder.getNew();
		// The Date column is declared as Timestamp with a dd/MM/yyyy pattern, so ci_raised_date
		// values are expected as Timestamps and are printed without the time.
		bdr3.setColumnProperty("ci_raised_date", Timestamp.class).setTitle("Date ").setWidth(new Integer((35)));
		bdr3.setPattern("dd/MM/yyyy");
		AbstractColumn columnObj3 = bdr3.build();
		drb.addColumn(columnObj3);

		ColumnBuilder bdr4 = ColumnBuilder.getNew();
		bdr4.setColumnProperty("ci_description", String.class).setTitle("Subject").setWidth(new Integer((65)));
		AbstractColumn columnObj4 = bdr4.build();
		drb.addColumn(columnObj4);

		ColumnBuilder bdr6 = ColumnBuilder.getNew();
		bdr6.setColumnProperty("signature", String.class).setTitle("Received Signature").setWidth(new Integer((35)));
		AbstractColumn columnObj6 = bdr6.build();
		drb.addColumn(columnObj6);

		// Empty results still print every section except the detail band.
		drb.setWhenNoDataAllSectionNoDetail();
		GroupLayout layout = new GroupLayout(false, true, true, false, false);
		// Groups on the first column added, which is the serial-number column.
		drb.addGroups(1, layout).setWhenNoDataAllSectionNoDetail();

		drb.setPageSizeAndOrientation(Page.Page_A4_Portrait());

		drb.setUseFullPageWidth(true);
		String userName = (String) queryparam.get("USER_NAME");
		log.info("User Name-->" + userName);
		drb.addAutoText("Generated on " + new SimpleDateFormat("dd/MM/yyyy").format(new Date()) + " by " + userName,
				(byte) 0, (byte) 1, 300);
		drb.setPageSizeAndOrientation(Page.Page_A4_Portrait());
		drb.addAutoText((byte) 0, (byte) 0, (byte) 3);

		DynamicReport dr = drb.build();
		JRDataSource ds;
		// Each query row map becomes one detail row, and its keys are matched to the column
		// properties above.
		ds = new JRMapCollectionDataSource((Collection) result);
		JasperPrint jp = DynamicJasperHelper.generateJasperPrint(dr, new ClassicLayoutManager(), ds);
		return jp;
	}
	/**
	 * Returns an expression whose value for each row is the report engine's REPORT_COUNT, the
	 * number of rows processed so far. The third detail row therefore shows 3, and the count keeps
	 * running across groups and pages.
	 */
	private static CustomExpression generateSerialNumber() {
		CustomExpression exp = new CustomExpression() {
			public Object evaluate(Map fields, Map variables, Map parameters) {
				Integer count = (Integer) variables.get("REPORT_COUNT");
				return count;
			}

			// Tells the report engine that the expression yields an Integer, which matches the
			// Integer column it feeds.
			public String getClassName() {
				return Integer.class.getName();
			}
		};
		return exp;
	}

}
