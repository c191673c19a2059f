/*
 * Builds a JasperReports print for the register of petitions received from the minister office.
 * buildReport passes a fresh form and the caller's parameter map to
 * buildReportPetitionsFomMinisterOffice. That method runs a named SQL query with the map, then
 * builds a DynamicJasper layout: shared styles, two image banners, a title and from/to subtitle,
 * seven columns and a generated-on footer. The query rows, each a map keyed by column name, become
 * the data source that fills the built layout. The map must carry FROM_DATE, TO_DATE and USER_NAME
 * besides whatever the query itself reads.
 */
package com.htc.elcot.lpo.report.controller.petitionsfroministeroffice;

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

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.data.JRMapCollectionDataSource;

public class PetitionsFromMinisterOfficeReportController {

	/**
	 * Entry point taking only the parameter map; it delegates with a new DynamicReportForm and
	 * returns the filled print unchanged.
	 */
	public static JasperPrint buildReport(HashMap<String, Object> reportParameters)throws Exception {
		
		DynamicReportForm reportForm  = new DynamicReportForm();
        JasperPrint jp = buildReportPetitionsFomMinisterOffice(reportForm, reportParameters);
		return jp;
		
	}
	static Logger log = Logger.getInstance(PetitionsFromMinisterOfficeReportController.class);
	/**
	 * Steps run in a fixed order: query first, then layout on the builder, then build() and fill.
	 * Every column and auto text must be added before build(), since only the built DynamicReport
	 * is filled.
	 */
	public static JasperPrint buildReportPetitionsFomMinisterOffice(DynamicReportForm df,HashMap queryparam) throws Exception {
		
		
		FastReportBuilder drb = new FastReportBuilder();
		// Each returned map is one report row; its keys must match the column property names added
		// below (except sno, which is computed), or those cells are read as null.
		List<HashMap<String, Object>> result=QueryManager.executeQueryAsMap("PetitionsFromMinsterOfficeReportSQL", queryparam);
		     
				   System.out.println("@@@@@@@@@@@@@");
				   
				   Style detailStyle = StyleFactory.createDetailStyle("detail");
				     Style title = StyleFactory.createTitleStyle("title");
				     Style subTitle = StyleFactory.createSubTitleStyle("subtitle");
				     Style columnHeader = StyleFactory.createHeaderStyle("columnHeader");
				     
				     Style headerStyle = StyleFactory.createHeaderStyleNew("header");
				     Style subTitleStyle = StyleFactory.createSubTitleStyleNew("sub");
				     Style hiddenStyle = StyleFactory.createHiddenStyle("hidden");
				   
				  // Title, subtitle, column headers and detail cells use these defaults unless a
				  // column sets its own style.
				  drb.setDefaultStyles(title, subTitle, columnHeader, detailStyle);
				    
			    drb.setTitle(" ");
			    
			    
			    //default the to-date to today when none is given
			    String toDate=(String) queryparam.get("TO_DATE");
			      // An empty TO_DATE becomes today's date in dd/MM/yyyy, but only in the subtitle
			      // text: the query above has already run and queryparam is left unchanged.
			      if(toDate.equals("")){
			    SimpleDateFormat sdf=new SimpleDateFormat("dd/MM/yyyy");
			  	toDate=sdf.format(new Date());
			      }
				    drb.addImageBanner("images/rcs_new_logo.gif" , new Integer(197), new Integer(60), (byte)0);      
				    drb.addImageBanner("images/RCS-new-text2.jpg" , new Integer(400), new Integer(63), (byte)2,ImageScaleMode.FILL_PROPORTIONALLY);
				
				    drb.addAutoText("Tapal Register (Petitions Received From Minister Office)",(byte)1, (byte)2,550,headerStyle);
				    drb.addAutoText(" <b> From </b> "+queryparam.get("FROM_DATE")+"  <b> To  </b>" +toDate,(byte)1, (byte)2,280,subTitleStyle);
				    
				    drb.addAutoText("Auto Text ",(byte)1, (byte)2,250,hiddenStyle);
				
				 // With no rows the report still prints its banners, title and column headers,
				 // just without detail lines.
				 drb.setWhenNoDataAllSectionNoDetail();
				 ColumnBuilder bdr1 =ColumnBuilder.getNew();
				 bdr1.setColumnProperty("sno", Integer.class).setTitle("S. No.").setWidth(
			 			new Integer(20));
				// The S. No. value is not read from the row; generateSerialNumber supplies the
				// running record count, so rows are numbered 1, 2, 3 in fill order.
				bdr1.setCustomExpression(generateSerialNumber());
				 AbstractColumn columnObj1 = bdr1.build();
				 drb.addColumn(columnObj1);
			    
			    ColumnBuilder bdr =ColumnBuilder.getNew();
			    bdr.setColumnProperty("ci_raised_date", Timestamp.class).setTitle("Date (Inward Date)").setWidth(
			 			new Integer(60));
			    // Shows the inward timestamp as day/month/year, dropping the time part.
			    bdr.setPattern("dd/MM/yyyy");
				 AbstractColumn columnObj = bdr.build();
			     drb.addColumn(columnObj);
			     
			     ColumnBuilder bdr2 =ColumnBuilder.getNew();
			     bdr2.setColumnProperty("sender", String.class).setTitle("From (Sender)").setWidth(
				 			new Integer(115));
					 AbstractColumn columnObj2 = bdr2.build();
				     drb.addColumn(columnObj2);
				     
				     ColumnBuilder bdr3 =ColumnBuilder.getNew();
				     bdr3.setColumnProperty("ci_description", String.class).setTitle("Subject").setWidth(
					 			new Integer(110));
						 AbstractColumn columnObj3 = bdr3.build();
					     drb.addColumn(columnObj3);
					     
					     
			     ColumnBuilder bdr4 =ColumnBuilder.getNew();
			     bdr4.setColumnProperty("ci_id", String.class).setTitle("Current No. (Inward No.)").setWidth(
				 			new Integer(100));
					 AbstractColumn columnObj4 = bdr4.build();
				     drb.addColumn(columnObj4);
				     
				     ColumnBuilder bdr5 =ColumnBuilder.getNew();
				     bdr5.setColumnProperty("section", String.class).setTitle("Department / Section").setWidth(
					 			new Integer(100));
						 AbstractColumn columnObj5 = bdr5.build();
					     drb.addColumn(columnObj5);
					     
					     ColumnBuilder bdr6 =ColumnBuilder.getNew();
					     bdr6.setColumnProperty("signature", String.class).setTitle("Signature").setWidth(
						 			new Integer(50));
							 AbstractColumn columnObj6 = bdr6.build();
						     drb.addColumn(columnObj6);
			     
				 // USER_NAME is only logged and printed in the footer line; a missing value is
				 // concatenated as the text null.
				 String userName=(String)queryparam.get("USER_NAME");
			   	  log.info("User Name-->"+userName);
				 drb.setUseFullPageWidth(false);
				 drb.addAutoText("Generated on "+(new SimpleDateFormat("dd/MM/yyyy")).format(new Date())+" by "+userName,(byte)0, (byte)1 ,300);
				 drb.setPageSizeAndOrientation(Page.Page_A4_Portrait());
				 
				 // The full-width flag is read when build() runs, so this later true setting is
				 // the one used; the column widths above (20+60+115+110+100+100+50 = 555) then act
				 // as proportions of the page width.
				 drb.setUseFullPageWidth(true);
				 drb.addAutoText((byte)0,(byte)0, (byte)3 );
		  	 DynamicReport dr = drb.build();
		 	
				 // Wraps the query maps so JasperReports reads each field by key from the current
				 // row's map.
				 JRDataSource ds = new JRMapCollectionDataSource((Collection) result);
				 
				JasperPrint jp = DynamicJasperHelper.generateJasperPrint(dr, new ClassicLayoutManager(), ds);
				
				return jp;
	         
	  }
	 
	 /**
	  * Builds the expression behind the S. No. column; getClassName names Integer to match the
	  * column's declared type and the value evaluate returns.
	  */
	 private static CustomExpression generateSerialNumber() {
			return new CustomExpression() {
				
			public Object evaluate(Map fields, Map variables, Map parameters) {
			
			// REPORT_COUNT is the JasperReports built-in count of records processed so far, so it
			// is 1 on the first detail row.
			Integer count = (Integer) variables.get("REPORT_COUNT");
			return count;
			}
	
			public String getClassName() {
			return Integer.class.getName();
			}};}
	
}
