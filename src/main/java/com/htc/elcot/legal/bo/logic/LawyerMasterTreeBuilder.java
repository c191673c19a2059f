package com.htc.elcot.legal.bo.logic;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpSession;

/**
 * The Class LawyerMasterTreeBuilder.
 * 
 */
public class LawyerMasterTreeBuilder {

	private static final Logger LOG = Logger
			.getInstance(LawyerMasterTreeBuilder.class);

	/**
	 * Builds the tree.
	 * 
	 * @param session
	 *            the session
	 * @return the string
	 * @throws Exception
	 *             the exception
	 */
	public String buildTree(HttpSession session) throws Exception {

		// The key is read and then removed, so the highlight applies only to the next render of
		// the tree.
		Long lawyer_sk = (Long) session
				.getAttribute("lawyer_sk");
		session.removeAttribute("lawyer_sk");

		StringBuffer treeviewCode = new StringBuffer("<script>");

		HashMap hMapParams = new HashMap();
		// The tree query takes no parameters, so the map stays empty.
		ArrayList arrListCOA = QueryManager.executeQuery("LawyerTreeSQL",
				hMapParams);

		for (int i = 0; i < arrListCOA.size(); i++) {
			// The root folder is emitted once, before the first row's node, so every later node
			// can attach to it.
			if (i == 0) {
				treeviewCode.append("foldersTree = gFld(\"IIA\");\n");
			}
			ArrayList row = (ArrayList) arrListCOA.get(i);
			createNodes(row, treeviewCode);
		}
		if (arrListCOA.isEmpty()) {
			treeviewCode.append("foldersTree = gFld(\"IIA\");\n");
		}

		treeviewCode.append("foldersTree.treeID = \"L1\";\n");
		treeviewCode.append("foldersTree.xID = \"bigtree\";");

		if (lawyer_sk != null) {
			treeviewCode.append("highlightObjLink(Obj" + lawyer_sk + ");\n");
		}
		treeviewCode.append("</script>");
		return treeviewCode.toString();

	}

	/**
	 * Creates the nodes.
	 * 
	 * @param row
	 *            the row
	 * @param treeviewCode
	 *            the treeview code
	 */
	private void createNodes(ArrayList row, StringBuffer treeviewCode) {
		String parentNode = null;
		// Column 65 holds the parent key; null or blank attaches the node to the root. Each
		// addChild names its parent variable, so the query must return parents before their
		// children.
		if (row.get(65) != null && !Utilities.isNull((String) row.get(65))) {
			parentNode = "Obj" + (String) row.get(65);
		} else {
			parentNode = "foldersTree";
		}
		// Column 0 is the node key, used in the variable name, the xID and the lawyer_sel_sk link
		// parameter; column 8 is the label.
		String currentNode = (String) row.get(0);

		treeviewCode.append("Obj" + currentNode);
		treeviewCode
				.append(" = gFld(\""
						+ replaceString((String) row.get(8))
						+ "\", \"/lawyerMasterAction.do?Cmd=init&lawyer_sel_sk="
						+ currentNode + "\");\n");
		treeviewCode.append("Obj" + currentNode + ".xID = \"" + currentNode
				+ "\";\n");
		treeviewCode.append(parentNode + ".addChild(" + "Obj" + currentNode
				+ ");\n");

	}

	/**
	 * Replace string.
	 * 
	 * @param stringValue
	 *            the string value
	 * @return the string
	 */
	private String replaceString(String stringValue) {
		// Escapes a label for a double-quoted script string. Quote, ampersand, angle brackets and
		// apostrophe become HTML entities; backslash, CR, LF, U+2028 and U+2029 become backslash
		// escapes, since a raw one would end the literal. For example, A "B" & C becomes A
		// &quot;B&quot; &amp; C. A null label throws NullPointerException.
		StringBuilder encoded = new StringBuilder(stringValue.length());
		for (int i = 0; i < stringValue.length(); i++) {
			char c = stringValue.charAt(i);
			switch (c) {
			case '"':
				encoded.append("&quot;");
				break;
			case '&':
				encoded.append("&amp;");
				break;
			case '<':
				encoded.append("&lt;");
				break;
			case '>':
				encoded.append("&gt;");
				break;
			case '\'':
				encoded.append("&#39;");
				break;
			case '\\':
				encoded.append("\\\\");
				break;
			case '\n':
				encoded.append("\\n");
				break;
			case '\r':
				encoded.append("\\r");
				break;
			case '\u2028':
				encoded.append("\\u2028");
				break;
			case '\u2029':
				encoded.append("\\u2029");
				break;
			default:
				encoded.append(c);
			}
		}
		return encoded.toString();
	}
}
