/*
 * Builds the header XML for the fee and allowance definition grids, and builds SQL condition text
 * from a fee definition's details. Each generate method writes a fixed XML head whose first header
 * row holds fixed columns plus an Amount (Rs) column. It then runs a named query for the current
 * institutions, OTC schemes, communities or staff statuses. One helper turns each row's second
 * value into a sub-header label, and a sibling helper runs the same query again and adds one
 * spanning column per row after the first. Each Sk helper joins one key per fee detail into an
 * in-list condition, and each ForSearch helper passes a StringBuffer to a keyed query and returns
 * labels in the same comma-prefixed form. No state is kept between calls.
 */
package com.htc.iia.academic.bo.logic;

import com.htc.iia.academic.db.FeeDefinition;
import com.htc.iia.academic.db.FeeDetails;
import com.htc.iia.framework.persistence.sql.QueryManager;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpSession;

public class FeeDefinitionXmlBulder {

	private static final String GET_FEE_HEADER_PARAM = "getFeeHeaderParam()";

	/* TO GENERATE XML for Fee & Allowance Definition grid */
	public String generateFeeDetailXml(HttpSession session, String screen)
	throws Exception{
		// The layout is picked by an exact, case-sensitive match on screen; any other value
		// appends nothing, so the method returns an empty string.
		String DefType = "";
		String fequency = "";
		StringBuffer feeDetailBuffer = new StringBuffer();
		// A null screen throws NullPointerException here, before any XML is built.
		if (screen.equals("FeeDefinition")) {
			DefType = "Fee";
			fequency = "Payment";
			feeDetailBuffer.append("<?xml version='1.0' encoding='UTF-8'?>");
			feeDetailBuffer.append("<rows>");
			feeDetailBuffer.append("<head>");
			feeDetailBuffer.append("<beforeInit>");
			feeDetailBuffer.append("<call command='enableMultiselect'><param>true</param></call>");
			feeDetailBuffer.append("<call command='enableAutoHeigth'><param>false</param></call>");
			// The three #rspan entries line up under S.No, the type column and the frequency
			// column. The query labels then sit under Amount and the spanning columns. For
			// example, three institution rows A, B and C give the param
			// "#rspan,#rspan,#rspan,A,B,C": six entries for the six columns, which are four fixed
			// plus two spans.
			feeDetailBuffer.append("<call command='attachHeader'><param>#rspan,#rspan,#rspan"+this.getFeeHeaderParam()+"</param></call>");
			feeDetailBuffer.append("</beforeInit>");
			feeDetailBuffer.append("<column width='9' type='ro' align='center' color='white'>S.No</column>");
			feeDetailBuffer.append("<column width='20' type='ro' align='right' color='white'>"+DefType+" Type</column>");
			feeDetailBuffer.append("<column width='10' type='ro' align='center' color='white'>"+fequency+" Frequency </column>");
			feeDetailBuffer.append("<column width='17' type='ro' align='center' color='white'>Amount (Rs)</column>");
			// This must run the same query as the attachHeader call above. The count of span
			// columns matches the label count only while both calls see the same rows.
			feeDetailBuffer.append(this.getSpanColumns());
			feeDetailBuffer.append("<settings><colwidth>%</colwidth></settings>");
			feeDetailBuffer.append("</head>");
			feeDetailBuffer.append("</rows>");  
		} else if (screen.equals("AllowanceDefinition")) {
			// The allowance layout has no frequency column, so fequency stays empty and the
			// sub-header needs only two #rspan entries.
			DefType = "Allowance";
			feeDetailBuffer.append("<?xml version='1.0' encoding='UTF-8'?>");
			feeDetailBuffer.append("<rows>");
			feeDetailBuffer.append("<head>");
			feeDetailBuffer.append("<beforeInit>");
			feeDetailBuffer.append("<call command='enableMultiselect'><param>true</param></call>");
			feeDetailBuffer.append("<call command='enableAutoHeigth'><param>false</param></call>");
			// For three rows this gives "#rspan,#rspan,A,B,C": five entries for three fixed
			// columns plus two spans.
			feeDetailBuffer.append("<call command='attachHeader'><param>#rspan,#rspan"+this.getFeeHeaderParam()+"</param></call>");
			feeDetailBuffer.append("</beforeInit>");
			feeDetailBuffer.append("<column width='9' type='ro' align='center' color='white'>S.No</column>");
			feeDetailBuffer.append("<column width='23' type='ro' align='right' color='white'>"+DefType+" Type</column>");
			feeDetailBuffer.append("<column width='17' type='ro' align='center' color='white'>Amount (Rs)</column>");
			feeDetailBuffer.append(this.getSpanColumns());
			feeDetailBuffer.append("<settings><colwidth>%</colwidth></settings>");
			feeDetailBuffer.append("</head>");
			feeDetailBuffer.append("</rows>");
		}
		// The whole generated XML is printed to standard output on every call.
		System.out.println("generated XML:::::----"+feeDetailBuffer.toString());						
		return feeDetailBuffer.toString();
	}	

