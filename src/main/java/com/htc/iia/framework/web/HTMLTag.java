/*
 * Holds one form field's settings (label, control type, id, current and default values, and
 * combobox query settings) and renders them as an HTML table-row string in getTag. getTag picks
 * the markup by a case-insensitive match of controlType against four constants. The value shown is
 * attributeValue, or domainValue when attributeValue is null. The combobox branch emits an
 * egov:select tag as text, built from the public query and filter fields. Any other type emits one
 * hidden input per argument passed to getTag.
 */
package com.htc.iia.framework.web;

public class HTMLTag {
	
	/**
	 * These names are compared to controlType ignoring case, so "TextBox" and "TEXTBOX" both
	 * select the textbox branch.
	 */
	private static final String TEXTBOX="textbox";
    private static final String COMBOBOX ="combobox";
    private static final String TEXTAREA="textarea";
    private static final String BUTTON="button";
    
	private String uniqueID;
	private String attribute;
	private String controlType;
	private String attributeValue;
	/**
	 * Fallback value: getTag shows it only when attributeValue is null, so an empty attributeValue
	 * "" still wins over domainValue.
	 */
	private String domainValue;
	//select tag properties
	public String comboboxQueryName;
	public String filterName;
	public String filterValue;
	public String emptyValue;

	
	
       
	    /**
	     * Stores all nine arguments as given with no checks, so null values reach getTag
	     * unchanged.
	     */
	    public HTMLTag(String uniqueID,String attribute,String controlType,String attributeValue,String domainValue,
	    		String comboboxQueryName,String filterName,String filterValue,String emptyValue) {
	    	
			this.uniqueID=uniqueID;
			this.attribute=attribute;
			this.controlType=controlType;
			this.attributeValue=attributeValue;
			this.domainValue=domainValue;
		
			this.comboboxQueryName=comboboxQueryName;
			this.filterName=filterName;
			this.filterValue=filterValue;
			this.emptyValue=emptyValue;
	          
		}



		public String getAttribute() {
		return attribute;
	}



	public void setAttribute(String attribute) {
		this.attribute = attribute;
	}



	public String getControlType() {
		return controlType;
	}



	public void setControlType(String controlType) {
		this.controlType = controlType;
	}



	public String getAttributeValue() {
		return attributeValue;
	}



	public void setAttributeValue(String attributeValue) {
		this.attributeValue = attributeValue;
	}



	public String getUniqueID() {
		return uniqueID;
	}



	public void setUniqueID(String uniqueID) {
		this.uniqueID = uniqueID;
	}



	public String getDomainValue() {
		return domainValue;
	}



	public void setDomainValue(String domainValue) {
		this.domainValue = domainValue;
	}



	public String getComboboxQueryName() {
		return comboboxQueryName;
	}



	public void setComboboxQueryName(String comboboxQueryName) {
		this.comboboxQueryName = comboboxQueryName;
	}



	public String getFilterName() {
		return filterName;
	}



	public void setFilterName(String filterName) {
		this.filterName = filterName;
	}



	public String getFilterValue() {
		return filterValue;
	}



	public void setFilterValue(String filterValue) {
		this.filterValue = filterValue;
	}



	public String getEmptyValue() {
		return emptyValue;
	}



	public void setEmptyValue(String emptyValue) {
		this.emptyValue = emptyValue;
	}



		/**
		 * The constant is the receiver of each equalsIgnoreCase call, so a null controlType
		 * matches no branch and falls through to the hidden-input loop instead of throwing.
		 */
		public String getTag(String... args){
			StringBuffer value = new StringBuffer();
			value.append("<tr>"); 
			if (TEXTBOX.equalsIgnoreCase(controlType)){
				value.append("<td>"+attribute+"</td>"+ //getting the value of the name of the property
						"<input type ='text' id='"+uniqueID+"' value ='"+ 
						(attributeValue == null? domainValue:attributeValue)+"' >");
		} else if (COMBOBOX.equalsIgnoreCase(controlType)) {
			//using egov:select tag
			value.append("<td>"+attribute+"</td>"+
					"<td>"+
					"<egov:select  value ="+ 
					(attributeValue == null? domainValue:attributeValue) +" id ='"+uniqueID+" '"+
					" name='' "+
				    "sqlQueryName='"+comboboxQueryName+"' "+
				    "filterName= '"+filterName+"' filterValue='"+filterValue+"'"+
					"></egov:select>"+
					"</td>");
		} else if (TEXTAREA.equalsIgnoreCase(controlType)) {
			value.append("<td>"+attribute+"</td>"+
					"<td>"+
					"<textarea>"+
					(attributeValue == null? domainValue:attributeValue)+
					"</textarea>");
		}else if (BUTTON.equalsIgnoreCase(controlType)) {
		    value.append("<td>"+attribute+"</td>"+
			"<input type ='button' value ='"+ 
			(attributeValue == null? domainValue:attributeValue)+"' >");
		} else{
				// Each argument becomes one hidden input; for args "a" and "b" the row is
				// <tr></td><input type ='hidden' value =a ></td><input type ='hidden' value =b
				// ></tr>, and with no arguments it is just <tr></tr>.
				for (int i=0;i<args.length;i++){
				value.append("</td>" +
					"<input type ='hidden' value ="+args[i]+" >");
		}
	 }
	    // The row is closed after whichever branch ran.
	    value.append("</tr>");
	return new String(value);
	}

}
