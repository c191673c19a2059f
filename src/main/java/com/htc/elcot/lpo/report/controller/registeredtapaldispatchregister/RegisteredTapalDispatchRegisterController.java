/*
 * Builds a JasperReports print of the dispatch register of registered tapal for a date range.
 * buildReport wraps a caller's parameter map with a new DynamicReportForm and delegates to the
 * main builder. The main builder runs a named SQL query with that same map, sets up banners,
 * header texts, six columns and a footer on a DynamicJasper FastReportBuilder, and then fills the
 * built report with the query rows. Two anonymous CustomExpressions supply computed cells: a
 * running serial number from the REPORT_COUNT variable, and the postal charge rendered as a money
 * string.
 */
package com.htc.elcot.lpo.report.controller.registeredtapaldispatchregister;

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
import com.htc.iia.framework.util.Utilities;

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

public class RegisteredTapalDispatchRegisterController {
	/**
	 * Shared by all calls; it is only used to log the user name that goes into the footer.
	 */
	static Logger	log	=	Logger.getInstance(RegisteredTapalDispatchRegisterController.class);
	
	/**
	 * Entry point for callers that hold only the parameter map. The map is passed through
	 * unchanged, so it must carry TO_DATE, FROM_DATE and USER_NAME as well as whatever the named
	 * query needs.
	 */
	public static JasperPrint buildReport(HashMap<String, Object> reportParameters)throws Exception{
		DynamicReportForm form=new DynamicReportForm();
		return buildReportRegisteredTapalDispatchRegister(form,reportParameters);
	}

