/*
 * Maps one row of the edu_student table to a JPA entity that holds a student's registration,
 * personal, passport, address, sponsorship, course, batch and thesis data. It also declares six
 * named JPQL queries: five list the students of a course, and one looks a student up by file
 * number. The @Id annotation sits on a getter, so the provider reads and writes state through the
 * getter and setter pairs rather than through the fields directly. Getters marked @Transient carry
 * display values such as course, batch and department names. These are not stored in the table, so
 * the code that loads the entity must fill them in. New rows get their key from a database
 * sequence when they are persisted.
 */
package com.htc.iia.academic.db;

import com.htc.iia.academic.vo.StudentThesisVO;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * The entity name defaults to the class name BatchDetail, which is the name the JPQL queries below
 * use, while rows live in edu_student. The generator SEQ_BATCH_DETAILS draws from the database
 * sequence edu_candidate_seq. Its allocationSize is 1, so each insert fetches exactly one fresh
 * sequence value and the provider caches no block of keys. Raising the size would make the
 * provider hand out several keys per sequence call, which only lines up if the sequence's
 * increment is raised to match.
 */
@Entity
@Table(name="edu_student")

@SequenceGenerator(name = "SEQ_BATCH_DETAILS",
	sequenceName = "edu_candidate_seq",
	allocationSize = 1)

@NamedQueries({
// This query lists a course's students in one batch with a plain filter on courseSk and batchSk
// and no join, so it also returns students whose batchSk has no OtcBatch row. The four PHD
// variants below join OtcBatch through batchSk = batchSK as an inner join, which drops students
// without a matching batch. ForPHD filters by course only, YearWise adds batch.year = :year,
// BatchWise adds both batch and year, and WithoutYear adds the batch alone. Callers must bind
// every named parameter of the query they run.
@NamedQuery(
		name="getBatchDetailList",
		query="SELECT batchDetailList FROM BatchDetail AS batchDetailList WHERE batchDetailList.courseSk = :course_sk and batchDetailList.batchSk =:batch_sk" +
		" order by batchDetailList.studentRegistrationNbr"
	),
@NamedQuery(
		name="getBatchDetailListForPHD",
		query="SELECT batchDetailList FROM BatchDetail AS batchDetailList,OtcBatch as batch WHERE batchDetailList.batchSk=batch.batchSK and " +
		" batchDetailList.courseSk = :course_sk  order by batchDetailList.studentRegistrationNbr"
	),
	
	@NamedQuery(
	name="getBatchDetailListForPHDYearWise",
	query="SELECT batchDetailList FROM BatchDetail AS batchDetailList,OtcBatch as batch WHERE batchDetailList.batchSk=batch.batchSK and" +
	" batchDetailList.courseSk = :course_sk  and batch.year =:year order by batchDetailList.studentRegistrationNbr"
),
	
	@NamedQuery(
	name="getBatchDetailListForPHDBatchWise",
	query="SELECT batchDetailList  FROM BatchDetail AS batchDetailList,OtcBatch as batch WHERE batchDetailList.batchSk=batch.batchSK and" +
	" batchDetailList.courseSk =:course_sk and batchDetailList.batchSk =:batch_sk and batch.year =:year order by batchDetailList.studentRegistrationNbr" 
),
	@NamedQuery(
	name="getBatchDetailListForPHDWithoutYear",
	query="SELECT batchDetailList FROM BatchDetail AS batchDetailList,OtcBatch as batch WHERE batchDetailList.batchSk=batch.batchSK and" +
	" batchDetailList.courseSk = :course_sk  and batchDetailList.batchSk =:batch_sk order by batchDetailList.studentRegistrationNbr"
),
@NamedQuery(
		name="getStudentFileNumber",
		query="SELECT batchDetailList FROM BatchDetail AS batchDetailList  WHERE batchDetailList.fileNumberForThesis =upper(:fileNumberForThesis) or" +
		" batchDetailList.fileNumberForThesis =lower(:fileNumber) "
	)
})

public class BatchDetail implements Serializable {

	// This is fixed at 1 so that serialized instances stay readable across compatible class
	// changes. Changing it makes copies serialized earlier fail to deserialize with
	// InvalidClassException.
	private static final long serialVersionUID = 1L;

