/*
 * Produces the HTML body of a referral letter from request parameters, the company details of the
 * session's user profile and the current date. Request values are HTML-escaped and, together with
 * the company fields, placed in a map under TemplateConstants keys. That map becomes the
 * TemplateVO information handed to TemplateGenerator. The generated content is then stored back in
 * the same map under fetchedcontent, and the map is set on the returned ReportVO. Any exception is
 * logged and rethrown as a ReportException.
 */
package com.htc.iia.claimsandbills.reports;

import com.htc.iia.co.security.login.Company;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.components.templatecomponent.constants.TemplateConstants;
import com.htc.iia.components.templatecomponent.logic.TemplateGenerator;
import com.htc.iia.components.templatecomponent.vo.TemplateVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.report.vo.ReportVO;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class ReferralLetterController implements Report  {

    private static Logger log = Logger.getInstance(ReferralLetterController.class);

    public ReferralLetterController() {
    }

    
    public ReportVO buildParameters(HttpServletRequest request, ServletContext context) throws ReportException {
        ReportVO objReportVO =new ReportVO();
        
        try{
           // Absent parameters default to an empty string, so isEmpty, equalsIgnoreCase and
           // escapeHtml below never receive null.
           String employeeName = (request.getParameter("employeeName")!=null)?request.getParameter("employeeName"):"";  
           String employeeDesignation = (request.getParameter("employeeDesignation")!=null)?request.getParameter("employeeDesignation"):"";
           String patientName = (request.getParameter("patientName")!=null)?request.getParameter("patientName"):"";
           String relation = (request.getParameter("relation")!=null)?request.getParameter("relation"):"";
           String medicalCardNumber = (request.getParameter("medicalCardNumber")!=null)?request.getParameter("medicalCardNumber"):"";
           String hospitalCode = (request.getParameter("hospitalCode")!=null)?request.getParameter("hospitalCode"):"";
           String department = (request.getParameter("department")!=null)?request.getParameter("department"):"";
           String treatmentType = (request.getParameter("treatmentType")!=null)?request.getParameter("treatmentType"):"";
           String wardEntitlement = (request.getParameter("wardEntitlement")!=null)?request.getParameter("wardEntitlement"):"";
           String requisitionNumber = (request.getParameter("requisitionNumber")!=null)?request.getParameter("requisitionNumber"):"";
           String hospitalName = (request.getParameter("hospitalName")!=null)?request.getParameter("hospitalName"):"";
           String hospitalOPDNumber = (request.getParameter("hospitalOPDNumber")!=null)?request.getParameter("hospitalOPDNumber"):"";


            // A new SimpleDateFormat is made on each call; the value is today's date in
            // day/month/year order.
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
            String date = sdf.format(new Date());
            
            TemplateVO templatevo = new TemplateVO();
            HashMap    rptParam = new HashMap();
            
            String tempeEmpDet;
            String tempRelationship;
            // no patient given: the employee is the beneficiary
            if(patientName.isEmpty())
            {
                // Worked example: employee A with card 123 and no patient gives beneficiary A(123)
                // and relationship Self. With a patient, relation is used as sent, and it is empty
                // if absent.
                tempeEmpDet = employeeName+"("+medicalCardNumber+")";
                tempRelationship = "Self";
            }
            else
            {
                tempeEmpDet = patientName;
                tempRelationship = relation;
            }
             
             
            // The profile must be in the session under userProfile. If it is missing,
            // getCompanyDetails fails on null, and the exception is wrapped like any other
            // failure.
            UserProfile userDetails = (UserProfile) request.getSession().getAttribute("userProfile");
            Company company = userDetails.getCompanyDetails();
            
            // Company fields go into the map unescaped, while each request-derived value below
            // passes through escapeHtml first.
            rptParam.put(TemplateConstants.COMPANY_NAME.getConstant(), company.getCompanyDescription());
            rptParam.put(TemplateConstants.ADDRESS_LINE1.getConstant(), company.getAddressLine1());
            rptParam.put(TemplateConstants.ADDRESS_LINE2.getConstant(), company.getAddressLine2());
            rptParam.put(TemplateConstants.ADDRESS_LINE3.getConstant(), company.getAddressLine3());
            rptParam.put(TemplateConstants.EMAIL.getConstant(), company.getEmail());
            rptParam.put(TemplateConstants.FAX.getConstant(), company.getFax());
            rptParam.put(TemplateConstants.PHONE.getConstant(), company.getPhone());
            rptParam.put(TemplateConstants.WEBSITE.getConstant(), company.getWebsite());
            
            rptParam.put(TemplateConstants.DATE.getConstant(), date);
            rptParam.put(TemplateConstants.EMPLOYEENAME.getConstant(), escapeHtml(employeeName));
            rptParam.put(TemplateConstants.HOSPITAL_NO.getConstant(), escapeHtml(hospitalOPDNumber));
            rptParam.put(TemplateConstants.DESIGNATION.getConstant(), escapeHtml(employeeDesignation));
            rptParam.put(TemplateConstants.BENEFICIARY.getConstant(), escapeHtml(tempeEmpDet));
            rptParam.put(TemplateConstants.RELATIONSHIP.getConstant(), escapeHtml(tempRelationship));
            rptParam.put(TemplateConstants.CMSCARD_NO.getConstant(), escapeHtml(medicalCardNumber));
            rptParam.put(TemplateConstants.WARD_ENTITLEMENT.getConstant(), escapeHtml(wardEntitlement));
            rptParam.put(TemplateConstants.DEPARTMENT_TO_BE_VISITED.getConstant(), escapeHtml(department));
            rptParam.put(TemplateConstants.REQUEST_NUMBER.getConstant(), escapeHtml(requisitionNumber));
            rptParam.put(TemplateConstants.HOSPITAL_NAME.getConstant(), escapeHtml(hospitalName));
            rptParam.put(TemplateConstants.GENERATED_DATE.getConstant(), Utilities.getDisplayDate(Utilities.now()).toString());
            
            // The map is handed to the TemplateVO before the template type is chosen; the same map
            // later also receives the generated content.
            templatevo.setInformation(rptParam);
            
            String generatedTemplateContent;
            // TemplateVO.templateType and outputFormat are static fields shared by all requests.
            // Setting them and generating therefore happen under one lock on TemplateVO.class;
            // without it a concurrent request could change them before generateTemplate runs.
            synchronized (TemplateVO.class) {
            // The match ignores case, so out_patient also picks the out-patient letter; any other
            // value, empty included, picks the in-patient letter.
            if(treatmentType.equalsIgnoreCase("OUT_PATIENT"))
                TemplateVO.templateType = TemplateConstants.TEMPLATE_TYPE_REFERRAL_LETTER_OUT_PATIENT.getConstant();
            else
                TemplateVO.templateType = TemplateConstants.TEMPLATE_TYPE_REFERRAL_LETTER_IN_PATIENT.getConstant();

            TemplateVO.outputFormat = TemplateConstants.OUTPUT_FORMAT_HTML.getConstant();
            
            TemplateGenerator templateGenerator = new TemplateGenerator();
            generatedTemplateContent = templateGenerator.generateTemplate(templatevo);
            }
            
            // This is stored after generation, so the template saw the map without this key.
            rptParam.put("fetchedcontent", generatedTemplateContent);
            objReportVO.setRPTParam(rptParam);
        }catch(Exception e){
            log.fatal("ReferralLetterController.java", e);
            throw new ReportException("Error in building report parameters..."+e, e);
        }
        return objReportVO;
    }

    /**
     * Encodes HTML special characters so a request value shows as plain text in the letter.
     */
    private static String escapeHtml(String value) {
        // The builder starts at the input length and grows as entities replace characters. For
        // example, a<b&c becomes a&lt;b&amp;c, and an empty string returns empty.
        StringBuilder sb = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&#39;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

  }
