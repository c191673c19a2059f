package com.htc.iia.efin.logic;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.efin.db.ReportStructure;
import com.htc.iia.efin.helper.GLReportStructureHelper;
import com.htc.iia.efin.ib.ReportStructureIB;
import com.htc.iia.efin.service.GLReportStructureService;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpSession;

/**
 * Builds the tree-view XML for one GL report structure type from "GLReportTreeSQL" rows; each row
 * holds the node id at index 0, the parent reference at index 1 and the display text at index 3.
 */
public class GLReportStructureTreeBuilder 
{
	/** prolog for the XML */
	public static final String XML_PROLOG = "<?xml version='1.0' encoding='iso-8859-1' ?>";

	private static final String CLOSE_TAG_NOTATION = "/";

	private static final String TAG_NAME_TREE = "tree";
	private static final String TAG_NAME_ITEM = "item";

	/**
	 * Fixed root item that wraps every structure; it is closed in buildTree. Its quotes are
	 * written as \" like every other tag in this class, so keep new tags in the same form.
	 */
	private static final String TAG_ITEM_GL_RPT_STRUCTURE = "<item  id=\\\"-1\\\" text=\\\"GL Report Structure\\\" open=\\\"1\\\" im0=\\\"folderClosed.gif\\\" im1=\\\"folderOpen.gif\\\" im2=\\\"folderClosed.gif\\\" call=\\\"1\\\" select=\\\"1\\\">";
	
	
	public GLReportStructureTreeBuilder()
	{
	}

	/*
	 * Generate xpcmode XML code.<br/><br/>the xml code has the following 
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
		// Defining Variables for Report Structure type sk,code,description, ReportStructureSk
		String glReportStructureTypeSk = (String) session.getAttribute("glRptStructTypeSk");
		String glReportStructureTypeCode = (String) session.getAttribute("glRptStructTypeCode");
		String glReportStructureTypeDesc = (String) session.getAttribute("glRptStructTypeDesc");
		String RptStructureSk = (String) session.getAttribute("RptStructSk");
		String ReportStructSk = (String) session.getAttribute("ReportStructureSk");
		// The attribute is removed once read, so it applies to a single tree build only.
		session.removeAttribute("ReportStructureSk");
		
		ArrayList glRptSturctures = new ArrayList();
		// create new stringBuffer containing the xpcmode xml code
		StringBuffer treeviewCode = new StringBuffer(XML_PROLOG);
		
		HashMap<String, Object> params = new HashMap<String, Object>();
		
		// params contains the parameters placed in the query
		
		if(Utilities.isNull(RptStructureSk))
		{
			// "0" is used as the structure SK when the session holds none, so the query always
			// receives a value.
			RptStructureSk = "0";
		}
		params.put("glRptStructTypeSk", glReportStructureTypeSk);
		params.put("RptStructSk", RptStructureSk);
		
		//Execute the querry and get the result set of the report structure nodes.
		glRptSturctures = QueryManager.executeQuery("GLReportTreeSQL", params);
		// An empty result means this structure type has no parent node yet. One is created and
		// saved, its SK is stored in the session so later builds find it, and the query is run
		// again.
		if(glRptSturctures.size() == 0)
		{
			// If no records are retrieved, add ParentNode. Otherwise do nothing
			RptStructureSk = processAddParentNode (glReportStructureTypeSk, glReportStructureTypeCode, glReportStructureTypeDesc, session).toString();
			session.setAttribute("RptStructSk", RptStructureSk);
			params.put("RptStructSk", new StringBuffer(RptStructureSk));
			//Execute the querry again to get the newly added parent node.
			glRptSturctures = QueryManager.executeQuery("GLReportTreeSQL", params);
		}
		// add beginning tag
		treeviewCode.append("<" + TAG_NAME_TREE +" id=\\\"0\\\">");
		// The first row is taken as the parent node; if the rerun query still returns nothing,
		// get(0) throws IndexOutOfBoundsException.
		ArrayList row = (ArrayList) glRptSturctures.get(0);
		// build the structure xpcmode needs
		
		// Call the method createParentNodes and pass arraylist,arraylist,stringbuffer
		// As arguments and get the result in the treeviewCode stringBuffer
		createParentNodes(glRptSturctures, row , treeviewCode);
		
		// finally add end tag
		treeviewCode.append(prepareEndTag(TAG_NAME_ITEM));
		// The item end tag appended just before this closes the fixed root item; the parent node's
		// own item was already closed at the end of createNodes.
		treeviewCode.append(prepareEndTag(TAG_NAME_TREE));
		System.out.println(" treeviewCode.toString() ---- > " + treeviewCode.toString());
		
		// return the tree structure as a string
		return treeviewCode.toString();
	}
	
	/**
	 * Method to create parent nodes
	 * @param glRptSturctures
	 * @param row
	 * @param treeviewCode
	 * @return void
	 */
	private void createParentNodes(ArrayList glRptSturctures, ArrayList row , StringBuffer treeviewCode) {
		
		// Opens the fixed root item first, then the parent node inside it.
		treeviewCode.append(TAG_ITEM_GL_RPT_STRUCTURE);
		String parentNodeID = (String) row.get(0);
		String parentNodeText = (String) row.get(3);
		parentNodeText = replaceString(parentNodeText);
		
		// Create the opening tag with the given node id and node text
		treeviewCode.append("<"+ TAG_NAME_ITEM + " id=\\\"" + parentNodeID);
		treeviewCode.append("\\\" text=\\\"" + parentNodeText + "\\\"");
		treeviewCode.append(" im0=\\\"folderClosed.gif\\\" im1=\\\"folderOpen.gif\\\" im2=\\\"folderClosed.gif\\\">");
		
		// Call the method createNodes and pass arraylist,string,stringbuffer
		// As arguments and get the result in the treeviewCode stringBuffer
		
		createNodes(glRptSturctures, parentNodeID, treeviewCode);
	}
	
