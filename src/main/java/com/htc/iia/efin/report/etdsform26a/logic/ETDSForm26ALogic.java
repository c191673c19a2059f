/*
 * Fills a Form 26 Excel template with query results using Apache POI. downloadExcel loads the
 * template and writes three sheets: deductee rows from row 13, challan rows from row 2, then fixed
 * cells of the form26 sheet. The form26 cells come from the main, PAN, footer, assessment year and
 * financial year queries. The deductee and challan steps store their row counts in totalDeductee
 * and totalChallan, which the form sheet copies into its top row, so the form sheet must be filled
 * after them. Date filters enter the query maps as SQL text after checkDate and escapeQuote.
 */
package com.htc.iia.efin.report.etdsform26a.logic;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;

import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.HashMap;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.poifs.filesystem.POIFSFileSystem;

public class ETDSForm26ALogic {

	private static Logger log = Logger.getInstance(ETDSForm26ALogic.class);

	private HSSFSheet formSheet = null;
	private HSSFSheet challanSheet = null;
	private HSSFSheet deducteeSheet = null;

	
	/**
	 * Counts of deductee and challan result rows, starting at 0. An instance keeps them from one
	 * downloadExcel call to the next.
	 */
	int totalDeductee = 0;
	int totalChallan = 0;

	public ETDSForm26ALogic() {

	}

	public HSSFWorkbook downloadExcel(String startDate, String endDate,
			String year, String filePath) throws Exception {

		HSSFWorkbook workbook = null;

		try {

			// POIFSFileSystem reads the whole template stream into memory, and the workbook is
			// built from that copy.
			POIFSFileSystem file = new POIFSFileSystem(new FileInputStream(filePath));
			workbook = new HSSFWorkbook(file);

			// deductee sheet
			deducteeSheet = workbook.getSheet("deductee");
			fetchDeducteeCellValue(deducteeSheet,startDate,endDate,year);
			
			// challan sheet
			challanSheet = workbook.getSheet("Challan");
			fetchChallanCellValue(challanSheet,startDate,endDate,year);
			
			
			//Form Sheet
			formSheet = workbook.getSheet("form26");
			// fetchPanValue runs after fetchFormCellValue, so the PAN overwrites row 15, column 13
			// whenever the main query row is long enough to reach that cell.
			fetchFormCellValue(formSheet,startDate,endDate,year);
			fetchPanValue(formSheet, startDate, endDate, year);
			fetchFooterCellValue(formSheet, startDate, endDate, year);

			fetchAssessmentYearCellValue(formSheet,startDate,endDate,year);
			fetchFinancialYearCellValue(formSheet,startDate,endDate,year);
			
		} catch (Exception exception) {
			exception.printStackTrace();
			// Only the message is carried into the new exception; the stack trace is printed just
			// above.
			throw new Exception(" Unable to Export the Excel Sheet " + exception.getMessage());
		}

		
		
		return workbook;
	}
	
	// doubles single quotes so a value stays inside its SQL string literal
	private static String escapeQuote(String value) {
		// Null passes through unchanged; for example, 12/03'x becomes 12/03''x.
		return value == null ? null : value.replace("'", "''");
	}

	// a date value may only hold digits and the separators of a date
	private static String checkDate(String value) {
		// Null and the empty string pass. A value containing letters, such as a month name, is
		// rejected before it reaches any SQL text.
		if (value != null && !value.matches("[0-9/.\\- ]*")) {
			throw new IllegalArgumentException("Invalid date value");
		}
		return value;
	}

	private void fetchFormCellValue(HSSFSheet sheet, String startDate,
			String endDate, String year) throws Exception {
		
		// The main query gets an empty map, so no date filter applies to it.
		HashMap hMapForForm26MainSQL = new HashMap();
		ArrayList companyDetailsCount = null;
		ArrayList formList = new ArrayList();
		
		companyDetailsCount = QueryManager.executeQuery("RptForm26MainSQL", hMapForForm26MainSQL);

		// Every result row writes the same cells, so the last row's values are the ones left in
		// the sheet.
		for (int rowCount = 0; rowCount < companyDetailsCount.size(); rowCount++) {
			formList = (ArrayList) companyDetailsCount.get(rowCount);
			setFormSheetValue(sheet, formList);
		}
		
	}
	
