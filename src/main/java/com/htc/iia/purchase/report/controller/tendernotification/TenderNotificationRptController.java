/*
 * Turns search fields from an HTTP request into report parameters for tender notifications.
 * buildParameters defaults each missing request parameter to "" and turns the filled-in ones into
 * SQL condition fragments. It then runs a count query for the matching document numbers. Unless
 * the button is "letter", getNotificationData runs a detail query per document number and builds
 * an HTML table of its items. It renders one HTML template per tender and joins all of them under
 * "fetchedcontent". When no documents match, a no-data template is rendered instead. The resulting
 * map is handed to the ReportVO.
 */
package com.htc.iia.purchase.report.controller.tendernotification;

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
 * <p>
 * Title: TenderNotificationRptController.java
 * </p>
 * <p> 
 * Description:This class implements the report interface and gives the buildParameters method.
 * </p>
 */
public class TenderNotificationRptController implements Report {
	private static Logger log = Logger.getInstance(TenderNotificationRptController.class);

	public TenderNotificationRptController () {

	}

	/**
	 * <p>
	 * This is the method from 'Report' facility overriding.
	 * <p>
	 * <p>
	 * This method gets general parameters from the request and sets them to
	 * ReportVO object. Constraints are set to SQL string format for complex
	 * queries. Then it returns ReportVO object to the caller.
	 * </p>
	 */
	@Override
	public ReportVO buildParameters(HttpServletRequest request,
			ServletContext context) throws ReportException {
		// Any failure is logged and rethrown as a ReportException, with the cause kept.
		try {
			ReportVO reportVO = new ReportVO();
			String curDate="";
			// Every parameter falls back to "" when absent, so the equals checks below are never
			// called on null.
			String hdnTenderSK=request.getParameter("hdnTenderSK")!= null?request.getParameter("hdnTenderSK"):"";
			String currentDate  = request.getParameter("currentDate")!= null?request.getParameter("currentDate"):"";
			String tenderNumber  = request.getParameter("tenderNumber")!= null?request.getParameter("tenderNumber"):"";
			String supplierID = request.getParameter("supplierID")!= null?request.getParameter("supplierID"):"";
			String startDate = request.getParameter("startDate")!= null?request.getParameter("startDate"):"";
			String endDate = request.getParameter("endDate")!= null?request.getParameter("endDate"):"";
			String hdnSupplierSK = request.getParameter("hdnSupplierSK")!= null?request.getParameter("hdnSupplierSK"):"";
			log.info("hdnSupplierSK " + hdnSupplierSK);
			String hdnSupplierName = request.getParameter("hdnSupplierName")!= null?request.getParameter("hdnSupplierName"):"";
			String hdnSupplierAddressPhone1 = request.getParameter("hdnSupplierAddressPhone1")!= null?request.getParameter("hdnSupplierAddressPhone1"):"";
			String hdnSupplierAddress = request.getParameter("hdnSupplierAddress")!= null?request.getParameter("hdnSupplierAddress"):"";
			String category = request.getParameter("category")!= null?request.getParameter("category"):"";
			String buttonCheck = request.getParameter("buttonCheck")!= null?request.getParameter("buttonCheck"):"";
			log.info("Buttonnnnnnnnnnnnnnnnnnnnnnnnnnnnnnnnnnnnnnnnnnnnnnnnnnn "+buttonCheck);
			String location=request.getParameter("location")!= null?request.getParameter("location"):"";
			String hdnDeptSK=request.getParameter("hdnDeptSK")!= null?request.getParameter("hdnDeptSK"):"";
			
			StringBuffer tenderSK=new StringBuffer();
			String noDefinitions = "NO DATA FOUND";
			// Request values are quoted with escaped quotes so they cannot alter the SQL
			if(!((hdnTenderSK).equals(""))&& !((hdnTenderSK).equals(" "))&& (hdnTenderSK) !=null){
				
				// For hdnTenderSK "12" this appends "and bt.document_header_nbr_sk ='12'". An
				// embedded quote is doubled, so a'b becomes 'a''b'. The fragment stays empty when
				// the value is "" or a single space.
				tenderSK.append("and bt.document_header_nbr_sk ='" + hdnTenderSK.replace("'", "''") + "'" );
			}
			
			StringBuffer supplierSK=new StringBuffer();
			if(!((hdnSupplierSK).equals("")) && !((hdnSupplierSK).equals(" "))&& (hdnSupplierSK) !=null){
				
				// The supplier value filters on alias bt here. partySK below builds the same
				// condition on alias bdp for supplierMap.
				supplierSK.append("and bt.party_sk ='" + hdnSupplierSK.replace("'", "''") + "'" );
			}
			
			StringBuffer locationSK=new StringBuffer();
			if(!((location).equals("")) && !((location).equals(" "))&& (location) !=null){
				
				locationSK.append("and location_sk ='" + location.replace("'", "''") + "'" );
			}
			
			StringBuffer departmentSK=new StringBuffer();
			if(!((hdnDeptSK).equals("")) && !((hdnDeptSK).equals(" "))&& (hdnDeptSK) !=null){
				
				departmentSK.append("and department_sk ='" + hdnDeptSK.replace("'", "''") + "'" );
			}
			
			
			// A non-null endDate is the upper date bound, otherwise currentDate from the request
			// is used.
			if( !Utilities.isNull(endDate) ){
				curDate= endDate;
			} else {
				curDate=currentDate;
			}
			
			StringBuffer partySK=new StringBuffer();
			if(!((hdnSupplierSK).equals("")) && !((hdnSupplierSK).equals(" ")) && (hdnSupplierSK) !=null){
				
				partySK.append("and bdp.party_sk ='" + hdnSupplierSK.replace("'", "''") + "'" );
			}
			
			StringBuffer documentFromDate =new StringBuffer();
			StringBuffer documentToDate =new StringBuffer();
			
			if(!((startDate).equals("")) && !((startDate).equals(" "))&& (startDate) !=null){
				
				// Dates are parsed in the database as dd/mm/yyyy text, so input in another format
				// does not match this pattern.
				documentFromDate.append(" and document_date >= to_date('" + startDate.replace("'", "''") + "', 'dd/mm/yyyy') " );
			}
			if(!((curDate).equals("")) && !((curDate).equals(" "))&& (curDate) !=null){
				
				documentToDate.append(" and document_date <= to_date('" + curDate.replace("'", "''") + "', 'dd/mm/yyyy') ");
			}
			
			String tenderRequestNumber="";
			
			HashMap tenderMap = new HashMap();
			HashMap supplierMap = new HashMap();
			// Each key holds its condition fragment, or an empty buffer when that filter was not
			// given. tenderMap is the argument for RPTTenderNotificationCountSQL.
			tenderMap.put("tenderSK", tenderSK);
			tenderMap.put("supplierSK", supplierSK);
			tenderMap.put("documentFromDate", documentFromDate);
			tenderMap.put("documentToDate", documentToDate);
			tenderMap.put("locationSK", locationSK);
			tenderMap.put("departmentSK", departmentSK);
			
			
			// supplierMap shares the same buffer objects as tenderMap, except that supplierSK
			// points to the bdp-alias condition.
			supplierMap.put("tenderSK", tenderSK);
			supplierMap.put("supplierSK", partySK);
			supplierMap.put("documentFromDate", documentFromDate);
			supplierMap.put("documentToDate", documentToDate);
			supplierMap.put("locationSK", locationSK);
			supplierMap.put("departmentSK", departmentSK);
			

			//Executing QueryManager for getting document numbers as per the search criteria passed
			ArrayList tenderDetailsCount = QueryManager.executeQuery(
							"RPTTenderNotificationCountSQL",tenderMap);

			// When buttonCheck is "letter", in any case, no report parameters are set, and the
			// returned ReportVO carries none.
			if(!buttonCheck.equalsIgnoreCase("letter")){
				HashMap tenderMaterials = getNotificationData(tenderDetailsCount, request);
				reportVO.setRPTParam(tenderMaterials);
			
			}
				
				
			return reportVO;

		} catch (Exception ex) {
			log.fatal("TenderNotificationRptController.java",ex);
			throw new ReportException("Error in building report parameters..."+ex, ex);
		}

	}
	
