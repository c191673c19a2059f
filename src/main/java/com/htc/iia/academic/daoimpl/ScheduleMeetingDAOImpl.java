/*
 * Saves, reads and deletes a scheduled meeting header and its per-student detail rows through a
 * caller's EntityManager, with one shared instance from getInstance. saveMeeting and
 * getScheduleHeader both fill the header's meeting type key from its meeting type text through a
 * SQL lookup. saveStudents first loads the rows already stored for the header: if there are any it
 * copies fields onto the matching stored rows, otherwise it persists or merges every incoming row.
 * On the update path the selected tab decides the fields: "SCHMEETING" copies date, time and
 * status, "ASSESSMENT" copies assessed date, performance and attendance. deleteMeeting removes the
 * student rows and then the header.
 */
package com.htc.iia.academic.daoimpl;

import com.htc.iia.academic.dao.ScheduleMeetingDAO;
import com.htc.iia.academic.db.ScheduleDetails;
import com.htc.iia.academic.db.ScheduleHeader;
import com.htc.iia.framework.persistence.sql.QueryManager;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;
import javax.persistence.Query;

public class ScheduleMeetingDAOImpl implements ScheduleMeetingDAO {
	private static ScheduleMeetingDAOImpl instance;

	private ScheduleMeetingDAOImpl() {
	
	}

	public static ScheduleMeetingDAOImpl getInstance() {
		if (instance == null){
			// Created on the first call and returned on every later one.
			instance = new ScheduleMeetingDAOImpl();
		}
		return instance;
	}

	@Override
	public ScheduleHeader saveMeeting(EntityManager entityManager,ScheduleHeader scheduleHeader) throws Exception{
		// A null key means a new meeting is persisted; otherwise the meeting is merged. Errors are
		// printed and rethrown to the caller.
		try{
			if(scheduleHeader.getScheduleheaderSK() == null){
				entityManager.persist(scheduleHeader);
			}else{
				entityManager.merge(scheduleHeader);
			}
		} catch (Exception e) {
			System.out.println(e);
			e.printStackTrace();
			throw e;
		}
		// The argument is returned: after merge it stays detached, after persist it is managed.
		// Its meeting type key is looked up here, not saved.
		scheduleHeader.setMeetingTypeSK(getMeetingTypeSK(scheduleHeader.getMeetingType()));
		return scheduleHeader;
	}
	
	@Override
	public void saveStudents(EntityManager entityManager, ArrayList<ScheduleDetails> studentDetailsList,String selectedTab,ScheduleHeader scheduleHeader) {
		Long scheduleIdSK = scheduleHeader.getScheduleheaderSK();
		ArrayList<ScheduleDetails> existDetails = getScheduleDetails(entityManager,scheduleIdSK);
		// Incoming students with no stored row are not added on the update path.
		if(existDetails != null){
			updateStudents(existDetails, studentDetailsList,selectedTab,entityManager);
		}else{
			savenewStudents(studentDetailsList, entityManager,selectedTab);
		}
	}

	private void updateStudents(ArrayList<ScheduleDetails> existDetails,ArrayList<ScheduleDetails> studentDetailsList,String selectedTab,EntityManager entityManager){
		for (ScheduleDetails tmpScheduleDetails : existDetails) {
			for (ScheduleDetails scheduleDetails : studentDetailsList) {
				System.out.println(scheduleDetails.getStudentSK());
				System.out.println(tmpScheduleDetails.getStudentSK());
				// Keys are compared by their string form, so a stored 42 matches an incoming 42. A
				// tab other than the two known ones copies nothing but still merges the stored
				// row.
				if (scheduleDetails.getStudentSK().toString().equals(tmpScheduleDetails.getStudentSK().toString())) {
					if(selectedTab.equals("SCHMEETING")){
						tmpScheduleDetails.setScheduledDate(scheduleDetails.getScheduledDate());
						tmpScheduleDetails.setScheduledTime(scheduleDetails.getScheduledTime());
						tmpScheduleDetails.setStatus(scheduleDetails.getStatus());
					}else if(selectedTab.equals("ASSESSMENT")){
						tmpScheduleDetails.setAssessedDate(scheduleDetails.getAssessedDate());
						tmpScheduleDetails.setPerformance(scheduleDetails.getPerformance());
						tmpScheduleDetails.setAttendance(scheduleDetails.getAttendance());
					}
					entityManager.merge(tmpScheduleDetails);
				}
			}
		}
	}
	
