package com.htc.iia.purchase.parsers;

public class DeliverScheduleParser {
}