	/**
	 * For each row of tenderList, its first column is taken as a document number. The detail query
	 * is run for it, an HTML item table is built, and a tender notification template is rendered
	 * with company and tender fields. The rendered pieces are returned, joined, under
	 * "fetchedcontent" in the same map.
	 */
	public HashMap getNotificationData(ArrayList tenderList,HttpServletRequest request) throws Exception{
		HashMap map = new HashMap();
		HashMap rptParam = new HashMap();
		int serilaNumber = 0;
		String table = "";
		String tenderRequestNumber="";
		String productDesc="";
		String quantity = "";
		String emd = "";
		String techEvalStartDate = "";
		String commercialEvalStartDate = "";
		String techEvalStartTime = "";
		String commercialEvalStartTime = "" ;
		String dueDate = "";
		String dueTime  ="";
		String contactPerson = "";
		String productID ="";
		String docCost="";
		String submissionDate="";
		String noDefinitions= "NO DATA FOUND";
		
		StringBuffer generatedTemplateContent = new StringBuffer();
		

		log.info("$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$"+tenderList.size());

		if(tenderList!=null && tenderList.size()>0){
			
			for(int x=0; x< tenderList.size(); x++){
				TemplateVO templatevo = new TemplateVO();
				ArrayList list=(ArrayList) tenderList.get(x);
				
				StringBuffer docNum=new StringBuffer();
				String tenderNumber="";
				// A null, empty or single-space document number leaves docNum empty, so the detail
				// query gets no document condition for that row.
				if((list.get(0)) !=null && !((list.get(0)).equals(""))&& !((list.get(0)).equals(" "))){
					tenderNumber=list.get(0).toString();
					docNum.append( "and document_nbr ='" + tenderNumber.replace("'", "''")+"'" );
				}
			
				
				// The same map is reused for every tender, and this key is overwritten on each
				// pass.
				map.put("documentNumber", docNum);
		   //Executing query manager for getting details required for the table for corresponding document numbers.
				ArrayList tenderDetails = QueryManager.executeQuery(
								"RPTTenderNotificationTableSQL",map);

				ArrayList tenderRowList=null;
				// table and the serial number are reset per tender, so each template gets only its
				// own rows, numbered from 1.
				table="";
				serilaNumber=0;
				log.info("******************** size of tender details "+tenderDetails.size());
				// The header has five columns: serial number, description, quantity, EMD and
				// tender fee. Each data row below fills the same five.
				if(tenderDetails!=null && tenderDetails.size()>0){
					
					table = table
							+ "<table width='100%' border='1' bordercolor='black' cellspacing='0' cellpadding='0'>";
					table = table + "<tr>";
					table = table
							+ "<td valign='top' width='7%'><p class='TableHeader'><b>Sl.No.</p></b></td>";

					table = table
							+ "<td valign='top' wrap width='60%'><p class='TableHeader'><b>Description <br>In Brief</br></b></p></td>";

					table = table
							+ "<td valign='top' width='8%'><p class='TableHeader'><b>Quantity</b></p></td>";
					
					table = table
							+ "<td valign='top' align='center' width='16%'><p class='TableHeader'><b>    E.M.D<br>(refundable)</b><br><b>Rs.</b></br></p></td>";
					
					table = table
							+ "<td valign='top' align='center' width='20%'><p class='TableHeader'><b>  Tender Fee</b><br><b>(non-refundable)</b><br><b>Rs.</b></br></p></td>";
					
					
					table = table + "</tr>";
					
					// Columns used from a detail row: 0 request number, 1 description, 2 quantity,
					// 3 EMD, 4 due date, 5/6 technical and commercial evaluation dates, 7 contact,
					// 8 due time, 9 product ID, 10 document cost, 11 submission date, 12/13
					// technical and commercial times. Each is cast to String.
					for(int i=0;i<tenderDetails.size();i++){
						serilaNumber++;
						tenderRowList  = (ArrayList)tenderDetails.get(i);
						log.info("tenderRowList.size() "+tenderRowList.size());
						
						if(tenderRowList!=null && tenderRowList.size()>0){
						
							table=table+"<tr>";
							
							table = table+"<td>"+serilaNumber+"</td>";
							
							tenderRequestNumber = Utilities.isNull((String) tenderRowList.get(0)) ? "" : tenderRowList.get(0).toString();
							log.info("tenderRequestNumber"+tenderRequestNumber);
							productID = Utilities.isNull((String) tenderRowList.get(9)) ? "" : tenderRowList.get(9).toString();
							log.info("productID "+productID);
							productDesc  = Utilities.isNull((String) tenderRowList.get(1)) ? "" : tenderRowList.get(1).toString();
							log.info("productDesc "+productDesc);
							// The description cell joins product ID and description with a hyphen,
							// as in "P10-Steel pipe", and keeps "-" even when both are empty.
							table= table+"<td>"+productID+"-"+productDesc+"</td>";
							quantity  = Utilities.isNull((String) tenderRowList.get(2)) ? "" : tenderRowList.get(2).toString();
							log.info("quantity "+quantity);
							table= table+"<td align='right'>"+quantity+"</td>";
							emd  = Utilities.isNull((String) tenderRowList.get(3)) ? "" : tenderRowList.get(3).toString();
							log.info("emd "+emd);
							
							// The EMD and document cost pass through Utilities.displayMoney with
							// an empty first argument before being written into the last two
							// cells.
							String emdAmount = Utilities.displayMoney("",emd);
							log.info("emdAmount "+emdAmount);
							
							docCost = Utilities.isNull((String) tenderRowList.get(10)) ? "" : tenderRowList.get(10).toString();
							String docAmount = Utilities.displayMoney("",docCost);
							log.info("docCost "+docCost);
							table= table+"<td  align='right'>"+emdAmount+"</td>";
							table= table+"<td  align='right'>"+docAmount+"</td>";
							
							table=table+"</tr>";
							
							// These scalar fields are overwritten on every row, so the template
							// gets the dates, times and contact of the tender's last row.
							dueDate  = Utilities.isNull((String) tenderRowList.get(4)) ? "" : tenderRowList.get(4).toString();
							log.info("dueDate "+dueDate);
							techEvalStartDate  = Utilities.isNull((String) tenderRowList.get(5)) ? "" : tenderRowList.get(5).toString();
							log.info("techEvalStartDate "+techEvalStartDate);
							commercialEvalStartDate  = Utilities.isNull((String) tenderRowList.get(6)) ? "" : tenderRowList.get(6).toString();
							log.info("commercialEvalStartDate "+commercialEvalStartDate);
							contactPerson  = Utilities.isNull((String) tenderRowList.get(7)) ? "" : tenderRowList.get(7).toString();
							log.info("contactPerson "+contactPerson);
							dueTime  = Utilities.isNull((String) tenderRowList.get(8)) ? "" : tenderRowList.get(8).toString();
							log.info("dueTime "+dueTime);
							submissionDate  = Utilities.isNull((String) tenderRowList.get(11)) ? "" : tenderRowList.get(11).toString();
							log.info("submissionDate "+submissionDate);
							techEvalStartTime  = Utilities.isNull((String) tenderRowList.get(12)) ? "" : tenderRowList.get(12).toString();
							log.info("techEvalStartTime "+techEvalStartTime);
							commercialEvalStartTime  = Utilities.isNull((String) tenderRowList.get(13)) ? "" : tenderRowList.get(13).toString();
							log.info("commercialEvalStartTime "+commercialEvalStartTime);
							

						}

						else{
							// An empty row discards the table built so far, including the header.
							// Later rows and the closing tag are then appended to the empty
							// string.
							table = "";
						}
					}
					table = table+"</table>";
					
					
				}
			

				/*
				 * Here we are setting the parameters for the corresponding template so that we will get the data from the queries to corresponding keys
				 */
				synchronized (TemplateVO.class) {
				// templateType and outputFormat are static fields of TemplateVO, so the block
				// holds the TemplateVO.class lock from setting them until generateTemplate
				// returns.
				TemplateVO.templateType = TemplateConstants.TEMPLATE_TYPE_TENDER_NOTIFICATION.getConstant();
				
				
				// The session must hold a UserProfile under "userProfile", otherwise
				// getCompanyDetails is called on null and throws.
				UserProfile userDetails = (UserProfile)request.getSession().getAttribute("userProfile");
				Company company = userDetails.getCompanyDetails();

				// rptParam is one map shared by all tenders, so each pass overwrites these keys.
				// After the loop it holds the last tender's values.
				rptParam.put(TemplateConstants.COMPANY_NAME.getConstant(),
						company.getCompanyDescription());
				rptParam.put(TemplateConstants.ADDRESS_LINE1.getConstant(),
						company.getAddressLine1());
				rptParam.put(TemplateConstants.ADDRESS_LINE2.getConstant(),
						company.getAddressLine2());
				rptParam.put(TemplateConstants.ADDRESS_LINE3.getConstant(),
						company.getAddressLine3());
				rptParam.put(TemplateConstants.EMAIL.getConstant(), company
						.getEmail());
				rptParam.put(TemplateConstants.FAX.getConstant(), company
						.getFax());
				rptParam.put(TemplateConstants.PHONE.getConstant(), company
						.getPhone());
				rptParam.put(TemplateConstants.WEBSITE.getConstant(), company
						.getWebsite());
				
				// The tender number comes from the count query row, not from column 0 of the
				// detail rows.
				rptParam.put(TemplateConstants.TENDER_REQUSET_NUMBER.getConstant(), tenderNumber);
				rptParam.put(TemplateConstants.COMMERCIAL_EVAL_START.getConstant(), commercialEvalStartDate);
				rptParam.put(TemplateConstants.COMMERCIAL_EVAL_TIME.getConstant(), commercialEvalStartTime);
				// The HTML table built above is passed as a plain string value for the template's
				// table key.
				rptParam.put(TemplateConstants.TENDER_NOTIFICATION_TABLE.getConstant(), table);
				
				rptParam.put(TemplateConstants.TECH_EVAL_START.getConstant(),techEvalStartDate);
				rptParam.put(TemplateConstants.TECH_EVAL_TIME.getConstant(), techEvalStartTime);
				rptParam.put(TemplateConstants.DUE_ENQ_DATE.getConstant(), dueDate);
				rptParam.put(TemplateConstants.DUE_TIME.getConstant(), dueTime);
				rptParam.put(TemplateConstants.SUBMISSION_DATE.getConstant(), submissionDate);
				
				
				
				rptParam.put(TemplateConstants.CONTACT_PERSON.getConstant(), contactPerson);
				templatevo.setInformation(rptParam);
				TemplateVO.outputFormat = TemplateConstants.OUTPUT_FORMAT_HTML
						.getConstant();
				TemplateGenerator templateGenerator = new TemplateGenerator();
				// Each tender's rendered HTML is appended in list order with no separator.
				generatedTemplateContent.append(templateGenerator
						.generateTemplate(templatevo));
				}
				
				
			
			}
			
			// "fetchedcontent" holds the concatenated HTML of all tenders, next to the last
			// tender's template keys.
			rptParam.put("fetchedcontent", generatedTemplateContent.toString());

			
		}
		else{
			// This branch runs when the count query returned no rows. It renders one no-data
			// template instead of the per-tender loop.
			table = "";
			TemplateVO templatevo = new TemplateVO();
			

			// The NORECORDS key carries the "NO DATA FOUND" text for the no-data template.
			rptParam.put(TemplateConstants.NORECORDS.getConstant(), noDefinitions);
			
			UserProfile userDetails = (UserProfile)request.getSession().getAttribute("userProfile");
			Company company = userDetails.getCompanyDetails();

			rptParam.put(TemplateConstants.COMPANY_NAME.getConstant(), company.getCompanyDescription());
			rptParam.put(TemplateConstants.ADDRESS_LINE1.getConstant(), company.getAddressLine1());
			rptParam.put(TemplateConstants.ADDRESS_LINE2.getConstant(),company.getAddressLine2());
			rptParam.put(TemplateConstants.ADDRESS_LINE3.getConstant(),company.getAddressLine3());
			rptParam.put(TemplateConstants.EMAIL.getConstant(), company.getEmail());
			rptParam.put(TemplateConstants.FAX.getConstant(), company.getFax());
			rptParam.put(TemplateConstants.PHONE.getConstant(), company.getPhone());
			rptParam.put(TemplateConstants.WEBSITE.getConstant(), company.getWebsite());
			// REPORT_NAME is set only in this branch, as the title shown in the no-data template.
			rptParam.put(TemplateConstants.REPORT_NAME.getConstant(), "Public Tender Notice");

			templatevo.setInformation(rptParam);
			synchronized (TemplateVO.class) {
			// The static template type is switched to no-data under the same class lock, so
			// generateTemplate sees it together with the HTML output format.
			TemplateVO.templateType = TemplateConstants.TEMPLATE_TYPE_NO_DATA_FOUND
					.getConstant();
			TemplateVO.outputFormat = TemplateConstants.OUTPUT_FORMAT_HTML
			.getConstant();


			templatevo.setInformation(rptParam);
			TemplateVO.outputFormat = TemplateConstants.OUTPUT_FORMAT_HTML
					.getConstant();
			TemplateGenerator templateGenerator = new TemplateGenerator();
			generatedTemplateContent.append(templateGenerator
					.generateTemplate(templatevo));
			}
			
			// The no-data HTML goes under the same key as the normal output, so callers read one
			// key in both cases.
			rptParam.put("fetchedcontent", generatedTemplateContent.toString());

			
			
		}
		
		// The returned map is what buildParameters stores with setRPTParam.
		return rptParam;
	}
}
