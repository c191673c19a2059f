/*
 * Handles report list records in two ways. Reads go through named queries on QueryManager: the
 * list for a category and type, the layout XML for a list ID, and the stored row before an update.
 * Writes go through a fresh RptListJavaBean each call. Each method turns any exception into its
 * own exception type and keeps the original as the cause. updateList first copies three stored
 * values from the existing row into the caller's value object. It then passes that object to the
 * bean's create method, the same call createList makes.
 */
package com.htc.grt.vr.report.rd.logic;

import com.htc.grt.vr.common.util.QueryManager;
import com.htc.grt.vr.report.rd.db.RptListJavaBean;
import com.htc.grt.vr.report.rd.exception.RptListAddException;
import com.htc.grt.vr.report.rd.exception.RptListDeleteException;
import com.htc.grt.vr.report.rd.exception.RptListLogicException;
import com.htc.grt.vr.report.rd.exception.RptListSaveException;
import com.htc.grt.vr.report.rd.vo.RptListVO;
import com.htc.iia.framework.log.Logger;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * This class manages the business logic for VR report lists.
 */
public class RptListLogic {

    /**
     * Constructor
     */
    public RptListLogic() {
    }

    /**
     * Declare a logger.
     */
    private static Logger log = Logger.getInstance(RptListLogic.class);

    /**
     * Get the report list.
     *@param reportCategoryCode
     *@param listType
     *@return resultset
     *@throws RptListLogicException
     */
    public static ArrayList getReportList(String reportCategoryCode, String listType)
            throws RptListLogicException {

        log.debug("com.htc.grt.vr.report.rd.logic.RptListLogic.getReportList begining");
        String queryName = new String();
        String parameter = new String();
        HashMap queryParam = new HashMap();
        ArrayList resultset = new ArrayList();
        String rptFrmInd = new String("0");

        try {

            // Both branches overwrite rptFrmInd, so the initial "0" is never sent. The match is
            // case-insensitive: "Report" or "REPORT" gives "1", and any other value, such as
            // "form", gives "2". A null listType throws NullPointerException here, which is
            // wrapped as RptListLogicException.
            if (listType.equalsIgnoreCase("report")) {
                rptFrmInd = new String("1");
            } else {
                rptFrmInd = new String("2");
            }

            queryName = "getRptList";
            queryParam = new HashMap();
            queryParam.put("rptFrmInd", rptFrmInd);
            queryParam.put("rptCatCode", reportCategoryCode);
            // The query result is returned as QueryManager gives it, without checking for null or
            // an empty list.
            resultset = QueryManager.executeQuery(queryName, queryParam);

        } catch (Exception exception) {
            exception.printStackTrace();
            log.fatal("Exception occured in getReportList() of RptListLogicException", exception);
            throw new RptListLogicException("Exception occured in getReportList() of RptListLogicException", exception);
        }
        log.debug("com.htc.grt.vr.report.rd.logic.RptListLogic.getReportList ending");
        return resultset;

    }

    /**
     * Get a report xml file.
     *@param reportListId
     *@return layoutXML
     *@throws RptListLogicException
     */
    public static ArrayList getReportLayoutXML(String reportListId)
            throws RptListLogicException {

        log.debug("com.htc.grt.vr.report.rd.logic.RptListLogic.getReportLayoutXML begining");
        String queryName = new String();

        HashMap queryParam = new HashMap();
        ArrayList resultset = new ArrayList();

        try {

            queryName = "getRptListXMLFile";
            queryParam = new HashMap();
            // The list ID is passed to the query as the caller's string, without parsing or
            // validation.
            queryParam.put("reportListId", reportListId);
            resultset = QueryManager.executeQuery(queryName, queryParam);

        } catch (Exception exception) {

            exception.printStackTrace();
            log.fatal("Exception occured in getReportLayoutXML() of RptListLogicException", exception);
            throw new RptListLogicException("Exception occured in getReportLayoutXML() of RptListLogicException", exception);
        }
        log.debug("com.htc.grt.vr.report.rd.logic.RptListLogic.getReportLayoutXML ending");
        return resultset;
    }

    /**
     * Add a new report.
     * @param rptListVO
     * @return rptNewListVO
     */
    public static RptListVO createList(RptListVO rptListVO) throws RptListAddException {

        log.debug("com.htc.grt.vr.report.rd.logic.RptListLogic.createList begining");
        try {
            RptListJavaBean rptListRemote = new RptListJavaBean();
            // The method returns the value object the bean gives back, not the argument passed in.
            RptListVO rptNewListVO = rptListRemote.create(rptListVO);
            log.debug("com.htc.grt.vr.report.rd.logic.RptListLogic.createList ending");
            return rptNewListVO;
        } catch (Exception exception) {
            exception.printStackTrace();
            throw new RptListAddException("Unable to create record", exception);
        }
    }

    /**
     * Update a report.
     * @param rptListVO
     * @return rptListVO
     */
    public static RptListVO updateList(RptListVO rptListVO) throws RptListSaveException {

        log.debug("com.htc.grt.vr.report.rd.logic.RptListLogic.updateList begining");
        String queryName = new String();
        HashMap queryParam = new HashMap();
        ArrayList resultset = new ArrayList();
        ArrayList row = new ArrayList();

        try {
            queryName = "getRptListRowToUpdate";
            queryParam = new HashMap();
            // The int ID is turned into a string because the query parameters are strings, as in
            // getReportLayoutXML.
            queryParam.put("reportListId", String.valueOf(rptListVO.getRptListID()));
            resultset = QueryManager.executeQuery(queryName, queryParam);

            // carry over the stored indicator, state and user of the existing row
            if (resultset != null && resultset.size() != 0) {

                row = (ArrayList) resultset.get(0);
                rptListVO.setRptFrmInd(Integer.parseInt((String) row.get(0)));
                rptListVO.setRptListState(Integer.parseInt((String) row.get(1)));
                rptListVO.setUserID(Integer.parseInt((String) row.get(2)));
            }

            RptListJavaBean rptListRemote = new RptListJavaBean();
            // The bean's return value is ignored. The caller receives its own object, which now
            // holds the copied indicator, state and user ID.
            rptListRemote.create(rptListVO);
            log.debug("com.htc.grt.vr.report.rd.logic.RptListLogic.updateList ending");
            return rptListVO;
        } catch (Exception exception) {
            // This path neither prints nor logs the failure, so the cause is only available from
            // the thrown exception.
            throw new RptListSaveException("Unable to update record", exception);
        }
    }

    /**
     * Delete a report.
     *@param rptListID
     */
    public static void deleteList(int rptListID) throws RptListDeleteException {

        log.debug("com.htc.grt.vr.report.rd.logic.RptListLogic.deleteList begining");
        try {
            RptListJavaBean rptListRemote = new RptListJavaBean();
            // The int ID is boxed because the bean's delete method takes an Integer.
            rptListRemote.delete(new Integer(rptListID));
            log.debug("com.htc.grt.vr.report.rd.logic.RptListLogic.deleteList ending");
        } catch (Exception exception) {
            // The failing list ID is put in the message so the caller can see which record could
            // not be deleted.
            throw new RptListDeleteException("Unable to delete list with rptListid:= " + rptListID, exception);
        }
    }

}