	public String getFeeHeaderParam() 
	throws Exception {
		// Runs institutionSQL with no parameters. Each row is read as a list whose second value
		// becomes one label. Every label gets a leading comma, so the result can be appended
		// directly after the #rspan entries. Zero rows give an empty string.
		HashMap hMapParams = new HashMap();
		ArrayList institute = QueryManager.executeQuery("institutionSQL", hMapParams);  
		StringBuffer paramFormation = new StringBuffer();
		for(int i=0; i<institute.size(); i++){
			ArrayList row = (ArrayList) institute.get(i);
			paramFormation.append(",");
			// Only this label helper escapes its labels. The other header helpers append row
			// values as returned.
			paramFormation.append(escapeHeaderLabel(row.get(1)));
		}
		System.out.println("after query fetch"+paramFormation.toString());
		return paramFormation.toString();
	}
	
	/* Escapes a header label for the XML param and keeps commas inside one header cell */
	private static String escapeHeaderLabel(Object label) {
		// The ampersand is replaced first so the entities added by the later replacements are not
		// escaped again. A comma becomes "&amp;#44;", which XML parsing turns back into the text
		// "&#44;" rather than a bare comma. For example, "R&D, East" becomes "R&amp;D&amp;#44;
		// East" in the XML, and the param text read back is "R&D&#44; East".
		return String.valueOf(label).replace("&", "&amp;").replace("<", "&lt;")
				.replace(">", "&gt;").replace(",", "&amp;#44;");
	}
	
	public String getSpanColumns() 
	throws Exception {
		// The loop starts at 1, so n rows give n - 1 columns. Together with the Amount column,
		// this makes one column per label. Zero or one row adds nothing.
		HashMap hMapParams = new HashMap();
		ArrayList institute = QueryManager.executeQuery("institutionSQL", hMapParams);  
		StringBuffer paramFormation = new StringBuffer();
		for(int i=1; i<institute.size(); i++){
			paramFormation.append("<column width='17' type='ro' align='right' color='white'>#cspan</column>");
		}
		System.out.println("after query fetch"+paramFormation.toString());
		return paramFormation.toString();
	}
	
	/* METHOD to get INSTITUTE TYPE SK FROM FEE DETAILS SET IN FEE DEFINITION */
	public static StringBuffer getInstituteSk(FeeDefinition feeDefinition)
	{
		// The feeDefinition and its detail list must not be null, or size() throws. Keys keep the
		// list's order, and duplicates are kept.
		ArrayList<FeeDetails> feeDetailsList = new ArrayList<FeeDetails>();
		feeDetailsList = feeDefinition.getFeeDetails();
		StringBuffer condInstituteSk = new StringBuffer();

		if(feeDetailsList.size()>0){
			String institutesk="";
			FeeDetails feeDetails = new FeeDetails();

			for (int i = 0; i < feeDetailsList.size(); i++) {
				feeDetails = feeDetailsList.get(i);
				if(i==0){
					institutesk += String.valueOf(feeDetails.getInstituteTypeSK());
				} else{
					institutesk += ","+String.valueOf(feeDetails.getInstituteTypeSK());
				}						
			}
			// Details with institute type keys 3, 5 and 5 produce "institute_type_sk in (3,5,5)".
			condInstituteSk.append("institute_type_sk in ("+institutesk+")") ;
		}else{
			// An empty detail list yields a null test instead of an empty "in ()" list.
			condInstituteSk.append("institute_type_sk is null");
		}
		return condInstituteSk ;
	}
	
