/*
 * Saves, reads and deletes report-column records through named statements and queries. create
 * inserts when columnSK is zero, first drawing a key from the "rptcolumn" sequence, and otherwise
 * updates the row with that key. Both paths build their parameters with getParamHashMap, which
 * also stamps the VO's created and modified times. findByPrimaryKey runs a query by columnSK and
 * turns each row into a VO with getVOFromResult, which relies on a fixed column order. No method
 * here declares a checked exception, and create and findByPrimaryKey wrap theirs in
 * RuntimeException.
 */
package com.htc.grt.vr.admin.metadata.db;

import com.htc.grt.vr.admin.metadata.vo.RptColumnVO;
import com.htc.grt.vr.common.util.DBSequenceFactory;
import com.htc.grt.vr.common.util.DBTransactionHandler;
import com.htc.grt.vr.common.util.FormatUtility;
import com.htc.grt.vr.common.util.QueryManager;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;

public class RptColumnJavaBean {

    /**
     * Holds the sequence value from the last insert made by this instance, or null after an
     * update; each create call overwrites it.
     */
    Long seqValue = null;


    public RptColumnVO create(RptColumnVO vo) {

        /**
         * -- Get the sequence for ID. 
         */

        HashMap paramMap = null;
        // Kept so the catch block can put the VO's key back if the sequence, the parameter build
        // or the statement fails, leaving the caller's VO without the drawn value.
        Long originalSK = vo.getColumnSK();
        try {

            // A columnSK of zero marks a new column. A null columnSK throws here, and nothing is
            // written.
            if (vo.getColumnSK().intValue() == 0) {

                DBSequenceFactory seqFactory = DBSequenceFactory.getFactory();
                // Example: nextValue returns 42, so columnSK becomes 42 and the insert writes that
                // key.
                seqValue = new Long(seqFactory.nextValue("rptcolumn"));

                vo.setColumnSK(seqValue);

                // Built after setColumnSK so the map carries the new key rather than zero.
                paramMap = getParamHashMap(vo);
                /**
                 * -- StatementName :RPTColumnInsertStatement
                 * -- Query for insert statement
                 */
                DBTransactionHandler.doDBTransaction("RPTColumnInsertStatement", paramMap);

            } else {

                // The update keeps the caller's key; seqValue is cleared so it does not show a key
                // from an earlier insert.
                seqValue = null;
                paramMap = getParamHashMap(vo);
                /**
                 * -- StatementName :RPTColumnUpdateStatement
                 * -- Query for Update statement
                 */
                DBTransactionHandler.doDBTransaction("RPTColumnUpdateStatement", paramMap);

            }


        } catch (Exception ex) {
            vo.setColumnSK(originalSK);
            throw new RuntimeException(ex);
        }

        // Any exception restores the original columnSK and reaches the caller unchecked, so the
        // VO is returned only when the statement ran.
        return vo;
    }

    /**
     * Returns one VO per matching row. The list is empty when no row matches. A failure in the
     * query or the parsing reaches the caller unchecked.
     */
    public ArrayList findByPrimaryKey(Long ID) {

        ArrayList arrListVO = new ArrayList();

        try {

            HashMap params = new HashMap();
            params.put("columnSK", ID);
            /**
             * -- StatementName : RPTColumnFindByPK
             * -- Query for select statement
             */
            String queryName = "RPTColumnFindByPK";
            // Rows come back as lists of column values, which getVOFromResult reads by position.
            ArrayList resultset = QueryManager.executeQuery(queryName, params);

            arrListVO = getVOFromResult(resultset);

        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }

        return arrListVO;

    }


    public void delete(Long ID) {
        HashMap params = new HashMap();
        // There is no catch here, so any exception from the statement reaches the caller as
        // thrown.
        params.put("columnSK", ID);
        /**
         * -- StatementName : RPTColumnDeleteStatement
         * -- Query for delete statement
         */
        DBTransactionHandler.doDBTransaction("RPTColumnDeleteStatement", params);
    }


