/*
 * Builds DynamicJasper salary register reports as JasperPrint objects and, for yearly runs over
 * every employee, writes one Excel file per employee row. buildReport picks the monthly crosstab
 * or the yearly path by REPORT_TYPE, and the yearly path picks again by EMPLOYEE_OPTIONS. Each
 * builder defines a crosstab that reads the report parameter "sr". It then runs a named
 * QueryManager query with the caller's parameter map, passes the sorted rows as "sr" and fills the
 * report with ClassicLayoutManager. The all-employee yearly path overwrites keys in the caller's
 * map for each employee and sends each print to exportExcelToFolder.
 */
package com.htc.iia.payroll.report.dynamicjasper.controller;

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
import ar.com.fdvs.dj.domain.constants.Page;

import com.htc.iia.framework.dynamicjasper.style.CrossTabStyleFactory;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.payroll.dynamicjasper.util.SalaryRegisterSortUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JRExporterParameter;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.data.JRMapCollectionDataSource;
import net.sf.jasperreports.engine.export.JRXlsExporter;
import net.sf.jasperreports.engine.export.JRXlsExporterParameter;

public class SalaryRegisterController {
	
	/**
	 * These styles are built once when the class loads, and both crosstab builders use the same
	 * instances.
	 */
	private static final Style titleStyle = CrossTabStyleFactory.getTitleStyle();
	private static final Style totalHeaderStyle = CrossTabStyleFactory.getTotalHeaderStyle();
	private static final Style colAndRowHeaderStyle = CrossTabStyleFactory.getColumnAndRowHeaderStyle();
	private static final Style mainHeaderStyle = CrossTabStyleFactory.getMainHeaderStyle();	
	private static final Style totalStyle = CrossTabStyleFactory.getTotalStyle();
	private static final Style measureStyle = CrossTabStyleFactory.getMeasureStyle();
	private static final Style hidden = CrossTabStyleFactory.getHiddenStyle();
	
	
	public static JasperPrint buildReport(HashMap<String, Object> reportParameters) throws Exception{
		String reportType = (String)reportParameters.get("REPORT_TYPE");
		// REPORT_TYPE must be present, since a null value throws NullPointerException here. Only
		// "MONTHLY", in any letter case, gives the monthly report. Every other value goes to the
		// yearly path.
		if (reportType.equalsIgnoreCase("MONTHLY")){
			return buildMonthlyReport(reportParameters);
		}else{
			return buildReportYearly(reportParameters);
		}
	}
	
	
	public static JasperPrint buildMonthlyReport(HashMap<String, Object> reportParameters) throws Exception{
		
		//creates the builder
		FastReportBuilder drb = new FastReportBuilder();
		
		//creates the main title
		drb.setTitle("Salary Register ").setPrintColumnNames(false)
			.setUseFullPageWidth(true).setIgnorePagination(true)			
			.setPageSizeAndOrientation(new Page(2000, 7500, true))			
			.setDefaultStyles(titleStyle, null, null, null);
				
		//crosstab construction starts here
		DJCrosstab djcross = new CrosstabBuilder().setUseFullWidth(true)
			.setDatasource("sr", 0, 0, true)
			.setUseFullWidth(true)
			.setColorScheme(4) 
			.setCellBorder(Border.THIN())
			.addColumn("edTypeCode", "edtypecode", String.class.getName(), false, " Total (RS)")
			.addRow("prs_id", "prs_id", String.class.getName(), true, " Total (Rs)")			
			.addRow("prs_name", "prs_name", String.class.getName(), false," ")
			
			.addMeasure("amount", BigDecimal.class.getName(), DJCalculation.SUM, "Amount", measureStyle)
			.setRowHeaderWidth(280)
			//-------- Style formatting-----------------
			.setRowStyles(colAndRowHeaderStyle,totalStyle, totalHeaderStyle)
			.setColumnStyles(colAndRowHeaderStyle, totalStyle, totalHeaderStyle)
			
		.build();
		
		// The crosstab goes into the header band, so the whole register is drawn from the "sr"
		// collection.
		drb.addHeaderCrosstab(djcross);
		DynamicReport dr = drb.build();		
		// The query receives the caller's map as it is, so any filter values the
		// MonthlySalaryRegisterReport query needs must already be in it.
		List<HashMap<String, Object>> result = QueryManager.executeQueryAsMap("MonthlySalaryRegisterReport", reportParameters);
		
		HashMap<String, Object> params = new HashMap<String, Object>();
		// The key "sr" must match the name passed to setDatasource on the crosstab, or the
		// crosstab finds no data. The sort takes the crosstab itself, so it can follow the
		// crosstab's row and column definitions.
		params.put("sr", SalaryRegisterSortUtils.sortCollection(result, djcross));
		
		// The same query result list also backs the main data source.
		JRDataSource ds = new JRMapCollectionDataSource((Collection) result);
		JasperPrint jp = DynamicJasperHelper.generateJasperPrint(dr, new ClassicLayoutManager(), ds, params);
		return jp;
	}
	
	
	public static JasperPrint buildReportYearly(HashMap<String, Object> reportParameters) throws Exception{
		String reportOption = (String)reportParameters.get("EMPLOYEE_OPTIONS");
		// EMPLOYEE_OPTIONS must be present. The check is case-sensitive, and any value other than
		// exactly "FOR_EMPLOYEE" builds files for all employees.
		if (reportOption.equals("FOR_EMPLOYEE")){
			return buildReportYearlyForEmployee(reportParameters);
		}else{
			return buildReportYearlyForAll(reportParameters);
		}
	}
	
