/*
 * Converts attendance input into persistence entities: a form into a StudentAttendanceHeader, and
 * an XML string of per-student rows into StudentAttendanceDetail objects. Both conversions copy
 * only non-blank values and use the presence of a stored key to tell updates from inserts,
 * stamping modification time and user name only for updates. The detail conversion first parses
 * the XML into AttendanceVO objects with DOMToVO and the mapping from AttendanceConstants. It then
 * maps each parsed object to a fresh entity in the same order.
 */
package com.htc.iia.academic.helper;

import com.htc.iia.academic.constants.AttendanceConstants;
import com.htc.iia.academic.db.StudentAttendanceDetail;
import com.htc.iia.academic.db.StudentAttendanceHeader;
import com.htc.iia.academic.form.AttendanceForm;
import com.htc.iia.academic.vo.AttendanceVO;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.util.DOMToVO;
import com.htc.iia.framework.util.Utilities;

import java.util.ArrayList;
import java.util.HashMap;

public class AttendanceHelper {
	public static StudentAttendanceHeader toDomainObject(AttendanceForm attendanceForm,
			StudentAttendanceHeader studentAttendanceHeader, UserProfile userProfile) throws Exception {
		
		
		// A present attendance key marks an edit of a stored header, so the modification fields
		// are stamped with the login user name. A new header gets no audit fields here beyond what
		// the form supplies.
		if (!Utilities.isNull(attendanceForm.getAttendanceSK())) {
			studentAttendanceHeader.setAttendanceHeaderSK(Long.valueOf(attendanceForm.getAttendanceSK()));
			studentAttendanceHeader.setUserModified(userProfile.getUserName());
			studentAttendanceHeader.setDateModified(Utilities.now());
		}
		
		if(!Utilities.isNull(attendanceForm.getSemesterSK())){
			studentAttendanceHeader.setCourseSemSK(Long.valueOf(attendanceForm.getSemesterSK()));
		}
		// The hidden course-specialization field is stored as the course type key.
		if(!Utilities.isNull(attendanceForm.getHdnCourseSpecializationSK())){
			studentAttendanceHeader.setCourseTypeSK(Long.valueOf(attendanceForm.getHdnCourseSpecializationSK()));
		} 
		
		if(!Utilities.isNull(attendanceForm.getHdnCourseSK())){
			studentAttendanceHeader.setCourseSK(Long.valueOf(attendanceForm.getHdnCourseSK()));
		}
		if(!Utilities.isNull(attendanceForm.getBatchSK())){
			studentAttendanceHeader.setBatchSK(Long.valueOf(attendanceForm.getBatchSK()));
		}
		
		if(!Utilities.isNull(attendanceForm.getTxtDate())){
			studentAttendanceHeader.setAttendanceDate(Utilities.getTimeStamp(attendanceForm.getTxtDate()));
		}
		
		if(!Utilities.isNull(attendanceForm.getFacultySK())){
			studentAttendanceHeader.setPersonSK(Utilities.convertToLong(attendanceForm.getFacultySK()));
		}
		
		if(!Utilities.isNull(attendanceForm.getCompanyID())){
			studentAttendanceHeader.setCompanyID(attendanceForm.getCompanyID());
		}
		
		// Creation date and user are copied from the form, which must carry them over from the
		// stored header if an edit is to keep them.
		if(!Utilities.isNull(attendanceForm.getDateCreated())){
			studentAttendanceHeader.setDateCreated(Utilities.getTimeStamp(attendanceForm.getDateCreated()));
		}
		
		if(!Utilities.isNull(attendanceForm.getUserCreated())){
			studentAttendanceHeader.setUserCreated(attendanceForm.getUserCreated());
		}
		
		return studentAttendanceHeader;

		
	}
	
	/**
	 * Returns one detail per parsed row, so an XML string with no rows gives an empty list.
	 */
	public static ArrayList<StudentAttendanceDetail> toDomainObject(String attendanceDetailXml,UserProfile userProfile) throws Exception{
		HashMap hMapFields = AttendanceConstants.getAttendanceMapping();
		ArrayList<AttendanceVO> attendanceVO = (ArrayList<AttendanceVO>) DOMToVO.createValuable(attendanceDetailXml, "com.htc.iia.academic.vo.AttendanceVO", hMapFields);
		ArrayList<StudentAttendanceDetail> studentAttendanceDetail = new ArrayList<StudentAttendanceDetail>();
		for(int i=0;i<attendanceVO.size();i++){
			StudentAttendanceDetail studentAttendanceDetail2 = new StudentAttendanceDetail();
			AttendanceVO attendanceVO2 = attendanceVO.get(i);
			if(!Utilities.isNull(attendanceVO2.getStudentSk())){
				studentAttendanceDetail2.setStudentSK(Utilities.convertToLong(attendanceVO2.getStudentSk()));
			}
			if(!Utilities.isNull(attendanceVO2.getStatus())){
				studentAttendanceDetail2.setStatus((attendanceVO2.getStatus()));
				
			}
			if(!Utilities.isNull(attendanceVO2.getCompanyId())){
				studentAttendanceDetail2.setCompanyID((attendanceVO2.getCompanyId()));
			}
			if(!Utilities.isNull(attendanceVO2.getUserCreated())){
				studentAttendanceDetail2.setUserCreated(attendanceVO2.getUserCreated());
			}
			if(!Utilities.isNull(attendanceVO2.getDateCreated())){
				studentAttendanceDetail2.setDateCreated(Utilities.getTimeStamp(attendanceVO2.getDateCreated()));
			}
			// A detail key of "0" marks a new row, which gets no key and no modification stamp.
			// Any other value, such as "17", is parsed as the existing key, and the row is stamped
			// as modified now by the current user.
			if(!attendanceVO2.getStudentAttendanceDetailSk().equals("0")){
				studentAttendanceDetail2.setAttendanceDetailSK(Utilities.convertToLong(attendanceVO2.getStudentAttendanceDetailSk()));
				studentAttendanceDetail2.setDateModified(Utilities.now());
				studentAttendanceDetail2.setUserModified(userProfile.getUserName());
			}
			studentAttendanceDetail.add(studentAttendanceDetail2);
		
		}
	   return studentAttendanceDetail;
	}
}
