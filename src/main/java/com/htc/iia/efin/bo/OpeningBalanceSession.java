/*
 * Remote contract for saving a batch of opening balance records in one call.
 */
package com.htc.iia.efin.bo;

import com.htc.iia.efin.db.Balance;

import java.util.ArrayList;

import javax.ejb.Remote;

@Remote
public interface OpeningBalanceSession {

    public void saveOpeningBalanceDetails(ArrayList<Balance> akschartInfoArrayList) throws Exception;

}
