package com.htc.iia.framework.list;
import com.htc.iia.domain.enums.BaseEnum;
import com.htc.iia.framework.persistence.sql.QueryManager;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * This class is used to control the process of displaying the editable list control
 */
public class EditableListControl {

    /**
     * The routine populates the cell values while the list is populated
     * @param rec
     * @param row
     * @param col
     * @param val
     * @return cell value
     */
    private static String populateCandidateSelectionListPHDAppliedStage(ArrayList rec, int row , int col, String val){
    	// Builds the HTML for one cell from its column number. Columns with no branch, and any
    	// exception, give back val unchanged.
    	try {
		    String sk = "";
		    String status = "";
		    String stage = "";
		    String categoryCode = "";
		    String streamType = "";
		    // Record layout: key at 0, status at 6, stage at 10, category code at 11, stream type
		    // at 12. Missing values stay empty strings, so the equals checks below never see null.
		    // A record shorter than 13 entries throws, and the outer catch returns val as is.
		    if (rec.get(0)!= null) {
		        sk = (String)rec.get(0);
		    }
		    if (rec.get(6)!= null) {
		        status = (String)rec.get(6);
		    }
		    if (rec.get(10) != null) {
		        stage = (String) rec.get(10);
		    }
		    if (rec.get(11) != null) {
		        categoryCode = (String) rec.get(11);
		    }
		    if (rec.get(12) != null) {
		        streamType = (String) rec.get(12);
		    }
		    if (col == 1) {
		        // Element ids end in the row number so each row's link can be found on its own.
		        return "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;'  name='candidateID__"+row+"' id='candidateID__"+row+"' onClick='showCandidateDetail("+sk+");'>"+escapeHtml(val)+"</a>";
		    } 
		    else if(col == 2){
		        String returnValue = "&nbsp;";
		        // An empty value becomes a non-breaking space instead of an empty cell. A null val
		        // throws here and ends in the outer catch.
		        if(val.length() > 0){
		            return escapeHtml(val);
		        }
		        else{
		            return returnValue;
		        }
		    }
		    else if(col == 3){
		        String returnValue = "&nbsp;";
		        if(val.length() > 0){
		            return escapeHtml(val);
		        }
		        else{
		            return returnValue;
		        }
		    }
		    else if (col == 4) {
		        return "<a href='#' style='text-align:center;text-decoration:underline;link-color:#0000FF;alink-color:#FFFF00;vlink-color:#FF00FF;'  name='resume__"+row+"' id='resume__"+row+"' onClick=fnViewResume("+sk+")> view </a>";
		    }
		    else if(col == 5){
		        // The mark field is editable only while the record's status is CALL_LTR_SENT.
		        // Otherwise it is rendered disabled.
		        if (status.equals("CALL_LTR_SENT")) {
		            return "<input type='text' id='mark__" + col + "' class='txtctrl'  name='mark' maxlength='50' style='text-align:right; width:100%;' onkeypress='return isNumberInput(this, event);' value=\"" + escapeHtml(val) + "\" />";
		        } else {
		            return "<input type='text' id='mark__" + col + "' class='txtctrl' name='mark' disabled = 'disabled' maxlength='50' style='text-align:right; width:100%;'  onkeypress='return isNumberInput(this, event);' value=\"" + escapeHtml(val) + "\" />";
		        } 
		    }
		    else if(col ==6){
		        try{
		            StringBuffer sb = new StringBuffer("<select  id='status__" + col + "'  name='status' CLASS='txtCtrl' style='width:85%' onchange = 'enableandDisableFields("+row+");' maxlength=40 >");
		            // The status enum is loaded by name at run time. If the class cannot be found,
		            // the catch below falls back to the plain value.
		            Map statuses = BaseEnum.getEnumMap(Class.forName("com.htc.iia.academic.enums.AcademicCandidateSelectionEnum"));
		            sb.append("<option value=''></option>");
		            Iterator iterator = statuses.keySet().iterator();
		            while (iterator.hasNext()) {
		                String key = (String) iterator.next();
		                BaseEnum status1 = (BaseEnum) statuses.get(key);
		                // The offered statuses depend on the stage (index 10) and the category
		                // code (index 11). APPLIED with LONG_TERM offers SCREENED, REJECTED and
		                // ABSENT. APPLIED with any other category offers SELECTED and REJECTED.
		                // CALL_LTR_SENT offers SELECTED, REJECTED, WAITING_LIST and ABSENT.
		                if (stage.equals("APPLIED")) {
		                    if (categoryCode.equals("LONG_TERM")) {
		                        if ((key.equals("SCREENED")) || (key.equals("REJECTED") || (key.equals("ABSENT")))) {
		                            sb.append("<option value='" + key + "'");
		                            // A key is preselected only when it equals val exactly, so val
		                            // must hold the status key, not its description.
		                            if (val.equals(key)) {
		                                sb.append(" selected ");
		                            }
		                        }
		                    } else {
		                        if ((key.equals("SELECTED")) || (key.equals("REJECTED"))) {
		                            sb.append("<option value='" + key + "'");
		                            if (val.equals(key)) {
		                                sb.append(" selected ");
		                            }
		                        }
		                    }
		                    sb.append(">" + status1.getDescription() + "</option>");
		                } else if (stage.equals("CALL_LTR_SENT")) {
		                    if (key.equals("SELECTED") || key.equals("REJECTED") || key.equals("WAITING_LIST") || key.equals("ABSENT")) {
		                        sb.append("<option value='" + key + "'");
		                        if (val.equals(key)) {
		                            sb.append(" selected ");
		                        }
		                    }
		                    sb.append(">" + status1.getDescription() + "</option>");
		                } else if (stage.equals("ADMISSION_ORD_SENT")) {
		                    // In the ADMISSION_ORD_SENT stage no select is built: the raw value
		                    // comes back on the first key. With an empty status map the loop never
		                    // runs, and a select with only the blank option is returned.
		                    return val;
		                }
		            }
		            sb.append("</select>");
		            return sb.toString();
		        }
		        catch (Exception e){
		            System.out.println(e);
		            return val;
		        }
		    }
		    else if(col ==7){
		        String categoryCodeString ="";
		        System.out.println((String)rec.get(9));
		        // The category key at index 9 must be a numeric string. A null or non-numeric
		        // value throws NumberFormatException, and the outer catch then returns val
		        // unchanged.
		        Long categorySK = Long.parseLong((String)rec.get(9));
		        HashMap codeHash = new HashMap();
		        codeHash.put("categorySK", categorySK);
		        ArrayList htmlReport = QueryManager.executeQuery("CategoryCodeSQL", codeHash);
		        // If the query returns several rows, the first column of the last row wins. If it
		        // returns none, the code stays empty and the field is rendered disabled.
		        if (htmlReport.size() > 0) {
		            for (int f=0; f<htmlReport.size(); f++) {
		                ArrayList recValue = (ArrayList)htmlReport.get(f);
		                categoryCodeString = (String)recValue.get(0);
		            }
		        }
		        
		        // The code from the query is upper-cased first, so "long_term" also counts as
		        // LONG_TERM.
		        if (!categoryCodeString.toUpperCase().equals("LONG_TERM")) {
		            return "<input type='textbox' class='txtctrl'  name='rankOrder__" + row + "' value=\"" + escapeHtml(val) + "\" id='rankOrder__" + row + "' style='text-align:right;width:90px' maxlength='5' disabled = 'disabled'/>";
		        } else {
		            String returnRankValue = "";
		            if (!status.equals("CALL_LTR_SENT")) {
		                returnRankValue = row + "' style='text-align:right;width:90px' maxlength='5' disabled = 'disabled'/>";
		            } else {
		                returnRankValue = row + "' style='text-align:right;width:90px' maxlength='5' disabled = 'disabled' />";
		            }            
		            // The id attribute is finished by returnRankValue, which adds the row number
		            // and the rest of the tag.
		            return "<input type='textbox' class='txtctrl'  name='rankOrder__" + row +"' value=\"" + escapeHtml(val) + "\" id='rankOrder__" + returnRankValue;    
		        }
		    }
		    else if (col == 8) {
		        System.out.println(val);
		        // The remarks text is escaped before it goes between the TextArea tags.
		        return "<TextArea  class='txtctrl'  style='width:90%;height:25px' name='remarks__"+row + "' id='remarks__"+row + "' cols = '70'/>" + escapeHtml(val) + "</TextArea>";
		    }    
    	}
    	catch (Exception ex) {
    		System.out.println(ex.getMessage().toString());
    	}
        return val;
    }
    
