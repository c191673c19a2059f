/*
 * Runs the named SQL query "RegisteredParcelReportSQL" with the caller's parameter map, lays out
 * an A4 portrait DynamicJasper register around the returned rows, and fills it into a JasperPrint.
 * The same map feeds both the query and the header and footer texts, which read FROM_DATE, TO_DATE
 * and USER_NAME from it. buildReport is the entry point and hands a new form to the builder
 * method. That method sets styles, banners and auto texts, adds nine columns in display order,
 * then builds and fills the report. The serial-number column takes its values from the expression
 * made by generateSerialNumber.
 */
package com.htc.elcot.lpo.report.controller.registeredparcelregister;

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

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.data.JRMapCollectionDataSource;

public class RegisteredParcelTapalReportController {
	static Logger log = Logger.getInstance(RegisteredParcelTapalReportController.class);

	/**
	 * Entry point for callers that hold only the parameter map, which is passed on unchanged.
	 */
	public static JasperPrint buildReport(HashMap<String, Object> reportParameters) throws Exception {
		DynamicReportForm form = new DynamicReportForm();
		return buildReportRegisteredParcelTapalRegister(form, reportParameters);
	}

	/**
	 * A new FastReportBuilder is made on every call, so no layout state carries over between
	 * reports. The query runs before any layout work, so a failing query throws out of this method
	 * before anything is built.
	 */
	public static JasperPrint buildReportRegisteredParcelTapalRegister(DynamicReportForm form, HashMap queryparam) throws Exception {

		System.out.println("rrrrrrrrrrrrrrr");
		FastReportBuilder drb = new FastReportBuilder();

		List<HashMap<String, Object>> result = QueryManager.executeQueryAsMap("RegisteredParcelReportSQL", queryparam);

		Style detailStyle = StyleFactory.createDetailStyle("detail");

		Style title = StyleFactory.createTitleStyle("title");
		Style subTitle = StyleFactory.createSubTitleStyle("subtitle");
		Style columnHeader = StyleFactory.createHeaderStyle("columnHeader");

		Style headerStyle = StyleFactory.createHeaderStyleNew("header");
		Style subTitleStyle = StyleFactory.createSubTitleStyleNew("sub");
		Style hiddenStyle = StyleFactory.createHiddenStyle("hidden");
		// These defaults style the title, subtitle, column headers and detail cells wherever a
		// column sets no style of its own.
		drb.setDefaultStyles(title, subTitle, columnHeader, detailStyle);

		drb.setTitle(" ");

		// An empty TO_DATE is replaced by today's date in dd/MM/yyyy form, while FROM_DATE is
		// printed exactly as supplied.
		String toDate = (String) queryparam.get("TO_DATE");
		if (toDate.equals("")) {
			SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
			toDate = sdf.format(new Date());
		}

		drb.addImageBanner("images/rcs_new_logo.gif", new Integer(197), new Integer(60), (byte) 0);

		drb.addImageBanner("images/RCS-new-text2.jpg", new Integer(400), new Integer(63), (byte) 2, ImageScaleMode.FILL_PROPORTIONALLY);

		drb.addAutoText("Tapal Register (Registered Parcel Register)", (byte) 1, (byte) 2, 550, headerStyle);
		drb.addAutoText(" <b> From </b> " + queryparam.get("FROM_DATE") + "  <b> To  </b>" + toDate, (byte) 1, (byte) 2, 280, subTitleStyle);
		drb.addAutoText("Auto Text ", (byte) 1, (byte) 2, 250, hiddenStyle);

		// With no rows, every section except the detail band still prints, so the banners, header
		// texts and footer appear above an empty table.
		drb.setWhenNoDataAllSectionNoDetail();

		ColumnBuilder bdr1 = ColumnBuilder.getNew();
		// Each column property names a key in the row maps, and columns appear left to right in
		// the order they are added.
		bdr1.setColumnProperty("sno", Integer.class).setTitle("S. No.").setWidth(new Integer(20));
		bdr1.setCustomExpression(generateSerialNumber());
		AbstractColumn columnObj1 = bdr1.build();
		drb.addColumn(columnObj1);

		ColumnBuilder bdr = ColumnBuilder.getNew();
		bdr.setColumnProperty("ci_raised_date", Timestamp.class).setTitle("Date (Inward Date)").setWidth(new Integer(45));
		bdr.setPattern("dd/MM/yyyy");

		AbstractColumn columnObj = bdr.build();
		drb.addColumn(columnObj);

		ColumnBuilder bdr2 = ColumnBuilder.getNew();
		bdr2.setColumnProperty("sender", String.class).setTitle("From (Sender)").setWidth(new Integer(65));

		AbstractColumn columnObj2 = bdr2.build();
		drb.addColumn(columnObj2);

		ColumnBuilder bdr7 = ColumnBuilder.getNew();
		// The pattern ###0 prints whole numbers without grouping separators, so a count of 1234
		// shows as 1234, not 1,234.
		bdr7.setColumnProperty("ci_no_of_pages", BigDecimal.class).setTitle("Page No.").setStyle(StyleFactory.createDetailMoneyStyle("Money2"))
				.setPattern("###0").setWidth(new Integer(25));

		AbstractColumn columnObj7 = bdr7.build();
		drb.addColumn(columnObj7);

		ColumnBuilder bdr8 = ColumnBuilder.getNew();
		bdr8.setColumnProperty("reg_no", String.class).setTitle("Reg. No.").setWidth(new Integer(25));
		AbstractColumn columnObj8 = bdr8.build();
		drb.addColumn(columnObj8);

		ColumnBuilder bdr3 = ColumnBuilder.getNew();
		bdr3.setColumnProperty("subject", String.class).setTitle("Subject").setWidth(new Integer(60));
		AbstractColumn columnObj3 = bdr3.build();
		drb.addColumn(columnObj3);

		ColumnBuilder bdr4 = ColumnBuilder.getNew();
		bdr4.setColumnProperty("ci_id", String.class).setTitle("Current No. (Inward No.)").setWidth(new Integer(75));
		AbstractColumn columnObj4 = bdr4.build();
		drb.addColumn(columnObj4);

		ColumnBuilder bdr5 = ColumnBuilder.getNew();
		bdr5.setColumnProperty("section", String.class).setTitle("Department / Section").setWidth(new Integer(65));
		AbstractColumn columnObj5 = bdr5.build();
		drb.addColumn(columnObj5);

		ColumnBuilder bdr6 = ColumnBuilder.getNew();
		bdr6.setColumnProperty("signature", String.class).setTitle("Signature").setWidth(new Integer(35));
		AbstractColumn columnObj6 = bdr6.build();
		drb.addColumn(columnObj6);

		drb.setPageSizeAndOrientation(Page.Page_A4_Portrait());
		// Full page width stretches the columns in proportion to fill A4, so the widths act as
		// shares. They sum to 415 here, so the Current No. column gets 75/415, about 18%, of the
		// row.
		drb.setUseFullPageWidth(true);

		String userName = (String) queryparam.get("USER_NAME");

		log.info("User Name-->" + userName);

		// The generation date is taken when the report is built. A missing USER_NAME is
		// concatenated as the text null.
		drb.addAutoText("Generated on " + new SimpleDateFormat("dd/MM/yyyy").format(new Date()) + " by " + userName, (byte) 0, (byte) 1, 300);

		drb.addAutoText((byte) 0, (byte) 0, (byte) 3);

		DynamicReport dr = drb.build();
		// Each map in the result is one row, and its values are looked up by the column property
		// names, so the query's keys must match names such as sender and ci_id.
		JRDataSource ds = new JRMapCollectionDataSource((Collection) result);
		JasperPrint jp = DynamicJasperHelper.generateJasperPrint(dr, new ClassicLayoutManager(), ds);

		return jp;
	}

	/**
	 * REPORT_COUNT starts at 1 and rises with each row processed, so the third row shows 3. Any
	 * sno value in the row maps is not used, because the custom expression replaces the field
	 * lookup.
	 */
	private static CustomExpression generateSerialNumber() {

		// Serial number taken from the report's running REPORT_COUNT variable
		return new CustomExpression() {
			public Object evaluate(Map fields, Map variables, Map parameters) {
				Integer count = (Integer) variables.get("REPORT_COUNT");
				return count;
			}

			// This declared type must match the Integer that evaluate returns, because Jasper
			// types the compiled expression by it.
			public String getClassName() {
				return Integer.class.getName();
			}
		};
	}
}
