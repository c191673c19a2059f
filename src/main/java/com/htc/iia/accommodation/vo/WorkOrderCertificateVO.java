/*
 * Serializable value object carrying the data for a work order certificate: request and response
 * numbers, the request key, who certified it, and a name with phone and postal address fields. All
 * ten properties are plain Strings with no validation, so it can be filled and passed between
 * layers or serialized as is.
 */
package com.htc.iia.accommodation.vo;

import java.io.Serializable;

public class WorkOrderCertificateVO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String address;

	private String certifiedBY;

	private String city;

	private String country;

	private String name;

	private String phone;

	private String requestNo;

	/**
	 * requestSK is a String here, unlike the Long keys of the JPA entities, so it must be
	 * converted before it is used to look up a row.
	 */
	private String requestSK;

	private String responseNo;

	private String state;

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getCertifiedBY() {
		return certifiedBY;
	}

	public void setCertifiedBY(String certifiedBY) {
		this.certifiedBY = certifiedBY;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getCountry() {
		return country;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getRequestNo() {
		return requestNo;
	}

	public void setRequestNo(String requestNo) {
		this.requestNo = requestNo;
	}

	public String getRequestSK() {
		return requestSK;
	}

	public void setRequestSK(String requestSK) {
		this.requestSK = requestSK;
	}

	public String getResponseNo() {
		return responseNo;
	}

	public void setResponseNo(String responseNo) {
		this.responseNo = responseNo;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