	/**
	 * Writes all but the last element of formList down column 13 from row 6, one element per row;
	 * for example, an 11-element list fills rows 6 to 15 with elements 0 to 9. At row 11 (element
	 * 5) it also puts element 9 into column 37, so the list needs at least ten elements once it
	 * reaches that row. Rows 6 onward must exist in the template, since getRow returns null
	 * otherwise.
	 */
	private void setFormSheetValue(HSSFSheet sheet, ArrayList formList) {

		int rowNumber = 6;
		HSSFRow row = null;
		

		for (int listCount = 0; listCount < formList.size() - 1; listCount++) {

			row = sheet.getRow(rowNumber);
			row.getCell(13).setCellValue(
					formList.get(listCount) != null ? (String) formList
							.get(listCount) : "");
			if (rowNumber == 11) {
				row.getCell(37)
						.setCellValue(
								formList.get(9) != null ? (String) formList
										.get(9) : "");
			}
			rowNumber++;
		}
			// Column 31 of row 0 receives the deductee count and column 7 the challan count, both
			// as text.
			row = sheet.getRow(0);
			row.getCell(31).setCellValue(String.valueOf(totalDeductee));
			
			row = sheet.getRow(0);
			row.getCell(7).setCellValue(String.valueOf(totalChallan));
		

	}


	private void fetchPanValue(HSSFSheet sheet, String startDate,
			String endDate, String year) throws Exception 
			{
		ArrayList panNumberCount = null;
		ArrayList panList = null;
		
		HashMap hMapForPan = new HashMap();

		panNumberCount = QueryManager.executeQuery("RPTPanNoOfEmployerSQL", hMapForPan);
		panList = new ArrayList();
		
		for (int rowCount = 0; rowCount < panNumberCount.size(); rowCount++) {
			panList = (ArrayList) panNumberCount.get(rowCount);
			setPanValue(sheet, panList);
		}

	}

	/**
	 * Writes the first column of a PAN result into row 15, column 13; with several results, the
	 * last one wins.
	 */
	private void setPanValue(HSSFSheet sheet, ArrayList formList) {
		HSSFRow row = null;

		row = sheet.getRow(15);
		row.getCell(13).setCellValue((String) formList.get(0));

	}

	private void fetchFooterCellValue(HSSFSheet sheet, String startDate,
			String endDate, String year) throws Exception 
			{
		ArrayList personDetailCount = null;
		ArrayList personList = null;
		HashMap hMapForFooter = new HashMap();
		StringBuffer startDateBuffer = new StringBuffer();
		// Each filter is a SQL fragment starting with and. The checked, quote-escaped value goes
		// between the to_date quotes with format dd/mm/yyyy.
		startDateBuffer.append("and period.start_date >= to_date('"+escapeQuote(checkDate(startDate))+"','dd/mm/yyyy')");
		
		StringBuffer endDateBuffer = new StringBuffer();
		endDateBuffer.append(" and period.end_date <= to_date('"+escapeQuote(checkDate(endDate))+"','dd/mm/yyyy')");
		
		hMapForFooter.put("startDate", startDateBuffer);
		hMapForFooter.put("endDate", endDateBuffer);
		personDetailCount = QueryManager.executeQuery("RptForm26FooterSQL", hMapForFooter);
		personList = new ArrayList();
		for (int rowCount = 0; rowCount < personDetailCount.size(); rowCount++) {
			personList = (ArrayList) personDetailCount.get(rowCount);
			setFooterCellValue(sheet, personList);
		}

	}

	/**
	 * Element 0 goes to three cells (row 24 column 2, row 29 column 17, row 31 column 3), element
	 * 2 to row 27 column 3 and element 1 to row 30 column 25. Column 25 of rows 17 and 19 gets
	 * fixed answers.
	 */
	private void setFooterCellValue(HSSFSheet sheet, ArrayList formList) {
		HSSFRow row = null;

		row = sheet.getRow(24);
		row.getCell(2).setCellValue((String) formList.get(0));

		row = sheet.getRow(27);
		row.getCell(3).setCellValue((String) formList.get(2));

		row = sheet.getRow(30);
		row.getCell(25).setCellValue((String) formList.get(1));

		row = sheet.getRow(29);
		row.getCell(17).setCellValue((String) formList.get(0));

		row = sheet.getRow(31);
		row.getCell(3).setCellValue((String) formList.get(0));
		
		row = sheet.getRow(17);
		row.getCell(25).setCellValue("No");
		
		row = sheet.getRow(19);
		row.getCell(25).setCellValue("Central Government");
		
		
		

	}

