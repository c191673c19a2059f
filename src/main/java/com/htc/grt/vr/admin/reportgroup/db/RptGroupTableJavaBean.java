/*
 * Saves and reads report group table records through named insert, update and delete statements
 * and named queries, passing each a map of named parameters. The create method that takes a
 * RptGroupTableVO picks insert or update from whether the vo has a key, and both paths build their
 * parameters with getParamHashMap. getVOFromResult turns query rows of string columns into vos for
 * both finders. The RptCategoryTablesVO overloads first map a category table through getTableVo
 * and then insert or update it. The seqValue field is shared by all calls on one instance and is
 * overwritten by each create.
 */
package com.htc.grt.vr.admin.reportgroup.db;

import com.htc.grt.vr.admin.reportgroup.vo.RptGroupTableVO;
import com.htc.grt.vr.admin.tablesetup.vo.RptCategoryTablesVO;
import com.htc.grt.vr.common.util.DBSequenceFactory;
import com.htc.grt.vr.common.util.DBTransactionHandler;
import com.htc.grt.vr.common.util.FormatUtility;
import com.htc.grt.vr.common.util.QueryManager;
import com.htc.iia.framework.util.Utilities;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;

/**
This is Db interaction class for the form Define/Edit Table of Admin Module.
* Contains methods to interact with the DB.
 **/
public class RptGroupTableJavaBean {
    /**
     * Holds the key drawn by the last insert made through create, or null after an update; when
     * one bean saves several records, only the last one's key is kept here.
     */
    Long seqValue=null;
    
    /**
     * persist the RptGroupTableVO
     * @param vo
     * @return
     */
    public RptGroupTableVO create(RptGroupTableVO vo){
        HashMap paramMap = null;
        try {
           // A null key marks a new record, so a key is drawn from the "RPT_RPT_GROUP_TABLE"
           // sequence and set on the vo before the parameters are built, which puts it into the
           // insert.
           if(vo.getRptGroupTableSK() == null){
                DBSequenceFactory  seqFactory =  DBSequenceFactory.getFactory();
                seqValue = new Long( seqFactory.nextValue("RPT_RPT_GROUP_TABLE"));
                vo.setRptGroupTableSK(seqValue);
                paramMap = getParamHashMap(vo);
                DBTransactionHandler.doDBTransaction("RPTGroupTableInsertStatement", paramMap);
            }else{
                seqValue = null;
                // A vo that already has a key goes to the update statement, and the caller's key
                // is kept unchanged.
                paramMap = getParamHashMap(vo);
                DBTransactionHandler.doDBTransaction("RPTGroupTableUpdateStatement", paramMap);
            }
        }catch (Exception ex) {
            // Errors are printed and rethrown unchecked, so a failed save never returns the vo.
            ex.printStackTrace();
            throw new RuntimeException(ex);
        }
        return vo;
    }

    /**
     * find the vo by primary key
     * @param ID
     * @return
     */
    public ArrayList findByPrimaryKey(Long ID){
        ArrayList arrListVO = new ArrayList();
        // Errors are printed and swallowed, so a failed lookup returns an empty list, just as a
        // key with no match does.
        try{
            HashMap  params = new HashMap();
            params.put("rptGroupTableSK",ID);
            String queryName="RPTGroupTableFindByPK";
            ArrayList resultset = QueryManager.executeQuery(queryName, params);
            arrListVO = getVOFromResult(resultset);
        }catch(Exception ex){
            ex.printStackTrace();
        }
        return arrListVO;
    }

