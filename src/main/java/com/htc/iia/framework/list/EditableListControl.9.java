package com.htc.iia.framework.list;

import com.htc.iia.domain.enums.BaseEnum;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.web.SelectTag;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

/*
 * Static helpers that build HTML markup for editable list rows (approval, commercial, tender
 * analysis, system alert and purchase order amendment lists).
 */
public class EditableListControl {

	/** The validate delivery quantity. */
	private static String validateDeliveryQuantity = "false";
	
	/**
	 * Encodes a value for use as HTML text or as a quoted attribute value.
	 *
	 * @param value the value
	 * @return the encoded value
	 */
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
	
	/**
	 * Common approval list row.
	 *
	 * @param col the col
	 * @param colValue the col value
	 * @param statusCol the status col
	 * @param remarksCol the remarks col
	 * @param action the action
	 * @return the string
	 */
	private static String commonApprovalListRow(int col, String colValue, int statusCol, int remarksCol, String action) {
		if (col == statusCol) {
			try {
				StringBuffer sb = new StringBuffer("<select  id='status__" + col
							+ "' CLASS='txtCtrl' style='width:85%' maxlength=40 >");
				Map oMap = BaseEnum.getEnumMap(Class.forName("com.htc.iia.co.enums.HRMSProcessStatusEnum"));
				sb.append("<option value=''></option>");
				Iterator oIterator = oMap.keySet().iterator();
				String key = null;
				BaseEnum enumObj = null;
				while (oIterator.hasNext()) {
					key = (String) oIterator.next();
					enumObj = (BaseEnum) oMap.get(key);
					if (key.equals("Approved") || key.equals("InfoRequired") || key.equals("InfoRequiredFromOwner")|| key.equals("Rejected")) {
						sb.append("<option value='" + key + "'");
						if (colValue.equals(key)) {
							sb.append(" selected ");
						}
						sb.append(">" + enumObj.getDescription() + "</option>");
					}
				}
				sb.append("</select>");	
				return sb.toString();
			} catch (Exception e) {
				return colValue;
			}
		} else if (col == remarksCol) {
			return "<TextArea  class='txtArea'  style='width:95%;' rows = '2' id='remarks__"
						+ col + "' value='' /></TextArea>";
		} else {
			return colValue;
		}
	}
	
	/**
	 * Purchase common approval list row.
	 *
	 * @param col the col
	 * @param colValue the col value
	 * @param statusCol the status col
	 * @param remarksCol the remarks col
	 * @return the string
	 */
	private static String purchaseCommonApprovalListRow(int col, String colValue, int statusCol, int remarksCol) {
		if (col == statusCol) {
			try {
				StringBuffer sb = new StringBuffer("<select  id='status__" + col
							+ "' CLASS='txtCtrl' style='width:95%'>");

				Map oMap = BaseEnum.getEnumMap(Class.forName("com.htc.iia.purchase.stores.co.enums.PurchaseProcessStatusEnum"));
				sb.append("<option value=''></option>");
				Iterator oIterator = oMap.keySet().iterator();
				String key = null;
				BaseEnum enumObj = null;
				while (oIterator.hasNext()) {
					key = (String) oIterator.next();
					enumObj = (BaseEnum) oMap.get(key);
					if (key.equals("Approved") || key.equals("InfoRequired") || key.equals("InfoRequiredFromOwner")
								|| key.equals("Rejected") || key.equals("On Hold")) {
						sb.append("<option value='" + key + "'");
						if (colValue.equals(key)) {
							sb.append(" selected ");
						}
						sb.append(">" + enumObj.getDescription() + "</option>");
					}
				}
				sb.append("</select>");

				return sb.toString();

			} catch (Exception e) {
				return colValue;
			}
		} else if (col == remarksCol) {
			return "<TextArea  class='txtArea'  style='width:95%' rows = '2' id='remarks__"
						+ col + "' /></TextArea>";
		} else {
			return colValue;
		}

	}
	
