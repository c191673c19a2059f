package com.htc.iia.framework.list;

import com.htc.iia.domain.enums.BaseEnum;
import com.htc.iia.framework.util.Utilities;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

/**
 * Private static helpers that build HTML markup for editable list cells, including assessment,
 * schedule, allowance, fee, approval and telephone expense rows.
 */
public class EditableListControl
{

private static String populateAssessmentList(ArrayList row, int rowNumber, int col, String colValue)
{

	String studentSK="";
	String status="";

	if(row.get(1)!=null){
		studentSK=(String)row.get(1);
	}

	if(row.get(7)!=null){
		status=(String)row.get(7);
	}


	if (col == 0) {
		return String.valueOf(rowNumber + 1);
	}

	else if (col == 2) {
		return "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;'  " +
					"name='candidateID__" +
					rowNumber + "' " +
					"id='studentID__" + rowNumber + "' " +
					"onClick='showCandidateDetail(" +
					studentSK +
					");'>" +
					escapeHtml(colValue) +
					"</a>";
	}

	else if(col==5 )
	{
		String returnValue="&nbsp;";
		if(colValue.length()>0)
			return colValue;
		else
			return returnValue;
	}
	else if (col == 6) {
		String assessedDate=colValue;
		System.out.println("-->"+assessedDate);
		return "<input id='scheduleDate__" +
				rowNumber + "' style='width:82%' " +
				"name='assessedDate__" + rowNumber + "' " +
				"class='txtCtrl' " +
				"maxlength='20' " +
				"size='10' " +
				"value=\"" + escapeHtml(colValue) + "\" " +
				">" +
				"<input name='btnCal' " +
				"type='button' " +
				"style='width:18%' " +
				"class='Cal' " +
				"onClick=javascript:popupCalendar(document.getElementById('scheduleDate__" +
				rowNumber + "'))>";
	}

	else if (col == 7) {
		try {
			StringBuffer sb = new StringBuffer("<select  id='status__" + col + "' " +
												"name = 'status' " +
												"CLASS='txtCtrl' " +
												"style='width:85%' onchange = 'enableandDisableFields(" + rowNumber + ");'" +
												" maxlength=40 >");
			Map statuses = BaseEnum.getEnumMap(Class.forName("com.htc.iia.academic.enums.AcademicCandidateSelectionEnum"));

			sb.append("<option value=''></option>");
			for (Iterator iterator = statuses.keySet().iterator(); iterator.hasNext(); ) {
				String key = (String) iterator.next();
				BaseEnum enumObj = (BaseEnum) statuses.get(key);

				if (key.equals("PRESENT")||(key.equals("ABSENT"))) {
					sb.append("<option value='" + key + "'");
					if (colValue.equals(key)) {
						sb.append(" selected ");
					}
				}
				sb.append(">" + enumObj.getDescription() + "</option>");
			}
			sb.append("</select>");

			return sb.toString();

		}
		catch (Exception e) {
			System.out.println(e);
			return colValue;
		}
	}

	else if (col == 8) {
		try {
			StringBuffer sb = new StringBuffer("<select  id='performance__" + col + "' " +
												"CLASS='txtCtrl' " +
												"name = 'performance' " +
												"style='width:85%' " +
												"maxlength=40 ");
												if(status.toUpperCase().equals("ABSENT")){
													sb.append(" disabled = 'disabled' >");
												}
												else {
													sb.append(">");
												}
			Map statuses = BaseEnum.getEnumMap(Class.forName("com.htc.iia.academic.enums.AcademicCandidateSelectionEnum"));

			sb.append("<option value=''></option>");
			for (Iterator iterator = statuses.keySet().iterator(); iterator.hasNext(); ) {
				String key = (String) iterator.next();
				BaseEnum enumObj = (BaseEnum) statuses.get(key);

				if (key.equals("GOOD")||(key.equals("SATISFACTORY"))||(key.equals("NOT_SATISFACTORY"))) {
					sb.append("<option value='" + key + "'");
					if (colValue.equals(key)) {
						sb.append(" selected ");
					}
				}
				sb.append(">" + enumObj.getDescription() + "</option>");
			}
			sb.append("</select>");

			return sb.toString();

		}
		catch (Exception e) {
			System.out.println(e);
			return colValue;
		}
	}

	else if (col == 9) {
		return "<a href = '#' title = 'Assessement'>" +
				"<img src = '/images/attachment.gif' " +
				"name='attachment' " +
				"id='attachment_" + col + "' " +
				"onClick='openAttachement(" + studentSK + ");'>" +
				"</a>";
	}

	return colValue;
}

private static String populateScheduleList(ArrayList row, int rowNumber, int col, String colValue)
{

	String studentSK="";

	if(row.get(1)!=null){
		studentSK=(String)row.get(1);
	}

	if (col == 0) {
		return String.valueOf(rowNumber + 1);
	}

	else if (col == 2) {
		return "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;'  " +
					"name='candidateID__" +
					rowNumber + "' " +
					"id='studentID__" + rowNumber + "' " +
					"onClick='showCandidateDetail(" +
					studentSK +
					");'>" +
					escapeHtml(colValue) +
					"</a>";
	}

	else if(col==5 )
	{
		String returnValue="&nbsp;";
		if(colValue.length()>0)
			return colValue;
		else
			return returnValue;
	}

	else if (col == 6) {
		String submittedDate=colValue;
		System.out.println("-->"+submittedDate);
		return "<input id='scheduleDate__" +
				rowNumber + "' style='width:82%' " +
				"name='scheduleDate__" + rowNumber + "' " +
				"class='txtCtrl' " +
				"maxlength='20' " +
				"size='10' " +
				"value=\"" + escapeHtml(colValue) + "\" " +
				">" +
				"<input name='btnCal' " +
				"type='button' " +
				"class='Cal' " +
				"style='width:18%' " +
				"onClick=javascript:popupCalendar(document.getElementById('scheduleDate__" +
				rowNumber + "'))>";
	}

	else if (col == 7) {
		return "<input type='text' id='scheduleTime__" + col +
				"' class='txtctrl' maxlength='50' style='width:95%' value=\"" + escapeHtml(colValue) + "\" />";
	}

	else if (col == 8) {
		try {
			StringBuffer sb = new StringBuffer("<select  id='status__" + col + "' " +
												"CLASS='txtCtrl' " +
												"style='width:85%' " +
												"maxlength=40 >");
			Map statuses = BaseEnum.getEnumMap(Class.forName("com.htc.iia.academic.enums.AcademicCandidateSelectionEnum"));

			sb.append("<option value=''></option>");
			for (Iterator iterator = statuses.keySet().iterator(); iterator.hasNext(); ) {
				String key = (String) iterator.next();
				BaseEnum enumObj = (BaseEnum) statuses.get(key);

				if (key.equals("SCHEDULED")||(key.equals("IN_PROGRESS")||(key.equals("CANCELLED")||(key.equals("CLOSED"))))) {
					sb.append("<option value='" + key + "'");
					if (colValue.equals(key)) {
						sb.append(" selected ");
					}
				}
				sb.append(">" + enumObj.getDescription() + "</option>");
			}
			sb.append("</select>");

			return sb.toString();

		}
		catch (Exception e) {
			System.out.println(e);
			return colValue;
		}
	}

	return colValue;
}

private static String populateNewStudentAllowanceList(ArrayList row, int rowNumber, int col, String colValue, String listName)
{
	try{

		if (col == 2) {
			return "<input type='text' id='amount__" + col +
			"' class='txtctrl' maxlength='50' style='width:100%' value=\"" + escapeHtml(colValue) + "\" />";
		}

		else if (col == 3) {

					StringBuffer sb = new StringBuffer("<select  id='status__" + col + "' " +
							"CLASS='txtCtrl' " +
							"style='width:85%' " +
							"maxlength=40 >");
							Map statuses = BaseEnum.getEnumMap(Class.forName("com.htc.iia.academic.enums.FeeCollectionStatusEnum"));


			for (Iterator iterator = statuses.keySet().iterator(); iterator.hasNext(); ) {
				String key = (String) iterator.next();
				BaseEnum enumObj = (BaseEnum) statuses.get(key);

				if (key.equals("Paid")||(key.equals("Pending"))) {
					sb.append("<option value='" + key + "'");
					if (colValue.equals(key)) {
						sb.append(" selected ");
					}
				sb.append(">" + enumObj.getDescription() + "</option>");
				}
			}

			sb.append("</select>");

			return sb.toString();
		}
		else if (col == 4) {
			return "<input id='paidDate__" +
					rowNumber + "' style='width:105px' " +
					"name='paidDate__" + rowNumber + "' " +
					"class='txtCtrl' " +
					"maxlength='20' " +
					"size='10' " +
					"value=\"" + escapeHtml(colValue) + "\" " +
					">" +
					"<input name='btnCal' " +
					"type='button' " +
					"class='Cal' " +
					"onClick=javascript:popupCalendar(document.getElementById('paidDate__" +
					rowNumber + "'))>";
		}

		}
		catch(Exception e){e.printStackTrace();}

		return colValue;

}
private static String populateStudentFeeDetailList(ArrayList row, int rowNumber, int col, String colValue, String listName)
{
	try{
		String status="";
		if(row.get(7)!=null){
			status=(String)row.get(7);
		}
		if (col == 0) {
			return " "+(rowNumber + 1)+"";
		}

		else if (col == 6) {
				if(!status.equals("Paid"))
				{
					return "<input type='text' id='amount__" + col +

					"' class='txtctrl' style='text-align: right;' maxlength='50' style='width:100%' readonly onmousedown='parent.fnOnKeypress(this);' onblur='parent.fnOnKeyup(this);' value=\"" + escapeHtml(Utilities.displayMoney("",colValue)) + "\" />";
				}
				else{
					return "<input type='text' id='amount__" + col +

					"' class='txtctrl' style='text-align: right;' maxlength='50' style='width:100%' disabled='disabled' value=\"" + escapeHtml(Utilities.displayMoney("",colValue)) + "\" />";
				}
		}
		else if (col == 7) {
				if(!colValue.equals("Paid")){
					StringBuffer sb = new StringBuffer("<select  id='status__" + col + "' " +
							"CLASS='txtCtrl' " +
							"style='width:85%' " +
							"maxlength=40 > "+
							" onchange='checkStatus("+rowNumber+")'");
							Map statuses = BaseEnum.getEnumMap(Class.forName("com.htc.iia.academic.enums.FeeCollectionStatusEnum"));


				for (Iterator iterator = statuses.keySet().iterator(); iterator.hasNext(); ) {
					String key = (String) iterator.next();
					BaseEnum enumObj = (BaseEnum) statuses.get(key);

					if (key.equals("Pending")||(key.equals("Paid"))) {
						sb.append("<option value='" + key + "'");
						if (colValue.equals(key)) {
							sb.append(" selected ");
						}
					sb.append(">" + enumObj.getDescription() + "</option>");
					}
				}

				sb.append("</select>");

				return sb.toString();
				}
				else{
					StringBuffer sb = new StringBuffer("<select  id='status__" + col + "' " +
							"CLASS='txtCtrl' " +
							"style='width:85%' " +
							"disabled='disabled' " +
							"maxlength=40 > onblur=checkStatus("+rowNumber+")");
							Map statuses = BaseEnum.getEnumMap(Class.forName("com.htc.iia.academic.enums.FeeCollectionStatusEnum"));


				for (Iterator iterator = statuses.keySet().iterator(); iterator.hasNext(); ) {
					String key = (String) iterator.next();
					BaseEnum enumObj = (BaseEnum) statuses.get(key);

					if (key.equals("Pending")||(key.equals("Paid"))) {
						sb.append("<option value='" + key + "'");
						if (colValue.equals(key)) {
							sb.append(" selected ");
						}
					sb.append(">" + enumObj.getDescription() + "</option>");
					}
				}

				sb.append("</select>");

				return sb.toString();
				}
			}

		else if (col == 8) {
					if(!status.equals("Paid")){
					return "<input id='paidDate__" +
							rowNumber + "' style='width:105px' " +
							"name='paidDate__" + rowNumber + "' " +
							"class='txtCtrl' " +
							"maxlength='20' " +
							"size='10' " +
							"value=\"" + escapeHtml(colValue) + "\" " +
							">" +
							"<input name='btnCal' " +
							"type='button' " +
							"class='Cal' " +
							"onClick=javascript:popupCalendar(document.getElementById('paidDate__" +
							rowNumber + "'))>";
					}
					else{
						return "<input id='paidDate__" +
						rowNumber + "' style='width:105px' " +
						"name='paidDate__" + rowNumber + "' " +
						"class='txtCtrl' " +
						"maxlength='20' " +
						"size='10' disabled='disabled' " +
						"value=\"" + escapeHtml(colValue) + "\" " +
						">" +
						"<input name='btnCal' "+
						"type='button' " +
						"disabled='disabled' " +
						"class='Cal' " +
						"onClick=javascript:popupCalendar(document.getElementById('paidDate__" +
						rowNumber + "'))>";

					}
		}

		}
		catch(Exception e){e.printStackTrace();}

		return colValue;

}
private static String instituteApprovalListRow(int col,String colValue,int statusColumn, int remarksColumn, String listName)
{
			if (col == statusColumn) {
				try {
					StringBuffer sb = new StringBuffer("<select  id='status__" + col + "' " +
														"CLASS='txtCtrl' " +
															"style='width:85%' " +
														"maxlength=40 >");
					Map statuses = BaseEnum.getEnumMap(Class.forName("com.htc.iia.co.enums.HRMSProcessStatusEnum"));

					sb.append("<option value=''></option>");
					for (Iterator iterator = statuses.keySet().iterator(); iterator.hasNext(); ) {
						String key = (String) iterator.next();
						BaseEnum enumObj = (BaseEnum) statuses.get(key);

						if (key.equals("Approved")||(key.equals("Rejected"))) {
						sb.append("<option value='" + key + "'");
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
					return colValue;
				}
			}
			else if (col == remarksColumn) {
				return "<TextArea  "+
						"class='txtArea' "+
						" style='width:95%;' "+
		 				"rows = '2' "+
		 				"id='remarks__" + col + "' " +
		 				"value='' " +
		 				"/></TextArea>";

				}

	return colValue;
}
private static String populateAllowancePaymentApprovalList(ArrayList row, int rowNumber,int col,String colValue,String listName)
{
	try{
	String allowanceHeaderSK=!Utilities.isNull((String)row.get(10))?(String)row.get(10):"";
	String totalNoOfDays=!Utilities.isNull((String)row.get(11))?(String)row.get(1):"";
	String noOfDays=!Utilities.isNull((String)row.get(12))?(String)row.get(1):"";
	String totalEarnings=!Utilities.isNull((String)row.get(2))?(String)row.get(2):"";
	String totalDeductions=!Utilities.isNull((String)row.get(3))?(String)row.get(3):"";
	String student=!Utilities.isNull((String)row.get(1))?(String)row.get(1):"";
	String status=!Utilities.isNull((String)row.get(5))?(String)row.get(5):"";
	String courseDesc=!Utilities.isNull((String)row.get(13))?(String)row.get(13):"";
	String institute=!Utilities.isNull((String)row.get(14))?(String)row.get(14):"";
	String scheme=!Utilities.isNull((String)row.get(15))?(String)row.get(15):"";

	if (col==0) {
		return "<a href='#' "+
		"style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;' "+
		"name='instituteRegistrationNo_"+rowNumber+"' "+
		"id='instituteRegistrationNo_"+rowNumber+"' "+
		"onClick='showAllowanceDetails("+allowanceHeaderSK+");'>"+
		escapeHtml(colValue)+
		"</a>";
}else if(col==14){
	String isScheme="true";

	if(!Utilities.isNull(institute) && Utilities.isNull(scheme))
		isScheme="false";

	return "<input type='hidden' "+
	"id='isScheme__" + rowNumber + "' "+
	"name='isScheme__" + rowNumber + "' "+
	"value=\"" + isScheme + "\" />";
}
	}catch(Exception e){e.printStackTrace();}
return commonApprovalListRow(col, colValue, 5,6, listName);
}
private static String populateStudentConversionApprovalList(ArrayList row, int rowNumber,int col,String colValue,String listName)
{
	return commonApprovalListRow(col, colValue, 5,6, listName);
}
private static String telephoneExpensesListRow(ArrayList row, int rowNumber,int col,String colValue)
{

	try{
		if (col == 4) {
			return "<input id='payDate__" +
					rowNumber + "' style='width:105px' " +
					"name='payDate__" + rowNumber + "' " +
					"class='txtCtrl' " +
					"maxlength='20' " +
					"size='10' " +
					"value=\"" + escapeHtml(colValue) + "\" " +
					">" +
					"<input name='btnCal' " +
					"type='button' " +
					"class='Cal' " +
					"style='width:25px' " +
					"onClick=javascript:popupCalendar(document.getElementById('payDate__" +
					rowNumber + "'))>";
		}

		else if (col == 6) {
			return "<input type='text' id='currentMR__" + col +
					"' class='txtctrl' style='text-align: right;' maxlength='50' style='width:100%' onkeypress='return parent.isNumberInput(this, event);' value=\"" + escapeHtml(colValue) + "\" />";
		}
		else if (col == 8) {
			return "<input type='text' id='meteredCalls__" + col +
					"' class='txtctrl' style='text-align: right;' maxlength='50' style='width:100%' onkeypress='return parent.isNumberInput(this, event);' value=\"" + escapeHtml(colValue) + "\" />";
		}
		else if (col == 9) {
			return "<input type='text' id='freeCalls__" + col +
					"' class='txtctrl' style='text-align: right;' maxlength='50' style='width:100%' onkeypress='return parent.isNumberInput(this, event);' value=\"" + escapeHtml(colValue) + "\" />";
		}
		else if (col == 10) {
			return "<input type='text' id='netChargableCalls__" + col +
					"' class='txtctrl' style='text-align: right;' maxlength='50' style='width:100%' onkeypress='return parent.isNumberInput(this, event);' value=\"" + escapeHtml(colValue) + "\" />";
		}
		else if (col == 11) {
			return "<input type='text' id='rent__" + col +
					"' class='txtctrl' style='text-align: right;' maxlength='50' style='width:100%' onblur='parent.calculateTotalPayable(this,"+rowNumber+","+col+");' onFocus='parent.fnOnFocus(this,"+rowNumber+","+col+")' value=\"" + escapeHtml(colValue) + "\" />";
		}
		else if (col == 12) {
			return "<input type='text' id='otherCharges__" + col +
					"' class='txtctrl' style='text-align: right;' maxlength='50' style='width:100%'  onblur='parent.calculateTotalPayable(this,"+rowNumber+","+col+");' onFocus='parent.fnOnFocus(this,"+rowNumber+","+col+")' value=\"" + escapeHtml(colValue) + "\" />";
		}
		else if (col == 13) {
			return "<input type='text' id='callCharges__" + col +
					"' class='txtctrl' style='text-align: right;' maxlength='50' style='width:100%'  onblur='parent.calculateTotalPayable(this,"+rowNumber+","+col+");' onFocus='parent.fnOnFocus(this,"+rowNumber+","+col+")' value=\"" + escapeHtml(colValue) + "\" />";
		}
		else if (col == 14) {
			return "<input type='text' id='serviceTax__" + col +
					"' class='txtctrl' style='text-align: right;' maxlength='50' style='width:100%'  onblur='parent.calculateTotalPayable(this,"+rowNumber+","+col+");' onFocus='parent.fnOnFocus(this,"+rowNumber+","+col+")' value=\"" + escapeHtml(colValue) + "\" />";
		}
		else if (col == 15) {
			return "<input type='text' id='phonograms__" + col +
					"' class='txtctrl' style='text-align: right;' maxlength='50' style='width:100%'  onblur='parent.calculateTotalPayable(this,"+rowNumber+","+col+");' onFocus='parent.fnOnFocus(this,"+rowNumber+","+col+")' value=\"" + escapeHtml(colValue) + "\" />";
		}
		else if (col == 16) {
			return "<input type='text' id='creditAdjustment__" + col +
					"' class='txtctrl' style='text-align: right;' maxlength='50' style='width:100%'  onblur='parent.calculateTotalPayable(this,"+rowNumber+","+col+");' onFocus='parent.fnOnFocus(this,"+rowNumber+","+col+")' value=\"" + escapeHtml(colValue) + "\" />";
		}
		else{
			return colValue;
		}
	}
	catch(Exception e){e.printStackTrace();}
	return colValue;
}
private static String escapeHtml(String value)
{
	if (value == null) {
		return null;
	}
	StringBuffer sb = new StringBuffer(value.length());
	for (int i = 0; i < value.length(); i++) {
		char c = value.charAt(i);
		switch (c) {
			case '<': sb.append("&lt;"); break;
			case '>': sb.append("&gt;"); break;
			case '&': sb.append("&amp;"); break;
			case '"': sb.append("&quot;"); break;
			case '\'': sb.append("&#39;"); break;
			default: sb.append(c);
		}
	}
	return sb.toString();
}
}
