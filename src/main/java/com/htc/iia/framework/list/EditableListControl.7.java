package com.htc.iia.framework.list;

import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.web.SelectTag;
import java.util.ArrayList;

/*
 * Static helpers that build the HTML for individual cells of editable and approval lists.
 */
public class EditableListControl {


    private static String populateCommitteeAssessmentListRow(ArrayList row,int rowNumber,int col,String colValue){
        String selectMode = "",mode = "";
	String companyID = "";
        if(col == 0){
           if(rowNumber == 0){
             return  "<input type='checkbox' id='selectRecord' name='selectRecord'  style='width:80%'  class='txtCtrl'  value=\""+escapeHtml(colValue)+"\" />";
           }else{
              return  "<input type='checkbox'  id='selectRecord' name='selectRecord'  style='width:80%'  class='txtCtrl'  value=\""+escapeHtml(colValue)+"\" />";
           }
        }
        if(col == 1){
          return "<input type='hidden' class='txtctrl' style='width:60px' "+mode+"  name='"+"personFeedbackPeriodSK__"+rowNumber+"' value=\""+escapeHtml(colValue)+"\"  id='"+"personFeedbackPeriodSK__"+rowNumber+"' onchange='changeMode("+rowNumber+")' />";
        }else if(col == 2){
          return "<input type='hidden' id='"+"periodFeedbackPeriodApproverSK__"+rowNumber+"' name='"+"periodFeedbackPeriodApproverSK__"+rowNumber+"' class='txtCtrl' onchange='changeMode("+rowNumber+")' value=\""+escapeHtml(colValue)+"\" />";
        }else if(col == 3){
          return "<input type='hidden' id='"+"personSK__"+rowNumber+"' name='"+"personSK__"+rowNumber+"' class='txtCtrl' onchange='changeMode("+rowNumber+")' value=\""+escapeHtml(colValue)+"\" />";
        }else if(col == 7){
           colValue = Utilities.getDisplayDate(Utilities.now());
          return "<input type='text' class='txtctrl' style='width:60%' "+mode+"  name='"+"effectiveFromDate__"+rowNumber+"' value=\""+colValue+"\"  id='"+"effectiveFromDate__"+rowNumber+"' onchange='changeMode("+rowNumber+")' /><input type='button' name='btncal1"+rowNumber+"' id='btncal1"+rowNumber+"' align='right' style='width:25px'  class='cal' "+selectMode+" onclick='return popupEffectiveDate("+rowNumber+");'/>";
        }else if(col == 8){
    	  companyID = colValue;
	  return companyID;
        }else if(col == 9){
        	SelectTag selectTag = new SelectTag();
                selectTag.setSqlQueryName("CommitteeFieldLocationSQL");
                selectTag.setClassName("cmdCtrl1");
                selectTag.setEmptyValue("true");
                selectTag.setStyle("width:160px");
                selectTag.setValue(colValue);
                selectTag.setOtherAttributes("onchange='clearDepartment("+rowNumber+");changeMode("+rowNumber+")' width='70px'");
                ArrayList records = selectTag.fetchOptions();
                StringBuffer selectContent = new StringBuffer();
                selectTag.appendSelectStartTag(selectContent);
                selectTag.appendOptions(selectContent, records);
                selectTag.appendSelectEndTag(selectContent);
                return selectContent.toString();
        } else if(col == 10)
        {
          return "<input type='hidden' id='"+"departmentSK__"+rowNumber+"'  name='"+"departmentSK__"+rowNumber+"' class='txtCtrl'   value=\""+escapeHtml(colValue)+"\" />";
        }else if(col == 11){

         return "<input type='text' id='"+"nextDepartment__"+rowNumber+"'  name='"+"nextDepartment__"+rowNumber+"' class='txtCtrl'  style='width:70%'value=\""+escapeHtml(colValue)+"\" /> <input type='button' name='Department"+col+"' id='Department"+col+"' align='right' style='width:25px' onchange='changeMode("+rowNumber+")' class='mybtn2'  onclick='showDepartmentLookup("+rowNumber+");'/> ";

        }else if(col == 12){

         return "<input type='hidden' id='"+"designationSK__"+rowNumber+"' name='"+"designationSK__"+rowNumber+"' class='txtCtrl'  value=\""+escapeHtml(colValue)+"\" />";
        }else if(col == 13)
        {
         return "<input type='hidden' id='"+"gradeSK__"+rowNumber+"'  name='"+"gradeSK__"+rowNumber+"' class='txtCtrl'   value=\""+escapeHtml(colValue)+"\" />";
        }else if(col == 14){

          return "<input type='text' id='"+"nextDesignation__"+rowNumber+"'  name='"+"nextDesignation__"+rowNumber+"' class='txtCtrl'  style='width:70%'value=\""+escapeHtml(colValue)+"\" /> <input type='button' name='Designation"+col+"' id='Designation"+col+"' align='right' style='width:25px'  class='mybtn2'  onclick='showDesignationLookup("+rowNumber+");'/> ";

        }else if(col == 15){
          return "<input type='text' id='"+"grade__"+rowNumber+"'  name='"+"grade__"+rowNumber+"' class='txtCtrl'style='width:50%'   value=\""+escapeHtml(colValue)+"\" /> <input type='button' name='Grade"+col+"' id='Grade"+col+"' align='right' style='width:25px'  class='mybtn2'   onclick='showGradeLookup("+rowNumber+");'/> ";

        }else if(col == 16){

          return "<input type='text' id='"+"numberOfIncrements__"+rowNumber+"'  name='"+"numberOfIncrements__"+rowNumber+"' style='width:40%;text-align:right;' maxlength='5' class='txtCtrl' onchange='changeMode("+rowNumber+")' value=\""+escapeHtml(colValue)+"\" />";


        }else if(col == 17){
          return "<input type='text' class='txtctrl' style='width:70px' "+mode+"  name='"+"nextAssessmentDate__"+rowNumber+"' value=\""+escapeHtml(colValue)+"\"  id='"+"nextAssessmentDate__"+rowNumber+"' onchange='changeMode("+rowNumber+")' /><input type='button' name='btncal1"+rowNumber+"' id='btncal1"+rowNumber+"' align='right' style='width:25px'  class='cal' "+selectMode+" onclick='return popupNextAssessmentDate("+rowNumber+");'/>";

        }else if(col == 18){
          return "<TextArea  class='txtctrl'  style='width:100%' "+mode+"  name='"+"remarks__"+rowNumber+"' id='"+"remarks__"+rowNumber+"'  />"+escapeHtml(colValue)+" </TextArea>";
        }else if(col == 19){
          return "<input type='hidden' class='txtctrl' style='width:50px' "+mode+"  name='"+"personFeedbackPeriodSK__"+rowNumber+"' value=\""+escapeHtml(colValue)+"\"  id='"+"personFeedbackPeriodSK__"+rowNumber+"' onchange='changeMode("+rowNumber+")' />";
        }
        else if(col == 20){
          return "<input type='hidden' class='txtctrl' style='width:50px' "+mode+"  name='"+"appraisalYear__"+rowNumber+"' value=\""+escapeHtml(colValue)+"\"  id='"+"appraisalYear__"+rowNumber+"' onchange='changeMode("+rowNumber+")' />";
        }
        else if(col == 21){
          return "<input type='hidden' class='txtctrl' style='width:50px' "+mode+"  name='"+"fromDate__"+rowNumber+"' value=\""+escapeHtml(colValue)+"\"  id='"+"fromDate__"+rowNumber+"' onchange='changeMode("+rowNumber+")' />";
        }
        else if(col == 22){
          return "<input type='hidden' class='txtctrl' style='width:50px' "+mode+"  name='"+"toDate__"+rowNumber+"' value=\""+escapeHtml(colValue)+"\"  id='"+"toDate__"+rowNumber+"' onchange='changeMode("+rowNumber+")' />";
        }
        else if(col == 23){
          return "<input type='hidden' class='txtctrl' style='width:30px' name='updateFlag__"+rowNumber+"' id='updateFlag__"+rowNumber+"' value='NO'/>";
        }
        else if(col == 24){
          return "<input type='hidden' class='txtctrl' style='width:30px' name='feedBackTypeSK__"+rowNumber+"' id='feedBackTypeSK__"+rowNumber+"' value=\""+escapeHtml(colValue)+"\"  />";
        }
        else if(col == 25){
          return "<input type='hidden' class='txtctrl' style='width:30px' name='feedBackTypeID__"+rowNumber+"' id='feedBackTypeID__"+rowNumber+"' value=\""+escapeHtml(colValue)+"\"  />";
        }
        else if(col == 26){
          return  "<input type='hidden' class='txtctrl' readonly name='userCreated__"+rowNumber+"' value=\""+escapeHtml(colValue)+"\" id='userCreated__"+rowNumber+"' style='text-align:right' />";
        }
        else if(col == 27){
          return "<input type='hidden' class='txtctrl' readonly name='dateCreated__"+rowNumber+"' value=\""+escapeHtml(colValue)+"\" id='dateCreated__"+rowNumber+"' style='text-align:right' />";
        }else if(col == 28){
          return "<input type='hidden' class='txtctrl' readonly name='approverUserCreated__"+rowNumber+"' value=\""+escapeHtml(colValue)+"\" id='approverUserCreated__"+rowNumber+"' style='text-align:right' />";
        }else if(col == 29){
          return "<input type='hidden' class='txtctrl' readonly name='approverDateCreated__"+rowNumber+"' value=\""+escapeHtml(colValue)+"\" id='approverDateCreated__"+rowNumber+"' style='text-align:right' />";
        }
     return colValue;

    }
    private static String populateNodueCleranceListRow(ArrayList row,int rowNumber,int col,String colValue){
      try {
        String mode = "";
        String personSK =  Utilities.isNull((String) row.get(0)) ? "" : (String) row.get(0);
        String headSK =  Utilities.isNull((String) row.get(15)) ? "" : (String) row.get(15);
        String admin = Utilities.isNull((String) row.get(16)) ? "" : (String) row.get(16);
        String detailStatus =  Utilities.isNull((String) row.get(5)) ? "" : (String) row.get(5);
        if((!detailStatus.equals("CLEARED") && personSK.equals(headSK)) || ((!detailStatus.equals("CLEARED") && Boolean.valueOf(admin)))){
          mode = "read";
        }
        if(col == 5){
           return getNodueStatus( row,rowNumber,col,colValue);
        }else if(col == 6){
          String currentDate = Utilities.getDisplayDate(Utilities.now());
          if(mode.equals("read")){
            if(Utilities.isNull(colValue)){
              colValue = currentDate;
            }
            return "<input type='text' class='txtctrl' style='width:120px'  name='cleranceDate__"+rowNumber+"' value=\""+escapeHtml(colValue)+"\"  id='cleranceDate__"+rowNumber+"' /><input type='button' name='btncal1"+rowNumber+"' id='btncal1"+rowNumber+"' align='right' style='width:25px'   class='cal' onclick='return popupClearanceDate("+rowNumber+");'/>";
          }
          else{
           return colValue;
          }
        }
        else if(col == 7){
           if(mode.equals("read")){
             return "<TextArea  class='txtctrl'  style='width:100%;height:30px' name='remarks__"+rowNumber+"' id='remarks__"+rowNumber+"'  />"+escapeHtml(colValue.trim())+" </TextArea>";
           }else{
             return "<TextArea  class='txtctrl'  style='width:100%;height:30px' readonly name='remarks__"+rowNumber+"' id='remarks__"+rowNumber+"'  />"+escapeHtml(colValue.trim())+" </TextArea>";
           }
        }

      } catch (Exception ex) {
          return colValue;
        }
        return colValue;
    }
    private static String populateNodueCleranceListForMySpaceRow(ArrayList row,int rowNumber,int col,String colValue){
      if(col == 4){
         if(!Utilities.isNull(colValue)){
           colValue = colValue.replace("_", " ");
         }
        }
      if(Utilities.isNull(colValue)){
         colValue = "&nbsp;";
        }
      return colValue;
    }