	/**
	 * Tender response approval list row.
	 *
	 * @param col the col
	 * @param colValue the col value
	 * @param statusCol the status col
	 * @param remarksCol the remarks col
	 * @return the string
	 */
	private static String tenderResponseApprovalListRow(int col, String colValue, int statusCol, int remarksCol) {
		if (col == statusCol) {
			try {
				StringBuffer sb = new StringBuffer("<select  id='status__" + col
							+ "' CLASS='txtCtrl' style='width:95%'>");
				Map oMap = BaseEnum.getEnumMap(Class.forName("com.htc.iia.purchase.stores.co.enums.PurchaseProcessStatusEnum"));
				sb.append("<option value=''></option>");
				Iterator oIterator = oMap.keySet().iterator();
				String key = null;
				BaseEnum enumObj = null;
				while (oIterator.hasNext()) {
					key = (String) oIterator.next();
					enumObj = (BaseEnum) oMap.get(key);
					if (key.equals("Approved") || key.equals("InfoRequired") || key.equals("InfoRequiredFromOwner")
								|| key.equals("Rejected")) {
						sb.append("<option value='" + key + "'");
						if (colValue.equals(key)) {
							sb.append(" selected ");
						}
						sb.append(">" + enumObj.getDescription() + "</option>");
					}
				}
				sb.append("</select>");

				return sb.toString();

			} catch (Exception e) {
				return colValue;
			}
		} else if (col == remarksCol) {
			return "<TextArea  class='txtArea'  style='width:95%' rows = '2' id='remarks__"
						+ col + "' /></TextArea>";
		} else {
			return colValue;
		}

	}
	
	/**
	 * Stores common approval list row.
	 *
	 * @param col the col
	 * @param colValue the col value
	 * @param statusCol the status col
	 * @param remarksCol the remarks col
	 * @return the string
	 */
	private static String storesCommonApprovalListRow(int col, String colValue, int statusCol, int remarksCol){
		if (col == statusCol) {
			try {
				StringBuffer sb = new StringBuffer("<select  id='status__" + col
							+ "' CLASS='txtCtrl' style='width:95%'>");
				Map oMap = BaseEnum.getEnumMap(Class.forName("com.htc.iia.purchase.stores.co.enums.StoresProcessStatusEnum"));
				sb.append("<option value=''></option>");
				Iterator oIterator = oMap.keySet().iterator();
				String key = null;
				BaseEnum enumObj = null;
				while (oIterator.hasNext()) {
					key = (String) oIterator.next();
					enumObj = (BaseEnum) oMap.get(key);
					if (key.equals("Approved") || key.equals("InfoRequired") || key.equals("InfoRequiredFromOwner")
								|| key.equals("Rejected")) {
						sb.append("<option value='" + key + "'");
						if (colValue.equals(key)) {
							sb.append(" selected ");
						}
						sb.append(">" + enumObj.getDescription() + "</option>");
					}
				}
				sb.append("</select>");

				return sb.toString();

			} catch (Exception e) {
				return colValue;
			}
		} else if (col == remarksCol) {
			return "<TextArea  class='txtArea'  style='width:95%' rows = '2' id='remarks__"
						+ col + "' /></TextArea>";
		} else {
			return colValue;
		}

	}
	
	/**
	 * Stores common approval list row with on hold.
	 *
	 * @param col the col
	 * @param colValue the col value
	 * @param statusCol the status col
	 * @param remarksCol the remarks col
	 * @return the string
	 */
	private static String storesCommonApprovalListRowWithOnHold(int col, String colValue, int statusCol, int remarksCol){
		if (col == statusCol) {
			try {
				StringBuffer sb = new StringBuffer("<select  id='status__" + col
							+ "' CLASS='txtCtrl' style='width:95%'>");
				Map oMap = BaseEnum.getEnumMap(Class.forName("com.htc.iia.purchase.stores.co.enums.StoresProcessStatusEnum"));
				sb.append("<option value=''></option>");
				Iterator oIterator = oMap.keySet().iterator();
				String key = null;
				BaseEnum enumObj = null;
				while (oIterator.hasNext()) {
					key = (String) oIterator.next();
					enumObj = (BaseEnum) oMap.get(key);
					if (key.equals("Approved") || key.equals("InfoRequired") || key.equals("InfoRequiredFromOwner")
								|| key.equals("Rejected")|| key.equals("On Hold")) {
						sb.append("<option value='" + key + "'");
						if (colValue.equals(key)) {
							sb.append(" selected ");
						}
						sb.append(">" + enumObj.getDescription() + "</option>");
					}
				}
				sb.append("</select>");

				return sb.toString();

			} catch (Exception e) {
				return colValue;
			}
		} else if (col == remarksCol) {
			return "<TextArea  class='txtArea' style = 'width:95%' rows = '2' id='remarks__"
						+ col + "' /></TextArea>";
		} else {
			return colValue;
		}

	}
	
