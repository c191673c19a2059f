package com.htc.grt.vr.admin.expressionsetup.db;

import com.htc.grt.vr.admin.expressionsetup.vo.RptFieldExpressionVO;
import com.htc.grt.vr.common.util.DBSequenceFactory;
import com.htc.grt.vr.common.util.DBTransactionHandler;
import com.htc.grt.vr.common.util.FormatUtility;
import com.htc.grt.vr.common.util.QueryManager;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Reads and writes RPTFieldExpression rows, keyed by values from the rpt_field_expression
 * sequence.
 */
public class RptFieldExpressionJavaBean{

    /**
     * Holds the key drawn by the last insert. An update sets it back to null.
     */
    Long seqValue = null;

    /**takes an argument of RptFieldExpressionVO and creates the record in the RPTFieldExpression table,
     * or updates it when the VO already has a key.
     *
     *
     */

    public RptFieldExpressionVO create(RptFieldExpressionVO vo)
    {
        HashMap paramMap = null;

        try
        {
            // A null key, not 0, marks a new record here.
            if(vo.getFieldExpressionSK()==null)
            {
                DBSequenceFactory seqFactory=DBSequenceFactory.getFactory();
                seqValue=new Long(seqFactory.nextValue("rpt_field_expression"));
                vo.setFieldExpressionSK(seqValue);
                // Only the creation date is stamped on insert, and only the modification date on
                // update. The other date is sent as the VO already holds it.
                vo.setDateCreated(new Timestamp(System.currentTimeMillis()));
                paramMap=getParamHashMap(vo);
                DBTransactionHandler.doDBTransaction("RptFieldExpressionInsertStatement", paramMap);
            }
            else
            {
                seqValue=null;
                vo.setDateModified(new Timestamp(System.currentTimeMillis()));
                paramMap=getParamHashMap(vo);
                DBTransactionHandler.doDBTransaction("RptFieldExpressionUpdateStatement", paramMap);
            }
        }
        catch(Exception ex)
        {
        	// Failures are printed and then passed to the caller as unchecked exceptions.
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
        // Stays empty when no row matches. Query or cast failures reach the caller.
        ArrayList arrListVO=new ArrayList();
        try
        {
            HashMap params = new HashMap();
            params.put("fieldexpressionsk",ID);
    		String queryName="RptFieldExpressionFindByPK";
    		ArrayList resultset = QueryManager.executeQuery(queryName, params);
    		arrListVO = getVOFromResult(resultset);
        }
        catch(Exception ex){
            throw new RuntimeException(ex);
        }
    		return arrListVO;
    }

    /**takes an argument of primary key and deletes the corresponding record from the RPTFieldExpression table.
     *
     *
     */

    public void delete(Long ID)
    {
        HashMap params = new HashMap();
        params.put("fieldexpressionsk",ID);
        // There is no try block, so an unchecked exception reaches the caller.
        DBTransactionHandler.doDBTransaction("RptFieldExpressionDeleteStatement", params);
    }

    private HashMap getParamHashMap(RptFieldExpressionVO vo)
    {
        HashMap params = new HashMap();
        // This map sets no dates itself. create stamps them before calling it.
        params.put("companysk", vo.getCompanySK());
        params.put("fieldexpressionsk", vo.getFieldExpressionSK());
        params.put("columnsk", vo.getColumnSK());
        params.put("reportfieldsk", vo.getReportFieldSK());
        params.put("expressionsk", vo.getExpressionSK());
        params.put("logicaloperator", vo.getLogicalOperator());
        params.put("operatorsk", vo.getOperatorSK());
        params.put("serialnumber", vo.getSerialNumber());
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
        RptFieldExpressionVO vo = null;
        int size =0;
        if(arrResult != null)
        size = arrResult.size();
           for(int i=0;i<size; i++){
                innerList= (ArrayList)arrResult.get(i);
                if(innerList != null && innerList.size() != 0){
                    vo=new RptFieldExpressionVO();
                    // Columns are cast, not parsed, in this 12-column order, 0 to 11. A value of
                    // another type throws ClassCastException, which reaches the caller.
                    vo.setCompanySK((Long)innerList.get(0));
                    vo.setFieldExpressionSK((Long)innerList.get(1));
                    vo.setColumnSK((Long)innerList.get(2));
                    vo.setReportFieldSK((Long)innerList.get(3));
                    vo.setExpressionSK((Long)innerList.get(4));
                    vo.setLogicalOperator((String)innerList.get(5));
                    vo.setOperatorSK((Long)innerList.get(6));
                    vo.setSerialNumber((Long)innerList.get(7));
                    vo.setDateCreated((Timestamp)innerList.get(8));
                    vo.setUserCreated((String)innerList.get(9));
                    vo.setDateModified((Timestamp)innerList.get(10));
                    vo.setUserModified((String)innerList.get(11));
                    arrListVO.add(vo);
                }
            }
        return arrListVO;
    }

}
