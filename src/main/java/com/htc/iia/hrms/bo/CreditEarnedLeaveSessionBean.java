package com.htc.iia.hrms.bo;

import com.htc.iia.co.db.Leave;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.co.vo.CreditEarnedLeaveVO;
import com.htc.iia.hrms.bo.logic.CreditEarnedLeaveLogic;

import java.util.ArrayList;

import javax.annotation.Resource;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class CreditEarnedLeaveSessionBean implements CreditEarnedLeaveSession {
	@PersistenceContext(unitName = "postgresDataSource")
	private EntityManager entityManager;
	private SessionContext sctx;

	@Resource
	private void setSessionContext(SessionContext sctx) {
		this.sctx = sctx;
	}

	@Override
	public ArrayList<Leave> save(ArrayList<CreditEarnedLeaveVO> el) throws Exception {
		// Starts as an empty list rather than null.
		ArrayList<Leave> leaveDetails = new ArrayList<>();
		try {	
			leaveDetails = CreditEarnedLeaveLogic.save(entityManager, el);
		}
		catch (Exception excep) {
			// The exception is printed and the transaction marked rollback-only, then
			// rethrown so callers see the error.
			excep.printStackTrace();
			sctx.setRollbackOnly();
			throw excep;
		}
		return leaveDetails;
	}
	
	@Override
	public void creditEL(ArrayList<CreditEarnedLeaveVO> el,UserProfile loginID) throws Exception {
		try {
			CreditEarnedLeaveLogic.creditEL(entityManager, el, loginID);
		}
		catch (Exception excep) {
			// Here too the failure is rethrown after the transaction is marked
			// rollback-only.
			excep.printStackTrace();
			sctx.setRollbackOnly();
			throw excep;
		}
	}
	
	@Override
	public ArrayList<Leave> submit(ArrayList<CreditEarnedLeaveVO> el) throws Exception {
		ArrayList<Leave> leaveDetails = new ArrayList<>();
		try {	
			leaveDetails = CreditEarnedLeaveLogic.submit(entityManager, el);
		}
		catch (Exception excep) {
			excep.printStackTrace();
			sctx.setRollbackOnly();
			throw excep;
		}
		return leaveDetails;
	}
}
