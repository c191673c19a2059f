package com.htc.grt.vr.report.rd.db;

import com.htc.grt.vr.common.util.DBSequenceFactory;
import com.htc.grt.vr.common.util.DBTransactionHandler;
import com.htc.grt.vr.common.util.FormatUtility;
import com.htc.grt.vr.common.util.QueryManager;
import com.htc.grt.vr.report.rd.vo.RptReportFieldVO;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * @Purpose	To save, update, delete or find,
 * 			ReportField object.
 *  @Method	create (saves and updates)
 * 			delete and
 *	 		findByPrimaryKey
 */
public class RptReportFieldJavaBean {
	
	//holds the value of primary key
	Long seqValue = null;

	/**
    * Creates an RptReportFieldVO in the database, insert/update 
    * an object into the database.
    *  
    * @param vo The RptReportFieldVO to insert
    */
	public RptReportFieldVO create(RptReportFieldVO vo) {
		// A null key means insert and any non-null key means update, so a caller must leave
		// reportFieldSk null to get a new row.
		HashMap paramMap = null;
		try {
			// If primary key is empty then create new row in DB			
			if (vo.getReportFieldSk() == null) {
				// Get the next value from the DB Sequence
				DBSequenceFactory seqFactory = DBSequenceFactory
						.getFactory();
				// The key is drawn from the sequence before the insert runs, so the vo and
				// seqValue keep it even if the insert then fails.
				seqValue = new Long(seqFactory
						.nextValue("RPT_REPORT_FIELD"));
				vo.setReportFieldSk(seqValue);
				paramMap = getParamHashMap(vo);
				DBTransactionHandler.doDBTransaction(
						"RPTReportFieldInsertStatement", paramMap);
			}
			else {
				// Cleared so that after an update seqValue does not still hold a key from an
				// earlier insert by this bean.
				seqValue = null;
				paramMap = getParamHashMap(vo);
				DBTransactionHandler.doDBTransaction(
						"RPTReportFieldUpdateStatement", paramMap);				
			}
		} catch (Exception ex) {
			// Failures are passed on to the caller so a failed write is never taken as done.
			throw new RuntimeException(ex);
		}
		return vo;
	}


	    /**
	    * Loads an RptReportFieldVO from the database based on primary key.
	    *  
	    * @param ID the Long comprising the primary key
	    * 
	    */
		public ArrayList findByPrimaryKey(Long ID) {
			// Starts empty so that a missing row gives an empty list and never null.
			ArrayList arrListVO = new ArrayList();
		
			try {
				HashMap params = new HashMap();
				// The map key has to match the placeholder name in the named query.
				params.put("reportFieldSk", ID);
				String queryName = "RPTReportFieldFindByPK";
				ArrayList resultset = QueryManager.executeQuery(queryName, params);
				arrListVO = getVOFromResult(resultset);
			} catch (Exception ex) {
				throw new RuntimeException(ex);
			}
			return arrListVO;
		}
		
 		/**
 		 * Deletes an RptReportFieldVO from the database based on the primary key.
 		 * 
 		 * @param ID the Long comprising the primary key
 		 */
		public void delete(Long ID) {
			HashMap params = new HashMap();
			params.put("reportFieldSk", ID);
			DBTransactionHandler.doDBTransaction(
					"RptReportFieldDeleteStatement", params);
		}
		
		/**
		 * Deletes by report key, not by field key, so the parameter is reportSK.
		 */
		public void deleteByReportSK(Long ID) {
			HashMap params = new HashMap();
			params.put("reportSK", ID);
			DBTransactionHandler.doDBTransaction(
					"RptFieldDeleteStatement", params);
		}
		
