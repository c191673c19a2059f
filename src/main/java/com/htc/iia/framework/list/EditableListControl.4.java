package com.htc.iia.framework.list;

import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.web.SelectTag;
import java.util.ArrayList;
import java.util.HashMap;

// Builds the HTML for rows and cells of approval and editable lists.
public class EditableListControl {

	private static String escapeHtml(String value) {
		if (value == null)
			return null;
		StringBuilder sb = new StringBuilder(value.length());
		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
			switch (c) {
				case '&': sb.append("&amp;"); break;
				case '<': sb.append("&lt;"); break;
				case '>': sb.append("&gt;"); break;
				case '"': sb.append("&quot;"); break;
				case '\'': sb.append("&#39;"); break;
				default: sb.append(c);
			}
		}
		return sb.toString();
	}
	
	public static String populateCandidateDetailsRow(ArrayList row, int rowNumber, int col, String colValue){
		try{
			String statusSK = "";
			String mode = "";
			String status ="";
			String statusMode = "";
			String personSK = "";
			
			if(row.get(0) != null)
				personSK = (String) row.get(0);
			
			if(row.get(12) != null)
				statusSK = (String) row.get(12);
			if(row.get(6) != null)
				status = (String) row.get(6);
			
			if(!status.equals("APPLIED") && !status.equals("OFFER_LTR_SENT") && !status.equals("OFFER_ACCEPTED") && !status.equals("OFFER_NOT_ACEPT") ) {
				statusMode = "enabled"; 
			} else {
				statusMode = "disabled";
			}
			
			if(col == 1) {
				return "<input type='hidden' class='txtctrl' style='width:30px' name='updateFlag__"+rowNumber+"' id='updateFlag__"+rowNumber+"' value='NO'/>";
			}else if(col == 2) {
				return "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;'  name='candidateID__"+rowNumber+"' id='candidateID__"+rowNumber+"' onClick='showCandidateDetail("+personSK+");'>"+escapeHtml(colValue)+"</a>";
			}else if(col == 4) {
				return "<a href='#' style='text-align:center;text-decoration:underline;link-color:#0000FF;alink-color:#FFFF00;vlink-color:#FF00FF;'  name='resume__"+rowNumber+"' id='resume__"+rowNumber+"' onClick=fnViewResume(document.getElementById(\'"+"candidateSK__"+rowNumber+"\'))> view </a>";
			}else if(col == 5) {
				return "<input type='textbox' style='width:100%' class='txtctrl' "+statusMode+" style='text-align:right' "+mode+" name='marks__"+rowNumber+"' id='marks__"+rowNumber+"' value=\""+escapeHtml(colValue)+"\" />";
			}else if(col == 6) {
				
				if(status.equals("APPLIED") || status.equals("CALL_LTR_SENT")){
					SelectTag selectTag = new SelectTag();
					selectTag.setSqlQueryName("ProcessStatusSQL");
					selectTag.setFilterName("StatusSK");
					selectTag.setFilterValue(statusSK);
					selectTag.setClassName("cmdCtrl1");
					selectTag.setEmptyValue("true");
					ArrayList records = selectTag.fetchOptions();
					StringBuffer selectContent = new StringBuffer();
					selectTag.appendSelectStartTag(selectContent);
					selectTag.appendOptions(selectContent,records);
					selectTag.appendSelectEndTag(selectContent);
					return selectContent.toString();
				}else{
					String retValue = "";
					HashMap params = new HashMap();
					ArrayList results = QueryManager.executeQuery("CandidateListStatusSQL",params);
					if(results.size() > 0) {
						for(int i=0; i < results.size(); i++)  {
							 ArrayList tempList = (ArrayList) results.get(i);
							 String statusCode = (String) tempList.get(0);
							 if(statusCode.equals(colValue))
								retValue = (String) tempList.get(1);
						
						}
					}
					return "<input type='textbox' style='width:100%'  class='txtctrl' "+statusMode+" style='border:none' "+mode+" name='status__"+rowNumber+"' id='status__"+rowNumber+"' value=\""+escapeHtml(retValue)+"\" />";
				}
			
			
			}else if(col == 7) {
				return "<input type='textbox' style='width:100%' maxlength='4' class='txtctrl' "+statusMode+" style='text-align:right' "+mode+" name='waitingListNumber__"+rowNumber+"' id='waitingListNumber__"+rowNumber+"' value=\""+escapeHtml(colValue)+"\" />";
			}else if(col == 12) {
				return "<input type='hidden' class='txtctrl' style='width:30px' name='statusCode__"+rowNumber+"' id='statusCode__"+rowNumber+"' value=\""+escapeHtml(status)+"\" />";
				
			}else if(col == 13) {
				return "<input type='hidden'  id='candidateSK__"+rowNumber+"' name='candidateSK' value=\""+escapeHtml(colValue)+"\" />";
			
			}else{
				return colValue;
				}
		}catch(Exception e) {
			return colValue;
		}
	}
	
	private static String populateLeaveTravelAllowanceApprovalListRow(ArrayList row, int rowNumber, int col, String colValue, String listName){
		String claimSK = Utilities.isNull((String) row.get(0)) ? "" : (String) row.get(0);
		String empID = Utilities.isNull((String) row.get(2)) ? "" : (String) row.get(2);
		String employeeName =  (String) row.get(3);
		String url = "/leaveTravelAllowance.do?Cmd=load&claimSK="+claimSK+"&screenName=LeaveTravelAllowance&empName="+Utilities.convertEscapes(employeeName).replaceAll(" ","%20")+"&empID="+empID;
		if(col == 2) {
			colValue = escapeHtml(Utilities.isNull(colValue) ? employeeName : employeeName+" ("+colValue+")");
			return "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;' name='claimID__"+rowNumber+"' id='claimID__"+rowNumber+"' onClick=showReadOnlyPage('"+url+"');>"+colValue+"</a>";	
				
		}
		
		if(listName.equals("DashboardLeaveTravelAllowanceApprovalList")) {
			return colValue;
		}
		return commonApprovalListRow(col, colValue, 9, 10, listName);

	}
	
	private static String populateProfessionalMembershipApprovalListRow(ArrayList row, int rowNumber, int col, String colValue, String listName){
		String claimSK = Utilities.isNull((String) row.get(0)) ? "" : (String) row.get(0);
		String empID = Utilities.isNull((String) row.get(1)) ? "" : (String) row.get(1);
		String employeeName =  (String) row.get(3);
		String url = "/employeeallowances.do?Cmd=load&claimSK="+claimSK+"&screenName=EmployeeAllowance";
		if(col == 4) {
			colValue = escapeHtml(colValue);
			
			return "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;' name='claimID__"+rowNumber+"' id='claimID__"+rowNumber+"' onClick=showReadOnlyPage('"+url+"');>"+colValue+"</a>";				
		}
		
		if(listName.equals("DashboardProfessionalMembershipAllowanceApprovalList") ) {
			return colValue;
		}
		
		return commonApprovalListRow(col, colValue, 9, 10, listName);

	}
	
	private static String populateInternetChargesApprovalListRow(ArrayList row, int rowNumber, int col, String colValue, String listName){
		String claimSK = Utilities.isNull((String) row.get(0)) ? "" : (String) row.get(0);
		String empID = Utilities.isNull((String) row.get(1)) ? "" : (String) row.get(1);
		String employeeName =  (String) row.get(3);
		String url = "/employeeallowances.do?Cmd=load&claimSK="+claimSK+"&screenName=EmployeeAllowance";
		if(col == 4) {
			colValue = escapeHtml(colValue);
			
			return "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;' name='claimID__"+rowNumber+"' id='claimID__"+rowNumber+"' onClick=showReadOnlyPage('"+url+"');>"+colValue+"</a>";				
		}
		
		if(listName.equals("DashboardInternetChargesApprovalList") ) {
			return colValue;
		}
		
		return commonApprovalListRow(col, colValue, 9, 10, listName);

	}
	
	
	private static String populatePermanentAllowanceApprovalListRow(ArrayList row, int rowNumber, int col, String colValue, String listName){
		String claimSK = Utilities.isNull((String) row.get(0)) ? "" : (String) row.get(0);
		String empID = Utilities.isNull((String) row.get(2)) ? "" : (String) row.get(2);
		String employeeName =  (String) row.get(3);
		String url = "/permanentSettlement.do?Cmd=load&claimSK="+claimSK+"&screenName=PERMANENTADVANCE";
		if(col == 4) {
			colValue = escapeHtml(colValue);
			
			return "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;' name='claimID__"+rowNumber+"' id='claimID__"+rowNumber+"' onClick=showReadOnlyPage('"+url+"');>"+colValue+"</a>";				
		}
		
		if(listName.equals("DashboardPermanentAdvanceSettlementApprovalList") ) {
			return colValue;
		}
		
		return commonApprovalListRow(col, colValue, 9, 10, listName);
		
	}
	
	
	private static String populateBookAllowanceApprovalListRow(ArrayList row, int rowNumber, int col, String colValue, String listName){
		String claimSK = Utilities.isNull((String) row.get(0)) ? "" : (String) row.get(0);
		String empID = Utilities.isNull((String) row.get(1)) ? "" : (String) row.get(1);
		String employeeName =  (String) row.get(3);
		String url = "/employeeallowances.do?Cmd=load&claimSK="+claimSK+"&screenName=EmployeeAllowance";
		if(col == 4) {
			colValue = escapeHtml(colValue);
			
			return "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;' name='claimID__"+rowNumber+"' id='claimID__"+rowNumber+"' onClick=showReadOnlyPage('"+url+"');>"+colValue+"</a>";				
		}
		
		if(listName.equals("DashboardBookAllowanceApprovalList") ) {
			return colValue;
		}
		
		return commonApprovalListRow(col, colValue, 9, 10, listName);
		
	}
	
	
	private static String populateContingencyAdvancesApprovalListRow(ArrayList row, int rowNumber, int col, String colValue, String listName){
		String claimSK = Utilities.isNull((String) row.get(0)) ? "" : (String) row.get(0);
		String empID = Utilities.isNull((String) row.get(2)) ? "" : (String) row.get(2);
		String employeeName =  (String) row.get(3);
		String url = "/contingencyAdvanceForEmployee.do?Cmd=load&claimSK="+claimSK+"&screenName=CA_REQUEST&empName="+Utilities.convertEscapes(employeeName).replaceAll(" ","%20")+"&empID="+empID;
		if(col == 2) {
			colValue = escapeHtml(Utilities.isNull(colValue) ? employeeName : employeeName+" ("+colValue+")");
			return "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;' name='claimID__"+rowNumber+"' id='claimID__"+rowNumber+"' onClick=showReadOnlyPage('"+url+"');>"+colValue+"</a>";	
				
		}
		
		if(listName.equals("DashboardContingencyAdvancesApprovalList")) {
			return colValue;
		}
		return commonApprovalListRow(col, colValue, 9, 10, listName);

	}


	
	private static String populateTemporaryAdvanceApprovalListRow(ArrayList row, int rowNumber, int col, String colValue, String listName){
		String claimSK = Utilities.isNull((String) row.get(0)) ? "" : (String) row.get(0);
		String empID = Utilities.isNull((String) row.get(2)) ? "" : (String) row.get(2);
		String employeeName =  (String) row.get(3);
		String url = "/contingencyTemporaryAdvance.do?Cmd=load&claimSK="+claimSK+"&screenName=TEMPORARY_ADVANCE&empName="+Utilities.convertEscapes(employeeName).replaceAll(" ","%20")+"&empID="+empID;
		if(col == 4) {
			colValue =" ("+escapeHtml(colValue)+")";
			return "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;' name='claimID__"+rowNumber+"' id='claimID__"+rowNumber+"' onClick=showReadOnlyPage('"+url+"');>"+colValue+"</a>";	
				
		}
		
		if(listName.equals("DashboardTemporaryAdvanceApprovalList")) {
			return colValue;
		}
		return commonApprovalListRow(col, colValue, 9, 10, listName);
	}
	
	
	private static String populateSalaryAdvanceApprovalListRow(ArrayList row, int rowNumber, int col, String colValue, String listName){
		String claimSK = Utilities.isNull((String) row.get(0)) ? "" : (String) row.get(0);
		String empID = Utilities.isNull((String) row.get(2)) ? "" : (String) row.get(2);
		String employeeName =  (String) row.get(3);
		String url = "/salaryAdvance.do?Cmd=load&claimSK="+claimSK+"&screenName=SALARY_ADVANCE&empName="+Utilities.convertEscapes(employeeName).replaceAll(" ","%20")+"&empID="+empID;
		if(col == 2) {
			colValue = escapeHtml(Utilities.isNull(colValue) ? employeeName : employeeName+" ("+colValue+")");
			return "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;' name='claimID__"+rowNumber+"' id='claimID__"+rowNumber+"' onClick=showReadOnlyPage('"+url+"');>"+colValue+"</a>";	
				
		}
		
		if(listName.equals("DashboardSalaryAdvanceApprovalList")) {
			return colValue;
		}
		return commonApprovalListRow(col, colValue, 9, 10, listName);

	}
	
	
	private static String populateMedicalBillReimbursementApprovalListRow(ArrayList row, int rowNumber, int col, String colValue, String listName){
		String claimSK = Utilities.isNull((String) row.get(0)) ? "" : (String) row.get(0);
		String empID = Utilities.isNull((String) row.get(2)) ? "" : (String) row.get(2);
		String employeeName =  (String) row.get(3);
		String url = "/medicalreimbursement.do?Cmd=load&claimSK="+claimSK+"&screenName=GENERAL_CLAIM&empName="+Utilities.convertEscapes(employeeName).replaceAll(" ","%20")+"&empID="+Utilities.convertEscapes(empID).replaceAll(" ","%20");
		if(col == 2) {
			colValue = escapeHtml(Utilities.isNull(colValue) ? employeeName : employeeName+" ("+colValue+")");
			return "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;' name='GeneralReimbursementID__"+rowNumber+"' id='GeneralReimbursementID__"+rowNumber+"' onClick=showReadOnlyPage('"+url+"');>"+colValue+"</a>";	
				
		}
		if(listName.equals("DashboardMedicalBillReimbursementApprovalList")) {
		return colValue;
		}
		return commonApprovalListRow(col, colValue, 7, 8, listName);
	
	}
	private static String populateGeneralReimbursementApprovalListRow(ArrayList row, int rowNumber, int col, String colValue, String listName){
		String claimSK = Utilities.isNull((String) row.get(0)) ? "" : (String) row.get(0);
		String employeeName =  (String) row.get(3);
		String url = null;
		if(col == 2) {
			if(Utilities.isNull((String) row.get(2)))
				url = "/generalreimbursement.do?Cmd=load&claimSK="+claimSK+"&screenName=GENERAL_CLAIM&empName="+Utilities.convertEscapes(employeeName).replaceAll(" ","%20");
			else
				 url = "/generalreimbursement.do?Cmd=load&claimSK="+claimSK+"&screenName=GENERAL_CLAIM&empName="+Utilities.convertEscapes(employeeName).replaceAll(" ","%20")+"&empID="+(String) row.get(2);

			colValue = escapeHtml(Utilities.isNull(colValue) ? employeeName : employeeName+" ("+colValue+")");
			return "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;' name='GeneralReimbursementID__"+rowNumber+"' id='GeneralReimbursementID__"+rowNumber+"' onClick=showReadOnlyPage('"+url+"');>"+colValue+"</a>";	
				
		}
		if(listName.equals("DashboardGeneralReimbursementApprovalList")) {
		return colValue;
		}
		return commonApprovalListRow(col, colValue, 7, 8, listName);
	
	}
	
	
	private static String populateEmployeeSalaryApprovalListRow(ArrayList row, int rowNumber, int col, String colValue, String listName, Boolean isPension){
		String employeeSalarySK = Utilities.isNull((String) row.get(0)) ? "" : (String) row.get(0);
		String url="";
		if(isPension){
			if(col == 4){
				String site = (String) row.get(5);
				colValue = colValue + "/"+site;
			}
			url = "/employeePension.do?Cmd=FetchPensionForApproval&employeeSalarySK="+employeeSalarySK;
			}
			else{
			if(col == 4){
					String site = (String) row.get(5);
					String serviceType = (String) row.get(6);
					colValue = colValue + "/"+site + "/"+serviceType;
				}
				url = "/employeeSalary.do?Cmd=FetchSalaryForApproval&employeeSalarySK="+employeeSalarySK;
		}
		String employeeName =  (String) row.get(3);
		if(col == 2) {
			colValue = Utilities.isNull(colValue) ? employeeName : employeeName+" ("+colValue+")";
			return "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;' name='employeeSalaryID__"+rowNumber+"' id='employeeSalaryID__"+rowNumber+"' onClick=showReadOnlyPage('"+url+"');>"+escapeHtml(colValue)+"</a>";	
				
		}
		if(listName.equals("DashboardEmployeeSalaryApprovalList") || listName.equals("DashboardEmployeePensionApprovalList")) {
		return colValue;
		}
		return commonApprovalListRow(col, colValue, 11, 12, listName);
	
	}
	
	 private static String populateIncrementApprovalListRow(ArrayList row, int rowNumber, int col, String colValue, String listName){
		 	String incrementSK = Utilities.isNull((String) row.get(0)) ? "" : (String) row.get(0);
		    String screenName = "INCREMENT";
		    String employeeName = row.get(3) != null ? (String) row.get(3): "";
		    String employeeId = row.get(2)!= null ?  (String) row.get(2) : "";
		    String payPeriodName = row.get(4) != null ? (String) row.get(4) : "";
		    String incrementDate =  row.get(5) != null ? (String) row.get(5) : "";
		    String startDate =   row.get(6) != null ? (String) row.get(6) : ""; 
		    String eDate =   row.get(7) != null ? (String) row.get(7) : ""; 
		    if(col == 2) {
		    	 
		            colValue = Utilities.isNull(colValue) ? employeeName : employeeName+" ("+colValue+")";
		            String url =  "/employeeincrement.do?Cmd=readOnly&incrementSK="+incrementSK+"&rowNumber="+rowNumber+"&employeeId="+employeeId+"&periodName="+payPeriodName+"&incrementDate="+Utilities.getDisplayDate(incrementDate)+"&startDate="+Utilities.getDisplayDate(startDate)+"&endDate="+Utilities.getDisplayDate(eDate) ;
			
			return "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;' name='documentID__"+rowNumber+"' id='documentID__"+rowNumber+"' onClick=\"showPopup('"+url+"')\";>"+escapeHtml(colValue)+"</a>";
			
		    }
			if(col == 6){
				 String endDate = (String) row.get(7);
				 colValue = Utilities.getDisplayDate(colValue) + " - " + Utilities.getDisplayDate(endDate);
			}
			if(listName.equals("DashboardIncrementApprovalList")) {
				return colValue;
			}
			return commonApprovalListRow(col, colValue, 8,9, listName);
	 }
	
	 private static String populateTravelAllowanceApprovalListRow(ArrayList row, int rowNumber, int col, String colValue, String listName){
			String claimSK = Utilities.isNull((String) row.get(0)) ? "" : (String) row.get(0);
			String empID = Utilities.isNull((String) row.get(2)) ? "" : (String) row.get(2);
			String employeeName =  (String) row.get(3);
			String stage =  (String) row.get(6);
			String url = "/travelAllowance.do?Cmd=load&claimSK="+claimSK+"&screenName=TravelAllowance&empName="+Utilities.convertEscapes(employeeName).replaceAll(" ","%20")+"&empID="+empID;
			if(col == 2) {
				colValue = escapeHtml(Utilities.isNull(colValue) ? employeeName : employeeName+" ("+colValue+")");
				return "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;' name='claimID__"+rowNumber+"' id='claimID__"+rowNumber+"' onClick=showReadOnlyPage('"+url+"');>"+colValue+"</a>";	
					
			}
			
			if(listName.equals("DashboardTravelAllowanceApprovalList")) {
				return colValue;
			}
			
			if(col==11){
				colValue = Utilities.isNull(colValue) ? employeeName : employeeName+" ("+colValue+")";
			    System.out.println("stage..........."+stage);
			    if(stage.equals("Settlement"))
			    	return "<input type='button' value='' class='btn2' name='btnUpdateDA__"+rowNumber+"' id='btnUpdateDA__"+rowNumber+"' onClick=showScreen('"+"\\/travelAllowance.do?Cmd=searchFromApproval&claimSK="+claimSK+"');>";
			    else
			    	return "<input type='button' value='' class='btn2' name='btnUpdateDA__"+rowNumber+"' id='btnUpdateDA__"+rowNumber+"' onClick=showScreen('"+"\\/travelAllowance.do?Cmd=searchForAdvanceFromApproval&claimSK="+claimSK+"');>";	
			}
			
			return commonApprovalListRow(col, colValue, 9, 10, listName);

		}

	
}
