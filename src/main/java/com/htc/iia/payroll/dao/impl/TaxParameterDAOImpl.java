/*
 * Reads and writes tax parameter data through a JPA EntityManager supplied by the caller, using
 * one lazily created shared instance. save inserts or merges a SystemSetup record depending on
 * whether it has a key, and fetch returns the first row of the fetchTaxParameter named query.
 * saveTaxParameterSites walks a batch of sites and applies each site's mode as a create, delete or
 * update. fetchFieldStationTax lists sites through a second named query. No method here begins or
 * commits a transaction, so the caller must.
 */
package com.htc.iia.payroll.dao.impl;

import com.htc.iia.co.exception.DuplicateRecordFoundException;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.payroll.dao.TaxParameterDAO;
import com.htc.iia.payroll.db.SystemSetup;
import com.htc.iia.payroll.db.TaxParameterSite;

import java.util.ArrayList;
import java.util.Collection;

import javax.persistence.EntityManager;
import javax.persistence.Query;

public class TaxParameterDAOImpl implements TaxParameterDAO {

	private static Logger log = Logger.getInstance(TaxParameterDAOImpl.class);

	public static TaxParameterDAOImpl taxParameterDAOImpl;

	private TaxParameterDAOImpl() {

	}

	/**
	 * Creates the instance on the first call and returns that same object afterwards; the private
	 * constructor stops other code from making more.
	 */
	public static TaxParameterDAOImpl getInstance() {

		if (taxParameterDAOImpl == null) {

			taxParameterDAOImpl = new TaxParameterDAOImpl();
		}
		return taxParameterDAOImpl;
	}

	@Override
	public SystemSetup save(EntityManager entityManager, SystemSetup taxParameter) throws DuplicateRecordFoundException {

		// A null key marks a new record, so persist inserts it; otherwise merge copies its state
		// onto the row with that key. The argument is returned, not the managed copy that merge
		// produces.
		if (taxParameter.getSetupSK() == null) {

			entityManager.persist(taxParameter);
		} else {
			entityManager.merge(taxParameter);

		}

		log.debug("Saved Tax Parameters details.");

		return taxParameter;
	}

	@Override
	public SystemSetup fetch(EntityManager entityManager) {

		Query fetchTaxParameter = entityManager.createNamedQuery("fetchTaxParameter");

		ArrayList<SystemSetup> temptaxParameterList = (ArrayList<SystemSetup>) fetchTaxParameter.getResultList();
		SystemSetup taxParameter = new SystemSetup();

		// Only the first row is used, and an empty result gives null, so callers must handle a
		// missing setup.
		if (temptaxParameterList.size() > 0) {
			taxParameter = temptaxParameterList.get(0);
		} else {
			taxParameter = null;
		}

		log.debug("Fetched Tax Parameters details.");

		return taxParameter;
	}

	@Override
	public ArrayList<TaxParameterSite> saveTaxParameterSites(EntityManager entityManager,
			Collection<TaxParameterSite> taxParameterSites) throws Exception {

		// The cast requires the caller to pass an ArrayList. The same list is returned, with its
		// elements changed in place.
		ArrayList<TaxParameterSite> taxParameterSiteList = (ArrayList<TaxParameterSite>) taxParameterSites;
		for (TaxParameterSite taxParameterSite : taxParameterSiteList) {

			// A site whose mode matches none of the branches is skipped, as is a create whose key
			// is nonzero.
			String mode = taxParameterSite.getMode();
			// Condition for creating a tax parameter site
			if ("create".equals(mode) && taxParameterSite.getTaxParamSiteSK() == 0L) {
				// A siteREF of 0 means no site and is stored as null. The key 0 becomes null so
				// the provider assigns one. The modified user and date move into the created
				// fields, and the modified fields are cleared.
				if (taxParameterSite.getSiteREF() != null && taxParameterSite.getSiteREF() == 0L) {
					taxParameterSite.setSiteREF(null);
				}
				taxParameterSite.setTaxParamSiteSK(null);
				taxParameterSite.setActive(true);
				taxParameterSite.setUserCreated(taxParameterSite.getUserModified());
				taxParameterSite.setDateCreated(taxParameterSite.getDateModified());
				taxParameterSite.setUserModified(null);
				taxParameterSite.setDateModified(null);

				entityManager.persist(taxParameterSite);

				log.debug("Saved Tax Parameter Site in DAO Implementation.");

			}

			// Condition for deleting a tax parameter site

			else if ("delete".equals(mode) && taxParameterSite.getTaxParamSiteSK() > 0L) {

				// remove needs a managed entity, so the row is looked up by key first. flush sends
				// the delete to the database immediately.
				TaxParameterSite tempTaxParameterSite = entityManager.find(TaxParameterSite.class,
						taxParameterSite.getTaxParamSiteSK());
				entityManager.remove(tempTaxParameterSite);
				entityManager.flush();

				log.debug("Tax Parameter Site Removed in DAO Implementation");
			}

			// Condition for updating a tax parameter site

			else if ("update".equals(mode)) {
				if (taxParameterSite.getSiteREF() != null && taxParameterSite.getSiteREF() == 0L) {
					taxParameterSite.setSiteREF(null);
				}
				taxParameterSite.setActive(true);
				// In update mode a key of 0 becomes null, so merge inserts the site as a new row
				// instead of looking up row 0.
				if (taxParameterSite.getTaxParamSiteSK() == 0L) {
					taxParameterSite.setTaxParamSiteSK(null);
				}
				entityManager.merge(taxParameterSite);

				log.debug("Tax Parameter Site Updated in DAO Implementation");
			}
		}

		return taxParameterSiteList;
	}

	@Override
	public ArrayList<TaxParameterSite> fetchFieldStationTax(EntityManager entityManager) throws Exception {

		Query fetchTaxParameterSite = entityManager.createNamedQuery("fetchFieldStationTax");

		// The named query's rows are returned as they are, and an empty result gives an empty
		// list.
		ArrayList<TaxParameterSite> taxParameterSites = (ArrayList<TaxParameterSite>) fetchTaxParameterSite
				.getResultList();

		log.debug("Fetched tax parameter sites.");

		return taxParameterSites;
	}

}
