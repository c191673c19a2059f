package com.htc.grt.vr.admin.metadata.db;

import com.htc.grt.vr.admin.metadata.vo.RptTableRelationShipsVO;
import com.htc.grt.vr.admin.relationshipsetup.vo.RptCategoryRelationVO;
import com.htc.grt.vr.common.util.DBSequenceFactory;
import com.htc.grt.vr.common.util.DBTransactionHandler;
import com.htc.grt.vr.common.util.FormatUtility;
import com.htc.grt.vr.common.util.QueryManager;
import com.htc.iia.framework.util.Utilities;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Reads and writes table relationship rows through the named statements of QueryManager and
 * DBTransactionHandler, keyed by tableRelationShipSK.
 */
public class RptTableRelationshipsJavaBean {
	/**
	 * Instance state shared by all calls: the sequence value drawn by the last insert-path create,
	 * or null after an update-path create.
	 */
	Long  seqValue= null;

/**
 * A key of 0 takes the insert path and any other key takes the update path. If a matching relation
 * already exists, nothing is written and the vo takes that relation's key instead. Exceptions are
 * printed and rethrown as a RuntimeException.
 */
public RptTableRelationShipsVO create(RptTableRelationShipsVO vo) {
	
		HashMap paramMap = null;
		
		try {
			// A null key throws here. The exception is printed and rethrown.
			if((vo.getTableRelationShipSK()).longValue() == 0) {
				DBSequenceFactory seqFactory = DBSequenceFactory.getFactory();
				
				seqValue = new Long(seqFactory.nextValue("RPT_TABLE_RELATIONSHIPS"));
				
				// The key is set before building the parameters so the insert carries it. The
				// sequence value is drawn even when a matching relation turns out to exist.
				vo.setTableRelationShipSK(seqValue);
				paramMap = getParamHashMap(vo);
				int count= validateRelation(paramMap);
				if(count == 0){
					DBTransactionHandler.doDBTransaction("RptTableRelationshipsInsertStatement", paramMap);
				}else{
					// On this path count is the key of the existing relation, not a row count (see
					// validateRelation).
					vo.setTableRelationShipSK(new Long(count));
				}
			}
			else {
				seqValue = null;
				paramMap = getParamHashMap(vo);
				int count= validateRelation(paramMap);
				if(count == 0){
					DBTransactionHandler.doDBTransaction("RptTableRelationshipsUpdateStatement", paramMap);
				}else{
					// As on the insert path, a match means no update runs and the vo's key is
					// replaced with the existing relation's key.
					vo.setTableRelationShipSK(new Long(count));
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new RuntimeException(ex);
		}
		return vo;
	}
	
	/**
	 * Returns an empty list when nothing matches or when the query or the row conversion throws.
	 */
	public ArrayList findByPrimaryKey(Long ID){
		ArrayList arrListVO = new ArrayList();
		
		try{

			HashMap params = new HashMap();
				
			// The key spelling must match the placeholder in the named find statement. It differs
			// in case from the key built in getParamHashMap.
			params.put("tablerelationshipSK", ID);
	
			String queryName = "RPTTableRelationshipsFieldFindByPK";
	
			ArrayList resultset = QueryManager.executeQuery(queryName, params);
			arrListVO = getVOFromResult(resultset);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return arrListVO;
	}
	
	/**
	 * There is no try/catch here, unlike create and findByPrimaryKey.
	 */
	public void delete(Long ID){
			HashMap params = new HashMap();
			params.put("tablerelationshipSK", ID);
			
			DBTransactionHandler.doDBTransaction("RptTableRelationshipsDeleteStatement", params);
	}
	
	private HashMap getParamHashMap(RptTableRelationShipsVO vo){
		HashMap params = new HashMap();
		// Overwrites dateCreated on the caller's vo on every call, the update path included.
		// dateModified is passed through as it is and may be null.
		vo.setDateCreated(new java.sql.Timestamp(System.currentTimeMillis()));
			
		params.put("companySK", vo.getCompanySK());
		params.put("tableRelationshipSK", vo.getTableRelationShipSK());
		params.put("tableSKPrimary", vo.getTableSKPrimary());
		params.put( "tableSKForeign",vo.getTableSKForeign());
		
		params.put("dateCreated", FormatUtility.getDateFormatForInsert(vo.getDateCreated()));
		params.put("userCreated", vo.getUserCreated());
		
		params.put("dateModified", FormatUtility.getDateFormatForInsert(vo.getDateModified()));
		params.put("userModified", vo.getUserModified());

		return params;
	}
	
	// field order has been matched with the query result set definition(find by pk statement)
	private ArrayList getVOFromResult(ArrayList arrResult){
		ArrayList arrListVO = new ArrayList();
		ArrayList innerList = null;
		RptTableRelationShipsVO vo = null;
		int size = 0;
		
		// A null result yields an empty list.
		if(arrResult != null){
			size = arrResult.size();
		}
		
		for(int i=0;i<size;i++){

			innerList = (ArrayList)arrResult.get(i);
			
			// Null or empty rows are skipped, not reported.
			if(innerList != null){
				if(innerList.size() != 0){
					
					vo = new RptTableRelationShipsVO();
					
					// Columns 0 to 3 must be numeric strings. A null or non-numeric value throws
					// NumberFormatException, which ends the whole conversion.
					vo.setCompanySK(new Long((String)innerList.get(0)));
					vo.setTableRelationShipSK(new Long((String)innerList.get(1)));
					vo.setTableSKPrimary(new Long((String)innerList.get(2)));
					vo.setTableSKForeign(new Long((String)innerList.get(3)));
					
					// Read each time column data as a string first and then transform it manually into a Timestamp object.
					String strData = (String)innerList.get(4);
					vo.setDateCreated(Utilities.getTimestampFromDate(strData));

					vo.setUserCreated((String)innerList.get(5));
					
					strData = (String)innerList.get(6);
					vo.setDateModified(Utilities.getTimestampFromDate(strData));
					
					vo.setUserModified((String)innerList.get(7));
					arrListVO.add(vo);
				}
			}
		}
		
		return arrListVO;
	}
	

	/**
	* 
	* Create a new record in the database.
	*/
	public RptCategoryRelationVO create(
		RptCategoryRelationVO relationVO)
		throws Exception {

        // Adapts a category relation to a table relation with company SK 1 and user "ADMIN". Failures
        // in the inner create reach the caller as a RuntimeException.
        RptTableRelationShipsVO vo = new RptTableRelationShipsVO();
        vo.setCompanySK(new java.lang.Long(1L));
        // Zero forces the insert path in create.
        vo.setTableRelationShipSK(new java.lang.Long(0L));
        vo.setTableSKPrimary(new java.lang.Long(relationVO.getParentTableID()));
        vo.setTableSKForeign(new java.lang.Long(relationVO.getChildTableID()));
        vo.setUserCreated("ADMIN");
        vo = create(vo);
        // This is either the newly drawn key or the key of an existing matching relation, narrowed
        // to int.
        relationVO.setRelationID(vo.getTableRelationShipSK().intValue());
		return relationVO;
	}
	
	/**
	 * Runs "isRelationExists" with the same parameters as the write. Column 0 of the first row is
	 * the match count as a string, and column 1 is the existing key when that count is non-zero. A
	 * null result gives 0; a non-null result must hold at least one row.
	 */
	public int validateRelation(HashMap paramMap)  throws Exception{
        int count=0;
        ArrayList rows = QueryManager.executeQuery("isRelationExists",
                paramMap);
        if (rows != null) {
            ArrayList cols = (ArrayList) rows.get(0);
            count = new Integer((String) cols.get(0)).intValue();
            if(count == 0)
                return count;
            else
                return (new Integer((String) cols.get(1))).intValue();

        }
        return 0;
	}
}
