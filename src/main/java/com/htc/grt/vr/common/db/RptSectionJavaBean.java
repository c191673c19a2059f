package com.htc.grt.vr.common.db;

import com.htc.grt.vr.common.util.DBSequenceFactory;
import com.htc.grt.vr.common.util.DBTransactionHandler;
import com.htc.grt.vr.common.util.FormatUtility;
import com.htc.grt.vr.common.util.QueryManager;
import com.htc.grt.vr.common.vo.RptSectionVO;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * The JavaBean containing the service methods for the RptSectionVO
 */
public class RptSectionJavaBean {

	/**
	 * create - this method is used to insert/update data into the database
	 *  
	 * @param	vo				The object containing information to be inserted/updated in the database
	 * @return	vo				The object with SectionSK which is used as primary key has been included
	 */
	public RptSectionVO create(RptSectionVO vo) {
		HashMap paramMap = null;
		
		try {
			if(vo.getSectionSK().longValue() == 0) {
				//generate new SectionSK
				DBSequenceFactory seqFactory = DBSequenceFactory.getFactory();
				seqValue = new Long( seqFactory.nextValue("rptsection") );
				vo.setSectionSK(seqValue);
				
				//insert object into database
				paramMap = getParamHashMap(vo);
				DBTransactionHandler.doDBTransaction("RptSectionInsertStatement", paramMap);
			} else {
				//update object into database
				seqValue = null;
				paramMap = getParamHashMap(vo);
				DBTransactionHandler.doDBTransaction("RptSectionUpdateStatement", paramMap);	
			}
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
		return vo;
	}
	
	/**
	 * findByPrimaryKey - this method is used to retreive the data based on the primary key value
	 * 
	 * @param	ID			The primary key value SectionSK used to filter the data retreived from the database
	 * @return	arrListVO	The ArrayList containing the VO objects
	 */
	public ArrayList findByPrimaryKey(Long ID) {
		ArrayList arrListVO = new ArrayList();
		
		try {
			HashMap params = new HashMap();
			params.put("sectionsk", ID);
			
			String queryName = "RptSectionFindByPK";
			ArrayList resultset = QueryManager.executeQuery(queryName, params);
			
			//transfer data from ArrayList containing database records into equivalent VO objects
			arrListVO = getVOFromResult(resultset);
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
		
		return arrListVO;
	}

	/**
	 * delete - this method is used to delete the data based on the SectionSK provided
	 * 
	 * @param	ID			The primary key value SectionSK used to filter which data to delete from the database
	 */
    public void delete( Long ID ) {
		HashMap params = new HashMap();
		params.put("sectionsk", ID);
		
		DBTransactionHandler.doDBTransaction("RptSectionDeleteStatement", params);
    }
    
    /**
     * get HashMap containing list of parameters required for inserting/updating the data into the database
     */
    private HashMap getParamHashMap(RptSectionVO vo) {
		if (seqValue != null || vo.getDateCreated() == null)
			vo.setDateCreated(new Timestamp(System.currentTimeMillis()));
		vo.setDateModified(new Timestamp(System.currentTimeMillis()));
		
    	HashMap params = new HashMap();
    	params.put("companysk", vo.getCompanySK());
		params.put("sectionsk", vo.getSectionSK());
		params.put("tablesk", vo.getTableSK());
		params.put("reportsk", vo.getReportSK());
		params.put("query", vo.getQuery());
		params.put("title", vo.getTitle());
		params.put("usercreated", vo.getUserCreated());
		params.put("datecreated", FormatUtility.getDateFormatForInsert(vo.getDateCreated()));
		params.put("usermodified", vo.getUserModified());
		params.put("datemodified", FormatUtility.getDateFormatForInsert(vo.getDateModified()));
		
		return params;
    }
    
    /**
     * To transfer data from ArrayList containing database records into equivalent VO objects
     */
	private ArrayList getVOFromResult(ArrayList arrResult) {
		ArrayList arrListVO = new ArrayList();
		ArrayList innerList = null;
		RptSectionVO vo = null;
		int size = 0;
		
		if(arrResult != null) {
			size = arrResult.size(); //get number of rows in the ArrayList
		}
		
		for(int i = 0; i < size; i++) {
			innerList = (ArrayList) arrResult.get(i);
			if(innerList != null && innerList.size() != 0) {
				vo = new RptSectionVO();
				
				vo.setCompanySK((Long) innerList.get(0));
				vo.setSectionSK((Long) innerList.get(1));
				vo.setTableSK((Long) innerList.get(2));
				vo.setReportSK((Long) innerList.get(3));
				vo.setQuery((String) innerList.get(4));
				vo.setTitle((String) innerList.get(5));
				vo.setUserCreated((String) innerList.get(6));
				vo.setDateCreated((Timestamp) innerList.get(7));
				vo.setUserModified((String) innerList.get(8));
				vo.setDateModified((Timestamp) innerList.get(9));
				
				arrListVO.add(vo);
			}
		}
		
		return arrListVO;
	}

	Long seqValue = null;
} //end of class RptSectionJavaBean
