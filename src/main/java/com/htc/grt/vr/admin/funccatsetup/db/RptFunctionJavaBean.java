/*
 * Stores report functions using named database statements, keyed by a Long surrogate key drawn
 * from a sequence. create inserts when the key is null and otherwise updates, adding creation or
 * modification audit fields to the shared parameter map. The finders run named queries and return
 * empty lists on failure. getVOFromResult parses the wide string rows by position. getParamHashMap
 * overwrites the VO's creation date, so the update path saves and restores it around that call.
 */
package com.htc.grt.vr.admin.funccatsetup.db;

import com.htc.grt.vr.admin.funccatsetup.vo.RptFunctionVO;
import com.htc.grt.vr.common.util.DBSequenceFactory;
import com.htc.grt.vr.common.util.DBTransactionHandler;
import com.htc.grt.vr.common.util.FormatUtility;
import com.htc.grt.vr.common.util.QueryManager;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;

public class RptFunctionJavaBean {

	/**
	 * Key taken from the sequence by the last inserting create call; it is null after an update.
	 */
	Long seqValue = null;

	public RptFunctionVO create(RptFunctionVO vo) {

		HashMap paramMap = null;
		System.out.println("Inside Create");
		try {

			// A null key marks a new function. For example, a sequence value of 230 is set as
			// functionSK before the parameters are built, so the insert statement binds 230.
			if (vo.getFunctionSK() == null) {
				System.out.println("Inside IF");
				DBSequenceFactory seqFactory = DBSequenceFactory.getFactory();

				seqValue = new Long(seqFactory.nextValue("rpt_function"));

				vo.setFunctionSK(seqValue);

				paramMap = getParamHashMap(vo);
				// On insert, the creation date is the current time that getParamHashMap just
				// stored on the VO.
				paramMap.put("datecreated", FormatUtility.getDateFormatForInsert(vo.getDateCreated()));
				paramMap.put("usercreated", vo.getUserCreated());

				DBTransactionHandler.doDBTransaction("RPTFunctionInsertStatement", paramMap);

			} else {
				System.out.println("Inside ELSE");
				seqValue = null;
				// getParamHashMap replaces dateCreated with the current time, so the original is
				// kept here and put back afterwards. This way the VO returned from an update still
				// carries its real creation date.
				Timestamp dateCreated = vo.getDateCreated();

				paramMap = getParamHashMap(vo);
				vo.setDateCreated(dateCreated);
				// getParamHashMap does not set dateModified, so the update uses whatever value the
				// caller placed on the VO.
				paramMap.put("datemodified", FormatUtility.getDateFormatForInsert(vo.getDateModified()));
				paramMap.put("usermodified", vo.getUserModified());

				DBTransactionHandler.doDBTransaction("RPTFunctionUpdateStatement", paramMap);

			}

		} catch (Exception ex) {
			ex.printStackTrace();
			throw new RuntimeException(ex);
		}
		return vo;
	}

	public ArrayList findByPrimaryKey(Long ID) {
		// Initialised to an empty list, which is what the caller gets if the query or the row
		// parsing throws.
		ArrayList arrListVO = new ArrayList();
		try {

			HashMap params = new HashMap();

			params.put("functionsk", ID);

			String queryName = "RPTFunctionFindByPK";

			ArrayList resultset = QueryManager.executeQuery(queryName, params);

			arrListVO = getVOFromResult(resultset);

		} catch (Exception ex) {
			ex.printStackTrace();

		}

		return arrListVO;
	}

	/**
	 * Runs the group-based named query, binding the argument under the same key name that
	 * findByPrimaryKey uses. Rows are mapped by getVOFromResult, and a failure leaves the empty
	 * list.
	 */
	public ArrayList findByFunctionGroupSK(Long ID) {

		ArrayList arrListVO = new ArrayList();

		try {

			HashMap params = new HashMap();

			params.put("functionsk", ID);

			String queryName = "RPTFunctionFindByGroupSK";

			ArrayList resultset = QueryManager.executeQuery(queryName, params);

			arrListVO = getVOFromResult(resultset);

		} catch (Exception ex) {
			ex.printStackTrace();

		}

		return arrListVO;
	}

