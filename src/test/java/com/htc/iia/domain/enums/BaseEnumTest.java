/*
 * Checks lookups through BaseEnum's registry. fromCode matches a code only in its exact case and
 * gives null for any other spelling, and getEnumMap keys follow declaration order. A constant read
 * back through Java serialization is the same instance as the registered one.
 */
package com.htc.iia.domain.enums;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;

import org.junit.Test;

import com.htc.iia.co.enums.DocumentStatusEnum;
import com.htc.iia.co.enums.TaxDeclarationForEnum;
import com.htc.iia.hrms.enums.HRMSVacancyStatusEnum;

/**
 * The status codes that screens post and the database stores are turned back into constants
 * through BaseEnum's registry.
 */
public class BaseEnumTest {

	@Test
	public void codesFindTheirConstantsInDeclarationOrder() {
		assertSame(DocumentStatusEnum.CLOSED, DocumentStatusEnum.fromCode("CLOSED"));
		assertNull(DocumentStatusEnum.fromCode("Closed"));
		// The map's first two keys, in order, must be OPEN and CLOSED.
		assertEquals("[OPEN, CLOSED]", new ArrayList<String>(
				BaseEnum.getEnumMap(DocumentStatusEnum.class).keySet()).subList(0, 2).toString());
	}

	@Test
	public void aSubclassConstantIsFoundThroughItsParent() {
		assertSame(HRMSVacancyStatusEnum.CLOSE, HRMSVacancyStatusEnum.fromCode("CLOSE"));
		// Asked for OPEN under HRMSVacancyStatusEnum, getEnum gives null rather than a constant.
		assertNull(BaseEnum.getEnum(HRMSVacancyStatusEnum.class, "OPEN"));
	}

	@Test
	public void aTaxDeclarationUsageTypeFindsItsConstant() {
		assertSame(TaxDeclarationForEnum.EXEMPTION, TaxDeclarationForEnum.fromCode("EXEMPTION"));
		assertSame(TaxDeclarationForEnum.DEDUCTION, TaxDeclarationForEnum.fromCode("DEDUCTION"));
	}

	@Test
	public void aConstantStaysItselfAfterARemoteCall() throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		ObjectOutputStream out = new ObjectOutputStream(bytes);
		out.writeObject(DocumentStatusEnum.OPEN);
		out.close();
		// readObject must resolve to the registered instance, so identity is asserted and not just
		// equality.
		Object back = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
		assertSame(DocumentStatusEnum.OPEN, back);
	}
}
