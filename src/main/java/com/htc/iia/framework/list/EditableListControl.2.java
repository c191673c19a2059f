package com.htc.iia.framework.list;
import com.htc.iia.framework.util.Utilities;
import java.sql.Timestamp;
import java.util.ArrayList;

// Helpers that build the HTML cell markup for the various list screens from the row data and column index.
public class EditableListControl  {

	/**
	 * Replaces the five characters that could end a quoted attribute or open a tag, for example
	 * a<b becomes a&lt;b. An existing entity is escaped again, so &amp; becomes &amp;amp;. A null
	 * input returns null.
	 */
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
	
	/**
	 * Reads index 9 before checking the column, so every call needs rowData of at least ten
	 * elements. A shorter row throws IndexOutOfBoundsException even for column 0.
	 */
	private static String populatePersonalRegisterApprovalListOnDashboard(ArrayList rowData, int rowNumber, 
			int colPosition, String colData, String attribute2) {	
		String personalRegisterSK = "";
		if (rowData.get(9) != null) {
			personalRegisterSK = (String)rowData.get(9);
			System.out.println(personalRegisterSK + "000000000000000000000000000000000");
		}
		// Column 0 returns early. Every other column except 1 falls through and returns colData
		// unchanged.
		if (colPosition == 0) {
			// rowNumber is zero-based, so the serial shown is one higher. Row 0 displays "1. ".
			int sno = rowNumber + 1;
			colData = "<span class = 'label' style = 'padding-left:0px'>" + sno + ". </span>"; 
			return colData;
		}else if (colPosition == 1) {
			// The SK from index 9 is empty when that entry is null, so the URL then ends with
			// PersonalRegisterSK=.
			String url = "/personalRegister.do?Cmd=readonly&PersonalRegisterSK=" + personalRegisterSK;
			colData = "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;"
					+ "alink:#FFFF00;vlink:#FF00FF;' name='employeeName__" + rowNumber + "' id='employeeName__" + rowNumber + "'"
					+ " onClick=parent.showReadOnlyPage('" + url + "');>" + escapeHtml(colData) + "</a>";
		}
		return colData;			
	}
	
	/**
	 * Each method takes a row, its zero-based number, a column index and the current cell text,
	 * and returns the markup for that cell. A column with no branch comes back untouched.
	 */
	private static String populateReminderDiaryListRow(ArrayList rowData,int rowNumber,int columnNumber,String columnValue) {
		if (columnNumber == 1) {
			int sno = rowNumber + 1;
			columnValue = "<span class = 'label' style = 'padding-left:0px'>" + sno + ". </span>"; 
		} else if (columnNumber == 3) {
			String retData = (String)rowData.get(2);
			// A null value at index 2 replaces the cell text with a non-breaking space. The cell
			// is never left empty.
			if (Utilities.isNull(retData)) {
				columnValue = "&nbsp;";
			}
		} else if (columnNumber == 2) {
			String fileSK = (String)rowData.get(0);
			// The anchor id is offset by two while the script argument is offset by one. For
			// example, row 0 gives id fileReference_2 and calls loadFileDetails(sk, 1), so scripts
			// relying on either number must keep these offsets.
			columnValue = "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;' "
					+" name='fileReference_" + (rowNumber + 2) + "' id='fileReference_" + (rowNumber + 2) + "'"
					+ " onClick='parent.loadFileDetails(" + fileSK + "," + (rowNumber + 1) + ");return false;'>" +
					escapeHtml(columnValue) + "</a>";
		}		
		return columnValue;
	}
	
