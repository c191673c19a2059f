/*
 * Turns the rows of one report query into a two-sided layout and writes it out through
 * SQLUpdateManager. processQuery runs the query and hands the raw rows to
 * getLiabilitiesAssetsList. That method sorts level-2 rows into a liabilities side and an assets
 * side by matching column 4 against the "Liabilities" and "Assets" parameters, and expands each
 * parent into child lines with running subtotals. getCombinedLiabilitiesAndAssertsList then pairs
 * the two sides index by index into VOs. processQuery flattens each VO into a six-value list, and
 * arrangeColumnValues deletes the earlier rows before inserting one row per list.
 */
package com.htc.iia.efin.report.gl.balancesheetcpf.logic;

import com.htc.iia.efin.report.gl.receiptsandpayments.constants.ReceiptsAndPaymentsRptConstant;
import com.htc.iia.efin.report.gl.receiptsandpayments.vo.ReceiptsAndPaymentsRptVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.persistence.sql.SQLUpdateManager;

import java.util.ArrayList;
import java.util.HashMap;

public class BalanceSheetCPFRptLogic {
	public static Logger log = Logger
			.getInstance(BalanceSheetCPFRptLogic.class);

	/**
	 * Put under the "report_name" key of every inserted row; it is a public non-final field, so a
	 * caller can change it before calling processQuery.
	 */
	public String reportName = "balancesheetcpf";

	/**
	 * Runs the query, builds the two-sided layout and stores it for the session. Any exception is
	 * printed and rethrown to the caller.
	 */
	public void processQuery(HashMap hMapReportParams) throws Exception {

		try {

			// Each element of the result is later cast to an ArrayList of String columns read by
			// fixed position; the query constant and the caller's map are passed straight through.
			ArrayList liabilitiesAssetsList = QueryManager.executeQuery(
					ReceiptsAndPaymentsRptConstant.QUERY_PARAM_NAME_RECEIPTS_AND_PAYMENTS_SQL,
					hMapReportParams);

			if (liabilitiesAssetsList != null && liabilitiesAssetsList.size() > 0) {

				ArrayList arrLiabilitiesAssetsList = getLiabilitiesAssetsList(
						liabilitiesAssetsList, hMapReportParams);
				ArrayList arrLiabilitiesAssetsListDetails = new ArrayList();
				log.info(" arrLiabilitiesAssetsList size"
						+ arrLiabilitiesAssetsList.size());
				log.info(" arrLiabilitiesAssetsList"
						+ arrLiabilitiesAssetsList.toString());
				for (int i = 0; i < arrLiabilitiesAssetsList.size(); i++) {

					ReceiptsAndPaymentsRptVO receiptsAndPaymentsRptVO = (ReceiptsAndPaymentsRptVO) arrLiabilitiesAssetsList
							.get(i);

					ArrayList arrLiabilitiesAssetsListRecords = new ArrayList();

					// The six positions must keep this order, because setColumnValues pairs them
					// by index with the field names from getArrReportFields: left description and
					// its two amounts, then right description and its two amounts.
					arrLiabilitiesAssetsListRecords.add(0,
							receiptsAndPaymentsRptVO.getDescription());
					arrLiabilitiesAssetsListRecords.add(1,
							receiptsAndPaymentsRptVO.getAmount1());
					arrLiabilitiesAssetsListRecords.add(2,
							receiptsAndPaymentsRptVO.getAmount2());
					arrLiabilitiesAssetsListRecords.add(3,
							receiptsAndPaymentsRptVO.getDescription1());
					arrLiabilitiesAssetsListRecords.add(4,
							receiptsAndPaymentsRptVO.getAmount3());
					arrLiabilitiesAssetsListRecords.add(5,
							receiptsAndPaymentsRptVO.getAmount4());
					arrLiabilitiesAssetsListDetails
							.add(arrLiabilitiesAssetsListRecords);
				}

				log.info("arrangeColumnValues "+arrLiabilitiesAssetsListDetails.toString());
				// Delete and inserts all run inside arrangeColumnValues; a failure there arrives
				// here as a RuntimeException wrapping the cause, and the catch below prints and
				// rethrows it.
				arrangeColumnValues(arrLiabilitiesAssetsListDetails,
						hMapReportParams);

			} else {
				log
						.info("Result set is Zero.There is no matching records available ");
				// The delete receives the caller's full parameter map, the same map
				// arrangeColumnValues passes to its own delete.
				SQLUpdateManager.doDBTransaction(ReceiptsAndPaymentsRptConstant.DELETE_RECEIPTS_AND_PAYMENTS_SQL, hMapReportParams);
			}

		} catch (Exception exception) {
			exception.printStackTrace();
			throw exception;
		}

	}

