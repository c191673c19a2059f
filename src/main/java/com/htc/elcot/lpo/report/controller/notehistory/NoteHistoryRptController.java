/*
 * Builds the parameter map for a note-history report from request parameters and the logged-in
 * user's company, then renders the report as HTML through the template generator. buildParameters
 * turns the filter parameters into SQL fragments (OPTIONAL_CONDN, THREAD_SERIAL_SEQUENCE) and
 * display values, and merges them into the map returned by getUserDetails. It then concatenates
 * getHeaderDetail with getCurrentDetailsBuffer. That second method walks the selected currents
 * and, for each one, appends the file header, the current details, the notes, and through
 * getThreadsDetailsBuffer each note's threads, with getAttachmentListString filling in attachment
 * names at every level. The HTML is passed to the template generator under a lock on
 * TemplateVO.class, and the generated content is put back into the map as "fetchedcontent".
 */
package com.htc.elcot.lpo.report.controller.notehistory;

import com.htc.iia.co.security.login.Company;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.components.templatecomponent.constants.TemplateConstants;
import com.htc.iia.components.templatecomponent.logic.TemplateGenerator;
import com.htc.iia.components.templatecomponent.vo.TemplateVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.report.vo.ReportVO;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

/**
 * buildParameters is the entry point; the other public methods each return an HTML fragment that
 * it, directly or through one another, appends in a fixed order.
 */
public class NoteHistoryRptController implements Report {
		private static Logger log = Logger.getInstance(NoteHistoryRptController.class);
		
