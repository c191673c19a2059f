/*
 * Remote EJB contract for a room availability screen. It offers header rows and room descriptions
 * read from screen parameters, availability data, and a TreeMap built from descriptions and
 * availability.
 */
package com.htc.iia.meeting.bo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.TreeMap;

import javax.ejb.Remote;

@Remote
public interface RoomAvailabilitySession {
	
	public ArrayList<?> fetchHeaderDetails(HashMap screenParams) throws Exception;  
	public ArrayList<?> fetchRoomDescriptionDetails(HashMap screenParams)throws Exception ;
	public HashMap<?,?> fetchRoomAvailDetails(HashMap screenParams)throws Exception ;
	public TreeMap<?, ?> mapRoomAvailDetails(ArrayList<?> roomDesc,HashMap<?,?> roomAvailDetails)throws Exception ;
	}
