package com.htc.grt.vr.admin.expressionsetup.db;

import com.htc.grt.vr.admin.expressionsetup.vo.RptFunctionExprVO;
import com.htc.grt.vr.common.util.DBSequenceFactory;
import com.htc.grt.vr.common.util.DBTransactionHandler;
import com.htc.grt.vr.common.util.FormatUtility;
import com.htc.grt.vr.common.util.QueryManager;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;

/**
 *This class is used for inserting, updating, finding and deleting of records for 'RptFunctionExpr'
 */

public class RptFunctionExprJavaBean{

    /**
     * Holds the key drawn by the last insert. An update sets it back to null.
     */
    Long seqValue = null;

    /**takes an argument of RptFunctionExprVO and creates the record in the RPTFunctionExpr table,
     * or updates it when the VO already has a key.
     *
     *
     */

    public RptFunctionExprVO create(RptFunctionExprVO vo)
    {
        HashMap paramMap = null;

        try
        {
            // A null key marks a new record. The creation date is stamped only here, and the
            // modification date only on update.
            if(vo.getFunctionExprSK() == null)
            {
                DBSequenceFactory seqFactory=DBSequenceFactory.getFactory();
                seqValue=new Long(seqFactory.nextValue("rpt_function_expression"));
                vo.setFunctionExprSK(seqValue);
                vo.setDateCreated(new Timestamp(System.currentTimeMillis()));
                paramMap=getParamHashMap(vo);
                DBTransactionHandler.doDBTransaction("RPTFunctionExprInsertStatement", paramMap);
            }
            else
            {
                seqValue=null;
                vo.setDateModified(new Timestamp(System.currentTimeMillis()));
                paramMap=getParamHashMap(vo);
                DBTransactionHandler.doDBTransaction("RPTFunctionExprUpdateStatement", paramMap);
            }
        }
        catch(Exception ex)
        {

        	// Failures are printed and passed on to the caller as unchecked exceptions.
        	ex.printStackTrace();
        	throw new RuntimeException(ex);
        }
        return vo;
    }

    /**takes an argument of primary key and returns the ArrayList of VOs. If record
     * found, the ArrayList contains exactly one valued object else an empty ArrayList.
     *
     *
     */
    public ArrayList findByPrimaryKey(Long ID)
    {
        ArrayList arrListVO=new ArrayList();
        try
        {
            HashMap params = new HashMap();
            // HashMap keys are case-sensitive, so this name must match the exact spelling the
            // named query expects.
            params.put("FunctionExprSK",ID);
    		String queryName="RPTFunctionExprFindByPK";
    		ArrayList resultset = QueryManager.executeQuery(queryName, params);
    		arrListVO = getVOFromResult(resultset);
        }
        catch(Exception ex){
            throw new RuntimeException(ex);
        }
    		return arrListVO;
    }

    /**takes an argument of primary key and deletes the corresponding record from the
     * RPTFunctionExpr table.
     *
     *
     */

    public void delete(Integer ID)
    {
        HashMap params = new HashMap();
        params.put("FunctionExprid",ID);
        // There is no try block, so an unchecked exception reaches the caller.
        DBTransactionHandler.doDBTransaction("RptFunctionExprDeleteStatement", params);
    }

    private HashMap getParamHashMap(RptFunctionExprVO vo)
    {
        HashMap params = new HashMap();
        params.put("companysk", vo.getCompanySK());
        params.put("functionexprsk", vo.getFunctionExprSK());
        params.put("functionsk", vo.getFunctionSK());
        params.put("expressionsk", vo.getExpressionSK());
        params.put("datecreated", FormatUtility.getDateFormatForInsert(vo.getDateCreated()));
        params.put("usercreated", vo.getUserCreated());
        params.put("datemodified", FormatUtility.getDateFormatForInsert(vo.getDateModified()));
        params.put("usermodified", vo.getUserModified());
        return params;
    }

    /**Takes ArrayList result and returns the ArrayList of vos.
     *
     *
     */
    private ArrayList getVOFromResult(ArrayList arrResult){
        ArrayList arrListVO = new ArrayList();
        ArrayList innerList=null;
        RptFunctionExprVO vo = null;
        int size =0;
        if(arrResult != null)
        size = arrResult.size();
           for(int i=0;i<size; i++){
                innerList= (ArrayList)arrResult.get(i);
                if(innerList != null && innerList.size() != 0){
                    vo=new RptFunctionExprVO();

                    // Rows here hold strings, so keys go through toLong. A null column stays null,
                    // the same as an unset key.
                    vo.setCompanySK(toLong((String)innerList.get(0)));
                    vo.setFunctionExprSK(toLong((String)innerList.get(1)));
                    vo.setFunctionSK(toLong((String)innerList.get(2)));
                    vo.setExpressionSK(toLong((String)innerList.get(3)));
                    // The creation date must be non-null text in the form yyyy-mm-dd hh:mm:ss[.f], and a
                    // null modification date stays null.
                    // Anything else makes Timestamp.valueOf throw IllegalArgumentException, which
                    // fails the whole lookup.
                    vo.setDateCreated(Timestamp.valueOf((String)innerList.get(4)));
                    vo.setUserCreated((String)innerList.get(5));
                    vo.setDateModified(innerList.get(6) == null ? null : Timestamp.valueOf((String)innerList.get(6)));
                    vo.setUserModified((String)innerList.get(7));
                    arrListVO.add(vo);
                }
            }
        return arrListVO;
    }

    /**Parses a numeric column value; null stays null.
     */
    private Long toLong(String value){
        // For example, "42" gives 42L. An empty or non-numeric string throws
        // NumberFormatException.
        return value == null ? null : Long.valueOf(value);
    }

}
