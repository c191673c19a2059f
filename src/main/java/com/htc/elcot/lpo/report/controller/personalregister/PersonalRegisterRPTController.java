/*
 * Builds the personal register report entirely in code with DynamicJasper instead of from a report
 * file. It runs the named query PersonalRegisterReportSQL with the caller's parameter map, then
 * sets the styles, image banners, title text and page settings. Next it adds six columns in
 * display order, groups the report, adds footer texts, and fills the built layout from the query
 * rows to return a JasperPrint. The query results and the column definitions must agree on field
 * names.
 */
package com.htc.elcot.lpo.report.controller.personalregister;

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



public class PersonalRegisterRPTController {
	static Logger log = Logger.getInstance(PersonalRegisterRPTController.class);

	/**
	 * Entry point for callers that have only the parameter map. It creates a fresh
	 * DynamicReportForm and delegates to the builder below.
	 */
	public static JasperPrint buildReport(HashMap<String, Object> reportParameters)
	throws Exception {

		DynamicReportForm form = new DynamicReportForm();
		
		return buildReportPersonalRegisterReport(form,reportParameters);
		
	}
	
	/**
	 * @param form -> report form object
	 * @param queryparam -> parameters of the report query
	 * @return filled report to show in the jsp page
	 */
	
	public static JasperPrint buildReportPersonalRegisterReport(DynamicReportForm form,HashMap queryparam )
	throws Exception
	{
		FastReportBuilder drb = new FastReportBuilder();

		// Each row comes back as a map keyed by column name, and the map data source used at the
		// end reads fields by those keys. The query's columns must therefore be named ref_no,
		// received_date, subject, from_whom and brought_forward to fill the columns below.
		List <HashMap<String, Object>> result = QueryManager.executeQueryAsMap("PersonalRegisterReportSQL",queryparam);
		
		Style  detailStyle 	= StyleFactory.createDetailStyle("detail"  );
 		Style  title 		= StyleFactory.createTitleStyle	("title"   );
 		Style  subTitle 	= StyleFactory.createSubTitleStyle("subtitle");
 		Style  columnHeader	= StyleFactory.createHeaderStyle("columnHeader");
 		
 		Style headerStyle =StyleFactory.createHeaderStyleNew("header");
 		StyleFactory.createSubTitleStyleNew("sub");
 		Style hiddenStyle =StyleFactory.createHiddenStyle("hidden");
 	
		// Sets title, subtitle, column header and detail styles, which apply to elements that do
		// not set their own style.
		drb.setDefaultStyles(title, subTitle, columnHeader, detailStyle);
		
		drb.setTitle(" ");
		
		//Code for Date
		
		String toDate		  = (String)queryparam.get("TO_DATE");
		// queryparam must contain TO_DATE. If the key is absent, the cast gives null and equals
		// throws a NullPointerException. An empty string is replaced with today's date.
		if(toDate.equals("")){
			//to display current date if the to date is null
			SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
			toDate = sdf.format(new Date());
		}
		
		//code for image
		drb.addImageBanner("images/rcs_new_logo.gif", 
				new Integer(197), 
				new Integer(60), 
				(byte)0
		);
		//code for image
		drb.addImageBanner("images/RCS-new-text2.jpg", 
				new Integer(400), 
				new Integer(63), 
				(byte)2,ImageScaleMode.FILL_PROPORTIONALLY
		);
		// The visible report heading, drawn with the header style at a width of 550.
		drb.addAutoText("Personal Register", 
				        (byte)1, 
				        (byte)2, 
				         550,
				         headerStyle
		);
		// This text is drawn with the hidden style created above.
		drb.addAutoText("Auto Text ", 
		        (byte)1, 
		        (byte)2, 
		         250,
		         hiddenStyle
);
		
	
		drb.setDefaultStyles(title, subTitle, columnHeader, detailStyle);
		// When the query returns no rows, every section except the detail band is still printed,
		// so the report shows its headings instead of a blank page.
		drb.setWhenNoDataAllSectionNoDetail();
		drb.setPageSizeAndOrientation(Page.Page_A4_Portrait());
		 drb.setUseFullPageWidth(true);
		
		
		//auto generated serial no
		ColumnBuilder  serialNumber = ColumnBuilder.getNew();
	    // The sno column has no matching query field; its value comes from the custom expression,
	    // which must report Integer to match the type declared here.
	    serialNumber.setColumnProperty("sno", Integer.class).setTitle("S. No.").setWidth(new Integer(35));
	    serialNumber.setCustomExpression(generateSerialNumber());
	    AbstractColumn serialNumberObj = serialNumber.build();
	    drb.addColumn(serialNumberObj);
		
		ColumnBuilder  referenceNo = ColumnBuilder.getNew();
		referenceNo.setColumnProperty("ref_no", String.class).setTitle("Reference Number").setWidth(new Integer(80));
		AbstractColumn referenceNoObj = referenceNo.build();
	    drb.addColumn(referenceNoObj);
		
		
		
		ColumnBuilder  receivedDate = ColumnBuilder.getNew();
		receivedDate.setColumnProperty("received_date", String.class).setTitle("Writer Received Date").setWidth(new Integer(55));
		receivedDate.setPattern("dd/MM/yyyy");
		AbstractColumn receivedDateObj = receivedDate.build();
	    drb.addColumn(receivedDateObj);
	    
	    
	    ColumnBuilder  subject = ColumnBuilder.getNew();
		subject.setColumnProperty("subject", String.class).setTitle("Subject").setWidth(new Integer(50));
		AbstractColumn subjectObj = subject.build();
	    drb.addColumn(subjectObj);
	    
	    ColumnBuilder  fromWhom = ColumnBuilder.getNew();
	    fromWhom.setColumnProperty("from_whom", String.class).setTitle("From Whom, Ref. No. & Date").setWidth(new Integer(180));
		AbstractColumn fromWhomObj = fromWhom.build();
	    drb.addColumn(fromWhomObj);
	    System.out.println("Modified   received date");
	    
	    ColumnBuilder  actionDate = ColumnBuilder.getNew();
		actionDate.setColumnProperty("brought_forward", String.class).setTitle("Action Date").setWidth(new Integer(90));
		AbstractColumn actionDateObj = actionDate.build();
	    drb.addColumn(actionDateObj);
	    
	    
	    

		GroupLayout layout = new GroupLayout(
				   false,true,true,false,false
				 );
		
		// Creates one group over the first column added, the S. No. column, using the layout built
		// just above.
		drb.addGroups(1, layout);
		
		
		
		// The user name is logged and shown in the footer. If USER_NAME is missing, string
		// concatenation prints the text null.
		String userName=(String)queryparam.get("USER_NAME");
		log.info("User Name-->"+userName);
		
		// The footer stamp uses the current date at generation time, not the requested TO_DATE.
		drb.addAutoText("Generated on " +new SimpleDateFormat("dd/MM/yyyy").format(new Date())+" by "+userName,
				(byte)0,  
				      (byte)1,
				      300);
				       
		drb.addAutoText((byte)0,  (byte)0,  (byte)3);
		
		DynamicReport dr = drb.build();
		
		// The query rows are wrapped as a map collection data source. generateJasperPrint compiles
		// the dynamic layout and fills it with these rows in one step.
		JRDataSource ds = new JRMapCollectionDataSource((Collection) result);
		JasperPrint jp = DynamicJasperHelper.generateJasperPrint(dr,new ClassicLayoutManager(), ds);
		
		return jp;
		

	}
	
	
	
	
	// Wrapper method for generate serial number
		private static CustomExpression generateSerialNumber() {
			// REPORT_COUNT is the JasperReports built-in count of rows processed so far, so the
			// rows are numbered 1, 2, 3 and onward; the third detail row shows 3.
			return new CustomExpression() {
			
				public Object evaluate(Map fields, Map variables, Map parameters) {
					Integer count = (Integer)variables.get("REPORT_COUNT");
					return count;
				}
			
				// This must name the same class as the column type Integer declared for sno, or
				// the column's expression type will not match.
				public String getClassName()
				{
					return Integer.class.getName();
				}
			
			};
		}
	

}
