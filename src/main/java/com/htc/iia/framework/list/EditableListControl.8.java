package com.htc.iia.framework.list;

import com.htc.iia.domain.enums.BaseEnum;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.web.SelectTag;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

/**
 * This class is for controlling the operation of a list table, check whether
 * the table is editable or not.
 * <p>
 * In a list some components may need to be editable through out and some are
 * read only.
 */
public class EditableListControl {  
    
	/**
	 * Tender Response Amendment List
	 * 
	 * @param row
	 * @param rowNumber
	 * @param col
	 * @param colValue
	 * @param listName
	 * @return
	 */
	private static String populateTenderResponseAmendmentApprovalListRow(ArrayList row, int rowNumber, int col,
            String colValue, String listName) {
        String documentHeaderSK = Utilities.isNull((String) row.get(0)) ? "" : (String) row.get(0);
        /* Display DocumentID column as link */
        if (col == 1) {
            String url = "/TenderResponseAmendmentAction.do?Cmd=readOnly&documentHeaderSK=" + documentHeaderSK;
            return "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;' name='documentID__"
                    + rowNumber + "' id='documentID__" + rowNumber + "' onClick=showReadOnlyPage('" + url
                    + "');>" + escapeHtml(colValue) + "</a>";
        } else {
        	
        	if(listName.equals("DashboardTenderResponseAmendmentApprovalList")){
        		return colValue;
        	}
        	else{
        		return purchaseCommonApprovalListRow(col, colValue, 5, 6);
        	}
                	
        }	
    }

	
	/**
	 * Purchase Order Amendment Approval List
	 * 
	 * @param row
	 * @param rowNumber
	 * @param col
	 * @param colValue
	 * @param listName
	 * @return
	 */
	private static String populatePurchaseOrderAmendmentApprovalListRow (ArrayList row, 
			int rowNumber, int col, String colValue, String listName){
		String documentSK = Utilities.isNull((String)row.get(0))?"":(String)row.get(0);
		if(col==1){
			String url = "/POAmendmentAction.do?Cmd=readOnly&documentSK="+documentSK+"&documentType=PO";
			return "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;" +
    		"alink:#FFFF00;vlink:#FF00FF;' name='documentSK__"+rowNumber+"' id='documentSK__"+rowNumber+"'" +
    		" onClick=showReadOnlyPage('"+url+"');>" + escapeHtml(colValue) + "</a>";
		}else{
			if(listName.equals("DashboardPurchaseOrderAmendmentApprovalList")){
				return colValue;
			}else{
				return purchaseCommonApprovalListRow(col, colValue, 7, 8);
			}			
		} 
	}
	
	/**
	 * Work Order Approval List
	 * 
	 * @param row
	 * @param rowNumber
	 * @param col
	 * @param colValue
	 * @param listName
	 * @return
	 */
	private static String populateWorkOrderApprovalListRow( ArrayList row, int rowNumber,
			int col, String colValue, String listName){ 
		String documentHeaderSK = Utilities.isNull((String)row.get(0))?"":(String)row.get(0);		
		if(col==1){            
            String url = "/workOrder.do?Cmd=readOnly&documentHeaderSK=" + documentHeaderSK+"&documentType=WO_ORDER";           
            return "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;' name='documentID__"
                    + rowNumber + "' id='documentID__" + rowNumber + "' onClick=showReadOnlyPage('" + url
                    + "');>" + escapeHtml(colValue) + "</a>";                    
        }else if(col==2){
        	String employeeName = (String)row.get(3);
        	colValue = Utilities.isNull(colValue)?employeeName:
        		employeeName+" ("+colValue+")";
    	}
		if(listName.equals("DashboardWorkOrderApprovalList")){
			return colValue;
		}else{
			return purchaseCommonApprovalListRow(col, colValue, 8, 9);
		}		
	}

	/**
	 * Work Order Amendment Approval List
	 * 
	 * @param row
	 * @param rowNumber
	 * @param col
	 * @param colValue
	 * @param listName
	 * @return
	 */
	private static String populateWorkOrderAmendmentApprovalListRow (ArrayList row, 
			int rowNumber, int col, String colValue, String listName){
		String documentSK = Utilities.isNull((String)row.get(0))?"":(String)row.get(0);
		if(col==1){
			String url = "/POAmendmentAction.do?Cmd=readOnly&documentSK="+documentSK+"&documentType=WO";
			return "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;" +
    		"alink:#FFFF00;vlink:#FF00FF;' name='documentSK__"+rowNumber+"' id='documentSK__"+rowNumber+"'" +
    		" onClick=showReadOnlyPage('"+url+"');>" + escapeHtml(colValue) + "</a>";
		}else{
			if(listName.equals("DashboardWorkOrderAmendmentApprovalList")){
				return colValue;
			}else{
				return purchaseCommonApprovalListRow(col, colValue, 7, 8);
			}			
		}
	}

