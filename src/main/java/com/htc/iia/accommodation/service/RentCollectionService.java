/*
 * Saves, searches and deletes accommodation bill headers and their detail lines by delegating to a
 * remote rent collection session bean. getInstance provides the shared instance. Each public
 * method looks the session up through getSession and passes its arguments straight on, so no
 * session is held between calls. Header data and expense detail lines are saved by separate calls,
 * and each returns a header from the session.
 */
package com.htc.iia.accommodation.service;

import com.htc.iia.accommodation.bo.RentCollectionSession;
import com.htc.iia.accommodation.db.AccomodationBillDetail;
import com.htc.iia.accommodation.db.AccomodationBillHeader;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;

import java.util.ArrayList;

public class RentCollectionService {

    private static RentCollectionService instance;

    private RentCollectionService() {
    }

    /**
     * Constructs the instance inside a block synchronized on the class only when the field is
     * still null, then returns the stored instance.
     */
    public static RentCollectionService getInstance() {
        if (instance == null) {
            synchronized (RentCollectionService.class) {
                instance = new RentCollectionService();
            }
        }
        return instance;
    }

    private RentCollectionSession getSession() throws LookupException {
        // A failed lookup is thrown as LookupException, and a bound object of another type fails
        // the cast with ClassCastException.
        RentCollectionSession session = (RentCollectionSession) ContextWrapper.lookup("ebap/RentCollectionSessionBean/remote");
        return session;
    }

    public AccomodationBillHeader saveHeaderDetails(AccomodationBillHeader headerDetails, UserProfile userProfile) throws Exception {
        return getSession().saveHeaderDetails(headerDetails, userProfile);
    }

    public AccomodationBillHeader saveExpenseDetails(AccomodationBillHeader header, ArrayList<AccomodationBillDetail> billDetails, UserProfile userProfile) throws Exception {
        // The header is sent together with its detail lines and the user profile, and the header
        // object the session returns is passed back.
        return getSession().saveExpenseDetails(header, billDetails, userProfile);
    }

    public AccomodationBillHeader search(AccomodationBillHeader header) throws Exception {
        return getSession().search(header);
    }

    /**
     * The bill header key is passed as a String here, not a Long, and goes to the session as
     * given.
     */
    public void delete(String billHeaderSK)throws Exception, Exception {
        getSession().delete(billHeaderSK);
    }
}