	public static StringBuffer getSchemeSk(FeeDefinition feeDefinition) {
		ArrayList <FeeDetails> feeDetailsList = new ArrayList <FeeDetails>() ;
		// Follows the same pattern as getInstituteSk but reads getSchemeSk into a pj_sk condition.
		// Two details with keys 7 and 9 give "pj_sk in (7,9)".
		feeDetailsList = feeDefinition.getFeeDetails();
		StringBuffer condschemeSk = new StringBuffer(); 
	
		if(feeDetailsList.size()>0){
			String schemeSk="";
			FeeDetails feeDetails = new FeeDetails();
	
			for (int i = 0; i < feeDetailsList.size(); i++) {
				feeDetails = feeDetailsList.get(i) ;
				if(i==0){
					schemeSk += String.valueOf(feeDetails.getSchemeSk());
				} else{
					schemeSk += ","+String.valueOf(feeDetails.getSchemeSk());
				}
			}
			condschemeSk.append("pj_sk in ("+schemeSk+")");
		}else{
			condschemeSk.append("pj_sk is null");
		}	
		return condschemeSk ;

	}
	
	//Get header param for search result
	public static String getFeeHeaderParamForSearch(StringBuffer param) 
	throws Exception {
		// The StringBuffer itself, not its String value, is put into the parameter map under
		// "instituteTypeSk" for institutionTypeBySkSQL. Each row's second value is appended
		// unescaped after a comma.
		HashMap hMapParams = new HashMap();
		hMapParams.put("instituteTypeSk", param);
		ArrayList institute = QueryManager.executeQuery("institutionTypeBySkSQL", hMapParams);  
		StringBuffer paramFormation = new StringBuffer();
		
		for(int i=0; i<institute.size(); i++){
			ArrayList row = (ArrayList) institute.get(i);
			paramFormation.append(",");
			paramFormation.append(row.get(1));
		}
		
		System.out.println("after query fetch"+paramFormation.toString());
		return paramFormation.toString();
	}
	
	public static String getFeeAllowanceOtcHeaderParamForSearch(StringBuffer param) 
	throws Exception {
		// Same shape as getFeeHeaderParamForSearch. It passes param under "schemeSk" to
		// schemeForOtcBySk and collects the second value of each row.
		HashMap hMapParams = new HashMap();
		hMapParams.put("schemeSk", param);
		ArrayList institute = QueryManager.executeQuery("schemeForOtcBySk", hMapParams);  
		StringBuffer paramFormation = new StringBuffer();
		
		for(int i=0; i<institute.size(); i++){
			ArrayList row = (ArrayList) institute.get(i);
			paramFormation.append(",");
			paramFormation.append(row.get(1));
		}
		
		System.out.println("after query fetch"+paramFormation.toString());
		return paramFormation.toString();
	}
	
	public String generateOtcFeeDetailXml(HttpSession session, String screen)
	throws Exception{
		// Mirrors generateFeeDetailXml but takes its labels and span count from the schemeForOtc
		// query. The print sits inside each branch, so an unmatched screen prints nothing and
		// returns an empty string.
		String DefType = "";
		String fequency = "";
		StringBuffer feeDetailBuffer = new StringBuffer();
		if (screen.equals("FeeDefinition")) {
			DefType = "Fee";
			fequency = "Payment";
			feeDetailBuffer.append("<?xml version='1.0' encoding='UTF-8'?>");
			feeDetailBuffer.append("<rows>");
			feeDetailBuffer.append("<head>");
			feeDetailBuffer.append("<beforeInit>");
			feeDetailBuffer.append("<call command='enableMultiselect'><param>true</param></call>");
			feeDetailBuffer.append("<call command='enableAutoHeigth'><param>false</param></call>");
			// The fee layout has three columns before Amount, so three #rspan entries come before
			// the scheme labels.
			feeDetailBuffer.append("<call command='attachHeader'><param>#rspan,#rspan,#rspan"+this.getOtcFeeHeaderParam()+"</param></call>");
			feeDetailBuffer.append("</beforeInit>");
			feeDetailBuffer.append("<column width='9' type='ro' align='center' color='white'>S.No</column>");
			feeDetailBuffer.append("<column width='14' type='ro' align='right' color='white'>"+DefType+" Type</column>");
			feeDetailBuffer.append("<column width='9' type='ro' align='center' color='white'>"+fequency+" Frequency </column>");
			feeDetailBuffer.append("<column width='17' type='ro' align='center' color='white'>Amount (Rs)</column>");
			feeDetailBuffer.append(this.getOtcSpanColumns());
			feeDetailBuffer.append("<settings><colwidth>%</colwidth></settings>");
			feeDetailBuffer.append("</head>");
			feeDetailBuffer.append("</rows>");  
			System.out.println("generated XML:::::----"+feeDetailBuffer.toString());						
			} else if (screen.equals("AllowanceDefinition")) {
			// Unlike generateFeeDetailXml, the OTC allowance layout keeps a Receipt frequency
			// column and adds a Payable Mode column.
			DefType = "Allowance";
			fequency = "Receipt";
			feeDetailBuffer.append("<?xml version='1.0' encoding='UTF-8'?>");
			feeDetailBuffer.append("<rows>");
			feeDetailBuffer.append("<head>");
			feeDetailBuffer.append("<beforeInit>");
			feeDetailBuffer.append("<call command='enableMultiselect'><param>true</param></call>");
			feeDetailBuffer.append("<call command='enableAutoHeigth'><param>false</param></call>");
			// There are four #rspan entries, one each for S.No, type, frequency and Payable Mode.
			// Two scheme rows X and Y give "#rspan,#rspan,#rspan,#rspan,X,Y": six entries for five
			// fixed columns plus one span.
			feeDetailBuffer.append("<call command='attachHeader'><param>#rspan,#rspan,#rspan,#rspan"+this.getOtcFeeHeaderParam()+"</param></call>");
			feeDetailBuffer.append("</beforeInit>");
			feeDetailBuffer.append("<column width='4' type='ro' align='center' color='white'>S.No</column>");
			feeDetailBuffer.append("<column width='14' type='ro' align='right' color='white'>"+DefType+" Type</column>");
			feeDetailBuffer.append("<column width='7' type='ro' align='center' color='white'>"+fequency+" Frequency </column>");
			feeDetailBuffer.append("<column width='7' type='ro' align='center' color='white'>Payable Mode</column>");
			feeDetailBuffer.append("<column width='17' type='ro' align='center' color='white'>Amount (Rs)</column>");
			feeDetailBuffer.append(this.getOtcSpanColumns());
			feeDetailBuffer.append("<settings><colwidth>%</colwidth></settings>");
			feeDetailBuffer.append("</head>");
			feeDetailBuffer.append("</rows>");
			System.out.println("generated XML:::::----"+feeDetailBuffer.toString());
		}
		return feeDetailBuffer.toString();
	}	

