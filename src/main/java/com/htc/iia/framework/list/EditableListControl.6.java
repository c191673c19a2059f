package com.htc.iia.framework.list;

import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.web.SelectTag;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Row-rendering helpers that build the HTML for editable list cells.
 */
public class EditableListControl {

	public static String populateFilteredCandidateDetailsRow(ArrayList row, int rowNumber, int col, String colValue) {
		String status = "";
		String mode = "";
		String statusCode = "";
		if (row != null) {
			status = (String) row.get(9);
		}
		if (row != null) {
			statusCode = (String) row.get(6);
		}

		try {
			if (col == 0) {
				return "<input type='hidden' class='txtctrl' style='width:30px' name='updateFlagSK__" + rowNumber
						+ "' id='updateFlagSK__" + rowNumber + "' value=\"" + escapeHtml(colValue) + "\" />";
			} 
			else if (col == 1) {
				return "<input type='hidden' class='txtctrl' style='width:30px' name='updateFlag__" + rowNumber
						+ "' id='updateFlag__" + rowNumber + "' value='NO'/>";
			} 
			else if (col == 2) {
				return "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;'  name='candidateID__"
						+ rowNumber + "' id='candidateID__" + rowNumber
						+ "' onClick=showCandidateDetails(document.getElementById('updateFlagSK__" + rowNumber + "'))>"
						+ escapeHtml(colValue) + "</a>";
			}
			
			else if (col == 4) {
				return "<a href='#' style='text-align:center;text-decoration:underline;link-color:#0000FF;alink-color:#FFFF00;vlink-color:#FF00FF;'  name='resume__"
						+ rowNumber + "' id='resume__" + rowNumber
						+ "' onClick=viewResume(document.getElementById('candidateSK__" + rowNumber + "'))> view </a>";
			} 
			else if (col == 6) {
				String retValue = "";
				HashMap params = new HashMap();
				ArrayList results = QueryManager.executeQuery("CandidateListStatusSQL", params);

				if (results.size() > 0) {
					for (int i = 0; i < results.size(); i++) {
						ArrayList tempList = (ArrayList) results.get(i);
						String tmpStatusCode = (String) tempList.get(0);
						if (tmpStatusCode.equals(colValue)) {
							retValue = (String) tempList.get(1);
						}
					}
				}
				return retValue;
			} 
			else if (col == 10) {
				return "<input id='reportingDate__" + rowNumber
						+ "' style='width:105px' name='reportingDate__" + rowNumber
						+ "' class='txtCtrl' maxlength='20' size='10' value=\"" + escapeHtml(colValue)
						+ "\" ><input name='btnCal' type='button' class='Cal' onClick=javascript:popupCalendar(document.getElementById('reportingDate__"
						+ rowNumber + "'))>";
			} 
			else if (col == 11) {
				return "<input type='checkbox'  id='selectRecord__" + rowNumber + "' name='selectRecord'"
						+ " onClick='selectParentCheckbox();'" + " />";
			} 
			else if (col == 12) {
				return "<input type='hidden' class='txtctrl' style='width:30px' name='statusCode__" + rowNumber
						+ "' id='statusCode__" + rowNumber + "' value=\"" + escapeHtml(statusCode) + "\" />";
			} 
			else if (col == 13) {
				return "<input type='hidden'  id='candidateSK__" + rowNumber + "' name='candidateSK' value=\""
						+ escapeHtml(colValue) + "\" />";
			}
			else if (col == 14) {
				return "<input type='hidden'  id='dateOfApplication__" + rowNumber
						+ "' name='dateOfApplication' value=\"" + escapeHtml(colValue) + "\" />";
			} 
			else {
				return colValue;
			}

		} catch (Exception e) {
			return colValue;
		}
	}
	private static String populatePayDeductionListRow(ArrayList row, int rowNumber, int col, String colValue) {
		String employeeID = Utilities.isNull((String) row.get(1)) ? "" : (String) row.get(1);
		String employeeName = Utilities.isNull((String) row.get(2)) ? "" : (String) row.get(2);
		String nameWithID = employeeName + "(" + employeeID + ")";

		if (col == 1) {
			return nameWithID;
		} else if (col == 6) {
			return "<input type='text' id='adjustedAmount__" + rowNumber
					+ "' class='txtctrl' size='20' maxlength='18' onBlur='fnOnBlur(" + rowNumber
					+ ");' onFocus='fnOnFocus(" + rowNumber + ")' style='width:155px;text-align=right' value=\""
					+ escapeHtml(colValue) + "\" />";
		} else if (col == 7) {
			return "<TextArea  class='txtctrl'  style='width:260px;height:25px' name='remarks__"
					+ rowNumber
					+ "' id='remarks__"
					+ rowNumber
					+ "'  />"
					+ escapeHtml(colValue)
					+ " </TextArea>";
		} else if (col == 8) {
			return "<input type='hidden' class='txtctrl' style='width:30px' name='totalDeductions__"
					+ rowNumber + "' id='totalDeductions__" + rowNumber + "' value=\"" + escapeHtml(colValue) + "\" />";

		} else if (col == 9) {
			return "<input type='hidden' class='txtctrl' style='width:30px' name='grossPay__" + rowNumber + "' id='grossPay__"
					+ rowNumber + "' value=\"" + escapeHtml(colValue) + "\" />";
		}

		else {
			return colValue;
		}
	}

