/*
 * Builds the dispatch (local tapal) register in code with DynamicJasper and returns a filled
 * JasperPrint. buildReport hands its parameter map to buildReportLocalTapalRegister. That method
 * runs the named query LocalTapalRegisterReportSQL with the same map, then lays out banners, a
 * date-range subtitle, five columns and a footer, and fills the layout from the returned rows. The
 * serial-number column has no database field; generateSerialNumber supplies it from the report's
 * running row count.
 */
package com.htc.elcot.lpo.report.controller.localtapalregister;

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

public class LocalTapalRegisterController {

	static Logger log = Logger.getInstance(LocalTapalRegisterController.class);

	/**
	 * method to build the local tapal register report.
	 * 
	 *@param reportParameters hashmap with all parameters
	 */
public static JasperPrint buildReport(HashMap<String, Object> reportParameters) throws Exception{
	
	// A fresh, empty form is passed, so callers that only have a parameter map can use this entry
	// point.
	DynamicReportForm form = new DynamicReportForm();
	return buildReportLocalTapalRegister(form,reportParameters);
}
public static JasperPrint buildReportLocalTapalRegister(DynamicReportForm form,HashMap queryparam) throws Exception{
	System.out.println("Inside LocalTapalRegisterReportSQL");
	FastReportBuilder drb = new FastReportBuilder();

	// Each row is a map keyed by column name, and those keys must match the column properties set
	// below for JRMapCollectionDataSource to fill them.
	List<HashMap<String, Object>>  result= QueryManager.executeQueryAsMap("LocalTapalRegisterReportSQL", queryparam);
	
	Style detailStyle = StyleFactory.createDetailStyle("detail");		
	Style title = StyleFactory.createTitleStyle("title");
	Style subTitle = StyleFactory.createSubTitleStyle("subtitle");
	Style columnHeader = StyleFactory.createHeaderStyle("columnHeader");
	Style headerStyle = StyleFactory.createHeaderStyleNew("header");
	Style subTitleStyle = StyleFactory.createSubTitleStyleNew("sub");
	Style hiddenStyle = StyleFactory.createHiddenStyle("hidden");
	drb.setDefaultStyles(title, subTitle, columnHeader, detailStyle);
	drb.setTitle(" ");
	// With no rows, the title and header sections still print and only the detail band is left
	// out.
	drb.setWhenNoDataAllSectionNoDetail();
	String toDate = null;
	// TO_DATE must be present as a String, because a null value would throw at equals. An empty
	// value shows today's date in the subtitle only; the query above has already run with the
	// empty value.
	toDate=(String)queryparam.get("TO_DATE");
	if(toDate.equals(""))
	{
		SimpleDateFormat sdf=new SimpleDateFormat("dd/MM/yyyy");
		toDate = sdf.format(new Date());}
	//Title Add
	drb.addImageBanner("images/rcs_new_logo.gif",new Integer(197),new Integer(60), (byte)0);
	drb.addImageBanner("images/RCS-new-text2.jpg",new Integer(400),new Integer(63),(byte)2,ImageScaleMode.FILL_PROPORTIONALLY);		
	drb.addAutoText("Dispatch  Register (Local Tapal Register)", (byte)1, (byte)2, 550, headerStyle);
	// FROM_DATE is printed as stored in the map, and string concatenation prints "null" if it is
	// absent.
	drb.addAutoText(" <b> From </b> "+queryparam.get("FROM_DATE")+"  <b> To  </b>"+toDate+"",(byte)1, (byte)2, 280, subTitleStyle);
	
	drb.setDefaultStyles(title, subTitle, columnHeader, detailStyle);	
	drb.addAutoText("Auto Text ", (byte)1, (byte)2, 250, hiddenStyle);
	
	//SNO
	ColumnBuilder bdr = ColumnBuilder.getNew();
	bdr.setColumnProperty("sno", Integer.class).setTitle("S. No.").setWidth(new Integer(20));
	// The custom expression supplies the value, so the rows need no "sno" key.
	bdr.setCustomExpression(generateSerialNumber());
	AbstractColumn columnObj1 = bdr.build();
	drb.addColumn(columnObj1);
	
	ColumnBuilder bdr1 = ColumnBuilder.getNew();
	bdr1.setColumnProperty("ci_reference_nbr", String.class).setTitle("Ref. No").setWidth(new Integer(90));	
	AbstractColumn columnObj8 = bdr1.build();
	drb.addColumn(columnObj8);
	 
	ColumnBuilder bdr2 = ColumnBuilder.getNew();
	bdr2.setColumnProperty("ci_raised_date", Timestamp.class).setTitle("Date ").setWidth(new Integer(30));
	// The pattern prints the Timestamp as a day/month/year date and drops the time.
	bdr2.setPattern("dd/MM/yyyy");
	AbstractColumn columnObj = bdr2.build();
	drb.addColumn(columnObj);
	
	ColumnBuilder bdr3 = ColumnBuilder.getNew();
	bdr3.setColumnProperty("ci_description", String.class).setTitle("Subject").setWidth(new Integer(90));			
	AbstractColumn columnObj7 = bdr3.build();
	drb.addColumn(columnObj7);
	
	ColumnBuilder bdr4 = ColumnBuilder.getNew();
	bdr4.setColumnProperty("signature", String.class).setTitle("Signature").setWidth(new Integer(45));			
	AbstractColumn columnObj4 = bdr4.build();
	drb.addColumn(columnObj4);
	drb.setWhenNoDataAllSectionNoDetail();
	
	GroupLayout layout = new GroupLayout(false,true,true,false,false);
	// FastReportBuilder.addGroups(1, ...) groups the detail rows on the first column added, with
	// this layout.
	drb.addGroups(1, layout).setWhenNoDataAllSectionNoDetail();
	drb.setPageSizeAndOrientation(Page.Page_A4_Portrait());
	drb.setUseFullPageWidth(true);
	String userName = (String) queryparam.get("USER_NAME");
	log.info("User Name-->"+userName);
	// USER_NAME appears in the footer text, and a missing value prints as "null".
	drb.addAutoText("Generated on "+new SimpleDateFormat("dd/MM/yyyy").format(new Date())+" by "+userName ,(byte)0,(byte)1,300 );
	drb.setPageSizeAndOrientation(Page.Page_A4_Portrait());
	drb.addAutoText((byte)0,(byte)0,(byte)3);
	DynamicReport dr = drb.build();		
	// Each map in result becomes one record, and its values are looked up by the column property
	// names.
	JRDataSource ds = new JRMapCollectionDataSource((Collection) result);
	JasperPrint jp = DynamicJasperHelper.generateJasperPrint(dr, new ClassicLayoutManager(), ds);

	return jp;
}
/**
 * REPORT_COUNT is JasperReports' built-in count of records processed so far, so the first row
 * shows 1 and the second shows 2. getClassName must name Integer to match the type declared for
 * the sno column.
 */
private static CustomExpression generateSerialNumber()
{
	return new CustomExpression() {
		public Object evaluate(Map fields,Map variables,Map parameters) {
				Integer count=(Integer)variables.get("REPORT_COUNT");
				return count;
			}
			public String  getClassName() {
		    return Integer.class.getName();
			}
	
	};
		
}	


}
