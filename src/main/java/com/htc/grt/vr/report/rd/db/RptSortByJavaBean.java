package com.htc.grt.vr.report.rd.db;

import com.htc.grt.vr.common.util.DBSequenceFactory;
import com.htc.grt.vr.common.util.DBTransactionHandler;
import com.htc.grt.vr.common.util.FormatUtility;
import com.htc.grt.vr.common.util.QueryManager;
import com.htc.grt.vr.report.rd.vo.RptSortByVO;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * @Purpose	To save, update, delete or find,
 * 			RPT_Sort_By object.
 *  @Method	create (saves and updates)
 * 			delete and
 *	 		findByPrimaryKey
 */
public class RptSortByJavaBean {
	
	
	//holds the value of primary key
	
	Long seqValue = null;


    /**
    * Creates an RptSortByVO in the database, insert/update 
    * an object into the database.
    *  
    * @param vo The RptSortByVO to insert
    */
	public RptSortByVO create(RptSortByVO vo) {
		HashMap paramMap = null;
		try {
			// If primary key is empty then create new row in DB			
			if (vo.getSortBySK() == null) {
				// Get the next value from the DB Sequence
				DBSequenceFactory seqFactory = DBSequenceFactory
						.getFactory();
				// The sequence value is assigned before the insert and is kept on the vo even if
				// the insert fails.
				seqValue = new Long(seqFactory
						.nextValue("RPT_SORT_BY"));
				vo.setSortBySK(seqValue);
				paramMap = getParamHashMap(vo);
				DBTransactionHandler.doDBTransaction(
						"RPTSortByInsertStatement", paramMap);
			}
			else {
				// Reset so seqValue reflects only the last call.
				seqValue = null;
				paramMap = getParamHashMap(vo);
				DBTransactionHandler.doDBTransaction(
						"RPTSortByUpdateStatement", paramMap);				
			}
 
		} catch (Exception ex) {
			// Errors are only printed; the vo comes back either way.
			ex.printStackTrace();
		}
		return vo;
	}


	    /**
	    * Loads a RptSortByVO from the database based on primary key.
	    *  
	    * @param ID the Integer comprising the primary key
	    * 
	    */
		public ArrayList findByPrimaryKey(Integer ID) {

			// Returned unchanged, so empty, if the query or the parsing fails.
			ArrayList arrListVO = new ArrayList();
		
			try {
				HashMap params = new HashMap();
				params.put("sortbysk", ID);
				String queryName = "RPTSortByFindByPK";
				ArrayList resultset = QueryManager.executeQuery(queryName, params);
				arrListVO = getVOFromResult(resultset);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			return arrListVO;
		}
		
 		/**
 		 * Deletes an RptSortByVO from the database based on the primary key.
 		 * 
 		 * @param ID the Long comprising the primary key
 		 */
		public void delete(Long ID) {

			HashMap params = new HashMap();
			
			// This bean uses lower-case parameter names, which must match the placeholders in its
			// named statements.
			params.put("sortbysk", ID);
			DBTransactionHandler.doDBTransaction(
					"RptSortByDeleteStatement", params);
		}
		
		/**
		 * Deletes every sort row of one report, keyed by report rather than sort key.
		 */
		public void deleteByReportSK(Long ID) {

			HashMap params = new HashMap();
			
			params.put("reportsk", ID);
			DBTransactionHandler.doDBTransaction(
					"RptReportSortByDeleteStatement", params);
		}
		
		private HashMap getParamHashMap(RptSortByVO vo) {
			HashMap params = new HashMap();

			// Only dateCreated is reset on every save, updates included; there is no active date
			// here.
			vo.setDateCreated(new Timestamp(System
					.currentTimeMillis()));

			params.put("companysk", vo.getCompanySK());
			params.put("sortbysk", vo.getSortBySK());
			params.put("reportsk", vo.getReportSK());
			params.put("columnsk", vo.getColumnSK());
			params.put("expressionsk", vo.getExpressionSK());
			params.put("reportfieldsk", vo.getReportFieldSK());
			params.put("serialnumber", vo.getSerialNumber());
			params.put("ascendingorder", vo.getAscendingOrder());
			params.put("isaggregate", vo.getIsAggregate());
			params.put("datecreated", FormatUtility
					.getDateFormatForInsert(vo.getDateCreated()));
			params.put("usercreated", vo.getUserCreated());
			params.put("datemodified", FormatUtility
					.getDateFormatForInsert(vo.getDateModified()));
			params.put("usermodified", vo.getUserModified());

			return params;
		}
		
		private ArrayList getVOFromResult(ArrayList arrResult) {
			ArrayList arrListVO = new ArrayList();
			ArrayList innerList = null;
			RptSortByVO vo = null;
			int size = 0;
			if (arrResult != null)
				size = arrResult.size();
			for (int i = 0; i < size; i++) {
				innerList = (ArrayList) arrResult.get(i);
				if (innerList != null && innerList.size() != 0) {
					vo = new RptSortByVO();
					
					// toLong turns null or blank into null, so empty key columns do not fail here
					// as they do in the other beans.
					vo.setCompanySK(toLong((String) innerList.get(0)));
					vo.setSortBySK(toLong((String) innerList.get(1)));
					vo.setReportSK(toLong((String) innerList.get(2)));
					vo.setColumnSK(toLong((String) innerList.get(3)));
					vo.setExpressionSK(toLong((String) innerList.get(4)));
					vo.setReportFieldSK(toLong((String) innerList.get(5)));
					vo.setSerialNumber(toLong((String) innerList.get(6)));
					vo.setAscendingOrder((String) innerList.get(7));
					vo.setIsAggregate((String) innerList.get(8));
					// Dates come back as strings in the form yyyy-mm-dd hh:mm:ss[.f]; a null
					// created date makes Timestamp.valueOf throw, which empties the whole result,
					// while a null modified date is kept as null.
					vo.setDateCreated(Timestamp.valueOf((String) innerList.get(9)));
					vo.setUserCreated((String) innerList.get(10));
					vo.setDateModified(innerList.get(11) == null ? null : Timestamp.valueOf((String) innerList.get(11)));
					vo.setUserModified((String) innerList.get(12));
					

					arrListVO.add(vo);
				}
			}
			return arrListVO;
		}

		// Parses a numeric column value; null or blank gives null
		private Long toLong(String value) {
			if (value == null || value.trim().length() == 0)
				return null;
			// Trimming lets a padded value such as " 42 " parse as 42.
			return new Long(value.trim());
		}

}
