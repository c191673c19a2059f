/*
 * Produces a filled JasperReports print of the stock file index register with DynamicJasper.
 * buildReport hands the parameter map to buildReportLocalTapalRegister, which runs the named query
 * StockFileIndexReportSQL through QueryManager, lays out banners, heading texts and five columns
 * on an A4 portrait page, and fills that layout with the query rows. The same map is both query
 * input and the source of FROM_DATE, TO_DATE and USER_NAME for header and footer text. The
 * serial-number column comes from generateSerialNumber, which reads the report's row counter
 * rather than a field of the data.
 */
package com.htc.elcot.lpo.report.controller.stockfileindexregister;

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

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.data.JRMapCollectionDataSource;

public class StockFileIndexRegisterController {

	static Logger log = Logger
			.getInstance(StockFileIndexRegisterController.class);

	/**
	 * Entry point that supplies a fresh DynamicReportForm, so callers need only the parameter map;
	 * exceptions from the query or from filling propagate unchanged.
	 */
	public static JasperPrint buildReport(HashMap<String, Object> reportParameters)
			throws Exception {
		DynamicReportForm form = new DynamicReportForm();
		return buildReportLocalTapalRegister(form, reportParameters);
	}

	/**
	 * Expects TO_DATE in queryparam as a String, since equals is called on it; FROM_DATE and
	 * USER_NAME are concatenated into text, so a missing value prints as "null".
	 */
	public static JasperPrint buildReportLocalTapalRegister(DynamicReportForm form, HashMap queryparam)
			throws Exception {

		System.out.println("Inside Stock File Index register Sql......");
		FastReportBuilder drb = new FastReportBuilder();

		// Each row is a map keyed by column name; the column properties below, except sno, must
		// match these keys for the map data source to fill them.
		List<HashMap<String, Object>> result = QueryManager.executeQueryAsMap(
				"StockFileIndexReportSQL", queryparam);

		// style start creation
		Style detailStyle = StyleFactory.createDetailStyle("detail");
		Style title = StyleFactory.createTitleStyle("title");
		Style subTitle = StyleFactory.createSubTitleStyle("subtitle");
		Style columnHeader = StyleFactory.createHeaderStyle("columnHeader");
		Style headerStyle = StyleFactory.createHeaderStyleNew("header");
		Style subTitleStyle = StyleFactory.createSubTitleStyleNew("sub");
		Style hiddenStyle = StyleFactory.createHiddenStyle("hidden");

		// Columns added later without their own style take these defaults for title, subtitle,
		// header and detail cells.
		drb.setDefaultStyles(title, subTitle, columnHeader, detailStyle);
		drb.setTitle(" ");
		// With no rows, all sections still print without detail lines, so an empty register keeps
		// its banners and headings.
		drb.setWhenNoDataAllSectionNoDetail();
		String toDate = (String) queryparam.get("TO_DATE");

		// An empty TO_DATE becomes today's date in dd/MM/yyyy; the replacement is used only in the
		// subtitle text, while the query already ran with the map as given.
		if (toDate.equals("")) {
			SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
			toDate = sdf.format(new Date());
		}
		/**
		 * Bannner start
		 * 
		 */
		drb.addImageBanner("images/rcs_new_logo.gif", new Integer(197),
				new Integer(60), (byte) 0);	

		// The second banner scales its image proportionally to fill the 400 by 63 area; the first
		// is added at a fixed 197 by 60.
		drb.addImageBanner("images/RCS-new-text2.jpg", new Integer(400),
				new Integer(63), (byte) 2, ImageScaleMode.FILL_PROPORTIONALLY);

		// The heading, the date range and the hidden text share the same position and alignment
		// values and differ only in width and style.
		drb.addAutoText("Stock File Index Register", (byte) 1, (byte) 2, 550,
					headerStyle);
		

		// FROM_DATE is shown exactly as passed, while the to-date is the defaulted value from
		// above; with TO_DATE empty, today's date appears after "To".
		drb.addAutoText(" <b> From </b> " + queryparam.get("FROM_DATE")
				+ "  <b> To  </b>" + toDate, (byte) 1, (byte) 2, 280,
				subTitleStyle);

		drb.setDefaultStyles(title, subTitle, columnHeader, detailStyle);
		// Adds a third header text drawn with the hidden style created above.
		drb.addAutoText("Auto Text ", (byte) 1, (byte) 2, 250, hiddenStyle);

        
		/**
		 * columns start creation
		 * 
		 */
	   // To display serial number
		ColumnBuilder bdr1 = ColumnBuilder.getNew();
		// sno is not read from the rows; the custom expression set next supplies its value, so the
		// third row printed shows 3.
		bdr1.setColumnProperty("sno", Integer.class).setTitle(
				"S. No.").setWidth(new Integer(20));
		bdr1.setCustomExpression(generateSerialNumber());
		AbstractColumn columnObj1 = bdr1.build();
		drb.addColumn(columnObj1);
		//To Display File ref Number.
		ColumnBuilder bdr2 = ColumnBuilder.getNew();		
		bdr2.setColumnProperty("file_ref_nbr", String.class).setTitle(
				"File Ref. No & Date").setWidth(
				new Integer(50));
		AbstractColumn columnObj2 = bdr2.build();
		drb.addColumn(columnObj2);
	    //To Display Department From
		ColumnBuilder bdr3 = ColumnBuilder.getNew();		
		bdr3.setColumnProperty("department_from", String.class).setTitle(
				"Received From").setWidth(
				new Integer(45));
		AbstractColumn columnObj3 = bdr3.build();
		drb.addColumn(columnObj3);

	 //To Display Current Ref Number Date.
		ColumnBuilder bdr4 = ColumnBuilder.getNew();		
		bdr4.setColumnProperty("current_ref_nbr", String.class).setTitle(
				"Current No. & Date").setWidth(
				new Integer(50));
		AbstractColumn columnObj4 = bdr4.build();
		drb.addColumn(columnObj4);
	// To Display Subject In Breif.
		ColumnBuilder bdr5 = ColumnBuilder.getNew();		
		bdr5.setColumnProperty("subject_in_breif", String.class).setTitle(
				"Subject In Brief").setWidth(
				new Integer(45));
		AbstractColumn columnObj5 = bdr5.build();
		drb.addColumn(columnObj5);
	
		drb.setWhenNoDataAllSectionNoDetail();
		GroupLayout layout = new GroupLayout(false, true, true, false, false);
		// Adds one group using the layout built above, again with the no-data setting so grouping
		// does not hide the sections of an empty report.
		drb.addGroups(1, layout).setWhenNoDataAllSectionNoDetail();
		drb.setPageSizeAndOrientation(Page.Page_A4_Portrait());
		drb.setUseFullPageWidth(true);

		
		// The user name is logged and placed in the footer line "Generated on <today> by <user>".
		String userName = (String) queryparam.get("USER_NAME");
		log.info("User Name-->" + userName);
		drb.addAutoText("Generated on "	+ new SimpleDateFormat("dd/MM/yyyy").format(new Date()) + " by "+userName , (byte) 0,(byte) 1, 300);
		drb.setPageSizeAndOrientation(Page.Page_A4_Portrait());
	
		drb.addAutoText((byte) 0, (byte) 0, (byte) 3);
		
		// The layout is built first and then filled through ClassicLayoutManager; no parameter map
		// is passed, so values reach the print only through the rows and the text fixed in the
		// layout.
		DynamicReport dr = drb.build();
		// The raw cast lets the list of row maps serve as the collection the map data source
		// reads.
		JRDataSource ds = new JRMapCollectionDataSource((Collection) result);
		JasperPrint jp = DynamicJasperHelper.generateJasperPrint(dr,
				new ClassicLayoutManager(), ds);

		return jp;

	}

	/**
	 * Returns an expression whose value is REPORT_COUNT, the JasperReports variable counting
	 * records processed so far; getClassName reports Integer so it agrees with the Integer type
	 * declared for the sno column.
	 */
	private static CustomExpression generateSerialNumber() {

		return new CustomExpression() {

			public Object evaluate(Map fields, Map variables, Map parameters) {

				Integer count = (Integer) variables.get("REPORT_COUNT");

				return count;
			}

			public String getClassName() {

				return Integer.class.getName();
			}
		};
	}

}
