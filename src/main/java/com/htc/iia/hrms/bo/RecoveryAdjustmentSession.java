/*
 * Remote interface through which clients adjust recovery detail rows and drop the ones listed by
 * ID, or set a recovery amount against a given pay period.
 */
package com.htc.iia.hrms.bo;

import com.htc.iia.hrms.db.RecoveryDetail;

import java.math.BigDecimal;
import java.util.ArrayList;

import javax.ejb.Remote;

@Remote
public interface RecoveryAdjustmentSession {
	public void adjustRecoveryAmount(ArrayList<RecoveryDetail> al, ArrayList<Long> deletedIDs)throws Exception;
	public void updateRecoveryAmount(ArrayList<RecoveryDetail> recoveryDetailsVOs, Long actualPayPeriodSK, BigDecimal recoveryAmount)throws Exception;
}