	// This is the primary key and stays null until persist assigns the next sequence value. The
	// field is public, but the provider goes through getStudentSk and setStudentSk. A direct write
	// to the field is still seen at flush, because the getter returns this same field.
	public Long studentSk;
	// Five named queries order their results by this value. The database compares it as text under
	// its collation, so "R10" usually sorts before "R9" rather than after it.
	public String studentRegistrationNbr;
	public String namePrefix;
	public String name;
	public String lastName;
	public String fatherName;
	// This stores date and time. The display string in studentDOJString is never derived from it
	// here, so the two can disagree unless the caller sets both.
	public Timestamp studentDOJ;
	public String throughPortal;
	public Timestamp studentJobDOJ;
	public String provisionalRegNumber;
	public Timestamp provisionalRegDate;
	public String confirmationNumber;
	public Timestamp confirmationDate;
	// Held as BigDecimal so the amount keeps exact decimal digits. Compare values with compareTo,
	// because equals also checks scale: 2.0 and 2.00 are not equal under equals.
	public BigDecimal studentSalary;
	public String studentScaleOfPay;
	public String designation;
	public String department;
	// The only java.sql.Date property. It maps to an SQL DATE, so no time of day is kept, whereas
	// the Timestamp properties keep one.
	public Date dateOfBirth;
	// The four audit properties, dateCreated, userCreated, dateModified and userModified, are
	// plain columns. No lifecycle callback in this class fills them, so the caller must set them
	// before each persist or merge.
	public Timestamp dateCreated;
	public String userCreated;
	public Timestamp dateModified;
	public String  userModified;
	public String passportNumber;
	public Timestamp passportIssuedDate;
	public String passportIssuedBy;
	public Timestamp passportExpiryDate;
	// The duration is a bare BigDecimal with no unit attached here. visaValidDate is stored
	// separately, and neither value is computed from the other.
	public BigDecimal visaDuration;
	public Timestamp visaValidDate;
	// The ad1 and ad2 groups are two parallel address blocks. Each stores both a numeric reference
	// and a text name for city, state, country and district. Nothing in the entity keeps a
	// reference and its name in step, so changing ad1CityRef leaves ad1City unchanged.
	public String ad1Line1;
	public String ad2Line1;
	public String ad1Line2;
	public String ad2Line2;
	public Long ad1CityRef;
	public Long ad2CityRef;
	public String ad1City;
	public String ad2City;
	public Long ad1StateRef;
	public Long ad2StateRef;
	public String ad1State;
	public String ad2State;
	public Long ad1CountryRef;
	public Long ad2CountryRef;
	public String ad1Country;
	public String ad2Country;
	public Long ad1DistrictRef;
	public Long ad2DistrictRef;
	public String ad1District;
	public String ad2District;
	public String ad1PostalCode;
	public String ad2PostalCode;
	public String ad1Phone1;
	public String ad2Phone1;
	public String ad1Phone2;
	public String ad2Phone2;
	public String ad1Phone3;
	public String ad2Phone3;
	public String emailId1;
	public String emailId2;
	public String gender;
	public Long businessPartnerSkRef;
	public String remarks;
	// Bound to :course_sk in all five course queries. A student with a null courseSk never
	// matches, because an SQL comparison with null is not true.
	public Long courseSk;
	// The yes-or-no style properties such as isSponsored, isMarried, isAccommodationRequired,
	// isSelfFinancing and isPhysicallyChallenged are Strings, not booleans. The entity puts no
	// limit on their values, so any check on them depends on the exact strings callers store.
	public String isSponsored;
	public String sponsorName;
	public Long sponsorSk;
	public Long instituteDetailsSk;
	public String isMarried;
	public Long comuSk;
	public String isAccommodationRequired;
	public String isSelfFinancing;
	public Long nationalitySk;
	public String isPhysicallyChallenged;
	public String demandDraftNbr;
	public String bankName;
	public String bankBranchName;
	public String bloodGroup;
	public String technicalExp;
	public String industryExp;
	public Timestamp arrivalDate;
	public String orgAddress;
	public String zipCode;
	public String qualification;
	public String specialization;
	public String subjectsHandled;
	public String photoPath;
	public Timestamp applnDate;
	public String placeApplied;
	public Long courseTypeSk;
	// Compared with :batch_sk in three queries and joined to OtcBatch.batchSK in all four PHD
	// queries. A null batchSk therefore drops the student from every course query.
	public Long batchSk;
	public String courseCompleted;
	public String studentStage;
	public String certificateIssued;
	public String releivingOrderIssued;
	public Long noOfDays;
	public Timestamp dateOfDiscontinue;
	public String stipendEligible;
	// status and statusDate are separate columns. Setting one never updates the other, so a change
	// of status needs both setters called.
	public String status;
	public Timestamp statusDate;
	public String provRegSubmitted;
	public String transcertificateSubmitted;
	public String supervisorName;
	public String organizationName;
	public String motherTongue;
	// Boxed Double, so null means no value is recorded. Unboxing a null height into a double
	// throws NullPointerException.
	public Double height;
	public String placeOfBirth;
	public String identificationMark;
	public String thesisTitle;
	public Timestamp synopsisDate;
	public Timestamp vivaDate;
	public Timestamp thesisDate;
	public Long religionSK;
	public Long supervisorSK;
	public Long coSupervisorSK;
	public Long academicYear;
	public String session;
	public String streamType;
	public String modeOfStudy;
	public Long departmentSK;
	public String companyID;
	// The co-supervisor name is @Transient, while supervisorName is a stored column. After a
	// reload only coSupervisorSK survives, and the name must be filled in again by the caller.
	public String coSupervisorName;
	// The department name is @Transient, unlike the stored department text and departmentSK. It is
	// empty on a freshly loaded entity until the caller sets it.
	public String departmentName;
	// Filled by callers only and never stored. It stays null until setMeetingDetails is called.
	private ArrayList <StudentThesisVO> meetingDetails;
	private Timestamp effectiveFrom;
	private String courseName;
	private String batchName;
	private String staffType;
	private Timestamp completionDate;
	private Timestamp batchDate;
	private Long schemeSK;
	private String batchCode;
	private String courseCode;
	private String station;
	// A preformatted form of the joining date, kept outside the table. It stays null on a loaded
	// entity until the caller sets it.
	private String studentDOJString;
	public Timestamp dateOfDeparture;
	private String provisionalStudStatus;
	
