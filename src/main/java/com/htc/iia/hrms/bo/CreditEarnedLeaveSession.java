/*
 * Remote business interface for earned-leave credit rows. save and submit each take a list of rows
 * and return Leave records, while creditEL takes the rows with a UserProfile and returns nothing.
 */
package com.htc.iia.hrms.bo;

import com.htc.iia.co.db.Leave;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.co.vo.CreditEarnedLeaveVO;

import java.util.ArrayList;

import javax.ejb.Remote;

@Remote
public interface CreditEarnedLeaveSession {

	public ArrayList<Leave> save(ArrayList<CreditEarnedLeaveVO> el) throws Exception;
	public ArrayList<Leave> submit(ArrayList<CreditEarnedLeaveVO> el) throws Exception;	
	public void creditEL(ArrayList<CreditEarnedLeaveVO> el,UserProfile loginID) throws Exception;
}
