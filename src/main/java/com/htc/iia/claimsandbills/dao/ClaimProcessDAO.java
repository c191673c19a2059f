/*
 * Declares fetch and save for batch claim processing; each takes the caller's EntityManager and a
 * ClaimsIB and returns a ClaimsIB.
 */
package com.htc.iia.claimsandbills.dao;

import com.htc.iia.claimsandbills.batchprocess.ClaimsIB;

import javax.persistence.EntityManager;

public interface ClaimProcessDAO {
    public ClaimsIB fetchClaims(EntityManager em,ClaimsIB claimsIB) throws Exception;
    
    public ClaimsIB saveClaims(EntityManager em,ClaimsIB claimsIB) throws Exception;
}
