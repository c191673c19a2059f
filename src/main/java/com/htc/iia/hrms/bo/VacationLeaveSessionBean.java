/*
 * Stateless remote EJB that serves vacation leave calls by passing each one to a static
 * VacationLeaveLogic method, most of them with the container-managed entity manager for the
 * persistence unit named postgresDataSource. Only save and delete wrap the call: on any exception
 * they mark the container transaction for rollback through the injected session context, print the
 * stack trace and rethrow. The other methods return the logic result unchanged and let exceptions
 * propagate.
 */
package com.htc.iia.hrms.bo;

import com.htc.iia.co.db.Leave;
import com.htc.iia.co.db.VacationLeaveCalendar;
import com.htc.iia.co.db.VacationLeaveCalendarAfterApproval;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.co.vo.VacationLeaveCalendarVO;
import com.htc.iia.components.ib.CalendarViewIB;
import com.htc.iia.hrms.bo.logic.VacationLeaveLogic;

import java.util.ArrayList;

import javax.annotation.Resource;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class VacationLeaveSessionBean implements VacationLeaveSession {

    @PersistenceContext (unitName = "postgresDataSource")
    private EntityManager entityManager;

    /**
     * Session context set by the container through setSessionContext; save and delete use it to
     * mark the current transaction rollback-only.
     */
    private SessionContext sctx;

    /**
     * Sets and initializes session context
     * @param sctx session context
     */
    @Resource
    private void setSessionContext(SessionContext sctx) {
        this.sctx = sctx;
    }
    
	@Override
	public Leave fetchVacationLeave(Leave leave) throws Exception {
		return VacationLeaveLogic.fetchVacationLeave(entityManager, leave);
	}
    
    @Override
    public Leave save(Leave leave, String command) throws Exception {

        // On failure the transaction is flagged before the rethrow, so changes already made
        // through the entity manager are not committed even though the caller gets the same
        // exception back.
        try {
            leave = VacationLeaveLogic.save(entityManager, leave, command);
        } catch (Exception e) {
            sctx.setRollbackOnly();
            e.printStackTrace();
            throw e;
        }
        return leave;
    }


	@Override
	public Leave cancelTransaction(Leave leave) throws Exception {		
		return VacationLeaveLogic.cancelTransaction(leave, entityManager);
	}

	@Override
	public ArrayList<VacationLeaveCalendar> saveWorkingDays(ArrayList<VacationLeaveCalendarVO> workingDays, UserProfile userprofile) throws Exception {
		return VacationLeaveLogic.saveWorkingDays(entityManager, workingDays, userprofile);
	}

	@Override
	public void delete(Leave leave) throws Exception {
		try {
            VacationLeaveLogic.delete(entityManager, leave);
        } catch (Exception e) {
             e.printStackTrace();
            sctx.setRollbackOnly();
            throw e;
        }
	}

	@Override
	public ArrayList<CalendarViewIB> prepareCalendar(String month, Long year, Long personSK, Long leaveSK) throws Exception {
		return VacationLeaveLogic.prepareCalendar(entityManager, month,year,personSK, leaveSK);
	}

    @Override
    public ArrayList<String> fetchEmployeeDetails(Long personSK) throws Exception{
        // This is the only call here that gets no entity manager; the lookup is given just the
        // person key.
        return VacationLeaveLogic.fetchEmployeeDetails(personSK);
    }

	@Override
	public String validateUserExperience(String dob, Leave leave) throws Exception {		
		return VacationLeaveLogic.validateUserExperience(dob, leave, entityManager);
	}

	@Override
	public ArrayList<VacationLeaveCalendarAfterApproval> fetchVacationLeaveCalendarAfterApproval(Leave leave) throws Exception {
		return VacationLeaveLogic.fetchVacationLeaveCalendarAfterApproval(entityManager, leave);
	}

}
