package com.htc.grt.vr.admin.expressionsetup.db;

import com.htc.grt.vr.admin.expressionsetup.vo.RptFieldExprVO;
import com.htc.grt.vr.common.util.DBSequenceFactory;
import com.htc.grt.vr.common.util.DBTransactionHandler;
import com.htc.grt.vr.common.util.FormatUtility;
import com.htc.grt.vr.common.util.QueryManager;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Reads and writes RPTCategoryFieldExpr rows through named queries. Only findByPrimaryKey
 * catches its own exceptions; the other public methods pass failures to the caller.
 */
public class RptCategoryFieldExprJavaBean{

    /**
     * Holds the key drawn by the last insert. An update sets it back to null, so it only reflects
     * the most recent call on this instance.
     */
    Integer seqValue = null;

    /**takes an argument of RptFieldExprVO and creates the record in the RPTCategoryFieldExpr table,
     * or updates it when the VO already has an id.
     *
     *
     */

    public RptFieldExprVO create(RptFieldExprVO vo)
    {
        HashMap paramMap = null;

        try
        {
            // An id of 0 marks a new record, so a sequence key is drawn only on this path. Any
            // other id is treated as an existing row.
            if(vo.getFieldExprID()==0)
            {
                DBSequenceFactory seqFactory=DBSequenceFactory.getFactory();
                seqValue=new Integer(seqFactory.nextValue("rptcategoryfieldexpr"));
                vo.setFieldExprID(seqValue);
                // escape single quotes in the expression before inserting
                vo.setFieldExpr(vo.getFieldExpr().replaceAll("'","\\\\'"));
                // The escaping above changes the VO itself, so the caller gets back the escaped
                // text: it's becomes it\'s. The update branch sends the expression as given.
                paramMap=getParamHashMap(vo);
                DBTransactionHandler.doDBTransaction("RPTCategoryFieldExprInsertStatement", paramMap);
            }
            else
            {
                seqValue=null;
                paramMap=getParamHashMap(vo);
                DBTransactionHandler.doDBTransaction("RPTCategoryFieldExprUpdateStatement", paramMap);
            }
        }
        catch(Exception ex)
        {
            throw new RuntimeException(ex);
        }
        // The VO is returned only when the transaction succeeded; a failure reaches the caller.
        return vo;
    }

    /**takes an argument of primary key and returns the ArrayList of VOs. If record
     * found, the ArrayList contains exactly one valued object else an empty ArrayList.
     *
     *
     */
    public ArrayList findByPrimaryKey(Integer ID){

        // Stays empty when nothing matches, or when the query or the row parsing throws.
        ArrayList arrListVO=new ArrayList();
        try
        {
            HashMap params = new HashMap();
            params.put("fieldexprid",ID);

            String queryName="RPTCategoryFieldExprFindByPK";
            ArrayList resultset = QueryManager.executeQuery(queryName, params);
            arrListVO = getVOFromResult(resultset);
        }
        catch(Exception ex){
        }

        return arrListVO;
    }
    public ArrayList findByAlternateKeys(String rptCatCode, Integer tableID){

        // Returns one VO for each usable row the alternate-key query yields.
        ArrayList arrListVO=new ArrayList();
        try
        {
            HashMap params = new HashMap();
            params.put("rptcatid",rptCatCode);
            params.put("tableid",tableID);
    		String queryName="RPTCategoryFieldExprFindByAlternateKeys";
    		ArrayList resultset = QueryManager.executeQuery(queryName, params);
    		arrListVO = getVOFromResult(resultset);
        }
        catch(Exception ex){
            throw new RuntimeException(ex);
        }
    		return arrListVO;
    }

    /**takes an argument of primary key and deletes the corresponding record from the RPTCategoryFieldExpr table.
     *
     *
     */

