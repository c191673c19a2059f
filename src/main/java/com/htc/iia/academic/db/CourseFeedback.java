/*
 * Maps one row of the edu_feedback_structure table to a JPA entity, and also carries form and
 * display values that are never written to that table. Because @Id sits on a getter, the provider
 * uses property access: it reads and writes each column through its getter and setter pair, not
 * through the fields. A new row gets its key from the edu_feedback_structure_seq sequence when it
 * is persisted, and equals and hashCode depend on that key alone. Getters marked @Transient are
 * skipped by the provider, so their values exist only in the object.
 */
package com.htc.iia.academic.db;

import java.io.Serializable;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * With allocationSize 1 the provider takes one value from the database sequence for each new row
 * instead of reserving a block in memory. Serializable holds for the whole object because every
 * field is a Long, String or Timestamp.
 */
@Entity
@Table(name="edu_feedback_structure")
@SequenceGenerator(name="COURSE_FEEDBACK_SEQ",sequenceName="edu_feedback_structure_seq",allocationSize=1)
public class CourseFeedback implements Serializable{
	/**
	 * Null on a new instance until persist assigns the next sequence value; equals and hashCode
	 * read this field directly rather than through the getter.
	 */
	private Long feedback_structure_SK;
	private Long batchSK;
	private Long courseSK;
	private Long subjectSK;
	private Long courseCategorySK;
	private Long student_Person_SK;
	private Long faculty_Person_SK;
	private Long studentSK;
	/**
	 * Holds the feedback_structure_sk_ref value as a plain Long with no relationship annotation,
	 * so the provider loads nothing through it and any lookup is done by the caller.
	 */
	private Long fb_Structure_SK_Ref;
	private String fb_ID;
	private String fb_Label;
	/**
	 * Level and sequence numbers are Strings, so any ordering on them is text order, where "10"
	 * sorts before "9"; sort_Order is the numeric Long field.
	 */
	private String level_Number;
	private String sequence_Number;
	private String leaf_Indicator;
	private String fb_Description;
	private String fb_Value;
	private String remarks;
	/**
	 * Control type, template flag and status are free Strings; this class checks no allowed
	 * values, so whatever text the caller sets is saved.
	 */
	private String control_Type;
	private String template_Flag;
	private String status;
	private Long sort_Order;
	private Long courseTypeSK;
	private String companyID;
	/**
	 * Nothing in this class fills the audit timestamps or user names; what is saved is whatever
	 * the caller set before the write.
	 */
	private Timestamp dateCreated;
	private Timestamp dateModified;
	private String userCreated;
	private String userModified;
	//not in dbtable
	private String type;
	/**
	 * This key-like value is a String, unlike the Long key columns above, so any conversion to a
	 * key happens outside this class.
	 */
	private String feedback_ref_SK_textarea;
	private String feedback_textarea_value;
	private String sub_value;
	private String batchDesc;
	private String courseDesc;
	private String subDesc;
	private String name;
	private String desig;
	private String gender;
	private String registerNo;
	private String courseSpeci;
	private String startDate;
	private String endDate;
	private String teachingExperi;
	private String boo;
	
	@Id
	@GeneratedValue(strategy=GenerationType.SEQUENCE,generator="COURSE_FEEDBACK_SEQ")
	@Column(name = "feedback_structure_sk")
	public Long getFeedback_structure_SK() {
		return feedback_structure_SK;
	}
	public void setFeedback_structure_SK(Long feedback_structure_SK) {
		this.feedback_structure_SK = feedback_structure_SK;
	}

	@Column(name = "batch_sk")
	public Long getBatchSK() {
		return batchSK;
	}
	public void setBatchSK(Long batchSK) {
		this.batchSK = batchSK;
	}
	
	@Column(name = "course_sk")
	public Long getCourseSK() {
		return courseSK;
	}
	public void setCourseSK(Long courseSK) {
		this.courseSK = courseSK;
	}
	
	@Column(name = "subject_sk")
	public Long getSubjectSK() {
		return subjectSK;
	}
	public void setSubjectSK(Long subjectSK) {
		this.subjectSK = subjectSK;
	}
	
