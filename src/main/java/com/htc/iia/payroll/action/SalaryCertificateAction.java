/*
 * Finds the pay period to show on a salary certificate and passes it to the view. execute resets
 * the four shared fields under a lock and calls processQuery. processQuery runs
 * "CurrentDateWithEndDateForSalCertificate" and, only when that yields no rows,
 * "PreviousPayPeriodForSalCertificate". It copies the first row's four columns into the fields.
 * execute then copies the fields into a map, stores it as request attribute "ValuesRetreived" and
 * forwards to "success".
 */
package com.htc.iia.payroll.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.ExceptionHandler;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class SalaryCertificateAction extends BaseAction {
    
    static final Logger log = Logger.getInstance(SalaryCertificateAction.class);
    
    /**
     * These are fields, not locals, shared by all requests; execute clears them and reads them
     * under a lock, so a call where both queries return no rows leaves empty strings.
     */
    String payPeriodSK  = "";
    String payPeriod    = "";
    String startDate    = "";
    String endDate      = "";
    
    public ActionForward execute(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response) throws Exception {
        
        try {
            
            HashMap hMapParam =new HashMap();
            // Reset, query and copy stay under one monitor so that another request cannot
            // overwrite the shared fields between processQuery writing them and this method
            // reading them.
            synchronized (this) {
            payPeriodSK  = "";
            payPeriod    = "";
            startDate    = "";
            endDate      = "";
            // hMapParam is still empty here, so both queries run with no parameters; the four
            // values are added to the same map only afterwards.
            processQuery(hMapParam);
            
            hMapParam.put("payPeriodSK", payPeriodSK);
            hMapParam.put("payPeriod",   payPeriod);
            hMapParam.put("startDate",   startDate);
            hMapParam.put("endDate",     endDate);
            }
            
            // The map is local to this call, so it is published after the lock is released.
            request.setAttribute("ValuesRetreived", hMapParam);
            
        } catch (Exception exception) {
            return ExceptionHandler.prepareException(request, actionMapping, exception);
        }
        return actionMapping.findForward("success");
    }
    
    /**
     * Caller must hold the lock on this instance. Only row 0 is read, with columns 0 to 3 taken as
     * period key, period, start and end, and a null cell becomes "". For example, a row whose
     * second cell is null leaves payPeriod "" while the other three fields take their cell values.
     */
    public void processQuery(HashMap hMapReportParameters) {
        
        ArrayList altSubResultSet = new ArrayList();
        
        try {
            // If this query throws, altSubResultSet keeps the empty list created above, so the
            // fallback query still runs.
            altSubResultSet = QueryManager.executeQuery("CurrentDateWithEndDateForSalCertificate", hMapReportParameters);
        } catch (Exception exception) {
            exception.printStackTrace();
        } 
        
        if (altSubResultSet.isEmpty() == true || altSubResultSet.size() == 0 || altSubResultSet == null) {
            
            log.info("Inside function for calculating PreviousPayPeriodForSalCertificate");
            try {
                altSubResultSet = QueryManager.executeQuery("PreviousPayPeriodForSalCertificate", hMapReportParameters);
                // With no fallback rows the fields keep the "" values set by execute.
                if (altSubResultSet.size() > 0) {
                    
                    // A row shorter than four columns or a non-String cell throws here, is printed
                    // by the catch below, and leaves any fields already assigned with their new
                    // values.
                    ArrayList altSubList = (ArrayList) altSubResultSet.get(0);
                    
                    payPeriodSK  = altSubList.get(0) != null ? (String) altSubList.get(0) : "";
                    payPeriod    = altSubList.get(1) != null ? (String) altSubList.get(1) : ""; 
                    startDate    = altSubList.get(2) != null ? (String) altSubList.get(2) : ""; 
                    endDate      = altSubList.get(3) != null ? (String) altSubList.get(3) : ""; 
                    
                } else {
                    log.info("Returned empty value for 2nd query.");
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            } 
            
        } else {
            
            // Failures in this branch are not caught here; they reach execute's catch, which
            // returns the exception forward instead of "success".
            ArrayList altSubList = (ArrayList) altSubResultSet.get(0);
            payPeriodSK  = altSubList.get(0) != null ? (String) altSubList.get(0) : "";
            payPeriod    = altSubList.get(1) != null ? (String) altSubList.get(1) : ""; 
            startDate    = altSubList.get(2) != null ? (String) altSubList.get(2) : ""; 
            endDate      = altSubList.get(3) != null ? (String) altSubList.get(3) : ""; 
        }
    }
}
