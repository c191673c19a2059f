/*
 * Generates an assessment result letter as a PDF and streams it straight into the HTTP response.
 * For Cmd "report", processCommand turns the optional station, department and employee keys into
 * SQL filter fragments. It adds the pay period, the logo and compiled report paths and the
 * creating user, then passes them with the session ID to AssmentResultLetterGenerator.
 * flushReportContents then writes the returned bytes. processCommand returns null on every path,
 * and any exception, including a bad key, is logged and routed through ExceptionHandler.
 */
package com.htc.iia.hrms.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.report.controller.assmntresltletter.AssmentResultLetterGenerator;
import com.htc.iia.hrms.vo.AssmentResultLetterIB;

import java.io.ByteArrayOutputStream;

import javax.servlet.ServletContext;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class AssmentResultLetterAction extends BaseAction {

	private static final Logger log = Logger
			.getInstance(AssmentResultLetterAction.class);

	public ActionForward execute(ActionMapping mapping, ActionForm f,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {

		String forwardName = null;
		try {
			forwardName = processCommand(request, response);
		} catch (Exception obExp) {
			log.fatal("Exception occured in the execute method of AssmentResultLetter: "
					+ obExp.getMessage());
      return ExceptionHandler.prepareException(request, mapping, obExp);
    }
    return mapping.findForward(forwardName);
  }

  private String processCommand(HttpServletRequest request,
      HttpServletResponse response) throws Exception {
    String forwardName = null;
    String cmd = request.getParameter("Cmd");
    // Any command other than "report" writes nothing to the response.
    if ((!Utilities.isNull(cmd)) && ("report".equals(cmd))) {
      AssmentResultLetterIB objAssmentIB = new AssmentResultLetterIB();
      String payPeriod = request.getParameter("payPeriod");
      String fieldStation = request.getParameter("fieldStation");
      String department = request.getParameter("department");
      String employeeName = request.getParameter("employeeName");
      String imagesPath = "/images";
      String filePath = "/xml"
          + "/hrms/assessmentletter";
      StringBuffer fieldStationSK = new StringBuffer();
      StringBuffer departmentSK = new StringBuffer();
      StringBuffer employeeSK = new StringBuffer();

      UserProfile objUserProfile = null;
      // If no profile is in the session, the next line throws and execute routes the exception to
      // ExceptionHandler; a null person name becomes an empty string.
      objUserProfile = (UserProfile) request.getSession().getAttribute(
          "userProfile");
      String userCreated = objUserProfile.getPrsName() != null ? objUserProfile
          .getPrsName() : "";
      ServletContext objContenxt = servlet.getServletContext();
      // The keys are numeric and go into an SQL fragment, so they are parsed before appending
      if ((fieldStation != null) && (!fieldStation.equals(""))
          && (!fieldStation.equals(" "))) {
        // For example, fieldStation " 42" gives "and VAH.STE_SK =42". A value of "" or " " leaves
        // the buffer empty, so no station filter is added, and a non-numeric value throws
        // NumberFormatException.
        fieldStationSK.append("and VAH.STE_SK =" + Long.parseLong(fieldStation.trim()));
      }

      if ((department != null) && (!department.equals(""))
          && (!department.equals(" "))) {
        departmentSK.append("and  VAH.DEPARTMENT_SK =" + Long.parseLong(department.trim()));
      }

      if ((employeeName != null) && (!employeeName.equals(""))
          && (!employeeName.equals(" "))) {
        employeeSK.append("and VAH.PRS_SK =" + Long.parseLong(employeeName.trim()));
      }

      objAssmentIB.setPayPeriod(payPeriod);
      objAssmentIB.setFieldStation(fieldStationSK);
      objAssmentIB.setDepartment(departmentSK);
      objAssmentIB.setEmployeeName(employeeSK);

      // getRealPath maps these web-application paths to filesystem paths.
      objAssmentIB.setCompanyLogo(objContenxt.getRealPath(imagesPath
          + "/nitttrc_logo.png"));
      objAssmentIB.setJasperFile(objContenxt.getRealPath(filePath
          + "/" + "AssmentResultLetter" + ".jasper"));
      objAssmentIB.setUserCreated(userCreated);

      // The whole PDF is built in memory before anything is written to the response.
      byte[] reportData = AssmentResultLetterGenerator.generateReportContents(
          objAssmentIB, request.getSession().getId());
      flushReportContents(response, reportData);
    }
    return forwardName;
  }

  /**
   * Sets the PDF content type and a length equal to contents.length before writing, since headers
   * must be set before the body is sent. It then writes, flushes and closes the servlet stream.
   */
  private void flushReportContents(HttpServletResponse response, byte[] contents)
      throws Exception {

    ByteArrayOutputStream byteListingStream = null;
    ServletOutputStream out = null;
    byteListingStream = new ByteArrayOutputStream();
    // A null array throws here, before any header is set.
    byteListingStream.write(contents, 0, contents.length);
    response.setContentType("application/pdf");
    response.setContentLength(byteListingStream.size());

    out = response.getOutputStream();
    byteListingStream.writeTo(out);

    if (out != null) {
      out.flush();
      out.close();
    }
    if (byteListingStream != null) {
      byteListingStream.flush();
      byteListingStream.close();
    }
  }

}
