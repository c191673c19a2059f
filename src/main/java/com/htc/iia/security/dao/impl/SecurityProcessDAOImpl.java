/*
 * Runs database maintenance for a security process through one shared instance. One method reads
 * the LGN_EXP_MTH project parameter and passes it to a named SQLUpdateManager statement. One
 * switches a single party's active flag through JPA. Two others run named statements, one with no
 * parameters and one with a day count under the key Frequency.
 */
package com.htc.iia.security.dao.impl;

import com.htc.iia.components.bo.logic.ProjectParameterLogic;
import com.htc.iia.framework.persistence.sql.SQLUpdateManager;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.security.co.db.Party;
import com.htc.iia.security.dao.SecurityProcessDAO;

import java.util.HashMap;

import javax.persistence.EntityManager;

public class SecurityProcessDAOImpl implements SecurityProcessDAO {

    private static SecurityProcessDAOImpl instance;

    private SecurityProcessDAOImpl() {}

    public static SecurityProcessDAOImpl getInstance() {
        // Created on the first call; each later call returns that same object.
        if (instance == null) instance = new SecurityProcessDAOImpl();
        return instance;
    }
    
    @Override
    public void updateParty(EntityManager manager) throws Exception {
        String logonExpiryMonths;
        
        logonExpiryMonths = ProjectParameterLogic.getParameters("LGN_EXP_MTH", manager);
        
        // Checked before any statement runs, so a missing parameter ends the method without
        // touching the database.
        if( Utilities.isNull(logonExpiryMonths)) {
            throw new Exception("Value not defined for code LGN_EXP_MTH in project parameters.");
        }
        
        HashMap hMapParam = new HashMap();
        hMapParam.put("logon_expiry_month", logonExpiryMonths);
        SQLUpdateManager.doDBTransaction("UpdatePartyStatusForSecurityProcess", hMapParam);
    }

    @Override
    public void updatePartyStatus(EntityManager entityManager, Long partySK, Boolean status) {
        Party party = null;
        if (partySK != null) {
            party = entityManager.find(Party.class, partySK);
            // There is no merge or flush here, because the flag is set on the entity that find
            // returned and is written when the caller's persistence context flushes. A null key
            // changes nothing.
            party.setActive(status);
        }

    }

    @Override
    public void updateGuestUser(EntityManager entityManager) throws Exception {
        HashMap hMapParam = new HashMap();
        // The map is empty because this named statement takes no parameters.
        SQLUpdateManager.doDBTransaction("UpdateGuestUserStatusForSecurityProcess", hMapParam);
    }
    
    @Override
    public void cleanTemporaryTable(String noOfDays) throws Exception {
        HashMap queryParam = new HashMap();
        queryParam.put("Frequency", noOfDays);
        SQLUpdateManager.doDBTransaction("DeleteEmailLogSQL", queryParam);
    }
}
