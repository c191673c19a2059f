/*
 * Builds a JavaScript snippet, wrapped in script tags, that defines a folder tree for one company.
 * The tree has a root folder, one folder per row of the parent query, and under each folder the
 * child rows whose second column matches that folder's name, ignoring case. buildTree reads and
 * clears the session's "selectedNode", runs the parent query and passes each row to createNodes.
 * createNodes appends that folder, runs the child query and appends links to the project
 * parameters action. The session's "defaultModule" comes from the first parent row, and
 * "defaultScreen" from that row's first matching child.
 */
package com.htc.iia.security.bo.logic;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

public class ProjectParametersTreeLogic
{

	static final Logger log = Logger.getInstance(ProjectParametersTreeLogic.class);
	
	/**
	 * This method is used to build a TreeView of the Project Parameter module list
	 */
	public String buildTree(HttpServletRequest request, String companyID) throws Exception
	{
		HttpSession session = request.getSession();
		String selectedNode = (String)session.getAttribute("selectedNode");
		
		// The attribute is removed as soon as it is read, so a selection affects only one tree
		// build.
		session.removeAttribute("selectedNode");
		Long highlightNode = new Long(0);
		if(!Utilities.isNull(selectedNode))
		{
			// A non-numeric value makes Long.valueOf throw, and the exception leaves buildTree.
			highlightNode = Long.valueOf(selectedNode);
		}
		
		StringBuffer treeviewCode = new StringBuffer("<script>");
		HashMap<Object, Object> hMapParams = new HashMap<Object, Object>();
		hMapParams.put("CompanyID",companyID);
		ArrayList parentNodeList = QueryManager.executeQuery("ProjectParametersParentSQL",hMapParams);
		// A null or empty result leaves size at 0, so only the root folder and the closing lines
		// are emitted.
		int size = 0;
		if(parentNodeList != null && parentNodeList.size() > 0)
		{
			size = parentNodeList.size();
		}
		String hlNode = "";
		String defaultModule = "";
		treeviewCode.append("foldersTree = gFld(\"Module\");\n");
		for(int count=0;count < size; count++)
		{
				ArrayList row = (ArrayList)parentNodeList.get(count);
				if(count == 0)
				{	
					// With no parent rows, defaultModule stays an empty string when it is stored
					// in the session.
					defaultModule = (String)row.get(0);
				}
				hlNode = createNodes(row,treeviewCode,count,session,hlNode);
		}
		
		treeviewCode.append("foldersTree.treeID = \"L1\";\nfoldersTree.xID = \"bigtree\";");
		session.setAttribute("defaultModule",defaultModule);
		
		treeviewCode.append("</script>");
		return treeviewCode.toString();
	
	}
	
	private String replaceString(String stringValue)
	{
		if(!Utilities.isNull(stringValue))
		{
			// Double quotes become &quot; so the value can sit inside the JavaScript string
			// literal; values that Utilities.isNull accepts are returned unchanged.
			stringValue = stringValue.replaceAll("\"","&quot;" );
		}
		return stringValue;		
	}
	
	private String createNodes(ArrayList<?> parentNodeList,StringBuffer treeviewCode,int count,HttpSession session,String highlightNode) throws Exception
	{	
		// Folder variables are named by row position, e.g. the third parent row becomes Obj2 and
		// its children Obj2_0, Obj2_1.
		String parent = "Obj" + count;
		String parentNode = (String)parentNodeList.get(0);
		
		treeviewCode.append("Obj"+count);
		treeviewCode.append(" = gFld(\""+ replaceString(parentNode) +"\");\n");
		treeviewCode.append("Obj"+count+".xID = \""+ count +"\";\n");
		treeviewCode.append("foldersTree.addChild(Obj"+count+");\n");
		
		HashMap hMapParams = new HashMap();		
		hMapParams.put("Module",parentNode);
		
		// The child query is keyed only by module name and runs once per parent row.
		ArrayList childNodeList = QueryManager.executeQuery("ProjectParametersChildSQL",hMapParams);
		
		for(int i = 0;i < childNodeList.size(); i++)
		{
			ArrayList<?> child = (ArrayList)childNodeList.get(i);	
			// i indexes the whole child result, so skipped rows leave gaps in variable names, e.g.
			// Obj0_0 then Obj0_2.
			if(parentNode.toUpperCase().equals(((String)child.get(1)).toUpperCase()))
			{					
					// The child's xID is module name plus description, e.g. "Sales" and "Tax" give
					// "SalesTax".
					String currentNode = ((String)child.get(1)).concat((String)child.get(0));
					String childVar = "Obj" + count + "_" + i;
					String description = (String)child.get(0);
					String isPurchase = (String)child.get(2);
					treeviewCode.append(childVar);
					// The link carries the module, the parent index as selectedNode, the
					// description and the third column; only the visible label goes through
					// replaceString.
					treeviewCode.append(" = gFld(\""+ replaceString(description) +"\", \"/security/projectParameters.do?Cmd=init&module="+parentNode+"&selectedNode="+count+"&childNode="+description+"&isPurchase="+isPurchase+"\");\n");
					treeviewCode.append(childVar+".xID = \""+ currentNode +"\";\n");
					treeviewCode.append(parent+".addChild("+childVar+");\n");
					if(count == 0 && i == 0)
					{ 
					   session.setAttribute("defaultScreen",description);
					   highlightNode = currentNode;					
					}
				}
		}
		return highlightNode;
	}	
}