	private String provisionalRegistrationRemarks;
	private String confirmationRegistrationRemarks;
	// Matched by the getStudentFileNumber query against two separate parameters. One value is
	// uppercased and the other lowercased, so both must be bound. For example, binding "ab12" to
	// fileNumberForThesis and "AB12" to fileNumber matches a stored "AB12" through upper and a
	// stored "ab12" through lower, but a stored "Ab12" matches neither.
	private String fileNumberForThesis;
	
	// Under property access the property name comes from the getter. That makes
	// physically_challenged_type the name JPQL must use, and renaming the accessors renames the
	// property.
	private String physically_challenged_type;	
	private String candidateCategory;
	// A second completion column, exact_date_of_completion, kept apart from date_of_completion
	// behind completionDate. Neither value is set from the other.
	private Timestamp exactDateofCompletion;
	
	
	// Both this getter and getCompletionDate are mapped, so the row can carry two different
	// completion timestamps.
	@Column(name = "exact_date_of_completion")	
	public Timestamp getExactDateofCompletion() {
		return exactDateofCompletion;
	}
	public void setExactDateofCompletion(Timestamp exactDateofCompletion) {
		this.exactDateofCompletion = exactDateofCompletion;
	}
	
	@Column(name = "physically_challenged_type")
	public String getPhysically_challenged_type() {
		return physically_challenged_type;
	}
	public void setPhysically_challenged_type(String physically_challenged_type) {
		this.physically_challenged_type = physically_challenged_type;
	}
	
	@Column(name = "departure_date")
	public Timestamp getDateOfDeparture() {
		return dateOfDeparture;
	}
	public void setDateOfDeparture(Timestamp dateOfDeparture) {
		this.dateOfDeparture = dateOfDeparture;
	}
	// Being @Transient, the batch date is neither loaded nor saved, and values set through
	// setBatchDate are lost once the entity is reloaded.
	@Transient
	public Timestamp getBatchDate() {
		return batchDate;
	}
	public void setBatchDate(Timestamp batchDate) {
		this.batchDate = batchDate;
	}
	
	// The matching setter appears further down. The provider pairs accessors by property name, not
	// by position in the file.
	@Column(name = "staff_type")	
	public String getStaffType() {
		return staffType;
	}
	
