/*
 * Serves the public tender notice screen and its PDF report. Cmd "OPEN" checks whether the session
 * user holds the PURCHASE_ADMIN role and puts that flag and the user's person key on the request
 * for the search page. Any other Cmd goes to processCommand. For "Report", it builds SQL filter
 * fragments from the request parameters and packs them, with real file paths of the logo and
 * report templates, into a PublicTenderNoticeIB. PublicTenderNoticeFormGenerator renders that into
 * bytes, and flushReportContents streams them back as a PDF. Both branches need a UserProfile in
 * the session under "userProfile".
 */
package com.htc.iia.purchase.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.purchase.report.controller.tendernotification.PublicTenderNoticeFormGenerator;
import com.htc.iia.purchase.stores.co.logic.PurchaseProjectParameterLogic;
import com.htc.iia.purchase.vo.PublicTenderNoticeIB;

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
 * The inherited Struts servlet field supplies the ServletContext used to resolve template and logo
 * paths.
 */
public class PublicTenderNoticeAction extends BaseAction{

	/** The logger for this class. */
	private static final Logger log=Logger.getInstance(PublicTenderNoticeAction.class);
	
	/**
	 * @param mapping ActionMapping
	 * @param form ActionForm
	 * @param request HttpServletRequest
	 * @param response HttpServletResponse
	 * @return ActionForward
	 * @throws Exception
	 */
	public ActionForward execute(ActionMapping mapping,ActionForm form,HttpServletRequest request,HttpServletResponse response) 
							throws Exception
	{
		String forwardPath=null;
		
		try
		{
			// Matching is exact and case-sensitive, so only "OPEN" opens the page, and anything
			// else is treated as a command.
			if (request.getParameter("Cmd").equals("OPEN")){
		     			forwardPath = processOpen(request, response);		     		
			} else {
					     		forwardPath = processCommand(request,response);
			}
		}
		catch(Exception exception){
			log.fatal("Exception occured in the execute method of PublicTenderNoticeAction: "+exception.getMessage());

			// On any failure the forward comes from ExceptionHandler rather than from forwardPath.
			return ExceptionHandler.prepareException(request,mapping,exception);
		}
		// After a report, forwardPath is null because the PDF has already been written to the
		// response.
		return (mapping.findForward(forwardPath));
	}
	/**
	 * @param request HttpServletRequest
	 * @param response HttpServletResponse
	 * @return String
	 * @throws Exception
	 */
	private String processOpen(HttpServletRequest request, HttpServletResponse response) throws Exception{
		String forwardPath=null;
		UserProfile userDetails = (UserProfile)request.getSession().getAttribute("userProfile");
		// A missing person key becomes an empty string, so later concatenations never see null.
		String userSK = (userDetails.getPrsSK()!=null)?userDetails.getPrsSK():"";
		System.out.println("userSK in public tender notice"+userSK);
		ArrayList roles=userDetails.getPmaRole();
		StringBuffer prsSK =new StringBuffer();
		String code="PURCHASE_ADMIN";
		String queryName="PurchaseAdminSQL";
		boolean isPurchaseAdmin=PurchaseProjectParameterLogic.containsParameter(code,roles,queryName);
		if(!isPurchaseAdmin)
		{
			prsSK.append("and prs.prs_sk = '"+userSK+"'");
		}
		// The boolean is autoboxed into a Boolean request attribute.
		request.setAttribute("isPurchaseAdmin",isPurchaseAdmin);
		request.setAttribute("prsSK",userSK);
		forwardPath = "success";
		return forwardPath;
		
	}
	/**
	 * @param request HttpServletRequest
	 * @param response HttpServletResponse
	 * @return String
	 * @throws Exception
	 */
	private String processCommand(HttpServletRequest request, HttpServletResponse response)
							throws Exception
	{
			String forwardPath=null;
			String command=request.getParameter("Cmd");
			UserProfile userDetails = (UserProfile)request.getSession().getAttribute("userProfile");
			String userSK = (userDetails.getPrsSK()!=null)?userDetails.getPrsSK():"";
			ArrayList roles=userDetails.getPmaRole();
			if(!Utilities.isNull(command)&&"Report".equals(command))
			{
				PublicTenderNoticeIB tenderIB = new PublicTenderNoticeIB();
				String fromDate = request.getParameter("startDate");
				String prsSK = request.getParameter("prsSK");
				// A missing endDate falls back to currentDate. An empty endDate is kept as is and
				// is then dropped by the blank check below.
				String toDate = (request.getParameter("endDate") !=null) ?request.getParameter("endDate") :request.getParameter("currentDate");
				String tenderNumber = request.getParameter("tenderNumber");
				String tenderCategory = (request.getParameter("tenderCategory") != null) ?request.getParameter("tenderCategory") :"";
				String menu = request.getParameter("menu");
				
				String imagesPath = "/images";
				String filePath = "/xml" + "/purchase/publictendernotice";
			
				// Each buffer stays empty when its filter does not apply, so the generator always
				// receives a fragment, possibly empty.
				StringBuffer tenderSK = new StringBuffer();
				StringBuffer documentFromDate =new StringBuffer();
				StringBuffer documentToDate =new StringBuffer();
				StringBuffer status =new StringBuffer();
				StringBuffer personSK =new StringBuffer();
				
				String userCreated = (userDetails.getPrsName()!=null)?userDetails.getPrsName():"";
				
					ServletContext context = servlet.getServletContext(); 
				
					String code="PURCHASE_ADMIN";
					String queryName="PurchaseAdminSQL";
					boolean isPurchaseAdmin=PurchaseProjectParameterLogic.containsParameter(code,roles,queryName);
					 // Non-admins are limited to their own person key only when menu is "report",
					 // and menu must be present.
					 if (!isPurchaseAdmin && menu.equals("report")){
						personSK.append("and prs.prs_sk = '"+userSK+"'");
					} 
					request.setAttribute("isPurchaseAdmin",isPurchaseAdmin);
					request.setAttribute("prsSK",userSK);
					
					// request values are placed inside quoted SQL literals, so embedded quotes are doubled
					if(tenderNumber != null && !tenderNumber.equals("") && !tenderNumber.equals(" ")){
						
						// For example, tenderNumber A'1 yields and bt.document_header_nbr_sk =
						// 'A''1'.
						tenderSK.append("and bt.document_header_nbr_sk = '" + tenderNumber.replace("'", "''") + "'");
					}
					// Only null, "" and a single space count as blank, so two spaces would still
					// add a filter.
					if(fromDate != null && !fromDate.equals("") && !fromDate.equals(" ")){
						
						// The date text must be dd/mm/yyyy for to_date, and both bounds are
						// inclusive.
						documentFromDate.append(" and document_date >= to_date('"+ fromDate.replace("'", "''")+"', 'dd/mm/yyyy') ");
					
					}
					if(toDate != null && !toDate.equals("") && !toDate.equals(" ")){
						
						documentToDate.append(" and document_date <= to_date('"+ toDate.replace("'", "''")+"', 'dd/mm/yyyy') ");
					
					}
					
					
					if(menu.equals("report")){
						// upper() makes the status match case-insensitive. The report menu then
						// shows only approved or closed tenders.
						status.append(" and upper(bt.bsdh_process_status)  in ('APPROVED', 'CLOSED')" );
					}
					
					tenderIB.setFromDate(documentFromDate);
					tenderIB.setToDate(documentToDate);
					tenderIB.setDocumentNumber(tenderSK);
					tenderIB.setStatus(status);
					tenderIB.setPersonSK(personSK);
					tenderIB.setTenderCategory(tenderCategory);
					// getRealPath maps the web-relative path to a file system path, and gives null
					// when the content is not available on disk.
					tenderIB.setCompanyLogo(context.getRealPath(imagesPath + "/"+ "nitttrc_logo.png"));
					tenderIB.setJasperFile(context.getRealPath(filePath + "/publictendernotice.jasper"));
					tenderIB.setSubReport(context.getRealPath(filePath + "/publictendernoticeterms.jasper"));
					tenderIB.setUserCreated(userCreated);
					
					byte[] reportData=PublicTenderNoticeFormGenerator.generateReportContents(tenderIB,request.getSession().getId());
					flushReportContents(response,reportData);

			}
			
				// null is returned for every command, including ones other than "Report".
				return forwardPath;
	
	}
/**
 * The bytes are buffered first so their size is known before anything is written to the response.
 */
private void flushReportContents(HttpServletResponse response, byte[] contents)throws Exception{

		ByteArrayOutputStream byteArrayOutputStream=new ByteArrayOutputStream();

			byteArrayOutputStream.write(contents,0,contents.length);

			response.setContentType("application/pdf");
			// Content type and length must be set before the body is written, or they may be
			// ignored once the response is committed.
			response.setContentLength(byteArrayOutputStream.size());

			ServletOutputStream servletOutputStream=response.getOutputStream();
			byteArrayOutputStream.writeTo(servletOutputStream);

				if (servletOutputStream!=null){
					servletOutputStream.flush();
					// Closing the servlet stream commits the response, so nothing can be forwarded
					// afterwards.
					servletOutputStream.close();
				}

				if (byteArrayOutputStream!=null){
					byteArrayOutputStream.flush();
					byteArrayOutputStream.close();
				}
	}
	
}
