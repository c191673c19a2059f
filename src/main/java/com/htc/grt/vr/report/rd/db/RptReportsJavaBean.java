/*
 * Saves, loads and deletes report definitions through named statements and queries. create inserts
 * when the report key is null, taking a new key from the RPT_REPORTS sequence, and otherwise
 * updates. findByPrimaryKey maps each row returned by the named query into a value object.
 * getParamHashMap builds the named parameter map that both insert and update use, and
 * getVOFromResult turns positional row lists into value objects. seqValue holds the key made by
 * the last insert and is set back to null by an update.
 */
package com.htc.grt.vr.report.rd.db;

import com.htc.grt.vr.common.util.DBSequenceFactory;
import com.htc.grt.vr.common.util.DBTransactionHandler;
import com.htc.grt.vr.common.util.FormatUtility;
import com.htc.grt.vr.common.util.QueryManager;
import com.htc.grt.vr.report.rd.vo.RptReportsVO;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * @Purpose	To save, update, delete or find,
 * 			RPT_REPORTS object.
 *  @Method	create (saves and updates)
 * 			delete and
 *	 		findByPrimaryKey
 */

public class RptReportsJavaBean {

	//holds the value of primary key

	Long seqValue = null;

	public RptReportsJavaBean() {
	}

	/**
	 * Creates an RptReportsVO in the database, insert/update
	 * an object into the database.
	 *
	 * @param vo The RptReportsVO to insert
	 */
	public RptReportsVO create(RptReportsVO vo) {


		HashMap paramMap = null;
		try {
			// A null key is the only test for insert, so any non-null key goes to the update
			// statement, even one that matches no row.
			if (vo.getReportSK() == null) {
				DBSequenceFactory seqFactory = DBSequenceFactory.getFactory();
				// The key is set on the vo before the parameter map is built so that the insert
				// carries it under reportSK.
				seqValue = new Long(seqFactory.nextValue("RPT_REPORTS"));
				vo.setReportSK(seqValue);
				paramMap = getParamHashMap(vo);
				DBTransactionHandler.doDBTransaction("RptReportsInsertStatement", paramMap);
			} else {
				// Cleared so that seqValue never keeps a key from an earlier insert once an update
				// runs.
				seqValue = null;
				paramMap = getParamHashMap(vo);
				DBTransactionHandler.doDBTransaction("RptReportsUpdateStatement", paramMap);
			}
		} catch (Exception ex) {
			// The error is passed on so the caller can see that the save failed.
			throw new RuntimeException(ex);
		}
		// The same vo is returned; after an insert it holds the new key and both new timestamps.
		return vo;
	}


