/*
 * Looks up the external function configured for a report category by running the named query
 * "getExternalFunction" through QueryManager with the category code. Only the first result row is
 * read: its first column is a state and its second column is the function. The function is
 * returned only when that state parses to 0. If no row comes back, or the state is anything else,
 * the result is null.
 */
package com.htc.grt.vr.report.rd.logic;

import com.htc.grt.vr.common.util.QueryManager;
import com.htc.grt.vr.report.rd.exception.RptExternalFunctionLogicException;
import com.htc.iia.framework.log.Logger;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * This class manages the logic for ReportExternalFunction.
 */
public class RptExternalFunctionLogic {

    /**
     * Constructor
     */
    public RptExternalFunctionLogic() {
    }

    /**
     * Declare a logger.
     */
    private static Logger log = Logger.getInstance(RptExternalFunctionLogic.class);

    /**
     * Get the external function of a given report category.
     * @param reportCategoryCode
     * @return externalFunction
     * @throws RptExternalFunctionLogicException
     */
    public static String getExternalFunction(String reportCategoryCode)
            throws RptExternalFunctionLogicException {
        log.debug("com.htc.grt.vr.report.rd.logic.RptExternalFunctionLogic.getExternalFunction begining");
        String queryName = new String();
        HashMap queryParam = new HashMap();
        ArrayList resultset = new ArrayList();
        ArrayList row;
        String returnValue = null;
        try {
            queryName = "getExternalFunction";
            queryParam = new HashMap();
            queryParam.put("rptCatCode", reportCategoryCode);
            // The category code goes into the parameter map under the key "rptCatCode", which the
            // named query reads.
            resultset = QueryManager.executeQuery(queryName, queryParam);

            // the function is returned only when the category state is 0
            if (resultset != null && resultset.size() > 0) {
                row = (ArrayList) resultset.get(0);
                String rptCatState = (String) row.get(0);
                // For example, a first row of ["0", "fn"] returns "fn" and ["1", "fn"] returns
                // null. A null or non-numeric state makes parseInt throw NumberFormatException,
                // which the catch below wraps.
                if (Integer.parseInt(rptCatState) == 0) {
                    returnValue = (String) row.get(1);
                }
            }

        } catch (Exception exception) {
            exception.printStackTrace();
            log.fatal("Exception occured in getExternalFunction() of RptExternalFunctionLogicException", exception);
            // Cast, parse and query failures all reach the caller as this exception, with the
            // original exception kept as its cause.
            throw new RptExternalFunctionLogicException("Exception occured in getExternalFunction() of RptExternalFunctionLogicException", exception);
        }
        log.debug("com.htc.grt.vr.report.rd.logic.RptExternalFunctionLogic.getExternalFunction ending");
        return returnValue;
    }
}