	@Column(name = "course_category_sk")
	public Long getCourseCategorySK() {
		return courseCategorySK;
	}
	public void setCourseCategorySK(Long courseCategorySK) {
		this.courseCategorySK = courseCategorySK;
	}
	
	@Column(name = "student_prs_sk")
	public Long getStudent_Person_SK() {
		return student_Person_SK;
	}
	public void setStudent_Person_SK(Long student_Person_SK) {
		this.student_Person_SK = student_Person_SK;
	}
	
	@Column(name = "faculty_prs_sk")
	public Long getFaculty_Person_SK() {
		return faculty_Person_SK;
	}
	public void setFaculty_Person_SK(Long faculty_Person_SK) {
		this.faculty_Person_SK = faculty_Person_SK;
	}
	
	@Column(name = "student_sk")
	public Long getStudentSK() {
		return studentSK;
	}
	public void setStudentSK(Long studentSK) {
		this.studentSK = studentSK;
	}
	
	@Column(name = "feedback_structure_sk_ref")
	public Long getFb_Structure_SK_Ref() {
		return fb_Structure_SK_Ref;
	}
	public void setFb_Structure_SK_Ref(Long fb_Structure_SK_Ref) {
		this.fb_Structure_SK_Ref = fb_Structure_SK_Ref;
	}
	
	@Column(name = "feedback_id")
	public String getFb_ID() {
		return fb_ID;
	}
	public void setFb_ID(String fb_ID) {
		this.fb_ID = fb_ID;
	}
	
	@Column(name = "feedback_label")
	public String getFb_Label() {
		return fb_Label;
	}
	public void setFb_Label(String fb_Label) {
		this.fb_Label = fb_Label;
	}
	
	@Column(name = "level_nbr")
	public String getLevel_Number() {
		return level_Number;
	}
	public void setLevel_Number(String level_Number) {
		this.level_Number = level_Number;
	}
	
	@Column(name = "sequence_nbr")
	public String getSequence_Number() {
		return sequence_Number;
	}
	public void setSequence_Number(String sequence_Number) {
		this.sequence_Number = sequence_Number;
	}
	
	@Column(name = "leaf_indicator")
	public String getLeaf_Indicator() {
		return leaf_Indicator;
	}
	public void setLeaf_Indicator(String leaf_Indicator) {
		this.leaf_Indicator = leaf_Indicator;
	}
	
	@Column(name = "feedback_description")
	public String getFb_Description() {
		return fb_Description;
	}
	public void setFb_Description(String fb_Description) {
		this.fb_Description = fb_Description;
	}
	
	@Column(name = "feedback_value")
	public String getFb_Value() {
		return fb_Value;
	}
	public void setFb_Value(String fb_Value) {
		this.fb_Value = fb_Value;
	}
	
