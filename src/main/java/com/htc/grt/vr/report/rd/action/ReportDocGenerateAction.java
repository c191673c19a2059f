/*
 * Builds a report from a submitted definition and shows it or prepares it for file output. execute
 * takes the report definition either from the session map under "commonInfoVO" (the "recall" and
 * "recallTop" modes) or from the XML in the "columnInfoXMLString" parameter. It deep-copies the
 * table definitions, fetches data rows for them, and optionally passes those rows through external
 * post-processing before building a PrintDoc. When not printing to a file, the document is
 * rendered straight to PDF bytes in the session; otherwise the PrintDoc itself is kept for a later
 * step. The output options are then mirrored into request and session, and the mode picks the
 * forward.
 */
package com.htc.grt.vr.report.rd.action;

import com.htc.grt.co.Constant;
import com.htc.grt.printing.PDFGenerator;
import com.htc.grt.printing.Printable;
import com.htc.grt.vr.common.util.CommonUtility;
import com.htc.grt.vr.common.util.ExternalLogic;
import com.htc.grt.vr.common.util.ExternalRptCategoryLogic;
import com.htc.grt.vr.report.rd.PrintDoc;
import com.htc.grt.vr.report.rd.logic.RptExternalFunctionLogic;
import com.htc.grt.vr.report.rd.logic.VRReportsDefinitionLogic;
import com.htc.grt.vr.report.rd.vo.ColumnInfoVO;
import com.htc.grt.vr.report.rd.vo.FilterInfoVO;
import com.htc.grt.vr.report.rd.vo.ReportInfoVO;
import com.htc.grt.vr.report.rd.vo.SortInfoVO;
import com.htc.grt.vr.report.rd.vo.TableInfoVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.ExceptionHandler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * ReportDocGenerateAction.java - Struts Action class for processing PrintDoc.
*/

public class ReportDocGenerateAction extends Action {

