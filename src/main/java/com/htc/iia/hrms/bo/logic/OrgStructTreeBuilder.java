/*
 * Builds the organization structure as an XML tree string from the rows of the OrgStrTreeSQL
 * query. Column 0 is a row's ID, column 1 its parent reference and column 5 its label. Rows are
 * first grouped by parent reference, then items are written depth-first, starting from the first
 * row and nested inside a fixed "Institute" root item and a tree element. Attribute quotes are
 * written as backslash-quote, so the output carries escaped quotes rather than bare ones.
 */
package com.htc.iia.hrms.bo.logic;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;

import java.util.ArrayList;
import java.util.HashMap;

public class OrgStructTreeBuilder {
	final static Logger log = Logger.getInstance(OrgStructTreeBuilder.class);
	public static final String XML_PROLOG = "<?xml version='1.0' encoding='iso-8859-1' ?>";
	private static final String CLOSE_TAG_NOTATION = "/";
	private static final String TAG_NAME_TREE = "tree";
	private static final String TAG_NAME_ITEM = "item";
	/**
	 * Fixed root item with id -1, shown open; buildTree writes its closing tag after all nodes.
	 */
	private static final String TAG_ITEM_GL_RPT_STRUCTURE = "<item  id=\\\"-1\\\" text=\\\"Institute\\\" open=\\\"1\\\" im0=\\\"folderClosed.gif\\\" im1=\\\"folderOpen.gif\\\" im2=\\\"folderClosed.gif\\\" >";
	public OrgStructTreeBuilder(){
	}
	
	/**
	 * Tag order: tree, Institute item, first row's item and its subtree, which createNodes closes,
	 * then the Institute and tree end tags. This order keeps every item balanced.
	 */
	public String buildTree() throws Exception{
		System.out.println("Utilities.now()---------------beifer" +Utilities.now());
		StringBuffer treeviewCode = new StringBuffer(XML_PROLOG);
		HashMap hMapParams = new HashMap();
	    ArrayList organizationTreeList = QueryManager.executeQuery("OrgStrTreeSQL",hMapParams);
	    System.out.println("after query fetch" + Utilities.now());
	    HashMap<String,Object> orderedRecords = rearrangeTree(organizationTreeList);
	    treeviewCode.append("<tree id=\\\"0\\\">");
	    // The query must return at least one row; row 0 becomes the top node under Institute.
	    ArrayList<?> parentRow =  (ArrayList<?>) organizationTreeList.get(0);
	    createParentNodes(orderedRecords,parentRow,treeviewCode);
		treeviewCode.append(prepareEndTag(TAG_NAME_ITEM));
		treeviewCode.append(prepareEndTag(TAG_NAME_TREE));
		System.out.println("Utilities.now()---------------" +Utilities.now());
		return treeviewCode.toString();
	}
	
	// groups the rows by their parent reference ID (column 1)
	private HashMap<String,Object> rearrangeTree(ArrayList<?> coaTreeList){
		HashMap<String,Object> orderedRecords = new HashMap<String,Object>();
		for(int i=0; i<coaTreeList.size(); i++) {
			ArrayList<?> row = (ArrayList<?>)coaTreeList.get(i);
			String refID = (String)row.get(1);
			ArrayList<ArrayList<?>> childs=null;			
			// Rows keep query order within each group, so siblings are written in that order.
			// HashMap accepts a null key, so rows with no parent reference are grouped under null.
			if(orderedRecords.containsKey(refID)){
				childs = (ArrayList<ArrayList<?>>) orderedRecords.get(refID);
				childs.add(row);				
			}
			else{
				
				childs = new ArrayList<ArrayList<?>>();
				childs.add(row);				
			}
			orderedRecords.put(refID, childs);
		}
		return orderedRecords;
	}
	
	private void createParentNodes(HashMap<String,Object> orderedRecords,ArrayList<?> parentRow,StringBuffer treeviewCode){
		treeviewCode.append(TAG_ITEM_GL_RPT_STRUCTURE);
		String parentNodeID = (String) parentRow.get(0);
		String parentNodeText = replaceString((String) parentRow.get(5));		
		// The top node's column-5 label is used for both its id and text attributes.
		treeviewCode.append("<item id=\\\"" +   parentNodeText + "\\\" text=\\\"" +   parentNodeText
				+ "\\\" im0=\\\"folderClosed.gif\\\" im1=\\\"folderOpen.gif\\\" im2=\\\"folderClosed.gif\\\">");
		createNodes(orderedRecords,parentNodeID,treeviewCode);
		
	}
	
	/**
	 * Writes every child of parentNodeID depth-first, then closes the item the caller opened for
	 * parentNodeID. That end tag is written even when no children exist, which is why each opened
	 * item gets exactly one close.
	 */
	private void createNodes(HashMap<String,Object> orderedRecords,String parentNodeID,StringBuffer treeviewCode) {		
		String currentNodeID = null;	
		String currentNodeRef = null;
		String currentNodeText = null;
		
				
		ArrayList<?> childs =(ArrayList<?>) orderedRecords.get(parentNodeID);		
		if(childs!=null){
			for(int i=0; i<childs.size(); i++){
				ArrayList<?> row = (ArrayList<?>)childs.get(i);
				
				currentNodeID = (String)row.get(0);
	        	currentNodeRef = (String)row.get(1);
	        	currentNodeText = replaceString((String)row.get(5));
	        	
	        	
	        		
	        		// Rows in this group already carry parentNodeID as their reference, so the
	        		// test only drops references Utilities.isNull flags. A row whose ID equals its
	        		// own reference, or any cycle, recurses without end.
	        		if(!Utilities.isNull(currentNodeRef) && parentNodeID.equals(currentNodeRef)){
	        			treeviewCode.append("<item id=\\\"" +   currentNodeID + "\\\" text=\\\"" +   currentNodeText
	        					+ "\\\" im0=\\\"folderClosed.gif\\\" im1=\\\"folderOpen.gif\\\" im2=\\\"folderClosed.gif\\\">");
	        			createNodes(orderedRecords,currentNodeID,treeviewCode);
	        		}      
				
			}
			treeviewCode.append(prepareEndTag(TAG_NAME_ITEM));
		}
		else{
			treeviewCode.append(prepareEndTag(TAG_NAME_ITEM));
		}		
	}
	
	private String replaceString(String stringValue){
		// "&sbquo;" becomes a comma before "&" is escaped, otherwise it would turn into
		// "&amp;sbquo;". Other entities get escaped again, e.g. "&lt;" becomes "&amp;lt;". Column
		// 5 must not be null.
		return stringValue.replaceAll("&sbquo;",",").replaceAll("&","&amp;").trim();
	}
	
	
	/**
	 * For example, "item" gives "</item>".
	 */
	private static String prepareEndTag(String tagName){
		StringBuffer xmlTag = new StringBuffer();
		xmlTag.append("<");
		xmlTag.append(CLOSE_TAG_NOTATION);
		xmlTag.append(tagName);
		xmlTag.append(">");
		return xmlTag.toString();
	}
	
	
	
}