    /**
     * Builds one cell of the admission order list. Here the record key is at index 2, not index 0.
     */
    private static String populateAdmissionOrderList(ArrayList rec, int row , int col, String val) {
        String sk = "";
        if (rec.get(2)!= null) {
            sk = (String)rec.get(2);
        }
        
        if (col == 0) {
            return "<input type='checkbox'  id='selectRecord__" + row + "' name='selectRecord' onClick='selectParentCheckbox();'" + " />";
        } 
        else if(col == 1){
            // Serial numbers are one-based: row 0 shows "1".
            return String.valueOf(row+1);
        }
        else if(col == 3){
            return "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;'  name='candidateID__"+row+"' id='candidateID__"+row+"' onClick='showCandidateDetail("+sk+");'>"+escapeHtml(val)+"</a>";
        }
        else if (col == 5) {
            return "<a href='#' style='text-align:center;text-decoration:underline;link-color:#0000FF;alink-color:#FFFF00;vlink-color:#FF00FF;'  name='resume__"+row+"' id='resume__"+row+"' onClick=fnViewResume("+sk+")> view </a>";
        }
       else if(col == 6){
           String returnValue = "&nbsp;";
           if(val.length() > 0){
               return escapeHtml(val);
           }
           else{
               return returnValue;
           }
        }
        else if(col == 7){
            String returnString = "";
            StringBuffer sb = new StringBuffer("");
            HashMap productHash = new HashMap();
            productHash.put("statusId", "STU_STAGES");
            try {
                ArrayList htmlReport = QueryManager.executeQuery("CandidateSelectionStatus", productHash);
                if (htmlReport.size() > 0) {
                    for (int f=0; f<htmlReport.size(); f++) {
                        ArrayList recValue = (ArrayList)htmlReport.get(f);
                        String statusString = (String)recValue.get(1);
                        // Each row's second column holds "CODE ~ Description". For example,
                        // "SELECTED ~ Selected" turns the value "SELECTED" into "Selected". Only
                        // the code is upper-cased, so val must already be upper case to match. A
                        // row without " ~ " throws, is printed, and val comes back unchanged.
                        String[] status = statusString.split(" ~ ");
                        if (status[0].toUpperCase().equals(val)) {
                            return status[1];
                        }
                        
                    }
                }
            }
            catch (Exception e) {
                e.printStackTrace();
            }
            return val;
        }
        else if(col == 8){
            String returnValue = "&nbsp;";
            if(val.length() > 0){
                return escapeHtml(val);
            }
            else{
                return returnValue;
            }
        }
        else if(col == 9){
            String reportingDate = val;
            System.out.println("-->"+reportingDate);
                // The calendar button writes into the input whose id ends in this row's number, so
                // both must use the same row.
                return "<input id='reportingDate__"+row+"' style='width:75%' name='reportingDate__"+row+"' class='txtCtrl' maxlength='20' size='10' value=\"" + escapeHtml(val) + "\" ><input name='btnCal' type='button' style='width:20%' class='Cal' onClick=javascript:popupCalendar(document.getElementById('reportingDate__"+row+"'))>";
        }
        return val;
    }
    
