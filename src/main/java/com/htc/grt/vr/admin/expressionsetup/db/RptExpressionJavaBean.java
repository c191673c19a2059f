package com.htc.grt.vr.admin.expressionsetup.db;

import com.htc.grt.vr.admin.expressionsetup.vo.RptExpressionVO;
import com.htc.grt.vr.common.util.DBSequenceFactory;
import com.htc.grt.vr.common.util.DBTransactionHandler;
import com.htc.grt.vr.common.util.FormatUtility;
import com.htc.grt.vr.common.util.QueryManager;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Reads and writes RPTExpression rows. Keys are Long values from the RPT_EXPRESSION sequence.
 */
public class RptExpressionJavaBean{

    /**
     * Holds the key drawn by the last insert. An update sets it back to null.
     */
    Long seqValue = null;

    /**takes an argument of RptExpressionVO and creates the record in the RPTExpression table,
     * or updates it when the VO already has a key.
     *
     *
     */

    public RptExpressionVO create(RptExpressionVO vo)
    {
    	System.out.println("Inside Create ");
        HashMap paramMap = null;

        try
        {
            // An expressionSK of 0 marks a new record. The key must be non-null: a null key throws
            // inside the try, so nothing is written and the error reaches the caller.
            if(vo.getExpressionSK().longValue()==0)
            {
                DBSequenceFactory seqFactory=DBSequenceFactory.getFactory();
                seqValue=new Long(seqFactory.nextValue("RPT_EXPRESSION"));
                vo.setExpressionSK(seqValue);
                paramMap=getParamHashMap(vo);
                DBTransactionHandler.doDBTransaction("RptExpressionInsertStatement", paramMap);
            }
            else
            {
                seqValue=null;
                paramMap=getParamHashMap(vo);
                DBTransactionHandler.doDBTransaction("RptExpressionUpdateStatement", paramMap);
            }
        }
        catch(Exception ex)
        {
        	// Failures are printed and passed on to the caller.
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
    public ArrayList findByPrimaryKey(Long ID){

        // Stays empty when no row matches. A failing query or cast reaches the caller.
        ArrayList arrListVO=new ArrayList();
        try
        {
            HashMap params = new HashMap();
            params.put("expressionsk",ID);
    		String queryName="RptExpressionFindByPK";
    		ArrayList resultset = QueryManager.executeQuery(queryName, params);
    		arrListVO = getVOFromResult(resultset);
        }
        catch(Exception ex){
            throw new RuntimeException(ex);
        }
    		return arrListVO;
    }

    /**takes an argument of primary key and deletes the corresponding record from the RPTExpression table.
     *
     *
     */

    public void delete(Long ID)
    {
        HashMap params = new HashMap();
        params.put("expressionsk",ID);
        // There is no try block, so an unchecked exception from the transaction reaches the
        // caller.
        DBTransactionHandler.doDBTransaction("RptExpressionDeleteStatement", params);
    }

    private HashMap getParamHashMap(RptExpressionVO vo)
    {
        // The creation date is set to now only when the VO holds none, so an update keeps the
        // one it carries. The modification date is reset to now on every call.
        if(vo.getDateCreated()==null)
        vo.setDateCreated(new Timestamp(System.currentTimeMillis()));
        vo.setDateModified(new Timestamp(System.currentTimeMillis()));
        HashMap params = new HashMap();
        params.put("companysk", vo.getCompanySK());
        params.put("expressionsk", vo.getExpressionSK());
        params.put("expressioncode", vo.getExpressionCode());
        params.put("expressiondesc", vo.getExpressionDesc());
        params.put("returntypesk", vo.getReturnTypeSK());
        params.put("expression", vo.getExpression());
        params.put("formatsk", vo.getFormatSK());
        // A missing format reference is sent as 0 rather than null: null becomes 0L.
        params.put("formatskrefer", vo.getFormatSKrefer()==null?new Long(0):vo.getFormatSKrefer());
        params.put("displaywidth", vo.getDisplayWidth());
        params.put("datatypesk", vo.getDataTypeSK());
        params.put("sortorder", vo.getSortOrder());
        params.put("activeflag", vo.getActiveFlag());
        params.put("activedate", FormatUtility.getDateFormatForInsert(vo.getActiveDate()));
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
        RptExpressionVO vo = null;
        int size =0;
        if(arrResult != null)
        size = arrResult.size();
           for(int i=0;i<size; i++){
                innerList= (ArrayList)arrResult.get(i);
                if(innerList != null && innerList.size() != 0){
                    vo=new RptExpressionVO();
                    // The query returns every column as text, in this 17-column order, 0 to 16.
                    // Numbers go through toLong, and the dates, which create always writes, must be
                    // in the form yyyy-mm-dd hh:mm:ss[.f]; other text fails the whole lookup.
                    vo.setCompanySK(toLong((String)innerList.get(0)));
                    vo.setExpressionSK(toLong((String)innerList.get(1)));
                    vo.setExpressionCode((String)innerList.get(2));
                    vo.setExpressionDesc((String)innerList.get(3));
                    vo.setReturnTypeSK(toLong((String)innerList.get(4)));
                    vo.setExpression((String)innerList.get(5));
                    vo.setFormatSK(toLong((String)innerList.get(6)));
                    vo.setFormatSKRefer(toLong((String)innerList.get(7)));
                    vo.setDisplayWidth(toLong((String)innerList.get(8)));
                    vo.setDataTypeSK(toLong((String)innerList.get(9)));
                    vo.setSortOrder(toLong((String)innerList.get(10)));
                    vo.setActiveFlag((String)innerList.get(11));
                    vo.setActiveDate(Timestamp.valueOf((String)innerList.get(12)));
                    vo.setDateCreated(Timestamp.valueOf((String)innerList.get(13)));
                    vo.setUserCreated((String)innerList.get(14));
                    vo.setDateModified(Timestamp.valueOf((String)innerList.get(15)));
                    vo.setUserModified((String)innerList.get(16));
                    arrListVO.add(vo);
                }
            }
        return arrListVO;
    }

    /**Parses a numeric column value; null stays null.
     */
    private Long toLong(String value){
        return value == null ? null : Long.valueOf(value);
    }

}
