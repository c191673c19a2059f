/*
 * Maps one row of pma_project_parameters to a JPA entity with mapping annotations on the getters,
 * so the provider reads and writes through the accessors. The id comes from project_parameters_sq,
 * and the ProjectParameters named query selects rows whose prpa_id equals the paramCode parameter.
 * Four user-defined getters (1 to 4) return an empty string when Utilities.isNull flags their
 * value, while the other five return the stored value unchanged. isBAP is not persisted.
 */
package com.htc.iia.components.db;

import com.htc.iia.framework.util.Utilities;

import java.io.Serializable;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * This mapping declares no uniqueness on prpa_id, so nothing here stops the ProjectParameters
 * query from matching more than one row.
 */
@Entity
@Table(name = "pma_project_parameters")
@SequenceGenerator(name = "PROJECT_PARAMETERS_SQ", sequenceName = "project_parameters_sq", allocationSize = 1)
@NamedQuery(name = "ProjectParameters", query = "select param from ProjectParameter param  where param.projectParameterID=:paramCode")
public class ProjectParameter implements Serializable {

	private static final long serialVersionUID = 0L;
	private Long projectParameterSK;
	private String projectParameterID;
	private String vssRootPath;
	private String userDefined9;
	private String userDefined8;
	private String userDefined2;
	private String userDefined7;
	private String userDefined4;
	private String userDefined5;
	private String userDefined1;
	private String userDefined6;
	private String userDefined3;
	private String checkOutPath;
	private Long sequenceIncrementNumber;
	private Long projectSK;
	private String companyID;
	private String userCreated;
	private String userModified;
	private Timestamp dateCreated;
	private Timestamp dateModified;
	private String isBAP;

