package com.htc.iia.framework.web;

import com.htc.iia.domain.enums.BaseEnum;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeSet;

import javax.servlet.jsp.JspContext;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.SimpleTagSupport;

/**
 * Creates a html select tag with values of an Enum 
 *
 */
public class EnumSelectTag extends SimpleTagSupport{
	
	static final Logger log = Logger.getInstance(EnumSelectTag.class);
	
	//id of the html Select tag
	private String id="";
	
	//Name of the html select Tag
	private String name="";
	
	//Style class for the html Select Tag
	private String styleClass="";
	
	//Different Styles for the Select Tag 
	private String style="";
	
	//Optional other attributes if any
	private String otherAttributes="";
	
	//either true or false i.e if emptyValue is set to true then an
	//empty row will be shown at the first row of the select box
	private String emptyValue="";
	
	//Value of the particular enum to be shown on the html select box
	private String value="";
	
	//enumerated class name
	private String className="";
	
	//display the code for every description
	private String displayCode="";
	
	
	//getters and setters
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
	public String getStyleClass() {
		return styleClass;
	}
	public void setStyleClass(String styleClass) {
		this.styleClass = styleClass;
	}
	public String getStyle() {
		return style;
	}
	public void setStyle(String style) {
		this.style = style;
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
	public String getValue() {
		return value;
	}
	public void setValue(String value) {
		this.value = value;
	}
	public String getClassName() {
		return className;
	}
	public void setClassName(String className) {
		this.className = className;
	}
	public String getDisplayCode() {
		return displayCode;
	}
	public void setDisplayCode(String displayCode) {
		this.displayCode = displayCode;
	}
	
	protected void appendSelectStartTag(StringBuffer selectContent){
		selectContent.append("<select id='");
		selectContent.append(id);
		selectContent.append("' name='");
		selectContent.append(name);
		selectContent.append("'");
		if(!Utilities.isNull(styleClass)){
			selectContent.append(" class ='");
			selectContent.append(styleClass);
			selectContent.append("'");
		}
		if(!Utilities.isNull(style)){
		    selectContent.append(" style ='");
		    selectContent.append(style);
		    selectContent.append("'");
		}
		if(!Utilities.isNull(otherAttributes)){
			selectContent.append(" ");
			selectContent.append(otherAttributes);
			selectContent.append(" ");
		}
		if(!Utilities.isNull(value)){
		    selectContent.append(" value ='");
		    selectContent.append(value);
		    selectContent.append("'");
	    }
		selectContent.append(">");
	}

	protected void appendSelectEndTag(StringBuffer selectContent){
		selectContent.append("</select>");
	}
	
	protected void appendOptions(StringBuffer selectContent) 
	throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		
		//get the enum class which is in specified in the jsp page as a parameter
		Class classObject = Class.forName(className);
		
		//gets all the mapped data from the enumerated class and returns them as the map object
		Map optionMap = BaseEnum.getEnumMap(classObject);
		
		//Stores only the keys from the map, sorted
		TreeSet treeSet = new TreeSet(optionMap.keySet());
		
		//iterator the keys
		Iterator iterator= treeSet.iterator();
		
		//checks if the first value has to show an empty row
		if(emptyValue.equalsIgnoreCase("true")){
			selectContent.append("<option value=  ></option>");
		}
		
		//fromCode(String) method of the enumerated class
		Method method = classObject.getMethod("fromCode", String.class);
		
		//Iterates the values of the enumerated class
		while(iterator.hasNext()){
			
			//getting the value for a particular key 
			BaseEnum enumObj = (BaseEnum) method.invoke(classObject, new Object[]{(String)iterator.next()});
			
			log.info(enumObj.getCode());
			String code = enumObj.getCode();
			log.info(enumObj.getDescription());
			String description = enumObj.getDescription();
		    
			selectContent.append("<option value='"+code+"' ");
		    if(code.equalsIgnoreCase(value)){
		    	selectContent.append(" selected=true");
		    }
		    if(displayCode.equalsIgnoreCase("true")){
		    selectContent.append(" >"+code+" ~ "+description+"</option>");
		    }else{
		    	selectContent.append(" >"+description+"</option>");
		    }
		}
	}
	
	//over riding the custom tag functionality void doTag() from the SimpleTagSupport class
	public void doTag() throws JspException{
		try{
		//getJspContext() will get the JspContext which enables the custom tag to have an 
		//access to all the implicit objects of jsp
		JspContext jtx = getJspContext();
		JspWriter out = jtx.getOut();
		StringBuffer selectContent = new StringBuffer();
		appendSelectStartTag(selectContent);
		appendOptions(selectContent);
		appendSelectEndTag(selectContent);
		out.write(selectContent.toString());
		} catch(IOException e){
			throw new JspException("could not write select tag , please check the parameters");
		} catch (ClassNotFoundException c){
			throw new JspException("could not write select tag , please check the classname");
		} catch (NoSuchMethodException m){
			throw new JspException("could not write select tag , please check the class for the method fromCode() ");
		} catch (IllegalAccessException i){
			throw new JspException("could not write select tag,please check the classname");
		} catch (InvocationTargetException n){
			throw new JspException("could not write select tag");
		} 
 }
	
}
