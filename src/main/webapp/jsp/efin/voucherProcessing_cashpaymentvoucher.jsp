<%@ include file="/jsp/efin/fieldStationAccessbility_cashpaymentvoucher.jsp" %>
