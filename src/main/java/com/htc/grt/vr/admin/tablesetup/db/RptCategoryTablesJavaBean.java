package com.htc.grt.vr.admin.tablesetup.db;

import com.htc.grt.vr.admin.tablesetup.vo.RptCategoryTablesVO;
import com.htc.grt.vr.common.util.DBSequenceFactory;
import com.htc.grt.vr.common.util.DBTransactionHandler;
import com.htc.grt.vr.common.util.FormatUtility;
import com.htc.grt.vr.common.util.QueryManager;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Data access for report category tables, each belonging to a category by both ID and code.
 */
public class RptCategoryTablesJavaBean 
{
		
		/**
		 * Create a new Table
		 * If the table id is 0 then insert a new table
		 * else update the table with the passed in table id
		 * @param vo
		 * @return RptCategoryTablesVO
		 * @throws Exception
		 */
		
		public RptCategoryTablesVO create(RptCategoryTablesVO vo) throws Exception
		{
	
			HashMap paramMap = null;
			Integer seqValue = null;
			try
			{
				
				// Table ID 0 means insert with a new ID from the "rptcategorytables" sequence, set
				// on the VO first. Any other ID updates that table.
				if(vo.getTableID() == 0)
				{
					DBSequenceFactory seqFactory = DBSequenceFactory.getFactory();
					seqValue = new Integer(seqFactory.nextValue("rptcategorytables"));
					vo.setTableID(seqValue);
					paramMap = getParamHashMap(vo);
					DBTransactionHandler.doDBTransaction("RptCategoryTablesInsertStatement",paramMap);
				}
				else
				{
					seqValue = null;
					paramMap = getParamHashMap(vo);
					DBTransactionHandler.doDBTransaction("RptCategoryTablesUpdateStatement",paramMap);
				}
			}
			catch(Exception exception)
			{
				exception.printStackTrace();
				throw exception;
			}
			return vo;	
		}
		
		/**
		 * Find the Table by Primary Key
		 * @return ArrayList containing RptCategoryTablesVO 
		 */
		
		public ArrayList findByPrimaryKey(Integer ID) throws Exception
		{
			// The result is never null; a null or empty result gives an empty list.
			ArrayList arrListVO = new ArrayList();
			try
			{
				HashMap params = new HashMap();
				params.put("tableid", ID);
				String queryName = "RptCategoryTablesFindByPK";			
				//get result of the query
				ArrayList resultset = QueryManager.executeQuery(queryName, params);
				arrListVO = getVOFromResult(resultset);
			}
			catch(Exception exception)
			{
				exception.printStackTrace();
				throw exception;
			}
			return arrListVO;
		}
		
		/**
		 * Find the Tables by Report Category ID
		 * @return ArrayList containing RptCategoryTablesVO 
		 */
		
		public ArrayList findByRptCatID(Integer ID) throws Exception
		{
			ArrayList arrListVO = new ArrayList();
			try
			{
				HashMap params = new HashMap();
				params.put("rptcatid", ID);
				String queryName = "RptCategoryTablesFindByRptCatID";			
				//get result of the query
				ArrayList resultset = QueryManager.executeQuery(queryName, params);
				arrListVO = getVOFromResult(resultset);
			}
			catch(Exception exception)
			{
				exception.printStackTrace();
				throw exception;
			}
			return arrListVO;
		}		
		
		/**
		 * Delete the Table with the given id
		 * @param ID
		 * @throws Exception
		 */
		public void delete(Integer ID) throws Exception
		{
			try
			{
				HashMap params = new HashMap();
				params.put("tableid", ID);
				DBTransactionHandler.doDBTransaction("RptCategoryTablesDeleteStatement",params);
			}
			catch(Exception exception)
			{
				exception.printStackTrace();
				throw exception;
			}
		}
		
		/**
		 * get HashMap from the VO
		 * @param vo
		 * @return
		 */
		private HashMap getParamHashMap(RptCategoryTablesVO vo)
		{
			// The VO's date stamp is replaced with the current time whenever the map is built.
			HashMap params = new HashMap();
			//set TimeStamp
			vo.setDtStamp(new Timestamp(System.currentTimeMillis()));			
										
			//set all the parms                           
			params.put("tableid", new Integer(vo.getTableID()));
			params.put("rptcatid", new Integer(vo.getRptCatID()));
			params.put("tablename",vo.getTableName());
		    params.put("tablelvl",new Integer(vo.getTableLvl()));
			params.put("tabledisplayname", vo.getTableDisplayName());
			params.put("tableusage", new Integer(vo.getTableUsage()));
			params.put("dtstamp", FormatUtility.getDateFormatForInsert(vo.getDtStamp()));
			params.put("userid", new Integer(vo.getUserID()));
			// The category code is stored alongside the category ID, so both must be set on the
			// VO.
			params.put("rptcatcode",vo.getRptCatCode());
			params.put("dbname",vo.getDBName());
		    return params;
		}
		
		/**
		 * 	Convert ResultSet to ArrayList of rptCategoryTablesVO
		 * @param arrResult
		 * @return arrayList of rptCategoryTablesVO
		 */
		
		private ArrayList getVOFromResult(ArrayList arrResult){
			
			ArrayList arrListVO = new ArrayList();
			ArrayList innerList = null;
			RptCategoryTablesVO vo = null;
			int size = 0;
			if(arrResult != null){
				size = arrResult.size();

			}
			for(int i=0;i<size;i++){
				innerList = (ArrayList)arrResult.get(i);
				if(innerList!=null && innerList.size()!= 0 ){
						vo = new RptCategoryTablesVO();
						// Columns are read by position: 0 table ID, 1 category ID, 2 name, 3
						// level, 4 display name, 5 usage, 7 user ID, 8 category code, 9 database
						// name. Position 6 is never read.
						vo.setTableID(Integer.parseInt((String)innerList.get(0)));
						vo.setRptCatID(Integer.parseInt((String)innerList.get(1)));
						vo.setTableName((String)innerList.get(2));
						vo.setTableLvl(Integer.parseInt((String)innerList.get(3)));
						vo.setTableDisplayName((String)innerList.get(4));
						vo.setTableUsage(Integer.parseInt((String)innerList.get(5)));	
						vo.setUserID(Integer.parseInt((String)innerList.get(7)));
						vo.setRptCatCode((String)innerList.get(8));
						vo.setDBName((String)innerList.get(9));
						arrListVO.add(vo);
				}
			}
			return arrListVO;
		}
}
