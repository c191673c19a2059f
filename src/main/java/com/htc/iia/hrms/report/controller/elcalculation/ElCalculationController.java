/*
 * Builds the parameters for the EL calculation report, passing its optional filters as ready-made
 * SQL fragments rather than plain values. The person and status fragments go into the map only
 * when their request values are non-blank, so the report must treat a missing PERSON_SK or STATUS
 * key as no filter. YEAR is always present.
 */
package com.htc.iia.hrms.report.controller.elcalculation;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.report.vo.ReportVO;

import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class ElCalculationController implements Report {
   /**
    * Private variables
    */
    private static Logger log = Logger.getInstance(ElCalculationController.class);
    /**
    * Constructor
    */
    public ElCalculationController() {
        super();
    }

    /**
     * Builds the SQL fragments and year parameter for the EL calculation report.
     */
    @Override
    public ReportVO buildParameters(HttpServletRequest req, ServletContext cntx) throws ReportException {
      ReportVO reportVO = new ReportVO();
      try {

        // A missing year becomes an empty string, so YEAR is never null in the map.
        String txtYear = (req.getParameter("year")== null) ? "" : req.getParameter("year");
         log.info("Year--->" + txtYear);

        String personSK = req.getParameter("personSK");
         log.info("personSK--->" + personSK);
        String empSK ="";

        HashMap<String, String> rptParam = new HashMap<String, String>();
        if(personSK != null && personSK.trim().length()>0){
            // Single quotes in the value are doubled so it stays inside the quoted literal; for
            // example, personSK 12'3 yields the condition lv_prs_sk = '12''3'.
            empSK = "and leave.lv_prs_sk\t= '"+ personSK.replace("'", "''") +"'";
            log.info("optionalparam PRS_SK--->" + empSK);
            rptParam.put("PERSON_SK", empSK);
        }

         String statusSK = req.getParameter("statusSK");
         log.info("status--->" + statusSK);
        String optString = "";
        if(!Utilities.isNull(statusSK) && !Utilities.isNull(statusSK.trim())){
            // The subquery maps the chosen status key to its description among the status types
            // with id CREDIT_EL. The credit status column is then compared to that description,
            // and the key's quotes are doubled the same way as above.
            optString = "and leave.lv_el_credition_status = "+
                        "(Select STS_DESCRIPTION "+
                        "From PMA_STATUS_TYPES ST_TY, "+
                        "PMA_STATUS ST "+
                        "Where ST_TY.STST_SK= ST.sts_STST_SK And ST_TY.STST_ID in('CREDIT_EL') "+
                        "and ST.sts_sk = '" + statusSK.replace("'", "''") + "')";
            log.info("optionalparam- STATUS-->" + optString);
             rptParam.put("STATUS", optString);
        }

        rptParam.put("YEAR", txtYear);

        reportVO.setFileName("/hrms/elcalculation/elcalculation");
        reportVO.setRPTParam(rptParam);
        return reportVO;
      } catch (Exception ex) {
        log.fatal("ElCalculationController.java", ex);
        throw new ReportException("Error in building report parameters..." + ex, ex);
      }
    }
}