	public static String populateNewTapalListOnDashboard(ArrayList rowData, int rowNumber,
			int columnNumber, String columnData) {
		if (columnNumber == 1) {
			int sno = rowNumber + 1;
			columnData = "<span class = 'label' style = 'padding-left:0px'>" + sno + ". </span>";
		} else if (columnNumber == 2) {
			// Every control id ends with __ and the row number, and each onclick receives the same
			// row number. This keeps the inputs and buttons of different rows distinct.
			StringBuilder textBox = new StringBuilder();
			textBox.append("<table width = '100%' cellspacing = '0' cellpadding = '0' border = '0'><tr><td>")
			.append("<input type = 'hidden' id = 'fileReferenceSK__").append(rowNumber)
			.append("' name = 'fileReferenceSK'>")
			.append("<input type = 'text' id = 'fileReference__").append(rowNumber)
			.append("' name = 'fileReference' class = 'txtCtrl' readonly style='width:98%'>")
			.append(" </td>")
			.append("<td><input type = 'button' id = 'btnFileReference__").append(rowNumber)
			.append("' name='btnFileReference' value=''  ")
			.append("class='mybtn2'  style='width:23px'  onclick = 'showFileReference(")
			.append(rowNumber).append(")'></td>")
			.append(" <td><a href = '#' title = 'Attach'><img src = '/images/notescomponent/attachment.gif' id = 'imgFileReferenceAttach__").append(rowNumber).append("' name='imgFileReferenceAttach' ")
			.append(" width = '15px' height = '15px' onclick = 'attachFileReference(").append(rowNumber).append(")'></a></td>")
			.append(" <td><a href = '#' title = 'Clear'><img src = '/images/clear1.jpg' id = 'imgFileReferenceClear__").append(rowNumber).append("' name='btnFileReferenceClear' ")
			.append(" width = '25px' height = '25px' onclick = 'clearFileReference(").append(rowNumber).append(")'></a></td>")
			.append("</tr></table>");		
			columnData = textBox.toString();		
		} else if (columnNumber == 3) {
			// Index 0 holds the file SK passed to the history frame. Column 8 passes the same
			// index to viewAttachedFiles.
			String fileSK = (String)rowData.get(0);
			columnData = "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;' "
					+" name='fileReference_" + (rowNumber + 2) + "' id='fileReference_" + (rowNumber + 2) + "'"
					+ " onClick='loadHistoryFrame(" + fileSK + ");return false;'>" + escapeHtml(columnData) + "</a>";
		} else if (columnNumber == 4) {
			String retData = (String)rowData.get(4);
			// Unlike the reminder list, this tests index 4 before blanking column 4.
			if (Utilities.isNull(retData)) {
				columnData = "&nbsp;";
			}
		}
		// This is a separate if, not part of the else-if chain above. That still works because 8
		// matches none of the earlier columns.
		if (columnNumber == 8) {
			String currentSK= (String)rowData.get(0);
			columnData = "<a href = '#' title = 'View Attachment'><img src = '/images/notescomponent/attachment.gif'"
					+ " id = 'imgFileReferenceAttach__"
					+ rowNumber + "' name='imgFileReferenceAttach' "
					+ " width = '15px' height = '15px' onclick = 'parent.viewAttachedFiles(" + currentSK + ")'></a>";
		}		
		return columnData;
	}