    public void delete(Integer ID)
    {
        HashMap params = new HashMap();
        params.put("fieldexprid",ID);
        // There is no try block here, so an unchecked exception from the transaction reaches the
        // caller.
        DBTransactionHandler.doDBTransaction("RptCategoryFieldExprDeleteStatement", params);
    }

    private HashMap getParamHashMap(RptFieldExprVO vo){

        HashMap params = new HashMap();
        // dtStamp is reset to the current time on every insert and update, before it is formatted
        // below.
        vo.setDtStamp(new Timestamp(System.currentTimeMillis()));
        params.put("fieldexprid", new Integer(vo.getFieldExprID()));
        params.put("rptcatcode", vo.getRptCatCode());
        params.put("tablename", vo.getTableName());
        params.put("fieldsrl", new Integer(vo.getFieldSrl()));
        params.put("fieldname", vo.getFieldName());
        params.put("fieldexpr", vo.getFieldExpr());
        params.put("dtstamp", FormatUtility.getDateFormatForInsert(vo.getDtStamp()));
        params.put("userid", new Integer(vo.getUserID()));
        params.put("tableid", new Integer(vo.getTableID()));
        params.put("fieldid", new Integer(vo.getFieldID()));
        params.put("fieldexprid", new Integer(vo.getFieldExprID()));
        return params;
    }

    private RptFieldExprVO getValuable(RptFieldExprVO vo,Integer pkValue)
    {
        vo.setFieldExprID(pkValue);
        return vo;
    }

    /**takes an argument of existing category code and new category code and replaces the
     * existing category code with the new one in the stored field expressions.
     *
     *
     */

    public static void updateFieldExpr(String oldRptCatCode, String rptCatCode)
    {
        try
        {
            HashMap params = new HashMap();
            params.put("rptcatcode",rptCatCode);
            params.put("rptcatcodeold",oldRptCatCode);

    		String queryName="updateFieldExpr";
            DBTransactionHandler.doDBTransaction(queryName,params);
        }
        catch(Exception ex){
            throw new RuntimeException(ex);
        }


    }


    /**Takes ArrayList result and returns the ArrayList of vos.
     *
     *
     */
    private ArrayList getVOFromResult(ArrayList arrResult){
        ArrayList arrListVO = new ArrayList();
        ArrayList innerList=null;
        RptFieldExprVO vo = null;
        int size =0;
        // A null result is treated as zero rows. Null or empty rows are skipped and produce no VO.
        if(arrResult != null)
        size = arrResult.size();
           for(int i=0;i<size; i++){
                innerList= (ArrayList)arrResult.get(i);
                if(innerList != null && innerList.size() != 0){
                    vo=new RptFieldExprVO();
                    // Columns are read by position and arrive as strings. Column 6 is not read. A
                    // null or non-numeric value in a numeric column throws NumberFormatException,
                    // which aborts the whole lookup.
                    vo.setFieldExprID(Integer.parseInt((String)innerList.get(0)));
                    vo.setRptCatCode((String)innerList.get(1));
                    vo.setTableName((String)innerList.get(2));
                    vo.setFieldSrl(Integer.parseInt((String)innerList.get(3)));
                    vo.setFieldName((String)innerList.get(4));
                    vo.setFieldExpr((String)innerList.get(5));
                    vo.setUserID(Integer.parseInt((String)innerList.get(7)));
                    vo.setTableID(Integer.parseInt((String)innerList.get(8)));
                    vo.setFieldID(Integer.parseInt((String)innerList.get(9)));
                   arrListVO.add(vo);
                }
            }
        return arrListVO;
    }
    public void setFieldID(Integer fieldExprID, Integer fieldID)
    {
        try
        {
            HashMap params = new HashMap();
            params.put("fieldexprid",fieldExprID);
            params.put("fieldid",fieldID);
    		String queryName="updateFieldID";

    		QueryManager.executeQuery(queryName, params);
        }
        catch(Exception ex){
            throw new RuntimeException(ex);
        }

    }

}
