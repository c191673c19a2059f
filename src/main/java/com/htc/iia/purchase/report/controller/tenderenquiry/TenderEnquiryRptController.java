/*
 * Builds the parameters for a tender enquiry report from an HTTP request. It reads the filter
 * values and turns each non-blank one into an SQL "and ..." fragment with the value quoted, then
 * either fills the limited tender enquiry report's parameters or, when buttonCheck is "letter",
 * renders covering letters as HTML through the template generator. buildParameters is the entry
 * point: it runs a supplier query first, and those rows feed getCoverringLetterData, which runs
 * two more named queries and collects company and supplier details into one map. Both methods read
 * the session attribute "userProfile" without checking it first.
 */
package com.htc.iia.purchase.report.controller.tenderenquiry;

import com.htc.iia.co.security.login.Company;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.components.templatecomponent.constants.TemplateConstants;
import com.htc.iia.components.templatecomponent.logic.TemplateGenerator;
import com.htc.iia.components.templatecomponent.vo.TemplateVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.purchase.stores.co.logic.PurchaseProjectParameterLogic;
import com.htc.iia.report.vo.ReportVO;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

/**
 * Holds no state apart from the shared logger; every call builds new maps and buffers, so calls do
 * not affect one another.
 */
public class TenderEnquiryRptController implements Report {
	private static Logger log =
		Logger.getInstance(TenderEnquiryRptController.class);
		