	/**
	 * Method to create child nodes
	 * @param glRptSturctures
	 * @param parentNodeID
	 * @param treeviewCode
	 * @return void
	 */
	private void createNodes(ArrayList glRptSturctures, String parentNodeID, StringBuffer treeviewCode) {
		// Each call appends exactly one item end tag, closing the item its caller opened. Every
		// row is scanned for each node, so n rows cost about n × n checks. The rows must form a
		// tree, because a reference cycle would recurse without end.
		String currentNodeID = null;
		String currentNodeRef = null;
		String currentNodeText = null;
		for (int i = 0; i < glRptSturctures.size(); i++) 
		{
			ArrayList row = (ArrayList) glRptSturctures.get(i);
			currentNodeID = (String) row.get(0);
			currentNodeRef = (String) row.get(1);
			currentNodeText=(String)row.get(3);
			currentNodeText = replaceString(currentNodeText);
			// Rows without a parent reference, such as the parent node itself, never become
			// children.
			if (Utilities.isNull(currentNodeRef)) 
			{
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
					createNodes(glRptSturctures, currentNodeID, treeviewCode);
					// after that control will come here. at this point, add the end tag for this node
				}
			}
		}
		// add end tag
		treeviewCode.append(prepareEndTag(TAG_NAME_ITEM));

	}

	/**
	 * @param stringValue
	 * @return
	 */
	private String replaceString(String stringValue) {
		// Order matters: "&sbquo;" becomes a comma before "&" is escaped, otherwise it would turn
		// into "&amp;sbquo;". Example: "A&sbquo;B & C" gives "A,B &amp; C". A null text throws
		// NullPointerException.
		stringValue = stringValue.replaceAll("&sbquo;",",");
		stringValue = stringValue.replaceAll("&","&amp;");
		stringValue = stringValue.replaceAll("\"","&quot;");
		stringValue = stringValue.replaceAll("<","&lt;");
		stringValue = stringValue.trim();
		return stringValue;
	}
	
	/** 
	 * Creates and saves the parent report structure node for the given
	 * report structure type.
	 * 
	 * @return the SK of the saved report structure
	 */
	protected Long processAddParentNode(String glReportStructureTypeSk, String glReportStructureTypeCode, String glReportStructureTypeDesc, HttpSession session )throws Exception
	{
		
//		Creating new instance of GLReportStructure
		ReportStructure glReport = new ReportStructure();

//		 Creating new instance of GLReportStructureVO
		ReportStructureIB GLRptStructVO = new ReportStructureIB();
		// Getting userProfile Object Reference from session
		UserProfile userProfile = (UserProfile)session.getAttribute("userProfile");

		// Setting GLReportStructureTypeCode to glReportStructureTypeCode
		GLRptStructVO.setCode(glReportStructureTypeCode);

	//	  	 Setting GLReportStructureTypeName to glReportStructureTypeDesc
		GLRptStructVO.setDescription(glReportStructureTypeDesc);

//		 Converting GLReportStructureTypeSK from String to Long
		GLRptStructVO.setReportStructureTypeSk(new Long(glReportStructureTypeSk));

//		 Setting LeafIndicator to "false"
		GLRptStructVO.setLeafIndicator("false");
		// Company and user come from the "userProfile" session attribute; without it this line
		// throws NullPointerException. A non-numeric type SK already failed above with
		// NumberFormatException.
		GLRptStructVO.setCompanyID(userProfile.getCompanyID());
		GLRptStructVO.setUser(userProfile.getUserName());
		GLRptStructVO.setDateModified(Utilities.now());
		GLRptStructVO.setStatusDate(Utilities.now());
		GLRptStructVO.setStatusFlag("A");
		// The new node is the level 1, sequence 1 non-leaf root, so child nodes can be attached
		// under it.
		GLRptStructVO.setLevelNumber(1);
		GLRptStructVO.setSequenceNumber(1L);

//		 Setting GLReportStructureVO attributes to GLReportStructure
		GLReportStructureHelper.toSetDomainObject(glReport, GLRptStructVO);

//		 Calling glReportStructureService's saveGlRptStructure method
		 glReport = GLReportStructureService.getInstance().saveGlRptStructure(glReport);
//			 Returning the SK of the saved structure
		 Long ReportStructureSK = glReport.getReportStructureSK();
		 
		 // The SK is the one assigned when the service saved the node.
		 return ReportStructureSK;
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
