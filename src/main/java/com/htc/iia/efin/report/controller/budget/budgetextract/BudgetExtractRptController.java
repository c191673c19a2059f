/*
 * Builds the Budget Extract print with DynamicJasper. The main report runs the
 * BudgetExtractReportSQL query and lays its rows out as numbered lines, grouped by GL type
 * description, with per-group sums of the budget and actual amounts. It then appends a
 * concatenated abstract report built by buildSubReport. The abstract's rows come from the
 * BudgetExtractSubReportSQL query, handed over through the SUBREPORT_DATASOURCE fill parameter,
 * and it ends with grand totals. Each money column pairs a display expression, which formats the
 * amount as text, with a calculation expression that feeds the raw BigDecimal to the sums.
 */
package com.htc.iia.efin.report.controller.budget.budgetextract;

import java.util.Collection;
import ar.com.fdvs.dj.core.DJConstants;
import ar.com.fdvs.dj.core.DynamicJasperHelper;
import ar.com.fdvs.dj.core.layout.ClassicLayoutManager;
import ar.com.fdvs.dj.domain.CustomExpression;
import ar.com.fdvs.dj.domain.DJCalculation;
import ar.com.fdvs.dj.domain.DJValueFormatter;
import ar.com.fdvs.dj.domain.DynamicReport;
import ar.com.fdvs.dj.domain.Style;
import ar.com.fdvs.dj.domain.builders.ColumnBuilder;
import ar.com.fdvs.dj.domain.builders.FastReportBuilder;
import ar.com.fdvs.dj.domain.builders.GroupBuilder;
import ar.com.fdvs.dj.domain.constants.GroupLayout;
import ar.com.fdvs.dj.domain.constants.Page;
import ar.com.fdvs.dj.domain.entities.DJGroup;
import ar.com.fdvs.dj.domain.entities.columns.AbstractColumn;
import ar.com.fdvs.dj.domain.entities.columns.PropertyColumn;
import ar.com.fdvs.dj.util.customexpression.RecordsInPageCustomExpression;

import com.htc.iia.framework.dynamicjasper.style.StyleFactory;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.data.JRMapCollectionDataSource;

public class BudgetExtractRptController {

	/**
	 * Delegates unchanged to buildReportBudgetExtract and returns its print.
	 */
	public static JasperPrint buildReport(HashMap<String, Object> reportParameters) throws Exception {
		return buildReportBudgetExtract(reportParameters);
	}