	/**
	 * Statement failures are not caught and reach the caller.
	 */
	public void delete(Long ID) {
		HashMap params = new HashMap();

		params.put("functionsk", ID);

		DBTransactionHandler.doDBTransaction("RptFunctionDeleteStatement",
				params);
	}

	private HashMap getParamHashMap(RptFunctionVO vo) {

		// HashMap to hold parameters
		HashMap params = new HashMap();

		// Stamps the VO's creation date with the current time; create depends on this for inserts
		// and undoes it for updates.
		vo.setDateCreated(new Timestamp(System.currentTimeMillis()));

		params.put("companysk", vo.getCompanySK());

		params.put("functionsk", vo.getFunctionSK());

		params.put("functiongroupsk", vo.getFunctionGroupSK());

		params.put("returntypesk", vo.getReturnTypeSK());

		params.put("functioncode", vo.getFunctionCode());

		params.put("functiondesc", vo.getFunctionDesc());

		params.put("functiontype", vo.getFunctionType());

		params.put("isaggregate", vo.getIsAggregate());

		params.put("fundatabase", vo.getFunDatabase());

		params.put("datatypesk", vo.getDataTypeSK());

		params.put("sortorder", vo.getSortOrder());

		params.put("activeflag", vo.getActiveFlag());

		params.put("activedate", FormatUtility.getDateFormatForInsert(vo
				.getActiveDate()));

		return params;
	}

	/**
	 * Maps each non-empty row by fixed positions: Long keys from cells 0, 1, 2 and 9, an optional
	 * Long from cell 3, strings from cells 4 to 7, 11, 14 and 16. Cells 8, 10, 12, 13 and 15 are
	 * not read. A row shorter than 17 cells throws at get(16). A null in cells 0, 1, 2 or 9 throws
	 * NumberFormatException. In both cases the finders catch the exception and return an empty
	 * list.
	 */
	private ArrayList getVOFromResult(ArrayList arrResult) {

		// ArrayList of RptFunctionVO objects
		ArrayList arrListVO = new ArrayList();

		// ArrayList to hold one row results
		ArrayList innerList = null;

		// RptFunctionVO to retrieve values and add to the arrListVO
		RptFunctionVO vo = null;

		int size = 0;

		if (arrResult != null) {

			// Get number of rows referenced by arrResult
			size = arrResult.size();

		}
		System.out.println("TEEEEEEEEEEEEEEEEEEEEEEEE"+"   "+size);
		for (int i = 0; i < size; i++) {

			innerList = (ArrayList) arrResult.get(i);

			// If there are values to convert

			if (innerList != null && innerList.size() != 0) {
				System.out.println("TEEEEEEEEEEEEEEEEEEEEEEEE"+"   "+innerList);
				// initial the VO
				vo = new RptFunctionVO();
		
					vo.setCompanySK(new Long((String) innerList.get(0)));
					vo.setFunctionSK(new Long((String) innerList.get(1)));
					vo.setFunctionGroupSK(new Long((String) innerList.get(2)));
					
					// The return-type key is the only key cell allowed to be null; if it is null,
					// returnTypeSK keeps the VO's default.
					String returnTypeSk = (String) innerList.get(3);
					if(returnTypeSk != null){
					vo.setReturnTypeSK(new Long(returnTypeSk));
					}
					
					vo.setFunctionCode((String) innerList.get(4));
					vo.setFunctionDesc((String) innerList.get(5));
					vo.setFunctionType((String) innerList.get(6));					
					vo.setIsAggregate((String) innerList.get(7));								
					vo.setDataTypeSK(new Long((String) innerList.get(9)));					
					vo.setActiveFlag((String) innerList.get(11));
					vo.setUserModified((String)innerList.get(16));
					
					
					System.out.println(vo);
				// Set after the print above, so the printed VO does not yet show the creating
				// user.
				vo.setUserCreated((String)innerList.get(14));
				

					arrListVO.add(vo);
					
				

			}
		}

		return arrListVO;
	}

}
