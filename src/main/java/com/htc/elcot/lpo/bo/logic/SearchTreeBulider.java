/*
 * Builds an HTML script block that creates an organisation tree with gFld and addChild calls,
 * using the rows of the OrgStrTreeSQL1 query. The user's role decides which department key the
 * query gets. An organisation key left in the session is used once to highlight its node.
 */
package com.htc.elcot.lpo.bo.logic;

import com.htc.elcot.lpo.helper.SearchHelper;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.persistence.sql.QueryManager;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpSession;

public class SearchTreeBulider {
	public String buildTree(HttpSession session,UserProfile userProfile) throws Exception{
		HashMap parentFinder = new HashMap();
		Long orgsSK =(Long)session.getAttribute("orgsSK");
		// The key is removed as soon as it is read, so the highlight applies to one tree render
		// only.
		session.removeAttribute("orgsSK");
		StringBuffer treeviewCode = new StringBuffer("<script>");
		HashMap hMapParams = new HashMap();
		String role=SearchHelper.checkAccessbility(userProfile);
		session.setAttribute("UserProfileRole", role);
		// ORG_HEAD users query with department key 0; all other users query with their own
		// department key.
		if(role!=null && role.equals("ORG_HEAD")) {
			hMapParams.put("DeptSK", 0);
		} else {
			hMapParams.put("DeptSK", userProfile.getDepartmentSK());
		}
		ArrayList arrListCOA = QueryManager.executeQuery("OrgStrTreeSQL1", hMapParams);
		for (int i = 0; i < arrListCOA.size(); i++) {
			if (i == 0) {
				treeviewCode.append("foldersTree = gFld(\"ERP\");\n");
			}
			ArrayList row = (ArrayList) arrListCOA.get(i);
			createNodes(row, treeviewCode, i, parentFinder);
		}
		treeviewCode.append("foldersTree.treeID = \"L1\";\n" + "foldersTree.xID = \"bigtree\";");
		// parentFinder maps each node key to its script variable, so a key of 12 that came in row
		// 3 highlights Obj3.
		String highlightObj = orgsSK!=null ? (String) parentFinder.get(String.valueOf(orgsSK)) : null;
		if(highlightObj!=null){
			treeviewCode.append("highlightObjLink("+highlightObj+");\n");
		}
		treeviewCode.append("</script>");
		return treeviewCode.toString();
	}
	private String replaceString(String stringValue) {
		// Backslashes and line breaks are escaped, double quotes become &quot; and "</" is split,
		// so a label cannot close the script's string literal or the script block early.
		return stringValue.replace("\\", "\\\\").replace("\"", "&quot;").replace("\r", "\\r")
				.replace("\n", "\\n").replace("</", "<\\/");
	}
	/**
	 * Each row gives the node key in column 0, the parent key in column 1 and the label in column
	 * 5. The first row hangs off foldersTree, and later rows attach to the variable recorded for
	 * their parent, so a parent must come before its children in the query result.
	 */
	private void createNodes(ArrayList row, StringBuffer treeviewCode, int i, HashMap parentFinder) {
		String parentNode = "";
		String currentNode = (String) row.get(0);
		if (i == 0) {
			parentNode = "foldersTree";
			parentFinder.put(currentNode, "Obj" + i);
		} else if (parentFinder.get((String) row.get(1)) != null) {
			parentNode = (String) parentFinder.get((String) row.get(1));
			parentFinder.put(currentNode, "Obj" + i);
		}
		treeviewCode.append("Obj" + i);
		treeviewCode.append(" = gFld(\"" + replaceString((String) row.get(5))
				+ "\", \"/search.do?Cmd=init&OrgSK=" + currentNode + "\");\n");
		treeviewCode.append("Obj" + i + ".xID = \"" + i + "\";\n");
		treeviewCode.append(parentNode + ".addChild(" + "Obj" + i + ");\n");

	}
}
