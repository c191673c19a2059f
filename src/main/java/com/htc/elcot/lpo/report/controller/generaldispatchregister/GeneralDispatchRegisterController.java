/*
 * Builds a general dispatch register as a filled JasperPrint in one pass. It runs the named query
 * GeneralDispatchRegisterReportSQL with the given map, then lays out a DynamicJasper report with
 * banners, a date-range heading, a serial-number column and the date and reference-number columns.
 * Finally it fills that layout with the query rows. buildReport is the entry point and supplies a
 * new DynamicReportForm. Besides whatever the query itself uses, the map must provide FROM_DATE,
 * TO_DATE and USER_NAME.
 */
package com.htc.elcot.lpo.report.controller.generaldispatchregister;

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

public class GeneralDispatchRegisterController {

static Logger log = Logger.getInstance(GeneralDispatchRegisterController.class);

	public static JasperPrint buildReport(HashMap<String, Object> reportParameters) throws Exception {
		DynamicReportForm form = new DynamicReportForm();
		return buildReportGeneralDispatchTapalRegister(form, reportParameters);
	}


	
	public static JasperPrint buildReportGeneralDispatchTapalRegister(DynamicReportForm form ,HashMap queryparam) throws Exception {
		
		System.out.println("Inside buildReportGeneralDispatchTapalRegister");
		JasperPrint jp = null ;
		FastReportBuilder drb = new FastReportBuilder();
		
		// The query runs before any layout work, so a failing query throws before a report is
		// built. Each returned map becomes one report row.
		List<HashMap<String, Object>> result = QueryManager.executeQueryAsMap("GeneralDispatchRegisterReportSQL",queryparam);
		
		//Styles
		Style detailStyle 	=	StyleFactory.createDetailStyle("detail");
		Style title = StyleFactory.createTitleStyle("title");
		Style subTitle = StyleFactory.createSubTitleStyle("subtitle");
		Style columnHeader = StyleFactory.createHeaderStyle("columnHeader");
		Style headerStyle			= StyleFactory.createHeaderStyleNew("header");

		Style subTitleStyle			= StyleFactory.createSubTitleStyleNew("sub");
		Style hiddenStyle			= StyleFactory.createHiddenStyle("hidden");
		drb.setDefaultStyles(title, subTitle, columnHeader, detailStyle);

		// Report title
		drb.setTitle(" ");
		
		// This value only feeds the subtitle. An empty TO_DATE is shown as the current date in
		// dd/MM/yyyy form, and the query parameters are left unchanged.
		String toDate =(String) queryparam.get("TO_DATE");
		if(toDate.equals("")){
			SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
			toDate = sdf.format(new Date());
		}
		
		drb.addImageBanner("images/rcs_new_logo.gif", new Integer(197), new Integer(60), (byte) 0);
		drb.addImageBanner("images/RCS-new-text2.jpg", new Integer(400), new Integer(63), (byte) 2
				, ImageScaleMode.FILL_PROPORTIONALLY);
		drb.addAutoText("Dispatch Register (General Dispatch Register)", (byte) 1, (byte) 2, 550, headerStyle);		
		drb.addAutoText(" <b> From </b> " + queryparam.get("FROM_DATE") + "  <b> To  </b>"+toDate, (byte) 1, (byte) 2, 280, subTitleStyle);
		drb.addAutoText("Auto Text ", (byte) 1, (byte) 2, 250, hiddenStyle);



		drb.setDefaultStyles(title, subTitle, columnHeader, detailStyle);
		// With no rows the report still prints every section except the detail band, so banners
		// and headings appear on an empty register.
		drb.setWhenNoDataAllSectionNoDetail();

		// The query rows have no sno key, so this column's value comes from generateSerialNumber.
		ColumnBuilder bdr = ColumnBuilder.getNew();
		bdr.setColumnProperty("sno", Integer.class).setTitle("S. No.").setWidth(
				new Integer(45));
		 bdr.setCustomExpression(generateSerialNumber());
		AbstractColumn columnObj = bdr.build();
		drb.addColumn(columnObj);
		
		ColumnBuilder bdr1 = ColumnBuilder.getNew();
		// The property name must match a key in the query's row maps, because
		// JRMapCollectionDataSource looks fields up by exact name.
		bdr1.setColumnProperty("ci_raised_date", Timestamp.class).setTitle("Date ").setWidth(
				new Integer(250));
		bdr1.setPattern("dd/MM/yyyy");
		AbstractColumn columnObj1 = bdr1.build();
		drb.addColumn(columnObj1);

		ColumnBuilder bdr2 = ColumnBuilder.getNew();
		bdr2.setColumnProperty("ci_reference_nbr", String.class).setTitle("Reference Number").setWidth(
				new Integer(250));
	
		AbstractColumn columnObj2 = bdr2.build();
		drb.addColumn(columnObj2);
		
		drb.setPageSizeAndOrientation(Page.Page_A4_Portrait());
		
		// With full page width, the widths 45, 250 and 250 act as proportions of the page, so the
		// serial column gets about 45/545 of the line.
		drb.setUseFullPageWidth(true);

		GroupLayout layout = new GroupLayout(false, true, true, false, false);
		drb.addGroups(1, layout);

		String userName = (String) queryparam.get("USER_NAME");
		log.info("User Name-->"+userName);
		
		
		// The footer shows the date of generation, independent of the filter dates.
		drb.addAutoText("Generated on " + new SimpleDateFormat("dd/MM/yyyy").format(new Date()) + " by " + userName, (byte) 0, (byte) 1, 300);
		drb.addAutoText((byte) 0, (byte) 0, (byte) 3);
		DynamicReport dr = drb.build();
		JRDataSource ds = new JRMapCollectionDataSource((Collection) result);
		jp = DynamicJasperHelper.generateJasperPrint(dr, new ClassicLayoutManager(), ds);

		return jp ;
	}
	 /**
	  * Supplies the serial number from the JasperReports built-in REPORT_COUNT variable, which
	  * counts the rows processed so far, so the first detail row shows 1 and the second 2.
	  * getClassName must match the Integer type declared for the sno column.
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
