/*
 * Stores report function groups using named database statements, keyed by a Long surrogate key
 * drawn from a sequence. create inserts when the key is null and adds creation audit fields. When
 * the key is present it updates and adds modification audit fields instead. findByPrimaryKey and
 * delete work by key. Reads come back from QueryManager as string rows that getVOFromResult parses
 * into RptFunctionGroupVO objects.
 */
package com.htc.grt.vr.admin.funccatsetup.db;

import com.htc.grt.vr.admin.funccatsetup.vo.RptFunctionGroupVO;
import com.htc.grt.vr.common.util.DBSequenceFactory;
import com.htc.grt.vr.common.util.DBTransactionHandler;
import com.htc.grt.vr.common.util.FormatUtility;
import com.htc.grt.vr.common.util.QueryManager;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;

public class RptFunctionGroupJavaBean {

	/**
	 * Key taken from the sequence by the most recent insert; create sets it to null on the update
	 * path.
	 */
	Long seqValue = null;

	public RptFunctionGroupVO create(RptFunctionGroupVO vo) {

		HashMap paramMap = null;

		try {

			// A null key, not 0, marks a new group. For example, a sequence value of 105 becomes
			// functionGroupSK before the shared parameters are built, so the insert gets key 105.
			if (vo.getFunctionGroupSK() == null) {

				DBSequenceFactory seqFactory = DBSequenceFactory.getFactory();

				seqValue = new Long(seqFactory.nextValue("rpt_function_group"));

				vo.setFunctionGroupSK(seqValue);

				paramMap = getParamHashMap(vo);
				// Only the insert adds the creation date and user. The update path adds the
				// modification pair instead.
				paramMap.put("dateCreated", FormatUtility.getDateFormatForInsert(vo.getDateCreated()));
				paramMap.put("userCreated", vo.getUserCreated());

				DBTransactionHandler.doDBTransaction("RPTFunctionGroupInsertStatement", paramMap);

			} else {

				seqValue = null;

				paramMap = getParamHashMap(vo);
				paramMap.put("dateModified", FormatUtility.getDateFormatForInsert(vo.getDateModified()));
				paramMap.put("userModified", vo.getUserModified());

				DBTransactionHandler.doDBTransaction("RPTFunctionGroupUpdateStatement", paramMap);

			}

		} catch (Exception ex) {
			ex.printStackTrace();
			throw new RuntimeException(ex);
		}
		return vo;
	}

	public ArrayList findByPrimaryKey(Long ID) {

		// Starts as an empty list, so a failed query or parse returns an empty list, not null.
		ArrayList arrListVO = new ArrayList();
		try {

			HashMap params = new HashMap();

			params.put("functionGroupSK", ID);

			String queryName = "RPTFunctionGroupFindByPK";

			ArrayList resultset = QueryManager.executeQuery(queryName, params);

			arrListVO = getVOFromResult(resultset);

		} catch (Exception ex) {
			ex.printStackTrace();

		}

		return arrListVO;
	}

	/**
	 * Exceptions from the delete statement propagate to the caller.
	 */
	public void delete(Long ID) {
		HashMap params = new HashMap();

		params.put("functionGroupSK", ID);

		DBTransactionHandler.doDBTransaction("RptFunctionGroupDeleteStatement", params);
	}

	private HashMap getParamHashMap(RptFunctionGroupVO vo) {

		// HashMap to hold parameters
		HashMap params = new HashMap();

		// Sets both audit dates on the VO to the current time before either create branch reads
		// one of them. The two calls read the clock separately, so the values can differ by a
		// millisecond.
		vo.setDateCreated(new Timestamp(System.currentTimeMillis()));
		vo.setDateModified(new Timestamp(System.currentTimeMillis()));

		params.put("companySK", vo.getCompanySK());

		params.put("functionGroupSK", vo.getFunctionGroupSK());

		params.put("functionGroupCode", vo.getFunctionGroupCode());

		params.put("functionGroupDesc", vo.getFunctionGroupDesc());

		params.put("sortOrder", vo.getSortOrder());

		params.put("activeFlag", vo.getActiveFlag());

		// activeDate comes from the caller's VO and is formatted the same way as the audit dates.
		params.put("activeDate", FormatUtility.getDateFormatForInsert(vo.getActiveDate()));

		return params;
	}

	/**
	 * Parses cells 0 and 1 as Long keys, copies cells 2, 3 and 5 as strings, and converts cell 4
	 * to sortOrder only when it is non-null. A null key cell makes new Long throw
	 * NumberFormatException, which findByPrimaryKey catches.
	 */
	private ArrayList getVOFromResult(ArrayList arrResult) {

		// ArrayList of RptFunctionGroupVO objects
		ArrayList arrListVO = new ArrayList();

		// ArrayList to hold one row results
		ArrayList innerList = null;

		// RptFunctionGroupVO to retrieve values and add to the arrListVO
		RptFunctionGroupVO vo = null;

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

				vo = new RptFunctionGroupVO();

				// set the values into VO

				vo.setCompanySK(new Long((String) innerList.get(0)));
				vo.setFunctionGroupSK(new Long((String) innerList.get(1)));
				vo.setFunctionGroupCode((String) innerList.get(2));
				vo.setFunctionGroupDesc((String) innerList.get(3));
				String sortOrder = (String) innerList.get(4);
				if (sortOrder != null) {
					vo.setSortOrder(new Long(sortOrder));
				}
				vo.setActiveFlag((String) innerList.get(5));

				arrListVO.add(vo);

			}
			// Prints once per row, whether or not the row was empty.
			System.out.println("FORM RESULT");
		}

		return arrListVO;
	}

}
