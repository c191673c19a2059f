<%@ include file="/jsp/efin/fieldStationAccessbility_genearljournalvoucher.jsp" %>
