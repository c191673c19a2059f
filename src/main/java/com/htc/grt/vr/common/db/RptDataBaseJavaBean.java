/*
 * Reads and writes report database records through named statements and queries, carrying each
 * record in an RptDataBaseVO. create decides between insert and update by whether the VO already
 * has a key, and draws a new key from the sequence for an insert. getParamHashMap then stamps the
 * dates and flattens the VO into a parameter map. findByPrimaryKey runs a named query and turns
 * its rows back into VOs through getVOFromResult. The seqValue field passes the insert-or-update
 * choice from create to getParamHashMap, so create must set it before the map is built.
 */
package com.htc.grt.vr.common.db;

import com.htc.grt.vr.common.util.DBSequenceFactory;
import com.htc.grt.vr.common.util.DBTransactionHandler;
import com.htc.grt.vr.common.util.FormatUtility;
import com.htc.grt.vr.common.util.QueryManager;
import com.htc.grt.vr.common.vo.RptDataBaseVO;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;

public class RptDataBaseJavaBean
{

	/**
	 * Holds the key drawn for the insert in progress, or null for an update; getParamHashMap and
	 * the error path in create both read it, and it stays set after a successful insert returns.
	 */
	Long seqValue = null;

	public RptDataBaseJavaBean()
	{
	}

	public RptDataBaseVO create( RptDataBaseVO vo )
	{

		HashMap paramMap = null;
		try
		{
			// Example: a VO with no key gets the next sequence value, say 42, as both seqValue and
			// its key, so it is inserted with dateCreated set to now; passing it back later with
			// key 42 takes the update branch.
			if (vo.getDataBaseSK() == null) {
				DBSequenceFactory seqFactory = DBSequenceFactory.getFactory();
				seqValue = new Long(seqFactory.nextValue("RPTDATABASE"));
				vo.setDataBaseSK(seqValue);


				paramMap = getParamHashMap(vo);
				DBTransactionHandler.doDBTransaction("RPTDataBaseInsertStatement",paramMap);
			} else {
				// Cleared so that a key left over from an earlier insert on this bean does not
				// make getParamHashMap overwrite the stored creation date.
				seqValue = null;
				paramMap = getParamHashMap(vo);
				DBTransactionHandler.doDBTransaction("RPTDataBaseUpdateStatement",paramMap);
			}
		}
		catch( Exception ex ) {
			// Failures are printed, a key drawn for a failed insert is cleared, and the failure
			// is passed on to the caller.
			ex.printStackTrace();
			if (seqValue != null) {
				vo.setDataBaseSK(null);
			}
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
			params.put("dataBaseSK",ID);
			String queryName = "RPTDataBaseFindByPK";
			ArrayList resultset = QueryManager.executeQuery(queryName,params);
			// If the query or the row parsing throws, the failure is passed on to the caller.
			arrListVO = getVOFromResult(resultset);
		}
		catch( Exception ex )
		{
			ex.printStackTrace();
			throw new RuntimeException(ex);
		}
		return arrListVO;
	}

	/**
	 * There is no catch here, so any failure from the transaction handler reaches the caller as it
	 * is.
	 */
	public void delete( Integer ID )
	{
		HashMap params = new HashMap();
		params.put("dataBaseSK",ID);
		DBTransactionHandler.doDBTransaction("RPTDataBaseDeleteStatement",params);
	}

	private HashMap getParamHashMap( RptDataBaseVO vo )
	{
		HashMap params = new HashMap();
		// The modified timestamp is set to the current time on every call, the created one on
		// inserts or when missing; both are written back into the caller's VO.
		if (seqValue != null || vo.getDateCreated() == null)
			vo.setDateCreated(new Timestamp(System.currentTimeMillis()));
		vo.setDateModified(new Timestamp(System.currentTimeMillis()));

		params.put("dataBaseSK",vo.getDataBaseSK());
		params.put("companySK",vo.getCompanySK());
		params.put("serverSK",vo.getServerSK());
		params.put("dataBaseName",vo.getDataBaseName());
		params.put("dataBaseDesc",vo.getDataBaseDesc());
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
	 * Reads each row by column position, so the indexes must follow the column order of the find
	 * query. Numeric columns arrive as strings and are parsed into Long, and date columns are cast
	 * straight to Timestamp. A null result gives an empty list, and null or empty rows are
	 * skipped.
	 */
	private ArrayList getVOFromResult(ArrayList arrResult) {
		ArrayList arrListVO = new ArrayList();
		ArrayList innerList = null;
		RptDataBaseVO vo = null;
		int size = 0;
		if (arrResult != null)
			size = arrResult.size();

		for (int i = 0; i < size; i++) {
			innerList = (ArrayList) arrResult.get(i);
			if ((innerList != null) && (innerList.size() != 0)) {
				vo = new RptDataBaseVO();
				vo.setDataBaseSK(new Long((String) innerList.get(0)));
				vo.setCompanySK(new Long((String) innerList.get(1)));
				vo.setServerSK(new Long((String) innerList.get(2)));
				vo.setDataBaseName((String) innerList.get(3));
				vo.setDataBaseDesc((String) innerList.get(4));
				vo.setSortOrder(new Long((String) innerList.get(5)));
				vo.setActiveFlag((String) innerList.get(6));
				vo.setActiveDate((Timestamp) (innerList.get(7)));
				vo.setDateCreated((Timestamp) (innerList.get(8)));
				vo.setUserCreated((String) innerList.get(9));
				vo.setDateModified((Timestamp) (innerList.get(10)));
				vo.setUserModified((String) innerList.get(11));
				arrListVO.add(vo);
			}
		}
		return arrListVO;
	}
}
