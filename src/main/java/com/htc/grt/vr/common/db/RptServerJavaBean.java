package com.htc.grt.vr.common.db;

import com.htc.grt.vr.common.util.DBSequenceFactory;
import com.htc.grt.vr.common.util.DBTransactionHandler;
import com.htc.grt.vr.common.util.FormatUtility;
import com.htc.grt.vr.common.util.QueryManager;
import com.htc.grt.vr.common.vo.RptServerVO;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * The JavaBean containing the service methods for the RptServerVO
 */
public class RptServerJavaBean {

	Long seqValue = null;
	
	/**
	 * create - this method is used to insert/update data into the database
	 *  
	 * @param	vo				The object containing information to be inserted/updated in the database
	 * @return	vo				The object with ServerSK which is used as primary key has been included
	 */
	public RptServerVO create(RptServerVO vo) {
		HashMap paramMap = null;
		
		try {
			if(vo.getServerSK().intValue() == 0) {
				//generate new ServerSK
				DBSequenceFactory seqFactory = DBSequenceFactory.getFactory();
				seqValue = new Long( seqFactory.nextValue("rptserver") );
				vo.setServerSK(seqValue);
				
				//insert object into database
				paramMap = getParamHashMap(vo);
				DBTransactionHandler.doDBTransaction("RPTServerInsertStatement", paramMap);
			} else {
				//update object into database
				seqValue = null;
				paramMap = getParamHashMap(vo);
				DBTransactionHandler.doDBTransaction("RPTServerUpdateStatement", paramMap);
			}
		} catch (Exception ex) {
			throw new RuntimeException("Unable to save RptServerVO", ex);
		}
		return vo;
	}
	
	/**
	 * findByPrimaryKey - this method is used to retreive the data based on the primary key value
	 * 
	 * @param	ID			The primary key value ServerSK used to filter the data retreived from the database
	 * @return	arrListVO	Return an array list of the object
	 */
	public ArrayList findByPrimaryKey(Long ID) {
		ArrayList arrListVO = new ArrayList();
		
		try {
			HashMap params = new HashMap();
			params.put("serverSK", ID);
			
			String queryName = "RPTServerFindByPK";
			ArrayList resultset = QueryManager.executeQuery(queryName, params);
			
			//transfer data from ArrayList containing database records into equivalent VO objects
			arrListVO = getVOFromResult(resultset);
		} catch (Exception ex) {
			throw new RuntimeException("Unable to retrieve RptServerVO", ex);
		}
		
		return arrListVO;
	}

	/**
	 * delete - this method is used to delete the data based on the ServerSK provided
	 * 
	 * @param	ID			The primary key value ServerSK used to filter which data to delete from the database
	 */
    public void delete( Long ID ) {
		HashMap params = new HashMap();
		params.put("serverSK", ID);
		
		DBTransactionHandler.doDBTransaction("RptServerDeleteStatement", params);
    }
    
    /**
     * get HashMap containing list of parameters required for inserting/updating the data into the database
     */
    private HashMap getParamHashMap(RptServerVO vo) {
    	HashMap params = new HashMap();

		if (seqValue != null || vo.getDateCreated() == null)
			vo.setDateCreated(new Timestamp(System.currentTimeMillis()));
		vo.setDateModified(new Timestamp(System.currentTimeMillis()));
		
		params.put("serverSK", vo.getServerSK());
		params.put("companySK", vo.getCompanySK());
		params.put("sortOrder", vo.getSortOrder());
		params.put("serverName", vo.getServerName());
		params.put("serverDesc", vo.getServerDesc());
		params.put("serverType", vo.getServerType());
		params.put("serverVersion", vo.getServerVersion());
		params.put("activeFlag", vo.getActiveFlag());
		params.put("activeDate", FormatUtility.getDateFormatForInsert(vo.getActiveDate()));
		
		params.put("dateCreated", FormatUtility.getDateFormatForInsert(vo.getDateCreated()));
		params.put("userCreated", vo.getUserCreated());
		params.put("dateModified", FormatUtility.getDateFormatForInsert(vo.getDateModified()));
		params.put("userModified", vo.getUserModified());
    			
    	return params;
    }

    /**
     * To transfer data from ArrayList containing database records into equivalent VO objects
     */
	private ArrayList getVOFromResult(ArrayList arrResult) {
		ArrayList arrListVO = new ArrayList();
		ArrayList innerList = null;
		RptServerVO vo = null;
		
		int size = 0;
		
		if(arrResult != null) {
			size = arrResult.size(); //get number of rows in the ArrayList
		}
		
		for(int i = 0; i < size; i++) {
			innerList = (ArrayList) arrResult.get(i);
			if(innerList != null && innerList.size() != 0) {
				vo = new RptServerVO();
				
				vo.setServerSK(new Long((String) innerList.get(0)));
				vo.setCompanySK(new Long((String) innerList.get(1)));
				vo.setServerName((String) innerList.get(2));
				vo.setServerDesc((String) innerList.get(3));
				vo.setServerVersion((String) innerList.get(4));
				vo.setServerType((String) innerList.get(5));
				vo.setSortOrder(new Long((String) innerList.get(6)));
				vo.setActiveFlag((String) innerList.get(7));
				vo.setActiveDate((Timestamp)  innerList.get(8));
				vo.setDateCreated((Timestamp) innerList.get(9));
				vo.setUserCreated((String) innerList.get(10));
				vo.setDateModified((Timestamp) innerList.get(11));
				vo.setUserModified((String) innerList.get(12));
				
				arrListVO.add(vo);
			}
		}
		
		return arrListVO;
	}

} //end of RptServerJavaBean
