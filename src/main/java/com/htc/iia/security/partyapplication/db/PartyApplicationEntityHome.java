package com.htc.iia.security.partyapplication.db;

import com.htc.iia.framework.exception.InvalidValuableException;
import com.htc.iia.security.user.vo.PartyApplicationVO;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

/**
 * Objects of this class are useful for the client application to creating, deleting and fetching instace(s) of Entity
 * Bean.
 */
public interface PartyApplicationEntityHome extends EJBLocalHome {
    /**
     * Create a PartyApplicationEntity object using the value object
     *
     * @param partyApplication
     *            PartyApplicationVO.
     * @returns PartyApplicationEntity.
     * @throws CreateException
     * @throws InvalidValuableException
     * @throws EJBException
     */
    public PartyApplicationEntityLocal create(PartyApplicationVO partyApplication)
        throws CreateException, InvalidValuableException, EJBException;

    /**
     * Find a PartyApplicationEntity object via its primary key.
     *
     * @return PartyApplicationEntityLocal
     * @param key
     *            Long
     * @throws EJBException
     * @throws FinderException
     */
    public PartyApplicationEntityLocal findByPrimaryKey(java.lang.Long key)
        throws EJBException, FinderException;
}
