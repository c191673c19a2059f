package com.htc.iia.framework.list;
import com.htc.iia.framework.util.Utilities;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * Renders single cells of editable lists as HTML. Each populate method is called once per cell
 * with the row, its row number and the column index. It returns markup for the columns it maps, or
 * the value as passed in for any other column.
 */
public class EditableListControl {

	/**
	 * Purchase order amendment rows. Columns 2, 4, 8, 10 and 13 become controls. Columns 17, 20
	 * and 21 become hidden fields filled from the amendment service, using the detail key in
	 * column 0 of the row.
	 */
	public static String populatePurchaseOrderUnderAmendmentMaterialDetailsListRow(
			ArrayList row, int rowNumber, int col, String colValue) {
		// Columns this method does not turn into a control come back exactly as passed in, without
		// escaping.
		String rawValue = colValue;
		// Escaped once up front so every attribute value and text area body below gets the encoded
		// form.
		colValue = escapeHtml(colValue);
		if (col == 2) {
			return "<TextArea  class='txtctrl' style='width:97px;' id='materialDescription_"
					+ rowNumber + "' />" + colValue + "</TextArea>";
		} else if (col == 8) {
			// Name and id share the pattern field__row, so row 3 gets foreignUnitPriceTo__3. This
			// keeps each row's fields distinct in the form.
			return "<input type='text' name='foreignUnitPriceTo__"
					+ rowNumber
					+ "' "
					+ "maxlength='12' class='txtCtrl' "
					+ " style = 'text-align:right;width:95%' id='foreignUnitPriceTo__"
					+ rowNumber + "' "
					+ "   value=\"" + colValue
					+ "\" onBlur='parent.calculateUnitPrice();"
					+ "parent.fnOnBlur(this)' onFocus='parent.fnOnFocus(this)' " +

					" />";
		} else if (col == 10) {
			return "<input type='text' name='unitPriceTo__"
					+ rowNumber
					+ "' "
					+ "maxlength='15' class='txtCtrl' "
					+ "style = 'text-align:right;width:95%' id='unitPriceTo__"
					+ rowNumber + "' "
					+ "   value=\"" + colValue
					+ "\" onBlur='parent.calculateTotalForQuantityChanged(this);"
					+ "parent.fnOnBlur(this)' onFocus='parent.fnOnFocus(this)' " +

					" />";
		} else if (col == 4) {
			return "<input type='text' name='quantityTo__"
					+ rowNumber
					+ "' "
					+ "maxlength='12' class='txtCtrl' "
					+ " style = 'text-align:right;width:95%' id='quantityTo__"
					+ rowNumber + "' " +

					"   value=\"" + colValue
					+ "\" onBlur='parent.calculateTotalForQuantityChanged(this);" +

					"' />";
		} else if (col == 13) {
			// The button has a blank label and swaps between btn2 and btn3 on hover. A click opens
			// the delivery schedule popup for this row.
			return "<input type='button' name='deliverySchedule__"
					+ rowNumber
					+ "' "
					+ "id='deliverySchedule__"
					+ rowNumber
					+ "' "
					+ "value=' ' onmouseover=this.className='btn3' onmouseout=this.className='btn2'  style='width:22px' "
					+ " Class=' btn2' onClick='parent.openDeliveryScedulePopUp(this)' "
					+

					" />";
		}else if (col == 17) {
			String xmlString = "";
			// Column 0 must hold a key that parses as a long. Otherwise the lookup below is
			// skipped and the field carries an empty value.
			String detailSK = (row.get(0)).toString().trim();
			Object[] params ;
			try {
				// The service is loaded by name at run time. If the class or method cannot be
				// found or invoked, the exception is caught below and xmlString stays empty.
				Class c = Class
						.forName("com.htc.iia.purchase.service.PurchaseOrderAmendmentService");
				Method m = c.getMethod("getAmendedDeliverySchedule",
						new Class[] { Long.class });
				params = new Object[] { new Long(detailSK) } ;
				// The target is null because a static method is invoked. The returned text is
				// escaped before it goes into the value attribute.
				xmlString = (String) m.invoke(null, params);
			} catch (NumberFormatException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
			return "<input type='hidden' name='deliveryScheduleXML__"
					+ rowNumber + "' " + "id='deliveryScheduleXML__" + rowNumber
					+ "' " +
					"value=\""
					+ escapeHtml(xmlString)
					+ "\" onmouseover=this.className='btn3' "
					+ "onmouseout=this.className='btn2'  "
					+ "style='width:22px' "
					+ " Class=' btn2' "
					+

					" />";
		}else if (col == 20) {
			
			// Stays 0 when the detail key is not a number or the lookup throws, so the hidden
			// field then carries 0.
			BigDecimal deliveryScheduleTotalQuantity = new BigDecimal(0);
			String detailSK = (row.get(0)).toString().trim();
			Object[] params ;
			// Reset before the lookup, so a failed lookup or a null total makes column 21 render
			// false rather than the previous row's result.
			validateDeliveryQuantity = "false"; 
			try {
				// Same run-time lookup as column 17, but the result is a BigDecimal total.
				Class c = Class
						.forName("com.htc.iia.purchase.service.PurchaseOrderAmendmentService");
				Method m = c.getMethod("getAmendedDeliveryScheduleTotalQuantity",
						new Class[] { Long.class });
				params = new Object[] { new Long(detailSK) } ;
				deliveryScheduleTotalQuantity = (BigDecimal)m.invoke(null, params);
				if(deliveryScheduleTotalQuantity != null){
					// Only a strictly positive total marks the row for quantity validation. A
					// total of zero or less leaves the flag false.
					if(deliveryScheduleTotalQuantity.doubleValue()>0){
						validateDeliveryQuantity = "true";
					}
				}else{
					validateDeliveryQuantity = "false";
				}
			} catch (NumberFormatException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
			// A null total from the lookup is concatenated into the value attribute as the text
			// null.
			return "<input type='hidden' name='deliveryQuantity__"
					+ rowNumber + "' "+"value = '"+deliveryScheduleTotalQuantity+"'" + "id='deliveryQuantity__" + rowNumber
					+ "'/>";
		}else if (col == 21) {
			
			// uses the flag set while rendering column 20 of the same row
			if(validateDeliveryQuantity.equals("true")){
				
				return "<input type='hidden' value ='true' name='isQuantityValidateWithDeliverySchedule__"
				+ rowNumber + "'" + "id='isQuantityValidateWithDeliverySchedule__" + rowNumber
				+ "'/>";
			
			}
			else{
				return "<input type='hidden' value ='false' name='isQuantityValidateWithDeliverySchedule__"
				+ rowNumber + "'" + "id='isQuantityValidateWithDeliverySchedule__" + rowNumber
				+ "'/>";
				
			}
		}
		return rawValue;
	}

	/**
	 * Tender response variant. The description is read-only, and quantity, both prices and the
	 * delivery period are editable.
	 */
	public static String populateTenderResponseAmendmentMaterialDetailsListRow(
			ArrayList row, int rowNumber, int col, String colValue) {
		String rawValue = colValue;
		colValue = escapeHtml(colValue);
		if (col == 2) {
			return "<TextArea  class='txtctrl' style='width:97px;' readOnly id='materialDescription_"
					+ rowNumber + "' />" + colValue + "</TextArea>";
		} else if (col == 8) {
			// This list puts a single underscore before the row number, so row 3 gets
			// foreignUnitPriceTo_3, unlike the purchase order amendment list.
			return "<input type='text' name='foreignUnitPriceTo_"
					+ rowNumber
					+ "' "
					+ "maxlength='12' class='txtCtrl' "
					+ " style = 'text-align:right;width:95%' id='foreignUnitPriceTo_"
					+ rowNumber + "' "
					+ "   value=\"" + colValue
					+ "\" onBlur='parent.calculateTotalForQuantityChanged(this)' " +

					"/>";
		} else if (col == 10) {
			return "<input type='text' name='unitPriceTo_"
					+ rowNumber
					+ "' "
					+ "maxlength='15' class='txtCtrl' "
					+ "style = 'text-align:right;width:95%' id='unitPriceTo_"
					+ rowNumber
					+ "' "
					+ "onBlur='parent.calculateTotalForQuantityChanged(this);parent.fnOnBlur(this)' onFocus='parent.fnOnFocus(this)' "
					+ "value=\"" + colValue + "\" " +

					" />";
		} else if (col == 4) {
			return "<input type='text' name='quantityTo_"
					+ rowNumber
					+ "' "
					+ "maxlength='12' class='txtCtrl' "
					+ " style = 'text-align:right;width:95%' id='quantityTo_"
					+ rowNumber + "' "
					+ "   value=\"" + colValue
					+ "\" onBlur='parent.calculateTotalForQuantityChanged(this)' " +

					"/>";
		} else if (col == 13) {
			// The anchor's own onClick is empty, so the image's handler opens the attachment.
			return "<a  href='#'  style='text-align:center' onClick='' name='technicalSpecification'  ><img name='attachment' "
					+ "id=technicalSpecification_"
					+ rowNumber
					+ " src='../images/attachment.gif' onclick='parent.openDetailAttachement(this);' "
					+ " style='align:center;' ></a> ";
		} else if (col == 15) {
			return "<input type='text' name='deliveryPeriodTo_"
					+ rowNumber
					+ "' "
					+ "maxlength='12' class='txtCtrl' "
					+ " style = 'text-align:right;width:95%' id='deliveryPeriodTo_"
					+ rowNumber + "' "
					+ "   value=\"" + colValue + "\" " +

					" />";
		}
		return rawValue;
	}

	// SalaryArrearDetailsList

	public static String populateSalaryArrearDetails(String listName,
			ArrayList row, int rowNumber, int col, String colValue) {
		// Columns 0, 1 and 6 to 16 become hidden fields carried back with the form. Column 3 is
		// shown read-only, and columns 4 and 5 are editable amounts. Column 2 and anything past 16
		// are returned raw.
		String rawValue = colValue;
		colValue = escapeHtml(colValue);
		if (col == 0) {
			return "<input type='hidden' class='txtctrl' name='edTypeSK__"
					+ rowNumber + "' " + "id='edTypeSK__" + rowNumber
					+ "' value=\"" + colValue + "\"/>";
		} else if (col == 1) {
			return "<input type='hidden' class='txtctrl' name='payPeriodSK__"
					+ rowNumber + "' " + "id='payPeriodSK__" + rowNumber
					+ "' value=\"" + colValue + "\"/>";
		} else if (col == 3) {
			// When Utilities.isNull reports the value as missing, the field shows 0.00 instead of
			// staying empty. Present values are trimmed after escaping.
			if (!Utilities.isNull(colValue)) {
				colValue = colValue.trim();
			} else {
				colValue = "0.00";
			}
			return "<input type='text' class='txtctrl3' name='currentAmount__"
					+ rowNumber + "' " + "id='currentAmount__" + rowNumber
					+ "' " + "readonly='readonly' "
					+ "style='width:99%;text-align:right' "
					+ "onChange='valueModified();' " + " value=\""
					+ colValue + "\"/>";
		} else if (col == 4) {
			if (!Utilities.isNull(colValue)) {
				colValue = colValue.trim();
			} else {
				colValue = "0.00";
			}
			return "<input type='text' class='txtctrl' maxlength='15'"
					+ " onBlur='fnEarningsOnBlur(this,"+rowNumber+");' onFocus='fnEarningsOnFocus(this,"+rowNumber+");' "
					+ "style='width:99%;text-align:right' "
					+ "onChange='valueModified();' " + "name='amountBasedOnIncrement__"
					+ rowNumber + "' " + "id='amountBasedOnIncrement__"
					+ rowNumber + "' value=\"" + colValue + "\"/>";
		} else if (col == 5) {
			if (!Utilities.isNull(colValue)) {
				colValue = colValue.trim();
			} else {
				colValue = "0.00";
			}
			return "<input type='text' class='txtctrl' maxlength='15'"
			+ " onBlur='fnEarningsOnBlur(this,"+rowNumber+");' onFocus='fnEarningsOnFocus(this,"+rowNumber+");' "
					+ "style='width:99%;text-align:right' "
					+ "onChange='valueModified();' " + "name='amountPayable__"
					+ rowNumber + "' " + "id='amountPayable__" + rowNumber
					+ "' value=\"" + colValue + "\"/>";
		} else if (col == 6) {
			return "<input type='hidden' class='txtctrl' name='actualPayHeaderSK__"
					+ rowNumber + "' " + "id='actualPayHeaderSK__" + rowNumber
					+ "' value=\"" + colValue + "\"/>";
		} else if (col == 7) {
			return "<input type='hidden' class='txtctrl' name='userCreated__"
					+ rowNumber + "' " + "id='userCreated__" + rowNumber
					+ "' value=\"" + colValue + "\"/>";
		} else if (col == 8) {
			return "<input type='hidden' class='txtctrl' name='dateCreated__"
					+ rowNumber + "' " + "id='dateCreated__" + rowNumber
					+ "' value=\"" + colValue + "\"/>";
		} else if (col == 9) {
			return "<input type='hidden' class='txtctrl' name='arrearSK__"
					+ rowNumber + "' " + "id='arrearSK__" + rowNumber
					+ "' value=\"" + colValue + "\"/>";
		} else if (col == 10) {
			return "<input type='hidden' class='txtctrl' name='grossAmount__"
					+ rowNumber + "' " + "id='grossAmount__" + rowNumber
					+ "' value=\"" + colValue + "\"/>";
		} else if (col == 11) {
			return "<input type='hidden' class='txtctrl' name='lopAmount__"
					+ rowNumber + "' " + "id='lopAmount__" + rowNumber
					+ "' value=\"" + colValue + "\"/>";
		} else if (col == 12) {
			return "<input type='hidden' class='txtctrl' name='surrenderAmount__"
					+ rowNumber + "' " + "id='surrenderAmount__" + rowNumber
					+ "' value=\"" + colValue + "\"/>";
		} else if (col == 13) {
			return "<input type='hidden' class='txtctrl' name='netPay__"
					+ rowNumber + "' " + "id='netPay__" + rowNumber
					+ "' value=\"" + colValue + "\"/>";
		} else if (col == 14) {
			return "<input type='hidden' class='txtctrl' name='transactionSK__"
					+ rowNumber + "' " + "id='transactionSK__" + rowNumber
					+ "' value=\"" + colValue + "\"/>";
		} else if (col == 15) {
			return "<input type='hidden' class='txtctrl' name='status__"
					+ rowNumber + "' " + "id='status__" + rowNumber
					+ "' value=\"" + colValue + "\"/>";
		} else if (col == 16) {
			return "<input type='hidden' class='txtctrl' name='slipNumber__"
					+ rowNumber + "' " + "id='slipNumber__" + rowNumber
					+ "' value=\"" + colValue + "\"/>";
		}
		return rawValue;
	}

	// SalaryArrearDeductionDetailsList

	public static String populateSalaryArrearDeductionDetails(String listName,
			ArrayList row, int rowNumber, int col, String colValue) {
		// Same column layout as the salary arrear list. Only the blur and focus handlers differ:
		// fnDeductions here, fnEarnings there.
		String rawValue = colValue;
		colValue = escapeHtml(colValue);
		if (col == 0) {
			return "<input type='hidden' class='txtctrl' name='edTypeSK__"
					+ rowNumber + "' " + "id='edTypeSK__" + rowNumber
					+ "' value=\"" + colValue + "\"/>";
		} else if (col == 1) {
			return "<input type='hidden' class='txtctrl' name='payPeriodSK__"
					+ rowNumber + "' " + "id='payPeriodSK__" + rowNumber
					+ "' value=\"" + colValue + "\"/>";
		} else if (col == 3) {
			if (!Utilities.isNull(colValue)) {
				colValue = colValue.trim();
			} else {
				colValue = "0.00";
			}
			return "<input type='text' class='txtctrl3' name='currentAmount__"
					+ rowNumber + "' " + "id='currentAmount__" + rowNumber
					+ "' " + "readonly='readonly' "
					+ "style='width:99%;text-align:right' "
					+ "onChange='valueModified();' " + " value=\""
					+ colValue + "\"/>";
		} else if (col == 4) {
			if (!Utilities.isNull(colValue)) {
				colValue = colValue.trim();
			} else {
				colValue = "0.00";
			}
			return "<input type='text' class='txtctrl' maxlength='15'"
					+ " onBlur='fnDeductionsOnBlur(this,"+rowNumber+");' onFocus='fnDeductionsOnFocus(this,"+rowNumber+");' "
					+ "style='width:99%;text-align:right' "
					+ "onChange='valueModified();' " + "name='amountBasedOnIncrement__"
					+ rowNumber + "' " + "id='amountBasedOnIncrement__"
					+ rowNumber + "' value=\"" + colValue + "\"/>";
		} else if (col == 5) {
			if (!Utilities.isNull(colValue)) {
				colValue = colValue.trim();
			} else {
				colValue = "0.00";
			}
			return "<input type='text' class='txtctrl' maxlength='15'"
			+ " onBlur='fnDeductionsOnBlur(this,"+rowNumber+");' onFocus='fnDeductionsOnFocus(this,"+rowNumber+");' "
					+ "style='width:99%;text-align:right' "
					+ "onChange='valueModified();' " + "name='amountPayable__"
					+ rowNumber + "' " + "id='amountPayable__" + rowNumber
					+ "' value=\"" + colValue + "\"/>";
		} else if (col == 6) {
			return "<input type='hidden' class='txtctrl' name='actualPayHeaderSK__"
					+ rowNumber + "' " + "id='actualPayHeaderSK__" + rowNumber
					+ "' value=\"" + colValue + "\"/>";
		} else if (col == 7) {
			return "<input type='hidden' class='txtctrl' name='userCreated__"
					+ rowNumber + "' " + "id='userCreated__" + rowNumber
					+ "' value=\"" + colValue + "\"/>";
		} else if (col == 8) {
			return "<input type='hidden' class='txtctrl' name='dateCreated__"
					+ rowNumber + "' " + "id='dateCreated__" + rowNumber
					+ "' value=\"" + colValue + "\"/>";
		} else if (col == 9) {
			return "<input type='hidden' class='txtctrl' name='arrearSK__"
					+ rowNumber + "' " + "id='arrearSK__" + rowNumber
					+ "' value=\"" + colValue + "\"/>";
		} else if (col == 10) {
			return "<input type='hidden' class='txtctrl' name='grossAmount__"
					+ rowNumber + "' " + "id='grossAmount__" + rowNumber
					+ "' value=\"" + colValue + "\"/>";
		} else if (col == 11) {
			return "<input type='hidden' class='txtctrl' name='lopAmount__"
					+ rowNumber + "' " + "id='lopAmount__" + rowNumber
					+ "' value=\"" + colValue + "\"/>";
		} else if (col == 12) {
			return "<input type='hidden' class='txtctrl' name='surrenderAmount__"
					+ rowNumber + "' " + "id='surrenderAmount__" + rowNumber
					+ "' value=\"" + colValue + "\"/>";
		} else if (col == 13) {
			return "<input type='hidden' class='txtctrl' name='netPay__"
					+ rowNumber + "' " + "id='netPay__" + rowNumber
					+ "' value=\"" + colValue + "\"/>";
		} else if (col == 14) {
			return "<input type='hidden' class='txtctrl' name='transactionSK__"
					+ rowNumber + "' " + "id='transactionSK__" + rowNumber
					+ "' value=\"" + colValue + "\"/>";
		} else if (col == 15) {
			return "<input type='hidden' class='txtctrl' name='status__"
					+ rowNumber + "' " + "id='status__" + rowNumber
					+ "' value=\"" + colValue + "\"/>";
		} else if (col == 16) {
			return "<input type='hidden' class='txtctrl' name='slipNumber__"
					+ rowNumber + "' " + "id='slipNumber__" + rowNumber
					+ "' value=\"" + colValue + "\"/>";
		}
		return rawValue;
	}

	// Bonus Arrear list 
	
	public static String populateBonusArrearDetails(String listName,
			ArrayList row, int rowNumber, int col, String colValue) {
			// Column 2 is the only editable amount, and the other mapped columns are hidden
			// fields. Column 1 and anything past 11 are returned raw.
			String rawValue = colValue;
			colValue = escapeHtml(colValue);
			
			if(col == 0) { 
				return "<input type='hidden' class='txtctrl' name='edTypeSK__" +
				rowNumber + "' " + "id='edTypeSK__" + rowNumber + "' value=\"" +
				colValue + "\"/>"; }
			else if(col == 2) { 
				// Missing bonus amounts show as 0.00, and present ones are trimmed after escaping.
				if (!Utilities.isNull(colValue)) {
					colValue = colValue.trim();
				} else {
					colValue = "0.00";
				}
			return
			"<input type='text' class='txtctrl' maxlength='15'"+
			" onBlur='fnBonusOnBlur(this,"+rowNumber+");' onFocus='fnBonusOnFocus(this,"+rowNumber+");' "+
			"style='width:99%;text-align:right' "+
			"onChange='valueModified();' "+
			" name='bonusAmount__"+ rowNumber + "' "+ 
			"id='bonusAmount__"+ rowNumber + 
			"' value=\""+colValue + "\"/>"
			;
			
			}
			else if(col == 3) { 
			return
			"<input type='hidden' class='txtctrl' name='actualPayHeaderSK__"
			+ rowNumber + "' " + "id='actualPayHeaderSK__" + rowNumber +
			"' value=\"" +colValue + "\"/>"; }
			else if(col == 4) { 
			return
			"<input type='hidden' class='txtctrl' name='userCreated__"+
			rowNumber + "' " + "id='userCreated__" + rowNumber + 
			"' value=\"" +colValue + "\"/>"; }
			else if(col == 5) {
			return "<input type='hidden' class='txtctrl' name='dateCreated__" +
			rowNumber + "' " + "id='dateCreated__" + rowNumber + 
			"' value=\"" +colValue + "\"/>"; }
			else if(col == 6) { 
			return
			"<input type='hidden' class='txtctrl' name='arrearSK__"+
			rowNumber + "' " + "id='arrearSK__" + rowNumber + 
			"' value=\"" +colValue + "\"/>"; }
			else if(col == 7) {
	return
			"<input type='hidden' class='txtctrl' name='payPeriodSK__" +
			rowNumber + "' " + "id='payPeriodSK__" + rowNumber +
			"' value=\"" +colValue + "\"/>"; }
			else if(col == 8) {
			return "<input type='hidden' class='txtctrl' name='transactionSK__"
			+rowNumber + "' " + "id='transactionSK__" + rowNumber
			+ "' value=\"" +colValue + "\"/>"; }
			else if(col == 9) {
			return "<input type='hidden' class='txtctrl' name='status__" +
			rowNumber + "' " + "id='status__" + rowNumber + 
			"' value=\"" +colValue + "\"/>"; }
			else if(col == 10) {
			return "<input type='hidden' class='txtctrl' name='slipNumber__"+
			rowNumber + "' " + "id='slipNumber__" + rowNumber + 
			"' value=\"" +colValue + "\"/>"; }
			else if(col == 11) {
			return "<input type='hidden' class='txtctrl' name='arrearAmount__"
			+rowNumber + "' " + "id='arrearAmount__" + rowNumber 
			+"' value=\"" +colValue + "\"/>"; } return rawValue; }
			
	// Bonus Arrear Deduction list 
	
	public static String populateBonusArrearDeductionDetails(String listName,
			ArrayList row, int rowNumber, int col, String colValue) {
			// Produces the same markup as the bonus arrear list, including the fnBonus handlers
			// and the bonusAmount field name.
			String rawValue = colValue;
			colValue = escapeHtml(colValue);
			
			if(col == 0) { 
				return "<input type='hidden' class='txtctrl' name='edTypeSK__" +
				rowNumber + "' " + "id='edTypeSK__" + rowNumber + "' value=\"" +
				colValue + "\"/>"; }
			else if(col == 2) { 
				if (!Utilities.isNull(colValue)) {
					colValue = colValue.trim();
				} else {
					colValue = "0.00";
				}
			return
			"<input type='text' class='txtctrl' maxlength='15'"+
			" onBlur='fnBonusOnBlur(this,"+rowNumber+");' onFocus='fnBonusOnFocus(this,"+rowNumber+");' "+
			"style='width:99%;text-align:right' "+
			"onChange='valueModified();' "+
			" name='bonusAmount__"+ rowNumber + "' "+ 
			"id='bonusAmount__"+ rowNumber + 
			"' value=\""+colValue + "\"/>"
			;
			
			}
			else if(col == 3) { 
			return
			"<input type='hidden' class='txtctrl' name='actualPayHeaderSK__"
			+ rowNumber + "' " + "id='actualPayHeaderSK__" + rowNumber +
			"' value=\"" +colValue + "\"/>"; }
			else if(col == 4) { 
			return
			"<input type='hidden' class='txtctrl' name='userCreated__"+
			rowNumber + "' " + "id='userCreated__" + rowNumber + 
			"' value=\"" +colValue + "\"/>"; }
			else if(col == 5) {
			return "<input type='hidden' class='txtctrl' name='dateCreated__" +
			rowNumber + "' " + "id='dateCreated__" + rowNumber + 
			"' value=\"" +colValue + "\"/>"; }
			else if(col == 6) { 
			return
			"<input type='hidden' class='txtctrl' name='arrearSK__"+
			rowNumber + "' " + "id='arrearSK__" + rowNumber + 
			"' value=\"" +colValue + "\"/>"; }
			else if(col == 7) {
	return
			"<input type='hidden' class='txtctrl' name='payPeriodSK__" +
			rowNumber + "' " + "id='payPeriodSK__" + rowNumber +
			"' value=\"" +colValue + "\"/>"; }
			else if(col == 8) {
			return "<input type='hidden' class='txtctrl' name='transactionSK__"
			+rowNumber + "' " + "id='transactionSK__" + rowNumber
			+ "' value=\"" +colValue + "\"/>"; }
			else if(col == 9) {
			return "<input type='hidden' class='txtctrl' name='status__" +
			rowNumber + "' " + "id='status__" + rowNumber + 
			"' value=\"" +colValue + "\"/>"; }
			else if(col == 10) {
			return "<input type='hidden' class='txtctrl' name='slipNumber__"+
			rowNumber + "' " + "id='slipNumber__" + rowNumber + 
			"' value=\"" +colValue + "\"/>"; }
			else if(col == 11) {
			return "<input type='hidden' class='txtctrl' name='arrearAmount__"
			+rowNumber + "' " + "id='arrearAmount__" + rowNumber 
			+"' value=\"" +colValue + "\"/>"; } return rawValue; }
	
	
	//Actual Stock
	/**
	 * Populates stores Adjustment Items list
	 */
	public static String populateAuditStoresAdjustmentList(ArrayList row,
			int rowNumber, int col, String colValue) {
		// Only column 13 becomes an input. On blur it recomputes the total actual stock in the
		// store, and every other column is returned raw.
		String rawValue = colValue;
		colValue = escapeHtml(colValue);

		if (col == 13) {

			return "<input type='text' class='txtctrl' "
					+ "style='text-align:right;width:80px' name='actualStock__"
					+ rowNumber + "' " +
					"onblur='calculateTotalActualStockInStore();' "
					+ "id='actualStock__" + rowNumber + "' value=\""
					+ colValue + "\"/>";
		}

		return rawValue;
	}
	
	/**
	 * This one static field is shared by every call, row and thread, not kept per row. Column 20
	 * writes it and column 21 reads it. A row's column 20 must therefore be rendered right before
	 * its column 21, with no other row's column 20 in between.
	 */
	private static String validateDeliveryQuantity = "false";

	/**
	 * Replaces the five characters that could end a single- or double-quoted attribute or start
	 * markup. For example, a<b & 'c' becomes a&lt;b &amp; &#39;c&#39;. A null value is returned as
	 * null.
	 */
	private static String escapeHtml(String value) {
		if (value == null) {
			return null;
		}
		// Starts at the input length. Each escaped character adds up to five more, so the builder
		// may grow.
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