    /**
     * Find VO based on table and report group
     * @param tableSk
     * @param rptCatID
     * @return
     */
    public ArrayList findByReportGroupTable(int tableSk,int rptCatID) throws Exception {
        ArrayList arrListVO = new ArrayList();
        
        // This finder passes both ids as Integer values and rethrows errors instead of returning
        // an empty list; its rows are mapped with the same fourteen-column layout as the group
        // table.
        try{
            HashMap  params = new HashMap();
            params.put("tableid",new Integer(tableSk));
            params.put("rptcatID",new Integer(rptCatID));
            String queryName="RptCategoryTablesFindByPK";
            ArrayList resultset = QueryManager.executeQuery(queryName, params);
            arrListVO = getVOFromResult(resultset);
        }catch(Exception exception){
            exception.printStackTrace();
            throw exception;
        }
        return arrListVO;
    }
    
   
    public void delete(Long ID){
        HashMap params = new HashMap();
        params.put("rptGroupTableSK", ID);
        DBTransactionHandler.doDBTransaction("RPTGroupTableDeleteStatement",params);        
    }
    
    public void deleteReportGroupTables(int rptCatID){
        HashMap params = new HashMap();
        // The category id is passed as a String here, while the other delete methods pass Long
        // keys.
        params.put("rptCatID",String.valueOf(rptCatID));
        DBTransactionHandler.doDBTransaction("RPTGroupAllTableDeleteStatement",params);        
    }

   /**
    * This method will delete all the table association for the particular report ID
    */
    public void deleteByReportSK(Long ID){
        HashMap params = new HashMap();
        params.put("reportSK", ID);
        DBTransactionHandler.doDBTransaction("RPTReportTableDeleteStatement",params);        
    }

    /**
     * This method will delete the association of the given table with the particular report category ID
     */
     public void deleteByReportGroup(Long tableID,Long rptcatID){
         HashMap params = new HashMap();
         params.put("reportGroupSK", rptcatID);
         params.put("tableSK", tableID);
         DBTransactionHandler.doDBTransaction("RPTReportGroupTableDeleteStatement",params);        
     }
    
    private HashMap getParamHashMap(RptGroupTableVO vo){
      // Each call stamps dateCreated with the current time, so an update through create or
      // updateForRptGroup also writes a fresh creation date. Both dates are formatted by
      // FormatUtility before use.
      HashMap params = new HashMap();
      vo.setDateCreated(new java.sql.Timestamp(System.currentTimeMillis()));
      params.put("companySK",vo.getCompanySK());
      params.put("rptGroupTableSK",vo.getRptGroupTableSK());
      params.put("reportSK",vo.getReportSK());
      params.put("tableSK",vo.getTableSK());
      params.put("reportGroupSK",vo.getReportGroupSK());
      params.put("includeAllColumn",vo.getIncludeAllColumn());
      params.put("rgtTitle",vo.getRgtTitle());
      params.put("tableType",vo.getTableType());
      params.put("levelNbr",vo.getLevelNbr());
      params.put("display",vo.getDisplay());
      params.put("dateCreated",FormatUtility.getDateFormatForInsert(vo.getDateCreated()));
      params.put("userCreated",vo.getUserCreated());
      params.put("dateModified",FormatUtility.getDateFormatForInsert(vo.getDateModified()));
      params.put("userModified",vo.getUserModified());
        return params;
    }
    