	/**
	 * Declared not null and generated with allocationSize 1, so each persist takes the next value
	 * of project_parameters_sq.
	 */
	@Id
	@Column(name = "prpa_sk", nullable = false)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "PROJECT_PARAMETERS_SQ")
	public Long getProjectParameterSK() {
		return projectParameterSK;
	}

	public void setProjectParameterSK(Long projectParameterSK) {
		this.projectParameterSK = projectParameterSK;
	}

	@Column(name = "prpa_company_id", nullable = false)
	public String getCompanyID() {
		return companyID;
	}

	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}

	@Column(name = "prpa_id", nullable = false)
	public String getProjectParameterID() {
		return projectParameterID;
	}

	public void setProjectParameterID(String projectParameterID) {
		this.projectParameterID = projectParameterID;
	}

	@Column(name = "prpa_vss_root_path", nullable = true)
	public String getVssRootPath() {
		return vssRootPath;
	}

	public void setVssRootPath(String vssRootPath) {
		this.vssRootPath = vssRootPath;
	}

	/**
	 * Unlike user-defined fields 1 to 4, this getter returns the stored value as is, null
	 * included.
	 */
	@Column(name = "prpa_user_defined_9", nullable = true)
	public String getUserDefined9() {
		return userDefined9;
	}

	public void setUserDefined9(String userDefined9) {
		this.userDefined9 = userDefined9;
	}

	@Column(name = "prpa_user_defined_8", nullable = true)
	public String getUserDefined8() {
		return userDefined8;
	}

	public void setUserDefined8(String userDefined8) {
		this.userDefined8 = userDefined8;
	}

	/**
	 * Because access goes through getters, the provider also reads this substituted empty string
	 * when it flushes. A row loaded with null in prpa_user_defined_2 can therefore be
	 * dirty-checked against the empty string and written back with it.
	 */
	@Column(name = "prpa_user_defined_2", nullable = true)
	public String getUserDefined2() {
		return (Utilities.isNull(userDefined2)) ? "" : userDefined2;
	}
	
	public void setUserDefined2(String userDefined2) {
		this.userDefined2 = userDefined2;
	}

	@Column(name = "prpa_user_defined_7", nullable = true)
	public String getUserDefined7() {
		return userDefined7;
	}

	public void setUserDefined7(String userDefined7) {
		this.userDefined7 = userDefined7;
	}

	/**
	 * Same null-to-empty substitution as user-defined field 2, with the same effect on what the
	 * provider sees at flush.
	 */
	@Column(name = "prpa_user_defined_4", nullable = true)
	public String getUserDefined4() {
		return (Utilities.isNull(userDefined4)) ? "" : userDefined4;
	}
	
	public void setUserDefined4(String userDefined4) {
		this.userDefined4 = userDefined4;
	}

	@Column(name = "prpa_user_defined_5", nullable = true)
	public String getUserDefined5() {
		return userDefined5;
	}

	public void setUserDefined5(String userDefined5) {
		this.userDefined5 = userDefined5;
	}

	/**
	 * Same null-to-empty substitution; callers never receive null from this getter.
	 */
	@Column(name = "prpa_user_defined_1", nullable = true)
	public String getUserDefined1() {
		return (Utilities.isNull(userDefined1)) ? "" : userDefined1;
	}
	
	public void setUserDefined1(String userDefined1) {
		this.userDefined1 = userDefined1;
	}

	@Column(name = "prpa_user_defined_6", nullable = true)
	public String getUserDefined6() {
		return userDefined6;
	}

	public void setUserDefined6(String userDefined6) {
		this.userDefined6 = userDefined6;
	}

	/**
	 * Same null-to-empty substitution as the other low-numbered user-defined getters.
	 */
	@Column(name = "prpa_user_defined_3", nullable = true)
	public String getUserDefined3() {
		return (Utilities.isNull(userDefined3)) ? "" : userDefined3;
	}
	
	public void setUserDefined3(String userDefined3) {
		this.userDefined3 = userDefined3;
	}

	@Column(name = "prpa_check_out_path", nullable = true)
	public String getCheckOutPath() {
		return checkOutPath;
	}

	public void setCheckOutPath(String checkOutPath) {
		this.checkOutPath = checkOutPath;
	}

	/**
	 * A nullable Long, so arithmetic on it unboxes and throws if the column is null.
	 */
	@Column(name = "prpa_seq_incr_no", nullable = true)
	public Long getSequenceIncrementNumber() {
		return sequenceIncrementNumber;
	}

	public void setSequenceIncrementNumber(Long sequenceIncrementNumber) {
		this.sequenceIncrementNumber = sequenceIncrementNumber;
	}

	/**
	 * Holds only the key of a project as a plain nullable column, not an association, so no
	 * project is loaded along with the parameter.
	 */
	@Column(name = "prpa_pj_sk", nullable = true)
	public Long getProjectSK() {
		return projectSK;
	}

	public void setProjectSK(Long projectSK) {
		this.projectSK = projectSK;
	}

	/**
	 * Declared not null, like prpa_id, the company id and the creation date. None of them gets a
	 * default in this class.
	 */
	@Column(name = "prpa_user_created", nullable = false)
	public String getUserCreated() {
		return userCreated;
	}

	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}

	@Column(name = "prpa_user_modified", nullable = true)
	public String getUserModified() {
		return userModified;
	}

	public void setUserModified(String userModified) {
		this.userModified = userModified;
	}

	@Column(name = "prpa_date_created", nullable = false)
	public Timestamp getDateCreated() {
		return dateCreated;
	}

	public void setDateCreated(Timestamp dateCreated) {
		this.dateCreated = dateCreated;
	}

	@Column(name = "prpa_date_modified", nullable = true)
	public Timestamp getDateModified() {
		return dateModified;
	}

	public void setDateModified(Timestamp dateModified) {
		this.dateModified = dateModified;
	}

	/**
	 * Transient: the value is neither loaded nor saved, so anything set here is gone once the
	 * entity is reloaded.
	 */
	@Transient
	public String getIsBAP() {
		return isBAP;
	}

	public void setIsBAP(String isBAP) {
		this.isBAP = isBAP;
	}
	
}