	private void fetchAssessmentYearCellValue(HSSFSheet sheet, String startDate,
			String endDate, String year) throws Exception {
		
		ArrayList yearCount = null;
		ArrayList yearList = null;
		HashMap hMapForYear = new HashMap();

		yearCount = QueryManager.executeQuery("RptForm26AssessmentYearSQL", hMapForYear);
		yearList = new ArrayList();
		for (int rowCount = 0; rowCount < yearCount.size(); rowCount++) {
			yearList = (ArrayList) yearCount.get(rowCount);
			setAssessmentYearCellValue(sheet, yearList);
			
		}

	}

	/**
	 * Writes the first column of the assessment year result into row 32, column 7; the last result
	 * row wins.
	 */
	private void setAssessmentYearCellValue(HSSFSheet sheet, ArrayList formList) {
		HSSFRow row = null;
		
		row = sheet.getRow(32);
		row.getCell(7).setCellValue((String) formList.get(0));
	}

	private void fetchFinancialYearCellValue(HSSFSheet sheet, String startDate,
			String endDate, String year) throws Exception {
		
		ArrayList yearCount = null;
		ArrayList yearList = null;
		HashMap hMapForYear = new HashMap();

		yearCount = QueryManager.executeQuery("RptForm26FinancialYearSQL", hMapForYear);
		yearList = new ArrayList();
		for (int rowCount = 0; rowCount < yearCount.size(); rowCount++) {
			yearList = (ArrayList) yearCount.get(rowCount);
			setFinancialYearCellValue(sheet, yearList);
		}

	}

	/**
	 * Writes the first column of the financial year result into row 33, column 7; the last result
	 * row wins.
	 */
	private void setFinancialYearCellValue(HSSFSheet sheet, ArrayList formList) {
		HSSFRow row = null;

		row = sheet.getRow(33);
		row.getCell(7).setCellValue((String) formList.get(0));
	}

	private void fetchDeducteeCellValue(HSSFSheet sheet, String startDate,
			String endDate, String year) throws Exception 
	
			{

		ArrayList dedcuteeList = null;
		ArrayList deducteeCount = null;
		HashMap hMapForDeductee = new HashMap();
		// Deductee data starts at row 13 and moves down one sheet row per result row.
		int rowNumber = 13;
		StringBuffer startDateBuffer = new StringBuffer();
		startDateBuffer.append("and period.start_date >= to_date('"+escapeQuote(checkDate(startDate))+"','dd/mm/yyyy')");
		
		StringBuffer endDateBuffer = new StringBuffer();
		endDateBuffer.append(" and period.end_date <= to_date('"+escapeQuote(checkDate(endDate))+"','dd/mm/yyyy')");
		
		hMapForDeductee.put("startDate", startDateBuffer);
		hMapForDeductee.put("endDate", endDateBuffer);
		deducteeCount = QueryManager.executeQuery("RptFormTwentySixDeducteeSQL", hMapForDeductee);
		// The count is stored in the field so that setFormSheetValue can write it into the form
		// sheet later.
		totalDeductee = deducteeCount.size();
		dedcuteeList = new ArrayList();
		for (int rowCount = 0; rowCount < deducteeCount.size(); rowCount++) {
			dedcuteeList = (ArrayList) deducteeCount.get(rowCount);
			setDedcuteeSheetValue(sheet, dedcuteeList, totalDeductee,
					rowNumber, endDate);
			rowNumber++;
		}

	}