	private static String populatecCallBookLiveFilesListRow(ArrayList rowData, int rowNumber, int columnNumber, String columnValue) {
		
		if (columnNumber == 1) {
			columnValue = "<input type='checkbox' name='select__" + rowNumber + "'" + " "+ "value=\"" + escapeHtml(columnValue) + "\"  id='select__" + rowNumber + "'" + "/>";
		}else if (columnNumber == 2) {
			int sno = rowNumber + 1;
			columnValue = "<span class = 'label' style = 'padding-left:0px'>" + sno + ". </span>";
		} else if (columnNumber == 3) {
			 String retData = (String)rowData.get(6);
			 // The new-file icon is shown only when index 6 is null. Otherwise the cell is a
			 // non-breaking space, so the caller's column text never appears here.
			 if(Utilities.isNull(retData)){
			columnValue = "<img src = '/images/new.gif' name='newFile' id='newFile__" + rowNumber + "'"
					+ " title = 'New File' width = '10' height = '10'>";
			 }else
			 	columnValue = "&nbsp;";
		} else if (columnNumber == 5) {
			 	String retData = (String)rowData.get(6);
				String fileSK = (String)rowData.get(0);
				// The history link is built only when index 6 is set, which is the opposite of the
				// new-file icon in column 3. With index 6 null, the value is returned as given.
				if (!Utilities.isNull(retData)){
			columnValue = "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;' "
					+" name='fileReference_" + (rowNumber + 2) + "' id='fileReference_" + (rowNumber + 2) + "'"
					+ " onClick='parent.loadHistoryFrame(" + fileSK + ");return false;'>" +
					escapeHtml(columnValue) + "</a>";
				}
			}else if(columnNumber == 8){
				System.out.println("rowNumber-->"+rowNumber);
				// The date box id and the calendar button refer to the same recallDate__ name.
				// This lets popupCalendar write into the box of this row.
				columnValue = "<input type='text' name='recallDate__" + rowNumber + "'"
						+ " id='" + "recallDate__" + rowNumber + "' class='txtctrl'" + " "
						+ " style='width:75%'  value=\"" + escapeHtml(columnValue) + "\" />" +
						"<input type='button' name='btncal1" + rowNumber + "'" + " id='btncal1" + rowNumber + "'"
						+ " align='right' style='width:20%'  class='cal' "
						+ "onclick=javascript:popupCalendar(document.getElementById('recallDate__" + rowNumber + "'))>";
			
			}else if(columnNumber == 9){
				// Named reason_ with one underscore. The revoke lists use reason__ with two, so
				// scripts must look up the name used by each screen.
				columnValue = "<TextArea  class='txtctrl' "
						+ " style='width: 300px;height:45px' name='reason_"
						+ rowNumber + "'" + " id='reason_" + rowNumber
						+ "'" + " rows='5'" + " cols='90'></TextArea>";
			}else if(columnNumber == 12){
				String retData = (String)rowData.get(12);
				if(!Utilities.isNull(retData)){
				String status = retData;
				// Status comes from index 12 and is compared ignoring case. Only Approved or
				// Terminated wire the icon to closeFile; every other status goes to closingFile.
				if(status.equalsIgnoreCase("Approved") || status.equalsIgnoreCase("Terminated")){
					columnValue = "<a href = '#' title = 'Close File'><img src = '/images/close.gif' name='imgClose' id='imgClose__" + rowNumber + "' onClick='closeFile(" + (String)rowData.get(0) + ")'></a>";

					}
					else{
					columnValue = "<a href = '#' title = 'Close File'><img src = '/images/close.gif' name='imgClose' id='imgClose__" + rowNumber + "' onClick='closingFile(" + (String)rowData.get(0) + ")'></a>";
					}
				}
				else{
				// A null or empty status at index 12 also goes to closingFile, the same as an
				// unrecognised status.
				columnValue = "<a href = '#' title = 'Close File'><img src = '/images/close.gif' name='imgClose' id='imgClose__" + rowNumber + "' onClick='closingFile(" + (String)rowData.get(0) + ")'></a>";
				}
			}
		return columnValue;
	}
	
	private static String populateDAArrearsList(ArrayList rowData, int rowNumber, int columnNumber, String columnValue) {
		
		// The text is inserted as a bare attribute of the column 0 checkbox, and it is always
		// "enabled" here.
		String readOnlyMode = "enabled";
		if(columnNumber==0){
			columnValue = "<input type='checkbox' " + readOnlyMode + " id='selectRecord__" + rowNumber +"'"
					+ " name='selectRecord__" + rowNumber + "' />";
		}
		return columnValue;
	}
	
