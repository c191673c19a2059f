/*
 * Saves, reads and deletes report group rows through named statements and queries. create chooses
 * insert or update by whether the VO already has a key, and getParamHashMap turns the VO into the
 * named parameters that both statements take. findByPrimaryKey runs a named query and passes the
 * rows to getVOFromResult, which builds one VO per non-empty row. The seqValue field carries the
 * key drawn in create into its error handler and is shared by every call on an instance.
 */
package com.htc.grt.vr.admin.reportgroup.db;

import com.htc.grt.vr.admin.reportgroup.vo.RptReportGroupVO;
import com.htc.grt.vr.common.util.DBSequenceFactory;
import com.htc.grt.vr.common.util.DBTransactionHandler;
import com.htc.grt.vr.common.util.FormatUtility;
import com.htc.grt.vr.common.util.QueryManager;
import com.htc.iia.framework.util.Utilities;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;

public class RptReportGroupJavaBean {
    /**
     * Holds the key drawn by the latest insert in create, or null after an update. The catch block
     * in create reads it to decide whether to clear the VO's key.
     */
    Long seqValue = null;

    public RptReportGroupJavaBean() {
    }

    public RptReportGroupVO create(RptReportGroupVO vo) {
        HashMap paramMap = null;
        try {
            // A null key marks a new row. The key comes from the RPT_REPORT_GROUP sequence and is
            // set on the VO before the parameters are built, so the insert statement receives it.
            if (vo.getReportGroupSk() == null) {
                DBSequenceFactory seqFactory = DBSequenceFactory.getFactory();
                seqValue = new Long(seqFactory.nextValue("RPT_REPORT_GROUP"));
                vo.setReportGroupSk(seqValue);
                paramMap = getParamHashMap(vo);
                System.out.println(" Creating Report Group  ");
                DBTransactionHandler.doDBTransaction("RPTReportGroupInsertStatement", paramMap);

            } else {
                // Cleared so that a failed update does not null the VO's existing key in the catch
                // block.
                seqValue = null;
                paramMap = getParamHashMap(vo);

                DBTransactionHandler.doDBTransaction("RPTReportGroupUpdateStatement", paramMap);
            }


        } catch (Exception ex) {
            ex.printStackTrace();
            // After a failed insert, the drawn key is taken off the VO again. A retry with the
            // same VO then takes the insert branch and draws a fresh key instead of updating by
            // that key.
            if (seqValue != null) {
                vo.setReportGroupSk(null);
            }
            throw new RuntimeException(ex);
        }
        return vo;
    }


    /**
     * Any exception is printed and an empty list is returned, so a failed query looks the same as
     * a missing row.
     */
    public ArrayList findByPrimaryKey(Long ID) {
        ArrayList arrListVO = new ArrayList();
        try {
            HashMap params = new HashMap();
            params.put("reportGroupSk", ID);
            String queryName = "RPTReportGroupFindByPK";
            ArrayList resultset = QueryManager.executeQuery(queryName, params);
            System.out.println(" Array List B4 FindBy PrimaryKey " + resultset.size());
            arrListVO = getVOFromResult(resultset);
            System.out.println(" Array List after FindBy PrimaryKey " + arrListVO.size());

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return arrListVO;
    }

    public void delete(Long ID) {
        HashMap params = new HashMap();
        params.put("reportGroupSk", ID);
        DBTransactionHandler.doDBTransaction("RptReportGroupDeleteStatement", params);
    }

    /**
     * Replaces dateCreated on the VO with the current time on every call, updates included, before
     * formatting it. Only the dates go through FormatUtility.getDateFormatForInsert.
     */
    private HashMap getParamHashMap(RptReportGroupVO vo) {
        HashMap params = new HashMap();
        vo.setDateCreated(new Timestamp(System.currentTimeMillis()));
        params.put("companySk", vo.getCompanySk());
        params.put("reportGroupSk", vo.getReportGroupSk());
        params.put("reportGroupCode", vo.getReportGroupCode());
        params.put("reportGroupDesc", vo.getReportGroupDesc());
        params.put("externalFunction", vo.getExternalFunction());
        params.put("sortOrder", vo.getSortOrder());
        params.put("activeFlag", vo.getActiveFlag());
        params.put("activeDate", FormatUtility.getDateFormatForInsert(vo.getActiveDate()));
        params.put("dateCreated", FormatUtility.getDateFormatForInsert(vo.getDateCreated()));
        params.put("userCreated", vo.getUserCreated());
        params.put("dateModified", FormatUtility.getDateFormatForInsert(vo.getDateModified()));
        params.put("userModified", vo.getUserModified());
        return params;
    }

    /**
     * Reads each row as a list of strings by position 0 to 11, in the order the setters below
     * follow. A null result gives an empty list, and null or empty rows are skipped.
     */
    private ArrayList getVOFromResult(ArrayList arrResult) {
        ArrayList arrListVO = new ArrayList();
        ArrayList innerList = null;
        RptReportGroupVO vo = null;
        int size = 0;
        if (arrResult != null) {
            size = arrResult.size();
        }
        for (int i = 0; i < size; i++) {
            innerList = (ArrayList)arrResult.get(i);
            if (innerList != null && innerList.size() != 0) {

                vo = new RptReportGroupVO();
                // new Long on a null or non-numeric string throws NumberFormatException, so "3"
                // gives 3L but one bad number ends the whole mapping.
                vo.setCompanySk(new Long((String)innerList.get(0)));
                vo.setReportGroupSk(new Long((String)innerList.get(1)));
                vo.setReportGroupCode((String)innerList.get(2));
                vo.setReportGroupDesc((String)innerList.get(3));
                vo.setExternalFunction((String)innerList.get(4));
                vo.setSortOrder(new Long((String)innerList.get(5)));
                vo.setActiveFlag((String)innerList.get(6));
                String strData = (String)innerList.get(7);
                vo.setActiveDate(Utilities.getTimestampFromDate(strData));
                strData = (String)innerList.get(8);
                vo.setDateCreated(Utilities.getTimestampFromDate(strData));
                vo.setUserCreated((String)innerList.get(9));
                strData = (String)innerList.get(10);
                vo.setDateModified(Utilities.getTimestampFromDate(strData));
                vo.setUserModified((String)innerList.get(11));
                arrListVO.add(vo);
            }
        }
        return arrListVO;
    }

}
