/*
 * Builds the special tapal register as a filled JasperPrint. A named SQL query runs with the
 * caller's parameter map, and its rows become a map-backed data source. A DynamicJasper
 * FastReportBuilder lays out two image banners, a heading with the date range, seven columns and a
 * generated-on line on an A4 portrait page. buildReport is the entry point and hands a fresh form
 * and the same parameters to buildReportSpecialTapalRegister, which does all the work. The
 * serial-number column is filled from the report's row counter through generateSerialNumber, not
 * from a query field.
 */
package com.htc.elcot.lpo.report.controller.specialtapalregister;

import java.util.Collection;
import ar.com.fdvs.dj.core.DynamicJasperHelper;
import ar.com.fdvs.dj.core.layout.ClassicLayoutManager;
import ar.com.fdvs.dj.domain.CustomExpression;
import ar.com.fdvs.dj.domain.DynamicReport;
import ar.com.fdvs.dj.domain.Style;
import ar.com.fdvs.dj.domain.builders.ColumnBuilder;
import ar.com.fdvs.dj.domain.builders.FastReportBuilder;
import ar.com.fdvs.dj.domain.constants.ImageScaleMode;
import ar.com.fdvs.dj.domain.constants.Page;
import ar.com.fdvs.dj.domain.entities.columns.AbstractColumn;

import com.htc.iia.efin.ib.DynamicReportForm;
import com.htc.iia.framework.dynamicjasper.style.StyleFactory;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.data.JRMapCollectionDataSource;

public class SpecialTapalRegisterController {
	static Logger log = Logger
			.getInstance(SpecialTapalRegisterController.class);

	/**
	 * The parameter map must carry FROM_DATE, TO_DATE and USER_NAME as well as whatever the named
	 * query binds, because the same map serves both the SQL and the headings.
	 */
	public static JasperPrint buildReport(HashMap<String, Object> reportParameters)
			throws Exception {
		DynamicReportForm form = new DynamicReportForm();
		return buildReportSpecialTapalRegister(form, reportParameters);
	}

