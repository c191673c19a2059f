/*
 * Request, session, command and forward keys for the GL report structure screens, plus five shared
 * lookup maps that a static initializer fills once and getter methods return. Two maps pair
 * property-name fragments with nearly identical keys but a few different values. One pairs grid
 * column indexes with setter names, and two pair row fields for view objects. The getters return
 * the live maps, so a change made through any of them is visible to every other caller.
 */
package com.htc.iia.efin.constants;

import java.util.HashMap;

public class GLReportStructureConstants {
	
	/**
	 * The same text, glRptStructTypeSk, is also the session attribute key below, so a request
	 * parameter and a session attribute share one name.
	 */
	public static final String FORM_REQ_PARAM_GLRPT_TYPE_SK = "glRptStructTypeSk";
	
	public static final String FORM_REQ_PARAM_GLRPT_TYPE_DESC = "glRptStructTypeDesc";
	
	public static final String FORM_REQ_PARAM_GLRPT_TYPE_CODE = "glRptStructTypeCode";
	
	public static final String TREE_REQ_PARAM_GLRPT_TYPE_CODE = "glReportStructureTypeCode";
	
	public static final String COMMAND = "cmd";
	
	public static final String ACTION_FORWARD_TREE = "TreeSuccess";
	
	public static final String ACTION_FORWARD_VIEW = "ViewSuccess";
	
	public static final String ACTION = "action";
	
	public static final String ACTION_FORWARD_SAVE = "SaveSuccess";
	
	public static final String FORM_REQ_PARAM_RPT_STRUCT_SK = "reportStructureSk";
	
	public static final String GLRPT_STRUCT_VIEW_QUERYNAME = "GLReportStructureViewSQL";
	
	public static final String SAVE = "Save";
	
	public static final String DELETE = "Delete";
	
	public static final String COLLAPSE_ALL = "CollapseAll";
	
	public static final String FIND_NODE = "FindNode";
	
	public static final String UPDATE = "update";
	
	public static final String CREATE = "create";
	
	public static final String HMAP_PARAM_VALUE = "reportStructureRef";
	
	public static final String SESSION_ATTRB_GLRPT_STRUCT_TYPESK = "glRptStructTypeSk";
	
	public static final String STATUS_FLAG_ACTIVE = "A";
	
	public static final String STATUS_FLAG_INACTIVE = "I";
	
	public static final String LEAF_INDICATOR_YES = "Y";
	
	public static final String LEAF_INDICATOR_NO = "N";
	
	public static final String XML_VALUE = "XmlValue";
	
	public static final String FILE_NAME_GLSLVO = "com.htc.egov.efin.gl.glreportstructure.action.GLSLDynamicTableVO";
	
	public static final String MESSAGE = "Message";
	
	public static final String ACTION_FORWARD_DELETE = "DeleteSuccess";
	
	public static final String GLSL_DETAILS_QUERYNAME = "GLSLAccountDetailsSQL";
	
	public static final String GL_HEAD_DETAILS_QUERYNAME = "GLAccountHeadSQL";
	
	public static final String HMAP_PARAM_VALUE_COMPANYID = "companyID";
	
	public static final String GLSL_DETAILS = "GLSLDETAILS";
	
	public static final String GLHEAD_DETAILS = "GLHeadDETAILS";
	
	public static final String FORM_BEAN = "glReportStructureForm";
	
	public static final String MESSAGE_VALUE = "MessageValue";
	
	public static final String EMPTY_STRING = "";
	
	public static final String HMAP_PARAM_VALUE_CODE = "Code";
	
	public static final String REPORT_STRUCT_CODE_STATUS_QUERYNAME = "ReportStructureCodeStatusSQL";
	
	public static final String REPORT_STRUCT_SK = "ReportStructureSk";
	
	public static final String FORM_REQ_RPT_STRUCT_SK = "RptStructSk";
	
	public static final String FETCH_SEQUENCE_QUERYNAME = "FetchReportStructureSequenceSQL";
	
	public static final String GL_ACC_EXISTS = "GL Account already exists in the report structure";
	
	public static final String INFO = "Info";
	
	/**
	 * Unlike the other constants, this class name is not final, so any class can reassign it at
	 * run time.
	 */
	public static String GL_REPORT_CLASS_NAME="com.htc.iia.efin.db.GLReportStructure";
	