	/**
	 * Loads an RptReportsVO from the database based on primary key.
	 *
	 * @param ID the Long comprising the primary key
	 *
	 */
	public ArrayList findByPrimaryKey(Long ID) {
		// Stays empty when no row matches the key.
		ArrayList arrListVO = new ArrayList();

		try {
			HashMap params = new HashMap();
			// The key name must match the parameter name that the named query RptReportsFindByPK
			// uses.
			params.put("reportSK", ID);
			String queryName = "RptReportsFindByPK";
			ArrayList resultset = QueryManager.executeQuery(queryName, params);
			// The catch wraps query failures and mapping failures alike, such as
			// NumberFormatException from a bad key column.
			arrListVO = getVOFromResult(resultset);
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
		return arrListVO;
	}

	/**
	 * Deletes an RptReportsVO from the database based on the primary key.
	 *
	 * @param ID the Long comprising the primary key
	 */
	public void delete(Long ID) {
		HashMap params = new HashMap();
		params.put("reportSK", ID);
		DBTransactionHandler.doDBTransaction(
				"RptReportsDeleteStatement", params);
	}

	private HashMap getParamHashMap(RptReportsVO vo) {
		HashMap params = new HashMap();
		// Both timestamps are overwritten with the current time on every call, so an update also
		// sends a new dateCreated; dateModified is not stamped and keeps whatever the caller set.
		vo.setActiveDate(new Timestamp(System.currentTimeMillis()));
		vo.setDateCreated(new Timestamp(System.currentTimeMillis()));
		params.put("companySK", vo.getCompanySK());
		params.put("reportSK", vo.getReportSK());
		params.put("reportGroupSK", vo.getReportGroupSK());
		params.put("reportName", vo.getReportName());
		params.put("reportDesc", vo.getReportDesc());
		params.put("sqlQuery", vo.getSqlQuery());
		params.put("reportMode", vo.getReportMode());
		params.put("alignment", vo.getAlignment());
		params.put("titleAlignment", vo.getTitleAlignment());
		params.put("leftMargin", vo.getLeftMargin());
		params.put("orientation", vo.getOrientation());
		params.put("paperSize", vo.getPaperSize());
		params.put("lineSpace", vo.getLineSpace());
		params.put("printDateTime", vo.getPrintDateTime());
		params.put("printSortInfo", vo.getPrintSortInfo());
		params.put("printFilterInfo", vo.getPrintFilterInfo());
		params.put("printCompanyTitle", vo.getPrintCompanyTitle());
		params.put("printTotal", vo.getPrintTotal());
		params.put("printPageNumber", vo.getPrintPageNumber());
		params.put("reportToFile", vo.getReportToFile());
		params.put("suppressMasterData", vo.getSuppressMasterData());
		params.put("promptCondition", vo.getPromptCondition());
		params.put("sortOrder", vo.getSortOrder());
		params.put("activeFlag", vo.getActiveFlag());
		// Dates are passed through FormatUtility.getDateFormatForInsert, not as Timestamp objects.
		params.put("activeDate", FormatUtility
				.getDateFormatForInsert(vo.getActiveDate()));
		params.put("dateCreated", FormatUtility
				.getDateFormatForInsert(vo.getDateCreated()));
		params.put("userCreated", vo.getUserCreated());
		params.put("dateModified", FormatUtility
				.getDateFormatForInsert(vo.getDateModified()));
		params.put("userModified", vo.getUserModified());

		return params;
	}

	/**
	 * Each row is a positional list of 29 values, indices 0 to 28, so their order must match the
	 * select list of the query. A null result or a null or empty row is skipped, so no match gives
	 * an empty list.
	 */
	private ArrayList getVOFromResult(ArrayList arrResult) {
		ArrayList arrListVO = new ArrayList();
		ArrayList innerList = null;
		RptReportsVO vo = null;
		int size = 0;
		if (arrResult != null)
			size = arrResult.size();
		for (int i = 0; i < size; i++) {
			innerList = (ArrayList) arrResult.get(i);
			if (innerList != null && innerList.size() != 0) {
				vo = new RptReportsVO();
				// A null or non-numeric key column throws NumberFormatException and fails the
				// whole lookup.
				vo.setCompanySK(new Long((String) innerList.get(0)));
				vo.setReportSK(new Long((String) innerList.get(1)));
				vo.setReportGroupSK(new Long((String) innerList.get(2)));
				vo.setReportName((String) innerList.get(3));
				vo.setReportDesc((String) innerList.get(4));
				vo.setSqlQuery((String) innerList.get(5));
				vo.setReportMode((String) innerList.get(6));
				vo.setAlignment((String) innerList.get(7));
				vo.setTitleAlignment((String) innerList.get(8));
				// leftMargin stays a String here, unlike sortOrder, which is parsed into a Long.
				vo.setLeftMargin((String) innerList.get(9));
				vo.setOrientation((String) innerList.get(10));
				vo.setPaperSize((String) innerList.get(11));
				vo.setLineSpace((String) innerList.get(12));
				vo.setPrintDateTime((String) innerList.get(13));
				vo.setPrintSortInfo((String) innerList.get(14));
				vo.setPrintFilterInfo((String) innerList.get(15));
				vo.setPrintCompanyTitle((String) innerList.get(16));
				vo.setPrintTotal((String) innerList.get(17));
				vo.setPrintPageNumber((String) innerList.get(18));
				vo.setReportToFile((String) innerList.get(19));
				vo.setSuppressMasterData((String) innerList.get(20));
				vo.setPromptCondition((String) innerList.get(21));
				// sortOrder is parsed with new Long as well, so a null value fails the lookup just
				// as a null key column does.
				vo.setSortOrder(new Long((String) innerList.get(22)));
				vo.setActiveFlag((String) innerList.get(23));
				// The date columns are cast straight to Timestamp, so the query must return them
				// as Timestamp objects, not strings.
				vo.setActiveDate((Timestamp) innerList.get(24));
				vo.setDateCreated((Timestamp) innerList.get(25));
				vo.setUserCreated((String) innerList.get(26));
				vo.setDateModified((Timestamp) innerList.get(27));
				vo.setUserModified((String) innerList.get(28));
				arrListVO.add(vo);
			}
		}
		return arrListVO;
	}
}
