/*
 * Reads and writes report schema records, which hold connection details such as the user, password
 * and connect string, through named statements and queries. create inserts a VO with a null key
 * under a fresh sequence key and updates any VO that already has one. For both writes,
 * getParamHashMap stamps the dates and builds the parameter map, and the choice between insert and
 * update reaches it through the shared seqValue field. findByPrimaryKey rebuilds VOs from the rows
 * of a named query. Write failures are rethrown, while lookup failures are only printed and yield
 * an empty list.
 */
package com.htc.grt.vr.common.db;

import com.htc.grt.vr.common.util.DBSequenceFactory;
import com.htc.grt.vr.common.util.DBTransactionHandler;
import com.htc.grt.vr.common.util.FormatUtility;
import com.htc.grt.vr.common.util.QueryManager;
import com.htc.grt.vr.common.vo.RptSchemaVO;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;

public class RptSchemaJavaBean
{

	/**
	 * Non-null only after create has drawn a key for an insert; it tells getParamHashMap to set
	 * dateCreated to now.
	 */
	Long seqValue = null;

	public RptSchemaJavaBean()
	{
	}

	// RPTSchema table Insert and Update
	public RptSchemaVO create( RptSchemaVO vo )
	{

		HashMap paramMap = null;
		try
		{
			// Example: a VO with a null key gets the next sequence value, say 3, and is inserted
			// with both dates set to now; a VO that arrives with key 3 is updated instead.
			if (vo.getSchemaSK() == null) {
				DBSequenceFactory seqFactory = DBSequenceFactory.getFactory();
				seqValue = new Long(seqFactory.nextValue("RPTSCHEMA"));
				vo.setSchemaSK(seqValue);


				paramMap = getParamHashMap(vo);
				DBTransactionHandler.doDBTransaction("RPTSchemaInsertStatement",paramMap);
			} else {
				// Reset so that a key left from an earlier insert on this bean does not make
				// getParamHashMap treat the update as a new row.
				seqValue = null;
				paramMap = getParamHashMap(vo);
				DBTransactionHandler.doDBTransaction("RPTSchemaUpdateStatement",paramMap);
			}
		}
		catch( Exception ex ) {
			// Failures are printed and rethrown, so the caller does not go on as if the write
			// happened.
			ex.printStackTrace();
			throw new RuntimeException(ex);
		}
		return vo;
	}

	public ArrayList findByPrimaryKey( Integer ID )
	{
		ArrayList arrListVO = new ArrayList();
		try
		{
			HashMap params = new HashMap();
			params.put("schemaSK",ID);
			String queryName = "RPTSchemaFindByPK";
			ArrayList resultset = QueryManager.executeQuery(queryName,params);
			// The list is replaced only if the query and the parsing both succeed; on any
			// exception the catch prints it and the empty list made above is returned.
			arrListVO = getVOFromResult(resultset);
		}
		catch( Exception ex )
		{
			ex.printStackTrace();
		}
		return arrListVO;
	}

	/**
	 * No exception handling, so any failure from the transaction handler reaches the caller.
	 */
	public void delete( Integer ID )
	{
		HashMap params = new HashMap();
		params.put("schemaSK",ID);
		DBTransactionHandler.doDBTransaction("RPTSchemaDeleteStatement",params);
	}

	private HashMap getParamHashMap( RptSchemaVO vo )
	{
		HashMap params = new HashMap();
		// The modified timestamp is reset to now on every call, the created one on inserts or
		// when missing; both are written back into the caller's VO.
		if (seqValue != null || vo.getDateCreated() == null)
			vo.setDateCreated(new Timestamp(System.currentTimeMillis()));
		vo.setDateModified(new Timestamp(System.currentTimeMillis()));
		
		// The keys are the parameter names under which the named insert and update statements
		// receive each value; the date values pass through FormatUtility first.
		params.put("companySK",vo.getCompanySK());
		params.put("serverSK",vo.getServerSK());
		params.put("dataBaseSK",vo.getDataBaseSK());
		params.put("schemaSK",vo.getSchemaSK());
		params.put("schUser",vo.getSchUser());
		params.put("password",vo.getPassword());
		params.put("connectString",vo.getConnectString());
		params.put("singleSchema",vo.getSingleSchema());
		params.put("schOwner",vo.getSchOwner());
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
	 * Reads sixteen columns by position, indexes 0 to 15, in the order of the find query; key and
	 * sort order columns arrive as strings parsed into Long. A null result gives an empty list,
	 * and null or empty rows are skipped.
	 */
	private ArrayList getVOFromResult(ArrayList arrResult) {
		ArrayList arrListVO = new ArrayList();
		ArrayList innerList = null;
		RptSchemaVO vo = null;
		int size = 0;
		if (arrResult != null)
			size = arrResult.size();

		for (int i = 0; i < size; i++) {
			innerList = (ArrayList) arrResult.get(i);
			if ((innerList != null) && (innerList.size() != 0)) {
				vo = new RptSchemaVO();
				vo.setCompanySK(new Long((String) innerList.get(0)));
				vo.setServerSK(new Long((String) innerList.get(1)));
				vo.setDataBaseSK(new Long((String) innerList.get(2)));
				vo.setSchemaSK(new Long((String) innerList.get(3)));
				vo.setSchUser((String) innerList.get(4));
				vo.setPassword((String) innerList.get(5));
				vo.setConnectString((String) innerList.get(6));
				vo.setSingleSchema((String) innerList.get(7));
				vo.setSchOwner((String) innerList.get(8));
				vo.setSortOrder(new Long((String) innerList.get(9)));
				vo.setActiveFlag((String) innerList.get(10));
				vo.setActiveDate((Timestamp) (innerList.get(11)));
				vo.setDateCreated((Timestamp) (innerList.get(12)));
				vo.setUserCreated((String) innerList.get(13));
				vo.setDateModified((Timestamp) (innerList.get(14)));
				vo.setUserModified((String) innerList.get(15));
				arrListVO.add(vo);
			}
		}
		return arrListVO;
	}
}
