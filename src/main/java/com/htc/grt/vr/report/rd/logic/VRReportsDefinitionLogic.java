package com.htc.grt.vr.report.rd.logic;

import com.htc.grt.vr.report.rd.PrintDoc;
import com.htc.grt.vr.report.rd.PrintDocFactory;
import com.htc.grt.vr.report.rd.exception.VRReportsDefinitionLogicException;
import com.htc.grt.vr.report.rd.vo.ReportInfoVO;

import java.util.ArrayList;

/**
 * This class manages the business logic for creating VR Custom Report.
 */
public class VRReportsDefinitionLogic {

    /**
     * Flag for left outer join support.
     */
    private static final String LEFT_OUTER_JOIN_SUPPORTED = "NO";

    /**
     * Get Table And Columns for each reportCategory.
     * @param reportCategoryCode
     * @return tableInfoVOAl
     * @throws VRReportsDefinitionLogicException
     */
    public static ArrayList getRecords(String reportCategoryCode) throws VRReportsDefinitionLogicException {
        // always routes to the SQL implementation
        if ("YES".equalsIgnoreCase("YES")) {
            return VRReportsDefinitionLogicSQL.getRecords(reportCategoryCode);
        } else {
            return VRReportsDefinitionLogicOracle.getRecords(reportCategoryCode);
        }
    }

    /**
     * Get Values for all the relating tables for report.
     * @param tableInfoVOList
     * @param mode
     * @param reportCategoryCode
     * @param displayType
     * @param suppressMasterFlag
     * @return tableResultsAl
     * @throws VRReportsDefinitionLogicException , Exception
     */
    public static ArrayList getValues(ArrayList tableInfoVOList, String mode, String reportCategoryCode,
            String displayType, boolean suppressMasterFlag) throws Exception, VRReportsDefinitionLogicException {
        // Same always-true test as getRecords, so the SQL implementation handles this call too.
        if ("YES".equalsIgnoreCase("YES")) {
            return VRReportsDefinitionLogicSQL.getValues(tableInfoVOList, mode, reportCategoryCode, displayType,
                    suppressMasterFlag);
        } else {
            return VRReportsDefinitionLogicOracle.getValues(tableInfoVOList, mode, reportCategoryCode, displayType,
                    suppressMasterFlag);
        }
    }

    /**
     * Get expressionText.
     * @param cols
     * @return str
     * @throws VRReportsDefinitionLogicException , Exception
     */
    public static String getExpressionRecords(String cols) throws Exception, VRReportsDefinitionLogicException {
        if ("YES".equalsIgnoreCase("YES")) {
            // Same always-true test as getRecords; expression text always comes from the SQL
            // implementation.
            return VRReportsDefinitionLogicSQL.getExpressionRecords(cols);
        } else {
            return VRReportsDefinitionLogicOracle.getExpressionRecords(cols);
        }
    }

    /**
     * Get PdfDocument.
     * @param tableInfoVOAl
     * @param reportInfoVO
     * @param tableResultsAl
     * @param commandMode
     */
    public static PrintDoc getPrintDocument(ArrayList tableInfoVOAl, ReportInfoVO reportInfoVO, ArrayList tableResultsAl,
            String commandMode) throws Exception {
        // The choice of document by commandMode is left to PrintDocFactory. This method adds no
        // checks, and any failure propagates unwrapped as a plain Exception.
        return PrintDocFactory.createPrintDoc(tableInfoVOAl, reportInfoVO, tableResultsAl, commandMode);
    }
    

}
