package com.htc.grt.vr.common.db;

import com.htc.grt.vr.common.util.DBSequenceFactory;
import com.htc.grt.vr.common.util.DBTransactionHandler;
import com.htc.grt.vr.common.util.FormatUtility;
import com.htc.grt.vr.common.util.QueryManager;
import com.htc.grt.vr.common.vo.RptFormatVO;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Persists RptFormatVO rows through named statements. create inserts or updates depending on the
 * key value.
 */
public class RptFormatJavaBean
{

	/**
	 * Holds the key drawn by the last insert through this instance. An update sets it back to
	 * null.
	 */
	Long seqValue = null;

	public RptFormatJavaBean()
	{
	}

	public RptFormatVO create( RptFormatVO vo )
	{

		HashMap paramMap = null;
		try
		{
			// A new format is marked by a key of 0, not null. A null key throws inside the try, so
			// nothing is written and the error is passed to the caller.
			if (vo.getFormatSK().intValue() == 0) {
				DBSequenceFactory seqFactory = DBSequenceFactory.getFactory();
				// The key is set on the VO before the parameters are built, so the insert carries
				// it.
				seqValue = new Long(seqFactory.nextValue("rptformat"));
				vo.setFormatSK(seqValue);


				paramMap = getParamHashMap(vo);
				DBTransactionHandler.doDBTransaction("RPTFormatInsertStatement",paramMap);
			} else {
				seqValue = null;
				paramMap = getParamHashMap(vo);
				DBTransactionHandler.doDBTransaction("RPTFormatUpdateStatement",paramMap);
			}
		}
		catch( Exception ex ) {
			throw new RuntimeException(ex);
		}
		// The VO is returned only when the try block completed.
		return vo;
	}

	public ArrayList findByPrimaryKey( Long ID )
	{
		ArrayList arrListVO = new ArrayList();
		try
		{
			HashMap params = new HashMap();
			params.put("formatSK",ID);
			String queryName = "RPTFormatFindByPK";
			ArrayList resultset = QueryManager.executeQuery(queryName,params);
			// If the query or a cast throws, the error is passed to the caller.
			arrListVO = getVOFromResult(resultset);
		}
		catch( Exception ex )
		{
			throw new RuntimeException(ex);
		}
		return arrListVO;
	}

	public void delete( Long ID )
	{
		HashMap params = new HashMap();
		params.put("formatSK",ID);
		DBTransactionHandler.doDBTransaction("RptFormatDeleteStatement",params);
	}

	private HashMap getParamHashMap( RptFormatVO vo )
	{
		HashMap params = new HashMap();
		// dateCreated is set to now on insert, or when missing; dateModified is reset to now on
		// every call. Both are written back into the caller's VO.
		if (seqValue != null || vo.getDateCreated() == null)
			vo.setDateCreated(new Timestamp(System.currentTimeMillis()));
		vo.setDateModified(new Timestamp(System.currentTimeMillis()));
		params.put("formatSK",vo.getFormatSK());
		params.put("companySK",vo.getCompanySK());
		params.put("sortOrder",vo.getSortOrder());
		params.put("dataTypeSK",vo.getDataTypeSK());
		params.put("format",vo.getFormat());
		params.put("frtDefault",vo.getFrtDefault());
		params.put("activeFlag",vo.getActiveFlag());
		params.put("activeDate",FormatUtility.getDateFormatForInsert(vo.getActiveDate()));
		params.put("dateCreated",FormatUtility.getDateFormatForInsert(vo.getDateCreated()));
		params.put("userCreated",vo.getUserCreated());
		params.put("dateModified",FormatUtility.getDateFormatForInsert(vo.getDateModified()));
		params.put("userModified",vo.getUserModified());
		return params;
	}

	private ArrayList getVOFromResult(ArrayList arrResult) {
		ArrayList arrListVO = new ArrayList();
		ArrayList innerList = null;
		RptFormatVO vo = null;
		int size = 0;
		// A null result yields an empty list.
		if (arrResult != null)
			size = arrResult.size();

		for (int i = 0; i < size; i++) {
			innerList = (ArrayList) arrResult.get(i);
			if ((innerList != null) && (innerList.size() != 0)) {
				vo = new RptFormatVO();
				// Numeric columns here must already be Long objects. They are cast, not parsed
				// from strings, so a string value throws a ClassCastException.
				vo.setCompanySK((Long)innerList.get(0));
				vo.setFormatSK((Long)innerList.get(1));
				vo.setDataTypeSK((Long)innerList.get(2));
				vo.setFormat((String)innerList.get(3));
				vo.setFrtDefault((String)innerList.get(4));
				vo.setSortOrder((Long)innerList.get(5));
				vo.setActiveFlag((String)innerList.get(6));
				vo.setActiveDate((Timestamp)innerList.get(7));
				// In this row layout dateModified sits at position 9, ahead of userCreated at 10
				// and userModified at 11.
				vo.setDateCreated((Timestamp)innerList.get(8));
				vo.setDateModified((Timestamp)innerList.get(9));
				vo.setUserCreated((String)innerList.get(10));
				vo.setUserModified((String)innerList.get(11));
				arrListVO.add(vo);
			}
		}
		return arrListVO;
	}

}