	/**
	 * The delete uses the caller's map, while each insert uses a separate map holding only the
	 * session id, "report_name" and the report field values.
	 */
	private void arrangeColumnValues(
			ArrayList arrLiabilitiesAssetsListRecords,
			HashMap hMapRptParams) {
		// One map serves every insert; setColumnValues rewrites every field key on each pass,
		// storing null where a value is absent, so values from the previous row do not carry over.
		HashMap hMapParams = new HashMap();

		log.info("arrangeColumnValues "+arrLiabilitiesAssetsListRecords.toString());
		try {
			// Cast to String: a session id of another type throws ClassCastException, which the
			// catch below turns into a RuntimeException.
			String session_id = (String) hMapRptParams
					.get(ReceiptsAndPaymentsRptConstant.SESSION_ID);
			hMapParams.put(
					ReceiptsAndPaymentsRptConstant.FIELD_NAME_SESSION_ID,
					session_id);

			// Rows left from this session are removed before inserting, so a rerun does not
			// duplicate them (with no rows, processQuery deletes them alone).
			SQLUpdateManager
					.doDBTransaction(
							ReceiptsAndPaymentsRptConstant.DELETE_RECEIPTS_AND_PAYMENTS_SQL,
							hMapRptParams);

			for (int index = 0; index < arrLiabilitiesAssetsListRecords.size(); index++) {

				setColumnValues(hMapParams,
						ReceiptsAndPaymentsRptConstant.getArrReportFields(),
						index < arrLiabilitiesAssetsListRecords.size() ? (ArrayList) arrLiabilitiesAssetsListRecords
								.get(index)
								: new ArrayList());

				hMapParams.put("report_name", reportName);

				SQLUpdateManager
						.doDBTransaction(
								ReceiptsAndPaymentsRptConstant.INSERT_RECEIPTS_AND_PAYMENTS_SQL,
								hMapParams);

			}

		} catch (Exception exception) {
			exception.printStackTrace();
			// Checked exceptions are wrapped because the method declares none; processQuery
			// catches the wrapper and rethrows it.
			throw new RuntimeException(exception);
		}

	}

	/**
	 * Maps fieldName.get(i) to columnValues.get(i) for every i. A null or empty columnValues
	 * stores null for every field; a non-empty list shorter than fieldName throws
	 * IndexOutOfBoundsException, and a non-String element throws ClassCastException.
	 */
	private void setColumnValues(HashMap hMapParam, ArrayList fieldName,
			ArrayList columnValues) {
		for (int index = 0; index < fieldName.size(); index++) {

			hMapParam
					.put(
							fieldName.get(index),
							columnValues != null
									&& columnValues.size() > 0
									&& columnValues.get(index) != null ? (String) columnValues
									.get(index) != null ? (String) columnValues
									.get(index)
									: ""
									: null);
		}

	}

