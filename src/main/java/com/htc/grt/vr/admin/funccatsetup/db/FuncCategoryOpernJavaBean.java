/*
 * Stores operations attached to function categories using named database statements. create
 * inserts under a new sequence key when the operation ID is 0, and otherwise updates by that ID.
 * The finders look up operations by key or by category code, and delete removes one by key. Each
 * call builds a HashMap of lower-case parameter names for DBTransactionHandler or QueryManager.
 * getVOFromResult turns the returned string rows into FuncCategoryOpernVO objects by column
 * position.
 */
package com.htc.grt.vr.admin.funccatsetup.db;

import com.htc.grt.vr.admin.funccatsetup.vo.FuncCategoryOpernVO;
import com.htc.grt.vr.common.util.DBSequenceFactory;
import com.htc.grt.vr.common.util.DBTransactionHandler;
import com.htc.grt.vr.common.util.FormatUtility;
import com.htc.grt.vr.common.util.QueryManager;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;

public class FuncCategoryOpernJavaBean {

	/**
	 * Key taken from the sequence by the last inserting create call; it is set to null after an
	 * update.
	 */
	Integer seqValue = null;

	public FuncCategoryOpernVO create(FuncCategoryOpernVO vo) {

		HashMap paramMap = null;

		try {

			// 0 means "not yet stored". For example, a sequence value of 7 becomes the new ID
			// before the insert runs, while an existing ID of 3 sends the VO to the update
			// statement for key 3.
			if (vo.getFuncCatOpernID() == 0) {

				DBSequenceFactory seqFactory = DBSequenceFactory.getFactory();

				seqValue = new Integer(seqFactory.nextValue("funccategoryopern"));

				vo.setFuncCatOpernID(seqValue);

				paramMap = getParamHashMap(vo);

				DBTransactionHandler.doDBTransaction(
						"FuncCategoryOpernInsertStatement", paramMap);

				vo = getValuable(vo, seqValue);
			} else {

				seqValue = null;

				paramMap = getParamHashMap(vo);

				DBTransactionHandler.doDBTransaction(
						"FuncCategoryOpernUpdateStatement", paramMap);

			}

		} catch (Exception ex) {
			// Sequence, parameter and statement failures all reach the caller wrapped in a
			// RuntimeException.
			throw new RuntimeException(ex);
		}
		return vo;
	}

	/**
	 * If an exception occurs, this returns null, because the catch block leaves arrListVO unset.
	 */
	public ArrayList findByPrimaryKey(Integer ID) {

		ArrayList arrListVO = null;
		try {

			HashMap params = new HashMap();

			params.put("funccatopernid", ID);

			String queryName = "FuncCategoryOpernFindByPK";

			ArrayList resultset = QueryManager.executeQuery(queryName, params);

			arrListVO = getVOFromResult(resultset);

		} catch (Exception ex) {

		}

		return arrListVO;
	}

	/**
	 * Looks up by the category code, not the operation key. Like findByPrimaryKey, it returns null
	 * if the query or the parsing throws.
	 */
	public ArrayList findByFuncCatCode(String code) {

		ArrayList arrListVO = null;

		try {

			HashMap params = new HashMap();

			params.put("funccatcode", code);

			String queryName = "FuncCategoryOpernFindByFuncCatCode";

			ArrayList resultset = QueryManager.executeQuery(queryName, params);

			arrListVO = getVOFromResult(resultset);

		} catch (Exception ex) {

		}

		return arrListVO;
	}

	/**
	 * Failures from the delete statement are not caught here.
	 */
	public void delete(Integer ID) {
		HashMap params = new HashMap();

		params.put("funccatopernid", ID);

		DBTransactionHandler.doDBTransaction("FuncCategoryOpernDeleteStatement",
				params);
	}

	private HashMap getParamHashMap(FuncCategoryOpernVO vo) {

		// HashMap to hold parameters
		HashMap params = new HashMap();

		// The VO's timestamp is replaced with the current time before it is formatted, so the
		// caller sees the new stamp after create returns.
		vo.setDtStamp(new Timestamp(System.currentTimeMillis()));

		// Put ID Value
		params.put("funccatopernid", new Integer(vo.getFuncCatOpernID()));

		params.put("funccatcode", vo.getFuncCatCode());

		params.put("funccatopern", vo.getFuncCatOpern());

		params.put("funcopernname", vo.getFuncOpernName());

		params.put("funccattype", vo.getFuncCatType());

		params.put("funcoperncat", vo.getFuncOpernCat());

		params.put("funcname", vo.getFuncName());

		params.put("funcusage", vo.getFuncUsage());

		params.put("funcmin", vo.getFuncMin());

		params.put("funccatopernusage", new Integer(vo.getFuncCatOpernUsage()));

		params.put("dtstamp", FormatUtility.getDateFormatForInsert(vo.getDtStamp()));

		params.put("userid", new Integer(vo.getUserID()));

		return params;
	}

	private FuncCategoryOpernVO getValuable(FuncCategoryOpernVO vo,
			Integer pkValue) {

		vo.setFuncCatOpernID(pkValue);

		return vo;

	}

	/**
	 * Reads rows by position. Cell 0 is the key and cells 9 and 11 are usage and user ID, all
	 * parsed as integers. Cells 1 to 8 are copied as strings and cell 10 is skipped. A row
	 * therefore needs at least 12 cells, or get(11) throws. Empty or null rows are skipped, and a
	 * null result yields an empty list.
	 */
	private ArrayList getVOFromResult(ArrayList arrResult) {

		// ArrayList of FuncCategoryOpernVO objects
		ArrayList arrListVO = new ArrayList();

		// ArrayList to hold one row results
		ArrayList innerList = null;

		// FuncCategoryOpernVO to retrieve values and add to the arrListVO
		FuncCategoryOpernVO vo = null;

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

				vo = new FuncCategoryOpernVO();

				// set the values into VO


				vo.setFuncCatOpernID(Integer.parseInt((String) innerList.get(0)));

				vo.setFuncCatCode((String) innerList.get(1));

				vo.setFuncCatOpern((String) innerList.get(2));

				vo.setFuncOpernName((String) innerList.get(3));

				vo.setFuncCatType((String) innerList.get(4));

				vo.setFuncOpernCat((String) innerList.get(5));

				vo.setFuncName((String) innerList.get(6));

				vo.setFuncUsage((String) innerList.get(7));

				vo.setFuncMin((String) innerList.get(8));

				vo.setFuncCatOpernUsage(Integer.parseInt((String) innerList.get(9)));

				vo.setUserID(Integer.parseInt((String) innerList.get(11)));

				arrListVO.add(vo);

			}
		}

		return arrListVO;
	}

}