	/**
	 * Fixed Rate Contract Approval List
	 * 
	 * @param row
	 * @param rowNumber
	 * @param col
	 * @param colValue
	 * @param listName
	 * @return
	 */
	private static String populateFixedRateContractApprovalListRow(ArrayList row, int rowNumber, int col,
				String colValue, String listName) {
	     String documentHeaderSK = Utilities.isNull((String) row.get(0)) ? "" : (String) row.get(0);
	     if (col == 1) {
	            String url = "/purchase/fixedRateContract.do?Cmd=readOnly&documentHeaderSK=" + documentHeaderSK;
	            return "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;' name='documentID__"
	                    + rowNumber + "' id='documentID__" + rowNumber + "' onClick=showReadOnlyPage('" + url
	                    + "');>" + escapeHtml(colValue) + "</a>";
	     } else {
	    	 if(listName.equals("DashboardFixedRateContractApprovalList")){
	         	return colValue;
	         }
	         else{
	         	return purchaseCommonApprovalListRow(col, colValue, 6, 7);
	         }
	     }	
	}
	
	/**
	 * Goods Receipt Approval List
	 * 
	 * @param row
	 * @param rowNumber
	 * @param col
	 * @param colValue
	 * @param listName
	 * @return
	 */
	private static String populateGoodsReceiptApprovalListRow(ArrayList row, int rowNumber,
			int col, String colValue,String listName) {
		String documentSK = Utilities.isNull((String)row.get(0))?"":(String)row.get(0);
	    if(col==1){            
           String url = "/goodsreceipt.do?Cmd=readOnly&documentSK="+documentSK;           
           return "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;" +
           		"alink:#FFFF00;vlink:#FF00FF;' name='documentSK__"+rowNumber+"' id='documentSK__"+rowNumber+"'" +
           		" onClick=showReadOnlyPage('"+url+"');>" + escapeHtml(colValue) + "</a>";                    
        }else if(col==3){
	    	String employeeName = (String)row.get(4);
	    	colValue = Utilities.isNull(colValue)?employeeName:
	    		employeeName+" ("+colValue+")";
	    }else if(col==8){
	    	String employeeName = (String)row.get(9);
	    	colValue = Utilities.isNull(colValue)?employeeName:
	    		employeeName+" ("+colValue+")";
	    }
		if(listName.equals("GoodsReceiptDashboardList")){
			return colValue;
		}else{
			return storesCommonApprovalListRow(col, colValue, 10, 11);
		}		
	}	

	/**
	 * Purchase Return Approval List
	 * 
	 * @param row
	 * @param rowNumber
	 * @param col
	 * @param colValue
	 * @param listName
	 * @return
	 */
	private static String populatePurchaseReturnApprovalListRow(ArrayList row, int rowNumber,
			int col, String colValue,String listName) {
		String documentSK = Utilities.isNull((String)row.get(0))?"":(String)row.get(0);
	     if(col==1){            
	        String url = "/purchasereturn.do?Cmd=readOnly&documentSK="+documentSK;           
	        return "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;" +
	        		"alink:#FFFF00;vlink:#FF00FF;' name='documentSK__"+rowNumber+"' id='documentSK__"+rowNumber+"'" +
	        		" onClick=showReadOnlyPage('"+url+"');>" + escapeHtml(colValue) + "</a>";                    
	     }else if(col==3){
		    	String employeeName = (String)row.get(4);
		    	colValue = Utilities.isNull(colValue)?employeeName:
		    		employeeName+" ("+colValue+")";
		    }
		if(listName.equals("PurchaseReturnDashboardList")){
			return colValue;
		}else{
			return storesCommonApprovalListRowWithOnHold(col, colValue, 5, 6);
		}		
	}
	
