/*
 * Holds the attendance screens' command values, query names, database sequence names and the field
 * mapping for attendance detail rows. The mapping is filled once in a static block, and
 * getAttendanceMapping returns that same shared map.
 */
package com.htc.iia.academic.constants;

import java.util.HashMap;

/**
 * Defines the constants needed for student attendance.
 *  
 */
public class AttendanceConstants {

    /**
     * Sequence names for the attendance header and detail keys.
     */
    public static final String SEQ_ATTENDANCE_HEADER = "edu_student_attendance_header_seq";
    
    public static final String SEQ_ATTENDANCE_DETAIL = "edu_student_attendance_detail_seq";
    
    public static final String BATCHSK = "BatchSk";
    
    public static final String FIRST_DATE = "FirstDate";
    
    public static final String SECOND_DATE = "SecondDate";
    
    /**
     * Command value strings; fetchBatch is also used by BatchCodeGenerationConstants and
     * BatchDetailsConstants.
     */
    public static final String CMD_VALIDATE = "Validate";
    
    public static final String ATTENDANCE_VALIDATION_SQL = "AttendanceValidationSQL";
    
    public static final String ATTENDANCE_BATCH_DATE = "fetchBatchDate";
    
    public static final String FETCH_MARK = "fetchMark";
    
    public static final String PARAM_BATCH_DATE_SQL = "BatchDropDownForDateSQL";
    
    public static final String PARAM_MARK_SQL = "MarkTypeDropDownSQL";
    
    public static final String PARAM_MARK_SEARCH_SQL = "MarkTypeSearchSQL";
    
    /**
     * Despite its name, this holds SemesterTermSQL.
     */
    public static final String PARAM_BATCH_SEARCH_SQL = "SemesterTermSQL";
    
    public static final String FETCH_BATCH = "fetchBatch";
    
    public static final String PARAM_SUBJECT_SEARCH_SQL = "StudentSemesterSearchSQL";
    
    public static final String FETCH_SUBJECT = "fetchSubject";
    
    /**
     * This and PARAM_CURRENT_SEMESTER_SEARCH_SQL name the same query, SemesterForAttendanceSQL.
     */
    public static final String PARAM_SEMESTER_ATTENDANCE_SQL = "SemesterForAttendanceSQL";
    
    public static final String FETCH_ACTIVE_SEMESTER = "fetchSemester";
    
    public static final String FETCH_CURRENT_SEMESTER = "fetchCurrentSemester";
    
    public static final String PARAM_CURRENT_SEMESTER_SEARCH_SQL = "SemesterForAttendanceSQL";
    
    public static final String ATTENDANCE_VO="com.htc.iia.academic.vo.AttendanceVO";

    private static HashMap<String, String> hMapMapping = new HashMap<String, String>();
    
    static {

        // Every entry maps a name to itself, and RowTagName gives the row tag ROW. The header key
        // ends in SK while the other keys use Sk, so lookups have to match that case exactly.
        hMapMapping.put("RowTagName", "ROW");
        
        hMapMapping.put("studentSk", "studentSk");
        hMapMapping.put("status", "status");
        hMapMapping.put("companyId", "companyId");
        hMapMapping.put("userCreated", "userCreated");
        hMapMapping.put("dateCreated", "dateCreated");
        hMapMapping.put("studentAttendanceDetailSk","studentAttendanceDetailSk");
        hMapMapping.put("studentAttendanceHeaderSK", "studentAttendanceHeaderSK");
        
    }
    
    
    /**
     * Get the attendance mapping.
     * @return HashMap
     */
    public static HashMap<String, String> getAttendanceMapping() {
        // Returns the shared map, not a copy.
        return hMapMapping;
    }
}
