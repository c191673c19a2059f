package com.htc.grt.vr.admin.tablesetup.db;

import com.htc.grt.vr.admin.tablesetup.vo.RptCategoryFieldsVO;
import com.htc.grt.vr.common.util.DBSequenceFactory;
import com.htc.grt.vr.common.util.DBTransactionHandler;
import com.htc.grt.vr.common.util.FormatUtility;
import com.htc.grt.vr.common.util.QueryManager;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Data access for report category fields. Every operation runs a named statement, and any failure
 * is printed and then rethrown to the caller.
 */
public class RptCategoryFieldsJavaBean 
{
		public RptCategoryFieldsJavaBean()
		{
		}
		
		/**
		 * Create a new Field
		 * If the field id is 0 then insert a new field
		 * else update the field with the passed in field id
		 * @param vo
		 * @return RptCategoryFieldsVO
		 * @throws Exception
		 */
		public RptCategoryFieldsVO create(RptCategoryFieldsVO vo) throws Exception
		{
	
			HashMap paramMap = null;
			Integer seqValue = null;
			try
			{
				
				// Field ID 0 marks a new field. A new ID is taken from the "rptcategoryfields"
				// sequence and set on the VO before the map is built, so the insert and the
				// returned VO carry the same key.
				if(vo.getFieldID() == 0)
				{
					DBSequenceFactory seqFactory = DBSequenceFactory.getFactory();
					seqValue = new Integer(seqFactory.nextValue("rptcategoryfields"));
					vo.setFieldID(seqValue);
					paramMap = getParamHashMap(vo);
					DBTransactionHandler.doDBTransaction("RPTCategoryFieldInsertStatement",paramMap);
				}
				else
				{
					seqValue = null;
					// Any non-zero ID goes to the update statement; nothing here checks that the
					// row exists.
					paramMap = getParamHashMap(vo);
					DBTransactionHandler.doDBTransaction("RPTCategoryFieldUpdateStatement",paramMap);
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
		 * Find the Field by Primary Key
		 * @return ArrayList containing RptCategoryFieldsVO 
		 */
		public ArrayList findByPrimaryKey(Integer ID) throws Exception
		{
			ArrayList arrListVO = new ArrayList();
			try
			{
				HashMap params = new HashMap();
				params.put("fieldid", ID);
				String queryName = "RptCategoryFieldFindByPK";			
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
		 * Find the Fields by Table ID
		 * @return ArrayList containing RptCategoryFieldsVO 
		 */
		public ArrayList findByTableID(Integer ID) throws Exception
		{
			ArrayList arrListVO = new ArrayList();
			try
			{
				HashMap params = new HashMap();
				params.put("tableid", ID);
				String queryName = "RptCategoryFieldFindByTableID";			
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
		 * This Method is to delete the field with the given id.
		 * @param ID
		 * @throws Exception
		 */
		
		
		public void delete(Integer ID) throws Exception
		{
			try
			{
				HashMap params = new HashMap();
				params.put("fieldid", ID);
				DBTransactionHandler.doDBTransaction("RptCategoryFieldDeleteStatement",params);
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
		
		private HashMap getParamHashMap(RptCategoryFieldsVO vo)
		{
			HashMap params = new HashMap();
			
			// Building the map also overwrites the VO's date stamp with the current time, so the
			// caller's VO holds the written value after create.
			vo.setDtStamp(new Timestamp(System.currentTimeMillis()));			
										
			params.put("fieldid", new Integer(vo.getFieldID()));
			params.put("tableid", new Integer(vo.getTableID()));
			params.put("rptcatcode",vo.getRptCatCode());
			params.put("tablename",vo.getTableName());
			params.put("fieldsrl", new Integer(vo.getFieldSrl()));
			params.put("fieldname", vo.getFieldName());
			params.put("fielddatatype", vo.getFieldDataType());
			params.put("fieldsize", new Integer(vo.getFieldSize()));
			params.put("fielddisplayname", vo.getFieldDisplayName());
			params.put("allowtotals", new Integer(vo.getAllowTotals()));
			params.put("fieldusage", new Integer(vo.getFieldUsage()));
			params.put("fieldtype", vo.getFieldType());
			params.put("fieldtypexref", new Integer(vo.getFieldTypeXRef()));		    
			// The date stamp is passed as the string from FormatUtility, not as a Timestamp
			// object.
			params.put("dtstamp", FormatUtility.getDateFormatForInsert(vo.getDtStamp()));
			params.put("userid", new Integer(vo.getUserID()));
		    params.put("fieldformat", vo.getFieldFormat());
			params.put("fieldhide", new Integer(vo.getFieldHide()));
			
			return params;
		}
		
		
		/**
		 * This Method is to update the report category code of the fields when category codes are modified
		 * @param oldRptCatCode
		 * @param rptCatCode
		 * @throws Exception
		 */
		
		public static void updateField(String oldRptCatCode, String rptCatCode) throws Exception
		{
			try
			{
				HashMap params = new HashMap();
				params.put("rptnewcatcode", rptCatCode);
				// One statement moves every field from the old category code to the new one.
				params.put("rptcatcode", oldRptCatCode);	
				String queryName = "updateField";
				DBTransactionHandler.doDBTransaction(queryName, params);
				
			}
			catch(Exception exception)
			{
				exception.printStackTrace();
				throw exception;
			}
		}
		
		
		/**
		 * This Method saves the sequence number and the hidden property of a field
		 * @param fieldVO
		 * @throws Exception
		 */
		
		public void resequenceFields(RptCategoryFieldsVO fieldVO) throws Exception
		{
			try
			{
				HashMap params = new HashMap();
				params.put("fieldid", new Integer(fieldVO.getFieldID()));				
				params.put("fieldsrl", new Integer(fieldVO.getFieldSrl()));     
				// The hide flag is passed as a Short here but as an Integer by getParamHashMap.
				params.put("fieldhide", new Short(fieldVO.getFieldHide()));	
				// Only the ID, order, hide flag and a fresh date stamp are supplied to this
				// statement.
				params.put("dtstamp", FormatUtility.getDateFormatForInsert(new Timestamp(System.currentTimeMillis())));
				String queryName = "saveResequenceFields";
				DBTransactionHandler.doDBTransaction(queryName, params);
				
			}
			catch(Exception exception)
			{
				exception.printStackTrace();
				throw exception;
			}
		}
		
		/**
		 * 	Convert ResultSet to ArrayList of RptCategoryFieldsVO
		 * @param arrResult
		 * @return arrayList of RptCategoryFieldsVO
		 */
		
		private ArrayList getVOFromResult(ArrayList arrResult){
			// Each row is a list of strings read by position, so the order must follow the query's
			// columns. Null or empty rows are skipped, and an empty list is returned when there is
			// no result. Position 13 is never read. A null or non-numeric value in a numeric
			// position throws NumberFormatException.
			ArrayList arrListVO = new ArrayList();
			ArrayList innerList = null;
			RptCategoryFieldsVO vo = null;
			int size = 0;
			if(arrResult != null){
				size = arrResult.size();

			}
			for(int i=0;i<size;i++){
				innerList = (ArrayList)arrResult.get(i);
				if(innerList!=null && innerList.size()!= 0 ){
						vo = new RptCategoryFieldsVO();
						vo.setFieldID(Integer.parseInt((String)innerList.get(0)));
						vo.setTableID(Integer.parseInt((String)innerList.get(1)));
						vo.setRptCatCode((String)innerList.get(2));
						vo.setTableName((String)innerList.get(3));
						vo.setFieldSrl(Integer.parseInt((String)innerList.get(4)));
						vo.setFieldName((String)innerList.get(5));
						vo.setFieldDataType((String)innerList.get(6));
						vo.setFieldSize(Integer.parseInt((String)innerList.get(7)));
						vo.setFieldDisplayName((String)innerList.get(8));
						vo.setAllowTotals(Integer.parseInt((String)innerList.get(9)));
						vo.setFieldUsage(Integer.parseInt((String)innerList.get(10)));
						vo.setFieldType((String)innerList.get(11));
						vo.setFieldTypeXRef(Integer.parseInt((String)innerList.get(12)));						
						vo.setUserID(Integer.parseInt((String)innerList.get(14)));					
						vo.setFieldFormat((String)innerList.get(15));
						// Short.parseShort throws if the value lies outside -32768 to 32767.
						vo.setFieldHide(Short.parseShort((String)innerList.get(16)));
						arrListVO.add(vo);
				}
			}
			return arrListVO;
		}
}
