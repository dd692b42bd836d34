/*
 * Shared base for trip search results: paging counters, a total count, filters, a search cache
 * key, a voucher discount, notices, plus code, message and status. Subclasses such as
 * DOTrainTripParent add the trip list and read the protected fields directly. Code, message and
 * status stay private behind accessors.
 */
package mirono.easibookbustickets.data.wrapper;

import mirono.easibookbustickets.data.DOFilter;

import java.util.List;

public class DOTripParent {

    protected int TripsTotal;
    protected int CurrentPage;
    protected int NextPage;
    /**
     * FilterList, HotDealFilterMessage and Code have no setter, so only deserialization or a
     * subclass fills them.
     */
    protected List<DOFilter> FilterList;
    protected String SearchCacheKey;
    protected double VoucherDiscount;
    protected String HotDealFilterMessage;

    private int Code;
    private String Message;
    private int Status;

    public DOTripParent() {

    }

    public int getCode() {
        return Code;
    }

    public int getCurrentPage() {
        return CurrentPage;
    }

    public List<DOFilter> getFilterList() {
        return FilterList;
    }

    public String getHotDealFilterMessage() {
        return HotDealFilterMessage;
    }

    public String getMessage() {
        return Message;
    }

    public int getNextPage() {
        return NextPage;
    }

    public String getSearchCacheKey() {
        return SearchCacheKey;
    }

    public int getStatus() {
        return Status;
    }

    public int getTripsTotal() {
        return TripsTotal;
    }

    public double getVoucherDiscount() {
        return VoucherDiscount;
    }


    public void setCurrentPage(int currentPage) {
        CurrentPage = currentPage;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setNextPage(int nextPage) {
        NextPage = nextPage;
    }


    public void setSearchCacheKey(String searchCacheKey) {
        SearchCacheKey = searchCacheKey;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public void setTripsTotal(int tripsTotal) {
        TripsTotal = tripsTotal;
    }

    public void setVoucherDiscount(double discount) {
        VoucherDiscount = discount;
    }

	/**
	 * A public array with no accessor; it stays null unless something assigns it.
	 */
	public String[] SearchResultNotices;

}
