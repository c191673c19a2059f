/*
 * Saves, reads and deletes report group column rows, and maps report category field VOs onto them.
 * create inserts when the key is 0 and updates otherwise. The RptCategoryFieldsVO methods first
 * convert through getVO, which sets the key to 0, so create(RptCategoryFieldsVO) inserts a row and
 * hands the new key back as the field id. getParamHashMap builds the parameters for create and
 * updateFields. getVOFromResult turns query rows into VOs by column position.
 */
package com.htc.grt.vr.admin.reportgroup.db;

import com.htc.grt.vr.admin.reportgroup.vo.RptRptGroupColumnVO;
import com.htc.grt.vr.admin.tablesetup.vo.RptCategoryFieldsVO;
import com.htc.grt.vr.common.util.DBSequenceFactory;
import com.htc.grt.vr.common.util.DBTransactionHandler;
import com.htc.grt.vr.common.util.FormatUtility;
import com.htc.grt.vr.common.util.QueryManager;
import com.htc.iia.framework.util.Utilities;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;

public class RptRptGroupColumnJavaBean {

    /**
     * Holds the key drawn by the latest insert in create, or null after an update. It is shared by
     * all calls on this instance.
     */
    Long seqValue = null;

    public RptRptGroupColumnJavaBean() {
    }


    public RptRptGroupColumnVO create(RptRptGroupColumnVO vo) {
        HashMap paramMap = null;
        try {
            // A key of 0 marks a new row, which takes its key from the RPT_RPT_GROUP_COLUMN
            // sequence. Any other key updates the row. A null key throws before either branch and
            // is rethrown below, so nothing is written.
            if (vo.getRptGroupColumnSK().intValue() == 0) {
                DBSequenceFactory seqFactory = DBSequenceFactory.getFactory();
                // The drawn key stays on the VO even if the insert then fails, since the catch
                // below does not reset it.
                seqValue = new Long(seqFactory.nextValue("RPT_RPT_GROUP_COLUMN"));
                vo.setRptGroupColumnSK(seqValue);
                paramMap = getParamHashMap(vo);

                DBTransactionHandler.doDBTransaction("RptRptGroupColumnInsertStatement", paramMap);

            } else {
                seqValue = null;
                paramMap = getParamHashMap(vo);

                DBTransactionHandler.doDBTransaction("RptRptGroupColumnUpdateStatement", paramMap);
            }


        } catch (Exception ex) {
            ex.printStackTrace();
            throw new RuntimeException(ex);
        }
        return vo;
    }


    /**
     * Any exception is swallowed without a trace and an empty list is returned, so a failure looks
     * like a missing row.
     */
    public ArrayList findByPrimaryKey(Long ID) {
        ArrayList arrListVO = new ArrayList();
        try {
            HashMap params = new HashMap();
            params.put("rptGroupColumnSK", ID);

            String queryName = "RptRptGroupColumnFindByPK";
            ArrayList resultset = QueryManager.executeQuery(queryName, params);
            arrListVO = getVOFromResult(resultset);

        } catch (Exception ex) {

        }
        return arrListVO;
    }

    public void delete(Long ID) {
        HashMap params = new HashMap();
        params.put("rptGroupColumnSK", ID);
        DBTransactionHandler.doDBTransaction("RptRptGroupColumnDeleteStatement", params);
    }

    /**
     * Removes the group columns tied to one report category. The id is passed as its decimal
     * string, so 12 becomes "12".
     */
    public void deleteReportGroupColumns(int rptCatID) {
        HashMap params = new HashMap();
        params.put("rptCatID", String.valueOf(rptCatID));
        DBTransactionHandler.doDBTransaction("RptGroupColumnDeleteStatement", params);
    }

    /**
     * Narrows the delete to one table within a report category. Both ids are passed as strings.
     */
    public void deleteReportGroupTableColumns(int tableID, int rptCatID) {
        HashMap params = new HashMap();
        params.put("rptCatID", String.valueOf(rptCatID));
        params.put("tableSK", String.valueOf(tableID));
        DBTransactionHandler.doDBTransaction("RptRptGroupTableColumnDeleteStatement", params);
    }

    /**
     * Overwrites dateCreated on the VO with the current time on every call, updates included. Only
     * the date fields are formatted; every other value is passed as the VO holds it.
     */
    private HashMap getParamHashMap(RptRptGroupColumnVO vo) {
        HashMap params = new HashMap();
        vo.setDateCreated(new Timestamp(System.currentTimeMillis()));
        params.put("companySK", vo.getCompanySK());
        params.put("rptGroupColumnSK", vo.getRptGroupColumnSK());
        params.put("reportGroupSK", vo.getReportGroupSK());
        params.put("columnSK", vo.getColumnSK());
        params.put("title", vo.getTitle());
        params.put("displayWidth", vo.getDisplayWidth());
        params.put("leftMargin", vo.getLeftMargin());
        params.put("alignment", vo.getAlignment());
        params.put("titleAlignment", vo.getTitleAlignment());
        params.put("printTotal", vo.getPrintTotal());
        params.put("printGrandTotal", vo.getPrintGrandTotal());
        params.put("display", vo.getDisplay());
        params.put("sortOrder", vo.getSortOrder());
        params.put("dateCreated", FormatUtility.getDateFormatForInsert(vo.getDateCreated()));
        params.put("userCreated", vo.getUserCreated());
        params.put("dateModified", FormatUtility.getDateFormatForInsert(vo.getDateModified()));
        params.put("userModified", vo.getUserModified());

        return params;
    }