	public static JasperPrint buildReportSpecialTapalRegister(DynamicReportForm form,
			HashMap queryparam) throws Exception {
		
		System.out.println("Inside SpecialTapalRegisterController");
		FastReportBuilder drb = new FastReportBuilder();

		// The query runs before TO_DATE is defaulted below, so an empty TO_DATE reaches the SQL
		// unchanged and only the printed heading shows today's date. Each returned map is one row,
		// and its values are read by the column property names added later.
		List<HashMap<String, Object>> result = QueryManager.executeQueryAsMap(
				"SpecialTapalRegisterReportSQL", queryparam);
		System.out.println("SQL Excuted!!!");
		System.out.println("^^^^^^^^^^");

		Style detailStyle = StyleFactory.createDetailStyle("detail");

		Style title = StyleFactory.createTitleStyle("title");

		Style subTitle = StyleFactory.createSubTitleStyle("subtitle");

		Style columnHeader = StyleFactory.createHeaderStyle("columnHeader");

		// header
		Style headerStyle = StyleFactory.createHeaderStyleNew("header");
		Style subTitleStyle = StyleFactory.createSubTitleStyleNew("sub");
		Style hiddenStyle =  StyleFactory.createHiddenStyle("hidden");
		Style textStyle = StyleFactory.createGeneratedOnStyle("Generated");
		// These four styles apply to every column that sets no style of its own, which here is
		// every column.
		drb.setDefaultStyles(title, subTitle, columnHeader, detailStyle);

		drb.setTitle(" ");

		// TO_DATE must be present as a String, because a missing key makes the equals call throw.
		// An empty value is replaced by today's date, formatted day first as dd/MM/yyyy.
		String toDate = (String) queryparam.get("TO_DATE");
		if (toDate.equals("")) {
			SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
			toDate = sdf.format(new Date());
		}
		drb.addImageBanner("images/rcs_new_logo.gif", new Integer(197),
				new Integer(60), (byte) 0);
		drb.addImageBanner("images/RCS-new-text2.jpg", new Integer(400),
				new Integer(63), (byte) 2,
				ImageScaleMode.FILL_PROPORTIONALLY);
		drb.addAutoText("Tapal Register (Special Tapal Register)", (byte) 1,
				(byte) 2, 550,headerStyle);
		// FROM_DATE is printed exactly as passed, with no date formatting, and a missing value
		// prints as the word null.
		drb.addAutoText(" <b> From </b> "
				+ queryparam.get("FROM_DATE") + "  <b> To  </b>" + toDate,
				(byte) 1, (byte) 2, 280, subTitleStyle);
		drb.addAutoText("Auto Text ",(byte) 1,(byte) 2,250,hiddenStyle);
			drb.setPageSizeAndOrientation(Page.Page_A4_Portrait());
		// With no rows, the banners, titles and header texts still print and only the detail band
		// is left out.
		drb.setWhenNoDataAllSectionNoDetail();

	
		
		ColumnBuilder bdr1 = ColumnBuilder.getNew();
		bdr1.setColumnProperty("sno", java.lang.Integer.class)
				.setTitle("S. No.").setWidth(new Integer(20));
		// The cell value comes from the custom expression rather than from a sno key in the row
		// map.
		bdr1.setCustomExpression(generateSerialNumber());
		AbstractColumn columnObj1 = bdr1.build();
		drb.addColumn(columnObj1);

		ColumnBuilder bdr = ColumnBuilder.getNew();
		bdr
				.setColumnProperty("ci_raised_date",
						java.sql.Timestamp.class)
				.setTitle("Date (Inward Date)").setWidth(new Integer(60));
		// The Timestamp prints as day/month/year only, so the time of day is dropped.
		bdr.setPattern("dd/MM/yyyy");
		AbstractColumn columnObj = bdr.build();
		drb.addColumn(columnObj);

		ColumnBuilder bdr2 = ColumnBuilder.getNew();
		bdr2.setColumnProperty("sender", java.lang.String.class).setTitle(
				"From (Sender)").setWidth(new Integer(100));
		AbstractColumn columnObj2 = bdr2.build();
		drb.addColumn(columnObj2);

		ColumnBuilder bdr3 = ColumnBuilder.getNew();
		bdr3.setColumnProperty("subject", java.lang.String.class)
				.setTitle("Subject").setWidth(new Integer(115));
		AbstractColumn columnObj3 = bdr3.build();
		drb.addColumn(columnObj3);

		ColumnBuilder bdr4 = ColumnBuilder.getNew();
		bdr4.setColumnProperty("ci_id", java.lang.String.class).setTitle(
				"Current No. (Inward No.)").setWidth(new Integer(100));
		AbstractColumn columnObj4 = bdr4.build();
		drb.addColumn(columnObj4);

		ColumnBuilder bdr5 = ColumnBuilder.getNew();
		bdr5.setColumnProperty("section", java.lang.String.class).setTitle(
				"Department / Section").setWidth(new Integer(90));
		AbstractColumn columnObj5 = bdr5.build();
		drb.addColumn(columnObj5);

		ColumnBuilder bdr6 = ColumnBuilder.getNew();
		bdr6.setColumnProperty("signature", java.lang.String.class).setTitle(
				"Signature").setWidth(new Integer(50));
		AbstractColumn columnObj6 = bdr6.build();
		drb.addColumn(columnObj6);
		
		
		String  userName = (String) queryparam.get("USER_NAME");
		log.info("User Name-->"+userName);
		// Columns keep their set widths, 20+60+100+115+100+90+50 = 535 units in all, rather than
		// being stretched to the page width.
		drb.setUseFullPageWidth(false);
		// The date is taken when the report is built, not per page, and a missing USER_NAME prints
		// as "by null".
		drb.addAutoText("Generated on "+ new SimpleDateFormat("dd/MM/yyyy").format(new Date())+" by "+userName , (byte)0,(byte)1,300);
		
		drb.addAutoText((byte)0,(byte)0,(byte)3);
		// All columns and auto texts must be added to drb before this call, because the built
		// DynamicReport is what gets filled.
		DynamicReport dr = drb.build();
		// The raw Collection cast lets the list of HashMaps fit the map-collection data source,
		// and each map feeds one detail row.
		JRDataSource ds = new JRMapCollectionDataSource((Collection) result);
		JasperPrint jp = DynamicJasperHelper.generateJasperPrint(dr,
				new ClassicLayoutManager(), ds);

		return jp;
	}
	
	// Serial number column: takes the report's running row count
	private static CustomExpression generateSerialNumber() {
		return new CustomExpression() {
			public Object evaluate(Map fields, Map variables, Map parameters) {
				// REPORT_COUNT is JasperReports' running count of rows processed, so the first row
				// shows 1 and the tenth shows 10, continuing across pages without restarting.
				Integer count = (Integer) variables.get("REPORT_COUNT");
				return count;
			}

			// This must name Integer to agree with the Integer class declared for the sno column.
			public String getClassName() {
				return Integer.class.getName();
			}
		};
	}

}