	private static String populateCallBookWithRevokeListOnScreen(ArrayList rowData, int rowNumber,int columnNumber,String columnValue) {
		if (columnNumber == 1) {
			columnValue = "<input type='checkbox' name='select__" + rowNumber + "'" + " "+ "value=\"" + escapeHtml(columnValue) + "\"  id='select__" + rowNumber + "'" + "/>";

		}else if (columnNumber == 2) {
			int sno = rowNumber + 1;
			columnValue = "<span class = 'label' style = 'padding-left:0px'>" + sno + ". </span>";
		} else if (columnNumber == 3) {
			 String retData = (String)rowData.get(6);
			 if(Utilities.isNull(retData)){
			columnValue = "<img src = '/images/new.gif' name='newFile' id='newFile__" + rowNumber + "'"
					+ " title = 'New File' width = '10' height = '10'>";
			 }else
			 	columnValue = "&nbsp;";
		} else if (columnNumber == 5) {
			 	String retData = (String)rowData.get(6);
				String fileSK = (String)rowData.get(0);
				if (!Utilities.isNull(retData)){
			columnValue = "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;' "
					+" name='fileReference_" + (rowNumber + 2) + "' id='fileReference_" + (rowNumber + 2) + "'"
					+ " onClick='parent.loadHistoryFrame(" + fileSK + ");return false;'>" +
					escapeHtml(columnValue) + "</a>";
				}
			}
		else if(columnNumber == 9){
			columnValue = "<TextArea  class='txtctrl'  style='width:160px;height:45px' readonly  name='reason__" + rowNumber + "' id='reason__" + rowNumber + "' />" + escapeHtml(columnValue) + " </TextArea>";
		}else if(columnNumber == 10){
			columnValue = "<TextArea  class='txtctrl'  style='width:160px;height:45px'  "
					+ " name='recallreason__" + rowNumber + "' id='recallreason__" + rowNumber + "' />"+ escapeHtml(columnValue) + " </TextArea>";
		}else if(columnNumber == 11){
			columnValue = "<input type='text' name='newfilerefno__"
					+ rowNumber + "' id='newfilerefno__" + rowNumber
					+ "' class='txtctrl'" + " " + " style='width:100%'  value=\"" + escapeHtml(columnValue)
					+ "\" />";
		}else if (columnNumber == 12) {
			// The incoming column value is discarded, and the date field is pre-filled with the
			// current system date formatted by Utilities.
			Timestamp date = Utilities.getSystemDateTime();
			columnValue = Utilities.getDateFromTimestamp(date);
			// The button name is btncal1 followed by the row number, with no separator. Row 3
			// gives btncal13.
			columnValue = "<input type='text' name='newrecallDate__" + rowNumber + "'"
					+ " id='" + "newrecallDate__" + rowNumber + "' class='txtctrl'" + " "
					+ " style='width:75%'  value=\"" + columnValue + "\" />" +
					"<input type='button' name='btncal1" + rowNumber + "'" + " id='btncal1" + rowNumber + "'"
					+ " align='right' style='width:20%'  class='cal' "
					+ "onclick=javascript:popupCalendar(document.getElementById('newrecallDate__" + rowNumber + "'))>";
																				}
		return columnValue;
		}
	
	private static String populateBroughtForwardList(ArrayList rowData,int rowNumber,int columnNumber,String columnValue) {
		
		if (columnNumber == 1) {
			columnValue = "<input type='checkbox'  id='selectRecord__" + rowNumber +"'"
					+ " name='selectRecord__" + rowNumber + "' />";
		}else if(columnNumber==2){
			String retData = (String)rowData.get(6);
			String fileSK = (String)rowData.get(0);
			// Builds the link only when index 6 is set. Otherwise the caller's text is returned as
			// given.
			if(!Utilities.isNull(retData)){
				columnValue = "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;' "
						+" name='fileReference_" + (rowNumber + 2) + "' id='fileReference_" + (rowNumber + 2) + "'"
						+ " onClick='parent.loadHistoryFrame(" + fileSK + ");return false;'>" +
						escapeHtml(columnValue) + "</a>";
			}
		}else if(columnNumber==7){
			columnValue = "<TextArea  class='txtctrl'  style='width:99%;height:35px' name='remarks__" + rowNumber + "" +
					"' id='remarks__" + rowNumber + "'/>" + escapeHtml(columnValue) + " </TextArea>";

		}else if(columnNumber == 8){
			columnValue = "<input type='text' name='revokeDate__" + rowNumber + "'"
					+ " id='" + "revokeDate__" + rowNumber + "' class='txtctrl'" + " "
					+ " style='width:80%'  value=\"" + escapeHtml(columnValue) + "\" />" +
					"<input type='button' name='btncal1" + rowNumber + "'" + " id='btncal1" + rowNumber + "'"
					+ " align='right' style='width:20%'  class='cal' "
					+ "onclick=javascript:popupCalendar(document.getElementById('revokeDate__" + rowNumber + "'))>";

		
		}
		return columnValue;
	}
	
