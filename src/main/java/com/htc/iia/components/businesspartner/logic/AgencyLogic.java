/*
 * Agency requests pass straight through: process ignores the entity manager and mode and returns
 * the given value object.
 */
package com.htc.iia.components.businesspartner.logic;

import com.htc.iia.framework.Valuable;

import javax.persistence.EntityManager;

public class AgencyLogic implements BusinessPartnerRequest {

    public AgencyLogic() {
        super();
    }

    public Valuable process(Valuable vo, EntityManager entityManager, String mode) throws Exception {
            return vo;


    }

}