		//	 Logger
    private static Logger log = Logger.getInstance(ReportDocGenerateAction.class);
    private HttpSession session ;
     /**
     * Process the specified HTTP request, and create the corresponding HTTP
     * response (or forward to another web component that will create it).
     * Return an <code>ActionForward</code> instance describing where and how
     * control should be forwarded, or <code>null</code> if the response has
     * already been completed.
     *
     * @param mapping The ActionMapping used to select this instance
     * @param form The ActionForm bean for this request (if any)
     * @param request The HTTP request we are processing
     * @param response The HTTP response we are creating
     *
     * @exception IOException if an input/output error occurs
     * @exception Exception if business logic throws an exception
     */
    public ActionForward execute( ActionMapping mapping, 
					      ActionForm form, 
					      HttpServletRequest request,
					      HttpServletResponse response) throws IOException, ServletException {

    		log.debug("com.htc.grt.vr.report.rd.action.ReportDocGenerateAction.perform begining");     					    	
		String command=request.getParameter("Command");
		// Boolean(String) is true only when the parameter equals "true" ignoring case, so a
		// missing parameter or a value like "yes" both mean render a PDF preview rather than print
		// to file.
		Boolean printToFile = new Boolean(request.getParameter("printToFile"));
		String dataDestination = request.getParameter("dataDestination");		
		String fileName = request.getParameter("fileName");
		String pagesAcrossPage = request.getParameter("pagesAcrossPage");
		log.info("**** Inside ReportDocGenerateAction pagesacrossapage..." + pagesAcrossPage);
		String delimitor = request.getParameter("delimitor");
		String separator = request.getParameter("separator");
		String reportCategoryCode=request.getParameter("reportCategoryCode");
		HttpSession session = request.getSession();
		String forwardCommand=null;
		String mode=request.getParameter("mode");
		request.setAttribute("buttonName",request.getParameter("buttonName") );
		request.setAttribute("displaytitle",request.getParameter("displaytitle"));
		request.setAttribute("filename",request.getParameter("filename"));
		try{
			// Without a Command parameter nothing is generated and the request goes straight to
			// the forward named by the REPORT constant.
			forwardCommand =Constant.getAsString("/grt/vr/reports/REPORT");
			if (command == null){
				return mapping.findForward(forwardCommand);
			}
			session = request.getSession();
			
			//Add External Function - START 
			String queryMode = new String();
			
			// When the report category has an external function, it is handed to
			// ExternalRptCategoryLogic and parsed before the data is fetched; a null result skips
			// this step.
			String externalFunction=RptExternalFunctionLogic.getExternalFunction(reportCategoryCode);
			if(externalFunction != null){
				ExternalRptCategoryLogic extLogic = new ExternalRptCategoryLogic();  
				extLogic.setExternalFunction(externalFunction);
				extLogic.parseExternalFunction();
			}
			//Add External Function - END
			
			String strInfoXml = request.getParameter("columnInfoXMLString");
			System.out.println(" XML " + strInfoXml);
			HashMap	commonInfoVO = new HashMap();				
				// Normalising a null mode to "" lets the equals calls below run without a null
				// check, and it makes the default branch of the forward choice apply.
				if(mode == null){
					mode="";
				}
				// The recall modes reuse a definition map already held in the session, so in those
				// modes the columnInfoXMLString parameter is not read at all.
				if(mode.equals("recall") || mode.equals("recallTop")){
					commonInfoVO=(HashMap)session.getAttribute("commonInfoVO");
				}else{
					commonInfoVO=CommonVOBuilder.getXMLToVO(strInfoXml);
				}
			
			// The definition map is expected to hold "reportInfoVO" and "tableArrayList"; if the
			// table list is missing, the size call in the copy loop throws and the exception
			// forward is returned.
			ReportInfoVO rptVo=(ReportInfoVO)commonInfoVO.get("reportInfoVO");;
			ArrayList tableInfoVOOrig = (ArrayList)commonInfoVO.get("tableArrayList");
			ArrayList tableInfoVOAl = new ArrayList();
			
			// Copy all objects in list to new objects.
			for (int c=0; c<tableInfoVOOrig.size();c++) {
				// Create a copy of each element from the original list.
				TableInfoVO oldTVO = (TableInfoVO) tableInfoVOOrig.get(c);
				// Each TableInfoVO is rebuilt field by field, with fresh column, sort and filter
				// lists. The data fetch, column map and print document below therefore receive
				// these copies rather than the objects in commonInfoVO, which in recall mode are
				// the ones held in the session.
				TableInfoVO newTVO = new TableInfoVO();				
				newTVO.setName(oldTVO.getName());
				newTVO.setLevel(oldTVO.getLevel());
				// Copy all fields in the vo to the new object.
				newTVO.setTableID(oldTVO.getTableID());
				newTVO.setFilter(oldTVO.getFilter());
				newTVO.setCategoryIDList(oldTVO.getCategoryIDList());
				newTVO.setCategoryOperationIDList(oldTVO.getCategoryOperationIDList());
				newTVO.setFunctionExprFieldID(oldTVO.getFunctionExprFieldID());
				newTVO.setParentTableName(oldTVO.getParentTableName());
				newTVO.setHasChild(oldTVO.getHasChild());
				newTVO.setSequence(oldTVO.getSequence());
				newTVO.setActualSequence(oldTVO.getActualSequence());

				// Copy the column vos to a new list
				ArrayList oldCVOList = oldTVO.getColumnInfoVOs();
				ArrayList newCVOList = new ArrayList();
				
				// Column entries are copied one by one in their list order, so the new column list
				// has the same order and length as the original.
				for (int d=0; d<oldCVOList.size();d++) {
					ColumnInfoVO oldcvo = (ColumnInfoVO) oldCVOList.get(d);
					ColumnInfoVO newcvo = new ColumnInfoVO();
					
					newcvo.setColumnName(oldcvo.getColumnName());
					newcvo.setDisplayName(oldcvo.getDisplayName());
					newcvo.setDropTableName(oldcvo.getDropTableName());
					newcvo.setFieldAlignment(oldcvo.getFieldAlignment());
					newcvo.setHeaderAlignment(oldcvo.getHeaderAlignment());
					newcvo.setWidth(oldcvo.getWidth());
					newcvo.setPixelWidth(oldcvo.getPixelWidth());
					newcvo.setMargin(oldcvo.getMargin());
					newcvo.setAllowTotalFlag(oldcvo.getAllowTotalFlag());
					newcvo.setIsGrandTotalRequired(oldcvo.getIsGrandTotalRequired());
					newcvo.setIsTotalRequired(oldcvo.getIsTotalRequired());
					newcvo.setColType(oldcvo.getColType());
					newcvo.setLookUpTableName(oldcvo.getLookUpTableName());
					newcvo.setSequence(oldcvo.getSequence());
					newcvo.setFieldID(oldcvo.getFieldID());
					newcvo.setHeading(oldcvo.getHeading());
					newcvo.setFieldDataType(oldcvo.getFieldDataType());
					newcvo.setIsSuppressDuplicate(oldcvo.getIsSuppressDuplicate());
					
					newCVOList.add(newcvo);
				}
				newTVO.setColumnInfoVOs(newCVOList);

				// Copy the sort vos to a new list
				ArrayList oldSortList = oldTVO.getSortInfoVOs();
				ArrayList newSortList = new ArrayList();
				
				// Sort entries are copied in the same way, keeping their order and their subtotal
				// flags.
				for (int s=0; s<oldSortList.size();s++) {
					SortInfoVO oldsvo = (SortInfoVO) oldSortList.get(s);
					SortInfoVO newsvo = new SortInfoVO();
					newsvo.setColumnName(oldsvo.getColumnName());
					newsvo.setDisplayName(oldsvo.getDisplayName());
					newsvo.setDropTableName(oldsvo.getDropTableName());
					newsvo.setLookUpTableName(oldsvo.getLookUpTableName());
					newsvo.setColumnType(oldsvo.getColumnType());
					newsvo.setIsSubtotalRequired(oldsvo.getIsSubtotalRequired());
					newsvo.setSequence(oldsvo.getSequence());
					newsvo.setFieldID(oldsvo.getFieldID());
					newsvo.setFieldDataType(oldsvo.getFieldDataType());
					
					newSortList.add(newsvo);
				}
				newTVO.setSortInfoVOs(newSortList);
				
				// Copy the filter vos to a new list
				ArrayList oldFilterList = oldTVO.getFilterInfoVOs();
				ArrayList newFilterList = new ArrayList();
				
				// Filter entries are copied in the same way, including the prompt-user and
				// print-all settings used for the query.
				for (int f=0; f<oldFilterList.size();f++) {
					FilterInfoVO oldFilterVO = (FilterInfoVO) oldFilterList.get(f);
					FilterInfoVO newFilterVO = new FilterInfoVO();
					newFilterVO.setColumnName(oldFilterVO.getColumnName());
					newFilterVO.setDisplayName(oldFilterVO.getDisplayName());
					newFilterVO.setDropTableName(oldFilterVO.getDropTableName());
					newFilterVO.setAndOr(oldFilterVO.getAndOr());
					newFilterVO.setMultipleAndOr(oldFilterVO.getMultipleAndOr());
					newFilterVO.setOperator(oldFilterVO.getOperator());
					newFilterVO.setValue(oldFilterVO.getValue());
					newFilterVO.setPromptUser(oldFilterVO.getPromptUser());
					newFilterVO.setTableName(oldFilterVO.getTableName());
					newFilterVO.setColumnType(oldFilterVO.getColumnType());
					newFilterVO.setSequence(oldFilterVO.getSequence());
					newFilterVO.setFieldID(oldFilterVO.getFieldID());
					newFilterVO.setPrintAllEnable(oldFilterVO.getPrintAllEnable());	
					newFilterVO.setFieldDataType(oldFilterVO.getFieldDataType());
					newFilterList.add(newFilterVO);
				}
				newTVO.setFilterInfoVOs(newFilterList);
				
				// Add the new object to the list
				tableInfoVOAl.add(newTVO);
			}
			
			ArrayList columnHeadings = (ArrayList)commonInfoVO.get("columnHeadings");
			ArrayList displayColumnHeadings=(ArrayList)commonInfoVO.get("columnDisplayHeadings");
					
			ArrayList displaySorts = (ArrayList)commonInfoVO.get("displaySorts");
			ArrayList displayFilters = (ArrayList)commonInfoVO.get("displayFilters");
					
			queryMode=rptVo.getMode();
			ArrayList data = null;
			String codeMode=new String();
					
			// Data rows are fetched for the copied tables, using the report's mode, the category
			// code, the command and the flag that suppresses filters.
			data = VRReportsDefinitionLogic.getValues(tableInfoVOAl,rptVo.getMode(),reportCategoryCode,command,rptVo.getSupressFilterEnabled());
 		
 		// Post-processing runs only when rows came back; with null or empty data the print
 		// document is built from that value directly.
 		if((data != null) && (data.size() > 0)){ 
			// Get the VOs into a orderly collection so that
			// the fields c an be obtained column by column
				HashMap hm =CommonUtility.getColumnListMap(tableInfoVOAl,rptVo.getMode());
				// The column map groups the copied column definitions per column for the current
				// mode; external logic runs only when this map is non-null and has at least one
				// entry.
				if(hm != null)
				{
					if(hm.size() != 0 )
					{
					ExternalLogic externalLogicObj = new ExternalLogic(); 
					externalLogicObj.setArrListRecords(data);
					externalLogicObj.setCommand(rptVo.getMode());
					externalLogicObj.setFieldDetails(hm);	
					externalLogicObj.parseExternalLogic();
					// The processed records replace the fetched rows, so the print document below
					// is built from the externally adjusted data.
					data = externalLogicObj.getArrListRecords() ;							
					}
				}
			}
				
				log.info("Generating PDF Content Statrted");
			// Generate the printdoc object
			PrintDoc printDoc = VRReportsDefinitionLogic.getPrintDocument(tableInfoVOAl,
					    											rptVo,
					    											data,
					    											command);				    
  			// In preview mode the whole PDF is rendered into memory and only its bytes are kept in
  			// the session under "PDFPreviewContent"; in print-to-file mode the PrintDoc object is
  			// stored in both request and session instead.
  			if (!printToFile) {
				
				// Render the print document to PDF in memory
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				PDFGenerator.createPDF((Printable) printDoc,out);
				session.setAttribute("PDFPreviewContent",out.toByteArray());
				log.info("Generating PDF File Finished");
			}else{
				request.setAttribute("printDoc",printDoc);
				session.setAttribute("printDoc",printDoc);
			}
			
			String reportListId=request.getParameter("reportListId");
			request.setAttribute("reportListId",reportListId);
			request.setAttribute("printToFile",printToFile);
			request.setAttribute("dataDestination",dataDestination);
			request.setAttribute("fileName",fileName);
			request.setAttribute("pagesAcrossPage",pagesAcrossPage);
			request.setAttribute("delimitor",delimitor);
			request.setAttribute("separator",separator);
			// ReportPdfDisplayServlet, which the report view opens, reads these from the session
			for (String name : new String[] { "printToFile", "dataDestination", "fileName", "pagesAcrossPage", "delimitor", "separator" }) {
				// This copies from the request attributes set just above, so those settings must
				// stay ahead of the loop, or null values would be stored in the session.
				session.setAttribute(name, request.getAttribute(name));
			}
			
			// The forward is chosen by mode. "recall" goes to "recallfile" when printing to file
			// and to "recall" otherwise. "recallTop" also passes the category code on the request.
			// Any other mode, including the "" that replaces a null mode, goes to "report".
			if(mode!=null && mode.equals("recall")){
				if(printToFile){
					forwardCommand = "recallfile";
				}else{
					forwardCommand = "recall";
				}
			}else if(mode!=null && mode.equals("recallTop")){
				request.setAttribute("reportCategoryCode",reportCategoryCode);
				forwardCommand = "recallTop";
			}else{
				forwardCommand = "report";
			}

			log.info("Inside ReportDocGenerateAction ..forward command is " + forwardCommand);
		} catch (Exception e) {
			e.printStackTrace();
			return ExceptionHandler.prepareException(request,mapping,e);
		}
		log.debug("com.htc.grt.vr.report.rd.action.ReportDocGenerateAction.perform ending");
		// Reaching here means Command was present and generation finished, so forwardCommand holds
		// one of the four mode-based forward names rather than the REPORT constant.
		return mapping.findForward(forwardCommand); 	
    }
	

    
    private ArrayList getOrderedValues(ArrayList columnAttributes){
    		log.debug("com.htc.grt.vr.report.rd.action.ReportDocGenerateAction.getOrderedValues begining");
	    ArrayList tempColumnsList = new ArrayList();
	    String columnName;
	    int sequence;
	    for(int i=0;i<columnAttributes.size();i++){
		for(int j=0;j<columnAttributes.size();j++){
		    ArrayList column = (ArrayList)columnAttributes.get(j);
		    columnName = (String)column.get(0);
		    sequence = ((Integer)column.get(1)).intValue();
		    if(sequence == i){
	   	    		tempColumnsList.add(columnName);
			}
		    }
	    }
	    log.debug("com.htc.grt.vr.report.rd.action.ReportDocGenerateAction.getOrderedValues ending");
	    return tempColumnsList;
    }
    
}