	private static String populateStockFileListRowOnDashboard(ArrayList rowData, int rowNumber, int columnNumber, String columnValue) {
		
		if (columnNumber == 1) {
			columnValue = "<input type='checkbox'  id='selectRecord__" + rowNumber +"'"
					+ " name='selectRecord__" + rowNumber + "' />";
		}else if(columnNumber==3){
			String retData = (String)rowData.get(6);
			String fileSK = (String)rowData.get(0);
			// Same rule as the brought-forward list: the link needs a non-null index 6.
			if(!Utilities.isNull(retData)){
				columnValue = "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;' "
						+" name='fileReference_" + (rowNumber + 2) + "' id='fileReference_" + (rowNumber + 2) + "'"
						+ " onClick='parent.loadHistoryFrame(" + fileSK + ");return false;'>" +
						escapeHtml(columnValue) + "</a>";
			}
		}
		return columnValue;
	}
	
	private static String populateLieOverTillListRow(ArrayList rowData,int rowNumber, int columnNumber, String columnValue) {
		
		if (columnNumber == 1) {
			int sno = rowNumber + 1;
			columnValue = "<span class = 'label' style = 'padding-left:0px'>" + sno + ". </span>"; 
		}else if(columnNumber==3){
			String retData = (String)rowData.get(6);
			String fileSK = (String)rowData.get(0);
			// Always builds a link, whatever index 6 holds. It calls the page's own
			// loadFileDetails, not the parent frame's.
			columnValue = "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;' "
					+" name='fileReference_" + (rowNumber + 2) + "' id='fileReference_" + (rowNumber + 2) + "'"
					+ " onClick='loadFileDetails(" + fileSK + "," + (rowNumber + 1) + ");return false;'>" +
					escapeHtml(columnValue) + "</a>";		
		}else if (columnNumber == 6){
			String retData = (String)rowData.get(6);
			if (Utilities.isNull(retData)){
				columnValue ="&nbsp;";
			}
			}
		return columnValue;
	}
	
	private static String populateLOTWithRevokeListOnScreen(ArrayList rowData, int rowNumber, int columnNumber, String columnValue) {
		
		if (columnNumber == 1) {
			columnValue = "<input type='checkbox'  id='selectRecord__" + rowNumber +"'"
					+ " name='selectRecord__" + rowNumber + "' />";
		}else if (columnNumber == 2) {
             String fileSK = (String)rowData.get(0);
             columnValue = "<a href='#' style='text-align:center;text-decoration:underline;"
                        + "link:#0000FF;alink:#FFFF00;vlink:#FF00FF;' "
                        +" name='fileReference_" + (rowNumber + 2) + "' id='fileReference_" + (rowNumber + 2) + "'"
                        + " onClick='parent.loadHistoryFrame(" + fileSK + ");return false;'>" +
                        escapeHtml(columnValue) + "</a>";
		}
		
		else if(columnNumber == 7){
			columnValue = "<TextArea  class='txtctrl'  style='width:300px;height:45px' readonly  name='reason__" + rowNumber + "' id='reason__" + rowNumber + "' />" + escapeHtml(columnValue) + " </TextArea>";
		}else if(columnNumber == 8){
			columnValue = "<input type='text' name='revokeDate__" + rowNumber + "'"
					+ " id='" + "revokeDate__" + rowNumber + "' class='txtctrl'" + " "
					+ " style='width:70%'  value=\"" + escapeHtml(columnValue) + "\" />" +
					"<input type='button' name='btncal1" + rowNumber + "'" + " id='btncal1" + rowNumber + "'"
					+ " align='right' style='width:20%'  class='cal' "
					+ "onclick=javascript:popupCalendar(document.getElementById('revokeDate__" + rowNumber + "'))>";                        
																				}
		return columnValue;
	}
	