		/**
		 * Reads every filter as a string, with missing parameters becoming "", and translates them
		 * into map entries. It then builds the HTML body from database queries and hands the map
		 * to the template generator. Any exception inside the try is logged and rethrown as a
		 * ReportException, so callers see a single failure type.
		 */
		@Override
		public ReportVO buildParameters(HttpServletRequest request, ServletContext servletContext) throws ReportException {
					
		try{
			// Collects zero or more " AND ..." clauses; when both the file reference SK and the
			// current SK are blank it stays empty and adds no filter.
			StringBuffer optionalCondn =new StringBuffer() ;
			ReportVO reportVO = new ReportVO(); 
			HashMap rptParam = new HashMap();
			TemplateVO templatevo = new TemplateVO();
			
			String txtThreadSequence ="";
			
			// Starts as "yes" and becomes "no" when the thread filters below leave out serial
			// number 0, the first entry of a note.
			String noteDisplayable = "yes";
			
			String hdnCurrentDate = (request.getParameter("hdnCurDate") == null) ? "" : request.getParameter("hdnCurDate");
			String currentNbrSK = (request.getParameter("hdnCurrentNbrSK") == null) ? "" : request.getParameter("hdnCurrentNbrSK");
			String txtCurrentNumber = (request.getParameter("txtCurrentNumber") == null) ? "" : request.getParameter("txtCurrentNumber");
			String fileRefSK = (request.getParameter("fileReferenceSK")==null) ? "" : request.getParameter("fileReferenceSK");
			String txtfileref = (request.getParameter("txtfileref")==null) ? "" : request.getParameter("txtfileref");
			String txtFileRefStatus = (request.getParameter("txtFileRefStatus")==null)?"":request.getParameter("txtFileRefStatus");
			String txtCurrentStatus = (request.getParameter("txtCurrentStatus")==null)?"":request.getParameter("txtCurrentStatus");
			String txtFileName = (request.getParameter("txtFileName")==null)?"":request.getParameter("txtFileName");
			String threadSequence = (request.getParameter("threadSequence") == null) ? "" : request.getParameter("threadSequence");
			String threadSequenceFrom = (request.getParameter("threadSequenceFrom") == null) ? "" : request.getParameter("threadSequenceFrom");
			String threadSequenceTo = (request.getParameter("threadSequenceTo") == null) ? "" : request.getParameter("threadSequenceTo");
			
			String hdnDeptSK = (request.getParameter("hdnDeptSK") == null) ? "": request.getParameter("hdnDeptSK");
			String txtDeptDesc = (request.getParameter("txtDeptDesc") == null) ? "": request.getParameter("txtDeptDesc");
			
			String txtCurrentSequenceFrom =(request.getParameter("currentSequenceFrom")==null)?"":request.getParameter("currentSequenceFrom");
			String txtCurrentSequenceTo =(request.getParameter("currentSequenceTo")==null)?"":request.getParameter("currentSequenceTo");			
			String txtUserSelection =(request.getParameter("userSelection")==null)?"":request.getParameter("userSelection");
			// Reads the same "threadSequence" parameter as threadSequence above; under the THREAD
			// selection getCurrentDetailsBuffer also uses this list to choose rows of the current
			// query.
			String txtCurrentSequence =(request.getParameter("threadSequence")==null)?"":request.getParameter("threadSequence");
			
			String txtDeptID = (request.getParameter("deptID") == null) ? "": request.getParameter("deptID");
			
						
			if(fileRefSK != null && fileRefSK.trim().length() > 0){
				// Single quotes are doubled so the value stays within one SQL string literal, e.g.
				// O'x becomes 'O''x'.
				optionalCondn = optionalCondn.append(" AND cur.file_reference_sk = '"+ fileRefSK.replace("'", "''") +"'");
			}
			
			if(currentNbrSK != null && currentNbrSK.trim().length() > 0){
				optionalCondn = optionalCondn.append(" AND CUR.CURRENT_SK = '"+ currentNbrSK.replace("'", "''") +"'");
			}
			
			log.info("<----------hdnDeptSK : "+hdnDeptSK);
			
			// Thread serial numbers are stored zero-based, the screen sends them one-based
			if(threadSequence != null && threadSequence.trim().length() > 0)
			{
				// Example: "1, 3" splits into "1" and " 3"; each is trimmed, parsed and reduced by
				// one, giving the IN list "0 , 2", and the 0 sets the flag. A non-numeric entry
				// throws NumberFormatException, which ends up as a ReportException.
				String[] seqArr = threadSequence.split(",");
				String assembledSeq = "";
				boolean isDisplayableFlag = false;
				
				for(int seqArrCnt =0; seqArrCnt<seqArr.length; seqArrCnt ++)
				{
					// The last entry is appended without the " , " separator, so the IN list never
					// ends in a comma.
					if(seqArrCnt == seqArr.length-1){
						assembledSeq = assembledSeq + "" + (Integer.parseInt(seqArr[seqArrCnt].trim()) - 1) + "";
						if((Integer.parseInt(seqArr[seqArrCnt].trim()) - 1) == 0){
							isDisplayableFlag = true;
						}
					}
					else{
						if((Integer.parseInt(seqArr[seqArrCnt].trim()) - 1) == 0){
							isDisplayableFlag = true;
						}
						assembledSeq =	assembledSeq + "" + (Integer.parseInt(seqArr[seqArrCnt].trim()) - 1) + " , ";
					}
					
				}
								
				// If no entry was 1, serial 0 is not in the list and the note block is marked not
				// displayable.
				if(!isDisplayableFlag){
					noteDisplayable = "no";
				}
				
				txtThreadSequence = txtThreadSequence + " AND thread.thread_serial_no in ("+assembledSeq+")" ;				
			}
			
			// With both bounds, e.g. from 2 to 5, the clause is "between 1 and 4". Both adjusted
			// bounds are above 0, so noteDisplayable becomes "no"; from 1 to 5 gives "between 0
			// and 4" and leaves it "yes".
			if(threadSequenceFrom != null && threadSequenceFrom.trim().length() > 0 && threadSequenceTo != null && threadSequenceTo.trim().length() >0)
			{
				if((Integer.parseInt(threadSequenceFrom.trim()) - 1) > 0 && (Integer.parseInt(threadSequenceTo.trim()) - 1) > 0){
					noteDisplayable = "no";
				}
				
				txtThreadSequence = txtThreadSequence + " AND thread.thread_serial_no between "+(Integer.parseInt(threadSequenceFrom.trim()) - 1)+" and "+(Integer.parseInt(threadSequenceTo.trim()) - 1)+"  ";				
			}
			
			// This branch applies only when "from" is given without "to", so at most one of the
			// two range branches runs. Either may still be combined with the IN list above through
			// another AND. Example: from 3 gives "> 2" and sets noteDisplayable to "no".
			if(threadSequenceFrom != null && threadSequenceFrom.trim().length() > 0 && (threadSequenceTo == null || threadSequenceTo.trim().length() <=0))			
			{
				
				if((Integer.parseInt(threadSequenceFrom.trim()) - 1) > 0 ){
					noteDisplayable = "no";
				}
								
				txtThreadSequence = txtThreadSequence + " AND thread.thread_serial_no > "+(Integer.parseInt(threadSequenceFrom.trim()) - 1)+"  ";
								
			}
			
			log.info("<-----------txtCurrentSequence : "+txtCurrentSequence.split(","));
			log.info("<-----------txtCurrentSequence length : "+txtCurrentSequence.split(",").length);
			log.info("<-----------USER_SELECTION: "+txtUserSelection);
			
			// The company map from getUserDetails becomes the report map, so the company keys are
			// in place before the filter keys are added; the empty map created above is replaced.
			rptParam=getUserDetails(request);
			
			// The StringBuffer itself is stored, not a String copy.
			rptParam.put("OPTIONAL_CONDN", optionalCondn);
			rptParam.put("FILE_REFERENCE_SK", fileRefSK);
			rptParam.put("NOTE_DISPLAY", noteDisplayable);
			
			rptParam.put("GeneratedOn", "Generated on");
			rptParam.put("PRINTED_BY", "Admin");
			rptParam.put("FILE_REFERENCE_PARAM_VALUE", txtfileref);
			rptParam.put("FILE_NAME_PARAM_VALUE", txtFileName);
			rptParam.put("FILE_STATUS_PARAM_VALUE", txtFileRefStatus);
			rptParam.put("DEPT_PARAM_VALUE", txtDeptDesc);
			// Holds the SQL fragment built above; getThreadsDetailsBuffer reads this key back.
			rptParam.put("THREAD_SERIAL_SEQUENCE", txtThreadSequence);
			rptParam.put("THREAD_SEQUENCE", threadSequence);
			rptParam.put("THREAD_SEQUENCE_FROM", threadSequenceFrom);
			rptParam.put("THREAD_SEQUENCE_TO", threadSequenceTo);
			rptParam.put("USER_SELECTION", txtUserSelection);
			rptParam.put("CURRENT_SEQUENCE_FROM", txtCurrentSequenceFrom);
			rptParam.put("CURRENT_SEQUENCE_TO", txtCurrentSequenceTo);
			rptParam.put("USER_SELECTION", txtUserSelection);
			rptParam.put("CURRENT_SEQUENCE_FROM", txtCurrentSequenceFrom);
			rptParam.put("CURRENT_SEQUENCE_TO", txtCurrentSequenceTo);
			rptParam.put("CURRENT_SEQUENCE", txtCurrentSequence);
			rptParam.put("DEPARTMENT_CODE", txtDeptID);
			rptParam.put("DEPTSK", hdnDeptSK);
			
			// The company header comes first and the per-current sections follow; this order is
			// the order of the printed pages.
			StringBuffer currentDetailsBuf=getHeaderDetail(rptParam);
			
			currentDetailsBuf.append(getCurrentDetailsBuffer(rptParam));
			
			// The assembled HTML goes into the map under the note-history content key from
			// TemplateConstants, alongside the scalar parameters.
			rptParam.put(TemplateConstants.NOTE_HISTORY_CONTENT.getConstant(),currentDetailsBuf);
			templatevo.setInformation(rptParam);	
			String generatedTemplateContent;
			// templateType and outputFormat are static fields of TemplateVO, shared by every
			// request. Holding the class lock from assignment through generateTemplate stops
			// another caller that locks the same class from changing them in between.
			synchronized (TemplateVO.class) {
			TemplateVO.templateType = TemplateConstants.TEMPLATE_TYPE_NOTE_HISTORY.getConstant();
			TemplateVO.outputFormat = TemplateConstants.OUTPUT_FORMAT_HTML.getConstant();
			TemplateGenerator templateGenerator = new TemplateGenerator();
			generatedTemplateContent = templateGenerator.generateTemplate(templatevo);
			}
			// The rendered output is added to the same map that is set on the ReportVO.
			rptParam.put("fetchedcontent", generatedTemplateContent);
			reportVO.setRPTParam(rptParam);	
					
					reportVO.setRPTParam(rptParam);
					return reportVO;
					}			
			catch(Exception ex)
			{			
				// Logs the failure with its stack trace and wraps it, keeping the original
				// exception as the cause.
				log.fatal("NoteHistoryRptController.java",ex);
				ex.printStackTrace();	
			throw new ReportException("Error in building report parameters..." + ex, ex);
			}		
			}
		
		
		/**
		 * Returns two small tables: the company name from COMPANY_NAME, centred, then a fixed
		 * "Note File" title followed by a line break. rptParam must already contain the entries
		 * from getUserDetails for the name to appear.
		 */
		public StringBuffer getHeaderDetail(HashMap rptParam)
		{
			StringBuffer headerDetailsBuffer=new StringBuffer();		
			headerDetailsBuffer.append("<TABLE border='0' WIDTH='100%'><TR WIDTH='100%'>");
			//Header details
	   		headerDetailsBuffer.append("<TD WIDTH='100%'> <center><font size='5' family='TimesNewRoman,Helvetica;'><b>  ");
	   		headerDetailsBuffer.append(rptParam.get("COMPANY_NAME"));	
	   		headerDetailsBuffer.append("</b></font></center>");
	   		headerDetailsBuffer.append("</TD>");
	   		headerDetailsBuffer.append("</TR></TABLE>");	
			
			headerDetailsBuffer.append("<TABLE border='0' WIDTH='100%'><TR><td colspan='2'>" +
			"<center class='HtmlHeader'><font size='5'><b>Note File</b></font></center></td></tr></table>");
			headerDetailsBuffer.append("<br/>");			
			return headerDetailsBuffer;
		}
		