	/**
	 * Returns a ReportVO whose parameter map depends on buttonCheck; any exception inside,
	 * including a missing session profile, is logged and rethrown as ReportException.
	 */
	@Override
	public ReportVO buildParameters(HttpServletRequest request,
		ServletContext context) throws ReportException {
		try {
			ReportVO reportVO = new ReportVO();
			String curDate="";
			// An absent parameter becomes "", so the equals checks below never see null; menu
			// alone can stay null, and it is only compared with "report".equals, which handles
			// null.
			String hdnTenderSK =(request.getParameter("hdnTenderSK")!=null)?request.getParameter("hdnTenderSK"):"";
			log.info("Hidden Tender SK---- "+hdnTenderSK);
			// The user's prsSK and roles come from the session rather than the request, and they
			// drive the admin check and the per-person filter further down.
			UserProfile userDetails = (UserProfile)request.getSession().getAttribute("userProfile");
			String userSK=(userDetails.getPrsSK()!=null)?userDetails.getPrsSK():"";
			ArrayList roles=userDetails.getPmaRole();
			String currentDate=(request.getParameter("currentDate")!=null)?request.getParameter("currentDate"):"";
			String startDate=(request.getParameter("startDate")!=null)?request.getParameter("startDate"):"";
			String endDate=(request.getParameter("endDate")!=null)?request.getParameter("endDate"):"";
			String location=(request.getParameter("location")!=null)?request.getParameter("location"):"";
			String paramType=(request.getParameter("paramType")!=null)?request.getParameter("paramType"):"";
			String buttonCheck=(request.getParameter("buttonCheck")!=null)?request.getParameter("buttonCheck"):"";
			log.info("Button Check "+buttonCheck);
			String hdnSupplierSK=(request.getParameter("hdnSupplierSK")!=null)?request.getParameter("hdnSupplierSK"):"";
			log.info("hdnSupplierSK "+hdnSupplierSK);
			String prsSK = (request.getParameter("prsSK")!=null)?request.getParameter("prsSK"):"";
			log.info("prsSK in controller "+prsSK);
			String menu=request.getParameter("menu");
			StringBuffer tenderSK = new StringBuffer();
			// Each fragment starts with "and" so a named query can append it to its own
			// conditions; an empty or single-space value leaves the buffer empty and drops that
			// filter. Example: hdnTenderSK T1 gives "and bdoc.document_header_nbr_sk ='T1'".
			if(!hdnTenderSK.equals("") && !hdnTenderSK.equals(" ") && hdnTenderSK != null ){
				tenderSK.append("and bdoc.document_header_nbr_sk" + " =" + toSqlLiteral(hdnTenderSK));
			}
				StringBuffer locationSK = new StringBuffer();
				if(!location.equals("") && !location.equals(" ") && location != null){
					locationSK.append("and location_sk" + " ="+ toSqlLiteral(location));	
				}
					// The end date wins over currentDate whenever Utilities.isNull does not treat
					// it as null, so currentDate only bounds the range when no end date was sent.
					if(!Utilities.isNull(endDate))
					{
						curDate=endDate;
					}
					else
					{
						curDate=currentDate;
					}
					StringBuffer documentFromDate = new StringBuffer();
					StringBuffer documentToDate = new StringBuffer();
					if(!startDate.equals("") && !startDate.equals(" ") && startDate != null){
						// Both dates are parsed with the dd/mm/yyyy mask, so the request must send
						// them in that form.
						documentFromDate.append("and document_date >= to_date("+ toSqlLiteral(startDate) +",'dd/mm/yyyy')");
					}
					if(!curDate.equals("") && !curDate.equals(" ") && curDate != null){
						documentToDate.append("and document_date <= to_date("+ toSqlLiteral(curDate) +",'dd/mm/yyyy')");
					}
					StringBuffer partySK = new StringBuffer();
				
					// The same supplier value is filtered under two aliases: bdp for the supplier
					// query below and docp for the report parameter built next.
					if(!hdnSupplierSK.equals("") && !hdnSupplierSK.equals(" ") && hdnSupplierSK != null  ){
						partySK.append("and bdp.party_sk" + " =" + toSqlLiteral(hdnSupplierSK));
					}
			
					StringBuffer businessPartnerSK = new StringBuffer();
					if(!hdnSupplierSK.equals("") && !hdnSupplierSK.equals(" ") && hdnSupplierSK != null ){
						businessPartnerSK.append("and docp.party_sk" + " =" + toSqlLiteral(hdnSupplierSK));
						log.info("businessPartnerSK  "+businessPartnerSK.toString());
					}
					log.info("documentFromDate  "+documentFromDate.toString());
					log.info("documentToDate  "+documentToDate.toString());
					// Repeats the tender filter with the alias bt, which the supplier query
					// expects.
					StringBuffer supplierTenderSK = new StringBuffer();
					if(!hdnTenderSK.equals("") && !hdnTenderSK.equals(" ") && hdnTenderSK != null ){
						supplierTenderSK.append("and bt.document_header_nbr_sk" + " =" + toSqlLiteral(hdnTenderSK));
					}
					StringBuffer status=new StringBuffer();
					// Only the "report" menu limits results to APPROVED or CLOSED documents,
					// compared case-insensitively through upper; any other or null menu shows
					// every status.
					if("report".equals(menu))
					{
						status.append("and upper(bdoc.process_status) in ('APPROVED', 'CLOSED')");
					}
					StringBuffer personSK=new StringBuffer();
					String code="PURCHASE_ADMIN";
					String queryName="PurchaseAdminSQL";
					// A non-admin user on the "report" menu sees only rows whose prs_sk equals
					// their own session prsSK; admins, and every other menu, get no person filter.
					boolean isPurchaseAdmin=PurchaseProjectParameterLogic.containsParameter(code,roles,queryName);
					if(!isPurchaseAdmin && "report".equals(menu))
					{
						personSK.append("and prs.prs_sk = '"+userSK+"'");
					}
					// Stores the admin flag and the session's prsSK on the request, so code that
					// reads the request after this call can use them.
					request.setAttribute("isPurchaseAdmin",isPurchaseAdmin);
					request.setAttribute("prsSK",userSK);
					HashMap rptParam = new HashMap();
					HashMap supplierMap=new HashMap();
					// The map's values are the StringBuffers themselves, keyed by the names
					// RPTTenderCoveringLetterSupplierSQL uses for its placeholders.
					supplierMap.put("tenderSK",supplierTenderSK);
					supplierMap.put("supplierSK",partySK);
					supplierMap.put("documentFromDate",documentFromDate);
					supplierMap.put("documentToDate",documentToDate);
					supplierMap.put("locationSK",locationSK);
					// This query runs for both buttons, but only the letter branch uses its rows.
					ArrayList supplierDetailsCount=QueryManager.executeQuery("RPTTenderCoveringLetterSupplierSQL",supplierMap);
					log.info("supplierDetailsCount.size() "+supplierDetailsCount.size());
					
					// Exactly one of the two branches runs, because both test the same
					// case-insensitive comparison with "letter".
					if (! buttonCheck.equalsIgnoreCase("letter")) {
						// PARAM_TYPE is set only for History, where it carries "LIMIT 1"; for any
						// other type the key is absent.
						if(paramType.equals("History")){
							rptParam.put("PARAM_TYPE","LIMIT 1");
						}
						rptParam.put("MENU_TYPE",paramType);
						rptParam.put("document_nbr_sk",tenderSK.toString());
						rptParam.put("supplierSK",businessPartnerSK.toString());
						rptParam.put("from_date",documentFromDate.toString());
						rptParam.put("to_date",documentToDate.toString());
						rptParam.put("location_sk",locationSK.toString());
						rptParam.put("status_param",status.toString());
						rptParam.put("PRS_SK",personSK.toString());
						// The two sub-report paths are resolved to real paths through
						// ReportUtilities so the main report file can find them.
						rptParam.put("LIMITED_TENDER_TERMS", ReportUtilities.getRealPath(context, request, "/purchase/limitedtenderenquiry/limitedtenderterms"));
						rptParam.put("LIMITED_TENDER_APPROVER", ReportUtilities.getRealPath(context, request, "/purchase/limitedtenderenquiry/limitedtenderapprover"));
						reportVO.setFileName("/purchase/limitedtenderenquiry/limitedtenderenquiry");
						reportVO.setRPTParam(rptParam);
					}
					// The letter branch sets no file name, only a parameter map whose
					// "fetchedcontent" holds the rendered HTML.
					if (buttonCheck.equalsIgnoreCase("letter")){
						HashMap tenderLetter=getCoverringLetterData(supplierDetailsCount,hdnSupplierSK,hdnTenderSK,documentFromDate,documentToDate,request);
						reportVO.setRPTParam(tenderLetter);
					}
					return reportVO;
						
		} catch (Exception ex) {
			// Logs the failure, then wraps it; the message repeats the cause's text.
			log.fatal("TenderEnquiryRptController.java", ex);
			throw new ReportException("Error in building report parameters..."+ex, ex);
		}
	}
	/**
	 * tenderCount holds the rows from the supplier query in buildParameters, and the first column
	 * of each row is a document number. The returned map carries company details, the last
	 * supplier's details and the generated HTML under "fetchedcontent".
	 */
	public HashMap getCoverringLetterData(ArrayList tenderCount,String supplierSK,String hdnTenderSK,StringBuffer documentFromDate,StringBuffer documentToDate,HttpServletRequest request) throws Exception{
		log.debug("Inside Covering letter data ()");
		String supplierName="";String address1="";String address2="";String address3="";String address="";String stateName="";String cityName="";String countryName="";String tenderNumber="";
		String noDefinitions="NO DATA FOUND";
		HashMap rptParam=new HashMap();
		HashMap supplierMap = new HashMap();
		HashMap supplierSizeMap= new HashMap();
		StringBuffer generatedTemplateContent = new StringBuffer();
		ArrayList tenderSupplierList=null;
		StringBuffer supplier = new StringBuffer();
		StringBuffer tenderSK = new StringBuffer();
		// Uses the bt alias, matching the placeholder in RPTCoverringLetterSupplierSearchSQL.
		if(!hdnTenderSK.equals("") && !hdnTenderSK.equals(" ") && hdnTenderSK != null ){
			tenderSK.append("and bt.document_header_nbr_sk" + " =" + toSqlLiteral(hdnTenderSK));
		}
		supplierSizeMap.put("documentNum",tenderSK);
		supplierSizeMap.put("fromDate",documentFromDate);
		supplierSizeMap.put("toDate",documentToDate);
		// If this search finds no rows, the else branch at the end renders a single no-data page
		// instead of letters.
		ArrayList supplierSizeList= QueryManager.executeQuery("RPTCoverringLetterSupplierSearchSQL",supplierSizeMap);
		log.info("supplierSizeList size----------- "+supplierSizeList.size());
		
		// Filters letters to one business partner when a supplier was chosen; otherwise every
		// supplier of each document is included.
		if(!supplierSK.equals("") && !supplierSK.equals(" ") && supplierSK != null ){
			supplier.append("and bp.business_partner_sk" + " =" + toSqlLiteral(supplierSK));
		}
		// If the search has rows but tenderCount is empty, no template runs and the map comes back
		// without "fetchedcontent".
		if(supplierSizeList.size()>0 && supplierSizeList != null){
			if(tenderCount != null && tenderCount.size() > 0 ){
				// supplierMap is reused for every tender row, and its two entries are replaced
				// before each query.
				for(int i=0 ; i<tenderCount.size(); i++){
					ArrayList list=(ArrayList)tenderCount.get(i);
					StringBuffer docNum = new StringBuffer();
					if(!list.get(0).equals("") && !list.get(0).equals(" ") && list.get(0) != null ){
						// A blank or single-space document number leaves docNum empty, so that
						// query is not limited to one document.
						docNum.append("and document_nbr" + " ='" + list.get(0)+"'");
					}
					supplierMap.put("documentNumber",docNum);
					supplierMap.put("supplier",supplier);
					ArrayList supplierList = QueryManager.executeQuery("RPTCoverringLetterSupplierSQL",supplierMap);
					log.info("^^^^^^^^^^^^^^^^^^^^^^^^^ "+supplierList.size());
					
					if(supplierList != null && supplierList.size()>0 ){
						// Each supplier row yields one letter. generatedTemplateContent is shared
						// across all tender rows, so later letters are appended after earlier ones
						// rather than replacing them.
						for(int x=0;x<supplierList.size();x++){
							TemplateVO templatevo = new TemplateVO();
							tenderSupplierList=(ArrayList)supplierList.get(x);
							if(tenderSupplierList!=null && tenderSupplierList.size()>0)
							{	
								// Expected column order: 0 name, 1 country, 2 city, 3 state, 4 to
								// 6 address lines, 7 tender number; each column is cast to String,
								// so a column of another type throws ClassCastException.
								supplierName=Utilities.isNull((String)tenderSupplierList.get(0))?"":tenderSupplierList.get(0).toString();
								log.info("supplierName "+supplierName);
								countryName=Utilities.isNull((String)tenderSupplierList.get(1))?"":tenderSupplierList.get(1).toString();
								log.info("countryName "+countryName);
								cityName=Utilities.isNull((String)tenderSupplierList.get(2))?"":tenderSupplierList.get(2).toString();
								log.info("cityName "+cityName);
								stateName=	Utilities.isNull((String)tenderSupplierList.get(3))?"":tenderSupplierList.get(3).toString();
								log.info("stateName "+stateName);
								address1=Utilities.isNull((String)tenderSupplierList.get(4))?"":tenderSupplierList.get(4).toString();
								log.info("address1 "+address1);
								address2=Utilities.isNull((String)tenderSupplierList.get(5))?"":tenderSupplierList.get(5).toString();
								log.info("address2 "+address2);
								address3=Utilities.isNull((String)tenderSupplierList.get(6))?"":tenderSupplierList.get(6).toString();
								log.info("address3 "+address3);
								// The three address lines are joined with no separator, so "12
								// Main" and "Road" become "12 MainRoad".
								address=address1+address2+address3;
								log.info("address "+address);
								tenderNumber=Utilities.isNull((String)tenderSupplierList.get(7))?"":tenderSupplierList.get(7).toString();
								log.info("tenderNumber "+tenderNumber);
								templatevo.templateType = TemplateConstants.TEMPLATED_TYPE_COVERING_LTR.getConstant();
								// The company details are read from the session again for every
								// row, so the profile must still be in the session during the
								// loop.
								UserProfile userDetails = (UserProfile)request.getSession().getAttribute("userProfile");
								Company company = userDetails.getCompanyDetails();
								rptParam.put(TemplateConstants.COMPANY_NAME.getConstant(), company.getCompanyDescription());
								rptParam.put(TemplateConstants.ADDRESS_LINE1.getConstant(), company.getAddressLine1());
								rptParam.put(TemplateConstants.ADDRESS_LINE2.getConstant(), company.getAddressLine2());
								rptParam.put(TemplateConstants.ADDRESS_LINE3.getConstant(), company.getAddressLine3());
								rptParam.put(TemplateConstants.EMAIL.getConstant(), company.getEmail());
								rptParam.put(TemplateConstants.FAX.getConstant(), company.getFax());
								rptParam.put(TemplateConstants.PHONE.getConstant(), company.getPhone());
								rptParam.put(TemplateConstants.WEBSITE.getConstant(), company.getWebsite());
								// rptParam is the same map given to every TemplateVO and returned
								// at the end, so each row overwrites the supplier keys before its
								// template is generated.
								rptParam.put(TemplateConstants.TENDER_REQUSET_NUMBER.getConstant(), tenderNumber);
								rptParam.put(TemplateConstants.SUPPLIER_NAME.getConstant(), supplierName);
								rptParam.put(TemplateConstants.SUPPLIER_ADDRESS_1.getConstant(), address);
								rptParam.put(TemplateConstants.SUPPLIER_CITY.getConstant(), cityName);
								rptParam.put(TemplateConstants.SUPPLIER_STATE.getConstant(), stateName);
								rptParam.put(TemplateConstants.SUPPLIER_COUNTRY.getConstant(), countryName);
								templatevo.setInformation(rptParam);
								templatevo.outputFormat = TemplateConstants.OUTPUT_FORMAT_HTML.getConstant();
								TemplateGenerator templateGenerator = new TemplateGenerator();
								generatedTemplateContent.append(templateGenerator.generateTemplate(templatevo));
							}
						}
						// Rewritten after each tender row, so the final value holds every letter
						// generated across all rows.
						rptParam.put("fetchedcontent",generatedTemplateContent.toString());
					}
					else
					{
						// Renders the no-data page for a tender row with no matching supplier and
						// appends it to the same content buffer; the NORECORDS key then stays in
						// the map for any later rows.
						TemplateVO templatevo=new TemplateVO();
						rptParam.put(TemplateConstants.NORECORDS.getConstant(),noDefinitions);
						UserProfile userDetails = (UserProfile)request.getSession().getAttribute("userProfile");
						Company company = userDetails.getCompanyDetails();
						rptParam.put(TemplateConstants.COMPANY_NAME.getConstant(), company.getCompanyDescription());
						rptParam.put(TemplateConstants.ADDRESS_LINE1.getConstant(), company.getAddressLine1());
						rptParam.put(TemplateConstants.ADDRESS_LINE2.getConstant(), company.getAddressLine2());
						rptParam.put(TemplateConstants.ADDRESS_LINE3.getConstant(), company.getAddressLine3());
						rptParam.put(TemplateConstants.EMAIL.getConstant(), company.getEmail());
						rptParam.put(TemplateConstants.FAX.getConstant(), company.getFax());
						rptParam.put(TemplateConstants.PHONE.getConstant(), company.getPhone());
						rptParam.put(TemplateConstants.WEBSITE.getConstant(), company.getWebsite());
						rptParam.put(TemplateConstants.REPORT_NAME.getConstant(),"Covering Letter");
						templatevo.setInformation(rptParam);
						templatevo.templateType = TemplateConstants.TEMPLATE_TYPE_NO_DATA_FOUND.getConstant();
						templatevo.outputFormat = TemplateConstants.OUTPUT_FORMAT_HTML.getConstant();
						TemplateGenerator templateGenerator = new TemplateGenerator();
						generatedTemplateContent.append(templateGenerator.generateTemplate(templatevo));
						rptParam.put("fetchedcontent",generatedTemplateContent.toString());
					}
				}
			}
		}else{
			// The search found no supplier for the tender and date range, so only the no-data
			// template is generated and returned.
			TemplateVO templatevo=new TemplateVO();
			UserProfile userDetails = (UserProfile)request.getSession().getAttribute("userProfile");
			Company company = userDetails.getCompanyDetails();
			rptParam.put(TemplateConstants.COMPANY_NAME.getConstant(), company.getCompanyDescription());
			rptParam.put(TemplateConstants.ADDRESS_LINE1.getConstant(), company.getAddressLine1());
			rptParam.put(TemplateConstants.ADDRESS_LINE2.getConstant(), company.getAddressLine2());
			rptParam.put(TemplateConstants.ADDRESS_LINE3.getConstant(), company.getAddressLine3());
			rptParam.put(TemplateConstants.EMAIL.getConstant(), company.getEmail());
			rptParam.put(TemplateConstants.FAX.getConstant(), company.getFax());
			rptParam.put(TemplateConstants.PHONE.getConstant(), company.getPhone());
			rptParam.put(TemplateConstants.WEBSITE.getConstant(), company.getWebsite());
			rptParam.put(TemplateConstants.REPORT_NAME.getConstant(),"Covering Letter");
			rptParam.put(TemplateConstants.NORECORDS.getConstant(),noDefinitions);
			templatevo.setInformation(rptParam);
			templatevo.templateType = TemplateConstants.TEMPLATE_TYPE_NO_DATA_FOUND.getConstant();
			templatevo.outputFormat = TemplateConstants.OUTPUT_FORMAT_HTML.getConstant();
			TemplateGenerator templateGenerator = new TemplateGenerator();
			generatedTemplateContent.append(templateGenerator.generateTemplate(templatevo));
			rptParam.put("fetchedcontent",generatedTemplateContent.toString());
		}
		return rptParam;
	}
	// Quotes a request value as an SQL string literal, doubling embedded single quotes
	private static String toSqlLiteral(String value){
		return "'"+value.replace("'","''")+"'";
	}
}