	private static String populateEmployeeIncrementListRow(ArrayList row, int rowNumber, int col, String colValue) {
		String status = "";
		String selectMode = "";
		String mode = "";
		String displayStatus = "";
		if (row != null) {
			status = (String) row.get(13);
			displayStatus = (String) row.get(10);
		}

		if (status != null) {
			if (status.equals("SUBMITTED")) {

				mode = "readonly";
				selectMode = "disabled";
			}
		}
		if (col == 0) {
			return "<input type='checkbox' name='select__" + rowNumber + "' value=\"" + escapeHtml(colValue) + "\"  id='select__"
					+ rowNumber + "'/>";

		}

		else if (col == 4) {
			return "<input type='text' class='txtctrl'  " + mode + "  name='incrementDate__" + rowNumber
					+ "' value=\"" + escapeHtml(colValue) + "\"  id='incrementDate__" + rowNumber
					+ "' onchange=''/><input type='button' name='btncal1" + rowNumber + "' id='btncal1" + rowNumber
					+ "' align='right' style='width:35px'  class='cal' " + selectMode
					+ " onclick='return popupIncrementDate(" + rowNumber + ");'/>";

		}

		else if (col == 10) {
			return getProcessLabel(col, colValue, "com.htc.iia.hrms.enums.HRMSIncrementStatusEnum",
					"NOT_INCREMENTED");
		}

		else if (col == 11) {
			return "<TextArea  class='txtctrl'  style='width:250px;height:25px' " + mode + "  name='remarks__"
					+ rowNumber + "' id='remarks__" + rowNumber + "' onchange='' />" + escapeHtml(colValue) + " </TextArea>";
		}

		else if (col == 13) {
			return "<input type='hidden' class='txtctrl' style='width:30px' name='updateFlag__" + rowNumber
					+ "' id='updateFlag__" + rowNumber + "' value='NO'/>";
		}

		else if (col == 15) {
			return "<input type='hidden' class='txtctrl' readonly name='userCreated__" + rowNumber
					+ "' value=\"" + escapeHtml(colValue) + "\" id='userCreated__" + rowNumber + "' />";

		} else if (col == 16) {
			return "<input type='hidden' class='txtctrl' readonly name='dateCreated__" + rowNumber
					+ "' value=\"" + escapeHtml(colValue) + "\"  id='dateCreated__" + rowNumber + "'/>";

		} else if (col == 17) {
			return "<input type='hidden' class='txtctrl' readonly name='postponed__" + rowNumber
					+ "' value=\"" + escapeHtml(colValue) + "\"  id='postponed__" + rowNumber + "'/>";

		}

		else if (col == 18) {

			return displayStatus;

		}

		else if (col == 19) {
			return "<input type='hidden' class='txtctrl' readonly name='employeeSalarySK__" + rowNumber
					+ "' value=\"" + escapeHtml(colValue) + "\"  id='employeeSalarySK__" + rowNumber + "'/>";

		}

		else if (col == 20) {
			String incrementSK = (String) row.get(12);
			return "<a href=\"javascript:openApprovalDetailPopup("
					+ incrementSK
					+ ")\" style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;'>Approval Detail</a>";
		}

		else {
			return colValue;
		}
	}