    /**
     * Builds one cell of the provisional registration list. The record key is at index 1.
     */
    private static String populateProvisionalRegistrationList(ArrayList rec, int row , int col, String val){
        String sk = "";
        if (rec.get(1)!= null) {
            sk = (String)rec.get(1);
        }
        
        if (col == 0) {
            return String.valueOf(row+1);
        } 
        else if(col ==2){
            return "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;'  name='candidateID__"+row+"' id='studentID__"+row+"' onClick='showCandidateDetail("+sk+");'>"+escapeHtml(val)+"</a>";
        }
       else if(col == 4){
           String returnValue = "&nbsp;";
           if(val.length() > 0){
               return escapeHtml(val);
           }
           else{
               return returnValue;
           }
        }
        else if(col == 5){
            // "Y" gives a ticked box and "N" an empty one. Any other value falls through and is
            // returned as is.
            if(val.equals("Y")){
                return "<input type='checkbox' checked = 'true' id='provisionalReg__" + row+"' name='provisionalReg' onClick = 'enableandDisableFields();'" + " />";
            }
            else if(val.equals("N")){
                return "<input type='checkbox' id='provisionalReg__" + row+"' name='provisionalReg' onClick = 'enableandDisableFields();'" + " />";
            }
        }
        else if(col == 6){
                        if(val.equals("Y")){
                            return "<input type='checkbox' checked = 'true' id='transferCertf__" + row+"' name='transferCertf'" + " />";
                        }
                        else if(val.equals("N")){
                            return "<input type='checkbox' id='transferCertf__" + row+"' name='transferCertf'" + " />";
                        }
                    }
        else if (col == 7) {
            return "<input type='text' id='provRegNo__" + col + "' class='txtctrl' maxlength='50' style='width:100%' value=\"" + escapeHtml(val) + "\" />";
        }
        else if (col == 8) {
            return "<input id='submittedDate__"+row+"' style='width:70%' name='submittedDate__"+row+"' class='txtCtrl' maxlength='20' value=\"" + escapeHtml(val) + "\" ><input name='btnCal' type='button' class='Cal' onClick=javascript:popupCalendar(document.getElementById('submittedDate__"+row+"'))>";
        }
        // This is a new if chain, but every column up to 8 has already returned, so only 10, 11
        // and anything left reach it.
        if (col == 11) {
            return "<TextArea  class='txtctrl'  style='width:100%; height:25px' name='remarks__"+row + "' id='remarks__"+row + "' cols = '30'/>" + escapeHtml(val) + "</TextArea>";
        }
        else if (col == 10) {
            // Status choices here are limited to APPROVED, REJECTED and ON HOLD.
            try{
                StringBuffer sb = new StringBuffer("<select  id='status__" + col + "' CLASS='txtCtrl' style='width:90%' maxlength=40 >");
                Map statuses = BaseEnum.getEnumMap(Class.forName("com.htc.iia.academic.enums.AcademicCandidateSelectionEnum"));
                sb.append("<option value=''></option>");
                Iterator iterator = statuses.keySet().iterator();

                while (iterator.hasNext()) {
                    String key = (String) iterator.next();
                    BaseEnum status = (BaseEnum) statuses.get(key);
                    if (key.equals("APPROVED") || key.equals("REJECTED") || key.equals("ON HOLD")) {
                        sb.append("<option value='" + key + "'");
                        if (val.equals(key)) {
                            sb.append(" selected ");
                        }
                    }
                    sb.append(">" + status.getDescription() + "</option>");
                }
                sb.append("</select>");
                return sb.toString();
            }
            catch (Exception e){
                System.out.println(e);
                return val;
            }
        }
        return val;
    }
    