	/**
	 * Populate material list row commercial.
	 *
	 * @param rowValues the row values
	 * @param rowNo the row no
	 * @param col the col
	 * @param colValue the col value
	 * @return the string
	 */
	public static String populateMaterialListRowCommercial(ArrayList rowValues, int rowNo, int col, String colValue) {
		String productSK="";
		String defaultVal = "SELECTED";
		if(rowValues.get(8) != null)
			productSK=(String)rowValues.get(0);
		
		if (col == 1) {	
			return "<input type='hidden' class='txtctrl' style='width:30px' name='updateFlag__"
			+ rowNo + "' id='updateFlag__" + rowNo + "' value='NO'/>";
		}else if (col == 5) {
			return "<a href='#' style='text-align:center;text-decoration:underline;link-color:#0000FF;alink-color:#FFFF00;vlink-color:#FF00FF;'  name='quotation__"
			+ rowNo + "' id='quotation__" + rowNo
			+ "' onClick='viewAttachment(" + productSK
			+ ");'> view </a>";
		}else if (col == 16) {
			return "<input type='textbox' style='width:100%' class='txtctrl'  style='text-align:right'  name='commercialRating__"
			+ rowNo + "' id='commercialRating__" + rowNo
			+ "' value=\"" + escapeHtml(colValue) + "\" />";
		}  else if(col == 17) {
			SelectTag cmbTag = new SelectTag();
			cmbTag.setSqlQueryName("CommercialEvaluationStatusSQL");
			cmbTag.setClassName("cmdCtrl1");
			cmbTag.setEmptyValue("true");
			if(Utilities.isNull(colValue))
				cmbTag.setValue(defaultVal);
			else
				cmbTag.setValue(colValue);
			ArrayList data = cmbTag.fetchOptions();
			StringBuffer output = new StringBuffer();
			cmbTag.appendSelectStartTag(output);
			cmbTag.appendOptions(output, data);
			cmbTag.appendSelectEndTag(output);
			return output.toString();
		} else if (col == 18) {
			return "<TextArea  class='txtctrl'  style='width:90%;height:25px' name='remarks__"
			+ rowNo + "' id='remarks__" + rowNo + "'/>" + escapeHtml(colValue) + " </TextArea>";

		}else {
			return colValue;
		}
	}	
	
