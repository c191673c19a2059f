package com.htc.grt.vr.admin.tablesetup.db;

import com.htc.grt.vr.admin.tablesetup.vo.RptCategoryMainVO;
import com.htc.grt.vr.common.util.DBSequenceFactory;
import com.htc.grt.vr.common.util.DBTransactionHandler;
import com.htc.grt.vr.common.util.FormatUtility;
import com.htc.grt.vr.common.util.QueryManager;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Data access for report category main records. It follows the same insert-or-update pattern as
 * the fields and tables beans.
 */
public class RptCategoryMainJavaBean {

    /**
     * Default Constructor
     */
    public RptCategoryMainJavaBean(){}
    
    /**
     * Create a new record
     * If the ID is 0 then it is a new record
     * else the existing record is updated
     * @param vo
     * @return Tables Object
     * @throws Exception
     */
    public RptCategoryMainVO create(RptCategoryMainVO vo) throws Exception
    {

        HashMap paramMap = null;
        Integer seqValue = null;
        try
        {      
            //If this is a new record, add
            if(vo.getRptCatID() == 0)
            {
                //get the next sequence id
                DBSequenceFactory seqFactory = DBSequenceFactory.getFactory();
                // The new ID is set on the VO before the map is built, so the insert and the
                // returned VO share the same key.
                seqValue = new Integer(seqFactory.nextValue("rptcategorymain"));
                //set in vo
                vo.setRptCatID(seqValue);
                //retrieve hash
                paramMap = getParamHashMap(vo);
                //execute transaction
                DBTransactionHandler.doDBTransaction("RPTCategoryMainInsertStatement",paramMap);
            }
            else
            {
                //setting seq value to null
                seqValue = null;
                //retrieve hash
                paramMap = getParamHashMap(vo);
                 //execute transaction
                DBTransactionHandler.doDBTransaction("RPTCategoryMainUpdateStatement",paramMap);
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
     * Find the record by Primary Key
     * @return ArrayList containing VO 
     */
    public ArrayList findByPrimaryKey(Integer ID) throws Exception
    {
        ArrayList arrListVO = new ArrayList();
        try
        {
            HashMap params = new HashMap();
            params.put("rptcatid", ID);
            String queryName = "RptCategoryMainFindByPK";           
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
     * Delete the record with the given id
     * @param ID
     * @throws Exception
     */
    public void delete(Integer ID) throws Exception
    {
        try
        {
            HashMap params = new HashMap();
            params.put("rptcatid", ID);
            DBTransactionHandler.doDBTransaction("RPTCategoryMainDeleteStatement",params);
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
            throw exception;
        }
    }
    
    /**
     * get HashMap from the VO
     * @param RptCategoryMainVO vo
     * @return HashMap
     */
    private HashMap getParamHashMap(RptCategoryMainVO vo)
    {
        
        // Building the map stamps the VO with the current time as a side effect.
        HashMap params = new HashMap();
        //set TimeStamp
        vo.setDtStamp(new Timestamp(System.currentTimeMillis()));           

        //set all the parms                           
        params.put("rptcatid", new Integer(vo.getRptCatID()));
        params.put("rptcatcode", vo.getRptCatCode());
        params.put("rptcatname", vo.getRptCatName());
        params.put("rptcatstate",new Integer(vo.getRptCatState()));
        params.put("dtstamp", FormatUtility.getDateFormatForInsert(vo.getDtStamp()));
        params.put("userid", new Integer(vo.getUserID()));
        params.put("rptexternalfunction",vo.getRptExternalFunction());
        
        return params;
    }   

    
    /**
     *  Convert ResultSet to ArrayList of VO's
     * @param arrResult
     * @return arrayList of VO's
     */
    
    private ArrayList getVOFromResult(ArrayList arrResult){
                                                
        ArrayList arrListVO = new ArrayList();
        ArrayList innerList = null;
        RptCategoryMainVO vo = null;
        int size = 0;
        if(arrResult != null){
            size = arrResult.size();

        }
        for(int i=0;i<size;i++){
            innerList = (ArrayList)arrResult.get(i);
            if(innerList!=null && innerList.size()!= 0 ){
                    vo = new RptCategoryMainVO();
                    // Columns are read by position: 0 ID, 1 code, 2 name, 3 state, 5 user ID, 6
                    // external function. Position 4 is never read. Non-numeric values in positions
                    // 0, 3 or 5 throw NumberFormatException.
                    vo.setRptCatID(Integer.parseInt((String)innerList.get(0)));
                    vo.setRptCatCode((String)innerList.get(1));
                    vo.setRptCatName((String)innerList.get(2));
                    vo.setRptCatState(Integer.parseInt((String)innerList.get(3)));
                    vo.setUserID(Integer.parseInt((String)innerList.get(5)));
                    vo.setRptExternalFunction((String)innerList.get(6));
                    							
                    arrListVO.add(vo);
            }
        }
        return arrListVO;
    }
    
    /**
     * Updates the rptcatstate of the report category
     * @param i flag
     * @param rptCatID Report Category ID
     */
    
    public void setRptCatState(int i, int rptCatID) {
    	// There is no try/catch here, so a failure reaches the caller without being printed. The
    	// state value is written as given, with no range check.
    	HashMap params = new HashMap();
    	//set all the parms                           
        params.put("rptcatstate", new Integer(i));
        params.put("rptcatid",new Integer(rptCatID));
        DBTransactionHandler.doDBTransaction("RPTCategoryMainUpdateRptCatState",params);
}
    
}