		private HashMap getParamHashMap(RptReportFieldVO vo) {
			HashMap params = new HashMap();
			// Both dates are set to now on every save, updates included, and are written back into
			// the caller's vo.
			vo.setDateCreated(new Timestamp(System.currentTimeMillis()));
			vo.setActiveDate(new Timestamp(System.currentTimeMillis()));
			params.put("formatSk", vo.getFormatSk());
			params.put("companySk", vo.getCompanySk());
			params.put("reportSk", vo.getReportSk());
			params.put("tableSk", vo.getTableSk());
			params.put("columnSk", vo.getColumnSk());
			params.put("reportFieldSk", vo.getReportFieldSk());
			params.put("reportFieldName", vo.getReportFieldName());
			params.put("reportFieldDesc", vo.getReportFieldDesc());
			params.put("formatSkRefer", vo.getFormatSkRefer());
			params.put("datatypeSk", vo.getDatatypeSk());
			params.put("title", vo.getTitle());
			params.put("alignment", vo.getAlignment());
			params.put("titleAlignment", vo.getTitleAlignment());
			params.put("leftMargin", vo.getLeftMargin());
			params.put("displayWidth", vo.getDisplayWidth());
			params.put("decimalPlaces", vo.getDecimalPlaces());
			params.put("format", vo.getFormat());
			params.put("expressionSk", vo.getExpressionSk());
			params.put("printTotal", vo.getPrintTotal());
			params.put("printGrandTotal", vo.getPrintGrandTotal());
			params.put("datalvlSecurity", vo.getDatalvlSecurity());
			params.put("display", vo.getDisplay());
			params.put("sortOrder", vo.getSortOrder());
			params.put("activeFlag", vo.getActiveFlag());
			params.put("activeDate", FormatUtility
					.getDateFormatForInsert(vo.getActiveDate()));
			// dateModified is not reset here; it is passed through as the caller set it.
			params.put("dateCreated", FormatUtility
					.getDateFormatForInsert(vo.getDateCreated()));
			params.put("userCreated", vo.getUserCreated());
			params.put("dateModified", FormatUtility
					.getDateFormatForInsert(vo.getDateModified()));
			params.put("userModified", vo.getUserModified());

			return params;
		}
		
		/**
		 * Each inner list is one row whose columns must come in the order read below, 0 to 28; a
		 * change in the select order shifts every field.
		 */
		private ArrayList getVOFromResult(ArrayList arrResult) {
			ArrayList arrListVO = new ArrayList();
			ArrayList innerList = null;
			RptReportFieldVO vo = null;
			int size = 0;
			if (arrResult != null)
				size = arrResult.size();
			for (int i = 0; i < size; i++) {
				innerList = (ArrayList) arrResult.get(i);
				if (innerList != null && innerList.size() != 0) {
					vo = new RptReportFieldVO();
					// new Long throws NumberFormatException for a null or non-numeric string, so
					// the optional references formatSkRefer and expressionSk are read with toLong.
					vo.setFormatSk(new Long((String) innerList.get(0)));
					vo.setCompanySk(new Long((String) innerList.get(1)));
					vo.setReportSk(new Long((String) innerList.get(2)));
					vo.setTableSk(new Long((String) innerList.get(3)));
					vo.setColumnSk(new Long((String) innerList.get(4)));
					vo.setReportFieldSk(new Long((String) innerList.get(5)));
					vo.setReportFieldName((String) innerList.get(6));
					vo.setReportFieldDesc((String) innerList.get(7));
					vo.setFormatSkRefer(toLong(innerList.get(8)));
					vo.setDatatypeSk(new Long((String) innerList.get(9)));
					vo.setTitle((String) innerList.get(10));
					vo.setAlignment((String) innerList.get(11));
					vo.setTitleAlignment((String) innerList.get(12));
					vo.setLeftMargin(new Long((String) innerList.get(13)));
					vo.setDisplayWidth(new Long((String) innerList.get(14)));
					vo.setDecimalPlaces(new Long((String) innerList.get(15)));
					vo.setFormat((String) innerList.get(16));
					vo.setExpressionSk(toLong(innerList.get(17)));
					vo.setPrintTotal((String) innerList.get(18));
					vo.setPrintGrandTotal((String) innerList.get(19));
					vo.setDatalvlSecurity((String) innerList.get(20));
					vo.setDisplay((String) innerList.get(21));
					vo.setSortOrder(new Long((String) innerList.get(22)));
					vo.setActiveFlag((String) innerList.get(23));
					// Date columns are cast straight to Timestamp here and are not parsed from
					// strings.
					vo.setActiveDate((Timestamp) innerList.get(24));
					vo.setDateCreated((Timestamp) innerList.get(25));
					vo.setUserCreated((String) innerList.get(26));
					vo.setDateModified((Timestamp) innerList.get(27));
					vo.setUserModified((String) innerList.get(28));
					arrListVO.add(vo);
				}
			}
			return arrListVO;
		}

		private Long toLong(Object value) {
			return value == null ? null : new Long((String) value);
		}

}
