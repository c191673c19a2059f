/*
 * Builds a JasperPrint that holds one crosstab of marks. Each row is a student, keyed by
 * registration number and then name. Each column is a subject code split by mark type, and each
 * cell shows the Amount value. buildReport sets up the page and the crosstab layout, runs a named
 * query with the caller's parameters, sorts the rows against the crosstab's definition and fills
 * the report. The crosstab's datasource expression is "sr", and the sorted collection is supplied
 * under that same key in the fill parameters.
 */
package com.htc.iia.academic.report.dynamicjasper.controller;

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

import com.htc.iia.academic.dynamicjasper.util.ResultUploadSortUtils;
import com.htc.iia.framework.dynamicjasper.style.CrossTabStyleFactory;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;

import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.data.JRMapCollectionDataSource;

/**
 *
 * Jasper Report Generation with Dynamic Columns
 *
 */

public class ResultSheetDownloadController {

	/**
	 * These styles are built once, when the class loads, and every call to buildReport shares
	 * them.
	 */
	private static final Style titleStyle = CrossTabStyleFactory.getTitleStyle();
	private static final Style totalHeaderStyle = CrossTabStyleFactory.getTotalHeaderStyle();
	private static final Style colAndRowHeaderStyle = CrossTabStyleFactory.getColumnAndRowHeaderStyle();
	private static final Style mainHeaderStyle = CrossTabStyleFactory.getMainHeaderStyle();
	private static final Style totalStyle = CrossTabStyleFactory.getTotalStyle();
	private static final Style measureStyle = CrossTabStyleFactory.getMeasureStyle();
	private static final Style hidden = CrossTabStyleFactory.getHiddenStyle();

	private static final Logger log = Logger.getInstance(ResultSheetDownloadController.class);

	public ResultSheetDownloadController() {
	}

	public static JasperPrint buildReport(HashMap<String, Object> reportParameters) throws Exception {
		// 1.1-- Create the report builder...
		FastReportBuilder drb = new FastReportBuilder();
		// Column names are not printed and pagination is ignored. The whole crosstab, whose width
		// grows with each subject and mark-type pair, is therefore laid out on one very large
		// page.
		drb.setPrintColumnNames(false).setUseFullPageWidth(true).setIgnorePagination(true)
				.setPageSizeAndOrientation(new Page(2000, 7500, true))
				.setHeaderVariablesHeight(25).setDefaultStyles(titleStyle, null, null, null);

		// 1.2-- Define the format of cross tab...
		DJCrosstab djcross = new CrosstabBuilder().setUseFullWidth(true).setHeaderStyle(mainHeaderStyle)
				.setDatasource("sr", 0, 0, true).setCellBorder(Border.THIN())
				.addColumn("subject_code", "subject_code", String.class.getName(), false)
				.addColumn("mark_type_code", "mark_type_code", String.class.getName(), false)
				.addRow("student_registration_nbr", "student_registration_nbr", String.class.getName(), false)
				.addRow("student_name", "student_name", String.class.getName(), false)
				.addMeasure("Amount", BigDecimal.class.getName(), DJCalculation.NOTHING, "Amount", measureStyle)
				.setRowHeaderWidth(170).setCellWidth(65)
				.setRowStyles(colAndRowHeaderStyle, totalStyle, totalHeaderStyle)
				.setColumnStyles(colAndRowHeaderStyle, totalStyle, totalHeaderStyle).setMainHeaderTitle("Student")
				.build();

		// The crosstab sits in the header band, and the main report defines no columns of its own.
		drb.addHeaderCrosstab(djcross);
		DynamicReport dr = drb.build();

		// 2-- Create a JasperPrint using JRDataSource...

		// 2.1-- Create DataSource
		List<HashMap<String, Object>> result = QueryManager.executeQueryAsMap("ResultUploadExcelSQL", reportParameters);

		// The query's result maps must use the keys subject_code, mark_type_code,
		// student_registration_nbr, student_name and Amount, because the crosstab binds to them by
		// name. Only "sr" goes into the fill parameters, so the entries of reportParameters are
		// not passed on to the report.
		HashMap<String, Object> params = new HashMap<String, Object>();
		// 2.2-- Sort DataSource
		params.put("sr", ResultUploadSortUtils.sortCollection(result, djcross));

		// 2.3-- Create JRDataSource
		JRDataSource ds = new JRMapCollectionDataSource((Collection) result);

		// 2.4-- Create JasperPrint
		JasperPrint jp = DynamicJasperHelper.generateJasperPrint(dr, new ClassicLayoutManager(), ds, params);
		// The name is fixed, so every print built here has the same name whatever the query
		// parameters were.
		jp.setName("ResultUpload");

		return jp;
	}

}
