/*
 * Stores function-category records using named database statements. create either inserts a record
 * under a new sequence key or updates the record with the key the VO already has; delete removes
 * by key. Two finders run named queries and turn each result row into a FuncCategoryVO. Writes go
 * through DBTransactionHandler and reads through QueryManager, each given a statement name and a
 * HashMap of lower-case parameter names. getVOFromResult reads the rows as lists of string cells
 * by position.
 */
package com.htc.grt.vr.admin.funccatsetup.db;

import com.htc.grt.vr.admin.funccatsetup.vo.FuncCategoryVO;
import com.htc.grt.vr.common.util.DBSequenceFactory;
import com.htc.grt.vr.common.util.DBTransactionHandler;
import com.htc.grt.vr.common.util.FormatUtility;
import com.htc.grt.vr.common.util.QueryManager;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;

public class FuncCategoryJavaBean {

	/**
	 * Holds the key taken from the sequence by the last create call that inserted, and is reset to
	 * null when create updates instead.
	 */
	Integer seqValue = null;

	public FuncCategoryVO create(FuncCategoryVO vo) {

		HashMap paramMap = null;

		try {

			// An ID of 0 marks a new record. For example, if the sequence returns 41, the VO gets
			// ID 41 and the insert statement runs. A VO with ID 12 instead runs the update
			// statement for key 12.
			if (vo.getFuncCatID() == 0) {

				DBSequenceFactory seqFactory = DBSequenceFactory.getFactory();

				seqValue = new Integer(seqFactory.nextValue("funccategory"));

				vo.setFuncCatID(seqValue);

				paramMap = getParamHashMap(vo);

				DBTransactionHandler.doDBTransaction(
						"FuncCategoryInsertStatement", paramMap);

				vo = getValuable(vo, seqValue);
			} else {

				seqValue = null;

				paramMap = getParamHashMap(vo);

				DBTransactionHandler.doDBTransaction(
						"FuncCategoryUpdateStatement", paramMap);

			}

		} catch (Exception ex) {
			// A failure from the sequence, the parameter building or the statement is wrapped in
			// an unchecked RuntimeException.
			throw new RuntimeException(ex);
		}
		return vo;
	}

	/**
	 * Returns null, not an empty list, if the query or the row parsing throws, because the catch
	 * leaves arrListVO at its initial null.
	 */
	public ArrayList findByPrimaryKey(Integer ID) {

		ArrayList arrListVO = null;
		try {

			HashMap params = new HashMap();

			params.put("funccatid", ID);

			String queryName = "FuncCategoryFindByPK";

			ArrayList resultset = QueryManager.executeQuery(queryName, params);

			arrListVO = getVOFromResult(resultset);

		} catch (Exception ex) {

		}

		return arrListVO;
	}

	public ArrayList findByFuncCatCode(String code) {

		ArrayList arrListVO = null;

		try {

			HashMap params = new HashMap();

			params.put("funccatcode", code);

			String queryName = "FuncCategoryFindByFuncCatCode";

			ArrayList resultset = QueryManager.executeQuery(queryName, params);

			arrListVO = getVOFromResult(resultset);

		} catch (Exception ex) {

		}

		return arrListVO;
	}

	/**
	 * Failures here are not caught and reach the caller.
	 */
	public void delete(Integer ID) {
		HashMap params = new HashMap();

		params.put("funccatid", ID);

		DBTransactionHandler.doDBTransaction("FuncCategoryDeleteStatement",
				params);
	}

	private HashMap getParamHashMap(FuncCategoryVO vo) {

		// Sets the VO's timestamp to the current time on both insert and update, so the caller's
		// VO is changed as a side effect.
		vo.setDtStamp(new Timestamp(System.currentTimeMillis()));

		// HashMap to hold parameters
		HashMap params = new HashMap();

		// Put ID Value
		params.put("funccatid", new Integer(vo.getFuncCatID()));

		params.put("funccatcode", vo.getFuncCatCode());

		params.put("funccatname", vo.getFuncCatName());

		params.put("funccatstate", new Integer(vo.getFuncCatState()));

		params.put("funccatusage", new Integer(vo.getFuncCatUsage()));

		params.put("dtstamp", FormatUtility.getDateFormatForInsert(vo.getDtStamp()));

		params.put("userid", new Integer(vo.getUserID()));

		return params;
	}

	private FuncCategoryVO getValuable(FuncCategoryVO vo, Integer pkValue) {

		vo.setFuncCatID(pkValue);

		return vo;

	}

	/**
	 * Turns each non-empty row into a VO by position. Cells 0, 3, 4 and 6 are parsed as integers
	 * and cells 1 and 2 are copied as strings; cell 5 is not read. A null result gives an empty
	 * list. A null or non-numeric integer cell throws NumberFormatException, which the finders
	 * catch.
	 */
	private ArrayList getVOFromResult(ArrayList arrResult) {

		// ArrayList of FuncCategoryVO objects
		ArrayList arrListVO = new ArrayList();

		// ArrayList to hold one row results
		ArrayList innerList = null;

		// FuncCategoryVO to retrieve values and add to the arrListVO
		FuncCategoryVO vo = null;

		int size = 0;

		if (arrResult != null) {

			// Get number of rows referenced by arrResult
			size = arrResult.size();

		}

		for (int i = 0; i < size; i++) {

			innerList = (ArrayList) arrResult.get(i);
			// If there are values to convert


			if (innerList != null && innerList.size() != 0) {

				// initial the VO

				vo = new FuncCategoryVO();

				// set the values into VO


				vo.setFuncCatID(Integer.parseInt((String) innerList.get(0)));

				vo.setFuncCatCode((String) innerList.get(1));

				vo.setFuncCatName((String) innerList.get(2));

				vo.setFuncCatState(Integer.parseInt((String) innerList.get(3)));

				vo.setFuncCatUsage(Integer.parseInt((String) innerList.get(4)));

				vo.setUserID(Integer.parseInt((String) innerList.get(6)));

				arrListVO.add(vo);

			}
		}

		return arrListVO;
	}

}