	public static JasperPrint buildReportBudgetExtract(HashMap<String, Object> reportParameters) throws Exception {

		Style detailStyle = StyleFactory.createDetailStyle("Detail");
		StyleFactory.createTotalMoneyStyle("Total");
		Style title = StyleFactory.createTitleStyle("title");
		Style subTitle = StyleFactory.createSubTitleStyle("subtitle");
		Style columnHeader = StyleFactory.createHeaderStyle("columnHeader");
		Style moneyStyle = StyleFactory.createDetailMoneyStyle("money");
		Style groupStyle = StyleFactory.groupHeaderStyle("group");
		StyleFactory.groupHeaderStyle("groupVariables");
		HashMap<String, Object> map = new HashMap();

		System.out.println("report Parameters-------333333--------------------- : " + reportParameters.get("financialYear"));
		System.out.println("test111111");
		FastReportBuilder drb = new FastReportBuilder();
		drb.setUseFullPageWidth(true);
		// With pagination ignored the whole extract fills as one long page, and the custom page
		// size gives the wide column set room.
		drb.setIgnorePagination(true);
		drb.setPageSizeAndOrientation(new Page(2500, 750, true));
		// When the query yields no rows, every section except detail still prints, so the title
		// and the financial-year subtitle still appear.
		drb.setWhenNoDataAllSectionNoDetail();
		drb.setTitle("Greenfield College");
		drb.setTitleStyle(title);
		drb.setSubtitle("Budget Extract " + reportParameters.get("financialYear"));
		drb.setSubtitleStyle(subTitle);
		drb.setDetailHeight(20);

		// The named query receives the whole parameter map, and each returned row is a map keyed
		// by the column properties used below: gltypedesc, gldesc, glcode, remark, budgetamt and
		// actual_amount.
		List<HashMap<String, Object>> result = QueryManager.executeQueryAsMap("BudgetExtractReportSQL", reportParameters);
		// Columns and the group are added only when the query returns a list; with null the main
		// report is built without them.
		if (result != null) {

			// Column definition

			ColumnBuilder gltypedesc = ColumnBuilder.getNew();
			// This column has an empty title and the group style because it carries the grouping
			// value, which the VALUE_IN_HEADER layout shows in each group header.
			gltypedesc.setColumnProperty("gltypedesc", String.class).setTitle("").setWidth(new Integer(170)).setStyle(groupStyle);

			AbstractColumn gltypedesccolumn = gltypedesc.build();

			ColumnBuilder glhead = ColumnBuilder.getNew();
			// The header titles do not follow the property names: gldesc appears under Budget Head
			// and glcode under Description.
			glhead.setColumnProperty("gldesc", String.class).setTitle("Budget Head").setWidth(new Integer(250)).setStyle(detailStyle)
					.setHeaderStyle(columnHeader);

			AbstractColumn glheadColumn = glhead.build();

			ColumnBuilder glcode = ColumnBuilder.getNew();
			glcode.setColumnProperty("glcode", String.class).setTitle("Description").setWidth(new Integer(150)).setStyle(detailStyle)
					.setHeaderStyle(columnHeader);

			AbstractColumn glcodecolumn = glcode.build();

			ColumnBuilder remarks = ColumnBuilder.getNew();
			remarks.setColumnProperty("remark", String.class).setTitle("Remarks").setWidth(new Integer(150)).setStyle(detailStyle)
					.setHeaderStyle(columnHeader);

			AbstractColumn remarksColumn = remarks.build();

			ColumnBuilder budgetallocated = ColumnBuilder.getNew();
			// The field is declared as BigDecimal, but the custom expression decides what is
			// shown: formatted text, with a null budgetamt displayed as displayMoney of zero.
			budgetallocated.setColumnProperty("budgetamt", BigDecimal.class.getName()).setTitle("Budget Allocated (Rs)")
					.setWidth(new Integer(150)).setStyle(moneyStyle).setHeaderStyle(columnHeader)
					.setCustomExpression(getSalaryMoneyFormatExpression());

			// Sums need the number, not the formatted string, so calculations use a separate
			// expression that returns the raw BigDecimal.
			budgetallocated.setCustomExpressionForCalculation(getBudgetMoneyCalculationExpression());

			AbstractColumn budgetColumn = budgetallocated.build();

			ColumnBuilder actualSpent = ColumnBuilder.getNew();
			actualSpent.setColumnProperty("actual_amount", BigDecimal.class.getName()).setTitle("Actual Spent (Rs)")
					.setWidth(new Integer(125)).setStyle(moneyStyle).setHeaderStyle(columnHeader)
					.setCustomExpression(getActualMoneyFormatExpression());
			actualSpent.setCustomExpressionForCalculation(getActualMoneyCalculationExpression());

			AbstractColumn actualSpentColumn = actualSpent.build();

			// S.No is produced by RecordsInPageCustomExpression, a running record count, not by a
			// data field.
			AbstractColumn snoColumn = ColumnBuilder.getNew().setCustomExpression(new RecordsInPageCustomExpression()).setTitle("S.No")
					.setWidth(new Integer(40)).setHeaderStyle(columnHeader).setStyle(detailStyle).build();

			GroupBuilder gb1 = new GroupBuilder();
			// Groups rows by gltypedesc. Each group header shows the SUM of budget and of actual,
			// formatted as money, while remarks gets a NOTHING variable so no value is computed
			// for it.
			DJGroup glTypeDescGroup = gb1.setCriteriaColumn((PropertyColumn) gltypedesccolumn) // column to group by
					.addHeaderVariable(budgetColumn, DJCalculation.SUM, StyleFactory.groupVariablesStyle("groupVariables"),
							getMoneyValueFormatter())
					.addHeaderVariable(actualSpentColumn, DJCalculation.SUM, StyleFactory.groupVariablesStyle("groupVariables"),
							getMoneyValueFormatter())
					.addHeaderVariable(remarksColumn, DJCalculation.NOTHING, StyleFactory.groupVariablesStyle("groupVariables"))
					.setFooterHeight(20).setGroupLayout(GroupLayout.VALUE_IN_HEADER).setHeaderHeight(20).setHeaderVariablesHeight(20)
					.build();

			// The order of these addColumn calls sets the left-to-right order of the printed
			// columns.
			drb.addColumn(snoColumn);
			drb.addColumn(gltypedesccolumn);
			drb.addColumn(glheadColumn);
			drb.addColumn(glcodecolumn);
			drb.addColumn(budgetColumn);
			drb.addColumn(actualSpentColumn);
			drb.addColumn(remarksColumn);

			drb.addGroup(glTypeDescGroup);
		}

		// The abstract query runs whether or not the main query returned rows.
		List<HashMap<String, Object>> subReportResult = QueryManager.executeQueryAsMap("BudgetExtractSubReportSQL", reportParameters);
		// The appended report reads its rows as a collection from the parameter named
		// SUBREPORT_DATASOURCE, so this name must match the map key set just below.
		drb.addConcatenatedReport(buildSubReport(), new ClassicLayoutManager(), "SUBREPORT_DATASOURCE",
				DJConstants.DATA_SOURCE_ORIGIN_PARAMETER, DJConstants.DATA_SOURCE_TYPE_COLLECTION, false);

		// This map becomes the fill parameters and holds only the abstract's rows.
		map.put("SUBREPORT_DATASOURCE", subReportResult);

		DynamicReport dr = drb.build();
		// Each map in the main result acts as one record, and its keys are read as field names.
		JRDataSource ds = new JRMapCollectionDataSource((Collection) result);

		JasperPrint jp = DynamicJasperHelper.generateJasperPrint(dr, new ClassicLayoutManager(), ds, map);

		jp.setName("Budget Extract");

		return jp;
	}

