package com.htc.iia.efin.logic;

import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpSession;

/**
 * Builds the tree-view XML for GL types from "GLTypesTreeSQL". Rows are first grouped by parent
 * reference, so each node finds its children by one map lookup instead of scanning every row.
 */
public class GLTypeTreeBuilder 
{
	/** prolog for the XML */
	public static final String XML_PROLOG = "<?xml version='1.0' encoding='iso-8859-1' ?>";

	private static final String CLOSE_TAG_NOTATION = "/";

	private static final String TAG_NAME_TREE = "tree";
	private static final String TAG_NAME_ITEM = "item";

	private static final String TAG_ITEM_GL_RPT_STRUCTURE = "<item  id=\\\"-1\\\" text=\\\"General Ledger\\\" open=\\\"1\\\" im0=\\\"folderClosed.gif\\\" im1=\\\"folderOpen.gif\\\" im2=\\\"folderClosed.gif\\\" >";
	
	
	public GLTypeTreeBuilder()
	{
	}
	
	/**
	 * Generate  xpcmode XML code.<br/><br/>the xml code has the following 
	 * structure:<br/><br/>&lt;tree id='1' radio='0'&gt;
	 * &nbsp;&lt;item text='xxx' id='xxx'&gt;
	 * &nbsp;&nbsp;&lt;items text='xxx' id='xxx'/&gt;
	 * &nbsp;&nbsp;&lt;items text='xxx' id='xxx'&gt;
	 * &nbsp;&nbsp;&nbsp;&lt;items text='xxx' id='xxx'/&gt;
	 * &nbsp;&nbsp;&nbsp;&lt;items text='xxx' id='xxx'&gt;
	 * &nbsp;&nbsp;&nbsp;&lt;/items&gt;
	 * &nbsp;&nbsp;&lt;/items&gt;
	 * &nbsp;&lt;/item&gt;
	 * &lt;/tree&gt;
	 * <br/><br/>
	 * The id connection with id  and every parent id has to point to the parentName<br/>
	 * @return String
	 * @throws Exception
	 */
	
	public String buildTree(HttpSession session) throws Exception
	{
		Long productCategoryCodeSk = (Long) session.getAttribute("productCategorySk");
		
		StringBuffer treeviewCode = new StringBuffer(XML_PROLOG);
		Long glTypeSK = (Long) session.getAttribute("glTypeSK");
		// The attribute is removed once read, so it applies to a single tree build only.
		session.removeAttribute("glTypeSK");
		//create the HashMap which is to be passed as parameter to GLTypesTreeSQL
		HashMap hMapParams = new HashMap();
		hMapParams.put("glTypeRef", new StringBuffer(" "));
		ArrayList arrListCOA = QueryManager.executeQuery("GLTypesTreeSQL",hMapParams);
		
		HashMap<String, Object> orderedRecords = rearrangeTree(arrListCOA);
		
		//add beginning tag
		treeviewCode.append("<" + TAG_NAME_TREE +" id=\\\"0\\\">");
		
		// The first query row is taken as the parent node; an empty result throws
		// IndexOutOfBoundsException.
		ArrayList parentRow = (ArrayList) arrListCOA.get(0);
		// build the structure xpcmode needs
			
		createParentNodes(orderedRecords, parentRow , treeviewCode);
			
		// finally add end tag
		treeviewCode.append(prepareEndTag(TAG_NAME_ITEM));
		// The item end tag appended just before this closes the fixed root item; the parent node's
		// item was closed by createNodes.
		treeviewCode.append(prepareEndTag(TAG_NAME_TREE));
		return treeviewCode.toString();
		
	}
	
	/**
	 * Method which rearrange the result set in the form recordID, recodCollection
	 * which helps the tree search algorithm fast
	 * @param products
	 * @return Map of arraylist
	 */
	private HashMap<String, Object> rearrangeTree(ArrayList products) 
	{
		// Example: rows (10, null), (11, "10") and (12, "10") give {null: [row 10], "10": [row 11,
		// row 12]}. HashMap accepts the null key, and children keep the query's order.
		HashMap<String, Object> orderedRecords = new HashMap<String,Object>();
		for (int i = 0; i < products.size(); i++) 
		{
			ArrayList row = (ArrayList) products.get(i);
			String refID = (String) row.get(1);
			ArrayList<ArrayList<?>> childs;
			if (orderedRecords.containsKey(refID)) 
			{
				childs = (ArrayList<ArrayList<?>>) orderedRecords.get(refID);
				childs.add(row);
			} 
			else 
			{
				childs = new ArrayList<ArrayList<?>>();
				childs.add(row);
			}
			// Putting the same list back under an existing key leaves the map unchanged.
			orderedRecords.put(refID, childs);
		}
		return orderedRecords;
	}
	
