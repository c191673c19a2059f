/*
 * Stores and reads report heading rows through named queries and statements. create inserts with a
 * key from the "RPT_HEADING" sequence when the value object has none, and updates otherwise. Both
 * paths build their parameters with getParamHashMap, which stamps both timestamps on the object.
 * findByPrimaryKey maps result rows to value objects by column position, and the two delete
 * methods remove rows by heading key or by report key.
 */
package com.htc.grt.vr.admin.preferences.db;

import com.htc.grt.vr.admin.preferences.vo.RptHeadingVO;
import com.htc.grt.vr.common.util.DBSequenceFactory;
import com.htc.grt.vr.common.util.DBTransactionHandler;
import com.htc.grt.vr.common.util.FormatUtility;
import com.htc.grt.vr.common.util.QueryManager;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;

public class RptHeadingJavaBean
{

    /**
     * Holds the key drawn by the most recent insert and is reset to null after an update; only
     * create writes it.
     */
    Long seqValue = null;

    public RptHeadingVO create(RptHeadingVO vo)
    {
        HashMap paramMap = null;

        try
        {
            // A null headingSK selects the insert path; any existing key selects an update of that
            // row.
            if (vo.getHeadingSK() == null)
            {
            	DBSequenceFactory seqFactory = DBSequenceFactory.getFactory();
            	// Draws the next number from the "RPT_HEADING" sequence and sets it on the object
            	// before building parameters, so the insert receives the new key.
            	seqValue = new Long(seqFactory.nextValue("RPT_HEADING"));
                vo.setHeadingSK(seqValue);
                paramMap = getParamHashMap(vo);
                DBTransactionHandler.doDBTransaction("RptHeadingInsertStatement", paramMap);
            }
            else
            {
                seqValue = null;
                paramMap = getParamHashMap(vo);
                DBTransactionHandler.doDBTransaction("RptHeadingUpdateStatement", paramMap);
            }

        }
        catch (Exception ex)
        {
            ex.printStackTrace();
            // Checked failures are rethrown unchecked with the original cause attached.
            throw new RuntimeException(ex);
        }

        // Returns the same object it received; on insert it now carries the generated headingSK.
        return vo;
    }

    /**
     * @param ID
     * @return
     */
    public ArrayList findByPrimaryKey(Long ID)
    {
        ArrayList resultset;
        ArrayList arrListVO = new ArrayList();

        try
        {
            HashMap params = new HashMap();
            params.put("headingSK", ID);
            String queryName = "RPTHeadingFieldFindByPK";

            resultset = QueryManager.executeQuery(queryName, params);
            // A null or empty result yields an empty list, not null.
            arrListVO = getVOFromResult(resultset);
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }
        return arrListVO;
    }

    /**
     * @param ID
     */
    public void delete(Long ID)
    {
        HashMap params = new HashMap();
        params.put("headingSK", ID);

        // No local handling here: any failure from the transaction handler reaches the caller
        // unchanged.
        DBTransactionHandler.doDBTransaction("RptHeadingDeleteStatement", params);

    }

    /**
     * @param ID
     */
    public void deleteByReportSK(Long ID)
    {
        HashMap params = new HashMap();
        params.put("reportSK", ID);

        // Removes every heading belonging to the given report key in one statement.
        DBTransactionHandler.doDBTransaction("RPTReportHeadingDeleteStatement", params);

    }

