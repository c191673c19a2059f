/*
 * Maps one job vacancy row of the pma_vacancies table to a Hibernate entity. The primary key comes
 * from the vacancies_sq sequence. The named query candidateVacancyDetail finds the vacancies a
 * given person applied to by joining VacancyCandidate rows on appliedVacancySK. It builds each
 * result through the copy constructor, so those results carry only a few fields. Mapping
 * annotations sit on the getters, so Hibernate reads and writes state through the getter/setter
 * pairs. Getters marked transient hold working data that is never saved, and equals compares far
 * more fields than hashCode does.
 */
package com.htc.iia.hrms.db;

import com.htc.iia.co.db.CommitteeAssignment;
import com.htc.iia.co.db.Designation;
import com.htc.iia.co.enums.DocumentStatusEnum;
import com.htc.iia.co.enums.HRMSProcessStatusEnum;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Type;

/**
 * The select new clause calls the JobVacancy(JobVacancy) constructor for each joined row, so query
 * results are fresh objects rather than managed entities. The :personSK parameter filters on
 * VacancyCandidate.personSK, not on this class's transient personSK. With allocationSize 1 every
 * new key is one sequence increment, so ids match the sequence values one to one.
 */
@Entity
@Table(name = "pma_vacancies")
@SequenceGenerator(name = "VACANCIES_SQ", sequenceName = "vacancies_sq", allocationSize = 1)
@NamedQuery(name = "candidateVacancyDetail", query = "select new com.htc.iia.hrms.db.JobVacancy(vacancy) from VacancyCandidate as vacancyCandidate, JobVacancy as vacancy where "
        + " vacancyCandidate.appliedVacancySK = vacancy.vacancySK and vacancyCandidate.personSK = :personSK")
public class JobVacancy implements Serializable {
    /**
     * Fixed serial id; changing it makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 355109251620731975L;
    /**
     * Primary key; stays null on a new instance until Hibernate assigns it from vacancies_sq on
     * persist, and it is the only input to hashCode.
     */
    private Long vacancySK;
    private Long numberOfVacancy;
    /**
     * Not mapped (its getter is transient), so any value set here is lost when the entity is
     * reloaded.
     */
    private Long personSK;
    private Timestamp endDate;
    private Timestamp startDate;
    private Long year;
    private Long sanctionTypeSK;
    private Long communitySK;
    private Long specialQuotaSK;
    private Long roleSK;
    private String vacancyID;
    private Long gradeSK;
    private String remarks;
    private Long carriedForwardVacancy;
    /**
     * Both process status fields are stored through the HRMSProcessStatusType user type configured
     * on their getters, not as plain enum names or ordinals.
     */
    private HRMSProcessStatusEnum processStatusInit;
    private HRMSProcessStatusEnum processStatusClosed;
    private String nextAssignedRole;
    private Long vacancyTypeSK;
    private Long vacancySiteSK;
    private String description;
    private String qualification;
    private String ageLimit;
    private Long tenure;
    private Long extendedPeriod;
    private String emoluments;
    /**
     * Transient, like the committees, quota list, role and approval history below; these must be
     * filled in by callers after loading.
     */
    private Designation designation;
    private String companyID;
    /**
     * Persisted through HRMSVacancyStatusType, a different user type from the one used for the
     * process status enums.
     */
    private DocumentStatusEnum status;
    private String userCreated;
    private Timestamp dateCreated;
    private String userModified;
    private Timestamp dateModified;
    private String vacancyStage;
    private String role;
    private CommitteeAssignment screeningCommittee;
    private CommitteeAssignment selectionCommittee;
    /**
     * Starts as an empty list so a new instance returns a non-null list; only setVacancyQuotaList
     * can make it null, which equals treats differently from empty.
     */
    private List<VacancyQuota> vacancyQuotaList = new ArrayList<VacancyQuota>();
    private String approvalHistory;

    /**
     * No-argument constructor that JPA uses to instantiate the entity when loading rows.
     */
    public JobVacancy() {
    }

    /**
     * Copies only vacancySK, vacancyID, description and roleSK; every other field keeps its
     * default (null, or the empty quota list). A null argument throws NullPointerException on the
     * first getter call. The candidateVacancyDetail query depends on this exact signature.
     */
    public JobVacancy(JobVacancy jobVacancy) {
        this.vacancySK = jobVacancy.getVacancySK();
        this.vacancyID = jobVacancy.getVacancyID();
        this.description = jobVacancy.getDescription();
        this.roleSK = jobVacancy.getRoleSK();
    }