    private HashMap getParamHashMap(RptColumnVO vo) {
        HashMap params = new HashMap();

        // Both stamps are set to now on the caller's VO for every insert and update, overwriting
        // whatever it held, so the map's dateCreated is the current time even for an update.
        vo.setDateCreated(new Timestamp(System.currentTimeMillis()));
        vo.setDateModified(new Timestamp(System.currentTimeMillis()));
        //generate the output fields
        params.put("formatSK", vo.getFormatSK());
        params.put("companySK", vo.getCompanySK());
        params.put("columnSK", vo.getColumnSK());
        params.put("tableSK", vo.getTableSK());
        params.put("columnName", vo.getColumnName());
        params.put("columnDesc", vo.getColumnDesc());
        params.put("dataTypeSK", vo.getDataTypeSK());
        params.put("title", vo.getTitle());
        params.put("alignment", vo.getAlignment());
        params.put("titleAlignment", vo.getTitleAlignment());
        params.put("leftMargin", vo.getLeftMargin());
        params.put("displayWidth", vo.getDisplayWidth());
        params.put("printTotal", vo.getPrintTotal());
        params.put("printGrandTotal", vo.getPrintGrandTotal());
        params.put("sortOrder", vo.getSortOrder());
        params.put("activeFlag", vo.getActiveFlag());
        // Timestamps go through FormatUtility.getDateFormatForInsert before they enter the map,
        // while the other values go in as the VO holds them.
        params.put("activeDate", FormatUtility.getDateFormatForInsert(vo.getActiveDate()));
        params.put("dateCreated", FormatUtility.getDateFormatForInsert(vo.getDateCreated()));
        params.put("userCreated", vo.getUserCreated());
        params.put("dateModified", FormatUtility.getDateFormatForInsert(vo.getDateModified()));
        params.put("userModified", vo.getUserModified());
        params.put("dataTypeSKRefer", vo.getDataTypeSKRefer());

        return params;
    }

    private ArrayList getVOFromResult(ArrayList arrResult) {
        ArrayList arrListVO = new ArrayList();

        ArrayList innerList = null;
        RptColumnVO vo = null;
        int size = 0;
        // A null result gives an empty list rather than an exception.
        if (arrResult != null) {
            size = arrResult.size();
        }

        for (int i = 0; i < size; i++) {
            innerList = (ArrayList) arrResult.get(i);

            // Null or empty rows are skipped, so the returned list can be shorter than the query
            // result.
            if (innerList != null && innerList.size() != 0) {
                vo = new RptColumnVO();

                // new Long on a null or non-numeric String throws NumberFormatException. In
                // findByPrimaryKey that reaches the caller unchecked.
                vo.setFormatSK(new Long((String) innerList.get(0)));;
                vo.setCompanySK(new Long((String) innerList.get(1)));;
                vo.setColumnSK(new Long((String) innerList.get(2)));;
                vo.setTableSK(new Long((String) innerList.get(3)));;
                vo.setColumnName((String) innerList.get(4));
                vo.setColumnDesc((String) innerList.get(5));
                vo.setDataTypeSK(new Long((String) innerList.get(6)));
                vo.setTitle((String) innerList.get(7));
                vo.setAlignment((String) innerList.get(8));
                vo.setTitleAlignment((String) innerList.get(9));
                vo.setLeftMargin(new Long((String) innerList.get(10)));
                vo.setDisplayWidth(new Long((String) innerList.get(11)));
                vo.setPrintTotal((String) innerList.get(12));
                vo.setPrintGrandTotal((String) innerList.get(13));
                vo.setSortOrder(new Long((String) innerList.get(14)));
                vo.setActiveFlag((String) innerList.get(15));
                // The date columns at positions 16, 17 and 19 are cast straight to
                // java.sql.Timestamp, unlike the numeric columns, which arrive as Strings; any
                // other type there throws ClassCastException.
                java.sql.Timestamp dt1 = (java.sql.Timestamp) innerList.get(16);
                vo.setActiveDate(dt1);
                java.sql.Timestamp dt2 = (java.sql.Timestamp) innerList.get(17);
                vo.setDateCreated(dt2);
                vo.setUserCreated((String) innerList.get(18));
                java.sql.Timestamp dt3 = (java.sql.Timestamp) innerList.get(19);
                vo.setDateModified(dt3);
                vo.setUserModified((String) innerList.get(20));
                // Position 21 is the last one read, so each row needs at least 22 values or get
                // throws IndexOutOfBoundsException.
                vo.setDataTypeSKRefer(new Long((String) innerList.get(21)));

                arrListVO.add(vo);
            }
        }
        return arrListVO;
    }


}