    /**
     * Builds one cell of the university response list. The record key is at index 1 and the status
     * at index 8.
     */
    private static String populateUniversityResponseList(ArrayList rec, int row , int col, String val){
        String sk = "";
        String status = "";
        if (rec.get(1)!= null) {
            sk = (String)rec.get(1);
        }
        if (rec.get(8)!= null) {
            status = (String)rec.get(8);
        }
        
        if (col == 0) {
            return String.valueOf(row+1);
        } 
        else if(col ==2){
            return "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;'  name='candidateID__"+row+"' id='studentID__"+row+"' onClick='showCandidateDetail("+sk+");'>"+escapeHtml(val)+"</a>";
        }
       else if(col == 4){
           String returnValue = "&nbsp;";
           if(val.length() > 0){
               return escapeHtml(val);
           }
           else{
               return returnValue;
           }
        }
        else if(col == 5){
            String returnValue = "&nbsp;";
            if(val.length() > 0){
                return escapeHtml(val);
            }
            else{
                return returnValue;
            }
        }
        else if (col == 6) {
            return "<input type='text' id='confirmationNo__" + col + "' class='txtctrl' maxlength='50' style='width:100%' value=\"" + escapeHtml(val) + "\" />";
        }
        else if (col == 7) {
            String submittedDate = val;
            System.out.println("-->"+submittedDate);
                return "<input id='responseDate__"+row+"' style='width:70%' name='responseDate__"+row+"' class='txtCtrl' maxlength='20'  value=\"" + escapeHtml(val) + "\" ><input name='btnCal' type='button' class='Cal' onClick=javascript:popupCalendar(document.getElementById('responseDate__"+row+"'))>";
       
        }
        else if (col == 8) {
            try{
                // The select is named confirmationStatus and offers only APPROVED, REJECTED and ON
                // HOLD.
                StringBuffer sb = new StringBuffer("<select  id='status__" + col + "' name ='confirmationStatus' CLASS='txtCtrl' style='width:90%' maxlength=40 >");
                Map statuses = BaseEnum.getEnumMap(Class.forName("com.htc.iia.academic.enums.AcademicCandidateSelectionEnum"));
                sb.append("<option value=''></option>");
                Iterator iterator = statuses.keySet().iterator();
                while (iterator.hasNext()) {
                    String key = (String) iterator.next();
                    BaseEnum status1 = (BaseEnum) statuses.get(key);
                    if (key.equals("APPROVED") || key.equals("REJECTED") || key.equals("ON HOLD")) {
                        sb.append("<option value='" + key + "'");
                        if (val.equals(key)) {
                            sb.append(" selected ");
                        }
                    }
                    sb.append(">" + status1.getDescription() + "</option>");
                }
                sb.append("</select>");
                return sb.toString();
            }
            catch (Exception e){
                System.out.println(e);
                return val;
            }
        }
        else if (col==9) {
          System.out.println(val);
          return "<TextArea  class='txtctrl'  style='width:90%;height:25px' name='remarks__"+row + "' id='remarks__"+row + "' cols = '70'/>" + escapeHtml(val) + "</TextArea>";
        }    
        return val;
    }
    