    private static String populateSinglePayslipApprovalListRow(ArrayList row,int col,String colValue,String listName){
	String payPeriodSK = new String("-1");
	String employeeID = Utilities.isNull((String) row.get(2)) ? "" : (String) row.get(2);

       if(listName.equals("DashboardSinglePayslipApprovalList")){
           payPeriodSK = Utilities.isNull((String) row.get(10)) ? "" : (String) row.get(10);
       }
       if(col == 2){
	String employeeName = (String) row.get(3);

	colValue = Utilities.isNull(colValue) ? employeeName : employeeName+" ("+colValue+")";

	return "<a href=\"javascript:openScreen('"+listName+"','"+escapeJs(employeeID)+"',"+payPeriodSK+")\" style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;'>"+escapeHtml(colValue)+"</a>";
	}
	else if(col == 4){
		String fieldStation = (String)row.get(5);
		colValue = colValue+"/"+fieldStation;
	}
	if(listName.equals("DashboardSinglePayslipApprovalList")){
		return colValue;
	}else{
		return  commonApprovalListRow(col,colValue,9,10,listName);
	}
    }
    private static String populatePensionSinglePayslipApprovalListRow(ArrayList row,int col,String colValue,String listName){
	String payPeriodSK = new String("-1");
	String employeeID = Utilities.isNull((String) row.get(2)) ? "" : (String) row.get(2);

       if(listName.equals("DashboardPensionSinglePayslipApprovalList")){
           payPeriodSK = Utilities.isNull((String) row.get(10)) ? "" : (String) row.get(10);
       }
       if(col == 2){
	String employeeName = (String) row.get(3);

	colValue = Utilities.isNull(colValue) ? employeeName : employeeName+" ("+colValue+")";

	return "<a href=\"javascript:openScreen('"+listName+"','"+escapeJs(employeeID)+"',"+payPeriodSK+")\" style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;'>"+escapeHtml(colValue)+"</a>";
	}
	else if(col == 4){
		String fieldStation = (String)row.get(5);
		colValue = colValue+"/"+fieldStation;
	}
	if(listName.equals("DashboardPensionSinglePayslipApprovalList")){
		return colValue;
	}else{
		return  commonApprovalListRow(col,colValue,9,10,listName);
	}
    }
    private static String populateStopSalaryApprovalListRow(ArrayList row,int col,String colValue,String listName){
	String payPeriodSK = new String("-1");
	String employeeID = Utilities.isNull((String) row.get(2)) ? "" : (String) row.get(2);

       if(listName.equals("DashboardStopSalaryApprovalList")){
           payPeriodSK = Utilities.isNull((String) row.get(10)) ? "" : (String) row.get(10);
       }
       if(col == 2){
	String employeeName = (String) row.get(3);

	colValue = Utilities.isNull(colValue) ? employeeName : employeeName+" ("+colValue+")";

	return "<a href=\"javascript:openScreen('"+listName+"','"+escapeJs(employeeID)+"',"+payPeriodSK+")\" style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;'>"+escapeHtml(colValue)+"</a>";
	}
	else if(col == 4){
		String fieldStation = (String)row.get(5);
		colValue = colValue+"/"+fieldStation;
	}
	if(listName.equals("DashboardStopSalaryApprovalList")){
		return colValue;
	}else{
		return  commonApprovalListRow(col,colValue,9,10,listName);
	}
    }
   private static String populatePaySalaryApprovalListRow(ArrayList row,int col,String colValue,String listName){
      	String payPeriodSK = new String("-1");
	String employeeID = Utilities.isNull((String) row.get(2)) ? "" : (String) row.get(2);

       if(listName.equals("DashboardPaySalaryApprovalList")){
           payPeriodSK = Utilities.isNull((String) row.get(10)) ? "" : (String) row.get(10);
       }
       if(col == 2){
	String employeeName = (String) row.get(3);

	colValue = Utilities.isNull(colValue) ? employeeName : employeeName+" ("+colValue+")";

	return "<a href=\"javascript:openScreen('"+listName+"','"+escapeJs(employeeID)+"',"+payPeriodSK+") \" style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;'>"+escapeHtml(colValue)+"</a>";
	}
	else if(col == 4){
		String fieldStation = (String)row.get(5);
		colValue = colValue+"/"+fieldStation;
	}

	if(listName.equals("DashboardPaySalaryApprovalList")){
		return colValue;
	}else{
		return  commonApprovalListRow(col,colValue,9,10,listName);
	}
    }