	/**
	 * The maps are created at declaration, before the static block runs, so each one already
	 * exists when it is filled. Because they use raw HashMap types, callers must cast the values
	 * they read.
	 */
	public static HashMap hMapMethods = new HashMap();
	public static HashMap hMapVOMethods = new HashMap();
	public static HashMap hMapMethodsVO = new HashMap();
	public static HashMap hMapGLSLFields = new HashMap();
	public static HashMap hMapForGlHeadVOMethods = new HashMap();
	static 
	{
			hMapMethods.put("Code","Code");
			hMapMethods.put("Description","Description");
			hMapMethods.put("LevelNumber","LevelNumber");
			hMapMethods.put("SequenceNumber","SequenceNumber");
			hMapMethods.put("LeafIndicator","LeafIndicator");
			hMapMethods.put("StatusDate","StatusDate");
			hMapMethods.put("StatusFlag","StatusFlag");
			hMapMethods.put("ReportStructureTypeSk","ReportStructureTypeSk");
			// This entry differs from hMapMethodsVO, which maps ReportStructureSk to itself and
			// keeps ReportStructureSkRef as a separate key.
			hMapMethods.put("ReportStructureSk","ReportStructureSkRef");
			// Both method maps translate DrCrType to GroupAccountType and GroupType to
			// GroupControlType, so a change here needs the same change there.
			hMapMethods.put("DrCrType","GroupAccountType");
			hMapMethods.put("GroupType","GroupControlType");
			
			// As in the other row maps, this pair carries the row tag name rather than a field
			// mapping.
			hMapVOMethods.put("RowTagName", "ROW");
			hMapVOMethods.put("glReportStructureSK", "glReportStructureSK");
			hMapVOMethods.put("glAccountSK", "glAccountSK");
			hMapVOMethods.put("subLedgerSK", "subLedgerSK");
			hMapVOMethods.put("glAccountCode", "glAccountCode");
			hMapVOMethods.put("slAccountDesc", "slAccountDesc");
			hMapVOMethods.put("slAccountCode", "slAccountCode");
			hMapVOMethods.put("slDescription", "slDescription");
			hMapVOMethods.put("mode","mode");
			
			hMapForGlHeadVOMethods.put("RowTagName", "ROW");
			hMapForGlHeadVOMethods.put("glReportStructureSK","glReportStructureSK");
			hMapForGlHeadVOMethods.put("glTypeSK","glType");
			hMapForGlHeadVOMethods.put("glHeadMode","mode");
			
			
			hMapMethodsVO.put("ReportStructureSk","ReportStructureSk");
			hMapMethodsVO.put("Code","Code");
			hMapMethodsVO.put("Description","Description");
			hMapMethodsVO.put("LevelNumber","LevelNumber");
			hMapMethodsVO.put("SequenceNumber","SequenceNumber");
			hMapMethodsVO.put("LeafIndicator","LeafIndicator");
			hMapMethodsVO.put("StatusDate","StatusDate");
			hMapMethodsVO.put("StatusFlag","StatusFlag");
			hMapMethodsVO.put("ReportStructureTypeSk","ReportStructureTypeSk");
			hMapMethodsVO.put("ReportStructureSkRef","ReportStructureSkRef");
			hMapMethodsVO.put("DrCrType","GroupAccountType");
			hMapMethodsVO.put("GroupType","GroupControlType");
			
			
			
			// The keys are String digits, so a lookup by int column index must convert the index
			// first. For example, get(String.valueOf(2)) returns setSlCode, while
			// get(Integer.valueOf(2)) returns null.
			hMapGLSLFields.put("0","setGlCode");
			hMapGLSLFields.put("1","setGlDescription");
			hMapGLSLFields.put("2","setSlCode");
			hMapGLSLFields.put("3","setSlDescription");
			
		
	}
	
	/**
	 * Returns the shared map itself, not a copy.
	 */
	public static HashMap getMethods(){
		return hMapMethods;
	}
	
	public static HashMap getVoMethods(){
		return hMapVOMethods;
	}
	
	public static HashMap getMethodsVO(){
		return hMapMethodsVO;
	}
	
	/**
	 * Index keys run only from 0 to 3 as strings; any other index finds no setter name.
	 */
	public static HashMap getGLSLFields(){
		return hMapGLSLFields;
	}
	
	public static HashMap getGLHeadFields(){
		return hMapForGlHeadVOMethods;
	}
		
}
