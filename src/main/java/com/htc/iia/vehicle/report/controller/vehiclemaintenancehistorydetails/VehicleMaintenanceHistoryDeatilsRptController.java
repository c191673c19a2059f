/*
 * Builds the parameters for a vehicle maintenance history report from an HTTP request. It reads a
 * date range, a vehicle type key, a vehicle master key, a vehicle number and a current date, and
 * builds one SQL condition string. That string always starts with a from-date bound and a to-date
 * bound and may add type and vehicle filters. The raw values, plus four resolved subreport paths,
 * go into the map on the returned ReportVO. Any failure is logged and rethrown as a
 * ReportException.
 */
package com.htc.iia.vehicle.report.controller.vehiclemaintenancehistorydetails;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.report.vo.ReportVO;

import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class VehicleMaintenanceHistoryDeatilsRptController implements Report {
    private static Logger log = Logger.getInstance(VehicleMaintenanceHistoryDeatilsRptController.class);

    @Override
    public ReportVO buildParameters(HttpServletRequest request, ServletContext context) throws ReportException {
        // The result is discarded; the call only ensures a session exists.
        request.getSession();
        ReportVO reportVO    = new ReportVO();
        String fromDate      = "";
        String toDate        = "";
        String vehicleNumber = "";
        String hdnVehicleTypeSK = "";
        String hdnvehiclemasterSK = "";
        String hdnCurDate = "";
        StringBuffer optionalCondition = null;           
        HashMap rptParam    = null;
     
        try {
            fromDate   = request.getParameter("fromDate") != null ? request.getParameter("fromDate") : "";            
            log.info("fromDate------->" + fromDate);            
            toDate   = request.getParameter("toDate") != null ? request.getParameter("toDate") : "";
            log.info("toDate------->" + toDate);
            hdnvehiclemasterSK   = request.getParameter("hdnvehiclemasterSK") != null ? request.getParameter("hdnvehiclemasterSK") : "";
            log.info("hdnvehiclemasterSK------->" + hdnvehiclemasterSK);
            hdnVehicleTypeSK   = request.getParameter("hdnVehicleTypeSK") != null ? request.getParameter("hdnVehicleTypeSK") : "";
            log.info("hdnVehicleTypeSK------->" + hdnVehicleTypeSK);
            vehicleNumber = request.getParameter("vehicleNumber") != null ? request.getParameter("vehicleNumber") : "";
            log.info("vehicleNumber------->" + vehicleNumber);
            hdnCurDate = request.getParameter("hdnCurDate") != null ? request.getParameter("hdnCurDate") : "";
            log.info("hdnCurDate------->" + hdnCurDate);
            
            // quotes are doubled so the values stay inside the SQL literals
            optionalCondition = new StringBuffer();
            // The from-date bound is appended unconditionally, so an empty fromDate still produces
            // a to_date('') comparison.
            optionalCondition.append(
            	    "and to_date(to_char(vsd.service_dtls_service_date,'dd/mm/yyyy'),'dd/mm/yyyy')>= to_date('" + fromDate.replace("'", "''") +
            	     "'"
            	    + ",'dd/mm/yyyy')");
            // An empty to date falls back to today's date from Utilities, so the range is
            // open-ended up to the present and TODATE below carries that filled-in value.
            if(Utilities.isNull(toDate)){
            toDate = Utilities.getDateFromTimestamp(Utilities.now());
            }

            // Because toDate was just filled in, the hdnCurDate branch runs only if the filled-in
            // value still tests as empty.
            if (!Utilities.isNull(toDate)) {
                optionalCondition.append(
                   "and to_date(to_char(vsd.service_dtls_service_date,'dd/mm/yyyy'),'dd/mm/yyyy')<= to_date('" + toDate.replace("'", "''") +
                    "'"
                   + ",'dd/mm/yyyy')");
            } else if(Utilities.isNull(toDate)) {
                 optionalCondition.append(
                    "and to_date(to_char(vsd.service_dtls_service_date,'dd/mm/yyyy'),'dd/mm/yyyy')<= to_date('" + hdnCurDate.replace("'", "''") +  
                     "'"
                    + ",'dd/mm/yyyy')");
                }
            // The type and vehicle filters are independent; each one present narrows the result
            // with another AND clause.
            if (!Utilities.isNull(hdnVehicleTypeSK)) {
                optionalCondition.append(" and  vt.vehicle_type_sk='" + hdnVehicleTypeSK.replace("'", "''") + "'");
            }

            if (!Utilities.isNull(hdnvehiclemasterSK)) {
                optionalCondition.append(" and vm.vhl_master_sk='" + hdnvehiclemasterSK.replace("'", "''") + "'");
            }

                rptParam = new HashMap();
            rptParam.put("OPTIONAL_CONDITION",optionalCondition.toString());
            // The map receives the raw input values, with TODATE possibly replaced by today's
            // date, separately from the condition string.
            rptParam.put("FROMDATE",fromDate);
            rptParam.put("TODATE",toDate);
            rptParam.put("VEHICLENUMBER",vehicleNumber);
            rptParam.put("VEHICLETYPE",hdnVehicleTypeSK);
            reportVO.setFileName("/vehicle/vehiclemaintenance/vehiclemaintenance");
            // Each subreport path is resolved through the servlet context and request. The map is
            // attached to the ReportVO only after all entries are added.
            rptParam.put("SERVICE",ReportUtilities.getRealPath(context, request, "/vehicle/vehiclemaintenance/service"));
            rptParam.put("CHARGES",ReportUtilities.getRealPath(context, request, "/vehicle/vehiclemaintenance/charges"));
            rptParam.put("SUM",ReportUtilities.getRealPath(context, request, "/vehicle/vehiclemaintenance/sum"));
            rptParam.put("PARTS",ReportUtilities.getRealPath(context, request, "/vehicle/vehiclemaintenance/parts"));
            reportVO.setRPTParam(rptParam);
            return reportVO;

        } catch (Exception ex) {
            log.fatal("VehicleMaintenanceHistoryDeatilsRptController.java", ex);
            throw new ReportException("Error in building report parameters..." + ex, ex);
        }
    }
}
