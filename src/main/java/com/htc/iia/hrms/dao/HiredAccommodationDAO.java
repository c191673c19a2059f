/*
 * Declares create, fetch and delete for hired accommodation, all taking a framework Valuable and
 * an EntityManager. getAdvanceGLAccount takes no arguments and returns a raw ArrayList.
 */
package com.htc.iia.hrms.dao;

import com.htc.iia.co.exception.DuplicateRecordFoundException;
import com.htc.iia.framework.Valuable;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

public interface HiredAccommodationDAO {

	public void createHiredAccommodation(Valuable employeeSalaryObj,EntityManager em) throws DuplicateRecordFoundException, Exception;

	/**
	 * Returns a raw HashMap, so callers must cast both keys and values.
	 */
	public HashMap fetchHiredAccommodationInfo(Valuable hiredAccommodationDetailsObj,EntityManager em) throws Exception;

	public void deleteHiredAccommodation(Valuable hiredAccommodationObj,EntityManager em) throws Exception;

	public ArrayList getAdvanceGLAccount() throws Exception;

}
