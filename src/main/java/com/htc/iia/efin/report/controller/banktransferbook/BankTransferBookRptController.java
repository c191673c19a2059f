/*
 * Prepares the bank transfer book report by reading the from and to business partner details from
 * the request and formatting each side into an address block. It also builds an SQL criteria
 * buffer from the two partner keys and the chosen month and year. The criteria, addresses, session
 * id, temp table name and SQL entry go into one map. That map is passed to
 * BankTransferBookRptLogic.processQuery and then becomes the parameters of the returned ReportVO.
 * The address builders depend on the list order set by getBankInformations: positions 0 to 6 hold
 * the from partner and 7 to 13 the to partner.
 */
package com.htc.iia.efin.report.controller.banktransferbook;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.efin.report.gl.banktransferbook.constants.BankTransferBookRptConstant;
import com.htc.iia.efin.report.gl.banktransferbook.logic.BankTransferBookRptLogic;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.report.logic.ReportsLogic;
import com.htc.iia.report.vo.ReportVO;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class BankTransferBookRptController implements Report {


	private static Logger log = Logger.getInstance(BankTransferBookRptController.class);

	@Override
	public ReportVO buildParameters(HttpServletRequest request,
			ServletContext context) throws ReportException {
		try{
			String BpBusinessPartnerFrom = "";
			String BpBusinessPartnerTo = "";
			//get login company Id
			 UserProfile userProfile = (UserProfile)request.getSession().getAttribute("userProfile");
	      String companyID = (userProfile.getCompanyID()==null)?"":userProfile.getCompanyID();	
			//get array of  from Bank Information
			ArrayList arrBankInfos = getBankInformations(request);
			// These keys hold the same values as positions 0 and 7 of the list.
			BpBusinessPartnerFrom = (request.getParameter("hdnBpBusinessPartnerFromSK")!=null)?request.getParameter("hdnBpBusinessPartnerFromSK"):"";
			BpBusinessPartnerTo = (request.getParameter("hdnBpBusinessPartnerToSK")!=null)?request.getParameter("hdnBpBusinessPartnerToSK"):"";
			String transFromBankInfo	= getTransferedFromBankDetails(arrBankInfos);
			String transToBankInfo = getTransferedToBankDetails(arrBankInfos);

			String sessionID = request.getSession().getId();
			log.info("CurrentSession ID ------------> "+sessionID);
			String month = (request.getParameter("cmbMonth")!=null)?request.getParameter("cmbMonth"):"";
			String yearDesc =  (request.getParameter("cmbYear")!=null)?request.getParameter("cmbYear"):"";

			// A value such as Mar/03 splits into Mar and 03, and an empty value gives a
			// one-element array holding an empty string.
			String[] monthArr = month.split("/");		
			StringBuffer SQLCriteria = new StringBuffer();
			// cmbMonth is the label, a "/" and the two-digit month. A missing or empty month number
			// adds no criteria, so SQLCriteria stays empty.
			if(monthArr.length>1 && monthArr[1].length()>0){

				// With month 03 and year Y this gives 01/03/Y, the first day of the month, for the
				// period lookup.
				String selectedDate = "01/"+monthArr[1]+"/"+yearDesc;

				String periodSK = ReportsLogic.getPeriodSK(companyID, "Y", selectedDate);
				
				// quotes are doubled so the values stay inside their SQL literals
				SQLCriteria.append(" and cast(bankAccount.party_sk as numeric) in('"+BpBusinessPartnerFrom.replace("'", "''")+"','"+BpBusinessPartnerTo.replace("'", "''")+"')");
				if(!Utilities.isNull(periodSK)){
					SQLCriteria.append("and transactions.period_sk= "+periodSK);					
				}else{
					SQLCriteria.append("and transactions.period_sk= null");					
				}
				// This keeps transactions whose date, formatted as mm/yyyy, equals the chosen
				// month and year, for example 03/Y.
				SQLCriteria.append(" and to_char(transactions.transaction_date,'mm/yyyy')= '"+monthArr[1].replace("'", "''")+"/"+yearDesc.replace("'", "''")+"'");
			}
			// With no month chosen, monthArr[0] is empty, so monthYear is a space followed by the
			// year.
			String monthYear =  monthArr[0]+" "+ yearDesc;

			HashMap hMapRptParams = new HashMap();
			hMapRptParams.put("fromAddress", transFromBankInfo);
			hMapRptParams.put("toAddress", transToBankInfo);
			hMapRptParams.put("companyID", companyID);

			// The StringBuffer object itself is stored here, not its string.
			hMapRptParams.put("SQLCriteria", SQLCriteria);
			hMapRptParams.put("transferedTo", BpBusinessPartnerTo);
			hMapRptParams.put("transToAccountType", new Long(6));
			hMapRptParams.put("transFromAccountType", new Long(7));
			hMapRptParams.put("transferedFrom", BpBusinessPartnerFrom);
			hMapRptParams.put("monthYear", monthYear);

			hMapRptParams.put("HEADER_SUB_REPORT",ReportUtilities.getRealPath(context, request, "/headersubreport/Header_Sub_Rpt"));
			
			hMapRptParams.put(BankTransferBookRptConstant.SESSION_ID, sessionID);
			hMapRptParams.put(BankTransferBookRptConstant.FIELD_NAME_SESSION, sessionID);
		    hMapRptParams.put(BankTransferBookRptConstant.FIELD_NAME_SESSION_ID, sessionID);
			hMapRptParams.put(BankTransferBookRptConstant.TEMP_TABLE_NAME,	"tmp_rpt_bank_transfer_bk");
			// setParameters runs first, so the map already holds the SQL entry when processQuery
			// receives it, and the ReportVO then gets that same map object.
			setParameters(hMapRptParams);
			BankTransferBookRptLogic bankTRansferBookLogic = new BankTransferBookRptLogic();
			bankTRansferBookLogic.processQuery(hMapRptParams);
			
			ReportVO reportVO = new ReportVO();
			reportVO.setFileName("/efin/banktransferbook/banktransferbook");
			reportVO.setRPTParam(hMapRptParams);

			return reportVO;

		}catch(Exception ex){
			// Any failure reaches the caller as a ReportException.
			throw new ReportException("Error in building report parameters..."+ex, ex);
		}
	}

	/**
	 * Stores the BANK_TRANSFER_BOOK_SQL constant under a key equal to its own value.
	 */
	private void setParameters(HashMap hMapParam) {

		hMapParam.put(BankTransferBookRptConstant.BANK_TRANSFER_BOOK_SQL,
				BankTransferBookRptConstant.BANK_TRANSFER_BOOK_SQL);

	}

	/**
	 * Collects fourteen request values in a fixed order, with each missing one stored as an empty
	 * string. The order is the from partner's key, code, description, two address lines, city and
	 * postal code, followed by the same seven for the to partner.
	 */
	public ArrayList getBankInformations(HttpServletRequest request){
		ArrayList arrBankInfo = new ArrayList();

		arrBankInfo.add((request.getParameter("hdnBpBusinessPartnerFromSK")!=null)?request.getParameter("hdnBpBusinessPartnerFromSK"):"");
		arrBankInfo.add((request.getParameter("txtBpBusinessPartnerFromCode")!=null)?request.getParameter("txtBpBusinessPartnerFromCode"):"");
		arrBankInfo.add((request.getParameter("hdnBpPartnerFromDesc")!=null)?request.getParameter("hdnBpPartnerFromDesc"):"");
		arrBankInfo.add((request.getParameter("hdnBpPartnerFromAddress1")!=null)?request.getParameter("hdnBpPartnerFromAddress1"):"");
		arrBankInfo.add((request.getParameter("hdnBpPartnerFromAddress2")!=null)?request.getParameter("hdnBpPartnerFromAddress2"):"");
		arrBankInfo.add((request.getParameter("hdnBpPartnerFromCity")!=null)?request.getParameter("hdnBpPartnerFromCity"):"");
		arrBankInfo.add((request.getParameter("hdnBpPartnerFromPostalcode")!=null)?request.getParameter("hdnBpPartnerFromPostalcode"):"");
		arrBankInfo.add((request.getParameter("hdnBpBusinessPartnerToSK")!=null)?request.getParameter("hdnBpBusinessPartnerToSK"):"");
		arrBankInfo.add((request.getParameter("txtBpBusinessPartnerToCode")!=null)?request.getParameter("txtBpBusinessPartnerToCode"):"");
		arrBankInfo.add((request.getParameter("hdnBpPartnerToDesc")!=null)?request.getParameter("hdnBpPartnerToDesc"):"");
		arrBankInfo.add((request.getParameter("hdnBpPartnerToAddress1")!=null)?request.getParameter("hdnBpPartnerToAddress1"):"");
		arrBankInfo.add((request.getParameter("hdnBpPartnerToAddress2")!=null)?request.getParameter("hdnBpPartnerToAddress2"):"");
		arrBankInfo.add((request.getParameter("hdnBpPartnerToCity")!=null)?request.getParameter("hdnBpPartnerToCity"):"");
		arrBankInfo.add((request.getParameter("hdnBpPartnerToPostalcode")!=null)?request.getParameter("hdnBpPartnerToPostalcode"):"");

		return arrBankInfo;

	}


	/**
	 * Joins positions 1 to 6, skipping the key at 0 and any entry Utilities.isNull flags. Code and
	 * city are followed by a space, description and both address lines by a newline, and postal
	 * code by nothing. For example, code B1, description Main, address Road, an empty second line,
	 * city Town and postal code 99 give B1 Main, newline, Road, newline, Town 99.
	 */
	public String getTransferedFromBankDetails(ArrayList arrBankInfo){
		StringBuffer fromAddress = new StringBuffer();
		for(int i=1;i<=6;i++){
			if(!Utilities.isNull((String)arrBankInfo.get(i))){
				fromAddress.append(arrBankInfo.get(i));
				if(i==1 || i==5){
					fromAddress.append(" ");
				}else if(i==2||i==3 || i==4){
					fromAddress.append("\n");
				}
			}
		}
		return fromAddress.toString();

	}
	
	/**
	 * Does the same for the to partner at positions 8 to 13, skipping its key at 7. The list needs
	 * all fourteen entries, or get throws IndexOutOfBoundsException.
	 */
	public String getTransferedToBankDetails(ArrayList arrBankInfo){
		StringBuffer toAddress = new StringBuffer();
		for(int i=8;i<=13;i++){
			if(!Utilities.isNull((String)arrBankInfo.get(i))){
				toAddress.append(arrBankInfo.get(i));
				if(i==8 || i==12){
					toAddress.append(" ");
				}else if(i==9||i==10 || i==11){
					toAddress.append("\n");
				}
			}
		}
		return toAddress.toString();

	}

}
