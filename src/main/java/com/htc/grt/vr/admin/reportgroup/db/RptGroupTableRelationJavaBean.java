package com.htc.grt.vr.admin.reportgroup.db;

import com.htc.grt.vr.admin.relationshipsetup.vo.RptCategoryRelationVO;
import com.htc.grt.vr.admin.reportgroup.vo.RptGroupTableRelationVO;
import com.htc.grt.vr.common.util.DBSequenceFactory;
import com.htc.grt.vr.common.util.DBTransactionHandler;
import com.htc.grt.vr.common.util.FormatUtility;
import com.htc.grt.vr.common.util.QueryManager;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * This is the Database interaction class for the form Edit Table Join of Admin Module.
 */
public class RptGroupTableRelationJavaBean {
    /**
     * Holds the key from the last insert and is null after an update. It is shared across calls on
     * this instance.
     */
    Long seqValue=null;
    
    /**
     * persist the RptGroupTableRelationVO; a relation ID of 0 means a new record
     * @param vo
     * @return
     */
    public RptGroupTableRelationVO create(RptGroupTableRelationVO vo){
        HashMap paramMap = null;
        try {
           // A key of 0 marks a new record. A null key throws NullPointerException here; the catch
           // below prints it and returns the vo unsaved.
           if( vo.getGroupTabRelationSK().intValue() == 0){
               DBSequenceFactory  seqFactory =  DBSequenceFactory.getFactory();
                seqValue = new Long( seqFactory.nextValue("RPT_GROUP_TAB_RELATION"));
                vo.setGroupTabRelationSK(seqValue);
                paramMap = getParamHashMap(vo);
                DBTransactionHandler.doDBTransaction("RPTGroupTabRelationInsertStatement", paramMap);
            }else{
                seqValue = null;
                paramMap = getParamHashMap(vo);
                DBTransactionHandler.doDBTransaction("RPTGroupTabRelationUpdateStatement", paramMap);
            }
        }catch (Exception ex) {
            ex.printStackTrace();
        }
        return vo;
    }

    /**
     * find the vo by primary key
     *
     * @param ID
     * @return
     */
    public ArrayList findByPrimaryKey(Long ID){
        ArrayList arrListVO = new ArrayList();
        try{
            HashMap  params = new HashMap();
            params.put("groupTabRelationSK",ID);
            String queryName="RPTGroupTabRelationFindByPK";
            ArrayList resultset = QueryManager.executeQuery(queryName, params);
            // Any exception yields an empty list with nothing printed.
            arrListVO = getVOFromResult(resultset);
        }catch(Exception ex){
        }
        return arrListVO;
    }
   
    public void delete(Long ID){
        HashMap params = new HashMap();
        params.put("groupTabRelationSK", ID);
        DBTransactionHandler.doDBTransaction("RptGroupTabRelationDeleteStatement",params);        
    }
    
   
    private HashMap getParamHashMap(RptGroupTableRelationVO vo){
      HashMap params = new HashMap();
      // Stamps dateCreated with the current time when the vo holds none, so an update keeps it.
      if (vo.getDateCreated() == null)
      vo.setDateCreated(new java.sql.Timestamp(System.currentTimeMillis()));
      params.put("companySK",vo.getCompanySK());
      params.put("groupTabRelationSK",vo.getGroupTabRelationSK());
      params.put("tableRelationshipSK",vo.getTableRelationshipSK());
      params.put("reportGroupSK",vo.getReportGroupSK());
      params.put("dateCreated",FormatUtility.getDateFormatForInsert(vo.getDateCreated()));
      params.put("userCreated",vo.getUserCreated());
      // A new relation has no modification date yet; it is written as null.
      params.put("dateModified",vo.getDateModified() == null ? null : FormatUtility.getDateFormatForInsert(vo.getDateModified()));
      params.put("userModified",vo.getUserModified());
        return params;
    }
    
    private  ArrayList getVOFromResult(ArrayList arrResult){
        ArrayList arrListVO= new ArrayList();
        ArrayList innerList = null;
        RptGroupTableRelationVO vo =  null;
        int size=0,i=0;
        if (arrResult!=null)
            size=arrResult.size();
            // Columns are read by position 0 to 7, and null or empty rows are skipped. Columns 4
            // and 6 are text in the form yyyy-mm-dd hh:mm:ss[.f]; a null modification date stays null.
            for(i=0;i<size;i++){
                innerList=(ArrayList)arrResult.get(i);
                if(innerList!=null && innerList.size()!=0){
                    vo=new RptGroupTableRelationVO();
                    vo.setCompanySK(new Long((String)innerList.get(0)));
                    vo.setGroupTabRelationSK(new Long((String)innerList.get(1)));
                    vo.setTableRelationshipSK(new Long((String)innerList.get(2)));
                    vo.setReportGroupSK(new Long((String)innerList.get(3)));
                    vo.setDateCreated(Timestamp.valueOf((String)innerList.get(4)));
                    vo.setUserCreated((String)innerList.get(5));
                    vo.setDateModified(innerList.get(6) == null ? null : Timestamp.valueOf((String)innerList.get(6)));
                    vo.setUserModified((String)innerList.get(7));
                    arrListVO.add(vo);
                }
            }
        return arrListVO;
    }
    
    /**
     * To insert a relation into the Rpt Group Table Relation for the
     * Report Group. This will mark the relation as part of Report Group
     * relation.
     * @param relationVO holds relation information
     * @return relationVO
     */    
    public RptCategoryRelationVO create(RptCategoryRelationVO relationVO) throws Exception{
        RptGroupTableRelationVO vo= new RptGroupTableRelationVO();
        //Hard coded for company ID
        vo.setCompanySK(new Long(1));
        // A key of 0 forces the insert path of create, which assigns a sequence value.
        vo.setGroupTabRelationSK(new Long(0));
        vo.setTableRelationshipSK(new Long(relationVO.getRelationID()));
        // rptCatCode becomes the report group key, so it must be a decimal string or
        // NumberFormatException is thrown.
        vo.setReportGroupSK(new Long(relationVO.getRptCatCode()));
        vo.setUserCreated("ADMIN");
        // The generated key stays on the internal vo and is not copied back. Failures inside
        // create are printed, not thrown, so relationVO comes back unchanged either way.
        vo=create(vo);
        return relationVO;
    }
}
