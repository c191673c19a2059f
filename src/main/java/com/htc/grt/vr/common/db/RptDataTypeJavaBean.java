/*
 * Reads and writes report data type records through named statements and queries, carrying each
 * record in an RptDataTypeVO. create draws a sequence key when the VO has none and inserts the
 * record; otherwise it updates the record. getParamHashMap stamps the dates and builds the
 * parameter map, and the insert-or-update choice reaches it through the shared seqValue field.
 * Lookups run a named query, and getVOFromResult rebuilds VOs from the rows. Read failures and
 * write failures in create are printed and not thrown, while delete lets its failures through.
 */
package com.htc.grt.vr.common.db;

import com.htc.grt.vr.common.util.DBSequenceFactory;
import com.htc.grt.vr.common.util.DBTransactionHandler;
import com.htc.grt.vr.common.util.FormatUtility;
import com.htc.grt.vr.common.util.QueryManager;
import com.htc.grt.vr.common.vo.RptDataTypeVO;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;

public class RptDataTypeJavaBean
{

	/**
	 * Set to the drawn key during an insert and to null for an update; it decides in
	 * getParamHashMap whether dateCreated is reset.
	 */
	Long seqValue = null;

	public RptDataTypeJavaBean()
	{
	}

	public RptDataTypeVO create( RptDataTypeVO vo )
	{

		HashMap paramMap = null;
		try
		{
			// Example: a VO with a null key gets the next sequence value, say 7, and is inserted;
			// a VO whose key is already 7 is updated, and it keeps its stored creation date unless
			// that date is null.
			if (vo.getDataTypeSK() == null) {
				DBSequenceFactory seqFactory = DBSequenceFactory.getFactory();
				seqValue = new Long(seqFactory.nextValue("RPTDATATYPE"));
				vo.setDataTypeSK(seqValue);


				paramMap = getParamHashMap(vo);
				DBTransactionHandler.doDBTransaction("RPTDataTypeInsertStatement",paramMap);
			} else {
				// Reset so that a key from an earlier insert on this bean is not taken as a new
				// row.
				seqValue = null;
				paramMap = getParamHashMap(vo);
				DBTransactionHandler.doDBTransaction("RPTDataTypeUpdateStatement",paramMap);
			}
		}
		catch( Exception ex ) {
			// Failures are only printed and the VO is returned either way. A key drawn for a
			// failed insert is taken back off the VO so it still reads as a new row.
			ex.printStackTrace();
			if (seqValue != null && seqValue.equals(vo.getDataTypeSK())) {
				vo.setDataTypeSK(null);
				seqValue = null;
			}
		}
		return vo;
	}

	public ArrayList findByPrimaryKey( Integer ID )
	{
		ArrayList arrListVO = new ArrayList();
		try
		{
			HashMap params = new HashMap();
			params.put("dataTypeSK",ID);
			String queryName = "RPTDataTypeFindByPK";
			ArrayList resultset = QueryManager.executeQuery(queryName,params);
			// The result is assigned only after both the query and the row parsing finish. If
			// either throws, the empty list created above is returned.
			arrListVO = getVOFromResult(resultset);
		}
		catch( Exception ex )
		{
			ex.printStackTrace();
		}
		return arrListVO;
	}

	/**
	 * Any failure from the transaction handler is not caught and reaches the caller.
	 */
	public void delete( Integer ID )
	{
		HashMap params = new HashMap();
		params.put("dataTypeSK",ID);
		DBTransactionHandler.doDBTransaction("RPTDataTypeDeleteStatement",params);
	}

	private HashMap getParamHashMap( RptDataTypeVO vo )
	{
		HashMap params = new HashMap();
		// The modified timestamp is reset to now on every call, and the created timestamp on
		// inserts or when missing; both are written back into the caller's VO.
		if (seqValue != null || vo.getDateCreated() == null)
			vo.setDateCreated(new Timestamp(System.currentTimeMillis()));
		vo.setDateModified(new Timestamp(System.currentTimeMillis()));
		
		params.put("companySK",vo.getCompanySK());
		params.put("dataTypeSK",vo.getDataTypeSK());
		params.put("dataType",vo.getDataType());
		params.put("dataTypeDesc",vo.getDataTypeDesc());
		params.put("title",vo.getTitle());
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
	 * Columns are read by position, with the company key first, then the data type key; numeric
	 * columns come as strings parsed into Long. A null result gives an empty list, and null or
	 * empty rows are skipped.
	 */
	private ArrayList getVOFromResult(ArrayList arrResult) {
		ArrayList arrListVO = new ArrayList();
		ArrayList innerList = null;
		RptDataTypeVO vo = null;
		int size = 0;
		if (arrResult != null)
			size = arrResult.size();

		for (int i = 0; i < size; i++) {
			innerList = (ArrayList) arrResult.get(i);
			if ((innerList != null) && (innerList.size() != 0)) {
				vo = new RptDataTypeVO();
				vo.setCompanySK(new Long((String) innerList.get(0)));
				vo.setDataTypeSK(new Long((String) innerList.get(1)));
				vo.setDataType((String) innerList.get(2));
				vo.setDataTypeDesc((String) innerList.get(3));
				vo.setTitle((String) innerList.get(4));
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