		/**
		 * Requires the session to hold a UserProfile under "userProfile" with company details;
		 * both are dereferenced without checks, so a missing profile throws NullPointerException.
		 * Each company field is defaulted to "" except the description.
		 */
		public HashMap getUserDetails(HttpServletRequest request)
		{	
			
			HashMap userDetMap = new HashMap();		
			UserProfile userDetails = (UserProfile) request.getSession().getAttribute("userProfile");
	     
	     	Company company = userDetails.getCompanyDetails();
	     	String companyCode = (company.getCompanyCode() == null) ? "" : company.getCompanyCode();
	     	// Unlike the other fields, this value has no "" default, so COMPANY_NAME may hold
	     	// null.
	     	String companyDescription = company.getCompanyDescription();
	     	String addressLine1 = (company.getAddressLine1() == null) ? "" : company.getAddressLine1();
	     	String addressLine2 = (company.getAddressLine2() == null) ? "" : company.getAddressLine2();
	     	String addressLine3 = (company.getAddressLine3() == null) ? "" : company.getAddressLine3();
	     	String division = (company.getDivision() == null) ? "" : company.getDivision();
	     	String email = (company.getEmail() == null) ? "" : company.getEmail();
	     	String fax = (company.getFax() == null) ? "" : company.getFax();
	     	String multiLingualAddress1 = (company.getMultiLingualAddressLine1() == null) ? "" : company.getMultiLingualAddressLine1();
	     	String multiLingualAddress2 = (company.getMultiLingualAddressLine2() == null) ? "" : company.getMultiLingualAddressLine2();
	     	String multiLingualAddress3 = (company.getMultiLingualAddressLine3() == null) ? "" : company.getMultiLingualAddressLine3();
	     	String multiLingualDivision = (company.getMultiLingualDivision() == null) ? "" : company.getMultiLingualDivision();
	     	String multiLingualTitle = (company.getMultiLingualTitle() == null) ? "" : company.getMultiLingualTitle();
	     	String phone = (company.getPhone() == null) ? "" : company.getPhone();
	     	String title = (company.getTitle() == null) ? "" : company.getTitle();
	     	String userCreated = (userDetails.getUserName() == null) ? "" : userDetails.getUserName();
	     	String website = (company.getWebsite() == null) ? "" : company.getWebsite();
	     
	     	// getRealPath returns a file-system path for the logo, not a URL, and the servlet API
	     	// allows it to be null when the path cannot be translated.
	     	userDetMap.put("COMPANY_LOGO", request.getSession().getServletContext().getRealPath("/images/client_logo.png"));
	     	userDetMap.put("COMPANY_NAME", companyDescription);
	     	userDetMap.put("CITY_NAME", addressLine1);
	     	userDetMap.put("ADDRESS_LINE1", addressLine1);
	     	userDetMap.put("ADDRESS_LINE2", addressLine2);
	     	userDetMap.put("ADDRESS_LINE3", addressLine3);
	     	userDetMap.put("DIVISION", division);
	     	userDetMap.put("EMAIL", email);
	     	userDetMap.put("FAX", fax);
	     	userDetMap.put("MULTI_LINGUAL_ADDRESS_1", multiLingualAddress1);
	     	userDetMap.put("MULTI_LINGUAL_ADDRESS_2", multiLingualAddress2);
	     	userDetMap.put("MULTI_LINGUAL_ADDRESS_3", multiLingualAddress3);
	     	userDetMap.put("MULTI_LINGUAL_DIVISION", multiLingualDivision);
	     	userDetMap.put("MULTI_LINGUAL_TITLE",  multiLingualTitle);
	     	userDetMap.put("PHONE", phone);
	     	userDetMap.put("TITLE", title);
	     	userDetMap.put("USER_CREATED", userCreated);
	     	userDetMap.put("WEBSITE", website);
	     	
	     	return userDetMap;
		}
		
