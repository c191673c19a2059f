/*
 * Names the placeholder tokens that mail text carries for file details such as reference, subject,
 * dates, status, remarks, role, department and transfer parties. Each token starts with "@param",
 * and no token is the prefix of another, so a plain text replace of one token cannot clip a longer
 * one.
 */
package com.htc.elcot.lpo.constants;

/**
 * @spcls LPOEmailConstants
 * 
 */
public class LPOEmailConstants {
		public static final String PARSE_MAIL_DATA_PARAM_FILE_REFERENCE = "@paramFileReference";
		public static final String PARSE_MAIL_DATA_PARAM_FILE_SUBJECT = "@paramFileSubject";
		public static final String PARSE_MAIL_DATA_PARAM_INITIATION_DATE = "@paramInitiationDate";
		public static final String PARSE_MAIL_DATA_PARAM_CURRENT_NUMBER = "@paramCurrentNumber";
		public static final String PARSE_MAIL_DATA_PARAM_PRESENTLY_WITH= "@paramPresentlyWith";
		public static final String PARSE_MAIL_DATA_PARAM_FILE_STATUS = "@paramStatus";
		public static final String PARSE_MAIL_DATA_PARAM_COMMENTS ="@paramRemarks";
		public static final String PARSE_MAIL_DATA_PARAM_TRANSFERRED_FROM ="@paramFileTransferredFrom";
		public static final String PARSE_MAIL_DATA_PARAM_TRANSFERRED_TO ="@paramFileTransferredTo";
		public static final String PARSE_MAIL_DATA_PARAM_TRANSFERRED_TO_DEPT = "@paramFileToDept";
		public static final String PARSE_MAIL_DATA_PARAM_TRANSFERRED_FROM_DEPT ="@paramFileFromDept";
		public static final String PARSE_MAIL_DATA_PARAM_ROLE = "@paramRole";
		public static final String PARSE_MAIL_DATA_PARAM_DEPT = "@paramDept";
}