	/**
	 * Method which maps the parent with its child entries
	 * @param orderedRecords
	 * @param parentRow
	 * @param treeviewCode
	 */
	private void createParentNodes(HashMap<String, Object> orderedRecords, ArrayList parentRow, StringBuffer treeviewCode) {
		// Fixed root item, closed in buildTree.
		treeviewCode.append("<item  id=\\\"-1\\\" text=\\\"General Ledger\\\" open=\\\"1\\\" im0=\\\"folderClosed.gif\\\" im1=\\\"folderOpen.gif\\\" im2=\\\"folderClosed.gif\\\" >");
		String parentNodeID = (String) parentRow.get(0);
		String parentNodeText = (String) parentRow.get(3);
		parentNodeText = replaceString(parentNodeText);
		// Create the opening tag with the given node id and node text
		treeviewCode.append("<"+ TAG_NAME_ITEM + " id=\\\"" + parentNodeID);
		treeviewCode.append("\\\" text=\\\"" + parentNodeText + "\\\"");
		treeviewCode.append(" im0=\\\"folderClosed.gif\\\" im1=\\\"folderOpen.gif\\\" im2=\\\"folderClosed.gif\\\">");
		createNodes(orderedRecords, parentNodeID, treeviewCode);
		
	}
	
	/**
	 * Method takes the ID of the parent and maps it with its childs
	 * @param orderedRecords
	 * @param parentNodeID
	 * @param treeviewCode
	 */
	private void createNodes(HashMap<String, Object> orderedRecords, String parentNodeID, StringBuffer treeviewCode) 
	{
		String currentNodeID = null;
		String currentNodeRef = null;
		String currentNodeText = null;
		// Check if this node is there in orderedRecords hashtable
		ArrayList<?> childs = (ArrayList<?>) orderedRecords.get(parentNodeID);
		// If it is not there, then this node has no child. Add an end tag
		if (childs != null) {
			// This node has child. Loop through all the child records and
			// Search for this reference ID
			for (int i = 0; i < childs.size(); i++) {
				ArrayList row = (ArrayList) childs.get(i);
				currentNodeID = (String) row.get(0);
				currentNodeRef = (String) row.get(1);
				currentNodeText=(String)row.get(3);
				currentNodeText = replaceString(currentNodeText);
				if (Utilities.isNull(currentNodeRef)) {
					continue;
				} 
				else 
				{
					if (parentNodeID.equals(currentNodeRef)) 
					{
						// Create the opening tag with the given node id and node text
						treeviewCode.append("<"+TAG_NAME_ITEM+" id=\\\"" + currentNodeID + "\\\" text=\\\""+ currentNodeText + "\\\"");
						treeviewCode.append(" im0=\\\"folderClosed.gif\\\" im1=\\\"folderOpen.gif\\\" im2=\\\"folderClosed.gif\\\">");
						// Now check if this node has any child or not
						// If it has, call the recursive function again with this node as parent
						createNodes(orderedRecords, currentNodeID, treeviewCode);
						// after that control will come here. at this point, add the end tag for this node
					}
				}
			}

			treeviewCode.append(prepareEndTag(TAG_NAME_ITEM));
			
		} 
		else 
		{
			treeviewCode.append(prepareEndTag(TAG_NAME_ITEM));
		}
	
	}

	/**
	 * @param stringValue
	 * @return
	 */
	private String replaceString(String stringValue) {
		// "&sbquo;" must become a comma before "&" is escaped. Example: "A&sbquo;B & C" gives "A,B
		// &amp; C". A null text throws NullPointerException.
		stringValue = stringValue.replaceAll("&sbquo;",",");
		stringValue = stringValue.replaceAll("&","&amp;");
		stringValue = stringValue.replaceAll("\"","&quot;");
		stringValue = stringValue.replaceAll("<","&lt;");
		stringValue = stringValue.trim();
		return stringValue;
	}
	
	/** 
	 * Private method to generate an ending xml tag for the 
	 * given tag name.
	 * 
	 * @param tagName
	 * @return  
	 */
	private static String prepareEndTag(String tagName)
	{
		// Example: "item" gives "</item>".
		StringBuffer xmlTag = new StringBuffer();
		xmlTag.append("<");
		xmlTag.append(CLOSE_TAG_NOTATION);
		xmlTag.append(tagName);
		xmlTag.append(">");
		return xmlTag.toString();
	}

}