	/**
	 * Display expression for budgetamt: a null amount is replaced by zero before formatting, so a
	 * row without a budget shows displayMoney(0) instead of a blank.
	 */
	private static CustomExpression getSalaryMoneyFormatExpression() {
		return new CustomExpression() {

			@Override
			public String getClassName() {
				return String.class.getName();
			}

			@Override
			public Object evaluate(Map fields, Map variables, Map parameters) {

				BigDecimal budget = (BigDecimal) fields.get("budgetamt") != null ? (BigDecimal) fields.get("budgetamt")
						: new BigDecimal(0);

				String budgetAmount = Utilities.displayMoney(budget);
				return budgetAmount;
			}
		};
	}

	/**
	 * Display expression for actual_amount, with the same null-to-zero rule as the budget display
	 * expression.
	 */
	private static CustomExpression getActualMoneyFormatExpression() {
		return new CustomExpression() {

			@Override
			public String getClassName() {
				return String.class.getName();
			}

			@Override
			public Object evaluate(Map fields, Map variables, Map parameters) {

				BigDecimal actualAmt = (BigDecimal) fields.get("actual_amount") != null ? (BigDecimal) fields.get("actual_amount")
						: new BigDecimal(0);
				String actualAmountSpent = Utilities.displayMoney(actualAmt);
				return actualAmountSpent;
			}
		};

	}

	/**
	 * Calculation value for actual_amount sums; unlike the display expression, it returns a null
	 * amount as null rather than zero.
	 */
	private static CustomExpression getActualMoneyCalculationExpression() {
		return new CustomExpression() {

			@Override
			public String getClassName() {
				return BigDecimal.class.getName();
			}

			@Override
			public Object evaluate(Map fields, Map variables, Map parameters) {

				BigDecimal amount = (BigDecimal) fields.get("actual_amount");
				return amount;
			}
		};
	}

	/**
	 * Calculation value for budgetamt sums; unlike the display expression, it returns a null
	 * amount as null.
	 */
	private static CustomExpression getBudgetMoneyCalculationExpression() {
		return new CustomExpression() {

			@Override
			public String getClassName() {
				return BigDecimal.class.getName();
			}

			@Override
			public Object evaluate(Map fields, Map variables, Map parameters) {

				BigDecimal amount = (BigDecimal) fields.get("budgetamt");
				return amount;
			}
		};
	}

	/**
	 * Formats computed group and footer variables by casting the value to BigDecimal and passing
	 * it through displayMoney.
	 */
	private static DJValueFormatter getMoneyValueFormatter() {
		return new DJValueFormatter() {

			public String getClassName() {
				return String.class.getName();
			}

			public Object evaluate(Object value, Map fields, Map variables, Map parameters) {
				BigDecimal money = (BigDecimal) value;
				String amountStr = Utilities.displayMoney(money);
				return amountStr;
			}

		};
	}

