/*
 * Declares persistence operations for Accommodation records and their Rooms, each run on an
 * EntityManager the caller passes in. createAccommodation returns the Accommodation type that
 * createRooms takes to build its list of Rooms. getRoomDetails loads one Rooms by key, and
 * saveRoomDetails writes one.
 */
package com.htc.iia.hrms.dao;

import com.htc.iia.co.exception.RecordNotFoundException;
import com.htc.iia.framework.Valuable;
import com.htc.iia.hrms.db.Accommodation;
import com.htc.iia.hrms.db.AccommodationTypes;
import com.htc.iia.hrms.db.Rooms;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

public interface IIAOwnedAccommodationDAO {
	Accommodation createAccommodation(Valuable v,EntityManager entity)throws Exception;	
	ArrayList<Rooms> createRooms(Accommodation accommodation,Valuable v,EntityManager entity)throws Exception;
	/**
	 * Declares the checked RecordNotFoundException rather than a general Exception, so callers can
	 * catch a missing record on its own.
	 */
	HashMap fetchAccommodationDetail(Valuable v,EntityManager entity) throws RecordNotFoundException;
	AccommodationTypes fetchAccommodationType(EntityManager entity,String code) throws Exception;
	void deleteAccommodationDetails(Valuable v,EntityManager entity) throws Exception;
	Rooms getRoomDetails(Long RoomSK,EntityManager entity) throws Exception;
	void saveRoomDetails(Rooms rooms,EntityManager entity) throws Exception;
}
