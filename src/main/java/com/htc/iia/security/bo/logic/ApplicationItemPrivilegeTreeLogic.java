/*
 * Builds, as one string, the JavaScript that draws the application item privilege menu tree.
 * buildTree reads the selected node index from the session and runs AppItemPrivilegeParentSQL for
 * the role, company and application. For each row it has createNodes emit one gFld folder.
 * createNodes stores the selected row's keys, description and flag back in the session, so the
 * selection carries over to the next build.
 */
package com.htc.iia.security.bo.logic;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * The Class defines build tree.
 */
public class ApplicationItemPrivilegeTreeLogic {

	/*
	 * static final variable
	 */
	final static Logger log = Logger.getInstance(ApplicationItemPrivilegeTreeLogic.class);

	/**
	 * @param request
	 * @param applicationSk
	 * @param userCompanyID
	 * @param companyAppRoleSK
	 * @throws Exception
	 * @todo method defines build tree
	 */

	public String buildTree(HttpServletRequest request,Long applicationSk,Long userCompanyID,Long companyAppRoleSK) throws Exception {
		HttpSession session = request.getSession();

		StringBuffer treeviewCode = null;
		treeviewCode = new StringBuffer("<script>");

		// The selection is read and removed at once; createNodes puts it back only when a row at
		// that index is built, so an index beyond the current rows is dropped.
		String selectedNode = (String) session.getAttribute("selectedNode");
		session.removeAttribute("selectedNode");
		Long highlightNode = new Long(0);
		if (!Utilities.isNull(selectedNode)) {
			// A value that is not a decimal number makes Long.valueOf throw NumberFormatException;
			// with no selection the index stays 0, so Obj0 is passed to highlightObjLink.
			highlightNode = Long.valueOf(selectedNode).longValue();
		}
		HashMap<Object, Object> hMapParams = new HashMap<Object, Object>();
		hMapParams.put("CompanyAppRoleSK", companyAppRoleSK);
		hMapParams.put("CompanyID", userCompanyID);
		hMapParams.put("ApplicationSK", applicationSk);

		ArrayList parentNodeList = QueryManager.executeQuery("AppItemPrivilegeParentSQL", hMapParams);

		for (int count = 0; count < parentNodeList.size(); count++) {
			ArrayList row = (ArrayList) parentNodeList.get(count);
			if (count == 0) {
				treeviewCode.append("foldersTree = gFld(\"Menu\");\n");
			}
			createNodes(row, treeviewCode, count, request, highlightNode);
		}

		// When the query returns no rows the method returns null instead of an empty script.
		if ((parentNodeList != null) && (parentNodeList.size() > 0)) {
			treeviewCode.append("foldersTree.treeID = \"L1\";\n"
							+ "foldersTree.xID = \"bigtree\";");
			treeviewCode.append("highlightObjLink(Obj" + highlightNode + ");\n");
			treeviewCode.append("</script>");
			log.info("script ::::::::::::::::" + treeviewCode.toString());
			return treeviewCode.toString();
		} else
			return null;
	}

	/**
	 * @param stringValue
	 * @return Returns replaced string
	 */

	private String replaceString(String stringValue) {
		// Escapes for HTML and for a quoted JavaScript string, with & replaced first so the
		// entities added afterwards are not escaped again; a<b"c becomes a&lt;b&quot;c, and line
		// breaks become spaces.
		if (!Utilities.isNull(stringValue)) {
			stringValue = stringValue.replace("&", "&amp;").replace("<", "&lt;")
					.replace(">", "&gt;").replaceAll("\"", "&quot;")
					.replace("'", "&#39;").replace("\\", "&#92;")
					.replace("\r", " ").replace("\n", " ")
					.replace("\u2028", " ").replace("\u2029", " ");
		}
		return stringValue;
	}

	private String encodeParam(String value) {
		if (value == null) {
			return value;
		}
		try {
			// UTF-8 is always supported by the platform, so the empty-string fallback is not
			// expected to run; a null value comes back as null and appears as the text null in the
			// link.
			return URLEncoder.encode(value, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			return "";
		}
	}

	/**
	 * @param nodeList
	 * @param treeviewCode
	 * @param count
	 * @param request
	 * @param selectedNode
	 */

	private void createNodes(ArrayList nodeList, StringBuffer treeviewCode,
			int count, HttpServletRequest request, Long selectedNode) {
		treeviewCode.append("Obj" + count);

		// Row columns used: 0 privilege SK, 1 application item SK, 3 description, 8 enable flag;
		// each must come back as a String or the cast throws.
		String appItemPrivilegeSK = (String) nodeList.get(0);
		String currentNode = (String) nodeList.get(1);
		String appItemDesc = (String) nodeList.get(3);
		String enableFlag = (String) nodeList.get(8);

		// Only the description is escaped for display and URL-encoded for the link; the keys and
		// flag go in as they come, and selectedNode in the link is the row index.
		treeviewCode
		.append(" = gFld(\""
				+ replaceString((String) nodeList.get(3))
				+ "\", \"/security/appItemPrivilege.do?Cmd=init&appItemSK="
				+ currentNode + "&appItemDesc=" + encodeParam(appItemDesc)
				+ "&appItemPrivilegeSK=" + appItemPrivilegeSK
				+ "&enableFlag="+enableFlag+"&selectedNode=" + count + "\");\n");

		treeviewCode.append("Obj" + count + ".xID = \"" + count + "\";\n");
		treeviewCode.append("foldersTree.addChild(Obj" + count + ");\n");

		// The selection is matched by row position, not by key, so a change in the query's row
		// order moves it to a different item.
		if (count == selectedNode.longValue()) {
			request.getSession().setAttribute("appItemPrivilegeSK",
					appItemPrivilegeSK);
			request.getSession().setAttribute("appItemSK", currentNode);
			request.getSession().setAttribute("enableFlag",enableFlag);
			request.getSession().setAttribute("appItemDesc", appItemDesc);
			request.getSession().setAttribute("selectedNode",
					String.valueOf(selectedNode));
		}

	}
}