	/**
	 * Only rows with level "2" start an entry; deeper rows appear only as children found by the
	 * inner scans. All text comparisons here ignore case.
	 */
	public ArrayList getLiabilitiesAssetsList(ArrayList liabilitiesAssetsList,
			HashMap hMapReportParams) {

		double liabCumTotal = 0.0;
		double assCumTotal = 0.0;

		ArrayList combinedList = new ArrayList();
		ArrayList arrLiabilitiesDetailsTemp = new ArrayList();
		ArrayList arrAssertsDetailsTemp = new ArrayList();

		// Neither side value is checked: if a parameter is absent, equalsIgnoreCase(null) returns
		// false and that side stays empty.
		String liabilitiesValue = (String) hMapReportParams.get("Liabilities");
		String assertsValue = (String) hMapReportParams.get("Assets");
		
		// Must be non-null whenever an assets parent has a child without the LESS prefix, because
		// it is dereferenced there.
		String close = (String) hMapReportParams.get("close");

		String subValue = "";

		String description = "";
		boolean isLiabilitiesAddTotal = false;
		boolean isLiabilitiesLessTotal = false;
		boolean isAssertsAddTotal = false;
		boolean isAssertsLessTotal = false;
		int arrLiabilitiesAssetsListSize = liabilitiesAssetsList.size();
		if (liabilitiesAssetsList != null && arrLiabilitiesAssetsListSize > 0)

		{
			for (int i = 0; i < arrLiabilitiesAssetsListSize; i++) {
				// Totals restart for each outer row, so a parent's subtotals and closing total
				// cover only its own children.
				liabCumTotal = 0.00;
				assCumTotal = 0.00;
				ArrayList arrLiabilitiesAssetsList = (ArrayList) liabilitiesAssetsList
						.get(i);
				// Fixed positions: every row needs at least seven columns, parent rows nine
				// (column 8 is read), and close-matched asset children ten (column 9 is read).
				String liabilities = (String) arrLiabilitiesAssetsList.get(4);
				String levelNumber = (String) arrLiabilitiesAssetsList.get(6);
				description = (String) arrLiabilitiesAssetsList.get(1);
				description = description.trim();

				if (liabilities.trim().equalsIgnoreCase(liabilitiesValue)
						&& levelNumber.equalsIgnoreCase("2")) {

					isLiabilitiesAddTotal = false;
					isLiabilitiesLessTotal = false;

					ArrayList tempLiabilities = new ArrayList();

					String leafIndicator = (String) arrLiabilitiesAssetsList
							.get(8);
					// A flag of "N" expands the row into a heading line plus one line per child;
					// any other flag emits a single line with its column-7 amount in the third
					// slot.
					if (leafIndicator.equalsIgnoreCase("N")) {
						tempLiabilities.add(0, arrLiabilitiesAssetsList.get(1));
						tempLiabilities.add(1, null);
						tempLiabilities.add(2, null);
						arrLiabilitiesDetailsTemp.add(tempLiabilities);
						// The whole input is scanned once per parent, so the cost grows with the
						// square of the row count; children keep the query's order.
						for (int j = 0; j < liabilitiesAssetsList.size(); j++) {
							ArrayList temp = (ArrayList) liabilitiesAssetsList
									.get(j);
							String asserts = (String) arrLiabilitiesAssetsList
									.get(2);
							description = (String) temp.get(1);
							description = description.trim();
							// A child is any row, of any level or side, whose column 3 equals this
							// parent's column 2; it may itself be a level-2 row.
							if (asserts.equalsIgnoreCase((String) temp.get(3))) {
								// A description over five characters contributes its first four,
								// so "LESS Depreciation" gives "LESS". One of five or fewer is
								// used whole, so "LESS" matches but "LESS:" does not.
								if (description.length() > 5) {
									subValue = description.substring(0, 4);

								} else {
									subValue = description.substring(0,
											description.length());
								}

								// Entries whose description starts with "LESS" are deducted from the running total
								if (subValue.equalsIgnoreCase("LESS")) {
									ArrayList tempLiabilitie = new ArrayList();
									// Switching from added lines to a LESS line first emits a
									// subtotal of the sum so far. Example: children A 100, B 50,
									// LESS X 30, C 20 give A, B, "" 150.0, LESS X, "" 120.0, C,
									// then a closing total of 140.0.
									if (isLiabilitiesAddTotal) {
										tempLiabilitie.add(0, "");
										tempLiabilitie
												.add(1, Double
														.toString(liabCumTotal));
										tempLiabilitie.add(2, null);
										arrLiabilitiesDetailsTemp
												.add(tempLiabilitie);

										isLiabilitiesAddTotal = false;
										tempLiabilitie = new ArrayList();
									}
									isLiabilitiesLessTotal = true;
									tempLiabilitie.add(0, temp.get(1));
									tempLiabilitie.add(1, temp.get(7));
									tempLiabilitie.add(2, null);
									arrLiabilitiesDetailsTemp
											.add(tempLiabilitie);

									String total = (String) temp.get(7);

									if (total != null) {
										// A non-numeric amount throws NumberFormatException here.
										// processQuery prints it and rethrows it, and then nothing
										// is written.
										double amount = Double
												.parseDouble(total);
										liabCumTotal -= amount;
									}
								} else {
									ArrayList tempList = new ArrayList();
									// The mirror case: after one or more LESS lines, the next
									// added line is preceded by a subtotal taken after the
									// deductions.
									if (isLiabilitiesLessTotal) {
										tempList.add(0, "");
										tempList.add(1, Double
												.toString(liabCumTotal));
										tempList.add(2, null);
										arrLiabilitiesDetailsTemp
												.add(tempList);
										isLiabilitiesLessTotal = false;
										tempList = new ArrayList();
									}
									isLiabilitiesAddTotal = true;
									tempList.add(0, temp.get(1));
									tempList.add(1, temp.get(7));
									tempList.add(2, null);
									arrLiabilitiesDetailsTemp.add(tempList);

									String total = (String) temp.get(7);

									if (total != null) {
										double amount = Double
												.parseDouble(total);
										liabCumTotal += amount;
									}

								}

							}
						}
						// The closing total goes in the third column, apart from the subtotals in
						// the second; a parent with no matching children gets only its heading
						// line.
						if (isLiabilitiesLessTotal || isLiabilitiesAddTotal) {
							ArrayList tempLiab = new ArrayList();
							tempLiab.add(0, "");
							tempLiab.add(1, null);
							tempLiab.add(2, Double.toString(liabCumTotal));
							arrLiabilitiesDetailsTemp.add(tempLiab);
						}

					} else {
						tempLiabilities.add(0, arrLiabilitiesAssetsList.get(1));
						tempLiabilities.add(1, null);
						tempLiabilities.add(2, arrLiabilitiesAssetsList.get(7));
						arrLiabilitiesDetailsTemp.add(tempLiabilities);
					}
				}

				// Not an else-if: a row whose column 4 matches both parameters is placed on both
				// sides.
				if (liabilities.trim().equalsIgnoreCase(assertsValue)
						&& levelNumber.equalsIgnoreCase("2")) {
					isAssertsAddTotal = false;
					isAssertsLessTotal = false;
					ArrayList tempAssets = new ArrayList();
					String leafIndicator = (String) arrLiabilitiesAssetsList
							.get(8);
					if (leafIndicator.equalsIgnoreCase("N")) {
						tempAssets.add(0, arrLiabilitiesAssetsList.get(1));
						tempAssets.add(1, null);
						tempAssets.add(2, null);
						arrAssertsDetailsTemp.add(tempAssets);
						for (int j = 0; j < liabilitiesAssetsList.size(); j++) {
							ArrayList temp = (ArrayList) liabilitiesAssetsList
									.get(j);
							String asserts = (String) arrLiabilitiesAssetsList
									.get(2);
							description = (String) temp.get(1);
							description = description.trim();
							if (asserts.equalsIgnoreCase((String) temp.get(3))) {
								if (description.length() > 5) {
									subValue = description.substring(0, 4);

								} else {
									subValue = description.substring(0,
											description.length());
								}

								if (subValue.equalsIgnoreCase("LESS")) {
									ArrayList tempAsset = new ArrayList();
									if(isAssertsAddTotal){
										tempAsset.add(0, "");
										tempAsset.add(1, Double
												.toString(assCumTotal));
										tempAsset.add(2, null);
										arrAssertsDetailsTemp.add(tempAsset);
										isAssertsAddTotal = false;
										tempAsset = new ArrayList();
									}
									isAssertsLessTotal = true;
									tempAsset.add(0, temp.get(1));
									tempAsset.add(1, temp.get(7));
									tempAsset.add(2, null);
									arrAssertsDetailsTemp.add(tempAsset);
									String total = (String) temp.get(7);
									if (total != null) {
										double amount = Double
												.parseDouble(total);
										assCumTotal -= amount;
									}
								} else {
									ArrayList tempList = new ArrayList();
									if(isAssertsLessTotal)
									{
										tempList.add(0, "");
										tempList.add(1, Double
												.toString(assCumTotal));
										tempList.add(2, null);
										arrAssertsDetailsTemp.add(tempList);
										isAssertsLessTotal = false;
										tempList = new ArrayList();	
									}
									isAssertsAddTotal = true;
									String totalCurrent = "";
									String totalOpen = "";
									double amount = 0;
									double totalAmount = 0;
									// Rule for the assets side only: a child whose column 4 equals
									// the "close" parameter shows column 9 plus column 7, with
									// nulls counting as zero. For example, "50" and "200" give
									// 250.0, and that sum also goes into the total.
									if(close.equalsIgnoreCase((String) temp.get(4))){
										totalCurrent = (String) temp.get(9);
										totalOpen = (String) temp.get(7);
										if(totalCurrent != null){
											amount = Double.parseDouble(totalCurrent);
										}
										if(totalOpen != null ){
											totalAmount = Double.parseDouble(totalOpen);
										}
										amount = amount + totalAmount; 
										tempList.add(0, temp.get(1));
										tempList.add(1, Double
												.toString(amount));
										tempList.add(2, null);
										arrAssertsDetailsTemp.add(tempList);
									}
									else{
										tempList.add(0, temp.get(1));
										tempList.add(1, temp.get(7));
										tempList.add(2, null);
										arrAssertsDetailsTemp.add(tempList);
										totalCurrent = (String) temp.get(7);
										if(totalCurrent != null){
											amount = Double.parseDouble(totalCurrent);
										}
									}
									
									// On the non-close path totalOpen stays "", so this condition
									// always holds there, and a null column 7 adds zero.
									if(totalCurrent != null || totalOpen != null){
										assCumTotal += amount;
									}
									
								}

							}
						}
						if (isAssertsLessTotal || isAssertsAddTotal) {
							ArrayList tempAssertList = new ArrayList();
							tempAssertList.add(0, "");
							tempAssertList.add(1, null);
							tempAssertList.add(2, Double.toString(assCumTotal));
							arrAssertsDetailsTemp.add(tempAssertList);
						}

					} else {
						tempAssets.add(0, arrLiabilitiesAssetsList.get(1));
						tempAssets.add(1, null);
						tempAssets.add(2, arrLiabilitiesAssetsList.get(7));
						arrAssertsDetailsTemp.add(tempAssets);
					}
				}

			}

		}

		getCombinedLiabilitiesAndAssertsList(arrLiabilitiesDetailsTemp,
				arrAssertsDetailsTemp, combinedList);

		return combinedList;

	}

