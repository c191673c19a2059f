/*
 * Streams the limited tender enquiry covering letter as a PDF. processCommand acts only on the
 * Report command: it turns the request's tender, site, supplier and date filters into SQL
 * condition fragments and limits non-admins to their own records. It then points the report at the
 * logo and the compiled Jasper file under the web root, and
 * LimitedTenderEnquiryCoveringLetterGenerator renders the bytes, which flushReportContents writes
 * to the response. processCommand returns a null forward name in every case.
 */
package com.htc.iia.purchase.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.purchase.report.controller.tenderenquiry.LimitedTenderEnquiryCoveringLetterGenerator;
import com.htc.iia.purchase.stores.co.logic.PurchaseProjectParameterLogic;
import com.htc.iia.purchase.vo.LimitedTenderEnquiryCoveringLetterIB;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import javax.servlet.ServletContext;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Action with contains purchase report export form
 * 
 *
 */
public class LimitedTenderEnquiryCoveringLetterAction extends BaseAction {

	private static final Logger log = Logger.getInstance(LimitedTenderEnquiryCoveringLetterAction.class);

	/**
	 * Only the exception message is logged, not its stack. Failures from filter parsing or the
	 * report generator become the ExceptionHandler forward.
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
		
		String forwardPath = null;
		
		try {
			forwardPath = processCommand(request, response);
			
		} catch (Exception exception) {
			
			log.fatal("Exception occured in the execute method of LimitedTenderEnquiryCoveringLetterAction: "+exception.getMessage());
			
			return (ExceptionHandler.prepareException(request, mapping, exception));
		}

		return(mapping.findForward(forwardPath));			
	}

	private String processCommand(HttpServletRequest request, HttpServletResponse response) throws Exception {
		String forwardPath = null;
		
		String command = request.getParameter("Cmd");
		// A missing userProfile throws here, before the command is checked, so even a request
		// without Report needs one.
		UserProfile userDetails = (UserProfile) request.getSession().getAttribute("userProfile");
		String userSK = userDetails.getPrsSK() != null ? userDetails.getPrsSK() : "";
		ArrayList roles = userDetails.getPmaRole();			
		
		if (!Utilities.isNull(command) && "Report".equals(command)) {

			LimitedTenderEnquiryCoveringLetterIB tenderIB = new LimitedTenderEnquiryCoveringLetterIB();
			
			String fromDate = request.getParameter("startDate") ;
			// endDate falls back to currentDate only when it is absent. An empty endDate is kept
			// and then skipped below as a blank filter.
			String toDate = request.getParameter("endDate")!=null? request.getParameter("endDate") : request.getParameter("currentDate");
			String tenderNumber = request.getParameter("tenderNumber");
			String siteSK = request.getParameter("siteSK");
			String supplierSK = request.getParameter("supplierSK");
			request.getParameter("prsSK");
			
			String imagesPath = "/images";
			String filePath = "/xml" + "/purchase/limitedtenderenquirycoveringletter";
			
			// Each buffer stays empty unless its filter is given, and the generator receives the
			// buffers themselves, not strings.
			StringBuffer tenderSK = new StringBuffer();
			StringBuffer partySK = new StringBuffer();
			StringBuffer documentFromDate = new StringBuffer();
			StringBuffer documentToDate = new StringBuffer();
			StringBuffer locationSK = new StringBuffer();
			StringBuffer prsSK = new StringBuffer();
			
			ServletContext context = servlet.getServletContext();
			
			String code = "PURCHASE_ADMIN";
			String queryName="PurchaseAdminSQL";
			boolean isPurchaseAdmin = PurchaseProjectParameterLogic.containsParameter(code,roles,queryName);
			// Non-admins only see their own records
			if(!isPurchaseAdmin){
				// Single quotes in the key are doubled, so a key a'b ends up as 'a''b' inside the
				// literal.
				prsSK.append("and prs.prs_sk = '"+userSK.replace("'", "''")+"'");
			}
			request.setAttribute("isPurchaseAdmin", isPurchaseAdmin);
			request.setAttribute("prsSK", userSK);
			
			// Numeric filters are parsed and date literals quote-escaped before going into the report query
			if(tenderNumber !=null&&!tenderNumber.equals("")&&!tenderNumber.equals(" "))
				tenderSK.append("and bt.document_header_nbr_sk =" +Long.parseLong(tenderNumber.trim()));
			
			// A value counts as blank only when it is empty or a single space. Long.parseLong on
			// the trimmed text turns a siteSK of " 42 " into "and location_sk =42", while
			// non-numeric input throws NumberFormatException.
			if(siteSK !=null&&!siteSK.equals("")&&!siteSK.equals(" "))
				locationSK.append("and location_sk ="+Long.parseLong(siteSK.trim()));
				
			if(supplierSK !=null&&!supplierSK.equals("")&&!supplierSK.equals(" "))
				partySK.append("and bdp.party_sk ="+Long.parseLong(supplierSK.trim()));
			
			// Dates are read by to_date as dd/mm/yyyy, and both the from bound (>=) and the to
			// bound (<=) are inclusive.
			if(fromDate !=null&&!fromDate.equals("")&&!fromDate.equals(" "))
				documentFromDate.append(" and document_date >= to_date('"+fromDate.replace("'", "''")+"', 'dd/mm/yyyy') ");
			
			if(toDate !=null&&!toDate.equals("")&&!toDate.equals(" "))
				documentToDate.append(" and document_date <= to_date('"+toDate.replace("'", "''")+"', 'dd/mm/yyyy') ");
			
			tenderIB.setFromDate(documentFromDate);
			tenderIB.setToDate(documentToDate);
			tenderIB.setDocumentNumber(tenderSK);
			tenderIB.setLocation(locationSK);
			tenderIB.setDocumentNumber(tenderSK);
			tenderIB.setSupplierNumber(partySK);
			tenderIB.setPersonSK(prsSK);
			
			// getRealPath maps these web-root paths to files on disk; the generator is also given
			// the session id.
			tenderIB.setCompanyLogo(context.getRealPath(imagesPath + "/nitttrc_logo.png"));
			tenderIB.setJasperFile(context.getRealPath(filePath + "/limitedtenderenquirycoveringletter.jasper"));

			byte[] reportData = LimitedTenderEnquiryCoveringLetterGenerator.generateReportContents(tenderIB,
					request.getSession().getId());
			flushReportContents(response, reportData);
		}
		return forwardPath;
	}

	/**
	 * Copies the bytes into a ByteArrayOutputStream so that its size can set the content length,
	 * and marks the response as application/pdf. It then writes and closes the servlet output
	 * stream. The headers are set before the write because writing can commit the response.
	 */
	private void flushReportContents(HttpServletResponse response, byte[] contents) throws Exception {
		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
		byteArrayOutputStream.write(contents, 0, contents.length);

		response.setContentType("application/pdf");
		response.setContentLength(byteArrayOutputStream.size());

		ServletOutputStream servletOutputStream = response.getOutputStream();
		byteArrayOutputStream.writeTo(servletOutputStream);

		if (servletOutputStream != null) {
			servletOutputStream.flush();
			servletOutputStream.close();
		}

		if (byteArrayOutputStream != null) {
			byteArrayOutputStream.flush();
			byteArrayOutputStream.close();
		}
	}
}