	/**
	 * Stores Indent Approval List
	 * 
	 * @param row
	 * @param rowNumber
	 * @param col
	 * @param colValue
	 * @param listName
	 * @return
	 */
	private static String populateStoresIndentApprovalListRow(ArrayList row, int rowNumber,
			int col, String colValue,String listName) {
		String storesIndentSK = Utilities.isNull((String)row.get(0))?"":(String)row.get(0);
	    if(col==1){            
           String url = "/storesIndent.do?Cmd=readOnly&indentSK="+storesIndentSK;           
           return "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;" +
           		"alink:#FFFF00;vlink:#FF00FF;' name='indentID__"+rowNumber+"' id='indentID__"+rowNumber+"'" +
           		" onClick=showReadOnlyPage('"+url+"');>" + escapeHtml(colValue) + "</a>";                    
        }else if(col==2){
	    	String employeeName = (String)row.get(3);
	    	colValue = Utilities.isNull(colValue)?employeeName:
	    		employeeName+" ("+colValue+")";
	    }
		if(listName.equals("StoresIndentDashboardList")){
			return colValue;
		}else{
			return storesCommonApprovalListRowWithOnHold(col, colValue, 7, 8);
		}		
	}

	/**
	 * Goods Issue Approval List
	 * 
	 * @param row
	 * @param rowNumber
	 * @param col
	 * @param colValue
	 * @param listName
	 * @return
	 */
	private static String populateGoodsIssueApprovalListRow(ArrayList row, int rowNumber,
			int col, String colValue,String listName) {
		String documentSK = Utilities.isNull((String)row.get(0))?"":(String)row.get(0);
	     if(col==1){            
	        String url = "/goodsIssue.do?Cmd=readOnly&documentSK="+documentSK;           
	        return "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;" +
	        		"alink:#FFFF00;vlink:#FF00FF;' name='documentSK__"+rowNumber+"' id='documentSK__"+rowNumber+"'" +
	        		" onClick=showReadOnlyPage('"+url+"');>" + escapeHtml(colValue) + "</a>";                    
	     }else if(col==3){
		    	String employeeName = (String)row.get(4);
		    	colValue = Utilities.isNull(colValue)?employeeName:
		    		employeeName+" ("+colValue+")";
		    }
		if(listName.equals("GoodsIssueDashboardList")){
			return colValue;
		}else{
			return storesCommonApprovalListRowWithOnHold(col, colValue, 5, 6);
		}		
	}

	/**
	 * GatePass Approval List
	 * 
	 * @param row
	 * @param rowNumber
	 * @param col
	 * @param colValue
	 * @param listName
	 * @return
	 */
	private static String populateGatePassApprovalListRow(ArrayList row, int rowNumber,
			int col, String colValue,String listName) {
		String documentSK = Utilities.isNull((String)row.get(0))?"":(String)row.get(0);
	     if(col==1){            
	        String url = "/gatePass.do?Cmd=readOnly&documentSK="+documentSK;           
	        return "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;" +
	        		"alink:#FFFF00;vlink:#FF00FF;' name='documentSK__"+rowNumber+"' id='documentSK__"+rowNumber+"'" +
	        		" onClick=showReadOnlyPage('"+url+"');>" + escapeHtml(colValue) + "</a>";                    
	     }else if(col==3){
		    	String employeeName = (String)row.get(4);
		    	colValue = Utilities.isNull(colValue)?employeeName:
		    		employeeName+" ("+colValue+")";
		    }
		if(listName.equals("GatePassDashboardList")){
			return colValue;
		}else{
			return storesCommonApprovalListRowWithOnHold(col, colValue, 5, 6);
		}		
	}

	/**
	 * Stores Receipt Approval List
	 * 
	 * @param row
	 * @param rowNumber
	 * @param col
	 * @param colValue
	 * @param listName
	 * @return
	 */
	private static String populateStoresReceiptApprovalListRow(ArrayList row, int rowNumber,
			int col, String colValue,String listName) {
		String documentSK = Utilities.isNull((String)row.get(0))?"":(String)row.get(0);
	    if(col==1){            
           String url = "/storesReceipt.do?Cmd=readOnly&documentSK="+documentSK;           
           return "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;" +
           		"alink:#FFFF00;vlink:#FF00FF;' name='documentSK__"+rowNumber+"' id='documentSK__"+rowNumber+"'" +
           		" onClick=showReadOnlyPage('"+url+"');>" + escapeHtml(colValue) + "</a>";                    
        }else if(col==4){
	    	String employeeName = (String)row.get(5);
	    	colValue = Utilities.isNull(colValue)?employeeName:
	    		employeeName+" ("+colValue+")";
	    }
		if(listName.equals("StoresReceiptDashboardList")){
			return colValue;
		}else{
			return storesCommonApprovalListRow(col, colValue, 6, 7);
		}		
	}	
	
