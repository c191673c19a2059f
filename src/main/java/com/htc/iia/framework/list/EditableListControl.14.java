package com.htc.iia.framework.list;

import com.htc.iia.domain.enums.BaseEnum;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class EditableListControl {

	private static String populateStudentCertificateIssue(ArrayList rowData, int row, int col,
		String colValue) {

					/* 	if the status is not issued and the batch is completed (or the course is long term)
					 * 	then need textboxes else need labels in all the columns in that row	
					 */
					
						String status = (String)rowData.get(4);
						String batchstatus = (String)rowData.get(10);
						String courseCategory = (String)rowData.get(12);
						String userName = (String)rowData.get(13);
						String CertificateStatus_COMPLETED = "COMPLETED";
						String CertificateStatus_ISSUED = "ISSUED";
						
						Map superMap;
						
						try{
						superMap = BaseEnum.getEnumMap(
								Class.forName("com.htc.iia.academic.enums.CourseCertificateStatusEnum"));
						
						 for (Iterator<String> enumIt = superMap.keySet().iterator(); enumIt.hasNext();) {

		                 		String enumName = enumIt.next();
		                        BaseEnum element = (BaseEnum)superMap.get(enumName);
		                       
		                        if (enumName.equals("COMPLETED")){
		                        	CertificateStatus_COMPLETED = element.getDescription();
		                        }else if (enumName.equals("ISSUED")){
		                        	CertificateStatus_ISSUED = element.getDescription();
		                        }
						 }
						}catch (ClassNotFoundException e1) {
							System.out.println(e1);
						}
						
						boolean enableStatus = false;
						
						if(batchstatus.equalsIgnoreCase(CertificateStatus_COMPLETED)){
							enableStatus = true;
						}
										
						if(courseCategory.equalsIgnoreCase("LONG_TERM")){
							enableStatus = true;
						}
						
						if(enableStatus){
							
						if (!status.equalsIgnoreCase(CertificateStatus_ISSUED)){
						if(col == 0){
			
								return "<input type='checkbox' "+
								" id='selectRecord__" + row + "'" +
								" name='selectRecord'" +
								" onClick='selectParentCheckbox();'"+
								" />";
						}
						
						if(col == 1){
							if(colValue != null){
								if(colValue.isEmpty() || colValue.length()<1){
									colValue="<input type='hidden' class='txtctrl' maxlength='18'  value='' />";
								}else{
									colValue="<input type='hidden' class='txtctrl' maxlength='18' value='"+escapeHtml(colValue)+"'  /> ";
								}
							}
						}
						
						if(col == 2){
							if(colValue != null){
								if(colValue.isEmpty() || colValue.length()<1){
									colValue="<input type='hidden' class='txtctrl' maxlength='18'  value='' />";
								}else{
									colValue="<input type='hidden' class='txtctrl' maxlength='18' value='"+escapeHtml(colValue)+"'  /> ";
								}
							}
						}
						
						if(col == 4){
							try{
							
							StringBuffer statusHtml = new StringBuffer(
									  "<select  id='status__"
											+ row
											+ "' CLASS='txtCtrl' style='width:100%' maxlength=40 >");
							
							
							superMap = BaseEnum.getEnumMap(
									Class.forName("com.htc.iia.academic.enums.CourseCertificateStatusEnum"));
							
							 for (Iterator<String> enumIt = superMap.keySet().iterator(); enumIt.hasNext();) {

			                 		String enumName = enumIt.next();
			                        BaseEnum element = (BaseEnum)superMap.get(enumName);
			                       
			                        if (enumName.equals("PENDING") || enumName.equals("ISSUED")){
			                        	
			                        	statusHtml.append("<option value='"+enumName+"'");
			                        	
			                        	if(colValue.equals(enumName)){
			                        		statusHtml.append(" selected ");
			                        	}
			                        
			                        }
			                        statusHtml.append(">"
													+ element.getDescription() + "</option>");
							 }
							 
							 	
								statusHtml.append("</select>");
								
								return statusHtml.toString();
							 
							}catch(Exception e){
								
								System.out.println(e);
								return colValue;
							}
						}
						
						
						if(col == 5){

							String tbn = "<input type='textbox' class='txtctrl' style='width:78%' "
								+ " name='IssuedBy_"
								+ row
								+ "' value='"
								+ escapeHtml(userName)
								+ "'"
								+ " id='IssuedBy_"
								+ row
								+ "' />"
								
								+ "<input id='btnIssuedBy_"
								+ row
								+ "' style='width:20%'"
								+ " name='btnIssuedBy_"
								+ row
								+ "' class='btn2' "
								
								+ "  type='button' " 
								+ " style='width:26px;' "
								+ "onClick='showIssuerLookup(" + row
								+ ");'/>";
							
							return tbn;
						}
						
						
						if(col == 6){
							
							String currentDate = Utilities.getDisplayDate(Utilities.now());
							
							return "<input type='text' "
							+ " name='txtStatusDateDisplay__"
							+ row
							+ "'"
							+ " id='txtStatusDateDisplay__"
							+ row
							+ "'"
							+ " class='txtctrl' "
							+ " style='width:75%' " 
							+ " value='"+currentDate+"' />"
							+ "<input type='button'"
							+ " name='btncal1"
							+ row + "'"
							+ " id='btncal1"
							+ row + "'"
							+ "style='width:25%' "
							+ " class='cal'"
							+ " onclick=javascript:popupCalendar(" 
							+ "document.getElementById('txtStatusDateDisplay__"
							+ row + "'))" + ">"; 
						}
						
						if(col == 8){
							if(colValue != null){
								if(colValue.isEmpty() || colValue.length()<1){
									colValue="<input type='hidden' class='txtctrl' maxlength='18'  value='' />";
								}else{
									colValue="<input type='hidden' class='txtctrl' maxlength='18' value='"+escapeHtml(colValue)+"'  /> ";
								}
							}
						}
						
						if(col == 9){
							if(colValue != null){
								if(colValue.isEmpty() || colValue.length()<1){
									colValue="<input type='hidden' class='txtctrl' maxlength='18'  value='' />";
								}else{
									colValue="<input type='hidden' class='txtctrl' maxlength='18' value='"+escapeHtml(colValue)+"'  /> ";
								}
							}
						}else	
						
						if(col == 11){
							return "<TextArea "
							+ " class='txtctrl'  style='width:100%;height:25px' maxlength='2000' name='remarks__"
							+ row
							+ "'"
							+ " id='remarks__"
							+ row
							+ "'"
							+ "/>"
							+ escapeHtml(colValue) + " </TextArea>";
						}
					}
						
						else{
							if(col == 0){
								return "<input type='checkbox' disabled"+
								" id='selectRecord__" + row + "'" +
								" name='selectRecord'" +
								" onClick='selectParentCheckbox();'"+
								" />";
								
							}
							
						}
						if(col == 5){
							if(colValue != null){
								if(colValue.isEmpty() || colValue.length()<1){
									colValue="&nbsp;";
								}
							}else{
								colValue="&nbsp;";
							}
						}
						
						if(col == 6){
							if(colValue != null){
								if(colValue.isEmpty() || colValue.length()<1){
									colValue="&nbsp;";
								}
							}else{
								colValue="&nbsp;";
							}
						}
						
						if(col == 11){
							if(colValue != null){
								if(colValue.isEmpty() || colValue.length()<1){
									colValue="&nbsp;";
								}
							}else{
								colValue="&nbsp;";
							}
						}
						return colValue;

						
					}else{

							if(col == 0){
								return "<input type='checkbox' disabled"+
								" id='selectRecord__" + row + "'" +
								" name='selectRecord' "+
								" />";
							}
		
						if(col == 5){
							if(colValue != null){
								if(colValue.isEmpty() || colValue.length()<1){
									colValue="&nbsp;";
								}
							}else{
								colValue="&nbsp;";
							}
						}
						
						if(col == 6){
							if(colValue != null){
								if(colValue.isEmpty() || colValue.length()<1){
									colValue="&nbsp;";
								}
							}else{
								colValue="&nbsp;";
							}
						}
						
						if(col == 11){
							if(colValue != null){
								if(colValue.isEmpty() || colValue.length()<1){
									colValue="&nbsp;";
								}
							}else{
								colValue="&nbsp;";
							}
						}
						
						return colValue;
						
					}	// other condition
						
		}	// method
	
	
	private static String populateRecallListRow(ArrayList rowData, int row, int col, String colValue){
		Long fileReferenceSK = new Long(0);
		String presentlyWith = "";
		String status = "";
			
		if(col == 0){
			int sno = row+1;
			return "<span class = 'label' style = 'padding-left:0px'>"+sno+". </span>";
		}
		
		if (col == 1){
			fileReferenceSK = Long.valueOf(rowData.get(1).toString());
		}
		if(col == 5){
			presentlyWith = (String)rowData.get(5);
			if(Utilities.isNull(presentlyWith)){
				colValue = "&nbsp;";
			}
		}
		if(col == 2){
			presentlyWith = (String)rowData.get(5);
			if(!Utilities.isNull(presentlyWith)){
				/*	Link that opens the note history of this row	*/
				return 
				"<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;' "+
				" name='candidateID__"+row+"'"+
				" id='candidateID__"+row+"'" +
				" onClick='showNoteHistoryDetails(" +row+ ");return false;'>"+
				escapeHtml(colValue)+"</a>";
			}
		}
		if(col == 8){
			status  = (String)rowData.get(7);
			if(status.toUpperCase().equals("UNDERMOVEMENT")){
				return 
				"<a href = '#' title = 'Recall File'><img src = '/images/recall_button.GIF' "+
				"name='recall' id='recall_"+col+"' onClick='recallFile("+row+")'></a>";
			}else{
				return "&nbsp;";
			}
		}
		return colValue ;
	}
	
	private static String populateAllowancePaymentList(ArrayList rowData, int row, int col, String colValue,
			String listName){
		String disabledMode = "";
		Double netPay = 0.0;
		if(rowData != null){
			netPay = Double.valueOf((String)rowData.get(9));
		}
		
		if(col == 0){
			return "<input type='checkbox' "+disabledMode+" id='selectRecord__"+col+"' name='selectRecord__"
					+col+"' />";
		}
		if(col == 1){
			String ret = "<a href= 'javascript:showCandidateDetail("+(String)rowData.get(10)
					+")'  style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;' >"
					+escapeHtml(colValue)+"</a>";
			return ret;
		}
		if(col == 10){
			return "<input type='hidden' id='hdnstudentSK__"+row+"' name='hdnstudentSK__"+row
					+"' value=\""+colValue+"\" />";
		}
		if(col == 11){
			return "<input type='hidden' id='hdninstituteTypeSK__"+row+"' name='hdninstituteTypeSK__"
					+row+"' value=\""+colValue+"\" />";
		}
		if(col == 12){
			return "<input type='hidden' id='hdncourseSK__"+row+"' name='hdncourseSK__"+row
					+"' value=\""+colValue+"\" />";
		}
		if(col == 13){
			return "<input type='hidden' id='hdnbatchSK__"+row+"' name='hdnbatchSK__"+row
					+"' value=\""+colValue+"\" />";
		}
		if(col == 14){
			return "<input type='hidden' id='hdncourseTypeSK__"+row+"' name='hdncourseTypeSK__"+row
					+"' value=\""+colValue+"\" />";
		}
		if(col == 15){
			return "<input type='hidden' id='hdnallowanceFeeDefinitionSK__"+row
					+"' name='hdnallowanceFeeDefinitionSK__"+row+"' value=\""+colValue+"\" />";
		}
		/* Rows with no net pay are flagged for highlighting */
		if(col == 16 && listName.equals("AllowancePaymentList")){
			if(netPay <= 0.0){
				return "<input type='hidden' id='highlightFlag' name='highlightFlag' value='YES'>";
			}
			return "<input type='hidden' id='highlightFlag' name='highlightFlag' value='NO'>";
		}
		return colValue;
	}
	
	private static String populateAllowancePaymentListForOtc(ArrayList rowData, int row, int col, String colValue,
			String listName) throws Exception {
		String disabledMode = "";
		Double netPay = 0.0;
		Long studentAllowanceFeeHeaderSk = 0L;
		String payFrom = (String)rowData.get(17);
		String payTo = (String)rowData.get(18);
		String payableMode = (String)rowData.get(20);
		String arrivalDate = (String)rowData.get(22);
		String departureDate = (String)rowData.get(23);
		String batchStartDate = (String)rowData.get(24);
		String batchEndDate = (String)rowData.get(25);
		String consolidatePaymentPaid = "";
		if(rowData != null){
			netPay = Double.valueOf((String)rowData.get(9));
			studentAllowanceFeeHeaderSk = Long.parseLong((String)rowData.get(16));
			consolidatePaymentPaid = (String)rowData.get(21);
		}
		
		if(col == 0){
			if(netPay.doubleValue() == 0.0){
				return "<input type='checkbox' "+disabledMode+" id='selectRecord__"+col+"' name='selectRecord__"
						+col+"' disabled onChange/>";
			}
			return "<input type='checkbox' "+disabledMode+" id='selectRecord__"+col+"' name='selectRecord__"
					+col+"' />";
		}
		if(col == 1){
			String ret = "<a href= 'javascript:showCandidateDetail("+(String)rowData.get(10)
					+")'  style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;' >"
					+escapeHtml(colValue)+"</a>";
			return ret;
		}
		/* Eligible days, less the days already paid for */
		if(col == 6){
			if(payableMode.equals("PERIODIC") && studentAllowanceFeeHeaderSk > 0L
					&& Utilities.isNull(consolidatePaymentPaid)){
				HashMap params = new HashMap();
				String fromDate = (String)rowData.get(17);
				String toDate = (String)rowData.get(18);
				String eligibleDays = "0";
				params.put("studentSK", Long.parseLong((String)rowData.get(10)));
				params.put("batchSK", Long.parseLong((String)rowData.get(13)));
				ArrayList results = QueryManager.executeQuery("AllowancePaidDateSQL", params);
				if(results != null && results.size() > 0){
					ArrayList paidDates = (ArrayList)results.get(0);
					String paidFromDate = (String)paidDates.get(0);
					String paidToDate = (String)paidDates.get(1);
					if(!Utilities.isNull(paidFromDate) && !Utilities.isNull(paidToDate)){
						Boolean isPaidFromDate = Utilities.isDateBetweenIncludesFromAndToDate((String)rowData.get(17),
								(String)paidDates.get(0), (String)paidDates.get(1));
						Boolean isPaidToDate = Utilities.isDateBetweenIncludesFromAndToDate((String)rowData.get(18),
								(String)paidDates.get(0), (String)paidDates.get(1));
						if(isPaidFromDate && !isPaidToDate){
							fromDate = Utilities.addDayToDate(Utilities.getTimestampFromDispDate((String)paidDates.get(1)),
									1);
							toDate = (String)rowData.get(18);
							eligibleDays = String.valueOf(Utilities.getDaysDiffernce(Utilities.getTimestampFromDispDate(fromDate),
									Utilities.getTimestampFromDispDate(toDate)));
						}else if(isPaidFromDate && isPaidToDate){
							fromDate = "";
							toDate = "";
						}else if(!isPaidFromDate && !isPaidToDate){
							eligibleDays = String.valueOf(Utilities.getDaysDiffernce(Utilities.getTimestampFromDispDate(fromDate),
									Utilities.getTimestampFromDispDate(toDate)));
						}
						return eligibleDays;
					}
				}
			}else if(!Utilities.isNull(consolidatePaymentPaid)){
				return "0";
			}
			return colValue;
		}
		if(col == 7){
			if(payableMode.equals("PERIODIC") && studentAllowanceFeeHeaderSk > 0L
					&& Utilities.isNull(consolidatePaymentPaid)){
				return colValue;
			}
			if(payableMode.equals("CONSOLIDATE") && Utilities.isNull(consolidatePaymentPaid)){
				return colValue;
			}
			if(payableMode.equals("PERIODIC") && studentAllowanceFeeHeaderSk.longValue() == 0L){
				return colValue;
			}
			if(!Utilities.isNull(consolidatePaymentPaid)){
				return "0.00";
			}
			return colValue;
		}
		if(col == 8){
			if(payableMode.equals("PERIODIC") && studentAllowanceFeeHeaderSk > 0L
					&& Utilities.isNull(consolidatePaymentPaid)){
				return colValue;
			}
			if(payableMode.equals("CONSOLIDATE") && Utilities.isNull(consolidatePaymentPaid)){
				return colValue;
			}
			if(payableMode.equals("PERIODIC") && studentAllowanceFeeHeaderSk.longValue() == 0L){
				return colValue;
			}
			if(!Utilities.isNull(consolidatePaymentPaid)){
				return "0.00";
			}
			return colValue;
		}
		if(col == 9){
			if(payableMode.equals("PERIODIC") && studentAllowanceFeeHeaderSk > 0L
					&& Utilities.isNull(consolidatePaymentPaid)){
				return colValue;
			}
			if(payableMode.equals("CONSOLIDATE") && Utilities.isNull(consolidatePaymentPaid)){
				return colValue;
			}
			if(payableMode.equals("PERIODIC") && studentAllowanceFeeHeaderSk.longValue() == 0L){
				return colValue;
			}
			if(!Utilities.isNull(consolidatePaymentPaid)){
				return "0.00";
			}
			return colValue;
		}
		if(col == 10){
			return "<input type='hidden' id='hdnstudentSK__"+row+"' name='hdnstudentSK__"+row
					+"' value=\""+colValue+"\" />";
		}
		if(col == 11){
			return "<input type='hidden' id='hdninstituteTypeSK__"+row+"' name='hdninstituteTypeSK__"
					+row+"' value=\""+colValue+"\" />";
		}
		if(col == 12){
			return "<input type='hidden' id='hdncourseSK__"+row+"' name='hdncourseSK__"+row
					+"' value=\""+colValue+"\" />";
		}
		if(col == 13){
			return "<input type='hidden' id='hdnbatchSK__"+row+"' name='hdnbatchSK__"+row
					+"' value=\""+colValue+"\" />";
		}
		if(col == 14){
			return "<input type='hidden' id='hdncourseTypeSK__"+row+"' name='hdncourseTypeSK__"+row
					+"' value=\""+colValue+"\" />";
		}
		if(col == 15){
			return "<input type='hidden' id='hdnallowanceFeeDefinitionSK__"+row
					+"' name='hdnallowanceFeeDefinitionSK__"+row+"' value=\""+colValue+"\" />";
		}
		/* Pay-from date, moved past the already paid period */
		if(col == 17){
			if(payableMode.equals("PERIODIC") && studentAllowanceFeeHeaderSk > 0L
					&& Utilities.isNull(consolidatePaymentPaid)){
				HashMap param = new HashMap();
				param.put("studentSK", Long.parseLong((String)rowData.get(10)));
				param.put("batchSK", Long.parseLong((String)rowData.get(13)));
				ArrayList result = QueryManager.executeQuery("AllowancePaidDateSQL", param);
				ArrayList paidDates = (ArrayList)result.get(0);
				Boolean isPaidFromDate = Utilities.isDateBetweenIncludesFromAndToDate(colValue,
						(String)paidDates.get(0), (String)paidDates.get(1));
				Boolean isPaidToDate = Utilities.isDateBetweenIncludesFromAndToDate((String)rowData.get(18),
						(String)paidDates.get(0), (String)paidDates.get(1));
				if(isPaidFromDate && isPaidToDate){
					colValue = "";
				}else if(isPaidFromDate && !isPaidToDate){
					colValue = Utilities.addDayToDate(Utilities.getTimestampFromDispDate((String)paidDates.get(1)), 1);
				}
			}
			return "<input type='hidden' id='hdnPayFromDate__"+row+"' name='hdnPayFromDate__"+row
					+"' value=\""+colValue+"\" />";
		}
		/* Pay-to date, cleared when already paid */
		if(col == 18){
			if(payableMode.equals("PERIODIC") && studentAllowanceFeeHeaderSk > 0L
					&& Utilities.isNull(consolidatePaymentPaid)){
				HashMap params = new HashMap();
				params.put("studentSK", Long.parseLong((String)rowData.get(10)));
				params.put("batchSK", Long.parseLong((String)rowData.get(13)));
				ArrayList result = QueryManager.executeQuery("AllowancePaidDateSQL", params);
				ArrayList paidDates = (ArrayList)result.get(0);
				Boolean isPaidFromDate = Utilities.isDateBetweenIncludesFromAndToDate(colValue,
						(String)paidDates.get(0), (String)paidDates.get(1));
				Boolean isPaidToDate = Utilities.isDateBetweenIncludesFromAndToDate((String)rowData.get(18),
						(String)paidDates.get(0), (String)paidDates.get(1));
				if(isPaidFromDate && isPaidToDate){
					colValue = "";
				}
			}
			return "<input type='hidden' id='hdnPayToDate__"+row+"' name='hdnPayToDate__"+row
					+"' value=\""+colValue+"\" />";
		}
		return colValue;
	}
	
	private static String escapeHtml(String value) {
		if (value == null) {
			return null;
		}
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
}