	private static String populatePaySlipToAllListRow(String listName, ArrayList row, int rowNumber, int col,
			String colValue) {
		String printFlag = "";
		String mode = "";
		String disabledMode = "";
		String processStatus = "";
		Double netPay = 0.0;
		if (row != null) {
			printFlag = (String) row.get(12);
			netPay = Double.valueOf((String) row.get(11));
			if (listName.equals("GeneratedPayslipsList")) {
				processStatus = (String) row.get(19);
				if (processStatus.equals("Submitted") || processStatus.equals("Approved")) {
					disabledMode = "disabled";
				}
			}
		}
		if (netPay < 0) {
			disabledMode = "disabled";
		}
		if (printFlag.equals("P"))
			mode = "checked";
		if (col == 0) {
			return "<input type='checkbox' " + disabledMode + " id='selectRecord__" + col + "' name='selectRecord__" + col + "' />";
		}
		else if (col == 2 && listName.equals("GeneratedPayslipsList")) {
			String employeeID = (String) row.get(2);
			String payPeriodSK = (String) row.get(13);
			return ("<a href=\"javascript:openPayslipSingleScreen('" + employeeID + "',"
					+ payPeriodSK + ")\"" + " style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;'>" 
					+ escapeHtml(colValue) + "</a>");
			
		}else if (col == 8) {
			if( Utilities.isNull(colValue) ) {
				return "&nbsp;";
			}else {
				return colValue;
			}
		} 
		else if (col == 12) {
			return "<input type='checkbox' " + mode + "  id='printFlag__" + col + "'  name='printFlag__" + col + "' />";
		} 
		else if (col == 17) {
			return "<input type='hidden' id='hdnTempPayHeaderSK__" + rowNumber
					+ "' name='hdnTempPayHeaderSK__" + rowNumber + "' value=\"" + escapeHtml(colValue) + "\" />";
		} else if (col == 18) {
			if (netPay <= 0)
				return "<input type='hidden' id='highlightFlag' name='highlightFlag' value='YES'>";
			else
				return "<input type='hidden' id='highlightFlag' name='highlightFlag' value='NO'>";
		} else if (col == 19 && listName.equals("GeneratedPayslipsList")) {
			return "<input type ='hidden' value = '"
					+ escapeHtml(colValue)
					+ "'>"
					+ "<a href= 'javascript:openScreen("
					+ (String) row.get(17) + ")' "
					+ " style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;' >"
					+ escapeHtml(colValue) + "</a>";
		}  else {
			return colValue;
		}
	}