	/**
	 * StoresInward Approval List
	 * 
	 * @param row
	 * @param rowNumber
	 * @param col
	 * @param colValue
	 * @param listName
	 * @return
	 */
	private static String populateStoresInwardApprovalListRow(ArrayList row, int rowNumber,
			int col, String colValue,String listName) {
		String documentSK = Utilities.isNull((String)row.get(0))?"":(String)row.get(0);
	    if(col==1){            
           String url = "/storesInward.do?Cmd=readOnly&documentSK="+documentSK;           
           return "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;" +
           		"alink:#FFFF00;vlink:#FF00FF;' name='documentSK__"+rowNumber+"' id='documentSK__"+rowNumber+"'" +
           		" onClick=showReadOnlyPage('"+url+"');>" + escapeHtml(colValue) + "</a>";                    
        }else if(col==4){
	    	String employeeName = (String)row.get(5);
	    	colValue = Utilities.isNull(colValue)?employeeName:
	    		employeeName+" ("+colValue+")";
	    }
		if(listName.equals("StoresInwardDashboardList")){
			return colValue;
		}else{
			return storesCommonApprovalListRow(col, colValue, 6, 7);
		}		
	}
	
	/**
	 * StoresAudit Approval List
	 * 
	 * @param row
	 * @param rowNumber
	 * @param col
	 * @param colValue
	 * @param listName
	 * @return
	 */
	private static String populateStoresAuditApprovalListRow(ArrayList row, int rowNumber,
			int col, String colValue,String listName) {
		String documentSK = Utilities.isNull((String)row.get(0))?"":(String)row.get(0);
	    if(col==1){            
           String url = "/auditstores.do?Cmd=readOnly&documentSK="+documentSK;           
           return "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;" +
           		"alink:#FFFF00;vlink:#FF00FF;' name='documentSK__"+rowNumber+"' id='documentSK__"+rowNumber+"'" +
           		" onClick=showReadOnlyPage('"+url+"');>" + escapeHtml(colValue) + "</a>";                    
        }else if(col==3){
	    	String employeeName = (String)row.get(4);
	    	colValue = Utilities.isNull(colValue)?employeeName:
	    		employeeName+" ("+colValue+")";
	    }
		if(listName.equals("StoresAuditDashboardList")){
			return colValue;
		}else{
			return storesCommonApprovalListRow(col, colValue, 5, 6);
		}		
	}
	
