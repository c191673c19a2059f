/*
 * Reads and writes report operator records through named statements and queries, carrying each
 * record in an RptOperatorVO. create takes a key of 0 as a new record, draws a sequence key for it
 * and inserts it; any other key causes an update. Before either write, getParamHashMap stamps the
 * dates and builds the parameter map. It learns whether a new row is being written from the
 * seqValue field that create sets first. findByPrimaryKey turns the query rows back into VOs
 * through getVOFromResult. Each failure reaches the caller, wrapped in a RuntimeException by
 * create and by findByPrimaryKey.
 */
package com.htc.grt.vr.common.db;

import com.htc.grt.vr.common.util.DBSequenceFactory;
import com.htc.grt.vr.common.util.DBTransactionHandler;
import com.htc.grt.vr.common.util.FormatUtility;
import com.htc.grt.vr.common.util.QueryManager;
import com.htc.grt.vr.common.vo.RptOperatorVO;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;

public class RptOperatorJavaBean
{

	/**
	 * The key drawn by the current insert, or null when create is updating; getParamHashMap uses
	 * it to decide whether to reset dateCreated.
	 */
	Long seqValue = null;

	public RptOperatorJavaBean()
	{
	}

	public RptOperatorVO create( RptOperatorVO vo )
	{

		HashMap paramMap = null;
		try
		{
			// A new operator is marked by a key of 0. A null key throws inside the try, and the
			// failure is passed on to the caller.
			if (vo.getOperatorSK().longValue() == 0) {
				DBSequenceFactory seqFactory = DBSequenceFactory.getFactory();
				// Example: a VO with key 0 gets the next value of the operator sequence, say 15,
				// and then carries 15 into the insert parameters and back to the caller.
				seqValue = new Long(seqFactory.nextValue("rptoperator"));
				vo.setOperatorSK(seqValue);


				paramMap = getParamHashMap(vo);
				DBTransactionHandler.doDBTransaction("RptOperatorInsertStatement",paramMap);
			} else {
				// Cleared so that a key from an earlier insert on this bean does not make the
				// update overwrite the stored creation date.
				seqValue = null;
				paramMap = getParamHashMap(vo);
				DBTransactionHandler.doDBTransaction("RptOperatorUpdateStatement",paramMap);
			}
		}
		catch( Exception ex ) {
			// Nothing is printed here, and the caller's VO keeps any key and dates that were
			// already set on it before the failure.
			throw new RuntimeException(ex);
		}
		// The VO is returned once the write has succeeded.
		return vo;
	}

	public ArrayList findByPrimaryKey( Long ID )
	{
		ArrayList arrListVO = new ArrayList();
		try
		{
			HashMap params = new HashMap();
			params.put("operatorSK",ID);
			String queryName = "RPTOperatorFieldFindByPK";
			ArrayList resultset = QueryManager.executeQuery(queryName,params);
			// Any exception is passed on to the caller.
			arrListVO = getVOFromResult(resultset);
		}
		catch( Exception ex )
		{
			throw new RuntimeException(ex);
		}
		return arrListVO;
	}

	/**
	 * Not wrapped in a try, so whatever the transaction handler throws reaches the caller.
	 */
	public void delete( Long ID )
	{
		HashMap params = new HashMap();
		params.put("operatorSK",ID);
		DBTransactionHandler.doDBTransaction("RptOperatorDeleteStatement",params);
	}

	private HashMap getParamHashMap( RptOperatorVO vo )
	{
		HashMap params = new HashMap();
		// The creation timestamp is set to now on insert, or when none is present; the modified
		// timestamp is reset to now on every call. Both are written back into the caller's VO.
		if (seqValue != null || vo.getDateCreated() == null)
			vo.setDateCreated(new Timestamp(System.currentTimeMillis()));
		vo.setDateModified(new Timestamp(System.currentTimeMillis()));

		params.put("companySK",vo.getCompanySK());
		params.put("operatorSK",vo.getOperatorSK());
		params.put("operator",vo.getOperator());
		params.put("operatorDesc",vo.getOperatorDesc());
		params.put("operatorType",vo.getOperatorType());
		params.put("sortOrder",vo.getSortOrder());
		params.put("activeFlag",vo.getActiveFlag());
		params.put("activeDate",FormatUtility.getDateFormatForInsert(vo.getActiveDate()));
		params.put("dateCreated",FormatUtility.getDateFormatForInsert(vo.getDateCreated()));
		params.put("userCreated",vo.getUserCreated());
		params.put("dateModified",FormatUtility.getDateFormatForInsert(vo.getDateModified()));
		params.put("userModified",vo.getUserModified());
		return params;
	}

	/**
	 * Each row is read by column position, so the indexes must match the column order of the find
	 * query. The key, company and sort order columns arrive as strings and are parsed into Long. A
	 * null result yields an empty list, and null or empty rows are skipped.
	 */
	private ArrayList getVOFromResult(ArrayList arrResult) {
		ArrayList arrListVO = new ArrayList();
		ArrayList innerList = null;
		RptOperatorVO vo = null;
		int size = 0;
		if (arrResult != null)
			size = arrResult.size();

		for (int i = 0; i < size; i++) {
			innerList = (ArrayList) arrResult.get(i);
			if ((innerList != null) && (innerList.size() != 0)) {
				vo = new RptOperatorVO();
				vo.setCompanySK(new Long((String) innerList.get(0)));
				vo.setOperatorSK(new Long((String) innerList.get(1)));
				vo.setOperator((String) innerList.get(2));
				vo.setOperatorDesc((String) innerList.get(3));
				vo.setOperatorType((String) innerList.get(4));
				vo.setSortOrder(new Long((String) innerList.get(5)));
				vo.setActiveFlag((String) innerList.get(6));
				vo.setActiveDate((Timestamp)innerList.get(7));
				vo.setDateCreated((Timestamp)innerList.get(8));
				vo.setUserCreated((String)innerList.get(9));
				vo.setDateModified((Timestamp)innerList.get(10));
				vo.setUserModified((String)innerList.get(11));
				arrListVO.add(vo);
			}
		}
		return arrListVO;
	}
	
	 
}