		/**
		 * Runs the current query with the whole report map as parameters, picks rows according to
		 * USER_SELECTION and appends one section per chosen row. Any exception is printed and
		 * swallowed, so the caller gets whatever HTML was built before the failure, possibly
		 * empty.
		 */
		public StringBuffer getCurrentDetailsBuffer(HashMap rptParam)
		  {
			StringBuffer currentDetBuf=new StringBuffer();
			try{
				int outerCnt=0;				
				int outerCntTotal =0;
					
				// Each element is itself an ArrayList holding one row's column values by position;
				// the indexes read below depend on the column order of
				// RPTNoteHistoryCurrentDetSQL.
				ArrayList currentsList=QueryManager.executeQuery("RPTNoteHistoryCurrentDetSQL",rptParam);
				
				if(currentsList != null && currentsList.size() > 0){

					// ALL walks every row. FROMTO walks from FROM-1 up to but not including TO.
					// THREAD walks one row per comma-separated entry. Any other value, including
					// "", leaves outerCntTotal at 0, so the loop appends nothing. USER_SELECTION
					// must be present, or equals is called on null.
					if(rptParam.get("USER_SELECTION").equals("ALL"))
					{
						outerCntTotal=currentsList.size();
					}
					
					else if(rptParam.get("USER_SELECTION").equals("FROMTO"))
					{						
						// Converts one-based bounds to loop limits, e.g. from 2 to 4 gives indices
						// 1, 2 and 3. A TO beyond the result size throws IndexOutOfBoundsException
						// inside the loop, which the outer catch swallows.
						outerCnt= (Integer.parseInt(rptParam.get("CURRENT_SEQUENCE_FROM").toString())-1);
						outerCntTotal = Integer.parseInt(rptParam.get("CURRENT_SEQUENCE_TO").toString());
					}
					else if(rptParam.get("USER_SELECTION").equals("THREAD"))
					{
						outerCnt=0;						
					
						log.info("CURRENT_SEQUENCE value : "+rptParam.get("CURRENT_SEQUENCE").toString());
						log.info("CURRENT_SEQUENCE value length : "+rptParam.get("CURRENT_SEQUENCE").toString().length());
						
						// Example: CURRENT_SEQUENCE "1,3" gives two iterations. These entries are
						// not trimmed, so "1, 3" fails to parse on its second entry.
						outerCntTotal = rptParam.get("CURRENT_SEQUENCE").toString().split(",").length;
						
						log.info("<--------outerCnt : "+outerCnt);
						log.info("<--------outerCntTotal : "+outerCntTotal);
						
					}
					
				
				for(;outerCnt<outerCntTotal;outerCnt++)
					{				
					ArrayList currentsInnerList = new ArrayList();
					if(rptParam.get("USER_SELECTION").equals("THREAD")){
						
						log.info("CURRENT_SEQUENCE outerCnt "+ outerCnt);
						
						log.info("CURRENT_SEQUENCE split[0] "+rptParam.get("CURRENT_SEQUENCE").toString().split(",")[outerCnt]);
						
						log.info("CURRENT_SEQUENCE split[0] - 1 "+(Integer.parseInt(rptParam.get("CURRENT_SEQUENCE").toString().split(",")[outerCnt]) -  1));
						
						// Each entry is one-based: entry 3 selects row index 2 of the query
						// result.
						currentsInnerList= (ArrayList)currentsList.get(Integer.parseInt(rptParam.get("CURRENT_SEQUENCE").toString().split(",")[outerCnt]) -  1);
					}
					else
					{
						 currentsInnerList = (ArrayList)currentsList.get(outerCnt);
					}
					
					if(currentsInnerList != null && currentsInnerList.size() > 0)
					{					
						// Column positions: 0 current SK, 2 number, 3 date, 4 status, 5 from, 6
						// file reference, 7 file name, 8 file status, 9 department, 10 section, 11
						// comments, 12 department SK, 13 section SK. Column 1 is not read, and
						// null columns become "".
						String currentSK=(currentsInnerList.get(0)!= null)?(String)currentsInnerList.get(0):"";
						String currentNbr=(currentsInnerList.get(2)!= null)?(String)currentsInnerList.get(2):"";
						String currentDate=(currentsInnerList.get(3)!= null)?(String)currentsInnerList.get(3):"";
						String currentStatus=(currentsInnerList.get(4)!= null)?(String)currentsInnerList.get(4):"";
						String currentFromVal=(currentsInnerList.get(5)!= null)?(String)currentsInnerList.get(5):"";
				        String fileReference=(currentsInnerList.get(6)!= null)?(String)currentsInnerList.get(6):"";
						String fileName=(currentsInnerList.get(7)!= null)?(String)currentsInnerList.get(7):"";
						String fileStatus=(currentsInnerList.get(8)!= null)?(String)currentsInnerList.get(8):"";
						String deptDesc=(currentsInnerList.get(9)!= null)?(String)currentsInnerList.get(9):"";
						String section=(currentsInnerList.get(10)!= null)?(String)currentsInnerList.get(10):"";
						String comments=(currentsInnerList.get(11)!= null)?(String)currentsInnerList.get(11):"";
						String deptSK=(currentsInnerList.get(12)!= null)?(String)currentsInnerList.get(12):"";
						String secSK=(currentsInnerList.get(13)!= null)?(String)currentsInnerList.get(13):"";
				
					// When a department SK is present, the description from the first row of the
					// department query replaces the one from column 9; an empty result keeps the
					// column value.
					if(!Utilities.isNull(deptSK))
					{
						HashMap deptParam = new HashMap();
						deptParam.put("deptSK", deptSK);
						ArrayList departmentList=QueryManager.executeQuery("RPTNoteHistoryDeptDetSQL",deptParam);
						if(departmentList != null && departmentList.size() > 0)
						{
							ArrayList departmentInnerList = (ArrayList)departmentList.get(0);
							deptDesc=(departmentInnerList.get(0)!= null)?(String)departmentInnerList.get(0):"";
							
						}
					}
					
					// The section name from column 10 is likewise replaced by the first column of
					// the section query's first row, looked up by secSK.
					if(!Utilities.isNull(deptSK))
					{
						HashMap deptParam = new HashMap();
						deptParam.put("secSK", secSK);
						ArrayList sectionList=QueryManager.executeQuery("RPTNoteHistorySecDetSQL",deptParam);
						if(sectionList != null && sectionList.size() > 0)
						{
							ArrayList sectionInnerList = (ArrayList)sectionList.get(0);
							section=(sectionInnerList.get(0)!= null)?(String)sectionInnerList.get(0):"";
							
						}
					}
				
					// The order is required: getHeaderHTMLBuffer opens a table,
					// getCurrentsHeaderDetBuffer adds rows to it and closes it, and the note
					// blocks follow.
					currentDetBuf.append(getHeaderHTMLBuffer(rptParam, fileReference, fileName, fileStatus, deptDesc, section));					
					currentDetBuf.append(getCurrentsHeaderDetBuffer(currentSK, currentNbr, currentDate, currentStatus, currentFromVal));	
					currentDetBuf.append(getNoteDetailsBuffer(rptParam,currentSK,comments));
					// A page break follows each section unless the loop index equals the last row
					// index of the full query result.
					if(outerCnt != currentsList.size()-1)
					{ 
						currentDetBuf.append("<br/><p style='page-break-before: always'>");
					}
					}
					}
					 }
				
				else
				{
					// With no rows, a single header is still written; request-supplied department,
					// file reference and file name override the blanks, so the chosen filters
					// remain visible.
					currentDetBuf.append(getHeaderHTMLBuffer(rptParam, "", "", "", "", ""));
				}
				
			}catch(Exception e)
			  {
				  // The exception is not rethrown, so a failed query or lookup yields a shorter
				  // report instead of an error.
				  e.printStackTrace();
			  }
			return currentDetBuf;			
		  }
		
		
		/**
		 * Opens a table and adds two rows but does not close it; the "<!--...-->" fragments are
		 * HTML comments, so the rows continue into the table that getCurrentsHeaderDetBuffer
		 * closes. Department, file reference and file name prefer the non-blank request value,
		 * escaped, over the row value.
		 */
		public StringBuffer getHeaderHTMLBuffer(HashMap rptParam, String fileReference, 
				String fileName, String fileStatus, String deptDesc, String section)
		{
			StringBuffer headerBuf= new StringBuffer();
			headerBuf.append("<table border='0' width ='100%'><tr width='100%'><td width='22%' valign='top' style='padding-left:10px;'>" +
					"<b>Department</b></td>");
			headerBuf.append("<td width='2%' valign='top' ><b>: </b></td>");
			headerBuf.append("<td width='26%' valign='top'>");
			headerBuf.append((((String)rptParam.get("DEPT_PARAM_VALUE")!=null)&&((String)rptParam.get("DEPT_PARAM_VALUE")).trim().length()>0)?escapeHtml(rptParam.get("DEPT_PARAM_VALUE")):deptDesc);
			headerBuf.append("</td>");
			headerBuf.append("<td width='22%' valign='top' style='padding-left:10px;'><b>Section</b></td>");
			headerBuf.append("<td width='2%' valign='top' ><b>: </b></td>");
			headerBuf.append("<td width='26%' valign='top' >");
			// A null or whitespace-only section prints as an empty cell.
			headerBuf.append(((section != null) && (section.trim().length()>0))? section : "");
			headerBuf.append("</td>");
			headerBuf.append("</tr><!--</table><br/>-->");
			headerBuf.append("<!--<table border='0' width ='100%'>--><tr width='100%'><td width='22%' valign='top' style='padding-left:10px;'>" +
					"<b>File Reference</b></td>");
			headerBuf.append("<td width='2%' valign='top' ><b>: </b></td>");
			headerBuf.append("<td width='26%' valign='top'>");
			headerBuf.append(((String)rptParam.get("FILE_REFERENCE_PARAM_VALUE")!=null&&((String)rptParam.get("FILE_REFERENCE_PARAM_VALUE")).trim().length()>0)?escapeHtml(rptParam.get("FILE_REFERENCE_PARAM_VALUE")):fileReference);
			headerBuf.append("</td><td width='22%' valign='top' style='padding-left:10px;'><b>File Subject</b></td>");
			headerBuf.append("<td width='2%' valign='top' ><b>: </b></td>");
			headerBuf.append("<td width='26%' valign='top' >");
			headerBuf.append(((String)rptParam.get("FILE_NAME_PARAM_VALUE")!=null && ((String)rptParam.get("FILE_NAME_PARAM_VALUE")).trim().length()>0)?escapeHtml(rptParam.get("FILE_NAME_PARAM_VALUE")):fileName);
			headerBuf.append("</td></tr>");
			headerBuf.append("<!--</table>-->");
			
			return headerBuf;			
		}
		
