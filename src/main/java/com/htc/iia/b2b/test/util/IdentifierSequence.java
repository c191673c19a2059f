package com.htc.iia.b2b.test.util;

import com.htc.iia.framework.log.Logger;

/**
 * This class is used for generating auto-incrementing identifier codes that are used for identifying records in
 * test cases
 * 
 * The format for identifier codes is "[prefix][incrementing number]"
 * 
 * Example: ProfitCenterID = "PC00234" where "PC" is the prefix and 234 is the incrementing number.
 * Using the above example the identifier code may have a max length of 7 characters (2 prefix + 5 digits) and would
 * auto-increment to "PC00235", "PC00236", ... "PC99999".  After "PC99999" if more identifier codes are requested
 * then a IllegalStateException would be thrown.
 * 
 * IdentifierSequence profitCenterIDs = new IdentifierSequence("PC", 234, 5);
 */
public class IdentifierSequence {
	
	private static final Logger log = Logger.getInstance(IdentifierSequence.class);
	
	private String prefix;
	private long startingNumber; 
	private long currentSequenceNumber;
	private int numberOfIncermentingDigits;
	
	/**
	 * 
	 * @param prefix constant expression to go before the incrementing number
	 * @param startingNumber (must not be negative)
	 * @param numberOfIncrementingDigits (must be 1 or greater)
	 * @throws IllegalArgumentException
	 */
	public IdentifierSequence(String prefix, long startingNumber, int numberOfIncrementingDigits) 
			throws IllegalArgumentException {
		
		// A null, empty or whitespace-only prefix becomes "", while any other prefix is kept
		// untrimmed.
		if (prefix == null || prefix.trim().length() <= 0) {
			this.prefix = "";
		}
		else {
			this.prefix = prefix;
		}
		this.currentSequenceNumber = startingNumber;
		this.startingNumber = startingNumber;
		this.numberOfIncermentingDigits = numberOfIncrementingDigits;
		
		validateInitParams();
	}
	
	private void validateInitParams() throws IllegalArgumentException {
		
		if (startingNumber < 0) {
			throw new IllegalArgumentException(
					"startingNumber param (" + startingNumber + ") must be non-negative.");
		}
		
		if (numberOfIncermentingDigits < 1) {
			throw new IllegalArgumentException(
					"numberOfIncrementingDigits param (" + numberOfIncermentingDigits + ") must be greater than zero.");
		}
		
		// Digits are counted from the decimal string, so 0 counts as one digit and 234 as three.
		long startingNumberDigits = String.valueOf(startingNumber).length();
		if (startingNumberDigits > numberOfIncermentingDigits) {
			throw new IllegalArgumentException("startingNumber exceeds the number of numberOfIncermentingDigits.");
		}
		
	}
	
	private void validateNextIdentifier() throws IllegalStateException {
		
		long currentSequenceDigits = String.valueOf(currentSequenceNumber).length();
		// With 5 digits, after "PC99999" the counter is 100000, six digits long, so the next call
		// throws here.
		if (currentSequenceDigits > numberOfIncermentingDigits) {
			throw new IllegalStateException("Next sequence number ("
				+ currentSequenceNumber + ") exceeds the numberOfIncermentingDigits ("
				+ numberOfIncermentingDigits + ").");
		}
	}
	
	public String nextVal() {
		
		// The constructor already checked the starting number, so the first call skips this check.
		if (startingNumber != currentSequenceNumber) {
			validateNextIdentifier();
		}
		
		StringBuffer nextSequence = new StringBuffer();
		
		int startingNumberDigits = String.valueOf(currentSequenceNumber).length();
		// setLength pads with NUL characters, which the loop turns into zeros; with 5 digits and
		// 234 this gives "00", then "00234".
		nextSequence.setLength(numberOfIncermentingDigits - startingNumberDigits);
		for (int i = 0; i < nextSequence.length(); i++) {
			nextSequence.setCharAt(i, '0');
		}
		// The post-increment returns the current number and advances the counter for the next
		// call.
		nextSequence.append(currentSequenceNumber++);
		
		return prefix + nextSequence.toString();
	}
	
	/**
	 * The main purpose of this method is to log an error message when the .nextVal() method is omitted when
	 * referencing the result, e.g. in a call to String.format(...).
	 * 
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Returns the warning text itself, so the mistake shows in formatted output as well as in
		// the log.
		String msg = "The toString() method should not be called on "
			+ getClass().getName() + ". You probably omitted the .nextVal() method call "
			+ "when coding this statement";
		log.error(msg);
		return msg;
	}
}