	@Column(name = "remarks")
	public String getRemarks() {
		return remarks;
	}
	
	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}
	
	@Column(name = "control_type")
	public String getControl_Type() {
		return control_Type;
	}
	public void setControl_Type(String control_Type) {
		this.control_Type = control_Type;
	}
	
	@Column(name = "template_flag")
	public String getTemplate_Flag() {
		return template_Flag;
	}
	public void setTemplate_Flag(String template_Flag) {
		this.template_Flag = template_Flag;
	}
	
	@Column(name = "status")
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	@Column(name = "company_id")
	public String getCompanyID() {
		return companyID;
	}
	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}
	
	@Column(name = "user_created")
	public String getUserCreated() {
		return userCreated;
	}
	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}
	
	@Column(name = "date_created")
	public Timestamp getDateCreated() {
		return dateCreated;
	}
	public void setDateCreated(Timestamp dateCreated) {
		this.dateCreated = dateCreated;
	}
	
	@Column(name = "user_modified")
	public String getUserModified() {
		return userModified;
	}
	public void setUserModified(String userModified) {
		this.userModified = userModified;
	}
	
	@Column(name = "date_modified")
	public Timestamp getDateModified() {
		return dateModified;
	}
	public void setDateModified(Timestamp dateModified) {
		this.dateModified = dateModified;
	}
	
	@Column(name = "course_type_sk")
	public Long getCourseTypeSK() {
		return courseTypeSK;
	}
	
	public void setCourseTypeSK(Long courseTypeSK) {
		this.courseTypeSK = courseTypeSK;
	}
	
	@Column(name = "sort_order")
	public Long getSort_Order() {
		return sort_Order;
	}
	public void setSort_Order(Long sort_Order) {
		this.sort_Order = sort_Order;
	}
	/**
	 * The hash depends only on the feedback structure key, to match equals. A null key gives
	 * 31*1+0 = 31, and key 5 gives 31+5 = 36. Giving the key to an instance already held in a
	 * HashSet, or used as a HashMap key, leaves it in the wrong bucket.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((feedback_structure_SK == null) ? 0 : feedback_structure_SK.hashCode());
		return result;
	}
	/**
	 * Two instances are equal when they are the same feedback structure row: their keys match.
	 * A row not saved yet (no key) equals only itself, so distinct rows of one batch stay apart
	 * in a Set. The getClass test makes an instance of a subclass unequal to a plain
	 * CourseFeedback.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		// The cast cannot fail here because the class check above has already passed.
		CourseFeedback other = (CourseFeedback) obj;
		// Only this side's key is tested for null; if it is set and the other key is null,
		// Long.equals returns false.
		if (feedback_structure_SK == null) {
			return false;
		} else if (!feedback_structure_SK.equals(other.feedback_structure_SK))
			return false;
		return true;
	}
	
@Transient
public String getType() {
	return type;
}
public void setType(String type) {
	this.type = type;
}

@Transient
public String getFeedback_ref_SK_textarea() {
	return feedback_ref_SK_textarea;
}
public void setFeedback_ref_SK_textarea(String feedback_ref_SK_textarea) {
	this.feedback_ref_SK_textarea = feedback_ref_SK_textarea;
}

@Transient
public String getFeedback_textarea_value() {
	return feedback_textarea_value;
}
public void setFeedback_textarea_value(String feedback_textarea_value) {
	this.feedback_textarea_value = feedback_textarea_value;
}

@Transient
public String getSub_value() {
	return sub_value;
}
public void setSub_value(String sub_value) {
	this.sub_value = sub_value;
}
/**
 * Values such as these descriptions are not read from the table, so an instance loaded by the
 * provider returns null here until code sets them.
 */
@Transient
public String getBatchDesc() {
	return batchDesc;
}
public void setBatchDesc(String batchDesc) {
	this.batchDesc = batchDesc;
}
@Transient
public String getCourseDesc() {
	return courseDesc;
}
public void setCourseDesc(String courseDesc) {
	this.courseDesc = courseDesc;
}
@Transient
public String getSubDesc() {
	return subDesc;
}
public void setSubDesc(String subDesc) {
	this.subDesc = subDesc;
}
@Transient
public String getName() {
	return name;
}
public void setName(String name) {
	this.name = name;
}
@Transient
public String getDesig() {
	return desig;
}
public void setDesig(String desig) {
	this.desig = desig;
}
@Transient
public String getGender() {
	return gender;
}
public void setGender(String gender) {
	this.gender = gender;
}
@Transient
public String getRegisterNo() {
	return registerNo;
}
public void setRegisterNo(String registerNo) {
	this.registerNo = registerNo;
}
@Transient
public String getCourseSpeci() {
	return courseSpeci;
}
public void setCourseSpeci(String courseSpeci) {
	this.courseSpeci = courseSpeci;
}
/**
 * Start and end dates are held as Strings, not Timestamps, so this class does no date parsing or
 * formatting.
 */
@Transient
public String getStartDate() {
	return startDate;
}
public void setStartDate(String startDate) {
	this.startDate = startDate;
}
@Transient
public String getEndDate() {
	return endDate;
}
public void setEndDate(String endDate) {
	this.endDate = endDate;
}
@Transient
public String getTeachingExperi() {
	return teachingExperi;
}
public void setTeachingExperi(String teachingExperi) {
	this.teachingExperi = teachingExperi;
}
@Transient
public String getBoo() {
	return boo;
}
public void setBoo(String boo) {
	this.boo = boo;
}
}
