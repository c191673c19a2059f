/*
 * Builds a JavaScript block, wrapped in script tags, that creates a folder tree of organisation
 * rows by calling gFld and addChild, with each node linking to /fileMovementSystem.do. buildTree
 * picks the rows to show from the user's role, department and head status, then loads the person,
 * role and department lists once. It hands each row in order to createNodes or, for reporting
 * heads outside the ORG_HEAD and LPO_FORWARD_TO roles, to createNodesForReportingHead. Both node
 * builders share a parentFinder map from row SK to script variable name, which lets later rows
 * attach to earlier ones and lets buildTree highlight the node whose SK was left in the session.
 * The smaller helpers run lookups and join result columns into label text and link parameters.
 */
package com.htc.elcot.lpo.bo.logic;

import com.htc.elcot.lpo.helper.SearchHelper;
import com.htc.elcot.lpo.service.SearchService;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpSession;

public class FileMovementTreeBuilder {
	
	/**
	 * Returns the script text. Every query runs through QueryManager, and any exception propagates
	 * to the caller, including failed casts and parses of unexpected result cells. The session is
	 * read for orgsSK and written with UserProfileRole.
	 */
	public String buildTree(HttpSession session, UserProfile userProfile) throws Exception {
		// Maps each registered row's SK string to the script variable emitted for it, for example
		// "42" to "Obj3". The node builders fill it, and it is read at the end for highlighting.
		HashMap parentFinder = new HashMap();		
			Long orgsSK=(Long)session.getAttribute("orgsSK");
			StringBuffer treeviewCode = new StringBuffer("<script>");			
			boolean isMultipleDeptHead=false;
			ArrayList arrListCOA  = null;
			ArrayList temparrListCOA = new ArrayList();
			HashMap hMapParams = new HashMap();
			HashMap param= new HashMap();
			// The highlight target is consumed here, so it applies to this build only; a later
			// call highlights nothing unless orgsSK is stored again.
			session.removeAttribute("orgsSK");
			boolean isReportingHead = false;
			boolean isReportingHeadEmployee = false;	

	    String role = SearchHelper.checkAccessbility(userProfile);
	    // tempRole only feeds the reporting-head check below; role itself, possibly null, is what
	    // the session and the node builders receive.
	    String tempRole=Utilities.isNull(role) ? "SectionEmployee":role;
	    session.setAttribute("UserProfileRole",role);
	    System.out.println("role role "+role);
	    // ORG_HEAD users query the tree with the fixed DeptSK 1, every other role with their own
	    // department.
	    if(role!=null && role.equals("ORG_HEAD")){
    	
	    	hMapParams.put("DeptSK",1);
	    }else{
	    	hMapParams.put("DeptSK",userProfile.getDepartmentSK());
	    }
			param.put("prsSK", userProfile.getPrsSK());
			ArrayList arrList = QueryManager.executeQuery(
					"isMultipleDeptHead",param);
			ArrayList reportingHead = QueryManager.executeQuery(
					"isReportingHead",param);
			// Both queries return rows whose first cell is read as a count. No rows throws
			// IndexOutOfBoundsException and a non-numeric cell throws NumberFormatException. A
			// count of 1 or more marks a reporting head.
			if(Integer.parseInt((String)((ArrayList)reportingHead.get(0)).get(0))>0) {
				isReportingHead =true;
			}
			// Multiple heads need a count above 1, so a count of exactly 1 falls through to the
			// single-department query, as do a null role and ORG_HEAD.
			if(Integer.parseInt((String)((ArrayList)arrList.get(0)).get(0))>1
					&& role!=null && !role.equals("ORG_HEAD")) {
				isMultipleDeptHead=true;
				hMapParams.put("prsSK", userProfile.getPrsSK());
				arrListCOA = QueryManager.executeQuery(
						"OrgStrTreeSQLByPerson",hMapParams);
				HashMap getDeptRowParam = new HashMap();
				// Column 1 of the first person row supplies the department to prepend; an empty
				// person result throws here.
				getDeptRowParam.put("deptSK", (String)((ArrayList)arrListCOA.get(0)).get(1));
				ArrayList arrList1 = QueryManager.executeQuery(
						"getDeptRow",getDeptRowParam);	
				// the department row goes first, followed by the person's tree rows
				for(int i=0;i<=arrListCOA.size();i++)
				{
					// The loop runs size+1 times. With 3 person rows, i goes from 0 to 3 and the
					// result holds the department row, then rows 0, 1 and 2.
					if(i==0)
						temparrListCOA.add(arrList1.get(0));
					else
						temparrListCOA.add(arrListCOA.get(i-1));
				}
				arrListCOA=temparrListCOA;				
			}else {if(isReportingHead && !tempRole.equals("ORG_HEAD")) {	
				
			}				
			// Runs for every user not treated as a multiple head, reporting heads included, with
			// only DeptSK as a parameter.
			arrListCOA = QueryManager.executeQuery(
					"OrgStrTreeSQL1",hMapParams);
			}
			
			// One map serves four queries. After prpaID is added below, the department and section
			// lookups receive both personSK and prpaID.
			HashMap<String, String> hashMap = new HashMap<String, String>();
			hashMap.put("personSK", String.valueOf(userProfile.getPrsSK()));
			ArrayList<Object> personDetails = (ArrayList<Object>)QueryManager.executeQuery("PersonRolesFetchSQL", hashMap);
			hashMap.put("prpaID", "LPO_HOD");
			ArrayList<Object> orgHeadRoleIDList = (ArrayList<Object>)QueryManager.executeQuery("DepartmentHeadRoleIDFetchSQL", hashMap);
			String orgHeadRoleID =null;
			// orgHeadRoleID stays null when the lookup returns no rows; otherwise it is the first
			// cell of the first row.
			if(orgHeadRoleIDList != null && orgHeadRoleIDList.size() > 0)
			{
				ArrayList<String> orgHeadRoleIDDetail =(ArrayList<String>)orgHeadRoleIDList.get(0);
				orgHeadRoleID = orgHeadRoleIDDetail.get(0);
			}
			
			ArrayList<Object> loggedInPersonDeptAndSection = (ArrayList<Object>)QueryManager.executeQuery("FetchLoggedInPersonsDeptAndSecion", hashMap);
			ArrayList<Object> reportingPersonsDetpAndSecion = (ArrayList<Object>)QueryManager.executeQuery("FetchReportingPersonsDeptAndSecion", hashMap);
			// Index 0 holds the logged-in person's department and section rows and index 1 the
			// reporting persons'; both builders read them by these positions.
			ArrayList<ArrayList> departmentDetails = new ArrayList<ArrayList>();
			departmentDetails.add(loggedInPersonDeptAndSection);
			departmentDetails.add(reportingPersonsDetpAndSecion);
		
			// A null role counts as neither ORG_HEAD nor LPO_FORWARD_TO, so a null-role reporting
			// head takes the reporting-head builder.
			if(!"ORG_HEAD".equals(role) && !"LPO_FORWARD_TO".equals(role) && isReportingHead)
			{
				// With no rows, neither loop emits foldersTree = gFld, yet the treeID and xID
				// lines are still appended.
				for (int i = 0; i < arrListCOA.size(); i++) {
					if (i == 0) {
						treeviewCode.append("foldersTree = gFld(\"ERP\");\n");
					}
					ArrayList row = (ArrayList) arrListCOA.get(i);					
					if(isReportingHeadEmployee){
						createNodesForReportingHead(row, treeviewCode, i,
								parentFinder, userProfile,personDetails,role,orgHeadRoleID,departmentDetails,true); 
						isReportingHeadEmployee=false;
					}else{
					createNodesForReportingHead(row, treeviewCode, i,
							parentFinder, userProfile,personDetails,role,orgHeadRoleID,departmentDetails,false);
					}
				}
				
				treeviewCode.append("foldersTree.treeID = \"L1\";\n"
						+ "foldersTree.xID = \"bigtree\";");
			}else
			{
				// Rows must arrive parent before child, because each builder resolves a row's
				// parent only from rows already registered in parentFinder.
				for (int i = 0; i < arrListCOA.size(); i++) {
					if (i == 0) {
						treeviewCode.append("foldersTree = gFld(\"ERP\");\n");
					}
					ArrayList row = (ArrayList) arrListCOA.get(i);
					// The flag is cleared after the first row, so only row 0 is built with true.
					// For a multiple department head, row 0 is the prepended department row, and
					// its link carries OrgSK=0.
					if(isMultipleDeptHead){
					createNodes(row, treeviewCode, i,
							parentFinder, userProfile,personDetails,role,orgHeadRoleID,departmentDetails,true);
					isMultipleDeptHead=false;
					}
					else{
						createNodes(row, treeviewCode, i,
								parentFinder, userProfile,personDetails,role,orgHeadRoleID,departmentDetails,false);
					}
				}
				treeviewCode.append("foldersTree.treeID = \"L1\";\n"
						+ "foldersTree.xID = \"bigtree\";");
			}
			
			// parentFinder can name a variable that was never assigned, because builders register
			// a row before deciding whether to emit it. The typeof guard lets the script skip the
			// highlight instead of failing.
			String highlightObj = orgsSK!=null ? (String) parentFinder.get(String.valueOf(orgsSK)) : null;
			if(highlightObj!=null) {
				treeviewCode.append("if(typeof "+highlightObj+" != \"undefined\") highlightObjLink("+highlightObj+");\n");
			}
			treeviewCode.append("</script>");
		return treeviewCode.toString();
	}
	/**
	 * Encodes a value for a double-quoted script string whose text the tree shows as markup;
	 * double quotes become &quot;
	 */
	private String replaceString(String stringValue) {
	// The length is only the starting capacity. Each entity adds characters, for example a"b
	// becomes a&quot;b (8 characters).
	StringBuilder encoded = new StringBuilder(stringValue.length());
	// A null value throws NullPointerException at the length call, so callers must pass non-null
	// label and name text.
	for (int k = 0; k < stringValue.length(); k++) {
		char c = stringValue.charAt(k);
		// Entities cover the markup characters, while backslash and line terminators become script
		// escapes. For example, a\b is emitted as a\\b and the script string reads back as a\b.
		// U+2028 and U+2029 are escaped because script engines before ES2019 reject them inside a
		// string literal.
		switch (c) {
		case '"': encoded.append("&quot;"); break;
		case '&': encoded.append("&amp;"); break;
		case '<': encoded.append("&lt;"); break;
		case '>': encoded.append("&gt;"); break;
		case '\'': encoded.append("&#39;"); break;
		case '\\': encoded.append("\\\\"); break;
		case '\n': encoded.append("\\n"); break;
		case '\r': encoded.append("\\r"); break;
		case '\u2028': encoded.append("\\u2028"); break;
		case '\u2029': encoded.append("\\u2029"); break;
		default: encoded.append(c);
		}
	}
	return encoded.toString();
	}

	

/**
 * Emits the script for one row: it declares Obj<i> with gFld(label, link), sets its xID to i and
 * adds it to the parent variable. Column 0 is the node SK, column 1 the parent SK and column 5 the
 * label text; the final flag only turns the link's OrgSK into 0.
 */
private void createNodes(ArrayList row, StringBuffer treeviewCode, int i,
		HashMap parentFinder, UserProfile userProfile,ArrayList<Object> personDetails,String role,String orgHeadRoleID,ArrayList<ArrayList> departmentDetails ,boolean isMultipleDeptHead) throws Exception {
	String parentNode = "";
	String description="";
	boolean isReportingPersonNode=false;
		String currentNode = (String) row.get(0);
		if (i == 0) { // top node tree refernces
			parentNode = "foldersTree";			
			// Registration happens before the emit decision below, so rows that produce no script
			// still map to an Obj name.
			parentFinder.put(currentNode,"Obj" + i);
		} else {
			// When the parent SK was never registered, parentNode stays empty and this row is not
			// registered either, so its own children miss as well.
			if (parentFinder.get((String) row.get(1)) != null) {

				parentNode = (String) parentFinder.get((String) row.get(1));
				parentFinder.put(currentNode,"Obj" + i);
			}
		}
		
		
		ArrayList <ArrayList<String>> loggedInPersonDeptAndSection = departmentDetails.get(0);
		ArrayList <ArrayList<String>> reportingPersonsDeptAndSecion = departmentDetails.get(1);
		HashMap<String, String> hashMap = new HashMap<String, String>();
		hashMap.put("orgsSK", String.valueOf(currentNode));
      	ArrayList<Object> personDetailsByOrgs = (ArrayList<Object>)QueryManager.executeQuery("PersonDetailByOrgsFetchSQL", hashMap);
      	ArrayList orgDetails = getUserOrganizationDetails(String.valueOf(currentNode));
      	// Column 3 of the first detail row is compared with DEPARTMENT below; with no rows,
      	// description stays empty and the row never counts as a department.
      	if(orgDetails.size() > 0)
      	{
      	ArrayList arrListOrgDetails=(ArrayList)orgDetails.get(0);
      	description=(String)arrListOrgDetails.get(3);
      	}
      	
      	String employeeName = null; 
      	// The label name depends on the case. A DEPARTMENT row shows its head; ORG_HEAD and
      	// LPO_FORWARD_TO show every section employee, comma-joined; any other role shows the
      	// logged-in user's own first and last name.
      	if(description.equals("DEPARTMENT"))
            employeeName = fetchDepartmentHead(currentNode).toString();
      	else if("ORG_HEAD".equals(role) || "LPO_FORWARD_TO".equals(role) )
            employeeName = fetchSectionEmployee(personDetailsByOrgs).toString();
        else{
        	
        	StringBuffer tempName=new StringBuffer();
        	tempName.append(userProfile.getPrsFirstName());
        	if(!Utilities.isNull(userProfile.getPrsLastName())){
        		tempName.append(" ");
        		tempName.append(userProfile.getPrsLastName());
        	}
            employeeName =tempName.toString();
        	}
          ArrayList<Object> reportingPersonsDetailsByOrgs = new ArrayList<Object>();
          // A row counts as a reporting person's node when it is outside the user's own
          // departments and sections but inside a reporting person's, except for ORG_HEAD.
          // Example: the logged-in list holds 5 and the reporting list holds 5 and 8, so node 8
          // qualifies and node 5 does not.
          if(!isAvailable(loggedInPersonDeptAndSection , currentNode) && isAvailable(reportingPersonsDeptAndSecion, currentNode) &&  !"ORG_HEAD".equals(role))
          {
          	isReportingPersonNode = true;
          	employeeName = "";
          	HashMap <String, String> reportingPersonsDetailsByOrgsParam = new HashMap <String, String>();
          	reportingPersonsDetailsByOrgsParam.put("orgsSK", String.valueOf(currentNode));
          	reportingPersonsDetailsByOrgsParam.put("personSK", String.valueOf(userProfile.getPrsSK()));
          	reportingPersonsDetailsByOrgs = (ArrayList<Object>)QueryManager.executeQuery("FetchReportingPersonsDetailsByOrg", reportingPersonsDetailsByOrgsParam);
          	employeeName = fetchReportingPersons(reportingPersonsDetailsByOrgs).toString();
          	
          }
          if(isReportingPersonNode){
          	// An empty SK join becomes "0". With reporting rows (11, A) and (12, B), the name is
          	// "A, B" and the SK parameter is "11, 12".
          	String reportingPersonsSK = Utilities.isNull(fetchReportingPersonsSK(reportingPersonsDetailsByOrgs).toString()) ? "0" : fetchReportingPersonsSK(reportingPersonsDetailsByOrgs).toString(); 
          	if(!Utilities.isNull(employeeName)){
          		treeviewCode.append("Obj" + i);
					// The label joins column 5 and the names, for example Unit - (A, B). Both
					// parts go through replaceString, while currentNode and the SK list are
					// inserted unchanged.
					treeviewCode.append(" = gFld(\""+replaceString((String) row.get(5))+" - ("+replaceString(employeeName)+")"+"\", \"/fileMovementSystem.do?Cmd=fetchReportingPerson&OrgSK="+currentNode+"&reportingPersonsSK="+reportingPersonsSK+"\");\n");
					
					treeviewCode.append("Obj" + i + ".xID = \"" + i + "\";\n");
					treeviewCode.append(parentNode + ".addChild(" + "Obj" + i
							+ ");\n");
          	}else
          	{
          		// Without reporting names, only DEPARTMENT rows are emitted, with both link
          		// parameters 0. Other rows produce no script yet stay in parentFinder.
          		if(description.equals("DEPARTMENT"))
 				{
 				treeviewCode.append("Obj" + i);
 				treeviewCode.append(" = gFld(\""+replaceString((String) row.get(5))+"\", \"/fileMovementSystem.do?Cmd=fetchReportingPerson&OrgSK=0&reportingPersonsSK=0\");\n");
 				treeviewCode.append("Obj" + i + ".xID = \"" + i + "\";\n");
 				treeviewCode.append(parentNode + ".addChild(" + "Obj" + i
 						+ ");\n");
 				}
          	}
          	
          	
          }
          else
          {
          // These roles emit every row, with the employee list in the label only when it is not
          // empty.
          if("ORG_HEAD".equals(role) || "LPO_FORWARD_TO".equals(role))
			{ 

 				treeviewCode.append("Obj" + i);
 				// currentNode is replaced after registration, so parentFinder keeps the real SK
 				// while the link sends OrgSK=0.
 				if(isMultipleDeptHead)
 					currentNode="0";
 				if(!Utilities.isNull(employeeName)){
 				treeviewCode.append(" = gFld(\""+replaceString((String) row.get(5))+" - ("+replaceString(employeeName)+")"+"\", \"/fileMovementSystem.do?Cmd=init&OrgSK="+currentNode+"\");\n");
 				}
 				else
 				{
 				treeviewCode.append(" = gFld(\""+replaceString((String) row.get(5))+"\", \"/fileMovementSystem.do?Cmd=init&OrgSK="+currentNode+"\");\n");
 				}
					treeviewCode.append("Obj" + i + ".xID = \"" + i + "\";\n");
					treeviewCode.append(parentNode + ".addChild(" + "Obj" + i
							+ ");\n");
			}
			else
			{
				// Other roles emit a row only when one of the user's role rows has this SK in
				// column 1. The break stops at the first match, so Obj<i> is declared once; no
				// match, or a null or empty personDetails, emits nothing for the row.
				if(personDetails!=null && personDetails.size() > 0){
					for (int j = 0; j < personDetails.size(); j++) {
						ArrayList<String> personDetail = (ArrayList<String>)personDetails.get(j);		
						String orgs = personDetail.get(1);
						if(orgs.equals(currentNode))
						{
							treeviewCode.append("Obj" + i);
							if(isMultipleDeptHead)
							currentNode="0";
							if(!Utilities.isNull(employeeName))
							{
								treeviewCode.append(" = gFld(\""+replaceString((String) row.get(5))+" - ("+replaceString(employeeName)+")"+"\", \"/fileMovementSystem.do?Cmd=init&OrgSK="+currentNode+"\");\n");
							}
							else
							{
								treeviewCode.append(" = gFld(\""+replaceString((String) row.get(5))+"\", \"/fileMovementSystem.do?Cmd=init&OrgSK="+currentNode+"\");\n");
							}
							treeviewCode.append("Obj" + i + ".xID = \"" + i + "\";\n");
							treeviewCode.append(parentNode + ".addChild(" + "Obj" +i + ");\n");
							break;
						}
					}
				}
			}
          }
	}
/**
 * Same layout and parent handling as createNodes, used by buildTree for reporting heads. Here any
 * row whose SK differs numerically from the user's department becomes a reporting-person node, and
 * the user's own department rows can add a second node for reporting persons.
 */
private void createNodesForReportingHead(ArrayList row, StringBuffer treeviewCode, int i,
		HashMap parentFinder, UserProfile userProfile,ArrayList<Object> personDetails,String role,String orgHeadRoleID,ArrayList<ArrayList> departmentDetails,boolean isReportingHeadEmployee  ) throws Exception {
	String parentNode = "";
	String description="";
	boolean isReportingPersonNode=false;
		String currentNode = (String) row.get(0);				
		if (i == 0) { // top node tree refernces
			parentNode = "foldersTree";			
			parentFinder.put(currentNode,"Obj" + i);
		} else {
			if (parentFinder.get((String) row.get(1)) != null) {

				parentNode = (String) parentFinder.get((String) row.get(1));
				parentFinder.put(currentNode,"Obj" + i);
			}
		}
		
		
		ArrayList <ArrayList<String>> loggedInPersonDeptAndSection = departmentDetails.get(0);
		ArrayList <ArrayList<String>> reportingPersonsDeptAndSecion = departmentDetails.get(1);
		HashMap<String, String> hashMap = new HashMap<String, String>();
		hashMap.put("orgsSK", String.valueOf(currentNode));
      	ArrayList<Object> personDetailsByOrgs = (ArrayList<Object>)QueryManager.executeQuery("PersonDetailByOrgsFetchSQL", hashMap);
      	ArrayList orgDetails = getUserOrganizationDetails(String.valueOf(currentNode));
      	if(orgDetails.size() > 0)
      	{
      	ArrayList arrListOrgDetails=(ArrayList)orgDetails.get(0);
      	description=(String)arrListOrgDetails.get(3);
      	}
      	
      	String employeeName = null; 
      	if(description.equals("DEPARTMENT"))
            employeeName = fetchDepartmentHead(currentNode).toString();
      	else if("ORG_HEAD".equals(role) || "LPO_FORWARD_TO".equals(role) )
            employeeName = fetchSectionEmployee(personDetailsByOrgs).toString();
        else{
        	
        	StringBuffer tempName=new StringBuffer();
        	tempName.append(userProfile.getPrsFirstName());
        	if(!Utilities.isNull(userProfile.getPrsLastName())){
        		tempName.append(" ");
        		tempName.append(userProfile.getPrsLastName());
        	}
            employeeName =tempName.toString();
        	}
          ArrayList<Object> reportingPersonsDetailsByOrgs = new ArrayList<Object>();
          HashMap <String, String> reportingPersonsDetailsByOrgsParam = new HashMap <String, String>();
          reportingPersonsDetailsByOrgsParam.put("orgsSK", String.valueOf(currentNode));
          reportingPersonsDetailsByOrgsParam.put("personSK", String.valueOf(userProfile.getPrsSK()));
          // Unlike createNodes, the reporting persons are fetched for every row, because both the
          // reporting-person path and the extra node below use them.
          reportingPersonsDetailsByOrgs = (ArrayList<Object>)QueryManager.executeQuery("FetchReportingPersonsDetailsByOrg", reportingPersonsDetailsByOrgsParam);
          
          // Only rows numerically equal to the user's department SK take the else path. For
          // example, with department 5, row 8 is a reporting node and row 5 is not.
          if(Utilities.convertToLong(currentNode).longValue() != Utilities.convertToLong(userProfile.getDepartmentSK()).longValue())
          {
          	isReportingPersonNode = true;
          	employeeName = "";
          	employeeName = fetchReportingPersons(reportingPersonsDetailsByOrgs).toString();
          	
          }
          if(isReportingPersonNode){
          	String reportingPersonsSK = Utilities.isNull(fetchReportingPersonsSK(reportingPersonsDetailsByOrgs).toString()) ? "0" : fetchReportingPersonsSK(reportingPersonsDetailsByOrgs).toString(); 
          	
          	if(!Utilities.isNull(employeeName)){
          		treeviewCode.append("Obj" + i);
 				treeviewCode.append(" = gFld(\""+replaceString((String) row.get(5))+" - ("+replaceString(employeeName)+")"+"\", \"/fileMovementSystem.do?Cmd=fetchReportingPerson&OrgSK="+currentNode+"&reportingPersonsSK="+reportingPersonsSK+"\");\n");
					treeviewCode.append("Obj" + i + ".xID = \"" + i + "\";\n");
					treeviewCode.append(parentNode + ".addChild(" + "Obj" + i
							+ ");\n");
          	}else
          	{
          		if(description.equals("DEPARTMENT"))
 				{
 				treeviewCode.append("Obj" + i);
 				treeviewCode.append(" = gFld(\""+replaceString((String) row.get(5))+"\", \"/fileMovementSystem.do?Cmd=fetchReportingPerson&OrgSK=0&reportingPersonsSK=0\");\n");
 				treeviewCode.append("Obj" + i + ".xID = \"" + i + "\";\n");
 				treeviewCode.append(parentNode + ".addChild(" + "Obj" + i
 						+ ");\n");
 				}
          	}
          	
          	
          }else
          {
          if("ORG_HEAD".equals(role) || "LPO_FORWARD_TO".equals(role))
			{
 				treeviewCode.append("Obj" + i);
 				if(isReportingHeadEmployee)
 					currentNode="0";
 				if(!Utilities.isNull(employeeName)){
 				treeviewCode.append(" = gFld(\""+replaceString((String) row.get(5))+" - ("+replaceString(employeeName)+")"+"\", \"/fileMovementSystem.do?Cmd=init&OrgSK="+currentNode+"\");\n");
 				}
 				else
 				{
 				treeviewCode.append(" = gFld(\""+replaceString((String) row.get(5))+"\", \"/fileMovementSystem.do?Cmd=init&OrgSK="+currentNode+"\");\n");
 				}
					treeviewCode.append("Obj" + i + ".xID = \"" + i + "\";\n");
					treeviewCode.append(parentNode + ".addChild(" + "Obj" + i
							+ ");\n");
			}
			else
			{
				if(personDetails!=null && personDetails.size() > 0){
					for (int j = 0; j < personDetails.size(); j++) {
						ArrayList<String> personDetail = (ArrayList<String>)personDetails.get(j);		
						String orgs = personDetail.get(1);
						if(orgs.equals(currentNode))
						{
							treeviewCode.append("Obj" + i);
							// When the flag is set, currentNode is 0 from here on, and that value
							// also feeds the isAvailable check and the extra node's link below.
							if(isReportingHeadEmployee)
							currentNode="0";
							if(!Utilities.isNull(employeeName))
							{
								treeviewCode.append(" = gFld(\""+replaceString((String) row.get(5))+" - ("+replaceString(employeeName)+")"+"\", \"/fileMovementSystem.do?Cmd=init&OrgSK="+currentNode+"\");\n");
							}
							else
							{
								treeviewCode.append(" = gFld(\""+replaceString((String) row.get(5))+"\", \"/fileMovementSystem.do?Cmd=init&OrgSK="+currentNode+"\");\n");
							}
							treeviewCode.append("Obj" + i + ".xID = \"" + i + "\";\n");
							treeviewCode.append(parentNode + ".addChild(" + "Obj" +i + ");\n");
							break;
						}
					}
				}
					
				// Adds a second node under the same parent when this row is in a reporting
				// person's department or section. It always uses the variable Obj99999 with xID
				// 99999 and is not registered in parentFinder, so no row can attach under it and
				// each later match reassigns the variable.
				if(isAvailable(reportingPersonsDeptAndSecion,currentNode)){
		 			employeeName = fetchReportingPersons(reportingPersonsDetailsByOrgs).toString();
	 				String reportingPersonsSK = Utilities.isNull(fetchReportingPersonsSK(reportingPersonsDetailsByOrgs).toString()) ? "0" : fetchReportingPersonsSK(reportingPersonsDetailsByOrgs).toString();
	 				if(!Utilities.isNull(employeeName)){
	 					treeviewCode.append("Obj" + 99999);
	 					treeviewCode.append(" = gFld(\""+replaceString((String) row.get(5))+" - ("+replaceString(employeeName)+")"+"\", \"/fileMovementSystem.do?Cmd=fetchReportingPerson&OrgSK="+currentNode+"&reportingPersonsSK="+reportingPersonsSK+"\");\n");
						treeviewCode.append("Obj" + 99999 + ".xID = \"" + 99999 + "\";\n");
							treeviewCode.append(parentNode + ".addChild(" + "Obj99999"+ ");\n");
	 				}
				}
			}
          }
	}
	
/**
 * Delegates to the SearchService singleton; the builders read column 3 of its first row.
 */
private ArrayList getUserOrganizationDetails(String deptSK) throws Exception
{
	ArrayList orgDetails=SearchService.getInstance().fetchLoginUserOrgDetails(deptSK);
	return orgDetails;
}

/**
 * Returns column 1 of the first head row, or an empty buffer when the lookup returns null or no
 * rows.
 */
private StringBuffer fetchDepartmentHead(String orgsSK)throws Exception{
 	StringBuffer departmentHead = new StringBuffer();
 	HashMap<String, String> hashMap = new HashMap<String, String>();
 	hashMap.put("orgs_sk", orgsSK);
 	ArrayList<Object> personDetailsByOrgs = (ArrayList<Object>)QueryManager.executeQuery("InwardDepartmentHeadNameSQL", hashMap);
	if(personDetailsByOrgs != null && personDetailsByOrgs.size() > 0)
	{
		ArrayList<String> personDetailByOrgs = (ArrayList<String>)personDetailsByOrgs.get(0);
	departmentHead.append(personDetailByOrgs.get(1));
	}
 	return departmentHead;
}
/**
 * Joins column 4 of each row with ", " and no trailing separator, so three rows give "A, B, C";
 * null or no rows give an empty buffer.
 */
private StringBuffer fetchSectionEmployee(ArrayList<Object> personDetailsByOrgs){
 	StringBuffer sectionEmployee = new StringBuffer();
	if(personDetailsByOrgs != null && personDetailsByOrgs.size() > 0)
	{
		for (int i = 0; i < personDetailsByOrgs.size(); i++) {
			ArrayList<String> personDetailByOrgs = (ArrayList<String>)personDetailsByOrgs.get(i);
			sectionEmployee.append(personDetailByOrgs.get(4));
			if(i != personDetailsByOrgs.size()-1)
		        sectionEmployee.append(", ");	
		}
		
	}
 	return sectionEmployee;
}
/**
 * Same joining as fetchSectionEmployee, over column 1, which supplies the names in
 * reporting-person labels.
 */
private StringBuffer fetchReportingPersons(ArrayList<Object> reportinPersonDetailsByOrgs){
 	StringBuffer reportingPersons = new StringBuffer();
	if(reportinPersonDetailsByOrgs != null && reportinPersonDetailsByOrgs.size() > 0)
	{
		for (int i = 0; i < reportinPersonDetailsByOrgs.size(); i++) {
			ArrayList<String> personDetailByOrgs = (ArrayList<String>)reportinPersonDetailsByOrgs.get(i);
			reportingPersons.append(personDetailByOrgs.get(1));
			if(i != reportinPersonDetailsByOrgs.size()-1)
		        reportingPersons.append(", ");	
		}
		
	}
 	return reportingPersons;
}
/**
 * Joins column 0 the same way. The result becomes the reportingPersonsSK link parameter, so
 * several reporting persons yield a comma-separated value such as 11, 12.
 */
private StringBuffer fetchReportingPersonsSK(ArrayList<Object> reportinPersonDetailsByOrgs){
	StringBuffer reportingPersons = new StringBuffer();
	if(reportinPersonDetailsByOrgs != null && reportinPersonDetailsByOrgs.size() > 0)
	{
		for (int i = 0; i < reportinPersonDetailsByOrgs.size(); i++) {
			ArrayList<String> personDetailByOrgs = (ArrayList<String>)reportinPersonDetailsByOrgs.get(i);
			reportingPersons.append(personDetailByOrgs.get(0));
			if(i != reportinPersonDetailsByOrgs.size()-1)
			reportingPersons.append(", ");	
		}
		
	}
	return reportingPersons;
}
/**
 * Converts column 0 of each record and the value with Utilities.convertToLong and compares them as
 * longs, returning at the first match; an empty list returns false.
 */
private boolean isAvailable(ArrayList <ArrayList<String>> list,String value) throws Exception
{
	if(list.size() > 0)
	{
		for (ArrayList<?> record : list) {
		  if (Utilities.convertToLong((String) record.get(0)).longValue() == Utilities.convertToLong(value).longValue())
		    return true;  
		}
	}
	return false;
}


}
