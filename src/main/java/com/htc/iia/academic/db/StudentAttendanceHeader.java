package com.htc.iia.academic.db;

import com.htc.iia.academic.vo.StudentAttendanceVO;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * This class responsible to store student attendance header details.
 */
@Entity
@Table(name = "edu_student_attendance_header")
@SequenceGenerator(name = "SEQ_ATTENDANCE_HEADER", sequenceName = "edu_student_attendance_header_seq", allocationSize = 1)
public class StudentAttendanceHeader implements Serializable {
    /**
     * Variable declaration starts.
     */
    private Long attendanceHeaderSK;
    private Long personSK;
    private Long courseSK;
    private Long courseTypeSK;
    private Long batchSK;
    private Long courseSemSK;
    private Timestamp attendanceDate;
    private Long timeTableDetailSK;
    private String companyID;
    private String userCreated;
    private Timestamp dateCreated;
    private String userModified;
    private Timestamp dateModified;
    private ArrayList<StudentAttendanceDetail> studentAttendanceDetail;
    private ArrayList<StudentAttendanceVO> studentAttendanceVO;

    /**
     * Method to get getAttendanceHeaderSK
     * @return  Attendance_Header_SK
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_ATTENDANCE_HEADER")
    @Column(name = "attendance_header_sk", nullable = false)
    public Long getAttendanceHeaderSK() {
        // This is null until the entity is persisted. The provider then takes the next value of
        // edu_student_attendance_header_seq, one call per insert because allocationSize is 1.
        return this.attendanceHeaderSK;
    }

    /**
     * Method to set attendanceHeaderSK
     * @param attendanceHeaderSK
     */
    public void setAttendanceHeaderSK(Long attendanceHeaderSK) {
        this.attendanceHeaderSK =  attendanceHeaderSK;
    }

    /**
     * Method to get personSK
     * @return Prs_SK
     */
    @Column(name = "prs_sk")
    public Long getPersonSK() {
        return personSK;
    }

    /**
     * Method to set personSK
     * @param personSK
     */
    public void setPersonSK(Long personSK) {
        this.personSK = personSK;
    }

    /**
     * Method to get courseSK
     * @return Course_SK
     */
    @Column(name = "course_sk")
    public Long getCourseSK() {
        return courseSK;
    }

    /**
     * Method to set courseSK
     * @param courseSK
     */
    public void setCourseSK(Long courseSK) {
        this.courseSK = courseSK;
    }

  /**
    * Method to get courseTypeSK
    * @return Course_Type_SK
    */
   @Column(name = "course_type_sk")
   public Long getCourseTypeSK() {
       return courseTypeSK;
   }

   /**
    * Method to set courseTypeSK
    * @param courseTypeSK
    */
   public void setCourseTypeSK(Long courseTypeSK) {
       this.courseTypeSK = courseTypeSK;
   }

    /**
     * Method to get batchSK
     * @return Batch_SK
     */
    @Column(name = "batch_sk")
    public Long getBatchSK() {
        return batchSK;
    }

    /**
     * Method to set batchSK
     * @param batchSK
     */
    public void setBatchSK(Long batchSK) {
        this.batchSK = batchSK;
    }

    /**
     * Method to get courseSemSK
     * @return Course_Sem_SK
     */
    @Column(name = "course_sem_sk")
    public Long getCourseSemSK() {
        return courseSemSK;
    }

    /**
     * Method to set courseSemSK
     * @param courseSemSK
     */
    public void setCourseSemSK(Long courseSemSK) {
        this.courseSemSK = courseSemSK;
    }

    /**
     * Method to get attendanceDate
     * @return Attendance_date
     */
    @Column(name = "attendance_date")
    public Timestamp getAttendanceDate() {
        // A Timestamp holds a time of day as well as the date. Two headers for the same day but
        // different times do not compare equal on this value.
        return attendanceDate;
    }

    /**
     * Method to set attendanceDate
     * @param attendanceDate
     */
    public void setAttendanceDate(Timestamp attendanceDate) {
        this.attendanceDate = attendanceDate;
    }

    /**
     * Method to get timeTableDetailSK
     * @return Time_Table_Detail_SK
     */
    @Column(name = "time_table_detail_sk")
    public Long getTimeTableDetailSK() {
        // The column has no not-null rule here, so a header can be stored without a timetable
        // detail.
        return timeTableDetailSK;
    }

    /**
     * Method to set timeTableDetailSK
     * @param timeTableDetailSK
     */
    public void setTimeTableDetailSK(Long timeTableDetailSK) {
        this.timeTableDetailSK = timeTableDetailSK;
    }

    /**
     * Method to get companyID
     * @return Company_ID
     */
    @Column(name = "company_id")
    public String getCompanyID() {
        return companyID;
    }

    /**
     * Method to set companyID
     * @param companyID
     */
    public void setCompanyID(String companyID) {
        this.companyID = companyID;
    }

    /**
     * Method to get userCreated
     * @return User_Created
     */
    @Column(name = "user_created")
    public String getUserCreated() {
        return userCreated;
    }

    /**
     * Method to set userCreated
     * @param userCreated
     */
    public void setUserCreated(String userCreated) {
        this.userCreated = userCreated;
    }

    /**
     * Method to get dateCreated
     * @return Date_Created
     */
    @Column(name = "date_created")
    public Timestamp getDateCreated() {
        return dateCreated;
    }

    /**
     * Method to set dateCreated
     * @param dateCreated
     */
    public void setDateCreated(Timestamp dateCreated) {
        this.dateCreated = dateCreated;
    }

    /**
     * Method to get userModified
     * @return User_Modified
     */
    @Column(name = "user_modified")
    public String getUserModified() {
        return userModified;
    }

    /**
     * Method to set userModified
     * @param userModified
     */
    public void setUserModified(String userModified) {
        this.userModified = userModified;
    }

    /**
     * Method to get dateModified
     * @return date_modified
     */
    @Column(name = "date_modified")
    public Timestamp getDateModified() {
        return dateModified;
    }

    /**
     * Method to set dateModified
     * @param dateModified
     */
    public void setDateModified(Timestamp dateModified) {
        this.dateModified = dateModified;
    }

    /**
     * Method to get studentAttendanceDetail
     * @return StudentAttendanceDetail collection
     */
     @Transient
    public ArrayList<StudentAttendanceDetail> getStudentAttendanceDetail() {
        // The list itself is returned, not a copy. Changes a caller makes to it are seen by this
        // header.
        return studentAttendanceDetail;
    }

     /**
      * Method to set studentAttendanceDetail
      * @param studentAttendanceDetail
      */
    public void setStudentAttendanceDetail(ArrayList<StudentAttendanceDetail> studentAttendanceDetail) {
        this.studentAttendanceDetail = studentAttendanceDetail;
    }

    /**
     * Method to get StudentAttendanceVO List
     * @return ArrayList<StudentAttendanceVO>
     */
    @Transient
    public ArrayList<StudentAttendanceVO> getStudentAttendanceVO() {
        // The list itself is returned, not a copy. It is never filled by the persistence layer, so
        // it stays null unless the setter was called.
        return studentAttendanceVO;
    }

    /**
     * Method to set StudentAttendanceVO list
     * @param studentAttendanceVO ArrayList<StudentAttendanceVO>
     */
    public void setStudentAttendanceVO(ArrayList<StudentAttendanceVO> studentAttendanceVO) {
        this.studentAttendanceVO = studentAttendanceVO;
    }
}