   private static String populateIndentApprovalListRow(ArrayList row,int rowNumber,int col,String colValue,String listName){
       String url;
       String indentSK = Utilities.isNull((String) row.get(0)) ? "" : (String) row.get(0);
       String employeeName = (String) row.get(4);
	if(col == 2){
           url = "/purchase/indentAction.do?Cmd=readOnly&documentHeaderSK="+indentSK;
	return "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;' name='"+"indentID__"+rowNumber+"' id='"+"indentID__"+rowNumber+"' onClick=showReadOnlyPage('"+escapeJs(url)+"');>"+escapeHtml(colValue)+"</a>";
	}
        else if(col == 3){
	colValue = Utilities.isNull(colValue) ? employeeName : employeeName+" ("+colValue+")";
	}
	if(listName.equals("DashboardIndentApprovalList")){
		return colValue;
	}else{
		return purchaseCommonApprovalListRow(col,colValue,7,8);
	}
    }

    private static String populateTenderRequestApprovalListRow(ArrayList row,int rowNumber,int col,String colValue,String listName){
       String url;
       String documentHeaderSK = Utilities.isNull((String) row.get(0)) ? "" : (String) row.get(0);
	if(col == 2){
          url = "/purchase/tenderdo?Cmd=readOnly&documentHeaderSK="+documentHeaderSK;

	return "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;' name='"+"documentID__"+rowNumber+"' id='"+"documentID__"+rowNumber+"' onClick=showReadOnlyPage('"+escapeJs(url)+"');>"+escapeHtml(colValue)+"</a>";
	}
        else if(col == 3){
	String employeeName = (String)row.get(4);

	colValue = Utilities.isNull(colValue) ? employeeName : employeeName+" ("+colValue+")";
	}
	if(listName.equals("DashboardTenderRequestApprovalList")){
		return colValue;
	}else{
		return purchaseCommonApprovalListRow(col,colValue,7,8);
	}
    }
     private static String populateTenderResponseApprovalListRow(ArrayList row,int rowNumber,int col,String colValue,String listName){
       String url;
       String documentHeaderSK = Utilities.isNull((String) row.get(0)) ? "" : (String) row.get(0);
	if(col == 2){
          url = "/purchase/tenderResponse.do?Cmd=readOnly&documentHeaderSK="+documentHeaderSK;
	return "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;' name='"+"documentID__"+rowNumber+"' id='"+"documentID__"+rowNumber+"' onClick=showReadOnlyPage('"+escapeJs(url)+"');>"+escapeHtml(colValue)+"</a>";
	}
        else if(col == 3){
	String employeeName = (String)row.get(4);

	colValue = Utilities.isNull(colValue) ? employeeName : employeeName+" ("+colValue+")";
	}
	if(listName.equals("DashboardTenderResponseApprovalList")){
		return colValue;
	}else{
		return  tenderResponseApprovalListRow(col,colValue,7,8);
	}
    }
    private static String populateContingencyPurchaseApprovalListRow(ArrayList row,int rowNumber,int col,String colValue,String listName){
       String url;
       String documentHeaderSK = Utilities.isNull((String) row.get(0)) ? "" : (String) row.get(0);
	if(col == 1){
          url = "/purchase/contingencyPurchase.do?Cmd=readOnly&documentHeaderSK="+documentHeaderSK+"&documentType=CONTINGENCY_PUR";
	return "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;' name='"+"documentID__"+rowNumber+"' id='"+"documentID__"+rowNumber+"' onClick=showReadOnlyPage('"+escapeJs(url)+"');>"+escapeHtml(colValue)+"</a>";
	}
        else if(col == 2){
	String employeeName = (String)row.get(3);

	colValue = Utilities.isNull(colValue) ? employeeName : employeeName+" ("+colValue+")";
	}
	if(listName.equals("DashboardContingencyPurchaseApprovalList")){
		return colValue;
	}else{
		return  purchaseCommonApprovalListRow(col,colValue,6,7);
	}
    }
    private static String populatePurchaseOrderApprovalListRow(ArrayList row,int rowNumber,int col,String colValue,String listName){
       String url;
       String documentHeaderSK = Utilities.isNull((String) row.get(0)) ? "" : (String) row.get(0);
	if(col == 1){
          url = "/purchase/salesDcoument.do?Cmd=readOnly&documentHeaderSK="+documentHeaderSK+"&documentType=PUR_ORDER";
	return "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;' name='"+"documentID__"+rowNumber+"' id='"+"documentID__"+rowNumber+"' onClick=showReadOnlyPage('"+escapeJs(url)+"');>"+escapeHtml(colValue)+"</a>";
	}
        else if(col == 2){
	String employeeName = (String)row.get(3);

	colValue = Utilities.isNull(colValue) ? employeeName : employeeName+" ("+colValue+")";
	}
	if(listName.equals("DashboardPurchaseOrderApprovalList")){
		return colValue;
	}else{
		return  purchaseCommonApprovalListRow(col,colValue,8,9);
	}
    }

    private static String escapeHtml(String value){
        if(value == null){
            return value;
        }
        StringBuffer escaped = new StringBuffer(value.length());
        for(int i = 0; i < value.length(); i++){
            char c = value.charAt(i);
            switch(c){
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

    private static String escapeJs(String value){
        if(value == null){
            return value;
        }
        StringBuffer escaped = new StringBuffer(value.length());
        for(int i = 0; i < value.length(); i++){
            char c = value.charAt(i);
            if(c < 128 && Character.isLetterOrDigit(c)){
                escaped.append(c);
            }else{
                String hex = Integer.toHexString(c);
                escaped.append("\\u");
                for(int j = hex.length(); j < 4; j++){
                    escaped.append('0');
                }
                escaped.append(hex);
            }
        }
        return escaped.toString();
    }
}