		/**
		 * Converts with String.valueOf, so null becomes the text "null", then replaces the five
		 * HTML-special characters one by one, e.g. a<b&c becomes a&lt;b&amp;c.
		 */
		private static String escapeHtml(Object value)
		{
			String text = String.valueOf(value);
			StringBuilder escaped = new StringBuilder(text.length());
			for (int i = 0; i < text.length(); i++) {
				char c = text.charAt(i);
				switch (c) {
					case '&': escaped.append("&amp;"); break;
					case '<': escaped.append("&lt;"); break;
					case '>': escaped.append("&gt;"); break;
					case '"': escaped.append("&quot;"); break;
					case '\'': escaped.append("&#39;"); break;
					default: escaped.append(c);
				}
			}
			return escaped.toString();
		}
		
		/**
		 * Adds rows to the table opened by getHeaderHTMLBuffer and closes it at the end. Every
		 * string argument is trimmed, so none may be null; getCurrentDetailsBuffer passes "" for
		 * null columns.
		 */
		public StringBuffer getCurrentsHeaderDetBuffer(String currentSK, String currentNbr, String currentDate, String currentStatus, String currentFromVal)
		  {
			  StringBuffer currentDetailsHeaderBuffer=new StringBuffer();			
			  currentDetailsHeaderBuffer.append("<!--<table border='0' width ='100%'>--><tr width='100%'><td width='22%' valign='top' style='padding-left:10px;'><b>Current Number</b></td>");
			  currentDetailsHeaderBuffer.append("<td width='2%' valign='top' ><b>: </b></td>");
			  currentDetailsHeaderBuffer.append("<td width='26%' valign='top' >");
			  currentDetailsHeaderBuffer.append(currentNbr.trim());
			  currentDetailsHeaderBuffer.append("</td><td width='22%' valign='top' style='padding-left:10px;'><b>Date</b></td>");
			  currentDetailsHeaderBuffer.append("<td width='2%' valign='top' ><b>: </b></td>");
			  currentDetailsHeaderBuffer.append("<td width='26%' valign='top'>");
			  currentDetailsHeaderBuffer.append(currentDate.trim());
			  currentDetailsHeaderBuffer.append("</td></tr><tr width='100%'><td width='22%' valign='top' style='padding-left:10px;'>" +
					  "<b>Status</b></td><td width='2%' valign='top' ><b>: </b></td><td width='26%' valign='top'>");
			  currentDetailsHeaderBuffer.append(currentStatus.trim());
			  currentDetailsHeaderBuffer.append("</td><td width='22%' valign='top' style='padding-left:10px;'><b>From</b></td><td width='2%' valign='top' ><b>: </b></td><td width='26%' valign='top'>");
			  currentDetailsHeaderBuffer.append(currentFromVal.trim());
			  currentDetailsHeaderBuffer.append("</td></tr>");
			  currentDetailsHeaderBuffer.append("<!--<tr width='100%'><td colspan='4'>&nbsp;</td></tr>-->"); 
			  currentDetailsHeaderBuffer.append("<tr width='100%'><td width='22%' colspan = '4' valign='top' style='padding-left:10px;'><b>Tapals : </b></td></tr>"); 
	
			  HashMap valueMap= new HashMap();
			  // The attachment query is keyed by entity name and owner SK; here the owner is the
			  // current, identified by its trimmed SK.
			  valueMap.put("ENTITY","CUR_INW_REGISTER");
			  valueMap.put("NOTE_THREAD_SK",currentSK.trim());
			  
			  currentDetailsHeaderBuffer.append("<tr width='100%'><td width='22%'  colspan = '4' valign='top' style='padding-left:10px;'>");
			  currentDetailsHeaderBuffer.append(getAttachmentListString(valueMap,"RPTNoteHistoryAttachmentSQL"));			  
			  currentDetailsHeaderBuffer.append("</td></tr>");
			  
			  
			  currentDetailsHeaderBuffer.append("</table><!--<br/>-->");			  
			  return currentDetailsHeaderBuffer;
		  }
		
