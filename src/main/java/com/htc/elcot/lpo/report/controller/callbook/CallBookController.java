/*
 * Builds the Call Book Register as a portrait A4 JasperPrint from the rows of the named query
 * "CallBookReportSQL", run with the caller's parameter map. It lays out two image banners, a
 * title, a From/To date line, and seven columns. The first column is a serial number computed per
 * row by a custom expression; the other six read keys from each row map. The query runs before the
 * layout is built, and the rows are wrapped as a map-collection data source only at the end.
 */
package com.htc.elcot.lpo.report.controller.callbook;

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

public class CallBookController {

	static Logger log = Logger.getInstance(CallBookController.class);

	/**
	 * Entry point; it passes a fresh DynamicReportForm and the caller's parameters to the builder.
	 */
	public static JasperPrint buildReport(HashMap<String, Object> reportParameters) throws Exception {
		DynamicReportForm form= new DynamicReportForm();
		return buildReportLocalTapalRegister(form,reportParameters);
	}

	
	/**
	 * queryparam is used both as the query's bind parameters and as the source of TO_DATE,
	 * FROM_DATE and USER_NAME for the header and footer text.
	 */
	public static JasperPrint buildReportLocalTapalRegister(DynamicReportForm form,HashMap queryparam) throws Exception{ 
		System.out.println("Inside Call Book SQL");
		FastReportBuilder drb = new FastReportBuilder();

		List<HashMap<String,Object>> result = QueryManager.executeQueryAsMap("CallBookReportSQL", queryparam);

		  Style detailStyle = StyleFactory.createDetailStyle("detail");
		  Style title = StyleFactory.createTitleStyle("title");
		  Style subTitle = StyleFactory.createSubTitleStyle("subtitle");
		  Style columnHeader = StyleFactory.createHeaderStyle("columnHeader");
		  Style headerStyle= StyleFactory.createHeaderStyleNew("header");
		  Style subTitleStyle= StyleFactory.createSubTitleStyleNew("sub");
		  Style hiddenStyle=StyleFactory.createHiddenStyle("hidden");
		  drb.setDefaultStyles(title, subTitle, columnHeader, detailStyle);
		  drb.setTitle(" ");
		  drb.setWhenNoDataAllSectionNoDetail();
		  // TO_DATE must be present, since equals is called on it. An empty value falls back to
		  // today's date in dd/MM/yyyy for the header line.
		  String toDate= (String)queryparam.get("TO_DATE");
			
			if (toDate.equals(""))
			{
				SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
				 toDate = sdf.format(new Date());
			}
			drb.addImageBanner("images/rcs_new_logo.gif",new Integer(197), new Integer(60), (byte)0);
			drb.addImageBanner("images/RCS-new-text2.jpg",
					new Integer(400), new Integer(63), (byte)2, ImageScaleMode.FILL_PROPORTIONALLY);
			System.out.println("!!!");
			drb.addAutoText("Call Book Register", (byte)1, (byte)2,
					550,headerStyle);
			drb.addAutoText(" <b> From </b> "+queryparam.get("FROM_DATE")+"  <b> To  </b>"+toDate, 
					(byte)1, (byte)2,
					280,subTitleStyle);
			drb.setDefaultStyles(title, subTitle, columnHeader, detailStyle);   
			drb.addAutoText("Auto Text ", (byte)1, (byte)2,
					250,hiddenStyle);
		System.out.println("132132132");
			ColumnBuilder bdr1 = ColumnBuilder.getNew();
			// This column has no matching key in the row maps. Its value comes from the custom
			// expression below, which returns Jasper's REPORT_COUNT, so the first row shows 1 and
			// the third shows 3.
			bdr1.setColumnProperty("sno", Integer.class).setTitle("S. No.").setWidth(new Integer(20));
			bdr1.setCustomExpression(generateSerialNumber());
			AbstractColumn columnObj1 = bdr1.build();			
			
			
			drb.addColumn(columnObj1);
		
			ColumnBuilder bdr2 = ColumnBuilder.getNew();
			// The column widths 20, 55, 35, 45, 35, 75 and 55 add up to 320. Because full page
			// width is set below, they act as proportions; for example, Reason gets 75/320, or
			// about 23 percent, of the usable width.
			bdr2.setColumnProperty("cb_fileref_id", String.class).setTitle("File Reference No.").setWidth(new Integer(55));
			AbstractColumn columnObj2 = bdr2.build();
		
			
			drb.addColumn(columnObj2);

			ColumnBuilder bdr3 = ColumnBuilder.getNew();
			// Row maps must carry these exact keys, such as cb_date and cb_renewal_date, for the
			// columns to fill; a missing key leaves that cell without a value.
			bdr3.setColumnProperty("cb_date", String.class).setTitle("Date of Register").setWidth(new Integer(35));
			bdr3.setPattern("dd/MM/yyyy");
			AbstractColumn columnObj3 = bdr3.build();
			drb.addColumn(columnObj3);
			
			ColumnBuilder bdr4 = ColumnBuilder.getNew();
			bdr4.setColumnProperty("cb_subject", String.class).setTitle("Subject").setWidth(new Integer(45));
		
			AbstractColumn columnObj4 = bdr4.build();
	
		
			drb.addColumn(columnObj4);
//		Adding Element to DJReport

			System.out.println("!!!!!!");
			ColumnBuilder bdr5 = ColumnBuilder.getNew();
			bdr5.setColumnProperty("cb_renewal_date", String.class).setTitle("Renewal Date").setWidth(new Integer(35));
			bdr5.setPattern("dd/MM/yyyy");
			AbstractColumn columnObj5 = bdr5.build();
		
			
			drb.addColumn(columnObj5);
		//	Adding Element to DJReport
			ColumnBuilder bdr6 = ColumnBuilder.getNew();
			bdr6.setColumnProperty("cb_reason", String.class).setTitle("Reason").setWidth(new Integer(75));
			AbstractColumn columnObj6 = bdr6.build();
			
			
			drb.addColumn(columnObj6);
			
			
			ColumnBuilder bdr7 = ColumnBuilder.getNew();
			bdr7.setColumnProperty("new_file_number", String.class).setTitle("New File No. / Date").setWidth(new Integer(55));
			AbstractColumn columnObj7 = bdr7.build();
			
			
			drb.addColumn(columnObj7);
			
			drb.setWhenNoDataAllSectionNoDetail();
			
		
			
		GroupLayout layout = new GroupLayout(false, true, true, false, false);
		drb.addGroups(1,layout).setWhenNoDataAllSectionNoDetail();
		
		//Setting the pagesize
		drb.setPageSizeAndOrientation(Page.Page_A4_Portrait());
		//setting full page width
		drb.setUseFullPageWidth(true);
		//Adding the name of the user who generated the report 
		String userName = (String)queryparam.get("USER_NAME");
		// Logs the user name that also appears in the footer text below.
		log.info("User Name-->"+userName);
		//span of the user is set to 300 from the left of the page
		drb.addAutoText("Generated on "+new SimpleDateFormat("dd/MM/yyyy").format(new Date())+" by "+userName, 
				(byte)0,  (byte)1, 300);
		
		drb.setPageSizeAndOrientation(Page.Page_A4_Portrait());
		drb.addAutoText((byte)0,(byte)0,(byte)3);
		DynamicReport dr = drb.build();
		// Unlike the crosstab reports, no parameter map is passed to generateJasperPrint. Every
		// column here reads directly from the main data source rows or from REPORT_COUNT.
		JRDataSource ds = new JRMapCollectionDataSource((Collection) result);
	JasperPrint jp = DynamicJasperHelper.generateJasperPrint(dr, new ClassicLayoutManager(), ds);

return jp;
	}

	


	/**
	 * Returns an anonymous CustomExpression that ignores fields and parameters and yields the
	 * REPORT_COUNT variable, which is the count of records processed so far. getClassName reports
	 * Integer so that it matches the Integer type declared for the "sno" column; if they differed,
	 * the column and the expression result would disagree.
	 */
	private static CustomExpression generateSerialNumber() {

		return new CustomExpression() {

			@SuppressWarnings("unchecked")
			public Object evaluate(Map fields, Map variables, Map parameters) {

				Integer count=(Integer)variables.get("REPORT_COUNT");
				
					return count;

			}

			public String getClassName() {
				
				return Integer.class.getName();
			}

		};

	}

}
