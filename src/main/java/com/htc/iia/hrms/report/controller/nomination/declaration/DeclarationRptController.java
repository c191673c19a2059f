/*
 * Produces a declaration letter's content for a nomination report. Employee, department and
 * address fields are read from the request and placed in a map under template constant keys,
 * together with today's display date. The map is handed to TemplateGenerator through a TemplateVO.
 * The generated text is then added to the same map under "fetchedcontent", and that map becomes
 * the report parameters, so the report receives both the raw fields and the rendered letter.
 * Template type and output format are set on static TemplateVO fields, which are shared across all
 * TemplateVO instances.
 */
package com.htc.iia.hrms.report.controller.nomination.declaration;

import com.htc.iia.components.templatecomponent.constants.TemplateConstants;
import com.htc.iia.components.templatecomponent.logic.TemplateGenerator;
import com.htc.iia.components.templatecomponent.vo.TemplateVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.report.vo.ReportVO;

import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class DeclarationRptController implements Report {
    
    private static Logger log = Logger.getInstance(DeclarationRptController.class);
    
    @Override
    public ReportVO buildParameters(HttpServletRequest request, ServletContext context)
            throws ReportException {
        ReportVO reportVO = new ReportVO();
        
        try{
            
            // Missing parameters become empty strings, so no null is placed into the template
            // information for any field.
            String department =(request.getParameter("department")==null)?"":request.getParameter("department");
            
            String employeeCode =(request.getParameter("employeeCode")==null)?"":request.getParameter("employeeCode");
            
            String employeeName =(request.getParameter("employeeName")==null)?"":request.getParameter("employeeName");
            
            String addline1 =(request.getParameter("addline1")==null)?"":request.getParameter("addline1");
            
            String addline2 =(request.getParameter("addline2")==null)?"":request.getParameter("addline2");
            
            String city =(request.getParameter("city")==null)?"":request.getParameter("city");
            
            String state =(request.getParameter("state")==null)?"":request.getParameter("state");
            
            String country =(request.getParameter("country")==null)?"":request.getParameter("country");
            
            
            TemplateVO templatevo= new TemplateVO();
            HashMap rptParam = new HashMap();
            
            // Name and code are combined into one display value: "Name" and "E102" give
            // "Name(E102)". When both are missing the value is just "()".
            String empname=employeeName+"("+employeeCode+")";
            
            // The date comes from the current day with the time stripped and is then formatted by
            // Utilities for display.
            rptParam.put(TemplateConstants.DATE.getConstant(), Utilities.getDisplayDate(Utilities.getCurrentDateWithoutTime()));
            rptParam.put(TemplateConstants.EMPLOYEENAME.getConstant(), empname);
            rptParam.put(TemplateConstants.DEPARTMENT.getConstant(), department);
            rptParam.put(TemplateConstants.ADDLINE1.getConstant(), addline1);
            rptParam.put(TemplateConstants.ADDLINE2.getConstant(), addline2);

            rptParam.put(TemplateConstants.CITY.getConstant(), city);
            rptParam.put(TemplateConstants.STATE.getConstant(), state);
            rptParam.put(TemplateConstants.COUNTRY.getConstant(), country);

            // rptParam is used both as the template's information and, later, as the report
            // parameter map.
            templatevo.setInformation(rptParam);
            // These assignments go to static fields of TemplateVO, not to templatevo itself. They
            // therefore hold for every TemplateVO until they are changed, and here they are set
            // before generateTemplate runs.
            TemplateVO.templateType=TemplateConstants.TEMPLATE_TYPE_DECLARATION_LETTER.getConstant();
            TemplateVO.outputFormat=TemplateConstants.OUTPUT_FORMAT_HTML.getConstant();
            TemplateGenerator templateGenerator=new TemplateGenerator();
            
            String generatedTemplateContent = templateGenerator.generateTemplate(templatevo);
            
            // The rendered letter is stored next to the raw fields, so the report gets both. No
            // file name is set on this ReportVO.
            rptParam.put("fetchedcontent", generatedTemplateContent);
            reportVO.setRPTParam(rptParam);
            return reportVO;
            
        }catch (Exception ex) {
            // The cause is kept inside the ReportException, and its text is also part of the
            // message.
            log.fatal("DeclarationRptController.java", ex);
            throw new ReportException("Error in building report parameters..." +ex, ex);
     
}
}
}