	public String getOtcFeeHeaderParam() 
	throws Exception {
		// Runs schemeForOtc with no parameters and builds the comma-prefixed label list from each
		// row's second value.
		HashMap hMapParams = new HashMap();
		ArrayList institute = QueryManager.executeQuery("schemeForOtc", hMapParams);  
		StringBuffer paramFormation = new StringBuffer();
		for(int i=0; i<institute.size(); i++){
			ArrayList row = (ArrayList) institute.get(i);
			paramFormation.append(",");
			paramFormation.append(row.get(1));
		}
		System.out.println("after query fetch"+paramFormation.toString());
		return paramFormation.toString();
	}
	
	public String getOtcSpanColumns() 
	throws Exception {
		HashMap hMapParams = new HashMap();
		// Runs schemeForOtc a second time. It adds one spanning column for every row after the
		// first, so the count matches getOtcFeeHeaderParam only while both calls see the same
		// rows.
		ArrayList institute = QueryManager.executeQuery("schemeForOtc", hMapParams);  
		StringBuffer paramFormation = new StringBuffer();
		for(int i=1; i<institute.size(); i++){
			paramFormation.append("<column width='17' type='ro' align='right' color='white'>#cspan</column>");
		}
		System.out.println("after query fetch"+paramFormation.toString());
		return paramFormation.toString();
	}
	public String generateMastersFeeDetailXml(HttpSession session, String screen)
	throws Exception{
		// The screen argument is not consulted. There is always one fee layout with S.No, Fee Type
		// and Amount, followed by one label per communityForMasters row.
		StringBuffer feeDetailBuffer = new StringBuffer();
			feeDetailBuffer.append("<?xml version='1.0' encoding='UTF-8'?>");
			feeDetailBuffer.append("<rows>");
			feeDetailBuffer.append("<head>");
			feeDetailBuffer.append("<beforeInit>");
			feeDetailBuffer.append("<call command='enableMultiselect'><param>true</param></call>");
			feeDetailBuffer.append("<call command='enableAutoHeigth'><param>false</param></call>");
			// Two fixed columns precede Amount, so two #rspan entries come first. Four community
			// rows give "#rspan,#rspan" plus four labels, which covers three fixed columns and
			// three spans.
			feeDetailBuffer.append("<call command='attachHeader'><param>#rspan,#rspan"+this.getMastersFeeHeaderParam()+"</param></call>");
			feeDetailBuffer.append("</beforeInit>");
			feeDetailBuffer.append("<column width='9' type='ro' align='center' color='white'>S.No</column>");
			feeDetailBuffer.append("<column width='23' type='ro' align='right' color='white'>Fee Type</column>");
			feeDetailBuffer.append("<column width='17' type='ro' align='center' color='white'>Amount (Rs)</column>");
			feeDetailBuffer.append(this.getMastersSpanColumns());
			feeDetailBuffer.append("<settings><colwidth>%</colwidth></settings>");
			feeDetailBuffer.append("</head>");
			feeDetailBuffer.append("</rows>");  
			System.out.println("generated XML:::::----"+feeDetailBuffer.toString());
		return feeDetailBuffer.toString();
	}	