	/**
	 * Pairs the i-th liabilities line with the i-th assets line into one VO, appending as many VOs
	 * to combinedList as the longer side has lines; the shorter side is padded with empty
	 * descriptions.
	 */
	public void getCombinedLiabilitiesAndAssertsList(
			ArrayList arrLiabilitiesDetailsTemp,
			ArrayList arrAssertsDetailsTemp, ArrayList combinedList) {
		ReceiptsAndPaymentsRptVO receiptsAndPaymentsRptVO = new ReceiptsAndPaymentsRptVO();
		int size = arrLiabilitiesDetailsTemp.size() > arrAssertsDetailsTemp
				.size() ? arrLiabilitiesDetailsTemp.size()
				: arrAssertsDetailsTemp.size();
		log.info("size" + size);
		log.info("arrLiabilitiesDetailsTemp.size() "
				+ arrLiabilitiesDetailsTemp.size());
		log.info("arrLiabilitiesDetailsTemp.size() "
				+ arrLiabilitiesDetailsTemp.toString());
		log.info("arrAssertsDetailsTemp.size() "
				+ arrAssertsDetailsTemp.size());
		log.info("arrAssertsDetailsTemp.size() "
				+ arrAssertsDetailsTemp.toString());

		for (int i = 0; i < size; i++) {
			if (i < arrLiabilitiesDetailsTemp.size()) {
				ArrayList arrLiabilities = (ArrayList) arrLiabilitiesDetailsTemp
						.get(i);
				setLiabilitiestDetails(receiptsAndPaymentsRptVO,
						arrLiabilities);
			} else {
				ArrayList arrLiabilities = new ArrayList();
				setLiabilitiestDetails(receiptsAndPaymentsRptVO,
						arrLiabilities);
			}
			if (i < arrAssertsDetailsTemp.size()) {
				ArrayList arrAsserts = (ArrayList) arrAssertsDetailsTemp
						.get(i);
				setAssertsDetails(receiptsAndPaymentsRptVO, arrAsserts);
			} else {
				ArrayList arrAsserts = new ArrayList();
				setAssertsDetails(receiptsAndPaymentsRptVO, arrAsserts);

			}

			combinedList.add(receiptsAndPaymentsRptVO);
			// A fresh VO is created after each add, so every entry in combinedList is a distinct
			// object.
			receiptsAndPaymentsRptVO = new ReceiptsAndPaymentsRptVO();
		}

	}

