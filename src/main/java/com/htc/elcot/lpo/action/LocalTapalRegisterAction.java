/*
 * Produces the local tapal register as a PDF. For any command other than "Open" it reads optional
 * from date, to date and file reference from the request and builds an extra SQL condition from
 * them. It passes that condition, together with the raw values and the user's name, to
 * LocalTapalRegisterController.buildReport. The resulting JasperPrint is exported straight into
 * the response. "Open" only returns the success forward.
 */
package com.htc.elcot.lpo.action;

import com.htc.elcot.lpo.report.controller.localtapalregister.LocalTapalRegisterController;
import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;

import java.io.ByteArrayOutputStream;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import net.sf.jasperreports.engine.JRExporterParameter;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.export.JRPdfExporter;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class LocalTapalRegisterAction extends BaseAction
{
    static final Logger log = Logger.getInstance(LocalTapalRegisterAction.class);

    public LocalTapalRegisterAction()
    {
    }

    public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
        throws Exception
    {
        String forwardPath = null;
        try
        {
            forwardPath = processCommand(request, response);
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
            return ExceptionHandler.prepareException(request, mapping, exception);
        }
        return mapping.findForward(forwardPath);
    }

    private String processCommand(HttpServletRequest request, HttpServletResponse response)
        throws Exception
    {
        String forwardPath = null;
        String command = request.getParameter("Cmd");
        UserProfile userProfile = (UserProfile)request.getSession().getAttribute("userProfile");
        if(userProfile == null)
            throw new Exception("Session expired");
        // Any command other than "Open", including a missing one, generates the report. In that
        // case forwardPath stays null, because the response body has already been written.
        if("Open".equals(command))
            forwardPath = processOpen(request, userProfile);
        else
            generateReport(request, response);
        return forwardPath;
    }

    private String processOpen(HttpServletRequest request, UserProfile userProfile)
        throws Exception
    {
        return "success";
    }

    private void generateReport(HttpServletRequest request, HttpServletResponse response)
        throws Exception
    {
        UserProfile userprofile = (UserProfile)request.getSession().getAttribute("userProfile");
        String userName = userprofile.getPrsName();
        System.out.println((new StringBuilder()).append("UserName-->").append(userName).toString());
        System.out.println("**********-->");
        HashMap<String, Object> hMapQueryParams = new HashMap<String, Object>();
        String fromDate = request.getParameter("fromDate") != null ? request.getParameter("fromDate") : "";
        log.info((new StringBuilder()).append("fromDate-->").append(fromDate).toString());
        String FileReferenceSK = request.getParameter("FileReferenceSK") != null ? request.getParameter("FileReferenceSK") : "";
        log.info((new StringBuilder()).append("FileReferenceSK--->").append(FileReferenceSK).toString());
        String toDate = request.getParameter("toDate") != null ? request.getParameter("toDate") : "";
        log.info((new StringBuilder()).append("toDate--->").append(toDate).toString());
        // Dates are parsed as dd/mm/yyyy and re-formatted before they go into the SQL string literal
        StringBuffer optionalParameter = new StringBuffer();
        // A from date alone adds only a lower bound. A to date alone adds no condition, because
        // both blocks require a from date.
        if(!Utilities.isNull(fromDate) && Utilities.isNull(toDate))
        {
            System.out.println("Inside fromDate ");
            String sqlFromDate = formatReportDate(fromDate);
            optionalParameter.append((new StringBuilder()).append("\tand cit.ci_raised_date >= to_date('").append(sqlFromDate).append("','dd/mm/yyyy')").toString());
        }
        // With both dates, the range on ci_raised_date includes both ends.
        if(!Utilities.isNull(toDate) && !Utilities.isNull(fromDate))
        {
            System.out.println("Inside from and to date ");
            String sqlFromDate = formatReportDate(fromDate);
            String sqlToDate = formatReportDate(toDate);
            optionalParameter.append((new StringBuilder()).append("\tand cit.ci_raised_date >= to_date('").append(sqlFromDate).append("','dd/mm/yyyy') ").append(" and cit.ci_raised_date <= to_date('").append(sqlToDate).append("','dd/mm/yyyy') ").toString());
        }
        // The key is appended only when the trimmed value is an optionally signed run of digits,
        // such as "42" or "-7". Any other value is left out of the condition but is still passed
        // as FILE_REFERENCE_SK.
        if(!Utilities.isNull(FileReferenceSK) && FileReferenceSK.trim().matches("-?\\d+"))
        {
            System.out.println("Inside FileReferenceSK");
            optionalParameter.append((new StringBuilder()).append("\tand cit.ci_sk = ").append(FileReferenceSK.trim()).toString());
        }
        hMapQueryParams.put("USER_NAME", userName);
        // The report parameters get the dates exactly as typed, not the re-formatted versions used
        // in the condition.
        hMapQueryParams.put("FROM_DATE", fromDate);
        hMapQueryParams.put("TO_DATE", toDate);
        hMapQueryParams.put("FILE_REFERENCE_SK", FileReferenceSK);
        // The StringBuffer is empty when no filter applies, so the report then receives an empty
        // fragment.
        hMapQueryParams.put("OptionalParameter", optionalParameter);
        JasperPrint jp = LocalTapalRegisterController.buildReport(hMapQueryParams);
        // When buildReport returns null, nothing is written to the response.
        if(jp != null)
            flushReportContents(response, jp);
    }

    /**
     * Non-lenient parsing rejects an out-of-range field, such as day 32, instead of rolling it
     * over. The position check rejects trailing text after a valid date. Re-formatting pads a
     * one-digit day or month to two digits. A failure throws ParseException, which reaches the
     * exception forward.
     */
    private static String formatReportDate(String value)
        throws ParseException
    {
        String text = value.trim();
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
        format.setLenient(false);
        ParsePosition position = new ParsePosition(0);
        Date date = format.parse(text, position);
        if(date == null || position.getIndex() != text.length())
            throw new ParseException((new StringBuilder()).append("Unparseable date: ").append(text).toString(), position.getErrorIndex() >= 0 ? position.getErrorIndex() : position.getIndex());
        return format.format(date);
    }

    /**
     * The PDF is exported into memory first, so Content-Length can be set to its exact byte size
     * before any byte is sent.
     */
    private void flushReportContents(HttpServletResponse response, JasperPrint jp)
        throws Exception
    {
        JRPdfExporter exporter = new JRPdfExporter();
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        exporter.setParameter(JRExporterParameter.JASPER_PRINT, jp);
        exporter.setParameter(JRExporterParameter.OUTPUT_STREAM, byteArrayOutputStream);
        exporter.exportReport();
        response.setContentType("application/pdf");
        response.setContentLength(byteArrayOutputStream.size());
        ServletOutputStream servletOutputStream = response.getOutputStream();
        byteArrayOutputStream.writeTo(servletOutputStream);
        if(servletOutputStream != null)
        {
            servletOutputStream.flush();
            servletOutputStream.close();
        }
        if(byteArrayOutputStream != null)
        {
            byteArrayOutputStream.flush();
            byteArrayOutputStream.close();
        }
    }
}