	/**
	 * Invoice Approval List
	 * 
	 * @param row
	 * @param rowNumber
	 * @param col
	 * @param colValue
	 * @param listName
	 * @return
	 */
	private static String populateInvoiceApprovalListRow(ArrayList row, int rowNumber,
			int col, String colValue, String listName) {
		String documentSK = Utilities.isNull((String)row.get(0))?"":(String)row.get(0);
	    if(col==1){            
           String url = "/invoice.do?Cmd=readOnly&documentSK="+documentSK;           
           return "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;" +
           		"alink:#FFFF00;vlink:#FF00FF;' name='documentSK__"+rowNumber+"' id='documentSK__"+rowNumber+"'"+
           		" onClick=showReadOnlyPage('"+url+"');>" + escapeHtml(colValue) + "</a>";                    
        }else if(col==4){
	    	String employeeName = (String)row.get(5);
	    	colValue = Utilities.isNull(colValue)?employeeName:
	    		employeeName+" ("+colValue+")";
	    }else if(col==6){	    	
	    	if(Utilities.isNull((String)row.get(6))){
	    		return colValue;
	    	}
	    	BigDecimal amount = new BigDecimal(Utilities.unFormatMoney((String)row.get(6),""));
	    	try{
	    		// InvoiceService is looked up reflectively to round the amount
		    	Class c = Class.forName("com.htc.iia.stores.service.InvoiceService");
		        Method m = c.getMethod("roundOffInvoiceAmount",BigDecimal.class);
		        Object[] params = { amount };
		        return Utilities.displayMoney((BigDecimal)m.invoke(null,params));
		    }catch(Exception e){
		    	e.printStackTrace();
		    }
	    }
		if(listName.equals("InvoiceDashboardList")){
			return colValue;
		}else{
			return storesCommonApprovalListRowWithOnHold(col, colValue, 7, 8);
		}		
	}
	
	
	/**
	 * AdhocBills Approval List
	 * 
	 * @param row
	 * @param rowNumber
	 * @param col
	 * @param colValue
	 * @param listName
	 * @return
	 */
	private static String populateAdhocBillsApprovalListRow(ArrayList row, int rowNumber,
			int col, String colValue,String listName) {
		String documentSK = Utilities.isNull((String)row.get(0))?"":(String)row.get(0);
		if(col==1){            
	           String url = "/adhoc.do?Cmd=readOnly&documentSK="+documentSK;           
	           return "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;" +
	           		"alink:#FFFF00;vlink:#FF00FF;' name='documentSK__"+rowNumber+"' id='documentSK__"+rowNumber+"'" +
	           		" onClick=showReadOnlyPage('"+url+"');>" + escapeHtml(colValue) + "</a>";                    
	    }else if(col==3){
	    	String employeeName = (String)row.get(4);
	    	colValue = Utilities.isNull(colValue)?employeeName:
	    		employeeName+" ("+colValue+")";
	    }
		if(listName.equals("AdhocBillsDashboardList")){
			return colValue;
		}else{
			return storesCommonApprovalListRowWithOnHold(col, colValue, 6, 7);
		}		
	}
	
	
	/**
	 * @param row
	 * @param rowNumber
	 * @param col
	 * @param colValue
	 * @return
	 */
	private static String getNodueStatus(ArrayList row,int rowNumber,int col,String colValue){	
		String returnValue = "";
		String defaultCode = "IN_PROGRESS";
		String finalCode = "CLEARED";
		String admin = Utilities.isNull((String)row.get(16))? "":(String)row.get(16);
		String personSK = Utilities.isNull((String)row.get(0))?"":(String)row.get(0);
		String headSK =  Utilities.isNull((String)row.get(15))? "" : (String)row.get(15);
		String companyID = Utilities.isNull((String)row.get(8))? "" : (String)row.get(8);
		boolean check = false;
		if(Boolean.valueOf(admin)) {
			if(!(colValue.equals(finalCode))) {				
				returnValue = getNodueDropDown(col, colValue, defaultCode, companyID, false);	
			}else {
				returnValue = getNodueDropDown(col, colValue, defaultCode, companyID, true);
			}
			check = true;
		}
		if(personSK.equals(headSK)) {
			if(!(colValue.equals(finalCode))) {				
				returnValue = getNodueDropDown(col, colValue, defaultCode, companyID, false);	
			}else {
				returnValue = getNodueDropDown(col, colValue, defaultCode, companyID, true);
			}
			check = true;
		}
		if(!check) {
			returnValue = getNodueDropDown(col, colValue, defaultCode, companyID, true);
		}
		return returnValue;
	}

	/**
	 * @param col
	 * @param colValue
	 * @param defaultCode
	 * @param companyID
	 * @param readOnly
	 * @return
	 */
	private static String getNodueDropDown(int col,String colValue,String defaultCode,String companyID,boolean readOnly){
		SelectTag selectTag = new SelectTag();
	    selectTag.setSqlQueryName("NodueStatusSQL");
	    selectTag.setFilterName("companyID");
	    selectTag.setFilterValue(companyID);
	    selectTag.setClassName("cmdCtrl1");
	    selectTag.setEmptyValue("false");
	    selectTag.setStyle("width:175px");
	    selectTag.setId("status__"+col);
	    selectTag.setName("status__"+col);
	    if(readOnly) {
	    	selectTag.setOtherAttributes("disabled='disabled'");	    	
	    }
		if(Utilities.isNull(colValue)){
			selectTag.setValue(defaultCode);			
		}else{
			selectTag.setValue(colValue);			
		}		
		ArrayList  records = selectTag.fetchOptions();
		StringBuffer selectContent = new StringBuffer();
		selectTag.appendSelectStartTag(selectContent);
		selectTag.appendOptions(selectContent, records);
		selectTag.appendSelectEndTag(selectContent);
		return selectContent.toString();
	}
	