	private static String populateLiveOverTillList(ArrayList rowData, int rowNumber, int columnNumber, String columnValue) {
		if (columnNumber == 1) {
			columnValue = "<input type='checkbox'  id='selectRecord__" + rowNumber +"'"
					+ " name='selectRecord__" + rowNumber + "' />";
		}else if (columnNumber == 2) {
             String fileSK = (String)rowData.get(0);
             columnValue = "<a href='#' style='text-align:center;text-decoration:underline;"
                        + "link:#0000FF;alink:#FFFF00;vlink:#FF00FF;' "
                        +" name='fileReference_" + (rowNumber + 2) + "' id='fileReference_" + (rowNumber + 2) + "'"
                        + " onClick='parent.loadHistoryFrame(" + fileSK + ");return false;'>" +
                        escapeHtml(columnValue) + "</a>";
		}
		// This starts a new if chain after the column 1 and 2 branches. Columns 6 and 7 are still
		// exclusive with each other.
		if(columnNumber == 6){
			columnValue = "<input type='text' name='lotDate__" + rowNumber + "'"
					+ " id='" + "lotDate__" + rowNumber + "' class='txtctrl'" + " "
					+ " style='width:70%'  value=\"" + escapeHtml(columnValue) + "\" />" +
					"<input type='button' name='btncal1" + rowNumber + "'" + " id='btncal1" + rowNumber + "'"
					+ " align='right' style='width:20%'  class='cal' "
					+ "onclick=javascript:popupCalendar(document.getElementById('lotDate__" + rowNumber + "'))>";
																				}
	
		else if(columnNumber == 7){
			// The reason box always starts empty, and the incoming column value is discarded.
			columnValue = "<TextArea  class='txtctrl'  style='width:300px;height:45px'   "
					+ "name='reason__" + rowNumber + "' id='reason__" + rowNumber + "' />" + " </TextArea>";
		}
				
		return columnValue;
	}
	private static String populateCallBookListRow(ArrayList rowData,int rowNumber, int columnNumber, String columnValue) {
		
		if (columnNumber == 1) {
			int sno = rowNumber + 1;
			columnValue = "<span class = 'label' style = 'padding-left:0px'>" + sno + ". </span>"; 
		}else if(columnNumber==3){
			String retData = (String)rowData.get(6);
			String fileSK = (String)rowData.get(0);
			columnValue = "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;' "
					+" name='fileReference_" + (rowNumber + 2) + "' id='fileReference_" + (rowNumber + 2) + "'"
					+ " onClick='loadFileDetails(" + fileSK + "," + (rowNumber + 1) + ");return false;'>" +
					escapeHtml(columnValue) + "</a>";		
	}else if (columnNumber == 6){
		String retData = (String)rowData.get(6);
		if (Utilities.isNull(retData)){
			columnValue ="&nbsp;";
		}
		}
		return columnValue;
	}
	
	private static String populateLiveFilesListRowOnDashboard(ArrayList rowData, int rowNumber, int columnNumber, String columnValue) {
		
		if (columnNumber == 1) {
			int sno = rowNumber + 1;
			columnValue = "<span class = 'label' style = 'padding-left:0px'>" + sno + ". </span>"; 
		}else if(columnNumber==3){
			String retData = (String)rowData.get(6);
			String fileSK = (String)rowData.get(0);
			// Calls loadFileDetails on the parent frame, whereas the lie-over-till and call-book
			// lists call it on the current page.
			columnValue = "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;' "
					+" name='fileReference_" + (rowNumber + 2) + "' id='fileReference_" + (rowNumber + 2) + "'"
					+ " onClick='parent.loadFileDetails(" + fileSK + "," + (rowNumber + 1) + ");return false;'>" +
					escapeHtml(columnValue) + "</a>";		
	}
		return columnValue;
	}
}