	public String getMastersFeeHeaderParam() 
	throws Exception {
		HashMap hMapParams = new HashMap();
		// Runs communityForMasters with no parameters. Each row's second value becomes a
		// comma-prefixed community label.
		ArrayList institute = QueryManager.executeQuery("communityForMasters", hMapParams);  
		StringBuffer paramFormation = new StringBuffer();
		for(int i=0; i<institute.size(); i++){
			ArrayList row = (ArrayList) institute.get(i);
			paramFormation.append(",");
			paramFormation.append(row.get(1));
		}
		System.out.println("after query fetch"+paramFormation.toString());
		return paramFormation.toString();
	}
	
	public String getMastersSpanColumns() 
	throws Exception {
		HashMap hMapParams = new HashMap();
		// Runs the same community query again and emits n - 1 spanning columns for n rows.
		ArrayList institute = QueryManager.executeQuery("communityForMasters", hMapParams);  
		StringBuffer paramFormation = new StringBuffer();
		for(int i=1; i<institute.size(); i++){
			paramFormation.append("<column width='17' type='ro' align='right' color='white'>#cspan</column>");
		}
		System.out.println("after query fetch"+paramFormation.toString());
		return paramFormation.toString();
	}
	
	//Get header param for search result
	public static String getFeeAllowanceMastersHeaderParamForSearch(StringBuffer param) 
	throws Exception {
		HashMap hMapParams = new HashMap();
		// Passes param under "communitySk" to communityForMastersBySk and returns the second value
		// of each row, comma-prefixed.
		hMapParams.put("communitySk", param);
		ArrayList institute = QueryManager.executeQuery("communityForMastersBySk", hMapParams);  
		StringBuffer paramFormation = new StringBuffer();
		for(int i=0; i<institute.size(); i++){
			ArrayList row = (ArrayList) institute.get(i);
			paramFormation.append(",");
			paramFormation.append(row.get(1));
		}
		System.out.println("after query fetch"+paramFormation.toString());
		return paramFormation.toString();
	}
	
	/* METHOD to get COMMUNITY SK FROM FEE DETAILS SET IN FEE DEFINITION */
	public static StringBuffer getCommunitySk(FeeDefinition feeDefinition){
		// Joins getCommunitySK from every detail in list order. Keys 2 and 4 give "comu_sk in
		// (2,4)", and an empty list gives "comu_sk is null".
		ArrayList<FeeDetails> feeDetailsList = new ArrayList<FeeDetails>();
		feeDetailsList = feeDefinition.getFeeDetails();
		StringBuffer condCommunitySk = new StringBuffer();
 
		if(feeDetailsList.size()>0){
			String communitySk="";
			FeeDetails feeDetails = new FeeDetails();
 
			for (int i = 0; i < feeDetailsList.size(); i++) {
				feeDetails = feeDetailsList.get(i);
				if(i==0){
					communitySk += String.valueOf(feeDetails.getCommunitySK());
				} else{
					communitySk += ","+String.valueOf(feeDetails.getCommunitySK());
				}						
			}
			condCommunitySk.append("comu_sk in ("+communitySk+")") ;
		}else{
			condCommunitySk.append("comu_sk is null");
		}
		return condCommunitySk ;
	}
	
	//Get header param for search result
	public static String getFeePhdHeaderParamForSearch(StringBuffer param) 
	throws Exception {
		HashMap hMapParams = new HashMap();
		// Passes param under "statusSk" to feeDefStaffBySkSQL and collects each row's second value
		// after a comma.
		hMapParams.put("statusSk", param);
		ArrayList institute = QueryManager.executeQuery("feeDefStaffBySkSQL", hMapParams);  
		StringBuffer paramFormation = new StringBuffer();
		for(int i=0; i<institute.size(); i++){
			ArrayList row = (ArrayList) institute.get(i);
			paramFormation.append(",");
			paramFormation.append(row.get(1));
		}
		System.out.println("after query fetch"+paramFormation.toString());
		return paramFormation.toString();
	}
	