    /**
     * Builds one cell of the meeting schedule list. The record key is at index 1.
     */
    private static String populateScheduleMeetingList(ArrayList rec, int row , int col, String val){
        String sk = "";
        if (rec.get(1)!= null) {
            sk = (String)rec.get(1);
        }
        
        if (col == 0) {
            return String.valueOf(row+1);
        } 
        else if(col ==2){
            return "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;'  name='candidateID__"+row+"' id='studentID__"+row+"' onClick='showCandidateDetail("+sk+");'>"+escapeHtml(val)+"</a>";
        }
        else if(col == 5){
            String returnValue = "&nbsp;";
            if(val.length() > 0){
                return escapeHtml(val);
            }
            else{
                return returnValue;
            }
        }
        else if (col == 6) {
            String submittedDate = val;
            System.out.println("-->"+submittedDate);
                return "<input id='scheduleDate__"+row+"' style='width:82%' name='scheduleDate__"+row+"' class='txtCtrl' maxlength='20' size='10' value=\"" + escapeHtml(val) + "\" ><input name='btnCal' type='button' style='width:18%' class='Cal' onClick=javascript:popupCalendar(document.getElementById('scheduleDate__"+row+"'))>";
       
        }
        else if (col == 7) {
            return "<input type='text' id='scheduleTime__" + col + "' class='txtctrl' maxlength='50' style='width:95%' value=\"" + escapeHtml(val) + "\" />";
        }
        else if (col ==8) {
            try{
                StringBuffer sb = new StringBuffer("<select  id='status__" + col + "' CLASS='txtCtrl' style='width:100%' maxlength=40 >");
                Map statuses = BaseEnum.getEnumMap(Class.forName("com.htc.iia.academic.enums.AcademicCandidateSelectionEnum"));
                sb.append("<option value=''></option>");
                Iterator iterator = statuses.keySet().iterator();

                while (iterator.hasNext()) {
                    String key = (String) iterator.next();
                    BaseEnum status = (BaseEnum) statuses.get(key);
                    // Meeting status choices are limited to SCHEDULED, IN_PROGRESS, CANCELLED and
                    // CLOSED.
                    if (key.equals("SCHEDULED") || key.equals("IN_PROGRESS") || key.equals("CANCELLED") || key.equals("CLOSED")) {
                        sb.append("<option value='" + key + "'");
                        if (val.equals(key)) {
                            sb.append(" selected ");
                        }
                    }
                    sb.append(">" + status.getDescription() + "</option>");
                }
                sb.append("</select>");
                return sb.toString();
            }
            catch (Exception e){
                System.out.println(e);
                return val;
            }
        }
        return val;
    }

    /**
     * Replaces the five HTML special characters with entities. For example, a<b & "c" becomes
     * a&lt;b &amp; &quot;c&quot;. Both quote characters are escaped, so the result fits inside
     * attributes quoted either way. A null input is returned as null.
     */
    private static String escapeHtml(String s) {
        if (s == null) {
            return null;
        }
        // The initial capacity is the input length; the builder grows when entities make the text
        // longer.
        StringBuilder out = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '&': out.append("&amp;"); break;
                case '<': out.append("&lt;"); break;
                case '>': out.append("&gt;"); break;
                case '"': out.append("&quot;"); break;
                case '\'': out.append("&#39;"); break;
                default: out.append(c);
            }
        }
        return out.toString();
    }
}