    /**
     * Reads each row as a list of strings by position 0 to 16, in the order the setters below
     * follow. A null result gives an empty list, and null or empty rows are skipped. A null or
     * non-numeric value in a numeric position throws NumberFormatException out of the loop.
     */
    private ArrayList getVOFromResult(ArrayList arrResult) {
        ArrayList arrListVO = new ArrayList();
        ArrayList innerList = null;
        RptRptGroupColumnVO vo = null;
        int size = 0;
        if (arrResult != null) {
            size = arrResult.size();
        }
        for (int i = 0; i < size; i++) {
            innerList = (ArrayList)arrResult.get(i);
            if (innerList != null && innerList.size() != 0) {

                vo = new RptRptGroupColumnVO();
                vo.setCompanySK(new Long((String)innerList.get(0)));
                vo.setRptGroupColumnSK(new Long((String)innerList.get(1)));
                vo.setReportGroupSK(new Long((String)innerList.get(2)));
                vo.setColumnSK(new Long((String)innerList.get(3)));
                vo.setTitle((String)innerList.get(4));
                vo.setDisplayWidth(new Long((String)innerList.get(5)));
                vo.setLeftMargin((String)innerList.get(6));
                vo.setAlignment((String)innerList.get(7));
                vo.setTitleAlignment((String)innerList.get(8));
                vo.setPrintTotal((String)innerList.get(9));
                vo.setPrintGrandTotal((String)innerList.get(10));
                vo.setDisplay((String)innerList.get(11));
                vo.setSortOrder(new Long((String)innerList.get(12)));
                String strData = (String)innerList.get(13);
                vo.setDateCreated(Utilities.getTimestampFromDate(strData));
                vo.setUserCreated((String)innerList.get(14));
                strData = (String)innerList.get(15);
                vo.setDateModified(Utilities.getTimestampFromDate(strData));
                vo.setUserModified((String)innerList.get(16));
                arrListVO.add(vo);
            }
        }
        return arrListVO;
    }

    /**
     * Always inserts, because getVO sets the key to 0. The sequence key from create is written
     * back as the field id through intValue, which keeps only the low 32 bits of the long.
     */
    public RptCategoryFieldsVO create(RptCategoryFieldsVO vo) throws Exception {

        RptRptGroupColumnVO rptGroupColumnVO = getVO(vo);
        rptGroupColumnVO = create(rptGroupColumnVO);
        vo.setFieldID(rptGroupColumnVO.getRptGroupColumnSK().intValue());
        return vo;
    }


    /**
     * Runs its own update statement instead of create, so no sequence key is drawn. The parameter
     * map carries rptGroupColumnSK 0 from getVO, not a stored key.
     */
    public RptCategoryFieldsVO updateFields(RptCategoryFieldsVO vo) throws Exception {

        RptRptGroupColumnVO rptGroupColumnVO = getVO(vo);
        HashMap paramMap = getParamHashMap(rptGroupColumnVO);
        DBTransactionHandler.doDBTransaction("RptGroupColumnForRptGrpUpdateStatement", paramMap);

        return vo;
    }

    /**
     * Copies the field's display name, totals flag, size and serial number onto a new column VO
     * with company 1 and key 0. The report group comes from the category code and the column from
     * the table id. Left margin, alignments, grand total and the user fields are not set here.
     */
    public RptRptGroupColumnVO getVO(RptCategoryFieldsVO vo) throws Exception {

        RptRptGroupColumnVO rptGroupColumnVO = new RptRptGroupColumnVO();
        rptGroupColumnVO.setCompanySK(new Long(1));
        rptGroupColumnVO.setRptGroupColumnSK(new Long(0));
        System.out.println("vo.getRptCatCode()" + vo.getRptCatCode());
        rptGroupColumnVO.setReportGroupSK(new Long(vo.getRptCatCode()));
        rptGroupColumnVO.setTitle(vo.getFieldDisplayName());
        rptGroupColumnVO.setPrintTotal(String.valueOf(vo.getAllowTotals()));
        System.out.println("vo.getTableID()" + vo.getTableID());
        rptGroupColumnVO.setColumnSK(new Long(vo.getTableID()));
        rptGroupColumnVO.setDisplayWidth(new Long(vo.getFieldSize()));

        // Usage 1 shows the column ("Y"); any other value, such as 0 or 2, gives "N".
        if (vo.getFieldUsage() == 1)
            rptGroupColumnVO.setDisplay("Y");
        else
            rptGroupColumnVO.setDisplay("N");
        rptGroupColumnVO.setSortOrder(new Long(vo.getFieldSrl()));
        return rptGroupColumnVO;
    }

    /**
     * Writes the column's sort order and display flag under its key. Any failure is
     * printed and then rethrown to the caller.
     */
    public void resequenceFields(RptRptGroupColumnVO fieldVO) throws Exception {
        try {
            HashMap params = new HashMap();
            params.put("fieldid", fieldVO.getRptGroupColumnSK());
            params.put("fieldsrl", fieldVO.getSortOrder());
            // Only "1" or "Y", in any case, map to "Y", so "y" gives "Y" and "0" gives "N". A null
            // display throws NullPointerException, which the catch prints and rethrows.
            params.put("fieldhide", (fieldVO.getDisplay().equalsIgnoreCase("1") ||
                                     fieldVO.getDisplay().equalsIgnoreCase("Y")) ? "Y" : "N");
            String queryName = "saveResequenceFields";
            DBTransactionHandler.doDBTransaction(queryName, params);

        } catch (Exception exception) {
            exception.printStackTrace();
            throw (exception);
        }
    }

}
