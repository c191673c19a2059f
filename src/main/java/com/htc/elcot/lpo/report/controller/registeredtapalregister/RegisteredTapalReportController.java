/*
 * Builds a JasperReports print of the inward tapal register of registered tapal for a date range.
 * buildReport wraps the parameter map with a new DynamicReportForm and delegates to the main
 * builder. The main builder runs a named SQL query with that map, then sets up a DynamicJasper
 * FastReportBuilder with banners, header texts, nine columns and a footer before filling it with
 * the query rows. The serial-number column is computed by an anonymous CustomExpression from the
 * REPORT_COUNT variable, and every other column reads a row map value by key.
 */
package com.htc.elcot.lpo.report.controller.registeredtapalregister;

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
import com.htc.iia.co.security.login.UserProfile;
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

public class RegisteredTapalReportController {
	/**
	 * Used only to log the user name that is placed in the footer.
	 */
	static Logger	log	=	Logger.getInstance(RegisteredTapalReportController.class);
	
	/**
	 * Entry point for callers that hold only the parameter map. The map goes unchanged to both the
	 * query and the header and footer texts, so it must carry TO_DATE, FROM_DATE and USER_NAME.
	 */
	public static JasperPrint buildReport(HashMap<String, Object> reportParameters)throws Exception{
		DynamicReportForm form=new DynamicReportForm();
		return buildReportRegisteredTapalRegister(form,reportParameters);
	}
 
