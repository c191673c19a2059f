/*
 * Converts report-definition XML to and from lists of string maps. The parse methods walk each
 * selected element recursively, putting every leaf element's tag and text into the static map hm,
 * which the caller stores and then replaces. Both parse methods are static synchronized, so one
 * parse at a time uses hm and the shared builder. constructXML goes the other way, reading values
 * by upper-cased key and building elements through createReportAttributes, createTableInfo,
 * createColumn and getElement.
 */
package com.htc.grt.vr.report.rd;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.xml.DocumentBuilderWrapper;
import com.htc.iia.framework.xml.DocumentFactoryWrapper;
import com.htc.iia.framework.xml.DocumentWrapper;
import com.htc.iia.framework.xml.ElementWrapper;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static com.htc.grt.vr.report.rd.RptListXMLConstants.*;

public class RptListXMLParser

{
    private static Logger log = Logger.getInstance(RptListXMLParser.class);
    private static DocumentFactoryWrapper xmlFactory = null;
    private static DocumentBuilderWrapper xmlBuilder = null;
	/**
	 * Gathers the leaf values of the element being walked; a caller must store it and then swap in
	 * a new map, or the next element's values would merge into it.
	 */
	private static HashMap hm = new HashMap();

   static {
	    // A failure here is only logged, so xmlBuilder stays null and each later parse fails with
	    // a NullPointerException that is logged and rethrown.
	    try {
		    xmlFactory = DocumentFactoryWrapper.getInstance();
		    xmlBuilder = xmlFactory.newDocumentBuilder();
	    }
	    catch(Exception e) {
			log.info("Exception : creating document factory : "+e);
		}
   }

   /**
    * The declaration must open the string, after optional whitespace. For example, <?xml
    * version="1.0" encoding="ISO-8859-1"?> gives ISO-8859-1 bytes, and a charset name Java does
    * not support throws UnsupportedEncodingException.
    */
   private static byte[] getXMLBytes(String strXML) throws java.io.UnsupportedEncodingException {
	   Matcher m = Pattern.compile("^\\s*<\\?xml[^>]*encoding\\s*=\\s*[\"']([^\"']+)[\"']").matcher(strXML);
	   return strXML.getBytes(m.find() ? m.group(1) : "UTF-8");
   }