	private void savenewStudents(ArrayList<ScheduleDetails> studentDetailsList,EntityManager entityManager,
			String selectedTab){
		for (ScheduleDetails scheduleDetails : studentDetailsList) {
			// Both tabs persist a row with no key and merge one that has a key; any other tab
			// saves nothing.
			if(selectedTab.equals("SCHMEETING")){
				if(scheduleDetails.getScheduleDetailSK() == null){
					entityManager.persist(scheduleDetails);
					System.out.println("Schedule Details persisted");
				}else{
					entityManager.merge(scheduleDetails);
				}
			}else if(selectedTab.equals("ASSESSMENT")){
				if(scheduleDetails.getScheduleDetailSK() == null){
					entityManager.persist(scheduleDetails);
				}else{
					entityManager.merge(scheduleDetails);
				}				
			}
		}
	}
	
	@Override
	public ScheduleHeader getScheduleHeader(EntityManager entityManager,
			Long scheduleIdSK) throws Exception {
		// The key must match a stored meeting, since the found header is used directly.
		ScheduleHeader scheduleHeader = entityManager.find(ScheduleHeader.class, scheduleIdSK);
		scheduleHeader.setMeetingTypeSK(getMeetingTypeSK(scheduleHeader.getMeetingType()));
		return scheduleHeader;
	}

	@Override
	public void deleteMeeting(EntityManager entityManager,
			Long scheduleIdSK) {
		ArrayList<ScheduleDetails> studentList = getScheduleDetails(entityManager,scheduleIdSK);
		// getScheduleDetails returns null when the meeting has no students
		if(studentList != null){
			for (ScheduleDetails studentDetails : studentList) {
				if(studentDetails.getScheduleDetailSK()!=null){
					entityManager.remove(studentDetails);
				}
			}
		}
		
		// The header is removed only after its student rows.
		ScheduleHeader scheduleHeader = entityManager.find(ScheduleHeader.class, scheduleIdSK);
		if(scheduleHeader != null && scheduleHeader.getScheduleheaderSK() != null){
			entityManager.remove(scheduleHeader);
		}
	}

	private ArrayList<ScheduleDetails> getScheduleDetails(EntityManager entityManager,Long scheduleIdSK) {
		ArrayList<ScheduleDetails> studentlist = null;
		Query query = entityManager.createNamedQuery("scheduleDeatilsByID");
		query.setParameter("scheduleHeaderSK", scheduleIdSK);
		// The query runs once to test for rows and again to fetch them; with no rows null is
		// returned instead of an empty list.
		if(query != null && query.getResultList().size()!=0){
			Object obj =query.getResultList();
			if(obj!=null){
				studentlist = (ArrayList<ScheduleDetails>)obj;
			}
		}
		return studentlist;
	}
	
	private Long getMeetingTypeSK(String meetingType)throws Exception {
		Long meetingTypeSK = null;
		HashMap param = new HashMap();
		param.put("status_id", meetingType);
		ArrayList<?> statusList = QueryManager.executeQuery("ScheduleMeetingTypeSKSQL", param);
		// With several rows the last row's key wins; with none the result is null. Column 0 holds
		// the key as a string.
		for(int i=0;i<statusList.size();i++){
			ArrayList list = (ArrayList)statusList.get(i);
			meetingTypeSK = Long.valueOf((String)list.get(0));
		}
		return meetingTypeSK;
	}
	
 }
