package com.htc.iia.framework.list;

import com.htc.iia.co.enums.DocumentStatusEnum;
import com.htc.iia.domain.enums.BaseEnum;
import com.htc.iia.framework.util.Utilities;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

// Private static helpers that build the HTML markup for individual cells of several editable list screens.
public class EditableListControl 
{


	private static String populateFilesInCirculationListRowOnDashBoard(ArrayList row,
			int rowNumber, int col, String colValue)
	{
		if(col==1)
		{
			int sno =rowNumber+1;
			return "<span class = 'label' style = 'padding-left:0px'>"+sno+". </span>";
		}
		else if(col==2)
		{
			String priority =(String)row.get(8);
			String is_Exceeds_Priority =(String)row.get(11);
			
			if(priority.equals("Most Immediate"))
			{
				if(is_Exceeds_Priority.equals("exceeded"))
					colValue = colValue+"<img src = '/images/exceeded.png' name='imgExceedsPriority' id='imgExceedsPriority__"+rowNumber+"' title = 'Exceeds Priority' width = '10' height = '10'>  ";
				colValue = colValue
						+ "<img src = '/images/red.png' name='imgMostImmediate' id='imgMostImmediate__"+rowNumber+"' title = 'Most Immediate' width = '10' height = '10'>";
			}
			else if(priority.equals("Immediate"))
			{
				if(is_Exceeds_Priority.equals("exceeded"))
					colValue = colValue+"<img src = '/images/exceeded.png' name='imgExceedsPriority' id='imgExceedsPriority__"+rowNumber+"' title = 'Exceeds Priority' width = '10' height = '10'>  ";
				colValue = colValue
						+ "<img src = '/images/orange.png' name='imgImmediate' id='imgImmediate__"+rowNumber+"' title = 'Immediate' width = '10' height = '10'>";
			}
			else if(priority.equals("Urgent"))
			{
				if(is_Exceeds_Priority.equals("exceeded"))
					colValue = colValue+"<img src = '/images/exceeded.png' name='imgExceedsPriority' id='imgExceedsPriority__"+rowNumber+"' title = 'Exceeds Priority' width = '10' height = '10'>  ";
				colValue = colValue
						+ "<img src = '/images/yellow.png' name='imgUrgent' id='imgUrgent__"+rowNumber+"' title = 'Urgent' width = '10' height = '10'>";
			}
			else if(priority.equals("Normal"))
			{
				if(is_Exceeds_Priority.equals("exceeded"))
					colValue = colValue+"<img src = '/images/exceeded.png' name='imgExceedsPriority' id='imgExceedsPriority__"+rowNumber+"' title = 'Exceeds Priority' width = '10' height = '10'>  ";
				colValue = colValue+"<img src = '/images/green.png' name='imgNormal' id='imgNormal__"+rowNumber+"' title = 'Normal' width = '10' height = '10'>";
			}
		}
		else if(col==9)
		{
			String receivedFrom = (String)row.get(9);
			if(Utilities.isNull(receivedFrom))
				colValue = "&nbsp;";
		}
		else if(col==10)
		{
			String receivedDate = (String)row.get(10);
			if(Utilities.isNull(receivedDate))
				colValue = "&nbsp;";
		}
		if(col==3)
		{
			String fileSK=(String)row.get(0);
			return "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;'  " +
				"name='fileReference_"+(rowNumber+2)+"' id='fileReference_"+(rowNumber+2)+"'" +
						" onClick='parent.loadFileDetails("+fileSK+","+(rowNumber+1)+");return false;'>"+escapeHtml(colValue)+"</a>";
		}
		return colValue;
		
	}
	