   /**
    * Returns one map per strStartTag element, with nesting flattened:
    * <col><a>1</a><b><c>2</c></b></col> gives {a=1, c=2}. A leaf name repeated within one element
    * keeps its last value, and with no matches the list is empty.
    */
   public static synchronized ArrayList parseXML(String strXML, String strStartTag)  throws   Exception {

	ArrayList alResults = new ArrayList();
	ElementWrapper elements = null;
	ArrayList alElements = null;
	ElementWrapper docElement = null;
	DocumentWrapper document = null;
	boolean bFlag = false;

	try {
		 
		// Bytes are encoded with the charset the XML declares, or UTF-8 if none is declared.
		document = xmlBuilder.parse(new ByteArrayInputStream(getXMLBytes(strXML))); 
		docElement = document.getDocumentElement();
		alElements = docElement.getElementsByTagName(strStartTag);

		for(int index = 0; index < alElements.size(); index++) {	 
			 elements = (ElementWrapper)alElements.get(index);
			 bFlag = deriveChidrens(elements);
			 // Stores the filled map before swapping, since swapping first would lose this
			 // element's values.
			 alResults.add(hm);
			 hm = new HashMap();
		}
		return alResults;
	}
	catch(Exception exception) {
		exception.printStackTrace();
		log.info("Exception : Parsing XML String : "+exception);
		throw exception;
	}
 }  // parseXML()

/**
 * Returns one map per strStartTag element, holding the keys column, filter, sort and table, each
 * always present. Each key maps to a list, possibly empty, of flattened maps, one per direct child
 * whose tag matches the key without regard to case. Children with other tags are walked, but their
 * values are discarded.
 */
public static synchronized ArrayList parseTableInfoXML(String strXML, String strStartTag)   throws Exception {

	ArrayList alTableInfo = new ArrayList();
	ElementWrapper elements = null;
	ElementWrapper childElements = null;
	ArrayList alElements = null;
	ElementWrapper docElement = null;
	DocumentWrapper document = null;
	boolean bFlag = false;

	try {
		 
		document = xmlBuilder.parse(new ByteArrayInputStream(getXMLBytes(strXML))); 
		docElement = document.getDocumentElement();
		alElements = docElement.getElementsByTagName(strStartTag);

		for(int index = 0; index < alElements.size(); index++) {
			HashMap hmTableInfo = new HashMap();
			ArrayList alColumn = new ArrayList();
			ArrayList alFilter = new ArrayList();
			ArrayList alSort = new ArrayList();
			ArrayList alTable = new ArrayList();
		 
			elements = (ElementWrapper)alElements.get(index);
			ArrayList alChildElem = elements.getElementChildrenElements();
			for(int i = 0; i < alChildElem.size(); i++) {
				childElements = (ElementWrapper)alChildElem.get(i);
				bFlag = deriveChidrens(childElements);
				String strNodeName = childElements.getTagName();
				if(strNodeName.equalsIgnoreCase("column"))
					alColumn.add(hm);
				else if(strNodeName.equalsIgnoreCase("filter"))
					alFilter.add(hm);
				else if(strNodeName.equalsIgnoreCase("sort"))
					alSort.add(hm);
				else if(strNodeName.equalsIgnoreCase("table"))
					alTable.add(hm);
				
				// Runs for every child, matched or not, so an unmatched child's leaves never reach
				// the next child's map.
				hm = new HashMap();
			}
			hmTableInfo.put("column",alColumn);
			hmTableInfo.put("filter",alFilter);
			hmTableInfo.put("sort",alSort);
			hmTableInfo.put("table",alTable);
			alTableInfo.add(hmTableInfo);
		}
		return alTableInfo;
	}
	catch(Exception exception) {
		exception.printStackTrace();
		log.info("Exception : Parsing XML String : "+exception);
		throw exception;
	}
 }

