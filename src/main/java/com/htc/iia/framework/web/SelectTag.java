package com.htc.iia.framework.web;

import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.jsp.JspContext;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.SimpleTagSupport;

/**
 * This tag is used for dropdown box .The following parameters can be set while using 
 * select tag '
 * Attribute   :	sqlQueryName                 
 * Datatype    :		java.lang.String
 * Description :		The Query name is set as the parameter for select tag.
 *The Query returns rows whose first field is the option value and second field the option text.
 * 
 * ATTRIBUTE   :	id                 
 * Datatype    :		java.lang.String
 * Description :		i.e id Of the select
 * 
 * ATTRIBUTE   :	name                 
 * Datatype    :		java.lang.String
 * Description :		its name of the select
 * 
 * ATTRIBUTE   :	className                 
 * Datatype    :		java.lang.String
 * Description :		 style class of the select
 * 
 * ATTRIBUTE   :	style                 
 * Datatype    :		java.lang.String
 * Description :		Style
 * 
 * ATTRIBUTE   :	filterName                 
 * Datatype    :		java.lang.String
 * Description : The filtername is set as the parameter of the query. Several names are separated by commas.
 * 
 * ATTRIBUTE   :	filterValue                 
 * Datatype    :		java.lang.String
 * Description : The filtervalue are the values that are bound to the filternames in the query.
 * 
 * ATTRIBUTE   :	otherAttributes                 
 * Datatype    :		java.lang.String
 * Description : Other attributes written into the select tag as they are.
 * 
 * ATTRIBUTE   :	emptyValue                 
 * Datatype    :		java.lang.String
 * Description :		This parameter if set as true will start the dropdown box wit a blank value
 * 
 *ATTRIBUTE   :	value                 
 * Datatype    :		java.lang.String
 * Description : value of the select field, the matching option is selected
 * 
 * The tag should be used as follows
 * <egov:select sqlQueryName ='HasAssigments' id='action' name='action' className='combobox' style='width:100px;' filterName='AsgId' filterValue='1' emptyValue='true' value='APP'></egov:select>
 * 
 */
public class SelectTag extends SimpleTagSupport {
	
	//Name of the SQL Query ( from the UI )
	private String sqlQueryName="";
	
	//Id ( from UI )
	private String id="";
	
	//name ( from UI )
	private String name="";
	
	//Class Name ( from UI )
	private String className="";
	
	//Style ( from UI )
	private String style="";
	
	//Filter Name(from UI)
	private String filterName="";
	
	//Filter value ( from UI )
	private String filterValue="";
	
	//Other Attributes ( from UI )
	private String otherAttributes="";
	
	//empty Value (if this value is set to true , then a empty row will be shown in the dropdown 
	//box ( from UI )
	private String emptyValue="";
	
	//Value ( from UI )
	private String value="";
	
	//getters and setters
	public String getSqlQueryName() {
		return sqlQueryName;
	}

	public void setSqlQueryName(String sqlQueryName) {
		this.sqlQueryName = sqlQueryName;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getClassName() {
		return className;
	}

	public void setClassName(String className) {
		this.className = className;
	}

	public String getStyle() {
		return style;
	}

	public void setStyle(String style) {
		this.style = style;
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

	public String getOtherAttributes() {
		return otherAttributes;
	}

	public void setOtherAttributes(String otherAttributes) {
		this.otherAttributes = otherAttributes;
	}

	public String getEmptyValue() {
		return emptyValue;
	}

	public void setEmptyValue(String emptyValue) {
		this.emptyValue = emptyValue;
	}

	public ArrayList fetchOptions(){
		ArrayList records = new ArrayList();
		try {
			String str= getSqlQueryName();
			HashMap params = new HashMap();
			setFilterParams(params);
			records=QueryManager.executeQuery(str,params);
		} catch(Exception e){
			e.printStackTrace();
			throw new RuntimeException("could not fetch options for query "+getSqlQueryName(), e);
		}
		return records;
	}
	
	
	private void setFilterParams(HashMap params){
	    if(!Utilities.isNull(filterName)&&!Utilities.isNull(filterValue)){
	    	if(filterName.indexOf(",")!=-1){
	    		String[] arrFilters  = filterName.split(",");
	    		String[] arrFilterValues  = filterValue.split(",", -1);
	    		for(int i=0;i<arrFilters.length;i++){
	    			if(arrFilterValues[i].indexOf("@comma")!=-1){
	    				params.put(arrFilters[i],new StringBuffer(arrFilterValues[i].replaceAll("@comma",",")));
	    			}else{
	    			    params.put(arrFilters[i],arrFilterValues[i]);
	    			}
	    		}
	    		
	    	}else{
	    		params.put(filterName,filterValue);
	    	}
	    }
	}
	
	// writes the opening select tag with its attributes
	public void appendSelectStartTag(StringBuffer selectContent){
		selectContent.append("<select");
		if(!Utilities.isNull(id)){
			selectContent.append(" id=");
			selectContent.append(id);
		}
		selectContent.append(" name=");
		selectContent.append(name);
		if(!Utilities.isNull(className)){
			selectContent.append(" class =");
			selectContent.append(className);
		}
		if(!Utilities.isNull(style)){
		    selectContent.append(" style =");
		    selectContent.append(style);
		}
		if(!Utilities.isNull(otherAttributes)){
			selectContent.append(" ");
			selectContent.append(otherAttributes);
		}
		if(!Utilities.isNull(value)){
		    selectContent.append(" value =");
		    selectContent.append(value);
	    }
		selectContent.append(">");
	}
	
	public void appendOptions(StringBuffer selectContent,ArrayList records){
		 if(emptyValue.equalsIgnoreCase("true")){
		    	selectContent.append("<option value=  ></option>");
		    }
		
		 for(int i =0;i<records.size();i++){
		    	ArrayList row = (ArrayList) records.get(i);
		    	String optionValue = (String) row.get(0);
		    	selectContent.append("<option value='"+escapeHtml(optionValue)+"' ");
		    	 if(optionValue.equalsIgnoreCase(value)){
		    	    selectContent.append(" selected=true");
		    	}
		    	selectContent.append(" >"+escapeHtml(String.valueOf(row.get(1)))+"</option>");
		 }
	}
	
	private static String escapeHtml(String s){
		if(s==null){
			return s;
		}
		StringBuffer sb = new StringBuffer();
		for(int i=0;i<s.length();i++){
			char c = s.charAt(i);
			switch(c){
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
	
	public void appendSelectEndTag(StringBuffer selectContent){
		selectContent.append("</select>");
	}
	
	public void doTag() throws JspException{
		ArrayList records = new ArrayList();
		try{
		JspContext jtx = getJspContext();
		JspWriter out = jtx.getOut();
		records = fetchOptions();
		StringBuffer selectContent = new StringBuffer();
		appendSelectStartTag(selectContent);
		appendOptions(selectContent,records);
		appendSelectEndTag(selectContent);
		out.write(selectContent.toString());
		} catch(IOException e){
			throw new JspException("could not write select tag , please check the parameters");
		}
		
	}
	
	//getters and setters

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