	/**
	 * Populate tender analysis list row.
	 *
	 * @param rowValues the row values
	 * @param rowNo the row no
	 * @param col the col
	 * @param colValue the col value
	 * @return the string
	 */
	public static String populateTenderAnalysisListRow(ArrayList rowValues, int rowNo, int col, String colValue) {
		boolean disableStatus= false;
		if(((rowValues.get(16)!=null) && ((rowValues.get(17).toString().toUpperCase()).equals("SELECTED"))) || ((rowValues.get(16)!=null) && ((rowValues.get(17).toString().toUpperCase()).equals("REJECTED"))) 
				|| (( Utilities.isNull(rowValues.get(10).toString()) || rowValues.get(10)==null ) && (rowValues.get(12).toString().toUpperCase()).equals("REJECTED")  ) 
				|| (rowValues.get(10)!=null && (rowValues.get(10).toString().toUpperCase()).equals("REJECTED") ) 
				|| ((rowValues.get(10).toString().toUpperCase()).equals("SELECTED") && (rowValues.get(12).toString().toUpperCase()).equals("REJECTED")))
			disableStatus = true;
		else
			disableStatus = false;
		if (col == 0) {	
			return "<TextArea  class='txtctrl' readOnly style='width:100%;height:35px' name='description__"
			+ rowNo + "' id='description__" + rowNo + "'/>" + escapeHtml(colValue) + " </TextArea>";
		} else if(col == 13) {
			if (colValue.equalsIgnoreCase("selected") && disableStatus)
				return "<select name='status__" + rowNo + "' id='status__" + rowNo
				+ "' value=\"" + colValue + "\"   style='width:100%' disabled class='txtCtrl'>" 
				+"<option value='SELECTED' selected>Selected</option><option value='REJECTED'>Rejected</option></select>";
			else if (colValue.equalsIgnoreCase("selected") && !disableStatus)
				return "<select name='status__" + rowNo + "' id='status__" + rowNo
				+ "' value=\"" + colValue + "\"   style='width:100%' class='txtCtrl'>" 
				+"<option value='SELECTED' selected>Selected</option><option value='REJECTED'>Rejected</option></select>";
			else if(colValue.equalsIgnoreCase("rejected") && disableStatus)
				return "<select name='status__" + rowNo + "' id='status__" + rowNo
				+ "' value=\"" + colValue + "\"   style='width:100%' disabled class='txtCtrl'>" 
				+"<option value='SELECTED'>Selected</option><option value='REJECTED' selected>Rejected</option></select>";
			else if(colValue.equalsIgnoreCase("rejected") && !disableStatus)
				return "<select name='status__" + rowNo + "' id='status__" + rowNo
				+ "' value=\"" + colValue + "\"   style='width:100%' class='txtCtrl'>" 
				+"<option value='SELECTED'>Selected</option><option value='REJECTED' selected>Rejected</option></select>";
			else if (disableStatus)
				return "<select name='status__" + rowNo + "' id='status__" + rowNo
				+ "' value=\"" + escapeHtml(colValue) + "\"   style='width:100%'disabled class='txtCtrl'>" 
				+"<option value='SELECTED'>Selected</option><option value='REJECTED' selected>Rejected</option></select>";
			else
				return "<select name='status__" + rowNo + "' id='status__" + rowNo
				+ "' value=\"" + escapeHtml(colValue) + "\"   style='width:100%' class='txtCtrl'>" 
				+"<option value='SELECTED'>Selected</option><option value='REJECTED' selected>Rejected</option></select>";	
		}			
		else if (col == 14 && !disableStatus) {
			return "<TextArea  class='txtctrl' style='width:100%;height:35px' name='remarks__"
					+ rowNo + "' id='remarks__" + rowNo + "'/>" + escapeHtml(colValue) + " </TextArea>";

		}else if(col==14 && disableStatus){
			return "<TextArea  class='txtctrl' disabled  style='width:100%;height:35px' name='remarks__"
			+ rowNo + "' id='remarks__" + rowNo + "'/>" + escapeHtml(colValue) + " </TextArea>";
		}else if(col==19){
			Boolean  flag= false;
			String productSK = rowValues.get(2).toString().trim();
			String detailSK = rowValues.get(6).toString().trim();
			try {
				Class c = Class.forName("com.htc.iia.purchase.service.TenderAnalysisService");
				Method m = c.getMethod("isPurchaseOrderCreated", Long.class,Long.class);
				Object []params={Long.valueOf(detailSK),Long.valueOf(productSK)};
				flag = (Boolean)m.invoke(null, params);					
			}catch (NumberFormatException nfe) {
				nfe.printStackTrace();
			} catch(Exception e){
				e.printStackTrace();
			}
			return flag.toString();
		}
		else {
			return colValue;
		}
	}
	