 /**
  * Recurses depth-first, and only elements with no element children write into hm, under their own
  * tag, so container tags such as displayInfo leave no entry.
  */
 private static boolean deriveChidrens(ElementWrapper elements)  {
	 ArrayList alChildElem = elements.getElementChildrenElements();
	 ElementWrapper elem = null;
	 String strNodeName = null;
	 String strNodeValue = null;
	 boolean bFlag = false;
 	 int iChildElemSize = alChildElem.size();

	 if (iChildElemSize > 0) {
		for(int i = 0; i < iChildElemSize; i++) {
			elem = (ElementWrapper)alChildElem.get(i);
			bFlag = deriveChidrens(elem);
		}
		return true;
	 }
	 else {
		strNodeName = elements.getTagName();
		strNodeValue = elements.getElementValue();
		hm.put(strNodeName,strNodeValue);
	  return true;
	 }

 }	// deriveChidrens()


/**
 * Lists are placed by position, index 0 for filter keys, 1 for sort and 2 for table, matching
 * FILTER, SORT and TABLE at the same index in createTableInfo; each list's order is the order
 * child elements are written.
 */
private static ArrayList getElementKeys() {
	ArrayList alKeys = new ArrayList();
	ArrayList alFilterKeys = new ArrayList();
	ArrayList alSortKeys = new ArrayList();
	ArrayList alTableKeys = new ArrayList();

	alFilterKeys.add(SEQUENCE);                     
	alFilterKeys.add(FIELDID);                      
	alFilterKeys.add(COLUMNNAME);                   
	alFilterKeys.add(COLUMNTYPE);                   
	alFilterKeys.add(QUERYCOLUMN);                  
	alFilterKeys.add(TABLENAME);                    
	alFilterKeys.add(PROMPTUSERRUNTIMEENABLE);      
	alFilterKeys.add(RELATIONCONDITION);            
	alFilterKeys.add(CONDITION);                    
	alFilterKeys.add(VALUE);                        
	alFilterKeys.add(PRINTALLENABLE);               
	alFilterKeys.add(FIELDDATATYPE);		
	alFilterKeys.add(DROPTABLENAME);

	alSortKeys.add(SEQUENCE);        
	alSortKeys.add(FIELDID);         
	alSortKeys.add(COLUMNNAME);      
	alSortKeys.add(COLUMNTYPE);      
	alSortKeys.add(QUERYCOLUMN);     
	alSortKeys.add(TABLENAME);       
	alSortKeys.add(SUBTOTALENABLE);  
	alSortKeys.add(FIELDDATATYPE);

	alSortKeys.add(DROPTABLENAME);

	alTableKeys.add(TABLELEVEL);                       
	alTableKeys.add(TABLENAME);         
	alTableKeys.add(TABLEID);           
	alTableKeys.add(PARENTTABLENAME);   
	alTableKeys.add(HASCHILD);          
	alTableKeys.add(SEQUENCE);          
	alTableKeys.add(ACTUALSEQUENCE);  

	alKeys.add(alFilterKeys);
	alKeys.add(alSortKeys);
	alKeys.add(alTableKeys);

	return alKeys;
}


/**
 * Appends one element per map to tableInfo, in list order, and returns that same element. With
 * bColumnFlag set, each map goes through createColumn and iKeyIndex is ignored; otherwise
 * iKeyIndex picks both the key list and the tag, so 1 writes <sort> elements with nine children.
 */
public static ElementWrapper createTableInfo(ArrayList alTableInfo, ElementWrapper tableInfo, DocumentWrapper doc, int iKeyIndex, boolean bColumnFlag) throws Exception {
		HashMap hmTableInfo = new HashMap();
		ElementWrapper element = null;

		try {
			int iCount = alTableInfo.size();
			ArrayList alKeys = getElementKeys();
			String[] strarrElement = {FILTER, SORT, TABLE};

			for(int index = 0; index < iCount; index++) {
				hmTableInfo = (HashMap)alTableInfo.get(index);
				if(bColumnFlag)
					element = createColumn(doc, hmTableInfo);
				else
					element = createXMLElement(doc, hmTableInfo, (ArrayList)alKeys.get(iKeyIndex), strarrElement[iKeyIndex]);
				tableInfo.appendElement(element);
			}
			return tableInfo;
		}
		catch(Exception exception) {
			exception.printStackTrace();
			throw exception; 
		}
	   }

/**
 * Expects entry 0 to be a list whose first map holds the report attributes, and each later entry a
 * map holding column, filter, sort and table lists. The result is <report> with reportAttributes,
 * then one tableInfo per later entry. It uses its own factory and builder and does not touch hm.
 */
public static String constructXML(ArrayList alResults)   throws Exception {
		String strXML = null;
		DocumentFactoryWrapper xmlFactory = null;
		DocumentBuilderWrapper xmlBuilder = null;
		DocumentWrapper doc = null;
		ElementWrapper root = null;
		ArrayList alRecords = new ArrayList();
		ArrayList alKeys = new ArrayList();
		HashMap hmTemp = new HashMap();
		ArrayList alElements = new ArrayList();
		ElementWrapper reportAttributes = null;
		ElementWrapper tableInfo = null;
		ElementWrapper element = null;
		int iCount = 0;
		int index = 0;

		try {
			xmlFactory = DocumentFactoryWrapper.getInstance();
			xmlBuilder = xmlFactory.newDocumentBuilder();
			doc = xmlBuilder.newDocument();
			root = doc.createElement(REPORT);
			reportAttributes = createReportAttributes(doc,(ArrayList)alResults.get(0));
			root.appendElement(reportAttributes);		
			for(int i = 1; i < alResults.size(); i++) {
				HashMap hmTableInfo = (HashMap)alResults.get(i);
				tableInfo = doc.createElement(TABLEINFO);
				ArrayList alColumn = (ArrayList)hmTableInfo.get(COLUMN);
				ArrayList alFilter = (ArrayList)hmTableInfo.get(FILTER);
				ArrayList alSort = (ArrayList)hmTableInfo.get(SORT);
				ArrayList alTable = (ArrayList)hmTableInfo.get(TABLE);
				// This order fixes the output: columns, then filters, sorts and tables. The 0
				// passed with the column list has no effect, because bColumnFlag is true.
				tableInfo = createTableInfo(alColumn, tableInfo, doc,0,true);
				tableInfo = createTableInfo(alFilter, tableInfo, doc,0,false);
				tableInfo = createTableInfo(alSort, tableInfo, doc,1,false);
				tableInfo = createTableInfo(alTable, tableInfo, doc,2,false);
				root.appendElement(tableInfo);
			}
			doc.setRootElement(root);
			strXML = doc.toXmlString();
			return strXML;
		}
		catch(Exception exception) {
			exception.printStackTrace();
			log.info("Exception from constructXML method "+exception);
			throw exception;
		}
	}

/**
 * Every value comes from the first map of alResults. Under options, reportOptions is written
 * first, then headerBands, orientation and paperSize sit directly in options; in style, getElement
 * writes the reportMode value as mode.
 */
private static ElementWrapper createReportAttributes(DocumentWrapper doc, ArrayList alResults) throws Exception {
		ArrayList alKeys = new ArrayList();
		ElementWrapper root = null;
		ElementWrapper record = null;
		ElementWrapper options = null;
		HashMap hmTemp = new HashMap();

		try {
			root = doc.createElement(REPORTATTRIBUTES);
			record = doc.createElement(HEADER);
			hmTemp = (HashMap)alResults.get(0);
			alKeys.add(REPORTTITLE);
			alKeys.add(DATETIMEENABLE);
			alKeys.add(SORTENABLE);
			alKeys.add(FILTERENABLE);

			record = getElement(alKeys, record, doc, hmTemp);
			root.appendElement(record);
			record = doc.createElement(FOOTER);
			alKeys = new ArrayList();
			alKeys.add(COMPANYNAMEENABLE);
			alKeys.add(PAGENOENABLE);
			record = getElement(alKeys, record, doc, hmTemp);
			root.appendElement(record);
			options = doc.createElement(OPTIONS);
			record = doc.createElement(REPORTOPTIONS);
			alKeys = new ArrayList();
			alKeys.add(LINESPACING);
			alKeys.add(SUPRESSFILTERENABLE);
			alKeys.add(PRINTTOTALENABLE);
			alKeys.add(PRINTREPORTTOFILEENABLE);
			record = getElement(alKeys, record, doc, hmTemp);
			options.appendElement(record);

			alKeys = new ArrayList();
			alKeys.add(HEADERBANDS);
			alKeys.add(ORIENTATION);
			alKeys.add(PAPERSIZE);
			options = getElement(alKeys, options, doc, hmTemp);
			root.appendElement(options);
			record = doc.createElement(STYLE);
			alKeys = new ArrayList();
			alKeys.add(TABLELEVELS);
			alKeys.add(STARTLEVEL);
			alKeys.add(TREESTYLE);
			alKeys.add(REPORTMODE);
			record = getElement(alKeys, record, doc, hmTemp);
			root.appendElement(record);
			return root;
		}
		catch(Exception exception) {
			exception.printStackTrace();
			log.info("Exception from createAttributes : "+exception);
			throw exception;
		}
	}

/**
 * Builds a column element holding displayInfo, with thirteen keys, and then sqlInfo, with five,
 * all read from the same map.
 */
private static ElementWrapper createColumn(DocumentWrapper doc, HashMap hmTemp) throws Exception {
		ArrayList alKeys = new ArrayList();
		ElementWrapper root = null;
		ElementWrapper displayInfo = null;
		ElementWrapper sqlInfo = null;
		try {
			root = doc.createElement(COLUMN);
			
			displayInfo = doc.createElement(DISPLAYINFO);
			sqlInfo = doc.createElement(SQLINFO);

			alKeys.add(COLUMNNAME);            
			alKeys.add(FIELDALIGNMENT);        
			alKeys.add(HEADING);               
			alKeys.add(HEADINGALIGNMENT);      
			alKeys.add(COLUMNWIDTH);           
			alKeys.add(PIXELWIDTH);            
			alKeys.add(LEFTMARGIN);            
			alKeys.add(PRINTGRANDTOTALENABLE); 
			alKeys.add(PRINTTOTALENABLE);      
			alKeys.add(SUPPRESSDUPLICATE);     
			alKeys.add(ALLOWTOTALFLAG);        
                        alKeys.add(FIELDDATATYPE);         
			alKeys.add(DROPTABLENAME);


			displayInfo = getElement(alKeys, displayInfo, doc, hmTemp);

			root.appendElement(displayInfo);
			alKeys = new ArrayList();
			alKeys.add(SEQUENCE);
			alKeys.add(FIELDID);
			alKeys.add(TABLENAME);
			alKeys.add(COLUMNTYPE);
			alKeys.add(QUERYCOLUMN);
			sqlInfo = getElement(alKeys, sqlInfo, doc, hmTemp);
			root.appendElement(sqlInfo);
			return root;
		}
		catch(Exception exception) {
			exception.printStackTrace();
		    log.info("Exception from createColumn : "+exception);
			throw exception;
		}
	}

/**
 * Makes a single record named strElementName, with one child per key.
 */
private static ElementWrapper createXMLElement(DocumentWrapper doc, HashMap hmTemp,ArrayList alKeys, String strElementName) throws Exception {
		ElementWrapper root = null;
		try {
			root = doc.createElement(strElementName);
			root = getElement(alKeys, root, doc, hmTemp);
			return root;
		}
		catch(Exception exception) {
			exception.printStackTrace();
		    log.info("Exception from createColumn : "+exception);
			throw exception;
		}
	}

/**
 * Appends one child to record per key, in order, even when the map has no value, which gives an
 * empty element, and returns record itself.
 */
private static ElementWrapper getElement(ArrayList alKeys, ElementWrapper record, DocumentWrapper doc, HashMap hmTemp) throws Exception { 
	
		String strKey = null;
		String strValue = null;
		ElementWrapper field = null;
		int iKeySize = 0;
		 

		try {
			iKeySize = alKeys.size();
			for(int i = 0; i < iKeySize; i++) {
				strKey = (String)alKeys.get(i);
				// The lookup uses the upper-cased constant before renaming, so tableLevel is read
				// from "TABLELEVEL" but written as <level>; keys stored in another case are not
				// found.
				strValue = (String)hmTemp.get(strKey.toUpperCase());
				if(strKey.equalsIgnoreCase(TABLELEVEL))
					strKey = LEVEL;
				else if(strKey.equalsIgnoreCase(REPORTMODE))
					strKey = MODE;
				field = doc.createElement(strKey);
				record.appendElement(field);
				
				// A blank relationCondition becomes one space, a condition keeps its spacing, and
				// any other value is trimmed, so " 12 " becomes "12".
				if(strValue != null) {
				 if(strKey.equalsIgnoreCase(RELATIONCONDITION) && strValue.trim().equals("")) {
					   field.setElementNodeValue(" ", doc);
				 }  
				 else if(strKey.equalsIgnoreCase(CONDITION)) 
					 field.setElementNodeValue(strValue, doc);
				 else {
				 		field.setElementNodeValue(strValue.trim(), doc);
						
				 }
				}

			}
			return record;
		}
		catch(Exception exception) {
			exception.printStackTrace();
			log.info("Exception :"+exception);
			throw exception;
		}
	}
}