	@Column(name = "provisional_reg_remarks")
	public String getProvisionalRegistrationRemarks() {
		return provisionalRegistrationRemarks;
	}
	public void setProvisionalRegistrationRemarks(
			String provisionalRegistrationRemarks) {
		this.provisionalRegistrationRemarks = provisionalRegistrationRemarks;
	}
	@Column(name = "confirmation_reg_remarks")
	public String getConfirmationRegistrationRemarks() {
		return confirmationRegistrationRemarks;
	}
	public void setConfirmationRegistrationRemarks(
			String confirmationRegistrationRemarks) {
		this.confirmationRegistrationRemarks = confirmationRegistrationRemarks;
	}
	public void setStaffType(String staffType) {
		this.staffType = staffType;
	}
	// Maps date_of_completion. It is independent of getExactDateofCompletion, which maps another
	// column.
	@Column(name = "date_of_completion")
	public Timestamp getCompletionDate() {
		return completionDate;
	}
	public void setCompletionDate(Timestamp completionDate) {
		this.completionDate = completionDate;
	}
	// Course and batch names are display values only, because these getters are @Transient. The
	// stored links are courseSk and batchSk.
	@Transient	
	public String getCourseName() {
		return courseName;
	}
	public void setCourseName(String courseName) {
		this.courseName = courseName;
	}
	@Transient	
	public String getBatchName() {
		return batchName;
	}
	public void setBatchName(String batchName) {
		this.batchName = batchName;
	}
	// Because @Id is on this getter, every other mapping annotation in the class must also sit on
	// getters, since annotations placed on fields would be ignored. The key comes from generator
	// SEQ_BATCH_DETAILS, and the column is declared not null.
	@Id
	@Column(name = "student_sk", nullable = false)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_BATCH_DETAILS")
	public Long getStudentSk() {
		return studentSk;
	}
	public void setStudentSk(Long studentSk) {
		this.studentSk = studentSk;
	}
	@Column(name = "student_registration_nbr")
	public String getStudentRegistrationNbr() {
		return studentRegistrationNbr;
	}
	public void setStudentRegistrationNbr(String studentRegistrationNbr) {
		this.studentRegistrationNbr = studentRegistrationNbr;
	}
	@Column(name = "name_prefix")
	public String getNamePrefix() {
		return namePrefix;
	}
	public void setNamePrefix(String namePrefix) {
		this.namePrefix = namePrefix;
	}
	@Column(name = "name")
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	@Column(name = "last_name")
	public String getLastName() {
		return lastName;
	}
	public void setLastName(String lastName) {
		this.lastName = lastName;
	}
	@Column(name = "father_name")
	public String getFatherName() {
		return fatherName;
	}
	public void setFatherName(String fatherName) {
		this.fatherName = fatherName;
	}
	@Column(name = "student_doj")
	public Timestamp getStudentDOJ() {
		return studentDOJ;
	}
	public void setStudentDOJ(Timestamp studentDOJ) {
		this.studentDOJ = studentDOJ;
	}
	@Column(name = "through_portal")
	public String getThroughPortal() {
		return throughPortal;
	}
	public void setThroughPortal(String throughPortal) {
		this.throughPortal = throughPortal;
	}
	@Column(name = "student_job_doj")
	public Timestamp getStudentJobDOJ() {
		return studentJobDOJ;
	}
	public void setStudentJobDOJ(Timestamp studentJobDOJ) {
		this.studentJobDOJ = studentJobDOJ;
	}
	@Column(name = "provisional_reg_number")
	public String getProvisionalRegNumber() {
		return provisionalRegNumber;
	}
	public void setProvisionalRegNumber(String provisionalRegNumber) {
		this.provisionalRegNumber = provisionalRegNumber;
	}
	// The property name and the column name differ here. JPQL uses provisionalStudStatus, while
	// the stored column is provisional_reg_status.
	@Column(name = "provisional_reg_status")
	public String getProvisionalStudStatus() {
		return provisionalStudStatus;
	}
	public void setProvisionalStudStatus(String provisionalStudStatus) {
		this.provisionalStudStatus = provisionalStudStatus;
	}
	@Column(name = "provisional_reg_date")
	public Timestamp getProvisionalRegDate() {
		return provisionalRegDate;
	}
	public void setProvisionalRegDate(Timestamp provisionalRegDate) {
		this.provisionalRegDate = provisionalRegDate;
	}
	@Column(name = "confirmation_number")
	public String getConfirmationNumber() {
		return confirmationNumber;
	}
	public void setConfirmationNumber(String confirmationNumber) {
		this.confirmationNumber = confirmationNumber;
	}
	@Column(name = "confirmation_date")
	public Timestamp getConfirmationDate() {
		return confirmationDate;
	}
	public void setConfirmationDate(Timestamp confirmationDate) {
		this.confirmationDate = confirmationDate;
	}
	@Column(name = "student_salary")
	public BigDecimal getStudentSalary() {
		return studentSalary;
	}
	public void setStudentSalary(BigDecimal studentSalary) {
		this.studentSalary = studentSalary;
	}
	@Column(name = "student_scale_of_pay")
	public String getStudentScaleOfPay() {
		return studentScaleOfPay;
	}
	public void setStudentScaleOfPay(String studentScaleOfPay) {
		this.studentScaleOfPay = studentScaleOfPay;
	}
	@Column(name = "designation")
	public String getDesignation() {
		return designation;
	}
	public void setDesignation(String designation) {
		this.designation = designation;
	}
	@Column(name = "department")
	public String getDepartment() {
		return department;
	}
	public void setDepartment(String department) {
		this.department = department;
	}
	@Column(name = "date_of_birth")
	public Date getDateOfBirth() {
		return dateOfBirth;
	}
	public void setDateOfBirth(Date dateOfBirth) {
		this.dateOfBirth = dateOfBirth;
	}
	@Column(name = "date_created")
	public Timestamp getDateCreated() {
		return dateCreated;
	}
	public void setDateCreated(Timestamp dateCreated) {
		this.dateCreated = dateCreated;
	}
	@Column(name = "user_created")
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
	@Column(name = "passport_number")
	public String getPassportNumber() {
		return passportNumber;
	}
	public void setPassportNumber(String passportNumber) {
		this.passportNumber = passportNumber;
	}
	@Column(name = "passport_issued_date")
	public Timestamp getPassportIssuedDate() {
		return passportIssuedDate;
	}
	public void setPassportIssuedDate(Timestamp passportIssuedDate) {
		this.passportIssuedDate = passportIssuedDate;
	}
	@Column(name = "passport_issued_by")
	public String getPassportIssuedBy() {
		return passportIssuedBy;
	}
	public void setPassportIssuedBy(String passportIssuedBy) {
		this.passportIssuedBy = passportIssuedBy;
	}
	@Column(name = "passport_expiry_date")
	public Timestamp getPassportExpiryDate() {
		return passportExpiryDate;
	}
	public void setPassportExpiryDate(Timestamp passportExpiryDate) {
		this.passportExpiryDate = passportExpiryDate;
	}
	@Column(name = "visa_duration")
	public BigDecimal getVisaDuration() {
		return visaDuration;
	}
	public void setVisaDuration(BigDecimal visaDuration) {
		this.visaDuration = visaDuration;
	}
	@Column(name = "visa_valid_date")
	public Timestamp getVisaValidDate() {
		return visaValidDate;
	}
	public void setVisaValidDate(Timestamp visaValidDate) {
		this.visaValidDate = visaValidDate;
	}
	@Column(name = "ad1_line_1")
	public String getAd1Line1() {
		return ad1Line1;
	}
	public void setAd1Line1(String ad1Line1) {
		this.ad1Line1 = ad1Line1;
	}
	@Column(name = "ad2_line_1")
	public String getAd2Line1() {
		return ad2Line1;
	}
	public void setAd2Line1(String ad2Line1) {
		this.ad2Line1 = ad2Line1;
	}
	@Column(name = "ad1_line_2")
	public String getAd1Line2() {
		return ad1Line2;
	}
	public void setAd1Line2(String ad1Line2) {
		this.ad1Line2 = ad1Line2;
	}
	@Column(name = "ad2_line_2")
	public String getAd2Line2() {
		return ad2Line2;
	}
	public void setAd2Line2(String ad2Line2) {
		this.ad2Line2 = ad2Line2;
	}
	@Column(name = "ad1_city_ref")
	public Long getAd1CityRef() {
		return ad1CityRef;
	}
	public void setAd1CityRef(Long ad1CityRef) {
		this.ad1CityRef = ad1CityRef;
	}
	@Column(name = "ad2_city_ref")
	public Long getAd2CityRef() {
		return ad2CityRef;
	}
	public void setAd2CityRef(Long ad2CityRef) {
		this.ad2CityRef = ad2CityRef;
	}
	@Column(name = "ad1_city")
	public String getAd1City() {
		return ad1City;
	}
	public void setAd1City(String ad1City) {
		this.ad1City = ad1City;
	}
	@Column(name = "ad2_city")
	public String getAd2City() {
		return ad2City;
	}
	public void setAd2City(String ad2City) {
		this.ad2City = ad2City;
	}
	@Column(name = "ad1_state_ref")
	public Long getAd1StateRef() {
		return ad1StateRef;
	}
	public void setAd1StateRef(Long ad1StateRef) {
		this.ad1StateRef = ad1StateRef;
	}
	@Column(name = "ad2_state_ref")
	public Long getAd2StateRef() {
		return ad2StateRef;
	}
	public void setAd2StateRef(Long ad2StateRef) {
		this.ad2StateRef = ad2StateRef;
	}
	@Column(name = "ad1_state")
	public String getAd1State() {
		return ad1State;
	}
	public void setAd1State(String ad1State) {
		this.ad1State = ad1State;
	}
	@Column(name = "ad2_state")
	public String getAd2State() {
		return ad2State;
	}
	public void setAd2State(String ad2State) {
		this.ad2State = ad2State;
	}
	@Column(name = "ad1_country_ref")
	public Long getAd1CountryRef() {
		return ad1CountryRef;
	}
	public void setAd1CountryRef(Long ad1CountryRef) {
		this.ad1CountryRef = ad1CountryRef;
	}
	@Column(name = "ad2_country_ref")
	public Long getAd2CountryRef() {
		return ad2CountryRef;
	}
	public void setAd2CountryRef(Long ad2CountryRef) {
		this.ad2CountryRef = ad2CountryRef;
	}
	@Column(name = "ad1_country")
	public String getAd1Country() {
		return ad1Country;
	}
	public void setAd1Country(String ad1Country) {
		this.ad1Country = ad1Country;
	}
	@Column(name = "ad2_country")
	public String getAd2Country() {
		return ad2Country;
	}
	public void setAd2Country(String ad2Country) {
		this.ad2Country = ad2Country;
	}
	@Column(name = "ad1_district_ref")
	public Long getAd1DistrictRef() {
		return ad1DistrictRef;
	}
	public void setAd1DistrictRef(Long ad1DistrictRef) {
		this.ad1DistrictRef = ad1DistrictRef;
	}
	@Column(name = "ad2_district_ref")
	public Long getAd2DistrictRef() {
		return ad2DistrictRef;
	}
	public void setAd2DistrictRef(Long ad2DistrictRef) {
		this.ad2DistrictRef = ad2DistrictRef;
	}
	@Column(name = "ad1_district")
	public String getAd1District() {
		return ad1District;
	}
	public void setAd1District(String ad1District) {
		this.ad1District = ad1District;
	}
	@Column(name = "ad2_district")
	public String getAd2District() {
		return ad2District;
	}
	public void setAd2District(String ad2District) {
		this.ad2District = ad2District;
	}
	@Column(name = "ad1_postal_code")
	public String getAd1PostalCode() {
		return ad1PostalCode;
	}
	public void setAd1PostalCode(String ad1PostalCode) {
		this.ad1PostalCode = ad1PostalCode;
	}
	@Column(name = "ad2_postal_code")
	public String getAd2PostalCode() {
		return ad2PostalCode;
	}
	public void setAd2PostalCode(String ad2PostalCode) {
		this.ad2PostalCode = ad2PostalCode;
	}
	@Column(name = "ad1_phone_1")
	public String getAd1Phone1() {
		return ad1Phone1;
	}
	public void setAd1Phone1(String ad1Phone1) {
		this.ad1Phone1 = ad1Phone1;
	}
	@Column(name = "ad2_phone_1")
	public String getAd2Phone1() {
		return ad2Phone1;
	}
	public void setAd2Phone1(String ad2Phone1) {
		this.ad2Phone1 = ad2Phone1;
	}
	@Column(name = "ad1_phone_2")
	public String getAd1Phone2() {
		return ad1Phone2;
	}
	public void setAd1Phone2(String ad1Phone2) {
		this.ad1Phone2 = ad1Phone2;
	}
	@Column(name = "ad2_phone_2")
	public String getAd2Phone2() {
		return ad2Phone2;
	}
	public void setAd2Phone2(String ad2Phone2) {
		this.ad2Phone2 = ad2Phone2;
	}
	@Column(name = "ad1_phone_3")
	public String getAd1Phone3() {
		return ad1Phone3;
	}
	public void setAd1Phone3(String ad1Phone3) {
		this.ad1Phone3 = ad1Phone3;
	}
	@Column(name = "ad2_phone_3")
	public String getAd2Phone3() {
		return ad2Phone3;
	}
	public void setAd2Phone3(String ad2Phone3) {
		this.ad2Phone3 = ad2Phone3;
	}
	@Column(name = "email_id_1")
	public String getEmailId1() {
		return emailId1;
	}
	public void setEmailId1(String emailId1) {
		this.emailId1 = emailId1;
	}
	@Column(name = "email_id_2")
	public String getEmailId2() {
		return emailId2;
	}
	public void setEmailId2(String emailId2) {
		this.emailId2 = emailId2;
	}
	@Column(name = "gender")
	public String getGender() {
		return gender;
	}
	public void setGender(String gender) {
		this.gender = gender;
	}
	@Column(name = "business_partner_sk_ref")
	public Long getBusinessPartnerSkRef() {
		return businessPartnerSkRef;
	}
	public void setBusinessPartnerSkRef(Long businessPartnerSkRef) {
		this.businessPartnerSkRef = businessPartnerSkRef;
	}
	@Column(name = "remarks")
	public String getRemarks() {
		return remarks;
	}
	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}
	@Column(name = "course_sk")
	public Long getCourseSk() {
		return courseSk;
	}
	public void setCourseSk(Long courseSk) {
		this.courseSk = courseSk;
	}
	@Column(name = "is_sponsored")
	public String getIsSponsored() {
		return isSponsored;
	}
	public void setIsSponsored(String isSponsored) {
		this.isSponsored = isSponsored;
	}
	@Column(name = "sponsor_name")
	public String getSponsorName() {
		return sponsorName;
	}
	public void setSponsorName(String sponsorName) {
		this.sponsorName = sponsorName;
	}
	@Column(name = "sponsor_sk")
	public Long getSponsorSk() {
		return sponsorSk;
	}
	public void setSponsorSk(Long sponsorSk) {
		this.sponsorSk = sponsorSk;
	}
	@Column(name = "institute_details_sk")
	public Long getInstituteDetailsSk() {
		return instituteDetailsSk;
	}
	public void setInstituteDetailsSk(Long instituteDetailsSk) {
		this.instituteDetailsSk = instituteDetailsSk;
	}
	@Column(name = "is_married")
	public String getIsMarried() {
		return isMarried;
	}
	public void setIsMarried(String isMarried) {
		this.isMarried = isMarried;
	}
	@Column(name = "comu_sk")
	public Long getComuSk() {
		return comuSk;
	}
	public void setComuSk(Long comuSk) {
		this.comuSk = comuSk;
	}
	@Column(name = "is_accommodation_required")
	public String getIsAccommodationRequired() {
		return isAccommodationRequired;
	}
	public void setIsAccommodationRequired(String isAccommodationRequired) {
		this.isAccommodationRequired = isAccommodationRequired;
	}
	@Column(name = "is_self_financing")
	public String getIsSelfFinancing() {
		return isSelfFinancing;
	}
	public void setIsSelfFinancing(String isSelfFinancing) {
		this.isSelfFinancing = isSelfFinancing;
	}
	@Column(name = "nationality_sk")
	public Long getNationalitySk() {
		return nationalitySk;
	}
	public void setNationalitySk(Long nationalitySk) {
		this.nationalitySk = nationalitySk;
	}
	@Column(name = "is_physically_challenged")
	public String getIsPhysicallyChallenged() {
		return isPhysicallyChallenged;
	}
	public void setIsPhysicallyChallenged(String isPhysicallyChallenged) {
		this.isPhysicallyChallenged = isPhysicallyChallenged;
	}
	@Column(name = "demand_draft_nbr")
	public String getDemandDraftNbr() {
		return demandDraftNbr;
	}
	public void setDemandDraftNbr(String demandDraftNbr) {
		this.demandDraftNbr = demandDraftNbr;
	}
	@Column(name = "bank_name")
	public String getBankName() {
		return bankName;
	}
	public void setBankName(String bankName) {
		this.bankName = bankName;
	}
	@Column(name = "bank_branch_name")
	public String getBankBranchName() {
		return bankBranchName;
	}
	public void setBankBranchName(String bankBranchName) {
		this.bankBranchName = bankBranchName;
	}
	@Column(name = "blood_group")
	public String getBloodGroup() {
		return bloodGroup;
	}
	public void setBloodGroup(String bloodGroup) {
		this.bloodGroup = bloodGroup;
	}
	@Column(name = "technical_exp")
	public String getTechnicalExp() {
		return technicalExp;
	}
	public void setTechnicalExp(String technicalExp) {
		this.technicalExp = technicalExp;
	}
	@Column(name = "industry_exp")
	public String getIndustryExp() {
		return industryExp;
	}
	public void setIndustryExp(String industryExp) {
		this.industryExp = industryExp;
	}
	@Column(name = "org_address")
	public String getOrgAddress() {
		return orgAddress;
	}
	public void setOrgAddress(String orgAddress) {
		this.orgAddress = orgAddress;
	}
	@Column(name = "zip_code")
	public String getZipCode() {
		return zipCode;
	}
	public void setZipCode(String zipCode) {
		this.zipCode = zipCode;
	}
	@Column(name = "qualification")
	public String getQualification() {
		return qualification;
	}
	public void setQualification(String qualification) {
		this.qualification = qualification;
	}
	@Column(name = "specialization")
	public String getSpecialization() {
		return specialization;
	}
	public void setSpecialization(String specialization) {
		this.specialization = specialization;
	}
	@Column(name = "subjects_handled")
	public String getSubjectsHandled() {
		return subjectsHandled;
	}
	public void setSubjectsHandled(String subjectsHandled) {
		this.subjectsHandled = subjectsHandled;
	}
	@Column(name = "photo_path")
	public String getPhotoPath() {
		return photoPath;
	}
	public void setPhotoPath(String photoPath) {
		this.photoPath = photoPath;
	}
	@Column(name = "appln_date")
	public Timestamp getApplnDate() {
		return applnDate;
	}
	public void setApplnDate(Timestamp applnDate) {
		this.applnDate = applnDate;
	}
	@Column(name = "place_applied")
	public String getPlaceApplied() {
		return placeApplied;
	}
	public void setPlaceApplied(String placeApplied) {
		this.placeApplied = placeApplied;
	}
	@Column(name = "course_type_sk")
	public Long getCourseTypeSk() {
		return courseTypeSk;
	}
	public void setCourseTypeSk(Long courseTypeSk) {
		this.courseTypeSk = courseTypeSk;
	}
	@Column(name = "batch_sk")
	public Long getBatchSk() {
		return batchSk;
	}
	public void setBatchSk(Long batchSk) {
		this.batchSk = batchSk;
	}
	@Column(name = "course_completed")
	public String getCourseCompleted() {
		return courseCompleted;
	}
	public void setCourseCompleted(String courseCompleted) {
		this.courseCompleted = courseCompleted;
	}
	@Column(name = "student_stage")
	public String getStudentStage() {
		return studentStage;
	}
	public void setStudentStage(String studentStage) {
		this.studentStage = studentStage;
	}
	@Column(name = "certificate_issued")
	public String getCertificateIssued() {
		return certificateIssued;
	}
	public void setCertificateIssued(String certificateIssued) {
		this.certificateIssued = certificateIssued;
	}
	@Column(name = "releiving_order_issued")
	public String getReleivingOrderIssued() {
		return releivingOrderIssued;
	}
	public void setReleivingOrderIssued(String releivingOrderIssued) {
		this.releivingOrderIssued = releivingOrderIssued;
	}
	@Column(name = "no_of_days")
	public Long getNoOfDays() {
		return noOfDays;
	}
	public void setNoOfDays(Long noOfDays) {
		this.noOfDays = noOfDays;
	}
	@Column(name = "date_of_discontinue")
	public Timestamp getDateOfDiscontinue() {
		return dateOfDiscontinue;
	}
	public void setDateOfDiscontinue(Timestamp dateOfDiscontinue) {
		this.dateOfDiscontinue = dateOfDiscontinue;
	}
	@Column(name = "stipend_eligible")
	public String getStipendEligible() {
		return stipendEligible;
	}
	public void setStipendEligible(String stipendEligible) {
		this.stipendEligible = stipendEligible;
	}
	@Column(name = "status")
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	@Column(name = "status_date")
	public Timestamp getStatusDate() {
		return statusDate;
	}
	public void setStatusDate(Timestamp statusDate) {
		this.statusDate = statusDate;
	}
	@Column(name = "provisional_reg_submitted")
	public String getProvRegSubmitted() {
		return provRegSubmitted;
	}
	public void setProvRegSubmitted(String provRegSubmitted) {
		this.provRegSubmitted = provRegSubmitted;
	}
	// The column name must match the table exactly as written. JPQL still refers to the property
	// transcertificateSubmitted.
	@Column(name = "transfer_certficate_submitted")
	public String getTranscertificateSubmitted() {
		return transcertificateSubmitted;
	}
	public void setTranscertificateSubmitted(String transcertificateSubmitted) {
		this.transcertificateSubmitted = transcertificateSubmitted;
	}
	@Column(name = "supervisor_name")
	public String getSupervisorName() {
		return supervisorName;
	}
	public void setSupervisorName(String supervisorName) {
		this.supervisorName = supervisorName;
	}
	// JPQL uses organizationName, while the stored column is org_name.
	@Column(name = "org_name")
	public String getOrganizationName() {
		return organizationName;
	}
	public void setOrganizationName(String organizationName) {
		this.organizationName = organizationName;
	}
	@Column(name = "mother_tongue")
	public String getMotherTongue() {
		return motherTongue;
	}
	public void setMotherTongue(String motherTongue) {
		this.motherTongue = motherTongue;
	}
	@Column(name = "height")
	public Double getHeight() {
		return height;
	}
	public void setHeight(Double height) {
		this.height = height;
	}
	@Column(name = "place_of_birth")
	public String getPlaceOfBirth() {
		return placeOfBirth;
	}
	public void setPlaceOfBirth(String placeOfBirth) {
		this.placeOfBirth = placeOfBirth;
	}
	// The property is identificationMark, singular, and the column is identification_marks. JPQL
	// must use the property form.
	@Column(name = "identification_marks")
	public String getIdentificationMark() {
		return identificationMark;
	}
	public void setIdentificationMark(String identificationMark) {
		this.identificationMark = identificationMark;
	}
	@Column(name = "title_of_thesis")
	public String getThesisTitle() {
		return thesisTitle;
	}
	public void setThesisTitle(String thesisTitle) {
		this.thesisTitle = thesisTitle;
	}
	@Column(name = "date_of_synopsis")
	public Timestamp getSynopsisDate() {
		return synopsisDate;
	}
	public void setSynopsisDate(Timestamp synopsisDate) {
		this.synopsisDate = synopsisDate;
	}
	@Column(name = "date_of_viva")
	public Timestamp getVivaDate() {
		return vivaDate;
	}
	public void setVivaDate(Timestamp vivaDate) {
		this.vivaDate = vivaDate;
	}
	@Column(name = "date_of_thesis")
	public Timestamp getThesisDate() {
		return thesisDate;
	}
	public void setThesisDate(Timestamp thesisDate) {
		this.thesisDate = thesisDate;
	}
	// The id is mapped to the column rlig_sk. The religion name is not kept in this entity.
	@Column(name = "rlig_sk")
	public Long getReligionSK() {
		return religionSK;
	}
	public void setReligionSK(Long religionSK) {
		this.religionSK = religionSK;
	}
	// The column name supervisior_prs_sk must stay exactly as written to match the table.
	// supervisorName is stored separately and is not derived from this id.
	@Column(name = "supervisior_prs_sk")
	public Long getSupervisorSK() {
		return supervisorSK;
	}
	public void setSupervisorSK(Long supervisorSK) {
		this.supervisorSK = supervisorSK;
	}
	@Column(name = "cosupervisor_prs_sk")
	public Long getCoSupervisorSK() {
		return coSupervisorSK;
	}
	public void setCoSupervisorSK(Long coSupervisorSK) {
		this.coSupervisorSK = coSupervisorSK;
	}
	@Column(name = "academic_year")
	public Long getAcademicYear() {
		return academicYear;
	}
	public void setAcademicYear(Long academicYear) {
		this.academicYear = academicYear;
	}
	@Column(name = "session")
	public String getSession() {
		return session;
	}
	public void setSession(String session) {
		this.session = session;
	}
	@Column(name = "stream_type")
	public String getStreamType() {
		return streamType;
	}
	public void setStreamType(String streamType) {
		this.streamType = streamType;
	}
	@Column(name = "mode_of_study")
	public String getModeOfStudy() {
		return modeOfStudy;
	}
	public void setModeOfStudy(String modeOfStudy) {
		this.modeOfStudy = modeOfStudy;
	}
	@Column(name = "department_sk")
	public Long getDepartmentSK() {
		return departmentSK;
	}
	public void setDepartmentSK(Long departmentSK) {
		this.departmentSK = departmentSK;
	}
	@Column(name = "company_id")
	public String getCompanyID() {
		return companyID;
	}
	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}
	@Transient
	public String getCoSupervisorName() {
		return coSupervisorName;
	}
	public void setCoSupervisorName(String coSupervisorName) {
		this.coSupervisorName = coSupervisorName;
	}
	
	// Returns the same list instance that was set, not a copy, so a caller that adds to it changes
	// this entity's list.
	@Transient
	public ArrayList<StudentThesisVO> getMeetingDetails() {
		return meetingDetails;
	}
	public void setMeetingDetails(ArrayList<StudentThesisVO> meetingDetails) {
		this.meetingDetails = meetingDetails;
	}
	// A stored timestamp with no link here to studentDOJ or statusDate. Callers set it on their
	// own.
	@Column(name = "effective_from")
	public Timestamp getEffectiveFrom() {
		return effectiveFrom;
	}
	public void setEffectiveFrom(Timestamp effectiveFrom) {
		this.effectiveFrom = effectiveFrom;
	}
	@Transient
	public String getDepartmentName() {
		return departmentName;
	}
	public void setDepartmentName(String departmentName) {
		this.departmentName = departmentName;
	}
	// Stored alongside courseSk and batchSk. None of the named queries filter on it.
	@Column(name = "scheme_sk")
	public Long getSchemeSK() {
		return schemeSK;
	}
	public void setSchemeSK(Long schemeSK) {
		this.schemeSK = schemeSK;
	}
	@Column(name = "arrival_date")
	public Timestamp getArrivalDate() {
		return arrivalDate;
	}
	public void setArrivalDate(Timestamp arrivalDate) {
		this.arrivalDate = arrivalDate;
	}
	// Batch and course codes are @Transient display values. Like the names above, they are empty
	// after loading until a caller fills them.
	@Transient 
	public String getBatchCode() {
		return batchCode;
	}
	public void setBatchCode(String batchCode) {
		this.batchCode = batchCode;
	}
	@Transient 
	public String getCourseCode() {
		return courseCode;
	}
	public void setCourseCode(String courseCode) {
		this.courseCode = courseCode;
	}
	@Column(name = "station")
	public String getStation() {
		return station;
	}
	public void setStation(String station) {
		this.station = station;
	}
	@Transient
	public String getStudentDOJString() {
		return studentDOJString;
	}
	public void setStudentDOJString(String studentDOJString) {
		this.studentDOJString = studentDOJString;
	}
	
	
	// The setter for this property is placed after the file number accessors. The provider still
	// pairs them by name.
	@Column(name = "candidate_category")
	public String getCandidateCategory() {
		return candidateCategory;
	}
	// The getStudentFileNumber query compares this property only to an uppercased or a lowercased
	// parameter. It does no case-insensitive compare on the stored value itself.
	@Column(name = "file_number")
	public String getFileNumberForThesis() {
		return fileNumberForThesis;
	}
	public void setFileNumberForThesis(String fileNumberForThesis) {
		this.fileNumberForThesis = fileNumberForThesis;
	}
	public void setCandidateCategory(String candidateCategory) {
		this.candidateCategory = candidateCategory;
	}
	
	
}