    private  ArrayList getVOFromResult(ArrayList arrResult){
        ArrayList arrListVO= new ArrayList();
        ArrayList innerList = null;
        RptGroupTableVO vo =  null;
        int size=0,i=0;
        String strData=null;
        // With a null result, size stays 0, so the loop, which is not inside the if, runs no times
        // and an empty list is returned.
        if (arrResult!=null)
            size=arrResult.size();
            for(i=0;i<size;i++){
                innerList=(ArrayList)arrResult.get(i);
                if(innerList!=null && innerList.size()!=0){
                    vo=new RptGroupTableVO();
                    // Columns are read by position 0 to 13 as strings. Only column 2, the report
                    // key, is checked for null; the other numeric columns go through new Long,
                    // which throws NumberFormatException on a null or non-numeric value.
                    vo.setCompanySK(new Long((String)innerList.get(0)));
                    vo.setRptGroupTableSK(new Long((String)innerList.get(1)));
                    strData=(String)innerList.get(2);
                    vo.setReportSK(strData!=null?new Long(strData):null);
                    vo.setTableSK(new Long((String)innerList.get(3)));
                    vo.setReportGroupSK(new Long((String)innerList.get(4)));
                    vo.setIncludeAllColumn((String)innerList.get(5));
                    vo.setRgtTitle((String)innerList.get(6));
                    vo.setTableType((String)innerList.get(7));
                    vo.setLevelNbr(new Long((String)innerList.get(8)));
                    vo.setDisplay((String)innerList.get(9));
                    strData=(String)innerList.get(10);
                    vo.setDateCreated(Utilities.getTimestampFromDate(strData));
                    vo.setUserCreated((String)innerList.get(11));
                    strData=(String)innerList.get(12);
                    vo.setDateModified(Utilities.getTimestampFromDate(strData));
                    vo.setUserModified((String)innerList.get(13));
                    arrListVO.add(vo);
                }
            }
        return arrListVO;
    }
    
    public RptCategoryTablesVO create(RptCategoryTablesVO vo)throws Exception{
        RptGroupTableVO rptGrpTableVO=getTableVo(vo);
        rptGrpTableVO=create(rptGrpTableVO);
        // The generated Long key is narrowed to int, and values above Integer.MAX_VALUE would
        // wrap. The key is copied back only when the insert succeeded.
        vo.setTableID(rptGrpTableVO.getRptGroupTableSK().intValue());
        return vo;
    }
    
    /**
     * To mark a table as Report group table, while inserting from move table
     * @param vo
     * @return
     */
    public RptCategoryTablesVO updateForRptGroup(RptCategoryTablesVO vo)throws Exception{
        // Builds the same vo as an insert would, but takes its key from the category table id, so
        // the named update targets an existing row instead of drawing a new sequence value.
        RptGroupTableVO rptGrpTableVO=getTableVo(vo);
        rptGrpTableVO.setRptGroupTableSK(new Long(vo.getTableID()));
        HashMap paramMap= getParamHashMap(rptGrpTableVO);
        DBTransactionHandler.doDBTransaction("RPTGroupTableRptGroupUpdateStatement", paramMap);
        return vo;
    }
    
    private RptGroupTableVO getTableVo(RptCategoryTablesVO vo){
        RptGroupTableVO rptGrpTableVO=new RptGroupTableVO();
        // The company key is fixed at 1, and the table name is parsed as a Long, so it must hold a
        // numeric table key; for example "42" gives table key 42.
        rptGrpTableVO.setCompanySK(new Long(1));
        System.out.println("vo.getTableName()"+vo.getTableName());
        rptGrpTableVO.setTableSK(new Long(vo.getTableName()));
        System.out.println("vo.getRptCatID()"+vo.getRptCatID());
        rptGrpTableVO.setReportGroupSK(new Long(vo.getRptCatID()));
        rptGrpTableVO.setIncludeAllColumn("N");
        rptGrpTableVO.setRgtTitle(vo.getTableDisplayName());
        // level 0 is the master table, level 9 a lookup table, anything else a detail table
        String strTableType="";
        if(vo.getTableLvl()==0){
            strTableType="Master";
        }else if(vo.getTableLvl()==9){
            strTableType="Lookup";
        }else{
            strTableType="Detail";
        }
                
        rptGrpTableVO.setTableType(strTableType);
        // The raw level is kept next to the derived type, so a level of 3 gives type "Detail" with
        // level number 3, and a level of 9 gives "Lookup" with 9.
        rptGrpTableVO.setLevelNbr(new Long(vo.getTableLvl()));
        rptGrpTableVO.setDisplay("Y");
        // Only the creating user is set here; the report key, the modification date and the
        // modifying user stay null, and the creation date is filled in later by getParamHashMap.
        rptGrpTableVO.setUserCreated("ADMIN");
        return rptGrpTableVO;
    }
	
}
