package com.htc.iia.academic.bo;

import com.htc.iia.academic.db.Sponsor;
import com.htc.iia.components.businesspartner.vo.BusinessPartnerVO;

import javax.ejb.Remote;

/**
 * <p>
 * This interface exposes CRUD methods for Sponsor
 * </p>
 */

@Remote
public interface SponsorSession {

	/**
	 * <p>
	 * This method is used to save the Sponsor details.
	 * </p>
	 */
	public abstract Sponsor saveSponsor(Sponsor sponsor) throws Exception;

	public abstract void delete(BusinessPartnerVO businessPartnerVO)
			throws Exception;

	/**
	 * deleteSponsor reports its outcome as a boolean, while delete returns nothing.
	 */
	public abstract boolean deleteSponsor(Sponsor sponsor) throws Exception;

	public abstract Sponsor updateSponsor(Sponsor sponsor) throws Exception;

	public abstract Sponsor searchSponsor(Long sponsorSK) throws Exception;

	/**
	 * Takes a Sponsor despite the parameter name, whereas searchSponsor takes the Long key.
	 */
	public abstract Sponsor fetchSponsor(Sponsor sponsorSK) throws Exception;

}
