package com.htc.grt.printing.templates;

import com.htc.grt.printing.PrintableContent;
import com.htc.grt.system.preferences.exception.PreferencesException;
import com.htc.grt.vr.common.util.QueryManager;

/**
 * Generates a document header in the following format
 * <p>
 * <table border="1">
 * <tr>
 * <td><p align="left">DEALER NAME tab spaces string[]</p>
 * <p align="left">DEALER Address</p>
 * <p align="left">DEALER TELEPHONE</p>
 * </td>
 * <td>
 * <table>
 * <tr>
 * <td>String[] title[i][0]</td>
 * <td>String[i][1]</td>
 * </tr>
 * </table>
 * </td>
 * </tr>
 * </table>
 * </p>
 * 
 */
public class StandardHeader extends PrintableContent {

	/** The data to display in the left side of the header. */
	private String[] leftSide;
	/**
	 * The data to display in the right side of the header
	 * <p>
	 * String[i][0] is the left side of the row and String[i][1] is the right side of the row
	 * </p>
	 */
	private String[][] rightSide;

	/**
	 * Non-null only when built by the two- or three-argument document constructors.
	 */
	private String[] customerData;
	/**
	 * Set only by the three-argument constructor.
	 */
	private String[] shipToData;

	/**
	 * Constructs the def. header style seen above
	 * 
	 * @param documentInfo
	 *            - Document information displayed in the second cell of the header
	 */
	public StandardHeader(String[][] documentInfo) throws PreferencesException {
		// The array is kept by reference, so later changes by the caller show up in the header.
		this.leftSide = loadDealerInfo();
		this.rightSide = documentInfo;
	}

	/**
	 * Constructs the def. header style seen above
	 * 
	 * @param documentInfo
	 *            - Document information displayed in the second cell of the header
	 * @param customerData
	 *            - Customer information displayed in a second row below the header
	 */
	public StandardHeader(String[][] documentInfo, String[] customerData) throws PreferencesException {
		this.leftSide = loadDealerInfo();
		this.rightSide = documentInfo;
		this.customerData = customerData;
	}

	/**
	 * Constructs the def. header style seen above
	 * 
	 * @param documentInfo
	 *            - Document information displayed in the second cell of the header
	 * @param customerData
	 *            - Customer information displayed in a second row below the header
	 * @param shipToData
	 *            - Data enabling the user to ship to somewhere other than the default or the customer address.
	 */
	public StandardHeader(String[][] documentInfo, String[] customerData, String[] shipToData) throws PreferencesException {
		this.leftSide = loadDealerInfo();
		this.rightSide = documentInfo;
		this.customerData = customerData;
		this.shipToData = shipToData;
	}

	/**
	 * This is used when the template only requires the dealer name
	 * 
	 * @param documentInfo
	 *            - Document information displayed in the second cell of the header
	 * @param dealerNameOnly
	 *            - Whether the left side shows only the dealer name
	 */
	public StandardHeader(String[][] documentInfo, boolean dealerNameOnly) throws PreferencesException {
		// The left side then has one entry, while loadDealerInfo gives four. Readers of
		// getLeftSide must handle both lengths.
		if (dealerNameOnly) {
			this.leftSide = new String[] { QueryManager.getLocationName() };
			this.rightSide = documentInfo;
		} else {
			this.leftSide = loadDealerInfo();
			this.rightSide = documentInfo;
		}
	}

	/**
	 * @return The data to display in the left side of the header
	 */
	public String[] getLeftSide() {
		// Returns the internal array, not a copy.
		return leftSide;
	}

	/**
	 * @return The data to display in the second row following the header
	 */
	public String[] getCustomerData() {
		return customerData;
	}

	public String[] getShipToData() {
		return shipToData;
	}

	/**
	 * @return The data to display in the second cell of the header
	 *         <p>
	 *         String[i][0] is the left side of the row and String[i][1] is the right side of the row
	 */
	public String[][] getRightSide() {
		return rightSide;
	}

	/**
	 * Loads the dealer data
	 * 
	 * @return An array of strings containing dealer Information
	 */
	public String[] loadDealerInfo() throws PreferencesException {
		String name;
		String address;
		String city;
		String state;
		String zip;
		String phone1;
		String phone2;

		// Only the name is looked up, and this call is what can raise PreferencesException. The
		// other parts stay empty.
		name = QueryManager.getLocationName();
		address = "";
		city = "";
		state = "";
		zip = "";
		phone1 = "";
		phone2 = "";

		// With the empty parts, a name "X" yields {"X", "", ",  ", "   "}. That is, a comma with
		// two spaces for the city line and three spaces for the phones.
		return new String[] { name, address, city + ", " + state + " " + zip, phone1 + "   " + phone2 };
	}
}
