/*
 * Persists report definitions: create writes one rptlist row from a RptListVO, then decodes its
 * layout XML bytes and spreads them over rptattributes, rpttableinfo and four attribute tables
 * linked by table info id. New ids come from named DBSequenceFactory sequences, one draw per
 * inserted row. Every write in create and delete runs on the connection opened in the constructor,
 * and each of those two calls closes it at the end, so later writes on the same instance meet a
 * closed connection. findByPrimaryKey reads through QueryManager instead and does not use that
 * connection.
 */
package com.htc.grt.vr.report.rd.db;

import com.htc.grt.vr.common.util.DBSequenceFactory;
import com.htc.grt.vr.common.util.QueryManager;
import com.htc.grt.vr.report.rd.RptListXMLParser;
import com.htc.grt.vr.report.rd.vo.RptListVO;
import com.htc.iia.framework.persistence.DBManager;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Saves and deletes a report list row and its attribute rows through one connection taken at
 * construction and given back at the end of create or delete. seqValue is overwritten by every
 * sequence draw made here, so after create it holds the id of the last attribute row inserted, not
 * the report id.
 */
public class RptListJavaBean {

    /**
     * Opened once in the constructor and used by every write; it stays null if that failed.
     */
    Connection con = null;
    /**
     * Used only by delete and deleteTableInfo, which reassign it for each statement; the save
     * methods keep their own local statements.
     */
    PreparedStatement pstmt = null;
    Statement stmt = null;
    Integer seqValue = null;

