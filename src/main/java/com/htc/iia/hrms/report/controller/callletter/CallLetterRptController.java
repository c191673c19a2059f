/*
 * Builds the parameter map for a call letter or offer letter report from request parameters, the
 * logged-in user's company profile and generated template text. Comma-separated reporting and
 * application dates are split into parallel arrays. For each of count records, one shared map is
 * refilled with that record's dates plus common designation, vacancy, date and company values. A
 * template type is chosen from the stage, designation and vacancy type, TemplateGenerator renders
 * it as HTML, and every record's output is joined into the fetchedcontent parameter. Any failure
 * is logged and rethrown as a ReportException.
 */
package com.htc.iia.hrms.report.controller.callletter;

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

/**
 * @see Report
 */
public class CallLetterRptController implements Report {

	private static Logger log = Logger
			.getInstance(CallLetterRptController.class);

	/**
	 * Implementation Report
	 * 
	 * @param request Http Request
	 * @throws ReportException 
	 * @see {@link Report}
	 * @see ReportVO
	 */
	@Override
	public ReportVO buildParameters(HttpServletRequest request, ServletContext context)
			throws ReportException {

        try {
            ReportVO reportVO = new ReportVO();
            // Each missing request parameter becomes an empty string, so the later split, trim and
            // equals calls never see null.
            String designation = (request.getParameter("designation") != null) ? request
                    .getParameter("designation")
                    : "";
            String stageID = (request.getParameter("stageID") != null) ? request
                    .getParameter("stageID")
                    : "";
            String reportingDates = (request.getParameter("reportingDate") != null) ? request
                    .getParameter("reportingDate")
                    : "";
            String applicationDates = (request
                    .getParameter("dateOfApplication") != null) ? request
                    .getParameter("dateOfApplication")
                    : "";
            String vacancyCode = (request.getParameter("vacancyCode") != null) ? request
                    .getParameter("vacancyCode")
                    : "";
            String vacancyType = (request.getParameter("vacancyType") != null) ? request
                    .getParameter("vacancyType")
                    : "";
            String noDefinitions = "NO DATA FOUND";
            // Splitting an empty string yields one empty element, so when no dates are supplied
            // only record index 0 can be read.
            String[] reportingDateDetails = reportingDates.split(",");
            String[] applicationDatesDetails = applicationDates.split(",");
            // A session without a userProfile attribute makes the next line throw, and the catch
            // turns that into a ReportException.
            UserProfile userDetails = (UserProfile) request.getSession()
                    .getAttribute("userProfile");
            Company company = userDetails.getCompanyDetails();
            // Application dates are reformatted in place through Utilities.getDisplayDate, while
            // reporting dates are passed on exactly as sent.
            for (int i = 0; i < applicationDatesDetails.length; i++) {
                applicationDatesDetails[i] = Utilities
                        .getDisplayDate(applicationDatesDetails[i]);
            }
            stageID = stageID.trim();
            // Today's date, formatted as day/month/year, is the same for every record.
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
            String date = sdf.format(new Date());
            int count = 0;
            // count drives the loop below and must not exceed the number of comma-separated values
            // in either date list. A larger count indexes past the array and ends in a
            // ReportException, and a non-numeric count fails the same way.
            if ((request.getParameter("count") != null)) {
                count = Integer.parseInt(request.getParameter("count"));
            } else {
                count = 0;
            }

            // One map is reused for every record, so after the loop it holds the last record's
            // values; with count zero it holds only the two keys added after the loop.
            HashMap rptParam = new HashMap();
            StringBuffer generatedTemplateContent = new StringBuffer();
            // Example: count 2, reportingDate a,b and dateOfApplication c,d render two templates.
            // The first uses a and the display form of c, the second uses b and the display form
            // of d.
            for (int numberOfRecords = 0; numberOfRecords < count; numberOfRecords++) {
                TemplateVO templatevo = new TemplateVO();
                rptParam.put(TemplateConstants.DESIGNATION.getConstant(),
                        designation);
                rptParam.put(TemplateConstants.DATE.getConstant(), date);
                rptParam.put(TemplateConstants.JOBVACANCYCODE.getConstant(),
                        vacancyCode);
                rptParam.put(TemplateConstants.DATEOFAPPLICATION.getConstant(),
                        applicationDatesDetails[numberOfRecords].toString());
                rptParam.put(TemplateConstants.REPORTINGDATE.getConstant(),
                        reportingDateDetails[numberOfRecords].toString());
                rptParam.put(TemplateConstants.COMPANY_NAME.getConstant(),
                        company.getCompanyDescription());
                rptParam.put(TemplateConstants.ADDRESS_LINE1.getConstant(),
                        company.getAddressLine1());
                rptParam.put(TemplateConstants.ADDRESS_LINE2.getConstant(),
                        company.getAddressLine2());
                rptParam.put(TemplateConstants.ADDRESS_LINE3.getConstant(),
                        company.getAddressLine3());
                rptParam.put(TemplateConstants.EMAIL.getConstant(),
                        company.getEmail());
                rptParam.put(TemplateConstants.FAX.getConstant(),
                        company.getFax());
                rptParam.put(TemplateConstants.PHONE.getConstant(),
                        company.getPhone());
                rptParam.put(TemplateConstants.WEBSITE.getConstant(),
                        company.getWebsite());
                templatevo.setInformation(rptParam);

                // templateType and outputFormat are static fields of TemplateVO, so both are set
                // and the template is generated inside one lock on that class. Other code entering
                // this block cannot switch the type between setting it and rendering.
                synchronized (TemplateVO.class) {
                // The type is reset first, so a combination no branch matches leaves it null
                // instead of a value left by an earlier call. Examples are a stage other than
                // SCREENING or SELECTION, or Jr.Res.Fellow with any vacancy type other than
                // Research Program.
                TemplateVO.templateType = null;
                // The stage is matched ignoring case, but designation and vacancy type must match
                // exactly, so TRAINEE and Trainee are different values.
                if (stageID.equalsIgnoreCase("SCREENING")) {
                    if (designation.equals("Jr.Res.Fellow")) {
                        if (vacancyType.equals("Research Program")) {
                            TemplateVO.templateType = TemplateConstants.TEMPLATE_TYPE_CALL_LETTER_TRAINEE.getConstant();
                        }
                    } else {
                        if (vacancyType.equals("Administrative")) {
                            TemplateVO.templateType = TemplateConstants.TEMPLATE_TYPE_CALL_LETTER.getConstant();
                        } else if (vacancyType.equals("TRAINEE")) {
                            TemplateVO.templateType = TemplateConstants.TEMPLATE_TYPE_CALL_LETTER_JEST.getConstant();
                        }else{
                        	
                        	TemplateVO.templateType = TemplateConstants.TEMPLATE_TYPE_CALL_LETTER.getConstant();
                        	
                        }
                    }

                } else if (stageID.equalsIgnoreCase("SELECTION")) {
                    if (designation.equals("Jr.Res.Fellow")) {
                        if (vacancyType.equals("Research Program")) {
                            TemplateVO.templateType = TemplateConstants.TEMPLATE_TYPE_OFFER_LETTER_RSCH_PGM.getConstant();
                        }
                    } else {
                        if(vacancyType.equals("Ph.d Student")){
                            TemplateVO.templateType = TemplateConstants.TEMPLATE_TYPE_OFFER_LETTER_PT.getConstant();
                        }
                        else if (vacancyType.equals("Academic")) {
                        	TemplateVO.templateType = TemplateConstants.TEMPLATE_TYPE_OFFER_LETTER.getConstant();
                        }
                        else if (vacancyType.equals("Integrated Course")) {
                        	TemplateVO.templateType = TemplateConstants.TEMPLATE_TYPE_OFFER_LETTER_IC.getConstant();
                        }else{
                        	// In both stages, an unlisted vacancy type for a designation other
                        	// than Jr.Res.Fellow falls back to the stage's general letter:
                        	// TEMPLATE_TYPE_CALL_LETTER when screening and
                        	// TEMPLATE_TYPE_OFFER_LETTER when selecting.
                        	TemplateVO.templateType = TemplateConstants.TEMPLATE_TYPE_OFFER_LETTER.getConstant();
                        
                        }
                    }

                }

               
                TemplateVO.outputFormat = TemplateConstants.OUTPUT_FORMAT_HTML.getConstant();
                TemplateGenerator templateGenerator = new TemplateGenerator();
                generatedTemplateContent.append(templateGenerator
                        .generateTemplate(templatevo));
                }
            }
            // The no-data text and the joined HTML are added after the loop, so both are present
            // even when count is zero; fetchedcontent is then empty.
            rptParam.put(TemplateConstants.NORECORDS.getConstant(),
                    noDefinitions);

            rptParam.put("fetchedcontent",
                    generatedTemplateContent.toString());
            reportVO.setRPTParam(rptParam);
            return reportVO;
        }

        catch (Exception ex) {
            // The original exception is logged and also kept as the cause of the ReportException.
            log.fatal("CallLetterRptController.java", ex);
            throw new ReportException(
                    "Error in building report parameters..." + ex, ex);
        }

    }
}