	/**
	 * Builds the abstract that is appended after the main report. It has no grouping; instead it
	 * ends with global footer sums of budget and actual amounts under a Total (Rs) legend. Its
	 * rows arrive as the collection that buildReportBudgetExtract supplies through a parameter.
	 */
	public static DynamicReport buildSubReport() throws Exception {

		Style moneyStyle = StyleFactory.createDetailMoneyStyle("money");
		FastReportBuilder drb = new FastReportBuilder();

		Style columnHeader = StyleFactory.createHeaderStyle("columnHeader");
		Style detailStyle = StyleFactory.createDetailStyle("Detail");

		Style title = StyleFactory.createTitleStyle("title");
		Style subTitle = StyleFactory.createTitleStyle("subtitle");
		Style groupStyle = StyleFactory.groupHeaderStyle("group");
		StyleFactory.groupHeaderStyle("groupVariables");

		ColumnBuilder gltypedesc = ColumnBuilder.getNew();
		gltypedesc.setColumnProperty("gltypedesc", String.class).setTitle("").setWidth(new Integer(220)).setStyle(groupStyle);

		gltypedesc.build();

		ColumnBuilder glhead = ColumnBuilder.getNew();
		// Here Budget Head shows gltypedesc and Description shows gltypecode, unlike the gldesc
		// and glcode used in the main report.
		glhead.setColumnProperty("gltypedesc", String.class).setTitle("Budget Head").setWidth(new Integer(200)).setStyle(detailStyle)
				.setHeaderStyle(columnHeader);

		AbstractColumn glheadColumn = glhead.build();

		ColumnBuilder glcode = ColumnBuilder.getNew();
		glcode.setColumnProperty("gltypecode", String.class).setTitle("Description").setWidth(new Integer(150)).setStyle(detailStyle)
				.setHeaderStyle(columnHeader);

		AbstractColumn glcodecolumn = glcode.build();

		ColumnBuilder remarks = ColumnBuilder.getNew();
		remarks.setColumnProperty("remark", String.class).setTitle("Remarks").setWidth(new Integer(150)).setStyle(detailStyle)
				.setHeaderStyle(columnHeader);

		AbstractColumn remarksColumn = remarks.build();

		ColumnBuilder budgetallocated = ColumnBuilder.getNew();
		budgetallocated.setColumnProperty("budgetamt", BigDecimal.class.getName()).setTitle("Budget Allocated (Rs)")
				.setWidth(new Integer(125)).setStyle(moneyStyle).setHeaderStyle(columnHeader)
				.setCustomExpression(getSalaryMoneyFormatExpression());

		budgetallocated.setCustomExpressionForCalculation(getBudgetMoneyCalculationExpression());

		AbstractColumn budgetColumn = budgetallocated.build();

		ColumnBuilder actualSpent = ColumnBuilder.getNew();
		actualSpent.setColumnProperty("actual_amount", BigDecimal.class.getName()).setTitle("Actual Spent (Rs)").setWidth(new Integer(125))
				.setStyle(moneyStyle).setHeaderStyle(columnHeader).setCustomExpression(getActualMoneyFormatExpression());
		actualSpent.setCustomExpressionForCalculation(getActualMoneyCalculationExpression());

		AbstractColumn actualSpentColumn = actualSpent.build();

		AbstractColumn snoColumn = ColumnBuilder.getNew().setCustomExpression(new RecordsInPageCustomExpression()).setTitle("S.No")
				.setWidth(new Integer(35)).setHeaderStyle(columnHeader).setStyle(detailStyle).build();

		// The legend labels the footer row that holds the global sums added below.
		drb.setGrandTotalLegend(" Total (Rs) ");
		drb.setGrandTotalLegendStyle(detailStyle);
		drb.setGrandTotalLegendStyle(StyleFactory.createTotalMoneyStyle2("Total"));
		// The global footer sums use the calculation expressions, so they add raw BigDecimal
		// values rather than the formatted text.
		drb.addGlobalFooterVariable(budgetColumn, DJCalculation.SUM, StyleFactory.createTotalDetailMoneyStyle("Money"),
				getMoneyValueFormatter());
		drb.addGlobalFooterVariable(actualSpentColumn, DJCalculation.SUM, StyleFactory.createTotalDetailMoneyStyle("Money"),
				getMoneyValueFormatter());
		drb.addGlobalFooterVariable(remarksColumn, DJCalculation.NOTHING, StyleFactory.groupVariablesStyle("groupVariables"),
				getMoneyValueFormatter());

		drb.addColumn(snoColumn);
		drb.addColumn(glheadColumn);
		drb.addColumn(glcodecolumn);
		drb.addColumn(budgetColumn);
		drb.addColumn(actualSpentColumn);
		drb.addColumn(remarksColumn);
		drb.setTitle("Abstract");
		// The default styles apply to any part of the abstract not given its own style, and with
		// no data every section except detail still prints.
		drb.setWhenNoDataAllSectionNoDetail().setPageSizeAndOrientation(new Page(1500, 750, true))
				.setDefaultStyles(title, subTitle, columnHeader, detailStyle);

		DynamicReport dr = drb.build();

		return dr;

	}

}