	/**
	 * Copies element i into column i of the given row; values that Utilities.isNull flags become
	 * empty text. Column 20 then gets endDate and column 21 is blanked, replacing whatever the
	 * query put there. The outer loop repeats the same writes on the same row totalDeductee times.
	 */
	private void setDedcuteeSheetValue(HSSFSheet sheet, ArrayList dedcuteeList,
			int totalDeductee, int rowNumber, String endDate) 
			{
		int count = 0;
		String tempValue = "";

		for (count = 0; count < totalDeductee; count++) {

			for (int listCount = 0; listCount < dedcuteeList.size(); listCount++) {
				HSSFRow row = sheet.getRow(rowNumber);
				if (Utilities.isNull((String) dedcuteeList.get(listCount)))
					tempValue = "";
				else
					tempValue = (String) dedcuteeList.get(listCount);

					// getCell returns null where the template has no cell, so one is created
					// before its value is set.
					if (row.getCell(listCount) == null) {
						HSSFCell cell = row.createCell((short) listCount);
						cell.setCellValue(tempValue);
					} else {
						row.getCell(listCount).setCellValue(tempValue);
					}
				
				if (listCount == 20) {
					if (row.getCell(listCount) == null) {
						HSSFCell cell = row.createCell((short) listCount);
						cell.setCellValue(endDate);
					} else {
						row.getCell(listCount).setCellValue(endDate);
					}
				} 
				else if (listCount == 21) 
				{
					if (row.getCell(listCount) == null) 
					{
						HSSFCell cell = row.createCell((short) listCount);
						cell.setCellValue("");
					} 
					else 
					{
						row.getCell(listCount).setCellValue("");
					}
				}

			}
		}
	}

	private void fetchChallanCellValue(HSSFSheet sheet, String startDate, 
			String endDate, String year) throws Exception 
	{

		ArrayList challanList = null;
		ArrayList challanCount = null;
		HashMap hMapForChallan = new HashMap();
		// Challan rows start at row 2 with serials from 1; for example, three results fill rows 2,
		// 3 and 4 with serials 1, 2 and 3.
		int rowNumber = 2;
		
		StringBuffer startDateBuffer = new StringBuffer();
		startDateBuffer.append("and period.start_date >= to_date('"+escapeQuote(checkDate(startDate))+"','dd/mm/yyyy')");
		
		StringBuffer endDateBuffer = new StringBuffer();
		endDateBuffer.append(" and period.end_date <= to_date('"+escapeQuote(checkDate(endDate))+"','dd/mm/yyyy')");
		
		hMapForChallan.put("startDate", startDateBuffer);
		hMapForChallan.put("endDate", endDateBuffer);
		
		challanCount = QueryManager.executeQuery("RptForm26TDSSQL", hMapForChallan);
		// The count is stored in the field so that setFormSheetValue can write it into the form
		// sheet later.
		totalChallan = challanCount.size();
		challanList = new ArrayList();
		int serialNumber = 1;
		for (int rowCount = 0; rowCount < challanCount.size(); rowCount++) {
			challanList = (ArrayList) challanCount.get(rowCount);
			setChallanSheetValue(sheet, challanList, totalChallan, rowNumber, serialNumber);
			serialNumber = serialNumber + 1;
			rowNumber = rowNumber + 1;
		}

	}

	/**
	 * Shifts every value one column right, so element i lands in column i+1. It then puts the
	 * serial number in column 0 as a number and Yes in column 12, overwriting element 11 when the
	 * list has one. row is assigned only inside the loops, so challanList needs at least one
	 * element.
	 */
	private void setChallanSheetValue(HSSFSheet sheet, ArrayList challanList,
			int totalChallan, int rowNumber, int serialNumber) 
			{
		int count = 0;
		String tempValue = "";
		HSSFRow row = null;
		HSSFCell serailNumberCell = null;
		
		

		for (count = 0; count < totalChallan; count++) {

			for (int listCount = 0; listCount < challanList.size(); listCount++) {
				row = sheet.getRow(rowNumber);
				if (Utilities.isNull((String) challanList.get(listCount)))
					tempValue = "";
				else
					tempValue = (String) challanList.get(listCount);

					if (row.getCell(listCount+1) == null) {
						HSSFCell cell = row.createCell((short) listCount+1);
						cell.setCellValue(tempValue);
					} else {
						row.getCell(listCount+1).setCellValue(tempValue);
					}
					
					

			}
		}
		
		// Column 0 holds the serial number, which is why query values start at column 1.
		if (row.getCell(0) == null) {
			serailNumberCell = row.createCell((short) 0);
			serailNumberCell.setCellValue(serialNumber);
		} else {
			row.getCell(0).setCellValue(serialNumber);
		}
		
		if (row.getCell(12) == null) {
			HSSFCell cell = row.createCell((short) 12);
			cell.setCellValue("Yes");
		} else {
			row.getCell(12).setCellValue("Yes");
		}
		
	}

	
}
