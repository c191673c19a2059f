/*
 * Maps one row of public.pma_meeting_types to a serializable JPA entity through property access.
 * The @Id sits on a getter, so the provider reads and writes each column through the annotated
 * getters and their setters, and the private fields carry no mapping of their own. Every column is
 * a plain value with no associations, so a row loads and saves without touching other tables.
 */
package com.htc.elcot.legal.db;

import java.io.Serializable;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name="pma_meeting_types", schema="public")
public class MeetingTypes implements Serializable{
	
	private Long mttAvtSk;
	private Long mttSk;
	private String mttCompanyId;
	private String mttId;
	private String mttDescription;
	private Timestamp mttActiveDate;
	private String mttActiveFlag;
	private String mttAutoCreateFlag;
	private Integer mttSortOrder;
	private String mttUserCreated;
	private Timestamp mttDateCreated;
	private String mttUserModified;
	private Timestamp mttDateModified;
	private String mttFrequency;
	private Timestamp mttAutoStartDate;
	private Timestamp mttAutoEndDate;

	@Column(name="mtt_avt_sk")
	public Long getMttAvtSk() {
		return mttAvtSk;
	}
	public void setMttAvtSk(Long mttAvtSk) {
		this.mttAvtSk = mttAvtSk;
	}
	@Id
	@Column(name="mtt_sk")
	public Long getMttSk() {
		return mttSk;
	}
	public void setMttSk(Long mttSk) {
		this.mttSk = mttSk;
	}
	@Column(name="mtt_company_id",length=15)
	public String getMttCompanyId() {
		return mttCompanyId;
	}
	public void setMttCompanyId(String mttCompanyId) {
		this.mttCompanyId = mttCompanyId;
	}
	@Column(name="mtt_id",length=15)
	public String getMttId() {
		return mttId;
	}
	public void setMttId(String mttId) {
		this.mttId = mttId;
	}
	@Column(name="mtt_description",length=2000)
	public String getMttDescription() {
		return mttDescription;
	}
	public void setMttDescription(String mttDescription) {
		this.mttDescription = mttDescription;
	}
	@Column(name="mtt_active_date")
	public Timestamp getMttActiveDate() {
		return mttActiveDate;
	}
	public void setMttActiveDate(Timestamp mttActiveDate) {
		this.mttActiveDate = mttActiveDate;
	}
	/**
	 * Single-character flag stored as a String; the length only shapes generated schema, and
	 * nothing in this class restricts which letter is stored.
	 */
	@Column(name="mtt_active_flag",length=1)
	public String getMttActiveFlag() {
		return mttActiveFlag;
	}
	public void setMttActiveFlag(String mttActiveFlag) {
		this.mttActiveFlag = mttActiveFlag;
	}
	@Column(name="mtt_auto_create_flag",length=1)
	public String getMttAutoCreateFlag() {
		return mttAutoCreateFlag;
	}
	public void setMttAutoCreateFlag(String mttAutoCreateFlag) {
		this.mttAutoCreateFlag = mttAutoCreateFlag;
	}
	/**
	 * Boxed Integer so a NULL sort order in the table maps to null instead of failing conversion
	 * to int.
	 */
	@Column(name="mtt_sort_order")
	public Integer getMttSortOrder() {
		return mttSortOrder;
	}
	public void setMttSortOrder(Integer mttSortOrder) {
		this.mttSortOrder = mttSortOrder;
	}
	
	@Column(name="mtt_user_created",length=60)
	public String getMttUserCreated() {
		return mttUserCreated;
	}
	public void setMttUserCreated(String mttUserCreated) {
		this.mttUserCreated = mttUserCreated;
	}
	@Column(name="mtt_date_created")
	public Timestamp getMttDateCreated() {
		return mttDateCreated;
	}
	public void setMttDateCreated(Timestamp mttDateCreated) {
		this.mttDateCreated = mttDateCreated;
	}

	@Column(name="mtt_user_modified",length=60)
	public String getMttUserModified() {
		return mttUserModified;
	}
	public void setMttUserModified(String mttUserModified) {
		this.mttUserModified = mttUserModified;
	}
	@Column(name="mtt_date_modified")
	public Timestamp getMttDateModified() {
		return mttDateModified;
	}
	public void setMttDateModified(Timestamp mttDateModified) {
		this.mttDateModified = mttDateModified;
	}
	@Column(name="mtt_frequency",length=60)
	public String getMttFrequency() {
		return mttFrequency;
	}
	public void setMttFrequency(String mttFrequency) {
		this.mttFrequency = mttFrequency;
	}
	/**
	 * The auto start and end timestamps are independent nullable columns; nothing here requires
	 * the start to precede the end or either to be set.
	 */
	@Column(name="mtt_auto_start_date")
	public Timestamp getMttAutoStartDate() {
		return mttAutoStartDate;
	}
	public void setMttAutoStartDate(Timestamp mttAutoStartDate) {
		this.mttAutoStartDate = mttAutoStartDate;
	}
	@Column(name="mtt_auto_end_date")
	public Timestamp getMttAutoEndDate() {
		return mttAutoEndDate;
	}
	public void setMttAutoEndDate(Timestamp mttAutoEndDate) {
		this.mttAutoEndDate = mttAutoEndDate;
	}

	
	

}