	private static String escapeHtml(String value)
	{
		if (value == null)
			return null;
		StringBuffer sb = new StringBuffer(value.length());
		for (int i = 0; i < value.length(); i++)
		{
			char c = value.charAt(i);
			switch (c)
			{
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

	private static String populateTapalListOnScreen(ArrayList row,
			int rowNumber, int col, String colValue)
	{
		if(col==1)
		{
			String fileSK=(String)row.get(0);
			return "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;'  " +
				"name='fileReference_"+(rowNumber+2)+"' id='fileReference_"+(rowNumber+2)+"'" +
						" onClick='loadHistoryFrame("+fileSK+");return false;'>"+escapeHtml(colValue)+"</a>";
		}
		return colValue;
	}

	private static String populatePersonalRegisterApprovalList(ArrayList row,
			int rowNumber, int col, String colValue, String listName) 
	{
		String personalRegisterSK="";
		if( row.get(8)!=null){
			     personalRegisterSK = (String) row.get(8);		
		}
				System.out.println(personalRegisterSK+"personalRegisterSK");
				if (col == 0) 
			{
				String url = "/personalRegister.do?Cmd=readonly&PersonalRegisterSK="
						+ (personalRegisterSK);
				{
					return "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;' name='employeeName__" + rowNumber + "' id='employeeName__" + rowNumber
							+ "' onClick=showReadOnlyPage('" + url + "');>" + escapeHtml(colValue) + "</a>";
				}
				
			
		}
		 else if(col==5)
		{
			
			try {
				
				StringBuffer sb = new StringBuffer();
				sb.append("<select  id='status__" + col + "' CLASS='txtCtrl' "
						+ "style='width:100%' maxlength=40 >");
				Class enumClass = null;
				enumClass = Class.forName("com.htc.iia.co.enums.HRMSProcessStatusEnum");
				Map statuses = BaseEnum.getEnumMap(enumClass);
				
				sb.append("<option value=''></option>");
				for (Iterator iterator = statuses.keySet().iterator(); iterator.hasNext();) {
					String key = (String)iterator.next();
					BaseEnum enumObj = (BaseEnum)statuses.get(key);
					if(key.equals("Approved")||key.equals("ResubmitafterCorrection")){
					sb.append("<option value='"+ key + "'");
					if (colValue.equals(key)) {
						sb.append(" selected ");
					}
					sb.append(">" + enumObj.getDescription() + "</option>");
				}
				}
				sb.append("</select>");
				return sb.toString();
			} 
			
			catch (Exception e) {
				// falls back to the plain cell value
			}
		}
		else if (col == 6) 
		{
			
			
				return "<input id='reSubmissionDate__" + rowNumber+ 
				"' style='width:80px' name='reSubmissionDate__"
						+ rowNumber
						+ "' class='txtCtrl' maxlength='15' size='10' value=\""
						+ escapeHtml(colValue)
						
						+ "\" >"
						+"<input name='btnCal' type='button' class='Cal' onClick=javascript:popupCalendar(document.getElementById('reSubmissionDate__"+rowNumber+"'))>";	
				
		}
		 
		else if (col == 7) {
			
			return "<TextArea  class='txtArea'  style='width:95%;' rows = '2' "
					+ "id='remarks__" + col + "' "
					+ "value='' "
					+ "/></TextArea>";
		}
	
		else if (col == 9) 
		{
				String value ="<a href='#' style='text-align:center;text-decoration:underline;link-color:#0000FF;alink-color:#FFFF00;vlink-color:#FF00FF;'  " +
				"name='quotation__"+rowNumber+"' id='quotation__"+rowNumber+"' onClick='viewAttachment("+personalRegisterSK+","+col+");'> view </a>";
				return value;
			
		}
		else if(col == 10)
		{
			{
				String value = "<a  href='#'  style='text-align:center' onClick='' name='technicalSpecification' >" +
						"<img name='attachment' id=technicalSpecification_"+rowNumber+" src='../images/attachment.gif' " +
								"onclick='viewAttachment("+personalRegisterSK+","+col+");' " +
										" style='align:center;' ></a> ";
				return value;
			}
		}
		return colValue;
		
	}
	
	
	/**
	   * Builds the editable amount field of the opening balance details list.
	   * @param row
	   * @param rowNumber
	   * @param col
	   * @param colValue
	   * @return
	   */
	private static String populateOpeningBalanceDetails(ArrayList row,int rowNumber, int col, String colValue) 
	{
		
		if(col==8)
		{
			
				return "<input type='textbox' class='txtctrl' style='width:90px' " +
						"" +
						" name='parameterValue_"+rowNumber+"'"+
						"  onblur='validateAmount(this);'"+
						" onfocus='fnOnFocus(this)'"+				
						" value=\"" + Utilities.displayMoney(new BigDecimal(
						    colValue)) + "\" id='parameterValue_"+rowNumber+"' style='text-align:right'/>";
			
		}
		return colValue;
	}	
	
	private static String populateCMSEnrollmentIssueCard(ArrayList row,
			int rowNumber, int col, String colValue) 
	{
		if (col == 2) 
		{
			if (Utilities.isNull(colValue)) 
			{
				return "<input type='text' id='cmsIssuseCardName__" + col 
						+ "' class='txtctrl'"
						+ " maxlength='50' style='width:100%' value=\""
						+ escapeHtml(colValue) + "\" />";
			}
		}
		return colValue;
	}	
	/**
	 * Used for Generating Assessment Initiation List Row
	 * 
	 */
	private static String populateAssessmentInitiationListRow(ArrayList row,
			int rowNumber, int col,String colValue) 
	{
		
		
				String status="";	
				String interviewRequired="";
				String selfAssessedClass="txtCtrl";
				String selfAssessedMode="";
				String reportingToSubmitted="";
				String hodSubmitted="";
				if(row.get(13)!=null)
				{
					selfAssessedMode = (String) row.get(13);
				}if(row.get(14)!=null)
				{
					reportingToSubmitted = (String) row.get(14);		
				}if(row.get(15)!=null)
				{
					hodSubmitted = (String) row.get(15);		
				}
				if(row.get(9)!=null)
				{
					status = (String) row.get(9);		
				}
				if(row.get(8)!=null){
					    interviewRequired = (String) row.get(8);				    		
				}
				if(selfAssessedMode.equals("Yes")||status.equals("COMPLETED"))
				{
					selfAssessedClass="txtCtrl3";
				}
				
				
				
				if (col == 0) 
				{
					if(status.equals("DIR_APPROVED"))
					{
						return "<input type='checkbox' disabled id='selectRecord'"
								+ " name='selectRecord'" +
										"  style='width:80%' "
								+ " class='txtCtrl' " + " value=\""
								+ escapeHtml(colValue) + "\" />";
					}
					else
					{
						return "<input type='checkbox'  id='selectRecord' name='selectRecord'" +
								"  style='width:80%' "
								+ " class='txtCtrl' " + " value=\""
								+ escapeHtml(colValue) + "\" />";	
					}
				} else if (col == 5) 
				{
							if(selfAssessedMode.equals("No"))
							{
							return "<input type='text' name='reportingTo__" + rowNumber + "'" 
									+ " id='reportingTo__" + rowNumber + "'" + 
									" class='txtCtrl' style='width:75%'" 
									+"value=\"" + escapeHtml(colValue)+ "\" /> "
									+	"<input type='button' name='reportingTo"+col 
									+"' id='reportingTo" + col
									+ "' align='right' style='width:28px' "
									+ " class='mybtn2' onclick='ShowReportingToLookup("+rowNumber+");'/> ";
							}else{
								return "<input type='text' name='reportingTo__" + rowNumber + "'" 
								+ " id='reportingTo__" + rowNumber + "'" + 
								" readonly='true' class='"+selfAssessedClass+"' style='width:75%'" 
								+"value=\"" + escapeHtml(colValue)+ "\" /> " ;
								
							}
							
				}
				else if (col == 6) 
				{
					if(reportingToSubmitted.equals("No"))
					{
						return "<input type='text' name='HOD__" + rowNumber
						+ "'" + " id='HOD__" + rowNumber + "'" +
						" class='txtCtrl' "
						+ " style='width:75%' " + " value=\"" + escapeHtml(colValue)
						+ "\" /> " + "<input type='button' name='HOD"
						+ col + "' id='HOD" + col
						+ "' align='right' style='width:25px' "
						+ " class='mybtn2' onclick='ShowHODLookup("+rowNumber+");'/> ";
					}
					else
					{
						return "<input type='text' name='HOD__" + rowNumber + "'" 
						+ " id='HOD__" + rowNumber + "'" + 
						" readonly='true' class='"+selfAssessedClass+"' "
						+" style='width:75%' " 
						+" value=\"" + escapeHtml(colValue)+ "\" /> " ;
					}
				}else if (col == 7) 
				{
					if(selfAssessedClass.equals("txtCtrl"))
					{
							return "<input type='text' name='nextAssessmentDate__" + rowNumber + "'" + " id='nextAssessmentDate__" + rowNumber + "'"
									+ " class='txtctrl' "
									+ " style='width:75%' "
									+ " value=\"" + escapeHtml(colValue)+ "\" />" +
									"<input type='button' name='btncal1" + rowNumber
									+ "' id='btncal1"+ rowNumber+ "' align='right' style='width:20%' "
									+ " class='cal' onclick='return popupAssessmentDate("+rowNumber+");'/>";
							
					}else
					{
						return "<input type='text' name='nextAssessmentDate__" + rowNumber + "'" + " readOnly"+" id='nextAssessmentDate__" + rowNumber + "'"
						+" class='txtctrl' "
						+ " style='width:95%' "
						+ " value=\"" + escapeHtml(colValue)+ "\" />";
					}
				}
				
				else if (col == 8) {
					
					if(interviewRequired!=null&&interviewRequired.equalsIgnoreCase("Y"))
					{
						return "<input type='checkbox' name='interviewRequired__" + rowNumber + "'" +
								" id='interviewRequired__" + rowNumber + "'" 
								+ " checked='true'"
								+ " class=''"
								+ " style='width:30%' " + " value=\""
								+ escapeHtml(colValue) + "\" " +
								"onclick='setInterviewRequiredFlag(this,"+rowNumber+")'/>";
					}
					else
					{
						return "<input type='checkbox' name='interviewRequired__" + rowNumber + "'" + " id='interviewRequired__" + rowNumber + "'"
						+ " class=''"
						+ " style='width:30%' " + " value=\""
						+ escapeHtml(colValue) + "\" "
						+"onclick='setInterviewRequiredFlag(this,"+rowNumber+")'"
						+"/>";
					}
				}
				else if (col == 9) 
				{
					String className="com.htc.iia.hrms.enums.AssessmentStatusEnum";
					return getProcessLabel(col, colValue, className,"YET_TO_ASSESSED");
				}
				else if( col ==16)
				{
					return "<TextArea  class='txtctrl'  style='width:90%;height:25px'" +
							" name='remarks__"+rowNumber+"' "+
							"id='remarks__"+rowNumber+"'"+
							"/>"+ escapeHtml(colValue) +" </TextArea>";
				}
				return colValue;
		}
	private static String populateLeaveTypeRow(int rowNumber, int col,
			String colValue) {
		
				if (col == 1) 
				{
					return "<input type='text'  id='lvt_description__" + rowNumber
							+ "' class='txtCtrl' style='width:100%' value=\"" + escapeHtml(colValue)
							+ "\" />";
				}
				else if (col == 4) 
				{
					return "<input type='text' id='from__" + rowNumber
							+ "' class='txtCtrl' style='width:90%'value=\""
							+ escapeHtml(colValue)
							+ "\" /> "
							+ "<input type='button' name='btncal1"
							+ col
							+ "' id='btncal1"
							+ col
							+ "' align='right' style='width:25px' "
							+ " class='cal' /> ";
				} 
				else if (col == 5) 
				{
					return 
					"<input type='text' id='to__" + rowNumber
							+ "' class='txtCtrl'style='width:90%'"
							+"  value=\""
							+ escapeHtml(colValue)
							+ "\" /> "
							+ "<input type='button' name='btncal1"
							+ col
							+ "' id='btncal1"
							+ col
							+ "' align='right' style='width:25px' "
							+ " class='cal' /> ";
				}
				else if (col == 6) 
				{
					return 
					"<input type='text' id='description__" + rowNumber
							+ "' style='width:100%' class='txtCtrl' value=\""
							+ escapeHtml(colValue)
							+ "\" />";
				}
				return colValue;
	}


	private static String populateRecoveryDetailsRow(ArrayList row, int rowNumber,int col, String colValue) 
	{
		String status="";
		if(row!=null)
		{
	     	status  = (String) row.get(9);	
		}
		 String mode="";
		 String selectMode="";
		
		Map statusMap = BaseEnum.getEnumMap(DocumentStatusEnum.class);
			if (status.equals(DocumentStatusEnum.CLOSED.getCode()))
			{
				mode="readonly";
				selectMode="disabled";
			}
			if (status.equals(DocumentStatusEnum.OPEN.getCode())) {
				if (col == 1) {
					if(rowNumber==0)
					{
						return "<input type='hidden' name= 'recoveryDetailXML' id='recoveryDetailXML' value='' />"+(rowNumber+1);
					}
					else
					{
						return String.valueOf((rowNumber + 1));
					}
				}
				
				else if(col==7)
				{
					
					return "<input type='textbox' class='txtctrl' style='width:90px' "+mode+
							
							" name='paidDate__"+rowNumber+"'"+
						" value=\"" + escapeHtml(colValue) + "\"  id='paidDate__"+rowNumber+"'"+" />"+
						"<input type='button' name='btncal1" + rowNumber
						+ "' id='btncal1"+ rowNumber+ "' align='right' style='width:25px' "
						+ " class='cal' "+selectMode+"  onclick='setPaidDate("+rowNumber+");'/>";
				}
				else if(col==8)
				{
					
						return "<input type='textbox' class='txtctrl'"+
							" "+mode+
							" name='paidAmount__"+rowNumber+"'"+
							" value=\"" + escapeHtml(colValue) + "\""+
							" id='paidAmount__"+rowNumber+"'"+
							" style='text-align:right;width:90px' onblur='changeStatus("+rowNumber+");fnOnBlur(this)' onfocus='fnOnFocus(this)'"
							+"/>"+
							"<input type='hidden' "+
							" name='editedStatus__"+rowNumber+"' "+
							"id='editedStatus__"+rowNumber+"'" +
							" value='N'/>";
				}
				else if (col == 9) {
					String statusKey="";
					StringBuffer options=new StringBuffer("");
					
					for (Iterator iterator = statusMap.keySet().iterator(); iterator.hasNext();) {
						statusKey = (String)iterator.next();
						DocumentStatusEnum enumObj = (DocumentStatusEnum)statusMap.get(statusKey);
							options.append("<option value="+enumObj.getCode());
						if (statusKey.equals(colValue)) {
							options.append(" selected");
						}
						options.append(">" + enumObj.getDescription() + "</option>");
					}
				
					return "<select name='status__" + rowNumber + "'" + " id='status__" + rowNumber+"'  "+selectMode+""
							+" style='width:90px' class='txtCtrl'>"
							+options.toString()
							+"</select>";
				}
				else if (col == 11) {
					return "<TextArea  class='txtctrl'  style='width:180px;height:45px' "+
					mode+"  "+
					"name='remarks__"+rowNumber+"' "+
					"id='remarks__"+rowNumber+"' "+
					"/>"+ escapeHtml(colValue) +" </TextArea>";
				}
				else if(col==12)
				{
					return "<input type='hidden' class='txtctrl' readonly name='companyID__"+rowNumber+"'"+
					"id='companyID__"+rowNumber+"'"+
					"  value=\"" + escapeHtml(colValue) + "\""+
					" style='align:right' /> ";
				}
				else if(col==13)
				{
					return "<input type='hidden' class='txtctrl' readonly name='dateCreated__"+rowNumber+"'"+
					" value=\"" + escapeHtml(colValue) + "\" "+
					" id='dateCreated__"+rowNumber+"'/>";
				}
				else if(col==14)
				{
					return "<input type='hidden' class='txtctrl' readonly name='userCreated__"+rowNumber+"'"+
					" value=\"" + escapeHtml(colValue) + "\""+
					" id='userCreated__"+rowNumber+"'"+
					" style='text-align:right' />";
				}
				return colValue;
			}
			else 
			{
				if(col==1)
				{
					return String.valueOf((rowNumber + 1));
				}
			}
			return colValue;
	}
	}
