/*
 * Saves, finds and deletes report expression records, each holding company, expression, report
 * group and report keys plus created and modified stamps, with no SQL of its own: writes go
 * through named statements run by DBTransactionHandler and reads through a named QueryManager
 * query. create picks insert or update by whether the key is 0 and builds the parameter map from
 * the vo after stamping it with the current time. findByPrimaryKey maps result rows back into vos
 * by column position.
 */
package com.htc.grt.vr.report.rd.db;

import com.htc.grt.vr.common.util.DBSequenceFactory;
import com.htc.grt.vr.common.util.DBTransactionHandler;
import com.htc.grt.vr.common.util.FormatUtility;
import com.htc.grt.vr.common.util.QueryManager;
import com.htc.grt.vr.report.rd.vo.RptReportExpressionVO;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;

public class RptReportExpressionJavaBean {

    /**
     * Holds the key last drawn by create, or null after an update; create is the only method that
     * sets or reads it.
     */
    Long seqValue = null;

    /**
     * A key of 0 marks a new expression, which gets the next "RPT_REPORT_EXPRESSION" value before
     * its parameters are built; any other key updates that row. A null key throws in the check;
     * like any failure it is printed and rethrown as an unchecked exception.
     */
    public RptReportExpressionVO create(RptReportExpressionVO vo) {

        HashMap paramMap = null;

        try {

            if (vo.getReportExpressionSK().intValue() == 0) {
                DBSequenceFactory seqFactory = DBSequenceFactory.getFactory();
                seqValue = new Long(seqFactory.nextValue("RPT_REPORT_EXPRESSION"));
                vo.setReportExpressionSK(seqValue);
                paramMap = getParamHashMap(vo);
                DBTransactionHandler.doDBTransaction("RPTReportExpressionInsertStatement", paramMap);

            } else {
                seqValue = null;
                paramMap = getParamHashMap(vo);
                DBTransactionHandler.doDBTransaction("RPTReportExpressionUpdateStatement", paramMap);

            }


        } catch (Exception ex) {
            ex.printStackTrace();
            throw new RuntimeException(ex);
        }
        return vo;
    }


    /**
     * Any error, including a key column that does not parse in getVOFromResult, is swallowed
     * without being printed, and an empty list is returned.
     */
    public ArrayList findByPrimaryKey(Long ID) {

        ArrayList arrListVO = new ArrayList();

        try {
            HashMap params = new HashMap();

            params.put("reportExpressionSK", ID);
            String queryName = "RPTReportExpressionFindByPK";
            ArrayList resultset = QueryManager.executeQuery(queryName, params);
            arrListVO = getVOFromResult(resultset);
        } catch (Exception ex) {

        }
        return arrListVO;

    }

    /**
     * Unlike create and findByPrimaryKey it catches nothing, so whatever doDBTransaction throws
     * reaches the caller.
     */
    public void delete(Long ID) {
        HashMap params = new HashMap();
        params.put("reportExpressionSK", ID);
        DBTransactionHandler.doDBTransaction("RPTExpressionDeleteStatement", params);

    }

    /**
     * Sets both dateCreated and dateModified on the vo to now on every call, updates included, so
     * the returned vo carries them. The map gets the dates as FormatUtility formats them, and the
     * keys and user names as they are.
     */
    private HashMap getParamHashMap(RptReportExpressionVO vo) {
        HashMap params = new HashMap();

        vo.setDateCreated(new Timestamp(System.currentTimeMillis()));
        vo.setDateModified(new Timestamp(System.currentTimeMillis()));

  params.put("companySK", vo.getCompanySK());
    params.put("reportExpressionSK", vo.getReportExpressionSK());
    params.put("expressionSK", vo.getExpressionSK());
    params.put("reportGroupSK", vo.getReportGroupSK());
    params.put("reportSK", vo.getReportSK());
    params.put("dateCreated", FormatUtility.getDateFormatForInsert(vo.getDateCreated()));
    params.put("userCreated", vo.getUserCreated());
    params.put("dateModified", FormatUtility.getDateFormatForInsert(vo.getDateModified()));
    params.put("userModified", vo.getUserModified());

        return params;
    }

    /**
     * Maps rows by position: 0 company, 1 report expression, 2 expression, 3 report group and 4
     * report keys, read as Strings and turned into Long; 5 and 7 are the created and modified
     * Timestamps, 6 and 8 the users. A null or non-numeric key string throws
     * NumberFormatException, which findByPrimaryKey swallows, so it returns an empty list.
     */
    private ArrayList getVOFromResult(ArrayList arrResult) {


        ArrayList arrListVO = new ArrayList();
        ArrayList innerList = null;
        RptReportExpressionVO vo = null;

        // Check the size of arrResult.

        int size = 0;

        if (arrResult != null) {

            size = arrResult.size();

        }

        for (int i = 0; i < size; i++) {

            innerList = (ArrayList) arrResult.get(i);

            if (innerList != null && innerList.size() != 0) {

                vo = new RptReportExpressionVO();

                vo.setCompanySK(new Long((String)innerList.get(0)));
                vo.setReportExpressionSK(new Long((String)innerList.get(1)));
                vo.setExpressionSK(new Long((String)innerList.get(2)));
                vo.setReportGroupSK(new Long((String)innerList.get(3)));
                vo.setReportSK(new Long((String)innerList.get(4)));
                vo.setDateCreated((Timestamp)innerList.get(5));
                vo.setUserCreated((String)innerList.get(6));
                vo.setDateModified((Timestamp)innerList.get(7));
                vo.setUserModified((String)innerList.get(8));


                arrListVO.add(vo);

            }

        }

        return arrListVO;


    }
}
