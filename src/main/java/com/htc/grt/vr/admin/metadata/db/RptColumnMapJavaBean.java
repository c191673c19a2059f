/*
 * Saves, reads and deletes column-map records that pair a primary column with a foreign column
 * under a table relationship. create runs validateMap before writing. When the "isColumnMapExists"
 * query reports a match, no insert or update is issued, and for a new map the VO takes the
 * existing key instead. A second create overload turns a category relation VO into a new column
 * map with fixed company and user values. findByPrimaryKey parses rows by position and reads the
 * date columns as Strings.
 */
package com.htc.grt.vr.admin.metadata.db;

import com.htc.grt.vr.admin.metadata.vo.RptColumnMapVO;
import com.htc.grt.vr.admin.relationshipsetup.vo.RptCategoryRelationVO;
import com.htc.grt.vr.common.util.DBSequenceFactory;
import com.htc.grt.vr.common.util.DBTransactionHandler;
import com.htc.grt.vr.common.util.FormatUtility;
import com.htc.grt.vr.common.util.QueryManager;
import com.htc.iia.framework.util.Utilities;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;

public class RptColumnMapJavaBean
{

    /**
     * Holds the last sequence value drawn by this instance, or null after an update.
     */
    Long seqValue = null;

    public RptColumnMapJavaBean()
    {
    }

    public RptColumnMapVO create(RptColumnMapVO vo)
    {

        HashMap paramMap = null;
        try
        {

            // A zero key takes the insert path; a null key throws NullPointerException, which is
            // wrapped below.
            if (vo.getColumnMapSK().intValue() == 0)
            {

                DBSequenceFactory seqFactory = DBSequenceFactory.getFactory();
                // The sequence value is drawn before validation, so a rejected insert still uses
                // up a value; the VO then takes the key that validateMap returns.
                seqValue = new Long(seqFactory.nextValue("RPT_COLUMN_MAP"));

                vo.setColumnMapSK(seqValue);

                paramMap = getParamHashMap(vo);
                // The map passed to validateMap already carries the new key and the creation time,
                // so the existence query sees the same values the insert would.
                int count = validateMap(paramMap);
                if(count == 0)
                	DBTransactionHandler.doDBTransaction("RPTColumnMapInsertStatement", paramMap);
                else
                	vo.setColumnMapSK(new Long(count));

            }
            else
            {

                seqValue = null;
                paramMap = getParamHashMap(vo);
                int count = validateMap(paramMap);
                // On the update path a non-zero result skips the statement and returns the VO with
                // its key unchanged.
                if(count == 0)
                	DBTransactionHandler.doDBTransaction("RPTColumnMapUpdateStatement", paramMap);

            }

        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }

        return vo;
    }

    public ArrayList findByPrimaryKey(Long ID)
    {

        ArrayList arrListVO = new ArrayList();

        try
        {

            HashMap params = new HashMap();
            params.put("columnMapSK", ID);
            String queryName = "RPTColumnMapFindByPK";
            ArrayList resultset = QueryManager.executeQuery(queryName, params);

            arrListVO = getVOFromResult(resultset);

        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }

        return arrListVO;

    }

    public void delete(Long ID)
    {
        HashMap params = new HashMap();
        params.put("columnMapSK", ID);
        DBTransactionHandler.doDBTransaction("RPTColumnMapDeleteStatement", params);
    }

    private HashMap getParamHashMap(RptColumnMapVO vo)
    {
        HashMap params = new HashMap();
        // Only dateCreated is stamped here; dateModified goes in as the VO holds it.
        vo.setDateCreated(new Timestamp(System.currentTimeMillis()));
        //generate the output fields
        params.put("companySK", vo.getCompanySK());
        params.put("columnMapSK", vo.getColumnMapSK());
        params.put("tableRelationshipSK", vo.getTableRelationshipSK());
        params.put("columnSKPrimary", vo.getColumnSKPrimary());
        params.put("columnSKForeign", vo.getColumnSKForeign());
        params.put("dateCreated", FormatUtility.getDateFormatForInsert(vo.getDateCreated()));
        params.put("userCreated", vo.getUserCreated());
        params.put("dateModified", FormatUtility.getDateFormatForInsert(vo.getDateModified()));
        params.put("userModified", vo.getUserModified());
        return params;
    }

    private ArrayList getVOFromResult(ArrayList arrResult)
    {
        ArrayList arrListVO = new ArrayList();

        ArrayList innerList = null;
        RptColumnMapVO vo = null;
        int size = 0;
        if (arrResult != null)
            size = arrResult.size();

        for (int i = 0; i < size; i++)
        {
            innerList = (ArrayList) arrResult.get(i);
            if (innerList != null && (innerList.size()) != 0)
            {
                vo = new RptColumnMapVO();

                vo.setCompanySK(new Long((String) innerList.get(0)));;
                vo.setColumnMapSK(new Long((String) innerList.get(1)));;
                vo.setTableRelationshipSK(new Long((String) innerList.get(2)));;
                vo.setColumnSKPrimary(new Long((String) innerList.get(3)));
                vo.setColumnSKForeign(new Long((String) innerList.get(4)));
                // Dates arrive as Strings here and are converted with
                // Utilities.getTimestampFromDate.
                String strData = (String) innerList.get(5);
                vo.setDateCreated(Utilities.getTimestampFromDate(strData));
                vo.setUserCreated((String) innerList.get(6));
                strData = (String) innerList.get(7);
                vo.setDateModified(Utilities.getTimestampFromDate(strData));
                vo.setUserModified((String) innerList.get(8));

                arrListVO.add(vo);
            }
        }
        return arrListVO;
    }

    public RptCategoryRelationVO create(RptCategoryRelationVO relationVO) throws Exception
    {
    	RptColumnMapVO vo = new RptColumnMapVO();
        // Company 1 and a zero key make the call below take the insert path, and the relation
        // supplies the relationship and the two column IDs.
        vo.setCompanySK(new Long(1L));
        vo.setColumnMapSK(new Long(0L));
        vo.setTableRelationshipSK(new Long(relationVO.getRelationID()));
        vo.setColumnSKPrimary(new Long(relationVO.getParentFieldID()));
        vo.setColumnSKForeign(new Long(relationVO.getChildFieldID()));
        vo.setUserCreated("ADMIN");
        // The saved column-map VO, including any key it took, is not passed back; the relation VO
        // is returned as given.
        vo = this.create(vo);
    	return relationVO;
    }
    
    public int validateMap(HashMap paramMap) throws Exception
    {
    	// The query receives the full parameter map built for the write.
    	ArrayList rows  = QueryManager.executeQuery("isColumnMapExists",paramMap);
    	if(rows != null)
    	{    		
    		// Only the first row is read. Its first column is a match count, and when that count
    		// is non-zero its second column is the existing key returned to create. A non-null
    		// result must hold at least one row.
    		ArrayList cols  = (ArrayList)rows.get(0);
    		int count = new Integer((String)cols.get(0)).intValue();
    		if (count == 0)
    		{
    			return count;
    		}
    		else
    			return new Integer((String)cols.get(1)).intValue();
    	}
		// A null result counts as no match, so the write goes ahead.
		return 0;
    }
}