		/**
		 * Takes the first column of the first row, trims it, removes braces and double quotes and
		 * puts a space after each comma. Example: {"a.pdf","b.doc"} becomes a.pdf, b.doc. An empty
		 * result yields "". Any exception, including a null first column, is printed, and "" is
		 * returned.
		 */
		public String getAttachmentListString(HashMap rptParam, String sqlName)
		{
			String attachmentList="";
			try{
				
				ArrayList inwardFilesAttachmentsList=QueryManager.executeQuery(sqlName,rptParam);
				if(inwardFilesAttachmentsList != null && inwardFilesAttachmentsList.size() > 0)
				{
					ArrayList inwardFilesAttachmentsInnerList= (ArrayList)inwardFilesAttachmentsList.get(0);
					attachmentList=((String)inwardFilesAttachmentsInnerList.get(0)).trim().replaceAll("\\{", "").replaceAll("\\}","").replaceAll("\"","").replaceAll(",",", ");
				}
			}catch(Exception e)
			{
				e.printStackTrace();
			}
			return attachmentList;
		}
		
		
		
		/* Get Notes details buffer*/
		public StringBuffer getNoteDetailsBuffer(HashMap rptParam, String currentSK,String comments)
		  {
			// Writes a rule line, then one block per note of the current, each followed by that
			// note's threads. Query and formatting errors are printed and swallowed, and the HTML
			// built so far is returned.
			StringBuffer noteDetBuf=new StringBuffer();
			HashMap valueParam= new HashMap();
			// For "DraftCurrent", in any letter case, CURRENT_SK is left out, so the map stays
			// empty, the notes query is skipped and only the rule line is returned.
			if(comments==null || !comments.equalsIgnoreCase("DraftCurrent")){
			valueParam.put("CURRENT_SK",currentSK);
			}
			noteDetBuf.append("<hr/>");
			
			try{
				if(valueParam != null && valueParam.size() > 0 )
				{
					ArrayList noteDetailsList=QueryManager.executeQuery("RPTNoteHistoryNotesDetSQL",valueParam);
				
					if(noteDetailsList != null && noteDetailsList.size() > 0)
					{
						for(int outerCnt=0;outerCnt< noteDetailsList.size();outerCnt++)
						{
							ArrayList innerList=(ArrayList)noteDetailsList.get(outerCnt);
							// Column 6 is the note's SK; it serves as the parent key for both the
							// thread query and the note attachments.
							String noteSK=(String)innerList.get(6);	
							
							System.out.println("noteSK:----------------------->"+noteSK);
							
							HashMap noteParam=new HashMap();
							noteParam.put("THREAD_SK",noteSK);
							noteParam.put("THREAD_SERIAL_SEQUENCE","");

							// The thread query runs with an empty serial filter here only to
							// decide whether the note block is shown.
							ArrayList threadDetailsList=QueryManager.executeQuery("RPTNoteHistoryThreadsDetSQL",noteParam);
							System.out.println("Thread size------------>"+threadDetailsList.size());
							System.out.println("Comments--------------->"+comments);
							
							// A note is shown when it has at least one thread or when comments is
							// not "Draft" in any case, so a draft note with no threads is left
							// out.
							if((threadDetailsList != null && threadDetailsList.size() > 0 )|| !(comments.equalsIgnoreCase("Draft"))){
								noteDetBuf.append("<pre class='HtmlText'><table border='0' width ='100%'><tr width='100%'><td width='16%' valign='top' style='padding-left:10px;'><b>Note#</b></td>");																	
								noteDetBuf.append("<td width='2%' valign='top' ><b>: </b></td>");
								// The note row is labelled 1; thread rows show their serial number
								// plus one.
								noteDetBuf.append("<td width='20%' colspan='4' valign='top'>&nbsp;1");
								noteDetBuf.append("</td></tr>");
								noteDetBuf.append("<tr width='100%'><td width='16%' valign='top' style='padding-left:10px;'><b>Date</b></td>");
								noteDetBuf.append("<td width='2%' valign='top' ><b>: </b></td>");
								noteDetBuf.append("<td width='20%' colspan='4' valign='top'>");
								// Note columns: 2 date, 3 subject, 4 letter reference, 5 noting, 0
								// and 1 the first From/To pair, 7 and 8 the second. Each is
								// trimmed, so a null column throws and the catch ends the
								// remaining notes.
								noteDetBuf.append(((String)innerList.get(2)).trim());
								noteDetBuf.append("</td></tr>");
								noteDetBuf.append("<tr width='100%'><td width='16%' valign='top' style='padding-left:10px;'><b>Subject</b></td>");
								noteDetBuf.append("<td width='2%' valign='top' ><b>: </b></td>");
								noteDetBuf.append("<td width='20%' valign='top'>");
								noteDetBuf.append(((String)innerList.get(3)).trim());
								noteDetBuf.append("</td><td width='16%' valign='top' style='padding-left:10px;'><b>Letter Reference</b></td>");
								noteDetBuf.append("<td width='2%' valign='top' ><b>: </b></td>");
								noteDetBuf.append("<td width='20%' valign='top' >");
								noteDetBuf.append( ((String)innerList.get(4)).trim());
								noteDetBuf.append("</td></tr>");
								noteDetBuf.append("<tr width='100%'><td width='16%' valign='top' style='padding-left:10px;'><b>Noting</b></td>");
								noteDetBuf.append("<td width='2%' valign='top' ><b>: </b></td>");
								noteDetBuf.append("<td width='20%' colspan='4' valign='top' >");
								noteDetBuf.append(((String)innerList.get(5)).trim());
								noteDetBuf.append("</td></tr>");
								noteDetBuf.append("<tr width='100%'><td width='16%'  valign='top' style='padding-left:10px;'><b>Ref Files </b></td></td><td width='2%' valign='top' colspan='5' ><b>: </b></td></tr>"); 
							
								HashMap refFilesMap=new HashMap();
								// NOTE_FILES selects the attachments recorded against the note SK.
								refFilesMap.put("ENTITY","NOTE_FILES");
								refFilesMap.put("NOTE_THREAD_SK",noteSK);
								noteDetBuf.append("<tr width='100%'><td width='16%'  colspan='6' valign='top' style='padding-left:10px;'>"+getAttachmentListString(refFilesMap,"RPTNoteHistoryAttachmentSQL")+"</td></tr>");
								
								noteDetBuf.append("<tr width='100%'><td width='16%' colspan='6'></td></tr>");					
									
							noteDetBuf.append("<tr width='100%'><td width='17%'  colspan='3' valign='top' style='padding-left:10px;'><b>From:</b></td>" +
								"<td width='17%'  colspan='3' valign='top' style='padding-left:10px;'><b>To:</b></td></tr>"); 								
							noteDetBuf.append("<tr width='100%'><td width='17%'  colspan='3' valign='top' style='padding-left:10px;'>"+((String)innerList.get(0)).trim()+"</td>" +
								"<td width='17%'  colspan='3' valign='top' style='padding-left:10px;'>"+((String)innerList.get(1)).trim()+"</td></tr>"); 								
							noteDetBuf.append("<tr width='100%'><td width='17%'  colspan='3' valign='top' style='padding-left:10px;'>"+((String)innerList.get(7)).trim()+"</td>" +
								"<td width='17%'  colspan='3' valign='top' style='padding-left:10px;'>"+((String)innerList.get(8)).trim()+"</td></tr>"); 							
						
							noteDetBuf.append("</table></pre>");												
							noteDetBuf.append("<!--<br/>--><hr/>");
							
							// The note's threads are appended directly after its own block, so
							// each note reads as the note followed by its threads.
							noteDetBuf.append(getThreadsDetailsBuffer(rptParam,noteSK,comments));
					
							}
						}
					}
				}
			}catch(Exception e)
			{
				e.printStackTrace();
			}
			
			return noteDetBuf;
			
		  }
		
		
		/**
		 * Runs the thread query for one note with an empty serial filter and writes one table per
		 * thread. For "Draft" comments the last returned thread is left out. Errors are printed
		 * and swallowed.
		 */
		public StringBuffer getThreadsDetailsBuffer(HashMap rptParam, String noteSK,String comments)
		  {
			StringBuffer threadDetBuf=new StringBuffer();
			HashMap valueParam= new HashMap();
			StringBuffer condnBuf= new StringBuffer();
			condnBuf.append(((String)rptParam.get("THREAD_SERIAL_SEQUENCE"))!=null?(String)rptParam.get("THREAD_SERIAL_SEQUENCE"):"");
			valueParam.put("THREAD_SK",noteSK);
			valueParam.put("THREAD_SERIAL_SEQUENCE","");
				
			try{
				ArrayList threadDetailsList=QueryManager.executeQuery("RPTNoteHistoryThreadsDetSQL",valueParam);
				
				if(threadDetailsList != null && threadDetailsList.size() > 0)
				{
					
					for(int outerCnt=0;outerCnt< threadDetailsList.size();outerCnt++)
					{	
						// For draft notes the last thread is not shown
						if((outerCnt != threadDetailsList.size()-1) || !(comments.equalsIgnoreCase("Draft"))){
						
						ArrayList innerList=(ArrayList)threadDetailsList.get(outerCnt);
						
						// Column 6 is the thread SK, used below to look up the thread's
						// attachments.
						String threadSK=((String)innerList.get(6)).trim();						
						
						threadDetBuf.append("<pre class='HtmlText'><table border='0' width ='100%'><tr><td width='16%' valign='top'  style='padding-left:10px;'><b>Note#</b></td>");						
						threadDetBuf.append("<td width='2%' valign='top'><b>: </b></td>");						
						threadDetBuf.append("<td width='20%' valign='top'>&nbsp;");
						// Column 9 is the stored serial, shown plus one, e.g. "2" prints as Note#
						// 3; a non-numeric value throws NumberFormatException and stops the
						// remaining threads.
						threadDetBuf.append(Integer.parseInt(((String)innerList.get(9)).trim())+1);
						threadDetBuf.append("</td>");
						
						threadDetBuf.append("<td width='16%' valign='top'  style='padding-left:10px;'>&nbsp;&nbsp;&nbsp;&nbsp;</td>");						
						threadDetBuf.append("<td width='2%' valign='top'>&nbsp;</td>");
						threadDetBuf.append("<td width='20%' valign='top'>&nbsp;&nbsp;&nbsp;&nbsp;</td></tr>");											
						
						threadDetBuf.append("<tr width='100%'><td width='16%' valign='top'  style='padding-left:10px;'><b>Date</b></td>");
						threadDetBuf.append("<td width='2%' valign='top'><b>: </b></td>");						
						threadDetBuf.append("<td width='20%' colspan='4' valign='top'>");
						// Thread columns: 4 date, 5 noting, 1 and 3 the first From/To pair, 7 and
						// 8 the second; each is trimmed, so none may be null.
						threadDetBuf.append(((String)innerList.get(4)).trim());
						threadDetBuf.append("</td></tr>"); 
						
						threadDetBuf.append("<tr width='100%'><td width='16%' valign='top' style='padding-left:10px;'><b>Noting</b></td>");
						threadDetBuf.append("<td width='2%' valign='top'><b>: </b></td>");						
						threadDetBuf.append("<td width='20%' colspan='4' valign='top'>");
						threadDetBuf.append(((String)innerList.get(5)).trim());
						threadDetBuf.append("</td>");						
						threadDetBuf.append("</tr>");
					
						HashMap refFilesMap=new HashMap();
						// THREAD_FILES selects the attachments recorded against this thread's SK.
						refFilesMap.put("ENTITY","THREAD_FILES");
						refFilesMap.put("NOTE_THREAD_SK",threadSK);
						
						threadDetBuf.append("<tr width='100%'><td width='16%'  colspan='6' valign='top' style='padding-left:10px;'><b>Ref Files: </b></tr></tr>");
						
						
						threadDetBuf.append("<tr width='100%'><td width='16%'  colspan='6' valign='top' style='padding-left:10px;'>"+getAttachmentListString(refFilesMap,"RPTNoteHistoryAttachmentSQL")+"</tr></tr>"); 			
				
						threadDetBuf.append("<tr width='100%'><td width='16%'  colspan='6' valign='top' style='padding-left:10px;'>&nbsp;</tr></tr>");	
					
						threadDetBuf.append("<tr width='100%'><td width='17%'  colspan='3' valign='top' style='padding-left:10px;'><b>From:</b></td>" +
							"<td width='17%'  colspan='3' valign='top' style='padding-left:10px;'><b>To:</b></td></tr>"); 								
						
						threadDetBuf.append("<tr width='100%'><td width='17%'  colspan='3' valign='top' style='padding-left:10px;'>"+((String)innerList.get(1)).trim()+"</td>" +
							"<td width='17%'  colspan='3' valign='top' style='padding-left:10px;'>"+((String)innerList.get(3)).trim()+"</td></tr>"); 								
					
						threadDetBuf.append("<tr width='100%'><td width='17%'  colspan='3' valign='top' style='padding-left:10px;'>"+((String)innerList.get(7)).trim()+"</td>" +
							"<td width='17%'  colspan='3' valign='top' style='padding-left:10px;'>"+((String)innerList.get(8)).trim()+"</td></tr>"); 
						threadDetBuf.append("</table></pre>");											
						threadDetBuf.append("<br/><hr/>");
						
						}
					}
				}
			}catch(Exception e)
			{
				// Swallowing the exception keeps the notes and currents already built in the
				// output.
				e.printStackTrace();
			}				
			return threadDetBuf;
			
		  }

}