    /**
     * If taking the connection fails the error is only printed and con stays null: delete then
     * does nothing, while create fails when doDBTransaction prepares its first statement, which
     * for a new report comes after a sequence value has already been drawn.
     */
    public RptListJavaBean() {
        try {
            con = DBManager.getConnectionForProcess();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An ID of 0 marks a new report: it gets the next "rptlist" sequence value and is inserted.
     * Any other ID updates that row and replaces its stored attributes. Errors are printed and
     * thrown on to the caller; on success the same vo is returned.
     */
    public RptListVO create(RptListVO vo) throws Exception {
        try {

            if (vo.getRptListID() == 0) {
                DBSequenceFactory seqFactory = DBSequenceFactory.getFactory();
                // The key is drawn and written into vo before the insert, so the rptlist row,
                // every attribute row and the returned vo all carry the same id.
                seqValue = new Integer(seqFactory.nextValue("rptlist"));
                vo.setRptListID(seqValue.intValue());
                doDBTransaction("insert", vo);
            } else {
                seqValue = null;
                doDBTransaction("update", vo);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            throw ex;
        } finally {
            // the connection taken at construction goes back to the pool
            if (con != null) {
                // A failure in close is thrown from create and, being raised in finally, takes the
                // place of any exception already on its way out.
                con.close();
            }
        }
        return vo;
    }

    /**
     * Any error, including a column of an unexpected type in getVOFromResult, is printed and an
     * empty list is returned.
     */
    public ArrayList findByPrimaryKey(Integer ID) {

        ArrayList arrListVO = new ArrayList();

        try {
            HashMap params = new HashMap();

            params.put("rptlistid", ID);
            String queryName = "RptListFindByPK";
            ArrayList resultset = QueryManager.executeQuery(queryName, params);
            arrListVO = getVOFromResult(resultset);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return arrListVO;
    }

    public void delete(Integer ID) {
        String queryString = "";

        // With no connection nothing is deleted and nothing is reported to the caller.
        if (con != null) {

            try {
                // Report attributes go first, then the table info tables, then the rptlist row
                // itself, so dependent rows are gone before the row they refer to. The id is
                // joined into the SQL text, so a null ID gives "rptListId = null", which matches
                // no rows.
                queryString = "delete from rptattributes where rptListId = " + ID;
                pstmt = con.prepareStatement(queryString);
                pstmt.execute();
                pstmt.close();

                deleteTableInfo(ID);

                queryString = "delete from rptlist where rptlistid = " + ID;
                pstmt = con.prepareStatement(queryString);
                pstmt.execute();
                pstmt.close();
            } catch (Exception ex) {
                // Errors are only printed: the steps after the failing one are skipped and the
                // caller gets no sign of it.
                ex.printStackTrace();
            } finally {
                // the connection taken at construction goes back to the pool
                try {
                    con.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }

    private HashMap getParamHashMap(RptListVO vo) {
        HashMap params = new HashMap();

        params.put("rptlistid", seqValue);
        params.put("rptcatcode", vo.getRptCatCode());
        params.put("rptfrmind", new Integer(vo.getRptFrmInd()));
        params.put("rptlistname", vo.getRptListName());
        params.put("rptliststate", new Integer(vo.getRptListState()));

        params.put("rptlayoutxml", null);
        params.put("dtstamp", vo.getDtStamp());

        params.put("userid", new Integer(vo.getUserID()));
        return params;
    }

    // writes the report row on the process connection, then the attributes parsed from its layout xml
    private void doDBTransaction(String strMode, RptListVO vo) throws Exception {

        String strQueryName = null;

        // This local statement hides the field of the same name, so this method never touches the
        // one delete and deleteTableInfo use.
        PreparedStatement pstmt = null;

        try {

            // Any mode other than "insert" takes the update branch; the same string is passed on
            // to the save methods, where only "update" leads to removing old rows.
            if (strMode.equals("insert")) {
                strQueryName = "insert into rptlist (rptlistid,rptcatcode,rptfrmind,rptlistname,rptliststate,dtstamp,userid,rptlayoutxml) values(?,?,?,?,?,?,?,?)";
                pstmt = con.prepareStatement(strQueryName);
                pstmt.setInt(1, vo.getRptListID());
                pstmt.setString(2, vo.getRptCatCode());
                pstmt.setInt(3, vo.getRptFrmInd());
                pstmt.setString(4, vo.getRptListName());
                pstmt.setInt(5, vo.getRptListState());
                // dtstamp comes from the clock at save time, not from vo.getDtStamp(); the update
                // branch does the same.
                pstmt.setTimestamp(6, new Timestamp(System.currentTimeMillis()));
                pstmt.setInt(7, vo.getUserID());
                // The layout bytes are decoded with the platform default charset; a null layout
                // throws NullPointerException here, before the statement runs.
                pstmt.setString(8, new String(vo.getRptLayoutXml()));
            } else {
                strQueryName = "update rptlist set rptcatcode = ?,rptfrmind = ?,rptlistname = ?,rptliststate = ?,dtstamp = ?,userid = ?,rptlayoutxml = ?  where rptlistid = ?";
                pstmt = con.prepareStatement(strQueryName);
                pstmt.setString(1, vo.getRptCatCode());
                pstmt.setInt(2, vo.getRptFrmInd());
                pstmt.setString(3, vo.getRptListName());
                pstmt.setInt(4, vo.getRptListState());

                pstmt.setTimestamp(5, new Timestamp(System.currentTimeMillis()));
                pstmt.setInt(6, vo.getUserID());
                pstmt.setString(7, new String(vo.getRptLayoutXml()));
                // The key is bound last because rptlistid is the eighth placeholder, in the where
                // clause.
                pstmt.setInt(8, vo.getRptListID());
            }

            // The row count is not checked: an update for an id with no rptlist row changes
            // nothing, and the attribute rows below are still written under that id.
            pstmt.executeUpdate();
            pstmt.close();

            // Decoded once and parsed twice. For example "<displayInfo><column/></displayInfo>"
            // reaches parseTableInfoXML as "<column/>"; a tag with attributes, such as <sqlInfo
            // id="1">, is left in place because the pattern matches only the bare name.
            String strXML = new String(vo.getRptLayoutXml());
            //save report attributes
            ArrayList alReportAtt = RptListXMLParser.parseXML(strXML, "reportAttributes");
            // the columns and filters stand in the table's displayInfo and sqlInfo, as getXMLToVO reads them
            ArrayList alTableInfo = RptListXMLParser.parseTableInfoXML(strXML.replaceAll("</?(displayInfo|sqlInfo)>", ""), "tableInfo");
            // Report attributes are saved before table info; in update mode each call first
            // removes the rows it replaces. Any failure from either is printed here and passed on
            // to create.
            saveReportAttributes(alReportAtt, vo.getRptListID(), strMode);
            // Each table info entry gets its own rpttableinfo row, and its id ties that entry's
            // column, filter, sort and table attribute rows together.
            saveTableInfo(alTableInfo, vo.getRptListID(), strMode);

        } catch (Exception exception) {
            exception.printStackTrace();
            System.out.println(" %%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%");
            System.out.println(exception.getMessage());
            System.out.println(" %%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%");
            throw exception;
        }
    }

    private RptListVO getValuable(RptListVO vo, Integer pkValue) {

        vo.setRptListID(pkValue.intValue());

        return vo;
    }

    /**
     * Maps each QueryManager row by position: 0 id, 1 category code, 2 form indicator, 3 name, 4
     * state, 5 layout bytes, 6 timestamp, 7 user id. A null result gives an empty list, and null
     * or empty rows are skipped. The casts need the query to return Integer, byte[] and Timestamp;
     * any other type throws ClassCastException and ends the mapping.
     */
    private ArrayList getVOFromResult(ArrayList arrResult) {

        ArrayList arrListVO = new ArrayList();
        ArrayList innerList = null;
        RptListVO vo = null;

        // Check the size of arrResult.

        int size = 0;

        if (arrResult != null) {

            size = arrResult.size();

        }

        for (int i = 0; i < size; i++) {

            innerList = (ArrayList) arrResult.get(i);

            if (innerList != null && innerList.size() != 0) {

                vo = new RptListVO();

                vo.setRptListID(((Integer) innerList.get(0)).intValue());
                vo.setRptCatCode((String) innerList.get(1));
                vo.setRptFrmInd(((Integer) innerList.get(2)).intValue());
                vo.setRptListName((String) innerList.get(3));
                vo.setRptListState(((Integer) innerList.get(4)).intValue());
                vo.setRptLayoutXml((byte[]) innerList.get(5));
                vo.setDtStamp((java.sql.Timestamp) innerList.get(6));
                vo.setUserID(((Integer) innerList.get(7)).intValue());

                arrListVO.add(vo);

            }

        }

        return arrListVO;

    }

    /**
     * Removes every row for the report from the four attribute tables and then rpttableinfo, so
     * rows that store a table info id go before the rpttableinfo rows they point to. Unlike delete
     * it rethrows errors and leaves the connection open, which saveTableInfo relies on to insert
     * the new rows right after. With no connection it does nothing.
     */
    public void deleteTableInfo(Integer ID) throws Exception {
        String queryString = "";

        if (con != null) {

            try {
                queryString = "delete from rptfilterattributes where rptListId = " + ID;
                pstmt = con.prepareStatement(queryString);
                pstmt.execute();
                pstmt.close();

                queryString = "delete from rptsortattributes where rptListId = " + ID;
                pstmt = con.prepareStatement(queryString);
                pstmt.execute();
                pstmt.close();

                queryString = "delete from rptcolumnattributes where rptListId = " + ID;
                pstmt = con.prepareStatement(queryString);
                pstmt.execute();
                pstmt.close();

                queryString = "delete from rpttableattributes where rptListId = " + ID;
                pstmt = con.prepareStatement(queryString);
                pstmt.execute();
                pstmt.close();

                queryString = "delete from rpttableinfo where rptListId = " + ID;
                pstmt = con.prepareStatement(queryString);
                pstmt.execute();
                pstmt.close();
            } catch (Exception ex) {
                ex.printStackTrace();
                throw ex;
            }
        }
    }

    /**
     * For each parsed table info map, inserts a rpttableinfo row with a fresh sequence id, then
     * that map's column, filter, sort and table lists under the id. With two entries that draw ids
     * 7 and 8, every child row of the second entry stores 8. An empty list writes nothing. A null
     * list, or a map missing one of the four keys, throws NullPointerException when the child save
     * reads its size.
     */
    private void saveTableInfo(ArrayList alTableInfo, int rptListID, String strMode) throws Exception {
        String strQueryName = null;
        PreparedStatement pstmt = null;
        int iTabCount = 0;
        int iTableInfoId = 0;
        HashMap hmParams = new HashMap();

        try {

            // An update clears the report's old table info and attribute rows first, so the rows
            // from an earlier save do not remain beside the new ones.
            if (strMode.equals("update")) {
                deleteTableInfo(new Integer(rptListID));
            }

            DBSequenceFactory seqFactory = DBSequenceFactory.getFactory();
            // Positional insert without a column list: the new id must be the table's first column
            // and the report id its second.
            strQueryName = "insert into rpttableinfo values(?,?)";

            iTabCount = alTableInfo.size();

            for (int i = 0; i < iTabCount; i++) {
                pstmt = con.prepareStatement(strQueryName);
                seqValue = new Integer(seqFactory.nextValue("rpttableinfo"));
                iTableInfoId = seqValue.intValue();
                pstmt.setInt(1, iTableInfoId);

                pstmt.setInt(2, rptListID);
                pstmt.executeUpdate();
                pstmt.close();

                hmParams = (HashMap) alTableInfo.get(i);

                ArrayList alColumnAtt = (ArrayList) hmParams.get("column");
                ArrayList alFilterAtt = (ArrayList) hmParams.get("filter");
                ArrayList alSortAtt = (ArrayList) hmParams.get("sort");
                ArrayList alTableAtt = (ArrayList) hmParams.get("table");

                saveColumnAttributes(alColumnAtt, rptListID, strMode, iTableInfoId);
                saveFilterAttributes(alFilterAtt, rptListID, strMode, iTableInfoId);
                saveSortAttributes(alSortAtt, rptListID, strMode, iTableInfoId);
                saveTableAttributes(alTableAtt, rptListID, strMode, iTableInfoId);


            }

        } catch (Exception exception) {
            exception.printStackTrace();
            throw exception;
        }
    }
    //saving of report attributes to db

    private void saveReportAttributes(ArrayList alReportAtt, int rptListID, String strMode) throws Exception {

        String strQueryName = null;
        PreparedStatement pstmt = null;
        HashMap hmParams = new HashMap();

        try {
            //delete if the mode is update
            if (strMode.equals("update")) {
                // An update removes the report's old attribute row before the new one is inserted;
                // a new report has none to remove.
                strQueryName = "delete from rptattributes where rptlistid = " + rptListID;

                pstmt = con.prepareStatement(strQueryName);
                pstmt.execute();
                pstmt.close();
            }

            DBSequenceFactory seqFactory = DBSequenceFactory.getFactory();

            //perform saving report attributes to RPTATTRIBUTES
            seqValue = new Integer(seqFactory.nextValue("rptattributes"));
            // Positional insert with 19 placeholders in the table's column order: the new id
            // first, 17 values from the map, and the report id last.
            strQueryName = "insert into rptattributes values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            pstmt = con.prepareStatement(strQueryName);

            // Only the first parsed map is stored, which gives one rptattributes row per save. An
            // empty list throws IndexOutOfBoundsException after the sequence value has been drawn.
            hmParams = (HashMap) alReportAtt.get(0);

            pstmt.setInt(1, seqValue.intValue());
            pstmt.setString(2, (String) hmParams.get("reportTitle"));
            pstmt.setString(3, (String) hmParams.get("dateTimeEnable"));
            pstmt.setString(4, (String) hmParams.get("sortEnable"));
            pstmt.setString(5, (String) hmParams.get("filterEnable"));
            pstmt.setString(6, (String) hmParams.get("companyNameEnable"));
            pstmt.setString(7, (String) hmParams.get("pageNoEnable"));
            // lineSpacing is the only numeric field here; a missing or non-numeric value throws
            // NumberFormatException before the insert runs.
            pstmt.setInt(8, Integer.parseInt((String) hmParams.get("lineSpacing")));
            pstmt.setString(9, (String) hmParams.get("supressFilterEnable"));
            pstmt.setString(10, (String) hmParams.get("printTotalEnable"));
            pstmt.setString(11, (String) hmParams.get("printReportToFileEnable"));
            pstmt.setString(12, (String) hmParams.get("headerBands"));
            pstmt.setString(13, (String) hmParams.get("orientation"));
            pstmt.setString(14, (String) hmParams.get("paperSize"));
            pstmt.setString(15, (String) hmParams.get("tableLevels"));
            pstmt.setString(16, (String) hmParams.get("startLevel"));
            pstmt.setString(17, (String) hmParams.get("treeStyle"));
            pstmt.setString(18, (String) hmParams.get("mode"));
            pstmt.setInt(19, rptListID);

            pstmt.executeUpdate();
            pstmt.close();

        } catch (Exception exception) {
            exception.printStackTrace();
            throw exception;
        }

    }
    //saving of column attributes to db

    private void saveColumnAttributes(ArrayList alColumnAtt, int rptListID, String strMode, int iTableId) throws Exception {

        String strQueryName = null;
        PreparedStatement pstmt = null;
        int iColumnCount = 0;
        HashMap hmParams = new HashMap();

        try {
            //perform saving multiple column attributes to RPTCOLUMNATTRIBUTES
            DBSequenceFactory seqFactory = DBSequenceFactory.getFactory();
            // The statement is prepared again for each row below. It has 21 placeholders: the new
            // id, 17 map values, the table info id, the report id, and last
            // suppressDuplicateEnable. Any change to the table's columns needs the same change in
            // this order.
            strQueryName = "insert into rptcolumnattributes values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

            // An empty list inserts nothing; a null list throws NullPointerException.
            iColumnCount = alColumnAtt.size();

            for (int i = 0; i < iColumnCount; i++) {

                pstmt = con.prepareStatement(strQueryName);
                hmParams = (HashMap) alColumnAtt.get(i);
                seqValue = new Integer(seqFactory.nextValue("rptcolumnattributes"));
                pstmt.setInt(1, seqValue.intValue());
                pstmt.setString(2, (String) hmParams.get("columnName"));
                pstmt.setString(3, (String) hmParams.get("fieldAlignment"));
                pstmt.setString(4, (String) hmParams.get("heading"));
                pstmt.setString(5, (String) hmParams.get("headingAlignment"));
                // columnWidth, pixelWidth, leftMargin, allowTotalFlag, sequence and fieldID are
                // parsed as int; a missing or non-numeric one throws NumberFormatException for
                // that row.
                pstmt.setInt(6, Integer.parseInt((String) hmParams.get("columnWidth")));
                pstmt.setInt(7, Integer.parseInt((String) hmParams.get("pixelWidth")));
                pstmt.setInt(8, Integer.parseInt((String) hmParams.get("leftMargin")));
                pstmt.setString(9, (String) hmParams.get("printGrandTotalEnable"));
                pstmt.setString(10, (String) hmParams.get("printTotalEnable"));
                pstmt.setInt(11, Integer.parseInt((String) hmParams.get("allowTotalFlag")));
                pstmt.setString(12, (String) hmParams.get("fieldDataType"));
                pstmt.setString(13, (String) hmParams.get("dropTableName"));
                pstmt.setInt(14, Integer.parseInt((String) hmParams.get("sequence")));
                pstmt.setInt(15, Integer.parseInt((String) hmParams.get("fieldID")));
                pstmt.setString(16, (String) hmParams.get("tableName"));
                pstmt.setString(17, (String) hmParams.get("columnType"));
                pstmt.setString(18, (String) hmParams.get("queryColumn"));

                pstmt.setInt(19, iTableId);
                pstmt.setInt(20, rptListID);

                System.out.println("Suppress Duplicates : " + hmParams.get("suppressDuplicateEnable"));
                pstmt.setString(21, (String) hmParams.get("suppressDuplicateEnable"));

                pstmt.executeUpdate();
                pstmt.close();

            }

        } catch (Exception exception) {
            exception.printStackTrace();
            throw exception;
        }

    }

    //saving of table attributes to db
    private void saveTableAttributes(ArrayList alTableAtt, int rptListID, String strMode, int iTableId) throws Exception {

        String strQueryName = null;
        PreparedStatement pstmt = null;
        int iTableCount = 0;
        HashMap hmParams = new HashMap();

        try {
            //perform saving multiple table attributes to RPTTABLEATTRIBUTES
            DBSequenceFactory seqFactory = DBSequenceFactory.getFactory();
            // Ten placeholders: the new id, seven map values, then the table info id and the
            // report id.
            strQueryName = "insert into rpttableattributes values(?,?,?,?,?,?,?,?,?,?)";
            iTableCount = alTableAtt.size();

            for (int i = 0; i < iTableCount; i++) {
                pstmt = con.prepareStatement(strQueryName);
                hmParams = (HashMap) alTableAtt.get(i);
                seqValue = new Integer(seqFactory.nextValue("rpttableattributes"));
                pstmt.setInt(1, seqValue.intValue());
                // level, tableID, sequence and actualSequence must parse as int; otherwise
                // NumberFormatException is thrown.
                pstmt.setInt(2, Integer.parseInt((String) hmParams.get("level")));
                pstmt.setString(3, (String) hmParams.get("tableName"));
                pstmt.setInt(4, Integer.parseInt((String) hmParams.get("tableID")));
                pstmt.setString(5, (String) hmParams.get("parentTableName"));
                pstmt.setString(6, (String) hmParams.get("hasChild"));
                pstmt.setInt(7, Integer.parseInt((String) hmParams.get("sequence")));
                pstmt.setInt(8, Integer.parseInt((String) hmParams.get("actualSequence")));

                pstmt.setInt(9, iTableId);
                pstmt.setInt(10, rptListID);

                pstmt.executeUpdate();
                pstmt.close();

            }

        } catch (Exception exception) {
            exception.printStackTrace();
            throw exception;
        }

    }

    //saving of filter attributes to db
    private void saveFilterAttributes(ArrayList alFilterAtt, int rptListID, String strMode, int iTableId) throws Exception {

        String strQueryName = null;
        PreparedStatement pstmt = null;
        int iFilterCount = 0;
        HashMap hmParams = new HashMap();

        try {
            //perform saving multiple filter attributes to RPTFILTERATTRIBUTES
            DBSequenceFactory seqFactory = DBSequenceFactory.getFactory();
            // Sixteen placeholders: the new id, thirteen map values, then the table info id and
            // the report id.
            strQueryName = "insert into rptfilterattributes values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            iFilterCount = alFilterAtt.size();

            for (int i = 0; i < iFilterCount; i++) {

                pstmt = con.prepareStatement(strQueryName);
                hmParams = (HashMap) alFilterAtt.get(i);
                seqValue = new Integer(seqFactory.nextValue("rptfilterattributes"));
                pstmt.setInt(1, seqValue.intValue());
                // sequence and fieldID must parse as int; otherwise NumberFormatException is
                // thrown.
                pstmt.setInt(2, Integer.parseInt((String) hmParams.get("sequence")));
                pstmt.setInt(3, Integer.parseInt((String) hmParams.get("fieldID")));
                pstmt.setString(4, (String) hmParams.get("columnName"));
                pstmt.setString(5, (String) hmParams.get("columnType"));
                pstmt.setString(6, (String) hmParams.get("queryColumn"));
                pstmt.setString(7, (String) hmParams.get("tableName"));
                pstmt.setString(8, (String) hmParams.get("promptUserRuntimeEnable"));
                // relationCondition is trimmed, so " AND " is stored as "AND"; a missing key
                // throws NullPointerException on trim.
                pstmt.setString(9, ((String) hmParams.get("relationCondition")).trim());
                pstmt.setString(10, (String) hmParams.get("condition"));
                pstmt.setString(11, (String) hmParams.get("value"));
                pstmt.setString(12, (String) hmParams.get("printAllEnable"));
                pstmt.setString(13, (String) hmParams.get("fieldDataType"));
                pstmt.setString(14, (String) hmParams.get("dropTableName"));

                pstmt.setInt(15, iTableId);
                pstmt.setInt(16, rptListID);

                pstmt.executeUpdate();
                pstmt.close();

            }
        } catch (Exception exception) {
            exception.printStackTrace();
            throw exception;
        }
    }

    //saving of sort attributes to db
    private void saveSortAttributes(ArrayList alSortAtt, int rptListID, String strMode, int iTableId) throws Exception {

        String strQueryName = null;
        PreparedStatement pstmt = null;
        int iSortCount = 0;
        HashMap hmParams = new HashMap();

        try {
            //perform saving multiple sort attributes to RPTSORTATTRIBUTES
            DBSequenceFactory seqFactory = DBSequenceFactory.getFactory();
            // Twelve placeholders: the new id, nine map values, then the table info id and the
            // report id.
            strQueryName = "insert into rptsortattributes values(?,?,?,?,?,?,?,?,?,?,?,?)";
            iSortCount = alSortAtt.size();

            for (int i = 0; i < iSortCount; i++) {

                pstmt = con.prepareStatement(strQueryName);
                hmParams = (HashMap) alSortAtt.get(i);
                seqValue = new Integer(seqFactory.nextValue("rptsortattributes"));
                pstmt.setInt(1, seqValue.intValue());
                // sequence and fieldID must parse as int; otherwise NumberFormatException is
                // thrown.
                pstmt.setInt(2, Integer.parseInt((String) hmParams.get("sequence")));
                pstmt.setInt(3, Integer.parseInt((String) hmParams.get("fieldID")));
                pstmt.setString(4, (String) hmParams.get("columnName"));
                pstmt.setString(5, (String) hmParams.get("columnType"));
                pstmt.setString(6, (String) hmParams.get("queryColumn"));
                pstmt.setString(7, (String) hmParams.get("tableName"));
                pstmt.setString(8, (String) hmParams.get("subTotalEnable"));
                pstmt.setString(9, (String) hmParams.get("fieldDataType"));
                pstmt.setString(10, (String) hmParams.get("dropTableName"));

                pstmt.setInt(11, iTableId);
                pstmt.setInt(12, rptListID);

                pstmt.executeUpdate();
                pstmt.close();

            }
        } catch (Exception exception) {
            exception.printStackTrace();
            throw exception;
        }
    }
}