	/**
	 * Fills the right-hand fields from a three-element line: description, subtotal slot, total
	 * slot. For a padding list only description1 is set to "", leaving amount3 and amount4 unset.
	 */
	public void setAssertsDetails(
			ReceiptsAndPaymentsRptVO receiptsAndPaymentsRptVO,
			ArrayList arrAsserts) {
		log.info("setAssertsDetails "+arrAsserts.toString());
		if(!arrAsserts.isEmpty()){
		receiptsAndPaymentsRptVO.setDescription1((String) arrAsserts.get(0));
		receiptsAndPaymentsRptVO.setAmount3((String) arrAsserts.get(1));
		receiptsAndPaymentsRptVO.setAmount4((String) arrAsserts.get(2));
		}
		else
		{
			receiptsAndPaymentsRptVO.setDescription1("");
		}
		
		
	}

	/**
	 * Fills the left-hand fields from a three-element line in the same way; for a padding list
	 * only the description is set to "", leaving amount1 and amount2 unset.
	 */
	public void setLiabilitiestDetails(
			ReceiptsAndPaymentsRptVO receiptsAndPaymentsRptVO,
			ArrayList arrLiabilities) {
		log.info("setLiabilitiesDetails "+arrLiabilities.toString());
	
		if(!arrLiabilities.isEmpty()){
			receiptsAndPaymentsRptVO.setDescription((String) arrLiabilities
					.get(0));
			receiptsAndPaymentsRptVO.setAmount1((String) arrLiabilities.get(1));
			receiptsAndPaymentsRptVO.setAmount2((String) arrLiabilities.get(2));
		}
		else
		{
			receiptsAndPaymentsRptVO.setDescription("");
		}
		
	}

}
