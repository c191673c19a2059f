/*
 * Declares an empty helper class with no fields or methods.
 */
package com.htc.iia.purchase.helper;

public class DeliveryScheduleHelper
{
}