	private static String populatePensionToAllListRow(String listName, ArrayList row, int rowNumber, int col,
			String colValue) {
		String mode = "";
		String disabledMode = "";
		String processStatus = "";
		Double netPay = 0.0;
		if (row != null) {
			netPay = Double.valueOf((String) row.get(7));
			if (listName.equals("GeneratedPensionsList")) {
				processStatus = (String) row.get(14);
				if (processStatus.equals("Submitted") || processStatus.equals("Approved")) {
					disabledMode = "disabled";
				}
				if(col == 13){
					return "<input type='checkbox' " + mode + "  id='emailFlag__" + col + "'  name='emailFlag__" + col + "' />";
				}
			}
		}
		if (netPay < 0) {
			disabledMode = "disabled";
		}
		
		if (col == 0) {
			return "<input type='checkbox' " + disabledMode + " id='selectRecord__" + col + "' name='selectRecord__" + col + "' />";
		} 
		else if (col == 12) {
			return "<input type='hidden' id='hdnTempPayHeaderSK__" + rowNumber
					+ "' name='hdnTempPayHeaderSK__" + rowNumber + "' value=\"" + escapeHtml(colValue) + "\" />";
		} 
		else if (col == 4) {
			if( Utilities.isNull(colValue) ) {
				return "&nbsp;";
			}else {
				return colValue;
			}
		}
		else if (col == 14 && listName.equals("GeneratedPensionsList")) {
			return "<input type ='hidden' value = '"+ escapeHtml(colValue)+ "'>" + "<a href= 'javascript:openScreen("+ (String) row.get(12) + ")' "+ " style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;' >"+ escapeHtml(colValue) + "</a>";
		}else {
			return colValue;
		}
	}
	private static String populateDirectApprovalListRow(
			ArrayList row, int rowNumber, int col, String colValue) {
		String companyID = "";

		if (col == 0) {

			if (rowNumber == 0) {

				return "<input type='checkbox' id='selectRecord' name='selectRecord'  style='width:80%'  class='txtCtrl'  value=\""
						+ escapeHtml(colValue) + "\" />";
			} else
				return "<input type='checkbox'  id='selectRecord' name='selectRecord'  style='width:80%'  class='txtCtrl'  value=\""
						+ escapeHtml(colValue) + "\" />";
		} else if (col == 1) {
			return "<input type='hidden' id='feedBackPeriodSK__" + rowNumber
					+ "'   class='txtCtrl' onchange='changeMode(" + rowNumber + ")'  value=\""
					+ escapeHtml(colValue) + "\" />";
		} else if (col == 2) {
			return "<input type='hidden' id='feedBackApproverSK__" + rowNumber
					+ "'   class='txtCtrl' onchange='changeMode(" + rowNumber + ")'  value=\""
					+ escapeHtml(colValue) + "\" />";
		} else if (col == 8) {

			return "<input type='text' class='txtctrl'   style='width:70%' name='fromDate__"
					+ rowNumber + "' onchange='changeMode(" + rowNumber + ")'  value=\""
					+ escapeHtml(colValue) + "\"  id='fromDate__" + rowNumber + "'  /><input type='button' name='btncal1" + rowNumber
					+ "' id='btncal1" + rowNumber + "' align='right' style='width:25px'  class='cal'  onclick='return approvalDate("
					+ rowNumber + ");'/>";

		} else if (col == 9) {
			companyID = colValue;
			return companyID;
		} else if (col == 10) {
			SelectTag selectTag = new SelectTag();

			selectTag.setSqlQueryName("CommitteeFieldLocationSQL");
			selectTag.setClassName("cmdCtrl1");
			selectTag.setEmptyValue("true");

			selectTag.setValue(colValue);

			selectTag.setOtherAttributes("onchange='clearDepartment(" + rowNumber + "); changeMode(" + rowNumber
					+ ")' "
					+ "width='70px'");

			ArrayList records = selectTag.fetchOptions();

			StringBuffer selectContent = new StringBuffer();
			// appending select start tag
			selectTag.appendSelectStartTag(selectContent);
			// appending option tags
			selectTag.appendOptions(selectContent, records);
			// appending select end tag
			selectTag.appendSelectEndTag(selectContent);

			return selectContent.toString();
		} else if (col == 11) {
			return "<input type='hidden' id='departmentSK__" + rowNumber + "'  name='departmentSK__"
					+ rowNumber + "' class='txtCtrl'   value=\"" + escapeHtml(colValue) + "\" />";
		} else if (col == 12) {
			return "<input type='text' id='nextDepartment__" + rowNumber + "'  name='nextDepartment__"
					+ rowNumber
					+ "' class='txtCtrl'  style='width:70%'value=\""
					+ escapeHtml(colValue)
					+ "\" /> <input type='button' name='Department"
					+ col
					+ "' id='Department"
					+ col
					+ "' align='right' style='width:25px' onchange='changeMode("
					+ rowNumber
					+ ")' class='mybtn2'  onclick='showDepartmentLookup("
					+ rowNumber
					+ ");'/> ";
		} else if (col == 13) {
			return "<input type='text' id='nextDesignation__" + rowNumber
					+ "'  class='txtCtrl' style='width:80%' onblur='clearValues(" + rowNumber
					+ ")' value=\"" + escapeHtml(colValue) + "\" /> <input type='button' name='Designation" + col
					+ "' id='Designation" + col
					+ "' align='right' style='width:20px'  class='mybtn2'  onclick='showDesignationLookup("
					+ rowNumber + ");'/> ";
		} else if (col == 14) {
			return "<input type='text' id='grade__" + rowNumber
					+ "' class='txtCtrl'style='width:80%' onblur='clearValues(" + rowNumber
					+ ")'  value=\"" + escapeHtml(colValue) + "\" /> <input type='button' name='Grade" + col
					+ "' id='Grade" + col
					+ "' align='right' style='width:20px'  class='mybtn2'  onclick='showGradeLookup("
					+ rowNumber + ");'/> ";
		} else if (col == 15) {
			return "<input type='text' id='increment__" + rowNumber
					+ "'  style='width:70%;text-align:right;'"
					+ " class='txtCtrl'  maxlength='5' onchange='changeMode(" + rowNumber
					+ ")' value=\"" + escapeHtml(colValue) + "\"  />";
		} else if (col == 16) {
			return ("<input type='text' class='txtctrl'    "
					+ "style='width:70%'  name='nextAssessmentDate__"
					+ rowNumber + "' onchange='changeMode(" + rowNumber
					+ ")' value=\"" + escapeHtml(colValue) + "\"  id='nextAssessmentDate__" + rowNumber + "'  />" + ""
					+ "<input type='button' name='btncal1" + rowNumber
					+ "' id='btncal1" + rowNumber
					+ "' align='right' style='width:25px'  class='cal'  onclick='return nextAssessmentDate("
					+ rowNumber + ");'/>");
		} else if (col == 17) {
			return "<TextArea  class='txtctrl'  style='width:160px;height:25px' "
					+ "  name='remarks__" + rowNumber
					+ "' onchange='changeMode(" + rowNumber
					+ ")' id='remarks__" + rowNumber + "'  />" + escapeHtml(colValue) + " </TextArea>";
		} else if (col == 18) {
			return "<select name='status__" + rowNumber
					+ "' id='status__" + rowNumber
					+ "' onchange='changeMode(" + rowNumber + ")' "
					+ " onKeyPress='keyPress();'"
					+ " value=\"" + escapeHtml(colValue) + "\""
					+ " style='width:80px' class='txtCtrl'>"
					+ "<option value=''></option>"
					+ "<option value='Approved' >Approved</option>"
					+ "<option value='Rejected'>Rejected</option>"
					+ "</select>";
		} else if (col == 19) {
			return "<input type='hidden' id='gradeSK__" + rowNumber
					+ "'   class='txtCtrl' onchange='changeMode(" + rowNumber + ")' value=\""
					+ escapeHtml(colValue) + "\" />";
		} else if (col == 20) {
			return "<input type='hidden' id='designationSK__"
					+ rowNumber + "'  class='txtCtrl' onchange='changeMode(" + rowNumber
					+ ")'  value=\"" + escapeHtml(colValue) + "\" />";
		} else if (col == 21) {
			return "<input type='hidden' id='prevGradeSK__" + rowNumber
					+ "'   class='txtCtrl'   value=\"" + escapeHtml(colValue) + "\" />";
		} else if (col == 22) {
			return "<input type='hidden' id='prevRoleSK__" + rowNumber
					+ "'   class='txtCtrl'   value=\"" + escapeHtml(colValue) + "\" />";
		}

		else if (col == 23) {
			return "<input type='hidden' class='txtctrl'  name='updateFlag__" + rowNumber
					+ "' id='updateFlag__" + rowNumber + "' value='NO'/>";
		} else if (col == 24) {
			return "<input type='hidden' class='txtctrl'  name='feedBackSK__" + rowNumber
					+ "' id='feedBackSK__" + rowNumber + "'  value=\"" + escapeHtml(colValue) + "\" />";
		} else if (col == 25) {
			return "<input type='hidden' class='txtctrl'  name='period__" + rowNumber + "' id='feedBackSK__"
					+ rowNumber + "'  value=\"" + escapeHtml(colValue) + "\" />";
		} else if (col == 26) {
			return "<input type='hidden' class='txtctrl'  name='fbFromDate__" + rowNumber
					+ "' id='feedBackSK__" + rowNumber + "'  value=\"" + escapeHtml(colValue) + "\" />";
		} else if (col == 27) {
			return "<input type='hidden' class='txtctrl' name='fbToDate__" + rowNumber
					+ "' id='feedBackSK__" + rowNumber + "'  value=\"" + escapeHtml(colValue) + "\" />";
		} else if (col == 28) {
			return "<input type='hidden' class='txtctrl'  name='incrementFlag__" + rowNumber
					+ "' id='incrementFlag__" + rowNumber + "'  value='NO'/>";
		}

		else if (col == 29) {
			return "<input type='hidden' class='txtctrl' name='fieldStationSK__"
					+ "' id='fieldStationSK__" + rowNumber + "'  value=\"" + escapeHtml(colValue) + "\" />";
		} else if (col == 30) {
			return "<input type='hidden' class='txtctrl' name='orgStructSK__" + rowNumber
					+ "' id='orgStructSK__" + rowNumber + "'  value=\"" + escapeHtml(colValue) + "\" />";
		}

		else if (col == 31) {
			return "<input type='hidden' class='txtctrl' name='feedBackTypeSK__" + rowNumber
					+ "' id='feedBackTypeSK__" + rowNumber + "'  value=\"" + escapeHtml(colValue) + "\" />";
		} else if (col == 32) {
			return "<input type='hidden' class='txtctrl' name='feedBackTypeID__" + rowNumber
					+ "' id='feedBackTypeID__" + rowNumber + "'  value=\"" + escapeHtml(colValue) + "\" />";
		}

		else if (col == 33) {
			return "<input type='hidden' class='txtctrl' readonly name='userCreated__" + rowNumber
					+ "' value=\"" + escapeHtml(colValue) + "\" id='userCreated__" + rowNumber
					+ "' style='text-align:right' />";

		} else if (col == 34) {
			return "<input type='hidden' class='txtctrl' readonly name='dateCreated__" + rowNumber
					+ "' value=\"" + escapeHtml(colValue) + "\" id='dateCreated__" + rowNumber + "' style='text-align:right' />";

		} else if (col == 35) {
			return "<input type='hidden' class='txtctrl' readonly name='approverUserCreated__"
					+ rowNumber + "' value=\"" + escapeHtml(colValue) + "\" id='approverUserCreated__"
					+ rowNumber + "' style='text-align:right' />";

		} else if (col == 36) {
			return "<input type='hidden' class='txtctrl' readonly name='approverDateCreated__"
					+ rowNumber + "' value=\"" + escapeHtml(colValue) + "\" id='approverDateCreated__"
					+ rowNumber + "' style='text-align:right' />";

		} else {
			return colValue;
		}
	}

	private static String escapeHtml(String value) {
		if (value == null) {
			return null;
		}
		StringBuilder escaped = new StringBuilder(value.length());
		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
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
}
