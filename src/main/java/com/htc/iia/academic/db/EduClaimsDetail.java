package com.htc.iia.academic.db;

import java.io.Serializable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity
@Table(name = "bap_edu_claims_detail")
@SequenceGenerator(name = "EDUCLAIMSDETAIL_SQ", sequenceName = "bap_edu_claims_detail_sq", allocationSize = 1)
public class EduClaimsDetail implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long claimSK;

	private Long claimsDetailSK;

	private Long eduClaimsDetailSK;

	@Column(name = "claim_sk")
	public Long getClaimSK() {
		return claimSK;
	}

	public void setClaimSK(Long claimSK) {
		this.claimSK = claimSK;
	}

	@Column(name = "claims_detail_sk")
	public Long getClaimsDetailSK() {
		return claimsDetailSK;
	}

	public void setClaimsDetailSK(Long claimsDetailSK) {
		this.claimsDetailSK = claimsDetailSK;
	}

	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "EDUCLAIMSDETAIL_SQ")
	@Column(name = "edu_claims_detail_sk")
	public Long getEduClaimsDetailSK() {
		return eduClaimsDetailSK;
	}

	public void setEduClaimsDetailSK(Long eduClaimsDetailSK) {
		this.eduClaimsDetailSK = eduClaimsDetailSK;
	}
}
