/*
 * Builds tree markup for a dashboard from the rows of the OrgStrTreeSQL1 query, run with DeptSK 1.
 * The rows are grouped by their parent reference and the first row is taken as the root. Items are
 * then emitted depth first by recursion from the root's id. Quotes in the output are written
 * backslash-escaped, and the whole result is returned as one string.
 */
package com.htc.elcot.lpo.bo.logic;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpSession;

public class DashboardTreeBuilder
{
	
	private static final String CLOSE_TAG_NOTATION = "/";
	private static final String TAG_NAME_TREE = "tree";
	private static final String TAG_NAME_ITEM = "item";
	public static final String XML_PROLOG = "";
	/**
	 * Fixed outer item with id -2 that wraps the whole tree; buildTree closes it after the root's
	 * subtree.
	 */
	private static final String TAG_ITEM_GL_RPT_STRUCTURE = "<item  id=\\\"-2\\\" text=\\\"ERP\\\" open=\\\"2\\\" im0=\\\"folderClosed.gif\\\" im1=\\\"folderOpen.gif\\\" im2=\\\"folderClosed.gif\\\" >";
	public DashboardTreeBuilder()
	{
	}

	public String buildTree(HttpSession session, UserProfile userProfile) throws Exception
	{
		StringBuffer treeviewCode = new StringBuffer("");
	Long glTypeSK = (Long)session.getAttribute("glTypeSK");
		
		session.removeAttribute("glTypeSK");
	
			
		HashMap hMapParams = new HashMap();
		hMapParams.put("DeptSK", new StringBuffer("1"));

		ArrayList arrListCOA;
		arrListCOA = QueryManager.executeQuery("OrgStrTreeSQL1", hMapParams);
		
		// Columns used: 0 is the node id, 1 the parent id, 4 the display text.
		HashMap<String, Object> orderedRecords = rearrangeTree(arrListCOA);
		treeviewCode.append("<tree id=\\\"0\\\">");
		// The first query row is treated as the root, so an empty result makes get(0) throw
		// IndexOutOfBoundsException.
		ArrayList<?> parentRow = (ArrayList)arrListCOA.get(0);
		
		createParentNodes(orderedRecords, parentRow, treeviewCode);

		treeviewCode.append(prepareEndTag(TAG_NAME_ITEM));
		treeviewCode.append(prepareEndTag(TAG_NAME_TREE));
		System.out.println("treeviewCode.toString()  "+treeviewCode.toString());
		return (treeviewCode.toString());
	}
	
	private String replaceString(String stringValue)
	{
		// A double quote is not special in a regular expression, so every quote in the text
		// becomes &quot;.
		return stringValue.replaceAll("\"", "&quot;");
	}
	
	private HashMap<String, Object> rearrangeTree(ArrayList<?> products)
	{
		HashMap<String, Object> orderedRecords = new HashMap<String, Object>();
		for (int i = 0; i < products.size(); i++)
		{
			ArrayList<?> row = (ArrayList<?>)products.get(i);
			// Example: rows with ids 5 and 7 that both refer to parent 1 end up as the list [row
			// 5, row 7] under key 1, in query order.
			String refID = (String)row.get(1);
			ArrayList<ArrayList<?>> childs;
			if (orderedRecords.containsKey(refID))
			{
				childs = (ArrayList<ArrayList<?>>)orderedRecords.get(refID);
				childs.add(row);
			}
			else
			{
				childs = new ArrayList<ArrayList<?>>();
				childs.add(row);
			}
			orderedRecords.put(refID, childs);
		}
		return orderedRecords;
	}

	
	private void createParentNodes(HashMap<String, Object> orderedRecords, ArrayList<?> parentRow, StringBuffer treeviewCode)
	{
		treeviewCode.append(TAG_ITEM_GL_RPT_STRUCTURE);
        String parentNodeID = (String)parentRow.get(0);
		String parentNodeText = replaceString((String)parentRow.get(4));
		// The root is emitted under the fixed id -1 rather than its own id, but its children are
		// still found by its real id.
		String nodeID  = "-1";
		treeviewCode.append("<item id=\\\"" +nodeID + "\\\" text=\\\"" + parentNodeText + "\\\" im0=\\\"folderClosed.gif\\\" im1=\\\"folderOpen.gif\\\" im2=\\\"folderClosed.gif\\\">");
		
		createNodes(orderedRecords, parentNodeID, treeviewCode);
	}
	
	/**
	 * Each call closes the item whose id is parentNodeID. Children are opened here and closed by
	 * the recursive call, and the end tag after the loop, or in the else branch for a leaf, closes
	 * the parent itself.
	 */
	private void createNodes(HashMap<String, Object> orderedRecords, String parentNodeID, StringBuffer treeviewCode)
	{
		String currentNodeID = null;
		String currentNodeRef = null;
		String currentNodeText = null;
		ArrayList<?> childs = (ArrayList<?>)orderedRecords.get(parentNodeID);
		
		if (childs != null)
		{
			for (int i = 0; i < childs.size(); i++)
			{
				ArrayList<?> row = (ArrayList<?>)childs.get(i);
				currentNodeID = (String)row.get(0);
				currentNodeRef = (String)row.get(1);
				currentNodeText = replaceString((String)row.get(4));
				
				if (!Utilities.isNull(currentNodeRef) && parentNodeID.equals(currentNodeRef))
				{
					// Child text goes through Utilities.convertEscapes after the quote
					// replacement, while the root's text only gets the quote replacement.
					treeviewCode.append("<item id=\\\"" + currentNodeID + "\\\" text=\\\"" + Utilities.convertEscapes(currentNodeText) + "\\\" im0=\\\"folderClosed.gif\\\" im1=\\\"folderOpen.gif\\\" im2=\\\"folderClosed.gif\\\">");
					
					createNodes(orderedRecords, currentNodeID, treeviewCode);
				}
				
				System.out.println("/n treeviewCode  "+treeviewCode.toString());

			}
			treeviewCode.append(prepareEndTag(TAG_NAME_ITEM));
		}
		else
		{
			treeviewCode.append(prepareEndTag(TAG_NAME_ITEM));
		}
	}

		private static String prepareEndTag(String tagName)
	{
		StringBuffer xmlTag = new StringBuffer();
		xmlTag.append("<");
		xmlTag.append(CLOSE_TAG_NOTATION);
		xmlTag.append(tagName);
		xmlTag.append(">");
		return (xmlTag.toString());
	}

}
