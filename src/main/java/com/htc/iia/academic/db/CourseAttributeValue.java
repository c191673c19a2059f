/*
 * Maps one row of edu_course_attribute_value, a value for one course attribute that can be tied to
 * a batch and a course. The id is drawn from edu_course_attribute_value_seq on persist, and the
 * mapping is read through the getters. The single named query loads a row by its id. Equality and
 * hashing ignore the id and go by batch and attribute, so two rows for the same batch and
 * attribute count as one.
 */
package com.htc.iia.academic.db;

import java.io.Serializable;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "edu_course_attribute_value")
@SequenceGenerator(name = "ATT_VALUE_SQ", sequenceName ="edu_course_attribute_value_seq", allocationSize = 1)
@NamedQueries({
	// Filters on the primary key, so it returns at most one row, and an unknown id gives an empty
	// result.
	@NamedQuery(name ="academicCourseDetails", query="select courseDetails from CourseAttributeValue as  courseDetails where courseDetails.courseAttributeValueSK = :courseAttributeValueSK ")
})
public class CourseAttributeValue implements Serializable{

	private static final long serialVersionUID = 1L;
	private Long courseAttributeValueSK;
	private String value;
	private Long courseAttributeSK;
	// The property is batchSk, not batchSK as in BatchDetails, so JPQL against this entity must
	// spell it batchSk.
	private Long batchSk;
	private Long courseSK;
	private String courseAttributeRemarks;
	private String companyID;
	private Timestamp dateCreated;
	private String userCreated;
	private Timestamp dateModified;
	private String userModified;
	private String usageType;
	
	
	@Column(name = "usage_type")
	public String getUsageType() {
		return usageType;
	}


	public void setUsageType(String usageType) {
		this.usageType = usageType;
	}


	@Id
	@Column(name = "course_attribute_value_sk")
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "ATT_VALUE_SQ")
	public Long getCourseAttributeValueSK() {
		return courseAttributeValueSK;
	}


	public void setCourseAttributeValueSK(Long courseAttributeValueSK) {
		this.courseAttributeValueSK = courseAttributeValueSK;
	}


	@Column(name = "course_attribute_value")
	public String getValue() {
		return value;
	}


	public void setValue(String value) {
		this.value = value;
	}

	// Declared not null, and together with batchSk it decides equality, so set it before putting
	// the object in a hash collection.
	@Column(name = "course_attribute_sk", nullable = false)
	public Long getCourseAttributeSK() {
		return courseAttributeSK;
	}


	public void setCourseAttributeSK(Long courseAttributeSK) {
		this.courseAttributeSK = courseAttributeSK;
	}

	@Column(name = "batch_sk")
	public Long getBatchSk() {
		return batchSk;
	}


	public void setBatchSk(Long batchSk) {
		this.batchSk = batchSk;
	}

	@Column(name="course_sk")
	public Long getCourseSK() {
		return courseSK;
	}


	public void setCourseSK(Long courseSK) {
		this.courseSK = courseSK;
	}

    // The Java property is courseAttributeRemarks but the column is remarks, so JPQL uses the
    // property name and native SQL the column name.
    @Column(name="remarks")
	public String getCourseAttributeRemarks() {
		return courseAttributeRemarks;
	}


	public void setCourseAttributeRemarks(String courseAttributeRemarks) {
		this.courseAttributeRemarks = courseAttributeRemarks;
	}
	
	
	@Column(name = "company_id", nullable = false)
	public String getCompanyID() {
		return companyID;
	}


	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}


	@Column(name = "date_created", nullable = false)
	public Timestamp getDateCreated() {
		return dateCreated;
	}


	public void setDateCreated(Timestamp dateCreated) {
		this.dateCreated = dateCreated;
	}

	@Column(name = "user_created", nullable = false)
	public String getUserCreated() {
		return userCreated;
	}


	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}


	@Column(name = "date_modified")
	public Timestamp getDateModified() {
		return dateModified;
	}


	public void setDateModified(Timestamp dateModified) {
		this.dateModified = dateModified;
	}


	@Column(name = "user_modified")
	public String getUserModified() {
		return userModified;
	}


	public void setUserModified(String userModified) {
		this.userModified = userModified;
	}


	// The hash uses batchSk and courseAttributeSK, not the id, to match equals. For example,
	// batchSk 7 gives 31 * 1 + 7 = 38 before courseAttributeSK is mixed in, and null gives 31.
	// All values of one attribute in one batch share one hash.
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((batchSk == null) ? 0 : batchSk.hashCode());
		// Continuing the example, courseAttributeSK 3 turns 38 into 38 * 31 + 3 = 1181.
		result = prime * result + ((courseAttributeSK == null) ? 0 : courseAttributeSK.hashCode());
		return result;
	}


	// Equality goes by batchSk and courseAttributeSK. Two values of different attributes in the
	// same batch differ, and rows with null batchSk equal each other only when their attributes
	// match.
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		CourseAttributeValue other = (CourseAttributeValue) obj;
		if (batchSk == null) {
			if (other.batchSk != null)
				return false;
		} else if (!batchSk.equals(other.batchSk))
			return false;
		// The id, courseSK, value and remarks are never compared, so two rows for one batch and
		// attribute with different values are equal, and a HashSet keeps only the first one added.
		if (courseAttributeSK == null) {
			if (other.courseAttributeSK != null)
				return false;
		} else if (!courseAttributeSK.equals(other.courseAttributeSK))
			return false;
		return true;
	}

}