	/**
	 * Populate system alert list row.
	 *
	 * @param rowValues the row values
	 * @param rowNo the row no
	 * @param col the col
	 * @param colValue the col value
	 * @return the string
	 */
	public static String populateSystemAlertListRow(ArrayList rowValues, int rowNo, int col, String colValue) {
		String decision="";
		String disable="";
		ArrayList emptyList=  new ArrayList();
		if (col == 1) {	
			return String.valueOf(rowNo + 1);
		} else if (col == 2) {
			String vCommentsRegEx=colValue.trim();
			vCommentsRegEx=vCommentsRegEx.replaceAll("&lt;p&gt;", "");
			vCommentsRegEx=vCommentsRegEx.replaceAll("&lt;/p&gt;", "");
			return Utilities.convertEntityToDisplay(vCommentsRegEx);
		} else if (col == 8) {
			if(colValue.equals("READ")){
				return "<input type='checkbox' name='status__" + rowNo + "' id='status__" + rowNo
				+ "'  checked value=\"" + colValue + "\" onclick='setMailStatusFlag(this," + rowNo + ")' />";
			}else if(colValue.equals("UNREAD")){
				return "<input type='checkbox' name='status__" + rowNo + "' id='status__" + rowNo
				+ "'   value=\"" + colValue + "\" onclick='setMailStatusFlag(this," + rowNo + ")' />";
			}else{	
				disable = "disabled";
				return "<input type='checkbox' name='status__" + rowNo + "' "+disable+" id='status__" + rowNo
				+ "' value=\"" + escapeHtml(colValue) + "\" disabled=\"true\"  />";	
			}
		}
		else {
			return colValue;
		}

	}
	
	
	/**
	 * Populate purchase order amendment material details list row.
	 *
	 * @param rowValues the row values
	 * @param rowNo the row no
	 * @param col the col
	 * @param colValue the col value
	 * @return the string
	 */
	public static String populatePurchaseOrderAmendmentMaterialDetailsListRow(ArrayList rowValues, int rowNo, int col, String colValue) {
		if (col == 2) {	
			   
			return "<TextArea  class='txtctrl' style='width:97px;' id='materialDescription_"
			+ rowNo + "' />" + escapeHtml(colValue) + "</TextArea>";
	
	   } 
	  else if (col == 8) {
			return "<input type='text' name='foreignUnitPriceTo__" + rowNo
					+ "' maxlength='12' class='txtCtrl'  style = 'text-align:right;width:95%' id='foreignUnitPriceTo__" + rowNo + "'    value=\""
					+ escapeHtml(colValue) + "\" onBlur='parent.calculateUnitPrice();parent.fnOnBlur(this)' onFocus='parent.fnOnFocus(this)'  />";
			
		} else if (col == 10) {
			return "<input type='text' name='unitPriceTo__" + rowNo
			+ "' maxlength='12' class='txtCtrl' style = 'text-align:right;width:95%' id='unitPriceTo__" + rowNo + "'    value=\""
			+ escapeHtml(colValue) + "\" onBlur='parent.calculateTotalForQuantityChanged(this);parent.fnOnBlur(this)' onFocus='parent.fnOnFocus(this)'  />";
	    }else if(col == 4){
	    	
	    	return "<input type='text' name='quantityTo__" + rowNo
			+ "' maxlength='9' class='txtCtrl'  style = 'text-align:right;width:95%' id='quantityTo__" + rowNo + "'    value=\""
			+ escapeHtml(colValue) + "\" onBlur='parent.calculateTotalForQuantityChanged(this);' />";
	    	
		}
	   else if (col == 13) {
			    
		return "<input type='button' name='deliverySchedule__" + rowNo
				+ "' id='deliverySchedule__" + rowNo
				+ "' value=' ' onmouseover=this.className='btn3' onmouseout=this.className='btn2'  style='width:22px'  Class=' btn2' onClick='parent.openDeliveryScedulePopUp(this)'  />";
		   
		} 
	   else if (col == 17) {
			  String xmlString ="";
			  String productSK = rowValues.get(0).toString().trim();
			   try {
					Class c = Class.forName("com.htc.iia.purchase.service.PurchaseOrderAmendmentService");
					Method m = c.getMethod("getDeliverySchedule", Long.class);
					Object []params={Long.valueOf(productSK)};
					xmlString = (String)m.invoke(null, params);						
				}catch (NumberFormatException nfe) {
					nfe.printStackTrace();
				} catch(Exception e){
					e.printStackTrace();
				}
				
			return "<input type='hidden' name='deliveryScheduleXML__" + rowNo
					+ "' id='deliveryScheduleXML__" + rowNo
					+ "' value=\"" + escapeHtml(xmlString) + "\" onmouseover=this.className='btn3' onmouseout=this.className='btn2'  style='width:22px'  Class=' btn2'  />";
			   
			}
	   
	   else if (col == 20) {
		  
		   BigDecimal quantity= new BigDecimal(0);
		   String productSK = rowValues.get(0).toString().trim();
		   validateDeliveryQuantity = "false";
		   try {
				Class c = Class.forName("com.htc.iia.purchase.service.PurchaseOrderAmendmentService");
				Method m = c.getMethod("getDeliveryScheduleTotalQuantity", Long.class);
				Object []params={Long.valueOf(productSK)};
				quantity= (BigDecimal)m.invoke(null, params);	
				
				if(quantity!=null){
					if(quantity.doubleValue()>0){
						validateDeliveryQuantity = "true";
					}else{
						validateDeliveryQuantity = "false";
					}
				}else{
					validateDeliveryQuantity = "false";
				}
				
			}catch (NumberFormatException nfe) {
				nfe.printStackTrace();
			} catch(Exception e){
				e.printStackTrace();
			}
			return "<input type='hidden' name='deliveryQuantity__" + rowNo
				+ "' value = '"+quantity+"'id='deliveryQuantity__" + rowNo + "'/>";
			}
	   
	   else if (col == 21) {
		   if(validateDeliveryQuantity.equals("true")){
			 return "<input type='hidden' value ='true' name='isQuantityValidateWithDeliverySchedule__" + rowNo + "'" +
			 		"id='isQuantityValidateWithDeliverySchedule__" + rowNo + "'/>";
		   }else{
			   return "<input type='hidden' value ='false' name='isQuantityValidateWithDeliverySchedule__" + rowNo + "'" +
		 		"id='isQuantityValidateWithDeliverySchedule__" + rowNo + "'/>";
		   }
		
			}
	   else {
			return colValue;
	   }
	}
}
