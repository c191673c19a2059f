/*
 * Base type for the B2B request value objects, adding no fields of its own.
 */
package com.htc.iia.b2b.vo.request;

import com.htc.iia.b2b.vo.B2BData;

public class B2BRequest extends B2BData {

	private static final long serialVersionUID = 1L;
}
