/*
 * Builds the Business Returns report as a JasperPrint whose body is a crosstab in the page header,
 * totalling the "rowvalue" measure for each "row" label under each "section" column. Rows come
 * from the named query "BUSINESSRETURNSRPTSQL", run with the caller's parameter map, and are then
 * reshaped by BusinessReturnForSectionReportDataProcessor. They are sorted to match the crosstab
 * and handed over twice: once as the report data source and once as the "sr" parameter that the
 * crosstab reads.
 */
package com.htc.elcot.lpo.report.controller.businessreturnsforsection;

import java.util.Collection;
import ar.com.fdvs.dj.core.DynamicJasperHelper;
import ar.com.fdvs.dj.core.layout.ClassicLayoutManager;
import ar.com.fdvs.dj.domain.DJCalculation;
import ar.com.fdvs.dj.domain.DJCrosstab;
import ar.com.fdvs.dj.domain.DynamicReport;
import ar.com.fdvs.dj.domain.Style;
import ar.com.fdvs.dj.domain.builders.CrosstabBuilder;
import ar.com.fdvs.dj.domain.builders.FastReportBuilder;
import ar.com.fdvs.dj.domain.constants.Border;
import ar.com.fdvs.dj.domain.constants.ImageScaleMode;
import ar.com.fdvs.dj.domain.constants.Page;

import com.htc.iia.framework.dynamicjasper.style.CrossTabStyleFactory;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.lpo.dynamicjasper.util.DynamicJasperSortUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.data.JRMapCollectionDataSource;

public class BusinessReturnForSectionRptController {

	private static Logger log = Logger
			.getInstance(BusinessReturnForSectionRptController.class);

	/**
	 * These styles are static and final, so they are built once when the class loads and shared by
	 * every report built here.
	 */
	private static final Style titleStyle = CrossTabStyleFactory.getTitleStyle();

	private static final Style totalHeaderStyle = CrossTabStyleFactory
			.getTotalHeaderStyle();

	private static final Style colAndRowHeaderStyle = CrossTabStyleFactory
			.getColumnAndRowHeaderStyle();

	private static final Style mainHeaderStyle = CrossTabStyleFactory
			.getMainHeaderStyle();

	private static final Style totalStyle = CrossTabStyleFactory.getTotalStyle();

	private static final Style measureStyle = CrossTabStyleFactory.getMeasureStyle();

	private static final Style subTitleStyle = CrossTabStyleFactory.getSubtitleStyle();
	
	/**
	 * Delegates straight to buildReportBusinessReturns with the same parameter map.
	 */
	public static JasperPrint buildReport(HashMap<String, Object> reportParameters) throws Exception {
	return buildReportBusinessReturns(reportParameters);
}
	
	public static JasperPrint buildReportBusinessReturns(HashMap<String, Object> reportParameters) throws Exception{
		
		FastReportBuilder drb = new FastReportBuilder();
		drb.setTitle(" ")
		.setPrintColumnNames(false)
		.setUseFullPageWidth(true)
		.setIgnorePagination(false)
		.setReportName("Business Returns")
		.setDefaultStyles(null, null, null,null);
		
		
		// The datasource name "sr" must match the params key set further down, or the crosstab
		// finds no rows. The "section", "row" and "rowvalue" names must match the keys in the
		// processed row maps.
		DJCrosstab djcross = new CrosstabBuilder()
		.setHeaderStyle(mainHeaderStyle) 
		.setDatasource("sr",0,0,true)
		.setCellBorder(Border.THIN())
		.addColumn("Section", "section", String.class.getName(), false)
		.addRow("Row", "row", String.class.getName(), false)  	
		.addMeasure("rowvalue", Long.class.getName(), DJCalculation.SUM, "rowvalue",measureStyle)
		.setRowStyles(colAndRowHeaderStyle, totalStyle, totalHeaderStyle) 
		.setColumnStyles(mainHeaderStyle, totalStyle, totalHeaderStyle) 
		.setColumnHeaderHeight(30)
		.setRowHeaderWidth(300)
		.setMainHeaderTitle("Details")
		.setCellWidth(60)
		.setCellHeight(30).build();
		
		
		// TO_DATE must be present, because equals is called on it directly. An empty string is
		// replaced by today's date in dd/MM/yyyy, so the date line always shows an end date.
		String toDate= (String)reportParameters.get("TO_DATE");
		
		if (toDate.equals(""))
		{
			SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
			 toDate = sdf.format(new Date());
		}

		//Adding the logo to the report
		drb.addImageBanner("images/rcs_new_logo.gif",
				new Integer(197), new Integer(60), (byte)0);

		//Adding the second logo to the report
		drb.addImageBanner("images/RCS-new-text2.jpg",
				new Integer(400), new Integer(63), (byte)2, ImageScaleMode.FILL_PROPORTIONALLY);

		drb.addAutoText("Business Returns", (byte)1, (byte)2,
				550,titleStyle);

		//Adding the dept text to the report
		drb.addAutoText("Department :  "+reportParameters.get("DEPT"), (byte)1,
				(byte)2,330,subTitleStyle);

		//Adding the Date text to the report
		drb.addAutoText(" <b> From </b> "+reportParameters.get("FROM_DATE")+"  <b> To  </b>"+toDate, 
				(byte)1, (byte)2,330,subTitleStyle);
		
		
		// With no rows, all sections still print without a detail band, so the header crosstab and
		// banners still appear.
		drb.setWhenNoDataAllSectionNoDetail()
		.addHeaderCrosstab(djcross);
		
		DynamicReport dr = drb.build();

		// Each result row is a map keyed by the query's column names, which the processor and the
		// crosstab rely on.
		List<HashMap<String,Object>> result = QueryManager.executeQueryAsMap("BUSINESSRETURNSRPTSQL", reportParameters);

		// Any processing failure is printed and then rethrown, so the caller still receives the
		// exception and no report is produced.
		try{
			result= BusinessReturnForSectionReportDataProcessor.processData(result);
		}
		
		catch(Exception e)
		{
			e.printStackTrace();
			throw e;
		}
		
		drb.setPageSizeAndOrientation(Page.Page_A4_Landscape());
		//adding the generated on time
		String userName = (String)reportParameters.get("USER_NAME");
		drb.addAutoText(
				"Generated on "+new SimpleDateFormat("dd/MM/yyyy").format(new Date())+" by "+userName, 
				(byte)0,  (byte)1, 300);
		
		drb.addAutoText((byte)0,(byte)0,(byte)3);
		
		HashMap<String, Object>  params= new HashMap<String, Object>();
		
		
		// The list is sorted against the crosstab's row and column definitions before it is passed
		// on. The same sorted list then serves as both the "sr" parameter and the main data
		// source.
		result= DynamicJasperSortUtils.sortCollection(result, djcross);
		params.put("sr", result);
		JRDataSource ds = new JRMapCollectionDataSource((Collection) result); 
		
		
		// The params map must be passed here so that the crosstab can resolve its "sr" datasource
		// when the report is filled.
		JasperPrint jp = DynamicJasperHelper.generateJasperPrint(dr, new ClassicLayoutManager(), ds,params);
		
		return jp;
		
	}

}