	public static JasperPrint buildReportYearlyForAll(HashMap<String, Object> reportParameters) throws Exception{
		
		String fileStorageLocation = (String)reportParameters.get("FILE_PATH");
		HashMap queryParameters = new HashMap();
		// Only company, tax year, a fixed ordering by person key and an empty filter are passed to
		// the employee query, not the whole report map.
		queryParameters.put("CompanyID", new StringBuffer((String)reportParameters.get("CompanyID")));
		queryParameters.put("taxYearSK", new StringBuffer((String)reportParameters.get("taxYearSK")));
		queryParameters.put("OrderBy", "prs.prs_sk");
		queryParameters.put("Filter", new StringBuffer(""));
	
		ArrayList employeeList = QueryManager.executeQuery("InvestmentProofEmployeeSQL", queryParameters);
		for (int i=0; i< employeeList.size(); i++){
			ArrayList row = (ArrayList)employeeList.get(i);
			//prs.prs_sk, prs.prs_id, prs.prs_full_name
			reportParameters.put("txtPersonName", row.get(2));
			reportParameters.put("hdnPrsCode", row.get(1));
			reportParameters.put("personSK", row.get(0));
			JasperPrint jp = buildReportYearlyForEmployee(reportParameters);
			// The file name is built with a backslash separator. For example, FILE_PATH "out",
			// code "E01" and name "Name" give "out\E01_Name.xls".
			exportExcelToFolder(fileStorageLocation + "\\" + row.get(1) + "_" + row.get(2) +".xls", jp);
		}
		// This path returns null, because its output is the written files. Callers of buildReport
		// must allow for a null result here.
		return null;
		
	}
	
	//CAUTION: Magic strings    
	public static JasperPrint buildReportYearlyForEmployee(HashMap<String, Object> reportParameters) throws Exception{
		
		//creates the builder
		FastReportBuilder drb = new FastReportBuilder();
		// A missing key appears as the text "null" in the subtitle, because string concatenation
		// turns null into that text.
		String subTitle = reportParameters.get("txtPersonName") + " - " + reportParameters.get("hdnPrsCode");
		
		//creates the main title
		drb.setTitle("Salary Register ").setSubtitle(" For (" + subTitle + ") " + reportParameters.get("TaxYearDisplay")).setPrintColumnNames(false)
			.setUseFullPageWidth(true).setIgnorePagination(true)
			.setPageSizeAndOrientation(new Page(2000, 1500, true))
			.setDefaultStyles(titleStyle, null, null, null);
				
		//crosstab construction starts here
		DJCrosstab djcross = new CrosstabBuilder().setHeight(200).setWidth(500).setHeaderStyle(mainHeaderStyle)
			.setDatasource("sr", 0, 0, true)
			.setUseFullWidth(true)
			.setColorScheme(4) 
			.setCellBorder(Border.THIN())
			.addRow("Earning/Deduction", "earning_deduction", String.class.getName(), false)
			.addRow("Description", "description", String.class.getName(), true, " Total (Rs) ")
			.addColumn("(Rs)", "end_date", Timestamp.class.getName(), true, hidden, totalStyle, totalHeaderStyle)
			.addColumn("Month", "period_name", String.class.getName(), false)			
			.addMeasure("amount", BigDecimal.class.getName(), DJCalculation.SUM, "Amount", measureStyle)
			
			//-------- Style formatting-----------------
			.setRowStyles(colAndRowHeaderStyle,totalStyle, totalHeaderStyle)
			.setColumnStyles(colAndRowHeaderStyle, totalStyle, totalHeaderStyle)
			.setColumnHeaderHeight(40)
			.setRowHeaderWidth(80)
			.build();
		
		drb.addHeaderCrosstab(djcross);
		DynamicReport dr = drb.build();		
		// The YearlySalaryRegisterReport query reads the person and tax-year keys from the
		// caller's map. In the all-employee path, those keys are set just before each call.
		List<HashMap<String, Object>> result = QueryManager.executeQueryAsMap("YearlySalaryRegisterReport", reportParameters);		
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("sr", SalaryRegisterSortUtils.sortCollection(result, djcross));
		
		JRDataSource ds = new JRMapCollectionDataSource((Collection) result);
		JasperPrint jp = DynamicJasperHelper.generateJasperPrint(dr, new ClassicLayoutManager(), ds, params);
		
		return jp;
	}
	
	/**
	 * @param path
	 * @param jp
	 * @throws Exception
	 * 
	 * Write the generated Report as an Excel file to the given path
	 */
	private static void exportExcelToFolder(String path, JasperPrint jp) throws Exception {
		JRXlsExporter exporter = new JRXlsExporter();
		File outputFile = new File(path);
		// A bare file name has no parent, so there is nothing to create in that case. Otherwise
		// mkdirs creates any missing folders before the stream is opened.
		File parentFile = outputFile.getParentFile();
		if (parentFile != null){
			parentFile.mkdirs();
		}
		FileOutputStream fos = new FileOutputStream(outputFile);
		try {
		exporter.setParameter(JRExporterParameter.JASPER_PRINT, jp);
		exporter.setParameter(JRExporterParameter.OUTPUT_STREAM, fos);
		// With cell type detection on, numeric values are written as numbers rather than text, so
		// sums in Excel work on the amounts.
		exporter.setParameter(JRXlsExporterParameter.IS_DETECT_CELL_TYPE, Boolean.TRUE);
		exporter.setParameter(JRXlsExporterParameter.IS_WHITE_PAGE_BACKGROUND, Boolean.FALSE);
		exporter.setParameter(JRXlsExporterParameter.IS_IGNORE_GRAPHICS, Boolean.FALSE);
		exporter.exportReport();
		} finally {
			// The stream is closed even when the export throws, so the file handle is not left
			// open when the error propagates.
			fos.close();
		}
	}
	
	
}
