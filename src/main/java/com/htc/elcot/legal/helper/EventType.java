/*
 * Holds one event-type row with its key, name and a count kept as text. It is built from a
 * three-element list or from explicit values, and getEventTypeMap exposes the key as a one-entry
 * map keyed "eventTypeSk".
 */
package com.htc.elcot.legal.helper;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EventType implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long eventTypeSK;

	private String count;

	private String eventType;

	public EventType() {
	}

	public EventType(List eventTypeRow) {
		// Only a list of exactly three elements is read, in key, name, count order; any other size
		// leaves all fields null. The key text goes through Long.valueOf, so non-numeric or null
		// text throws NumberFormatException.
		if (eventTypeRow != null && eventTypeRow.size() == 3) {
			eventTypeSK = Long.valueOf((String) eventTypeRow.get(0));
			eventType = (String) eventTypeRow.get(1);
			count = (String) eventTypeRow.get(2);
		}
	}

	public EventType(Long eventTypeSK, String eventType, String count) {
		this.eventTypeSK = eventTypeSK;
		this.eventType = eventType;
		this.count = count;
	}

	public String getEventType() {
		return eventType;
	}

	/**
	 * A new map is built on each call, holding only the current key, which may be null.
	 */
	public Map getEventTypeMap() {
		Map<String, Long> eventTypeMap = new HashMap<String, Long>();
		eventTypeMap.put("eventTypeSk", eventTypeSK);
		return eventTypeMap;
	}

	public Long getEventTypeSK() {
		return eventTypeSK;
	}

	public String getCount() {
		return count;
	}

	public void setEventType(String eventType) {
		this.eventType = eventType;
	}

	public void setEventTypeMap(Map eventTypeMap) {
	}

	public void setEventTypeSK(Long eventTypeSK) {
		this.eventTypeSK = eventTypeSK;
	}

	public void setCount(String count) {
		this.count = count;
	}

}
