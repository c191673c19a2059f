package com.htc.iia.framework.list;

import com.htc.iia.co.enums.DocumentStatusEnum;
import com.htc.iia.domain.enums.BaseEnum;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.web.SelectTag;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

/**
 * Static helpers that build the HTML for individual cells of the editable list rows.
 */
public class EditableListControl {

    private static String RentCollectionListRow(ArrayList row, int rowNumber, int col, String colValue)
	{
		String defaultCode = "PENDING";
		try
		{
			if (col == 18)
			{
				// for status dropdown
				SelectTag selectTag = new SelectTag();
				selectTag.setId("status__" + rowNumber);
				selectTag.setName("status__" + rowNumber);
				selectTag.setSqlQueryName("RentCollectiionStatusDropdownSQL");
				selectTag.setClassName("txtCtrl");
				selectTag.setEmptyValue("false");

				// fall back to the default status when none is given
				if (Utilities.isNull(colValue))
				{
					selectTag.setValue(defaultCode);
				}
				else
				{
					selectTag.setValue(colValue);
				}
				selectTag.setOtherAttributes("onChange='parent.setHeaderStatus(" + rowNumber + ");' width='100%'");
				ArrayList records = selectTag.fetchOptions();
				StringBuffer selectContent = new StringBuffer();
				selectTag.appendSelectStartTag(selectContent);
				selectTag.appendOptions(selectContent, records);
				selectTag.appendSelectEndTag(selectContent);
				return selectContent.toString();
			}
			else if (col == 20)
			{
				
					return "<input type='text' id='amount__" + col + "' class='txtctrl' style='text-align: right;' maxlength='50' style='width:100%'  onblur='parent.calculateTotalPayable(this,"+ rowNumber + ","+ col + ");' onFocus='parent.fnOnFocus(this," + rowNumber + "," + col + ")' value=\""
					+ colValue + "\"  onkeypress='return parent.isNumberInput(this, event);' />";
			}
			else if(col==19)
			{
				if (!defaultCode.equalsIgnoreCase("PAID"))
				{
					return "<input id='paidDate__" + rowNumber + "' style='width:105px' name='paidDate__" + rowNumber + "' class='txtCtrl' maxlength='20' size='10' value=\""
						+ colValue + "\" ><input name='btnCal' type='button' class='Cal' onClick=javascript:popupCalendar(document.getElementById('paidDate__" + rowNumber
						+ "'))>";					
				}
				else
				{
					return "<input id='paidDate__" + rowNumber + "' style='width:105px' name='paidDate__" + rowNumber
						+ "' class='txtCtrl' maxlength='20' size='10' disabled='disabled' value=\""
						+ colValue + "\" ><input name='btnCal' type='button' disabled='disabled' class='Cal' onClick=javascript:popupCalendar(document.getElementById('paidDate__" + rowNumber
						+ "'))>";	
				}
			}
			else
			{
				return colValue;
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return colValue;
	}
    
    
    private static String RentCollectionSearchListRow(ArrayList row, int rowNumber, int col, String colValue) {
        String defaultCode = "PENDING";
        try {
            if (col == 18) {
                // for status dropdown
                SelectTag selectTag = new SelectTag();
                selectTag.setId("status__" + rowNumber);
                selectTag.setName("status__" + rowNumber);
                selectTag.setSqlQueryName("RentCollectiionStatusDropdownSQL");
                selectTag.setClassName("txtCtrl");
                selectTag.setEmptyValue("true");

                // fall back to the default status when none is given
                if (Utilities.isNull(colValue)) {
                    selectTag.setValue(defaultCode);
                } else {
                    selectTag.setValue(colValue);
                }
                if (colValue.equalsIgnoreCase("PAID")) {

                    selectTag.setOtherAttributes("onChange='parent.setHeaderStatus(" + rowNumber + ");'   disabled='disabled'  width='100%'  value=\"" + colValue + "\"");
                } else {
                    selectTag.setOtherAttributes("onChange='parent.setHeaderStatus(" + rowNumber + ");' width='100%'  value=\"" + colValue + "\"");
                }
                selectTag.setValue((String) row.get(18));
                ArrayList records = selectTag.fetchOptions();
                StringBuffer selectContent = new StringBuffer();
                selectTag.appendSelectStartTag(selectContent);
                selectTag.appendOptions(selectContent, records);
                selectTag.appendSelectEndTag(selectContent);
                return selectContent.toString();
            } else if (col == 20) {
                String status = (String) row.get(18);
                StringBuffer amountContent = new StringBuffer();
                if (status.equalsIgnoreCase("PAID")) {
                    amountContent.append("<input type='text' id='amount__" + col + "' class='txtctrl' style='text-align: right;' maxlength='50' style='width:100%'  onblur='parent.calculateTotalPayable(this,"
                            + rowNumber + "," + col + ");' onFocus='parent.fnOnFocus(this," + rowNumber + "," + col + ")' value=\"" + colValue + "\"  onkeypress='return parent.isNumberInput(this, event);' disabled='disabled' />");

                } else {
                    amountContent.append("<input type='text' id='amount__" + col + "' class='txtctrl' style='text-align: right;' maxlength='50' style='width:100%'  onblur='parent.calculateTotalPayable(this,"
                            + rowNumber + "," + col + ");' onFocus='parent.fnOnFocus(this," + rowNumber + "," + col + ")' value=\"" + colValue + "\"  onkeypress='return parent.isNumberInput(this, event);'  />");
                }
                return amountContent.toString();
            } else if (col == 19) {
                if (!((String) row.get(18)).equalsIgnoreCase("PAID")) {
                    return "<input id='paidDate__" + rowNumber + "' style='width:105px' name='paidDate__" + rowNumber + "' class='txtCtrl' maxlength='20' size='10' value=\"" + colValue
                            + "\" ><input name='btnCal' type='button' class='Cal' onClick=javascript:popupCalendar(document.getElementById('paidDate__" + rowNumber + "'))>";
                } else {
                    return "<input id='paidDate__" + rowNumber + "' style='width:105px' name='paidDate__" + rowNumber + "' class='txtCtrl' maxlength='20' size='10' disabled='disabled' value=\"" + colValue
                            + "\" ><input name='btnCal' type='button' disabled='disabled' class='Cal' onClick=javascript:popupCalendar(document.getElementById('paidDate__" + rowNumber + "'))>";
                }
            } else {
                return colValue;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return colValue;
    }
    
    private static String populateConsolidatedRentCollection(ArrayList row, int rowNumber, int col, String colValue)
	{
	    
	    String billNoSK = "";
	    String studentName = "";
	    String checkinDate = "";
	    String checkoutDate = "";
	    String billNumber = "";
	    String noofDays = "";
	    String billStatus = "";
	    String amount = "";
	    
	    if (row.get(0) != null) billNoSK = (String) row.get(0);
	    if (row.get(2) != null) studentName = (String) row.get(2);
	    if (row.get(6) != null) checkinDate = (String) row.get(6);
	    if (row.get(7) != null) checkoutDate = (String) row.get(7);
	    if (row.get(8) != null) billNumber = (String) row.get(8);
	    if (row.get(9) != null) noofDays = (String) row.get(9);
	    if (row.get(11) != null) billStatus = (String) row.get(11);
	    if (row.get(10) != null) amount = (String) row.get(10);
	    
	    
		if (col == 10)
		{
		    String ret = "";
		    ret = 
		        "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;'  name='amount__"
                    + rowNumber + "' id='amount__" + rowNumber
                    + "' onClick=\"parent.showAmountDetail(" 
                    + "'" + billNoSK  + "'," 
                    + "'" + studentName + "',"
                    + "'" + checkinDate + "'," 
                    + "'" + checkoutDate + "'," 
                    + "'" + billNumber + "',"
                    + "'" + noofDays + "'," 
                    + "'" + billStatus + "',"
                   	+ "'" + amount + "'"
                   	+ " );\">" + colValue + "</a>";
		    
		    return ret;
		}
		else
		{
		    return colValue;		    
		}
		
	}
    
    
    
    private static String RentCollectionSummarySearchListRow(ArrayList row, int rowNumber, int col, String colValue) {
        String defaultCode = "PAID";
        try {
            if (col == 18) {
                // for status dropdown
                SelectTag selectTag = new SelectTag();
                selectTag.setId("status__" + rowNumber);
                selectTag.setName("status__" + rowNumber);
                selectTag.setSqlQueryName("RentCollectiionStatusDropdownSQL");
                selectTag.setClassName("txtCtrl");
                selectTag.setEmptyValue("true");

                // fall back to the default status when none is given
                if (Utilities.isNull(colValue)) {
                    selectTag.setValue(defaultCode);
                } else {
                    selectTag.setValue(colValue);
                }
                selectTag.setOtherAttributes("onChange='parent.setHeaderStatus(" + rowNumber + ");'   disabled='disabled'  width='100%'  value=\"" + colValue + "\"");
                selectTag.setValue((String) row.get(18));
                ArrayList records = selectTag.fetchOptions();
                StringBuffer selectContent = new StringBuffer();
                selectTag.appendSelectStartTag(selectContent);
                selectTag.appendOptions(selectContent, records);
                selectTag.appendSelectEndTag(selectContent);
                return selectContent.toString();
            } else if (col == 19) {
                if (!defaultCode.equalsIgnoreCase("PAID")) {

                    return "<input id='paidDate__" + rowNumber + "' style='width:105px' name='paidDate__" + rowNumber + "' class='txtCtrl' maxlength='20' size='10' value=\"" + colValue
                            + "\" ><input name='btnCal' type='button' class='Cal' disabled='disabled' onClick=javascript:popupCalendar(document.getElementById('paidDate__" + rowNumber
                            + "'))>";

                } else {
                    return "<input id='paidDate__" + rowNumber + "' style='width:105px' name='paidDate__" + rowNumber + "' class='txtCtrl' maxlength='20' size='10' disabled='disabled' value=\"" + colValue
                            + "\" ><input name='btnCal' type='button' disabled='disabled' class='Cal' onClick=javascript:popupCalendar(document.getElementById('paidDate__" + rowNumber + "'))>";
                }

            } else if (col == 20) {
                return "<input type='text' id='amount__" + col + "' class='txtctrl' style='text-align: right;' maxlength='50' style='width:100%' disabled='disabled'  onblur='parent.calculateTotalPayable(this,"
                        + rowNumber + "," + col + ");' onFocus='parent.fnOnFocus(this," + rowNumber + "," + col + ")' value=\"" + colValue + "\"  onkeypress='return parent.isNumberInput(this, event);' />";
            } else {
                return colValue;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return colValue;
    }
   
    private static String populateRecoveryAdjustmentDetailsRow(ArrayList row, int rowNumber, int col, String colValue)
	{
    	String status = "";
    	if(row!=null)
    	{
    		status = (String) row.get(9) ;	
    	}		
		
		String mode = "";
		String selectMode = "";
		BaseEnum.getEnumMap(DocumentStatusEnum.class);
		if(status.equals(DocumentStatusEnum.CLOSED.getCode()))
		{
			mode = "readonly";
			selectMode = "disabled";
			
		}
		
		if(status.equals(DocumentStatusEnum.OPEN.getCode()))
		{
						
			//Sl No
			if (col == 1)
			{
				if(rowNumber==0){
					 return "<input type='hidden' name= 'recoveryDetailXML' id='recoveryDetailXML' value='' />" +(rowNumber+1);
				}else{
					 return (rowNumber+1) + "";
				}
			}		
			
			if (col == 6)
			{
				return "<input type='textbox' class='txtctrl' style='width:90px' "+mode+" name='recoveryAmount__"+rowNumber+"' "
				 + " onblur='validateAmount(this);' onfocus='fnOnFocus(this)' value=\"" + Utilities.displayMoney(new BigDecimal(colValue)) + "\" id='recoveryAmount__"+rowNumber+"' " 
				 + "style='text-align:right'/>";
				
			}
			
			//for Status drop down
			if (col == 10)
			{
				try
				{
					StringBuffer sb = new StringBuffer("<select  id='status__" + col + "' CLASS='txtCtrl' style='width:100%' maxlength=40 >");
					Map statuses = BaseEnum.getEnumMap(Class.forName("com.htc.iia.hrms.enums.RecoveryAdjustmentTypeEnum"));
					sb.append("<option value=''>"  + "</option>");
					Iterator iterator = statuses.keySet().iterator();
					while(iterator.hasNext())
					{
						String key = (String) iterator.next();
						BaseEnum enumObj = (BaseEnum) statuses.get(key);
						sb.append("<option value='" + key + "'");
						if(colValue.equals(key))
						{
							sb.append(" selected ");
						}
						else if(colValue.equals("") && key.equals("INSTALLMENT"))
						{
						sb.append(" selected ");
						}
						sb.append(">" + enumObj.getDescription() + "</option>");
					}
					sb.append("</select>");	
					return sb.toString();
				}
				catch (Exception exception){
					return colValue;
				}
			
			}
			//remarks
			if (col == 11)
			{
				return "<TextArea  class='txtctrl'  style='width:600px;height:45px' "+ mode +"  name='remarks__"+rowNumber+"' id='remarks__"+rowNumber+"' />"+colValue+" </TextArea>";
			}
			//company
			if (col == 12)
			{
				return "<input type='hidden' class='txtctrl' readonly name='companyID__"+rowNumber+"'"+"id='companyID__"+rowNumber+"'  value=\""+colValue+ "\" style='align:right' /> ";
			}			
			//dateCreated
			if (col == 13)
			{
				return "<input type='hidden' class='txtctrl' readonly name='dateCreated__"+rowNumber+"' value=\""+colValue+ "\"  id='dateCreated__"+rowNumber+"'/>";
			}
			if (col == 14)
			{
				return "<input type='hidden' class='txtctrl' readonly name='userCreated__"+rowNumber+"' value=\""+colValue+ "\" id='userCreated__"+rowNumber+"' style='text-align:right' />";
			}
			
			else
			{
				return colValue;
			}
			
		}
		else
		{
			//Sl No
			if (col == 1)
			{
				 return (rowNumber+1) + "";
			}
			
			if (col == 5)
			{
				return colValue;
			}			

			else
			{
				return colValue;
			}
		}
	}
    
    private static String populateBatchApprovalList(ArrayList row, int rowNumber, int col, String colValue, String listName) {
    
        try {
            String batchSK=Utilities.isNull((String) row.get(1))?"":(String) row.get(1);
            String courseCategorySk=Utilities.isNull((String) row.get(3))?"":(String) row.get(3);
            String Category=Utilities.isNull((String) row.get(4))?"":(String) row.get(4);
            String batchListName="";
            if(Category.equals("OTC")){
                
                batchListName="AcademicApprovalOTCBatchList";
            }else if(Category.equals("SHORT_TERM")){
                batchListName="AcademicApprovalSTCBatchList";
            }else{
                batchListName="AcademicApprovalEVENTBatchList";
            }
            
            if (col == 0)
            {
            	String url = "/List.do?listName="+batchListName+"&Cmd=Find&CompanyID=1&batchSK="+batchSK+"&rowNumber="+rowNumber;
                // We need to create a cell containing a anchor tag hrefered to some page, so that the record information may be viewed
                String returnValue = null;            
                returnValue = 
                    "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;' name='feeDefinitionNo__" + rowNumber + "' " +
                    "id='feeDefinitionNo__" + rowNumber + "' onclick=showReadOnlyPage('" + url + "');>" + colValue + "</a>";
                return returnValue;
            }
            
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        // columns 9 and 10 hold status and remarks
        return commonApprovalListRow(col, colValue, 9, 10, listName);
    }
    
    /**
	 * Method to populate data in the row of Vehicle Request Approval List.
	 * 
	 * @param row
	 * @param rowNumber
	 * @param col
	 * @param colValue
	 */
	private static String populateVehicleRequestApprovalListRow(ArrayList row, int rowNumber, int col, String colValue, String listName)
	{
		String requestSK  = Utilities.isNull((String) row.get(0)) ? "" : (String) row.get(0);
		String screenName = "VEHICLE_REQUEST";
		String employeeName=(String) row.get(3);		

		if (col == 4)
		{
			String url = "/vehicleRequest.do?Cmd=searchReadOnly&vehicleRequestSK="+requestSK+"&rowNumber="+rowNumber;
			
			return "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;' name='vehicleReqNo__" + rowNumber + "' " +
			"id='vehicleReqNo__" + rowNumber + "' onClick=showReadOnlyPage('" + url + "');>" + colValue + "</a>";
		}
		else
		{
			return commonApprovalListRow(col, colValue, 6, 7, listName);
		}
	}
    
    /**
     * Method to populate data in the row of Student Claim List.
     * 
     * @param row
     * @param rowNumber
     * @param col
     * @param colValue
     */
    private static String populateStudentClaimList(ArrayList row, int rowNumber, int col, String colValue, String listName)
    {
        try
        {
            if (col == 3)
            {
                return "<input type='hidden' class='txtctrl' readonly name='eduClaimsDetailSK_" + rowNumber
                        + "'" + "id='eduClaimsDetailSK_" + rowNumber + "'  value=\"" + colValue + "\" style='align:right' /> ";
            }
            else if (col == 4)
            {
                return "<input type='hidden' class='txtctrl' readonly name='eduClaimSK_" + rowNumber
                        + "'" + "id='eduClaimSK_" + rowNumber + "'  value=\"" + colValue + "\" style='align:right' /> " + "<input type='hidden' class='txtctrl' readonly name='hdnClaimHeaderSK' " + "id='hdnClaimHeaderSK'" + "  value=\"" + colValue + "\" style='align:right' /> ";
            }
            else if (col == 5)
            {
                System.out.println("colValue5==>" + colValue);
                return "<input type='hidden' class='txtctrl' readonly name='studentSK_" + rowNumber
                        + "'" + "id='studentSK_" + rowNumber + "'  value=\"" + colValue + "\" style='align:right' />";
            }
            
            else if (col == 6)
            {
                return "<input type='text' id='billNumber_" + rowNumber + "' style='width:100%' name='billNumber_" + rowNumber + "' class='txtCtrl' maxlength='20' size='10' value=\"" + colValue + "\" >";


            }
            else if (col == 7)
            {
                return "<input type='text' id='txtBillDate_"
                        + rowNumber
                        + "' name='txtBillDate_"
                        + rowNumber
                        + "' class='txtCtrl' style='width:120px' onchange='changeDate("
                        + rowNumber
                        + ")' readonly value=\""
                        + colValue
                        + "\"/>"
                        + "<input align='left' type='button' id=''  class='Cal' onclick='popupCalendar(document.getElementById(\"txtBillDate_"
                        + rowNumber + "\"));' />";
            }
            else if (col == 8)
            {
                return "<input type='text' id='billAmount_" + rowNumber + "' style='width:100%;text-align:right;' name='billAmount_" + rowNumber + "' class='txtCtrl' maxlength='20' size='10' value=\"" + colValue + "\" >";


            }
            else if (col == 9)
            {
                return "<input type='text' id='particulars_" + rowNumber + "' style='width:100%' name='particulars_" + rowNumber + "' class='txtCtrl' maxlength='20' size='10' value=\"" + colValue + "\" >";


            }
            else if (col == 10)
            {
                return "<input type='text' id='remarks_" + rowNumber + "' style='width:100%' name='remarks_" + rowNumber + "' class='txtCtrl' maxlength='20' size='10' value=\"" + colValue + "\" >";

            }
            else if (col == 11)
            {
                return "<input type='hidden' class='txtctrl' readonly name='companyID_" + rowNumber
                        + "'" + "id='companyID_" + rowNumber + "'  value=\"" + colValue + "\" style='align:right' /> ";
            }
            else if (col == 12)
            {
                return "<input type='hidden' class='txtctrl' readonly name='dateCreated_" + rowNumber
                        + "'" + "id='dateCreated_" + rowNumber + "'  value=\"" + colValue + "\" style='align:right' /> ";
            }
            else if (col == 13)
            {
                return "<input type='hidden' class='txtctrl' readonly name='userCreated_" + rowNumber
                        + "'" + "id='userCreated_" + rowNumber + "'  value=\"" + colValue + "\" style='align:right' /> ";
            }
            else if (col == 14)
            {
                return "<input type='hidden' class='txtctrl' readonly name='userModified_" + rowNumber
                        + "'" + "id='userModified_" + rowNumber + "'  value=\"" + colValue + "\" style='align:right' /> ";
            }
            else if (col == 15)
            {
                return "<input type='hidden' class='txtctrl' readonly name='dateModified_" + rowNumber
                        + "'" + "id='dateModified_" + rowNumber + "'  value=\"" + colValue + "\" style='align:right' /> ";
            }

            System.out.println("colValue==>" + colValue);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return colValue;
    }
    
    /**
	 * Method to populate data in the row of DA Arrears For Pensioner List.
	 * 
	 * @param row
	 * @param rowNumber
	 * @param col
	 * @param colValue
	 */
	private static String populateDAArrearsForPensionerList(ArrayList row, int rowNumber, int col, String colValue)
	{
		String disabledMode = "enabled";

		if (col == 0)
		{
			//Select Record
			return "<input type='checkbox' " + disabledMode + " id='selectRecord__" + col + "' name='selectRecord__" + col + "' />";
		}
		else
		{
			return colValue;
		}
	}
    
}
