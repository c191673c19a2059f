package com.htc.iia.efin.logic;

import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Builds the chart of accounts tree as XML.
 * 
 */
public class TreeBuilder {
	
	/** The Constant XML_PROLOG. */
	public static final String XML_PROLOG = "<?xml version='1.0' encoding='iso-8859-1' ?>";
	
	/** The Constant CLOSE_TAG_NOTATION. */
	private static final String CLOSE_TAG_NOTATION = "/";
	
	/** The Constant TAG_NAME_TREE. */
	private static final String TAG_NAME_TREE = "tree";
	
	/** The Constant TAG_NAME_ITEM. */
	private static final String TAG_NAME_ITEM = "item";
	
	/** The Constant TAG_ITEM_GL_RPT_STRUCTURE. */
	private static final String TAG_ITEM_GL_RPT_STRUCTURE = "<item  id=\\\"-1\\\" text=\\\"General Ledger\\\" open=\\\"1\\\" im0=\\\"folderClosed.gif\\\" im1=\\\"folderOpen.gif\\\" im2=\\\"folderClosed.gif\\\" >";
	
	/**
	 * The output nests as the prolog, the tree, a fixed General Ledger item, then the root item
	 * and its descendants, and each opening tag is closed further down. The first query row is
	 * taken as the root, so an empty result throws IndexOutOfBoundsException.
	 */
	public String buildTree() throws Exception{
		
	
		System.out.println("Utilities.now()---------------beifer"+Utilities.now());
		StringBuffer treeviewCode = new StringBuffer(XML_PROLOG);
		
		HashMap hMapParams = new HashMap();
		hMapParams.put("glTypeRef",new StringBuffer(" "));
		ArrayList arrListCOA = QueryManager.executeQuery("COATreeSQL",hMapParams);
		
		System.out.println("after query fetch"+Utilities.now());
		HashMap<String, Object> orderedRecords = rearrangeTree(arrListCOA);
		
		treeviewCode.append("<tree id=\\\"0\\\">");
		ArrayList<?> parentRow = (ArrayList<?>) arrListCOA.get(0);
		createParentNodes(orderedRecords, parentRow, treeviewCode);
		// Closes the General Ledger item. The root item was already closed inside createNodes.
		treeviewCode.append(prepareEndTag(TAG_NAME_ITEM));
		treeviewCode.append(prepareEndTag(TAG_NAME_TREE));
			
		System.out.println("Utilities.now()---------------"+Utilities.now());
		
		return treeviewCode.toString();
	}
	
	/**
	 * This method groups the rows by their parent reference (column 1).
	 * @param coaTreeList
	 * @return the rows keyed by parent reference
	 */
	private HashMap<String, Object> rearrangeTree(ArrayList<?> coaTreeList){
		// Within each group, rows keep their query order. A null reference in column 1 is kept
		// under the null key.
		HashMap<String, Object> orderedRecords = new HashMap<String, Object>();
		ArrayList<?> row = null;
		
		String refID = null;
		ArrayList<ArrayList<?>> childs;
		for(int i=0; i < coaTreeList.size(); i++){
			row = (ArrayList<?>) coaTreeList.get(i);
			refID = (String) row.get(1);
			if(orderedRecords.containsKey(refID)){
				childs = (ArrayList<ArrayList<?>>) orderedRecords.get(refID);
				childs.add(row);
			}else{
				childs = new ArrayList<ArrayList<?>>();
				childs.add(row);
			}
			orderedRecords.put(refID, childs);
		}
		
		return orderedRecords;
	}
	
	/**
	 * This method helps to create parent nodes in the tree.
	 */
	private void createParentNodes(HashMap<String, Object> orderedRecords,
			ArrayList<?> parentRow, StringBuffer treeviewCode) {
		String parentNodeID;
		String parentNodeText;
		
		// Every attribute quote here and in the item tags below is written as a backslash followed
		// by a quote, so each tag in the output holds \". New tags need the same form.
		treeviewCode.append(TAG_ITEM_GL_RPT_STRUCTURE);
		parentNodeID = (String) parentRow.get(0);
		parentNodeText = replaceString((String) parentRow.get(3));
		
		treeviewCode.append("<item id=\\\""+parentNodeID+"\\\" text=\\\""+parentNodeText+"\\\""
				+ " im0=\\\"folderClosed.gif\\\" im1=\\\"folderOpen.gif\\\" im2=\\\"folderClosed.gif\\\">");
		
		createNodes(orderedRecords, parentNodeID, treeviewCode);
	}
	
	/**
	 * This method helps to create child nodes of parents nodes in the tree.
	 */
	private void createNodes(HashMap<String, Object> orderedRecords,
			String parentNodeID, StringBuffer treeviewCode) {
		// Each call writes the end tag for the item its caller opened, whether or not there are
		// children, so tags stay balanced. A reference cycle among rows would recurse until
		// StackOverflowError.
		String currentNodeID = null;
		String currentNodeRef = null;
		String currentNodeText = null;
		
		ArrayList<?> childs = (ArrayList<?>) orderedRecords.get(parentNodeID);
		if(childs != null) {
			for(int i=0; i < childs.size(); i++){
				ArrayList<?> row = (ArrayList<?>) childs.get(i);
				currentNodeID = (String) row.get(0);
				currentNodeRef = (String) row.get(1);
				currentNodeText = replaceString((String) row.get(3));
				
				if(Utilities.isNull(currentNodeRef)){
					continue;
				}else{
					if(parentNodeID.equals(currentNodeRef)){
						treeviewCode.append("<item id=\\\""+currentNodeID+"\\\" text=\\\""+currentNodeText+"\\\""
								+ " im0=\\\"folderClosed.gif\\\" im1=\\\"folderOpen.gif\\\" im2=\\\"folderClosed.gif\\\">");
						createNodes(orderedRecords, currentNodeID, treeviewCode);
					}
				}
			}
			
			treeviewCode.append(prepareEndTag(TAG_NAME_ITEM));
		} else {	
			treeviewCode.append(prepareEndTag(TAG_NAME_ITEM));
		}
	}
	
	// This is used in order to make/prepare tree compatible xml.
	/**
	 * This method turns &sbquo; back into commas and escapes
	 * ampersands, double quotes and less-than signs in the String.
	 * @param stringValue
	 * @return the trimmed, escaped string
	 */
	private String replaceString(String stringValue){
		// &sbquo; must be replaced before ampersands are escaped, or it would become &amp;sbquo;
		// and no longer match. Example: "A&sbquo;B & C" gives "A,B &amp; C". A null value throws
		// NullPointerException.
		return stringValue.replaceAll("&sbquo;",",").replaceAll("&","&amp;").replaceAll("\"","&quot;").replaceAll("<","&lt;").trim();
	}
	
	/**
	 * Prepare end tag.
	 * 
	 * @param tagName
	 *            the tag name
	 * 
	 * @return the string
	 */
	private static String prepareEndTag(String tagName) {
		StringBuffer xmlTag = new StringBuffer();
		// For "item" this gives "</item>".
		xmlTag.append("<").append(CLOSE_TAG_NOTATION).append(tagName).append(">");
		return xmlTag.toString();
	}
	
}