	/**
	 * @param col
	 * @param colValue
	 * @return
	 */
	private static String getProcessLabel(int col,String colValue,String className,String defaultCode){
		try{
			Map processStatus  = BaseEnum.getEnumMap(Class.forName(className));
			StringBuffer str = new StringBuffer();
			for(Iterator iterator = processStatus.keySet().iterator(); iterator.hasNext();){
				String key = (String)iterator.next();
				BaseEnum enumObj = (BaseEnum)processStatus.get(key);	
				if(Utilities.isNull(colValue)){
					BaseEnum inprogress = BaseEnum.getEnum(Class.forName(className),defaultCode);
					str.append(inprogress.getDescription());
					break;
				}else{
					if(key.equals(colValue)){
						str.append(enumObj.getDescription());
						break;					
					}		
				}
			}
			return str.toString();
		}catch(Exception e){
			return colValue;
		} 
	}
	
	/**
	 * @param col
	 * @param colValue
	 * @return
	 */
	private static String getStatusDropdown(int col,String colValue,String className,String defaultCode){		
		StringBuffer sb = new StringBuffer("<select  id='status__"+col+"' CLASS='txtCtrl' style='width:150px' maxlength=40 >");
		try{
			Map statuses  = BaseEnum.getEnumMap(Class.forName(className));
			for(Iterator iterator = statuses.keySet().iterator(); iterator.hasNext();){
				String key = (String)iterator.next();
				BaseEnum enumObj = (BaseEnum)statuses.get(key);			
				sb.append("<option value='"+key+"'");
				if(!Utilities.isNull(colValue) && colValue.equals(key)){
					sb.append(" selected ");
				}else if(Utilities.isNull(colValue) && key.equals(defaultCode)){
					sb.append(" selected ");
				}
				sb.append(">"+enumObj.getDescription()+"</option>");
			}
			sb.append("</select>");
		}catch(Exception ex){
			return colValue;
		}
		return sb.toString();
	}


	/**
	 * Material List
	 * 
	 * @param row
	 * @param rowNumber
	 * @param col
	 * @param colValue
	 * @return
	 */     
    public static String populateMaterialListRow(ArrayList row, int rowNumber, int col, String colValue) {
          String documentDetailNumberSK="";
          String defaultCode = "SELECTED";
          if (row.get(0) != null) {
                  documentDetailNumberSK = (String) row.get(0);
          }          
          if (col == 1) {
                return "<input type='hidden' class='txtctrl' style='width:30px'"
                        +" name='updateFlag__"+rowNumber+"' id='updateFlag__"+rowNumber+"' value='NO'/>";  
          }else if (col == 5) {
                return "<a href='#' style='text-align:center;text-decoration:underline;link-color:#0000FF;"
                                + "alink-color:#FFFF00;vlink-color:#FF00FF;'  name='technicalSpecification__"
                                + rowNumber
                                + "' id='technicalSpecification__"
                                + rowNumber
                                +"' " +"onClick='viewTechnicalSpecification("
                                + documentDetailNumberSK
                                + ");'> view </a>";
          }else if(col == 8) {
                return "<input type='textbox' style='width:100%' class='txtctrl'  style='text-align:right'  name='technicalRating__"+rowNumber+"' "+
                            "id='technicalRating__"+rowNumber+"' value=\""+escapeHtml(colValue)+"\" />";
          }
          else if (col == 9) {
                SelectTag selectTag = new SelectTag(); 
                selectTag.setSqlQueryName("TechnicalEvaluationStatusSQL");
                selectTag.setClassName("cmdCtrl1");                 
                selectTag.setEmptyValue("true");        
                if(Utilities.isNull(colValue)){
                      selectTag.setValue(defaultCode);                    
                }else{
                      selectTag.setValue(colValue);                 
                }       
                selectTag.setId("status__"+rowNumber);
                selectTag.setName("status__"+rowNumber);
                ArrayList records = selectTag.fetchOptions();
                StringBuffer selectContent = new StringBuffer();
                selectTag.appendSelectStartTag(selectContent);
                selectTag.appendOptions(selectContent, records);
                selectTag.appendSelectEndTag(selectContent);  
                return selectContent.toString();
          }else if(col == 10) {
                return "<TextArea  class='txtctrl'  style='width:90%;height:25px' " +
                                "name='remarks__"+rowNumber+"' "+
                            "id='remarks__"+rowNumber+"'/>"+
                              escapeHtml(colValue)+" </TextArea>";
          }          
          return colValue;
    }

    /**
     * Encodes the HTML special characters of a value for use as element text
     * or as a quoted attribute value.
     *
     * @param value
     * @return
     */
    private static String escapeHtml(String value) {
        if (value == null) {
            return null;
        }
        StringBuffer sb = new StringBuffer(value.length());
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