	/**
	 * Builds the tapal register (registered tapal) report
	 */
	public static JasperPrint buildReportRegisteredTapalRegister(DynamicReportForm form,HashMap queryparam) throws Exception {
		System.out.println("Inside RegisteredTapalReportController");
		System.out.println("*********");
		// Settings pile up on this builder until build() near the end, and the addColumn order
		// below is the left-to-right column order.
		FastReportBuilder drb = new FastReportBuilder();
		//** Execute the queryManager 
		List<HashMap<String, Object>> result=QueryManager.executeQueryAsMap("RegisteredTapalReportSQL", queryparam);
		// Rows come back as maps keyed by column name, and each plain column property below must
		// match one of those keys.
		System.out.println("SQL Excuted!!!");
		
		// Used for table decoration (e.g. Colours, Fonts etc.)
		Style detailStyle 	= 		StyleFactory.createDetailStyle("detail");
		Style title			=		StyleFactory.createTitleStyle("title");
		Style subTitle		=		StyleFactory.createSubTitleStyle("subtitle");
		Style columnHeader	=		StyleFactory.createHeaderStyle("columnHeader");
		Style headerStyle	=		StyleFactory.createHeaderStyleNew("header");
		Style subTitleStyle	=		StyleFactory.createSubTitleStyleNew("sub");
		Style hiddenStyle	=		StyleFactory.createHiddenStyle("hidden");

		drb.setDefaultStyles(title, subTitle, columnHeader, detailStyle);
		drb.setTitle(" ");
		SimpleDateFormat sdf= null;
		
	
		// TO_DATE must be present as a String. The query has already run with the raw value, so
		// the defaulting below affects only the subtitle.
		String toDate = (String)queryparam.get("TO_DATE");
		
		// Default the "to" date to today
		if(toDate.equals("")){
         // An empty TO_DATE is shown as today's date in dd/MM/yyyy form.
         sdf = new SimpleDateFormat("dd/MM/yyyy");
         toDate=sdf.format(new Date());
		}
	
		drb.addImageBanner("images/rcs_new_logo.gif", new Integer(197), new Integer(60), (byte) 0);
		drb.addImageBanner("images/RCS-new-text2.jpg", new Integer(400), new Integer(63), (byte) 2, ImageScaleMode.FILL_PROPORTIONALLY);
		drb.addAutoText("Tapal Register (Registered Tapal Register)", (byte) 1, (byte) 2, 550,headerStyle);
		// FROM_DATE is joined in as stored, so an absent key prints as the text null.
		drb.addAutoText(" <b> From </b> "+queryparam.get("FROM_DATE")+"  <b> To  </b>"+toDate, (byte) 1, (byte) 2, 280,subTitleStyle);
		drb.addAutoText("Auto Text ", (byte) 1, (byte) 2, 250,hiddenStyle);
		// With an empty result, the non-detail sections still print; no group is added in this
		// report.
		drb.setWhenNoDataAllSectionNoDetail();
		
		// Serial No.
				ColumnBuilder bdr1 = ColumnBuilder.getNew();
				// The cell value comes from the REPORT_COUNT expression, not from a row field
				// named sno.
				bdr1.setColumnProperty("sno", Integer.class).setTitle("S. No.").setWidth(new Integer(15));
				bdr1.setCustomExpression(generateSerialNumber());
				AbstractColumn columnObj1 = bdr1.build();
				drb.addColumn(columnObj1);
				
				
				//Date
				ColumnBuilder bdr = ColumnBuilder.getNew();
				// The row value must be a Timestamp, and only its day part is printed.
				bdr.setColumnProperty("ci_raised_date", Timestamp.class).setTitle("Date (Inward Date)").setWidth(new Integer(45));
				bdr.setPattern("dd/MM/yyyy");
				AbstractColumn columnObj = bdr.build();
				drb.addColumn(columnObj);
				
				//From (Sender)
				ColumnBuilder bdr2 = ColumnBuilder.getNew();
				bdr2.setColumnProperty("sender", String.class).setTitle("From (Sender)").setWidth(new Integer(65));
				AbstractColumn columnObj2 = bdr2.build();
				drb.addColumn(columnObj2);
				
				// Page Number
				ColumnBuilder bdr7 = ColumnBuilder.getNew();
				// The page count is printed as a whole number without thousands separators, so
				// 1234 shows as 1234.
				bdr7.setColumnProperty("ci_no_of_pages", BigDecimal.class).setPattern("###0").setStyle(StyleFactory.createDetailMoneyStyle("Money1")).setTitle("Page No.").setWidth(new Integer(25));
				AbstractColumn columnObj7 = bdr7.build();
				drb.addColumn(columnObj7);

               //reg no
				ColumnBuilder bdr8 = ColumnBuilder.getNew();
				bdr8.setColumnProperty("reg_no", String.class).setTitle("Reg. No.").setWidth(new Integer(25));
				AbstractColumn columnObj8 = bdr8.build();
				drb.addColumn(columnObj8);
				
				//Subject
				ColumnBuilder bdr3 = ColumnBuilder.getNew();
				bdr3.setColumnProperty("subject", String.class).setTitle("Subject").setWidth(new Integer(80));
				AbstractColumn columnObj3 = bdr3.build();
				drb.addColumn(columnObj3);

				//Current No
				ColumnBuilder bdr4 = ColumnBuilder.getNew();
				// ci_id is declared as a String, so the query must return it as one.
				bdr4.setColumnProperty("ci_id", String.class).setTitle("Current No. (Inward No.)").setWidth(new Integer(75));
				AbstractColumn columnObj4 = bdr4.build();
				drb.addColumn(columnObj4);
               
				// Department/Section
				ColumnBuilder bdr5 = ColumnBuilder.getNew();
				bdr5.setColumnProperty("section", String.class).setTitle("Department / Section").setWidth(new Integer(50));
				AbstractColumn columnObj5 = bdr5.build();
				drb.addColumn(columnObj5);
				
				//Signature
				ColumnBuilder bdr6 = ColumnBuilder.getNew();
				// Prints whatever the query returns under signature.
				bdr6.setColumnProperty("signature", String.class).setTitle("Signature").setWidth(new Integer(35));
				AbstractColumn columnObj6 = bdr6.build();
				drb.addColumn(columnObj6);

				drb.setPageSizeAndOrientation(Page.Page_A4_Portrait());
				drb.setUseFullPageWidth(true);
				new UserProfile();
				String userName =(String) queryparam.get("USER_NAME");
				log.info("User Name-->"+userName);
				
				// The full-page-width flag is toggled here and set again below. build() uses only
				// the last value set, which is true.
				drb.setUseFullPageWidth(false);
				// The footer date is always today, independent of the requested range, and a
				// missing USER_NAME prints as null.
				drb.addAutoText("Generated on "+new SimpleDateFormat("dd/MM/yyyy").format(new Date())+" by "+userName, (byte)0, (byte)1,300);
				
				drb.setPageSizeAndOrientation(Page.Page_A4_Portrait());
				drb.setUseFullPageWidth(true);
				
			    drb.addAutoText((byte) 0, (byte) 0, (byte) 3);
				
			/** Create dynamic report for presentation **/
				DynamicReport dr = drb.build();

				/** Initialize dynamicreport datasource ***/
				JRDataSource ds = new JRMapCollectionDataSource((Collection) result);

				/*** Create the JaperPrint Object to be returned ***/
				JasperPrint jp = DynamicJasperHelper.generateJasperPrint(dr, new ClassicLayoutManager(), ds);
				return jp;
       	}
		

		

//		**************** Generate SlNo ******************************
		private static CustomExpression generateSerialNumber(){
			// REPORT_COUNT is the JasperReports built-in count of records processed so far. The
			// first detail row therefore shows 1, the second shows 2, and the count continues
			// across pages.
			return new CustomExpression() {
				public Object evaluate(Map fields, Map variables, Map parameters) {
					Integer count  = (Integer)variables.get("REPORT_COUNT");
					return	count;		
				}
				// Matches the Integer returned by evaluate and the Integer class declared for the
				// column.
				public String getClassName() {				
					return Integer.class.getName();
				}
			};
		}
	
	
}