    private HashMap getParamHashMap(RptHeadingVO vo)
    {
        HashMap params = new HashMap();
        // Both dates are set to the current time on every call, so an update also sends a fresh
        // dateCreated value.
        vo.setDateCreated(new Timestamp(System.currentTimeMillis()));
        vo.setDateModified(new Timestamp(System.currentTimeMillis()));
        params.put("companySK", vo.getCompanySK());
        params.put("headingSK", vo.getHeadingSK());
        params.put("reportGroupSK", vo.getReportGroupSK());
        params.put("reportSK", vo.getReportSK());
        params.put("columnSK", vo.getColumnSK());
        params.put("reportFieldSK", vo.getReportFieldSK());
        params.put("preferenceSK", vo.getPreferenceSK());
        params.put("title", vo.getTitle());
        params.put("font", vo.getFont());
        params.put("fontSize", vo.getFontSize());
        params.put("bold", vo.getBold());
        params.put("italic", vo.getItalic());
        params.put("underLine", vo.getUnderLine());
        params.put("alignment", vo.getAlignment());
        params.put("colour", vo.getColour());
        params.put("orientation", vo.getOrientation());
        params.put("paperSize", vo.getPaperSize());
        params.put("pageFormat", vo.getPageFormat());
        params.put("headerFooterFlag", vo.getHeaderFooterFlag());
        params.put("sortOrder", vo.getSortOrder());
        // Timestamps are passed through FormatUtility in the form expected by the insert and
        // update statements, not as raw objects.
        params.put("dateCreated", FormatUtility.getDateFormatForInsert(vo.getDateCreated()));
        params.put("userCreated", vo.getUserCreated());
        params.put("dateModified", FormatUtility.getDateFormatForInsert(vo.getDateModified()));
        params.put("userModified", vo.getUserModified());
        params.put("preferenceSKRefer", vo.getPreferenceSKRefer());
        params.put("lineSpace", vo.getLineSpace());
        return params;
    }

    /**
     * @param arrResult
     * @return
     */

    private ArrayList getVOFromResult(ArrayList arrResult)
    {
        ArrayList arrListVO = new ArrayList();

        ArrayList innerList = null;
        RptHeadingVO vo = null;
        int size = 0;

        if (arrResult != null)
        {
            size = arrResult.size();
        }
        // A null result leaves size at 0, so the loop is skipped and an empty list is returned.
        for (int i = 0; i < size; i++)
        {
            innerList = (ArrayList) arrResult.get(i);

            // Rows that are null or have no columns are skipped rather than producing an empty
            // object.
            if (innerList != null && innerList.size() != 0)
            {
                vo = new RptHeadingVO();

                // Columns are read by fixed position. Numeric columns arrive as strings and are
                // parsed, so "42" becomes 42L, while a null or non-numeric value throws
                // NumberFormatException.
                vo.setCompanySK(new Long((String) innerList.get(0)));
                vo.setHeadingSK(new Long((String) innerList.get(1)));
                vo.setReportGroupSK(new Long((String) innerList.get(2)));
                vo.setReportSK(new Long((String) innerList.get(3)));
                vo.setColumnSK(new Long((String) innerList.get(4)));
                vo.setReportFieldSK(new Long((String) innerList.get(5)));
                vo.setPreferenceSK(new Long((String) innerList.get(6)));
                vo.setTitle((String) innerList.get(7));
                vo.setFont((String) innerList.get(8));
                vo.setFontSize(new Long((String) innerList.get(9)));
                vo.setBold((String) innerList.get(10));
                vo.setItalic((String) innerList.get(11));
                vo.setUnderLine((String) innerList.get(12));
                vo.setAlignment((String) innerList.get(13));
                vo.setColour((String) innerList.get(14));
                vo.setOrientation((String) innerList.get(15));
                vo.setPaperSize((String) innerList.get(16));
                vo.setPageFormat((String) innerList.get(17));
                vo.setHeaderFooterFlag((String) innerList.get(18));
                vo.setSortOrder(new Long((String) innerList.get(19)));
                // Unlike the numeric columns, the two date columns at positions 20 and 22 are cast
                // straight to Timestamp.
                vo.setDateCreated((Timestamp) innerList.get(20));
                vo.setUserCreated((String) innerList.get(21));
                vo.setDateModified((Timestamp) innerList.get(22));
                vo.setUserModified((String) innerList.get(23));
                vo.setPreferenceSKRefer(new Long((String) innerList.get(24)));
                vo.setLineSpace(new Long((String) innerList.get(25)));
                arrListVO.add(vo);
            }

        }

        return arrListVO;
    }
}