	/* METHOD to get PHD STATUS SK FROM FEE DETAILS SET IN FEE DEFINITION */
	public static StringBuffer getStaffSk(FeeDefinition feeDefinition){
		// Reads getPhdStatusSk from each detail into a status_sk condition. Keys 1 and 6 give
		// "status_sk in (1,6)", and no details give "status_sk is null".
		ArrayList<FeeDetails> feeDetailsList = new ArrayList<FeeDetails>();
		feeDetailsList = feeDefinition.getFeeDetails();
		StringBuffer condPhdStatusSk = new StringBuffer();
 
		if(feeDetailsList.size()>0){
			String phdStatusSk="";
			FeeDetails feeDetails = new FeeDetails();
 
			for (int i = 0; i < feeDetailsList.size(); i++) {
				feeDetails = feeDetailsList.get(i);
				if(i==0){
					phdStatusSk += String.valueOf(feeDetails.getPhdStatusSk());
				} else{
					phdStatusSk += ","+String.valueOf(feeDetails.getPhdStatusSk());
				}						
			}
			condPhdStatusSk.append("status_sk in ("+phdStatusSk+")") ;
		}else{
			condPhdStatusSk.append("status_sk is null");
		}
		return condPhdStatusSk ;
	}
	public String generatePhdFeeDetailXml(HttpSession session, String screen)
	throws Exception{
		// Has the same shape as generateMastersFeeDetailXml, but its labels and span count come
		// from feeDefStaffSQL. The Amount column and every span column are 34 wide instead of 17.
		StringBuffer feeDetailBuffer = new StringBuffer();
			feeDetailBuffer.append("<?xml version='1.0' encoding='UTF-8'?>");
			feeDetailBuffer.append("<rows>");
			feeDetailBuffer.append("<head>");
			feeDetailBuffer.append("<beforeInit>");
			feeDetailBuffer.append("<call command='enableMultiselect'><param>true</param></call>");
			feeDetailBuffer.append("<call command='enableAutoHeigth'><param>false</param></call>");
			feeDetailBuffer.append("<call command='attachHeader'><param>#rspan,#rspan"+this.getPhdFeeHeaderParam()+"</param></call>");
			feeDetailBuffer.append("</beforeInit>");
			feeDetailBuffer.append("<column width='9' type='ro' align='center' color='white'>S.No</column>");
			feeDetailBuffer.append("<column width='23' type='ro' align='right' color='white'>Fee Type</column>");
			feeDetailBuffer.append("<column width='34' type='ro' align='center' color='white'>Amount (Rs)</column>");
			feeDetailBuffer.append(this.getPhdSpanColumns());
			feeDetailBuffer.append("<settings><colwidth>%</colwidth></settings>");
			feeDetailBuffer.append("</head>");
			feeDetailBuffer.append("</rows>");  
			System.out.println("generated XML:::::----"+feeDetailBuffer.toString());
		return feeDetailBuffer.toString();
	}	

	public String getPhdFeeHeaderParam() 
	throws Exception {
		HashMap hMapParams = new HashMap();
		// Runs feeDefStaffSQL with no parameters and builds the comma-prefixed status labels from
		// each row's second value.
		ArrayList institute = QueryManager.executeQuery("feeDefStaffSQL", hMapParams);  
		StringBuffer paramFormation = new StringBuffer();
		for(int i=0; i<institute.size(); i++){
			ArrayList row = (ArrayList) institute.get(i);
			paramFormation.append(",");
			paramFormation.append(row.get(1));
		}
		System.out.println("after query fetch"+paramFormation.toString());
		return paramFormation.toString();
	}
	
	public String getPhdSpanColumns() 
	throws Exception {
		HashMap hMapParams = new HashMap();
		// Repeats feeDefStaffSQL and emits one 34-wide spanning column for each row after the
		// first.
		ArrayList institute = QueryManager.executeQuery("feeDefStaffSQL", hMapParams);  
		StringBuffer paramFormation = new StringBuffer();
		for(int i=1; i<institute.size(); i++){
			paramFormation.append("<column width='34' type='ro' align='right' color='white'>#cspan</column>");
		}
		System.out.println("after query fetch"+paramFormation.toString());
		return paramFormation.toString();
	}
}
