/*
 * Command, forward, form, session and query names for the GL types screens. It also holds one
 * private map of property-name pairs, filled by a static initializer and reachable only through
 * getMethods.
 */
package com.htc.iia.efin.constants;

import java.util.HashMap;

public class GLTypesConstants {

	public static final String ACTION_FORWARD_SUCCESS = "success";

	public static final String ACTION_FORWARD_SAVE = "save";

	public static final String FORM_BEAN = "glTypeForm";

	public static final String ACTION = "action";

	public static final String COMMAND = "cmd";

	public static final String COMMAND_INIT = "init";

	/**
	 * Same text as ACTION_FORWARD_SAVE, so a command value and a forward name cannot be told apart
	 * by comparing strings alone.
	 */
	public static final String COMMAND_SAVE = "save";

	public static final String COMMAND_DELETE = "delete";

	public static final String MESSAGE = "message";

	public static final String ERROR_MESSAGE = "errorMessage";

	/**
	 * STATUS_ON and STATUS_ACTIVE hold different text, on and A, so one cannot stand in for the
	 * other in a comparison.
	 */
	public static final String STATUS_ON = "on";

	public static final String STATUS_ACTIVE = "A";

	public static final String FETCH_SEQ_INFO_SQL = "FetchSequenceInfoSQL";

	public static final String GL_ACCOUNTS_BY_GL_TYPE_SK_SQL = "GLAccountsByGLTypeSKSQL";

	public static final String FIND_PROJECTS_FOR_GLTYPES_SQL = "FindProjectsForGLTypeSQL";

	public static final String TREE_QUERYNAME = "GLTypesTreeSQL";

	public static final String FIND_BY_GL_TYPE_SK_REF = "FindByGLTypeSKRefSQL";

	public static final String FORM_PARAM_NAME_GL_TYPE_REF = "glTypeRef";

	public static final String FORM_PARAM_NAME_GL_TYPE_SK = "glTypeSk";

	public static final String REQUEST_ATTR_GL_TYPE_SK = "glTypeSK";

	public static final String USAGE_TYPE_GL_TYPES = "GL Types";

	public static final String DISABLE = "disable";

	public static final String ENABLE = "enable";

	public static final String SESSION_ATTRIBUTE_BUTTONDISPLAY = "buttonDisplay";

	public static final String SESSION_ATTRIBUTE_BUTTON_SAVE = "buttonSave";

	public static final String FIND_NODE = "FindNode";

	/**
	 * A string, not a number: compare it with equals against string values.
	 */
	public static final String ZERO = "0";

	public static final String CHART_OF_ACCOUNTS = "Chart Of Accounts";

	/**
	 * Private, yet getMethods hands out this same instance, so callers can still change it for
	 * everyone.
	 */
	private static HashMap hMapMethods = new HashMap();

	static {
		// Several pairs differ only in letter case or prefix: GlTypeSk gives GlTypeSK, and
		// StrStatusFlag drops its prefix to give StatusFlag.
		hMapMethods.put("GlTypeSk", "GlTypeSK");

		hMapMethods.put("GlTypeSkRef", "GlTypeSKRef");

		hMapMethods.put("Code", "Code");

		hMapMethods.put("Description", "Description");

		hMapMethods.put("LevelNumber", "LevelNumber");

		hMapMethods.put("SequenceNumber", "SequenceNumber");

		hMapMethods.put("LeafIndicator", "LeafIndicator");

		hMapMethods.put("StatusDate", "StatusDate");

		hMapMethods.put("StrStatusFlag", "StatusFlag");

		hMapMethods.put("AccountType", "AccountType");

		hMapMethods.put("ParentLeafIndicator", "ParentLeafIndicator");
	}

	public static HashMap getMethods() {
		return hMapMethods;
	}

}