	/**
	 * Builds the dispatch register (registered tapal) report
	 */
	public static JasperPrint buildReportRegisteredTapalDispatchRegister(DynamicReportForm form,HashMap queryparam) throws Exception {
		System.out.println("Regi tapal Dispatcg registerrrrrrrrrrrr");
		// Every layout setting is collected on this one builder and nothing is rendered until
		// build() near the end, so the order of the addColumn calls below is the left-to-right
		// column order.
		FastReportBuilder drb = new FastReportBuilder();
		//** Execute the queryManager 
		List<HashMap<String, Object>> result=QueryManager.executeQueryAsMap("RegisteredTapalDispatchRegisterReportSQL", queryparam);
		
		// Used for table decoration (e.g. Colours, Fonts etc.)
		Style detailStyle 	= 		StyleFactory.createDetailStyle("detail");
		Style title			=		StyleFactory.createTitleStyle("title");
		Style subTitle		=		StyleFactory.createSubTitleStyle("subtitle");
		Style columnHeader	=		StyleFactory.createHeaderStyle("columnHeader");
		Style headerStyle	=		StyleFactory.createHeaderStyleNew("header");
		Style subTitleStyle	=		StyleFactory.createSubTitleStyleNew("sub");
		Style hiddenStyle	=		StyleFactory.createHiddenStyle("hidden");

		// The same four default styles are set again after the banners, so the later call leaves
		// the defaults unchanged.
		drb.setDefaultStyles(title, subTitle, columnHeader, detailStyle);
		drb.setTitle(" ");
		SimpleDateFormat sdf= null;
		
	
		// TO_DATE must be present as a String. The defaulting below happens after the query has
		// already run with the raw map, so only the subtitle sees today's date.
		String toDate = (String)queryparam.get("TO_DATE");
		
		// Default the "to" date to today
		if(toDate.equals("")){
         // An empty TO_DATE means no upper bound was chosen, and the subtitle then shows today's
         // date in dd/MM/yyyy form.
         sdf = new SimpleDateFormat("dd/MM/yyyy");
         toDate=sdf.format(new Date());
		}
	
		drb.addImageBanner("images/rcs_new_logo.gif", new Integer(197), new Integer(60), (byte) 0);
		drb.addImageBanner("images/RCS-new-text2.jpg", new Integer(400), new Integer(63), (byte) 2, ImageScaleMode.FILL_PROPORTIONALLY);
		drb.addAutoText("Dispatch  Register (Registered Tapal Register)", (byte) 1, (byte) 2, 550,headerStyle);
		// FROM_DATE is joined in as stored, with no defaulting, so an absent key prints as the
		// text null.
		drb.addAutoText(" <b> From </b> "+queryparam.get("FROM_DATE")+"  <b> To  </b>"+toDate, (byte) 1, (byte) 2, 280,subTitleStyle);
		drb.addAutoText("Auto Text ", (byte) 1, (byte) 2, 250,hiddenStyle);
		

		drb.setDefaultStyles(title, subTitle, columnHeader, detailStyle);

//		************************************ Column Settings *******************************************
		// Serial No.
		ColumnBuilder bdr = ColumnBuilder.getNew();
		// The cell value comes from the serial-number expression set on the next line, not from a
		// row field.
		bdr.setColumnProperty("sno", Integer.class).setTitle("S. No.").setWidth(new Integer(20));
		bdr.setCustomExpression(generateSerialNumber());
		AbstractColumn columnObj = bdr.build();
		drb.addColumn(columnObj);
		
		//name of the officer and address 
		
		ColumnBuilder	bdr1	=	ColumnBuilder.getNew();
		// A plain column reads the row map entry whose key equals its property name, so the query
		// must return a column named sender. The same holds for ci_reference_nbr and
		// ci_description below.
		bdr1.setColumnProperty("sender", String.class).setTitle("Name of the Officer & Address ").setWidth(new Integer(90));
		AbstractColumn	columnObj1	=	bdr1.build();
		drb.addColumn(columnObj1);
		
		//Reference No.
		ColumnBuilder bdr2 = ColumnBuilder.getNew();
		bdr2.setColumnProperty("ci_reference_nbr", String.class).setTitle("Ref. No.").setWidth(new Integer(60));
		AbstractColumn columnObj2 = bdr2.build();
		drb.addColumn(columnObj2);
		
		//Subject 
				ColumnBuilder bdr5 = ColumnBuilder.getNew();
				bdr5.setColumnProperty("ci_description", String.class).setTitle("Subject").setWidth(new Integer(70));
				AbstractColumn columnObj5 = bdr5.build();
				drb.addColumn(columnObj5);

		//	Date
		ColumnBuilder bdr3 = ColumnBuilder.getNew();
		// The row value must be a Timestamp; the pattern prints only the day part, so any time of
		// day is dropped.
		bdr3.setColumnProperty("ci_raised_date", Timestamp.class).setTitle("Date ").setWidth(new Integer(35));
		bdr3.setPattern("dd/MM/yyyy");
		AbstractColumn columnObj3 = bdr3.build();
		drb.addColumn(columnObj3);
		

		
		// Amount
		ColumnBuilder bdr4 = ColumnBuilder.getNew();
		// Declared as BigDecimal, but the cell text comes from the money expression, which returns
		// a String.
		bdr4.setColumnProperty("ci_postal_charges", BigDecimal.class).setTitle("Amount (Rs) ").setWidth(new Integer(40));
		bdr4.setStyle(StyleFactory.createDetailMoneyStyle("Money"));
		bdr4.setCustomExpression(getMoneyFormatExpression());
		AbstractColumn columnObj4 = bdr4.build();
		drb.addColumn(columnObj4);
	
		// With an empty result, the report still prints its non-detail sections, just without
		// detail rows.
		drb.setWhenNoDataAllSectionNoDetail();

		GroupLayout layout = new GroupLayout(false,true,true,false,false);
		// addGroups(1) makes the first added column, the serial number, a group column using this
		// layout. The no-data rule is then set again on the builder that addGroups returns.
		drb.addGroups(1,layout).setWhenNoDataAllSectionNoDetail();
		
		drb.setPageSizeAndOrientation(Page.Page_A4_Portrait());
		drb.setUseFullPageWidth(true);
		// Read straight from the map, so a missing key prints as null in the footer text.
		String userName =(String) queryparam.get("USER_NAME");
		log.info("User Name-->"+userName);

		// The generation date is always today in dd/MM/yyyy form, whatever range was requested.
		drb.addAutoText("Generated on "+new SimpleDateFormat("dd/MM/yyyy").format(new Date())+" by "+userName, (byte)0, (byte)1,300);
			
			//////////////////////////// Header Settings ////////////////////////////////
			// pagenumber settings
			drb.setPageSizeAndOrientation(Page.Page_A4_Portrait());
		
		    drb.addAutoText((byte) 0, (byte) 0, (byte) 3);
		


		/** Create dynamic report for presentation **/
		DynamicReport dr = drb.build();

		/** Initialize dynamicreport datasource ***/
		JRDataSource ds = new JRMapCollectionDataSource((Collection) result);

		/*** Create the JaperPrint Object to be returned ***/
		JasperPrint jp = DynamicJasperHelper.generateJasperPrint(dr, new ClassicLayoutManager(), ds);
		return jp;
	}
	
//	***************** Get Money Format Expression ********
	private static CustomExpression getMoneyFormatExpression(){
		// Formats the postal charge of the current row for display.
		return new CustomExpression() {
			public Object evaluate(Map fields, Map variables, Map parameters) {
				// A null charge is shown as zero, so a row without ci_postal_charges prints the
				// money text for 0 instead of failing on the cast.
				BigDecimal amount =((fields.get("ci_postal_charges")!=null)? (BigDecimal)fields.get("ci_postal_charges"): new BigDecimal(0));
				String amountStr = Utilities.displayMoney(amount);
				  		return amountStr;
			}
			// Must name String, because evaluate returns the formatted text rather than the
			// BigDecimal.
			public String getClassName() {				
				return String.class.getName();
			}
		};
	}
	
//		**************** Generate SlNo ******************************
		private static CustomExpression generateSerialNumber(){
			// REPORT_COUNT is the JasperReports built-in count of records processed so far. The
			// first detail row therefore shows 1, the second shows 2, and the count keeps running
			// across pages.
			return new CustomExpression() {
				public Object evaluate(Map fields, Map variables, Map parameters) {
					Integer count  = (Integer)variables.get("REPORT_COUNT");
					return	count;		
				}
				// Matches the Integer that evaluate returns and the column's declared Integer
				// class.
				public String getClassName() {				
					return Integer.class.getName();
				}
			};
		}
	
	
}