    @Id
    @Column(name = "vacn_sk")
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "VACANCIES_SQ")
    public Long getVacancySK() {
        return vacancySK;
    }

    public void setVacancySK(Long vacancySK) {
        this.vacancySK = vacancySK;
    }

    /**
     * The setter accepts null; the non-null column rule applies only when the row is written, as
     * with the other nullable = false columns.
     */
    @Column(name = "vacn_number_of_vacancy", nullable = false)
    public Long getNumberOfVacancy() {
        return numberOfVacancy;
    }

    public void setNumberOfVacancy(Long numberOfVacancy) {
        this.numberOfVacancy = numberOfVacancy;
    }

    @Column(name = "vacn_end_date")
    public Timestamp getEndDate() {
        return endDate;
    }

    public void setEndDate(Timestamp endDate) {
        this.endDate = endDate;
    }

    @Column(name = "vacn_start_date")
    public Timestamp getStartDate() {
        return startDate;
    }

    public void setStartDate(Timestamp startDate) {
        this.startDate = startDate;
    }

    /**
     * Declared non-null like roleSK, vacancyID, description, qualification, ageLimit, companyID
     * and the creation audit fields; a new vacancy must have all of these set before it is
     * persisted.
     */
    @Column(name = "vacn_year", nullable = false)
    public Long getYear() {
        return year;
    }

    public void setYear(Long year) {
        this.year = year;
    }

    @Column(name = "vacn_sct_sk")
    public Long getSanctionTypeSK() {
        return sanctionTypeSK;
    }

    public void setSanctionTypeSK(Long sanctionTypeSK) {
        this.sanctionTypeSK = sanctionTypeSK;
    }

    @Column(name = "vacn_comu_sk")
    public Long getCommunitySK() {
        return communitySK;
    }

    public void setCommunitySK(Long communitySK) {
        this.communitySK = communitySK;
    }

    @Column(name = "vacn_spqu_sk")
    public Long getSpecialQuotaSK() {
        return specialQuotaSK;
    }

    public void setSpecialQuotaSK(Long specialQuotaSK) {
        this.specialQuotaSK = specialQuotaSK;
    }

    /**
     * Besides the key, this is the only numeric column the copy constructor carries over.
     */
    @Column(name = "vacn_ro_sk", nullable = false)
    public Long getRoleSK() {
        return roleSK;
    }

    public void setRoleSK(Long roleSK) {
        this.roleSK = roleSK;
    }

    /**
     * Business identifier kept apart from the generated vacancySK key; the copy constructor
     * carries it into query results.
     */
    @Column(name = "vacn_id", nullable = false)
    public String getVacancyID() {
        return vacancyID;
    }

    public void setVacancyID(String vacancyID) {
        this.vacancyID = vacancyID;
    }

    @Column(name = "vacn_grd_sk")
    public Long getGradeSK() {
        return gradeSK;
    }

    public void setGradeSK(Long gradeSK) {
        this.gradeSK = gradeSK;
    }

    @Column(name = "vacn_remarks")
    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    /**
     * Plain Long with no link to numberOfVacancy; nothing here adds the two or checks one against
     * the other.
     */
    @Column(name = "vacn_carried_fwd_vacancy")
    public Long getCarriedForwardVacancy() {
        return carriedForwardVacancy;
    }

    public void setCarriedForwardVacancy(Long carriedForwardVacancy) {
        this.carriedForwardVacancy = carriedForwardVacancy;
    }

    /**
     * @return the processStatusInit
     */
    @Type(type = "com.htc.iia.co.usertype.HRMSProcessStatusType")
    @Column(name = "vacn_process_status_init")
    public HRMSProcessStatusEnum getProcessStatusInit() {
        // The user type named above converts between the column value and HRMSProcessStatusEnum on
        // load and save.
        return processStatusInit;
    }

    /**
     * @param processStatusInit
     *            the processStatusInit to set
     */
    public void setProcessStatusInit(HRMSProcessStatusEnum processStatusInit) {
        this.processStatusInit = processStatusInit;
    }

    /**
     * @return the processStatusClosed
     */
    @Type(type = "com.htc.iia.co.usertype.HRMSProcessStatusType")
    @Column(name = "vacn_process_status_closed")
    public HRMSProcessStatusEnum getProcessStatusClosed() {
        // Mapped like processStatusInit to its own column, so both statuses are saved
        // independently.
        return processStatusClosed;
    }

    /**
     * @param processStatusClosed
     *            the processStatusClosed to set
     */
    public void setProcessStatusClosed(HRMSProcessStatusEnum processStatusClosed) {
        this.processStatusClosed = processStatusClosed;
    }

    /**
     * @return the nextAssignedRole
     */
    @Column(name = "vacn_next_assigned_role")
    public String getNextAssignedRole() {
        return nextAssignedRole;
    }

    /**
     * @param nextAssignedRole
     *            the nextAssignedRole to set
     */
    public void setNextAssignedRole(String nextAssignedRole) {
        this.nextAssignedRole = nextAssignedRole;
    }

    /**
     * Vacancy type and site are stored only as raw keys; no association is mapped, so no related
     * entity is loaded with them.
     */
    @Column(name = "vacn_vact_sk")
    public Long getVacancyTypeSK() {
        return vacancyTypeSK;
    }

    public void setVacancyTypeSK(Long vacancyTypeSK) {
        this.vacancyTypeSK = vacancyTypeSK;
    }

    @Column(name = "vacn_ste_sk")
    public Long getVacancySiteSK() {
        return vacancySiteSK;
    }

    public void setVacancySiteSK(Long vacancySiteSK) {
        this.vacancySiteSK = vacancySiteSK;
    }

    @Column(name = "vacn_description", nullable = false)
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Qualification and age limit are stored as free text, so no format or numeric range is
     * checked.
     */
    @Column(name = "vacn_qualification", nullable = false)
    public String getQualification() {
        return qualification;
    }

    public void setQualification(String qualification) {
        this.qualification = qualification;
    }

    @Column(name = "vacn_age_limit", nullable = false)
    public String getAgeLimit() {
        return ageLimit;
    }

    public void setAgeLimit(String ageLimit) {
        this.ageLimit = ageLimit;
    }

    /**
     * Tenure and extendedPeriod are plain numbers with no unit or range enforced here.
     */
    @Column(name = "vacn_tenure")
    public Long getTenure() {
        return tenure;
    }

    public void setTenure(Long tenure) {
        this.tenure = tenure;
    }

    @Column(name = "vacn_extended_period")
    public Long getExtendedPeriod() {
        return extendedPeriod;
    }

    public void setExtendedPeriod(Long extendedPeriod) {
        this.extendedPeriod = extendedPeriod;
    }

    @Column(name = "vacn_emoluments")
    public String getEmoluments() {
        return emoluments;
    }

    public void setEmoluments(String emoluments) {
        this.emoluments = emoluments;
    }

    /**
     * Not persisted; a loaded vacancy has a null designation until a caller sets it.
     */
    @Transient
    public Designation getDesignation() {
        return designation;
    }

    public void setDesignation(Designation designation) {
        this.designation = designation;
    }

    @Column(name = "vacn_company_id", nullable = false)
    public String getCompanyID() {
        return companyID;
    }

    public void setCompanyID(String companyID) {
        this.companyID = companyID;
    }

    /**
     * Persists the DocumentStatusEnum through HRMSVacancyStatusType.
     */
    @Type(type = "com.htc.iia.hrms.usertype.HRMSVacancyStatusType")
    @Column(name = "vacn_status")
    public DocumentStatusEnum getStatus() {
        return status;
    }

    public void setStatus(DocumentStatusEnum status) {
        this.status = status;
    }

    @Column(name = "vacn_user_created", nullable = false)
    public String getUserCreated() {
        return userCreated;
    }

    public void setUserCreated(String userCreated) {
        this.userCreated = userCreated;
    }

    /**
     * Creation date and user are required columns; the modification pair below may stay null.
     */
    @Column(name = "vacn_date_created", nullable = false)
    public Timestamp getDateCreated() {
        return dateCreated;
    }

    public void setDateCreated(Timestamp dateCreated) {
        this.dateCreated = dateCreated;
    }

    @Column(name = "vacn_user_modified")
    public String getUserModified() {
        return userModified;
    }

    public void setUserModified(String userModified) {
        this.userModified = userModified;
    }

    @Column(name = "vacn_date_modified")
    public Timestamp getDateModified() {
        return dateModified;
    }

    public void setDateModified(Timestamp dateModified) {
        this.dateModified = dateModified;
    }

    /**
     * Not persisted, so quotas must be saved and reloaded through their own entity.
     */
    @Transient
    public List<VacancyQuota> getVacancyQuotaList() {
        return vacancyQuotaList;
    }

    /**
     * Replaces the list reference itself; passing null removes the non-null default that new
     * instances start with.
     */
    public void setVacancyQuotaList(List<VacancyQuota> vacancyQuotaList) {
        this.vacancyQuotaList = vacancyQuotaList;
    }

    /**
     * Transient; unrelated to the personSK column that the named query filters on.
     */
    @Transient
    public Long getPersonSK() {
        return personSK;
    }

    public void setPersonSK(Long personSK) {
        this.personSK = personSK;
    }

    /**
     * Free-text stage column with no fixed set of values enforced here; it is also compared in
     * equals.
     */
    @Column(name = "vacn_stage")
    public String getVacancyStage() {
        return vacancyStage;
    }

    public void setVacancyStage(String vacancyStage) {
        this.vacancyStage = vacancyStage;
    }

    /**
     * Transient text, excluded from equals.
     */
    @Transient
    public String getApprovalHistory() {
        return approvalHistory;
    }

    public void setApprovalHistory(String approvalHistory) {
        this.approvalHistory = approvalHistory;
    }

    /**
     * Uses vacancySK alone, which keeps it consistent with equals because equals also requires
     * equal vacancySK. Example: a null key gives 31 * 1 + 0 = 31, and vacancySK 5 gives 31 + 5 =
     * 36. Once an instance is held in a hash set or as a map key, its vacancySK must not change,
     * or later lookups will miss it.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((vacancySK == null) ? 0 : vacancySK.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        // Same-instance shortcut before the field-by-field comparison.
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Requires the exact same runtime class, so an instance of any subclass never equals a
        // plain JobVacancy.
        if (getClass() != obj.getClass()) {
            return false;
        }
        // From here on, every persisted column is compared, plus vacancyQuotaList. The transient
        // personSK, designation, role, committees and approvalHistory are ignored, so two
        // vacancies that differ only in those still compare equal.
        JobVacancy other = (JobVacancy) obj;
        // Each block follows the same null-safe pattern: two nulls count as equal, and null
        // against a non-null value, or two unequal values, returns false right away.
        if (ageLimit == null) {
            if (other.ageLimit != null) {
                return false;
            }
        } else if (!ageLimit.equals(other.ageLimit)) {
            return false;
        }
        if (carriedForwardVacancy == null) {
            if (other.carriedForwardVacancy != null) {
                return false;
            }
        } else if (!carriedForwardVacancy.equals(other.carriedForwardVacancy)) {
            return false;
        }
        if (communitySK == null) {
            if (other.communitySK != null) {
                return false;
            }
        } else if (!communitySK.equals(other.communitySK)) {
            return false;
        }
        if (companyID == null) {
            if (other.companyID != null) {
                return false;
            }
        } else if (!companyID.equals(other.companyID)) {
            return false;
        }
        // Timestamp.equals also compares nanoseconds, so a timestamp that lost sub-millisecond
        // precision on a round trip can make an otherwise identical copy unequal.
        if (dateCreated == null) {
            if (other.dateCreated != null) {
                return false;
            }
        } else if (!dateCreated.equals(other.dateCreated)) {
            return false;
        }
        if (dateModified == null) {
            if (other.dateModified != null) {
                return false;
            }
        } else if (!dateModified.equals(other.dateModified)) {
            return false;
        }
        if (description == null) {
            if (other.description != null) {
                return false;
            }
        } else if (!description.equals(other.description)) {
            return false;
        }
        if (emoluments == null) {
            if (other.emoluments != null) {
                return false;
            }
        } else if (!emoluments.equals(other.emoluments)) {
            return false;
        }
        if (endDate == null) {
            if (other.endDate != null) {
                return false;
            }
        } else if (!endDate.equals(other.endDate)) {
            return false;
        }
        if (extendedPeriod == null) {
            if (other.extendedPeriod != null) {
                return false;
            }
        } else if (!extendedPeriod.equals(other.extendedPeriod)) {
            return false;
        }
        if (gradeSK == null) {
            if (other.gradeSK != null) {
                return false;
            }
        } else if (!gradeSK.equals(other.gradeSK)) {
            return false;
        }
        if (nextAssignedRole == null) {
            if (other.nextAssignedRole != null) {
                return false;
            }
        } else if (!nextAssignedRole.equals(other.nextAssignedRole)) {
            return false;
        }
        if (numberOfVacancy == null) {
            if (other.numberOfVacancy != null) {
                return false;
            }
        } else if (!numberOfVacancy.equals(other.numberOfVacancy)) {
            return false;
        }
        // Enum values are compared with equals, which for enums is identity, so each constant
        // equals only itself.
        if (processStatusClosed == null) {
            if (other.processStatusClosed != null) {
                return false;
            }
        } else if (!processStatusClosed.equals(other.processStatusClosed)) {
            return false;
        }
        if (processStatusInit == null) {
            if (other.processStatusInit != null) {
                return false;
            }
        } else if (!processStatusInit.equals(other.processStatusInit)) {
            return false;
        }
        if (qualification == null) {
            if (other.qualification != null) {
                return false;
            }
        } else if (!qualification.equals(other.qualification)) {
            return false;
        }
        if (remarks == null) {
            if (other.remarks != null) {
                return false;
            }
        } else if (!remarks.equals(other.remarks)) {
            return false;
        }
        if (roleSK == null) {
            if (other.roleSK != null) {
                return false;
            }
        } else if (!roleSK.equals(other.roleSK)) {
            return false;
        }
        if (sanctionTypeSK == null) {
            if (other.sanctionTypeSK != null) {
                return false;
            }
        } else if (!sanctionTypeSK.equals(other.sanctionTypeSK)) {
            return false;
        }
        if (specialQuotaSK == null) {
            if (other.specialQuotaSK != null) {
                return false;
            }
        } else if (!specialQuotaSK.equals(other.specialQuotaSK)) {
            return false;
        }
        if (startDate == null) {
            if (other.startDate != null) {
                return false;
            }
        } else if (!startDate.equals(other.startDate)) {
            return false;
        }
        if (status == null) {
            if (other.status != null) {
                return false;
            }
        } else if (!status.equals(other.status)) {
            return false;
        }
        if (tenure == null) {
            if (other.tenure != null) {
                return false;
            }
        } else if (!tenure.equals(other.tenure)) {
            return false;
        }
        if (userCreated == null) {
            if (other.userCreated != null) {
                return false;
            }
        } else if (!userCreated.equals(other.userCreated)) {
            return false;
        }
        if (userModified == null) {
            if (other.userModified != null) {
                return false;
            }
        } else if (!userModified.equals(other.userModified)) {
            return false;
        }
        if (vacancyID == null) {
            if (other.vacancyID != null) {
                return false;
            }
        } else if (!vacancyID.equals(other.vacancyID)) {
            return false;
        }
        // List.equals compares the elements pairwise in order using VacancyQuota.equals. The same
        // quotas in a different order are unequal, and an empty list never equals a null one.
        if (vacancyQuotaList == null) {
            if (other.vacancyQuotaList != null) {
                return false;
            }
        } else if (!vacancyQuotaList.equals(other.vacancyQuotaList)) {
            return false;
        }
        // Two new instances with null keys can still be equal if all the other compared fields
        // match.
        if (vacancySK == null) {
            if (other.vacancySK != null) {
                return false;
            }
        } else if (!vacancySK.equals(other.vacancySK)) {
            return false;
        }
        if (vacancySiteSK == null) {
            if (other.vacancySiteSK != null) {
                return false;
            }
        } else if (!vacancySiteSK.equals(other.vacancySiteSK)) {
            return false;
        }
        if (vacancyTypeSK == null) {
            if (other.vacancyTypeSK != null) {
                return false;
            }
        } else if (!vacancyTypeSK.equals(other.vacancyTypeSK)) {
            return false;
        }
        if (year == null) {
            if (other.year != null) {
                return false;
            }
        } else if (!year.equals(other.year)) {
            return false;
        }
        // vacancyStage is checked last and in the same null-safe way.
        if (vacancyStage == null) {
            if (other.vacancyStage != null) {
                return false;
            }
        } else if (!vacancyStage.equals(other.vacancyStage)) {
            return false;
        }
        // Reached only when every compared field matched.
        return true;
    }

    /**
     * @return the role
     */
    @Transient
    public String getRole() {
        // Not mapped to any column, so the value is lost on reload.
        return role;
    }

    /**
     * @param role
     *            the role to set
     */
    public void setRole(String role) {
        this.role = role;
    }

    /**
     * @return the screeningCommittee
     */
    @Transient
    public CommitteeAssignment getScreeningCommittee() {
        // Transient; a loaded vacancy has a null screening committee until a caller assigns one.
        return screeningCommittee;
    }

    /**
     * @param screeningCommittee
     *            the screeningCommittee to set
     */
    public void setScreeningCommittee(CommitteeAssignment screeningCommittee) {
        this.screeningCommittee = screeningCommittee;
    }

    /**
     * @return the selectionCommittee
     */
    @Transient
    public CommitteeAssignment getSelectionCommittee() {
        // Same as the screening committee: kept only in memory and not compared in equals.
        return selectionCommittee;
    }

    /**
     * @param selectionCommittee
     *            the selectionCommittee to set
     */
    public void setSelectionCommittee(CommitteeAssignment selectionCommittee) {
        this.selectionCommittee = selectionCommittee;
    }

}
